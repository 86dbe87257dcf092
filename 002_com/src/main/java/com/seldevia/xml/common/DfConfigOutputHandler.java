/*
 * Abstract Writer that keeps a MIME (IANA) encoding name, set once in the constructor, and uses it
 * to build an XML declaration and to look up the matching Java charset name. Subclasses supply
 * close, flush and write(String), and writeXMLDeclaration sends its text through that write. The
 * constructor and each concrete instance method are wrapped in DfTracer entrance and exit calls,
 * which run only when both the global flag and isEnabled are true.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import org.apache.xerces.util.EncodingMap;

import java.io.Writer;

public abstract class DfConfigOutputHandler extends Writer
{
	/**
	 * May be null or empty; both cases drop the encoding attribute from the declaration, and null
	 * also makes getJavaEncoding return null.
	 */
	private String m_mimeEncoding;

	public DfConfigOutputHandler(String mimeEncoding)
	{
		Throwable tracerException = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(mimeEncoding, "mimeEncoding", "String") }, (dfConfigOutputHandlerClass == null ? (dfConfigOutputHandlerClass = loadClass("com.seldevia.xml.common.DfConfigOutputHandler")) : dfConfigOutputHandlerClass), this, null);
			}
			this.m_mimeEncoding = mimeEncoding;
		}
		catch (RuntimeException | Error e)
		{
			// Keeps the thrown value so the exit trace in finally can report it; it is then
			// rethrown unchanged.
			tracerException = e;
			throw e;
		}
		finally
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
			}
		}
	}

	public abstract void close();

	public abstract void flush();

	public abstract void write(String str);

	public void writeXMLDeclaration()
	{
		Throwable tracerException = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				DfTracer.traceMethodEntrance("writeXMLDeclaration", 1, new Parameter[0], getClass(), this, "void");
			}
			// For example "ISO-8859-1" yields <?xml version="1.0" encoding="ISO-8859-1"?> followed
			// by a newline.
			if ((this.m_mimeEncoding == null) || (this.m_mimeEncoding.length() == 0))
				write("<?xml version=\"1.0\"?>\n");
			else
				write("<?xml version=\"1.0\" encoding=\"" + this.m_mimeEncoding + "\"?>\n");
		}
		catch (RuntimeException | Error e)
		{
			tracerException = e;
			throw e;
		}
		finally
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				DfTracer.traceMethodExit("writeXMLDeclaration", 1, getClass(), this, tracerException);
			}
		}
	}

	public String getJavaEncoding()
	{
		String encoding = null;
		Throwable tracerException = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				DfTracer.traceMethodEntrance("getJavaEncoding", 1, new Parameter[0], getClass(), this, "String");
			}
			if (this.m_mimeEncoding != null)
			{
				// Upper-cased first so the Xerces table lookup ignores case, e.g. "utf-8" becomes
				// "UTF-8", which maps to "UTF8".
				encoding = EncodingMap.getIANA2JavaMapping(this.m_mimeEncoding.toUpperCase());
			}

			return encoding;
		}
		catch (RuntimeException | Error e)
		{
			tracerException = e;
			throw e;
		}
		finally
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				DfTracer.traceMethodExit("getJavaEncoding", 1, getClass(), this, tracerException, encoding);
			}
		}
	}

	public String getMimeEncoding()
	{
		String mimeEncoding = null;
		Throwable tracerException = null;
		try
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				DfTracer.traceMethodEntrance("getMimeEncoding", 1, new Parameter[0], getClass(), this, "String");
			}
			mimeEncoding = this.m_mimeEncoding;
			return mimeEncoding;
		}
		catch (RuntimeException | Error e)
		{
			tracerException = e;
			throw e;
		}
		finally
		{
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
			{
				DfTracer.traceMethodExit("getMimeEncoding", 1, getClass(), this, tracerException, mimeEncoding);
			}
		}
	}

	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Turns the checked ClassNotFoundException into an unchecked error so the
			// constructor's inline lookup needs no throws clause.
			NoClassDefFoundError error = new NoClassDefFoundError();
			error.initCause(e);
			throw error;
		}
	}

	/**
	 * Loaded on the first traced constructor call and reused after that.
	 */
	static Class dfConfigOutputHandlerClass;
}
