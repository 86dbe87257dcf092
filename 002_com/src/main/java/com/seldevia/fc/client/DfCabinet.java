/*
 * Subclass of DfFolder that, when created, records itself as its own cabinet and raises its
 * reference count. It refuses link and unlink by throwing. Each member wraps its body in the
 * package's tracing hooks: entry, then return or failure reported to TracingAspect when the guard
 * allows, with failures rethrown. The hooks use static join point descriptions set in the class
 * initializer before any instance exists.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfCabinet extends DfFolder
{

    /**
     * Has no body of its own beyond tracing; the implicit DfFolder constructor runs before the
     * first hook.
     */
    public DfCabinet()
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
     * Runs DfFolder's init first. Then, only for a new object, it sets i_cabinet_id and increments
     * i_reference_cnt, so an existing cabinet being initialized keeps its stored values.
     */
    @Override
    protected void init()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpInit, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Called first so the base initialization completes before the cabinet fields are
            // written; if it throws, those writes are skipped and the failure is reported and
            // rethrown.
            super.init();
            if(isNew())
            {
                // The cabinet id field points back to this object's own id.
                setIdInternal("i_cabinet_id", getObjectId());
                // Raises the counter by one from whatever value it holds after the base init.
                incrementIntInternal("i_reference_cnt");
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpInit, this, this);
                // init returns void, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpInit, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always throws, so cabinets cannot be linked into a folder. The exception is thrown inside
     * the try, so the after-throwing hook reports it before it reaches the caller. No return hook
     * is needed because the body never returns normally.
     */
    @Override
    public void link(String folderSpec)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpLink, this, this, folderSpec);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw DfSysObjectException.newInvalidTypeForOperationException(this, "link");
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpLink, this, this, folderSpec);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Behaves the same as link, with unlink as the operation name given to the exception.
     */
    @Override
    public void unlink(String folderSpec)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpUnlink, this, this, folderSpec);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw DfSysObjectException.newInvalidTypeForOperationException(this, "unlink");
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpUnlink, this, this, folderSpec);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Shared descriptions for the traced members, set once by the class initializer.
     */
    private static JoinPoint.StaticPart jpInit;
    private static JoinPoint.StaticPart jpLink;
    private static JoinPoint.StaticPart jpUnlink;
    private static JoinPoint.StaticPart jpConstructor;

    static 
    {
        ajc$preClinit();
    }

    // Builds the static join point descriptions used for tracing
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfCabinet.java", DfCabinet.class);
        // init's description names DfException as its declared exception and void as its return
        // type, matching the override above.
        jpInit = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfCabinet", "", "",
                "com.seldevia.fc.common.DfException", "void"), 17);
        // link and unlink each carry one String parameter, folderSpec, which their hooks receive
        // as the JoinPoint argument.
        jpLink = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "link", "com.seldevia.fc.client.DfCabinet", "java.lang.String",
                "folderSpec", "com.seldevia.fc.common.DfException", "void"), 28);
        jpUnlink = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unlink", "com.seldevia.fc.client.DfCabinet", "java.lang.String",
                "folderSpec", "com.seldevia.fc.common.DfException", "void"), 33);
        // The constructor's description has empty parameter strings, matching the no-argument
        // constructor.
        jpConstructor = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.DfCabinet", "", "", ""), 12);
    }
}
