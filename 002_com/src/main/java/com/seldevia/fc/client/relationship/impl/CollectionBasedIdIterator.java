/*
 * Presents the rows of an IDfCollection as an iterator of object identities. hasNext() moves the
 * collection forward at most once per element and caches the answer in m_more, with m_loaded
 * marking that the cache is current. next() checks that cache through hasNext(), clears m_loaded,
 * and has getId() turn the current row's object id into an absolute identity. close() closes the
 * underlying collection, and remove() is not supported. Every method reports entry, normal return
 * or a throw to TracingAspect whenever the BaseTracingAspect guard returns true.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.NoSuchElementException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CollectionBasedIdIterator implements IDfResourceIterator<IDfObjectIdentity> {
    /**
     * Collection being walked; this iterator moves its cursor and closes it in close().
     */
    private IDfCollection m_collection;
    /**
     * True while m_more holds the result of the last collection.next() that no next() has consumed
     * yet; false means the next hasNext() must advance the cursor.
     */
    boolean m_loaded;
    /**
     * Cached result of the last collection.next(); it is only meaningful while m_loaded is true.
     */
    boolean m_more;
    /**
     * One client instance shared by every iterator of this class; getId() uses it to build
     * identities.
     */
    private static final IDfSmartClientX smartClientX;
    /**
     * Holds the inverse of the class's desired assertion status, so the null checks on collection
     * run only when assertions are enabled for this class.
     */
    private static final boolean assertionsDisabled;
    /**
     * Static join-point descriptions, one per traced method or constructor, filled once by
     * initJoinPoints() and then shared by all instances.
     */
    private static JoinPoint.StaticPart closeJp;
    private static JoinPoint.StaticPart nextJp;
    private static JoinPoint.StaticPart hasNextJp;
    private static JoinPoint.StaticPart removeJp;
    private static JoinPoint.StaticPart getIdJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Must run before any constructor or method builds a JoinPoint, because those calls read
        // the static parts set here.
        initJoinPoints();
        assertionsDisabled = !CollectionBasedIdIterator.class.desiredAssertionStatus();
        smartClientX = new DfSmartClientX();
    }

    public CollectionBasedIdIterator(IDfCollection collection) throws DfException {
        IDfCollection collectionCopy = collection;
        // Created at most once per call, on the first guarded tracing step that needs it, so the
        // before and after reports of one call share the same JoinPoint object.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, (Object) this, (Object) this, (Object) collectionCopy);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Precondition: collection must not be null; this check only fires when assertions are
            // enabled.
            if (!assertionsDisabled && collection == null) {
                throw new AssertionError();
            } else {
                this.m_collection = collection;
                // Starting unloaded makes the first hasNext() call collection.next() to reach the
                // first row.
                this.m_loaded = false;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, (Object) this, (Object) this, (Object) collectionCopy);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, (Object) this, (Object) this, (Object) collectionCopy);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void close() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(closeJp, (Object) this, (Object) this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Delegates straight to the collection and leaves m_loaded and m_more as they are; it
            // is not synchronized with next() and hasNext().
            this.m_collection.close();
            // close() returns nothing, so the after-returning report receives null as its result.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(closeJp, (Object) this, (Object) this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(closeJp, (Object) this, (Object) this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Synchronized together with hasNext(), so the check, the flag reset and the row read happen
     * as one step per thread.
     */
    @Override
    public synchronized IDfObjectIdentity next() {
        JoinPoint point = null;
        IDfObjectIdentity identity;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(nextJp, (Object) this, (Object) this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            try {
                // Makes sure a row is loaded: this either advances the cursor or reuses the cached
                // answer, and it throws when no rows remain.
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }

                // The flag is cleared before the row is read, so the next hasNext() advances the
                // cursor even if getId() fails on this row.
                this.m_loaded = false;
                identity = this.getId(this.m_collection);
            } catch (DfException e) {
                throw new NoSuchElementException();
            }

            IDfObjectIdentity result = identity;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(nextJp, (Object) this, (Object) this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(nextJp, (Object) this, (Object) this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }

        return identity;
    }

    /**
     * Example with two rows: the first call runs collection.next() and gets true. A repeated call
     * returns the cached true without moving the cursor. After two next() calls, the next
     * hasNext() gets false from collection.next(), and later calls keep returning false without
     * touching the collection.
     */
    @Override
    public synchronized boolean hasNext() {
        JoinPoint point = null;
        boolean more;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(hasNextJp, (Object) this, (Object) this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            boolean moreCopy;
            try {
                // Advance the collection only once per element; next() clears the flag.
                if (!this.m_loaded) {
                    // Advances the cursor and records whether a row is now current; this is the
                    // only place that moves the collection.
                    this.m_more = this.m_collection.next();
                    this.m_loaded = true;
                }

                more = this.m_more;
                moreCopy = more;
            } catch (DfException e) {
                // A collection failure reads as "no more elements". m_loaded stays false, so a
                // later call tries collection.next() again.
                more = false;
                moreCopy = more;
            }

            boolean result = moreCopy;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning report takes an Object, so the boolean result is boxed
                // first.
                Object boxedResult = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(hasNextJp, (Object) this, (Object) this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(hasNextJp, (Object) this, (Object) this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }

        return more;
    }

    @Override
    public void remove() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeJp, (Object) this, (Object) this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Removal is never supported; every call reports the exception to the tracing aspect
            // and throws it.
            throw new UnsupportedOperationException();
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeJp, (Object) this, (Object) this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Reads the row the cursor is on now, so it must only run after hasNext() has advanced the
     * collection. Subclasses can override it to build the identity some other way.
     */
    protected IDfObjectIdentity getId(IDfCollection collection) throws DfException {
        IDfCollection collectionCopy = collection;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getIdJp, (Object) this, (Object) this, (Object) collectionCopy);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (!assertionsDisabled && collection == null) {
                throw new AssertionError();
            } else {
                // Takes the r_object_id column of the current row and wraps it as an absolute
                // identity through the shared client.
                IDfObjectIdentity identity = smartClientX.getAbsoluteIdentity(collection.getId(DfDocbaseConstants.R_OBJECT_ID));
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(getIdJp, (Object) this, (Object) this, (Object) collectionCopy);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(identity, point);
                }

                return identity;
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getIdJp, (Object) this, (Object) this, (Object) collectionCopy);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Builds the static join-point descriptions that the tracing calls pass to Factory.makeJP, one
     * per method plus one for the constructor.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CollectionBasedIdIterator.java", CollectionBasedIdIterator.class);
        closeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.fc.client.relationship.impl.CollectionBasedIdIterator", "", "", "com.seldevia.fc.common.DfException", "void"), 26);
        nextJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "next", "com.seldevia.fc.client.relationship.impl.CollectionBasedIdIterator", "", "", "", "com.seldevia.fc.client.relationship.IDfObjectIdentity"), 32);
        hasNextJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "hasNext", "com.seldevia.fc.client.relationship.impl.CollectionBasedIdIterator", "", "", "", "boolean"), 44);
        removeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.relationship.impl.CollectionBasedIdIterator", "", "", "", "void"), 56);
        getIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getId", "com.seldevia.fc.client.relationship.impl.CollectionBasedIdIterator", "com.seldevia.fc.client.IDfCollection", "collection", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfObjectIdentity"), 62);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.CollectionBasedIdIterator", "com.seldevia.fc.client.IDfCollection", "collection", "com.seldevia.fc.common.DfException"), 17);
    }
}
