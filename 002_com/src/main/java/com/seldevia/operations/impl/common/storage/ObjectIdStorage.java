/*
 * Sorts object ids into groups keyed by docbase id, keeping one IdCollector for each docbase in a
 * HashMap. Callers feed ids through add(Iterator), which takes String ids (turned into DfId
 * objects) and IDfId objects. Each one goes through the private add(IDfId), and getIdCollector
 * finds or creates the collector for that id's docbase. iterator() then hands back the collectors,
 * one for each docbase seen so far, in no defined order. As in BaseStorage, every body is wrapped
 * in guarded tracing calls before, after returning and after throwing, using static descriptors
 * built when the class is initialized.
 */
package com.seldevia.operations.impl.common.storage;

import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.common.query.IdCollector;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Groups object ids into one IdCollector per docbase id.
 */
class ObjectIdStorage {
    /**
     * Maps each docbase id String to its IdCollector. Entries are only ever added, never removed,
     * so collectors build up for the object's lifetime.
     */
    private Map m_storage;

    ObjectIdStorage() {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The initial capacity of 10 only sizes the first table; the map grows as more
            // docbases appear.
            m_storage = new HashMap(10);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The Throwable is rethrown unchanged once tracing has seen it.
            throw throwable;
        }
    }

    /**
     * Consumes the iterator to its end, so the caller cannot reuse it afterwards; an empty
     * iterator leaves the storage unchanged.
     */
    void add(Iterator iterator) {
        Iterator iteratorArg = iterator;
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIteratorJoinPoint, this, this, iteratorArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Elements are handled one at a time. If converting or grouping throws partway
            // through, ids stored before the failure stay in their collectors.
            while(iterator.hasNext()) {
                Object element = iterator.next();
                // Chooses by runtime type: Strings and IDfId objects go to the private overloads,
                // and anything else, including null (instanceof is false for null), is logged as a
                // warning and skipped. Example: an iterator yielding a String, an IDfId and an
                // Integer adds two ids and logs one warning.
                if(element instanceof String)
                    add((String)element);
                else if(element instanceof IDfId)
                    add((IDfId)element);
                else
                    DfLogger.warn(this, "Object is not IDfId or String", null, null);
            }
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object noResult = null;
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIteratorJoinPoint, this, this, iteratorArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIteratorJoinPoint, this, this, iteratorArg);
                // A failure in a nested add is traced by each enclosing add on its way out, so one
                // exception can produce several after-throwing calls.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns a live view of the collectors, not of the ids. Each element is an IdCollector, and
     * adding ids for a new docbase while iterating can make HashMap's iterator throw
     * ConcurrentModificationException.
     */
    Iterator iterator() {
        JoinPoint joinPoint = null;
        Iterator iterator;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(iteratorJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            iterator = m_storage.values().iterator();
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(iteratorJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(iteratorJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return iterator;
    }

    private void add(String stringId) {
        String stringIdArg = stringId;
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addStringJoinPoint, this, this, stringIdArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Wraps the string in a DfId and passes it on, so String and IDfId inputs are grouped
            // the same way; any exception from the DfId constructor propagates to the caller.
            add(new DfId(stringId));
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object noResult = null;
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addStringJoinPoint, this, this, stringIdArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addStringJoinPoint, this, this, stringIdArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    private void add(IDfId id) {
        IDfId idArg = id;
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIdJoinPoint, this, this, idArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String docbaseId;
            // The id's docbase id is the grouping key, so ids with equal docbase ids end up in the
            // same IdCollector.
            docbaseId = id.getDocbaseId();
            // Each id is passed to the collector as given; whether repeated ids are kept twice is
            // decided by IdCollector.add.
            getIdCollector(docbaseId).add(id);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object noResult = null;
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIdJoinPoint, this, this, idArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noResult, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(addIdJoinPoint, this, this, idArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    private IdCollector getIdCollector(String docbaseId) {
        String docbaseIdArg = docbaseId;
        JoinPoint joinPoint = null;
        IdCollector idCollector;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getIdCollectorJoinPoint, this, this, docbaseIdArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Object existing;
            // Find-or-create: the first id for a docbase creates an empty IdCollector and stores
            // it, and later ids reuse it. Example: ids from docbases A, A and B leave two map
            // entries, and A's collector receives two ids.
            existing = m_storage.get(docbaseId);
            if(existing == null) {
                idCollector = new IdCollector();
                m_storage.put(docbaseId, idCollector);
            } else {
                // The cast holds because this method is the only place that puts values into
                // m_storage, and it only puts IdCollector instances.
                idCollector = (IdCollector)existing;
            }
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getIdCollectorJoinPoint, this, this, docbaseIdArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idCollector, joinPoint);
            }
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getIdCollectorJoinPoint, this, this, docbaseIdArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return idCollector;
    }

    /**
     * Builds the descriptors the same way as BaseStorage; the modifier strings differ between the
     * package-private and the private members.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ObjectIdStorage.java", com.seldevia.operations.impl.common.storage.ObjectIdStorage.class);
        addIteratorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "add", "com.seldevia.operations.impl.common.storage.ObjectIdStorage", "java.util.Iterator", "iterator", "", "void"), 28);
        iteratorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "iterator", "com.seldevia.operations.impl.common.storage.ObjectIdStorage", "", "", "", "java.util.Iterator"), 52);
        addStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "add", "com.seldevia.operations.impl.common.storage.ObjectIdStorage", "java.lang.String", "stringId", "", "void"), 58);
        addIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "add", "com.seldevia.operations.impl.common.storage.ObjectIdStorage", "com.seldevia.fc.common.IDfId", "id", "", "void"), 63);
        getIdCollectorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getIdCollector", "com.seldevia.operations.impl.common.storage.ObjectIdStorage", "java.lang.String", "docbaseId", "", "com.seldevia.operations.impl.common.query.IdCollector"), 69);
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.impl.common.storage.ObjectIdStorage", "", "", ""), 23);
    }

    /**
     * No initializers, so these descriptors get their values only from initJoinPoints via the
     * static block below.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;
    private static JoinPoint.StaticPart addIteratorJoinPoint;
    private static JoinPoint.StaticPart iteratorJoinPoint;
    private static JoinPoint.StaticPart addStringJoinPoint;
    private static JoinPoint.StaticPart addIdJoinPoint;
    private static JoinPoint.StaticPart getIdCollectorJoinPoint;

    static {
        // Runs during class initialization, so every descriptor is set before any constructor or
        // method passes it to Factory.makeJP.
        initJoinPoints();
    }

}
