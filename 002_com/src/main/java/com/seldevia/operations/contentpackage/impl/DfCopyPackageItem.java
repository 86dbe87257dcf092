/*
 * Represents one item in a copy package and records two per-item copy settings: a destination
 * folder id and an object name, both null until set. Each setter stores its value and then marks
 * the item dirty through the inherited setIsDirty, while each getter returns the stored field
 * unchanged. Every constructor and method runs inside the same tracing wrapper. The wrapper
 * reports entrance only when both the global trace flag and DfTracer.isEnabled() hold, rethrows
 * any failure after remembering it, and reports exit from the finally block with that failure or
 * the return value.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfCopyPackage;
import com.seldevia.operations.contentpackage.IDfCopyPackageItem;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCopyPackageItem extends DfContentPackageItem
	implements IDfCopyPackageItem
{
    /**
     * Creates an item with no parent item. Because it chains to the three-argument constructor,
     * that constructor's own entrance and exit are traced first, and then this constructor traces
     * a second pair.
     */
    DfCopyPackageItem(IDfCopyPackage copyPackage, IDfId objectId)
    {
        // Passes null as the parent item, so this item starts at the top level of the package.
        this(copyPackage, null, objectId);
        Throwable __TRACER_EXCEPTION__ =null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(copyPackage, "copyPackage", "IDfCopyPackage"), new Parameter(objectId, "objectId", "IDfId")
                };
                // Resolves the class object on first use and caches it in the static field, so
                // later traced constructions skip the Class.forName lookup.
                DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, dfCopyPackageItemClass==null ? (dfCopyPackageItemClass=classForName("com.seldevia.operations.contentpackage.impl.DfCopyPackageItem")):dfCopyPackageItemClass, this, null);
            }
        } catch (Throwable __exception__) {
            // Keeping the caught throwable lets the finally block hand it to traceMethodExit, so a
            // failed call is logged as failing rather than as a normal exit.
            __TRACER_EXCEPTION__ = __exception__;
            // Only unchecked throwables can leave this body, so the cast in the next branch covers
            // every case that is not an Error.
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Creates an item under the given parent item; the package, parent and id are handed to the
     * base class before any tracing runs.
     */
    DfCopyPackageItem(IDfCopyPackage copyPackage, IDfCopyPackageItem parentItem, IDfId objectId)
    {
        super(copyPackage, parentItem, objectId);
        Throwable __TRACER_EXCEPTION__ =null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(copyPackage, "copyPackage", "IDfCopyPackage"), new Parameter(parentItem, "parentItem", "IDfCopyPackageItem"), new Parameter(objectId, "objectId", "IDfId")
                };
                DfTracer.traceMethodEntrance("<init>", 192, __TRACER_PARAMETERS__, dfCopyPackageItemClass==null ? (dfCopyPackageItemClass=classForName("com.seldevia.operations.contentpackage.impl.DfCopyPackageItem")):dfCopyPackageItemClass, this, null);
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Changing the destination also flags the item as dirty, so any code that checks the dirty
     * flag sees that the item has changed.
     */
    public void setDestinationFolderId(IDfId folderId)
    {
        Throwable __TRACER_EXCEPTION__ =null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(folderId, "folderId", "IDfId")
                };
                DfTracer.traceMethodEntrance("setDestinationFolderId", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Stores the id as given, with no check; null is accepted and clears the destination.
            m_destnFolderId = folderId;
            setIsDirty(true);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDestinationFolderId", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public IDfId getDestinationFolderId()
    {
        IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ =null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                
                };
                DfTracer.traceMethodEntrance("getDestinationFolderId", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfId");
            }
            // The value is copied into the trace variable before returning, because the finally
            // block runs after the return and needs it for the exit record.
            __TRACER_RETURN_VALUE__ = m_destnFolderId;
            return m_destnFolderId;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDestinationFolderId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Works the same way as setDestinationFolderId: it stores the name without checking it, null
     * included, and then sets the dirty flag.
     */
    public void setObjectName(String objectName)
    {
        Throwable __TRACER_EXCEPTION__ =null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                    new Parameter(objectName, "objectName", "String")
                };
                DfTracer.traceMethodEntrance("setObjectName", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_objectName = objectName;
            setIsDirty(true);
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setObjectName", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public String getObjectName()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ =null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                
                };
                DfTracer.traceMethodEntrance("getObjectName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = m_objectName;
            return m_objectName;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Narrows the base class's parent to the copy-package item type. A null parent passes the
     * cast, but a parent of another item type would throw ClassCastException, and that exception
     * is traced and rethrown.
     */
    public IDfCopyPackageItem getParent()
    {
        IDfCopyPackageItem __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ =null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter __TRACER_PARAMETERS__[] = {
                
                };
                DfTracer.traceMethodEntrance("getParent", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfCopyPackageItem");
            }
            __TRACER_RETURN_VALUE__ = (IDfCopyPackageItem)super.getParentImpl();
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getParent", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * The destination folder for this item's copy. It is written only by setDestinationFolderId.
     */
    private IDfId m_destnFolderId = null;
    /**
     * The object name recorded for this item. It is written only by setObjectName.
     */
    private String m_objectName = null;
    
    
    /**
     * Looks up a class by name and turns the checked ClassNotFoundException into a
     * NoClassDefFoundError that keeps the original exception as its cause. This lets the inline
     * cache lookups in the constructors stay free of checked exceptions.
     */
    static
    
    Class 
    classForName(String s) { 
        try { 
            return Class.forName(s); 
        } catch(ClassNotFoundException e) { 
            NoClassDefFoundError err = new NoClassDefFoundError(); 
            err.initCause(e); 
            throw err; 
        } 
    }
    
    
    /**
     * Lazily filled cache for this class's Class object, set by the constructors on their first
     * traced run.
     */
    static Class dfCopyPackageItemClass;
}
