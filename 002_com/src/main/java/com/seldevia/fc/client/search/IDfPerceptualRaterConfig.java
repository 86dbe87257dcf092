/*
 * Supplies float weights for rating results: one per fixed criterion, plus a rating weight looked
 * up by name and integer value.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfPerceptualRaterConfig
{
  public abstract float getScopeWeight();

  public abstract float getAccuracyValidityWeight();

  public abstract float getClarityWeight();

  public abstract float getCurrencyWeight();

  public abstract float getSourceQualityWeight();

  public abstract float getRatingWeight(String name, int value);

  /**
   * Tells whether the named rating weight needs a source type.
   */
  public abstract boolean needsSrcTypeForRatingWeight(String name);
}
