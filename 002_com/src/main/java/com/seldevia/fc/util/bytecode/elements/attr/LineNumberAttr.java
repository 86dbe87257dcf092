/*
 * Models a line-number table attribute of a class file: parse decodes a count followed by pairs of
 * unsigned 16-bit values into TableElem entries, and show renders them one per line. Every method
 * follows the same wrapper: it reports entrance and exit to DfTracer only while both
 * DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() hold. It catches any Throwable into x and
 * rethrows it, so the finally block can pass x to the exit trace. The table is empty until parse
 * runs; dump delegates wholly to the base class.
 */
package com.seldevia.fc.util.bytecode.elements.attr;

import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Holds the decoded table in m_lineNumbers, sized by m_tableLen; both are set only by parse.
 */
public class LineNumberAttr extends BaseAttribute
{
	/**
	 * One table entry pairing a code offset with a source line; its values are fixed at
	 * construction and only read afterwards.
	 */
	public static class TableElem
	{
		public TableElem(int commandOffset, int line)
		{
			Throwable x = null;
			try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tp = {
                    new Parameter(commandOffset, "commandOffset", "int"),
                    new Parameter(line, "lineNumber", "int")
                };
                // The class object is looked up by name once and cached in tableElemClass, so
                // later constructions skip the lookup.
                DfTracer.traceMethodEntrance("<init>", 65, tp, tableElemClass == null ? (tableElemClass = classForName("com.seldevia.fc.util.bytecode.elements.attr.LineNumberAttr$TableElem")) : tableElemClass, this, null);
            }
			m_commandOffset = commandOffset;
			m_lineNumber = line;
			} catch (Throwable throwable) {
				// Keeping the caught throwable in x lets the finally block report the failure to
				// traceMethodExit; on a normal return x stays null.
				x = throwable;
				if (x instanceof Error)
					throw (Error)x;
				throw (RuntimeException)x;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            {
	                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, x);
	            }
			}
			return;
		}

		public int getCommandOffset()
		{
			int result = 0;
			Throwable x = null;
			try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tp = new Parameter[0];
                DfTracer.traceMethodEntrance("getCommandOffset", 1, tp, getClass(), this, "int");
            }
			// The value goes through result before returning so that the finally block can pass it
			// to traceMethodExit.
			result = m_commandOffset;
			return result;
			} catch (Throwable throwable) {
				x = throwable;
				if (x instanceof Error)
					throw (Error)x;
				throw (RuntimeException)x;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            {
	                DfTracer.traceMethodExit("getCommandOffset", 1, getClass(), this, x, result);
	            }
			}
		}

		public int getLineNumber()
		{
			int result = 0;
			Throwable x = null;
			try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tp = new Parameter[0];
                DfTracer.traceMethodEntrance("getLineNumber", 1, tp, getClass(), this, "int");
            }
			result = m_lineNumber;
			return result;
			} catch (Throwable throwable) {
				x = throwable;
				if (x instanceof Error)
					throw (Error)x;
				throw (RuntimeException)x;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            {
	                DfTracer.traceMethodExit("getLineNumber", 1, getClass(), this, x, result);
	            }
			}
		}

		public String show()
		{
			String result = null;
			Throwable x = null;
			try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] tp = new Parameter[0];
                DfTracer.traceMethodEntrance("show", 1, tp, getClass(), this, "String");
            }
			result = (new StringBuffer()).append("@").append(m_commandOffset).append("    ").append(m_lineNumber).toString();
			return result;
			} catch (Throwable throwable) {
				x = throwable;
				if (x instanceof Error)
					throw (Error)x;
				throw (RuntimeException)x;
			} finally {
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            {
	                DfTracer.traceMethodExit("show", 1, getClass(), this, x, result);
	            }
			}
		}

		private int m_commandOffset;
		private int m_lineNumber;
		/**
		 * Lazily filled cache for the constructor's trace call; null until the first traced
		 * construction.
		 */
		static Class tableElemClass;
	}


	/**
	 * Builds an empty attribute; the table stays at length zero until parse is called.
	 */
	public LineNumberAttr(int nameIdx, String name, int byteLen, ConstPool constPool)
	{
		super(nameIdx, name, byteLen, constPool);
		Throwable x = null;
		try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] tp = {
                new Parameter(nameIdx, "index", "int"), new Parameter(name, "name", "String"), new Parameter(byteLen, "length", "int"), new Parameter(constPool, "pool", "ConstPool")
            };
            // Uses the cached lineNumberAttrClass, resolved on first use through classForName,
            // mirroring TableElem's constructor.
            DfTracer.traceMethodEntrance("<init>", 65, tp, lineNumberAttrClass == null ? (lineNumberAttrClass = classForName("com.seldevia.fc.util.bytecode.elements.attr.LineNumberAttr")) : lineNumberAttrClass, this, null);
        }
		} catch (Throwable throwable) {
			x = throwable;
			if (x instanceof Error)
				throw (Error)x;
			throw (RuntimeException)x;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, x);
            }
		}
		return;
	}

	public void parse(DataInput in)
		throws IOException
	{
		Throwable x = null;
		try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] tp = {
                new Parameter(in, "in", "DataInput")
            };
            DfTracer.traceMethodEntrance("parse", 1, tp, getClass(), this, "void");
        }
		// The base class consumes the input first; the table is then decoded from the byte image
		// returned by getByteImage(), not from in directly.
		super.parse(in);
		// The attribute body is a count followed by (start offset, line number) pairs
		DataInput decodedIn = new DataInputStream(new ByteArrayInputStream(getByteImage()));
		// Example: a byte image of 00 02 00 00 00 0A 00 05 00 0B gives a table length of 2.
		m_tableLen = decodedIn.readUnsignedShort();
		m_lineNumbers = new TableElem[m_tableLen];
		// Continuing the example, the loop builds entries (0, 10) and (5, 11). Arguments are
		// evaluated left to right, so the offset is read before the line. A byte image shorter
		// than the count implies makes readUnsignedShort throw an IOException, which is rethrown.
		for (int i = 0; i < m_tableLen; i++)
			m_lineNumbers[i] = new TableElem(decodedIn.readUnsignedShort(), decodedIn.readUnsignedShort());
		} catch (Throwable throwable) {
			x = throwable;
			if (x instanceof IOException)
				throw (IOException)x;
			if (x instanceof Error)
				throw (Error)x;
			throw (RuntimeException)x;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("parse", 1, getClass(), this, x);
            }
		}
		return;
	}

	public void dump(DataOutput out)
		throws IOException
	{
		Throwable x = null;
		try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter[] tp = {
                new Parameter(out, "out", "DataOutput")
            };
            DfTracer.traceMethodEntrance("dump", 1, tp, getClass(), this, "void");
        }
		// Writing is left entirely to the base class; m_lineNumbers is not re-encoded here.
		super.dump(out);
		} catch (Throwable throwable) {
			x = throwable;
			if (x instanceof IOException)
				throw (IOException)x;
			if (x instanceof Error)
				throw (Error)x;
			throw (RuntimeException)x;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("dump", 1, getClass(), this, x);
            }
		}
		return;
	}

	public String show()
	{
		String result = null;
		Throwable x = null;
		try {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("show", 1, new Parameter[0], getClass(), this, "String");
        }
		// The header is written even when the table is empty; then the result is just the header
		// and one line separator.
		StringBuffer sb = new StringBuffer(4096);
		sb.append("********** LINE TABLE ************");
		sb.append(System.getProperty("line.separator"));
		// Loops to m_tableLen rather than the array length; parse sets both to the same count.
		for (int i = 0; i < m_tableLen; i++)
		{
			sb.append(m_lineNumbers[i].show());
			sb.append(System.getProperty("line.separator"));
		}

		result = sb.toString();
		return result;
		} catch (Throwable throwable) {
			x = throwable;
			if (x instanceof Error)
				throw (Error)x;
			throw (RuntimeException)x;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("show", 1, getClass(), this, x, result);
            }
		}
	}

	private int m_tableLen;
	private TableElem m_lineNumbers[];
	static Class lineNumberAttrClass;

	/**
	 * Resolves the class objects cached in the static fields for the constructors' trace calls.
	 */
	static Class classForName(String classname)
	{
		try
		{
			return Class.forName(classname);
		}
		catch(ClassNotFoundException ex)
		{
			// Turns the checked ClassNotFoundException into an unchecked error, so the
			// constructors need no throws clause.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
