package com.seldevia.operations;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Marked PUBLIC through the Visibility annotation, while IDfXMLUtilsInternal carries no such
 * marking.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public abstract interface IDfXMLUtils
{
  public abstract void setSession(IDfSession paramIDfSession);

  public abstract boolean isXML(Object paramObject) throws DfException;

  public abstract boolean isHTML(Object paramObject) throws DfException;

  public abstract IDfList getObjectTypes(String paramString) throws DfException;

  public abstract IDfList getZones(String paramString) throws DfException;

  public abstract IDfXMLDocType getXMLDoctypeFromFile(String paramString) throws DfException;

  public abstract String getApplication(String paramString, boolean paramBoolean) throws DfException;

  /**
   * Takes the same five arguments as getApplicationListByDTD but returns a single String instead
   * of an IDfList.
   */
  public abstract String getApplicationByDTD(String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean) throws DfException;

  public abstract IDfList getApplicationListByDTD(String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean) throws DfException;

  public abstract IDfId getObjectIdFromDRL(String paramString) throws DfException;

  /**
   * These overloads key the lookup on a doc type plus a String, sysobject, format or file; later
   * forms take the doc type or a String alone.
   */
  public abstract IDfList getApplicationList(IDfXMLDocType paramIDfXMLDocType, String paramString) throws DfException;

  public abstract IDfList getApplicationList(IDfXMLDocType paramIDfXMLDocType, IDfSysObject paramIDfSysObject) throws DfException;

  public abstract IDfList getApplicationList(IDfXMLDocType paramIDfXMLDocType, IDfFormat paramIDfFormat) throws DfException;

  public abstract IDfList getApplicationList(IDfXMLDocType paramIDfXMLDocType, IDfFile paramIDfFile) throws DfException;

  public abstract IDfList getApplicationList(IDfXMLDocType paramIDfXMLDocType) throws DfException;

  public abstract IDfList getApplicationList(String paramString) throws DfException;
}
