package com.lanvebex.catweb.tools.io;

import org.w3c.dom.Element;

/**
 * An object that can be saved into and restored from an XML DOM tree.
 */
public interface PersistableAsXML {
	/**
	 * Creates the element of this object and appends it to the given element.
	 * @param element the element where we will append the element of this object
	 */
	public void saveAsXML(Element element);

	/**
	 * Restores this object from the given XML element.
	 * @param element the element which contain the dom tree to restore the data
	 */
	public void restoreFromXML(Element element);
}
