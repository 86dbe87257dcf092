/*
 * Keeps the working record for one code object during migration. The record holds a class name
 * built from the object's id, an optional package, compiled class bytes, the expressions attached
 * to it with the sorted union of their object types, valid and invalid expression counters, a
 * failure flag, a module id, ACL details, and a map from function-expression id to validation
 * relation id. A caller builds it from the id, fills it through the setters and addExprInfo, and
 * code in the same package bumps the counters and looks up relations through the package-private
 * methods. Every method body runs inside the same tracing wrapper: a before hook, the real work,
 * an after-returning hook given the result, and an after-throwing hook that reports the exception
 * and rethrows it. Nothing is synchronized, and collections, arrays and maps are handed in and out
 * by reference.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.seldevia.fc.expr.impl.lang.docbasic.migrate:
//            ExprInfo, ACLInfo, ICodeObjInfo

public class CodeObjInfo implements ICodeObjInfo
{
	/**
	 * Static join-point descriptors, one per traced member, paired by number with the signatures
	 * built in ajc$preClinit (tracePoint31 is the constructor, tracePoint0 to tracePoint30 the
	 * methods). They are assigned once from the static initializer before any instance can exist
	 * and are only read afterwards. Renaming or re-signing a method means its descriptor must be
	 * updated there too, or trace output names the wrong signature.
	 */
	private static JoinPoint.StaticPart tracePoint0;
    private static JoinPoint.StaticPart tracePoint1;
    private static JoinPoint.StaticPart tracePoint10;
    private static JoinPoint.StaticPart tracePoint11;
    private static JoinPoint.StaticPart tracePoint12;
    private static JoinPoint.StaticPart tracePoint13;
    private static JoinPoint.StaticPart tracePoint14;
    private static JoinPoint.StaticPart tracePoint15;
    private static JoinPoint.StaticPart tracePoint16;
    private static JoinPoint.StaticPart tracePoint17;
    private static JoinPoint.StaticPart tracePoint18;
    private static JoinPoint.StaticPart tracePoint19;
    private static JoinPoint.StaticPart tracePoint2;
    private static JoinPoint.StaticPart tracePoint20;
    private static JoinPoint.StaticPart tracePoint21;
    private static JoinPoint.StaticPart tracePoint22;
    private static JoinPoint.StaticPart tracePoint23;
    private static JoinPoint.StaticPart tracePoint24;
    private static JoinPoint.StaticPart tracePoint25;
    private static JoinPoint.StaticPart tracePoint26;
    private static JoinPoint.StaticPart tracePoint27;
    private static JoinPoint.StaticPart tracePoint28;
    private static JoinPoint.StaticPart tracePoint29;
    private static JoinPoint.StaticPart tracePoint3;
    private static JoinPoint.StaticPart tracePoint30;
    private static JoinPoint.StaticPart tracePoint31;
    private static JoinPoint.StaticPart tracePoint4;
    private static JoinPoint.StaticPart tracePoint5;
    private static JoinPoint.StaticPart tracePoint6;
    private static JoinPoint.StaticPart tracePoint7;
    private static JoinPoint.StaticPart tracePoint8;
    private static JoinPoint.StaticPart tracePoint9;

    /**
     * Derives the code object name from the id and starts with empty collections, no type name, no
     * module and no relation map. The counters and the package, class-content and ACL fields are
     * not set here, so they keep the Java defaults: zero, null, null and null.
     */
    public CodeObjInfo(IDfId idCodeObj)
    {
    	// The join point is built lazily and at most once per call: whichever hook runs first
    	// creates it, and later hooks reuse it. When the tracing guard is false, no join point
    	// object is allocated at all.
    	JoinPoint jp = null;
        try {
            // The guard is checked again before each hook rather than once per call, so each hook
            // decides on its own whether to run.
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint31, this, this, idCodeObj)) : jp);
        // Clearing the relation map first means getValidationRelation returns null for every id
        // until setFuncExprToValRelMap supplies a map.
        m_mapFuncExprToValRel = null;
        // A null idCodeObj throws NullPointerException here, before any other field is set. The
        // catch below reports it and rethrows it, so no half-built instance reaches the caller.
        // For an id whose toString gives "abc", the name is "CodeObjectabc".
        m_strCodeObjName = "CodeObject" + idCodeObj.toString();
        m_idCodeObj = idCodeObj;
        m_strTypeName = null;
        // Expressions keep insertion order in the list, while object types are kept unique and in
        // ascending String order by the TreeSet.
        m_listExprs = new LinkedList<>();
        m_setTypes = new TreeSet<>();
        m_bFailed = false;
        m_idModule = null;
        // Catching Throwable and rethrowing it compiles without a throws clause only because the
        // try block throws nothing checked. Adding a call that throws a checked exception would
        // force it to be declared. The after-returning hook is given only the join point, with no
        // result value.
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((jp == null ? (jp = Factory.makeJP(tracePoint31, this, this, idCodeObj)) : jp));}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint31, this, this, idCodeObj)) : jp);}throw ex;
        }
    }

    /**
     * Delegates to getCodeObjName instead of reading the field, so when tracing is on a call
     * records a tracePoint0 entry with a nested tracePoint1 entry, and both always return the same
     * string.
     */
    public String getClassName()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint0, this, this)) : jp);
        	// Any change to how the code object name is formed or stored flows through here
        	// automatically. This keeps the class name and the code object name identical.
        	String codeObjName = getCodeObjName();
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(codeObjName, jp == null ? (jp = Factory.makeJP(tracePoint0, this, this)) : jp);}
        	return codeObjName;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint0, this, this)) : jp);}throw ex;}
    }

    /**
     * Returns the "CodeObject" + id string fixed in the constructor. No setter exists, so the
     * value never changes over the object's life.
     */
    public String getCodeObjName()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint1, this, this)) : jp);
        	String codeObjName = m_strCodeObjName;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(codeObjName, jp == null ? (jp = Factory.makeJP(tracePoint1, this, this)) : jp);}
        	return codeObjName;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint1, this, this)) : jp);}throw ex;}
    }

    /**
     * Returns the exact IDfId reference given to the constructor, which is never null, because a
     * null id fails in the constructor.
     */
    public IDfId getCodeObjId()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint2, this, this)) : jp);
        	IDfId codeObjId = m_idCodeObj;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(codeObjId, jp == null ? (jp = Factory.makeJP(tracePoint2, this, this)) : jp);}
        	return codeObjId;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint2, this, this)) : jp);}throw ex;}
    }

    /**
     * Null until setTypeName is called. Neither the setter nor this getter checks the value.
     */
    public String getTypeName()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint3, this, this)) : jp);
        	String typeName = m_strTypeName;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(typeName, jp == null ? (jp = Factory.makeJP(tracePoint3, this, this)) : jp);}
        	return typeName;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint3, this, this)) : jp);}throw ex;}
    }

    /**
     * Stores the value as given; null or empty strings are accepted and later returned unchanged
     * by getTypeName.
     */
    public void setTypeName(String strTypeName)
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint4, this, this, strTypeName)) : jp);
        m_strTypeName = strTypeName;
        // The after-returning hook is passed null as the result because the method is void; the
        // same pattern appears in every setter below.
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint4, this, this, strTypeName)) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint4, this, this, strTypeName)) : jp);}throw ex;}
    	return;
    }

    /**
     * Counts every expression ever added through addExprInfo. It is independent of the valid and
     * invalid counters, which move only when incValidCount or incInvalidCount is called, so their
     * sum need not match this count.
     */
    public int getExprCount()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint5, this, this)) : jp);
        	int size = m_listExprs.size();
        	// The hook takes an Object, so the int result is boxed through Conversions.intObject;
        	// the primitive is still what the method returns.
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(size), jp == null ? (jp = Factory.makeJP(tracePoint5, this, this)) : jp);}
        	return size;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint5, this, this)) : jp);}throw ex;}
    }

    /**
     * Reports how many times incValidCount has run since construction, starting from zero. It is
     * not recomputed from the expression list.
     */
    public int getValidExprCount()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint6, this, this)) : jp);
        	int validCount = m_nValidExprCnt;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(validCount), jp == null ? (jp = Factory.makeJP(tracePoint6, this, this)) : jp);}
        	return validCount;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint6, this, this)) : jp);}throw ex;}
    }

    /**
     * Reports how many times incInvalidCount has run, starting from zero. Like the valid count, it
     * is only as accurate as the callers that bump it.
     */
    public int getInvalidExprCount()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint7, this, this)) : jp);
        	int invalidCount = m_nInvalidExprCnt;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(invalidCount), jp == null ? (jp = Factory.makeJP(tracePoint7, this, this)) : jp);}
        	return invalidCount;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint7, this, this)) : jp);}throw ex;}
    }

    /**
     * Returns an iterator over the live internal list. Calling remove() on it drops the expression
     * from the list but leaves its object types in the type set. Calling addExprInfo while
     * iterating makes the next step of this iterator throw ConcurrentModificationException.
     */
    public Iterator<ExprInfo> getExprInfos()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint8, this, this)) : jp);
        	Iterator<ExprInfo> iterator = m_listExprs.iterator();
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, jp == null ? (jp = Factory.makeJP(tracePoint8, this, this)) : jp);}
        	return iterator;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint8, this, this)) : jp);}throw ex;}
    }

    /**
     * Attaches one expression and merges its object types into the shared type set. A null
     * argument fails at setParent before anything is recorded.
     */
    public void addExprInfo(ExprInfo exprInfo)
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint9, this, this, exprInfo)) : jp);
        // The parent link is set before the expression is stored, so the expression can already
        // reach this object through its parent when it is added.
        exprInfo.setParent(this);
        // Duplicates are not checked: adding the same ExprInfo twice stores it twice and counts it
        // twice in getExprCount.
        m_listExprs.add(exprInfo);
        // Types are copied one by one by index from 0 to getNumObjectTypes() - 1. For example,
        // types ["b","a"] on one expression and ["a","c"] on another leave the set as {a, b, c}.
        int nTypes = exprInfo.getNumObjectTypes();
        // A null type would make the TreeSet throw NullPointerException. By then the expression is
        // already in the list, so only the type merge is left incomplete.
        for(int i = 0; i < nTypes; i++)
            m_setTypes.add(exprInfo.getObjectType(i));

        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint9, this, this, exprInfo)) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint9, this, this, exprInfo)) : jp);}throw ex;}
        return;
    }

    /**
     * Joins the package and the code object name with a dot.
     */
    public String getQualifiedClassName()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint10, this, this)) : jp);
        	// If setPackageName was never called, string concatenation turns the null package into
        	// "null". For example, package "p" and name "CodeObjectabc" give "p.CodeObjectabc",
        	// while no package gives "null.CodeObjectabc".
        	String qualifiedName = m_strPackageName + "." + m_strCodeObjName;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(qualifiedName, jp == null ? (jp = Factory.makeJP(tracePoint10, this, this)) : jp);}
        	return qualifiedName;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint10, this, this)) : jp);}throw ex;}
    }

    /**
     * Null until setPackageName is called, because the constructor leaves the package unset.
     */
    public String getPackageName()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint11, this, this)) : jp);
        	String packageName = m_strPackageName;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(packageName, jp == null ? (jp = Factory.makeJP(tracePoint11, this, this)) : jp);}
        	return packageName;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint11, this, this)) : jp);}throw ex;}
    }

    /**
     * Sets the prefix that getQualifiedClassName puts before the code object name. Calling it
     * again replaces the prefix for every later call.
     */
    public void setPackageName(String strPackageName)
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint12, this, this, strPackageName)) : jp);
        m_strPackageName = strPackageName;
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint12, this, this, strPackageName)) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint12, this, this, strPackageName)) : jp);}throw ex;}
    	return;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes what every later
     * caller sees. It returns null until setClassContent is called.
     */
    public byte[] getClassContent()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint13, this, this)) : jp);
        	byte[] classContent = m_classContent;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classContent, jp == null ? (jp = Factory.makeJP(tracePoint13, this, this)) : jp);}
        	return classContent;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint13, this, this)) : jp);}throw ex;}
    }

    /**
     * Keeps the caller's array reference as is; the caller still shares it afterward.
     */
    public void setClassContent(byte content[])
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint14, this, this, content)) : jp);
        m_classContent = content;
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint14, this, this, content)) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint14, this, this, content)) : jp);}throw ex;}
    	return;
    }

    /**
     * False from construction until setFailed(true) is called. Nothing in this class sets it on
     * its own, even when an expression is counted invalid.
     */
    public boolean isFailed()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint15, this, this)) : jp);
        	boolean failed = m_bFailed;
        	// The boolean is boxed with Conversions.booleanObject only for the trace hook.
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(failed), jp == null ? (jp = Factory.makeJP(tracePoint15, this, this)) : jp);}
        	return failed;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint15, this, this)) : jp);}throw ex;}
    }

    /**
     * The flag can be set back to false; each call simply overwrites the last value.
     */
    public void setFailed(boolean bFailed)
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint16, this, this, Conversions.booleanObject(bFailed))) : jp);
        m_bFailed = bFailed;
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint16, this, this, Conversions.booleanObject(bFailed))) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint16, this, this, Conversions.booleanObject(bFailed))) : jp);}throw ex;}
    	return;
    }

    /**
     * Reports whether a usable module id is stored.
     */
    public boolean hasModule()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint17, this, this)) : jp);
        	// Requires both a non-null reference and an id whose isNull() reports false. The null
        	// check comes first so that isNull() is never called on a null reference.
        	boolean hasModule = m_idModule != null && !m_idModule.isNull();
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(hasModule), jp == null ? (jp = Factory.makeJP(tracePoint17, this, this)) : jp);}
        	return hasModule;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint17, this, this)) : jp);}throw ex;}
    }

    /**
     * Reads the same field as getModuleId, so the two getters always return the same reference.
     */
    public IDfId getExistingModuleId()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint18, this, this)) : jp);
        	IDfId moduleId = m_idModule;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(moduleId, jp == null ? (jp = Factory.makeJP(tracePoint18, this, this)) : jp);}
        	return moduleId;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint18, this, this)) : jp);}throw ex;}
    }

    /**
     * Writes the same field as setModuleId, so whichever of the two setters ran last decides what
     * getModuleId, getExistingModuleId and hasModule see.
     */
    public void setExistingModule(IDfId idModule)
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint19, this, this, idModule)) : jp);
        m_idModule = idModule;
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint19, this, this, idModule)) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint19, this, this, idModule)) : jp);}throw ex;}
    	return;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so entries the caller adds or removes
     * later change what getValidationRelation returns. Passing null brings back the constructor's
     * state, in which every lookup returns null.
     */
    public void setFuncExprToValRelMap(Map<String, IDfId> mapFuncExprToValRel)
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint20, this, this, mapFuncExprToValRel)) : jp);
        m_mapFuncExprToValRel = mapFuncExprToValRel;
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint20, this, this, mapFuncExprToValRel)) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint20, this, this, mapFuncExprToValRel)) : jp);}throw ex;}
    	return;
    }

    /**
     * Delegates to the ACL info. If setACLInfo has not been called, m_aclInfo is null and this
     * throws NullPointerException, which the after-throwing hook reports before it is rethrown.
     */
    public String getOwnerName()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint21, this, this)) : jp);
        	String ownerName = m_aclInfo.getOwnerName();
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ownerName, jp == null ? (jp = Factory.makeJP(tracePoint21, this, this)) : jp);}
        	return ownerName;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint21, this, this)) : jp);}throw ex;}
    }

    /**
     * Same delegation and the same precondition as getOwnerName: setACLInfo must have been called
     * first.
     */
    public String getACLName()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint22, this, this)) : jp);
        	String aclName = m_aclInfo.getACLName();
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aclName, jp == null ? (jp = Factory.makeJP(tracePoint22, this, this)) : jp);}
        	return aclName;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint22, this, this)) : jp);}throw ex;}
    }

    /**
     * Needs setACLInfo to have been called, exactly like the other two ACL getters.
     */
    public String getACLDomain()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint23, this, this)) : jp);
        	String aclDomain = m_aclInfo.getACLDomain();
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aclDomain, jp == null ? (jp = Factory.makeJP(tracePoint23, this, this)) : jp);}
        	return aclDomain;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint23, this, this)) : jp);}throw ex;}
    }

    /**
     * Returns the module field without checking it. Use hasModule when an id that is present but
     * reports isNull() must be treated as absent.
     */
    public IDfId getModuleId()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint24, this, this)) : jp);
        	IDfId moduleId = m_idModule;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(moduleId, jp == null ? (jp = Factory.makeJP(tracePoint24, this, this)) : jp);}
        	return moduleId;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint24, this, this)) : jp);}throw ex;}
    }

    /**
     * Overwrites the module id that setExistingModule may have stored, since both setters share
     * one field.
     */
    public void setModuleId(IDfId idModule)
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint25, this, this, idModule)) : jp);
        m_idModule = idModule;
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint25, this, this, idModule)) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint25, this, this, idModule)) : jp);}throw ex;}
    	return;
    }

    /**
     * Returns the live sorted set under the raw Set type. Elements are Strings in ascending
     * natural order, and changes made through the returned set change this object's type set.
     */
    public Set getTypes()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint26, this, this)) : jp);
        	// The local keeps the concrete TreeSet type; only the method's return type widens it
        	// to a raw Set.
        	TreeSet<String> types = m_setTypes;
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(types, jp == null ? (jp = Factory.makeJP(tracePoint26, this, this)) : jp);}
        	return types;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint26, this, this)) : jp);}throw ex;}
    }

    /**
     * Package-private, so only code in this package can supply the ACL details the three ACL
     * getters depend on. Passing null makes those getters throw.
     */
    void setACLInfo(ACLInfo aclInfo)
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint27, this, this, aclInfo)) : jp);
        m_aclInfo = aclInfo;
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint27, this, this, aclInfo)) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint27, this, this, aclInfo)) : jp);}throw ex;}
    	return;
    }

    /**
     * Package-private counter bump with no upper check. After Integer.MAX_VALUE calls, the int
     * wraps to negative.
     */
    void incValidCount()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint28, this, this)) : jp);
        m_nValidExprCnt++;
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint28, this, this)) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint28, this, this)) : jp);}throw ex;}
    	return;
    }

    /**
     * Mirrors incValidCount for the invalid counter, with the same wraparound and no link to the
     * expression list size.
     */
    void incInvalidCount()
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint29, this, this)) : jp);
        m_nInvalidExprCnt++;
        if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp == null ? (jp = Factory.makeJP(tracePoint29, this, this)) : jp);}}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint29, this, this)) : jp);}throw ex;}
    	return;
    }

    /**
     * Looks up the validation relation id stored for a function-expression id.
     */
    IDfId getValidationRelation(String strFuncExprId)
    {
    	JoinPoint jp = null;
        try {
        	if (BaseTracingAspect.ajc$if$2baad72c())
            	TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(tracePoint30, this, this, strFuncExprId)) : jp);
        	// Returns null both when no map has been set and when the key is absent, so callers
        	// cannot tell those two cases apart from the result.
        	IDfId retval = m_mapFuncExprToValRel == null ? null : m_mapFuncExprToValRel.get(strFuncExprId);
        	if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, jp == null ? (jp = Factory.makeJP(tracePoint30, this, this, strFuncExprId)) : jp);}
        	return retval;}catch(Throwable ex){if (BaseTracingAspect.ajc$if$2baad72c()){TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, jp == null ? (jp = Factory.makeJP(tracePoint30, this, this, strFuncExprId)) : jp);}throw ex;}
    }
    
    /**
     * Builds every join-point descriptor from method signatures given as strings. The second
     * argument of each makeSJP call is the signature that appears in trace output.
     */
    private static void ajc$preClinit(){
        // The factory is tied to this class and its source file name, which the descriptors it
        // creates carry into trace output.
        Factory factory = new Factory("CodeObjInfo.java", CodeObjInfo.class);
        // In makeMethodSig the first string is the modifier flags ("1" is public, "0"
        // package-private), followed by the declaring type, parameter types, parameter names,
        // exceptions and return type.
        tracePoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClassName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "java.lang.String"), 32);
        tracePoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCodeObjName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "java.lang.String"), 37);
        tracePoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCodeObjId", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "com.seldevia.fc.common.IDfId"), 42);
        tracePoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "java.lang.String"), 47);
        tracePoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTypeName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "java.lang.String", "strTypeName", "", "void"), 52);
        tracePoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExprCount", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "int"), 57);
        tracePoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValidExprCount", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "int"), 62);
        tracePoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvalidExprCount", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "int"), 67);
        tracePoint8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExprInfos", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "java.util.Iterator"), 72);
        tracePoint9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addExprInfo", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.ExprInfo", "exprInfo", "", "void"), 77);
        tracePoint10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQualifiedClassName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "java.lang.String"), 88);
        tracePoint11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPackageName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "java.lang.String"), 93);
        tracePoint12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPackageName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "java.lang.String", "strPackageName", "", "void"), 98);
        // "[B" is the JVM descriptor for byte[], used here for the return type of getClassContent
        // and the parameter of setClassContent.
        tracePoint13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClassContent", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "[B"), 103);
        tracePoint14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setClassContent", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "[B", "content", "", "void"), 108);
        tracePoint15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFailed", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "boolean"), 113);
        tracePoint16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFailed", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "boolean", "bFailed", "", "void"), 118);
        tracePoint17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasModule", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "boolean"), 123);
        tracePoint18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExistingModuleId", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "com.seldevia.fc.common.IDfId"), 128);
        tracePoint19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExistingModule", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "com.seldevia.fc.common.IDfId", "idModule", "", "void"), 133);
        tracePoint20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFuncExprToValRelMap", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "java.util.Map", "mapFuncExprToValRel", "", "void"), 138);
        tracePoint21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOwnerName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "java.lang.String"), 143);
        tracePoint22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getACLName", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "java.lang.String"), 148);
        tracePoint23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getACLDomain", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "java.lang.String"), 153);
        tracePoint24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleId", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "com.seldevia.fc.common.IDfId"), 158);
        tracePoint25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setModuleId", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "com.seldevia.fc.common.IDfId", "idModule", "", "void"), 163);
        tracePoint26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypes", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "java.util.Set"), 168);
        // The three package-private mutators and getValidationRelation carry "0" as their
        // modifier, matching their lack of an access keyword.
        tracePoint27 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setACLInfo", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.ACLInfo", "aclInfo", "", "void"), 173);
        tracePoint28 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "incValidCount", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "void"), 178);
        tracePoint29 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "incInvalidCount", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "", "", "", "void"), 183);
        tracePoint30 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getValidationRelation", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "java.lang.String", "strFuncExprId", "", "com.seldevia.fc.common.IDfId"), 189);
        // The constructor's descriptor uses the "initialization" kind and a constructor signature
        // instead of method-execution, which is why the constructor logs through tracePoint31.
        tracePoint31 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.CodeObjInfo", "com.seldevia.fc.common.IDfId", "idCodeObj", ""), 212);
    }
    
    static {
        // Runs when the class is initialized, before any constructor or method can run, so no hook
        // ever sees a null descriptor.
        ajc$preClinit();
    }

  
    /**
     * Fixed at construction as "CodeObject" plus the id string, and returned by both
     * getCodeObjName and getClassName.
     */
    private String m_strCodeObjName;
    private IDfId m_idCodeObj;
    private String m_strTypeName;
    /**
     * Ordered list of attached expressions. It only grows through addExprInfo, though a caller can
     * shrink it through the iterator returned by getExprInfos.
     */
    private LinkedList<ExprInfo> m_listExprs;
    /**
     * Optional prefix for the qualified class name; it stays null unless set.
     */
    private String m_strPackageName;
    private byte m_classContent[];
    /**
     * Sorted, duplicate-free union of the object types of every expression added. It is never
     * trimmed when expressions leave the list.
     */
    private TreeSet<String> m_setTypes;
    /**
     * Both counters start at zero and change only through the package-private increment methods.
     */
    private int m_nValidExprCnt;
    private int m_nInvalidExprCnt;
    private boolean m_bFailed;
    /**
     * Shared by the module getters and setters and by hasModule.
     */
    private IDfId m_idModule;
    private ACLInfo m_aclInfo;
    /**
     * Function-expression id to validation relation id. It is null until a map is supplied, and
     * the caller keeps ownership of the map.
     */
    private Map<String, IDfId> m_mapFuncExprToValRel;
}
