/*
 * Checks version-4 documents and their drafts. It covers the loaded state given by the two numbers
 * and the temporary flag. It covers the draft list, with the main draft chosen by id, and
 * duplication that rebuilds the drafts around the copy. It also covers the draft text form with
 * its bounds, and draft equality, which goes through the father document.
 */
package com.lanvebex.catweb.documents;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DocumentV4Test {
	@Test
	void fileDocumentWithDrafts() {
		// Built with the numbers 12 and 34 the document is loaded; built from a path alone it is
		// not.
		FileDocumentV4 doc = new FileDocumentV4(null, "/v4/part.model", 12, 34);
		assertTrue(doc.isLoaded());
		assertFalse(new FileDocumentV4("/v4/part.model").isLoaded());
		doc.setTemporary(true);
		assertTrue(doc.isTemporary());

		DraftDocument first = new DraftDocument("FIRST", 1, "/v4/part.model", doc);
		DraftDocument main = new DraftDocument("MAIN", 2, "/v4/part.model", doc);
		main.setBoundsCATIA(new float[] { 0, 10, -5, 5 });
		// The id 2 matches the draft named MAIN, which becomes the main draft and knows it.
		doc.setListOfDrafts(new DraftDocument[] { first, main }, 2);
		assertSame(main, doc.getMainDraft());
		assertTrue(main.isMainDraft());

		// The copy drops the temporary flag, and each draft is a new object whose father is the
		// copy.
		FileDocumentV4 copy = (FileDocumentV4) doc.duplicate();
		assertFalse(copy.isTemporary());
		assertEquals(34, copy.getJmodelo());
		assertNotSame(main, copy.getMainDraft());
		assertEquals("MAIN", copy.getMainDraft().getDraftName());
		assertSame(copy, copy.getListOfDrafts()[0].getFatherDocument());
		assertSame(copy, copy.getMainDraft().getFatherDocument());
		// The four bound values print in order as Xmin, Xmax, Ymin and Ymax; unset bounds print as
		// invalid.
		assertEquals("DraftDocument=[ Parent=/v4/part.model ID=2 Name=MAIN Main=true"
				+ " BoundsCATIA=(Xmin= 0.0, Xmax=10.0, Ymin=-5.0, Ymax=5.0) ]", main.toString());
		assertTrue(first.toString().endsWith("BoundsCATIA=invalid ]"));
		assertTrue(new DraftDocument().toString().startsWith("DraftDocument=[ Parent=null ID=0"));
	}

	@Test
	void mainDraftResetByUnknownId() {
		DocumentV4 doc = new DocumentV4("/v4/part.model");
		DraftDocument[] drafts = { new DraftDocument("A", 1, "a", doc) };
		doc.setListOfDrafts(drafts, 1);
		// An id that matches no draft clears the main draft, and so does a null list.
		doc.setListOfDrafts(drafts, 9);
		assertNull(doc.getMainDraft());
		doc.setListOfDrafts(null, 1);
		assertNull(doc.getMainDraft());
	}

	@Test
	void draftsEqualThroughTheirFathers() {
		DocumentV4 father = new DocumentV4("/v4/part.model");
		DraftDocument draft = new DraftDocument("A", 1, "draft", father);
		// Drafts match on name, id and path, and their fathers are compared by path, not identity.
		// A null father on either side makes them unequal.
		assertTrue(draft.isEqual(new DraftDocument("A", 1, "draft", new DocumentV4("/v4/part.model"))));
		assertFalse(draft.isEqual(new DraftDocument("A", 1, "draft", new DocumentV4("/v4/other.model"))));
		assertFalse(draft.isEqual(new DraftDocument("A", 1, "draft", null)));
		assertFalse(new DraftDocument("A", 1, "draft", null).isEqual(draft));
		assertFalse(draft.isEqual(new DraftDocument("A", 1, "other", father)));
		assertFalse(draft.isEqual(father));
		assertTrue(draft.isFatherDocumentEqual(new DocumentV4("/v4/part.model")));
		assertFalse(draft.isFatherDocumentEqual(null));
	}
}
