/*
 * Collects what is learned about one identifier while it is resolved. The check type is fixed at
 * construction, and setting a non-null attribute or built-in also moves the resolved type. The
 * built-in accessors read through m_builtInInfo, so they need a non-null setBuiltInInfo first.
 * getInstrList likewise needs setInstrLists.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil;

/**
 * Sub-state for an identifier while it is resolved. The check type says what the identifier may
 * be: 1 a function only, 2 an attribute or a function. Once resolved, the type says what it is:
 * 10 neither, 11 a built-in function, 12 an attribute.
 */
class DfDbIdState extends DfDbSubState
{
	private final int m_nCheckType;
	/**
	 * Starts at 10 and changes only through setType or a non-null set. A null set leaves it alone,
	 * and the later of the two sets wins.
	 */
	private int m_nType = 10;
	private String m_strIdName;
	private IDfAttr m_attrInfo;
	private DfDbBuiltInInfo m_builtInInfo;
	private IDfInstrList[] m_instrLists;

	DfDbIdState(int checkType)
	{
		m_nCheckType = checkType;
	}

	public int getCheckType()
	{
		return m_nCheckType;
	}

	public int getType()
	{
		return m_nType;
	}

	public void setType(int type)
	{
		m_nType = type;
	}

	public String getIdName()
	{
		return m_strIdName;
	}

	public void setIdName(String strIdName)
	{
		m_strIdName = strIdName;
	}

	public IDfAttr getAttrInfo()
	{
		return m_attrInfo;
	}

	/**
	 * A non-null attribute makes this identifier an attribute.
	 */
	public void setAttrInfo(IDfAttr attrInfo)
	{
		m_attrInfo = attrInfo;
		if (attrInfo != null)
			m_nType = 12;
	}

	public DfDbBuiltInInfo getBuiltInInfo()
	{
		return m_builtInInfo;
	}

	/**
	 * A non-null built-in makes this identifier a function call.
	 */
	public void setBuiltInInfo(DfDbBuiltInInfo builtInInfo)
	{
		m_builtInInfo = builtInInfo;
		if (builtInInfo != null)
			m_nType = 11;
	}

	public boolean hasVariableArgs()
	{
		return m_builtInInfo.hasVariableArgs();
	}

	/**
	 * The class holding the built-in's method.
	 */
	public String getClassName()
	{
		// getName gives the dotted binary name, not the slash form used in descriptors.
		return m_builtInInfo.getMethod().getDeclaringClass().getName();
	}

	/**
	 * The JVM signature of the built-in's method, e.g.
	 * "(Lcom/.../DfDbVariant;)Lcom/.../DfDbVariant;".
	 */
	public String getFuncSignature()
	{
		// Each parameter descriptor from classToSignature is appended inside the parentheses, then
		// the return descriptor. A method without parameters gives "()" followed by the return
		// descriptor.
		Class[] params = m_builtInInfo.getMethod().getParameterTypes();
		StringBuffer buf = new StringBuffer(64);
		buf.append('(');
		for (int i = 0; i < params.length; i++)
			buf.append(DfDbRuntimeUtil.classToSignature(params[i]));
		buf.append(')');
		buf.append(DfDbRuntimeUtil.classToSignature(m_builtInInfo.getMethod().getReturnType()));
		return buf.toString();
	}

	/**
	 * Keeps the instruction lists of the call's arguments, one per argument.
	 */
	public void setInstrLists(IDfInstrList[] instrLists)
	{
		m_instrLists = instrLists;
	}

	public IDfInstrList getInstrList(int nArg)
	{
		// nArg counts from 0 in argument order.
		return m_instrLists[nArg];
	}
}
