/*
 * Wraps the session-start reply data and the server option array, and answers typed questions
 * about them. Each getter falls back to a fixed default when its attribute or option is absent.
 * The method map is built once in the constructor, while the other getters read the reply on each
 * call.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What a server tells about itself when a session starts: the reply to the entry-point call, and
 * the option array of the session-start reply.
 * <p>
 * Attributes read from the reply, each optional: r_security_mode, r_mac_protocol, nfs_enabled
 * (boolean), type_cache_vstamp (int), and the parallel repeating attributes method_name and
 * method_number, which number the server methods that apply calls name. Slot 7 of the options is
 * the serialization version (2 means the V1 object protocol).
 */
public final class ServerInfo
{
    public ServerInfo(ITypedData data, int[] serverOptions)
    {
        m_data = data;
        // The options are copied and a null array becomes empty, so later changes to the caller's
        // array have no effect, and with no options getSerializationVersion returns 0.
        m_serverOptions = (serverOptions != null) ? serverOptions.clone() : new int[0];
        Map<String, Integer> methodMap = new HashMap<String, Integer>();
        if (data.hasAttr(METHOD_NAME) && data.hasAttr(METHOD_NUMBER))
        {
            // Names and numbers are paired by index only up to the shorter count, so with five
            // names and four numbers the fifth name is skipped. A repeated name keeps the number
            // of its last occurrence.
            int count = Math.min(data.getValueCount(METHOD_NAME), data.getValueCount(METHOD_NUMBER));
            for (int i = 0; i < count; i++)
            {
                methodMap.put(data.getRepeatingString(METHOD_NAME, i), Integer.valueOf(data.getRepeatingInt(METHOD_NUMBER, i)));
            }
        }
        // The map is wrapped read-only, so callers cannot alter it.
        m_methodMap = Collections.unmodifiableMap(methodMap);
    }

    /**
     * Server method numbers by name.
     */
    public Map<String, Integer> getMethodMap()
    {
        return m_methodMap;
    }

    /**
     * The object protocol of the session: 1 for ObjectProtocolV1, 0 for ObjectProtocolV0.
     */
    public int getSerializationVersion()
    {
        // Only the value 2 in slot 7 selects 1; an array shorter than eight, or any other value in
        // slot 7, gives 0.
        return (m_serverOptions.length > 7 && m_serverOptions[7] == 2) ? 1 : 0;
    }

    public String getSecurityMode()
    {
        // An absent attribute gives an empty string, not null.
        return m_data.hasAttr("r_security_mode") ? m_data.getString("r_security_mode") : "";
    }

    public String getMacProtocol()
    {
        return m_data.hasAttr("r_mac_protocol") ? m_data.getString("r_mac_protocol") : "";
    }

    public boolean getNfsEnabled()
    {
        return m_data.hasAttr("nfs_enabled") && m_data.getBoolean("nfs_enabled");
    }

    /**
     * The stamp of the server's type definitions; it changes whenever a type changes.
     */
    public int getTypeCacheVStamp()
    {
        return m_data.hasAttr(TYPE_CACHE_VSTAMP) ? m_data.getInt(TYPE_CACHE_VSTAMP) : 0;
    }

    private static final String METHOD_NAME = "method_name";
    private static final String METHOD_NUMBER = "method_number";
    private static final String TYPE_CACHE_VSTAMP = "type_cache_vstamp";

    private final ITypedData m_data;
    private final int[] m_serverOptions;
    private final Map<String, Integer> m_methodMap;
}
