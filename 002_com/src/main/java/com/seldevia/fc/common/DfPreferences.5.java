package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.PreferencesManager;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;
import java.util.List;

public class DfPreferences extends TypedPreferences
{

    /**
     * These deprecated keys stay declared so that existing entries still match a known key. Per
     * their descriptions, their values are ignored.
     */
    @Preference(deprecated = true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_TRACING_RECORD_PARAMETERS = "dfc.tracing.recordParameters";

    @Preference(deprecated = true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_TRACING_RECORD_RETURN_VALUE = "dfc.tracing.recordReturnValue";

    @Preference(deprecated = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue = 100)
    public static final String LOCAL_DISKFULL_WARN = "local_diskfull_warn";

    @Preference(deprecated = true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue = false)
    public static final String USE_LOCAL_ALWAYS = "use_local_always";

    @Preference(deprecated = true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue = false)
    public static final String USE_LOCAL_ON_COPY = "use_local_on_copy";

    @Preference(deprecated = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue = 30)
    public static final String MAX_CONNECTION_PER_SESSION = "max_connection_per_session";

    /**
     * Deprecated, yet still marked dynamic. The replacement named in the description is
     * client_persistent_caching.
     */
    @Preference(deprecated = true, dynamic = true, description = "Superceeded by client_persistent_caching.")
    @BooleanConstraint(defaultValue = false)
    public static final String CACHE_QUERIES = "cache_queries";

    @Preference(deprecated = true, description = "Disables the use of consistency check rules for client persistent caches.")
    @BooleanConstraint(defaultValue = false)
    public static final String FORCE_COHERENCY_CHECKS = "force_coherency_checks";

    @Preference(deprecated = true, description = "The number of RPC calls for all sessions in the current DFC instance. This is a cumulative total, incrementing by one each time an RPC call is made during a session.")
    @IntegerConstraint(defaultValue = 0)
    public static final String NETWORK_REQUESTS = "network_requests";

    /**
     * The default is a placeholder expression rather than a literal user name.
     */
    @Preference(deprecated = true, description = "The Operating System login name for the process in which the current DFC instance is running.")
    @StringConstraint(defaultValue = "${user.name}")
    public static final String R_PROCESS_USER_NAME = "r_process_user_name";

    @Preference(deprecated = true, description = "The Operating System login domain for the process in which the current DFC instance is running.")
    @StringConstraint
    public static final String R_PROCESS_DOMAIN_NAME = "r_process_domain_name";

    @Preference(description = "The port on which the connector server for this DFC instance will listen.Default value is 9589.", dynamic = false)
    @IntegerConstraint(defaultValue = 9589)
    public static final String DFC_JMX_CONNECTOR_PORT = "dfc.jmx.connector.port";

    @Preference(description = "The user name for a user with readonly permissions for managingthis property file through JMX.This user cannot set any values when connected from a JMX clientDefault value is empty string.", dynamic = false)
    @StringConstraint(defaultValue = "dfcjmxuser")
    public static final String DFC_JMX_CONNECTOR_READONLY_USER = "dfc.jmx.connector.readonly.user";

    /**
     * Declared with PasswordHandler, like the read-write password below.
     */
    @Preference(description = "The password for the user with readonly permissions.Default value is empty string", dynamic = false, handler = PasswordHandler.class)
    @StringConstraint(defaultValue = "!readonly!")
    public static final String DFC_JMX_CONNECTOR_READONLY_PASSWORD = "dfc.jmx.connector.readonly.password";

    @Preference(description = "The user name for a user with read-write permissions for managingthis property file through JMX.This user can set any value when connected from a JMX clientDefault value is dfcjmxadmin.", dynamic = false)
    @StringConstraint(defaultValue = "dfcjmxadmin")
    public static final String DFC_JMX_CONNECTOR_READWRITE_USER = "dfc.jmx.connector.readwrite.user";

    /**
     * Declared with PasswordHandler. Per the description, a warning is logged when the default is
     * not overridden.
     */
    @Preference(description = "The password for the user with readonly permissions.Default value is empty string.This default value should be overriden with an encrypyted value of the password encrypted usingRegistryPasswordUtils.If the default value is not overridden a warning is logged.", dynamic = false, handler = PasswordHandler.class)
    @StringConstraint(defaultValue = "!readwrite!")
    public static final String DFC_JMX_CONNECTOR_READWRITE_PASSWORD = "dfc.jmx.connector.readwrite.password";

    /**
     * The default is empty, and per the description that selects the platform MBeanServer.
     */
    @Preference(description = "This is the domain name of the MBeanServer with which the MBeans will be registered.If this field is left balnk then the platform MBeanServer is used.Default value is empty string.", dynamic = false)
    @StringConstraint(defaultValue = "")
    public static final String DFC_JMX_MBEANSERVER_DOMAIN = "dfc.jmx.mbeanserver.domain";

    /**
     * Per the description, this must be non-empty when dfc.jmx.mode is container. The class it
     * names must be loadable by DFC.
     */
    @Preference(description = "This field has the fully qualified name of the class implementing the IDfMBeanServerProviderinterface.This class should be visible to DFC for it to load and instantiate it. This class gives handlesto the MBeanServer of the container for which it is defined. If dfc.jmx.mode property is set to container, then thisfield cannot be empty.", dynamic = false)
    @StringConstraint(defaultValue = "com.seldevia.fc.common.impl.preferences.DefaultMBeanServerProvider")
    public static final String DFC_JMX_MBEAN_SERVER_PROVIDER = "dfc.jmx.mbean_server_provider";

    /**
     * Bounded to 1..1000, so a batch always holds at least one insert.
     */
    @Preference(dynamic = true, description = "default insert batch size")
    @IntegerConstraint(defaultValue = 20, minValue = 1, maxValue = 1000)
    public static final String DFC_BATCHMANAGER_MAX_BATCH_SIZE = "dfc.batchmanager.max_batch_size";

    /**
     * Only versions 1 and 2 are accepted. The default is 1.
     */
    @Preference(dynamic = false, description = "default operations customization package version")
    @IntegerConstraint(defaultValue = 1, minValue = 1, maxValue = 2)
    public static final String DFC_OPERATIONS_CUSTOMIZATION_VERSION = "dfc.operations.customization.version";

    @Preference(description = "Allow direct access to local filestores (when possible) without using the Content Serverpusher/puller protocol.", dynamic = true)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_STORAGE_FILESTORE_ACCELERATOR_ENABLE = "dfc.storage.filestore_accelerator.enable";

    /**
     * Per the description, only server configuration should write this key. It defaults to false.
     */
    @Preference(description = "Determines whether this DFC has direct store access or not. DFC on the application servertypically does not have store access and this property is false (default). However DFC on the content server doeshave access to the store and this property is true for such a DFC. Users should not to make an entry for thisproperty in dfc.properties unless a Documentum component has already put this value during server configuration. Tampering with this value could have dangerous consequences and is not supported", dynamic = false)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_CONTENT_HAS_STORE_ACCESS = "dfc.content.has_store_access";

    @Preference(description = "The name of the repository that will provide the encrypt/decrypt services.", dynamic = true)
    @StringConstraint(defaultValue = "")
    public static final String DFC_CRYPTO_REPOSITORY = "dfc.crypto.repository";

    /**
     * Days between cleanups. The default is 7, and only an upper bound of 1000 is declared.
     */
    @Preference(description = "Interval in days between periodic housekeeping cleanup of viewed content files, XML application support documents and pertinent registry enties")
    @IntegerConstraint(defaultValue = 7, maxValue=1000)
    public static final String DFC_HOUSEKEEPING_INTERVAL = "dfc.housekeeping.interval";

    /**
     * Days to keep viewed files. The default is 7 and the upper bound is 1000.
     */
    @Preference(description = "Minimum number of days to keep the viewed content files and XML application support documents")
    @IntegerConstraint(defaultValue = 7, maxValue=1000)
    public static final String DFC_HOUSEKEEPING_VIEWED_FILE_RETENTION_PERIOD = "dfc.housekeeping.viewed_file_retention_period";

    /**
     * Internal key. Per the description, it may be ignored in later releases.
     */
    @Preference(internal = true, description = "This is an internal preference and should be used only as a work around, these preference may not be supported across multiple" +
            "releases. They may be ignored as preferences in the future release, such things will be logged <p/>" +
            "This preference controls whether connections to far server should remain in the pool. The pool is transparent to the end user and there" +
            "could be cases where connections to far away servers could be there in the pool and get picked up by clients when there are servers that are closer." +
            "This preference give some amount of control to clients to purge connections to servers far" +
            "away so that they don't get picked up. It is important to note that this preference will go away in a" +
            "future release and all these things would be handled by DFC internally")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_INTERNAL_PURGE_FAR_CONNECTIONS = "dfc.internal.purge_far_connections";

    /**
     * Seconds. The range 0..18000 allows up to 5 hours (18000 / 3600). The default of 300 is 5
     * minutes. Per the description, any value above 0 limits idle sockets left in CLOSE_WAIT.
     */
    @Preference(dynamic=true, description="The interval of time in seconds, specifying how long an unused connection should be in the level2 pool." +
            "This value should be ideally same as the content server session timeout period. In case of DFC connecting to servers" +
            "with varied time outs, this value could be the close the average session timeouts of the different servers." +
            "Setting this to a value greater than 0 will prevent the growth of unused connections which could eat up sockets on the" +
            "client. In other words setting this to a value greater than 0 will ensure that there are not many sockets in the CLOSE_WAIT state")
    @IntegerConstraint(defaultValue = 300, minValue=0, maxValue=18000)
    public static final String DFC_CONNECTION_UNUSED_CONNECTION_TIMEOUT = "dfc.connection.unused_connection_timeout";

    /**
     * Works together with dfc.connection.queue_wait_time. That key sets how many wait loops run
     * before a waiting thread is timed out.
     */
    @Preference(dynamic=true,description="This property prints stack trace of the thread which has acquired lock and the thread that is waiting." +
    		" It also times out the waiting thread on wait count limit specified by dfc.connection.queue_wait_time.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_CONNECTION_HANDLE_WAITING_THREADS = "dfc.connection.handle_waiting_threads";

    /**
     * Milliseconds. With the default 50, a pooled connection younger than 50 ms is not reused. A
     * new one is created instead while the count is below the queueing threshold.
     */
    @Preference(dynamic=true, internal = true, description="Threshold (in ms) that determines when a connection becomes reusable. This is to try if we can get the same connection for the same session. New connection is created if age of the oldest connection in the pool is less than this threshold time and total connection count is less than queuing threshold. ")
    @IntegerConstraint(defaultValue = 50, minValue=0, maxValue=100000)
    public static final String DFC_CONNECTION_UNUSED_REUSE_THRESHOLD = "dfc.connection.reuse_threshold";

    /**
     * Milliseconds added to a connection's age when the same user asks again. With the defaults,
     * reuse threshold 50 and bias 30, a 25 ms old connection counts as 55 ms for its previous
     * user, so it can be reused. For any other user it stays too young.
     */
    @Preference(dynamic=true, internal = true, description="How much to favor connections by same user when choosing connection from pool (in ms). If the best connection (selected from level-2 pool) is too young (younger than the minimum reuse threshold) then we can't use it. " +
    		" It also means that there is no other connection that can be reused as " +
    		" best connection (ideally the oldest) " +
    		" has been returned. So if the request is for same user, we use matching user bias to adjusted time and to reuse it." +
    		" I.e. if connection got from pool has age less than reuse threshold but if it was used by tuser1 before and the same" +
    		" tuser1 is requesting again, we allow that to be reused by adding matching user bias to connection age.")
    @IntegerConstraint(defaultValue = 30, minValue=0, maxValue=1000000)
    public static final String DFC_CONNECTION_REUSE_MATCHING_USER_BIAS = "dfc.connection.connection_reuse_matching_user_bias";

    /**
     * Seconds to look back when shrinking the level-2 pool. The default of 180 is 3 minutes.
     * Example from the description: if at most 80 of 100 connections were in use over the window,
     * 20 are closed.
     */
    @Preference(dynamic = true, description="This property specifies the amount of time (in seconds) that the pool shrinking logic should look back to determine how many connections to free from the level-2 pool." +
    		"<p/> Introduced in release 7.0, this algorithm uses statistics to track unused free connections over the recent time interval (the cleanup_check_window)." +
    		" It calculates how much of its resources were actually used over that interval. It then removes unneeded and expired connections from the level-2 pool. " +
    		" For example, if in the last 5 minutes only 80 connections are being used at any one time, out of 100 connections, we assume the system can run with 80 connections and close 20." )
    @IntegerConstraint(defaultValue = 180, minValue=0, maxValue=100000)
    public static final String DFC_CONNECTION_CLEANUP_CHECK_WINDOW = "dfc.connection.cleanup_check_window";

    /**
     * Counted in sweeper intervals, not in time. The range is 0..10000.
     */
    @Preference(dynamic=true, internal = true, description="How many sweeper thread intervals to keep historical statistics over.")
    @IntegerConstraint(defaultValue = 10, minValue=0, maxValue=10000)
    public static final String DFC_CONNECTION_STATISTICS_HISTORY_COUNT = "dfc.connection.statistics_history_count";

    /**
     * Per the description, output goes to the log4j log at debug level. All sessions should be
     * released first.
     */
    @Preference(dynamic=true, internal = true, description="This will generate profiling information for all the connections in level-2 pool. " +
    		"It uses interval statistics to display profiling information over specified interval time. " +
    		"Before enabling this property, please make sure that all sessions are properly released by " +
    		"enabling dfc diagnostics property. As of now, profiling information is written to log4j file " +
    		"so logging should be enabled in debug mode.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_CONNECTION_PROFILE_CONNECTIONS = "dfc.connection.profile_connections";

    @Preference(dynamic=true, internal = true, description="When profiling is enabled, this option displays the complete interval statistics." +
    		" As of now, profiling information is written to log4j file so logging should be enabled in debug mode.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_CONNECTION_PRINT_PROFILE_CONNECTIONS = "dfc.connection.print_profile_connections";

    /**
     * Only has an effect while profiling is enabled. It limits the output to connection details,
     * without interval statistics.
     */
    @Preference(dynamic=true, internal = true, description="When profiling is enabled and you don't want to display complete interval statistics, enable this property." +
    		" it will just display connection detail and not interval stats." +
			"As of now, profiling information is written to log4j file so logging should be enabled in debug mode.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_CONNECTION_TRACE_CONNECTIONS_ONLY = "dfc.connection.trace_connections_only";


    /**
     * Milliseconds. Default 500 and maximum 1000000, which is 1000 s. Zero turns queueing off, per
     * the description. With dfc.connection.handle_waiting_threads the same number is read as a
     * count of wait loops, so changing its meaning here changes both uses.
     */
    @Preference(dynamic = true, description="When the number of connections is above the queueing threshold, this property specifies the time (in milliseconds) to wait for " +
    		"an existing used connection to become free before allocating a new connection." +
    		"If the number of connections is below the queueing threshold, a new connection is allocated immediately." +
            " The queueing threshold is calculated internally by DFC, based on the value of dfc.session.max_count." +
            " <p/>If an unused free connection is not found in the level-2 pool," +
            " connection queuing helps to reuse an existing connection by waiting for a used" +
            " connection to be freed before creating a new one. Queuing is enabled by default." +
            " To disable queueing, set the value of dfc.connection.queue_wait_time to zero." +
            "This property is also used along with the dfc property dfc.connection.handle_waiting_threads, " +
            "where it specifies no of times it needs to loop/wait before killing the waiting thread. " +
            "Refer dfc.connection.handle_waiting_threads for more details")
    @IntegerConstraint(defaultValue = 500, minValue=0, maxValue=1000000)
    public static final String DFC_CONNECTION_QUEUE_WAIT_TIME = "dfc.connection.queue_wait_time";

    /**
     * Milliseconds to wait once dfc.session.max_count is reached, before an out-of-session error.
     * The default of 5000 is 5 s. The maximum of 10000000 is about 2.8 hours.
     */
    @Preference(dynamic = true, description="When the total connection count has reached the maximum number of connections allowed (dfc.session.max_count), this property specifies the time (in milliseconds) to wait for " +
            "an existing connection to become free before returning an out of session error. " )
    @IntegerConstraint(defaultValue = 5000, minValue=0, maxValue=10000000)
    public static final String DFC_OUT_OF_SESSIONS_WAIT_TIME = "dfc.connection.out_of_sessions_wait_time";

    /**
     * Ranges for the license keys are 1..10 threads, a queue of 50..500 and a cache of
     * 100..100000.
     */
    @Preference(description = "Internal Use Only")
    @IntegerConstraint(defaultValue = 3, minValue=1, maxValue=10)
    public static final String DFC_LICENSE_CORE_THREAD_COUNT = "dfc.license.core_thread_count";

    @Preference(description = "Internal Use Only")
    @IntegerConstraint(defaultValue = 100, minValue=50, maxValue=500)
    public static final String DFC_LICENSE_MAX_QUEUE_SIZE = "dfc.license.max_queue_size";

    @Preference(description = "Internal Use Only")
    @IntegerConstraint(defaultValue = 1000, minValue=100, maxValue=100000)
    public static final String DFC_LICENSE_MAX_CACHE_SIZE = "dfc.license.max_cache_size";

    /**
     * Bounded to 1..5.
     */
    @Preference(description = "Internal Use Only", dynamic=true)
    @IntegerConstraint(defaultValue = 1, minValue=1, maxValue=5)
    public static final String DFC_LICENSE_CACHE_EXPIRY_INTERVAL = "dfc.license.cache_expiry_interval";

    /**
     * The default of 5 is also the minimum, so the interval can only be lengthened, up to 60.
     */
    @Preference(description = "Internal Use Only", dynamic=true)
    @IntegerConstraint(defaultValue = 5, minValue=5, maxValue=60)
    public static final String DFC_LICENSE_SERVER_RECONNECT_INTERVAL = "dfc.license.server_reconnect_interval";

    /**
     * Defaults to false, so anonymous ciphers are only used when this key is set explicitly.
     */
    @Preference(description = " As a security patch, latest java has disabled anonymous SSL. DFC uses anonymous ciphers for TLS communication. To accommodate this java security fix," +
    		" DFC will also disable default anonymous SSL. However, for compatibility users can enable this flag to use anonymous ciphers for DFC/CS communication. " +
    		"We recommend to use certificate based SSL communication.", dynamic=false)
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_SECURITY_SSL_USE_ANONYMOUS_CIPHER = "dfc.security.ssl.use_anonymous_cipher";

    @Preference(description = "Path to the truststore containing certificates for server and docbroker", dynamic=false)
    @StringConstraint(defaultValue = "")
    public static final String DFC_SECURITY_SSL_TRUSTSTORE = "dfc.security.ssl.truststore";

    /**
     * The value passes through PasswordHandler, like the other password keys here. The description
     * expects it to be stored encrypted.
     */
    @Preference(description = "Password of the truststore, should be encrypted",handler=PasswordHandler.class, dynamic=false)
    @StringConstraint(defaultValue = "")
    public static final String DFC_SECURITY_SSL_TRUSTSTORE_PASSWORD = "dfc.security.ssl.truststore_password";

    /**
     * When true, the truststore comes from the JVM properties javax.net.ssl.trustStore and
     * javax.net.ssl.trustStorePassword. When false, the two dfc.security.ssl.truststore keys above
     * are used. If neither store is found, certificate based authentication is not used.
     */
    @Preference(description = "When this property is true, existing Java Key Store will act as DFC trust-store. I.e. "
            + " trust-store specified by JVM parameter javax.net.ssl.trustStore and javax.net.ssl.trustStorePassword will be used." +
            " When false, trust store specified by dfc.security.ssl.truststore and dfc.security.ssl.truststore_password of DFC properties file will be used. " +
            "Default value is false. If dfc fails to locate either java or dfc based keystore, " +
            " it will not use certificate based authentication.", dynamic=false)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SECURITY_SSL_USE_EXISTING_TRUSTSTORE = "dfc.security.ssl.use_existing_truststore";

    /**
     * Seconds. This has no minValue, and the default of -1 lies below any usable interval. The
     * description treats that default as logging turned off.
     */
    @Preference(dynamic=true, description="The interval in seconds that should elapse before the performance metrics will be logged again to DFC log." +
    		"Disabled by default. Need to set log4j.category. com.seldevia.fc.client.license.impl.metrics = DEBUG")
    @IntegerConstraint(defaultValue = -1)
    public static final String DFC_LICENSE_METRICS_LOGGING_FREQUENCY = "dfc.license.metrics_log_frequency";

    @Preference(dynamic = true, description="By default this property is set to true. When it is true, DFC will highlight content in dmftcustom.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_XQUERY_HIGHLIGHT_DMFTCUSTOM_ENABLE = "dfc.search.xquery.option.highlight_dmftcustom.enable";

    /**
     * Blank finals. The language requires each to be assigned exactly once during class
     * initialization, and they cannot be read as constants before that.
     */
    public static final String REG_MODE_WINDOWS;
    public static final String REG_MODE_FILE;
    /**
     * The final modifier fixes only the array reference. The elements stay writable from inside
     * this class.
     */
    private static final String[] CORRELATED_DOCBROKER_SET;
    private static final String[] CORRELATED_TRACING_LOG_SET;
    private static final String[] ACS_CORRELATED_PROTOCOL_HANDLER_SET;
    public static final boolean DEFAULT_RECORD_INLINE_DESCENDANTS;
    public static final Boolean DEFAULT_DIAGNOSTICS_MODE;
    public static final String DEFAULT_CODEPAGE;
    public static final String DEFAULT_DATE_FORMAT;
    public static final String DEFAULT_LANGUAGE;
    public static final String DEFAULT_TIMEZONE;
    public static final String DEFAULT_VERSION;
    public static final boolean DEFAULT_VERIFY_REGISTRATION;

    /**
     * Static state shared by every user of the class.
     */
    private static DfPreferences s_activeInstance;
    private static DfPreferences s_persistentInstance;
    private static PreferencesManager s_preferencesManager;
    private static List<RawPreferenceMetadata> s_rawPreferenceMetadata;

    // Prefixes of environment variables that may supply these passwords
    private static final String GLOBALREGISTRY_PASSWORD_PREFIX = "DFC_GLOBALREGISTRY_PASSWORD_AS_ENV_VARIABLE_";
    private static final String TRUSTSTORE_PASSWORD_PREFIX = "DFC_SECURITY_SSL_TRUSTSTORE_PASSWORD_AS_ENV_VARIABLE_";

}
