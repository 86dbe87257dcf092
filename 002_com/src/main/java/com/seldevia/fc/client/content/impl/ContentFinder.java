/*
 * Keeps two maps for one SysObject: m_registered maps a format, page and page-modifier key to the
 * content for that link, and m_known maps every content id registered or examined to its object.
 * Lookups try m_registered first and fall back to a DQL query over dmr_content by parent id.
 * Content found that way is registered, so the next lookup for the same page skips the server.
 * getAllContent merges the query results with both maps, while getAllChangedContent draws only on
 * m_known, so content unlinked from a page is still reported if it has unsaved changes.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Finds the content objects of one SysObject by format, page and page modifier. Content that the
 * object's content manager created, changed or looked up is registered here under each of its
 * links to the object, and is found first; other content is read from the docbase.
 */
class ContentFinder
{
    private final ISysObject m_object;
    /**
     * Insertion-ordered; a later registration for the same key replaces the earlier content.
     */
    private final Map<String, IContent> m_registered = new LinkedHashMap<String, IContent>();
    /** Every content registered once, by id, so that one unlinked since stands in for its docbase copy. */
    private final Map<IDfId, IContent> m_known = new LinkedHashMap<IDfId, IContent>();

    ContentFinder(ISysObject object)
    {
        m_object = object;
    }

    private static String normalizePageModifier(String pageModifier)
    {
        // Null, empty and blank modifiers all become one space, so they address the same link.
        return (pageModifier == null || pageModifier.trim().length() == 0) ? " " : pageModifier;
    }

    private static String key(String format, int page, String pageModifier)
    {
        // Example: ("pdf", 0, null) and ("pdf", 0, "  ") both give "pdf|0| ", while ("pdf", 0,
        // "a") gives "pdf|0|a".
        return format + '|' + page + '|' + normalizePageModifier(pageModifier);
    }

    /**
     * Registers the content under every link it has to the object, replacing what was registered
     * for those pages.
     */
    void registerContent(IContent content) throws DfException
    {
        String format = content.getFormat().getName();
        IDfId objectId = m_object.getObjectId();
        // Recorded by id even when no link matches, so its changes are still reported.
        m_known.put(content.getObjectId(), content);
        for (int ix = 0; ix < content.getParentCount(); ix++) {
            // A content linked to the object on two pages is put under both keys.
            if (objectId.equals(content.getParentId(ix))) {
                m_registered.put(key(format, content.getPage(ix), content.getPageModifier(ix)), content);
            }
        }
    }

    void unRegisterLink(String format, int page, String pageModifier)
    {
        // The content stays in m_known, so getAllChangedContent still counts it.
        m_registered.remove(key(format, page, pageModifier));
    }

    IContent getContentOrNullIfNotCached(IDfId contentId) throws DfException
    {
        // Searches only the registered links, one by one. Content that is only known, or that was
        // unregistered, gives null.
        for (IContent content : m_registered.values()) {
            if (content.getObjectId().equals(contentId)) {
                return content;
            }
        }
        return null;
    }

    /**
     * Every content registered so far that is new or has unsaved changes, each content once.
     */
    Collection<IContent> getAllChangedContent() throws DfException
    {
        Collection<IContent> changed = new LinkedHashSet<IContent>();
        for (IContent content : m_known.values()) {
            if (content.isNew() || content.isDirty()) {
                changed.add(content);
            }
        }
        return changed;
    }

    boolean isContentChanged() throws DfException
    {
        return !getAllChangedContent().isEmpty();
    }

    /**
     * Registered content first, then the docbase; null when neither has content for the page.
     */
    IContent getContentOrNullIfNotFound(String format, int page, String pageModifier) throws DfException
    {
        IContent content = m_registered.get(key(format, page, pageModifier));
        // A new object has nothing stored yet, so the server is not asked.
        if (content == null && !m_object.isNew()) {
            content = findOnServer(m_object.getObjectSession(), format, page, pageModifier, false);
        }
        return content;
    }

    /**
     * Like getContentOrNullIfNotFound, but the docbase is asked only when checkOnServer is set,
     * and missing content is an error. With uncached set, content from the docbase is read past
     * the session's object cache. Content is stored in one format; convert does not change the
     * lookup.
     */
    IContent getContent(String format, int page, String pageModifier, boolean checkOnServer, boolean convert, boolean uncached)
        throws DfException
    {
        IContent content = m_registered.get(key(format, page, pageModifier));
        if (content == null && checkOnServer && !m_object.isNew()) {
            content = findOnServer(m_object.getObjectSession(), format, page, pageModifier, uncached);
        }
        if (content == null) {
            // The message gets the object id, the format and the page, but not the page modifier.
            throw new DfException("DM_SYSOBJECT_E_NO_CONTENT", new Object[] { m_object.getObjectId().getId(), format,
                    Integer.valueOf(page) });
        }
        return content;
    }

    /**
     * Every content linked to the object, registered content in place of its docbase copy.
     */
    Iterator<IContent> getAllContent(IDfSession session) throws DfException
    {
        Map<IDfId, IContent> all = new LinkedHashMap<IDfId, IContent>();
        // The query runs anew on every call. For an id already in m_known, the in-memory object
        // takes the place of the session's copy.
        if (!m_object.isNew()) {
            for (IDfId contentId : queryContentIds(session)) {
                all.put(contentId, m_known.containsKey(contentId) ? m_known.get(contentId) : (IContent) session.getObject(contentId));
            }
        }
        for (IContent content : m_registered.values()) {
            // Putting an id that is already present keeps its place in the map but takes the
            // registered object. Query order therefore holds, and registered content missing from
            // the query comes after the rest.
            all.put(content.getObjectId(), content);
        }
        // Drop docbase copies that no longer link to the object, as after an unlink.
        List<IContent> linked = new ArrayList<IContent>();
        for (IContent content : all.values()) {
            // Registered content passes the same test, so content whose link was removed in memory
            // drops out as well.
            if (content.getParentIndex(m_object.getObjectId()) >= 0) {
                linked.add(content);
            }
        }
        return linked.iterator();
    }

    /**
     * The content linked to the object on the given page or a later one.
     */
    Iterator<IContent> getOnOrAfterPageContent(IDfSession session, int page) throws DfException
    {
        List<IContent> result = new ArrayList<IContent>();
        for (Iterator<IContent> it = getAllContent(session); it.hasNext();) {
            IContent content = it.next();
            // Each call repeats the full getAllContent work, including its query.
            if (content.isParentOnOrAfterPage(m_object.getObjectId(), page)) {
                result.add(content);
            }
        }
        return result.iterator();
    }

    /**
     * The renditions (rendition not 0) of the page in the format; a null page modifier matches
     * every modifier.
     */
    Iterator<IContent> getRenditions(IDfSession session, String format, int page, String pageModifier)
        throws DfException
    {
        List<IContent> result = new ArrayList<IContent>();
        for (Iterator<IContent> it = getAllContent(session); it.hasNext();) {
            IContent content = it.next();
            // Format names are compared exactly, after the rendition test, and a null format
            // matches nothing.
            if (content.getRendition() != 0 && content.getFormat().getName().equals(format)
                    && hasLink(content, page, pageModifier)) {
                result.add(content);
            }
        }
        return result.iterator();
    }

    private boolean hasLink(IContent content, int page, String pageModifier) throws DfException
    {
        IDfId objectId = m_object.getObjectId();
        // Side effect: every content tested here becomes known, so from then on its unsaved
        // changes show in getAllChangedContent.
        m_known.put(content.getObjectId(), content);
        for (int ix = 0; ix < content.getParentCount(); ix++) {
            // A null modifier skips the modifier test. Any other value is normalized on both
            // sides, so null and blank stored modifiers both match " ".
            if (objectId.equals(content.getParentId(ix)) && content.getPage(ix) == page
                    && (pageModifier == null
                        || normalizePageModifier(pageModifier).equals(normalizePageModifier(content.getPageModifier(ix))))) {
                return true;
            }
        }
        return false;
    }

    private IContent findOnServer(ISession session, String format, int page, String pageModifier, boolean uncached)
        throws DfException
    {
        for (IDfId contentId : queryContentIds(session)) {
            // Each candidate is loaded in full before its format is checked, and the first match
            // in query order wins.
            IContent content = (IContent) (uncached ? session.getUncachedObject(contentId, null) : session.getObject(contentId));
            // The modifier is normalized before hasLink, so a null here means a blank modifier,
            // not the match-any of getRenditions.
            if (content.getFormat().getName().equals(format) && hasLink(content, page, normalizePageModifier(pageModifier))) {
                // Registering puts the content under every link it has to the object, so later
                // lookups on its other pages also skip the server.
                registerContent(content);
                return content;
            }
        }
        return null;
    }

    private List<IDfId> queryContentIds(IDfSession session) throws DfException
    {
        List<IDfId> ids = new ArrayList<IDfId>();
        DfQuery query = new DfQuery();
        // The id is the object's own, so it holds only hexadecimal digits.
        query.setDQL("select r_object_id from dmr_content where any parent_id='" + m_object.getObjectId().getId() + "'");
        IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
        try {
            while (collection.next()) {
                ids.add(new DfId(collection.getString("r_object_id")));
            }
        } finally {
            // Closed in finally, so a failure while reading rows still releases the collection.
            collection.close();
        }
        return ids;
    }
}
