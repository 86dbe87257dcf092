/*
 * Implements a move operation: it keeps source and destination folder ids in the operation cache,
 * creates move-specific nodes and operation objects, copies folder ids from a move package, and
 * reports that it can be undone. Each public method and the constructor runs its work between
 * tracing hooks. A before hook runs first, followed by either an afterReturning hook with the
 * result or an afterThrowing hook with the exception, which is then rethrown unchanged. Each hook
 * is guarded by the BaseTracingAspect check. All hooks in one call share a single join point,
 * built lazily from static descriptors that are filled once when the class is initialized.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfMovePackage;
import com.seldevia.operations.impl.DfOperationObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no folder fields of its own; getters and setters read and write the cache returned by
 * getOperationCache(), so folder state is shared with whatever else uses that cache.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
        )
public class DfMoveOperation
        extends DfOperation
        implements IDfMoveOperationInternal {
   // Join point descriptors used by the tracing aspect, one per traced member
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;
   private static JoinPoint.StaticPart ajc$tjp_7;
   private static JoinPoint.StaticPart ajc$tjp_8;
   /**
    * Unlike the other nine descriptors, this one describes the constructor's initialization rather
    * than a method execution.
    */
   private static JoinPoint.StaticPart ajc$tjp_9;

   static {
      // Runs when the class is initialized, before any instance exists, so every Factory.makeJP
      // call below receives a populated static part.
      ajc$preClinit();
   }

   /**
    * Reads the destination id from the operation cache, the same store that setDestinationFolderId
    * writes into.
    */
   @Override
    public IDfId getDestinationFolderId() throws DfException {
      // The join point is only built when tracing is enabled
      JoinPoint joinPoint = null;
      try {
         // The guard is evaluated again at each hook, so a call can emit a before event without an
         // after event if the guard's result changes mid-call.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // On first use joinPoint is still null. The same check in later hooks reuses the
            // object built earlier, so the before and after events of one call share one join
            // point.
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         IDfId destinationFolderId = this.getOperationCache().getDestinationFolderId();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            }
            // The hook receives the id itself as the traced result.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, joinPoint);
         }
         return destinationFolderId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         // Rethrowing the unmodified catch variable uses Java's precise rethrow rule: only
         // DfException or unchecked throwables can reach this point, so the narrow throws clause
         // still holds.
         throw e;
      }
   }

   /**
    * Writes the id straight into the cache with no null check; populateOperationFromPackage
    * filters nulls itself before calling here.
    */
   @Override
    public void setDestinationFolderId(IDfId folderId) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               // The argument is included in the join point, so traces record the folder id being
               // set.
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, folderId);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         this.getOperationCache().setDestinationFolderId(folderId);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, folderId);
            }
            // The method returns nothing, so the hook is given null as its result.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, folderId);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Same pattern as getDestinationFolderId, but for the source id and using descriptor ajc$tjp_2.
    */
   @Override
    public IDfId getSourceFolderId() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         IDfId sourceFolderId = this.getOperationCache().getSourceFolderId();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sourceFolderId, joinPoint);
         }
         return sourceFolderId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Stores the source id in the operation cache. Like the destination setter, it accepts null
    * without checking.
    */
   @Override
    public void setSourceFolderId(IDfId sourceFolderId) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this, sourceFolderId);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         this.getOperationCache().setSourceFolderId(sourceFolderId);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this, sourceFolderId);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this, sourceFolderId);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * The override only adds tracing; the list comes straight from DfOperation.getObjects and is
    * returned as is.
    */
   @Override
    public IDfList getObjects() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         IDfList objects = super.getObjects();
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objects, joinPoint);
         }
         return objects;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Builds a new DfMoveNode bound to this operation on every call. Nothing is cached, so two
    * calls yield two distinct nodes.
    */
   @Override
    public IDfOperationNode createNode() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         DfMoveNode node = new DfMoveNode(this);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinPoint);
         }
         return node;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Like createNode, this returns a new DfMoveOperationObject tied to this operation on each
    * call, typed as its DfOperationObject base.
    */
   @Override
    public DfOperationObject createOperationObject() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         DfMoveOperationObject operationObject = new DfMoveOperationObject(this);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operationObject, joinPoint);
         }
         return operationObject;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Copies the destination and source folder ids from a move package into this operation. A null
    * id is skipped, so the cache entry already there is left untouched.
    */
   @Override
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this, pkg);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // The cast requires a move package. Any other package type throws ClassCastException,
         // which the catch below reports and rethrows. A null pkg passes the cast but fails with
         // NullPointerException on the next line.
         IDfMovePackage movePackage = (IDfMovePackage)pkg;
         IDfId destFolderId = movePackage.getDestinationFolderId();
         if(destFolderId != null) {
            // Goes through the public traced setter, so each copied id produces its own before and
            // after events nested inside this call's events.
            this.setDestinationFolderId(destFolderId);
         }

         // Source is applied after destination, so if setting the destination throws, the source
         // id is never copied.
         IDfId sourceFolderId = movePackage.getSourceFolderId();
         if(sourceFolderId != null) {
            this.setSourceFolderId(sourceFolderId);
         }

         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this, pkg);
            }
            // Reached only when both optional copies finish without throwing.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this, pkg);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Always reports the move as undoable; no state or argument is consulted.
    */
   @Override
    public boolean canUndo() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         boolean undoable = true;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The hook takes an Object result, so the primitive is boxed before being passed on.
            Object result = Conversions.booleanObject(undoable);
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
         return undoable;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Creates one Factory for this class and uses it to build all ten static descriptors. Each
    * descriptor records a member's signature as strings: name, declaring type, parameter types and
    * names, declared exception, and return type.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("DfMoveOperation.java", DfMoveOperation.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.DfMoveOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 24);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestinationFolderId", "com.seldevia.operations.DfMoveOperation", "com.seldevia.fc.common.IDfId", "folderId", "com.seldevia.fc.common.DfException", "void"), 30);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSourceFolderId", "com.seldevia.operations.DfMoveOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 37);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSourceFolderId", "com.seldevia.operations.DfMoveOperation", "com.seldevia.fc.common.IDfId", "sourceFolderId", "com.seldevia.fc.common.DfException", "void"), 44);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjects", "com.seldevia.operations.DfMoveOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 50);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNode", "com.seldevia.operations.DfMoveOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 56);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.DfMoveOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.operations.impl.DfOperationObject"), 61);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateOperationFromPackage", "com.seldevia.operations.DfMoveOperation", "com.seldevia.operations.contentpackage.IDfContentPackage", "pkg", "com.seldevia.fc.common.DfException", "void"), 67);
      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUndo", "com.seldevia.operations.DfMoveOperation", "", "", "com.seldevia.fc.common.DfException", "boolean"), 80);
      // The constructor descriptor uses the initialization kind and a constructor signature with
      // no parameters.
      ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.DfMoveOperation", "", "", ""), 18);
   }

   /**
    * Fixes the operation type to the move constant through the superclass, so callers create a
    * move operation with no arguments.
    */
   public DfMoveOperation() throws DfException {
        // A super call must come first, so it runs outside the try: a failure in the DfOperation
        // constructor propagates without reaching the afterThrowing hook.
        super(DfOpConstants.OPERATION_TYPE_MOVE);
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // No work happens between the two hooks, since the constructor's whole effect is the
         // super call above.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            }
            // Uses a different afterReturning hook than the methods do, one that takes only the
            // join point and no result value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            }
            // Reached only by failures inside the tracing hooks themselves, because the
            // constructor body does nothing else that can throw.
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }
}
