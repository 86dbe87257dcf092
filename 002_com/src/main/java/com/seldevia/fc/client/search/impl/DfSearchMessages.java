package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.common.DfcMessages;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 * This class provides access to the error message resource contained
 * in the jar file and retrieves messages based on a key.
 */

public class DfSearchMessages extends DfcMessages
{ ////////////////////////////////////////////
  //              MEMBERS                   //
  ////////////////////////////////////////////
  public static final String SEARCH_LOGIN                     = "SEARCH_LOGIN";
  public static final String SEARCH_INTERNAL_ERROR            = "SEARCH_INTERNAL_ERROR";
  public static final String UNSUPPORTED_QUERY_FORMAT         = "UNSUPPORTED_QUERY_FORMAT";
  public static final String UNSUPPORTED_QUERY_FORMAT2        = "UNSUPPORTED_QUERY_FORMAT2";
  public static final String UNSUPPORTED_DQL_HINT_FORMAT      = "UNSUPPORTED_DQL_HINT_FORMAT";
  public static final String QUERY_GENERATION_EXCEPTION       = "QUERY_GENERATION_EXCEPTION";
  public static final String QUERY_GENERATION_EXCEPTION2      = "QUERY_GENERATION_EXCEPTION2";
  public static final String NOT_A_REPOSITORY_OBJECT          = "NOT_A_REPOSITORY_OBJECT";
  public static final String NOT_A_DOCBASE                    = "NOT_A_DOCBASE";

  public static final String COMMUNICATION_ERROR              = "COMMUNICATION_ERROR";
  public static final String UNREACHABLE_SOURCE               = "UNREACHABLE_SOURCE";
  public static final String UNREACHABLE_LOCATION             = "UNREACHABLE_LOCATION";
  public static final String CONTENT_ACCESS_TIMEOUT           = "CONTENT_ACCESS_TIMEOUT";
  public static final String ECIS_CONFIGURATION               = "ECIS_CONFIGURATION";
  public static final String NO_SUCH_SOURCE                   = "NO_SUCH_SOURCE";
  public static final String TIME_OUT                         = "TIME_OUT";
  public static final String UNSUPPORTED_SOURCE_SERVER_VERSION = "UNSUPPORTED_SOURCE_SERVER_VERSION";

  public static final String INVALID_SEARCH_OPERATION         = "INVALID_SEARCH_OPERATION";
  public static final String INVALID_VALUE_DATA_TYPE          = "INVALID_VALUE_DATA_TYPE";
  public static final String INVALID_SEARCH_OPERATION_FTDQL   = "INVALID_SEARCH_OPERATION_FTDQL";
  public static final String INVALID_LOGICAL_OPERATOR         = "INVALID_LOGICAL_OPERATOR";

  public static final String INVALID_FULLTEXT_EXPRESSION      = "INVALID_FULLTEXT_EXPRESSION";

  public static final String ECI_UNSUPPORTED_EXPR              = "ECI_UNSUPPORTED_EXPR";
  public static final String ECI_UNSUPPORTED_SEARCH_OP         = "ECI_UNSUPPORTED_SEARCH_OP";
  public static final String ECI_UNSUPPORTED_LOGICAL_OP        = "ECI_UNSUPPORTED_LOGICAL_OP";
  public static final String ECI_UNSUPPORTED_EXPR_MULTI_OP     = "ECI_UNSUPPORTED_EXPR_MULTI_OP";
  public static final String ECI_UNSUPPORTED_EXPR_MULTI_ATTR   = "ECI_UNSUPPORTED_EXPR_MULTI_ATTR";
  public static final String ECI_UNSUPPORTED_EXPR_FIRST_OP_NEG = "ECI_UNSUPPORTED_EXPR_FIRST_OP_NEG";
  public static final String ECI_UNSUPPORTED_EXPR_ALL_OP_NEG   = "ECI_UNSUPPORTED_EXPR_ALL_OP_NEG";
  public static final String ECI_UNSUPPORTED_PASSTHROUGH_QUERY  = "ECI_UNSUPPORTED_PASSTHROUGH_QUERY";

  public static final String UNKNOWN_SEARCH_SOURCE            = "UNKNOWN_SEARCH_SOURCE";
  public static final String UNKNOWN_ATTRIBUTE                = "UNKNOWN_ATTRIBUTE";

  public static final String MISSING_RESOURCE                 = "MISSING_RESOURCE";
  public static final String INVALID_FORMAT                   = "INVALID_FORMAT";
  public static final String INVALID_VALUE                    = "INVALID_VALUE";
  public static final String INVALID_DATE_FORMAT              = "INVALID_DATE_FORMAT";
  public static final String UNKNOWN_TYPE                     = "UNKNOWN_TYPE";
  public static final String XML_SYNTAX_ERROR                 = "XML_SYNTAX_ERROR";
  public static final String XML_VALIDATION_ERROR             = "XML_VALIDATION_ERROR";

  // Metadata Support
  public static final String NO_DEFAULT_METADATA_DOCBASE  = "NO_DEFAULT_METADATA_DOCBASE";
  public static final String NO_LOGIN_FOR_DEFAULT_METADATA_DOCBASE = "NO_LOGIN_FOR_DEFAULT_METADATA_DOCBASE";
  public static final String UNABLE_TO_LOAD_DATA_DICTIONARY = "UNABLE_TO_LOAD_DATA_DICTIONARY";

  // NULL error
  public static final String NULL_ARGUMENT               = "NULL_ARGUMENT";

  public static final String ECI_LOGIN_CONFIGURATION      = "ECI_LOGIN_CONFIGURATION";
  public static final String ECI_DFC_CONFIGURATION        = "ECI_DFC_CONFIGURATION";

  // IO Errors
  public static final String IO_READ_ERROR                = "IO_READ_ERROR";

  /**
   * Both cached bundles are only read and written inside the synchronized getResourceBundle
   * methods, so the class lock guards them and the lookup methods need no lock of their own.
   */
  private static ResourceBundle s_searchResourceBundle;
  /**
   * Only one locale-specific bundle is cached at a time. s_localeString names the locale string
   * that bundle was loaded for, and it stays null until the first successful load.
   */
  private static ResourceBundle s_searchResourceBundleWithLocale;
  private static String         s_localeString;

  ////////////////////////////////////////////
  //              PUBLIC METHODS            //
  ////////////////////////////////////////////

  /**
   * This returns a string from the resource file.
   *
   * @param key - the key to which the resource is mapped
   */
  public static String getString(String key)
  {
    // Tracing runs only when both the global flag and the tracer are enabled. The matching exit
    // trace sits in finally, so it runs on normal return and on a thrown exception alike.
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getString", (short)9, new Parameter[] {
      new Parameter(key, "key", "String")
    }, $CLS, null, "String");
    }

    String returnValue = null;
    // thrown and returnValue are set before leaving the try so the exit trace in finally can
    // report them. The rethrow of Throwable needs no throws clause because only unchecked
    // exceptions can reach it.
    Throwable thrown = null;
    try
    {
      // Throws MissingResourceException when the key is absent. Unlike the Object[] overload,
      // there is no fallback message here.
      returnValue=getResourceBundle().getString(key);
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getString", (short)9, $CLS, null, thrown, returnValue);
    }
    }
  }

  /**
   * This returns a string from the resource file given a specific locale
   *
   * @param key - the key to which the resource is mapped
   */
  public static String getStringWithLocale(String key, String localeString)
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getStringWithLocale", (short)9, new Parameter[] {
      new Parameter(key, "key", "String"), 
      new Parameter(localeString, "localeString", "String")
    }, $CLS, null, "String");
    }

    String returnValue = null;
    Throwable thrown = null;
    try
    {
      // This shares the single-entry locale cache, so alternating between two locale strings
      // reloads the bundle on every switch.
      returnValue=getResourceBundle(localeString).getString(key);
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getStringWithLocale", (short)9, $CLS, null, thrown, returnValue);
    }
    }
  }

  /**
   * This returns a ResourceBundle from the class.
   *
   */
  public static synchronized ResourceBundle getResourceBundle()
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getResourceBundle", (short)25, new Parameter[] {
    }, $CLS, null, "ResourceBundle");
    }

    ResourceBundle returnValue = null;
    Throwable thrown = null;
    try
    {
      // The default bundle is resolved once, with the JVM default locale in effect at the first
      // call. Later changes to the default locale are not seen. The base name is the fully
      // qualified class name, so moving or renaming the class changes which resource is looked up.
      if (s_searchResourceBundle == null)
        s_searchResourceBundle = ResourceBundle.getBundle(DfSearchMessages.class.getName());

      returnValue = s_searchResourceBundle;
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getResourceBundle", (short)25, $CLS, null, thrown, returnValue);
    }
    }
  }

  /**
   * This returns a ResourceBundle from the class based upon a specific locale
   *
   */
  public static synchronized ResourceBundle getResourceBundle(String localeString)
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getResourceBundle", (short)25, new Parameter[] {
      new Parameter(localeString, "localeString", "String")
    }, $CLS, null, "ResourceBundle");
    }

    ResourceBundle returnValue = null;
    Throwable thrown = null;
    try
    {
      // A cache hit needs an exact string match, so "en_US" and "en_us" count as different and
      // cause a reload.
      if (s_localeString != null)
      {
          if (s_localeString.equals(localeString)) {
          returnValue = s_searchResourceBundleWithLocale;
          return returnValue;
		}
      }

      // Split "language_country_variant" into its parts
      int start = 0;
      // A null localeString always ends in NullPointerException here, because equals(null) above
      // never matches.
      int index = localeString.indexOf('_');

      String lang = localeString;
      String country = "";
      String variant = "";
      // The test is index > 0, so a leading underscore is not a separator. "_US" becomes the whole
      // language with an empty country.
      if (index > 0)
      {
         lang = localeString.substring(start, index);
         start = index + 1;
         index = localeString.indexOf('_', start);
         if (index > 0)
         {
             // "en_US_WIN" gives language "en", country "US" and variant "WIN". "en__X" gives an
             // empty country and variant "X".
             country = localeString.substring(start, index);
             start = index + 1;
             // The variant keeps any further underscores, so "en_US_A_B" gives variant "A_B".
             variant = localeString.substring(start);
         }
         else
         {
             // "en_US" gives country "US" and an empty variant. Plain "en" never gets here and
             // keeps both empty.
             country = localeString.substring(start);
         }
      }

      // If no resource exists for this exact locale, ResourceBundle falls back to less specific
      // candidates and then the default locale before giving up.
      Locale locale = new Locale(lang, country, variant);

      // The bundle is stored before the locale string. If getBundle throws
      // MissingResourceException, neither field changes and the previous string and bundle stay
      // paired. Reversing the order would leave the new string pointing at the old bundle.
      s_searchResourceBundleWithLocale = ResourceBundle.getBundle(DfSearchMessages.class.getName(), locale);
      s_localeString = localeString;

      returnValue = s_searchResourceBundleWithLocale;
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getResourceBundle", (short)25, $CLS, null, thrown, returnValue);
    }
    }
  }

  /**
   * This returns a string from the resource file.
   *
   * @param   code integer error number
   *          arg1 string to replace in a group of strings
   * @return  string containing error message
   */
  public static String getString(final int code, final String arg1)
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getString", (short)9, new Parameter[] {
      new Parameter(code, "code", "int"), 
      new Parameter(arg1, "arg1", "String")
    }, $CLS, null, "String");
    }

    String returnValue = null;
    Throwable thrown = null;
    try
    {
      final Object[] parameters = {arg1};
      // The code becomes a decimal key, so 1234 looks up "1234" and -5 looks up "-5". The named
      // keys above are not numeric, so such keys must exist in the bundle on their own.
      returnValue=getString(String.valueOf(code), parameters);
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getString", (short)9, $CLS, null, thrown, returnValue);
    }
    }
  }


  /**
   * This returns a string from the resource file.
   *
   * @param   key the key to look up
   *          arg1 string to replace in a group of strings
   * @return  string containing error message
   */
  public static String getString(final String key, final String arg1)
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getString", (short)9, new Parameter[] {
      new Parameter(key, "key", "String"), 
      new Parameter(arg1, "arg1", "String")
    }, $CLS, null, "String");
    }

    String returnValue = null;
    Throwable thrown = null;
    try
    {
      final Object[] parameters = {arg1};
      returnValue=getString(key, parameters);
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getString", (short)9, $CLS, null, thrown, returnValue);
    }
    }
  }


  /**
   * This returns a string from the resource file.
   *
   * @param   code integer error number
   *          arg1 string to replace in a group of strings
   *          arg2 string to replace in a group of strings
   * @return  string containing error message
   */
  public static String getString(final int code, final String arg1, final String arg2)
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getString", (short)9, new Parameter[] {
      new Parameter(code, "code", "int"), 
      new Parameter(arg1, "arg1", "String"), 
      new Parameter(arg2, "arg2", "String")
    }, $CLS, null, "String");
    }

    String returnValue = null;
    Throwable thrown = null;
    try
    {
      final Object[] parameters = {arg1, arg2};

      returnValue=getString(String.valueOf(code), parameters);
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getString", (short)9, $CLS, null, thrown, returnValue);
    }
    }
  }

  /**
   * This returns a string from the resource file.
   *
   * @param   key the key to look up
   *          arg1 string to replace in a group of strings
   *          arg2 string to replace in a group of strings
   * @return  string containing error message
   */
  public static String getString(final String key, final String arg1, final String arg2)
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getString", (short)9, new Parameter[] {
      new Parameter(key, "key", "String"), 
      new Parameter(arg1, "arg1", "String"), 
      new Parameter(arg2, "arg2", "String")
    }, $CLS, null, "String");
    }

    String returnValue = null;
    Throwable thrown = null;
    try
    {
      final Object[] parameters = {arg1, arg2};

      returnValue=getString(key, parameters);
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getString", (short)9, $CLS, null, thrown, returnValue);
    }
    }
  }


  /**
   * This returns a string from the resource file.
   *
   * @param   code integer error number
   *          arg1 string to replace in a group of strings
   *          arg2 string to replace in a group of strings
   *          arg3 string to replace in a group of strings
   * @return  string containing error message
   */
  public static String getString(final int code, final String arg1, final String arg2, final String arg3)
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getString", (short)9, new Parameter[] {
      new Parameter(code, "code", "int"), 
      new Parameter(arg1, "arg1", "String"), 
      new Parameter(arg2, "arg2", "String"), 
      new Parameter(arg3, "arg3", "String")
    }, $CLS, null, "String");
    }

    String returnValue = null;
    Throwable thrown = null;
    try
    {
      final Object[] parameters = {arg1, arg2, arg3};

      returnValue=getString(String.valueOf(code), parameters);
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getString", (short)9, $CLS, null, thrown, returnValue);
    }
    }
  }

  /**
   * This returns a string from the resource file.
   *
   * @param   key the key to look up
   *          arg1 string to replace in a group of strings
   *          arg2 string to replace in a group of strings
   *          arg3 string to replace in a group of strings
   * @return  string containing error message
   */
  public static String getString(final String key, final String arg1, final String arg2, final String arg3)
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getString", (short)9, new Parameter[] {
      new Parameter(key, "key", "String"), 
      new Parameter(arg1, "arg1", "String"), 
      new Parameter(arg2, "arg2", "String"), 
      new Parameter(arg3, "arg3", "String")
    }, $CLS, null, "String");
    }

    String returnValue = null;
    Throwable thrown = null;
    try
    {
      final Object[] parameters = {arg1, arg2, arg3};

      returnValue=getString(key, parameters);
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getString", (short)9, $CLS, null, thrown, returnValue);
    }
    }
  }

  /**
   * This returns a formatted string from the resource file.
   *
   * @param   key - the key to look up
   *          Object - the list of objects used to create a string
   *
   * @return  formatted string containing error message
   */
  public static String getString(final String key, final Object[] oParams)
  {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodEntrance("getString", (short)9, new Parameter[] {
      new Parameter(key, "key", "String"), 
      new Parameter(oParams, "oParams", "Object[]")
    }, $CLS, null, "String");
    }

    String returnValue = null;
    Throwable thrown = null;
    try
    {
      try
      {
        // MessageFormat treats single quotes in the pattern as escapes and prints null arguments
        // as "null". Placeholders beyond the array stay as literal "{n}" text. A missing key
        // throws MissingResourceException, which the catch below does not take.
        returnValue = MessageFormat.format(getString(key), oParams);
        return returnValue;
      }
      catch (IllegalArgumentException e)
      {
        // An IllegalArgumentException means a malformed pattern or an argument that does not fit
        // its format type. It is traced and then replaced by the fallback message.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.exceptionInfo((short)9, $CLS, null, e, "getString");
    }
      }
      // The fallback is the INVALID_FORMAT text with the failing key as {0}. If that pattern
      // itself fails, the exception propagates.
      final Object[] paramsErr = {key};
      returnValue = MessageFormat.format(getString(DfSearchMessages.INVALID_FORMAT), paramsErr);
      return returnValue;
    }
    catch(Throwable ex) { thrown = ex; throw ex; }
    finally {
    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("getString", (short)9, $CLS, null, thrown, returnValue);
    }
    }
  }

  ////////////////////////////////////////////
  //              CONSTRUCTORS              //
  ////////////////////////////////////////////
  public DfSearchMessages()
  { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    // All state is static, so an instance only does tracing.
    DfTracer.traceMethodEntrance("<init>", (short)65, new Parameter[] {
    }, $CLS, this, null);
    }

    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
    DfTracer.traceMethodExit("<init>", (short)65, $CLS, this, null);
    }
    return;
  }
  /**
   * This identifies the class to every trace call. It is set during class initialization, before
   * any static method can be called from outside.
   */
  static Class $CLS = DfSearchMessages.class;
}
