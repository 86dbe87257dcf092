/*
 * Converts Java type names from reflection into the spelling used in source code, so an array
 * class reads as its element type followed by brackets instead of the JVM descriptor form.
 * getJavaType(Class) returns the plain name of a non-array class and passes array names to
 * translate. getJavaType(CtClass) returns the Javassist name unchanged. Every method and the
 * constructor wrap their body in DfTracer entry and exit calls when both the global flag and
 * isEnabled() are true, and lazily cache this class's Class object for those calls.
 */
package com.seldevia.fc.util.reflection;

import com.seldevia.fc.common.DfRuntimeException;
import javassist.CtClass;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class MethodMangling
{

    private static final String OPEN_CLOSE_BRACKET = "[][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][]";

    /**
     * Returns the source-style name of type: int[][].class has the name "[[I" and comes back as
     * "int[][]", while String.class comes back as "java.lang.String".
     */
    public static String getJavaType(Class type)
    {
        String tracerReturnValue = null;
        Throwable tracerException = null;
        
        FieldAccessors tracerFieldAccessors[] = null;

        try
        {        
        // The class reference for tracing is resolved on first traced call and kept in
        // methodManglingClass afterwards.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter parameters[] = new Parameter[1];
        parameters[0] = new Parameter(type, "type", "Class");
        DfTracer.traceMethodEntrance("getJavaType", 9, parameters, methodManglingClass == null ? (methodManglingClass = classForName("com.seldevia.fc.util.reflection.MethodMangling")) : methodManglingClass, null, "String");
        }
        String result = type.getName();
        // Class.getName gives arrays in descriptor form, so only array names need translating.
        if(type.isArray())
            return tracerReturnValue = translate(result);
        return tracerReturnValue = result;
        }
        
        catch (Throwable t)
        {
            // Kept so the finally block can report the failure; the body declares no checked
            // exceptions, so anything that is not an Error is rethrown as a RuntimeException.
            tracerException = t;
            if (t instanceof Error)
            throw (Error) t;
            throw (RuntimeException) t;
        }
        
        finally
        {
            // Runs after both a return and a throw; after a throw tracerReturnValue is still null.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getJavaType", 9, methodManglingClass == null ? (methodManglingClass = classForName("com.seldevia.fc.util.reflection.MethodMangling")) : methodManglingClass, null, tracerException, tracerReturnValue);
        }

    }

    public static String getJavaType(CtClass type)
    {
        String tracerReturnValue = null;
        Throwable tracerException = null;
        
        FieldAccessors tracerFieldAccessors[] = null;

        try
        {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter parameters[] = new Parameter[1];
        parameters[0] = new Parameter(type, "type", "CtClass");
        DfTracer.traceMethodEntrance("getJavaType", 9, parameters, methodManglingClass == null ? (methodManglingClass = classForName("com.seldevia.fc.util.reflection.MethodMangling")) : methodManglingClass, null, "String");
        }
        return tracerReturnValue = type.getName();
         
        }catch (Throwable t)
        {
            tracerException = t;
            if (t instanceof Error)
            throw (Error) t;
            throw (RuntimeException) t;
        }
        
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getJavaType", 9, methodManglingClass == null ? (methodManglingClass = classForName("com.seldevia.fc.util.reflection.MethodMangling")) : methodManglingClass, null, tracerException, tracerReturnValue);
        }

        
    
    }

    /**
     * The number of leading '[' characters gives the dimension count, and the next character
     * selects a primitive or, for 'L', a class name. A name with no '[' such as "I" yields "int"
     * with zero bracket pairs.
     */
    private static String translate(String name)
    {
        String tracerReturnValue = null;
        Throwable tracerException = null;
        
        FieldAccessors tracerFieldAccessors[] = null;

        try
        {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
        Parameter parameters[] = new Parameter[1];
        parameters[0] = new Parameter(name, "name", "String");
        DfTracer.traceMethodEntrance("translate", 10, parameters, methodManglingClass == null ? (methodManglingClass = classForName("com.seldevia.fc.util.reflection.MethodMangling")) : methodManglingClass, null, "String");
        }
        // count the leading '[' characters, one per array dimension
        int i = 0;
        while(name.charAt(i++) == '[') ;i--;
        StringBuffer buf = new StringBuffer(32);
        switch(name.charAt(i))
        {
        case 90: // 'Z'
            buf.append("boolean");
            break;

        case 66: // 'B'
            buf.append("byte");
            break;

        case 83: // 'S'
            buf.append("short");
            break;

        case 73: // 'I'
            buf.append("int");
            break;

        case 67: // 'C'
            buf.append("char");
            break;

        case 70: // 'F'
            buf.append("float");
            break;

        case 74: // 'J'
            buf.append("long");
            break;

        case 68: // 'D'
            buf.append("double");
            break;

        // For "[Ljava.lang.String;" i is 1, so the substring runs from index 2 up to the final ';'
        // and gives "java.lang.String".
        case 76: // 'L'
            buf.append(name.substring(i + 1, name.length() - 1));
            break;

        // Any other character after the brackets ends the call with DfRuntimeException naming that
        // character and the whole input.
        default:
            throw new DfRuntimeException((new StringBuffer()).append("Unknown type: ").append(name.charAt(i)).append("   ").append(name).toString());
        }
        // Each dimension adds the two characters "[]", so the first 2 * i characters give one pair
        // per dimension: for "[[I" i is 2 and "int" becomes "int[][]".
        buf.append("[][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][][]".substring(0, 2 * i));
        return tracerReturnValue = buf.toString();
        }catch (Throwable t)
        {
            tracerException = t;
            if (t instanceof Error)
            throw (Error) t;
            throw (RuntimeException) t;
        }
        
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("translate", 10, methodManglingClass == null ? (methodManglingClass = classForName("com.seldevia.fc.util.reflection.MethodMangling")) : methodManglingClass, null, tracerException, tracerReturnValue);
        }

    }
        /**
         * Lazily filled cache of this class's Class object, used only as the class argument of
         * trace calls.
         */
        static Class methodManglingClass;

    public MethodMangling()
    {
        // Read once so that an exit trace is written exactly when an entry trace was.
        boolean traceGateAFm0 = DfTracer.s_globalTraceEnabled && DfTracer.isEnabled();
        if(traceGateAFm0)
        {
        Parameter parameters[] = new Parameter[0];
        DfTracer.traceMethodEntrance("<init>", 65, parameters, methodManglingClass == null ? (methodManglingClass = classForName("com.seldevia.fc.util.reflection.MethodMangling")) : methodManglingClass, this, null);
        }
        
        if(traceGateAFm0)
        {
        Throwable tracerException = null;
        DfTracer.traceMethodExit("<init>", 65, methodManglingClass == null ? (methodManglingClass = classForName("com.seldevia.fc.util.reflection.MethodMangling")) : methodManglingClass, this, tracerException);
        }
    }

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError with the original as its cause, so
     * callers need not handle a checked exception.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException x)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(x);
        }
    }
}
