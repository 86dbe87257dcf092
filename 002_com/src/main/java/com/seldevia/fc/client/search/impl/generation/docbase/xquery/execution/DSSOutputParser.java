/*
 * Parses a search server's result stream with SAX and passes what it finds to a
 * DSSParsingResultsReceiver through a DSSOutputHandler, which also gets the source, facet
 * definitions, query structure and query context. parse wraps the raw stream: with debug logging
 * on it uses DSSDebugInputStreamWrapper, whose text is logged afterwards; otherwise it uses
 * DSSInputStreamWrapper. The wrapped stream is kept in a field, so release should be called after
 * parse to close it.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class DSSOutputParser
{
	/**
	 * Wrapped stream from the latest parse call, kept so release can close it; null until parse
	 * runs.
	 */
	private InputStream m_resultsFeed;

	private DSSParsingResultsReceiver m_receiver;
	private DfSearchSource m_source;
	private Iterable<DfFacetDefinition> m_facetDefinitions;
	private QueryContext m_queryContext;
	/**
	 * Left null by the four-argument constructor and then passed to the handler as null.
	 */
	private XQueryStructure m_queryStructure;

	public DSSOutputParser(DSSParsingResultsReceiver receiver, DfSearchSource source
			, Iterable<DfFacetDefinition> facetDefinitions
			, QueryContext pQueryContext)
	{
		super();

		m_receiver = receiver;
		m_source = source;
		m_facetDefinitions = facetDefinitions;
		m_queryContext = pQueryContext;
	}

	public DSSOutputParser(DSSParsingResultsReceiver receiver, DfSearchSource source
			, Iterable<DfFacetDefinition> facetDefinitions
			, XQueryStructure pQueryStructure
			, QueryContext pQueryContext)
	{
		super();

		m_receiver = receiver;
		m_source = source;
		m_facetDefinitions = facetDefinitions;
	    m_queryContext = pQueryContext;
		m_queryStructure = pQueryStructure;
	}

	public void parse(InputStream input) throws IOException, SAXException, ParserConfigurationException
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser saxParser = factory.newSAXParser();

		InputStream wrappedInput;

		if (DfLogger.isDebugEnabled(this))
		{
			wrappedInput = new DSSDebugInputStreamWrapper(input);
		}
		else
		{
			// Adds an XML declaration and a results root element around the bytes, so an empty
			// feed still parses as an empty root.
			wrappedInput = new DSSInputStreamWrapper(input);
		}

		m_resultsFeed = wrappedInput;

		try
		{
			saxParser.parse(m_resultsFeed, new DSSOutputHandler(m_receiver, m_source, m_facetDefinitions, m_queryStructure, m_queryContext));
		}
		finally
		{
			// Logged in finally so the received XML is shown even when parsing throws.
			if (DfLogger.isDebugEnabled(this))
			{
				DSSDebugInputStreamWrapper debugStream = (DSSDebugInputStreamWrapper)wrappedInput;
				DfLogger.debug(this, "Returned XML from ESS=" + debugStream.getAsString(), null, null);
			}
		}
	}

	public void release() throws IOException
	{
		// Null when parse was never called, so release then does nothing.
		if (m_resultsFeed != null)
		{
			m_resultsFeed.close();
		}
	}

}
