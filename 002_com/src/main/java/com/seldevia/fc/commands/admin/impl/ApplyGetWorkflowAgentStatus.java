/*
 * Declares an administrative command whose admin method name, as returned by getAdminMethodName,
 * is GET_WORKFLOW_AGENT_STATUS. It sets no parameters of its own and leaves the rest to
 * AdminApplyCommand. When BaseTracingAspect.ajc$if$2baad72c() is true, the constructor and
 * getAdminMethodName each report their execution to TracingAspect. They build one JoinPoint lazily
 * and share it between the before advice and the after-returning or after-throwing advice. The
 * static initializer runs ajc$preClinit so that both static parts exist before either member runs.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfAdminCommand;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyGetWorkflowAgentStatus extends AdminApplyCommand implements IDfAdminCommand
{
    /**
     * Static part 0 belongs to getAdminMethodName and part 1 to the constructor, the reverse of
     * their declaration order.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    
    public ApplyGetWorkflowAgentStatus() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetWorkflowAgentStatus.ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetWorkflowAgentStatus.ajc$tjp_1, this, this);
                }
                // The constructor variant of the after-returning advice takes no result, only the
                // JoinPoint.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetWorkflowAgentStatus.ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // After the after-throwing advice, the same Throwable is rethrown to the caller.
            throw t;
        }
    }
    
    @Override
    protected final String getAdminMethodName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetWorkflowAgentStatus.ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The result is held in s so that the after-returning advice sees it; the returned
            // literal must stay equal to s, or the traced value will differ from the real one.
            final String s = "GET_WORKFLOW_AGENT_STATUS";
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetWorkflowAgentStatus.ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinPoint);
            }
            return "GET_WORKFLOW_AGENT_STATUS";
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ApplyGetWorkflowAgentStatus.ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    // Builds the static join point parts used for tracing.
    private static void ajc$preClinit() {
        final Factory factory = new Factory("ApplyGetWorkflowAgentStatus.java", ApplyGetWorkflowAgentStatus.class);
        // This signature must be changed to match if the protected final declaration of
        // getAdminMethodName or its String return type changes.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyGetWorkflowAgentStatus", "", "", "", "java.lang.String"), 12);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyGetWorkflowAgentStatus", "", "", ""), 7);
    }
    
    static {
        ajc$preClinit();
    }

}
