/*
 * Builds an import package out of client/server files. The single-argument add creates a
 * root-level item and registers it through the inherited addRootLevelPackageItem. The
 * parent-taking overloads build an item from this package, the parent and the file, and the
 * three-argument one also passes the name the file is referenced as. The package keeps a
 * destination folder id in a plain field. It reads whether local files are kept from the inherited
 * m_keepLocalFile flag, which defaults to true, and it rejects virtual documents. Each method
 * records a runtime exception or error before rethrowing it, so the finally block can trace the
 * exit with either the failure or the result.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfImportPackage;
import com.seldevia.operations.contentpackage.IDfImportPackageItem;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

// Every member reports its entry and exit to DfTracer while tracing is enabled.
public class DfImportPackage extends DfInboundPackage implements IDfImportPackage {

    /**
     * Stays null until setDestinationFolderId is called; nothing checks what is stored, so null
     * can be set again later.
     */
    private IDfId m_destinationFolderId = null;

    /**
     * Entry is traced under "<init>" with DfImportPackage.class, but exit uses getClass(), so for
     * a subclass instance the exit is reported under the subclass's name.
     */
    public DfImportPackage() {
        Throwable failure = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfImportPackage.class, this, null);
            }
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        } catch (Error e) {
            failure = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, failure);
            }
        }
    }

    public boolean shouldKeepLocalFile() {
        // Starts at true so the exit trace has a value to report even if the lookup below throws.
        boolean result = true;
        Throwable failure = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("shouldKeepLocalFile", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // m_keepLocalFile comes from the superclass, and null means it was never set, so the
            // file is kept by default: null gives true, Boolean.FALSE gives false, Boolean.TRUE
            // gives true.
            result = m_keepLocalFile == null ? true : m_keepLocalFile.booleanValue();
            return result;
        } catch (RuntimeException e) {
            // None of these methods declares checked exceptions, so catching RuntimeException and
            // Error covers every throwable they can raise; it is kept for the exit trace and
            // rethrown unchanged.
            failure = e;
            throw e;
        } catch (Error e) {
            failure = e;
            throw e;
        } finally {
            // Runs on both return and throw; on success failure is still null and result holds the
            // returned value.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("shouldKeepLocalFile", 1, getClass(), this, failure, result);
            }
        }
    }

    public void setDestinationFolderId(IDfId folderId) {
        Throwable failure = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(folderId, "folderId", "IDfId");
                DfTracer.traceMethodEntrance("setDestinationFolderId", 1, parameters, getClass(), this, "void");
            }
            // Overwrites any earlier folder id without validation.
            m_destinationFolderId = folderId;
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        } catch (Error e) {
            failure = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setDestinationFolderId", 1, getClass(), this, failure);
            }
        }
    }

    public IDfId getDestinationFolderId() {
        IDfId result = null;
        Throwable failure = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDestinationFolderId", 1, new Parameter[0], getClass(), this, "IDfId");
            }
            // Returns the stored reference as it is, null if no folder was ever set.
            result = m_destinationFolderId;
            return result;
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        } catch (Error e) {
            failure = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDestinationFolderId", 1, getClass(), this, failure, result);
            }
        }
    }

    public IDfImportPackageItem add(IDfClientServerFile file) {
        IDfImportPackageItem result = null;
        Throwable failure = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(file, "file", "IDfClientServerFile");
                DfTracer.traceMethodEntrance("add", 1, parameters, getClass(), this, "IDfImportPackageItem");
            }
            // Built with no parent, which makes this the top-level form of an import item.
            IDfImportPackageItem item = new DfImportPackageItem(this, file);
            // Of the add overloads here, only this one registers its item with the superclass as
            // root-level; the item is returned only after registration succeeds.
            super.addRootLevelPackageItem(item);
            result = item;
            return result;
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        } catch (Error e) {
            failure = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, failure, result);
            }
        }
    }

    public IDfImportPackageItem add(IDfImportPackageItem parentItem, IDfClientServerFile file) {
        IDfImportPackageItem result = null;
        Throwable failure = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(parentItem, "parentItem", "IDfImportPackageItem");
                parameters[1] = new Parameter(file, "file", "IDfClientServerFile");
                DfTracer.traceMethodEntrance("add", 1, parameters, getClass(), this, "IDfImportPackageItem");
            }
            // Unlike the single-argument add, nothing is registered here; the item is only
            // constructed with the parent and returned, so any link to the parent rests on the
            // DfImportPackageItem constructor.
            result = new DfImportPackageItem(this, parentItem, file);
            return result;
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        } catch (Error e) {
            failure = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, failure, result);
            }
        }
    }

    public IDfImportPackageItem add(IDfImportPackageItem parentItem, IDfClientServerFile file, String fileReferencedAs) {
        IDfImportPackageItem result = null;
        Throwable failure = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[3];
                parameters[0] = new Parameter(parentItem, "parentItem", "IDfImportPackageItem");
                parameters[1] = new Parameter(file, "file", "IDfClientServerFile");
                parameters[2] = new Parameter(fileReferencedAs, "fileReferencedAs", "String");
                DfTracer.traceMethodEntrance("add", 1, parameters, getClass(), this, "IDfImportPackageItem");
            }
            // Same path as the two-argument overload, with fileReferencedAs handed to the item
            // constructor as it is.
            result = new DfImportPackageItem(this, parentItem, file, fileReferencedAs);
            return result;
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        } catch (Error e) {
            failure = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, failure, result);
            }
        }
    }

    // Virtual documents cannot be added to an import package.
    public IDfContentPackageItem add(IDfVirtualDocument vdoc) {
        // Never assigned, so the exit trace for this method always reports null together with the
        // exception.
        IDfContentPackageItem result = null;
        Throwable failure = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(vdoc, "vdoc", "IDfVirtualDocument");
                DfTracer.traceMethodEntrance("add", 1, parameters, getClass(), this, "IDfContentPackageItem");
            }
            // The message is looked up by error code; the exception passes through the
            // RuntimeException branch below, is recorded as the failure and rethrown to the
            // caller.
            throw new UnsupportedOperationException(DfOperationError.getStringForErrorCode(8206));
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        } catch (Error e) {
            failure = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, failure, result);
            }
        }
    }
}
