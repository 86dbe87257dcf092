/*
 * Holds the state for building one generated Java class from expression text, and lets subclasses
 * pick the language parser, the code generator and the class-building object. parseExpr asks a
 * language generator to turn an expression into an instruction list and a local-variable count. It
 * then hands these to the code generator, which emits a named method. getClassAsByteArray and
 * getClassAsOutputStream later fetch the class through that same cached generator. The generator,
 * constant pool and class-building object are each created lazily and then shared by every later
 * call. Every non-abstract method except the returnType overload of parseExpr, getParentClassName,
 * toString and loadClass wraps its body in DfTracer entry and exit calls.
 */
package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.DfValidationModule;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Subclasses supply createLangCodeGenerator, createGenerator and createClassGen.
 * createConstantPool is called here without a body in this class, so it comes through an
 * implemented interface and is left to subclasses as well.
 */
public abstract class DfCodeGenContext implements IDfCodeGenConstants, IDfCodeGenContextInternal {
	
	/**
	 * Type the generated code is built for; it is only stored and returned here, may be null, and
	 * toString prints null in that case.
	 */
	protected ILiteType m_type;
	/**
	 * Simple name of the generated class; setClassName fills it at most once with a non-null
	 * value, and the IO error paths put it in their exception.
	 */
	protected String m_strClassName;
	/**
	 * Package of the generated class; unlike the class name it can be replaced at any time, and
	 * getQualifiedClassName joins it with the name.
	 */
	protected String m_strPackage;
	
	/**
	 * Cached result of createGenerator; null means getGenerator has not yet produced a generator
	 * and will call the factory on its next call.
	 */
	protected IDfCodeGenerator m_codeGenerator = null;
	/**
	 * Cached result of createConstantPool, filled on the first getConstantPool call that gets a
	 * non-null pool.
	 */
	protected IDfConstantPool m_constPool = null;
	
	/**
	 * Class-building object from createClassGen; it is typed as Object, so callers must cast it to
	 * whatever the subclass's createClassGen returns.
	 */
	protected Object m_classGen = null;
	
	/**
	 * Does nothing beyond tracing: the entry trace resolves this base class by name once through
	 * loadClass and caches it, while the exit trace reports the runtime subclass via getClass.
	 */
	protected DfCodeGenContext() {
        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            // Both the static global flag and DfTracer.isEnabled must be true, and the static
            // field is read first, so isEnabled is never called while global tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 68, new com.seldevia.tracing.core.Parameter[0], cachedDfCodeGenContextClass == null ? (cachedDfCodeGenContextClass = loadClass("com.seldevia.fc.expr.impl.codegen.DfCodeGenContext")) : cachedDfCodeGenContextClass, this, null);
            }
        } catch (Throwable __exception__) {
            // Any failure is kept so the finally block can pass it to the exit trace, and is then
            // rethrown with its original type, so the catch changes no behaviour.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            // The constructor declares no checked exception, so under Java's checked-exception
            // rules only unchecked exceptions reach this cast.
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Runs on both normal and failing exits; the exception slot is null on success.
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }
	
	/**
	 * Compiles one expression in language strLang into a method named strMethodName on the class
	 * being built. The language generator parses strExpr with this context. Its result supplies
	 * the instruction list and the local-variable count, both passed to generateMethod.
	 */
	public void parseExpr(String strLang, String strExpr, String strMethodName)
		throws DfExprCodeGenException {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[3];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(strLang, "strLang", "String");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(strExpr, "strExpr", "String");
                __TRACER_PARAMETERS__[2] = new com.seldevia.tracing.core.Parameter(strMethodName, "strMethodName", "String");
                DfTracer.traceMethodEntrance("parseExpr", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // A language generator is requested afresh on each call; unlike the code generator, it
            // is not cached on this context.
            IDfLangCodeGenerator langGen = createLangCodeGenerator(strLang);
            IDfParseResult parseResult = langGen.parseExpr(this, strExpr);
            // getGenerator creates the code generator on first use, so every parseExpr on one
            // context adds its method to the same generator.
            getGenerator().generateMethod(this, strMethodName,
                    parseResult.getInstrList(),
                    parseResult.getMaxLocals());
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // DfExprCodeGenException is the one checked exception this method declares, so it is
            // rethrown as is before the unchecked cases are handled.
            if (__exception__ instanceof DfExprCodeGenException) {
                throw (DfExprCodeGenException)__exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("parseExpr", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }
	
	/**
	 * Same as the three-argument parseExpr, but the expression's value is converted to returnType
	 * and the emitted method returns that type.
	 */
	public void parseExpr(String strLang, String strExpr, String strMethodName,
			DfExprReturnType returnType) throws DfExprCodeGenException {
		// Unlike the three-argument form, returnType goes to both the parser and generateMethod,
		// and no trace calls are made.
		IDfParseResult parseResult = createLangCodeGenerator(strLang).parseExpr(this, strExpr, returnType);
		getGenerator().generateMethod(this, strMethodName, returnType,
				parseResult.getInstrList(), parseResult.getMaxLocals());
	}

	/**
	 * The superclass of the generated class. It is DfValidationModule, so the generated class can
	 * be loaded as a validation module.
	 */
	protected String getParentClassName() {
		return DfValidationModule.class.getName();
	}

	/**
	 * Must return a parser for strLang or throw DfExprCodeGenException; which language names are
	 * accepted is decided by the subclass.
	 */
	abstract protected IDfLangCodeGenerator createLangCodeGenerator(String strLang)
		throws DfExprCodeGenException;
	
	/**
	 * Creates the generator through createGenerator on the first call and returns the cached one
	 * afterwards. A null result is not cached, so the next call runs createGenerator again.
	 */
	public IDfCodeGenerator getGenerator() {
        IDfCodeGenerator __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getGenerator", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfCodeGenerator");
            }
            // The null check is the only guard, so a generator set in m_codeGenerator before the
            // first call is used instead of creating one.
            if (m_codeGenerator == null) {
                m_codeGenerator = createGenerator();
            }
            __TRACER_RETURN_VALUE__ = m_codeGenerator;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getGenerator", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Lazily creates the constant pool once and returns the same pool after that; as with the
	 * generator, a null from createConstantPool is retried on the next call.
	 */
	public IDfConstantPool getConstantPool() {
        IDfConstantPool __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getConstantPool", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfConstantPool");
            }
            if (m_constPool == null) {
                m_constPool = createConstantPool();
            }
            __TRACER_RETURN_VALUE__ = m_constPool;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getConstantPool", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Returns the generator's name, or None when createGenerator yields null; calling it creates
	 * the generator as a side effect.
	 */
	public String getGeneratorName() {
        String __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getGeneratorName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            IDfCodeGenerator g = getGenerator();
            // The null check covers only a null generator; a generator whose getName returns null
            // gives null here.
            __TRACER_RETURN_VALUE__ = g == null ? "None" : g.getName();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getGeneratorName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Reached only from getGenerator, and called again only while it keeps returning null.
	 */
	abstract protected IDfCodeGenerator createGenerator();
	
	public ILiteType getType() {
        ILiteType __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getType", 1, __TRACER_PARAMETERS__, getClass(), this, "ILiteType");
            }
            __TRACER_RETURN_VALUE__ = m_type;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Replaces the type with no checks; null is accepted and simply clears it.
	 */
	public void setType(ILiteType type) {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(type, "type", "ILiteType");
                DfTracer.traceMethodEntrance("setType", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_type = type;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setType", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }
	
	public String getClassName() {
        String __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getClassName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = m_strClassName;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClassName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Sets the simple class name once; m_strPackage is set separately.
	 */
	public void setClassName(String strClassName) {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(strClassName, "strClassName", "String");
                DfTracer.traceMethodEntrance("setClassName", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // The once-only rule checks the stored value, so after setClassName(null) the name is
            // still unset and a later call succeeds. Example: setClassName("A") then
            // setClassName("B") throws IllegalStateException and the name stays A.
            if (m_strClassName != null) {
                throw new IllegalStateException("Class name already set");
            }
            m_strClassName = strClassName;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setClassName", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }
	
	public String getPackageName() {
        String __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getPackageName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = m_strPackage;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getPackageName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Has no once-only guard, unlike setClassName, so the package can be changed or cleared at any
	 * time.
	 */
	public void setPackageName(String strPackage) {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(strPackage, "strPackage", "String");
                DfTracer.traceMethodEntrance("setPackageName", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_strPackage = strPackage;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setPackageName", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }
	
	/**
	 * Built fresh on each call from the current package and class name, so it reflects any later
	 * setPackageName.
	 */
	public String getQualifiedClassName() {
        String __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getQualifiedClassName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            // StringBuffer appends a null as the text null: package com.x with class Expr1 gives
            // com.x.Expr1, while no package gives null.Expr1.
            __TRACER_RETURN_VALUE__ = (new StringBuffer()).append(m_strPackage).append(".").append(m_strClassName).toString();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getQualifiedClassName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Asks the generator to write out the class built so far and returns it as a byte stream. An
	 * IOException becomes a DfExprCodeGenException with key DFC_VALEXPR_CODEGEN_IO_ERROR and the
	 * class name, or a placeholder when no name was set.
	 */
	public ByteArrayOutputStream getClassAsOutputStream()
		throws DfExprCodeGenException {
        ByteArrayOutputStream __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getClassAsOutputStream", 1, __TRACER_PARAMETERS__, getClass(), this, "ByteArrayOutputStream");
            }
            ByteArrayOutputStream retval = null;
            try {
                // The generator receives this context, so it can read the name, package and other
                // state set on it.
                retval = getGenerator().getClassAsOutputStream(this);
                __TRACER_RETURN_VALUE__ = retval;
                return __TRACER_RETURN_VALUE__;
            } catch(IOException ioe) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    // The IOException goes to the tracer before wrapping, so the tracer sees the
                    // original exception while the caller receives the wrapper.
                    DfTracer.exceptionInfo(1, getClass(), this, ioe, "getClassAsOutputStream");
                }
                throw new DfExprCodeGenException("DFC_VALEXPR_CODEGEN_IO_ERROR",
                    m_strClassName == null ? "<no class name set>" : m_strClassName,
                        ioe);
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // The wrapper thrown by the inner catch lands in this outer catch too, and passes
            // through unchanged after being recorded for the exit trace.
            if (__exception__ instanceof DfExprCodeGenException) {
                throw (DfExprCodeGenException)__exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClassAsOutputStream", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Same flow as getClassAsOutputStream, but the generator returns a byte array; its IO failures
	 * are wrapped with the same message key and class-name fallback.
	 */
	public byte[] getClassAsByteArray()
		throws DfExprCodeGenException {
        byte[] __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getClassAsByteArray", 1, __TRACER_PARAMETERS__, getClass(), this, "byte [ ]");
            }
            byte[] retval = null;
            try {
            retval = getGenerator().getClassAsByteArray(this);
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
            } catch(IOException ioe) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, getClass(), this, ioe, "getClassAsByteArray");
                }
                throw new DfExprCodeGenException("DFC_VALEXPR_CODEGEN_IO_ERROR",
                    m_strClassName == null ? "<no class name set>" : m_strClassName,
                    ioe);
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof DfExprCodeGenException) {
                throw (DfExprCodeGenException)__exception__;
            }
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClassAsByteArray", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Delegates to the code generator, creating it first if needed, so each list comes from the
	 * same generator that later emits the methods.
	 */
	public IDfInstrList createInstrList()
	{
        IDfInstrList __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("createInstrList", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfInstrList");
            }
            __TRACER_RETURN_VALUE__ = getGenerator().createInstrList();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("createInstrList", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Creates the class-building object on the first call through createClassGen and returns that
	 * same object afterwards. A null from the factory is retried on the next call.
	 */
	public Object getClassGen()
	{
        Object __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        Throwable __TRACER_EXCEPTION__ = null;
        try 
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getClassGen", 1, __TRACER_PARAMETERS__, getClass(), this, "Object");
            }
            if (m_classGen == null) {
                m_classGen = createClassGen();
            }
            __TRACER_RETURN_VALUE__ = m_classGen;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error)__exception__;
            }
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClassGen", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }
	
	/**
	 * Called from getClassGen until it returns a non-null object.
	 */
	abstract protected Object createClassGen();
	
	/**
	 * Appends a one-line summary to b; the brace it opens is not closed by this method. A missing
	 * package or class name prints as empty text, so a class Expr1 with no package shows as
	 * .Expr1, unlike the null.Expr1 from getQualifiedClassName.
	 */
	protected void toString(StringBuffer b) {
		// The superclass here is Object, so the text starts with the runtime class name and the
		// hash code in hex.
		b.append(super.toString())
			.append(" {")
			.append("type: ")
			.append(m_type == null ? "null" : m_type.toString())
			.append("; ")
			.append("class: ")
			.append(m_strPackage == null ? "" : m_strPackage)
			.append(".")
			.append(m_strClassName == null ? "" : m_strClassName);
	}

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause, since NoClassDefFoundError
            // has no constructor that takes one.
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }
    /**
     * Filled on the first traced construction and reused afterwards. It stays null while tracing
     * is off, since only the constructor's traced branch reaches loadClass.
     */
    static Class cachedDfCodeGenContextClass;

}
