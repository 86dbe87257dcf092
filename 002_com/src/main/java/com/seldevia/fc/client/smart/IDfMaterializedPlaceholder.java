package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * An interface that must  be implemented by materialized objects that
 * satisfy placeholders.
 * After a placeholder is materialized, a link between the materialized
 * object and the placeholder instance must be maintained by the
 * materializing objects to allow DFC support code to update placeholder
 * status after add/remove operations on materialized objects.
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfMaterializedPlaceholder
{
	///////////////////////////////////////////////////////////////////////
	// To be implemented by materialized Objects

	/**
	 * Returns a string identifier for the placeholder that the
	 * materialized satisfies.
	 */
	String getPlaceholderName() throws DfException;

	/**
	 * Obtains the Id of the materialized object's
	 * parent smart object.
	 */
	public IDfId getSmartObjectId() throws DfException;
}
