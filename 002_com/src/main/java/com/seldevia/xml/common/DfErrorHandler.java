/*
 * Turns every SAX parser callback (warning, recoverable error and fatal error) into a thrown
 * SAXException whose message gives the parser's text plus line, column and, when known, the
 * document's system id. Each public callback hands its exception to reportError, which builds the
 * message and throws it. Every method is wrapped in DfTracer entry and exit calls, guarded by the
 * global and per-tracer enable flags, so tracing adds no work when switched off.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Class for handling errors from parser.
 */

public class DfErrorHandler implements ErrorHandler
{    
    public DfErrorHandler()
    {
        // Both flags must be set before anything is traced; the constructor records its entry and
        // exit back to back because it has no body to run in between.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfErrorHandler.class, this, null);
            DfTracer.traceMethodExit("<init>", 65, DfErrorHandler.class, this, null);
        }
    }

    public void warning(SAXParseException exception) throws SAXException
    { 
        // Holds whatever the body throws so the exit trace in finally can report it; it stays null
        // only if the body returns normally, which cannot happen here because reportError always
        // throws.
        Throwable __TRACER_EXCEPTION__ = null;
        try { 
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("warning", 1, new Parameter[] { new Parameter(exception, "exception", "SAXParseException") }, getClass(), this, "void");
            // Even a warning is rethrown, so the caller of the parser sees it as a SAXException
            // rather than the parse going on.
            reportError(exception);
        } catch (Throwable __exception__){
            __TRACER_EXCEPTION__ = __exception__;
            // Only SAXException is a declared checked exception here, so anything else caught must
            // be an Error or an unchecked exception, and each is rethrown unchanged under its own
            // type.
            if (__exception__ instanceof SAXException) throw((SAXException)__exception__);
             else if (__exception__ instanceof Error) throw((Error)__exception__);
             else throw((RuntimeException)__exception__);
        } finally {
            // Runs on both the normal and the exception path, so every traced entry is paired with
            // an exit.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("warning", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    } 
    public void error(SAXParseException exception) throws SAXException
    { 
        Throwable __TRACER_EXCEPTION__ = null;
        try { 
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("error", 1, new Parameter[] { new Parameter(exception, "exception", "SAXParseException") }, getClass(), this, "void");
            reportError(exception);
        } catch (Throwable __exception__){
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof SAXException) throw((SAXException)__exception__);
             else if (__exception__ instanceof Error) throw((Error)__exception__);
             else throw((RuntimeException)__exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("error", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    } 
    public void fatalError(SAXParseException exception) throws SAXException
    { 
        Throwable __TRACER_EXCEPTION__ = null;
        try { 
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("fatalError", 1, new Parameter[] { new Parameter(exception, "exception", "SAXParseException") }, getClass(), this, "void");
          reportError(exception);
      } catch (Throwable __exception__){
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof SAXException) throw((SAXException)__exception__);
             else if (__exception__ instanceof Error) throw((Error)__exception__);
             else throw((RuntimeException)__exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("fatalError", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    } 
    private void reportError(SAXParseException exception) throws SAXException {
        Throwable __TRACER_EXCEPTION__ = null;
        try { 
          if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("reportError", 2, new Parameter[] { new Parameter(exception, "exception", "SAXParseException") }, getClass(), this, "void");
          // SAX reports -1 when the line or column is unknown, and that value is printed as is.
          String colNum = (new Integer(exception.getColumnNumber())).toString();
          String lineNum = (new Integer(exception.getLineNumber())).toString(); 
          String fileName = exception.getSystemId();
          String errorMsg = exception.getLocalizedMessage() + " Line " + lineNum + ", column " + colNum;
          
          // A null or empty system id adds nothing, while "file:/a.xml" would append "
          // ,file:/a.xml".
          if (fileName != null && fileName.length() > 0)
              errorMsg += " ," + fileName;
        	 
          
          // throw an exception
          throw new SAXException(errorMsg);

    } catch (Throwable __exception__){
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof SAXException) throw((SAXException)__exception__);
             else if (__exception__ instanceof Error) throw((Error)__exception__);
             else throw((RuntimeException)__exception__);
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("reportError", 2, getClass(), this, __TRACER_EXCEPTION__);
        } }
} // end class DfErrorHandler
