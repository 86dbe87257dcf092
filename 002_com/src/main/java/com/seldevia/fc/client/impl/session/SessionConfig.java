/*
 * Exposes a session's settings as the attributes of a typed object named "sessionconfig", so
 * callers can read and write them by name through the generic typed-object getters and setters. A
 * static initializer declares every attribute once in a shared type, and for many of them it
 * registers a handler that computes the value or forwards it elsewhere: to the session, its
 * connection config, the session manager's config, the preferences object or a system property.
 * Attributes without a handler are kept in the object's own typed data, which the constructor
 * seeds from preferences. Handlers reach the session through the m_session field of the
 * SessionConfig they are given. Write-through handlers edit the session manager's config and then
 * copy its client info back into the session, with tracing advice around each step.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import java.util.HashMap;
import java.util.Map;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeHandler;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class SessionConfig extends DfTypedObject {

    private static final String SESSION_ID = "session_id";
    private static final String SESSION_ALIAS = "session_alias";
    private static final String WORKING_DIRECTORY = "r_working_directory";
    private static final String HOST_NAME = "r_host_name";
    private static final String CACHE_QUERY = "r_cache_query";
    private static final String DYNAMIC_GROUPS = "dynamic_groups";
    private static final String SESSION_CODEPAGE = "session_codepage";
    private static final String SESSION_LOCALE = "session_locale";
    private static final String APPLICATION_CODE = "application_code";
    private static final String DOCBASE_SCOPE = "docbase_scope";
    private static final String BATCH_HINT_SIZE = "batch_hint_size";
    private static final String IGNORE_PRE_PROCESSING = "ignore_pre_processing";
    private static final String IGNORE_POST_PROCESSING = "ignore_post_processing";
    private static final String REF_BINDING_LABEL = "ref_binding_label";
    private static final String ALIAS_SET = "alias_set";
    private static final String API_GET_COUNT = "api_get_count";
    private static final String API_SET_COUNT = "api_set_count";
    private static final String API_EXEC_COUNT = "api_exec_count";
    private static final String NETWORK_ENABLED = "network_enabled";
    private static final String NETWORK_CALLBACK_FUNCTION = "network_callback_function";
    private static final String NETWORK_CALLBACK_DATA = "network_callback_data";
    private static final String CONTENT_CALLBACK_FUNCTION = "content_callback_function";
    private static final String CONTENT_CALLBACK_DATA = "content_callback_data";
    private static final String CONNECT_CALLBACK_ENABLED = "connect_callback_enabled";
    private static final String NEW_CONNECTION_CALLBACK = "new_connection_callback";
    private static final String NEW_CONNECTION_DATA = "new_connection_data";
    private static final String CONNECT_SUCCESS_CALLBACK = "connect_success_callback";
    private static final String CONNECT_SUCCESS_DATA = "connect_success_data";
    private static final String CONNECT_FAILURE_CALLBACK = "connect_failure_callback";
    private static final String CONNECT_FAILURE_DATA = "connect_failure_data";
    private static final String USER_NAME = "r_user_name";
    private static final String DATE_FORMAT = "r_date_format";
    private static final String SECURITY_MODE = "r_security_mode";
    private static final String MAC_PROTOCOL = "r_mac_protocol";
    private static final String EVENTS_LOCATION = "r_events_location";
    private static final String NETWORK_REQUESTS = "network_requests";
    private static final String NFS_ENABLED = "nfs_enabled";
    private static final String CLIENT_CACHE_SIZE = "client_cache_size";
    private static final String LOCAL_PATH = "local_path";
    private static final String LOCAL_DISKFULL_LIMIT = "local_diskfull_limit";
    private static final String LOCAL_DISKFULL_WARN = "local_diskfull_warn";
    private static final String LOCAL_DISKFULL_CHECK = "local_diskfull_check";
    private static final String LOCAL_PURGE_ON_DISKFULL = "local_purge_on_diskfull";
    private static final String LOCAL_CLEAN_ON_INIT = "local_clean_on_init";
    private static final String USE_LOCAL_ALWAYS = "use_local_always";
    private static final String USE_LOCAL_ON_COPY = "use_local_on_copy";
    /**
     * Type definition shared by every instance. It is built once in the static initializer and
     * handed to each new TypedData, so all instances have the same attribute set.
     */
    private static ILiteType s_type;
    /**
     * Maps an attribute name to the handler that computes or forwards its value. It is filled once
     * in the static initializer and afterwards only read, by getAttributeHandler; names absent
     * from it fall back to the inherited handling.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;

    /**
     * Session whose settings this object exposes. Each handler that needs the session casts the
     * typed object to SessionConfig and reads this field, so those handlers work only on
     * SessionConfig instances and throw ClassCastException on any other object.
     */
    private ISession m_session;

    /**
     * Builds the typed data from the shared type first, then seeds the attributes that have no
     * handler. m_session is assigned before the setters run, so any later step that reaches a
     * handler finds the session in place.
     */
    SessionConfig(ISession session) throws DfException {
         super(new TypedData(s_type), session);
         
         m_session = session;
         // Batch hint size and reference binding label start from the preference values. Neither
         // has a handler, so the values are copied into this object, and a later change to the
         // preferences does not reach an existing SessionConfig.
         DfPreferences prefs = DfPreferences.getInstance();
         setBatchHintSize(prefs.getBatchHintSize());
         setReferenceBindingLabel(prefs.getReferenceBindingLabel());
         // Both processing flags are set to false explicitly rather than left to the typed data's
         // initial value.
         setIgnorePreProcessing(false);
         setIgnorePostProcessing(false);
    }

    // Attributes with a dedicated handler use it; all others fall back to the default handling.
    @Override
    protected IDfAttributeHandler getAttributeHandler(String attributeName) {
        // HashMap.get returns null for a name with no registered handler, which sends the lookup
        // on to the superclass.
        IDfAttributeHandler handler = s_handlerMap.get(attributeName);
        if(handler != null)
            return handler;
        else
            return super.getAttributeHandler(attributeName);
    }

    /**
     * Served by SessionIdHandler, so the value comes live from the session rather than from stored
     * data.
     */
    public String getSessionId() throws DfException {
        return getString("session_id");
    }

    /**
     * Served by SessionAliasHandler, which returns whatever the session's getDMCLSessionId
     * reports.
     */
    public String getSessionAlias() throws DfException {
        return getString("session_alias");
    }

    /**
     * These three getters go through the shared passthrough handler, so each read fetches the
     * current value of the attribute with the same name from the session's connection config.
     */
    public String getSecurityMode() throws DfException {
        return getString("r_security_mode");
    }

    public String getMacProtocol() throws DfException {
        return getString("r_mac_protocol");
    }

    public String getEventsLocation() throws DfException {
        return getString("r_events_location");
    }

    /**
     * These setters write attributes that have no registered handler, so the values land in this
     * object's typed data. They are package-private, and the constructor uses them to seed
     * defaults.
     */
    void setBatchHintSize(int batchHintSize) throws DfException {
        setInt("batch_hint_size", batchHintSize);
    }

    void setReferenceBindingLabel(String label) throws DfException {
        setString("ref_binding_label", label);
    }

    void setIgnorePreProcessing(boolean ignore) throws DfException {
        setBoolean("ignore_pre_processing", ignore);
    }

    void setIgnorePostProcessing(boolean ignore) throws DfException {
        setBoolean("ignore_post_processing", ignore);
    }

    /**
     * Served by WorkingDirectoryHandler, so this returns the JVM's user.dir system property as it
     * is at the time of the call.
     */
    public String getWorkingDirectory() throws DfException {
        return getString("r_working_directory");
    }

    static {
        // Each attribute is added to the type before its handler is registered. An attribute added
        // without a map entry keeps its values in each instance's typed data.
        s_type = new LiteType("sessionconfig");
        s_handlerMap = new HashMap();
        s_type.addAttr(new Attribute("session_id", false, 3));
        s_handlerMap.put("session_id", new SessionIdHandler());
        s_type.addAttr(new Attribute("session_alias", false, 2, 12));
        s_handlerMap.put("session_alias", new SessionAliasHandler());
        s_type.addAttr(new Attribute("r_working_directory", false, 2, 255));
        s_handlerMap.put("r_working_directory", new WorkingDirectoryHandler());
        s_type.addAttr(new Attribute("r_host_name", false, 2, 128));
        s_handlerMap.put("r_host_name", new HostNameHandler());
        s_type.addAttr(new Attribute("r_cache_query", false, 0, 0));
        s_handlerMap.put("r_cache_query", new CacheQueryHandler());
        s_type.addAttr(new Attribute("docbase_scope", false, 2, 120));
        s_handlerMap.put("docbase_scope", new DocbaseScopeHandler());
        s_type.addAttr(new Attribute("dynamic_groups", true, 2, 0));
        s_handlerMap.put("dynamic_groups", new DynamicGroupsHandler());
        s_type.addAttr(new Attribute("session_codepage", false, 2, 0));
        s_handlerMap.put("session_codepage", new SessionCodepageHandler());
        // One stateless handler instance serves several attributes, because it forwards the name
        // of the attribute it is asked about to the connection config.
        IDfAttributeHandler connectionConfigPassthroughHandler = new ConnectionConfigPassthroughHandler();
        s_type.addAttr(new Attribute("r_security_mode", false, 2, 0));
        s_handlerMap.put("r_security_mode", connectionConfigPassthroughHandler);
        s_type.addAttr(new Attribute("r_mac_protocol", false, 2, 0));
        s_handlerMap.put("r_mac_protocol", connectionConfigPassthroughHandler);
        s_type.addAttr(new Attribute("r_events_location", false, 2, 0));
        s_handlerMap.put("r_events_location", connectionConfigPassthroughHandler);
        s_type.addAttr(new Attribute("r_user_name", false, 2, 0));
        s_handlerMap.put("r_user_name", connectionConfigPassthroughHandler);
        s_type.addAttr(new Attribute("r_date_format", false, 2, 0));
        s_handlerMap.put("r_date_format", connectionConfigPassthroughHandler);
        s_type.addAttr(new Attribute("network_requests", false, 1, 0));
        s_handlerMap.put("network_requests", connectionConfigPassthroughHandler);
        s_type.addAttr(new Attribute("nfs_enabled", false, 0, 0));
        s_handlerMap.put("nfs_enabled", connectionConfigPassthroughHandler);
        s_type.addAttr(new Attribute("client_cache_size", false, 1, 0));
        s_handlerMap.put("client_cache_size", connectionConfigPassthroughHandler);
        s_type.addAttr(new Attribute("session_locale", false, 2, 32));
        s_handlerMap.put("session_locale", new LocaleHandler());
        s_type.addAttr(new Attribute("application_code", true, 2, 0));
        s_handlerMap.put("application_code", new ApplicationCodeHandler());
        // From here on, every attribute except local_path has no handler and is stored per
        // instance. Apart from those the constructor seeds, their starting values come from the
        // typed data.
        s_type.addAttr(new Attribute("alias_set", false, 2, 0));
        s_type.addAttr(new Attribute("batch_hint_size", false, 1, 0));
        s_type.addAttr(new Attribute("ignore_pre_processing", false, 0, 0));
        s_type.addAttr(new Attribute("ignore_post_processing", false, 0, 0));
        s_type.addAttr(new Attribute("ref_binding_label", false, 2, 0));
        s_type.addAttr(new Attribute("api_get_count", false, 1, 0));
        s_type.addAttr(new Attribute("api_set_count", false, 1, 0));
        s_type.addAttr(new Attribute("api_exec_count", false, 1, 0));
        s_type.addAttr(new Attribute("network_enabled", false, 0, 0));
        s_type.addAttr(new Attribute("network_callback_function", true, 1, 0));
        s_type.addAttr(new Attribute("network_callback_data", true, 1, 0));
        s_type.addAttr(new Attribute("content_callback_function", true, 1, 0));
        s_type.addAttr(new Attribute("content_callback_data", true, 1, 0));
        s_type.addAttr(new Attribute("connect_callback_enabled", false, 0, 0));
        s_type.addAttr(new Attribute("new_connection_callback", true, 1, 0));
        s_type.addAttr(new Attribute("new_connection_data", true, 1, 0));
        s_type.addAttr(new Attribute("connect_success_callback", true, 1, 0));
        s_type.addAttr(new Attribute("connect_success_data", true, 1, 0));
        s_type.addAttr(new Attribute("connect_failure_callback", true, 1, 0));
        s_type.addAttr(new Attribute("connect_failure_data", true, 1, 0));
        s_type.addAttr(new Attribute("local_path", false, 2, 255));
        // local_path is backed by the preferences object, so a write changes what
        // DfPreferences.getInstance().getLocalDir() returns, not just a value held in this object.
        s_handlerMap.put("local_path", new LocalPathHandler());
        s_type.addAttr(new Attribute("local_diskfull_limit", false, 1, 0));
        s_type.addAttr(new Attribute("local_diskfull_warn", false, 1, 0));
        s_type.addAttr(new Attribute("local_diskfull_check", false, 1, 0));
        s_type.addAttr(new Attribute("local_purge_on_diskfull", false, 0, 0));
        s_type.addAttr(new Attribute("local_clean_on_init", false, 0, 0));
        s_type.addAttr(new Attribute("use_local_always", false, 0, 0));
        s_type.addAttr(new Attribute("use_local_on_copy", false, 0, 0));
    }


    /**
     * The four boolean getters read attributes without handlers, so each returns whatever was last
     * stored in this object's typed data.
     */
    public boolean getUseLocalAlways() throws DfException {
        return getBoolean("use_local_always");
    }

    public boolean getPurgeOnDiskFull() throws DfException {
        return getBoolean("local_purge_on_diskfull");
    }

    public boolean getCleanOnInitialize() throws DfException {
        return getBoolean("local_clean_on_init");
    }

    public boolean getUseLocalOnCopy() throws DfException {
        return getBoolean("use_local_on_copy");
    }


    /**
     * Reads application codes from the session's client info. Writes go through the base class
     * into the session manager's config, which then refreshes the client info, so a following get
     * sees the change.
     */
    private static class ApplicationCodeHandler extends SessionManagerConfigWriteThroughHandler
    {

        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // valueIndex indexes the list returned by getApplicationCodes; an index at or past its
            // size makes List.get throw IndexOutOfBoundsException.
            return ((SessionConfig) object).m_session.getClientInfo().getApplicationCodes().get(valueIndex);
        }

        public int getValueCount(IDfTypedObject object, String attributeName)
            throws DfException
        {
            // The count is the list size, so iterating from 0 to getValueCount minus one stays in
            // range.
            return ((SessionConfig) object).m_session.getClientInfo().getApplicationCodes().size();
        }

        /**
         * Private constructor; instances are created only in the static initializer.
         */
        private ApplicationCodeHandler()
        {
            super();
        }
    }


    /**
     * Reads the locale from the session's client info and writes it through to the session
     * manager's config, as ApplicationCodeHandler does. valueIndex is ignored on read, so every
     * index yields the same locale string.
     */
    private static class LocaleHandler extends SessionManagerConfigWriteThroughHandler
    {

        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            return ((SessionConfig) object).m_session.getClientInfo().getLocale().toString();
        }

        private LocaleHandler()
        {
            super();
        }
    }


    /**
     * The session's id; read-only.
     */
    private static class SessionIdHandler extends DfReadOnlyAttributeHandler
    {
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // Asked of the session on each read; the typed data is never consulted for this
            // attribute.
            return ((SessionConfig) object).m_session.getSessionId();
        }
    }

    /**
     * The short name the API layer knows the session by; read-only.
     */
    private static class SessionAliasHandler extends DfReadOnlyAttributeHandler
    {
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // Nothing is stored here; each read returns what the session currently reports.
            return ((SessionConfig) object).m_session.getDMCLSessionId();
        }
    }

    /**
     * The client process's working directory; read-only.
     */
    private static class WorkingDirectoryHandler extends DfReadOnlyAttributeHandler
    {
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // Reflects the JVM property at call time, not at session creation.
            return System.getProperty("user.dir");
        }
    }

    /**
     * The name of the client machine; read-only.
     */
    private static class HostNameHandler extends DfReadOnlyAttributeHandler
    {
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            try
            {
                // Resolves the local host on every read, so a slow name lookup delays each get of
                // r_host_name.
                return InetAddress.getLocalHost().getHostName();
            }
            catch (UnknownHostException e)
            {
                // When the local host name cannot be resolved, the attribute reads as an empty
                // string instead of raising an error.
                return "";
            }
        }
    }

    /**
     * Whether query results are cached, which a query cache size above 0 turns on; read-only.
     */
    private static class CacheQueryHandler extends DfReadOnlyAttributeHandler
    {
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // The value is derived, not stored. A query cache size of 0 reads as "false" and 100
            // reads as "true"; a negative size also reads as "false".
            return String.valueOf(DfPreferences.getInstance().getQueryCacheSize() > 0);
        }
    }

    /**
     * The docbase the session's calls go to; setting it is setDocbaseScope.
     */
    private static class DocbaseScopeHandler extends DfAbstractAttributeHandler
    {
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // valueIndex is ignored, and each read returns the session's scope at that moment.
            return ((SessionConfig) object).m_session.getDocbaseScope();
        }

        /**
         * Writes straight to the session and stores nothing in this object, so a later get returns
         * whatever the session then reports.
         */
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
        {
            ((SessionConfig) object).m_session.setDocbaseScope(value);
        }
    }

    /**
     * The dynamic groups the session's user is in; writing a value adds or replaces a group,
     * removing drops groups.
     */
    private static class DynamicGroupsHandler extends DfAbstractAttributeHandler
    {
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // Indexes the session's own group list. The count below comes from the same session,
            // so reads stay in step with it.
            return ((SessionConfig) object).m_session.getDynamicGroup(valueIndex);
        }

        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException
        {
            return ((SessionConfig) object).m_session.getDynamicGroupCount();
        }

        /**
         * Replaces a value by removing one group and then adding another rather than writing in
         * place. Where the new group lands in the list is up to the session, so after the call
         * valueIndex may not hold value.
         */
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
        {
            ISession session = ((SessionConfig) object).m_session;
            // An index at or past the count has no group to replace, so the value is only added.
            // For example, with 2 groups, a set at index 5 adds one group and keeps both others,
            // while a set at index 1 drops the group at index 1 and adds value.
            if (valueIndex < session.getDynamicGroupCount())
            {
                session.removeDynamicGroup(session.getDynamicGroup(valueIndex));
            }
            session.addDynamicGroup(value);
        }

        /**
         * valueIndex is ignored: the group is added to the session, which decides its position.
         */
        public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
        {
            ((SessionConfig) object).m_session.addDynamicGroup(value);
        }

        /**
         * Removes the groups at positions beginIndex through endIndex inclusive, limited to the
         * current count.
         */
        public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex) throws DfException
        {
            ISession session = ((SessionConfig) object).m_session;
            // Names are collected before any removal, because removing by name while walking the
            // indices would shift later groups down and skip them.
            List<String> groups = new ArrayList<String>();
            // The count bound stops the walk at the end of the list: with 3 groups, begin 1 and
            // end 5 collect only the groups at 1 and 2. If beginIndex is greater than endIndex,
            // nothing is collected and nothing is removed.
            for (int i = beginIndex; i <= endIndex && i < session.getDynamicGroupCount(); i++)
            {
                groups.add(session.getDynamicGroup(i));
            }
            for (String group : groups)
            {
                session.removeDynamicGroup(group);
            }
        }
    }

    /**
     * The code page of the session, the one of the preferences (dfc.codepage); read-only.
     */
    private static class SessionCodepageHandler extends DfReadOnlyAttributeHandler
    {
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // Read from the preferences on each call, so every session reports the same value and
            // it follows the preference.
            return DfPreferences.getInstance().getCodepage();
        }
    }

    /**
     * Reads the attribute of the same name from the session's connection config; read-only.
     */
    private static class ConnectionConfigPassthroughHandler extends DfReadOnlyAttributeHandler
    {
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // attributeName and valueIndex are passed on unchanged, which lets one instance serve
            // every passthrough attribute; the connection config decides what an unknown name or
            // an out-of-range index does.
            return ((SessionConfig) object).m_session.getConnectionConfig().getRepeatingString(attributeName, valueIndex);
        }
    }

    // Backs the attribute with the local directory stored in the client preferences.
    private static class LocalPathHandler extends DfAbstractAttributeHandler {
        private LocalPathHandler() {
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // Reads the preferences on each call rather than caching, so a change made elsewhere
            // shows up at once; valueIndex is ignored.
            return DfPreferences.getInstance().getLocalDir();
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
            // Writes into the preferences, not into this object, so the new directory applies
            // wherever the preferences' local directory is read.
            DfPreferences.getInstance().setLocalDir(value);
        }
    }


    // Write-through handler: applies attribute changes to the session manager's config
    // and then refreshes the session's client info.
    private abstract static class SessionManagerConfigWriteThroughHandler extends DfAbstractAttributeHandler {

        /**
         * Static join-point descriptions for the tracing aspect, one per traced member.
         * ajc$preClinit fills them all in the static initializer below, before any constructor or
         * method of this class can run.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;

        static {
            // Must run at class initialization, because every traced method passes these static
            // parts to Factory.makeJP.
            ajc$preClinit();
        }

        /**
         * The constructor does nothing but trace. When tracing is enabled, before advice and
         * after-returning advice run, and after-throwing advice runs before a throwable is
         * rethrown.
         */
        private SessionManagerConfigWriteThroughHandler() {
            // The join point is created at most once per call and reused by the later advice, and
            // only when the tracing condition holds.
            JoinPoint joinPoint = null;
            try {
                // Every advice call is guarded by this condition, so with tracing off only the
                // body runs.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // The throwable is rethrown as it is, so tracing neither swallows nor wraps a
                // failure.
                throw e;
            }
        }

        /**
         * Writes one value into the session manager's config under the same attribute name and
         * index, then refreshes the session's client info from the manager.
         */
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
                throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // The join point carries the four arguments, with valueIndex boxed through
                        // Conversions.intObject, so the aspect can record them.
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                // The session manager's config is the store being edited, and the session's client
                // info is then rebuilt from the manager. That is why the subclasses' get methods
                // read client info rather than this config.
                IDfTypedObject cfg = ((SessionConfig) object).m_session.getSessionManager().getConfig();
                cfg.setRepeatingString(attributeName, valueIndex, value);
                // Must follow the config write. Refreshing first would copy the old client info
                // back into the session, and the change would not show until the next write.
                updateSessionClientInfo(((SessionConfig) object).m_session);

                // The method returns void, so after-returning advice receives null as the result.
                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    // If the failure comes from the refresh, the config write has already
                    // happened, so the manager's config may hold the new value even though the
                    // call fails.
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override
        public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value)
                throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                // Inserts at valueIndex in the manager's config, then refreshes the session's
                // client info so the inserted value is visible through the get methods.
                IDfTypedObject cfg = ((SessionConfig) object).m_session.getSessionManager().getConfig();
                cfg.insertString(attributeName, valueIndex, value);
                updateSessionClientInfo(((SessionConfig) object).m_session);

                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override
        public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex)
                throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(beginIndex), Conversions.intObject(endIndex)
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                IDfTypedObject cfg = ((SessionConfig) object).m_session.getSessionManager().getConfig();
                // Removes from endIndex down to beginIndex so that each removal leaves the lower
                // indices still to be removed in place. For begin 1 and end 3 it removes 3, then
                // 2, then 1; walking upward would shift index 2 into index 1 after the first
                // removal and remove the wrong values. If beginIndex exceeds endIndex the loop
                // does not run, but the client info is still refreshed.
                for (int i = endIndex; i >= beginIndex; i--)
                    cfg.remove(attributeName, i);

                // Refreshes once after all removals rather than once per value.
                updateSessionClientInfo(((SessionConfig) object).m_session);

                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(beginIndex), Conversions.intObject(endIndex)
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(beginIndex), Conversions.intObject(endIndex)
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Static, and shared by set, insert and remove. It copies the session manager's current
         * client info into the given session, passing true as the second argument of
         * setClientInfo.
         */
        private static void updateSessionClientInfo(ISession session)
                throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // The join point has no this or target, since the method is static, and
                        // carries the session as its single argument.
                        joinPoint = Factory.makeJP(ajc$tjp_3, null, null, session);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                // The cast requires the session's manager to implement ISessionManager; any other
                // manager makes it throw ClassCastException.
                ISessionManager sessionMgr = (ISessionManager) session.getSessionManager();
                session.setClientInfo(sessionMgr.getClientInfo(), true);

                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, null, null, session);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, null, null, session);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Builds the static join-point descriptions used by the tracing advice: method-execution
         * parts for set, insert, remove and updateSessionClientInfo, and initialization parts for
         * the constructors. It must finish before any traced code runs, which the static
         * initializer ensures.
         */
        private static void ajc$preClinit() {
            // The factory is tied to this source file name and to this nested class, so every part
            // built from it is reported against them.
            Factory factory = new Factory("SessionConfig.java", com.seldevia.fc.client.impl.session.SessionConfig.SessionManagerConfigWriteThroughHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 432);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insert", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 439);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:int", "object:attributeName:beginIndex:endIndex", "com.seldevia.fc.common.DfException", "void"), 446);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "updateSessionClientInfo", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "com.seldevia.fc.client.impl.session.ISession", "session", "com.seldevia.fc.common.DfException", "void"), 454);
            ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "", "", ""), 428);
            ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.SessionConfig$SessionManagerConfigWriteThroughHandler", "com.seldevia.fc.client.impl.session.SessionConfig$1", "x0", ""), 428);
        }
    }
}
