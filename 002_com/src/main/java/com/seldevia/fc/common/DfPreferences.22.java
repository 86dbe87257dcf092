package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.docbase.DocbaseCharSetUtility;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.nio.charset.Charset;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfPreferences extends TypedPreferences {

    /**
     * Attribute filter that accepts only codepages known to the JVM, mapping docbase
     * charset names to their Java names where needed.
     */
    static class CodepageHandler extends DfAbstractAttributeFilter {
        private static final Set<String> AVAILABLE_IDS;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        static {
            // This must run before anything else, so the static join-point parts exist before any
            // traced constructor or method runs.
            ajc$preClinit();
            // The set holds only the canonical charset names the JVM reported when this class was
            // loaded. Aliases are not in it, and charsets added to the JVM later are never seen.
            AVAILABLE_IDS = Charset.availableCharsets().keySet();
        }

        CodepageHandler() {
            // The join point is built at most once, on the first enabled tracing hook, and later
            // hooks reuse it.
            JoinPoint joinPoint = null;
            try {
                // The tracing condition is checked again at each hook, so turning tracing on or
                // off between hooks can leave a before call without its matching after call.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // The same throwable is rethrown after tracing, so tracing never swallows a
                // failure.
                throw e;
            }
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
            // The original arguments are kept for tracing, since value may be replaced below.
            IDfTypedObject tracedObject = object;
            String tracedAttributeName = attributeName;
            int tracedValueIndex = valueIndex;
            String tracedValue = value;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = tracedObject;
                        args[1] = tracedAttributeName;
                        args[2] = Conversions.intObject(tracedValueIndex);
                        args[3] = tracedValue;
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // A name the JVM already knows is stored as given, with its original case. Any
                // other name goes to the docbase mapping, and the mapped name must also be a JVM
                // name.
                if (!isAvailableId(value)) {
                    String charsetName = DocbaseCharSetUtility.getJavaCharSetName(value);
                    if (!isAvailableId(charsetName)) {
                        // The message shows the caller's value, not the mapped name. This
                        // exception is unchecked, so callers that handle only DfException still
                        // see it.
                        throw new IllegalArgumentException("Invalid or unsupported codepage - " + value);
                    }
                    // The Java name replaces the docbase name, so what gets stored is always a
                    // name the JVM accepts.
                    value = charsetName;
                }
                // The parent receives the possibly replaced value, while the tracing arguments
                // keep the caller's original value.
                super.set(object, attributeName, valueIndex, value);
                // This is always null because set returns nothing, so the after-returning hook
                // gets no result.
                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = tracedObject;
                        args[1] = tracedAttributeName;
                        args[2] = Conversions.intObject(tracedValueIndex);
                        args[3] = tracedValue;
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = tracedObject;
                        args[1] = tracedAttributeName;
                        args[2] = Conversions.intObject(tracedValueIndex);
                        args[3] = tracedValue;
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // Both the IllegalArgumentException from validation and failures from super.set
                // pass through here unchanged.
                throw e;
            }
        }

        private static boolean isAvailableId(String id) {
            String tracedId = id;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, null, null, tracedId);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Charset names are compared case-insensitively.
                boolean available = false;
                // This is a linear scan over every available charset on each call, because the
                // case-insensitive match cannot use a set lookup.
                Iterator iterator = AVAILABLE_IDS.iterator();
                while (iterator.hasNext()) {
                    String validId = (String) iterator.next();
                    // For example, "utf-8" matches "UTF-8". A null id never matches, because
                    // equalsIgnoreCase returns false for null, so null yields false.
                    if (validId.equalsIgnoreCase(id)) {
                        available = true;
                        break;
                    }
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.booleanObject(available);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, null, null, tracedId);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
                            joinPoint);
                }
                // The boolean is boxed only for the tracing hook; callers receive the primitive.
                return available;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, null, null, tracedId);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * This fills the static parts used by the set, isAvailableId and constructor hooks. It
         * must finish before AVAILABLE_IDS is built, and before any instance exists.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DfPreferences.java", CodepageHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$CodepageHandler",
                    "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String",
                    "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 1907);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "isAvailableId",
                    "com.seldevia.fc.common.DfPreferences$CodepageHandler", "java.lang.String", "id", "", "boolean"),
                    1921);
            ajc$tjp_2 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("0", "com.seldevia.fc.common.DfPreferences$CodepageHandler", "", "",
                    ""), 1903);
        }
    }

    /**
     * This is a field-only holder. Its fields are public and mutable, and neither constructor
     * assigns any of them, so each field starts as null or false until the caller sets it.
     */
    private static class RawPreferenceMetadata {
        public String preferenceName;
        public Object defaultValue;
        public Object prototypeValue;
        public IDfAttributeHandler handler;
        public boolean repeating;
        public boolean dynamic;
        public boolean deprecated;
        public String description;
        public String[] aliases;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        static {
            ajc$preClinit();
        }

        private RawPreferenceMetadata() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * The argument is used only as the traced constructor argument. Like the no-argument
         * constructor, this one sets no fields.
         */
        RawPreferenceMetadata(DfPreferences$1 action) {
            // This keeps the argument, typed as a PrivilegedAction, so tracing can report it.
            PrivilegedAction privilegedAction = action;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, privilegedAction);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, privilegedAction);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, privilegedAction);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Both constructors share one source position but have distinct signatures, so their join
         * points stay separate.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DfPreferences.java", RawPreferenceMetadata.class);
            ajc$tjp_0 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("2", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata", "",
                    "", ""), 102);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1000", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata",
                    "com.seldevia.fc.common.DfPreferences$1", "x0", ""), 102);
        }
    }
}
