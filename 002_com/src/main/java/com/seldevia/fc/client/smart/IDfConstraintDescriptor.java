package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Configuration object for metadata backed constraints (DmrConstraintDesc objects).
 * @see IDfConstraint#getMetadata()
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfConstraintDescriptor extends IDfConfigurable
{
	String getName();
	void setName(String name);

	String getModuleName();
	void setModuleName(String moduleName);

	/**
	 * This is read-only here; the metadata is set through the inherited
	 * IDfConfigurable.setMetadata.
	 */
	String getMetadata();
}
