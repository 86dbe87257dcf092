package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.InputStream;

/**
 * Used by extended object indexing to get the classic
 * object mapping definitions.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IExtendedObjectMappingDefinition
{
	/**
	 * @return the DQL mapping reference corresponding to this type.
	 */
	public InputStream getDQLMapping();
	
	/**
	 * @return the full text properties mapping definition stream or null.
	 */
	public InputStream getFullTextMapping();
	
	/**
	 * @return the data entity type name.
	 */
	public String getObjectTypeName();
}
