package com.lanvebex.catweb.documents;

import com.lanvebex.catweb.tools.io.PersistableAsXML;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

/**
 * A generic document.
 */
public class Document implements PersistableAsXML, Cloneable {
	/**
	 * UUID of the document asked by the request.
	 */
	protected byte[] UUID;

	/**
	 *  XML tag name to save as XML a document.
	 */
	public static String XML_TAG = "DOCUMENT";

	/**
	 * Class of the document when the document is saved as XML.
	 */
	public static String XML_CLASSNAME = "CLASSNAME";

	/** Path name of the document when the document is saved as XML.*/
	protected static String XML_PATHNAME = "PATHNAME";

	/**
	 *Extension of the document when the document is saved as XML.
	 */
	protected static String XML_EXTENSION = "EXTENSION";

	/**
	 * Transformation array of the document. {@link com.lanvebex.catweb.documents.Document#getXForm()} to get the xform from the document.
	 */
	protected float[] xform = null;

	/**
	 * Used as the UUID when none is given; UUID copies always take exactly 16 bytes.
	 */
	protected static final byte[] zero_UUID = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	protected String pathName;

	protected String extension = null;

	protected float unit = 1.0f;

	/** The URL to download the document from the database. */
	protected String url = null;

	/**
	 * Constructs a copy of the specified document.
	 * {@link com.lanvebex.catweb.documents.Document#Document}
	 * @param document	The document to be duplicated.
	 */
	public Document(Document document) {
		UUID = new byte[16];

		// A null source UUID becomes 16 zero bytes; a source UUID shorter than 16 bytes throws.
		if (document.UUID == null) {
			System.arraycopy(zero_UUID, 0, UUID, 0, 16);
		} else {
			System.arraycopy(document.UUID, 0, UUID, 0, 16);
		}

		if (document.xform != null) {
			xform = new float[document.xform.length];
			System.arraycopy(document.xform, 0, xform, 0, document.xform.length);
		}

		pathName = document.pathName;
		extension = document.extension;
		unit = document.unit;
	}

	/**
	 * Constructs a document with the given UUID and pathName.
	 * {@link com.lanvebex.catweb.documents.Document#Document(java.lang.String)}	{@link com.lanvebex.catweb.documents.Document#Document()}
	 */
	public Document(byte[] uuid, String path) {
		UUID = new byte[16];

		if (uuid == null) {
			System.arraycopy(zero_UUID, 0, UUID, 0, 16);
		} else {
			System.arraycopy(uuid, 0, UUID, 0, 16);
		}

		pathName = path;

		if (pathName == null) {
			return;
		}

		// The extension is the text after the last dot when that dot is neither first nor last,
		// e.g. a.model gives model.
		int pos = pathName.lastIndexOf(".");

		if ((pos < (pathName.length()) - 1) && (pos != -1) && (pos != 0)) {
			extension = pathName.substring(pos + 1);

			// A non-numeric extension is final; an all-digit one is widened to include the
			// previous dot, e.g. a.model.3 gives model.3.
			for (int i = 0; i < extension.length(); i++) {
				if (!Character.isDigit(extension.charAt(i))) {
					return;
				}
			}

			// If no suitable earlier dot exists, the digit-only extension is kept.
			pos = pathName.lastIndexOf(".", pos - 1);

			if ((pos < (pathName.length()) - 1) && (pos != -1) && (pos != 0)) {
				extension = pathName.substring(pos + 1);
			}
		}
	}

	/**
	 *Constructs an empty generic document.
	 *{@link com.lanvebex.catweb.documents.Document#Document(java.lang.String)}
	 */
	public Document() {
		this(null, "");
	}

	/**
	 *Constructs an generic document with the given pathName.
	 *{@link com.lanvebex.catweb.documents.Document#Document()}
	 */
	public Document(String path) {
		this(null, path);
	}

	/**
	 * Creates a new document with the given URL.
	 * @param url	The URL of the document.
	 * @return Document	The created document.
	 */
	public static Document createDocumentFromURL(String url) {
		Document document = new Document();
		document.setURL(url);
		return document;
	}

	/** Sets the URL for the document.
	 * @param url	URL to set for the document.
	 */
	public void setURL(String url) {
		this.url = url;
	}

	/**
	 * Gets the UUID of the document..
	 * @return byte[]
	 */
	public byte[] getUUID() {
		return UUID;
	}

	/**
	 * Sets the UUID of the document..
	 * @param UUID the UUID to set.
	 */
	public void setUUID(byte[] UUID) {
		this.UUID = UUID;
	}

	/**
	 * Gets the path name of the document.
	 *{@link com.lanvebex.catweb.documents.Document#setPathName(java.lang.String)}
	 */
	public String getPathName() {
		return pathName;
	}

	/**
	 * Sets the path name of the document.
	 *{@link com.lanvebex.catweb.documents.Document#getPathName()}
	 */
	public void setPathName(String pathName) {
		this.pathName = pathName;
	}

	/**
	 * Gets the extension of the document.
	 * @return String	Extension of the document.
	 * @see com.lanvebex.catweb.documents.Document#setExtension
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * If not null, set the document with the new extension value.
	 * @param extension	Valid document extension.
	 * @see com.lanvebex.catweb.documents.Document#getExtension
	 */
	public void setExtension(String extension) {
		if (extension != null) {
			this.extension = extension;
		}
	}

	/**
	 * Gets the file unit from the document.
	 *{@link com.lanvebex.catweb.documents.Document#setModelUnit(float)}
	 */
	public float getModelUnit() {
		return unit;
	}

	/**
	 * Sets the file unit of the document.
	 *{@link com.lanvebex.catweb.documents.Document#getModelUnit()}
	 */
	public void setModelUnit(float unit) {
		this.unit = unit;
	}

	/**
	 * Sets the position of the document in the 3D world.
	 *{@link com.lanvebex.catweb.documents.Document#getXForm()}
	 */
	public void setXForm(float[] xchange) {
		if (xchange != null) {
			xform = new float[xchange.length];
			System.arraycopy(xchange, 0, xform, 0, xchange.length);

		} else {
			// Null clears the transformation; otherwise the caller's array is copied so later
			// edits to it have no effect here.
			xform = xchange;
		}
	}

	/**
	 * Gets the position of the document in the 3D world.
	 *{@link com.lanvebex.catweb.documents.Document#setXForm(float[])}
	 */
	public float[] getXForm() {
		return xform;
	}

	/** Gets the URL from the document.
	 * @return		String	The URL to download document.
	 */
	public String getPortalURLString() {
		return url;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer str = new StringBuffer("Filename :");
		str.append(pathName);
		str.append("\n");
		if (xform != null) {
			str.append("XForm : \n");
			for (int i = 0; i < xform.length; i++) {
				str.append(" [" + i + "] = " + xform[i]);
			}

		} else {
			str.append("XForm : " + "null");
		}

		return str.toString();
	}

	/**
	 * Checks the equality of the object reference (or type instance, Value(file pathname)) with this object.
	 * @see com.lanvebex.catweb.documents.DocumentV4#isEqual(Object)
	 */
	public boolean isEqual(Object obj) {
		if (!(obj instanceof Document)) {
			return false;
		}

		Document doc = (Document) obj;
		boolean equal = false;

		// A null pathname on either side makes the documents unequal, even when both are null.
		if ((pathName != null) && (doc.pathName != null)) {
			equal = doc.pathName.compareTo(pathName) == 0;
		}

		if (!equal) {
			return false;
		}

		// Both transformations must be null, or have equal length and exactly equal floats.
		if (xform != null) {
			if (doc.xform == null) {
				return false;
			}

			if (xform.length != doc.xform.length) {
				return false;
			}

			for (int i = 0; i < xform.length; i++) {
				if (xform[i] != doc.xform[i]) {
					return false;
				}
			}

			return true;
		}
		if (doc.xform != null) {
			return false;
		} else
		{
			return true;
		}
	}

	/**
	 * Duplicates the document and get the Object clone.
	 * @see com.lanvebex.catweb.documents.Document#clone
	 */
	public Document duplicate() {
		Document o = null;
		try {
			// clone is shallow, so UUID, xform and other arrays are shared with the result.
			o = (Document) this.clone();
		} catch (Exception e) {
			// When cloning fails the result is a blank Document, not an instance of the subclass.
			o = new Document();
		}

		return o;
	}

	/**
	 * Copies current document with the given document.
	 */
	public void copy(Document doc) {
		if (UUID == null) {
			UUID = new byte[16];
		}

		// The UUID array is reused when present, so anything sharing it sees the new bytes.
		if (doc.UUID == null) {
			System.arraycopy(zero_UUID, 0, UUID, 0, 16);
		} else {
			System.arraycopy(doc.UUID, 0, UUID, 0, 16);
		}

		if (doc.xform != null) {
			xform = new float[doc.xform.length];
			System.arraycopy(doc.xform, 0, xform, 0, doc.xform.length);
		} else {
			xform = doc.xform;
		}

		pathName = doc.pathName;
		extension = doc.extension;
		unit = doc.unit;
	}

	/**
	 * Removes the UUID, the transformation matrix, the PathName, and the extension from the document.
	 */
	public void dispose() {
		UUID = null;
		xform = null;
		pathName = null;
		extension = null;
	}

	/**
	 * Creates a Document element and append it to the given element.
	 * @param element the element where we will append the Document element
	 */
	public void saveAsXML(Element element) {
		if (element == null) {
			return;
		}

		org.w3c.dom.Document dom = element.getOwnerDocument();

		if (dom == null) {
			return;
		}

		Element xmlElem = null;

		String className = getClass().getName();
		try {
			xmlElem = dom.createElement(XML_TAG);
			xmlElem.setAttribute(XML_CLASSNAME, className);
			// Only class name, pathname and extension are written; UUID, xform, unit and url are
			// not saved.
			xmlElem.setAttribute(XML_PATHNAME, pathName);
			xmlElem.setAttribute(XML_EXTENSION, extension);
			element.appendChild(xmlElem);
		} catch (DOMException dom_ex) {
			// A DOM failure is dropped; the caller gets no element and no error.
		}
	}

	/**
	 * Creates a Document element from the given XML element.
	 * @param elem the element which contain the dom tree to restore the data
	 */
	public void restoreFromXML(Element elem) {
		// Other tags are ignored; missing attributes come back as empty strings, not null.
		if (elem != null && elem.getTagName().equals(XML_TAG)) {
			this.pathName = elem.getAttribute(XML_PATHNAME);
			this.extension = elem.getAttribute(XML_EXTENSION);
		}
	}

	/**
	 * Returns true if this document is a local one.
	 * @return false, a generic document is not a local file.
	 * @see com.lanvebex.catweb.documents.LocalFileDocument#isLocalFile()
	 */
	public boolean isLocalFile() {
		return false;
	}

	/**
	 * Tests if UUID is Zero-UUID.
	 * @return true if UUID is Zero-UUID false otherwise
	 */
	public boolean isZeroUUID() {
		if (UUID == null) {
			return true;
		}

		// A UUID of the wrong length counts as zero, as does a null one.
		if (UUID.length != 16) {
			return true;
		}

		if (UUID[0] == 0 && UUID[1] == 0 && UUID[2] == 0 && UUID[3] == 0 && UUID[4] == 0 && UUID[5] == 0 && UUID[6] == 0
				&& UUID[7] == 0 && UUID[8] == 0 && UUID[9] == 0 && UUID[10] == 0 && UUID[11] == 0 && UUID[12] == 0
				&& UUID[13] == 0 && UUID[14] == 0 && UUID[15] == 0) {
			return true;
		} else
		{
			return false;
		}
	}
}
