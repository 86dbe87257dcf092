/*
 * Holds three publicly writable encoding facts and exposes them through IDfEncodingInfo getters
 * that return the fields unchanged: a MIME encoding name, whether a byte order mark was present,
 * and that mark's encoding name. The constructor and each getter wrap their work in tracing calls.
 * Before advice runs on entry, after-returning advice runs with the result, and after-throwing
 * advice runs on any Throwable before it is rethrown. The static initializer builds one join point
 * descriptor per traced member before any instance exists. Each call then creates at most one
 * runtime join point, shared by all advice in that call.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfEncodingInfo
    implements IDfEncodingInfo
{
    /**
     * Sets no fields, so mimeEncoding and bomEncodingName start null and had_bom starts false
     * until a caller assigns them directly.
     */
    public DfEncodingInfo()
    {
        // Built lazily and at most once per call; it stays null while the tracing guard is false,
        // so disabled tracing creates no join point object.
        JoinPoint jp$ = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp$);
            }
            // The guard is evaluated again rather than reusing the first result, so
            // after-returning advice can run, and build the join point itself, even when the
            // before advice was skipped.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp$);
            }
        }
        catch(Throwable thrown)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp$);
            }
            // Rethrowing a Throwable compiles here because the try body throws no checked
            // exception, so the constructor still declares none.
            throw thrown;
        }
    }

    @Override
    public String getMIMEEncoding()
    {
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
            // Reads the field as is, so this is null if nothing assigned it.
            String ret$ = mimeEncoding;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, jp$);
            }
            return ret$;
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
            throw thrown;
        }
    }

    @Override
    public boolean getHasByteOrderMark()
    {
        JoinPoint jp$ = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp$);
            }
            // Stays false unless a caller set had_bom.
            boolean ret$ = had_bom;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning advice takes an Object, so the primitive result is boxed,
                // and only when the guard passes.
                Object boxed = Conversions.booleanObject(ret$);
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, jp$);
            }
            return ret$;
        }
        catch(Throwable thrown)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp$);
            }
            throw thrown;
        }
    }

    @Override
    public String getByteOrderMarkEncodingName()
    {
        JoinPoint jp$ = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp$);
            }
            String ret$ = bomEncodingName;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret$, jp$);
            }
            return ret$;
        }
        catch(Throwable thrown)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp$ == null)
                    jp$ = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, jp$);
            }
            throw thrown;
        }
    }

    /**
     * These fields are public and mutable with no setters, so whoever fills this object writes
     * them directly, and the getters read them without validation.
     */
    public String mimeEncoding;
    public boolean had_bom;
    public String bomEncodingName;
    /**
     * tjp_0 to tjp_2 describe the three getters and tjp_3 the constructor, matching the makeSJP
     * calls below.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Runs when the class initializes, so the descriptors are set before any constructor or getter
     * passes them to Factory.makeJP.
     */
    static 
    {
        ajc$preClinit();
    }

    // Builds the static join point descriptors used by the tracing aspect
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfEncodingInfo.java", DfEncodingInfo.class);
        // Each method signature gives modifiers, name, declaring type, then empty parameter types,
        // parameter names and exception types, and finally the return type that the getter
        // declares.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMIMEEncoding", "com.seldevia.xml.common.DfEncodingInfo", "", "", "", "java.lang.String"), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHasByteOrderMark", "com.seldevia.xml.common.DfEncodingInfo", "", "", "", "boolean"), 37);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getByteOrderMarkEncodingName", "com.seldevia.xml.common.DfEncodingInfo", "", "", "", "java.lang.String"), 42);
        // The kind string marks this one as constructor initialization rather than method
        // execution, and its constructor signature has no return type.
        ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfEncodingInfo", "", "", ""), 25);
    }
}
