/*
 * Hands out named inter-process lock objects and counts how many callers share each name.
 * getNewLock looks the name up in the static s_locks map. A missing entry gets a new
 * DfNewInterprocessLock wrapped in a LockRefCounter with count 1. An existing entry returns its
 * still-reachable lock, or a fresh one if the weak reference was cleared, and raises the count;
 * removeElem lowers it and drops the entry at zero or below, so each getNewLock should be matched
 * by one removeElem with the same name. Most methods run their body between before,
 * after-returning and after-throwing calls on TracingAspect, made only while
 * BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The lock table s_locks is static, while getNewLock and removeElem synchronize on the instance
 * they are called on; getInstance returns one shared instance so that calls made through it
 * exclude each other.
 */
public class DfInterProcessLockFactory {

	/*---- LockRefCounter ----------------------------------------------*/
	private static class LockRefCounter {

		
		/**
		 * The count starts at 1 because only getNewLock creates a counter, and only for the first
		 * caller of a name; the lock is held weakly, so the counter alone does not keep it
		 * reachable.
		 */
		public LockRefCounter(DfNewInterprocessLock lock) {
			JoinPoint point = null;
			try {
				// The guard is tested again before each advice call, so tracing may switch on or
				// off between the before and after calls of one invocation; point is built lazily
				// and reused, so each invocation creates at most one JoinPoint.
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_6, this, this, lock);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);}
				{
					m_lock = new WeakReference(lock);
					m_refCounter = 1;
				}
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_6, this, this, lock);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_6, this, this, lock);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);}
				// The same Throwable is rethrown after the after-throwing advice, so tracing never
				// swallows a failure.
				throw e;
			}
		}

		
		public DfNewInterprocessLock getLock() {
			JoinPoint point = null;
			try {
				DfNewInterprocessLock dfnewinterprocesslock;
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_0, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);}
				{
					// get() returns null once the lock has been garbage collected; getNewLock
					// treats that null as the signal to build a new lock.
					Object referent = m_lock.get();
					if (referent != null) {
						dfnewinterprocesslock = (DfNewInterprocessLock) referent;
					} else {
						dfnewinterprocesslock = null;
					}
				}
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_0, this, this);
					// The result, which may be null, is handed to the after-returning advice as
					// the returned value.
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfnewinterprocesslock, point);}
				return dfnewinterprocesslock;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_0, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);}
				throw e;
			}
		}

		
		/**
		 * Only the weak reference is replaced; the count is left unchanged, and getNewLock raises
		 * it separately after the swap.
		 */
		private void setLock(DfNewInterprocessLock lock) {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_1, this, this, lock);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);}
				{
					m_lock = new WeakReference(lock);
				}
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_1, this, this, lock);
					// A void method reports null as its result to the after-returning advice.
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (null)), point);}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_1, this, this, lock);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);}
				throw e;
			}
		}

		
		/**
		 * Reads the current count without changing it.
		 */
		public int getRefCounter() {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_2, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);}
				int refCount;
				{
					refCount = m_refCounter;
				}
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					// The int is boxed only while tracing is on, because the advice takes the
					// result as an Object.
					Object boxed = Conversions.intObject(refCount);
					if (point == null) point = Factory.makeJP(ajc$tjp_2, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);}
				return refCount;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_2, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);}
				throw e;
			}
		}

		
		/**
		 * Pre-increment returns the new value: a count of 1 becomes 2 and 2 is returned.
		 */
		public int incRefCounter() {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_3, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);}
				int refCount;
				{

					refCount = ++m_refCounter;
				}
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					Object boxed = Conversions.intObject(refCount);
					if (point == null) point = Factory.makeJP(ajc$tjp_3, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);}
				return refCount;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_3, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);}
				throw e;
			}
		}

		
		/**
		 * Returns the value after decrementing: with one holder left, 1 becomes 0, and removeElem
		 * then drops the map entry. There is no locking here; the counter is only changed from the
		 * synchronized outer methods.
		 */
		public int decRefCounter() {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_4, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);}
				int refCount;
				{

					refCount = --m_refCounter;
				}
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					Object boxed = Conversions.intObject(refCount);
					if (point == null) point = Factory.makeJP(ajc$tjp_4, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);}
				return refCount;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_4, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);}
				throw e;
			}
		}

		// Traced static accessor used by the outer class to replace the held lock
		static void access$000(LockRefCounter counter, DfNewInterprocessLock lock) {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					// The method is static, so the join point has no this or target; the counter
					// and the lock are both passed as its arguments.
					if (point == null) point = Factory.makeJP(ajc$tjp_5, null, null, counter, lock);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);}
				counter.setLock(lock);
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_5, null, null, counter, lock);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (null)), point);}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) point = Factory.makeJP(ajc$tjp_5, null, null, counter, lock);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);}
				throw e;
			}
		}

		/**
		 * Builds one static join-point description per traced member of LockRefCounter from
		 * textual signatures; the static block runs it when the class loads, so the ajc$tjp fields
		 * are set before any traced method reads them.
		 */
		private static void ajc$preClinit() {
			Factory factory = new Factory("DfInterProcessLockFactory.java", LockRefCounter.class);
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLock",
					"com.seldevia.fc.common.DfInterProcessLockFactory$LockRefCounter", "", "", "",
					"com.seldevia.fc.common.DfNewInterprocessLock"), 71);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setLock",
					"com.seldevia.fc.common.DfInterProcessLockFactory$LockRefCounter",
					"com.seldevia.fc.common.DfNewInterprocessLock", "lock", "", "void"), 79);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRefCounter",
					"com.seldevia.fc.common.DfInterProcessLockFactory$LockRefCounter", "", "", "", "int"), 84);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "incRefCounter",
					"com.seldevia.fc.common.DfInterProcessLockFactory$LockRefCounter", "", "", "", "int"), 89);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "decRefCounter",
					"com.seldevia.fc.common.DfInterProcessLockFactory$LockRefCounter", "", "", "", "int"), 94);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1008", "access$000",
					"com.seldevia.fc.common.DfInterProcessLockFactory$LockRefCounter",
					"com.seldevia.fc.common.DfInterProcessLockFactory$LockRefCounter:com.seldevia.fc.common.DfNewInterprocessLock",
					"x0:x1", "", "void"), 61);
			// ajc$tjp_6 describes construction of a LockRefCounter and is the join point the
			// constructor passes to the advice.
			ajc$tjp_6 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.common.DfInterProcessLockFactory$LockRefCounter",
					"com.seldevia.fc.common.DfNewInterprocessLock", "lock", ""), 65);
		}

		/**
		 * Weak, so the map entry does not by itself keep an unused lock alive; it can read as
		 * cleared while m_refCounter is still positive.
		 */
		private WeakReference m_lock;
		/**
		 * Number of getNewLock calls for this name not yet balanced by removeElem.
		 */
		private int m_refCounter;
		private static JoinPoint.StaticPart ajc$tjp_0;
		private static JoinPoint.StaticPart ajc$tjp_1;
		private static JoinPoint.StaticPart ajc$tjp_2;
		private static JoinPoint.StaticPart ajc$tjp_3;
		private static JoinPoint.StaticPart ajc$tjp_4;
		private static JoinPoint.StaticPart ajc$tjp_5;
		private static JoinPoint.StaticPart ajc$tjp_6;

		static {
			// Runs once, when LockRefCounter is first loaded.
			ajc$preClinit();
		}

	}


	/**
	 * Nothing to set up, since all lock data is static; the body only emits tracing advice.
	 */
	public DfInterProcessLockFactory() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);}
			throw e;
		}
	}


	/**
	 * Synchronized on the class, so concurrent first calls create just one instance; unlike the
	 * other public methods, this one is not traced.
	 */
	public static synchronized DfInterProcessLockFactory getInstance() {
		if (s_instance == null) {
			s_instance = new DfInterProcessLockFactory();
		}
		return s_instance;
	}


	/**
	 * Example for name "a": the first call creates lock L with count 1, and a second call returns
	 * L with count 2. If L was collected in between, the second call builds L2, stores it in the
	 * same counter and still raises the count to 2. The map keeps only a weak reference, so a
	 * shared lock stays alive only while some caller holds it.
	 */
	public synchronized IDfInterProcessLock getNewLock(String lockName)
			throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) point = Factory.makeJP(ajc$tjp_0, this, this, lockName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);}
			DfNewInterprocessLock dfnewinterprocesslock1;
			{
				LockRefCounter counter = (LockRefCounter) s_locks.get(lockName);
				DfNewInterprocessLock iplock = null;
				if (counter == null) {
					// The lock is built before anything is stored, so if its constructor throws a
					// DfException the map is left unchanged.
					iplock = new DfNewInterprocessLock(lockName);
					counter = new LockRefCounter(iplock);

					s_locks.put(lockName, counter);
				} else {
					iplock = counter.getLock();
					if (iplock == null) {
						// the previous lock was garbage collected; replace it
						iplock = new DfNewInterprocessLock(lockName);
						LockRefCounter.access$000(counter, iplock);
					}
					// The count rises on every existing-entry path, whether or not the lock was
					// rebuilt.
					counter.incRefCounter();
				}

				dfnewinterprocesslock1 = iplock;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) point = Factory.makeJP(ajc$tjp_0, this, this, lockName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfnewinterprocesslock1, point);}
			return dfnewinterprocesslock1;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) point = Factory.makeJP(ajc$tjp_0, this, this, lockName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);}
			throw e;
		}
	}


	/**
	 * Expects the same string that was passed as lockName to getNewLock, since both use it as the
	 * s_locks key.
	 */
	public synchronized void removeElem(String fileName) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) point = Factory.makeJP(ajc$tjp_1, this, this, fileName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);}
			{
				LockRefCounter lock = (LockRefCounter) s_locks.get(fileName);

				// $assertionsOff is fixed once at class load from desiredAssertionStatus, so with
				// assertions enabled a name with no entry raises AssertionError here.
				if (!$assertionsOff && lock == null)
					throw new AssertionError();

				// Example: two holders give count 2. The first removeElem leaves 1 and keeps the
				// entry; the second leaves 0 and removes it, so the next getNewLock starts over at
				// 1.
				int refCounter = lock.decRefCounter();
				// The test is <= 0 rather than == 0, so an entry whose count has gone below zero
				// is removed as well.
				if (refCounter <= 0)
					s_locks.remove(fileName);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) point = Factory.makeJP(ajc$tjp_1, this, this, fileName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (null)), point);}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) point = Factory.makeJP(ajc$tjp_1, this, this, fileName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);}
			throw e;
		}
	}


	/**
	 * Join points of the outer class: ajc$tjp_0 for getNewLock, ajc$tjp_1 for removeElem and
	 * ajc$tjp_2 for the constructor. These indices differ from the same-named fields in
	 * LockRefCounter.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("DfInterProcessLockFactory.java", DfInterProcessLockFactory.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("21", "getNewLock", "com.seldevia.fc.common.DfInterProcessLockFactory",
				"java.lang.String", "lockName", "com.seldevia.fc.common.DfException",
				"com.seldevia.fc.common.IDfInterProcessLock"), 26);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("21", "removeElem", "com.seldevia.fc.common.DfInterProcessLockFactory",
				"java.lang.String", "fileName", "", "void"), 50);
		ajc$tjp_2 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.fc.common.DfInterProcessLockFactory", "", "", ""), 9);
	}


	private static DfInterProcessLockFactory s_instance = null;
	/**
	 * Maps each lock name to its LockRefCounter. It is a plain HashMap, and it is read or changed
	 * only inside the synchronized getNewLock and removeElem.
	 */
	private static Map s_locks = new HashMap();
	private static final boolean $assertionsOff;
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;

	static {
		// Runs after s_instance and s_locks are initialized, since static initializers run in
		// source order.
		ajc$preClinit();
		$assertionsOff = !DfInterProcessLockFactory.class.desiredAssertionStatus();
	}


}
