/*
 * Returns true only if every member predicate passes for the state, stopping at the first failure;
 * no members yields true.
 */
package com.seldevia.fc.bpm;

import com.seldevia.fc.client.IDfPredicate;
import com.seldevia.fc.common.DfException;

public class DfAndPredicateAspect
  extends DfCompositePredicate
  implements IDfPredicate
{
  @Override
  public boolean test(Object state)
    throws DfException
  {
    boolean ok = true;
    for (int i = 0; (i < getPredicateCount()) && (ok); i++) {
      ok = getPredicate(i).test(state);
    }
    return ok;
  }
}
