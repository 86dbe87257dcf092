/*
 * Declares the public contract for an access control list object. It covers getters and setters
 * for name, description, domain and class, indexed reads over accessor entries, and permission
 * queries by accessor name. It also covers granting and revoking permits, destroying the list and
 * saving it as a new object. The constants give stored attribute names, the basic permit levels
 * from None at 1 to Delete at 7, and the names of extended permits.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfACL
    extends IDfPersistentObject
{

    public abstract String getObjectName()
        throws DfException;

    public abstract void setObjectName(String name)
        throws DfException;

    public abstract String getDescription()
        throws DfException;

    public abstract void setDescription(String descr)
        throws DfException;

    public abstract String getDomain()
        throws DfException;

    public abstract void setDomain(String domain)
        throws DfException;

    public abstract int getACLClass()
        throws DfException;

    public abstract void setACLClass(int value)
        throws DfException;

    public abstract boolean isInternal()
        throws DfException;

    public abstract boolean isGloballyManaged()
        throws DfException;

    /**
     * isGroup and the getAccessor methods take an index that selects one accessor entry.
     * getAccessorCount reports how many entries there are to index.
     */
    public abstract boolean isGroup(int index)
        throws DfException;

    public abstract int getAccessorCount()
        throws DfException;

    public abstract String getAccessorName(int index)
        throws DfException;

    /**
     * For one entry, the basic permit and extended permit each come back as an int, while
     * getAccessorXPermitNames returns the extended permits as a string of names.
     */
    public abstract int getAccessorPermitType(int index)
        throws DfException;

    public abstract int getAccessorPermit(int index)
        throws DfException;

    public abstract int getAccessorXPermit(int index)
        throws DfException;

    public abstract String getAccessorXPermitNames(int index)
        throws DfException;

    public abstract String getAccessorApplicationPermit(int index)
        throws DfException;

    public abstract boolean hasPermission(String permissionName, String accessorName)
        throws DfException;

    /**
     * These queries look up an accessor by name instead of by index, returning its basic permit,
     * its extended permit as an int, or its extended permits as names.
     */
    public abstract int getPermit(String accessorName)
        throws DfException;

    public abstract int getXPermit(String accessorName)
        throws DfException;

    public abstract String getXPermitNames(String accessorName)
        throws DfException;

    public abstract String getXPermitList()
        throws DfException;

    /**
     * grant takes the accessor, a basic permit number and extended permit names as separate
     * values. grantPermit and revokePermit take an IDfPermit object instead.
     */
    public abstract void grant(String strAccessorName, int nPermit, String strEPermitNames)
        throws DfException;

    public abstract void grantPermit(IDfPermit permit)
        throws DfException;

    /**
     * revoke names the accessor and the extended permits to remove; it takes no basic permit
     * number.
     */
    public abstract void revoke(String accessorName, String extendedPermitNames)
        throws DfException;

    public abstract void revokePermit(IDfPermit permit)
        throws DfException;

    public abstract IDfList getPermissions()
        throws DfException;

    public abstract void destroyACL(boolean force)
        throws DfException;

    public abstract IDfId saveAsNew()
        throws DfException;

    /**
     * Attribute name strings for the list's stored fields, for code that reads or queries
     * attributes by name instead of through the typed getters.
     */
    public static final String OBJECT_NAME = "object_name";
    public static final String DESCRIPTION = "description";
    public static final String OWNER_NAME = "owner_name";
    public static final String IS_INTERNAL = "r_is_internal";
    public static final String ACCESSOR_NAME = "r_accessor_name";
    public static final String ACCESSOR_PERMIT = "r_accessor_permit";
    public static final String ACCESSOR_XPERMIT = "r_accessor_xpermit";
    public static final String IS_GROUP = "r_is_group";
    public static final String GLOBALLY_MANAGED = "globally_managed";
    public static final String ACL_CLASS = "acl_class";
    public static final String HAS_EVENTS = "r_has_events";
    public static final String PERMIT_TYPE = "r_permit_type";
    public static final String APPLICATION_PERMIT = "r_application_permit";
    public static final String HAS_REQUIRED_GROUPS = "i_has_required_groups";
    public static final String HAS_REQUIRED_GROUP_SET = "i_has_required_group_set";
    public static final String HAS_ACCESS_RESTRICTIONS = "i_has_access_restrictions";
    public static final String TEMPLATE_ID = "r_template_id";
    public static final String ALIAS_SET_ID = "r_alias_set_id";
    /**
     * Basic permit levels are consecutive ints from 1 for None up to 7 for Delete. Each level has
     * a matching _STR constant that holds its display name.
     */
    public static final int DF_PERMIT_NONE = 1;
    public static final String DF_PERMIT_NONE_STR = "None";
    public static final int DF_PERMIT_BROWSE = 2;
    public static final String DF_PERMIT_BROWSE_STR = "Browse";
    public static final int DF_PERMIT_READ = 3;
    public static final String DF_PERMIT_READ_STR = "Read";
    public static final int DF_PERMIT_NOTE_STR = 4;
    public static final int DF_PERMIT_RELATE = 4;
    public static final String DF_PERMIT_RELATE_STR = "Relate";
    public static final int DF_PERMIT_VERSION = 5;
    public static final String DF_PERMIT_VERSION_STR = "Version";
    public static final int DF_PERMIT_WRITE = 6;
    public static final String DF_PERMIT_WRITE_STR = "Write";
    public static final int DF_PERMIT_DELETE = 7;
    public static final String DF_PERMIT_DELETE_STR = "Delete";
    /**
     * Extended permits are given here only as name strings, with no int codes in this interface.
     */
    public static final String DF_XPERMIT_EXECUTE_PROC_STR = "EXECUTE_PROC";
    public static final String DF_XPERMIT_CHANGE_LOCATION_STR = "CHANGE_LOCATION";
    public static final String DF_XPERMIT_CHANGE_STATE_STR = "CHANGE_STATE";
    public static final String DF_XPERMIT_CHANGE_PERMIT_STR = "CHANGE_PERMIT";
    public static final String DF_XPERMIT_CHANGE_OWNER_STR = "CHANGE_OWNER";
    public static final String DF_XPERMIT_DELETE_OBJECT_STR = "DELETE_OBJECT";
    public static final String DF_XPERMIT_CHANGE_FOLDER_LINKS_STR = "CHANGE_FOLDER_LINKS";

}
