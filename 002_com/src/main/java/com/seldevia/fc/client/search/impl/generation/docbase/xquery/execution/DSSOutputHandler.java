package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class DSSOutputHandler extends DefaultHandler {

    /**
     * One parsing state per element level; end() returns true once the element that state owns has
     * closed.
     */
    private interface ParserState {

        void start(String qName, Attributes atts) throws SAXException;

        void characters(char[] ch, int start, int length)
        ;

        boolean end(String qName) throws SAXException;
    }

    private ParserState m_rootElem;
    private DfSearchSource m_source;
    private DSSParsingResultsReceiver m_receiver;
    private Iterable<DfFacetDefinition> m_facetDefinitions;
    private XQueryStructure m_queryStructure;
    private QueryContext m_queryContext;
    private boolean m_isFirstResult;
    private double m_maxScore;

    public DSSOutputHandler(DSSParsingResultsReceiver receiver, DfSearchSource source, Iterable<DfFacetDefinition> facetDefinitions, XQueryStructure queryStructure, QueryContext queryContext) {
        m_isFirstResult = true;
        m_receiver = receiver;
        m_source = source;
        m_facetDefinitions = facetDefinitions;
        m_queryStructure = queryStructure;
        m_queryContext = queryContext;
    }

    public void endDocument()
        throws SAXException
    {
    }

    public void startElement(String uri, String localName, String qName, Attributes atts)
        throws SAXException
    {
        // The first element only sets up the root state; later ones are delegated to it.
        if (m_rootElem == null)
            m_rootElem = new RootTagState();
        else
            m_rootElem.start(qName, atts);
    }

    public void endElement(String uri, String localName, String qName)
        throws SAXException
    {
        // A true result from end() means the root element has closed; clearing the state makes the
        // next start tag set up a fresh RootTagState instead of delegating to the finished one.
        if (m_rootElem != null && m_rootElem.end(qName))
            m_rootElem = null;
    }

    public void characters(char ch[], int start, int length)
        throws SAXException
    {
        // Text is routed to whichever state is current.
        m_rootElem.characters(ch, start, length);
    }

    private DfFacetDefinition getFacetDefinition(String facetName)
        throws SAXException
    {
        // Linear scan that returns the first definition whose name matches exactly; an unknown
        // name aborts parsing with a SAXException.
        for (DfFacetDefinition facet : m_facetDefinitions) {
            if (facet.getName().equals(facetName)) {
                return facet;
            }
        }
        throw new SAXException("Unexpected facet returned from the index server: name=" + facetName);
    }
}
