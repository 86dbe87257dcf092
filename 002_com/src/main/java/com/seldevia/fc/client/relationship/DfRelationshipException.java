/*
 * Carries a message key and arguments instead of finished text, handing both unchanged to
 * DfException.
 */
package com.seldevia.fc.client.relationship;

import com.seldevia.fc.common.DfException;

/**
 * Raised when a relationship is used in a way its definition does not allow; built by
 * DfRelationshipExceptions from a message key and its arguments.
 */
public class DfRelationshipException extends DfException
{
  public DfRelationshipException(String key, Object[] args)
  {
    super(key, args);
  }
}
