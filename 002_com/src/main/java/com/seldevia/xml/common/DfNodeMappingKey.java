/*
 * Gives each new instance a process-wide sequence number, taken from a shared static counter under
 * a class lock, and carries three settable references alongside it: location info, an object id
 * string and an XML chunk. toString renders only that number, so two keys with equal numbers print
 * alike whatever they refer to. The constructor and every accessor body are wrapped the same way.
 * If the tracing guard holds, the tracing aspect is told before the body runs, after it returns
 * (with the result for getters, null for setters, nothing for the constructor) and when it throws.
 * The throwable is then rethrown unchanged.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfNodeMappingKey
{
    /**
     * Prints the numeric key in decimal, e.g. the third instance created in the process (key 2,
     * before any wrap) prints as "2"; the other fields play no part, and unlike the other members
     * this method is not traced.
     */
    public String toString()
    {
        return (new Long(m_nodeMappingKey)).toString();
    }

    /**
     * Package-private, like the next two fields, so code in this package can read or write them
     * directly and bypass the traced accessors; all three start null.
     */
    DfLocationInfo m_locationInfo;
    String m_objectId;
    DfXMLChunk m_xmlChunk;
    /**
     * Sequence number fixed at construction; nothing in this class assigns it afterwards, so it
     * never changes once set.
     */
    private long m_nodeMappingKey;
    /**
     * Shared counter holding the next number to hand out; read and written only inside the
     * class-level lock in the constructor.
     */
    private static long m_nextNodeMappingKey = 0L;
	/**
	 * One static descriptor per traced member, filled by ajc$preClinit during class
	 * initialization: 0 getLocationInfo, 1 setLocationInfo, 2 setObjectId, 3 getObjectId, 4
	 * setXMLChunk, 5 getXMLChunk, 6 the constructor.
	 */
	private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_0;
	private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_1;
	private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_2;
	private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_3;
	private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_4;
	private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_5;
	private static /*synthetic*/ JoinPoint.StaticPart ajc$tjp_6;

	static {
		// Runs when the class initializes, so the descriptors are set before any constructor or
		// method can pass them to Factory.makeJP.
		ajc$preClinit();
	}

	public DfNodeMappingKey() {
		// The join point is built lazily, at most once per call and only when the tracing guard
		// holds; the same object is then reused by the after-returning or after-throwing
		// notification, so calls with tracing off allocate nothing.
		JoinPoint joinPoint = null;
		try {
			// The before-notification fires before any field is set, so the aspect sees this
			// instance with its key still at the default 0.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// These resets repeat the defaults the fields already have; the setters fill them in
			// later.
			this.m_locationInfo = null;
			this.m_objectId = null;
			this.m_xmlChunk = null;
			// Keys are handed out sequentially and wrap around before overflowing
			synchronized (DfNodeMappingKey.class) {
				// Post-increment: this instance takes the current counter value and the counter
				// moves one ahead, e.g. counter 5 gives key 5 and leaves 6. The lock makes the
				// read, the increment and the wrap check one step, so concurrent constructions
				// never share a number before a wrap.
				this.m_nodeMappingKey = m_nextNodeMappingKey++;
				// Compared after the increment, so the reset happens as soon as the counter
				// reaches Long.MAX_VALUE: the instance that took MAX_VALUE - 1 is the last before
				// numbering restarts at 0, MAX_VALUE itself is never handed out, and after a wrap
				// keys repeat those issued earlier.
				if (m_nextNodeMappingKey == 9223372036854775807L)
					m_nextNodeMappingKey = 0L;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
				// Constructor form of the after-returning notification; it passes no return value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	public DfLocationInfo getLocationInfo() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Returns the reference held, which is null until setLocationInfo is called or the
			// field is set directly from within the package.
			DfLocationInfo result = m_locationInfo;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				// The value being returned is passed along so the aspect can record it.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, joinPoint);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	public void setLocationInfo(DfLocationInfo locationInfo) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, locationInfo);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Stores the reference as given, null included; no check is made here.
			this.m_locationInfo = locationInfo;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, locationInfo);
				// Setters report null as their result because they return void.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, joinPoint);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, locationInfo);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	public void setObjectId(String objectId) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, objectId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Any string, null or empty included, is stored as given.
			this.m_objectId = objectId;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, objectId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, joinPoint);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, objectId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	public String getObjectId() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String result = m_objectId;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, joinPoint);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	public void setXMLChunk(DfXMLChunk chunk) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, this, this, chunk);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Replaces any earlier chunk; getXMLChunk then returns this same reference.
			this.m_xmlChunk = chunk;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, this, this, chunk);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, joinPoint);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_4, this, this, chunk);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	public DfXMLChunk getXMLChunk() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			DfXMLChunk result = m_xmlChunk;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, joinPoint);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						t, joinPoint);
			}
			throw t;
		}
	}

	// Builds the static join point descriptors used by the tracing aspect
	private static /*synthetic*/ void ajc$preClinit() {
		// The factory is tied to this class; each makeSJP call pairs a join point kind with a
		// member signature given as modifiers, name, declaring type, parameter types, parameter
		// names, exception types and return type.
		Factory factory = new Factory("DfNodeMappingKey.java", DfNodeMappingKey.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocationInfo", "com.seldevia.xml.common.DfNodeMappingKey", "", "", "", "com.seldevia.xml.common.DfLocationInfo"), 53);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocationInfo", "com.seldevia.xml.common.DfNodeMappingKey", "com.seldevia.xml.common.DfLocationInfo", "locationInfo", "", "void"), 60);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectId", "com.seldevia.xml.common.DfNodeMappingKey", "java.lang.String", "objectId", "", "void"), 67);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.xml.common.DfNodeMappingKey", "", "", "", "java.lang.String"), 74);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXMLChunk", "com.seldevia.xml.common.DfNodeMappingKey", "com.seldevia.xml.common.DfXMLChunk", "chunk", "", "void"), 81);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLChunk", "com.seldevia.xml.common.DfNodeMappingKey", "", "", "", "com.seldevia.xml.common.DfXMLChunk"), 88);
		// The constructor is registered as an initialization join point rather than
		// method-execution, with empty parameter lists to match its lack of arguments.
		ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfNodeMappingKey", "", "", ""), 93);
	}
}
