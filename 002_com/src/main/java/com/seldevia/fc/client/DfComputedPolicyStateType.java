/*
 * Holds integer codes for computed policy state types: base, terminal and step as 0, 1 and 2, and
 * -1 for an exception or undefined state. The class keeps no instance state, and its only
 * constructor does nothing beyond the tracing hooks used across the package.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfComputedPolicyStateType
{

    /**
     * Instances carry nothing; the codes are static, so callers read them without creating an
     * object.
     */
    public DfComputedPolicyStateType()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The three defined types occupy 0 to 2 in order; -1 lies outside that range, so it can be
     * tested apart from every valid type.
     */
    public static final int BASE = 0;
    public static final int TERMINAL = 1;
    public static final int STEP = 2;
    public static final int EXCEPTION_OR_UNDEFINED = -1;
    private static JoinPoint.StaticPart jpConstructor;

    /**
     * The int codes are compile-time constants, inlined where they are read, so using them alone
     * need not trigger this initializer; creating an instance does.
     */
    static 
    {
        ajc$preClinit();
    }

    // Builds the static join point description used for tracing
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfComputedPolicyStateType.java", DfComputedPolicyStateType.class);
        jpConstructor = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.DfComputedPolicyStateType", "", "", ""), 9);
    }
}
