package com.seldevia.fc.lifecycle;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 *
 * Implement this to perform lifecycle validation.
 *
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfLifecycleValidate
{
     /**
     * Validates the object for the given state.
     *
     * @param obj  the document's metadata
     * @param stateName the life state to set.
     * @throws DfException
     * @return boolean indicating success
     */
    boolean userValidate(IDfSysObject obj, String stateName) throws DfException;
}
