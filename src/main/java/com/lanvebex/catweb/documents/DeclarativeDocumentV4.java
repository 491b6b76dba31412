package com.lanvebex.catweb.documents;

/**
 * A representation of the CATIA V4 Declarative Document.
 */
public class DeclarativeDocumentV4 extends DocumentV4 {
	protected String dsname;

	/**
	 * Constructs an empty V4 Declarative Document.
	 * @param uuid		UUID of the document.
	 * @param pathName	Path of the document.
	 * @param dsname	Dsname of the document.
	 */
	public DeclarativeDocumentV4(byte[] uuid, String pathName, String dsname) {
		super(uuid, pathName);
		this.dsname = dsname;
		// The extension is forced to model whatever the pathname ends with.
		extension = "model";
	}

	/**
	 * Constructs a copy of the specified document.
	 * @param dd	Documents to be copied.
	 */
	// Copy constructor
	public DeclarativeDocumentV4(DeclarativeDocumentV4 dd) {
		super(dd);
		this.dsname = dd.dsname;
	}

	/**
	 * Constructs an empty V4 Declarative Document.
	 * @param pathName	Path of the document.
	 * @param dsname	Dsname of the document.
	 */
	public DeclarativeDocumentV4(String pathName, String dsname) {
		this(null, pathName, dsname);
	}

	/**
	 * Constructs an empty declarative document.
	 */
	public DeclarativeDocumentV4() {
		this(null, "", "");
	}

	/**
	 * Returns dsname of the CATIA V4 declarative document.
	 */
	public String getDsname() {
		return dsname;
	}

	/**
	 * Sets the dsname of the CATIA V4 declarative document.
	 * @param dsname new document dsanme.
	 */
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}

	/**
	 * Duplicates the current V4 document.
	 * @return Duplicated version
	 *  {@link com.lanvebex.catweb.documents.Document#duplicate}
	 *          {@link com.lanvebex.catweb.documents.DeclarativeDocumentV4 DeclarativeDocumentV4#copy}
	 */
	@Override
	public Document duplicate() {
		DeclarativeDocumentV4 dpd = new DeclarativeDocumentV4();
		dpd.copy(this);
		return dpd;
	}

	/**
	 * Copies the specified V4 document to the current one.
	 * @param dd Document to be copied.
	 * @see com.lanvebex.catweb.documents.DeclarativeDocumentV4#duplicate
	 */
	public void copy(DeclarativeDocumentV4 dd) {
		super.copy(dd);
		dsname = dd.dsname;
		// Reset after super.copy, which would otherwise take the source's extension.
		extension = "model"; // The extension is always model
	}

	/**
	 * Compares the specified object with this V4 document.
	 * @param obj	Object that represents the V4 Document to be compared.
	 * @return false if the specified object does not represent a V4 Document with the same dsname, pathname.
	 */
	@Override
	public boolean isEqual(Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj instanceof DeclarativeDocumentV4) {
			DeclarativeDocumentV4 dpd = (DeclarativeDocumentV4) obj;

			// Look for the session if it is set
			if (super.session != null) {
				if (!super.session.isEqual(dpd.session)) {
					return false;
				}
			}

			// Path name
			if (dpd.getPathName().compareTo(pathName) != 0) {
				return false;
			}

			// Dsname
			if (dpd.getDsname().compareTo(dsname) != 0) {
				return false;
			}

			return true;
		}

		// Against any other Document only the pathnames are compared.
		if (obj instanceof Document) {
			return (((Document) obj).getPathName().compareTo(pathName) == 0);
		}

		return false;

	}

	/**
	 * Disposes the V4 document.
	 * @see com.lanvebex.catweb.documents.Document#dispose
	 */
	@Override
	public void dispose() {
		// The dsname is cleared before super.dispose clears the base fields.
		dsname = null;
		super.dispose();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("DeclarativeDocumentV4 : ");
		sb.append(getPathName());
		return sb.toString();

	}

}
