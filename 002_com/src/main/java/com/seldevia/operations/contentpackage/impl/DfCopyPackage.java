/*
 * Holds the settings and item tree for a copy request: a destination folder id, two integer
 * options, four tri-state boolean options, and items built from object ids or from a virtual
 * document. Setters store values and getters read them back. Each boolean stays null until its
 * setter runs, which lets isBooleanMethodSet tell an explicit choice from a default. Root items
 * enter through add(IDfId), which hands them to the inherited addRootLevelPackageItem; nested
 * items come from add(parent, id); add(IDfVirtualDocument) walks a document tree depth-first using
 * both. Every method reports entry and exit to DfTracer when tracing is on.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfCopyPackage;
import com.seldevia.operations.contentpackage.IDfCopyPackageItem;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Adds copy-specific option storage on top of the generic content package, and hands root-level
 * items to the superclass through addRootLevelPackageItem.
 */
public class DfCopyPackage extends DfContentPackage implements IDfCopyPackage
{
    /**
     * Null until setDestinationFolderId is called; the setter accepts null, so null can also come
     * from an explicit call.
     */
    private IDfId       m_destnFolderId       = null;
    /**
     * Stored as given with no range check; 0 is what getCopyPreference returns before any set.
     */
    private int         m_copyPreference      = 0;
    /**
     * Tri-state: null means never set, and shouldDeepCopyFolders then answers true;
     * isBooleanMethodSet reports on it under id 9.
     */
    private Boolean     m_deepCopyFolders     = null;
    /**
     * Null means never set, and shouldCopyAssemblies then answers true; isBooleanMethodSet reports
     * on it under id 10.
     */
    private Boolean     m_copyAssemblies      = null;
    /**
     * Null means never set, and shouldFixupRelationships then answers true; isBooleanMethodSet
     * reports on it under id 11.
     */
    private Boolean     m_fixupRelationships  = null;
    /**
     * Null reads as false in shouldRetainStorageAreas, unlike the other three boolean options,
     * which read null as true; reported under id 17.
     */
    private Boolean     m_retainStorageAreas  = null;
    /**
     * Plain int with no unset marker, so isBooleanMethodSet has no case for it, and a stored 0
     * cannot be told apart from the default.
     */
    private int         m_lifecycleState      = 0;
    ////////////////////////////////////////////////////////////////////////////
    // IDfCopyPackage methods
    ////////////////////////////////////////////////////////////////////////////
    /**
     *  @param folderId id of the destination folder.
     *
     *  @see IDfCopyPackage#getDestinationFolderId()
     */
    public void setDestinationFolderId(IDfId folderId)
    {
        // Records any throwable for the exit trace in the finally block; it stays null when the
        // body completes normally.
        Throwable _jacc_tracer_exception = null;
        try
        {
            // Both the global flag and DfTracer.isEnabled must hold before any trace call. The
            // same test is repeated separately at exit, so if tracing is toggled in between, an
            // entry can be traced without its exit or the reverse.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setDestinationFolderId", 1, new Parameter[]{new Parameter(folderId, "folderId", "IDfId")}, getClass(), this, "void");

            // Plain reference assignment with no validation; getDestinationFolderId hands back
            // this same reference.
            m_destnFolderId = folderId;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            // The throwable is rethrown as its own type after being recorded, so the caller
            // receives it just as the body raised it.
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            // Runs on both normal and exceptional exit, passing the recorded throwable, or null
            // when the body completed.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDestinationFolderId", 1, getClass(), this, _jacc_tracer_exception);
        }
    }

    /**
     *  Gets the destination folder id.
     *  @return destination folder id.
     *
     *  @see IDfCopyPackage#setDestinationFolderId(IDfId)
     */
    public IDfId getDestinationFolderId()
    {
        // Holds the value for the exit trace, which is why the return goes through this local
        // instead of returning the field directly.
        IDfId _jacc_tracer_retval = null;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDestinationFolderId", 1, new Parameter[0], getClass(), this, "IDfId");

            // Null when no destination has been set.
            _jacc_tracer_retval = m_destnFolderId;
            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDestinationFolderId", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     *  @param copyPreference the copy preference.
     *
     *  @see  IDfCopyPackage#getCopyPreference()
     */
    public void setCopyPreference(int copyPreference)
    {
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setCopyPreference", 1, new Parameter[]{new Parameter(copyPreference, "copyPreference", "int")}, getClass(), this, "void");

            // Any int is kept as is, including negative values, with no check against a set of
            // allowed values.
            m_copyPreference = copyPreference;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCopyPreference", 1, getClass(), this, _jacc_tracer_exception);
        }
    }

    /**
     *  Gets the copy preference.
     *
     *  @return the copy preference.
     *
     *  @see  IDfCopyPackage#setCopyPreference(int)
     */
    public int getCopyPreference()
    {
        int _jacc_tracer_retval = 0;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCopyPreference", 1, new Parameter[0], getClass(), this, "int");

            // 0 until setCopyPreference runs.
            _jacc_tracer_retval = m_copyPreference;
            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCopyPreference", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     *  @param deepCopy whether folders should be deep copied.
     *
     *  @see  IDfCopyPackage#shouldDeepCopyFolders()
     */
    public void setDeepCopyFolders(boolean deepCopy)
    {
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setDeepCopyFolders", 1, new Parameter[]{new Parameter(deepCopy, "deepCopy", "boolean")}, getClass(), this, "void");

            // Storing a Boolean, rather than leaving the field null, marks the option as
            // explicitly set even when the value equals the default of true.
            m_deepCopyFolders = deepCopy ? Boolean.TRUE : Boolean.FALSE;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDeepCopyFolders", 1, getClass(), this, _jacc_tracer_exception);
        }
    }

    /**
     *  Gets whether folders should be deep copied.
     *
     *  @return true if folders should be deep copied (the default when unset), and false otherwise.
     *
     *  @see  IDfCopyPackage#setDeepCopyFolders(boolean)
     */
    public boolean shouldDeepCopyFolders()
    {
        // This initial true reaches the exit trace only if something throws before the assignment
        // below.
        boolean _jacc_tracer_retval = true;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("shouldDeepCopyFolders", 1, new Parameter[0], getClass(), this, "boolean");

            // Example: never set gives true; after setDeepCopyFolders(false) this gives false and
            // isBooleanMethodSet(9) becomes true.
            _jacc_tracer_retval = m_deepCopyFolders == null ? true : m_deepCopyFolders.booleanValue();
            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("shouldDeepCopyFolders", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     *  Sets whether assemblies should be copied.
     *
     *  @param copyAssemblies whether assemblies should be copied.
     *
     *  @see  IDfCopyPackage#shouldCopyAssemblies()
     */
    public void setCopyAssemblies(boolean copyAssemblies)
    {
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setCopyAssemblies", 1, new Parameter[]{new Parameter(copyAssemblies, "copyAssemblies", "boolean")}, getClass(), this, "void");

            // Calling setCopyAssemblies(true) leaves shouldCopyAssemblies unchanged but flips
            // isBooleanMethodSet(10) from false to true.
            m_copyAssemblies = copyAssemblies ? Boolean.TRUE : Boolean.FALSE;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCopyAssemblies", 1, getClass(), this, _jacc_tracer_exception);
        }
    }

    /**
     *  Gets whether assemblies should be copied.
     *
     *  @return true if assemblies should be copied (the default when unset),
     *          and false otherwise.
     *
     *  @see  IDfCopyPackage#setCopyAssemblies(boolean)
     */
    public boolean shouldCopyAssemblies()
    {
        boolean _jacc_tracer_retval = true;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("shouldCopyAssemblies", 1, new Parameter[0], getClass(), this, "boolean");

            // Null falls back to true, so a fresh package reports true here.
            _jacc_tracer_retval = m_copyAssemblies == null ? true : m_copyAssemblies.booleanValue();
            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("shouldCopyAssemblies", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     *  Sets whether the relationships should be fixed up.
     *
     *  @param fixupRelationships whether relationships should be fixed up.
     *
     *  @see  IDfCopyPackage#shouldFixupRelationships()
     */
    public void setFixupRelationships(boolean fixupRelationships)
    {
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setFixupRelationships", 1, new Parameter[]{new Parameter(fixupRelationships, "fixupRelationships", "boolean")}, getClass(), this, "void");

            // Either argument makes isBooleanMethodSet(11) return true from now on, since the
            // field can no longer be null.
            m_fixupRelationships = fixupRelationships ? Boolean.TRUE : Boolean.FALSE;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFixupRelationships", 1, getClass(), this, _jacc_tracer_exception);
        }
    }

    /**
     *  Gets whether relationships should be fixed up.
     *
     *  @return true if relationships should be fixed up (the default when unset), and false otherwise.
     *
     *  @see  IDfCopyPackage#setFixupRelationships(boolean)
     */
    public boolean shouldFixupRelationships()
    {
        boolean _jacc_tracer_retval = true;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("shouldFixupRelationships", 1, new Parameter[0], getClass(), this, "boolean");

            // Unset reads as true, matching the deep-copy and assembly options.
            _jacc_tracer_retval = m_fixupRelationships == null ? true : m_fixupRelationships.booleanValue();
            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("shouldFixupRelationships", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     *  @param lifecycleState the lifecycle state.
     *
     *  @see  IDfCopyPackage#getLifecycleState()
     */
    public void setLifecycleState(int lifecycleState)
    {
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setLifecycleState", 1, new Parameter[]{new Parameter(lifecycleState, "lifecycleState", "int")}, getClass(), this, "void");

            // Stored without checks; 0 is returned while unset, and callers cannot tell that from
            // an explicit 0.
            m_lifecycleState = lifecycleState;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setLifecycleState", 1, getClass(), this, _jacc_tracer_exception);
        }
    }

    /**
     *  Gets the lifecycle state.
     *
     *  @return the lifecycle state.
     *
     *  @see IDfCopyPackage#setLifecycleState(int)
     */
    public int getLifecycleState()
    {
        int _jacc_tracer_retval = 0;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLifecycleState", 1, new Parameter[0], getClass(), this, "int");

            _jacc_tracer_retval = m_lifecycleState;
            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLifecycleState", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     *  @param retainStorageAreas whether storage areas should be retained.
     *
     *  @see  IDfCopyPackage#shouldRetainStorageAreas()
     */
    public void setRetainStorageAreas(boolean retainStorageAreas)
    {
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setRetainStorageAreas", 1, new Parameter[]{new Parameter(retainStorageAreas, "retainStorageAreas", "boolean")}, getClass(), this, "void");

            // Marks the option as set for isBooleanMethodSet(17), whether true or false is passed.
            m_retainStorageAreas = retainStorageAreas ? Boolean.TRUE : Boolean.FALSE;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRetainStorageAreas", 1, getClass(), this, _jacc_tracer_exception);
        }
    }

    /**
     *  Gets whether storage areas should be retained.
     *
     *  @return true if storage areas should be retained, and false otherwise
     *          (the default when unset).
     *
     *  @see  IDfCopyPackage#setRetainStorageAreas(boolean)
     */
    public boolean shouldRetainStorageAreas()
    {
        // Starts as true even though the unset answer is false; the difference shows only in an
        // exit trace after an early exception.
        boolean _jacc_tracer_retval = true;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("shouldRetainStorageAreas", 1, new Parameter[0], getClass(), this, "boolean");

            // The only boolean option whose unset value is false: null gives false, and
            // setRetainStorageAreas(true) gives true.
            _jacc_tracer_retval = m_retainStorageAreas == null ? false : m_retainStorageAreas.booleanValue();
            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("shouldRetainStorageAreas", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     *  Adds a new object at the root level of this package.
     *  @param objectId id of the object to be added.
     *  @return the package item corresponding to the newly added object.
     */
    public IDfCopyPackageItem add(IDfId objectId)
    {
        IDfCopyPackageItem _jacc_tracer_retval = null;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("add", 1, new Parameter[]{new Parameter(objectId, "objectId", "IDfId")}, getClass(), this, "IDfCopyPackageItem");

            // The item is built with a reference to this package and the given id; no check on
            // objectId happens here.
            IDfCopyPackageItem item = new DfCopyPackageItem(this, objectId);
            // Only the one-argument add goes through addRootLevelPackageItem; the two-argument add
            // below does not call it.
            super.addRootLevelPackageItem(item);

            _jacc_tracer_retval = item;
            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     *  Adds a new object under the specified item within this package.
     *  @param parentItem the package element in which the new item will be added.
     *  @param objectId id of the object to be added.
     *  @return the package item corresponding to the newly added object.
     */
    public IDfCopyPackageItem add(IDfCopyPackageItem parentItem, IDfId objectId)
    {
        IDfCopyPackageItem _jacc_tracer_retval = null;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("add", 1, new Parameter[]{new Parameter(parentItem, "parentItem", "IDfCopyPackageItem"),new Parameter(objectId, "objectId", "IDfId")}, getClass(), this, "IDfCopyPackageItem");

            // Unlike add(IDfId), nothing is passed to addRootLevelPackageItem; the new item is
            // only constructed with parentItem. Neither argument is checked here.
            _jacc_tracer_retval = new DfCopyPackageItem(this, parentItem, objectId);
            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     * Reports whether a boolean option was set explicitly, keyed by an integer id. Ids 9, 10, 11
     * and 17 are answered from this class's fields; every other id goes to the superclass.
     */
    public boolean isBooleanMethodSet(int methodId)
    {
        boolean _jacc_tracer_retval = true;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isBooleanMethodSet", 1, new Parameter[]{new Parameter(methodId, "methodId", "int")}, getClass(), this, "boolean");

            // A boolean option counts as set once its setter has stored a value.
            switch (methodId)
            {
            // Example: a fresh package returns false for 9; after setDeepCopyFolders(true) it
            // returns true.
            case 9:
                _jacc_tracer_retval = (m_deepCopyFolders != null);
                break;
            case 10:
                _jacc_tracer_retval = (m_copyAssemblies != null);
                break;
            case 11:
                _jacc_tracer_retval = (m_fixupRelationships != null);
                break;
            // An unset retain option returns false here, which also happens to equal what its
            // getter reports while unset.
            case 17:
                _jacc_tracer_retval = (m_retainStorageAreas != null);
                break;
            // Any id without a case here, including ids this class does not know, takes the
            // superclass answer.
            default:
                _jacc_tracer_retval = super.isBooleanMethodSet(methodId);
                break;
            }

            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isBooleanMethodSet", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     * Builds package items mirroring a virtual document. The root node becomes a root-level item,
     * and each descendant becomes an item nested under its parent node's item. A null vdoc throws
     * NullPointerException at getRootNode.
     */
    public IDfContentPackageItem add(IDfVirtualDocument vdoc)
        throws DfException
    {
        IDfContentPackageItem _jacc_tracer_retval = null;
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("add", 1, new Parameter[]{new Parameter(vdoc, "vdoc", "IDfVirtualDocument")}, getClass(), this, "IDfContentPackageItem");

            IDfVirtualDocumentNode rootNode = vdoc.getRootNode();
            // The root uses the one-argument add so that it is registered at root level;
            // descendants use the two-argument form.
            IDfCopyPackageItem rootItem = add( rootNode.getBasicAttributes().getObjectId());

            /* Set the reference ID on the item.
             */
            setReferenceIdOnPkgItem(rootNode, rootItem);

            /* root item holds the virtual document.
             */
            IDfContentPackageItemInternal castItem = (IDfContentPackageItemInternal) rootItem;
            // The cast relies on add(IDfId) having created a DfCopyPackageItem; child items are
            // never given the document.
            castItem.setVirtualDocument(vdoc);
            // Children are added only after the root item has its reference id and document, so
            // the walk starts from a fully prepared parent.
            recursiveAddVirtualDocument( rootNode, rootItem );

            _jacc_tracer_retval = rootItem;
            return _jacc_tracer_retval;
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            // DfException is rethrown as the checked type this method declares; other throwables
            // follow the same Error or RuntimeException path as the setters.
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("add", 1, getClass(), this, _jacc_tracer_exception, _jacc_tracer_retval);
        }
    }

    /**
     * Depth-first pre-order walk: each child gets an item and a reference id, then its own subtree
     * is added before the next sibling. Example: root R with children A and B, where A has child
     * A1, yields items in the order A, A1, B under R. Recursion depth equals tree depth.
     */
    private void recursiveAddVirtualDocument(IDfVirtualDocumentNode rootNode, IDfCopyPackageItem parentItem)
        throws DfException
    {
        Throwable _jacc_tracer_exception = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("recursiveAddVirtualDocument", 2, new Parameter[]{new Parameter(rootNode, "rootNode", "IDfVirtualDocumentNode"),new Parameter(parentItem, "parentItem", "IDfCopyPackageItem")}, getClass(), this, "void");

            // A node with no children leaves the loop empty, which ends the recursion on that
            // branch.
            int cnt = rootNode.getChildCount();

            for(int i=0; i < cnt; i++)
            {
                // Children are visited in index order from 0 to cnt-1, so item creation follows
                // node order.
                IDfVirtualDocumentNode childNode = rootNode.getChild(i);
                // The child item is created under parentItem rather than at root level, so only
                // the document root is registered through addRootLevelPackageItem.
                IDfCopyPackageItem childItem = add(parentItem, childNode.getBasicAttributes().getObjectId());

                /* Set the reference ID on the item.
                 */
                setReferenceIdOnPkgItem(childNode, childItem);

                // Recursing before moving on means a whole subtree is finished before its next
                // sibling gets an item.
                recursiveAddVirtualDocument( childNode, childItem);
            }
        }
        catch(Throwable t)
        {
            _jacc_tracer_exception = t;
            if(t instanceof DfException)
                throw (DfException) t;
            if(t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("recursiveAddVirtualDocument", 2, getClass(), this, _jacc_tracer_exception);
        }
    }

    /**
     * Only traces entry and exit back to back; all fields keep their declared defaults, so every
     * boolean option starts unset.
     */
    public DfCopyPackage()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfCopyPackage.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, DfCopyPackage.class, this, null);
        }
    }
}
