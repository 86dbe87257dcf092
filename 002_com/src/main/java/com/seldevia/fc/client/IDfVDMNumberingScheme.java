/*
 * Produces a string number for a virtual document node, counted from a starting number that can be
 * set and read.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

public interface IDfVDMNumberingScheme
{
  
  public String getNodeNumber(IDfVirtualDocumentNode root) throws DfException;
  public void setStartingNumber(String startWithNumber);
  public String getStartingNumber();

}
