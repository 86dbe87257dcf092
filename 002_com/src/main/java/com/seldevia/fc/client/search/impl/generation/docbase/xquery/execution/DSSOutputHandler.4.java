package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;
import com.seldevia.fc.client.search.impl.result.FacetValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class DSSOutputHandler extends DefaultHandler
{
    private interface ParserState
    {
		public void start(String qName, Attributes atts) throws SAXException;
		public void characters(char[] ch, int start, int length);		
        public boolean end(String qName) throws SAXException;
    }

    static private class FacetValueState implements ParserState
    {
    	private ParserState m_currentElem;
    	private FacetValue m_currentFacetValue;
    	private FacetValue m_parent;
    	
    	public FacetValueState(Attributes atts, FacetValue currentFacetValue) {
    		assert(atts.getLength() == 2);
    		
    		String aValue = "";
    		int aCount = 0;
    		for(int i = 0; i < atts.getLength(); i++) {
    			if (atts.getQName(i).equals("value")) {
    				aValue = atts.getValue(i);
    			}
    			if (atts.getQName(i).equals("count")) {
    				// A non-numeric count throws NumberFormatException; missing attributes leave
    				// value "" and count 0.
    				aCount = Integer.parseInt(atts.getValue(i));
    			}
    		}
    		
    		m_parent = currentFacetValue;
    		m_currentFacetValue = new FacetValue(aValue, aCount);
    	}

    	public void start(String qName, Attributes atts) throws SAXException {
			// Only one child is open at a time; deeper tags are forwarded to it, so nesting is
			// handled recursively.
			if (m_currentElem == null) {
				if (qName.equals("elem")) {
					m_currentElem = new FacetValueState(atts, m_currentFacetValue);
				} else if (qName.equals("prop")) {
					m_currentElem = new FacetValuePropState(atts, m_currentFacetValue);
				} else {
					throw new SAXException("Invalid XML response from Indexer. Tag name="+qName);
				}
			} else {
				m_currentElem.start(qName, atts);
			}
		}

    	public void characters(char[] ch, int start, int length) {
    		// Text directly inside this element is ignored.
    		if(m_currentElem != null) {
    			m_currentElem.characters(ch, start, length);
    		}
    	}
    	
		/**
		 * Returns true only when this element's own closing tag arrives, with no nested state
		 * open; the caller then drops this state.
		 */
		public boolean end(String qName) throws SAXException {
			if (m_currentElem == null) {
				// this value is complete: attach it to its parent, if any
				if(m_parent != null) {
					m_parent.addSubfacetValue(m_currentFacetValue);
				}
				return true;
			}
			else {
				// A nested state returning true has consumed its closing tag, so the next child
				// tag opens a fresh state.
				if(m_currentElem.end(qName)) {
					m_currentElem = null;
				}
				return false;
			}
		}
    	
    	public FacetValue getFacetValue() {
    		return m_currentFacetValue;
    	}
    }
}
