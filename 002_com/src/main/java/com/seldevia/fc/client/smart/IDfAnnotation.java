package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * An annotation (name/metadata/moduleName tuple) that provides extra
 * metadata to attach to an object. Typically used to add
 * information that is used by the smart object infrastructure (such as factories)
 * or that is otherwise local to the object.
 * <p>
 * Annotations must be included into IDfModuleConfig objects to be activated.
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfAnnotation
{
	/**
	 * The name is the key in IDfAnnotatable.getAnnotations, and getAnnotation and removeAnnotation
	 * look an annotation up by it.
	 */
	String getName();
	void setName(String name);

	String getMetadata();
	void setMetadata(String metadata);

	/**
	 * Annotations only take effect once they are included in an IDfModuleConfig.
	 */
	String getModuleName();
	void setModuleName(String moduleName);
}
