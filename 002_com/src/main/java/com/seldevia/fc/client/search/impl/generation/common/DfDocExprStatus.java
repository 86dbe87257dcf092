/*
 * Holds an attribute expression and a full-text expression for a search, a filter count for each,
 * and a flag recording a full-text 'not' operator. Either constructor fixes the expressions and
 * counts, and afterwards only the flag can change. Every constructor and method body is wrapped in
 * tracing calls. When the BaseTracingAspect guard is true, TracingAspect is notified before the
 * body runs, after it returns with the result, and after it throws. These calls use static join
 * point descriptions that the static initializer builds once when the class loads.
 */
package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class represents an expression status: an attribute expression and a
 * full-text expression, each with the number of filters it contains.
 */
public class DfDocExprStatus
{
	/**
	 * the attribute expression
	 */
	private String m_attrExpr;

	/**
	 * number of attribute filters
	 */
	private int m_attrCount;

	/**
	 * the fulltext expression
	 */
	private String m_fullTextExpr;

	/**
	 * number of fullText filters
	 */
	private int m_fullTextCount;

	/**
	 * this flag indicates whether this expression contains 'not' operator which
	 * is used for full-text query
	 */
	private boolean m_isNotOperatorApplied;

	/**
	 * Constructor
	 * 
	 * @param attrExpr
	 *            the attribute expression
	 * @param fullTextExpr
	 *            the full text expression
	 */
	public DfDocExprStatus(String attrExpr, String fullTextExpr)
	{
		// joinPoint stays null unless the guard is true at entry. Every later tracing call rebuilds it
		// when null, so tracing that switches on mid-call still gets a join point.
		JoinPoint joinPoint = null;
		// The try covers the whole body, so any Throwable, including an AssertionError from the
		// checks below, reaches the after-throwing call in the catch and is then rethrown
		// unchanged.
		try {					
								// The before-call records this object as both this and target,
								// plus the two expression arguments, and keeps the join point in
								// joinPoint for the later tracing calls.
								if (BaseTracingAspect.ajc$if$2baad72c()) {TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(joinPointCtorExprs, this, this, attrExpr, fullTextExpr));}
	
		// Counts come from presence alone: each non-null expression counts as one filter and a
		// null one as zero, e.g. ("a=1", null) gives attrCount 1 and fullTextCount 0.
		int fullTextCount = 0, attrCount = 0;

		// Does this status object contains an attribute expression?
		if (attrExpr != null)
			attrCount = 1;

		// Does this status object contains a fulltext expression?
		if (fullTextExpr != null)
			fullTextCount = 1;

		// Both constructors start the flag as false; setNotFulltextOperatorFlag is the only member
		// that changes it afterwards.
		m_isNotOperatorApplied = false;

		// "One of the expressions should be non-null by that time"
		assert !(attrExpr == null && fullTextExpr == null);

		// Each count must be positive exactly when its expression is present
		assert !((attrExpr == null && attrCount != 0) || (attrExpr != null && attrCount <= 0)) : "attrExpr="
				+ attrExpr + ", attrCount=" + attrCount;
		// These asserts run only when the JVM enables assertions, so with them off a call with
		// both expressions null still builds an object, with both counts zero.
		assert !((fullTextExpr == null && fullTextCount != 0) || (fullTextExpr != null && fullTextCount <= 0)) : "fullTextExpr="
				+ fullTextExpr + ", fullTextCount=" + fullTextCount;

		// The strings are stored as passed, with no trimming or parsing; either may be null, but
		// not both when the assertions run.
		m_attrExpr = attrExpr;
		m_fullTextExpr = fullTextExpr;
		// The count fields are still zero here, so the addition leaves each one equal to the count
		// derived above.
		m_attrCount += attrCount;
		m_fullTextCount += fullTextCount;
		
					// The after-returning call is reached only when the body finished without
					// throwing; constructors report no result value.
					if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointCtorExprs, this, this, attrExpr, fullTextExpr);} TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);}
	} catch(Throwable ex) {if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointCtorExprs, this, this, attrExpr, fullTextExpr);} TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);} throw ex;}
	}

	/**
	 * Constructor
	 * 
	 * @param attrExpr
	 *            the attribute expression
	 * @param attrCount
	 *            number of attribute expressions in m_attrExpr
	 * @param fullTextExpr
	 *            the full text expression
	 * @param fullTextCount
	 *            number of fulltext expressions in m_fullTextExpr
	 */
	public DfDocExprStatus(String attrExpr, int attrCount, String fullTextExpr,
			int fullTextCount)
	{
		JoinPoint joinPoint = null;
		try {			
								// This is the same tracing scheme as the two-string constructor,
								// but the join point carries four arguments, with both int counts
								// boxed through Conversions.
								if (BaseTracingAspect.ajc$if$2baad72c()) {TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(joinPointCtorCounts, this, this, new Object[]{attrExpr, Conversions.intObject(attrCount), fullTextExpr, Conversions.intObject(fullTextCount)}));}
	
		// As in the other constructor, the flag always starts false whatever counts are passed.
		m_isNotOperatorApplied = false;

		// "One of the expressions should be non-null by that time"
		assert !(attrExpr == null && fullTextExpr == null);

		// Each count must be positive exactly when its expression is present
		assert !((attrExpr == null && attrCount != 0) || (attrExpr != null && attrCount <= 0)) : "attrExpr="
				+ attrExpr + ", attrCount=" + attrCount;
		// Worked cases for this check and the attribute check above: ("a=1", 2, null, 0) passes;
		// ("a=1", 0, …) fails because a present expression needs a positive count; (null, 1, …)
		// fails because an absent expression needs a count of exactly zero.
		assert !((fullTextExpr == null && fullTextCount != 0) || (fullTextExpr != null && fullTextCount <= 0)) : "fullTextExpr="
				+ fullTextExpr + ", fullTextCount=" + fullTextCount;

		// Unlike the two-string constructor, the caller's counts are taken as given, so a count
		// above one can describe an expression built from several filters; nothing here ties a
		// count to the content of its string.
		m_attrExpr = attrExpr;
		m_fullTextExpr = fullTextExpr;
		m_attrCount += attrCount;
		// The fields are zero on entry, so each sum equals its argument; with assertions off, any
		// int value, including a negative one, is stored as passed.
		m_fullTextCount += fullTextCount;
		
					// After-returning tracing for the four-argument constructor, using its own
					// static part so traces show which constructor ran.
					if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointCtorCounts, this, this, new Object[]{attrExpr, Conversions.intObject(attrCount), fullTextExpr, Conversions.intObject(fullTextCount)});} TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);}
	} catch(Throwable ex) {if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointCtorCounts, this, this, new Object[]{attrExpr, Conversions.intObject(attrCount), fullTextExpr, Conversions.intObject(fullTextCount)});} TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);} throw ex;}
	}

	/**
	 * @return attribute expression
	 */
	public String getAttrExpression()
	{
		JoinPoint joinPoint = null;
		try {
								if (BaseTracingAspect.ajc$if$2baad72c()) {TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(joinPointGetAttrExpr, this, this));}
		// The field is read once into a local so the traced result and the returned value are the
		// same; it is null when the status was built without an attribute expression.
		String result = m_attrExpr;
								// The String result is passed to the after-returning call as is,
								// with no boxing needed.
								if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetAttrExpr, this, this);} TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);}
		return result;
	} catch(Throwable ex) {if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetAttrExpr, this, this);} TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);} throw ex;}
	}

	/**
	 * @return number of attribute expressions in m_attrExpr
	 */
	public int getAttrCount()
	{
		JoinPoint joinPoint = null;
		try {
								if (BaseTracingAspect.ajc$if$2baad72c()) {TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(joinPointGetAttrCount, this, this));}
		// Read into a local for the same reason as in getAttrExpression; it is zero exactly when
		// no attribute expression is held, provided the constructor checks ran.
		int result = m_attrCount;
								// The int is boxed through Conversions only inside the guard, so
								// calls made while tracing is off do no boxing.
								if (BaseTracingAspect.ajc$if$2baad72c()) {Object boxed = Conversions.intObject(result); if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetAttrCount, this, this);} TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);}
		return result;
	} catch(Throwable ex) {if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetAttrCount, this, this);} TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);} throw ex;}
	}

	/**
	 * @return fullText expression
	 */
	public String getFullTextExpression()
	{
		JoinPoint joinPoint = null;
		try {
								if (BaseTracingAspect.ajc$if$2baad72c()) {TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(joinPointGetFullTextExpr, this, this));}
		// This value is null when the status holds only an attribute expression.
		String result = m_fullTextExpr;
								if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetFullTextExpr, this, this);} TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);}
		return result;
	} catch(Throwable ex) {if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetFullTextExpr, this, this);} TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);} throw ex;}
	}

	/**
	 * @return number of fulltext expressions in m_fullTextExpr
	 */
	public int getFullTextCount()
	{
		JoinPoint joinPoint = null;
		try {
								if (BaseTracingAspect.ajc$if$2baad72c()) {TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(joinPointGetFullTextCount, this, this));}
		// With the constructor checks run, this value is positive exactly when
		// getFullTextExpression returns non-null.
		int result = m_fullTextCount;
								if (BaseTracingAspect.ajc$if$2baad72c()) {Object boxed = Conversions.intObject(result); if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetFullTextCount, this, this);} TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);}
		return result;
	} catch(Throwable ex) {if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetFullTextCount, this, this);} TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);} throw ex;}
	}

	/**
	 * @return the value of the m_isNotOperatorApplied
	 */
	public boolean isNotFulltextOperatorApplied()
	{
		JoinPoint joinPoint = null;
		try {
								if (BaseTracingAspect.ajc$if$2baad72c()) {TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(joinPointIsNotFulltextOperatorApplied, this, this));}
		boolean result = m_isNotOperatorApplied;
								// The boolean result is boxed through Conversions.booleanObject
								// only when tracing is on, as with the int getters.
								if (BaseTracingAspect.ajc$if$2baad72c()) {Object boxed = Conversions.booleanObject(result); if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointIsNotFulltextOperatorApplied, this, this);} TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);}
		return result;
	} catch(Throwable ex) {if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointIsNotFulltextOperatorApplied, this, this);} TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);} throw ex;}
	}

	/**
	 * @param pFlag
	 *            set to true if 'not' operator is applied to fulltext search
	 */
	public void setNotFulltextOperatorFlag(boolean pFlag)
	{
		JoinPoint joinPoint = null;
		try {
								// The flag argument is boxed so the join point can list it among
								// its arguments.
								if (BaseTracingAspect.ajc$if$2baad72c()) {TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint = Factory.makeJP(joinPointSetNotFulltextOperatorFlag, (Object) this, (Object) this, Conversions.booleanObject(pFlag)));}
		// The flag is overwritten with no check against the full-text expression, so it can be set
		// even when getFullTextExpression returns null.
		m_isNotOperatorApplied = pFlag;
		// void methods report a null return value to the tracing aspect
		Object result = null;
								if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointSetNotFulltextOperatorFlag, (Object) this, (Object) this, Conversions.booleanObject(pFlag));} TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);}
		// The explicit return comes after the after-returning call, so that notification happens
		// before control leaves the method.
		return;
	} catch(Throwable ex) {if (BaseTracingAspect.ajc$if$2baad72c()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointSetNotFulltextOperatorFlag, (Object) this, (Object) this, Conversions.booleanObject(pFlag));} TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);} throw ex;}
	}
	
/**
 * Static join point descriptions, one for each traced constructor or method; initJoinPoints fills
 * each one once, and every instance and call then shares it.
 */
private static JoinPoint.StaticPart joinPointGetAttrExpr;
private static JoinPoint.StaticPart joinPointGetAttrCount;
private static JoinPoint.StaticPart joinPointGetFullTextExpr;
private static JoinPoint.StaticPart joinPointGetFullTextCount;
private static JoinPoint.StaticPart joinPointIsNotFulltextOperatorApplied;
private static JoinPoint.StaticPart joinPointSetNotFulltextOperatorFlag;
/**
 * The two constructors have separate descriptions, told apart by their parameter type and name
 * lists.
 */
private static JoinPoint.StaticPart joinPointCtorExprs;
private static JoinPoint.StaticPart joinPointCtorCounts;


/**
 * Runs initJoinPoints when the class loads, so the static parts are set before any constructor or
 * method reads them.
 */
static
{
	initJoinPoints();
}

/**
 * Each static part is made from a join point kind, a signature and a trailing number passed to
 * makeSJP. Signatures give the name, declaring type, parameter types, parameter names, exceptions
 * and return type as strings, with lists separated by colons.
 */
private static void initJoinPoints() {
	// The factory is bound to this class and to the source file name that the static parts it
	// makes will report.
	org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfDocExprStatus.java", DfDocExprStatus.class);
	joinPointGetAttrExpr = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrExpression", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus", "", "", "", "java.lang.String"), 68);
	joinPointGetAttrCount = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrCount", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus", "", "", "", "int"), 78);
	joinPointGetFullTextExpr = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullTextExpression", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus", "", "", "", "java.lang.String"), 88);
	joinPointGetFullTextCount = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullTextCount", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus", "", "", "", "int"), 98);
	joinPointIsNotFulltextOperatorApplied = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNotFulltextOperatorApplied", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus", "", "", "", "boolean"), 108);
	// This is the only method signature with a parameter, so it names both its type, boolean, and
	// its name, pFlag.
	joinPointSetNotFulltextOperatorFlag = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNotFulltextOperatorFlag", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus", "boolean", "pFlag", "", "void"), 112);
	// Constructors are described as "initialization" join points, with constructor signatures in
	// place of method-execution ones.
	joinPointCtorExprs = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus", "java.lang.String:java.lang.String", "attrExpr:fullTextExpr", ""), 23);
	joinPointCtorCounts = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus", "java.lang.String:int:java.lang.String:int", "attrExpr:attrCount:fullTextExpr:fullTextCount", ""), 23);
}



}
