/*
 * Reads a Java class file from a stream into the fields of one object, writes it back out in the
 * same binary layout, and prints a readable summary. parse walks the file in its fixed order
 * (magic, version, constant pool, access flags, this and super class indexes, interfaces, fields,
 * methods, attributes), with one private helper per part, and dump runs matching helpers in the
 * same order. The constant pool is shared state: field, method and attribute objects receive it
 * while parsing, and the name lookups resolve 1-based indexes through it. Every method wraps its
 * body in the same pattern that reports entry, exceptions and exit to DfTracer when tracing is on.
 */
package com.seldevia.fc.util.bytecode;

import com.seldevia.fc.util.bytecode.common.IAttribute;
import com.seldevia.fc.util.bytecode.common.IConstPoolElem;
import com.seldevia.fc.util.bytecode.common.ParserException;
import com.seldevia.fc.util.bytecode.elements.FieldElem;
import com.seldevia.fc.util.bytecode.elements.MethodElem;
import com.seldevia.fc.util.bytecode.elements.attr.AttributeFactory;
import com.seldevia.fc.util.bytecode.elements.constants.ConstClassInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.fc.util.bytecode.elements.constants.ConstUtf8Info;
import com.seldevia.fc.util.bytecode.util.ParseUtils;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public class Bytecode
{
	/**
	 * Set to false when parse starts and to true only after the last part has been read, so a
	 * parse that throws part way leaves it false. showVersion relies on it.
	 */
	private boolean m_valid;
	/**
	 * Both version numbers are read as unsigned 16-bit values, so each lies in 0..65535. dump
	 * writes them back minor first, then major, as they were read.
	 */
	private int m_minorVer;
	private int m_majorVer;
	private int m_accMode;
	/**
	 * Constant pool index of this class's entry, as stored in the file (1-based). Readers subtract
	 * 1 before handing it to ConstPool.
	 */
	private int m_thisClass;
	private int m_superClass;
	private int m_interfCont;
	/**
	 * One unsigned 16-bit constant pool index per implemented interface, in file order. It is null
	 * until parse runs, but m_interfCont is then 0, so no loop touches it.
	 */
	private int m_interfaces[];
	/**
	 * Created once in the constructor and filled by parse. The same instance is handed to every
	 * FieldElem, MethodElem and attribute, so they all resolve names against it.
	 */
	private ConstPool m_constPool;
	private int m_fieldCount;
	/**
	 * Holds exactly m_fieldCount entries after a successful parse. Each entry reads and writes its
	 * own bytes using the shared pool.
	 */
	private FieldElem m_fields[];
	private int m_methodCount;
	private MethodElem m_methods[];
	private int m_attrCount;
	/**
	 * Class-level attributes, built by AttributeFactory. Their count is kept separately in
	 * m_attrCount, which dumpAttributes writes before them.
	 */
	private IAttribute m_attributes[];
	// class file magic number 0xCAFEBABE
	private static final byte g_magic[] = {
		-54, -2, -70, -66
	};

	/**
	 * Builds an empty holder whose only prepared state is a fresh ConstPool. getConstPool
	 * therefore never returns null, even before parse. Every other field keeps its default until
	 * parse fills it.
	 */
	public Bytecode()
	{
		Throwable throwable = null;
		try
		{
			// Tracing runs only when both the global flag and DfTracer.isEnabled() are true. The
			// double negation is just !a || !b inverted, i.e. a && b.
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], Bytecode.class, this, null);
			m_constPool = new ConstPool();
		}
		catch(Throwable thrown)
		{
			// The caught throwable is kept so the finally block can report how the method ended.
			// It is null on a normal return. Errors and unchecked exceptions are then rethrown
			// unchanged.
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
		}
	}

	/**
	 * Wraps the stream in a DataInputStream and reads the parts strictly in file order. Each
	 * helper consumes exactly its own bytes, so reordering or skipping a call would misalign every
	 * later read. The constant pool must come before fields, methods and attributes because those
	 * objects hold and use the pool. Stream failures surface as ParserException; the stream is not
	 * closed here.
	 */
	public void parse(InputStream inputStream)
		throws ParserException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parse", 1, new Parameter[] {
					new Parameter(inputStream, "inputStream", "InputStream")
				}, getClass(), this, "void");
			DataInputStream datainputstream = new DataInputStream(inputStream);
			try
			{
				// Cleared first, so re-parsing into the same object marks it invalid until the new
				// data has been read completely.
				m_valid = false;
				parseMagic(datainputstream);
				parseVersion(datainputstream);
				parseConstPool(datainputstream);
				parseAccMode(datainputstream);
				parseThisClass(datainputstream);
				parseSuperClass(datainputstream);
				parseIntrfaces(datainputstream);
				parseFields(datainputstream);
				parseMethods(datainputstream);
				parseAttributes(datainputstream);
				m_valid = true;
			}
			catch(EOFException eofexception)
			{
				if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
					DfTracer.exceptionInfo(1, getClass(), this, eofexception, "parse");
				// EOFException is caught before IOException because it is a subclass. In the other
				// order this branch could never be reached. A truncated file ends here, unless
				// parseMagic has already turned a short header into its own ParserException.
				throw new ParserException("EOF Exception", eofexception, 2);
			}
			catch(IOException ioexception)
			{
				if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
					DfTracer.exceptionInfo(1, getClass(), this, ioexception, "parse");
				throw new ParserException("IO Exception", ioexception, 2);
			}
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			// ParserException from the helpers (bad magic, or errors from the constant pool,
			// fields, methods or attributes) passes through unchanged. Only stream errors are
			// rewrapped above.
			if(thrown instanceof ParserException)
				throw (ParserException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parse", 1, getClass(), this, throwable);
		}
	}

	/**
	 * Writes the parts in the same order parse reads them, so a parsed object dumped without
	 * changes reproduces the layout it came from. writeShort keeps the low 16 bits, which
	 * round-trips the unsigned values read by parse. The stream is neither flushed nor closed
	 * here.
	 */
	public void dump(OutputStream outputstream)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dump", 1, new Parameter[] {
					new Parameter(outputstream, "output", "OutputStream")
				}, getClass(), this, "void");
			DataOutputStream dataoutputstream = new DataOutputStream(outputstream);
			dumpMagic(dataoutputstream);
			dumpVersion(dataoutputstream);
			dumpConstPool(dataoutputstream);
			dumpAccMode(dataoutputstream);
			dumpThisClass(dataoutputstream);
			dumpSuperClass(dataoutputstream);
			dumpIntrfaces(dataoutputstream);
			dumpFields(dataoutputstream);
			dumpMethods(dataoutputstream);
			dumpAttributes(dataoutputstream);
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dump", 1, getClass(), this, throwable);
		}
	}

	/**
	 * Builds the summary from the public accessors. If parse has not succeeded, showVersion
	 * returns null and string concatenation prints "null" as the version. The class names are
	 * looked up through the pool, so an unparsed object has no meaningful indexes to resolve.
	 */
	public void print(PrintStream printstream)
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("print", 1, new Parameter[] {
					new Parameter(printstream, "printer", "PrintStream")
				}, getClass(), this, "void");
			// Version text comes from showVersion, e.g. major 52 and minor 0 print as "52.0".
			printstream.println("Class version is " + showVersion());
			getConstPool().print(printstream);
			printstream.println("Class access mode is: " + ParseUtils.showAccMode(getAccMode()));
			// constant pool indexes are 1-based
			printstream.println("This class is " + getConstPool().showClassName(getThisClass() - 1));
			printstream.println("Super class is " + getConstPool().showClassName(getSuperClass() - 1));
			// names is reused for interfaces, fields and methods. Each list is printed only when
			// its array is non-empty, otherwise a single "no ..." line is printed.
			String names[] = showIntrfaces();
			if(names.length != 0)
			{
				printstream.print("Class implements following interfaces: ");
				for(int i = 0; i < names.length; i++)
				{
					// println on the separator string emits it plus another line end before each
					// interface name.
					printstream.println(System.getProperty("line.separator"));
					printstream.println("\t" + names[i]);
				}

			} else
			{
				printstream.println("Class imeplements no intrfaces");
			}
			// Field and method text comes from each element's own show(), not from the pool
			// directly.
			names = showFields();
			if(names.length != 0)
			{
				printstream.print("Class fas following fields: ");
				printstream.println(System.getProperty("line.separator"));
				for(int j = 0; j < names.length; j++)
					printstream.println("\t" + names[j]);

			} else
			{
				printstream.println("Class has no fields");
			}
			names = showMethods();
			if(names.length != 0)
			{
				printstream.print("Class fas following methods: ");
				printstream.println(System.getProperty("line.separator"));
				for(int k = 0; k < names.length; k++)
					printstream.println("\t" + names[k]);

			} else
			{
				printstream.println("Class has no methods");
			}
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("print", 1, getClass(), this, throwable);
		}
	}

	/**
	 * Reports whether the most recent parse completed every part. It is false on a new object and
	 * after any parse that threw.
	 */
	public boolean isValid()
	{
		boolean result = true;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("isValid", 1, new Parameter[0], getClass(), this, "boolean");
			result = m_valid;
			return result;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("isValid", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Formats the version as major, a dot, then minor, e.g. major 61 and minor 0 give "61.0". It
	 * returns null instead when isValid is false, so callers must handle null.
	 */
	public String showVersion()
	{
		String result = null;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("showVersion", 1, new Parameter[0], getClass(), this, "String");
			if(isValid())
			{
				// The initial capacity of 20 is only a sizing hint. Two five-digit numbers plus a
				// dot fit within it.
				StringBuffer buffer = new StringBuffer(20);
				buffer.append(Integer.toString(m_majorVer));
				buffer.append('.');
				buffer.append(Integer.toString(m_minorVer));
				result = buffer.toString();
			} else
			{
				result = null;
			}
			return result;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("showVersion", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Resolves a 1-based constant pool index to a string. A Utf8 entry returns its text, and a
	 * class entry is followed to its name index and resolved again. For example, if index 5 is a
	 * class entry whose name index is 12, getEntryElem(4) yields the class info, and the recursive
	 * call reads getEntryElem(11) and returns its Utf8 value. Any other entry type throws
	 * RuntimeException.
	 */
	public String getElementName(int index)
	{
		String result = null;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("getElementName", 1, new Parameter[] {
					new Parameter(index, "index", "int")
				}, getClass(), this, "String");
			// ConstPool entries are 0-based here while class file indexes start at 1, hence the
			// subtraction. Index 0 becomes -1.
			IConstPoolElem element = m_constPool.getEntryElem(index - 1);
			// Type 1 is handled as ConstUtf8Info, and the cast depends on that pairing.
			if(element.getType() == 1)
			{
				result = ((ConstUtf8Info)element).getValue();
				return result;
			}
			// Type 7 is handled as ConstClassInfo. Its name index is itself a 1-based pool index,
			// so it goes back through this method rather than straight to the pool.
			if(element.getType() == 7)
			{
				ConstClassInfo classInfo = (ConstClassInfo)element;
				result = getElementName(classInfo.getNameIndex());
				return result;
			}
			// Every other entry type ends here, and the outer catch rethrows this RuntimeException
			// to the caller.
			throw new RuntimeException("It is not implemented");
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("getElementName", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Returns the raw 1-based pool index, not a name. Use getElementName or
	 * ConstPool.showClassName with index - 1 to get the name.
	 */
	public int getThisClass()
	{
		int result = 0;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("getThisClass", 1, new Parameter[0], getClass(), this, "int");
			result = m_thisClass;
			return result;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("getThisClass", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Returns the raw 1-based pool index of the super class entry as read from the file or set by
	 * setSuperClass.
	 */
	public int getSuperClass()
	{
		int result = 0;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("getSuperClass", 1, new Parameter[0], getClass(), this, "int");
			result = m_superClass;
			return result;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("getSuperClass", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Stores the index without checking that it exists in the pool or names a class. dump writes
	 * it as given, keeping its low 16 bits, and print resolves it with index - 1.
	 */
	public void setSuperClass(int superClass)
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("setSuperClass", 1, new Parameter[] {
					new Parameter(superClass, "superClass", "int")
				}, getClass(), this, "void");
			m_superClass = superClass;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("setSuperClass", 1, getClass(), this, throwable);
		}
	}

	/**
	 * Like setSuperClass, stores a 1-based pool index with no validation, and dumpThisClass writes
	 * it out unchanged.
	 */
	public void setThisClass(int thisClass)
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("setThisClass", 1, new Parameter[] {
					new Parameter(thisClass, "thisClass", "int")
				}, getClass(), this, "void");
			m_thisClass = thisClass;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("setThisClass", 1, getClass(), this, throwable);
		}
	}

	/**
	 * Returns the live pool, not a copy, so changes made through it show up in later dumps, prints
	 * and name lookups.
	 */
	public ConstPool getConstPool()
	{
		ConstPool constpool = null;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("getConstPool", 1, new Parameter[0], getClass(), this, "ConstPool");
			constpool = m_constPool;
			return constpool;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("getConstPool", 1, getClass(), this, throwable, constpool);
		}
	}

	/**
	 * Matches the given name exactly (case-sensitive String.equals) against the class name of each
	 * interface entry, in file order, and returns on the first hit. With no interfaces the loop is
	 * skipped and the result is false. A null name then also gives false, but it throws
	 * NullPointerException once there is at least one interface.
	 */
	public boolean doesImplement(String interfaceName)
	{
		boolean result = true;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("doesImplement", 1, new Parameter[] {
					new Parameter(interfaceName, "interfaceName", "String")
				}, getClass(), this, "boolean");
			// Each stored interface value is a 1-based pool index, so 1 is subtracted before
			// asking the pool for its class name.
			for(int i = 0; i < m_interfCont; i++)
				if(interfaceName.equals(m_constPool.showClassName(m_interfaces[i] - 1)))
				{
					result = true;
					return result;
				}

			// Reached only when no interface name matched. It overwrites the initial true, which
			// exists only as a default for the trace call.
			result = false;
			return result;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("doesImplement", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Returns a new array with one class name per interface, in file order. With no interfaces, or
	 * before parse, it is empty rather than null.
	 */
	public String[] showIntrfaces()
	{
		String result[] = null;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("showIntrfaces", 1, new Parameter[0], getClass(), this, "String [ ]");
			// The array is sized from m_interfCont, not m_interfaces.length. The count and the
			// array are always written together by parseIntrfaces.
			String names[] = new String[m_interfCont];
			for(int i = 0; i < m_interfCont; i++)
				names[i] = m_constPool.showClassName(m_interfaces[i] - 1);

			result = names;
			return result;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("showIntrfaces", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Returns a new array holding each field's show() text in file order. It is empty when the
	 * class has no fields or has not been parsed.
	 */
	public String[] showFields()
	{
		String result[] = null;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("showFields", 1, new Parameter[0], getClass(), this, "String [ ]");
			String names[] = new String[m_fieldCount];
			for(int i = 0; i < m_fieldCount; i++)
				names[i] = m_fields[i].show();

			result = names;
			return result;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("showFields", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Same as showFields but for methods, using each MethodElem's show() text in file order.
	 */
	public String[] showMethods()
	{
		String result[] = null;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("showMethods", 1, new Parameter[0], getClass(), this, "String [ ]");
			String names[] = new String[m_methodCount];
			for(int i = 0; i < m_methodCount; i++)
				names[i] = m_methods[i].show();

			result = names;
			return result;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("showMethods", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Returns the class access flags as the raw 16-bit value read from the file.
	 * ParseUtils.showAccMode turns it into text for print.
	 */
	public int getAccMode()
	{
		int result = 0;
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("getAccMode", 1, new Parameter[0], getClass(), this, "int");
			result = m_accMode;
			return result;
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("getAccMode", 1, getClass(), this, throwable, result);
		}
	}

	/**
	 * Delegates the whole pool section, count and entries, to ConstPool.parse. It must run before
	 * any helper that resolves indexes or builds elements bound to the pool.
	 */
	private void parseConstPool(DataInput datainput)
		throws ParserException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parseConstPool", 2, new Parameter[] {
					new Parameter(datainput, "in", "DataInput")
				}, getClass(), this, "void");
			// The pool object is filled in place rather than replaced, so references already
			// handed out stay valid.
			m_constPool.parse(datainput);
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof ParserException)
				throw (ParserException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parseConstPool", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Writes the pool through ConstPool.dump. It runs after the version and before the access
	 * flags, matching the read order.
	 */
	private void dumpConstPool(DataOutput dataoutput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dumpConstPool", 2, new Parameter[] {
					new Parameter(dataoutput, "out", "DataOutput")
				}, getClass(), this, "void");
			m_constPool.dump(dataoutput);
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dumpConstPool", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Reads exactly as many bytes as g_magic holds and compares them position by position,
	 * throwing ParserException at the first difference. A stream that ends before those bytes are
	 * read also becomes a ParserException, with a "too short" message, rather than an
	 * EOFException.
	 */
	private void parseMagic(DataInput datainput)
		throws IOException, ParserException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parseMagic", 2, new Parameter[] {
					new Parameter(datainput, "in", "DataInput")
				}, getClass(), this, "void");
			try
			{
				// readFully blocks until the whole header is read or throws EOFException. A
				// partial header is never compared.
				byte header[] = new byte[g_magic.length];
				datainput.readFully(header);
				for(int i = 0; i < g_magic.length; i++)
					if(header[i] != g_magic[i])
						throw new ParserException("File is not recognized as class file", 1);

			}
			catch(EOFException eofexception)
			{
				if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
					DfTracer.exceptionInfo(2, getClass(), this, eofexception, "parseMagic");
				throw new ParserException("File is not recognized as class file it is too short", 1);
			}
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof ParserException)
				throw (ParserException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parseMagic", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Always writes the fixed header bytes from g_magic, not whatever was read, so dump output
	 * starts with the same header parseMagic accepts.
	 */
	private void dumpMagic(DataOutput dataoutput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dumpMagic", 2, new Parameter[] {
					new Parameter(dataoutput, "out", "DataOutput")
				}, getClass(), this, "void");
			dataoutput.write(g_magic);
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dumpMagic", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Reads the access flags as one unsigned 16-bit value, so the stored int is in 0..65535 and
	 * never negative.
	 */
	private void parseAccMode(DataInput datainput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parseAccMode", 2, new Parameter[] {
					new Parameter(datainput, "in", "DataInput")
				}, getClass(), this, "void");
			m_accMode = datainput.readUnsignedShort();
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parseAccMode", 2, getClass(), this, throwable);
		}
	}

	/**
	 * writeShort keeps only the low 16 bits, so a value from parseAccMode round-trips exactly.
	 */
	private void dumpAccMode(DataOutput dataoutput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dumpAccMode", 2, new Parameter[] {
					new Parameter(dataoutput, "out", "DataOutput")
				}, getClass(), this, "void");
			dataoutput.writeShort(m_accMode);
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dumpAccMode", 2, getClass(), this, throwable);
		}
	}

	/**
	 * The file stores minor before major, and the fields are filled in that order. Swapping the
	 * reads would swap the numbers shown by showVersion.
	 */
	private void parseVersion(DataInput datainput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parseVersion", 2, new Parameter[] {
					new Parameter(datainput, "in", "DataInput")
				}, getClass(), this, "void");
			m_minorVer = datainput.readUnsignedShort();
			m_majorVer = datainput.readUnsignedShort();
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parseVersion", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Writes minor then major, mirroring parseVersion, so the two numbers keep their positions.
	 */
	private void dumpVersion(DataOutput dataoutput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dumpVersion", 2, new Parameter[] {
					new Parameter(dataoutput, "out", "DataOutput")
				}, getClass(), this, "void");
			dataoutput.writeShort(m_minorVer);
			dataoutput.writeShort(m_majorVer);
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dumpVersion", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Reads a single unsigned 16-bit pool index. It is not checked against the pool here.
	 */
	private void parseThisClass(DataInput datainput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parseThisClass", 2, new Parameter[] {
					new Parameter(datainput, "in", "DataInput")
				}, getClass(), this, "void");
			m_thisClass = datainput.readUnsignedShort();
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parseThisClass", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Writes the index held in m_thisClass, which may have been changed by setThisClass since
	 * parsing.
	 */
	private void dumpThisClass(DataOutput dataoutput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dumpThisClass", 2, new Parameter[] {
					new Parameter(dataoutput, "out", "DataOutput")
				}, getClass(), this, "void");
			dataoutput.writeShort(m_thisClass);
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dumpThisClass", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Reads the super class pool index as an unsigned 16-bit value, without checking it against
	 * the pool.
	 */
	private void parseSuperClass(DataInput datainput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parseSuperClass", 2, new Parameter[] {
					new Parameter(datainput, "in", "DataInput")
				}, getClass(), this, "void");
			m_superClass = datainput.readUnsignedShort();
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parseSuperClass", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Writes the current super class index, including any value set through setSuperClass.
	 */
	private void dumpSuperClass(DataOutput dataoutput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dumpSuperClass", 2, new Parameter[] {
					new Parameter(dataoutput, "out", "DataOutput")
				}, getClass(), this, "void");
			dataoutput.writeShort(m_superClass);
		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dumpSuperClass", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Reads a 16-bit count, then that many 16-bit pool indexes. A count of 0 gives an empty array
	 * and reads nothing more. A stream that ends mid-list throws EOFException, which parse turns
	 * into a ParserException.
	 */
	private void parseIntrfaces(DataInput datainput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parseIntrfaces", 2, new Parameter[] {
					new Parameter(datainput, "in", "DataInput")
				}, getClass(), this, "void");
			m_interfCont = datainput.readUnsignedShort();
			m_interfaces = new int[m_interfCont];
			for(int i = 0; i < m_interfCont; i++)
				m_interfaces[i] = datainput.readUnsignedShort();

		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parseIntrfaces", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Writes the count followed by each index, the same shape parseIntrfaces reads.
	 */
	private void dumpIntrfaces(DataOutput dataoutput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dumpIntrfaces", 2, new Parameter[] {
					new Parameter(dataoutput, "out", "DataOutput")
				}, getClass(), this, "void");
			dataoutput.writeShort(m_interfCont);
			for(int i = 0; i < m_interfCont; i++)
				dataoutput.writeShort(m_interfaces[i]);

		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dumpIntrfaces", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Reads the field count and then lets each new FieldElem consume its own bytes in turn. Every
	 * element is bound to m_constPool before its parse call, and each read starts where the
	 * previous element stopped.
	 */
	private void parseFields(DataInput datainput)
		throws IOException, ParserException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parseFields", 2, new Parameter[] {
					new Parameter(datainput, "in", "DataInput")
				}, getClass(), this, "void");
			m_fieldCount = datainput.readUnsignedShort();
			m_fields = new FieldElem[m_fieldCount];
			for(int i = 0; i < m_fieldCount; i++)
			{
				// The element is stored in the array before it parses, so a failure leaves a
				// partly filled array and m_valid stays false.
				m_fields[i] = new FieldElem(m_constPool);
				m_fields[i].parse(datainput);
			}

		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof ParserException)
				throw (ParserException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parseFields", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Writes the count from m_fieldCount and then asks each element to write itself, in array
	 * order.
	 */
	private void dumpFields(DataOutput dataoutput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dumpFields", 2, new Parameter[] {
					new Parameter(dataoutput, "out", "DataOutput")
				}, getClass(), this, "void");
			dataoutput.writeShort(m_fieldCount);
			for(int i = 0; i < m_fieldCount; i++)
				m_fields[i].dump(dataoutput);

		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dumpFields", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Same pattern as parseFields: a 16-bit count, then one MethodElem per method, each bound to
	 * the shared pool and reading its own bytes.
	 */
	private void parseMethods(DataInput datainput)
		throws IOException, ParserException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parseMethods", 2, new Parameter[] {
					new Parameter(datainput, "in", "DataInput")
				}, getClass(), this, "void");
			m_methodCount = datainput.readUnsignedShort();
			m_methods = new MethodElem[m_methodCount];
			// The loop bound is m_methods.length, which equals m_methodCount because the array was
			// just sized from it.
			for(int i = 0; i < m_methods.length; i++)
			{
				m_methods[i] = new MethodElem(m_constPool);
				m_methods[i].parse(datainput);
			}

		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof ParserException)
				throw (ParserException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parseMethods", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Writes the method count and then each method's own bytes, in the order they were parsed.
	 */
	private void dumpMethods(DataOutput dataoutput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dumpMethods", 2, new Parameter[] {
					new Parameter(dataoutput, "out", "DataOutput")
				}, getClass(), this, "void");
			dataoutput.writeShort(m_methodCount);
			for(int i = 0; i < m_methodCount; i++)
				m_methods[i].dump(dataoutput);

		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dumpMethods", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Reads the attribute count, then builds each attribute through AttributeFactory and has it
	 * parse. A count of 0 leaves an empty array.
	 */
	private void parseAttributes(DataInput datainput)
		throws IOException, ParserException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("parseAttributes", 2, new Parameter[] {
					new Parameter(datainput, "in", "DataInput")
				}, getClass(), this, "void");
			m_attrCount = datainput.readUnsignedShort();
			m_attributes = new IAttribute[m_attrCount];
			// A single factory instance serves every attribute in this call.
			AttributeFactory attributefactory = new AttributeFactory();
			for(int i = 0; i < m_attrCount; i++)
			{
				// The factory receives the same stream, so anything it reads comes before the
				// attribute's own parse. Both calls must stay in this order.
				m_attributes[i] = attributefactory.create(datainput, m_constPool);
				m_attributes[i].parse(datainput);
			}

		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof ParserException)
				throw (ParserException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("parseAttributes", 2, getClass(), this, throwable);
		}
	}

	/**
	 * Unlike the other dump helpers this one is public, so a caller can write just the attribute
	 * table: the 16-bit count, then each attribute's own bytes.
	 */
	public void dumpAttributes(DataOutput dataoutput)
		throws IOException
	{
		Throwable throwable = null;
		try
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodEntrance("dumpAttributes", 1, new Parameter[] {
					new Parameter(dataoutput, "out", "DataOutput")
				}, getClass(), this, "void");
			// The count comes from m_attrCount, and that many array entries are dumped.
			dataoutput.writeShort(m_attrCount);
			for(int i = 0; i < m_attrCount; i++)
				m_attributes[i].dump(dataoutput);

		}
		catch(Throwable thrown)
		{
			throwable = thrown;
			if(thrown instanceof IOException)
				throw (IOException)thrown;
			if(thrown instanceof Error)
				throw (Error)thrown;
			else
				throw (RuntimeException)thrown;
		}
		finally
		{
			if(!(!DfTracer.s_globalTraceEnabled || !DfTracer.isEnabled()))
				DfTracer.traceMethodExit("dumpAttributes", 1, getClass(), this, throwable);
		}
	}
}
