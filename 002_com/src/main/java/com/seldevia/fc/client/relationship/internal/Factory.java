/*
 * Builds the relationship layer's iterators, deferred-update holder, map converter, relationships,
 * schemas and relatables from the impl package, and returns each one as its declared return type
 * rather than as the impl class. Each public static method makes exactly one constructor call and
 * wraps it in guarded before, after-returning and after-throwing calls to TracingAspect. The
 * nineteen static StaticPart fields are the only shared state, and the static initializer fills
 * them through ajc$preClinit before any method can run. Within a call, one JoinPoint is built when
 * first needed and reused by any later advice in that call.
 */
package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.impl.CollectionBasedIdIterator;
import com.seldevia.fc.client.relationship.impl.DeferredUpdates;
import com.seldevia.fc.client.relationship.impl.DmRelationCollectionBasedIdIterator;
import com.seldevia.fc.client.relationship.impl.FolderRelationship;
import com.seldevia.fc.client.relationship.impl.ForeignKeyRelatable;
import com.seldevia.fc.client.relationship.impl.ForeignKeySchema;
import com.seldevia.fc.client.relationship.impl.IdAttributeRelationship;
import com.seldevia.fc.client.relationship.impl.IntrinsicRelatable;
import com.seldevia.fc.client.relationship.impl.IntrinsicSchema;
import com.seldevia.fc.client.relationship.impl.IteratorBasedIdIterator;
import com.seldevia.fc.client.relationship.impl.Relatable;
import com.seldevia.fc.client.relationship.impl.RelationTypeRelatable;
import com.seldevia.fc.client.relationship.impl.RelationTypeRelationship;
import com.seldevia.fc.client.relationship.impl.RelationTypeSchema;
import com.seldevia.fc.client.relationship.impl.RelationshipDefSchema;
import com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter;
import com.seldevia.fc.client.relationship.impl.VirtualDocumentRelationship;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

// Every factory method reports before/after-returning/after-throwing to the tracing aspect when tracing is enabled.
public final class Factory {
    /**
     * There is one StaticPart per join point. staticPart0 to staticPart17 belong to the eighteen
     * public factory methods in declaration order, and staticPart18 belongs to the private
     * constructor. They are written only in ajc$preClinit and read only when a JoinPoint is built,
     * so renaming a method or changing its parameters means its signature entry there must change
     * with it.
     */
    private static JoinPoint.StaticPart staticPart0;
    private static JoinPoint.StaticPart staticPart1;
    private static JoinPoint.StaticPart staticPart2;
    private static JoinPoint.StaticPart staticPart3;
    private static JoinPoint.StaticPart staticPart4;
    private static JoinPoint.StaticPart staticPart5;
    private static JoinPoint.StaticPart staticPart6;
    private static JoinPoint.StaticPart staticPart7;
    private static JoinPoint.StaticPart staticPart8;
    private static JoinPoint.StaticPart staticPart9;
    private static JoinPoint.StaticPart staticPart10;
    private static JoinPoint.StaticPart staticPart11;
    private static JoinPoint.StaticPart staticPart12;
    private static JoinPoint.StaticPart staticPart13;
    private static JoinPoint.StaticPart staticPart14;
    private static JoinPoint.StaticPart staticPart15;
    private static JoinPoint.StaticPart staticPart16;
    private static JoinPoint.StaticPart staticPart17;
    private static JoinPoint.StaticPart staticPart18;

    static {
        // Runs at class initialization, before any static method or the constructor can read a
        // static part. A method reached while its field is still null would pass makeJP a null
        // StaticPart.
        ajc$preClinit();
    }

    /**
     * Private, so no instance can be made from outside. The body only reports its own
     * initialization join point through staticPart18 and does no other work, so the class is used
     * purely through its static methods.
     */
    private Factory() {
        // Built lazily. It stays null when the guard is false at every stage, so a call with
        // tracing off allocates no JoinPoint.
        JoinPoint point = null;
        try {
            // The guard is checked again before each advice call, not once per call. If its result
            // changes partway through, a call can get an after advice without its before advice,
            // or the reverse.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // For a constructor join point, both the executing object and the target are
                    // the new instance, hence this twice. The static methods below pass null for
                    // both.
                    point = org.aspectj.runtime.reflect.Factory.makeJP(staticPart18, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(staticPart18, this, this);
                }
                // The constructor uses the after-returning advice that takes only the join point,
                // because there is no return value to report. The factory methods call a different
                // advice method that also receives the created object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            // This block also catches anything thrown by the before or after-returning advice, so
            // a failing advice is reported through after-throwing as if the body itself had
            // failed.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(staticPart18, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing the caught Throwable compiles without a broader throws clause because
            // Java's precise rethrow limits e to what the try block can throw. The original
            // exception reaches the caller unchanged, unless the after-throwing advice throws
            // first, in which case that exception replaces it.
            throw e;
        }
    }
    
    /**
     * Wraps an IDfCollection in a CollectionBasedIdIterator. Nothing here checks the collection
     * for null, so handling of a null or exhausted collection rests with that iterator's
     * constructor.
     */
    public static IDfResourceIterator<IDfObjectIdentity> newCollectionBasedIdIterator(
        final IDfCollection collection) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point carries the collection as its single argument, with null as
                    // this and target because the method is static. The same arguments are rebuilt
                    // identically at every stage, so whichever stage creates the point records the
                    // same data.
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart0, null, null, collection);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This is the method's only real work. A DfException from it skips the after-returning
            // advice and passes through the catch block to the caller.
            CollectionBasedIdIterator iterator = new CollectionBasedIdIterator(collection);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart0, null, null, collection);
                }
                // The created iterator is handed to the advice before it is returned, so the trace
                // sees the exact object the caller receives. If this advice throws, the iterator
                // is dropped and the catch block also runs after-throwing for the same call.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
            }
            return iterator;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart0, null, null, collection);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Works like newCollectionBasedIdIterator, except that the boolean source is forwarded to a
     * DmRelationCollectionBasedIdIterator along with the collection. What the flag selects is
     * decided inside that class, not here.
     */
    public static IDfResourceIterator<IDfObjectIdentity> newDmRelationCollectionBasedIdIterator(
        final IDfCollection collection, final boolean source) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The primitive source is boxed with Conversions.booleanObject because join
                    // point arguments are Objects. With exactly two arguments, the two-argument
                    // makeJP overload is used, so a call with source true records the collection
                    // followed by a Boolean true.
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart1, null, null, collection, Conversions.booleanObject(source));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Argument order matters here: the collection comes first and source second, matching
            // the parameter list recorded in staticPart1.
            DmRelationCollectionBasedIdIterator iterator = new DmRelationCollectionBasedIdIterator(collection, source);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart1, null, null, collection, Conversions.booleanObject(source));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
            }
            return iterator;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart1, null, null, collection, Conversions.booleanObject(source));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Adapts a plain java.util.Iterator of identities to IDfResourceIterator by wrapping it in an
     * IteratorBasedIdIterator. It is overloaded by the single-identity form below, and each
     * overload has its own static part, so traces tell them apart.
     */
    public static IDfResourceIterator<IDfObjectIdentity> newIteratorBasedIdIterator(
        final Iterator<IDfObjectIdentity> iterator) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart2, null, null, iterator);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The local is named idIterator so it does not shadow the parameter iterator. The
            // parameter is still needed by the makeJP calls that follow.
            IteratorBasedIdIterator idIterator = new IteratorBasedIdIterator(iterator);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart2, null, null, iterator);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idIterator, point);
            }
            return idIterator;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart2, null, null, iterator);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Single-identity overload: the one IDfObjectIdentity goes to a different
     * IteratorBasedIdIterator constructor. Java chooses between the two overloads from the
     * argument's static type, so a caller holding an Iterator reaches the method above and a
     * caller holding an identity reaches this one.
     */
    public static IDfResourceIterator<IDfObjectIdentity> newIteratorBasedIdIterator(final IDfObjectIdentity id) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart3, null, null, id);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Its static part is staticPart3. That signature lists IDfObjectIdentity with the name
            // id, which is how it differs from staticPart2's java.util.Iterator entry.
            IteratorBasedIdIterator iterator = new IteratorBasedIdIterator(id);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart3, null, null, id);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
            }
            return iterator;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart3, null, null, id);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Takes no arguments and declares no checked exception, so the join point holds only the
     * static part, with null as this and target. Every call returns a newly constructed
     * DeferredUpdates, never a shared one.
     */
    public static IDeferredUpdates newDeferredUpdates() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart4, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any exception from here is unchecked, since the method declares none. It still
            // passes through the after-throwing advice before reaching the caller.
            DeferredUpdates updates = new DeferredUpdates();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart4, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(updates, point);
            }
            return updates;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart4, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Same shape as newDeferredUpdates: a new TypedObjectMapConverter per call, typed as
     * ITypedObjectMapConverter for the caller.
     */
    public static ITypedObjectMapConverter newTypedObjectMapConverter() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart5, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Nothing in this class caches the converter, so callers that want to share one must
            // keep the reference themselves.
            TypedObjectMapConverter converter = new TypedObjectMapConverter();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart5, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(converter, point);
            }
            return converter;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart5, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Builds an IdAttributeRelationship from five values forwarded in the same order. The strings
     * and the degree are not checked here, so null or empty names reach the relationship
     * constructor as given.
     */
    public static IRelationship newIdAttributeRelationship(final String attributeName, final boolean isSourceAttribute, final String sourceTypeName, final String targetTypeName, final DfRelationshipDegree degree) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With more than two arguments, the array form of makeJP is used.
                    // isSourceAttribute is boxed first, so for a call with false the Object[]
                    // holds attributeName, a Boolean false, sourceTypeName, targetTypeName and
                    // degree, in parameter order.
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart6, null, null, new Object[] { attributeName, Conversions.booleanObject(isSourceAttribute), sourceTypeName, targetTypeName, degree });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The argument order must match IdAttributeRelationship's constructor. The two
            // type-name strings share a type, so swapping sourceTypeName and targetTypeName would
            // still compile and pass the names in the wrong roles.
            IdAttributeRelationship relationship = new IdAttributeRelationship(attributeName, isSourceAttribute, sourceTypeName, targetTypeName, degree);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart6, null, null, new Object[] { attributeName, Conversions.booleanObject(isSourceAttribute), sourceTypeName, targetTypeName, degree });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relationship, point);
            }
            return relationship;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart6, null, null, new Object[] { attributeName, Conversions.booleanObject(isSourceAttribute), sourceTypeName, targetTypeName, degree });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Creates a RelationTypeRelationship from a relation type name, a subtype name and a
     * description. All three strings are forwarded unchanged and in this order.
     */
    public static IRelationship newRelationTypeRelationship(final String relationTypeName, final String relationSubtypeName, final String description) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Three arguments are more than the two-argument makeJP overloads accept, so
                    // this all-String list also goes in an Object[].
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart7, null, null, new Object[] { relationTypeName, relationSubtypeName, description });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // As in the id-attribute case, all three parameters share the String type, so the
            // compiler cannot catch a reordering here.
            RelationTypeRelationship relationship = new RelationTypeRelationship(relationTypeName, relationSubtypeName, description);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart7, null, null, new Object[] { relationTypeName, relationSubtypeName, description });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relationship, point);
            }
            return relationship;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart7, null, null, new Object[] { relationTypeName, relationSubtypeName, description });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Takes nothing and returns a new FolderRelationship on each call. Whatever that relationship
     * needs is fixed inside its class, not chosen here.
     */
    public static IRelationship newFolderRelationship() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart8, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Built only after the before advice returns, so a trace shows entry before any work
            // done by the FolderRelationship constructor.
            FolderRelationship relationship = new FolderRelationship();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart8, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relationship, point);
            }
            return relationship;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart8, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Same no-argument pattern as newFolderRelationship, producing a VirtualDocumentRelationship
     * typed as IRelationship.
     */
    public static IRelationship newVirtualDocumentRelationship() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart9, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both no-argument relationship methods return IRelationship, so callers can tell the
            // results apart only by concrete class. The trace tells them apart by staticPart8
            // versus staticPart9.
            VirtualDocumentRelationship relationship = new VirtualDocumentRelationship();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart9, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relationship, point);
            }
            return relationship;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart9, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Creates a new IntrinsicSchema for the given session. The session is only passed on, not
     * checked, so its validity is the caller's concern.
     */
    public static IDfRelationshipSchema newIntrinsicSchema(final IDfSession session) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart10, null, null, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The session is the join point's only argument, so traces record which session each
            // schema was built for.
            IntrinsicSchema schema = new IntrinsicSchema(session);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart10, null, null, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(schema, point);
            }
            return schema;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart10, null, null, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Same as newIntrinsicSchema but with RelationTypeSchema. The four schema methods differ only
     * in the class they instantiate and in their static part.
     */
    public static IDfRelationshipSchema newRelationTypeSchema(final IDfSession session) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart11, null, null, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No DfException is declared, so a failure in RelationTypeSchema's constructor can
            // only surface as an unchecked exception.
            RelationTypeSchema schema = new RelationTypeSchema(session);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart11, null, null, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(schema, point);
            }
            return schema;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart11, null, null, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Creates a RelationshipDefSchema over the session, with the same trace sequence as the other
     * schema methods, under staticPart12.
     */
    public static IDfRelationshipSchema newRelationshipDefSchema(final IDfSession session) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart12, null, null, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A new schema is made per call, and nothing here caches schemas per session, so two
            // calls with the same session return two objects.
            RelationshipDefSchema schema = new RelationshipDefSchema(session);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart12, null, null, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(schema, point);
            }
            return schema;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart12, null, null, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Wraps an IDfPersistentObject in a general Relatable. The other three relatable methods
     * differ in the wrapper class, and one of them also in its parameter type.
     */
    public static IDfRelatable newRelatable(final IDfPersistentObject object) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The object is the only argument in the join point, so the trace records
                    // which persistent object was wrapped.
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart13, null, null, object);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Nothing here inspects the object's runtime type. Any IDfPersistentObject is accepted
            // and wrapped the same way.
            Relatable relatable = new Relatable(object);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart13, null, null, object);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relatable, point);
            }
            return relatable;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart13, null, null, object);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Differs from newRelatable in taking an IDfSysObject and wrapping it in an
     * IntrinsicRelatable. The parameter type is the only constraint applied here.
     */
    public static IDfRelatable newIntrinsicRelatable(final IDfSysObject object) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart14, null, null, object);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returned as IDfRelatable, so callers cannot tell which of the four relatable classes
            // they hold without a type check.
            IntrinsicRelatable relatable = new IntrinsicRelatable(object);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart14, null, null, object);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relatable, point);
            }
            return relatable;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart14, null, null, object);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Wraps an IDfPersistentObject in a RelationTypeRelatable. It pairs by name with
     * newRelationTypeSchema, but no code here links the two objects.
     */
    public static IDfRelatable newRelationTypeRelatable(final IDfPersistentObject object) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart15, null, null, object);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The object is forwarded unchanged, and a new wrapper is built on every call, so
            // wrapping one object twice gives two distinct relatables.
            RelationTypeRelatable relatable = new RelationTypeRelatable(object);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart15, null, null, object);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relatable, point);
            }
            return relatable;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart15, null, null, object);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Creates a ForeignKeySchema for the session, reported under staticPart16. Unlike the iterator
     * methods, it declares no checked exception.
     */
    public static IDfRelationshipSchema newForeignKeySchema(final IDfSession session) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart16, null, null, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // As in the other factories, the schema is created only after the before advice
            // returns normally, so an exception from that advice means no schema is built.
            ForeignKeySchema schema = new ForeignKeySchema(session);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart16, null, null, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(schema, point);
            }
            return schema;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart16, null, null, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * The last factory method: wraps an IDfPersistentObject in a ForeignKeyRelatable, reported
     * under staticPart17.
     */
    public static IDfRelatable newForeignKeyRelatable(final IDfPersistentObject object) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart17, null, null, object);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // As with newRelatable, no runtime type check happens here; the parameter type is the
            // only constraint.
            ForeignKeyRelatable relatable = new ForeignKeyRelatable(object);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart17, null, null, object);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relatable, point);
            }
            return relatable;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = org.aspectj.runtime.reflect.Factory.makeJP(Factory.staticPart17, null, null, object);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Fills every static part from one org.aspectj.runtime.reflect.Factory bound to this class and
     * its source file name. The fully qualified name is required because this class is also called
     * Factory and would otherwise shadow the AspectJ class.
     */
    private static void ajc$preClinit() {
        // The file name and Factory.class go into each static part's source location, which the
        // tracing advice can read from the join point.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("Factory.java", Factory.class);
        // The initialization kind with a constructor signature matches the join point the
        // constructor reports. The modifier string "2" is the java.lang.reflect.Modifier bit for
        // private, matching the constructor above.
        staticPart18 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.relationship.internal.Factory", "", "", ""), 15);
        // Parameter types and names are colon-separated lists, for example
        // "com.seldevia.fc.client.IDfCollection:boolean" with "collection:source" for
        // staticPart1. An empty string means none, as in the exception slot of methods declaring
        // no checked exception.
        staticPart0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newCollectionBasedIdIterator", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.IDfCollection", "collection", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 19);
        // Each method-execution entry lists modifiers, name, declaring type, parameter types,
        // parameter names, exception types and return type, in that order. The modifier string "9"
        // is public (1) plus static (8) in java.lang.reflect.Modifier bits, matching every factory
        // method.
        staticPart1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newDmRelationCollectionBasedIdIterator", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.IDfCollection:boolean", "collection:source", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 24);
        staticPart2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newIteratorBasedIdIterator", "com.seldevia.fc.client.relationship.internal.Factory", "java.util.Iterator", "iterator", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 29);
        staticPart3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newIteratorBasedIdIterator", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.relationship.IDfObjectIdentity", "id", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 34);
        // The recorded return type is IDeferredUpdates from this package. It is the declared
        // return type, not the DeferredUpdates class the method actually constructs.
        staticPart4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newDeferredUpdates", "com.seldevia.fc.client.relationship.internal.Factory", "", "", "", "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 39);
        staticPart5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newTypedObjectMapConverter", "com.seldevia.fc.client.relationship.internal.Factory", "", "", "", "com.seldevia.fc.client.relationship.internal.ITypedObjectMapConverter"), 44);
        // The exception slot is empty from this entry on, because these methods declare no checked
        // exception. The four iterator entries above name DfException.
        staticPart6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newIdAttributeRelationship", "com.seldevia.fc.client.relationship.internal.Factory", "java.lang.String:boolean:java.lang.String:java.lang.String:com.seldevia.fc.client.relationship.DfRelationshipDegree", "attributeName:isSourceAttribute:sourceTypeName:targetTypeName:degree", "", "com.seldevia.fc.client.relationship.internal.IRelationship"), 49);
        staticPart7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newRelationTypeRelationship", "com.seldevia.fc.client.relationship.internal.Factory", "java.lang.String:java.lang.String:java.lang.String", "relationTypeName:relationSubtypeName:description", "", "com.seldevia.fc.client.relationship.internal.IRelationship"), 54);
        staticPart8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newFolderRelationship", "com.seldevia.fc.client.relationship.internal.Factory", "", "", "", "com.seldevia.fc.client.relationship.internal.IRelationship"), 59);
        staticPart9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newVirtualDocumentRelationship", "com.seldevia.fc.client.relationship.internal.Factory", "", "", "", "com.seldevia.fc.client.relationship.internal.IRelationship"), 64);
        staticPart10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newIntrinsicSchema", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.IDfSession", "session", "", "com.seldevia.fc.client.relationship.IDfRelationshipSchema"), 69);
        staticPart11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newRelationTypeSchema", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.IDfSession", "session", "", "com.seldevia.fc.client.relationship.IDfRelationshipSchema"), 74);
        staticPart12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newRelationshipDefSchema", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.IDfSession", "session", "", "com.seldevia.fc.client.relationship.IDfRelationshipSchema"), 79);
        // The four relatable entries record each parameter type exactly as declared: IDfSysObject
        // for the intrinsic variant and IDfPersistentObject for the other three.
        staticPart13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newRelatable", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.IDfPersistentObject", "self", "", "com.seldevia.fc.client.relationship.IDfRelatable"), 84);
        staticPart14 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newIntrinsicRelatable", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.IDfSysObject", "self", "", "com.seldevia.fc.client.relationship.IDfRelatable"), 89);
        staticPart15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newRelationTypeRelatable", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.IDfPersistentObject", "self", "", "com.seldevia.fc.client.relationship.IDfRelatable"), 94);
        staticPart16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newForeignKeySchema", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.IDfSession", "session", "", "com.seldevia.fc.client.relationship.IDfRelationshipSchema"), 99);
        // A new factory method needs its own static field, an entry here and the same three
        // guarded advice calls in its body. Without them, its executions are not reported to the
        // tracing aspect.
        staticPart17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newForeignKeyRelatable", "com.seldevia.fc.client.relationship.internal.Factory", "com.seldevia.fc.client.IDfPersistentObject", "self", "", "com.seldevia.fc.client.relationship.IDfRelatable"), 104);
    }
}
