package com.galderix.myinsight.fusion.model;

import java.io.Serializable;

/**
 * Filter that never rejects: every accepts method returns true, including for null arguments. It
 * holds no state, so one instance can be shared.
 */
public class AcceptAllFilter implements FusionFilter, Serializable 
{

	private static final long serialVersionUID = -5820318739141715425L;

	/**
	 * returns true always
	 */
	@Override
	public boolean acceptsKey(String key) 
	{
		return(true);
	}
	
	/**
	 * returns true always
	 */
	@Override
	public boolean acceptsValue(String value) 
	{
		return(true);
	}
	
	/**
	 * returns true always
	 */
	@Override
	public boolean acceptsScope(String scope)
	{
		return(true);
	}
	
	/**
	 * returns true always
	 */
	@Override
	public boolean acceptsSuffix(String suffix)
	{
		return(true);
	}
	
	/**
	 * returns true always
	 */
	@Override
	public boolean acceptsLabel(String label)
	{
		return(true);
	}

}
