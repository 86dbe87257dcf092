package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.admin.DfAdminException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class DfGroup extends DfPersistentObject implements IDfGroup {
  private List<String> m_allUsersNames;
  private static final String _NEW_USER_ = "_NEW_USER_";
  private static final String _DEL_USER_ = "_DEL_USER_";
  private static final String GROUP_NAME = "group_name";
  private static final String GROUP_ADDRESS = "group_address";
  private static final String USERS_NAMES = "users_names";
  private static final String GROUPS_NAMES = "groups_names";
  private static final String OWNER_NAME = "owner_name";
  private static final String IS_PRIVATE = "is_private";
  private static final String DESCRIPTION = "description";
  private static final String ALL_USERS_NAMES = "i_all_users_names";
  private static final String GLOBALLY_MANAGED = "globally_managed";
  private static final String MODIFY_DATE = "r_modify_date";
  private static final String ALIAS_SET_ID = "alias_set_id";
  private static final String SUPERGROUPS_NAMES = "i_supergroups_names";
  private static final String GROUP_SOURCE = "group_source";
  private static final String GROUP_CLASS = "group_class";
  private static final String GROUP_ADMIN = "group_admin";
  private static final String HAS_EVENTS = "r_has_events";
  private static final String IS_DYNAMIC = "is_dynamic";
  private static final String IS_DYNAMIC_DEFAULT = "is_dynamic_default";
  private static final String GROUP_GLOBAL_UNIQUE_ID = "group_global_unique_id";
  private static final String GROUP_NATIVE_ROOM_ID = "group_native_room_id";
  private static final String GROUP_DIRECTORY_ID = "group_directory_id";
  private static final String GROUP_DISPLAY_NAME = "group_display_name";
  private static final String ALL_USERS_NAMES_STRING = "_all_users_names";
  private static final String REMOVE_USER_OPERATION = "D";
  private static final String ADD_USER_OPERATION = "I";
  /**
   * Filled once during class initialization and only read afterwards, so all instances share the
   * same handler objects.
   */
  private static Map<String, IDfAttributeHandler> s_handlerMap = new HashMap();
  private static final String FEDLOG_DELETE = "delete";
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
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;

  // Attributes whose reads and writes go through a dedicated handler
  static {
    ajc$preClinit();
    // The list form and the string form of the all-users attribute have separate handlers, so a
    // read of either one goes through its own handler.
    s_handlerMap.put("i_all_users_names", new AllUsersNamesHandler());
    s_handlerMap.put("_all_users_names", new AllUsersNamesStringHandler());
    s_handlerMap.put("users_names", new UsersNamesHandler());
  }

  public DfGroup() {
    // Starts each new instance in the same state that onDataStale leaves behind.
    tossAllUserNames();
  }

  @Override
  protected void onDataStale() {
    // The superclass handles staleness first; tossAllUserNames then runs so member names built
    // from the old data are not reused.
    super.onDataStale();

    tossAllUserNames();
  }

  @Override
  protected IDfAttributeHandler getAttributeHandler(String attributeName) {
    // A mapped handler takes precedence over the superclass lookup; the key must match the
    // attribute name exactly.
    IDfAttributeHandler handler = (IDfAttributeHandler) s_handlerMap.get(attributeName);
    if (handler != null) {
      return handler;
    }
    return super.getAttributeHandler(attributeName);
  }

  @Override
  public String getGroupName()
    throws DfException
  {
    return getString("group_name");
  }

  @Override
  public void setGroupName(String groupName) throws DfException {
    // Null is rejected before getGroupName() is called, so a null argument never reaches equals()
    // or the name query.
    if (groupName == null) {
      throw new NullPointerException("groupName");
    }
    // The duplicate query runs, and the attribute is written, only when the name actually changes;
    // setting the current name again is a no-op.
    if (!getGroupName().equals(groupName)) {
      if (isGroupNameAlreadyUsed(groupName)) {
        // Thrown before setString, so a clashing name leaves the stored group name unchanged.
        throw new DfAdminException(6413, "group_name", null, null);
      }
      setString("group_name", groupName);
    }
  }

  private boolean isGroupNameAlreadyUsed(String name) throws DfException {
    IDfQuery query = new DfQuery();
    StringBuffer dql = new StringBuffer();
    dql.append("select r_object_id from dm_group where group_name='");
    // Quotes in the name are escaped before it is placed inside the single-quoted DQL literal, so
    // names such as O'Neil do not end the literal early.
    dql.append(DfUtil.escapeQuotedString(name));
    dql.append("'");
    query.setDQL(dql.toString());
    IDfCollection collection = query.execute(getSession(), 1003);
    try {
      // Only the first returned row is checked; a row that is this object itself does not count as
      // a clash, so renaming back to its own stored name passes.
      if ((collection.next()) && (!(getObjectId().equals(collection.getId("r_object_id")))))
        return true;
    }
    finally {
      // Closing in finally releases the collection even when next() or getId() throws.
      collection.close();
    }
    return false;
  }

  @Override
  public String getGroupAddress() throws DfException {
    return getString("group_address");
  }

  @Override
  public void setGroupAddress(String value) throws DfException {
    setString("group_address", value);
  }

  @Override
  public String getUsersNames(int index) throws DfException {
    // users_names is a repeating attribute; the index selects one of its values.
    return getRepeatingString("users_names", index);
  }

  @Override
  public String getGroupsNames(int index) throws DfException {
    return getRepeatingString("groups_names", index);
  }
}
