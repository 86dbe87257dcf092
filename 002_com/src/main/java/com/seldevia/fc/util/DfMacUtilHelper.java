/*
 * Static helpers that return a fixed version string and check whether every character of a string
 * falls within a set range. Each method records tracer entry and exit, with its result, when
 * tracing is on. The class object used by those tracer calls is looked up once and cached in
 * utilHelperClass.
 */
package com.seldevia.fc.util;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfMacUtilHelper {

   private static final String CURRENT_VERSION = "1.0";
   static Class utilHelperClass;

   /**
    * Always returns "1.0". The same value is also passed to the exit trace.
    */
   public static String getCurrentVersion() {
      String result = null;
      Throwable fault = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getCurrentVersion", 9, new Parameter[0], utilHelperClass == null ? (utilHelperClass = classForName("com.seldevia.fc.util.DfMacUtilHelper")) : utilHelperClass, null, "String");

         result = CURRENT_VERSION;
      } catch (Throwable throwable) {
         fault = throwable;
         if (throwable instanceof Error)
            throw (Error)throwable;
         else
            throw (RuntimeException)throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getCurrentVersion", 9, utilHelperClass == null ? (utilHelperClass = classForName("com.seldevia.fc.util.DfMacUtilHelper")) : utilHelperClass, null, fault, result);
      }
      return result;
   }

   /**
    * Returns true for null or empty input. Otherwise it returns true only if every character lies
    * between the space character and '\373' inclusive. For "ab" + tab + "c", the tab at index 2 is
    * below space, so the scan returns false.
    */
   public static boolean readableStringValue(String s) {
      boolean result = true;
      Throwable fault = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter traceParams[] = new Parameter[1];
            traceParams[0] = new Parameter(s, "s", "String");
            DfTracer.traceMethodEntrance("readableStringValue", 9, traceParams, utilHelperClass == null ? (utilHelperClass = classForName("com.seldevia.fc.util.DfMacUtilHelper")) : utilHelperClass, null, "boolean");
         }
         if (s == null || s.length() == 0) {
            result = true;
         } else {
            result = true;
            int i = 0;
            for (int j = s.length(); i < j; i++) {
               char c = s.charAt(i);
               // Control characters such as newline or tab, and anything above the upper literal,
               // fail the check; the loop stops at the first such character.
               if (c > '\373' || c < ' ') {
                  result = false;
                  break;
               }
            }
         }
      } catch (Throwable thrown) {
         // Nothing in the body throws a checked exception, so the cast to RuntimeException covers
         // everything that is not an Error.
         fault = thrown;
         if (thrown instanceof Error)
            throw (Error)thrown;
         else
            throw (RuntimeException)thrown;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("readableStringValue", 9, utilHelperClass == null ? (utilHelperClass = classForName("com.seldevia.fc.util.DfMacUtilHelper")) : utilHelperClass, null, fault, result);
      }
      return result;
   }

   /**
    * Only traces the construction; all behaviour is in static methods.
    */
   public DfMacUtilHelper() {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
         DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], utilHelperClass == null ? (utilHelperClass = classForName("com.seldevia.fc.util.DfMacUtilHelper")) : utilHelperClass, this, null);
         DfTracer.traceMethodExit("<init>", 65, utilHelperClass == null ? (utilHelperClass = classForName("com.seldevia.fc.util.DfMacUtilHelper")) : utilHelperClass, this, null);
      }
   }

   /**
    * Converts ClassNotFoundException into NoClassDefFoundError so the lazy class lookup needs no
    * checked-exception handling.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException classnotfoundexception) {
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   }
}
