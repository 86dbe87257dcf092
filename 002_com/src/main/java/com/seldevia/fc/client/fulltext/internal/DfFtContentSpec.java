/*
 * Immutable value object describing one piece of content: an object id, a page number, a format, a
 * page modifier and a map of custom metadata. The constructor stores its arguments once into final
 * fields, and each getter only returns a field, so the map is the only shared mutable state. Every
 * public member except toString is wrapped in calls to TracingAspect: one before the body, one
 * after a normal return with the result, and one after a throw with the throwable. The static
 * block builds the join points those calls need when the class loads.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfFtContentSpec implements IDfFtContentSpec {
    /**
     * Set once by the constructor and returned unchanged by getSysObjectId; null is not rejected
     * and is kept as given.
     */
    protected final IDfId m_sysObjectId;

    /**
     * No range check is made; any int, including zero or a negative value, is stored as given.
     */
    protected final int m_page;

    protected final String m_format;

    protected final String m_pageModifier;

    /**
     * Never null after construction, because a null argument is replaced by an empty HashMap; a
     * non-null argument is stored by reference, so later changes the caller makes to it are
     * visible through getCustomMetaDataMap.
     */
    protected final Map m_customMetaDataMap;

    /**
     * Static join points, one per traced getter and one for the constructor, all filled by
     * ajc$preClinit before any instance exists.
     */
    private static JoinPoint.StaticPart sysObjectIdPoint;

    private static JoinPoint.StaticPart pagePoint;

    private static JoinPoint.StaticPart formatPoint;

    private static JoinPoint.StaticPart pageModifierPoint;

    private static JoinPoint.StaticPart customMetaDataMapPoint;

    private static JoinPoint.StaticPart constructorPoint;

    static {
        // Runs when the class loads, so every join point field is set before a constructor or
        // getter can pass it to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Order matters: the before call sees the raw arguments, then the fields are assigned, then
     * after-returning runs; if anything in between throws, after-throwing runs instead and the
     * throwable is rethrown unchanged.
     */
    public DfFtContentSpec(IDfId sysObjectId, int page, String format, String pageModifier, Map customMetaDataMap) {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The argument array is Object[], so page is boxed first; for page 3 the array
                    // holds Integer 3 at index 1 beside the four reference arguments.
                    point = Factory.makeJP(constructorPoint, this, this, new Object[]{sysObjectId,
                            Conversions.intObject(page), format, pageModifier, customMetaDataMap});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_sysObjectId = sysObjectId;
            this.m_page = page;
            this.m_format = format;
            this.m_pageModifier = pageModifier;
            // For example, passing null yields a new empty HashMap, while passing a map with one
            // entry stores that very map.
            this.m_customMetaDataMap = customMetaDataMap == null ? new HashMap() : customMetaDataMap;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point is still null here if the first guard was false, so the join point is
                // built now only when this guard is true.
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this, new Object[]{sysObjectId,
                            Conversions.intObject(page), format, pageModifier, customMetaDataMap});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorPoint, this, this, new Object[]{sysObjectId,
                            Conversions.intObject(page), format, pageModifier, customMetaDataMap});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // Rethrown as is, without wrapping, so callers see the same exception type the body
            // produced.
            throw e;
        }
    }

    /**
     * Declares DfException although the body only reads a final field; the only throwable that can
     * reach the catch comes from the tracing calls.
     */
    @Override
    public IDfId getSysObjectId() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(sysObjectIdPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfId result = this.m_sysObjectId;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(sysObjectIdPoint, this, this);
                }
                // The returned id itself goes to after-returning, so the trace records the exact
                // value the caller receives.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(sysObjectIdPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public int getPage() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(pagePoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Reading into a local first lets the same value go both to the tracing call and to
            // the return.
            int result = this.m_page;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // after-returning takes an Object, so the int result is boxed only inside the
                // guard and costs nothing when tracing is off.
                Object boxed = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(pagePoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(pagePoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public String getFormat() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(formatPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.m_format;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(formatPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(formatPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public String getPageModifier() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(pageModifierPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.m_pageModifier;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(pageModifierPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(pageModifierPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Unlike the other getters it declares no checked exception; it returns the stored map itself,
     * never a copy and never null.
     */
    @Override
    public Map getCustomMetaDataMap() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(customMetaDataMapPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            Map result = this.m_customMetaDataMap;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(customMetaDataMapPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(customMetaDataMapPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public String toString() {
        // Not traced; builds the text by concatenating the fields, so a null format prints as null
        // and the map prints through its own toString.
        return "DfFtContentSpec{m_format='" + this.m_format + '\'' + ", m_sysObjectId=" + this.m_sysObjectId + ", m_page=" + this.m_page + ", m_pageModifier='" + this.m_pageModifier + '\'' + ", m_customMetaDataMap=" + this.m_customMetaDataMap + '}';
    }

    // Builds the static join points used for tracing the constructor and getters.
    private static void ajc$preClinit() {
        // Each join point records a kind and a signature with declaring type, parameter types and
        // names, declared exception and return type, plus the number given as its last argument.
        Factory factory = new Factory("DfFtContentSpec.java", DfFtContentSpec.class);
        sysObjectIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSysObjectId", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 28);
        pagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPage", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "", "", "com.seldevia.fc.common.DfException", "int"), 33);
        formatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormat", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 38);
        pageModifierPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageModifier", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 43);
        customMetaDataMapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomMetaDataMap", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "", "", "", "java.util.Map"), 48);
        constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:java.util.Map", "sysObjectId:page:format:pageModifier:customMetaDataMap", ""), 19);
    }
}
