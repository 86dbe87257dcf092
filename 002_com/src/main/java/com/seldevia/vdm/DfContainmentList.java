/*
 * Holds, for one object id, a list of virtual document containment edges kept in ascending order
 * of their order numbers, along with a modified flag and a reference count that decide when a
 * cache may drop it. Edges enter through add, which binary-searches for their slot by order
 * number, or through append, which puts them at the end; remove deletes by edge id. The list
 * serves as its own search source: getKeyCount, getKeyAt and isInSortedOrder expose edge order
 * numbers through IDfSearchable, and findPosition builds a DfBinarySearch over this object. Every
 * method wraps its body in the same tracing pattern, reporting entry, and exit with any throwable
 * and return value, when both the global flag and the tracer are enabled.
 */
package com.seldevia.vdm;

import com.seldevia.fc.common.DfBinarySearch;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfSearchable;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;
import java.util.Vector;

public class DfContainmentList
    extends DfObject
    implements IDfCachable, IDfSearchable
{
    /**
     * Identity of the list; its string form becomes the cache key.
     */
    private IDfId m_objectId;
    /**
     * Edges in the order add places them; invalidate sets this to null, after which only remove
     * checks for null before using it.
     */
    private Vector m_containments;
    /**
     * Set to true by add and remove, changed only otherwise through setDirty; while true the list
     * reports itself unsafe to evict.
     */
    private boolean m_isDirty;
    /**
     * Moved up and down by addReference and releaseReference with no lower bound; any positive
     * value keeps the list in the cache.
     */
    private int m_referenceCount;
    // Lazily resolved class reference used when tracing the constructor
    static Class class$com$documentum$vdm$DfContainmentList;

    public DfContainmentList(IDfId theObjectId)
    {
        // Holds any throwable from the body so the finally block can hand it to the exit trace.
        Throwable _ex = null;
        try
        {
            // The static flag is tested before the tracer call and before the parameter array is
            // built, so nothing is allocated for tracing when it is off.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(theObjectId, "theObjectId", "IDfId")
                }, class$com$documentum$vdm$DfContainmentList != null ? class$com$documentum$vdm$DfContainmentList : (class$com$documentum$vdm$DfContainmentList = class$("com.seldevia.vdm.DfContainmentList")), this, null);
            m_objectId = theObjectId;
            m_isDirty = false;
            m_containments = new Vector();
            m_referenceCount = 0;
        }
        catch(Throwable throwable)
        {
            // The constructor declares no checked exceptions, so anything caught here is an Error
            // or a RuntimeException and the casts rethrow it unchanged.
            _ex = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            // Exit is traced whether construction finished or threw; on success _ex is still null.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _ex);
        }
    }

    public IDfId getObjectId()
    {
        IDfId value0;
        Throwable _ex = null;
        // Preset so the finally block has a value to trace even if the body throws before
        // assigning it.
        value0 = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
            value0 = m_objectId;
            return value0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, _ex, value0);
        }
    }

    /**
     * Inserts by order number so the list stays sorted for the binary search, and marks the list
     * modified.
     */
    public void add(DfVirtualDocumentContainmentEdge containmentEdge)
        throws DfException
    {
        Throwable _ex = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("add", 1, new Parameter[] {
                    new Parameter(containmentEdge, "containmentEdge", "DfVirtualDocumentContainmentEdge")
                }, getClass(), this, "void");
            // An empty list needs no search; the first edge simply becomes index 0.
            if(m_containments.size() == 0)
                m_containments.addElement(containmentEdge);
            else
            {
                // The returned index is used as the insertion point for the new order number.
                int position = findPosition(containmentEdge.getOrderNumber());
                // Example: with order numbers 1.0, 2.0, 3.0 and a position of 3, equal to the
                // size, the edge is appended; with a position of 2 the edge goes in before the 3.0
                // edge, unless the edge already at index 2 has the same id, in which case nothing
                // is inserted. Only that one index is compared for the id.
                if(position == m_containments.size())
                    m_containments.addElement(containmentEdge);
                else
                if(!((DfVirtualDocumentContainmentEdge)m_containments.elementAt(position)).getId().equals(containmentEdge.getId()))
                    m_containments.insertElementAt(containmentEdge, position);
            }
            // Set even when the same-id check skipped the insert.
            m_isDirty = true;
        }
        catch(Throwable throwable)
        {
            // DfException is rethrown first as the one checked exception the method declares;
            // everything else is an Error or a RuntimeException.
            _ex = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, _ex);
        }
    }

    public void append(DfVirtualDocumentContainmentEdge containmentEdge)
        throws DfException
    {
        Throwable _ex = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("append", 1, new Parameter[] {
                    new Parameter(containmentEdge, "containmentEdge", "DfVirtualDocumentContainmentEdge")
                }, getClass(), this, "void");
            // Puts the edge at the end with no search and leaves m_isDirty as it was, so both the
            // ordering and the modified state follow from what the caller passes and does next.
            m_containments.addElement(containmentEdge);
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("append", 1, getClass(), this, _ex);
        }
    }

    /**
     * Returns the index the removed edge held, or -1 when no edge was removed.
     */
    public int remove(IDfId containmentId)
        throws DfException
    {
        int value0;
        Throwable _ex = null;
        value0 = 0;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("remove", 1, new Parameter[] {
                    new Parameter(containmentId, "containmentId", "IDfId")
                }, getClass(), this, "int");
            // After invalidate the list is null and the method reports -1 without touching the
            // dirty flag.
            if(m_containments != null)
            {
                // Reading the size once works because the loop returns right after its single
                // removal.
                int numContainments = m_containments.size();
                for(int i = 0; i < numContainments; i++)
                {
                    DfVirtualDocumentContainmentEdge cont = (DfVirtualDocumentContainmentEdge)m_containments.elementAt(i);
                    // Only the first edge with a matching id is removed. Example: ids A, B, C and
                    // a request for B remove index 1, return 1 and leave A, C.
                    if(cont.getId().equals(containmentId))
                    {
                        m_containments.removeElementAt(i);
                        m_isDirty = true;
                        value0 = i;
                        return value0;
                    }
                }

                // -1 means no edge carried the id; the dirty flag stays unchanged.
                value0 = -1;
                return value0;
            }
            value0 = -1;
            return value0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("remove", 1, getClass(), this, _ex, value0);
        }
    }

    public boolean isModified()
    {
        boolean value0;
        Throwable _ex = null;
        // Preset to true; on a normal return it is replaced by m_isDirty before the exit trace.
        value0 = true;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isModified", 1, new Parameter[0], getClass(), this, "boolean");
            value0 = m_isDirty;
            return value0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isModified", 1, getClass(), this, _ex, value0);
        }
    }

    public Enumeration elements()
        throws DfException
    {
        Enumeration value0;
        Throwable _ex = null;
        value0 = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("elements", 1, new Parameter[0], getClass(), this, "Enumeration");
            // Vector.elements enumerates the live vector rather than a copy; after invalidate the
            // null list makes this call throw NullPointerException.
            value0 = m_containments.elements();
            return value0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("elements", 1, getClass(), this, _ex, value0);
        }
    }

    public void addReference()
    {
        Throwable _ex = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addReference", 1, new Parameter[0], getClass(), this, "void");
            // Paired with releaseReference; while the count is above zero isSafeToRemoveFromCache
            // returns false.
            m_referenceCount++;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addReference", 1, getClass(), this, _ex);
        }
    }

    public void releaseReference()
    {
        Throwable _ex = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("releaseReference", 1, new Parameter[0], getClass(), this, "void");
            // There is no check for zero, so a release without a matching add drives the count
            // negative, which isSafeToRemoveFromCache treats the same as zero.
            m_referenceCount--;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("releaseReference", 1, getClass(), this, _ex);
        }
    }

    public boolean isSafeToRemoveFromCache()
        throws DfException
    {
        boolean value0;
        Throwable _ex = null;
        value0 = true;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isSafeToRemoveFromCache", 1, new Parameter[0], getClass(), this, "boolean");
            // Eviction needs both no outstanding references and no unsaved change. Example: count
            // 1 and clean gives false, count 0 and dirty gives false, count 0 and clean gives
            // true. Going through isModified means a subclass override of it is honored.
            value0 = !((m_referenceCount > 0) || isModified());
            return value0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isSafeToRemoveFromCache", 1, getClass(), this, _ex, value0);
        }
    }

    public String getCacheKey()
        throws DfException
    {
        String value0;
        Throwable _ex = null;
        value0 = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCacheKey", 1, new Parameter[0], getClass(), this, "String");
            // Derived from the object id, so two lists for the same id share a key; a null id
            // makes toString throw NullPointerException here.
            value0 = getObjectId().toString();
            return value0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCacheKey", 1, getClass(), this, _ex, value0);
        }
    }

    public void invalidate()
    {
        Throwable _ex = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("invalidate", 1, new Parameter[0], getClass(), this, "void");
            // Drops the edges and resets references but keeps m_isDirty, so a dirty list still
            // reports itself unsafe to remove.
            m_containments = null;
            m_referenceCount = 0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("invalidate", 1, getClass(), this, _ex);
        }
    }

    public int getKeyCount()
    {
        int value0;
        Throwable _ex = null;
        value0 = 0;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getKeyCount", 1, new Parameter[0], getClass(), this, "int");
            // Key count for the binary search, equal to the number of edges; throws
            // NullPointerException after invalidate.
            value0 = m_containments.size();
            return value0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getKeyCount", 1, getClass(), this, _ex, value0);
        }
    }

    /**
     * Second half of the searchable view together with getKeyCount; both read m_containments
     * directly.
     */
    public double getKeyAt(int index)
        throws DfException
    {
        double value0;
        Throwable _ex = null;
        value0 = 0.0D;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getKeyAt", 1, new Parameter[] {
                    new Parameter(index, "index", "int")
                }, getClass(), this, "double");
            // The key at an index is that edge's order number; an index outside 0 to size minus 1
            // makes elementAt throw ArrayIndexOutOfBoundsException.
            value0 = ((DfVirtualDocumentContainmentEdge)m_containments.elementAt(index)).getOrderNumber();
            return value0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getKeyAt", 1, getClass(), this, _ex, value0);
        }
    }

    public boolean isInSortedOrder()
    {
        boolean value0;
        Throwable _ex = null;
        value0 = true;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isInSortedOrder", 1, new Parameter[0], getClass(), this, "boolean");
            // Returned without checking; add keeps ascending order by inserting at the searched
            // position, while append does not compare order numbers.
            value0 = true;
            return value0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isInSortedOrder", 1, getClass(), this, _ex, value0);
        }
    }

    void setDirty(boolean dirty)
    {
        Throwable _ex = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setDirty", 128, new Parameter[] {
                    new Parameter(dirty, "dirty", "boolean")
                }, getClass(), this, "void");
            // Package-private, and the only way to clear the flag that add and remove set.
            m_isDirty = dirty;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDirty", 128, getClass(), this, _ex);
        }
    }

    protected int findPosition(double orderNumber)
        throws DfException
    {
        int value0;
        Throwable _ex = null;
        value0 = 0;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("findPosition", 4, new Parameter[] {
                    new Parameter(orderNumber, "orderNumber", "double")
                }, getClass(), this, "int");
            // A new search object per call, over this list as IDfSearchable, so it sees the
            // current getKeyCount and getKeyAt values.
            DfBinarySearch search = new DfBinarySearch(this);
            // add appends when this equals the size and otherwise reads and inserts at this index,
            // so a value outside 0 to size would make those Vector calls throw.
            value0 = search.findKey(orderNumber);
            return value0;
        }
        catch(Throwable throwable)
        {
            _ex = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findPosition", 4, getClass(), this, _ex, value0);
        }
    }

    /**
     * Resolves a class by name for the lazily cached class field used in the constructor trace,
     * turning ClassNotFoundException into NoClassDefFoundError so callers need no checked handler.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Only the message of the original exception is carried over; it is not attached as
            // the cause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
