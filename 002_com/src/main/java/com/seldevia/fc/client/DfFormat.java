/*
 * Exposes the properties of a stored format object through typed getters and setters, each of
 * which reads or writes one named attribute through accessors inherited from DfPersistentObject,
 * keyed by the string constants declared below. Every public method and the constructor share one
 * tracing shape: a before call, the real work, an after-returning call, and an after-throwing call
 * that rethrows, all gated by BaseTracingAspect.ajc$if$2baad72c() and reported to TracingAspect.
 * Each traced member describes itself through its own static ajc$tjp field, and the static
 * initializer fills those fields before anything can use them. Two methods do more than a single
 * attribute access: getPagePluginName checks the server version before reading its attribute, and
 * destroy flushes the format manager's entry for this format's name before the base class destroys
 * the object.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfFormat extends DfPersistentObject implements IFormat, Cloneable {

    /**
     * Attribute names used as keys for the inherited accessors. A getter and its setter always
     * pass the same constant, so changing one value moves both methods to the new attribute at
     * once.
     */
    private static final String NAME = "name";
    private static final String DESCRIPTION = "description";
    private static final String CAN_INDEX = "can_index";
    private static final String TOPIC_TRANSFORM = "topic_transform";
    private static final String TOPIC_FILTER = "topic_filter";
    private static final String TOPIC_FORMAT = "topic_format";
    private static final String TOPIC_FORMAT_NAME = "topic_format_name";
    private static final String MAC_CREATOR = "mac_creator";
    private static final String MAC_TYPE = "mac_type";
    private static final String DOS_EXTENSION = "dos_extension";
    private static final String IS_HIDDEN = "is_hidden";
    private static final String WIN31_APP = "win31_app";
    private static final String COM_CLASS_ID = "com_class_id";
    private static final String MIME_TYPE = "mime_type";
    private static final String ICON_INDEX = "icon_index";
    private static final String RICHMEDIA_ENABLED = "richmedia_enabled";
    private static final String ASSET_CLASS = "asset_class";
    private static final String DEFAULT_STORAGE = "default_storage";
    private static final String FILENAME_MODIFIER = "filename_modifier";
    /**
     * FORMAT_CLASS is the only key used with the repeating-value accessors, so its getter and
     * setter take an index instead of a single value.
     */
    private static final String FORMAT_CLASS = "format_class";
    /**
     * Unlike the other keys this one is public, so other code can name the attribute directly. In
     * this class it is read only by getPagePluginName, behind a server-version check, and no
     * method here writes it.
     */
    public static final String PAGE_AWARE_PLUGIN_NAME = "a_page_plugin_name";

    /**
     * Assigned in the static initializer, after the tracing static parts are built, and created
     * once so getPagePluginName compares against a shared instance instead of parsing "6.0" on
     * every call.
     */
    private static final SoftwareVersion VERSION_6_0;

    /**
     * Static part for getName. Each ajc$tjp field holds a fixed description of one traced member;
     * Factory.makeJP pairs it with the receiver and arguments at run time to build the per-call
     * join point. The numeric suffixes do not follow the order of the methods in the class, so the
     * name inside each signature string, not the suffix, shows which member a field belongs to.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    private static JoinPoint.StaticPart ajc$tjp_3;

    private static JoinPoint.StaticPart ajc$tjp_4;

    private static JoinPoint.StaticPart ajc$tjp_5;

    private static JoinPoint.StaticPart ajc$tjp_6;

    private static JoinPoint.StaticPart ajc$tjp_7;

    private static JoinPoint.StaticPart ajc$tjp_8;

    private static JoinPoint.StaticPart ajc$tjp_9;

    private static JoinPoint.StaticPart ajc$tjp_10;

    private static JoinPoint.StaticPart ajc$tjp_11;

    private static JoinPoint.StaticPart ajc$tjp_12;

    private static JoinPoint.StaticPart ajc$tjp_13;

    private static JoinPoint.StaticPart ajc$tjp_14;

    private static JoinPoint.StaticPart ajc$tjp_15;

    private static JoinPoint.StaticPart ajc$tjp_16;

    private static JoinPoint.StaticPart ajc$tjp_17;

    private static JoinPoint.StaticPart ajc$tjp_18;

    private static JoinPoint.StaticPart ajc$tjp_19;

    private static JoinPoint.StaticPart ajc$tjp_20;

    private static JoinPoint.StaticPart ajc$tjp_21;

    private static JoinPoint.StaticPart ajc$tjp_22;

    private static JoinPoint.StaticPart ajc$tjp_23;

    private static JoinPoint.StaticPart ajc$tjp_24;

    private static JoinPoint.StaticPart ajc$tjp_25;

    private static JoinPoint.StaticPart ajc$tjp_26;

    private static JoinPoint.StaticPart ajc$tjp_27;

    private static JoinPoint.StaticPart ajc$tjp_28;

    private static JoinPoint.StaticPart ajc$tjp_29;

    private static JoinPoint.StaticPart ajc$tjp_30;

    private static JoinPoint.StaticPart ajc$tjp_31;

    private static JoinPoint.StaticPart ajc$tjp_32;

    private static JoinPoint.StaticPart ajc$tjp_33;

    private static JoinPoint.StaticPart ajc$tjp_34;

    private static JoinPoint.StaticPart ajc$tjp_35;

    private static JoinPoint.StaticPart ajc$tjp_36;

    private static JoinPoint.StaticPart ajc$tjp_37;

    private static JoinPoint.StaticPart ajc$tjp_38;

    private static JoinPoint.StaticPart ajc$tjp_39;

    private static JoinPoint.StaticPart ajc$tjp_40;

    private static JoinPoint.StaticPart ajc$tjp_41;

    /**
     * Static part for the constructor. It is the only one built with a constructor signature and
     * the "initialization" kind, and the constructor alone reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_42;

    static {
        // Must run first. Any traced method given a field that has not been assigned yet would
        // pass null to Factory.makeJP, so every static part has to be ready before the first
        // instance is built or any method is called.
        ajc$preClinit();
        // VERSION_6_0 is final but has no initializer, so it has to be assigned exactly once here;
        // the language rejects any second assignment or a path that leaves it unset.
        VERSION_6_0 = new SoftwareVersion("6.0");
    }

    /**
     * Builds one static part per traced member: 42 method executions and one constructor
     * initialization. The fields are assigned in string-sorted suffix order (0, 1, 10, 11, ...),
     * which is harmless because each field is independent and all of them are set before this
     * method returns.
     */
    private static void ajc$preClinit() {
        // The factory records the source file name and the declaring class, and every signature
        // made from it below is tied to DfFormat.
        Factory factory = new Factory("DfFormat.java", DfFormat.class);
        // The makeMethodSig arguments give, in order, the modifiers, the method name, the
        // declaring type, the parameter types, the parameter names, the declared exception and the
        // return type. A method with no parameters uses empty strings for both parameter lists.
        // When a method is renamed or its signature changes, its string here has to change with
        // it, or traces will report the old description.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 24);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 29);
        // getTopicFormat and getDefaultStorage are the two getters whose recorded return type is
        // IDfId, matching their use of getId instead of getString.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTopicFormat", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 74);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTopicFormat", "com.seldevia.fc.client.DfFormat", "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 79);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTopicFormatName", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 84);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTopicFormatName", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 89);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacCreator", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 94);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacCreator", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 99);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacType", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 104);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacType", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 109);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDOSExtension", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 114);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDOSExtension", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 119);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 34);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isHidden", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "boolean"), 124);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHidden", "com.seldevia.fc.client.DfFormat", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 129);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWin31App", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 134);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWin31App", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 139);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCOMClassId", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 144);
        // The recorded name is setComClassId, which differs in letter case from the getter
        // getCOMClassId; the signature has to match the setter exactly as it is declared.
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setComClassId", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 149);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMIMEType", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 154);
        // As with the COM class id pair, the setter is recorded as setMimeType while the getter is
        // getMIMEType.
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMimeType", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 159);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIconIndex", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "int"), 164);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIconIndex", "com.seldevia.fc.client.DfFormat", "int", "value", "com.seldevia.fc.common.DfException", "void"), 169);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 39);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRichmediaEnabled", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "boolean"), 174);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRichmediaEnabled", "com.seldevia.fc.client.DfFormat", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 179);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssetClass", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 184);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAssetClass", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 189);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultStorage", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 194);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultStorage", "com.seldevia.fc.client.DfFormat", "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 199);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilenameModifier", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 204);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFilenameModifier", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 209);
        // The parameter lists for a one-argument method hold a single type and name; compare the
        // two-argument setFormatClass below.
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormatClass", "com.seldevia.fc.client.DfFormat", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 214);
        // Multiple parameters are joined with colons in matching positions: "int:java.lang.String"
        // pairs with "index:value", so index is the first argument and value the second.
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFormatClass", "com.seldevia.fc.client.DfFormat", "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 219);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canIndex", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "boolean"), 44);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPagePluginName", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 225);
        // destroy is recorded with a void return and DfException, like the setters, although it
        // also calls the format manager and the superclass.
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroy", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "void"), 241);
        // makeConstructorSig takes no method name or return type, and its parameter strings are
        // empty because the constructor takes no arguments.
        ajc$tjp_42 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfFormat", "", "", ""), 20);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCanIndex", "com.seldevia.fc.client.DfFormat", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 49);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTopicTransform", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "boolean"), 54);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTopicTransform", "com.seldevia.fc.client.DfFormat", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 59);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTopicFilter", "com.seldevia.fc.client.DfFormat", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 64);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTopicFilter", "com.seldevia.fc.client.DfFormat", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 69);
    }

    /**
     * Creates an instance with no attribute work of its own; it only reports its start and normal
     * end to tracing. The implicit super() call runs before the try block, so a failure in the
     * DfPersistentObject constructor reaches the caller without an after-throwing report.
     */
    public DfFormat() {
        JoinPoint joinPoint = null;
        try {
            // The join point for the constructor carries no arguments, only the new instance as
            // both this and target.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_42, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            // Constructors use a different after-returning handler from the methods ($6$ instead
            // of $9$), and it takes no result because a constructor returns nothing.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_42, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint); }
        }
        catch (Throwable ex) {
            // The after-throwing handler is the same one the methods use; it receives the
            // throwable first, then the join point.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_42, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            // Rethrowing a caught Throwable compiles here without widening the constructor's
            // throws clause, because Java's precise rethrow sees that the try block throws only
            // unchecked exceptions.
            throw ex;
        }
    }

    /**
     * Reads the format's name from the NAME attribute. destroy calls this method too, so its trace
     * events nest inside those of destroy.
     */
    @Override
    public String getName() throws DfException {
        // The join point is built lazily, and only when the tracing condition holds. It is then
        // reused by every later tracing call in the same invocation, so before, after-returning
        // and after-throwing all see one object. The condition is checked again at each step, so
        // if tracing turns on mid-call, whichever step runs first creates joinPoint. When tracing is
        // off, no join point is allocated.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            // The value comes back unchanged from the inherited string accessor; this method adds
            // only tracing around it.
            String result = getString(NAME);
            // The after-returning call sits inside the try block, so an exception from the tracing
            // handler itself is caught below, passed to the after-throwing handler and rethrown,
            // and the caller never gets the result.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            // Precise rethrow keeps the declared exception at DfException: the try block can throw
            // only DfException or unchecked exceptions, so the caught Throwable is rethrown
            // without a wrapper.
            throw ex;
        }
    }

    /**
     * Stores value in the NAME attribute. The same key is used by getName, and by destroy when it
     * flushes the format manager.
     */
    @Override
    public void setName(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            // Unlike the getters, the setters pass their argument into the join point, so tracing
            // sees the value being written; a null value is passed through as null.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(NAME, value);
            // Void methods report null as their result, so after-returning cannot tell a setter
            // from a getter that returned null except through the join point.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Returns the TOPIC_FORMAT attribute as an object id via getId rather than as a string.
     */
    @Override
    public IDfId getTopicFormat() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_10, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            IDfId result = getId(TOPIC_FORMAT);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_10, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_10, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes value as the TOPIC_FORMAT id attribute; the id object is also handed to tracing as
     * the join point argument.
     */
    @Override
    public void setTopicFormat(IDfId value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_11, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setId(TOPIC_FORMAT, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_11, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_11, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads TOPIC_FORMAT_NAME, a string attribute separate from the id stored under TOPIC_FORMAT;
     * neither method here keeps the two in step.
     */
    @Override
    public String getTopicFormatName() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_12, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(TOPIC_FORMAT_NAME);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_12, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_12, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes TOPIC_FORMAT_NAME only; the TOPIC_FORMAT id attribute is not touched.
     */
    @Override
    public void setTopicFormatName(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_13, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(TOPIC_FORMAT_NAME, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_13, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_13, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the MAC_CREATOR string attribute, traced through ajc$tjp_14.
     */
    @Override
    public String getMacCreator() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_14, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(MAC_CREATOR);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_14, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_14, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the MAC_CREATOR string attribute; the new value goes into the join point before the
     * write, so before-advice sees it even if the write fails.
     */
    @Override
    public void setMacCreator(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_15, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(MAC_CREATOR, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_15, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_15, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the MAC_TYPE string attribute, traced through ajc$tjp_16.
     */
    @Override
    public String getMacType() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_16, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(MAC_TYPE);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_16, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_16, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the MAC_TYPE string attribute, traced through ajc$tjp_17.
     */
    @Override
    public void setMacType(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_17, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(MAC_TYPE, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_17, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_17, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the DOS_EXTENSION string attribute as stored, with no normalisation of case or leading
     * dot.
     */
    @Override
    public String getDOSExtension() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_18, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(DOS_EXTENSION);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_18, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_18, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes DOS_EXTENSION exactly as given; no checks are made on its form before the inherited
     * setter receives it.
     */
    @Override
    public void setDOSExtension(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_19, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(DOS_EXTENSION, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_19, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_19, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the DESCRIPTION attribute. Its setter, setDescription, sits further down in the class
     * and uses ajc$tjp_3.
     */
    @Override
    public String getDescription() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(DESCRIPTION);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the IS_HIDDEN boolean attribute via getBoolean.
     */
    @Override
    public boolean isHidden() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_20, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            boolean result = getBoolean(IS_HIDDEN);
            // The primitive result is boxed only when tracing is on, because the handler takes an
            // Object; with tracing off no wrapper is created.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); Object boxed = Conversions.booleanObject(result); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_20, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_20, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the IS_HIDDEN boolean attribute.
     */
    @Override
    public void setHidden(boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            // The boolean argument has to be boxed to enter the join point. Each of the three
            // tracing steps boxes it again inside its own condition, but only the first step that
            // runs builds the join point.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.booleanObject(value)); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setBoolean(IS_HIDDEN, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.booleanObject(value)); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.booleanObject(value)); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the WIN31_APP string attribute, traced through ajc$tjp_22.
     */
    @Override
    public String getWin31App() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_22, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(WIN31_APP);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_22, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_22, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the WIN31_APP string attribute, traced through ajc$tjp_23.
     */
    @Override
    public void setWin31App(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_23, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(WIN31_APP, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_23, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_23, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the COM_CLASS_ID string attribute; the matching setter is named setComClassId.
     */
    @Override
    public String getCOMClassId() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_24, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(COM_CLASS_ID);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_24, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_24, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes COM_CLASS_ID, the same key getCOMClassId reads, despite the different letter case of
     * the two method names.
     */
    @Override
    public void setComClassId(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_25, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(COM_CLASS_ID, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_25, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_25, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the MIME_TYPE string attribute; the matching setter is named setMimeType.
     */
    @Override
    public String getMIMEType() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_26, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(MIME_TYPE);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_26, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_26, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes MIME_TYPE, the key read by getMIMEType.
     */
    @Override
    public void setMimeType(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_27, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(MIME_TYPE, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_27, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_27, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the ICON_INDEX integer attribute via getInt; no range check is made here, so any
     * stored int comes back as is.
     */
    @Override
    public int getIconIndex() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_28, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            int result = getInt(ICON_INDEX);
            // The int result is boxed with Conversions.intObject only inside the tracing branch,
            // as the boolean getters do.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); Object boxed = Conversions.intObject(result); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_28, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_28, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes ICON_INDEX as given; negative or large values reach setInt unchanged.
     */
    @Override
    public void setIconIndex(int value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            // For a call such as setIconIndex(3), the join point argument is the boxed Integer 3.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(value)); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setInt(ICON_INDEX, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(value)); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(value)); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the DESCRIPTION attribute read by getDescription, traced through ajc$tjp_3.
     */
    @Override
    public void setDescription(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_3, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(DESCRIPTION, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_3, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_3, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the RICHMEDIA_ENABLED boolean attribute, boxing the result only for tracing.
     */
    @Override
    public boolean isRichmediaEnabled() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_30, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            boolean result = getBoolean(RICHMEDIA_ENABLED);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); Object boxed = Conversions.booleanObject(result); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_30, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_30, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the RICHMEDIA_ENABLED boolean attribute.
     */
    @Override
    public void setRichmediaEnabled(boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_31, this, this, Conversions.booleanObject(value)); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setBoolean(RICHMEDIA_ENABLED, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_31, this, this, Conversions.booleanObject(value)); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_31, this, this, Conversions.booleanObject(value)); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the ASSET_CLASS string attribute, traced through ajc$tjp_32.
     */
    @Override
    public String getAssetClass() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_32, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(ASSET_CLASS);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_32, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_32, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the ASSET_CLASS string attribute, traced through ajc$tjp_33.
     */
    @Override
    public void setAssetClass(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_33, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(ASSET_CLASS, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_33, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_33, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Returns the DEFAULT_STORAGE attribute as an object id through getId.
     */
    @Override
    public IDfId getDefaultStorage() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_34, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            IDfId result = getId(DEFAULT_STORAGE);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_34, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_34, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Stores value as the DEFAULT_STORAGE id attribute; the IDfId passes through to setId
     * unchanged.
     */
    @Override
    public void setDefaultStorage(IDfId value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_35, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setId(DEFAULT_STORAGE, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_35, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_35, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the FILENAME_MODIFIER string attribute, traced through ajc$tjp_36.
     */
    @Override
    public String getFilenameModifier() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_36, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(FILENAME_MODIFIER);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_36, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_36, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the FILENAME_MODIFIER string attribute, traced through ajc$tjp_37.
     */
    @Override
    public void setFilenameModifier(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_37, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(FILENAME_MODIFIER, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_37, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_37, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads one value of the repeating FORMAT_CLASS attribute at the given position. Checking the
     * index belongs to getRepeatingString; any exception it raises is reported to after-throwing
     * and rethrown.
     */
    @Override
    public String getFormatClass(int index) throws DfException {
        JoinPoint joinPoint = null;
        try {
            // The index is boxed into the join point, so traces record which position was asked
            // for, for example Integer 0 for the first value.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_38, this, this, Conversions.intObject(index)); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getRepeatingString(FORMAT_CLASS, index);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_38, this, this, Conversions.intObject(index)); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_38, this, this, Conversions.intObject(index)); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes value at position index of the repeating FORMAT_CLASS attribute through
     * setRepeatingString.
     */
    @Override
    public void setFormatClass(int index, String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            // Both arguments go into the join point in declaration order, index first and then
            // value, matching the "index:value" names in ajc$tjp_39.
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(index), value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setRepeatingString(FORMAT_CLASS, index, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(index), value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.intObject(index), value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the CAN_INDEX boolean attribute; its setter, setCanIndex, sits further down and uses
     * ajc$tjp_5.
     */
    @Override
    public boolean canIndex() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_4, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            boolean result = getBoolean(CAN_INDEX);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); Object boxed = Conversions.booleanObject(result); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_4, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_4, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Returns the page plugin name, or null when the session's server version is older than 6.0.
     */
    @Override
    public String getPagePluginName() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_40, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            // The attribute is only read from servers of version 6.0 or newer.
            boolean server6OrNewer = new SoftwareVersion(getObjectSession().getServerVersion()).compareTo(VERSION_6_0) >= 0;
            // On the older path the attribute is never read, so null is returned even if the
            // object holds a value; tracing then records null as the result, the same as an unset
            // attribute on a newer server.
            String result = server6OrNewer ? getString(PAGE_AWARE_PLUGIN_NAME) : null;
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_40, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_40, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Removes this format from the format manager by name, then lets DfPersistentObject destroy
     * the object.
     */
    @Override
    public void destroy() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_41, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            // Runs before super.destroy(), so if getName or flush throws, the base destroy never
            // runs and the exception goes to after-throwing and back to the caller. The name is
            // taken from this object's NAME attribute at the time of the call.
            getObjectSession().getDocbase().getFormatManager().flush(getName());
            // Reached only after the flush succeeds; a failure here comes after the format manager
            // entry has already been flushed.
            super.destroy();
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_41, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_41, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the CAN_INDEX boolean attribute read by canIndex.
     */
    @Override
    public void setCanIndex(boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(value)); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setBoolean(CAN_INDEX, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(value)); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(value)); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the TOPIC_TRANSFORM boolean attribute. Unlike the other boolean getters it is named
     * with a get prefix, and its static part records a boolean return type.
     */
    @Override
    public boolean getTopicTransform() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_6, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            boolean result = getBoolean(TOPIC_TRANSFORM);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); Object boxed = Conversions.booleanObject(result); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_6, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_6, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the TOPIC_TRANSFORM boolean attribute, boxing the argument for the join point.
     */
    @Override
    public void setTopicTransform(boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(value)); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setBoolean(TOPIC_TRANSFORM, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(value)); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(value)); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Reads the TOPIC_FILTER string attribute, traced through ajc$tjp_8.
     */
    @Override
    public String getTopicFilter() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_8, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            String result = getString(TOPIC_FILTER);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_8, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint); }
            return result;
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_8, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }

    /**
     * Writes the TOPIC_FILTER string attribute, traced through ajc$tjp_9, the last static part
     * used by a method.
     */
    @Override
    public void setTopicFilter(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_9, this, this, value); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
            setString(TOPIC_FILTER, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_9, this, this, value); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint); }
        }
        catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if$2baad72c()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_9, this, this, value); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint); }
            throw ex;
        }
    }
}
