package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A configuration object that can be configured with metadata. Typically
 * this metadata allows one component of the smart object infrastructure
 * (such as a placeholder factory) to store additional information needed for
 * it's operation. Of course, it doesn't have to be used that way
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfConfigurable
{
	/**
	 * The metadata is a free-form string whose format is set by the component that reads it.
	 */
	void setMetadata(String metadata);
}
