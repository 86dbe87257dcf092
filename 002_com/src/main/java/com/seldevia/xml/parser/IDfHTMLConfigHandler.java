/*
 * Handler for HTML configuration that also accepts a DfConfigOutputHandler as its XML writer.
 */
package com.seldevia.xml.parser;

import com.seldevia.xml.common.DfConfigOutputHandler;

public abstract interface IDfHTMLConfigHandler extends IDfHTMLHandlerBase
{
  public abstract void setXMLWriter(DfConfigOutputHandler writer);
}
