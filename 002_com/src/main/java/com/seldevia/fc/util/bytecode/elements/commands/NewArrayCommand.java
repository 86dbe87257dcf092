/*
 * Represents one newarray instruction, keeping its element-type code and bytecode offset. It
 * renders the instruction as a listing line that names the primitive element type. Its methods
 * report entry and exit to DfTracer when tracing is on and rethrow whatever they catch.
 */
package com.seldevia.fc.util.bytecode.elements.commands;

import com.seldevia.fc.util.bytecode.common.IAssemblerCommand;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class NewArrayCommand implements IAssemblerCommand
{
	private int m_type;
	private int m_offset;
	/**
	 * Indexed directly by the type code: codes 4 to 11 map to the JVM primitive array type names,
	 * codes 0 to 3 give an empty string, and any other code makes showCommand throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final String s_types[] = {
		"", "", "", "", "T_BOOLEAN", "T_CHAR", "T_FLOAT", "T_DOUBLE", "T_BYTE", "T_SHORT", 
		"T_INT", "T_LONG"
	};

	/**
	 * The type code is stored without a check, so an out-of-range value only fails later, when
	 * showCommand indexes s_types.
	 */
	public NewArrayCommand(int type, int offset)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
					new Parameter(type, "type", "int"), new Parameter(offset, "offset", "int")
				}, NewArrayCommand.class, this, null);
			m_type = type;
			m_offset = offset;
		}
		catch(Throwable ex)
		{
			e = ex;
			if(ex instanceof Error)
				throw (Error)ex;
			throw (RuntimeException)ex;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, e);
		}
	}

	public String showCommand(ConstPool pool)
	{
		String result = null;
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("showCommand", 1, new Parameter[] {
					new Parameter(pool, "pool", "ConstPool")
				}, getClass(), this, "String");
			// The pool is not consulted here; for example, type 10 at offset 12 yields "12
			// newarray T_INT".
			result = (new StringBuffer()).append(getOffset()).append("    ").append("newarray ").append(s_types[m_type]).toString();
			return result;
		}
		catch(Throwable ex)
		{
			e = ex;
			if(ex instanceof Error)
				throw (Error)ex;
			throw (RuntimeException)ex;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("showCommand", 1, getClass(), this, e, result);
		}
	}

	public int getOffset()
	{
		int result = 0;
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getOffset", 1, new Parameter[0], getClass(), this, "int");
			result = m_offset;
			return result;
		}
		catch(Throwable ex)
		{
			e = ex;
			if(ex instanceof Error)
				throw (Error)ex;
			throw (RuntimeException)ex;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getOffset", 1, getClass(), this, e, result);
		}
	}
}
