/*
 * Keeps a group's membership as two repeating string attributes of a persistent object,
 * "users_names" and "groups_names". It offers counting, lookup, add, remove and listing over them.
 * Each operation goes through inherited DfPersistentObject calls (getValueCount, findString,
 * appendString, remove) on this same object, so every method shares its attribute state. Every
 * method logs tracer entry and exit only when both the global flag and isEnabled are true.
 * Failures are rethrown with their original type after the exit trace has recorded them.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.admin.DfGroupDMCLCollection;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Group helper whose direct user and group members are values of repeating attributes on this
 * object rather than separate records.
 */
class DfGroupDMCLBasedHelper extends DfPersistentObject implements IDfGroupHelper {
	/**
	 * Attribute holding the names of direct member users; isUserInGroup, addUser, removeUser and
	 * getUsersNamesCount all go through it.
	 */
	private static final String s_usersNamesParam = "users_names";
	/**
	 * Attribute holding the names of direct member groups, used by the group-side methods the same
	 * way.
	 */
	private static final String s_groupsNamesParam = "groups_names";

	/**
	 * Returns how many values the users_names attribute holds; an empty list gives 0.
	 */
	@Override
	public int getUsersNamesCount() throws DfException {
		int count = 0;
		try {
			// The static flag is tested first, so when tracing is off globally isEnabled is never
			// called and no Parameter array work happens.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getUsersNamesCount", 1, new Parameter[0], getClass(), this, "int");
			count = super.getValueCount(DfGroupDMCLBasedHelper.s_usersNamesParam);
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getUsersNamesCount", 1, getClass(), this, null, count);
			return count;
		} catch (Throwable t) {
			// count is still 0 here if getValueCount failed, so the failure trace reports 0 rather
			// than a partial result.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getUsersNamesCount", 1, getClass(), this, t, count);
			// The try block can only throw DfException among checked exceptions, so these casts
			// restore the exact type after tracing instead of wrapping it.
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	/**
	 * Returns how many values the groups_names attribute holds; users are not counted.
	 */
	@Override
	public int getGroupsNamesCount() throws DfException {
		int count = 0;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getGroupsNamesCount", 1, new Parameter[0], getClass(), this, "int");
			count = super.getValueCount(DfGroupDMCLBasedHelper.s_groupsNamesParam);
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getGroupsNamesCount", 1, getClass(), this, null, count);
			return count;
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getGroupsNamesCount", 1, getClass(), this, t, count);
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	/**
	 * Reads i_all_users_names, an attribute separate from users_names, so the result need not
	 * equal getUsersNamesCount.
	 */
	@Override
	public int getAllUsersNamesCount() throws DfException {
		int count = 0;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getAllUsersNamesCount", 1, new Parameter[0], getClass(), this, "int");
			count = super.getValueCount("i_all_users_names");
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAllUsersNamesCount", 1, getClass(), this, null, count);
			return count;
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getAllUsersNamesCount", 1, getClass(), this, t, count);
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	/**
	 * findString gives an index or -1, so membership is "index is not -1". For users_names =
	 * [alice, bob], "bob" gives 1 and true, while "carol" gives -1 and false.
	 */
	@Override
	public boolean isUserInGroup(String userName) throws DfException {
		// The initial true is only seen by the failure trace; a normal return always carries the
		// lookup result.
		boolean contained = true;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("isUserInGroup", 1, new Parameter[] { new Parameter(userName, "userName", "String") }, getClass(), this, "boolean");
			contained = findString(DfGroupDMCLBasedHelper.s_usersNamesParam, userName) != -1;
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("isUserInGroup", 1, getClass(), this, null, contained);
			return contained;
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("isUserInGroup", 1, getClass(), this, t, contained);
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	/**
	 * Looks only in groups_names; a user with the same name does not make this true.
	 */
	@Override
	public boolean isGroupInGroup(String groupName) throws DfException {
		boolean contained = true;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("isGroupInGroup", 1, new Parameter[] { new Parameter(groupName, "groupName", "String") }, getClass(), this, "boolean");
			contained = findString(DfGroupDMCLBasedHelper.s_groupsNamesParam, groupName) != -1;
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("isGroupInGroup", 1, getClass(), this, null, contained);
			return contained;
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("isGroupInGroup", 1, getClass(), this, t, contained);
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	/**
	 * Appends userName only when findString reports -1, so repeated calls with one name store it
	 * once. The return tells whether this call changed the list.
	 */
	@Override
	public boolean addUser(String userName) throws DfException {
		boolean added = true;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("addUser", 1, new Parameter[] { new Parameter(userName, "userName", "String") }, getClass(), this, "boolean");
			// The index is read once and reused for both the decision and the return value, so the
			// result reflects the state before the append.
			int loc = findString(DfGroupDMCLBasedHelper.s_usersNamesParam, userName);
			if (loc == -1) {
				appendString(DfGroupDMCLBasedHelper.s_usersNamesParam, userName);
			}
			// For users_names = [alice], addUser("alice") leaves the list alone and returns false.
			// addUser("bob") appends and returns true.
			added = (loc == -1);
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("addUser", 1, getClass(), this, null, added);
			return added;
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("addUser", 1, getClass(), this, t, added);
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	/**
	 * Same check-then-append rule as addUser, applied to groups_names; an existing group name
	 * yields false and no change.
	 */
	@Override
	public boolean addGroup(String groupName) throws DfException {
		boolean added = true;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("addGroup", 1, new Parameter[] { new Parameter(groupName, "groupName", "String") }, getClass(), this, "boolean");
			int loc = findString(DfGroupDMCLBasedHelper.s_groupsNamesParam, groupName);
			if (loc == -1) {
				appendString(DfGroupDMCLBasedHelper.s_groupsNamesParam, groupName);
			}
			added = (loc == -1);
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("addGroup", 1, getClass(), this, null, added);
			return added;
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("addGroup", 1, getClass(), this, t, added);
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	/**
	 * Removes the single value at the index findString returned and reports whether one was found.
	 * Any other copy of the same name stays.
	 */
	@Override
	public boolean removeUser(String userName) throws DfException {
		boolean removed = true;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("removeUser", 1, new Parameter[] { new Parameter(userName, "userName", "String") }, getClass(), this, "boolean");
			int loc = findString(DfGroupDMCLBasedHelper.s_usersNamesParam, userName);
			// remove is called only with a real index, never with -1.
			if (loc != -1) {
				remove(DfGroupDMCLBasedHelper.s_usersNamesParam, loc);
			}
			// For users_names = [alice, bob], removeUser("bob") finds index 1, removes it and
			// returns true. removeUser("carol") returns false.
			removed = (loc != -1);
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("removeUser", 1, getClass(), this, null, removed);
			return removed;
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("removeUser", 1, getClass(), this, t, removed);
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	/**
	 * Mirror of removeUser for groups_names; a missing name leaves the object unchanged and
	 * returns false.
	 */
	@Override
	public boolean removeGroup(String groupName) throws DfException {
		boolean removed = true;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("removeGroup", 1, new Parameter[] { new Parameter(groupName, "groupName", "String") }, getClass(), this, "boolean");
			int loc = findString(DfGroupDMCLBasedHelper.s_groupsNamesParam, groupName);
			if (loc != -1) {
				remove(DfGroupDMCLBasedHelper.s_groupsNamesParam, loc);
			}
			removed = (loc != -1);
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("removeGroup", 1, getClass(), this, null, removed);
			return removed;
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("removeGroup", 1, getClass(), this, t, removed);
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	/**
	 * Builds a DfGroupDMCLCollection over this object itself, so it reads this object's current
	 * attribute values.
	 */
	@Override
	public IDfCollection getUsersNames() throws DfException {
		DfGroupDMCLCollection collection = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getUsersNames", 1, new Parameter[0], getClass(), this, "IDfCollection");
			// This passes 0, while getGroupsNames passes 1; that argument is the only difference
			// between the two listings.
			collection = new DfGroupDMCLCollection(this, 0);
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getUsersNames", 1, getClass(), this, null, collection);
			return collection;
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getUsersNames", 1, getClass(), this, t, collection);
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	@Override
	public IDfCollection getGroupsNames() throws DfException {
		DfGroupDMCLCollection collection = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getGroupsNames", 1, new Parameter[0], getClass(), this, "IDfCollection");
			// Passes 1 where getUsersNames passes 0, with the same object as source.
			collection = new DfGroupDMCLCollection(this, 1);
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getGroupsNames", 1, getClass(), this, null, collection);
			return collection;
		} catch (Throwable t) {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getGroupsNames", 1, getClass(), this, t, collection);
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}

	/**
	 * Binds the new object to the given session, object id and type name through initialize before
	 * any attribute method is used.
	 */
	public DfGroupDMCLBasedHelper(IDfSession session, IDfId objectId, String typeName) throws DfException {
		Throwable error = null;
		try {
			// The entry trace uses the literal class, while the exit trace below uses getClass(),
			// so a subclass name appears only at exit.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(session, "session", "IDfSession"), new Parameter(objectId, "objectId", "IDfId"), new Parameter(typeName, "typeName", "String") }, DfGroupDMCLBasedHelper.class, this, null);
			initialize(session, objectId, typeName);
		} catch (Throwable t) {
			error = t;
			if (t instanceof DfException) throw (DfException)t; else if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		} finally {
			// Runs in finally, so exactly one exit record is written whether initialize succeeded
			// or threw. error is null on success.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, error);
		}
	}

	/**
	 * Performs no initialize call and only traces entry and exit; the object is not bound to a
	 * session here.
	 */
	protected DfGroupDMCLBasedHelper() {
		Throwable error = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 68, new Parameter[0], DfGroupDMCLBasedHelper.class, this, null);
		} catch (Throwable t) {
			error = t;
			// Nothing in the try declares a checked exception, so any throwable here is an Error
			// or RuntimeException.
			if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, error);
		}
	}

	/**
	 * Builds "DfGroup@" followed by the hash code in lowercase hex. A hashCode of 255 gives
	 * "DfGroup@ff".
	 */
	protected String getClassName() {
		String name = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
			StringBuffer buf = new StringBuffer();
			buf.append("DfGroup@").append(Integer.toHexString(hashCode()));
			name = buf.toString();
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getClassName", 4, getClass(), this, null, name);
			return name;
		} catch (Throwable t) {
			// name is still null if building the string failed, and that null is what the failure
			// trace records.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getClassName", 4, getClass(), this, t, name);
			if (t instanceof Error) throw (Error)t; else throw (RuntimeException)t;
		}
	}
}
