/*
 * Builds the search components and hands them this instance's shared state. Each instance keeps a
 * session manager, a default metadata docbase name and one search source map made at construction.
 * Query managers, query processors and result object managers are built from that state. Query
 * processors also get one BrokerAssembly held in a static field, created on first use and shared
 * by all instances until the static shutdown releases it. Each method except the join-point setup
 * runs in the same tracing frame: a before hook, the real work, then an after-returning hook, or
 * on any throwable an after-throwing hook and a rethrow.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfQueryProcessor;
import com.seldevia.fc.client.search.IDfResultObjectManager;
import com.seldevia.fc.client.search.IDfResultsManipulator;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSourceMap;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryManager;
import com.seldevia.fc.client.search.impl.execution.DfQueryProcessor;
import com.seldevia.fc.client.search.impl.execution.DfResultObjectManager;
import com.seldevia.fc.client.search.impl.execution.query.BrokerAssembly;
import com.seldevia.fc.client.search.impl.result.DfResultsManipulator;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfSearchService
  implements IDfSearchService
{
  /**
   * Session manager given to every query manager, query processor and result object manager this
   * instance builds.
   */
  private IDfSessionManager m_sessionMgr;
  /**
   * Passed unchanged to each query manager; the constructor does not check it, so null is stored
   * as is.
   */
  private String m_defaultMetadataDocbase;
  private IDfSearchSourceMap m_searchSourceMap;
  /**
   * One assembly for the whole class, not per instance; only read and written inside the
   * synchronized static methods, so access is guarded by the class lock.
   */
  private static BrokerAssembly s_brokerAssembly;
  /**
   * True when assertions are off for this class; fixed once at class initialisation and read only
   * by the constructor's null check.
   */
  private static final boolean s_assertionsDisabled;
  /**
   * Join-point descriptors, one per traced member, filled by initJoinPoints in the static
   * initialiser before any traced code can run.
   */
  private static JoinPoint.StaticPart tjpGetSourceMap;
  private static JoinPoint.StaticPart tjpNewQueryMgr;
  private static JoinPoint.StaticPart tjpNewResultsManipulator;
  private static JoinPoint.StaticPart tjpNewQueryProcessor;
  private static JoinPoint.StaticPart tjpNewResultObjectManager;
  private static JoinPoint.StaticPart tjpShutdown;
  private static JoinPoint.StaticPart tjpGetBrokerAssembly;
  private static JoinPoint.StaticPart tjpConstructor;

  /**
   * The descriptors must exist before any constructor or method runs, because every traced call
   * passes them to Factory.makeJP.
   */
  static
  {
    initJoinPoints();
    s_assertionsDisabled = !DfSearchService.class.desiredAssertionStatus();
  }

  public DfSearchService(IDfSessionManager sMgr, String defaultMetadataDocbase)
  {
    // The join point starts null and is built at most once per call, only when tracing is on, then
    // reused by later hooks; with tracing off the call builds none.
    JoinPoint joinPoint = null;
    try {
      // The guard is checked again before each hook, so the join point may first be built at the
      // after or throwing stage; this is why every hook repeats the null check.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpConstructor, this, this, sMgr, defaultMetadataDocbase);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Runs only with assertions enabled; with them disabled a null session manager is stored
      // without error.
      if ((!s_assertionsDisabled) && (sMgr == null)) throw new AssertionError("sMgr should have been checked before calling this constructor");

      this.m_sessionMgr = sMgr;
      this.m_defaultMetadataDocbase = defaultMetadataDocbase;
      // Each service gets its own new source map, and getSourceMap and the factory methods all
      // hand out this same instance.
      this.m_searchSourceMap = new DfSearchSourceMap();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpConstructor, this, this, sMgr, defaultMetadataDocbase);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }

    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpConstructor, this, this, sMgr, defaultMetadataDocbase);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      // The same throwable is rethrown unchanged after tracing, so callers see the original
      // exception.
      throw t;
    }
  }

  public IDfSearchSourceMap getSourceMap()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpGetSourceMap, this, this);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Returns the stored reference rather than a copy; it is the same object that newQueryMgr
      // and newQueryProcessor pass to the components they build.
      IDfSearchSourceMap sourceMap = this.m_searchSourceMap;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpGetSourceMap, this, this);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sourceMap, joinPoint);
      }

      return sourceMap;
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpGetSourceMap, this, this);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  public IDfQueryManager newQueryMgr()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewQueryMgr, this, this);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Each call builds a new manager; for example, two calls give two distinct managers that
      // share this service's session manager, source map and docbase name.
      DfQueryManager dfQueryManager = new DfQueryManager(this.m_sessionMgr, this.m_searchSourceMap, this.m_defaultMetadataDocbase);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewQueryMgr, this, this);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfQueryManager, joinPoint);
      }

      return dfQueryManager;
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewQueryMgr, this, this);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  public IDfResultsManipulator newResultsManipulator(IDfQueryDefinition query)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewResultsManipulator, this, this, query);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // A new manipulator per call; the query argument is only recorded in the trace join point.
      DfResultsManipulator dfResultsManipulator = new DfResultsManipulator();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewResultsManipulator, this, this, query);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfResultsManipulator, joinPoint);
      }

      return dfResultsManipulator;
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewResultsManipulator, this, this, query);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  public IDfQueryProcessor newQueryProcessor(IDfQueryDefinition query, boolean removeDuplicate)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          // The boolean is boxed because join-point arguments are held as objects.
          joinPoint = Factory.makeJP(tjpNewQueryProcessor, this, this, query, Conversions.booleanObject(removeDuplicate));
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The check runs after the before hook, so a rejected call is still traced: the
      // IllegalArgumentException passes through the catch and the after-throwing hook.
      if (query == null) {
        throw new IllegalArgumentException(DfSearchMessages.getString("NULL_ARGUMENT", IDfQueryDefinition.class.getName()));
      }

      // The cast requires the concrete DfQueryDefinition; another IDfQueryDefinition
      // implementation raises ClassCastException, which is traced and rethrown. getBrokerAssembly
      // may create the shared assembly at this point, and both helper calls run their own tracing,
      // so one call yields nested trace events.
      DfQueryProcessor qProcessor = new DfQueryProcessor((DfQueryDefinition)query, this.m_sessionMgr, getBrokerAssembly(), removeDuplicate, getSourceMap());

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewQueryProcessor, this, this, query, Conversions.booleanObject(removeDuplicate));
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(qProcessor, joinPoint);
      }

      return qProcessor;
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewQueryProcessor, this, this, query, Conversions.booleanObject(removeDuplicate));
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  public IDfResultObjectManager newResultObjectManager(IDfQueryDefinition query)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewResultObjectManager, this, this, query);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (query == null) {
        throw new IllegalArgumentException(DfSearchMessages.getString("NULL_ARGUMENT", IDfQueryDefinition.class.getName()));
      }

      // The metadata manager comes from the query itself, not from this service's source map.
      IDfResultObjectManager resultObjectManager = new DfResultObjectManager(this.m_sessionMgr, query.getMetadataMgr());

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewResultObjectManager, this, this, query);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjectManager, joinPoint);
      }

      return resultObjectManager;
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpNewResultObjectManager, this, this, query);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  /**
   * Static synchronized, so it takes the same class lock as getBrokerAssembly, and creation and
   * release of the shared assembly cannot interleave. A second call finds the field null and does
   * nothing.
   */
  public static synchronized void shutdown()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          // A static method has no this or target object, so both are passed as null.
          joinPoint = Factory.makeJP(tjpShutdown, null, null);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (s_brokerAssembly != null)
      {
        s_brokerAssembly.shutdown();
        // Clearing the field lets the next newQueryProcessor call build a new assembly instead of
        // reusing the shut-down one.
        s_brokerAssembly = null;
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // The method is void, so the after-returning hook receives null as the result.
        Object result = null;

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpShutdown, null, null);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }

    }
    catch (Throwable t)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpShutdown, null, null);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  private static synchronized BrokerAssembly getBrokerAssembly()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpGetBrokerAssembly, null, null);
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Lazy creation: the first call after class load or after shutdown builds the assembly, and
      // later calls reuse it.
      if (s_brokerAssembly == null)
      {
        s_brokerAssembly = new BrokerAssembly();
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // The field is read into a local while the class lock is held, so the traced value matches
        // the one returned.
        BrokerAssembly brokerAssembly = s_brokerAssembly;

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpGetBrokerAssembly, null, null);
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(brokerAssembly, joinPoint);
      }

      return s_brokerAssembly;
    }
    catch (Throwable t) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();

        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjpGetBrokerAssembly, null, null);
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
      }
      throw t;
    }
  }

  // Builds the static join-point descriptors used by the tracing aspect.
  private static void initJoinPoints()
  {
    // The factory ties each static part to this source name and class, which the trace output can
    // then report.
    Factory factory = new Factory("DfSearchService.java", DfSearchService.class);
    // Each static part records the join-point kind and the method signature: name, declaring type,
    // parameter types and names, and return type. These match the method that passes this part to
    // makeJP.
    tjpGetSourceMap = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSourceMap", "com.seldevia.fc.client.search.impl.DfSearchService", "", "", "", "com.seldevia.fc.client.search.IDfSearchSourceMap"), 54);

    tjpNewQueryMgr = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newQueryMgr", "com.seldevia.fc.client.search.impl.DfSearchService", "", "", "", "com.seldevia.fc.client.search.IDfQueryManager"), 59);

    tjpNewResultsManipulator = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newResultsManipulator", "com.seldevia.fc.client.search.impl.DfSearchService", "com.seldevia.fc.client.search.IDfQueryDefinition", "query", "", "com.seldevia.fc.client.search.IDfResultsManipulator"), 64);

    // Parameter types and names are colon-separated lists in the same order, here the query and
    // the removeDuplicate flag.
    tjpNewQueryProcessor = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newQueryProcessor", "com.seldevia.fc.client.search.impl.DfSearchService", "com.seldevia.fc.client.search.IDfQueryDefinition:boolean", "query:removeDuplicate", "", "com.seldevia.fc.client.search.IDfQueryProcessor"), 69);

    tjpNewResultObjectManager = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newResultObjectManager", "com.seldevia.fc.client.search.impl.DfSearchService", "com.seldevia.fc.client.search.IDfQueryDefinition", "query", "", "com.seldevia.fc.client.search.IDfResultObjectManager"), 78);

    tjpShutdown = factory.makeSJP("method-execution", factory.makeMethodSig("29", "shutdown", "com.seldevia.fc.client.search.impl.DfSearchService", "", "", "", "void"), 90);

    tjpGetBrokerAssembly = factory.makeSJP("method-execution", factory.makeMethodSig("2a", "getBrokerAssembly", "com.seldevia.fc.client.search.impl.DfSearchService", "", "", "", "com.seldevia.fc.client.search.impl.execution.query.BrokerAssembly"), 99);

    // The constructor uses the "initialization" kind and a constructor signature whose two
    // parameters match the session manager and docbase name passed in the constructor's makeJP
    // calls.
    tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.DfSearchService", "com.seldevia.fc.client.IDfSessionManager:java.lang.String", "sMgr:defaultMetadataDocbase", ""), 46);
  }
}
