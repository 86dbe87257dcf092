/*
 * Builds a URL query string of name=value pairs joined by '&' in one StringBuffer, which toString
 * returns. Each append overload adds at most one pair. The iterator and element forms route values
 * through the String overload, and the wrapper-typed forms skip null and unbox into the primitive
 * ones. String and IDfId values pass through URLQueryParser helpers before they are written, while
 * names are written exactly as given. Every public method except toString wraps its body in
 * TracingAspect before, after-returning and after-throwing calls, using static join point
 * descriptors that the static initializer fills in when the class loads.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Pairs accumulate in call order, and nothing removes or resets them, so one instance yields one
 * growing query string.
 */
public class URLQueryBuilder
{
    public static final char DELIMITER = 38;
    /**
     * Holds the query built so far. Each append checks whether its length is zero to decide
     * whether to write the '&' separator before the new pair.
     */
    private StringBuffer m_sb;
    /**
     * One descriptor per traced member. initJoinPoints fills them from the static initializer, and
     * Factory.makeJP combines one with the call's target and arguments into a per-call join point.
     */
    private static StaticPart jpAppendBoolean;
    private static StaticPart jpAppendInt;
    private static StaticPart jpAppendLong;
    private static StaticPart jpAppendString;
    private static StaticPart jpAppendBooleanObject;
    private static StaticPart jpAppendIntegerObject;
    private static StaticPart jpAppendLongObject;
    private static StaticPart jpAppendIterator;
    private static StaticPart jpAppendElement;
    private static StaticPart jpAppendNoTrim;
    private static StaticPart jpAppendId;
    private static StaticPart jpConstructor;
    
    /**
     * Only creates the empty buffer. The tracing around it follows the same pattern as every
     * append, except that its after-returning advice takes no return value.
     */
    public URLQueryBuilder() {
        // Built lazily at most once per call, so one join point is shared by the before,
        // after-returning and after-throwing advice of a call. When the guard returns false, no
        // join point object is created at all.
        JoinPoint point = null;
        try {
            // The guard is checked again before each advice call rather than once per call, so
            // each advice runs only if the guard returns true at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpConstructor, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_sb = new StringBuffer();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpConstructor, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpConstructor, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    @Override
    public String toString() {
        return this.m_sb.toString();
    }
    
    /**
     * Writes the boolean as true or false. Primitives get no trimming, encoding or skipping, so
     * this pair is always added. Example: on an empty builder, append("a", true) gives a=true.
     */
    public void append(final String name, final boolean value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Primitive arguments are boxed with Conversions so the join point can carry
                    // them as objects.
                    point = Factory.makeJP(jpAppendBoolean, this, this, name, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The separator goes before every pair except the first, so the result never starts
            // with '&'. Each separator is followed by a pair in the same call, so none is left
            // dangling.
            if (this.m_sb.length() > 0) {
                this.m_sb.append('&');
            }
            this.m_sb.append(name).append('=').append(value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendBoolean, this, this, name, Conversions.booleanObject(value));
                }
                // Void methods pass null as the returned value to after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendBoolean, this, this, name, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Same as the boolean form, writing the decimal text of the int. After append("a", true),
     * calling append("n", -5) gives a=true&n=-5.
     */
    public void append(final String name, final int value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendInt, this, this, name, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (this.m_sb.length() > 0) {
                this.m_sb.append('&');
            }
            this.m_sb.append(name).append('=').append(value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendInt, this, this, name, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendInt, this, this, name, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Long counterpart of the int form, so a value beyond int range, such as 3000000000, is
     * written in full.
     */
    public void append(final String name, final long value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendLong, this, this, name, Conversions.longObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (this.m_sb.length() > 0) {
                this.m_sb.append('&');
            }
            this.m_sb.append(name).append('=').append(value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendLong, this, this, name, Conversions.longObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendLong, this, this, name, Conversions.longObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Adds a pair only when the value is non-null and non-empty after trimming. The trimmed text,
     * not the original, is passed to URLQueryParser.safeEncode. Example: "  x " writes name=
     * followed by the encoding of x, while null or "   " writes nothing at all.
     */
    public void append(final String name, final String value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendString, this, this, name, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (value != null) {
                final String trimmedValue = value.trim();
                if (trimmedValue.length() > 0) {
                    // The separator is written only after the value passes both checks, so a
                    // skipped value never leaves a stray '&'.
                    if (this.m_sb.length() > 0) {
                        this.m_sb.append('&');
                    }
                    this.m_sb.append(name).append('=').append(URLQueryParser.safeEncode(trimmedValue));
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendString, this, this, name, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendString, this, this, name, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * A null wrapper adds no pair. Otherwise the value is unboxed and passed on, so the nested
     * call raises its own before and after tracing events inside this method's events.
     */
    public void append(final String name, final Boolean value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendBooleanObject, this, this, name, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (value != null) {
                // The cast unboxes the value and selects the primitive overload. Without it,
                // overload resolution would pick this same method again and recurse.
                this.append(name, (boolean)value);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendBooleanObject, this, this, name, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendBooleanObject, this, this, name, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Integer form, with the same null skipping and delegation as the Boolean form.
     */
    public void append(final String name, final Integer value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendIntegerObject, this, this, name, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (value != null) {
                // The cast routes the call to the int overload instead of back into this one.
                this.append(name, (int)value);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendIntegerObject, this, this, name, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendIntegerObject, this, this, name, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Long form, with the same null skipping and delegation as the Boolean form.
     */
    public void append(final String name, final Long value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendLongObject, this, this, name, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (value != null) {
                // The cast routes the call to the long overload instead of back into this one.
                this.append(name, (long)value);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendLongObject, this, this, name, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendLongObject, this, this, name, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Drains the iterator and passes each element to the element overload, so the iterator is
     * exhausted afterwards. An empty iterator adds nothing. A null iterator or a null element
     * throws NullPointerException, which passes through after-throwing advice and is rethrown.
     */
    public void append(final Iterator<IContentInfoDataElement> iterator) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendIterator, this, this, iterator);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Pairs appear in iteration order. If an exception occurs midway, the pairs already
            // added stay in the buffer.
            while (iterator.hasNext()) {
                this.append(iterator.next());
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendIterator, this, this, iterator);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendIterator, this, this, iterator);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Writes the element only when isUrlParameter returns true and getValue returns non-null. The
     * value then goes through the String overload, so it is still trimmed and dropped if blank.
     */
    public void append(final IContentInfoDataElement element) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendElement, this, this, element);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (element.isUrlParameter()) {
                final String value = element.getValue();
                if (value != null) {
                    // getName is read only after both checks pass. The nested String call raises
                    // its own tracing events.
                    this.append(element.getName(), value);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendElement, this, this, element);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendElement, this, this, element);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Unlike the String overload, this keeps surrounding whitespace and still adds a pair for an
     * empty value. Only null is skipped. Example: appendNoTrim("p", " y ") encodes " y " with its
     * spaces intact.
     */
    public void appendNoTrim(final String name, final String value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendNoTrim, this, this, name, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (value != null) {
                if (this.m_sb.length() > 0) {
                    this.m_sb.append('&');
                }
                // The untrimmed value goes straight to URLQueryParser.safeEncode. The name is
                // written as given.
                this.m_sb.append(name).append('=').append(URLQueryParser.safeEncode(value));
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendNoTrim, this, this, name, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendNoTrim, this, this, name, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Skips a null id and any id whose isNull returns true. Otherwise it writes the text from
     * getId after URLQueryParser.trimAndEncode. There is no empty check here, so the pair is
     * written whatever that helper returns.
     */
    public void append(final String name, final IDfId value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendId, this, this, name, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Short-circuit order matters here, because isNull is called only once value is known
            // to be non-null.
            if (value != null && !value.isNull()) {
                if (this.m_sb.length() > 0) {
                    this.m_sb.append('&');
                }
                this.m_sb.append(name).append('=').append(URLQueryParser.trimAndEncode(value.getId()));
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendId, this, this, name, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAppendId, this, this, name, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    static {
        // Runs once, when the class is initialized and before any constructor or append executes,
        // so the join point fields are set by the time any traced member reads them.
        initJoinPoints();
    }
    
    // Static join point descriptors used by the tracing aspect
    private static void initJoinPoints() {
        // Each descriptor records the join point kind and the member signature as text: method
        // name, declaring type, colon-separated parameter types and names, and return type. The
        // tracing advice can then report this information through the join point.
        final Factory factory = new Factory("URLQueryBuilder.java", URLQueryBuilder.class);
        jpAppendBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:boolean", "name:value", "", "void"), 30);
        jpAppendInt = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:int", "name:value", "", "void"), 39);
        jpAppendId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:com.seldevia.fc.common.IDfId", "name:value", "", "void"), 129);
        // The constructor uses an initialization join point with a constructor signature, rather
        // than method-execution, and has no parameters to record.
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "", "", ""), 20);
        jpAppendLong = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:long", "name:value", "", "void"), 48);
        jpAppendString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:java.lang.String", "name:value", "", "void"), 57);
        jpAppendBooleanObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:java.lang.Boolean", "name:value", "", "void"), 73);
        jpAppendIntegerObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:java.lang.Integer", "name:value", "", "void"), 81);
        jpAppendLongObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:java.lang.Long", "name:value", "", "void"), 89);
        // The parameter type is recorded as plain java.util.Iterator, without its element type.
        jpAppendIterator = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.util.Iterator", "iterator", "", "void"), 97);
        jpAppendElement = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "com.seldevia.fc.client.acs.internal.IContentInfoDataElement", "element", "", "void"), 105);
        // appendNoTrim has the same parameter list as the String overload of append, so its
        // descriptor differs only in the method name.
        jpAppendNoTrim = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendNoTrim", "com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder", "java.lang.String:java.lang.String", "name:value", "", "void"), 117);
    }
}
