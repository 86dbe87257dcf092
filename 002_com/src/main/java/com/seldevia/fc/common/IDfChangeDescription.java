package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Base interface for descriptions of a change.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfChangeDescription {


	/**
	 * Provides a description for the purpose of the change/change-folder.
	 *   
	 * @return String 
	 */
	String getDescription();
	
	/**
	 * Provides a context/context-tag for the change/change-folder.
	 *   
	 * @return String 
	 */
	String getContextTag();

	
	/**
	 * Provides the object id of the change-object.
	 *  
	 * @return IDfId
	 */
	IDfId getObjectId();


	
	/**
	 * Provides the change sequence number of the change-object.
	 * 
	 * @return int
	 */
	int getChangeSequenceNumber();

	/**
	 * Generic method to retrieve an operation or status code.
	 * 
	 * @return int
	 */
	int getCode();

}
