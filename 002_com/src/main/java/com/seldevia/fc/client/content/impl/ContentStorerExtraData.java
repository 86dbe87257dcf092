/*
 * Holds one ITypedData value so it can travel through Java externalization: one constructor takes
 * the value, and the public no-arg constructor plus readExternal rebuild it from a stream that
 * writeExternal produced. writeExternal and readExternal must stay symmetric, because the stream
 * carries exactly one object and nothing else. Every constructor and method runs its real work
 * inside the same tracing wrapper. When BaseTracingAspect's guard is true, TracingAspect is told
 * before the body runs, after it returns and after it throws. The static join point descriptors
 * that this wrapper uses are filled once, when the class is initialized.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContentStorerExtraData
        implements IContentStorerExtraData, Externalizable
{

    /**
     * Must stay fixed, or streams written under the old value will no longer read back into this
     * class.
     */
    static final long serialVersionUID = -291456428022519692L;

    /**
     * Each descriptor names one member for the tracing aspect: _0 is readExternal, _1
     * writeExternal, _2 getExtraData, _3 the one-argument constructor and _4 the no-arg
     * constructor; ajc$preClinit fills them all.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    /**
     * Runs at class initialization, before any constructor or method can pass a descriptor to
     * Factory.makeJP, so none of them reaches the aspect as null.
     */
    static
    {
        ajc$preClinit();
    }

    /**
     * Keeps the given value as the object's whole state; there is no null check, so a null here is
     * later written and read back as null.
     */
    public ContentStorerExtraData(ITypedData extraData)
    {
        // The join point is built lazily, at most once per call, and then reused by each later
        // notification in the same call; it is only built if the guard is true at some point.
        JoinPoint point = null;
        try
        {
            // The guard is checked again before each notification, so tracing can switch on or off
            // partway through a call and only the notifications whose check passed are sent.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, extraData);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_extraData = extraData;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, extraData);
                // Constructors report completion through the advice that takes no returned value,
                // unlike the methods below, which pass their result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            // Any Throwable is reported to the aspect and then rethrown unchanged, so callers see
            // the same exception with or without tracing.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, extraData);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Externalization creates the instance through this public no-arg constructor and then calls
     * readExternal, so m_extraData stays null until readExternal has run.
     */
    public ContentStorerExtraData()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the single field as one object; readExternal expects exactly this one object.
     */
    public void writeExternal(ObjectOutput objectOutput)
        throws IOException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, objectOutput);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            objectOutput.writeObject(m_extraData);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, objectOutput);
                // The method is void, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, objectOutput);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Restores the state that writeExternal wrote. It reads exactly one object and must be changed
     * together with writeExternal.
     */
    public void readExternal(ObjectInput objectInput)
        throws IOException, ClassNotFoundException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectInput);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // If the stream holds something other than an ITypedData, the cast throws
            // ClassCastException, which the catch below reports and rethrows.
            m_extraData = (ITypedData)objectInput.readObject();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectInput);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectInput);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored reference itself, not a copy, so callers share the instance held here.
     */
    public ITypedData getExtraData()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The value is read once into a local, so the aspect and the caller receive the same
            // reference.
            ITypedData extraData = m_extraData;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(extraData, point);
            }
            return extraData;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Static join point descriptors used by the tracing aspect
    private static void ajc$preClinit()
    {
        // Each descriptor pairs a join point kind with a signature: "method-execution" for the
        // methods and "initialization" for the constructors, with modifiers, parameter and
        // exception lists given as strings.
        Factory factory = new Factory("ContentStorerExtraData.java", ContentStorerExtraData.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "readExternal",
                "com.seldevia.fc.client.content.impl.ContentStorerExtraData", "java.io.ObjectInput", "objectInput",
                "java.io.IOException:java.lang.ClassNotFoundException", "void"), 31);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeExternal",
                "com.seldevia.fc.client.content.impl.ContentStorerExtraData", "java.io.ObjectOutput", "objectOutput",
                "java.io.IOException", "void"), 36);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExtraData",
                "com.seldevia.fc.client.content.impl.ContentStorerExtraData", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 41);
        ajc$tjp_3 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ContentStorerExtraData",
                "com.seldevia.fc.client.impl.typeddata.ITypedData", "extraData", ""), 22);
        ajc$tjp_4 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ContentStorerExtraData", "", "",
                ""), 27);
    }

    /**
     * The only instance state, and the only thing written by writeExternal.
     */
    private ITypedData m_extraData;

}
