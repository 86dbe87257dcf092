package com.seldevia.xml.jaxp;

import org.apache.xerces.parsers.DOMParser;

import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class DfDocumentBuilderFactoryImpl extends DfDocumentBuilderFactory
{
	public DfDocumentBuilderFactoryImpl()
	{
	}


	/**
	 * Produce a new DocumentBuilder object from this factory which will
	 * exhibit the properties specified by the attributes currently set on
	 * this factory.
	 *
	 * @return Newly created DocumentBuilder, never returns null.
	 * @exception ParserConfigurationException If a DocumentBuilder cannot be
	 *            created which satisifies the requested properties.
	 */

	@Override
	public DocumentBuilder newDocumentBuilder()
		throws ParserConfigurationException
	{
		try
		{
			return new DfDocumentBuilderImpl(this, attributes);
		}
		catch (SAXException exception)
		{
			// Only the message is passed on, not the SAXException itself.
			throw new ParserConfigurationException(exception.getMessage());
		}
	}


	/**
	 * Sets the specified attribute on the factory. A null value removes the
	 * attribute. A new value is checked by creating a DocumentBuilder with
	 * the updated attributes; if that fails the attribute is removed again.
	 *
	 * @param name Name of the attribute to set
	 * @param value Value for the attribute.
	 * @exception IllegalArgumentException If a DocumentBuilder could not be
	 *            created with the attribute set.
	 */

	@Override
	public void setAttribute(String name, Object value)
		throws IllegalArgumentException
	{
		if (value == null)
		{
			if (attributes != null)
				attributes.remove( name );
		}
		else
		{
			if (attributes == null)
				attributes = new Hashtable();
			attributes.put(name, value);
			try
			{
				// This builder exists only to check that the parser accepts the new attribute set
				// and is then discarded.
				new DfDocumentBuilderImpl(this, attributes);
			}
			catch (Exception exception)
			{
				// Undoes the put, so the rejected name is left unset.
				attributes.remove( name );
				throw new IllegalArgumentException(exception.getMessage());
			}
		}
	}


	/**
	 * Returns the value of an attribute set on the factory. If none is set,
	 * the value is looked up as a property, then as a feature, of the
	 * underlying DOM parser.
	 *
	 * @param name Name of attribute to retrieve
	 * @return Value set on the attribute.
	 * @exception IllegalArgumentException Thrown if the underlying parser
	 *            cannot supply the value of the specified property.
	 */

	@Override
	public Object getAttribute(String name)
		throws IllegalArgumentException
	{
		Object resolved;
		DOMParser domParser;

		if (attributes != null)
		{
			resolved = attributes.get( name );
			// A value set on the factory takes precedence over the parser's own value.
			if (resolved != null)
				return resolved;
		}
		domParser = null;
		try
		{
			domParser = (new DfDocumentBuilderImpl(this, attributes)).getDOMParser();
			return domParser.getProperty(name);
		}
		catch (SAXException exception)
		{
			// A SAXException here means the name is not a parser property, so it is tried again as
			// a feature. If both fail, the message reported is the property error.
			try
			{
				boolean value = domParser.getFeature( name );
				return value ? Boolean.TRUE : Boolean.FALSE;
			}
			catch (SAXException featureException)
			{
				throw new IllegalArgumentException(exception.getMessage());
			}
		}
	}


	/**
	 * This factory supports no features.
	 *
	 * @param name Name of feature.
	 * @exception ParserConfigurationException Always thrown.
	 */

	@Override
	public boolean getFeature(String name)
		throws ParserConfigurationException
	{
		// No specific features are supported.
		throw new ParserConfigurationException("feature not supported");
	}


	/**
	 * @exception ParserConfigurationException Always thrown, as this factory
	 *            supports no features.
	 * @see #getFeature
	 */

	@Override
	public void setFeature(String name, boolean value)
		throws ParserConfigurationException
	{
		// No specific features are supported.
		throw new ParserConfigurationException("feature not supported");
	}
	/**
	 * This is null until the first non-null attribute is set. It never holds null values, because
	 * a null value removes the entry.
	 */
	private Hashtable attributes;
}
