/*
 * Wraps a SAX Locator or a SAXParseException as a location object that also serves as the
 * transformation API's SourceLocator, so one value can describe where something happened in a
 * source document. Positions live in one of two stores. One is the inherited LocatorImpl fields,
 * filled by the superclass setters; the other is the local copies, filled by setLocator. The
 * package-private flag isLocalLocator picks which store all four getters read. Every constructor
 * and method runs its work inside the same tracing pattern: before advice, then after-returning or
 * after-throwing advice, each guarded, with any throwable rethrown unchanged.
 */
package com.seldevia.xml.xalan.utils;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Serializable;

import javax.xml.transform.SourceLocator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.LocatorImpl;

/**
 * Static fields are not serialized, so only the instance fields (the inherited position data, the
 * local copies and the flag) travel with a serialized instance; the join point descriptors are
 * rebuilt when the class loads.
 */
public class SAXSourceLocator extends LocatorImpl
        implements SourceLocator, Serializable {
    /**
     * Local copies taken from a live Locator by setLocator; they are read only while
     * isLocalLocator is true, otherwise the superclass fields answer.
     */
    private String localPublicId;
    private String localSystemId;
    private int    localLineNumber;
    private int    localColumnNumber;
    /**
     * Package-private switch between the two stores; it defaults to false, so a new instance
     * reports the LocatorImpl values until something sets it.
     */
    boolean isLocalLocator;

    /**
     * Snapshots the four position values of the given locator into the local fields and switches
     * the getters to them. Passing null switches the getters back to the superclass fields without
     * clearing the old local values. The values are copied once, so later movement of the live
     * locator is not seen until setLocator runs again.
     */
    void setLocator(Locator locator) {
        // Built lazily by whichever advice site first needs it, then reused so before and after
        // advice receive the same join point object.
        JoinPoint point = null;
        try {
            // The guard is evaluated again at each advice site rather than once per call; when it
            // is false, no join point is built and no advice runs.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setLocatorPoint, this, this, locator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (null == locator)
                isLocalLocator = false;
            else {
                localColumnNumber = locator.getColumnNumber();
                localLineNumber = locator.getLineNumber();
                localPublicId = locator.getPublicId();
                localSystemId = locator.getSystemId();
                // Set after all four copies, so if a locator getter throws, the flag keeps its
                // previous value even though some local fields may already have changed.
                isLocalLocator = true;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setLocatorPoint, this, this, locator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }

            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setLocatorPoint, this, this, locator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Leaves both stores at their defaults (null ids, zero numbers) with isLocalLocator false, so
     * the getters report the LocatorImpl values until setters or setLocator fill them.
     */
    public SAXSourceLocator()
    {
        super();
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(defaultConstructorPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(defaultConstructorPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(defaultConstructorPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * Fills both stores with the same values: the superclass setters fill the inherited fields,
     * then setLocator fills the local copies and turns isLocalLocator on. The locator must be
     * non-null, because the first getter call dereferences it before setLocator's null branch is
     * reached.
     */
    public SAXSourceLocator(Locator locator)
    {
        super();
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(locatorConstructorPoint, this, this, locator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setColumnNumber(locator.getColumnNumber());
            setLineNumber(locator.getLineNumber());
            setPublicId(locator.getPublicId());
            setSystemId(locator.getSystemId());
            // Because this runs last, a later superclass setter call such as setLineNumber is
            // hidden from getLineNumber until setLocator(null) clears the flag.
            setLocator(locator);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(locatorConstructorPoint, this, this, locator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(locatorConstructorPoint, this, this, locator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * Takes the position from a parse error, which carries public and system ids and line and
     * column numbers. Only the superclass fields are set, and the getters read them. A null
     * exception fails at its first getter call.
     */
    public SAXSourceLocator(SAXParseException spe)
    {
        super();
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(parseExceptionConstructorPoint, this, this, spe);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setLineNumber(spe.getLineNumber());
            setColumnNumber(spe.getColumnNumber());
            setPublicId(spe.getPublicId());
            setSystemId(spe.getSystemId());
            // Same value as the field default; it makes the superclass fields answer every getter
            // even though no local copy exists.
            isLocalLocator = false;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(parseExceptionConstructorPoint, this, this, spe);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(parseExceptionConstructorPoint, this, this, spe);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * One method serves both Locator and SourceLocator. The answer comes from the store chosen by
     * isLocalLocator, and the result is also handed to after-returning advice when tracing is on.
     */
    public String getPublicId() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getPublicIdPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // After new SAXSourceLocator(locator) the flag is true, so localPublicId is returned;
            // after setLocator(null) the inherited value set by the constructor is returned
            // instead.
            String result = !isLocalLocator ? super.getPublicId() : localPublicId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getPublicIdPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getPublicIdPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * Same store selection as getPublicId, applied to the system id.
     */
    public String getSystemId() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getSystemIdPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = !isLocalLocator ? super.getSystemId() : localSystemId;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getSystemIdPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getSystemIdPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * Same store selection as getPublicId, applied to the line number.
     */
    public int getLineNumber() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getLineNumberPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = !isLocalLocator ? super.getLineNumber() : localLineNumber;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only when tracing is on, because the advice takes an Object; the caller
                // still receives the primitive result.
                Object boxed = Conversions.intObject(result);
                if (point == null)
                    point = Factory.makeJP(getLineNumberPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getLineNumberPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


    /**
     * Same store selection as getLineNumber, applied to the column number, including the boxing
     * for advice.
     */
    public int getColumnNumber() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getColumnNumberPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = !isLocalLocator ? super.getColumnNumber() : localColumnNumber;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(result);
                if (point == null)
                    point = Factory.makeJP(getColumnNumberPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getColumnNumberPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Pins the serialization version instead of letting the runtime compute one from the class
     * shape, so changes to the class body do not by themselves change it.
     */
    static final long serialVersionUID = 7248373047587216957L;

    // Static join point descriptors used by the tracing aspect
    static {
        // Builds every descriptor once, when the class loads. The fields are declared below, which
        // Java allows for plain assignments in a static initializer. Those declarations have no
        // initializers, so the values set here are kept.
        Factory factory = new Factory("SAXSourceLocator.java", SAXSourceLocator.class);
        // Method descriptors use the method-execution kind and list the name, declaring type,
        // parameter types and names, and return type. Each one must match the method whose tracing
        // uses it.
        setLocatorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setLocator", "com.seldevia.xml.xalan.utils.SAXSourceLocator", "org.xml.sax.Locator", "locator", "", "void"), 86);
        getPublicIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPublicId", "com.seldevia.xml.xalan.utils.SAXSourceLocator", "", "", "", "java.lang.String"), 152);
        getSystemIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSystemId", "com.seldevia.xml.xalan.utils.SAXSourceLocator", "", "", "", "java.lang.String"), 171);
        getLineNumberPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLineNumber", "com.seldevia.xml.xalan.utils.SAXSourceLocator", "", "", "", "int"), 191);
        getColumnNumberPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumnNumber", "com.seldevia.xml.xalan.utils.SAXSourceLocator", "", "", "", "int"), 211);
        // Constructor descriptors use the initialization kind and are told apart only by their
        // parameter lists: none, a Locator, or a SAXParseException.
        defaultConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xalan.utils.SAXSourceLocator", "", "", ""), 107);
        locatorConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xalan.utils.SAXSourceLocator", "org.xml.sax.Locator", "locator", ""), 117);
        parseExceptionConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xalan.utils.SAXSourceLocator", "org.xml.sax.SAXParseException", "spe", ""), 132);
    }

    /**
     * Shared by all instances; Factory.makeJP pairs a descriptor with this and the call's
     * arguments to form each call's join point.
     */
    private static JoinPoint.StaticPart setLocatorPoint;

    private static JoinPoint.StaticPart getPublicIdPoint;

    private static JoinPoint.StaticPart getSystemIdPoint;

    private static JoinPoint.StaticPart getLineNumberPoint;

    private static JoinPoint.StaticPart getColumnNumberPoint;

    private static JoinPoint.StaticPart defaultConstructorPoint;

    private static JoinPoint.StaticPart locatorConstructorPoint;

    private static JoinPoint.StaticPart parseExceptionConstructorPoint;
}
