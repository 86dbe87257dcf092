package com.seldevia.xml.common;

import com.seldevia.xml.parser.IDfHTMLHandlerBase;
import com.seldevia.xml.parser.IDfToken;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 This class is the base from which the global handlers extend to implement
 handlers for translating tags from one form to another, such as HTML to XML
*/

public abstract class DfHTMLHandlerBase extends DfConfigHandlerBase implements IDfHTMLHandlerBase  {

	/**
	 Creates new DfHTMLHandlerBase
	*/
	public DfHTMLHandlerBase() {
		// Nothing in this class assigns m_contentHandler again, so it stays null.
		m_contentHandler=null;
	}
	/**
	 This method is called when the input starts; it does nothing here.
	 @throws SAXException declared for subclasses
	*/
	public void startDocument () throws SAXException {
	}

  /**
   This method is called to fix up a hyperlink.
   */
  public char [] translateLink(char [] arrURL)
  {
      // Returns the argument itself, so links are left as they are and null passes through as
      // null.
      return arrURL;
  }

	/**  passes a token on to the next pipeline stage; does nothing here
		@param aToken token to translate
		@throws SAXException declared for subclasses
	*/
	public void transmitToken (IDfToken aToken)
	throws SAXException {
	}

	/**
	 This method is called when the input is exhausted; it does nothing here.
	 @throws SAXException declared for subclasses
	*/

	public void endDocument () throws SAXException {
	}

	private ContentHandler m_contentHandler;
}
