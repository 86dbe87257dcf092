/*
 * Builds JVM methods with the Javassist bytecode API, adds them to a ClassFile held by a
 * code-generation context, and serialises that class to bytes. The public entry points cast the
 * context's getClassGen() result to ClassFile and all end in one private generateMethod, which
 * turns a DfJavassistInstrList into a Code attribute and a public, optionally static, MethodInfo.
 * generateConditionalMethod and generateInstanceWrapperMethod first assemble instruction lists
 * that invokestatic other methods of the same class, using method refs placed in that class's own
 * constant pool, so the bytecode is later built against the pool its indices point into.
 * getClassAsOutputStream and getClassAsByteArray serialise the ClassFile as it stands at the
 * moment of the call, so methods added afterwards do not appear in bytes already taken. Every
 * method reports before, after-returning and after-throwing events to TracingAspect whenever
 * BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenContextInternal;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil;
import com.seldevia.fc.expr.internal.Pair;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import javassist.CannotCompileException;
import javassist.bytecode.Bytecode;
import javassist.bytecode.ClassFile;
import javassist.bytecode.CodeAttribute;
import javassist.bytecode.ConstPool;
import javassist.bytecode.ExceptionTable;
import javassist.bytecode.MethodInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private and final, so instances come only from code in this package; it keeps no
 * per-instance state, and all output goes into the ClassFile that each call's context or argument
 * supplies, so one instance can serve many contexts.
 */
final class DfJavassistCodeGenerator implements IDfCodeGenerator {
    /**
     * Returned unchanged by getName as this generator's display name.
     */
    public static final String NAME = "Javassist Generator";
    public static final String DOCBASIC = "docbasic";
    
    /**
     * Static join-point descriptors, one per traced method or constructor, filled once by
     * initJoinPoints from the static block; on each traced call Factory.makeJP pairs one of them
     * with the live receiver and arguments.
     */
    private static JoinPoint.StaticPart tjpGenerateMethodMaxLocals;
    private static JoinPoint.StaticPart tjpGenerateMethodReturnType;
    private static JoinPoint.StaticPart tjpGenerateMethodMakeStatic;
    private static JoinPoint.StaticPart tjpGenerateMethodClassFile;
    private static JoinPoint.StaticPart tjpGenerateMethodClassFileStatic;
    private static JoinPoint.StaticPart tjpGenerateConditionalMethod;
    private static JoinPoint.StaticPart tjpGenerateConditionalMethodClassFile;
    private static JoinPoint.StaticPart tjpGenerateConditionalInstrList;
    private static JoinPoint.StaticPart tjpGenerateInstanceWrapperMethod;
    private static JoinPoint.StaticPart tjpGenerateInstanceWrapperMethodClassFile;
    private static JoinPoint.StaticPart tjpGenerateWrapperMethodInstrList;
    private static JoinPoint.StaticPart tjpAppendReturn;
    private static JoinPoint.StaticPart tjpCreateSignature;
    private static JoinPoint.StaticPart tjpGetReturnSignature;
    private static JoinPoint.StaticPart tjpCreateEmptyConstructor;
    private static JoinPoint.StaticPart tjpGetName;
    private static JoinPoint.StaticPart tjpGetClassAsOutputStream;
    private static JoinPoint.StaticPart tjpGetClassAsByteArray;
    private static JoinPoint.StaticPart tjpCreateInstrList;
    private static JoinPoint.StaticPart tjpCreateInstrListArray;
    private static JoinPoint.StaticPart tjpCreateInstructionOpCode;
    private static JoinPoint.StaticPart tjpCreateInstructionTwoOperands;
    private static JoinPoint.StaticPart tjpCreateInstructionThreeOperands;
    private static JoinPoint.StaticPart tjpCreateInstructionFourOperands;
    private static JoinPoint.StaticPart tjpConstructor;
    public static final int IF_THEN_ELSE_MAX_STATIC_LOCALS = 1;
    static {
        // Runs once during class initialization, which completes before any constructor or method
        // can reach Factory.makeJP, so no StaticPart field is read while still null.
        initJoinPoints();
    }

    /**
     * Does no work beyond reporting construction to the tracing aspect: the before and
     * after-returning events are raised back to back, so the catch can only see a Throwable raised
     * by the advice itself.
     */
    DfJavassistCodeGenerator() {
        // The JoinPoint is built lazily, at most once per call and only when the tracing guard is
        // true; the null checks let the before, after-returning and after-throwing blocks share
        // whichever instance was made first.
        JoinPoint jp = null;
        try {
            // The guard is evaluated again before each event rather than once per call, so tracing
            // can switch on between the before and after events of one call; the lazy jp covers
            // that case by building the JoinPoint at the first event that needs it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        }
        catch (Throwable t) {
            // After-throwing is reported and the very same Throwable is rethrown, so tracing never
            // swallows, wraps or replaces a failure.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Emits a public static method with the fixed descriptor DfCodeGenUtil.VAL_METHOD_DESC: the
     * call passes through the private five-argument overload, which always supplies bStatic true,
     * to the core generator. maxLocals acts as a floor, not a cap, because the core raises it to
     * whatever the bytecode itself reports.
     */
    @Override
    public void generateMethod(IDfCodeGenContextInternal context, final String strMethodName, final IDfInstrList dfInstrList, 
                               final int maxLocals) throws DfExprCodeGenException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    // The int argument is boxed with Conversions.intObject because the join point
                    // carries its arguments as an Object array.
                    jp = Factory.makeJP(tjpGenerateMethodMaxLocals, this, this, new Object[] { context, strMethodName, dfInstrList, Conversions.intObject(maxLocals) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The context's class generator must be a javassist ClassFile; any other object makes
            // this cast throw ClassCastException, which the catch reports and rethrows.
            final ClassFile classFile = (ClassFile)context.getClassGen();
            this.generateMethod(classFile, strMethodName, DfCodeGenUtil.VAL_METHOD_DESC, dfInstrList, maxLocals);
            // For a void method the after-returning advice receives null as the result; every void
            // method in this class follows the same pattern.
            final Object ret = null;
            // This after-returning call sits inside the try, so an exception thrown by the advice
            // is caught below, reported a second time as after-throwing and rethrown.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodMaxLocals, this, this, new Object[] { context, strMethodName, dfInstrList, Conversions.intObject(maxLocals) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodMaxLocals, this, this, new Object[] { context, strMethodName, dfInstrList, Conversions.intObject(maxLocals) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            // Rethrowing a Throwable from a method that declares only DfExprCodeGenException is
            // legal Java because t is effectively final, so the rethrow is limited to what the try
            // block can actually throw.
            throw t;
        }
    }
    
    /**
     * Same as the overload taking makeStatic, with makeStatic fixed to true, so every method
     * produced through this entry point is public static.
     */
    @Override
    public void generateMethod(IDfCodeGenContextInternal context, final String strMethodName, final DfExprReturnType returnType, 
                               final IDfInstrList dfInstrList, final int maxLocals) throws DfExprCodeGenException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodReturnType, this, this, new Object[] { context, strMethodName, returnType, dfInstrList, Conversions.intObject(maxLocals) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.generateMethod(context, strMethodName, returnType, dfInstrList, maxLocals, true);
            final Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodReturnType, this, this, new Object[] { context, strMethodName, returnType, dfInstrList, Conversions.intObject(maxLocals) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodReturnType, this, this, new Object[] { context, strMethodName, returnType, dfInstrList, Conversions.intObject(maxLocals) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * The whole descriptor, parameters included, comes from DfCodeGenUtil.getMethodDescriptor
     * given only the return type; the method is made static when makeStatic is true and is an
     * instance method otherwise.
     */
    @Override
    public void generateMethod(IDfCodeGenContextInternal context, final String strMethodName, final DfExprReturnType returnType, 
                               final IDfInstrList dfInstrList, final int maxLocals, final boolean makeStatic) throws DfExprCodeGenException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodMakeStatic, this, this, new Object[] { context, strMethodName, returnType, dfInstrList, Conversions.intObject(maxLocals), Conversions.booleanObject(makeStatic) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final String strDesc = DfCodeGenUtil.getMethodDescriptor(returnType);
            final ClassFile classFile = (ClassFile)context.getClassGen();
            // The descriptor string goes straight to the private core, which uses it unchanged as
            // the new method's descriptor.
            this.generateMethod(classFile, strMethodName, strDesc, dfInstrList, maxLocals, makeStatic);
            final Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodMakeStatic, this, this, new Object[] { context, strMethodName, returnType, dfInstrList, Conversions.intObject(maxLocals), Conversions.booleanObject(makeStatic) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodMakeStatic, this, this, new Object[] { context, strMethodName, returnType, dfInstrList, Conversions.intObject(maxLocals), Conversions.booleanObject(makeStatic) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Only reached from the public four-argument generateMethod; it pins bStatic to true and hands
     * off to the core overload with the descriptor already resolved.
     */
    private void generateMethod(final ClassFile classFile, final String strMethodName, final String strDesc, 
                                final IDfInstrList dfInstrList, final int maxLocals) throws DfExprCodeGenException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodClassFile, this, this, new Object[] { classFile, strMethodName, strDesc, dfInstrList, Conversions.intObject(maxLocals) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.generateMethod(classFile, strMethodName, strDesc, dfInstrList, maxLocals, true);
            final Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodClassFile, this, this, new Object[] { classFile, strMethodName, strDesc, dfInstrList, Conversions.intObject(maxLocals) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodClassFile, this, this, new Object[] { classFile, strMethodName, strDesc, dfInstrList, Conversions.intObject(maxLocals) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Core step that every generating path in this class ends in: it turns the instruction list
     * into bytecode, wraps it in a Code attribute and adds a new method to the class. The list
     * must be a DfJavassistInstrList because it is cast without a check; a list from another
     * generator throws ClassCastException.
     */
    private void generateMethod(final ClassFile classFile, final String strMethodName, final String strDesc, 
                                final IDfInstrList dfInstrList, int maxLocals, final boolean bStatic) throws DfExprCodeGenException {
        // the join point reports the caller's value, not the adjusted one
        final int requestedMaxLocals = maxLocals;
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodClassFileStatic, this, this, new Object[] { classFile, strMethodName, strDesc, dfInstrList, Conversions.intObject(requestedMaxLocals), Conversions.booleanObject(bStatic) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The class's own pool is fetched and passed to getByteCode so that every constant
            // index the instructions carry, such as the method refs added by callers of this
            // method, resolves in the pool the method is written with.
            final ConstPool cp = classFile.getConstPool();
            final Bytecode code = ((DfJavassistInstrList)dfInstrList).getByteCode(cp);
            // Worked example: a caller asking for 1 local with bytecode reporting 3 ends with
            // maxLocals 3, while asking for 4 with bytecode reporting 2 keeps 4, so callers can
            // reserve slots the bytecode itself never touches.
            maxLocals = Math.max(maxLocals, code.getMaxLocals());
            // Max stack depth is taken from the bytecode as is, and the empty ExceptionTable gives
            // the generated method no exception handlers.
            final CodeAttribute codeAttr = new CodeAttribute(cp, code.getMaxStack(), maxLocals, code.get(), new ExceptionTable(cp));
            // 1 is the JVM ACC_PUBLIC flag and 0x8 is ACC_STATIC, so the method is either public
            // or public static; no other access flag is set here.
            int flags = 1;
            if (bStatic) {
                flags |= 0x8;
            }
            // The descriptor is used exactly as given, so callers must keep it consistent with the
            // argument slots the bytecode loads and the return opcode it ends with.
            final MethodInfo methInfo = new MethodInfo(cp, strMethodName, strDesc);
            methInfo.setAccessFlags(flags);
            methInfo.setCodeAttribute(codeAttr);
            // ClassFile.addMethod throws CannotCompileException, for example when the class
            // already has a method with the same name and descriptor.
            try {
                classFile.addMethod(methInfo);
            }
            catch (CannotCompileException ex) {
                // The failure is rewrapped with a message key and the method name so the caller
                // learns which method could not be added, and the javassist exception is kept as
                // the cause.
                throw new DfExprCodeGenException("DFC_VALEXPR_CANNOT_COMPILE", strMethodName, ex);
            }
            final Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodClassFileStatic, this, this, new Object[] { classFile, strMethodName, strDesc, dfInstrList, Conversions.intObject(requestedMaxLocals), Conversions.booleanObject(bStatic) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateMethodClassFileStatic, this, this, new Object[] { classFile, strMethodName, strDesc, dfInstrList, Conversions.intObject(requestedMaxLocals), Conversions.booleanObject(bStatic) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Builds a method that tries each condition method in list order and returns the value of the
     * first one that yields true, falling back to the default method; it resolves the ClassFile
     * from the context and delegates to the package-private overload.
     */
    @Override
    public void generateConditionalMethod(IDfCodeGenContextInternal context, final String strMethodName, 
                                          final List<Pair<String, String>> exprMethodNames, final String defaultValueMethodName, 
                                          final DfExprReturnType returnType, final boolean bStatic) throws DfExprCodeGenException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateConditionalMethod, this, this, new Object[] { context, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final ClassFile classFile = (ClassFile)context.getClassGen();
            // bStatic is passed through unchanged, so this one entry point can emit either the
            // static or the instance form of the chain.
            this.generateConditionalMethod(classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, bStatic);
            final Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateConditionalMethod, this, this, new Object[] { context, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateConditionalMethod, this, this, new Object[] { context, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * The generated method gets the createSignature descriptor for returnType, the very descriptor
     * each value method in the chain is invoked with, so it has the same shape as the methods it
     * dispatches to.
     */
    void generateConditionalMethod(final ClassFile classFile, final String strMethodName, 
                                   final List<Pair<String, String>> exprMethodNames, 
                                   final String defaultValueMethodName, final DfExprReturnType returnType, 
                                   final boolean bStatic) throws DfExprCodeGenException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateConditionalMethodClassFile, this, this, new Object[] { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A static method keeps its argument in slot 0 and needs 1 local; an instance method
            // has this in slot 0, so its argument sits in slot 1 and 2 locals are reserved
            // (bStatic false gives argIndex 1, maxLocals 2).
            final int argIndex = bStatic ? 0 : 1;
            final int maxLocals = bStatic ? 1 : 2;
            final IDfInstrList instrList = this.generateConditionalInstrList(classFile, strMethodName, exprMethodNames, 
                                                                             defaultValueMethodName, returnType, argIndex);
            // The instruction list is complete at this point, so the core turns it into bytecode
            // with every branch target already patched.
            this.generateMethod(classFile, strMethodName, this.createSignature(returnType), instrList, maxLocals, bStatic);
            final Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateConditionalMethodClassFile, this, this, new Object[] { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateConditionalMethodClassFile, this, this, new Object[] { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Lays out an if / else-if chain in which every call is invokestatic on the generated class
     * itself: condition methods use the BOOLEAN descriptor, value methods and the default use the
     * return type's descriptor, and all receive the same reference loaded from slot argIndex. Each
     * ifeq is emitted without a target and patched once the next block's first instruction exists,
     * since a forward branch target is not known when the branch is appended.
     */
    IDfInstrList generateConditionalInstrList(final ClassFile classFile, final String strMethodName, 
                                              final List<Pair<String, String>> exprMethodNames, 
                                              final String defaultValueMethodName, final DfExprReturnType returnType, 
                                              final int argIndex) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateConditionalInstrList, this, this, new Object[] { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.intObject(argIndex) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Method refs name this class, so every condition, value and default method must be a
            // static method of the class being generated.
            final String className = classFile.getName();
            final String sigBoolMethod = this.createSignature(DfExprReturnType.BOOLEAN);
            final String sigValMethod = this.createSignature(returnType);
            final ConstPool constPool = classFile.getConstPool();
            // The wrapper writes into the class's ConstPool, so the indices it returns are the
            // ones the core later resolves when it builds bytecode from that same pool.
            final DfJavassistConstantPool cp = new DfJavassistConstantPool(constPool);
            final IDfInstrList instrList = this.createInstrList();
            // Holds the ifeq of the previous pair, still without a target; it is null before the
            // first pair and stays null when the list is empty.
            IDfInstrHandle handleIf = null;
            // each pair: if the boolean method returns true, return the value method's result
            for (final Pair<String, String> pair : exprMethodNames) {
                // The first load of each block becomes the jump target of the previous block's
                // ifeq, so a false condition resumes here with a fresh copy of the argument on the
                // stack.
                final IDfInstrHandle handleLoad = instrList.appendALoad(argIndex);
                if (handleIf != null) {
                    handleIf.getBranchInstruction().setTarget(handleLoad);
                }
                // pair.first() names the condition method and pair.second() the value method; the
                // same argument is passed to both.
                int cpIdx = cp.addMethodRef(className, pair.first(), sigBoolMethod);
                instrList.appendInvokeStatic(cpIdx);
                // ifeq pops the boolean result and jumps when it is 0 (false); on true, execution
                // falls through to the value call and its return, so no later condition is
                // evaluated.
                handleIf = instrList.appendIfEq(null);
                instrList.appendALoad(argIndex);
                cpIdx = cp.addMethodRef(className, pair.second(), sigValMethod);
                instrList.appendInvokeStatic(cpIdx);
                // Every block ends in a return, so one block never falls through into the next.
                this.appendReturn(returnType, instrList);
            }
            // Worked trace for two pairs (c1,v1),(c2,v2): L0 load, call c1, ifeq L1, load, call
            // v1, return; L1 load, call c2, ifeq L2, load, call v2, return; L2 load, call default,
            // return. With an empty list only the L2 block is emitted.
            final IDfInstrHandle handleLoad = instrList.appendALoad(argIndex);
            if (handleIf != null) {
                handleIf.getBranchInstruction().setTarget(handleLoad);
            }
            // The default runs whenever no condition was true; nothing here checks that the named
            // method exists, so a missing one surfaces only when the generated class is linked or
            // run.
            final int cpIdx = cp.addMethodRef(className, defaultValueMethodName, sigValMethod);
            instrList.appendInvokeStatic(cpIdx);
            this.appendReturn(returnType, instrList);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateConditionalInstrList, this, this, new Object[] { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.intObject(argIndex) });
                }
                // The finished list is both the value handed to after-returning advice and the
                // value returned to the caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instrList, jp);
            }
            return instrList;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateConditionalInstrList, this, this, new Object[] { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.intObject(argIndex) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Produces an instance method that forwards its argument to a static method of the same class
     * and returns that result; the ClassFile comes from the context and the work is done by the
     * package-private overload.
     */
    @Override
    public void generateInstanceWrapperMethod(IDfCodeGenContextInternal context, final String strMethodName, 
                                              final String calledMethod, final DfExprReturnType returnType) throws DfExprCodeGenException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateInstanceWrapperMethod, this, this, new Object[] { context, strMethodName, calledMethod, returnType });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final ClassFile classFile = (ClassFile)context.getClassGen();
            this.generateInstanceWrapperMethod(classFile, strMethodName, calledMethod, returnType);
            final Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateInstanceWrapperMethod, this, this, new Object[] { context, strMethodName, calledMethod, returnType });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateInstanceWrapperMethod, this, this, new Object[] { context, strMethodName, calledMethod, returnType });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * The wrapper is always an instance method: slot 0 holds this and its body loads slot 1.
     */
    void generateInstanceWrapperMethod(final ClassFile classFile, final String strMethodName, 
                                       final String calledMethod, final DfExprReturnType returnType) throws DfExprCodeGenException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateInstanceWrapperMethodClassFile, this, this, new Object[] { classFile, strMethodName, calledMethod, returnType });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final IDfInstrList instrList = this.generateWrapperMethodInstrList(classFile, strMethodName, calledMethod, returnType);
            // maxLocals 1 is only the requested floor; the core takes the larger of it and the
            // local count the bytecode itself reports.
            this.generateMethod(classFile, strMethodName, this.createSignature(returnType), instrList, 1, false);
            final Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateInstanceWrapperMethodClassFile, this, this, new Object[] { classFile, strMethodName, calledMethod, returnType });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateInstanceWrapperMethodClassFile, this, this, new Object[] { classFile, strMethodName, calledMethod, returnType });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Emits exactly three instructions: aload 1, an invokestatic of calledStaticMethod on this
     * class with the return type's descriptor, and the matching return. The wrapper and its target
     * share that one descriptor, the wrapper being the instance form and the target the static
     * form.
     */
    IDfInstrList generateWrapperMethodInstrList(final ClassFile classFile, final String strMethodName, 
                                                final String calledStaticMethod, final DfExprReturnType returnType) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateWrapperMethodInstrList, this, this, new Object[] { classFile, strMethodName, calledStaticMethod, returnType });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final String className = classFile.getName();
            final String sigValMethod = this.createSignature(returnType);
            final ConstPool constPool = classFile.getConstPool();
            final DfJavassistConstantPool cp = new DfJavassistConstantPool(constPool);
            final IDfInstrList instrList = this.createInstrList();
            // Slot 1 is fixed, so this list is only valid as the body of an instance method whose
            // slot 0 holds this.
            instrList.appendALoad(1);
            final int cpIdx = cp.addMethodRef(className, calledStaticMethod, sigValMethod);
            instrList.appendInvokeStatic(cpIdx);
            // The return opcode must match the descriptor's return type, which is why the same
            // returnType drives both the signature and this call.
            this.appendReturn(returnType, instrList);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateWrapperMethodInstrList, this, this, new Object[] { classFile, strMethodName, calledStaticMethod, returnType });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instrList, jp);
            }
            return instrList;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGenerateWrapperMethodInstrList, this, this, new Object[] { classFile, strMethodName, calledStaticMethod, returnType });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Appends the JVM return opcode that must close a method of the given return type. BOOLEAN
     * shares ireturn with INTEGER because the JVM carries boolean values as ints, DOUBLE uses
     * dreturn, and STRING, a reference, uses areturn. Any other constant throws
     * IllegalArgumentException, and a null returnType throws NullPointerException from the switch
     * itself.
     */
    void appendReturn(final DfExprReturnType returnType, final IDfInstrList instrList) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpAppendReturn, this, this, returnType, instrList);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            switch (returnType) {
                case BOOLEAN:
                case INTEGER: {
                    instrList.appendIReturn();
                    break;
                }
                case DOUBLE: {
                    instrList.appendDReturn();
                    break;
                }
                case STRING: {
                    instrList.appendAReturn();
                    break;
                }
                default: {
                    // The exception names the offending type, and the catch below reports it to
                    // the tracing aspect before rethrowing.
                    throw new IllegalArgumentException("Bad return type: " + returnType.toString());
                }
            }
            final Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpAppendReturn, this, this, returnType, instrList);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpAppendReturn, this, this, returnType, instrList);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Thin wrapper over DfCodeGenUtil.getMethodDescriptor, so the result depends only on the
     * return type; the conditional and wrapper paths use it both for the methods they generate and
     * for the methods they invoke.
     */
    String createSignature(final DfExprReturnType returnType) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateSignature, this, this, returnType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final String descriptor = DfCodeGenUtil.getMethodDescriptor(returnType);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateSignature, this, this, returnType);
                }
                // The descriptor string itself is handed to after-returning advice before being
                // returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(descriptor, jp);
            }
            return descriptor;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateSignature, this, this, returnType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    String getReturnSignature(final DfExprReturnType returnType) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetReturnSignature, this, this, returnType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // sig starts as null, but every branch of the switch either assigns it or throws, so
            // null is never returned.
            String sig = null;
            switch (returnType) {
                case BOOLEAN: {
                    sig = "Z";
                    break;
                }
                case DOUBLE: {
                    sig = "D";
                    break;
                }
                case INTEGER: {
                    sig = "I";
                    break;
                }
                case STRING: {
                    sig = DfDbRuntimeUtil.classToSignature(String.class);
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Unsupported return type: " + returnType.toString());
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetReturnSignature, this, this, returnType);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sig, jp);
            }
            return sig;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetReturnSignature, this, this, returnType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Adds a public no-argument constructor whose body is the minimum the JVM requires: load this,
     * invokespecial the superclass's no-argument <init>, then return. The superclass is read from
     * the ClassFile, so that class must declare a no-argument constructor this class can reach, or
     * construction fails when the generated class is used.
     */
    void createEmptyConstructor(final ClassFile classFile) throws DfExprCodeGenException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateEmptyConstructor, this, this, classFile);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final ConstPool cp = classFile.getConstPool();
            final IDfInstrList instrList = this.createInstrList();
            cp.addClassInfo("java.lang.Object");
            // Slot 0 of a constructor holds the new object, which must be passed to the superclass
            // constructor before the object can be used.
            instrList.appendALoad(0);
            // cpIdx is reused: it first holds the superclass's class entry and then the method ref
            // built on that entry for <init> with descriptor ()V.
            int cpIdx = cp.addClassInfo(classFile.getSuperclass());
            cpIdx = cp.addMethodrefInfo(cpIdx, "<init>", "()V");
            instrList.appendInvokeSpecial(cpIdx);
            // A plain return, since a constructor's descriptor ends in V and the method yields no
            // value.
            instrList.appendReturn();
            // Passed as a non-static method named <init> with maxLocals 1, the single slot that
            // holds this.
            this.generateMethod(classFile, "<init>", "()V", instrList, 1, false);
            final Object ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateEmptyConstructor, this, this, classFile);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateEmptyConstructor, this, this, classFile);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Returns the NAME constant, and that same string is what the after-returning advice receives.
     */
    @Override
    public String getName() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetName, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final String name = DfJavassistCodeGenerator.NAME;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetName, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, jp);
            }
            return name;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetName, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Serialises the context's ClassFile into a fresh in-memory stream on every call, so the bytes
     * reflect exactly the methods added so far. 8192 is only the starting buffer size;
     * ByteArrayOutputStream grows as needed.
     */
    @Override
    public ByteArrayOutputStream getClassAsOutputStream(final IDfCodeGenContextInternal context) throws IOException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetClassAsOutputStream, this, this, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
            final DataOutputStream dos = new DataOutputStream(baos);
            final ClassFile classFile = (ClassFile)context.getClassGen();
            // ClassFile.write may throw IOException, which propagates to the caller after the
            // after-throwing advice has seen it.
            classFile.write(dos);
            // The flush pushes anything DataOutputStream still holds into the byte array before
            // the stream is handed back.
            dos.flush();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetClassAsOutputStream, this, this, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(baos, jp);
            }
            return baos;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetClassAsOutputStream, this, this, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Returns the serialised class as an array that is a copy of the stream's buffer, so later
     * calls or later additions to the class never change an array already returned.
     */
    @Override
    public byte[] getClassAsByteArray(final IDfCodeGenContextInternal context) throws IOException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetClassAsByteArray, this, this, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Each call re-serialises the ClassFile through getClassAsOutputStream, so that
            // method's own join point is traced as a nested call.
            final ByteArrayOutputStream baos = this.getClassAsOutputStream(context);
            final byte[] bytes = baos.toByteArray();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetClassAsByteArray, this, this, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bytes, jp);
            }
            return bytes;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetClassAsByteArray, this, this, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Every list this generator hands out is a DfJavassistInstrList, which is what lets the core
     * generateMethod cast the lists it receives without a check.
     */
    @Override
    public IDfInstrList createInstrList() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstrList, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final DfJavassistInstrList list = new DfJavassistInstrList();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstrList, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, jp);
            }
            return list;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstrList, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Fills each slot with its own freshly created list, so no two entries share state; size 0
     * gives an empty array, and a negative size throws NegativeArraySizeException before any list
     * is made.
     */
    @Override
    public IDfInstrList[] createInstrListArray(final int size) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstrListArray, (Object)this, (Object)this, Conversions.intObject(size));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final IDfInstrList[] retval = new IDfInstrList[size];
            for (int i = 0; i < size; ++i) {
                // Going through createInstrList means each element is also a DfJavassistInstrList
                // and each creation is traced separately.
                retval[i] = this.createInstrList();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstrListArray, (Object)this, (Object)this, Conversions.intObject(size));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp);
            }
            return retval;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstrListArray, (Object)this, (Object)this, Conversions.intObject(size));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * The shorter overloads fill missing operands with 0 and the handle with null, then reach the
     * four-argument form, the only one that calls DfJavassistInstrList.createInstruction.
     */
    @Override
    public IDfInstr createInstruction(final int opCode) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionOpCode, (Object)this, (Object)this, Conversions.intObject(opCode));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final IDfInstr instr = this.createInstruction(opCode, 0, 0, null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionOpCode, (Object)this, (Object)this, Conversions.intObject(opCode));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instr, jp);
            }
            return instr;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionOpCode, (Object)this, (Object)this, Conversions.intObject(opCode));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Same defaulting as the single-argument form: operand2 becomes 0 and the branch handle null.
     */
    @Override
    public IDfInstr createInstruction(final int opCode, final int operand1) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionTwoOperands, this, this, Conversions.intObject(opCode), Conversions.intObject(operand1));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final IDfInstr instr = this.createInstruction(opCode, operand1, 0, null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionTwoOperands, this, this, Conversions.intObject(opCode), Conversions.intObject(operand1));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instr, jp);
            }
            return instr;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionTwoOperands, this, this, Conversions.intObject(opCode), Conversions.intObject(operand1));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Only the branch handle defaults to null here; both operands are passed through as given.
     */
    @Override
    public IDfInstr createInstruction(final int opCode, final int operand1, final int operand2) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionThreeOperands, this, this, new Object[] { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final IDfInstr instr = this.createInstruction(opCode, operand1, operand2, null);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionThreeOperands, this, this, new Object[] { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instr, jp);
            }
            return instr;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionThreeOperands, this, this, new Object[] { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Delegates to the static factory on DfJavassistInstrList, which decides how opCode, the two
     * operands and the handle are interpreted.
     */
    @Override
    public IDfInstr createInstruction(final int opCode, final int operand1, final int operand2, final IDfInstrHandle ih) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionFourOperands, this, this, new Object[] { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2), ih });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final IDfInstr instr = DfJavassistInstrList.createInstruction(opCode, operand1, operand2, ih);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionFourOperands, this, this, new Object[] { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2), ih });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instr, jp);
            }
            return instr;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpCreateInstructionFourOperands, this, this, new Object[] { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2), ih });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }
    
    /**
     * Builds one StaticPart per traced member from a Factory tied to this class; each pairs a
     * join-point kind with a signature given as strings: modifiers, name, declaring type,
     * colon-separated parameter types and names, declared exceptions and return type. Nothing in
     * this class ties those strings to the real declarations, so changing a traced method's
     * parameters or exceptions means updating its string by hand to keep trace output accurate.
     */
    private static void initJoinPoints() {
        // The file name and class given to the Factory are attached to every StaticPart it makes.
        final Factory factory = new Factory("DfJavassistCodeGenerator.java", DfJavassistCodeGenerator.class);
        tjpGenerateMethodMaxLocals = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:java.lang.String:com.seldevia.fc.expr.impl.codegen.IDfInstrList:int", "context:strMethodName:dfInstrList:maxLocals", "com.seldevia.fc.expr.DfExprCodeGenException", "void"), 33);
        tjpGenerateMethodReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:com.seldevia.fc.expr.impl.codegen.IDfInstrList:int", "context:strMethodName:returnType:dfInstrList:maxLocals", "com.seldevia.fc.expr.DfExprCodeGenException", "void"), 43);
        tjpGenerateWrapperMethodInstrList = factory.makeSJP("method-execution", factory.makeMethodSig("0", "generateWrapperMethodInstrList", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.lang.String:com.seldevia.fc.expr.DfExprReturnType", "classFile:strMethodName:calledStaticMethod:returnType", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrList"), 201);
        tjpAppendReturn = factory.makeSJP("method-execution", factory.makeMethodSig("0", "appendReturn", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.DfExprReturnType:com.seldevia.fc.expr.impl.codegen.IDfInstrList", "returnType:instrList", "", "void"), 222);
        tjpCreateSignature = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createSignature", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.DfExprReturnType", "returnType", "", "java.lang.String"), 243);
        tjpGetReturnSignature = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getReturnSignature", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.DfExprReturnType", "returnType", "", "java.lang.String"), 248);
        tjpCreateEmptyConstructor = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createEmptyConstructor", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile", "classFile", "com.seldevia.fc.expr.DfExprCodeGenException", "void"), 266);
        tjpGetName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "", "", "", "java.lang.String"), 286);
        tjpGetClassAsOutputStream = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClassAsOutputStream", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext", "context", "java.io.IOException", "java.io.ByteArrayOutputStream"), 292);
        tjpGetClassAsByteArray = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClassAsByteArray", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext", "context", "java.io.IOException", "[B"), 303);
        tjpCreateInstrList = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createInstrList", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrList"), 309);
        tjpCreateInstrListArray = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createInstrListArray", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "int", "size", "", "[Lcom.seldevia.fc.expr.impl.codegen.IDfInstrList;"), 314);
        tjpGenerateMethodMakeStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:com.seldevia.fc.expr.impl.codegen.IDfInstrList:int:boolean", "context:strMethodName:returnType:dfInstrList:maxLocals:makeStatic", "com.seldevia.fc.expr.DfExprCodeGenException", "void"), 51);
        tjpCreateInstructionOpCode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "int", "opCode", "", "com.seldevia.fc.expr.impl.codegen.IDfInstr"), 322);
        tjpCreateInstructionTwoOperands = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "int:int", "opCode:operand1", "", "com.seldevia.fc.expr.impl.codegen.IDfInstr"), 327);
        tjpCreateInstructionThreeOperands = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "int:int:int", "opCode:operand1:operand2", "", "com.seldevia.fc.expr.impl.codegen.IDfInstr"), 332);
        tjpCreateInstructionFourOperands = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "int:int:int:com.seldevia.fc.expr.impl.codegen.IDfInstrHandle", "opCode:operand1:operand2:ih", "", "com.seldevia.fc.expr.impl.codegen.IDfInstr"), 338);
        // The constructor's entry is built with makeConstructorSig and the kind "initialization"
        // rather than a method signature.
        tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "", "", ""), 21);
        tjpGenerateMethodClassFile = factory.makeSJP("method-execution", factory.makeMethodSig("2", "generateMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.lang.String:com.seldevia.fc.expr.impl.codegen.IDfInstrList:int", "classFile:strMethodName:strDesc:dfInstrList:maxLocals", "com.seldevia.fc.expr.DfExprCodeGenException", "void"), 61);
        tjpGenerateMethodClassFileStatic = factory.makeSJP("method-execution", factory.makeMethodSig("2", "generateMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.lang.String:com.seldevia.fc.expr.impl.codegen.IDfInstrList:int:boolean", "classFile:strMethodName:strDesc:dfInstrList:maxLocals:bStatic", "com.seldevia.fc.expr.DfExprCodeGenException", "void"), 69);
        tjpGenerateConditionalMethod = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateConditionalMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:java.lang.String:java.util.List:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:boolean", "context:strMethodName:exprMethodNames:defaultValueMethodName:returnType:bStatic", "com.seldevia.fc.expr.DfExprCodeGenException", "void"), 99);
        tjpGenerateConditionalMethodClassFile = factory.makeSJP("method-execution", factory.makeMethodSig("0", "generateConditionalMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.util.List:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:boolean", "classFile:strMethodName:exprMethodNames:defaultValueMethodName:returnType:bStatic", "com.seldevia.fc.expr.DfExprCodeGenException", "void"), 111);
        tjpGenerateConditionalInstrList = factory.makeSJP("method-execution", factory.makeMethodSig("0", "generateConditionalInstrList", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.util.List:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:int", "classFile:strMethodName:exprMethodNames:defaultValueMethodName:returnType:argIndex", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrList"), 131);
        tjpGenerateInstanceWrapperMethod = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateInstanceWrapperMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:java.lang.String:java.lang.String:com.seldevia.fc.expr.DfExprReturnType", "context:strMethodName:calledMethod:returnType", "com.seldevia.fc.expr.DfExprCodeGenException", "void"), 186);
        tjpGenerateInstanceWrapperMethodClassFile = factory.makeSJP("method-execution", factory.makeMethodSig("0", "generateInstanceWrapperMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.lang.String:com.seldevia.fc.expr.DfExprReturnType", "classFile:strMethodName:calledMethod:returnType", "com.seldevia.fc.expr.DfExprCodeGenException", "void"), 194);
    }
}
