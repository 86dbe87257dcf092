/*
 * Provides the module registry bound to the host name from DfPreferences.getSboHostName(), limited
 * to the SBO category: listing and single lookups both go to the inherited buildList and lookup
 * with DfBusinessObjectCategory.SBO. Each method follows the same shape: trace entrance when both
 * DfTracer switches are on, do the work, keep any throwable in t, rethrow it with its own type,
 * and trace exit in finally so failures reach the trace too. The lookup override replaces one
 * not-found error with a more specific one when there is no session.
 */
package com.seldevia.fc.bof.registry;

import com.seldevia.fc.bof.common.DfBusinessObjectCategory;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfGlobalModuleRegistry;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/** 
 * Module registry located on the global registry (SBO) host.
 *
 */
public class DfGlobalModuleRegistry extends DfDocbaseModuleRegistry
    implements IDfGlobalModuleRegistry
{

    public DfGlobalModuleRegistry(IDfSession session)
    {
        // The base registry is bound to the SBO host name from preferences rather than to the
        // session's docbase name; tracing starts only after this call returns.
        super(session, DfPreferences.access().getSboHostName());
        Throwable t = null;
        try {    
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// The class object for the trace is loaded by name once and cached in
				// globalRegistryClass; later traced constructions reuse it.
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] 
					{ new Parameter(session, "session", "IDfSession") }, 
					globalRegistryClass == null ?
						globalRegistryClass = loadClass("com.seldevia.fc.bof.registry.DfGlobalModuleRegistry") :
						globalRegistryClass,
					this, null);
			}
            
        } catch (Throwable ex) {
            // Kept so the finally block can pass the failure to traceMethodExit; Errors leave as
            // Errors and anything else is cast to RuntimeException, the same object in both cases.
            t = ex;
            if (ex instanceof Error)
                throw (Error)ex;
            else
            throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				// Exit is traced under the runtime class, so a subclass instance is logged under
				// its own name, while the entrance used the cached class.
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, t);
			}
        }
    }

    /** Returns service entries in the view of this object. */
    public IDfEnumeration getServiceDescriptors()
        throws DfException
    {
        IDfEnumeration returnValue = null;
        Throwable t = null;
        FieldAccessors fieldAccess[] = null;        
        try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getServiceDescriptors", 1, 
					new Parameter[0], getClass(), this, 
					"IDfEnumeration");
			// Lists only SBO entries with a null second argument and the flag true, whereas every
			// list in the local registry passes false.
			returnValue = buildList(DfBusinessObjectCategory.SBO, null, true);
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
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getServiceDescriptors", 1, getClass(), this, t, returnValue);            
        }
    }

    /**
     * This method is used to lookup a Service from the DfGlobalModuleRegistry
     */
    public IDfModuleDescriptor getServiceDescriptor(String serviceName)
        throws DfException
    {
        IDfModuleDescriptor returnValue = null;
        Throwable t = null;
        FieldAccessors fieldAccess[] = null;
        try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getServiceDescriptor", 1, 
					new Parameter[] 
						{ new Parameter(serviceName, "serviceName", "String") }, 
					getClass(), this, 
					"IDfModuleDescriptor");

			
			// Goes through this class's lookup override, so a missing service with no session
			// surfaces as DFC_BOF_COULDNT_FIND_OBJECT_IN_CACHE_AND_BOF_REGISTRY.
			returnValue = lookup(DfBusinessObjectCategory.SBO, serviceName);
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
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getServiceDescriptor", 1, getClass(), this, t, returnValue);        
        }
    }

    /**
     * This API returns the BOF Registry server HostName
     */
    public String getRegistryHostName()
    {
        String returnValue = null;
        Throwable t = null;
        FieldAccessors fieldAccess[] = null;
        try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getRegistryHostName", 1, 
					new Parameter[0], getClass(), this, 
					"String");

			// Reads the preference on each call instead of keeping the value given to the
			// constructor, so it reports the current setting.
			returnValue = DfPreferences.access().getSboHostName();
			return returnValue;
        } catch (Throwable ex) {
            t = ex;
            if (ex instanceof Error)
                throw (Error)ex;
            else
			    throw (RuntimeException)ex;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getRegistryHostName", 1, getClass(), this, t, returnValue);
        }
    }

    
	/**
	 * Delegates to the base lookup and changes only one failure: DFC_BOF_CANNOT_FIND_OBJECT while
	 * m_session is null. For example, looking up "x" then logs at debug level and throws a new
	 * DfException with arguments {"x", m_docbaseName}; every other DfException is rethrown
	 * untouched.
	 */
	protected IDfModuleDescriptor lookup(DfBusinessObjectCategory category, String name)
	    throws DfException
	{
	    IDfModuleDescriptor returnValue = null;
     	Throwable t = null;
     	FieldAccessors fieldAccess[] = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("lookup", 4, 
					new Parameter[] { new Parameter(category, "category", "DfBusinessObjectCategory"), 
						new Parameter(name, "name", "String") }, 
					getClass(), this, 
					"IDfModuleDescriptor");

	        try {
	            returnValue = super.lookup(category, name);
	        }
	        catch(DfException dfe) {
	            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.exceptionInfo(4, getClass(), this, dfe, "lookup");
	            if(dfe.getMessageId().equals("DFC_BOF_CANNOT_FIND_OBJECT") && m_session == null){
	                String aobj[] = { name, m_docbaseName };
	                DfLogger.debug(this, "DFC_BOF_COULDNT_FIND_OBJECT_IN_CACHE_AND_BOF_REGISTRY", aobj, null);
	                // Thrown in place of dfe, so callers see the cache-and-registry message id
	                // rather than the base one.
	                throw new DfException("DFC_BOF_COULDNT_FIND_OBJECT_IN_CACHE_AND_BOF_REGISTRY", aobj, null);
	            } else {
	                throw dfe;
	            }
	        }
		} catch (Throwable ex) {
			t = ex;
			if (ex instanceof DfException)
				throw (DfException) ex;
			else if (ex instanceof Error)
                throw (Error)ex;
            else
			    throw (RuntimeException)ex;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("lookup", 4, getClass(), this, t, returnValue);        
		}
		// Reached only when super.lookup returned normally; every failure path above throws.
		return returnValue;
	}
	
	
    /**
     * A ClassNotFoundException becomes NoClassDefFoundError with the original as cause, and the
     * outer catch sends any throwable through rethrow so it leaves unwrapped.
     */
    static Class loadClass(String name)
    {
        try {
            try {	
                		return Class.forName(name);
            			}
            		catch(ClassNotFoundException ex) {
                		throw new NoClassDefFoundError().initCause(ex);
            			}
        		} catch(Throwable throwable) {
        		throw rethrow(throwable);
    		}
    }
    
	/**
	 * T is erased, so the cast never fails at run time and the throwable is thrown as it is, free
	 * of checked-exception rules; the RuntimeException return type only lets callers write throw
	 * rethrow(...), and it never returns.
	 */
	private static<T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T{
	    throw (T)throwable;
	    
	}
    
    /**
     * Null until the first traced construction, then holds the class found by loadClass.
     */
    static Class globalRegistryClass;
}
