/*
 * Tracks the aspect names stored in a persistent object's repeating attribute `R_ASPECT_NAME` and
 * checks every change to that list against per-aspect rules. Static methods read the list either
 * through session API commands or from a loaded object. `storeAspects` rewrites the list by
 * detaching every entry and then attaching each name again. Instance methods look up aspect type
 * info in an `AspectInfoCache` and check type compatibility, security policies and rule validity,
 * always locking on that cache. The instance observes the class cache manager and reinitializes
 * its cache when notified with its own docbase name.
 */
package com.seldevia.fc.bof.compoundclass;

import com.seldevia.fc.bof.cache.DfClassCacheManager;
import com.seldevia.fc.bof.compoundclass.security.IAspectSecurityPolicy;
import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.DfDuplicateAspectException;
import com.seldevia.fc.client.DfNonExistentAspectException;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfPersistentObjectInternal;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionInternal;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Observable;
import java.util.Observer;

/**
 * Holds a docbase name and an aspect info cache. Every instance method that reads or writes the
 * cache does so inside `synchronized (m_cache)`, because `update` can reinitialize it from the
 * thread that sends the notification.
 */
public final class AspectMgr
  implements Observer
{
  /**
   * Compared with the argument of each cache manager notification; only a notification carrying
   * exactly this value resets the cache.
   */
  private final String m_docbase;
  /**
   * Holds aspect type info, built-in relation info and the aspect sets already found valid. It is
   * guarded by its own monitor in every method that uses it.
   */
  private final AspectInfoCache m_cache;
  /**
   * Filled on first use through `classForName`, so that static methods, which have no `this` to
   * call `getClass()` on, can still pass a `Class` to the tracer.
   */
  static Class aspectMgrClass;

  /**
   * Registers the new instance as an observer of the `DfClassCacheManager` singleton, so that
   * later cache invalidations for this docbase reach `update`.
   */
  public AspectMgr(String docbase)
  {
    // Every method here follows the same tracing pattern: a thrown `Throwable` is recorded so the
    // finally block can report it, then rethrown unchanged under its own type. Methods that
    // declare `DfException` let it through first, then `Error`, and treat anything else as a
    // `RuntimeException`.
    Throwable __TRACER_EXCEPTION__ = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(docbase, "docbase", "String");

        DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, this, null);
      }

      // Both fields are assigned before the instance is registered as an observer, so an `update`
      // arriving right after registration already finds a non-null docbase and cache.
      this.m_docbase = docbase;
      this.m_cache = new AspectInfoCache();
      ((DfClassCacheManager)DfClassCacheManager.getInstance()).addObserver(this);
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__); }
  }

  /**
   * Builds the aspect set through session API commands instead of a loaded object. It makes one
   * `values` call to get the count and then one `get` call per index. For example, an object with
   * 3 aspects costs 4 API round trips.
   */
  public static AspectSet getAspects(IDfSessionInternal session, IDfId objectId)
    throws DfException
  {
    // The return value is kept in a local so the finally block can pass it to the tracer. It stays
    // null if an exception is thrown first.
    AspectSet __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSessionInternal");
        __TRACER_PARAMETERS__[1] = new Parameter(objectId, "objectId", "IDfId");

        DfTracer.traceMethodEntrance("getAspects", 9, __TRACER_PARAMETERS__, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, "AspectSet");
      }

      // The count read here bounds the index loop below, so indexes run from 0 to `aspectCount -
      // 1`. A count of 0 yields an empty, finalized set.
      int aspectCount = getAspectCount(session, objectId);
      AspectSet aspectSet = new AspectSet();
      for (int i = 0; i < aspectCount; i++) {
        aspectSet.add(getAspectAt(session, objectId, i));
      }

      // Each path in this class calls `finalizeSet` after the last `add` and before the set is
      // returned, validated or handed to the rules processor.
      aspectSet.finalizeSet();
      __TRACER_RETURN_VALUE__ = aspectSet; return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAspects", 9, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }

  }

  /**
   * Reads the aspect names from the attribute values of an already loaded object, with no extra
   * API calls. For the types `dm_type` and `dm_format`, or for an object without `R_ASPECT_NAME`,
   * it returns an empty finalized set.
   */
  public static AspectSet getAspects(IDfPersistentObjectInternal object)
    throws DfException
  {
    AspectSet __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(object, "object", "IDfPersistentObjectInternal");

        DfTracer.traceMethodEntrance("getAspects", 9, __TRACER_PARAMETERS__, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, "AspectSet");
      }

      AspectSet aspectSet = new AspectSet();
      // The type-name tests come first, so for `dm_type` or `dm_format` objects the attribute is
      // never consulted. Those objects always report no aspects.
      if (!object.getTypeName().equals("dm_type") && !object.getTypeName().equals("dm_format") && object.hasAttr(DfDocbaseConstants.R_ASPECT_NAME)) {
        int aspectCount = object.getValueCount(DfDocbaseConstants.R_ASPECT_NAME);
        for (int i = 0; i < aspectCount; i++) {
          aspectSet.add(object.getRepeatingString(DfDocbaseConstants.R_ASPECT_NAME, i));
        }
      }

      aspectSet.finalizeSet();
      __TRACER_RETURN_VALUE__ = aspectSet; return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAspects", 9, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }

  }

  /**
   * Replaces the object's stored aspects with exactly the names in `aspectSet`, in the set's
   * iteration order. Every entry is detached first, then one `attachaspect` call is made per name.
   * A failure partway through leaves only the names attached up to that point.
   */
  public static void storeAspects(IDfPersistentObjectInternal source, AspectSet aspectSet)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(source, "source", "IDfPersistentObjectInternal");
        __TRACER_PARAMETERS__[1] = new Parameter(aspectSet, "aspectSet", "AspectSet");

        DfTracer.traceMethodEntrance("storeAspects", 9, __TRACER_PARAMETERS__, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, "void");
      }

      // Removing first means the stored list ends up equal to `aspectSet` rather than being merged
      // with the old values.
      removeAllAspects(source);
      // The session comes from the object itself, so the object must be attached to a session. The
      // cast is needed because the command-building calls belong to `IDfSessionInternal`.
      IDfSessionInternal session = (IDfSessionInternal)source.getAttachedSession();
      IDfId id = source.getObjectId();
      // Each name is sent as a separate command against the same object id, so n names cost n API
      // calls after the detach phase.
      for (ListIterator aspects = aspectSet.aspects(); aspects.hasNext(); )
        attachAspect(session, id, (String)aspects.next());
    }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally {  if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("storeAspects", 9, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Computes and validates the aspect set the object would have after attaching `aspect`, but
   * writes nothing; storing the result is left to the caller. The checks run in this order: known
   * aspect, type compatibility, attaching policies, duplicate, then the rule checks. For example,
   * with `[a, b]` stored, attaching `c` returns `{a, b, c}`, while attaching `a` throws
   * `DfDuplicateAspectException`.
   */
  public AspectSet attachAspect(IDfSession session, IDfPersistentObjectInternal source, String aspect)
    throws DfException
  {
    AspectSet __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession");
        __TRACER_PARAMETERS__[1] = new Parameter(source, "source", "IDfPersistentObjectInternal");
        __TRACER_PARAMETERS__[2] = new Parameter(aspect, "aspect", "String");

        DfTracer.traceMethodEntrance("attachAspect", 1, __TRACER_PARAMETERS__, getClass(), this, "AspectSet");
      }

      // The object's type is resolved by name through the session. It is needed only so the
      // aspect's target types can be compared against it and its supertypes.
      IDfType type = session.getType(source.getTypeName());
      // Throws an unknown-aspect exception if the cache has no info for this name, so nothing
      // after this line runs for an unregistered aspect.
      AspectTypeInfo aspectInfo = getAspectTypeInfo(aspect, session);
      checkAspectCompatibilityWithType(aspectInfo, type);
      checkSecurity(session, source, aspect, aspectInfo.getAttachingPolicies());
      // Reads the current names from the loaded object's attribute values, not through the
      // `values`/`get` commands used by the static `getAspects(session, objectId)`.
      int aspectCount = source.getValueCount(DfDocbaseConstants.R_ASPECT_NAME);
      AspectSet aspectSet = new AspectSet();
      for (int i = 0; i < aspectCount; i++) {
        String curAspect = source.getRepeatingString(DfDocbaseConstants.R_ASPECT_NAME, i);
        // The comparison is `String.equals`, so it is exact and case-sensitive. The exception is
        // thrown before any set is returned.
        if (curAspect.equals(aspect)) {
          throw new DfDuplicateAspectException(aspect);
        }
        aspectSet.add(curAspect);
      }

      aspectSet.add(aspect);
      aspectSet.finalizeSet();
      // The new name is validated together with the existing ones, so the category, compatibility
      // and dominate rules see the complete prospective set.
      checkValidity(session, aspectSet);
      __TRACER_RETURN_VALUE__ = aspectSet; return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("attachAspect", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }

  }

  /**
   * Computes and validates the set left after removing every entry equal to `aspect`, without
   * writing it. Unlike attach, it runs no type compatibility check, and it uses the detaching
   * policies. For example, with `[a, b, c]`, detaching `b` returns `{a, c}`, while detaching `d`
   * throws `DfNonExistentAspectException` after the whole list has been scanned.
   */
  public AspectSet detachAspect(IDfSession session, IDfPersistentObject source, String aspect)
    throws DfException
  {
    AspectSet __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession");
        __TRACER_PARAMETERS__[1] = new Parameter(source, "source", "IDfPersistentObject");
        __TRACER_PARAMETERS__[2] = new Parameter(aspect, "aspect", "String");

        DfTracer.traceMethodEntrance("detachAspect", 1, __TRACER_PARAMETERS__, getClass(), this, "AspectSet");
      }

      AspectTypeInfo aspectInfo = getAspectTypeInfo(aspect, session);
      checkSecurity(session, source, aspect, aspectInfo.getDetachingPolicies());
      int aspectCount = source.getValueCount(DfDocbaseConstants.R_ASPECT_NAME);
      AspectSet aspectSet = new AspectSet();
      // Set on any match rather than stopping the loop, so all equal entries are dropped from the
      // result and all others are kept.
      boolean found = false;
      for (int readIndex = 0; readIndex < aspectCount; readIndex++) {
        String curAspect = source.getRepeatingString(DfDocbaseConstants.R_ASPECT_NAME, readIndex);
        if (aspect.equals(curAspect)) {
          found = true; } else {
          aspectSet.add(curAspect);
        }
      }

      // A name absent from the list fails only after the security check has already passed; an
      // unknown aspect name fails earlier, in `getAspectTypeInfo`.
      if (!found) {
        throw new DfNonExistentAspectException(aspect);
      }
      aspectSet.finalizeSet();
      // The reduced set goes through the same rule checks as an attach before it is returned.
      checkValidity(session, aspectSet);
      __TRACER_RETURN_VALUE__ = aspectSet; return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("detachAspect", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }

  }

  /**
   * Applies the copy rules to the aspects of the object identified by `copyId`, then stores the
   * result. An object with no aspects is left untouched. Otherwise the rules processor transforms
   * the set, the result is validated, and only then is the copy loaded and its aspects replaced.
   */
  public void enforceCopyPolicy(IDfSessionInternal session, IDfId copyId)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSessionInternal");
        __TRACER_PARAMETERS__[1] = new Parameter(copyId, "copyId", "IDfId");

        DfTracer.traceMethodEntrance("enforceCopyPolicy", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }

      // Reads through session API commands by id, so this works on an object the caller has not
      // loaded.
      AspectSet set = getAspects(session, copyId);
      if (set.size() > 0) {
        // The lock is held only while the rules processor reads the cache. `checkValidity` takes
        // the same lock itself, so the two steps are separate critical sections.
        synchronized (this.m_cache) {
          set = AspectRulesProcessor.enforceCopyPolicy(session, this.m_cache, set);
        }
        checkValidity(session, set);
        // The copy is fetched only after validation has passed, so a set that breaks a rule throws
        // here and leaves the stored aspects unchanged.
        IDfPersistentObjectInternal copyObj = (IDfPersistentObjectInternal)session.getObject(copyId);
        storeAspects(copyObj, set);
      }
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("enforceCopyPolicy", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Same flow as `enforceCopyPolicy`, but uses the versioning rules of the rules processor to
   * derive the set for the object identified by `copyId`.
   */
  public void enforceVersioningPolicy(IDfSessionInternal session, IDfId copyId)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSessionInternal");
        __TRACER_PARAMETERS__[1] = new Parameter(copyId, "copyId", "IDfId");

        DfTracer.traceMethodEntrance("enforceVersioningPolicy", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }

      AspectSet set = getAspects(session, copyId);
      // An object with no aspects skips the rules, the validation and the store entirely.
      if (set.size() > 0) {
        synchronized (this.m_cache) {
          set = AspectRulesProcessor.enforceVersioningPolicy(session, this.m_cache, set);
        }
        // Validation runs on the transformed set, not the original, because the rules may have
        // changed which names remain.
        checkValidity(session, set);
        IDfPersistentObjectInternal copyObj = (IDfPersistentObjectInternal)session.getObject(copyId);
        storeAspects(copyObj, set);
      }
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("enforceVersioningPolicy", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * `Observer` callback from the class cache manager. Only a notification whose argument equals
   * this instance's docbase name resets the cache; any other value is ignored. A null argument
   * makes `arg.equals` throw a `NullPointerException`, which is rethrown.
   */
  public void update(Observable o, Object arg)
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(o, "o", "Observable");
        __TRACER_PARAMETERS__[1] = new Parameter(arg, "arg", "Object");

        DfTracer.traceMethodEntrance("update", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }

      if (arg.equals(this.m_docbase))
        synchronized (this.m_cache) {
          // Reinitialized under the same lock that readers use, so no lookup or validation can
          // observe the cache halfway through a reset.
          this.m_cache.initCache();
        }
    }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("update", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Wraps the given values into an `AspectTypeInfo` and registers it in the cache as built-in type
   * info under the cache lock. The lists are passed to the constructor exactly as received.
   */
  public void registerBuiltinAspectTypeInfo(String name, List targetTypes, int versioningPolicy, int copyPolicy, List attachingPolicies, List detachingPolicies, List categories)
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[7];
        __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(targetTypes, "targetTypes", "List");
        __TRACER_PARAMETERS__[2] = new Parameter(versioningPolicy, "versioningPolicy", "int");
        __TRACER_PARAMETERS__[3] = new Parameter(copyPolicy, "copyPolicy", "int");
        __TRACER_PARAMETERS__[4] = new Parameter(attachingPolicies, "attachingPolicies", "List");
        __TRACER_PARAMETERS__[5] = new Parameter(detachingPolicies, "detachingPolicies", "List");
        __TRACER_PARAMETERS__[6] = new Parameter(categories, "categories", "List");

        DfTracer.traceMethodEntrance("registerBuiltinAspectTypeInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }

      // The info object is built before the lock is taken, so only the registration itself runs
      // inside the critical section.
      AspectTypeInfo info = new AspectTypeInfo(name, targetTypes, versioningPolicy, copyPolicy, attachingPolicies, detachingPolicies, categories);

      synchronized (this.m_cache) {
        this.m_cache.registerBuiltinAspectTypeInfo(info);
      }
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("registerBuiltinAspectTypeInfo", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Registers a parent/child relation with the given relation type in the cache under its lock.
   * The relation type is stored as passed, without any check in this method.
   */
  public void registerBuiltinAspectRelationsInfo(String parent, String child, int relationType)
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(parent, "parent", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(child, "child", "String");
        __TRACER_PARAMETERS__[2] = new Parameter(relationType, "relationType", "int");

        DfTracer.traceMethodEntrance("registerBuiltinAspectRelationsInfo", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
      }

      synchronized (this.m_cache) {
        this.m_cache.registerBuiltinAspectRelationsInfo(new AspectRelationInfo(parent, child, relationType));
      }
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("registerBuiltinAspectRelationsInfo", 1, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Attaches a single name to the object with the given id. It builds an `attachaspect` command
   * for that id and supplies the aspect name as the value of an `apiSet` call. `storeAspects`
   * calls it once per name.
   */
  private static void attachAspect(IDfSessionInternal session, IDfId id, String aspect)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSessionInternal");
        __TRACER_PARAMETERS__[1] = new Parameter(id, "id", "IDfId");
        __TRACER_PARAMETERS__[2] = new Parameter(aspect, "aspect", "String");

        DfTracer.traceMethodEntrance("attachAspect", 10, __TRACER_PARAMETERS__, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, "void");
      }

      DfCommandBuffer command = session.buildCommandRoot("attachaspect");
      command.appendArgument(id);
      session.apiSet(command.toString(), aspect);
    }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally {  if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("attachAspect", 10, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Returns how many values `R_ASPECT_NAME` holds for the object, using a `values` command whose
   * text ends with a comma and the attribute name. The reply string is parsed as an `int`; a
   * non-numeric reply raises a `NumberFormatException`, which is rethrown as a `RuntimeException`.
   */
  private static int getAspectCount(IDfSessionInternal session, IDfId objectId)
    throws DfException
  {
    int __TRACER_RETURN_VALUE__ = 0; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSessionInternal");
        __TRACER_PARAMETERS__[1] = new Parameter(objectId, "objectId", "IDfId");

        DfTracer.traceMethodEntrance("getAspectCount", 10, __TRACER_PARAMETERS__, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, "int");
      }

      DfCommandBuffer command = session.buildCommandRoot("values");
      command.appendArgument(objectId);
      command.append(',').append(DfDocbaseConstants.R_ASPECT_NAME);
      __TRACER_RETURN_VALUE__ = Integer.parseInt(session.apiGet(command.toString())); return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAspectCount", 10, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }

  }

  /**
   * Accepts any type when the aspect declares no target types (a null iterator). Otherwise it
   * returns on the first target that equals the type name or is a supertype of it. For example,
   * with targets `[X]`, type `X` or any subtype of `X` passes, while an unrelated type, or an
   * empty target list, throws an incompatible-aspect exception.
   */
  private static void checkAspectCompatibilityWithType(AspectTypeInfo aspectInfo, IDfType type)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(aspectInfo, "aspectInfo", "AspectTypeInfo");
        __TRACER_PARAMETERS__[1] = new Parameter(type, "type", "IDfType");

        DfTracer.traceMethodEntrance("checkAspectCompatibilityWithType", 10, __TRACER_PARAMETERS__, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, "void");
      }

      // Matching goes by type name and by `isSubTypeOf`, so one listed base type covers its whole
      // subtype tree.
      Iterator types = aspectInfo.getTargetTypes();
      if (types == null)
      {
        return; }
      while (types.hasNext())
      {
        String targetType = (String)types.next();
        if ((type.getName().equals(targetType)) || (type.isSubTypeOf(targetType))) {
          return;
        }
      }
      throw DfAspectOperationException.makeIncompatibleAspectException(aspectInfo.getName(), type.getName());
    }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally {  if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("checkAspectCompatibilityWithType", 10, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Returns normally when no policy list is given (null). Otherwise at least one policy must
   * return true from `check` for the session and object. For example, `[p1, p2]`, where `p1` fails
   * and `p2` passes, allows the operation; an empty but non-null list throws a security violation
   * exception.
   */
  private static void checkSecurity(IDfSession session, IDfPersistentObject object, String aspect, ListIterator policies)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[4];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession");
        __TRACER_PARAMETERS__[1] = new Parameter(object, "object", "IDfPersistentObject");
        __TRACER_PARAMETERS__[2] = new Parameter(aspect, "aspect", "String");
        __TRACER_PARAMETERS__[3] = new Parameter(policies, "policies", "ListIterator");

        DfTracer.traceMethodEntrance("checkSecurity", 10, __TRACER_PARAMETERS__, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, "void");
      }

      if (policies == null)
      {
        return; }
      // Any single passing policy is enough to allow the operation
      while (policies.hasNext())
      {
        IAspectSecurityPolicy policy = (IAspectSecurityPolicy)policies.next();
        if (policy.check(session, object))
        {
          return;
        }
      }
      throw DfAspectOperationException.makeSecurityViolationException(aspect);
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("checkSecurity", 10, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Looks up the type info for `aspect` under the cache lock, passing the session to the cache. A
   * null result throws an unknown-aspect exception naming the session's docbase, so callers never
   * receive null.
   */
  private AspectTypeInfo getAspectTypeInfo(String aspect, IDfSession session)
    throws DfException
  {
    AspectTypeInfo __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(aspect, "aspect", "String");
        __TRACER_PARAMETERS__[1] = new Parameter(session, "session", "IDfSession");

        DfTracer.traceMethodEntrance("getAspectTypeInfo", 2, __TRACER_PARAMETERS__, getClass(), this, "AspectTypeInfo");
      }

      synchronized (this.m_cache) {
        AspectTypeInfo typeInfo = this.m_cache.getAspectTypeInfo(session, aspect);
        if (typeInfo == null) {
          throw DfAspectOperationException.makeUnknownAspectException(aspect, session.getDocbaseName());
        }
        // Returning from inside the synchronized block releases the lock before the finally block
        // traces the exit.
        __TRACER_RETURN_VALUE__ = typeInfo; return __TRACER_RETURN_VALUE__;
      }
    } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAspectTypeInfo", 2, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
    }
  }

  /**
   * Skips the rule checks for a set the cache already records as valid for this session. Otherwise
   * it runs the category, aspect-compatibility and dominate checks in that order, and records the
   * set only if all three return without throwing. A set that fails is therefore checked again on
   * every later call.
   */
  private void checkValidity(IDfSession session, AspectSet set)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSession");
        __TRACER_PARAMETERS__[1] = new Parameter(set, "set", "AspectSet");

        DfTracer.traceMethodEntrance("checkValidity", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
      }

      synchronized (this.m_cache)
      {
        if (!this.m_cache.isKnownAspectSet(session, set))
        {
          // Each rule check gets the same finalized set and the cache, and any of them can abort
          // validation by throwing.
          AspectRulesProcessor.checkCategoryCompatibility(session, set, this.m_cache);
          AspectRulesProcessor.checkAspectCompatibility(session, set, this.m_cache);
          AspectRulesProcessor.enforceDominateRules(session, set, this.m_cache);
          // Recording the set is the last step, so only sets that passed every check become known
          // and can skip the rules next time.
          this.m_cache.registerValidAspectSet(set);
          }
      }
    }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally {  if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("checkValidity", 2, getClass(), this, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Returns the value at index `i` of `R_ASPECT_NAME` using a `get` command of the form id, comma,
   * attribute name, `[i]`. Indexes are 0-based, matching the 0 to count-1 loop in `getAspects`.
   */
  private static String getAspectAt(IDfSessionInternal session, IDfId objectId, int i)
    throws DfException
  {
    String __TRACER_RETURN_VALUE__ = null; Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
        __TRACER_PARAMETERS__[0] = new Parameter(session, "session", "IDfSessionInternal");
        __TRACER_PARAMETERS__[1] = new Parameter(objectId, "objectId", "IDfId");
        __TRACER_PARAMETERS__[2] = new Parameter(i, "i", "int");

        DfTracer.traceMethodEntrance("getAspectAt", 10, __TRACER_PARAMETERS__, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, "String");
      }

      DfCommandBuffer command = session.buildCommandRoot("get");
      command.appendArgument(objectId);
      command.append(',').append(DfDocbaseConstants.R_ASPECT_NAME);
      command.append('[').append(i).append(']');
      __TRACER_RETURN_VALUE__ = session.apiGet(command.toString()); return __TRACER_RETURN_VALUE__; } catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAspectAt", 10, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__); }

  }

  /**
   * Detaches every aspect of the loaded object by index, issuing one `detachaspect` command per
   * value. The count comes from the object's own attribute values and is read once, before the
   * loop starts. An object with no aspects issues no commands.
   */
  private static void removeAllAspects(IDfPersistentObjectInternal source)
    throws DfException
  {
    Throwable __TRACER_EXCEPTION__ = null; FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
        __TRACER_PARAMETERS__[0] = new Parameter(source, "source", "IDfPersistentObjectInternal");

        DfTracer.traceMethodEntrance("removeAllAspects", 10, __TRACER_PARAMETERS__, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, "void");
      }

      IDfSessionInternal session = (IDfSessionInternal)source.getAttachedSession();
      // Detach from the last index down so the remaining indexes stay valid
      for (int aspectCount = source.getValueCount(DfDocbaseConstants.R_ASPECT_NAME) - 1; aspectCount >= 0; aspectCount--) {
        DfCommandBuffer command = session.buildCommandRoot("detachaspect");
        command.appendArgument(source.getObjectId());
        // The index is sent rather than the name, so the command targets a position in the stored
        // list.
        command.appendArgument(aspectCount);
        session.apiExec(command.toString());
      }
    }
    catch (Throwable __exception__) { __TRACER_EXCEPTION__ = __exception__; if (__exception__ instanceof DfException) throw (DfException) __exception__; if (__exception__ instanceof Error) throw (Error) __exception__; throw (RuntimeException) __exception__; } finally {  if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("removeAllAspects", 10, aspectMgrClass == null ? (aspectMgrClass = classForName("com.seldevia.fc.bof.compoundclass.AspectMgr")) : aspectMgrClass, null, __TRACER_EXCEPTION__);
    }
  }

  /**
   * Turns the checked `ClassNotFoundException` into a `NoClassDefFoundError` with the original as
   * its cause. This lets the tracing calls in static methods resolve the class inline, inside an
   * expression, without a try block.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className); } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
