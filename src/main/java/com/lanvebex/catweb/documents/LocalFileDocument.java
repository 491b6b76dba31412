package com.lanvebex.catweb.documents;

/**
 * Local file document.
 */
public class LocalFileDocument extends ExternalDocument
{
    /**
     * Default constructor.
     */
    public LocalFileDocument()
    { super("") ; }

    /**
     * Allocation constructor, given a name for file name.
     * @param fileName absolute or relative path file name
     */
    public LocalFileDocument(String fileName)
    { super(fileName) ; }


    /**
     * Returns true if this document is a local one.
     * @see com.lanvebex.catweb.documents.Document#isLocalFile()
     */
    public boolean isLocalFile()
    { return true ; }



    /**
     * Creates a new LocalFileDocument document as a copy.
     * @return a new create document.
     * @see com.lanvebex.catweb.documents.Document#duplicate()
     */
    public Document duplicate()
    { LocalFileDocument localFileDocument = new LocalFileDocument(super.pathName) ;
      // The type is re-derived from the path and then copied from this document.
      localFileDocument.copy(this) ;
      return localFileDocument ;
    }

    /**
     * Copies fields of the given LocalFileDocument to this one.
     * @param localFileDocument LocalFileDocument to copy fields from.
     */
    public void copy(LocalFileDocument localFileDocument)
    { super.copy(localFileDocument) ; }
}
