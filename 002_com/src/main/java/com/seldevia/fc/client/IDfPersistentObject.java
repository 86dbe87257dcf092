/*
 * Core contract for persistent objects. It covers state checks such as new, dirty, replica and
 * deleted, as well as fetching, saving, reverting, destroying and locking. It also covers raw api
 * calls, relations to other objects, rule validation and value assistance, partitions and event
 * registration. It extends IDfTypedObject, and every member throws DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

public abstract interface IDfPersistentObject extends IDfTypedObject
{
  /**
   * String values whose names tie them to the currencyCheck argument of fetchWithCaching, which
   * also takes flags for the persistent and shared caches.
   */
  public static final String CURRENCY_CHECK_ALWAYS = "check_always";
  public static final String CURRENCY_CHECK_NEVER = "check_never";
  public static final String CURRENCY_CHECK_FIRST_ACCESS = "check_first_access";

  public abstract boolean isReplica()
    throws DfException;

  public abstract int getVStamp()
    throws DfException;

  public abstract void destroy()
    throws DfException;

  public abstract IDfType getType()
    throws DfException;

  public abstract boolean isDirty()
    throws DfException;

  public abstract boolean isNew()
    throws DfException;

  public abstract void revert()
    throws DfException;

  public abstract void save()
    throws DfException;

  /**
   * Raw command calls, each taking a command name and an args string: apiGet returns a string,
   * apiSet sends a value and apiExec runs a command, and both of those report a boolean.
   */
  public abstract String apiGet(String command, String args)
    throws DfException;

  public abstract boolean apiSet(String command, String args, String value)
    throws DfException;

  public abstract boolean apiExec(String command, String args)
    throws DfException;

  public abstract boolean fetch(String typeName)
    throws DfException;

  public abstract boolean fetchWithCaching(String currencyCheck, boolean usePersistentCache, boolean useSharedCache)
    throws DfException;

  /**
   * Adding a relative takes the relation type, the other object's id, a child label, a permanence
   * flag and a description, and returns an IDfRelation; removing one takes only the type, id and
   * label.
   */
  public abstract IDfRelation addChildRelative(String relationTypeName, IDfId childId, String childLabel, boolean isPermanent, String description)
    throws DfException;

  public abstract IDfRelation addParentRelative(String relationTypeName, IDfId parentId, String childLabel, boolean isPermanent, String description)
    throws DfException;

  public abstract void removeChildRelative(String relationTypeName, IDfId childId, String childLabel)
    throws DfException;

  public abstract void removeParentRelative(String relationTypeName, IDfId parentId, String childLabel)
    throws DfException;

  public abstract IDfCollection getChildRelatives(String relationTypeName)
    throws DfException;

  public abstract IDfCollection getParentRelatives(String relationTypeName)
    throws DfException;

  public abstract boolean isDeleted()
    throws DfException;

  public abstract void signoff(String user, String password, String reason)
    throws DfException;

  /**
   * Every validation call takes an errorLimit int; they differ in scope, from all rules to object
   * rules to one attribute's rules, and some of them check supplied values or lists of values.
   */
  public abstract void validateAllRules(int errorLimit)
    throws DfException;

  public abstract void validateObjRules(int errorLimit)
    throws DfException;

  public abstract void validateAttrRules(String attrName, int errorLimit)
    throws DfException;

  public abstract void validateAttrRulesWithValue(String attrName, String value, int errorLimit)
    throws DfException;

  public abstract void validateAttrRulesWithValues(String attrName, IDfList values, int errorLimit)
    throws DfException;

  public abstract void validateObjRulesWithValues(IDfList attrNames, IDfList values, int errorLimit)
    throws DfException;

  public abstract IDfList getAttrAsstDependencies(String attrName)
    throws DfException;

  public abstract IDfList getAttrAssistance(String attrName)
    throws DfException;

  public abstract IDfList getAttrAssistanceWithValues(String attrName, IDfList depAttrNames, IDfList depAttrValues)
    throws DfException;

  public abstract String getWidgetType(int environment, String attrName)
    throws DfException;

  public abstract IDfValidator getValidator()
    throws DfException;

  /**
   * lockEx adds a validateStamp flag to lock; getVStamp above reads an int stamp.
   */
  public abstract void lock()
    throws DfException;

  public abstract void lockEx(boolean validateStamp)
    throws DfException;

  public abstract boolean isInstanceOf(String typeName)
    throws DfException;

  public abstract void setPartition(int partition)
    throws DfException;

  public abstract int getPartition()
    throws DfException;

  /**
   * unRegisterEventEx differs from unRegisterEvent by also naming a user.
   */
  public abstract void registerEvent(String message, String event, int priority, boolean sendMail)
    throws DfException;

  public abstract void unRegisterEvent(String event)
    throws DfException;

  public abstract void unRegisterEventEx(String event, String userName)
    throws DfException;
}
