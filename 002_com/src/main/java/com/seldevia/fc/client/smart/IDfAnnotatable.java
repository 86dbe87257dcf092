package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.Map;

/**
 * Interface for objects that allow metadata annotations.
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfAnnotatable
{
	/**
	 * Obtains the annotations for this object. 
	 * The returned map is a clone and cannot be used to alter the annotations. 
	 * A map of name=>annotation will be returned.
	 * @throws DfException
	 */
	Map<String,IDfAnnotation> getAnnotations() throws DfException;

	/**
	 * Obtains the specified annotation for this object. 
	 * @return the annotation or null if not specified.
	 * @throws DfException
	 */
	IDfAnnotation getAnnotation(String name) throws DfException;

	/**
	 * Adds an annotation to this object.
	 * NOTE: Once annotations are added to a configuration object and the 
	 * configuration object has been made immutable, they cannot be modified further.
	 * @throws DfException
	 */
	void addAnnotation(IDfAnnotation annotation) throws DfException;

	/**
	 * Removes the specified annotation from this object.
	 * NOTE: Once annotations are added to a configuration object and the 
	 * configuration object has been made immutable, they cannot be modified further.
	 * @throws DfException
	 */
	void removeAnnotation(String name) throws DfException;
}
