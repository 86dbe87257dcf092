package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfACL extends DfPersistentObject implements IDfACL
{
  static final long      serialVersionUID    = 8455518396368862117L;

  private static final String _ACCESSOR_OP_          = "_ACCESSOR_OP_";
  private static final String _ACCESSOR_NAME_        = "_ACCESSOR_NAME_";
  private static final String _ACCESSOR_PERMIT_      = "_ACCESSOR_PERMIT_";
  private static final String _ACCESSOR_XPERMIT_     = "_ACCESSOR_XPERMIT_";
  private static final String _PERMIT_TYPE_          = "_PERMIT_TYPE_";
  private static final String _APPLICATION_PERMIT_   = "_APPLICATION_PERMIT_";

  /**
   * Filled only in the static block and shared by every instance.
   */
  private static Map<String,IDfAttributeHandler> s_handlerMap;

  /**
   * Transient, so it is null after deserialization.
   */
  private transient CombinedPermitData m_cachedPermitData;

  private boolean            m_hasPermitTypeAttribute;
  private boolean            m_hasApplicationPermitAttribute;
  private int                m_permitCacheMarker;

  static
  {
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
    // Integer.toString(0) yields "0", the same default as r_accessor_xpermit.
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
    m_permitCacheMarker = 0;

    // The permit type column counts as present only when it has one value per accessor name; a
    // count mismatch makes the ACL behave as if the repository lacks it.
    m_hasPermitTypeAttribute = hasAttr("r_permit_type") && (getValueCountRaw("r_permit_type") == getValueCountRaw("r_accessor_name"));
    // Application permits are tied to the same check, so both per-accessor columns are used
    // together or not at all.
    m_hasApplicationPermitAttribute = m_hasPermitTypeAttribute;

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
    // Names in the map override the inherited handling; any other name goes to the superclass.
    IDfAttributeHandler handler = s_handlerMap.get(attrName);
    if (handler != null)
      return handler;
    else
      return super.getAttributeHandler(attrName);
  }

  @Override
  public void grant(String strAccessorName, int nPermit, String strEPermitNames) throws DfException
  {
    // A null or empty name throws before any permit object is built.
    verifyAccessorNamePresent(strAccessorName);

    PermitData permit = new PermitData(nPermit);
    ExtendedPermitData epermit = new ExtendedPermitData(strEPermitNames);

    // Matches only the type 0 entry for this accessor, so granting again updates that entry
    // instead of adding a duplicate.
    int nIndex = findEntry(strAccessorName, 0, null);
    if (nIndex >= 0)
      updateEntry(nIndex, permit, epermit,null,true);
    else
      addEntry(strAccessorName, 0, permit, epermit,null,true);
  }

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
    verifyAccessorNamePresent(permit.getAccessorName());
    // Runs before the lookup, so an unsupported permit type throws before any entry is changed.
    verifyDocbaseCanHandlePermit(permit.getPermitType());

    int nIndex = findEntry(permit);
    if (nIndex >= 0)
      updateEntry(nIndex, permit,true);
    else
      addEntry(permit,true);
  }

  // permit types other than 0 and 1 need a repository that supports MACL
  private void verifyDocbaseCanHandlePermit(int permitType) throws DfException
  {
    // Types 0 and 1 pass on any repository; other types fail with an unchecked exception, not a
    // DfException.
    if (permitType != 0 && permitType != 1
        && !getObjectSession().getDocbase().isMaclSupported())
      throw new UnsupportedOperationException();
  }

  // Returns the index of the entry in the ACL for the accessor name and permit
  // type; for permit types 2 and 5 the permit value is matched as well.
  private int findEntry(IDfPermit permit) throws DfException
  {
    switch (permit.getPermitType())
    {
      case 2:
      case 5:
        // Types 2 and 5 also match on the permit value, so one accessor can hold several such
        // entries with different values.
        return findEntry(permit.getAccessorName(), permit.getPermitType(), permit.getPermitValueString());
      default:
        return findEntry(permit.getAccessorName(), permit.getPermitType(), null);
    }
  }
}
