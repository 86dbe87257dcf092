/*
 * Keeps two maps keyed by object id: one holds dirty objects directly, the other holds clean
 * objects through SoftReference. onObjectDirtyStatusChange moves an object between the two, and
 * every put path first clears or checks the id, so an id is in at most one map. Lookups check the
 * firm map first and drop cleared references as they meet them. Every non-private method locks the
 * cache.
 */
package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The persistent objects of one session, by object id. A dirty object is held firmly, since its
 * changes exist nowhere else; a clean one is held softly, so the garbage collector may drop it
 * when memory runs short and it is then fetched again. Only objects whose isCached() is true are
 * kept.
 */
class PersistentObjectCache
{
    PersistentObjectCache()
    {
        m_creationTimestamp = System.currentTimeMillis();
    }

    /**
     * When the cache was made; data fetched before then may be out of date.
     */
    long getCreationTimestamp()
    {
        return m_creationTimestamp;
    }

    synchronized IPersistentObject get(IDfId objectId)
    {
        // The dirty map is checked first, so an id found there shadows any entry in the clean map.
        IPersistentObject object = m_dirtyObjects.get(objectId);
        if (object == null)
        {
            SoftReference<IPersistentObject> ref = m_cleanObjects.get(objectId);
            if (ref != null)
            {
                object = ref.get();
                // A reference the collector has cleared is removed on the spot, so the id reads as
                // not cached and the caller fetches the object again.
                if (object == null)
                    m_cleanObjects.remove(objectId);
            }
        }
        return object;
    }

    /**
     * Caches the object unless one with its id is cached already; returns the object that is
     * cached for the id, which callers must use from then on.
     */
    synchronized IPersistentObject testAndPut(IPersistentObject object)
    {
        // An object that is not meant to be cached is returned as is and never stored, so two such
        // objects with one id stay separate.
        if (!object.isCached())
            return object;
        // When two threads put copies of the same object, both get back the copy that won, because
        // the check and the put happen under one lock.
        IPersistentObject cached = get(object.getObjectId());
        if (cached != null)
            return cached;
        put(object);
        return object;
    }

    /**
     * Puts the object in place of whatever is cached for its id.
     */
    synchronized void replace(IPersistentObject object)
    {
        // Removing from both maps first keeps an old dirty copy from hiding a clean replacement,
        // since get looks at dirty objects first.
        remove(object.getObjectId());
        put(object);
    }

    private void put(IPersistentObject object)
    {
        // The map is chosen by isDirty at the moment of the put; later changes are tracked only
        // through onObjectDirtyStatusChange.
        if (object.isDirty())
            m_dirtyObjects.put(object.getObjectId(), object);
        else
            m_cleanObjects.put(object.getObjectId(), new SoftReference<IPersistentObject>(object));
    }

    synchronized void remove(IDfId objectId)
    {
        m_dirtyObjects.remove(objectId);
        m_cleanObjects.remove(objectId);
    }

    /**
     * Moves the object between firm and soft holding as it becomes dirty or clean.
     */
    synchronized void onObjectDirtyStatusChange(IDfId objectId, boolean dirty)
    {
        IPersistentObject object = get(objectId);
        // An id that is not cached, or whose clean object was already collected, is ignored.
        if (object == null)
            return;
        if (dirty)
        {
            m_cleanObjects.remove(objectId);
            m_dirtyObjects.put(objectId, object);
        }
        else
        {
            m_dirtyObjects.remove(objectId);
            m_cleanObjects.put(objectId, new SoftReference<IPersistentObject>(object));
        }
    }

    /**
     * Drops the dirty objects, the clean objects, or both.
     */
    synchronized void flush(boolean discardDirtyObjects, boolean discardCleanObjects)
    {
        if (discardDirtyObjects)
            m_dirtyObjects.clear();
        if (discardCleanObjects)
            m_cleanObjects.clear();
    }

    /**
     * The ids of the cached lightweight objects whose sharing parent is the given object.
     */
    synchronized List<IDfId> getChildrenIds(IDfId parentId)
    {
        List<IDfId> children = new ArrayList<IDfId>();
        for (IPersistentObject object : m_dirtyObjects.values())
            addIfChild(object, parentId, children);
        // Cleared references met during the scan are removed through the iterator, which allows
        // removal while walking the map.
        for (Iterator<SoftReference<IPersistentObject>> i = m_cleanObjects.values().iterator(); i.hasNext(); )
        {
            IPersistentObject object = i.next().get();
            if (object == null)
                i.remove();
            else
                addIfChild(object, parentId, children);
        }
        return children;
    }

    private static void addIfChild(IPersistentObject object, IDfId parentId, List<IDfId> children)
    {
        ITypedData data;
        try
        {
            // A failure here is rethrown unchecked and ends the whole getChildrenIds call.
            data = object.getData(false);
        }
        catch (DfException e)
        {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
        // The object's own id is excluded, so an object that names itself as sharing parent is not
        // its own child; objects without i_sharing_parent are skipped.
        if (data.hasAttr(SHARING_PARENT) && !object.getObjectId().equals(parentId)
                && parentId.equals(data.getId(SHARING_PARENT)))
            children.add(object.getObjectId());
    }

    private static final String SHARING_PARENT = "i_sharing_parent";

    private final long m_creationTimestamp;
    private final Map<IDfId, IPersistentObject> m_dirtyObjects = new HashMap<IDfId, IPersistentObject>();
    private final Map<IDfId, SoftReference<IPersistentObject>> m_cleanObjects =
            new HashMap<IDfId, SoftReference<IPersistentObject>>();
}
