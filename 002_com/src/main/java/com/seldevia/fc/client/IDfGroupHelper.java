/*
 * Declares group membership operations next to a general attribute-level object API. It covers
 * counts and tests for users and groups, and add and remove calls that return a boolean. It also
 * covers identity and session access, save, revert, destroy and fetch, string attribute access by
 * name and index, attribute metadata and value counts. Unlike IDfGroup it extends no
 * persistent-object interface. Its session can be set through setSession, which declares no
 * exception, while setSessionManager throws DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;

import java.util.Enumeration;

public abstract interface IDfGroupHelper
{
  public abstract int getUsersNamesCount()
    throws DfException;

  public abstract int getGroupsNamesCount()
    throws DfException;

  public abstract int getAllUsersNamesCount()
    throws DfException;

  public abstract boolean isUserInGroup(String userName)
    throws DfException;

  public abstract boolean isGroupInGroup(String groupName)
    throws DfException;

  public abstract boolean addUser(String userName)
    throws DfException;

  public abstract boolean addGroup(String groupName)
    throws DfException;

  public abstract boolean removeUser(String userName)
    throws DfException;

  public abstract boolean removeGroup(String groupName)
    throws DfException;

  public abstract void destroy()
    throws DfException;

  public abstract IDfId getObjectId()
    throws DfException;

  public abstract String getTypeName()
    throws DfException;

  /**
   * getSession and setSession are the only members here that declare no checked exception.
   */
  public abstract IDfSession getSession();

  public abstract void save()
    throws DfException;

  public abstract void appendString(String attrName, String value)
    throws DfException;

  public abstract String getString(String attrName)
    throws DfException;

  /**
   * Repeating values are addressed by attribute name and int index; getValueCount gives the number
   * of values for an attribute, and findString returns an int for a given value.
   */
  public abstract String getRepeatingString(String attrName, int index)
    throws DfException;

  public abstract void insertString(String attrName, int index, String value)
    throws DfException;

  public abstract int findString(String attrName, String value)
    throws DfException;

  public abstract void setString(String attrName, String value)
    throws DfException;

  public abstract void setRepeatingString(String attrName, int index, String value)
    throws DfException;

  public abstract String dump()
    throws DfException;

  public abstract Enumeration enumAttrs()
    throws DfException;

  public abstract boolean fetch(String typeName)
    throws DfException;

  /**
   * Attributes can also be reached by int index alongside getAttrCount, or by name through
   * findAttrIndex, which maps a name to an int.
   */
  public abstract IDfAttr getAttr(int attrIndex)
    throws DfException;

  public abstract int getAttrCount()
    throws DfException;

  public abstract int getVStamp()
    throws DfException;

  public abstract boolean isReplica()
    throws DfException;

  public abstract void signoff(String user, String password, String reason)
    throws DfException;

  public abstract void revert()
    throws DfException;

  public abstract void setSessionManager(IDfSessionManager sessionManager)
    throws DfException;

  public abstract int getAttrDataType(String attrName)
    throws DfException;

  public abstract boolean hasAttr(String attrName)
    throws DfException;

  public abstract boolean isAttrRepeating(String attrName)
    throws DfException;

  /**
   * Takes a begin and end index pair and an Object array of extra arguments for the named
   * attribute.
   */
  public abstract void doRemove(String attrName, int beginIndex, int endIndex, Object[] extendedArgs)
    throws DfException;

  public abstract int findAttrIndex(String attrName)
    throws DfException;

  public abstract boolean isNew()
    throws DfException;

  public abstract boolean isDirty()
    throws DfException;

  public abstract int getValueCount(String attrName)
    throws DfException;

  public abstract IDfCollection getUsersNames()
    throws DfException;

  public abstract IDfCollection getGroupsNames()
    throws DfException;

  public abstract void setSession(IDfSession session);
}
