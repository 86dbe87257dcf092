/*
 * Reads and writes an ACS configuration object's attributes in the repository, inheriting
 * attribute access and persistence from DfSysObject. Related repeating attributes form parallel
 * lists matched by index: base URLs with protocols, store types with crypto and compression modes,
 * and six projection lists. The multi-list setters compare sizes through DataList before writing,
 * while the add methods append one value to each list. When config type is 1, projection reads
 * come from ServerConfigData for the referenced server config, and projection edits are refused.
 * Saves and checkins first check administrator rights, name uniqueness and list sizes, and
 * successful saves, checkins, destroys and prunes then call AcsModificationManagers.
 */
package com.seldevia.fc.client.impl.acs.config;

import com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection;
import com.seldevia.fc.client.acs.impl.common.config.object.ServerConfigData;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfNetworkLocationEntry;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.acs.IDfAcsConfig;
import com.seldevia.fc.client.impl.acs.modification.AcsModificationManagers;
import com.seldevia.fc.client.impl.acs.util.attr.BooleanListAttr;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.client.impl.acs.util.attr.IntListAttr;
import com.seldevia.fc.client.impl.acs.util.attr.ListAttr;
import com.seldevia.fc.client.impl.acs.util.attr.StringListAttr;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * The class declares no instance fields, so all of its state lives in the object's repository
 * attributes. That state is reached through inherited calls such as getInt, setInt and
 * appendString, or through the static ListAttr helpers, which are handed this on every call. The
 * traced accessors in the upper part wrap each attribute or list. The untraced section near the
 * end builds entry objects over those same lists.
 */
public class DfAcsConfig
        extends DfSysObject
        implements IDfAcsConfig, IDfDynamicInheritance, IDfBusinessObject {

    /**
     * Returned unchanged by getVendorString, which is its only reader in this class.
     */
    public final static String COPYRIGHT = "Copyright \u00a9 1994-2005. Example Vendor Inc.  All Rights Reserved.";

    /**
     * getVersion returns this value, and isCompatible compares against it by exact string
     * equality. Changing it makes isCompatible reject callers that still pass the old value.
     */
    public final static String VERSION = "1.0";

    public final static String FOLDER_PATH = "/System/AcsConfig";

    /**
     * This name has three uses: the table in checkDocbase's uniqueness query, an argument to the
     * DFC_MUST_HAVE_UNIQUE and DFC_MUST_BE_SYS_ADMIN errors, and the string that supportsFeature
     * searches. Renaming it changes the behaviour of all three.
     */
    public final static String TYPE_NAME = "dm_acs_config";

    /**
     * Names the table that getServerConfigName(IDfId) queries to turn the stored server config id
     * into an object name.
     */
    public final static String SERVER_CONFIG_TYPE_NAME = "dm_server_config";

    /**
     * Holds the id of the server config this ACS config refers to. When the id is null or its
     * isNull reports true, getServerConfigName skips the query, and getServerConfigData then
     * returns an unfilled ServerConfigData.
     */
    private final static String s_svrConfigIdParam = "svr_config_id";

    /**
     * useServerConfig and verifyProjectionsCanBeModified read this attribute on every call. Both
     * test for the value 1, which switches projection reads to server config data and makes
     * projection writes throw. Any other value keeps the stored lists in use.
     */
    private final static String s_configTypeParam = "config_type";

    /**
     * Stored and returned as a plain int; nothing in this class restricts or interprets its range.
     */
    private final static String s_rwCapabilityParam = "acs_rw_capability";

    /**
     * This and the other package-visible names (base URL, protocol, projection targets, ports and
     * proximity values) can be referenced by classes in the same package. The private names are
     * reachable only from this class.
     */
    final static String s_networkLocationParam = "acs_network_locations";

    /**
     * Public, unlike most attribute names here. It is read and written through isCacheAcs and
     * setCacheAcs.
     */
    public final static String s_isCacheAcsParam = "is_cache_acs";

    private final static String s_nearStoresParam = "near_stores";

    /**
     * Store types, crypto modes and compression modes are three repeating attributes matched by
     * index: entry i of each describes one supported store. addSupportedStore, setSupportedStores
     * and checkSize all work to keep the three value counts equal.
     */
    private final static String s_supportedStoreTypesParam = "supported_store_types";

    private final static String s_supportedCryptoModeParam = "supported_crypto_mode";

    private final static String s_supportedCompressionModeParam = "supported_compression_mode";

    /**
     * Base URLs and supported protocols are a pair of repeating attributes matched by index.
     * addBaseUrlAndProtocol and setBaseUrlsAndProtocols write them together, and checkSize
     * requires their counts to be equal.
     */
    final static String s_baseUrlParam = "acs_base_url";

    final static String s_protocolParam = "acs_supported_protocol";

    /**
     * The projection network location identifiers and their enable flags are two of the six
     * projection lists. The other four are targets, ports, proximity values and enable flags. All
     * six are indexed together, so projection i is read from position i of each.
     */
    private final static String s_projectionNetLocIdentParam = "projection_netloc_ident";

    private final static String s_projectionNetLocEnableParam = "projection_netloc_enable";

    final static String s_projectionHostParam = "projection_targets";

    final static String s_projectionPortsParam = "projection_ports";

    final static String s_projectionProxvalParam = "projection_proxval";

    private final static String s_projectionEnableParam = "projection_enable";

    /**
     * Each ListAttr pairs one attribute name with a value kind: String, int or boolean. Callers
     * pass the DfAcsConfig into get or removeAll, or wrap it with new values in a DataList. That
     * is why a single static instance can serve every object of this class.
     */
    private final static ListAttr s_networkLocationListAttr = new StringListAttr(
            s_networkLocationParam);

    private final static ListAttr s_nearStoresListAttr = new StringListAttr(
            s_nearStoresParam);

    /**
     * Int-typed helpers for the store triple. setSupportedStores wraps all three together so their
     * sizes can be compared before any attribute is written.
     */
    private final static ListAttr s_storeTypeListAttr = new IntListAttr(
            s_supportedStoreTypesParam);

    private final static ListAttr s_cryptoModeListAttr = new IntListAttr(
            s_supportedCryptoModeParam);

    private final static ListAttr s_compressionModeListAttr = new IntListAttr(
            s_supportedCompressionModeParam);

    private final static ListAttr s_baseUrlListAttr = new StringListAttr(
            s_baseUrlParam);

    private final static ListAttr s_protocolListAttr = new StringListAttr(
            s_protocolParam);

    /**
     * Used by the projection setters and also by getProjectedNetworkLocations, which takes its
     * attribute name to walk the identifiers by index.
     */
    private final static ListAttr s_projectionNetLocIdentListAttr = new StringListAttr(
            s_projectionNetLocIdentParam);

    /**
     * Boolean companion of the identifier list. getProjectedNetworkLocations resolves an
     * identifier only when the flag at the same index is true.
     */
    private final static ListAttr s_projectionNetLocEnableListAttr = new BooleanListAttr(
            s_projectionNetLocEnableParam);

    /**
     * Helpers for the projection target, port, proximity and enable lists. The projection getters
     * read through them only when useServerConfig returns false.
     */
    private final static ListAttr s_projectionHostListAttr = new StringListAttr(
            s_projectionHostParam);

    private final static ListAttr s_projectionPortListAttr = new IntListAttr(
            s_projectionPortsParam);

    private final static ListAttr s_projectionProxvalListAttr = new IntListAttr(
            s_projectionProxvalParam);

    private final static ListAttr s_projectionEnableListAttr = new BooleanListAttr(
            s_projectionEnableParam);

    /**
     * Returns the raw id attribute. getServerConfigName checks the result for both null and isNull
     * before it runs any query.
     */
    public final IDfId getServerConfigId() throws DfException {
        IDfId returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        // An entry record is written only when both the global flag and DfTracer.isEnabled are
        // true. The finally block tests the same pair again, so toggling tracing in between leaves
        // an unmatched entry or exit record.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getServerConfigId",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfId");
        }
        try {
            returnValue = this.getId(s_svrConfigIdParam);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getServerConfigId",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * A new id redirects getServerConfigData on its next call. getServerConfigName rereads this
     * attribute and queries the name again each time.
     */
    public final void setServerConfigId(IDfId serverConfigId)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(serverConfigId,
                    "serverConfigId",
                    "IDfId");

            DfTracer.traceMethodEntrance("setServerConfigId",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.setId(s_svrConfigIdParam, serverConfigId);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setServerConfigId",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * The value is not cached. useServerConfig and verifyProjectionsCanBeModified call this method
     * each time, so a setConfigType on an unsaved object affects the very next projection read or
     * write.
     */
    public final int getConfigType()
            throws DfException {
        int returnValue = 0;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getConfigType",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "int");
        }
        try {
            returnValue = this.getInt(s_configTypeParam);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getConfigType",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Setting 1 makes the six projection getters answer from server config data and makes the
     * projection modifiers throw DFC_ACS_CONFIG_PROJECTION_MODIFY. The stored projection values
     * stay as they are, and getProjectedNetworkLocations still reads them.
     */
    public final void setConfigType(int configType)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(configType, "configType", "int");
            DfTracer.traceMethodEntrance("setConfigType",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.setInt(s_configTypeParam, configType);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setConfigType",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Returns the stored int unchanged; no capability values are mapped or checked here.
     */
    public final int getRWCapability()
            throws DfException {
        int returnValue = 0;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getRWCapability",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "int");
        }
        try {
            returnValue = this.getInt(s_rwCapabilityParam);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRWCapability",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    public final void setRWCapability(int capability)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(capability, "capability", "int");
            DfTracer.traceMethodEntrance("setRWCapability",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.setInt(s_rwCapabilityParam, capability);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRWCapability",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Delegates to the shared string ListAttr, which reads the repeating attribute of this object
     * into an IDfList.
     */
    public final IDfList getAcsNetworkLocationIdentifiers()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getAcsNetworkLocationIdentifiers",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = s_networkLocationListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAcsNetworkLocationIdentifiers",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Wraps the caller's list in a DataList bound to the attribute, which then replaces the
     * attribute's values. Unlike the paired setters, there is no companion list whose size must
     * match.
     */
    public final void setAcsNetworkLocationIdentifiers(IDfList acsNetworkLocationIdentifiers)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(acsNetworkLocationIdentifiers,
                    "acsNetworkLocationIdentifiers",
                    "IDfList");

            DfTracer.traceMethodEntrance("setAcsNetworkLocationIdentifiers",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            DataList dataList = new DataList(s_networkLocationListAttr,
                    acsNetworkLocationIdentifiers);

            dataList.set(this);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setAcsNetworkLocationIdentifiers",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Clears only the network location identifier attribute. The projection network location
     * identifiers are a separate attribute and are left untouched.
     */
    public final void removeAllAcsNetworkLocationIdentifiers()
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("removeAllAcsNetworkLocationIdentifiers",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            s_networkLocationListAttr.removeAll(this);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeAllAcsNetworkLocationIdentifiers",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    public final boolean isCacheAcs()
            throws DfException {
        // The initial true is only what traceMethodExit reports if getBoolean throws. The caller
        // never receives it, because the exception propagates.
        boolean returnValue = true;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("isCacheAcs",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "boolean");
        }
        try {
            returnValue = this.getBoolean(s_isCacheAcsParam);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isCacheAcs",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    public final void setCacheAcs(boolean isCacheAcs)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(isCacheAcs, "isCacheAcs", "boolean");
            DfTracer.traceMethodEntrance("setCacheAcs",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.setBoolean(s_isCacheAcsParam, isCacheAcs);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCacheAcs",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Same single-list pattern as the network location identifiers, applied to the near_stores
     * attribute.
     */
    public final IDfList getNearStores()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getNearStores",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = s_nearStoresListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNearStores",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Replaces every near store value with the list's contents through a DataList; no size pairing
     * applies.
     */
    public final void setNearStores(IDfList nearStores)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(nearStores, "nearStores", "IDfList");
            DfTracer.traceMethodEntrance("setNearStores",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            DataList dataList = new DataList(s_nearStoresListAttr, nearStores);
            dataList.set(this);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNearStores",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    public final void removeAllNearStores()
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("removeAllNearStores",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            s_nearStoresListAttr.removeAll(this);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeAllNearStores",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Position i lines up with position i of getSupportedCryptoModes and
     * getSupportedCompressionModes. getStoreEntries relies on that alignment to build one entry
     * per index.
     */
    public final IDfList getSupportedStoreTypes()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getSupportedStoreTypes",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = s_storeTypeListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSupportedStoreTypes",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Index-aligned with getSupportedStoreTypes. There is no separate setter for this list; it
     * changes only through the combined store methods.
     */
    public final IDfList getSupportedCryptoModes()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getSupportedCryptoModes",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = s_cryptoModeListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSupportedCryptoModes",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Third list of the store triple, returned as the int ListAttr reads it from this object.
     */
    public final IDfList getSupportedCompressionModes()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getSupportedCompressionModes",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = s_compressionModeListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSupportedCompressionModes",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Appends one value to each of the three store lists in a fixed order, so the new store lands
     * at the same index in all three. For example, three lists of length 2 become length 3, with
     * the new triple at index 2. If a later append throws, the earlier appends stay, and checkSize
     * would see unequal counts at the next save.
     */
    public final void addSupportedStore(int storeType,
                                        int cryptoMode,
                                        int compressionMode)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[3];
            parameters[0] = new Parameter(storeType, "storeType", "int");
            parameters[1] = new Parameter(cryptoMode, "cryptoMode", "int");
            parameters[2] = new Parameter(compressionMode,
                    "compressionMode",
                    "int");

            DfTracer.traceMethodEntrance("addSupportedStore",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.appendInt(s_supportedStoreTypesParam, storeType);
            this.appendInt(s_supportedCryptoModeParam, cryptoMode);
            this.appendInt(s_supportedCompressionModeParam, compressionMode);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addSupportedStore",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Replaces all three store lists at once. Each argument is wrapped in a DataList bound to its
     * attribute, so the sizes can be compared before anything is written.
     */
    public final void setSupportedStores(IDfList storeTypes,
                                         IDfList cryptoModes,
                                         IDfList compressionModes)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[3];
            parameters[0] = new Parameter(storeTypes, "storeTypes", "IDfList");
            parameters[1] = new Parameter(cryptoModes, "cryptoModes", "IDfList");
            parameters[2] = new Parameter(compressionModes,
                    "compressionModes",
                    "IDfList");

            DfTracer.traceMethodEntrance("setSupportedStores",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            DataList storeTypeList = new DataList(s_storeTypeListAttr, storeTypes);

            DataList cryptoModeList = new DataList(s_cryptoModeListAttr,
                    cryptoModes);

            DataList compressionModeList = new DataList(s_compressionModeListAttr,
                    compressionModes);

            // Both comparisons use the store type list as the reference and run before the first
            // set. When a check fails, for example with sizes 2, 2 and 3, no attribute has been
            // changed yet.
            storeTypeList.checkSize(cryptoModeList);
            storeTypeList.checkSize(compressionModeList);
            // The three sets run in order and are not undone as a group. A failure in the second
            // or third leaves the earlier lists already replaced.
            storeTypeList.set(this);
            cryptoModeList.set(this);
            compressionModeList.set(this);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSupportedStores",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Index i pairs with index i of getSupportedProtocols. getUrlEntries combines the two lists on
     * that basis.
     */
    public final IDfList getBaseUrls()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getBaseUrls",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = s_baseUrlListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBaseUrls",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Index-aligned with getBaseUrls. removeAllBaseUrlsAndProtocols clears both together, so the
     * pairing survives a reset.
     */
    public final IDfList getSupportedProtocols()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getSupportedProtocols",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = s_protocolListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSupportedProtocols",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Appends the URL and then its protocol, so the pair occupies the same new index in both
     * lists. For example, two stored pairs become three, with this pair at index 2.
     */
    public final void addBaseUrlAndProtocol(String url,
                                            String protocol)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[2];
            parameters[0] = new Parameter(url, "url", "String");
            parameters[1] = new Parameter(protocol, "protocol", "String");
            DfTracer.traceMethodEntrance("addBaseUrlAndProtocol",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.appendString(s_baseUrlParam, url);
            this.appendString(s_protocolParam, protocol);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addBaseUrlAndProtocol",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    public final void setBaseUrlsAndProtocols(IDfList urls,
                                              IDfList protocols)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[2];
            parameters[0] = new Parameter(urls, "urls", "IDfList");
            parameters[1] = new Parameter(protocols, "protocols", "IDfList");
            DfTracer.traceMethodEntrance("setBaseUrlsAndProtocols",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            // Both lists are wrapped first so their lengths can be compared as DataList objects
            // before either attribute is written. Unequal URL and protocol counts therefore leave
            // both attributes as they were.
            DataList baseUrlList = new DataList(s_baseUrlListAttr, urls);
            DataList protocolList = new DataList(s_protocolListAttr, protocols);
            baseUrlList.checkSize(protocolList);
            baseUrlList.set(this);
            protocolList.set(this);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setBaseUrlsAndProtocols",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Clears both lists of the pair together, so their counts stay equal at zero.
     */
    public final void removeAllBaseUrlsAndProtocols()
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("removeAllBaseUrlsAndProtocols",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            s_baseUrlListAttr.removeAll(this);
            s_protocolListAttr.removeAll(this);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeAllBaseUrlsAndProtocols",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Replaces all six projection lists with the caller's lists. These are parallel: element i of
     * each describes projection i.
     */
    public final void setProjections(IDfList hosts,
                                     IDfList ports,
                                     IDfList proximities,
                                     IDfList enable,
                                     IDfList networkLocationIdentifiers,
                                     IDfList networkLocationEnable)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[6];
            parameters[0] = new Parameter(hosts, "hosts", "IDfList");
            parameters[1] = new Parameter(ports, "ports", "IDfList");
            parameters[2] = new Parameter(proximities, "proximities", "IDfList");
            parameters[3] = new Parameter(enable, "enable", "IDfList");
            parameters[4] = new Parameter(networkLocationIdentifiers,
                    "networkLocationIdentifiers",
                    "IDfList");

            parameters[5] = new Parameter(networkLocationEnable,
                    "networkLocationEnable",
                    "IDfList");

            DfTracer.traceMethodEntrance("setProjections",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            // Runs before any list is wrapped or compared. When config type is 1, the call fails
            // with DFC_ACS_CONFIG_PROJECTION_MODIFY even for well-formed input.
            this.verifyProjectionsCanBeModified();
            DataList hostList = new DataList(s_projectionHostListAttr, hosts);
            DataList portList = new DataList(s_projectionPortListAttr, ports);
            DataList proximityList = new DataList(s_projectionProxvalListAttr, proximities);
            DataList enableList = new DataList(s_projectionEnableListAttr, enable);
            DataList networkLocationIdentifierList = new DataList(s_projectionNetLocIdentListAttr,
                    networkLocationIdentifiers);

            DataList networkLocationEnableList = new DataList(s_projectionNetLocEnableListAttr,
                    networkLocationEnable);

            // Five comparisons against the host list cover all six lists. They all run before the
            // first set, so a size mismatch leaves the stored projections untouched.
            hostList.checkSize(portList);
            hostList.checkSize(proximityList);
            hostList.checkSize(enableList);
            hostList.checkSize(networkLocationIdentifierList);
            hostList.checkSize(networkLocationEnableList);
            hostList.set(this);
            portList.set(this);
            proximityList.set(this);
            enableList.set(this);
            networkLocationIdentifierList.set(this);
            networkLocationEnableList.set(this);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setProjections",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Guarded like the other projection modifiers. It clears all six lists together, so they stay
     * aligned at zero values each.
     */
    public final void removeAllProjections()
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("removeAllProjections",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.verifyProjectionsCanBeModified();
            s_projectionHostListAttr.removeAll(this);
            s_projectionPortListAttr.removeAll(this);
            s_projectionProxvalListAttr.removeAll(this);
            s_projectionEnableListAttr.removeAll(this);
            s_projectionNetLocIdentListAttr.removeAll(this);
            s_projectionNetLocEnableListAttr.removeAll(this);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeAllProjections",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Validates exactly as setProjections does, but append extends each stored list instead of
     * replacing it. The inputs are of equal size, so aligned stored lists stay aligned. For
     * example, two stored projections plus three new ones give five, with the new ones at indexes
     * 2 to 4.
     */
    public final void addProjections(IDfList hosts,
                                     IDfList ports,
                                     IDfList proximities,
                                     IDfList enable,
                                     IDfList networkLocationIdentifiers,
                                     IDfList networkLocationEnable)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[6];
            parameters[0] = new Parameter(hosts, "hosts", "IDfList");
            parameters[1] = new Parameter(ports, "ports", "IDfList");
            parameters[2] = new Parameter(proximities, "proximities", "IDfList");
            parameters[3] = new Parameter(enable, "enable", "IDfList");
            parameters[4] = new Parameter(networkLocationIdentifiers,
                    "networkLocationIdentifiers",
                    "IDfList");

            parameters[5] = new Parameter(networkLocationEnable,
                    "networkLocationEnable",
                    "IDfList");

            DfTracer.traceMethodEntrance("addProjections",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.verifyProjectionsCanBeModified();
            DataList hostList = new DataList(s_projectionHostListAttr, hosts);
            DataList portList = new DataList(s_projectionPortListAttr, ports);
            DataList proximityList = new DataList(s_projectionProxvalListAttr, proximities);
            DataList enableList = new DataList(s_projectionEnableListAttr, enable);
            DataList networkLocationIdentifierList = new DataList(s_projectionNetLocIdentListAttr,
                    networkLocationIdentifiers);

            DataList networkLocationEnableList = new DataList(s_projectionNetLocEnableListAttr,
                    networkLocationEnable);

            hostList.checkSize(portList);
            hostList.checkSize(proximityList);
            hostList.checkSize(enableList);
            hostList.checkSize(networkLocationIdentifierList);
            hostList.checkSize(networkLocationEnableList);
            hostList.append(this);
            portList.append(this);
            proximityList.append(this);
            enableList.append(this);
            networkLocationIdentifierList.append(this);
            networkLocationEnableList.append(this);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addProjections",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Builds a connection broker projection: the host is enabled, the network location identifier
     * is a single space, and the network location flag is false. Filling all six values makes
     * every list grow by one.
     */
    public final void addConnectionBrokerProjection(String host,
                                                    int port,
                                                    int proximity)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[3];
            parameters[0] = new Parameter(host, "host", "String");
            parameters[1] = new Parameter(port, "port", "int");
            parameters[2] = new Parameter(proximity, "proximity", "int");
            DfTracer.traceMethodEntrance("addConnectionBrokerProjection",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.addProjection(host, port, proximity, true, " ", false);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addConnectionBrokerProjection",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * The mirror image of addConnectionBrokerProjection. The host is a single space, the port is 0
     * and the host flag is false, while the identifier is kept and its flag is true.
     */
    public final void addNetworkLocationProjection(String networkLocationIdentifier,
                                                   int proximity)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[2];
            parameters[0] = new Parameter(networkLocationIdentifier,
                    "networkLocationIdentifier",
                    "String");

            parameters[1] = new Parameter(proximity, "proximity", "int");
            DfTracer.traceMethodEntrance("addNetworkLocationProjection",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.addProjection(" ", 0, proximity, false, networkLocationIdentifier, true);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNetworkLocationProjection",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Checks the three list sizes up front, then adds one projection per index through
     * addConnectionBrokerProjection. The config-type guard therefore runs once per element, inside
     * addProjection.
     */
    public final void addConnectionBrokerProjections(IDfList hosts,
                                                     IDfList ports,
                                                     IDfList proximities)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[3];
            parameters[0] = new Parameter(hosts, "hosts", "IDfList");
            parameters[1] = new Parameter(ports, "ports", "IDfList");
            parameters[2] = new Parameter(proximities, "proximities", "IDfList");
            DfTracer.traceMethodEntrance("addConnectionBrokerProjections",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            DataList hostList = new DataList(s_projectionHostListAttr, hosts);
            DataList portList = new DataList(s_projectionPortListAttr, ports);
            DataList proximityList = new DataList(s_projectionProxvalListAttr, proximities);
            hostList.checkSize(portList);
            hostList.checkSize(proximityList);
            // The loop is bounded by the host count, which checkSize has compared with the port
            // and proximity counts. With empty lists, nothing is added and the config-type guard
            // is never reached. If element k fails, the elements before k remain appended.
            int size = hosts.getCount();
            for (int i = 0; i < size; i++)
                this.addConnectionBrokerProjection(hosts.getString(i),
                        ports.getInt(i),
                        proximities.getInt(i));
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addConnectionBrokerProjections",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Same pattern as addConnectionBrokerProjections, for network locations. Sizes are checked
     * first, then each identifier is added with the proximity at its index through
     * addNetworkLocationProjection. Empty lists add nothing and skip the guard.
     */
    public final void addNetworkLocationProjections(IDfList networkLocationIdentifiers,
                                                    IDfList proximities)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[2];
            parameters[0] = new Parameter(networkLocationIdentifiers,
                    "networkLocationIdentifiers",
                    "IDfList");

            parameters[1] = new Parameter(proximities, "proximities", "IDfList");
            DfTracer.traceMethodEntrance("addNetworkLocationProjections",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            DataList proximityList = new DataList(s_projectionProxvalListAttr, proximities);
            DataList networkLocationIdentifierList = new DataList(s_projectionNetLocIdentListAttr,
                    networkLocationIdentifiers);

            networkLocationIdentifierList.checkSize(proximityList);
            int size = networkLocationIdentifiers.getCount();
            for (int i = 0; i < size; i++)
                this.addNetworkLocationProjection(networkLocationIdentifiers.getString(i),
                        proximities.getInt(i));
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNetworkLocationProjections",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * The one place that appends a single projection. After the config-type guard, it adds one
     * value to each of the six lists in the order checkSize lists them, so the new projection sits
     * at the same index everywhere.
     */
    public final void addProjection(String host,
                                    int port,
                                    int proximity,
                                    boolean isEnabled,
                                    String networkLocationIdentifiers,
                                    boolean isNetworkLocationEnabled)
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[6];
            parameters[0] = new Parameter(host, "host", "String");
            parameters[1] = new Parameter(port, "port", "int");
            parameters[2] = new Parameter(proximity, "proximity", "int");
            parameters[3] = new Parameter(isEnabled, "isEnabled", "boolean");
            parameters[4] = new Parameter(networkLocationIdentifiers,
                    "networkLocationIdentifiers",
                    "String");

            parameters[5] = new Parameter(isNetworkLocationEnabled,
                    "isNetworkLocationEnabled",
                    "boolean");

            DfTracer.traceMethodEntrance("addProjection",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.verifyProjectionsCanBeModified();
            this.appendString(s_projectionHostParam, host);
            this.appendInt(s_projectionPortsParam, port);
            this.appendInt(s_projectionProxvalParam, proximity);
            this.appendBoolean(s_projectionEnableParam, isEnabled);
            this.appendString(s_projectionNetLocIdentParam,
                    networkLocationIdentifiers);

            this.appendBoolean(s_projectionNetLocEnableParam,
                    isNetworkLocationEnabled);

        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addProjection",
                        33,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * In server-config mode, each call builds a new ServerConfigData through getServerConfigData,
     * which may open and close a separate session. Reading all six projection getters repeats that
     * lookup six times.
     */
    public final IDfList getProjectionHosts()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getProjectionHosts",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = this.useServerConfig() ? this.getServerConfigData()
                    .getHosts() : s_projectionHostListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProjectionHosts",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Chosen the same way as getProjectionHosts: server config ports when config type is 1, and
     * the stored projection_ports values otherwise.
     */
    public final IDfList getProjectionPorts()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getProjectionPorts",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = this.useServerConfig() ? this.getServerConfigData()
                    .getPorts() : s_projectionPortListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProjectionPorts",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Proximities come from the server config data or from the stored projection_proxval
     * attribute, selected by useServerConfig.
     */
    public final IDfList getProjectionProximities()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getProjectionProximities",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = this.useServerConfig() ? this.getServerConfigData()
                    .getProximities() : s_projectionProxvalListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProjectionProximities",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * In server-config mode, no stored flag list is read; the result comes from
     * ServerConfigData.getConstList(true).
     */
    public final IDfList getProjectionEnable()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getProjectionEnable",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = this.useServerConfig() ? this.getServerConfigData()
                    .getConstList(true) : s_projectionEnableListAttr.get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProjectionEnable",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * In server-config mode, the identifiers come from ServerConfigData.getConstList with a String
     * argument rather than from projection_netloc_ident.
     */
    public final IDfList getProjectionNetworkLocationIdentifiers()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getProjectionNetworkLocationIdentifiers",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = this.useServerConfig() ? this.getServerConfigData()
                    .getConstList("") : s_projectionNetLocIdentListAttr
                    .get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProjectionNetworkLocationIdentifiers",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * In server-config mode, this returns ServerConfigData.getConstList(false) in place of the
     * stored network location flags.
     */
    public final IDfList getProjectionNetworkLocationEnabled()
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getProjectionNetworkLocationEnabled",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            returnValue = this.useServerConfig() ? this.getServerConfigData()
                    .getConstList(false) : s_projectionNetLocEnableListAttr
                    .get(this);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProjectionNetworkLocationEnabled",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Fills a new ServerConfigData for the referenced server config on every call, with no
     * caching. When no server config name is found, it returns the object unfilled. When the name
     * matches the current session's server, that session supplies the data; otherwise a separate
     * session is opened to the named server.
     */
    public ServerConfigData getServerConfigData()
            throws DfException {
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        ServerConfigData returnValue = null;
        Throwable tracedException = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getServerConfigData",
                    1,
                    parameters,
                    this.getClass(),
                    this,
                    "ServerConfigData");
        }
        try {
            ServerConfigData serverConfigData = new ServerConfigData();
            // Null when the stored id is null or isNull reports true, or when the name query
            // returns no row. In all of these cases the result stays unfilled.
            String serverName = this.getServerConfigName();
            if (serverName != null) {
                IDfSession session = this.getSession();
                String docbaseName = session.getDocbaseName();
                IDfTypedObject currentServerConfig = session.getServerConfig();
                String currentServerName = currentServerConfig.getString(
                        DfDocbaseConstants.OBJECT_NAME);

                // Compares the referenced name with the object_name of the server the current
                // session already uses. A match lets the existing session supply the data without
                // a new connection.
                if (serverName.equals(currentServerName)) {
                    serverConfigData.set(session);
                } else {
                    // Connect to the configured server using a login ticket issued for it
                    IDfLoginInfo usedloginInfo = session.getLoginInfo();
                    // The copied login info keeps the current user. Only its password is replaced,
                    // by a ticket from getLoginTicketEx requested for that user and the configured
                    // server name.
                    IDfLoginInfo newloginInfo = new DfLoginInfo(usedloginInfo);
                    String ticket = session.getLoginTicketEx(usedloginInfo.getUser(),
                            "server",
                            0,
                            true,
                            serverName);

                    newloginInfo.setPassword(ticket);
                    // The connection target is the docbase name and the server name joined by a
                    // dot. For example, docbase repo1 and server srvB give repo1.srvB, and
                    // setServerConfigData's docbaseName parameter receives this combined form.
                    this.setServerConfigData(docbaseName + '.' + serverName,
                            newloginInfo,
                            serverConfigData);

                }
            }
            returnValue = serverConfigData;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getServerConfigData",
                        1,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
        return returnValue;
    }

    /**
     * Opens a session with the given login info, lets serverConfigData read what it needs from it,
     * and disconnects that session whether or not set succeeds.
     */
    private void setServerConfigData(String docbaseName,
                                     IDfLoginInfo loginInfo,
                                     ServerConfigData serverConfigData)
            throws DfException {
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;

        Throwable tracedException = null;

        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[3];
            parameters[0] = new Parameter(docbaseName, "docbaseName", "String");
            parameters[1] = new Parameter(loginInfo, "loginInfo", "IDfLoginInfo");
            parameters[2] = new Parameter(serverConfigData,
                    "serverConfigData",
                    "ServerConfigData");

            DfTracer.traceMethodEntrance("setServerConfigData",
                    2,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            IDfSession serverSession = null;
            // haveSession separates a failed connection from a failure after connecting. Only
            // failures in newSession are replaced with a new error; DfExceptions from
            // serverConfigData.set are rethrown unchanged after being traced.
            boolean haveSession = false;
            try {
                serverSession = DfClient.getLocalClient().newSession(docbaseName,
                        loginInfo);
                haveSession = true;
                serverConfigData.set(serverSession);
            } catch (DfException e) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2,
                            this.getClass(),
                            this,
                            e,
                            "setServerConfigData");

                // The replacement DFC_COULDNT_CONNECT_TO_DOCBASE error carries the combined target
                // name and the user from the login info.
                throw haveSession ? e : new DfException("DFC_COULDNT_CONNECT_TO_DOCBASE",
                        new String[]{docbaseName, loginInfo.getUser()});

            } finally {
                // serverSession stays null when newSession throws, so disconnect runs only for a
                // session that was actually opened.
                if (serverSession != null)
                    serverSession.disconnect();
            }
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setServerConfigData",
                        2,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * True exactly when getConfigType returns 1. The six projection getters use this to choose
     * between server config data and the stored lists.
     */
    private boolean useServerConfig()
            throws DfException {
        boolean returnValue = true;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("useServerConfig",
                    2,
                    parameters,
                    this.getClass(),
                    this,
                    "boolean");
        }
        try {
            returnValue = this.getConfigType() == 1;
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("useServerConfig",
                        2,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Resolves the stored server config id to a name. It returns null without querying when the id
     * is null or its isNull reports true.
     */
    private String getServerConfigName()
            throws DfException {
        String returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getServerConfigName",
                    2,
                    parameters,
                    this.getClass(),
                    this,
                    "String");
        }
        try {
            String serverConfigName = null;
            IDfId serverConfigId = this.getServerConfigId();
            if (serverConfigId != null && !serverConfigId.isNull())
                serverConfigName = this.getServerConfigName(serverConfigId);
            returnValue = serverConfigName;
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getServerConfigName",
                        2,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Looks up the object_name of the dm_server_config whose r_object_id equals the id, using the
     * id's string form between quotes in the query.
     */
    private String getServerConfigName(IDfId id)
            throws DfException {
        final String DQL_QUERY =
                "select "
                        + DfDocbaseConstants.OBJECT_NAME
                        + " from "
                        + SERVER_CONFIG_TYPE_NAME
                        + " where r_object_id='";
        String returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(id, "id", "IDfId");
            DfTracer.traceMethodEntrance("getServerConfigName",
                    2,
                    parameters,
                    this.getClass(),
                    this,
                    "String");
        }
        try {
            String name = null;
            // This session must be handed back. releaseSession sits in the outer finally, so it
            // runs after the collection is closed, whether the query succeeds or throws.
            IDfSession session = this.getSessionThatNeedsToBeReleased();
            try {
                String queryStr = DQL_QUERY + id.getId() + "'";
                IDfQuery query = new DfQuery();
                query.setDQL(queryStr);
                IDfCollection collection = null;
                try {
                    collection = query.execute(session, IDfQuery.DF_READ_QUERY);
                    // Only the first row is read. No match leaves the name null, which
                    // getServerConfigData treats the same as an unset id.
                    if (collection.next())
                        name = collection.getString(DfDocbaseConstants.OBJECT_NAME);
                } finally {
                    if (collection != null)
                        collection.close();
                }
            } finally {
                this.releaseSession(session);
            }
            returnValue = name;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getServerConfigName",
                        2,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
        return returnValue;
    }

    /**
     * Resolves the stored projection network location identifiers into network location entries
     * for the given locale. It reads the stored attributes directly and never calls
     * useServerConfig, so config type does not affect it.
     */
    public final IDfList getProjectedNetworkLocations(String locale)
            throws DfException {
        IDfList returnValue = null;
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(locale, "locale", "String");
            DfTracer.traceMethodEntrance("getProjectedNetworkLocations",
                    33,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfList");
        }
        try {
            IDfClient client = DfClient.getLocalClient();
            IDfList networkLocationList = null;
            IDfNetworkLocationEntry networkLocation = null;
            String idAttributeName = s_projectionNetLocIdentListAttr
                    .getAttributeName();
            String enableAttributeName = s_projectionNetLocEnableListAttr
                    .getAttributeName();
            int idAttributeCount = this.getValueCount(idAttributeName);
            int enableAttributeCount = this.getValueCount(enableAttributeName);
            // The two repeating attributes are expected to have equal counts. When they differ, a
            // warning with both counts and names is logged and processing continues instead of
            // failing.
            if (idAttributeCount != enableAttributeCount) DfLogger.warn(this,
                    "DFC_REPEATING_ATTRIBUTES_SIZES",
                    new String[]{String.valueOf(idAttributeCount),
                            idAttributeName,
                            String.valueOf(enableAttributeCount),
                            enableAttributeName}, null);
            // Only indexes present in both attributes are examined. For example, 3 identifiers and
            // 2 flags give a size of 2, and the third identifier is ignored.
            int size = Math.min(idAttributeCount, enableAttributeCount);
            networkLocationList = new DfList(1024, size);
            for (int i = 0; i < size; i++)
                if (this.getRepeatingBoolean(enableAttributeName, i)) {
                    String id = this.getRepeatingString(idAttributeName, i);
                    networkLocation = client.getNetworkLocation(id, locale);
                    if (networkLocation != null)
                        networkLocationList.append(networkLocation);
                }
            returnValue = networkLocationList;
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProjectedNetworkLocations",
                        33,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Shared guard for the projection modifiers. It rejects any change while config type is 1,
     * which is when the projection getters report server config data instead of the stored lists.
     */
    private void verifyProjectionsCanBeModified()
            throws DfException {
        Throwable tracedException = null;
        Parameter[] parameters = null;
        FieldAccessors fieldAccessors[] = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("verifyProjectionsCanBeModified",
                    2,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            // Reads the type fresh each time, so an earlier setConfigType(1) on this unsaved
            // object already blocks modification.
            if (this.getConfigType() == 1)
                throw new DfException("DFC_ACS_CONFIG_PROJECTION_MODIFY");
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("verifyProjectionsCanBeModified",
                        2,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Validation runs before the superclass save, so a rejected object is not written by this
     * call. The change record is updated only after the save returns normally.
     */
    public void doSave(boolean saveLock,
                       String versionLabel,
                       Object[] extendedArgs)
            throws DfException {
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[3];
            parameters[0] = new Parameter(saveLock, "saveLock", "boolean");
            parameters[1] = new Parameter(versionLabel, "versionLabel", "String");
            parameters[2] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
            DfTracer.traceMethodEntrance("doSave",
                    1,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.verifyBeforeSave();
            super.doSave(saveLock, versionLabel, extendedArgs);
            // The session is fetched after the save here, whereas the destroy and prune overrides
            // read it before calling the superclass.
            this.updateChangeRecord(this.getSession());
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doSave",
                        1,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Uses the same order as doSave: verify, delegate to the superclass, then update the change
     * record. The id returned by the superclass checkin is passed back unchanged.
     */
    public IDfId doCheckin(boolean fRetainLock,
                           String strVersionLabels,
                           String strOldCompoundArchValue,
                           String strOldSpecialAppValue,
                           String strNewCompoundArchValue,
                           String strNewSpecialAppValue,
                           Object[] extendedArgs)
            throws DfException {
        IDfId returnValue = null;
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[7];
            parameters[0] = new Parameter(fRetainLock, "fRetainLock", "boolean");
            parameters[1] = new Parameter(strVersionLabels, "strVersionLabels", "String");
            parameters[2] = new Parameter(strOldCompoundArchValue,
                    "strOldCompoundArchValue",
                    "String");

            parameters[3] = new Parameter(strOldSpecialAppValue,
                    "strOldSpecialAppValue",
                    "String");

            parameters[4] = new Parameter(strNewCompoundArchValue,
                    "strNewCompoundArchValue",
                    "String");

            parameters[5] = new Parameter(strNewSpecialAppValue,
                    "strNewSpecialAppValue",
                    "String");

            parameters[6] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
            DfTracer.traceMethodEntrance("doCheckin",
                    1,
                    parameters,
                    this.getClass(),
                    this,
                    "IDfId");
        }
        try {
            this.verifyBeforeSave();
            IDfId newId = super.doCheckin(fRetainLock,
                    strVersionLabels,
                    strOldCompoundArchValue,
                    strOldSpecialAppValue,
                    strNewCompoundArchValue,
                    strNewSpecialAppValue,
                    extendedArgs);

            this.updateChangeRecord(this.getSession());
            returnValue = newId;
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doCheckin",
                        1,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * No verifyBeforeSave runs before destruction; only the change record is updated afterwards.
     */
    public void doDestroyAllVersions(Object[] extendedArgs)
            throws DfException {
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
            DfTracer.traceMethodEntrance("doDestroyAllVersions",
                    1,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            // The session is captured before the object is destroyed and then passed to
            // updateChangeRecord.
            IDfSession session = this.getSession();
            super.doDestroyAllVersions(extendedArgs);
            this.updateChangeRecord(session);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doDestroyAllVersions",
                        1,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Same order as doDestroyAllVersions: read the session, let the superclass destroy, then
     * update the change record with that session.
     */
    public void doDestroy(boolean force,
                          Object[] extendedArgs)
            throws DfException {
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[2];
            parameters[0] = new Parameter(force, "force", "boolean");
            parameters[1] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
            DfTracer.traceMethodEntrance("doDestroy",
                    1,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            IDfSession session = this.getSession();
            super.doDestroy(force, extendedArgs);
            this.updateChangeRecord(session);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doDestroy",
                        1,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Prune also skips verifyBeforeSave. The change record update follows only a prune that
     * completed without throwing.
     */
    public void doPrune(boolean keepSLabel,
                        Object[] extendedArgs)
            throws DfException {
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[2];
            parameters[0] = new Parameter(keepSLabel, "keepSLabel", "boolean");
            parameters[1] = new Parameter(extendedArgs, "extendedArgs", "Object[]");
            DfTracer.traceMethodEntrance("doPrune",
                    1,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            IDfSession session = this.getSession();
            super.doPrune(keepSLabel, extendedArgs);
            this.updateChangeRecord(session);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doPrune",
                        1,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Returns VERSION; no instance state is involved.
     */
    public String getVersion() {
        String returnValue = null;
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getVersion",
                    1,
                    parameters,
                    this.getClass(),
                    this,
                    "String");
        }
        try {
            returnValue = VERSION;
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            // There is no DfException branch, because the method declares no checked exception.
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVersion",
                        1,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    public String getVendorString() {
        String returnValue = null;
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("getVendorString",
                    1,
                    parameters,
                    this.getClass(),
                    this,
                    "String");
        }
        try {
            returnValue = COPYRIGHT;
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVendorString",
                        1,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * An exact, case-sensitive match against VERSION. An argument of 1.0 matches, while 1.0.0 or
     * 1.1 do not, and null gives false.
     */
    public boolean isCompatible(String version) {
        boolean returnValue = true;
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(version, "s", "String");
            DfTracer.traceMethodEntrance("isCompatible",
                    1,
                    parameters,
                    this.getClass(),
                    this,
                    "boolean");
        }
        try {
            returnValue = VERSION.equals(version);
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isCompatible",
                        1,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Answers true when the argument occurs inside TYPE_NAME. For example, acs or dm_acs_config
     * give true, while server gives false. A null argument makes indexOf throw
     * NullPointerException, which the catch rethrows.
     */
    public boolean supportsFeature(String feature) {
        boolean returnValue = true;
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(feature, "s", "String");
            DfTracer.traceMethodEntrance("supportsFeature",
                    1,
                    parameters,
                    this.getClass(),
                    this,
                    "boolean");
        }
        try {
            final String strFeatures = TYPE_NAME;
            returnValue = strFeatures.indexOf(feature) > -1;
            return returnValue;
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("supportsFeature",
                        1,
                        this.getClass(),
                        this,
                        tracedException,
                        returnValue);

        }
    }

    /**
     * Passes the session to AcsModificationManagers after a successful save, checkin, destroy or
     * prune. An exception thrown here still reaches the caller, even though the repository
     * operation has already completed.
     */
    private void updateChangeRecord(IDfSession session)
            throws DfException {
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(session, "session", "IDfSession");
            DfTracer.traceMethodEntrance("updateChangeRecord",
                    2,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            AcsModificationManagers.updateAcsConfigModificationManager(session);
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("updateChangeRecord",
                        2,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * The docbase checks run before the size checks. A user without administrator rights, or a
     * duplicate name, is therefore reported before any list-size mismatch.
     */
    private void verifyBeforeSave()
            throws DfException {
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("verifyBeforeSave",
                    2,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            this.checkDocbase();
            this.checkSize();
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("verifyBeforeSave",
                        2,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Needs a repository session, which it obtains here and releases in finally. verifyUser runs
     * on that session before the uniqueness query.
     */
    private void checkDocbase()
            throws DfException {
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("checkDocbase",
                    2,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            IDfSession session = this.getSessionThatNeedsToBeReleased();
            try {
                verifyUser(session);
                // The name is escaped with DfUtil.escapeQuotedString before it goes into the
                // query, and the object's own id is excluded. Saving an object again under its own
                // name therefore does not count as a duplicate.
                String objectName = this.getObjectName();
                // Object names of ACS configs must be unique in the docbase
                String queryStr = "select r_object_id from "
                        + TYPE_NAME
                        + " where object_name='"
                        + DfUtil.escapeQuotedString(objectName)
                        + "' and r_object_id<>'"
                        + this.getObjectId().getId()
                        + "'";

                IDfQuery query = new DfQuery();
                query.setDQL(queryStr);
                IDfCollection collection = null;
                try {
                    collection = query.execute(session, IDfQuery.DF_READ_QUERY);
                    // A single row is enough to reject the save with DFC_MUST_HAVE_UNIQUE. The
                    // collection is closed in finally whether or not that exception is thrown.
                    if (collection.next())
                        throw new DfException("DFC_MUST_HAVE_UNIQUE",
                                new String[]{TYPE_NAME,
                                        DfDocbaseConstants.OBJECT_NAME});

                } finally {
                    if (collection != null)
                        collection.close();
                }
            } finally {
                this.releaseSession(session);
            }
        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("checkDocbase",
                        2,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Rejects the operation with DFC_MUST_BE_SYS_ADMIN unless the user returned by
     * session.getUser(null) reports isSystemAdmin.
     */
    private void verifyUser(IDfSession session)
            throws DfException {
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[1];
            parameters[0] = new Parameter(session, "session", "IDfSession");
            DfTracer.traceMethodEntrance("verifyUser",
                    2,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            boolean isSystemAdmin = session.getUser(null).isSystemAdmin();
            if (!isSystemAdmin)
                throw new DfException("DFC_MUST_BE_SYS_ADMIN",
                        new String[]{TYPE_NAME});

        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("verifyUser",
                        2,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Enforces the parallel-list rule at save time over the values actually stored, whichever
     * methods wrote them. Each group is compared only within itself: the URL and protocol pair,
     * the three store lists, and the six projection lists.
     */
    private void checkSize()
            throws DfException {
        Throwable tracedException = null;
        FieldAccessors fieldAccessors[] = null;
        Parameter[] parameters = null;
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            parameters = new Parameter[0];
            DfTracer.traceMethodEntrance("checkSize",
                    2,
                    parameters,
                    this.getClass(),
                    this,
                    "void");
        }
        try {
            DataList.checkSize(this, s_baseUrlParam, s_protocolParam);
            DataList.checkSize(this,
                    new String[]{s_supportedStoreTypesParam,
                            s_supportedCryptoModeParam,
                            s_supportedCompressionModeParam});

            // The six projection attributes are checked as one group, in the same order that
            // addProjection appends them.
            DataList.checkSize(this,
                    new String[]{s_projectionHostParam,
                            s_projectionPortsParam,
                            s_projectionProxvalParam,
                            s_projectionEnableParam,
                            s_projectionNetLocIdentParam,
                            s_projectionNetLocEnableParam});


        } catch (Throwable throwable) {
            tracedException = throwable;
            if (throwable instanceof DfException) {
                throw (DfException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw (RuntimeException) throwable;
        } finally {

            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("checkSize",
                        2,
                        this.getClass(),
                        this,
                        tracedException);

        }
    }

    /**
     * Does nothing beyond tracing; the entry and exit records are both emitted here, one after the
     * other.
     */
    public DfAcsConfig() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            Parameter[] parameters = new Parameter[0];
            // The Class object is looked up by name on the first traced construction and cached in
            // dfAcsConfigClass; later constructions reuse it.
            DfTracer.traceMethodEntrance("<init>",
                    65,
                    parameters,
                    dfAcsConfigClass == null ? dfAcsConfigClass =
                            DfAcsConfig.classForName("com.seldevia.fc.client.impl.acs.config.DfAcsConfig") :
                            dfAcsConfigClass,
                    this,
                    null);
            DfTracer.traceMethodExit("<init>",
                    65,
                    dfAcsConfigClass == null ? dfAcsConfigClass =
                            DfAcsConfig.classForName("com.seldevia.fc.client.impl.acs.config.DfAcsConfig") :
                            dfAcsConfigClass,
                    this,
                    null);

        }
    }

    // ---- IDfAcsConfig entries over the attribute lists above ----

    private final static String s_serverMajorVersionParam = "server_major_version";
    /**
     * Single-valued version attributes, read and written directly with getString and setString and
     * without tracing.
     */
    private final static String s_serverMinorVersionParam = "server_minor_version";
    // No file names these three attributes; their names follow the accessors, as is_cache_acs
    // follows isCacheAcs.
    private final static String s_isEnabledParam = "is_enabled";
    private final static String s_isSurrogateGetEnabledParam = "is_surrogate_get_enabled";
    private final static String s_dormancyStatusParam = "dormancy_status";

    /**
     * Untraced boolean accessor over is_enabled; exceptions from getBoolean pass straight through.
     */
    public final boolean isEnabled() throws DfException {
        return getBoolean(s_isEnabledParam);
    }

    public final void setEnabled(boolean enabled) throws DfException {
        setBoolean(s_isEnabledParam, enabled);
    }

    public final boolean isSurrogateGetEnabled() throws DfException {
        return getBoolean(s_isSurrogateGetEnabledParam);
    }

    public final void setSurrogateGetEnabled(boolean enabled) throws DfException {
        setBoolean(s_isSurrogateGetEnabledParam, enabled);
    }

    /**
     * Read-only in this class; no setter for the dormancy status is declared here.
     */
    public final String getDormancyStatus() throws DfException {
        return getString(s_dormancyStatusParam);
    }

    /**
     * The major and minor server versions are separate string attributes with independent setters.
     * Nothing here validates or compares them.
     */
    public final String getServerMajorVersion() throws DfException {
        return getString(s_serverMajorVersionParam);
    }

    public final void setServerMajorVersion(String version) throws DfException {
        setString(s_serverMajorVersionParam, version);
    }

    public final String getServerMinorVersion() throws DfException {
        return getString(s_serverMinorVersionParam);
    }

    public final void setServerMinorVersion(String version) throws DfException {
        setString(s_serverMinorVersionParam, version);
    }

    /**
     * Creates a standalone value object. Nothing is stored until it is passed to addUrlEntry or
     * setUrlEntries.
     */
    public final UrlEntry newUrlEntry(String url, String protocol) {
        return new AcsUrlEntry(url, protocol);
    }

    /**
     * One entry per base URL, paired with the protocol at the same index.
     */
    public final IDfList getUrlEntries() throws DfException {
        // Pairs URL i with protocol i, so it relies on the protocol list being at least as long as
        // the URL list, which the pair setters and checkSize keep. An empty URL list gives an
        // empty result.
        IDfList urls = getBaseUrls();
        IDfList protocols = getSupportedProtocols();
        IDfList entries = new DfList();
        for (int i = 0; i < urls.getCount(); i++)
            entries.append(new AcsUrlEntry(urls.getString(i), protocols.getString(i)));
        return entries;
    }

    /**
     * Adds through addBaseUrlAndProtocol, so the URL and the protocol land at the same new index.
     */
    public final void addUrlEntry(UrlEntry entry) throws DfException {
        addBaseUrlAndProtocol(entry.getUrl(), entry.getProtocol());
    }

    /**
     * Splits the entries into two lists in one pass, so URL i and protocol i come from the same
     * entry. It then replaces both attributes through setBaseUrlsAndProtocols, whose size check
     * sees equal lengths.
     */
    public final void setUrlEntries(IDfList entries) throws DfException {
        IDfList urls = new DfList();
        IDfList protocols = new DfList();
        for (int i = 0; i < entries.getCount(); i++) {
            // Every element must be a UrlEntry. Any other element fails the cast with
            // ClassCastException before any attribute is written.
            UrlEntry entry = (UrlEntry) entries.get(i);
            urls.appendString(entry.getUrl());
            protocols.appendString(entry.getProtocol());
        }
        setBaseUrlsAndProtocols(urls, protocols);
    }

    /**
     * Like newUrlEntry, builds an unsaved value for addStoreEntry or setStoreEntries.
     */
    public final StoreEntry newStoreEntry(int storeType, int cryptoMode, int compressionMode) {
        return new AcsStoreEntry(storeType, cryptoMode, compressionMode);
    }

    /**
     * One entry per supported store type, with the crypto and compression modes at the same index.
     */
    public final IDfList getStoreEntries() throws DfException {
        // Combines the three store lists by index into AcsStoreEntry values, with the loop bounded
        // by the store type count. For example, types [1, 2], crypto modes [0, 1] and compression
        // modes [0, 0] give the entries (1, 0, 0) and (2, 1, 0).
        IDfList storeTypes = getSupportedStoreTypes();
        IDfList cryptoModes = getSupportedCryptoModes();
        IDfList compressionModes = getSupportedCompressionModes();
        IDfList entries = new DfList();
        for (int i = 0; i < storeTypes.getCount(); i++)
            entries.append(new AcsStoreEntry(storeTypes.getInt(i), cryptoModes.getInt(i), compressionModes.getInt(i)));
        return entries;
    }

    /**
     * Delegates to addSupportedStore, so the whole triple lands at one index.
     */
    public final void addStoreEntry(StoreEntry entry) throws DfException {
        addSupportedStore(entry.getStoreType(), entry.getCryptoMode(), entry.getCompressionMode());
    }

    /**
     * Builds the three parallel lists from the entries in one pass, then replaces all three
     * attributes through setSupportedStores. Because the lists were built together, its size
     * checks see equal lengths.
     */
    public final void setStoreEntries(IDfList entries) throws DfException {
        IDfList storeTypes = new DfList();
        IDfList cryptoModes = new DfList();
        IDfList compressionModes = new DfList();
        for (int i = 0; i < entries.getCount(); i++) {
            // Every element must be a StoreEntry. Any other element fails the cast with
            // ClassCastException before any attribute is written.
            StoreEntry entry = (StoreEntry) entries.get(i);
            storeTypes.appendInt(entry.getStoreType());
            cryptoModes.appendInt(entry.getCryptoMode());
            compressionModes.appendInt(entry.getCompressionMode());
        }
        setSupportedStores(storeTypes, cryptoModes, compressionModes);
    }

    /**
     * Projection entries come from AcsConfigProjection rather than from a nested class, unlike URL
     * and store entries.
     */
    public final ProjectionEntry newProjectionEntry(String host, int port, int proximity) {
        return AcsConfigProjection.newProjectionEntry(host, port, proximity);
    }

    /**
     * Shorthand for a proximity of 0.
     */
    public final ProjectionEntry newProjectionEntry(String host, int port) {
        return AcsConfigProjection.newProjectionEntry(host, port, 0);
    }

    /**
     * Full form carrying both the connection broker fields and the network location fields of one
     * projection.
     */
    public final ProjectionEntry newProjectionEntry(String host, int port, int proximity, boolean enabled,
                                                    String networkLocationIdentifier, boolean networkLocationEnabled) {
        return AcsConfigProjection.newProjectionEntry(host, port, proximity, enabled, networkLocationIdentifier,
                networkLocationEnabled);
    }

    /**
     * Each call wraps this object in a new AcsConfigProjection, so no projection state is kept
     * between calls.
     */
    public final IDfList getProjectionEntries() throws DfException {
        return new AcsConfigProjection(this).getProjectionEntries();
    }

    public final void addProjectionEntry(ProjectionEntry entry) throws DfException {
        new AcsConfigProjection(this).addProjectionEntry(entry);
    }

    /**
     * Replacement also goes through a fresh AcsConfigProjection over this object.
     */
    public final void setProjectionEntries(IDfList entries) throws DfException {
        new AcsConfigProjection(this).setProjectionEntries(entries);
    }

    /**
     * Immutable pair returned by getUrlEntries and newUrlEntry; both fields are set once in the
     * constructor.
     */
    private static final class AcsUrlEntry implements UrlEntry {
        private final String m_url;
        private final String m_protocol;

        AcsUrlEntry(String url, String protocol) {
            m_url = url;
            m_protocol = protocol;
        }

        public String getUrl() {
            return m_url;
        }

        public String getProtocol() {
            return m_protocol;
        }
    }

    /**
     * Immutable store triple; the three ints are set in the constructor and never changed.
     */
    private static final class AcsStoreEntry implements StoreEntry {
        private final int m_storeType;
        private final int m_cryptoMode;
        private final int m_compressionMode;

        AcsStoreEntry(int storeType, int cryptoMode, int compressionMode) {
            m_storeType = storeType;
            m_cryptoMode = cryptoMode;
            m_compressionMode = compressionMode;
        }

        public int getStoreType() {
            return m_storeType;
        }

        public int getCryptoMode() {
            return m_cryptoMode;
        }

        public int getCompressionMode() {
            return m_compressionMode;
        }
    }

    /**
     * Cached Class used only by the constructor's tracing calls. It stays null until the first
     * traced construction.
     */
    static Class dfAcsConfigClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that carries the
     * original exception as its cause, so the constructor's tracing calls need no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
