/*
 * Client-side model of a repository group: typed getters and setters over named attributes, direct
 * member lists of users and groups kept in repeating attributes, and a list of all members that
 * the server resolves, fetched lazily and cached. Reads of the two computed member attributes and
 * writes to users_names go through attribute handlers registered in a static map, and those
 * handlers call back into the cache. The cache is dropped on construction, when the data goes
 * stale, and after a direct user value is set through its handler. A rename is sent as an
 * administrative job request rather than a plain write, and destroying a globally managed group in
 * a governing repository also writes a federation log entry. Several methods share one tracing
 * pattern that builds a join point only when the tracing condition holds, and reports entry,
 * normal return and any thrown error.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfTime;

import com.seldevia.fc.common.IDfId;

import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;

import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;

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
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.commands.admin.IDfJRRenameGroup;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.admin.DfAdminUtils;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.NoSuchElementException;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class DfGroup extends DfPersistentObject implements IDfGroup {
  /**
   * Cached list of every member name as the server resolved it; null means not fetched yet or
   * discarded. Only getAllUserNames fills it and only tossAllUserNames clears it, both under the
   * instance lock, so readers should go through getAllUserNames rather than this field.
   */
  private List<String> m_allUsersNames;
  /**
   * Attribute names of the group and fixed strings. The methods below use either these constants
   * or the same literal values, so renaming an attribute means changing both the constant and
   * every literal that repeats it.
   */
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
  /**
   * Key for the joined form of all members, served by AllUsersNamesStringHandler; its value is
   * built from the cached list on each read rather than stored.
   */
  private static final String ALL_USERS_NAMES_STRING = "_all_users_names";
  private static final String REMOVE_USER_OPERATION = "D";
  private static final String ADD_USER_OPERATION = "I";
  /**
   * Shared by all instances and filled once in the static initializer; after that it is only read,
   * by getAttributeHandler. HashMap keys are matched exactly, so the lookup is case-sensitive.
   */
  private static Map<String, IDfAttributeHandler> s_handlerMap = new HashMap();
  private static final String FEDLOG_DELETE = "delete";
  /**
   * Static join point descriptors, each set up by ajc$preClinit; a traced method passes its own
   * descriptor to Factory.makeJP so that the trace names the right method and arguments.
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
    // Fills the join point descriptors first in the class initializer, before the handler map is
    // built.
    ajc$preClinit();
    // Both computed member attributes map to read-only handlers that read the cached list, so
    // i_all_users_names and _all_users_names show the same members as getAllUserNames.
    s_handlerMap.put("i_all_users_names", new AllUsersNamesHandler());
    s_handlerMap.put("_all_users_names", new AllUsersNamesStringHandler());
    // Writes to users_names pass through UsersNamesHandler, which discards the cached member list
    // once the value is stored.
    s_handlerMap.put("users_names", new UsersNamesHandler());
  }

  public DfGroup() {
    // Starts with no cached member list; the first member query fetches it from the server.
    tossAllUserNames();
  }

  @Override
  protected void onDataStale() {
    super.onDataStale();

    // The superclass runs first, then the cached members are dropped, so a later query fetches
    // them again instead of returning a list read before the data became stale.
    tossAllUserNames();
  }

  @Override
  protected IDfAttributeHandler getAttributeHandler(String attributeName) {
    // The per-class map is checked first, and any name not registered there falls back to the
    // superclass handler. Example: users_names returns UsersNamesHandler, while group_name finds
    // nothing in the map and goes to super.getAttributeHandler.
    IDfAttributeHandler handler = s_handlerMap.get(attributeName);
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

  /**
   * Null is rejected with NullPointerException before any query runs. If the new name equals the
   * current one, nothing is queried or written. Otherwise a name held by another group raises
   * DfAdminException with code 6413 and leaves the attribute unchanged. This method writes
   * group_name directly, whereas doRenameGroup sends a job request.
   */
  @Override
  public void setGroupName(String groupName) throws DfException {
    if (groupName == null) {
      throw new NullPointerException("groupName");
    }
    if (!getGroupName().equals(groupName)) {
      if (isGroupNameAlreadyUsed(groupName)) {
        throw new DfAdminException(6413, "group_name", null, null);
      }
      setString("group_name", groupName);
    }
  }

  /**
   * Queries dm_group for rows with the given name. The name is quoted through
   * DfUtil.escapeQuotedString so that a quote inside it cannot end the DQL literal. Only the first
   * returned row is examined: the name counts as used when that row's id differs from this group's
   * id, so a result holding only this group gives false, and so does an empty result.
   */
  private boolean isGroupNameAlreadyUsed(String name) throws DfException {
    IDfQuery query = new DfQuery();
    StringBuffer dql = new StringBuffer();
    dql.append("select r_object_id from dm_group where group_name='");
    dql.append(DfUtil.escapeQuotedString(name));
    dql.append("'");
    query.setDQL(dql.toString());
    // The collection is closed in the finally block on every path, including when next or getId
    // throws.
    IDfCollection collection = query.execute(getSession(), 1003);
    try {
      if ((collection.next()) && (!(getObjectId().equals(collection.getId("r_object_id")))))
        return true;
    }
    finally {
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

  /**
   * Direct users only, by position; members reached through nested groups come from
   * getAllUsersNames.
   */
  @Override
  public String getUsersNames(int index) throws DfException {
    return getRepeatingString("users_names", index);
  }

  @Override
  public String getGroupsNames(int index) throws DfException {
    return getRepeatingString("groups_names", index);
  }


    /**
     * findString returns -1 when the name is absent, and only then is the name appended at the
     * end. A duplicate leaves users_names unchanged and returns false.
     */
    protected boolean doAddUser( String userName, Object extraArgs[] )
        throws DfException
    {
        if( findString( "users_names", userName ) == -1 )
        {
            appendString( "users_names", userName );
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Passes NO_ARGS to doAddGroup, which subclasses can override to change how a group is added.
     */
    @Override
    public boolean addGroup( String groupName )
        throws DfException
    {
        return doAddGroup( groupName, NO_ARGS );
    }

    /**
     * Applies the same duplicate rule as doAddUser to groups_names. Example: with [g1, g2], adding
     * g2 returns false and keeps two values, while adding g3 gives [g1, g2, g3] and true.
     */
    protected boolean doAddGroup( String groupName, Object extraArgs[] )
        throws DfException
    {
        if( findString( "groups_names", groupName ) == -1 )
        {
            appendString( "groups_names", groupName );
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Passes NO_ARGS to doRemoveUser, the override point.
     */
    @Override
    public boolean removeUser( String userName )
        throws DfException
    {
        return doRemoveUser( userName, NO_ARGS );
    }

    /**
     * Synchronized, so two removals on the same object cannot interleave their count, swap and
     * remove steps. The name is moved to the last slot by swapUserOrGroup and removed there, so
     * the former last user fills the freed slot and the order of users_names is not preserved.
     * Example: [u1, u2, u3] removing u1 gives index 0 and count 3; slot 0 becomes u3, slot 2
     * becomes u1, index 2 is removed, leaving [u3, u2].
     */
    protected synchronized boolean doRemoveUser( String userName, Object extraArgs[] )
        throws DfException
    {
        int index = findString( "users_names", userName );
        int userCount = getValueCount( "users_names" );
        if( index != -1 )
        {
            // When the name is already last, both writes in the swap hit slot count - 1 and it
            // ends holding the name. Example: [u1, u2] removing u2 sets slot 1 to u2 twice, then
            // removes it, leaving [u1].
            String lastElement = getUsersNames( userCount - 1 );
            index = swapUserOrGroup( "users_names", userName, lastElement, index, userCount );
            remove( "users_names", index );
            return true;
        } else
        {
            return false;
        }
    }

    // Moves the value to delete to the last position and returns that position.
    public int swapUserOrGroup( String attrName, String toDelete, String atEnd, int index, int count )
    {
        try
        {
            setRepeatingString( attrName, index, atEnd );
            setRepeatingString( attrName, count - 1, toDelete );
        } catch( Exception ex )
        {
            // Any failure from the writes, including DfException, reaches the caller as an
            // unchecked RuntimeException that keeps the original as its cause.
            throw new RuntimeException( ex );
        }
        return count - 1;
    }

    /**
     * Passes NO_ARGS to doRemoveGroup.
     */
    @Override
    public boolean removeGroup( String groupName )
        throws DfException
    {
        return doRemoveGroup( groupName, NO_ARGS );
    }

    /**
     * Mirrors doRemoveUser for groups_names and is synchronized on the same object. Example: [g1,
     * g2, g3] removing g2 gives index 1 and count 3; slot 1 becomes g3, slot 2 becomes g2 and is
     * removed, leaving [g1, g3].
     */
    protected synchronized boolean doRemoveGroup( String groupName, Object extraArgs[] )
        throws DfException
    {
        int index = findString( "groups_names", groupName );
        int groupCount = getValueCount( "groups_names" );
        if( index != -1 )
        {
            String lastElement = getGroupsNames( groupCount - 1 );
            index = swapUserOrGroup( "groups_names", groupName, lastElement, index, groupCount );
            remove( "groups_names", index );
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Each row of the collection has one string attribute named users_names that holds one direct
     * user, in value order; the rows come from RepeatingAttributeIterator and the collection is
     * bound to the object's session.
     */
    @Override
    public IDfCollection getUsersNames()
        throws DfException
    {
        return TypedDataCollection.newInstance( new RepeatingAttributeIterator( "users_names" ), getObjectSession() );
    }

    /**
     * Same row shape as getUsersNames, with one groups_names value per row.
     */
    @Override
    public IDfCollection getGroupsNames()
        throws DfException
    {
        return TypedDataCollection.newInstance( new RepeatingAttributeIterator( "groups_names" ), getObjectSession() );
    }

    /**
     * Passes NO_ARGS to doRemoveAllUsers.
     */
    @Override
    public void removeAllUsers()
        throws DfException
    {
        doRemoveAllUsers( NO_ARGS );
    }

    /**
     * Clears every direct user in one removeAll call; it is an override point like the other do
     * methods.
     */
    protected void doRemoveAllUsers( Object extraArgs[] )
        throws DfException
    {
        removeAll( "users_names" );
    }


	/**
	 * The tracing pattern shared by this method and the traced methods after it: the join point is
	 * built from the static descriptor only when the BaseTracingAspect condition holds, and then
	 * reused by the later advice calls. Before-advice runs first, then the work, then
	 * after-returning advice with the result (null for a void method). Any Throwable gets
	 * after-throwing advice and is rethrown unchanged, so tracing never swallows an error.
	 */
	@Override
	public void removeAllGroups() throws DfException {
		// Each advice call checks for null before building the join point, so whichever call runs
		// first builds it. If tracing switches on partway through the method, a later advice call
		// still gets a join point.
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_62, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			doRemoveAllGroups(NO_ARGS);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_62, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_62, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			// Rethrowing a caught Throwable compiles in a method that declares only DfException,
			// because the try body can throw only DfException and unchecked exceptions, and Java's
			// precise rethrow allows for that.
			throw e;
		}
	}

	/**
	 * The join point carries the extra argument array as its single argument; the work is one
	 * removeAll on groups_names.
	 */
	protected void doRemoveAllGroups(Object[] aopParams) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_63, this, this, (Object) aopParams);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			removeAll("groups_names");
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_63, this, this, (Object) aopParams);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_63, this, this, (Object) aopParams);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Same as renameGroupEx with no display name. The booleans are boxed into the argument array
	 * once, before tracing starts, so every advice call sees the same argument objects.
	 */
	@Override
	public void renameGroup(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly) throws DfException {
		Object[] jpArgs = new Object[]{
				groupName, Conversions.booleanObject(isImmediate), Conversions.booleanObject(unlockObjects), Conversions.booleanObject(reportOnly)};
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_64, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			renameGroupEx(groupName, isImmediate, unlockObjects, reportOnly, null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_64, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_64, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Passes NO_ARGS to doRenameGroup, which holds the rename logic and is the override point.
	 */
	@Override
	public void renameGroupEx(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly, String displayName) throws DfException {
		Object[] jpArgs = new Object[]{groupName, Conversions.booleanObject(isImmediate), Conversions.booleanObject(unlockObjects), Conversions
				.booleanObject(reportOnly), displayName};
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_65, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			doRenameGroup(groupName, isImmediate, unlockObjects, reportOnly, displayName, NO_ARGS);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_65, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_65, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * A null name throws NullPointerException, which still passes through after-throwing advice,
	 * and an unchanged name does nothing at all. Otherwise a rename job request is filled in and
	 * executed on the session. group_name is then set locally only when reportOnly is false, so in
	 * report-only mode the object keeps its old name. No name-clash check like
	 * isGroupNameAlreadyUsed runs here.
	 */
	protected void doRenameGroup(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly, String displayName, Object[] aopParams) throws DfException {
		Object[] jpArgs = new Object[]{
				groupName, Conversions.booleanObject(isImmediate), Conversions.booleanObject(unlockObjects), Conversions.booleanObject(reportOnly), displayName, aopParams
		};
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_66, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (groupName == null) {
				throw new NullPointerException("groupName");
			} else {
				if (!getGroupName().equals(groupName)) {
					// The command returned by DfAdminCommand.getCommand is cast to
					// IDfJRRenameGroup, so any other command type there fails with
					// ClassCastException before the request is filled in.
					IDfJRRenameGroup jobRequestCommand = (IDfJRRenameGroup) DfAdminCommand.getCommand(2);
					// getGroupName still returns the current name at this point, because
					// group_name is written only after execute returns.
					jobRequestCommand.setOldGroupName(getGroupName());
					jobRequestCommand.setNewGroupName(groupName);
					jobRequestCommand.setNewGroupDisplayName(displayName);
					jobRequestCommand.setReportOnly(reportOnly);
					jobRequestCommand.setUnlockObjects(unlockObjects);
					jobRequestCommand.setImmediate(isImmediate);
					// If execute throws, the local group_name keeps its old value and the
					// exception passes through after-throwing advice.
					jobRequestCommand.execute(getSession());
					if (!reportOnly) {
						setString("group_name", groupName);
					}
				}

				// After-returning advice sits inside the else branch; the null branch never
				// reaches it because it throws first.
				if (BaseTracingAspect.ajc$if$2baad72c()) {
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ajc$tjp_66, this, this, jpArgs);
					}
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
				}
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_66, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * For a new, unsaved group, i_all_users_names is printed as none instead of being read.
	 * Reading it would go through AllUsersNamesHandler, which asks the server's groupAllUsers for
	 * this object's id. Every other attribute, and that one once the group is saved, is dumped by
	 * the superclass.
	 */
	@Override
	protected void dumpAttribute(StringBuffer buf, IDfAttr attr) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_67, this, this, buf, attr);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The attribute name is compared case-insensitively, so a differently cased name from
			// the attribute still takes this branch.
			if (isNew() && attr.getName().equalsIgnoreCase("i_all_users_names")) {
				buf.append("  i_all_users_names        []: <none>\n");
			} else {
				super.dumpAttribute(buf, attr);
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_67, this, this, buf, attr);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_67, this, this, buf, attr);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Synchronized with tossAllUserNames, so the null check and the store of a fresh list happen
	 * together. The cached list itself is returned, not a copy, so the count, indexed, contains
	 * and joined-string reads all use the same list. If computeAllUsersNames throws, the field
	 * stays null and the next call tries again.
	 */
	private synchronized List<String> getAllUserNames() throws DfException {
		JoinPoint joinPoint = null;
		List<String> allUsers;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_68, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The list is computed once and reused until the cache is dropped; repeated calls make
			// no further server requests.
			if (m_allUsersNames == null) {
				m_allUsersNames = computeAllUsersNames();
			}

			allUsers = m_allUsersNames;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_68, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(allUsers, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_68, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}

		return allUsers;
	}

	private synchronized void tossAllUserNames() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_69, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Dropping the reference does not change lists already handed out; a holder of the old
			// list keeps reading the old names.
			m_allUsersNames = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_69, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_69, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * The group name, the session and the log decision are all taken before super.doDestroy, so
	 * the log records the name the group had before deletion. The federation log is written only
	 * after super.doDestroy returns normally; if the delete throws, no log entry is made.
	 */
	@Override
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doDestroy(boolean force, Object[] extended) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_70, this, this, Conversions.booleanObject(force), extended);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			String groupName = getGroupName();
			IDfSession session = getObjectSession();
			// The && skips the governing-repository check when the group is not globally managed,
			// so that check costs nothing for ordinary groups.
			boolean writeFederationLog = isGloballyManaged() && DfAdminUtils.isDocbaseGoverning(session);
			super.doDestroy(force, extended);
			if (writeFederationLog) {
				DfAdminUtils.writeFederationLog(session, "delete", "dm_group", groupName);
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_70, this, this, Conversions.booleanObject(force), extended);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_70, this, this, Conversions.booleanObject(force), extended);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Asks the server for all members of this group by its object id and splits the single string
	 * it returns into a new list, which getAllUserNames then caches.
	 */
	private List<String> computeAllUsersNames() throws DfException {
		JoinPoint joinPoint = null;
		List<String> aun;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_71, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			isDynamic();

			// The 1000 is only an initial capacity; the list grows past it when more members are
			// returned.
			aun = new ArrayList<>(1000);
			// the server returns the member names as one tab-separated string
			String memberNames = getDocbaseApi().groupAllUsers(getObjectId());
			// StringTokenizer skips empty tokens, so consecutive tabs add no empty names. Example:
			// "u1\tu2\t\tu3" gives [u1, u2, u3], and an empty string gives an empty list.
			StringTokenizer tokenizer = new StringTokenizer(memberNames, "\t");

			while (tokenizer.hasMoreTokens()) {
				aun.add(tokenizer.nextToken());
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_71, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aun, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_71, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}

		return aun;
	}


  /**
   * Builds the static descriptors. Each one records the kind of join point, the method's
   * modifiers, name, declaring class, parameter types and names joined by colons, declared
   * exceptions, return type and a trailing number. The variable holding a descriptor must match
   * the one the method passes to Factory.makeJP; for example, removeAllGroups uses ajc$tjp_62.
   */
  private static void ajc$preClinit() { Factory factory = new Factory("DfGroup.java", DfGroup.class);

    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.DfGroup", "", "", "", "void"), 49);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupName", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 64);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupName", "com.seldevia.fc.client.DfGroup", "java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "void"), 69);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isGroupNameAlreadyUsed", "com.seldevia.fc.client.DfGroup", "java.lang.String", "name", "com.seldevia.fc.common.DfException", "boolean"), 83);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupAddress", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 107);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupAddress", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 112);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersNames", "com.seldevia.fc.client.DfGroup", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 117);
    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupsNames", "com.seldevia.fc.client.DfGroup", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 122);
    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOwnerName", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 127);
    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOwnerName", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 132);
    ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPrivate", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 137);

    ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrivate", "com.seldevia.fc.client.DfGroup", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 142);
    ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 147);

    ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 152);

    ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllUsersNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "int"), 157);

    ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllUsersNames", "com.seldevia.fc.client.DfGroup", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 162);

    ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGloballyManaged", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 167);

    ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGloballyManaged", "com.seldevia.fc.client.DfGroup", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 172);

    ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModifyDate", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 177);

    ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 182);

    ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAliasSetId", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 187);

    ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSupergroupsNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "int"), 192);

    ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSupergroupsNames", "com.seldevia.fc.client.DfGroup", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 197);

    ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSupergroupsNames", "com.seldevia.fc.client.DfGroup", "int:java.lang.String", "index:value", "com.seldevia.fc.common.DfException", "void"), 202);

    ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupSource", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 207);

    ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupSource", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 212);

    ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupClass", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 217);

    ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupClass", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 222);

    ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupAdmin", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 227);

    ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupAdmin", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 232);

    ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHasEvents", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 237);

    ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDynamic", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 242);

    ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDynamic", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 247);

    ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDynamic", "com.seldevia.fc.client.DfGroup", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 252);

    ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDynamicDefault", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 257);

    ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDynamicDefault", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "boolean"), 262);

    ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDynamicDefault", "com.seldevia.fc.client.DfGroup", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 267);

    ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupGlobalUniqueId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 272);

    ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupGlobalUniqueId", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 277);

    ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupNativeRoomId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 282);

    ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupNativeRoomId", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 287);

    ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupDirectoryId", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 292);

    ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupDirectoryId", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.common.IDfId", "value", "com.seldevia.fc.common.DfException", "void"), 297);

    ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupDisplayName", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 302);

    ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroupDisplayName", "com.seldevia.fc.client.DfGroup", "java.lang.String", "value", "com.seldevia.fc.common.DfException", "void"), 307);

    ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "int"), 312);

    ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupsNamesCount", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "int"), 317);

    ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserInGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 322);

    ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGroupInGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "boolean"), 328);

    ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addUser", "com.seldevia.fc.client.DfGroup", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 339);

    // Array parameters are written in JVM descriptor form, so [Ljava.lang.Object; stands for
    // Object[].
    ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddUser", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;", "userName:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 344);

    ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "boolean"), 355);

    ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;", "groupName:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 361);

    ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeUser", "com.seldevia.fc.client.DfGroup", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 372);

    ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "doRemoveUser", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;", "userName:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 378);

    ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "swapUserOrGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:java.lang.String:java.lang.String:int:int", "attrName:toDelete:atEnd:index:count", "", "int"), 396);

    ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String", "groupName", "com.seldevia.fc.common.DfException", "boolean"), 408);

    ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "doRemoveGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:[Ljava.lang.Object;", "groupName:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 414);

    ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUsersNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 430);

    ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupsNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 435);

    ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAllUsers", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "void"), 440);

    ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemoveAllUsers", "com.seldevia.fc.client.DfGroup", "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 446);

    ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAllGroups", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "void"), 451);

    ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemoveAllGroups", "com.seldevia.fc.client.DfGroup", "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 457);

    ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:boolean:boolean:boolean", "groupName:isImmediate:unlockObjects:reportOnly", "com.seldevia.fc.common.DfException", "void"), 463);

    ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameGroupEx", "com.seldevia.fc.client.DfGroup", "java.lang.String:boolean:boolean:boolean:java.lang.String", "groupName:isImmediate:unlockObjects:reportOnly:groupDisplayName", "com.seldevia.fc.common.DfException", "void"), 470);

    ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRenameGroup", "com.seldevia.fc.client.DfGroup", "java.lang.String:boolean:boolean:boolean:java.lang.String:[Ljava.lang.Object;", "groupName:isImmediate:unlockObjects:reportOnly:groupDisplayName:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 478);

    ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "dumpAttribute", "com.seldevia.fc.client.DfGroup", "java.lang.StringBuffer:com.seldevia.fc.common.IDfAttr", "buffer:attribute", "com.seldevia.fc.common.DfException", "void"), 504);

    ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getAllUserNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.util.List"), 515);

    ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "tossAllUserNames", "com.seldevia.fc.client.DfGroup", "", "", "", "void"), 522);

    ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doDestroy", "com.seldevia.fc.client.DfGroup", "boolean:[Ljava.lang.Object;", "force:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 529);

    ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "computeAllUsersNames", "com.seldevia.fc.client.DfGroup", "", "", "com.seldevia.fc.common.DfException", "java.util.List"), 548);

    ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.DfGroup", "com.seldevia.fc.client.DfGroup", "x0", "com.seldevia.fc.common.DfException", "java.util.List"), 40);

    // Unlike the others, this descriptor describes constructor initialization and is built with
    // makeConstructorSig.
    ajc$tjp_73 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfGroup", "", "", ""), 44);
  }

  /**
   * Presents each value of one of this group's repeating string attributes as a row with a
   * single attribute of the same name, in value order.
   */
  private class RepeatingAttributeIterator implements ITypedDataIterator
  {
    private final String m_attrName;
    private final ILiteType m_type;
    /**
     * Position of the next value to return; it starts at 0 and only ever grows.
     */
    private int m_index;

    RepeatingAttributeIterator(String attrName)
    {
      m_attrName = attrName;
      // The row type is built once per iterator, with a single string attribute named after the
      // repeating attribute, so each row can be read by that same name.
      LiteType type = new LiteType();
      type.addAttr(new Attribute(0, attrName, false, IDfAttr.DM_STRING, 0));
      m_type = type;
    }

    @Override
    public boolean hasNext() throws DfException
    {
      // The count is read from the enclosing group on every call, so values appended or removed
      // during iteration change where the iteration stops.
      return m_index < getValueCount(m_attrName);
    }

    @Override
    public ITypedData next() throws DfException
    {
      // Calling next past the end throws NoSuchElementException instead of reading an out-of-range
      // slot.
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      ITypedData row = new TypedData(m_type);
      // The post-increment reads the current slot and then advances. Example: with three values,
      // successive calls read slots 0, 1 and 2, and a fourth call throws.
      row.setString(m_attrName, getRepeatingString(m_attrName, m_index++));
      return row;
    }

    @Override
    public void close()
    {
    }

    @Override
    public ILiteType getType()
    {
      return m_type;
    }

    @Override
    public boolean isValid()
    {
      // Reports valid whatever the state of the group.
      return true;
    }
  }

  // Attributes of the group, each read or written as the attribute its accessor names.

  @Override
  public String getOwnerName() throws DfException {
    return getString(OWNER_NAME);
  }

  @Override
  public int getUsersNamesCount() throws DfException {
    return getValueCount(USERS_NAMES);
  }

  @Override
  public int getGroupsNamesCount() throws DfException {
    return getValueCount(GROUPS_NAMES);
  }

  @Override
  public boolean isPrivate() throws DfException {
    return getBoolean(IS_PRIVATE);
  }

  @Override
  public String getDescription() throws DfException {
    return getString(DESCRIPTION);
  }

  @Override
  public boolean isGloballyManaged() throws DfException {
    return getBoolean(GLOBALLY_MANAGED);
  }

  @Override
  public IDfTime getModifyDate() throws DfException {
    return getTime(MODIFY_DATE);
  }

  @Override
  public IDfId getAliasSetId() throws DfException {
    return getId(ALIAS_SET_ID);
  }

  @Override
  public String getGroupClass() throws DfException {
    return getString(GROUP_CLASS);
  }

  @Override
  public String getGroupAdmin() throws DfException {
    return getString(GROUP_ADMIN);
  }

  public boolean isDynamic() throws DfException {
    // Gives the same value as getDynamic; both read is_dynamic.
    return getDynamic();
  }

  @Override
  public boolean getDynamic() throws DfException {
    return getBoolean(IS_DYNAMIC);
  }

  @Override
  public boolean getDynamicDefault() throws DfException {
    return getBoolean(IS_DYNAMIC_DEFAULT);
  }

  @Override
  public void setAliasSetId(IDfId value) throws DfException {
    setId(ALIAS_SET_ID, value);
  }

  @Override
  public void setDescription(String value) throws DfException {
    setString(DESCRIPTION, value);
  }

  @Override
  public void setPrivate(boolean value) throws DfException {
    setBoolean(IS_PRIVATE, value);
  }

  @Override
  public void setOwnerName(String value) throws DfException {
    setString(OWNER_NAME, value);
  }

  @Override
  public void setGloballyManaged(boolean value) throws DfException {
    setBoolean(GLOBALLY_MANAGED, value);
  }

  @Override
  public void setGroupClass(String value) throws DfException {
    setString(GROUP_CLASS, value);
  }

  @Override
  public void setGroupAdmin(String value) throws DfException {
    setString(GROUP_ADMIN, value);
  }

  @Override
  public void setDynamic(boolean value) throws DfException {
    setBoolean(IS_DYNAMIC, value);
  }

  @Override
  public void setDynamicDefault(boolean value) throws DfException {
    setBoolean(IS_DYNAMIC_DEFAULT, value);
  }

  /**
   * The members of the group and of its groups, resolved by the server.
   */
  @Override
  public String getAllUsersNames(int index) throws DfException {
    // The index points into the cached list, and an index out of range throws
    // IndexOutOfBoundsException from List.get. The first call on a fresh cache makes a server
    // request.
    return getAllUserNames().get(index);
  }

  @Override
  public int getAllUsersNamesCount() throws DfException {
    // Counts the cached list, so the count agrees with the indexed reads until the cache is
    // dropped.
    return getAllUserNames().size();
  }

  /**
   * @return true when the user is a member of the group, directly or through its groups
   */
  @Override
  public boolean isUserInGroup(String userName) throws DfException {
    // Matches by String.equals over the cached list, so the match is exact and case-sensitive; the
    // first call fetches the members from the server.
    return getAllUserNames().contains(userName);
  }

  /**
   * @return true when the group is a direct member of this group
   */
  @Override
  public boolean isGroupInGroup(String groupName) throws DfException {
    // Checks direct membership only, unlike isUserInGroup; a group that sits inside a nested group
    // gives false.
    return findString(GROUPS_NAMES, groupName) >= 0;
  }

  /**
   * Adds the user as a direct member, unless it already is one.
   *
   * @return true when the user was added
   */
  @Override
  public boolean addUser(String userName) throws DfException {
    // Applies the same rule as doAddUser but is written inline, so overriding doAddUser does not
    // change what addUser does.
    if (findString(USERS_NAMES, userName) >= 0) {
      return false;
    }
    appendString(USERS_NAMES, userName);
    return true;
  }

  /**
   * Handlers of the member lists: all members as a repeating value and as one comma-separated
   * string, both computed; the direct users, whose changes drop the computed list.
   */
  private static class AllUsersNamesHandler extends DfReadOnlyAttributeHandler {
    @Override
    public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
      // The count and the values both come from the cached list, so they agree until the cache is
      // dropped; extending the read-only handler leaves the attribute with no write path.
      return ((DfGroup) object).getAllUsersNamesCount();
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
      return ((DfGroup) object).getAllUsersNames(valueIndex);
    }
  }

  private static class AllUsersNamesStringHandler extends DfReadOnlyAttributeHandler {
    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
      // valueIndex is ignored: the attribute has one joined value, built from the cached list on
      // every read. Example: members [u1, u2, u3] give "u1,u2,u3".
      return DfUtil.toDelimitedString(((DfGroup) object).getAllUserNames(), ",");
    }
  }

  private static class UsersNamesHandler extends DfAbstractAttributeFilter {
    @Override
    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
      // The superclass stores the value first and the cache is dropped afterwards, so a failed
      // store throws before the drop and leaves the cached list in place.
      super.set(object, attributeName, valueIndex, value);
      ((DfGroup) object).tossAllUserNames();
    }
  }
}
