/*
 * Constructing it with a false condition throws an Error.
 */
package com.seldevia.operations.common;

class Assert
{
  Assert(boolean cond)
  {
    if (!cond)
      throw new Error();
  }
}
