/*
 * Keeps, for one object id, a list of virtual-document assembly edges ordered by order number, and
 * exposes it both as a cache entry and as a searchable key sequence. add finds an insertion point
 * through findPosition, which runs a DfBinarySearch over this object; the search calls back into
 * getKeyCount and getKeyAt. append and remove change the list directly, and getAssemblyChildren
 * reads it as a flattened tree in which each edge carries a depth. The shared state is the edge
 * Vector, a dirty flag and a reference count. The Vector is created lazily and dropped by
 * invalidate, the flag is raised by add and remove, and the flag and the count together decide
 * isSafeToRemoveFromCache. Every method but classForName wraps its body in DfTracer entry and exit
 * calls, which run only while both tracing switches are on.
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

public class DfAssemblySurrogateList extends DfObject
    implements IDfCachable, IDfSearchable
{

    /**
     * Starts with no edge list, a clean state and no references; the list itself is created by the
     * first add or append.
     */
    public DfAssemblySurrogateList(IDfId theObjectId)
    {
        Throwable _wEx = null;
        try
        {
            // Entry tracing runs only when both the global switch and DfTracer.isEnabled() are
            // true; the same guard protects every exit trace, so with tracing off each method pays
            // only for these two checks.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter _aparam[] = {
                    new Parameter(theObjectId, "theObjectId", "IDfId")
                };
                // selfClass is loaded through classForName on the first traced construction and
                // reused from the static field afterwards.
                DfTracer.traceMethodEntrance("<init>", 65, _aparam, selfClass == null ? (selfClass = classForName("com.seldevia.vdm.DfAssemblySurrogateList")) : selfClass, this, null);
            }
            m_objectId = theObjectId;
            m_isDirty = false;
            m_assemblySurrogates = null;
            m_referenceCount = 0;
        }
        catch(Throwable _ex)
        {
            // Keeps the throwable for the exit trace; Errors propagate unchanged and anything else
            // is cast to RuntimeException, which lets the constructor declare no checked
            // exception.
            _wEx = _ex;
            if(_ex instanceof Error)
                throw (Error)_ex;
            else
                throw (RuntimeException)_ex;
        }
        finally
        {
            // The exit trace names the class rather than the method and passes the recorded
            // throwable, which is null on a normal return.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _wEx);
        }
    }

    public IDfId getObjectId()
        throws DfException
    {
        IDfId _lreturn = null;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
            // Returns the same id reference given to the constructor; nothing in the class
            // reassigns it.
            _lreturn = m_objectId;
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
            // DfException is rethrown with its own type so callers see the declared checked
            // exception; every method declaring DfException repeats this three-way rethrow.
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
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    public void add(DfVirtualDocumentAssemblyEdge assemblyEdge)
        throws DfException
    {
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter _lparams[] = {
                    new Parameter(assemblyEdge, "assemblyEdge", "DfVirtualDocumentAssemblyEdge")
                };
                DfTracer.traceMethodEntrance("add", 1, _lparams, getClass(), this, "void");
            }
            // The list must exist before findPosition runs, because the binary search calls back
            // into getKeyCount and getKeyAt, which read it without a null check.
            if(m_assemblySurrogates == null)
                m_assemblySurrogates = new Vector();
            // An empty list skips the search and takes the edge as its only element.
            if(m_assemblySurrogates.size() == 0)
            {
                m_assemblySurrogates.addElement(assemblyEdge);
            } else
            {
                // Insert at the order-number position unless the same edge already sits there
                int index = findPosition(assemblyEdge.getOrderNumber());
                // Example: with three edges, a found index of 3 equals the size and appends the
                // edge; a found index of 1 inserts it at index 1, shifting the old edges at 1 and
                // 2 to 2 and 3.
                if(index == m_assemblySurrogates.size())
                {
                    m_assemblySurrogates.addElement(assemblyEdge);
                } else
                {
                    DfVirtualDocumentAssemblyEdge edgeAtPos = (DfVirtualDocumentAssemblyEdge)m_assemblySurrogates.elementAt(index);
                    // Only the edge at the found index is compared by id, so an equal id elsewhere
                    // does not block insertion; when the ids match, nothing is added.
                    if(!edgeAtPos.getId().equals(assemblyEdge.getId()))
                        m_assemblySurrogates.insertElementAt(assemblyEdge, index);
                }
            }
            // The flag is raised in every case, including when a matching id meant nothing was
            // inserted.
            m_isDirty = true;
        }
        catch(Throwable thrown)
        {
            _lthrowable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, _lthrowable);
        }
    }

    public void append(DfVirtualDocumentAssemblyEdge assemblyEdge)
    {
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter _lparams[] = {
                    new Parameter(assemblyEdge, "assemblyEdge", "DfVirtualDocumentAssemblyEdge")
                };
                DfTracer.traceMethodEntrance("append", 1, _lparams, getClass(), this, "void");
            }
            // Adds to the tail without a search and without touching the dirty flag, so both the
            // order by order number and the modified state are left to the caller.
            if(m_assemblySurrogates == null)
                m_assemblySurrogates = new Vector();
            m_assemblySurrogates.addElement(assemblyEdge);
        }
        catch(Throwable thrown)
        {
            _lthrowable = thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            // Exit tracing mirrors entry tracing; since append declares no checked exception, only
            // Errors and runtime exceptions can be recorded here.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("append", 1, getClass(), this, _lthrowable);
        }
    }

    public int remove(IDfId assemblyId)
        throws DfException
    {
        int _lreturn = 0;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter _lparams[] = {
                    new Parameter(assemblyId, "assemblyId", "IDfId")
                };
                DfTracer.traceMethodEntrance("remove", 1, _lparams, getClass(), this, "int");
            }
            // A list never filled or already invalidated counts as empty, so the loop is skipped
            // and -1 is returned.
            int nSize = m_assemblySurrogates == null ? 0 : m_assemblySurrogates.size();
            for(int i = 0; i < nSize; i++)
            {
                DfVirtualDocumentAssemblyEdge nodeBean = (DfVirtualDocumentAssemblyEdge)m_assemblySurrogates.elementAt(i);
                // Only the first edge with an equal id is removed; its former index is returned
                // and later edges shift down by one. Example: with ids A, B, C, removing B returns
                // 1 and C moves to index 1.
                if(nodeBean.getId().equals(assemblyId))
                {
                    m_assemblySurrogates.removeElementAt(i);
                    m_isDirty = true;
                    _lreturn = i;
                    return _lreturn;
                }
            }

            // No match leaves both the list and the dirty flag unchanged.
            _lreturn = -1;
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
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
                DfTracer.traceMethodExit("remove", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    public boolean isModified()
    {
        boolean _lreturn = true;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isModified", 1, new Parameter[0], getClass(), this, "boolean");
            // After construction the flag is raised by add and remove and cleared only by
            // setDirty(false); invalidate leaves it as it is.
            _lreturn = m_isDirty;
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isModified", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    public Enumeration elements()
        throws DfException
    {
        Enumeration _lreturn = null;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("elements", 1, new Parameter[0], getClass(), this, "Enumeration");
            // Returns Vector.elements, which walks the live list rather than a copy, or null when
            // no list exists, so callers must test for null.
            if(m_assemblySurrogates != null)
            {
                _lreturn = m_assemblySurrogates.elements();
                return _lreturn;
            }
            _lreturn = null;
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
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
                DfTracer.traceMethodExit("elements", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    public void addReference()
    {
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addReference", 1, new Parameter[0], getClass(), this, "void");
            // Counts holders of this entry; isSafeToRemoveFromCache reads it together with the
            // dirty flag.
            m_referenceCount++;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addReference", 1, getClass(), this, _lthrowable);
        }
    }

    public void releaseReference()
    {
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("releaseReference", 1, new Parameter[0], getClass(), this, "void");
            // The count has no floor at zero, so surplus releases leave it negative, which
            // isSafeToRemoveFromCache still treats as unreferenced.
            m_referenceCount--;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("releaseReference", 1, getClass(), this, _lthrowable);
        }
    }

    public boolean isSafeToRemoveFromCache()
        throws DfException
    {
        boolean _lreturn = true;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isSafeToRemoveFromCache", 1, new Parameter[0], getClass(), this, "boolean");
            // Example: after two addReference calls and one releaseReference the count is 1, so
            // the result is false even when clean; at count 0 with the dirty flag set, it is also
            // false.
            _lreturn = m_referenceCount <= 0 && !isModified();
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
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
                DfTracer.traceMethodExit("isSafeToRemoveFromCache", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    public void setDirty(boolean isDirty)
    {
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter _lparams[] = {
                    new Parameter(isDirty, "isDirty", "boolean")
                };
                DfTracer.traceMethodEntrance("setDirty", 1, _lparams, getClass(), this, "void");
            }
            // Once the object is constructed, this is the only way to clear the flag; passing true
            // marks the entry modified without any change to the list.
            m_isDirty = isDirty;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDirty", 1, getClass(), this, _lthrowable);
        }
    }

    public void invalidate()
    {
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("invalidate", 1, new Parameter[0], getClass(), this, "void");
            // Drops the edges and the count but keeps the object id and dirty flag, so getCacheKey
            // still works and a modified entry stays unsafe to remove; elements and
            // getAssemblyChildren then return null until the next add or append.
            m_assemblySurrogates = null;
            m_referenceCount = 0;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("invalidate", 1, getClass(), this, _lthrowable);
        }
    }

    public String getCacheKey()
        throws DfException
    {
        String _lreturn = null;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCacheKey", 1, new Parameter[0], getClass(), this, "String");
            // The cache key is the string form of the object id, reached through getObjectId so
            // that lookup is traced as well.
            _lreturn = getObjectId().toString();
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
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
                DfTracer.traceMethodExit("getCacheKey", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    public int getKeyCount()
    {
        int _lreturn = 0;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getKeyCount", 1, new Parameter[0], getClass(), this, "int");
            // Search callback for DfBinarySearch; it reads the list directly, so it needs a list
            // created by add or append and not invalidated since.
            _lreturn = m_assemblySurrogates.size();
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getKeyCount", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    public double getKeyAt(int index)
        throws DfException
    {
        double _lreturn = 0.0D;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter _lparams[] = {
                    new Parameter(index, "index", "int")
                };
                DfTracer.traceMethodEntrance("getKeyAt", 1, _lparams, getClass(), this, "double");
            }
            // An edge's search key is its order number returned as a double; an index outside 0 to
            // size minus 1 makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
            DfVirtualDocumentAssemblyEdge nodeBean = (DfVirtualDocumentAssemblyEdge)m_assemblySurrogates.elementAt(index);
            _lreturn = nodeBean.getOrderNumber();
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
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
                DfTracer.traceMethodExit("getKeyAt", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    public boolean isInSortedOrder()
    {
        boolean _lreturn = true;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isInSortedOrder", 1, new Parameter[0], getClass(), this, "boolean");
            // The answer is constant; no check of the stored keys is made here.
            _lreturn = true;
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isInSortedOrder", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    public int getElementCount()
    {
        int _lreturn = 0;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getElementCount", 1, new Parameter[0], getClass(), this, "int");
            // Gives the same count as getKeyCount, for element access rather than search, and has
            // the same need for an existing list.
            _lreturn = m_assemblySurrogates.size();
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getElementCount", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    public DfVirtualDocumentAssemblyEdge getElementAt(int index)
    {
        DfVirtualDocumentAssemblyEdge _lreturn = null;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter _lparams[] = {
                    new Parameter(index, "index", "int")
                };
                DfTracer.traceMethodEntrance("getElementAt", 1, _lparams, getClass(), this, "DfVirtualDocumentAssemblyEdge");
            }
            // Returns the stored edge itself, so changes made to it act on the list held here; an
            // out-of-range index throws ArrayIndexOutOfBoundsException.
            _lreturn = (DfVirtualDocumentAssemblyEdge)m_assemblySurrogates.elementAt(index);
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getElementAt", 1, getClass(), this, _lthrowable, _lreturn);
        }
    }

    protected int findPosition(double orderNumber)
        throws DfException
    {
        int _lreturn = 0;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter _lparams[] = {
                    new Parameter(orderNumber, "orderNumber", "double")
                };
                DfTracer.traceMethodEntrance("findPosition", 4, _lparams, getClass(), this, "int");
            }
            // A new searcher is built on every call over this object, so it sees the current list
            // through the callbacks; add treats a result equal to the list size as an append and
            // any other result as an index into the list.
            DfBinarySearch binarySearch = new DfBinarySearch(this);
            _lreturn = binarySearch.findKey(orderNumber);
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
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
                DfTracer.traceMethodExit("findPosition", 4, getClass(), this, _lthrowable, _lreturn);
        }
    }

    protected Enumeration getAssemblyChildren(DfVirtualDocumentAssemblyEdge assemblyEdge)
        throws DfException
    {
        Enumeration _lreturn = null;
        Throwable _lthrowable = null;
        Object _lvalue = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter _lparams[] = {
                    new Parameter(assemblyEdge, "assemblyEdge", "DfVirtualDocumentAssemblyEdge")
                };
                DfTracer.traceMethodEntrance("getAssemblyChildren", 4, _lparams, getClass(), this, "Enumeration");
            }
            if(m_assemblySurrogates != null)
            {
                Vector children = new Vector();
                // The scan relies on the list being a depth-first flattening, in which an edge's
                // subtree follows it directly with greater depths.
                int assemblyEdgeDepth = assemblyEdge.getDepth();
                // Stays -1 when no edge has the given id, and the scan below then starts at index
                // 0.
                int assemblyStartIndex = -1;
                for(int i = 0; i < m_assemblySurrogates.size(); i++)
                {
                    DfVirtualDocumentAssemblyEdge assemblyNode = (DfVirtualDocumentAssemblyEdge)m_assemblySurrogates.elementAt(i);
                    // Edges are matched by id, so the argument needs only the same id, not the
                    // same instance.
                    if(assemblyEdge.getId().equals(assemblyNode.getId()))
                    {
                        assemblyStartIndex = i;
                        break;
                    }
                }

                // Collect direct children until the subtree of the edge ends
                for(int i = assemblyStartIndex + 1; i < m_assemblySurrogates.size(); i++)
                {
                    DfVirtualDocumentAssemblyEdge assemblyNode = (DfVirtualDocumentAssemblyEdge)m_assemblySurrogates.elementAt(i);
                    // Example: with depths 0, 1, 2, 1, 0 and the edge at index 0 (depth 0), the
                    // edges at indexes 1 and 3 are collected; index 2 is a grandchild and is
                    // skipped, and index 4 ends the scan.
                    if(assemblyNode.getDepth() <= assemblyEdgeDepth)
                        break;
                    if(assemblyNode.getDepth() == assemblyEdgeDepth + 1)
                        children.addElement(assemblyNode);
                }

                // Enumerates a freshly built Vector, so later changes to the list do not affect
                // it; an edge with no children gives an empty enumeration, while a missing list
                // gives null.
                _lreturn = children.elements();
                return _lreturn;
            }
            _lreturn = null;
            return _lreturn;
        }
        catch(Throwable throwable)
        {
            _lthrowable = throwable;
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
                DfTracer.traceMethodExit("getAssemblyChildren", 4, getClass(), this, _lthrowable, _lreturn);
        }
    }

    static Class classForName(String className)
    {
        Class loadedClass;
        try
        {
            // Turns ClassNotFoundException into NoClassDefFoundError so callers, such as the
            // selfClass lookup in the constructor, need no checked-exception handling.
            loadedClass = Class.forName(className);
        }
        catch(ClassNotFoundException notFound)
        {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
        return loadedClass;
    }

    /**
     * Identity of the entry and the source of the cache key; set once in the constructor.
     */
    private IDfId m_objectId;
    /**
     * Edges placed in order-number order by add; null until the first add or append, and null
     * again after invalidate.
     */
    private Vector m_assemblySurrogates;
    /**
     * Raised by add and remove, cleared by the constructor and setDirty(false), and read by
     * isModified.
     */
    private boolean m_isDirty;
    /**
     * Raised by addReference and lowered by releaseReference without bounds; reset to 0 by the
     * constructor and invalidate.
     */
    private int m_referenceCount;
    /**
     * Class object for the constructor's entry trace, filled on the first traced construction.
     */
    static Class selfClass;
}
