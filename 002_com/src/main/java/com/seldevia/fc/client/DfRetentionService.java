/*
 * Returns a new retainer factory on every call; the factory holds no fields, so instances are
 * interchangeable.
 */
package com.seldevia.fc.client;

public class DfRetentionService
  implements IDfRetentionService
{
  public IDfRetainerFactory getRetainerFactory()
  {
    return new DfRetainerFactory();
  }
}
