package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;

/**
 * Session operations beyond IDfSession that the client classes rely on. These include the raw API
 * command calls that the typed object helpers forward to.
 */
public interface IDfSessionInternal
	extends IDfSession
{
	/**
	 * @return the session key
	 */
	String getKey();

  void disconnect(boolean useThePersistentChannel) throws DfException;

  boolean registerClass(String className, String isDeferred) throws DfException;

  DfDocbase getDocbase() throws DfException;

  /**
   * The name of the type's supertype, or null for a type that has none.
   */
  String getSuperType(String typeName) throws DfException;

  /**
   * The class that registerClass registered for the type on this session, or null.
   */
  Class getRegisteredClass(String typeName);

  /**
   * Puts object in the session's object cache in place of the object cached under its id.
   */
  void updateCache(IDfPersistentObjectInternal object) throws DfException;

  /**
   * Records on the repository's storage change object that the storage policies changed.
   */
  void modifyStorageChangeObject(IDfSession session) throws DfException;

  String convertTimeToString(IDfTime dfTime) throws DfException;

  void unadopt() throws DfException;

  void beginTrans(boolean readOnly) throws DfException;

  void abortTrans(boolean held) throws DfException;

  void commitTrans(boolean held) throws DfException;

  IDfPersistentObject getObjectByQualificationWithType(String name, String type,
		String incrDepth) throws DfException;

  SimpleDateFormat getDateFormat() throws DfException;

  void setSharedObjectCache(DfPersistentObjectsCache dfPersistentObjectsCache);

  IDfTypedObject makeTypedObject(String name) throws DfException;

  IDfSysObject newNote(String noteText) throws DfException;
  
  IDfPersistentObject makePersistentObject( IDfId objectId, String typeName, String className) throws DfException;

  DfExprFileManager getExprFileManager();

  DfValidationManager getValidationManager();

  void cacheObject(IDfPersistentObject ipersistentobject) throws DfException;

  void setManager(IDfSessionManager isessionmanager);
    
  DfServiceThreadHelper getThreadHelper();
    
  void setThreadHelper(DfServiceThreadHelper tHelper);

  String getWidgetType(int environment, IDfPersistentObject object, String attributeName)
			throws DfException;
  DfObjValidator getObjValidator(IDfPersistentObject ipersistentobject)
			throws DfException;
  DfAttrValidator getAttrValidator(IDfPersistentObject object, String sAttr)
			throws DfException;

  DfObjValidator getObjValidator(IDfType type, IDfId policyId, String state)
			throws DfException;
  DfAttrValidator getAttrValidator(IDfType type, String attributeName, IDfId policyId, String state)
			throws DfException;
  String getWidgetType(int environment, IDfType type, String attributeName, IDfId policyId, String state)
			throws DfException;

  DfCommandBuffer buildCommandRoot(String command);

  /**
   * Low-level API calls. apiExec reports success as a boolean and apiGet returns the reply text.
   * apiSet sends a command together with a separate value string, and apiGetBytes returns the
   * reply as a byte stream.
   */
  boolean apiExec(String query)
		throws DfException;
  String apiGet(String query)
		throws DfException;
  boolean apiSet(String query1, String query2)
		throws DfException;
  ByteArrayInputStream apiGetBytes(String query1, String query2, String query3, int li)
		throws DfException;
	
	void resetState() throws DfException;

  /**
   * With autoRelease set, the helper gives this session back to its manager when it disconnects;
   * without it, the helper keeps the session as its original one.
   */
  void autoRelease(IDfTypedObjectHelper helper, boolean autoRelease);


}
