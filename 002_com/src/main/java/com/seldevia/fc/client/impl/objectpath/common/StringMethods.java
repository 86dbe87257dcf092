/*
 * Filters empty strings out of string arrays and renders lists, enumerations and arrays as text,
 * one element per line. Each static toString overload creates a private instance, writes an
 * optional header line naming the collection kind, feeds the elements through the add overloads
 * into the instance's StringBuffer, and returns the buffer's text. Apart from the toString
 * methods, each method wraps its body in DfTracer entrance and exit calls, guarded by the global
 * and per-tracer flags. The finally block reports either the result or the caught RuntimeException
 * or Error, which is rethrown unchanged.
 */
package com.seldevia.fc.client.impl.objectpath.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class StringMethods {
	/**
	 * Platform line separator; it ends every line written by fill, handleName and add(Object).
	 */
	public static final String s_eol = System.getProperty("line.separator");

	// The int argument of the trace calls carries the member's modifier flags.
	public static int getSizeNonEmpty(String array[]){
		// Declared outside the try so the finally block can pass it to the exit trace; it is still
		// 0 if the loop throws.
		int returnValue = 0;
		Throwable exception = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
				DfTracer.traceMethodEntrance(
		            "getSizeNonEmpty",
		            9,
		            new Parameter[] {
		                new Parameter(array, "array", "String[]")
		            },
		            StringMethods.class, null, "int");
			}
			int sizeNonEmpty = 0;
		    // A null array throws NullPointerException here, which is recorded and rethrown. For
		    // example, {"a", "", null, "b"} counts 2.
		    for (int i = 0; i < array.length; i++)
		        if(notEmpty(array[i]))
		        	sizeNonEmpty++;

		    returnValue = sizeNonEmpty;
		    return returnValue;
		} catch (RuntimeException e) {
			exception = e;
			throw e;
		} catch (Error e) {
			exception = e;
			throw e;
		} finally {
		    // Runs on both the return and the throw path, so every traced entrance gets a matching
		    // exit.
		    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    	DfTracer.traceMethodExit("getSizeNonEmpty", 9, StringMethods.class, null, exception, returnValue);
		}
	}
	
	public static String[] getNonEmpty(String array[]){
		String returnValue[] = null;
		Throwable exception = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
				DfTracer.traceMethodEntrance(
		            "getNonEmpty",
		            9,
		            new Parameter[] {
		                new Parameter(array, "array", "String[]")
		            },
		            StringMethods.class, null, "String [ ]");
			}
			
		    // Counting first sizes the result exactly; the copy loop uses the same notEmpty test,
		    // so idx never passes size. For example, {"a", "", null, "b"} gives size 2 and the
		    // result {"a", "b"}, in the original order.
		    int size = getSizeNonEmpty(array);
		    String result[] = new String[size];
		    int idx = 0;
		    for(int i = 0; i < array.length; i++){
		        String w = array[i];
		        if(notEmpty(w))
		            result[idx++] = w;
		    }

		    returnValue = result;
			return returnValue;
		} catch (RuntimeException e) {
			exception = e;
			throw e;
		} catch (Error e) {
			exception = e;
			throw e;
		} finally {
	        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getNonEmpty", 9, StringMethods.class, null, exception, returnValue);
		}
	}
	
	public static String toString(List list){
		return toString(null, list); 
	}
	
	/**
	 * A null or empty name writes no header line, and a null list throws when iterator() is
	 * called.
	 */
	public static String toString(String name, List list){
	    StringMethods strings = new StringMethods();
	    strings.handleName("List", name);
	    strings.add(list.iterator());
	    return strings.toString();
	}
	
	public static String toString(Enumeration enumeration){
	    return toString(null, enumeration);
	}
	
	public static String toString(String name, Enumeration enumeration){
	    StringMethods strings = new StringMethods();
	    strings.handleName("Enumeration", name);
	    strings.add(enumeration);
	    return strings.toString();
	}
	
	public static String toString(Object array[]){
	    return toString(null, array);
	}
	
	public static String toString(String name, Object array[]){
	    StringMethods strings = new StringMethods();
	    strings.handleName("Array", name);
	    // Array elements that are themselves arrays are expanded in place by add(Object), so a
	    // nested array's members appear as further lines rather than as one array string.
	    strings.add(array);
	    return strings.toString();
	}

	/**
	 * Appends to the caller's buffer with no header and no filtering, one "name[i]=value" line per
	 * element. For example, name "w" and {"x", null} give the lines w[0]=x and w[1]=null, because
	 * StringBuffer.append prints a null String as null.
	 */
	public static void fill(StringBuffer sb, String name, String array[]){
		Throwable exception = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
				DfTracer.traceMethodEntrance(
		            "fill",
		            9,
		            new Parameter[] {
		                new Parameter(sb, "sb", "StringBuffer"),
		                new Parameter(name, "name", "String"),
		                new Parameter(array, "array", "String[]")
		            },
		            StringMethods.class, null, "void");
			}
					
			// The loop runs array.length times, so an empty array appends nothing and a null array
			// throws NullPointerException.
			for(int i = 0; i < array.length; i++)
				sb.append(name + "[" + i + "]=").append(array[i]).append(s_eol);
		} catch (RuntimeException e) {
			exception = e;
			throw e;
		} catch (Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("fill", 9, StringMethods.class, null, exception);
		}
	}

	/**
	 * Returns everything appended to m_sb so far; the static helpers call it only after the header
	 * and all elements are added.
	 */
	public String toString(){
	    return m_sb.toString();
	}

	private void add(Iterator iterator){
		Throwable exception = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
				DfTracer.traceMethodEntrance(
		            "add",
		            2,
		            new Parameter[] {
		                new Parameter(iterator, "iterator", "Iterator")
		            },
		            getClass(), this, "void");
			}
			
			// Each element goes through add(Object), which decides how nulls and arrays are
			// written.
			while(iterator.hasNext()){
			    add(iterator.next());
			}
		} catch (RuntimeException e) {
			exception = e;
			throw e;
		} catch (Error e) {
			exception = e;
			throw e;
		} finally {
			 if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("add", 2, getClass(), this, exception);
		}
	}

	private void add(Enumeration enumeration){
		Throwable exception = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
				DfTracer.traceMethodEntrance(
		            "add",
		            2,
		            new Parameter[] {
		                new Parameter(enumeration, "enumeration", "Enumeration")
		            },
		            getClass(), this, "void");
			}
			
			// Consumes the enumeration, so a second rendering of the same enumeration produces no
			// element lines.
			while(enumeration.hasMoreElements()){
				add(enumeration.nextElement());
			}
		} catch (RuntimeException e) {
			exception = e;
			throw e;
		} catch (Error e) {
			exception = e;
			throw e;
		} finally {
			 if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("add", 2, getClass(), this, exception);
		}
	}

	private void add(Object array[]){
		Throwable exception = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
				DfTracer.traceMethodEntrance(
		            "add",
		            2,
		            new Parameter[] {
		                new Parameter(array, "array", "Object[]")
		            },
		            getClass(), this, "void");
			}
			
		    for(int i = 0; i < array.length; i++)
		        add(array[i]);
		} catch (RuntimeException e) {
			exception = e;
			throw e;
		} catch (Error e) {
			exception = e;
			throw e;
		} finally {
			 if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("add", 2, getClass(), this, exception);
		}
	}
	
	/**
	 * Must run before any add call so the header precedes the elements. For example, type "List"
	 * and name "orders" give the line "List orders".
	 */
	private void handleName(String type, String name){
		Throwable exception = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
				DfTracer.traceMethodEntrance(
		            "handleName",
		            2,
		            new Parameter[] {
		                new Parameter(type, "type", "String"),
		                new Parameter(name, "name", "String")
		            },
		            getClass(), this, "void");
			}
			
		    // A null or zero-length name is skipped, so unnamed calls produce only element lines.
		    if(name != null && name.length() > 0)
		        m_sb.append(type).append(" ").append(name).append(s_eol);
		} catch (RuntimeException e) {
			exception = e;
			throw e;
		} catch (Error e) {
			exception = e;
			throw e;
		} finally {
			 if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("handleName", 2, getClass(), this, exception);
		}
	}

	private void add(Object obj){
		Throwable exception = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
				DfTracer.traceMethodEntrance(
		            "add",
		            2,
		            new Parameter[] {
		                new Parameter(obj, "obj", "Object")
		            },
		            getClass(), this, "void");
			}
			
		    // A null element becomes the line ". null". Any other non-array element is written
		    // with a two-space indent using its own toString.
		    if(obj == null)
		        m_sb.append(". null").append(s_eol);
		    else if(obj.getClass().isArray())
		        add((Object[])obj);
		    else
		        m_sb.append("  ").append(obj.toString()).append(s_eol);
		} catch (RuntimeException e) {
			exception = e;
			throw e;
		} catch (Error e) {
			exception = e;
			throw e;
		} finally {
			 if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
					DfTracer.traceMethodExit("add", 2, getClass(), this, exception);
		}
	}

	/**
	 * Treats only null and zero-length strings as empty; a whitespace-only string such as "  "
	 * counts as non-empty.
	 */
	private static boolean notEmpty(String s){
		// Initialised so the finally block has a value to trace even if the assignment below is
		// never reached.
		boolean result = true;
		Throwable exception = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
				DfTracer.traceMethodEntrance(
		            "notEmpty",
		            10,
		            new Parameter[] {
		                new Parameter(s, "s", "String")
		            },
		            StringMethods.class, null, "boolean");
			}
			
		    result = s != null && s.length() > 0;
		    return result;
		} catch (RuntimeException e) {
			exception = e;
			throw e;
		} catch (Error e) {
			exception = e;
			throw e;
		} finally {
		    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    	DfTracer.traceMethodExit("notEmpty", 10, StringMethods.class, null, exception, result);
		}
	}

	/**
	 * Private, so instances exist only inside the static toString helpers, each building one
	 * string. The exit trace passes the class name as the member name.
	 */
	private StringMethods()
	{
		Throwable exception = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()){
				DfTracer.traceMethodEntrance(
		            "<init>",
		            66,
		            new Parameter[] {
		            },
		            StringMethods.class, this, null);
			}
			
		    // Field initialisers run before this body, so this assignment replaces the buffer from
		    // the declaration, and this buffer is the one used.
		    m_sb = new StringBuffer();
		} catch (RuntimeException e) {
			exception = e;
			throw e;
		} catch (Error e) {
			exception = e;
			throw e;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, exception);
		}
	}

	/**
	 * The per-instance accumulator that handleName and the add overloads append to and that
	 * toString reads.
	 */
	private StringBuffer m_sb = new StringBuffer();
}
