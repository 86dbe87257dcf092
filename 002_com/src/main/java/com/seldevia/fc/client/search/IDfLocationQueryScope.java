/*
 * A query scope tied to a location in a named source, with flags for descending below it and for
 * exclusion.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.DfIdentityException;
import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfLocationQueryScope
  extends IDfQueryScope
{
  public abstract String getSource();

  /**
   * Resolving the path can fail as an unreachable location, an identity error or an authentication
   * error.
   */
  public abstract IDfObjectPath getLocationPath()
    throws DfUnreachableLocationException, DfIdentityException, DfAuthenticationException, DfException;

  public abstract boolean isDescend();

  public abstract boolean isExcluded();
}
