package com.seldevia.xml.common;

import com.seldevia.operations.IDfFilePathResolver;

import java.util.Hashtable;

public class DfXMLInboundConfigHandler extends DfXMLConfigHandlerBase
{

  public DfXMLInboundConfigHandler(String filename, DfEncodingInfo encodingInfo, String targetPath, DfApplication.App app, Hashtable props, final IDfXPathEngine xpathEngine, final String xmlConfigLocator, final String operationName, final IDfFilePathResolver clientResolver, final IDfFilePathResolver serverResolver) throws Exception {
    // The inbound actions factory decides which actions the base class applies.
    super(filename, encodingInfo, targetPath, app, new DfInboundActionsFactory(), props, xpathEngine, xmlConfigLocator, operationName, clientResolver, serverResolver);
    // Stays null. setBuilder hands the builder to the context stack, not to this field.
    m_builder = null;
  }

  /**
   * Does nothing for inbound handling.
   *
   * @param filter
   * ignored
   */
  public void setFilter(IDfHandlerBase filter)
  {
  }

  /**
   * Does nothing for inbound handling.
   */
  public void setPIInfo()
  {
  }

  /**
   * @param writer
   * a writer to use and chain
   */
  @Override
  public void setXMLWriter(DfConfigOutputHandler writer)
  {
    // Only delegates. The writer is chained by the base class.
    super.setXMLWriter(writer);
  }

  /**
   * Set the node tree builder.
   *
   * @param builder
   */
  public void setBuilder(IDfNodeTreeBuilder builder)
  {
    m_contextStack.setBuilder(builder);
  }


  IDfNodeTreeBuilder m_builder;
}
