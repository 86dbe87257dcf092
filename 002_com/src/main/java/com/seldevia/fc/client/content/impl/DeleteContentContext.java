/*
 * Carries the two inputs of a content delete, an IStore and a content handle string, as one unit.
 * Those inputs are set once in the package-private constructor and read back through
 * package-private getters. The constructor and both getters report to TracingAspect before the
 * body runs, after it returns and after it throws, whenever BaseTracingAspect's guard is true.
 * toString builds a short description and is not traced.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteContentContext
{
    /**
     * _0 describes getStore, _1 getContentHandle and _2 the constructor; all three are set by
     * ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Fills the descriptors at class initialization, before any instance exists, so the traced
     * members never pass a null static part to Factory.makeJP.
     */
    static
    {
        ajc$preClinit();
    }

    /**
     * Neither argument is checked, so either may be null; toString allows for that case.
     */
    DeleteContentContext(IStore store, String contentHandle)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point records both arguments, so the aspect sees the store and the
                // handle the context was built with.
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, store, contentHandle);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The final fields are assigned exactly once, inside the traced section, so the
            // after-returning notice only fires once both are set.
            m_store = store;
            m_contentHandle = contentHandle;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, store, contentHandle);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            // Any failure is reported and then rethrown as the same Throwable, so tracing never
            // changes what the caller sees.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, store, contentHandle);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the store given at construction; the reference is final and is returned as is.
     */
    IStore getStore()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IStore store = m_store;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(store, point);
            }
            return store;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the handle string given at construction, unchanged.
     */
    String getContentHandle()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String contentHandle = m_contentHandle;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentHandle, point);
            }
            return contentHandle;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Each part is added only when its field is non-null. With both fields set, the output reads
     * "DeleteContentContext{store id=" followed by whatever m_store.getObjectId() returns, then ",
     * contentHandle=h}" for handle "h"; with both null it is "DeleteContentContext{}".
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteContentContext{");
        if(m_store != null)
            sb.append("store id=").append(m_store.getObjectId());
        if(m_contentHandle != null)
            sb.append(", contentHandle=").append(m_contentHandle);
        sb.append("}");
        return sb.toString();
    }

    // Static join point descriptors used by the tracing aspect
    private static void ajc$preClinit()
    {
        // Builds one "method-execution" descriptor for each getter and one "initialization"
        // descriptor for the constructor; the modifier string "0" matches their package-private
        // access.
        Factory factory = new Factory("DeleteContentContext.java", DeleteContentContext.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getStore", "com.seldevia.fc.client.content.impl.DeleteContentContext", "",
                "", "", "com.seldevia.fc.client.content.impl.IStore"), 13);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getContentHandle",
                "com.seldevia.fc.client.content.impl.DeleteContentContext", "", "", "", "java.lang.String"), 18);
        ajc$tjp_2 = factory.makeSJP("initialization",
                factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.DeleteContentContext",
                "com.seldevia.fc.client.content.impl.IStore:java.lang.String", "store:contentHandle", ""), 7);
    }

    /**
     * Set only by the constructor; final, so a context always refers to the same store and handle.
     */
    private final IStore m_store;
    private final String m_contentHandle;
}
