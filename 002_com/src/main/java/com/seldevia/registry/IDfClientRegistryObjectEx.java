/*
 * Extends the base registry object interface with two string properties, each read and written
 * through a getter and setter pair.
 */
package com.seldevia.registry;

public abstract interface IDfClientRegistryObjectEx 
								extends IDfClientRegistryObject 
{
	public java.lang.String getContentIdentifier(); 
	public void setContentIdentifier(java.lang.String p_string) ;

	public java.lang.String getResourceForkIdentifier(); 
	public void setResourceForkIdentifier(java.lang.String p_string) ;
}
