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
	public boolean isCategory(String path) 
	{
		return(true);
	}
	
	/**
	 * returns true always
	 */
	@Override
	public boolean isDefinition(String path) 
	{
		return(true);
	}
	
	/**
	 * returns true always
	 */
	@Override
	public boolean isPresentationType(String path)
	{
		return(true);
	}
	
	/**
	 * returns true always
	 */
	@Override
	public boolean isSchedule(String path)
	{
		return(true);
	}
	
	/**
	 * returns true always
	 */
	@Override
	public boolean isImage(String path)
	{
		return(true);
	}

}
