/*
 * Holds one lookupswitch instruction from a method's bytecode. The constructor records where the
 * opcode sits, parse then reads the operands from the stream and reports how many bytes it
 * consumed, and showCommand renders a one-line listing. Every method reports entry and exit to
 * DfTracer only when both the global flag and isEnabled() are true. Each method also records any
 * caught throwable for the exit trace and rethrows it.
 */
package com.seldevia.fc.util.bytecode.elements.commands;

import com.seldevia.fc.util.bytecode.common.IAssemblerCommand;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.IOException;

public class LookupswitchCommand implements IAssemblerCommand
{
	/**
	 * Count of filler bytes skipped before the operands; it starts at zero and is increased only
	 * in parse.
	 */
	private int m_padding;
	private int m_default;
	private int m_pairsLen;
	/**
	 * Holds the pair values in stream order, two ints per pair, so its length is twice m_pairsLen.
	 */
	private int m_pairs[];
	private int m_offset;

	public LookupswitchCommand(int offset)
	{
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
					new Parameter(offset, "offset", "int")
				}, LookupswitchCommand.class, this, null);
			m_padding = 0;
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
			// Only the offset and mnemonic are shown, and the default and pairs read by parse do
			// not appear; for example, offset 20 gives "20    lookupswitch".
			result = (new StringBuffer()).append(m_offset).append("    ").append("lookupswitch").toString();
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

	/**
	 * Reads the operands from in, using counter for alignment, and returns the number of operand
	 * bytes consumed.
	 */
	public int parse(DataInput in, int counter)
		throws IOException
	{
		int result = 0;
		Throwable e = null;
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("parse", 1, new Parameter[] {
					new Parameter(in, "in", "DataInput"), new Parameter(counter, "counter", "int")
				}, getClass(), this, "int");
			// operands start on a 4-byte boundary
			while((counter + m_padding) % 4 != 0) 
			{
				// Skips one filler byte per pass until counter plus the padding is a multiple of
				// four; for example, counter 5 skips three bytes and counter 8 skips none.
				in.readByte();
				m_padding++;
			}
			m_default = in.readInt();
			m_pairsLen = in.readInt();
			// A negative pair count read from the stream makes this allocation throw
			// NegativeArraySizeException, which the catch rethrows.
			m_pairs = new int[m_pairsLen * 2];
			for(int x = 0; x < m_pairs.length; x++)
				m_pairs[x] = in.readInt();

			// The result is the padding, plus two four-byte header ints, plus four bytes per
			// stored int; with padding 3 and two pairs that is 3 + 8 + 16 = 27.
			result = m_padding + 8 + m_pairs.length * 4;
			return result;
		}
		catch(Throwable ex)
		{
			e = ex;
			if(ex instanceof IOException)
				throw (IOException)ex;
			if(ex instanceof Error)
				throw (Error)ex;
			throw (RuntimeException)ex;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("parse", 1, getClass(), this, e, result);
		}
	}
}
