/*
 * Builds the parameters of the MOVE_INDEX admin command on top of AdminApplyCommand. setIndexId
 * puts the index id into the inherited m_objectId field, and setTablespaceName stores the target
 * tablespace under the NAME parameter. getAdminMethodName returns the fixed command name that the
 * base class uses. Every member runs inside TracingAspect advice, which is checked through
 * BaseTracingAspect.ajc$if$2baad72c() and fed by static join-point parts built in the static
 * initializer.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyMoveIndex;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyMoveIndex extends AdminApplyCommand implements IDfApplyMoveIndex {
    /**
     * Key for the tablespace parameter; setTablespaceName writes the same text as a literal, so
     * the two must stay equal.
     */
    private static final String s_nameParam = "NAME";
    /**
     * Static join-point descriptions read by makeJP on each traced call; initJoinPoints sets them
     * during class initialization.
     */
    private static JoinPoint.StaticPart tjpSetIndexId;
    private static JoinPoint.StaticPart tjpSetTablespaceName;
    private static JoinPoint.StaticPart tjpGetAdminMethodName;
    private static JoinPoint.StaticPart tjpConstructor;

    static {
        // Must run before any instance is built, because every traced member passes one of these
        // static parts to makeJP.
        initJoinPoints();
    }

    public ApplyMoveIndex() {
        // Created only when an enabled advice first needs it, then reused by the later advice
        // calls in the same invocation.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                // Constructor completion uses the after-returning advice variant that takes no
                // result value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrows the caught Throwable as it is, after the after-throwing advice has seen it.
            throw th;
        }
    }

    @Override // com.seldevia.fc.commands.admin.IDfApplyMoveIndex
    public void setIndexId(IDfId indexId) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The IDfId argument goes into the join point unchanged, so the trace records
                    // the id object itself.
                    joinPoint = Factory.makeJP(tjpSetIndexId, this, this, (Object) indexId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The index id is kept in the inherited m_objectId field rather than as a named
            // parameter, unlike the tablespace. A later call replaces the earlier id, and null is
            // stored without a check.
            this.m_objectId = indexId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetIndexId, this, this, (Object) indexId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetIndexId, this, this, (Object) indexId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.commands.admin.IDfApplyMoveIndex
    public void setTablespaceName(String tablespace) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetTablespaceName, this, this, (Object) tablespace);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stores the tablespace name through the inherited setString, with no check for null
            // or empty input.
            setString("NAME", tablespace);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetTablespaceName, this, this, (Object) tablespace);
                }
                // Null stands for the missing return value of this void method.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetTablespaceName, this, this, (Object) tablespace);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.commands.admin.impl.AdminApplyCommand
    protected final String getAdminMethodName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetAdminMethodName, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Fixed command name used by the base class; final, so subclasses cannot override it.
            String methodName = "MOVE_INDEX";
            String result = methodName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetAdminMethodName, this, this);
                }
                // The command name is handed to the advice as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetAdminMethodName, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    // Builds the static join points used by the tracing aspect.
    private static void initJoinPoints() {
        // Each static part combines a kind, "method-execution" for the three methods and
        // "initialization" for the constructor, with a signature naming the member, the declaring
        // class, the parameter types and names, and the return type.
        Factory factory = new Factory("ApplyMoveIndex.java", ApplyMoveIndex.class);
        tjpSetIndexId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexId", "com.seldevia.fc.commands.admin.impl.ApplyMoveIndex", "com.seldevia.fc.common.IDfId", "indexId", "", "void"), 15);
        tjpSetTablespaceName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTablespaceName", "com.seldevia.fc.commands.admin.impl.ApplyMoveIndex", "java.lang.String", "tablespace", "", "void"), 20);
        tjpGetAdminMethodName = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyMoveIndex", "", "", "", "java.lang.String"), 25);
        tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyMoveIndex", "", "", ""), 9);
    }
}
