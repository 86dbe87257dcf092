/*
 * Builds persistent objects as dynamic proxies whose implementation is a compound class chosen
 * from the object's type, its aspect set and, optionally, an extended interface. To create an
 * object, the factory gets the aspects from AspectMgr and asks the inherited compound class
 * manager for a CompoundClassEntry. It then instantiates that entry and wraps the implementation
 * with DynamicProxyMgr. Attaching or detaching an aspect, cloning and rebuilding reuse this chain
 * to swap or replace the implementation when the chosen class changes. The constructor creates
 * both managers and registers the built-in aspect types. Each method except classForName wraps its
 * body in the same pattern: an optional entry trace, recording of any throwable, and an exit trace
 * in finally.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.bof.compoundclass.AspectMgr;
import com.seldevia.fc.bof.compoundclass.AspectSet;
import com.seldevia.fc.bof.compoundclass.CompoundClassEntry;
import com.seldevia.fc.bof.compoundclass.CompoundClassKey;
import com.seldevia.fc.bof.compoundclass.DynamicProxyMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * Its state is the aspect manager and proxy manager declared at the end of the class; the compound
 * class manager is not held here but fetched from the base class through getCompoundClassMgr() at
 * each use.
 */
final class DfPersObjFactoryWithAspects extends DfBasePersistentObjectFactory implements IDfPersistentObjectFactory
{
    /**
     * Class objects cached on first use: each use checks for null and otherwise calls classForName
     * and stores the result, so later uses skip the lookup.
     */
    static Class dfPersObjFactoryWithAspectsClass;
    static Class dfModuleItemChangeMonitorClass;
    static Class dfOrPredicateAspectClass;

    /**
     * Throws DfException from the base constructor or from the managers it creates. If a built-in
     * aspect class cannot be loaded, classForName makes the constructor fail with
     * NoClassDefFoundError instead.
     */
    public DfPersObjFactoryWithAspects(String docbase)
        throws DfException
    {
        super(docbase);
        // Holds any throwable from the body so that the finally block can pass it to the exit
        // trace; it stays null on a normal return.
        Throwable tracerException = null;
        try
        {
            // Both the global flag and isEnabled() must be true. The Parameter array is built only
            // in that case, so with tracing off the only work is these two checks.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(docbase, "docbase", "String");
                DfTracer.traceMethodEntrance("<init>", 65, parameters, dfPersObjFactoryWithAspectsClass != null ? dfPersObjFactoryWithAspectsClass : (dfPersObjFactoryWithAspectsClass = classForName("com.seldevia.fc.client.DfPersObjFactoryWithAspects")), this, null);
            }
            // Must come before populateBuiltinAspects, which registers type information on
            // m_aspectMgr; in the reverse order that call would find the field still null.
            m_aspectMgr = new AspectMgr(docbase);
            // Relies on super(docbase) having set up the manager that getCompoundClassMgr()
            // returns, since the proxy manager is built on it.
            m_proxyMgr = new DynamicProxyMgr(getCompoundClassMgr());
            populateBuiltinAspects();
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            // The body's only checked exception is DfException, so any other throwable is an Error
            // or an unchecked exception. The casts rethrow each one with its original type rather
            // than wrapping it.
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            // Runs on both normal and exceptional exit, so the exit trace always pairs with the
            // entry trace when tracing stays enabled.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
        }
    }

    /**
     * Reads the compound class key carried by the object's proxy and asks the compound class
     * manager whether the class built for that key is still current in this session.
     */
    public boolean isObjectImpCurrent(IDfSessionInternal session, IDfPersistentObjectInternal object)
        throws DfException
    {
        // Starts as true; if extracting the key or the check throws, this initial value is what
        // the exit trace reports.
        boolean _tmpBoolean = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                parameters[1] = new Parameter(object, "object", "IDfPersistentObjectInternal");
                DfTracer.traceMethodEntrance("isObjectImpCurrent", 1, parameters, getClass(), this, "boolean");
            }
            CompoundClassKey key = DynamicProxyMgr.extractKey(object);
            _tmpBoolean = getCompoundClassMgr().isCompoundClassCurrent(session, key);
            return _tmpBoolean;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isObjectImpCurrent", 1, getClass(), this, tracerException, _tmpBoolean);
        }
    }

    /**
     * Creates a new proxy for an existing object ID. The aspect set is looked up from the session
     * and ID. Together with the type name, it selects the compound class entry. The implementation
     * instantiated from that entry is wrapped in a proxy, which is initialized and returned.
     */
    public IDfPersistentObject makeObject(IDfSessionInternal session, IDfId objectId, String typeName, String srcClassName)
        throws DfException
    {
        IDfPersistentObject persistentobject = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                parameters[1] = new Parameter(objectId, "objectId", "IDfId");
                parameters[2] = new Parameter(typeName, "typeName", "String");
                parameters[3] = new Parameter(srcClassName, "className", "String");
                DfTracer.traceMethodEntrance("makeObject", 1, parameters, getClass(), this, "IDfPersistentObject");
            }
            // Aspects come from the session and object ID here, because no object exists yet; the
            // rebuild paths instead read them from the live object.
            AspectSet aspects = AspectMgr.getAspects(session, objectId);
            CompoundClassEntry entry = getCompoundClassMgr().getImpClass(session, typeName, aspects);
            // instantiateObject comes from the base factory and creates the bare implementation;
            // callers only ever receive the proxy made on the next line.
            IDfPersistentObjectInternal impObj = instantiateObject(entry);
            IDfPersistentObjectInternal proxy = DynamicProxyMgr.newProxy(impObj, entry);
            // initialize is called through the proxy and given the proxy itself as its first
            // argument, so the object is set up with the same reference that is returned to the
            // caller.
            proxy.initialize(proxy, session, objectId, typeName);
            persistentobject = proxy;
            return persistentobject;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("makeObject", 1, getClass(), this, tracerException, persistentobject);
        }
    }

    /**
     * Same chain as makeObject, except the entry comes from getInterfaceExtClass with the extra
     * interface name. rebuildClassIfNeeded and handleNewAspectSet branch on whether the proxy's
     * key reports an interface extension.
     */
    public IDfPersistentObject makeObjectWithInterface(IDfSessionInternal session, IDfId objectId, String typeName, String extendedInterface)
        throws DfException
    {
        IDfPersistentObject persistentobject = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[4];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                parameters[1] = new Parameter(objectId, "objectId", "IDfId");
                parameters[2] = new Parameter(typeName, "typeName", "String");
                parameters[3] = new Parameter(extendedInterface, "interfaceName", "String");
                DfTracer.traceMethodEntrance("makeObjectWithInterface", 1, parameters, getClass(), this, "IDfPersistentObject");
            }
            AspectSet aspects = AspectMgr.getAspects(session, objectId);
            // The interface name is part of the lookup, so two calls with the same type and
            // aspects but different interface names can yield different entries.
            CompoundClassEntry entry = getCompoundClassMgr().getInterfaceExtClass(session, typeName, extendedInterface, aspects);
            IDfPersistentObjectInternal impObj = instantiateObject(entry);
            IDfPersistentObjectInternal proxy = DynamicProxyMgr.newProxy(impObj, entry);
            proxy.initialize(proxy, session, objectId, typeName);
            persistentobject = proxy;
            return persistentobject;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("makeObjectWithInterface", 1, getClass(), this, tracerException, persistentobject);
        }
    }

    /**
     * Asks the proxy manager for a clone first. Only when that returns null does it rebuild the
     * source's implementation from its current type and aspects and then repeat the whole method.
     */
    public IDfPersistentObject cloneObject(IDfSessionInternal session, IDfPersistentObject source)
        throws DfException
    {
        IDfPersistentObject persistentobject = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                parameters[1] = new Parameter(source, "source", "IDfPersistentObject");
                DfTracer.traceMethodEntrance("cloneObject", 1, parameters, getClass(), this, "IDfPersistentObject");
            }
            // A null result is the only signal that drives the rebuild branch below; any non-null
            // result is returned as is.
            IDfPersistentObject proxyClone = m_proxyMgr.cloneProxy(session, source);
            if(proxyClone == null)
            {
                // The proxy could not be cloned; rebuild its implementation and try again
                AspectSet aspects = AspectMgr.getAspects((IDfPersistentObjectInternal)source);
                // The type and aspects are read from the live source object, so the rebuilt class
                // reflects the source's current state rather than what is stored under its ID.
                String typeName = ((IDfPersistentObjectInternal)source).getTypeName();
                CompoundClassEntry entry = getCompoundClassMgr().getImpClass(session, typeName, aspects);
                IDfPersistentObjectInternal impObj = instantiateObject(entry);
                // refreshProxy replaces the implementation behind the existing source proxy and
                // gives it the new entry's key. The caller's reference to source stays the same
                // object.
                DynamicProxyMgr.refreshProxy(source, impObj, entry.getKey());
                ((IDfPersistentObjectInternal)source).onObjectReinit();
                // The recursive call runs the full method again, with its own entry and exit
                // traces. If cloneProxy still returns null, it performs a further rebuild before
                // trying again.
                proxyClone = cloneObject(session, source);
            }
            persistentobject = proxyClone;
            return persistentobject;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cloneObject", 1, getClass(), this, tracerException, persistentobject);
        }
    }

    /**
     * Lets AspectMgr attach the named aspect and return the resulting aspect set, then has
     * handleNewAspectSet build and cache a new proxy for that set. The returned object is that new
     * proxy.
     */
    public IDfPersistentObject attachAspect(IDfSessionInternal session, IDfPersistentObjectInternal source, String aspectName)
        throws DfException
    {
        IDfPersistentObject persistentobject = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                parameters[1] = new Parameter(source, "source", "IDfPersistentObjectInternal");
                parameters[2] = new Parameter(aspectName, "aspect", "String");
                DfTracer.traceMethodEntrance("attachAspect", 1, parameters, getClass(), this, "IDfPersistentObject");
            }
            // The aspect manager computes the new set. Any DfException it throws stops the method
            // before a new implementation class is chosen.
            AspectSet aspects = m_aspectMgr.attachAspect(session, source, aspectName);
            persistentobject = handleNewAspectSet(session, source, aspects);
            return persistentobject;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("attachAspect", 1, getClass(), this, tracerException, persistentobject);
        }
    }

    /**
     * Mirror of attachAspect: AspectMgr removes the named aspect and returns the reduced set, and
     * handleNewAspectSet turns that set into a new proxy, which is returned.
     */
    public IDfPersistentObject detachAspect(IDfSessionInternal session, IDfPersistentObjectInternal source, String aspectName)
        throws DfException
    {
        IDfPersistentObject persistentobject = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                parameters[1] = new Parameter(source, "source", "IDfPersistentObjectInternal");
                parameters[2] = new Parameter(aspectName, "aspect", "String");
                DfTracer.traceMethodEntrance("detachAspect", 1, parameters, getClass(), this, "IDfPersistentObject");
            }
            AspectSet aspects = m_aspectMgr.detachAspect(session, source, aspectName);
            persistentobject = handleNewAspectSet(session, source, aspects);
            return persistentobject;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("detachAspect", 1, getClass(), this, tracerException, persistentobject);
        }
    }

    /**
     * Checks whether the class behind an object's proxy still matches its current type, aspects
     * and interface extension. If the freshly looked-up entry's key differs from the one the proxy
     * carries, it swaps in a new implementation behind the same proxy.
     */
    public void rebuildClassIfNeeded(IDfSessionInternal session, IDfPersistentObject object)
        throws DfException
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                parameters[1] = new Parameter(object, "object", "IDfPersistentObject");
                DfTracer.traceMethodEntrance("rebuildClassIfNeeded", 1, parameters, getClass(), this, "void");
            }
            CompoundClassKey key = DynamicProxyMgr.extractKey(object);
            // Aspects and type are read from the object itself, so aspect changes already applied
            // to it are taken into account.
            AspectSet aspects = AspectMgr.getAspects((IDfPersistentObjectInternal)object);
            String typeName = ((IDfPersistentObjectInternal)object).getTypeName();
            // A null interface extension selects the plain implementation lookup; a non-null one
            // repeats the interface-specific lookup with the same name, so the rebuilt class keeps
            // that interface.
            String interfaceName = key.getInterfaceExt();
            CompoundClassEntry entry = null;
            if(interfaceName == null)
                entry = getCompoundClassMgr().getImpClass(session, typeName, aspects);
            else
                entry = getCompoundClassMgr().getInterfaceExtClass(session, typeName, interfaceName, aspects);
            // Keys are compared with equals, not identity. When they are equal, nothing is
            // instantiated and the object is left untouched.
            if(!key.equals(entry.getKey()))
            {
                IDfPersistentObjectInternal impObj = instantiateObject(entry);
                // The proxy reference held by callers stays valid: only its implementation and key
                // are replaced, followed by onObjectReinit on the same object.
                DynamicProxyMgr.refreshProxy(object, impObj, entry.getKey());
                ((IDfPersistentObjectInternal)object).onObjectReinit();
            }
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("rebuildClassIfNeeded", 1, getClass(), this, tracerException);
        }
    }

    /**
     * Two references count as the same object only when they map to the very same proxy handler
     * instance. The comparison is by reference (==), not by equals.
     */
    public boolean isSameObject(IDfPersistentObject obj1, IDfPersistentObject obj2)
    {
        boolean same = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(obj1, "obj1", "IDfPersistentObject");
                parameters[1] = new Parameter(obj2, "obj2", "IDfPersistentObject");
                DfTracer.traceMethodEntrance("isSameObject", 1, parameters, getClass(), this, "boolean");
            }
            // Both arguments are cast to IDfPersistentObjectInternal, so an argument of another
            // implementation fails with ClassCastException. That exception propagates through the
            // unchecked branch below.
            same = DynamicProxyMgr.getProxyHandlerByImpObj((IDfPersistentObjectInternal)obj1) == DynamicProxyMgr.getProxyHandlerByImpObj((IDfPersistentObjectInternal)obj2);
            return same;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            // There is no DfException branch because the method declares no checked exception;
            // every throwable here is an Error or unchecked.
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isSameObject", 1, getClass(), this, tracerException, same);
        }
    }

    /**
     * Called with the ID of a newly made copy. It passes that ID to the aspect manager so each
     * aspect's copy policy is applied to the copy.
     */
    public void onCopyObject(IDfSessionInternal session, IDfId copyId)
        throws DfException
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                parameters[1] = new Parameter(copyId, "copyId", "IDfId");
                DfTracer.traceMethodEntrance("onCopyObject", 1, parameters, getClass(), this, "void");
            }
            m_aspectMgr.enforceCopyPolicy(session, copyId);
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("onCopyObject", 1, getClass(), this, tracerException);
        }
    }

    /**
     * Called with the ID produced by a check-in. The aspect manager applies each aspect's
     * versioning policy to that new version.
     */
    public void onCheckinObject(IDfSessionInternal session, IDfId newId)
        throws DfException
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                parameters[1] = new Parameter(newId, "newId", "IDfId");
                DfTracer.traceMethodEntrance("onCheckinObject", 1, parameters, getClass(), this, "void");
            }
            m_aspectMgr.enforceVersioningPolicy(session, newId);
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("onCheckinObject", 1, getClass(), this, tracerException);
        }
    }

    /**
     * Builds the replacement proxy after an aspect change. Objects whose key has an interface
     * extension are rejected. Otherwise a new implementation is chosen from the type and the new
     * aspects, wrapped via newProxy(source, ...), given the aspect set, reinitialized and placed
     * in the session cache.
     */
    private IDfPersistentObject handleNewAspectSet(IDfSessionInternal session, IDfPersistentObjectInternal source, AspectSet aspects)
        throws DfException
    {
        IDfPersistentObject persistentobject = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(session, "session", "IDfSessionInternal");
                parameters[1] = new Parameter(source, "source", "IDfPersistentObjectInternal");
                parameters[2] = new Parameter(aspects, "aspects", "AspectSet");
                DfTracer.traceMethodEntrance("handleNewAspectSet", 2, parameters, getClass(), this, "IDfPersistentObject");
            }
            CompoundClassKey key = DynamicProxyMgr.extractKey(source);
            // A non-null interface extension makes attach and detach throw
            // DfAspectOperationException before any new class is looked up or any cache change is
            // made.
            if(key.getInterfaceExt() != null)
            {
                throw new DfAspectOperationException();
            } else
            {
                CompoundClassEntry entry = getCompoundClassMgr().getImpClass(session, source.getTypeName(), aspects);
                IDfPersistentObjectInternal impObj = instantiateObject(entry);
                // This overload also receives the old source, unlike the two-argument form used in
                // makeObject. Its result, not source, is what the rest of the method and the
                // caller use.
                IDfPersistentObjectInternal newSource = DynamicProxyMgr.newProxy(source, impObj, entry);
                // The aspect set is stored on the new implementation object after it has been
                // wrapped, and before onObjectReinit runs on the proxy.
                AspectMgr.storeAspects(impObj, aspects);
                newSource.onObjectReinit();
                // The cache update comes last, so the session receives the new proxy only after it
                // has its aspects and has been reinitialized.
                session.updateCache(newSource);
                persistentobject = newSource;
                return persistentobject;
            }
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof DfException)
            {
                throw(DfException)throwable;
            }
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("handleNewAspectSet", 2, getClass(), this, tracerException, persistentobject);
        }
    }

    /**
     * Registers the two built-in aspect types, each limited to one target type. Each uses its
     * implementing class's fully qualified name as both the aspect name and the class name, passes
     * 1 for both the versioning and the copy policy, and gives empty attaching, detaching and
     * category lists.
     */
    private void populateBuiltinAspects()
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("populateBuiltinAspects", 2, parameters, getClass(), this, "void");
            }
            // Capacity 1 matches the single target type added to each list.
            List targetTypes = new ArrayList(1);
            targetTypes.add("dm_sysobject");
            // The same cached Class supplies both the aspect name and the class name. Loading it
            // through classForName throws NoClassDefFoundError if the class is absent, which fails
            // the constructor.
            registerAspectType((dfModuleItemChangeMonitorClass != null ? dfModuleItemChangeMonitorClass : (dfModuleItemChangeMonitorClass = classForName("com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor"))).getName(), targetTypes, 1, 1, new ArrayList(), new ArrayList(), new ArrayList(), (dfModuleItemChangeMonitorClass != null ? dfModuleItemChangeMonitorClass : (dfModuleItemChangeMonitorClass = classForName("com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor"))).getName());
            // A fresh list is created rather than clearing and reusing the first one, so the list
            // already passed to the first registration is not changed by the second.
            targetTypes = new ArrayList(1);
            targetTypes.add("dmc_composite_predicate");
            registerAspectType((dfOrPredicateAspectClass != null ? dfOrPredicateAspectClass : (dfOrPredicateAspectClass = classForName("com.seldevia.fc.bpm.DfOrPredicateAspect"))).getName(), targetTypes, 1, 1, new ArrayList(), new ArrayList(), new ArrayList(), (dfOrPredicateAspectClass != null ? dfOrPredicateAspectClass : (dfOrPredicateAspectClass = classForName("com.seldevia.fc.bpm.DfOrPredicateAspect"))).getName());
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("populateBuiltinAspects", 2, getClass(), this, tracerException);
        }
    }

    /**
     * Registration has two halves that must both run: the policy and target information goes to
     * the aspect manager, and the mapping from aspect name to implementing class goes to the
     * compound class manager.
     */
    private void registerAspectType(String name, List targetTypes, int versioningPolicy, int copyPolicy, List attachingPolicies, List detachingPolicies, List categories, String className)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[8];
                parameters[0] = new Parameter(name, "name", "String");
                parameters[1] = new Parameter(targetTypes, "targetTypes", "List");
                parameters[2] = new Parameter(versioningPolicy, "versioningPolicy", "int");
                parameters[3] = new Parameter(copyPolicy, "copyPolicy", "int");
                parameters[4] = new Parameter(attachingPolicies, "attachingPolicies", "List");
                parameters[5] = new Parameter(detachingPolicies, "detachingPolicies", "List");
                parameters[6] = new Parameter(categories, "categories", "List");
                parameters[7] = new Parameter(className, "className", "String");
                DfTracer.traceMethodEntrance("registerAspectType", 2, parameters, getClass(), this, "void");
            }
            // Recorded first; if this call throws, no class mapping is registered for the name.
            m_aspectMgr.registerBuiltinAspectTypeInfo(name, targetTypes, versioningPolicy, copyPolicy, attachingPolicies, detachingPolicies, categories);
            // Maps the aspect name to its class so that compound class lookups for aspect sets
            // containing this name can find it.
            getCompoundClassMgr().registerAspectClass(name, className);
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registerAspectType", 2, getClass(), this, tracerException);
        }
    }

    /**
     * Passes a parent-child relation between two aspect names, with its relation type, straight to
     * the aspect manager's built-in relation registry.
     */
    private void registerAspectRelations(String parent, String child, int relationType)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(parent, "parent", "String");
                parameters[1] = new Parameter(child, "child", "String");
                parameters[2] = new Parameter(relationType, "relationType", "int");
                DfTracer.traceMethodEntrance("registerAspectRelations", 2, parameters, getClass(), this, "void");
            }
            m_aspectMgr.registerBuiltinAspectRelationsInfo(parent, child, relationType);
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            if(throwable instanceof Error)
            {
                throw(Error)throwable;
            } else
            {
                throw(RuntimeException)throwable;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registerAspectRelations", 2, getClass(), this, tracerException);
        }
    }

    /**
     * Loads a class by name and turns the checked ClassNotFoundException into an unchecked error.
     * This lets the lazy Class caches be filled inside expressions and methods that do not declare
     * that exception.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // initCause keeps the original ClassNotFoundException as the cause. The error then
            // takes the Error branch of any caller's catch block.
            throw(NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }

    /**
     * Set once in the constructor for the docbase passed to it; used for attaching and detaching
     * aspects, for the copy and versioning policies, and for registering built-in aspects.
     */
    private AspectMgr m_aspectMgr;
    /**
     * Set once in the constructor on top of the inherited compound class manager. Only cloneObject
     * uses this instance; the other proxy operations go through static DynamicProxyMgr methods.
     */
    private DynamicProxyMgr m_proxyMgr;
}
