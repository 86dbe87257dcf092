/*
 * Adapts an org.apache.xml.serialize OutputFormat to the IXMLOutputFormat interface. Each instance
 * owns one OutputFormat created in a constructor, and every getter and setter reads or writes the
 * matching property on it, so a setter's change is seen by later getters on the same instance.
 * Each constructor and accessor is wrapped in the same AspectJ tracing sequence: when the
 * BaseTracingAspect guard returns true, TracingAspect gets a before call, then either an
 * after-returning call with the result (null for void members) or an after-throwing call just
 * before the exception is rethrown. Join point objects are built lazily from static descriptors
 * that ajc$preClinit fills during class initialization, which completes before any constructor or
 * accessor can run.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.internal.xml.IXMLOutputFormat;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.apache.xml.serialize.OutputFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no state besides the wrapped format and the static join point descriptors. All formatting
 * behaviour, defaults and validation of values come from OutputFormat, while this class only
 * forwards calls and reports them to the tracing aspect.
 */
public class DfXMLOutputFormat implements IXMLOutputFormat
{
  /**
   * Constructs a new output format wrapping an {@link OutputFormat} for the xml method with
   * indenting enabled and no explicit encoding.
   */
  public DfXMLOutputFormat()
  {
    // Starts null and is created at most once per call, at the first advice site whose guard
    // passes. The same object then serves the later advice calls, so before, after-returning and
    // after-throwing all report one join point.
    JoinPoint joinPoint = null;
    try {
      // The guard is checked again at each advice site rather than once. If it is false on entry
      // and true afterwards, no before call is made, but the join point is built at the
      // after-returning site and reported there.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // Passes this as both the executing object and the target; the no-argument descriptor
          // needs no argument array.
          joinPoint = Factory.makeJP(noArgConstructorJoinPoint, this, this);
        }
        // If this before advice throws, the OutputFormat is never created. The exception then goes
        // through the catch block below and reaches the caller in place of a constructed object.
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The aspect has already been handed this, so anything it reads from the instance during the
      // before call sees m_format as null.
      m_format = null;
      // Uses the xml output method and turns indenting on. It passes null for the encoding, so any
      // handling of a missing encoding is left to OutputFormat.
      m_format = new OutputFormat("xml", null, true);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(noArgConstructorJoinPoint, this, this);
        }
        // Constructor join points use a different after-returning advice from the accessors, one
        // that takes only the join point and no result value.
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable throwable) {
      // Catching Throwable routes errors as well as exceptions through the trace. It also catches
      // exceptions raised by the after-returning advice inside the try block, so a failing trace
      // call surfaces as a failed construction.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(noArgConstructorJoinPoint, this, this);
        }
        // Receives the throwable first and the join point second. When the guard is false here,
        // the exception is rethrown untraced even if a before call was made earlier.
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // Rethrows the same object, so the caller sees the original type and stack trace. If the
      // after-throwing advice itself throws, that exception replaces this one.
      throw throwable;
    }
  }

  /**
   * Constructs a new output format wrapping an {@link OutputFormat} for the specified output method
   * and encoding and whether or not to indent output.
   *
   * @param method The output method
   * @param encoding The encoding to use
   * @param indenting Whether to enable pretty-printed output
   */
  public DfXMLOutputFormat(String method, String encoding, boolean indenting)
  {
    // Follows the same tracing sequence as the no-argument constructor, but the join point also
    // records the three constructor arguments.
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The boolean is boxed with Conversions.booleanObject because the argument array holds
          // objects. The array expression appears at each site, but only the first site that runs
          // creates it. For example, indenting=false is recorded as a boxed false, third in the
          // order method, encoding, indenting.
          joinPoint = Factory.makeJP(argConstructorJoinPoint, this, this,
              new Object[] {method, encoding, Conversions.booleanObject(indenting)});
        }
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      m_format = null;
      // Arguments are passed on unchanged and unchecked here, so a null method or encoding is
      // handled or rejected only by OutputFormat.
      m_format = new OutputFormat(method, encoding, indenting);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(argConstructorJoinPoint, this, this,
              new Object[] {method, encoding, Conversions.booleanObject(indenting)});
        }
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(argConstructorJoinPoint, this, this,
              new Object[] {method, encoding, Conversions.booleanObject(indenting)});
        }
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // As in the no-argument constructor, the original throwable propagates after being traced.
      throw throwable;
    }
  }

  /**
   * The single wrapped format. It is assigned only in the constructors, and every accessor
   * dereferences it without a null check, relying on construction having completed.
   */
  private OutputFormat m_format;

  static {ajc$preClinit();}

    /**
     * There are eighteen descriptors, one for each of the two constructors and each of the sixteen
     * accessors. Passing the wrong one to Factory.makeJP would report calls under another member's
     * signature.
     */
    private static JoinPoint.StaticPart getMethodJoinPoint;
    private static JoinPoint.StaticPart setMethodJoinPoint;
    private static JoinPoint.StaticPart getIndentJoinPoint;
    private static JoinPoint.StaticPart setIndentJoinPoint;
    private static JoinPoint.StaticPart getIndentingJoinPoint;
    private static JoinPoint.StaticPart setIndentingJoinPoint;
    private static JoinPoint.StaticPart getEncodingJoinPoint;
    private static JoinPoint.StaticPart setEncodingJoinPoint;
    private static JoinPoint.StaticPart getLineSeparatorJoinPoint;
    private static JoinPoint.StaticPart setLineSeparatorJoinPoint;
    private static JoinPoint.StaticPart getPreserveSpaceJoinPoint;
    private static JoinPoint.StaticPart setPreserveSpaceJoinPoint;
    private static JoinPoint.StaticPart getLineWidthJoinPoint;
    private static JoinPoint.StaticPart setLineWidthJoinPoint;
    private static JoinPoint.StaticPart getPreserveEmptyAttributesJoinPoint;
    private static JoinPoint.StaticPart setPreserveEmptyAttributesJoinPoint;
    private static JoinPoint.StaticPart noArgConstructorJoinPoint;
    /**
     * Its parameter lists must stay in step with the Object[] built in the three-argument
     * constructor.
     */
    private static JoinPoint.StaticPart argConstructorJoinPoint;

    // Builds the static join point descriptors passed to the tracing aspect.
    private static void ajc$preClinit() {
        // One Factory, tied to this class and its source file name, creates every descriptor
        // below. Each field is assigned exactly once, so the order of these assignments has no
        // effect.
        Factory factory = new Factory("DfXMLOutputFormat.java", DfXMLOutputFormat.class);
        // Method descriptors are of kind method-execution. The signature strings give, in order,
        // modifiers, name, declaring type, parameter types, parameter names, declared exceptions
        // and return type, so getters carry empty parameter entries and setters carry one type and
        // one name.
        getMethodJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMethod", "com.seldevia.xml.common.DfXMLOutputFormat", "", "", "", "java.lang.String"), 27);
        setMethodJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMethod", "com.seldevia.xml.common.DfXMLOutputFormat", "java.lang.String", "method", "", "void"), 32);
        getPreserveSpaceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreserveSpace", "com.seldevia.xml.common.DfXMLOutputFormat", "", "", "", "boolean"), 77);
        setPreserveSpaceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreserveSpace", "com.seldevia.xml.common.DfXMLOutputFormat", "boolean", "preserve", "", "void"), 82);
        getLineWidthJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLineWidth", "com.seldevia.xml.common.DfXMLOutputFormat", "", "", "", "int"), 87);
        setLineWidthJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLineWidth", "com.seldevia.xml.common.DfXMLOutputFormat", "int", "lineWidth", "", "void"), 92);
        getPreserveEmptyAttributesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreserveEmptyAttributes", "com.seldevia.xml.common.DfXMLOutputFormat", "", "", "", "boolean"), 97);
        setPreserveEmptyAttributesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreserveEmptyAttributes", "com.seldevia.xml.common.DfXMLOutputFormat", "boolean", "preserve", "", "void"), 102);
        // Constructor descriptors use the initialization kind and a constructor signature, which
        // has no name or return type; the no-argument one carries empty parameter lists.
        noArgConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLOutputFormat", "", "", ""), 13);
        // Parameter types and names are colon-separated lists in declaration order, here three
        // entries matching method, encoding and indenting.
        argConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLOutputFormat", "java.lang.String:java.lang.String:boolean", "method:encoding:indenting", ""), 13);
        getIndentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndent", "com.seldevia.xml.common.DfXMLOutputFormat", "", "", "", "int"), 37);
        setIndentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndent", "com.seldevia.xml.common.DfXMLOutputFormat", "int", "indent", "", "void"), 42);
        getIndentingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndenting", "com.seldevia.xml.common.DfXMLOutputFormat", "", "", "", "boolean"), 47);
        // The parameter name is recorded as on, matching the declaration of setIndenting.
        setIndentingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndenting", "com.seldevia.xml.common.DfXMLOutputFormat", "boolean", "on", "", "void"), 52);
        getEncodingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEncoding", "com.seldevia.xml.common.DfXMLOutputFormat", "", "", "", "java.lang.String"), 57);
        setEncodingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEncoding", "com.seldevia.xml.common.DfXMLOutputFormat", "java.lang.String", "encoding", "", "void"), 62);
        getLineSeparatorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLineSeparator", "com.seldevia.xml.common.DfXMLOutputFormat", "", "", "", "java.lang.String"), 67);
        setLineSeparatorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLineSeparator", "com.seldevia.xml.common.DfXMLOutputFormat", "java.lang.String", "lineSeparator", "", "void"), 72);
    }

    /**
     * Returns the output method held by the wrapped format. When tracing is on, the returned
     * String also goes to the after-returning advice.
     */
    @Override
    public String getMethod() {
        JoinPoint joinPoint = null;
        try {
            // Each accessor repeats this sequence: guarded before advice, the delegate call,
            // guarded after-returning advice, and guarded after-throwing advice in the catch
            // block.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getMethodJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The value is read into a local before the after-returning advice, so the traced
            // value and the returned value are the same object.
            String result = this.m_format.getMethod();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getMethodJoinPoint, this, this);
                }
                // Accessors share this after-returning advice, which takes the result as an
                // Object, so a String needs no boxing.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getMethodJoinPoint, this, this);
                }
                // A failure of the before advice, of the delegate or of the after-returning advice
                // all arrive here alike.
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards the method name to the wrapped format; the join point records it as the single
     * argument.
     */
    @Override
    public void setMethod(String method) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setMethodJoinPoint, this, this, method);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // There is no check on the value here; OutputFormat decides how an unknown or null
            // method is handled.
            this.m_format.setMethod(method);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setMethodJoinPoint, this, this, method);
                }
                // Void members pass null as the result, so a trace cannot tell a setter's return
                // from a getter that returned null.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setMethodJoinPoint, this, this, method);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the wrapped format's indent level as a primitive int.
     */
    @Override
    public int getIndent() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIndentJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int indent = this.m_format.getIndent();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // Boxing happens only inside the guard, so with tracing off the int is returned
                // without allocating a wrapper.
                Object intObject = Conversions.intObject(indent);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIndentJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, joinPoint);
            }
            return indent;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIndentJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards the indent level. For setIndent(4), the join point's only argument is an Integer
     * holding 4.
     */
    @Override
    public void setIndent(int indent) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIndentJoinPoint, this, this, Conversions.intObject(indent));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // How the indent level relates to getIndenting and setIndenting is decided entirely by
            // OutputFormat; this class keeps no copy of either value.
            this.m_format.setIndent(indent);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIndentJoinPoint, this, this, Conversions.intObject(indent));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIndentJoinPoint, this, this, Conversions.intObject(indent));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the indenting flag. The no-argument constructor asked OutputFormat for indenting, and
     * whatever it reports now is returned here.
     */
    @Override
    public boolean getIndenting() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIndentingJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean indenting = this.m_format.getIndenting();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The flag is boxed for the trace only; the caller receives the primitive value.
                Object booleanObject = Conversions.booleanObject(indenting);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIndentingJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
            }
            return indenting;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getIndentingJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Switches indenting on the wrapped format; the argument is boxed only for the join point.
     */
    @Override
    public void setIndenting(boolean on) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIndentingJoinPoint, this, this, Conversions.booleanObject(on));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The change is visible to later getIndenting and getIndent calls on this instance,
            // because both read the same wrapped format.
            this.m_format.setIndenting(on);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIndentingJoinPoint, this, this, Conversions.booleanObject(on));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setIndentingJoinPoint, this, this, Conversions.booleanObject(on));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the encoding held by the wrapped format. After the no-argument constructor, this is
     * whatever OutputFormat made of the null encoding passed to it.
     */
    @Override
    public String getEncoding() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getEncodingJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String encoding = this.m_format.getEncoding();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getEncodingJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(encoding, joinPoint);
            }
            return encoding;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getEncodingJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets the encoding used by the wrapped format; the String argument goes into the join point
     * as it is.
     */
    @Override
    public void setEncoding(String encoding) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setEncodingJoinPoint, this, this, encoding);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The new encoding replaces the one given at construction, including the null passed
            // by the no-argument constructor.
            this.m_format.setEncoding(encoding);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setEncodingJoinPoint, this, this, encoding);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setEncodingJoinPoint, this, this, encoding);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the line separator string from the wrapped format, reporting the same object to the
     * trace.
     */
    @Override
    public String getLineSeparator() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLineSeparatorJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String lineSeparator = this.m_format.getLineSeparator();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLineSeparatorJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(lineSeparator, joinPoint);
            }
            return lineSeparator;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLineSeparatorJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Sets the line separator. No value, null included, is rejected in this class.
     */
    @Override
    public void setLineSeparator(String lineSeparator) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setLineSeparatorJoinPoint, this, this, lineSeparator);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_format.setLineSeparator(lineSeparator);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setLineSeparatorJoinPoint, this, this, lineSeparator);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setLineSeparatorJoinPoint, this, this, lineSeparator);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads whether the wrapped format preserves whitespace; the boolean is boxed only for the
     * trace.
     */
    @Override
    public boolean getPreserveSpace() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPreserveSpaceJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean preserveSpace = this.m_format.getPreserveSpace();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(preserveSpace);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPreserveSpaceJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
            }
            return preserveSpace;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPreserveSpaceJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards the whitespace-preservation flag. Like every setter, it reports null as the
     * after-returning result.
     */
    @Override
    public void setPreserveSpace(boolean preserve) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPreserveSpaceJoinPoint, this, this, Conversions.booleanObject(preserve));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_format.setPreserveSpace(preserve);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPreserveSpaceJoinPoint, this, this, Conversions.booleanObject(preserve));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPreserveSpaceJoinPoint, this, this, Conversions.booleanObject(preserve));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the wrapped format's line width as an int, boxed for the trace only when tracing is
     * on.
     */
    @Override
    public int getLineWidth() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLineWidthJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The width is held as a primitive; Conversions.intObject below creates the boxed copy
            // for the trace.
            int lineWidth = this.m_format.getLineWidth();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object intObject = Conversions.intObject(lineWidth);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLineWidthJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, joinPoint);
            }
            return lineWidth;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLineWidthJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards the line width unchanged; handling of ranges such as zero or negative widths
     * belongs to OutputFormat.
     */
    @Override
    public void setLineWidth(int lineWidth) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setLineWidthJoinPoint, this, this, Conversions.intObject(lineWidth));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_format.setLineWidth(lineWidth);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setLineWidthJoinPoint, this, this, Conversions.intObject(lineWidth));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setLineWidthJoinPoint, this, this, Conversions.intObject(lineWidth));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads whether the wrapped format preserves empty attributes.
     */
    @Override
    public boolean getPreserveEmptyAttributes() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPreserveEmptyAttributesJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean preserveEmptyAttributes = this.m_format.getPreserveEmptyAttributes();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(preserveEmptyAttributes);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPreserveEmptyAttributesJoinPoint, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
            }
            return preserveEmptyAttributes;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPreserveEmptyAttributesJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards the empty-attribute flag, using the same before, delegate and after-returning
     * sequence as the other setters.
     */
    @Override
    public void setPreserveEmptyAttributes(boolean preserve) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPreserveEmptyAttributesJoinPoint, this, this, Conversions.booleanObject(preserve));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This class keeps no copy of the flag, so getPreserveEmptyAttributes reads the value
            // back from the same wrapped object.
            this.m_format.setPreserveEmptyAttributes(preserve);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPreserveEmptyAttributesJoinPoint, this, this, Conversions.booleanObject(preserve));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setPreserveEmptyAttributesJoinPoint, this, this, Conversions.booleanObject(preserve));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // When tracing is on, the after-throwing advice has already run by this point; the
            // throwable then leaves unchanged.
            throw throwable;
        }
    }
}
