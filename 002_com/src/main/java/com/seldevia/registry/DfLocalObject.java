package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * This class represents the local object.  It contains getter/setter accessors
 * to the DfLocalObject persistent fields in the Registry.
 *
 * <p>Usage:
 * This object holds information about the local files and how they map to Object
 * Ids.  It contains getter and setter accessors and stores its state in the
 * Registry.
 */
class DfLocalObject extends DfClientRegistryObject implements IDfLocalObject
{

    private String              m_chronicleId   = null;
    private String              m_docbaseObjectModified = null;
    private String              m_localFileCreated = null;
    private String              m_userName      = null;
    private String              m_version       = null;
    /**
     * Each method opens a key on this registry and closes it before returning, so the open key is
     * shared state between calls.
     */
    private IDfRegistry             m_registry      = null;

    /**
     * Used to construct a DfLocalObject instance.
     *
     * @param registry The Data Object used to maintain data in the Registry.
     * @param objectId The IDfId that uniquely identifies the object.
     */
    DfLocalObject( IDfRegistry registry, IDfId objectId )
    {
        // The id's string form is passed to the base class; a null objectId throws a
        // NullPointerException here.
        super( objectId.toString() );
        m_registry = registry;
    }

    /**
     * Sets the chronicle id of the object this object represents.
     *
     * @param chronicleId The String representation of the chronicle id.
     */
    public void setChronicleId( String chronicleId )
    {
        m_chronicleId = chronicleId;
        // Every setter marks the object dirty even when the new value equals the old one.
        setIsDirty( true );
    }

    /**
     * Gets the chronicle id of the object this object represents.
     *
     * @return The String representation of the chronicle id.
     */
    public String getChronicleId()
    {
        return( m_chronicleId );
    }

    /**
     * Sets the docbase object modified value of the object this object represents.
     *
     * @param docbaseObjectModified The String representation of the docbase object modified value.
     */
    public void setDocbaseObjectModified( String docbaseObjectModified )
    {
        m_docbaseObjectModified = docbaseObjectModified;
        setIsDirty( true );
    }

    /**
     * Gets the docbase object modified value of the object this object represents.
     *
     * @return The docbase object modified value of the represented object.
     */
    public String getDocbaseObjectModified()
    {
        return( m_docbaseObjectModified );
    }

    /**
     * Sets the user name stored for the object this object represents.
     *
     * @param userName The user name.
     */
    public void setUserName( String userName )
    {
        m_userName = userName;
        setIsDirty( true );
    }

    /**
     * Gets the user name stored for the object this object represents.
     *
     * @return The user name.
     */
    public String getUserName()
    {
        return( m_userName );
    }

    /**
     * Sets the local file created value associated with this object.
     *
     * @param localFileCreated The local file created value.
     */
    public void setLocalFileCreated( String localFileCreated )
    {
        m_localFileCreated = localFileCreated;
        setIsDirty( true );
    }

    /**
     * Gets the local file created value associated with this object.
     *
     * @return The local file created value.
     */
    public String getLocalFileCreated()
    {
        return( m_localFileCreated );
    }

    /**
     * Sets the version of the object this object represents.
     *
     * @param version The version of the represented object.
     */
    public void setVersion( String version )
    {
        m_version = version;
        setIsDirty( true );
    }

    /**
     * Gets the version of the object this object represents.
     *
     * @return The version of the represented object.
     */
    public String getVersion()
    {
        return( m_version );
    }

    /**
     * Updates the Registry with the current object state.
     *
     */
    public void updateRegistry() throws DfException
    {
        // Check to see if this object already exists in the registry
        // if so we need to delete the object first and all subkeys it contains
        // for this we need to get a reference to the LocalFiles key
        m_registry.openKey( DfRegistryConstants.LOCAL_FILES );
        
        String objectId = getObjectId();

        if( m_registry.isSubKey( objectId ) )
        {
            // The existing subkey is deleted first so that values or subkeys left from an earlier
            // write do not survive the rewrite.
            m_registry.deleteSubKey( objectId );
            m_registry.closeKey();
        }
        // re-open the key for working on this object
        m_registry.openKey( DfRegistryConstants.LOCAL_FILES + "\\" + objectId );

        // add the DfClientRegistryObject data
        updateRegistry( m_registry );
        // add this object's values
        m_registry.setStringValue( "ChronicleId", convertString( getChronicleId() ) );
        // The value names written here must match the names read in loadFromRegistry, or a saved
        // field comes back empty on load.
        m_registry.setStringValue( "DocbaseObjectModified", convertString( getDocbaseObjectModified() ) );
        m_registry.setStringValue( "LocalFileCreated", convertString( getLocalFileCreated() ) );
        m_registry.setStringValue( "UserName", convertString( getUserName() ) );
        m_registry.setStringValue( "Version", convertString( getVersion() ) );
        // close key
        m_registry.closeKey();
        // The dirty flag is cleared only after every value is written, so a DfException thrown
        // partway leaves the object marked dirty.
        setIsDirty( false );
    }

    /**
     * Updates the object in memory from the Registry.
     *
     * @param objId The Object Id that identifies this object.
     */
    public void loadFromRegistry( String objId ) throws DfException
    {
        // The key path is built from the objId argument, not from this object's own id, so a
        // mismatched argument loads another entry's values.
        m_registry.openKey( DfRegistryConstants.LOCAL_FILES + "\\" + objId );
        // load the DfClientRegistryObject members
        loadFromRegistry( m_registry, objId );
        // load this object's values
        setChronicleId( m_registry.getStringValue( "ChronicleId" ) );
        setDocbaseObjectModified( m_registry.getStringValue( "DocbaseObjectModified" ) );
        setLocalFileCreated( m_registry.getStringValue( "LocalFileCreated" ) );
        setUserName( m_registry.getStringValue( "UserName" ) );
        setVersion( m_registry.getStringValue( "Version" ) );
        // close key
        m_registry.closeKey();
        // This must stay last because each setter above sets the dirty flag; an object just loaded
        // would otherwise look modified.
        setIsDirty( false );
    }
};
