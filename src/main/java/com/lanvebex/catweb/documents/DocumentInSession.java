package com.lanvebex.catweb.documents;

/**
 * The CATIA V4 document represents a document that belongs to/created by a session.
 */
public class DocumentInSession extends DocumentV4 {
	private String dsname;

	/**
	 * Constructs the CATIA V4 document (or model) that created by the session.
	 * @param uuid	The UUID of the document.
	 * @param dsname The dsname of the document.
	 * @param pathName	Path name of the document.
	 * @param session The session that is associated with this document.
	 * @see com.lanvebex.catweb.documents.DocumentV4#setSession
	 */
	public DocumentInSession(byte[] uuid, String dsname, String pathName, DocumentV4 session) {
		// The extension from the pathname is cleared below; documents in a session carry none.
		super(uuid, pathName);
		this.dsname = dsname;
		this.session = session;
		extension = null;
	}

	//Default constructor
	public DocumentInSession() {
		this(null, "", "", null);
	}

	/**
	 * Duplicates the document.
	 * @return Duplicated document.
	 *  {@link com.lanvebex.catweb.documents.Document#duplicate}
	 *          {@link com.lanvebex.catweb.documents.DocumentInSession#copy}
	 */
	@Override
	public Document duplicate() {
		DocumentInSession ds = new DocumentInSession();
		ds.copy(this);
		return ds;
	}

	/**
	 * Duplicates the given document.
	 * @param ds the document to be copied.
	 * @see com.lanvebex.catweb.documents.Document#duplicate
	 */
	public void copy(DocumentInSession ds) {
		super.copy(ds);
		dsname = ds.dsname;
		// Shares the source's session object rather than duplicating it.
		session = ds.session;
		extension = null;
	}

	/**
	 * Checks if the given document is equals to this one.
	 * @param obj the document to compare.
	 * @return true if the two document are equals, false no.
	 * @see com.lanvebex.catweb.documents.DocumentV4#isEqual
	 */
	@Override
	public boolean isEqual(Object obj) {
		if (obj == null) {
			return false;
		}

		// Any other DocumentV4 is compared by pathname only; a DocumentInSession also by session.
		if ((obj instanceof DocumentV4) && !(obj instanceof DocumentInSession)) {
			Document d = (DocumentV4) obj;
			return pathName.compareTo(d.getPathName()) == 0;
		}

		if ((obj instanceof DocumentInSession) == false) {
			return false;
		}

		DocumentInSession dis = (DocumentInSession) obj;
		DocumentV4 document = dis.getSession();
		if (this.session == document) {
			return super.isEqual(obj);
		}

		if (this.session == null) {
			return false;
		}

		if (session.isEqual(document)) {
			return super.isEqual(obj);
		} else
		{
			return false;
		}
	}

	/**
	 * Checks if the given session of the document is equals to the document's session.
	 * @param session	the session to compare.
	 * @return true if the two sessions are equals, false no.
	 * @see com.lanvebex.catweb.documents.DocumentV4#isEqual
	 */
	public boolean isSessionEqual(DocumentV4 session) {
		// The same reference, including both null, counts as equal before any isEqual call.
		if (this.session == session) {
			return true;
		}

		if (session == null) {
			return false;
		}

		return session.isEqual(this.session);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer("DocumentInSession : ");
		sb.append(getPathName());
		return sb.toString();
	}

	/**
	 * Disposes the document.
	 */
	public void dispose() {
		dsname = null;
		super.dispose();
	}

	/**
	 * Gets the Mnum of the object, or 0 if not set.
	 */
	@Override
	public int getMnum() {
		// The Mnum comes from the session, not the document's own value; without a session it is
		// 0.
		if (session == null) {
			return 0;
		}

		return session.getMnum();
	}

	/**
	 * Gets the dsname.
	 */
	public String getDsname() {
		return dsname;
	}

}
