/*
 * Keeps a cache of fetched type definitions for each docbase, in one shared instance per docbase
 * name regardless of case. Callers report the server's type cache stamp through
 * updateFromServerInfo, and a change of stamp empties both caches. Types are fetched through the
 * caller's connection and stored together with their supertypes. Extended types are built by
 * copying a base type and adding prefixed aspect attributes, then stored under a key made of the
 * type and aspect names.
 */
package com.seldevia.fc.client.impl.connection;

import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.ServerInfo;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The type definitions of one docbase that this client has fetched, shared by all connections to
 * the docbase. The cache is valid for one type cache stamp of the server; a session start that
 * reports another stamp empties it.
 * <p>
 * An extended type is a type with the attributes of aspects added, each named
 * {@code aspect.attribute}; the aspect names given are the names of the aspects' attribute types.
 */
public final class LiteTypeManager
{
    /**
     * Holds one manager per lowercased docbase name. Nothing shown ever removes an entry.
     */
    private static final Map<String, LiteTypeManager> s_instances = new HashMap<String, LiteTypeManager>();

    private final Map<String, ILiteType> m_types = new HashMap<String, ILiteType>();

    private final Map<String, ILiteType> m_extendedTypes = new HashMap<String, ILiteType>();

    /**
     * Starts at 0, so the first server stamp that is not 0 clears the caches, which are still
     * empty at that point.
     */
    private int m_cacheVStamp;

    public static LiteTypeManager getInstance(String docbaseName)
    {
        // Lowercasing with Locale.ROOT makes "Repo1" and "REPO1" share one manager. A null name
        // throws NullPointerException.
        String key = docbaseName.toLowerCase(Locale.ROOT);
        synchronized (s_instances)
        {
            LiteTypeManager manager = s_instances.get(key);
            if (manager == null)
            {
                manager = new LiteTypeManager();
                s_instances.put(key, manager);
            }
            return manager;
        }
    }

    private LiteTypeManager()
    {
    }

    /**
     * The stamp of the server's type definitions that the cached types belong to.
     */
    public synchronized int getCacheVStamp()
    {
        return m_cacheVStamp;
    }

    /**
     * Takes the server's type cache stamp; when it differs from the cache's, the cached types are
     * out of date and dropped.
     */
    public synchronized void updateFromServerInfo(ServerInfo serverInfo)
    {
        int cacheVStamp = serverInfo.getTypeCacheVStamp();
        // Only a change of stamp clears the caches. Reporting the same stamp again keeps them.
        if (cacheVStamp != m_cacheVStamp)
        {
            m_types.clear();
            m_extendedTypes.clear();
            m_cacheVStamp = cacheVStamp;
        }
    }

    /**
     * Drops the type and the cached types below it, and the extended types built on any of them,
     * so that they are fetched again (after an ALTER TYPE, for example).
     */
    public synchronized void flush(String typeName)
    {
        String name = typeName.toLowerCase(Locale.ROOT);
        for (Iterator<ILiteType> it = m_types.values().iterator(); it.hasNext();)
        {
            ILiteType type = it.next();
            // The match is decided by each cached type's isTypeOf.
            if (type.isTypeOf(name))
            {
                it.remove();
            }
        }
        for (Iterator<Map.Entry<String, ILiteType>> it = m_extendedTypes.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry<String, ILiteType> entry = it.next();
            // The second test looks for the name among the aspect names in the key. For example,
            // the key "dm_document my_aspect" becomes "dm_document my_aspect ", which contains "
            // my_aspect ", so flushing my_aspect removes that extended type. The first name in the
            // key has no leading space and is covered by isTypeOf.
            if (entry.getValue().isTypeOf(name) || (entry.getKey() + " ").contains(" " + name + " "))
            {
                it.remove();
            }
        }
    }

    public synchronized Collection<ILiteType> getCachedTypes()
    {
        // Returns a copy, so callers can iterate it while the cache changes.
        return new ArrayList<ILiteType>(m_types.values());
    }

    /**
     * The cached type, or the one fetched from the server through the connection.
     */
    public ILiteType getType(String typeName, IDocbaseConnection connection) throws DfException
    {
        String key = typeName.toLowerCase(Locale.ROOT);
        // The lookup holds the lock, but the server fetch below does not. Two threads can
        // therefore fetch the same type at once, and the one that stores last wins.
        synchronized (this)
        {
            ILiteType type = m_types.get(key);
            if (type != null)
            {
                return type;
            }
        }
        ILiteType type = connection.fetchType(typeName, true);
        synchronized (this)
        {
            // The fetched type and each of its supertypes are cached under their own lowercased
            // names, so later lookups of a supertype find it without going to the server.
            for (ILiteType t = type; t != null; t = t.getSuperType())
            {
                m_types.put(t.getName().toLowerCase(Locale.ROOT), t);
            }
        }
        return type;
    }

    /**
     * The type extended with the aspects, built from fetched types when not known yet. An aspect
     * without attributes has an empty attribute type name and adds nothing.
     */
    public ILiteType getType(String typeName, List<String> aspectNames, IDocbaseConnection connection)
            throws DfException
    {
        if (aspectNames != null)
        {
            // The list is copied before filtering, so the caller's list is left unchanged. For
            // example, ["", "a1"] becomes ["a1"].
            aspectNames = new ArrayList<String>(aspectNames);
            aspectNames.removeIf(name -> name == null || name.isEmpty());
        }
        // When no aspects are left after filtering, the result is the plain type, not an extended
        // one.
        if (aspectNames == null || aspectNames.isEmpty())
        {
            return getType(typeName, connection);
        }
        ILiteType extendedType = getExtendedType(typeName, aspectNames);
        if (extendedType != null)
        {
            return extendedType;
        }
        // The cached base type is cloned so that adding attributes does not change the shared
        // cached instance. The clone is made writable for addAttr.
        extendedType = (ILiteType) getType(typeName, connection).clone();
        extendedType.setReadOnly(false);
        for (String aspectName : aspectNames)
        {
            ILiteType aspectType = getType(aspectName, connection);
            // The prefix is the aspect name reported by the type when it has one, and otherwise
            // the name the caller passed.
            String prefix = (aspectType.getAspectName() != null) ? aspectType.getAspectName() : aspectName;
            ILiteType ownAttributes = aspectType.getUnextendedType();
            // Only the attributes of getUnextendedType are copied.
            for (int i = 0; i < ownAttributes.getAttrCount(); i++)
            {
                Attribute attribute = ownAttributes.getAttr(i);
                // The copied attribute keeps the repeating flag, data type and length, and is
                // renamed to prefix.attribute.
                Attribute aspectAttribute = new Attribute(prefix + "." + attribute.getName(), attribute.isRepeating(),
                                                          attribute.getDataType(), attribute.getLength());
                aspectAttribute.setAspectAttr(true);
                extendedType.addAttr(aspectAttribute);
            }
        }
        // The type is made read-only before it is cached and shared with other callers.
        extendedType.setReadOnly(true);
        synchronized (this)
        {
            // The key keeps the caller's aspect order, so the same aspects in another order are
            // built and cached separately.
            m_extendedTypes.put(extendedTypeKey(typeName, aspectNames), extendedType);
        }
        return extendedType;
    }

    /**
     * The extended type if it is cached; null otherwise.
     */
    public synchronized ILiteType getExtendedType(String typeName, List<String> aspectNames)
    {
        if (aspectNames == null || aspectNames.isEmpty())
        {
            // With no aspects, the method looks in the plain type cache instead.
            return m_types.get(typeName.toLowerCase(Locale.ROOT));
        }
        return m_extendedTypes.get(extendedTypeKey(typeName, aspectNames));
    }

    private static String extendedTypeKey(String typeName, List<String> aspectNames)
    {
        // For example, "DM_Document" with ["Asp1", "asp2"] gives the key "dm_document asp1 asp2".
        StringBuilder key = new StringBuilder(typeName.toLowerCase(Locale.ROOT));
        for (String aspectName : aspectNames)
        {
            key.append(' ').append(aspectName.toLowerCase(Locale.ROOT));
        }
        return key.toString();
    }
}
