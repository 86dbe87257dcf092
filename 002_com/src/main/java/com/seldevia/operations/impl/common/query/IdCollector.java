/*
 * Gathers object ids into a sequence of QueryData batches, filling one current batch at a time.
 * Each add call first moves the current batch onto the m_stage list when that batch reports itself
 * full, then adds the id, so a full batch leaves only when another id arrives. iterator() moves
 * any non-empty current batch onto the list and returns an iterator over all batches in the order
 * they were staged. Every method also reports its entry, normal return and any thrown exception to
 * TracingAspect whenever BaseTracingAspect's condition method returns true.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IdCollector
{

    /**
     * Starts with one empty current batch and no staged batches; m_queryData is never null after
     * this, because flush replaces it right after staging it.
     */
    public IdCollector()
    {
        m_queryData = new QueryData();
        m_stage = new ArrayList();
    }

    /**
     * Sorts each item from the iterator by runtime type and hands it to the matching add overload,
     * so a mixed iterator of operation objects, ids and strings ends up in one stream of batches.
     * Items are consumed until hasNext() is false; an exception from any add stops the loop and
     * leaves the items already added in place.
     */
    public void add(Iterator iterator)
        throws DfException
    {
        // Created lazily by whichever tracing block runs first and then reused, so entry and exit
        // advice see the same join point; it stays null when tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            // Entry advice runs only when the aspect's condition method returns true; the same
            // check is evaluated again on return and on throw.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIteratorPoint, this, this, iterator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            while(iterator.hasNext()) { Object item = iterator.next();
                if(item instanceof DfOperationObject)
                {
                    add((DfOperationObject)item);
                } else
                if(item instanceof IDfId)
                {
                    add((IDfId)item);
                } else
                if(item instanceof String)
                {
                    add((String)item);
                } else
                {
                    // Anything else, including a null item since instanceof is false for null, is
                    // logged as a warning and skipped rather than failing the whole iteration.
                    DfLogger.warn(this, "Object is not DfOperationObject or IDfId or String", null, null);
                }
            }

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIteratorPoint, this, this, iterator);
                // Normal return is reported with a null result because the method is void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            // Failures are reported to the aspect and then rethrown unchanged, so the caller still
            // sees the original exception.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIteratorPoint, this, this, iterator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Resolves the object's id through DfOpUtils before batching; being private, it is reached
     * only through add(Iterator).
     */
    private void add(DfOperationObject operationObject)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addOperationObjectPoint, this, this, operationObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Staging happens before the add, not after it: a batch that just became full stays
            // current until the next id shows up, and iterator() stages it if none does.
            if(m_queryData.isFull())
                flush();
            // Resolved after the possible flush, so if getObjectId throws, a batch may already
            // have been staged while nothing new is added.
            IDfId objectId = DfOpUtils.getObjectId(operationObject);
            m_queryData.add(objectId);

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addOperationObjectPoint, this, this, operationObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addOperationObjectPoint, this, this, operationObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same full-check-then-add sequence as the other overloads, for an id already held as an
     * IDfId.
     */
    public void add(IDfId objectId)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIdPoint, this, this, objectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if(m_queryData.isFull())
                flush();
            m_queryData.add(objectId);

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIdPoint, this, this, objectId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIdPoint, this, this, objectId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Takes the id as text; the String itself is passed on to QueryData with no conversion here.
     */
    public void add(String objectId)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addStringPoint, this, this, objectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if(m_queryData.isFull())
                flush();
            m_queryData.add(objectId);

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addStringPoint, this, this, objectId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addStringPoint, this, this, objectId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Finishes collection by staging a partly filled current batch, so no ids are lost. Example:
     * if a batch holds two ids, adding a, b, c stages [a,b] when c arrives, and iterator() stages
     * [c], giving two batches. With nothing added it returns an empty iterator. The iterator walks
     * the live m_stage list, so adding ids while still iterating can stage a batch and make the
     * ArrayList iterator throw ConcurrentModificationException.
     */
    public Iterator iterator()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(iteratorPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The isEmpty guard keeps repeated calls from staging empty batches; a second call
            // with no new ids returns an iterator over the same batches.
            if(!m_queryData.isEmpty())
                flush();
            Iterator iterator = m_stage.iterator();

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(iteratorPoint, this, this);
                // The returned iterator itself is passed to the return advice as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, joinPoint);
            }
            return iterator;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(iteratorPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Moves the current batch onto the stage list and replaces it with a new empty one, so later
     * adds go to the new batch and cannot change the staged one.
     */
    private void flush()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(flushPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            m_stage.add(m_queryData);
            m_queryData = new QueryData();

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(flushPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(flushPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Static join points reported to the tracing aspect
    private static void initJoinPoints()
    {
        // Builds one static join point per traced method, each naming the method, its class,
        // parameter type and name, declared exception and return type; the makeJP calls pair these
        // with the live target and argument.
        Factory factory = new Factory("IdCollector.java", IdCollector.class);
        addIteratorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.common.query.IdCollector",
                "java.util.Iterator", "iterator", "com.seldevia.fc.common.DfException", "void"), 36);
        addOperationObjectPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "add", "com.seldevia.operations.impl.common.query.IdCollector",
                "com.seldevia.operations.impl.DfOperationObject", "operationObject",
                "com.seldevia.fc.common.DfException", "void"), 65);
        addIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.common.query.IdCollector",
                "com.seldevia.fc.common.IDfId", "objectId", "", "void"), 76);
        addStringPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.common.query.IdCollector",
                "java.lang.String", "objectId", "", "void"), 86);
        iteratorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "iterator", "com.seldevia.operations.impl.common.query.IdCollector", "",
                "", "", "java.util.Iterator"), 101);
        flushPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "flush", "com.seldevia.operations.impl.common.query.IdCollector", "", "",
                "", "void"), 111);
    }

    /**
     * Current batch receiving ids; replaced, never cleared, on each flush.
     */
    private QueryData m_queryData;
    /**
     * Staged batches in flush order; final, so it is the same list for the collector's whole
     * lifetime and the one every iterator() call walks.
     */
    private final List m_stage;
    private static JoinPoint.StaticPart addIteratorPoint;
    private static JoinPoint.StaticPart addOperationObjectPoint;
    private static JoinPoint.StaticPart addIdPoint;
    private static JoinPoint.StaticPart addStringPoint;
    private static JoinPoint.StaticPart iteratorPoint;
    private static JoinPoint.StaticPart flushPoint;

    static 
    {
        // Runs once at class load, so every static join point is set before any instance method
        // reaches its tracing blocks.
        initJoinPoints();
    }

}
