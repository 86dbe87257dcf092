/*
 * Collects the settings and root-level items for an XML transform on top of the generic content
 * package. These are a stylesheet, an output directory, a three-state flag for I18N-safe file
 * names, and the inputs to transform. Each input added through add(IDfXMLTransformInput) becomes a
 * new package item, built from this package and the input, and the superclass registers it as a
 * root-level item. The file-name flag starts unset. shouldUseI18NSafeFileNames reads unset as
 * false, while isBooleanMethodSet lets callers tell unset apart from an explicit false. Adding a
 * virtual document always fails, and each public member uses the same DfTracer entry and exit
 * wrapping.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLTransformInput;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Extends the generic content package. It reuses that package's root-level item registration and
 * its isBooleanMethodSet answers for every id except the file-name flag.
 */
public class DfXMLTransformPackage extends DfContentPackage implements IDfXMLTransformPackage {

    /**
     * Stores the stylesheet as given, with no null check. A later call replaces the earlier one.
     */
    @Override
    public void setStylesheet(final IDfXMLTransformStylesheet stylesheet) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(stylesheet, "stylesheet", "IDfXMLTransformStylesheet");
                DfTracer.traceMethodEntrance("setStylesheet", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }

            m_styleSheet = stylesheet;
        } catch (final Throwable __exception__) {
            // Keeping the exception lets the finally block hand it to traceMethodExit. The rethrow
            // keeps the original object and its type.
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setStylesheet", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public IDfXMLTransformStylesheet getStylesheet() {
        IDfXMLTransformStylesheet __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getStylesheet", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfXMLTransformStylesheet");
            }

            // Returns null until setStylesheet has been called.
            __TRACER_RETURN_VALUE__ = m_styleSheet;
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getStylesheet", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Keeps a reference to the given client-server file and flags that same object as a directory,
     * so the change is also visible to whoever passed it in.
     */
    @Override
    public void setOutput(final IDfClientServerFile outputDir) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(outputDir, "outputDir", "IDfClientServerFile");
                DfTracer.traceMethodEntrance("setOutput", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }

            // The field is assigned before the directory flag is set. A null argument therefore
            // leaves m_outputDir null, and the next line fails with a NullPointerException.
            m_outputDir = outputDir;
            outputDir.setIsDirectory(true);
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setOutput", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public IDfClientServerFile getOutput() {
        IDfClientServerFile __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getOutput", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfClientServerFile");
            }

            // Returns the same object passed to setOutput, already flagged as a directory, or null
            // if setOutput was never called.
            __TRACER_RETURN_VALUE__ = m_outputDir;
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getOutput", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Each call creates a new item from this package and the input, hands it to the superclass as
     * a root-level item, and returns that same item.
     */
    @Override
    public IDfXMLTransformPackageItem add(final IDfXMLTransformInput input) {

        IDfXMLTransformPackageItem __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(input, "input", "IDfXMLTransformInput");
                DfTracer.traceMethodEntrance("add", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfXMLTransformPackageItem");
            }

            IDfXMLTransformPackageItem item = new DfXMLTransformPackageItem(this, input);
            // The item is built before it is registered, so a failure in the item constructor
            // leaves the package unchanged.
            super.addRootLevelPackageItem(item);

            __TRACER_RETURN_VALUE__ = item;
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("add", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public void setUseI18NSafeFileNames(boolean useI18NSafeFileNames) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(useI18NSafeFileNames, "useI18NSafeFileNames", "boolean");
                DfTracer.traceMethodEntrance("setUseI18NSafeFileNames", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }

            // Stored as a Boolean object rather than a primitive so that null can mean never set.
            // Any call, with either value, makes isBooleanMethodSet(16) report true.
            m_useI18NSafeFileNames = useI18NSafeFileNames ? Boolean.TRUE : Boolean.FALSE;

        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setUseI18NSafeFileNames", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public boolean shouldUseI18NSafeFileNames() {
        // This starting value reaches the exit trace only when an exception occurs before the real
        // result is computed.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("shouldUseI18NSafeFileNames", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }

            // Unset reads as false. Example: on a new package this returns false, and after
            // setUseI18NSafeFileNames(true) it returns true.
            __TRACER_RETURN_VALUE__ = ((m_useI18NSafeFileNames == null) ? false : m_useI18NSafeFileNames.booleanValue());
            return __TRACER_RETURN_VALUE__;
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("shouldUseI18NSafeFileNames", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Virtual documents cannot be added to this package. Every call throws
     * UnsupportedOperationException and adds nothing.
     */
    public IDfContentPackageItem add(IDfVirtualDocument vdoc) {
        IDfContentPackageItem __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(vdoc, "vdoc", "IDfVirtualDocument");
                DfTracer.traceMethodEntrance("add", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfContentPackageItem");
            }

            // The message text comes from DfOperationError for the given code. The return value
            // stays null, and the exit trace records that null.
            throw new UnsupportedOperationException(com.seldevia.operations.DfOperationError.getStringForErrorCode(8206));
        } catch (final Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            else
                throw (RuntimeException) __exception__;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("add", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Reports whether a boolean setting was given explicitly. Only id 16 is answered here, from
     * the file-name flag. Every other id goes to the superclass.
     */
    public boolean isBooleanMethodSet(int methodId) 
    {		
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
	
	    try {
	       if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
	       {
	           com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = new com.seldevia.tracing.core.Parameter[1];
                   __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(methodId, "methodId", "int");
                   DfTracer.traceMethodEntrance("isBooleanMethodSet", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
           }
	
	       switch (methodId)
	       {
	       default:
	          // Any id other than 16 gets the superclass answer, so settings defined there still
	          // report correctly.
	          __TRACER_RETURN_VALUE__ = super.isBooleanMethodSet(methodId);
	          return __TRACER_RETURN_VALUE__;
	       case 16:
                  // True after any setUseI18NSafeFileNames call, including one with false, and
                  // false on a new package. This separates an explicit false from the default
                  // false that shouldUseI18NSafeFileNames returns.
                  __TRACER_RETURN_VALUE__ = (m_useI18NSafeFileNames != null);
                  return __TRACER_RETURN_VALUE__;
	       }
	    } catch (final Throwable __exception__)
	    {
               __TRACER_EXCEPTION__ = __exception__;
               if (__exception__ instanceof Error)
                   throw (Error) __exception__;
               else
                   throw (RuntimeException) __exception__;
        } finally
	    {
           if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
              DfTracer.traceMethodExit("isBooleanMethodSet", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }	

    /**
     * Does no setup of its own. The implicit superclass constructor and the field initializers
     * have already run, so the body only records an entry and an immediate exit when tracing is
     * on.
     */
    public DfXMLTransformPackage() {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            DfTracer.traceMethodEntrance("<init>", 65, new com.seldevia.tracing.core.Parameter[0],
                    dfXMLTransformPackageClass == null ? (dfXMLTransformPackageClass = class$("com.seldevia.operations.contentpackage.impl.DfXMLTransformPackage")) : dfXMLTransformPackageClass, this, null);
            // The class object resolved by name for the entry call is cached in the static field,
            // so this exit call reuses it instead of looking it up again.
            DfTracer.traceMethodExit("<init>", 65,
                    dfXMLTransformPackageClass == null ? (dfXMLTransformPackageClass = class$("com.seldevia.operations.contentpackage.impl.DfXMLTransformPackage")) : dfXMLTransformPackageClass, this, null);
        }
    }

    // resolves a class by name for the tracing calls
    static java.lang.Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Wraps a missing class in a NoClassDefFoundError with the lookup failure as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
    
    /**
     * Null until setStylesheet is called.
     */
    private IDfXMLTransformStylesheet m_styleSheet = null;
    /**
     * The same object that setOutput flagged as a directory, or null before that call.
     */
    private IDfClientServerFile m_outputDir = null;
    /**
     * Three states: null means never set, and TRUE or FALSE means set explicitly by
     * setUseI18NSafeFileNames.
     */
    private Boolean m_useI18NSafeFileNames = null;

    // method tracing fields
    static  java.lang.Class dfXMLTransformPackageClass;
}
