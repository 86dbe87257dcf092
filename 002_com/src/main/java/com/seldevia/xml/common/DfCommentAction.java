/*
 * Writes an XML comment through the serializer held by a DfContextStack, flushing the serializer
 * before and after the write. An IOException from either flush is reported to DfTracer when
 * tracing is enabled and then always wrapped in a SAXException. Entrance and exit tracing follows
 * the same flag checks as the other actions, with the exit seeing any exception that escaped.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * <p>Title: DfCommentAction</p>
 * <p>Description: Writes comments through the context's serializer.</p>
 */
public class DfCommentAction{

  /**  Preserves the comment
  * @param c DfContextStack serializer and variables map
  * @param ch character buffer
  * @param start start postion of the comment
  * @param length length of the comment
  * @throws SAXException
  */
public void comment(DfContextStack c,char[] ch, int start, int length) throws SAXException {

		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try
		
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[4];
			__TRACER_PARAMETERS__[0] = new Parameter(c, "c", "DfContextStack");
			__TRACER_PARAMETERS__[1] = new Parameter(ch, "ch", "char[]");
			__TRACER_PARAMETERS__[2] = new Parameter(start, "start", "int");
			__TRACER_PARAMETERS__[3] = new Parameter(length, "length", "int");
			DfTracer.traceMethodEntrance("comment",1,__TRACER_PARAMETERS__, this.getClass(), this,"void");
		}
		    try{
      // Flushing first pushes out content already buffered, so it reaches the output before the
      // comment does.
      c.m_serializer.flush();
    }
    catch(IOException exx){if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
{
// Only the trace report depends on the flags; the wrap and throw below run either way.
DfTracer.exceptionInfo(1,this.getClass(), this, exx, "comment");
}
      throw new SAXException(exx);
    }
    
    // Passes the buffer slice unchanged; for example, start 2 and length 3 write ch[2], ch[3] and
    // ch[4] as the comment text.
    c.m_serializer.comment(ch,start,length);

    try{
      // The second flush writes the comment out at once instead of leaving it in the serializer's
      // buffer.
      c.m_serializer.flush();
    }
    catch(IOException exx){if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
{
DfTracer.exceptionInfo(1,this.getClass(), this, exx, "comment");
}
      throw new SAXException(exx);
    }
    
    return;
}
		catch(Throwable __exception__)
		{
			 __TRACER_EXCEPTION__ = __exception__;
			// SAXException is tested first so it keeps its checked type and matches the method's
			// throws clause.
			if (__exception__ instanceof SAXException)
			throw (SAXException)__exception__;
			else if (__exception__ instanceof Error)
			throw (Error)__exception__;
			else
			throw (RuntimeException)__exception__;
		}
		finally
		{
			if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("comment",1, this.getClass(), this, __TRACER_EXCEPTION__);
		
			}
		}
	}

  static Class dfCommentActionClass;
public DfCommentAction() {

		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		{
			Parameter[] __TRACER_PARAMETERS__
			 = new Parameter[0];
			DfTracer.traceMethodEntrance("<init>", 65,__TRACER_PARAMETERS__, dfCommentActionClass == null ? dfCommentActionClass = loadClass("com.seldevia.xml.common.DfCommentAction") : dfCommentActionClass, this, null);
			DfTracer.traceMethodExit("<init>", 65, dfCommentActionClass == null ? dfCommentActionClass = loadClass("com.seldevia.xml.common.DfCommentAction") : dfCommentActionClass, this, null);
		}
	}

   static Class loadClass(String className) {
  try
  {
      try {
	  return Class.forName(className);
      } catch (ClassNotFoundException e) {
	throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }
  catch(Throwable t)
  {
    throw rethrowUnchecked(t);
  }
}

private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T
{
    throw (T)ex;
}
}
