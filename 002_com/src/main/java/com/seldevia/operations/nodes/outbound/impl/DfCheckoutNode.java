/*
 * Holds the per-node checkout settings for one node of a checkout operation's node tree, and every
 * public and internal method here is wrapped in the same tracing pattern. A node's
 * export-descendants flag starts unset and falls back to the owning operation's setting until
 * something sets it. Setting it, whether directly, through enableExportDescendants, or while
 * populating from a package item, pushes the same value down to every descendant node. The
 * root-only flag stays local to the node and reads as false while unset. Content-transfer
 * preferences and requests are passed straight through to the outbound base class.
 */
package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfCheckoutNodeInternal;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfCheckoutPackageItem;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageItemInternal;
import com.seldevia.operations.impl.ICheckoutOperation;
import com.seldevia.operations.nodes.internal.ICheckoutNodeInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Children returned by getChildren are cast to this class during propagation, so a checkout tree
 * is expected to hold only nodes of this type.
 */
public class DfCheckoutNode extends DfOutboundOperationNode implements ICheckoutNodeInternal, IDfCheckoutNodeInternal {
    /**
     * Null means "not decided for this node", which makes isEnabledExportDescendents ask the
     * operation instead; a non-null value overrides the operation for this node only.
     */
    Boolean m_enableExportDescendants;
    /**
     * Null reads as false in isEnabledForRootOnlyCheckOut; unlike the export flag, it has no
     * operation-level fallback and is never copied to child nodes.
     */
    Boolean m_enableRootOnlyOption;
    /**
     * Shared, immutable descriptions of each traced method or constructor, built once by
     * initJoinPoints when the class loads and reused for every call to build a per-call JoinPoint.
     */
    private static JoinPoint.StaticPart jpEnableExportDescendants;
    private static JoinPoint.StaticPart jpEnableRootOnlyOption;
    private static JoinPoint.StaticPart jpSetExportDescendants;
    private static JoinPoint.StaticPart jpEnableExportDescendantsInternal;
    private static JoinPoint.StaticPart jpIsEnabledExportDescendents;
    private static JoinPoint.StaticPart jpIsEnabledForRootOnlyCheckOut;
    private static JoinPoint.StaticPart jpGetAcsTransferPreferences;
    private static JoinPoint.StaticPart jpSetAcsTransferPreferences;
    private static JoinPoint.StaticPart jpGetAcsRequests;
    private static JoinPoint.StaticPart jpPopulateNodeFromPkgItem;
    private static JoinPoint.StaticPart jpConstructor;

    /**
     * The superclass is constructed first, with the operation that owns this node. The two option
     * fields are then left unset so that reads fall back to their defaults.
     */
    public DfCheckoutNode(IDfOperation oOper) throws DfException {
        super(oOper);
        // The JoinPoint captures this node and the operation argument so the tracing advice can
        // report them; the same before, after-returning and after-throwing sequence wraps every
        // method below.
        JoinPoint joinPoint = Factory.makeJP(jpConstructor, (Object) this, (Object) this, (Object) oOper);
        try {
            // Advice runs only while the tracing guard is true, so with tracing off the body runs
            // with no extra calls beyond building the JoinPoint.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both flags are explicitly put into the unset state, so a fresh node inherits the
            // export setting from its operation and reports root-only as false.
            this.m_enableExportDescendants = null;
            this.m_enableRootOnlyOption = null;
            this.m_enableExportDescendants = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The after-throwing advice only observes the failure; the same Throwable is rethrown
            // unchanged, so callers see the original exception.
            throw throwable;
        }
    }

    /**
     * Delegates to setExportDescendants, so this public entry point also overwrites the flag on
     * every descendant, not just on this node.
     */
    @Override
    public void enableExportDescendants(boolean shouldExportDescendants) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(jpEnableExportDescendants, this, this, Conversions.booleanObject(shouldExportDescendants));
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setExportDescendants(shouldExportDescendants);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the flag on this node alone; children keep their own values, and nothing here
     * consults the operation.
     */
    @Override
    public void enableRootOnlyOption(boolean shouldMarkRootOnly) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(jpEnableRootOnlyOption, this, this, Conversions.booleanObject(shouldMarkRootOnly));
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_enableRootOnlyOption = Boolean.valueOf(shouldMarkRootOnly);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always walks the full subtree by passing true for descends, starting from this node.
     */
    @Override
    public void setExportDescendants(boolean exportDescendants) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(jpSetExportDescendants, this, this, Conversions.booleanObject(exportDescendants));
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            enableExportDescendantsInternal(this, exportDescendants, true);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Recursive worker: with descends true, it first handles every child subtree and then sets the
     * flag on the given node, which makes it a post-order walk. For example, a root with children
     * A and B, where A has child A1, is set in the order A1, A, B, root. With descends false, only
     * the given node is changed.
     */
    public void enableExportDescendantsInternal(DfCheckoutNode node, boolean shouldExportDescendants, boolean descends) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(jpEnableExportDescendantsInternal, this, this, new Object[]{node, Conversions.booleanObject(shouldExportDescendants), Conversions.booleanObject(descends)});
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (descends) {
                // Apply the setting to the whole subtree below this node
                IDfList list = node.getChildren();
                // A node with no children list, or an empty one, skips the loop and only has its
                // own flag set.
                if (list != null) {
                    int x = list.getCount();
                    for (int i = 0; i < x; i++) {
                        // Each child is cast to this class, so a child of another node type would
                        // end the walk with a ClassCastException before the later siblings or this
                        // node are set.
                        DfCheckoutNode child = (DfCheckoutNode) list.get(i);
                        enableExportDescendantsInternal(child, shouldExportDescendants, true);
                    }
                }
            }
            // Written after the children, so if any child's update throws, this node keeps its
            // previous value.
            node.m_enableExportDescendants = Boolean.valueOf(shouldExportDescendants);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * An explicit per-node value wins. Otherwise the answer comes from the owning operation, so it
     * can change if the operation's setting changes while this node is unset.
     */
    public boolean isEnabledExportDescendents() throws DfException {
        boolean isEnabledExportDescendents;
        JoinPoint joinPoint = Factory.makeJP(jpIsEnabledExportDescendents, this, this);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // For example, if the field is null and the operation reports true, the result is
            // true; after setExportDescendants(false) on this node or any ancestor, it is false
            // whatever the operation says.
            if (this.m_enableExportDescendants == null) {
                // The owning operation is expected to be a checkout operation, because the cast
                // fails for any other operation type.
                ICheckoutOperation oOper = (ICheckoutOperation) getOperationInternal();
                isEnabledExportDescendents = oOper.isEnabledExportDescendents();
            } else {
                isEnabledExportDescendents = this.m_enableExportDescendants.booleanValue();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isEnabledExportDescendents), joinPoint);
            }
            return isEnabledExportDescendents;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports only this node's own root-only choice, with no inheritance from ancestors or from
     * the operation.
     */
    public boolean isEnabledForRootOnlyCheckOut() throws DfException {
        boolean isEnabledForRootOnlyCheckOut;
        JoinPoint joinPoint = Factory.makeJP(jpIsEnabledForRootOnlyCheckOut, this, this);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Never having called enableRootOnlyOption gives false, the same result as calling it
            // with false.
            if (this.m_enableRootOnlyOption == null) {
                isEnabledForRootOnlyCheckOut = false;
            } else {
                isEnabledForRootOnlyCheckOut = this.m_enableRootOnlyOption.booleanValue();
            }
            boolean enableRootOnlyOption = isEnabledForRootOnlyCheckOut;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(enableRootOnlyOption), joinPoint);
            }
            return enableRootOnlyOption;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns whatever the outbound base class currently holds for this node; this class adds only
     * tracing.
     */
    @Override
    public IDfAcsTransferPreferences getAcsTransferPreferences() {
        IDfAcsTransferPreferences acsTransferPreferencesImpl;
        JoinPoint joinPoint = Factory.makeJP(jpGetAcsTransferPreferences, this, this);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The result is passed to the after-returning advice before it is returned, so traces
            // record the exact object the caller receives.
            acsTransferPreferencesImpl = super.getAcsTransferPreferencesImpl();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsTransferPreferencesImpl, joinPoint);
            }
            return acsTransferPreferencesImpl;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the preferences through the base class, which getAcsTransferPreferences then returns.
     */
    @Override
    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences) {
        JoinPoint joinPoint = Factory.makeJP(jpSetAcsTransferPreferences, this, this, acsTransferPreferences);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            super.setAcsTransferPreferencesImpl(acsTransferPreferences);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds no requests itself; the enumeration comes entirely from the base class
     * implementation.
     */
    @Override
    public IDfEnumeration getAcsRequests() throws DfException {
        IDfEnumeration acsRequestsImpl;
        JoinPoint joinPoint = Factory.makeJP(jpGetAcsRequests, this, this);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            acsRequestsImpl = super.getAcsRequestsImpl();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsRequestsImpl, joinPoint);
            }
            return acsRequestsImpl;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Copies the common package-item fields through the base class, then applies the two
     * checkout-specific booleans only when the item reports that they were explicitly set. Flags
     * left unset on the item therefore keep this node's current values, including the fallback to
     * the operation.
     */
    @Override
    public void populateNodeFromPkgItem(IDfContentPackageItem pkgItem) throws DfException {
        JoinPoint joinPoint = Factory.makeJP(jpPopulateNodeFromPkgItem, this, this, pkgItem);
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The item must be a checkout package item, otherwise the cast throws before any field
            // is copied.
            IDfCheckoutPackageItem checkoutPkg = (IDfCheckoutPackageItem) pkgItem;
            // The base copy runs before the checkout-specific flags, so any values those two calls
            // set are not overwritten by the base step.
            super.populateNodeFromPackageItem(checkoutPkg);
            // Because enableExportDescendants propagates, an explicitly set value here also
            // reaches every child already attached to this node at this point.
            if (((IDfContentPackageItemInternal) checkoutPkg).isBooleanMethodSet(3)) {
                enableExportDescendants(checkoutPkg.shouldExportDescendants());
            }
            // The download-content flag uses its own set-check, independent of the
            // export-descendants check above, so either can be applied without the other.
            if (((IDfContentPackageItemInternal) checkoutPkg).isBooleanMethodSet(14)) {
                setDownloadContent(checkoutPkg.shouldDownloadContent());
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Creates one static part per traced constructor or method, tagged with its kind, its
     * parameter types, parameter names, declared exceptions and return type, for the advice to
     * report.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DfCheckoutNode.java", DfCheckoutNode.class);
        // Parameter types and names are given as colon-separated lists when a method has several
        // parameters, and as empty strings when it has none or declares no exceptions.
        jpEnableExportDescendants = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableExportDescendants", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "boolean", "shouldExportDescendants", "com.seldevia.fc.common.DfException", "void"), 32);
        jpEnableRootOnlyOption = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableRootOnlyOption", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "boolean", "shouldMarkRootOnly", "com.seldevia.fc.common.DfException", "void"), 38);
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "com.seldevia.operations.IDfOperation", "oOper", "com.seldevia.fc.common.DfException"), 135);
        jpSetExportDescendants = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExportDescendants", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "boolean", "exportDescendants", "com.seldevia.fc.common.DfException", "void"), 49);
        jpEnableExportDescendantsInternal = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableExportDescendantsInternal", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode:boolean:boolean", "node:shouldExportDescendants:descends", "com.seldevia.fc.common.DfException", "void"), 60);
        jpIsEnabledExportDescendents = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledExportDescendents", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "", "", "com.seldevia.fc.common.DfException", "boolean"), 82);
        jpIsEnabledForRootOnlyCheckOut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledForRootOnlyCheckOut", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "", "", "com.seldevia.fc.common.DfException", "boolean"), 97);
        jpGetAcsTransferPreferences = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsTransferPreferences", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "", "", "", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 109);
        jpSetAcsTransferPreferences = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAcsTransferPreferences", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences", "acsTransferPreferences", "", "void"), 114);
        jpGetAcsRequests = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsRequests", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfEnumeration"), 119);
        jpPopulateNodeFromPkgItem = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateNodeFromPkgItem", "com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode", "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem", "com.seldevia.fc.common.DfException", "void"), 125);
    }

    static {
        // Runs when the class is initialised, before any instance can be created, so every static
        // part is set before the constructor or any method builds a JoinPoint from it.
        initJoinPoints();
    }
}
