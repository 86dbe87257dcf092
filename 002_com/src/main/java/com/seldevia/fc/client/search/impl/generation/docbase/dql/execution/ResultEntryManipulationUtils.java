/*
 * Copies the columns of one DQL result row from an IDfCollection into a DfResultEntry and
 * normalizes the entry's relevance score. getAttribute and getAttributeValue read a column's
 * metadata and value by index, gathering every value of a repeating column into one list value.
 * addAttribute then routes each metadata/value pair by attribute name: content size and summary
 * are stored under new names, the full-text column becomes the entry's matching terms, and any
 * other column is stored only if the entry lacks that name. addAttributeScore stores the score and
 * returns a divisor that callers must feed back in as maxScore, because only a call with
 * firstResult set computes a new one. Each method runs inside the same tracing pattern, with
 * before, after-returning and after-throwing callbacks on TracingAspect, each guarded by a
 * BaseTracingAspect check.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Stateless holder of static helpers; the only static state is the tracing metadata set up in the
 * static block.
 */
public class ResultEntryManipulationUtils
{

    public ResultEntryManipulationUtils()
    {
        // The JoinPoint is created only when a guarded callback first needs it and is then reused
        // by later callbacks in the same call, so nothing is allocated while tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is evaluated again before every callback, so each callback runs or is
            // skipped on its own check rather than on one decision made at entry.
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(constructorJp, this, this) : joinPoint);
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? joinPoint = Factory.makeJP(constructorJp, this, this) : joinPoint);
        }
        catch(Throwable throwable)
        {
            // Catching Throwable lets the after-throwing callback see every failure, checked or
            // unchecked, before it leaves the method.
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(constructorJp, this, this) : joinPoint);
            // The same throwable object is rethrown, so callers receive the original exception and
            // stack trace, not a wrapper.
            throw throwable;
        }
    }

    private static final String ATTRIBUTE_SUMMARY = "r_full_summary";
    private static final String ATTRIBUTE_MATCHING_TERMS = "r_full_text";
    private static final double FAST_MAX_SCORE = 10000D;

    /**
     * Builds one static join-point description for each traced method and for the constructor. The
     * fields declared at the bottom of the class have no initializers, so the values set here are
     * not overwritten afterwards.
     */
    static 
    {
        Factory factory = new Factory("ResultEntryManipulationUtils.java", com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils.class);
        // Each signature lists the parameter types and names as colon-separated strings that match
        // the method's declaration; if a traced method's parameters change, its entry here must
        // change too, or traces will describe the old signature.
        getAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils", "com.seldevia.fc.client.IDfCollection:int", "resultCollection:attributeIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 42);
        getAttributeValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAttributeValue", "com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils", "com.seldevia.fc.client.IDfCollection:int", "resultCollection:attributeIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 53);
        addAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils", "com.seldevia.fc.client.search.impl.result.DfResultEntry:com.seldevia.fc.common.IDfAttr:com.seldevia.fc.common.IDfValue", "entry:attr:value", "", "void"), 101);
        addContentSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addContentSize", "com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils", "com.seldevia.fc.client.search.impl.result.DfResultEntry:com.seldevia.fc.common.IDfAttr:com.seldevia.fc.common.IDfValue", "entry:attr:value", "", "void"), 124);
        addSummaryJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addSummary", "com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils", "com.seldevia.fc.client.search.impl.result.DfResultEntry:com.seldevia.fc.common.IDfAttr:com.seldevia.fc.common.IDfValue", "entry:attr:value", "", "void"), 136);
        addMatchingTermsJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addMatchingTerms", "com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils", "com.seldevia.fc.client.search.impl.result.DfResultEntry:com.seldevia.fc.common.IDfValue", "entry:value", "", "void"), 148);
        addAttributeScoreJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addAttributeScore", "com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils", "com.seldevia.fc.client.search.impl.result.DfResultEntry:com.seldevia.fc.common.IDfValue:boolean:boolean:double", "entry:value:firstResult:srcFTDQLCompatible:maxScore", "", "double"), 160);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils", "", "", ""), 18);
    }

    /**
     * Returns the metadata of the column at the given index. The result is cast to the concrete
     * Attribute, and a non-Attribute implementation fails with ClassCastException, which is
     * reported to tracing and rethrown. addContentSize and addSummary also cast their attribute to
     * Attribute.
     */
    public static IDfAttr getAttribute(IDfCollection resultCollection, int attributeIndex)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(getAttributeJp, null, null, resultCollection, Conversions.intObject(attributeIndex)) : joinPoint);
            // The returned object is the collection's own metadata object; addAttribute and its
            // helpers never change it but build a renamed copy where needed.
            Attribute attribute = (Attribute)resultCollection.getAttr(attributeIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attribute, joinPoint == null ? joinPoint = Factory.makeJP(getAttributeJp, null, null, resultCollection, Conversions.intObject(attributeIndex)) : joinPoint);
            return attribute;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(getAttributeJp, null, null, resultCollection, Conversions.intObject(attributeIndex)) : joinPoint);
            throw throwable;
        }
    }

    /**
     * Reads the value of the column at the given index in the current row, as one IDfValue even
     * when the column holds several values.
     */
    public static IDfValue getAttributeValue(IDfCollection resultCollection, int attributeIndex)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(getAttributeValueJp, null, null, resultCollection, Conversions.intObject(attributeIndex)) : joinPoint);
            IDfValue attributeValue;
            // The column is found by index, but a repeating column's values are then read by name,
            // so both lookups depend on the collection resolving that name to the same column.
            IDfAttr attr = resultCollection.getAttr(attributeIndex);
            String attributeName = attr.getName();
            int attributeType = attr.getDataType();
            // For a repeating column, values 0 through count minus 1 are appended in order. For
            // example, a column with three values yields a three-element list, and one with no
            // values yields an empty list rather than null.
            if(resultCollection.isAttrRepeating(attributeName))
            {
                int attributeCount = resultCollection.getValueCount(attributeName);
                DfList dfList = new DfList(1025, attributeCount);
                for(int i = 0; i < attributeCount; i++)
                {
                    IDfValue value = resultCollection.getRepeatingValue(attributeName, i);
                    dfList.appendValue(value);
                }

                // The list is wrapped with the column's own data type, so callers see a
                // list-backed DfValue; addMatchingTerms accepts only this list shape.
                attributeValue = new DfValue(dfList, attributeType);
            } else
            {
                // A single-valued column is read directly by index with no list wrapping.
                attributeValue = resultCollection.getValueAt(attributeIndex);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attributeValue, joinPoint == null ? joinPoint = Factory.makeJP(getAttributeValueJp, null, null, resultCollection, Conversions.intObject(attributeIndex)) : joinPoint);
            return attributeValue;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(getAttributeValueJp, null, null, resultCollection, Conversions.intObject(attributeIndex)) : joinPoint);
            throw throwable;
        }
    }

    /**
     * Stores one column on the entry, choosing the handling by the attribute's name. The checks
     * run in a fixed order and the first match wins, so a special name never reaches the generic
     * branch. For any name, a value is stored only if the entry does not already hold that name,
     * so the first value stored for a name is kept and later duplicates are dropped without error;
     * matching terms are exempt from this check.
     */
    public static void addAttribute(DfResultEntry entry, IDfAttr attr, IDfValue value)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(addAttributeJp, null, null, new Object[] {
                    entry, attr, value
                }) : joinPoint);
            // The constant is the receiver of equals, so this first comparison does not throw when
            // getName returns null.
            if(DfDocbaseConstants.R_CONTENT_SIZE.equals(attr.getName()))
                addContentSize(entry, attr, value);
            else
            if("r_full_summary".equals(attr.getName()))
                addSummary(entry, attr, value);
            else
            if("r_full_text".equals(attr.getName()))
                addMatchingTerms(entry, value);
            else
            if(!entry.hasAttr(attr.getName()))
                entry.addAttribute(attr, value);
            // The method returns nothing, so null is what the after-returning callback reports as
            // the result.
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint == null ? joinPoint = Factory.makeJP(addAttributeJp, null, null, new Object[] {
                    entry, attr, value
                }) : joinPoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(addAttributeJp, null, null, new Object[] {
                    entry, attr, value
                }) : joinPoint);
            throw throwable;
        }
        // This return is reached only on the normal path; the catch block always rethrows.
        return;
    }

    /**
     * Stores the content-size column on the entry under the name r_full_content_size. tracedAttr
     * keeps the caller's argument because attr is reassigned below, so both tracing callbacks
     * report the attribute as it was received, not the renamed copy.
     */
    private static void addContentSize(DfResultEntry entry, IDfAttr attr, IDfValue value)
    {
        IDfAttr tracedAttr = attr;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(addContentSizeJp, null, null, new Object[] {
                    entry, tracedAttr, value
                }) : joinPoint);
            // The cast requires attr to be an Attribute, for example one returned by getAttribute.
            Attribute originalAttr = (Attribute)attr;
            // Only the name changes: index, repeating flag, data type and length are copied. For
            // example, a content-size column at index 4 is stored as r_full_content_size, still at
            // index 4 with the same type.
            attr = new Attribute(originalAttr.getIndex(), "r_full_content_size", originalAttr.isRepeating(), originalAttr.getDataType(), originalAttr.getLength());
            // The duplicate check uses the new name, so an r_full_content_size value already on
            // the entry is kept and this one is dropped.
            if(!entry.hasAttr(attr.getName()))
                entry.addAttribute(attr, value);
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint == null ? joinPoint = Factory.makeJP(addContentSizeJp, null, null, new Object[] {
                    entry, tracedAttr, value
                }) : joinPoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(addContentSizeJp, null, null, new Object[] {
                    entry, tracedAttr, value
                }) : joinPoint);
            throw throwable;
        }
        return;
    }

    /**
     * Stores the r_full_summary column on the entry under the name summary. It works like
     * addContentSize: tracedAttr keeps the original argument for tracing, and the copy keeps every
     * property except the name.
     */
    private static void addSummary(DfResultEntry entry, IDfAttr attr, IDfValue value)
    {
        IDfAttr tracedAttr = attr;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(addSummaryJp, null, null, new Object[] {
                    entry, tracedAttr, value
                }) : joinPoint);
            Attribute originalAttr = (Attribute)attr;
            // Copies index, repeating flag, data type and length from the original, so only the
            // stored name differs.
            attr = new Attribute(originalAttr.getIndex(), "summary", originalAttr.isRepeating(), originalAttr.getDataType(), originalAttr.getLength());
            // An existing summary attribute on the entry takes precedence, so a second summary
            // value is ignored.
            if(!entry.hasAttr(attr.getName()))
                entry.addAttribute(attr, value);
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint == null ? joinPoint = Factory.makeJP(addSummaryJp, null, null, new Object[] {
                    entry, tracedAttr, value
                }) : joinPoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(addSummaryJp, null, null, new Object[] {
                    entry, tracedAttr, value
                }) : joinPoint);
            throw throwable;
        }
        return;
    }

    /**
     * Turns the r_full_text value into the entry's matching terms instead of storing it as an
     * attribute.
     */
    private static void addMatchingTerms(DfResultEntry entry, IDfValue value)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(addMatchingTermsJp, null, null, entry, value) : joinPoint);
            // Only a list value of data type 2 is passed on; any other value is dropped without
            // error. The && evaluates the type test first, so the DfValue casts run only when it
            // passes, and a non-DfValue that passes it throws ClassCastException.
            if(value.getDataType() == 2 && ((DfValue)value).isList())
                entry.addMatchingTerms(((DfValue)value).asList());
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint == null ? joinPoint = Factory.makeJP(addMatchingTermsJp, null, null, entry, value) : joinPoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(addMatchingTermsJp, null, null, entry, value) : joinPoint);
            throw throwable;
        }
        return;
    }

    /**
     * Sets the entry's score and returns the divisor for later rows. With srcFTDQLCompatible set,
     * the raw score is divided by a maximum taken from the first result. Without it, the raw score
     * is stored unchanged and maxScore is returned as given.
     */
    public static double addAttributeScore(DfResultEntry entry, IDfValue value, boolean firstResult, 
            boolean srcFTDQLCompatible, double maxScore)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? joinPoint = Factory.makeJP(addAttributeScoreJp, null, null, (new Object[] {
                    entry, value, Conversions.booleanObject(firstResult), Conversions.booleanObject(srcFTDQLCompatible), Conversions.doubleObject(maxScore)
                })) : joinPoint);
            // Starts from the incoming maximum, so any call without firstResult, or without
            // srcFTDQLCompatible, returns maxScore unchanged.
            double newMaxScore = maxScore;
            // The raw score is read as a double whatever the column's declared type; the debug
            // line below logs it before any division.
            double score = value.asDouble();
            if(DfLogger.isDebugEnabled(com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils.class))
                DfLogger.debug(com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils.class, "Score before normalization:" + score, null, null);
            // When this is false the stored score is the raw value, and maxScore is neither read
            // nor changed.
            if(srcFTDQLCompatible)
            {
                // The first result's score (capped at 10000) becomes the divisor for all following scores
                if(firstResult)
                    newMaxScore = score < 0.0D ? 10000D : Math.min(score, 10000D);
                // Worked cases: a first score of 250 gives divisor 250 and stored score 1.0, and a
                // later 125 gives 0.5. A first score of 20000 is capped to 10000 and stored as
                // 2.0. A first score of -3 uses 10000 and stores -0.0003. A first score of 0 gives
                // divisor 0, so that score and every later score divided by it are stored as 0
                // instead of NaN or infinity. Later scores above the divisor exceed 1.0, for
                // example 500 against 250 gives 2.0.
                score = newMaxScore != 0.0D ? score / newMaxScore : 0.0D;
            }
            if(DfLogger.isDebugEnabled(com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils.class))
                DfLogger.debug(com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.ResultEntryManipulationUtils.class, "Normalized Score:" + score, null, null);
            // The score is set on every normal path, normalized or not.
            entry.setScore(score);
            // Boxed only so the after-returning callback can report it; the method still returns
            // the primitive.
            Object returnValue = Conversions.doubleObject(newMaxScore);
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint == null ? joinPoint = Factory.makeJP(addAttributeScoreJp, null, null, (new Object[] {
                    entry, value, Conversions.booleanObject(firstResult), Conversions.booleanObject(srcFTDQLCompatible), Conversions.doubleObject(maxScore)
                })) : joinPoint);
            return newMaxScore;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? joinPoint = Factory.makeJP(addAttributeScoreJp, null, null, (new Object[] {
                    entry, value, Conversions.booleanObject(firstResult), Conversions.booleanObject(srcFTDQLCompatible), Conversions.doubleObject(maxScore)
                })) : joinPoint);
            throw throwable;
        }
    }

    /**
     * Static join-point descriptions, one per traced method and one for the constructor, assigned
     * once in the static block and shared by all calls and threads.
     */
    private static JoinPoint.StaticPart getAttributeJp;
    private static JoinPoint.StaticPart getAttributeValueJp;
    private static JoinPoint.StaticPart addAttributeJp;
    private static JoinPoint.StaticPart addContentSizeJp;
    private static JoinPoint.StaticPart addSummaryJp;
    private static JoinPoint.StaticPart addMatchingTermsJp;
    private static JoinPoint.StaticPart addAttributeScoreJp;
    private static JoinPoint.StaticPart constructorJp;
}
