/*
 * Checks the model document that holds a transformation, two id byte arrays and the caenv and
 * catab strings. It covers the float matrix and double transformation views of the same values,
 * copy and duplicate, the text form, and that isEqual tells apart a change in any single field.
 */
package com.lanvebex.catweb.documents;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CDMDocumentTest {
	/**
	 * Each argument feeds one field, so the tests can change one field at a time; coid and compid
	 * are cast to single bytes.
	 */
	private static CDMDocument model(String dbname, float last, int coid, int compid, String caenv, String catab) {
		return new CDMDocument(dbname, new float[] { 1.5f, 0, last }, new byte[] { 1, (byte) coid },
				new byte[] { (byte) compid }, caenv, catab);
	}

	private static CDMDocument model(String dbname, float last) {
		// The defaults give the CoID bytes 1 and -1, and the CompID byte 10.
		return model(dbname, last, -1, 10, "ENV", "TAB");
	}

	@Test
	void modelKeepsTransformationAndIds() {
		CDMDocument model = model("DB", 2.25f);
		// 1.5 and 2.25 are exact in binary, so the float and double views match without rounding.
		assertArrayEquals(new double[] { 1.5, 0, 2.25 }, model.getTransformation());
		assertArrayEquals(new float[] { 1.5f, 0, 2.25f }, model.getMatrix());

		// The matrix takes the length of the new transformation, here 2, not that of the old one.
		model.setTransformation(new double[] { 4, 5 });
		assertArrayEquals(new float[] { 4, 5 }, model.getMatrix());
		model.setTransformation(null);
		assertNull(model.getTransformation());
		assertNull(model.getMatrix());

		CDMDocument copy = new CDMDocument(null, null, null, null);
		copy.copy(model("DB", 2.25f));
		assertArrayEquals(new float[] { 1.5f, 0, 2.25f }, copy.getMatrix());
		assertTrue(copy.isEqual(model("DB", 2.25f)));
		assertTrue(copy.duplicate().isEqual(copy));

		// Bytes print as hex of the byte widened to int: 10 gives a, and -1 gives ffffffff.
		String text = model("DB", 2.25f).toString();
		assertTrue(text.contains("CompID=(a)"), text);
		assertTrue(text.contains("CoID=(1,ffffffff)"), text);
		assertTrue(text.contains("Matrix=(1.5,0.0,2.25)"), text);
	}

	@Test
	void equalityComparesEveryField() {
		CDMDocument model = model("DB", 2);
		assertFalse(model.isEqual(null));
		assertFalse(model.isEqual(new Document("DB")));
		assertFalse(model.isEqual(model("OTHER", 2)));
		assertFalse(model.isEqual(model("DB", 3)));
		assertFalse(model.isEqual(model("DB", 2, -1, 10, "ENV2", "TAB")));
		assertFalse(model.isEqual(model("DB", 2, -1, 10, "ENV", "TAB2")));
		assertFalse(model.isEqual(model("DB", 2, 2, 10, "ENV", "TAB")));
		assertFalse(model.isEqual(model("DB", 2, -1, 11, "ENV", "TAB")));

		// The (double[]) cast selects one six-argument constructor, since a bare null would match
		// both the float[] and the double[] overloads.
		CDMDocument empty = new CDMDocument("DB", (double[]) null, null, null, "ENV", "TAB");
		assertTrue(empty.isEqual(new CDMDocument("DB", (double[]) null, null, null, "ENV", "TAB")));
		// A null transformation against a set one is unequal from either side.
		assertFalse(empty.isEqual(model));
		assertFalse(model.isEqual(empty));
	}
}
