package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfJavassistInstrList implements IDfInstrList
{

	private static JoinPoint.StaticPart ajc$tjp_49;

	/**
	 * Combine two bytes into a single 16-bit index, the first one as the high byte.
	 * The join point for tracing is created lazily, only once it is first needed.
	 */
	static int makeIndex(int tag, int index) {
		JoinPoint jp = null;
		try {
		    if (BaseTracingAspect.ajc$if$2baad72c()) {
		        // The join point is built at most once per call and reused by the return and throw
		        // hooks.
		        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_49, null, null, Conversions.intObject(tag), Conversions.intObject(index))) : jp);
		    }
			// Only the low 8 bits of each argument count, so the result stays in 0..65535. Tag
			// 0x12 with index 0x34 gives 0x1234, and index -1 becomes 0xFF.
			int rc = (((tag & 0xFF)<<8)|(index & 0xFF));
			if (BaseTracingAspect.ajc$if$2baad72c()) {
			    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(rc), jp == null ? (jp = Factory.makeJP(ajc$tjp_49, null, null, Conversions.intObject(tag), Conversions.intObject(index))) : jp);
			}
		    return rc;
		} catch (Throwable t1) {
		    if (BaseTracingAspect.ajc$if$2baad72c()) {
		        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t1, jp == null ? (jp = Factory.makeJP(ajc$tjp_49, null, null, Conversions.intObject(tag), Conversions.intObject(index))) : jp);
		    }
		    // After tracing, the throwable is passed on unchanged.
		    throw t1;	
		}
	}

}
