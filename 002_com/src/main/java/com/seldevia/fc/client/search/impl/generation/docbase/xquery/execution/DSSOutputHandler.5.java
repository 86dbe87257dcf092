package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.impl.result.Facet;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/*
 A SAX based parser to parse XML returned by DSS. This class parses facets in
 DSS output and calls the observer with each facet found.
 The facets part of the XML has the following format:
 <facets>
 <facet name="5001">
 <elem value="rev1" count="{the_count}"/>
 <elem value="rev2" count="{the_count}"/>
 ...
 </facet>
 <facet name="5002">
 <elem value="paper" count="{the_count}"/>
 <elem value="assignment" count="{the_count}"/>
 </facet>
 ...
 </facets>
 A status tag may appear beside the facet tags.
 */
class DSSOutputHandler extends DefaultHandler
{
    private interface ParserState
    {
        /**
         * Triggered on the start of the tag
         * @param qName name of the tag
         * @param atts attributes of the tag
         */
        void start(String qName, Attributes atts) throws SAXException;

        /**
         * Called inside the tag's content
         * @param ch characters appearing in the XML snippet between
         * tag names
         * @param start where in the array of characters to start keeping track
         * @param length for how long to track (the end is start+length)
         */
        void characters(char[] ch, int start, int length);

        /**
         * Triggered when the processing enters the end tag enclosing the structure
         * @param qName name of the tag
         * @return true if this parser has finished its job (e.g. indicating end of a chunk of facets)
         */
        boolean end(String qName) throws SAXException;
    }

    /**
     * Parses the children of the facets element: facet and status tags
     */
    private class FacetsState extends IntermediateState
    {
        private FacetsState()
        {
            super();
        }

        @Override
        public ParserState newParserState(String qName, Attributes atts) throws SAXException
        {
            ParserState retValue = null;
            // Tags other than facet and status give null rather than an error.
            if (qName.equals("facet"))
                retValue = new FacetState(atts);
            else if (qName.equals("status"))
                retValue = new StatusState();
            return retValue;
        }
    }

    /***
     * Parses a facet in the DSS XML structure. Returns true when the end
     * of the facet structure is reached.
     */
    private class FacetState implements ParserState
    {
        private Facet m_currentFacet;
        private FacetValueState m_currentFacetValueElem;

        private FacetState(Attributes atts) throws SAXException
        {
            m_currentFacet = null;
            // Assertions only run when enabled, and getValue(0) takes the first attribute whatever
            // its name, so a facet tag with different attributes is not rejected here.
            assert atts.getLength() == 1; // since the format is only <facet name="">
            DfFacetDefinition facetDefinition = DSSOutputHandler.access$1400(DSSOutputHandler.this, atts.getValue(0));
            m_currentFacet = new Facet(facetDefinition);
        }

        public void start(String qName, Attributes atts) throws SAXException
        {
            // With no value element open, only an elem tag may start; any other tag ends parsing
            // with a SAXException.
            if (m_currentFacetValueElem == null)
            {
                if (qName.equals("elem"))
                    m_currentFacetValueElem = new FacetValueState(atts);
                else
                    throw new SAXException("Invalid XML response from Indexer. Tag name=" + qName);
            }
            else
                m_currentFacetValueElem.start(qName, atts);

        }

        public void characters(char[] ch, int start, int length)
        {
            // Text outside an elem, such as whitespace between elem tags, is dropped.
            if (m_currentFacetValueElem != null)
                m_currentFacetValueElem.characters(ch, start, length);
            // Ignore all other characters
        }

        public boolean end(String qName) throws SAXException
        {
            boolean retValue = false;
            // With no value element open, whatever end tag arrives is taken as the end of this
            // facet. The facet goes to the observer, and true tells the owner to stop sending
            // events here.
            if (m_currentFacetValueElem == null)
            {
                // End of the facet encountered
                DSSOutputHandler.access$500(DSSOutputHandler.this).onFacetRead(m_currentFacet);
                m_currentFacet = null;
                retValue = true;
            }
            else if (m_currentFacetValueElem.end(qName))
            {
                m_currentFacet.add(m_currentFacetValueElem.getFacetValue());
                m_currentFacetValueElem = null;
            }

            return retValue;
        }
    }

}
