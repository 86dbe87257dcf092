/*
 * Holds four values (type name, attribute, policy id and state) and exposes them through getters.
 * Two static factories both end in the private constructor: one takes the values as arguments, the
 * other reads them from a property set by fixed key names. Every member runs the same tracing
 * steps: a before hook, the body, an after-returning hook (given the result where there is one),
 * and on any Throwable an after-throwing hook followed by a rethrow. Each call builds its join
 * point lazily and shares it across its hooks, using static parts fixed once in the static
 * initializer.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DDQualifier {
	/**
	 * No argument is checked: nulls are stored as given and later returned as-is by the getters.
	 */
	public static com.seldevia.fc.client.impl.validation.DDQualifier create(String typeName, String attribute, IDfId policyId, String state) {
		JoinPoint thisJoinPoint = null;
		try	{
			// The method is static, so the join point has no this or target and carries all four
			// arguments in declaration order.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[] { typeName, attribute, policyId, state });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			// An exception during construction skips the after-returning hook and goes straight to
			// the catch below.
			com.seldevia.fc.client.impl.validation.DDQualifier retr = new com.seldevia.fc.client.impl.validation.DDQualifier(typeName, attribute, policyId, state);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[] { typeName, attribute, policyId, state });
				// This hook runs inside the try, so if it throws, the catch reports that exception
				// through the after-throwing hook too before rethrowing it.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retr, thisJoinPoint);
			}
			return retr;
		} catch(Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[] { typeName, attribute, policyId, state });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
			}
			// The original Throwable is passed on unchanged after the hook returns.
			throw ex;
		}
	}
	/**
	 * Reads the four values under the keys type_name, attr_name, business_policy_id and
	 * state_name. A DfException from any read reaches the after-throwing hook, is rethrown, and no
	 * instance is returned.
	 */
	public static com.seldevia.fc.client.impl.validation.DDQualifier create(IDfProperties attrTypeInfo) throws DfException {
		JoinPoint thisJoinPoint = null;
		try	{
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_1, null, null, attrTypeInfo);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			// Arguments are evaluated left to right, so a failure reading business_policy_id stops
			// before state_name is ever read.
			com.seldevia.fc.client.impl.validation.DDQualifier retr = new com.seldevia.fc.client.impl.validation.DDQualifier(attrTypeInfo.getString("type_name"), attrTypeInfo.getString("attr_name"), attrTypeInfo.getId("business_policy_id"), attrTypeInfo.getString("state_name"));
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_1, null, null, attrTypeInfo);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retr, thisJoinPoint);
			}
			return retr;
		} catch(Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_1, null, null, attrTypeInfo);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
			}
			throw ex;
		}
	}
	/**
	 * The getters return the stored field directly, passing the same value to the after-returning
	 * hook before returning it.
	 */
	public String getTypeName() {
		JoinPoint thisJoinPoint = null;
		try	{
			// The guard is evaluated separately before each hook, and the null check lets a later
			// hook build the join point if an earlier guard was false.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			String retr = m_typeName;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retr, thisJoinPoint);
			}
			return retr;
		} catch(Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
			}
			throw ex;
		}
	}
	public String getAttribute() {
		JoinPoint thisJoinPoint = null;
		try	{
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			String retr = m_attribute;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retr, thisJoinPoint);
			}
			return retr;
		} catch(Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
			}
			throw ex;
		}
	}
	public IDfId getPolicyId() {
		JoinPoint thisJoinPoint = null;
		try	{
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			// The same id reference that the constructor received is returned; no copy is made
			// here.
			IDfId retr = m_policyId;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retr, thisJoinPoint);
			}
			return retr;
		} catch(Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
			}
			throw ex;
		}
	}
	public String getState() {
		JoinPoint thisJoinPoint = null;
		try	{
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			String retr = m_state;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retr, thisJoinPoint);
			}
			return retr;
		} catch(Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
			}
			throw ex;
		}
	}
	/**
	 * Private, so instances come only from the two create methods, which both end here with four
	 * values.
	 */
	private DDQualifier(String typeName, String attribute, IDfId policyId, String state) {
		JoinPoint thisJoinPoint = null;
		try	{
			// This is an initialization join point with the new object as this and target,
			// separate from the factory's execution join point, so one create call yields two
			// nested traces.
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] { typeName, attribute, policyId, state });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}
			{
				// Fields are assigned only here, between the before and after-returning hooks, so
				// the after-returning hook sees a fully populated object.
				m_typeName = typeName;
				m_attribute = attribute;
				m_policyId = policyId;
				m_state = state;
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] { typeName, attribute, policyId, state });
				// Uses the hook variant without a result, since a constructor returns nothing.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
			}
		} catch(Throwable ex) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] { typeName, attribute, policyId, state });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, thisJoinPoint);
			}
			throw ex;
		}
	}
	/**
	 * Set once by the constructor and read back unchanged by the matching getter.
	 */
	private String m_typeName;
	private String m_attribute;
	private IDfId m_policyId;
	private String m_state;
	/**
	 * One static part per traced member: 0 and 1 for the two create overloads, 2 to 5 for the
	 * getters, 6 for the constructor.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	// Static join point parts used by the tracing aspect
	static {
		// Runs at class initialization, before any member can be called, so every hook finds its
		// static part already set.
		Factory factory = new Factory("DDQualifier.java", DDQualifier.class);
		// Each signature gives member name, declaring type, colon-separated parameter types and
		// names, declared exceptions and return type; only the property-based create lists
		// DfException.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.seldevia.fc.client.impl.validation.DDQualifier", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "typeName:attribute:policyId:state", "", "com.seldevia.fc.client.impl.validation.DDQualifier"), 20);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.seldevia.fc.client.impl.validation.DDQualifier", "com.seldevia.fc.common.IDfProperties", "attrTypeInfo", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.validation.DDQualifier"), 26);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName", "com.seldevia.fc.client.impl.validation.DDQualifier", "", "", "", "java.lang.String"), 35);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttribute", "com.seldevia.fc.client.impl.validation.DDQualifier", "", "", "", "java.lang.String"), 40);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPolicyId", "com.seldevia.fc.client.impl.validation.DDQualifier", "", "", "", "com.seldevia.fc.common.IDfId"), 45);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.seldevia.fc.client.impl.validation.DDQualifier", "", "", "", "java.lang.String"), 50);
		ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.validation.DDQualifier", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "typeName:attribute:policyId:state", ""), 55);
	}
	
}
