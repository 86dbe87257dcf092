package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A declaration that one module wishes to activate a 
 * particular module.
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfModuleActivation
{
	/**
	 * Names the module to activate, and the metadata is a free-form string carried with the
	 * activation.
	 */
	String getModuleName();
	void setModuleName(String name);

	String getMetadata();
	void setMetadata(String metadata);
}
