/*
 * Keeps an ordered, duplicate-free selection of search sources, and a subclass decides how a
 * source name maps to an IDfSearchSource. Adding and removing take a name, resolve it through the
 * abstract getSource, and then change a list that the constructor creates empty. Counting and
 * enumerating read that same list. A DfException from getSource reaches the caller and leaves the
 * selection unchanged. Tracing calls pass the runtime class, so traces name the concrete subclass.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceContainer;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

public abstract class DfSearchSourceContainer
    implements IDfSearchSourceContainer
{
    /**
     * Initial capacity of the selection list only; ArrayList grows past it, so more than 30
     * sources can be selected.
     */
    private static final int QUERY_SOURCE_TABLE_SIZE = 30;
    /**
     * Selected IDfSearchSource objects in order of first addition. addSelectedSource keeps equal
     * entries out, so each source appears at most once.
     */
    private List m_searchSources;

    public DfSearchSourceContainer()
    {
        Throwable _t_exception = null;
        try
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, new com.seldevia.tracing.core.Parameter[0], classDfSearchSourceContainer == null ? (classDfSearchSourceContainer = classForName("com.seldevia.fc.client.search.impl.DfSearchSourceContainer")) : classDfSearchSourceContainer, this, null);
            // Built in the constructor, so every other method reads m_searchSources without a null
            // check.
            m_searchSources = new ArrayList(QUERY_SOURCE_TABLE_SIZE);
        }
        catch(Throwable _t_thrown)
        {
            // Recorded for the exit trace in finally, then rethrown: Errors as they are, anything
            // else cast to RuntimeException.
            _t_exception = _t_thrown;
            if(_t_thrown instanceof Error)
                throw (Error)_t_thrown;
            else
                throw (RuntimeException)_t_thrown;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _t_exception);
        }
    }

    public int getSelectedSourceCount()
    {
        com.seldevia.tracing.core.FieldAccessors _t_fieldAccess[] = null;
        int _t_return = 0;
        Throwable _t_exception = null;
        int count;
        try
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getSelectedSourceCount", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "int");
            // Counts distinct selected sources: after adding A, B and then A again the count is 2,
            // and after removing B it is 1.
            count = _t_return = m_searchSources.size();
        }
        catch(Throwable _t_thrown)
        {
            _t_exception = _t_thrown;
            if(_t_thrown instanceof Error)
                throw (Error)_t_thrown;
            else
                throw (RuntimeException)_t_thrown;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getSelectedSourceCount", 1, getClass(), this, _t_exception, _t_return);
        }
        return count;
    }

    public IDfEnumeration getSelectedSources()
    {
        com.seldevia.tracing.core.FieldAccessors _t_fieldAccess[] = null;
        IDfEnumeration _t_return = null;
        Throwable _t_exception = null;
        IDfEnumeration selectedSources;
        try
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getSelectedSources", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfEnumeration");
            // The enumeration walks the live list, not a snapshot. ArrayList iterators are
            // fail-fast, so the selection must not change while an enumeration is in use.
            _t_return = new DfIteratorWrapper(m_searchSources.iterator());
            selectedSources = _t_return;
        }
        catch(Throwable _t_thrown)
        {
            _t_exception = _t_thrown;
            if(_t_thrown instanceof Error)
                throw (Error)_t_thrown;
            else
                throw (RuntimeException)_t_thrown;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getSelectedSources", 1, getClass(), this, _t_exception, _t_return);
        }
        return selectedSources;
    }

    public void addSelectedSource(String sourceName)
        throws DfException
    {
        com.seldevia.tracing.core.FieldAccessors _t_fieldAccess[] = null;
        Throwable _t_exception = null;
        try
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("addSelectedSource", 1, new com.seldevia.tracing.core.Parameter[] {
                    new com.seldevia.tracing.core.Parameter(sourceName, "sourceName", "String")
                }, getClass(), this, "void");
            // Resolved first, so a DfException from getSource leaves the selection untouched.
            IDfSearchSource source = getSource(sourceName);
            // contains compares with equals, so adding a name again, or a name that resolves to an
            // equal source, neither grows the list nor changes its order.
            if(!m_searchSources.contains(source))
                m_searchSources.add(source);
        }
        catch(Throwable _t_thrown)
        {
            // A DfException from getSource is rethrown unchanged after it is recorded for the exit
            // trace.
            _t_exception = _t_thrown;
            if(_t_thrown instanceof DfException)
                throw (DfException)_t_thrown;
            if(_t_thrown instanceof Error)
                throw (Error)_t_thrown;
            else
                throw (RuntimeException)_t_thrown;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("addSelectedSource", 1, getClass(), this, _t_exception);
        }
    }

    public void removeSelectedSource(String sourceName)
        throws DfException
    {
        com.seldevia.tracing.core.FieldAccessors _t_fieldAccess[] = null;
        Throwable _t_exception = null;
        try
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("removeSelectedSource", 1, new com.seldevia.tracing.core.Parameter[] {
                    new com.seldevia.tracing.core.Parameter(sourceName, "sourceName", "String")
                }, getClass(), this, "void");
            IDfSearchSource source = getSource(sourceName);
            // List.remove drops the first equal element and changes nothing when the source was
            // not selected. Because add keeps duplicates out, one call removes the source fully.
            m_searchSources.remove(source);
        }
        catch(Throwable _t_thrown)
        {
            _t_exception = _t_thrown;
            if(_t_thrown instanceof DfException)
                throw (DfException)_t_thrown;
            if(_t_thrown instanceof Error)
                throw (Error)_t_thrown;
            else
                throw (RuntimeException)_t_thrown;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("removeSelectedSource", 1, getClass(), this, _t_exception);
        }
    }

    public void clearSelectedSources()
        throws DfException
    {
        com.seldevia.tracing.core.FieldAccessors _t_fieldAccess[] = null;
        Throwable _t_exception = null;
        try
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("clearSelectedSources", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "void");
            // Empties the selection; the list object itself is kept, so later adds append to it
            // from empty.
            m_searchSources.clear();
        }
        catch(Throwable _t_thrown)
        {
            _t_exception = _t_thrown;
            if(_t_thrown instanceof DfException)
                throw (DfException)_t_thrown;
            if(_t_thrown instanceof Error)
                throw (Error)_t_thrown;
            else
                throw (RuntimeException)_t_thrown;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit("clearSelectedSources", 1, getClass(), this, _t_exception);
        }
    }

    /**
     * Subclasses map a source name to its IDfSearchSource. Both addSelectedSource and
     * removeSelectedSource call this before touching the list, and the returned object's equals
     * decides duplicates and which entry is removed.
     */
    protected abstract IDfSearchSource getSource(String sourceName)
        throws DfException;

    // Resolves the class passed to the tracer.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Wraps the checked lookup failure as an unchecked NoClassDefFoundError with the
            // original as cause, which the surrounding handlers rethrow as an Error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Cache for the Class named in constructor traces; null until the first traced construction
     * fills it.
     */
    static Class classDfSearchSourceContainer;
}
