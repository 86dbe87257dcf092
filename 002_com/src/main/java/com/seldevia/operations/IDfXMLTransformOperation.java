/*
 * Declares the settings of an XML transformation operation: session, stylesheet, destination and
 * named XSLT parameters, each setter able to throw DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * An interface for an XML transformation operation.
 */
public abstract interface IDfXMLTransformOperation extends IDfOperation
{
  public abstract void setSession(IDfSession session)
    throws DfException;

  /**
   * Typed as Object, leaving the accepted stylesheet forms to implementations.
   */
  public abstract void setTransformation(Object transformation)
    throws DfException;

  public abstract void setDestination(Object destination)
    throws DfException;

  public abstract void setXSLTParameter(String name, String value)
    throws DfException;
}
