/*
 * Keeps data-dictionary items in a size-bounded CacheManager and, for each cached item, builds
 * validation modules on demand and keeps them per code object id. DDInfoCache.put marks an item's
 * typed data read-only before storing it. get and remove pass straight to the manager, flush drops
 * every entry for one type name, and removeAll swaps in a new manager. DDInfoCacheItem holds the
 * typed data and a synchronized per-item map of modules. When generation fails, the item records a
 * shared BadValidationModule sentinel so later requests return null instead of trying again. Each
 * constructor and instance method is wrapped in tracing hooks that report entry, the return value
 * and any Throwable, which is then rethrown unchanged.
 */
package com.seldevia.fc.client.impl.dd;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfExprRuntimeException;
import com.seldevia.fc.expr.IDfInvocationArgs;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfInMemoryMigrator;
import com.seldevia.fc.impl.util.caching.CacheManager;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private front over CacheManager. All cache state lives in m_cacheManager, which
 * removeAll replaces rather than clears.
 */
final class DDInfoCache
{
  DDInfoCache()
  {
    // The join point is built from the static part and this instance. The same point goes to the
    // before, after-returning and after-throwing hooks, so they describe one event.
    JoinPoint point = Factory.makeJP(cacheConstructorJoinPoint, this, this);
    try
    {
      // Every hook call is guarded by BaseTracingAspect.ajc$if$2baad72c(). When that returns
      // false, the method does only its own work.
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      // The capacity is read from the preferences singleton when the object is built. A later
      // change to that preference only takes effect when removeAll builds a new manager.
      this.m_cacheManager = new CacheManager(DfPreferences.getInstance().getDDInfoCacheSize());
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      return;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      // Any Throwable, checked or not, is reported and then rethrown as is, so tracing never
      // changes what the caller sees.
      throw t;
    }
  }

  public void put(DDInfoKey ddKey, DDInfoCacheItem item)
  {
    JoinPoint point = Factory.makeJP(putJoinPoint, this, this, ddKey, item);
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      // The typed data is made read-only before it is stored, because every later get for this key
      // receives the same item and no single caller should change it. A null item fails here with
      // NullPointerException before anything is cached.
      item.getTypedData().setReadOnly(true);

      this.m_cacheManager.put(ddKey, item);
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      return;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      throw t;
    }
  }

  public DDInfoCacheItem get(DDInfoKey ddKey)
  {
    JoinPoint point = Factory.makeJP(getJoinPoint, this, this, ddKey);
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      // The cast holds because put is the only path in this class that adds values to the manager,
      // and put only accepts DDInfoCacheItem.
      DDInfoCacheItem item = (DDInfoCacheItem)this.m_cacheManager.get(ddKey);
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(item, point);
      return item;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      throw t;
    }
  }

  public void remove(DDInfoKey ddKey)
  {
    JoinPoint point = Factory.makeJP(removeJoinPoint, this, this, ddKey);
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);

      this.m_cacheManager.remove(ddKey);
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      return;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      throw t;
    }
  }

  public void removeAll()
  {
    JoinPoint point = Factory.makeJP(removeAllJoinPoint, this, this);
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);

      // A new manager replaces the old one instead of clearing it, and the configured cache size
      // is read again. The old manager and all its items are dropped together.
      this.m_cacheManager = new CacheManager(DfPreferences.getInstance().getDDInfoCacheSize());
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      return;
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      throw t;
    }
  }

  public void flush(String typeName)
  {
    JoinPoint point = Factory.makeJP(flushJoinPoint, this, this, typeName);
    try
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      // With assertions enabled, a null type name fails here. With them disabled, a null name
      // reaches typeName.equals and throws NullPointerException as soon as the cache holds any
      // key.
      if (!(assertionsDisabled) && (typeName == null)) throw new AssertionError();

      // Every key is visited, so flushing one type costs a pass over the whole cache. Matching
      // uses exact, case-sensitive String.equals on the key's type name. For example, with keys
      // for types "a", "A" and "b", flush("a") removes only the "a" entries.
      Set entries = this.m_cacheManager.keySet();
      for (Iterator iter = entries.iterator(); iter.hasNext(); ) {
        DDInfoKey key = (DDInfoKey)iter.next();
        if (typeName.equals(key.getTypeName()))
          this.m_cacheManager.remove(key);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      throw t;
    }
  }

  /**
   * Builds the static join-point descriptions the tracing hooks use. Each signature gives the
   * declaring class, colon-separated parameter types and names, declared exceptions and return
   * type. It must run before any instance exists, which the static block guarantees.
   */
  private static void initJoinPoints()
  {
    Factory factory = new Factory("DDInfoCache.java", DDInfoCache.class);
    putJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "put", "com.seldevia.fc.client.impl.dd.DDInfoCache",
        "com.seldevia.fc.client.impl.dd.DDInfoKey:com.seldevia.fc.client.impl.dd.DDInfoCache$DDInfoCacheItem",
        "ddKey:item", "", "void"), 41);
    getJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.dd.DDInfoCache",
        "com.seldevia.fc.client.impl.dd.DDInfoKey", "ddKey", "",
        "com.seldevia.fc.client.impl.dd.DDInfoCache$DDInfoCacheItem"), 47);
    removeJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.impl.dd.DDInfoCache",
        "com.seldevia.fc.client.impl.dd.DDInfoKey", "ddKey", "", "void"), 52);
    removeAllJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.client.impl.dd.DDInfoCache", "", "", "",
        "void"), 58);
    flushJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "flush", "com.seldevia.fc.client.impl.dd.DDInfoCache", "java.lang.String",
        "typeName", "", "void"), 63);
    cacheConstructorJoinPoint = factory.makeSJP("initialization",
        factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.dd.DDInfoCache", "", "", ""), 36);
  }

  private CacheManager m_cacheManager;
  /**
   * True when assertions were not requested for this class. It is computed once in the static
   * block and checked only by flush.
   */
  private static final boolean assertionsDisabled;
  private static JoinPoint.StaticPart putJoinPoint;
  private static JoinPoint.StaticPart getJoinPoint;
  private static JoinPoint.StaticPart removeJoinPoint;
  private static JoinPoint.StaticPart removeAllJoinPoint;
  private static JoinPoint.StaticPart flushJoinPoint;
  private static JoinPoint.StaticPart cacheConstructorJoinPoint;

  static
  {
    // Join points are set up first, so the static parts are non-null before any constructor or
    // method builds a JoinPoint from them.
    initJoinPoints();

    assertionsDisabled = (!(DDInfoCache.class.desiredAssertionStatus()));
  }

  /**
   * Marker module cached for code objects whose validation module could not be generated.
   */
  static class BadValidationModule
    implements IDfValidationModule
  {
    BadValidationModule()
    {
      JoinPoint point = Factory.makeJP(moduleConstructorJoinPoint, this, this);
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
        return;
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
        throw t;
      }
    }

    /**
     * Always returns null whatever name is asked for, so the sentinel exposes no validation
     * methods.
     */
    @Override
    public Method getValidationMethod(String strMethodName)
    {
      JoinPoint point = Factory.makeJP(getValidationMethodJoinPoint, this, this, strMethodName);
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        Method method = null;
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
        return method;
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
        throw t;
      }
    }

    /**
     * Always returns null without looking at the arguments, so no validation ever runs through
     * this module.
     */
    @Override
    public Object invokeValidationMethod(String strMethodName, IDfInvocationArgs invokeArgs)
      throws DfExprRuntimeException
    {
      JoinPoint point = Factory.makeJP(invokeValidationMethodJoinPoint, this, this, strMethodName, invokeArgs);
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        Object result = null;
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
        return result;
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
        throw t;
      }
    }

    private static void initJoinPoints()
    {
      Factory factory = new Factory("DDInfoCache.java", BadValidationModule.class);
      getValidationMethodJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getValidationMethod",
          "com.seldevia.fc.client.impl.dd.DDInfoCache$BadValidationModule", "java.lang.String",
          "strMethodName", "", "java.lang.reflect.Method"), 157);
      invokeValidationMethodJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "invokeValidationMethod",
          "com.seldevia.fc.client.impl.dd.DDInfoCache$BadValidationModule",
          "java.lang.String:com.seldevia.fc.expr.IDfInvocationArgs", "strMethodName:invokeArgs",
          "com.seldevia.fc.expr.DfExprRuntimeException", "java.lang.Object"), 161);
      moduleConstructorJoinPoint = factory.makeSJP("initialization",
          factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.dd.DDInfoCache$BadValidationModule",
          "", "", ""), 155);
    }

    private static JoinPoint.StaticPart getValidationMethodJoinPoint;
    private static JoinPoint.StaticPart invokeValidationMethodJoinPoint;
    private static JoinPoint.StaticPart moduleConstructorJoinPoint;

    static
    {
      initJoinPoints();
    }
  }

  /**
   * Cached value holding one typed-data object and a map from code object id to validation module,
   * created on first use. The map is only touched under the item's lock, either in
   * getValidationModule or in createModule, which is called only from there.
   */
  public static final class DDInfoCacheItem
  {
    public DDInfoCacheItem(ITypedData data)
    {
      JoinPoint point = Factory.makeJP(itemConstructorJoinPoint, this, this, data);
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        this.m_data = data;
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
        throw t;
      }
    }

    public ITypedData getTypedData()
    {
      JoinPoint point = Factory.makeJP(getTypedDataJoinPoint, this, this);
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        ITypedData data = this.m_data;
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, point);
        return data;
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
        throw t;
      }
    }

    /**
     * Synchronized so that concurrent callers on one item neither create the map twice nor
     * generate the same module twice. createModule relies on this lock because it writes the map.
     */
    public synchronized IDfValidationModule getValidationModule(ISession session, IDfId codeObjId, String typeName)
      throws DfException
    {
      JoinPoint point = Factory.makeJP(getValidationModuleJoinPoint, this, this, new Object[] { session, codeObjId, typeName });
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        IDfValidationModule module = null;
        // The first call on an item creates the map and generates the module straight away, since
        // a new map cannot hold it yet.
        if (this.m_mapModules == null)
        {
          this.m_mapModules = new TreeMap<>();
          module = createModule(session, codeObjId, typeName);
        }
        else
        {
          // Later calls look the module up by codeObjId.toString(). A miss leads to generation,
          // which stores the result under codeObjId.getId().
          module = this.m_mapModules.get(codeObjId.toString());

          if (module == null)
          {
            module = createModule(session, codeObjId, typeName);
          }
          else
          {
            // An identity check against the shared sentinel detects a failure recorded earlier.
            // For example, if generation for some id once threw DfException, that call passed the
            // exception on. Every later call for the same id logs this warning and returns null
            // without trying again.
            if (module == MODULE_GENERATION_ERROR) {
              DfLogger.warn(this, "getValidationModule returning null because a prior attempt to generate the module had failed", null, null);

              module = null;
            }
          }
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(module, point);
        return module;
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
        throw t;
      }
    }

    /**
     * Generates a module through DfInMemoryMigrator, times the call for debug logging and records
     * the outcome in m_mapModules. It assumes the caller holds the item lock and has already
     * created the map.
     */
    private IDfValidationModule createModule(ISession session, IDfId codeObjId, String typeName)
      throws DfException
    {
      JoinPoint point = Factory.makeJP(createModuleJoinPoint, this, this, new Object[] { session, codeObjId, typeName });
      try
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        IDfValidationModule module = null;
        try
        {
          long start = System.currentTimeMillis();
          module = DfInMemoryMigrator.generateValidationModule(session, codeObjId, typeName);

          long end = System.currentTimeMillis();
          // The timing message is only built when debug logging is enabled. For example, a start
          // of 1000 and an end of 1250 logs 250 ms.
          if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Time to generate validation module for code object {0} was {1} ms", new String[] { codeObjId.getId(), Long.toString(end - start) }, null);
          }

          // Storing the result lets later calls for this id reuse it without generating it again.
          this.m_mapModules.put(codeObjId.getId(), module);
        }
        catch (DfException e)
        {
          // The sentinel is recorded before rethrowing so the failure is remembered. Only
          // DfException is handled this way: any other Throwable leaves no entry, so a later call
          // would try again.
          this.m_mapModules.put(codeObjId.getId(), MODULE_GENERATION_ERROR);
          throw e;
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(module, point);
        return module;
      }
      catch (Throwable t)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
        throw t;
      }
    }

    private static void initJoinPoints()
    {
      Factory factory = new Factory("DDInfoCache.java", DDInfoCacheItem.class);
      getTypedDataJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTypedData",
          "com.seldevia.fc.client.impl.dd.DDInfoCache$DDInfoCacheItem", "", "", "",
          "com.seldevia.fc.client.impl.typeddata.ITypedData"), 87);
      getValidationModuleJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("21", "getValidationModule",
          "com.seldevia.fc.client.impl.dd.DDInfoCache$DDInfoCacheItem",
          "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.common.IDfId:java.lang.String",
          "session:codeObjId:typeName", "com.seldevia.fc.common.DfException",
          "com.seldevia.fc.expr.IDfValidationModule"), 94);
      createModuleJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "createModule",
          "com.seldevia.fc.client.impl.dd.DDInfoCache$DDInfoCacheItem",
          "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.common.IDfId:java.lang.String",
          "session:codeObjId:typeName", "com.seldevia.fc.common.DfException",
          "com.seldevia.fc.expr.IDfValidationModule"), 125);
      itemConstructorJoinPoint = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.dd.DDInfoCache$DDInfoCacheItem",
          "com.seldevia.fc.client.impl.typeddata.ITypedData", "data", ""), 82);
    }

    /**
     * One BadValidationModule shared by all items and compared by identity, so a stored failure
     * marker is told apart from any real module.
     */
    private static IDfValidationModule MODULE_GENERATION_ERROR;
    private ITypedData m_data;
    /**
     * Null until the first getValidationModule call on this item. After that it maps code object
     * ids to either a generated module or the failure sentinel.
     */
    private Map<String, IDfValidationModule> m_mapModules;
    private static JoinPoint.StaticPart getTypedDataJoinPoint;
    private static JoinPoint.StaticPart getValidationModuleJoinPoint;
    private static JoinPoint.StaticPart createModuleJoinPoint;
    private static JoinPoint.StaticPart itemConstructorJoinPoint;

    static
    {
      initJoinPoints();
      // The sentinel is created once, when the item class is first initialized, so every item
      // compares against the same instance.
      MODULE_GENERATION_ERROR = new BadValidationModule();
    }
  }
}
