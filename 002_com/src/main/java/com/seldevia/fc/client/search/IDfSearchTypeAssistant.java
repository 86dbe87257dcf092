package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfValueAssistance;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Type assistant used by the query builder to enumerate
 * available properties on a specific object type.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfSearchTypeAssistant
{
	/**
	 * @return the name of the data entity that this assistant represents.
	 */
	public String getTypeName();
	
	/**
	 * @return the label of the data entity that this assistant represents.
	 */
	public String getTypeLabel() throws DfException;
	
	/**
	 * @return the data entity that this assistant represents.
	 */
	public IDfType getType() throws DfException;
	
	/**
	 * @return the super type of the data entity that this assistant represents.
	 */
	public String getSuperName() throws DfException;
	
	/**
	 * @return tells whether this context assistant is for a fulltext
	 * compliant result or not.
	 */
	public boolean isFulltextCompliant();

	/**
	 * Sets whether this context assistant is meant for a fulltext compliant
	 * result or not.
	 */
	public void setFulltextCompliant(
			boolean isFullTextCompliant);

	
	/**
	 * @return the default attribute to be used in a simple search.
	 */
	public String getDefaultAttribute() throws DfException;
	
	/**
	 * @return an enumeration of attribute names that can be queried on the data entity.
	 * Will retrieve a find-attr enumeration in case the request was initiated with
	 * a context of type querybuilder.
	 */
	public IDfEnumeration getAttributeNames() throws DfException;
	
	/**
	 * @param attributeName Name of the attribute to be checked if it exists on this type or not.
	 * @return true if the specified attribute belongs to this particular assistant.
	 */
	public boolean hasAttribute(
			String attributeName) throws DfException;
	
	/**
	 * @param attributeName Name of the data entity attribute. 
	 * @return the label for the data entity attribute identified by <code>attributeName</code>
	 * If the latter does not exist, it will return an empty string. 
	 */
	public String getAttributeLabel(
			String attributeName) throws DfException;
	
	/**
	 * @param attributeName Name of the data entity attribute.
	 * @return true If attribute <code>attributeName</code> exists, it will return
	 * if the latter corresponds to a repeating attribute, false otherwise.
	 */
	public boolean isAttributeRepeated(
			String attributeName) throws DfException;
	
	/**
	 * @param attributeName Name of the data entity attribute.
	 * @return The string datatype constant in case the attribute exists, DM_UNDEFINED
	 * otherwise.
	 */
	public int getAttrDataType(
			String attributeName) throws DfException;
	
	/**
	 * @return the default search operation to be used on an attribute.
	 */
	public String getDefaultSearchOp(
			String attribute) throws DfException;
    
	/**
	 * @param attribute Name of the data entity attribute to be tested.
	 * @return an enumeration of available search operations for the provided attribute name.
	 */
	public IDfEnumeration getSearchOps(
			String attribute) throws DfException;
	
	/**
	 * @param attribute Name of the data property to be tested. 
	 * @return an enumeration of labels for the available search operations on this attribute.
	 */
	public IDfEnumeration getSearchOpLabels(
			String attribute) throws DfException;
	
	/**
	 * @param attribute Name of the data property to be tested.
	 * @param searchOp Name of the search operation to be used to retrieve the label.
	 * @return The proposed label for the given attribute <code>attribute</code>
	 */
	public String getSearchOpLabel(
			String attribute,
			String searchOp) throws DfException;
	
	/**
	 * @param attribute Name of the data property to be tested.
	 * @return the default value for the given attribute <code>attribute</code>
	 * Will never return an empty string.
	 */
	public String getDefaultValue(
            String attribute) throws DfException;
	
	/**
	 * @param attribute Name of the data property to be tested. 
	 * @param searchOp Name of the search operation to be used to retrieve the value.
	 * @return the default value for the given attribute <code>attribute</code>
	 * and the search operation <code>searchOp</code>
	 * Will never return an empty string.
	 */
	public String getDefaultValue(
            String attribute,
            String searchOp) throws DfException;
	
	/**
	 * @param attribute Name of the data property to be tested. 
	 * @return true If the given attribute has value assistance defined or not.
	 */
	public boolean hasValueAssistance(
			String attribute) throws DfException;
	
	/**
	 * @param attributeName Name of the data property to be tested. 
	 * @return true If the given attribute has value assistance dependencies or not.
	 */
	public boolean hasValueAssistanceDependencies(
			String attributeName) throws DfException;
	
	/**
	 * @param attribute Name of the data property to be tested.
	 * @return the object wrapping the value assistance definition.
	 */
	public IDfValueAssistance getValueAssistance(
			String attribute) throws DfException;
	
    /**
     * @param attrExpr is the attribute expression for which we need Dependent value list.
     * @return the object wrapping the value assistance definition.
     */
    public IDfValueAssistance getValueAssistance(
            IDfExpression documentQuery,
            IDfAttrExpression attrExpr) throws DfException;
        
	/**
	 * @param attribute Name of the data property to be tested.
	 * @param searchOp String name of the search operation.
	 * 
	 * @return an enumeration of string values for the property identified
	 * by attribute.
	 */
	public IDfEnumeration getValues(
			String attribute, String searchOp) throws DfException;
	
	/**
	 * @param attribute Name of the data property to be tested.
	 * @param searchOp String name of the search operation.
	 * @param value String name of the value.
	 * 
	 * @return the label string of the value; null if no label is found.
	 */
	public String getValueLabel(
			String attribute, String searchOp, String value) throws DfException;
}
