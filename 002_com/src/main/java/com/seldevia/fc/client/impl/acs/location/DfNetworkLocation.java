package com.seldevia.fc.client.impl.acs.location;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.impl.acs.modification.AcsModificationManagers;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.client.impl.acs.util.attr.ListAttr;
import com.seldevia.fc.client.impl.acs.util.attr.StringListAttr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.internal.client.IDfNetworkLocation;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Class that represents a Network Location object.
 */
public class DfNetworkLocation extends DfSysObject
		implements IDfNetworkLocation, IDfDynamicInheritance,
		IDfBusinessObject {
	/**
	 * Copyright string
	 */
	public static final String COPYRIGHT = "Copyright \u00A9 1994-2005. Example Vendor Inc.  All Rights Reserved.";

	/**
	 * Network Location object version
	 */
	public static final String VERSION = "1.0";

	/**
	 * The folder where Network Location objects are stored
	 */
	public static final String FOLDER_PATH = "/System/NetworkLocation";

	/**
	 * The type name for Network Location objects
	 */
	public static final String TYPE_NAME = "dm_network_location_map";

	/**
	 * Attribute name of the unique identifer of the Network Location
	 */
	public static final String s_netlocIdentParam = "netloc_ident";

	/**
	 * Attribute name of the Network Location display name
	 */
	static final String s_netlocNameParam = "netloc_display_name";

	/**
	 * Attribute name denoting whether this is the default Network Location
	 */
	static final String s_isDefaultParam = "default_netloc";

	/**
	 * Attribute name for the first (start) IP address
	 */
	static final String s_firstIpAddressParam = "begin_near_ip_address";

	/**
	 * Attribute name for the last (end) IP address
	 */
	static final String s_lastIpAddressParam = "end_near_ip_address";

	/**
	 * One shared attribute helper is used for every instance. Each call passes the target object,
	 * so no per-object state is kept here.
	 */
	private static final ListAttr s_firstIpAddressListAttr = new StringListAttr(
			s_firstIpAddressParam);

	private static final ListAttr s_lastIpAddressListAttr = new StringListAttr(
			s_lastIpAddressParam);

	/**
	 * Get the unique identifier of the Network Location
	 * 
	 * @return the unique identifier of the Network Location
	 * @throws DfException
	 *             There was a problem reading the attribute
	 */
	public final String getId() throws DfException {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			// The static flag is read first. When it is false, the && short-circuits and
			// DfTracer.isEnabled() is never called, so untraced calls pay only for a field read.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"getId",
						33,
						new Parameter[] {},
						getClass(),
						this,
						"String");
			}
			__TRACER_RETURN_VALUE__ = getString(s_netlocIdentParam);
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"getId",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Set the unique identifier of the Network Location
	 * 
	 * @param id
	 *            the unique Network Location identifier
	 * @throws DfException
	 *             There was a problem setting the attribute
	 */
	public final void setId(String id) throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"setId",
						33,
						new Parameter[] {
								new Parameter(
										id,
										"id",
										"String")},
						getClass(),
						this,
						"void");
			}
			// Uniqueness of the identifier is not checked here. It is enforced only when the
			// object is saved or checked in.
			setString(s_netlocIdentParam, id);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"setId",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Retrieve the name of the Network Location object
	 * 
	 * @return the name of the Network Location object
	 * @throws DfException
	 *             There was a problem interacting with the server while
	 *             retrieving the object name
	 */
	public final String getName() throws DfException {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"getName",
						33,
						new Parameter[] {},
						getClass(),
						this,
						"String");
			}
			__TRACER_RETURN_VALUE__ = getString(s_netlocNameParam);
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"getName",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Set the name of the Network Location object
	 * 
	 * @param name
	 *            the new display name to set
	 * @throws DfException
	 *             There was a problem interacting with the server while
	 *             setting the object name
	 */
	public final void setName(String name) throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"setName",
						33,
						new Parameter[] {
								new Parameter(
										name,
										"name",
										"String")},
						getClass(),
						this,
						"void");
			}
			setString(s_netlocNameParam, name);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"setName",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Check if this is the default Network Location
	 * 
	 * @return true if this is the default Network Location, otherwise false
	 * @throws DfException
	 *             There was a problem interacting with the server while
	 *             retrieving the default network location attribute
	 */
	public final boolean isDefault() throws DfException {
		// If getBoolean throws, the exit trace receives this initial true together with the
		// exception.
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"isDefault",
						33,
						new Parameter[] {},
						getClass(),
						this,
						"boolean");
			}
			__TRACER_RETURN_VALUE__ = getBoolean(s_isDefaultParam);
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"isDefault",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Set this Network Location as the default Network Location
	 * 
	 * @param isDefault
	 *            true to set this Network Location as the default, false to
	 *            not set this Network Location as the default
	 * @throws DfException
	 *             There was a problem interacting with the server while setting
	 *             the default network location attribute
	 */
	public final void setDefault(boolean isDefault) throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"setDefault",
						33,
						new Parameter[] {
								new Parameter(
										isDefault,
										"isDefault",
										"boolean")},
						getClass(),
						this,
						"void");
			}
			setBoolean(s_isDefaultParam, isDefault);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"setDefault",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Get the list of starting IP addresses of all IP address ranges that
	 * belong to this Network Location. Each entry in this list corresponds to
	 * the same index in the result of the getEndIpAddressList() method, which
	 * contains a matching ending IP address
	 * 
	 * @return a list of String objects that represent the starting IP
	 *         addresses of all the IP ranges for this Network Location
	 * @throws DfException
	 *             There was a problem interacting with the server while
	 *             retrieving the starting IP addresses
	 */
	public final IDfList getBeginIpAddressList() throws DfException {
		IDfList __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"getBeginIpAddressList",
						33,
						new Parameter[] {},
						getClass(),
						this,
						"IDfList");
			}
			// Entry i pairs with entry i of getEndIpAddressList, because addIpRange and
			// setIpAddresses always write both lists together.
			__TRACER_RETURN_VALUE__ = s_firstIpAddressListAttr.get(this);
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"getBeginIpAddressList",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Get the list of ending IP addresses of all IP address ranges that belong
	 * to this Network Location. Each entry in this list corresponds to the same
	 * index in the result of the getBeginIpAddressList() method, which contains
	 * a matching starting IP address
	 * 
	 * @return a list of String objects that represent the ending IP addresses
	 *         of all the IP ranges for this Network Location
	 * @throws DfException
	 *             There was a problem interacting with the server while
	 *             retrieving the ending IP addresses
	 */
	public final IDfList getEndIpAddressList() throws DfException {
		IDfList __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"getEndIpAddressList",
						33,
						new Parameter[] {},
						getClass(),
						this,
						"IDfList");
			}
			// Entry i pairs with entry i of getBeginIpAddressList.
			__TRACER_RETURN_VALUE__ = s_lastIpAddressListAttr.get(this);
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"getEndIpAddressList",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Remove all of the IP address ranges from this Network Location object
	 * 
	 * @throws DfException
	 *             There was a problem interacting with the server
	 */
	public final void removeAllIPRanges() throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"removeAllIPRanges",
						33,
						new Parameter[] {},
						getClass(),
						this,
						"void");
			}
			// Both lists are cleared together so the index pairing between begin and end addresses
			// is kept.
			s_firstIpAddressListAttr.removeAll(this);
			s_lastIpAddressListAttr.removeAll(this);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"removeAllIPRanges",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Add an IP address range entry to this Network Location object.
	 * 
	 * @param beginIpAddress
	 *            the starting IP address of the new range to add
	 * @param endIpAddress
	 *            the ending IP address of the new range to add
	 * @throws DfException
	 *             There was a problem interacting with the server
	 */
	public final void addIpRange(String beginIpAddress, String endIpAddress)
			throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"addIpRange",
						33,
						new Parameter[] {
								new Parameter(
										beginIpAddress,
										"beginIpAddress",
										"String"),
								new Parameter(
										endIpAddress,
										"endIpAddress",
										"String")},
						getClass(),
						this,
						"void");
			}
			// Begin and end addresses are appended as a pair, so index i of one list matches index
			// i of the other. If the second append throws, the lists are one entry apart until the
			// save-time size check sees them.
			appendString(s_firstIpAddressParam, beginIpAddress);
			appendString(s_lastIpAddressParam, endIpAddress);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"addIpRange",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Replaces the entire set of IP address ranges on this Network Location
	 * object with a new set. The size of the beginIpAddresses list must equal
	 * the size of the endIpAddresses list
	 * 
	 * @param beginIpAddresses
	 *            the list of starting IP addresses
	 * @param endIpAddresses
	 *            the list of ending IP addresses
	 * @throws DfException
	 *             There was a problem interacting with the server
	 */
	public final void setIpAddresses(IDfList beginIpAddresses,
			IDfList endIpAddresses) throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"setIpAddresses",
						33,
						new Parameter[] {
								new Parameter(
										beginIpAddresses,
										"beginIpAddresses",
										"IDfList"),
								new Parameter(
										endIpAddresses,
										"endIpAddresses",
										"IDfList")},
						getClass(),
						this,
						"void");
			}
			// Each incoming list is bound to the attribute it will be written to. Nothing is
			// stored until set is called.
			DataList firstIpAddressList = new DataList(
					s_firstIpAddressListAttr,
					beginIpAddresses);
			DataList lastIpAddressList = new DataList(
					s_lastIpAddressListAttr,
					endIpAddresses);
			// The size comparison comes before either attribute is written. Any failure from it
			// leaves both stored lists as they were.
			firstIpAddressList.checkSize(lastIpAddressList);
			// The begin list is written before the end list. If the second write fails, the begin
			// list is already replaced, and the size check in verifyBeforeSave runs again on save.
			firstIpAddressList.set(this);
			lastIpAddressList.set(this);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"setIpAddresses",
						33,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Every plain save goes through verifyBeforeSave and then notifies the modification manager.
	 */
	public void doSave(
			boolean saveLock,
			String versionLabel,
			Object[] extendedArgs) throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"doSave",
						1,
						new Parameter[] {
								new Parameter(
										saveLock,
										"saveLock",
										"boolean"),
								new Parameter(
										versionLabel,
										"versionLabel",
										"String"),
								new Parameter(
										extendedArgs,
										"extendedArgs",
										"Object[]")},
						getClass(),
						this,
						"void");
			}
			// All checks run before super.doSave. If the user is not a system administrator, the
			// identifier is already taken, or the two IP lists differ in size, the exception
			// leaves this method before anything is written.
			verifyBeforeSave();
			super.doSave(
					saveLock,
					versionLabel,
					extendedArgs);
			// The change record is updated only after the save returns normally. A failed save
			// leaves the modification manager untouched.
			updateChangeRecord(getSession());
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"doSave",
						1,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Every checkin goes through the same verification as a save and then notifies the
	 * modification manager.
	 */
	public IDfId doCheckin(
			boolean fRetainLock,
			String strVersionLabels,
			String strOldCompoundArchValue,
			String strOldSpecialAppValue,
			String strNewCompoundArchValue,
			String strNewSpecialAppValue,
			Object[] extendedArgs) throws DfException {
		IDfId __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"doCheckin",
						1,
						new Parameter[] {
								new Parameter(
										fRetainLock,
										"fRetainLock",
										"boolean"),
								new Parameter(
										strVersionLabels,
										"strVersionLabels",
										"String"),
								new Parameter(
										strOldCompoundArchValue,
										"strOldCompoundArchValue",
										"String"),
								new Parameter(
										strOldSpecialAppValue,
										"strOldSpecialAppValue",
										"String"),
								new Parameter(
										strNewCompoundArchValue,
										"strNewCompoundArchValue",
										"String"),
								new Parameter(
										strNewSpecialAppValue,
										"strNewSpecialAppValue",
										"String"),
								new Parameter(
										extendedArgs,
										"extendedArgs",
										"Object[]")},
						getClass(),
						this,
						"IDfId");
			}
			// Same order as doSave: verify first, then check in. A failed verification stops the
			// checkin before it starts.
			verifyBeforeSave();
			IDfId newId = super.doCheckin(
					fRetainLock,
					strVersionLabels,
					strOldCompoundArchValue,
					strOldSpecialAppValue,
					strNewCompoundArchValue,
					strNewSpecialAppValue,
					extendedArgs);
			// Runs only when the checkin succeeded. The new id from the superclass is returned
			// unchanged.
			updateChangeRecord(getSession());
			__TRACER_RETURN_VALUE__ = newId;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"doCheckin",
						1,
						getClass(),
						this,
						__TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Destroying all versions skips verification but still records the change.
	 */
	public void doDestroyAllVersions(Object[] extendedArgs) throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"doDestroyAllVersions",
						1,
						new Parameter[] {
								new Parameter(
										extendedArgs,
										"extendedArgs",
										"Object[]")},
						getClass(),
						this,
						"void");
			}
			// The session is read before the object is destroyed, and that same reference is
			// handed to updateChangeRecord afterwards. The change record is updated only if the
			// destroy did not throw.
			IDfSession session = getSession();
			super.doDestroyAllVersions(extendedArgs);
			updateChangeRecord(session);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"doDestroyAllVersions",
						1,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Destroying skips verification but still records the change.
	 */
	public void doDestroy(boolean force, Object[] extendedArgs)
			throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"doDestroy",
						1,
						new Parameter[] {
								new Parameter(
										force,
										"force",
										"boolean"),
								new Parameter(
										extendedArgs,
										"extendedArgs",
										"Object[]")},
						getClass(),
						this,
						"void");
			}
			// The session is captured before the destroy call and reused for the change record
			// afterwards. No record is made if the destroy throws.
			IDfSession session = getSession();
			super.doDestroy(
					force,
					extendedArgs);
			updateChangeRecord(session);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"doDestroy",
						1,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Pruning skips verification but still records the change.
	 */
	public void doPrune(boolean keepSLabel, Object[] extendedArgs)
			throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"doPrune",
						1,
						new Parameter[] {
								new Parameter(
										keepSLabel,
										"keepSLabel",
										"boolean"),
								new Parameter(
										extendedArgs,
										"extendedArgs",
										"Object[]")},
						getClass(),
						this,
						"void");
			}
			// The session is captured before pruning and reused for the change record. No record
			// is made if the prune throws.
			IDfSession session = getSession();
			super.doPrune(
					keepSLabel,
					extendedArgs);
			updateChangeRecord(session);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"doPrune",
						1,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * This method verifies that the Network Location object can be saved in the
	 * repository. This consists of ensuring that the user has the proper
	 * privileges, that the identifier is unique and that the IP address lists
	 * match each other.
	 */
	private void verifyBeforeSave() throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"verifyBeforeSave",
						2,
						new Parameter[] {},
						getClass(),
						this,
						"void");
			}
			// Repository-side checks: the user's privileges and the uniqueness of the identifier.
			checkDocbase();
			// Compares the stored lengths of the begin and end address attributes on this object.
			// The count of range starts and range ends must agree before the object can be saved.
			DataList.checkSize(
					this,
					s_firstIpAddressParam,
					s_lastIpAddressParam);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"verifyBeforeSave",
						2,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Check that the user is a system administrator and that no other
	 * NetworkLocation object has the same identifier
	 */
	private void checkDocbase() throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"checkDocbase",
						2,
						new Parameter[] {},
						getClass(),
						this,
						"void");
			}
			IDfSession session = getSessionThatNeedsToBeReleased();
			try {
				// The administrator check runs before the query, so a non-administrator fails
				// without the repository being queried for duplicates.
				this.verifyUser(session);
				String id = getId();
				// The DQL looks for any other object of this type with the same identifier. For an
				// identifier of O'Hara and an object id of 0900000000000001 it reads: select
				// r_object_id from dm_network_location_map where netloc_ident='<O'Hara after
				// DfUtil.escapeQuotedString>' and r_object_id<>'0900000000000001'. Leaving out
				// this object's own id lets an object that is already stored be saved again
				// without matching itself.
				String queryStr = new StringBuffer().append(
						"select r_object_id from ").append(
						TYPE_NAME).append(
						" where ").append(
						s_netlocIdentParam).append(
						"='").append(
						DfUtil.escapeQuotedString(id)).append(
						"' and ").append(
						"r_object_id").append(
						"<>'").append(
						getObjectId().getId()).append(
						"'").toString();
				IDfQuery query = new DfQuery();
				query.setDQL(queryStr);
				IDfCollection collection = null;
				try {
					collection = query.execute(
							session,
							0);
					// One returned row is enough to prove a duplicate, so only the first row is
					// read. The exception names the type and the identifier attribute.
					if (collection.next())
						throw new DfException(
								"DFC_MUST_HAVE_UNIQUE",
								new String[] {TYPE_NAME, s_netlocIdentParam});
				} finally {
					// The null check covers the case where execute throws before anything is
					// assigned. Closing in this finally block means the collection is released on
					// both the duplicate path and the normal path.
					if (collection != null)
						collection.close();
				}
			} finally {
				// Pairs with getSessionThatNeedsToBeReleased above. The session is released
				// whether or not the user check or the query throws.
				releaseSession(session);
			}
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"checkDocbase",
						2,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Register this Network Location change in the modification list
	 */
	private void updateChangeRecord(IDfSession session) throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"updateChangeRecord",
						2,
						new Parameter[] {
								new Parameter(
										session,
										"session",
										"IDfSession")},
						getClass(),
						this,
						"void");
			}
			// Called after every successful save, checkin, destroy, prune or destroy-all-versions,
			// so the modification manager hears of each change to a network location.
			AcsModificationManagers.updateNetworkLocationModificationManager(session);
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"updateChangeRecord",
						2,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Get the version of Network Location object
	 * 
	 * @return the version of Network Location object
	 */
	public String getVersion() {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"getVersion",
						1,
						new Parameter[] {},
						getClass(),
						this,
						"String");
			}
			// A fixed value, independent of any stored attribute. isCompatible compares against
			// the same constant.
			__TRACER_RETURN_VALUE__ = VERSION;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			// There is no DfException branch here because this method declares no checked
			// exception. Only errors and runtime exceptions can reach this point.
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"getVersion",
						1,
						getClass(),
						this,
						__TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Get the vendor string of Network Location object
	 * 
	 * @return the vendor string of Network Location object
	 */
	public String getVendorString() {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"getVendorString",
						1,
						new Parameter[] {},
						getClass(),
						this,
						"String");
			}
			__TRACER_RETURN_VALUE__ = COPYRIGHT;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"getVendorString",
						1,
						getClass(),
						this,
						__TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Check if the Network Location object is compatible with the given version
	 * 
	 * @param version
	 *            the version of Network Location to compare against
	 * @return true if they are equal, otherwise false
	 */
	public boolean isCompatible(String version) {
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"isCompatible",
						1,
						new Parameter[] {
								new Parameter(
										version,
										"s",
										"String")},
						getClass(),
						this,
						"boolean");
			}
			// Only an exact string match with VERSION counts. "1.0" gives true, "1.0.0" gives
			// false, and null gives false because String.equals is false for null.
			__TRACER_RETURN_VALUE__ = VERSION.equals(version);
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"isCompatible",
						1,
						getClass(),
						this,
						__TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Check if the Network Location object supports the requested feature
	 * 
	 * @param feature
	 *            the name of the feature to check if it is supported
	 * @return true if it supports the feature, otherwise false
	 */
	public boolean supportsFeature(String feature) {
		boolean __TRACER_RETURN_VALUE__ = true;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"supportsFeature",
						1,
						new Parameter[] {
								new Parameter(
										feature,
										"s",
										"String")},
						getClass(),
						this,
						"boolean");
			}
			// The type name is the only string searched for features.
			String strFeatures = TYPE_NAME;
			// The feature name is matched as a substring of the type name, not against a list. For
			// example, "network" and "location_map" both give true, while "acs" gives false. A
			// null feature makes indexOf throw a NullPointerException, which is rethrown below.
			__TRACER_RETURN_VALUE__ = strFeatures.indexOf(feature) > -1;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"supportsFeature",
						1,
						getClass(),
						this,
						__TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Verifies that the current user is a system administrator. An exception is
	 * thrown if the user does not have the proper permissions.
	 * 
	 * @param session
	 *            The session to use when verifying the user's permissions
	 */
	private void verifyUser(IDfSession session) throws DfException {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"verifyUser",
						2,
						new Parameter[] {
								new Parameter(
										session,
										"session",
										"IDfSession")},
						getClass(),
						this,
						"void");
			}
			// A user who is not a system administrator gets DFC_MUST_BE_SYS_ADMIN with the type
			// name as its argument. Nothing else about the user is checked.
			IDfUser user = session.getUser(null);
			boolean isSystemAdmin = user.isSystemAdmin();
			if (!isSystemAdmin)
				throw new DfException(
						"DFC_MUST_BE_SYS_ADMIN",
						new String[] {TYPE_NAME});
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			if (__exception__ instanceof DfException)
				throw (DfException) __exception__;
			if (__exception__ instanceof java.lang.Error)
				throw (java.lang.Error) __exception__;
			throw (java.lang.RuntimeException) __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(
						"verifyUser",
						2,
						getClass(),
						this,
						__TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Lazily resolved class object used when tracing the constructor
	 */
	static Class dfNetworkLocationClass;

	/**
	 * Basic constructor
	 */
	public DfNetworkLocation() {
		// The class object for tracing is resolved only when tracing is on, and only on the first
		// traced construction. Later constructions reuse the cached static field.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance(
					"<init>",
					65,
					new Parameter[] {},
					(
							dfNetworkLocationClass == null ?
							(dfNetworkLocationClass = class$("com.seldevia.fc.client.impl.acs.location.DfNetworkLocation")) :
							dfNetworkLocationClass),
					this,
					null);
			DfTracer.traceMethodExit(
					"<init>",
					65,
					(
							dfNetworkLocationClass == null ?
							(dfNetworkLocationClass = class$("com.seldevia.fc.client.impl.acs.location.DfNetworkLocation")) :
							dfNetworkLocationClass),
					this,
					null);
		}
	}

	/**
	 * Resolves a class by its fully qualified name for the constructor's tracing.
	 */
	static Class class$(String className) {
		try {
			// Loads the named class through Class.forName. A ClassNotFoundException is turned into
			// an unchecked NoClassDefFoundError with the original as its cause, so the constructor
			// needs no checked exception.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
