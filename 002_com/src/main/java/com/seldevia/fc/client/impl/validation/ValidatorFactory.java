/*
 * Builds attribute and object validators from data dictionary settings. A key of type name,
 * lifecycle policy id and state is taken either from the caller or from a persistent object. That
 * key is used to fetch dictionary properties from the ValidationManager. The properties are turned
 * into constraint objects, collected into an AttrRule or ObjRule, and attached to a new validator.
 * Referenced repository objects, such as expressions and value assistance, are loaded through the
 * shared session with caching under one cache configuration name.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.IType;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

class ValidatorFactory
{
  /**
   * Session cast to ISession in the constructor; it supplies cached object fetches, lite types and
   * type metadata.
   */
  private ISession m_session;
  private ValidationManager m_vMgr;
  /**
   * The same cache configuration string is passed inline to every getObjectWithCaching call in
   * this class.
   */
  static final String VAL_CACHE_CONFIG = "dm_type_cache_config";

  /**
   * Passes a null object, so a list constraint built here gets value assistance without an object
   * to read values from.
   */
  public AttrValidator createAttrValidator(String type, String attr, IDfId policy, String state)
    throws DfException
  {
    AttrRule rule = buildAttrRule(type, attr, policy, state, null);
    AttrValidator validator = new AttrValidator(attr);
    validator.setRule(rule);
    return validator;
  }

  /**
   * Derives type, policy and state from the object, and also passes the object itself into the
   * rule's value assistance.
   */
  public AttrValidator createAttrValidator(IDfPersistentObject object, String attr)
    throws DfException
  {
    AttrRule rule = buildAttrRule(object, attr);
    AttrValidator validator = new AttrValidator(attr);
    validator.setRule(rule);
    return validator;
  }

  public ObjValidator createObjValidator(IDfPersistentObject object)
    throws DfException
  {
    String type = getTypeName(object);
    IDfId policy = getPolicy(object);
    String state = getState(object);
    // The derived key from the object feeds the same path as a caller-supplied key.
    return createObjValidator(type, policy, state);
  }

  public ObjValidator createObjValidator(String type, IDfId policy, String state)
    throws DfException
  {
    // The factory's own session is used both to load the dictionary data and to evaluate the
    // object expressions.
    ObjRule rule = buildObjRule(m_session, type, policy, state);
    ObjValidator validator = new ObjValidator();
    validator.setRule(rule);
    return validator;
  }

  protected Boolean getImmutable(IDfProperties typeInfo)
    throws DfException
  {
    return typeInfo.getBoolean("read_only");
  }

  protected Boolean getMandatory(IDfProperties typeInfo)
    throws DfException
  {
    boolean isRequired = typeInfo.getBoolean("is_required");
    boolean notNull = typeInfo.getBoolean("not_null");
    // Either flag makes the attribute mandatory, so is_required false with not_null true still
    // yields TRUE.
    return (isRequired) || (notNull) ? Boolean.TRUE : Boolean.FALSE;
  }

  protected Boolean getVisible(IDfProperties typeInfo)
    throws DfException
  {
    boolean hidden = typeInfo.getBoolean("is_hidden");
    // Visibility is the inverse of is_hidden.
    return (hidden) ? Boolean.FALSE : Boolean.TRUE;
  }

  protected String getFormat(IDfProperties attrTypeInfo)
    throws DfException
  {
    return attrTypeInfo.getString("format_pattern");
  }

  protected IDfId getPolicy(IDfPersistentObject object)
    throws DfException
  {
    try
    {
      return ((IDfSysObject)object).getPolicyId();
    }
    catch (ClassCastException e)
    {
    }
    // objects that are not sysobjects have no lifecycle policy
    return new DfId(null);
  }

  /**
   * A state name is returned only for a sysobject with a non-null policy id; every other case
   * yields the empty string.
   */
  protected String getState(IDfPersistentObject object)
    throws DfException
  {
    try
    {
      IDfSysObject sysObject = (IDfSysObject)object;
      if (!sysObject.getPolicyId().isNull())
        return sysObject.getCurrentStateName();
    }
    catch (ClassCastException e)
    {
    }
    return "";
  }

  protected String getTypeName(IDfPersistentObject object)
    throws DfException
  {
    try
    {
      return ((IDfSysObject)object).getTypeName();
    }
    catch (ClassCastException e)
    {
    }
    // Reached only when the cast to IDfSysObject fails, so the name comes from the generic type
    // descriptor.
    return object.getType().getName();
  }

  protected int getDataType(String objType, String attr)
    throws DfException
  {
    ILiteType type = m_session.getLiteType(objType);
    return type.getAttr(attr).getDataType();
  }

  /**
   * Adds the attribute names referenced by conditional value assistance (the default entry plus
   * each id_list entry) to the list read from value_assist_dep, appending to that same list
   * object.
   */
  protected IDfList getValueAssistDep(IDfProperties attrTypeInfo)
    throws DfException
  {
    IDfList attrDep = attrTypeInfo.getList("value_assist_dep");
    IDfId condVAId = attrTypeInfo.getId("cond_value_assist");
    if ((condVAId != null) && (!condVAId.isNull()))
    {
      IDfPersistentObject condVAObj = m_session.getObjectWithCaching(condVAId, null, null, "dm_type_cache_config", true, true);
      IDfId defId = condVAObj.getId("default_id");
      addVarDepAttrToList(attrDep, defId, attrTypeInfo);
      int count = condVAObj.getValueCount("id_list");
      for (int i = 0; i < count; ++i)
      {
        IDfId vaId = condVAObj.getRepeatingId("id_list", i);
        addVarDepAttrToList(attrDep, vaId, attrTypeInfo);
      }
    }
    return attrDep;
  }

  private void addVarDepAttrToList(IDfList attrDep, IDfId vaId, IDfProperties attrTypeInfo)
    throws DfException
  {
    // The type part of the id decides whether the value assistance object is examined at all.
    int valueAssistType = vaId.getTypePart();
    // only query based value assistance can reference other attributes
    if (valueAssistType == 92)
    {
      IDfPersistentObject vaObj = m_session.getObjectWithCaching(vaId, null, null, "dm_type_cache_config", true, true);
      int qryCount = vaObj.getValueCount("query_string");
      String queryText = "";
      for (int i = 0; i < qryCount; ++i)
      {
        // Query text is stored as repeating values; one trailing underscore is dropped after each
        // append, so parts "abc_" and "def" join to "abcdef".
        queryText = queryText + vaObj.getRepeatingString("query_string", i);
        if (queryText.endsWith("_"))
          queryText = queryText.substring(0, queryText.length() - 1);
      }
      // Variables found in the assembled query are added to attrDep.
      ValueAssistance.subValueVarInQuery(queryText, null, m_session, attrDep, attrTypeInfo);
    }
  }

  protected String getHint(IDfProperties typeInfo)
    throws DfException
  {
    return typeInfo.getString("help_text");
  }

  protected DataTypeConstraint buildDataTypeConstraint(IType type, String attr)
    throws DfException
  {
    int dType = type.getTypeAttrDataType(attr);
    DataTypeConstraint dataType = new DataTypeConstraint();
    dataType.setDataType(dType);
    return dataType;
  }

  protected SizeConstraint buildSizeConstraint(IType type, String attr)
    throws DfException
  {
    int length = type.getTypeAttrLength(attr);
    SizeConstraint size = null;
    // A length of 0 produces no size constraint, so the caller leaves the rule's size constraint
    // unset.
    if (length != 0)
    {
      size = new SizeConstraint();
      size.setSize(length);
    }
    return size;
  }

  protected CommonConstraint buildCommonConstraint(IDfProperties attrInfo)
    throws DfException
  {
    CommonConstraint common;
    Boolean immutable = getImmutable(attrInfo);
    Boolean mandatory = getMandatory(attrInfo);
    Boolean visible = getVisible(attrInfo);
    if ((immutable == null) && (mandatory == null) && (visible == null))
      common = null;
    else
    {
      common = new CommonConstraint();
      if (immutable != null)
        common.setImmutable(immutable);
      if (mandatory != null)
        common.setMandatory(mandatory);
      if (visible != null)
        common.setVisible(visible);
    }
    return common;
  }

  /**
   * val_constraint, val_constraint_msg and val_constraint_enf are parallel lists read by the same
   * index. Returns null when there are no constraints, otherwise a list that may be empty.
   */
  protected IDfList buildExprConstraints(IDfProperties attrTypeInfo, DDQualifier qualifier, IDfSession session, boolean bIsObjExpr)
    throws DfException
  {
    IDfList exprs = null;
    int exprCount = 0;
    IDfList valConstraintList = attrTypeInfo.getList("val_constraint");
    if (valConstraintList != null)
    {
      exprCount = valConstraintList.getCount();
      if (exprCount > 0)
      {
        IDfList msgList = attrTypeInfo.getList("val_constraint_msg");
        IDfList valEnf = attrTypeInfo.getList("val_constraint_enf");
        exprs = new DfList(1024);
        for (int i = 0; i < exprCount; ++i)
        {
          // Only entries whose enforcement value is 2 become constraints; with enforcement values
          // [2, 1, 2], entries 0 and 2 are built and entry 1 is skipped.
          if (valEnf.getInt(i) != 2)
            continue;
          IDfId exprId = valConstraintList.getId(i);
          String errMsg = msgList.getString(i);
          IDfPersistentObject eObj = m_session.getObjectWithCaching(exprId, null, null, "dm_type_cache_config", true, true);
          // Object-level rules get ObjExprConstraint, attribute rules get ExprConstraint; both are
          // bound to the qualifier for their dictionary scope.
          ExprConstraint expr = (bIsObjExpr) ? new ObjExprConstraint(session, eObj, qualifier) : new ExprConstraint(session, eObj, qualifier);
          expr.setErrorMsg(errMsg);
          exprs.append(expr);
        }
      }
    }
    return exprs;
  }

  /**
   * A list constraint exists only when the attribute has conditional value assistance; object may
   * be null when the caller supplied the key directly.
   */
  protected ListConstraint buildListConstraint(IDfProperties attrTypeInfo, IDfPersistentObject obj, IDfList depAttrNameList)
    throws DfException
  {
    ListConstraint list = null;
    IDfId exprId = attrTypeInfo.getId("cond_value_assist");
    if ((exprId != null) && (!exprId.isNull()))
    {
      list = new ListConstraint(m_session);
      list.setAttrTypeInfo(attrTypeInfo);
      IDfPersistentObject eObj = m_session.getObjectWithCaching(exprId, null, null, "dm_type_cache_config", true, true);
      // hasExpr reports whether the conditional value assistance object holds any expressions.
      list.setHasExpr(eObj.getValueCount("expression_list") != 0);
      list.setDefaultValueAssistance(new ValueAssistance(attrTypeInfo, obj, depAttrNameList, null, null, m_session));
    }
    return list;
  }

  protected FormatConstraint buildFormatConstraint(IDfProperties attrTypeInfo)
    throws DfException
  {
    FormatConstraint format = null;
    String formatString = getFormat(attrTypeInfo).trim();
    // A format that is blank after trimming yields no format constraint.
    if ((formatString != null) && (!formatString.equals("")))
    {
      format = new FormatConstraint();
      format.setFormat(formatString);
    }
    return format;
  }

  /**
   * When the manager has no dictionary info for this key, the rule carries only the attribute
   * name.
   */
  protected AttrRule buildAttrRule(String typeName, String attr, IDfId policy, String state, IDfPersistentObject object)
    throws DfException
  {
    AttrRule rule = new AttrRule(attr);
    IDfProperties attrTypeInfo = m_vMgr.getDDAttrInfo(typeName, attr, policy, state);
    if (attrTypeInfo != null)
    {
      DDQualifier qualifier = DDQualifier.create(typeName, attr, policy, state);
      CommonConstraint common = buildCommonConstraint(attrTypeInfo);
      IDfList exprs = buildExprConstraints(attrTypeInfo, qualifier, m_session, false);
      FormatConstraint format = buildFormatConstraint(attrTypeInfo);
      // Dependencies are computed before the list constraint because its default value assistance
      // receives the same list.
      IDfList depAttrNameList = getValueAssistDep(attrTypeInfo);
      rule.setDependencies(depAttrNameList);
      ListConstraint list = buildListConstraint(attrTypeInfo, object, depAttrNameList);
      // Type metadata comes from the type named in the dictionary info, and supplies size and data
      // type.
      IType type = (IType)m_session.getType(attrTypeInfo.getString("type_name"));
      SizeConstraint size = buildSizeConstraint(type, attr);
      DataTypeConstraint dataType = buildDataTypeConstraint(type, attr);
      if (common != null)
        rule.setCommonConstraint(common);
      if (exprs != null)
        rule.setExprConstraints(exprs);
      if (format != null)
        rule.setFormatConstraint(format);
      if (list != null)
        rule.setListConstraint(list);
      if (size != null)
        rule.setSizeConstraint(size);
      // The data type constraint is always set; every other constraint is set only when its
      // builder returned non-null.
      rule.setDataTypeConstraint(dataType);
      String hint = getHint(attrTypeInfo);
      rule.setHint(hint);
    }
    return rule;
  }

  protected AttrRule buildAttrRule(IDfPersistentObject object, String attr)
    throws DfException
  {
    String type = getTypeName(object);
    IDfId policy = getPolicy(object);
    String state = getState(object);
    return buildAttrRule(type, attr, policy, state, object);
  }

  /**
   * The object rule holds only expression constraints and the val_constraint_dep dependencies;
   * exprs may be null and is stored as is.
   */
  protected ObjRule buildObjRule(IDfSession session, String typeName, IDfId policy, String state)
    throws DfException
  {
    ObjRule rule = new ObjRule();
    IDfProperties typeInfo = m_vMgr.getDDTypeInfo(typeName, policy, state);
    if (typeInfo != null)
    {
      // A null attribute name makes the qualifier cover the whole type rather than a single
      // attribute.
      DDQualifier qualifier = DDQualifier.create(typeName, null, policy, state);
      IDfList exprs = buildExprConstraints(typeInfo, qualifier, session, true);
      rule.setObjExprConstraints(exprs);
      rule.setDependencies(typeInfo.getList("val_constraint_dep"));
    }
    return rule;
  }

  /**
   * The session must be an ISession implementation, or the cast throws ClassCastException.
   */
  protected ValidatorFactory(IDfSession session, ValidationManager vMgr)
  {
    m_session = ((ISession)session);
    m_vMgr = vMgr;
  }
}
