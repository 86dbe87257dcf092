package com.seldevia.operations.populators;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfNodePopulatorContext;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.populators.impl.INodePopulator;

/**
 * The base class for all node populators
 *
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfPopulator extends DfObject implements INodePopulator, IDfModule
{
  /**
   * Constructor.
   * Creates and initializes the properties for the populator
   * 
   */
  public DfPopulator()
  {
    // Created here so getProperties and the operation accessors have a bag to work on without any
    // setup call.
    m_properties = new DfProperties();
  }

  /**
   * Returns the operation associated with this node populator
   * 
   * @return the operation associated with this node populator
   * 
   * @exception DfException
   */
  public IOperation getOperation() throws DfException
  {
    // The operation lives in the shared property bag under the key "Operation". Anything else
    // stored there under that key through getProperties makes this cast throw ClassCastException.
    return (IOperation) m_properties.get("Operation");
  }

  /**
   * Sets the operation associated with this node populator
   * 
   * @param operation
   *          the operation to be associated with this node populator
   */
  public void setOperation(IOperation operation)
  {
    // Writes the same key getOperation reads, so the change shows through getProperties as well.
    m_properties.put("Operation", operation);
  }

  /**
   * Returns the properties associated with this node populator
   * 
   * @return the properties associated with this node populator
   */
  public IDfProperties getProperties()
  {
    // Hands back the live bag rather than a copy, so callers' changes affect this populator.
    return m_properties;
  }

  /**
   * Sets the context for this node populator
   * 
   * @param nodePopulatorContext -
   *          the context of this node Populator
   */
  public void setContext(IDfNodePopulatorContext nodePopulatorContext)
  {
    // Until this is called, getContext returns null.
    m_nodePopulatorContext = nodePopulatorContext;
  }

  /**
   * Returns the context for this node populator
   * 
   * @return the context for this node populator
   */
  public IDfNodePopulatorContext getContext()
  {
    return m_nodePopulatorContext;
  }
  
  /**
   * The node populator context
   */
  private IDfNodePopulatorContext m_nodePopulatorContext;

  /**
   * Property definitions for this node populator
   */
  protected IDfProperties m_properties;

  /**
   * Standard trace class name
   */
  protected String m_traceClassName;
}
