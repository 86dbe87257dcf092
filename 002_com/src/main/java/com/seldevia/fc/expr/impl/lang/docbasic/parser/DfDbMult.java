/*
 * Defines a parse-tree node that lets a visitor process it: jjtAccept forwards this node and the
 * caller's data to the visitor and returns the visitor's answer. Every constructor and jjtAccept
 * call is bracketed by tracing hooks on TracingAspect, which run only when BaseTracingAspect's
 * guard is true. A call allocates at most one JoinPoint, created at the first hook that needs it
 * and reused by the rest. The JoinPoint is built from static descriptors set up once during class
 * initialization.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbMult extends SimpleNode 
{
	/**
	 * Describes jjtAccept's execution; the two fields after it describe the int and
	 * parser-plus-int constructors. All three are null until ajc$preClinit assigns them.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;

	static {
		// Runs at class load, so the descriptors are set before any instance is created or
		// visited.
		ajc$preClinit();
	}

	/**
	 * Because super(id) sits before the try, a failure in the superclass constructor is not
	 * reported by this after-throwing hook. After it, the before and after-returning reports fire
	 * one straight after the other on a join point built from ajc$tjp_1, with the int id boxed to
	 * an Object.
	 */
	public DfDbMult(int id) {
                super(id);
                // the join point is only built once tracing is active
                JoinPoint ajc$thisJPInstance = null;
                try {
                    // Checked separately at every hook, so if its result changes inside one call,
                    // a before report can occur without its after report.
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (ajc$thisJPInstance == null) {
                            ajc$thisJPInstance = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                        }
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJPInstance);
                    }
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (ajc$thisJPInstance == null) {
                            ajc$thisJPInstance = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                        }
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$thisJPInstance);
                    }
                } catch (Throwable e) {
                    // Only a throwable from the tracing calls can reach here. It is reported if
                    // the guard allows and is then rethrown as is.
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (ajc$thisJPInstance == null) {
                            ajc$thisJPInstance = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                        }
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$thisJPInstance);
                    }
                    throw e;
                }
        }

	/**
	 * Same flow as the int constructor, but the join point comes from ajc$tjp_2 and carries p
	 * followed by id, matching the parameter order in that descriptor.
	 */
	public DfDbMult(DfDocbasicParser p, int id) {
                super(p, id);
                JoinPoint ajc$thisJPInstance = null;
                try {
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (ajc$thisJPInstance == null) {
                            ajc$thisJPInstance = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
                        }
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJPInstance);
                    }
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (ajc$thisJPInstance == null) {
                            ajc$thisJPInstance = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
                        }
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$thisJPInstance);
                    }
                } catch (Throwable e) {
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (ajc$thisJPInstance == null) {
                            ajc$thisJPInstance = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
                        }
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$thisJPInstance);
                    }
                    throw e;
                }
        }

	/**
	 * Since this is passed with this class as its static type, Java calls the most specific visit
	 * overload that accepts it, and data is forwarded unchanged. The visitor's return value, even
	 * null, reaches the after-returning hook and is returned. A throwable from the visitor or any
	 * hook is reported and rethrown.
	 */
	@Override
	public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
                JoinPoint ajc$thisJPInstance = null;
                try {
                    // With tracing off, no JoinPoint is made, leaving just the visit call.
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (ajc$thisJPInstance == null) {
                            ajc$thisJPInstance = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                        }
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$thisJPInstance);
                    }
                    Object ajc$result = visitor.visit(this, data);
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (ajc$thisJPInstance == null) {
                            ajc$thisJPInstance = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                        }
                        // Unlike the constructors' after-returning hook, this one is given the
                        // returned value.
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$result, ajc$thisJPInstance);
                    }
                    return ajc$result;
                } catch (Throwable ajc$ex) {
                    if (BaseTracingAspect.ajc$if$2baad72c()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (ajc$thisJPInstance == null) {
                            ajc$thisJPInstance = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                        }
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, ajc$thisJPInstance);
                    }
                    throw ajc$ex;
                }
        }

	/**
	 * Sets up the descriptors with a Factory tied to this class and its file name. Each signature
	 * lists modifiers, member name, declaring type, colon-separated parameter types and names,
	 * and, for jjtAccept, the return type. Changing a traced member's parameters requires changing
	 * its string here.
	 */
	private static void ajc$preClinit() {
                Factory factory = new Factory("DfDbMult.java", DfDbMult.class);
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMult",
                        "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
                        "visitor:data", "", "java.lang.Object"), 17);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMult", "int",
                        "id", ""), 8);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMult",
                        "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
        }
}
