package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * The DfLocation class represents dm_location objects.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfLocation extends DfSysObject implements IDfLocation
{

    private static final String s_noValidationParam     = "no_validation";
    private static final String s_pathTypeParam         = "path_type";
    private static final String s_fileSystemPathParam   = "file_system_path";
    private static final String s_mountPointNameParam   = "mount_point_name";
    private static final String s_securityTypeParam     = "security_type";
    private static final String s_objectNameParam       = "object_name";

    private static final String s_directory             = "directory";
    private static final String s_file                  = "file";
    private static final String s_publicOpen            = "publicopen";
    private static final String s_public                = "public";
    private static final String s_private               = "private";
    private static final String s_dmMountPoint          = "dm_mount_point";

    private static final String s_mountPoint            = "_mountPoint";

    public static int PUBLIC_OPEN                = 0;
    public static int PUBLIC                     = 1;
    public static int PRIVATE                    = 2;
    public static int NOT_DEFINE                 = -1;

    public static int DIRECTORY                  = 0;
    public static int FILE                       = 1;

	private String m_mountPointName;
    private String m_mountPointPath;

    public DfLocation() 
    {
        m_mountPointName = null;
        m_mountPointPath = null;
    }

   /**
    * Sets the no_validation attribute of the object.
    * @param  validate  Value stored in the no_validation attribute
    * @exception  com.seldevia.fc.common.DfException  The exception is thrown
    *             if this operation fails.
    * @see DfLocation#save
    */
    @Override
    public void setValidate( boolean validate ) throws DfException
    {
        // The argument is written unchanged into no_validation.
        setBoolean( s_noValidationParam, validate );
    }

   /**
    * Gets the no_validation attribute of the object.
    * @return    Value of the no_validation attribute
    * @exception  com.seldevia.fc.common.DfException  The exception is thrown
    *             if this operation fails.
    */
    @Override
    public boolean isValidate() throws DfException
    {
        return getBoolean( s_noValidationParam );
    }

   /**
    * Sets the path type.
    * <p>
    * @param  pathType  Type of path:
    * <ul>
    * <li>DfLocation.DIRECTORY
    * <li>DfLocation.FILE
    * </ul>
    * @exception  com.seldevia.fc.common.DfException  The exception is thrown
    *             if this operation fails.
    */
    @Override
    public void setPathType( int pathType ) throws DfException
    {
        // Any value other than DIRECTORY or FILE throws error 513 naming path_type, and nothing is
        // stored.
        if ( (pathType != DIRECTORY) && (pathType != FILE) )
            throw new DfException( 513, s_pathTypeParam, null, null);
        if ( pathType == DIRECTORY )
            setString( s_pathTypeParam, s_directory );
        else 
            setString( s_pathTypeParam, s_file );
    }

   /**
    * Gets the path type.
    * <p>
    * @return  Type of path:
    * <ul>
    * <li>DfLocation.DIRECTORY
    * <li>DfLocation.FILE
    * <li>DfLocation.NOT_DEFINE
    * </ul>
    * @exception  com.seldevia.fc.common.DfException  The exception is thrown
    *             if this operation fails.
    */
    @Override
    public int getPathType() throws DfException
    {
        int retval = -1; // NOT_DEFINE
        String pathType = getString( s_pathTypeParam );
        // A stored value that is neither "directory" nor "file" yields NOT_DEFINE.
        if ( pathType.equals( s_directory ) )
            retval = DIRECTORY;
        else if ( pathType.equals( s_file ) )
            retval = FILE;
        return retval;
    }

   /**
    * Sets the file system path.
    * <p>
    * @param  fileSystemPath   File system path
    * @exception  com.seldevia.fc.common.DfException  The exception is thrown
    *             if this operation fails.
    */
    @Override
    public void setFileSystemPath( String fileSystemPath ) throws DfException
    {
        setString( s_fileSystemPathParam, fileSystemPath );
    }

   /**
    * Gets the file system path.
    * <p>
    * @return  File system path
    * @exception  com.seldevia.fc.common.DfException  The exception is thrown
    *             if this operation fails.
    */
    @Override
    public String getFileSystemPath() throws DfException
    {
        return getString( s_fileSystemPathParam );
    }

   /**
    * Sets the mount point name.
    * <p>
    * @param  mountPointName    Name of the mount point
    * @exception  com.seldevia.fc.common.DfException  The exception is thrown
    *             if this operation fails.
    */
    @Override
    public void setMountPointName( String mountPointName ) throws DfException
    {
        setString( s_mountPointNameParam, mountPointName );
        // Clearing both fields drops any pending mount point from setNewMountPoint, so save keeps
        // this name.
        m_mountPointName = null;
        m_mountPointPath = null;
    }

    /**
	 * Sets a new mount point for the location
     * @param path    The path to the mount point
     * @exception DfException   The exception is thrown if this operation fails.
     */
    @Override
    public void setNewMountPoint( String path ) throws DfException
    {
        IDfCollection coll = null;
        try
        {
            StringBuffer strBuf = new StringBuffer( 512 );
            
            // The object name must be set first; StringBuffer appends a null name as the text
            // "null".
            strBuf.append( getObjectName() );
            strBuf.append( s_mountPoint );
            
            m_mountPointName = strBuf.toString();
            
            // Name and path stay pending in memory; nothing is written until save.
            m_mountPointPath = path;            
            strBuf = null;
            
            // Check for the mount point's uniqueness
            strBuf = new StringBuffer( 512 );
            // The LIKE prefix match fetches the base name and every name that starts with it, so
            // all numbered variants can be checked from one result set.
            strBuf.append( "select object_name from dm_mount_point where object_name like '" );
            // Quotes in the name are escaped because the name is placed inside a quoted DQL
            // literal.
            strBuf.append( DfUtil.escapeQuotedString( m_mountPointName ) );
            strBuf.append( "%'" );
            
            IDfQuery query = new DfQuery();
            query.setDQL( strBuf.toString() );
            coll = query.execute( getSession(), 1003 );
            
            IDfList list = new DfList();
            
            while( coll.next() )
                list.appendString( coll.getString( s_objectNameParam ) );
                        
            // If the exact base name is not taken, it is kept as is, even when longer names
            // sharing the prefix exist.
            if( list.getCount() == 0 || list.findStringIndex( m_mountPointName ) == -1 )
                return;
            
            String path2Check = "";
            String separatorName = m_mountPointName;
            int i = 0;
            
            // Tries suffixes 1, 2, 3 and so on until a free one is found: with "docs_mountPoint"
            // and "docs_mountPoint1" taken, the result is "docs_mountPoint2".
            do
            {
                path2Check = separatorName + Integer.toString( ++i );
            }
            while( list.findStringIndex( path2Check ) != -1 );
            
            m_mountPointName = path2Check;            
        }
        finally
        {
            // Runs on the early return too, so the query collection is always closed.
            if( coll != null )
                coll.close();
        }
    }

	/**
	 * Gets the mount point name
	 * @return	The name of the mount point of this location object
     * @exception DfException   The exception is thrown if this operation fails.
	 */
	@Override
	public String getMountPointName() throws DfException
	{
		// A pending mount point name takes precedence over the stored attribute until save or
		// setMountPointName clears it.
		String retval = m_mountPointName;
		if (m_mountPointName == null)
			retval = getString( s_mountPointNameParam );
		return retval;
	}

   /**
    * Sets the security type.
    * <p>
    * @param securityType  
    * <ul>
    * <li>DfLocation.PUBLIC_OPEN
    * <li>DfLocation.PUBLIC
    * <li>DfLocation.PRIVATE
    * </ul>
    * @exception  com.seldevia.fc.common.DfException  The exception is thrown
    *             if this operation fails.
    */
    @Override
    public void setSecurityType( int securityType ) throws DfException
    {
        // Values outside the three constants throw error 513 naming security_type.
        if (securityType != PUBLIC_OPEN &&
                securityType != PUBLIC &&
                securityType != PRIVATE)
            throw new DfException( 513, s_securityTypeParam, null, null );
         String securityTypeStr = s_private;
        if ( securityType == PUBLIC_OPEN )
            securityTypeStr = s_publicOpen;
        else if ( securityType == PUBLIC ) 
            securityTypeStr = s_public;
        else 
            securityTypeStr = s_private;
        setString( s_securityTypeParam, securityTypeStr );
    }

   /**
    * Gets the security type.
    * <p>
    * @return     
    * <ul>
    * <li>DfLocation.PUBLIC_OPEN
    * <li>DfLocation.PUBLIC
    * <li>DfLocation.PRIVATE
    * <li>DfLocation.NOT_DEFINE
    * </ul>
    * @exception  com.seldevia.fc.common.DfException  The exception is thrown
    *             if this operation fails.
    */
    @Override
    public int getSecurityType() throws DfException
    {
        int retval = -1; // NOT_DEFINE
        String securityType = getString( s_securityTypeParam );
        // An unrecognised stored string yields NOT_DEFINE.
        if ( securityType.equals( s_publicOpen ) )
            retval = PUBLIC_OPEN;
        else if ( securityType.equals( s_public ) )
            retval = PUBLIC;
        else if ( securityType.equals( s_private ) )
            retval = PRIVATE;
        return retval;
    }

   /**
    * Saves the DfLocation object's current contents.
    * @exception   DfException     The exception is thrown if this operation fails.
    */
    @Override
    public void save() throws DfException 
    {
        // Validation runs first, so a location with a blank name, a duplicate name or no file
        // system path throws before any dm_mount_point object is created.
        validate();
        // A pending mount point exists only after setNewMountPoint; setMountPointName clears it,
        // so the stored name is then used unchanged.
        if( m_mountPointName != null && m_mountPointPath != null )
        {
            IDfMountPoint mountPoint = (IDfMountPoint) getSession().newObject( s_dmMountPoint );
            
            StringBuffer buf = new StringBuffer();
            // The name is the value setNewMountPoint worked out, including any numeric suffix
            // that keeps it unique.
            buf.append( m_mountPointName );
            
            m_mountPointName = buf.toString();            
            mountPoint.setObjectName( m_mountPointName );
            mountPoint.setFileSystemPath( m_mountPointPath );            
            mountPoint.setSecurityType( getSecurityType() );
            
            // The mount point is saved before this location, so mount_point_name is set before
            // super.save persists it.
            mountPoint.save();
            
            // setMountPointName also clears both pending fields, so a second save does not create
            // another mount point.
            setMountPointName( m_mountPointName );
            m_mountPointName = null;
            m_mountPointPath = null;
        }
        super.save();
    }
    
    private void validate() throws DfException
    {
        String objectName = getObjectName();
        if(objectName == null || objectName.trim().length() == 0)
        {
            throw new DfException("DM_LOCATION_NAME_NOT_SET");
        }
        else
        {
            // The duplicate check runs only for new objects, and excludes this object's own id so
            // it cannot match itself.
            if(isNew())
            {
            
                StringBuffer buffer2 = new StringBuffer( 512 );
                buffer2.append( "dm_location where object_name='" );
                buffer2.append( DfUtil.escapeQuotedString( objectName ) );
                buffer2.append( "' and r_object_id<>'" );
                buffer2.append( getObjectId().getId() );
                buffer2.append( "'" );
                
                IDfId locationId = getSession().getIdByQualification(buffer2.toString());
                // A null or null-valued id means no other dm_location has this name.
                if(locationId != null && !locationId.isNull())
                    throw new DfException("DM_LOCATION_EXISTS", new Object[] {
                        objectName, null, null
                    });
            }
            String fileSystemPath = getFileSystemPath();
            if(fileSystemPath == null || fileSystemPath.trim().length() == 0)
                throw new DfException("DM_FILE_SYSTEM_PATH_NOT_SET", new Object[] {
                    objectName, null, null
                });
        }
    }
}
