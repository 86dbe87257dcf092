/*
 * Wraps an Apache XMLSerializer and an OutputFormat so a caller can set the format and
 * destination, then write a DOM Element, Document or DocumentFragment, or get a SAX
 * ContentHandler. setOutputFormat copies settings into the held OutputFormat. That format reaches
 * the serializer only inside each serialize call, so the latest settings apply to the next write.
 * setOutputStream and setOutputWriter pass the destination straight to the serializer. Each method
 * reports entry and exit to DfTracer when both trace flags are on, and rethrows any failure with
 * its original type.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.internal.xml.IXMLOutputFormat;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;

/**
 * Holds one serializer and one format for its whole life, so every call configures and writes
 * through the same pair.
 */
public class DfXMLSerializerHelper implements IXMLSerializer{
	/**
	 * Left empty because the field initializers and the instance initializer below already build
	 * the format and serializer and trace construction before this body runs.
	 */
	public DfXMLSerializerHelper(){

	}

	/**
	 * Reads each setting from format once, so later changes to that object are not seen until this
	 * is called again; a null format fails at the first getter with a NullPointerException that
	 * reaches the caller unchanged.
	 */
	public void setOutputFormat(IXMLOutputFormat format){
		// Records whatever the body throws so the finally block can pass it to traceMethodExit; it
		// stays null on a normal return.
		Throwable __tracerException = null;
		FieldAccessors[] __tracerDeclaredVariables = null;
		try {
			// Both flags must be true for entry tracing; the Parameter array carries the argument
			// with its name and declared type.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] methodTracerArguments = new Parameter[1];
				methodTracerArguments[0] = new Parameter(format, "format", "com.seldevia.fc.internal.xml.IXMLOutputFormat");
				DfTracer.traceMethodEntrance("setOutputFormat",
				                    1,
				                    methodTracerArguments, getClass(), this, "void"
				                    );
			}

			m_outputFormat.setEncoding(format.getEncoding());
		   	m_outputFormat.setMethod(format.getMethod());
			m_outputFormat.setIndent(format.getIndent());
			m_outputFormat.setIndenting(format.getIndenting());
			m_outputFormat.setLineSeparator(format.getLineSeparator());
			m_outputFormat.setPreserveSpace(format.getPreserveSpace());
			m_outputFormat.setLineWidth(format.getLineWidth());
			m_outputFormat.setPreserveEmptyAttributes(format.getPreserveEmptyAttributes());

			// The finally block below still runs after this return, so exit tracing happens on
			// both the normal path and the failing path.
			return ;
		}
		catch(Throwable __t)
		{
			// The body throws no checked exception, so anything caught is an Error or unchecked,
			// and the casts rethrow it unchanged.
			__tracerException = __t;
			if(__t instanceof Error)
			{
				throw (Error)(__t);
			} else
			{
				throw (RuntimeException)(__t);
			}
		} finally{
			// Exit is traced with the caught throwable, or null, under the same two flags as
			// entry.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setOutputFormat",
				                    1,
				                    getClass(), this, __tracerException
				                    );
		}
	}

	public void setOutputStream(OutputStream outputStream){
		Throwable __tracerException = null;
		FieldAccessors[] __tracerDeclaredVariables = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] methodTracerArguments = new Parameter[1];
				methodTracerArguments[0] = new Parameter(outputStream, "outputStream", "OutputStream");
				DfTracer.traceMethodEntrance("setOutputStream",
				                    1,
				                    methodTracerArguments, getClass(), this, "void"
				                    );
			}
			// The helper keeps no reference of its own; the serializer holds the stream, so the
			// most recent of this call or setOutputWriter decides where output goes.
			m_xmlSerializer.setOutputByteStream(outputStream);
		}
		catch(Throwable __t)
		{
			__tracerException = __t;
			if(__t instanceof Error)
			{
				throw (Error)(__t);
			} else
			{
				throw (RuntimeException)(__t);
			}
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setOutputStream",
				                    1,
				                    getClass(), this, __tracerException
				                    );
		}
	}

	public void setOutputWriter(Writer writer){
		Throwable __tracerException = null;
		FieldAccessors[] __tracerDeclaredVariables = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] methodTracerArguments = new Parameter[1];
				methodTracerArguments[0] = new Parameter(writer, "writer", "Writer");
				DfTracer.traceMethodEntrance("setOutputWriter",
				                    1,
				                    methodTracerArguments, getClass(), this, "void"
				                    );
			}
			// Character output goes to the writer as is, with no byte encoding done here.
			m_xmlSerializer.setOutputCharStream(writer);
		}
		catch(Throwable __t)
		{
			__tracerException = __t;
			if(__t instanceof Error)
			{
				throw (Error)(__t);
			} else
			{
				throw (RuntimeException)(__t);
			}
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setOutputWriter",
				                    1,
				                    getClass(), this, __tracerException
				                    );
		}
	}

	public void serialize(Element element) throws IOException{
		Throwable __tracerException = null;
		FieldAccessors[] __tracerDeclaredVariables = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] methodTracerArguments = new Parameter[1];
				methodTracerArguments[0] = new Parameter(element, "element", "Element");
				DfTracer.traceMethodEntrance("serialize",
				                    1,
				                    methodTracerArguments, getClass(), this, "void"
				                    );
			}
			// The format is reapplied before every write so values from the latest setOutputFormat
			// take effect even if it was called after the destination was set.
			m_xmlSerializer.setOutputFormat(m_outputFormat);
			m_xmlSerializer.serialize(element);
		}
		catch(Throwable __t)
		{
			__tracerException = __t;
			// This check must come before the RuntimeException cast, because an IOException from
			// the serializer is checked and could not pass that cast; this keeps the declared
			// IOException intact for callers.
			if(__t instanceof IOException)
			{
				throw (IOException)(__t);
			}
			if(__t instanceof Error)
			{
				throw (Error)(__t);
			} else
			{
				throw (RuntimeException)(__t);
			}
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("serialize",
				                    1,
				                    getClass(), this, __tracerException
				                    );
		}
	}

	public void serialize(Document document) throws IOException{
		Throwable __tracerException = null;
		FieldAccessors[] __tracerDeclaredVariables = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] methodTracerArguments = new Parameter[1];
				methodTracerArguments[0] = new Parameter(document, "document", "Document");
				DfTracer.traceMethodEntrance("serialize",
				                    1,
				                    methodTracerArguments, getClass(), this, "void"
				                    );
			}

			// Same ordering as the Element overload: format first, then the whole document
			// including its prolog.
			m_xmlSerializer.setOutputFormat(m_outputFormat);
			m_xmlSerializer.serialize(document);
		}
		catch(Throwable __t)
		{
			__tracerException = __t;
			if(__t instanceof IOException)
			{
				throw (IOException)(__t);
			}
			if(__t instanceof Error)
			{
				throw (Error)(__t);
			} else
			{
				throw (RuntimeException)(__t);
			}
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("serialize",
				                    1,
				                    getClass(), this, __tracerException
				                    );
		}
	}

	public void serialize(DocumentFragment documentFragment)
			throws IOException{
		Throwable __tracerException = null;
		FieldAccessors[] __tracerDeclaredVariables = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] methodTracerArguments = new Parameter[1];
				methodTracerArguments[0] = new Parameter(documentFragment, "documentFragment", "DocumentFragment");
				DfTracer.traceMethodEntrance("serialize",
				                    1,
				                    methodTracerArguments, getClass(), this, "void"
				                    );
			}
			// A fragment has no single root, so its top-level children are written in order under
			// the same format.
			m_xmlSerializer.setOutputFormat(m_outputFormat);
			m_xmlSerializer.serialize(documentFragment);
		}
		catch(Throwable __t)
		{
			__tracerException = __t;
			if(__t instanceof IOException)
			{
				throw (IOException)(__t);
			}
			if(__t instanceof Error)
			{
				throw (Error)(__t);
			} else
			{
				throw (RuntimeException)(__t);
			}
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("serialize",
				                    1,
				                    getClass(), this, __tracerException
				                    );
		}
	}

	/**
	 * Unlike the serialize methods, this does not push m_outputFormat to the serializer, so
	 * setOutputFormat values reach the handler only if a serialize call already applied them.
	 */
	public ContentHandler asContentHandler() throws IOException
	{
		// Kept outside the try so the finally block can hand the returned handler, or null on
		// failure, to traceMethodExit.
		ContentHandler __tracerReturnValue = null;
		Throwable __tracerException = null;
		FieldAccessors[] __tracerDeclaredVariables = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter[] methodTracerArguments = new Parameter[0];
				DfTracer.traceMethodEntrance("asContentHandler",
				                    1,
				                    methodTracerArguments, getClass(), this, "ContentHandler"
				                    );
			}
			__tracerReturnValue = m_xmlSerializer.asContentHandler();
			return __tracerReturnValue;
		}
		catch(Throwable __t)
		{
			__tracerException = __t;
			if(__t instanceof IOException)
			{
				throw (IOException)(__t);
			}
			if(__t instanceof Error)
			{
				throw (Error)(__t);
			} else
			{
				throw (RuntimeException)(__t);
			}
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("asContentHandler",
				                    1,
				                    getClass(), this, __tracerException, __tracerReturnValue
				                    );
		}
	}

	/**
	 * Starts as XML output with a null encoding and indenting on; these settings hold until
	 * setOutputFormat overwrites them.
	 */
	private OutputFormat m_outputFormat = new OutputFormat("xml", null, true);
	/**
	 * Reused across calls, so output stream, writer and format set earlier persist between writes.
	 */
	private XMLSerializer m_xmlSerializer = new XMLSerializer();

	/**
	 * Filled on first traced construction and reused afterwards, avoiding a repeated Class.forName
	 * lookup.
	 */
	static Class dfXMLSerializerHelperClass = null;

	{
	  // Runs on every construction before the constructor body; it only traces, and the exit
	  // record uses the runtime class name rather than the label given at entry.
	  Throwable __tracerException = null;
	  try {
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	    {
	      Parameter[] methodTracerArguments = new Parameter[0];
	      DfTracer.traceMethodEntrance("<init>",
	                          65,
	                          methodTracerArguments, dfXMLSerializerHelperClass == null? (dfXMLSerializerHelperClass = classForName("com.seldevia.xml.common.DfXMLSerializerHelper")) : dfXMLSerializerHelperClass, this, null
	                          );

	    }
	  }
	  catch(Throwable __t)
	  {
	    __tracerException = __t;
	    if(__t instanceof Error)
	    {
	      throw (Error)(__t);
	    } else
	    {
	      throw (RuntimeException)(__t);
	    }
	  }
	  finally{
	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	      DfTracer.traceMethodExit(getClass().getName(),
	                          65,
	                          getClass(), this, __tracerException
	                          );

	  }

	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the original as
	 * cause, so the lookup can sit inside the initializer expression above without a checked
	 * throws.
	 */
	static Class classForName(String arg_classname)
	{
	    try
	    {
	        return Class.forName(arg_classname);
	    }
	    catch(ClassNotFoundException cnfe)
	    {
	        throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);
	    }
	}


}
