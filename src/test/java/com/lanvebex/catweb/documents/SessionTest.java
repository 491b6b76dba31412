/*
 * Checks sessions of version-4 models. Duplicating a file or declarative session copies each model
 * and links the copy back to the new session. A document in a session takes its number from that
 * session. Equality compares path names, names and sessions by value.
 */
package com.lanvebex.catweb.documents;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SessionTest {
	@Test
	void sessionsDuplicateTheirModels() {
		FileSessionV4 fileSession = new FileSessionV4(null, "/v4/car.session", 7, 8);
		FileDocumentV4 model = new FileDocumentV4(null, "/v4/door.model", 1, 2);
		// The link is set on both sides: the model points to its session, and the session lists
		// the model.
		model.setSession(fileSession);
		fileSession.setListOfModels(new DocumentV4[] { model });
		assertTrue(fileSession.isASession());

		// The copied session holds new model objects whose session is the copy, not the original.
		FileSessionV4 fileCopy = (FileSessionV4) fileSession.duplicate();
		DocumentV4 copied = fileCopy.getListOfModels()[0];
		assertNotSame(model, copied);
		assertTrue(copied.isEqual(model));
		assertSame(fileCopy, copied.getSession());

		// The extensions come from the document type, not the path: session for a path with no
		// extension and model for door.x, and the copy keeps model.
		DeclarativeSessionV4 declarative = new DeclarativeSessionV4("/v4/car", "CAR");
		assertEquals("session", declarative.getExtension());
		DeclarativeDocumentV4 document = new DeclarativeDocumentV4("/v4/door.x", "DOOR");
		assertEquals("model", document.getExtension());
		declarative.setListOfModels(new DocumentV4[] { document });

		DeclarativeSessionV4 declarativeCopy = (DeclarativeSessionV4) declarative.duplicate();
		assertTrue(declarativeCopy.isEqual(declarative));
		DeclarativeDocumentV4 documentCopy = (DeclarativeDocumentV4) declarativeCopy.getListOfModels()[0];
		assertNotSame(document, documentCopy);
		assertEquals("DOOR", documentCopy.getDsname());
		assertEquals("model", documentCopy.getExtension());
		assertSame(declarativeCopy, documentCopy.getSession());
	}

	@Test
	void documentInSession() {
		FileSessionV4 session = new FileSessionV4(null, "/v4/car.session", 7, 8);
		// The mnum is read from the session (7), while the extension stays null despite the .model
		// path. With no session, mnum is 0.
		DocumentInSession doc = new DocumentInSession(null, "DOOR", "/v4/door.model", session);
		assertEquals(7, doc.getMnum());
		assertNull(doc.getExtension());
		assertEquals(0, new DocumentInSession().getMnum());

		FileSessionV4 sameSession = new FileSessionV4(null, "/v4/car.session", 7, 8);
		FileSessionV4 otherSession = new FileSessionV4(null, "/v4/truck.session", 7, 8);
		// Sessions match by value: a separate session with the same path counts as equal, while a
		// different path or a null session on the left does not.
		assertTrue(doc.isEqual(new DocumentInSession(null, "DOOR", "/v4/door.model", session)));
		assertTrue(doc.isEqual(new DocumentInSession(null, "DOOR", "/v4/door.model", sameSession)));
		assertFalse(doc.isEqual(new DocumentInSession(null, "DOOR", "/v4/door.model", otherSession)));
		assertFalse(doc.isEqual(new DocumentInSession(null, "DOOR", "/v4/hood.model", session)));
		assertFalse(new DocumentInSession(null, "DOOR", "/v4/door.model", null).isEqual(doc));
		// A FileDocumentV4 with the same path counts as equal, but a plain Document does not.
		assertTrue(doc.isEqual(new FileDocumentV4("/v4/door.model")));
		assertFalse(doc.isEqual(new Document("/v4/door.model")));
		assertTrue(doc.isSessionEqual(sameSession));
		assertFalse(doc.isSessionEqual(null));
	}

	@Test
	void declarativeEquality() {
		DeclarativeSessionV4 session = new DeclarativeSessionV4("/v4/car", "CAR");
		DeclarativeDocumentV4 doc = new DeclarativeDocumentV4("/v4/door", "DOOR");
		// Equality compares dsname and the session's name. A plain Document with the same path is
		// still equal, while a session is not equal to a plain Document.
		doc.setSession(session);
		DeclarativeDocumentV4 other = new DeclarativeDocumentV4("/v4/door", "DOOR");
		other.setSession(new DeclarativeSessionV4("/v4/car", "CAR"));
		assertTrue(doc.isEqual(other));
		other.setSession(new DeclarativeSessionV4("/v4/car", "TRUCK"));
		assertFalse(doc.isEqual(other));
		assertFalse(doc.isEqual(new DeclarativeDocumentV4("/v4/door", "HOOD")));
		assertTrue(doc.isEqual(new Document("/v4/door")));
		assertFalse(session.isEqual(new DeclarativeSessionV4("/v4/truck", "CAR")));
		assertFalse(session.isEqual(new Document("/v4/car")));
	}
}
