/*
 * Checks how an assembly path stands in for its model. The version-4 numbers and UUID set on the
 * path are read back from the model. With no model, they read back as 0 and sixteen zero bytes.
 * Duplicating an assembly gives an equal copy with new path objects that keep path name, position
 * and jmodelo. Equality fails when the last part differs or content is missing.
 */
package com.lanvebex.catweb.documents;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AssemblyTest {
	private static CDMDocument model() {
		return new CDMDocument("DB", new float[] { 1, 0, 0 }, new byte[] { 1 }, new byte[] { 2 }, "ENV", "TAB");
	}

	/**
	 * Every path built here shares car.model as its first part, so two paths differ only in the
	 * part given.
	 */
	private static AssemblyPath path(String part) {
		return new AssemblyPath(new LinkedPart[] { new LinkedPart("car.model"), new LinkedPart(part) }, model(),
				"DB");
	}

	@Test
	void assemblyOfPaths() {
		AssemblyPath path = path("door.model");
		assertEquals(2, path.getPathDepth());

		// Calls made through the DocumentV4 type still reach the path's own overrides, which
		// forward to the model.
		DocumentV4 asV4 = path;
		byte[] uuid = new byte[16];
		uuid[0] = 5;
		asV4.setUUID(uuid);
		asV4.setMnum(12);
		asV4.setJmodelo(34);
		assertArrayEquals(uuid, path.getModel().getUUID());
		assertEquals(12, path.getModel().getMnum());
		assertEquals(34, path.getModel().getJmodelo());
		assertEquals(12, asV4.getMnum());
		assertEquals(34, asV4.getJmodelo());
		assertTrue(asV4.isLoaded());

		path.setPathName("car/door");
		path.setXForm(new float[] { 1, 2 });
		Assembly assembly = new Assembly("CAR", new AssemblyPath[] { path });
		Assembly copy = (Assembly) assembly.duplicate();
		assertTrue(copy.isEqual(assembly));
		// The copy holds a new path object rather than the original one.
		assertNotSame(path, copy.getContent()[0]);
		assertEquals("car/door", copy.getContent()[0].getPathName());
		assertArrayEquals(new float[] { 1, 2 }, copy.getContent()[0].getXForm());
		assertEquals(34, copy.getContent()[0].getJmodelo());

		// Only the last linked part differs, and that is enough to make the paths unequal.
		assertFalse(path.isEqual(path("hood.model")));
		assertFalse(assembly.isEqual(new Assembly("CAR", new AssemblyPath[] { path("hood.model") })));
	}

	@Test
	void pathWithoutModel() {
		// With null parts and a null model, setters have no effect and the depth is 0.
		AssemblyPath path = new AssemblyPath(null, null, "DB");
		path.setMnum(3);
		path.setJmodelo(4);
		path.setUUID(new byte[] { 1 });
		assertEquals(0, path.getMnum());
		assertEquals(0, path.getJmodelo());
		assertFalse(path.isLoaded());
		assertArrayEquals(new byte[16], path.getUUID());
		assertEquals(0, path.getPathDepth());
	}

	@Test
	void assemblyWithoutContent() {
		Assembly empty = new Assembly("CAR", null);
		// Two assemblies whose content is null are expected to be unequal, not equal.
		assertFalse(empty.isEqual(new Assembly("CAR", null)));
		// Duplicating keeps a null content as null instead of making an empty array.
		assertNull(((Assembly) empty.duplicate()).getContent());
		assertFalse(new Assembly("CAR", new AssemblyPath[] { path("door.model") }).isEqual(empty));
	}
}
