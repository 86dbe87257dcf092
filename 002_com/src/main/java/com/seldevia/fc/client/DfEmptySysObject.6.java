package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

// System object methods that are not supported here: each one traces its call when tracing
// is enabled and then throws the shared unsupported-operation exception.
public class DfEmptySysObject extends DfEmptyPersistentObject implements IDfSysObject {
   /**
    * One instance, built in the static block, is thrown by every method here, so every failure
    * from this class is the same object carrying the same message.
    */
   private static final DfUnsupportedOperationException s_unsupportedException;

   /**
    * Never returns normally because the try block always ends in a throw, so keepLock only reaches
    * the trace. Every method below follows this same tracing pattern.
    */
   public IDfId saveAsNew(boolean keepLock) throws DfException {
      // This stays null and exists only so the exit trace has a return value to report.
      IDfId returnValue = null;
      // Set in the catch block before the rethrow, so the finally block can hand it to the exit
      // trace.
      Throwable throwable = null;

      try {
         // The static flag is checked first, so when global tracing is off, isEnabled() is skipped
         // and no Parameter array is built.
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(keepLock, "b", "boolean") };
            DfTracer.traceMethodEntrance("saveAsNew", 1, parameters, this.getClass(), this, "IDfId");
         }

         // The throw sits inside the try so the catch and finally below see it. If the entrance
         // trace call throws first, that throwable is recorded and rethrown instead.
         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         // The throwable is rethrown unchanged. It is split by kind because the method declares
         // only DfException, while Errors and unchecked exceptions leave as they are.
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         // The tracing condition is evaluated again here, so if tracing is switched on or off
         // between entrance and exit, only one of the two trace calls runs. When this call does
         // run, throwable is never null, because every path passes through the catch.
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("saveAsNew", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Nothing is locked or saved, and the call always fails after tracing.
    */
   public void saveLock() throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // The method takes no arguments, so the entrance trace gets an empty array rather than
            // null.
            Parameter[] parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("saveLock", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // Void methods use the exit overload without a return value.
            DfTracer.traceMethodExit("saveLock", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Nothing is destroyed; the call always fails after tracing.
    */
   public void destroyAllVersions() throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("destroyAllVersions", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("destroyAllVersions", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Always throws; no file is read or written, and fileName only reaches the trace.
    */
   public String getFile(String fileName) throws DfException {
      String returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(fileName, "s", "String") };
            DfTracer.traceMethodEntrance("getFile", 1, parameters, this.getClass(), this, "String");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         // This chain of separate ifs behaves the same as the else-if form used in saveAsNew,
         // since each branch throws.
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getFile", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Always throws, whatever page or nativeFormat is passed.
    */
   public String getFileEx(String fileName, String format, int page, boolean nativeFormat) throws DfException {
      String returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // The entries follow the signature order, one per argument.
            Parameter[] parameters = new Parameter[] {
               new Parameter(fileName, "s", "String"),
               new Parameter(format, "s1", "String"),
               new Parameter(page, "i", "int"),
               new Parameter(nativeFormat, "b", "boolean")
            };
            DfTracer.traceMethodEntrance("getFileEx", 1, parameters, this.getClass(), this, "String");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getFileEx", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Nothing is written; fileName only reaches the trace.
    */
   public void setFile(String fileName) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(fileName, "s", "String") };
            DfTracer.traceMethodEntrance("setFile", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setFile", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Always throws, whatever page or pageModifier is passed.
    */
   public void setFileEx(String fileName, String format, int page, String pageModifier) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] {
               new Parameter(fileName, "s", "String"),
               new Parameter(format, "s1", "String"),
               new Parameter(page, "i", "int"),
               new Parameter(pageModifier, "s2", "String")
            };
            DfTracer.traceMethodEntrance("setFileEx", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setFileEx", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Never returns a stream, not even an empty one; callers get the shared exception.
    */
   public ByteArrayInputStream getContent() throws DfException {
      ByteArrayInputStream returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getContent", 1, parameters, this.getClass(), this, "ByteArrayInputStream");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getContent", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * No collection is produced, so there is nothing for the caller to close.
    */
   public IDfCollection getCollectionForContent(String contentId, int page) throws DfException {
      IDfCollection returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(contentId, "s", "String"), new Parameter(page, "i", "int") };
            DfTracer.traceMethodEntrance("getCollectionForContent", 1, parameters, this.getClass(), this, "IDfCollection");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getCollectionForContent", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Never returns a stream for any format or page.
    */
   public ByteArrayInputStream getContentEx(String format, int page) throws DfException {
      ByteArrayInputStream returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(format, "s", "String"), new Parameter(page, "i", "int") };
            DfTracer.traceMethodEntrance("getContentEx", 1, parameters, this.getClass(), this, "ByteArrayInputStream");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getContentEx", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Nothing is read from stream, so its contents are left as they were.
    */
   public boolean setContent(ByteArrayOutputStream stream) throws DfException {
      // Starts as true and is never changed, so the exit trace reports true alongside the thrown
      // exception.
      boolean returnValue = true;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(stream, "stream", "ByteArrayOutputStream") };
            DfTracer.traceMethodEntrance("setContent", 1, parameters, this.getClass(), this, "boolean");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setContent", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Nothing is read from stream, whatever format or page is given.
    */
   public boolean setContentEx(ByteArrayOutputStream stream, String format, int page) throws DfException {
      // As in setContent, this stays true and reaches the exit trace next to the thrown exception.
      boolean returnValue = true;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] {
               new Parameter(stream, "stream", "ByteArrayOutputStream"), new Parameter(format, "s", "String"), new Parameter(page, "i", "int")
            };
            DfTracer.traceMethodEntrance("setContentEx", 1, parameters, this.getClass(), this, "boolean");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("setContentEx", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * No rendition is added; the arguments only reach the trace.
    */
   public void addRendition(String contentId, String format) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(contentId, "s", "String"), new Parameter(format, "s1", "String") };
            DfTracer.traceMethodEntrance("addRendition", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("addRendition", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Always throws, whether isBinary is true or false.
    */
   public void addRenditionEx(String contentId, String format, int page, String pageModifier, boolean isBinary) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] {
               new Parameter(contentId, "s", "String"),
               new Parameter(format, "s1", "String"),
               new Parameter(page, "i", "int"),
               new Parameter(pageModifier, "s2", "String"),
               new Parameter(isBinary, "b", "boolean")
            };
            DfTracer.traceMethodEntrance("addRenditionEx", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("addRenditionEx", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * No rendition is removed; format only reaches the trace.
    */
   public void removeRendition(String format) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(format, "s", "String") };
            DfTracer.traceMethodEntrance("removeRendition", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("removeRendition", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Always throws, with all set or not.
    */
   public void removeRenditionEx(String format, int page, boolean all) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(format, "s", "String"), new Parameter(page, "i", "int"), new Parameter(all, "b", "boolean") };
            DfTracer.traceMethodEntrance("removeRenditionEx", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("removeRenditionEx", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Nothing is appended, and stream is not read.
    */
   public void appendContent(ByteArrayOutputStream stream) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(stream, "stream", "ByteArrayOutputStream") };
            DfTracer.traceMethodEntrance("appendContent", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("appendContent", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Nothing is appended; fileName only reaches the trace.
    */
   public void appendFile(String fileName) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(fileName, "s", "String") };
            DfTracer.traceMethodEntrance("appendFile", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("appendFile", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Always throws. Unlike the other methods, contentId is an IDfId rather than a String and is
    * traced as is.
    */
   public void bindFile(int page, IDfId contentId, int versionStrategy) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // The entries follow the signature order, with the two ints given distinct labels.
            Parameter[] parameters = new Parameter[] {
               new Parameter(page, "i", "int"), new Parameter(contentId, "id", "IDfId"), new Parameter(versionStrategy, "i1", "int")
            };
            DfTracer.traceMethodEntrance("bindFile", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         } else if (throwable instanceof Error) {
            throw (Error) throwable;
         } else {
            throw (RuntimeException) throwable;
         }
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("bindFile", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Never returns a path for any page.
    */
   public String getPath(int page) throws DfException {
      String returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(page, "i", "int") };
            DfTracer.traceMethodEntrance("getPath", 1, parameters, this.getClass(), this, "String");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getPath", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Never returns a path for any page or format.
    */
   public String getPathEx(int page, String format) throws DfException {
      String returnValue = null;
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(page, "i", "int"), new Parameter(format, "s", "String") };
            DfTracer.traceMethodEntrance("getPathEx", 1, parameters, this.getClass(), this, "String");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("getPathEx", 1, this.getClass(), this, throwable, returnValue);
         }

      }
   }

   /**
    * Nothing is inserted, and stream is not read.
    */
   public void insertContent(ByteArrayOutputStream stream, int page) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(stream, "stream", "ByteArrayOutputStream"), new Parameter(page, "i", "int") };
            DfTracer.traceMethodEntrance("insertContent", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("insertContent", 1, this.getClass(), this, throwable);
         }

      }
   }

   /**
    * Nothing is inserted; fileName only reaches the trace.
    */
   public void insertFile(String fileName, int page) throws DfException {
      Throwable throwable = null;

      try {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[] { new Parameter(fileName, "s", "String"), new Parameter(page, "i", "int") };
            DfTracer.traceMethodEntrance("insertFile", 1, parameters, this.getClass(), this, "void");
         }

         throw s_unsupportedException;
      } catch (Throwable throwingCandidate) {
         throwable = throwingCandidate;
         if (throwable instanceof DfException) {
            throw (DfException) throwable;
         }

         if (throwable instanceof Error) {
            throw (Error) throwable;
         }

         throw (RuntimeException) throwable;
      } finally {
         if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodExit("insertFile", 1, this.getClass(), this, throwable);
         }

      }
   }

   static {
      // Built once when the class loads, so no method creates an exception of its own per call.
      s_unsupportedException = new DfUnsupportedOperationException("The object you are accessing does not support DfSysObject methods.");
   }
}
