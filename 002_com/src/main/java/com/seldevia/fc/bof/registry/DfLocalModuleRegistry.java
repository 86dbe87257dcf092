/*
 * Provides the module registry bound to the session's own docbase name. getModuleDescriptors and
 * getModuleDescriptor pass a null category to the inherited buildList and lookup, while the TBO
 * and aspect pairs pass DfBusinessObjectCategory.TBO or ASPECT, and every list is built with the
 * flag false. Each method traces entrance and exit only when both DfTracer switches are on, keeps
 * any throwable in t for the exit trace, and rethrows it with its own type. No lookup override
 * exists here, so not-found errors come straight from the base class.
 */
package com.seldevia.fc.bof.registry;

import com.seldevia.fc.bof.common.DfBusinessObjectCategory;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfLocalModuleRegistry;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/** 
* The  representative implementation object
* for local module registry
*/

public class DfLocalModuleRegistry extends DfDocbaseModuleRegistry
    implements IDfLocalModuleRegistry
{

    public DfLocalModuleRegistry(IDfSession session)
        throws DfException
    {
        // getDocbaseName runs before the base constructor and may throw DfException, hence the
        // throws clause; a null session fails here before any tracing happens.
        super(session, session.getDocbaseName());
        Throwable t = null;
        try {
        	// localRegistryClass is filled from loadClass on the first traced construction and
        	// reused by later ones.
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        		DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] 
        			{new Parameter(session, "session", "IDfSession") }, 
        			localRegistryClass == null ? 
        				localRegistryClass = loadClass("com.seldevia.fc.bof.registry.DfLocalModuleRegistry") : 
        				localRegistryClass, this, null);
        } catch (Throwable ex) {
            // Kept for the exit trace; DfException is tested first so it leaves with its declared
            // type, and the other casts rethrow the same object.
            t = ex;
            if (ex instanceof DfException)
                throw (DfException) ex;
            else if (ex instanceof Error)
                throw (Error)ex;
            else
                throw (RuntimeException) ex;
        } finally {
        	// Exit is traced under the runtime class name, so subclasses appear under their own
        	// names even though the entrance used the cached class.
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        		DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, t);
        }
    }

    /** Returns module entries in the view of this object. */
    public IDfEnumeration getModuleDescriptors()
        throws DfException
    {
        IDfEnumeration returnValue = null;
        Throwable t = null;
        FieldAccessors fieldAccess[] = null;
        try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getModuleDescriptors", 1, new Parameter[0], getClass(), this, 
					"IDfEnumeration");
			// Both the category and the second argument are null here, unlike the TBO and aspect
			// lists, which pass a category constant.
			returnValue = buildList(null, null, false);
			return returnValue;
        } catch (Throwable ex) {
            t = ex;
            if (ex instanceof DfException)
                throw (DfException) ex;
            else if (ex instanceof Error)
                throw (Error)ex;
            else
                throw (RuntimeException) ex;
        } finally {
        	// Runs on success and failure alike; returnValue is still null when buildList threw.
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getModuleDescriptors", 1, getClass(), this, t, returnValue);
        }
    }

    /**
     * This method is used to lookup a module from the DfLocalModuleRegistry
     */
    public IDfModuleDescriptor getModuleDescriptor(String serviceName)
        throws DfException
    {
        IDfModuleDescriptor returnValue = null;
        Throwable t = null;
        FieldAccessors fieldAccess[] = null;
        try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getModuleDescriptor", 1, 
					new Parameter[] { new Parameter(serviceName, "serviceName", "String") }, 
					getClass(), this, "IDfModuleDescriptor");
			// Uses the inherited lookup with no category; unlike the global registry, a missing
			// name keeps the base class's message id even with no session.
			returnValue = lookup(null, serviceName);
			return returnValue;
        } catch (Throwable ex) {
            t = ex;
            if (ex instanceof DfException)
                throw (DfException) ex;
            else if (ex instanceof Error)
                throw (Error)ex;
            else
                throw (RuntimeException) ex;
        } finally {
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getModuleDescriptor", 1, getClass(), this, t, returnValue);
        }
    }

    /**
     * This method is used to get the list of TBO objects from the
     * DfLocalModuleRegistry
     */
    public IDfEnumeration getTboDescriptors()
        throws DfException
    {
        IDfEnumeration returnValue = null;
        Throwable t = null;
        FieldAccessors fieldAccess[] = null;
        try {
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getTboDescriptors", 1, new Parameter[0], getClass(), this, 
					"IDfEnumeration");
			// Same call shape as the aspect list; only the category constant differs.
			returnValue = buildList(DfBusinessObjectCategory.TBO, null, false);
			return returnValue;
        } catch (Throwable ex) {
            t = ex;
            if (ex instanceof DfException)
                throw (DfException) ex;
            else if (ex instanceof Error)
                throw (Error)ex;
            else
                throw (RuntimeException) ex;
        } finally {
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        		DfTracer.traceMethodExit("getTboDescriptors", 1, getClass(), this, t, returnValue);
        }
    }

    /**
     *This method is used to lookup a TBO from the Local registry
     */
    public IDfModuleDescriptor getTboDescriptor(String typeName)
        throws DfException
    {
        IDfModuleDescriptor returnValue = null;
        Throwable t  = null;
        FieldAccessors fieldAccess[] = null;
        try {
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getTboDescriptor", 1, new Parameter[] 
					{ new Parameter(typeName, "typeName", "String") }, getClass(), this, 
					"IDfModuleDescriptor");
			// typeName is the lookup name under the TBO category, so a name registered under
			// another category is not matched by this call.
			returnValue = lookup(DfBusinessObjectCategory.TBO, typeName);
			return returnValue;
        } catch (Throwable ex) {
            t = ex;
            if (ex instanceof DfException)
                throw (DfException) ex;
            else if (ex instanceof Error)
                throw (Error)ex;
            else
                throw (RuntimeException) ex;
        } finally {
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getTboDescriptor", 1, getClass(), this, t, returnValue);
        }
    }

    /**
     * This method is used to get the list of Aspect objects from the
     * DfLocalModuleRegistry
     */
    public IDfEnumeration getAspectDescriptors()
        throws DfException
    {
        IDfEnumeration returnValue = null;
        Throwable t = null;
        FieldAccessors fieldAccess[] = null;
        try {
        	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getAspectDescriptors", 1, 
					new Parameter[0], getClass(), this, 
					"IDfEnumeration");
			// Aspect entries only, built with the flag false like every other list in this class.
			returnValue = buildList(DfBusinessObjectCategory.ASPECT, null, false);
			return returnValue;
        } catch (Throwable ex) {
            t = ex;
            if (ex instanceof DfException)
                throw (DfException) ex;
            else if (ex instanceof Error)
                throw (Error)ex;
            else
                throw (RuntimeException) ex;
        } finally {
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAspectDescriptors", 1, getClass(), this, t, returnValue);
        }
    }

    /**
     *This method is used to lookup a Aspect from the Local registry
     */
    public IDfModuleDescriptor getAspectDescriptor(String aspectName)
        throws DfException
    {
        IDfModuleDescriptor returnValue = null;
        Throwable t = null;
        FieldAccessors fieldAccess[] = null;
        try{
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getAspectDescriptor", 1, 
					new Parameter[] { new Parameter(aspectName, "aspectName", "String") }, 
					getClass(), this, 
					"IDfModuleDescriptor");
			// Any DfException from the base lookup leaves this method as it came, after being
			// handed to the exit trace.
			returnValue = lookup(DfBusinessObjectCategory.ASPECT, aspectName);
			return returnValue;
        } catch (Throwable ex) {
            t = ex;
            if (ex instanceof DfException)
                throw (DfException) ex;
            else if (ex instanceof Error)
                throw (Error)ex;
            else
                throw (RuntimeException) ex;
        } finally {
        	if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAspectDescriptor", 1, getClass(), this, t, returnValue);
        }
    }

	
    /**
     * Only ClassNotFoundException is converted, to NoClassDefFoundError with the original as
     * cause; initCause returns a Throwable, so it is cast back to throw it without a throws
     * clause, and any other throwable from Class.forName propagates as it is.
     */
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex);
        }
    }
    
    /**
     * Null until the first traced construction, then reused; it is separate from the global
     * registry's cached class.
     */
    static Class localRegistryClass;
}
