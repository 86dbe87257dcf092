/*
 * Answers metadata questions about named search sources by resolving each name to a sub-domain of
 * a single xtrim Domain and reading that sub-domain's BackendInfo or DomainInfo. The public
 * queries go through getBackendInfo or getDomainInfo, and both of those build on getDomain. An
 * unknown source name becomes a DfSearchException keyed "NO_SUCH_SOURCE", and getBackendInfo
 * raises the same exception when backend info cannot be read. Attribute names that come from a
 * backend are translated with ECISAttributesMapping.ecisToDfc before they are returned. Every
 * method records entrance and exit through DfTracer only when tracing is switched on, and rethrows
 * any caught throwable with its original type.
 */
package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

import xtrim.data.BackendInfo;
import xtrim.data.DataException;
import xtrim.data.Domain;
import xtrim.data.DomainInfo;

/**
 * Declared abstract, so it is only instantiated through a subclass. getBackendInfo is protected so
 * a subclass can reuse the same lookup and error conversion.
 */
public abstract class ECISMetadataMgrImpl extends AbstractECISMetadataMgr
{
  /**
   * Root domain whose sub-domains are the sources queried by every method below. It is private and
   * assigned only in the constructor, so after construction it is only read.
   */
  private Domain m_domain = null;
  /**
   * Custom backend property whose value is a comma-separated list of types. getSupportedTypes
   * reads the same key, written there as a literal.
   */
  public static final String PROP_SUPPORTED_TYPES = "client.dfc.types";

  /**
   * Stores the domain without checking it. A null domain only fails later, when getSourcesNames or
   * getDomain dereferences it.
   */
  public ECISMetadataMgrImpl(Domain domain)
  {
    Throwable tracerException = null;
    try
    {
      // Both the global static flag and DfTracer.isEnabled() must be true. With tracing off, the
      // method body runs with no Parameter arrays allocated.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(domain, "domain", "Domain");
        // The entrance record uses the fixed name "<init>" and this class literal. The exit record
        // in the finally block uses the runtime class name instead, so a subclass instance is
        // logged under its own name.
        DfTracer.traceMethodEntrance("<init>", 65, parameters, ECISMetadataMgrImpl.class, this, null);
      }
      this.m_domain = domain;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      // Errors are rethrown as they are, and everything else is cast to RuntimeException. The
      // constructor declares no checked exception, so callers see the original throwable
      // unchanged.
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      // The finally block runs on normal completion and on a throw alike. tracerException is still
      // null on success, which tells the trace that the call succeeded.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
      }
    }
  }

  public Iterator getSourcesNames()
  {
    Iterator tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getSourcesNames", 1, parameters, getClass(), this, "Iterator");
      }
      // 20 is only the initial capacity, and the list grows past it if the domain has more
      // backends.
      ArrayList backendsNames = new ArrayList(20);
      // Each enumerated element is cast to Domain. An element of another type would raise
      // ClassCastException, which passes through the catch as a RuntimeException.
      Enumeration backends = this.m_domain.getBackends();
      while (backends.hasMoreElements())
      {
        Domain backend = (Domain)backends.nextElement();
        // Names are added in enumeration order, and any duplicates are kept.
        backendsNames.add(backend.getInternalName());
      }
      // The iterator walks a list created on this call, so removing elements through it touches no
      // shared state.
      tracerReturnValue = backendsNames.iterator();
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getSourcesNames", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Resolves the source's backend info and returns its duplicate key translated to a DFC attribute
   * name. A missing key yields the literal "url" instead, so a non-null value is returned whenever
   * the lookup succeeds.
   */
  public String getDuplicateKey(String source) throws DfSearchException
  {
    String tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("getDuplicateKey", 1, parameters, getClass(), this, "String");
      }
      String ecisKey = getBackendInfo(source).getDuplicateKey();
      // A null key and an empty key are both treated as absent. For example, "" skips the
      // translation and returns "url", while a non-empty key is passed through ecisToDfc.
      if ((ecisKey != null) && (ecisKey.length() > 0))
      {
        tracerReturnValue = ECISAttributesMapping.ecisToDfc(ecisKey);
      }
      else
      {
        // No duplicate key defined by the backend: fall back to the URL
        tracerReturnValue = "url";
      }
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getDuplicateKey", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Translates each modification key attribute name the backend reports, keeping position: element
   * i of the result is ecisToDfc of element i of the backend array.
   */
  public String[] getModificationKeys(String source) throws DfSearchException
  {
    String[] tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("getModificationKeys", 1, parameters, getClass(), this, "String [ ]");
      }
      String[] ecisKeys = getBackendInfo(source).getModificationKeyAttributeNames();
      String[] translatedKeys = null;
      // A null array from the backend gives a null result, not an empty array. An empty array
      // gives an empty array of length 0.
      if (ecisKeys != null)
      {
        translatedKeys = new String[ecisKeys.length];
        for (int i = 0; i < ecisKeys.length; ++i)
        {
          String ecisKey = ecisKeys[i];
          translatedKeys[i] = ECISAttributesMapping.ecisToDfc(ecisKey);
        }
      }
      tracerReturnValue = translatedKeys;
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getModificationKeys", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Returns the backend's duplicate-support flag directly. An unknown source surfaces as
   * DfSearchException rather than a false result.
   */
  public boolean isDuplicateSupported(String source) throws DfSearchException
  {
    // This initial true is the value the exit trace reports if the lookup throws before the real
    // flag is read.
    boolean tracerReturnValue = true;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("isDuplicateSupported", 1, parameters, getClass(), this, "boolean");
      }
      tracerReturnValue = getBackendInfo(source).isDuplicateSupported();
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("isDuplicateSupported", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Reads the same BackendInfo.isLoginSupported() flag as isLoginSupported below, so the two
   * methods always return the same answer for a given source.
   */
  public boolean supportsLogin(String source) throws DfSearchException
  {
    boolean tracerReturnValue = true;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("supportsLogin", 1, parameters, getClass(), this, "boolean");
      }
      tracerReturnValue = getBackendInfo(source).isLoginSupported();
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("supportsLogin", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * The description comes from DomainInfo rather than BackendInfo, through getDomainInfo, which
   * always asks for the English locale.
   */
  public String getDescription(String source) throws DfSearchException
  {
    String tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("getDescription", 1, parameters, getClass(), this, "String");
      }
      tracerReturnValue = getDomainInfo(source).getDescription();
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getDescription", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Returns the backend's home URL as BackendInfo provides it, with no translation or validation.
   */
  public URL getHomeURL(String source) throws DfSearchException
  {
    URL tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("getHomeURL", 1, parameters, getClass(), this, "URL");
      }
      tracerReturnValue = getBackendInfo(source).getHome();
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getHomeURL", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Same lookup and result as supportsLogin.
   */
  public boolean isLoginSupported(String source) throws DfSearchException
  {
    boolean tracerReturnValue = true;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("isLoginSupported", 1, parameters, getClass(), this, "boolean");
      }
      tracerReturnValue = getBackendInfo(source).isLoginSupported();
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("isLoginSupported", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Reads the comma-separated PROP_SUPPORTED_TYPES custom property and splits it into trimmed type
   * names with tokenizeList.
   */
  public Iterator getSupportedTypes(String source) throws DfSearchException
  {
    Iterator tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("getSupportedTypes", 1, parameters, getClass(), this, "Iterator");
      }
      String supportedTypes = getBackendInfo(source).getCustomProperty("client.dfc.types");
      // When the property is absent, the result is null rather than an empty iterator, so callers
      // must check for null before iterating.
      tracerReturnValue = (supportedTypes == null) ? null : tokenizeList(supportedTypes);
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getSupportedTypes", 1, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Looks up the sub-domain and returns its BackendInfo. Both failure paths, an unknown name in
   * getDomain and a DataException here, reach the caller as the same "NO_SUCH_SOURCE"
   * DfSearchException.
   */
  protected BackendInfo getBackendInfo(String source)
    throws DfSearchException
  {
    BackendInfo tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("getBackendInfo", 2, parameters, getClass(), this, "BackendInfo");
      }
      Domain subDomain = getDomain(source);
      try
      {
        // Only DataException from getBackendInfo is converted here. A DfSearchException from
        // getDomain skips this inner catch and is rethrown unchanged by the outer one.
        BackendInfo info = subDomain.getBackendInfo();
        tracerReturnValue = info;
        return tracerReturnValue;
      }
      catch (DataException dataException)
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        {
          // The DataException is recorded only in the trace. The thrown DfSearchException carries
          // just the source name as its single parameter.
          DfTracer.exceptionInfo(2, getClass(), this, dataException, "getBackendInfo");
        }
        Object[] param = { source };
        throw new DfSearchException("NO_SUCH_SOURCE", param);
      }
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getBackendInfo", 2, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Unlike getBackendInfo, this method converts no DataException. Only getDomain's unknown-name
   * case becomes a DfSearchException here.
   */
  private DomainInfo getDomainInfo(String source)
    throws DfSearchException
  {
    DomainInfo tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("getDomainInfo", 2, parameters, getClass(), this, "DomainInfo");
      }
      // The locale is fixed to English, so descriptions never follow the default or the user's
      // locale.
      tracerReturnValue = getDomain(source).getDomainInfo(Locale.ENGLISH);
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getDomainInfo", 2, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Resolves a source name to its sub-domain through the root domain, turning a null lookup result
   * into an exception. Callers therefore receive either a non-null Domain or a DfSearchException.
   */
  private Domain getDomain(String source)
    throws DfSearchException
  {
    Domain tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(source, "source", "String");
        DfTracer.traceMethodEntrance("getDomain", 2, parameters, getClass(), this, "Domain");
      }
      // Name matching is whatever getSubDomainFromName implements. Only its null result is
      // interpreted here.
      Domain subDomain = this.m_domain.getSubDomainFromName(source);
      if (subDomain == null)
      {
        Object[] param = { source };
        throw new DfSearchException("NO_SUCH_SOURCE", param);
      }
      tracerReturnValue = subDomain;
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof DfSearchException) {
        throw ((DfSearchException)exception);
      }
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("getDomain", 2, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }

  /**
   * Splits a comma-separated list into trimmed values. For example, "a, b ,,c" yields the tokens
   * "a", " b " and "c", which are returned as "a", "b" and "c".
   */
  private Iterator tokenizeList(String stringList)
  {
    Iterator tracerReturnValue = null;
    Throwable tracerException = null;
    FieldAccessors[] traceFieldAccess = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(stringList, "stringList", "String");
        DfTracer.traceMethodEntrance("tokenizeList", 2, parameters, getClass(), this, "Iterator");
      }
      Collection values = new ArrayList(10);
      // StringTokenizer treats consecutive commas as one separator and skips leading and trailing
      // commas, so ",," adds no empty entries. An empty input string gives an empty iterator.
      StringTokenizer tokenizer = new StringTokenizer(stringList, ",");
      while (tokenizer.hasMoreTokens())
        values.add(tokenizer.nextToken().trim());
      tracerReturnValue = values.iterator();
      return tracerReturnValue;
    }
    catch (Throwable exception)
    {
      tracerException = exception;
      if (exception instanceof Error) {
        throw ((Error)exception);
      }
      throw ((RuntimeException)exception);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        DfTracer.traceMethodExit("tokenizeList", 2, getClass(), this, tracerException, tracerReturnValue);
      }
    }
  }
}
