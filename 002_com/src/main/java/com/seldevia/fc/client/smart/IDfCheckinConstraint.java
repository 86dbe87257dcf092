package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Base interface for constraints that can be added to an IDfCheckinConfiguration.
 * Checkin constraints are evaluated against every candidate when config.getCandidates(session)
 * is called. Any candidates that don't meet the checkin constraints are not returned.
 * <p>
 * A config is allowed to have either one or zero checkin constraint.
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfCheckinConstraint
{
}
