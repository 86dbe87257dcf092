/*
 * Represents an instruction that carries a class constant-pool reference, storing the mnemonic
 * text, the reference and the instruction's offset. showCommand renders it with the class name
 * resolved through the ConstPool it is given. Resolution happens only at display time, so the pool
 * passed in must be the one the reference indexes into. Tracing and rethrowing follow the same
 * pattern as the other commands.
 */
package com.seldevia.fc.util.bytecode.elements.commands;

import com.seldevia.fc.util.bytecode.common.IAssemblerCommand;
import com.seldevia.fc.util.bytecode.elements.constants.ConstClassInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.fc.util.bytecode.elements.constants.ConstUtf8Info;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class NewCommand implements IAssemblerCommand
{
	/**
	 * Printed unchanged as the instruction name in showCommand.
	 */
	private String m_name;
	private int m_classRef;
	private int m_offset;

	public NewCommand(String name, int ref, int offset)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
					new Parameter(name, "name", "String"), new Parameter(ref, "ref", "int"), new Parameter(offset, "offset", "int")
				}, NewCommand.class, this, null);
			m_name = name;
			m_classRef = ref;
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
			// m_classRef is used as the entry index unchanged, and the entry must be a
			// ConstClassInfo or the cast throws ClassCastException.
			ConstClassInfo ref = (ConstClassInfo)pool.getEntryElem(m_classRef);
			// Unlike m_classRef, the class entry's name index is reduced by one before lookup, so
			// a name index of 5 reads the entry at position 4; that entry must be a ConstUtf8Info.
			ConstUtf8Info name = (ConstUtf8Info)pool.getEntryElem(ref.getNameIndex() - 1);
			// For example, offset 7, name "new" and a class name value of "Foo" give "7    new
			// Foo".
			result = (new StringBuffer()).append(m_offset).append("    ").append(m_name).append(" ").append(name.getValue()).toString();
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
