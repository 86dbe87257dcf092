/*
 * Collects objects to be moved into a tree of package items and keeps a source folder id and a
 * destination folder id alongside them. Every method and the constructor are wrapped in before,
 * after-returning and after-throwing tracing callbacks. Items enter in one of two ways: as
 * root-level entries through add(IDfId), which registers them with the inherited DfContentPackage,
 * or beneath an existing item through add(parentItem, objectId). The two virtual-document
 * overloads make a root-level item for the starting node, attach the document or node to it, and
 * then walk the child nodes depth-first, making one child item per node. The folder ids are plain
 * state that the getters return as stored; nothing here validates them.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfMovePackage;
import com.seldevia.operations.contentpackage.IDfMovePackageItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Move-specific package: it adds the folder pair and the virtual-document expansion on top of the
 * item bookkeeping inherited from DfContentPackage.
 */
public class DfMovePackage extends DfContentPackage
    implements IDfMovePackage
{

    /* Join point descriptors reported to the tracing aspect */
    private static JoinPoint.StaticPart setSourceFolderIdJp;
    /**
     * Each descriptor is assigned once by ajc$preClinit from the static block and is null until
     * then. At call time, Factory.makeJP combines it with the current this and the call's
     * arguments.
     */
    private static JoinPoint.StaticPart getSourceFolderIdJp;
    private static JoinPoint.StaticPart setDestinationFolderIdJp;
    private static JoinPoint.StaticPart getDestinationFolderIdJp;
    private static JoinPoint.StaticPart addObjectIdJp;
    private static JoinPoint.StaticPart addParentItemJp;
    private static JoinPoint.StaticPart addVdocJp;
    private static JoinPoint.StaticPart addVdocNodeJp;
    private static JoinPoint.StaticPart recursiveAddJp;
    /**
     * Unlike the method descriptors, this one describes object initialization rather than method
     * execution.
     */
    private static JoinPoint.StaticPart constructorJp;

    
    public DfMovePackage()
    {
        // point stays null until the guard first returns true. It is then built once and reused by
        // the later callbacks of the same call, so each call allocates at most one JoinPoint, and
        // none at all if every guard check is false. Because the guard is re-evaluated before each
        // callback, a before callback can run without the matching after callback if its result
        // changes mid-call.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both folder ids start out null, so the getters return null until a setter runs.
            m_sourceFolderId = null;
            m_destnFolderId = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                // The constructor uses an after-returning callback that takes only the join point,
                // because there is no result to report.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            // Catching Throwable sends every failure, Errors included, to the after-throwing
            // callback. Because the exception is rethrown unchanged, callers see exactly what the
            // body threw.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Java's precise rethrow lets this compile without declaring Throwable, since the try
            // body throws only unchecked exceptions.
            throw e;
        }
    }

    @Override
    public void setSourceFolderId(IDfId folderId)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(setSourceFolderIdJp, this, this, folderId);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The reference is stored exactly as given. A null is accepted and simply clears the
            // source folder.
            m_sourceFolderId = folderId;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(setSourceFolderIdJp, this, this, folderId);
                // Void methods report null as their result to the after-returning callback.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(setSourceFolderIdJp, this, this, folderId);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfId getSourceFolderId()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getSourceFolderIdJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reading the field into a local once means the value passed to the trace is the same
            // one that is returned.
            IDfId folderId = m_sourceFolderId;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getSourceFolderIdJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(folderId, point);
            }
            return folderId;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getSourceFolderIdJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setDestinationFolderId(IDfId folderId)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(setDestinationFolderIdJp, this, this, folderId);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stored as given, with no check, just like the source folder. Setting the same id for
            // source and destination is not rejected here.
            m_destnFolderId = folderId;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(setDestinationFolderIdJp, this, this, folderId);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(setDestinationFolderIdJp, this, this, folderId);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfId getDestinationFolderId()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getDestinationFolderIdJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId folderId = m_destnFolderId;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getDestinationFolderIdJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(folderId, point);
            }
            return folderId;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(getDestinationFolderIdJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfMovePackageItem add(IDfId objectId)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addObjectIdJp, this, this, objectId);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The new item is bound to this package and to the given object id; no parent is
            // supplied.
            IDfMovePackageItem pkgItem = new DfMovePackageItem(this, objectId);
            // Registering the item with the inherited root-level list is what makes it a top-level
            // entry. Among the add methods, only this one does so directly; the two
            // virtual-document overloads reach it by calling this method.
            super.addRootLevelPackageItem(pkgItem);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addObjectIdJp, this, this, objectId);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pkgItem, point);
            }
            // The interface-typed item is returned so the caller can pass it as the parent in
            // add(parentItem, objectId).
            return pkgItem;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addObjectIdJp, this, this, objectId);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfMovePackageItem add(IDfMovePackageItem parentItem, IDfId objectId)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addParentItemJp, this, this, parentItem, objectId);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This item is not passed to addRootLevelPackageItem, so its placement under
            // parentItem depends entirely on the DfMovePackageItem constructor. The concrete type
            // is returned through the IDfMovePackageItem return type.
            DfMovePackageItem pkgItem = new DfMovePackageItem(this, parentItem, objectId);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addParentItemJp, this, this, parentItem, objectId);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pkgItem, point);
            }
            // The returned item can be used as the parent for a further add, which is how callers
            // build trees deeper than one level by hand.
            return pkgItem;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addParentItemJp, this, this, parentItem, objectId);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfContentPackageItem add(IDfVirtualDocument vdoc)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addVdocJp, this, this, vdoc);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null vdoc fails here with a NullPointerException. That exception passes through
            // the after-throwing callback and is rethrown.
            IDfVirtualDocumentNode rootNode = vdoc.getRootNode();
            // Going through add(IDfId) makes the root node a root-level item and also fires that
            // method's own tracing, nested inside this call's tracing.
            IDfMovePackageItem rootItem = add(rootNode.getBasicAttributes().getObjectId());
            // The reference id is copied from the node before the document is attached. Attaching
            // requires casting to IDfContentPackageItemInternal, which throws ClassCastException
            // if the item does not implement it.
            setReferenceIdOnPkgItem(rootNode, rootItem);
            ((IDfContentPackageItemInternal)rootItem).setVirtualDocument(vdoc);
            // Children are added only after the root item is fully set up, so every recursive
            // level has a parent that already carries its reference id.
            recursiveAddVirtualDocument(rootNode, rootItem);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addVdocJp, this, this, vdoc);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootItem, point);
            }
            // Only the root item is returned; the child items hang beneath it.
            return rootItem;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addVdocJp, this, this, vdoc);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addVdocNodeJp, this, this, vdocNode);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The given node becomes a root-level item even if it has a parent in its own
            // document; only it and its subtree are added.
            IDfMovePackageItem rootItem = add(vdocNode.getBasicAttributes().getObjectId());
            // This is the same setup as the document overload, except that the node itself, not a
            // whole document, is attached to the root item.
            setReferenceIdOnPkgItem(vdocNode, rootItem);
            ((IDfContentPackageItemInternal)rootItem).setVirtualDocumentNode(vdocNode);
            // Descends from the given node, so for a leaf node the result is a single root-level
            // item with no children.
            recursiveAddVirtualDocument(vdocNode, rootItem);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addVdocNodeJp, this, this, vdocNode);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootItem, point);
            }
            // As with the document overload, only the top item is returned; the nodes beneath it
            // are reached through it.
            return rootItem;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(addVdocNodeJp, this, this, vdocNode);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private void recursiveAddVirtualDocument(IDfVirtualDocumentNode rootNode, IDfMovePackageItem parentItem)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(recursiveAddJp, this, this, rootNode, parentItem);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The child count is read once before the loop. With zero children, no items are
            // created and the method returns straight to its caller.
            int cnt = rootNode.getChildCount();
            for (int i = 0; i < cnt; i++)
            {
                IDfVirtualDocumentNode childNode = rootNode.getChild(i);
                // Every child gets an item and a reference id, even one the following check then
                // skips. For example, with A containing B and B containing A, the inner A still
                // gets an item under B but is not expanded, so it ends the branch as a leaf.
                IDfMovePackageItem childItem = new DfMovePackageItem(this, parentItem, childNode.getBasicAttributes().getObjectId());
                setReferenceIdOnPkgItem(childNode, childItem);

                // Do not descend into a child that already appears above it (cyclic structure)
                if(((IDfContentPackageItemInternal)parentItem).isAncestor(childItem))
                    continue;
                // Recursion runs depth-first in child-index order, and each level adds its own
                // nested tracing callbacks. Items for a child's whole subtree are created before
                // its next sibling is looked at.
                recursiveAddVirtualDocument(childNode, childItem);
            }
            // Reached only after every child has been processed; an exception from any child skips
            // the remaining siblings.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(recursiveAddJp, this, this, rootNode, parentItem);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (point == null)
                    point = Factory.makeJP(recursiveAddJp, this, this, rootNode, parentItem);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Both ids are held by reference and are not used by any add method here; only the getters and
     * setters read or write them.
     */
    private IDfId m_sourceFolderId;
    private IDfId m_destnFolderId;

    /* AspectJ Generated Method */
    private static void ajc$preClinit()
    {
        // The Factory is keyed to the source file name and the class, and every descriptor below
        // is built from it.
        Factory factory = new Factory("DfMovePackage.java", DfMovePackage.class);
        // The signature arguments are the modifier code ("1" for public), the method name, the
        // declaring type, the parameter types, the parameter names, the declared exceptions and
        // the return type. "method-execution" marks the descriptor as describing the method body
        // running.
        setSourceFolderIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSourceFolderId", "com.seldevia.operations.contentpackage.impl.DfMovePackage", "com.seldevia.fc.common.IDfId", "folderId", "", "void"), 19);
        getSourceFolderIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSourceFolderId", "com.seldevia.operations.contentpackage.impl.DfMovePackage", "", "", "", "com.seldevia.fc.common.IDfId"), 24);
        setDestinationFolderIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestinationFolderId", "com.seldevia.operations.contentpackage.impl.DfMovePackage", "com.seldevia.fc.common.IDfId", "folderId", "", "void"), 29);
        getDestinationFolderIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.contentpackage.impl.DfMovePackage", "", "", "", "com.seldevia.fc.common.IDfId"), 34);
        addObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfMovePackage", "com.seldevia.fc.common.IDfId", "objectId", "", "com.seldevia.operations.contentpackage.IDfMovePackageItem"), 39);
        // With more than one parameter, the types and the names are each joined with colons, in
        // declaration order.
        addParentItemJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfMovePackage", "com.seldevia.operations.contentpackage.IDfMovePackageItem:com.seldevia.fc.common.IDfId", "parentItem:objectId", "", "com.seldevia.operations.contentpackage.IDfMovePackageItem"), 46);
        // The declared exception appears here because this overload throws DfException.
        addVdocJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfMovePackage", "com.seldevia.fc.client.IDfVirtualDocument", "vdoc", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 52);
        addVdocNodeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfMovePackage", "com.seldevia.fc.client.IDfVirtualDocumentNode", "vdocNode", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 73);
        // Modifier code "2" marks the private recursive helper.
        recursiveAddJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recursiveAddVirtualDocument", "com.seldevia.operations.contentpackage.impl.DfMovePackage", "com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.operations.contentpackage.IDfMovePackageItem", "rootNode:parentItem", "com.seldevia.fc.common.DfException", "void"), 83);
        // The "initialization" kind, with an empty parameter list, describes the no-argument
        // constructor.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfMovePackage", "", "", ""), 97);
    }
    
    /**
     * Runs at class initialization, so every descriptor is set before any instance can be
     * constructed or any method traced.
     */
    static 
    {
        ajc$preClinit();
    }

}
