/*
 * Models a JVM wide-prefixed instruction for a disassembly listing. The constructor records the
 * widened opcode, its 16-bit local variable index and the bytecode offset where the instruction
 * starts. parse then reads any operand bytes still in the stream, and showCommand renders one text
 * line from the stored fields. Each method is wrapped in DfTracer entry and exit tracing that
 * reports the return value or the thrown fault. Call parse before showCommand for iinc, since
 * m_const stays 0 until then.
 */
package com.seldevia.fc.util.bytecode.elements.commands;

import com.seldevia.fc.util.bytecode.common.IAssemblerCommand;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.IOException;

public class WideCommand
  implements IAssemblerCommand
{
  /**
   * Opcode of the instruction the wide prefix modifies; it decides both what parse reads and which
   * mnemonic showCommand prints.
   */
  private int m_subcommand;
  private int m_localTableOffset;
  /**
   * Signed increment used only by the iinc form; it is 0 for other forms or before parse runs.
   */
  private int m_const;
  /**
   * Offset where the instruction starts; it becomes the leading number of the rendered line.
   */
  private int m_offset;
 
  public WideCommand(int subcommand, int index, int offset)
  {
    Throwable fault = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(subcommand, "subcommand", "int"), new Parameter(index, "index", "int"), new Parameter(offset, "offset", "int") }, WideCommand.class, this, null);
      m_subcommand = subcommand;
      m_localTableOffset = index;
      m_const = 0;
      m_offset = offset;
    }
    catch (Throwable thrown)
    {
      // The throwable is kept so the exit trace in finally can report it, then rethrown unchanged.
      fault = thrown; throw thrown; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, fault);
    }
  }
 
  /**
   * Returns how many extra bytes were consumed: 2 for iinc and 0 otherwise, because the local
   * index was already supplied to the constructor.
   */
  public int parse(DataInput in)
    throws IOException
  {
    Throwable fault = null; int k = 0;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("parse", 1, new Parameter[] { new Parameter(in, "in", "DataInput") }, getClass(), this, "int");
      // only the iinc form carries an extra signed 16-bit constant
      if (m_subcommand == 132) {
        // readShort sign-extends, so bytes FF FE give m_const = -2.
        m_const = in.readShort();
        k = 2;
        return k;
      }

      k = 0;
      return k; }
    catch (Throwable thrown) {
      fault = thrown; throw thrown; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("parse", 1, getClass(), this, fault, k);
    }
  }

  /**
   * Builds the line from the offset, a four-space gap, the mnemonic and the index. For example,
   * subcommand 21 with index 300 at offset 12 gives "12    wide iload 300".
   */
  public String showCommand(ConstPool pool) {
    Throwable fault = null; String result = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("showCommand", 1, new Parameter[] { new Parameter(pool, "pool", "ConstPool") }, getClass(), this, "String");
      if (m_subcommand == 21) {
        result = getOffset() + "    wide iload " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 22) {
        result = getOffset() + "    wide lload " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 23) {
        result = getOffset() + "    wide fload " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 24) {
        result = getOffset() + "    wide dload " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 25) {
        result = getOffset() + "    wide aload " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 54) {
        result = getOffset() + "    wide istore " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 55) {
        result = getOffset() + "    wide lstore " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 56) {
        result = getOffset() + "    wide fstore " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 57) {
        result = getOffset() + "    wide dstore " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 58) {
        result = getOffset() + "    wide astore " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 169) {
        result = getOffset() + "    wide ret " + m_localTableOffset;
        return result;
      }

      if (m_subcommand == 132) {
        // iinc also appends the constant, so index 300 with constant -2 prints "wide iinc 300 -2".
        result = getOffset() + "    wide iinc " + m_localTableOffset + " " + m_const;
        return result;
      }

      // An unrecognised subcommand yields null rather than text, so callers must handle a missing
      // line.
      result = null;
      return result; }
    catch (Throwable thrown) {
      fault = thrown; throw thrown; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("showCommand", 1, getClass(), this, fault, result);
    }
  }

  public int getOffset()
  {
    Throwable fault = null; int j = 0;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getOffset", 1, new Parameter[0], getClass(), this, "int");
      j = m_offset;
      return j;
    }
    catch (Throwable thrown)
    {
      fault = thrown; throw thrown; } finally { if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getOffset", 1, getClass(), this, fault, j);
    }
  }
}
