package com.seldevia.xml.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
** class DfOutboundEntityResolver is used by the out-bound pipeline.
** It resolves entities encountered from a single document.
*/
public class DfOutboundEntityResolver extends DfEntityResolver
{
    /**
    ** used to store the internal entity declarations
    */
    protected Hashtable m_internalDeclHash;
    
    /**
    ** encoding information of the input
    */
    protected DfEncodingInfo  m_encodingInfo;

    /**
    ** the public constructor
    */
    public DfOutboundEntityResolver(String parentFilePath, String downloadedAppDirPath,  
            DfContextStack contextStack)
    {
        super(parentFilePath, downloadedAppDirPath);

        m_internalDeclHash  = null;
        m_encodingInfo      = null;
        m_contextStack = contextStack;
    }

    /*
     * the public constructor
     * @param contextStack
     */
	public DfOutboundEntityResolver(String parentFilePath, String downloadedAppDirPath,  
			DfContextStack contextStack, DfEncodingInfo encodingInfo) {
	        super(parentFilePath, downloadedAppDirPath);
	        m_internalDeclHash  = null;
	        m_encodingInfo      = null;
	        m_contextStack = contextStack;
	        m_contextStack = contextStack;
		    m_encodingInfo = encodingInfo;
	}

    /**
     * Replaces any earlier table; only readers created after this call receive it, and null is
     * passed on when it was never set.
     */
    public void setInternalEntitiesTable( Hashtable entities )
    {
        m_internalDeclHash = entities;
    }

    
    /**
    **resolve the specified entity and return the resulting InputSource
    **@param publicId the public Identifier of the entity
    **@param systemId the system Identifier of the entity
    **@return the InputSource resulting from the resolution of the specified entity
    **/
    @Override
    public InputSource resolveEntity(String publicId, String systemId)
        throws SAXException, IOException
    {
        InputSource newSource = null;
        
        // DRL system ids are read through the context stack's access object instead of the file
        // system; null content leaves newSource null.
        if (isDRL(systemId))
        {
            try {
                String entityContent = m_contextStack.m_access.getEntityContent(systemId);
                if( entityContent != null ) {
                    StringReader sr = new StringReader(entityContent);
                    newSource = new InputSource(new DfXMLReader(sr, m_internalDeclHash));
                }
            } catch (Exception e) {
                // Any failure is wrapped so the parser only ever sees a SAXException.
                throw new SAXException(e);
            }
        }
        else
        {
            systemId = normalizeSystemId(systemId);
            // The application directory is tried before the parent document's directory, and the
            // first file found wins.
            File f = resolveEntityUsingAppDirPath(systemId);
            if(f == null)
                f = resolveEntityUsingParentDirPath(systemId);

            if(f != null)
            {
                try
                {
                    Reader reader = new DfXMLReader(f.getAbsolutePath(), m_internalDeclHash);
                    recordExternalEntity(f, reader);
                    newSource = new InputSource(reader);

                }
                catch(DfXMLDeclException e)
                {
                    throw new SAXException(e);
                }
                catch(FileNotFoundException e)
                {
                    throw new SAXException(e);
                }
            }
        }

        // An unresolved entity yields an empty source rather than null, so parsing continues
        // without its content.
        if(newSource == null)
        {
            newSource = getEmptyInputSource();
        }

        return newSource;
    }
}
