package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;

/**
  * An alias set object holds a set of aliases.
  * Each member of the set maps an alias name into an alias value.
  * <br><br>
  * <table border=1 cellspacing="5" cellpadding="15">
  * <tr> <td>Property Name</td><td>Type</td><td>Description</td> </tr>
  * <tr> <td>objectName</td> <td>String</td> <td>Name of the alias set</td> </tr>
  * <tr> <td>objectDescription</td> <td>String</td> <td>Optional 
  * description </td> </tr>
  * <tr> <td>ownerName</td> <td>String</td> <td>Owner name</td> </tr>
  * <tr> <td>alias[].name</td> <td>String</td> <td>Name of the alias</td> </tr>
  * <tr> <td>alias[].value</td> <td>String</td> <td>Value of the alias string </td> </tr>
  * <tr> <td>alias[].category</td> <td>int</td> <td>Category to which 
  * the alias belongs</td> </tr>
  * <tr> <td>alias[].usercategory</td> <td>int</td> <td>User definition category</td> </tr>
  * <tr> <td>alias[].description</td> <td>String</td> <td>User description</td> </tr>
  * </table>
*/
@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class DfAliasSet extends DfPersistentObject implements IDfAliasSet
{
   /**
     * Construct a DfAliasSet object that is not attached to a session.
     */
    public DfAliasSet()
    {
        super();
    }

    /**
      * Returns the owner name of the alias set.
      * @return String the name of the owner
      * @exception DfException me.
    */
    @Override
    public String getOwnerName() throws DfException
    {
        return getString("owner_name");
    }

    /**
      * Sets the owner name of the alias set.
      * @param ownerName String the name of the owner
      * @exception DfException me.
    */
    @Override
    public void setOwnerName(String ownerName) throws DfException
   {
      setString("owner_name", ownerName);
    }

    /**
      * Returns the name of the alias set.
      * @return String the name.
      * @exception DfException me.
    */
    @Override
    public String getObjectName() throws DfException
    {
        return getString("object_name");
   }
    /**
      * Sets the name of the alias set.
      * @param objectName String the name of the alias set
      * @exception DfException me.
    */
    @Override
    public void setObjectName(String objectName) throws DfException
    {
        setString("object_name", objectName);
    }

    /**
      * Returns the description of the alias set.
      * @return String the description.
      * @exception DfException me.
    */
    @Override
    public String getObjectDescription() throws DfException
    {
       return getString("object_description");
    }
    /**
      * Sets the description of the alias set.
      * @param objectDescription the description of the alias set
      * @exception DfException me.
    */
    @Override
    public void setObjectDescription(String objectDescription) throws DfException
    {
        setString("object_description", objectDescription);
    }

    /**
      * Get the number of aliases in the alias set.
      * @return int.
      * @exception DfException me.
    */
    @Override
    public int getAliasCount() throws DfException
    {
          // Only alias_name is counted. This is correct only while all five lists have the same
          // length, which appendAlias, removeAlias and removeAllAliases keep true.
          return getValueCount("alias_name");
    }

    /**
      * Get the name of the alias at the specified index 
      * within the alias set.
      * @param index the specified index
      * @return String the name of alias.
      * @exception DfException me.
    */
    @Override
    public String getAliasName(int index) throws DfException
    {
        return getRepeatingString("alias_name", index);
    }

    /**
      * Sets the name of an alias at the specified 
      * index within the alias set. Fails if another 
      * index already holds that name.
      * @param index the specified index
      * @param aliasName String the name of alias.
      * @exception DfException me.
    */
    @Override
    public void setAliasName(int index, String aliasName) throws DfException
    {
        int idx = findAliasIndex(aliasName);
        // A negative result means the name is not present. Finding the name at this same index is
        // allowed, so setting an alias to its current name succeeds without change. Any other
        // match is a duplicate and is rejected before anything is written.
        if (idx >= 0 && idx != index)
        {
            throw new DfException(
               "DM_DFCBP_E_ALIAS_ALREADY_EXISTS", 
               new Object[] { aliasName });
        }
        // This changes only the name list. The value, categories and description at this index
        // stay as they were.
        setRepeatingString("alias_name", index, aliasName);
    }

    /**
      * Gets the value of an alias within the alias set at 
      * the specified index.
      * @param index the specified index
      * @return String value of the alias.
      * @exception DfException me.
    */
    @Override
    public String getAliasValue(int index) throws DfException
    {
        return getRepeatingString("alias_value", index);
    }

    /**
      * Sets the value of an alias at the specified index 
      * within the alias set.
      * @param index the specified index
      * @param aliasValue String value of the alias.
      * @exception DfException me.
    */
    @Override
    public void setAliasValue(int index, String aliasValue) throws DfException
    {
        // No uniqueness check applies to values. Only names must be unique within the set.
        setRepeatingString("alias_value", index, aliasValue);
    }

    /**
      * Gets the category of an alias at the specified index 
      * within the alias set.
      * @param index the specified index
      * @return int the category of an alias.
      * @exception DfException me.
    */
    @Override
    public int getAliasCategory(int index) throws DfException
    {
        return getRepeatingInt("alias_category", index);
    }
    
    /**
      * Sets the category of an alias at the specified 
      * index within the alias set.
      * @param index the specified index
      * @param aliasCategory the category of an alias.
      * @exception DfException me.
    */
    @Override
    public void setAliasCategory(int index, int aliasCategory) throws DfException
   {
      setRepeatingInt("alias_category", index, aliasCategory);
    }
    
    /**
      * Gets the user's defined category value of an alias at the specified index 
      * within the alias set.
      * @param index the specified index
      * @return int the user's defined category of an alias.
      * @exception DfException me.
    */
    @Override
    public int getAliasUserCategory(int index) throws DfException
    {
        return getRepeatingInt("alias_usr_category", index);
    }
    
    /**
      * Sets the user's defined category value of an 
      * alias at the specified index within the alias set.
      * @param index the specified index
      * @param aliasUserCategory the user's defined category for the alias.
      * @exception DfException me.
    */
    @Override
    public void setAliasUserCategory(int index, int aliasUserCategory) throws DfException
    {
        setRepeatingInt("alias_usr_category", index, aliasUserCategory);
    }
    
    /**
      * Gets the description of an alias at the specified index 
      * within the alias set.
      * @param index the specified index
      * @return String the description of an alias.
      * @exception DfException me.
    */
    @Override
    public String getAliasDescription(int index) throws DfException
    {
        return getRepeatingString("alias_description", index);
    }
    
    /**
      * Sets the description of an alias at the specified 
      * index within the alias set.
      * @param index the specified index
      * @param aliasDescription the description of an alias.
      * @exception DfException me.
    */
    @Override
    public void setAliasDescription(int index, String aliasDescription) throws DfException
    {
        setRepeatingString("alias_description", index, aliasDescription);
    }

    /**
      * Adds new alias item to the alias map.
      * @param name the name of the alias.
      * @param value value of the alias specified.
      * @param category the category of the alias specified.
      * @param userCategory user-defined category. 
      * @param description the description of the alias specified.
      * @return int the new index it created.
      * @exception DfException me.
    */
    @Override
    public int appendAlias(String name, String value, 
                           int category, int userCategory,
                           String description) 
      throws DfException
    {
        // The duplicate check runs before any append, so a rejected name leaves all five lists
        // unchanged.
        int idx = findAliasIndex(name);
        if (idx >= 0)
        {
            throw new DfException(
               "DM_DFCBP_E_ALIAS_ALREADY_EXISTS", 
               new Object[] { name });
        }
        // Each alias is spread over five repeating attributes that must stay in step: index i of
        // alias_name, alias_value, alias_category, alias_usr_category and alias_description
        // together form one alias. Any code that adds, removes or reorders values in one list must
        // do the same in the other four, or names and values will pair up wrongly.
        appendString("alias_name", name);
        appendString("alias_value", value);
        // The category values are passed as strings built by DfUtil.toString, because appendString
        // is the append call used for every list here.
        appendString("alias_category", DfUtil.toString(category));
        appendString("alias_usr_category", DfUtil.toString(userCategory));        
        appendString("alias_description", description);
        
        // The new alias is always last. For example, with 3 aliases before the call the count
        // becomes 4 and this returns 3.
        return getAliasCount() - 1;
    }

    /**
      * Removes the entry with the specified alias name.
      * @param name the alias name to be removed.
      * @exception DfException me.
    */
    @Override
    public void removeAlias(String name) throws DfException
    {
        // The index is looked up once and used for all five removals, so the whole entry is
        // removed together. Later aliases each move down by one index.
        int idx = findAliasIndex(name);
        if (idx >= 0)
        {
            remove("alias_name", idx);
            remove("alias_value", idx);
            remove("alias_category", idx);
            remove("alias_usr_category", idx);
            remove("alias_description", idx);
        }
        else
        {
            // A missing name is an error, not a silent no-op. Callers that are unsure whether the
            // name exists should check findAliasIndex first.
            throw new DfException(
               "DM_DFCBP_E_ALIAS_NOT_EXIST", 
               new Object[] { name });
        }
    }

    /**
      * Returns the index of the alias name.
      * @param name the alias name
      * @return int the index returned.
      * @exception DfException me.
    */
    @Override
    public int findAliasIndex(String name) throws DfException
    {
        // A result of zero or more is the position of the name in alias_name. The callers here
        // treat any negative result as not found.
        return findString("alias_name", name);
    }

    /**
      * Removes all aliases from this DfAliasSet object.
      * @exception DfException me.
      */
    @Override
    public void removeAllAliases() throws DfException
    {
        // All five lists are cleared together, leaving an empty set with a count of zero.
        removeAll("alias_name");
        removeAll("alias_value");
        removeAll("alias_category");
        removeAll("alias_usr_category");
        removeAll("alias_description");
    }
}
