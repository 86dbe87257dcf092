/*
 * Reads a line-based text format and passes each parsed line, in file order, to a handler given at
 * construction. Blank lines are skipped. A line starting with '[' is a section header whose
 * backslash-separated path becomes an array of keys, and every other line is split at its first
 * '=' into a trimmed key and value. The handler therefore sees each section's keys before the
 * entries that follow. A malformed line raises DfException and stops parsing there.
 */
package com.seldevia.fc.util;

import com.seldevia.fc.common.DfException;
import com.seldevia.registry.IDfRegistryHandler;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Vector;

/**
 * <p>
 * The DfRegistryParser class is used internally to parse the registry
 * file.
 * </p>
 * 
 */
public class DfRegistryParser {

   /**
    * <p>
    * The DfRegistryParser constructor creates a registry parser.
    * </p>
    * 
    * @param handler
    *           an IDfRegistryHandler object, for processing.
    */
   public DfRegistryParser(IDfRegistryHandler handler) {
      // the try/catch/finally block is to facilitate the tracer
      Throwable thrown = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter traceParams[] = new Parameter[1];
            traceParams[0] = new Parameter(handler, "handler", "IDfRegistryHandler");
            DfTracer.traceMethodEntrance("<init>", 65, traceParams, registryParserClass == null ? (registryParserClass = classForName("com.seldevia.fc.util.DfRegistryParser")) : registryParserClass, this, null);
         }
         // The handler is stored as given; a null handler fails only when the first non-blank line
         // is handed on.
         m_handler = handler;
      } catch (Throwable throwable) {
         thrown = throwable;
         if (throwable instanceof Error)
            throw (Error)throwable;
         else
            throw (RuntimeException)throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
      }
   }

   /**
    * <p>
    * The <code>process</code> method takes a BufferedReader object for the
    * file to be processed.
    * </p>
    * 
    * @param reader
    *           a BufferedReader object
    */
   public void process(BufferedReader reader) throws IOException, DfException {
      // the try/catch/finally block is to facilitate the tracer
      Throwable thrown = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter traceParams[] = new Parameter[1];
            traceParams[0] = new Parameter(reader, "reader", "BufferedReader");
            DfTracer.traceMethodEntrance("process", 1, traceParams, getClass(), this, "void");
         }
         // Reads until readLine returns null. The reader is not closed here, so the caller keeps
         // ownership of it.
         for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            // Trimming first means an indented header such as "  [a]" is still recognised, and a
            // line of only spaces counts as blank.
            String trimmed = line.trim();
            if (trimmed.length() != 0)
               if (trimmed.charAt(0) == '[')
                  processKeysLine(trimmed.substring(1));
               else
                  processEntryLine(trimmed);
         }

      } catch (Throwable throwable) {
         // Each failure is rethrown as its own type, so callers see the reader's IOException or
         // the parser's or handler's DfException unchanged, after the finally block records it in
         // the exit trace.
         thrown = throwable;
         if (throwable instanceof IOException)
            throw (IOException)throwable;
         if (throwable instanceof DfException)
            throw (DfException)throwable;
         if (throwable instanceof Error)
            throw (Error)throwable;
         else
            throw (RuntimeException)throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("process", 1, getClass(), this, thrown);
      }
   }

   private void processEntryLine(String line) throws DfException {
      // the try/catch/finally block is to facilitate the tracer
      Throwable thrown = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter traceParams[] = new Parameter[1];
            traceParams[0] = new Parameter(line, "line", "String");
            DfTracer.traceMethodEntrance("processEntryLine", 2, traceParams, getClass(), this, "void");
         }

         // 61 is the value of ENTRY_DELIMITER, the '=' named in the error message. Only the first
         // occurrence splits, so "a = b=c" gives key "a" and value "b=c".
         int delimiterIndex = line.indexOf(61);
         // A line without '=' ends the whole parse, because process rethrows the DfException
         // without reading further lines.
         if (delimiterIndex == -1)
            throw new DfException(0, "Invalid entry format in registry file. Symbol '=' is absent. String is " + line);
         String key = line.substring(0, delimiterIndex);
         String value = line.substring(delimiterIndex + 1);
         // Key and value are trimmed separately, so spaces around '=' are dropped; "=x" passes an
         // empty key and the value "x".
         m_handler.processEntry(key.trim(), value.trim());
      } catch (Throwable throwable) {
         thrown = throwable;
         if (throwable instanceof DfException)
            throw (DfException)throwable;
         if (throwable instanceof Error)
            throw (Error)throwable;
         else
            throw (RuntimeException)throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("processEntryLine", 2, getClass(), this, thrown);
      }
   }
   /**
    * Receives the header with its leading '[' already removed. Text after the first ']' is
    * ignored, so "[a\b]x" yields the path a\b.
    */
   private void processKeysLine(String line) throws DfException {
      // the try/catch/finally block is to facilitate the tracer
      Throwable thrown = null;
      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter traceParams[] = new Parameter[1];
            traceParams[0] = new Parameter(line, "line", "String");
            DfTracer.traceMethodEntrance("processKeysLine", 2, traceParams, getClass(), this, "void");
         }

         int endIndex = line.indexOf(']');
         if (endIndex == -1)
            throw new DfException(0, "Invalid section format in registry file. Symbol ']' is absent. String is " + line);
         String keyPath = line.substring(0, endIndex);
         Vector vector = new Vector();
         int start = 0;
         int separator;
         // Splits on each backslash and keeps empty pieces. The path a\b\c gives keys a, b and c,
         // and a\\b gives a, an empty key and b. Because the loop adds at least one element, the
         // header "[]" gives a single empty key.
         do {
            separator = keyPath.indexOf('\\', start);
            if (separator == -1)
               vector.addElement(keyPath.substring(start));
            else {
               vector.addElement(keyPath.substring(start, separator));
               start = separator + 1;
            }
         } while (separator != -1);
         // Copies the Vector into the String array that processKeys takes.
         int count = vector.size();
         String keys[] = new String[count];
         for (int index = 0; index < count; index++)
            keys[index] = (String)vector.elementAt(index);

         m_handler.processKeys(keys);
      } catch (Throwable throwable) {
         thrown = throwable;
         if (throwable instanceof DfException)
            throw (DfException)throwable;
         if (throwable instanceof Error)
            throw (Error)throwable;
         else
            throw (RuntimeException)throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("processKeysLine", 2, getClass(), this, thrown);
      }
   }

   public static final char KEY_DELIMITER = 92;
   /**
    * Holds the same value, 61, that processEntryLine passes to indexOf.
    */
   public static final char ENTRY_DELIMITER = 61;
   public static final char SECTION_START = 91;
   public static final char SECTION_END = 93;
   /**
    * Set once in the constructor and used by both line processors.
    */
   IDfRegistryHandler m_handler;
   static Class registryParserClass;

   /**
    * Wraps ClassNotFoundException in NoClassDefFoundError so the tracer's lazy lookup of
    * registryParserClass needs no throws clause.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException classnotfoundexception) {
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   }
}
