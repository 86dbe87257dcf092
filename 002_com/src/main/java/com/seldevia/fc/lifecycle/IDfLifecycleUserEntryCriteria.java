package com.seldevia.fc.lifecycle;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Implement this to check the user entry criteria of a state
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfLifecycleUserEntryCriteria
{

   /**
    * Validates if entry criteria is met for a workflow activity .
    * @param obj      a object containing action information
    * @param stateName the life state to set.
    * @param activityName name of the action.
    * @return true if the entry criteria is met
    * @throws com.seldevia.fc.common.DfException
    */
    boolean userEntryCriteria(IDfSysObject obj, String stateName, String activityName) throws DfException;
}
