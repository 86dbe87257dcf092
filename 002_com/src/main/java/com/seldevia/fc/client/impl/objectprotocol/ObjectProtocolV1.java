/*
 * Reuses the text form of ObjectProtocolV0 and changes only the date format used for times. When
 * the server is time zone aware, times go through a per-thread copy of the parent's format set to
 * UTC; otherwise the parent's format is used as it stands.
 */
package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * The wire form of serialization version 2. It is the form of ObjectProtocolV0, except that a
 * server that is time zone aware exchanges times in UTC rather than in the server's local time.
 */
public class ObjectProtocolV1 extends ObjectProtocolV0
{
    public ObjectProtocolV1(IDocbaseConnection connection, LiteTypeManager typeManager)
    {
        // The short form assumes serialization version 2 and a time zone aware server.
        this(connection, typeManager, SERIALIZATION_VERSION, true);
    }

    public ObjectProtocolV1(IDocbaseConnection connection, LiteTypeManager typeManager, int serializationVersion,
                            boolean timeZoneAware)
    {
        super(connection, typeManager);
        m_serializationVersion = serializationVersion;
        m_timeZoneAware = timeZoneAware;
    }

    /**
     * The repository pattern, in UTC when the server is time zone aware.
     */
    protected SimpleDateFormat getDateFormat()
    {
        // Without time zone awareness nothing is copied and the parent's format is used as it
        // stands.
        if (!m_timeZoneAware)
            return super.getDateFormat();
        // SimpleDateFormat is not thread-safe, so each thread keeps its own copy. The cache is
        // static, so all time zone aware instances on one thread share the first copy made there.
        SimpleDateFormat dateFormat = s_utcDateFormat.get();
        if (dateFormat == null)
        {
            // Cloned before the zone is set, so the parent's format keeps its own time zone.
            dateFormat = (SimpleDateFormat) super.getDateFormat().clone();
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            s_utcDateFormat.set(dateFormat);
        }
        return dateFormat;
    }

    public String toString()
    {
        // Shows both settings, so logs tell which variant of the protocol is in use.
        return "ObjectProtocolV1{serializationVersion=" + m_serializationVersion + ", timeZoneAware=" + m_timeZoneAware + "}";
    }

    /**
     * The serialization version this protocol is chosen for.
     */
    static final int SERIALIZATION_VERSION = 2;

    private final int m_serializationVersion;
    private final boolean m_timeZoneAware;

    private static final ThreadLocal<SimpleDateFormat> s_utcDateFormat = new ThreadLocal<SimpleDateFormat>();
}
