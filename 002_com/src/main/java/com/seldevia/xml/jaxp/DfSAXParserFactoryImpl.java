/*
 * Keeps the features set on the factory in one table that is given to every parser made from it.
 * Each change is checked at once by building a throwaway parser with the new table, and the entry
 * is removed when that fails. getFeature also builds a fresh parser from the current table and
 * asks its reader. It therefore answers with what a parser really has, including features never
 * set here.
 */
package com.seldevia.xml.jaxp;

import java.util.Hashtable;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * The SAX parser factory that DfSAXParserFactory.newInstance makes when no other is configured;
 * its parsers are DfSAXParserImpl, set up with the features set here.
 */
public class DfSAXParserFactoryImpl extends DfSAXParserFactory
{
    /** Feature URI to Boolean; null until a feature is set. */
    private Hashtable features;

    public DfSAXParserFactoryImpl()
    {
    }

    public SAXParser newSAXParser() throws ParserConfigurationException
    {
        try
        {
            // features is null until the first setFeature; the parser is given the current table.
            return new DfSAXParserImpl(this, features);
        }
        catch (SAXException exception)
        {
            throw new ParserConfigurationException(exception.getMessage());
        }
    }

    /**
     * Sets a feature of the parsers to come; a parser is made at once to check that the feature
     * is known and supported, and the feature is not kept when it is not.
     */
    public void setFeature(String name, boolean value)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException
    {
        if (features == null)
            features = new Hashtable();
        // Stored before the check so the probe parser sees the new value; setting a name again
        // replaces its value.
        features.put(name, value ? Boolean.TRUE : Boolean.FALSE);
        try
        {
            new DfSAXParserImpl(this, features);
        }
        catch (SAXNotSupportedException exception)
        {
            // Unsupported and unrecognized features are rethrown as they are, and any other SAX
            // error becomes a ParserConfigurationException; all three remove the entry first.
            features.remove(name);
            throw exception;
        }
        catch (SAXNotRecognizedException exception)
        {
            features.remove(name);
            throw exception;
        }
        catch (SAXException exception)
        {
            features.remove(name);
            throw new ParserConfigurationException(exception.getMessage());
        }
    }

    public boolean getFeature(String name)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException
    {
        try
        {
            // A feature absent from the table still answers with the reader's own default.
            return new DfSAXParserImpl(this, features).getXMLReader().getFeature(name);
        }
        catch (SAXNotSupportedException exception)
        {
            throw exception;
        }
        catch (SAXNotRecognizedException exception)
        {
            throw exception;
        }
        catch (SAXException exception)
        {
            throw new ParserConfigurationException(exception.getMessage());
        }
    }
}
