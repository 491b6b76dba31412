/*
 * Checks documents built around viewer data. ViewerDocument equality goes by name alone, and
 * SectionCutDocument has a fixed extension and copies its clipped list. TransferedDocument
 * compares as its origin document, and OverlayDocument equality, text form and duplication go
 * through its parent list and bounds.
 */
package com.lanvebex.catweb.documents;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ViewerDocumentTest {
	@Test
	void viewerDocuments() {
		Object[] nodes = { "node" };
		ViewerDocument viewer = new ViewerDocument(null, "cut", nodes);
		// The node array is held as given, not copied.
		assertSame(nodes, viewer.getNodes());
		// Equality ignores the nodes, yet a plain Document with the same name is unequal.
		assertTrue(viewer.isEqual(new ViewerDocument("cut")));
		assertFalse(viewer.isEqual(new ViewerDocument("other")));
		assertFalse(viewer.isEqual(new Document("cut")));

		Document[] clipped = { new Document("a.model"), new Document("b.model") };
		SectionCutDocument cut = new SectionCutDocument("cut", clipped);
		assertEquals("local2D", cut.getExtension());
		// The copy gets a new array holding the same elements, in the same order. Reordering the
		// elements breaks equality, a null list stays null through both copy paths, and a null
		// list is unequal.
		SectionCutDocument cutCopy = (SectionCutDocument) cut.duplicate();
		assertNotSame(clipped, cutCopy.getClippedDocuments());
		assertArrayEquals(clipped, cutCopy.getClippedDocuments());
		assertEquals("local2D", cutCopy.getExtension());
		assertTrue(cutCopy.isEqual(cut));
		assertFalse(cut.isEqual(new SectionCutDocument("cut", new Document[] { clipped[1], clipped[0] })));
		SectionCutDocument empty = new SectionCutDocument();
		assertNull(((SectionCutDocument) empty.duplicate()).getClippedDocuments());
		assertNull(new SectionCutDocument(empty).getClippedDocuments());
		assertFalse(cut.isEqual(new SectionCutDocument("cut", null)));

		Document origin = new Document("part.model");
		TransferedDocument transfered = new TransferedDocument(origin, nodes, "model");
		// Equality uses the origin's path; with a null origin, the document equals null.
		assertTrue(transfered.isEqual(new Document("part.model")));
		assertFalse(transfered.isEqual(new Document("other.model")));
		assertTrue(new TransferedDocument(null, nodes, null).isEqual(null));
	}

	@Test
	void overlayHoldsEveryParent() {
		DocumentV4 a = new DocumentV4("a.model");
		DocumentV4 b = new DocumentV4("b.model");
		OverlayDocument overlay = new OverlayDocument("overlay", new DocumentV4[] { a, b });
		assertEquals("model", overlay.getExtension());
		// The cases show different names do not matter. The list {b} matches {a, b}, while {a, c}
		// and {null} do not.
		assertTrue(overlay.isEqual(new OverlayDocument("other", new DocumentV4[] { new DocumentV4("b.model") })));
		assertFalse(overlay.isEqual(new OverlayDocument("overlay", new DocumentV4[] { a, new DocumentV4("c.model") })));
		assertFalse(overlay.isEqual(new OverlayDocument("overlay", new DocumentV4[] { null })));
		assertFalse(overlay.isEqual(a));

		// Each parent path is followed by a comma and space, and the bounds come after the list.
		assertEquals("OverlayDocument=[ a.model, b.model,  BoundsCATIA=invalid ]", overlay.toString());
		overlay.setBoundsCATIA(new float[] { 0, 1, 2, 3 });
		assertEquals("OverlayDocument=[ a.model, b.model,  BoundsCATIA=(Xmin= 0.0, Xmax=1.0, Ymin=2.0, Ymax=3.0) ]",
				overlay.toString());
		// The duplicate keeps the bounds, shown by the same text, and the position.
		overlay.setXForm(new float[] { 5 });
		OverlayDocument copy = (OverlayDocument) overlay.duplicate();
		assertEquals(overlay.toString(), copy.toString());
		assertArrayEquals(new float[] { 5 }, copy.getXForm());
	}
}
