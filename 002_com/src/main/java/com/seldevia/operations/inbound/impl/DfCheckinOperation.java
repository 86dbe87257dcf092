/*
 * Configures and runs the tree-building side of a checkin operation. Most property accessors pass
 * straight through to the inherited inbound operation, and the factory methods supply
 * checkin-specific nodes and operation objects. populateOperationFromPackage copies package
 * settings onto the operation. addPackage lets the superclass build nodes from a content package,
 * then finds root items whose compound-architecture attribute starts with "OLE". For each one it
 * detaches that root's compound children and rebuilds them depth-first from the package item tree,
 * through addChildrenFromPackageItems and getOperationEdge. Every method except rethrow wraps its
 * body in the same TracingAspect before, after-returning and after-throwing hooks, which use the
 * static join point descriptors set up in the class initializer.
 */
package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfCheckinOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfCheckinPackage;
import com.seldevia.operations.contentpackage.IDfCheckinPackageItem;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfCheckinNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds to DfInboundOperation the checkin version, version-label and retain-lock settings and the
 * rebuilding of compound children, and implements IDfCheckinOperationInternal for callers that
 * need those extra operations.
 */
public class DfCheckinOperation extends DfInboundOperation
        implements IDfCheckinOperationInternal {

    /**
     * The string "Checkin" goes to the inbound superclass constructor; the tracing hooks below run
     * only after that call returns, since super must come first.
     */
    public DfCheckinOperation() throws DfException {
        super("Checkin");
        // One JoinPoint per call at most: it stays null until the first hook that needs it, then
        // the same object serves the before, after-returning and after-throwing hooks, and none is
        // built while tracing is off.
        JoinPoint joinPoint = null;
        try {
            // The guard is evaluated again at every hook, so each hook of a call follows its value
            // at the moment that hook fires.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing runs between the before and after-returning hooks here, so for the
            // constructor they fire back to back and pass no return value.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The same exception object is rethrown, so callers see exactly what was thrown; the
            // hook only observes it.
            throw e;
        }
    }

    @Override
    public boolean getKeepLocalFile() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The value comes unchanged from the inherited implementation; this override adds
            // tracing only.
            boolean keepLocalFile = super.getKeepLocalFile();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The aspect takes the result as Object, so the boolean is boxed here, and only
                // while tracing is on.
                Object returned = Conversions.booleanObject(keepLocalFile);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return keepLocalFile;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // A failure in the superclass getter reaches the after-throwing hook with the same
            // JoinPoint that the before hook saw.
            throw e;
        }
    }

    @Override
    public void setKeepLocalFile(boolean fKeepFile) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(fKeepFile));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Storing the flag is left wholly to the superclass; this method adds no check on the
            // value.
            super.setKeepLocalFile(fKeepFile);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(fKeepFile));
                // For a void method the after-returning hook receives null as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(fKeepFile));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public String getVersionLabels() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Any DfException from the symbolic-label getter is reported to the after-throwing
            // hook and then rethrown.
            String versionLabels = getSymbolicVersionLabels();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(versionLabels, joinPoint);
            }
            return versionLabels;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Counterpart of getVersionLabels: the string goes to setSymbolicVersionLabels with no parsing
     * or null check here.
     */
    public void setVersionLabels(String strNewVersionLabels) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, strNewVersionLabels);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Whatever format or validation rules the label string has are applied only inside
            // setSymbolicVersionLabels.
            setSymbolicVersionLabels(strNewVersionLabels);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, strNewVersionLabels);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, strNewVersionLabels);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public int getCheckinVersion() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Delegates to the inherited getter; populateOperationFromPackage overwrites this
            // value from the package policy.
            int checkinVersion = super.getCheckinVersion();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed for the aspect in the same way the boolean getter boxes
                // its result.
                Object returned = Conversions.intObject(checkinVersion);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return checkinVersion;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setCheckinVersion(int iCheckinVersion) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(iCheckinVersion));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // populateOperationFromPackage also calls this method, so the hooks fire for that call
            // as well as for direct callers.
            super.setCheckinVersion(iCheckinVersion);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(iCheckinVersion));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(iCheckinVersion));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public IDfList getObjects() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The list comes straight from the superclass and is handed to the after-returning
            // hook before it is returned.
            IDfList objects = super.getObjects();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objects, joinPoint);
            }
            return objects;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public IDfList getNewObjects() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Same pattern as getObjects; this class does not alter the list of new objects.
            IDfList newObjects = super.getNewObjects();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newObjects, joinPoint);
            }
            return newObjects;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public IDfOperationNode createNode() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Each call builds a new DfCheckinNode bound to this operation, so nodes made for this
            // operation are checkin nodes.
            DfCheckinNode node = new DfCheckinNode(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
            }
            return node;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public DfOperationObject createOperationObject() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Each call returns a new DfCheckinOperationObject bound to this operation;
            // getOperationObject used during child rebuilding may obtain its objects through this
            // factory.
            DfCheckinOperationObject operationObject = new DfCheckinOperationObject(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operationObject, joinPoint);
            }
            return operationObject;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, pkg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The package must be an IDfCheckinPackage; any other package raises
            // ClassCastException here, before any state is set, and that exception also passes
            // through the after-throwing hook.
            IDfCheckinPackage checkinPkg = (IDfCheckinPackage) pkg;
            // The inherited settings are copied first, so the checkin-specific values below are
            // applied on top of them.
            super.populateOperationFromPackage(checkinPkg);

            // The checkin version is always overwritten with the package's policy, while
            // retain-lock is copied only when the package flagged it as set, so a retain-lock
            // value already on the operation survives a package that never set one. The cast below
            // also requires the package to implement IDfContentPackageInternal.
            setCheckinVersion(checkinPkg.getCheckinVersionPolicy());
            // 4 identifies the retain-lock flag of the package
            if (((IDfContentPackageInternal) checkinPkg).isBooleanMethodSet(4))
                setRetainLock(checkinPkg.shouldRetainLock());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, pkg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, pkg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public DfOperationNode addPackage(IDfContentPackage contentPkg) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, contentPkg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The superclass builds the initial node tree; its result is cast to DfOperationNode
            // because the rebuild below works on the concrete node type.
            DfOperationNode root = (DfOperationNode)super.addPackage(contentPkg);

            // if any of the root level objects in this package are compound
            // documents, we have to add any children from the package even
            // though they are not explicitly addressed as rootlevelitems in the
            // package
            for (IDfEnumeration e = contentPkg.getRootLevelItems();
                    e.hasMoreElements();) {
                // Root items are read as content package items for getNode and child lookup, and
                // as inbound items for attribute access, so each root item must implement both
                // interfaces.
                IDfContentPackageItem rootItem = (IDfContentPackageItem) e.nextElement();
                IDfDataValue value = ((IDfInboundPackageItem) rootItem).getAttrValue(
                        DfDocbaseConstants.A_COMPOUND_ARCHITECTURE);
                // A null value means the attribute is absent and the item is skipped. The prefix
                // test is case-sensitive and must match at the start: "OLE compound" qualifies,
                // "ole" and "XOLE" do not.
                if ((value != null) && (value.asString().startsWith("OLE")) == true) {
                    // get the node for the root
                    root = (DfOperationNode) getNode(rootItem);

                    // orphan the children, and
                    orphanCompoundChildNodes(root);

                    // recursively add from root item's children.
                    addChildrenFromPackageItems(root, rootItem);
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, contentPkg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(root, joinPoint);
            }
            // If no root item qualifies, this is the node from super.addPackage. Otherwise it is
            // the node of the last qualifying item: with root items A (no attribute), B ("OLE...")
            // and C ("OLE..."), the node of C is returned.
            return root;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, contentPkg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /** helper function to recursive add children from package items.
     * @param toNode - parent DfOperationNode
     * @param parentItem - parentItem of toNode 
     */
    private void addChildrenFromPackageItems(DfOperationNode toNode,
            IDfContentPackageItem parentItem) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, toNode, parentItem);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Walks only the direct children of parentItem; each child that has its own children
            // is handled by the recursive call at the end of the loop body.
            for (IDfEnumeration e = parentItem.getChildren(); e.hasMoreElements();) {
                // Each child must be an IDfCheckinPackageItem; a plain content package item raises
                // ClassCastException and stops the rebuild part way through.
                IDfCheckinPackageItem item = (IDfCheckinPackageItem) e.nextElement();

                // create an edge for this node
                DfOperationEdge edge = getOperationEdge(toNode, item);

                // get an operation object for this node
                DfOperationObject opObj = getOperationObject(toNode, edge, item);

                // create a node for this child item

                DfObjectFactory factory = DfObjectFactory.getInstance();
                // The edge is built before the operation object, and both before the node, because
                // each step takes the previous result as an argument; one factory instance is
                // obtained for each child.
                DfOperationNode childNode = factory.newOperationNode(this, toNode,
						edge, opObj);
				// Only items without an object id, which getOperationEdge treats as objects to be
				// created by the checkin, take their node settings from the package item; items
				// that already have an id skip this step.
				if (item.getObjectId() == null)
					childNode.populateNodeFromPkgItem(item);
                // The child is appended before its own children are added, so the tree grows
                // depth-first: for toNode with children X (which holds Y) and Z, the order is X,
                // then Y under X, then Z.
                toNode.appendChild(childNode);
                // Recursion depth equals the depth of the package item tree, and each level adds
                // one stack frame plus its tracing hooks.
                addChildrenFromPackageItems(childNode, item);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, toNode, parentItem);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, toNode, parentItem);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the containment edge that links a child item to its parent node; the parent side is
     * always toNode's object id, and only the child side depends on whether the item already
     * exists.
     */
    private DfOperationEdge getOperationEdge(DfOperationNode toNode,
            IDfContentPackageItem pkgItem) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, toNode, pkgItem);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // get the id of the parent
            IDfId parentId = toNode.getObjectId();

            // get the id of the child
            IDfId childObjId = pkgItem.getObjectId();

            // Holds the edge from whichever branch runs, so the after-returning hook and the
            // return statement see the same object.
            DfOperationEdge retval;
            // if no objid then this item is to become a new object via checkin
            if (childObjId == null) {
                // A new item has no repository object yet, so the child reference is left null;
                // the remaining arguments are identical in both branches.
                retval = DfObjectFactory.getInstance().newEdge(this, null,
                        DfDocbaseConstants.DMR_CONTAINMENT, null, parentId, null,
                        null, 0, false);
            } else {
                // if there is already an objid, then we are adding/moving an existing
                // object from one parent to another
                IDfSysObject sysObj = (IDfSysObject) getSession().getObject(childObjId);
                // For an existing item the edge refers to its chronicle id rather than its object
                // id. Finding it costs one session lookup per existing child, and a failed lookup
                // throws DfException out of the rebuild.
                IDfId childChronId = sysObj.getChronicleId();
                retval = DfObjectFactory.getInstance().newEdge(this,
                        null, DfDocbaseConstants.DMR_CONTAINMENT, null, parentId, 
                        childChronId, null, 0, false);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, toNode, pkgItem);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, toNode, pkgItem);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Each of these descriptors describes one traced method or the constructor. They are built
     * once in the static initializer, shared by all instances, and passed to Factory.makeJP on
     * every traced call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private static final JoinPoint.StaticPart ajc$tjp_1;

    private static final JoinPoint.StaticPart ajc$tjp_10;

    private static final JoinPoint.StaticPart ajc$tjp_11;

    private static final JoinPoint.StaticPart ajc$tjp_12;

    private static final JoinPoint.StaticPart ajc$tjp_13;

    /**
     * The one descriptor of the "initialization" kind, used only by the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_14;

    private static final JoinPoint.StaticPart ajc$tjp_2;

    private static final JoinPoint.StaticPart ajc$tjp_3;

    private static final JoinPoint.StaticPart ajc$tjp_4;

    private static final JoinPoint.StaticPart ajc$tjp_5;

    private static final JoinPoint.StaticPart ajc$tjp_6;

    private static final JoinPoint.StaticPart ajc$tjp_7;

    private static final JoinPoint.StaticPart ajc$tjp_8;

    private static final JoinPoint.StaticPart ajc$tjp_9;

    // static join point descriptors handed to the tracing aspect
    static {
        // Every descriptor is built against this Factory, which records the source file name and
        // the class found by name; if the lookup fails, the exception leaves through rethrow and
        // class initialization fails.
        try {
            Factory factory = new Factory("DfCheckinOperation.java",
                    Class
                            .forName("com.seldevia.operations.inbound.impl.DfCheckinOperation"));
            // makeMethodSig takes modifiers, method name, declaring type, parameter types,
            // parameter names, thrown types and return type in that order, with list entries
            // ending in a colon; the trailing number is passed on to makeSJP.
            ajc$tjp_0 = factory.makeSJP(
                    "method-execution",
                    factory
                            .makeMethodSig(
                                    "1",
                                    "getKeepLocalFile",
                                    "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                    "",
                                    "",
                                    "com.seldevia.fc.common.DfException:",
                                    "boolean"), 28);
            ajc$tjp_1 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "setKeepLocalFile",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "boolean:",
                                            "fKeepFile:",
                                            "com.seldevia.fc.common.DfException:",
                                            "void"), 33);
            // The signature names IDfContentPackage, the declared parameter type, even though the
            // method body needs an IDfCheckinPackage.
            ajc$tjp_10 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "populateOperationFromPackage",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "com.seldevia.operations.contentpackage.IDfContentPackage:",
                                            "pkg:",
                                            "com.seldevia.fc.common.DfException:",
                                            "void"), 79);
            ajc$tjp_11 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "addPackage",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "com.seldevia.operations.contentpackage.IDfContentPackage:",
                                            "contentPkg:",
                                            "com.seldevia.fc.common.DfException:",
                                            "com.seldevia.operations.nodes.impl.DfOperationNode"), 91);
            // Two-parameter signatures list their types and names in the same order, each ending
            // in a colon, as in "toNode:parentItem:".
            ajc$tjp_12 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "2",
                                            "addChildrenFromPackageItems",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.operations.contentpackage.IDfContentPackageItem:",
                                            "toNode:parentItem:",
                                            "com.seldevia.fc.common.DfException:",
                                            "void"), 111);
            ajc$tjp_13 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "2",
                                            "getOperationEdge",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.operations.contentpackage.IDfContentPackageItem:",
                                            "toNode:pkgItem:",
                                            "com.seldevia.fc.common.DfException:",
                                            "com.seldevia.operations.impl.DfOperationEdge"), 145);
            // A constructor signature has no method name and no return type, so makeConstructorSig
            // takes two fewer strings than makeMethodSig.
            ajc$tjp_14 = factory
                    .makeSJP(
                            "initialization",
                            factory
                                    .makeConstructorSig(
                                            "1",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "",
                                            "",
                                            "com.seldevia.fc.common.DfException:"), 24);
            // The order of these assignments has no effect, because each descriptor is independent
            // and all are in place before any instance exists.
            ajc$tjp_2 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "getVersionLabels",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "",
                                            "",
                                            "com.seldevia.fc.common.DfException:",
                                            "java.lang.String"), 38);
            ajc$tjp_3 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "setVersionLabels",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "java.lang.String:",
                                            "strNewVersionLabels:",
                                            "com.seldevia.fc.common.DfException:",
                                            "void"), 43);
            ajc$tjp_4 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "getCheckinVersion",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "",
                                            "",
                                            "com.seldevia.fc.common.DfException:",
                                            "int"), 48);
            ajc$tjp_5 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "setCheckinVersion",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "int:",
                                            "iCheckinVersion:",
                                            "com.seldevia.fc.common.DfException:",
                                            "void"), 53);
            ajc$tjp_6 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "getObjects",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "",
                                            "",
                                            "com.seldevia.fc.common.DfException:",
                                            "com.seldevia.fc.common.IDfList"), 58);
            ajc$tjp_7 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "getNewObjects",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "",
                                            "",
                                            "com.seldevia.fc.common.DfException:",
                                            "com.seldevia.fc.common.IDfList"), 63);
            ajc$tjp_8 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "createNode",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "",
                                            "",
                                            "com.seldevia.fc.common.DfException:",
                                            "com.seldevia.operations.IDfOperationNode"), 68);
            ajc$tjp_9 = factory
                    .makeSJP(
                            "method-execution",
                            factory
                                    .makeMethodSig(
                                            "1",
                                            "createOperationObject",
                                            "com.seldevia.operations.inbound.impl.DfCheckinOperation",
                                            "",
                                            "",
                                            "com.seldevia.fc.common.DfException:",
                                            "com.seldevia.operations.impl.DfOperationObject"), 73);
        } catch (Throwable thrown) {
            // A static initializer may not throw a checked exception, so the throwable is passed
            // through rethrow; any exception from this block makes the class unusable for the rest
            // of the run.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no conversion happens at run time and the same
        // throwable propagates. At the call site T is inferred as an unchecked type, so the
        // compiler demands no throws clause. The method never returns normally; its return type
        // only lets callers write throw rethrow(...) so the compiler sees the block end there.
        throw (T) thrown;
    }
}
