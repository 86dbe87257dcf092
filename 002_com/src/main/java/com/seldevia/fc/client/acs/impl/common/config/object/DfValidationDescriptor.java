/*
 * Models a stored configuration object of type dm_validation_descriptor that holds a descriptor
 * version string and a repeating list of parameter names. It reads and writes them only through
 * accessors inherited from DfBaseConfig, plus one shared list-attribute descriptor. The protected
 * overrides combine the object name with the version to form a quoted query clause and a matching
 * unique-attribute string, and pass a session to the validation-descriptor modification manager.
 * The constructor and every method follow one tracing pattern: when the TracingAspect guard is on,
 * a join point built from a static part prepared in ajc$preClinit goes to before, after-returning
 * and after-throwing advice around the real work.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfValidationDescriptor;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.client.impl.acs.util.attr.ListAttr;
import com.seldevia.fc.client.impl.acs.util.attr.StringListAttr;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Declares no instance fields of its own, so all persisted state goes through the inherited
 * attribute accessors; the annotations mark it as an intrinsic object and as a replica class with
 * forwarding disabled.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfValidationDescriptor extends DfBaseConfig
        implements IDfValidationDescriptor {

    /**
     * Static join-point descriptors: ajc$tjp_0 to ajc$tjp_7 serve the eight methods in declaration
     * order and ajc$tjp_8 serves the constructor. They stay null until ajc$preClinit runs in the
     * static initializer, and every Factory.makeJP call below reads one of them.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;

    public static final String FOLDER_PATH = "/System/NetworkLocation";
    /**
     * DESCRIPTOR_VERSION is read only when building the two identifying strings; the accessors
     * pass the same literals directly, so editing one of these constants does not change which
     * attribute getString, setString or the list descriptor use.
     */
    public static final String TYPE_NAME = "dm_validation_descriptor";
    public static final String DESCRIPTOR_VERSION = "descriptor_version";
    public static final String PARAMETER_NAMES = "parameter_names";
    /**
     * One shared string-list descriptor for the repeating parameter_names attribute, used by both
     * getParameterNames and setParameterNames. Static initializers run in textual order, so it
     * exists before ajc$preClinit runs.
     */
    private static final ListAttr PARAMETER_NAMES_LIST_ATTR = new StringListAttr(
            "parameter_names");

    /**
     * Fixes the serialization identity; changing it makes Java reject instances serialized under
     * the old value.
     */
    private static final long serialVersionUID = -5337677089610662154L;

    /**
     * Does no work besides tracing: the before and after-returning advice fire back to back under
     * the constructor's own static part, ajc$tjp_8.
     */
    public DfValidationDescriptor() {
        // Created lazily, so no join point is allocated while tracing is off. The first enabled
        // guard builds it, and the null checks let later hooks in the same call reuse it.
        JoinPoint joinPoint = null;
        try {
            // The guard is evaluated again before each hook, so within one call tracing may be on
            // for one hook and off for another.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                // The constructor uses an after-returning advice that takes no result value,
                // unlike the methods, which pass their return value or null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                        joinPoint);
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is reported to the after-throwing advice and then
            // rethrown unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            // The catch parameter is effectively final, so Java's precise rethrow keeps the
            // declared exceptions as they are: none here and DfException in the methods.
            throw throwable;
        }
    }

    /**
     * Returns the descriptor_version attribute through the inherited getString.
     * getObjectNameClause calls this method, so its value, once escaped, becomes part of that
     * clause.
     */
    @Override
    public String getDescriptorVersion() throws DfException {
        JoinPoint joinPoint = null;
        // The try block also covers the advice calls, so an exception thrown by the before or
        // after-returning advice is itself reported to the after-throwing advice before it
        // propagates.
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            String result = getString("descriptor_version");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                // The value about to be returned is passed to the advice, so tracing can record
                // it.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the version through the inherited setString. Because getObjectNameClause embeds the
     * version, changing it changes the clause that method builds.
     */
    @Override
    public void setDescriptorVersion(String version) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
                            version);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            setString("descriptor_version", version);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
                            version);
                // Void methods pass null as the result to the same after-returning advice that
                // value-returning methods use.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
                            version);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the repeating parameter_names attribute of this object through the shared list
     * descriptor and returns the IDfList that the descriptor yields.
     */
    @Override
    public IDfList getParameterNames() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            // The descriptor takes the target object as an argument, which lets one static
            // instance serve every DfValidationDescriptor.
            IDfList parameterNames = PARAMETER_NAMES_LIST_ATTR.get(this);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        parameterNames, joinPoint);
            }
            return parameterNames;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the parameter names with the given list by pairing it with the shared descriptor in
     * a DataList and applying that to this object.
     */
    @Override
    public void setParameterNames(IDfList parameterNames) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this,
                            parameterNames);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            DataList dataList;
            // This step only binds the incoming list to the parameter_names descriptor; this
            // object is passed in on the next step.
            dataList = new DataList(PARAMETER_NAMES_LIST_ATTR, parameterNames);
            // The target is supplied here, as with ListAttr.get in the getter; a DfException from
            // this call reaches the after-throwing hook and then the caller.
            dataList.set(this);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this,
                            parameterNames);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this,
                            parameterNames);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Hands the session to AcsModificationManagers.updateValidationDescriptorModificationManager
     * and adds no other work, so any DfException from that call passes through the after-throwing
     * hook to the caller.
     */
    @Override
    protected void updateChangeRecord(IDfSession session) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory
                            .makeJP(ajc$tjp_4, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            AcsModificationManagers.updateValidationDescriptorModificationManager(session);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory
                            .makeJP(ajc$tjp_4, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory
                            .makeJP(ajc$tjp_4, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Overrides the inherited size check with a body that runs only the tracing hooks. It checks
     * nothing, does not call the super version, and throws nothing of its own.
     */
    @Override
    protected void checkSize() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds a clause of the form name-attribute='name' and descriptor_version='version', with
     * each value passed through DfUtil.escapeQuotedString before it is placed between single
     * quotes. For example, if escaping leaves them unchanged, the name check and the version 1.0
     * give name-attribute='check' and descriptor_version='1.0'.
     */
    @Override
    protected String getObjectNameClause() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            // Both getObjectName and getDescriptorVersion are called while the string is built, so
            // a DfException from either read stops the build and goes through the after-throwing
            // hook.
            String result = new StringBuilder().append(DfDocbaseConstants.OBJECT_NAME)
                    .append("='").append(
                            DfUtil.escapeQuotedString(getObjectName()))
                    .append("' and ").append(DESCRIPTOR_VERSION).append(
                            "='").append(
                            DfUtil.escapeQuotedString(getDescriptorVersion()))
                    .append("'").toString();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the two attribute names joined by " and ": the object-name constant first, then
     * descriptor_version. These are the same two attributes, in the same order, that
     * getObjectNameClause compares.
     */
    @Override
    protected String getUniqueAttributeName() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint);
            }
            String result = new StringBuilder().append(DfDocbaseConstants.OBJECT_NAME)
                    .append(" and ").append(DESCRIPTOR_VERSION).toString();
            // The composed string is handed to the after-returning advice before it is returned,
            // as in the other value-returning methods.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        throwable, joinPoint);
            }
            throw throwable;
        }
    }

    static {
        // Runs during class initialization, after PARAMETER_NAMES_LIST_ATTR is created, so every
        // static part is set before any constructor or method can build a join point from it.
        ajc$preClinit();
    }

    /**
     * Creates one Factory for this class and uses it to build one static part per traced member.
     * Each method signature lists, in order, modifiers, name, declaring type, parameter types,
     * parameter names, exception types and return type.
     */
    private static void ajc$preClinit() {
        Factory _factory = new Factory(
                "DfValidationDescriptor.java",
                com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor.class);
        // Method static parts are tagged method-execution. The modifier strings 1 and 4 equal the
        // java.lang.reflect.Modifier values for public and protected, and they match each method's
        // declared visibility.
        ajc$tjp_0 = _factory
                .makeSJP(
                        "method-execution",
                        _factory
                                .makeMethodSig(
                                        "1",
                                        "getDescriptorVersion",
                                        "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor",
                                        "",
                                        "",
                                        "com.seldevia.fc.common.DfException",
                                        "java.lang.String"), 26);
        // Setter signatures carry both the parameter type and the parameter name, so a traced join
        // point can label the argument that makeJP passes along.
        ajc$tjp_1 = _factory
                .makeSJP(
                        "method-execution",
                        _factory
                                .makeMethodSig(
                                        "1",
                                        "setDescriptorVersion",
                                        "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor",
                                        "java.lang.String",
                                        "version",
                                        "com.seldevia.fc.common.DfException",
                                        "void"), 31);
        ajc$tjp_2 = _factory
                .makeSJP(
                        "method-execution",
                        _factory
                                .makeMethodSig(
                                        "1",
                                        "getParameterNames",
                                        "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor",
                                        "",
                                        "",
                                        "com.seldevia.fc.common.DfException",
                                        "com.seldevia.fc.common.IDfList"),
                        36);
        ajc$tjp_3 = _factory
                .makeSJP(
                        "method-execution",
                        _factory
                                .makeMethodSig(
                                        "1",
                                        "setParameterNames",
                                        "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor",
                                        "com.seldevia.fc.common.IDfList",
                                        "parameterNames",
                                        "com.seldevia.fc.common.DfException",
                                        "void"), 41);
        // ajc$tjp_4 through ajc$tjp_7 describe the four protected overrides, which is why their
        // modifier string is 4 rather than 1.
        ajc$tjp_4 = _factory
                .makeSJP(
                        "method-execution",
                        _factory
                                .makeMethodSig(
                                        "4",
                                        "updateChangeRecord",
                                        "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor",
                                        "com.seldevia.fc.client.IDfSession",
                                        "session",
                                        "com.seldevia.fc.common.DfException",
                                        "void"), 47);
        ajc$tjp_5 = _factory
                .makeSJP(
                        "method-execution",
                        _factory
                                .makeMethodSig(
                                        "4",
                                        "checkSize",
                                        "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor",
                                        "",
                                        "",
                                        "com.seldevia.fc.common.DfException",
                                        "void"), 53);
        ajc$tjp_6 = _factory
                .makeSJP(
                        "method-execution",
                        _factory
                                .makeMethodSig(
                                        "4",
                                        "getObjectNameClause",
                                        "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor",
                                        "",
                                        "",
                                        "com.seldevia.fc.common.DfException",
                                        "java.lang.String"), 57);
        ajc$tjp_7 = _factory
                .makeSJP(
                        "method-execution",
                        _factory
                                .makeMethodSig(
                                        "4",
                                        "getUniqueAttributeName",
                                        "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor",
                                        "",
                                        "",
                                        "com.seldevia.fc.common.DfException",
                                        "java.lang.String"), 64);
        // The constructor's static part is tagged initialization and uses a constructor signature
        // with empty parameter and exception lists, matching the no-argument constructor above.
        ajc$tjp_8 = _factory
                .makeSJP(
                        "initialization",
                        _factory
                                .makeConstructorSig(
                                        "1",
                                        "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor",
                                        "", "", ""), 22);
    }
}
