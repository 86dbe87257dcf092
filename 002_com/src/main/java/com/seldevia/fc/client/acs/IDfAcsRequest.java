/*
 * Extends the content request with one accessor that returns a second content request for a Mac
 * resource fork.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfAcsRequest extends IDfAcsContentRequest
{
  public abstract IDfAcsContentRequest getMacResourceFork();
}
