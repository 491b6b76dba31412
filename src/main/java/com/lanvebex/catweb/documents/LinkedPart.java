package com.lanvebex.catweb.documents;

/**
 * A part linked into an assembly: one level of an assembly path, named by its path name and
 * placed by its position.
 * @see com.lanvebex.catweb.documents.AssemblyPath
 */
public class LinkedPart extends Document {
	/**
	 * Constructs a linked part with the given pathName.
	 * @param pathName Path name of the linked part.
	 */
	public LinkedPart(String pathName) {
		// All state lives in Document; this class adds no fields or behaviour.
		super(pathName);
	}
}
