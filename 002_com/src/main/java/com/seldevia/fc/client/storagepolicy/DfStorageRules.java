/*
 * Keeps an ordered list of storage rule line objects behind IDfStorageRules, with add, insert,
 * read, replace, remove and count operations that pass straight through to an ArrayList. The
 * constructor and all seven methods are wrapped in the same tracing pattern. When
 * BaseTracingAspect.ajc$if$2baad72c() is true, TracingAspect gets a before event, then either an
 * after-returning event with the result or an after-throwing event with the exception. The
 * exception is then rethrown unchanged. The join point for those events comes from a static
 * descriptor, built once in the static initializer before any instance exists.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.IDfStorageRuleLine;
import com.seldevia.fc.client.IDfStorageRules;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Indexes are zero-based positions in insertion order, and only ArrayList checks them, throwing
 * IndexOutOfBoundsException when one is out of range.
 */
public class DfStorageRules
        implements IDfStorageRules
{

    public DfStorageRules()
    {
        // The join point starts null and the first enabled tracing call creates it; later calls
        // reuse it. So one run builds it at most once, and not at all when tracing is off.
        JoinPoint point = null;
        try
        {
            // The guard is checked separately before and after the body, so tracing switched on
            // mid-call still gets an after event, with the join point built at that moment.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Capacity 5 only sizes the backing array; the list starts empty and grows past five
            // lines as needed.
            m_ruleLines = new ArrayList(5);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            // Any Throwable from the body or from the before event itself goes to the tracing
            // aspect and is then rethrown, so callers see the same exception as without tracing.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void addRuleLine(IDfStorageRuleLine ruleline)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point carries ruleline as its argument so the trace can show the line
                // being added; tjp_0 is the descriptor for this overload.
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_0, this, this, ruleline);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Appends at position size(); ArrayList accepts duplicates and null, so one line
            // object can sit at several positions.
            m_ruleLines.add(ruleline);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_0, this, this, ruleline);
                // A void method reports null as its returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_0, this, this, ruleline);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void addRuleLine(IDfStorageRuleLine ruleline, int index)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int index is boxed through Conversions.intObject because join point
                // arguments are Objects.
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_1, this, this, ruleline, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Valid indexes run from 0 to size inclusive; with three lines, index 3 appends and
            // index 1 shifts the lines at 1 and 2 to 2 and 3.
            m_ruleLines.add(index, ruleline);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_1, this, this, ruleline, Conversions.intObject(index));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_1, this, this, ruleline, Conversions.intObject(index));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfStorageRuleLine getRuleLine(int index)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_2, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast is needed because m_ruleLines is a raw List; only the add and set methods
            // here insert elements, and all of them take IDfStorageRuleLine, so the cast holds.
            // The index must be 0 to size minus 1.
            IDfStorageRuleLine _tmp = (IDfStorageRuleLine)m_ruleLines.get(index);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_2, this, this, Conversions.intObject(index));
                // The returned line itself is handed to the after-returning event.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tmp, point);
            }
            return _tmp;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_2, this, this, Conversions.intObject(index));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public String getRuleLineText(int index)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_3, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Delegates to getRuleLine, which runs its own tracing, so one call gives
            // getRuleLine's events nested inside those of getRuleLineText. A null entry at index
            // makes this throw NullPointerException, which the catch below reports.
            String _tmp = getRuleLine(index).getRuleLineText();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_3, this, this, Conversions.intObject(index));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tmp, point);
            }
            return _tmp;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_3, this, this, Conversions.intObject(index));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void removeRuleLine(int index)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_4, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The int argument selects remove by position, not by object; later lines shift down,
            // so with lines A, B, C removing 0 leaves B at 0 and C at 1.
            m_ruleLines.remove(index);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_4, this, this, Conversions.intObject(index));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_4, this, this, Conversions.intObject(index));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setRuleLine(IDfStorageRuleLine ruleline, int index)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_5, this, this, ruleline, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Replaces in place without changing the count; unlike the insert overload, the index
            // must already exist, so an index equal to size throws.
            m_ruleLines.set(index, ruleline);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_5, this, this, ruleline, Conversions.intObject(index));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_5, this, this, ruleline, Conversions.intObject(index));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public int getRuleLineCount()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Size is read once, and the same value is both traced and returned.
            int i = m_ruleLines.size();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only when tracing is on, since the aspect takes the result as an Object.
                Object result = Conversions.intObject(i);
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return i;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) point = Factory.makeJP(DfStorageRules.ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Backing store for every operation; the constructor creates it and no code here reassigns it,
     * so it is not null after construction.
     */
    private List m_ruleLines;
    // Static join point descriptors used by the tracing aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    /**
     * Runs once when the class loads, before any constructor or method reads the descriptors that
     * ajc$preClinit fills.
     */
    static 
    {
        ajc$preClinit();
    }

    /**
     * Builds one descriptor per traced member: tjp_0 to tjp_6 describe execution of the seven
     * public methods in declaration order, and tjp_7 describes constructor initialization. Each
     * signature lists parameter types and names colon-separated, as tjp_1 does for the
     * IDfStorageRuleLine and int parameters.
     */
    private static void ajc$preClinit()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfStorageRules.java", DfStorageRules.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "com.seldevia.fc.client.IDfStorageRuleLine", "ruleLine", "", "void"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "com.seldevia.fc.client.IDfStorageRuleLine:int", "ruleLine:index", "", "void"), 34);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "int", "index", "", "com.seldevia.fc.client.IDfStorageRuleLine"), 42);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleLineText", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "int", "index", "", "java.lang.String"), 50);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "int", "index", "", "void"), 58);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "com.seldevia.fc.client.IDfStorageRuleLine:int", "ruleLine:index", "", "void"), 66);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleLineCount", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "", "", "", "int"), 74);
        // Only this descriptor has the initialization kind and a constructor signature, matching
        // its use in the constructor.
        ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.storagepolicy.DfStorageRules", "", "", ""), 80);
    }
}
