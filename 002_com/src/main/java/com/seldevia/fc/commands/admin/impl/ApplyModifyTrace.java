/*
 * Builds the parameters of the MODIFY_TRACE admin command on top of AdminApplyCommand.
 * setSubsystem stores a subsystem string, and setTracingLevel turns a numeric level into one of
 * four text values stored under VALUE. getAdminMethodName supplies the fixed command name that the
 * base class uses. Every constructor and method body sits inside calls to TracingAspect advice
 * (before, after-returning, after-throwing), and each call is checked through
 * BaseTracingAspect.ajc$if$2baad72c(). The advice reads static join-point parts that the static
 * initializer must build before any instance exists.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyModifyTrace;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ApplyModifyTrace extends AdminApplyCommand implements IDfApplyModifyTrace {
    /**
     * Key for the subsystem parameter; setSubsystem writes the same text as a literal, so the two
     * must stay equal.
     */
    private static final String s_subsystemParam = "SUBSYSTEM";
    /**
     * The four level values that setTracingLevel can write under VALUE: none for 0, documentum for
     * 1, verity for 2 and all for 3.
     */
    private static final String s_all = "all";
    private static final String s_documentum = "documentum";
    private static final String s_verity = "verity";
    private static final String s_none = "none";
    private static final String s_valueParam = "VALUE";
    /**
     * Static join-point descriptions, one for each traced member, filled once by initJoinPoints;
     * makeJP reads them on every traced call.
     */
    private static JoinPoint.StaticPart tjpConstructor;
    private static JoinPoint.StaticPart tjpSetSubsystem;
    private static JoinPoint.StaticPart tjpSetTracingLevel;
    private static JoinPoint.StaticPart tjpGetAdminMethodName;

    static {
        // Runs at class initialization, so the static parts are set before the constructor or any
        // method can build a join point from them.
        initJoinPoints();
    }

    public ApplyModifyTrace() {
        // Built lazily at most once per call and then shared by whichever advice runs, so the
        // before and after advice see the same join point object.
        JoinPoint joinPoint = null;
        try {
            // The check is repeated before each advice call, so tracing that is switched off skips
            // the advice, and a change between checks can run one advice without the other.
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
                // Constructors use the after-returning advice variant that takes no result
                // argument.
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
            // The original Throwable is rethrown unchanged after the after-throwing advice, so
            // tracing reports a failure but never hides it from the caller.
            throw th;
        }
    }

    @Override // com.seldevia.fc.commands.admin.IDfApplyModifyTrace
    public void setSubsystem(String subsystem) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetSubsystem, this, this, (Object) subsystem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stores the subsystem through the inherited setString; nothing here checks it for
            // null or for allowed values.
            setString("SUBSYSTEM", subsystem);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetSubsystem, this, this, (Object) subsystem);
                }
                // A void method has no result, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetSubsystem, this, this, (Object) subsystem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.commands.admin.IDfApplyModifyTrace
    public void setTracingLevel(int level) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int level is boxed by Conversions.intObject so it can be recorded as the
                    // join point's argument.
                    joinPoint = Factory.makeJP(tjpSetTracingLevel, this, this, Conversions.intObject(level));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Maps the level to its text, for example 2 gives verity and 3 gives all.
            String levelStr = null;
            if (level == 0) {
                levelStr = s_none;
            } else if (level == 3) {
                levelStr = s_all;
            } else if (level == 1) {
                levelStr = s_documentum;
            } else if (level == 2) {
                levelStr = s_verity;
            }
            // Any other level, such as 5 or -1, leaves levelStr null, so setString is not called
            // and no exception is raised.
            if (levelStr != null) {
                setString(s_valueParam, levelStr);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetTracingLevel, this, this, Conversions.intObject(level));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetTracingLevel, this, this, Conversions.intObject(level));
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
            // Fixed name for this admin command; the method is final, so subclasses cannot change
            // it.
            String methodName = "MODIFY_TRACE";
            String result = methodName;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetAdminMethodName, this, this);
                }
                // The name is passed to the after-returning advice as the method's result so the
                // trace can record it.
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
        // The Factory is bound to this class. Each makeSJP pairs a kind ("method-execution" for
        // methods, "initialization" for the constructor) with a signature built from the member's
        // name, declaring type, parameter types, parameter names and return type.
        Factory factory = new Factory("ApplyModifyTrace.java", ApplyModifyTrace.class);
        tjpSetSubsystem = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSubsystem", "com.seldevia.fc.commands.admin.impl.ApplyModifyTrace", "java.lang.String", "subsystem", "", "void"), 19);
        tjpSetTracingLevel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTracingLevel", "com.seldevia.fc.commands.admin.impl.ApplyModifyTrace", "int", "level", "", "void"), 24);
        tjpGetAdminMethodName = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyModifyTrace", "", "", "", "java.lang.String"), 49);
        tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyModifyTrace", "", "", ""), 8);
    }
}
