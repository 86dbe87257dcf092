package com.seldevia.fc.lifecycle;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Implement this to perform a user action
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfLifecycleUserAction
{
    /**
     * Implements user action for a workflow activity.
     *
     * @param obj      a object containing action information
     * @param stateName the life state to set.
     * @param activityName name of the action.
     * @throws com.seldevia.fc.common.DfException
     */
   void userAction(IDfSysObject obj, String stateName, String activityName) throws DfException;
}
