/*
 * Gives each instance an ObjectKey result through the ResultHolder accessors. It also holds one
 * static string array shared by every instance and subclass. FusionDefinition and FusionRef read
 * that array through getCache to choose their branches.
 */
package com.galderix.myinsight.fusion.model;

import com.galderix.myinsight.exception.ObjectKey;

public class FusionBase implements ResultHolder {

	private static final long serialVersionUID = 6751145944622749345L;
	private ObjectKey result;
	
	/**
	 * Static, so it belongs to the class, not to an instance; setCache replaces it for every
	 * reader at once.
	 */
	private static String[] cache;
	
	static {
		if (FusionBase.getCache() != null)
		{
			cache = new String[3];
		}
	}

	/*Getters*/
	@Override
	public ObjectKey getResult() {
		return result;
	}

	/*Setters*/
	@Override
	public void setResult(ObjectKey result) 
	{
		this.result = result;
	}

	/**
	 * @return the cache
	 */
	public static String[] getCache()
	{
		return cache;
	}

	/**
	 * @param cache the cache to set
	 */
	public static void setCache(String[] cache)
	{
		FusionBase.cache = cache;
	}

}
