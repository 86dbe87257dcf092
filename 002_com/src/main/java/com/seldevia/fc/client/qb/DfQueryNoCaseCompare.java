/*
 * Orders query result items for sorting, comparing docbase name first and then a caller-chosen
 * list of attributes, with strings compared case-insensitively through a shared Collator. Callers
 * set it up with setSortAttrs, setDescend and optionally setDocbaseSorting, then use it as an
 * IDfQueryComparator. Its public compare walks the docbase name and then each sort attribute until
 * one differs, delegating to private overloads that branch on the value's data type and upper-case
 * strings before collation. Every method also reports to TracingAspect, but only while
 * BaseTracingAspect.ajc$if$2baad72c() returns true. The static initializer prepares the join point
 * descriptors those tracing calls use.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.Collator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DfQueryNoCaseCompare
  implements IDfQueryComparator
{
    /**
     * Attribute positions for m_sortAttrs. The first compare call fills them from the first item's
     * typed object, and every later comparison reuses them; the array stays null until then.
     */
    private int[] m_orderIndex;

    /**
     * Starts with no sort attributes or directions, and with docbase sorting on and descending. A
     * fresh comparator therefore orders by docbase name in reverse until setDocbaseSorting changes
     * that.
     */
    DfQueryNoCaseCompare()
    {
        // Created lazily, at most once per call, and shared by the before, after-returning and
        // after-throwing tracing calls, so one call reports one join point.
        JoinPoint joinPoint = null;
        try {
            // Tracing runs only while this guard is true; when it is false, the method does
            // nothing but its own assignments.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_orderIndex = null;
            m_sortAttrs = null;
            m_bDescend = null;
            m_bSortByDocbase = true;
            m_bSortDescendingByDocbase = true;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Any throwable is passed to the tracing aspect and then rethrown unchanged, so
            // tracing does not swallow a failure; the other methods follow the same pattern.
            throw throwable;
        }
    }

    /**
     * Stores the attribute names to sort by, in priority order, keeping the caller's array
     * reference. Call it before the first compare, because compare builds m_orderIndex from these
     * names only while that index is null.
     */
    public void setSortAttrs(String[] sortAttrs)
    {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this, (Object)sortAttrs);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_sortAttrs = sortAttrs;
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this, (Object)sortAttrs);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this, (Object)sortAttrs);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the same array reference stored by setSortAttrs, or null if none was set.
     */
    public String[] getSortAttrs()
    {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String[] result = m_sortAttrs;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores one descending flag per sort attribute, matched to m_sortAttrs by position. compare
     * reads m_bDescend[i] for each attribute index it reaches, so this array needs at least as
     * many entries as there are sort attributes.
     */
    public void setDescend(boolean bDescend[])
    {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, bDescend);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_bDescend = bDescend;
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, bDescend);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, bDescend);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the flag array stored by setDescend, or null before it has been called.
     */
    public boolean[] getDescend()
    {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean[] result = m_bDescend;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Controls whether docbase name is the first sort key and whether that key is reversed; the
     * constructor sets both flags to true.
     */
    public void setDocbaseSorting(boolean bSortByDocbase, boolean bDescend)
    {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(bSortByDocbase), Conversions.booleanObject(bDescend));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_bSortByDocbase = bSortByDocbase;
            m_bSortDescendingByDocbase = bDescend;
            Object result = null;
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(bSortByDocbase), Conversions.booleanObject(bDescend));
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(bSortByDocbase), Conversions.booleanObject(bDescend));
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns a negative, zero or positive value for item1 before, equal to or after item2.
     * Docbase name is compared first when enabled; only on a tie are the sort attributes compared
     * in order, stopping at the first that differs. Example: with attrs {name, size} and descend
     * {false, true}, two items with the same docbase and name but sizes 5 and 9 give a negative
     * size result, which the descending flag turns into 1.
     */
    public int compare(DfQueryResultItem item1, DfQueryResultItem item2)
    {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, item1, item2);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stays 0 when docbase sorting is off and there are no sort attributes, so such items
            // compare equal.
            int result = 0;
            try
            {
                // A DfException raised anywhere inside this block goes to the catch below and
                // makes the items compare equal.
                IDfTypedObject tobj1 = item1.getTypedObject();
                IDfTypedObject tobj2 = item2.getTypedObject();
                // Attribute indexes are resolved once, from the first compared object
                if(m_orderIndex == null)
                {
                    // Indexes are looked up on tobj1 only and then applied to tobj2 and to every
                    // later item. All compared objects are therefore read at the positions found
                    // in the first one.
                    m_orderIndex = new int[m_sortAttrs.length];
                    for(int i = 0; i < m_sortAttrs.length; i++)
                        m_orderIndex[i] = tobj1.findAttrIndex(m_sortAttrs[i]);

                }
                // Docbase names go through the string overload, so they are compared upper-cased
                // by the collator.
                if(m_bSortByDocbase)
                    result = compare(item1.getDocbaseName(), item2.getDocbaseName());
                // Reversal maps any negative result to 1 and any positive one to -1; for example,
                // -4 becomes 1. Results that are not reversed keep the raw magnitude from the
                // collator.
                if(result != 0)
                {
                    // Docbase order decides; reverse it when sorting docbases descending
                    if(m_bSortDescendingByDocbase)
                        result = result <= 0 ? 1 : -1;
                }
                else
                {
                    // Reached only when the docbase names tie or docbase sorting is off; each
                    // attribute breaks ties left by the ones before it.
                    for(int i = 0; i < m_orderIndex.length; i++)
                    {
                        // The same index reads the value from both objects, so the two values come
                        // from the same attribute position.
                        com.seldevia.fc.common.IDfValue value1 = tobj1.getValueAt(m_orderIndex[i]);
                        com.seldevia.fc.common.IDfValue value2 = tobj2.getValueAt(m_orderIndex[i]);
                        result = compare(value1, value2);
                        if(result != 0)
                        {
                            // Only the attribute that decided the order has its flag applied, and
                            // the loop then stops, so later attributes and their flags are not
                            // read.
                            if(m_bDescend[i])
                                result = result <= 0 ? 1 : -1;
                            break;
                        }
                    }
                }
            }
            catch(DfException e)
            {
                // A DfException anywhere above turns the whole comparison into a tie, even if the
                // docbase names had already differed.
                result = 0;
            }
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The int result is boxed only for the tracing call; the method still returns the
                // primitive.
                Object boxed = Conversions.intObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, item1, item2);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, item1, item2);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Compares two attribute values, choosing the path from v1's data type alone; v2's type is not
     * checked.
     */
    private int compare(com.seldevia.fc.common.IDfValue v1, com.seldevia.fc.common.IDfValue v2)
    {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, v1, v2);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int dataType = v1.getDataType();
            int result;
            // String-typed values go through the case-insensitive collator comparison
            if(dataType == 2)
            {
                result = compare(v1.asString(), v2.asString());
            }
            else
            {
                try
                {
                    // Non-string-path values rely on IDfValue.compareTo. A DfException from it
                    // counts as equal values, so the caller's loop moves on and lets the next sort
                    // attribute decide.
                    result = v1.compareTo(v2);
                }
                catch(DfException e)
                {
                    result = 0;
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, v1, v2);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, v1, v2);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Compares two strings without regard to case. Both are upper-cased with the default locale
     * and then ordered by the shared Collator. Example: "apple" and "APPLE" both become "APPLE"
     * and compare as 0, while "abc" and "ABD" give a negative result.
     */
    private int compare(String str1, String str2)
    {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, str1, str2);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The Collator from getInstance keeps its default strength, which distinguishes case,
            // so the upper-casing is what makes this comparison ignore case.
            int result = s_collator.compare(str1.toUpperCase(), str2.toUpperCase());
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, str1, str2);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, str1, str2);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Builds the static join point descriptors used by the tracing calls above
    private static void ajc$preClinit()
    {
        // Each descriptor built here names a traced member, its parameter types and names, and its
        // return type. It is stored in the ajc$tjp field that the matching method passes to
        // Factory.makeJP.
        Factory factory = new Factory("DfQueryNoCaseCompare.java", DfQueryNoCaseCompare.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSortAttrs", "com.seldevia.fc.client.qb.DfQueryNoCaseCompare",
                "[Ljava.lang.String;", "sortAttrs", "", "void"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSortAttrs", "com.seldevia.fc.client.qb.DfQueryNoCaseCompare", "", "",
                "", "[Ljava.lang.String;"), 33);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescend", "com.seldevia.fc.client.qb.DfQueryNoCaseCompare", "[Z",
                "bDescend", "", "void"), 44);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDescend", "com.seldevia.fc.client.qb.DfQueryNoCaseCompare", "", "", "",
                "[Z"), 55);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDocbaseSorting", "com.seldevia.fc.client.qb.DfQueryNoCaseCompare",
                "boolean:boolean", "bSortByDocbase:bDescend", "", "void"), 72);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "compare", "com.seldevia.fc.client.qb.DfQueryNoCaseCompare",
                "com.seldevia.fc.client.qb.DfQueryResultItem:com.seldevia.fc.client.qb.DfQueryResultItem",
                "item1:item2", "", "int"), 86);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "compare", "com.seldevia.fc.client.qb.DfQueryNoCaseCompare",
                "com.seldevia.fc.common.IDfValue:com.seldevia.fc.common.IDfValue", "v1:v2", "", "int"), 148);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "compare", "com.seldevia.fc.client.qb.DfQueryNoCaseCompare",
                "java.lang.String:java.lang.String", "str1:str2", "", "int"), 170);
        // ajc$tjp_8 describes the constructor, so it uses the initialization kind and a
        // constructor signature rather than a method signature.
        ajc$tjp_8 = factory.makeSJP("initialization",
                factory.makeConstructorSig("0", "com.seldevia.fc.client.qb.DfQueryNoCaseCompare", "", "", ""), 173);
    }

    /**
     * Attribute names in sort priority order, held by the same reference the caller passed to
     * setSortAttrs.
     */
    private String  m_sortAttrs[];
    /**
     * Per-attribute descending flags, parallel to m_sortAttrs.
     */
    private boolean m_bDescend[];
    /**
     * When true, docbase name is compared before any attribute.
     */
    private boolean m_bSortByDocbase;
    /**
     * When true, the docbase comparison result is reversed.
     */
    private boolean m_bSortDescendingByDocbase;
    /**
     * Shared by all instances and created once in the static initializer, using the default locale
     * current at class load.
     */
    private static Collator s_collator;
    /**
     * Join point descriptors, one per traced member, filled by ajc$preClinit before any instance
     * exists.
     */
    private static  JoinPoint.StaticPart ajc$tjp_8;
    private static  JoinPoint.StaticPart ajc$tjp_4;
    private static  JoinPoint.StaticPart ajc$tjp_0;
    private static  JoinPoint.StaticPart ajc$tjp_5;
    private static  JoinPoint.StaticPart ajc$tjp_1;
    private static  JoinPoint.StaticPart ajc$tjp_6;
    private static  JoinPoint.StaticPart ajc$tjp_2;
    private static  JoinPoint.StaticPart ajc$tjp_7;
    private static  JoinPoint.StaticPart ajc$tjp_3;

    static
    {
        // Runs first so the descriptors exist before any traced code can execute; the collator is
        // created after it.
        ajc$preClinit();
        s_collator = Collator.getInstance();
    }
}
