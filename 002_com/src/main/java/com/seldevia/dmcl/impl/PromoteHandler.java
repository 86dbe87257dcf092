/*
 * Runs a promote command: it reads a session token, an object id and one more token, then either
 * promotes the object at once or schedules or cancels a promotion at a date. exec gets the session
 * and object through ApiContext and requires the object to be an IDfSysObject. The third token
 * decides between the immediate path and the dated path. Afterwards exec calls
 * DmclUtils.refreshIfIDRedirectionRequested with the id as given. The constructor and exec report
 * to TracingAspect on entry, on normal return and on a throw, each only when
 * BaseTracingAspect.ajc$if$2baad72c() is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PromoteHandler extends AbstractMethodHandler
{

    /**
     * Does no work beyond tracing: the before and after-returning hooks fire back to back, and the
     * catch only reports and rethrows.
     */
    public PromoteHandler()
    {
        // Stays null until the first enabled hook needs it, so no join point is built when tracing
        // is off, and later hooks in the same call reuse it.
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
            // The throwable is rethrown unchanged, so the tracing catch never swallows a failure.
            throw throwable;
        }
    }

    /**
     * Tokens expected: session, object id, then either a state token with test-only and override
     * flags, or a date, a date pattern, and then cancel or a state name with an override flag.
     * Returns true whenever it completes, and reports errors as exceptions.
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
            // Tokens are used strictly in order, so the nextToken calls below must keep this
            // sequence to match the command layout.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // Kept in its own variable because the redirection check at the end needs the id
            // exactly as the caller wrote it.
            String requestedId = remainingCommand.nextToken();
            IDfTypedObject object = apiContext.getObject(session, requestedId);
            // Any result that is not an IDfSysObject raises DM_DFC_E_TYPE_MISMATCH_ADD, naming the
            // expected interface and the actual class.
            if(!(object instanceof IDfSysObject))
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                    "IDfSysObject", object.getClass().getName()
                });
            IDfSysObject sysObject = (IDfSysObject)object;
            String token = remainingCommand.nextToken();
            // A token that is neither empty, a state index nor a state name is the date of a scheduled promotion
            if(StringUtil.isEmptyOrNull(token) || StringUtil.isPositiveInteger(token) || DmclUtils.validateStateName(apiContext, session, object, token))
            {
                // The test-only flag is read before the override flag, which is the reverse of the
                // order that promote takes them in.
                boolean testOnly = DmclUtils.getBoolean(remainingCommand.nextToken());
                boolean override = DmclUtils.getBoolean(remainingCommand.nextToken());
                sysObject.promote(token, override, testOnly);
            } else
            {
                String dateStr = token;
                String pattern = remainingCommand.nextToken();
                IDfTime scheduledDate;
                // An empty pattern leaves DfTime.valueOf to parse the string alone. Any other
                // pattern is used to read the date string.
                if(pattern.length() > 0)
                    scheduledDate = new DfTime(dateStr, pattern);
                else
                    scheduledDate = DfTime.valueOf(dateStr);
                // A date that does not parse is rejected with IllegalDateValueException, which
                // carries the original string, before anything is scheduled or cancelled.
                if(!scheduledDate.isValid())
                    throw new IllegalDateValueException(dateStr);
                // This one token carries either of two meanings: the literal cancel, matched
                // without regard to case, or the target state name.
                token = remainingCommand.nextToken();
                if(token.equalsIgnoreCase("cancel"))
                {
                    // Cancelling reads no override flag, so no further token is used on this path.
                    sysObject.cancelScheduledPromote(scheduledDate);
                } else
                {
                    String stateName = token;
                    boolean override = DmclUtils.getBoolean(remainingCommand.nextToken());
                    sysObject.schedulePromote(stateName, scheduledDate, override);
                }
            }
            // Runs after both the immediate path and the dated path, using the id as first given.
            DmclUtils.refreshIfIDRedirectionRequested(requestedId, session, apiContext);
            boolean result = true;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed so the after-returning hook can receive it as an Object.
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
     * Both are set once in the static block: tjp_0 describes exec and tjp_1 the constructor, and
     * each makeJP call pairs one with the live instance and arguments.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        // The exec signature records parameter types and names, the declared exception and the
        // return type so that traces can show them.
        Factory factory = new Factory("PromoteHandler.java", PromoteHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.PromoteHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "boolean"), 22);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.PromoteHandler", "", "", ""), 17);
    }
}
