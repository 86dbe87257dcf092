/*
 * Builds the search-interface mappings used for xPlore/EOS searches, grouped by the repository
 * type name each mapping is rooted at. A list of MappingLoader sources is consulted in order: each
 * loader yields MappingStreams, each stream is parsed by XMLMappingParser into one
 * ISearchInterface, and addMappings files the results under their type name. Loaders registered
 * through the static test hooks replace the configured list for every instance until resetForTests
 * clears them. reloadIfNeeded asks the loaders whether anything changed and rebuilds only then,
 * and an atomic flag lets callers make sure only one thread runs that check at a time.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfig;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.AliasIdProviderImpl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every member carries the tracing advice woven in by AspectJ: "before" on entry,
 * "after returning" with the result and "after throwing" with the failure.
 */
public class XPloreMappingLoader
{

  /**
   * Configured sources, read in list order, so mappings from earlier loaders come first in each
   * per-type list. setLoaders can replace it, but getLoaders ignores it while any test loaders are
   * registered.
   */
  private  List<MappingLoader> loaders;
  /**
   * Static, so it is shared by every instance; a non-empty list overrides the per-instance loaders
   * everywhere. The static initializer sets it to an empty list, so it is not null when getLoaders
   * first calls isEmpty.
   */
  private  static List<MappingLoader> testLoaders;
  /**
   * Final, so the same flag lives for the whole life of the object; it is only ever flipped by
   * tryToTakeReloadLock and releaseReloadLock.
   */
  private  final AtomicBoolean isReloadCheckingInProgress;
  /**
   * Handed to every XMLMappingParser this loader creates, so all parsed mappings resolve aliases
   * through the same provider.
   */
  private  AliasIdProviderImpl aliasIdProvider;

  /**
   * One static join point description per traced member, filled once by initJoinPoints from the
   * static initializer and reused by every call of that member.
   */
  private static JoinPoint.StaticPart jpSetLoaders;
  private static JoinPoint.StaticPart jpAddMappingForTests;
  private static JoinPoint.StaticPart jpResetForTests;
  private static JoinPoint.StaticPart jpTryToTakeReloadLock;
  private static JoinPoint.StaticPart jpReleaseReloadLock;
  private static JoinPoint.StaticPart jpReloadIfNeeded;
  private static JoinPoint.StaticPart jpGetLoaders;
  private static JoinPoint.StaticPart jpIsReloadNeededBySession;
  private static JoinPoint.StaticPart jpIsReloadNeededByLoaders;
  private static JoinPoint.StaticPart jpGetBySession;
  private static JoinPoint.StaticPart jpGetBySessionManager;
  private static JoinPoint.StaticPart jpLoadAndParseMappings;
  private static JoinPoint.StaticPart jpAddMappings;
  private static JoinPoint.StaticPart jpGetMappingType;
  private static JoinPoint.StaticPart jpParseByLoader;
  private static JoinPoint.StaticPart jpParseByStream;
  private static JoinPoint.StaticPart jpConstructor;

  /**
   * The default sources are a file loader followed by a docbase loader whose refresh interval
   * comes from the search configuration, so the preferences argument must not be null.
   */
  public  XPloreMappingLoader(SearchConfig preferences, AliasIdProviderImpl aliasIdProvider)
  {
    // Built lazily, and only when tracing is on, so the before, after-returning and after-throwing
    // advice of one call all share a single join point object.
    JoinPoint joinPoint = null;
    try {
      // Each advice block repeats the same guard check, so with tracing off the body runs without
      // creating any join point.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpConstructor, this, this, preferences, aliasIdProvider); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Starts unlocked, so the first tryToTakeReloadLock call on a new instance succeeds.
      isReloadCheckingInProgress = new AtomicBoolean(false);
      this.aliasIdProvider = aliasIdProvider;
      // Arrays.asList gives a fixed-size list: callers wanting other sources must pass a new list
      // to setLoaders rather than add to this one. The order places file mappings before docbase
      // mappings within each type's list.
      loaders = Arrays.asList(new MappingLoader[] { new FileMappingLoader(), new DocbaseMappingLoader(preferences.getEOSMappingCacheRefreshInterval()) });

      // Constructors use an after-returning advice that takes no result, unlike methods, which
      // pass their return value or null.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpConstructor, this, this, preferences, aliasIdProvider); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpConstructor, this, this, preferences, aliasIdProvider); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // Rethrows the very throwable the body raised, so callers see the original exception type
      // after the after-throwing advice has recorded it.
      throw e;
    }
  }

  /**
   * Replaces the whole list by reference; the caller keeps ownership, so later changes to the
   * passed list are seen here. It has no effect while test loaders are registered.
   */
  public void setLoaders(List<MappingLoader> loaders)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpSetLoaders, this, this, loaders); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // No null check: a null list would fail later, when getLoaders returns it and the reload
      // check or load loop iterates it.
      this.loaders = loaders;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        Object result = null;
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpSetLoaders, this, this, loaders); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpSetLoaders, this, this, loaders); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Appends one loader to the shared static test list; as soon as that list is non-empty, every
   * instance uses only test loaders.
   */
  public static void addMappingForTests(MappingLoader mapping)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpAddMappingForTests, null, null, mapping); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // A new list is built instead of adding in place because the initial and reset value is
      // Collections.emptyList, which rejects add; readers already holding the old list also keep
      // an unchanged copy.
      List newLoaders = new ArrayList();
      newLoaders.addAll(testLoaders);
      newLoaders.add(mapping);
      testLoaders = newLoaders;

      // Void methods report a null result to the after-returning advice.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        Object result = null;
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpAddMappingForTests, null, null, mapping); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpAddMappingForTests, null, null, mapping); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Puts every instance back on its own configured loaders by emptying the shared test list.
   */
  public static void resetForTests()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpResetForTests, null, null); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // The immutable empty list is why addMappingForTests always copies before adding.
      testLoaders = Collections.emptyList();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        Object result = null;
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpResetForTests, null, null); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpResetForTests, null, null); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Non-blocking: returns true only for the caller that switched the flag from false to true.
   * Example: threads A and B both call it; A gets true, B gets false until A calls
   * releaseReloadLock. It is not reentrant, so A calling it again before releasing also gets
   * false.
   */
  public boolean tryToTakeReloadLock()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpTryToTakeReloadLock, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // compareAndSet makes the test and the set a single atomic step, so two threads can never
      // both see true.
      boolean compareAndSet = isReloadCheckingInProgress.compareAndSet(false, true);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // The primitive result is boxed only inside the tracing branch, so the untraced path
        // returns the plain boolean.
        Object result = Conversions.booleanObject(compareAndSet);
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpTryToTakeReloadLock, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return compareAndSet;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpTryToTakeReloadLock, this, this); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Clears the flag without checking who set it; pairing it with a true result from
   * tryToTakeReloadLock, for example in a finally block, is up to the caller.
   */
  public void releaseReloadLock() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpReleaseReloadLock, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // After this, the next tryToTakeReloadLock from any thread succeeds.
      isReloadCheckingInProgress.set(false);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        Object result = null;
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpReleaseReloadLock, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpReleaseReloadLock, this, this); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Returns freshly loaded mappings if any loader reports a change, otherwise null.
   */
  public Map<String, List<ISearchInterface>> reloadIfNeeded(IDfSessionManager sessionManager, String sourceName) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpReloadIfNeeded, this, this, sessionManager, sourceName); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // One session from the named source is used for both the change check and the load, so both
      // see the same repository connection.
      IDfSession session = sessionManager.getSession(sourceName);
      Map<String, List<ISearchInterface>> mappings;
      try {
        // When no loader reports a change, nothing is parsed and the method returns null;
        // otherwise it builds a complete new map through get(session) rather than a partial
        // update.
        mappings = isReloadNeeded(session) ? get(session) : null;
      }
      finally
      {
        // In finally so the session goes back to the manager even when the check or the parse
        // throws.
        sessionManager.release(session);
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpReloadIfNeeded, this, this, sessionManager, sourceName); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mappings, joinPoint);
      }
      return mappings;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpReloadIfNeeded, this, this, sessionManager, sourceName); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Loaders registered for tests take precedence over the configured ones.
  private List<MappingLoader> getLoaders() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetLoaders, this, this); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Chooses the source list per call. Example: after addMappingForTests(x) the result is [x]
      // for every instance; after resetForTests it is this instance's own loaders again.
      List<MappingLoader> result = testLoaders.isEmpty() ? loaders : testLoaders;

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetLoaders, this, this); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetLoaders, this, this); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  private boolean isReloadNeeded(IDfSession session) throws DfSearchException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpIsReloadNeededBySession, this, this, session); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Resolves the loader list once here so the loop below sees one consistent list even if test
      // loaders change meanwhile.
      boolean reloadNeeded = isReloadNeeded(session, getLoaders());

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(reloadNeeded);
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpIsReloadNeededBySession, this, this, session); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return reloadNeeded;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpIsReloadNeededBySession, this, this, session); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  private boolean isReloadNeeded(IDfSession session, List<MappingLoader> loaders) throws DfSearchException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpIsReloadNeededByLoaders, this, this, session, loaders); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // With an empty loader list the loop never runs and the answer stays false, so
      // reloadIfNeeded returns null.
      boolean reloadNeeded = false;
      for (MappingLoader loader : loaders)
      {
        // Stops at the first loader that reports a change, so loaders later in the list are not
        // asked during that call. Example: with [file, docbase], if the file loader says true, the
        // docbase loader is skipped.
        if (loader.isReloadNeeded(session)) {
          reloadNeeded = true;
          break;
        }
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(reloadNeeded);
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpIsReloadNeededByLoaders, this, this, session, loaders); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return reloadNeeded;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpIsReloadNeededByLoaders, this, this, session, loaders); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public Map<String, List<ISearchInterface>> get(IDfSession session) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetBySession, this, this, session); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // A fresh map per call, so a result already handed out is never modified by a later load.
      Map mappingsPerTypes = new HashMap();
      // Fills the map in place; an exception from any loader or stream aborts the whole load, so
      // no partly filled map is returned.
      loadAndParseMappings(session, mappingsPerTypes, getLoaders());

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetBySession, this, this, session); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mappingsPerTypes, joinPoint);
      }
      return mappingsPerTypes;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetBySession, this, this, session); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public Map<String, List<ISearchInterface>> get(IDfSessionManager sessionManager, String sourceName) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetBySessionManager, this, this, sessionManager, sourceName); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Same session handling as reloadIfNeeded, but it always loads, without asking the loaders
      // whether anything changed.
      IDfSession session = sessionManager.getSession(sourceName);
      Map<String, List<ISearchInterface>> mappings;
      try {
        mappings = get(session);
      }
      finally
      {
        // Released in finally so a failed load does not leave the session held.
        sessionManager.release(session);
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetBySessionManager, this, this, sessionManager, sourceName); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mappings, joinPoint);
      }
      return mappings;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetBySessionManager, this, this, sessionManager, sourceName); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  private void loadAndParseMappings(IDfSession session, Map<String, List<ISearchInterface>> mappingsPerTypes, List<MappingLoader> loaders) throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpLoadAndParseMappings, this, this, new Object[] { session, mappingsPerTypes, loaders }); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Loaders are processed one after another in list order, and each loader's mappings are
      // merged into the shared map before the next loader is read.
      for (MappingLoader loader : loaders)
      {
        // Returns one parsed mapping per stream the loader produced, in stream order.
        List mappings = parse(loader, session);
        addMappings(mappings, mappingsPerTypes);
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        Object result = null;
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpLoadAndParseMappings, this, this, new Object[] { session, mappingsPerTypes, loaders }); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpLoadAndParseMappings, this, this, new Object[] { session, mappingsPerTypes, loaders }); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  private void addMappings(List<ISearchInterface> mappings, Map<String, List<ISearchInterface>> mappingsPerTypes) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpAddMappings, this, this, mappings, mappingsPerTypes); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // Keeps every mapping, including several with the same type: they are appended, never
      // replaced. Example: file loader gives A rooted at dm_document, docbase loader gives B with
      // no root type and C rooted at dm_document; the map becomes dm_document to [A, C] and
      // dm_sysobject to [B].
      for (ISearchInterface mapping : mappings)
      {
        String type = getMappingType(mapping);
        // Creates the list on the first mapping of a type and reuses it afterwards, so map entries
        // always hold non-empty lists.
        List currentMappings = mappingsPerTypes.get(type);
        if (null == currentMappings)
        {
          currentMappings = new ArrayList();
          mappingsPerTypes.put(type, currentMappings);
        }
        currentMappings.add(mapping);
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        Object result = null;
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpAddMappings, this, this, mappings, mappingsPerTypes); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpAddMappings, this, this, mappings, mappingsPerTypes); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Mappings without a root type apply to dm_sysobject.
  private String getMappingType(ISearchInterface mapping) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetMappingType, this, this, mapping); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      DocumentumType rootType = mapping.getRootType();

      // A mapping whose getRootType returns null is filed under dm_sysobject together with any
      // mapping whose root type is actually named dm_sysobject.
      String type = rootType == null ? "dm_sysobject" : rootType.getName();

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetMappingType, this, this, mapping); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(type, joinPoint);
      }
      return type;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpGetMappingType, this, this, mapping); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  private List<ISearchInterface> parse(MappingLoader mappingLoader, IDfSession session) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpParseByLoader, this, this, mappingLoader, session); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      List<MappingStream> mappingStreams;
      try {
        // The loader decides which streams exist; an empty list yields no mappings for this loader
        // without error.
        mappingStreams = mappingLoader.load(session);
      }
      catch (DfException e) {
        // Wraps the loader failure with the loader's string form in the message, so the log shows
        // which source failed; the original exception is kept as the cause.
        throw new DfSearchException("Unable to load EOS/XPlore mapping from loader " + mappingLoader, e);
      }

      List mappings = new ArrayList();
      // Streams are parsed in the order the loader returned them, and the first stream that fails
      // to parse stops this loader and the whole load.
      for (MappingStream mappingStream : mappingStreams)
      {
        // Checks the debug level first so the message string, which includes the stream location,
        // is only built when it will be logged.
        if (DfLogger.isDebugEnabled(this))
          DfLogger.debug(this, "Load EOS/xPlore mapping: " + mappingStream.getLocation(), null, null);
        mappings.add(parse(mappingStream));
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpParseByLoader, this, this, mappingLoader, session); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mappings, joinPoint);
      }
      return mappings;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpParseByLoader, this, this, mappingLoader, session); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  private ISearchInterface parse(MappingStream mappingStream)
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpParseByStream, this, this, mappingStream); }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      ISearchInterface searchInterface;
      try
      {
        // Opened before the inner try, so if getInputStream itself throws there is nothing to
        // close and the outer catch wraps the error.
        InputStream input = mappingStream.getInputStream();
        try {
          // A new parser is created per stream, all sharing this loader's alias provider; the
          // returned search interface is the single mapping for that stream.
          searchInterface = new XMLMappingParser(input, aliasIdProvider).getSearchInterface();
        } finally {
          // Closes the stream whether or not parsing succeeded; an exception from close is inside
          // the outer try, so it is wrapped like a parse error.
          input.close();
        }
      }
      catch (DfException e)
      {
        // Both catch blocks wrap the failure the same way with the stream location, so parser
        // exceptions and I/O or runtime errors all reach callers as DfSearchException with the
        // cause attached.
        throw new DfSearchException("Unable to parse EOS mapping. Input=" + mappingStream.getLocation(), e);
      }
      catch (Exception e) {
        throw new DfSearchException("Unable to parse EOS mapping. Input=" + mappingStream.getLocation(), e);
      }

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpParseByStream, this, this, mappingStream); }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(searchInterface, joinPoint);
      }
      return searchInterface;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) { joinPoint = Factory.makeJP(jpParseByStream, this, this, mappingStream); }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Builds the static join point for each traced member from a Factory bound to this class; each
   * signature string lists the member's name, parameter types and names, declared exceptions and
   * return type.
   */
  private static void initJoinPoints() {
    // The file name and class given here are what the tracing advice reports as the location of
    // every join point built below.
    Factory factory = new Factory("XPloreMappingLoader.java", XPloreMappingLoader.class);
    jpSetLoaders = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLoaders", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "java.util.List", "loaders", "", "void"), 41);
    jpAddMappingForTests = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addMappingForTests", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.MappingLoader", "mapping", "", "void"), 45);
    jpGetBySessionManager = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.IDfSessionManager:java.lang.String", "sessionManager:sourceName", "com.seldevia.fc.common.DfException", "java.util.Map"), 120);
    jpLoadAndParseMappings = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadAndParseMappings", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.IDfSession:java.util.Map:java.util.List", "session:mappingsPerTypes:loaders", "com.seldevia.fc.common.DfException", "void"), 135);
    jpAddMappings = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addMappings", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "java.util.List:java.util.Map", "mappings:mappingsPerTypes", "", "void"), 144);
    jpGetMappingType = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMappingType", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface", "mapping", "", "java.lang.String"), 158);
    jpParseByLoader = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parse", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.MappingLoader:com.seldevia.fc.client.IDfSession", "mappingLoader:session", "com.seldevia.fc.common.DfException", "java.util.List"), 168);
    jpParseByStream = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parse", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.MappingStream", "stream", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface"), 191);
    // The constructor uses an initialization join point with a constructor signature, while every
    // method uses method-execution.
    jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.search.impl.config.SearchConfig:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.AliasIdProviderImpl", "preferences:aliasIdProvider", ""), 214);
    jpResetForTests = factory.makeSJP("method-execution", factory.makeMethodSig("9", "resetForTests", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "", "", "", "void"), 52);
    jpTryToTakeReloadLock = factory.makeSJP("method-execution", factory.makeMethodSig("1", "tryToTakeReloadLock", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "", "", "", "boolean"), 60);
    jpReleaseReloadLock = factory.makeSJP("method-execution", factory.makeMethodSig("1", "releaseReloadLock", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "", "", "", "void"), 64);
    jpReloadIfNeeded = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reloadIfNeeded", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.IDfSessionManager:java.lang.String", "sessionManager:sourceName", "com.seldevia.fc.common.DfException", "java.util.Map"), 70);
    jpGetLoaders = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLoaders", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "", "", "", "java.util.List"), 86);
    jpIsReloadNeededBySession = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isReloadNeeded", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.client.search.DfSearchException", "boolean"), 95);
    jpIsReloadNeededByLoaders = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isReloadNeeded", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.IDfSession:java.util.List", "session:loaders", "com.seldevia.fc.client.search.DfSearchException", "boolean"), 101);
    jpGetBySession = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.XPloreMappingLoader", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "java.util.Map"), 112);
  }

  /**
   * Runs once when the class is loaded, before any constructor or static method, so every join
   * point and the shared test list exist before first use.
   */
  static
  {
    initJoinPoints();
    // Starts with no test loaders, so by default getLoaders returns each instance's configured
    // loaders.
    testLoaders = Collections.emptyList();
  }
}
