package com.seldevia.fc.bof.compoundclass;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class has all the logic to validate, order, and enforce policies of an
 * aspects set
 */
final class AspectRulesProcessor {
    /** Typical max count of categories validated for a given aspects set */
    private static final int MAX_CATEGORY_COUNT = 101;

    /**
     * Typical max size of the list of relevant rules processed for a given
     * aspects set
     */
    private static final int MAX_RELEVANT_RELATION_COUNT = 101;

    /** Typical max size of the aspects set processed */
    private static final int MAX_ASPECT_COUNT = 11;

    /** Indicates an aspect which dominates all its peers on the aspects set */
    private static final Object DOMINATE_ALL_ASPECT = new Object();

    /** Indicates an aspect which dominates at least one of its peers */
    private static final Object DOMINATE_ASPECT = new Object();

    /** For internal use only. */
    private AspectRulesProcessor() {
        // Tracing wraps the body in every method of this class, the constructor included. The
        // constructor is private, so the class is never instantiated; all of its entry points are
        // static.
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[0];

                DfTracer.traceMethodEntrance("<init>", 66, paramVector, AspectRulesProcessor.class, this, null);
            }
        } catch (Throwable e) {
            // The Throwable is caught only so the finally block can hand it to traceMethodExit,
            // and it is rethrown unchanged. The try body throws no undeclared checked exception,
            // so Java's precise rethrow lets this compile without widening the throws clause. The
            // same pattern repeats in every method below.
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 66, this.getClass(), this, tracerException);
            }
        }
    }

    /**
     * Mutually exclusive categories check an aspect safety rule: an aspect set
     * is invalid if it has two categories in common.
     * 
     * @param session
     *            an IDfSession needed to fetch aspects type info (reflexive
     *            query)
     * @param set
     *            the validated aspects set
     * @param aspectInfoCache
     *            an AspectInfoCache instance used to fetch aspects meta info
     * @throws DfException
     *             if this aspects set is un-safe/invalid
     */
    static void checkCategoryCompatibility(IDfSession session, AspectSet set, AspectInfoCache aspectInfoCache)
            throws DfException {
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[3];

                paramVector[0] = new Parameter(session, "session", "IDfSession");
                paramVector[1] = new Parameter(set, "set", "AspectSet");
                paramVector[2] = new Parameter(aspectInfoCache, "aspectInfoCache", "AspectInfoCache");
                DfTracer.traceMethodEntrance("checkCategoryCompatibility", 136, paramVector,
                        AspectRulesProcessor.class, null, "void");
            }

            // An empty set or a single aspect cannot share a category with a peer, so no type info
            // is fetched for it.
            if (set.size() <= 1) return;

            // This map is shared across all aspects of the set, which is how a clash between two
            // different aspects is found. MAX_CATEGORY_COUNT is only an initial capacity; the map
            // accepts more entries.
            Map categoriesIndex = new HashMap(MAX_CATEGORY_COUNT);
            Iterator aspects = set.aspects();
            String aspectItem;
            AspectTypeInfo aspectInfo;

            while (aspects.hasNext()) {
                aspectItem = (String) aspects.next();
                aspectInfo = aspectInfoCache.getAspectTypeInfo(session, aspectItem);
                // This may throw on the first clash, so aspects later in the iteration are never
                // looked up.
                indexCategories(aspectInfo, categoriesIndex, set, aspectInfoCache);
            }
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("checkCategoryCompatibility", 136, AspectRulesProcessor.class, null,
                        tracerException);
            }
        }
    }

    /**
     * Mutually exclusive aspects check an aspect safety rule: an aspect set is
     * invalid if two mutually exclusive aspects are both present in the set
     * being validated.
     * 
     * @param session
     *            an IDfSession needed to fetch aspects type info (reflexive
     *            query)
     * @param set
     *            the validated aspects set
     * @param aspectInfoCache
     *            an AspectInfoCache instance used to fetch aspects meta info
     * @throws DfException
     *             if this aspects set is un-safe/invalid
     */
    static void checkAspectCompatibility(IDfSession session, AspectSet set, AspectInfoCache aspectInfoCache)
            throws DfException {
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[3];

                paramVector[0] = new Parameter(session, "session", "IDfSession");
                paramVector[1] = new Parameter(set, "set", "AspectSet");
                paramVector[2] = new Parameter(aspectInfoCache, "aspectInfoCache", "AspectInfoCache");
                DfTracer.traceMethodEntrance("checkAspectCompatibility", 136, paramVector,
                        AspectRulesProcessor.class, null, "void");
            }

            if (set.size() <= 1)
                return;

            // The session is needed only to load the relations; sets of size 0 or 1 return before
            // this call.
            List relations = aspectInfoCache.getAspectRelations(session);
            if (!checkAspectCompatibility(set, relations)) {
                // The set is recorded in the cache before the exception is thrown, so the
                // registration happens even though the call fails.
                aspectInfoCache.registerInvalidAspectSet(set);

                throw DfAspectOperationException.makeInvalidAspectSetException(set);
            }
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("checkAspectCompatibility", 136, AspectRulesProcessor.class, null,
                        tracerException);
            }
        }
    }

    /**
     * Checks set compatibility with the mutually exclusive relation rules.
     * 
     * @param set
     *            the aspects set being validated
     * @param relations
     *            list of available relations
     * @return <code>true</code> if compatible, <code>false</code> otherwise
     */
    static boolean checkAspectCompatibility(AspectSet set, List relations) {
        boolean returnValue = true;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[2];

                paramVector[0] = new Parameter(set, "set", "AspectSet");
                paramVector[1] = new Parameter(relations, "relations", "List");
                DfTracer.traceMethodEntrance("checkAspectCompatibility", 136, paramVector,
                        AspectRulesProcessor.class, null, "boolean");
            }

            // The first matching exclusion rule decides the result. An empty relations list always
            // yields true. The direction of a rule does not matter, since both ends must be in the
            // set.
            for (int i = 0, n = relations.size(); i < n; i++) {
                AspectRelationInfo relationInfo = (AspectRelationInfo) relations.get(i);

                // relation type 0: mutual exclusion
                if (relationInfo.getRelationType() == 0
                        && set.contains(relationInfo.getParent()) && set.contains(relationInfo.getChild())) {
                    returnValue = false;
                    return returnValue;
                }
            }

            returnValue = true;
            return returnValue;
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("checkAspectCompatibility", 136, AspectRulesProcessor.class, null,
                        tracerException, returnValue);
            }
        }
    }

    /**
     * Dominate relation ordering of an aspects set: both a safety rule (since
     * any processing is invalid in case of ambiguity on the order to obey) and
     * a rule that determines the order used by the aspects processor.
     * 
     * @param session
     *            an IDfSession needed to fetch aspects type info (reflexive
     *            query)
     * @param set
     *            the validated aspects set
     * @param aspectInfoCache
     *            an AspectInfoCache instance used to fetch aspects meta info
     * @throws DfException
     *             if this aspects set order is ambiguous
     */
    static void enforceDominateRules(IDfSession session, AspectSet set, AspectInfoCache aspectInfoCache)
            throws DfException {
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[3];

                paramVector[0] = new Parameter(session, "session", "IDfSession");
                paramVector[1] = new Parameter(set, "set", "AspectSet");
                paramVector[2] = new Parameter(aspectInfoCache, "aspectInfoCache", "AspectInfoCache");
                DfTracer.traceMethodEntrance("enforceDominateRules", 136, paramVector, AspectRulesProcessor.class,
                        null, "void");
            }

            if (set.size() <= 1)
                return;

            // The same relations list feeds both the exclusion check and this ordering, and only
            // type 1 rules are used below.
            List relations = aspectInfoCache.getAspectRelations(session);
            // A false result leaves the set's order untouched, because setOrder is reached only on
            // success.
            if (!enforceDominateRules(set, relations)) {
                aspectInfoCache.registerInvalidAspectSet(set);
                throw DfAspectOperationException.makeInvalidAspectSetException(set);
            }
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("enforceDominateRules", 136, AspectRulesProcessor.class, null,
                        tracerException);
            }
        }
    }

    /**
     * Identifies any dominate rules relevant to the given set and confirms
     * ordering dependency constraints are satisfied.
     * 
     * @param set
     *            aspects set being validated
     * @param relations
     *            list of all available aspects relations
     * @return <code>true</code> if dominance order gets established,
     *         <code>false</code> if ambiguous
     */
    static boolean enforceDominateRules(AspectSet set, List relations) {
        boolean returnValue = true;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[2];

                paramVector[0] = new Parameter(set, "set", "AspectSet");
                paramVector[1] = new Parameter(relations, "relations", "List");
                DfTracer.traceMethodEntrance("enforceDominateRules", 136, paramVector, AspectRulesProcessor.class,
                        null, "boolean");
            }

            try {
                List dominateAllAspects = new ArrayList(MAX_ASPECT_COUNT);
                List dominatedAspects = new ArrayList(MAX_ASPECT_COUNT);
                List nonDominatedAspects = new ArrayList(MAX_ASPECT_COUNT);

                // extract relevant rules and index them
                List relevantRelations = selectRelevantRules(set, relations);
                // The index keeps only unordered peer pairs. It is used solely by the dominate-all
                // ordering to require a direct rule between any two compared members.
                Map relevantRelationsIndex = indexRules(relevantRelations);

                // rank aspects into distinct groups
                groupAspects(set, relevantRelations, dominateAllAspects, dominatedAspects, nonDominatedAspects);

                // calculate score and order each dominate group
                Map dominateAllAspectScores = calculateScore(dominateAllAspects, relevantRelations);
                // Scores must exist before ordering, because the comparator reads them. Each group
                // is scored on its own, but recursion also scores the children of group members.
                Map dominateAspectScores = calculateScore(dominatedAspects, relevantRelations);

                // Only the dominate-all group is disambiguated. Two of its members compared during
                // the sort with no rule linking them make the whole set ambiguous.
                orderAspects(dominateAllAspects, dominateAllAspectScores, relevantRelationsIndex, true);
                // In the dominate group, equal scores fall back to alphabetical order instead of
                // failing.
                orderAspects(dominatedAspects, dominateAspectScores, relevantRelationsIndex, false);

                // add the ordered aspects back into the set
                List orderedAspects = new ArrayList(MAX_ASPECT_COUNT);

                // Final order: dominate-all members first, then the dominate group, then aspects
                // with no relevant rule. The last group is not sorted and keeps the order of
                // set.aspects().
                orderedAspects.addAll(dominateAllAspects);
                orderedAspects.addAll(dominatedAspects);
                orderedAspects.addAll(nonDominatedAspects);

                set.setOrder(orderedAspects);

                returnValue = true;
                return returnValue;

            } catch (AspectRulesProcessingException e) {

                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(136, AspectRulesProcessor.class, null, e, "enforceDominateRules");
                }

                // Only AspectRulesProcessingException, thrown for a scoring cycle or an ambiguous
                // dominate-all pair, becomes false. Any other exception propagates.
                returnValue = false;
                return returnValue;
            }
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("enforceDominateRules", 136, AspectRulesProcessor.class, null,
                        tracerException, returnValue);
            }
        }
    }

    /**
     * Builds an index key for the given peer aspects
     * 
     * @param aspect1
     *            first aspect name
     * @param aspect2
     *            second aspect name
     * @return a normalized, unique key that identifies these aspects as being
     *         peers
     */
    private static String buildKey(String aspect1, String aspect2) {
        String returnValue = null;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[2];

                paramVector[0] = new Parameter(aspect1, "aspect1", "String");
                paramVector[1] = new Parameter(aspect2, "aspect2", "String");
                DfTracer.traceMethodEntrance("buildKey", 10, paramVector, AspectRulesProcessor.class, null,
                        "String");
            }

            // The key is order-independent. For example, buildKey("b", "a") and buildKey("a", "b")
            // both give "a|b", so the index records that a rule links two aspects but not which
            // one dominates.
            StringBuffer buffer = new StringBuffer(aspect1.length() + aspect2.length() + 1);

            if (aspect1.compareTo(aspect2) < 0) {
                buffer.append(aspect1).append("|").append(aspect2);
            } else {
                buffer.append(aspect2).append("|").append(aspect1);
            }

            returnValue = buffer.toString();
            return returnValue;
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("buildKey", 10, AspectRulesProcessor.class, null, tracerException,
                        returnValue);
            }
        }
    }

    /**
     * Aspects Copy Policy rule applicator.
     * 
     * @param session
     *            the session used to fetch aspects meta info, if needed
     * @param cache
     *            an AspectInfoCache instance used to fetch aspects meta info
     * @param set
     *            the aspects set
     * @return an aspects set instance containing only the aspects with a
     *         meaningful policy
     * @throws DfException
     *             if set aspect policy is not calculatable
     */
    static AspectSet enforceCopyPolicy(IDfSessionInternal session, AspectInfoCache cache, AspectSet set)
            throws DfException {
        AspectSet returnValue = null;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[3];

                paramVector[0] = new Parameter(session, "session", "IDfSessionInternal");
                paramVector[1] = new Parameter(cache, "cache", "AspectInfoCache");
                paramVector[2] = new Parameter(set, "set", "AspectSet");
                DfTracer.traceMethodEntrance("enforceCopyPolicy", 136, paramVector, AspectRulesProcessor.class,
                        null, "AspectSet");
            }

            // Unlike the checks above, this has no size shortcut. An empty set or a single aspect
            // still goes through and yields a new, finalized set.
            Iterator aspects = set.aspects();
            String aspectItem;
            AspectTypeInfo aspectInfo;
            AspectSet newSet = new AspectSet();

            while (aspects.hasNext()) {
                aspectItem = (String) aspects.next();
                aspectInfo = cache.getAspectTypeInfo(session, aspectItem);

                // Aspects whose copy policy is 0 are dropped, so the returned set may be empty
                // even when the input was not.
                if (aspectInfo.getCopyPolicy() != 0) {
                    newSet.add(aspectItem);
                }
            }

            // All adds happen before finalizeSet; the new set is not modified after this point.
            newSet.finalizeSet();
            returnValue = newSet;
            return returnValue;
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("enforceCopyPolicy", 136, AspectRulesProcessor.class, null,
                        tracerException, returnValue);
            }
        }
    }

    /**
     * Aspects Versioning Policy rule applicator.
     *
     * @param session
     *            the session used to fetch aspects meta info, if needed
     * @param cache
     *            an AspectInfoCache instance used to fetch aspects meta info
     * @param set
     *            the aspects set
     * @return an aspects set instance containing only the aspects with a
     *         meaningful policy
     * @throws DfException
     *             if set aspect policy is not calculatable
     */
    static AspectSet enforceVersioningPolicy(IDfSessionInternal session, AspectInfoCache cache, AspectSet set)
            throws DfException {
        AspectSet returnValue = null;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[3];

                paramVector[0] = new Parameter(session, "session", "IDfSessionInternal");
                paramVector[1] = new Parameter(cache, "cache", "AspectInfoCache");
                paramVector[2] = new Parameter(set, "set", "AspectSet");
                DfTracer.traceMethodEntrance("enforceVersioningPolicy", 136, paramVector,
                        AspectRulesProcessor.class, null, "AspectSet");
            }

            Iterator aspects = set.aspects();
            String aspectItem;
            AspectTypeInfo aspectInfo;
            AspectSet newSet = new AspectSet();

            while (aspects.hasNext()) {
                aspectItem = (String) aspects.next();
                aspectInfo = cache.getAspectTypeInfo(session, aspectItem);

                // Same filter as the copy policy, applied to the versioning policy: a value of 0
                // excludes the aspect.
                if (aspectInfo.getVersioningPolicy() != 0) {
                    newSet.add(aspectItem);
                }
            }

            newSet.finalizeSet();
            returnValue = newSet;
            return returnValue;
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("enforceVersioningPolicy", 136, AspectRulesProcessor.class, null,
                        tracerException, returnValue);
            }
        }
    }

    /**
     * Validates category level rules and builds the Map that indexes such
     * categories.
     * 
     * @param typeInfo
     *            type info of the aspect whose categories are indexed
     * @param categoriesIndex
     *            categories collected so far
     * @param set
     *            the aspects set
     * @param aspectInfoCache
     *            cache where an invalid set gets registered
     * @throws DfAspectOperationException
     *             if two aspects share the same category
     */
    private static void indexCategories(AspectTypeInfo typeInfo, Map categoriesIndex, AspectSet set,
            AspectInfoCache aspectInfoCache) throws DfAspectOperationException {
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[4];

                paramVector[0] = new Parameter(typeInfo, "typeInfo", "AspectTypeInfo");
                paramVector[1] = new Parameter(categoriesIndex, "categoriesIndex", "Map");
                paramVector[2] = new Parameter(set, "set", "AspectSet");
                paramVector[3] = new Parameter(aspectInfoCache, "aspectInfoCache", "AspectInfoCache");
                DfTracer.traceMethodEntrance("indexCategories", 10, paramVector, AspectRulesProcessor.class, null,
                        "void");
            }

            String category;
            Iterator categories = typeInfo.getCategories();

            // No categories.
            if (categories == null)
                return;

            // Any category already in the index is a clash, including a category that the same
            // aspect lists twice.
            for (; categories.hasNext();) {
                category = (String) categories.next();
                if (categoriesIndex.containsKey(category)) {
                    DfLogger.debug(AspectRulesProcessor.class, "Incomaptible aspect set: {0} by category {1}",
                            new String[] { set.toString(), category }, null);
                    // The set is registered as invalid before the exception leaves, so the cache
                    // sees it even though the check fails.
                    aspectInfoCache.registerInvalidAspectSet(set);
                    throw DfAspectOperationException.makeInvalidAspectSetException(set);
                }
                // Only key presence matters; the value is always Boolean.TRUE.
                categoriesIndex.put(category, Boolean.TRUE);
            }
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("indexCategories", 10, AspectRulesProcessor.class, null, tracerException);
            }
        }
    }

    /**
     * Selects Dominate relation rules relevant for the given aspects set.
     * 
     * @param set
     *            the aspects set
     * @param relations
     *            list of all available aspects relations
     * @return the actual List of dominate rules applicable to the given set
     */
    private static List selectRelevantRules(AspectSet set, List relations) {
        List returnValue = null;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[2];

                paramVector[0] = new Parameter(set, "set", "AspectSet");
                paramVector[1] = new Parameter(relations, "relations", "List");
                DfTracer.traceMethodEntrance("selectRelevantRules", 10, paramVector, AspectRulesProcessor.class,
                        null, "List");
            }

            // MAX_RELEVANT_RELATION_COUNT is only an initial capacity; more rules are accepted.
            List relevantRelations = new ArrayList(MAX_RELEVANT_RELATION_COUNT);
            AspectRelationInfo relationInfo;
            int i = 0, n = relations.size();

            for (; i < n; i++) {
                // A rule is kept when its parent is in the set and its child is either in the set
                // or "*". A rule whose child is "TBO" is kept whatever its parent, even when that
                // parent is not in the set.
                relationInfo = (AspectRelationInfo) relations.get(i);
                // relation type 1: dominate order
                if (relationInfo.getRelationType() == 1
                        && ((set.contains(relationInfo.getParent()) && (set.contains(relationInfo.getChild()) || relationInfo
                                .getChild().equals("*"))) || relationInfo.getChild().equals("TBO"))) {
                    relevantRelations.add(relationInfo);
                }
            }

            returnValue = relevantRelations;
            return returnValue;
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("selectRelevantRules", 10, AspectRulesProcessor.class, null,
                        tracerException, returnValue);
            }
        }
    }

    /**
     * Prepares dominate rules for fast retrieval: rules are mapped by peers
     * key.
     * 
     * @param relations
     *            list of dominate rules
     * @return the actual dominate rules index by peers key
     */
    private static Map indexRules(List relations) {
        Map returnValue = null;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[1];

                paramVector[0] = new Parameter(relations, "relations", "List");
                DfTracer.traceMethodEntrance("indexRules", 10, paramVector, AspectRulesProcessor.class, null,
                        "Map");
            }

            Map index = new HashMap(MAX_RELEVANT_RELATION_COUNT);
            AspectRelationInfo relationInfo;
            int i = 0, n = relations.size();
            String key;

            for (; i < n; i++) {
                relationInfo = (AspectRelationInfo) relations.get(i);

                assert relationInfo.getRelationType() == 1 : "relations must contain only dominate rules";

                // Duplicate rules, and rules in both directions between the same pair, collapse to
                // one key.
                key = buildKey(relationInfo.getParent(), relationInfo.getChild());
                index.put(key, Boolean.TRUE);
            }

            returnValue = index;
            return returnValue;
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("indexRules", 10, AspectRulesProcessor.class, null, tracerException,
                        returnValue);
            }
        }
    }

    /**
     * Classifies aspects based on their involvement in dominate relation.
     * 
     * @param set
     *            the aspects set
     * @param relations
     *            the relevant relations (only those included in this set)
     * @param dominateAllAspects
     *            group of aspects that dominates all their peers
     * @param dominatedAspects
     *            group of aspects that dominates some of their peers
     * @param nonDominatedAspects
     *            group of aspects that have no dominance in set
     */
    private static void groupAspects(AspectSet set, List relations, List dominateAllAspects, List dominatedAspects,
            List nonDominatedAspects) {
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[5];

                paramVector[0] = new Parameter(set, "set", "AspectSet");
                paramVector[1] = new Parameter(relations, "relations", "List");
                paramVector[2] = new Parameter(dominateAllAspects, "dominateAllAspects", "List");
                paramVector[3] = new Parameter(dominatedAspects, "dominatedAspects", "List");
                paramVector[4] = new Parameter(nonDominatedAspects, "nonDominatedAspects", "List");
                DfTracer.traceMethodEntrance("groupAspects", 10, paramVector, AspectRulesProcessor.class, null,
                        "void");
            }

            // Values are compared by identity with the private sentinels below. An aspect absent
            // from the index gets null and lands in the non-dominated group.
            Map index = indexAspects(set, relations);
            Iterator aspects = set.aspects();
            String aspectName;

            for (; aspects.hasNext();) {
                aspectName = (String) aspects.next();

                if (index.get(aspectName) == DOMINATE_ALL_ASPECT) {
                    dominateAllAspects.add(aspectName);
                } else if (index.get(aspectName) == DOMINATE_ASPECT) {
                    dominatedAspects.add(aspectName);
                } else {
                    nonDominatedAspects.add(aspectName);
                }
            }
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("groupAspects", 10, AspectRulesProcessor.class, null, tracerException);
            }
        }
    }

    /**
     * Indexes aspects by involvement in dominance relation.
     * 
     * @param set
     *            aspects set
     * @param relations
     *            list of rules relevant to current aspects set
     * @return a Map that maps aspects involved in dominate rules of this set,
     *         separately for dominator and dominated, to DOMINATE_ALL_ASPECT or
     *         DOMINATE_ASPECT; aspects with no dominate rules are absent
     */
    private static Map indexAspects(AspectSet set, List relations) {
        Map returnValue = null;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[2];

                paramVector[0] = new Parameter(set, "set", "AspectSet");
                paramVector[1] = new Parameter(relations, "relations", "List");
                DfTracer.traceMethodEntrance("indexAspects", 10, paramVector, AspectRulesProcessor.class, null,
                        "Map");
            }

            Map index = new HashMap(MAX_ASPECT_COUNT);
            AspectRelationInfo relationInfo;
            int i = 0, n = relations.size();

            for (; i < n; i++) {
                relationInfo = (AspectRelationInfo) relations.get(i);

                assert relationInfo.getRelationType() == 1 : "relations must contain only dominate rules";

                // Rules whose parent is outside the set are ignored here, including "TBO" rules
                // kept by selectRelevantRules.
                if (set.contains(relationInfo.getParent())) {
                    // A "*" or "TBO" child marks the parent dominate-all. This overwrites an
                    // earlier DOMINATE_ASPECT mark, so the rule order in the list does not change
                    // the outcome.
                    if (relationInfo.getChild().equals("*") || relationInfo.getChild().equals("TBO")) {
                        index.put(relationInfo.getParent(), DOMINATE_ALL_ASPECT);
                    } else if (set.contains(relationInfo.getChild())) {
                        // DOMINATE_ALL_ASPECT is never downgraded. A parent already marked
                        // dominate-all stays so when it also dominates a specific peer.
                        if (index.get(relationInfo.getParent()) != DOMINATE_ALL_ASPECT) {
                            index.put(relationInfo.getParent(), DOMINATE_ASPECT);
                        }
                        // The child of a plain rule is also marked DOMINATE_ASPECT, so the
                        // dominate group mixes dominators and purely dominated aspects. The latter
                        // score 0 and sort last within the group.
                        if (index.get(relationInfo.getChild()) != DOMINATE_ALL_ASPECT) {
                            index.put(relationInfo.getChild(), DOMINATE_ASPECT);
                        }
                    }
                }
            }

            returnValue = index;
            return returnValue;
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("indexAspects", 10, AspectRulesProcessor.class, null, tracerException,
                        returnValue);
            }
        }
    }

    /**
     * Scores aspects based on their transitive dependency. Dominating aspects
     * score higher than dominated aspects and independent aspects (no
     * dominance) don't get scored.
     * 
     * @param aspects
     *            only true dominating aspects should be passed in (either all
     *            or strict dominator)
     * @param relations
     *            ordered list of relations
     * @return Map containing scores for all the parent aspects in the given set
     * @throws AspectRulesProcessingException
     *             invalid relations detected anywhere on these aspects
     *             transients
     */
    private static Map calculateScore(List aspects, List relations) {
        Map returnValue = null;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[2];

                paramVector[0] = new Parameter(aspects, "aspects", "List");
                paramVector[1] = new Parameter(relations, "relations", "List");
                DfTracer.traceMethodEntrance("calculateScore", 10, paramVector, AspectRulesProcessor.class, null,
                        "Map");
            }

            Map scores = new HashMap(MAX_ASPECT_COUNT);
            String aspect;
            int i = 0, n = aspects.size();

            while (i < n) {
                aspect = (String) aspects.get(i++);
                // An aspect already scored through the recursion of an earlier group member is
                // skipped, so each aspect is scored once.
                if (!scores.containsKey(aspect)) {
                    calculateScore(aspect, relations, scores);
                }
            }

            returnValue = scores;
            return returnValue;
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("calculateScore", 10, AspectRulesProcessor.class, null, tracerException,
                        returnValue);
            }
        }
    }

    /**
     * Calculates the score for the given parent aspect as the sum of all its
     * children scores, plus one if it has any children.
     * 
     * @param aspect
     *            the aspect being scored
     * @param relations
     *            a list of ordered aspects realtions applicable to this aspects
     *            set
     * @param scores
     *            partial collected score for the parent aspect
     * 
     * @return the calculated score for this aspect
     * @throws AspectRulesProcessingException
     *             recursive loop detected in aspects meta info
     */
    private static int calculateScore(String aspect, List relations, Map scores) {
        int returnValue = 0;
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[3];

                paramVector[0] = new Parameter(aspect, "aspect", "String");
                paramVector[1] = new Parameter(relations, "relations", "List");
                paramVector[2] = new Parameter(scores, "scores", "Map");
                DfTracer.traceMethodEntrance("calculateScore", 10, paramVector, AspectRulesProcessor.class, null,
                        "int");
            }

            int score = 0;

            // Three states are kept in one map: absent (not visited), present with null (being
            // scored), and present with an Integer (done). HashMap allows a null value, so
            // containsKey separates the first two states.
            if (!scores.containsKey(aspect)) {
                // null marks the aspect as being scored
                scores.put(aspect, null);

                int childrenCount = 0;
                AspectRelationInfo relationInfo;
                int i = 0, n = relations.size();

                for (; i < n; i++) {
                    relationInfo = (AspectRelationInfo) relations.get(i);

                    assert relationInfo.getRelationType() == 1 : "relations must contain only dominate rules";

                    if (aspect.equals(relationInfo.getParent())) {
                        childrenCount++;
                        // Recursion follows every relevant rule, so descendants outside this group
                        // are scored and stored in the same map. A "*" or "TBO" child is scored
                        // like any other name.
                        score += calculateScore(relationInfo.getChild(), relations, scores);
                    }
                }

                // Add 1 to the score if the aspect has children
                score += (childrenCount == 0) ? 0 : 1;

                scores.put(aspect, new Integer(score));
            } else {
                // Aspect already visited
                Integer previousScore = (Integer) scores.get(aspect);

                // Still being scored: a cycle was reached
                if (previousScore == null) {
                    throw new AspectRulesProcessingException();
                }

                // A finished score is reused, so an aspect shared by several parents is computed
                // once and counted for each parent.
                score = previousScore.intValue();
            }

            returnValue = score;
            return returnValue;
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("calculateScore", 10, AspectRulesProcessor.class, null, tracerException,
                        returnValue);
            }
        }
    }

    /**
     * Orders aspects within their groups (Dominate All/ Dominate / Not
     * Dominate).
     * 
     * @param aspects
     *            list of aspects to be ordered descending
     * @param scores
     *            scores of only true dominate aspects (either all dominate or
     *            strict dominate)
     * @throws AspectRulesProcessingException
     *             ambiguous order detected among aspects in the same group
     */
    private static void orderAspects(List aspects, final Map scores, final Map relationsIndex,
            final boolean disambiguate) {
        Throwable tracerException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] paramVector = new Parameter[4];

                paramVector[0] = new Parameter(aspects, "aspects", "List");
                paramVector[1] = new Parameter(scores, "scores", "Map");
                paramVector[2] = new Parameter(relationsIndex, "relationsIndex", "Map");
                paramVector[3] = new Parameter(disambiguate, "disambiguate", "boolean");
                DfTracer.traceMethodEntrance("orderAspects", 10, paramVector, AspectRulesProcessor.class, null,
                        "void");
            }

            // Order condition: higher score goes first (higher score implies
            // higher dominance); on equal scores, alphabetical order
            Collections.sort(aspects, new Comparator() {
                public int compare(Object o1, Object o2) {
                    int returnValue = 0;
                    Throwable tracerException = null;
                    try {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                            Parameter[] paramVector = new Parameter[2];

                            paramVector[0] = new Parameter(o1, "o1", "Object");
                            paramVector[1] = new Parameter(o2, "o2", "Object");
                            DfTracer.traceMethodEntrance("compare", 1, paramVector, this.getClass(), this, "int");
                        }

                        String aspect1 = (String) o1;
                        String aspect2 = (String) o2;
                        int result = 0;

                        // The pair check runs before the score lookup. Only pairs the sort
                        // actually compares are checked, so a group of one aspect never fails.
                        if (disambiguate && !relationsIndex.containsKey(buildKey(aspect1, aspect2))) {
                            throw new AspectRulesProcessingException();
                        }

                        // Scores come from calculateScore over this same group, which adds a score
                        // for every group member.
                        Integer score1 = (Integer) scores.get(aspect1);
                        Integer score2 = (Integer) scores.get(aspect2);

                        // reverse condition makes highest score go first
                        result = score2.compareTo(score1);

                        // Accept alpha sort if scores are the same
                        if (result == 0) {
                            // The alphabetical tie-break makes the order independent of the
                            // iteration order of set.aspects(). With the X>Y, Z>W example the
                            // group sorts as X, Z, W, Y.
                            result = aspect1.compareTo(aspect2);
                        }

                        returnValue = result;
                        return returnValue;
                    } catch (Throwable e) {
                        tracerException = e;
                        throw e;
                    } finally {
                        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                            DfTracer.traceMethodExit("compare", 1, this.getClass(), this, tracerException,
                                    returnValue);
                        }
                    }
                }

            });
        } catch (Throwable e) {
            tracerException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("orderAspects", 10, AspectRulesProcessor.class, null, tracerException);
            }
        }
    }
}
