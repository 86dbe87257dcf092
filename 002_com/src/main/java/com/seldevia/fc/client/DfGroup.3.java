package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.commands.admin.IDfJRRenameGroup;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.admin.DfAdminUtils;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Persistent group object. Rename, destroy and member-list lookups add server-side jobs,
 * federation logging and a per-object cache on top of the base persistent behaviour.
 */
@IntrinsicObject()
@ReplicaClassInfo(allowForwarding = false)
public class DfGroup extends DfPersistentObject
	implements IDfGroup
{
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_67;
	private static JoinPoint.StaticPart ajc$tjp_68;
	private static JoinPoint.StaticPart ajc$tjp_69;
	private static JoinPoint.StaticPart ajc$tjp_70;
	private static JoinPoint.StaticPart ajc$tjp_71;
	private static JoinPoint.StaticPart ajc$tjp_72;
	/**
	 * Cached result of computeAllUsersNames. Null means it has not been computed yet or has been
	 * discarded.
	 */
	private List<String> m_allUsersNames;

	@Override
	public void removeAllGroups() throws DfException {
		// The join point is built at most once per call and only while tracing is enabled. The
		// before, after-returning and after-throwing hooks all share it.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_62, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The public entry point only adds tracing around the protected worker, passing
			// NO_ARGS.
			doRemoveAllGroups(NO_ARGS);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_62, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_62, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			// The exception is rethrown unchanged after the tracing hook has seen it.
			throw e;
		}
	}

	protected void doRemoveAllGroups(Object[] aopParams) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_63, this, this, (Object) aopParams);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// Clears every value of groups_names on this object.
			removeAll("groups_names");
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_63, this, this, (Object) aopParams);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_63, this, this, (Object) aopParams);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	@Override
	public void renameGroup(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly) throws DfException {
		Object[] jpArgs = new Object[]{
				groupName, Conversions.booleanObject(isImmediate), Conversions.booleanObject(unlockObjects), Conversions.booleanObject(reportOnly)};
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_64, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// Same as renameGroupEx with no display name.
			renameGroupEx(groupName, isImmediate, unlockObjects, reportOnly, null);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_64, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_64, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	@Override
	public void renameGroupEx(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly, String displayName) throws DfException {
		Object[] jpArgs = new Object[]{groupName, Conversions.booleanObject(isImmediate), Conversions.booleanObject(unlockObjects), Conversions
				.booleanObject(reportOnly), displayName};
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_65, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			doRenameGroup(groupName, isImmediate, unlockObjects, reportOnly, displayName, NO_ARGS);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_65, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_65, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	protected void doRenameGroup(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly, String displayName, Object[] aopParams) throws DfException {
		Object[] jpArgs = new Object[]{
				groupName, Conversions.booleanObject(isImmediate), Conversions.booleanObject(unlockObjects), Conversions.booleanObject(reportOnly), displayName, aopParams
		};
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_66, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// A null name fails here, before any job is created or sent to the server.
			if (groupName == null) {
				throw new NullPointerException("groupName");
			} else {
				// A rename job is sent only when the requested name differs from the current one.
				// Renaming to the same name is a no-op: no job is issued and group_name is not
				// touched.
				if (!getGroupName().equals(groupName)) {
					IDfJRRenameGroup jobRequestCommand = (IDfJRRenameGroup) DfAdminCommand.getCommand(2);
					// The old name must be read before setString replaces it below. Otherwise the
					// job would be told to rename the group to itself.
					jobRequestCommand.setOldGroupName(getGroupName());
					jobRequestCommand.setNewGroupName(groupName);
					// This may be null: renameGroup always passes null here.
					jobRequestCommand.setNewGroupDisplayName(displayName);
					jobRequestCommand.setReportOnly(reportOnly);
					jobRequestCommand.setUnlockObjects(unlockObjects);
					jobRequestCommand.setImmediate(isImmediate);
					// The command runs in this object's session. Any DfException it throws
					// propagates to the caller.
					jobRequestCommand.execute(getSession());
					// In report-only mode the job still runs, but the local group_name keeps its
					// old value. This line is reached only if execute returned normally, so a
					// failed job also leaves the attribute unchanged.
					if (!reportOnly) {
						setString("group_name", groupName);
					}
				}

				if (BaseTracingAspect.ajc$if$2baad72c()) {
					if (jp == null) {
						jp = Factory.makeJP(ajc$tjp_66, this, this, jpArgs);
					}
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
				}
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_66, this, this, jpArgs);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	@Override
	protected void dumpAttribute(StringBuffer buf, IDfAttr attr) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_67, this, this, buf, attr);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			if (isNew() && attr.getName().equalsIgnoreCase("i_all_users_names")) {
				buf.append("  i_all_users_names        []: <none>\n");
			} else {
				super.dumpAttribute(buf, attr);
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_67, this, this, buf, attr);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_67, this, this, buf, attr);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	/**
	 * Builds the member list lazily, once, under the object's lock. Callers get the cached list
	 * itself, not a copy. It stays in use until tossAllUserNames discards it.
	 */
	private synchronized List<String> getAllUserNames() throws DfException {
		JoinPoint jp = null;
		List<String> allUsers;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_68, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			if (m_allUsersNames == null) {
				m_allUsersNames = computeAllUsersNames();
			}

			allUsers = m_allUsersNames;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_68, this, this);
				}
				// The after-returning hook receives the list being returned, so tracing can see
				// the cached value.
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(allUsers, jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_68, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}

		return allUsers;
	}

	/**
	 * Drops the cached member list, so the next getAllUserNames fetches it from the server again.
	 */
	private synchronized void tossAllUserNames() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_69, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_allUsersNames = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_69, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_69, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	@Override
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doDestroy(boolean force, Object[] extended) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_70, this, this, Conversions.booleanObject(force), extended);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// Name, session and the federation decision are captured before the destroy. The log
			// entry then reflects the group as it was while it still existed.
			String groupName = getGroupName();
			IDfSession session = getObjectSession();
			boolean writeFederationLog = isGloballyManaged() && DfAdminUtils.isDocbaseGoverning(session);
			super.doDestroy(force, extended);
			// The federation log is written only after super.doDestroy returns. If the destroy
			// throws, no log entry is made.
			if (writeFederationLog) {
				DfAdminUtils.writeFederationLog(session, "delete", "dm_group", groupName);
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_70, this, this, Conversions.booleanObject(force), extended);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_70, this, this, Conversions.booleanObject(force), extended);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}
	}

	private List<String> computeAllUsersNames() throws DfException {
		JoinPoint jp = null;
		List<String> aun;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_71, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			isDynamic();

			// 1000 is only an initial capacity. The list grows past it for larger groups.
			aun = new ArrayList<>(1000);
			// the server returns the member names as one tab-separated string
			String temp = getDocbaseApi().groupAllUsers(getObjectId());
			// StringTokenizer skips empty tokens. So "a\t\tb\t" yields [a, b], and an empty string
			// yields an empty list.
			StringTokenizer tokenizer = new StringTokenizer(temp, "\t");

			while (tokenizer.hasMoreTokens()) {
				aun.add(tokenizer.nextToken());
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_71, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aun, jp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_71, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
			}
			throw e;
		}

		return aun;
	}
}
