package com.lanvebex.catweb.documents;

/**
 * This class represents a document which is created in the viewer, for example:
 * representation or selection.
 * Just sets the nodes array as a monitor data for the document content.
 */
public  class ViewerDocument extends Document
{
  private Object[] nodes;

  /**
   * This constructor creates a document. All fields are set.
   * @param bytes Compressed stream of bytes to load this document.
   * @param pathName pathname of this document.
   * @param nodes array of nodes the cut.
   */
  public ViewerDocument(byte[] bytes, String pathName, Object[] nodes)
  { super(bytes, pathName) ;
    // The array is kept by reference. Only the duplication constructor copies it.
    this.nodes = nodes;
  }

  /**
   * Duplicate constructor. Create this object using fields of the given ViewerDocument.
   * @param viewerDocument ViewerDocument to duplicate.
   */
  public ViewerDocument(ViewerDocument viewerDocument)
  { super(viewerDocument) ;
    if(viewerDocument.nodes == null)
      this.nodes = null ;
    else
    { this.nodes = new Object[viewerDocument.nodes.length] ;
      // Shallow copy: the node objects are shared and only the array is new.
      System.arraycopy(viewerDocument.nodes, 0, this.nodes, 0, viewerDocument.nodes.length) ;
    }
  }
  
  /**
   * Default constructor. Init all fields to null/0.
   */
  public ViewerDocument()
  { this(null, "", null) ; }

  /**
   * This constructor creates a document. The fields are set with the given fileName and the
   * other fields to null.
   * @param fileName pathname of this document representation.
   */
  public ViewerDocument(String fileName)
  { this(null, fileName, null) ; }

  /*
   * (non-Javadoc)
   * @see com.lanvebex.catweb.documents.Document#isEqual(java.lang.Object)
   */
  public boolean isEqual(Object document)
  { if(!(document instanceof ViewerDocument))
      return false ;
    // Documents are equal when their path names match exactly. A null path on the other side is
    // never equal, while a null path here throws.
    String otherPathName = ((ViewerDocument)document).getPathName() ;
    if(otherPathName == null)
      return false ;
    return (otherPathName.compareTo(pathName) == 0) ;
  }

  /**
   * Return the selected nodes of the document.
   * @return Object[] the selected nodes.
   */
  public Object[] getNodes()
  { return nodes; }

  /**
   * Set the selected nodes of the document.
   * @param nodes the new selected nodes.
   */
  public void setNodes(Object[] nodes)
  { this.nodes = nodes; }
}
