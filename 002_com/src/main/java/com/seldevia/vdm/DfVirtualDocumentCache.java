/*
 * Keeps per-instance caches for virtual-document structures. Containment lists, assembly-surrogate
 * lists and edges sit in hashtables with reference counts, next to lookup tables from object ids
 * to properties and from chronicle ids to object ids and node ids. Callers pair each obtain call
 * with a release call: release drops one reference and removes the entry once the cached object
 * reports it is safe to remove. The flush and releaseAll methods drop a whole table or only its
 * unmodified entries. The obtain, release and flush methods are synchronized on the cache, while
 * the property and chronicle lookups and updates are not, and every method records any thrown
 * error for its exit trace.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Extends DfObject; each instance builds its own empty tables in the constructor, so separate
 * instances share no cached data.
 */
public class DfVirtualDocumentCache extends DfObject
{
    /**
     * Chronicle-id string to a Vector of node ids, stored by updateChronIdNodeIdCache and read by
     * getNodeIdListFromChronId; protected, unlike the other tables, so subclasses reach it
     * directly. Entries are replaced whole, never merged.
     */
    protected Hashtable m_chronIdNodeId;
    /**
     * Object-id string to the IDfProperties stored by updateObjectIdObjectPropertiesCache; entries
     * leave through flushAllObjectIdObjectPropertiesCache or clearAllChronIdRelatedCache.
     */
    private Hashtable m_objectIdObjectPropertiesCache;
    /**
     * Chronicle-id string to an IDfList of object-id strings; updateChronIdObjectIdCache appends
     * each id at most once, and clearAllChronIdRelatedCache walks this list to find the property
     * entries to remove.
     */
    private Hashtable m_chronIdObjectIdCache;
    /**
     * Containment lists stored under their own getCacheKey but looked up by the document id's
     * toString, so a hit depends on the two strings being equal.
     */
    private Hashtable m_containmentListCache;
    /**
     * Assembly-surrogate lists, stored and looked up the same way as the containment lists.
     */
    private Hashtable m_assemblySurrogateListCache;
    /**
     * Edges stored under getCacheKey and looked up by the edge id's toString; reKeyEdge moves an
     * entry when an edge's key changes.
     */
    private Hashtable m_edgeListCache;
    /**
     * Created once by the constructor and handed out unchanged by getChangeManagement; this class
     * only holds it.
     */
    private DfChangeManagement m_changeManagementInfo;
    /**
     * Created once by the constructor and returned as the same object by
     * getContextIdObjectIdAssociation.
     */
    private DfContextIdObjectIdAssociation m_contextIdObjectIdAssociation;
    /**
     * Vector of trees with initial capacity ten; getVirtualDocumentTreeList returns this Vector
     * itself, so callers add and remove trees on it directly.
     */
    private Vector m_virtualDocumentTrees;

    /**
     * Builds every table empty, so the lookups and getters that use a table without a null check
     * can be called right after construction.
     */
    public DfVirtualDocumentCache()
    {
        super();
        // Holds any error from the body so the finally block can pass it to the exit trace; it
        // stays null when the body completes normally.
        Throwable thrown = null;
        try
        {
            // Both the global switch and isEnabled must be true before any trace call; the field
            // is tested first, so the method call is skipped when tracing is off globally.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfVirtualDocumentCache.class, this, null);
            }
            m_containmentListCache = new Hashtable();
            m_assemblySurrogateListCache = new Hashtable();
            m_edgeListCache = new Hashtable();
            m_objectIdObjectPropertiesCache = new Hashtable();
            m_chronIdObjectIdCache = new Hashtable();
            m_chronIdNodeId = new Hashtable();
            m_changeManagementInfo = new DfChangeManagement();
            m_contextIdObjectIdAssociation = new DfContextIdObjectIdAssociation();
            m_virtualDocumentTrees = new Vector(10);
        }
        catch(Throwable t)
        {
            thrown = t;
            // Rethrows the caught object unchanged, so the caller receives the original error
            // while the finally block still traces it.
            throw t;
        }
        finally
        {
            // Runs on success and on failure alike, so each entrance trace is matched by an exit
            // trace while tracing stays enabled.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns the cached containment list for the document, or creates and caches one; the session
     * appears only in the entry trace and plays no part in the lookup. The caller hands the list
     * back through releaseContainmentList.
     */
    public synchronized DfContainmentList obtainContainmentList(IDfSession sess, IDfId docObjectId)
        throws DfException
    {
        DfContainmentList cList = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = { new Parameter(sess, "session", "IDfSession"), new Parameter(docObjectId, "objectId", "IDfId") };
                DfTracer.traceMethodEntrance("obtainContainmentList", 17, parameters, getClass(), this, "DfContainmentList");
            }
            cList = null;
            if(m_containmentListCache != null) {
                // Looks up by the id's string form; a hit gains one reference and is returned at
                // once.
                cList = (DfContainmentList)m_containmentListCache.get(docObjectId.toString());
                if(cList != null) {
                    cList.addReference();
                    DfContainmentList result = cList;
                    return result;
                }
            }
            // Reached only on a miss, since a hit has already returned; the new list gets two
            // addReference calls inside manageContainmentList, where a hit gets one.
            if(cList == null) {
                cList = new DfContainmentList(docObjectId);
                manageContainmentList(cList);
            }
            DfContainmentList result = cList;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            // a failed call traces no result
            cList = null;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("obtainContainmentList", 17, getClass(), this, thrown, cList);
            }
        }
    }

    /**
     * Same lookup as obtainContainmentList but never creates a list: a miss returns null and a hit
     * gains one reference. Package-private and takes no session.
     */
    synchronized DfContainmentList obtainContainmentListInternal(IDfId docObjectId)
        throws DfException
    {
        DfContainmentList cList = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(docObjectId, "objectId", "IDfId")
                };
                DfTracer.traceMethodEntrance("obtainContainmentListInternal", 144, parameters, getClass(), this, "DfContainmentList");
            }
            cList = null;
            if(m_containmentListCache != null) {
                cList = (DfContainmentList)m_containmentListCache.get(docObjectId.toString());
                if(cList != null) {
                    cList.addReference();
                    DfContainmentList result = cList;
                    return result;
                }
            }
            // cList is null here, because every hit has already returned.
            DfContainmentList result = cList;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            // a failed call traces no result
            cList = null;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("obtainContainmentListInternal", 144, getClass(), this, thrown, cList);
            }
        }
    }

    /**
     * Stores the list under its getCacheKey, replacing any list already held under that key, then
     * adds two references to it.
     */
    public synchronized void manageContainmentList(DfContainmentList newContainmentList)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(newContainmentList, "newContainmentList", "DfContainmentList")
                };
                DfTracer.traceMethodEntrance("manageContainmentList", 17, parameters, getClass(), this, "void");
            }
            // Rebuilds the table if it is null, so storing works even when no table exists yet.
            if(m_containmentListCache == null) {
                m_containmentListCache = new Hashtable();
            }
            m_containmentListCache.put(newContainmentList.getCacheKey(), newContainmentList);
            // Two references are added per stored list, so one later releaseContainmentList call
            // takes back only one of them.
            newContainmentList.addReference();
            newContainmentList.addReference();
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("manageContainmentList", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Gives back one reference; the list leaves the cache only when its own
     * isSafeToRemoveFromCache says so, so the counting rule lives in the list class. A null
     * argument returns without effect.
     */
    public synchronized void releaseContainmentList(DfContainmentList containmentList)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(containmentList, "containmentList", "DfContainmentList")
                };
                DfTracer.traceMethodEntrance("releaseContainmentList", 17, parameters, getClass(), this, "void");
            }
            if(containmentList == null) {
                return;
            }
            containmentList.releaseReference();
            if(containmentList.isSafeToRemoveFromCache()) {
                // Removes by the list's getCacheKey, the same key manageContainmentList stored it
                // under.
                m_containmentListCache.remove(containmentList.getCacheKey());
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("releaseContainmentList", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Counterpart of obtainContainmentList for assembly-surrogate lists: a hit adds one reference,
     * and a miss builds a DfAssemblySurrogateList for the id and stores it through
     * manageAssemblySurrogateList. The session appears only in the trace.
     */
    public synchronized DfAssemblySurrogateList obtainAssemblySurrogateList(IDfSession sess, IDfId docObjectId)
        throws DfException
    {
        DfAssemblySurrogateList asse = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = { new Parameter(sess, "session", "IDfSession"), new Parameter(docObjectId, "objectId", "IDfId") };
                DfTracer.traceMethodEntrance("obtainAssemblySurrogateList", 17, parameters, getClass(), this, "DfAssemblySurrogateList");
            }
            asse = null;
            if(m_assemblySurrogateListCache != null) {
                asse = (DfAssemblySurrogateList)m_assemblySurrogateListCache.get(docObjectId.toString());
                if(asse != null) {
                    asse.addReference();
                    DfAssemblySurrogateList result = asse;
                    return result;
                }
            }
            // Only a miss gets here; the new list receives its two references inside
            // manageAssemblySurrogateList.
            if(asse == null) {
                asse = new DfAssemblySurrogateList(docObjectId);
                manageAssemblySurrogateList(asse);
            }
            DfAssemblySurrogateList result = asse;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            // a failed call traces no result
            asse = null;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("obtainAssemblySurrogateList", 17, getClass(), this, thrown, asse);
            }
        }
    }

    /**
     * Lookup-only form that returns null on a miss and never creates a list; unlike
     * obtainContainmentListInternal it is public.
     */
    public synchronized DfAssemblySurrogateList obtainAssemblySurrogateListInternal(IDfId docObjectId)
        throws DfException
    {
        DfAssemblySurrogateList asse = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(docObjectId, "objectId", "IDfId")
                };
                DfTracer.traceMethodEntrance("obtainAssemblySurrogateListInternal", 17, parameters, getClass(), this, "DfAssemblySurrogateList");
            }
            asse = null;
            if(m_assemblySurrogateListCache != null) {
                asse = (DfAssemblySurrogateList)m_assemblySurrogateListCache.get(docObjectId.toString());
                if(asse != null) {
                    asse.addReference();
                    DfAssemblySurrogateList result = asse;
                    return result;
                }
            }
            // asse is null here, because a hit returned earlier.
            DfAssemblySurrogateList result = asse;
            return result;
        }
        catch(Throwable t)
        {
            thrown = t;
            // a failed call traces no result
            asse = null;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("obtainAssemblySurrogateListInternal", 17, getClass(), this, thrown, asse);
            }
        }
    }

    /**
     * Stores under getCacheKey, replacing an earlier entry with the same key, and adds two
     * references, as manageContainmentList does for containment lists.
     */
    public synchronized void manageAssemblySurrogateList(DfAssemblySurrogateList newAssemblySurrogateList)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(newAssemblySurrogateList, "newAssemblySurrogateList", "DfAssemblySurrogateList")
                };
                DfTracer.traceMethodEntrance("manageAssemblySurrogateList", 17, parameters, getClass(), this, "void");
            }
            // Rebuilds the table if it is null before storing.
            if(m_assemblySurrogateListCache == null) {
                m_assemblySurrogateListCache = new Hashtable();
            }
            m_assemblySurrogateListCache.put(newAssemblySurrogateList.getCacheKey(), newAssemblySurrogateList);
            newAssemblySurrogateList.addReference();
            newAssemblySurrogateList.addReference();
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("manageAssemblySurrogateList", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * A null argument does nothing; otherwise one reference is released, and the entry is removed
     * once the list reports it is safe to remove.
     */
    public synchronized void releaseAssemblySurrogateList(DfAssemblySurrogateList assemblySurrogateList)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(assemblySurrogateList, "assemblySurrogateList", "DfAssemblySurrogateList")
                };
                DfTracer.traceMethodEntrance("releaseAssemblySurrogateList", 17, parameters, getClass(), this, "void");
            }
            if(assemblySurrogateList == null) {
                return;
            }
            assemblySurrogateList.releaseReference();
            if(assemblySurrogateList.isSafeToRemoveFromCache()) {
                m_assemblySurrogateListCache.remove(assemblySurrogateList.getCacheKey());
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("releaseAssemblySurrogateList", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Lookup-only edge access by id: a miss returns null and a hit gains one reference. Unlike the
     * list lookups, the table is used without a null check.
     */
    public synchronized DfVirtualDocumentEdge obtainEdge(IDfId edgeId)
        throws DfException
    {
        DfVirtualDocumentEdge cEdge = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(edgeId, "id", "IDfId")
                };
                DfTracer.traceMethodEntrance("obtainEdge", 17, parameters, getClass(), this, "DfVirtualDocumentEdge");
            }
            cEdge = null;
            cEdge = (DfVirtualDocumentEdge)m_edgeListCache.get(edgeId.toString());
            if(cEdge != null) {
                cEdge.addReference();
            }
            return cEdge;
        }
        catch(Throwable t)
        {
            thrown = t;
            // a failed call traces no result
            cEdge = null;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("obtainEdge", 17, getClass(), this, thrown, cEdge);
            }
        }
    }

    /**
     * Returns the cached edge for the object's id, or builds a DfVirtualDocumentRootEdge from the
     * object, lateBinding and followAssembly and caches it. Either way exactly one reference is
     * added, whereas new lists get two.
     */
    public synchronized DfVirtualDocumentEdge obtainEdge(IDfSysObject object, String lateBinding, boolean followAssembly)
        throws DfException
    {
        DfVirtualDocumentEdge cEdge = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(object, "sysObject", "IDfSysObject"), new Parameter(lateBinding, "lateBinding", "String"), new Parameter(followAssembly, "followAssembly", "boolean")
                };
                DfTracer.traceMethodEntrance("obtainEdge", 17, parameters, getClass(), this, "DfVirtualDocumentEdge");
            }
            cEdge = null;
            IDfId edgeId = object.getObjectId();
            // lateBinding and followAssembly matter only on a miss; a cached edge is returned as
            // it is, even if it was built with other values.
            cEdge = (DfVirtualDocumentEdge)m_edgeListCache.get(edgeId.toString());
            if(cEdge == null) {
                cEdge = new DfVirtualDocumentRootEdge(object, lateBinding, followAssembly);
                // Stored under the edge's getCacheKey; later lookups by object id hit only if that
                // key equals the id string.
                m_edgeListCache.put(cEdge.getCacheKey(), cEdge);
            }
            cEdge.addReference();
            return cEdge;
        }
        catch(Throwable t)
        {
            thrown = t;
            // a failed call traces no result
            cEdge = null;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("obtainEdge", 17, getClass(), this, thrown, cEdge);
            }
        }
    }

    /**
     * Same behaviour as obtainEdge with an id argument: a miss returns null and a hit gains one
     * reference. It is traced under its own name.
     */
    public synchronized DfVirtualDocumentEdge obtainEdgeInternal(IDfId edgeId)
        throws DfException
    {
        DfVirtualDocumentEdge cEdge = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(edgeId, "id", "IDfId")
                };
                DfTracer.traceMethodEntrance("obtainEdgeInternal", 17, parameters, getClass(), this, "DfVirtualDocumentEdge");
            }
            cEdge = (DfVirtualDocumentEdge)m_edgeListCache.get(edgeId.toString());
            if(cEdge != null) {
                cEdge.addReference();
            }
            return cEdge;
        }
        catch(Throwable t)
        {
            thrown = t;
            // a failed call traces no result
            cEdge = null;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("obtainEdgeInternal", 17, getClass(), this, thrown, cEdge);
            }
        }
    }

    /**
     * Gives back one reference and drops the edge once it reports it is safe to remove; the edge
     * must be non-null, since nothing here guards against null.
     */
    public synchronized void releaseEdge(DfVirtualDocumentEdge edge)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(edge, "edge", "DfVirtualDocumentEdge")
                };
                DfTracer.traceMethodEntrance("releaseEdge", 17, parameters, getClass(), this, "void");
            }
            edge.releaseReference();
            if(edge.isSafeToRemoveFromCache()) {
                m_edgeListCache.remove(edge.getCacheKey());
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("releaseEdge", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Removes edges without consulting reference counts or isSafeToRemoveFromCache, so edges still
     * held by callers also leave the cache; no removed edge is invalidated on either path.
     */
    public synchronized void releaseAllEdges(int flag)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(flag, "flag", "int")
                };
                DfTracer.traceMethodEntrance("releaseAllEdges", 17, parameters, getClass(), this, "void");
            }
            // these flags drop every edge; otherwise only unmodified edges are dropped
            if(flag == -559038737 || flag == 1) {
                m_edgeListCache.clear();
                return;
            }
            String key = null;
            DfVirtualDocumentEdge value = null;
            // Example: with flag 0, modified edge E1 and unmodified edge E2, only E2 is removed;
            // with flag 1 both are.
            Enumeration keys = m_edgeListCache.keys();
            while(keys.hasMoreElements()) 
            {
                key = (String)keys.nextElement();
                value = (DfVirtualDocumentEdge)m_edgeListCache.get(key);
                if(value != null && !value.isModified()) {
                    m_edgeListCache.remove(key);
                }
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("releaseAllEdges", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Moves an edge whose cache key has changed: the old key is removed, then the edge is stored
     * under its current getCacheKey. If both keys are equal, the edge simply stays cached, and any
     * other edge already under the new key is replaced.
     */
    public synchronized void reKeyEdge(String originalCacheKey, DfVirtualDocumentEdge edge)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(originalCacheKey, "originalCaceKey", "String"), new Parameter(edge, "edge", "DfVirtualDocumentEdge")
                };
                DfTracer.traceMethodEntrance("reKeyEdge", 17, parameters, getClass(), this, "void");
            }
            // Removal must come before the put; in the other order, equal old and new keys would
            // leave the edge removed.
            m_edgeListCache.remove(originalCacheKey);
            m_edgeListCache.put(edge.getCacheKey(), edge);
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("reKeyEdge", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Unlike releaseAllEdges, the selective path calls invalidate on each unmodified list before
     * removing it, while the full clear drops lists without invalidating them. Reference counts
     * are not consulted on either path.
     */
    public synchronized void flushAllContainmentLists(int flag)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(flag, "flag", "int")
                };
                DfTracer.traceMethodEntrance("flushAllContainmentLists", 17, parameters, getClass(), this, "void");
            }
            // these flags drop every list; otherwise only unmodified lists are invalidated and dropped
            if(flag == -559038737 || flag == 1) {
                m_containmentListCache.clear();
                return;
            }
            String key = null;
            DfContainmentList value = null;
            Enumeration keys = m_containmentListCache.keys();
            while(keys.hasMoreElements()) 
            {
                key = (String)keys.nextElement();
                value = (DfContainmentList)m_containmentListCache.get(key);
                if(value != null && !value.isModified()) {
                    // Example: with flag 0, modified list L1 and unmodified list L2, L2 is
                    // invalidated and removed and L1 stays cached untouched.
                    value.invalidate();
                    m_containmentListCache.remove(key);
                }
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("flushAllContainmentLists", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Applies the same rules as flushAllContainmentLists to the assembly-surrogate table, calling
     * invalidate only on the selective path.
     */
    public synchronized void flushAllAssemblySurrogateLists(int flag)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(flag, "flag", "int")
                };
                DfTracer.traceMethodEntrance("flushAllAssemblySurrogateLists", 17, parameters, getClass(), this, "void");
            }
            // these flags drop every list; otherwise only unmodified lists are invalidated and dropped
            if(flag == -559038737 || flag == 1) {
                m_assemblySurrogateListCache.clear();
                return;
            }
            String key = null;
            DfAssemblySurrogateList value = null;
            Enumeration keys = m_assemblySurrogateListCache.keys();
            while(keys.hasMoreElements()) 
            {
                key = (String)keys.nextElement();
                value = (DfAssemblySurrogateList)m_assemblySurrogateListCache.get(key);
                if(value != null && !value.isModified()) {
                    value.invalidate();
                    m_assemblySurrogateListCache.remove(key);
                }
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("flushAllAssemblySurrogateLists", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Plain lookup without synchronization; returns null when no properties were stored for the
     * id. A null id fails, because Hashtable rejects null keys.
     */
    public IDfProperties getObjectPropertiesFromObjectId(String objectId)
        throws DfException
    {
        IDfProperties props = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(objectId, "objectId", "String")
                };
                DfTracer.traceMethodEntrance("getObjectPropertiesFromObjectId", 1, parameters, getClass(), this, "IDfProperties");
            }
            props = (IDfProperties)m_objectIdObjectPropertiesCache.get(objectId);
            return props;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getObjectPropertiesFromObjectId", 1, getClass(), this, thrown, props);
            }
        }
    }

    /**
     * Returns the stored list itself, or null on a miss, so changes made to the returned list
     * change the cache entry.
     */
    public IDfList getObjectIdListFromChronId(String chronId)
        throws DfException
    {
        IDfList list = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(chronId, "chronId", "String")
                };
                DfTracer.traceMethodEntrance("getObjectIdListFromChronId", 1, parameters, getClass(), this, "IDfList");
            }
            list = (IDfList)m_chronIdObjectIdCache.get(chronId);
            return list;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getObjectIdListFromChronId", 1, getClass(), this, thrown, list);
            }
        }
    }

    /**
     * Returns the table itself, not a copy, so package code reads and writes the properties cache
     * directly.
     */
    Hashtable getObjectIdObjectPropertiesCache()
    {
        Hashtable retval = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getObjectIdObjectPropertiesCache", 128, new Parameter[0], getClass(), this, "Hashtable");
            }
            retval = m_objectIdObjectPropertiesCache;
            return retval;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getObjectIdObjectPropertiesCache", 128, getClass(), this, thrown, retval);
            }
        }
    }

    /**
     * Adds an object id under a chronicle, creating the list for the first id and skipping ids
     * already present. Example: with C mapped to [A], adding B gives [A, B], and adding A again
     * leaves [A, B].
     */
    void updateChronIdObjectIdCache(String chronicleId, String objectId)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(chronicleId, "chronicleId", "String"), new Parameter(objectId, "objectId", "String")
                };
                DfTracer.traceMethodEntrance("updateChronIdObjectIdCache", 128, parameters, getClass(), this, "void");
            }
            IDfList idList = getObjectIdListFromChronId(chronicleId);
            if(idList == null) {
                idList = new DfList();
            }
            if(idList.findStringIndex(objectId) == -1) {
                idList.append(objectId);
            }
            // Needed when the list was just created; for an existing list it stores the same
            // object again.
            m_chronIdObjectIdCache.put(chronicleId, idList);
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("updateChronIdObjectIdCache", 128, getClass(), this, thrown);
            }
        }
    }

    /**
     * Stores properties for an object id, replacing earlier ones; a null or empty id or null
     * properties are ignored, which also keeps nulls out of the Hashtable, where put would throw.
     */
    void updateObjectIdObjectPropertiesCache(String objectId, IDfProperties props)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(objectId, "objectId", "String"), new Parameter(props, "props", "IDfProperties")
                };
                DfTracer.traceMethodEntrance("updateObjectIdObjectPropertiesCache", 128, parameters, getClass(), this, "void");
            }
            if(objectId == null || objectId.length() == 0 || props == null) {
                return;
            }
            else
            {
                m_objectIdObjectPropertiesCache.put(objectId, props);
                return;
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("updateObjectIdObjectPropertiesCache", 128, getClass(), this, thrown);
            }
        }
    }

    /**
     * Empties only the properties table; the chronicle-to-object lists remain, so a later
     * clearAllChronIdRelatedCache finds ids whose properties are already gone.
     */
    public synchronized void flushAllObjectIdObjectPropertiesCache()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("flushAllObjectIdObjectPropertiesCache", 17, new Parameter[0], getClass(), this, "void");
            }
            m_objectIdObjectPropertiesCache.clear();
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("flushAllObjectIdObjectPropertiesCache", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Empties the chronicle-to-object lists; properties and node ids stay, but
     * clearAllChronIdRelatedCache can no longer reach them by chronicle.
     */
    public synchronized void flushAllChronIdObjectIdCache()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("flushAllChronIdObjectIdCache", 17, new Parameter[0], getClass(), this, "void");
            }
            m_chronIdObjectIdCache.clear();
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("flushAllChronIdObjectIdCache", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Removes the cache entries tied to one chronicle: the properties of each object id listed
     * under it, its node-id list, and then its object-id list. A null or null-valued id returns at
     * once, as does a chronicle with no list. Not synchronized.
     */
    public void clearAllChronIdRelatedCache(IDfId chronIdId)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(chronIdId, "chronId", "IDfId")
                };
                DfTracer.traceMethodEntrance("clearAllChronIdRelatedCache", 1, parameters, getClass(), this, "void");
            }
            if(chronIdId == null || chronIdId.isNull()) {
                return;
            }
            IDfList objectIdList = (IDfList)m_chronIdObjectIdCache.get(chronIdId.toString());
            if(objectIdList == null) {
                return;
            }
            // Example: C mapped to [A, B] removes the properties for A and B and the node-id entry
            // for C. The node-id removal sits inside the loop, so an empty list leaves C's node
            // ids in place.
            for(int i = 0; i < objectIdList.getCount(); i++)
            {
                String obj_id = (String)objectIdList.get(i);
                m_objectIdObjectPropertiesCache.remove(obj_id);
                m_chronIdNodeId.remove(chronIdId.toString());
            }

            // Done last, because the loop needs the list to find the object ids.
            m_chronIdObjectIdCache.remove(chronIdId.toString());
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("clearAllChronIdRelatedCache", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns the stored Vector itself, or null on a miss; no copy is made.
     */
    public Vector getNodeIdListFromChronId(String chronId)
        throws DfException
    {
        Vector nodeList = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(chronId, "chronicleId", "String")
                };
                DfTracer.traceMethodEntrance("getNodeIdListFromChronId", 1, parameters, getClass(), this, "Vector");
            }
            nodeList = (Vector)m_chronIdNodeId.get(chronId);
            return nodeList;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getNodeIdListFromChronId", 1, getClass(), this, thrown, nodeList);
            }
        }
    }

    /**
     * Replaces the chronicle's node-id Vector whole; a null or empty chronicle id or a null Vector
     * is ignored, keeping nulls out of the Hashtable.
     */
    void updateChronIdNodeIdCache(String chronicleId, Vector nodeIdList)
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = {
                    new Parameter(chronicleId, "chronicleId", "String"), new Parameter(nodeIdList, "nodeIdList", "Vector")
                };
                DfTracer.traceMethodEntrance("updateChronIdNodeIdCache", 128, parameters, getClass(), this, "void");
            }
            if(chronicleId == null || chronicleId.length() == 0 || nodeIdList == null) {
                return;
            }
            else
            {
                m_chronIdNodeId.put(chronicleId, nodeIdList);
                return;
            }
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("updateChronIdNodeIdCache", 128, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns the live node-id table, the same object subclasses reach through the protected
     * field.
     */
    Hashtable getChronIdNodeIdCache()
    {
        Hashtable retval = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getChronIdNodeIdCache", 128, new Parameter[0], getClass(), this, "Hashtable");
            }
            retval = m_chronIdNodeId;
            return retval;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getChronIdNodeIdCache", 128, getClass(), this, thrown, retval);
            }
        }
    }

    /**
     * Empties the node-id table only; the other tables are untouched.
     */
    public synchronized void flushChronIdNodeIdCache()
    {
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("flushChronIdNodeIdCache", 17, new Parameter[0], getClass(), this, "void");
            }
            m_chronIdNodeId.clear();
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("flushChronIdNodeIdCache", 17, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns the single change-management object made by the constructor, so every caller shares
     * it.
     */
    DfChangeManagement getChangeManagement()
    {
        DfChangeManagement retval = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getChangeManagement", 128, new Parameter[0], getClass(), this, "DfChangeManagement");
            }
            retval = m_changeManagementInfo;
            return retval;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getChangeManagement", 128, getClass(), this, thrown, retval);
            }
        }
    }

    /**
     * Each call yields the same association instance made by the constructor.
     */
    DfContextIdObjectIdAssociation getContextIdObjectIdAssociation()
    {
        DfContextIdObjectIdAssociation retval = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getContextIdObjectIdAssociation", 128, new Parameter[0], getClass(), this, "DfContextIdObjectIdAssociation");
            }
            retval = m_contextIdObjectIdAssociation;
            return retval;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getContextIdObjectIdAssociation", 128, getClass(), this, thrown, retval);
            }
        }
    }

    /**
     * Returns the tree Vector itself, so callers share it and change it directly.
     */
    Vector getVirtualDocumentTreeList()
    {
        Vector retval = null;
        Throwable thrown = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getVirtualDocumentTreeList", 128, new Parameter[0], getClass(), this, "Vector");
            }
            retval = m_virtualDocumentTrees;
            return retval;
        }
        catch(Throwable t)
        {
            thrown = t;
            throw t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getVirtualDocumentTreeList", 128, getClass(), this, thrown, retval);
            }
        }
    }
}
