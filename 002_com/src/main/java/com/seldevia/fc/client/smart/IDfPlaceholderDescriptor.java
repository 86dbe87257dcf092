package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * Configuration object for placeholder aspect objects.
 * <strong>NOTES:</strong>
 * <br>1. Placeholders must be named with valid a valid DFC identifier. A DFC
 * identifier is generally a java identifier such as might be used for a 
 * variable, function or class name. The identifier can begin with a letter, dollar ($), 
 * or underscore (_), and the remaining characters can be letters, dollars, underscores 
 * or numerals - with no spaces allowed. If the name is not acceptable, an 
 * IllegalArgumentException is thrown. {@link #setName IDfPlaceholderDescriptor.setName}.
 * <br>2. Like in a programming language, the placeholder definition applies to 
 * <i>all</i> children of the parent as they are all instances of the same class.
 * <br>3. Once a placeholder has been registered as part of a public IDfModuleConfig
 * module, its interface should not change otherwise the compatibility of instances
 * placeholders may be broken. For example, if a placeholder is listed with multiplicity
 * of 1 in module v1.0 and 2 in module v2 then this is an incompatibility.
 * @see #setName IDfPlaceholderDescriptor.setName
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface  IDfPlaceholderDescriptor extends IDfConfigurable
{

	/**
	 * Returns the name of this placeholder.
	 */
	String getName();

	/**
	 * Sets the name of the placeholder this configuration defines.
	 * Like all DFC types, the placeholder must be named with valid a 
	 * valid DFC identifier. A valid DFC identifier is composed of letters, 
	 * numerals, underscore (_) and the dollar sign ($) without spaces, and 
	 * beginning with a letter, dollar ($) or underscore (_).
	 * If the name is not acceptable, an IllegalArgumentException is thrown.
	 * <br>For example "foo", "_5" and "a$b_2" are all acceptable names. "a b" and 
	 * "3" are not.
	 * 
	 * @throws IllegalArgumentException if the name is null, not valid or starting with _dmr
	 */
	void setName(String name);

	/**
	 * Obtains the list of IDfConstraintDescriptor objects that define the rules
	 * and behaviour of the placeholder. Placeholders can have as many constraints as they
	 * want.
	 * <p>
	 * It is acceptable to update the list returned by this method since
	 * the argument value is a clone.
	 */
	List<IDfConstraintDescriptor> getConstraintDescriptors();

	/**
	 * Sets the list of IDfConstraintDescriptor objects that define the rules -
	 * also known as the DNA - of the placeholder.
	 */
	void setConstraintDescriptors(List<IDfConstraintDescriptor> constraintConfigs);

	/**
	 * Returns true if the satisfying object must be non-null.
	 * The default value is false - placeholders can be empty.
	 * See also {@link #setRequired IDfPlaceholderDescriptor.setRequired}
	 */
	boolean isRequired();

	/**
	 * Specifies whether or not this placeholder is mandatory or not.
	 * Placeholders are required iff they have multiplicity '1'.
	 * The default value is false - placeholders can be empty.
	 */
	void setRequired(boolean isRequired);

	/**
	 * Obtains the name of the relationship that you expect the placeholder
	 * to be involved in if materialized. For example, if this returns "child",
	 * you would expect to find that the satisfying object is a child of
	 * the parent smart object.
	 * <br>Materializing placeholders when this returns null is acceptable - no relationship
	 * support is provided. Alternatively, the project can manually link the
	 * placeholders using IDfSmartObject.getRelativesByName and
	 * IDfSmartObject.setPlaceholder.
	 * <p>
	 * The default value for this is null -  no relationship defaults are provided.
	 * See also {@link #setRelationshipName IDfPlaceholderDescriptor.setRelationshipName}
	 * @return a relationship name, or null if no relationship support is provided.
	 */
	String getRelationshipName();

	/**
	 * Sets the name of the relationship that this placeholder
	 * is involved in when materialized.
	 * @param relationshipName a relationship name, or null if no relationship support is provided.
	 */
	void setRelationshipName(String relationshipName);

	/**
	 * Obtains the role name of the relationship if placeholder is involved in
	 * the relationship. If relationshipName is null it is guaranteed that this returns null.
	 * 
	 * @see #setRelationshipName
	 */
	String getRoleName();

	/**
	 * Sets the name of the role in the relationship if involved. This cannot be set 
	 * unless the relationshipName has been set and must be set if 
	 * the placeholder is involved in a recursive link relationship.
	 * If the relationship name is set to null then this value must be set to null.
	 * @param roleName
	 */
	void setRoleName(String roleName);

	/**
	 * Returns the metadata for a placeholder descriptor. The metadata
	 * is a string and the format of this string must be interpreted by the
	 * interested code. For example it may form a nameValueList string 
	 * such as "foo=1&bar=b".
	 * 
	 * @see IDfConfigurable#setMetadata
	 */
	String getMetadata();
    
    /**
     * Redeclares IDfConfigurable.setMetadata next to getMetadata. The string is opaque here; its
     * format, such as a name/value list like "foo=1&bar=b", is set by the code that reads it.
     */
    void setMetadata(String metadata);
}
