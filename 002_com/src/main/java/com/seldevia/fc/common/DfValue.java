/*
 * DfValue holds one stored object together with an int type code and converts it on demand. The
 * constructors fix m_value and m_type. Most as-methods cast the stored object to String and parse
 * it through DfUtil, and equals and compareTo switch on the type code to pick one of those
 * conversions. A list is marked by OR-ing the DF_LIST bit (0x1000) into the type code: isList
 * tests that bit and getDataType clears it. A failed cast goes through throwError, which turns it
 * into a RuntimeException naming the stored and requested types. Every member except hashCode,
 * toString and preClinit runs inside the same AspectJ tracing envelope, built from the static
 * parts that preClinit prepares when the class loads.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.Collator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A generic value type that can be used to hold the data returned
 * from collections and queries.
 * Conversions to the different native java types are available via the
 * various {@code as<type>()} calls, and toString() converts back to a String.
 * It is the responsibility of the caller to determine what type is
 * currently stored, e.g. via getDataType(); a conversion to an
 * incompatible type throws a RuntimeException.
 */
public class DfValue extends DfObject implements IDfValue
{
    /**
     * DF_LIST (4096, which is bit 0x1000) is OR-ed onto another type code as a flag rather than
     * used as a type on its own. The four codes above it are ordinary values that getTypeString
     * can name.
     */
    public static final int DF_OBJECT = 1024;
    public static final int DF_VALUE = 1025;
    public static final int DF_EXCEPTION = 1026;
    public static final int DF_RESULTSET = 1027;
    public static final int DF_LIST = 4096;
    /**
     * Runs preClinit during class initialization, so every ajc$tjp static part is set before any
     * constructor or traced method builds a join point from it. The fields declared further down
     * carry no initializers, so nothing overwrites what this block assigns; giving them one would
     * reset them after this block has run.
     */
    static
    {
        preClinit();
    }
    /**
     * Type code of the stored value, possibly with the DF_LIST bit set. equals, compareTo and
     * throwError read it raw; getDataType returns it with the list bit cleared.
     */
    private int m_type;
    /**
     * The stored object, which may be null; then toString and asString give an empty string and
     * hashCode gives 123. Most conversions cast it to String.
     */
    private Object m_value;

    /**
     * Shared by all instances to order DF_STRING values in compareTo; obtained once for the
     * default locale when the class loads.
     */
    private static Collator s_collator = Collator.getInstance();



    /**
     * Equals ~DF_LIST. ANDing a type code with it clears the list bit, the same mask getDataType
     * writes out as a literal.
     */
    private static final int REVERSE_LIST_MASK = 0xffffefff;

    /**
     * Stores a plain string as a DF_STRING value. A null s is accepted and later reads back as an
     * empty string through toString.
     */
    public DfValue(String s)
    {
        // Pattern repeated in every traced member: the join point starts null and is built from
        // its static part only when the BaseTracingAspect guard returns true, so nothing is
        // allocated when tracing is off. The guard is checked again at each stage, and the null
        // check lets a later stage build the join point if an earlier stage skipped it.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, s);
                // The before advice gets the join point with the constructor argument captured,
                // ahead of any field assignment.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_value = s;
            m_type = DF_STRING;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, s);
                // Constructors report completion through the after-returning advice that takes
                // only the join point. Methods that return a value use the other after-returning
                // variant, which also receives the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, s);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The failure is handed to the after-throwing advice and then rethrown unchanged, so
            // tracing neither swallows nor wraps the exception.
            throw e;
        }
    }

    /**
     * Wraps a list whose elements share the given type code.
     */
    public DfValue(DfList l, int type)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, l, Conversions.intObject(type));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_value = l;
            // Keeps both facts in one int. For example, type DF_INTEGER gives DF_LIST |
            // DF_INTEGER; isList then sees bit 0x1000, and getDataType returns DF_INTEGER again as
            // long as that code does not itself use bit 0x1000.
            m_type = DF_LIST | type;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, l, Conversions.intObject(type));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, l, Conversions.intObject(type));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores any object under a caller-chosen type code, taken as is. No list bit is added, so
     * isList is true here only if the caller's code already contains 0x1000.
     */
    public DfValue(Object o, int type)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, o, Conversions.intObject(type));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_value = o;
            m_type = type;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, o, Conversions.intObject(type));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, o, Conversions.intObject(type));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Wraps an exception under DF_EXCEPTION so it can travel where a value is expected and be read
     * back with asException.
     */
    public DfValue(DfException e)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, e);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_value = e;
            m_type = DF_EXCEPTION;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, e);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable thrown)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, e);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Stores a string under any type code. This is the form that asInteger, asBoolean, asDouble
     * and asId can read, since each casts m_value to String and parses it.
     */
    public DfValue(String value, int type)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this, value, Conversions.intObject(type));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_type = type;
            m_value = value;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this, value, Conversions.intObject(type));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_8, this, this, value, Conversions.intObject(type));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores a time object under DF_TIME. asTime hands it back without parsing only when it is a
     * DfTime; any other IDfTime implementation fails the String cast there and ends in throwError.
     */
    public DfValue(IDfTime value)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_type = DF_TIME;
            m_value = value;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_9, this, this, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public String asString()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Delegates to the untraced toString, so no nested join point is produced. A null
            // stored object yields an empty string.
            String result = this.toString();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Parses the stored String with DfUtil.toInt whatever m_type says, so a DF_STRING value
     * holding digits converts as well. Only a stored object that is not a String is rejected.
     */
    @Override
    public int asInteger()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int retval = 0;
            try
            {
                // A null m_value casts without error and reaches DfUtil.toInt as null.
                retval = DfUtil.toInt((String)m_value);
            }
            catch(ClassCastException cce)
            {
                // throwError always throws, so this path never returns a value. The exception
                // leaves through the outer catch and is reported there as well as inside
                // throwError.
                throwError(DF_INTEGER, "asInteger");
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), point);
            }
            return retval;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same scheme as asInteger, using DfUtil.toBoolean. The stored String is parsed whatever the
     * type code says, and a non-String object ends in throwError with DF_BOOLEAN as the requested
     * type.
     */
    @Override
    public boolean asBoolean()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean boolval = false;
            try
            {
                boolval = DfUtil.toBoolean((String)m_value);
            }
            catch(ClassCastException cce)
            {
                throwError(DF_BOOLEAN, "asBoolean");
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(boolval), point);
            }
            return boolval;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public double asDouble()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            double retval = 0.0D;
            try
            {
                retval = DfUtil.toDouble((String)m_value);
            }
            catch(ClassCastException cce)
            {
                throwError(DF_DOUBLE, "asDouble");
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.doubleObject(retval), point);
            }
            return retval;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds an IDfId from the stored string via DfUtil.toId on each call. A non-String stored
     * object ends in throwError with DF_ID as the requested type.
     */
    @Override
    public IDfId asId()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId retval = null;
            try
            {
                retval = DfUtil.toId((String)m_value);
            }
            catch(ClassCastException cce)
            {
                throwError(DF_ID, "asId");
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Two paths: a stored DfTime is returned as is; anything else is cast to String and parsed by
     * DfUtil.toTime.
     */
    @Override
    public IDfTime asTime()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfTime retval = null;
            // instanceof is already false for null, so a null m_value takes the else branch and
            // reaches DfUtil.toTime as null.
            if(m_value != null && (m_value instanceof DfTime))
                retval = (DfTime)m_value;
            else
                try
                {
                    // A stored object that is neither a DfTime nor a String fails this cast and
                    // goes to throwError.
                    retval = DfUtil.toTime((String)m_value);
                }
                catch(ClassCastException cce)
                {
                    throwError(DF_TIME, "asTime");
                }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Works in two modes. Against another DfValue of the same data type it compares the converted
     * values. Against a bare String, DfId, DfTime, Boolean, Integer or Double it first requires
     * the matching type code and then compares. Any other argument, null included, gives false.
     */
    @Override
    public boolean equals(Object val)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, val);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean retval = false;
            try
            {
                // m_type is read raw while the other side goes through getDataType, which clears
                // the list bit. A value whose own m_type has that bit set therefore never enters
                // this branch; compared with a DfValue, it falls through the chain below and ends
                // as false.
                if((val instanceof DfValue) && m_type == ((IDfValue)val).getDataType())
                {
                    IDfValue value = (IDfValue)val;
                    // Type codes without a case here, such as DF_OBJECT or DF_EXCEPTION, leave
                    // retval false even when val is this same object.
                    switch(m_type)
                    {
                    case DF_BOOLEAN:
                        retval = asBoolean() == value.asBoolean();
                        break;

                    // Both sides are converted, so two DF_INTEGER values stored as different
                    // strings are equal whenever DfUtil.toInt gives the same int for both.
                    case DF_INTEGER:
                        retval = asInteger() == value.asInteger();
                        break;

                    case DF_STRING:
                        // Compares m_value with the other value's text. A null m_value throws
                        // NullPointerException here, which the catch below turns into false.
                        retval = m_value.equals(value.toString());
                        break;

                    case DF_ID:
                        retval = asId().equals(value.asId());
                        break;

                    case DF_TIME:
                        retval = asTime().equals(value.asTime());
                        break;

                    case DF_DOUBLE:
                        retval = asDouble() == value.asDouble();
                        break;
                    }
                } else
                if(val instanceof String)
                    retval = m_type == DF_STRING && asString().equals(val);
                else
                if(val instanceof DfId)
                    retval = m_type == DF_ID && asId().equals(val);
                else
                if(val instanceof DfTime)
                    retval = m_type == DF_TIME && asTime().equals(val);
                else
                if(val instanceof Boolean)
                    retval = m_type == DF_BOOLEAN && asBoolean() == ((Boolean)val).booleanValue();
                else
                if(val instanceof Integer)
                    retval = m_type == DF_INTEGER && asInteger() == ((Integer)val).intValue();
                else
                if(val instanceof Double)
                    retval = m_type == DF_DOUBLE && asDouble() == ((Double)val).doubleValue();
            }
            catch(Exception e)
            {
                // Any conversion failure, including the RuntimeException from throwError, makes
                // the result false instead of propagating out of equals.
                retval = false;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, val);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), point);
            }
            return retval;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, val);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Not traced. Depends only on m_value and not on the type code, so two values holding equal
     * objects under different types share a hash while equals tells them apart.
     */
    @Override
    public int hashCode()
    {
        return m_value != null ? m_value.hashCode() : 123;
    }

    /**
     * Orders two values of the same data type and throws DfException when the argument is null or
     * of another type. Results are reduced to -1, 0 or 1, except for DF_ID and DF_TIME, which pass
     * on the underlying compareTo result.
     */
    @Override
    public int compareTo(IDfValue value)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int retval = 0;
            // A null argument is rejected with a DfException instead of being ordered before or
            // after this value.
            if(value == null)
                throw new DfException(513, "null", null, null);
            // As in equals, m_type is compared raw against the other side's getDataType, so a
            // value carrying the list bit always takes this branch.
            if(m_type != value.getDataType())
            {
                String thisTypeName;
                try
                {
                    thisTypeName = getTypeString(m_type);
                }
                catch(Exception e)
                {
                    // A failure while naming a type must not hide the mismatch, so the name falls
                    // back to an empty string and the DfException below is still thrown.
                    thisTypeName = "";
                }
                String otherTypeName;
                try
                {
                    otherTypeName = getTypeString(value.getDataType());
                }
                catch(Exception e)
                {
                    otherTypeName = "";
                }
                // Thrown before the switch, so no conversion runs for mismatched types.
                throw new DfException(547, thisTypeName, otherTypeName, null);
            }
            // Type codes without a case, such as DF_OBJECT, leave retval at 0, so any two such
            // values compare as equal.
            switch(m_type)
            {
            case DF_BOOLEAN:
                boolean thisBool = asBoolean();
                boolean thatBool = value.asBoolean();
                // true sorts after false: true against false gives 1, false against true gives -1,
                // and equal booleans give 0.
                if(thisBool != thatBool)
                    retval = thisBool ? 1 : -1;
                break;

            case DF_INTEGER:
                int thisInt = asInteger();
                int thatInt = value.asInteger();
                if(thisInt > thatInt)
                    retval = 1;
                else
                if(thisInt < thatInt)
                    retval = -1;
                break;

            case DF_STRING:
                // Uses collator order, not code-point order. The collator's result, of any size,
                // is reduced to -1, 0 or 1.
                int tempInt = s_collator.compare(asString(), value.asString());
                if(tempInt > 0)
                    retval = 1;
                else
                if(tempInt < 0)
                    retval = -1;
                break;

            case DF_ID:
                // Passed through unchanged, so the magnitude is whatever IDfId.compareTo returns.
                retval = asId().compareTo(value.asId());
                break;

            case DF_TIME:
                try
                {
                    // Compares through IDfTime.compareTo; its result is passed on unreduced.
                    retval = asTime().compareTo(value.asTime());
                }
                catch(Exception exc)
                {
                    // If either time fails to convert, the two texts are compared with
                    // String.compareTo, whose result is not reduced. For example, "ab" against
                    // "ad" gives -2.
                    retval = asString().compareTo(value.asString());
                }
                break;

            // Uses only < and >, so a NaN on either side yields 0, and so does 0.0 against -0.0.
            case DF_DOUBLE:
                double thisDbl = asDouble();
                double thatDbl = value.asDouble();
                if(thisDbl > thatDbl)
                    retval = 1;
                else
                if(thisDbl < thatDbl)
                    retval = -1;
                break;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), point);
            }
            return retval;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored object cast to IDfList. The result is not checked against isList; only
     * the cast decides.
     */
    public IDfList asList()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList retval = null;
            try
            {
                // A null m_value casts to null and is returned without error.
                retval = (IDfList)m_value;
            }
            catch(ClassCastException cce)
            {
                throwError(DF_LIST, "asList");
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Not traced. Returns the stored object's text, or an empty string instead of null when
     * nothing is stored.
     */
    @Override
    public String toString()
    {
        String retval = null;
        if(m_value != null)
            retval = m_value.toString();
        else
            retval = "";
        return retval;
    }

    /**
     * True when bit 0x1000, the DF_LIST flag, is set in the raw type code. The list constructor
     * always sets it; the Object constructor sets it only if the caller's code contains it.
     */
    public boolean isList()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean list = (m_type & 0x1000) != 0;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(list), point);
            }
            return list;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Type code with the list flag cleared; for example, DF_LIST | DF_STRING gives back DF_STRING.
     */
    @Override
    public int getDataType()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // 0xffffefff is ~0x1000, so every bit except the DF_LIST flag survives.
            int type = m_type & 0xffffefff;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(type), point);
            }
            return type;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored object itself, with no conversion or type check; it may be null.
     */
    public Object asObject()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object value = m_value;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Casts the stored object to DfException. A null value returns null; any other kind of object
     * ends in throwError with DF_EXCEPTION.
     */
    public DfException asException()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfException ex = null;
            try
            {
                // The catch covers Exception, which includes the ClassCastException this cast can
                // raise.
                ex = (DfException)m_value;
            }
            catch(Exception e)
            {
                throwError(DF_EXCEPTION, "asException");
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ex, point);
            }
            return ex;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    protected String getClassName()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Uses the value-based hashCode, so values holding equal objects get the same name. An
            // empty value gives "DfValue@7b", from the hash 123.
            String name = "DfValue@" + Integer.toHexString(hashCode());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, point);
            }
            return name;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose message names the stored type and the
     * requested one. methodName is recorded only in the join point, not in the message.
     */
    private void throwError(int badType, String methodName)
        throws RuntimeException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this, Conversions.intObject(badType), methodName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // For example, DfValue(new Object(), DF_OBJECT).asInteger() fails the String cast and
            // reaches this line with the message "DfValue conversion error: Object >> int".
            String msg = "DfValue conversion error: " + getTypeString(m_type) + " >> " + getTypeString(badType);
            // Thrown inside the try so the catch below can report it to the after-throwing advice.
            // It then propagates to the caller, which reports it again.
            throw new RuntimeException(msg);
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this, Conversions.intObject(badType), methodName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Maps a type code to a short name for messages. Every branch, default included, assigns a
     * literal, so the result is never null.
     */
    private static String getTypeString(int t)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Static method: the join point has no this or target, hence the two nulls.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_25, (Object)null, (Object)null, Conversions.intObject(t));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = null;
            // Switches on the exact code, so a code carrying extra bits matches no named case and
            // falls to the default.
            switch(t)
            {
            case DF_BOOLEAN:
                result = "boolean";
                break;

            case DF_STRING:
                result = "String";
                break;

            case DF_INTEGER:
                result = "int";
                break;

            case DF_ID:
            case DF_TIME:
            default:
                result = "Undefined";
                break;

            case DF_OBJECT:
                result = "Object";
                break;

            case DF_DOUBLE:
                result = "double";
                break;

            case DF_EXCEPTION:
                result = "Exception";
                break;

            case DF_RESULTSET:
                result = "DfResultSet";
                break;
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_25, (Object)null, (Object)null, Conversions.intObject(t));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_25, (Object)null, (Object)null, Conversions.intObject(t));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    
    /**
     * Builds one static part per traced member from the tracing Factory and stores it in the
     * matching ajc$tjp field. Each part records the member's kind, modifiers, name, declaring
     * class, parameter types and names, declared exceptions and return type. It must complete
     * before any traced call, which the static block ensures.
     */
    private static void preClinit(){
        Factory factory = new Factory("DfValue.java", DfValue.class);
        
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asString", "com.seldevia.fc.common.DfValue", "", "", "", "java.lang.String"), 152);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asInteger", "com.seldevia.fc.common.DfValue", "", "", "", "int"), 164);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataType", "com.seldevia.fc.common.DfValue", "", "", "", "int"), 516);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asObject", "com.seldevia.fc.common.DfValue", "", "", "", "java.lang.Object"), 525);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asException", "com.seldevia.fc.common.DfValue", "", "", "", "com.seldevia.fc.common.DfException"), 535);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClassName", "com.seldevia.fc.common.DfValue", "", "", "", "java.lang.String"), 555);
        // Colon-separated strings carry several entries, here the two parameter types int and
        // String and their two names.
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "throwError", "com.seldevia.fc.common.DfValue", "int:java.lang.String", "badType:methodName", "java.lang.RuntimeException", "void"), 582);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getTypeString", "com.seldevia.fc.common.DfValue", "int", "t", "", "java.lang.String"), 590);
        // Constructors are registered with the initialization kind and a constructor signature,
        // which has no name or return type.
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue", "java.lang.String", "s", ""), 71);
        ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue", "com.seldevia.fc.common.DfList:int", "l:type", ""), 84);
        ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue", "java.lang.Object:int", "o:type", ""), 94);
        ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue", "com.seldevia.fc.common.DfException", "e", ""), 103);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asBoolean", "com.seldevia.fc.common.DfValue", "", "", "", "boolean"), 185);
        ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue", "java.lang.String:int", "value:type", ""), 124);
        ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue", "com.seldevia.fc.common.IDfTime", "value", ""), 136);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asDouble", "com.seldevia.fc.common.DfValue", "", "", "", "double"), 208);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asId", "com.seldevia.fc.common.DfValue", "", "", "", "com.seldevia.fc.common.IDfId"), 235);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asTime", "com.seldevia.fc.common.DfValue", "", "", "", "com.seldevia.fc.common.IDfTime"), 258);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.common.DfValue", "java.lang.Object", "val", "", "boolean"), 302);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.common.DfValue", "com.seldevia.fc.common.IDfValue", "value", "com.seldevia.fc.common.DfException", "int"), 390);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asList", "com.seldevia.fc.common.DfValue", "", "", "", "com.seldevia.fc.common.IDfList"), 476);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isList", "com.seldevia.fc.common.DfValue", "", "", "", "boolean"), 505);
    }

    
    /**
     * Static parts filled once by preClinit and read whenever a join point is built. ajc$tjp_4 to
     * ajc$tjp_9 belong to the six constructors, and ajc$tjp_10 to ajc$tjp_25 to the sixteen traced
     * methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_10;

    
    private static JoinPoint.StaticPart ajc$tjp_11;

    
    private static JoinPoint.StaticPart ajc$tjp_20;

    
    private static JoinPoint.StaticPart ajc$tjp_21;

    
    private static JoinPoint.StaticPart ajc$tjp_22;

    
    private static JoinPoint.StaticPart ajc$tjp_23;

    
    private static JoinPoint.StaticPart ajc$tjp_24;

    
    private static JoinPoint.StaticPart ajc$tjp_25;

    
    private static JoinPoint.StaticPart ajc$tjp_4;

    
    private static JoinPoint.StaticPart ajc$tjp_5;

    
    private static JoinPoint.StaticPart ajc$tjp_6;

    
    private static JoinPoint.StaticPart ajc$tjp_7;

    
    private static JoinPoint.StaticPart ajc$tjp_12;

    
    private static JoinPoint.StaticPart ajc$tjp_8;

    
    private static JoinPoint.StaticPart ajc$tjp_9;

    
    private static JoinPoint.StaticPart ajc$tjp_13;

    
    private static JoinPoint.StaticPart ajc$tjp_14;

    
    private static JoinPoint.StaticPart ajc$tjp_15;

    
    private static JoinPoint.StaticPart ajc$tjp_16;

    
    private static JoinPoint.StaticPart ajc$tjp_17;

    
    private static JoinPoint.StaticPart ajc$tjp_18;

    
    private static JoinPoint.StaticPart ajc$tjp_19;

}
