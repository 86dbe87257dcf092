package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class DSSOutputHandler extends DefaultHandler {

    private boolean m_isFirstResult;
    private double m_maxScore;
    
    /**
     * Each state handles one element and passes nested elements down to child states.
     */
    private interface ParserState {
        void start(String uri, Attributes atts) throws SAXException;
        void characters(char[] ch, int start, int length);
        boolean end(String uri) throws SAXException;
    }

    private abstract static class IntermediateState implements ParserState {
        
        private ParserState m_currentElem;
        
        public abstract ParserState newParserState(String qName, Attributes atts) throws SAXException;
        public void start(String qName, Attributes atts) throws SAXException {
            if (m_currentElem == null)
            {
                // A null from the subclass means the tag is not expected here, so parsing stops.
                m_currentElem = newParserState(qName, atts);
                if (m_currentElem == null)
                    throw new SAXException ("Invalid XML response from Indexer. Tag name="+qName);
            }
            else
                m_currentElem.start(qName, atts);
        }
        public void characters(char ch[], int start, int length) {
            // Text arriving with no open child is discarded.
            if (m_currentElem != null)
                m_currentElem.characters(ch, start, length);
        }
        
        public boolean end(String qName) throws SAXException{
            //Returns true if this state has no nested element left to process
            boolean finished = false;
            if (m_currentElem == null)
                finished = true;
            else if (m_currentElem.end(qName))
                m_currentElem = null;
            return finished;
        }

    }
}
