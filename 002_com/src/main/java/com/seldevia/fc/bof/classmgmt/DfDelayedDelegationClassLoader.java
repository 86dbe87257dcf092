package com.seldevia.fc.bof.classmgmt;

import com.seldevia.fc.bof.classmgmt.event.EventType;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.net.URL;

/**
 * Custom ClassLoader which retrieves class files from its own path
 * before delegating to the parent ClassLoader.
 */
public class DfDelayedDelegationClassLoader extends DfURLClassLoaderEx {

    /**
     * Creates a new DfDelayedDelegationClassLoader.
     * @param parent    the parent ClassLoader to delegate to
     */
    public DfDelayedDelegationClassLoader(ClassLoader parent) {
        super(parent); 
        Throwable __TRACER_EXCEPTION__ = null;

        try {
            // The class object is looked up by name and cached in the static field, but only when
            // tracing is on.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{
                    new Parameter(parent, "parent", "ClassLoader")}, dfDelayedDelegationClassLoaderClass == null ? (dfDelayedDelegationClassLoaderClass = classForName("com.seldevia.fc.bof.classmgmt.DfDelayedDelegationClassLoader")) : dfDelayedDelegationClassLoaderClass, this, null);
        }
        catch (Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            // This runs on both normal and exceptional exit. __TRACER_EXCEPTION__ stays null
            // unless the try block threw.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Looks first in its own path for the resource, then asks the parent.
     * 
     * @param name              the name of the resource
     * @return the URL to the resource, null if the resource was not found
     */
    @Override
    public URL getResource(String name) {
        URL __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        URL uRL;

        try {
	
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getResource", 1, new Parameter[]{
                    new Parameter(name, "name", "String")}, this.getClass(), this, "URL");

            // The same refresh as in loadClass is done here before this loader's own path is
            // searched.
            updateFileAccess();
            URL url = findResource(name);
            // Resources are searched child-first, the reverse of loadClass for java./javax. names.
            // Null is returned only when both this loader and the parent miss.
            if (url == null)
                url = getParent().getResource(name);
            // The result is also stored in __TRACER_RETURN_VALUE__ so the exit trace in finally
            // can report it.
            uRL = __TRACER_RETURN_VALUE__ = url;
            return uRL;
        }
        catch (Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResource", 1, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Loads a class by:
     * 
     * <pre>
     * 1. If the name contains java. or javax., delegate to the parent ClassLoader.
     * 2. If the class has already been loaded, return it.
     * 3. Otherwise try to load it sandboxed; if not found, delegate.
     * </pre>
     * 
     * Fires events to delegate appropriately.
     * @param className          the name of the class to be loaded
     * @return the loaded class
     * @throws ClassNotFoundException if the class could not be found
     */
    @Override
    public synchronized Class loadClass(String className) throws ClassNotFoundException {
        Class __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        Class class1;


        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("loadClass", 17, new Parameter[]{
                    new Parameter(className, "className", "String")}, this.getClass(), this, "Class");

            // Make sure our internal stuff is up to date before we try to load any class 
            updateFileAccess();

            // Delegate if the className contains java. or javax.
            if (className.indexOf("java.") >= 0 || className.indexOf("javax.") >= 0) {
                // indexOf matches the text anywhere in the name, so a name like
                // "com.acme.java.Util" is also sent to the parent. This check runs before
                // findLoadedClass, so no matching name is ever served from this loader's own path.
                fireEvent(EventType.CLASS_DELEGATED, new String[]{className});
                class1 = __TRACER_RETURN_VALUE__ = getParent().loadClass(className);
                return class1;
            }

            // If the class is loaded already, return
            Class cls = findLoadedClass(className);
            // findLoadedClass only returns classes this loader has already defined. Without this
            // check, a second findClass for the same name would try to define it again and fail
            // with a LinkageError. Because loadClass is synchronized, no other thread on this
            // loader can define the name between this check and findSandboxedClass.
            if (cls != null) {
                Class class2 = __TRACER_RETURN_VALUE__ = cls;
                return class2;
            }

            // Attempt to load it sandboxed, else attempt to delegate
            try {
                Class class3 = __TRACER_RETURN_VALUE__ = findSandboxedClass(className);
                return class3;
            } catch (ClassNotFoundException cnfe) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, this.getClass(), this, cnfe, "loadClass");
                // Only a miss in this loader's own path reaches the parent. A
                // ClassNotFoundException from the parent is not caught here and goes to the
                // caller.
                __TRACER_RETURN_VALUE__ = delegateToParent(className);
                return __TRACER_RETURN_VALUE__;
            }
        } catch (Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            // The casts restore the declared exception types, so the finally block can record the
            // throwable before it propagates unchanged.
            if (throwable instanceof ClassNotFoundException)
                throw (ClassNotFoundException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("loadClass", 17, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Delegate to the parent ClassLoader, fire an event.
     * 
     * @param name  the className to be loaded
     * @return the loaded class
     * @throws ClassNotFoundException if the class could not be found
     */
    protected Class delegateToParent(String name) throws ClassNotFoundException {
        Class __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        try {
            
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("delegateToParent", 4, new Parameter[]{
                    new Parameter(name, "name", "String")}, this.getClass(), this, "Class");

            fireEvent(EventType.CLASS_DELEGATED, new String[]{name});
            return __TRACER_RETURN_VALUE__ = getParent().loadClass(name);
        }
        catch (Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof ClassNotFoundException)
                throw (ClassNotFoundException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("delegateToParent", 4, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Finds the class with the fully qualified name in this loader's own path.
     * Fires an event after loading the sandboxed class.
     * 
     * @param className  the fully qualified name of the class
     * @return the sandboxed class
     * @throws ClassNotFoundException if the class could not be found
     */
    protected Class findSandboxedClass(String className) throws ClassNotFoundException {
        Class __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;

        try {
            
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("findSandboxedClass", 4, new Parameter[]{
                    new Parameter(className, "className", "String")}, this.getClass(), this, "Class");

            Class cls = findClass(className);
            // CLASS_LOADED fires only after findClass succeeds. A miss throws past this line, so
            // no event is sent for it.
            fireEvent(EventType.CLASS_LOADED, new String[]{className});
            return __TRACER_RETURN_VALUE__ = cls;
        }
        catch (Throwable throwable)
        {
            __TRACER_EXCEPTION__ = throwable;
            if (throwable instanceof ClassNotFoundException)
                throw (ClassNotFoundException)throwable;
            if (throwable instanceof Error)
                throw (Error)throwable;
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findSandboxedClass", 4, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is wrapped in an Error, keeping it as the cause,
            // so callers need not declare it.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }


    /**
     * This field is shared by all instances and stays null until a traced constructor first fills
     * it.
     */
    static Class dfDelayedDelegationClassLoaderClass;
}
