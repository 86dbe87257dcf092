/*
 * Records the settings of an admin "apply" command whose admin method name is HTTP_POST, saving
 * each value as a named parameter through setters inherited from AdminApplyCommand. Every public
 * setter, the constructor and getAdminMethodName run the same tracing envelope: when
 * BaseTracingAspect's guard is true, TracingAspect gets before advice, then after-returning advice
 * on success or after-throwing advice on failure. The JoinPoint.StaticPart descriptors these calls
 * need are built once by initJoinPoints during class initialization, so they exist before any
 * instance or method call uses them.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyHttpPost;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ApplyHttpPost extends AdminApplyCommand implements IDfApplyHttpPost {
    /**
     * Parameter keys the setters write to; each setter stores exactly one of these six keys, so
     * changing a key changes what the inherited setString, setInt or setBoolean call records.
     */
    private static final String s_appServerNameParam = "APP_SERVER_NAME";
    private static final String s_saveResponseParam = "SAVE_RESPONSE";
    private static final String s_argumentsParam = "ARGUMENTS";
    private static final String s_timeOutParam = "TIME_OUT";
    private static final String s_launchAsyncParam = "LAUNCH_ASYNC";
    private static final String s_traceLaunchParam = "TRACE_LAUNCH";
    /**
     * One static descriptor per traced method plus one for the constructor, handed to
     * Factory.makeJP to build the runtime join point; each stays null until initJoinPoints runs.
     */
    private static JoinPoint.StaticPart jpSetAppServerName;
    private static JoinPoint.StaticPart jpSetSaveResponse;
    private static JoinPoint.StaticPart jpSetArguments;
    private static JoinPoint.StaticPart jpSetTimeOut;
    private static JoinPoint.StaticPart jpSetLaunchAsync;
    private static JoinPoint.StaticPart jpSetTraceLaunch;
    private static JoinPoint.StaticPart jpGetAdminMethodName;
    private static JoinPoint.StaticPart jpConstructor;

    static {
        initJoinPoints();
    }

    /**
     * Constructor tracing uses the "initialization" descriptor; before and after-returning advice
     * run back to back because no body lies between them, so the catch path can only see a
     * Throwable raised by the advice itself.
     */
    public ApplyHttpPost() {
        // Built lazily: it stays null while tracing is off, so untraced calls allocate no
        // JoinPoint, and once built it is reused by the later advice calls of the same invocation.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked afresh before each advice call, so the before and after calls
            // of one invocation each depend on the guard's answer at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    // Both the executing object and the target are this instance; the constructor
                    // passes no arguments to the join point.
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the same Throwable after after-throwing advice, so callers see the original
            // failure unchanged and tracing does not swallow it.
            throw e;
        }
    }

    /**
     * Stores name under APP_SERVER_NAME; the join point captures name as its single argument so
     * the aspect sees the value being set, and null or empty names are passed on without any check
     * here.
     */
    @Override // com.seldevia.fc.commands.admin.IDfApplyHttpPost
    public void setAppServerName(String name) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetAppServerName, this, this, name);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString(s_appServerNameParam, name);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetAppServerName, this, this, name);
                }
                // After-returning advice gets null as the result because this method returns void;
                // getAdminMethodName instead passes the string it returns.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetAppServerName, this, this, name);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores response under SAVE_RESPONSE as an int; no range check happens here, so zero or
     * negative values reach setInt as given.
     */
    @Override // com.seldevia.fc.commands.admin.IDfApplyHttpPost
    public void setSaveResponse(int response) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    // Conversions.intObject boxes the primitive so it fits the join point's Object
                    // arguments; for example a response of 5 is captured as Integer 5.
                    joinPoint = Factory.makeJP(jpSetSaveResponse, this, this, Conversions.intObject(response));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setInt(s_saveResponseParam, response);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetSaveResponse, this, this, Conversions.intObject(response));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetSaveResponse, this, this, Conversions.intObject(response));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores arguments under ARGUMENTS; the string goes to setString unchanged, with no null or
     * empty check in this method.
     */
    @Override // com.seldevia.fc.commands.admin.IDfApplyHttpPost
    public void setArguments(String arguments) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetArguments, this, this, arguments);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString(s_argumentsParam, arguments);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetArguments, this, this, arguments);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetArguments, this, this, arguments);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores timeout under TIME_OUT through setInt, unvalidated here, and boxes it with
     * Conversions.intObject for the join point.
     */
    @Override // com.seldevia.fc.commands.admin.IDfApplyHttpPost
    public void setTimeOut(int timeout) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetTimeOut, this, this, Conversions.intObject(timeout));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setInt(s_timeOutParam, timeout);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetTimeOut, this, this, Conversions.intObject(timeout));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetTimeOut, this, this, Conversions.intObject(timeout));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores the flag under LAUNCH_ASYNC through setBoolean; Conversions.booleanObject boxes it so
     * the aspect can see true or false as an argument.
     */
    @Override // com.seldevia.fc.commands.admin.IDfApplyHttpPost
    public void setLaunchAsync(boolean launchAsync) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetLaunchAsync, this, this, Conversions.booleanObject(launchAsync));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setBoolean(s_launchAsyncParam, launchAsync);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetLaunchAsync, this, this, Conversions.booleanObject(launchAsync));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetLaunchAsync, this, this, Conversions.booleanObject(launchAsync));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores the flag under TRACE_LAUNCH through setBoolean, inside the same tracing envelope as
     * the other setters.
     */
    @Override // com.seldevia.fc.commands.admin.IDfApplyHttpPost
    public void setTraceLaunch(boolean traceLaunch) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetTraceLaunch, this, this, Conversions.booleanObject(traceLaunch));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setBoolean(s_traceLaunchParam, traceLaunch);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetTraceLaunch, this, this, Conversions.booleanObject(traceLaunch));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetTraceLaunch, this, this, Conversions.booleanObject(traceLaunch));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Overrides AdminApplyCommand's hook and always yields "HTTP_POST"; being final, no subclass
     * can change the admin method this command names.
     */
    @Override // com.seldevia.fc.commands.admin.impl.AdminApplyCommand
    protected final String getAdminMethodName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetAdminMethodName, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String methodName = "HTTP_POST";
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetAdminMethodName, this, this);
                }
                // The literal given to after-returning advice equals methodName, so the aspect
                // records the exact value returned; if the returned name changes, both places must
                // change together.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1("HTTP_POST", joinPoint);
            }
            return methodName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetAdminMethodName, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Builds the static join point descriptors used by the tracing aspect.
    private static void initJoinPoints() {
        // The factory ties every descriptor built below to this class and to the given source file
        // name, which each descriptor then carries.
        Factory factory = new Factory("ApplyHttpPost.java", ApplyHttpPost.class);
        // Each makeMethodSig gives modifiers, method name, declaring type, parameter types,
        // parameter names, declared exceptions and return type; the parameter type and name must
        // match the real setter so the aspect's view of the signature lines up with the argument
        // makeJP passes.
        jpSetAppServerName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAppServerName", "com.seldevia.fc.commands.admin.impl.ApplyHttpPost", "java.lang.String", "name", "", "void"), 19);
        jpSetSaveResponse = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSaveResponse", "com.seldevia.fc.commands.admin.impl.ApplyHttpPost", "int", "response", "", "void"), 24);
        jpSetArguments = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setArguments", "com.seldevia.fc.commands.admin.impl.ApplyHttpPost", "java.lang.String", "arguments", "", "void"), 29);
        jpSetTimeOut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeOut", "com.seldevia.fc.commands.admin.impl.ApplyHttpPost", "int", "timeout", "", "void"), 34);
        jpSetLaunchAsync = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLaunchAsync", "com.seldevia.fc.commands.admin.impl.ApplyHttpPost", "boolean", "launchAsync", "", "void"), 39);
        jpSetTraceLaunch = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTraceLaunch", "com.seldevia.fc.commands.admin.impl.ApplyHttpPost", "boolean", "traceLaunch", "", "void"), 44);
        // This signature lists no parameters and a String return type, matching the makeJP calls
        // in getAdminMethodName that pass only this and this.
        jpGetAdminMethodName = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyHttpPost", "", "", "", "java.lang.String"), 49);
        // The constructor descriptor has kind "initialization" instead of "method-execution" and
        // an empty parameter list, matching the no-argument constructor that uses it.
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyHttpPost", "", "", ""), 8);
    }
}
