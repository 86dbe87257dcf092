/*
 * Package-private lookup that maps a string id to an IApply.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.acs.impl.common.util.IApply;

interface IAcsFactory
{
	IApply getApply(String id);
	
}
