package com.seldevia.fc.util;

import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Software or product version number built from its formatted string form.
 */
public class DfSoftwareVersion extends SoftwareVersion
{
    /**
     * Description of the string constructor's initialization. It is filled by ajc$preClinit before
     * any instance can be built, and every tracing call in the constructor uses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static
    {
        // Runs during class initialization, so ajc$tjp_0 is set before the first constructor call
        // reads it.
        ajc$preClinit();
    }

    /**
     * The lowest version, for when the real one can't be read.
     */
    public DfSoftwareVersion()
    {
        // Because this call delegates, the tracing hooks of the string constructor also fire for
        // the default version.
        this("0.0.0.0");
    }

    public DfSoftwareVersion(String formattedVersion)
    {
        // The superclass is built before the try block, so a failure while it handles the string
        // reaches the caller without the after-throwing hook.
        super(formattedVersion);
        String versionArg = formattedVersion;
        // Built on demand and at most once per call, so every hook of one construction receives
        // the same join point, and none is made while tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            // The tracing guard is asked again before each hook rather than once per call.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, versionArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, versionArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, versionArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The exception is rethrown after the hook, so the caller sees the original exception.
            throw e;
        }
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfSoftwareVersion.java", DfSoftwareVersion.class);
        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.util.DfSoftwareVersion", "java.lang.String", "formattedVersion", ""), 22);
    }
}
