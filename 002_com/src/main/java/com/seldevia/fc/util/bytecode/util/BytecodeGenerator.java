/*
 * Rewrites class identity in a parsed Bytecode object by adding a class entry to its constant pool
 * and pointing the this-class or super-class index at that entry. replaceSuperClass also hands the
 * old and new indexes to fixupBaseClass. That method walks the pool and repoints each type-10
 * reference entry whose class index equals the old superclass index. replaceClassName changes only
 * the this-class index. All methods are static and share the DfTracer entry and exit pattern, with
 * s_class cached on first use.
 */
package com.seldevia.fc.util.bytecode.util;

import com.seldevia.fc.util.bytecode.Bytecode;
import com.seldevia.fc.util.bytecode.common.IConstPoolElem;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.fc.util.bytecode.elements.constants.ConstRefInfo;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Iterator;

public class BytecodeGenerator
{
    // Lazily resolved class reference used for tracing
    static Class s_class;

    public static void replaceSuperClass(final Bytecode bytecode, final String newClass) {
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] array = new Parameter[2];
                array[0] = new Parameter(bytecode, "bytecode", "Bytecode");
                array[1] = new Parameter(newClass, "newClass", "String");
                DfTracer.traceMethodEntrance("replaceSuperClass", 9, array, (BytecodeGenerator.s_class == null) ? (BytecodeGenerator.s_class = classForName("com.seldevia.fc.util.bytecode.util.BytecodeGenerator")) : BytecodeGenerator.s_class, null, "void");
            }
            final ConstPool constPool = bytecode.getConstPool();
            // addClass returns the pool index that the new superclass entry is reached by.
            final int newClassIndex = constPool.addClass(newClass);
            // The old index must be read before setSuperClass overwrites it, because
            // fixupBaseClass needs it to find matching entries. For example, if the superclass was
            // at 7 and the new entry sits at 42, every type-10 entry with class index 7 becomes
            // 42.
            final int superClass = bytecode.getSuperClass();
            bytecode.setSuperClass(newClassIndex);
            // This pass touches only type-10 entries, and entries of other types that mention the
            // old index keep it.
            fixupBaseClass(constPool, superClass, newClassIndex);
        }
        catch (final Throwable t) {
            exception = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("replaceSuperClass", 9, (BytecodeGenerator.s_class == null) ? (BytecodeGenerator.s_class = classForName("com.seldevia.fc.util.bytecode.util.BytecodeGenerator")) : BytecodeGenerator.s_class, null, exception);
            }
        }
    }
    
    public static void replaceClassName(final Bytecode bytecode, final String newClassName) {
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] array = new Parameter[2];
                array[0] = new Parameter(bytecode, "bytecode", "Bytecode");
                array[1] = new Parameter(newClassName, "newClassName", "String");
                DfTracer.traceMethodEntrance("replaceClassName", 9, array, (BytecodeGenerator.s_class == null) ? (BytecodeGenerator.s_class = classForName("com.seldevia.fc.util.bytecode.util.BytecodeGenerator")) : BytecodeGenerator.s_class, null, "void");
            }
            final int newClassIndex = bytecode.getConstPool().addClass(newClassName);
            bytecode.getThisClass();
            // Unlike replaceSuperClass, no pool entries are repointed, so references to the old
            // class index stay as they were.
            bytecode.setThisClass(newClassIndex);
        }
        catch (final Throwable t) {
            exception = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("replaceClassName", 9, (BytecodeGenerator.s_class == null) ? (BytecodeGenerator.s_class = classForName("com.seldevia.fc.util.bytecode.util.BytecodeGenerator")) : BytecodeGenerator.s_class, null, exception);
            }
        }
    }
    
    /**
     * n is the superclass index that was in place before replacement. Each type-10 entry holding n
     * is redirected to newClassIndex, and the pool is changed in place.
     */
    private static void fixupBaseClass(final ConstPool constPool, final int n, final int newClassIndex) {
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                final Parameter[] array = new Parameter[3];
                array[0] = new Parameter(constPool, "constPool", "ConstPool");
                array[1] = new Parameter(n, "oldClassIndex", "int");
                array[2] = new Parameter(newClassIndex, "newClassIndex", "int");
                DfTracer.traceMethodEntrance("fixupBaseClass", 10, array, (BytecodeGenerator.s_class == null) ? (BytecodeGenerator.s_class = classForName("com.seldevia.fc.util.bytecode.util.BytecodeGenerator")) : BytecodeGenerator.s_class, null, "void");
            }
            // The iterator yields every slot in order, including nulls, and elements are cast
            // because it is untyped.
            final Iterator constants = constPool.getElements();
            while (constants.hasNext()) {
                final IConstPoolElem constPoolElement = (IConstPoolElem)constants.next();
                // The slot after a long or double constant is an empty filler.
                if (constPoolElement != null && constPoolElement.getType() == 10) {
                    final ConstRefInfo constRefInfo = (ConstRefInfo)constPoolElement;
                    // Entries that point at any other class are left untouched.
                    if (constRefInfo.getClassIndex() != n) {
                        continue;
                    }
                    constRefInfo.setClassIndex(newClassIndex);
                }
            }
        }
        catch (final Throwable t) {
            exception = t;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("fixupBaseClass", 10, (BytecodeGenerator.s_class == null) ? (BytecodeGenerator.s_class = classForName("com.seldevia.fc.util.bytecode.util.BytecodeGenerator")) : BytecodeGenerator.s_class, null, exception);
            }
        }
    }

    /**
     * Holds no state and only emits trace events, since all useful work is in the static methods.
     */
    public BytecodeGenerator() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (BytecodeGenerator.s_class == null) ? (BytecodeGenerator.s_class = classForName("com.seldevia.fc.util.bytecode.util.BytecodeGenerator")) : BytecodeGenerator.s_class, this, null);
            DfTracer.traceMethodExit("<init>", 65, (BytecodeGenerator.s_class == null) ? (BytecodeGenerator.s_class = classForName("com.seldevia.fc.util.bytecode.util.BytecodeGenerator")) : BytecodeGenerator.s_class, this, null);
        }
    }
    
    /**
     * Same conversion as in ConstUtf8Info: a failed lookup surfaces as NoClassDefFoundError, so
     * the tracing calls that use it need no checked handling.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
