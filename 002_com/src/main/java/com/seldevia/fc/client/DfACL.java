package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;

import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.StringTokenizer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;

/**
 * Every entry index must address the same position in each entry attribute. The mutators below
 * append to, overwrite or remove from all of those attributes together, so changing only one of
 * them would pair an entry's name with another entry's permits.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfACL extends DfPersistentObject implements IDfACL
{
    static {
        // Runs before the static block that fills the handler map, because static initializers run
        // in text order. That order ensures every tracing static part is assigned before any
        // traced method can be reached.
        ajc$preClinit();
    }

  static final long      serialVersionUID    = 8455518396368862117L;

  /**
   * Names of the repeating attributes in the extended data that make up the audit records.
   * Position n of each belongs to one record, which holds the operation code and a copy of one
   * entry's accessor name, permit, extended permit, permit type and application permit.
   */
  private static final String _ACCESSOR_OP_          = "_ACCESSOR_OP_";
  private static final String _ACCESSOR_NAME_        = "_ACCESSOR_NAME_";
  private static final String _ACCESSOR_PERMIT_      = "_ACCESSOR_PERMIT_";
  private static final String _ACCESSOR_XPERMIT_     = "_ACCESSOR_XPERMIT_";
  private static final String _PERMIT_TYPE_          = "_PERMIT_TYPE_";
  private static final String _APPLICATION_PERMIT_   = "_APPLICATION_PERMIT_";

  /**
   * Maps an attribute name to the handler that computes or filters its values, and
   * getAttributeHandler consults it before the superclass. The map is static, filled once during
   * class initialization and shared by every instance. The handlers keep no per-ACL state and
   * receive the ACL as an argument on each call.
   */
  private static Map<String,IDfAttributeHandler> s_handlerMap;

  /**
   * Permits of the session user as last fetched from the server; null means not yet loaded or
   * invalidated. addEntry, updateEntry and removeEntry set it to null. Because the field is
   * transient, a deserialized object starts without it and refetches on first use.
   */
  private transient CombinedPermitData m_cachedPermitData;

  /**
   * True once r_permit_type holds one value per entry. While it is false, upgradeACLIfNecessary
   * appends zeros before the next change so that appends and index writes line up with
   * r_accessor_name.
   */
  private boolean            m_hasPermitTypeAttribute;
  /**
   * Plays the same role for r_application_permit, whose missing positions are padded with null
   * instead of zero.
   */
  private boolean            m_hasApplicationPermitAttribute;
  /**
   * The session's permit cache marker as seen when m_cachedPermitData was loaded. If the session
   * reports a different marker, getPermitDataForSessionUser fetches again.
   */
  private int                m_permitCacheMarker;

  static
  {
    // Keys beginning with an underscore are computed values, built either from the session user's
    // permits or from each entry. Each of the six _allow_ keys passes AllowHandler the name
    // without that prefix, which is the same form hasPermission reduces its argument to.
    s_handlerMap = new HashMap<String,IDfAttributeHandler>();
    s_handlerMap.put("_permit", new PermitHandler());
    s_handlerMap.put("_xpermit", new XPermitHandler());
    s_handlerMap.put("_xpermit_names", new XPermitNamesHandler());
    s_handlerMap.put("_xpermit_list", new XPermitListHandler());
    s_handlerMap.put("_accessor_name", new AccessorNameHandler());
    s_handlerMap.put("_accessor_permit", new AccessorPermitHandler());
    s_handlerMap.put("_accessor_xpermit", new AccessorXPermitHandler());
    s_handlerMap.put("_accessor_xpermit_names", new AccessorXPermitNamesHandler());
    s_handlerMap.put("_accessor_app_permit", new AccessorApplicationPermitHandler());
    s_handlerMap.put("_allow_change_location", new AllowHandler("change_location"));
    s_handlerMap.put("_allow_change_permit", new AllowHandler("change_permit"));
    s_handlerMap.put("_allow_change_state", new AllowHandler("change_state"));
    s_handlerMap.put("_allow_execute_proc", new AllowHandler("execute_proc"));
    s_handlerMap.put("_allow_change_owner", new AllowHandler("change_owner"));
    s_handlerMap.put("_allow_delete_object", new AllowHandler("delete_object"));

    // default values for accessor attributes the repository may not have
    s_handlerMap.put("r_application_permit", new DefaultMissingAccessorAttributeHandler(""));
    // Integer.toString(0) yields the same text as the literal "0" used for r_accessor_xpermit.
    // DefaultMissingAccessorAttributeHandler compares written values with its default by equals,
    // so only the exact text "0" is accepted when the attribute is missing.
    s_handlerMap.put("r_permit_type", new DefaultMissingAccessorAttributeHandler(Integer.toString(0)));
    s_handlerMap.put("r_accessor_xpermit", new DefaultMissingAccessorAttributeHandler("0"));
  }

  /**
   * default constructor
   */
  public DfACL()
  {
    super();
  }

  @Override
  protected void init() throws DfException
  {
    super.init();
    // m_cachedPermitData is still null at this point, so the first session-user query loads from
    // the server whatever this marker holds.
    m_permitCacheMarker = 0;

    // The flag is true only when the attribute exists and already has exactly one value per entry.
    // For example, 3 accessor names with 3 permit types gives true. With 3 names and 1 permit type
    // it gives false, and the next add, update or remove first pads r_permit_type with two zeros.
    m_hasPermitTypeAttribute = hasAttr("r_permit_type") && (getValueCountRaw("r_permit_type") == getValueCountRaw("r_accessor_name"));
    // The application-permit attribute is not checked on its own; its flag takes the permit-type
    // result.
    m_hasApplicationPermitAttribute = m_hasPermitTypeAttribute;

    // A new ACL gets two type-0 entries, each with PermitData(1) and an empty ExtendedPermitData,
    // added as grants. Both names are the ones isIntrinsicEntry recognises, so revoke and
    // revokePermit later reset these entries instead of removing them. Each addEntry call also
    // writes an "I" audit record.
    if (isNew())
    {
      // a new ACL starts with entries for world and owner
      addEntry("dm_world", 0, new PermitData(1),
               new ExtendedPermitData(), null, true);
      addEntry("dm_owner", 0, new PermitData(1),
               new ExtendedPermitData(), null, true);
    }
  }

  @Override
  protected IDfAttributeHandler getAttributeHandler(String attrName)
  {
    // A handler registered in the map overrides the superclass for that name. Any name not in the
    // map falls back to the superclass, including every r_ attribute except r_application_permit,
    // r_permit_type and r_accessor_xpermit.
    IDfAttributeHandler handler = s_handlerMap.get(attrName);
    if (handler != null)
      return handler;
    else
      return super.getAttributeHandler(attrName);
  }

  /**
   * Grants a basic permit plus named extended permits to the accessor's type-0 entry. If the entry
   * exists, its basic permit is replaced by nPermit outright rather than merged, while the
   * extended names are added to those it already holds. For example, an entry holding permit 6
   * that is granted permit 3 ends with 3. If no entry exists, a new one is appended.
   */
  @Override
  public void grant(String strAccessorName, int nPermit, String strEPermitNames) throws DfException
  {
    verifyAccessorNamePresent(strAccessorName);

    PermitData permit = new PermitData(nPermit);
    ExtendedPermitData epermit = new ExtendedPermitData(strEPermitNames);

    // Only the accessor's type-0 entry is searched for, and passing null means the application
    // permit is not compared.
    int nIndex = findEntry(strAccessorName, 0, null);
    if (nIndex >= 0)
      updateEntry(nIndex, permit, epermit,null,true);
    else
      addEntry(strAccessorName, 0, permit, epermit,null,true);
  }

  /**
   * Throws the unchecked IllegalArgumentException rather than DfException, so callers that catch
   * only DfException will not intercept it.
   */
  private void verifyAccessorNamePresent(String strAccessorName)
  {
    if (strAccessorName == null || strAccessorName.length() == 0)
      throw new IllegalArgumentException("accessor name is null or empty");
  }

  /**
   * Grants a permit to the ACL, updating the matching entry if there is one.
   *
   * @param permit the permit to grant
   * @throws DfException if the entry cannot be found, added or updated
   */
  @Override
  public void grantPermit(IDfPermit permit) throws DfException
  {
    // The name is checked first, so a permit with no accessor name fails with
    // IllegalArgumentException even on a repository that would also reject its type.
    verifyAccessorNamePresent(permit.getAccessorName());
    verifyDocbaseCanHandlePermit(permit.getPermitType());

    // An existing entry is updated with the permit's value and a missing one is created. Either
    // path ends in an audit record, except updates of types 6 and 7, which change nothing.
    int nIndex = findEntry(permit);
    if (nIndex >= 0)
      updateEntry(nIndex, permit,true);
    else
      addEntry(permit,true);
  }

  // permit types other than 0 and 1 need a repository that supports MACL
  private void verifyDocbaseCanHandlePermit(int permitType) throws DfException
  {
    // Types 0 and 1 pass without asking the docbase. For any other type, a repository whose
    // isMaclSupported returns false makes this throw UnsupportedOperationException, which carries
    // no message.
    if (permitType != 0 && permitType != 1
        && !getObjectSession().getDocbase().isMaclSupported())
      throw new UnsupportedOperationException();
  }

  // Returns the index of the entry in the ACL for the accessor name and permit
  // type; for permit types 2 and 5 the permit value is matched as well.
  private int findEntry(IDfPermit permit) throws DfException
  {
    // Types 2 and 5 may have several entries for one accessor that differ only in application
    // permit, so the permit's value string takes part in the match. For every other type, name and
    // type alone identify the entry.
    switch (permit.getPermitType())
    {
      case 2:
      case 5:
        return findEntry(permit.getAccessorName(), permit.getPermitType(), permit.getPermitValueString());
      default:
        return findEntry(permit.getAccessorName(), permit.getPermitType(), null);
    }
  }


    private synchronized int findEntry(String accessorName, int permitType, String applicationPermit) throws DfException
    {
        int notFound = -1;
        // Types 1 and 4 are mapped to 0 and 3 before comparing, because extended permits have no
        // entries of their own and are stored in r_accessor_xpermit of the matching basic entry.
        // Asking for type 1 on an accessor therefore finds that accessor's type-0 entry.
        int mappedPermitType = mapExtendedTypeToAccessType(permitType);
        // A linear scan over all entries that returns the first index whose mapped type and name
        // both match; names are compared case-sensitively by equals.
        for (int index = 0, limit = getAccessorCount(); index < limit; index++)
            if (getAccessorPermitType(index) == mappedPermitType && getAccessorName(index).equals(accessorName))
                switch (mappedPermitType)
                {
                default:
                    return index;

                case 2: // '\002'
                case 5: // '\005'
                    // A null applicationPermit matches any stored value, which grant and revoke
                    // rely on. Otherwise, for types 2 and 5 the stored string must equal it
                    // exactly, and a mismatch lets the scan continue.
                    if (applicationPermit == null || getAccessorApplicationPermit(index).equals(applicationPermit))
                        return index;
                    break;
                }

        // -1 when no entry matches, which includes an ACL with no entries.
        return notFound;
    }

    /**
     * Turns an IDfPermit into the column values for a new entry. Types 0 and 3 carry an integer
     * basic permit. Types 1 and 4 carry extended names, with a default PermitData as the basic
     * permit. Types 2, 5, 6 and 7 carry only the value string, stored as application permit. The
     * type is passed on unmapped, and the six-argument addEntry maps 1 and 4 to 0 and 3 before
     * storing it.
     */
    private synchronized void addEntry(IDfPermit permit, boolean granting) throws DfException
    {
        switch (permit.getPermitType())
        {
        case 0: // '\0'
        case 3: // '\003'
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
            // Unknown types fail here, after findEntry has already scanned the entries without a
            // match.
            throw new IllegalArgumentException("unknown permit type");
        }
    }

    /**
     * Appends one entry at index getAccessorCount(), writing every entry attribute once so that
     * all stay the same length. upgradeACLIfNecessary runs first because appending to an unpadded
     * r_permit_type would put the value at the wrong position. With 3 names and 1 type, for
     * example, the new type would land at position 1 instead of 3.
     */
    private synchronized void addEntry(String accessorName, int permitType, PermitData permit, ExtendedPermitData extendedPermit, String applicationPermit, boolean granting)
        throws DfException
    {
        upgradeACLIfNecessary();
        appendStringInternal("r_accessor_name", accessorName);
        // Every new entry is recorded as a non-group accessor; addEntry does not inspect the name
        // to decide.
        appendBooleanInternal("r_is_group", false);
        // A null permit, as passed for application-permit types, stores 0.
        appendIntInternal("r_accessor_permit", permit != null ? permit.getValue() : 0);
        int mappedPermitType = mapExtendedTypeToAccessType(permitType);
        // The extended permit starts from the default for the mapped type, and the given names are
        // then granted into it or revoked from it. With no names, the default is stored unchanged.
        ExtendedPermitData mergedPermit = determineDefaultExtendedPermit(mappedPermitType);
        if (extendedPermit != null)
            if (granting)
                mergedPermit.grant(extendedPermit);
            else
                mergedPermit.revoke(extendedPermit);
        // Type-0 entries store the extended permit in one bit encoding and all other types in the
        // other. getNormalizedAccessorXPermit and setNormalizedAccessorXPermit apply
        // convertBitEncoding for non-zero types, so later reads and writes go through a single
        // form.
        if (mappedPermitType == 0)
            appendIntInternal("r_accessor_xpermit", mergedPermit.getValueWithWeirdBitEncoding());
        else
            appendIntInternal("r_accessor_xpermit", mergedPermit.getValueWithNormalBitEncoding());
        // Each optional attribute is appended only when the repository has it; a missing attribute
        // has no column to keep in step.
        if (hasAttr("r_permit_type"))
            appendIntInternal("r_permit_type", mappedPermitType);
        if (hasAttr("r_application_permit"))
            appendStringInternal("r_application_permit", applicationPermit);
        // Clearing the cache sends the next session-user query back to the server, since this
        // ACL's permits have just changed.
        m_cachedPermitData = null;
        // The new entry is at the last position, so its index is the name count minus one. The
        // audit record is taken only after every column has been written, so it copies the
        // complete entry.
        updateAuditTrail(getValueCountRaw("r_accessor_name") - 1, "I");
    }

    /**
     * Type 0 starts from ExtendedPermitData(0) and every other mapped type from
     * ExtendedPermitData(3). A new object is returned on each call, so merging into it never
     * touches shared state.
     */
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
            // The loop body is empty; the append in the for-update clause runs until the counts
            // match. For example, 5 names and 2 types append three zeros, and the flag then skips
            // this loop on later calls.
            for (; getValueCountRaw("r_permit_type") < getValueCountRaw("r_accessor_name"); appendIntInternal("r_permit_type", 0));
            m_hasPermitTypeAttribute = true;
        }
        if (!m_hasApplicationPermitAttribute && hasAttr("r_application_permit"))
        {
            // Pads with null in the same way, so an entry that never had an application permit
            // reads as null.
            for (; getValueCountRaw("r_application_permit") < getValueCountRaw("r_accessor_name"); appendStringInternal("r_application_permit", null));
            m_hasApplicationPermitAttribute = false;
        }
    }

    /**
     * Keeps one audit record per entry identity, which is the accessor name and permit type plus
     * the application permit for types 2 and 5. A delete always overwrites the operation with "D".
     * Any other operation keeps the record's existing code, except that an existing "D" becomes
     * "U". So insert then update stays "I", insert then delete becomes "D", and delete then re-add
     * becomes "U".
     */
    private void updateAuditTrail(int aceIndex, String operation) throws DfException
    {
        int auditIndex = findMatchingAuditRecord(aceIndex);
        if (auditIndex >= 0)
        {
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
            // With no record for this entry, the given operation starts a new one.
            addAuditRecord(aceIndex, operation);
        }
    }

    private synchronized int findMatchingAuditRecord(int aceIndex) throws DfException
    {
        // Without r_permit_type, every entry is compared as type 0.
        int permitType = !hasAttr("r_permit_type") ? 0 : getRepeatingInt("r_permit_type", aceIndex);
        String accessorName = getRepeatingString("r_accessor_name", aceIndex);
        ITypedData extendedData = getExtendedData();
        // No _ACCESSOR_NAME_ attribute means no audit record has been written yet, so the method
        // falls through to -1.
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
     * Appends one value to each of the six audit attributes, so they grow together and share the
     * new record's index. Values are read from the entry as it stands now, which is after the
     * write for inserts and before the swap for deletes.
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


  /**
   * Overwrites all six values at auditIndex with the entry's current state. The record therefore
   * always describes the latest version of the entry, together with the operation chosen by
   * updateAuditTrail.
   */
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

  /**
   * Revokes one permit from its matching entry, throwing the DfACLException from
   * newNoAceMatchException when findEntry finds none. The effect depends on the type:
   * application-permit types and types 6 and 7 drop the whole entry, basic permits reset or drop
   * it, and extended permits are revoked by name.
   */
  @Override
  public void revokePermit(IDfPermit permit) throws DfException
  {
    verifyAccessorNamePresent(permit.getAccessorName());
    verifyDocbaseCanHandlePermit(permit.getPermitType());

    int index = findEntry(permit);
    // A permit with no matching entry reports the missing entry here, before the type switch, so
    // even an unknown type on a matching-free ACL yields the no-match exception.
    if (index < 0) {
      throw DfACLException.newNoAceMatchException(this, permit.getAccessorName());
    }
    switch (permit.getPermitType()) {
    // These types have nothing to revoke except the entry itself, so the entry is removed.
    case 6:
    case 7:
      removeEntry(index);
      break;
    // findEntry also matched the value string, so only the entry with this application permit is
    // removed.
    case 2:
    case 5:
      removeEntry(index);
      break;
    case 0:
    case 3:
      // A value of 1 always resets the basic permit to a default PermitData and keeps the entry,
      // whatever permit it held. Extended permits are passed as null and stay as they are.
      if (permit.getPermitValueInt() == 1) {
        updateEntry(index, new PermitData(), null, null, false);
        break;
      }
      // Any other value acts only when it equals the stored permit. Revoking 6 from an entry
      // holding 4 changes nothing and throws nothing.
      if (permit.getPermitValueInt() == getRepeatingInt("r_accessor_permit", index)) {
        // The entry is kept with a default basic permit when it is dm_owner or dm_world, or when
        // its normalized extended permit differs from 3; otherwise it is removed. For example, a
        // non-intrinsic entry holding permit 6 with normalized extended permit 3, revoked with 6,
        // is removed.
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
      // The named extended permits are revoked first. The entry is then removed only when its
      // basic permit is 0, its normalized extended permit equals 3 and it is not intrinsic.
      updateEntry(index, null, new ExtendedPermitData(permit.getPermitValueString()), null, false);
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
   * Returns r_accessor_xpermit in the form type-0 entries store it. Type-0 values are returned as
   * stored, and values of every other type pass through convertBitEncoding. Merges and the
   * comparisons with 3 in revokePermit use only this form.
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

  /**
   * Counterpart of getNormalizedAccessorXPermit. Type-0 entries get the value as is, and other
   * types get it through convertBitEncoding, the same conversion used when reading.
   */
  private void setNormalizedAccessorXPermit(int index, int value) throws DfException
  {
    if (getAccessorPermitType(index) == 0)
      setAccessorXPermit(index, value);
    else
      setAccessorXPermit(index, ExtendedPermitData.convertBitEncoding(value));
  }

  /**
   * Writes the value directly with no conversion, so callers must pass it already in the entry
   * type's stored encoding.
   */
  private void setAccessorXPermit(int index, int value) throws DfException
  {
    setRepeatingIntInternal("r_accessor_xpermit", index, value);
  }

  /**
   * Removes an entry by moving the last entry into its slot and then dropping the last position of
   * every entry attribute. Order is not kept: removing index 1 from A, B, C, D leaves A, D, C. Any
   * index held across this call may therefore name a different entry afterwards.
   */
  private synchronized void removeEntry(int index)
  throws DfException
{
  // Padding first ensures that the optional attributes have a value at the last index, which is
  // about to be removed.
  upgradeACLIfNecessary();
  // The audit record must be written before the swap overwrites the slot, while the entry's own
  // values are still there.
  updateAuditTrail(index, "D");
  swapWithLastEntry(index);
  int lastIndex = getAccessorCount() - 1;
  removeInternal("r_accessor_name", lastIndex);
  removeInternal("r_is_group", lastIndex);
  removeInternal("r_accessor_permit", lastIndex);
  removeInternal("r_accessor_xpermit", lastIndex);
  // The optional attributes are shortened only where they exist, matching how addEntry appended to
  // them.
  if (hasAttr("r_permit_type")) {
    removeInternal("r_permit_type", lastIndex);
  }
  if (hasAttr("r_application_permit")) {
    removeInternal("r_application_permit", lastIndex);
  }

  // Clears the cache after the columns shrink, so the next session-user query refetches.
  this.m_cachedPermitData = null;
}

  /**
   * Revokes from an accessor's type-0 entry only. With no extended names, a non-intrinsic entry is
   * removed entirely, and an intrinsic one is kept with a default PermitData and an empty
   * ExtendedPermitData revoked from it. With names, only those extended permits are revoked, and
   * the entry is kept even if nothing is left; revokePermit, by contrast, can remove such an
   * entry.
   */
  @Override
  public void revoke(String accessorName, String extendedPermitNames)
    throws DfException
  {
    verifyAccessorNamePresent(accessorName);

    int index = findEntry(accessorName, 0, null);
    if (index < 0) {
      throw DfACLException.newNoAceMatchException(this, accessorName);
    }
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

	/**
	 * Changes an existing entry in place, and each null argument leaves its attribute as it is.
	 * The basic permit and application permit are replaced outright whatever granting says; only
	 * the extended permit is merged. After the writes, the cache is cleared and the audit trail
	 * receives "U", which updateAuditTrail turns into the record's earlier code where one exists.
	 */
	private synchronized void updateEntry(int index, PermitData permit,
			ExtendedPermitData extendedPermit, String applicationPermit,
			boolean granting) throws DfException {
		// Padding comes first because the application-permit write below addresses position index,
		// which must already exist.
		upgradeACLIfNecessary();
		if (permit != null) {
			setRepeatingIntInternal("r_accessor_permit", index,
					permit.getValue());
		}
		if (extendedPermit != null) {
			// The merge starts from the stored value in normalized form. Granting adds the given
			// names and revoking takes them away, so names already held and not mentioned are
			// kept.
			ExtendedPermitData mergedPermit = new ExtendedPermitData(
					getNormalizedAccessorXPermit(index));
			if (granting)
				mergedPermit.grant(extendedPermit);
			else {
				mergedPermit.revoke(extendedPermit);
			}

			// Written back in normalized form, which the setter converts to the encoding of the
			// entry's own type.
			setNormalizedAccessorXPermit(index, mergedPermit.getValue());
		}
		if (applicationPermit != null) {
			setRepeatingStringInternal("r_application_permit", index,
					applicationPermit);
		}

		this.m_cachedPermitData = null;
		// The audit record is updated after every write, so it copies the entry's new values.
		updateAuditTrail(index, "U");
	}

  /**
   * Applies an IDfPermit to an entry that findEntry already matched. For types 2 and 5 that match
   * already required the same application permit, so the write stores an equal string but still
   * records an update. Types 0 and 3 replace the basic permit, and types 1 and 4 grant or revoke
   * the named extended permits.
   */
  private void updateEntry(int index, IDfPermit permit, boolean granting)
    throws DfException
  {
    switch (permit.getPermitType()) {
    // For these types, the entry, the cache and the audit trail are all left as they are.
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

    /**
     * Static join-point descriptions for the tracing aspect, one per traced method. ajc$preClinit
     * assigns them during class initialization, and each method passes its own to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;

    /**
     * True when the entry's accessor is exactly dm_owner or dm_world, compared case-sensitively.
     * These are the entries a new ACL starts with, and the revoke paths reset them instead of
     * removing them.
     */
    private boolean isIntrinsicEntry(int index)
        throws DfException
    {
        // The join point is built lazily, at most once per call and only when tracing is on. It is
        // then reused for the before and after advice, so both report the same call.
        JoinPoint joinPoint = null;
        try
        {
            // The tracing condition is checked again at each point, so if it changes during a call
            // only the later advice runs. The null checks let whichever point comes first build
            // the join point.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    // The int argument is boxed with Conversions.intObject because join-point
                    // arguments are objects.
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String accessorName = getRepeatingString("r_accessor_name", index);
            // A null name at this index would throw NullPointerException here, which the
            // afterThrowing advice below would report.
            boolean intrinsic = accessorName.equals("dm_owner") || accessorName.equals("dm_world");
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(intrinsic);
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(index));
                }
                // After a normal return, the boxed result goes to the afterReturning advice, and
                // the unboxed value is then returned unchanged.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return intrinsic;
        }
        catch(Throwable throwable)
        {
            // On any exception the afterThrowing advice sees it, and it is then rethrown
            // unchanged.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrowing the caught Throwable compiles in a method that declares only DfException,
            // because Java's precise rethrow lets through only what the try block can throw.
            throw throwable;
        }
    }

    /**
     * Lists the ACL as IDfPermit objects read from local attributes, with no server call. For a
     * type-0 entry with permit 3 and two extended names, the list gets a type-0 permit with value
     * "3" followed by two type-1 permits, one per name. A type-0 or type-3 entry whose permit is 0
     * contributes only its extended names.
     */
    @Override
    public IDfList getPermissions()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A new list is built on each call, so changing it does not change the ACL.
            IDfList list = new DfList();
            int limit = getAccessorCount();
            for(int index = 0; index < limit; index++)
            {
                int permitType = getAccessorPermitType(index);
                String accessorName = getAccessorName(index);
                switch(permitType)
                {
                // Types outside those handled below add nothing to the list.
                default:
                    break;

                case 0:
                case 3:
                    if(getAccessorPermit(index) != 0)
                    {
                        IDfPermit permit = newPermit(permitType, accessorName, getAccessorPermit(index));
                        list.append(permit);
                    }
                    // Extended names of a type-0 or type-3 entry are reported as types 1 and 4,
                    // the reverse of the mapping findEntry applies. An entry whose normalized
                    // extended permit has no names adds none.
                    int extendedPermitType = mapAccessTypeToExtendedType(permitType);
                    // one extended permit per comma-separated name
                    for(StringTokenizer tokenizer = new StringTokenizer(getAccessorXPermitNames(index), ","); tokenizer.hasMoreTokens(); list.append(newPermit(extendedPermitType, accessorName, tokenizer.nextToken())));
                    break;

                case 2:
                case 5:
                    // The stored application permit becomes the permit's value, null included.
                    list.append(newPermit(permitType, accessorName, getAccessorApplicationPermit(index)));
                    break;

                case 6:
                case 7:
                    // These types are listed with an empty value string.
                    list.append(newPermit(permitType, accessorName, ""));
                    break;
                }
            }

            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);
            }
            return list;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds a fresh DfPermit from the type, name and value string. getPermissions calls it once
     * for every permit it lists.
     */
    private IDfPermit newPermit(int permitType, String accessorName, String value)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, value
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfPermit permit = new DfPermit();
            permit.setPermitType(permitType);
            permit.setAccessorName(accessorName);
            permit.setPermitValue(value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, value
                    });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(permit, joinPoint);
            }
            return permit;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, value
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates with the value converted by Integer.toString, so 3 becomes "3". With tracing on,
     * both this call and the inner one are traced, the inner nested within the outer.
     */
    private IDfPermit newPermit(int permitType, String accessorName, int value)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, Conversions.intObject(value)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfPermit permit = newPermit(permitType, accessorName, Integer.toString(value));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, Conversions.intObject(value)
                    });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(permit, joinPoint);
            }
            return permit;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, new Object[] {
                        Conversions.intObject(permitType), accessorName, Conversions.intObject(value)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public void destroyACL(boolean force)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, Conversions.booleanObject(force));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Delegates to destroyEx with force unchanged. The after advice receives null as its
            // result because the method returns nothing.
            destroyEx(force);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, Conversions.booleanObject(force));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, Conversions.booleanObject(force));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Answers whether an accessor holds a named permission, using server permit data. A null or
     * empty accessor name means the session user.
     */
    @Override
    public boolean hasPermission(String permissionName, String accessorName)
        throws DfException
    {
        // the join point reports the permission name as passed in
        String requestedPermission = permissionName;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, requestedPermission, accessorName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The null check comes after the before advice, so the trace shows the null argument,
            // and the NullPointerException is then reported by the afterThrowing advice.
            if(permissionName == null)
            {
                throw new NullPointerException("permission");
            }
            // The _allow_ prefix is dropped so that "_allow_delete_object" and "delete_object" ask
            // the same question. Names without the prefix pass unchanged.
            if(permissionName.startsWith("_allow_"))
            {
                permissionName = permissionName.substring("_allow_".length());
            }
            // The test itself is left to CombinedPermitData.has, called with the stripped name.
            boolean has = getPermitData(accessorName).has(permissionName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(has);
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, requestedPermission, accessorName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return has;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_28, this, this, requestedPermission, accessorName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Chooses between the cached session-user data and a fresh server fetch for anyone else.
     * getPermit, getXPermit, getXPermitNames and hasPermission all obtain their data through this
     * method.
     */
    private CombinedPermitData getPermitData(String accessorName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, accessorName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            CombinedPermitData data;
            if(isSessionUser(accessorName))
            {
                data = getPermitDataForSessionUser();
            } else
            {
                data = getPermitDataForOtherUser(accessorName);
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, accessorName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, joinPoint);
            }
            return data;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_29, this, this, accessorName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    private boolean isSessionUser(String accessorName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, accessorName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null or empty name, or one equal under case-sensitive equals to the session's
            // login user name, counts as the session user. A name that differs only in case takes
            // the uncached path.
            boolean sessionUser = accessorName == null || accessorName.length() == 0 || accessorName.equals(getObjectSession().getLoginUserName());
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(sessionUser);
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, accessorName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return sessionUser;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_30, this, this, accessorName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Synchronized so that two threads cannot both reload and interleave their writes to the
     * cached data and its marker.
     */
    private synchronized CombinedPermitData getPermitDataForSessionUser()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // refetch when nothing is cached or the session's permit cache marker has moved on
            if(m_cachedPermitData == null || m_permitCacheMarker != getObjectSession().getPermitCacheMarker())
            {
                // Fetched under the login user name, even when the original caller passed null or
                // an empty name.
                m_cachedPermitData = getPermitDataFromServer(getObjectSession().getLoginUserName());
                // The marker is stored only after a successful fetch. If the fetch throws, both
                // fields keep their previous values and the next call tries again.
                m_permitCacheMarker = getObjectSession().getPermitCacheMarker();
            }
            CombinedPermitData data = m_cachedPermitData;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, joinPoint);
            }
            return data;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Other accessors are not cached, so every call here costs two server requests.
     */
    private CombinedPermitData getPermitDataForOtherUser(String accessorName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, accessorName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            CombinedPermitData data = getPermitDataFromServer(accessorName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, accessorName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(data, joinPoint);
            }
            return data;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_32, this, this, accessorName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    private CombinedPermitData getPermitDataFromServer(String accessorName)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, accessorName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Two docbase API calls, one for the basic permit and one for the extended permit,
            // both for this ACL's object id and the given accessor, combined into one
            // CombinedPermitData. A failure in either call propagates, and nothing is cached at
            // this level.
            CombinedPermitData combinedPermitData = new CombinedPermitData(getDocbaseApi().aclObjGetPermit(getObjectId(), accessorName), getDocbaseApi().aclObjGetXPermit(getObjectId(), accessorName));
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, accessorName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(combinedPermitData, joinPoint);
            }
            return combinedPermitData;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_33, this, this, accessorName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * A further group of static join-point descriptions, assigned in ajc$preClinit together with
     * the others.
     */
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;

    @Override
    public int getPermit(String accessorName) throws DfException
    {
        String tracedAccessorName = accessorName;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, tracedAccessorName);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            
            // PermitHandler calls this method with null, so the computed _permit attribute reads
            // the session user's cached basic permit.
            int result =  getPermitData(accessorName).getPermit();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object tracedResult = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, tracedAccessorName);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }
            
            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, tracedAccessorName);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public int getXPermit(String accessorName) throws DfException
    {
        String tracedAccessorName = accessorName;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, tracedAccessorName);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            
            // Taken from the same permit data as getPermit, so for the session user both values
            // come from one cached fetch.
            int result =  getPermitData(accessorName).getExtendedPermit();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object tracedResult = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, tracedAccessorName);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }
            
            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, tracedAccessorName);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public String getXPermitNames(String accessorName) throws DfException
    {
        String tracedAccessorName = accessorName;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, tracedAccessorName);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The accessor's extended permit names are joined with commas by
            // DfUtil.toDelimitedString.
            String result = DfUtil.toDelimitedString(getPermitData(accessorName).getExtendedPermitNames(), ",");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                String tracedResult = result;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, tracedAccessorName);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }
            
            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, tracedAccessorName);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public String getXPermitList() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The names of ExtendedPermitData(2031616) joined with commas. The value is fixed, so
            // every ACL and accessor get the same list and no server call is made.
            String result = DfUtil.toDelimitedString(new ExtendedPermitData(2031616).getNames(), ",");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                String tracedResult = result;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }
            
            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Saves a copy of this ACL as a new dm_acl object and returns the new object's id, leaving
     * this object unchanged.
     */
    @Override
    public IDfId saveAsNew() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // result is set only after a successful save. Any earlier failure throws instead of
            // returning null.
            IDfId result = null;
            IDfACL copy = (IDfACL)getObjectSession().newObject("dm_acl");
            // The session returns a proxy, and the DfACL implementation behind it is taken so that
            // DfACL's internal setters can be called on the copy.
            DfACL copyimpl = (DfACL)((IProxyHandler)copy).____getImp____();
            copyimpl.setObjectName(getObjectName());
            copyimpl.setDescription(getDescription());
            // owner_name is copied only when it was modified on this object; otherwise the copy
            // keeps whatever its own creation set.
            if(isModified("owner_name"))
                copyimpl.setString("owner_name", getString("owner_name"));
            // Every repeating attribute is copied value by value as strings, using raw reads and
            // writes. Single-valued attributes other than name, description and owner are not
            // copied. The new object's init has already written its own dm_world and dm_owner
            // entries, and this loop writes over those positions starting from index 0.
            int attrCount = getAttrCount();
            for(int nAttr = 0; nAttr < attrCount; nAttr++)
            {
                IDfAttr attr = getAttr(nAttr);
                if(attr.isRepeating())
                {
                    int valueCount = getValueCountRaw(attr.getName());
                    for(int valueNum = 0; valueNum < valueCount; valueNum++)
                        copyimpl.setRepeatingStringInternal(attr.getName(), valueNum, getRepeatingStringRaw(attr.getName(), valueNum));

                }
            }
            
            // Nothing is persisted for the copy before this call. An exception here or earlier
            // propagates, and no id is returned.
            copyimpl.save();
            
            result = copyimpl.getObjectId();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                IDfId tracedResult = result;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }
            
            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public String getObjectName() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Plain read of object_name; tracing only wraps it.
            String result = getString("object_name");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                String tracedResult = result;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setObjectName(String name) throws DfException
    {
        String tracedName = name;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, tracedName);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            setString("object_name", name);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Void tracedResult = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, tracedName);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, tracedName);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public String getDescription() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String result = getString("description");
            
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                String tracedResult = result;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public void setDescription(String descr) throws DfException
    {
        String tracedDescr = descr;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, tracedDescr);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            setString("description", descr);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Void tracedResult = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, tracedDescr);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, tracedDescr);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    @Override
    public String getDomain() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The domain of an ACL is stored in owner_name, which getDomain reads and setDomain
            // writes.
            String result = getString("owner_name");
            
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                String tracedResult = result;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public void setDomain(String domain) throws DfException
    {
        String tracedDomain = domain;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, tracedDomain);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A null or empty domain is replaced by "dm_dbo". The trace still records the value as
            // passed, because tracedDomain was captured before the substitution.
            if(domain == null || domain.length() == 0)
                domain = "dm_dbo";
            setString("owner_name", domain);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Void tracedResult = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, tracedDomain);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, tracedDomain);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public int getACLClass() throws DfException
    {
        return getInt(ACL_CLASS);
    }

    public void setACLClass(int value) throws DfException
    {
        setInt(ACL_CLASS, value);
    }

    public boolean isGloballyManaged() throws DfException
    {
        return getBoolean(GLOBALLY_MANAGED);
    }

    public boolean isInternal() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Reads r_is_internal directly; no handler in the map covers that name.
            boolean result = getBoolean("r_is_internal");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object tracedResult = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public int getAccessorCount() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The entry count is taken from r_accessor_name. Every index loop in this class runs
            // from 0 up to this count, so the other entry attributes must have at least as many
            // values.
            int result = getValueCount("r_accessor_name");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object tracedResult = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public String getAccessorName(int index) throws DfException
    {
        int tracedIndex = index;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.intObject(tracedIndex));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Reads position index of r_accessor_name; an index outside 0 to count-1 is left for
            // getRepeatingString to handle.
            String result = getRepeatingString("r_accessor_name", index);
            
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                String tracedResult = result;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.intObject(tracedIndex));
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return result;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.intObject(tracedIndex));
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

  /**
   * Attribute names for the required-group and access-restriction flags, used by the getter and
   * setter pairs below.
   */
  private static final String I_HAS_REQUIRED_GROUP_SET = "i_has_required_group_set";
  private static final String I_HAS_ACCESS_RESTRICTIONS = "i_has_access_restrictions";

  public int getAccessorPermitType(int index) throws DfException
  {
    // r_permit_type is one of the names given a DefaultMissingAccessorAttributeHandler in the
    // handler map, with default "0".
    return getRepeatingInt(R_PERMIT_TYPE, index);
  }

  public int getAccessorPermit(int index) throws DfException
  {
    return getRepeatingInt(R_ACCESSOR_PERMIT, index);
  }

  public int getAccessorXPermit(int index) throws DfException
  {
    // Returns the value as stored, in the encoding of the entry's own type;
    // getNormalizedAccessorXPermit converts it for comparison and merging.
    return getRepeatingInt(R_ACCESSOR_XPERMIT, index);
  }

  /**
   * @return the names of the entry's extended permits, separated by commas
   */
  public String getAccessorXPermitNames(int index) throws DfException
  {
    // Names are taken from the normalized value, so entries of every type produce their names the
    // same way.
    return DfUtil.toDelimitedString(new ExtendedPermitData(getNormalizedAccessorXPermit(index)).getNames(), ",");
  }

  /**
   * @return true when the entry's accessor is a group
   */
  public boolean isGroup(int index) throws DfException
  {
    // addEntry writes false for every new entry, so a true value can only come from data already
    // in the object or be moved by swapWithLastEntry.
    return getRepeatingBoolean(R_IS_GROUP, index);
  }

  public String getAccessorApplicationPermit(int index) throws DfException
  {
    // Entries without an application permit hold null here, written either by addEntry or by the
    // padding in upgradeACLIfNecessary.
    return getRepeatingString(R_APPLICATION_PERMIT, index);
  }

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
    // Plain read of r_template_id; getAliasSetId below reads r_alias_set_id the same way.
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

    if(toDeleteIndex < lastIndex)
    {
      setRepeatingBooleanInternal(R_IS_GROUP, toDeleteIndex, getRepeatingBoolean(R_IS_GROUP, lastIndex));
      setRepeatingStringInternal(R_ACCESSOR_NAME, toDeleteIndex, getAccessorName(lastIndex));
      if(hasAttr(R_PERMIT_TYPE))
      {
        setRepeatingIntInternal(R_PERMIT_TYPE, toDeleteIndex, getAccessorPermitType(lastIndex));
      }
      setRepeatingIntInternal(R_ACCESSOR_PERMIT, toDeleteIndex, getAccessorPermit(lastIndex));
      // The extended permit is copied as stored, together with its permit type, so it stays in the
      // encoding that its type uses.
      setRepeatingIntInternal(R_ACCESSOR_XPERMIT, toDeleteIndex, getAccessorXPermit(lastIndex));
      if(hasAttr(R_APPLICATION_PERMIT))
      {
        setRepeatingStringInternal(R_APPLICATION_PERMIT, toDeleteIndex, getAccessorApplicationPermit(lastIndex));
      }
    }
  }

  // Maps permit type 0 to 1 and 3 to 4; other types are returned unchanged.
  private static int mapAccessTypeToExtendedType(int permitType)
  {
    // getPermissions applies this mapping to report the extended names of basic entries as
    // extended permit types.
    int result;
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
    // findEntry and the six-argument addEntry apply this mapping, so extended types share the
    // entry of their basic type.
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


    /**
     * The remaining static join-point descriptions, all assigned in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;

    /**
     * Builds one static join-point description per traced method with Factory.makeSJP. Each
     * description names the join-point kind and a signature made of modifiers, method name,
     * declaring class, parameter types and names, declared exceptions and return type. The first
     * static block runs this method, so these fields are set before any traced method reads them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DfACL.java", DfACL.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "void"), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "grant", "com.seldevia.fc.client.DfACL", "java.lang.String:int:java.lang.String", "accessorName:permit:extendedPermitNames", "com.seldevia.fc.common.DfException", "void"), 57);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "upgradeACLIfNecessary", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "void"), 219);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateAuditTrail", "com.seldevia.fc.client.DfACL", "int:java.lang.String", "aceIndex:operation", "com.seldevia.fc.common.DfException", "void"), 236);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "findMatchingAuditRecord", "com.seldevia.fc.client.DfACL", "int", "aceIndex", "com.seldevia.fc.common.DfException", "int"), 256);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "addAuditRecord", "com.seldevia.fc.client.DfACL", "int:java.lang.String", "aceIndex:operation", "com.seldevia.fc.common.DfException", "void"), 288);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "updateAuditRecord", "com.seldevia.fc.client.DfACL", "int:int:java.lang.String", "aceIndex:auditIndex:operation", "com.seldevia.fc.common.DfException", "void"), 299);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateEntry", "com.seldevia.fc.client.DfACL", "int:com.seldevia.fc.client.IDfPermit:boolean", "index:permit:granting", "com.seldevia.fc.common.DfException", "void"), 310);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "updateEntry", "com.seldevia.fc.client.DfACL", "int:com.seldevia.fc.client.impl.security.PermitData:com.seldevia.fc.client.impl.security.ExtendedPermitData:java.lang.String:boolean", "index:permit:extendedPermit:applicationPermit:granting", "com.seldevia.fc.common.DfException", "void"), 340);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getNormalizedAccessorXPermit", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "int"), 372);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setNormalizedAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:int", "index:value", "com.seldevia.fc.common.DfException", "void"), 386);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:int", "index:value", "com.seldevia.fc.common.DfException", "void"), 394);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyAccessorNamePresent", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "", "void"), 70);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revoke", "com.seldevia.fc.client.DfACL", "java.lang.String:java.lang.String", "accessorName:extendedPermitNames", "com.seldevia.fc.common.DfException", "void"), 399);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "removeEntry", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "void"), 418);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revokePermit", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 437);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isIntrinsicEntry", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "boolean"), 493);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPermissions", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 499);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newPermit", "com.seldevia.fc.client.DfACL", "int:java.lang.String:java.lang.String", "permitType:accessorName:value", "", "com.seldevia.fc.client.IDfPermit"), 538);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "newPermit", "com.seldevia.fc.client.DfACL", "int:java.lang.String:int", "permitType:accessorName:value", "", "com.seldevia.fc.client.IDfPermit"), 547);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "destroyACL", "com.seldevia.fc.client.DfACL", "boolean", "force", "com.seldevia.fc.common.DfException", "void"), 552);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPermission", "com.seldevia.fc.client.DfACL", "java.lang.String:java.lang.String", "permissionName:accessorName", "com.seldevia.fc.common.DfException", "boolean"), 557);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitData", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 568);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "grantPermit", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "void"), 76);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isSessionUser", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "boolean"), 576);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "getPermitDataForSessionUser", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 582);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitDataForOtherUser", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 593);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPermitDataFromServer", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 598);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPermit", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "int"), 605);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermit", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "int"), 610);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermitNames", "com.seldevia.fc.client.DfACL", "java.lang.String", "accessorName", "com.seldevia.fc.common.DfException", "java.lang.String"), 615);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXPermitList", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 620);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 628);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 655);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "verifyDocbaseCanHandlePermit", "com.seldevia.fc.client.DfACL", "int", "permitType", "com.seldevia.fc.common.DfException", "void"), 88);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.client.DfACL", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 660);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 665);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfACL", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 670);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDomain", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 675);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDomain", "com.seldevia.fc.client.DfACL", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 680);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInternal", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 688);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorCount", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "int"), 693);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorName", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 698);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorPermitType", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "int"), 703);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorPermit", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "int"), 708);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "findEntry", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit", "permit", "com.seldevia.fc.common.DfException", "int"), 97);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorXPermit", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "int"), 713);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorXPermitNames", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 718);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccessorApplicationPermit", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 723);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isGroup", "com.seldevia.fc.client.DfACL", "int", "index", "com.seldevia.fc.common.DfException", "boolean"), 728);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isGloballyManaged", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 733);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGloballyManaged", "com.seldevia.fc.client.DfACL", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 738);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getACLClass", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "int"), 743);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setACLClass", "com.seldevia.fc.client.DfACL", "int", "value", "com.seldevia.fc.common.DfException", "void"), 748);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasEvents", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 753);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasRequiredGroups", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 758);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "findEntry", "com.seldevia.fc.client.DfACL", "java.lang.String:int:java.lang.String", "accessorName:permitType:applicationPermit", "com.seldevia.fc.common.DfException", "int"), 111);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHasRequiredGroups", "com.seldevia.fc.client.DfACL", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 763);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasRequiredGroupSet", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 768);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHasRequiredGroupSet", "com.seldevia.fc.client.DfACL", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 773);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasAccessRestrictions", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "boolean"), 778);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHasAccessRestrictions", "com.seldevia.fc.client.DfACL", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 783);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTemplateId", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 788);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 793);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "swapWithLastEntry", "com.seldevia.fc.client.DfACL", "int", "toDeleteIndex", "com.seldevia.fc.common.DfException", "void"), 808);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "mapAccessTypeToExtendedType", "com.seldevia.fc.client.DfACL", "int", "permitType", "", "int"), 832);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "mapExtendedTypeToAccessType", "com.seldevia.fc.client.DfACL", "int", "permitType", "", "int"), 850);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "addEntry", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit:boolean", "permit:granting", "com.seldevia.fc.common.DfException", "void"), 134);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.DfACL:java.lang.String", "x0:x1", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 25);
        ajc$tjp_71 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.DfACL", "", "", ""), 25);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "addEntry", "com.seldevia.fc.client.DfACL", "java.lang.String:int:com.seldevia.fc.client.impl.security.PermitData:com.seldevia.fc.client.impl.security.ExtendedPermitData:java.lang.String:boolean", "accessorName:permitType:permit:extendedPermit:applicationPermit:granting", "com.seldevia.fc.common.DfException", "void"), 173);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "determineDefaultExtendedPermit", "com.seldevia.fc.client.DfACL", "int", "permitType", "", "com.seldevia.fc.client.impl.security.ExtendedPermitData"), 211);
    }


    // Read-only handlers of the computed permit attributes of an ACL: the session user's permits,
    // then one value per entry.
    private static class PermitHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Ignores the attribute name and index and returns a single value: the session user's
         * basic permit as a decimal string, served from the cached permit data while it is valid.
         */
        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            return Integer.toString(((DfACL)acl).getPermit(null));
        }
    }

    private static class XPermitHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            // Same as PermitHandler, but for the session user's extended permit, returned as a
            // decimal string.
            return Integer.toString(((DfACL)acl).getXPermit(null));
        }
    }

    private static class XPermitNamesHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            // The session user's extended permit names, comma-separated.
            return ((DfACL)acl).getXPermitNames(null);
        }
    }

    private static class AccessorXPermitHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Reporting the accessor count makes _accessor_xpermit a repeating value with one position
         * per entry.
         */
        @Override
        public int getValueCount(final IDfTypedObject acl, final String szAttrName) throws DfException {
            return ((DfACL)acl).getAccessorCount();
        }

        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            // Returns the stored encoding, not the normalized one, unlike _accessor_xpermit_names.
            return Integer.toString(((DfACL)acl).getAccessorXPermit(idx));
        }
    }

    private static class AccessorXPermitNamesHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public int getValueCount(final IDfTypedObject acl, final String szAttrName) throws DfException {
            return ((DfACL)acl).getAccessorCount();
        }

        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            // The normalized names of the entry at idx, comma-separated.
            return ((DfACL)acl).getAccessorXPermitNames(idx);
        }
    }

    private static class AccessorApplicationPermitHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public int getValueCount(final IDfTypedObject acl, final String szAttrName) throws DfException {
            // One position per entry, in entry order.
            return ((DfACL)acl).getAccessorCount();
        }

        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            // Null where the entry has no application permit.
            return ((DfACL)acl).getAccessorApplicationPermit(idx);
        }
    }

    // Whether the session user holds one extended permit, named when the handler is made.
    private static class AllowHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * The permission name without the _allow_ prefix, fixed when the handler map is filled.
         */
        private final String m_permission;

        AllowHandler(final String permission) {
            m_permission = permission;
        }

        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            // Passes null to ask about the session user, and turns the boolean into a string with
            // DfUtil.toString.
            return DfUtil.toString(((DfACL)acl).hasPermission(m_permission, null));
        }
    }

    // Entry attributes that older repositories lack: where the ACL has the attribute its values
    // are used; where it does not, every entry reads the default value and only that value may
    // be written.
    private static class DefaultMissingAccessorAttributeHandler extends DfAbstractAttributeFilter
    {
        /**
         * The value returned for every entry when the attribute is missing, and the only value
         * accepted on write in that case.
         */
        private final String m_defaultValue;

        DefaultMissingAccessorAttributeHandler(final String defaultValue) {
            m_defaultValue = defaultValue;
        }

        @Override
        public int getValueCount(final IDfTypedObject acl, final String szAttrName) throws DfException {
            DfACL theAcl = (DfACL)acl;
            // When the attribute is missing, the count follows the entries, so a caller iterating
            // the attribute sees one default per entry. For example, 4 entries give four values of
            // "0" for r_permit_type.
            return theAcl.hasAttr(szAttrName) ? theAcl.getValueCountRaw(szAttrName) : theAcl.getAccessorCount();
        }

        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            // Present attributes are read through the superclass filter; a missing one returns the
            // default for any index.
            return acl.hasAttr(szAttrName) ? super.get(acl, szAttrName, idx) : m_defaultValue;
        }

        @Override
        public void set(final IDfTypedObject acl, final String szAttrName, final int idx, final String value) throws DfException {
            // Writing to a missing attribute is silently accepted when the value equals the
            // default, and otherwise throws the DfException from newUpdateBadAttrException. A null
            // value never equals the default and so throws. For a missing r_permit_type, writing
            // "0" passes and "2" throws.
            if (acl.hasAttr(szAttrName)) {
                super.set(acl, szAttrName, idx, value);
            } else if (!m_defaultValue.equals(value)) {
                throw DfException.newUpdateBadAttrException(szAttrName);
            }
        }
    }

    // Read-only handler exposing the computed extended permit list of an ACL.
    private static class XPermitListHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public String get(final IDfTypedObject object, final String szAttrName, final int idx) throws DfException {
            // One value, fixed by getXPermitList and the same for every ACL.
            return ((DfACL)object).getXPermitList();
        }
    }
    
    // Read-only handler exposing the accessor names of an ACL as a repeating value.
    private static class AccessorNameHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public int getValueCount(final IDfTypedObject acl, final String szAttrName) throws DfException {
            // One position per entry, read through getAccessorName.
            return ((DfACL)acl).getAccessorCount();
        }
        
        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            return ((DfACL)acl).getAccessorName(idx);
        }
    }
    
    // Read-only handler exposing the accessor permits of an ACL as a repeating value.
    private static class AccessorPermitHandler extends DfReadOnlyAttributeHandler
    {
        @Override
        public int getValueCount(final IDfTypedObject acl, final String szAttrName) throws DfException {
            return ((DfACL)acl).getAccessorCount();
        }
        
        @Override
        public String get(final IDfTypedObject acl, final String szAttrName, final int idx) throws DfException {
            // The basic permit of each entry as a decimal string.
            return Integer.toString(((DfACL)acl).getAccessorPermit(idx));
        }
    }
}
