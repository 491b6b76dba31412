package com.lanvebex.catweb.documents;

/**
 * A representation of an assembly path (only for CATIA V4 models).
 */
public class AssemblyPath extends DocumentV4 {
	private LinkedPart[] path;

	private CDMDocument model;

	private String dbname;

	/**
	 * Constructs an AssemblyPath from the given linked parts, model and DBname.
	 */
	public AssemblyPath(LinkedPart[] path, CDMDocument model, String dbname) {
		this.path = path;

		this.model = model;
		this.dbname = dbname;
	}

	/**
	 * Constructs an AssemblyPath using those of the given AssemblyPath.
	 */
	public AssemblyPath(AssemblyPath ap) {
		super(ap);

		path = ap.path;
		model = ap.model;
		dbname = ap.dbname;
	}

	/**
	 * Duplicates current Assembly Path.
	 *  {@link com.lanvebex.catweb.documents.Document#duplicate}
	 *          {@link com.lanvebex.catweb.documents.AssemblyPath#copy}
	 */
	@Override
	public Document duplicate() {
		// Shares the linked-part array and model with this path, and carries the Document state.
		return new AssemblyPath(this);
	}

	/**
	 * Copies the given Assembly Path to the current document.
	 *  {@link com.lanvebex.catweb.documents.Document#duplicate}
	 */
	public void copy(AssemblyPath ap) {
		super.copy(ap);
		dbname = ap.dbname;
		path = ap.path;
		model = ap.model;
	}

	/**
	 * Returns the DBname of the path ending document.
	 */
	public String getDbname() {
		return dbname;
	}

	/**
	 * Sets the DBname of the path ending document.
	 */
	public void setDbname(String name) {
		dbname = name;
	}

	/**
	 * Returns the CDMDocument that represents the path ending document.
	 */
	public CDMDocument getModel() {
		return model;
	}

	/**
	 * Returns the linked parts of the path.
	 */
	public LinkedPart[] getLinkedParts() {
		return path;
	}

	/**
	 * Returns the number of linked parts composing the path.
	 */
	public int getPathDepth() {
		if (path != null) {
			return path.length;
		}
		return 0;
	}

	/**
	 * Sets the UUID of the source document.
	 *  {@link com.lanvebex.catweb.documents.DocumentV4#setUUID}
	 */
	@Override
	public void setUUID(byte[] uuid) {
		if (model != null) {
			model.setUUID(uuid);
		}
	}

	/**
	 * Gets the UUID of the source document, if it is set.
	 *  {@link com.lanvebex.catweb.documents.DocumentV4#setUUID}
	 */
	@Override
	public byte[] getUUID() {
		if (model != null) {
			return (model.getUUID());
		}

		// Without a model, a fresh all-zero 16-byte array is returned, so callers may change it
		// freely.
		return new byte[16];
	}

	/**
	 * Gets the Mnum of the source document, if it is set.
	 *  {@link com.lanvebex.catweb.documents.DocumentV4#setMnum}
	 */
	public int getMnum() {
		// Mnum, JModelo and UUID all read through the model; without one the getters return 0 and
		// the setters do nothing.
		if (model != null) {
			return model.getMnum();
		}

		return 0;
	}

	/**
	 * Sets the Mnum of the source document.
	 *  {@link com.lanvebex.catweb.documents.DocumentV4#getMnum}
	 */
	public void setMnum(int mnum) {
		if (model != null) {
			model.setMnum(mnum);
		}
	}

	/**
	 * Gets the JModelo of the source document, if it is set.
	 *  {@link com.lanvebex.catweb.documents.DocumentV4#setJmodelo}
	 */
	public int getJModelo() {
		if (model != null) {
			return model.getJmodelo();
		}

		return 0;
	}

	/**
	 * Gets the JModelo of the source document, if it is set.
	 *  {@link com.lanvebex.catweb.documents.AssemblyPath#getJModelo}
	 */
	@Override
	public int getJmodelo() {
		return getJModelo();
	}

	/**
	 * Sets the JModelo of the source model.
	 *  {@link com.lanvebex.catweb.documents.DocumentV4#getJmodelo}
	 */
	public void setJmodelo(int jmodelo) {
		if (model != null) {
			model.setJmodelo(jmodelo);
		}
	}

	/**
	 * Checks the equality of current AssemblyPath and the related representation of transmitted path.
	 */
	public boolean isEqual(AssemblyPath ap) {
		// Test path
		if (ap.getLinkedParts().length != path.length) {
			return false;
		}
		for (int i = 0; i < path.length; i++) {
			if (!path[i].isEqual(ap.getLinkedParts()[i])) {
				return false;
			}
		}

		// Model
		if (!model.isEqual(ap.getModel())) {
			return false;
		}

		//DBName
		if (ap.getDbname().compareTo(dbname) != 0) {
			return false;
		}

		return true;
	}

}
