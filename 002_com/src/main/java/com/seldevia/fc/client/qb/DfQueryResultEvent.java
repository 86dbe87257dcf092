/*
 * Defines an event object that carries two integers about a query result: an event id and an
 * increment size. The constructor hands the source to EventObject and stores both values, and the
 * two getters return them unchanged. Each member body sits inside the same tracing wrapper: a
 * before hook, an after-returning hook and an after-throwing hook that rethrows. Each hook runs
 * only while BaseTracingAspect's guard method returns true. The hooks read static join-point parts
 * that the static initializer fills once, when the class loads.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.EventObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfQueryResultEvent extends EventObject implements IDfQueryResultEvent {
    /**
     * Set once in the constructor and never changed afterwards.
     */
    private int m_id;
    private int m_incSize;
    /**
     * Static parts, one per traced member: 0 for getEventID, 1 for getIncrementSize, 2 for the
     * constructor.
     */
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_0;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_1;
    private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_2;

    @Override
    public int getEventID() {
        // Stays null until the first enabled hook needs it, so a call with tracing off builds no
        // JoinPoint; later hooks in the same call reuse the one already built.
        JoinPoint point = null;
        int result = 0;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_0, this, this)) : point);
			}
			result = m_id;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				// The int result is boxed with Conversions.intObject because the after-returning
				// hook takes an Object.
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), point == null ? (point = Factory.makeJP(ajc$tjp_0, this, this)) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_0, this, this)) : point);
			}
			// The same Throwable is rethrown after the throwing hook, so callers see the original
			// failure.
			throw th;
		}
        return result;
    }

    @Override
    public int getIncrementSize() {
        JoinPoint point = null;
        int result = 0;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_1, this, this)) : point);
			}
			result = m_incSize;
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), point == null ? (point = Factory.makeJP(ajc$tjp_1, this, this)) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_1, this, this)) : point);
			}
			throw th;
		}
        return result;
    }

    public DfQueryResultEvent(Object source, int id, int incSize) {
        super(source);
        // The tracing starts only after super(source), so a failure inside EventObject's
        // constructor, such as its rejection of a null source, reaches no hook.
        JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{source, Conversions.intObject(id), Conversions.intObject(incSize)})) : point);
			}
			m_id = id;
		    m_incSize = incSize;
		    if(BaseTracingAspect.ajc$if$2baad72c()) {
				// Constructors use a separate after-returning hook that takes no result argument.
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? (point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{source, Conversions.intObject(id), Conversions.intObject(incSize)})) : point);
			}
		} catch(Throwable th) {
			if(BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point == null ? (point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{source, Conversions.intObject(id), Conversions.intObject(incSize)})) : point);
			}
			throw th;
		}
    }

	/**
	 * Fills every static part the hooks read.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("DfQueryResultEvent.java", DfQueryResultEvent.class);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIncrementSize", "com.seldevia.fc.client.qb.DfQueryResultEvent", "", "", "", "int"), 28);
		ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryResultEvent", "java.lang.Object:int:int", "source:id:incSize", ""), 17);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventID", "com.seldevia.fc.client.qb.DfQueryResultEvent", "", "", "", "int"), 23);
	}

    static  {
        // Runs at class load, so every static part is set before any instance exists.
        ajc$preClinit();
    }
}
