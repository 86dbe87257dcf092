package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;

/**
 * A search location. Its type is one of the four DC_ string constants, and isFolder, isAssembly,
 * isPath and isVirtual report which type it is. Object IDs and version IDs are passed as Strings.
 * isUsedIn applies when the location is a path, and isEditable applies when it is an assembly. The
 * root and float versions also apply to the versions subject. The location carries its own
 * session, docbase name and user name, set through setSession, setDocbaseName and setUserName.
 * setDescend controls whether the search descends below the location.
 */
public interface IDfQueryLocation
{
    /**
     * Type of location, assembly.
     */
	public static final String ASSEMBLY = "DC_ASSEMBLY";

    /**
     * Type of location, folder ID.
     */
	public static final String FOLDERID = "DC_FOLDERID";

    /**
     * Type of location, path.
     */
	public static final String PATH = "DC_PATH";

    /**
     * Type of location, virtual document.
     */
	public static final String VDOC = "DC_VDOC";

    /**
     * Method returns the type of the location.
     * @return String Type of the location.
     */
    public abstract String getLocationType();

    /**
     * Method sets the session to be used by the query.
     * @param ses The session to be used.
     */
    public abstract void setSession(IDfSession ses);

    /**
     * Method returns the session.
     * @return IDfSession The session.
     */
    public abstract IDfSession getSession();

    /**
     * Method sets the location type.
     * @param type The location type.
     */
    public abstract void setLocationType(String type);

    /**
     * Method returns the object ID of the location.
     * @return String The object ID.
     */
    public abstract String getObjectId();

    /**
     * Method sets the object ID.
     * @param objId The object ID to be set.
     */
    public abstract void setObjectId(String objId);

    /**
     * Method to return the current path being used in the location, can also be virtual.
     * @return String The path.
     */
    public abstract String getPath();

    /**
     * Method used to set the path.
     * @param pathStr The path string.
     */
    public abstract void setPath(String pathStr);

    /**
     * Method which returns the docbase name.
     * @return String The docbase name.
     */
    public abstract String getDocbaseName();

    /**
     * Method which sets the docbase name.
     * @param docbaseName The docbase name.
     */
    public abstract void setDocbaseName(String docbaseName);

    /**
     * Method returns a flag indicating whether descend is checked.
     * @return boolean
     */
    public abstract boolean isDescend();

    /**
     * Method used to set whether the location is to descended or not.
     * @param lflag
     */
    public abstract void setDescend(boolean lflag);

    /**
     * Method returns the current user name.
     * @return String The user name.
     */
    public abstract String getUserName();

    /**
     * Method sets the user name.
     * @param name The user name.
     */
    public abstract void setUserName(String name);

    /**
     * Method returns a flag indicating whether the location is a folder or not.
     * @return boolean Returns true if the location is a folder.
     */
    public abstract boolean isFolder();

    /**
     * Method returns a flag indicating whether the location is an assembly.
     * @return boolean True if the location is an assembly otherwise false.
     */
    public abstract boolean isAssembly();

    /**
     * Method returns a flag indicating whether the location is a path or not.
     * @return boolean Returns true if the location is a path.
     */
    public abstract boolean isPath();

    /**
     * Method returns a flag indicating whether the location is a virtual document or not.
     * @return boolean Returns true if the location is a virtual document.
     */
    public abstract boolean isVirtual();

    /**
     * Method according to which only the virtual documents checked out by the current user are returned, applicable
     * when the location is a path.
     * @return boolean True if the virtual document was checked out by the current user in the current location otherwise false.
     */
    public abstract boolean isUsedIn();

    /**
     * Method according to which only the editable objects belonging to the current user are to be retreived,
     * when location is assembly.
     * @return boolean True if editable objects are to be returned otherwise false.
     */
    public abstract boolean isEditable();

    /**
     * Method sets whether only the editable objects belonging to the current user are to be retrieved or not.
     * @param lflag
     */
    public abstract void setEditable(boolean lflag);

    /**
     * Method returns the current root version in use, also applicable for versions subject.
     * @return String
     */
    public abstract String getRootVersion();

    /**
     * Method sets the root version.
     * @param verObjId The version ID.
     */
    public abstract void setRootVersion(String verObjId);

    /**
     * Method returns the float root version, also applicable for versions subject.
     * @return String The float root version.
     */
    public abstract String getFloatVersion();

    /**
     * Method sets the float root version.
     * @param verObjId The version ID.
     */
    public abstract void setFloatVersion(String verObjId);
}
