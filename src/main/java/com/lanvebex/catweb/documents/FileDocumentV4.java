package com.lanvebex.catweb.documents;

/**
 * A document which is a V4 file document.<BR>
 * @see com.lanvebex.catweb.documents.Document: Super class for documents.
 */
public class FileDocumentV4 extends DocumentV4
{
    /**
     * This flag is not copied by copy() or duplicate(), so a duplicate is never temporary.
     */
    private boolean temporary = false;

    /** Default constructor. Init fields to null. */
    public FileDocumentV4()
    { super() ; }

     /**
      * Constructor with a parameters.
      * @param bytes Compressed stream of bytes to load this document.
      * @param pathName pathName of this model.
      * @param mnum mnum of Catia to find reference model.
      * @param jmodelo jmodelo of Catia to find reference model.
     */
    public FileDocumentV4(byte bytes[], String pathName, int mnum, int jmodelo)
    { super(bytes, pathName, mnum, jmodelo) ; }

    /**
     * Constructor with a path name for a file to load.
     * @param pathname pathname of this document.
     */
    public FileDocumentV4(String pathname)
    { super(pathname) ; }

    /**
     * Constructor with array of bytes and a pathname. Useful for any model with this pathname while loading it.
     * @param bytes Compressed stream of bytes to load this document.
     * @param pathName pathname of this document.
     */
    public FileDocumentV4(byte bytes[], String pathName)
    { super(bytes, pathName)  ; }

    /**
     * Defines if this file is a temporary one.
     *
     * @param temporary The temporary to set.
     */
    public void setTemporary(boolean temporary)
    { this.temporary = temporary; }

    /**
     * Returns whether this is a temporary file.
     *
     * @return boolean
     */
    public boolean isTemporary()
    { return temporary; }

     /**
      * Creates a new FileDocumentV4 document as a copy.
      * @return a new create document.
      * @see com.lanvebex.catweb.documents.Document#duplicate()
      */
    public Document duplicate()
    { FileDocumentV4 document = new FileDocumentV4();
      // duplicate() deep-copies drafts and session through DocumentV4.copy().
      document.copy(this) ;
      return document ;
    }

    /**
     * Copies fields of the given fileDocument to this one.
     * @param fileDocument FileDocument to copy fields from.
     */
    public void copy(FileDocumentV4 fileDocument)
    { super.copy(fileDocument) ;
    }

    /**
     * Returns the human readable version of this object.
     * @see java.lang.Object#toString()
     * @return the human readable version of this object.
     */
    public String toString()
    { return "FileDocumentV4 : "+getPathName() ; }

    /**
     * Clean this object.
     * @see com.lanvebex.catweb.documents.Document#dispose()
     */
    public void dispose()
    { super.dispose() ; }
} // Class FileDocumentV4
