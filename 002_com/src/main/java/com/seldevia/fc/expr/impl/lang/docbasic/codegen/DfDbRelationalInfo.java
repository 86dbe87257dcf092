/*
 * Marks where a relational expression's generated code begins in the code-gen state's top
 * instruction list, and collects the special-index entries recorded for that expression. The
 * constructor appends a no-op to that list and keeps a handle to it as the start marker, which
 * getHandleOfFirstInstrInExpr returns. Entries go in through appendSpecialIndex in call order;
 * getSpecialIndices hands them back newest first through the nested ReverseIterator, which walks
 * the list from its end. Each constructor and each method except the static descriptor setup
 * reports entry, normal return or a thrown exception to the tracing aspect when its condition
 * holds, then rethrows the exception unchanged.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * An instance owns its list of special indices; the instruction list it marks comes from the
 * code-gen state passed to the constructor.
 */
final class DfDbRelationalInfo {
	/**
	 * Walks a list backwards, starting from the position of the given list iterator.
	 */
	static class ReverseIterator implements Iterator {
		/**
		 * Static join point descriptors for this iterator's members, filled by ajc$preClinit;
		 * tjp_3 describes the constructor and tjp_0 to tjp_2 describe hasNext, next and remove.
		 */
		private static JoinPoint.StaticPart ajc$tjp_0;
		private static JoinPoint.StaticPart ajc$tjp_1;
		private static JoinPoint.StaticPart ajc$tjp_2;
		private static JoinPoint.StaticPart ajc$tjp_3;

		static {
			// Runs once at class initialization so the descriptors exist before any instance
			// reports to the tracing aspect.
			ajc$preClinit();
		}

		/**
		 * The given iterator is held, not copied, so this object and the caller share one cursor;
		 * moving either one moves both, and an iterator at position 0 yields nothing.
		 */
		ReverseIterator(ListIterator it) {
			JoinPoint point = null;
			try {
				// The tracing condition is tested anew at each hook, and the join point is built
				// lazily at most once per call, then reused by the later hooks.
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, it);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				m_it = it;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, it);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, it);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				// The same exception is rethrown, so tracing only observes a failure and never
				// changes what the caller sees.
				throw e;
			}
		}

		@Override
		public boolean hasNext() {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// Forward iteration maps to backward movement: for a list [a, b, c] with the
				// cursor at 3, next returns c, then b, then a, after which hasNext is false.
				boolean result = m_it.hasPrevious();
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					// The primitive result is boxed only when tracing is active, because the
					// aspect takes an Object.
					Object boxed = Conversions.booleanObject(result);
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
				}
				return result;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		@Override
		public Object next() {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// At the start of the list previous throws NoSuchElementException, which passes
				// through the catch below, is reported and rethrown.
				Object result = m_it.previous();
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
				}
				return result;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		/**
		 * Does nothing; removal is not passed on to the underlying list.
		 */
		@Override
		public void remove() {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					// A void method reports null as its return value to the aspect.
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		// Join point descriptors used by the tracing aspect.
		private static void ajc$preClinit() {
			// Each descriptor pairs a kind, "method-execution" or "initialization", with the
			// member's signature built from modifiers, name, declaring type, parameter types,
			// parameter names and return type.
			Factory factory = new Factory("DfDbRelationalInfo.java", ReverseIterator.class);
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasNext",
							"com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbRelationalInfo$ReverseIterator", "", "", "",
							"boolean"), 70);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "next",
							"com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbRelationalInfo$ReverseIterator", "", "", "",
							"java.lang.Object"), 75);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "remove",
							"com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbRelationalInfo$ReverseIterator", "", "", "",
							"void"), 80);
			ajc$tjp_3 = factory.makeSJP("initialization",
					factory.makeConstructorSig("0",
							"com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbRelationalInfo$ReverseIterator",
							"java.util.ListIterator", "it", ""), 65);
		}

		/**
		 * Set once by the constructor and read by hasNext and next.
		 */
		ListIterator m_it;
	}

	static {
		ajc$preClinit();
	}

	/**
	 * The order matters: the no-op must be appended before the handle is taken, or the handle
	 * would point at whatever instruction was last before this expression began. If
	 * getTopInstrList returns null, appendNOP throws NullPointerException, which is reported and
	 * rethrown.
	 */
	public DfDbRelationalInfo(DfDbCodeGenState state) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this, state);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_instrList = state.getTopInstrList();
			m_listSpecialIndices = new LinkedList();
			// Appending a no-op gives the expression a first instruction of its own even before
			// any real code for it is generated.
			m_instrList.appendNOP();
			m_startInstr = m_instrList.getHandleToCurrentLastInstr();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this, state);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this, state);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public IDfInstrHandle getHandleOfFirstInstrInExpr() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Returns the same handle on every call: the one taken at construction, pointing at
			// the appended no-op.
			IDfInstrHandle result = m_startInstr;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public void appendSpecialIndex(DfDbSpecialIndex specialIndex) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, specialIndex);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// LinkedList accepts duplicates and null, so every call adds exactly one entry at the
			// tail, keeping call order.
			m_listSpecialIndices.addLast(specialIndex);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, specialIndex);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, specialIndex);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public Iterator getSpecialIndices() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// listIterator(size) places the cursor after the last element, so the first entry
			// returned is the most recently appended; after appending s1 then s2 the iterator
			// yields s2, then s1. An empty list gives an iterator whose hasNext is false at once.
			// The iterator is live over the list, so appending during iteration makes the next
			// previous call throw ConcurrentModificationException.
			ReverseIterator result = new ReverseIterator(m_listSpecialIndices.listIterator(m_listSpecialIndices.size()));
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public int getNumSpecialIndices() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Counts every appended entry, duplicates included, which equals the number of items a
			// fresh iterator from getSpecialIndices yields.
			int result = m_listSpecialIndices.size();
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object boxed = Conversions.intObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	// Join point descriptors used by the tracing aspect.
	private static void ajc$preClinit() {
		// Descriptors tjp_0 to tjp_3 cover the four public methods in declaration order and tjp_4
		// covers the constructor; the numbering differs from the nested iterator's, where tjp_3 is
		// the constructor.
		Factory factory = new Factory("DfDbRelationalInfo.java", DfDbRelationalInfo.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getHandleOfFirstInstrInExpr",
						"com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbRelationalInfo", "", "", "",
						"com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 34);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "appendSpecialIndex",
						"com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbRelationalInfo",
						"com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbSpecialIndex", "specialIndex", "", "void"), 39);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getSpecialIndices",
						"com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbRelationalInfo", "", "", "",
						"java.util.Iterator"), 44);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getNumSpecialIndices",
						"com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbRelationalInfo", "", "", "", "int"), 50);
		ajc$tjp_4 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbRelationalInfo",
						"com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenState", "state", ""), 18);
	}

	/**
	 * Assigned only in the constructor and never reassigned.
	 */
	private IDfInstrHandle m_startInstr;
	private IDfInstrList m_instrList;
	/**
	 * Raw list of special-index entries in append order; getSpecialIndices reads it from the tail.
	 */
	private LinkedList m_listSpecialIndices;
	/**
	 * Filled by ajc$preClinit from the static initializer, before any instance is built.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
}
