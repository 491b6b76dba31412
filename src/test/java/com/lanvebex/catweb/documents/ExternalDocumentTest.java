/*
 * Checks that external documents take their type constant from the file extension, with pdf or a
 * null path giving CW_NONE. Only LocalFileDocument reports a local file, and URLDocument keeps its
 * type even when the address cannot be parsed.
 */
package com.lanvebex.catweb.documents;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ExternalDocumentTest {
	@Test
	void typesAndLocation() {
		assertEquals(ExternalDocument.CW_DXF, new ExternalDocument("plan.dxf").getType());
		assertEquals(ExternalDocument.CW_CCD, new ExternalDocument("plan.ccd").getType());
		assertEquals(ExternalDocument.CW_HPGL, new ExternalDocument("plan.hpgl").getType());
		assertEquals(ExternalDocument.CW_HCG, new LocalFileDocument("plan.hcg").getType());
		assertEquals(ExternalDocument.CW_NONE, new ExternalDocument("plan.pdf").getType());
		assertEquals(ExternalDocument.CW_NONE, new ExternalDocument((String) null).getType());

		Document local = new LocalFileDocument("/tmp/plan.dxf");
		Document external = new ExternalDocument("plan.dxf");
		assertTrue(local.isLocalFile());
		assertFalse(external.isLocalFile());
		assertFalse(new Document("plan.dxf").isLocalFile());

		URLDocument url = new URLDocument("http://host/plan.dxf");
		assertEquals("http://host/plan.dxf", url.getURLasString());
		assertEquals(ExternalDocument.CW_DXF, url.getType());
		// A malformed address gives no exception: the URL and its string are null, and the text
		// form shows null.
		URLDocument malformed = new URLDocument("not a url");
		assertNull(malformed.getURL());
		assertNull(malformed.getURLasString());
		assertEquals("URLDocument=[ null ]", malformed.toString());
	}
}
