/*
 * Pairs a mapping's open content with a label of its origin, either a docbase and module name or a
 * file path; toString returns that label so messages can name the mapping.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import java.io.InputStream;

/**
 * One mapping file to parse: its content and where it comes from (for messages).
 */
public class MappingStream
{
    private final String m_location;
    private final InputStream m_inputStream;

    public MappingStream(String pLocation, InputStream pInputStream)
    {
        m_location = pLocation;
        m_inputStream = pInputStream;
    }

    public String getLocation()
    {
        return m_location;
    }

    public InputStream getInputStream()
    {
        return m_inputStream;
    }

    @Override
    public String toString()
    {
        return m_location;
    }
}
