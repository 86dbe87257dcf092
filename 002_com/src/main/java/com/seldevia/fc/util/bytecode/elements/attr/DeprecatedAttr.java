/*
 * Models a class-file attribute that contributes nothing beyond its name. parse consumes no bytes
 * from its input, dump delegates to the base class, and show prints only the attribute name. Each
 * method uses the same tracing wrapper: an entrance trace, runtime exceptions and errors (and
 * IOException in dump) recorded and rethrown, and an exit trace in finally.
 */
package com.seldevia.fc.util.bytecode.elements.attr;

import com.seldevia.fc.util.bytecode.elements.constants.ConstPool;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DeprecatedAttr extends BaseAttribute
{
  public DeprecatedAttr(int attrNameIdx, String name, int length, ConstPool constPool)
  {
    // This runs before the try, so an exception from the superclass constructor never reaches the
    // exit trace.
    super(attrNameIdx, name, length, constPool);
    Throwable thrown = null;
    try {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(attrNameIdx, "index", "int"), new Parameter(name, "name", "String"), new Parameter(length, "length", "int"), new Parameter(constPool, "pool", "ConstPool") }, DeprecatedAttr.class, this, null);
    } catch (RuntimeException ex) {
      thrown = ex;
      throw ex;
    } catch (Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  public void parse(DataInput in) throws IOException
  {
    Throwable thrown = null;
    try {
      // super.parse is not called and nothing is read from in, so the stream position is left
      // unchanged.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("parse", 1, new Parameter[] { new Parameter(in, "in", "DataInput") }, getClass(), this, "void");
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
      // All output comes from the base class; this attribute writes no bytes of its own.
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
      // The output has the same layout as a constant-value attribute's show but with no value: the
      // name plus one trailing space.
      result = new StringBuffer().append(getName()).append(" ").toString();
      return result;
    } catch (RuntimeException ex) {
      thrown = ex;
      throw ex;
    } catch (Error ex) {
      thrown = ex;
      throw ex;
    } finally {
      // result is still null if an exception left the try before the assignment.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("show", 1, getClass(), this, thrown, result);
    }
  }
}
