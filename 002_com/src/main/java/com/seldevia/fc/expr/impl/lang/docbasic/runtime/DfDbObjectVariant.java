/*
 * Represents a script runtime value that wraps an arbitrary Java object and supports no
 * arithmetic, comparison, logical or conversion operation: each of those methods raises
 * DfDbRuntimeException with the key "TYPE_MISMATCH". Only the constructor, getTypeName, isObject
 * and toString can return normally. Every member except toString and preClinit runs its body in a
 * try block with tracing calls around it. When BaseTracingAspect.ajc$if$2baad72c() is true, the
 * TracingAspect instance gets a before call and then an after-returning or after-throwing call,
 * and all of them share one JoinPoint built on first need. The static JoinPoint.StaticPart fields
 * that describe each member are filled once by preClinit from the static initializer, so they are
 * set before any instance exists.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends DfDbVariant with a wrapped object. The binary operator overrides take another variant
 * only to record it as the join point argument and never read it, so the outcome depends only on
 * this object's type.
 */
class DfDbObjectVariant extends DfDbVariant {
    /**
     * Holds one static descriptor per traced member, each assigned in preClinit and passed to
     * Factory.makeJP. A field left unassigned there would reach makeJP as null for its member.
     */
    private static JoinPoint.StaticPart getTypeNameJp;
    private static JoinPoint.StaticPart isObjectJp;
    private static JoinPoint.StaticPart multiplyByJp;
    private static JoinPoint.StaticPart minusJp;
    private static JoinPoint.StaticPart plusJp;
    private static JoinPoint.StaticPart equalJp;
    private static JoinPoint.StaticPart lessThanJp;
    private static JoinPoint.StaticPart greaterThanJp;
    private static JoinPoint.StaticPart notJp;
    private static JoinPoint.StaticPart unaryMinusJp;
    /**
     * Unlike the other descriptors, this one is built as an "initialization" join point with a
     * constructor signature, not as a "method-execution" one.
     */
    private static JoinPoint.StaticPart constructorJp;
    private static JoinPoint.StaticPart toBooleanJp;
    private static JoinPoint.StaticPart toDbIntegerJp;
    private static JoinPoint.StaticPart toDbLongJp;
    private static JoinPoint.StaticPart toDbSingleJp;
    private static JoinPoint.StaticPart toDbDoubleJp;
    /**
     * Together with toDateStrictJp, keeps the two toDate overloads apart: this one is built with
     * an empty parameter list, and the other with boolean bStrictFormat.
     */
    private static JoinPoint.StaticPart toDateJp;
    private static JoinPoint.StaticPart toDateStrictJp;

    /**
     * Stores the value exactly as the constructor received it. In this class it is written only by
     * the constructor and read only by toString; it is protected, so subclasses in the package
     * hierarchy can also reach it.
     */
    protected Object m_value;

    static {
        // Runs once at class initialization, so every StaticPart field is assigned before the
        // constructor or any method asks Factory.makeJP for a join point.
        preClinit();
    }

    DfDbObjectVariant(Object v) {
        // Passes the fixed constant 9 to DfDbVariant. A superclass constructor call must come
        // first, so it runs before any tracing call, and a failure inside it is not seen by the
        // catch below.
        super(9);
        // Starts as null and is built only when a tracing call needs it. With tracing off, no
        // JoinPoint is created. With tracing on, exactly one is created and shared by the before
        // call and whichever after call follows.
        JoinPoint point = null;

        try {
            // Evaluates the guard again at every advice site rather than once per call. Whether
            // each before or after call runs therefore depends on the guard's value at that
            // moment.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Builds the constructor's join point with this as both the executing object
                    // and the target, and with v as its only argument.
                    point = Factory.makeJP(constructorJp, this, this, v);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Assigns the value between the before and after-returning calls. If the before call
            // throws, the field is never set and the catch below reports the failure and rethrows
            // it.
            this.m_value = v;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this, v);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this, v);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // Rethrows the same throwable unchanged after it has been reported, so the caller sees
            // the original exception and not a wrapper.
            throw e;
        }
    }

    @Override
    public String getTypeName() {
        JoinPoint point = null;

        String typeName;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getTypeNameJp, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Uses the constant "Object" as the type name, whatever the wrapped value's real class
            // is.
            String result = "Object";
            typeName = result;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Assigns the same constant again before reporting it, so the after-returning
                // advice sees exactly the string the caller will get back.
                result = "Object";
                if (point == null) {
                    point = Factory.makeJP(getTypeNameJp, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getTypeNameJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }

        // Returns only after the try block finishes. Any throwable leaves through the catch above,
        // and no value is returned.
        return typeName;
    }

    @Override
    public boolean isObject() {
        JoinPoint point = null;

        boolean result;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isObjectJp, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Uses the constant false. It is copied into traced for the advice and into result for
            // the caller, so both receive the same value.
            boolean value = false;
            boolean traced = value;
            result = value;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isObjectJp, this, this);
                }

                // Boxes the primitive with Conversions.booleanObject because the after-returning
                // advice takes an Object. For example, the advice receives Boolean false while the
                // caller gets the primitive false.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(traced), point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isObjectJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }

        return result;
    }

    @Override
    public boolean toBoolean() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toBooleanJp, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Makes no conversion attempt. The throw is caught just below, so when tracing is on
            // the after-throwing advice sees this exception before it reaches the caller. Unlike
            // the operator methods, it passes only the message key and no arguments.
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toBooleanJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public short toDbInteger() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDbIntegerJp, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Throws the same bare TYPE_MISMATCH key as the other conversion methods. Callers
            // cannot tell from the arguments which conversion failed; only the traced join point
            // records it.
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDbIntegerJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public int toDbLong() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDbLongJp, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            throw new DfDbRuntimeException("TYPE_MISMATCH");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDbLongJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public float toDbSingle() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDbSingleJp, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Ends in TYPE_MISMATCH before any float could be produced. The catch reports the
            // exception and rethrows it unchanged.
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDbSingleJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public double toDbDouble() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDbDoubleJp, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            throw new DfDbRuntimeException("TYPE_MISMATCH");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDbDoubleJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public DfDbVariant toDate() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDateJp, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Raises TYPE_MISMATCH without looking at m_value, so no wrapped object, whatever its
            // class, is treated as a date here.
            throw new DfDbRuntimeException("TYPE_MISMATCH");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDateJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public DfDbVariant toDate(boolean bStrictFormat) {
        // Copies the flag into a local that both the before and after-throwing join point calls
        // use. The flag has no other effect: the method throws whether it is true or false.
        boolean strictFormat = bStrictFormat;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Boxes the flag with Conversions.booleanObject because join point arguments
                    // are Objects. For example, true is recorded as Boolean.TRUE in the join
                    // point's argument list.
                    point = Factory.makeJP(toDateStrictJp, this, this, Conversions.booleanObject(strictFormat));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            throw new DfDbRuntimeException("TYPE_MISMATCH");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(toDateStrictJp, this, this, Conversions.booleanObject(strictFormat));
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public String toString() {
        // Delegates to the wrapped object's own toString, so the variant's text form is whatever
        // that object's class defines.
        return this.m_value.toString();
    }

    @Override
    public DfDbVariant multiplyBy(DfDbVariant v) {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Records v as the only join point argument. v is never dereferenced, so a
                    // null v still leads to TYPE_MISMATCH rather than a different exception.
                    point = Factory.makeJP(multiplyByJp, this, this, v);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Passes the operator symbol and the type name as message arguments, giving {"*",
            // "Object"}. getTypeName is itself traced, so with tracing on its own before and
            // after-returning pair appears inside this method's trace, ahead of this method's
            // after-throwing call.
            throw new DfDbRuntimeException("TYPE_MISMATCH", new Object[]{"*", this.getTypeName()});
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(multiplyByJp, this, this, v);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public DfDbVariant minus(DfDbVariant v) {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(minusJp, this, this, v);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Builds the message arguments {"-", "Object"} for subtraction. The operand v plays no
            // part, so the failure happens whatever type the right-hand side has.
            throw new DfDbRuntimeException("TYPE_MISMATCH", new Object[]{"-", this.getTypeName()});
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(minusJp, this, this, v);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public DfDbVariant plus(DfDbVariant v) {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(plusJp, this, this, v);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Builds the message arguments {"+", "Object"}. Addition with an object on the left
            // always fails here, even when the right-hand operand is a string or a number.
            throw new DfDbRuntimeException("TYPE_MISMATCH", new Object[]{"+", this.getTypeName()});
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(plusJp, this, this, v);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public DfDbVariant equal(DfDbVariant v) {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(equalJp, this, this, v);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Builds the message arguments {"=", "Object"}. Equality produces no boolean-like
            // variant here, so even comparing a variant with itself raises TYPE_MISMATCH.
            throw new DfDbRuntimeException("TYPE_MISMATCH", new Object[]{"=", this.getTypeName()});
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(equalJp, this, this, v);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public DfDbVariant lessThan(DfDbVariant v) {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(lessThanJp, this, this, v);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Builds the message arguments {"<", "Object"}. Ordering comparisons get the same
            // treatment as arithmetic: the wrapped object is never compared.
            throw new DfDbRuntimeException("TYPE_MISMATCH", new Object[]{"<", this.getTypeName()});
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(lessThanJp, this, this, v);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public DfDbVariant greaterThan(DfDbVariant v) {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(greaterThanJp, this, this, v);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Builds the message arguments {">", "Object"}, mirroring lessThan apart from the
            // operator symbol and its join point.
            throw new DfDbRuntimeException("TYPE_MISMATCH", new Object[]{">", this.getTypeName()});
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(greaterThanJp, this, this, v);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public DfDbVariant not() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(notJp, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Uses the word "Not" rather than a symbol in the message arguments, giving {"Not",
            // "Object"}. This unary operator's join point has no arguments.
            throw new DfDbRuntimeException("TYPE_MISMATCH", new Object[]{"Not", this.getTypeName()});
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(notJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    @Override
    public DfDbVariant unaryMinus() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(unaryMinusJp, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Uses the phrase "unary minus" in the message arguments, giving {"unary minus",
            // "Object"}, so it is distinguishable from the binary "-" raised by minus.
            throw new DfDbRuntimeException("TYPE_MISMATCH", new Object[]{"unary minus", this.getTypeName()});
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(unaryMinusJp, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    // Builds the static join point descriptors used by the tracing aspect.
    private static void preClinit() {
        // Creates one Factory tied to the file name and to this class, and every StaticPart below
        // comes from it. This method must finish before any join point is built, which the static
        // initializer ensures.
        Factory factory = new Factory("DfDbObjectVariant.java", DfDbObjectVariant.class);
        // Each signature lists, in order, the modifiers, the member name, the declaring type, the
        // parameter types, the parameter names, the declared exceptions and the return type. Empty
        // strings here mean no parameters and no declared exceptions.
        getTypeNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "", "", "", "java.lang.String"), 16);
        isObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObject", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "", "", "", "boolean"), 21);
        // Gives the binary operators one DfDbVariant parameter named v. This matches the argument
        // each operator passes to Factory.makeJP, so traces can show the operand.
        multiplyByJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "multiplyBy", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 66);
        minusJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "minus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 73);
        plusJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "plus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 80);
        equalJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equal", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 89);
        lessThanJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lessThan", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 96);
        greaterThanJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "greaterThan", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant", "v", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 103);
        notJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "not", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 112);
        unaryMinusJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unaryMinus", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 119);
        // Uses makeConstructorSig, which has no name or return type: the declaring type, then the
        // single java.lang.Object parameter v, then an empty exception list.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "java.lang.Object", "v", ""), 12);
        toBooleanJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toBoolean", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "", "", "", "boolean"), 26);
        toDbIntegerJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbInteger", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "", "", "", "short"), 31);
        toDbLongJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbLong", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "", "", "", "int"), 36);
        toDbSingleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbSingle", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "", "", "", "float"), 41);
        toDbDoubleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDbDouble", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "", "", "", "double"), 46);
        toDateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 51);
        // Shares the name toDate with toDateJp and differs only in its boolean bStrictFormat
        // parameter, which is what lets traces tell the overloads apart.
        toDateStrictJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbObjectVariant", "boolean", "bStrictFormat", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"), 56);
    }
}
