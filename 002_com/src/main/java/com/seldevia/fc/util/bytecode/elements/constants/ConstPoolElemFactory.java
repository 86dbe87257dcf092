/*
 * Maps a constant-pool tag byte to a new, still empty element of the matching subclass, which the
 * caller then fills. Tags 9, 10 and 11 all map to `ConstRefInfo`, and they, like tag 7, pass the
 * tag into the element. An unlisted tag raises `ParserException`. Calls are traced through
 * `DfTracer` in the same entry/exit pattern used by the elements.
 */
package com.seldevia.fc.util.bytecode.elements.constants;

import com.seldevia.fc.util.bytecode.common.IConstPoolElem;
import com.seldevia.fc.util.bytecode.common.ParserException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class ConstPoolElemFactory
{
    static Class factoryClass;

    /**
     * Each call builds a new instance, and the factory holds no state, so one factory can serve a
     * whole constant pool.
     */
    public IConstPoolElem createElem(byte type)
        throws ParserException
    {
        IConstPoolElem __dfRetVal = null;
        Throwable __dfThrownError = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(type, "type", "byte");
                DfTracer.traceMethodEntrance("createElem", 1, parameters, getClass(), this, "IConstPoolElem");
            }
            BaseConstPoolElem el;
            // Each case assigns `el` and breaks. The default throws, so `el` is definitely set
            // when the switch completes.
            switch (type)
            {
            case 1: // '\001'
                el = new ConstUtf8Info();
                break;

            case 12: // '\f'
                el = new ConstNameAndTypeInfo();
                break;

            case 3: // '\003'
                el = new ConstIntInfo();
                break;

            case 4: // '\004'
                el = new ConstFloatInfo();
                break;

            case 5: // '\005'
                el = new ConstLongInfo();
                break;

            case 6: // '\006'
                el = new ConstDoubleInfo();
                break;

            case 8: // '\b'
                el = new ConstStringInfo();
                break;

            case 7: // '\007'
                // Tag 7 and the reference tags pass the tag into the constructor. The other
                // element classes are built without it.
                el = new ConstClassInfo(type);
                break;

            case 11: // '\013'
                // Tags 11, 10 and 9 share `ConstRefInfo` and differ only by the tag passed in.
                el = new ConstRefInfo(type);
                break;

            case 10: // '\n'
                el = new ConstRefInfo(type);
                break;

            case 9: // '\t'
                el = new ConstRefInfo(type);
                break;

            default:
                // Any other value lands here, including 0, 2 and negative values. Because `byte`
                // is signed, 0x80 to 0xFF arrive as negatives.
                throw new ParserException("Unrecognized type in Const Pool table", 3);
            }
            return __dfRetVal = el;
        }
        catch (Throwable __dfTmpError)
        {
            __dfThrownError = __dfTmpError;
            // `ParserException` is tested first so callers still see the declared checked
            // exception.
            if (__dfTmpError instanceof ParserException)
                throw (ParserException)__dfTmpError;
            else
            if (__dfTmpError instanceof Error)
                throw (Error)__dfTmpError;
            else
                throw (RuntimeException)__dfTmpError;
        }
        finally{
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createElem", 1, getClass(), this, __dfThrownError, __dfRetVal);
        }
    }

    /**
     * The constructor has no state to set up. When tracing is on, it reports entry and exit back
     * to back.
     */
    public ConstPoolElemFactory()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (factoryClass == null ? (factoryClass = classForName("com.seldevia.fc.util.bytecode.elements.constants.ConstPoolElemFactory")) : factoryClass), this, null);
            DfTracer.traceMethodExit("<init>", 65, (factoryClass == null ? (factoryClass = classForName("com.seldevia.fc.util.bytecode.elements.constants.ConstPoolElemFactory")) : factoryClass), this, null);
        }
    }

    /**
     * Same helper as in the element classes: a missing class surfaces as `NoClassDefFoundError`.
     */
    static Class classForName(String __klassName)
    {
        try
        {
            return Class.forName(__klassName);
        }
        catch (ClassNotFoundException ex)
        {
            NoClassDefFoundError error = new NoClassDefFoundError(((Throwable) (ex)).getMessage());
            throw error;
        }
    }

}
