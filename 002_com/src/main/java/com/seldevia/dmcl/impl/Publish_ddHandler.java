/*
 * Runs a data dictionary publish command: it reads session, locale, type name, attribute name and
 * a force flag from the tokenizer and passes them to session.publishDataDictionary. The type name
 * is lower-cased first, and the attribute name comes from nextTokenForAttributes instead of
 * nextToken. The constructor and exec report to TracingAspect on entry, on normal return and on a
 * throw, each only when BaseTracingAspect.ajc$if$2baad72c() is true, and they share one join point
 * built on first need.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class Publish_ddHandler extends AbstractMethodHandler
{

    /**
     * Does nothing beyond tracing its own creation, and rethrows anything caught after reporting
     * it.
     */
    public Publish_ddHandler()
    {
        // Created lazily by whichever enabled hook runs first and shared by the rest.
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
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The same throwable goes back to the caller after the after-throwing hook.
            throw throwable;
        }
    }

    /**
     * Returns true whenever it completes. A failure in publishDataDictionary reaches the caller
     * after the after-throwing hook.
     */
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // The locale token is passed on unchanged, with no check here.
            String locale = remainingCommand.nextToken();
            // Lower-cased here, so a token MyType reaches publishDataDictionary as mytype.
            String typeName = remainingCommand.nextToken().toLowerCase();
            // Read with the tokenizer's attribute method, unlike the tokens around it.
            String attributeName = remainingCommand.nextTokenForAttributes();
            // Read last, so the force flag must follow the attribute name in the command.
            boolean forcePublish = DmclUtils.getBoolean(remainingCommand.nextToken());
            session.publishDataDictionary(locale, typeName, attributeName, forcePublish);
            boolean result = true;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed so the after-returning hook can take the result as an Object.
                Object returned = Conversions.booleanObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Static parts of the traced join points
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Set once in the static block: tjp_0 describes exec and tjp_1 the constructor.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        // The exec signature records parameter types and names, the declared exception and the
        // return type so that traces can show them.
        Factory factory = new Factory("Publish_ddHandler.java", Publish_ddHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.Publish_ddHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 15);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.Publish_ddHandler", "", "", ""), 10);
    }
}
