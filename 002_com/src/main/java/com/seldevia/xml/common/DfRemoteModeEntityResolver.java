/*
 * Resolves external entities during an XML parse by mapping each system id to a local file through
 * a DfRemoteModeFileMapping. The file is then opened with either a DfXMLReader or a
 * DfXMLObjectFactory reader, chosen by the inherited m_useDfXMLReader flag, and recorded through
 * recordExternalEntity.
 */
package com.seldevia.xml.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.util.Hashtable;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DfRemoteModeEntityResolver extends DfInboundEntityResolver
{
	/**
	 * Used for every entity that isDRL rejects, and dereferenced without a null check.
	 */
	private DfRemoteModeFileMapping	m_fileMapping;

	public DfRemoteModeEntityResolver( String p_parentFilePath, String p_downloadedAppDirPath,
										DfRemoteModeFileMapping p_fileMapping )
	{
		super( p_parentFilePath, p_downloadedAppDirPath );
		m_fileMapping	= null;
		m_fileMapping	= p_fileMapping;
	}

	public DfRemoteModeEntityResolver( String p_parentFilePath, String p_downloadedAppDirPath,
										DfRemoteModeFileMapping p_fileMapping, Hashtable p_internalEntityDecls )
	{
		super( p_parentFilePath, p_downloadedAppDirPath, p_internalEntityDecls );
		m_fileMapping	= null;
		m_fileMapping	= p_fileMapping;
	}

	/**
	 * Resolves external entities through the paths held in m_fileMapping.
	 */
	@Override
	public InputSource resolveEntity( String p_publicId, String p_systemId ) throws SAXException, IOException
	{
		Reader 			xmlReader = null;
		InputSource		source = null;

		if ( isDRL( p_systemId ) )
		{
			source = getEmptyInputSource();
		}
		else
		{
			try
			{
				//target path may be null when no mapped or downloaded file is found
				String targetPath = m_fileMapping.getTargetPath( p_systemId, m_parentFilePath, m_downloadedAppDirPath );
				// A null target leaves source null, which under the SAX EntityResolver contract
				// tells the parser to open the system id itself.
				if (targetPath != null)
				{
					if ( m_useDfXMLReader )
					{
						xmlReader = new DfXMLReader( targetPath, m_internalEntityDecls );
					}
					else
					{
						xmlReader = DfXMLObjectFactory.getReader( targetPath );
					}

					recordExternalEntity( new File( targetPath ), xmlReader );
					source = new InputSource( xmlReader );
				}
			}
			catch( DfXMLDeclException dex )
			{
				// Both failures are wrapped so they surface as SAXException; any other IOException
				// propagates unchanged.
				throw new SAXException( dex );
			}
			catch( FileNotFoundException ex )
			{
				throw new SAXException( ex );
			}
		}

		return source;
	}
}
