package com.galderix.myinsight.fusion.model;

/**
 * Set of predicates over the parts of a key. AcceptAllFilter is the pass-through implementation.
 */
public interface FusionFilter 
{

	public boolean acceptsKey(String key);
	public boolean acceptsValue(String value);
	public boolean acceptsScope(String scope);
	public boolean acceptsSuffix(String suffix);
	public boolean acceptsLabel(String label);
	
}
