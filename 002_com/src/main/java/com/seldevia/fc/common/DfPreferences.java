package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.DirectoryConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.FileConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;

public class DfPreferences extends TypedPreferences {

    // ---------- Groups ----------

    /**
     * The group prefix for general DFC preferences.
     */
    public static final String GROUP_DFC = "dfc";

    /**
     * The group prefix for preferences that control BOF functionality.
     */
    public static final String GROUP_BOF = "dfc.bof";

    /**
     * The group prefix for preferences that control ACS functionality.
     */
    public static final String GROUP_ACS = "dfc.acs";

    /**
     * The group prefix for preferences that control BOCS functionality.
     */
    public static final String GROUP_BOCS = "dfc.bocs";

    /**
     * The group prefix for preferences that control DFC diagnostic functionality.
     */
    public static final String GROUP_DIAGNOSTICS = "dfc.diagnostics";

    /**
     * The group prefix for preferences that control DFC tracing.
     */
    public static final String GROUP_TRACING = "dfc.tracing";

    /**
     * The group prefix for preferences that control DFC XML processing.
     */
    public static final String GROUP_XML = "dfc.xml";

    /**
     * The group prefix for preferences that control search functionality.
     */
    public static final String GROUP_SEARCH = "dfc.search";

    /**
     * The group prefix for preferences that control storage.
     */
    public static final String GROUP_STORAGE_POLICY = "dfc.storage";

    /**
     * The group prefix for preferences that identify directory data.
     */
    public static final String GROUP_DATA_DIR = "dfc.data";

    /**
     * The group prefix for preferences that control the registry.
     */
    public static final String GROUP_REGISTRY = "dfc.registry";

    // ---------- Instance and Configuration ----------
    /**
     * Name of this DFC instance.
     */
    @Preference(description = "A name for the DFC instance. The name is used when addressing the instance within JMX and is also used as the alias of the PKI identity credentials (private key and certificate) in the keystore. If you have multiple instances of DFC running on the same physical system then you should assign each a unique name.")
    @StringConstraint(defaultValue = "dfc")
    public static final String DFC_NAME = GROUP_DFC + ".name";

    /**
     * Directory from which the configuration file was read.
     */
    @Preference(description = "The directory from which the configuration file was read.<p/>This is a read-only property that is initialized at system startup time.")
    @StringConstraint
    public static final String DFC_CONFIG_DIR = GROUP_DFC + ".config.dir";

    /**
     * URL of the configuration file currently in use.
     */
    @Preference(alias = "ini_file_path", description = "The URL for the configuration file currently in use.<p/>This is a read-only property that is initialized at system startup time.")
    @StringConstraint
    public static final String DFC_CONFIG_FILE = GROUP_DFC + ".config.file";

    // ---------- Data Directories ----------
    /**
     * Root directory of the data used by DFC.
     */
    @Preference(description = "The root directory of a tree of directories containing data used by DFC. If 'user.dir' system property is not set, then the  location  defaulted to the 'current working directory'/documentum ")
    @DirectoryConstraint(create = true, defaultValue = "${user.dir}/documentum")
    public static final String DFC_DATA_DIR = GROUP_DATA_DIR + ".dir";

    /**
     * Root directory for user-specific data used by DFC.
     */
    @Preference(alias = "dfc.user.dir", description = "The root directory for user-specific data used by DFC. This is normally the same as the dfc.data.dir. In certain single-user applications this may sometimes be set differently but that is not common, especially in application server environments.")
    @DirectoryConstraint(create = true, defaultValue = "${dfc.data.dir}")
    public static final String DFC_DATA_USER_DIR = GROUP_DATA_DIR + ".user_dir";

    /**
     * Checkout directory configuration path
     */
    @Preference(alias = "dfc.checkout.dir", description = "The directory in which DFC stores content files corresponding to checked out objects. This is primary used for legacy single-user applications. When UCF is used in an application server environment this directory is not significant.")
    @DirectoryConstraint(create = true, defaultValue = "${dfc.data.user_dir}/checkout")
    public static final String DFC_DATA_CHECKOUT_DIR = GROUP_DATA_DIR + ".checkout_dir";

    /**
     * Export directory configuration path
     */
    @Preference(alias = "dfc.export.dir", description = "The directory in which DFC stores content files corresponding to objects transferred to the client machine but not checked outchecked out objects. This is primary used for legacy single-user applications. When UCF is used in an application server environment this directory is not significant.")
    @DirectoryConstraint(create = true, defaultValue = "${dfc.data.user_dir}/export")
    public static final String DFC_DATA_EXPORT_DIR = GROUP_DATA_DIR
            + ".export_dir";

    /**
     * Maximum disk space, in megabytes, available to the local content area. A value of 0 means no limit.
     */
    @Preference(alias = "local_diskfull_limit", description = "Specifies how much disk space (in megabytes) is available to the localcontent area. A value of 0, the default, means there is no limit on the size of thelocal content area. An error is reported on a getfile request once the limit is reached.")
    @IntegerConstraint(defaultValue = 0)
    public static final String DFC_DATA_LOCAL_DISKFULL_LIMIT = GROUP_DATA_DIR
            + ".local_diskfull_limit";

    /**
     * Specifies the preference name for dfc.data.local_diskfull_check_interval
     */
    @Preference
    @IntegerConstraint(defaultValue = 1)
    public static final String DFC_DATA_LOCAL_DISKFULL_CHECK_INTERVAL = GROUP_DATA_DIR
            + ".local_diskfull_check_interval";

    /**
     * Enables or disables purging of the local area on startup.
     */
    @Preference(alias = "local_clean_on_init", description = "Indicates whether DFC purges the client local area whenever DFC is started.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_DATA_LOCAL_CLEAN_ON_INIT = GROUP_DATA_DIR
            + ".local_clean_on_init";

    /**
     * Controls whether existing local content of the session is purged when the local content area is full.
     */
    @Preference(alias = "local_purge_on_diskfull", description = "When a getfile request will result in disk space usage in the local content area that exceeds dfc.data.local_diskfull_limit, this preference controls whether existing local content for the current session will be purged to free up space. The getfile request will succeed if enough disk space is reclaimed by the purge.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_DATA_LOCAL_CLEAN_ON_DISKFULL = GROUP_DATA_DIR
            + ".local_purge_on_diskfull";

    // ---------- Registry ----------
    /**
     * Specifies the preference name for dfc.registry.mode
     */
    @Preference(handler = RegistryModeHandler.class, description = "The type of registry implementation to use. If the value is \"windows\" then the Windowsregistry is used to store registry data. If the value is \"file\" then a file is used to store registry data.")
    @StringConstraint(defaultValue = "file", validValues = {
            "windows",
            "file" })
    public static final String DFC_REGISTRY_MODE = GROUP_REGISTRY + ".mode";

    /**
     * Grants the permission on the default folder.
     */
    @Preference(description="Indicates whether to grant the write permission on the default folder "
        + "or not.By default write permission is granted on the default folder to the user for whom "
        + "the default folder is assigned")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_PERMIT_GRANT_WRITE_USER_DEFAULT_FOLDER =
        GROUP_DFC + ".permit.grant.write.user_default_folder";

   /**
     * Specifies the preference name for dfc.registry.file
     */
    @Preference(description = "Absolute path to the registry file (if the registry mode is \"file\").")
    @FileConstraint(mustExist = false, defaultValue = "${dfc.data.user_dir}/documentum.ini")
    public static final String DFC_REGISTRY_FILE = GROUP_REGISTRY + ".file";

    // ---------- Duration ----------
    /**
     * Interval in seconds between checks for updates to configuration files.
     */
    @Preference(alias = "dfc.config.timeout", description = "The interval in seconds that DFC waits between checks for updates to configuration files. Some of the files that use this preference include dfc.properties, dbor.properties, and log4j.properties.")
    @IntegerConstraint(defaultValue = 30, minValue = 1, maxValue = 360)
    public static final String DFC_CONFIG_CHECK_INTERVAL = GROUP_DFC
            + ".config.check_interval";

    // ---------- Session Manager ----------
    /**
     * Application code. Application codes can contain only alphanumeric characters and the underscore character. They cannot
     * contain spaces nor can they start with the characters dm_. Codes beginning with dm_ are reserved for use by Documentum.
     */
    @Preference(alias = "application_code", repeating = true, dynamic = true, description = "The default application codes for new sessions that are created. The application code identifies the application-controlled objects that the session can modify. If there are no application codes present here then the session cannot modify any application-controlled objects.<p/>Application codes can contain only alphanumeric characters and the underscore character. They cannot contain spaces nor can they start with the characters dm_. Codes beginning with dm_ are reserved for use by Documentum.")
    @StringConstraint
    public static final String DFC_APPLICATION_CODE = GROUP_DFC
            + ".application_code";

    // ---------- Batch Control ----------
    /**
     * Controls both client-to-server and server-to-Database batching size of query data. This can be used to affect the
     * performance based on the performance of the network links. This is a hint, as there is no guarantee that the value will be
     * requested. For example, if the number is too large, then the size might be decreased. <br>
     * For client-to-server traffic: Controls the number of rows transported each time a new batch of rows is needed in while
     * processing a query collection. For server-to-Database traffic: Affects the number of rows returned each time a database
     * table is accessed. <br>
     * The default value is adequate for most cases. Sometimes a larger value can improve the performance in a high latency
     * environment.
     */
    @Preference(alias = "batch_hint_size", dynamic = true, description = "This controls BOTH the client to server and server to Database batching of query data. It can be used to affect the performance based on the performance of the network links. It is a hint in the sense that there is no guarantee that the value will be honored; for example if the number is too large it will be rounded down.<p/>For client to server traffic it controls the number of rows transported each time a new batch of rows is needed in while processing a query collection. For server to Database traffic this affects the number of rows returned each time a database table is accessed.<p/>The default value is usually adequate. Sometimes a larger value can improve performance in a high latency environment.")
    @IntegerConstraint(defaultValue = 50, minValue = 1, maxValue = 1000)
    public static final String DFC_BATCH_HINT_SIZE = GROUP_DFC
            + ".batch_hint_size";

    /**
     * Same as dfc.batch_hint_size, but only for queries generated by the search services. When set, it overrides
     * dfc.batch_hint_size for those queries.
     */
    @Preference(dynamic = true, description = "This controls BOTH the client to server and server to Database batching of query data for the search services only. If set this property will overrides the dfc.batch_hint_size property value for all queries generated by search services. It can be used to affect the performance based on the performance of the network links. It is a hint in the sense that there is no guarantee that the value will be honored; for example if the number is too large it will be rounded down.<p/>For client to server traffic it controls the number of rows transported each time a new batch of rows is needed in while processing a query collection. For server to Database traffic this affects the number of rows returned each time a database table is accessed.<p/>The default value is usually adequate. Sometimes a larger value can improve performance in a high latency environment.")
    @IntegerConstraint(defaultValue = 0, minValue = 0, maxValue = 1000)
    public static final String DFC_SEARCH_BATCH_HINT_SIZE = GROUP_SEARCH
            + ".batch_hint_size";

    // ---------- miscellaneous ----------
    /**
     * Sets the repository for which the index set in dfc.folder.hint.index is used.
     */
    @Preference(repeating=true, dynamic = true, description = "The index specified in dfc.folder.hint.index will be used "
        + "for the repository specified in dfc.folder.hint.docbase.")
    @StringConstraint
    public static final String DFC_SEARCH_FOLDER_HINT_DOCBASE = GROUP_DFC
            + ".folder.hint.docbase";

    /**
     * Sets the hint to be used for the corresponding repository set in dfc.folder.hint.docbase.
     */
    @Preference(repeating=true, dynamic = true,
                description = "The hint is used when running a folder query through the IDfSession.getFolderByPath API."
                + "The hint is specific to the database.<p/>For example, for an Oracle database the syntax of the hint "
                + "is \"oracle('index(<the_name_of_the_table_with_the_index> <the_name_of_the_index>)')\"")
    @StringConstraint
    public static final String DFC_SEARCH_FOLDER_HINT_INDEX = GROUP_DFC
            + ".folder.hint.index";

    /**
     * Sets the repository name in which object_name clause needs to be included or not in the folder query present in
     * IDfSession.getFolderByPath API.
     */
    @Preference(repeating=true, dynamic = false,
                description = "Name of the repository in which object_name clause needs to be included or not in the folder query "
                + "present in IDfSession.getFolderByPath API.\"")
    @StringConstraint
    public static final String DFC_QUERY_OBJECT_NAME_DOCBASE = GROUP_DFC
            + ".query.object_name_for_docbase";

    /**
     * Sets whether the object_name clause is included in the folder query of IDfSession.getFolderByPath for the
     * corresponding repository.
     */
    @Preference(repeating=true, dynamic = false,
                description = "This value is used when running a folder query through the IDfSession.getFolderByPath API whether to "
                + "include object_name clause in the query. "
                + "for the docbase specified in dfc.query.object_name_docbase.\"")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_QUERY_SHOULD_INCLUDE_OBJECT_NAME = GROUP_DFC
            + ".query.should_include_object_name";

    /**
     * Whether DFC clients use the end user info feature.
     */
    @Preference(dynamic=true,
                description = "Used by DFC clients to check if end user info feature is on/off")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_CLIENT_SHOULD_USE_ENDUSERINFO = GROUP_DFC
            + ".client.should_use_enduserinfo";

    /**
     * Whether DFC clients use the event hub.
     */
    @Preference(dynamic=true,
                description = "Used by DFC clients to check if end user info feature is on/off")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_CLIENT_SHOULD_USE_EVENTHUB = GROUP_DFC + ".client.should_use_eventhub";

    /** Eventhub log level */
    @Preference(dynamic=true,
                description = "Used by DFC to decide log level for event hub feature"
                + "Following integer values are valid: NOLOG(0), ERROR(1), WARN(2), INFO(3), DEBUG(4), TRACE(5)"
                + "Similar to log4j, if log level is 3, then log levels corresponding to 0,1,2 and 3 are logged."
                + " Others events with higher log level are discarded")
    @IntegerConstraint(defaultValue = 3)
    public static final String DFC_CLIENT_EVENTHUB_LOG_LEVEL = GROUP_DFC + ".client.eventhub.log_level";

    /**
     * Size of the event hub's event queue, 10000 by default. Unlike the size preferences in the
     * cache section, it declares no minValue or maxValue, so only the default is fixed here.
     * Unlike the other dfc.client.* event hub keys above, it is not marked dynamic. Its name is
     * GROUP_DFC + ".client.eventhub.queue_size", which is "dfc.client.eventhub.queue_size", and it
     * shares the "dfc.client.eventhub" prefix with the log level key.
     */
    @Preference(
                description = "Event Queue Size")
    @IntegerConstraint(defaultValue = 10000)
    public static final String DFC_CLIENT_EVENTHUB_QUEUE_SIZE = GROUP_DFC + ".client.eventhub.queue_size";

    // ---------- Locale and Codepage ----------
    /**
     * Specifies the preference name for dfc.codepage
     */
    @Preference(alias = "client_codepage", dynamic=true, handler = CodepageHandler.class, defaultValueFromField = "DEFAULT_CODEPAGE", description = "client_codepage specifies the character set used by native applications that are accessing DFC through the DMCL emulation. Only the following character sets are officially supported: UTF-8, ISO_8859-1, Shift_JIS, EUC-JP,EUC-KR.<p/>NOTE: normally, this value is taken from the the client host's OS environment. There is normally no need to specify this value.")
    @StringConstraint
    public static final String DFC_CODEPAGE = GROUP_DFC + ".codepage";

    /**
     * Specifies the preference name for dfc.date_format
     */
    @Preference(alias = "client_date_format", dynamic = true, handler = DateFormatHandler.class, defaultValueFromField = "DEFAULT_DATE_FORMAT", description = "The default date format used for interpretting date values specified by the application. "
            + "It is generally best practice for the application to provide the date format explicitly"
            + "when working with date values. If, however, the application does not specify the date format "
            + "then this default is used.<p/>The date format can be specied using the syntax of the Java SimpleDateFormat class.")
    @StringConstraint
    public static final String DFC_DATE_FORMAT = GROUP_DFC + ".date_format";

    /**
     * Specifies the preference name for dfc.locale
     * <p/>
     * The constants for the currently supported languages:<br>
       English  = en<br>
       German   = de<br>
       Spanish  = es<br>
       French   = fr<br>
       Italian  = it<br>
       Japanese = ja<br>
       Korean   = ko<br>
     */
    @Preference(alias = "client_locale", handler = LocaleHandler.class, defaultValueFromField = "DEFAULT_LANGUAGE", description = "Specifies the default locale for all repository sessions. "
            + "The session locale is used, for example, to control which NLS-specific Data Dictionary "
            + "strings the server will serve to the session.<p/>At present, only the following specific "
            + "simple locale strings are fully supported: en,de,es,fr,it,ja,ko.<p/>In general, the "
            + "format of the value string is based on Java locale strings. The form of a Java locale "
            + "string is <languagecode>[_<countrycode>]. For example, this is the Java locale string "
            + "for British English: en_GB.<p/>Normally this value is taken from the the client JVM environment and "
            + "there is no need to specify avalue")
    @StringConstraint
    public static final String DFC_LOCALE = GROUP_DFC + ".locale";

    /**
     * Specifies the preference name for dfc.time_zone
     */
    @Preference(dynamic = true, handler = TimeZoneHandler.class, defaultValueFromField = "DEFAULT_TIMEZONE", description = "The timezone of this DFC instance.<p/>"
            + " This value is initialized from the Java Virtual Machine at startup time and normally doesn't need to be specified. "
            + "Legal values are the timezone IDs supported by the Java Virtual Machine.")
    @StringConstraint
    public static final String DFC_TIME_ZONE = GROUP_DFC + ".time_zone";

    // ---------- Constants ----------
    /**
     * The version of DFC
     */
    @Preference(alias = "r_dmcl_version", defaultValueFromField = "DEFAULT_VERSION", description = "The version of DFC.<p/>This is a read-only preference that is initialized at system startup.")
    @StringConstraint
    public static final String DFC_VERSION = GROUP_DFC + ".version";

    /**
     * Whether DFC checks at startup that its identity is published in the global registry.
     */
    @Preference(dynamic = true, defaultValueFromField = "DEFAULT_VERIFY_REGISTRATION", description = "Controls if DFC shall check at each startup after the first whether its identity is published in the global registry. If this flag is true and the identity is not found in the GR, then it will also be published. This flag does not affect first startup behavior, which is as if this flag value is true, regardless of its actual value. (Note that dfc.privilege.enable must also be true for the identity to be published.). First means every time a new identity has been created, as for instance the first startup of a new installation, or the first startup after the PKI credentials are created anew after having been destroyed for whatever reason.")
    @BooleanConstraint
    public static final String DFC_VERIFY_REGISTRATION = GROUP_DFC + ".verify_registration";

    // -------------preferences for ACS ---------------------------------
    /**
     * Defines how often dfc verifies ACS projection, specified in seconds.
     */
    @Preference(alias = "dfc.acs.avail.refresh.frequency", description = "Defines how often dfc verifies acs projection, specified in seconds.")
    @IntegerConstraint(defaultValue = 6 * 60, minValue = 0, maxValue = 10000000)
    public static final String DFC_ACS_AVAIL_REFRESH_INTERVAL = GROUP_DFC
            + ".acs.avail.refresh_interval";

    /**
     * Defines how often dfc verifies BOCS availability using BOCS base URL. This url is only consulted after BOCS has been
     * reported to be unavailable.
     */
    @Preference(dynamic=true,
                description = "Defines how often dfc verifies BOCS availability using BOCS base URL, which is only performed "
                        + "after BOCS had been reported to be unavailable. Value is specified in seconds.")
    @IntegerConstraint(defaultValue = 2 * 60, minValue = 0, maxValue = 10000000)
    public static final String DFC_BOCS_AVAIL_REFRESH_INTERVAL = GROUP_DFC
            + ".bocs.avail.refresh_interval";

    /**
     * Indicates whether to verify if acs server projects.
     */
    @Preference(dynamic=true,
                description = "Indicates whether to verify if ACS server projects.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_ACS_CHECK_AVAILABILITY = GROUP_DFC
            + ".acs.check_availability";

    /**
     * Defines how often dfc verifies that docbase related config objects are modified, specified in seconds.
     */
    @Preference(dynamic = true, alias = "dfc.acs.config.refresh.frequency", description = "Defines how often dfc verifies "
            + "that docbase related config objects are modified, specified in seconds.")
    @IntegerConstraint(defaultValue = 2 * 60, minValue = 0, maxValue = 10000000)
    public static final String DFC_ACS_CONFIG_REFRESH_INTERVAL = GROUP_DFC
            + ".acs.config.refresh_interval";

    /**
     * Defines how often dfc verifies that global registry related config objects are modified, specified in seconds.
     */
    @Preference(dynamic = true, alias = "dfc.acs.network_locations.refresh.frequency", description = "Defines how often dfc verifies "
            + "that global registry related config objects are modified, specified in seconds.")
    @IntegerConstraint(defaultValue = 2 * 60, minValue = 0, maxValue = 10000000)
    public static final String DFC_ACS_GR_REFRESH_INTERVAL = GROUP_DFC
            + ".acs.gr.refresh_interval";

    /**
     * URL Handler - class name, that constructs ACS/BOCS URL for corresponding protocol. The preference is repeating, one value
     * per protocol. This class has to be available during runtime.
     */
    @Preference(repeating=true, description = "URL Handler - class name"
                + ", that constructs ACS/BOCS URL for corresponding protocol. This class has to be available during runtime.")
    @StringConstraint
    public static final String ACS_CORRELATED_PROTOCOL_HANDLER_CLASS_NAME = GROUP_DFC
            + ".acs.protocol.handler.class_name";

    /**
     * Name of the protocol that is to be handled by the corresponding URL handler. The preference is repeating, one value per
     * protocol.
     */
    @Preference(repeating=true, description = " Name of the protocol "
                    + "that is to be handled by the corresponding URL handler.")
    @StringConstraint
    public static final String ACS_CORRELATED_PROTOCOL_HANDLER_PROTOCOL = GROUP_DFC
            + ".acs.protocol.handler.protocol";

    /**
     * Defines the time period till which the ACS request/URL remains valid, specified in minutes.
     */
    @Preference(description = "Defines the time period till which the "
                + "ACS request/URL remains valid, specified in minutes.")
    @IntegerConstraint(defaultValue = 6 * 60, minValue = 0, maxValue = 10000000)
    public static final String DFC_ACS_REQUEST_EXPIRATION_INTERVAL = GROUP_DFC
            + ".acs.request.expiration_interval";

    // ---------- LDIF ----------
    @Preference(alias = "dfc.admin.ldif.file.charset")
    @StringConstraint(defaultValue = "UTF-8")
    public static final String DFC_ADMIN_LDIF_FILE_CHARSET = "dfc.admin.ldif_file_charset";

    /**
     * Filename extension of mac resource files.
     */
    @Preference(description = "Filename extension to use for mac resource files.")
    @StringConstraint(defaultValue = "adp")
    public static final String DFC_APPLEDOUBLE_RESOURCE_FILE_EXT = GROUP_DFC
            + ".appledouble.resource_file_ext";

    // ---------- preferences for BOCS ---------------------------------
    /**
     * Maximum number of attempts that DFC makes to connect to an unavailable BOCS.
     */
    @Preference(dynamic = true, alias = "dfc.cacs.check.keep.number", description = "Maximum number of attempts that DFC makes to connect to an unavailable BOCS")
    @IntegerConstraint(defaultValue = 10, minValue = 0, maxValue = 1000)
    public static final String DFC_BOCS_CHECK_KEEP_NUMBER = GROUP_BOCS
            + ".check.keep_number";

    /**
     * HTTP method name that dfc uses to connect to unavailable BOCS.
     */
    @Preference(alias = "dfc.cacs.check.http.method", description = "HTTP method name that dfc uses to connect to unavailable BOCS.")
    @StringConstraint(defaultValue = "GET")
    public static final String DFC_BOCS_CHECK_HTTP_METHOD = GROUP_BOCS
            + ".check.http_method";

    // ---------- Module Cache Preferences ----------
    /**
     * Whether jar names are appended to the files in the BOF cache.
     */
    @Preference(alias = "dfc.cache.append.name", description = "Controls whether to append jar names to the files in the BOF cache.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_BOF_CACHE_APPEND_NAME = GROUP_BOF
            + ".cache.append_name";

    /**
     * Interval in seconds between consistency checks of the module cache.
     */
    @Preference(alias = "dfc.bof.cacheconsistency.interval", description = "Interval in seconds that DFC waits between checks for consistency of its module cache.")
    @IntegerConstraint(defaultValue = 60)
    public static final String DFC_BOF_CACHE_CURRENCY_CHECK_INTERVAL = GROUP_BOF
            + ".cache.currency_check_interval";

    /**
     * Interval in days between cleanups of unused resources in the BOF cache.
     */
    @Preference(alias = {"dfc.housekeeping.cleanup.interval", "dfc.resources.cleanup_interval"}, description = "Interval in days between housekeeping cleanup of unused resources in the BOF cache.")
    @IntegerConstraint(defaultValue = 7)
    public static final String DFC_BOF_CACHE_CLEANUP_INTERVAL = GROUP_BOF
            + ".cache.cleanup_interval";

    /**
     * Whether services from the global registry are loaded into the local cache on startup.
     */
    @Preference(alias = "dfc.bof.registry.preload.enabled", description = "Load services from the global registry into the local cache on startup. DFC uses cached information, even beyond the specified interval for consistency checking, if the global registry becomes unavailable. Because global registry information tends to be relatively static, this provides important protection against network or Content Server outages.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_BOF_CACHE_ENABLE_PRELOAD = GROUP_BOF
            + ".cache.enable_preload";

    // ---------- BOF Class Loading Preferences ----------
    /**
     * Whether sandboxed BOF class loaders prefer the Java extension class loader.
     */
    @Preference(description = "Prefer the Java extension loader for sandboxed BOF class loaders. By default, all sandboxed BOF class loaders prefer the Java extension class loader, then the BOF class loader itself, and finally the parent class loader. For some application servers which do not prefer the Java extension loader (eg. WebSphere in PARENT_LAST mode), this behavior conflicts, and can cause problems (eg. java.lang.VerifyErrors).")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_BOF_CLASSLOADER_ENABLE_EXTENSION_LOADER_FIRST = GROUP_BOF
            + ".classloader.enable_extension_loader_first";

    // ---------- Cache Settings ----------

    /**
     * The root directory in which DFC stores its persistent caches.
     */
    @Preference(
                description = "The root directory for the area where DFC stores its persistent caches.")
    @DirectoryConstraint(create=true, defaultValue = "${dfc.data.dir}/cache")
    public static final String DFC_CACHE_DIR = GROUP_DFC + ".cache.dir";

    /**
     * Enables or disables client persistent caching.
     */
    @Preference(alias = "client_persistent_caching", dynamic=true,
                description = "Enables or disables client persistent caching.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_CACHE_ENABLE_PERSISTENCE = GROUP_DFC
            + ".cache.enable_persistence";

    /**
     * Controls how often client persistent caches are written to disk.
     */
    @Preference(alias = "client_cache_write_interval",
                description = "Controls how often client persistent caches are written to disk.")
    @IntegerConstraint(defaultValue = 3600)
    public static final String DFC_CACHE_WRITE_INTERVAL = GROUP_DFC
            + ".cache.write_interval";

    /**
     * Size of the in-memory Data Dictionary cache.
     */
    @Preference(description = "Controls the size of the Data Dictionary in memory cache. The entry consists of docbase name, type name, attribute name, business policy id, state and locale.")
    @IntegerConstraint(defaultValue = 500, minValue = 1, maxValue = 10000)
    public static final String DFC_CACHE_DDINFO_SIZE = GROUP_DFC
            + ".cache.ddinfo.size";

    /**
     * Controls the maximum size of the object cache.
     */
    @Preference(alias = "client_cache_size",
                description = "")
    @IntegerConstraint(defaultValue = 1000, minValue = 1, maxValue = 100000)
    public static final String DFC_CACHE_OBJECT_SIZE = GROUP_DFC
            + ".cache.object.size";

    /**
     * Controls the maximum size of the query cache.
     */
    @Preference
    @IntegerConstraint(defaultValue = 500, minValue = 1, maxValue = 10000)
    public static final String DFC_CACHE_QUERY_SIZE = GROUP_DFC
            + ".cache.query.size";

    /**
     * Controls the maximum size of the type cache.
     */
    @Preference(alias = "dfc.cache.type.globalCacheSize")
    @IntegerConstraint(defaultValue = 500, minValue = 1, maxValue = 10000)
    public static final String DFC_CACHE_TYPE_SIZE = GROUP_DFC
            + ".cache.type.size";

    /**
     * Controls how often the cached format objects are checked for changes on the server, in seconds.
     */
    @Preference(dynamic=true)
    @IntegerConstraint(defaultValue = 300, minValue = 0, maxValue = 86400)
    public static final String DFC_CACHE_FORMAT_CURRENCY_CHECK_INTERVAL = GROUP_DFC
            + ".cache.format.currency_check_interval";

    /**
     * Controls how often the cached store objects are checked for changes on the server, in seconds.
     */
    @Preference(dynamic=true)
    @IntegerConstraint(defaultValue = 300, minValue = 0, maxValue = 86400)
    public static final String DFC_CACHE_STORE_CURRENCY_CHECK_INTERVAL = GROUP_DFC
            + ".cache.store.currency_check_interval";

    /**
     * Controls how often the cached Type objects are checked for changes on the server, in seconds.
     */
    @Preference(dynamic=true, description="")
    @IntegerConstraint(defaultValue = 300, minValue = 0, maxValue = 86400)
    public static final String DFC_CACHE_TYPE_CURRENCY_CHECK_INTERVAL = GROUP_DFC
            + ".cache.type.currency_check_interval";

    /**
     * To enable or disable currency scoping.
     */
    @Preference(dynamic=false, description ="Enables or disables currency scoping.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_CACHE_CURRENCY_SCOPING_ENABLE = GROUP_DFC
            + ".cache.currency_scoping.enable";
}
