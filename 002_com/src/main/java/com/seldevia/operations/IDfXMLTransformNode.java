/*
 * Declares setters configuring one XML transform node: its session, stylesheet, destination, name,
 * input and output formats, and XSLT parameters.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * An interface for an operation node that transforms XML content using an XSLT stylesheet.
 */
public abstract interface IDfXMLTransformNode extends IDfOperationNode
{
  public abstract void setSession(IDfSession session)
    throws DfException;

  public abstract void setTransformation(Object transformation)
    throws DfException;

  public abstract void setDestination(Object destination)
    throws DfException;

  public abstract void setName(String name)
    throws DfException;

  public abstract void setInputFormat(String format)
    throws DfException;

  public abstract void setOutputFormat(String format)
    throws DfException;

  /**
   * Alone among these setters it declares no DfException, so implementations cannot throw that
   * checked exception here.
   */
  public abstract void setXSLTParameter(String name, String value);
}
