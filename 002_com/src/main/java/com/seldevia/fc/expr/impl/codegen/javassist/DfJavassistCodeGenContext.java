/*
 * Builds Java classes with Javassist for compiled expressions in the "docbasic" language, and
 * merges one compiled class into another. createClassGen makes a public ClassFile from the
 * qualified and parent class names that the base context supplies, then adds an empty constructor
 * through the code generator held in the inherited m_codeGenerator field, which getGenerator fills
 * lazily. createConstantPool wraps the constant pool of that class file. merge loads two class
 * byte arrays into separate class pools, lets mergeFields and then mergeMethods copy the source
 * class's members into the destination class, and returns the destination's new bytecode. The
 * constructor and every method report entry, normal return and thrown exceptions to TracingAspect
 * whenever BaseTracingAspect's guard allows it.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.impl.codegen.DfCodeGenContext;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import com.seldevia.fc.expr.impl.codegen.IDfLangCodeGenerator;
import com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import javassist.ByteArrayClassPath;
import javassist.CannotCompileException;
import javassist.ClassPath;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtMethod;
import javassist.LoaderClassPath;
import javassist.NotFoundException;
import javassist.bytecode.ClassFile;

import java.io.IOException;
import java.lang.reflect.Modifier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each method pairs with one static join-point descriptor below, and every body has the same
 * shape: a guarded "before" event, the real work, a guarded "after returning" event with the
 * result, and a catch that sends a guarded "after throwing" event and rethrows.
 */
public final class DfJavassistCodeGenContext extends DfCodeGenContext {
    /**
     * Ten static descriptors, tjp_0 to tjp_9, one for each traced method plus the constructor.
     * They are filled only by ajc$preClinit and are read by every Factory.makeJP call.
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

    static {
        // The static initializer runs before any instance or method can be used, so the
        // descriptors are never null when a method builds a join point from them.
        ajc$preClinit();
    }

    /**
     * The constructor does no work of its own beyond the tracing events, which use the
     * "initialization" descriptor tjp_9.
     */
    public DfJavassistCodeGenContext() {
        JoinPoint point = null;
        try {
            // The guard is evaluated again at each event site, so tracing can switch on or off in
            // the middle of a call. The join point is built only at the first site that needs it
            // and is then reused, which keeps calls cheap when tracing is off.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_9, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_9, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            // With tracing off, all three guards are false and the constructor amounts to this
            // return.
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_9, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing a Throwable compiles here because the try body can only throw unchecked
            // exceptions. The caller sees the same exception after the aspect has logged it.
            throw e;
        }
    }

    @Override
    public boolean isLangSupported(String strLang) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this, strLang);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The match is exact and case-sensitive, so "docbasic" is supported while "DocBasic",
            // null or the empty string return false.
            boolean supported = "docbasic".equals(strLang);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              // The aspect's return hook takes an Object, so the primitive result is boxed before
              // it is handed over. The caller still gets the unboxed value.
              Object result = Conversions.booleanObject(supported);
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this, strLang);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return supported;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this, strLang);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Any runtime failure, for example from the aspect, is reported to the aspect and then
            // rethrown without change.
            throw e;
        }
    }

    @Override
    protected IDfLangCodeGenerator createLangCodeGenerator(String strLang) throws DfExprCodeGenException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this, strLang);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This comparison ignores case, so "DOCBASIC" also gets a generator here. A null
            // strLang does not match and falls through to the exception.
            if ("docbasic".equalsIgnoreCase(strLang)) {
                // A new language generator is built on every call. Any caching is up to the
                // caller.
                DfDbCodeGenerator generator = new DfDbCodeGenerator();
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                  if (point == null) {
                      point = Factory.makeJP(ajc$tjp_1, this, this, strLang);
                  }
                  TracingAspect
                      .aspectOf()
                      .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(generator,
                          point);
                }
                return generator;
            }
            // Unsupported languages are rejected with an error key and the offending name. The
            // catch below reports it to the tracing aspect and then rethrows it as the declared
            // DfExprCodeGenException.
            throw new DfExprCodeGenException("DFC_VALEXPR_UNSUPPORTED_LANG", strLang);
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this, strLang);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Precise rethrow allows this because the try body can only throw
            // DfExprCodeGenException or unchecked exceptions.
            throw e;
        }
    }

    @Override
    public IDfCodeGenerator getGenerator() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The generator is created lazily on first use and then shared through the inherited
            // field. Later calls, including the one inside createClassGen, get the same instance.
            if (m_codeGenerator == null) {
                m_codeGenerator = new DfJavassistCodeGenerator();
            }
            // The field is copied into a local so that the traced result and the returned value
            // are the same object.
            IDfCodeGenerator generator = m_codeGenerator;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(generator,
                      point);
            }
            return generator;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the class being built as a plain Object, so the base context holds no Javassist
     * type. createConstantPool and the generator cast it back to ClassFile.
     */
    @Override
    protected Object createClassGen() {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The false argument makes the ClassFile a class, not an interface. Its name and
            // superclass come from the base context, so those must be set before this is called.
            ClassFile classGen = new ClassFile(
                    false,
                    getQualifiedClassName(),
                    getParentClassName()
            );
            // java.lang.reflect.Modifier.PUBLIC has the same value, 1, as the class-file public
            // access flag, so the reflection constant can be used as an access flag here.
            classGen.setAccessFlags(Modifier.PUBLIC);
            // The generated methods carry no stack map frames, which class files from Java 7 on
            // must have wherever the code branches; a Java 5 class file is verified without them.
            classGen.setMajorVersion(ClassFile.JAVA_5);

            //
            // All generated classes need an empty constructor.
            //
            DfJavassistCodeGenerator cg = (DfJavassistCodeGenerator) getGenerator();
            // The cast above holds when m_codeGenerator was filled by getGenerator or
            // createGenerator in this class, since both create a DfJavassistCodeGenerator.
            try {
                cg.createEmptyConstructor(classGen);
            } catch (DfExprCodeGenException cge) {
                String strMsg = "Unexpected problem encountered during creation of the " +
                        "constructor for the generated class " + getQualifiedClassName();
                // This method declares no checked exceptions, so a constructor failure is wrapped
                // in an unchecked DfRuntimeException, with the class name in the message and the
                // cause kept.
                throw new DfRuntimeException(strMsg, cge);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classGen,
                      point);
            }
            // The returned ClassFile already has its constructor. Later code adds the methods for
            // the expression.
            return classGen;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The pool wraps the constant pool of the current class file, so constants added through it
     * end up in that class. The class gen must therefore exist before this is called, and the cast
     * expects it to be the ClassFile from createClassGen.
     */
    @Override
    public IDfConstantPool createConstantPool() {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A new wrapper is created on each call, but every wrapper for the same class gen
            // shares one underlying ConstPool.
            DfJavassistConstantPool pool =
                    new DfJavassistConstantPool(((ClassFile) getClassGen()).getConstPool());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pool, point);
            }
            return pool;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Copies the fields and methods of the class in srcClass into the class in destClass and
     * returns the destination's rewritten bytecode. The source class bytes are only read, and the
     * byte arrays must hold the classes under the given names.
     */
    @Override
    public byte[] merge(String strDestClassName,
                        byte[] destClass,
                        String strSrcClassName,
                        byte[] srcClass)
            throws DfExprCodeGenException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this,
                      new Object[] { strDestClassName, destClass, strSrcClassName, srcClass });
              }
              TracingAspect
                  .aspectOf()
                  .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ClassPool classPool1;
            ClassPool classPool2;
            // One loader-based class path is shared by both pools. It resolves the types the two
            // classes refer to, such as their superclasses, through this class's own class loader.
            ClassPath loaderPath = new LoaderClassPath(getClass().getClassLoader());

            // classPool with destination class
            classPool1 = new ClassPool(null);
            // Each pool has no parent and sees its own class only through a byte-array path, so
            // the destination and source classes cannot be confused, even when they share a name.
            classPool1.appendClassPath(new ByteArrayClassPath(strDestClassName, destClass));
            // The loader path is appended after the byte-array path, so the given bytes win over
            // any loaded class of the same name.
            classPool1.appendClassPath(loaderPath);

            // classPool with src class
            classPool2 = new ClassPool(null);
            // Using a separate pool keeps the source class apart from the destination class.
            // Within one pool, the same name would resolve to the one cached class.
            classPool2.appendClassPath(new ByteArrayClassPath(strSrcClassName, srcClass));
            classPool2.appendClassPath(loaderPath);

            byte[] retval;
            try {
                // A NotFoundException here means the bytes do not define the given class name, or
                // that a referenced type cannot be resolved. It becomes the merge error below.
                CtClass ctOrig = classPool1.get(strDestClassName);
                CtClass ctNew = classPool2.get(strSrcClassName);

                // copy the fields and methods of the new class into the original
                // class - existing ones are overwritten with the new definition
                mergeFields(ctOrig, ctNew);
                // Fields are merged first so that method bodies copied next can refer to source
                // fields that were just added to the destination.
                mergeMethods(ctOrig, ctNew);
                // Serializing the class finishes the merge. A CannotCompileException or
                // IOException from this step is mapped to the error keys below.
                retval = ctOrig.toBytecode();
            }
            catch (NotFoundException nfe) {
                // Each failure is mapped to an error that names the destination class, while the
                // original exception is kept as its cause. A DfExprCodeGenException thrown by
                // mergeMethods passes through unchanged.
                throw new DfExprCodeGenException(
                        "DFC_VALEXPR_CLASS_MERGE_ERROR",
                        strDestClassName,
                        nfe
                );
            }
            catch (CannotCompileException cce) {
                throw new DfExprCodeGenException(
                        "DFC_VALEXPR_CLASS_MERGE_ERROR",
                        strDestClassName,
                        cce
                );
            } 
            catch (IOException ioe) {
                // I/O failures get their own error key, so they can be told apart from class merge
                // errors.
                throw new DfExprCodeGenException(
                        "DFC_VALEXPR_CODEGEN_IO_ERROR",
                        strDestClassName,
                        ioe
                );
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this,
                      new Object[] { strDestClassName, destClass, strSrcClassName, srcClass });
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this,
                      new Object[] { strDestClassName, destClass, strSrcClassName, srcClass });
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The declared DfExprCodeGenException and any unchecked exception leave the method
            // unchanged, after the aspect has been notified.
            throw e;
        }
    }

    /**
     * Fields are matched by name only. A source field with the same name as a destination field
     * takes over that field's type and modifiers but keeps the destination's field entry. A source
     * field with no match is copied in whole.
     */
    private void mergeFields(CtClass ctOrig, CtClass ctNew)
            throws CannotCompileException {
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          if (point == null) {
              point = Factory.makeJP(ajc$tjp_6, this, this, ctOrig, ctNew);
          }
          TracingAspect
              .aspectOf()
              .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        // Only fields declared by the source class itself are merged, not inherited ones. An empty
        // source class leaves the destination unchanged.
        CtField[] fields = ctNew.getDeclaredFields();
        int n = fields.length;
        for (int i = 0; i < n; ++i) {
          try {
            // if a field with the same name already exists in the original 
            // class, it will be replaced with the definition of this field
            // from the new class
            CtField origField = ctOrig.getDeclaredField(fields[i].getName());
            // Worked example: the destination has "long a" and the source declares "int a" and
            // "String b". Here a becomes an int with the source's modifiers, and b is added in the
            // catch below.
            origField.setType(fields[i].getType());
            origField.setModifiers(fields[i].getModifiers());
          } catch (NotFoundException nfe) {
            // A missing name shows up as a NotFoundException from getDeclaredField, which is used
            // here to choose the add path. The new field is a copy bound to the destination class.
            ctOrig.addField(new CtField(fields[i], ctOrig));
          }
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          if (point == null) {
              point = Factory.makeJP(ajc$tjp_6, this, this, ctOrig, ctNew);
          }
          TracingAspect
              .aspectOf()
              .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
        }
      }
      catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          if (point == null) {
              point = Factory.makeJP(ajc$tjp_6, this, this, ctOrig, ctNew);
          }
          TracingAspect
              .aspectOf()
              .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
      }
    }

    /**
     * Methods are matched by name plus parameter types. A match with the same return type gets the
     * source body, a match with a different return type aborts the merge, and a method with no
     * match is copied in.
     */
    private void mergeMethods(CtClass ctOrig, CtClass ctNew)
            throws CannotCompileException, DfExprCodeGenException {
      JoinPoint point = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          if (point == null) {
              point = Factory.makeJP(ajc$tjp_7, this, this, ctOrig, ctNew);
          }
          TracingAspect
              .aspectOf()
              .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        // Only methods declared by the source class are looked at, so constructors and inherited
        // methods are never merged.
        CtMethod[] methods = ctNew.getDeclaredMethods();
        int n = methods.length;
        for (int i = 0; i < n; ++i) {
          try {
            // A lookup by name and parameter types finds an overload only when its parameters
            // match exactly. A method with the same name but different parameters is therefore
            // added as a new overload.
            CtMethod origMethod =
                    ctOrig.getDeclaredMethod(methods[i].getName(), methods[i].getParameterTypes());

            // make sure method returns have the same return type in the original
            // and in the new class to perform an override
            String strOrigRetType = origMethod.getReturnType().getName();
            String strNewRetType = methods[i].getReturnType().getName();
            // Return types are compared by their fully qualified names. For example, "int
            // foo(String)" in the destination and "long foo(String)" in the source give "int" and
            // "long", which differ, so the merge stops.
            if (strOrigRetType.equals(strNewRetType) == false) {
                String[] args = {
                        ctOrig.getName(),
                        origMethod.getName(),
                        origMethod.getSignature(),
                        methods[i].getSignature()
                };
                // The error carries the class name, the method name and both signatures so that
                // the clash can be traced. This exception is not a NotFoundException, so it skips
                // the add path and leaves the loop.
                throw new DfExprCodeGenException(
                        "DFC_VALEXPR_MERGE_INCOMPAT_CLASSES",
                        args,
                        null
                );
            }
            // Only the body is replaced, so the destination method keeps its own declaration and
            // modifiers.
            origMethod.setBody(methods[i], null);
          } catch (NotFoundException nfe) {
            // A method missing from the destination is copied whole, with its signature and body,
            // into the destination class.
            ctOrig.addMethod(new CtMethod(methods[i], ctOrig, null));
          }
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          if (point == null) {
              point = Factory.makeJP(ajc$tjp_7, this, this, ctOrig, ctNew);
          }
          TracingAspect
              .aspectOf()
              .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
        }
      }
      catch (Throwable e) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          if (point == null) {
              point = Factory.makeJP(ajc$tjp_7, this, this, ctOrig, ctNew);
          }
          TracingAspect
              .aspectOf()
              .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
        }
        throw e;
      }
    }

    /**
     * Unlike getGenerator, this creates a new generator on every call and does not store it in
     * m_codeGenerator.
     */
    @Override
    protected IDfCodeGenerator createGenerator() {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_8, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfCodeGenerator codeGenerator = new DfJavassistCodeGenerator();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_8, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(codeGenerator,
                      point);
            }
            return codeGenerator;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
              if (point == null) {
                  point = Factory.makeJP(ajc$tjp_8, this, this);
              }
              TracingAspect
                  .aspectOf()
                  .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // static join point descriptors used by the tracing aspect
    private static void ajc$preClinit() {
        // Runs once during class initialization. The factory ties every descriptor to this class
        // and its source file name.
        Factory factory = new Factory("DfJavassistCodeGenContext.java", DfJavassistCodeGenContext.class);
        // In each method signature, the first argument is the reflection modifier of that method:
        // "1" is public, "4" is protected and "2" is private. Parameter types and names are
        // separated by colons, and "[B" means byte[].
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isLangSupported",
                "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext", "java.lang.String",
                "strLang", "", "boolean"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createLangCodeGenerator",
                "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext", "java.lang.String",
                "strLang", "com.seldevia.fc.expr.DfExprCodeGenException",
                "com.seldevia.fc.expr.impl.codegen.IDfLangCodeGenerator"), 28);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGenerator",
                "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext", "", "", "",
                "com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator"), 39);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createClassGen",
                "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext", "", "", "",
                "java.lang.Object"), 48);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createConstantPool",
                "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext", "", "", "",
                "com.seldevia.fc.expr.impl.codegen.IDfConstantPool"), 69);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "merge",
                "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext",
                "java.lang.String:[B:java.lang.String:[B", "strDestClassName:destClass:strSrcClassName:srcClass",
                "com.seldevia.fc.expr.DfExprCodeGenException", "[B"), 79);
        // The descriptors for mergeFields and mergeMethods use "2", matching their private access,
        // and list both CtClass parameters.
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mergeFields",
                "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext",
                "javassist.CtClass:javassist.CtClass",
                "ctOrig:ctNew", "javassist.CannotCompileException", "void"), 122);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mergeMethods",
                "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext",
                "javassist.CtClass:javassist.CtClass",
                "ctOrig:ctNew",
                "javassist.CannotCompileException:com.seldevia.fc.expr.DfExprCodeGenException",
                "void"), 142);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createGenerator",
                "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext", "", "", "",
                "com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator"), 172);
        // The constructor has its own "initialization" descriptor with no parameters, and it is
        // the only one built with makeConstructorSig.
        ajc$tjp_9 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext", "", "", ""), 18);
    }

}
