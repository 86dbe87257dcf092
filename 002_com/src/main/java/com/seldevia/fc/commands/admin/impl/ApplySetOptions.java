/*
 * Builds an admin command that sets a server option. Callers give the option name as a string
 * under "OPTION" and its on/off state as a boolean under "VALUE", and getAdminMethodName reports
 * "SET_OPTIONS" to the inherited AdminApplyCommand logic. Every constructor and method body is
 * wrapped in the same tracing pattern. When BaseTracingAspect.ajc$if$2baad72c() is true,
 * TracingAspect receives before advice, then after-returning advice or after-throwing advice
 * before the exception is rethrown. The join point descriptors these calls need are created once
 * in the static initializer.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplySetOptions;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ApplySetOptions extends AdminApplyCommand implements IDfApplySetOptions
{
    /**
     * Parameter keys for the option and its value. setOption and setValue pass the literals
     * "OPTION" and "VALUE" directly, so editing these constants alone changes no stored key.
     */
    private static final String s_optionParam = "OPTION";
    private static final String s_valueParam = "VALUE";

    public ApplySetOptions()
    {
        // Built on the first traced step that needs it and reused afterwards. With tracing off, no
        // JoinPoint object is created.
        JoinPoint joinPoint = null;
        try
        {
            // The tracing check is evaluated again before every advice call. The null test on
            // joinPoint lets any step create the join point if an earlier step skipped it.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointConstructor, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointConstructor, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            // The Throwable goes to after-throwing advice and is then rethrown as is, so tracing
            // never swallows a failure.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointConstructor, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setOption(String option)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetOption, this, this, option);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stores the option name as a string parameter under "OPTION" via the inherited
            // setString.
            setString("OPTION", option);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetOption, this, this, option);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetOption, this, this, option);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setValue(boolean value)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // Conversions.booleanObject boxes the primitive so it can sit in the join
                    // point's argument array. For example, setValue(true) is traced with a Boolean
                    // true argument.
                    joinPoint = Factory.makeJP(joinPointSetValue, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stores the flag under "VALUE" with the inherited setBoolean, keeping it a boolean
            // parameter rather than text.
            setBoolean("VALUE", value);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetValue, this, this, Conversions.booleanObject(value));
                }
                // Void method, so the after-returning advice is given null as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointSetValue, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    protected final String getAdminMethodName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointGetAdminMethodName, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Fixed name of the admin method this command invokes. It is also handed to
            // afterReturning as the traced result.
            String methodName = "SET_OPTIONS";
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointGetAdminMethodName, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, joinPoint);
            }
            return methodName;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(joinPointGetAdminMethodName, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    private static void initJoinPoints()
    {
        // Registers the four traced join points for this class: one initialization join point for
        // the constructor and three method-execution join points. The setValue signature records a
        // boolean parameter named value.
        Factory factory = new Factory("ApplySetOptions.java", ApplySetOptions.class);
        joinPointConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplySetOptions", "", "", ""), 8);
        joinPointSetOption = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOption", "com.seldevia.fc.commands.admin.impl.ApplySetOptions", "java.lang.String", "option", "", "void"), 15);
        joinPointSetValue = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.seldevia.fc.commands.admin.impl.ApplySetOptions", "boolean", "value", "", "void"), 20);
        joinPointGetAdminMethodName = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplySetOptions", "", "", "", "java.lang.String"), 25);
    }

    /**
     * Filled only by initJoinPoints. Each instance's tracing reads these shared descriptors rather
     * than building its own.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointConstructor;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointSetOption;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointSetValue;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointGetAdminMethodName;

    /**
     * Class initialization runs this block before any constructor executes, so the descriptors are
     * never null when the tracing code first uses them.
     */
    static 
    {
        initJoinPoints();
    }
}
