/*
 * Keeps a registry-style tree of keys and typed values in memory, in one HashMap from
 * backslash-joined key paths to DfRegistryKeyInfo records. Each record holds a list of its child
 * names and a map of its named values. Callers first select a path with openKey, which registers
 * any missing ancestors and links each one into its parent's child list. Every value and sub-key
 * call after that reads or writes only the record of the open path held in m_openKey. Reads give
 * null, -1 or false when the open path or the value is absent, and writes to an unregistered open
 * path are dropped. Each constructor and each method apart from ajc$preClinit reports entry,
 * normal return and thrown exceptions to TracingAspect whenever
 * BaseTracingAspect.ajc$if$2baad72c() is true.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements the registry operations over m_registryInfo rather than an outside store, so all keys
 * and values live only as long as this instance. Child names are stored bare, without their
 * parents, while m_registryInfo is indexed by full path. The two are tied together by joining a
 * parent path, one backslash and a child name, which is how openKey, deleteSubKey, deleteSubKeys
 * and recursiveRemoveSubKeys all build child paths.
 */
public class DfRemoteRegistry extends com.seldevia.registry.DfRegistry
        implements com.seldevia.registry.IDfRegistry {

    /**
     * Maps each registered full key path, such as A\B\C, to its DfRegistryKeyInfo record. A path
     * appears here only after openKey has created it. recursiveRemoveSubKeys is the only shown
     * code that takes single entries out, and closeRootKey drops the whole map.
     */
    protected HashMap m_registryInfo;
    /**
     * Full path that value and sub-key operations address. It starts as the constructor's rootKey
     * and becomes null after closeKey. openKey sets it only after that path exists in
     * m_registryInfo. Methods that use it first pass it through assertFunc, which rejects null or
     * empty text.
     */
    protected String m_openKey;
    /**
     * Root path given to the constructor; a null argument leaves this field unassigned by the
     * constructor. None of the shown methods read it after construction.
     */
    protected String m_rootKey;
    /**
     * Static join-point descriptors, one for each traced constructor or method of the outer class,
     * filled in once by ajc$preClinit. Every tracing block hands the matching descriptor to
     * Factory.makeJP, so pairing a method with the wrong field would attribute its trace events to
     * another member.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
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
    private static JoinPoint.StaticPart ajc$tjp_2;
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
    private static JoinPoint.StaticPart ajc$tjp_3;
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
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    static {
        // Runs ajc$preClinit during class initialization, so every descriptor is set before any
        // constructor or method builds a join point from it.
        ajc$preClinit();
    }

    /**
     * Record for one registered key: the names of its direct children, in the order they were
     * appended, and its named values. Only openKey creates instances, and the outer class looks
     * them up by full path. A record knows neither its own path nor its parent.
     */
    static class DfRegistryKeyInfo {

        /**
         * Bare names of direct children, without the parent path. addSubKey does not filter out
         * repeats.
         */
        protected IDfList subKeyList;
        /**
         * Value name to stored object. The object is an Integer, a String or an IDfList depending
         * on which outer setter wrote it, and the typed getters of the outer class pick what they
         * accept with instanceof.
         */
        protected HashMap registryKeyValue;
        /**
         * Descriptors for the record's own traced members, set by the nested ajc$preClinit rather
         * than the outer one.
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

        static {
            // Fills this nested class's descriptors when the nested class is initialized,
            // independently of the outer class's descriptors.
            ajc$preClinit();
        }

        /**
         * Starts with an empty child list and an empty value map, so a freshly registered key has
         * no children and no values until the outer class adds them.
         */
        DfRegistryKeyInfo() {
            JoinPoint joinPoint = null;
            try {
                // Tracing is decided per call: when this check is false, no join point is built
                // and no aspect method runs, leaving only the body below.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // The join point is built lazily and at most once per call. The
                        // after-returning or after-throwing notification reuses the same object,
                        // so all events of one call share it.
                        joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    // Reports entry before either field is assigned.
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                subKeyList = new DfList();
                registryKeyValue = new HashMap();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    // Constructors use a notification variant that takes no return value, unlike
                    // the method variants, which pass the result or null.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                // Java's precise rethrow allows the caught Throwable to be rethrown here because
                // the try body can raise only unchecked throwables, so callers face no new checked
                // exception.
                throw throwable;
            }
        }

        /**
         * Appends one child name to the end of the list without looking for an existing entry.
         * openKey calls it only for names whose full path was not yet in m_registryInfo.
         */
        void addSubKey(String subKey) throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, subKey);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // A DfException from the list passes up through the catch below after being
                // reported.
                subKeyList.appendString(subKey);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, subKey);
                    }
                    // Void methods report a null result to the after-returning notification.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, subKey);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                // The rethrown exception is still a DfException or unchecked one, matching the
                // throws clause of addSubKey.
                throw throwable;
            }
        }

        /**
         * Removes one matching child name from the list. An absent name is ignored, so calling
         * this for a name that was never added raises nothing.
         */
        void removeSubKey(String subKey) throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, subKey);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int index = subKeyList.findStringIndex(subKey);
                // Only a found index is passed to remove; -1 from findStringIndex means the name
                // is not in the list.
                if (index != -1) {
                    subKeyList.remove(index);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, subKey);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, subKey);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Answers whether the name is among the direct children, using the same index lookup as
         * removeSubKey. With children B and C, hasSubKey of C gives true and hasSubKey of D gives
         * false.
         */
        boolean hasSubKey(String subKey) throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, subKey);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Starts true and turns false only on the -1 not-found result.
                boolean result = true;
                int index = subKeyList.findStringIndex(subKey);
                if (index == -1) {
                    result = false;
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, subKey);
                    }
                    // The boolean is boxed only to hand it to the tracing call; the primitive is
                    // what the method returns.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
                }
                return result;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, subKey);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Reports whether a value name is set on this key. Because it tests the map's keys, a name
         * stored with a null value still counts as present.
         */
        boolean containsKeyValue(String key) {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, key);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // HashMap accepts a null key, so a null name is looked up here without an
                // exception and gives false unless null was stored as a name.
                boolean result = registryKeyValue.containsKey(key);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, key);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
                }
                return result;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, key);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Stores or replaces a named value. A later write of another type replaces the earlier
         * one: an Integer stored by setIntValue is overwritten by a String from setStringValue
         * under the same name.
         */
        void setRegistryKeyValue(String key, Object value) {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this, key, value);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                registryKeyValue.put(key, value);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this, key, value);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this, key, value);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the stored object without a type check. null means either the name is unset or
         * null was stored, which containsKeyValue can tell apart.
         */
        Object getRegistryKeyValue(String key) {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_5, this, this, key);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The typed getters of the outer class apply instanceof to this object, which also
                // rejects null.
                Object value = registryKeyValue.get(key);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_5, this, this, key);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
                }
                return value;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_5, this, this, key);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Drops a named value; an unset name leaves the map unchanged and raises nothing.
         */
        void removeRegistryKeyValue(String key) {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_6, this, this, key);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                registryKeyValue.remove(key);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_6, this, this, key);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_6, this, this, key);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Builds a new list of the value names set on this key. The list is separate from the map,
         * so changing it does not change the key's values.
         */
        com.seldevia.fc.common.IDfList getRegistryValueKeys() throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // A new list for each call; its order follows HashMap iteration, not the order in
                // which values were set.
                IDfList valueList = new DfList();
                String key;
                // Every key reached the map through setRegistryKeyValue, whose name parameter is a
                // String, so the cast holds for entries written by the shown code.
                for (Iterator iter = registryKeyValue.keySet().iterator(); iter.hasNext(); ) {
                    key = (String) iter.next();
                    valueList.appendString(key);
                }
                IDfList result = valueList;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the subKeyList object itself, not a copy, so a caller's change, such as
         * removeAll in deleteSubKeys, alters this key's children directly.
         */
        com.seldevia.fc.common.IDfList getSubKeys() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // No new list is built here, unlike getRegistryValueKeys.
                IDfList _subKeyList = subKeyList;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_subKeyList, joinPoint);
                }
                return _subKeyList;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Creates a Factory for the nested class and builds one static descriptor for each traced
         * member of it. Tracing code reads these fields, so this must finish before any record is
         * constructed, which the static initializer above ensures.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DfRemoteRegistry.java", DfRegistryKeyInfo.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "addSubKey",
                    "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String", "subKey",
                    "com.seldevia.fc.common.DfException", "void"), 1065);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "removeSubKey",
                    "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String", "subKey",
                    "com.seldevia.fc.common.DfException", "void"), 1073);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "hasSubKey",
                    "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String", "subKey",
                    "com.seldevia.fc.common.DfException", "boolean"), 1085);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "containsKeyValue",
                    "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String", "key", "",
                    "boolean"), 1094);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "setRegistryKeyValue",
                    "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String:java.lang.Object",
                    "key:value", "", "void"), 1101);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "getRegistryKeyValue",
                    "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String", "key", "",
                    "java.lang.Object"), 1108);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "removeRegistryKeyValue",
                    "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String", "key", "", "void"),
                    1115);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "getRegistryValueKeys",
                    "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "", "",
                    "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1123);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "getSubKeys",
                    "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "", "", "",
                    "com.seldevia.fc.common.IDfList"), 1137);
            // The constructor's descriptor is of the initialization kind, while every other member
            // of the record uses a method-execution descriptor.
            ajc$tjp_9 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("0", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "",
                    "", ""), 1056);
        }

    }

    /**
     * Creates an empty registry whose open key is rootKey. The map starts empty, so rootKey is not
     * registered yet: until openKey creates a path, value reads return their defaults and writes
     * have no effect.
     */
    public DfRemoteRegistry(String rootKey) {
        JoinPoint joinPoint = null;
        try {
            // The join point for the constructor carries rootKey as its one argument.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, rootKey);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A fresh map for each instance, so two registries do not share key records.
            m_registryInfo = new HashMap();
            // A null rootKey is not copied into m_rootKey, but m_openKey below takes it even when
            // null, which makes assertFunc reject later value calls until openKey runs.
            if (rootKey != null) {
                m_rootKey = rootKey;
            }
            m_openKey = rootKey;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, rootKey);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this, rootKey);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Only the tracing notifications run; no registry state is read or changed.
     */
    public void openRegistry() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The after-returning call follows directly on the before call because the body is
            // empty.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Like openRegistry, it only reports to tracing; the map and the open key stay as they are.
     */
    public void closeRegistry() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Creates nothing: only tracing runs. Keys come into existence through openKey instead.
     */
    @Override
    public void createKey() throws DfException {
        JoinPoint joinPoint = null;
        try {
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
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Makes subKey the open key, first registering every missing key on its path. The argument is
     * a full path with backslash separators, not a name relative to the current open key. With
     * only A registered, opening A\B\C adds B to the children of A, registers A\B with C as its
     * child, registers A\B\C empty, and then opens A\B\C.
     */
    @Override
    public void openKey(String subKey) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, subKey);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Validation runs before closeKey, so a null or empty argument throws while the
            // previous open key is still set.
            assertFunc(subKey);
            // From here the open key is null until the assignment at the end, so an exception from
            // the path creation below leaves no key open.
            closeKey();
            // An already registered path skips creation entirely; no record is replaced and only
            // the open key changes.
            if (!m_registryInfo.containsKey(subKey)) {
                // create every missing key along the path, starting from the deepest existing one
                Stack subKeyStack = new Stack();
                // The stack receives the unregistered path segments with the shallowest one on
                // top. key receives the deepest registered ancestor, or null when no ancestor is
                // registered.
                String key = constructNewKeyStack(subKey, subKeyStack);
                // With no registered ancestor, the top of the stack is the first segment, such as
                // X for X\Y. It becomes the starting key and gets its own top-level record, so the
                // loop below begins from a registered parent.
                if (key == null && subKeyStack.size() > 0) {
                    key = (String) subKeyStack.pop();
                    DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(key);
                    // Registers the top segment as a root-level key; this path does not add it to
                    // any child list.
                    if (rki == null) {
                        rki = new DfRegistryKeyInfo();
                        m_registryInfo.put(key, rki);
                    }
                }
                // Each pass links one new segment under the current key and registers the extended
                // path, moving one level down. For X\Y on an empty map, X is popped and registered
                // above; this loop pops Y, adds Y to the children of X, sets key to X\Y and
                // registers an empty record for it.
                while (subKeyStack.size() > 0) {
                    String newSubkey = (String) subKeyStack.pop();
                    // At this point key is registered: found by constructNewKeyStack, created just
                    // above, or put at the end of the previous pass.
                    DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(key);
                    if (rki != null) {
                        rki.addSubKey(newSubkey);
                    } else {
                        rki = new DfRegistryKeyInfo();
                        rki.addSubKey(newSubkey);
                        m_registryInfo.put(key, rki);
                    }
                    // Segments are joined with one backslash, matching how constructNewKeyStack
                    // splits them with lastIndexOf.
                    key = key + "\\" + newSubkey;
                    // The new empty record becomes the parent looked up in the next pass.
                    rki = new DfRegistryKeyInfo();
                    m_registryInfo.put(key, rki);
                }
            }
            // Reached only after creation succeeded, so the open key always names a registered
            // path when set here.
            m_openKey = subKey;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, subKey);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, subKey);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Answers whether subKey is a direct child name of the open key. The argument is compared as a
     * bare name against the stored child list. Because openKey stores only single segments there,
     * a nested path such as B\C gives false even when A\B\C exists.
     */
    @Override
    public boolean isSubKey(String subKey) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, subKey);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean retval = false;
            // Both the open key and the name must be non-empty; a failed check throws DfException
            // before the map is consulted.
            assertFunc(m_openKey);
            assertFunc(subKey);
            // An unregistered open key, such as the root key before any openKey call, gives false
            // rather than an exception.
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                retval = rki.hasSubKey(subKey);
            }
            boolean result = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, subKey);
                }
                // The traced result is the same value the method returns.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, subKey);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Removes the named value from the open key. An unregistered open key and an unset name both
     * end quietly with nothing changed; only a null or empty open key throws.
     */
    @Override
    public void deleteValue(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(m_openKey);
            // The same lookup recurs in the value methods below: a missing path or a null record
            // skips the work, and the method then returns its default or does nothing.
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    rki.removeRegistryKeyValue(name);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Deletes one child of the open key together with all of its descendants. subKey is the bare
     * child name: with open key A and registered paths A\B and A\B\C, deleting B removes the
     * record A\B\C, then A\B, then the name B from the child list of A.
     */
    @Override
    public void deleteSubKey(String subKey) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, subKey);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(m_openKey);
            assertFunc(subKey);
            // Nothing happens for an unregistered open key, not even the removal from a child
            // list.
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    // The child's map key is rebuilt from the open path and the bare name, the
                    // same way openKey formed it.
                    String key = m_openKey + "\\" + subKey;
                    recursiveRemoveSubKeys(key);
                    // The name is dropped from the parent list even when no record existed for the
                    // child path, since recursiveRemoveSubKeys does nothing for an unregistered
                    // path.
                    rki.removeSubKey(subKey);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, subKey);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, subKey);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Deletes every child of the open key and all of their descendants, leaving the open key
     * itself and its values in place. With children B and C under A, the records A\B, A\C and
     * everything below them are removed, then the child list of A is emptied.
     */
    @Override
    public void deleteSubKeys() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    // This is the record's own list object, so clearing it below empties the
                    // stored child list itself.
                    IDfList subKeyList = rki.getSubKeys();
                    // The loop only reads the list, so walking it by index visits each child once.
                    for (int i = 0; i < subKeyList.getCount(); i++) {
                        String subKey = subKeyList.getString(i);
                        String key = m_openKey + "\\" + subKey;
                        recursiveRemoveSubKeys(key);
                    }
                    // The names are cleared only after every child's records are gone, so the loop
                    // above could still read all of them.
                    subKeyList.removeAll();
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Leaves no key open. Later value or sub-key calls fail in assertFunc with DfException until
     * openKey selects a path; registered keys and their values are untouched.
     */
    @Override
    public void closeKey() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // openKey calls this as its first state change, so opening a key always passes through
            // a closed state.
            m_openKey = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Lists the value names set on the open key, in a new list built by getRegistryValueKeys. A
     * registered key with no values gives an empty list, while an unregistered open key gives
     * null.
     */
    @Override
    public IDfList values() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // null stays the result unless a record for the open key is found.
            IDfList retval = null;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    retval = rki.getRegistryValueKeys();
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the child names of the open key. Unlike values, the result is the record's own list,
     * so editing it changes the registry; null comes back when the open key is not registered.
     */
    @Override
    public IDfList subKeys() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList retval = null;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    // The same list object that deleteSubKeys clears, so a list obtained here
                    // earlier becomes empty after that call.
                    retval = rki.getSubKeys();
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads a single int value from the open key. The result is -1 when the open key is
     * unregistered, the name is unset, or the stored object is not an Integer, such as a String
     * written by setStringValue. A stored -1 looks the same, so isValueNamePresent is needed to
     * tell an unset name apart.
     */
    @Override
    public int getIntValue(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // -1 is the fallback for every miss below.
            int retval = -1;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    // instanceof is false for null too, so an unset name falls through to -1
                    // without a separate check.
                    if (value instanceof Integer) {
                        Integer val = (Integer) value;
                        retval = val.intValue();
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores data as an Integer under name on the open key, replacing any previous value of any
     * type. If the open key is not registered, the call returns normally and stores nothing.
     */
    @Override
    public void setIntValue(String name, int data) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, name, Conversions.intObject(data));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stored as an Integer because getIntValue accepts only Integer objects.
            Integer value = new Integer(data);
            assertFunc(m_openKey);
            // Only a registered open key accepts the write; otherwise the boxed value is
            // discarded.
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    rki.setRegistryKeyValue(name, value);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, name, Conversions.intObject(data));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, name, Conversions.intObject(data));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads a single String value from the open key, or null when the key is unregistered, the
     * name is unset, or the stored object is an Integer or an IDfList.
     */
    @Override
    public String getStringValue(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String retval = null;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    // A list written by setStringValues is not a String, so it is not returned
                    // here; getStringValues reads it instead.
                    if (value instanceof String) {
                        retval = (String) value;
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores data as the String value of name, replacing what was there. A null data is stored as
     * a null entry, after which isValueNamePresent reports the name as present while
     * getStringValue returns null.
     */
    @Override
    public void setStringValue(String name, String data) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, name, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    // The name itself is not validated here, unlike in setStringValues.
                    rki.setRegistryKeyValue(name, data);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, name, data);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, name, data);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Copies every entry of holder onto the open key as string values, one setStringValue call per
     * entry, so each entry is checked, traced and stored as a single call would be. Entries with
     * the same name overwrite each other, and the one written last stays.
     */
    @Override
    protected void setStringValues(RegistryEntriesHolder holder) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, holder);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The iterator is built from holder and walked once; holder is not changed by this
            // method.
            RegistryEntriesIterator iter = new RegistryEntriesIterator(holder);
            while (iter.hasMoreElements()) {
                // Each pass advances with next first and then reads key and value of that entry.
                iter.next();
                // A null or empty open key makes the first setStringValue throw, so nothing is
                // written then; a holder with no entries writes nothing and raises nothing even
                // with no key open.
                setStringValue(iter.key(), iter.value());
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, holder);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, holder);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the IDfList stored under name, or null. Any list matches, including one stored by
     * setIntValues or setStringValues, because only the IDfList type is checked and not the
     * element type.
     */
    @Override
    public IDfList getBinaryValue(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList retval = null;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    // The stored list itself is returned, so changes the caller makes to it alter
                    // the registry value.
                    if (value instanceof IDfList) {
                        retval = (IDfList) value;
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the given list object under name without checking its element type, so a caller's
     * later changes to data show up in reads.
     */
    @Override
    public void setBinaryValue(String name, IDfList data) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, name, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    // An unregistered open key drops the write without an error.
                    rki.setRegistryKeyValue(name, data);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, name, data);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, name, data);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates to getValues, so the result is whatever IDfList is stored under name, of any
     * element type, or null if none.
     */
    @Override
    public IDfList getIntValues(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No element-type check happens on the way out, only on the way in through
            // setIntValues.
            IDfList result = getValues(name);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the value of name with data after two checks: data must be non-null and report
     * element type 1. A failed check throws DfException before anything is stored.
     */
    @Override
    public void setIntValues(String name, IDfList data) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, name, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Checked first so that a null list never reaches getElementType.
            if (data == null) {
                throw new DfException();
            }
            // Element type 1 is the only one accepted here; setStringValues and setBinaryValues
            // compare against their own codes.
            if (data.getElementType() != 1) {
                throw new DfException();
            }
            // setValues then applies the open-key check and skips the write quietly for an
            // unregistered key.
            setValues(name, data);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, name, data);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, name, data);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads one element of the list stored under name through getInt. The index goes to the list
     * unchecked, so an out-of-range index is handled by IDfList. The -1 default applies when no
     * list is stored or the open key is unregistered.
     */
    @Override
    public int getIntValueAt(String name, int index) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, name, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int retval = -1;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    if (value instanceof IDfList) {
                        IDfList values = (IDfList) value;
                        // A single Integer stored by setIntValue is not an IDfList, so it is not
                        // reachable through this method.
                        retval = values.getInt(index);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, name, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, name, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Overwrites one element of the stored list in place through setInt. When no list is stored
     * under name, nothing happens and no list is created.
     */
    @Override
    public void setIntValueAt(String name, int index, int data) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // With three arguments the join point receives them as an Object array, the
                    // int ones boxed through Conversions.
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{name, Conversions.intObject(index), Conversions.intObject(data)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    if (value instanceof IDfList) {
                        IDfList values = (IDfList) value;
                        // The stored list is changed directly, so a list the caller passed to
                        // setIntValues earlier sees this change as well.
                        values.setInt(index, data);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{name, Conversions.intObject(index), Conversions.intObject(data)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{name, Conversions.intObject(index), Conversions.intObject(data)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The same lookup as getIntValues and getBinaryValues through getValues; nothing checks that
     * the stored list holds strings.
     */
    @Override
    public IDfList getStringValues(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList result = getValues(name);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the value of name with data after checking that name is non-empty, data is non-null
     * and data reports element type 2. Any failed check throws DfException with nothing stored.
     */
    @Override
    public void setStringValues(String name, IDfList data) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, name, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(name);
            if (data == null) {
                throw new DfException();
            }
            // Only element type 2 passes here; a list built for another setter is refused.
            if (data.getElementType() != 2) {
                throw new DfException();
            }
            setValues(name, data);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, name, data);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, name, data);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads one String element of the stored list through getString, with the index passed
     * unchecked. null comes back when no list is stored or the open key is unregistered.
     */
    @Override
    public String getStringValueAt(String name, int index) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, name, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String retval = null;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    if (value instanceof IDfList) {
                        IDfList values = (IDfList) value;
                        // A stored single String is not an IDfList, so getStringValue has to be
                        // used for it instead.
                        retval = values.getString(index);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, name, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, name, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Writes one String element of the stored list in place; with no list under name the call does
     * nothing and raises nothing.
     */
    @Override
    public void setStringValueAt(String name, int index, String data) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{name, Conversions.intObject(index), data});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    if (value instanceof IDfList) {
                        IDfList values = (IDfList) value;
                        // The change lands in the same list object that any earlier caller of
                        // setStringValues passed in.
                        values.setString(index, data);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{name, Conversions.intObject(index), data});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{name, Conversions.intObject(index), data});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored list through getValues, the same way getIntValues and getStringValues do.
     */
    @Override
    public IDfList getBinaryValues(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList result = getValues(name);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the value of name with data after the null check and an element-type check against
     * 4096, the same pattern setIntValues and setStringValues follow with their own codes.
     */
    @Override
    public void setBinaryValues(String name, IDfList data) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, name, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (data == null) {
                throw new DfException();
            }
            // Only element type 4096 passes; any other list throws DfException before setValues
            // runs.
            if (data.getElementType() != 4096) {
                throw new DfException();
            }
            setValues(name, data);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, name, data);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, name, data);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Fetches element index of the stored list through getList, so the element read is itself an
     * IDfList. null comes back when nothing is stored or the open key is unregistered.
     */
    @Override
    public IDfList getBinaryValueAt(String name, int index) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, name, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList retval = null;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    if (value instanceof IDfList) {
                        IDfList values = (IDfList) value;
                        // The index is not range-checked here; getList handles it.
                        retval = values.getList(index);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, name, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, name, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces element index of the stored list with data through setList; with no list under name
     * nothing changes.
     */
    @Override
    public void setBinaryValueAt(String name, int index, IDfList data) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{name, Conversions.intObject(index), data});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    if (value instanceof IDfList) {
                        IDfList values = (IDfList) value;
                        // The write goes into the stored list itself, so a later getBinaryValues
                        // returns the changed list.
                        values.setList(index, data);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{name, Conversions.intObject(index), data});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{name, Conversions.intObject(index), data});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Counts the elements of the list stored under name. A single value such as an Integer or a
     * String is not an IDfList and gives -1, the same as an unset name or an unregistered open
     * key; an empty list gives 0.
     */
    @Override
    public int getValuesSize(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int retval = -1;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    if (value instanceof IDfList) {
                        IDfList values = (IDfList) value;
                        // getCount is read from the stored list each call, so the count follows
                        // any change made through the returned list objects.
                        retval = values.getCount();
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Shrinks the list stored under name to size elements. A size equal to or above the current
     * count changes nothing, so this never lengthens a list. With 5 elements and size 2, indices
     * 4, 3 and 2 are removed, leaving 0 and 1; a size of 0 empties it.
     */
    @Override
    public void setValuesSize(String name, int size) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, name, Conversions.intObject(size));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    if (value instanceof IDfList) {
                        IDfList values = (IDfList) value;
                        // The guard keeps the loop from running when the list is already short
                        // enough.
                        if (values.getCount() > size) {
                            // remove from the end so the remaining indices stay valid
                            for (int i = values.getCount() - 1; i >= size; i--) {
                                values.remove(i);
                            }
                        }
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, name, Conversions.intObject(size));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this, name, Conversions.intObject(size));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports whether name is set on the open key, counting a name whose stored value is null;
     * gives false for an unregistered open key.
     */
    @Override
    public boolean isValueNamePresent(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean retval = false;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    // Presence is by name only, so it is true whatever type of value is stored.
                    retval = rki.containsKeyValue(name);
                }
            }
            boolean result = retval;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Shared precondition for key paths and names: null or an empty string raises DfException, and
     * anything else passes, including text made only of spaces.
     */
    @Override
    protected void assertFunc(String param) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, param);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // length is evaluated only after the null test, so a null param produces DfException
            // rather than NullPointerException.
            if (param == null || param.length() == 0) {
                throw new DfException();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, param);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, param);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Pushes the path components of subKey that are not yet registered onto subKeyStack
     * and returns the deepest registered parent key, or null if none exists.
     */
    protected String constructNewKeyStack(String subKey, Stack subKeyStack) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, subKey, subKeyStack);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String retval = null;
            // Splits at the last backslash, so the path is consumed from its deepest segment
            // upward. With only A registered, A\B\C pushes C and recurses on A\B, which pushes B
            // and returns A, leaving B on top of C.
            int index = subKey.lastIndexOf("\\");
            // A path without a separator is a single top-level segment: it is pushed and null is
            // returned, because the walk reached the top without meeting a registered ancestor.
            if (index == -1) {
                subKeyStack.push(subKey);
            } else {
                // Both parts exclude the separator itself; for A\B\C they are A\B and C.
                String parentKey = subKey.substring(0, index);
                String lastName = subKey.substring(index + 1, subKey.length());
                subKeyStack.push(lastName);
                // The walk stops at the first registered ancestor, so no segment at or above it is
                // pushed and openKey links new keys only below it.
                if (m_registryInfo.containsKey(parentKey)) {
                    retval = parentKey;
                } else {
                    // The recursion depth equals the number of missing ancestor levels, for
                    // example two calls in all for A\B\C when only A exists.
                    retval = constructNewKeyStack(parentKey, subKeyStack);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, subKey, subKeyStack);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, subKey, subKeyStack);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Shared lookup for the list getters: returns the stored object only if it is an IDfList, with
     * no element-type check, and null otherwise or when the open key is unregistered.
     */
    protected IDfList getValues(String name) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList retval = null;
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    Object value = rki.getRegistryKeyValue(name);
                    // The stored list is returned as is, so editing it edits the registry value.
                    if (value instanceof IDfList) {
                        retval = (IDfList) value;
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Shared store for the list setters. The type checks live in the callers, so a direct call
     * stores any list as given; writes are dropped when the open key is unregistered.
     */
    protected void setValues(String name, IDfList data) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, name, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            assertFunc(m_openKey);
            if (m_registryInfo.containsKey(m_openKey)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(m_openKey);
                if (rki != null) {
                    // Replaces whatever value, of any type, was stored under name.
                    rki.setRegistryKeyValue(name, data);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, name, data);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, name, data);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Deletes the record at key and every record below it, children before parents. It does not
     * edit the parent's child list; callers such as deleteSubKey do that. For A\B with child C and
     * grandchild D, records are removed in the order A\B\C\D, A\B\C, A\B.
     */
    protected void recursiveRemoveSubKeys(String key) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, key);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // An unregistered path ends the recursion with no effect, which also covers child
            // names whose records are already gone.
            if (m_registryInfo.containsKey(key)) {
                DfRegistryKeyInfo rki = (DfRegistryKeyInfo) m_registryInfo.get(key);
                // The list is only read here, and this key's own map entry is removed only after
                // the loop, so the loop is undisturbed.
                IDfList subKeyList = rki.getSubKeys();
                for (int i = 0; i < subKeyList.getCount(); i++) {
                    String subKey = subKeyList.getString(i);
                    // Child paths are rebuilt with one backslash, the same joining rule openKey
                    // uses.
                    recursiveRemoveSubKeys(key + "\\" + subKey);
                }
                // The record is dropped only after its children, so their names were still
                // readable during the loop.
                m_registryInfo.remove(key);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, key);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this, key);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns 0 without taking any lock of its own; the only exclusion is this instance's monitor,
     * held through synchronized for the duration of the call and released on return.
     */
    @Override
    public synchronized int acquireInterProcessLock() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(0), joinPoint);
            }
            // The value 0 is both reported to tracing and returned.
            return 0;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Mirrors acquireInterProcessLock: reports 0 and holds nothing after returning.
     */
    @Override
    public synchronized int releaseInterProcessLock() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(0), joinPoint);
            }
            return 0;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Discards the whole key map. After this, any method that consults m_registryInfo, such as
     * openKey or a value getter with a key open, throws NullPointerException instead of finding
     * keys, so it must come after all other use of the instance.
     */
    @Override
    protected void closeRootKey() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only the map is dropped; m_openKey and m_rootKey keep their values.
            m_registryInfo = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Creates one Factory for the outer class and one static descriptor for each traced
     * constructor or method. The order of the assignments does not matter, since each statement
     * sets a different field and all finish before the static initializer returns.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DfRemoteRegistry.java", DfRemoteRegistry.class);
        // Each descriptor is given the member's name, declaring class, parameter types and names,
        // declared exceptions and return type, matching the method that later passes it to
        // Factory.makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openRegistry", "com.seldevia.registry.DfRemoteRegistry", "", "", "",
                "void"), 59);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "closeRegistry", "com.seldevia.registry.DfRemoteRegistry", "", "", "",
                "void"), 63);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subKeys", "com.seldevia.registry.DfRemoteRegistry", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 349);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIntValue", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "int"), 381);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntValue", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:int", "name:data", "com.seldevia.fc.common.DfException", "void"), 426);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStringValue", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "java.lang.String"), 450);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStringValue", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:java.lang.String", "name:data", "com.seldevia.fc.common.DfException", "void"), 480);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "setStringValues", "com.seldevia.registry.DfRemoteRegistry",
                "com.seldevia.registry.RegistryEntriesHolder", "holder", "com.seldevia.fc.common.DfException",
                "void"), 494);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBinaryValue", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"),
                513);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBinaryValue", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:com.seldevia.fc.common.IDfList", "name:data",
                "com.seldevia.fc.common.DfException", "void"), 544);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIntValues", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"),
                565);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntValues", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:com.seldevia.fc.common.IDfList", "name:data",
                "com.seldevia.fc.common.DfException", "void"), 581);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createKey", "com.seldevia.registry.DfRemoteRegistry", "", "",
                "com.seldevia.fc.common.DfException", "void"), 70);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIntValueAt", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:int", "name:index", "com.seldevia.fc.common.DfException", "int"), 608);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntValueAt", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:int:int", "name:index:data", "com.seldevia.fc.common.DfException", "void"), 641);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStringValues", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"),
                667);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStringValues", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:com.seldevia.fc.common.IDfList", "name:data",
                "com.seldevia.fc.common.DfException", "void"), 680);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStringValueAt", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:int", "name:index", "com.seldevia.fc.common.DfException", "java.lang.String"), 710);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStringValueAt", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:int:java.lang.String", "name:index:data", "com.seldevia.fc.common.DfException",
                "void"), 744);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBinaryValues", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"),
                772);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBinaryValues", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:com.seldevia.fc.common.IDfList", "name:data",
                "com.seldevia.fc.common.DfException", "void"), 787);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBinaryValueAt", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:int", "name:index", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfList"), 813);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBinaryValueAt", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:int:com.seldevia.fc.common.IDfList", "name:index:data",
                "com.seldevia.fc.common.DfException", "void"), 848);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openKey", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String",
                "subKey", "com.seldevia.fc.common.DfException", "void"), 83);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValuesSize", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "int"), 874);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValuesSize", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:int", "name:size", "com.seldevia.fc.common.DfException", "void"), 907);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isValueNamePresent", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "boolean"), 933);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "assertFunc", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String",
                "param", "com.seldevia.fc.common.DfException", "void"), 957);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "constructNewKeyStack", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:java.util.Stack", "subKey:subKeyStack", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 968);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getValues", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String",
                "name", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 995);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "setValues", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String:com.seldevia.fc.common.IDfList", "name:data",
                "com.seldevia.fc.common.DfException", "void"), 1016);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "recursiveRemoveSubKeys", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "key", "com.seldevia.fc.common.DfException", "void"), 1031);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "acquireInterProcessLock", "com.seldevia.registry.DfRemoteRegistry", "",
                "", "", "int"), 1156);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "releaseInterProcessLock", "com.seldevia.registry.DfRemoteRegistry", "",
                "", "", "int"), 1163);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSubKey", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String",
                "subKey", "com.seldevia.fc.common.DfException", "boolean"), 170);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "closeRootKey", "com.seldevia.registry.DfRemoteRegistry", "", "",
                "com.seldevia.fc.common.DfException", "void"), 1169);
        // The only initialization-kind descriptor of the outer class, used by the DfRemoteRegistry
        // constructor; every other one is method-execution.
        ajc$tjp_41 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String",
                "rootKey", ""), 46);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteValue", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 205);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteSubKey", "com.seldevia.registry.DfRemoteRegistry",
                "java.lang.String", "subKey", "com.seldevia.fc.common.DfException", "void"), 234);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteSubKeys", "com.seldevia.registry.DfRemoteRegistry", "", "",
                "com.seldevia.fc.common.DfException", "void"), 267);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "closeKey", "com.seldevia.registry.DfRemoteRegistry", "", "",
                "com.seldevia.fc.common.DfException", "void"), 305);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "values", "com.seldevia.registry.DfRemoteRegistry", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 317);
    }

}
