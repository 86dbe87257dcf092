/*
 * Defines a SAXException subclass that carries a fixed message from DfConstants.EMPTY_STRING and
 * no cause. Its constructor reports entry, normal return and any Throwable to the tracing aspect.
 * A static initializer prepares the constructor's join point descriptor before the first instance
 * is made.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;

public class DfEndPrologException extends SAXException
{
    public DfEndPrologException()
    {
        // Java requires the superclass call first, so the exception is fully constructed before
        // any tracing advice receives this as the join point's target.
        super(DfConstants.EMPTY_STRING);
        JoinPoint jp$ = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp$);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp$);
            }
        }
        catch(Throwable thrown)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp$);
            }
            // A failure thrown by the before or after-returning advice also lands here, is
            // reported, and is rethrown, so it aborts construction.
            throw thrown;
        }
    }

    /**
     * This is the only descriptor the class needs, since its one traced member is the no-argument
     * constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    static 
    {
        ajc$preClinit();
    }

    // Builds the static join point descriptor used by the tracing aspect
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfEndPrologException.java", DfEndPrologException.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfEndPrologException", "", "", ""), 27);
    }
}
