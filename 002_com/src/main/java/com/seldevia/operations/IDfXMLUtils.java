/*
 * Declares the public contract for XML helpers that work against a session. They tell XML or HTML
 * input apart, list object types and zones for a named application, and read a doctype from a file
 * path. They also find applications by name or by DTD identifiers and resolve an object id from a
 * string.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract interface IDfXMLUtils
{
  public abstract void setSession(IDfSession session);

  /**
   * isXML and isHTML take an untyped Object, so which input kinds they accept is left to the
   * implementation.
   */
  public abstract boolean isXML(Object fileOrFormatObj) throws DfException;

  public abstract boolean isHTML(Object fileOrFormatObj) throws DfException;

  public abstract IDfList getObjectTypes(String xmlAppName) throws DfException;

  public abstract IDfList getZones(String xmlAppName) throws DfException;

  public abstract IDfXMLDocType getXMLDoctypeFromFile(String filePath) throws DfException;

  public abstract String getApplication(String objName, boolean returnSingleApp) throws DfException;

  /**
   * The two DTD lookups take the same identifiers and flag: this one yields a single String, the
   * next an IDfList.
   */
  public abstract String getApplicationByDTD(String dtdSystemid, String dtdPublicid, String namespace, String rootElement, boolean returnSingleApp) throws DfException;

  public abstract IDfList getApplicationListByDTD(String dtdSystemId, String dtdPublicId, String namespaceVersion, String rootElemName, boolean isReturnSingleApplication) throws DfException;

  public abstract IDfId getObjectIdFromDRL(String drl) throws DfException;

  /**
   * The getApplicationList overloads differ in what context accompanies the doctype: a format
   * name, a system object, a format object, a file, or none.
   */
  public abstract IDfList getApplicationList(IDfXMLDocType xmlDocType, String format) throws DfException;

  public abstract IDfList getApplicationList(IDfXMLDocType xmlDocType, IDfSysObject sysObject) throws DfException;

  public abstract IDfList getApplicationList(IDfXMLDocType xmlDocType, IDfFormat format) throws DfException;

  public abstract IDfList getApplicationList(IDfXMLDocType xmlDocType, IDfFile file) throws DfException;

  public abstract IDfList getApplicationList(IDfXMLDocType xmlDocType) throws DfException;

  public abstract IDfList getApplicationList(String applicationName) throws DfException;
}
