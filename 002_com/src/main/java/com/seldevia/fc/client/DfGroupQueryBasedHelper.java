/*
 * Stands in for a dm_group object by reading and writing the group through DQL queries and session
 * api calls. Scalar attributes are kept as strings in a local map, and membership changes wait in
 * four pending lists. The constructor loads the row by object id. getString fills the map lazily
 * and setString marks entries as modified. addUser, removeUser and their group and list variants
 * all route through addToList, which asks the docbase so that only real changes are queued. save
 * sends one UPDATE and then ALTER GROUP statements and clears the pending state; revert reloads
 * from the docbase, and copyOf replays the same pending state onto another persistent object.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.admin.DfGroupQueryCollection;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The stored row is found in two ways. initVar, the UPDATE in save and the new-object api calls
 * match on r_object_id. Membership checks, counts, lazy attribute reads, ALTER GROUP, destroy,
 * getVStamp and isReplica select by the cached group_name, so that cached name has to equal the
 * stored one for those queries to reach the right group. Most methods repeat one shape: an
 * optional trace entry, the body, and a catch that records the failure for the trace exit.
 */
class DfGroupQueryBasedHelper extends DfEmptyPersistentObject implements IDfGroupHelper
{
    /**
     * Action codes for staging membership changes. addUser, removeUser, addGroup, removeGroup,
     * modifyGroupMembers, addToList and saveMembersList pass the same numbers 0 to 3 as plain
     * literals: 1 adds a user, 0 drops a user, 3 adds a group and 2 drops a group.
     */
    private static final int REMOVE_USER = 0;
    private static final int ADD_USER = 1;
    private static final int REMOVE_GROUP = 2;
    private static final int ADD_GROUP = 3;
    /**
     * Attribute names used both as keys of m_properties and inside the DQL text; the methods below
     * write the same names out as literals.
     */
    private static final String s_groupNameParam = "group_name";
    private static final String s_groupAddressParam = "group_address";
    /**
     * Names of the two repeating member attributes. appendString, getValueCount and removeAll
     * accept only these two as membership attributes, and copyOf uses them on the target object.
     */
    public static final String s_usersNamesParam = "users_names";
    public static final String s_groupsNamesParam = "groups_names";
    public static final String s_allUsersNamesParam = "i_all_users_names";
    private static final String s_ownerNameParam = "owner_name";
    private static final String s_isPrivateParam = "is_private";
    private static final String s_descriptionParam = "description";
    private static final String s_globallyManagedParam = "globally_managed";
    private static final String s_aliasSetIdParam = "alias_set_id";
    private static final String s_modifyDateParam = "r_modify_date";
    private static final String s_groupClassParam = "group_class";
    private static final String s_groupAdminParam = "group_admin";
    private static final String s_rObjectId = "r_object_id";
    private static final String s_destroy = "destroy";
    private static final String s_save = "save";
    private static final String s_set = "SET";
    private static final String s_dmGroup = "dm_group";
    /**
     * One instance, built when the class loads, is thrown by every method this helper does not
     * provide. Because it is created once, its stack trace shows class initialisation and not the
     * call that failed.
     */
    private static final DfUnsupportedOperationException s_unsupportedException = new DfUnsupportedOperationException("The object you are accessing does not support query based group methods.");
    /**
     * Attribute values as strings, keyed by attribute name. initVar fills in the eight columns it
     * reads, and getString adds any other attribute on its first read; a row that is not found
     * caches null. setString overwrites entries. Boolean columns are held as DfUtil.toString text,
     * which save converts to a true or false literal.
     */
    private HashMap m_properties = new HashMap();
    /**
     * Used as a set: only its keys matter, and setString puts each one with a null value. save and
     * copyOf send only attributes whose keys are present here. save and revert clear it, but
     * initVar on its own does not.
     */
    private HashMap m_modifiedProperties = new HashMap();
    /**
     * Session used for every query and api call; setSession replaces it but leaves the cached
     * m_type in place.
     */
    private IDfSession m_session = null;
    private String m_typeName = null;
    /**
     * Id of the group object, read by initVar, by the new-object api calls and by the UPDATE in
     * save; destroy replaces it with DfId.DF_NULLID.
     */
    private IDfId m_objectId = null;
    /**
     * Set when setString or addToList records a change; reset by save and by initVar.
     */
    private boolean m_isDirty = false;
    /**
     * A true value means the whole users_names list (or, for the next flag, groups_names) will be
     * truncated at save. While it is set, the member counts treat the stored list as empty, the
     * membership checks stop querying it, and addToList queues names without looking them up.
     * removeAll sets it; save, initVar and copyOf clear it.
     */
    private boolean m_removeAllUsers = false;
    private boolean m_removeAllGroups = false;
    /**
     * Type description cached by getDfType on first use; it answers the attribute lookups in
     * getString, setString, save and the getAttr* methods.
     */
    private IDfType m_type = null;
    /**
     * True until initVar finds a row for m_objectId or until save finishes. While it is true, the
     * docbase membership helpers return false without a query, and destroy, getVStamp and
     * isReplica skip their queries.
     */
    private boolean m_isNew = true;
    /**
     * Pending membership changes, in one add/drop pair for users and one for groups. addToList
     * keeps each pair disjoint: before a name is appended to one list it is looked up in the
     * opposite list, and if it is there it is only taken out. save sends the add lists and then
     * the drop lists and empties all four; removeAll empties one pair.
     */
    private IDfList m_addUserList = new DfList();
    private IDfList m_addGroupList = new DfList();
    private IDfList m_dropUserList = new DfList();
    private IDfList m_dropGroupList = new DfList();
    /**
     * Class object for tracing, null until the first traced construction resolves it through
     * classForName.
     */
    static Class dfGroupQueryBasedHelperClass;

    DfGroupQueryBasedHelper(IDfSession session, IDfId id, String typeName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The class for the trace record is looked up by name only once and kept in the static
            // field; when tracing is off the field is never touched.
            DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] {
                new Parameter(session, "session", "IDfSession"), new Parameter(id, "objectId", "IDfId"), new Parameter(typeName, "typeName", "String")
            }, dfGroupQueryBasedHelperClass == null ? (dfGroupQueryBasedHelperClass = classForName("com.seldevia.fc.client.DfGroupQueryBasedHelper")) : dfGroupQueryBasedHelperClass, this, null);
        }
        Throwable failure = null;
        try
        {
            // Fields must be set before initVar runs, because its query reads the object id
            // through getObjectId and runs on m_session.
            m_session = session;
            m_objectId = id;
            m_typeName = typeName;
            // Loads the stored attributes or, if no row exists, sets up a new group; either way
            // the pending lists and flags start empty.
            initVar();
        }
        catch(Throwable caught)
        {
            // failure is saved so that the finally block can report it to the trace exit. The
            // casts cover every case, because the body can throw only DfException, an Error or an
            // unchecked exception, and each one is rethrown unchanged.
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, failure);
        }
    }

    /**
     * Reads eight dm_group columns for the current object id in a single query and caches them, or
     * sets defaults for a group that is not stored yet. In both cases it resets all four pending
     * lists, the dirty flag and both truncate flags, so calling it throws away unsaved membership
     * work. It does not clear m_properties itself; revert clears the map before calling it.
     */
    private void initVar()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("initVar", 2, new Parameter[0], getClass(), this, "void");
        Throwable failure = null;
        try
        {
            IDfCollection idfCollection = null;
            try
            {
                // Builds "select group_name,...,r_modify_date from dm_group where
                // r_object_id='<id>'" one column at a time; the order of the columns does not
                // matter, because each one is read back by name.
                IDfQuery idfQuery = new DfQuery();
                StringBuffer strQueryBuf = new StringBuffer(512);
                strQueryBuf.append("select ");
                strQueryBuf.append("group_name");
                strQueryBuf.append(",");
                strQueryBuf.append("group_address");
                strQueryBuf.append(",");
                strQueryBuf.append("owner_name");
                strQueryBuf.append(",");
                strQueryBuf.append("is_private");
                strQueryBuf.append(",");
                strQueryBuf.append("description");
                strQueryBuf.append(",");
                strQueryBuf.append("globally_managed");
                strQueryBuf.append(",");
                strQueryBuf.append("alias_set_id");
                strQueryBuf.append(",");
                strQueryBuf.append("r_modify_date");
                strQueryBuf.append(" from dm_group where ");
                strQueryBuf.append("r_object_id");
                strQueryBuf.append("='");
                // The id text is appended as it is, without the escapeQuotedString call that group
                // and user names get elsewhere.
                strQueryBuf.append(getObjectId().getId());
                strQueryBuf.append("'");
                idfQuery.setDQL(strQueryBuf.toString());
                // The collection has to be closed; the inner finally does that even when reading
                // one of the columns throws.
                idfCollection = idfQuery.execute(m_session, IDfQuery.DF_EXEC_QUERY);
                // Only the first row is read, since r_object_id identifies a single object.
                if (idfCollection.next())
                {
                    m_properties.put("group_name", idfCollection.getString("group_name"));
                    m_properties.put("group_address", idfCollection.getString("group_address"));
                    m_properties.put("owner_name", idfCollection.getString("owner_name"));
                    // The two booleans and the alias set id are turned into text with
                    // DfUtil.toString, so that every value in the map is a String, which getString
                    // casts back.
                    m_properties.put("is_private", DfUtil.toString(idfCollection.getBoolean("is_private")));
                    m_properties.put("description", idfCollection.getString("description"));
                    m_properties.put("globally_managed", DfUtil.toString(idfCollection.getBoolean("globally_managed")));
                    m_properties.put("alias_set_id", DfUtil.toString(idfCollection.getId("alias_set_id")));
                    m_properties.put("r_modify_date", idfCollection.getString("r_modify_date"));
                    // A row was found, so the group exists; from now on the membership helpers and
                    // destroy query the docbase.
                    m_isNew = false;
                } else
                {
                    // No row: the helper describes a group still to be created. group_name starts
                    // as an empty string and both flags as false. Any other attribute is fetched
                    // lazily by getString, and that query then selects on group_name=''.
                    m_isNew = true;
                    m_properties.put("group_name", "");
                    m_properties.put("is_private", DfUtil.toString(false));
                    m_properties.put("globally_managed", DfUtil.toString(false));
                }
                // Pending membership work is cleared so that counts and checks describe only what
                // is stored.
                m_addUserList.removeAll();
                m_addGroupList.removeAll();
                m_dropUserList.removeAll();
                m_dropGroupList.removeAll();
                m_isDirty = false;
                m_removeAllUsers = false;
                m_removeAllGroups = false;
            }
            finally
            {
                // Runs whether or not the select succeeded; a failed execute leaves the variable
                // null, so nothing is closed.
                if (idfCollection != null)
                    idfCollection.close();
            }
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("initVar", 2, getClass(), this, failure);
        }
    }

    /**
     * Returns the member count as it will be after save: the distinct users_names count stored in
     * the docbase, taken as 0 while a removeAll is pending, plus pending adds minus pending drops.
     * Example: 5 stored users, addUser of 2 non-members and removeUser of 1 member gives 5 + 2 - 1
     * = 6. The sum holds because addToList queues an add only for a non-member and a drop only for
     * a member.
     */
    public int getUsersNamesCount()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getUsersNamesCount", 1, new Parameter[0], getClass(), this, "int");
        int count = 0;
        Throwable failure = null;
        try
        {
            int usersNamesCount = 0;
            // List id 0 selects users_names in getMembersNamesCount; those ids are numbered
            // differently from the addToList action codes.
            if (!m_removeAllUsers)
                usersNamesCount = getMembersNamesCount(0);
            count = (usersNamesCount + m_addUserList.getCount()) - m_dropUserList.getCount();
            return count;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUsersNamesCount", 1, getClass(), this, failure, count);
        }
    }

    /**
     * Same calculation as getUsersNamesCount for groups_names, with list id 1 for the stored
     * count. Example: 3 stored groups, then removeAll("groups_names") and addGroup of one name:
     * the stored count is skipped, giving 0 + 1 - 0 = 1.
     */
    public int getGroupsNamesCount()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getGroupsNamesCount", 1, new Parameter[0], getClass(), this, "int");
        int count = 0;
        Throwable failure = null;
        try
        {
            int groupsNamesCount = 0;
            if (!m_removeAllGroups)
                groupsNamesCount = getMembersNamesCount(1);
            count = (groupsNamesCount + m_addGroupList.getCount()) - m_dropGroupList.getCount();
            return count;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getGroupsNamesCount", 1, getClass(), this, failure, count);
        }
    }

    /**
     * The full transitive user list is not offered by this helper; every call throws the shared
     * unsupported exception. count exists only so the trace exit has a value to report.
     */
    public int getAllUsersNamesCount()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAllUsersNamesCount", 1, new Parameter[0], getClass(), this, "int");
        int count = 0;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAllUsersNamesCount", 1, getClass(), this, failure, count);
        }
    }

    /**
     * Member access by index is not offered; the no-argument getUsersNames returns the whole
     * stored list, merged with the pending changes, as a collection.
     */
    public String getUsersNames(int index)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getUsersNames", 1, new Parameter[] {
                new Parameter(index, "index", "int")
            }
, getClass(), this, "String");
        Object result = null;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUsersNames", 1, getClass(), this, failure, result);
        }
    }

    /**
     * As getUsersNames(int): groups by index are not offered, and getGroupsNames() returns a
     * collection instead.
     */
    public String getGroupsNames(int index)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getGroupsNames", 1, new Parameter[] {
                new Parameter(index, "index", "int")
            }
, getClass(), this, "String");
        Object result = null;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getGroupsNames", 1, getClass(), this, failure, result);
        }
    }

    /**
     * Transitive users by index are not offered either; the call always throws.
     */
    public String getAllUsersNames(int index)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAllUsersNames", 1, new Parameter[] {
                new Parameter(index, "index", "int")
            }
, getClass(), this, "String");
        Object result = null;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAllUsersNames", 1, getClass(), this, failure, result);
        }
    }

    /**
     * Looks in the pending adds first, so a user added but not yet saved counts as a member. Only
     * if the name is not there, the group is stored and no users_names truncation is pending does
     * it ask the docbase. Example: after removeAll("users_names"), a stored member who was not
     * added again reports false, because the stored list is about to be truncated.
     */
    public boolean isUserInGroup(String userName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isUserInGroup", 1, new Parameter[] {
                new Parameter(userName, "userName", "String")
            }
, getClass(), this, "boolean");
        boolean inGroup = true;
        Throwable failure = null;
        try
        {
            int origIdx = 0;
            boolean found = (origIdx = m_addUserList.findStringIndex(userName)) != -1;
            if (!m_isNew && !found && !m_removeAllUsers)
                found = isUserInGroupInDocbase(userName);
            inGroup = found;
            return inGroup;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isUserInGroup", 1, getClass(), this, failure, inGroup);
        }
    }

    /**
     * Checks only the stored row. It selects the group by its cached group_name and asks whether
     * any users_names value equals userName; both strings go through DfUtil.escapeQuotedString
     * before being placed inside single quotes. For a new group it returns false without running a
     * query, since nothing is stored yet. addToList relies on this answer to decide whether an add
     * or a drop is a real change.
     */
    private boolean isUserInGroupInDocbase(String userName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isUserInGroupInDocbase", 2, new Parameter[] {
                new Parameter(userName, "userName", "String")
            }
, getClass(), this, "boolean");
        boolean inGroup = true;
        Throwable failure = null;
        try
        {
            boolean found = false;
            IDfCollection idfCollection = null;
            try
            {
                // The query runs only for a stored group; found stays false otherwise.
                if (!m_isNew)
                {
                    StringBuffer strQueryBuf = new StringBuffer(512);
                    strQueryBuf.append("select group_name from dm_group where ");
                    strQueryBuf.append("group_name");
                    strQueryBuf.append("='");
                    strQueryBuf.append(DfUtil.escapeQuotedString(getString("group_name")));
                    strQueryBuf.append("' and any ");
                    strQueryBuf.append("users_names");
                    strQueryBuf.append("='");
                    strQueryBuf.append(DfUtil.escapeQuotedString(userName));
                    strQueryBuf.append("'");
                    IDfQuery idfQuery = new DfQuery();
                    idfQuery.setDQL(strQueryBuf.toString());
                    // A read-only query; a single returned row is enough to answer true.
                    idfCollection = idfQuery.execute(m_session, IDfQuery.DF_READ_QUERY);
                    if (idfCollection.next())
                        found = true;
                }
            }
            finally
            {
                if (idfCollection != null)
                    idfCollection.close();
            }
            inGroup = found;
            return inGroup;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isUserInGroupInDocbase", 2, getClass(), this, failure, inGroup);
        }
    }

    /**
     * Group counterpart of isUserInGroup: the pending group adds are checked first, and the
     * docbase is asked only for a stored group with no groups_names truncation pending.
     */
    public boolean isGroupInGroup(String groupName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isGroupInGroup", 1, new Parameter[] {
                new Parameter(groupName, "groupName", "String")
            }
, getClass(), this, "boolean");
        boolean inGroup = true;
        Throwable failure = null;
        try
        {
            int origIdx = 0;
            boolean found = (origIdx = m_addGroupList.findStringIndex(groupName)) != -1;
            if (!m_isNew && !found && !m_removeAllGroups)
                found = isGroupInGroupInDocbase(groupName);
            inGroup = found;
            return inGroup;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isGroupInGroup", 1, getClass(), this, failure, inGroup);
        }
    }

    /**
     * Checks the stored groups_names list of the group selected by its cached name and returns
     * true when any value equals groupName. It returns false without a query while the group is
     * new.
     */
    private boolean isGroupInGroupInDocbase(String groupName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isGroupInGroupInDocbase", 2, new Parameter[] {
                new Parameter(groupName, "groupName", "String")
            }
, getClass(), this, "boolean");
        boolean inGroup = true;
        Throwable failure = null;
        try
        {
            boolean found = false;
            IDfCollection idfCollection = null;
            try
            {
                if (!m_isNew)
                {
                    StringBuffer strQueryBuf = new StringBuffer(512);
                    strQueryBuf.append("select group_name from dm_group where ");
                    strQueryBuf.append("group_name");
                    strQueryBuf.append("='");
                    strQueryBuf.append(DfUtil.escapeQuotedString(getString("group_name")));
                    strQueryBuf.append("' and any ");
                    strQueryBuf.append("groups_names");
                    strQueryBuf.append("='");
                    strQueryBuf.append(DfUtil.escapeQuotedString(groupName));
                    strQueryBuf.append("'");
                    IDfQuery idfQuery = new DfQuery();
                    idfQuery.setDQL(strQueryBuf.toString());
                    idfCollection = idfQuery.execute(m_session, IDfQuery.DF_READ_QUERY);
                    if (idfCollection.next())
                        found = true;
                }
            }
            finally
            {
                if (idfCollection != null)
                    idfCollection.close();
            }
            inGroup = found;
            return inGroup;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isGroupInGroupInDocbase", 2, getClass(), this, failure, inGroup);
        }
    }

    /**
     * Deletes the stored group with a DQL delete that selects by the cached group name, then drops
     * the object id. For a group that was never saved, no query runs, but the id is still reset.
     * Pending lists and cached attributes are left as they were.
     */
    public void destroy()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("destroy", 1, new Parameter[0], getClass(), this, "void");
        Throwable failure = null;
        try
        {
            if (!m_isNew)
            {
                IDfCollection idfCollection = null;
                try
                {
                    StringBuffer strQueryBuf = new StringBuffer(512);
                    strQueryBuf.append("delete dm_group object where ");
                    strQueryBuf.append("group_name");
                    strQueryBuf.append("='");
                    strQueryBuf.append(DfUtil.escapeQuotedString(getString("group_name")));
                    strQueryBuf.append("'");
                    DfQuery dfQuery = new DfQuery();
                    dfQuery.setDQL(strQueryBuf.toString());
                    // The collection returned by the delete is not read; it is closed in the
                    // finally so that the session does not keep it open.
                    idfCollection = dfQuery.execute(getSession(), 3);
                }
                finally
                {
                    if (idfCollection != null)
                        idfCollection.close();
                }
            }
            // Reached whether or not a delete ran, so after destroy getObjectId returns the null
            // id.
            m_objectId = DfId.DF_NULLID;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("destroy", 1, getClass(), this, failure);
        }
    }

    /**
     * Writes pending work in three steps: the object itself for a new group, then one UPDATE for
     * modified attributes and truncations, then ALTER GROUP statements for added and then dropped
     * members. The pending lists, flags and modified set are cleared only after every step
     * succeeds, so an exception leaves them as they were. On success the helper is no longer new,
     * and later membership checks query the docbase.
     */
    public void save()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("save", 1, new Parameter[0], getClass(), this, "void");
        Throwable failure = null;
        try
        {
            IDfCollection idfCollection = null;
            try
            {
                // In this class validateObject always returns true. It is protected, so a subclass
                // can return false and skip every write; in that case the new, dirty and modified
                // state below is still cleared.
                if (validateObject())
                {
                    // A new group is first given its name and saved through the session api on its
                    // object id, so that the UPDATE below, which matches on r_object_id, finds a
                    // stored row.
                    if (m_isNew)
                    {
                        StringBuffer appendStr = new StringBuffer(512);
                        // The argument has the form "<id>,group_name": the object id, then the
                        // attribute that the set call assigns.
                        appendStr.append(getObjectId().getId());
                        appendStr.append(",");
                        appendStr.append("group_name");
                        m_session.apiSet("set", appendStr.toString(), getString("group_name"));
                        m_session.apiExec("save", getObjectId().getId());
                    }
                    IDfQuery idfQuery = new DfQuery();
                    StringBuffer strQueryBuf = new StringBuffer(512);
                    strQueryBuf.append("UPDATE dm_group OBJECTS ");
                    boolean containsPrimary = false;
                    // Looked up once per save. owner_name is sent only when the current user is a
                    // superuser; for any other user a changed owner_name is not written, yet its
                    // mark is still cleared with the rest of the modified set.
                    boolean isSuperUser = m_session.getUser(null).isSuperUser();
                    // Iterates the cached attributes in HashMap order, which is unspecified, and
                    // keeps only those marked modified. Names starting with i_, r_ or _ are
                    // skipped, and so is group_name; for a new group that name was already written
                    // by the set call above.
                    for (Iterator keysIterator = m_properties.keySet().iterator(); keysIterator.hasNext();)
                    {
                        String nextString = (String)keysIterator.next();
                        if (nextString != null)
                        {
                            // Every key must be at least two characters long; substring(0, 2)
                            // would throw StringIndexOutOfBoundsException on a shorter one.
                            String subString = nextString.substring(0, 2);
                            if ((m_modifiedProperties.containsKey(nextString)) && !subString.equals("i_") && !subString.equals("r_") && !nextString.substring(0, 1).equals("_") && !nextString.equals("group_name") && (!nextString.equals("owner_name") || isSuperUser))
                            {
                                // containsPrimary records whether a clause has already been
                                // written, so each later clause gets a leading comma. Example: two
                                // modified attributes a and b give "SET a=...,SET b=...", in
                                // whatever order the map yields them.
                                if (containsPrimary)
                                    strQueryBuf.append(",");
                                // The data type comes from the type description and decides below
                                // how the value is written into the DQL.
                                int dataType = getDfType().getTypeAttrDataType(nextString);
                                String value = getString(nextString);
                                // For data type 0 the stored text becomes a DQL literal: "F" in
                                // either case turns into false and any other text into true, so
                                // "f" gives false and "T" gives true.
                                if (dataType == 0)
                                    if (value.compareToIgnoreCase("F") == 0)
                                        value = "false";
                                    else
                                        value = "true";
                                // Values of types 0, 1 and 5 are written without quotes; every
                                // other type is wrapped in single quotes.
                                boolean quoted = (dataType != 0) && (dataType != 1) && (dataType != 5);
                                composeSetAttribute(strQueryBuf, nextString, value, quoted);
                                containsPrimary = true;
                            }
                        }
                    }

                    // A pending removeAll becomes a truncate clause in the same UPDATE. That
                    // statement runs before the ALTER GROUP adds below, so names added after
                    // removeAll survive. Example: removeAll("users_names") then addUser("ann")
                    // sends "UPDATE dm_group OBJECTS truncate users_names where
                    // r_object_id='<id>'" and then alter group '<name>' add 'ann'.
                    if (m_removeAllUsers)
                    {
                        if (containsPrimary)
                            strQueryBuf.append(",");
                        strQueryBuf.append("truncate ");
                        strQueryBuf.append("users_names");
                        containsPrimary = true;
                    }
                    // The groups truncation follows the same comma rule, so both truncations and
                    // any SET clauses share one statement.
                    if (m_removeAllGroups)
                    {
                        if (containsPrimary)
                            strQueryBuf.append(",");
                        containsPrimary = true;
                        strQueryBuf.append("truncate ");
                        strQueryBuf.append("groups_names");
                    }
                    // The UPDATE targets the group by object id, unlike the later ALTER GROUP
                    // statements, which name it by group_name.
                    strQueryBuf.append(" where ");
                    strQueryBuf.append("r_object_id");
                    strQueryBuf.append("='");
                    strQueryBuf.append(getObjectId().getId());
                    strQueryBuf.append("'");
                    // The UPDATE is sent only when at least one SET or truncate clause was
                    // written; otherwise the text would hold no clause at all.
                    if ((containsPrimary) || (m_removeAllUsers) || (m_removeAllGroups))
                    {
                        idfQuery.setDQL(strQueryBuf.toString());
                        idfCollection = idfQuery.execute(m_session, IDfQuery.DF_EXEC_QUERY);
                    }
                    // Action 1 makes saveMembersList write " add " and action 0 writes " drop ".
                    // Because addToList never leaves the same name in both lists of a pair,
                    // running the adds before the drops does not change the final membership.
                    saveMembersList(m_addUserList, m_addGroupList, 1);
                    saveMembersList(m_dropUserList, m_dropGroupList, 0);
                    // Emptied only after both ALTER GROUP statements succeed; saveMembersList does
                    // not clear the lists itself.
                    m_addUserList.removeAll();
                    m_dropUserList.removeAll();
                    m_addGroupList.removeAll();
                    m_dropGroupList.removeAll();
                    m_removeAllUsers = false;
                    m_removeAllGroups = false;
                }
                // Runs even when validateObject returned false, so a skipped write still clears
                // the new and dirty flags and the modified set.
                m_isNew = false;
                m_isDirty = false;
                m_modifiedProperties.clear();
            }
            finally
            {
                // Closes the collection from the UPDATE; saveMembersList closes the collections of
                // its own statements.
                if (idfCollection != null)
                    idfCollection.close();
            }
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("save", 1, getClass(), this, failure);
        }
    }

    /**
     * Hook that save calls before writing anything; this version accepts every state and never
     * throws.
     */
    protected boolean validateObject()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("validateObject", 4, new Parameter[0], getClass(), this, "boolean");
        boolean valid = true;
        Throwable failure = null;
        try
        {
            valid = true;
            return valid;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("validateObject", 4, getClass(), this, failure, valid);
        }
    }

    /**
     * Returns true only when none of four lookups finds an object that refers to the group's
     * cached name. Each lookup runs only while the answer is still true, so the first match ends
     * the search. getIdByQualification returning null or a null id counts as no match. The checks
     * read only what is stored in the docbase, not pending changes.
     */
    public boolean canDestroy()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("canDestroy", 1, new Parameter[0], getClass(), this, "boolean");
        boolean destroyable = true;
        Throwable failure = null;
        try
        {
            String groupName = getString("group_name");
            StringBuffer strQueryBuf = new StringBuffer(512);
            // First check: an ACL owned by the group, or one that lists it among its accessors.
            strQueryBuf.append("dm_acl where owner_name='");
            strQueryBuf.append(DfUtil.escapeQuotedString(groupName));
            strQueryBuf.append("' or any r_accessor_name='");
            strQueryBuf.append(DfUtil.escapeQuotedString(groupName));
            strQueryBuf.append("'");
            IDfId idfId = null;
            idfId = m_session.getIdByQualification(strQueryBuf.toString());
            if ((idfId != null) && !idfId.isNull())
                destroyable = false;
            if (destroyable)
            {
                strQueryBuf = new StringBuffer(512);
                // Second check: an alias set owned by the group, or one that has it as an alias
                // value.
                strQueryBuf.append("dm_alias_set where owner_name='");
                strQueryBuf.append(DfUtil.escapeQuotedString(groupName));
                strQueryBuf.append("' or any alias_value ='");
                strQueryBuf.append(DfUtil.escapeQuotedString(groupName));
                strQueryBuf.append("'");
                idfId = m_session.getIdByQualification(strQueryBuf.toString());
                if ((idfId != null) && !idfId.isNull())
                    destroyable = false;
            }
            if (destroyable)
            {
                strQueryBuf = new StringBuffer(512);
                // Third check: another group whose groups_names contains this group.
                strQueryBuf.append("dm_group where ");
                strQueryBuf.append("any ");
                strQueryBuf.append("groups_names");
                strQueryBuf.append("='");
                strQueryBuf.append(DfUtil.escapeQuotedString(groupName));
                strQueryBuf.append("'");
                idfId = m_session.getIdByQualification(strQueryBuf.toString());
                if ((idfId != null) && !idfId.isNull())
                    destroyable = false;
            }

            if (destroyable)
            {
                strQueryBuf = new StringBuffer(512);
                // Fourth check: a work item performed by the group whose own state, and whose
                // workflow's state, differ from the numeric states written in the qualification.
                strQueryBuf.append("dmi_workitem where r_performer_name='");
                strQueryBuf.append(DfUtil.escapeQuotedString(groupName));
                strQueryBuf.append("' and r_runtime_state<>2 and r_workflow_id in ");
                strQueryBuf.append("(select r_object_id from dm_workflow where r_runtime_state<>4 and r_runtime_state<>2)");
                idfId = m_session.getIdByQualification(strQueryBuf.toString());
                if ((idfId != null) && !idfId.isNull())
                    destroyable = false;
            }
            return destroyable;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("canDestroy", 1, getClass(), this, failure, destroyable);
        }
    }

    /**
     * Text tag for this helper: "DfGroup@" followed by the hash code in hexadecimal, so a hash
     * code of 255 gives "DfGroup@ff".
     */
    protected String getClassName()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
        String string = null;
        Throwable failure = null;
        try
        {
            string = new StringBuffer().append("DfGroup@").append(Integer.toHexString(hashCode())).toString();
            return string;
        }
        catch(Throwable caught)
        {
            failure = caught;
            // There is no DfException branch here: nothing in this body can throw it, so only
            // Errors and unchecked exceptions arrive.
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, failure, string);
        }
    }

    /**
     * Queues userName for addition through addToList with action 1 and returns whether the pending
     * state changed. Example: a user already stored in the group returns false and nothing is
     * queued, while a user waiting in the drop list is only taken out of it, and the call returns
     * true.
     */
    public boolean addUser(String userName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("addUser", 1, new Parameter[] {
                new Parameter(userName, "userName", "String")
            }
, getClass(), this, "boolean");
        boolean added = true;
        Throwable failure = null;
        try
        {
            added = addToList(userName, 1);
            return added;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addUser", 1, getClass(), this, failure, added);
        }
    }

    /**
     * Group counterpart of addUser, using action 3: the name is queued only when it is not already
     * a stored member group, unless a groups_names truncation is pending.
     */
    public boolean addGroup(String groupName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("addGroup", 1, new Parameter[] {
                new Parameter(groupName, "groupName", "String")
            }
, getClass(), this, "boolean");
        boolean added = true;
        Throwable failure = null;
        try
        {
            added = addToList(groupName, 3);
            return added;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addGroup", 1, getClass(), this, failure, added);
        }
    }

    /**
     * Queues userName for removal with action 0. Removing a user who is neither stored nor pending
     * returns false, and removing one queued by addUser only cancels that add and returns true.
     */
    public boolean removeUser(String userName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("removeUser", 1, new Parameter[] {
                new Parameter(userName, "userName", "String")
            }
, getClass(), this, "boolean");
        boolean removed = true;
        Throwable failure = null;
        try
        {
            removed = addToList(userName, 0);
            return removed;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeUser", 1, getClass(), this, failure, removed);
        }
    }

    /**
     * Group counterpart of removeUser, using action 2: a stored member group is queued for
     * dropping, and a pending add of the same name is cancelled instead.
     */
    public boolean removeGroup(String groupName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("removeGroup", 1, new Parameter[] {
                new Parameter(groupName, "groupName", "String")
            }
, getClass(), this, "boolean");
        boolean removed = true;
        Throwable failure = null;
        try
        {
            removed = addToList(groupName, 2);
            return removed;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeGroup", 1, getClass(), this, failure, removed);
        }
    }

    /**
     * Applies the addUser logic to each name in turn through modifyGroupMembers; the individual
     * changed/unchanged answers are not returned.
     */
    public void addUsers(IDfList userNames)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("addUsers", 1, new Parameter[] {
                new Parameter(userNames, "userNames", "IDfList")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            modifyGroupMembers(userNames, 1);
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addUsers", 1, getClass(), this, failure);
        }
    }

    /**
     * List form of addGroup, passing action 3 for each name.
     */
    public void addGroups(IDfList groupNames)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("addGroups", 1, new Parameter[] {
                new Parameter(groupNames, "groupNames", "IDfList")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            modifyGroupMembers(groupNames, 3);
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addGroups", 1, getClass(), this, failure);
        }
    }

    /**
     * List form of removeUser, passing action 0 for each name.
     */
    public void removeUsers(IDfList userNames)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("removeUsers", 1, new Parameter[] {
                new Parameter(userNames, "userNames", "IDfList")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            modifyGroupMembers(userNames, 0);
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeUsers", 1, getClass(), this, failure);
        }
    }

    /**
     * List form of removeGroup, passing action 2 for each name.
     */
    public void removeGroups(IDfList groupNames)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("removeGroups", 1, new Parameter[] {
                new Parameter(groupNames, "groupNames", "IDfList")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            modifyGroupMembers(groupNames, 2);
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeGroups", 1, getClass(), this, failure);
        }
    }

    /**
     * Calls addToList once for each entry, in list order, with the same action. An exception from
     * a docbase check stops the loop, and the names handled before it stay queued.
     */
    private void modifyGroupMembers(IDfList membersList, int operation)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("modifyGroupMembers", 2, new Parameter[] {
                new Parameter(membersList, "membersList", "IDfList"), new Parameter(operation, "action", "int")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            // getCount is read again on every pass, and each entry is taken with getString, so the
            // list is expected to hold strings.
            for(int i = 0; i < membersList.getCount(); i++)
                addToList(membersList.getString(i), operation);

        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("modifyGroupMembers", 2, getClass(), this, failure);
        }
    }

    /**
     * Heart of every membership change. The action picks the target list and its opposite; a value
     * outside 0 to 3 leaves both as null. A name already pending in the opposite list is only
     * taken out of it. Otherwise the docbase decides: an add is queued only for a non-member and a
     * drop only for a member. While a truncation of that attribute is pending, the name is queued
     * with no lookup at all.
     */
    private boolean addToList(String name, int action)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("addToList", 2, new Parameter[] {
                new Parameter(name, "name", "String"), new Parameter(action, "action", "int")
            }
, getClass(), this, "boolean");
        boolean modified = true;
        Throwable failure = null;
        try
        {
            IDfList antilist = null;
            IDfList primaryList2Add = null;
            boolean needToChange = false;
            // The starting true value of modified is seen only by the trace exit if the code
            // before this line fails; from here on it means that a pending list changed.
            modified = false;
            if (action == 1)
            {
                antilist = m_dropUserList;
                primaryList2Add = m_addUserList;
            } else
            if (action == 0)
            {
                antilist = m_addUserList;
                primaryList2Add = m_dropUserList;
            } else
            if (action == 3)
            {
                antilist = m_dropGroupList;
                primaryList2Add = m_addGroupList;
            } else
            if (action == 2)
            {
                antilist = m_addGroupList;
                primaryList2Add = m_dropGroupList;
            }
            // A name pending in the opposite list only cancels that pending change
            int nAntilistPosition = antilist.findStringIndex(name);
            // Example: addUser("ann") and then removeUser("ann") before save. The second call
            // finds ann in the add list, removes her from it and queues nothing in the drop list,
            // so save sends no statement for ann.
            if (nAntilistPosition == -1)
                needToChange = true;
            else
            {
                antilist.remove(nAntilistPosition);
                modified = true;
            }
            // Actions 1 and 0 concern users, so they read the users truncation flag; actions 3 and
            // 2 read the groups flag.
            boolean removeAll = false;
            if ((action == 1) || (action == 0))
                removeAll = m_removeAllUsers;
            else
                removeAll = m_removeAllGroups;
            // isUserInGroupInDocbase and isGroupInGroupInDocbase return false for a new group, so
            // on a new group every add is queued and every drop is ignored.
            if ((needToChange) && !removeAll)
            {
                if (action == 1)
                    needToChange = !isUserInGroupInDocbase(name);
                else
                if (action == 0)
                    needToChange = isUserInGroupInDocbase(name);
                else
                if (action == 3)
                    needToChange = !isGroupInGroupInDocbase(name);
                else
                if (action == 2)
                    needToChange = isGroupInGroupInDocbase(name);
                // modified now reports whether the docbase check found a real change; an add for
                // an existing member or a drop for a non-member leaves every list as it was and
                // returns false.
                modified = needToChange;
            }
            if (needToChange)
            {
                // The name is appended as given, with no case folding; save escapes it when it
                // writes the ALTER GROUP statement.
                primaryList2Add.append(name);
                m_isDirty = true;
            }
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addToList", 2, getClass(), this, failure, modified);
        }
        // Returned after the finally block, so the trace exit has already recorded this value.
        return modified;
    }

    /**
     * Turns one pair of pending lists into a single ALTER GROUP statement. All user names and then
     * all group names are escaped, single-quoted and joined by commas, followed by " add " for
     * operation 1 or 3 and " drop " for any other value. Example: users [ann], groups [ops] and
     * operation 1 on group team gives: alter group 'team' add 'ann','ops'. When both lists are
     * empty, nothing is sent.
     */
    private void saveMembersList(IDfList userList, IDfList groupList, int operation2Perf)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("saveMembersList", 2, new Parameter[] {
                new Parameter(userList, "userList", "IDfList"), new Parameter(groupList, "groupList", "IDfList"), new Parameter(operation2Perf, "action", "int")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            int nUsersCount = userList.getCount();
            int nGroupsCount = groupList.getCount();
            if ((nUsersCount == 0) && (nGroupsCount == 0))
                return;
            IDfCollection idfCollection = null;
            IDfQuery idfQuery = new DfQuery();
            StringBuffer strAppendBuf = new StringBuffer(512);
            try
            {
                for(int i = 0; i < nUsersCount; i++)
                {
                    String toAppend = userList.getString(i);
                    // Null entries are skipped, so they add no quoted value to the statement.
                    if (toAppend != null)
                    {
                        if (i > 0)
                            strAppendBuf.append(",");
                        strAppendBuf.append("'");
                        strAppendBuf.append(DfUtil.escapeQuotedString(toAppend));
                        strAppendBuf.append("'");
                    }
                }

                for(int i = 0; i < nGroupsCount; i++)
                {
                    String toAppend = groupList.getString(i);
                    if (toAppend != null)
                    {
                        // A group name needs a leading comma when it is not the first group, or
                        // when any user name was written before it.
                        if ((i > 0) || (nUsersCount > 0))
                            strAppendBuf.append(",");
                        strAppendBuf.append("'");
                        strAppendBuf.append(DfUtil.escapeQuotedString(toAppend));
                        strAppendBuf.append("'");
                    }
                }

                StringBuffer queryStr = new StringBuffer(512);
                queryStr.append("alter group '");
                // The group is named by its cached group_name, escaped because it sits inside
                // single quotes.
                queryStr.append(DfUtil.escapeQuotedString(getString("group_name")));
                queryStr.append("'");
                // Only 1 and 3 mean add; save passes 1 for the add lists and 0 for the drop lists.
                if ((operation2Perf != 1) && (operation2Perf != 3))
                    queryStr.append(" drop ");
                else
                    queryStr.append(" add ");
                queryStr.append(strAppendBuf.toString());
                idfQuery.setDQL(queryStr.toString());
                // The statement's result collection is closed at once and the variable set to
                // null, so that the finally block does not close it a second time.
                idfCollection = idfQuery.execute(m_session, IDfQuery.DF_EXEC_QUERY);
                idfCollection.close();
                idfCollection = null;
            }
            finally
            {
                if (idfCollection != null)
                    idfCollection.close();
            }
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("saveMembersList", 2, getClass(), this, failure);
        }
    }

    /**
     * Counts the distinct values of one repeating member attribute in the stored row selected by
     * group name: id 0 counts users_names, 1 counts groups_names and 2 counts i_all_users_names.
     * The result column is read by the name reported for column 0, not by a fixed alias. When
     * several rows match, the last row's count is kept; when none does, the count is 0.
     */
    private int getMembersNamesCount(int membersListId)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getMembersNamesCount", 2, new Parameter[] {
                new Parameter(membersListId, "action", "int")
            }
, getClass(), this, "int");
        int count = 0;
        Throwable failure = null;
        try
        {
            int nCount = 0;
            IDfCollection idfCollection = null;
            try
            {
                StringBuffer strQueryBuf = new StringBuffer(512);
                strQueryBuf.append("select count(distinct ");
                if (membersListId == 0)
                    strQueryBuf.append("users_names");
                else
                if (membersListId == 1)
                    strQueryBuf.append("groups_names");
                else
                if (membersListId == 2)
                    strQueryBuf.append("i_all_users_names");
                strQueryBuf.append(") from dm_group where ");
                strQueryBuf.append("group_name");
                strQueryBuf.append("='");
                final String sGroup = DfUtil.escapeQuotedString(getString("group_name"));
                strQueryBuf.append(sGroup);
                strQueryBuf.append("'");
                IDfQuery idfQuery = new DfQuery();
                idfQuery.setDQL(strQueryBuf.toString());
                idfCollection = idfQuery.execute(m_session, IDfQuery.DF_READ_QUERY);
                // The column name is taken from the collection's metadata before any row is read,
                // because an aggregate column has no fixed attribute name.
                final IDfAttr attr = idfCollection.getAttr(0);
                String attrName = attr.getName();
                while(idfCollection.next())
                {
                    nCount = idfCollection.getInt(attrName);
                }
                int n = nCount;
                count = n;
                return n;
            }
            finally
            {
                if (idfCollection != null)
                    idfCollection.close();
            }
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMembersNamesCount", 2, getClass(), this, failure, count);
        }
    }

    /**
     * Fetches one attribute of the stored row, selected by group name, with a single-column
     * select; it returns null when no row matches. attrName is placed in the query unescaped, and
     * getString calls it only after findTypeAttrIndex has found that name on the type.
     */
    private String getAttribute(String attrName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAttribute", 2, new Parameter[] {
                new Parameter(attrName, "attributeName", "String")
            }
, getClass(), this, "String");
        String value = null;
        Throwable failure = null;
        try
        {
            IDfCollection idfCollection = null;
            String string = null;
            try
            {
                IDfQuery idfQuery = new DfQuery();
                StringBuffer strQueryBuf = new StringBuffer(512);
                strQueryBuf.append("select ");
                strQueryBuf.append(attrName);
                strQueryBuf.append(" from dm_group where ");
                strQueryBuf.append("group_name");
                strQueryBuf.append("='");
                strQueryBuf.append(DfUtil.escapeQuotedString(getString("group_name")));
                strQueryBuf.append("'");
                idfQuery.setDQL(strQueryBuf.toString());
                idfCollection = idfQuery.execute(m_session, IDfQuery.DF_EXEC_QUERY);
                if (idfCollection.next())
                    string = idfCollection.getString(attrName);
                value = string;
                return value;
            }
            finally
            {
                if (idfCollection != null)
                    idfCollection.close();
            }
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttribute", 2, getClass(), this, failure, value);
        }
    }

    /**
     * Appends "SET name=value" to the UPDATE text. The value is always escaped and is wrapped in
     * single quotes only when withQuote is true. A null value is written as empty text, and a null
     * buffer or a null name appends nothing. Example: (buf, "description", "x", true) appends SET
     * description='x'.
     */
    private void composeSetAttribute(StringBuffer appendString, String attributeName, String attributeValue, boolean withQuote)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("composeSetAttribute", 2, new Parameter[] {
                new Parameter(appendString, "appendString", "StringBuffer"), new Parameter(attributeName, "attributeName", "String"), new Parameter(attributeValue, "attributeValue", "String"), new Parameter(withQuote, "withQuote", "boolean")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            if ((appendString != null) && (attributeName != null))
            {
                String attributeValueToUse = attributeValue;
                if (attributeValueToUse == null)
                    attributeValueToUse = "";
                appendString.append("SET");
                appendString.append(" ");
                appendString.append(attributeName);
                appendString.append("=");
                if (withQuote)
                    appendString.append("'");
                appendString.append(DfUtil.escapeQuotedString(attributeValueToUse));
                if (withQuote)
                    appendString.append("'");
            }
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("composeSetAttribute", 2, getClass(), this, failure);
        }
    }

    /**
     * Returns the id given to the constructor, or the null id once destroy has run.
     */
    public IDfId getObjectId()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
        IDfId objectId = null;
        Throwable failure = null;
        try
        {
            objectId = m_objectId;
            return objectId;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, failure, objectId);
        }
    }

    /**
     * Type name given to the constructor; getDfType uses it to look up the type description.
     */
    public String getTypeName()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getTypeName", 1, new Parameter[0], getClass(), this, "String");
        String typeName = null;
        Throwable failure = null;
        try
        {
            typeName = m_typeName;
            return typeName;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTypeName", 1, getClass(), this, failure, typeName);
        }
    }

    /**
     * Returns the session set by the constructor or by the most recent setSession.
     */
    public IDfSession getSession()
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getSession", 1, new Parameter[0], getClass(), this, "IDfSession");
        IDfSession session = null;
        Throwable failure = null;
        try
        {
            session = m_session;
            return session;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSession", 1, getClass(), this, failure, session);
        }
    }

    /**
     * Maps the typed-object append of a repeating value onto the membership API: users_names goes
     * to addUser and groups_names to addGroup, so the docbase checks and cancellations of
     * addToList apply. Any other attribute raises a DfException, and the boolean result of addUser
     * or addGroup is dropped.
     */
    public void appendString(String attrName, String value)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("appendString", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            if (attrName.equals("users_names"))
                addUser(value);
            else
            if (attrName.equals("groups_names"))
                addGroup(value);
            else
                throw new DfException(-65533, attrName, DfUtil.toString(0), null);
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendString", 1, getClass(), this, failure);
        }
    }

    /**
     * Accepts an attribute that is already cached or is defined on the type, stores the text, and
     * marks it modified so that save and copyOf send it. Unknown names raise a DfException.
     * Nothing reaches the docbase until save.
     */
    public void setString(String attrName, String value)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("setString", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String"), new Parameter(value, "value", "String")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            // The cache is checked first, so names loaded by initVar never need the type lookup.
            if (m_properties.containsKey(attrName) || (getDfType().findTypeAttrIndex(attrName) != -1))
            {
                m_properties.put(attrName, value);
                m_modifiedProperties.put(attrName, null);
                m_isDirty = true;
            } else
            {
                throw new DfException(-65534, attrName, null, null);
            }
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setString", 1, getClass(), this, failure);
        }
    }

    /**
     * Returns the cached text of an attribute, fetching and caching it on first use. Example: the
     * first getString("group_class") queries the stored row and caches the result, and a second
     * call reads the map; a value set by setString is returned with no query. A name unknown to
     * the type raises a DfException.
     */
    public String getString(String attrName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getString", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String")
            }
, getClass(), this, "String");
        String value = null;
        Throwable failure = null;
        try
        {
            if (!m_properties.containsKey(attrName))
                if (getDfType().findTypeAttrIndex(attrName) != -1)
                {
                    final String sValue = getAttribute(attrName);
                    // The result is cached even when it is null, so a missing row is not queried
                    // again until revert clears the map.
                    m_properties.put(attrName, sValue);
                } else
                {
                    throw new DfException(-65534, attrName, null, null);
                }
            value = (String)m_properties.get(attrName);
            return value;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 1, getClass(), this, failure, value);
        }
    }

    /**
     * Only the two membership attributes have counts here, and they already include pending adds,
     * drops and truncations; any other name raises a DfException.
     */
    public int getValueCount(String attrName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getValueCount", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String")
            }
, getClass(), this, "int");
        int count = 0;
        Throwable failure = null;
        try
        {
            int nRet = 0;
            if (attrName.equals("users_names"))
                nRet = getUsersNamesCount();
            else
            if (attrName.equals("groups_names"))
                nRet = getGroupsNamesCount();
            else
                throw new DfException(-65534, attrName, null, null);
            count = nRet;
            return count;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValueCount", 1, getClass(), this, failure, count);
        }
    }

    /**
     * Replays this helper's pending work on another persistent object in four steps. Modified
     * attributes are sent through setString; names starting with i_, r_ or _ are skipped, and
     * group_name is sent only while this group is new. Then any pending truncation is sent as
     * removeAll. Then each pending drop is looked up in the target and removed by index. Finally
     * the adds are sent through appendString. The truncations must come before the adds, so that
     * names added after removeAll remain. This helper's truncation flags are cleared, but its
     * pending lists, modified set and dirty flag are left unchanged.
     */
    public void copyOf(DfPersistentObject helper)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("copyOf", 1, new Parameter[] {
                new Parameter(helper, "helper", "DfPersistentObject")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            for(Iterator keysIterator = m_properties.keySet().iterator(); keysIterator.hasNext();)
            {
                String nextString = (String)keysIterator.next();
                if (nextString != null)
                {
                    String subString = nextString.substring(0, 2);
                    // Unlike save, owner_name is passed on here whatever the current user's
                    // rights.
                    if ((m_modifiedProperties.containsKey(nextString)) && !subString.equals("i_") && !subString.equals("r_") && !nextString.substring(0, 1).equals("_") && ((isNew()) || !nextString.equals("group_name")))
                        helper.setString(nextString, (String)m_properties.get(nextString));
                }
            }

            if (m_removeAllUsers)
            {
                helper.removeAll("users_names");
                m_removeAllUsers = false;
            }
            if (m_removeAllGroups)
            {
                helper.removeAll("groups_names");
                m_removeAllGroups = false;
            }
            int count = m_dropUserList.getCount();
            for(int i = 0; i < count; i++)
            {
                // findString returns -1 for a name the target does not hold, and such a name is
                // skipped.
                int found = helper.findString("users_names", m_dropUserList.getString(i));
                if (found != -1)
                    helper.remove("users_names", found);
            }

            count = m_dropGroupList.getCount();
            for(int i = 0; i < count; i++)
            {
                int found = helper.findString("groups_names", m_dropGroupList.getString(i));
                if (found != -1)
                    helper.remove("groups_names", found);
            }

            // Adds go through the target's appendString, which runs whatever checks the target
            // applies to a new value.
            count = m_addUserList.getCount();
            for(int i = 0; i < count; i++)
                helper.appendString("users_names", m_addUserList.getString(i));

            count = m_addGroupList.getCount();
            for(int i = 0; i < count; i++)
                helper.appendString("groups_names", m_addGroupList.getString(i));

        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("copyOf", 1, getClass(), this, failure);
        }
    }

    /**
     * Reads i_vstamp from the stored row, selected by group name. It returns 0 for a new group or
     * when no row matches, and if several rows came back, the last value would win.
     */
    public int getVStamp()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getVStamp", 1, new Parameter[0], getClass(), this, "int");
        int nVStamp = 0;
        Throwable failure = null;
        try
        {
            nVStamp = 0;
            IDfCollection col = null;
            try
            {
                if (!isNew())
                {
                    StringBuffer strQuery = new StringBuffer(512);
                    strQuery.append("select i_vstamp from dm_group where ");
                    strQuery.append("group_name");
                    strQuery.append("='");
                    strQuery.append(DfUtil.escapeQuotedString(getString("group_name")));
                    strQuery.append("'");
                    DfQuery dfQuery = new DfQuery();
                    dfQuery.setDQL(strQuery.toString());
                    col = dfQuery.execute(getSession(), 0);
                    while (col.next())
                        nVStamp = col.getInt("i_vstamp");
                }
            }
            finally
            {
                if (col != null)
                    col.close();
            }
            return nVStamp;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVStamp", 1, getClass(), this, failure, nVStamp);
        }
    }

    /**
     * Reads the i_is_replica flag of the stored row, selected by group name; a new group, or a
     * name with no row, reports false.
     */
    public boolean isReplica()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isReplica", 1, new Parameter[0], getClass(), this, "boolean");
        boolean result = true;
        Throwable failure = null;
        try
        {
            result = false;
            IDfCollection col = null;
            try
            {
                if (!isNew())
                {
                    StringBuffer strQuery = new StringBuffer(512);
                    strQuery.append("select i_is_replica from dm_group where ");
                    strQuery.append("group_name");
                    strQuery.append("='");
                    strQuery.append(DfUtil.escapeQuotedString(getString("group_name")));
                    strQuery.append("'");
                    DfQuery dfQuery = new DfQuery();
                    dfQuery.setDQL(strQuery.toString());
                    col = dfQuery.execute(getSession(), 0);
                    while (col.next())
                        result = col.getBoolean("i_is_replica");
                }
            }
            finally
            {
                if (col != null)
                    col.close();
            }
            return result;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isReplica", 1, getClass(), this, failure, result);
        }
    }

    /**
     * Throws away every unsaved change by clearing both maps and running initVar again, which
     * reloads the eight columns and empties the pending lists and flags. Clearing m_properties
     * first also drops lazily cached attributes, so they are fetched again when next read. If the
     * row no longer exists, the helper becomes a new group with an empty name.
     */
    public void revert()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("revert", 1, new Parameter[0], getClass(), this, "void");
        Throwable failure = null;
        try
        {
            m_properties.clear();
            m_modifiedProperties.clear();
            initVar();
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("revert", 1, getClass(), this, failure);
        }
    }

    /**
     * A text dump of attributes is not offered by this helper; every call throws.
     */
    public String dump()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("dump", 1, new Parameter[0], getClass(), this, "String");
        Object result = null;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("dump", 1, getClass(), this, failure, result);
        }
    }

    /**
     * Attribute enumeration is not offered; every call throws.
     */
    public Enumeration enumAttrs()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("enumAttrs", 1, new Parameter[0], getClass(), this, "Enumeration");
        Object result = null;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("enumAttrs", 1, getClass(), this, failure, result);
        }
    }

    /**
     * The group is loaded by the constructor and reloaded by revert, so fetch is not offered and
     * always throws; its argument is only passed to the trace.
     */
    public boolean fetch(String typeNameIgnored)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("fetch", 1, new Parameter[] {
                new Parameter(typeNameIgnored, "typeNameIgnored", "String")
            }
, getClass(), this, "boolean");
        boolean result = true;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("fetch", 1, getClass(), this, failure, result);
        }
    }

    /**
     * Attribute metadata by index is not offered; getAttrCount, getAttrDataType, hasAttr and
     * isAttrRepeating read the type description instead.
     */
    public IDfAttr getAttr(int index)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAttr", 1, new Parameter[] {
                new Parameter(index, "attrIndex", "int")
            }
, getClass(), this, "IDfAttr");
        Object result = null;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttr", 1, getClass(), this, failure, result);
        }
    }

    /**
     * Value assistance is not offered; every call throws.
     */
    public IDfList getAttrAssistance(String attrName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAttrAssistance", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String")
            }
, getClass(), this, "IDfList");
        Object result = null;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrAssistance", 1, getClass(), this, failure, result);
        }
    }

    /**
     * Value assistance with dependent values is not offered either; every call throws.
     */
    public IDfList getAttrAssistanceWithValues(String attrName, IDfList depAttrNameList, IDfList depAttrValueListList)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAttrAssistanceWithValues", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String"), new Parameter(depAttrNameList, "depAttrNameList", "IDfList"), new Parameter(depAttrValueListList, "depAttrValueListList", "IDfList")
            }
, getClass(), this, "IDfList");
        Object result = null;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrAssistanceWithValues", 1, getClass(), this, failure, result);
        }
    }

    /**
     * Value assistance dependencies are not offered; every call throws.
     */
    public IDfList getAttrAsstDependencies(String attrName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAttrAsstDependencies", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String")
            }
, getClass(), this, "IDfList");
        Object result = null;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrAsstDependencies", 1, getClass(), this, failure, result);
        }
    }

    /**
     * The attribute table is not offered; every call throws.
     */
    public DfAttrTable getAttrTable()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAttrTable", 1, new Parameter[0], getClass(), this, "DfAttrTable");
        Object result = null;
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrTable", 1, getClass(), this, failure, result);
        }
    }

    /**
     * Sign-off is not offered for groups through this helper; every call throws.
     */
    public void signoff(String user, String password, String reason)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("signoff", 1, new Parameter[] {
                new Parameter(user, "user", "String"), new Parameter(password, "password", "String"), new Parameter(reason, "reason", "String")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("signoff", 1, getClass(), this, failure);
        }
    }

    /**
     * Truncation by index is not offered; removeAll("users_names") or removeAll("groups_names")
     * clears a whole member list instead.
     */
    public void truncate(String attrName, int index)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("truncate", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String"), new Parameter(index, "index", "int")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("truncate", 1, getClass(), this, failure);
        }
    }

    /**
     * Counts the attributes defined on the type, not the entries cached in m_properties.
     */
    public int getAttrCount()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAttrCount", 1, new Parameter[0], getClass(), this, "int");
        int count = 0;
        Throwable failure = null;
        try
        {
            count = getDfType().getTypeAttrCount();
            return count;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrCount", 1, getClass(), this, failure, count);
        }
    }

    /**
     * Returns the same type code that save uses to choose the true/false conversion and the
     * quoting.
     */
    public int getAttrDataType(String attrName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAttrDataType", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String")
            }
, getClass(), this, "int");
        int dataType = 0;
        Throwable failure = null;
        try
        {
            dataType = getDfType().getTypeAttrDataType(attrName);
            return dataType;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrDataType", 1, getClass(), this, failure, dataType);
        }
    }

    /**
     * Answers from the type definition alone, so an attribute counts as present even if it has
     * never been read or set. A failing type lookup is passed on, unlike findAttrIndex.
     */
    public boolean hasAttr(String attrName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("hasAttr", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String")
            }
, getClass(), this, "boolean");
        boolean hasAttr = true;
        Throwable failure = null;
        try
        {
            hasAttr = getDfType().findTypeAttrIndex(attrName) != -1;
            return hasAttr;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("hasAttr", 1, getClass(), this, failure, hasAttr);
        }
    }

    /**
     * Answers from the type description; no value is read.
     */
    public boolean isAttrRepeating(String attrName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isAttrRepeating", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String")
            }
, getClass(), this, "boolean");
        boolean isRepeating = true;
        Throwable failure = null;
        try
        {
            isRepeating = getDfType().isTypeAttrRepeating(attrName);
            return isRepeating;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAttrRepeating", 1, getClass(), this, failure, isRepeating);
        }
    }

    /**
     * Marks a whole member list for truncation at save and empties that pair of pending lists,
     * because earlier adds and drops no longer matter. Any other attribute name raises a
     * DfException. Example: addUser("ann") and then removeAll("users_names") leaves nothing queued
     * for ann, and the next save truncates users_names.
     */
    public void removeAll(String attrName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("removeAll", 1, new Parameter[] {
                new Parameter(attrName, "attrName", "String")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            if (attrName.equals("users_names"))
            {
                m_removeAllUsers = true;
                m_addUserList.removeAll();
                m_dropUserList.removeAll();
            } else
            if (attrName.equals("groups_names"))
            {
                m_removeAllGroups = true;
                m_addGroupList.removeAll();
                m_dropGroupList.removeAll();
            } else
            {
                throw new DfException(-65534, attrName, null, null);
            }
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeAll", 1, getClass(), this, failure);
        }
    }

    /**
     * Removes members by index the way a typed object removes values: one index, an inclusive
     * range, or the whole list when beginIndex is zero or less and differs from endIndex.
     */
    public void doRemove(String attrName, int beginIndex, int endIndex, Object[] extendedArgs)
        throws DfException
    {
        // Example: (users_names, 0, 3) and (users_names, -1, 5) clear the whole list.
        // (users_names, 2, 2) and (users_names, 0, 0) visit one index. With endIndex below a
        // positive beginIndex, the loop runs zero times.
        if (beginIndex != endIndex && beginIndex <= 0)
        {
            removeAll(attrName);
            return;
        }
        for (int i = endIndex; i >= beginIndex; i--)
        {
            if (attrName.equals("users_names"))
                removeUser(getUsersNames(i));
            else if (attrName.equals("groups_names"))
                removeGroup(getGroupsNames(i));
            else
                throw new DfException(-65534, attrName, null, null);
        }
    }

    /**
     * Unlike hasAttr, a DfException from the type lookup is reported to the tracer and turned into
     * -1 instead of being passed on.
     */
    public int findAttrIndex(String attributeName)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("findAttrIndex", 1, new Parameter[] {
                new Parameter(attributeName, "attributeName", "String")
            }
, getClass(), this, "int");
        int index = 0;
        Throwable failure = null;
        try
        {
            try
            {
                index = getDfType().findTypeAttrIndex(attributeName);
                return index;
            }
            catch(DfException dfex)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfex, "findAttrIndex");
            }
            index = -1;
            return index;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("findAttrIndex", 1, getClass(), this, failure, index);
        }
    }

    /**
     * Session managers are not offered; the method always throws, and synchronized only makes
     * concurrent calls wait for one another.
     */
    public synchronized void setSessionManager(IDfSessionManager sessMgr)
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("setSessionManager", 17, new Parameter[] {
                new Parameter(sessMgr, "sessMgr", "IDfSessionManager")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            throw s_unsupportedException;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSessionManager", 17, getClass(), this, failure);
        }
    }

    /**
     * Reports whether initVar found no stored row and no save has completed since.
     */
    public boolean isNew()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isNew", 1, new Parameter[0], getClass(), this, "boolean");
        boolean isNew = true;
        Throwable failure = null;
        try
        {
            isNew = m_isNew;
            return isNew;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isNew", 1, getClass(), this, failure, isNew);
        }
    }

    /**
     * Selects the stored users_names of the group, chosen by cached name, and wraps the open
     * result in a DfGroupQueryCollection together with the pending add and drop user lists and
     * list id 0. The query's collection is not closed here; it passes into the returned
     * collection.
     */
    public IDfCollection getUsersNames()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getUsersNames", 1, new Parameter[0], getClass(), this, "IDfCollection");
        DfGroupQueryCollection user = null;
        Throwable failure = null;
        try
        {
            IDfCollection collection = null;
            IDfQuery dQuery = null;
            StringBuffer strAppendBuf = new StringBuffer(512);
            strAppendBuf.append("select ");
            strAppendBuf.append("users_names");
            strAppendBuf.append(" from dm_group where ");
            strAppendBuf.append("group_name");
            strAppendBuf.append("='");
            strAppendBuf.append(DfUtil.escapeQuotedString(getString("group_name")));
            strAppendBuf.append("'");
            dQuery = new DfQuery();
            dQuery.setDQL(strAppendBuf.toString());
            collection = dQuery.execute(getSession(), 0);
            user = new DfGroupQueryCollection(collection, m_addUserList, m_dropUserList, 0);
            return user;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getUsersNames", 1, getClass(), this, failure, user);
        }
    }

    /**
     * Group counterpart of getUsersNames(): it selects groups_names and passes the pending group
     * lists with list id 1.
     */
    public IDfCollection getGroupsNames()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getGroupsNames", 1, new Parameter[0], getClass(), this, "IDfCollection");
        DfGroupQueryCollection group = null;
        Throwable failure = null;
        try
        {
            IDfCollection collection = null;
            IDfQuery dQuery = null;
            StringBuffer strAppendBuf = new StringBuffer(512);
            strAppendBuf.append("select ");
            strAppendBuf.append("groups_names");
            strAppendBuf.append(" from dm_group where ");
            strAppendBuf.append("group_name");
            strAppendBuf.append("='");
            strAppendBuf.append(DfUtil.escapeQuotedString(getString("group_name")));
            strAppendBuf.append("'");
            dQuery = new DfQuery();
            dQuery.setDQL(strAppendBuf.toString());
            collection = dQuery.execute(getSession(), 0);
            group = new DfGroupQueryCollection(collection, m_addGroupList, m_dropGroupList, 1);
            return group;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getGroupsNames", 1, getClass(), this, failure, group);
        }
    }

    /**
     * Looks up the type description by type name on first use and keeps it for the helper's
     * lifetime; setSession does not reset it.
     */
    private IDfType getDfType()
        throws DfException
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getDfType", 2, new Parameter[0], getClass(), this, "IDfType");
        IDfType type = null;
        Throwable failure = null;
        try
        {
            if (m_type == null)
                m_type = getSession().getType(getTypeName());
            type = m_type;
            return type;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof DfException)
                throw (DfException)failure;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDfType", 2, getClass(), this, failure, type);
        }
    }

    /**
     * Replaces the session used by later queries and api calls; the cached type description and
     * the pending changes stay.
     */
    public void setSession(IDfSession session)
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("setSession", 1, new Parameter[] {
                new Parameter(session, "session", "IDfSession")
            }
, getClass(), this, "void");
        Throwable failure = null;
        try
        {
            m_session = session;
        }
        catch(Throwable caught)
        {
            failure = caught;
            if(failure instanceof Error)
                throw (Error)failure;
            throw (RuntimeException)failure;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSession", 1, getClass(), this, failure);
        }
    }

    /**
     * Resolves a class by name for the trace calls and turns ClassNotFoundException into
     * NoClassDefFoundError, so callers need not handle a checked exception.
     */
    static Class classForName(String className)
    {
        Class r;
        try
        {
            r = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return r;
    }

}
