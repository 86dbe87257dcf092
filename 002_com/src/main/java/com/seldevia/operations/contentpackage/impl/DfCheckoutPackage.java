/*
 * Collects the objects to be checked out into a package of items, one at a time by object id or as
 * a whole virtual document tree. It also keeps two optional flags: whether descendants are
 * exported and whether content is downloaded. Root entries go through add(IDfId), which registers
 * them as root-level items. The tree walk in recursiveAddVirtualDocument creates child items under
 * a parent through add(parentItem, objectId) and caches each visited relationship id. Every method
 * is wrapped the same way: when the BaseTracingAspect guard returns true, TracingAspect gets a
 * before call, then either an after-returning call with the result or an after-throwing call with
 * the exception, which is then rethrown unchanged.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfCheckoutPackageItem;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Checkout package built on DfOutboundPackage. The two flags are nullable Boolean fields, so an
 * unset flag can be told apart from an explicit false, which isBooleanMethodSet relies on.
 */
public class DfCheckoutPackage extends DfOutboundPackage implements IDfCheckoutPackage
{
   static {
      // Must run before any traced method, since every Factory.makeJP call passes one of the
      // static parts created here; without it the tracing aspect would receive null static parts.
      ajc$preClinit();
   }

   /**
    * Starts with both flags unset, so shouldExportDescendants reports false and
    * shouldDownloadContent reports true until a setter is called.
    */
   public DfCheckoutPackage()
   {
      // Built lazily and at most once per call: whichever hook runs first creates it and later
      // hooks reuse it, so no join point is allocated while the guard returns false.
      JoinPoint joinPoint = null;
      try {
         // The guard is checked again before each hook rather than once per method, so each of the
         // before, after-returning and after-throwing calls depends on its value at the moment
         // that hook runs.
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpConstructor, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Explicit nulls mark both flags as not set; isBooleanMethodSet reports false for codes 3
         // and 14 until the matching setter runs.
         m_exportDescendants = null;
         m_downloadContent = null;
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpConstructor, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }
         return;
      } catch(Throwable throwable)
      {
         // Any failure, checked or unchecked, reaches the after-throwing hook. The join point is
         // built here if the guard was false at the start but is true now.
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpConstructor, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         // Rethrows the same object, so callers see the original exception and stack trace;
         // tracing neither swallows nor wraps it.
         throw throwable;
      }
   }

   /**
    * Stores an explicit choice. Once set, the flag can be changed but this class never returns it
    * to the unset state.
    */
   @Override
   public void setExportDescendants(boolean exportDescendants)
   {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpSetExportDescendants, this, this, Conversions.booleanObject(exportDescendants));
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Boxing into a Boolean rather than keeping a primitive is what lets isBooleanMethodSet
         // report code 3 as set even when the value passed was false.
         m_exportDescendants = Boolean.valueOf(exportDescendants);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpSetExportDescendants, this, this, Conversions.booleanObject(exportDescendants));
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
         return;
      } catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpSetExportDescendants, this, this, Conversions.booleanObject(exportDescendants));
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }


   /**
    * Reads the flag with a default of false: unset gives false, and setExportDescendants(true)
    * gives true.
    */
   @Override
   public boolean shouldExportDescendants()
   {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpShouldExportDescendants, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         boolean selfdocbool= m_exportDescendants == null ? false : m_exportDescendants.booleanValue();
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The after-returning hook takes the result as an Object, so the primitive is boxed
            // here; the void methods pass null instead.
            Object returned = Conversions.booleanObject(selfdocbool);
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpShouldExportDescendants, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
         }
         return selfdocbool;
      } catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpShouldExportDescendants, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }


   /**
    * Same tri-state scheme as setExportDescendants, reported under code 14 by isBooleanMethodSet.
    */
   @Override
   public void setDownloadContent(boolean downloadContent)
   {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpSetDownloadContent, this, this, Conversions.booleanObject(downloadContent));
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         m_downloadContent = Boolean.valueOf(downloadContent);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpSetDownloadContent, this, this, Conversions.booleanObject(downloadContent));
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
         return;
      } catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpSetDownloadContent, this, this, Conversions.booleanObject(downloadContent));
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }


   @Override
   public boolean shouldDownloadContent()
   {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpShouldDownloadContent, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Unlike the export flag, the default here is true: a new package downloads content
         // unless setDownloadContent(false) was called.
         boolean selfdocbool= m_downloadContent == null ? true : m_downloadContent.booleanValue();
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object returned = Conversions.booleanObject(selfdocbool);
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpShouldDownloadContent, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
         }
         return selfdocbool;
      } catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpShouldDownloadContent, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }

   /**
    * Creates an item bound to this package and registers it as a root-level item. This is the
    * entry point both for top-level objects and for the root of a virtual document.
    */
   @Override
   public IDfCheckoutPackageItem add(IDfId objectId)
   {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddById, this, this, objectId);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         IDfCheckoutPackageItem item = new DfCheckoutPackageItem(this, objectId);
         // Registration happens after construction and before the after-returning hook, so the
         // traced result is already a root item. A failure here goes to the after-throwing hook
         // and no item is returned.
         super.addRootLevelPackageItem(item);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddById, this, this, objectId);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(item, joinPoint);
         }
         return item;
      } catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddById, this, this, objectId);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }


   /**
    * Creates a child item under parentItem. Unlike add(IDfId), it does not call
    * addRootLevelPackageItem, so any link to the parent is made only through the three-argument
    * DfCheckoutPackageItem constructor.
    */
   @Override
   public IDfCheckoutPackageItem add(IDfCheckoutPackageItem parentItem, IDfId objectId)
   {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddByParentItem, this, this, parentItem, objectId);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Both the package and the parent item are handed to the constructor; no root-level
         // registration follows.
         DfCheckoutPackageItem item = new DfCheckoutPackageItem(this, parentItem, objectId);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddByParentItem, this, this, parentItem, objectId);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(item, joinPoint);
         }
         return item;
      } catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddByParentItem, this, this, parentItem, objectId);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }

   /**
    * Reports whether a flag was explicitly set, keyed by an integer code. This class answers codes
    * 3 and 14 from its own fields and passes every other code to DfOutboundPackage.
    */
   @Override
   public boolean isBooleanMethodSet(int methodId)
   {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         boolean selfdocbool;
         switch(methodId)
         {
         // Code 3 is tied to m_exportDescendants: true after any call to setExportDescendants,
         // whatever value was passed.
         case 3:
            selfdocbool = m_exportDescendants != null;
            break;
         // Code 14 is tied to m_downloadContent in the same way, via setDownloadContent.
         case 14:
            selfdocbool = m_downloadContent != null;
            break;
         // Codes this class does not own, including negative or unknown values, are answered by
         // the superclass.
         default:
            selfdocbool = super.isBooleanMethodSet(methodId);
            break;
         }
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object returned = Conversions.booleanObject(selfdocbool);
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
         }
         return selfdocbool;
      } catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }

   /**
    * Adds a whole virtual document. Its root node becomes a root-level item that also holds the
    * document, then child relationships are walked depth-first below it; the root item is
    * returned.
    */
   @Override
   public IDfContentPackageItem add(IDfVirtualDocument vdoc)
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddVirtualDocument, this, this, vdoc);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // A null document or null root node fails here with an exception before anything is
         // added; that exception then reaches the after-throwing hook.
         IDfVirtualDocumentNode rootNode = vdoc.getRootNode();
         IDfCheckoutPackageItem rootItem;
         // The root's object id comes from its basic attributes, whereas children in
         // recursiveAddVirtualDocument use their selected object.
         IDfId objectId = rootNode.getBasicAttributes().getObjectId();
         // Goes through the public add(IDfId), so the root is registered at root level and that
         // nested call is traced as its own join point.
         rootItem = add(objectId);
         // The reference id is set, and the document attached, before any child is added, so the
         // root item is complete by the time the walk creates items beneath it.
         setReferenceIdOnPkgItem(rootNode, rootItem);
         ((IDfContentPackageItemInternal)rootItem).setVirtualDocument(vdoc);
         // Child items are added only after the root item exists, because each child is created
         // with its parent item.
         recursiveAddVirtualDocument(rootNode, rootItem);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddVirtualDocument, this, this, vdoc);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootItem, joinPoint);
         }
         return rootItem;
      } catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddVirtualDocument, this, this, vdoc);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }

   /**
    * Same steps as add(IDfVirtualDocument), but starting from a single node: the new root-level
    * item holds that node rather than a whole document, and only the subtree below it is walked.
    */
   @Override
   public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode)
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddVirtualDocumentNode, this, this, vdocNode);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         IDfCheckoutPackageItem rootItem;
         IDfId objectId = vdocNode.getBasicAttributes().getObjectId();
         rootItem = add(objectId);
         // If setReferenceIdOnPkgItem or the cast that follows throws, the root item has already
         // been registered by add(objectId); nothing here removes it before the exception
         // propagates.
         setReferenceIdOnPkgItem(vdocNode, rootItem);
         ((IDfContentPackageItemInternal)rootItem).setVirtualDocumentNode(vdocNode);
         // Walks the node's children with the new root item as their parent.
         recursiveAddVirtualDocument(vdocNode, rootItem);
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddVirtualDocumentNode, this, this, vdocNode);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootItem, joinPoint);
         }
         return rootItem;
      } catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpAddVirtualDocumentNode, this, this, vdocNode);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }

   /**
    * Depth-first walk over a node's children. Each child whose relationship id is not cached gets
    * an item under parentItem, a copied reference id and a cached relationship, then the walk
    * descends into it. Example: root R with children A and B, where A has child C, yields items A,
    * C, B, with A and B under R's item and C under A's item.
    */
   private void recursiveAddVirtualDocument(IDfVirtualDocumentNode rootNode, IDfCheckoutPackageItem parentItem)
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpRecursiveAddVirtualDocument, this, this, rootNode, parentItem);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Declared outside the loop and overwritten for each child; it is read only within the
         // same iteration.
         IDfId objectId = null;
         // The child count is read once before the loop; a node with zero children returns at once
         // without adding anything.
         int childCount = rootNode.getChildCount();
         for(int j = 0; j < childCount; j++)
         {
            // Children are visited by index in order, which fixes the order in which child items
            // are created.
            IDfVirtualDocumentNode childNode = rootNode.getChild(j);
            // The relationship id, not the object id, is the key checked against the cache, so one
            // object reached through two different relationships gives two separate items.
            IDfId relationshipId = childNode.getRelationshipId();
            // Relationships already added to the package are skipped
            if(!isCached(relationshipId))
            {
               // Children take the object id of their selected object, which may differ from the
               // basic-attribute id used for root nodes.
               objectId = childNode.getSelectedObject().getObjectId();
               IDfCheckoutPackageItem childItem = add(parentItem, objectId);
               // Done right after the item is created, so the reference id is in place before any
               // of its own children are added.
               setReferenceIdOnPkgItem(childNode, childItem);
               // Cached only after the item is created; if add or setReferenceIdOnPkgItem throws,
               // this relationship is left uncached.
               cacheRelation(relationshipId);
               // The cast requires every parent item passed in to implement
               // IDfContentPackageItemInternal; any other item type fails here with
               // ClassCastException.
               IDfContentPackageItemInternal parentInternal = (IDfContentPackageItemInternal)parentItem;
               // Descends into the child only when isAncestor returns false for the new item.
               // Otherwise the child item stays in the package, but its own children are not
               // visited.
               if(!parentInternal.isAncestor(childItem))
                  recursiveAddVirtualDocument(childNode, childItem);
            }
         }

         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpRecursiveAddVirtualDocument, this, this, rootNode, parentItem);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
         return;
      } catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if$2baad72c())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null)
               joinPoint = Factory.makeJP(jpRecursiveAddVirtualDocument, this, this, rootNode, parentItem);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
         }
         throw throwable;
      }
   }

    /**
     * Builds one static join point description per traced method and one for the constructor. Each
     * names the declaring class, parameter types and names, declared exceptions and return type,
     * and each add overload gets its own entry so their traces stay distinct.
     */
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("DfCheckoutPackage.java", com.seldevia.operations.contentpackage.impl.DfCheckoutPackage.class);
        // Each makeSJP pairs a kind string with a signature; only the constructor entry uses the
        // initialization kind, and all others use method-execution.
        jpSetExportDescendants = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExportDescendants", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "boolean", "exportDescendants", "", "void"), 24);
        jpShouldExportDescendants = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldExportDescendants", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "", "", "", "boolean"), 29);
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "", "", ""), 127);
        jpSetDownloadContent = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDownloadContent", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "boolean", "downloadContent", "", "void"), 34);
        jpShouldDownloadContent = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDownloadContent", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "", "", "", "boolean"), 39);
        jpAddById = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "com.seldevia.fc.common.IDfId", "objectId", "", "com.seldevia.operations.contentpackage.IDfCheckoutPackageItem"), 44);
        jpAddByParentItem = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "com.seldevia.operations.contentpackage.IDfCheckoutPackageItem:com.seldevia.fc.common.IDfId", "parentItem:objectId", "", "com.seldevia.operations.contentpackage.IDfCheckoutPackageItem"), 52);
        jpIsBooleanMethodSet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBooleanMethodSet", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "int", "methodId", "", "boolean"), 57);
        jpAddVirtualDocument = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "com.seldevia.fc.client.IDfVirtualDocument", "vdoc", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 71);
        jpAddVirtualDocumentNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "com.seldevia.fc.client.IDfVirtualDocumentNode", "vdocNode", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 91);
        jpRecursiveAddVirtualDocument = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recursiveAddVirtualDocument", "com.seldevia.operations.contentpackage.impl.DfCheckoutPackage", "com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.operations.contentpackage.IDfCheckoutPackageItem", "rootNode:parentItem", "com.seldevia.fc.common.DfException", "void"), 103);
    }

   /**
    * Null means not set, for this field and m_downloadContent alike; isBooleanMethodSet depends on
    * that distinction.
    */
   private Boolean m_exportDescendants;
   private Boolean m_downloadContent;
   /**
    * These static fields have no initializers, so declaring them after the static block does not
    * reset the values ajc$preClinit assigned. Giving any of them an initializer such as null would
    * clear it, because static initializers run in textual order.
    */
   private static JoinPoint.StaticPart jpSetExportDescendants;
   private static JoinPoint.StaticPart jpShouldExportDescendants;
   private static JoinPoint.StaticPart jpSetDownloadContent;
   private static JoinPoint.StaticPart jpShouldDownloadContent;
   private static JoinPoint.StaticPart jpAddById;
   private static JoinPoint.StaticPart jpAddByParentItem;
   private static JoinPoint.StaticPart jpIsBooleanMethodSet;
   private static JoinPoint.StaticPart jpAddVirtualDocument;
   private static JoinPoint.StaticPart jpAddVirtualDocumentNode;
   private static JoinPoint.StaticPart jpRecursiveAddVirtualDocument;
   /**
    * Shared by the constructor's before, after-returning and after-throwing hooks.
    */
   private static JoinPoint.StaticPart jpConstructor;

}
