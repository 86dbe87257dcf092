/*
 * Contract for an entry that pairs a key with an alias and holds a result.
 */
package com.galderix.myinsight.fusion.model;

public interface FusionEntry extends ResultHolder {
	
	public String getKey();
	public String getAlias();
	
	public void setKey(String key);
	public void setAlias(String alias);

}
