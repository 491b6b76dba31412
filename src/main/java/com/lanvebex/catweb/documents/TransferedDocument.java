package com.lanvebex.catweb.documents;

/**
 * This class represents a document which is an element of the original document.
 */
public class TransferedDocument extends ViewerDocument
{

    /** Origin document of this document. */
    private Document origin;

    /**
     * Creates a TransferedDocument document with the specified origin,
     * nodes and extension.
     * @param origin origin document for this object.
     * @param nodes the nodes selection when creating this doc.
     * @param extension the file extension according to xxx.extension type file or null if not suitable.
     */
    public TransferedDocument(Document origin, Object[] nodes, String extension)
    { super(null, null, nodes);
      // The base path name is null, so getPathName() on this document gives null.
      this.origin = origin;
      this.extension = extension;
    }

    /**
     * Return the origin document. This is the original document with which
     * this document is linked.
     *
     * @return the origin document.
     */
    public Document getOriginDocument()
    { return origin; }

    /**
     * Return true if origin of this document is the given object or is equal to it.
     * @param object Object to check.
     * @see com.lanvebex.catweb.documents.Document#isEqual(java.lang.Object)
     * @return true if origin of this document is the given object or is equal to it.
     */
    public boolean isEqual(Object object)
    { return ((origin == object) || ((origin != null) && origin.isEqual(object)));
	}
}
