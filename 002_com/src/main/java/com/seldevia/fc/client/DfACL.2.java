package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class DfACL extends DfPersistentObject implements IDfACL
{
    private transient CombinedPermitData m_cachedPermitData;
    private boolean m_hasPermitTypeAttribute;
    private boolean m_hasApplicationPermitAttribute;

    /**
     * Returns the index of the first matching entry, or -1.
     */
    private synchronized int findEntry(String accessorName, int permitType, String applicationPermit) throws DfException
    {
        int notFound = -1;
        // Types are compared after mapping, so an extended type finds entries stored under its
        // access type.
        int mappedPermitType = mapExtendedTypeToAccessType(permitType);
        for (int index = 0, limit = getAccessorCount(); index < limit; index++)
            if (getAccessorPermitType(index) == mappedPermitType && getAccessorName(index).equals(accessorName))
                switch (mappedPermitType)
                {
                default:
                    return index;

                case 2: // '\002'
                case 5: // '\005'
                    // A null application permit matches the first entry of type 2 or 5 with that
                    // name, whatever its permit.
                    if (applicationPermit == null || getAccessorApplicationPermit(index).equals(applicationPermit))
                        return index;
                    break;
                }

        return notFound;
    }

    private synchronized void addEntry(IDfPermit permit, boolean granting) throws DfException
    {
        switch (permit.getPermitType())
        {
        case 0: // '\0'
        case 3: // '\003'
            // Types 0 and 3 carry an int permit. Types 1 and 4 carry an extended string with an
            // empty base permit. Types 2, 5, 6 and 7 carry only an application permit string.
            addEntry(permit.getAccessorName(), permit.getPermitType(), new PermitData(permit.getPermitValueInt()), null, null, granting);
            break;

        case 1: // '\001'
        case 4: // '\004'
            addEntry(permit.getAccessorName(), permit.getPermitType(), new PermitData(), new ExtendedPermitData(permit.getPermitValueString()), null, granting);
            break;

        case 2: // '\002'
        case 5: // '\005'
            addEntry(permit.getAccessorName(), permit.getPermitType(), null, null, permit.getPermitValueString(), granting);
            break;

        case 6: // '\006'
        case 7: // '\007'
            addEntry(permit.getAccessorName(), permit.getPermitType(), null, null, permit.getPermitValueString(), granting);
            break;

        default:
            throw new IllegalArgumentException("unknown permit type");
        }
    }

    private synchronized void addEntry(String accessorName, int permitType, PermitData permit, ExtendedPermitData extendedPermit, String applicationPermit, boolean granting)
        throws DfException
    {
        // Pad the optional columns first, so the values appended below share the new entry's index
        // in r_accessor_name.
        upgradeACLIfNecessary();
        appendStringInternal("r_accessor_name", accessorName);
        // Entries added here are never marked as groups.
        appendBooleanInternal("r_is_group", false);
        // Entries with no base permit are stored with 0.
        appendIntInternal("r_accessor_permit", permit != null ? permit.getValue() : 0);
        int mappedPermitType = mapExtendedTypeToAccessType(permitType);
        // The extended permit starts from 0 for mapped type 0 and from 3 for every other type. A
        // given extended permit is then granted or revoked on top of that start value.
        ExtendedPermitData mergedPermit = determineDefaultExtendedPermit(mappedPermitType);
        if (extendedPermit != null)
            if (granting)
                mergedPermit.grant(extendedPermit);
            else
                mergedPermit.revoke(extendedPermit);
        // Mapped type 0 stores its extended permit in a different bit encoding from all other
        // types.
        if (mappedPermitType == 0)
            appendIntInternal("r_accessor_xpermit", mergedPermit.getValueWithWeirdBitEncoding());
        else
            appendIntInternal("r_accessor_xpermit", mergedPermit.getValueWithNormalBitEncoding());
        if (hasAttr("r_permit_type"))
            appendIntInternal("r_permit_type", mappedPermitType);
        if (hasAttr("r_application_permit"))
            appendStringInternal("r_application_permit", applicationPermit);
        // The ACE lists have changed, so drop the cached permit data and let it be rebuilt.
        m_cachedPermitData = null;
        // The new entry is always the last value, so its index is the count minus one.
        updateAuditTrail(getValueCountRaw("r_accessor_name") - 1, "I");
    }

    private ExtendedPermitData determineDefaultExtendedPermit(int permitType)
    {
        if (permitType == 0)
            return new ExtendedPermitData(0);
        else
            return new ExtendedPermitData(3);
    }

    // Pads r_permit_type and r_application_permit so they have as many values as r_accessor_name.
    private synchronized void upgradeACLIfNecessary() throws DfException
    {
        if (!m_hasPermitTypeAttribute && hasAttr("r_permit_type"))
        {
            for (; getValueCountRaw("r_permit_type") < getValueCountRaw("r_accessor_name"); appendIntInternal("r_permit_type", 0));
            m_hasPermitTypeAttribute = true;
        }
        if (!m_hasApplicationPermitAttribute && hasAttr("r_application_permit"))
        {
            for (; getValueCountRaw("r_application_permit") < getValueCountRaw("r_accessor_name"); appendStringInternal("r_application_permit", null));
            m_hasApplicationPermitAttribute = false;
        }
    }

    private void updateAuditTrail(int aceIndex, String operation) throws DfException
    {
        int auditIndex = findMatchingAuditRecord(aceIndex);
        if (auditIndex >= 0)
        {
            // An insert or update on an entry that already has an audit record keeps that record's
            // operation. A re-add after a delete becomes "U". A delete always overwrites the
            // operation.
            if (!operation.equals("D"))
            {
                String oldOperation = getExtendedData().getRepeatingString("_ACCESSOR_OP_", auditIndex);
                if (oldOperation.equals("D"))
                    operation = "U";
                else
                    operation = oldOperation;
            }
            updateAuditRecord(aceIndex, auditIndex, operation);
        } else
        {
            addAuditRecord(aceIndex, operation);
        }
    }

    private synchronized int findMatchingAuditRecord(int aceIndex) throws DfException
    {
        // With no r_permit_type attribute, every entry counts as type 0.
        int permitType = !hasAttr("r_permit_type") ? 0 : getRepeatingInt("r_permit_type", aceIndex);
        String accessorName = getRepeatingString("r_accessor_name", aceIndex);
        ITypedData extendedData = getExtendedData();
        if (extendedData.hasAttr("_ACCESSOR_NAME_"))
        {
            int limit = extendedData.getValueCount("_ACCESSOR_NAME_");
            for (int index = 0; index < limit; index++)
                if (accessorName.equals(extendedData.getRepeatingString("_ACCESSOR_NAME_", index)) && permitType == extendedData.getRepeatingInt("_PERMIT_TYPE_", index))
                    switch (permitType)
                    {
                    default:
                        return index;

                    case 2: // '\002'
                    case 5: // '\005'
                        String applicationPermit = getRepeatingString("r_application_permit", aceIndex);
                        if (applicationPermit.equals(extendedData.getRepeatingString("_APPLICATION_PERMIT_", index)))
                            return index;
                        break;
                    }

        }
        return -1;
    }

    /**
     * Each audit column gets one value, so all columns stay aligned by index.
     */
    private synchronized void addAuditRecord(int aceIndex, String operation) throws DfException
    {
        ITypedData extendedData = getExtendedData();
        extendedData.appendString("_ACCESSOR_OP_", operation);
        extendedData.appendString("_ACCESSOR_NAME_", getAccessorName(aceIndex));
        extendedData.appendInt("_PERMIT_TYPE_", getAccessorPermitType(aceIndex));
        extendedData.appendInt("_ACCESSOR_PERMIT_", getAccessorPermit(aceIndex));
        extendedData.appendInt("_ACCESSOR_XPERMIT_", getAccessorXPermit(aceIndex));
        extendedData.appendString("_APPLICATION_PERMIT_", getAccessorApplicationPermit(aceIndex));
    }
}
