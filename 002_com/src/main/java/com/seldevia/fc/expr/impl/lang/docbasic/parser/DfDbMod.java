/*
 * Defines a parse-tree node that answers a visitor by handing over itself and the supplied data,
 * returning the visitor's result unchanged. Its two constructors and jjtAccept each report to
 * TracingAspect through before, after-returning and after-throwing hooks, but only while
 * BaseTracingAspect's guard returns true. Within one call, a single JoinPoint is created on first
 * need and shared by the later hooks. It is built from static descriptors set up once when the
 * class loads.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbMod extends SimpleNode 
{
	/**
	 * Static part for jjtAccept's execution join point. The next two fields cover the int
	 * constructor and the parser-plus-int constructor, and none is usable before ajc$preClinit has
	 * filled it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;

	static {
		// Class initialization fills the descriptors here, so they exist before the first node is
		// built or visited.
		ajc$preClinit();
	}

	/**
	 * The superclass constructor is called before the try block, so its exceptions bypass the
	 * after-throwing report below. Afterwards the before and after-returning hooks run
	 * consecutively, sharing one join point made from ajc$tjp_1 with id boxed into an Object.
	 */
	public DfDbMod(int id) {
                super(id);
                // the join point is only built once tracing is active
                JoinPoint ajc$thisJPInstance = null;
                try {
                    // Each hook checks the guard on its own, so a change in its answer between
                    // checks can leave a before report unpaired.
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
                    // Only the tracing calls in the try can land here. The throwable goes to the
                    // after-throwing report when the guard allows, then propagates unchanged.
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
	 * Mirrors the int constructor but builds its join point from ajc$tjp_2 with arguments p and
	 * id, the order recorded in that descriptor's signature.
	 */
	public DfDbMod(DfDocbasicParser p, int id) {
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
	 * Relies on overload resolution: this has the static type of this class, so the most specific
	 * visit overload taking it is called, with data passed along unchanged. Whatever the visitor
	 * returns, null too, is reported to the after-returning hook and returned. A throwable from
	 * the visitor or from a hook is reported and rethrown.
	 */
	@Override
	public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
                JoinPoint ajc$thisJPInstance = null;
                try {
                    // When the guard is false, nothing is allocated and only the visit call runs.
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
                        // This after-returning variant takes the result too, whereas the
                        // constructors' variant has no value to pass.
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
	 * Creates the descriptors from a Factory bound to this class and its file name. The signature
	 * strings record modifiers, member name, declaring type, colon-separated parameter types and
	 * names, and the return type for jjtAccept. Altering a traced member's parameters means
	 * updating the matching string.
	 */
	private static void ajc$preClinit() {
                Factory factory = new Factory("DfDbMod.java", DfDbMod.class);
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMod",
                        "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
                        "visitor:data", "", "java.lang.Object"), 17);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMod", "int", "id",
                        ""), 8);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMod",
                        "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
        }
}
