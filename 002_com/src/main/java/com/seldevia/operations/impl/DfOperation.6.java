package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import java.net.URL;

/**
 * Base class for operations.
 *
 */
abstract public class DfOperation extends DfObject implements IDfOperationInternal
{

    protected DfOperationProperties m_properties;

    public boolean getAddUnusedVersions()
        throws DfException {
        // Unlike getUseDeepFolders, no default is written back here when the property is absent.
        boolean retval = m_properties.getBoolean( "AddUnusedVersions" );
        return(retval);
        
    }
    
    /**
     * Adds all versions of an object to the content of an operation.
     * @param bAdd true to add all versions, false to add the current version only.
     */
    public void setAddAllVersions( boolean bAdd )
        throws DfException {
        m_properties.putBoolean( "AddAllVersions", bAdd );
    }

    /**
     * Determines whether to copy the unused versions of an operation object.
     * @param bAdd true to add unused versions.
     */
    public void setAddUnusedVersions( boolean bAdd )
        throws DfException {
        m_properties.putBoolean( "AddUnusedVersions", bAdd );
    }

    /**
     * Indicates whether or not the IDfOperation should recursively fetch sub-folders from
     * the repository.  The default is to have the value of this property to be true.
     * @return Returns the value of UseDeepFolders
     * @throws DfException
     */
    protected boolean getUseDeepFolders() throws DfException
    {
        boolean retval = false;
        // When UseDeepFolders has never been set, this getter defaults to true and writes that
        // value back, so a read can change the stored properties and later reads find the key
        // present.
        if( !this.m_properties.containsProperty("UseDeepFolders") )
        {
          retval = true;
          this.m_properties.putBoolean( "UseDeepFolders", retval);
        }
        else
          retval = this.m_properties.getBoolean("UseDeepFolders");
        return retval;
    }
    
    
  /**
   * Sets the property indicating whether or not the IDfOperation should recursively fetch sub-folders from
   * the repository.
   * @throws DfException
   */
    protected void setUseDeepFolders(boolean bRecursive) throws DfException
    {
        this.m_properties.putBoolean( "UseDeepFolders",bRecursive);
    }

    /**
     * Returns the current session object for the operation.
     * @return A session object.
     */
    public IDfSession getSession() {
        IDfSession session = null;
        // The session is kept in the operation cache rather than in this object, so setSession and
        // getSession share that cache's state.
        session = getOperationCache().getSession();
        return session;
    }

    /**
     * Sets the session object for the operation.
     * @param sess A session object.
     */
    public void setSession(final IDfSession sess) {
        getOperationCache().setSession( sess );
    }

    /**
     * Gets the transformation object for the operation.
     * @return A transformation object.
     */
    public Object getTransformation() throws DfException {
        final Object retval = m_properties.get("TransformationObject" );
        return retval;
    }

    /**
     * Sets the transformation object for the operation.
     * @param transformObj A transformation agent.
     */
    public void setTransformation(Object transformObj) throws DfException {
        m_properties.put( "TransformationObject", transformObj );
    }

    /**
     * Gets the transformed content destination.
     * @return The destination object.
     */
    public Object getDestination() throws DfException {
        final Object retval = m_properties.get("TransformDestination"  );
        return retval;
    }

    /**
     * Sets the destination for the transformed content to be stored.
     * @param destinationObj The destination object.
     */
    public void setDestination(Object destinationObj) throws DfException {
        m_properties.put( "TransformDestination", destinationObj );
    }

    /**
     * Gets an operation object based upon a file node.
     * @param fileSpec The file node for which the operation object is to be found.
     * @return A operation node object.
     */
    public DfOperationObject getOperationObjectByFile( IDfFile fileSpec )
        throws DfException {
        DfOperationObject retval = null;
        final IDfList nodes = getNodes();
        // A null node list is treated as empty, so the method then returns null, as it also does
        // when no node matches.
        final int nodeCount = (nodes == null) ? 0 : nodes.getCount();
    
        for( int i = 0; i < nodeCount; i++ )
        {
            // Every node in the list is expected to be a DfOperationNode; any other element fails
            // this cast.
            final DfOperationNode node = (DfOperationNode) nodes.get(i);
            final DfOperationObject nodeObject = node.getOperationObject();
            final IDfFile nodeFileSpec = node.getFile();
    
            // Only the first node whose file full path equals the given one, compared as exact
            // strings, is returned. Nodes without a file are skipped. fileSpec must not be null,
            // since its path is read before the comparison.
            if( nodeFileSpec != null && fileSpec.getFullPath().equals( nodeFileSpec.getFullPath() ) )
            {
                retval = nodeObject;
                break;
            }
        }
        final DfOperationObject object = retval;
        return object;
    
    }

    /**
     * Gets an operation object based upon a URL node.
     * @param url The URL node for which the operation object is to be found.
     * @return A operation node object.
     */
    public DfOperationObject getOperationObjectByURL( URL url )
        throws DfException {
        DfOperationObject retval = null;
        final IDfList nodes = getNodes();
        final int nodeCount = (nodes == null) ? 0 : nodes.getCount();
    
        for( int i = 0; i < nodeCount; i++ )
        {
            final DfOperationNode node = (DfOperationNode) nodes.get(i);
            final DfOperationObject nodeObject = node.getOperationObject();
            final URL urlSpec = node.getURL();
    
            // The given url must not be null, because equals is called on it. Nodes without a URL
            // are skipped, and the first match ends the search.
            if( urlSpec != null && url.equals( urlSpec ) )
            {
                retval = nodeObject;
                break;
            }
        }
        final DfOperationObject object = retval;
        return object;
    }

}
