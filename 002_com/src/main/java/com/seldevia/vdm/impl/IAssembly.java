package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.common.DfException;

/**
 * Purpose:     This interface represents the functionaltiy for an assembly.
 */
public interface IAssembly extends IDfAssembly
{         
	/**
	*	This API retrieves the containment type for the Assembly, 
	*	that is the type specified on the Assembly.
	*/
	public String getContainmentType() throws DfException;

	/**
	*	This API retrieves the containment description for the Assembly, 
	*	that is the description specified on the Assembly.
	*/
	public String getContainmentDesc() throws DfException;   
}
