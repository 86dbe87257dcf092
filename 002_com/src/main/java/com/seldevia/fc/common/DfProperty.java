/*
 * Holds one parsed property: an optional name and an ordered list of string values. The String
 * constructor splits its input at the first '=' and hands the right side to
 * DfPropertyParser.parseList with the :: separator, then unescapes each element through
 * getNumValues, getValue and setValue. Text without '=' becomes one unnamed value. Callers then
 * read or change the list through index-based accessors that act directly on the backing Vector,
 * and toString writes the name and escaped values back out. Every constructor and method except
 * toString reports entry, normal return and thrown exceptions to TracingAspect when
 * BaseTracingAspect's guard allows it, using static join point descriptions built once at class
 * load.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.Verbosity;
import com.seldevia.fc.tracing.impl.annotation.TracingVerbosity;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Nothing in this class reads the VERBOSE level itself; it is metadata on the class for the
 * tracing package.
 */
@TracingVerbosity(verbosity = Verbosity.VERBOSE)
public class DfProperty extends DfObject {

    /**
     * Name to the left of the first '=', trimmed. It is null when the text had no '=' and after
     * the no-argument constructor, and toString then returns an empty string.
     */
    private String m_propertyString;
    /**
     * Ordered values behind every index accessor; indices follow insertion order and the usual
     * Vector bounds rules.
     */
    private Vector m_values;
    /**
     * Static join point descriptions, one per traced member, filled in by ajc$preClinit during
     * class loading; ajc$tjp_12 and ajc$tjp_13 describe the String and no-argument constructors,
     * and the rest describe the methods.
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

    /**
     * A null propVal fails at indexOf with NullPointerException, which is reported to
     * afterThrowing and rethrown.
     */
    public DfProperty(String propVal) {

        super();
        // Built lazily only when tracing is on, then reused by the before, afterReturning and
        // afterThrowing calls, so one invocation shares one JoinPoint.
        JoinPoint joinPoint = null;
        try {
            // Each hook checks the guard separately; when it is false no JoinPoint is built and
            // nothing is reported.
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, propVal);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Cleared first; every branch below assigns a Vector before the constructor returns
            // normally.
            m_values = null;
            // "name=v1::v2" sets a named property; text without '=' is a single unnamed value
            int ppos = propVal.indexOf("=");
            // For "plain text", ppos is -1: the name stays null and the whole string, neither
            // trimmed nor unescaped, becomes the single value.
            if (ppos == -1) {
                m_propertyString = null;
                m_values = new Vector();
                m_values.addElement(propVal);
            } else {
                // For " color = red::blue", ppos is 7 and the name is "color"; an input starting
                // with '=' yields an empty-string name, not null.
                m_propertyString = propVal.substring(0, ppos).trim();
                String valStr = null;
                // Index just past the '='; ppos2 equals the length when '=' is the last character,
                // as in "color=".
                int ppos2 = ppos + "=".length();
                if (ppos2 < propVal.length()) {
                    valStr = propVal.substring(ppos2).trim();
                    // The trimmed right side, here "red::blue", goes to parseList with the ::
                    // separator. Its Vector must be stored in m_values before unescapeValues runs,
                    // because that method reads and writes through m_values.
                    m_values = DfPropertyParser.parseList(valStr, "::");
                    // Runs only on this branch, so an unnamed value keeps any escape sequences
                    // exactly as written.
                    unescapeValues();
                } else {
                    // A name with nothing after '=' gets zero values; getValue() on such a
                    // property then throws ArrayIndexOutOfBoundsException.
                    m_values = new Vector();
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, propVal);
                }
                // Reported only after m_values is set, so a failure in parsing or unescaping goes
                // to afterThrowing instead.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, propVal);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The caught Throwable is rethrown unchanged, so the tracing hooks never swallow a
            // constructor failure.
            throw throwable;
        }
    }

    /**
     * Builds an empty unnamed property, with a null name and an empty list, for callers that fill
     * it through setProperty and addValue.
     */
    public DfProperty() {

        super();
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_propertyString = null;
            m_values = new Vector();
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Rebuilds the name=values text and returns an empty string whenever the name is null. An
     * unnamed property made from text without '=' therefore prints nothing, even though it holds a
     * value. This method is not traced itself, though the getProperty, elements and isRepeating
     * calls it makes are.
     */
    @Override
    public String toString() {

        StringBuffer sb = new StringBuffer();
        String pstr = getProperty();
        if (pstr != null) {
            sb.append(pstr);
            sb.append("=");
            for (Enumeration eval = elements(); eval.hasMoreElements();) {
                String val = (String) eval.nextElement();
                // Null entries, which addValue, insertValue and setValue accept, are skipped
                // rather than printed.
                if (val != null) {
                    // Each value passes through escapeEscapes and then escape with the same ::
                    // separator that the constructor gives to parseList and unescape.
                    val = DfPropertyParser.escapeEscapes(val);
                    val = DfPropertyParser.escape(val, "::");
                    // isRepeating is asked again for every value, so each pass through the loop
                    // also produces its own trace events.
                    if (isRepeating())
                        sb.append("::");
                    sb.append(val);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Replaces only the name and leaves the value list untouched; null is accepted and makes
     * toString return an empty string.
     */
    public final void setProperty(String propStr) {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, propStr);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            m_propertyString = propStr;
            // Void methods report a null result to afterReturning.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, propStr);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, propStr);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public final String getProperty() {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String result = m_propertyString;
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Size of m_values; it is zero for input like "color=" and after clearValues.
     */
    public final int getNumValues() {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            int numValues = m_values.size();
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The int is boxed only for the trace hook; the method still returns the
                // primitive.
                Object boxed = Conversions.intObject(numValues);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(boxed, joinPoint);
            }
            return numValues;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Empties the value list but keeps the name, so toString then gives "name=".
     */
    public final void clearValues() {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            // removeAllElements keeps the same Vector, so an Enumeration obtained earlier from
            // elements() sees the emptied list.
            m_values.removeAllElements();
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Index may range from 0 to getNumValues() inclusive, and later values shift up by one. Any
     * other index makes Vector.insertElementAt throw ArrayIndexOutOfBoundsException.
     */
    public final void insertValue(String value, int index) {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, value, Conversions.intObject(index));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            m_values.insertElementAt(value, index);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, value, Conversions.intObject(index));
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, value, Conversions.intObject(index));
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the first value, which is the whole input for an unnamed property; throws
     * ArrayIndexOutOfBoundsException when the list is empty.
     */
    public String getValue() {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String result = (String) m_values.elementAt(0);
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Index must be from 0 to getNumValues() - 1; the cast requires every stored element to be a
     * String or null.
     */
    public String getValue(int index) {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String result = (String) m_values.elementAt(index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index));
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index));
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Overwrites an existing slot only, so the index must already exist. To append, use addValue,
     * or insertValue at getNumValues().
     */
    public final void setValue(String value, int index) {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, value, Conversions.intObject(index));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            m_values.setElementAt(value, index);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, value, Conversions.intObject(index));
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, value, Conversions.intObject(index));
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Appends at the end; once a second value is added, isRepeating turns true and toString takes
     * its repeating branch.
     */
    public final void addValue(String value) {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, value);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            m_values.addElement(value);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, value);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, value);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * True only for two or more values; one value or an empty list both give false.
     */
    public boolean isRepeating() {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            boolean repeating = m_values.size() > 1;
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(repeating);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(boxed, joinPoint);
            }
            return repeating;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The Enumeration walks the backing Vector, so values added or removed while a caller iterates
     * change what it sees.
     */
    public Enumeration elements() {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            Enumeration enumeration = m_values.elements();
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(enumeration, joinPoint);
            }
            return enumeration;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Rewrites each parsed value in place with DfPropertyParser.unescape for the :: separator. It
     * is called only from the String constructor, after parseList has filled m_values.
     */
    private void unescapeValues() {

        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            // The count is taken once; the loop only replaces elements, so the size stays the same
            // throughout.
            int numVals = getNumValues();
            int i = 0;
            // Acts as a loop over indices 0 to numVals - 1 and exits at once for zero values.
            // Going through getValue and setValue rather than m_values means each element adds two
            // more traced calls.
            do {
                if (i >= numVals)
                    break;
                String val = getValue(i);
                // unescape receives the same "::" separator that was given to parseList for
                // splitting.
                val = DfPropertyParser.unescape(val, "::");
                setValue(val, i);
                i++;
            } while (true);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {

                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            // Rethrows after reporting, so a failing unescape aborts the String constructor, which
            // in turn reports and rethrows the same exception.
            throw throwable;
        }
    }

    /**
     * Builds one static join point per traced member from its method or constructor signature;
     * Factory.makeJP later pairs each one with the target and arguments of a single call.
     */
    private static void ajc$preClinit() {

        Factory factory = new Factory("DfProperty.java", DfProperty.class);
        // Signatures list parameter types and names as colon-separated strings, as in
        // "java.lang.String:int" with "value:index" for insertValue and setValue.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setProperty", "com.seldevia.fc.common.DfProperty", "java.lang.String", "propStr", "", "void"), 81);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getProperty", "com.seldevia.fc.common.DfProperty", "", "", "", "java.lang.String"), 86);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "elements", "com.seldevia.fc.common.DfProperty", "", "", "", "java.util.Enumeration"), 131);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unescapeValues", "com.seldevia.fc.common.DfProperty", "", "", "", "void"), 141);
        // The two constructors use the initialization kind rather than method-execution.
        ajc$tjp_12 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfProperty", "java.lang.String", "propVal", ""), 21);
        ajc$tjp_13 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfProperty", "", "", ""), 47);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getNumValues", "com.seldevia.fc.common.DfProperty", "", "", "", "int"), 91);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "clearValues", "com.seldevia.fc.common.DfProperty", "", "", "", "void"), 96);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "insertValue", "com.seldevia.fc.common.DfProperty", "java.lang.String:int", "value:index", "", "void"), 101);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.DfProperty", "", "", "", "java.lang.String"), 106);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.DfProperty", "int", "index", "", "java.lang.String"), 111);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setValue", "com.seldevia.fc.common.DfProperty", "java.lang.String:int", "value:index", "", "void"), 116);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "addValue", "com.seldevia.fc.common.DfProperty", "java.lang.String", "value", "", "void"), 121);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeating", "com.seldevia.fc.common.DfProperty", "", "", "", "boolean"), 126);
    }

    static {

        // Runs at class load, before any constructor, so every ajc$tjp field is set when the first
        // JoinPoint is made.
        ajc$preClinit();
    }
}
