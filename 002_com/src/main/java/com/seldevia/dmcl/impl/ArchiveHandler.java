/*
 * Handles an archive command: it reads a session token, a predicate and four optional settings
 * (operator name, priority, send-mail flag and due date), passes them to session.archive and
 * returns the id string of the resulting IDfId. An optional token that is empty or not recognised
 * falls back to a default: a null operator, priority 0, sendMail false or a null due date. Tracing
 * hooks wrap the constructor and get and fire only while BaseTracingAspect.ajc$if$2baad72c()
 * returns true. Each call shares one lazily built JoinPoint and reports any throwable before
 * rethrowing it.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArchiveHandler extends AbstractMethodHandler
{
    public ArchiveHandler()
    {
        // Stays null unless a tracing hook fires during construction.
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
            throw throwable;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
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
            // The predicate is passed to archive as read, even when it is empty.
            String predicate = remainingCommand.nextToken();
            // These defaults remain whenever the matching optional token is empty or not
            // recognised.
            String operatorName = null;
            IDfTime dueDate = null;
            boolean sendMail = false;
            int priority = 0;
            // The optional settings are taken by position, in the order operator, priority, mail
            // flag, due date, not by name.
            String token = remainingCommand.nextToken();
            if(token.length() > 0)
                operatorName = token;
            try
            {
                // If StringUtil.getInt throws NumberFormatException, the catch below ignores it
                // and priority keeps its default of 0.
                priority = StringUtil.getInt(remainingCommand.nextToken());
            }
            catch(NumberFormatException ignored) { }
            token = remainingCommand.nextToken();
            // Only "t" or "f", in either case, are passed to DmclUtils.getBoolean; any other
            // token, including an empty one, leaves sendMail false.
            if(token.equalsIgnoreCase("t") || token.equalsIgnoreCase("f"))
                sendMail = DmclUtils.getBoolean(token);
            token = remainingCommand.nextToken();
            // A non-empty token is parsed by the DfTime constructor, and an empty one leaves the
            // due date null.
            if(token.length() > 0)
                dueDate = new DfTime(token);
            // Example: the tokens s, P, op, 5, T and an empty token give predicate P, operator op,
            // priority 5, the DmclUtils.getBoolean result for T, and a null due date.
            IDfId archiveId = session.archive(predicate, operatorName, priority, sendMail, dueDate);
            // The result is the text form of the IDfId that archive returns.
            String result = archiveId.getId();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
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
            // Reporting happens before the rethrow, so the trace records the failure and the
            // caller still receives it unchanged.
            throw throwable;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    // Static join point descriptors used by the tracing aspect
    static 
    {
        Factory factory = new Factory("ArchiveHandler.java", ArchiveHandler.class);
        // Descriptor for the execution of get, used by all three of its hooks.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.ArchiveHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 16);
        // Descriptor for the initialization of the public no-argument constructor.
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ArchiveHandler", "", "", ""), 11);
    }
}
