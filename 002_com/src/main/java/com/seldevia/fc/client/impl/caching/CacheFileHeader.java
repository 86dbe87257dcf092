/*
 * Identifies the owner and format of a cache file, so a reader can reject files that belong to
 * another docbase, user or format. The writer builds a header from a session, and the reader
 * deserializes one with readExternal and compares it with the header it expects. The valid flag is
 * never written to the file; it is recomputed while building or reading.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The header written at the start of a cache file. A file is used only when its header equals the
 * one the reader expects: the same header text and format version, the same repository and, for a
 * user-specific cache, the same user. A header that could not be built or read is invalid.
 */
public class CacheFileHeader implements Externalizable
{
    /**
     * Externalizable needs a public no-arg constructor, which readExternal then fills.
     */
    public CacheFileHeader()
    {
        // Starts valid. readExternal clears the flag when the header text or docbase id is
        // missing.
        m_valid = true;
    }

    public CacheFileHeader(String header, int formatVersion, boolean userSpecific, ISession session)
    {
        m_header = header;
        m_formatVersion = formatVersion;
        m_valid = true;
        try
        {
            m_docbaseId = session.getDocbaseId();
            // A shared cache keeps a null user, so its header matches only another header with a
            // null user.
            m_userName = userSpecific ? session.getLoginUserName() : null;
        }
        catch (DfException e)
        {
            DfLogger.warn(this, "DFC_CACHE_QUERY_GENERIC_ERROR", null, e);
            // When the session fails, the header is only logged and marked invalid instead of
            // throwing, and equals then rejects it against any other header.
            m_valid = false;
        }
    }

    public boolean isValid()
    {
        return m_valid;
    }

    public void invalidate()
    {
        m_valid = false;
    }

    public boolean equals(Object rhs)
    {
        if (rhs == this)
            return true;
        if (!(rhs instanceof CacheFileHeader))
            return false;
        CacheFileHeader that = (CacheFileHeader) rhs;
        // Both headers must be valid. The identity check above runs first, so an invalid header
        // still equals itself.
        return m_valid && that.m_valid
            && m_formatVersion == that.m_formatVersion
            && equal(m_header, that.m_header)
            && equal(m_docbaseId, that.m_docbaseId)
            && equal(m_userName, that.m_userName);
    }

    private static boolean equal(String a, String b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }

    public int hashCode()
    {
        int result = 17;
        // Uses the same fields as equals, without the valid flag. Equal headers are always both
        // valid and hash the same.
        result = 37 * result + m_formatVersion;
        result = 37 * result + (m_header != null ? m_header.hashCode() : 0);
        result = 37 * result + (m_docbaseId != null ? m_docbaseId.hashCode() : 0);
        result = 37 * result + (m_userName != null ? m_userName.hashCode() : 0);
        return result;
    }

    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
    {
        // Fields are read in the same order writeExternal writes them, and the two orders must be
        // changed together.
        m_header = DfUtil.readExternalString(input);
        m_formatVersion = input.readInt();
        m_docbaseId = DfUtil.readExternalString(input);
        m_userName = DfUtil.readExternalString(input);
        // A null user is normal for a shared cache, so only the header text and docbase id are
        // required.
        if (m_header == null || m_docbaseId == null)
            invalidate();
    }

    /**
     * The valid flag is not written, so writing an invalid header still produces a file that reads
     * back as valid if its fields are present.
     */
    public void writeExternal(ObjectOutput output) throws IOException
    {
        DfUtil.writeExternalString(m_header, output);
        output.writeInt(m_formatVersion);
        DfUtil.writeExternalString(m_docbaseId, output);
        DfUtil.writeExternalString(m_userName, output);
    }

    private String m_header;
    private int m_formatVersion;
    private String m_docbaseId;
    private String m_userName;
    private boolean m_valid;

    private static final long serialVersionUID = 1L;
}
