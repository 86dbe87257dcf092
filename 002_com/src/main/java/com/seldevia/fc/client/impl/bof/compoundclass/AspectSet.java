/*
 * Collects aspect names into a set, then freezes it into a sorted, comma-joined key that alone
 * decides equality and hashing. Callers add names with add or addAll, call finalizeSet exactly
 * once to sort the names, build the key and seed the ordered list, and may then replace the
 * ordered and pre-customization lists with setOrder and setPrecustomAspects. The pre-customization
 * names are treated as the leading entries of the ordered list, and
 * orderedPostCustomizationAspects returns what follows them. Every method except hashCode and
 * toString reports entry, normal return and any thrown exception to the AspectJ TracingAspect when
 * BaseTracingAspect's condition holds, building at most one join point per call.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final, and built only through the package-private constructor, so instances come from this
 * package and start empty and unfinalized.
 */
public final class AspectSet {
    /**
     * Used only as the initial capacity of the three lists; add never checks it, so a set can hold
     * more than ten names and the lists simply grow.
     */
    private static final int MAX_ASPECT_COUNT = 10;
    /**
     * Initial StringBuffer capacity for buildKey; a longer joined key makes the buffer grow rather
     * than fail.
     */
    private static final int NAME_BUFFER_LENGTH = 128;
    /**
     * Names in the order they were added until finalizeSet sorts this list in place; add does not
     * check for duplicates, only addAll skips names already present.
     */
    private final List<String> m_aspects;
    /**
     * Empty until finalizeSet appends the sorted names, or until setOrder replaces its contents;
     * orderedPostCustomizationAspects slices it.
     */
    private final List<String> m_orderedAspects;
    /**
     * Filled only by setPrecustomAspects; its size is the split point between pre- and
     * post-customization names in the ordered list.
     */
    private final List<String> m_preCustomAspects;
    /**
     * Mirrors m_aspects as a hash set so contains is a constant-time lookup instead of a list
     * scan; add keeps the two in step.
     */
    private final Set<String> m_index;
    /**
     * Stays the empty string until finalizeSet, so equals and hashCode never see null; it is the
     * only field they compare.
     */
    private String m_key;
    /**
     * Set once, at the end of finalizeSet; after that add and a second finalizeSet throw
     * IllegalStateException, while setOrder and setPrecustomAspects do not check it.
     */
    private boolean m_finalized;

    // Static join points used by the woven tracing advice.
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each of these is assigned once in ajc$preClinit: index 18 describes the constructor, 17
     * describes buildKey, and 0 through 16 describe the other traced methods, from key through
     * hasPostcustomAspects.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;

    static {
        // Runs during class initialization, before any instance exists, so every static part is
        // set by the time advice first builds a join point from it.
        ajc$preClinit();
    }

    /**
     * The same tracing frame wraps the constructor and every traced method: advice runs only while
     * BaseTracingAspect's condition is true, the join point is made lazily on first need and
     * reused, and the catch block reports and rethrows any failure.
     */
    AspectSet() {
        JoinPoint joinPoint = null;
        try {
            // With the condition false no JoinPoint is built at all, so tracing costs only this
            // check per call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Starting with an empty key lets equals and hashCode work before finalizeSet; all
            // unfinalized sets share this key.
            this.m_key = "";
            this.m_aspects = new ArrayList<String>(MAX_ASPECT_COUNT);
            this.m_orderedAspects = new ArrayList<String>(MAX_ASPECT_COUNT);
            this.m_preCustomAspects = new ArrayList<String>(MAX_ASPECT_COUNT);
            // Sized separately from the lists, but like them it grows as names are added.
            this.m_index = new HashSet<String>(11);
            this.m_finalized = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                // After-returning advice for the constructor gets no value, unlike the methods
                // that pass their result.
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the current key: empty before finalizeSet, and after it the sorted names joined by
     * commas, for example "a,b" for names added as "b" then "a".
     */
    public String key() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String key = this.m_key;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(key, joinPoint);
            }
            return key;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Two sets are equal exactly when their keys match, so list contents are ignored; every
     * unfinalized set equals every other unfinalized set and any finalized empty set, because all
     * of them have the empty key.
     */
    @Override
    public boolean equals(Object obj) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, obj);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Identity is checked first; any other object must be an AspectSet and have an
            // identical key string.
            boolean result = (obj == this) ? true : ((obj != null && obj instanceof AspectSet) ? this.m_key.equals(((AspectSet) obj).m_key) : false);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                // The primitive result is boxed only because the advice takes an Object, and only
                // when tracing is on.
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, obj);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, obj);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Not traced; it depends only on m_key, which keeps it consistent with equals. For the empty
     * key the result is 29 * 17 + 0 = 493.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 29 * result + this.m_key.hashCode();
        return result;
    }

    /**
     * Not traced; shows the three lists but neither the key nor whether the set is finalized.
     */
    @Override
    public String toString() {
        return "AspectSet{m_aspects=" + this.m_aspects + ", m_orderedAspects=" + this.m_orderedAspects + ", m_preCustomAspects=" + this.m_preCustomAspects + '}';
    }

    /**
     * Counts m_aspects, so names added twice through add are counted twice;
     * orderedPostCustomizationAspects and hasPostcustomAspects both rely on this count.
     */
    int size() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int count = this.m_aspects.size();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(count);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return count;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Answers from m_index, so it stays accurate only while names enter through add, which updates
     * both collections.
     */
    boolean contains(String aspect) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, aspect);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean found = this.m_index.contains(aspect);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(found);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, aspect);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return found;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, aspect);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Allowed only before finalizeSet; the name is appended even if already present, so callers
     * that need uniqueness check contains first, as addAll does.
     */
    void add(String aspect) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, aspect);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Adding after finalizeSet would make m_aspects disagree with the key and the ordered
            // list already built from it, so it is refused.
            if (this.m_finalized)
                throw new IllegalStateException("you can't add new aspects since the set is already finalized");
            // Both collections are updated together so that contains and size describe the same
            // names.
            this.m_aspects.add(aspect);
            this.m_index.add(aspect);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, aspect);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, aspect);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Merges another set's names, in that set's current list order, skipping any already indexed
     * here. On a finalized set this throws only when a new name is found, and names added before
     * that point stay added; passing this same set adds nothing because every name is already
     * present.
     */
    void addAll(AspectSet aspectSet) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, aspectSet);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads the other set's live internal list directly, not a copy.
            for (String aspectName : aspectSet.aspects()) {
                if (!contains(aspectName))
                    add(aspectName);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, aspectSet);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, aspectSet);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Must be called exactly once, after all adds; a second call throws IllegalStateException.
     */
    void finalizeSet() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (this.m_finalized)
                throw new IllegalStateException("aspect set is already finalized");
            // Sorting before buildKey makes the key independent of insertion order, so sets built
            // from the same names in different orders compare equal.
            Collections.sort(this.m_aspects);
            buildKey();
            // Appends rather than replaces, so if setOrder ran before this call its entries are
            // followed by the sorted names.
            this.m_orderedAspects.addAll(this.m_aspects);
            // Set last, so if anything earlier throws the set stays open to further adds.
            this.m_finalized = true;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the internal list itself, not a copy; after finalizeSet it is in sorted order.
     * readOnlyAspects gives a view that cannot be changed.
     */
    List<String> aspects() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            List<String> aspectList = this.m_aspects;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectList, joinPoint);
            }
            return aspectList;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the internal ordered list itself; before finalizeSet it is empty unless setOrder has
     * filled it.
     */
    List<String> orderedAspects() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            List<String> aspectList = this.m_orderedAspects;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectList, joinPoint);
            }
            return aspectList;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the internal list holding whatever setPrecustomAspects last stored, or an empty list
     * if it was never called.
     */
    List<String> orderedPreCustomizationAspects() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            List<String> aspectList = this.m_preCustomAspects;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectList, joinPoint);
            }
            return aspectList;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Treats the ordered list as pre-customization names followed by the rest. With five aspects
     * and two pre-customization names the result covers indices 2 through 4, three names.
     */
    List<String> orderedPostCustomizationAspects() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int preCount = this.m_preCustomAspects.size();
            // The end index is the count of m_aspects, not the ordered list's length, and the
            // result is a subList view backed by the ordered list. If the ordered list is shorter
            // than size(), as before finalizeSet, or there are more pre names than aspects,
            // subList throws IndexOutOfBoundsException.
            List<String> aspectList = this.m_orderedAspects.subList(preCount, size());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectList, joinPoint);
            }
            return aspectList;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * An unmodifiable view over the live list, so it reflects later adds and the sort done by
     * finalizeSet, but calling a mutator through it throws UnsupportedOperationException.
     */
    public List<String> readOnlyAspects() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            List<String> aspectList = Collections.unmodifiableList(this.m_aspects);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectList, joinPoint);
            }
            return aspectList;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same kind of read-only live view, over the ordered list, so later setOrder calls show
     * through it.
     */
    public List<String> readOnlyOrderedAspects() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            List<String> aspectList = Collections.unmodifiableList(this.m_orderedAspects);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectList, joinPoint);
            }
            return aspectList;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the ordered list's contents with a copy of the argument's elements; it checks
     * neither the finalized flag nor whether the names match this set's names.
     */
    void setOrder(List<String> orderedAspects) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, orderedAspects);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Clear runs first, so passing this set's own ordered list leaves it empty, and a null
            // argument fails in addAll only after the list has already been emptied.
            this.m_orderedAspects.clear();
            this.m_orderedAspects.addAll(orderedAspects);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, orderedAspects);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, orderedAspects);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the stored pre-customization names with a copy; its size then moves the split used
     * by orderedPostCustomizationAspects and hasPostcustomAspects.
     */
    void setPrecustomAspects(List<String> precustomAspects) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, precustomAspects);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // As in setOrder, clearing first means passing this set's own pre-customization list
            // leaves it empty.
            this.m_preCustomAspects.clear();
            this.m_preCustomAspects.addAll(precustomAspects);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, precustomAspects);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, precustomAspects);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * True when at least one pre-customization name has been stored.
     */
    boolean hasPrecustomAspects() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = (this.m_preCustomAspects.size() > 0);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Compares counts only, without checking names: with three aspects and three pre-customization
     * names it returns false, matching the empty slice orderedPostCustomizationAspects would
     * return.
     */
    boolean hasPostcustomAspects() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = (this.m_aspects.size() > this.m_preCustomAspects.size());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Called only from finalizeSet, after the sort, so the key follows sorted order. Each name is
     * appended with a trailing comma, then the last character is cut: "a", "b", "c" becomes
     * "a,b,c," and then "a,b,c".
     */
    private void buildKey() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                tracing.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The empty case is handled on its own because cutting one character from an empty
            // buffer would call substring with an end of -1 and throw.
            if (this.m_aspects.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer(NAME_BUFFER_LENGTH);
                int count = this.m_aspects.size();
                for (int index = 0; index < count; index++) {
                    stringBuffer.append(this.m_aspects.get(index)).append(',');
                }
                // drop the trailing separator
                this.m_key = stringBuffer.substring(0, stringBuffer.length() - 1);
            } else {
                this.m_key = "";
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                tracing.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracing = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                tracing.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds one static part per traced member from the factory bound to this class; the first
     * signature argument is the modifier flag matching each declaration, 1 for public, 0 for
     * package-private and 2 for private.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AspectSet.java", AspectSet.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "key", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "java.lang.String"), 31);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "equals", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "java.lang.Object", "obj", "", "boolean"), 36);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "orderedPostCustomizationAspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "java.util.List"), 155);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "readOnlyAspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "java.util.List"), 161);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "readOnlyOrderedAspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "java.util.List"), 166);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "setOrder", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "java.util.List", "orderedAspects", "", "void"), 177);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "setPrecustomAspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "java.util.List", "precustomAspects", "", "void"), 183);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "hasPrecustomAspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "boolean"), 189);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "hasPostcustomAspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "boolean"), 194);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory
                .makeMethodSig("2", "buildKey", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "void"), 199);
        // The constructor's static part is of the initialization kind, while each other one
        // describes a method execution.
        ajc$tjp_18 = factory.makeSJP("initialization", factory
                .makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", ""), 16);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "size", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "int"), 68);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "contains", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "java.lang.String", "aspect", "", "boolean"), 80);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "add", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "java.lang.String", "aspect", "", "void"), 90);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "addAll", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "aspectSet", "", "void"), 104);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "finalizeSet", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "void"), 118);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "aspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "java.util.List"), 135);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "orderedAspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "java.util.List"), 145);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory
                .makeMethodSig("0", "orderedPreCustomizationAspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "", "", "", "java.util.List"), 150);
    }
}
