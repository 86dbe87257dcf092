/*
 * Declares one serialize operation for each of three DOM node kinds (a single element, a whole
 * document or a document fragment), each of which may throw IOException.
 */
package com.seldevia.xerces_2_6_2.xml.serialize;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

public interface DOMSerializer {

	public void serialize(Element elem) throws IOException;
	
	public void serialize(Document doc) throws IOException;
	
	public void serialize(DocumentFragment node) throws IOException;

}
