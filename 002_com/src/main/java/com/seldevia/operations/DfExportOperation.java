package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfOperationPropertiesCache;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This class is used to represent an export operation.
 */
public class DfExportOperation extends DfOutboundOperation
        implements IExportOperation
{
    /**
     * True when the registry is not updated for the XML application support documents that the
     * export fetches.
     */
    private boolean m_disableRegistryUpdatesForAppSupportDocs;

    /**
     * Default Constructor, constructs an export operation.
     *
     * @exception DfException The exception will be thrown when an unexpected
     * error occurs.
     */
    public DfExportOperation() throws DfException
    {
        // Java requires the superclass call first, so the entrance trace is written only after the
        // superclass constructor has finished, and a failure there is never traced.
        super(DfOpConstants.OPERATION_TYPE_EXPORT);
        Throwable thrown = null;
        try
        {
            // The static global flag is tested first, so DfTracer.isEnabled() is not called at all
            // while global tracing is off.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfExportOperation.class, this, null);
        }
        catch (Throwable caught)
        {
            // The throwable is kept so the exit trace in the finally block can report the failure
            // before it propagates.
            thrown = caught;
            if ((caught instanceof DfException))
                throw ((DfException)caught);
            if ((caught instanceof Error))
                throw ((Error)caught);
            // DfException is the only checked exception declared, so anything reaching this line
            // is unchecked and the cast cannot fail.
            throw ((RuntimeException)caught);
        }
        finally
        {
            // The exit trace runs on both the normal and the exceptional path.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Returns the record in registry value of the operation.
     *
     * @return int - 0 if nothing is recorded in the registry,
     * otherwise 1 or 2 depending on the registry type.
     * @exception DfException is thrown if any unexpected error occurs.
     */
    public int getRecordInRegistry() throws DfException
    {
        // Initialised so the finally block can read it even when an exception occurs before
        // assignment; the exit trace then reports 0.
        int va_response = 0;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getRecordInRegistry", 1, new Parameter[0], getClass(), this, "int");
            // A null node selects the operation-wide value held in the operation cache rather than
            // a per-node value.
            va_response = getRecordInRegistryInternal(null);
            return va_response;
        }
        catch (Throwable caught)
        {
            thrown = caught;
            if ((caught instanceof DfException))
                throw ((DfException)caught);
            if ((caught instanceof Error))
                throw ((Error)caught);
            throw ((RuntimeException)caught);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getRecordInRegistry", 1, getClass(), this, thrown, va_response);
        }
    }

    /**
     * Sets the record in registry value of the operation.
     * @param registryRecordingPreference - 0 to record nothing in the registry,
     * otherwise 1 or 2 to select the registry type.
     * @exception DfException is thrown if any unexpected error occurs.
     */
    public void setRecordInRegistry(int registryRecordingPreference) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                // The parameter array is built only while tracing is on, so nothing is allocated
                // otherwise.
                Parameter[] parameters = new Parameter[1];
                // The trace label differs from the Java parameter name; it is only the name shown
                // in trace output.
                parameters[0] = new Parameter(registryRecordingPreference, "registryRecordingPreference", "int");
                DfTracer.traceMethodEntrance("setRecordInRegistry", 1, parameters, getClass(), this, "void");
            }
            setRecordInRegistryInternal(null, registryRecordingPreference);
        }
        catch (Throwable caught)
        {
            thrown = caught;
            if ((caught instanceof DfException))
                throw ((DfException)caught);
            if ((caught instanceof Error))
                throw ((Error)caught);
            throw ((RuntimeException)caught);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setRecordInRegistry", 1, getClass(), this, thrown);
        }
    }

    /**
     * This method creates a node corresponding to the operation type and
     * returns it.
     *
     * @return The IDfOperationNode created
     *
     * @exception DfException is thrown if any unexpected error occurs.
     */
    public IDfOperationNode createNode() throws DfException
    {
        DfExportNode va_response = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("createNode", 1, new Parameter[0], getClass(), this, "IDfOperationNode");
            // Each call returns a new node bound to this operation.
            va_response = new DfExportNode(this);
            return va_response;
        }
        catch (Throwable caught)
        {
            thrown = caught;
            if ((caught instanceof DfException))
                throw ((DfException)caught);
            if ((caught instanceof Error))
                throw ((Error)caught);
            throw ((RuntimeException)caught);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("createNode", 1, getClass(), this, thrown, va_response);
        }
    }

    /**
     * This method creates an operation object corresponding to the
     * operation type and returns it.
     *
     * @return The DfOperationObject created
     *
     * @exception DfException is thrown if any unexpected error occurs.
     */
    public DfOperationObject createOperationObject() throws DfException
    {
        DfExportOperationObject va_response = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("createOperationObject", 1, new Parameter[0], getClass(), this, "DfOperationObject");
            // Each call returns a new operation object bound to this operation.
            va_response = new DfExportOperationObject(this);
            return va_response;
        }
        catch (Throwable caught)
        {
            thrown = caught;
            if ((caught instanceof DfException))
                throw ((DfException)caught);
            if ((caught instanceof Error))
                throw ((Error)caught);
            throw ((RuntimeException)caught);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("createOperationObject", 1, getClass(), this, thrown, va_response);
        }
    }

    /**
     * Version of getRecordInRegistry() that works with IDfOperationNode.
     * If a node is not specified, then the operation default is
     * returned.
     *
     * @param oNode IDfOperationNode of the operation node for which
     * the current RecordInRegistry value is to be
     * returned.  Could be null to specify that the
     * RecordInRegistry value of the operation is to
     * be returned.
     * @return int Returns the record in registry value:
     *             0 if nothing is recorded, 1 for registry type 1,
     *             2 for registry type 4.
     * @exception DfException The exception will be thown if any unexpected
     * errors are encountered.
     * @see #setRecordInRegistryInternal
     */
    public int getRecordInRegistryInternal(IDfOperationNode oNode)
        throws DfException
    {
        // Starts at 0 so the exit trace has a defined value if reading the settings throws.
        int va_response = 0;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(oNode, "oNode", "IDfOperationNode");
                DfTracer.traceMethodEntrance("getRecordInRegistryInternal", 4, parameters, getClass(), this, "int");
            }
            // The cache is fetched even when a node is given, though only the null-node branch
            // reads it.
            DfOperationPropertiesCache operationCache = getOperationCache();
            int updateRegistryRequired = 0;
            int updateRegistryAction = 0;
            if (oNode == null)
            {
                updateRegistryRequired = operationCache.getUpdateRegistryType();
                updateRegistryAction = operationCache.getUpdateRegistryAction();
            }
            else
            {
                // A non-null node must be a DfOperationNode; any other implementation fails the
                // cast with a ClassCastException, which is rethrown unchanged.
                updateRegistryRequired = ((DfOperationNode)oNode)
                                          .getOperationObject()
                                          .getUpdateRegistryType();
                updateRegistryAction = ((DfOperationNode)oNode)
                                        .getOperationObject()
                                        .getUpdateRegistryAction();
            }
            // Registry types 1 and 4 map to the record in registry values 1 and 2
            va_response = 0;
            // Both conditions are needed: a registry type of 4 with action NONE reports 0, while
            // type 4 with action ADD reports 2.
            if ((updateRegistryRequired != 0) &&
                (updateRegistryAction == DfOpConstants.UPDATE_REGISTRY_ACTION_ADD))
            {
                // Registry types other than 1 and 4 also report 0, even when the action is ADD.
                if (updateRegistryRequired == 1)
                    va_response = 1;
                else if (updateRegistryRequired == 4)
                    va_response = 2;
            }
        }
        catch (Throwable caught)
        {
            thrown = caught;
            if ((caught instanceof DfException))
                throw ((DfException)caught);
            if ((caught instanceof Error))
                throw ((Error)caught);
            throw ((RuntimeException)caught);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getRecordInRegistryInternal", 4, getClass(), this, thrown, va_response);
        }
        // The result is returned after the finally block, so the exit trace logs the final mapped
        // value.
        return va_response;
    }

    /**
     * Version of setRecordInRegistry() that works with IDfOperationNode.
     * If a node is specified, the parameters value is set on the
     * specified operation node OperationObject by calling
     * DfOperationObject.setUpdateRegistryAction(),
     * otherwise the parameter is set on the operation cache by calling
     * DfOperationPropertiesCache.setUpdateRegistryAction().
     *
     * @param oNode The operation node for which the record in registry
     * value is to be set.
     *<p>
     * @param recordInRegistryInt int specified the record in registry value:
     *                             0 to record nothing, 1 for registry type 1,
     *                             2 for registry type 4.
     * @exception DfException The exception will be thown if any unexpected
     * errors are encountered.
     *
     * @see #getRecordInRegistryInternal
     */
    public void setRecordInRegistryInternal(IDfOperationNode oNode, int recordInRegistryInt)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(oNode, "oNode", "IDfOperationNode");
                parameters[1] = new Parameter(recordInRegistryInt, "recordInRegistryInt", "int");
                DfTracer.traceMethodEntrance("setRecordInRegistryInternal", 4, parameters, getClass(), this, "void");
            }
            // Any non-zero input selects ADD, including values other than 1 and 2.
            int updateRegistryAction = DfOpConstants.UPDATE_REGISTRY_ACTION_NONE;
            if (recordInRegistryInt != 0)
                updateRegistryAction = DfOpConstants.UPDATE_REGISTRY_ACTION_ADD;
            // Record in registry values 1 and 2 map to the registry types 1 and 4
            int updateRegistryType = 0;
            // An input of 3 stores action ADD with type 0, so a later getRecordInRegistryInternal
            // reads it back as 0, not 3.
            if (recordInRegistryInt == 1)
                updateRegistryType = 1;
            else if (recordInRegistryInt == 2)
                updateRegistryType = 4;
            DfOperationPropertiesCache operationCache = getOperationCache();
            // A null node changes only the operation-wide default in the cache; a given node
            // changes only its own operation object and leaves the cache as it was.
            if (oNode == null)
            {
                operationCache.setUpdateRegistryAction(updateRegistryAction);
                operationCache.setUpdateRegistryType(updateRegistryType);
            }
            else
            {
                ((DfOperationNode)oNode).getOperationObject()
                                         .setUpdateRegistryAction(updateRegistryAction);
                ((DfOperationNode)oNode).getOperationObject()
                                         .setUpdateRegistryType(updateRegistryType);
            }
        }
        catch (Throwable caught)
        {
            thrown = caught;
            if ((caught instanceof DfException))
                throw ((DfException)caught);
            if ((caught instanceof Error))
                throw ((Error)caught);
            throw ((RuntimeException)caught);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setRecordInRegistryInternal", 4, getClass(), this, thrown);
        }
    }

    public IDfList getObjects()
        throws DfException
    {
        IDfList va_response = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodEntrance("getObjects", 1, new Parameter[0], getClass(), this, "IDfList");
            // The behaviour is entirely inherited; this override only adds tracing around the
            // superclass call.
            va_response = super.getObjects();
            return va_response;
        }
        catch (Throwable caught)
        {
            thrown = caught;
            if ((caught instanceof DfException))
                throw ((DfException)caught);
            if ((caught instanceof Error))
                throw ((Error)caught);
            throw ((RuntimeException)caught);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("getObjects", 1, getClass(), this, thrown, va_response);
        }
    }

    public void setIncludeExternalReferences(boolean managedLinks)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(managedLinks, "includeExternalRefs", "boolean");
                DfTracer.traceMethodEntrance("setIncludeExternalReferences", 1, parameters, getClass(), this, "void");
            }
            super.setIncludeExternalReferences(managedLinks);
        }
        catch (Throwable caught)
        {
            thrown = caught;
            // No checked exception is declared here, so only an Error or a RuntimeException can
            // reach this point.
            if ((caught instanceof Error))
                throw ((Error)caught);
            throw ((RuntimeException)caught);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setIncludeExternalReferences", 1, getClass(), this, thrown);
        }
    }

    public void setDownloadAppSupportDocuments(boolean downloadAppSuppDocs)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(downloadAppSuppDocs, "downloadAppSuppDocs", "boolean");
                DfTracer.traceMethodEntrance("setDownloadAppSupportDocuments", 1, parameters, getClass(), this, "void");
            }
            // This forwards to a superclass method with a different name,
            // enableManageApplicationSupportDocuments.
            super.enableManageApplicationSupportDocuments(downloadAppSuppDocs);
        }
        catch (Throwable caught)
        {
            thrown = caught;
            if ((caught instanceof Error))
                throw ((Error)caught);
            throw ((RuntimeException)caught);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setDownloadAppSupportDocuments", 1, getClass(), this, thrown);
        }
    }

    public void setBaseFolder(String cabinetFolderPath, String linkBase)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(cabinetFolderPath, "cabinetFolderPath", "String");
                parameters[1] = new Parameter(linkBase, "linkBase", "String");
                DfTracer.traceMethodEntrance("setBaseFolder", 1, parameters, getClass(), this, "void");
            }
            // Both paths are forwarded unchanged to setBaseFolderToDownloadExtRefs; null values
            // are passed through as they are.
            super.setBaseFolderToDownloadExtRefs(cabinetFolderPath, linkBase);
        }
        catch (Throwable caught)
        {
            thrown = caught;
            if ((caught instanceof Error))
                throw ((Error)caught);
            throw ((RuntimeException)caught);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
                DfTracer.traceMethodExit("setBaseFolder", 1, getClass(), this, thrown);
        }
    }

    private boolean m_shouldAddDCTMAttrsInXML;

    @Override
    public void disableRegistryUpdatesForAppSupportDocs(boolean disable)
    {
        m_disableRegistryUpdatesForAppSupportDocs = disable;
    }

    @Override
    public boolean shouldDisableRegistryUpdatesForAppSupportDocs()
    {
        return m_disableRegistryUpdatesForAppSupportDocs;
    }

    /**
     * The same setting as enableDCTMAttrsInXML.
     */
    public void setIncludeDCTMAttrsInXML(boolean include)
    {
        enableDCTMAttrsInXML(include);
    }
}
