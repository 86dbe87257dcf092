/*
 * Validates and filters sets of aspect names using per-aspect type info and aspect relations
 * supplied by an AspectInfoCache for a session. Category and relation checks pass any set of zero
 * or one aspect. For larger sets, a failed check registers the set with the cache as invalid and
 * then throws an invalid-aspect-set exception. enforceDominateRules writes a dependency-derived
 * order back into the set, while the copy and versioning filters return a new set instead of
 * changing the input. Each method's body is wrapped in tracing calls to TracingAspect, which run
 * only while BaseTracingAspect.ajc$if$2baad72c() returns true, using one static join-point
 * description per method built by ajc$preClinit.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static methods; the private constructor keeps the class from being instantiated.
 */
final class AspectRulesProcessor {
    /**
     * Used only as the initial capacity of the category index in checkCategoryCompatibility; a
     * HashSet grows past it, so it does not cap how many categories a set may have.
     */
    private static final int MAX_CATEGORY_COUNT = 101;
    /**
     * Each static part describes one traced method or the constructor; all are assigned in
     * ajc$preClinit and then read for every traced call.
     */
    private static JoinPoint.StaticPart checkCategoryCompatibilityPart;
    private static JoinPoint.StaticPart checkAspectCompatibilityPart;
    private static JoinPoint.StaticPart checkAspectRelationsPart;
    private static JoinPoint.StaticPart enforceDominateRulesPart;
    private static JoinPoint.StaticPart enforceDominateRulesRelationsPart;
    private static JoinPoint.StaticPart enforceCopyPolicyPart;
    private static JoinPoint.StaticPart enforceVersioningPolicyPart;
    private static JoinPoint.StaticPart indexCategoriesPart;
    private static JoinPoint.StaticPart constructorPart;

    static {
        // Runs in the static initializer so every static part exists before any method or
        // constructor can build a join point from it.
        ajc$preClinit();
    }

    /**
     * The body does no work beyond the before, after-returning and after-throwing tracing hooks.
     */
    private AspectRulesProcessor() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is created lazily and at most once per call, so the tracer hooks
                // in one invocation share the same object, and none is built while tracing is off.
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorPart, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorPart, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorPart, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            // Rethrows the caught throwable unchanged after tracing, so callers see the same
            // exception the body raised.
            throw throwable;
        }
    }

    /**
     * Rejects a set in which two aspects declare the same category, except "sync_all". Example: A
     * has categories {x, y} and B has {y}; y is indexed while A is visited and found again for B,
     * so the set is registered invalid and an exception is thrown.
     */
    static void checkCategoryCompatibility(IDfSession session, AspectSet set, AspectInfoCache aspectInfoCache) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Three or more arguments are passed to makeJP as an Object array, while the
                // two-argument methods pass them directly.
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(checkCategoryCompatibilityPart, null, null, new Object[]{session, set, aspectInfoCache});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // A set of zero or one aspect is never indexed, so even a category listed twice by a
            // lone aspect is not reported.
            if (set.size() > 1) {
                // One index is shared across the whole loop, which is what lets a category from a
                // later aspect collide with one from an earlier aspect.
                Set categories = new HashSet(MAX_CATEGORY_COUNT);
                Iterator iterator = set.aspects().iterator();
                while (iterator.hasNext()) {
                    String aspect = (String) iterator.next();
                    AspectTypeInfo typeInfo = aspectInfoCache.getAspectTypeInfo(session, aspect);
                    // Aspects for which the cache returns no type info contribute no categories
                    // and are skipped without error.
                    if (typeInfo != null) indexCategories(typeInfo, categories, set, aspectInfoCache);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(checkCategoryCompatibilityPart, null, null, new Object[]{session, set, aspectInfoCache});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(checkCategoryCompatibilityPart, null, null, new Object[]{session, set, aspectInfoCache});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Loads every aspect relation for the session from the cache and delegates the test to the
     * two-argument overload; on failure the set is registered invalid before the exception is
     * thrown, so the cache records it even though the caller only sees the throw.
     */
    static void checkAspectCompatibility(IDfSession session, AspectSet set, AspectInfoCache aspectInfoCache) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(checkAspectCompatibilityPart, null, null, new Object[]{session, set, aspectInfoCache});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            if (set.size() > 1) {
                List relations = aspectInfoCache.getAspectRelations(session);
                if (!checkAspectCompatibility(set, relations)) {
                    aspectInfoCache.registerInvalidAspectSet(set);
                    throw DfAspectOperationException.makeInvalidAspectSetException(set);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(checkAspectCompatibilityPart, null, null, new Object[]{session, set, aspectInfoCache});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(checkAspectCompatibilityPart, null, null, new Object[]{session, set, aspectInfoCache});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns false at the first relation of type 0 whose parent and child are both members of the
     * set, and true otherwise, including for an empty relation list. Example: a type-0 relation P
     * to C makes {P, C, D} fail and {P, D} pass. Relations of any other type are ignored here.
     */
    static boolean checkAspectCompatibility(AspectSet set, List<AspectRelationInfo> relations) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(checkAspectRelationsPart, null, null, set, relations);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            boolean result = true;
            Iterator iterator = relations.iterator();
            while (iterator.hasNext()) {
                AspectRelationInfo relationInfo = (AspectRelationInfo) iterator.next();
                // relation type 0 forbids parent and child in the same set
                if (relationInfo.getRelationType() == 0 && set.contains(relationInfo.getParent()) && set.contains(relationInfo.getChild())) {
                    result = false;
                    // Stops at the first conflicting relation; further relations cannot change a
                    // false result.
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(checkAspectRelationsPart, null, null, set, relations);
                // The boolean result is boxed for the after-returning hook; the void methods pass
                // null in its place.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), thisJoinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(checkAspectRelationsPart, null, null, set, relations);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same flow as the relation check above: fetch relations, run the boolean overload, and on
     * failure register the set invalid and throw. On success the set has been given a new order as
     * a side effect.
     */
    static void enforceDominateRules(IDfSession session, AspectSet set, AspectInfoCache aspectInfoCache) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceDominateRulesPart, null, null, new Object[]{session, set, aspectInfoCache});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            if (set.size() > 1) {
                List relations = aspectInfoCache.getAspectRelations(session);
                if (!enforceDominateRules(set, relations)) {
                    aspectInfoCache.registerInvalidAspectSet(set);
                    throw DfAspectOperationException.makeInvalidAspectSetException(set);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceDominateRulesPart, null, null, new Object[]{session, set, aspectInfoCache});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceDominateRulesPart, null, null, new Object[]{session, set, aspectInfoCache});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds an AspectSorter over the set and relations, sorts, and stores the sorted aspects as
     * the set's order. Returns true only when all three steps finish; an
     * AspectRulesProcessingException yields false, and any other exception reaches the caller.
     */
    static boolean enforceDominateRules(AspectSet set, List<AspectRelationInfo> relations) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceDominateRulesRelationsPart, null, null, set, relations);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Starts as false so that a failure at any point inside the try leaves the method
            // reporting the set as invalid.
            boolean result = false;
            try {
                AspectSorter sorter = new AspectSorter(set, relations);
                sorter.sort();
                // setOrder runs only after sort() has returned, so a failed sort leaves the set's
                // existing order in place.
                set.setOrder(sorter.getOrderedAspects());
                result = true;
            } catch (AspectRulesProcessingException e) {
                // the relations cannot be ordered; the set is reported as invalid
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceDominateRulesRelationsPart, null, null, set, relations);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), thisJoinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceDominateRulesRelationsPart, null, null, set, relations);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns a new set holding only the aspects whose type info has a copy policy other than 0;
     * the input set is not modified. Example: {A, B, C} with copy policies 1, 0, 2 yields {A, C}.
     * An empty input is returned as the same instance, while a non-empty input in which every
     * policy is 0 yields a new empty set.
     */
    static AspectSet enforceCopyPolicy(IDfSession session, AspectInfoCache cache, AspectSet set) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceCopyPolicyPart, null, null, new Object[]{session, cache, set});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            AspectSet retVal = set;
            if (set.size() > 0) {
                Iterator aspects = set.aspects().iterator();
                AspectSet newSet = new AspectSet();
                while (aspects.hasNext()) {
                    String aspect = (String) aspects.next();
                    // The result is used without a null check, so the cache is expected to return
                    // type info for every aspect in a non-empty set.
                    AspectTypeInfo info = cache.getAspectTypeInfo(session, aspect);
                    if (info.getCopyPolicy() != 0) newSet.add(aspect);
                }
                // finalizeSet is called once, after every kept aspect has been added and before
                // the set leaves this method.
                newSet.finalizeSet();
                retVal = newSet;
            }
            AspectSet result = retVal;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceCopyPolicyPart, null, null, new Object[]{session, cache, set});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceCopyPolicyPart, null, null, new Object[]{session, cache, set});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Mirrors enforceCopyPolicy but filters on the versioning policy: aspects with policy 0 are
     * dropped and the rest go into a new finalized set. Example: {A, B} with versioning policies 0
     * and 3 yields {B}. An empty input is returned unchanged as the same object.
     */
    static AspectSet enforceVersioningPolicy(IDfSession session, AspectInfoCache cache, AspectSet set) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceVersioningPolicyPart, null, null, new Object[]{session, cache, set});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            AspectSet retVal = set;
            if (set.size() > 0) {
                AspectSet newSet = new AspectSet();
                Iterator iterator = set.aspects().iterator();
                while (iterator.hasNext()) {
                    String aspect = (String) iterator.next();
                    AspectTypeInfo info = cache.getAspectTypeInfo(session, aspect);
                    // As in the copy filter, type info is read without a null check, so every
                    // aspect in the set needs an entry in the cache.
                    if (info.getVersioningPolicy() != 0) newSet.add(aspect);
                }
                newSet.finalizeSet();
                retVal = newSet;
            }
            AspectSet result = retVal;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceVersioningPolicyPart, null, null, new Object[]{session, cache, set});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(enforceVersioningPolicyPart, null, null, new Object[]{session, cache, set});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds one aspect's categories to the index shared by checkCategoryCompatibility and throws
     * when a category is already there. A null category iterator means the aspect has no
     * categories. Example: the first aspect adds {sync_all, a}; a second with {sync_all, b} skips
     * sync_all and adds b; a third with {a} registers the set invalid and throws.
     */
    private static void indexCategories(AspectTypeInfo typeInfo, Set<String> categoriesIndex, AspectSet set, AspectInfoCache aspectInfoCache) throws DfAspectOperationException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(indexCategoriesPart, null, null, new Object[]{typeInfo, categoriesIndex, set, aspectInfoCache});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            Iterator iterator = typeInfo.getCategories();
            if (iterator != null) {
                while (iterator.hasNext()) {
                    String category = (String) iterator.next();
                    // A category repeated within one aspect's own list also collides here, because
                    // it was added to the same index a step earlier.
                    if (categoriesIndex.contains(category)) {
                        // "sync_all" may be shared by several aspects of one set
                        if (category.equals("sync_all")) continue;
                        // The {0} and {1} placeholders are filled with the set's string form and
                        // the conflicting category.
                        DfLogger.debug(AspectRulesProcessor.class, "Incomaptible aspect set: {0} by category {1}", new String[]{set.toString(), category}, (Throwable) null);
                        // The cache records the set as invalid before the exception leaves this
                        // method and passes up through checkCategoryCompatibility.
                        aspectInfoCache.registerInvalidAspectSet(set);
                        throw DfAspectOperationException.makeInvalidAspectSetException(set);
                    }
                    categoriesIndex.add(category);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(indexCategoriesPart, null, null, new Object[]{typeInfo, categoriesIndex, set, aspectInfoCache});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(indexCategoriesPart, null, null, new Object[]{typeInfo, categoriesIndex, set, aspectInfoCache});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds every static part from a Factory tied to this class, describing each traced method's
     * name, declaring type, parameter types and names, declared exceptions and return type as the
     * tracer reports them. These strings must follow any change to a method's signature.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AspectRulesProcessor.java", AspectRulesProcessor.class);
        checkCategoryCompatibilityPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "checkCategoryCompatibility", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessor", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "session:set:aspectInfoCache", "com.seldevia.fc.common.DfException", "void"), 21);
        checkAspectCompatibilityPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "checkAspectCompatibility", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessor", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "session:set:aspectInfoCache", "com.seldevia.fc.common.DfException", "void"), 37);
        // The two checkAspectCompatibility overloads have separate parts that differ only in their
        // parameter lists and return type, so the tracer can tell them apart.
        checkAspectRelationsPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "checkAspectCompatibility", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessor", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:java.util.List", "set:relations", "", "boolean"), 49);
        enforceDominateRulesPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "enforceDominateRules", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessor", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "session:set:aspectInfoCache", "com.seldevia.fc.common.DfException", "void"), 64);
        // As with the relation check, the two enforceDominateRules overloads are distinguished by
        // parameter list and return type.
        enforceDominateRulesRelationsPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "enforceDominateRules", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessor", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:java.util.List", "set:relations", "", "boolean"), 78);
        enforceCopyPolicyPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "enforceCopyPolicy", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessor", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "session:cache:set", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"), 94);
        enforceVersioningPolicyPart = factory.makeSJP("method-execution", factory.makeMethodSig("8", "enforceVersioningPolicy", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessor", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "session:cache:set", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"), 120);
        indexCategoriesPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "indexCategories", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessor", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo:java.util.Set:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "typeInfo:categoriesIndex:set:aspectInfoCache", "com.seldevia.fc.client.DfAspectOperationException", "void"), 144);
        // The constructor is described with an "initialization" kind instead of
        // "method-execution", and with empty parameter and exception strings, matching its
        // no-argument private declaration.
        constructorPart = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRulesProcessor", "", "", ""), 16);
    }
}
