/*
 * Wraps a DOM Document in an operation node made by the context's node factory. The node keeps the
 * document as its input DOM and has its format set to "xml". Any other input gives null.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.IOperationNode;

import org.w3c.dom.Document;

@Visibility( visibility=VisibilityType.PUBLIC )
public class DfDomPopulator
  extends DfPopulator
{
  public DfDomPopulator()
  {
  }

  @Override
  public IDfOperationNode process( Object newObject )
    throws DfException
  {
    IDfOperationNode retval = null;

    if( newObject instanceof Document )
    {
      // The cast requires the context's factory to implement the internal IOperationNodeFactory;
      // otherwise it throws ClassCastException.
      retval = ( ( IOperationNodeFactory ) getContext().getNodeFactory() ).newNode( ( Document ) newObject );
      ( ( IOperationNode ) retval ).setInputDom( ( Document ) newObject );
      ( ( IOperationNode ) retval ).setFormat( "xml" );
    }

    return retval;
  }
}
