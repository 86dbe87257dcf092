/*
 * A mutable holder for an annotation's name, metadata and module name. All three fields start
 * null; only setName refuses null. Equality, hashing and toString all read the values through the
 * getters, so they see the same three values in the same order.
 */
package com.seldevia.fc.client.smart.impl;

import com.seldevia.fc.client.smart.IDfAnnotation;
import com.seldevia.fc.impl.util.EqualsHelper;
import com.seldevia.fc.bpm.impl.common.HashCodeHelper;

/**
 * 带有名字、metadata和模块名的注解。
 */
public class Annotation implements IDfAnnotation
{
    private String m_name;
    
    private String m_metadata;
    
    private String m_moduleName;

	public Annotation()
	{
		super();
	}

	@Override
	public String getName()
	{
		return m_name;
	}

	@Override
	public String getMetadata()
	{
		return m_metadata;
	}

	@Override
	public String getModuleName()
	{
		return m_moduleName;
	}

	@Override
	public void setMetadata(String metadata)
	{
		m_metadata = metadata;
	}

	@Override
	public void setModuleName(String moduleName)
	{
		m_moduleName = moduleName;
	}

	@Override
	public void setName(String name)
	{
		// Null is rejected only here; the other setters store null as given. The name can still be
		// null on a new instance until setName is called.
		if (name == null)
			throw new NullPointerException("m_name");
		
		m_name = name;
	}
	
	@Override
	public boolean equals(Object rhs)
	{	
		if (this == rhs)
			return true;
		
		// Any IDfAnnotation implementation can be equal to this object, not just this class,
		// because it is compared through its getters.
		if (!(rhs instanceof IDfAnnotation))
			return false;
		
		IDfAnnotation that = (IDfAnnotation) rhs;
		if (!EqualsHelper.equals(getName(), that.getName()))
			return false;		
		if (!EqualsHelper.equals(getMetadata(), that.getMetadata()))
			return false;
		if (!EqualsHelper.equals(getModuleName(), that.getModuleName()))
			return false;
		
		return true;
	}
	
	@Override
	public int hashCode()
	{	
		// The hash uses the same three values that equals compares.
		int result = 17;
		result = HashCodeHelper.combine(result, getName());
		result = HashCodeHelper.combine(result, getMetadata());
		result = HashCodeHelper.combine(result, getModuleName());
		return result;
	}
	
	@Override
	public String toString()
	{		
		// With name "a", metadata "b" and no module name, this gives
		// "com.seldevia.fc.client.smart.impl.Annotation: name [a] metadata [b] module name [null]
		// ", with a trailing space.
		StringBuffer buf = new StringBuffer();	
		buf.append(getClass().getName()).append(": ");
		buf.append("name [").append(getName()).append("] ");
		buf.append("metadata [").append(getMetadata()).append("] ");
		buf.append("module name [").append(getModuleName()).append("] ");
		return buf.toString();
	}
}
