/*
 * Turns a path String, IDfFile or java.io.File that names a directory into an operation node
 * marked as a file directory. It then hands each entry of that directory to the context's node
 * tree builder, linked to the new node by a folder-link relationship. The children are passed as
 * paths, not built here. Any other input type, or a path that is not a directory, gives null.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationNodeFactory;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.nodes.impl.IOperationNode;

import java.io.File;
import java.io.IOException;

@Visibility( visibility=VisibilityType.PUBLIC )
public class DfDirectoryPopulator
  extends DfPopulator
{
  public DfDirectoryPopulator()
  {
  }

  @Override
  public IDfOperationNode process( Object newObject )
    throws DfException
  {
    IDfOperationNode retval = null;

    IDfFile fileSpec = null;

    File fileObject = null;

    // The type checks are independent, but an object matches at most one of them, so only one
    // branch sets the pair.
    if( newObject instanceof String )
    {
      fileSpec = new DfFile( ( String ) newObject );
      fileObject = new File( ( String ) newObject );
    }

    if( newObject instanceof IDfFile )
    {
      fileSpec = ( IDfFile ) newObject;
      fileObject = new File( ( ( IDfFile ) newObject ).getFullPath() );
    }

    if( newObject instanceof java.io.File )
    {
      fileSpec = new DfFile( ( ( File ) newObject ).getAbsolutePath() );
      fileObject = ( File ) newObject;
    }

    if( fileSpec == null )
    {
      return null;
    }
    // Every branch that sets fileSpec also sets fileObject, so fileObject is non-null here.
    if( !fileObject.isDirectory() )
    {
      return null;
    }

    retval = addDirectoryInternal( fileSpec, fileObject );

    return retval;
  }

  private IDfOperationNode addDirectoryInternal( IDfFile fileSpec, File fileObj )
    throws DfException
  {
    IDfOperationNode newNode = getContext().getNodeFactory().newNode( fileSpec );
    ( ( IOperationNode ) newNode ).setIsFileDirectory( true );

    addDirectoryNode( fileObj, newNode );

    return newNode;
  }

  private void addDirectoryNode( File file, IDfOperationNode folderNode )
    throws DfException
  {
    File[] fileList = file.listFiles();
    // listFiles gives null on an I/O error, and then the node is returned with no children.
    if( fileList == null )
    {
      return;
    }

    IDfOperationNodeFactory nodeFactory = getContext().getNodeFactory();

    // Link each directory entry to the folder node through the tree builder
    for( int i = 0; i < fileList.length; ++i )
    {
      File fileObj = fileList[i];
      // A link back to this directory or one of its ancestors is not followed.
      if( fileObj.isDirectory() && isLinkToAncestor( fileObj, file ) )
      {
        continue;
      }

      // The relationship carries only the parent id and a null child; the tree builder gets the
      // child by its path.
      IDfNodeRelationship operationEdge = nodeFactory.newNodeRelationship( folderNode.getId(), null, DfNodeRelationship.FOLDER_LINK );

      getContext().getNodeTreeBuilder().add( folderNode, operationEdge, fileObj.getPath() );
    }
  }

  private static boolean isLinkToAncestor( File dir, File parent )
  {
    try
    {
      // toRealPath resolves symbolic links. For example, /a/b/link points to /a, and the parent
      // /a/b starts with /a, so the entry is skipped.
      return parent.toPath().toRealPath().startsWith( dir.toPath().toRealPath() );
    }
    catch( IOException e )
    {
      // If either path cannot be resolved, the entry is treated as an ordinary entry and still
      // added.
      return false;
    }
  }

  protected File[] getDirectoryContents( File fileSpec )
  {
    // listFiles gives null when the path is not a directory or cannot be read.
    return fileSpec.listFiles();
  }
}
