/*
 * Holds a complete query result in memory and hands it out as an IDfCollection. The outer class
 * keeps the row array. Each getCollection call wraps that array in a new MemoryTypedDataIterator,
 * which walks it by index from the start and reports itself as unbatched, so every collection sees
 * all the rows from the first one on. Both classes report constructor and method calls to the
 * tracing aspect whenever its guard allows, using static join-point parts built in their static
 * initializers.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.NoSuchElementException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TransientQueryResultSet
    implements IQueryResultSet
{
    /**
     * Iterates over a fixed array that is already in memory; the cursor is the only state that
     * changes. There is no batching and nothing to release.
     */
    static class MemoryTypedDataIterator
        implements com.seldevia.fc.client.impl.typeddata.ITypedDataIterator
    {

        /**
         * m_current points at the last row returned and starts at -1. With 3 rows, the calls
         * answer true at -1, 0 and 1, then false at 2. With an empty array, -1 < -1 is false at
         * once.
         */
        public boolean hasNext()
            throws DfException
        {
            return m_current < m_list.length - 1 && m_list.length > 0;
        }

        /**
         * Pre-increments the cursor, then reads. Once the rows run out it returns null rather than
         * throwing NoSuchElementException, so callers must check hasNext or test for null.
         */
        public com.seldevia.fc.client.impl.typeddata.ITypedData next()
            throws NoSuchElementException, DfException
        {
            if(!hasNext())
                return null;
            else
                return m_list[++m_current];
        }

        /**
         * Holds no resource, so there is nothing to close; the array stays usable afterwards.
         */
        public void close()
        {
        }

        /**
         * Gives the type of the first row as the collection's type, or the default LiteType made
         * for an empty array.
         */
        public com.seldevia.fc.client.impl.typeddata.ILiteType getType()
        {
            return m_type;
        }

        /**
         * Always valid, because the rows were fully loaded before the iterator was created.
         */
        public boolean isValid()
        {
            return true;
        }

        /**
         * Always false, which tells callers that every row comes through next() and none is held
         * back in further batches.
         */
        public boolean isBatched()
        {
            boolean ret = false;
            JoinPoint jp = Factory.makeJP(isBatchedJp, this, this);
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                ret = false;
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(ret), jp);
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
         * Always returns an empty TypedData array and leaves maybeMore untouched, since every row
         * is already reachable through next().
         */
        public com.seldevia.fc.client.impl.typeddata.ITypedData[] nextRemainingBatch(BooleanHolder maybeMore)
            throws DfException
        {
            com.seldevia.fc.client.impl.typeddata.ITypedData data[] = null;
            JoinPoint jp = Factory.makeJP(nextRemainingBatchJp, this, this, maybeMore);
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                data = new TypedData[0];
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, jp);
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
                throw throwable;
            }
            return data;
        }

        /**
         * A null array fails at list.length with NullPointerException, which is reported to the
         * tracing aspect and rethrown. The array reference is stored as given, not copied.
         */
        public MemoryTypedDataIterator(com.seldevia.fc.client.impl.typeddata.ITypedData list[])
        {
            JoinPoint jp = Factory.makeJP(constructorJp, this, this, (Object) list);
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                m_current = -1;
                m_list = list;
                // The type is taken from row 0 alone, so the code assumes every row shares that
                // type. An empty array gets a new LiteType, so getType never returns null.
                m_type = list.length <= 0 ? ((com.seldevia.fc.client.impl.typeddata.ILiteType) (new LiteType())) : list[0].getType();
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
         * Builds the static join-point parts that the traced iterator methods and the constructor
         * use when reporting to the tracing aspect.
         */
        private static void initJoinPoints()
        {
            Factory factory = new Factory("TransientQueryResultSet.java", MemoryTypedDataIterator.class);
            isBatchedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBatched", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet$MemoryTypedDataIterator", "", "", "", "boolean"), 79);
            nextRemainingBatchJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextRemainingBatch", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet$MemoryTypedDataIterator", "com.seldevia.fc.impl.util.holders.BooleanHolder", "maybeMore", "com.seldevia.fc.common.DfException", "[Lcom.seldevia.fc.client.impl.typeddata.ITypedData;"), 84);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet$MemoryTypedDataIterator", "[Lcom.seldevia.fc.client.impl.typeddata.ITypedData;", "list", ""), 45);
        }

        private ITypedData m_list[];
        /**
         * Index of the last row returned; -1 means next() has not yet been called.
         */
        private int m_current;
        private com.seldevia.fc.client.impl.typeddata.ILiteType m_type;
        private static JoinPoint.StaticPart isBatchedJp;
        private static JoinPoint.StaticPart nextRemainingBatchJp;
        private static JoinPoint.StaticPart constructorJp;

        /**
         * Runs before any iterator is created, so the constructor's join point already has its
         * static part.
         */
        static 
        {
            initJoinPoints();
        }
    }


    /**
     * Always true. Unlike the file-backed result set, this result lives only in memory.
     */
    public boolean isTransient()
    {
        boolean ret = true;
        JoinPoint jp = Factory.makeJP(isTransientJp, this, this);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            ret = true;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(ret), jp);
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
     * A new iterator is made on each call, so each collection starts at the first row, even though
     * all of them read the same shared array. The session is passed on to TypedDataCollection, and
     * the cached rows are not re-queried.
     */
    public IDfCollection getCollection(com.seldevia.fc.client.impl.session.ISession session)
    {
        IDfCollection ret = null;
        JoinPoint jp = Factory.makeJP(getCollectionJp, this, this, session);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            com.seldevia.fc.client.impl.typeddata.ITypedDataIterator collection = new MemoryTypedDataIterator(m_resultSet);
            ret = TypedDataCollection.newInstance(collection, session);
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
     * Keeps the given array as is: later changes to it show up in every collection that
     * getCollection returns.
     */
    public TransientQueryResultSet(com.seldevia.fc.client.impl.typeddata.ITypedData resultSet[])
    {
        JoinPoint jp = Factory.makeJP(constructorJp, this, this, (Object) resultSet);
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            m_resultSet = resultSet;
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
     * Builds the static join-point parts for isTransient, getCollection and the constructor, which
     * their tracing calls pass to the aspect.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("TransientQueryResultSet.java", TransientQueryResultSet.class);
        isTransientJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTransient", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet", "", "", "", "boolean"), 28);
        getCollectionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollection", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet", "com.seldevia.fc.client.impl.session.ISession", "session", "", "com.seldevia.fc.client.IDfCollection"), 33);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet", "[Lcom.seldevia.fc.client.impl.typeddata.ITypedData;", "resultSet", ""), 23);
    }

    /**
     * Rows of the cached result in query order, shared by every iterator that getCollection
     * creates.
     */
    private com.seldevia.fc.client.impl.typeddata.ITypedData m_resultSet[];
    private static JoinPoint.StaticPart isTransientJp;
    private static JoinPoint.StaticPart getCollectionJp;
    private static JoinPoint.StaticPart constructorJp;

    /**
     * Sets up the join-point parts before any instance exists, since the constructor reads
     * constructorJp.
     */
    static 
    {
        initJoinPoints();
    }
}
