package com.lanvebex.catweb.documents;

/**
 * External or not Catia document. Only the file name is provided.
 */
public class ExternalDocument extends Document
{

    /**
     * Stays CW_NONE when no suffix below matches, or when the file name is null.
     */
    private int    type = CW_NONE ;

    /** Not an external file type. */
    static public final int CW_NONE = -1 ;
    /** DXF file type. */
    static public final int CW_DXF  =  0 ;
    /** CCD file type. */
    static public final int CW_CCD  =  1 ;
    /** Hpgl file type. */
    static public final int CW_HPGL =  2 ;
    /** Hcg file type. */
    static public final int CW_HCG  =  3 ;


    /**
     * Default constructor.
     */
    public ExternalDocument()
    { super() ; }

    /**
     * Allocation constructor, given a name for file name.
     * The type is deduced from the file name ending.
     * @param fileName absolute or relative path file name
     */
    public ExternalDocument(String fileName)
    { super(fileName) ;
      // The suffix is tested case-sensitively and without a dot, so "x.DXF" stays CW_NONE while
      // "foodxf" becomes CW_DXF.
      if(fileName == null) return ;
      if(fileName.endsWith("dxf"))
      { type = CW_DXF ;
        return ;
      }
      if(fileName.endsWith("ccd"))
      { type = CW_CCD ;
        return ;
      }
      if(fileName.endsWith("hpgl"))
      { type = CW_HPGL ;
        return ;
      }
      if(fileName.endsWith("hcg"))
      { type = CW_HCG ;
        return ;
      }
    }

    /**
     * Returns the external file type. -1 means it is not an external file type.
     * 0 = DXF ; 1 = CCD ; 2 = HPGL ; 3 = HCG.
     * @return Returns the type.
     */
    public int getType()
    { return type ; }


    /**
     * Creates a new ExternalDocument document as a copy.
     * @return a new create document.
     * @see com.lanvebex.catweb.documents.Document#duplicate()
     */
    public Document duplicate()
    { ExternalDocument externalDocument = new ExternalDocument(super.pathName) ;
      // The type is copied explicitly because a subclass may have changed it after construction.
      externalDocument.type = type ;
      return externalDocument ;
    }

    /**
     * Copies fields of the given ExternalDocument to this one.
     * @param externalDocument ExternalDocument to copy fields from.
     */
    public void copy(ExternalDocument externalDocument)
    { super.copy(externalDocument) ;
      this.type = externalDocument.type ;
    }

    /**
     * Returns true if this document is a local one.
     * @see com.lanvebex.catweb.documents.Document#isLocalFile()
     */
    public boolean isLocalFile()
    { return false ; }
} // Class ExternalDocument
