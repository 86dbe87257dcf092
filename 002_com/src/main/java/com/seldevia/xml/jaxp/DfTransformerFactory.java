/*
 * Provides a TransformerFactory entry point whose static newInstance asks DfFactoryFinder for the
 * implementation class under a fixed lookup key, with the Apache Xalan factory class as the
 * default. Lookup failures are rethrown as TransformerFactoryConfigurationError. The constructor
 * and newInstance are each wrapped in DfTracer entry and exit calls, which run only while both the
 * global flag and DfTracer.isEnabled() are true. The Class object handed to the tracer is looked
 * up by name once and cached in a static field.
 */
package com.seldevia.xml.jaxp;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;

public abstract class DfTransformerFactory extends TransformerFactory {

   /**
    * Class name of the default TransformerFactory implementation
    */
   private static final String TRANSFORMER_FACTORY_DEFAULT  =
            "org.apache.xalan.processor.TransformerFactoryImpl";

   /**
    * Default constructor.
    */

   protected DfTransformerFactory() {
      super();

      Throwable traceError = null;
      try {
         // Both flags are tested again in the finally block, so a change in tracing state between
         // entry and exit can leave an entry without an exit record.
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>",
                                     68,
                                     new Parameter[]{},
                                     s_dfTransformerFactoryClass == null
                                              ? s_dfTransformerFactoryClass = class$("com.seldevia.xml.jaxp.DfTransformerFactory")
                                              :
                                              s_dfTransformerFactoryClass,
                                     this,
                                     null);
         }
      } catch ( Throwable thrown ) {
         // The throwable is kept so the exit trace in finally can report it, then rethrown as the
         // same type.
         traceError = thrown;
         if (thrown instanceof Error) {
            throw (Error) thrown;
         }
         throw (RuntimeException) thrown;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // The exit record uses the runtime subclass through getClass(), while the entry record
            // uses DfTransformerFactory's own Class.
            DfTracer.traceMethodExit(getClass().getName(),
                                     68,
                                     getClass(),
                                     this,
                                     traceError);
         }
      }
   }

   /**
    * Locates and instantiates the configured TransformerFactory implementation,
    * falling back to the default implementation.
    *
    * @return a TransformerFactory
    * @throws javax.xml.transform.TransformerFactoryConfigurationError if the
    *         implementation cannot be found or instantiated
    */
   public static TransformerFactory newInstance()
         throws TransformerFactoryConfigurationError {
      // Stays null if find throws, so the exit trace then reports a null result.
      TransformerFactory result = null;

      Throwable traceError = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("newInstance",
                                     9,
                                     new Parameter[]{},
                                     s_dfTransformerFactoryClass == null
                                              ? s_dfTransformerFactoryClass = class$("com.seldevia.xml.jaxp.DfTransformerFactory")
                                              :
                                              s_dfTransformerFactoryClass,
                                     null,
                                     "TransformerFactory");
         }

         try {
            // The key and the default class name go to DfFactoryFinder.find; the returned object
            // is cast, so a class that is not a TransformerFactory fails here with a
            // ClassCastException.
            result = (TransformerFactory)DfFactoryFinder.find("javax.xml.transform."
                                                            + "DfTransformerFactory",
                                                            TRANSFORMER_FACTORY_DEFAULT);
            return result;
         } catch ( DfFactoryFinder.ConfigurationError e) {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
               DfTracer.exceptionInfo(9,
                                    s_dfTransformerFactoryClass == null
                                             ? s_dfTransformerFactoryClass =
                                             class$("com.seldevia.xml.jaxp.DfTransformerFactory")
                                             : s_dfTransformerFactoryClass,
                                    null,
                                    e,
                                    "newInstance");
            }
            // The nested exception and message from the finder are both carried into the JAXP
            // error the caller sees.
            throw new TransformerFactoryConfigurationError(e.getException(), e.getMessage());
         }

      } catch ( Throwable thrown ) {
         // The error thrown above is also caught here, which records it as traceError before it
         // leaves the method.
         traceError = thrown;
         if (thrown instanceof TransformerFactoryConfigurationError) {
            // A TransformerFactoryConfigurationError is rethrown unchanged rather than wrapped.
            throw (TransformerFactoryConfigurationError) thrown;
         }
         if (thrown instanceof Error) {
            throw (Error) thrown;
         }
         throw (RuntimeException) thrown;
      } finally {
         // This runs on both the return and the throw path, so each traced entry gets one exit
         // record carrying either the result or the error.
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("newInstance",
                                     9,
                                     s_dfTransformerFactoryClass == null
                                              ? s_dfTransformerFactoryClass =
                                              class$("com.seldevia.xml.jaxp.DfTransformerFactory")
                                              : s_dfTransformerFactoryClass,
                                     null,
                                     traceError,
                                     result);
         }
      }
   }

/**
 * Filled on the first traced call through the conditional expressions above; it stays null while
 * tracing is off.
 */
static Class s_dfTransformerFactoryClass;
static Class class$(String s)
{
   try
   {
      return Class.forName(s);
   } catch (ClassNotFoundException e) {
      // Turning the checked exception into an Error lets this helper sit inside expressions
      // without a throws clause.
      throw new NoClassDefFoundError(e.getMessage());
   }
}
}
