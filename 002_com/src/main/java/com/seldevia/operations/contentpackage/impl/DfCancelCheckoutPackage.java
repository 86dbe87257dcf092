/*
 * Builds a cancel-checkout content package: callers add repository objects by id, a whole virtual
 * document or one virtual-document node, and each becomes a DfCancelCheckoutPackageItem, with
 * virtual-document children added depth-first under their parent items. A three-state
 * keep-local-file flag in m_keepLocalFile is read as false when unset, while isBooleanMethodSet
 * tells whether it was set at all. Every method body runs in the same tracing wrapper: when
 * BaseTracingAspect's guard is true, a join point built from a static part prepared at class
 * initialization goes to TracingAspect's before, after-returning and after-throwing advice, and
 * any throwable is rethrown unchanged.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Leans on inherited members for root-level registration, relation caching and reference ids; this
 * subclass decides which items are created, with which object ids, and under which parent.
 */
public class DfCancelCheckoutPackage extends DfContentPackage implements IDfCancelCheckoutPackage {
   /**
    * Null means never set, otherwise TRUE or FALSE from setKeepLocalFile; keeping it boxed is what
    * lets isBooleanMethodSet tell "set to false" apart from "not set".
    */
   private Boolean m_keepLocalFile;
   /**
    * These static parts describe each traced member; they are filled once during class
    * initialization and shared by all instances, so each call to makeJP only adds the per-call
    * target and arguments.
    */
   private static JoinPoint.StaticPart tjpSetKeepLocalFile;
   private static JoinPoint.StaticPart tjpShouldKeepLocalFile;
   private static JoinPoint.StaticPart tjpAddById;
   private static JoinPoint.StaticPart tjpAddWithParent;
   private static JoinPoint.StaticPart tjpIsBooleanMethodSet;
   private static JoinPoint.StaticPart tjpAddVirtualDocument;
   private static JoinPoint.StaticPart tjpAddVirtualDocumentNode;
   private static JoinPoint.StaticPart tjpRecursiveAddVirtualDocument;
   private static JoinPoint.StaticPart tjpConstructor;

   static {
      // Runs when the class initializes, before any constructor or method can reach
      // Factory.makeJP; without it the static parts handed to makeJP would still be null.
      ajc$preClinit();
   }

   public DfCancelCheckoutPackage() {
      // The join point starts null and is built lazily by the first enabled hook of this call,
      // then reused by the later hooks, so a call with tracing off allocates nothing.
      JoinPoint point = null;
      try {
         // The guard is checked again at every hook, so tracing may turn on between the before and
         // after advice; the null check on point covers that by building the join point at that
         // later hook.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpConstructor, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Explicit reset to the unset state: a new package answers false from shouldKeepLocalFile
         // and false from isBooleanMethodSet(5).
         this.m_keepLocalFile = null;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpConstructor, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch(Throwable e) {
         // Catching Throwable lets the after-throwing advice see checked and unchecked failures
         // alike, and the rethrow hands the caller the same exception object.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpConstructor, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   public void setKeepLocalFile(boolean keepLocalFile) {
      JoinPoint point = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               // The primitive argument is boxed with Conversions.booleanObject because join-point
               // arguments are objects.
               point = Factory.makeJP(tjpSetKeepLocalFile, this, this, Conversions.booleanObject(keepLocalFile));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // After setKeepLocalFile(false), shouldKeepLocalFile returns false yet
         // isBooleanMethodSet(5) returns true, since the field is no longer null.
         this.m_keepLocalFile = keepLocalFile?Boolean.TRUE:Boolean.FALSE;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpSetKeepLocalFile, this, this, Conversions.booleanObject(keepLocalFile));
            }
            // A void method, so the after-returning advice receives null as the returned value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpSetKeepLocalFile, this, this, Conversions.booleanObject(keepLocalFile));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   public boolean shouldKeepLocalFile() {
      JoinPoint point = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpShouldKeepLocalFile, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Unset reads as false: null gives false, FALSE gives false, TRUE gives true; the null
         // check keeps unboxing from throwing NullPointerException.
         boolean result = this.m_keepLocalFile == null?false:this.m_keepLocalFile.booleanValue();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Boxed only when tracing is on, because the advice takes the return value as an
            // Object.
            Object returned = Conversions.booleanObject(result);
            if(point == null) {
               point = Factory.makeJP(tjpShouldKeepLocalFile, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
         return result;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpShouldKeepLocalFile, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   public IDfCancelCheckoutPackageItem add(IDfId objectId) {
      JoinPoint point = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddById, this, this, objectId);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The item is bound to this package and then registered at root level through the
         // superclass; the caller gets back the very instance that was registered.
         IDfCancelCheckoutPackageItem item = new DfCancelCheckoutPackageItem(this, objectId);
         super.addRootLevelPackageItem(item);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddById, this, this, objectId);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(item, point);
         }
         return item;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddById, this, this, objectId);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   public IDfCancelCheckoutPackageItem add(IDfCancelCheckoutPackageItem parentItem, IDfId objectId) {
      JoinPoint point = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddWithParent, this, this, parentItem, objectId);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Unlike add(IDfId), the new item is not passed to addRootLevelPackageItem, so any link
         // to parentItem comes from the DfCancelCheckoutPackageItem constructor alone; it is built
         // as the concrete class and returned as the interface type.
         DfCancelCheckoutPackageItem item = new DfCancelCheckoutPackageItem(this, parentItem, objectId);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddWithParent, this, this, parentItem, objectId);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(item, point);
         }
         return item;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddWithParent, this, this, parentItem, objectId);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Answers whether a boolean option was explicitly set, keyed by an integer id shared with the
    * superclass.
    */
   public boolean isBooleanMethodSet(int methodId) {
      JoinPoint point = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean result;
         boolean resultCopy;
         switch(methodId) {
         // Id 5 is answered from this class's own field: true once setKeepLocalFile has been
         // called with either value, false before.
         case 5:
            result = this.m_keepLocalFile != null;
            resultCopy = result;
            break;
         default:
            // Every other id is passed up, so the superclass keeps answering for the options it
            // holds.
            result = super.isBooleanMethodSet(methodId);
            resultCopy = result;
         }

         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object returned = Conversions.booleanObject(result);
            if(point == null) {
               point = Factory.makeJP(tjpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
         return resultCopy;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException {
      JoinPoint point = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddVirtualDocument, this, this, vdoc);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // vdoc and its root node are used without null checks, so a null here ends in
         // NullPointerException, which goes through the after-throwing advice and is rethrown.
         IDfVirtualDocumentNode rootNode = vdoc.getRootNode();
         // The root goes through add(IDfId) so that it is registered at root level; its object id
         // comes from the node's basic attributes.
         IDfCancelCheckoutPackageItem rootItem = this.add(rootNode.getBasicAttributes().getObjectId());
         // The reference id and the virtual document are set on the root item before the recursion
         // starts, so the parent is complete when children are hung under it; the cast needs the
         // item from add(IDfId) to implement IDfContentPackageItemInternal, or a
         // ClassCastException is thrown.
         this.setReferenceIdOnPkgItem(rootNode, rootItem);
         ((IDfContentPackageItemInternal)rootItem).setVirtualDocument(vdoc);
         this.recursiveAddVirtualDocument(rootNode, rootItem);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddVirtualDocument, this, this, vdoc);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootItem, point);
         }
         // Only the root item is returned; the descendants made by the recursion are not part of
         // the result.
         return rootItem;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddVirtualDocument, this, this, vdoc);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Same steps as add(IDfVirtualDocument), but the given node becomes a root-level item even when
    * it sits inside a larger tree, and the node rather than a whole document is stored on that
    * item.
    */
   public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode) throws DfException {
      JoinPoint point = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddVirtualDocumentNode, this, this, vdocNode);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfCancelCheckoutPackageItem rootItem = this.add(vdocNode.getBasicAttributes().getObjectId());
         this.setReferenceIdOnPkgItem(vdocNode, rootItem);
         ((IDfContentPackageItemInternal)rootItem).setVirtualDocumentNode(vdocNode);
         this.recursiveAddVirtualDocument(vdocNode, rootItem);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddVirtualDocumentNode, this, this, vdocNode);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootItem, point);
         }
         return rootItem;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpAddVirtualDocumentNode, this, this, vdocNode);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Visits the children of parentNode in index order, depth-first: each child is fully expanded
    * before its next sibling is looked at.
    */
   private void recursiveAddVirtualDocument(IDfVirtualDocumentNode parentNode, IDfCancelCheckoutPackageItem parentItem) throws DfException {
      JoinPoint point = null;
      try {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpRecursiveAddVirtualDocument, this, this, parentNode, parentItem);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfId objId = null;
         // The child count is read once; a node with zero children leaves the loop at once, which
         // is where the recursion ends.
         int cnt = parentNode.getChildCount();

         for(int i = 0; i < cnt; ++i) {
            IDfVirtualDocumentNode childNode = parentNode.getChild(i);
            // Relationship ids, not object ids, are the cache key. Example: root R has children A
            // (relationship r1) and B (r2), and A also holds B (r3); the walk adds A under R, then
            // B under A via r3, then B under R via r2, so B appears twice, once per relationship.
            IDfId relationshipId = childNode.getRelationshipId();
            // each relationship is added only once
            if(!this.isCached(relationshipId)) {
               // A child's object id comes from its selected object, whereas root items take
               // theirs from the node's basic attributes.
               objId = childNode.getSelectedObject().getObjectId();
               IDfCancelCheckoutPackageItem childItem = this.add(parentItem, objId);
               this.setReferenceIdOnPkgItem(childNode, childItem);
               // The relationship is cached before descending, so if the same relationship is met
               // again deeper in the walk, it is skipped there rather than added a second time.
               this.cacheRelation(relationshipId);
               // do not descend into a child that is also an ancestor (cyclic structure)
               if(!((IDfContentPackageItemInternal)parentItem).isAncestor(childItem)) {
                  this.recursiveAddVirtualDocument(childNode, childItem);
               }
            }
         }

         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpRecursiveAddVirtualDocument, this, this, parentNode, parentItem);
            }
            // A void method, so null is passed as the returned value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(tjpRecursiveAddVirtualDocument, this, this, parentNode, parentItem);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   private static void ajc$preClinit() {
      // One static part per traced member, built from its modifiers, name, declaring class,
      // parameter types and names, declared exceptions and return type; the constructor's part is
      // of kind "initialization", the others "method-execution".
      Factory factory = new Factory("DfCancelCheckoutPackage.java", DfCancelCheckoutPackage.class);
      tjpSetKeepLocalFile = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackage", "boolean", "keepLocalFile", "", "void"), 24);
      tjpShouldKeepLocalFile = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldKeepLocalFile", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackage", "", "", "", "boolean"), 29);
      tjpAddById = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackage", "com.seldevia.fc.common.IDfId", "objectId", "", "com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem"), 34);
      tjpAddWithParent = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackage", "com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem:com.seldevia.fc.common.IDfId", "parentItem:objectId", "", "com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem"), 41);
      tjpIsBooleanMethodSet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBooleanMethodSet", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackage", "int", "methodId", "", "boolean"), 46);
      tjpAddVirtualDocument = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackage", "com.seldevia.fc.client.IDfVirtualDocument", "vdoc", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 58);
      tjpAddVirtualDocumentNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackage", "com.seldevia.fc.client.IDfVirtualDocumentNode", "vdocNode", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 78);
      tjpRecursiveAddVirtualDocument = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recursiveAddVirtualDocument", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackage", "com.seldevia.fc.client.IDfVirtualDocumentNode:com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem", "parentNode:parentItem", "com.seldevia.fc.common.DfException", "void"), 92);
      tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackage", "", "", ""), 117);
   }
}
