/*
 * Opens a collection over a sysobject's content and registers it with the ApiContext, returning
 * the key that addCollection gives back. get consumes six tokens in a fixed order: the session
 * key, the object key, the format, the page number, the page modifier and the resource flag. The
 * session and object are resolved through ApiContext, and the object must be an IDfSysObject
 * before any content call is made. The tracing hooks wrap the constructor and get, guarded by
 * BaseTracingAspect. The static descriptors are built at class load.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetContentHandler extends AbstractMethodHandler
{
    /**
     * Only reports its initialization to the tracing aspect through ajc$tjp_1. Errors from the
     * hooks are traced and rethrown.
     */
    public GetContentHandler()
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
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The JoinPoint is built lazily at the first hook that fires, and reused by the later
        // ones.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // The object token is resolved against the session that was just chosen, so these two
            // reads must keep this order.
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // Content access exists only on IDfSysObject. Any other typed object fails with
            // DM_DFC_E_TYPE_MISMATCH_ADD, whose arguments are the expected interface name and the
            // runtime class name, for example {"IDfSysObject", "SomeImplClass"}.
            if(!(object instanceof IDfSysObject))
            {
                String expectedType = "IDfSysObject";
                String actualType = object.getClass().getName();
                String args[] = {
                    expectedType, actualType
                };
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            IDfSysObject sysObject = (IDfSysObject)object;
            String format = remainingCommand.nextToken();
            // The page number text is converted by StringUtil.getInt before it is passed on as an
            // int.
            int pageNumber = StringUtil.getInt(remainingCommand.nextToken());
            String pageModifier = remainingCommand.nextToken();
            // Unlike the connect flag in GetConnectionHandler, no default is applied for an empty
            // token; it goes straight to DmclUtils.getBoolean.
            boolean getResource = DmclUtils.getBoolean(remainingCommand.nextToken());
            // All four parsed values are forwarded unchanged to getCollectionForContentEx3.
            IDfCollection collection = sysObject.getCollectionForContentEx3(format, pageNumber, pageModifier, getResource);
            // The collection is registered under the owning session's id, and the string that
            // addCollection returns becomes the method's result.
            String collectionId = apiContext.addCollection(session.getSessionId(), collection);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collectionId, joinPoint);
            }
            return collectionId;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The original Throwable, such as the type mismatch DfException above, reaches the
            // caller unchanged after the hook.
            throw e;
        }
    }

    /**
     * Builds the descriptor for the execution of get, giving its parameter names, exception type
     * and String return type.
     */
    private static void initMethodJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GetContentHandler.java", GetContentHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetContentHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 20);
    }

    /**
     * Builds the descriptor for the initialization of the no-argument constructor.
     */
    private static void initConstructorJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GetContentHandler.java", GetContentHandler.class);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetContentHandler", "", "", ""), 15);
    }

    /**
     * Both descriptors must be set before the first instance is created, because the constructor
     * itself reads ajc$tjp_1.
     */
    static 
    {
        initMethodJoinPoint();
        initConstructorJoinPoint();
    }

    // Join point descriptors used by the tracing aspect
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    /**
     * ajc$tjp_1 serves the constructor and ajc$tjp_0 serves get.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
}
