package com.lanvebex.catweb.documents;

/**
 * Draft part of the V4 document.
 */
public class DraftDocument extends Document
{
  private String         name ;
  private int            id ;
  private DocumentV4     fatherDocument ;
  private boolean        isMain = false ;
  private float[]        boundsCATIA ;


  /**
   * Default constructor.
   */
  public DraftDocument()
  { this(null, 0, "", null) ; }

  /**
   * Default allocation constructor. All requested data are given.
   * @param name draft name.
   * @param id draft id in draft list.
   * @param pathName pathname of this document.
   * @param fatherDocument Main document is a V4 document.
   */
  public DraftDocument(String name, int id, String pathName, DocumentV4 fatherDocument)
  { super(null, pathName) ;
    // The bytes are always null, so a draft carries no content stream of its own.
    this.name = name ;
    this.id = id ;
    this.fatherDocument = fatherDocument ;
  }

  /**
   * Creates a new DraftDocument document as a copy.
   * @return a new create document.
   * @see com.lanvebex.catweb.documents.Document#duplicate()
   */
  public Document duplicate()
  { DraftDocument draftDocument = new DraftDocument();
    draftDocument.copy(this) ;
    return draftDocument ;
  }

  /**
   * Copies fields of the given DraftDocument to this one.
   * @param draftDocument DraftDocument to copy fields from.
   */
  public void copy(DraftDocument draftDocument)
  { super.copy(draftDocument);
    this.name = draftDocument.name ;
    this.id = draftDocument.id ;
    // The father is shared, not copied. DocumentV4.copy() reparents it afterwards.
    this.fatherDocument = draftDocument.fatherDocument ;
    this.isMain = draftDocument.isMain ;
    if(draftDocument.boundsCATIA == null)
      boundsCATIA = null ;
    else
    { boundsCATIA = new float[draftDocument.boundsCATIA.length] ;
      // The bounds array is copied so later edits to the source's array do not leak into this
      // draft.
      System.arraycopy(draftDocument.boundsCATIA, 0, boundsCATIA, 0, draftDocument.boundsCATIA.length) ;
    }
  }

  /**
   * Sets the bounds for CATIA internal geometry.<br>
   * Floats are in this order: Xmin, Xmax, Ymin, Ymax.<br>
   * No check is done to ensure order.
   * @param boundsCATIA bounds of the model for CATIA. Can be null.
   */
  public void setBoundsCATIA(float[] boundsCATIA)
  { this.boundsCATIA = boundsCATIA ; }

  /**
   * Set this draft as a main draft for the parent document.
   * @param isMain is this draft a main one.
   */
  public void setMainDraft(boolean isMain)
  { this.isMain = isMain ; }

  /**
   * Is this draft is the main one.
   * @return true if it is the main draft, false otherwise.
   */
  public boolean isMainDraft()
  { return isMain ; }

  /**
   * Returns the father document of this draft.
   *
   * @return DocumentV4
   */
  public DocumentV4 getFatherDocument()
  { return fatherDocument ; }

  /**
   * Sets the father document of this draft.
   *
   * @param fatherDocument The fatherDocument to set
   */
  public void setFatherDocument(DocumentV4 fatherDocument)
  { this.fatherDocument = fatherDocument ; }

  /**
   * Returns the draft name of this document.
   *
   * @return String draft name of this document.
   */
  public String getDraftName()
  { return name ; }

  /**
   * Returns the ID of the draft for the father document.
   * @return the ID of the draft for the father document.
   */
  public int getDraftID()
  { return id ; }

  /* Returns the bounding info of the model.
   * @return bounding info : Xmin,Xmax,Ymin,YMax.
   */
  public float[] getBoundsCATIA()
  { return boundsCATIA ; }

  /**
   * Returns true if this document is equal to the given one.
   * @param object Object to compare with.
   * @return true if both Document are the same, false otherwise.
   */
  public boolean isEqual(Object object)
  { if(object == null)
      return false ;
    // Two drafts are equal only if their fathers are the same object or equal, and the base
    // document comparison also holds.
    if(!(object instanceof DraftDocument))
      return false ;
    DocumentV4 father = ((DraftDocument)object).getFatherDocument();
    if(fatherDocument == father)
      return super.isEqual(object) ;
    // A null father here means the other father is non-null, because the identity test above
    // failed.
    if(fatherDocument == null)
      return false ;
    if(fatherDocument.isEqual(father))
      return super.isEqual(object) ;
    return false ;
  }

  /**
   * True if the given document is the parent document else false.
   * @param document the DocumentV4 to compare.
   * @return true if it's the parent document else false.
   */
  public boolean isFatherDocumentEqual(DocumentV4 document)
  { if(fatherDocument == document)
      return true ;
    // Reached only when the references differ, so a null argument means the fathers differ.
    if(document == null)
      return false ;
    return document.isEqual(fatherDocument) ;
  }

  /**
   * Returns the string representation of this Document.
   * @see java.lang.Object#toString()
   * @return the string representation of this Document.
   */
  public String toString()
  { StringBuffer string = new StringBuffer("DraftDocument=[ Parent=") ;
    // A draft with no father, as with the default constructor, prints Parent=null.
    string.append((fatherDocument == null) ? null : fatherDocument.getPathName()) ;
    string.append(" ID=") ;
    string.append(id) ;
    string.append(" Name=") ;
    string.append(name) ;
    string.append(" Main=") ;
    string.append(isMain) ;
    // Bounds print only when exactly four values are given, in the order Xmin, Xmax, Ymin, Ymax.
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
} // Class DraftDocument
