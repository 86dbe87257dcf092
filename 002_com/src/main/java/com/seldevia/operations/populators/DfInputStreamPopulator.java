/*
 * Turns a stream-content object into an operation node through the context's node factory; any
 * other object yields null.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfOperationNode;

/**
 * Adds a node for content given as a stream with its size; any other object returns null.
 */
@Visibility( visibility=VisibilityType.PUBLIC )
public class DfInputStreamPopulator
  extends DfPopulator
{
  public DfInputStreamPopulator()
  {
  }

  @Override
  public IDfOperationNode process( Object newObject )
    throws DfException
  {
    // Null means this populator made no node for the object.
    if( !( newObject instanceof IDfInputStreamContent ) )
    {
      return null;
    }
    return getContext().getNodeFactory().newNode( ( IDfInputStreamContent ) newObject );
  }
}
