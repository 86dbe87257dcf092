/*
 * Links a sysobject into a folder named in a command. exec reads a session token and an object
 * token and resolves them through the ApiContext. It requires the object to be an IDfSysObject and
 * otherwise throws the type-mismatch DfException with "IDfSysObject" and the actual class name. It
 * then reads a folder specification token, passes it unchanged to link and returns true. The
 * constructor and exec each run tracing callbacks only when BaseTracingAspect.ajc$if$2baad72c() is
 * true, through the static constructorPoint and execPoint that the static initializer builds.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LinkHandler extends AbstractMethodHandler
{

    /**
     * The constructor's only work is reporting its start and its normal or failed end to the
     * tracing aspect, using constructorPoint.
     */
    public LinkHandler()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this);
                // This constructor callback carries no return value, unlike the one in exec, which
                // passes the boxed result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // A throwable raised during construction is reported and then rethrown unchanged.
            throw e;
        }
    }

    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // One join point per call, built only when a tracing callback first needs it.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The session token must come first; the object token is resolved within that session.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // The type is checked before the folder token is read, so a mismatched object leaves
            // that token unconsumed.
            if (!(object instanceof IDfSysObject))
            {
                // The message arguments are the expected interface, then the runtime class of the
                // resolved object.
                String[] args = {"IDfSysObject", object.getClass().getName()};
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            // The folder specification is passed to link with no check in this method.
            String folderSpec = remainingCommand.nextToken();
            ((IDfSysObject) object).link(folderSpec);
            // Always true on success; a failed link is reported only by an exception.
            boolean result = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(execPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // After being reported, the throwable goes back to the caller unchanged.
            throw e;
        }
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("LinkHandler.java", com.seldevia.dmcl.impl.LinkHandler.class);
        // Method descriptor for exec: public modifier code, parameter types and names, DfException
        // and boolean return.
        execPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.LinkHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 18);
        // Initialization descriptor for the constructor, with empty parameter, name and exception
        // lists.
        constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.LinkHandler", "", "", ""), 13);
    }

    private static JoinPoint.StaticPart execPoint;
    private static JoinPoint.StaticPart constructorPoint;

    static 
    {
        // Builds both descriptors at class load, before the constructor or exec first needs them.
        initJoinPoints();
    }
}
