package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.crypto.CryptoUtils;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;

@IntrinsicObject
@ReplicaClassInfo(helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
public class DfPersistentObject
  extends DfTypedObject
  implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{
  @Override
  public boolean isInstanceOf(String rawName)
    throws DfException
  {
    // An exact type-name match returns without loading the type hierarchy.
    if (getTypeName().equals(rawName))
      return true;
    return getType().isSubTypeOf(rawName);
  }
  
  @Override
  public final IDfValidator getValidator()
    throws DfException
  {
    return getObjectSession().getValidationManager().getValidator(this);
  }
  
  @Override
  @MaskedParamMethod
  public void signoff(String user, @Mask String password, String reason)
    throws DfException
  {
    // Public entry points pass NO_ARGS to the overridable do* methods.
    doSignoff(user, password, reason, NO_ARGS);
  }
  
  @MaskedParamMethod
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doSignoff(String user, @Mask String password, String reason, Object[] extArgs)
    throws DfException
  {
    // Rejecting null or empty here means the decrypt and "::" steps below never see a null
    // password.
    if (StringUtil.isEmptyOrNull(password)) {
      throw new IllegalArgumentException("password is null or empty");
    }
    // The password may be given encrypted or in plain text; plain text fails to decrypt and is used as is.
    try
    {
      password = CryptoUtils.getInstance().decryptPassword(password);
    }
    catch (DfException ignored) {}
    // Drop any suffix after the last "::" separator.
    if (password.contains("::")) {
      // Example: "secret::x" becomes "secret", and "a::b::c" becomes "a::b".
      password = password.substring(0, password.lastIndexOf("::"));
    }
    getDocbaseApi().electronicSignOff(getObjectId(), user, password, reason, getVStamp());
  }
  
  @Override
  public IDfRelation addChildRelative(String relType, IDfId childId, String label, boolean isPermanent, String descr)
    throws DfException
  {
    return doAddChildRelative(relType, childId, label, isPermanent, descr, NO_ARGS);
  }
  
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected IDfRelation doAddChildRelative(String relType, IDfId childId, String label, boolean isPermanent, String descr, Object[] extArgs)
    throws DfException
  {
    IDfRelation relation = (IDfRelation)getObjectSession().newObject("dm_relation");
    relation.setPermanentLink(isPermanent);
    relation.setRelationName(relType);
    relation.setChildId(childId);
    relation.setChildLabel(label);
    relation.setDescription(descr);
    // This object is always the parent. The relation is saved before it is returned, so callers
    // get a persisted object.
    relation.setParentId(getObjectId());
    relation.save();
    
    return relation;
  }
  
  @Override
  public IDfRelation addParentRelative(String relType, IDfId parentId, String label, boolean isPermanent, String descr)
    throws DfException
  {
    return doAddParentRelative(relType, parentId, label, isPermanent, descr, NO_ARGS);
  }
  
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected IDfRelation doAddParentRelative(String relType, IDfId parentId, String label, boolean isPermanent, String descr, Object[] extArgs)
    throws DfException
  {
    IDfRelation relation = (IDfRelation)getObjectSession().newObject("dm_relation");
    relation.setPermanentLink(isPermanent);
    relation.setRelationName(relType);
    // Here this object is the child, so the label is stored as the child label of its own side.
    relation.setChildId(getObjectId());
    relation.setChildLabel(label);
    relation.setDescription(descr);
    relation.setParentId(parentId);
    relation.save();
    
    return relation;
  }
  
  @Override
  public IDfCollection getChildRelatives(String relType)
    throws DfException
  {
    StringBuffer buf = new StringBuffer(relType.length() + 128);
    buf.append("select * from dm_relation where parent_id = id('");
    buf.append(getObjectId());
    buf.append("') and relation_name='");
    // Single quotes are doubled so relType stays inside the DQL string literal, e.g. O'Brien
    // becomes O''Brien. A null relType fails earlier, when the buffer is sized.
    buf.append(relType.replace("'", "''"));
    buf.append('\'');
    DfQuery query = new DfQuery();
    query.setDQL(buf.toString());
    return query.execute(getObjectSession(), 0);
  }
}
