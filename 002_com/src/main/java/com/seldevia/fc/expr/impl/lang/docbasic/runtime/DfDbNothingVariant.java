/*
 * Represents a DocBasic object variant that holds no object: the constructor passes null to the
 * DfDbObjectVariant superclass, and nearly every conversion, arithmetic, comparison and logical
 * method throws DfDbRuntimeException with the key OBJECT_VAR_NOT_SET. Only getTypeName, isNumeric,
 * isObject and is can return normally. is succeeds only when the operand is this same instance.
 * Each method except toString and loadClass uses the same wrapper: an optional entry trace, the
 * body, a catch that records and rethrows, and a finally block that sends an exit trace. The
 * static nothingVariantClass is filled lazily through loadClass and read only by the constructor's
 * entry trace.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Package-private and final. Its no-argument constructor is the only way to build an instance, and
 * every instance wraps a null object.
 */
final class DfDbNothingVariant extends DfDbObjectVariant {
  DfDbNothingVariant() {
    // The super call must come first in Java, so the superclass is already built with null before
    // any tracing runs.
    super(null);
    // Stays null unless the try block throws. The finally block passes it to the exit trace, so a
    // failure during the entry trace is reported there.
    Throwable _dfTrException = null;
    try {
      {
        // The && means isEnabled() is called only when the static switch s_globalTraceEnabled is
        // true. With tracing off, the wrapper costs one field read on entry and one on exit.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          // Empty because the constructor takes no arguments. The traced methods below build the
          // array the same way, or wrap their single argument with its name and type string.
          Parameter[] _dfTrParams = {
              // no arg
          };
          // The class argument is resolved lazily. The first traced construction calls loadClass
          // and stores the result in nothingVariantClass, and later ones reuse it. If two threads
          // race here, both store the Class that Class.forName returns for the same name and
          // loader.
          DfTracer.traceMethodEntrance(
            "<init>",
             192,
             _dfTrParams,
             nothingVariantClass == null ? (nothingVariantClass = loadClass("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbNothingVariant")) :nothingVariantClass,
             this,
             null
              );
        }
      }
    } catch (Throwable e) {
      // Records the throwable so the finally block can report it to the exit trace before it
      // leaves the constructor.
      _dfTrException = e;
      // Errors are rethrown unchanged. Anything else is cast to RuntimeException and thrown, which
      // changes only the static type, so the same object and stack trace reach the caller.
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        // The flags are read again here. If tracing is switched on or off between entry and exit,
        // only one of the two trace calls happens for that invocation.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          // Unlike the methods below, the constructor's exit call names the method by
          // this.getClass().getName() in place of "<init>", and it passes no return value.
          DfTracer.traceMethodExit(
            this.getClass().getName(),
            192,
            this.getClass(),
            this,
            _dfTrException
             );
        }
      }
    }
  }

  /**
   * Converting Nothing to a boolean always fails. The throw is inside the try, so the catch
   * records it and the finally reports it to the exit trace before it reaches the caller.
   */
  public boolean toBoolean() {
    // The throw comes before any assignment, so the exit trace is always passed this initial true
    // together with the exception.
    boolean _dfTrReturn = true;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "toBoolean",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "boolean"
              );
        }
      }
      // The message key OBJECT_VAR_NOT_SET is shared by every failing method in this class,
      // including toString.
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "toBoolean",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * The Integer conversion returns a Java short. For Nothing it throws before any value is
   * produced, so the exit trace sees the initial 0.
   */
  public short toDbInteger() {
    short _dfTrReturn = 0;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "toDbInteger",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "short"
              );
        }
      }
      // Same key as toBoolean. No numeric value of Nothing exists, not even zero.
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "toDbInteger",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * The Long conversion returns a Java int and fails the same way.
   */
  public int toDbLong() {
    int _dfTrReturn = 0;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "toDbLong",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "int"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "toDbLong",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * The Single conversion returns a float and throws before producing one.
   */
  public float toDbSingle() {
    float _dfTrReturn = 0.0F;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "toDbSingle",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "float"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "toDbSingle",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * The Double conversion throws as well, so no numeric conversion of Nothing succeeds.
   */
  public double toDbDouble() {
    double _dfTrReturn = 0.0;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "toDbDouble",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "double"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "toDbDouble",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Neither toDate overload ever builds a date variant. Both throw the same OBJECT_VAR_NOT_SET
   * exception.
   */
  public DfDbVariant toDate() {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "toDate",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "toDate",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * bStrictFormat is read only to build the entry-trace parameters. With tracing off it is not
   * read at all, and true or false give the same exception.
   */
  public DfDbVariant toDate(boolean bStrictFormat) {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
            new Parameter(bStrictFormat, "bStrictFormat", "boolean")
              };
          DfTracer.traceMethodEntrance(
            "toDate",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "toDate",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * The only override here without the tracing wrapper. It throws directly, so string
   * concatenation or String.valueOf on an instance of this class raises DfDbRuntimeException at
   * the caller. The unchecked throw without a throws clause shows that the exception type is
   * unchecked.
   */
  public String toString() {
    throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
  }

  /**
   * Returns normally and depends on no state. The is method below uses getTypeName of its operand
   * in its mismatch message, so a second instance of this class produces "Nothing" there.
   */
  public String getTypeName() {
    String _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "getTypeName",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "String"
              );
        }
      }
      // Assigned before returning so the finally block passes the same string to the exit trace.
      _dfTrReturn = "Nothing";
      return _dfTrReturn;
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "getTypeName",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Asking whether Nothing is true raises the OBJECT_VAR_NOT_SET error and never answers false.
   */
  public boolean isTrue() {
    boolean _dfTrReturn = true;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "isTrue",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "boolean"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "isTrue",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Answers false without error, unlike the numeric conversions above, which all throw.
   */
  public boolean isNumeric() {
    boolean _dfTrReturn = true;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "isNumeric",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "boolean"
              );
        }
      }
      // Overwrites the initial true, so both the caller and the exit trace receive false.
      _dfTrReturn = false;
      return _dfTrReturn;
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "isNumeric",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Delegates to the superclass, so the answer comes from the DfDbObjectVariant state set up with
   * null in the constructor.
   */
  public boolean isObject() {
    boolean _dfTrReturn = true;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "isObject",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "boolean"
              );
        }
      }
      _dfTrReturn = super.isObject();
      return _dfTrReturn;
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "isObject",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * None of the six binary operators (multiplyBy, minus, plus, equal, lessThan, greaterThan) read
   * v except to record it in the entry trace. The exception is therefore the same for any operand,
   * numeric, string or another Nothing.
   */
  public DfDbVariant multiplyBy(DfDbVariant v) {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
            new Parameter(v, "v", "DfDbVariant")
              };
          DfTracer.traceMethodEntrance(
            "multiplyBy",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "multiplyBy",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Subtraction in either role fails before v is examined.
   */
  public DfDbVariant minus(DfDbVariant v) {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
            new Parameter(v, "v", "DfDbVariant")
              };
          DfTracer.traceMethodEntrance(
            "minus",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "minus",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * plus doesn't concatenate even when v holds a string. It throws before touching v.
   */
  public DfDbVariant plus(DfDbVariant v) {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
            new Parameter(v, "v", "DfDbVariant")
              };
          DfTracer.traceMethodEntrance(
            "plus",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "plus",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Value equality with Nothing always throws. The only comparison that can succeed is the
   * identity test in is.
   */
  public DfDbVariant equal(DfDbVariant v) {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
            new Parameter(v, "v", "DfDbVariant")
              };
          DfTracer.traceMethodEntrance(
            "equal",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "equal",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Ordering comparisons throw too, so Nothing has no place in any ordering.
   */
  public DfDbVariant lessThan(DfDbVariant v) {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
            new Parameter(v, "v", "DfDbVariant")
              };
          DfTracer.traceMethodEntrance(
            "lessThan",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "lessThan",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Same outcome as lessThan for every operand.
   */
  public DfDbVariant greaterThan(DfDbVariant v) {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
            new Parameter(v, "v", "DfDbVariant")
              };
          DfTracer.traceMethodEntrance(
            "greaterThan",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "greaterThan",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Logical negation throws and never returns a variant.
   */
  public DfDbVariant not() {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "not",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "not",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Arithmetic negation throws like the binary arithmetic operators.
   */
  public DfDbVariant unaryMinus() {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
              // no arg
          };
          DfTracer.traceMethodEntrance(
            "unaryMinus",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      throw new DfDbRuntimeException("OBJECT_VAR_NOT_SET");
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "unaryMinus",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * The only operator here that can return a value. It succeeds only when the operand is this very
   * instance.
   */
  public DfDbVariant is(DfDbVariant v) {
    DfDbVariant _dfTrReturn = null;
    Throwable _dfTrException = null;
    try {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          Parameter[] _dfTrParams = {
            new Parameter(v, "v", "DfDbVariant")
              };
          DfTracer.traceMethodEntrance(
            "is",
             1,
             _dfTrParams,
             this.getClass(),
             this,
             "DfDbVariant"
              );
        }
      }
      // Compares identity, not type, so another DfDbNothingVariant instance fails. For example,
      // a.is(a) returns TRUE, while a.is(b) with a second instance b throws TYPE_MISMATCH_OP with
      // the arguments "Is" and "Nothing". A null v reaches v.getTypeName() and throws
      // NullPointerException, which the catch rethrows as a RuntimeException.
      if (v != this) {
        throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] {
            "Is", v.getTypeName()
        });
      }
      // Returns the shared DfDbVariant.TRUE constant and creates no new variant.
      _dfTrReturn = DfDbVariant.TRUE;
      return _dfTrReturn;
    } catch (Throwable e) {
      _dfTrException = e;
      if (e instanceof Error) {
        throw (Error) e;
      }
      throw (RuntimeException) e;
    } finally {
      {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
          DfTracer.traceMethodExit(
            "is",
            1,
            this.getClass(),
            this,
            _dfTrException,
            _dfTrReturn
             );
        }
      }
    }
  }

  /**
   * Looks up a class by name for the constructor's trace call. A missing class becomes an
   * unchecked NoClassDefFoundError with the ClassNotFoundException as its cause, so the
   * constructor needs no throws clause.
   */
  static Class loadClass(String classname) {
    try  {
      return Class.forName(classname);
    } catch (ClassNotFoundException e) {
      // initCause returns Throwable, so the result is cast back to NoClassDefFoundError before it
      // is thrown.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * Package-private static cache for the constructor's entry trace. It stays null until the first
   * traced construction, and in this class only that expression writes it.
   */
  static Class nothingVariantClass;
}
