package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public class DfACL extends DfPersistentObject
  implements IDfACL
{
  /**
   * Every method that changes entries clears this field.
   */
  private transient CombinedPermitData m_cachedPermitData;

  private synchronized void updateAuditRecord(int aceIndex, int auditIndex, String operation)
  throws DfException
{
  ITypedData extendedData = getExtendedData();
  extendedData.setRepeatingString("_ACCESSOR_OP_", auditIndex, operation);
  extendedData.setRepeatingString("_ACCESSOR_NAME_", auditIndex, getAccessorName(aceIndex));
  extendedData.setRepeatingInt("_PERMIT_TYPE_", auditIndex, getAccessorPermitType(aceIndex));
  extendedData.setRepeatingInt("_ACCESSOR_PERMIT_", auditIndex, getAccessorPermit(aceIndex));
  extendedData.setRepeatingInt("_ACCESSOR_XPERMIT_", auditIndex, getAccessorXPermit(aceIndex));
  extendedData.setRepeatingString("_APPLICATION_PERMIT_", auditIndex, getAccessorApplicationPermit(aceIndex));
}

  @Override
  public void revokePermit(IDfPermit permit) throws DfException
  {
    verifyAccessorNamePresent(permit.getAccessorName());
    verifyDocbaseCanHandlePermit(permit.getPermitType());

    int index = findEntry(permit);
    if (index < 0) {
      throw DfACLException.newNoAceMatchException(this, permit.getAccessorName());
    }
    switch (permit.getPermitType()) {
    case 6:
    case 7:
      removeEntry(index);
      break;
    case 2:
    case 5:
      removeEntry(index);
      break;
    case 0:
    case 3:
      if (permit.getPermitValueInt() == 1) {
        updateEntry(index, new PermitData(), null, null, false);
        break;
      }
      if (permit.getPermitValueInt() == getRepeatingInt("r_accessor_permit", index)) {
        // A matching basic permit is reset rather than removed when the entry is intrinsic or
        // still holds other extended bits. If the value does not match, nothing changes.
        if ((isIntrinsicEntry(index)) || (getNormalizedAccessorXPermit(index) != 3)) {
          updateEntry(index, new PermitData(), null, null, false);
        }
        else {
          removeEntry(index);
        }
      }
      break;
    case 1:
    case 4:
      updateEntry(index, null, new ExtendedPermitData(permit.getPermitValueString()), null, false);
      // After the extended bits are revoked, a non-intrinsic entry left with no basic permit and
      // only the baseline extended value is removed entirely.
      if ((getAccessorPermit(index) == 0) && 
        (getNormalizedAccessorXPermit(index) == 3) && 
        (!isIntrinsicEntry(index)))
        removeEntry(index);
      break;
    default:
      throw new IllegalArgumentException("unknown permit type");
    }
  }

  /**
   * Type 0 entries store extended bits as they are. Other types store the converted encoding, and
   * this returns the common form.
   */
  private int getNormalizedAccessorXPermit(int index) throws DfException
  {
    int accessorXPermit;
    if (getAccessorPermitType(index) == 0) {
      accessorXPermit = getAccessorXPermit(index);
    }
    else
    {
      accessorXPermit = ExtendedPermitData.convertBitEncoding(getAccessorXPermit(index));
    }

    return accessorXPermit;
  }

  private void setNormalizedAccessorXPermit(int index, int value) throws DfException
  {
    if (getAccessorPermitType(index) == 0)
      setAccessorXPermit(index, value);
    else
      setAccessorXPermit(index, ExtendedPermitData.convertBitEncoding(value));
  }

  private void setAccessorXPermit(int index, int value) throws DfException
  {
    setRepeatingIntInternal("r_accessor_xpermit", index, value);
  }

  /**
   * Entries live in parallel repeating attributes, so the chosen entry is swapped to the end and
   * the last slot is removed from every list. This keeps all lists the same length, but the old
   * last entry moves into the removed entry's index.
   */
  private synchronized void removeEntry(int index)
  throws DfException
{
  upgradeACLIfNecessary();
  // The audit runs before the swap so it records the entry being deleted, not the one that moves
  // into its slot.
  updateAuditTrail(index, "D");
  swapWithLastEntry(index);
  int lastIndex = getAccessorCount() - 1;
  removeInternal("r_accessor_name", lastIndex);
  removeInternal("r_is_group", lastIndex);
  removeInternal("r_accessor_permit", lastIndex);
  removeInternal("r_accessor_xpermit", lastIndex);
  if (hasAttr("r_permit_type")) {
    removeInternal("r_permit_type", lastIndex);
  }
  if (hasAttr("r_application_permit")) {
    removeInternal("r_application_permit", lastIndex);
  }

  this.m_cachedPermitData = null;
}

  @Override
  public void revoke(String accessorName, String extendedPermitNames)
    throws DfException
  {
    verifyAccessorNamePresent(accessorName);

    int index = findEntry(accessorName, 0, null);
    if (index < 0) {
      throw DfACLException.newNoAceMatchException(this, accessorName);
    }
    // A null or empty name list revokes the whole entry. Intrinsic entries are reset instead,
    // because they are never removed here.
    if ((extendedPermitNames == null) || (extendedPermitNames.length() == 0))
    {
      if (!(isIntrinsicEntry(index)))
        removeEntry(index);
      else
        updateEntry(index, new PermitData(), new ExtendedPermitData(), null, false);
    }
    else
    {
      updateEntry(index, null, new ExtendedPermitData(extendedPermitNames), null, false);
    }
  }

	private synchronized void updateEntry(int index, PermitData permit,
			ExtendedPermitData extendedPermit, String applicationPermit,
			boolean granting) throws DfException {
		upgradeACLIfNecessary();
		if (permit != null) {
			setRepeatingIntInternal("r_accessor_permit", index,
					permit.getValue());
		}
		if (extendedPermit != null) {
			// Extended permits are merged into the stored value instead of replacing it. Null
			// arguments leave that part of the entry unchanged.
			ExtendedPermitData mergedPermit = new ExtendedPermitData(
					getNormalizedAccessorXPermit(index));
			if (granting)
				mergedPermit.grant(extendedPermit);
			else {
				mergedPermit.revoke(extendedPermit);
			}

			setNormalizedAccessorXPermit(index, mergedPermit.getValue());
		}
		if (applicationPermit != null) {
			setRepeatingStringInternal("r_application_permit", index,
					applicationPermit);
		}

		this.m_cachedPermitData = null;
		updateAuditTrail(index, "U");
	}

  private void updateEntry(int index, IDfPermit permit, boolean granting)
    throws DfException
  {
    switch (permit.getPermitType()) {
    case 6:
    case 7:
      // these permit types carry no value to update
      break;
    case 2:
    case 5:
      updateEntry(index, null, null, permit.getPermitValueString(), granting);
      break;
    case 0:
    case 3:
      updateEntry(index, new PermitData(permit.getPermitValueInt()), null, null, granting);
      break;
    case 1:
    case 4:
      updateEntry(index, null, new ExtendedPermitData(permit.getPermitValueString()), null, granting);
      break;
    default:
      throw new IllegalArgumentException("unknown permit type");
    }
  }

}
