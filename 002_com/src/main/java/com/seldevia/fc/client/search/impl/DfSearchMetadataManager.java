/*
 * Answers search-metadata questions (which object types are available, the assistant for one type,
 * and MIME/docbase format conversion) against a single metadata docbase. getMetadataDocbase picks
 * the first selected docbase source, or else the configured default, and caches the result.
 * Adding, removing or clearing selected sources resets that cache. Type data comes from the map
 * that DfTypeAssistantCache.access() returns for that docbase, the session manager's language and
 * the full-text flag, with a retry in "en". Each cached entry is wrapped in a new
 * DfSearchTypeAssistant before it is returned, and the format methods borrow a session on the
 * metadata docbase for the duration of one call.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.IDfSearchTypeAssistant;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DfSearchMetadataManager extends DfSearchSourceContainer implements IDfSearchMetadataManager
{
    /**
     * Set by the constructor and returned by getDefaultTypeName; no setter here changes it.
     */
    private static final String DEFAULT_TYPE_NAME = "dm_document";

    private static final String DEFAULT_LOCALE = "en";

    private static final String FALLBACK_LOCALE = "en";

    private IDfSessionManager   m_sessionMgr;

    private IDfSearchSourceMap  m_searchSourceMap;

    /**
     * May be null; that only matters when no selected source is a docbase, because
     * getDefaultMetadataDocbase then throws.
     */
    private String              m_defaultMetadataDocbase;

    private String              m_defaultTypeName;

    /**
     * Starts true and is passed to every type-map lookup, so changing it changes which map
     * getTypeAssistantMap asks the cache for.
     */
    private boolean             m_isFullTextCompliant;

    /**
     * Null means not yet computed; getMetadataDocbase fills it and clearMetadataDocbase resets it.
     */
    private String              m_metadataDocbase;

    public DfSearchMetadataManager(IDfSessionManager sessionMgr,
                                   IDfSearchSourceMap searchSourceMap,
                                   String defaultMetadataDocbase)
    {
        super();
        // These checks run only when assertions are enabled; otherwise null arguments are stored
        // as given.
        assert sessionMgr != null;
        assert searchSourceMap != null;
        m_sessionMgr = sessionMgr;
        m_searchSourceMap = searchSourceMap;
        m_defaultMetadataDocbase = defaultMetadataDocbase;
        m_defaultTypeName = DEFAULT_TYPE_NAME;
        m_isFullTextCompliant = true;
        m_metadataDocbase = null;
    }

    public IDfSessionManager getSessionMgr()
    {
        return m_sessionMgr;
    }

    public IDfSearchSourceMap getSourceMap()
    {
        return m_searchSourceMap;
    }

    /**
     * Throws NO_DEFAULT_METADATA_DOCBASE instead of returning null, so callers always get a name
     * or an exception.
     */
    public String getDefaultMetadataDocbase() throws DfException
    {
        if (m_defaultMetadataDocbase == null)
            throw new DfSearchException("NO_DEFAULT_METADATA_DOCBASE");
        return m_defaultMetadataDocbase;
    }

    public boolean isFulltextCompliant()
    {
        return m_isFullTextCompliant;
    }

    public void setFulltextCompliant(boolean isFulltextCompliant)
    {
        m_isFullTextCompliant = isFulltextCompliant;
    }

    public IDfEnumeration getAvailableTypes() throws DfException
    {
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "get available types", null, null);
        Map cachedTypeAssistantMap = getTypeAssistantMap();
        Iterator cachedTypeAssistants = cachedTypeAssistantMap.values().iterator();
        Iterator searchTypeAssistants = toSearchTypeAssistants(cachedTypeAssistants);
        return new DfIteratorWrapper(searchTypeAssistants);
    }

    /**
     * Returns the named type itself, if it is known, followed by every type whose chain of super
     * types reaches superTypeName. For example, with A extending B and B extending C, a call with
     * C yields C, then A and B in the map's iteration order.
     */
    public IDfEnumeration getAvailableTypes(String superTypeName) throws DfException
    {
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "get available types (" + superTypeName + ")", null, null);
        Map cachedTypeAssistantMap = getTypeAssistantMap();
        List cachedTypeAssistants = new ArrayList(cachedTypeAssistantMap.size());
        // If the name is unknown here, only its descendants are returned, which may be none.
        DfCachedTypeAssistant cachedTypeAssistant = (DfCachedTypeAssistant) cachedTypeAssistantMap.get(superTypeName);
        if (cachedTypeAssistant != null)
            cachedTypeAssistants.add(cachedTypeAssistant);
        for (Iterator i = cachedTypeAssistantMap.values().iterator(); i.hasNext();)
        {
            cachedTypeAssistant = (DfCachedTypeAssistant) i.next();
            if (hasSuperType(cachedTypeAssistant, superTypeName, true, cachedTypeAssistantMap))
                cachedTypeAssistants.add(cachedTypeAssistant);
        }
        Iterator searchTypeAssistants = toSearchTypeAssistants(cachedTypeAssistants.iterator());
        return new DfIteratorWrapper(searchTypeAssistants);
    }

    /**
     * Returns null rather than throwing for an unknown type, and builds a fresh wrapper on each
     * call.
     */
    public IDfSearchTypeAssistant getTypeAssistant(String typeName) throws DfException
    {
        DfCachedTypeAssistant cachedTypeAssistant = (DfCachedTypeAssistant) getTypeAssistantMap().get(typeName);
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "get type assistant (" + typeName + ")" +
                            (cachedTypeAssistant != null ? "" : " = null"), null, null);
        return cachedTypeAssistant != null ? ((toSearchTypeAssistant(cachedTypeAssistant))) : null;
    }

    public String getDefaultTypeName()
    {
        return m_defaultTypeName;
    }

    public String convertMimeToDocbaseFormat(String mimeFormat) throws DfException
    {
        IDfSession session = null;
        try
        {
            // The session is bound to the current metadata docbase, so a change of selected
            // sources changes which repository answers.
            session = getSessionMgr().getSession(getMetadataDocbase());
            return DfFormatCache.access().convertMimeToDocbaseFormat(session, mimeFormat);
        }
        finally
        {
            if (session != null)
                getSessionMgr().release(session);
        }
    }

    /**
     * The DOS extensions of a MIME type: the extension of the docbase format that the MIME type
     * converts to, or none when that format has no extension.
     */
    public IDfList getDOSExtensions(String mimeFormat) throws DfException
    {
        // The list holds at most one extension. It stays empty when the MIME type maps to no
        // docbase format, the session has no such format, or the extension is empty.
        IDfList extensions = new DfList();
        IDfSession session = null;
        try
        {
            session = getSessionMgr().getSession(getMetadataDocbase());
            String docbaseFormat = DfFormatCache.access().convertMimeToDocbaseFormat(session, mimeFormat);
            // Guards against a MIME type without a docbase mapping, so no format lookup is made
            // with null.
            IDfFormat format = docbaseFormat == null ? null : session.getFormat(docbaseFormat);
            String extension = format == null ? null : format.getDOSExtension();
            if (extension != null && extension.length() > 0)
                extensions.appendString(extension);
            return extensions;
        }
        finally
        {
            if (session != null)
                getSessionMgr().release(session);
        }
    }

    public String convertDocbaseToMimeFormat(String docbaseFormat) throws DfException
    {
        IDfSession session = null;
        try
        {
            session = getSessionMgr().getSession(getMetadataDocbase());
            return DfFormatCache.access().convertDocbaseToMimeFormat(session, docbaseFormat);
        }
        finally
        {
            getSessionMgr().release(session);
        }
    }

    public void addSelectedSource(String source) throws DfException
    {
        // Each selection change is followed by clearing the cached docbase, so the next
        // getMetadataDocbase call recomputes it from the new selection.
        super.addSelectedSource(source);
        clearMetadataDocbase();
    }

    public void removeSelectedSource(String sourceName) throws DfException
    {
        super.removeSelectedSource(sourceName);
        clearMetadataDocbase();
    }

    public void clearSelectedSources() throws DfException
    {
        super.clearSelectedSources();
        clearMetadataDocbase();
    }

    /**
     * Never returns null: a name that is absent from the source map yields a new DfSearchSource
     * built from the name, with type 0 and null for the remaining arguments.
     */
    protected IDfSearchSource getSource(String sourceName) throws DfException
    {
        IDfSearchSource source = getSourceMap().getSource(sourceName);
        if (source != null)
            return source;
        else
            return new DfSearchSource(0, sourceName, null, null);
    }

    /**
     * Computed lazily and reused until the selection changes. For example, selections [X of
     * another type, Y docbase, Z docbase] give Y.
     */
    public String getMetadataDocbase() throws DfException
    {
        if (m_metadataDocbase == null)
        {
            // The first selected source of type 1 wins, otherwise the default docbase is used
            String metadataDocbase = null;
            IDfEnumeration sources = getSelectedSources();
            do
            {
                if (!sources.hasMoreElements())
                    break;
                IDfSearchSource source = (IDfSearchSource) sources.nextElement();
                if (source.getType() == IDfSearchSource.SRC_TYPE_DOCBASE)
                {
                    metadataDocbase = source.getName();
                    break;
                }
            } while (true);
            // This can throw when there is also no default, and in that case nothing is cached.
            if (metadataDocbase == null)
                metadataDocbase = getDefaultMetadataDocbase();
            m_metadataDocbase = metadataDocbase;
        }
        return m_metadataDocbase;
    }

    private void clearMetadataDocbase()
    {
        m_metadataDocbase = null;
    }

    private Map getTypeAssistantMap() throws DfException
    {
        String metadataDocbase = getMetadataDocbase();
        // The chosen docbase must itself appear in the source map, even when it came from the
        // default; otherwise UNKNOWN_SEARCH_SOURCE is thrown.
        DfSearchSource searchSource = (DfSearchSource) m_searchSourceMap.getSource(metadataDocbase);
        if (searchSource == null)
            throw new DfSearchException("UNKNOWN_SEARCH_SOURCE", metadataDocbase, null, null);
        // The first attempt uses the session language. For example, a session locale of "fr_FR"
        // asks for the "fr" map.
        Map cachedTypeAssistantMap = DfTypeAssistantCache.access().getTypeAssistantMap(metadataDocbase, searchSource, m_sessionMgr, getLocale(), m_isFullTextCompliant);
        if (cachedTypeAssistantMap == null)
        {
            // If no map exists for that language, the lookup is retried in "en". When that also
            // returns null, UNABLE_TO_LOAD_DATA_DICTIONARY is thrown.
            cachedTypeAssistantMap = DfTypeAssistantCache.access().getTypeAssistantMap(metadataDocbase, searchSource, m_sessionMgr, "en", m_isFullTextCompliant);
            if (cachedTypeAssistantMap == null)
                throw new DfSearchException("UNABLE_TO_LOAD_DATA_DICTIONARY", metadataDocbase, "en");
        }
        return cachedTypeAssistantMap;
    }

    private String getLocale()
    {
        String locale = m_sessionMgr.getLocale();
        // A null or empty session locale falls back to "en".
        if (locale == null || locale.length() == 0)
        {
            locale = "en";
        } else
        {
            // Keep only the language part, e.g. "en_US" -> "en"
            int pos = locale.indexOf('_');
            // The condition requires pos > 0, so a locale beginning with '_' is kept whole rather
            // than cut to an empty string.
            if (pos > 0)
                locale = locale.substring(0, pos);
        }
        return locale;
    }

    /**
     * With ascend it walks the super-type chain through the map. For example, with A extending B
     * and B extending C, checking A for C compares B, looks up B, then matches C. The walk stops
     * with false at an empty super name or at a super type missing from the map. Without ascend,
     * only the direct parent is compared.
     */
    private boolean hasSuperType(DfCachedTypeAssistant typeAssistant, String superTypeName, boolean ascend, Map cachedTypeAssistantMap)
    {
        String typeName = typeAssistant.getSuperName();
        if (ascend)
        {
            for (; typeName != null && typeName.length() > 0; typeName = typeAssistant.getSuperName())
            {
                if (typeName.equals(superTypeName))
                    return true;
                typeAssistant = (DfCachedTypeAssistant) cachedTypeAssistantMap.get(typeName);
                if (typeAssistant == null)
                    break;
            }

            return false;
        } else
        {
            return typeName != null && typeName.equals(superTypeName);
        }
    }

    private Iterator toSearchTypeAssistants(Iterator cachedTypeAssistants)
    {
        // The 100 is only an initial capacity; the list grows to hold every entry the iterator
        // yields.
        Collection searchTypeAssistants = new ArrayList(100);
        while (cachedTypeAssistants.hasNext())
        {
            DfCachedTypeAssistant cachedTypeAssistant = (DfCachedTypeAssistant) cachedTypeAssistants.next();
            searchTypeAssistants.add(toSearchTypeAssistant(cachedTypeAssistant));
        }

        return searchTypeAssistants.iterator();
    }

    private IDfSearchTypeAssistant toSearchTypeAssistant(DfCachedTypeAssistant cachedTypeAssistant)
    {
        // A new wrapper is built on every call and shares this manager's session manager.
        return new DfSearchTypeAssistant(cachedTypeAssistant, m_sessionMgr);
    }
}
