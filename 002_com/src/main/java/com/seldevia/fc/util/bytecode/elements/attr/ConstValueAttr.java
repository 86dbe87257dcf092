/*
 * Models a class-file attribute whose body is a single constant-pool index, and renders the
 * constant that index points to. parse lets the base class handle the shared attribute data, then
 * decodes the index from the base's byte image into m_constValueIndex. showConstValue and show
 * read that field and the pool from getPool, so their output depends on parse having run first.
 * dump delegates wholly to the base class. Every method uses the same tracing wrapper: an entrance
 * trace, any runtime exception, error or IOException recorded and rethrown, and an exit trace in
 * finally.
 */
package com.seldevia.fc.util.bytecode.elements.attr;

import com.seldevia.fc.util.bytecode.common.IConstPoolElem;
import com.seldevia.fc.util.bytecode.elements.constants.ConstDoubleInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstFloatInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstIntInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstLongInfo;
import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.fc.util.bytecode.elements.constants.ConstStringInfo;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;

public class ConstValueAttr extends BaseAttribute
{
  /**
   * Unsigned 16-bit constant-pool index set by parse; it stays 0 until parse runs.
   */
  private int m_constValueIndex;

  public ConstValueAttr(int attrNameIdx, String name, int length, ConstPool constPool)
  {
    // The superclass call sits outside the try, so a failure inside it never reaches the exit
    // trace below.
    super(attrNameIdx, name, length, constPool);
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(attrNameIdx, "index", "int"), new Parameter(name, "name", "String"), new Parameter(length, "length", "int"), new Parameter(constPool, "pool", "ConstPool") }, ConstValueAttr.class, this, null);
    } catch (RuntimeException ex) {
      thrown = ex;
      throw ex;
    } catch (Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      // Runs on both normal and exceptional exit; thrown is null when the constructor finished
      // normally.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  public void parse(DataInput in) throws IOException
  {
    Throwable thrown = null;
    try {
      // super.parse runs first because the index is read from getByteImage rather than from in.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("parse", 1, new Parameter[] { new Parameter(in, "in", "DataInput") }, getClass(), this, "void"); super.parse(in);
      DataInputStream bin = new DataInputStream(new ByteArrayInputStream(getByteImage()));
      // DataInputStream reads big-endian, so an image starting with bytes 0x00 0x07 gives index 7.
      // An image shorter than two bytes raises EOFException, which the IOException branch records
      // and rethrows.
      this.m_constValueIndex = bin.readUnsignedShort();
    } catch (IOException ex) {
      thrown = ex;
      throw ex;
    } catch (RuntimeException ex) {
      thrown = ex;
      throw ex;
    } catch (Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("parse", 1, getClass(), this, thrown);
    }
  }

  public void dump(DataOutput out) throws IOException
  {
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("dump", 1, new Parameter[] { new Parameter(out, "out", "DataOutput") }, getClass(), this, "void"); super.dump(out);
    } catch (IOException ex) {
      thrown = ex;
      throw ex;
    } catch (RuntimeException ex) {
      thrown = ex;
      throw ex;
    } catch (Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("dump", 1, getClass(), this, thrown);
    }
  }

  public String show() {
    String result = null;
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("show", 1, new Parameter[0], getClass(), this, "String");
      StringBuffer msg = new StringBuffer(256);
      msg.append(getName());
      msg.append(" ");
      // showConstValue can return null, which StringBuffer appends as the text "null". For a pool
      // int of 42 the result is the name, a space, "42" and a trailing space.
      msg.append(showConstValue());
      msg.append(" ");
      result = msg.toString();
      return result;
    } catch (RuntimeException ex) {
      thrown = ex;
      throw ex;
    } catch (Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      // result is still null here if an exception left the try before it was assigned.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("show", 1, getClass(), this, thrown, result);
    }
  }

  public String showConstValue() {
    String result = null;
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("showConstValue", 1, new Parameter[0], getClass(), this, "String");
      // The stored index is reduced by one before the lookup, so index 7 reads the pool element at
      // position 6.
      IConstPoolElem elem = getPool().getEntryElem(this.m_constValueIndex - 1);
      // This is an exact class comparison, so a subclass of any of these entry types matches no
      // branch and falls through to null.
      if (elem.getClass().equals(ConstDoubleInfo.class)) {
        result = Double.toString(((ConstDoubleInfo)elem).getValue());
        return result;
      }if (elem.getClass().equals(ConstFloatInfo.class)) {
        result = Float.toString(((ConstFloatInfo)elem).getValue());
        return result;
      }if (elem.getClass().equals(ConstLongInfo.class)) {
        result = Long.toString(((ConstLongInfo)elem).getValue());
        return result;
      }if (elem.getClass().equals(ConstIntInfo.class)) {
        result = Integer.toString(((ConstIntInfo)elem).getValue());
        return result;
      }
      if (elem.getClass().equals(ConstStringInfo.class)) {
        // A string constant holds a second index; that index, also reduced by one, is resolved to
        // text through getEntryName.
        result = getPool().getEntryName(((ConstStringInfo)elem).getStringIndex() - 1);
        return result; }
      // Any other entry type yields null, and the exit trace logs null as the result.
      return null;
    } catch (RuntimeException ex) {
      thrown = ex;
      throw ex;
    } catch (Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("showConstValue", 1, getClass(), this, thrown, result);
    }
  }
}
