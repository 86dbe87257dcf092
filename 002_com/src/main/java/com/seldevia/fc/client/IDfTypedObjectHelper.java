package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;

import java.io.ByteArrayInputStream;

/**
 * Gives a typed object its attribute access and its session. In the session-based implementation,
 * every call turns into an API command on the attached session. connectToDMCL and
 * disconnectFromDMCL raise and lower a connect count that starts at 1. The session is released
 * only when that count reaches 0 and no deferred disconnect is pending. Null string values passed
 * to the setters, appendString and insertString are sent as empty strings.
 */
public interface IDfTypedObjectHelper
{
  /**
   *
   * Connect to DMCL
   * @return the helper
   * @throws DfException
   */
  IDfTypedObjectHelper connectToDMCL(boolean keepTransientId) throws DfException;

  /**
   *
   * Disconnect from DMCL <br>
	 * disconnectFromDMCL with postpone functionality <br>
   *
   * @throws DfException
	 * @param usePersistentChannel if true, the disconnect is postponed
   */
  void disconnectFromDMCL(boolean usePersistentChannel)
    throws DfException;

  /**
   *
   * Refresh cached object data.
   *
   * @throws DfException
   */
  void refreshCachedData() throws DfException;

  /**
   *
   * Subscribe to transaction events
   *
   * @throws DfException
   */
  void subscribeTransactionEvents() throws DfException;    
  
  /**
   *
   * processPendingDisconnects only if pendingDisconnect == true
   *
   * @throws DfException
   */
  void processPendingDisconnects() throws DfException;    

	/**
	 * Returns the session associated to the object, if there is one.
	 * @return the IDfSession object, if there is one.
	 */
	IDfSession getSessionWithAutoDisconnect() throws DfException;
	
  /**
   * Returns the session that all API calls below go through, and declares no exception. The
   * session-based implementation returns the field that setSession assigns, under the same lock.
   */
  IDfSessionInternal getAttachedSession();
  /**
	 * Sets the session used by the object.
	 * @param session a valid <code>IDfSession</code> object
	 */
	void setSession(IDfSession session);

  /**
   * Get the <code>IDfAttr</code> object based on the
	 * specified index of the property in the object.
	 * 
	 * @param index index of the property
   */
  public IDfAttr getAttr(int index) throws DfException;

  /**
   * Get the <code>IDfAttr</code> object based on the
	 * specified name of the property of the object.
	 * 
	 * @param name name of the property
   */
  public IDfAttr getAttr(String name) throws DfException;

	/**
	 * Appends a new value to the specified string property.
	 *
	 * @param attrName Name of property to which the value should be appended
	 * @param value value to be appended
	 */
	void appendString(String attrName, String value) throws DfException;

	/**
	 * Locates the specified string in the specified property
	 * within the object. If the string is found then the
	 * value index is returned otherwise -1 is returned.
	 *
	 * @param attrName name of the property to locate the value within
	 * @param value the string to locate 
	 */
	int findString(String attrName, String value) throws DfException;

	/**
	  * Gets the string value in a string property which repeats.
	  * 
	  * @param attrName Name of string property which contains the value to be obtained
	  * @param index position of the value
	  */
	String getRepeatingString(String attrName, int index) throws DfException;

	/**
	 * Inserts a new value in the specified property in the given
	 * index position in the list of values for the property.
	 * 
	 * @param attrName Name of repeating property where value should be inserted
	 * @param index location in repeating property
	 * @param value value to be inserted
	 */
	void insertString(String attrName, int index, String value) throws DfException;

	/**
	 * Removes all the values from a repeating property.
	 * 
	 * @param attrName name of repeating property 
	 */
	void removeAll(String attrName) throws DfException;

	/**
	 * Sets the string value in a strings property which repeats.
	 * 
	 * @param attrName Name of repeating property where value should be set
	 * @param index location where value should be set
	 * @param value value to be set    
	 */
	void setRepeatingString(String attrName, int index, String value)
		throws DfException;

	/**
	 * Sets the string value of a non-repeating property.
	 * 
	 * @param attrName Name of property of type same as value parameter
	 * @param value value to be set
	 */
	void setString(String attrName, String value) throws DfException;

	/**
	 * Gets the string value of a non-repeating property.
	 * 
	 * @param attrName name of the property for which the value is to be obtained
	 */
	String getString(String attrName) throws DfException;

	/**
	 * Returns the number of values in the specified property within
	 * the object.
	 * 
	 * @param attrName name of the property for which the number of values is
	 * to be obtained
	 */    
	int getValueCount(String attrName) throws DfException;

	/**
	 * Removes a value at a specified position in a property.
	 *  
	 * @param attrName Name of repeating property from where value should be removed.
	 * @param index Position in the property where value should be removed.
	 */
	void remove(String attrName, int index) throws DfException;

	/**
	 * Executes an API command in the session. <br>
	 * This method is in effect the same as invoking the apiExec method of
	 * the session directly.
	 *
	 * @param command command to be executed
	 * @return boolean indicating whether the operation was successful or not
	 */
	boolean apiExec(String command) throws DfException;

	/**
	 * Executes an API command in the session and returns the result as String. <br>
	 * This method is in effect the same as invoking the apiGet method of
	 * the session directly.
	 *
	 * @param command command to be executed
	 * @return value obtained from the docbase
	 */
	String apiGet(String command) throws DfException;

	/**
	 * Executes an API command given as two parts - command and arguments.
	 */
	String apiGet(String command, String arguments) throws DfException;
	
	/**
	 * The command and the value travel as separate arguments. The session-based setters,
	 * appendString and insertString pass the attribute value here rather than building it into the
	 * command text.
	 */
	boolean apiSet(String command, String values) throws DfException;

	/**
	 * The session-based implementation hands all four arguments unchanged to the attached
	 * session's apiGetBytes.
	 */
	ByteArrayInputStream apiGetBytes(String command, String bufferAttribute, String lengthAttribute, int maximumLength) throws DfException;

	/**
	 * Creates a typed object in the session.
	 * @see com.seldevia.fc.client.IDfTypedObject
	 */
	IDfTypedObject makeTypedObject(String s) throws DfException;

	/**
	 * Gets a folder object based on the folder path.
	 * @param path full path of the folder including folder name
	 */
	IDfFolder getFolderByPath(String path) throws DfException;


	/**
	 * Will create a IDfPersistentObject with specified type.
	 * @param type Name of class on which new instance is to
	 * be created
	 * @return an instance of IDfPersistentObject
	 * @see com.seldevia.fc.client.IDfPersistentObject
	 */
	IDfPersistentObject newObject(String type) throws DfException;

	/**
	 * Gets the IDfPersistentObject from the specified objectId.
	 * @param id Id of IDfPersistentObject to get from docbase
	 * @return an instance of IDfPersistentObject
	 * @see com.seldevia.fc.client.IDfPersistentObject
	 */
	IDfPersistentObject getObject(IDfId id) throws DfException;
	IDfCollection executeQuery(IDfQuery query, int queryType) throws DfException;
	
	/**
	  * Gets the IDfPersistentObject from the specified qualifier.
	  * 
	  * @param qualifier obtain persistent object with specified qualifier
	  * @return an instance of IDfPersistentObject
	  * @see com.seldevia.fc.client.IDfPersistentObject
	  */
	IDfPersistentObject getObjectByQualification(String qualifier) throws DfException;

	/** 
	 * Gets the id of an object using the qualification.
	 * 
	 * @param qualifier the qualifying name of the object to be obtained
	 * @return an instance of IDfId
	 * @see com.seldevia.fc.common.IDfId
	 */
	IDfId getIdByQualification(String qualifier) throws DfException;

	////////////////////////////////////////////////
	// Checkin/release session method
	////////////////////////////////////////////////
	/**
	 * Gets the session, which is to be passed back to
	 * releaseSession() when no longer needed.
	 */
	IDfSessionInternal getSessionThatNeedsToBeReleased() throws DfException;

	/**
	 * Releases a session obtained from getSessionThatNeedsToBeReleased().
	 */
	void releaseSession(IDfSession session);


	/**
	 * In the session-based implementation, these four forward straight to the attached session.
	 */
	String getDocbaseScope() throws DfException;
	
	String getLoginUserName() throws DfException;

	IDfType getType(String typeName) throws DfException;

	IDfUser getUser(String userName) throws DfException;
	
}
