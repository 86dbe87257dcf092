/*
 * Persistent-object view of a group: its name, owner, address, description, admin, class and
 * flags, its user and subgroup members, the full user list, the alias set and the modify date. It
 * also has operations to add, remove, test and rename. Members can be read by int index alongside
 * a count getter, or as a whole through the collection-returning overloads. Every member throws
 * DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

public interface IDfGroup extends IDfPersistentObject
{
  public abstract String getOwnerName()
    throws DfException;

  public abstract String getGroupName()
    throws DfException;

  public abstract String getGroupAddress()
    throws DfException;

  /**
   * Indexed member name, with getUsersNamesCount as its count; a no-argument overload further down
   * returns an IDfCollection instead.
   */
  public abstract String getUsersNames(int index)
    throws DfException;

  public abstract int getUsersNamesCount()
    throws DfException;

  public abstract String getGroupsNames(int index)
    throws DfException;

  public abstract int getGroupsNamesCount()
    throws DfException;

  public abstract boolean isPrivate()
    throws DfException;

  public abstract String getDescription()
    throws DfException;

  /**
   * A third indexed name list, separate from the direct user and group name lists, with its own
   * count getter.
   */
  public abstract String getAllUsersNames(int index)
    throws DfException;

  public abstract int getAllUsersNamesCount()
    throws DfException;

  public abstract boolean isGloballyManaged()
    throws DfException;

  public abstract IDfTime getModifyDate()
    throws DfException;

  public abstract IDfId getAliasSetId()
    throws DfException;

  public abstract void setAliasSetId(IDfId aliasSetId)
    throws DfException;

  public abstract boolean isUserInGroup(String userName)
    throws DfException;

  public abstract boolean isGroupInGroup(String groupName)
    throws DfException;

  /**
   * Takes three boolean flags; renameGroupEx at the end takes the same arguments plus a
   * displayName, while setGroupName takes the name alone.
   */
  public abstract void renameGroup(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly)
    throws DfException;

  public abstract void setGroupName(String groupName)
    throws DfException;

  public abstract void setGroupAddress(String groupAddress)
    throws DfException;

  public abstract void setDescription(String description)
    throws DfException;

  public abstract void setPrivate(boolean isPrivate)
    throws DfException;

  public abstract void setOwnerName(String ownerName)
    throws DfException;

  public abstract void setGloballyManaged(boolean isGloballyManaged)
    throws DfException;

  /**
   * The add and remove calls return a boolean, while removeAllUsers and removeAllGroups return
   * nothing.
   */
  public abstract boolean addUser(String userName)
    throws DfException;

  public abstract boolean addGroup(String groupName)
    throws DfException;

  public abstract boolean removeUser(String userName)
    throws DfException;

  public abstract boolean removeGroup(String groupName)
    throws DfException;

  public abstract void removeAllUsers()
    throws DfException;

  public abstract void removeAllGroups()
    throws DfException;

  public abstract IDfCollection getUsersNames()
    throws DfException;

  public abstract IDfCollection getGroupsNames()
    throws DfException;

  public abstract void setGroupClass(String groupClass)
    throws DfException;

  public abstract String getGroupClass()
    throws DfException;

  public abstract void setGroupAdmin(String groupAdmin)
    throws DfException;

  public abstract String getGroupAdmin()
    throws DfException;

  public abstract void setDynamic(boolean isDynamic)
    throws DfException;

  public abstract boolean getDynamic()
    throws DfException;

  public abstract void setDynamicDefault(boolean isDynamicDefault)
    throws DfException;

  public abstract boolean getDynamicDefault()
    throws DfException;

  public abstract void renameGroupEx(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly, String displayName) throws DfException;
}
