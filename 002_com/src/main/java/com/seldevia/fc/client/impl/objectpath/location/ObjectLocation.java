/*
 * Holds a location record made of an id, a name and an array of parent ids, and reports most calls
 * on it to a tracing aspect. Both constructors, the four accessors and equals follow the same
 * pattern. When BaseTracingAspect.ajc$if$2baad72c() is true, a join point built from one of the
 * static parts goes to TracingAspect before the work, after it returns and when it throws, and the
 * throwable is then rethrown. Equality and hashing depend on the id alone, and hashCode and
 * toString report nothing to the aspect.
 */
package com.seldevia.fc.client.impl.objectpath.location;

import com.seldevia.fc.client.impl.objectpath.common.ArrayMethods;
import com.seldevia.fc.client.impl.objectpath.common.StringMethods;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ObjectLocation {
	/**
	 * Platform line separator, placed by toString between the id and name header and the parent id
	 * listing.
	 */
	public static final String s_eol = System.getProperty("line.separator");

	private final String m_id;
	private final String m_name;
	/**
	 * Set only in the constructors and never written afterwards. The fields constructor stores the
	 * result of ArrayMethods.arrayReverseCopy, and the copy constructor reuses the source's array.
	 */
	private final String[] m_parentId;

	// Static join point parts reported to the tracing aspect
	private static JoinPoint.StaticPart s_getIdPart;
	private static JoinPoint.StaticPart s_getNamePart;
	private static JoinPoint.StaticPart s_getParentSizePart;
	private static JoinPoint.StaticPart s_getParentIdPart;
	private static JoinPoint.StaticPart s_equalsPart;
	private static JoinPoint.StaticPart s_copyInitPart;
	private static JoinPoint.StaticPart s_fieldsInitPart;

	static {
		// Runs once when the class loads, so every static part is set before any constructor or
		// method builds a join point from it.
		initJoinPoints();
	}

	/**
	 * The source's fields are read before the try. A null objectLocation therefore throws
	 * NullPointerException before any advice runs and without an afterThrowing report.
	 */
	ObjectLocation(ObjectLocation objectLocation) {
		String id = objectLocation.m_id;
		String name = objectLocation.m_name;
		String[] parentId = objectLocation.m_parentId;
		// The join point starts null and is built at most once, by whichever guarded advice call
		// first needs it. If the guard is false every time, no join point is created.
		JoinPoint point = null;
		try {
			// The guard is called again before each advice call, so each report depends on the
			// guard's value at that moment.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_copyInitPart, this, this, objectLocation);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_id = id;
			m_name = name;
			// The stored parent ids are already in stored order and never modified, so they are shared
			m_parentId = parentId;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_copyInitPart, this, this, objectLocation);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_copyInitPart, this, this, objectLocation);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The caught throwable is rethrown as it is after being reported, so callers see the
			// same exception the aspect saw.
			throw e;
		}
	}

	/**
	 * The join point carries the caller's own id, name and parentId arguments, not the array that
	 * ends up stored.
	 */
	ObjectLocation(String id, String name, String[] parentId) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_fieldsInitPart, this, this, new Object[] { id, name, parentId });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_id = id;
			m_name = name;
			// The cast needs arrayReverseCopy to return a String array. Any other result throws
			// ClassCastException, which the catch reports and rethrows, and no instance is
			// produced.
			m_parentId = (String[]) ArrayMethods.arrayReverseCopy(parentId);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_fieldsInitPart, this, this, new Object[] { id, name, parentId });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_fieldsInitPart, this, this, new Object[] { id, name, parentId });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the stored id and hands the same value to the afterReturning advice before returning
	 * it.
	 */
	public String getId() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getIdPart, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String result = m_id;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getIdPart, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getIdPart, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the stored name, with the same before, afterReturning and afterThrowing reports as
	 * getId.
	 */
	public String getName() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getNamePart, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String result = m_name;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getNamePart, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getNamePart, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Counts entries in the stored parent array, which gives the valid index range for
	 * getParentId.
	 */
	public int getParentSize() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getParentSizePart, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			int result = m_parentId.length;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int result is boxed only for the aspect, because afterReturning takes an
				// Object. The caller still gets the primitive.
				Object boxed = Conversions.intObject(result);
				if (point == null) {
					point = Factory.makeJP(s_getParentSizePart, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getParentSizePart, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * The index refers to the stored array, so valid values run from 0 to getParentSize() - 1.
	 */
	public String getParentId(int index) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getParentIdPart, (Object) this, (Object) this, Conversions.intObject(index));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// An index outside that range throws ArrayIndexOutOfBoundsException. The catch reports
			// it to afterThrowing and rethrows it.
			String result = m_parentId[index];
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getParentIdPart, (Object) this, (Object) this, Conversions.intObject(index));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_getParentIdPart, (Object) this, (Object) this, Conversions.intObject(index));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Compares ids only; names and parent ids do not take part. Two locations with id "x" and
	 * names "a" and "b" are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_equalsPart, this, this, obj);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean result;
			// A reference to itself is equal before any field is read, so comparing an instance
			// with itself never touches m_id.
			if (this == obj) {
				result = true;
			} else if (!(obj instanceof ObjectLocation)) {
				result = false;
			} else {
				ObjectLocation other = (ObjectLocation) obj;
				// Calls equals on this instance's id, so a null m_id throws NullPointerException
				// whenever the other object is a different ObjectLocation.
				result = m_id.equals(other.m_id);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Boxing happens only inside the guard, for the afterReturning advice, as in
				// getParentSize.
				Object boxed = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(s_equalsPart, this, this, obj);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(s_equalsPart, this, this, obj);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Uses the same single field as equals, so equal locations always share a hash code. Calls
	 * with a null id throw NullPointerException, and none of these calls is traced.
	 */
	@Override
	public int hashCode() {
		return m_id.hashCode();
	}

	/**
	 * Builds "id=<id> name=<name>", then the line separator, then whatever StringMethods.fill
	 * appends for the "parentId" label and the stored array.
	 */
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("id=").append(m_id).append(" name=").append(m_name);
		sb.append(s_eol);
		StringMethods.fill(sb, "parentId", m_parentId);
		return sb.toString();
	}

	/**
	 * Each part pairs a kind, "method-execution" or "initialization", with a signature given as
	 * strings: modifier, name, declaring type, parameter types, parameter names, exceptions and
	 * return type. Misspelled strings would only mislabel what the aspect reports.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ObjectLocation.java", ObjectLocation.class);
		s_getIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation",
				"", "", "", "java.lang.String"), 36);
		s_getNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getName",
				"com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "", "", "", "java.lang.String"), 41);
		s_getParentSizePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getParentSize",
				"com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "", "", "", "int"), 46);
		s_getParentIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getParentId",
				"com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "int", "index", "",
				"java.lang.String"), 51);
		s_equalsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation",
				"java.lang.Object", "obj", "", "boolean"), 56);
		// Both constructor parts share the kind and declaring type. They differ only in their
		// parameter lists, which for several parameters are written colon-separated in declaration
		// order.
		s_copyInitPart = factory.makeSJP("initialization",
				factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation",
				"com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "objectLocation", ""), 28);
		s_fieldsInitPart = factory.makeSJP("initialization",
				factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation",
				"java.lang.String:java.lang.String:[Ljava.lang.String;", "id:name:parentId", ""), 28);
	}
}
