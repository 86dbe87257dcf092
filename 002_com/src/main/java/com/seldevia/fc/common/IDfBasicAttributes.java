package com.seldevia.fc.common;

/**
 * The basic attributes of an object in the repository.
 */
public interface IDfBasicAttributes {

    /**
     * Returns the object name of the object.
     * @return object name of the object
     * @exception DfException The method failed and threw an exception.
     */
    String getObjectName() throws DfException;

    /**
     * Returns the type name of the object.
     * @return the type name of the object
     * @exception DfException The method failed and threw an exception.
     */
    String getObjectType() throws DfException;
    
    /**
     * Returns the content type of the object.
     * @return the content type of the object
     * @exception DfException The method failed and threw an exception.
     */
    String getContentType()throws DfException;

    /**
     * Returns the compound architecture of the object.
     * @return the compound architecture of the object
     * @exception DfException The method failed and threw an exception.
     */
    String getCompoundArchitecture()throws DfException;

    /**
     * Returns the title of the object.
     * @return the title of the object
     * @exception DfException The method failed and threw an exception.
     */
    String getTitle()throws DfException;

    /**
     * Determine whether or not the object is a reference.
     * @return true if it is a reference and false if it is not.
     * @exception DfException The method failed and threw an exception.
     */
    boolean getIsReference()throws DfException;

    /**
     * Determine whether or not this object is a replica.
     * @return true if it is a replica and false if it is not.
     * @exception DfException The method failed and threw an exception.
     */
    boolean getIsReplica()throws DfException;

    /**
     * Returns the object id of this object.
     * @return the object id
     * @exception DfException The method failed and threw an exception.
     */
    IDfId getObjectId()throws DfException;

    /**
     * Returns the chronicle id of the object, which is shared by all versions
     * of the object.
     * @return the chronicle id of the object.
     * @exception DfException The method failed and threw an exception.
     */
    IDfId getChronicleId()throws DfException;

    /**
     * Returns the category of the object.
     * @return the category of the object.
     * @exception DfException The method failed and threw an exception.
     */
    String getCategory()throws DfException;
    /**
     * Returns the version labels of the object as one string.
     * @return the version labels of the object
     * @exception DfException The method failed and threw an exception.
     */
    String getVersionLabels()throws DfException;

    /**
     * Returns whether the object is locked or not.
     * @return true if the object is locked, otherwise false.
     * @exception DfException The method failed and threw an exception.
     */
    public boolean getIsLocked()throws DfException;

    /**
     * Returns whether the object is locked by the current user or not.
     * @return true if the object is locked by the current user, otherwise return false.
     * @exception DfException The method failed and threw an exception.
     */
    public boolean getIsLockedByCurrentUser()throws DfException;

    /**
     * Returns the version stamp of the object.
     * @return the version stamp of the object.
     * @exception DfException The method failed and threw an exception.
     */
    public int getVStamp()throws DfException;
    
    /**
     * Returns the value of the named attribute in string form.
     * @param attributeName Name of the attribute.
     * @return the value of the named attribute, returned in string form.
     */
    public String getString(String attributeName) throws DfException;
    
    /**
     * Returns the value of the named attribute in Boolean form.
     * @param attributeName Name of the attribute.
     * @return the value of the named attribute, returned in Boolean form.
     */
    public boolean getBoolean(String attributeName) throws DfException;
    
    /**
     * Returns the value of the named attribute in double form.
     * @param attributeName Name of the attribute.
     * @return the value of the named attribute, returned in decimal form.
     */
    public double getDouble(String attributeName) throws DfException;
    
    /**
     * Returns the value of the named attribute in ID form.
     * @param attributeName Name of the attribute.
     * @return the value of the named attribute, returned in ID form.
     */
    public IDfId getId(String attributeName) throws DfException;
    
    /**
     * Returns the value of the named attribute in integer form.
     * @param attributeName Name of the attribute.
     * @return the value of the named attribute, returned in integer form.
     */
    public int getInt(String attributeName) throws DfException;
    
    /**
     * Returns the value of the named attribute in Time form.
     * @param attributeName Name of the attribute.
     * @return the value of the named attribute, returned in Time form.
     */
    public IDfTime getTime(String attributeName) throws DfException;
    
    /**
     * Return the number of repeating values for the named attribute.
     * @param attributeName Name of the attribute.
     * @return int the number of repeating values.
     */
    public int getRepeatingValueCount(String attributeName);    
    
    /**
     * Return the value of the repeating attribute at the specified index.
     * @param idx Index of the repeating value.
     * @param attributeName Name of the attribute.
     * @return the value of the repeating attribute at the given index.
     */
    public String getRepeatingValue(int idx, String attributeName);
       
    /**
     * Returns the number of attributes.
     * @return the number of attributes.
     */
    public int getCount();
    
    /**
     * Returns the name of the attribute at the specified index.
     * @param idx Index of the attribute.
     * @return the name of the attribute at the specified position.
     */
    public String getAttributeAt(int idx) throws DfException;
}
