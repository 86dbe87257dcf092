/*
 * Handles a request to fetch a content file of a sys object: the command names a session, an
 * object, a target file name, a format, a page, a resource flag and a page modifier. The handler
 * resolves the object in that session and checks that it is a sys object. It then passes these
 * values to getFileEx2 and returns that call's string result. The get method and the constructor
 * share two static join point descriptors, which are built when the class loads. Tracing advice
 * wraps each body while BaseTracingAspect.ajc$if$2baad72c() is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetFileHandler extends AbstractMethodHandler
{
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The join point is made lazily and only under tracing, and it is then shared by the
        // before, after-returning and after-throwing advice of this call.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // Tokens are read strictly in order: session, object id, file name, format, page
            // number, resource flag, page modifier; changing the order of these reads shifts every
            // later argument.
            IDfTypedObject typedObject = apiContext.getObject(session, remainingCommand.nextToken());
            // The type check comes before the remaining tokens are read, so a non-sys object fails
            // with DM_DFC_E_TYPE_MISMATCH_ADD naming the expected interface and the actual class.
            if(!(typedObject instanceof IDfSysObject))
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new java.lang.String[] {
                    "IDfSysObject", typedObject.getClass().getName()
                });
            java.lang.String fileName = remainingCommand.nextToken();
            java.lang.String format = remainingCommand.nextToken();
            // The page token goes through StringUtil.getInt and the flag token through
            // DmclUtils.getBoolean, so their parsing rules apply to bad input.
            int pageNumber = StringUtil.getInt(remainingCommand.nextToken());
            boolean getResource = DmclUtils.getBoolean(remainingCommand.nextToken());
            java.lang.String pageModifier = remainingCommand.nextToken();
            // The call takes the page modifier before the resource flag, the reverse of their
            // order in the command, so with tokens page "0", flag F and modifier M the call
            // receives 0, M, F.
            java.lang.String result = ((IDfSysObject)typedObject).getFileEx2(fileName, format, pageNumber, pageModifier, getResource);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable)
        {
            // Any failure, including the type mismatch above, reaches the after-throwing advice
            // and is then rethrown as is.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The constructor only reports its initialization to the tracing aspect through the second
     * descriptor.
     */
    public GetFileHandler()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    static 
    {
        // The descriptors must exist before the constructor or get builds a join point, so they
        // are set here when the class loads.
        ajc$preClinit();
    }

    // Static join point descriptors used by the tracing aspect.
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("GetFileHandler.java", GetFileHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetFileHandler",
                "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
                "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 19);
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetFileHandler", "", "", ""), 14);
    }
}
