package com.lanvebex.catweb.documents;

/**
 * This class represents a document which is an overlay of several documents.
 * All the documents shall be V4 documents.<br>
 * Note: parents[i] == null is not supported by toString().
 * If so, a NullPointerException can be raised.
 */
public class OverlayDocument extends DocumentV4
{
    /**
     * Shared by reference: duplicate() and copy() pass the same array around.
     */
    private DocumentV4[] parents;
    private float[] boundsCATIA ;

    /**
     * Constructs a document with the specified path.
     * The overlay document is composed of the given array of documents.
     * @param pathName pathname of the document.
     * @param parents overlayed documents.
     */
    public OverlayDocument(String pathName, DocumentV4[] parents)
    { super(null, pathName);
      // A null parents array makes isEqual and toString throw NullPointerException.
      this.parents = parents;
      this.extension = "model";
    }

    /**
     * Creates a new OverlayDocument document as a copy.
     * @return a new create document.
     * @see com.lanvebex.catweb.documents.Document#duplicate()
     */
    public Document duplicate()
    { OverlayDocument overlayDocument = new OverlayDocument(pathName, parents) ;
      overlayDocument.copy(this) ;
      return overlayDocument ;
    }

    /**
     * Copies fields of the given OverlayDocument to this one.
     * @param overlayDocument OverlayDocument to copy fields from.
     */
    public void copy(OverlayDocument overlayDocument)
    { super.copy(overlayDocument); 
      // The parents are shared by reference; the bounds array is copied.
      this.parents = overlayDocument.parents ;
      this.boundsCATIA = (overlayDocument.boundsCATIA == null) ? null : overlayDocument.boundsCATIA.clone() ;
      this.extension = overlayDocument.extension ;
    }

    /**
     * Returns the parent documents of this overlay document.
     *
     * @return the array of DocumentV4 which are overlayed to obtain this document.
     */
    public DocumentV4[] getParents()
    { return parents ; }

    /**
     * Sets the bounds for CATIA internal geometry.<br>
     * Floats are in this order: Xmin, Xmax, Ymin, Ymax.<br>
     * No check is done to ensure order.
     * @param boundsCATIA bounds of the model for CATIA. Can be null.
     */
    public void setBoundsCATIA(float[] boundsCATIA)
    { this.boundsCATIA = boundsCATIA ; }

    /**
     * Returns the bounding info of the model.
     * @return float[] bounding info : Xmin,Xmax,Ymin,YMax.
     */
    public float[] getBoundsCATIA()
    { return boundsCATIA ;
    }

    /**
     * Check if every parent of the given overlay is equal to one of the parents of this one.
     * @param object Object to compare with.
     * @return true if all parents are the same, false otherwise.
     */
    public boolean isEqual(Object object)
    { if(object == null)
        return false ;
      if(!(object instanceof OverlayDocument))
        return false ;
      DocumentV4[] otherParents = ((OverlayDocument)object).getParents() ;
      // One-way subset test: each parent of the other overlay must equal some parent of this one.
      // With ["A","B"] against ["A"], the result is true.
      for(int index=0 ; index< otherParents.length ; index++)
      { Document currentDocument = otherParents[index] ;
        // A null parent in the other overlay always makes it unequal. Null parents here are passed
        // as arguments to isEqual.
        if(currentDocument == null)
          return false ;
        boolean isEqual = false ;
        for(int internIndex=0 ; internIndex<parents.length && !isEqual ; internIndex++)
          isEqual = currentDocument.isEqual(parents[internIndex]) ;
        if(!isEqual)
          return false ;
      }
      // An other overlay with no parents is equal to any overlay.
      return true ;
    }

    /**
     * Returns the string representation of this Document.
     * @see java.lang.Object#toString()
     * @return the string representation of this Document.
     */
    public String toString()
    { StringBuffer string = new StringBuffer("OverlayDocument=[ ") ;
      // Each path is followed by ", ", including the last one.
      for(int index=0 ; index<parents.length ; index++)
      { string.append(parents[index].getPathName()) ;
        string.append(", ") ;
      }
      if((boundsCATIA == null) || (boundsCATIA.length != 4))
        string.append(" BoundsCATIA=invalid ]") ;
      else
      { string.append(" BoundsCATIA=(Xmin= ") ;
        string.append(boundsCATIA[0]) ;
        string.append(", Xmax=") ;
        string.append(boundsCATIA[1]) ;
        string.append(", Ymin=") ;
        string.append(boundsCATIA[2]) ;
        string.append(", Ymax=") ;
        string.append(boundsCATIA[3]) ;
        string.append(") ]") ;
      }
      return string.toString() ;
    }
}
