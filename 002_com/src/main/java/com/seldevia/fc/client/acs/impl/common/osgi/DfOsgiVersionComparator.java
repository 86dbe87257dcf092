/*
 * Orders DfOsgiVersion values by major, then minor, then micro number, and compares qualifiers
 * only when all three numbers match. The constructor and compare are both wrapped in TracingAspect
 * hooks. These hooks run before the body, after a normal return, and on a throw, each only while
 * BaseTracingAspect.ajc$if$2baad72c() returns true. The hooks use static join point parts that
 * ajc$preClinit builds once from the static initializer, so they exist before any instance is
 * created.
 */
package com.seldevia.fc.client.acs.impl.common.osgi;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Comparator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfOsgiVersionComparator
    implements Comparator<DfOsgiVersion>
{

    /**
     * Holds no state of its own; the body only notifies the tracing aspect around construction,
     * and one lazily made join point serves both the before and the after-returning calls.
     */
    public DfOsgiVersionComparator()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // After the after-throwing hook, the same Throwable is rethrown unchanged, so tracing
            // never swallows a failure.
            throw throwable;
        }
    }

    /**
     * Returns a negative, zero or positive int whose size is the raw difference of the first
     * differing number, so callers should test only its sign. Example: for 1.2.3 against 1.4.0 the
     * majors are equal, then 2 - 4 gives -2, so the result is -2 and micro and qualifier are never
     * read.
     */
    public int compare(DfOsgiVersion a, DfOsgiVersion b)
    {
        JoinPoint joinPoint = null;
        int _result = 0;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, a, b);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Identical references, including two nulls, return 0 at once without calling any
            // getter.
            if(a == b)
            {
                _result = 0;
            } else
            {
                int c = a.getMajor() - b.getMajor();
                if(c != 0)
                {
                    _result = c;
                } else
                {
                    c = a.getMinor() - b.getMinor();
                    if(c != 0)
                    {
                        _result = c;
                    } else
                    {
                        c = a.getMicro() - b.getMicro();
                        // Only when major, minor and micro all tie, as with two 1.0.0 versions,
                        // does the qualifier's own compareTo decide the order.
                        if(c != 0)
                            _result = c;
                        else
                            _result = a.getQualifier().compareTo(b.getQualifier());
                    }
                }
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // afterReturning takes an Object, so the int result is boxed first, and only when
                // tracing is on.
                Object boxedResult = Conversions.intObject(_result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, a, b);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, a, b);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        return _result;
    }

    /**
     * Fills the two static join point parts: ajc$tjp_0 describes execution of compare(a, b) and
     * ajc$tjp_1 describes initialization of the constructor.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfOsgiVersionComparator.java", DfOsgiVersionComparator.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compare", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersionComparator", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion:com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion", "a:b", "", "int"), 13);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersionComparator", "", "", ""), 9);
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Runs ajc$preClinit during class initialization, so both static parts are set before the
     * constructor or compare can build a join point from them.
     */
    static
    {
        ajc$preClinit();
    }
}
