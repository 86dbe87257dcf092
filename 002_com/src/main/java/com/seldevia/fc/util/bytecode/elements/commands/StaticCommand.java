/*
 * Represents an instruction whose operand is a constant-pool reference, and renders it by
 * resolving that reference through a ConstPool. The constructor stores the mnemonic, the reference
 * index and the offset. showCommand follows the reference entry to its class entry and class-name
 * string, and to its name-and-type entry and the name and descriptor strings. Methods use the same
 * DfTracer entry and exit pattern as the other commands, reporting exit from finally so that
 * failures are traced too.
 */
package com.seldevia.fc.util.bytecode.elements.commands;

import com.seldevia.fc.util.bytecode.common.IAssemblerCommand;
import com.seldevia.fc.util.bytecode.elements.constants.ConstClassInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstNameAndTypeInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.fc.util.bytecode.elements.constants.ConstRefInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstUtf8Info;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class StaticCommand implements IAssemblerCommand {
    public StaticCommand(String aCommand, int aFieldRef, int aOffset) {
        Throwable __local_throwable__ = null;
        try {
            // The first traced construction resolves the class object by name and caches it in
            // staticCommandClass for later traces.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("<init>",
                        65,
                        new Parameter[] { new Parameter(aCommand, "name", "String"),
                                new Parameter(aFieldRef, "ref", "int"), new Parameter(aOffset, "offset", "int") },
                        (staticCommandClass == null) ? (staticCommandClass = loadClass("com.seldevia.fc.util.bytecode.elements.commands.StaticCommand"))
                                : (staticCommandClass),
                        this,
                        null);
            m_name = aCommand;
            m_fieldRef = aFieldRef;
            m_offset = aOffset;
        } catch (Throwable t) {
            __local_throwable__ = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __local_throwable__);
        }
    }

    /**
     * @see com.seldevia.fc.util.bytecode.common.IAssemblerCommand#showCommand(com.seldevia.fc.util.bytecode.elements.constants.ConstPool)
     */
    public String showCommand(ConstPool pool) {
        String result = null;
        Throwable __local_throwable__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer
                        .traceMethodEntrance("showCommand", 1, new Parameter[] { new Parameter(pool, "pool", "ConstPool") }, getClass(), this, "String");
            // m_fieldRef is passed to getEntryElem as stored, whereas indexes read out of pool
            // entries are lowered by one before lookup, so the stored reference must already be in
            // the form getEntryElem takes.
            ConstRefInfo refInfo = (ConstRefInfo)pool.getEntryElem(m_fieldRef);
            // Each cast assumes the entry is of the expected kind; an entry of another type fails
            // with ClassCastException, which the catch records for the exit trace and rethrows
            // unchanged.
            ConstClassInfo classInfo = (ConstClassInfo)pool.getEntryElem(refInfo.getClassIndex() - 1);
            ConstUtf8Info classNameInfo = (ConstUtf8Info)pool.getEntryElem(classInfo.getNameIndex() - 1);
            String classname = classNameInfo.getValue();
            int nameAndTypeIndex = refInfo.getNameAndTypeIndex() - 1;
            // The same name-and-type entry is fetched twice, once for its name index and once for
            // its descriptor index, and both indexes are lowered by one.
            int nameIndex = ((ConstNameAndTypeInfo)pool.getEntryElem(nameAndTypeIndex)).getNameIndex() - 1;
            int descriptorIndex = ((ConstNameAndTypeInfo)pool.getEntryElem(nameAndTypeIndex)).getDescriptorIndex() - 1;
            String name = ((ConstUtf8Info)pool.getEntryElem(nameIndex)).getValue();
            String descriptor = ((ConstUtf8Info)pool.getEntryElem(descriptorIndex)).getValue();
            // Example: offset 3, mnemonic "getstatic", class "java/lang/System", name "out" and
            // descriptor "Ljava/io/PrintStream;" give "3    getstatic java/lang/System out
            // Ljava/io/PrintStream;"; the offset is read through getOffset, so it is traced as a
            // call of its own.
            result = new StringBuffer().append(getOffset()).append("    ").append(m_name).append(" ").append(classname)
                    .append(" ").append(name).append(" ").append(descriptor).toString();
            return result;
        } catch (Throwable t) {
            __local_throwable__ = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("showCommand", 1, getClass(), this, __local_throwable__, result);
        }
    }

    private String m_name;
    private int m_fieldRef;
    private int m_offset;

    /**
     * @see com.seldevia.fc.util.bytecode.common.IAssemblerCommand#getOffset()
     */
    public int getOffset() {
        int result = 0;
        Throwable __local_throwable__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getOffset", 1, new Parameter[0], getClass(), this, "int");
            result = m_offset;
            return result;
        } catch (Throwable t) {
            __local_throwable__ = t;
            if (t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getOffset", 1, getClass(), this, __local_throwable__, result);
        }
    }

    /**
     * Turns a ClassNotFoundException from Class.forName into NoClassDefFoundError, keeping the
     * message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ce) {
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }

    static Class staticCommandClass;
}
