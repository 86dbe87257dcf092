/*
 * Supplies data-dictionary metadata for one type, optionally scoped by a business policy id and
 * state name, through the IDfDDInfo interface. Each lookup asks the session for a type description
 * and copies selected fields into a property set. Attribute results are cached per attribute name
 * in a hashtable, and the type-level result is cached in one field, so repeat calls return the
 * same object without another session call. Both builders share the same constraint logic: read a
 * constraint count, replace it when constraints are flagged as ignored, and, if it is positive,
 * copy the parallel constraint lists index by index. Nothing clears either cache, so data stays as
 * first fetched.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfDDInfo;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

import java.util.Hashtable;

class ValidationDDInfo
  implements IDfDDInfo
{
  private String m_typeName;
  private IDfSession m_session;
  private IDfId m_policyId;
  private String m_stateName;
  private IDfProperties m_typeInfo;
  /**
   * Maps attribute name to its built property set; entries are added on first lookup and never
   * removed.
   */
  private Hashtable m_attrsInfoTable;

  ValidationDDInfo(IDfSession session, String typeName, IDfId policyId, String stateName)
    throws DfException
  {
    this.m_session = null;
    this.m_policyId = null;
    this.m_typeInfo = null;
    this.m_attrsInfoTable = null;

    this.m_session = session;
    this.m_typeName = typeName;
    this.m_policyId = policyId;
    this.m_stateName = stateName;
    this.m_attrsInfoTable = new Hashtable();
  }

  /**
   * On a cache miss this fetches the description for this attribute under the stored type, policy
   * and state, then builds and caches it. A null attrName makes Hashtable throw
   * NullPointerException before any session call.
   */
  public IDfProperties getAttrInfo(String attrName) throws DfException
  {
    IDfProperties attrInfo = (IDfProperties)this.m_attrsInfoTable.get(attrName);
    if (attrInfo == null)
    {
      IDfTypedObject ddObj = 
        this.m_session.getTypeDescription(this.m_typeName, attrName, this.m_policyId, this.m_stateName);
      attrInfo = buildAttrInfo(attrName, ddObj);
      this.m_attrsInfoTable.put(attrName, attrInfo);
    }
    return attrInfo;
  }

  public IDfProperties getTypeInfo() throws DfException
  {
    if (this.m_typeInfo == null)
    {
      // A null attribute name asks the session for the type-level description rather than one
      // attribute's.
      IDfTypedObject ddObj = this.m_session.getTypeDescription(this.m_typeName, null, this.m_policyId, this.m_stateName);
      this.m_typeInfo = buildTypeInfo(ddObj);
    }
    return this.m_typeInfo;
  }

  public int getDDVersion()
  {
    return 0;
  }

  private IDfProperties buildAttrInfo(String attrName, IDfTypedObject ddObj)
    throws DfException
  {
    IDfProperties attrInfo = new DfProperties();
    attrInfo.putString("type_name", ddObj.getString("type_name"));
    attrInfo.putString("attr_name", attrName);
    // A null policy id or state name is stored as DF_NULLID or an empty string, so both keys are
    // present in every result.
    attrInfo.putId("business_policy_id", this.m_policyId == null ? DfId.DF_NULLID : this.m_policyId);
    attrInfo.putString("state_name", this.m_stateName == null ? "" : this.m_stateName);

    // Only r_object_id is left without a data_type entry; every other attribute copies
    // domain_type.
    if (attrName.compareTo("r_object_id") != 0)
    {
      attrInfo.putInt("data_type", ddObj.getInt("domain_type"));
    }

    attrInfo.putBoolean("is_hidden", ddObj.getBoolean("is_hidden"));
    attrInfo.putBoolean("is_required", ddObj.getBoolean("is_required"));
    attrInfo.putBoolean("read_only", ddObj.getBoolean("read_only"));
    attrInfo.putBoolean("not_null", ddObj.getBoolean("not_null"));

    attrInfo.putString("label_text", ddObj.getString("label_text"));
    attrInfo.putString("comment_text", ddObj.getString("comment_text"));
    attrInfo.putString("help_text", ddObj.getString("help_text"));
    attrInfo.putString("format_pattern", ddObj.getString("format_pattern"));

    // The three map lists are filled in step at the same index, with the count taken from
    // map_data_string alone, so the display and description attributes must hold at least that
    // many values.
    int valueMapCount = ddObj.getValueCount("map_data_string");
    IDfList valueList = new DfList(2);
    IDfList displayList = new DfList(2);
    IDfList descList = new DfList(2);
    for (int i = 0; i < valueMapCount; i++) {
      valueList.appendString(ddObj.getRepeatingString("map_data_string", i));
      displayList.appendString(ddObj.getRepeatingString("map_display_string", i));
      descList.appendString(ddObj.getRepeatingString("map_description", i));
    }
    attrInfo.putList("map_data_string", valueList);
    attrInfo.putList("map_display_string", displayList);
    attrInfo.putList("map_description", descList);

    attrInfo.putId("cond_value_assist", ddObj.getId("cond_value_assist"));
    int depCount = ddObj.getValueCount("value_assist_dep");
    IDfList depList = new DfList(2, depCount);
    for (int j = 0; j < depCount; j++) {
      depList.appendString(ddObj.getRepeatingString("value_assist_dep", j));
    }
    attrInfo.putList("value_assist_dep", depList);

    int constraintCount = ddObj.getValueCount("val_constraint");
    boolean bIgnoreConstraint = ddObj.getBoolean("ignore_constraints");
    // When ignore_constraints is true, the count comes from i_val_constraint instead of the value
    // count. For example, with three values and i_val_constraint equal to 1, only the first entry
    // is copied.
    if (bIgnoreConstraint)
    {
      constraintCount = ddObj.getInt("i_val_constraint");
    }
    // A zero or negative count returns early, so callers see no val_constraint keys at all rather
    // than empty lists.
    if (constraintCount <= 0) {
      return attrInfo;
    }
    IDfList valConstraints = new DfList(3);
    IDfList valConstraintDeps = new DfList(2);
    IDfList valConstraintEnfs = new DfList(1);
    IDfList valConstraintMsgs = new DfList(2);

    // Constraint id, enforcement and message are read at the same index, keeping the three lists
    // aligned. The dependency list below uses its own count, so its length can differ.
    for (int i = 0; i < constraintCount; i++)
    {
      valConstraints.appendId(ddObj.getRepeatingId("val_constraint", i));
      valConstraintEnfs.appendInt(ddObj.getRepeatingInt("val_constraint_enf", i));
      valConstraintMsgs.appendString(ddObj.getRepeatingString("val_constraint_msg", i));
    }
    int constraintDepCount = ddObj.getValueCount("val_constraint_dep");
    for (int j = 0; j < constraintDepCount; j++) {
      valConstraintDeps.appendString(ddObj.getRepeatingString("val_constraint_dep", j));
    }
    attrInfo.putList("val_constraint", valConstraints);
    attrInfo.putList("val_constraint_dep", valConstraintDeps);
    attrInfo.putList("val_constraint_enf", valConstraintEnfs);
    attrInfo.putList("val_constraint_msg", valConstraintMsgs);

    return attrInfo;
  }

  private IDfProperties buildTypeInfo(IDfTypedObject ddObj)
    throws DfException
  {
    IDfProperties typeInfo = new DfProperties();
    // Unlike buildAttrInfo, which copies type_name from the fetched description, this takes the
    // name the instance was built with.
    typeInfo.putString("type_name", this.m_typeName);
    typeInfo.putId("business_policy_id", this.m_policyId == null ? DfId.DF_NULLID : this.m_policyId);
    typeInfo.putString("state_name", this.m_stateName == null ? "" : this.m_stateName);

    // The constraint handling repeats buildAttrInfo's: the ignore flag swaps in i_val_constraint,
    // and a non-positive count returns only the three scoping keys.
    int count = ddObj.getValueCount("val_constraint");
    boolean bIgnoreConstraint = ddObj.getBoolean("ignore_constraints");
    if (bIgnoreConstraint)
    {
      count = ddObj.getInt("i_val_constraint");
    }
    if (count <= 0) {
      return typeInfo;
    }
    IDfList valConstraints = new DfList(3);
    IDfList valConstraintDeps = new DfList(2);
    IDfList valConstraintEnfs = new DfList(1);
    IDfList valConstraintMsgs = new DfList(2);

    for (int i = 0; i < count; i++)
    {
      valConstraints.appendId(ddObj.getRepeatingId("val_constraint", i));
      valConstraintEnfs.appendInt(ddObj.getRepeatingInt("val_constraint_enf", i));
      valConstraintMsgs.appendString(ddObj.getRepeatingString("val_constraint_msg", i));
    }
    int depCount = ddObj.getValueCount("val_constraint_dep");
    for (int j = 0; j < depCount; j++) {
      valConstraintDeps.appendString(ddObj.getRepeatingString("val_constraint_dep", j));
    }
    typeInfo.putList("val_constraint", valConstraints);
    typeInfo.putList("val_constraint_dep", valConstraintDeps);
    typeInfo.putList("val_constraint_enf", valConstraintEnfs);
    typeInfo.putList("val_constraint_msg", valConstraintMsgs);

    return typeInfo;
  }
}
