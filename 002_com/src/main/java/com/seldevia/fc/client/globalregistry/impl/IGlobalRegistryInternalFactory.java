package com.seldevia.fc.client.globalregistry.impl;

import com.seldevia.fc.client.globalregistry.internal.IGlobalRegistryInternal;
import com.seldevia.fc.common.DfException;

/**
 * Defines methods for factories, which return internal Global Registry. 
 * 
 */
public interface IGlobalRegistryInternalFactory
{
	/**
	 * returns new instance of internal Global Registry based on current configuration
	 * @return null, if Global Registry is not configured
	 * @throws DfException
	 */
	IGlobalRegistryInternal getGlobalRegistryInternal()
		throws DfException;

}
