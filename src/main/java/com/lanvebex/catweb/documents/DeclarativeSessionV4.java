package com.lanvebex.catweb.documents;

/**
 * This class represents a CATIA V4 declarative session.
 */
public class DeclarativeSessionV4 extends DocumentV4 {
	protected String dsname;
	private DocumentV4[] listOfModels;
	/**Constructs an empty V4 declarative session.
	 * @param uuid	Session UUID.
	 * @param pathName	Session path.
	 * @param dsname	Session dsname.
	 */
	public DeclarativeSessionV4(byte[] uuid, String pathName, String dsname) {
		super(uuid, pathName);
		this.dsname = dsname;
		// The extension is forced to session whatever the pathname ends with.
		extension = "session";
	}
	/**Constructs an empty V4 declarative session.
	 * @param pathName	Session path.
	 * @param dsname	Session dsname.
	 */
	public DeclarativeSessionV4(String pathName, String dsname) {
		this(null, pathName, dsname);
	}

	/**
	 * Constructs an empty DeclarativeSessionV4
	 */
	public DeclarativeSessionV4() {
		this(null, "", "");
	}

	/**
	 * Duplicates the declarative session.
	 * @return	A duplicate of the session.
	 *  {@link com.lanvebex.catweb.documents.Document#duplicate}
	 *          {@link com.lanvebex.catweb.documents.DeclarativeSessionV4 DeclarativeSessionV4#copy}
	 */
	@Override public Document duplicate() {
		// Builds an empty session and copies into it, so the model list is deep-copied rather than
		// shared.
		DeclarativeSessionV4 dps = new DeclarativeSessionV4();
		dps.copy(this);
		return dps;
	}

	/**
	 * Copies the given session into the session.
	 * @param session	The given session to be copied.
	 *  {@link com.lanvebex.catweb.documents.Document#duplicate}
	 */
	public void copy(DeclarativeSessionV4 session) {
		super.copy(session);
		dsname = session.dsname;

		if (session.listOfModels != null) {
			listOfModels = new DocumentV4 [session.listOfModels.length];

			for (int i = 0; i < session.listOfModels.length; i++) {
				try {
					// Each duplicated model is rebound to this new session rather than the source
					// session.
					listOfModels[i] = (DocumentV4) session.listOfModels[i].duplicate();
					listOfModels[i].session = this;
				} catch (Exception e) {
					listOfModels[i] = null;
				}
			}
		} else {
			this.listOfModels = null;
		}
	}

	/**
	 * Gets the session's dsname.
	 * @return String : The session's dsname.
	 */
	public String getDsname() {
		return dsname;
	}

	/**
	 * Sets the session's dsname with the given value.
	 * @param dsname	The session's dsname.
	 */
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}

	/**
	 * Checks if the session is equal to the given session
	 * @param obj The session to be checked with.
	 * @return boolean The check result
	 * @see com.lanvebex.catweb.documents.DocumentV4#isEqual
	 */
	@Override
	public boolean isEqual(Object obj) {
		// Only pathname and dsname decide equality; the model list is ignored. Any non-session
		// object, including null, gives false.
		if (obj instanceof DeclarativeSessionV4) {
			DeclarativeSessionV4 dps = (DeclarativeSessionV4) obj;

			// Path name
			if (dps.getPathName().compareTo(pathName) != 0) {
				return false;
			}

			// Dsname
			if (dps.getDsname().compareTo(dsname) != 0) {
				return false;
			}

			return true;
		}

		return false;
	}

	/**
	 * Sets the document list for the session
	 * @param listOfModels	The list of the models who belongs to the session
	 */
	public void setListOfModels(DocumentV4[] listOfModels) {
		// Stores the caller's array as given; the models' session fields are not updated here.
		this.listOfModels = listOfModels;
	}

	/**
	 * Gets the document list of the session.
	 * @return DocumentV4[] The document list of the session
	 */
	public DocumentV4[] getListOfModels() {
		return listOfModels;
	}

	/**
	 * Checks if the document is a session.
	 * @return	true if it is a session, false if not.
	 */
	@Override
	public boolean isASession() {
		return true;
	}
}
