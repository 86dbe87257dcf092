/*
 * Collects the repository objects and client/server files to check in as a tree of
 * DfCheckinPackageItem entries, and holds two check-in settings of its own: whether to keep the
 * lock and which version policy to use. Items are added one at a time through the add overloads,
 * either at the root by object id or under a parent by id or file. A virtual document can also be
 * added whole, and its node tree is walked depth first so each node becomes an item under its
 * parent's item. The retain-lock setting is tri-state, so isBooleanMethodSet can tell an explicit
 * choice from the default, and setting it true also turns on keeping the local file. The
 * constructor and every method share one tracing pattern: entry and exit are reported only when
 * both the global flag and DfTracer.isEnabled() are true, and any RuntimeException, Error or
 * DfException is recorded for the exit trace and rethrown unchanged.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfCheckinPackage;
import com.seldevia.operations.contentpackage.IDfCheckinPackageItem;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCheckinPackage extends DfInboundPackage implements IDfCheckinPackage {
    /**
     * Null until setRetainLock is called, so "never set" stays distinct from an explicit false;
     * shouldRetainLock reads null as false, and isBooleanMethodSet tests only for null.
     */
    private Boolean m_retainLock = null;
    /**
     * Stays -1 until setCheckinVersionPolicy stores a value, so a caller of
     * getCheckinVersionPolicy sees -1 when no policy was chosen.
     */
    private int m_versionPolicy = -1;

    public DfCheckinPackage() {
        Throwable traceException = null;
        // The constructor does no work beyond tracing; the catch keeps any throwable so the exit
        // trace in finally can report it before it propagates.
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 65, traceParameters, DfCheckinPackage.class, this, null);
            }
        } catch (RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
            }
        }
    }

    public void setRetainLock(boolean retainLock) {
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[1];
                traceParameters[0] = new Parameter(retainLock, "retainLock", "boolean");
                DfTracer.traceMethodEntrance("setRetainLock", 1, traceParameters, getClass(), this, "void");
            }
            // Stored as a Boolean object even for false, which moves the field out of its null
            // "unset" state.
            this.m_retainLock = retainLock ? Boolean.TRUE : Boolean.FALSE;
            // setting retainLock means we want to keep the localFile
            if (retainLock) {
                // Only true changes the keep-local-file setting, and false never clears it:
                // setRetainLock(true) followed by setRetainLock(false) still leaves the local file
                // kept.
                this.setKeepLocalFile(true);
            }
        } catch (RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setRetainLock", 1, getClass(), this, traceException);
            }
        }
    }

    public boolean shouldRetainLock() {
        boolean result = true;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("shouldRetainLock", 1, traceParameters, getClass(), this, "boolean");
            }
            // An unset flag counts as false, so a fresh package does not keep the lock unless
            // setRetainLock(true) was called.
            result = this.m_retainLock == null ? false : this.m_retainLock.booleanValue();
            return result;
        } catch (RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("shouldRetainLock", 1, getClass(), this, traceException, result);
            }
        }
    }

    public void setCheckinVersionPolicy(int versionPolicy) {
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[1];
                traceParameters[0] = new Parameter(versionPolicy, "versionPolicy", "int");
                DfTracer.traceMethodEntrance("setCheckinVersionPolicy", 1, traceParameters, getClass(), this,
                        "void");
            }
            // No range check is made; any int, including -1, is stored as given and returned as
            // is.
            this.m_versionPolicy = versionPolicy;
        } catch (RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setCheckinVersionPolicy", 1, getClass(), this, traceException);
            }
        }
    }

    public int getCheckinVersionPolicy() {
        int result = 0;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[0];
                DfTracer.traceMethodEntrance("getCheckinVersionPolicy", 1, traceParameters, getClass(), this,
                        "int");
            }
            result = this.m_versionPolicy;
            return result;
        } catch (RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getCheckinVersionPolicy", 1, getClass(), this, traceException, result);
            }
        }
    }

    public IDfCheckinPackageItem add(IDfId objectId) {
        IDfCheckinPackageItem result = null;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[1];
                traceParameters[0] = new Parameter(objectId, "objectId", "IDfId");
                DfTracer.traceMethodEntrance("add", 1, traceParameters, getClass(), this, "IDfCheckinPackageItem");
            }
            // The new item is bound to this package and then registered at root level. Among the
            // id and file overloads, only this one calls addRootLevelPackageItem, and the
            // virtual-document add reaches it for its root node.
            IDfCheckinPackageItem item = new DfCheckinPackageItem(this, objectId);
            super.addRootLevelPackageItem(item);
            result = item;
            return result;
        } catch (RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, traceException, result);
            }
        }
    }

    public IDfCheckinPackageItem add(IDfCheckinPackageItem parentItem, IDfId objectId) {
        IDfCheckinPackageItem result = null;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[2];
                traceParameters[0] = new Parameter(parentItem, "parentItem", "IDfCheckinPackageItem");
                traceParameters[1] = new Parameter(objectId, "objectId", "IDfId");
                DfTracer.traceMethodEntrance("add", 1, traceParameters, getClass(), this, "IDfCheckinPackageItem");
            }
            // Only the item is built here, with its parent passed to the constructor;
            // addRootLevelPackageItem is not called, so this method does not place the item at
            // root level.
            result = new DfCheckinPackageItem(this, parentItem, objectId);
            return result;
        } catch (RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, traceException, result);
            }
        }
    }

    public IDfCheckinPackageItem add(IDfCheckinPackageItem parentItem, IDfClientServerFile file) {
        IDfCheckinPackageItem result = null;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[2];
                traceParameters[0] = new Parameter(parentItem, "parentItem", "IDfCheckinPackageItem");
                traceParameters[1] = new Parameter(file, "file", "IDfClientServerFile");
                DfTracer.traceMethodEntrance("add", 1, traceParameters, getClass(), this, "IDfCheckinPackageItem");
            }
            // Works like the parent-and-id overload, but the item is built from a client/server
            // file instead of a repository object id.
            result = new DfCheckinPackageItem(this, parentItem, file);
            return result;
        } catch (RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, traceException, result);
            }
        }
    }

    public IDfCheckinPackageItem add(IDfCheckinPackageItem parentItem, IDfClientServerFile file,
                                     String fileReferencedAs) {
        IDfCheckinPackageItem result = null;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[3];
                traceParameters[0] = new Parameter(parentItem, "parentItem", "IDfCheckinPackageItem");
                traceParameters[1] = new Parameter(file, "file", "IDfClientServerFile");
                traceParameters[2] = new Parameter(fileReferencedAs, "fileReferencedAs", "String");
                DfTracer.traceMethodEntrance("add", 1, traceParameters, getClass(), this, "IDfCheckinPackageItem");
            }
            // fileReferencedAs goes straight to the item constructor with the file; this method
            // does nothing else with it.
            result = new DfCheckinPackageItem(this, parentItem, file, fileReferencedAs);
            return result;
        } catch (RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, traceException, result);
            }
        }
    }

    public boolean isBooleanMethodSet(int methodId) {
        boolean result = true;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[1];
                traceParameters[0] = new Parameter(methodId, "methodId", "int");
                DfTracer.traceMethodEntrance("isBooleanMethodSet", 1, traceParameters, getClass(), this,
                        "boolean");
            }
            // Only id 4 is answered here, and it reports whether setRetainLock was ever called, so
            // it is true even after setRetainLock(false). Every other id goes to the inherited
            // implementation.
            switch (methodId) {
                case 4:
                    result = this.m_retainLock != null;
                    return result;
                default:
                    result = super.isBooleanMethodSet(methodId);
                    return result;
            }
        } catch (RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isBooleanMethodSet", 1, getClass(), this, traceException, result);
            }
        }
    }

    public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException {
        IDfContentPackageItem result = null;
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[1];
                traceParameters[0] = new Parameter(vdoc, "vdoc", "IDfVirtualDocument");
                DfTracer.traceMethodEntrance("add", 1, traceParameters, getClass(), this, "IDfContentPackageItem");
            }
            // vdoc and its root node must be non-null. The root's object id becomes a root-level
            // item through add(IDfId), so the root is registered like any top-level item.
            IDfVirtualDocumentNode rootNode = vdoc.getRootNode();
            IDfCheckinPackageItem rootItem = this.add(rootNode.getBasicAttributes().getObjectId());
            // The reference id is copied onto the root item before any child is added, the same
            // order used for each child in the recursion.
            this.setReferenceIdOnPkgItem(rootNode, rootItem);
            ((IDfContentPackageItemInternal) rootItem).setVirtualDocument(vdoc);
            // Children are added only after the root item is fully set up, since each child item
            // is created with the root item as its parent.
            this.recursiveAddVirtualDocument(rootNode, rootItem);
            result = rootItem;
            return result;
        } catch (DfException | RuntimeException | Error e) {
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("add", 1, getClass(), this, traceException, result);
            }
        }
    }

    private void recursiveAddVirtualDocument(IDfVirtualDocumentNode rootNode, IDfCheckinPackageItem parentItem) throws DfException {
        Throwable traceException = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] traceParameters = new Parameter[2];
                traceParameters[0] = new Parameter(rootNode, "rootNode", "IDfVirtualDocumentNode");
                traceParameters[1] = new Parameter(parentItem, "parentItem", "IDfCheckinPackageItem");
                DfTracer.traceMethodEntrance("recursiveAddVirtualDocument", 2, traceParameters, getClass(), this,
                        "void");
            }
            // A leaf node has a child count of 0, so the loop is skipped and that branch of the
            // recursion ends.
            int cnt = rootNode.getChildCount();

            for (int i = 0; i < cnt; ++i) {
                IDfVirtualDocumentNode childNode = rootNode.getChild(i);
                // Nodes are visited in preorder: for a root with children A and B, where A has
                // child C, items are created in the order A, C, B, each under its parent's item.
                IDfCheckinPackageItem childItem = this.add(parentItem, childNode.getBasicAttributes().getObjectId());
                this.setReferenceIdOnPkgItem(childNode, childItem);
                // Recursion goes as deep as the document tree, one stack frame per level.
                this.recursiveAddVirtualDocument(childNode, childItem);
            }
        } catch (DfException | RuntimeException | Error e) {
            // An exception from node access is rethrown, and nothing here removes items that were
            // added before the failure, so the package may be left holding part of the tree.
            traceException = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("recursiveAddVirtualDocument", 2, getClass(), this, traceException);
            }
        }
    }
}
