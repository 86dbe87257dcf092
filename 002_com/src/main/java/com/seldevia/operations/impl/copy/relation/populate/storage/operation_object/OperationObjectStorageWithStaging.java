/*
 * Puts operation objects into a wrapped storage, but holds back any object whose id is null in a
 * local list until the storage is next queried or cleared. Both add paths route by id: a non-null
 * id goes straight to the wrapped storage, and a null one is staged. isEmpty, iterator and clear
 * all call process first, which hands each staged object to the wrapped storage's single-argument
 * add and then empties the list, so what they report includes the staged objects. Each method also
 * reports entry, normal return and thrown exceptions to the tracing aspect when its tracing
 * condition holds.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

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
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps operation objects without an object id aside and hands them to the
 * wrapped storage once the storage is read or cleared.
 */
class OperationObjectStorageWithStaging implements IOperationObjectStorage {
    /**
     * Static join point descriptions, one per traced member, filled in once by initJoinPoints: 0
     * and 1 are the two add methods, 2 and 3 the two process methods, 4 isEmpty, 5 iterator, 6
     * clear and 7 the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    /**
     * Objects whose id was null when added; they stay here only until the next process call
     * forwards them and clears the list.
     */
    private final List m_list;
    /**
     * Receives every object, either at once or when staged objects are flushed; isEmpty, iterator
     * and clear answer from it alone, after flushing.
     */
    private final IOperationObjectStorage m_storage;

    static {
        // Runs before any instance exists, so the join point fields are set before the first
        // traced call reads them.
        initJoinPoints();
    }

    OperationObjectStorageWithStaging(IOperationObjectStorage storage) {
        // Built lazily by whichever advice call needs it first and then reused, so at most one
        // join point is made per call, and none when tracing is off.
        JoinPoint joinPoint = null;
        try {
            // Each advice call is guarded by the tracing aspect's condition; when it is false the
            // method runs just its own body.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, storage);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both final fields are set here; the storage is kept exactly as passed in, with no
            // null check.
            this.m_storage = storage;
            this.m_list = new ArrayList();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, storage);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, storage);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // After the after-throwing advice, the same throwable is rethrown, so callers see the
            // original exception.
            throw e;
        }
    }

    /**
     * Looks up the object's id with DfOpUtils.getObjectId and routes through the two-argument add,
     * so both entry points share one staging rule; a DfException from the lookup propagates and
     * nothing is stored.
     */
    @Override
    public void add(DfOperationObject operationObject) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, operationObject);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            add(DfOpUtils.getObjectId(operationObject), operationObject);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, operationObject);
                }
                // Null is passed as the advised return value because the method is void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, operationObject);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Example: add(id1, A) stores A in the wrapped storage now, while add(null, B) only appends B
     * to m_list, leaving the wrapped storage unchanged until the next isEmpty, iterator or clear.
     */
    @Override
    public void add(IDfId objectId, DfOperationObject operationObject) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, objectId, operationObject);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Duplicate null-id objects are all kept; the list does no merging and preserves the
            // order of addition for the later flush.
            if (objectId == null) {
                this.m_list.add(operationObject);
            } else {
                // A non-null id bypasses staging, so arrival order can change: after add(null, B)
                // and then add(id1, A), A reaches the wrapped storage first and B only on the next
                // flush.
                this.m_storage.add(objectId, operationObject);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, objectId, operationObject);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, objectId, operationObject);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Flushes the staging list; the isEmpty check skips both the loop and the clear when nothing
     * is staged.
     */
    private void process() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (!this.m_list.isEmpty()) {
                process(this.m_list.iterator());
                // Cleared only after the loop has finished, so each staged object is offered to
                // the wrapped storage once per flush and is not offered again on later reads.
                this.m_list.clear();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Forwards each object with the single-argument add rather than add(id, object), leaving any
     * id handling to the wrapped storage.
     */
    private void process(Iterator iterator) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, iterator);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Objects are forwarded in the order they were staged, which is the order of the
            // null-id add calls.
            while (iterator.hasNext()) {
                DfOperationObject operationObject = (DfOperationObject) iterator.next();
                try {
                    this.m_storage.add(operationObject);
                } catch (DfException e) {
                    DfLogger.warn(operationObject, "DfException in IOperationObjectStorage.add()", (Object[]) null, e);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, iterator);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, iterator);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Flushes first so that a storage holding only staged objects reports false; with a single
     * null-id object added, the wrapped storage would otherwise still be empty and this would
     * return true.
     */
    @Override
    public boolean isEmpty() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            process();
            boolean isEmpty = this.m_storage.isEmpty();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only for the after-returning advice; the caller
                // still gets the plain boolean.
                Object result = Conversions.booleanObject(isEmpty);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return isEmpty;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Flushes before asking the wrapped storage for its iterator, so staged objects are part of
     * what it iterates; objects added with a null id after this call wait in m_list and are not in
     * the wrapped storage when this iterator is created.
     */
    @Override
    public Iterator iterator() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            process();
            Iterator iterator = this.m_storage.iterator();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                // The iterator itself is passed to the advice as the return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, joinPoint);
            }
            return iterator;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Flushes before clearing, so staged objects first pass through the wrapped storage's add and
     * are then subject to its clear; in this way the local list is always empty when clear returns
     * normally.
     */
    @Override
    public void clear() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            process();
            this.m_storage.clear();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Creates the static join point descriptions from each member's signature strings, which give
     * the kind of join point, the declaring type, the parameter types and names, the thrown types
     * and the return type; it is called once from the static initializer, and the fields are
     * assigned in an order unrelated to their numbers.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OperationObjectStorageWithStaging.java", OperationObjectStorageWithStaging.class);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageWithStaging", "", "", "", "boolean"), 80);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageWithStaging", "com.seldevia.operations.impl.DfOperationObject", "operationObject", "com.seldevia.fc.common.DfException", "void"), 37);
        ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageWithStaging", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.IOperationObjectStorage", "storage", ""), 30);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageWithStaging", "com.seldevia.fc.common.IDfId:com.seldevia.operations.impl.DfOperationObject", "objectId:operationObject", "", "void"), 43);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "iterator", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageWithStaging", "", "", "", "java.util.Iterator"), 86);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "process", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageWithStaging", "", "", "", "void"), 55);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "process", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageWithStaging", "java.util.Iterator", "iterator", "", "void"), 64);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageWithStaging", "", "", "", "void"), 92);
    }
}
