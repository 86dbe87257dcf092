/*
 * Holds a named, read-only sequence of strings and reports each call to a tracing aspect. Every
 * public method except hashCode and toString has the same shape. When BaseTracingAspect's guard is
 * true, it builds one JoinPoint lazily and hands it to the aspect before the body runs. It hands
 * it over again with the returned value afterwards, or with the throwable on failure before
 * rethrowing it. The static initializer fills the tjp descriptor fields once, and all instances
 * share them. Equality and hash code use only the name, and toString goes through fill, which
 * passes name and elements to StringMethods.fill.
 */
package com.seldevia.fc.client.impl.objectpath.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class UnmodifiableStringArray
{

    /**
     * Static join point descriptors, one per traced member, each assigned once by initTracePoints
     * when the class loads. Each method copies its own descriptor into staticPart so the aspect
     * can tell which member fired.
     */
    private static JoinPoint.StaticPart tjpGetName;
    private static JoinPoint.StaticPart tjpSize;
    private static JoinPoint.StaticPart tjpGet;
    private static JoinPoint.StaticPart tjpEquals;
    private static JoinPoint.StaticPart tjpFill;
    private static JoinPoint.StaticPart tjpCopyConstructor;
    private static JoinPoint.StaticPart tjpConstructor;

    /**
     * Takes the source's name as is and stores whatever ArrayMethods.arraycopy returns for its
     * elements. A null argument fails with NullPointerException when its name field is read, and
     * that exception is reported to the aspect and then rethrown.
     */
    public UnmodifiableStringArray(UnmodifiableStringArray unmodifiableStringArray)
    {
        // Stays null until a guard passes. A JoinPoint is therefore built only when tracing is on,
        // and once built the same object serves the before, after-returning and after-throwing
        // calls.
        JoinPoint joinPoint = null;
        JoinPoint.StaticPart staticPart = tjpCopyConstructor;

        try
        {
            // The guard is tested again before each aspect call rather than once, so each
            // notification depends on the guard's value at that moment.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this, unmodifiableStringArray);
                }

                // The before advice runs ahead of any field assignment, so the aspect sees the
                // constructor argument but not the new object's state.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            m_name = unmodifiableStringArray.m_name;
            m_array = (String[]) ArrayMethods.arraycopy(unmodifiableStringArray.m_array);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this, unmodifiableStringArray);
                }

                // Constructors report completion through an after-returning advice that takes no
                // value, while methods also pass their result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this, unmodifiableStringArray);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            // Any failure in the try block, including one raised by the before advice, reaches the
            // after-throwing advice and is then rethrown unchanged, so callers see the original
            // exception.
            throw throwable;
        }
    }
    
    /**
     * Returns the stored name, which the constructors never check, so it can be null. The value
     * goes to the after-returning advice before it reaches the caller.
     */
    public String getName()
    {
        JoinPoint joinPoint = null;
        JoinPoint.StaticPart staticPart = tjpGetName;
        
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            
            String name = m_name;
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            
            return name;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            
            throw throwable;
        }
    }

    public int size()
    {
        JoinPoint joinPoint = null;
        JoinPoint.StaticPart staticPart = tjpSize;
        int size;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The element count is simply the stored array's length, so it matches the number of
            // strings the array held when the instance was constructed.
            size = m_array.length;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }

                // The int is boxed with Conversions.intObject because the advice takes an Object.
                // A size of 3 reaches the aspect as the Integer 3 and is returned to the caller as
                // the primitive 3.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(size), joinPoint);
            }

            return size;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    /**
     * Reads the element at index with no range check of its own. For a three-element array, index
     * 3 or -1 throws ArrayIndexOutOfBoundsException, which the aspect sees through after-throwing
     * before it propagates.
     */
    public String get(int index)
    {
        JoinPoint joinPoint = null;
        JoinPoint.StaticPart staticPart = tjpGet;
        
        String element;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    // The index is boxed so it can travel in the join point's argument list.
                    joinPoint = Factory.makeJP(staticPart, this, this,Conversions.intObject(index));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            element = m_array[index];

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this,Conversions.intObject(index));
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(element, joinPoint);
            }

            return element;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this,Conversions.intObject(index));
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    /**
     * The same-reference test and the instanceof test both run before the name comparison. Because
     * instanceof is false for null, equals(null) returns false without touching m_name.
     */
    public boolean equals(Object obj)
    {
        JoinPoint joinPoint = null;
        JoinPoint.StaticPart staticPart = tjpEquals;
        boolean equal;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this,obj);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Two arrays are equal when they carry the same name
            if (this == obj)
            {
                equal = true;
            }
            else if (!(obj instanceof UnmodifiableStringArray))
            {
                equal = false;
            }
            else
            {
                UnmodifiableStringArray other = (UnmodifiableStringArray) obj;
                // Elements are never compared, so two instances with the same name but different
                // strings are equal. m_name must be non-null here, or this line throws
                // NullPointerException.
                equal = m_name.equals(other.m_name);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this,obj);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(equal), joinPoint);
            }

            return equal;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this,obj);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    /**
     * Uses only the name, matching equals, so equal instances share a hash code. It bypasses the
     * tracing aspect and throws NullPointerException if the name is null.
     */
    public int hashCode()
    {
        return m_name.hashCode();
    }

    /**
     * Builds the text by calling fill on a fresh StringBuffer, so the traced fill call still fires
     * even though toString itself is not traced.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        fill(sb);
        return sb.toString();
    }

    /**
     * Appends to the caller's buffer instead of returning a string, so this content can join text
     * already being built. The actual formatting is done by StringMethods.fill.
     */
    public void fill(StringBuffer sb)
    {
        JoinPoint joinPoint = null;
        JoinPoint.StaticPart staticPart = tjpFill;
        Object result;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this,sb);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            com.seldevia.fc.client.impl.objectpath.common.StringMethods.fill(sb, m_name, m_array);
            // A void method has no result, so null is passed to the after-returning advice in its
            // place.
            result = null;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this,sb);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this,sb);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    /**
     * Stores name as the name and the result of ArrayMethods.arraycopy(array) as the elements. name is not
     * checked for null here, but equals and hashCode later dereference it.
     */
    public UnmodifiableStringArray(String name, String array[])
    {
        // The arguments are given to makeJP in the order name, then array. That matches the
        // constructor's parameters and the name:array signature built in initTracePoints.
        JoinPoint joinPoint = null;
        JoinPoint.StaticPart staticPart = tjpConstructor;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this, name, array);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Both fields are final, so these are their only assignments. The name is stored as
            // given, and the elements are whatever ArrayMethods.arraycopy returns, cast to
            // String[], which throws ClassCastException if the result is not a String array.
            m_name = name;
            m_array = (String[]) ArrayMethods.arraycopy(array);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this, name, array);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(staticPart, this, this, name, array);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    // Builds the static join points used by the tracing aspect
    private static void initTracePoints()
    {
        // The Factory is tied to this class and its file name, so each descriptor it makes records
        // the type in which its join point lives.
        final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("UnmodifiableStringArray.java", UnmodifiableStringArray.class);

        // makeMethodSig takes, in order, modifiers, method name, declaring type, parameter types,
        // parameter names, exception types and return type. Empty strings stand where there are
        // none.
        tjpGetName
        = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.impl.objectpath.common.UnmodifiableStringArray", "", "", "", "java.lang.String"), 29);

        tjpSize
        = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "size", "com.seldevia.fc.client.impl.objectpath.common.UnmodifiableStringArray", "", "", "", "int"), 34);

        tjpGet
        = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.objectpath.common.UnmodifiableStringArray", "int", "index", "", "java.lang.String"), 39);

        tjpEquals
        = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.impl.objectpath.common.UnmodifiableStringArray", "java.lang.Object", "obj", "", "boolean"), 44);

        tjpFill
        = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fill", "com.seldevia.fc.client.impl.objectpath.common.UnmodifiableStringArray", "java.lang.StringBuffer", "sb", "", "void"), 73);

        // Constructors use the initialization kind with a constructor signature. Several parameter
        // types or names are joined with colons, as in the two-argument constructor's descriptor
        // below.
        tjpCopyConstructor
        = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.UnmodifiableStringArray", "com.seldevia.fc.client.impl.objectpath.common.UnmodifiableStringArray", "unmodifiableStringArray", ""), 17);

        tjpConstructor
        = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.UnmodifiableStringArray", "java.lang.String:[Ljava.lang.String;", "name:array", ""), 23);
    }

    /**
     * Runs once when the class is initialized, before any instance can exist, so no constructor or
     * method reads a tjp field before it is assigned.
     */
    static
    {
        initTracePoints();
    }

    /**
     * Each is set once by a constructor and never changed afterwards. No public method returns the
     * array itself, only its length and single elements.
     */
    private final String m_name;
    private final String m_array[];
}
