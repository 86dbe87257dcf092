package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Class extending DfAdminCollection to make the collection result returned from a
 * particular query appear as the results of a different query. A list of
 * names to be added and a list of names to be removed affect the actual
 * contents of the collection as returned from the query.
 * 
 */
public class DfGroupQueryCollection
  extends DfAdminCollection
  implements IDfCollection
{

  /**
   * Constructs a new DfCollection object wrapping around the passed
   * collection.
   * 
   * @param collection
   *            the collection being used
   * @param addList
   *            names returned before those of the collection
   * @param removeList
   *            names of the collection that are skipped
   * @param action
   *            GET_USERS_NAMES, GET_GROUPS_NAMES or GET_ALL_USERS_NAMES
   */
  public DfGroupQueryCollection(IDfCollection collection, IDfList addList, IDfList removeList, int action)
  {
	// addList must be non-null because its count is read at once. removeList may be null, meaning
	// nothing is removed.
	super(collection);
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter aparameters[] = new Parameter[4];
        aparameters[0] = new Parameter(collection, "collection", "IDfCollection");
        aparameters[1] = new Parameter(addList, "addList", "IDfList");
        aparameters[2] = new Parameter(removeList, "removeList", "IDfList");
        aparameters[3] = new Parameter(action, "action", "int");
        DfTracer.traceMethodEntrance("<init>", 65, aparameters, (dfGroupQueryCollectionClass == null ? (dfGroupQueryCollectionClass = classForName("com.seldevia.fc.common.admin.DfGroupQueryCollection")) : dfGroupQueryCollectionClass), this, null);
      }
      m_addList = addList;
      m_removeList = removeList;
      m_action = action;
      // The add-list names occupy indexes 0 to m_addUserCount-1 and are returned before any query
      // row.
      m_addUserCount = m_addList.getCount();
    }
    catch (Throwable t)
    {
      traceException = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceException);
    }
  }

  /**
   * Returns true if there is another row, false otherwise.
   * 
   * @exception DfException
   *                server error
   */
  public boolean next()
    throws DfException
  {
    boolean hasNext = true;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("next", 1, new Parameter[0], getClass(), this, "boolean");
      boolean found = false;
      // With an empty add list the index is reset each call. It then always lands at or above
      // m_addUserCount, so getString reads the query collection.
      if (m_addUserCount == 0)
       m_index = 0;
   
      // m_index starts at -1. Example with 2 added names: the first two calls see -1 and 0, both
      // below 1, and return true. The third call reaches the query and leaves m_index at 2.
      if (m_index<(m_addUserCount -1)){
      	found = true;
      } 
      else 
      {
	    String colName = null;
        String userName = null;
        boolean colNext = false;
	  
	    // action must be one of the three GET_ constants, otherwise colName stays null.
	    if (m_action == GET_USERS_NAMES)
        {
          colName = "users_names";
        }
        else if (m_action == GET_GROUPS_NAMES)
        {
          colName = "groups_names";
        }
        else if (m_action == GET_ALL_USERS_NAMES)
        {
          colName = "i_all_users_names";
        }

        colNext = m_collection.next();
        if (colNext) {
            userName = m_collection.getString(colName);
            if (userName != null)
            {
              // Only query rows are filtered against removeList; added names are returned
              // unchecked. A removed or null name skips to the next row by recursion, one level
              // per consecutive skipped row.
              if (m_removeList == null || m_removeList.findStringIndex(userName) == -1){
                found = true;
              }else
                  found = next();
            }
            else
              found = next();
          }
      }
      // Each recursion level increments m_index too. This is harmless because the index is then
      // already past the add list.
      m_index++;
      hasNext = found;
      return hasNext;
    }
    catch (Throwable t)
    {
      traceException = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("next", 1, getClass(), this, traceException, hasNext);
    }
  }

  /**
   * Get method for a String typed element of the current row.
   * 
   * @param attrName
   *            Name of the attribute that is to be fetched
   * @exception DfException
   *                server error
   */
  public String getString(String attrName)
    throws DfException
  {
    String value = null;
    Throwable traceException = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter aparameters[] = new Parameter[1];
        aparameters[0] = new Parameter(attrName, "attrName", "String");
        DfTracer.traceMethodEntrance("getString", 1, aparameters, getClass(), this, "String");
      }
      String colName = null;
      if (m_action == GET_USERS_NAMES)
      {
        colName = "users_names";
      }
      else if (m_action == GET_GROUPS_NAMES)
      {
        colName = "groups_names";
      }
      else if (m_action == GET_ALL_USERS_NAMES)
      {
        colName = "i_all_users_names";
      }

      // Only the column selected by action may be read; any other name fails with a DfException.
      if (!colName.equals(attrName))
      {
        throw new DfException(-65534, attrName, null, null);
      }
      else
      {
        // Below m_addUserCount the value comes from the add list, from that point on from the
        // current query row.
        if (m_index >= m_addUserCount)
        {
          value = m_collection.getString(attrName);
        }
        else
        {
          value = m_addList.getString(m_index);
        }
        return value;
      }
    }
    catch (Throwable t)
    {
      traceException = t;
      throw t;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getString", 1, getClass(), this, traceException, value);
    }
  }

  /**
   * Reads the users_names attribute.
   */
  public static final int GET_USERS_NAMES = 0;

  /**
   * Reads the groups_names attribute.
   */
  public static final int GET_GROUPS_NAMES = 1;

  /**
   * Reads the i_all_users_names attribute.
   */
  public static final int GET_ALL_USERS_NAMES = 2;  
  
  
  private IDfList m_addList = null;
  private IDfList m_removeList = null;
  private int     m_index   = -1;
  private int     m_action  = GET_USERS_NAMES;
  private int     m_addUserCount = 0;

  private static final String s_usersNamesParam  = "users_names";
  private static final String s_groupsNamesParam = "groups_names";
  private static final String s_allUsersNamesParam = "i_all_users_names";
  
  static Class                dfGroupQueryCollectionClass ;


  static Class classForName(String s)
  {
    Class class1;
    try
    {
      class1 = Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
    return class1;
  }
  
  
}
