/*
 * Walks through the documents library from start to end. It builds a model document with a
 * position matrix and id bytes, places it at the end of a two-level assembly path, duplicates the
 * assembly and compares the copy. It then writes the model into a new DOM tree and reads it back
 * into a plain Document. Each stage prints what it observed.
 */
import com.lanvebex.catweb.documents.Assembly;
import com.lanvebex.catweb.documents.AssemblyPath;
import com.lanvebex.catweb.documents.CDMDocument;
import com.lanvebex.catweb.documents.Document;
import com.lanvebex.catweb.documents.LinkedPart;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Builds a CATIA V4 model and an assembly with the documents library, duplicates the assembly and
 * saves the model as XML. Run after the build: java -cp target/classes example/DocumentsExample.java
 */
public class DocumentsExample {
	public static void main(String[] args) throws Exception {
		// Twelve values: a 3×3 identity block followed by 10, 20, 30.
		float[] matrix = { 1, 0, 0, 0, 1, 0, 0, 0, 1, 10, 20, 30 };
		CDMDocument model = new CDMDocument(null, "/models/bracket.model", 12, 34, "BRACKET",
				matrix, new byte[] { 1, 2, 3 }, new byte[] { 10, 11 }, "ENV1", "TAB1");
		System.out.println("Model extension: " + model.getExtension() + ", loaded: " + model.isLoaded());

		LinkedPart[] parts = { new LinkedPart("/models/car.model"), new LinkedPart("/models/door.model") };
		// The two linked parts give this path a depth of 2, and the model sits at its end.
		AssemblyPath path = new AssemblyPath(parts, model, "BRACKET");
		Assembly assembly = new Assembly("CAR", new AssemblyPath[] { path });
		System.out.println("Path depth: " + path.getPathDepth() + ", mnum: " + path.getMnum()
				+ ", jmodelo: " + path.getJmodelo());

		// The cast is needed because duplicate is read here through a return type that is not
		// Assembly.
		Assembly copy = (Assembly) assembly.duplicate();
		System.out.println("Duplicate equals original: " + copy.isEqual(assembly)
				+ ", shares its path: " + (copy.getContent()[0] == path));

		// saveAsXML appends a child to an existing element, so a root element must be in the tree
		// first.
		org.w3c.dom.Document dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = dom.createElement("DOCUMENTS");
		dom.appendChild(root);
		model.saveAsXML(root);
		// The model's saved element is the only child of the root.
		Element saved = (Element) root.getFirstChild();
		System.out.println("Saved class: " + saved.getAttribute(Document.XML_CLASSNAME));

		// A plain Document can read the path name back no matter which subclass wrote the element.
		Document restored = new Document();
		restored.restoreFromXML(saved);
		System.out.println("Restored path: " + restored.getPathName() + ", extension: " + restored.getExtension());

		System.out.println(model);
	}
}
