/*
 * Runs a DQL query for a named session and returns an identifier under which the result collection
 * is stored in the ApiContext. The get handler reads the session token first and treats everything
 * after it as the query text, so the order of the tokens matters. Each run of get and of the
 * constructor reports its start, its normal return or its exception to TracingAspect. These calls
 * share one join point per run, built lazily from static parts that the class initializer
 * prepares.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CacheQueryHandler extends AbstractMethodHandler
{
    /**
     * Expects a command of the form session token, then query. Any failure from the session
     * lookup, the query or the registration is passed to the after-throwing advice and then
     * rethrown unchanged.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        // The join point is created on first use and shared by all advice calls of this execution
        JoinPoint joinPoint = null;
        try {
            // The before advice runs only when the tracing guard returns true; otherwise no join
            // point is built and tracing costs nothing.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { apiContext, method, remainingCommand });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // Everything left after the session token is passed on as one string, so a query that
            // contains spaces is not split into further tokens.
            String dql = remainingCommand.getRemainingCommand();
            // The collection returned by execute is not closed here; it is handed to apiContext
            // below.
            IDfCollection result = new DfQuery(dql).execute(session, 2);
            // The collection is registered against the session's own id rather than the raw token,
            // and the identifier that addCollection returns is what the caller gets back.
            String collectionId = apiContext.addCollection(
                    session.getSessionId(), result);
            // If the guard was false on entry but is true now, the join point is first built here,
            // so each advice call checks for null instead of assuming an earlier call created it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                            new Object[] { apiContext, method, remainingCommand });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        collectionId, joinPoint);
            }
            return collectionId;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { apiContext, method, remainingCommand });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // Rethrowing a Throwable fits the DfException throws clause because t is never
            // reassigned and the try block can throw only DfException or unchecked exceptions.
            throw t;
        }
    }
    /**
     * Static blocks and field declarations run in text order. The two fields below have no
     * initializer, so the values that ajc$preClinit sets are kept; adding "= null" to them would
     * wipe those values after this block.
     */
    static
    {
        ajc$preClinit();
    }
    /**
     * Static description of the get execution, shared by every join point built in get.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static description of the constructor's initialization; only the constructor uses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * The parameter types and names in the method signature are colon-separated and must match get
     * as declared, or the join points would describe a different method.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("CacheQueryHandler.java",
                CacheQueryHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "get",
                        "com.seldevia.dmcl.impl.CacheQueryHandler",
                        "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer",
                        "apiContext:method:remainingCommand",
                        "com.seldevia.fc.common.DfException",
                        "java.lang.String"),
                18);
        ajc$tjp_1 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                        "com.seldevia.dmcl.impl.CacheQueryHandler",
                        "",
                        "",
                        ""),
                13);
    }

    /**
     * The tracing calls wrap an empty body, so after-returning follows straight after before. An
     * exception thrown by the before advice itself lands in the catch and reaches the
     * after-throwing advice.
     */
    public CacheQueryHandler() {
        super();

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
}
