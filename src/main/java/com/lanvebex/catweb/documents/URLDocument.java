package com.lanvebex.catweb.documents;

import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.Element;

/**
 * This class represents an external document given by its url.
 */
public class URLDocument extends ExternalDocument
{
    /** The location of the document. */
    private URL url;


    /**
     * Creates a URLDocument document with the specified url.
     * @param pathName the path to the external document. The pathName is the string of the URL document.
	 */
    public URLDocument(String pathName)
    { super(pathName);
      // A malformed path leaves url null, which getURLasString and toString report.
      try
      { url = new URL(pathName);
      }
      catch(MalformedURLException e)
      { e.printStackTrace();
      }
    }

    /**
     * Create a URLDocument document with the specified url.
     * @param url the path to the external document.
     */
    public URLDocument(URL url)
    { super(url.toString());
      // The path and the URL are both taken from the same URL object, so they stay in step.
      this.url = url;
    }

    /**
     * Default constructor. Initialize everything to null/not successful.
     */
    public URLDocument()
    { super("");
    }

    /**
     * Sets URL file for this document.
     * @param pathName The pathName to set. see URLDocument(String pathName)
     */
    public void setURL(String pathName)
    { try
      { url = new URL(pathName);
      }
      catch(MalformedURLException e)
      { url = null;
        e.printStackTrace();
      }
    }

    /**
     * Sets URL file for this document.
     * @param url the URL file of the model.
     */
    public void setURL(URL url)
    { this.url = url; }

    /**
     * Retrieves the URL associated with this document.
     * @return the URL name of this document.
     */
    public URL getURL()
    { return url; }

    /**
     * Returns the String representation of the URL associated with
     * this document.
     * @return String the URL in String.
     */
    public String getURLasString()
    { return (url == null) ? null : url.toString();
    }

    /**
     * Returns the human readable version of this object.
     * @see java.lang.Object#toString()
     * @return the human readable version of this object.
     */
    public String toString()
    { StringBuffer string = new StringBuffer("URLDocument=[ ") ;
      // Prints null when url was never set.
      string.append(url) ;
      string.append(" ]") ;
      return string.toString() ;
    }

	/**
     * Restores the fields of a Document from an XML element. Does nothing if DOM element is not valid to avoid bad loading.
	 * @param document XML DOM element containing this document.
     * @see com.lanvebex.catweb.documents.Document#restoreFromXML(org.w3c.dom.Element)
	 */
    public void restoreFromXML(Element document)
    { if(document == null)
        return ;
      if(!document.getTagName().equals(Document.XML_TAG))
        return;
      // Missing attributes read as empty strings under DOM, and setURL then fails and clears the
      // url.
      pathName = document.getAttribute(XML_PATHNAME);
      extension = document.getAttribute(XML_EXTENSION);
      setURL(pathName);
    }
}
