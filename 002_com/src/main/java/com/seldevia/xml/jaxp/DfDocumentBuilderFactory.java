package com.seldevia.xml.jaxp;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;

public abstract class DfDocumentBuilderFactory extends DocumentBuilderFactory
{
	protected DfDocumentBuilderFactory()
	{
	}


	/**
	 * Create a new instance of the DocumentBuilderFactory, falling back to
	 * DfDocumentBuilderFactoryImpl when no other factory is configured.
	 */

	public static DocumentBuilderFactory newInstance()
		throws FactoryConfigurationError
	{
		try
		{
			// The first name is the key used to look up a configured factory. The second is the
			// class used when none is found.
			return (DocumentBuilderFactory)DfFactoryFinder.find("com.seldevia.xml.jaxp.DfDocumentBuilderFactory", "com.seldevia.xml.jaxp.DfDocumentBuilderFactoryImpl");
		}
		catch (DfFactoryFinder.ConfigurationError exception)
		{
			// Rethrows the finder's error as the JAXP error type, keeping its underlying exception
			// and message.
			throw new FactoryConfigurationError(exception.getException(), exception.getMessage());
		}
	}
}
