package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.IOperationNode;

import java.io.Reader;

/**
 * A populator that determines if a new object being popularized is a Reader and if so adds a node for that object.
 *
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfReaderPopulator extends DfPopulator
{
  /**
   * Constructor
   */
  public DfReaderPopulator()
  {
  }

  /**
   * Process method. The new object should be a reader, if not, ignore it.
   * 
   * @param newObject -
   *          the object to popularize
   * 
   * @return node - the IDfOperationnode for the reader
   * 
   * @exception DfException
   */
  public IDfOperationNode process(Object newObject) throws DfException
  {
    IDfOperationNode retval = null;

    // Anything that is not a Reader, null included, gets a null result, meaning no node is added
    // for it.
    if (newObject instanceof Reader)
    {
      // Needs setContext to have been called first. The context's factory must also implement
      // IOperationNodeFactory.
      IOperationNodeFactory nf = (IOperationNodeFactory) getContext().getNodeFactory();

      retval = nf.newNode((Reader) newObject);
      ((IOperationNode) retval).setReader((Reader) newObject);
    }

    return retval;
  }
}
