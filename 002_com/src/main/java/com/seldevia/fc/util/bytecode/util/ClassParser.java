/*
 * Reads a compiled Java class file from a DataInput in class-file order and keeps each part in
 * instance fields for later queries. The order is magic bytes, minor and major version, constant
 * pool, access flags, this and super class indexes, interface indexes, then the field and method
 * tables. The shared ConstPool is filled first because each FieldElem and MethodElem is built
 * around it, and the interface queries resolve indexes through it. The m_empty flag clears only
 * when every step finishes, so isClassAvail reports whether the last parse succeeded. Every method
 * but classForName is wrapped in DfTracer entry, exception and exit calls that run only while
 * tracing is enabled.
 */
package com.seldevia.fc.util.bytecode.util;

import com.seldevia.fc.util.bytecode.common.ParserException;
import com.seldevia.fc.util.bytecode.elements.FieldElem;
import com.seldevia.fc.util.bytecode.elements.MethodElem;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This is a public class responsible for the Parsing of Class files.
 * It can be used in the following way:
 * ClassParser parser = new ClassParser();
 * DataInputStream in = ....
 * parser.parse(in);
 * if (parser.isClassAvail())
 * {
 *  format of class file is recognized
 * }
 * parse() throws a ParserException when the file cannot be parsed.
 * Every call to parse() discards the previously parsed class first.
 *
 * Main function can be used as an example
 *
 * This parser doesn't perform semantic checks, it is presumed that parsed file is
 * correct.
 */

public class ClassParser
{

    /**
     * True until a parse completes; flush sets it back to true at the start of each parse, and
     * only the last statement of parse clears it.
     */
    private boolean     m_empty ;
    private int         m_minorVer;
    private int         m_majorVer;
    private int         m_accMode;
    /**
     * Raw 1-based constant pool index as read from the stream; callers subtract 1 before passing
     * it to ConstPool.showClassName.
     */
    private int         m_thisClass;
    private int         m_superClass  ;
    /**
     * Number of entries in m_interfaces; stays 0 until the first parse, so the interface queries
     * return an empty result or false before then.
     */
    private int         m_interfCont ;
    /**
     * Constant pool indexes of the implemented interfaces, one unsigned 16-bit value per entry, in
     * file order.
     */
    private int         [] m_interfaces;
    /**
     * Created once in the constructor and reused by every later parse; fields and methods hold a
     * reference to this same pool.
     */
    private ConstPool   m_constPool   ;
    private int         m_fieldCount  ;
    private FieldElem   [] m_fields       ;
    private int         m_methodCount ;
    private MethodElem  [] m_methods      ;

    //Magic value for class format verification

    private final static byte [] g_magic = {(byte)0xca, (byte)0xfe, (byte)0xba, (byte)0xbe};
    /**
     * Lazily cached Class object for ClassParser, used only as an argument to the DfTracer calls
     * in main and the constructor.
     */
    static Class classParserClass;

    /**
     * Parses the class file named by the first argument and prints its version, access mode, class
     * names, interfaces, fields and methods. Every failure path ends the JVM through System.exit
     * rather than returning.
     */
    public static void main(java.lang.String[] args) {
        // Holds the Throwable that escapes the body so the finally block can report it to
        // traceMethodExit; it stays null on a normal return.
        Throwable thrown = null;
		try {
	        // Tracing is guarded by both the global flag and isEnabled; the same test is repeated
	        // in the finally block before the exit trace.
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
	            DfTracer.traceMethodEntrance("main", 9, new Parameter[] {
	                new Parameter(args, "args", "String[]")
	            }, (classParserClass != null ? classParserClass : (classParserClass = classForName("com.seldevia.fc.util.bytecode.util.ClassParser"))), null, "void");
	        }
	
	        try {
	            // System.exit does not return, so args[0] below is reached only when at least one
	            // argument was given.
	            if (args == null || args.length < 1) {
	                System.out.println("Invalid command format ");
	                System.out.println("Proper format is : java com.seldevia.fc.util.bytecode.util.ClassParser <ClassFile>");
	                System.exit(0);
	            }
	
	            // check file exists
	            File clFile = new File(args[0]);
	            // Checks that the path names an existing regular file, so a directory is rejected
	            // here rather than failing later in FileInputStream.
	            if (!clFile.exists() || !clFile.isFile()) {
	                System.out.println("Class file was not found");
	                System.exit(0);
	            }
	
	            // The stream is read sequentially by parse; nothing here closes it before the JVM
	            // ends.
	            DataInputStream in = new DataInputStream(new FileInputStream(clFile));
	            ClassParser parser = new ClassParser();
	            parser.parse(in);
	            // parse either completes or throws, so reaching the else branch would mean parse
	            // returned without clearing m_empty.
	            if (parser.isClassAvail()) {
	                System.out.println("File is recognized as a proper CLASS file");
	            }
	            else {
	                System.out.println("Error happened shouldn't get here --DEBUG!!!");
	                System.exit(-1);
	            }
	
	            System.out.println("Class version is " + parser.showVersion());
	            System.out.println("Class access mode is: " + ParseUtils.showAccMode(parser.getAccMode()));
	            // Subtracting 1 turns the 1-based class-file index into the position showClassName
	            // expects.
	            System.out.println("This class is " +
	                               parser.getConstPool().showClassName(parser.getThisClass() - 1));
	            System.out.println("Super class is " +
	                               parser.getConstPool().showClassName(parser.getSuperClass() - 1));
	            // An interface-free class yields an empty array, never null, so the length test is
	            // enough.
	            String [] intrfaces = parser.showIntrfaces();
	            if (intrfaces.length != 0) {
	                System.out.print("Class implements following interfaces: ");
	                for (int i = 0; i < intrfaces.length; i++) {
	                    // A line separator is printed before each interface entry, not just once
	                    // as in the fields and methods blocks below.
	                    System.out.println(System.getProperty("line.separator"));
	                    System.out.println("\t" + intrfaces[i]);
	                }
	            }
	            else {
	                System.out.println("Class imeplements no intrfaces");
	            }
	            String [] fields = parser.showFields();
	            if (fields.length != 0) {
	                System.out.print("Class fas following fields: ");
	                System.out.println(System.getProperty("line.separator"));
	                for (int i = 0; i < fields.length; i++) {
	                    System.out.println("\t" + fields[i]);
	                }
	            }
	            else {
	                System.out.println("Class has no fields");
	            }
	
	            String [] methods = parser.showMethods();
	            if (methods.length != 0) {
	                System.out.print("Class fas following methods: ");
	                System.out.println(System.getProperty("line.separator"));
	                for (int i = 0; i < methods.length; i++) {
	                    System.out.println("\t" + methods[i]);
	                }
	
	            }
	            else {
	                System.out.println("Class has no methods");
	            }
	        }
	        catch (FileNotFoundException exx) {
	            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            {
	                DfTracer.exceptionInfo(9, (classParserClass != null ? classParserClass : (classParserClass = classForName("com.seldevia.fc.util.bytecode.util.ClassParser"))), null, exx, "main");
	            }
	
	            System.out.println("FileNotFoundException - shouldn't get here");
	            System.exit( -1);
	
	        }
	        catch (ParserException pexClass) {
	            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            {
	                DfTracer.exceptionInfo(9, (classParserClass != null ? classParserClass : (classParserClass = classForName("com.seldevia.fc.util.bytecode.util.ClassParser"))), null, pexClass, "main");
	            }
	
	            // Error code 1 is what parseMagic raises when the magic bytes are absent or the
	            // file is shorter than them; code 2 comes from I/O or EOF failures inside parse.
	            if (pexClass.getErrorCode() == 1) {
	                System.out.println("File is not recognized as CLASS file");
	            }
	            else {
	                // any other parser error is unexpected - so print out
	                pexClass.printStackTrace();
	            }
	            // Both the unrecognized-file case and the other parser errors exit with status 0.
	            System.exit(0);
	
	        }
			
		} catch (Throwable cause) {
			// The checked exceptions the body can raise are caught by the inner handlers, so
			// anything reaching here is treated as an Error or an unchecked exception and rethrown
			// unchanged.
			thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
		} finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodExit("main", 9, (classParserClass != null ? classParserClass : (classParserClass = classForName("com.seldevia.fc.util.bytecode.util.ClassParser"))), null, thrown);
		}

    }

    /**
     * Default Constructor
     * Ceates new ClassParser object
     */
    public ClassParser()
    {
    	// Same tracing wrapper as every other method: entry trace, body, then an exit trace in
    	// finally that receives any escaping Throwable.
    	Throwable thrown = null;
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (classParserClass != null ? classParserClass : (classParserClass = classForName("com.seldevia.fc.util.bytecode.util.ClassParser"))), this, null);
	        // Starts out empty so isClassAvail is false and showVersion returns null until a parse
	        // succeeds.
	        m_empty = true ;
	        // One ConstPool is created per parser and filled again by each call to parse.
	        m_constPool = new ConstPool();
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }
    /**
     * Performs parsing of file
     * @param in DataInput cursor for class file
     * @throws ParserException
     */
    public void parse(DataInput in) throws ParserException
    {
		// Wraps EOF and other I/O failures from the parse steps in a ParserException with error
		// code 2. A ParserException thrown directly by a step, such as code 1 from parseMagic,
		// passes through unchanged.
		Throwable thrown = null;

		try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("parse", 1, new Parameter[] {
	                new Parameter(in, "in", "DataInput")
	            }, getClass(), this, "void");

	        //mark any previously parsed class as gone
	        flush();
	        // flush runs first so a failed parse leaves m_empty true even if an earlier parse
	        // succeeded.
	        try
	        {
	            // The steps must stay in this order because each one consumes the bytes that
	            // immediately follow the previous one in the class-file layout. Reading stops
	            // after the methods table.
	            parseMagic(in);
	            parseVersion(in);
	            // The pool is parsed before the access flags and before fields and methods, since
	            // the field and method elements are built around this pool.
	            parseConstPool(in);
	            parseAccMode(in);
	            parseThisClass(in);
	            parseSuperClass(in);
	            parseIntrfaces(in);
	            parseFields(in);
	            parseMethods(in);
	            // Reached only when every step above returned normally, which is what makes
	            // isClassAvail a success indicator.
	            m_empty = false ;
	        }
	        catch (EOFException ex)
	        {
	            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                	DfTracer.exceptionInfo(1, getClass(), this, ex, "parse");
	        	// EOFException is caught before IOException because it is a subclass; both become
	        	// code 2, so callers tell them apart only by the message.
	        	throw new ParserException("EOF Exception", ex, 2);
	        }
	        catch (IOException ex)
	        {
	            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                	DfTracer.exceptionInfo(1, getClass(), this, ex, "parse");
	            throw new ParserException("IO Exception", ex, 2);
	        }
		} catch (Throwable cause) {
			thrown = cause;
            // ParserException is rethrown first because it is the only checked exception parse
            // declares; anything else is treated as an Error or an unchecked exception.
            if (cause instanceof ParserException)
            	throw (ParserException) cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parse", 1, getClass(), this, thrown);
        }
    }

    /**
     *
     * @return true if a class file has been parsed successfully
     */

    public boolean isClassAvail()
    {
    	Throwable thrown = null;
    	// The initial value is replaced on the next statement; it only matters if tracing throws
    	// before the assignment.
    	boolean result = true;
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("isClassAvail", 1, new Parameter[0], getClass(), this, "boolean");
    		// Reflects only the outcome of the most recent parse, because flush resets the flag at
    		// the start of each parse.
    		result = !m_empty;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isClassAvail", 1, getClass(), this, thrown, result);
        }
    	return result;
    }
    public String showVersion()
    {
    	Throwable thrown = null;
        String result = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("showVersion", 1, new Parameter[0], getClass(), this, "String");
	        // Without a successful parse the method returns null rather than stale or zero version
	        // numbers.
	        if (isClassAvail())
	        {
	                StringBuffer buf = new StringBuffer(20) ;
	                // The result is major, a dot, then minor; for example major 52 and minor 0
	                // give "52.0".
	                buf.append(Integer.toString(m_majorVer));
	                buf.append('.');
	                buf.append(Integer.toString(m_minorVer));
	                result = buf.toString();
	        }
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            	DfTracer.traceMethodExit("showVersion", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * Returns constant pool index of this definition
     * @return  index of this definition in const pool
     */
    public int getThisClass()
    {
    	Throwable thrown = null;
        int result=0;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("getThisClass", 1, new Parameter[0], getClass(), this, "int");
    		// Returns the raw index even when no class has been parsed, in which case it is
    		// whatever the last parse left or 0.
    		result = m_thisClass ;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getThisClass", 1, getClass(), this, thrown, result);
        }
        return result;
    }
    /**
     * Returns constant pool index of base class definition definition
     * @return index of base class in const pool
     */
    public int getSuperClass()
    {
    	Throwable thrown = null;
        int result=0;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("getSuperClass", 1, new Parameter[0], getClass(), this, "int");
        // Returned as stored; like getThisClass it is a 1-based constant pool index.
        result = m_superClass ;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSuperClass", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    public ConstPool getConstPool()
    {
    	Throwable thrown = null;
        ConstPool result = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("getConstPool", 1, new Parameter[0], getClass(), this, "ConstPool");
    		// Returns the parser's own pool object, so changes a caller makes to it are seen by
    		// this parser and its field and method elements.
    		result = m_constPool ;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getConstPool", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     *
     * @param interfaceName as internal String
     * @return true if parsed class implements specified interface, false otherwise
     */

    public boolean doesImplement(String interfaceName)
    {
    	Throwable thrown = null;
        // Stays true when the loop returns early on a match, so the exit trace reports true in
        // that case; it becomes false only after the whole list is checked.
        boolean result=true;;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("doesImplement", 1, new Parameter[] {
	                new Parameter(interfaceName, "interfaceName", "String")
	            }, getClass(), this, "boolean");
    		// The comparison is by exact string against the names in internal form, so a dotted
    		// class name does not match a slash-separated one. A null interfaceName throws
    		// NullPointerException only if there is at least one interface.
    		for (int i=0;i< m_interfCont; i++)
        {
            if (interfaceName.equals(m_constPool.showClassName(m_interfaces[i]-1)))
                return true ;
        }
        // Reached when no interface matched, including the case of zero interfaces before any
        // parse.
        result = false ;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doesImplement", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * @return array of interface names in internal format
     */

    public String [] showIntrfaces()
    {
    	Throwable thrown = null;
        String[] result=null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("showIntrfaces", 1, new Parameter[0], getClass(), this, "String [ ]");
    		// Array length equals the stored interface count, so a class with no interfaces yields
    		// an empty array rather than null.
    		String [] intrfaces = new String[m_interfCont]  ;
        	for (int i = 0; i < m_interfCont; i++)
        	{
            	// Each stored 1-based index is shifted by one before lookup, matching the other
            	// showClassName calls in this class.
            	intrfaces[i]= m_constPool.showClassName(m_interfaces[i]-1);
        	}
        	result = intrfaces;
		} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("showIntrfaces", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    public String [] showFields()
    {
    	Throwable thrown = null;
    	String[] result = null;
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("showFields", 1, new Parameter[0], getClass(), this, "String [ ]");
    		// Sized by the field count from the last parse; before any parse the count is 0 and
    		// the result is empty.
    		String [] fields = new String[m_fieldCount]  ;
        	for (int i = 0; i < m_fieldCount; i++)
        	{
            	// Each entry is the text produced by the FieldElem itself, in the order the fields
            	// appear in the file.
            	fields[i]= m_fields[i].show();
        	}
        	result = fields;
        } catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("showFields", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    public String [] showMethods()
    {
    	Throwable thrown = null;

    	String[] result=null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("showMethods", 1, new Parameter[0], getClass(), this, "String [ ]");
    		// Sized by the method count from the last parse; before any parse the count is 0 and
    		// the result is empty.
    		String [] methods = new String[m_methodCount]  ;
        	for (int i = 0; i < m_methodCount; i++)
        	{
            	// Each entry is the text produced by the MethodElem itself, in the order the
            	// methods appear in the file.
            	methods[i]= m_methods[i].show();
        	}
        	result =  methods;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("showMethods", 1, getClass(), this, thrown, result);
        }
    	return result;
    }

    public int getAccMode()
    {
    	Throwable thrown = null;

    	int result =0;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("getAccMode", 1, new Parameter[0], getClass(), this, "int");
    		// The value is the raw unsigned 16-bit flag word; main turns it into text with
    		// ParseUtils.showAccMode.
    		result = m_accMode ;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAccMode", 1, getClass(), this, thrown, result);
        }
    	
        return result;
    }


    private void parseConstPool(DataInput in) throws ParserException
    {
    	Throwable thrown = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("parseConstPool", 2, new Parameter[] {
	                new Parameter(in, "in", "DataInput")
	            }, getClass(), this, "void");
	        // Reading the pool is delegated entirely to ConstPool; its ParserException is passed
	        // on unchanged by the handler below.
	        m_constPool.parse(in);
        } catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof ParserException)
            	throw (ParserException) cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseConstPool", 2, getClass(), this, thrown);
        }

    }

    private void parseMagic( DataInput in) throws IOException, ParserException
    {
    	Throwable thrown = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("parseMagic", 2, new Parameter[] {
	                new Parameter(in, "in", "DataInput")
	            }, getClass(), this, "void");
        try
        {
            // The buffer length comes from g_magic, so readFully reads exactly that many bytes or
            // throws EOFException.
            byte [] magic = new byte [g_magic.length] ;
            in.readFully(magic);
            for (int i = 0; i < g_magic.length; i++)
            {
                // Fails on the first byte that differs from g_magic; all bytes must match for
                // parsing to continue.
                if (magic[i] != g_magic[i])
                {
                    // Error code 1 marks input that is not a class file; main uses this code to
                    // print its not-recognized message.
                    throw new ParserException("File is not recognized as class file", 1) ;
                }
            }
        }
        catch (EOFException ex) // file is shorter than the magic value
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(2, getClass(), this, ex, "parseMagic");

        	// A stream that ends before the magic bytes is also reported as code 1, so parse's EOF
        	// handler, which uses code 2, never sees this case.
        	throw new ParserException("File is not recognized as class file it is too short",
                    1) ;
        }
        
        } catch (Throwable cause) {
    		thrown = cause;
            // IOException and ParserException are rethrown with their own types so parse can still
            // tell an I/O failure from a format failure.
            if (cause instanceof IOException)
            	throw (IOException) cause;
            if (cause instanceof ParserException)
            	throw (ParserException) cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseMagic", 2, getClass(), this, thrown);
        }
    }

    private void parseAccMode(DataInput in) throws IOException
    {
    	Throwable thrown = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("parseAccMode", 2, new Parameter[] {
	                new Parameter(in, "in", "DataInput")
	            }, getClass(), this, "void");
        	// Read as an unsigned short, so the flags are in the range 0 to 65535 and never
        	// negative.
        	m_accMode = in.readUnsignedShort() ;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof IOException)
            	throw (IOException) cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseAccMode", 2, getClass(), this, thrown);
        }
    }

    private void parseVersion(DataInput in) throws IOException
    {
    	Throwable thrown = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("parseVersion", 2, new Parameter[] {
	                new Parameter(in, "in", "DataInput")
	            }, getClass(), this, "void");
	        // The minor version precedes the major version in the stream, which is why minor is
	        // read first.
	        m_minorVer = in.readUnsignedShort() ;
	        m_majorVer = in.readUnsignedShort() ;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof IOException)
            	throw (IOException) cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseVersion", 2, getClass(), this, thrown);
        }
    }

    private void parseThisClass(DataInput in) throws IOException
    {
    	Throwable thrown = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("parseThisClass", 2, new Parameter[] {
	                new Parameter(in, "in", "DataInput")
	            }, getClass(), this, "void");
        	// Only the index is stored here; the name is resolved later through the constant pool.
        	m_thisClass = in.readUnsignedShort() ;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof IOException)
            	throw (IOException) cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseThisClass", 2, getClass(), this, thrown);
        }
    }

    private void parseSuperClass(DataInput in) throws IOException
    {
    	Throwable thrown = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("parseSuperClass", 2, new Parameter[] {
	                new Parameter(in, "in", "DataInput")
	            }, getClass(), this, "void");
        	// Only the index is stored; it is resolved through the constant pool when printed.
        	m_superClass = in.readUnsignedShort() ;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof IOException)
            	throw (IOException) cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseSuperClass", 2, getClass(), this, thrown);
        }
    }

    private void parseIntrfaces(DataInput in) throws IOException
    {
    	Throwable thrown = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("parseIntrfaces", 2, new Parameter[] {
	                new Parameter(in, "in", "DataInput")
	            }, getClass(), this, "void");
       	// The count is unsigned, so it ranges from 0 to 65535, and a count of 0 produces an empty
       	// array.
       	m_interfCont = in.readUnsignedShort() ;
        // The array is replaced on every parse, so indexes from an earlier class do not remain
        // after a successful parse.
        m_interfaces = new int [m_interfCont] ;
        for (int i = 0; i< m_interfCont; i++)
        {
            // Each entry is one unsigned 16-bit constant pool index, read in file order.
            m_interfaces[i] = in.readUnsignedShort() ;
        }
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof IOException)
            	throw (IOException) cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseIntrfaces", 2, getClass(), this, thrown);
        }
    }

    private void parseFields(DataInput in) throws IOException, ParserException
    {
    	Throwable thrown = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("parseFields", 2, new Parameter[] {
	                new Parameter(in, "in", "DataInput")
	            }, getClass(), this, "void");
        // Unsigned count in the range 0 to 65535; the loop below reads exactly this many field
        // entries.
        m_fieldCount = in.readUnsignedShort() ;
        m_fields = new FieldElem [m_fieldCount] ;
        for (int i =0; i< m_fieldCount; i++)
        {
            // Each element is given the already parsed pool before it reads its own bytes from the
            // stream.
            m_fields[i] = new FieldElem(m_constPool);
            m_fields[i].parse(in);
        }
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof IOException)
            	throw (IOException) cause;
            if (cause instanceof ParserException)
            	throw (ParserException) cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseFields", 2, getClass(), this, thrown);
        }
    }

    private void parseMethods(DataInput in) throws IOException, ParserException
    {
    	Throwable thrown = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("parseMethods", 2, new Parameter[] {
	                new Parameter(in, "in", "DataInput")
	            }, getClass(), this, "void");
	        // Unsigned count; the loop runs over the new array's length, which equals this count.
	        m_methodCount = in.readUnsignedShort() ;
	        m_methods = new MethodElem [m_methodCount] ;
	        for (int i=0; i< m_methods.length; i++)
	        {
	            // Like the fields, each MethodElem receives the shared pool and then reads its own
	            // entry from the stream.
	            m_methods[i] = new MethodElem(m_constPool);
	            m_methods[i].parse(in);
	        }
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof IOException)
            	throw (IOException) cause;
            if (cause instanceof ParserException)
            	throw (ParserException) cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("parseMethods", 2, getClass(), this, thrown);
        }

    }

    private void flush()
    {
    	Throwable thrown = null;
        
    	try {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
	            DfTracer.traceMethodEntrance("flush", 2, new Parameter[0], getClass(), this, "void");
        // An empty parser needs no reset, so the flag write is skipped.
        if (m_empty)
            return;
        // Only the flag is reset; the other fields keep their values until the next parse
        // overwrites them.
        m_empty = true ;
    	} catch (Throwable cause) {
    		thrown = cause;
            if (cause instanceof Error)
            	throw (Error) cause;
			throw (RuntimeException) cause;
        } finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("flush", 2, getClass(), this, thrown);
        }

    }

    /**
     * Resolves a class by name for the tracing calls; a missing class is reported as
     * NoClassDefFoundError carrying the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
