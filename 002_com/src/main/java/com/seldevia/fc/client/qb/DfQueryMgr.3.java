package com.seldevia.fc.client.qb;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Vector;

/**
 * Each public method here wraps its body in the same tracing frame. Entry is traced inside the
 * try, and exit in finally with any runtime exception or error and the result value.
 */
public class DfQueryMgr implements IDfQueryMgr {
    private DfQueryBuilder m_qb = null;
    private DfQueryCollection m_collection = null;
    /**
     * Listeners are kept here as well as on the collection, so they are still held after the
     * search finishes.
     */
    private Vector m_listeners = new Vector();

    public boolean isSortAttrDescend( final int index )
    {
        // value reported to the tracer; stays at its initial value when an exception is thrown
        boolean tracedResult = true;
        // Holds the thrown exception so the finally block can report it. The exception is then
        // rethrown unchanged.
        Throwable exception = null;
        try
        {
            // The static flag is checked first, so isEnabled is called only when global tracing is
            // on.
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "isSortAttrDescend", 1,
                    new Parameter[] { new Parameter( index, "index", "int" ) }, getClass(), this, "boolean" );
            }
            // A leaf that is not a DfQuerySortLeaf raises ClassCastException, which is traced and
            // rethrown. A missing leaf reads as ascending.
            final DfQuerySortLeaf sortLeaf = (DfQuerySortLeaf) getLeaf( 8, index );
            if( sortLeaf == null )
            {
                tracedResult = false;
                return tracedResult;
            }
            // Only "DC_SORT_DESC" counts as descending; any other direction, including
            // "DC_SORT_ASC", reads as ascending.
            tracedResult = sortLeaf.getDirection().equals( "DC_SORT_DESC" );
            return tracedResult;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "isSortAttrDescend", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    public void setSortAttrDescend( final int index, final boolean bDescend )
    {
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "setSortAttrDescend", 1,
                    new Parameter[] { new Parameter( index, "index", "int" ), new Parameter( bDescend, "bDescend", "boolean" ) },
                    getClass(), this, "void" );
            }
            final DfQuerySortLeaf sortLeaf = (DfQuerySortLeaf) getLeaf( 8, index );
            // A missing sort leaf is ignored silently; the caller gets no sign that nothing was
            // set.
            if( sortLeaf == null )
            {
                return;
            }
            if( bDescend )
            {
                sortLeaf.setDirection( "DC_SORT_DESC" );
            }
            else
            {
                sortLeaf.setDirection( "DC_SORT_ASC" );
            }
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "setSortAttrDescend", 1, getClass(), this, exception );
            }
        }
    }


    public void setIgnoreCaseSorting( final boolean bIgnore )
    {
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "setIgnoreCaseSorting", 1,
                    new Parameter[] { new Parameter( bIgnore, "bIgnore", "boolean" ) }, getClass(), this, "void" );
            }
            // Before initialization the call is a no-op, and isIgnoreCaseSorting reports false.
            if( isInitialized() )
            {
                m_qb.setIgnoreCaseSorting( bIgnore );
            }
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "setIgnoreCaseSorting", 1, getClass(), this, exception );
            }
        }
    }


    public boolean isIgnoreCaseSorting()
    {
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "isIgnoreCaseSorting", 1, new Parameter[0], getClass(), this, "boolean" );
            }
            // Defaults to false when the builder is not initialized.
            boolean retval = false;
            if( isInitialized() )
            {
                retval = m_qb.isIgnoreCaseSorting();
            }
            tracedResult = retval;
            return retval;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "isIgnoreCaseSorting", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    public boolean reSort()
    {
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "reSort", 1, new Parameter[0], getClass(), this, "boolean" );
            }
            // Without a collection there is nothing to re-sort, so the result is false.
            boolean retval = false;
            if( m_collection != null )
            {
                retval = m_collection.reSort();
            }
            tracedResult = retval;
            return retval;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "reSort", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    public void addIDfQueryResultListener( final IDfQueryResultListener listener )
    {
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "addIDfQueryResultListener", 1,
                    new Parameter[] { new Parameter( listener, "listener", "IDfQueryResultListener" ) }, getClass(), this,
                    "void" );
            }
            // Vector allows duplicates, so adding the same listener twice stores it twice.
            this.m_listeners.addElement( listener );
            // The listener is forwarded to the collection only while the search is unfinished. It
            // stays in m_listeners either way.
            if( isSearchFinished() == false )
            {
                this.m_collection.addListener( listener );
            }
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "addIDfQueryResultListener", 1, getClass(), this, exception );
            }
        }
    }


    public void removeIDfQueryResultListener( final IDfQueryResultListener listener )
    {
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "removeIDfQueryResultListener", 1,
                    new Parameter[] { new Parameter( listener, "listener", "IDfQueryResultListener" ) }, getClass(), this,
                    "void" );
            }
            // removeElement drops only the first matching entry; an absent listener leaves the
            // vector unchanged.
            this.m_listeners.removeElement( listener );
            if( isSearchFinished() == false )
            {
                this.m_collection.removeListener( listener );
            }
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "removeIDfQueryResultListener", 1, getClass(), this, exception );
            }
        }
    }


    public boolean copyAttrLine( final int index, final int group )
    {
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "copyAttrLine", 1,
                    new Parameter[] { new Parameter( index, "index", "int" ), new Parameter( group, "group", "int" ) },
                    getClass(), this, "boolean" );
            }
            tracedResult = true;
            return true;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "copyAttrLine", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    public boolean pasteAttrLine( final int index, final int group )
    {
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "pasteAttrLine", 1,
                    new Parameter[] { new Parameter( index, "index", "int" ), new Parameter( group, "group", "int" ) },
                    getClass(), this, "boolean" );
            }
            tracedResult = true;
            return true;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "pasteAttrLine", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    public boolean moveAttrLine( final int iOld, final int grpOld, final int iNew, final int grpNew )
    {
        boolean tracedResult = true;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "moveAttrLine", 1, new Parameter[] {
                    new Parameter( iOld, "iOld", "int" ), new Parameter( grpOld, "grpOld", "int" ),
                    new Parameter( iNew, "iNew", "int" ), new Parameter( grpNew, "grpNew", "int" ) },
                    getClass(), this, "boolean" );
            }
            // Negative positions are rejected before the query tree is touched.
            if( iOld < 0 || iNew < 0 )
            {
                tracedResult = false;
                return false;
            }
            // Attribute lines live under the builder's child 4, read as a logic clause that holds
            // numbered groups.
            final DfQueryLogicClause root = (DfQueryLogicClause) m_qb.getChild( 4 );
            if( root == null )
            {
                tracedResult = false;
                return false;
            }
            // Both groups are resolved before anything is removed, so an unknown group number
            // returns false with the tree unchanged.
            final DfQueryLogicClause oldGroup = root.findGroup( grpOld );
            final DfQueryLogicClause newGroup = root.findGroup( grpNew );
            if( oldGroup == null || newGroup == null )
            {
                tracedResult = false;
                return false;
            }
            // A null result means nothing was at iOld; the new group is then left as it was.
            final DfQueryComponent comp = oldGroup.remove( iOld );
            if( comp == null )
            {
                tracedResult = false;
                return false;
            }
            // An iNew past the end appends. Within one group the size is taken after the removal:
            // moving index 0 to 2 in a group of 3 leaves size 2, so 2 >= 2 appends and the line
            // ends at index 2.
            if( iNew >= newGroup.size() )
            {
                newGroup.add( comp );
            }
            else
            {
                newGroup.insert( comp, iNew );
            }
            tracedResult = true;
            return true;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "moveAttrLine", 1, getClass(), this, exception, tracedResult );
            }
        }
    }


    public int getAttrLineCount()
    {
        // Starts at 0, so an exception is traced with a count of 0.
        int tracedResult = 0;
        Throwable exception = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "getAttrLineCount", 1, new Parameter[0], getClass(), this, "int" );
            }
            // With no clause there are no attribute lines, and the count is 0.
            final DfQueryLogicClause clause = (DfQueryLogicClause) m_qb.getChild( 4 );
            if( clause == null )
            {
                tracedResult = 0;
                return 0;
            }
            tracedResult = clause.size();
            return tracedResult;
        }
        catch( RuntimeException | Error e )
        {
            exception = e;
            throw e;
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "getAttrLineCount", 1, getClass(), this, exception, tracedResult );
            }
        }
    }
}
