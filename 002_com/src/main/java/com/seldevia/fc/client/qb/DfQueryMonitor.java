/*
 * Runs a batch of query infos on its own thread and feeds each returned row into a shared
 * DfQueryCollection. Callers add query infos with addQueryInfo, which accepts them only while they
 * all share one session, may set a per-query row limit, then start the thread; run executes the
 * batch through runQuery and then reports back with monitorEnded. haltQuery sets a flag that
 * runQuery checks before each query info and before each row, so work stops early without
 * interrupting an execute call already under way. Every method wraps its body in DfTracer entry
 * and exit calls that fire only when tracing is enabled both globally and on the tracer.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Query monitor that performs all the passed query infos in one thread.
 * During its work it populates the collection with query result items.
 */

class DfQueryMonitor
    extends Thread
{
    /**
     * Constructor with passed collection
     */

    public DfQueryMonitor( DfQueryCollection col )
    {
        // The throwable captured in the catch lets the finally block pass any failure to the exit
        // trace; the same pattern repeats in every method below.
        Throwable throwable = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter parameters[] =
                {
                    new Parameter( col, "col", "DfQueryCollection" )
                };
                DfTracer.traceMethodEntrance( "<init>", 65, parameters, dfQueryMonitorClass != null ? dfQueryMonitorClass : (dfQueryMonitorClass = classForName( "com.seldevia.fc.client.qb.DfQueryMonitor" )), this, null );
            }
            // The collection is kept for the monitor's whole life: result items, failed query
            // infos and the end notice all go to it.
            m_collection = col;
        }
        catch( Throwable throwable1 )
        {
            throwable = throwable1;
            // Only unchecked throwables can reach this catch, so rethrowing them as Error or
            // RuntimeException passes each one on unchanged.
            if( throwable1 instanceof Error )
            {
                throw (Error)throwable1;
            } else
            {
                throw (RuntimeException)throwable1;
            }
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( getClass().getName(), 65, getClass(), this, throwable );
            }
        }
    }

    /**
     * Method adds query info to a list of queries called by that query
     * monitor. Query info will be executed as query and the result will
     * be put to collection.
     *
     * @param queryInfo represents data on one query
     * @return true if query info has been added, false if its session
     *         differs from the session of the query infos already added.
     */

    public boolean addQueryInfo( DfQueryInfo queryInfo )
    {
        boolean added = true;
        Throwable throwable = null;
label0:
        {
            try
            {
                if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                {
                    Parameter parameters[] =
                    {
                        new Parameter( queryInfo, "queryInfo", "DfQueryInfo" )
                    };
                    DfTracer.traceMethodEntrance( "addQueryInfo", 1, parameters, getClass(), this, "boolean" );
                }
                // The first query info is always accepted and fixes the session for all later
                // ones. Sessions are compared by reference, so a distinct session object is
                // refused even if it refers to the same connection. Example: after an info on
                // session A is added, an info on session B returns false and is not stored.
                if( m_queryInfos.size() != 0 && m_session != queryInfo.getSession() )
                {
                    added = false;
                    // Leaving the labelled block skips the add and goes straight to the return
                    // with false, while the finally block still traces that result.
                    break label0;
                }
                m_session = queryInfo.getSession();
                m_queryInfos.addElement( queryInfo );
                added = true;
            }
            catch( Throwable throwable1 )
            {
                throwable = throwable1;
                if( throwable1 instanceof Error )
                {
                    throw (Error)throwable1;
                } else
                {
                    throw (RuntimeException)throwable1;
                }
            }
            finally
            {
                if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                {
                    DfTracer.traceMethodExit( "addQueryInfo", 1, getClass(), this, throwable, added );
                }
            }
        }
        return added;
    }

    /**
     * Methods halts executing of the query infos.
     */

    public void haltQuery()
    {
        Throwable throwable = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "haltQuery", 1, new Parameter[0], getClass(), this, "void" );
            }
            // Halting only sets the flag; runQuery sees it before the next query info and before
            // each further row, and items already inserted stay in the collection.
            m_bHalted = true;
        }
        catch( Throwable throwable1 )
        {
            throwable = throwable1;
            if( throwable1 instanceof Error )
            {
                throw (Error)throwable1;
            } else
            {
                throw (RuntimeException)throwable1;
            }
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "haltQuery", 1, getClass(), this, throwable );
            }
        }
    }

    /**
     * Thread's run method that executes all query infos.
     */

    public void run()
    {
        Throwable throwable = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "run", 1, new Parameter[0], getClass(), this, "void" );
            }
            // monitorEnded is reached only when runQuery returns normally; an error or runtime
            // exception from it goes to the catch below and skips the notice.
            runQuery();
            m_collection.monitorEnded( this );
        }
        catch( Throwable throwable1 )
        {
            throwable = throwable1;
            if( throwable1 instanceof Error )
            {
                throw (Error)throwable1;
            } else
            {
                throw (RuntimeException)throwable1;
            }
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "run", 1, getClass(), this, throwable );
            }
        }
    }

    /**
     * Locks the monitor and then the session, so monitors sharing one session run their batches
     * one after another, and no other code that also synchronizes on the session runs between the
     * scope changes and the final restore.
     */
    public synchronized void runQuery()
    {
        Throwable throwable = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "runQuery", 17, new Parameter[0], getClass(), this, "void" );
            }
            synchronized( m_session )
            {
                String sOldScope = null;
                try
                {
                    // The current scope is saved first so the finally block can put it back after
                    // each query info has switched the session to its own docbase; if this call
                    // fails, sOldScope stays null and no restore is attempted.
                    sOldScope = m_session.getDocbaseScope();
                    Enumeration queryInfos = m_queryInfos.elements();
                    // One DfQuery object is reused, receiving a new DQL statement for every query
                    // info.
                    DfQuery query = new DfQuery();
                    do
                    {
                        // Checked once per query info, so after a halt the remaining infos are
                        // skipped without being reported as failed.
                        if( !queryInfos.hasMoreElements() || m_bHalted )
                        {
                            break;
                        }
                        DfQueryInfo queryInfo = (DfQueryInfo)queryInfos.nextElement();
                        IDfCollection c = null;
                        try
                        {
                            query.setDQL( queryInfo.getStatement() );
                            m_session.setDocbaseScope( queryInfo.getDocbaseName() );
                            c = query.execute( m_session, 0 );
                            // The counter restarts for each query info, so the limit caps rows per
                            // query, not the collection total: with a limit of 10 and three query
                            // infos, up to 30 items can be inserted. The halt flag is tested
                            // before c.next, so a halt stops reading without fetching another row.
                            for( int i = 0; i < m_resultLimit && !m_bHalted && c.next(); i++ )
                            {
                                IDfTypedObject tObj = c.getTypedObject();
                                // Each row is wrapped together with its query info and the
                                // collection, then placed in sorted position in the collection
                                // rather than appended.
                                DfQueryResultItem qrItem = new DfQueryResultItem( tObj, queryInfo, m_collection );
                                m_collection.insertSorted( qrItem );
                            }

                        }
                        catch( DfException ex )
                        {
                            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                            {
                                DfTracer.exceptionInfo( 17, getClass(), this, ex, "runQuery" );
                            }
                            // A failed query does not stop the batch: its message is kept on the
                            // query info, the info is handed to the collection as failed, and the
                            // loop moves on to the next info.
                            queryInfo.setErrorMessage( ex.getMessage() );
                            m_collection.addFailed( queryInfo );
                        }
                        finally
                        {
                            // The result collection is closed whether its rows were read fully,
                            // cut short by the limit or a halt, or reading failed part way; a
                            // close error is only traced.
                            try
                            {
                                if( c != null )
                                {
                                    c.close();
                                }
                            }
                            // nothing to do - ignore
                            catch( DfException ex2 )
                            {
                                if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                                {
                                    DfTracer.exceptionInfo( 17, getClass(), this, ex2, "runQuery" );
                                }
                            }
                        }
                    } while( true );
                }
                catch( DfException ex )
                {
                    // Reached by a DfException raised outside the per-query try, for example from
                    // the initial read of the docbase scope, in which case no query runs at all.
                    if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                    {
                        DfTracer.exceptionInfo( 17, getClass(), this, ex, "runQuery" );
                    }
                }
                finally
                {
                    if( sOldScope != null )
                    {
                        try
                        {
                            // Restoring the saved scope leaves the shared session as it was before
                            // the batch; a failure here is traced and otherwise ignored.
                            m_session.setDocbaseScope( sOldScope );
                        }
                        // OK, ignore if something happens
                        catch( DfException ex3 )
                        {
                            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
                            {
                                DfTracer.exceptionInfo( 17, getClass(), this, ex3, "runQuery" );
                            }
                        }
                    }
                }
            }
        }
        catch( Throwable throwable1 )
        {
            throwable = throwable1;
            if( throwable1 instanceof Error )
            {
                throw (Error)throwable1;
            } else
            {
                throw (RuntimeException)throwable1;
            }
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "runQuery", 17, getClass(), this, throwable );
            }
        }
    }

    /**
     * Sets how many items can go into collection. By default this is MAXINT.
     *
     * @param limit item limit
     */
    public void setResultLimit( int limit )
    {
        Throwable throwable = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                Parameter parameters[] =
                {
                    new Parameter( limit, "resultLimit", "int" )
                };
                DfTracer.traceMethodEntrance( "setResultLimit", 1, parameters, getClass(), this, "void" );
            }
            // The default limit is Integer.MAX_VALUE, so rows are in effect capped only by each
            // query's result. A limit of zero or below still executes every query but inserts no
            // rows, because the row loop's test i < m_resultLimit fails at once.
            m_resultLimit = limit;
        }
        catch( Throwable throwable1 )
        {
            throwable = throwable1;
            if( throwable1 instanceof Error )
            {
                throw (Error)throwable1;
            } else
            {
                throw (RuntimeException)throwable1;
            }
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "setResultLimit", 1, getClass(), this, throwable );
            }
        }
    }

    /**
     * Returns the number of query infos added to this monitor.
     *
     * @return size of query info array.
     */
    int getQueryInfosSize()
    {
        int s = 0;
        Throwable throwable = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodEntrance( "getQueryInfosSize", 128, new Parameter[0], getClass(), this, "int" );
            }
            // s is assigned before returning so the finally block can trace the returned size.
            s = m_queryInfos.size();
            return s;
        }
        catch( Throwable throwable1 )
        {
            throwable = throwable1;
            if( throwable1 instanceof Error )
            {
                throw (Error)throwable1;
            } else
            {
                throw (RuntimeException)throwable1;
            }
        }
        finally
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
                DfTracer.traceMethodExit( "getQueryInfosSize", 128, getClass(), this, throwable, s );
            }
        }
    }

    ////////////////////////////////////////////////////////////////////
    // ATTRIBUTES
    ////////////////////////////////////////////////////////////////////

    /**
     * Calling collection - used for placing query result items.
     */
    private DfQueryCollection m_collection = null;

    /**
     * Session of this monitor. It is received from first query info, only
     * query infos with same SESSION can be added to the query monitor.
     */
    private IDfSession m_session = null;

    /**
     * List of DfQueryInfos that are going to be executed by this monitor.
     */
    private Vector m_queryInfos = new Vector();


    /**
     * Flag indicates, that monitor must halt its work.
     */
    private boolean m_bHalted = false;

    /**
     * How many items can go into collection.
     */

    private int m_resultLimit = 0x7fffffff;

    /**
     * Cached Class of this monitor for the constructor's entry trace, loaded lazily through
     * classForName on first use.
     */
    static Class dfQueryMonitorClass;

    static Class classForName( String className )
    {
        Class class1;
        try
        {
            class1 = Class.forName( className );
        }
        catch( ClassNotFoundException ex )
        {
            // ClassNotFoundException is checked, so it is turned into the unchecked
            // NoClassDefFoundError carrying the same message, which lets the lookup sit inside the
            // trace call's argument expression without a throws clause.
            throw new NoClassDefFoundError( ex.getMessage() );
        }
        return class1;
    }
}
