package com.lanvebex.catweb.documents;

/**
 * A document which is a V4 document.
 * The jmodelo and mnum number are required to load a model.
 * It may also hold a list of drafts and a reference to the session it belongs to.
 */
public class DocumentV4 extends Document
{

	/**
	 * mnum of Catia to find reference model.
	 */
	protected int mnum ;
	/**
	 * jmodelo of Catia to find reference model.
	 */
	protected int jmodelo ;
    /** Reference to the session if model loaded in session. */
    protected DocumentV4 session;
    /** Array of draft if any. Null otherwise. */
    protected DraftDocument[] listOfDrafts = null;
    /** Index of main draft document. */
    protected int mainDraft = -1 ;


    /** Default constructor. Init fields to null. */
    public DocumentV4()
    { this(null, "", 0, 0) ; }

    /**
     * Constructor using parameters.
     * @param bytes Compressed stream of bytes to load this document.
     * @param pathName pathname of this document.
     * @param mnum mnum of Catia to find reference model.
     * @param jmodelo jmodelo of Catia to find reference model.
     */
	public DocumentV4(byte bytes[], String pathName, int mnum, int jmodelo)
	{ super(bytes, pathName) ;
	  // Zero in either mnum or jmodelo makes isLoaded() false, so the default constructors build
	  // an unloaded document.
	  this.mnum = mnum ;
	  this.jmodelo = jmodelo;
      session = null ;
	}

    /**
     * Constructor cloning another document. Also clones the list of draft document if any.
     * @param document DocumentV4 to clone.
     */
    public DocumentV4(DocumentV4 document)
    { super(document) ;
      // The session reference is shared with the source, not cloned, unlike copy() which clones
      // it.
      mnum      = document.mnum ;
      jmodelo   = document.jmodelo ;
      session   = document.session ;
      mainDraft = document.mainDraft ;
      if(document.listOfDrafts == null)
          listOfDrafts = null;
      else
      { listOfDrafts = new DraftDocument[document.listOfDrafts.length] ;
        // Shallow copy: both documents hold the same DraftDocument objects, so a draft's father
        // stays the source document.
        System.arraycopy(document.listOfDrafts, 0, listOfDrafts, 0, document.listOfDrafts.length) ;
      }
    }

    /**
     * Constructor with a path name for a file to load.
     * @param pathname pathname of this document.
     */
    public DocumentV4(String pathname)
    { this(null, pathname, 0, 0); }

    /**
     * Constructor with array of bytes and a pathname. Useful for any model with this pathname while loading it.
     * @param bytes Compressed stream of bytes to load this document.
     * @param pathName pathname of this document.
     */
	public DocumentV4(byte bytes[], String pathName)
	{ this(bytes, pathName, 0, 0)  ; }

	/**
	 * Returns the jmodelo number of this model to find reference model in CATIA for loading.
	 * @return Returns the jmodelo number.
	 */
	public int getJmodelo()
	{ return jmodelo; }

	/**
	 * Sets the jmodelo number of this model to find reference model in CATIA for loading.
	 * @param jmodelo The jmodelo number to set.
	 */
	public void setJmodelo(int jmodelo)
	{ this.jmodelo = jmodelo; }

	/**
	 * Returns the mnum number of this model to find reference model in CATIA for loading.
	 * @return Returns the mnum number.
	 */
	public int getMnum()
	{ return mnum; }

	/**
	 * Sets the mnum number of this model to find reference model in CATIA for loading.
	 * @param mnum The mnum number to set.
	 */
	public void setMnum(int mnum)
	{ this.mnum = mnum ; }

    /**
     * Returns true if this document is loaded. This method checks that neither mnum nor jmodelo is 0.
     * @return Returns true if this document is loaded.
     */
    public boolean isLoaded()
	{ return ((getMnum()!=0) && (getJmodelo()!=0)) ; }

    /**
     * Returns the list of drafts of this document. Can be null.
     * The main draft, if any, is one of the returned drafts (see getMainDraft()).
	 * @return Returns listOfDrafts.
	 * @see DraftDocument
	 */
	public DraftDocument[] getListOfDrafts()
	{ return listOfDrafts; }

	/**
	 * This function set the list of drafts of this document.
	 * @param listOfDrafts The listOfDrafts to set.
	 * @param mainDraftID The main draft id for this document. So
	 *       if a draft in the list has this id, it will be identified as the main draft.
	 * @see DraftDocument
	 */
	public void setListOfDrafts(DraftDocument[] listOfDrafts, int mainDraftID)
	{ this.listOfDrafts = listOfDrafts ;
      // Reset first so that a null list, or an id matching no draft, leaves no stale main index
      // behind.
      mainDraft = -1 ;
      if(this.listOfDrafts == null)
        return ;
      // Only the first draft with a matching id is marked main and indexed. Other drafts keep
      // their isMain flag, and a null entry throws NullPointerException.
      for(int draft=0 ; draft<this.listOfDrafts.length ; draft++)
        if(mainDraftID == this.listOfDrafts[draft].getDraftID())
        { this.listOfDrafts[draft].setMainDraft(true) ;
          mainDraft = draft ;
          return ;
        }
	}

    /**
     * Returns the main draft document of this document. Null if this document has no main draft.
     * @return Returns the main draft document.
     */
    public DraftDocument getMainDraft()
    { if(listOfDrafts == null)
        return null ;
      // The index is checked against the current length, which guards against a stale index from
      // copy() when the list changes.
      if((mainDraft >= 0) && (mainDraft < listOfDrafts.length))
        return listOfDrafts[mainDraft] ;
      return null ;
    }

    /**
     * Returns true if this document is a model session in the 3D sense.
     * @return true if this document is a model session.
     */
    public boolean isASession()
    { return false ; }

    /**
     * Returns true if this document contains a model which is inside a session.
     * @return true if this document is inside a model session.
     */
    public boolean isInASession()
    { return (session != null) ; }

    /**
     * Returns the associated session of this document if any. Returns null if not inside a session.
     * @return Returns the session.
     */
    public DocumentV4 getSession()
    { return session ; }

    /**
     * Sets the associated session of this document.
     * @param session The session to set.
     */
    public void setSession(DocumentV4 session)
    { this.session = session ; }

    /**
     * Creates a new DocumentV4 document as a copy.
     * @return a new create document.
     * @see com.lanvebex.catweb.documents.Document#duplicate()
     */
    public Document duplicate()
    { DocumentV4 documentV4 = new DocumentV4() ;
      // duplicate() goes through copy(), so drafts and session are deep-copied rather than shared.
      documentV4.copy(this) ;
      return documentV4 ;
    }

    /**
     * Copies fields of the given DocumentV4 to this one.
     * @param documentV4 DocumentV4 to copy fields from.
     */
    public void copy(DocumentV4 documentV4)
    { super.copy(documentV4) ;
      mnum      = documentV4.mnum ;
      jmodelo   = documentV4.jmodelo ;
      // mainDraft is copied as an index, which stays valid because the new list keeps the same
      // order and length.
      mainDraft = documentV4.mainDraft ;
      if(documentV4.listOfDrafts != null)
      { listOfDrafts = new DraftDocument[documentV4.listOfDrafts.length] ;
        // Each draft is a fresh copy reparented to this document. A draft whose copy throws is
        // left as a null slot, so the array length still matches the source.
        for(int index=0 ; index<listOfDrafts.length ; index++)
          try
          { listOfDrafts[index] = new DraftDocument() ;
            listOfDrafts[index].copy(documentV4.listOfDrafts[index]) ;
            listOfDrafts[index].setFatherDocument(this) ;
          }
          catch(Exception exception)
          { listOfDrafts[index] = null ;
          }
      }
      else
        listOfDrafts = null;
      // The session is cloned and then copied, so this document never shares a session object with
      // the source. If cloning fails, the session is silently dropped.
      if(documentV4.session == null)
        session = null ;
      else
        try
        { session = (DocumentV4)documentV4.session.clone() ;
          session.copy(documentV4.session) ;
        }
        catch(Exception exception)
        { session = null ;
        }
    }
} // Class DocumentV4
