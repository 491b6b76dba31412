/*
 * Checks the base document. It covers UUID handling, keeping a position array apart from the
 * caller's, reading the extension from the path name, copy and duplicate, and dispose. It also
 * checks equality by path and position, and the XML round trip through the tag name and the
 * class-name attribute.
 */
package com.lanvebex.catweb.documents;

import static org.junit.jupiter.api.Assertions.*;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class DocumentTest {
	@Test
	void genericDocument() {
		// A 16-byte UUID with a single non-zero byte counts as non-zero.
		byte[] uuid = new byte[16];
		uuid[3] = 7;
		Document doc = new Document(uuid, "/data/part.model");
		float[] xform = { 1, 2, 3 };
		doc.setXForm(xform);
		// This changes only the caller's array; the later check still expects 1, 2, 3, so the
		// document keeps its own copy.
		xform[0] = 9;
		doc.setModelUnit(25.4f);

		assertEquals("model", doc.getExtension());
		assertFalse(doc.isZeroUUID());
		assertTrue(new Document("x.model").isZeroUUID());
		assertArrayEquals(new float[] { 1, 2, 3 }, doc.getXForm());
		assertEquals("http://host/doc", Document.createDocumentFromURL("http://host/doc").getPortalURLString());
		assertFalse(doc.isLocalFile());
		assertTrue(doc.toString().contains("/data/part.model"));

		Document copy = new Document();
		copy.copy(doc);
		assertTrue(copy.isEqual(doc));
		assertEquals(25.4f, copy.getModelUnit());
		assertTrue(doc.duplicate().isEqual(doc));

		// dispose clears the path name and the UUID, so the UUID then counts as zero.
		doc.dispose();
		assertNull(doc.getPathName());
		assertTrue(doc.isZeroUUID());
	}

	@Test
	void savesAndRestoresXML() throws Exception {
		org.w3c.dom.Document dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = dom.createElement("ROOT");
		dom.appendChild(root);
		// The saved element has the XML_TAG name and records the class that wrote it, here
		// FileDocumentV4.
		new FileDocumentV4("/data/part.model").saveAsXML(root);
		Element saved = (Element) root.getFirstChild();
		assertEquals(Document.XML_TAG, saved.getTagName());
		assertEquals(FileDocumentV4.class.getName(), saved.getAttribute(Document.XML_CLASSNAME));

		Document restored = new Document();
		restored.restoreFromXML(saved);
		assertEquals("/data/part.model", restored.getPathName());
		assertEquals("model", restored.getExtension());

		new URLDocument("http://host/a.dxf").saveAsXML(root);
		URLDocument url = new URLDocument();
		url.restoreFromXML((Element) root.getLastChild());
		assertEquals("http://host/a.dxf", url.getURLasString());

		Document other = new Document("kept.model");
		// An element with a different tag leaves the document unchanged.
		other.restoreFromXML(dom.createElement("OTHER"));
		assertEquals("kept.model", other.getPathName());
	}

	@Test
	void extensionOfPath() {
		// Expected results: a.b.model gives model, a.model.3 gives model.3, and model.3 gives 3. A
		// leading dot, a trailing dot or no dot give null.
		assertEquals("model", new Document("a.b.model").getExtension());
		assertEquals("model.3", new Document("a.model.3").getExtension());
		assertEquals("3", new Document("model.3").getExtension());
		assertNull(new Document(".model").getExtension());
		assertNull(new Document("a.").getExtension());
		assertNull(new Document("noext").getExtension());
	}

	@Test
	void zeroUUID() {
		Document doc = new Document("a.model");
		// A null UUID or one shorter than 16 bytes reads as zero. A 16-byte array whose last byte
		// is set does not.
		doc.setUUID(null);
		assertTrue(doc.isZeroUUID());
		doc.setUUID(new byte[] { 1 });
		assertTrue(doc.isZeroUUID());
		byte[] last = new byte[16];
		last[15] = 1;
		doc.setUUID(last);
		assertFalse(doc.isZeroUUID());
	}

	@Test
	void equalityOfPathsAndPositions() {
		Document a = new Document("a.model");
		Document b = new Document("a.model");
		// Two documents with null paths are not equal, and a String is never equal to a document.
		assertFalse(new Document((String) null).isEqual(new Document((String) null)));
		assertFalse(a.isEqual(new Document("b.model")));
		assertFalse(a.isEqual("a.model"));

		// A position set on one side only, a different length or a different value each break
		// equality; matching arrays restore it.
		a.setXForm(new float[] { 1, 2 });
		assertFalse(a.isEqual(b));
		assertFalse(b.isEqual(a));
		b.setXForm(new float[] { 1, 2, 3 });
		assertFalse(a.isEqual(b));
		b.setXForm(new float[] { 1, 3 });
		assertFalse(a.isEqual(b));
		b.setXForm(new float[] { 1, 2 });
		assertTrue(a.isEqual(b));
	}
}
