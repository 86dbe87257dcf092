/*
 * Builds persistent objects whose runtime class is a compound class made from the object's type,
 * its attached aspects and at most one extra interface, and hands them out as dynamic proxies
 * around implementation instances. makeObject, attachExtraInterface and rebuildClassIfNeeded
 * follow one path: get aspect type info from the AspectMgr, resolve a CompoundClassEntry,
 * instantiate its implementation class and wrap it in a proxy keyed by the entry's
 * CompoundClassKey. Attaching, detaching and copy or checkin policies go through the single
 * AspectMgr created in the constructor. Every method body other than initJoinPoints is wrapped in
 * TracingAspect calls: before advice on entry, after-returning advice with the result, and
 * after-throwing advice before any Throwable is rethrown unchanged.
 */
package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.DfObjectNotFoundException;
import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectSet;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap;
import com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassEntry;
import com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassKey;
import com.seldevia.fc.client.impl.bof.compoundclass.DynamicProxyMgr;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.impl.util.reflection.ObjectStateCopier;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Object factory for a docbase that resolves compound classes from aspect information; the tracing
 * join-point descriptors are static and shared by all instances, while the aspect manager and the
 * virtual-aspect flag belong to each instance.
 */
public final class PObjectFactoryWithAspects extends AbstractPersistentObjectFactory {
   /**
    * Plain flag that is only written by setVirtualAspectAttached and read by
    * isVirtualAspectAttached; it starts false and nothing in this class sets it by itself.
    */
   private boolean m_isVirtualAspectAttached;
   /**
    * Assigned once in the constructor after super(docbase) and never replaced, so every aspect
    * operation on this factory uses the same manager for the same docbase.
    */
   private AspectMgr m_aspectMgr;
   /**
    * Static descriptors of the traced join points, one per traced method or constructor;
    * initJoinPoints fills them in the static initializer, so they are set before any instance can
    * build a JoinPoint from them.
    */
   private static StaticPart isObjectImpCurrentJp;
   private static StaticPart makeObjectJp;
   private static StaticPart attachAspectJp;
   private static StaticPart detachAspectJp;
   private static StaticPart attachExtraInterfaceJp;
   private static StaticPart rebuildClassIfNeededJp;
   private static StaticPart isSameObjectJp;
   private static StaticPart onCopyObjectJp;
   private static StaticPart onCheckinObjectJp;
   private static StaticPart toAspectTypeNamesJp;
   private static StaticPart getAspectMgrJp;
   private static StaticPart handleNewAspectSetJp;
   private static StaticPart isVirtualAspectAttachedJp;
   private static StaticPart setVirtualAspectAttachedJp;
   private static StaticPart constructorJp;

   /**
    * Creates the factory for one docbase and its AspectMgr; the constructor is traced like the
    * other methods, with the join point built from constructorJp and the docbase argument.
    */
   public PObjectFactoryWithAspects(String docbase) {
      // Java requires the superclass call first, so the before advice runs only after the base
      // factory is initialised for the docbase.
      super(docbase);
      String docbaseName = docbase;
      JoinPoint joinPoint = null;

      try {
         // Tracing runs only while this condition holds, so with tracing off the method body runs
         // with none of the JoinPoint allocation.
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               // The JoinPoint is built lazily and at most once per call; later advice in the same
               // call reuses it because joinPoint is no longer null.
               joinPoint = Factory.makeJP(constructorJp, this, this, docbaseName);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // If the AspectMgr constructor fails, m_aspectMgr stays unset and the catch below reports
         // the failure to tracing before rethrowing it.
         this.m_aspectMgr = new AspectMgr(docbase);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(constructorJp, this, this, docbaseName);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(constructorJp, this, this, docbaseName);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Tells whether the object's implementation still matches the current compound class, by asking
    * the compound class manager about the CompoundClassKey pulled out of the object's proxy in the
    * object's own session.
    */
   @Override
   public boolean isObjectImpCurrent(IPersistentObject object) throws DfException {
      IPersistentObject objectCopy = object;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(isObjectImpCurrentJp, this, this, objectCopy);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The key comes from the proxy, so the object passed in must be one this factory wrapped;
         // the answer depends entirely on the compound class manager's view for that session.
         boolean isCurrent = this.getCompoundClassMgr().isCompoundClassCurrent(object.getObjectSession(), DynamicProxyMgr.extractKey(object));
         boolean result = isCurrent;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            // The primitive result is boxed only for the after-returning advice, while the method
            // still returns the unboxed value.
            Object returnValue = Conversions.booleanObject(isCurrent);
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(isObjectImpCurrentJp, this, this, objectCopy);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(isObjectImpCurrentJp, this, this, objectCopy);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Creates a new persistent object from typed data: resolves the compound class for the data's
    * type and all its aspects with no extra interface, instantiates it, wraps it in a proxy and
    * initialises it through that proxy.
    */
   @Override
   public IPersistentObject makeObject(ITypedData data, boolean isNew, ISession session, ISession originalSession) throws DfException {
      ITypedData dataCopy = data;
      boolean isNewCopy = isNew;
      ISession sessionCopy = session;
      ISession originalSessionCopy = originalSession;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               StaticPart part = makeObjectJp;
               // The four arguments are packed in declaration order, with isNew boxed, so the
               // traced JoinPoint reports the same argument list as the method signature.
               Object[] args = new Object[4];
               args[0] = dataCopy;
               args[1] = Conversions.booleanObject(isNewCopy);
               args[2] = sessionCopy;
               args[3] = originalSessionCopy;
               joinPoint = Factory.makeJP(part, this, this, args);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Aspect type information is read from the data itself, so the aspects already recorded
         // on the object decide which compound class gets built.
         AspectTypeInfoMap allAspectTypeInfoMap = this.m_aspectMgr.getAllAspectTypeInfoMap(session, data);
         // Passing null as the extra interface means a freshly made object never carries one;
         // attachExtraInterface is the only path here that adds one later.
         CompoundClassEntry rootEntry = this.getCompoundClassEntry(session, data.getType(), allAspectTypeInfoMap, null);
         // The class hierarchy dump is built only when debug logging is on, since producing it is
         // not needed otherwise.
         if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "{0}", new String[]{rootEntry.dumpClassHierarchy()}, null);
         }

         // The implementation instance is created from the class the entry resolved, not from the
         // data's type, so aspect classes are already part of it.
         IPersistentObject impObj = this.newObjectInstance(rootEntry.getImpClass());
         // Callers always get the proxy, never the bare instance; the proxy carries the entry's
         // key, which isObjectImpCurrent and rebuildClassIfNeeded later extract.
         IPersistentObject obj = DynamicProxyMgr.newProxy(impObj, rootEntry.getKey());
         // Initialization goes through the proxy so that calls made during setup pass through the
         // same dispatch as later calls; the factory, both sessions and the isNew flag are handed
         // over here.
         obj.initialize(this, data, session, originalSession, isNew);
         // The implementation is re-read from the proxy handler rather than reusing impObj,
         // because the comparison below needs whatever instance the handler holds after
         // initialization.
         IPersistentObject realImp = (IPersistentObject)((IProxyHandler)obj).____getImp____();
         // Only system objects get their content type set up again on the server, and this happens
         // after initialize so it works on fully initialised state.
         if (realImp instanceof DfSysObject) {
            ((DfSysObject)realImp).reInitContentTypeOnServer();
         }

         // initialization may have swapped the implementation behind the proxy
         if (realImp != impObj) {
            // When the handler now holds a different instance, that instance's double proxy
            // handler is returned instead of the first proxy, so callers reach the object that
            // initialization left in place.
            obj = (IPersistentObject)realImp.getDoubleProxyHandler();
         }

         IPersistentObject result = obj;
         // The result is passed to the after-returning advice as is, since it is already an object
         // reference and needs no boxing.
         IPersistentObject resultObject = obj;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               StaticPart part = makeObjectJp;
               Object[] args = new Object[4];
               args[0] = dataCopy;
               args[1] = Conversions.booleanObject(isNewCopy);
               args[2] = sessionCopy;
               args[3] = originalSessionCopy;
               joinPoint = Factory.makeJP(part, this, this, args);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               StaticPart part = makeObjectJp;
               Object[] args = new Object[4];
               args[0] = dataCopy;
               args[1] = Conversions.booleanObject(isNewCopy);
               args[2] = sessionCopy;
               args[3] = originalSessionCopy;
               joinPoint = Factory.makeJP(part, this, this, args);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Attaches one aspect by name: the AspectMgr computes the resulting aspect set, which is then
    * applied back to the same object.
    */
   @Override
   public void attachAspect(IPersistentObject source, String aspect) throws DfException {
      IPersistentObject sourceCopy = source;
      String aspectCopy = aspect;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(attachAspectJp, this, this, sourceCopy, aspectCopy);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The manager returns the new aspect set and does not apply it here; handleNewAspectSet
         // must follow, otherwise the object would keep its old aspect set.
         AspectSet aspects = this.m_aspectMgr.attachAspect(source, aspect);
         this.handleNewAspectSet(source, aspects);
         // A void method reports null as its return value to the after-returning advice.
         Object returnValue = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(attachAspectJp, this, this, sourceCopy, aspectCopy);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(attachAspectJp, this, this, sourceCopy, aspectCopy);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Detaches one aspect by name, applies the shrunken aspect set, and then records the aspect
    * name in the object's extended data.
    */
   @Override
   public void detachAspect(IPersistentObject source, String aspect) throws DfException {
      IPersistentObject sourceCopy = source;
      String aspectCopy = aspect;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(detachAspectJp, this, this, sourceCopy, aspectCopy);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Mirrors attachAspect: the manager computes the set without the named aspect, and
         // handleNewAspectSet applies it.
         AspectSet aspects = this.m_aspectMgr.detachAspect(source, aspect);
         this.handleNewAspectSet(source, aspects);
         // The name is appended only after the new set is applied, so if applying fails nothing is
         // recorded under the __DETACHED_ASPECTS key.
         source.getExtendedData().appendString("__DETACHED_ASPECTS", aspect);
         Object returnValue = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(detachAspectJp, this, this, sourceCopy, aspectCopy);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(detachAspectJp, this, this, sourceCopy, aspectCopy);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Gives an object one extra interface by building a new compound class that includes it and
    * moving the object's state and callbacks into a fresh proxy; the original object is returned
    * when it already has that interface.
    */
   @Override
   public IPersistentObject attachExtraInterface(IPersistentObject originalObject, String extraInterfaceName) throws DfException {
      IPersistentObject originalObjectCopy = originalObject;
      String interfaceNameCopy = extraInterfaceName;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(attachExtraInterfaceJp, this, this, originalObjectCopy, interfaceNameCopy);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The current extra interface, or null when there is none, is read from the key stored in
         // the object's proxy.
         String oldInterfaceName = DynamicProxyMgr.extractKey(originalObject).getInterfaceExt();
         IPersistentObject result;
         // extraInterfaceName must not be null, because it is the receiver of equals. Example: the
         // object already has "X" and "X" is requested, so the same object comes back with no new
         // class built.
         if (extraInterfaceName.equals(oldInterfaceName)) {
            result = originalObject;
         } else {
            // At most one extra interface per object: with "X" attached, asking for "Y" throws
            // IllegalStateException, while an object with none continues below.
            if (oldInterfaceName != null) {
               throw new IllegalStateException("another extra interface is already associated with the object");
            }

            ISession session = originalObject.getObjectSession();
            AspectTypeInfoMap aspectTypeInfoMap = this.m_aspectMgr.getAllAspectTypeInfoMap(originalObject);
            // The object's current aspects and type are kept and only the extra interface is
            // added, so the new class differs from the old one just by that interface.
            CompoundClassEntry rootEntry = this.getCompoundClassEntry(session, originalObject.getLiteType(), aspectTypeInfoMap, extraInterfaceName);
            IPersistentObject newObj = this.newObjectInstance(rootEntry.getImpClass());
            // Attach and detach callbacks are taken and cleared on the old object before the copy,
            // so they move to the new proxy through reinitialize instead of staying on two
            // objects.
            Map attachCallbacks = originalObject.getAttachCallbacks();
            originalObject.clearAttachCallbacks();
            Map detachCallbacks = originalObject.getDetachCallbacks();
            originalObject.clearDetachCallbacks();
            // The state source is the implementation behind the old proxy, not the proxy, so
            // deepObjectCopy reads the object's fields directly.
            IDfPersistentObject oldImp = (IDfPersistentObject)originalObject.getProxyHandler().____getImp____();
            // All state is copied into the new instance before it is wrapped, so the proxy never
            // exposes an uninitialised implementation.
            ObjectStateCopier.deepObjectCopy(oldImp, newObj);
            // The new proxy carries the key that includes the extra interface; a later call with
            // the same name then takes the early return above.
            IPersistentObject newProxy = DynamicProxyMgr.newProxy(newObj, rootEntry.getKey());
            // reinitialize is used instead of initialize because the state has already been copied
            // and only the moved callbacks need restoring.
            newProxy.reinitialize(attachCallbacks, detachCallbacks);
            result = newProxy;
         }

         IPersistentObject resultObject = result;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(attachExtraInterfaceJp, this, this, originalObjectCopy, interfaceNameCopy);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinPoint);
         }

         return resultObject;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(attachExtraInterfaceJp, this, this, originalObjectCopy, interfaceNameCopy);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Compares the object's compound class key with the key its current aspects would now produce
    * and, when they differ, swaps in a new implementation class and registers the replacement with
    * the session's object manager.
    */
   @Override
   public void rebuildClassIfNeeded(IPersistentObject object) throws DfException {
      IPersistentObject objectCopy = object;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(rebuildClassIfNeededJp, this, this, objectCopy);
            }

            // This method reports to a different set of before, after-returning and after-throwing
            // advice methods than the others in this class.
            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$1$c84a349f(joinPoint);
         }

         // The labelled block lets the not-found case skip the rebuild and still reach the
         // after-returning advice, so a missing object ends as a normal return rather than an
         // error.
         rebuild: {
            AspectTypeInfoMap aspectTypeInfoMap;
            try {
               aspectTypeInfoMap = this.m_aspectMgr.getAllAspectTypeInfoMap(object);
            } catch (DfObjectNotFoundException notFound) {
               // nothing to rebuild for an object that cannot be found
               break rebuild;
            }

            // The old key is read before anything changes, so it still describes the class the
            // object has now.
            CompoundClassKey oldKey = DynamicProxyMgr.extractKey(object);
            ISession session = object.getObjectSession();
            // The existing extra interface, possibly null, is passed on so a rebuild changes only
            // the aspect part of the class.
            String interfaceName = oldKey.getInterfaceExt();
            CompoundClassEntry newEntry = this.getCompoundClassEntry(session, object.getLiteType(), aspectTypeInfoMap, interfaceName);
            // Equal keys mean the class is already current and nothing is rebuilt, so repeated
            // calls without aspect changes cost only the lookup.
            if (!oldKey.equals(newEntry.getKey())) {
               // Callbacks are moved to the replacement as in attachExtraInterface: taken and
               // cleared from the old object, then handed to reinitialize.
               Map attachCallbacks = object.getAttachCallbacks();
               object.clearAttachCallbacks();
               Map detachCallbacks = object.getDetachCallbacks();
               object.clearDetachCallbacks();
               IPersistentObject newObj = this.newObjectInstance(newEntry.getImpClass());
               // Unlike attachExtraInterface, this proxy overload takes the old object along with
               // the new instance, and no deepObjectCopy is done here.
               IPersistentObject newProxy = DynamicProxyMgr.newProxy(object, newObj, newEntry.getKey());
               newProxy.reinitialize(attachCallbacks, detachCallbacks);
               // The session's object manager is given the new proxy, so the session holds the
               // rebuilt object.
               session.getObjectManager().replaceObject(newProxy);
            }
         }

         Object returnValue = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(rebuildClassIfNeededJp, this, this, objectCopy);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$7$ee18b79a(returnValue, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(rebuildClassIfNeededJp, this, this, objectCopy);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$10$c84a349f(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Two objects count as the same when their proxies share one proxy handler, whatever
    * implementation instance the handler holds at the moment.
    */
   @Override
   public boolean isSameObject(IPersistentObject obj1, IPersistentObject obj2) {
      IPersistentObject obj1Copy = obj1;
      IPersistentObject obj2Copy = obj2;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(isSameObjectJp, this, this, obj1Copy, obj2Copy);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Reference comparison of the handlers; both arguments must be non-null and return a
         // handler, and two different handlers with equal state still compare as different.
         boolean same = obj1.getProxyHandler() == obj2.getProxyHandler();
         boolean result = same;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            Object returnValue = Conversions.booleanObject(same);
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(isSameObjectJp, this, this, obj1Copy, obj2Copy);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(isSameObjectJp, this, this, obj1Copy, obj2Copy);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Runs after an object is copied: applies the aspect copy policy to the new object and then
    * rebuilds its class to match the aspects left on it.
    */
   @Override
   public void onCopyObject(IPersistentObject newObject) throws DfException {
      IPersistentObject newObjectCopy = newObject;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(onCopyObjectJp, this, this, newObjectCopy);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The policy runs first so the class rebuild sees the aspect set the copy ends up with.
         this.m_aspectMgr.enforceCopyPolicy(newObject);
         IPersistentObject realImp = (IPersistentObject)newObject.getProxyHandler().____getImp____();
         // The rebuild is called directly on this instance, so it is traced as its own join point
         // nested inside this one.
         this.rebuildClassIfNeeded(realImp);
         Object returnValue = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(onCopyObjectJp, this, this, newObjectCopy);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(onCopyObjectJp, this, this, newObjectCopy);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Runs at checkin and only applies the aspect versioning policy to the new version; unlike
    * onCopyObject it does not rebuild the class.
    */
   @Override
   public void onCheckinObject(IPersistentObject newObject) throws DfException {
      IPersistentObject newObjectCopy = newObject;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(onCheckinObjectJp, this, this, newObjectCopy);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         this.m_aspectMgr.enforceVersioningPolicy(newObject);
         Object returnValue = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(onCheckinObjectJp, this, this, newObjectCopy);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(onCheckinObjectJp, this, this, newObjectCopy);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Lists the aspect type names for typed data by collecting every aspect of the data through the
    * AspectMgr and converting them to type names.
    */
   @Override
   public List<String> toAspectTypeNames(IDfSession session, ITypedData data) throws DfException {
      IDfSession sessionCopy = session;
      ITypedData dataCopy = data;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(toAspectTypeNamesJp, this, this, sessionCopy, dataCopy);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The IDfSession argument is cast to ISession for the lookup, so it must be an ISession
         // or a ClassCastException is thrown and reported to after-throwing advice.
         List aspectList = this.m_aspectMgr.toAspectTypeNames(session, this.m_aspectMgr.getAllAspects((ISession)session, data));
         List result = aspectList;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(toAspectTypeNamesJp, this, this, sessionCopy, dataCopy);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return aspectList;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(toAspectTypeNamesJp, this, this, sessionCopy, dataCopy);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Returns the AspectMgr built in the constructor, shared rather than rebuilt, so callers act on
    * this factory's own manager.
    */
   @Override
   public AspectMgr getAspectMgr() {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getAspectMgrJp, this, this);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         AspectMgr aspectMgr = this.m_aspectMgr;
         AspectMgr result = aspectMgr;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getAspectMgrJp, this, this);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return aspectMgr;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(getAspectMgrJp, this, this);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Applies an aspect set computed by the AspectMgr back to the object; attachAspect and
    * detachAspect both call it right after the manager computes the set.
    */
   private void handleNewAspectSet(IPersistentObject source, AspectSet aspects) throws DfException {
      IPersistentObject sourceCopy = source;
      AspectSet aspectsCopy = aspects;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(handleNewAspectSetJp, this, this, sourceCopy, aspectsCopy);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The set is handed back to the same manager that produced it.
         this.m_aspectMgr.attachAspectSet(source, aspects);
         Object returnValue = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(handleNewAspectSetJp, this, this, sourceCopy, aspectsCopy);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(handleNewAspectSetJp, this, this, sourceCopy, aspectsCopy);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Reports the virtual-aspect flag of this factory, which is false until
    * setVirtualAspectAttached(true) is called.
    */
   @Override
   public boolean isVirtualAspectAttached() {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(isVirtualAspectAttachedJp, this, this);
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         boolean attached = this.m_isVirtualAspectAttached;
         boolean result = attached;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            Object returnValue = Conversions.booleanObject(attached);
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(isVirtualAspectAttachedJp, this, this);
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(isVirtualAspectAttachedJp, this, this);
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Stores the virtual-aspect flag on this instance only; the flag is not synchronised, so calls
    * from several threads give no visibility guarantee.
    */
   @Override
   public void setVirtualAspectAttached(boolean isVirtualAspectAttached) {
      boolean isVirtualAspectAttachedCopy = isVirtualAspectAttached;
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               // The boolean argument is boxed for the JoinPoint, and the casts to Object pick the
               // Factory.makeJP overload that takes this, target and one argument.
               joinPoint = Factory.makeJP(setVirtualAspectAttachedJp, (Object)this, (Object)this, Conversions.booleanObject(isVirtualAspectAttachedCopy));
            }

            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         this.m_isVirtualAspectAttached = isVirtualAspectAttached;
         Object returnValue = null;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(setVirtualAspectAttachedJp, (Object)this, (Object)this, Conversions.booleanObject(isVirtualAspectAttachedCopy));
            }

            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect tracingAspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(setVirtualAspectAttachedJp, (Object)this, (Object)this, Conversions.booleanObject(isVirtualAspectAttachedCopy));
            }

            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Builds every StaticPart field from one Factory bound to this class; each descriptor holds the
    * join point kind, the signature (modifiers, name, declaring type, parameter types and names,
    * exceptions, return type) and a position value.
    */
   private static void initJoinPoints() {
      // The file name and class given here label every join point the Factory produces.
      Factory factory = new Factory("PObjectFactoryWithAspects.java", PObjectFactoryWithAspects.class);
      // Each descriptor's signature strings must match the method it describes; a changed method
      // signature needs a matching change here or traces will report the old signature.
      isObjectImpCurrentJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectImpCurrent", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.impl.IPersistentObject", "object", "com.seldevia.fc.common.DfException", "boolean"), 40);
      makeObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "makeObject", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.session.ISession", "data:isNew:session:originalSession", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 47);
      getAspectMgrJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAspectMgr", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "", "", "", "com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr"), 184);
      handleNewAspectSetJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleNewAspectSet", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.impl.IPersistentObject:com.seldevia.fc.client.impl.bof.compoundclass.AspectSet", "source:aspects", "com.seldevia.fc.common.DfException", "void"), 189);
      isVirtualAspectAttachedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVirtualAspectAttached", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "", "", "", "boolean"), 194);
      setVirtualAspectAttachedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVirtualAspectAttached", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "boolean", "isVirtualAspectAttached", "", "void"), 199);
      // The constructor uses an initialization join point with a constructor signature instead of
      // a method-execution one, and takes the docbase as its only parameter.
      constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "java.lang.String", "docbase", ""), 35);
      attachAspectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "attachAspect", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.impl.IPersistentObject:java.lang.String", "source:aspect", "com.seldevia.fc.common.DfException", "void"), 76);
      detachAspectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "detachAspect", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.impl.IPersistentObject:java.lang.String", "source:aspect", "com.seldevia.fc.common.DfException", "void"), 82);
      attachExtraInterfaceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "attachExtraInterface", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.impl.IPersistentObject:java.lang.String", "originalObject:extraInterfaceName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 90);
      rebuildClassIfNeededJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rebuildClassIfNeeded", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.impl.IPersistentObject", "object", "com.seldevia.fc.common.DfException", "void"), 126);
      isSameObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSameObject", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.impl.IPersistentObject:com.seldevia.fc.client.impl.IPersistentObject", "obj1:obj2", "", "boolean"), 159);
      onCopyObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCopyObject", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.impl.IPersistentObject", "newObject", "com.seldevia.fc.common.DfException", "void"), 164);
      onCheckinObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCheckinObject", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.impl.IPersistentObject", "newObject", "com.seldevia.fc.common.DfException", "void"), 170);
      toAspectTypeNamesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toAspectTypeNames", "com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.typeddata.ITypedData", "session:data", "com.seldevia.fc.common.DfException", "java.util.List"), 179);
   }

   static {
      // Running this in the static initializer fills all the StaticPart fields during class
      // initialization, before any constructor or method can use them, so the lazy makeJP calls
      // never see null descriptors.
      initJoinPoints();
   }
}
