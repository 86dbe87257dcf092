/*
 * Builds a set of DQL select statements that fetch the given attributes of one object type for a
 * list of object ids, and returns their results as one collection. The constructor joins the
 * attribute names with commas, groups the ids into quoted, parenthesised sets of up to 100, and
 * packs up to 10 sets into each statement, joined by or. The finished statements are stored in
 * m_dqlList. execute only records the session and query type and wraps this object in a
 * DfAggregateCollection, which runs the statements one at a time through DfQuery and moves to the
 * next as each result runs out of rows. The DQL, batch size and currency-check accessors are not
 * supported and throw.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;

/**
 * Implements IDfQuery, but its statements are fixed at construction; before execute, callers can
 * change only the flush-batch behaviour.
 */
public class DfCustomAttrQuery
    implements IDfQuery
{

    /**
     * objectIdList must be non-null, since its count is read. attributeList may be null or empty,
     * in which case the attribute string passed on is null. With an empty id list no statements
     * are generated, and the collection from execute yields no rows.
     */
    public DfCustomAttrQuery(String objectType, IDfList attributeList, IDfList objectIdList)
        throws DfException
    {
        Throwable traceException = null;
        Object logger = null;
        try
        {
            // Tracing pattern used by every traced method here: entry is reported only when both
            // the global flag and DfTracer.isEnabled() are true. The catch records any throwable
            // in traceException, and the finally reports the exit with it, so the trace sees
            // failures and early returns alike.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(objectType, "objectType", "String"), new Parameter(attributeList, "attributeList", "IDfList"), new Parameter(objectIdList, "objectIdList", "IDfList")
                }, (class$com$documentum$fc$client$DfCustomAttrQuery != null ? class$com$documentum$fc$client$DfCustomAttrQuery : (class$com$documentum$fc$client$DfCustomAttrQuery = loadClass("com.seldevia.fc.client.DfCustomAttrQuery"))), this, null);
            // Must be created before generateQueries runs, because that method appends each
            // finished statement to this list.
            m_dqlList = new DfList();
            // The arguments are evaluated first: the attributes become one comma-joined string and
            // the ids become a list of parenthesised id sets. generateQueries then combines the
            // two.
            generateQueries(objectType, getAttributesAsString(attributeList), constructObjectIdQueryPattern(objectIdList));
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(this.getClass().getName(), 65, getClass(), this, traceException);
        }
    }

    /**
     * Packs the id sets into select statements of at most 10 sets each. Example: 25 sets give
     * three statements, holding sets 1-10, 11-20 and 21-25. The first two are flushed inside the
     * loop when i+1 is 10 and 20; the third is added by the check after the loop.
     */
    private void generateQueries(String objectType, String attrs, IDfList subObjectIdList)
        throws DfException
    {
        Throwable traceException = null;
        Object logger = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("generateQueries", 2, new Parameter[] {
                    new Parameter(objectType, "objectType", "String"), new Parameter(attrs, "attrs", "String"), new Parameter(subObjectIdList, "subObjectIdList", "IDfList")
                }, this.getClass(), this, "void");
            // True while dqlBuffer holds a statement that has not yet been added to m_dqlList.
            boolean queryAlreadyStarted = false;
            StringBuffer dqlBuffer = null;
            int idListSize = subObjectIdList.getCount();
            for(int i = 0; i < idListSize; i++)
            {
                String objectIdSet = subObjectIdList.getString(i);
                // The first set of a statement opens the select ... where clause; later sets are
                // joined with or, giving where r_object_id IN(...) or r_object_id IN(...).
                if(!queryAlreadyStarted)
                {
                    queryAlreadyStarted = true;
                    // A fresh buffer per statement, so the strings already added to m_dqlList from
                    // earlier buffers are left unchanged.
                    dqlBuffer = new StringBuffer(20480);
                    dqlBuffer.append("select ");
                    dqlBuffer.append(attrs);
                    dqlBuffer.append(" from ");
                    dqlBuffer.append(objectType);
                    dqlBuffer.append(" where r_object_id IN");
                }
                else
                    dqlBuffer.append(" or r_object_id IN");
                // objectIdSet already carries its own parentheses, so it follows IN directly with
                // no separator.
                dqlBuffer.append(objectIdSet);
                // each query combines at most 10 object id sets
                if((i + 1) % 10 == 0)
                {
                    // Resetting the flag forces the next set to start a new statement. With an
                    // exact multiple of 10 sets nothing is left open, so the check after the loop
                    // adds no empty statement.
                    m_dqlList.appendString(dqlBuffer.toString());
                    queryAlreadyStarted = false;
                }
            }

            // Adds the last partial statement. It is skipped when the id-set list is empty, which
            // leaves m_dqlList empty.
            if(queryAlreadyStarted)
                m_dqlList.appendString(dqlBuffer.toString());
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("generateQueries", 2, getClass(), this, traceException);
        }
    }

    /**
     * Runs nothing itself. It stores the session and query type in fields that the returned
     * DfAggregateCollection reads each time it moves to the next statement, and that collection's
     * constructor runs the first statement. A later execute call overwrites these fields for any
     * earlier collection that has not yet reached its later statements. Each collection keeps its
     * own statement index, so each one starts from the first statement.
     */
    public IDfCollection execute(IDfSession session, int queryType)
        throws DfException
    {
        Throwable traceException = null;
        Object logger = null;
        Object result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[] {
                    new Parameter(session, "session", "IDfSession"), new Parameter(queryType, "queryType", "int")
                }, this.getClass(), this, "IDfCollection");
            m_session = session;
            m_queryType = queryType;
            result = new DfAggregateCollection(this);
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, traceException, result);
        }
        return (IDfCollection)result;
    }

    /**
     * Unsupported: the statements are generated from the constructor arguments, so the DQL cannot
     * be replaced. The exception is recorded by the trace exit and then rethrown.
     */
    public void setDQL(String dqlStatement)
    {
        Throwable traceException = null;
        Object logger = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setDQL", 1, new Parameter[] {
                    new Parameter(dqlStatement, "dqlStatement", "String")
                }, this.getClass(), this, "void");
            throw new DfUnsupportedOperationException();
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDQL", 1, this.getClass(), this, traceException);
        }
    }

    /**
     * Unsupported, because the query holds a list of statements in m_dqlList rather than a single
     * DQL string.
     */
    public String getDQL()
    {
        Throwable traceException = null;
        Object logger = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDQL", 1, new Parameter[0], this.getClass(), this, "String");
            throw new DfUnsupportedOperationException();
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDQL", 1, this.getClass(), this, traceException, result);
        }
    }

    /**
     * Applies to each DQL query this query runs; when it is never set, they follow the session's
     * batch manager.
     */
    public void setFlushBatchOnQuery(boolean flushBatch)
    {
        m_flushBatchOnQuery = flushBatch;
    }

    /**
     * Unsupported; no batch size is passed to the DfQuery objects that getNextCollection creates.
     */
    public void setBatchSize(int batchSize)
    {
        Throwable traceException = null;
        Object logger = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setBatchSize", 1, new Parameter[] {
                    new Parameter(batchSize, "batchSize", "int")
                }, this.getClass(), this, "void");
            throw new DfUnsupportedOperationException();
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setBatchSize", 1, this.getClass(), this, traceException);
        }
    }

    /**
     * Unsupported for the same reason as setBatchSize; this method always throws.
     */
    public int getBatchSize()
    {
        Throwable traceException = null;
        Object logger = null;
        int result = 0;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getBatchSize", 1, new Parameter[0], this.getClass(), this, "int");
            throw new DfUnsupportedOperationException();
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBatchSize", 1, this.getClass(), this, traceException, result);
        }
    }

    /**
     * The currency-check value is unsupported for reading; this method always throws.
     */
    public String getCurrencyCheckValue()
    {
        Throwable traceException = null;
        Object logger = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCurrencyCheckValue", 1, new Parameter[0], this.getClass(), this, "String");
            throw new DfUnsupportedOperationException();
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCurrencyCheckValue", 1, this.getClass(), this, traceException, result);
        }
    }

    /**
     * The currency-check value is unsupported for writing as well; this method always throws.
     */
    public void setCurrencyCheckValue(String currencyVal)
    {
        Throwable traceException = null;
        Object logger = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setCurrencyCheckValue", 1, new Parameter[] {
                    new Parameter(currencyVal, "currencyVal", "String")
                }, this.getClass(), this, "void");
            throw new DfUnsupportedOperationException();
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCurrencyCheckValue", 1, this.getClass(), this, traceException);
        }
    }

    /**
     * Turns the id list into quoted, comma-separated sets of at most 100 ids each. Example: 250
     * ids give three sets of 100, 100 and 50. After the hundredth id (i = 99) the set is closed
     * with ')' and added. The last set ends at i = 249 without reaching a multiple of 100, so the
     * check after the loop closes it. An empty list gives an empty result.
     */
    private IDfList constructObjectIdQueryPattern(IDfList objectIdList)
        throws DfException
    {
        Throwable traceException = null;
        Object logger = null;
        DfList result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("constructObjectIdQueryPattern", 2, new Parameter[] {
                    new Parameter(objectIdList, "objectIdList", "IDfList")
                }, this.getClass(), this, "IDfList");
            int listSize = objectIdList.getCount();
            StringBuffer sb = null;
            boolean start = false;
            result = new DfList();
            // builds sets like ('id1','id2',...) of at most 100 ids each
            for(int i = 0; i < listSize; i++)
            {
                // Each entry is read as an id and written as its string form in single quotes,
                // building sets shaped like ('a','b').
                String objectId = objectIdList.getId(i).toString();
                if(!start)
                {
                    // A new buffer starts each set, so the sets already added to result stay
                    // intact.
                    sb = new StringBuffer(2048);
                    sb.append('(');
                    start = true;
                }
                sb.append('\'');
                sb.append(objectId);
                sb.append('\'');
                // A comma follows every id except one that closes a set or the last one in the
                // list, so no set ends with a trailing comma.
                if((i + 1) % 100 == 0)
                {
                    sb.append(')');
                    result.appendString(sb.toString());
                    start = false;
                }
                else
                    if(i != listSize - 1)
                        sb.append(',');
            }

            // Closes the partial final set. When the count is an exact multiple of 100, the loop
            // has already closed the last set and start is false.
            if(start)
            {
                sb.append(')');
                result.appendString(sb.toString());
            }
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("constructObjectIdQueryPattern", 2, getClass(), this, traceException, result);
        }
        return result;
    }

    /**
     * Joins the attribute names with commas, so [a, b] gives "a,b". A null or empty list returns
     * null early. That return still passes through the finally, which traces the exit with result
     * null.
     */
    private String getAttributesAsString(IDfList attrList)
        throws DfException
    {
        Throwable traceException = null;
        Object logger = null;
        String result = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttributesAsString", 2, new Parameter[] {
                    new Parameter(attrList, "attrList", "IDfList")
                }, this.getClass(), this, "String");
            if(attrList == null || attrList.getCount() == 0)
                return null;
            int numberOfAttrs = attrList.getCount();
            StringBuffer sb = new StringBuffer();
            for(int i = 0; i < numberOfAttrs; i++)
            {
                sb.append(attrList.getString(i));
                if(i != numberOfAttrs - 1)
                    sb.append(',');
            }

            result = sb.toString();
        }
        catch(Throwable e)
        {
            traceException = e;
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttributesAsString", 2, getClass(), this, traceException, result);
        }
        return result;
    }

    /**
     * Set by execute and read by DfAggregateCollection.getNextCollection for every statement it
     * runs.
     */
    private IDfSession m_session;
    /**
     * Null until setFlushBatchOnQuery is called. While it is null, getNextCollection leaves each
     * DfQuery's own setting unchanged.
     */
    private Boolean m_flushBatchOnQuery;
    private int m_queryType;
    /**
     * The generated statements in run order. The constructor fills it once; afterwards getNextDQL
     * only reads it, by index.
     */
    private IDfList m_dqlList;
    public static final char QUOTE = 39;
    public static final char COMMA = 44;
    public static final char OPEN_PARANTHESIS = 40;
    public static final char CLOSE_PARANTHESIS = 41;
    private static final int INITIAL_CAPACITY_FOR_OBJECTID_QUERY_PATTERN = 2048;
    private static final int QUERY_SIZE = 20480;
    /**
     * Cached Class for the constructor's trace call, filled on first use through loadClass.
     */
    static Class class$com$documentum$fc$client$DfCustomAttrQuery;

    /**
     * Presents the results of all generated statements as one IDfCollection. Only one underlying
     * collection is open at a time: m_currentCollection holds the current statement's result.
     * next() closes it and opens the following one when it runs out of rows, and the row access
     * methods delegate to it.
     */
    public static class DfAggregateCollection extends DfTypedObject
        implements IDfCollection
    {

        /**
         * Runs the first statement at construction, so execute fails here if that statement fails.
         * With no statements, m_currentCollection stays null and next() returns false straight
         * away.
         */
        public DfAggregateCollection(DfCustomAttrQuery query1)
            throws DfException
        {
            // Assigned before the try because getNextCollection, called below, reads the outer
            // query's fields and m_currentDQLIndex.
            query = query1;
            m_currentDQLIndex = 0;
            Throwable traceException = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (class$com$documentum$fc$client$DfCustomAttrQuery$DfAggregateCollection != null ? class$com$documentum$fc$client$DfCustomAttrQuery$DfAggregateCollection : (class$com$documentum$fc$client$DfCustomAttrQuery$DfAggregateCollection = loadClass("com.seldevia.fc.client.DfCustomAttrQuery$DfAggregateCollection"))), this, null);
                m_currentCollection = getNextCollection();
            }
            catch(Throwable e)
            {
                traceException = e;
                if(e instanceof DfException)
                    throw (DfException)e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit(this.getClass().getName(), 65, getClass(), this, traceException);
            }
        }

        /**
         * Advances across statements: returns true while the current collection has a row. When
         * that collection is exhausted, next() closes it, opens the following one and retries
         * recursively, so a statement with no rows is skipped. Recursion depth grows by one per
         * consecutive empty statement and is bounded by the statement count. After the last
         * statement, getNextCollection returns null and next() returns false.
         */
        public boolean next()
            throws DfException
        {
            Throwable traceException = null;
            Object logger = null;
            boolean b = true;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("next", 1, new Parameter[0], getClass(), this, "boolean");
                // This branch ends the recursion; b is set before returning, so the trace exit
                // records false.
                if(m_currentCollection == null)
                {
                    b = false;
                    return b;
                }
                b = m_currentCollection.next();
                if(!b)
                {
                    // current collection is exhausted, continue with the next query
                    m_currentCollection.close();
                    m_currentCollection = getNextCollection();
                    // The recursive call covers the case where no statement is left, since it then
                    // takes the null branch above.
                    b = next();
                }
            }
            catch(Throwable e)
            {
                traceException = e;
                if(e instanceof DfException)
                    throw (DfException)e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("next", 1, getClass(), this, traceException, b);
            }
            return b;
        }

        /**
         * Closes only the open underlying collection. Earlier ones were already closed by next(),
         * and statements not yet run are never started.
         */
        public void close()
            throws DfException
        {
            Throwable traceException = null;
            Object logger = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("close", 1, new Parameter[0], getClass(), this, "void");
                if(m_currentCollection != null)
                    m_currentCollection.close();
            }
            catch(Throwable e)
            {
                traceException = e;
                if(e instanceof DfException)
                    throw (DfException)e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("close", 1, getClass(), this, traceException);
            }
        }

        /**
         * Reports the open collection's state, or the fixed value 2 when none is open. No
         * collection is open when there are no statements, or after next() has run past the last
         * one.
         */
        public int getState()
        {
            Throwable traceException = null;
            Object logger = null;
            int i = 0;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getState", 1, new Parameter[0], getClass(), this, "int");
                if(m_currentCollection == null)
                {
                    i = 2;
                    return i;
                }
                i = m_currentCollection.getState();
            }
            catch(Throwable e)
            {
                traceException = e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getState", 1, getClass(), this, traceException, i);
            }
            return i;
        }

        public ByteArrayInputStream getBytesBuffer(String cmd, String buf, String buflen, int length)
            throws DfException
        {
            Throwable traceException = null;
            Object logger = null;
            ByteArrayInputStream stream = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getBytesBuffer", 1, new Parameter[] {
                        new Parameter(cmd, "cmd", "String"), new Parameter(buf, "buf", "String"), new Parameter(buflen, "buflen", "String"), new Parameter(length, "length", "int")
                    }, getClass(), this, "ByteArrayInputStream");
                // Row access needs an open collection; without one this throws DfException with
                // code 1280, as getTypedObject, getString and getRepeatingString also do.
                if(m_currentCollection == null)
                    throw new DfException(1280);
                stream = m_currentCollection.getBytesBuffer(cmd, buf, buflen, length);
            }
            catch(Throwable e)
            {
                traceException = e;
                if(e instanceof DfException)
                    throw (DfException)e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getBytesBuffer", 1, getClass(), this, traceException, stream);
            }
            return stream;
        }

        /**
         * Returns the typed object of the current underlying collection, not this aggregate
         * itself.
         */
        public IDfTypedObject getTypedObject()
            throws DfException
        {
            Throwable traceException = null;
            Object logger = null;
            IDfTypedObject object = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getTypedObject", 1, new Parameter[0], getClass(), this, "IDfTypedObject");
                if(m_currentCollection == null)
                    throw new DfException(1280);
                object = m_currentCollection.getTypedObject();
            }
            catch(Throwable e)
            {
                traceException = e;
                if(e instanceof DfException)
                    throw (DfException)e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getTypedObject", 1, getClass(), this, traceException, object);
            }
            return object;
        }

        public String getString(String attrName)
            throws DfException
        {
            Throwable traceException = null;
            Object logger = null;
            String value = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getString", 1, new Parameter[] {
                        new Parameter(attrName, "attrName", "String")
                    }, getClass(), this, "String");
                if(m_currentCollection == null)
                    throw new DfException(1280);
                value = m_currentCollection.getString(attrName);
            }
            catch(Throwable e)
            {
                traceException = e;
                if(e instanceof DfException)
                    throw (DfException)e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getString", 1, getClass(), this, traceException, value);
            }
            return value;
        }

        /**
         * attrName and valueIndex are passed through unchanged to the current underlying
         * collection.
         */
        public String getRepeatingString(String attrName, int valueIndex)
            throws DfException
        {
            Throwable traceException = null;
            Object logger = null;
            String value = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getRepeatingString", 1, new Parameter[] {
                        new Parameter(attrName, "attrName", "String"), new Parameter(valueIndex, "valueIndex", "int")
                    }, getClass(), this, "String");
                if(m_currentCollection == null)
                    throw new DfException(1280);
                value = m_currentCollection.getRepeatingString(attrName, valueIndex);
            }
            catch(Throwable e)
            {
                traceException = e;
                if(e instanceof DfException)
                    throw (DfException)e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getRepeatingString", 1, getClass(), this, traceException, value);
            }
            return value;
        }

        /**
         * Runs the next statement from the outer query's list and returns its collection, or null
         * when none is left. A new DfQuery is built for each statement, and the flush setting is
         * copied only when it was set on the outer query. The session and query type are read from
         * the outer query at this moment, not when the collection was created.
         */
        IDfCollection getNextCollection()
            throws DfException
        {
            Throwable traceException = null;
            Object logger = null;
            IDfCollection collection = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getNextCollection", 128, new Parameter[0], getClass(), this, "IDfCollection");
                String nextDQL = getNextDQL();
                // Null here ends the walk: next() then sees a null current collection and returns
                // false.
                if(nextDQL == null)
                    return null;
                IDfQuery dqlQuery = new DfQuery();
                if (query.m_flushBatchOnQuery != null)
                    dqlQuery.setFlushBatchOnQuery(query.m_flushBatchOnQuery.booleanValue());
                dqlQuery.setDQL(nextDQL);
                collection = dqlQuery.execute(query.m_session, query.m_queryType);
                // Re-initializes the inherited DfTypedObject with the session and the new
                // collection's object id each time a statement is opened.
                super.initialize(query.m_session, collection.getObjectId());
            }
            catch(Throwable e)
            {
                traceException = e;
                if(e instanceof DfException)
                    throw (DfException)e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getNextCollection", 128, getClass(), this, traceException, collection);
            }
            return collection;
        }

        /**
         * Returns the statement at m_currentDQLIndex and advances the index, or returns null once
         * every statement has been handed out. The index never moves back, so each statement runs
         * at most once per collection.
         */
        String getNextDQL()
            throws DfException
        {
            Throwable traceException = null;
            Object logger = null;
            String dql = null;
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getNextDQL", 128, new Parameter[0], getClass(), this, "String");
                int size = query.m_dqlList.getCount();
                if(m_currentDQLIndex >= size)
                    return null;
                dql = query.m_dqlList.getString(m_currentDQLIndex++);
            }
            catch(Throwable e)
            {
                traceException = e;
                if(e instanceof DfException)
                    throw (DfException)e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
            finally
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodExit("getNextDQL", 128, getClass(), this, traceException, dql);
            }
            return dql;
        }

        private final DfCustomAttrQuery query;
        /**
         * Index of the next statement to run, not of the one currently open.
         */
        private int m_currentDQLIndex;
        private IDfCollection m_currentCollection;
        static Class class$com$documentum$fc$client$DfCustomAttrQuery$DfAggregateCollection;
        /**
         * Resolves a class by name for the trace calls, turning ClassNotFoundException into the
         * unchecked NoClassDefFoundError.
         */
        static Class loadClass(String name)
        {
            try
            {
                return Class.forName(name);
            }
            catch(ClassNotFoundException ex)
            {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
    }

    /**
     * Same lookup as the nested class's loadClass; it fills the outer class's cached Class for the
     * constructor's trace call.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
