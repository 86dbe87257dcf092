/*
 * Stores a key and an alias, both null until set. The result field and the shared static array
 * come from FusionBase.
 */
package com.galderix.myinsight.fusion.model;

public final class FusionEntryImpl extends FusionBase implements FusionEntry {

	private static final long serialVersionUID = -1333482437843940036L;
	
	private String key;
	private String alias;
	
	public FusionEntryImpl() 
	{
		super();
		
		this.key = null;
		this.alias = null;
	}

	/*Getters*/
	public String getKey() {
		return key;
	}

	public String getAlias() {
		return alias;
	}

	/*Setters*/
	public void setKey(String key) {
		this.key = key;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}
	
}
