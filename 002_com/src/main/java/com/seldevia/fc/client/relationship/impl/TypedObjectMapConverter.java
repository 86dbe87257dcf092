/*
 * Converts between a typed object's attributes and a plain Map keyed by attribute name. copyToMap
 * reads every attribute through convertAttr, which sends repeating attributes to
 * convertRepeatingAttr (a List per attribute) and single-valued ones to convertNonRepeatingAttr
 * (one boxed value). copyFromMap goes the other way: it picks copyRepeatingAttribute for
 * Collection or Object[] values and copyNonRepeatingAttribute for anything else, and names the
 * target lacks are skipped. Every method and the constructor is wrapped in the same TracingAspect
 * before, after-returning and after-throwing calls, built from static join-point parts that
 * initJoinPoints fills once when the class loads.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.internal.ITypedObjectMapConverter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state, so one instance can serve any number of conversions. The only shared
 * data is the static tracing metadata and the assertion flag, both written once in the static
 * initializer.
 */
public final class TypedObjectMapConverter implements ITypedObjectMapConverter {
    /**
     * Set once in the static block. Every null and non-null check in the methods below is skipped
     * when this is true.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Each of these static parts describes one traced method or the constructor and is shared by
     * all instances. They are assigned only in initJoinPoints and passed to Factory.makeJP to
     * build the per-call JoinPoint.
     */
    private static JoinPoint.StaticPart copyToMapJoinPoint;
    private static JoinPoint.StaticPart copyFromMapJoinPoint;
    private static JoinPoint.StaticPart convertAttrJoinPoint;
    private static JoinPoint.StaticPart convertRepeatingAttrJoinPoint;
    private static JoinPoint.StaticPart convertNonRepeatingAttrJoinPoint;
    private static JoinPoint.StaticPart copyNonRepeatingAttributeJoinPoint;
    private static JoinPoint.StaticPart copyRepeatingCollectionJoinPoint;
    private static JoinPoint.StaticPart copyRepeatingArrayJoinPoint;
    private static JoinPoint.StaticPart removeRepeatingAttributeJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        // Must come first in class initialization, because every traced call passes one of the
        // static parts to Factory.makeJP, and those parts are null until initJoinPoints assigns
        // them.
        initJoinPoints();
        // The null checks below run only when assertions are enabled for this class. Otherwise a
        // null argument fails later, for example as a NullPointerException from typedObject.getAttrCount
        // in copyToMap.
        $assertionsDisabled = !TypedObjectMapConverter.class.desiredAssertionStatus();
    }

    /**
     * Does no work of its own beyond the tracing calls, so construction cannot fail unless the
     * tracing aspect throws.
     */
    public TypedObjectMapConverter() {
        // Built lazily, at most once per call: the first enabled tracing branch creates it, and
        // later branches reuse it. When tracing is off, no JoinPoint object is ever allocated.
        JoinPoint point = null;
        try {
            // Each tracing branch re-tests this condition on its own, so tracing that is switched
            // on or off during a call affects only the branches not yet reached.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            // Rethrowing a Throwable is allowed here because th is effectively final and the try
            // block can throw only DfException or unchecked types, so the method's throws clause
            // still holds.
            throw th;
        }
    }

    /**
     * Builds a fresh map with one entry per attribute of the object. Repeating attributes become
     * Lists and single-valued ones become boxed values or framework objects. Tracing records the
     * finished map as the return value, and any DfException from reading the object passes through
     * to the caller after after-throwing tracing.
     */
    @Override
    public Map<String, Object> copyToMap(IDfTypedObject typedObject) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyToMapJoinPoint, this, this, typedObject);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsDisabled && typedObject == null) {
                throw new AssertionError();
            }
            // A HashMap keeps no attribute order. If two attributes reported the same name, the
            // later index would overwrite the earlier entry.
            Map<String, Object> valueMap = new HashMap<>();
            // Calls getAttrCount on each pass and reads attributes by position from 0 up to the
            // count. An object with no attributes yields an empty map.
            for (int i = 0; i < typedObject.getAttrCount(); i++) {
                IDfAttr attr = typedObject.getAttr(i);
                // For example, a single-valued int attribute "count" holding 3 and a repeating
                // string attribute "keywords" holding "a" and "b" give the entries count=3 and
                // keywords=[a, b].
                Object attrValue = convertAttr(typedObject, attr.getName(), attr.getDataType(), attr.isRepeating());
                // convertRepeatingAttr and convertNonRepeatingAttr return null for a data type
                // code outside 0 to 5. With assertions enabled that stops the copy here; otherwise
                // the null is stored under the attribute name.
                if (!$assertionsDisabled && attrValue == null) {
                    throw new AssertionError();
                }
                valueMap.put(attr.getName(), attrValue);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyToMapJoinPoint, this, this, typedObject);
                }
                // Tracing receives the same map instance that is returned, so anything the aspect
                // does to it is visible to the caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueMap, point);
            }
            return valueMap;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyToMapJoinPoint, this, this, typedObject);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Writes each map entry into the target object, choosing the repeating or single-valued path
     * from the Java type of the value and not from the target attribute's definition. The target's
     * existing values are not cleared first, so repeating values are appended after whatever is
     * already there.
     */
    @Override
    public void copyFromMap(IDfTypedObject to, Map<String, Object> from) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyFromMapJoinPoint, this, this, to, from);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsDisabled && from == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && to == null) {
                throw new AssertionError();
            }
            // Entries are handled in the map's own iteration order. For example, {"keywords":
            // ["a","b"], "title": "x"} sends the List to the Collection overload and the String to
            // copyNonRepeatingAttribute.
            for (Map.Entry<String, Object> e : from.entrySet()) {
                if (e.getValue() instanceof Collection) {
                    copyRepeatingAttribute(to, e.getKey(), (Collection) e.getValue());
                } else if (e.getValue() instanceof Object[]) {
                    copyRepeatingAttribute(to, e.getKey(), (Object[]) e.getValue());
                } else {
                    // A null map value also lands here, because instanceof is false for null, and
                    // it then meets the value check in copyNonRepeatingAttribute.
                    copyNonRepeatingAttribute(to, e.getKey(), e.getValue());
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyFromMapJoinPoint, this, this, to, from);
                }
                // A void method has no result, so tracing is given null as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyFromMapJoinPoint, this, this, to, from);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Reads one attribute by name and returns either a List of its values or a single value,
     * depending on isRepeating. The caller supplies the data type code from the attribute's own
     * definition, and the chosen helper uses it to pick the typed getter.
     */
    private Object convertAttr(IDfTypedObject typedObject, String attrName, int attrDataType, boolean isRepeating) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(convertAttrJoinPoint, this, this, new Object[]{typedObject, attrName, Conversions.intObject(attrDataType), Conversions.booleanObject(isRepeating)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsDisabled && typedObject == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && attrName == null) {
                throw new AssertionError();
            }
            Object converted;
            if (isRepeating) {
                converted = convertRepeatingAttr(typedObject, attrName, attrDataType);
            } else {
                converted = convertNonRepeatingAttr(typedObject, attrName, attrDataType);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(convertAttrJoinPoint, this, this, new Object[]{typedObject, attrName, Conversions.intObject(attrDataType), Conversions.booleanObject(isRepeating)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(converted, point);
            }
            return converted;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(convertAttrJoinPoint, this, this, new Object[]{typedObject, attrName, Conversions.intObject(attrDataType), Conversions.booleanObject(isRepeating)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Returns a new List filled by reading each index from 0 up to the attribute's value count
     * with the getter that matches the type code. For example, a repeating double attribute with
     * values 1.5 and 2.0 becomes a List<Double> [1.5, 2.0], and an attribute with no values
     * becomes an empty List.
     */
    Object convertRepeatingAttr(IDfTypedObject typedObject, String attrName, int attrDataType) throws DfException {
        Object attr;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(convertRepeatingAttrJoinPoint, this, this, new Object[]{typedObject, attrName, Conversions.intObject(attrDataType)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsDisabled && typedObject == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && attrName == null) {
                throw new AssertionError();
            }
            // The type codes map to getters in the same order in every switch of this class: 0
            // boolean, 1 int, 2 string, 3 id, 4 time, 5 double. The copy and remove methods use
            // the same codes with the matching setters, append methods and find methods.
            switch (attrDataType) {
                case 0:
                    List<Boolean> bools = new ArrayList<>();
                    // getValueCount is called again on each pass, so the loop bound is re-read for
                    // every element.
                    for (int i = 0; i < typedObject.getValueCount(attrName); i++) {
                        bools.add(Boolean.valueOf(typedObject.getRepeatingBoolean(attrName, i)));
                    }
                    attr = bools;
                    break;
                case 1:
                    List<Integer> ints = new ArrayList<>();
                    for (int i = 0; i < typedObject.getValueCount(attrName); i++) {
                        ints.add(Integer.valueOf(typedObject.getRepeatingInt(attrName, i)));
                    }
                    attr = ints;
                    break;
                case 2:
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < typedObject.getValueCount(attrName); i++) {
                        strings.add(typedObject.getRepeatingString(attrName, i));
                    }
                    attr = strings;
                    break;
                case 3:
                    List<IDfId> ids = new ArrayList<>();
                    for (int i = 0; i < typedObject.getValueCount(attrName); i++) {
                        ids.add(typedObject.getRepeatingId(attrName, i));
                    }
                    attr = ids;
                    break;
                case 4:
                    List<IDfTime> times = new ArrayList<>();
                    for (int i = 0; i < typedObject.getValueCount(attrName); i++) {
                        times.add(typedObject.getRepeatingTime(attrName, i));
                    }
                    attr = times;
                    break;
                case 5:
                    List<Double> doubles = new ArrayList<>();
                    for (int i = 0; i < typedObject.getValueCount(attrName); i++) {
                        doubles.add(Double.valueOf(typedObject.getRepeatingDouble(attrName, i)));
                    }
                    attr = doubles;
                    break;
                // An unknown type code produces null instead of an exception, which copyToMap's
                // assertion then rejects when assertions are enabled.
                default:
                    attr = null;
                    break;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(convertRepeatingAttrJoinPoint, this, this, new Object[]{typedObject, attrName, Conversions.intObject(attrDataType)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attr, point);
            }
            return attr;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(convertRepeatingAttrJoinPoint, this, this, new Object[]{typedObject, attrName, Conversions.intObject(attrDataType)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Same type code dispatch as convertRepeatingAttr, but it reads a single value by name.
     * Primitive results are boxed, so the Map values are Boolean, Integer or Double objects that
     * copyNonRepeatingAttribute can later cast back.
     */
    Object convertNonRepeatingAttr(IDfTypedObject typedObject, String attrName, int attrDataType) throws DfException {
        Object attr;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(convertNonRepeatingAttrJoinPoint, this, this, new Object[]{typedObject, attrName, Conversions.intObject(attrDataType)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsDisabled && typedObject == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && attrName == null) {
                throw new AssertionError();
            }
            switch (attrDataType) {
                case 0:
                    attr = typedObject.getBoolean(attrName);
                    break;
                case 1:
                    // Boxing is explicit here, while the boolean case relies on autoboxing of
                    // getBoolean's result. Either way the caller receives an object, never a
                    // primitive.
                    attr = Integer.valueOf(typedObject.getInt(attrName));
                    break;
                case 2:
                    attr = typedObject.getString(attrName);
                    break;
                case 3:
                    attr = typedObject.getId(attrName);
                    break;
                case 4:
                    attr = typedObject.getTime(attrName);
                    break;
                case 5:
                    attr = Double.valueOf(typedObject.getDouble(attrName));
                    break;
                // An unrecognised type code gives null, with the same effect in copyToMap as in
                // the repeating case.
                default:
                    attr = null;
                    break;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(convertNonRepeatingAttrJoinPoint, this, this, new Object[]{typedObject, attrName, Conversions.intObject(attrDataType)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attr, point);
            }
            return attr;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(convertNonRepeatingAttrJoinPoint, this, this, new Object[]{typedObject, attrName, Conversions.intObject(attrDataType)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Sets one single-valued attribute on the target by name. An IDfValue is set as-is, and any
     * other value is cast to the Java type matching the target attribute's data type code. Names
     * not found on the target are ignored without error.
     */
    void copyNonRepeatingAttribute(IDfTypedObject to, String name, Object value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyNonRepeatingAttributeJoinPoint, this, this, new Object[]{to, name, value});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsDisabled && name == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && value == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && to == null) {
                throw new AssertionError();
            }
            // Attributes the target object doesn't have are skipped
            int index = to.findAttrIndex(name);
            if (index >= 0) {
                // An IDfValue goes straight to setValue without consulting the attribute's data
                // type, so the typed casts below apply only to plain Java values.
                if (value instanceof IDfValue) {
                    to.setValue(name, (IDfValue) value);
                } else {
                    IDfAttr attr = to.getAttr(index);
                    // The cast follows the target's type code, not the value's class. For example,
                    // a String given for an attribute with code 1 fails the Integer cast with
                    // ClassCastException, which the catch block traces and rethrows.
                    switch (attr.getDataType()) {
                        case 0:
                            to.setBoolean(name, (Boolean) value);
                            break;
                        case 1:
                            to.setInt(name, (Integer) value);
                            break;
                        case 2:
                            to.setString(name, (String) value);
                            break;
                        case 3:
                            to.setId(name, (IDfId) value);
                            break;
                        case 4:
                            to.setTime(name, (IDfTime) value);
                            break;
                        case 5:
                            to.setDouble(name, (Double) value);
                            break;
                        // For a type code outside 0 to 5, a plain value is dropped without setting
                        // anything.
                        default:
                            break;
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyNonRepeatingAttributeJoinPoint, this, this, new Object[]{to, name, value});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyNonRepeatingAttributeJoinPoint, this, this, new Object[]{to, name, value});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Appends each element of the collection to a repeating attribute on the target, in the
     * collection's iteration order. An empty collection or a name the target lacks leaves the
     * target unchanged.
     */
    void copyRepeatingAttribute(IDfTypedObject to, String name, Collection<Object> values) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyRepeatingCollectionJoinPoint, this, this, new Object[]{to, name, values});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsDisabled && name == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && values == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && to == null) {
                throw new AssertionError();
            }
            // Looks the name up once; the index is reused for every element to read the
            // attribute's type.
            int index = to.findAttrIndex(name);
            if (index >= 0) {
                // Each element is handled on its own, so one collection may mix IDfValue objects
                // with plain values. For example, ["a","b"] on a type code 2 attribute makes two
                // appendString calls.
                for (Object value : values) {
                    if (value instanceof IDfValue) {
                        to.appendValue(name, (IDfValue) value);
                        continue;
                    }
                    // The attribute definition is read again for each non-IDfValue element. A
                    // value whose class doesn't match the type code fails its cast with
                    // ClassCastException, after the earlier elements have already been appended.
                    IDfAttr attr = to.getAttr(index);
                    switch (attr.getDataType()) {
                        case 0:
                            to.appendBoolean(name, (Boolean) value);
                            break;
                        case 1:
                            to.appendInt(name, (Integer) value);
                            break;
                        case 2:
                            to.appendString(name, (String) value);
                            break;
                        case 3:
                            to.appendId(name, (IDfId) value);
                            break;
                        case 4:
                            to.appendTime(name, (IDfTime) value);
                            break;
                        case 5:
                            to.appendDouble(name, (Double) value);
                            break;
                        default:
                            break;
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyRepeatingCollectionJoinPoint, this, this, new Object[]{to, name, values});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyRepeatingCollectionJoinPoint, this, this, new Object[]{to, name, values});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Array counterpart of the Collection overload, with the same rules: elements are appended in
     * array order, IDfValue elements go to appendValue, and other elements are cast by the
     * target's type code. An empty array or an unknown name changes nothing.
     */
    void copyRepeatingAttribute(IDfTypedObject to, String name, Object[] values) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyRepeatingArrayJoinPoint, this, this, new Object[]{to, name, values});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsDisabled && name == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && values == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && to == null) {
                throw new AssertionError();
            }
            int index = to.findAttrIndex(name);
            if (index >= 0) {
                // For example, new Object[]{1, 2} for an attribute with code 1 makes two appendInt
                // calls, one per element, in index order.
                for (Object value : values) {
                    if (value instanceof IDfValue) {
                        to.appendValue(name, (IDfValue) value);
                    } else {
                        IDfAttr attr = to.getAttr(index);
                        switch (attr.getDataType()) {
                            case 0:
                                to.appendBoolean(name, (Boolean) value);
                                break;
                            case 1:
                                to.appendInt(name, (Integer) value);
                                break;
                            case 2:
                                to.appendString(name, (String) value);
                                break;
                            case 3:
                                to.appendId(name, (IDfId) value);
                                break;
                            case 4:
                                to.appendTime(name, (IDfTime) value);
                                break;
                            case 5:
                                to.appendDouble(name, (Double) value);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyRepeatingArrayJoinPoint, this, this, new Object[]{to, name, values});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(copyRepeatingArrayJoinPoint, this, this, new Object[]{to, name, values});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Removes values from a repeating attribute on the target. For each supplied value it asks the
     * target for the index of a matching entry with the typed find method and removes that entry
     * when the index is non-negative. A name the target lacks makes the call do nothing.
     */
    void removeRepeatingAttribute(IDfTypedObject to, String name, Object[] values) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeRepeatingAttributeJoinPoint, this, this, new Object[]{to, name, values});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsDisabled && name == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && values == null) {
                throw new AssertionError();
            }
            if (!$assertionsDisabled && to == null) {
                throw new AssertionError();
            }
            // Starts below zero so that no removal happens until a find call has reported a match.
            int repAttrIndex = -1;
            int index = to.findAttrIndex(name);
            if (index >= 0) {
                // Read once before the loop, since every supplied value is matched against the
                // same attribute type.
                IDfAttr attr = to.getAttr(index);
                // Each supplied value removes at most one entry per pass. For example, removing
                // {"x","x"} from ["x","y","x"] runs two find-and-remove rounds, and if each find
                // returns an index of a remaining "x", the result is ["y"].
                for (Object value : values) {
                    switch (attr.getDataType()) {
                        case 0:
                            repAttrIndex = to.findBoolean(name, (Boolean) value);
                            break;
                        case 1:
                            repAttrIndex = to.findInt(name, (Integer) value);
                            break;
                        case 2:
                            repAttrIndex = to.findString(name, (String) value);
                            break;
                        case 3:
                            repAttrIndex = to.findId(name, (IDfId) value);
                            break;
                        case 4:
                            repAttrIndex = to.findTime(name, (IDfTime) value);
                            break;
                        case 5:
                            repAttrIndex = to.findDouble(name, (Double) value);
                            break;
                        default:
                            break;
                    }
                    // A negative index from the find call means no match, so that value is
                    // skipped.
                    if (repAttrIndex >= 0) {
                        to.remove(name, repAttrIndex);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeRepeatingAttributeJoinPoint, this, this, new Object[]{to, name, values});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeRepeatingAttributeJoinPoint, this, this, new Object[]{to, name, values});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Creates every static part used for tracing, one per traced method plus one for the
     * constructor. It is called only from the static initializer, so it runs once per class load
     * before any instance exists.
     */
    private static void initJoinPoints() {
        // The factory is tied to this class and a source file name, which it attaches to each
        // static part it makes.
        Factory factory = new Factory("TypedObjectMapConverter.java", TypedObjectMapConverter.class);
        // Each signature gives the modifiers string, method name, declaring type, colon-separated
        // parameter types and names, thrown type, and return type. The trailing int is stored with
        // the part as given.
        copyToMapJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyToMap", "com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter", "com.seldevia.fc.client.IDfTypedObject", "obj", "com.seldevia.fc.common.DfException", "java.util.Map"), 20);
        copyFromMapJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyFromMap", "com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter", "com.seldevia.fc.client.IDfTypedObject:java.util.Map", "to:from", "com.seldevia.fc.common.DfException", "void"), 38);
        convertAttrJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "convertAttr", "com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:boolean", "obj:name:type:repeating", "com.seldevia.fc.common.DfException", "java.lang.Object"), 54);
        convertRepeatingAttrJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "convertRepeatingAttr", "com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "obj:name:type", "com.seldevia.fc.common.DfException", "java.lang.Object"), 65);
        convertNonRepeatingAttrJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "convertNonRepeatingAttr", "com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "obj:name:type", "com.seldevia.fc.common.DfException", "java.lang.Object"), 107);
        copyNonRepeatingAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "copyNonRepeatingAttribute", "com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:java.lang.Object", "to:name:value", "com.seldevia.fc.common.DfException", "void"), 131);
        // The two copyRepeatingAttribute overloads get separate parts that differ only in the
        // parameter type, Collection or Object[], so traces can tell which overload ran.
        copyRepeatingCollectionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "copyRepeatingAttribute", "com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:java.util.Collection", "to:name:values", "com.seldevia.fc.common.DfException", "void"), 172);
        copyRepeatingArrayJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "copyRepeatingAttribute", "com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:[Ljava.lang.Object;", "to:name:values", "com.seldevia.fc.common.DfException", "void"), 214);
        removeRepeatingAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "removeRepeatingAttribute", "com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:[Ljava.lang.Object;", "to:name:values", "com.seldevia.fc.common.DfException", "void"), 257);
        // The constructor gets its part as an "initialization" join point with empty parameter
        // lists, matching the no-argument constructor above.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.TypedObjectMapConverter", "", "", ""), 16);
    }
}
