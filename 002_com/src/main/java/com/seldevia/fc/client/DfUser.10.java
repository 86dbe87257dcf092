package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.internal.IDfUserInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.admin.DfAdminException;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser, IDfUserInternal
{
	/**
	 * Filter that requires default folder values to be absolute paths,
	 * falling back to the user's own folder when no value is given.
	 */
	private static class DefaultFolderHandler extends DfAbstractAttributeFilter
	{
		@Override
		public void set(IDfTypedObject object, String name, int idx, String value)
			throws DfException
		{
			DfUser user = (DfUser) object;
			// An empty or null value becomes "/" plus the user name, so user "u1" gets "/u1". If
			// there is no user name to fall back on, error 6401 is raised instead.
			if (StringUtil.isEmptyOrNull(value))
			{
				if (StringUtil.isEmptyOrNull(user.getUserName()))
					throw new DfAdminException(6401);
				value = "/" + user.getUserName();
			}
			else if (!value.startsWith("/"))
				throw new IllegalArgumentException("not an absolute folder specification");

			// This is reached only after the value passed the checks above, so a rejected value
			// leaves the object unchanged.
			DfUser.access$002(user, false);
			super.set(object, name, idx, value);
		}
	}

	/**
	 * Filter that accepts only 0 and -1 as values.
	 */
	private static class FailedAuthAttemptHandler extends DfAbstractAttributeFilter
	{
		@Override
		public void set(IDfTypedObject obj, String name, int idx, String value)
			throws DfException
		{
			int i = DataConverter.convertToInt(value);
			// Any integer other than 0 or -1, such as 1, is rejected before anything is stored.
			switch (i)
			{
			case -1:
				break;
			case 0:
				break;
			default:
				throw new IllegalArgumentException("0 and -1 are the only legal values");
			}
			super.set(obj, name, idx, value);
		}
	}

	private static class UserSourceHandler extends DfAbstractAttributeFilter
	{
		@Override
		public void set(IDfTypedObject obj, String name, int idx, String value)
			throws DfException
		{
			// Known sources are stored in one spelling, so "ldap" is saved as "LDAP". Unknown
			// sources pass through as given.
			value = normalizeCase(value);
			super.set(obj, name, idx, value);
		}

		/**
		 * Maps known user source names to their canonical spelling;
		 * other values are returned unchanged.
		 */
		private static String normalizeCase(String value)
		{
			String result = value;
			// Null is returned as is and reaches super.set as null.
			if (value != null)
			{
				if (value.equalsIgnoreCase("LDAP"))
				{
					result = "LDAP";
				}
				else if (value.equalsIgnoreCase("unix only"))
				{
					result = "unix only";
				}
				else if (value.equalsIgnoreCase("domain only"))
				{
					result = "domain only";
				}
				else if (value.equalsIgnoreCase("unix first"))
				{
					result = "unix first";
				}
				else if (value.equalsIgnoreCase("domain first"))
				{
					result = "domain first";
				}
				else if (value.equalsIgnoreCase("OTDS"))
				{
					result = "OTDS";
				}
			}
			return result;
		}
	}
}
