package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject @ReplicaClassInfo(allowForwarding = false)
public class DfACL extends DfPersistentObject implements IDfACL
{
  private static final String I_HAS_REQUIRED_GROUP_SET = "i_has_required_group_set";
  private static final String I_HAS_ACCESS_RESTRICTIONS = "i_has_access_restrictions";
  private static final String R_ACCESSOR_NAME = "r_accessor_name";
  private static final String R_IS_GROUP = "r_is_group";
  private static final String R_APPLICATION_PERMIT = "r_application_permit";
  private static final String R_PERMIT_TYPE = "r_permit_type";
  private static final String R_ACCESSOR_PERMIT = "r_accessor_permit";
  private static final String R_ACCESSOR_XPERMIT = "r_accessor_xpermit";

  public boolean hasRequiredGroupSet() throws DfException
  {
    return getBoolean(I_HAS_REQUIRED_GROUP_SET);
  }

  public void setHasRequiredGroupSet(boolean  hasRequiredGroupSet)
    throws DfException
  {
    setBoolean(I_HAS_REQUIRED_GROUP_SET, hasRequiredGroupSet);
  }

  public boolean hasAccessRestrictions() throws DfException
  {
    return getBoolean(I_HAS_ACCESS_RESTRICTIONS);
  }

  public void setHasAccessRestrictions(boolean  hasAccessRestrictions)
    throws DfException
  {
    setBoolean(I_HAS_ACCESS_RESTRICTIONS, hasAccessRestrictions);
  }

  public IDfId getTemplateId() throws DfException
  {
    return getId("r_template_id");
  }

  public IDfId getAliasSetId() throws DfException
  {
    return getId("r_alias_set_id");
  }

  // Copies the last accessor entry into the slot at toDeleteIndex.
  private void swapWithLastEntry(int toDeleteIndex)
    throws DfException
  {
    int lastIndex = getAccessorCount() - 1;

    // Entries after the deleted one keep their places, but the last entry moves into the gap, so
    // entry order is not preserved. The last slot itself is never cleared here and still holds the
    // same values afterwards.
    if(toDeleteIndex < lastIndex)
    {
      setRepeatingBooleanInternal(R_IS_GROUP, toDeleteIndex, getRepeatingBoolean(R_IS_GROUP, lastIndex));
      setRepeatingStringInternal(R_ACCESSOR_NAME, toDeleteIndex, getAccessorName(lastIndex));
      // Permit type is copied only when this object has that attribute; otherwise it is left
      // untouched.
      if(hasAttr(R_PERMIT_TYPE))
      {
        setRepeatingIntInternal(R_PERMIT_TYPE, toDeleteIndex, getAccessorPermitType(lastIndex));
      }
      setRepeatingIntInternal(R_ACCESSOR_PERMIT, toDeleteIndex, getAccessorPermit(lastIndex));
      setRepeatingIntInternal(R_ACCESSOR_XPERMIT, toDeleteIndex, getAccessorXPermit(lastIndex));
      // Application permit follows the same rule as permit type.
      if(hasAttr(R_APPLICATION_PERMIT))
      {
        setRepeatingStringInternal(R_APPLICATION_PERMIT, toDeleteIndex, getAccessorApplicationPermit(lastIndex));
      }
    }
  }

  // Maps permit type 0 to 1 and 3 to 4; other types are returned unchanged.
  private static int mapAccessTypeToExtendedType(int permitType)
  {
    int result;
    // This mapping and its reverse form a round trip only for 0 and 3. For example, 1 maps to 1
    // here, and the reverse then turns it into 0.
    if(permitType == 0)
    {
      result = 1;
    }
    else
    {
      if(permitType == 3)
      {
        result = 4;
      }
      else
      {
        result = permitType;
      }
    }
    return result;
  }

  // Maps permit type 1 to 0 and 4 to 3; other types are returned unchanged.
  private static int mapExtendedTypeToAccessType(int permitType)
  {
    int result;
    if(permitType == 1)
    {
      result = 0;
    }
    else
    {
      if(permitType == 4)
      {
        result = 3;
      }
      else
      {
        result = permitType;
      }
    }
    return result;
  }
}
