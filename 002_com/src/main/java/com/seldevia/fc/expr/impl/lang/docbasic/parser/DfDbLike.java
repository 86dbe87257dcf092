/*
 * Defines a parse-tree node whose only behaviour is to pass itself and the caller's data to a
 * visitor and return whatever the visitor gives back. Both constructors and jjtAccept are wrapped
 * in tracing hooks that fire only when BaseTracingAspect's guard answers true. When it does,
 * TracingAspect.aspectOf supplies the aspect, and each call lazily builds one JoinPoint that its
 * before, after-returning and after-throwing reports all share. The static join-point descriptors
 * these calls need are filled once at class load.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbLike extends SimpleNode {
	/**
	 * Descriptor for jjtAccept's execution. ajc$tjp_1 and ajc$tjp_2 describe the id-only and
	 * parser-and-id constructors, and all three stay null until ajc$preClinit runs.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;

	static {
		// Must run during class initialization, before any constructor or jjtAccept reads a
		// descriptor to build a JoinPoint.
		ajc$preClinit();
	}

	/**
	 * super(id) runs outside the try, so a throw from the superclass constructor skips this
	 * after-throwing hook. Once it returns, the before and after-returning reports fire back to
	 * back on one join point built from ajc$tjp_1. The id is boxed by Conversions.intObject so it
	 * fits the Object argument list.
	 */
	public DfDbLike(int id) {
                super(id);
                // the join point is only built once tracing is active
                JoinPoint ajc$thisJPInstance = null;
                try {
                    // The guard is re-read before every hook, so if its answer flips mid-call, a
                    // before report may go out with no matching after report.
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
                    // Only the tracing calls inside the try can throw here. When the guard allows,
                    // the throwable is reported, and it is always rethrown unchanged to the
                    // caller.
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
	 * Same hook sequence as the id-only constructor, except that the join point uses ajc$tjp_2 and
	 * carries p and the boxed id in that order, matching the parameter list recorded for it.
	 */
	public DfDbLike(DfDocbasicParser p, int id) {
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
	 * Passes this with its static type, so Java picks the most specific visit overload that
	 * accepts this class, and data goes through untouched. The visitor's result, null included, is
	 * given to the after-returning hook and returned as is. Any throwable from the visitor or from
	 * a hook is reported and rethrown.
	 */
	@Override
	public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
                JoinPoint ajc$thisJPInstance = null;
                try {
                    // With the guard false, no JoinPoint is allocated and the method is just the
                    // visit call.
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
                        // Unlike the constructors' after-returning hook, this one is also handed
                        // the returned value.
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
	 * Builds the descriptors from a Factory tied to this class and its file name. Each signature
	 * records modifiers, name, declaring type, colon-separated parameter types and names, and, for
	 * jjtAccept, the return type. Any change to a traced member's parameters therefore needs its
	 * string changed too.
	 */
	private static void ajc$preClinit() {
                Factory factory = new Factory("DfDbLike.java", DfDbLike.class);
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbLike",
                        "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object",
                        "visitor:data", "", "java.lang.Object"), 17);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbLike", "int",
                        "id", ""), 8);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbLike",
                        "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int", "p:id", ""), 12);
        }
}
