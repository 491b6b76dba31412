package com.lanvebex.catweb.documents;

/**
 * This class represents a document which is the result of cutting
 * several documents, merged into a single 2D view.
 */
public class SectionCutDocument extends ViewerDocument
{
	/** Array of documents clipped. */
	private Document[] clippedDocuments ;

	/**
	 * Creates a SectionCutDocument document with the specified compressed bytes stream,
	 * path, clipped documents and nodes.
	 * @param bytes Compressed stream of bytes to store the content of the document.
	 * @param pathName pathname of the document.
	 * @param clippedDocuments The array of documents which is clipped to obtain this representation.
	 * @param nodes the current selection of nodes in this document when clipping it.
	 */
	public SectionCutDocument(byte[] bytes, String pathName, Document[] clippedDocuments, Object[] nodes)
	{ super(bytes, pathName, nodes);
        // The clipped array is kept by reference, while copy() and the duplication constructor
        // copy it.
        this.clippedDocuments = clippedDocuments;
        this.extension = "local2D";
    }

	/**
	 * Default constructor. Init all fields to null/0.
	 */
	public SectionCutDocument()
	{ this(null, "", null, null) ; }

	/**
	 * Constructor using the path name and the array of documents clipped.
     * @param pathName pathname of the document.
     * @param clippedDocuments The array of documents which is clipped to obtain this representation.
	 */
	public SectionCutDocument(String pathName, Document[] clippedDocuments)
	{ this(null, pathName, clippedDocuments, null) ; }

	/**
	 * Duplication constructor.
	 * @param document Document to duplicate.
	 */
	public SectionCutDocument(SectionCutDocument document)
	{ super(document) ;
	  // A null clippedDocuments in the source stays null.
	  if(document.clippedDocuments != null)
	  { this.clippedDocuments = new Document[document.clippedDocuments.length] ;
	    System.arraycopy(document.clippedDocuments, 0, clippedDocuments, 0, document.clippedDocuments.length) ;
	  }
	  this.extension = "local2D";
	}

	/**
     * Creates a new SectionCutDocument document as a copy.
     * @return a new create document.
     * @see com.lanvebex.catweb.documents.Document#duplicate()
     */
	public Document duplicate()
	{ SectionCutDocument document = new SectionCutDocument() ;
      document.copy(this) ;
      return document ;
	}

	/**
	 * Copies fields of the given SectionCutDocument to this one.
     * @param document SectionCutDocument to copy fields from.
	 */
	public void copy(SectionCutDocument document)
	{ super.copy(document);
	  // Shallow array copy: the documents themselves are shared. The extension is forced back to
	  // "local2D" after the base copy. A null clipped array is copied as null.
	  if(document.clippedDocuments == null)
	    this.clippedDocuments = null ;
	  else
	  { this.clippedDocuments = new Document[document.clippedDocuments.length] ;
	    System.arraycopy(document.clippedDocuments, 0, clippedDocuments, 0, document.clippedDocuments.length) ;
	  }
	  this.extension = "local2D";
	}

	/**
	 * Return the array of Document clipped.
	 * @return Document[] the clippedDocuments
	 */
	public Document[] getClippedDocuments()
	{ return (clippedDocuments);
	}

	/**
     * Returns true if this document is equal to the given one.
     * @param object Object to compare with.
     * @return true if both objects are the same, false otherwise.
     */
	public boolean isEqual(Object object)
	{ if(!(object instanceof SectionCutDocument))
		return false ;
	  SectionCutDocument sectionCutDocument = (SectionCutDocument)object ;
	  // The path must match exactly. If this document has no clipped list, the path alone decides.
	  boolean isEqual = (sectionCutDocument.getPathName().compareTo(pathName) == 0) ;
      if(clippedDocuments == null)
        return isEqual ;
      // Clipped documents are compared by path in order, so the same set in a different order is
      // not equal. A document with no clipped list is not equal to one that has one.
      if((sectionCutDocument.getClippedDocuments() == null) || (sectionCutDocument.getClippedDocuments().length != clippedDocuments.length))
        return false ;
	  for(int index=0 ; index<clippedDocuments.length ; index++)
		isEqual = isEqual && ((sectionCutDocument.getClippedDocuments()[index]).getPathName().compareTo(clippedDocuments[index].getPathName()) == 0) ;
	  return isEqual ;
	}
}
