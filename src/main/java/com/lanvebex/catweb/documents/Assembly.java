package com.lanvebex.catweb.documents;

/**
 * An assembly (only for CATIA V4 model).
 */
public class Assembly extends DocumentV4 {
	// Assembly content
	private String dbname;

	private AssemblyPath[] content;

	/**
	 * Constructs an assembly.
	 * @param dbname DBName of the assembly.
	 * @param content Content of the assembly.
	 */
	public Assembly(String dbname, AssemblyPath[] content) {
		this.dbname = dbname;
		this.content = content;
	}

	/**
	 * Duplicates the current assembly.
	 *  {@link com.lanvebex.catweb.documents.Document#duplicate}
	 *          {@link com.lanvebex.catweb.documents.Assembly#copy}
	 */
	@Override
	public Document duplicate() {
		// The constructor shares the source's content array; copy then replaces it with an array
		// of duplicated paths, so the result does not share AssemblyPath objects with this one.
		Assembly da = new Assembly(dbname, content);
		da.copy(this);
		return da;
	}

	/**
	 * Copies the given assembly to the current assembly.
	 *  {@link com.lanvebex.catweb.documents.Assembly#duplicate}
	 */
	public void copy(Assembly da) {
		super.copy(da);
		dbname = da.dbname;

		// A null content stays null; each element is duplicated, so a null element would throw
		// here.
		if (da.content != null) {
			content = new AssemblyPath[da.content.length];
			for (int index = 0; index < content.length; index++) {
				content[index] = (AssemblyPath) da.content[index].duplicate();
			}
		} else {
			content = null;
		}
	}

	/**
	 * Returns the assembly's DBName.
	 */
	public String getDbname() {
		return dbname;
	}

	/**
	 * Returns the assembly's content.
	 *  {@link com.lanvebex.catweb.documents.AssemblyPath}
	 */
	public AssemblyPath[] getContent() {
		return content;
	}

	/**
	 * Tests the equality of the transmitted assembly with our assembly.
	 */
	public boolean isEqual(Assembly da) {
		// Returns false when either side has no content, even when both are null.
		if (getContent() == null || da.getContent() == null) {
			return false;
		}

		if (getContent() != null && da.getContent() != null) {
			if (getContent().length != da.getContent().length) {
				return false;
			}
		}

		// Paths are compared in order, so the same paths in another order are not equal.
		for (int i = 0; i < getContent().length; i++) {
			if (!getContent()[i].isEqual(da.getContent()[i])) {
				return false;
			}
		}

		return true;
	}
}
