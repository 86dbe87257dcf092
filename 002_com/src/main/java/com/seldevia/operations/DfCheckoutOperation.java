/*
 * Holds the operation-wide checkout settings and builds the checkout-specific nodes and per-object
 * records. createNode and createOperationObject pass this operation to each new DfCheckoutNode or
 * DfCheckoutOperationObject. A node with no export-descendants value of its own reads
 * isEnabledExportDescendents here instead. Several setters forward to the DfOutboundOperation
 * superclass under checkout-specific names, while the export-descendants, locked-content and
 * download-content choices are kept in fields of this class.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.ICheckoutOperation;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCheckoutOperation extends DfOutboundOperation
    implements ICheckoutOperation
{

    /**
     * The fallback for nodes whose own value is unset; false until enableExportDescendants or
     * setExportDescendants changes it.
     */
    private boolean m_shouldExportDescendants;

    /**
     * Set by suppressErrorForLockedContent; never cleared.
     */
    private boolean m_suppressErrorForLockedContent;
    /**
     * Filled in by the first traced construction and then reused, in the same way as the node
     * class's cache.
     */
    static Class       checkoutOperationClass = null;

    public DfCheckoutOperation()
        throws DfException
    {
        super(DfOpConstants.OPERATION_TYPE_CHECKOUT);
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], checkoutOperationClass == null ? (checkoutOperationClass = loadClass("com.seldevia.operations.DfCheckoutOperation")) : checkoutOperationClass, this, null);
            }
            // Set to false explicitly, so nodes left unset report no descendant export unless this
            // operation's setting is changed.
            m_shouldExportDescendants = false;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    /**
     * Each call returns a new node bound to this operation. That binding is what lets an unset
     * node fall back to this object's export setting.
     */
    public IDfOperationNode createNode()
        throws DfException
    {
        // Declared outside the try so the finally block can log the created node, or null if
        // construction failed.
        DfCheckoutNode node = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("createNode", 1, new Parameter[0], getClass(), this, "IDfOperationNode");
            }
            node = new DfCheckoutNode(this);
            return node;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createNode", 1, getClass(), this, throwable, node);
        }
    }

    /**
     * Each call builds a new DfCheckoutOperationObject, which creates its own property set, so two
     * objects never share one.
     */
    public DfOperationObject createOperationObject()
        throws DfException
    {
        DfCheckoutOperationObject operationObject = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("createOperationObject", 1, new Parameter[0], getClass(), this, "DfOperationObject");
            }
            operationObject = new DfCheckoutOperationObject(this);
            return operationObject;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createOperationObject", 1, getClass(), this, throwable, operationObject);
        }
    }

    public void setIncludeExternalReferences(boolean includeExternalRefs)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setIncludeExternalReferences", 1, new Parameter[] {
                    new Parameter(includeExternalRefs, "includeExternalRefs", "boolean")
                }, getClass(), this, "void");
            }
            // Delegates unchanged; this override adds only tracing.
            super.setIncludeExternalReferences(includeExternalRefs);
        }
        catch(Throwable t)
        {
            throwable = t;
            // The method has no throws clause, so only an Error or an unchecked exception can
            // reach this catch, and it is rethrown as is.
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setIncludeExternalReferences", 1, getClass(), this, throwable);
        }
    }

    public void setDownloadAppSupportDocuments(boolean downloadAppSuppDocs)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setDownloadAppSupportDocuments", 1, new Parameter[] {
                    new Parameter(downloadAppSuppDocs, "downloadAppSuppDocs", "boolean")
                }, getClass(), this, "void");
            }
            // Maps this setter onto the superclass's application-support-document switch; the two
            // names refer to the same setting.
            super.enableManageApplicationSupportDocuments(downloadAppSuppDocs);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDownloadAppSupportDocuments", 1, getClass(), this, throwable);
        }
    }

    public void setBaseFolder(String cabinetFolderPath, String linkBase)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("setBaseFolder", 1, new Parameter[] {
                    new Parameter(cabinetFolderPath, "cabinetFolderPath", "String"), new Parameter(linkBase, "linkBase", "String")
                }, getClass(), this, "void");
            }
            // Both strings go to the superclass unchanged, as the cabinet folder path and the link
            // base used for downloading external references.
            super.setBaseFolderToDownloadExtRefs(cabinetFolderPath, linkBase);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setBaseFolder", 1, getClass(), this, throwable);
        }
    }

    /**
     * Sets only this operation's field. Values already pushed onto nodes by
     * DfCheckoutNode.enableExportDescendants still take precedence for those nodes.
     */
    public void enableExportDescendants(boolean shouldExportDescendants)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("enableExportDescendants", 1, new Parameter[] {
                    new Parameter(shouldExportDescendants, "shouldExportDescendants", "boolean")
                }, getClass(), this, "void");
            }
            m_shouldExportDescendants = shouldExportDescendants;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enableExportDescendants", 1, getClass(), this, throwable);
        }
    }

    public boolean isEnabledExportDescendents()
    {
        // The initial true is what the exit trace logs if the body throws before the field is
        // read.
        boolean booleanValue = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("isEnabledExportDescendents", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Copied to booleanValue before returning so that the exit trace in the finally block
            // logs the value actually returned, not the initial true.
            booleanValue = m_shouldExportDescendants;
            return m_shouldExportDescendants;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEnabledExportDescendents", 1, getClass(), this, throwable, booleanValue);
        }
    }

    /**
     * Each of the three checkout classes has its own copy of this helper; a missing class becomes
     * an unchecked NoClassDefFoundError.
     */
    static Class loadClass(String className)
    {
        Class clazz;
        try
        {
            clazz = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }

    public void suppressErrorForLockedContent()
    {
        m_suppressErrorForLockedContent = true;
    }

    /**
     * Reads the flag set by suppressErrorForLockedContent; it is false for a new operation.
     */
    public boolean shouldSuppressErrorForLockedContent()
    {
        return m_suppressErrorForLockedContent;
    }

    /**
     * Unset, content is downloaded; only setDownloadContent(false) turns downloading off.
     */
    private boolean m_downloadContent = true;

    /**
     * Passing true after an earlier false turns downloading back on.
     */
    public void setDownloadContent(boolean downloadContent)
    {
        m_downloadContent = downloadContent;
    }

    public boolean shouldDownloadContent()
    {
        return m_downloadContent;
    }

    /**
     * The same setting as enableExportDescendants.
     */
    public void setExportDescendants(boolean exportDescendants)
    {
        enableExportDescendants(exportDescendants);
    }
}
