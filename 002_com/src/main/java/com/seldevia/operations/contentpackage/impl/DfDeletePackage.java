/*
 * Holds the options for deleting a package of repository objects and builds the package's tree of
 * delete items, with each public method and the private tree walker reporting to TracingAspect.
 * The options are an int version policy and two tri-state Boolean flags in which null means "never
 * set": the should... getters turn null into true, and isBooleanMethodSet lets callers tell an
 * explicit value from that default. Items enter through add(IDfId), which registers a root-level
 * item, and add(parent, id), which only creates a child item. The virtual-document overloads chain
 * these two: they add the root with the first and then walk the node tree depth first, adding each
 * child with the second. Every traced body checks the BaseTracingAspect guard, builds a JoinPoint
 * from a static part set up during class initialization, calls before advice and then either
 * after-returning or after-throwing advice, and rethrows any Throwable unchanged.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfDeletePackage;
import com.seldevia.operations.contentpackage.IDfDeletePackageItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Relies on DfContentPackage for addRootLevelPackageItem, setReferenceIdOnPkgItem and the
 * isBooleanMethodSet fallback, and adds the delete-specific options on top of them.
 */
public class DfDeletePackage extends DfContentPackage implements IDfDeletePackage {
    /**
     * The jp fields hold one static part per traced member, shared by all instances and assigned
     * once in initJoinPoints; each call pairs its part with this and its own arguments through
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart jpSetVersionDeletionPolicy ;
    private static JoinPoint.StaticPart jpGetVersionDeletionPolicy ;
    private static JoinPoint.StaticPart jpSetDeepDeleteFolders ;
    private static JoinPoint.StaticPart jpShouldDeepDeleteFolders ;
    private static JoinPoint.StaticPart jpSetDeepDeleteVirtualDocumentsInFolders ;
    private static JoinPoint.StaticPart jpShouldDeepDeleteVirtualDocumentsInFolders ;
    private static JoinPoint.StaticPart jpAddByObjectId ;
    private static JoinPoint.StaticPart jpAddByParentItem ;
    private static JoinPoint.StaticPart jpIsBooleanMethodSet ;
    private static JoinPoint.StaticPart jpAddVirtualDocument ;
    private static JoinPoint.StaticPart jpAddVirtualDocumentNode ;
    private static JoinPoint.StaticPart jpRecursiveAddVirtualDocument ;
    private static JoinPoint.StaticPart jpConstructor ;
    /**
     * Stored exactly as passed to setVersionDeletionPolicy, with no range check, and starts at 0
     * in the constructor.
     */
    private int m_versionPolicy;
    /**
     * Tri-state: null means unset, which shouldDeepDeleteFolders reads as true and
     * isBooleanMethodSet(12) reports as false.
     */
    private Boolean m_deepDeleteFolders ;
    /**
     * Same tri-state rule as m_deepDeleteFolders, but read by
     * shouldDeepDeleteVirtualDocumentsInFolders and by case 13 of isBooleanMethodSet.
     */
    private Boolean m_deepDeleteVDocInFolders ;

    // Tracing advice is only invoked while tracing is enabled; the join point is created lazily.
    public DfDeletePackage() {
        JoinPoint point = null;
        try {
            // The before advice runs before any field below is assigned, so advice that inspects
            // this sees the fields at their Java defaults.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpConstructor, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Puts both flags in the unset state, so a new package answers true from both
            // should... getters and false from isBooleanMethodSet for 12 and 13 until a setter
            // runs.
            this.m_versionPolicy = 0;
            this.m_deepDeleteFolders = null;
            this.m_deepDeleteVDocInFolders = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpConstructor, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpConstructor, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Java's precise rethrow lets a Throwable catch parameter be rethrown without widening
            // the constructor's throws clause, because only unchecked exceptions can reach here.
            throw e;
        }
    }

    @Override
    public void setVersionDeletionPolicy(int versionPolicy) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The primitive argument is boxed with Conversions.intObject because the join
                    // point holds arguments as Objects; this boxing only happens while tracing is
                    // on.
                    point = Factory.makeJP(jpSetVersionDeletionPolicy, this, this, Conversions.intObject(versionPolicy));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any int is accepted, negative values included; nothing here validates or normalizes
            // the policy.
            this.m_versionPolicy = versionPolicy;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point built for the before advice is reused here; it is rebuilt
                    // only if tracing was off at entry and turned on during the call.
                    point = Factory.makeJP(jpSetVersionDeletionPolicy, this, this, Conversions.intObject(versionPolicy));
                }
                // A void method reports null as its return value to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpSetVersionDeletionPolicy, this, this, Conversions.intObject(versionPolicy));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    @Override
    public int getVersionDeletionPolicy() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetVersionDeletionPolicy, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The result is read into a local first so the same value can be passed to the advice
            // and then returned.
            int result = this.m_versionPolicy;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only on the tracing path, so untraced calls allocate nothing for
                // the return value.
                Object returned = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(jpGetVersionDeletionPolicy, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpGetVersionDeletionPolicy, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setDeepDeleteFolders(boolean deepDelete) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpSetDeepDeleteFolders, this, this, Conversions.booleanObject(deepDelete));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stores the shared Boolean constants. No method in this class sets the field back to
            // null, so once called, even with false, isBooleanMethodSet(12) stays true for the
            // life of the package.
            this.m_deepDeleteFolders = deepDelete ? Boolean.TRUE : Boolean.FALSE;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpSetDeepDeleteFolders, this, this, Conversions.booleanObject(deepDelete));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpSetDeepDeleteFolders, this, this, Conversions.booleanObject(deepDelete));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    @Override
    public boolean shouldDeepDeleteFolders() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpShouldDeepDeleteFolders, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An unset value defaults to deep delete.
            boolean result;
            // Example: on a new package this branch yields true; after setDeepDeleteFolders(false)
            // the else branch yields false.
            if (this.m_deepDeleteFolders == null) {
                result = true;
            } else {
                result = this.m_deepDeleteFolders.booleanValue();
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(jpShouldDeepDeleteFolders, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpShouldDeepDeleteFolders, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setDeepDeleteVirtualDocumentsInFolders(boolean deepDeleteVDocInFolders) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpSetDeepDeleteVirtualDocumentsInFolders, this, this, Conversions.booleanObject(deepDeleteVDocInFolders));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Independent of m_deepDeleteFolders: setting one flag leaves the other unset and
            // still defaulting to true.
            this.m_deepDeleteVDocInFolders = deepDeleteVDocInFolders ? Boolean.TRUE : Boolean.FALSE;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpSetDeepDeleteVirtualDocumentsInFolders, this, this, Conversions.booleanObject(deepDeleteVDocInFolders));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpSetDeepDeleteVirtualDocumentsInFolders, this, this, Conversions.booleanObject(deepDeleteVDocInFolders));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    @Override
    public boolean shouldDeepDeleteVirtualDocumentsInFolders() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpShouldDeepDeleteVirtualDocumentsInFolders, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An unset value defaults to deep delete.
            boolean result;
            // Example: after setDeepDeleteVirtualDocumentsInFolders(false) this returns false
            // while shouldDeepDeleteFolders may still return its unset default of true.
            if (this.m_deepDeleteVDocInFolders == null) {
                result = true;
            } else {
                result = this.m_deepDeleteVDocInFolders.booleanValue();
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(jpShouldDeepDeleteVirtualDocumentsInFolders, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpShouldDeepDeleteVirtualDocumentsInFolders, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfDeletePackageItem add(IDfId objectId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddByObjectId, this, this, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The item is built with a reference back to this package and registered through the
            // superclass as a root-level item; this method does no duplicate check of its own, so
            // two calls with the same id build two items.
            IDfDeletePackageItem result = new DfDeletePackageItem(this, objectId);
            super.addRootLevelPackageItem(result);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddByObjectId, this, this, objectId);
                }
                // The new item, not null, is passed as the traced return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddByObjectId, this, this, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfDeletePackageItem add(IDfDeletePackageItem parentItem, IDfId objectId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddByParentItem, this, this, parentItem, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Unlike add(IDfId), the result is not passed to addRootLevelPackageItem; only this
            // package, parentItem and the id reach its constructor.
            DfDeletePackageItem result = new DfDeletePackageItem(this, parentItem, objectId);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddByParentItem, this, this, parentItem, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddByParentItem, this, this, parentItem, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public boolean isBooleanMethodSet(int methodId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result;
            // Only ids 12 and 13 are answered here, from this class's own fields; every other id
            // is left to the superclass.
            switch (methodId) {
                case 12:
                    // True only after setDeepDeleteFolders has been called, whatever value it
                    // stored; example: a new package gives false here while
                    // shouldDeepDeleteFolders returns true.
                    result = this.m_deepDeleteFolders != null;
                    break;
                case 13:
                    result = this.m_deepDeleteVDocInFolders != null;
                    break;
                default:
                    // Any id this class does not own, including negative ones, goes to
                    // DfContentPackage unchanged.
                    result = super.isBooleanMethodSet(methodId);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(jpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddVirtualDocument, this, this, vdoc);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null vdoc fails here with a NullPointerException, which the catch below reports to
            // the after-throwing advice and rethrows.
            IDfVirtualDocumentNode rootNode = vdoc.getRootNode();
            // The root goes through add(IDfId), so it is registered as a root-level item, while
            // its descendants are added as children only.
            IDfDeletePackageItem rootItem = this.add(rootNode.getBasicAttributes().getObjectId());
            // The reference id is copied from the root node before the walk, so the root item is
            // complete before any children are attached beneath it.
            setReferenceIdOnPkgItem(rootNode, rootItem);
            ((IDfContentPackageItemInternal)rootItem).setVirtualDocument(vdoc);
            // Children are added only after the root item has its reference id and virtual
            // document, because the walk uses rootItem as the parent of the first level of
            // children.
            recursiveAddVirtualDocument(rootNode, rootItem);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddVirtualDocument, this, this, vdoc);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootItem, point);
            }
            // Only the root item is returned; the descendants created by the walk are reached
            // through the package tree, not through this return value.
            return rootItem;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddVirtualDocument, this, this, vdoc);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddVirtualDocumentNode, this, this, vdocNode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The given node becomes a root-level item even when it sits deep inside a larger
            // virtual document; its own ancestors are not added.
            IDfDeletePackageItem rootItem = this.add(vdocNode.getBasicAttributes().getObjectId());
            setReferenceIdOnPkgItem(vdocNode, rootItem);
            ((IDfContentPackageItemInternal)rootItem).setVirtualDocumentNode(vdocNode);
            // Unlike add(IDfVirtualDocument), the root item holds the node instead of a whole
            // virtual document, and the walk starts from this node rather than from a document
            // root.
            recursiveAddVirtualDocument(vdocNode, rootItem);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddVirtualDocumentNode, this, this, vdocNode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootItem, point);
            }
            return rootItem;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpAddVirtualDocumentNode, this, this, vdocNode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Walks depth first, each node before its children, in child-index order. Example: a root with
     * children A and B, where A has child A1, creates items in the order A, A1, B, each under the
     * item of its node's parent.
     */
    private void recursiveAddVirtualDocument(IDfVirtualDocumentNode rootNode, IDfDeletePackageItem parentItem) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpRecursiveAddVirtualDocument, this, this, rootNode, parentItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The child count is read once, so the loop covers the children present at that
            // moment; a node with no children adds nothing and returns at once.
            int cnt = rootNode.getChildCount();

            for(int i = 0; i < cnt; ++i) {
                IDfVirtualDocumentNode childNode = rootNode.getChild(i);
                // The two-argument add is used so children are tied to parentItem and are not
                // registered as root-level items.
                IDfDeletePackageItem childItem = this.add(parentItem, childNode.getBasicAttributes().getObjectId());
                // Each child item gets its reference id from its own node, including children
                // whose subtree is skipped below.
                setReferenceIdOnPkgItem(childNode, childItem);
                // Descends only when parentItem.isAncestor(childItem) is false; otherwise the
                // child item is still created but its own children are not walked.
                if (!((IDfContentPackageItemInternal)parentItem).isAncestor(childItem)) {
                    this.recursiveAddVirtualDocument(childNode, childItem);
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpRecursiveAddVirtualDocument, this, this, rootNode, parentItem);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(jpRecursiveAddVirtualDocument, this, this, rootNode, parentItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // A DfException from any level of the recursion reaches the caller through every
            // enclosing call, each of which reports it to its own after-throwing advice.
            throw e;
        }
    }

    static {
        // Runs at class initialization, before any constructor or method can use the static parts;
        // the static fields have no initializers, so nothing resets them after this block.
        initJoinPoints();
    }

    /**
     * Each static part pairs a join-point kind with a signature built from a modifiers string,
     * member name, declaring type, parameter types and names, declared exceptions and return type.
     */
    private static void initJoinPoints() {
        // The factory is bound to this class so every signature it builds names DfDeletePackage as
        // the declaring type.
        Factory factory = new Factory("DfDeletePackage.java", DfDeletePackage.class);
        jpSetVersionDeletionPolicy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionDeletionPolicy", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "int", "versionPolicy", "", "void"), 20);
        jpGetVersionDeletionPolicy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionDeletionPolicy", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "", "", "", "int"), 25);
        // The three add overloads differ only in their parameter type strings, which is what keeps
        // their static parts apart in the trace.
        jpAddVirtualDocumentNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "com.seldevia.fc.client.IDfVirtualDocumentNode", "vdocNode", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 97);
        // Multiple parameter types and names are joined with colons, matching the order of the
        // method's parameters.
        jpRecursiveAddVirtualDocument = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recursiveAddVirtualDocument", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.operations.contentpackage.IDfDeletePackageItem", "rootNode:parentItem", "com.seldevia.fc.common.DfException", "void"), 107);
        // The constructor uses the initialization kind and a constructor signature with no
        // parameters, unlike the method-execution parts used for methods.
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "", "", ""), 121);
        jpSetDeepDeleteFolders = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeepDeleteFolders", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "boolean", "deepDelete", "", "void"), 30);
        jpShouldDeepDeleteFolders = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDeepDeleteFolders", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "", "", "", "boolean"), 35);
        jpSetDeepDeleteVirtualDocumentsInFolders = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeepDeleteVirtualDocumentsInFolders", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "boolean", "deepDeleteVDocInFolders", "", "void"), 40);
        jpShouldDeepDeleteVirtualDocumentsInFolders = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDeepDeleteVirtualDocumentsInFolders", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "", "", "", "boolean"), 45);
        // Only the overloads that take a virtual document or node list DfException as a declared
        // exception; the id-based add overloads list none.
        jpAddByObjectId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "com.seldevia.fc.common.IDfId", "objectId", "", "com.seldevia.operations.contentpackage.IDfDeletePackageItem"), 50);
        jpAddByParentItem = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "com.seldevia.operations.contentpackage.IDfDeletePackageItem:com.seldevia.fc.common.IDfId", "parentItem:objectId", "", "com.seldevia.operations.contentpackage.IDfDeletePackageItem"), 57);
        // The signature records the int parameter, matching the boxed methodId that
        // isBooleanMethodSet passes to makeJP.
        jpIsBooleanMethodSet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBooleanMethodSet", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "int", "methodId", "", "boolean"), 62);
        // Assigned last, which is fine because no traced method runs until this method has
        // returned.
        jpAddVirtualDocument = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfDeletePackage", "com.seldevia.fc.client.IDfVirtualDocument", "vdoc", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 76);
    }
}
