/*
 * Rebuilds a results set from serialized bytes, which may be a ZIP stream whose first entry holds
 * the XML or the bare XML itself. deserialize picks the form and deserializeXML builds a fresh
 * DfResultsSet by running a SAX reader with this object as both content and error handler.
 * startElement picks a helper for each child of a result element, characters collects text into a
 * shared buffer, and endElement hands that text to the current helper, which fills the current
 * DfResultEntry. A closing result element then adds that entry to the set. Parsing state lives in
 * instance fields, so one instance must not parse two streams at the same time.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.internal.xml.IXMLParserFactory;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * SAX parser for a results set.
 * This parser is used to load the results set from an incoming input stream or XML file.
 */
public class DfResultsSetSAXDeserializer implements ContentHandler, ErrorHandler, DfResultsSetXMLFormat
{
	// --------------------------------------------------------------------------------
	// public api
	
	/**
	 * Deserialize the given stream into the results set
	 *
	 * @param zippedInStream stream to deserialize
	 * @return original results set as it was before serialization
	 * @throws DfException if any problem occur during the deserialization
	 */
	public IDfResultsSet deserialize(ByteArrayInputStream zippedInStream) throws DfException, IOException
	{
		ZipInputStream zipIn = new ZipInputStream(zippedInStream);
		try
		{
			// Bytes that are not a ZIP stream either yield a null entry or throw ZipException. In
			// both cases the byte array is rewound to its mark, which is its start unless mark was
			// called, and is parsed as plain XML.
			ZipEntry zipEntry = zipIn.getNextEntry();
			if (zipEntry != null)
			{
				// Only the first ZIP entry is parsed, because the ZipInputStream reads up to the
				// end of the current entry.
				deserializeXML(zipIn);
			}
			else
			{
				zippedInStream.reset();
				deserializeXML(zippedInStream);
			}
		}
		catch (ZipException ex)
		{
			zippedInStream.reset();
			deserializeXML(zippedInStream);
		}
		
		// Holds the set built by the last deserializeXML call.
		return m_resultsSet;
	}

	// --------------------------------------------------------------------------------
	// implementation

	/**
	 * Deserialize the XML file from an input stream into an IDfResultsSet
	 *
	 * @param inStream the uncompressed stream to read from
	 * @throws DfException if the deserialized xml is invalid
	 */
	private void deserializeXML(final InputStream inStream) throws DfException
	{
		// A new set for each call keeps a second deserialize from appending to the entries of an
		// earlier one.
		m_resultsSet = new DfResultsSet();

		final IXMLParserFactory utils = new XMLUtilsFactory().getParserFactory();
		final XMLReader saxReader = utils.getXMLReader();
		// With external entities turned off, the parser does not fetch outside resources that the
		// document names. disableFeature ignores readers that reject a feature, so parsing still
		// goes ahead with them.
		disableFeature(saxReader, "http://xml.org/sax/features/external-general-entities");
		disableFeature(saxReader, "http://xml.org/sax/features/external-parameter-entities");
		saxReader.setContentHandler(this);
		saxReader.setErrorHandler(this);

		try
		{
			// Any failure, including a SAX warning rethrown by the error handlers below, stops the
			// parse and is rewrapped as a DfException with the loading error key.
			saxReader.parse(new InputSource(inStream));
		}
		catch (IOException e)
		{
			throw new DfException("RESULTS_LOADING_ERROR", e);
		}
		catch (SAXException e)
		{
			throw new DfException("RESULTS_LOADING_ERROR", e);
		}
		
		// Called only after every entry has been added by endElement.
		m_resultsSet.reset();
	}

	/**
	 * Turns off a reader feature, ignoring readers that do not know it
	 */
	private static void disableFeature(final XMLReader reader, final String feature)
	{
		try
		{
			reader.setFeature(feature, false);
		}
		catch (SAXException e)
		{
			/*feature not supported by this reader*/
		}
	}

	// --------------------------------------------------------------------------------
	// SAX ContentHandler interface implementation

	public void setDocumentLocator(final Locator locator)
	{
		/*do nothing*/
	}
	
	public void startPrefixMapping(String prefix, String uri) throws SAXException
	{
		/*do nothing*/
	}

	public void endPrefixMapping(String prefix) throws SAXException
	{
		/*do nothing*/
	}

	public void startDocument() throws SAXException
	{
		/*do nothing*/
	}
	
	public void endDocument() throws SAXException
	{
		/*do nothing*/
	}
	
	/**
	 * Matching uses localName, which SAX fills in only when the reader does namespace processing.
	 * Each child tag clears the text buffer so text from an earlier element is not carried over,
	 * and it replaces the current helper. A value element keeps the current helper, because it
	 * belongs to the enclosing attr or matchingTerms element.
	 */
	public void startElement(final String uri, final String localName, final String qName, final Attributes atts) throws SAXException
	{
		if (localName.equals(ATTRIBUTE_NODE_NAME))
		{
			m_currentValueBuffer = null;
			m_currentResultNodeChildTag = new AttrTag(atts);
		}
		else if (localName.equals(MATCHING_TERMS_ITEM))
		{
			m_currentValueBuffer = null;
			m_currentResultNodeChildTag = new MatchingTermsTag();
		}
		else if (localName.equals(KEY_ITEM))
		{
			m_currentValueBuffer = null;
			m_currentResultNodeChildTag = new KeyTag();
		}
		else if (localName.equals(STATUS_ITEM))
		{
			m_currentValueBuffer = null;
			m_currentResultNodeChildTag = new StatusTag();
		}
		else if (localName.equals(ECI_OBJECT_REF_ITEM))
		{
			m_currentValueBuffer = null;
			m_currentResultNodeChildTag = new EmbeddedTag();
		}
		else if (localName.equals(ATTRIBUTE_NODE_VALUE_ITEM))
		{
			m_currentValueBuffer = null;
			assert (m_currentResultNodeChildTag != null);
		}
		else
		{
			// The other elements, such as ResultSet and result, are expected only while no child
			// helper is active.
			assert (m_currentResultNodeChildTag == null);
		}
	}

	/**
	 * For example, <attr name="a" type="2"
	 * repeating="true"><value>x</value><value>y</value></attr> works like this. The opening attr
	 * registers a repeating attribute, each closing value appends "x" and then "y", and the
	 * closing attr does nothing for a repeating attribute. A closing ResultSet is ignored.
	 */
	public void endElement(final String uri, final String localName, final String qName) throws SAXException
	{
		if (!localName.equals(RESULTSETNODENAME))
		{
			if (localName.equals(RESULTNODENAME))
			{
				// The key element must come first inside each result, because KeyTag creates
				// m_currentEntry and every other helper writes into it.
				m_resultsSet.add(m_currentEntry);
				m_currentEntry = null;
				m_currentResultNodeChildTag = null;
			}
			else if (localName.equals(ATTRIBUTE_NODE_VALUE_ITEM))
			{
				m_currentResultNodeChildTag.notifyValueTag(getCurrentValue());				
			}
			else
			{
				// This covers the closing tags of key, status, attr, matchingTerms and
				// embeddedObjectRef.
				m_currentResultNodeChildTag.notifyEndTag(getCurrentValue());
			}
		}
	}

	public void characters(final char[] ch, final int start, final int length) throws SAXException
	{
		// SAX may split one text node into several calls, so the chunks are appended to each
		// other. The buffer is created lazily, so an element with no text gives null from
		// getCurrentValue.
		if (m_currentValueBuffer == null)
		{
			m_currentValueBuffer = new StringBuffer(length);
		}
		m_currentValueBuffer.append(ch, start, length);
	}
	
	public void ignorableWhitespace(final char[] ch, final int start, final int length) throws SAXException
	{}
	
	public void processingInstruction(final String target, final String data) throws SAXException
	{}
	
	public void skippedEntity(String name) throws SAXException
	{}
	
	private String getCurrentValue()
	{
		if (m_currentValueBuffer != null)
		{
			return m_currentValueBuffer.toString();
		}
		return null;
	}
	
	// --------------------------------------------------------------------------------
	// SAX ErrorHandler implementation

	public void warning(final SAXParseException exception) throws SAXException
	{
		// Every severity, including warnings, is rethrown, so any reported problem aborts the
		// parse.
		throw exception;
	}

	public void error(SAXParseException exception) throws SAXException
	{
		throw exception;
	}

	public void fatalError(final SAXParseException exception) throws SAXException
	{
		throw exception;
	}

	// --------------------------------------------------------------------------------
	// inner implementation
	
	private interface ResultNodeChildTag
	{
		/**
		 * notifyValueTag runs at each closing value element, and notifyEndTag runs at any other
		 * closing tag inside a result.
		 */
		void notifyValueTag(final String currentValue) throws SAXException;
		void notifyEndTag(final String currentValue) throws SAXException;
	}
	
	private class KeyTag implements ResultNodeChildTag
	{
		public void notifyValueTag(String currentValue) throws SAXException
		{
			assert (false); //should not receive this one
		}
		
		public void notifyEndTag(String currentValue) throws SAXException
		{
			// Creates the entry from the trimmed key text, so surrounding whitespace is dropped.
			m_currentEntry = new DfResultEntry(getCurrentValue().trim());
		}
	}
	
	private class StatusTag implements ResultNodeChildTag
	{
		public void notifyValueTag(String currentValue) throws SAXException
		{
			assert (false); //should not receive this one
		}
		
		public void notifyEndTag(String currentValue) throws SAXException
		{
			// The trimmed text is parsed as a decimal int, and non-numeric text ends the parse
			// with NumberFormatException.
			m_currentEntry.setStatus(Integer.parseInt(getCurrentValue().trim()));
		}
	}
	
	private class EmbeddedTag implements ResultNodeChildTag
	{
		public void notifyValueTag(String currentValue) throws SAXException
		{
			assert (false); //should not receive this one
		}
		
		public void notifyEndTag(String currentValue) throws SAXException
		{
			// Missing or empty text leaves the entry without a content descriptor.
			if (currentValue != null && currentValue.length() > 0)
			{
				try
				{
					m_currentEntry.setContentDescriptor(currentValue);
				}
				catch (DfException e)
				{
					// The DfException is wrapped in a SAXException so it can pass through the
					// parser, and deserializeXML then rewraps it as a DfException.
					SAXException saxEcp = new SAXException(e);
					throw saxEcp;					
				}
			}
		}
	}
	
	private class MatchingTermsTag implements ResultNodeChildTag
	{
		private ArrayList<String> currentMatchingTerms;
		
		MatchingTermsTag()
		{
			currentMatchingTerms = new ArrayList<String>();
		}
		
		public void notifyValueTag(final String currentValue)
		{
			String value = currentValue;
		    if (value == null)
			{
		    	value = "";
			}
		    // Missing text is stored as "", so the list has one term for each value element.
		    currentMatchingTerms.add(value);
		}
		
		public void notifyEndTag(final String currentValue)
		{
			m_currentEntry.setMatchingTerms(currentMatchingTerms);
		}
	}

	private class AttrTag implements ResultNodeChildTag
	{
		private String attrName;
		private int type;
		private boolean isRepeating;
		
		AttrTag(final Attributes attrs)
		{
			// A missing type attribute makes parseInt fail, while a missing repeating attribute
			// means single-valued.
			attrName = attrs.getValue(ATTRIBUTE_NODE_NAME_ITEM);
			type = Integer.parseInt(attrs.getValue(ATTIBUTE_NODE_TYPE_ITEM));
			final String isRepeatingStr = attrs.getValue(ATTIBUTE_NODE_REPEATING_ITEM);
			isRepeating = (isRepeatingStr != null && Boolean.parseBoolean(isRepeatingStr));
			if (isRepeating)
			{
				// A repeating attribute is registered when its element opens, so that the value
				// children that follow can append to it.
				m_currentEntry.addAttribute(attrName, true, type);
			}
		}
		
		public void notifyValueTag(final String currentValue)
		{
		    String value = currentValue;
		    if (value == null)
			{
		    	value = "";
			}
		    
		    assert (isRepeating);
		    
            // Values are appended in document order.
            m_currentEntry.appendRepeatingValue(attrName, parseValue(type, value));
		}
		
		public void notifyEndTag(final String currentValue)
		{
		    if (!isRepeating)
			{
				String value = currentValue;
				if (value == null)
				{
					value = "";
				}
			    IDfValue dfValue = parseValue(type, value);
				// A single-valued attribute is stored at its closing tag with its text, and
				// missing text is stored as "". The text length is passed as the last argument.
				m_currentEntry.addAttribute(attrName, type, dfValue, value.length());
			}
		}

		private IDfValue parseValue(final int type, final String strValue)
		{
		    IDfValue rVal;
            // A DF_TIME value is first read as milliseconds since the epoch, so "0" becomes
            // 1970-01-01 UTC. If it is not a number, it falls back to the DfTime string
            // constructor.
            if (type == IDfType.DF_TIME)
            {
            	try
            	{
            		long dateAsLong = Long.parseLong(strValue);
	                Date date = new Date(dateAsLong);
	                DfTime dfValue = new DfTime(date);
	                rVal = new DfValue(dfValue);
            	}
                catch (NumberFormatException e)
                {
                	// the date attribute may also be saved as a formatted date
                	if (DfLogger.isDebugEnabled(this))
    				{
						DfLogger.debug(this, "Load a date attribute not parseable as long. Try to parse it as a formatted date.(" + e + ")", null, null);
					}
                	DfTime dfValue = new DfTime(strValue);
		    		rVal = new DfValue(dfValue);
                }
		    }
            else
            {
			    // Values of every other type go to DfValue together with their type code.
			    rVal = new DfValue(strValue, type);
            }
            return rVal;
		}
	}

	/**
	 * Set by startElement and cleared at each closing result, so it is null between results.
	 */
	private ResultNodeChildTag  m_currentResultNodeChildTag = null;
	/**
	 * Created by KeyTag when key closes, and added to the set and cleared when result closes.
	 */
	private DfResultEntry m_currentEntry;
	private DfResultsSet m_resultsSet;
	/**
	 * Text of the current element, and null when no text has arrived since the last child tag
	 * opened.
	 */
	private StringBuffer m_currentValueBuffer;
}
