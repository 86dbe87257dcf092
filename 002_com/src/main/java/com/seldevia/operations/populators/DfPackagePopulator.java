/*
 * Hands a content package to the operation's addPackage, which returns the node that results; any
 * other object yields null.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackage;

/**
 * Adds the items of a content package to the operation, after the operation has taken the
 * package's settings; any other object returns null.
 */
@Visibility( visibility=VisibilityType.PUBLIC )
public class DfPackagePopulator
  extends DfPopulator
{
  public DfPackagePopulator()
  {
  }

  @Override
  public IDfOperationNode process( Object newObject )
    throws DfException
  {
    if( !( newObject instanceof IDfContentPackage ) )
    {
      return null;
    }
    // The node returned here is whatever addPackage returns for the package.
    return getOperation().addPackage( ( IDfContentPackage ) newObject );
  }
}
