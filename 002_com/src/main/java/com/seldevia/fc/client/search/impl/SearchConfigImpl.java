/*
 * Supplies search settings by reading each one from DfPreferences.access() at call time. These
 * cover the primary and backup RMI registry endpoints, the default login, broker limits, result
 * limits, cache and access timeouts, retry period and feature switches. Every getter wraps its
 * single lookup in the same tracing frame: an entrance trace when tracing is on, then an exit
 * trace in a finally block carrying either the value or the thrown exception. Instances hold no
 * state. The only shared state is a static Class cache used by the constructor's traces, so the
 * getters can be called in any order and always reflect the current preferences.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.common.DfPreferences;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Package-private implementation of SearchConfig with no instance fields, so any instance behaves
 * like any other and nothing here caches a preference value between calls.
 */
class SearchConfigImpl
  implements SearchConfig
{
  /**
   * Holds this class's Class object for the constructor's traces and stays null until the first
   * traced construction fills it through loadClass. There is no locking, so concurrent first uses
   * may each call Class.forName, but both store the class that name resolves to.
   */
  static Class searchConfigImplClass;

  public String getRmiRegistryHost()
  {
    // Declared before the try so the finally block can hand it to the exit trace; if the
    // preference lookup throws, the exit trace reports this initial null.
    String returnValue = null;
    // Set only by the catch block, so a null here in the finally block means the method returned
    // normally.
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      // The static flag is tested first, so DfTracer.isEnabled() is not consulted at all while
      // global tracing is off.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        // Empty because the getter takes no arguments; the tracer still expects an array.
        Parameter[] parameters = new Parameter[0];
        // The last argument names the declared return type for the trace; the other getters pass
        // "int", "long" or "boolean" to match their own signatures.
        DfTracer.traceMethodEntrance("getRmiRegistryHost", 1, parameters, getClass(), this, "String");
      }

      // A fresh DfPreferences.access() call each time, so a preference changed between two calls
      // is seen by the second one.
      returnValue = DfPreferences.access().getEcisRmiRegistryHost();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      // The flags are read again rather than remembered from entry, so if tracing is switched
      // during the call an exit can appear without its entrance, or the reverse.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getRmiRegistryHost", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public int getRmiRegistryPort()
  {
    // A failing lookup makes the exit trace report 0 alongside the exception; the caller never
    // receives this 0.
    int returnValue = 0;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getRmiRegistryPort", 1, parameters, getClass(), this, "int");
      }

      // The port is passed through with no range check, so whatever integer the preferences hold
      // reaches the caller.
      returnValue = DfPreferences.access().getEcisRmiRegistryPort();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getRmiRegistryPort", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public String getECISRmiName()
  {
    String returnValue = null;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getECISRmiName", 1, parameters, getClass(), this, "String");
      }

      // Unlike its neighbours, this reads getECISRmiName, not a getEcis-prefixed accessor.
      returnValue = DfPreferences.access().getECISRmiName();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getECISRmiName", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public String getDefaultLoginName()
  {
    String returnValue = null;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getDefaultLoginName", 1, parameters, getClass(), this, "String");
      }

      // The default login name comes from the getEcisLoginName preference.
      returnValue = DfPreferences.access().getEcisLoginName();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getDefaultLoginName", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public String getDefaultLoginPwd()
  {
    String returnValue = null;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getDefaultLoginPwd", 1, parameters, getClass(), this, "String");
      }

      // The caller receives the password as stored; only the exit trace is altered, and a null
      // result stays null there, so the trace still shows whether a password was configured.
      returnValue = DfPreferences.access().getEcisLoginPwd();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      // The password itself is kept out of the trace output.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getDefaultLoginPwd", 1, getClass(), this, tracedException, returnValue == null ? null : "********");
    }
  }

  public String getSubDomainName()
  {
    String returnValue = null;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getSubDomainName", 1, parameters, getClass(), this, "String");
      }

      // The subdomain name is read from getEcisSubDomainName and returned unchanged, including
      // null.
      returnValue = DfPreferences.access().getEcisSubDomainName();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getSubDomainName", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public int getMaxEcisBrokers()
  {
    int returnValue = 0;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getMaxEcisBrokers", 1, parameters, getClass(), this, "int");
      }

      // The broker limit comes straight from preferences; no minimum is enforced here, so zero or
      // a negative count reaches the caller as is.
      returnValue = DfPreferences.access().getMaxEcisBrokers();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getMaxEcisBrokers", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public int getMaxDocbaseBrokers()
  {
    int returnValue = 0;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getMaxDocbaseBrokers", 1, parameters, getClass(), this, "int");
      }

      // Docbase brokers have their own preference key, separate from the limit read by
      // getMaxEcisBrokers.
      returnValue = DfPreferences.access().getMaxDocbaseBrokers();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getMaxDocbaseBrokers", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public long getECISAccessTimeout()
  {
    // A long starting at 0L, which is what the exit trace shows if the lookup fails.
    long returnValue = 0L;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getECISAccessTimeout", 1, parameters, getClass(), this, "long");
      }

      // No unit conversion happens here; the timeout is whatever long getEcisAccessTimeout holds.
      returnValue = DfPreferences.access().getEcisAccessTimeout();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getECISAccessTimeout", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public boolean isECIOptionEnabled()
  {
    // Starts as true, so a failed lookup is traced as true next to the exception, while the caller
    // only sees the exception.
    boolean returnValue = true;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("isECIOptionEnabled", 1, parameters, getClass(), this, "boolean");
      }

      // The switch is read on each call, so callers that test it repeatedly pick up a preference
      // change.
      returnValue = DfPreferences.access().isECIOptionEnabled();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isECIOptionEnabled", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public int getMaxResults()
  {
    int returnValue = 0;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getMaxResults", 1, parameters, getClass(), this, "int");
      }

      // getMaxResults maps to the getMaxSearchResults preference.
      returnValue = DfPreferences.access().getMaxSearchResults();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getMaxResults", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public int getMaxResultsPerSource()
  {
    int returnValue = 0;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getMaxResultsPerSource", 1, parameters, getClass(), this, "int");
      }

      // The per-source cap is read separately from the overall cap in getMaxResults; nothing here
      // checks that one is below the other.
      returnValue = DfPreferences.access().getMaxSearchResultsPerSource();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getMaxResultsPerSource", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public long getSearchSourceCacheTimeout()
  {
    long returnValue = 0L;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getSearchSourceCacheTimeout", 1, parameters, getClass(), this, "long");
      }

      // The search-source cache lifetime is returned as the raw long from preferences.
      returnValue = DfPreferences.access().getSearchSourceCacheTimeout();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getSearchSourceCacheTimeout", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public long getFormatCacheTimeout()
  {
    long returnValue = 0L;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getFormatCacheTimeout", 1, parameters, getClass(), this, "long");
      }

      // getFormatCacheTimeout reads the getSearchFormatCacheTimeout preference.
      returnValue = DfPreferences.access().getSearchFormatCacheTimeout();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getFormatCacheTimeout", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public long getTypeAssistantCacheTimeout()
  {
    long returnValue = 0L;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getTypeAssistantCacheTimeout", 1, parameters, getClass(), this, "long");
      }

      // getTypeAssistantCacheTimeout reads the getSearchTypeCacheTimeout preference.
      returnValue = DfPreferences.access().getSearchTypeCacheTimeout();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getTypeAssistantCacheTimeout", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public boolean isFullTextSearchEnabled()
  {
    // Same frame as isECIOptionEnabled: the initial true is only ever seen by the exit trace when
    // the lookup throws.
    boolean returnValue = true;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("isFullTextSearchEnabled", 1, parameters, getClass(), this, "boolean");
      }

      returnValue = DfPreferences.access().isFullTextSearchEnabled();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isFullTextSearchEnabled", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public long getEcisRetryPeriod()
  {
    long returnValue = 0L;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getEcisRetryPeriod", 1, parameters, getClass(), this, "long");
      }

      // The retry period is passed through as a long with no clamping, so 0 or negative values
      // reach the caller.
      returnValue = DfPreferences.access().getEcisRetryPeriod();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getEcisRetryPeriod", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public String getBackupRmiRegistryHost()
  {
    String returnValue = null;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getBackupRmiRegistryHost", 1, parameters, getClass(), this, "String");
      }

      // Backup host and port have their own preference keys, so they can be set or left empty
      // independently of the primary registry values.
      returnValue = DfPreferences.access().getBackupEcisRmiRegistryHost();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getBackupRmiRegistryHost", 1, getClass(), this, tracedException, returnValue);
    }
  }

  public int getBackupRmiRegistryPort()
  {
    int returnValue = 0;
    Throwable tracedException = null;
    FieldAccessors[] fieldAccessors = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        Parameter[] parameters = new Parameter[0];
        DfTracer.traceMethodEntrance("getBackupRmiRegistryPort", 1, parameters, getClass(), this, "int");
      }

      // The backup port comes from getBackupEcisRmiRegistryPort, a different key from the primary
      // port in getRmiRegistryPort.
      returnValue = DfPreferences.access().getBackupEcisRmiRegistryPort();
      return returnValue;
    } catch (Throwable exception) { tracedException = exception; if (exception instanceof Error) throw (Error)exception; throw (RuntimeException)exception; } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("getBackupRmiRegistryPort", 1, getClass(), this, tracedException, returnValue);
    }
  }

  /**
   * The constructor does no work beyond tracing its own entrance and exit.
   */
  public SearchConfigImpl() {
    if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
      // It takes the class from the static cache rather than getClass(), so the trace names
      // SearchConfigImpl itself even when a subclass is being built. The last argument is null
      // because a constructor has no return type.
      DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], searchConfigImplClass == null ? (searchConfigImplClass = loadClass("com.seldevia.fc.client.search.impl.SearchConfigImpl")) : searchConfigImplClass, this, null);
      // The exit follows the entrance directly and carries a null exception and no result, since
      // the constructor body has nothing that can fail or return.
      DfTracer.traceMethodExit("<init>", 65, searchConfigImplClass == null ? (searchConfigImplClass = loadClass("com.seldevia.fc.client.search.impl.SearchConfigImpl")) : searchConfigImplClass, this, null);
    }
  }

  /**
   * Resolves a class by name for the constructor's traces. It turns a missing class into an
   * unchecked error so that callers need no throws clause.
   */
  static Class loadClass(String className)
  {
    try {
      try {
        // Class.forName uses the loader of this class and also runs the target's static
        // initialization if it has not run yet.
        return Class.forName(className);
      }
      catch (ClassNotFoundException exc) {
        // initCause keeps the ClassNotFoundException as the cause; it returns Throwable, hence the
        // cast back to NoClassDefFoundError.
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(exc);
      }
    } catch (Throwable caught) {
      // The outer catch routes every throwable, including the NoClassDefFoundError above and
      // errors from static initialization, through rethrow. Writing "throw" in front tells the
      // compiler that this path ends here.
      throw rethrow(caught);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
    // unchanged, with its own type and stack trace. The RuntimeException return type is never
    // produced and exists only so callers can write "throw rethrow(x)".
    throw (T) thrown;
  }
}
