/*
 * Extends IDfTypedObject with internal operations reached through the object: session attachment
 * and release, DMCL connect and disconnect, query execution, raw API calls, object and user
 * lookup, and a collection of validation attribute names. Every member is abstract, so these
 * groupings describe the contract only.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;

public interface IDfTypedObjectInternal extends IDfTypedObject
{
  String getLoginUserName() throws DfException;
  IDfType getType(String name) throws DfException;
  /**
   * Validation attribute names are returned as a legacy Enumeration; addValidationAttrName and
   * removeValidationAttrName change the same collection.
   */
  Enumeration enumValidationAttrNames();
  void removeValidationAttrName(String name);
  void addValidationAttrName(String name);
  void setSession(IDfSession session);
  /**
   * Unlike executeQuery, this takes an IDfId that scopes the query; accessType is a plain int in
   * both.
   */
  IDfCollection executeDocbaseScopedQuery(IDfId id, IDfQuery queuery, int accessType) throws DfException;
  IDfAttr getAttr(String name) throws DfException;
  IDfCollection executeQuery(IDfQuery queuery, int accessType) throws DfException;
  String apiGet(String method, String command) throws DfException;
  /**
   * Unlike apiGet, this returns the result as a ByteArrayInputStream and takes a charset id and a
   * buffer size.
   */
  ByteArrayInputStream apiGetBytes(String func, String args, String charsetid, int buffersize) throws DfException;
  IDfTypedObject makeTypedObject(String type) throws DfException;
  IDfFolder getFolderByPath(String path) throws DfException; 
  IDfPersistentObject newObject(String type) throws DfException; 
  IDfPersistentObject getObject(IDfId id) throws DfException;
  IDfPersistentObject getObjectByQualification(String qualification) throws DfException;
  IDfId getIdByQualification(String qualification) throws DfException;
  String getDocbaseScope() throws DfException;
  IDfUser getUser(String name) throws DfException;
  IDfSession getSessionThatNeedsToBeReleased() throws DfException;
  void releaseSession(IDfSession session);
  IDfSession connectToDMCL(boolean dmcl) throws DfException;
  void disconnectFromDMCL(boolean dmcl) throws DfException;
  void processPendingDisconnects() throws DfException;
  void cleanupSessionBeforeRelease(IDfSession session) throws DfException;
  IDfSession getAttachedSession();
  void subscribeTransactionEvents() throws DfException;
  void refreshCachedData() throws DfException;
  void setSessionWithNewHelper(IDfSession session);
  DfCommandBuffer buildCommandRoot(String command) throws DfException;
  DfAttrTable getAttrTable() throws DfException;
  
}
