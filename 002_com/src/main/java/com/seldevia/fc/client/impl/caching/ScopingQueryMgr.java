/*
 * Serves as the single query-cache manager for scoped queries: it builds an empty QueryMap per
 * session, keys maps by the session's docbase id plus its internal id in hex, and decides how each
 * query result is cached. createQueryResultSet keeps a result in memory as a
 * TransientQueryResultSet when the whole result comes in one batch within the configured maximum,
 * and otherwise writes it to a cache file through PersistentQueryResultSet. Every method reports
 * entry, normal return and thrown exceptions to the tracing aspect whenever its guard allows. It
 * builds those reports from static join-point parts, which the class initializer sets up before it
 * creates the instance.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.impl.typeddata.IBatchedTypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScopingQueryMgr extends AbstractQueryMgr
{

    /**
     * Private, so the instance built in the static initializer is the only one. It runs the base
     * class initialize() between the tracing before and after-returning hooks, and it reports any
     * failure to the tracing aspect before rethrowing it unchanged.
     */
    private ScopingQueryMgr()
    {
        JoinPoint jp = Factory.makeJP(constructorJp, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            super.initialize();
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            throw throwable;
        }
    }

    /**
     * Returns the instance created during class initialization, with no lazy creation and no
     * locking. If that constructor had thrown, class initialization would have failed and this
     * method could not be reached.
     */
    public static ScopingQueryMgr getInstance()
    {
        return s_ourInstance;
    }

    /**
     * Both the session and the file argument are ignored: each call returns a new, empty QueryMap.
     */
    protected QueryMap createQueryMap(com.seldevia.fc.client.impl.session.ISession session, File file)
    {
        QueryMap ret = null;
        JoinPoint jp = Factory.makeJP(createQueryMapJp, this, this, session, file);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            ret = new QueryMap();
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            throw throwable;
        }
        return ret;
    }

    protected String getQueryMapKey(com.seldevia.fc.client.IDfSession session)
        throws DfException
    {
        String ret = null;
        JoinPoint jp = Factory.makeJP(getQueryMapKeyJp, this, this, session);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            // The docbase id and the hex form of the internal id are joined with no separator or
            // padding, so keys vary in length; for example, id "0a" with internal id 255 gives
            // "0aff". The cast fails with ClassCastException for any session that is not an
            // ISession.
            ret = session.getDocbaseId() + Long.toHexString(((com.seldevia.fc.client.impl.session.ISession)session).getInternalId().longValue());
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            throw throwable;
        }
        return ret;
    }

    protected IQueryResultSet createQueryResultSet(com.seldevia.fc.client.IDfSession session, String query, com.seldevia.fc.client.impl.typeddata.ITypedDataIterator collection)
        throws DfException
    {
        IQueryResultSet ret = null;
        JoinPoint jp = Factory.makeJP(createQueryResultSetJp, this, this, new Object[] {
            session, query, collection
        });
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            // The scope is looked up only when debug logging is enabled, so normal calls do not
            // touch the session scope manager. The message is then logged at info level, with the
            // query text and the scope's string form as its arguments.
            if(DfLogger.isDebugEnabled(this))
            {
                com.seldevia.fc.client.IDfScope scope = session.getSessionScopeManager().getCurrentScope();
                DfLogger.info(this, "DFC_SCOPING_CREATING_CACHED_QUERY", new String[] {
                    query, scope.toString()
                }, null);
            }
            Object resultSet = (IQueryResultSet) null;
            com.seldevia.fc.client.impl.typeddata.ITypedData prefetchData[] = null;
            // Results that fit completely in the first batch are kept in memory
            if((collection instanceof IBatchedTypedDataIterator) && collection.hasNext())
            {
                // Worked case, with a maximum of 100: a first batch of 40 rows and nothing left
                // stays in memory. The same 40 rows with more rows pending, or a single batch of
                // 150 rows, goes to the cache file instead.
                int prefetchSize = DfPreferences.access().getCurrencyScopingMaximumQueryResultCount();
                IBatchedTypedDataIterator batchedCollection = (IBatchedTypedDataIterator)collection;
                // Checking hasNext after getBatch treats the batch as already taken from the
                // iterator. That is why the same rows are handed to saveQueryResultSet as
                // prefetchData below.
                prefetchData = batchedCollection.getBatch();
                if(prefetchData.length <= prefetchSize && !collection.hasNext())
                    resultSet = new TransientQueryResultSet(prefetchData);
            }
            // Reached for iterators that are not batched and for empty ones, where prefetchData
            // stays null. It is also reached for batches over the limit and for results that still
            // have rows after the first batch.
            if(resultSet == null)
            {
                // Names a new file under the manager's base directory, using the "qry" prefix, the
                // ".dat" suffix and the session, to hold the saved rows.
                CacheFile file = new CacheFile(getBaseDir(), "qry", ".dat", (com.seldevia.fc.client.impl.session.ISession)session);
                PersistentQueryResultSet prs = new PersistentQueryResultSet(session, query, file.getFileName());
                prs.saveQueryResultSet(collection, prefetchData);
                // When the file is not valid after saving, resultSet stays null and the caller
                // receives null rather than an exception.
                if(prs.getCacheFile().isValid())
                    resultSet = prs;
            }
            ret = ((IQueryResultSet) (resultSet));
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            throw throwable;
        }
        return ret;
    }

    /**
     * Builds one static join-point part for each traced method and for the constructor; the
     * tracing calls in each method use these parts.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("ScopingQueryMgr.java", ScopingQueryMgr.class);
        createQueryMapJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createQueryMap", "com.seldevia.fc.client.impl.caching.ScopingQueryMgr", "com.seldevia.fc.client.impl.session.ISession:java.io.File", "session:dir", "", "com.seldevia.fc.client.impl.caching.QueryMap"), 30);
        getQueryMapKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getQueryMapKey", "com.seldevia.fc.client.impl.caching.ScopingQueryMgr", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "java.lang.String"), 35);
        createQueryResultSetJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createQueryResultSet", "com.seldevia.fc.client.impl.caching.ScopingQueryMgr", "com.seldevia.fc.client.IDfSession:java.lang.String:com.seldevia.fc.client.impl.typeddata.ITypedDataIterator", "session:query:collection", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.caching.IQueryResultSet"), 41);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.caching.ScopingQueryMgr", "", "", ""), 25);
    }

    private static ScopingQueryMgr s_ourInstance;
    private static final String PADDING_STRING = "00000000";
    private static JoinPoint.StaticPart createQueryMapJp;
    private static JoinPoint.StaticPart getQueryMapKeyJp;
    private static JoinPoint.StaticPart createQueryResultSetJp;
    private static JoinPoint.StaticPart constructorJp;

    /**
     * initJoinPoints must run first, because the constructor creates its join point from
     * constructorJp while the singleton is being built.
     */
    static 
    {
        initJoinPoints();
        s_ourInstance = new ScopingQueryMgr();
    }
}
