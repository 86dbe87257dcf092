package com.seldevia.fc.lifecycle;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Implement this to perform post-processing
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfLifecycleUserPostProcessing
{
    /**
     * Perform Post processing in association with a workflow activity.
     *
     * @param obj      a object containing action information
     * @param stateName the life state to set.
     * @param activityName name of the action.
     * @throws com.seldevia.fc.common.DfException
     */
    void userPostProcessing(IDfSysObject obj, String stateName, String activityName) throws DfException;
}
