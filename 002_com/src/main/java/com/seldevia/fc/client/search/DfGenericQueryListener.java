/*
 * Implements every IDfQueryListener callback as an empty method, so a subclass can override only
 * the events it needs.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfGenericQueryListener
  implements IDfQueryListener
{
  public DfGenericQueryListener()
  {
  }

  public void onQueryCompleted(IDfQueryProcessor processor)
  {
  }

  public void onStatusChange(IDfQueryProcessor processor, IDfQueryEvent event)
  {
  }

  /**
   * The from and to result indexes are ignored here.
   */
  public void onResultChange(IDfQueryProcessor processor, int from, int to)
  {
  }
}
