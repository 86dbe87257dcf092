package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * Describes an IDfType object.
 * <br><br>
 * Type objects keep information about the attributes that the objects of the type can have. <i>It is
 * important to understand that these objects do not actually retrieve the values of attributes on 
 * objects of the type, they really only describe those values and type validation rules.</i> <br>
 * @see #isSubTypeOf(String) to test for a subtype 
 */

public interface IDfType extends IDfPersistentObject 
{
  
  /**
   * These data type codes are compared as plain ints. IDfTypedObject.getAttrDataType documents the
   * same values 0 to 5, so renumbering any of them changes what callers read back.
   */
  public static final int DF_BOOLEAN  = 0;
  public static final int DF_INTEGER  = 1;
  public static final int DF_STRING   = 2;
  public static final int DF_ID      = 3;
  public static final int DF_TIME     = 4;
  public static final int DF_DOUBLE   = 5;
  /**
   * DF_UNDEFINED (6) lies outside the 0 to 5 range that IDfTypedObject.getAttrDataType lists as
   * possible results.
   */
  public static final int DF_UNDEFINED   = 6;

  String getName() throws DfException;
  String getSuperName() throws DfException;
  IDfType getSuperType() throws DfException;
  int getTypeAttrCount() throws DfException;
  /**
   * Every ...At(int pos) accessor uses the same position; findTypeAttrIndex turns an attribute
   * name into that position and getTypeAttrCount bounds it.
   */
  String getTypeAttrNameAt(int pos) throws DfException;
  int getTypeAttrDataTypeAt(int pos) throws DfException;
  int getTypeAttrDataType(String attr) throws DfException;
  boolean isTypeAttrRepeatingAt(int pos) throws DfException;
  boolean isTypeAttrRepeating(String attr) throws DfException;
  int getTypeAttrLengthAt(int pos) throws DfException;
  int getTypeAttrLength(String attr) throws DfException;
  int findTypeAttrIndex(String attr) throws DfException;
  boolean isSubTypeOf(String typename) throws DfException;
  boolean isTypeOf(String typename) throws DfException;
  String getDescription() throws DfException;
  String getTypeAttrDescription(String attr) throws DfException;
  String getTypeAttrDescriptionAt(int pos) throws DfException;
  
  /**
   * The validation and value assistance methods all take a policyId and a stateName, the same pair
   * that getTypeValidator takes to build a validator.
   */
  void validateTypeAttrRulesWithValue(String attrName, IDfId policyId, String state, String value, IDfList depAttrNameList, IDfList depAttrValueListList, int stopAfterNumOfErrors) throws DfException;
  void validateTypeAttrRulesWithValues(String attrName, IDfId policyId, String state, IDfList values, IDfList depAttrNameList, IDfList depAttrValueListList, int stopAfterNumOfErrors) throws DfException;
  void validateTypeObjRulesWithValues(IDfList attrNameList, IDfId policyId, String state, IDfList valueListList, int stopAfterNumOfErrors) throws DfException;
  IDfList getTypeAttrAsstDependencies(String attrName, IDfId policyId, String stateName) throws DfException;
  IDfList getTypeAttrAssistanceWithValues(String attrName, IDfId policyId, String stateName, IDfList names, IDfList values) throws DfException;
  String getTypeWidgetType(int environment, String attrName, IDfId policyId, String state) throws DfException;
 
  
  IDfValidator getTypeValidator(IDfId policyId, String stateName) throws DfException;
  /**
   * Positional counterpart of the name-based accessors; pos has the same meaning as in
   * getTypeAttrNameAt.
   */
  IDfAttr getTypeAttr(int pos) throws DfException;
}
