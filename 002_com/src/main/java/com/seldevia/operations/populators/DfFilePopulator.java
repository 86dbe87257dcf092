/*
 * Makes an operation node from a path String or an IDfFile through the context's node factory.
 * Nothing checks whether the file exists or is a directory. Any other input gives null.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationNodeFactory;
import com.seldevia.operations.DfFile;

@Visibility( visibility=VisibilityType.PUBLIC )
public class DfFilePopulator
  extends DfPopulator
{
  public DfFilePopulator()
  {
  }

  @Override
  public IDfOperationNode process( Object newObject )
    throws DfException
  {
    IDfOperationNode retval = null;

    // The factory is fetched before the type checks, so getContext() is called even for input that
    // is rejected.
    IDfOperationNodeFactory nodeFactory = getContext().getNodeFactory();

    IDfFile fileSpec = null;

    if( newObject instanceof String )
    {
      fileSpec = new DfFile( ( String ) newObject );
    }

    if( newObject instanceof IDfFile )
    {
      fileSpec = ( IDfFile ) newObject;
    }

    if( fileSpec == null )
    {
      return null;
    }

    // A String has already been wrapped in a DfFile above, so the factory gets an IDfFile for both
    // accepted input types.
    retval = nodeFactory.newNode( fileSpec );

    return retval;
  }
}
