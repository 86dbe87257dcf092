/*
 * Serves a mapping file with one type name swapped for another. The first read of either kind
 * drains the wrapped stream into memory and rewrites the text, and every read after that is served
 * from the rewritten bytes.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A mapping file read with one type name replaced by another wherever it stands as a whole name,
 * so that a mapping written for a type serves a type derived from it. The file is read (UTF-8) on
 * the first read.
 */
public class FilteredTypeInputStream extends InputStream
{
    private final InputStream m_input;
    private final String m_oldTypeName;
    private final String m_newTypeName;
    /**
     * Null until the first read; from then on it holds the whole rewritten content.
     */
    private InputStream m_filtered;

    public FilteredTypeInputStream(InputStream pInput, String pOldTypeName, String pNewTypeName)
    {
        m_input = pInput;
        m_oldTypeName = pOldTypeName;
        m_newTypeName = pNewTypeName;
    }

    private InputStream getFiltered() throws IOException
    {
        if (m_filtered == null)
        {
            ByteArrayOutputStream aContent = new ByteArrayOutputStream();
            byte[] aBuffer = new byte[8192];
            for (int aCount = m_input.read(aBuffer); aCount != -1; aCount = m_input.read(aBuffer))
                aContent.write(aBuffer, 0, aCount);
            String aText = new String(aContent.toByteArray(), StandardCharsets.UTF_8);
            // Word boundaries protect longer names: with old name dm_document, the text
            // dm_document_ext stays as it is because the underscore is a word character. Both
            // names are quoted so their characters are taken literally.
            aText = aText.replaceAll("\\b" + Pattern.quote(m_oldTypeName) + "\\b", Matcher.quoteReplacement(m_newTypeName));
            m_filtered = new ByteArrayInputStream(aText.getBytes(StandardCharsets.UTF_8));
        }
        return m_filtered;
    }

    @Override
    public int read() throws IOException
    {
        return getFiltered().read();
    }

    @Override
    public int read(byte[] pBuffer, int pOffset, int pLength) throws IOException
    {
        return getFiltered().read(pBuffer, pOffset, pLength);
    }

    @Override
    public void close() throws IOException
    {
        // Closes only the wrapped stream; the in-memory copy needs no closing.
        m_input.close();
    }
}
