package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.DirectoryConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.FileConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;
import com.seldevia.fc.common.impl.preferences.PreferencesManager;
import java.util.List;
import com.seldevia.fc.client.attributehandler.DfDirectoryFilter;
import com.seldevia.fc.client.attributehandler.DfFileFilter;
import com.seldevia.fc.client.attributehandler.DfIntegerFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.common.impl.logging.LoggingConfigurator;
import com.seldevia.fc.tracing.impl.Tracing;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import com.seldevia.fc.impl.util.DateFormatUtil;
import java.util.Properties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.impl.typeddata.ValueIndexException;
import com.seldevia.fc.tools.RegistryPasswordUtils;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.common.DfBase64FormatException;
import javax.crypto.IllegalBlockSizeException;
import com.seldevia.fc.client.impl.docbase.DocbaseDateFormat;
import com.seldevia.fc.client.impl.docbase.DocbaseLocaleUtility;
import com.seldevia.fc.impl.util.TimeZoneUtil;
import java.util.Locale;
import com.seldevia.fc.client.impl.docbase.DocbaseCharSetUtility;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Set;

public class DfPreferences extends TypedPreferences {
    static {
        ajc$preClinit();
    }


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

    // ------------------------------------------------------------------------
    // PREFERENCE DEFINITIONS
    // ----------------------------------------------------------------------*/

    @Preference(
            dynamic = false,
            description = "Defines limit on the number of query results that can be cached in memory."
            )
    @IntegerConstraint(
            defaultValue = 5,
            minValue = 0,
            maxValue = 1024
            )
    public static final String DFC_CACHE_CURRENCY_SCOPING_QUERY_RESULT_MAX_COUNT = "dfc.cache.currency_scoping.query_result_max_count";

    /**
     * With the default of false, an oversized value raises an exception instead of being cut.
     * Setting it to true brings back silent truncation and the data loss the description warns
     * about.
     */
    @Preference(
            dynamic = true,
            description = "Controls the behavior when a value is too large to " +
                    "fit into the target attribute. When set to true DFC" +
                    " will silently discard any extra data that will not " +
                    "fit in the target field. This is backward compatible " +
                    "behavior with older DFC and DMCL versions but is " +
                    "dangerous because it can result in data loss or corruption." +
                    " When set to false DFC will throw an exception when the " +
                    "value cannot fitin the target attribute."
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_COMPATIBILITY_TRUNCATE_LONG_VALUES =
            "dfc.compatibility.truncate_long_values";

    /**
     * With the default of true, reading index 0 of an empty repeating attribute returns null while
     * index 1 throws. Code that checks for null at index 0 stops working once this is set to
     * false.
     */
    @Preference(
            dynamic = true,
            description = "Controls the behavior when a program asks for " +
                    "a value at index 0 from   a repeating attribute that has no values." +
                    " When set to true, DFC will return null when no values exists." +
                    " This is the backward compatible behavior but means that  " +
                    "a failed request for index 0 behaves differently than a failed" +
                    "request for index 1. When set to false DFC will throw an exception when no repeating " +
                    "values exist. Throwing an exception is a newer behavior that is more " +
                    "consistent with other  repeating attribute accesses. It means a request for a non-existent " +
                    "entry at index 0 will return the same exception as a non-existent entry at index 1 "
            )
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_COMPATIBILITY_RETURN_NULL_WHEN_NO_VALUES =
            "dfc.compatibility.return_null_when_no_values";

    @Preference(
            dynamic = true,
            description = "Controls whether informational messages returned by " +
                    "the server at session establishment time are preserved." +
                    "<p/>These messages are usually ignored by applications and sometimes the messages " +
                    "actually get in the way if the application is not careful. It is typically more " +
                    "convenient to simply discard these unnecessary messages to avoid any problems. If," +
                    "however, your legacy application relies upon the informational messages then you can " +
                    "ask that they be preserved."
            )
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_COMPATIBILITY_PRESERVE_SESSION_INFO_MESSAGES =
            "dfc.compatibility.preserve_session_info_messages";

    /**
     * The default is a path under the value of dfc.data.user_dir, written with the ${...}
     * placeholder. The alias local_path names the same setting.
     */
    @Preference(
            alias = "local_path",
            dynamic = true,
            description = "The location of the client local area in which " +
                    "temporary document content files are copied for viewing when getfile requests are " +
                    "made which do not give a specific filename in which to place the content." +
                    "<p/>When set, the value should give the name of an existing directory in " +
                    "which the client application has permission to create subdirectories and files."
            )
    @DirectoryConstraint(
            create = true,
            defaultValue = "${dfc.data.user_dir}/local"
            )
    public static final String DFC_DATA_LOCAL_DIR = "dfc.data.local_dir";

    /**
     * 0777 is an octal literal, 511 in decimal, which covers the nine read, write and execute bits
     * for owner, group and others. With the minimum and default at 0, no bits are masked unless
     * configured.
     */
    @Preference(
            alias = "umask",
            description = "The default UNIX permissions that are used when directories and files" +
                    "are creted by DFC."
            )
    @IntegerConstraint(
            defaultValue = 0,
            minValue = 0,
            maxValue = 0777
            )
    public static final String DFC_DATA_UMASK = "dfc.data.umask";

    /**
     * The minimum of 1 rules out zero attempts and the maximum is 15, with a default of 3. The
     * wait between tries comes from dfc.content.castore.write_sleep_interval.
     */
    @Preference(
            alias = "castore_write_max_attempts",
            dynamic = true,
            description = "The maximum number of times DFC will retry transferring content to a CA store."
            )
    @IntegerConstraint(
            defaultValue = 3,
            minValue = 1,
            maxValue = 15
            )
    public static final String DFC_CONTENT_CASTORE_MAX_WRITE_ATTEMPTS =
            "dfc.content.castore.max_write_attempts";

    /**
     * The longest first wait is 24 * 60 * 60 = 86400 seconds, one day, and 0 allows a retry with
     * no initial wait. Per the description the wait grows after each later error, so large values
     * add up quickly across dfc.content.castore.max_write_attempts.
     */
    @Preference(
            alias = "castore_write_sleep_interval",
            description = "The number of seconds DFC will wait after an error transferring content to CA store " +
                    "before attempting the first retry. After each subsequent error DFC waits longer.",
            dynamic = true
            )
    @IntegerConstraint(
            defaultValue = 3,
            minValue = 0,
            maxValue = 24 * 60 * 60
            )
    public static final String DFC_CONTENT_CASTORE_WRITE_SLEEP_INTERVAL =
            "dfc.content.castore.write_sleep_interval";

    /**
     * The default of false keeps reads of external store content uncached. Per the description,
     * true applies to every external store at once.
     */
    @Preference(
            alias = "extern_store_content_static",
            dynamic = true,
            description = "Setting this value to true indicates that content in ALL the external stores accessed " +
                    "by this DFC is immutable. Generally DFC avoids caching content in an external store becuause " +
                    "the content is considered to be outside the contol and may be changed causing cached cached to become out of " +
                    "date. Setting this value to true can improve performance by avoiding reads of content in an external store. " +
                    "However if the content in the external store does change setting this value to true can lead to DFC returning out of " +
                    "date content. Because setting this value to true applies to ALL external stores it is recomended " +
                    "to set 'a_content_static' on individual stores as appropriate instead."
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_CONTENT_EXTERN_STORE_CONTENT_STATIC =
            "dfc.content.extern_store_content_static";

    @Preference(
            alias = "use_compression",
            description = "When set to T this causes content tunnelling to use data compression. " +
                    "This is recommended when network latency is high.  Thus for phone connections " +
                    "compression is recommended.  For standard, local area, network connections " +
                    "compression is not recommended."
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_CONTENT_USE_COMPRESSION =
            "dfc.content.use_compression";

    @Preference(
            alias = "use_content_server",
            description = "The value affects which Content Server DFC uses" +
                    " to read and write content directly. This value does not apply to content DFC accesses through ACS." +
                    " If the value is explicitly set to false, uses the repository data server for reading both " +
                    "properties and content. By default, DFC will accesses a separate content server if one exists " +
                    "unless the application connects to a specific server. If the value is explicitly set to true DFC " +
                    "will accesses a separate content server if one exists, even if the application connected using an explicit server."
            )
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_CONTENT_USE_CONTENT_SERVER =
            "dfc.content.use_content_server";

    /**
     * The alias puts "resources" before "diagnostics", the reverse of the key; both spellings name
     * this setting.
     */
    @Preference(
            alias = "dfc.resources.diagnostics.enabled",
            defaultValueFromField = "DEFAULT_DIAGNOSTICS_MODE",
            description = "Enables or disables diagnostics which detect failures by the application to " +
                    "properly release resources such as sessions and collections. " +
                    "When enabled a log message will be generated when certain resources are garbage collected " +
                    "without first being closed or released by the application." +
                    "<p/>Note that there is some performance overhead for this diagnostic so you may not want to use it on a production system unless " +
                    "you are diagnosing a particular problem."
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_DIAGNOSTICS_RESOURCES_ENABLE = "dfc.diagnostics.resources.enable";

    @Preference(
            alias = "dfc.diagnostics.save_stack.enable",
            description = "dfc.diagnostics.save_stack.enable will not saved the stack trace if it is disabled." +
                    " By default, it is enable to support" +
                    "backword compatibility"
            )
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_DIAGNOSTICS_SAVESTACK_ENABLE = "dfc.diagnostics.save_stack.enable";

    @Preference(
            dynamic = true,
            description = "Controls whether warnings from the repository " +
                    "are converted into exceptions. Normally warnings from the repository are " +
                    "simply placed in the message buffer by  default and are only noticed it the " +
                    "application explicitly asks for them. When this property is set to true then " +
                    "warnings are converted into exceptions. This helps your program to notice " +
                    "unusual conditions that might have  otherwise gone unnoticed."
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_DIAGNOSTICS_EXCEPTION_THROW_WARNINGS =
            "dfc.diagnostics.exception.throw_warnings";

    @Preference(
            dynamic = true,
            description = "Controls whether the exception stack is included as part of the message " +
                    "text for exceptions. Normally in Java the exception stack is readily available " +
                    "through standard Java mechanisms and is not part of the message text. Sometimes, " +
                    "however, when going through Docbasic or the COM bridge or other third party layers " +
                    "the stack is not readily available for display. Using this preference you can force " +
                    "the exception stack to be included as part of the message text so it is available " +
                    "in some of the special cases where it is otherwise not." +
                    "<p/>This is a special diagnostic " +
                    "option that would not normally be turned on for a production system."
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_DIAGNOSTICS_EXCEPTION_INCLUDE_STACK =
            "dfc.diagnostics.exception.include_stack";

    /**
     * Relevant to the alias entries throughout this class: per the description, when this is true,
     * using the old name of a renamed preference produces a warning.
     */
    @Preference(
            dynamic = true,
            description = "Controls whether a warning is generated when an old " +
                    "name is used for a renamed preference."
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_DIAGNOSTICS_PREFERENCE_WARN_ABOUT_RENAME =
            "dfc.diagnostics.preference.warn_about_rename";

    @Preference(
            dynamic = true,
            description = "Controls whether a warning is generated when a " +
                    "deprecated preference is accessed."
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_DIAGNOSTICS_PREFERENCE_WARN_ABOUT_DEPRECATION =
            "dfc.diagnostics.preference.warn_about_deprecation";

    @Preference(
            dynamic = true,
            description = "Controls whether a warning is generated when a " +
                    "deprecated DMCL call is made."
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_DIAGNOSTICS_WARN_ABOUT_DMCL_CALL =
            "dfc.diagnostics.warn_about_dmcl_call";

    @Preference(
            alias = "auto_request_forward",
            description = "Controls whether a connection request should be forwarded to " +
                    "secondary connection brokers."
            )
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_DOCBROKER_AUTO_REQUEST_FORWARD =
            "dfc.docbroker.auto_request_forward";

    /**
     * Only "sequential" and "random" are listed. The default, "sequential", sends a request to the
     * primary broker first.
     */
    @Preference(
            alias = "docbroker_search_order",
            description = "Determines whether the connection request is sent first to the primary connection broker " +
                    "or to a randomly selected connection broker (that has been configured)."
            )
    @StringConstraint(
            defaultValue = "sequential",
            validValues = {"sequential", "random"}
            )
    public static final String DFC_DOCBROKER_SEARCH_ORDER = "dfc.docbroker.search_order";

    /**
     * Default 0 with no range declared. It is used only in connection broker bypass mode, together
     * with the debug host, port and service.
     */
    @Preference(
            alias = "debug_dbid",
            description = "The ID for the repository when operating in connection broker bypass mode. " +
                    "This is a rarely used diagnostic option that allows connection to a repository " +
                    "without a connection broker."
            )
    @IntegerConstraint(defaultValue = 0)
    public static final String DFC_DOCBROKER_DEBUG_DOCBASE_ID = "dfc.docbroker.debug.docbase_id";

    @Preference(
            alias = "debug_host",
            description = "The host name for the repository when operating in connection broker bypass mode. " +
                    "This is a rarely used diagnostic option that allows connection to a repository " +
                    "without a connection broker."
            )
    @StringConstraint
    public static final String DFC_DOCBROKER_DEBUG_HOST = "dfc.docbroker.debug.host";

    /**
     * Port for bypass mode, limited to the same 0 to 65535 range as dfc.docbroker.port, with a
     * default of 0.
     */
    @Preference(
            alias = "debug_port",
            handler = DocbrokerIntegerFilter.class,
            description = "The port number for the repository when operating in connection broker bypass mode. " +
                    "This is a rarely used diagnostic option that allows connection to a repository " +
                    "without a connection broker."
            )
    @IntegerConstraint(
            defaultValue = 0,
            minValue = 0,
            maxValue = 0xffff
            )
    public static final String DFC_DOCBROKER_DEBUG_PORT = "dfc.docbroker.debug.port";

    @Preference(
            alias = "debug_service",
            description = "The service for the repository when operating in connection broker bypass mode. " +
                    "This is a rarely used diagnostic option that allows connection to a repository " +
                    "without a connection broker."
            )
    @StringConstraint
    public static final String DFC_DOCBROKER_DEBUG_SERVICE = "dfc.docbroker.debug.service";

    /**
     * Repeating, one entry per connection broker. It is read by index with dfc.docbroker.port,
     * protocol, service and timeout, which follow the same primary_/backup_ alias pattern. Like
     * the other repeating broker settings it gives a prototypeValue instead of a defaultValue.
     */
    @Preference(
            alias = {"primary_host", "backup_host"},
            repeating = true,
            dynamic = true,
            handler = DocbrokerFilter.class,
            description = "The host machine name for each configured connection broker."
            )
    @StringConstraint(prototypeValue = "localhost")
    public static final String DFC_DOCBROKER_HOST = "dfc.docbroker.host";

    /**
     * 0xffff is 65535, so the range covers every 16-bit TCP port. Entry i is the port of the
     * broker whose host is at entry i of dfc.docbroker.host.
     */
    @Preference(
            alias = {"primary_port", "backup_port"},
            repeating = true,
            dynamic = true,
            handler = DocbrokerIntegerFilter.class,
            description = "The port number for each configured connection broker."
            )
    @IntegerConstraint(
            prototypeValue = 1489,
            minValue = 0,
            maxValue = 0xffff
            )
    public static final String DFC_DOCBROKER_PORT = "dfc.docbroker.port";

    /**
     * Paired list: entry i here is the SPN for the repository named at entry i of
     * dfc.kerberos.docbaseName. Both lists must keep the same length and order, or names and SPNs
     * no longer match.
     */
    @Preference(
            repeating = true,
            description = "The kerberos mapped spn for the docbase configured at" +
                    " a particular index of the dfc.kerberos.docbaseName."
            )
    @StringConstraint(prototypeValue = "")
    public static final String DFC_KERBEROS_MAPPED_DOCBASE_SPN = "dfc.kerberos.mapped_docbaseSPN";

    /**
     * Entry i pairs with entry i of dfc.kerberos.mapped_docbaseSPN, so adding, removing or
     * reordering entries here has to be mirrored there.
     */
    @Preference(
            repeating = true,
            description = "The docbase name to which the mapped spn need to be configured." +
                    "This is a repeating attribute" +
                    "and the corresponding mapped spn can be found at the same" +
                    " index position of the dfc property" +
                    "dfc.kerberos.mapped.docbasespn"
            )
    @StringConstraint(prototypeValue = "")
    public static final String DFC_KERBEROS_DOCBASE = "dfc.kerberos.docbaseName";

    /**
     * Only one value is listed. The trailing comma inside the braces is legal in a Java array
     * initializer and adds no element, so any other configured string falls outside validValues.
     */
    @Preference(
            alias = {"primary_protocol", "backup_protocol"},
            repeating = true,
            dynamic = true,
            handler = DocbrokerFilter.class,
            description = "The protocol for each configured connection broker. There is " +
                    "currently only one legal value for this property so you should never need to " +
                    "specify or change it."
            )
    @StringConstraint(
            prototypeValue = "rpc_static",
            validValues = {
                    "rpc_static",
            }
    )
    public static final String DFC_DOCBROKER_PROTOCOL = "dfc.docbroker.protocol";

    /**
     * Same rule as dfc.docbroker.protocol: one listed value, and the trailing comma adds nothing.
     */
    @Preference(
            alias = {"primary_service", "backup_service"},
            repeating = true,
            dynamic = true,
            handler = DocbrokerFilter.class,
            description = "The service name for each configured connection broker. There is " +
                    "currently only one legal value for this property so you should never need to " +
                    "specify or change it."
            )
    @StringConstraint(
            prototypeValue = "dmdocbroker",
            validValues = {
                    "dmdocbroker",
            }
    )
    public static final String DFC_DOCBROKER_SERVICE = "dfc.docbroker.service";

    /**
     * Seconds per broker entry, from 0 to 60; 0 leaves the limit to TCP/IP. Per the description,
     * setting only index 0 changes that broker alone and leaves the others on the default.
     */
    @Preference(
            alias = {"primary_timeout", "backup_timeout"},
            repeating = true,
            dynamic = true,
            handler = DocbrokerIntegerFilter.class,
            description = "The amount of time in seconds to wait for response from each connection " +
                    "broker. If set to 0 then DFC will not impose a time limit of its own and will rely upon " +
                    "the standard TCP/IP timeout. For Example, dfc.docbroker.timeout[0] = 1 will set the timeout " +
                    "1 second for docbroker at index 0 and all other docbrokers will use default timeout."
            )
    @IntegerConstraint(
            prototypeValue = 0,
            minValue = 0,
            maxValue = 60 // 1 minute
            )
    public static final String DFC_DOCBROKER_TIMEOUT = "dfc.docbroker.timeout";

    /**
     * Number of failures that leads to exclusion, from 1 to 60 with a default of 3; 60 * 1
     * evaluates to 60. A value of 1 excludes a broker after a single failure within the exclusion
     * time.
     */
    @Preference(
            dynamic = true,
            description = "Docbroker Connection failure threshold to put into excluded list "
            )
    @IntegerConstraint(
            defaultValue = 3,
            minValue = 1,
            maxValue = 60 * 1
            )
    public static final String DFC_DOCBROKER_EXCLUDE_FAILURE_THRESHOLD =
            "dfc.docbroker.exclude.failure_threshold";

    /**
     * Works together with dfc.docbroker.exclude.failure_threshold and dfc.docbroker.timeout. Per
     * the description, with the defaults a broker whose reads time out 3 times within 30 minutes
     * is excluded for the next 30 minutes. The value is in minutes from 1 to 1000, so the longest
     * exclusion is 1000 minutes, about 16.7 hours.
     */
    @Preference(
            dynamic = true,
            description = "There are cases, where docbroker allows connection but does not error out or respond in time. " +
                    "This can cause " +
                    "other docbase requests to hang/wait. DFC uses time specified in dfc.docbroker.timeout to timeout the read " +
                    "call of that socket. If the number of such read time out exceeds dfc.docbroker.exclude.failure_threshold " +
                    "value within the time configured by this dfc entry, then dfc blacklists such docbroker for the time " +
                    "specified (in minutes) by this property. " +
                    "I.e. If docbrokerA, 3 times, errors out with socket read timeout in 10 minutes (less than 30 minutes " +
                    "configured), then it is balck listed for next 30 minutes and whole process is retried again. At the same " +
                    "time, DFC also warns user aboutdocbroker behavior. If Administrator has removed that entry, then this " +
                    "retry logic is not applicable. "
            )
    @IntegerConstraint(
            defaultValue = 30,
            minValue = 1,
            maxValue = 1000
            )
    public static final String DFC_DOCBROKER_EXCLUSION_TIME =
            "dfc.docbroker.exclusion.time";

    @Preference(
            dynamic = true,
            description = "Specifies whether extra embelishments should be added to the exception message. " +
                    "Some of the extra embelishments historcally added by DFC include an abbreviated exception " +
                    "class name, the thread name, a (deprecated) error code, and a \"next\" exception. " +
                    "By default these embelishments are included for backward compatibility. The extra " +
                    "information, however, generally does not add value and makes the message harder " +
                    "to read. You may choose to omit the extra information to simply the messages."
            )
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_EXCEPTION_INCLUDE_DECORATION =
            "dfc.exception.include_decoration";

    @Preference(
            dynamic = true,
            description = "Controls whether the message identifier is included in the " +
                    "exception message. Including the message identifier is typically useful when " +
                    "trying to identify exceptions during discussions with technical support. " +
                    "Omitting the message identifier generates a simpler message that more closely " +
                    "follows typical Java style."
            )
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_EXCEPTION_INCLUDE_ID = "dfc.exception.include_id";

    /**
     * Together with dfc.globalregistry.password, repository and domain, this is declared under a
     * dfc.bof.registry.* alias, so both names set it.
     */
    @Preference(
            alias = "dfc.bof.registry.username",
            dynamic = true,
            description = "The username that is used to access the global registry."
            )
    @StringConstraint(defaultValue = "dm_bof_registry")
    public static final String DFC_GLOBALREGISTRY_USERNAME = "dfc.globalregistry.username";

    /**
     * Per the description, the value may be given in plain text or in the form produced by
     * RegistryPasswordUtils. Unlike the other global registry settings, it carries a handler.
     */
    @Preference(
            alias = "dfc.bof.registry.password",
            dynamic = true,
            handler = EncryptedPasswordHandler.class,
            description = "The password that is used to access the global registry. You can provide the " +
                    "password in plain text or encrypted. DFC recognizes the output of our encryption tool " +
                    "(see below) and decrypts encrypted passwords before using them. " +
                    "To create an encrypted password, execute the following at a command prompt:" +
                    "<p/>java com.seldevia.fc.tools.RegistryPasswordUtils <password>" +
                    "<p/>The utility sends the encrypted password to the standard output."
            )
    @StringConstraint(defaultValue = "password")
    public static final String DFC_GLOBALREGISTRY_PASSWORD = "dfc.globalregistry.password";

    @Preference(
            alias = "dfc.bof.registry.repository",
            dynamic = true,
            description = "The name of the repository containing the global registry. The repository " +
                    "must project to a connection broker that DFC has access to."
            )
    @StringConstraint
    public static final String DFC_GLOBALREGISTRY_REPOSITORY = "dfc.globalregistry.repository";

    @Preference(
            alias = "dfc.bof.registry.domain",
            dynamic = true,
            description = "The domain that is used to access the global registry."
            )
    @StringConstraint(defaultValue = "")
    public static final String DFC_GLOBALREGISTRY_DOMAIN = "dfc.globalregistry.domain";

    /**
     * Seconds between login attempts to the global registry. It is declared as a string constraint
     * with the default "60", one minute.
     */
    @Preference(
            alias = "dfc.bof.registry.connect.attempt.interval",
            description = "The interval in seconds that DFC waits between attempts to log in to the global " +
                    "registry. A high value can resist attempts to obtain unauthorized access to the global registry."
            )
    @StringConstraint(defaultValue = "60")
    public static final String DFC_GLOBALREGISTRY_CONNECT_ATTEMPT_INTERVAL = "dfc.globalregistry.connect_attempt_interval";

    /**
     * The value is one of the eight log level names listed, not a boolean. The default is OFF.
     */
    @Preference(
            dynamic = true,
            description = "Controls whether a stack trace is include with log messages that " +
                    "would not otherwise include a stack trace. This is a diagnostic option that is " +
                    "used when debugging certain kinds of problems and would not typically be used " +
                    "during normal operations of a production system."
            )
    @StringConstraint(
            defaultValue = "OFF",
            validValues = {"ALL", "DEBUG", "INFO", "WARN", "ERROR", "FATAL", "OFF", "TRACE"}
    )
    public static final String DFC_LOGGING_LEVEL_TO_FORCE_STACK =
            "dfc.logging.level_to_force_stack";

    @Preference(
            dynamic = true,
            description = "Controls the amount of information that is included in certain " +
                    "types of log messages. When set to true additional log messages may be " +
                    "generated and other messages may include extra information."
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_LOGGING_VERBOSE = "dfc.logging.verbose";

    /**
     * Carries its own handler and has no default. The description suggests a network adapter MAC
     * address as the value.
     */
    @Preference(
            dynamic = true,
            handler = MachineIdHandler.class,
            description = "The unique machine identifier that is used to support " +
                    "application tokens. If needed, this should typically be set to the MAC address " +
                    "of the network adapter on your system."
            )
    @StringConstraint
    public static final String DFC_MACHINE_ID = "dfc.machine.id";

    /**
     * From 1 to 10000 IDs per batch, default 10. A new batch is allocated only when the previous
     * one is used up, so a larger batch means fewer allocations.
     */
    @Preference(
            description = "The number of object IDs that are allocated in a batch each time a new " +
                    "object id is needed and there are no more available IDs from the previous batch.")
    @IntegerConstraint(
            defaultValue = 10,
            minValue = 1,
            maxValue = 10000
            )
    public static final String DFC_OBJECT_ID_BATCH_SIZE = "dfc.object.id_batch_size";

    /**
     * Declared with dynamic = false. Per the description, false also stops the identity from being
     * published to the global registry.
     */
    @Preference(
            description = "Flag to toggle the ability of DFC to exercise privilege escalation. It " +
                    "controls, among the rest, if dfc attempts to publish its identity to the global registry when such identity " +
                    "is created. (If false, dfc will not attempt to publish its itentity.)",
            dynamic = false
            )
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_PRIVILEGE_ENABLE = "dfc.privilege.enable";

    /**
     * Declared with dynamic = false. The default of false identifies the client by host DNS name,
     * or by IP address when there is none.
     */
    @Preference(
            description = "Flag to toggle which affine information will be used to identify this client when authenticating " +
                    "with the server.  If false, the dns name of the host will be used (ir its IP address if none " +
                    "exists).  If true, the anonymous string will be used.  The value of true is appropriate only " +
                    "in a low security environment.",
            dynamic = false
            )
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_PRIVILEGE_ANONYMOUS = "dfc.privilege.use_anonymous_hostname";

    @Preference(
            alias = "ref_binding_label",
            description = "Defines which document version to fetch when accessing a remote document. " +
                    "If this attribute is defined, its value overrides the binding specified in the " +
                    "dm_reference object when a mirror object is dereferenced using IDfSysObject.dereferenceMirror."
            )
    @StringConstraint
    public static final String DFC_REFERENCE_BINDING_LABEL = "dfc.reference.binding_label";

    /**
     * Minutes, at least 1, default 30. Unlike most integer settings here, no maxValue is declared.
     */
    @Preference(
            dynamic = true,
            description = "Interval in minutes before relationship schema expires, forcing reinitialization"
            )
    @IntegerConstraint(
            defaultValue = 30,
            minValue = 1
            )
    public static final String DFC_RELATIONSHIP_SCHEMA_EXPIRATION_INTERVAL =
            "dfc.relationship.schema_expiration_interval";

    /**
     * The default is 5 * 60 = 300 seconds, five minutes. 0 is within range.
     */
    @Preference(
            dynamic = true,
            description = "The time interval in seconds that is used to refresh the " +
                    "value assistance cached query result"
            )
    @IntegerConstraint(
            defaultValue = 5 * 60,
            minValue = 0,
            maxValue = 12 * 60 * 60 // 12 hours
            )
    public static final String DFC_VALUEASSISTANCE_REFRESH_INTERVAL = "dfc.valueassistance.refresh.interval";

    @Preference(
            description = "If this property is not set to false, DFC validation allows empty string as user input " +
                    "for the attribute on which the list complete constraint is enforced")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_VALIDATION_ALLOW_EMPTY_SRING_FOR_LIST_COMPLETE =
            "dfc.validation.allow.empty_string.list_complete";

    /**
     * From 0 to 1000 broker threads, default 20. Per the description, one broker serves each
     * repository selected for a query.
     */
    @Preference(
            alias = "dfc.search.docbase.brokers", description = "Number of broker threads supporting execution " +
            "of the Documentum repository part of a query. One broker supports execution of the query for each " +
            "repository selected for this query.")
    @IntegerConstraint(
            defaultValue = 20,
            minValue = 0,
            maxValue = 1000
    )
    public static final String DFC_SEARCH_DOCBASE_BROKER_COUNT = "dfc.search.docbase.broker_count";

    /**
     * The default is "JSP".
     */
    @Preference(
            alias = {"dfc.search.ecis.adapter.domain", "dfc.search.ecis.adapter.domain"},
            description = "Subdomain containing the source available to DFC." +
                    "  By default, DFC uses the default domain of the standalone Federated Search Service WEB client"
    )
    @StringConstraint(
            defaultValue = "JSP"
    )
    public static final String DFC_SEARCH_ECIS_ADAPTER_DOMAIN = "dfc.search.external_sources.adapter.domain";

    /**
     * From 0 to 1000 broker threads, default 30. Per the description, a single broker serves all
     * external sources of a query.
     */
    @Preference(
            alias = {"dfc.search.ecis.brokers", "dfc.search.ecis.broker_count"},
            description = "Number of broker threads supporting execution of the Federated Search Service (FS2) part of a query. One broker " +
                    "supports the execution of the query for all external sources selected for this query.")
    @IntegerConstraint(
            defaultValue = 30,
            minValue = 0,
            maxValue = 1000
    )
    public static final String DFC_SEARCH_ECIS_BROKER_COUNT = "dfc.search.external_sources.broker_count";


  @Preference(
      alias = "dfc.search.ecis.enable",
      dynamic = true,
      description = "Use Federated Search Service (FS2). Setting this to True tells DFC to use FS2 in addition to Content Server's basic search facilities.")
  @BooleanConstraint(defaultValue = false)
  public static final String DFC_SEARCH_ECIS_ENABLE = "dfc.search.external_sources.enable";

  @Preference(
      alias = "dfc.search.ecis.host",
      dynamic = true,
      description = "RMI registry host to connect to Federated Search Service (FS2) Server. The FS2 Development Guide chapter on the application SDK explains the RMI registry.")
  @StringConstraint(defaultValue = "localhost")
  public static final String DFC_SEARCH_ECIS_HOST = "dfc.search.external_sources.host";

  /**
   * Values of password preferences pass through PasswordHandler instead of being taken as plain
   * strings. Keep the handler on every entry that holds a secret, including the keystore and
   * private key passwords below.
   */
  @Preference(
      alias = "dfc.search.ecis.password",
      dynamic = true,
      handler = PasswordHandler.class,
      description = "Default credentials to connect to Federated Search Service (FS2) server as guest.")
  @StringConstraint(defaultValue = "askonce")
  public static final String DFC_SEARCH_ECIS_PASSWORD = "dfc.search.external_sources.password";

  /**
   * Limited to the valid TCP port range, 0 to 65535.
   */
  @Preference(
      alias = "dfc.search.ecis.port",
      dynamic = true,
      description = "RMI registry port to connect to Federated Search Service (FS2) Server. The FS2 Development Guide chapter on the application SDK explains the RMI registry."
  )
  @IntegerConstraint(defaultValue = 3005, minValue = 0, maxValue = 65535)
  public static final String DFC_SEARCH_ECIS_PORT = "dfc.search.external_sources.port";

  @Preference(
      alias = "dfc.search.ecis.ssl.enable",
      dynamic = true,
      description = "Enable encryption of results and content sent from the Federated Search Service (FS2) server to the DFC client. "
  )
  @BooleanConstraint(defaultValue = false)
  public static final String DFC_SEARCH_ECIS_SSL_ENABLE = "dfc.search.external_sources.ssl.enable";

  @Preference(
      alias = "dfc.search.ecis.ssl.keystore",
      dynamic = true,
      description = "Define a keystore where to find DFC client certificate and keys and FS2 Server trusted certificate." +
              "This keystore is a file available locally on the machine where the DFC resides."
  )
  @StringConstraint
  public static final String DFC_SEARCH_ECIS_SSL_KEYSTORE = "dfc.search.external_sources.ssl.keystore";

  @Preference(
      alias = "dfc.search.ecis.ssl.keystore_password",
      dynamic = true,
      handler = PasswordHandler.class,
      description = "Define the password for the keystore file used for communication with the FS2 server."
  )
  @StringConstraint
  public static final String DFC_SEARCH_ECIS_SSL_KEYSTORE_PASSWORD = "dfc.search.external_sources.ssl.keystore_password";

  /**
   * Two older names map onto one key. The default of 180000 ms is a three minute wait for an FS2
   * answer.
   */
  @Preference(
      alias = {"dfc.search.ecis.access.timeout", "dfc.search.ecis.request_timeout"},
      dynamic = true,
      description = "Time in milliseconds to wait for answer from FS2 server."
  )
  @IntegerConstraint(defaultValue = 180000, minValue = 0, maxValue = 10000000)
  public static final String DFC_SEARCH_ECIS_REQUEST_TIMEOUT = "dfc.search.external_sources.request_timeout";

  /**
   * Not marked dynamic, unlike the other FS2 connection entries.
   */
  @Preference(
      alias = {"dfc.search.ecis.name", "dfc.search.ecis.rmi_name"},
      description = "RMI Registry symbolic name associated with FS2 API."
  )
  @StringConstraint(defaultValue = "xtrim.RmiApi")
  public static final String DFC_SEARCH_ECIS_RMI_NAME = "dfc.search.external_sources.rmi_name";

  @Preference(
      alias = {"dfc.search.ecis.login", "dfc.search.ecis.username"},
      dynamic = true,
      description = "Default credentials to connect to FS2 server as guest."
  )
  @StringConstraint(defaultValue = "guest")
  public static final String DFC_SEARCH_ECIS_USERNAME = "dfc.search.external_sources.username";


  /**
   * Unlike the main port, which defaults to 3005, the backup port and host have no default.
   * Without them set, there is no backup server address to switch to.
   */
  @Preference(
          alias = "dfc.search.ecis.backup.port",
          dynamic = true,
          description = "RMI registry port to connect to the backup Federated Search Service (FS2) Server. The FS2 Development Guide chapter on the application SDK explains the RMI registry."
  )
  @IntegerConstraint(minValue = 0, maxValue = 65535)
  public static final String DFC_SEARCH_ECIS_BACKUP_PORT = "dfc.search.external_sources.backup.port";

  @Preference(
          alias = "dfc.search.ecis.backup.host",
          dynamic = true,
          description = "RMI registry host to connect to the backup Federated Search Service (FS2) Server. The FS2 Development Guide chapter on the application SDK explains the RMI registry."
  )
  @StringConstraint
  public static final String DFC_SEARCH_ECIS_BACKUP_HOST = "dfc.search.external_sources.backup.host";

  /**
   * 300000 ms is five minutes spent on the backup before the main server is tried again. There is
   * no maxValue, so any non-negative int is accepted.
   */
  @Preference(
      alias = "dfc.search.ecis.retry.period",
      dynamic = true,
      description = "Time in milliseconds before retrying to connect to the main FS2 server (after having switch to the backup FS2 server)."
  )
  @IntegerConstraint(defaultValue = 300000, minValue = 0)
  public static final String DFC_SEARCH_ECIS_RETRY_PERIOD = "dfc.search.external_sources.retry.period";

  /**
   * The alias ends in "enabled" and the key ends in "enable". Both spellings must stay, because
   * files may use either one.
   */
  @Preference(
      alias = "dfc.search.fulltext.enabled",
      dynamic = true,
      description = "Use the Content Server full-text engine (for example, FAST). If you set this to False, DFC " +
              "replaces DQL full-text clauses by LIKE clauses on the following attributes: object_name, title, subject. "
  )
  @BooleanConstraint(defaultValue = true)
  public static final String DFC_SEARCH_FULLTEXT_ENABLE = "dfc.search.fulltext.enable";

  /**
   * The floor of 1 means a search always returns at least one result slot.
   */
  @Preference(
          alias = "dfc.search.maxresults",
          dynamic = true,
          description = "Maximum number of results to retrieve by a query search."
  )
  @IntegerConstraint(defaultValue = 1000, minValue = 1, maxValue = 10000000)
  public static final String DFC_SEARCH_MAX_RESULTS = "dfc.search.max_results";

    /**
     * Kept apart from the overall limit; the two values are not tied to each other by any
     * constraint.
     */
    @Preference(
            alias = "dfc.search.maxresults_per_source",
            dynamic = true,
            description = "Maximum number of results to retrieve per source by a query search."
    )
    @IntegerConstraint(defaultValue = 350, minValue = 1, maxValue = 10000000)
    public static final String DFC_SEARCH_MAX_RESULTS_PER_SOURCE = "dfc.search.max_results_per_source";

  /**
   * 20 * 60 * 1000 = 1,200,000 ms, which is a 20 minute refresh. The maxValue of 10,000,000 ms
   * caps the interval at about 2 hours 47 minutes, so a longer refresh cannot be set here. The
   * same arithmetic applies to the source cache and type cache entries below.
   */
  @Preference(
          alias = "dfc.search.formatcache.timeout",
          dynamic = true,
          description = "Time in milliseconds between refreshes of the cache of docbase formats."
  )
  @IntegerConstraint(defaultValue = 20 * 60 * 1000, minValue = 0, maxValue = 10000000)
  public static final String DFC_SEARCH_FORMATCACHE_REFRESH_INTERVAL = "dfc.search.formatcache.refresh_interval";

  @Preference(
          alias = "dfc.search.sourcecache.timeout",
          dynamic = true,
          description = "Time in milliseconds between refreshes of the search source map cache."
  )
  @IntegerConstraint(defaultValue = 20 * 60 * 1000, minValue = 0, maxValue = 10000000)
  public static final String DFC_SEARCH_SOURCECACHE_REFRESH_INTERVAL = "dfc.search.sourcecache.refresh_interval";

  @Preference(
          alias = "dfc.search.typecache.timeout",
          dynamic = true,
          description = "Time in milliseconds between refreshes of the cache of type information."
  )
  @IntegerConstraint(defaultValue = 20 * 60 * 1000, minValue = 0, maxValue = 10000000)
  public static final String DFC_SEARCH_TYPECACHE_REFRESH_INTERVAL = "dfc.search.typecache.refresh_interval";

  /**
   * 60 * 1000 = 60,000 ms, so the default refresh is one minute. The maxValue of 1,000,000,000 ms
   * is about 11.6 days, a hundred times the ceiling of the other search caches.
   */
  @Preference(
          dynamic = true,
          description = "Time in milliseconds between refreshes of the cache of Extended Object Search (EOS) mapping information."
  )
  @IntegerConstraint(defaultValue = 60 * 1000, minValue = 0, maxValue = 1000000000)
  public static final String DFC_SEARCH_EOSMAPPINGCACHE_REFRESH_INTERVAL = "dfc.search.eos.mappingcache.refresh_interval";

  /**
   * No alias is declared, so only the full key is recognised for this preference and the XQuery
   * entries below.
   */
  @Preference(
          dynamic = true,
          description = "If the source is hosted by DSS, XQuery can be generated from the query builder." +
                  "By default this property is set to true. XQuery will be the default language if it is supported by the Indexer."
  )
  @BooleanConstraint(defaultValue = true)
  public static final String DFC_SEARCH_XQUERY_ENABLE = "dfc.search.xquery.generation.enable";

  @Preference(
          dynamic = true,
          description = "If the source is hosted by DSS, XQuery can be executed in parallel mode." + "" +
                  "By default this property is set to false."
  )
  @BooleanConstraint(defaultValue = false)
  public static final String DFC_SEARCH_XQUERY_PARALLEL_EXECUTION_ENABLE = "dfc.search.xquery.option.parallel_execution.enable";

  @Preference(
          dynamic = true,
          description = "If the source is hosted by xPlore, when the XQuery is ececuted, the summary can be computed in parallel mode." +
                  "By default this property is set to false."
  )
  @BooleanConstraint(defaultValue = false)
  public static final String DFC_SEARCH_XQUERY_PARALLEL_SUMMARY_COMPUTING_ENABLE = "dfc.search.xquery.option.parallel_summary_computing.enable";

  @Preference(
          dynamic = true,
          description = "If this property is enabled, the matching terms will not be asked to the indexer but" + "" +
                  "computed locally by the DFC search service. If the source is not indexed, this property is " +
                  "ignored since the matching terms are already computed by the DFC."
  )
  @BooleanConstraint(defaultValue = false)
  public static final String DFC_SEARCH_MATCHINGTERMS_COMPUTING_ENABLE = "dfc.search.matching_terms_computing.enable";


  @Preference(dynamic = true, description = "The name of the XML file defining the DQL hints rules.<p/>")
  @StringConstraint
  public static final String DQL_HINTS_FILE_PROPERTY = "dfc.dqlhints.file";

  /**
   * No default is given, so the ranking file is read only when this key is set.
   */
  @Preference(dynamic = true,
      description =
      "You can configure the weighting of criteria used for ranking the relevancy of search results." +
          "<p/>Weights for relevancy ranking are configured in a file named dfc?" +
          "searchranking.xml. You can specify a file as the value of this property." +
          "<p/>")
  @StringConstraint
  public static final String DFC_SEARCH_RANKING_FILE_PROPERTY = "dfc.searchranking.file";

  /**
   * The default is built from the ${dfc.config.dir} placeholder, so the keystore is looked up
   * beside the configuration directory unless a full path is given. No dynamic flag is set here,
   * unlike the keystore passwords below.
   */
  @Preference(
      description =
      "Fully qualified file name of the keystore file holding the PKI credentials for DFC." +
          "<p/>Defaults to dfc.keystore in the same directory where the property file (dfc" +
          ".properies) is found.")
  @FileConstraint(defaultValue = "${dfc.config.dir}/dfc.keystore")
  public static final String DFC_SECURITY_KEYSTORE_FILE = "dfc.security.keystore.file";

  @Preference(
      description =
      "Password to gain access to the keystore holding the PKI credentials for DFC." +
          "<p/> see also dfc.security.keystore.file",
      handler = PasswordHandler.class,
      dynamic = true)
  @StringConstraint(defaultValue = "dfc")
  public static final String DFC_SECURITY_KEYSTORE_PASSWORD =
      "dfc.security.keystore.password";

  @Preference(
      description =
      "Password to gain access to the private key of the PKI credentials for DFC. " +
          "</p> see also dfc.security.keystore.file and dfc.security.keystore.password",
      handler = PasswordHandler.class,
      dynamic = true)
  @StringConstraint(defaultValue = "!!dfc!!")
  public static final String DFC_SECURITY_KEYSTORE_PRIVATEKEY_PASSWD =
      "dfc.security.keystore.privatekey.password";

  /**
   * Seconds, limited to 1 through 30. A dynamically created session can never be released before
   * one second has passed.
   */
  @Preference(dynamic = true,
      description =
      "The interval of time in seconds which a dynamic handle holds on to a session " +
          "which it dynamically created on demand.")
  @IntegerConstraint(defaultValue = 5, minValue = 1, maxValue = 30)
  public static final String DFC_SESSION_DYNAMIC_DELAY = "dfc.session.dynamic_delay";

  /**
   * The only accepted old name is the bare alias max_collection_count, without the "dfc." prefix.
   * The same pattern holds for max_session_count below.
   */
  @Preference(alias = "max_collection_count",
      description = "The maximum number of collections that a session is allowed to have open.")
  @IntegerConstraint(defaultValue = 1000, minValue = 1, maxValue = 100000)
  public static final String DFC_SESSION_MAX_COLLECTION_COUNT =
      "dfc.session.max_collection_count";

  @Preference(alias = "max_session_count",
      description =
      "The maximum number of sessions that this DFC instance can have open.")
  @IntegerConstraint(defaultValue = 1000, minValue = 1, maxValue = 100000)
  public static final String DFC_SESSION_MAX_COUNT = "dfc.session.max_count";

  /**
   * Marked internal, and the description says DFC derives it from dfc.session.max_count. The
   * default of 0 is therefore a starting value rather than the threshold in use. The bound of
   * 100000 matches the upper bound of max_count.
   */
  @Preference(dynamic = true, internal = true,
      description =
      "Number of connections that DBA thinks is a good number of resources to use. When we get above this count, we become more aggressive at reusing existing connections preferring context switching over creating more Content Server connections." +
          "DFC automatically sets this based on (dfc.session.max_count). Users should not set this value explicitly ")
  @IntegerConstraint(defaultValue = 0, minValue = 0, maxValue = 100000)
  public static final String DFC_CONNECTION_QUEUING_THRESHOLD =
      "dfc.connection.queuing_threshold";

  /**
   * The range is 0 to 20, so a value of 0 turns deadlock retries off entirely. The error retry
   * entry below shares this floor but is capped at 5.
   */
  @Preference(dynamic = true,
      description =
      "The maximum number of times to automatically retry certain kinds of RPCs that are " +
          "victoms of a database deadlock. After the number of retries has been exhausted " +
          "a error is returned to the application.")
  @IntegerConstraint(defaultValue = 5, minValue = 0, maxValue = 20)
  public static final String DFC_SESSION_MAX_DEADLOCK_RETRIES =
      "dfc.session.max_deadlock_retries";

  @Preference(dynamic = true,
      description =
      "The maximum number of times to automatically retry certain kinds of RPCs that are victoms of an I/O error. After the number of retries has been exhausted a error is returned to the application.")
  @IntegerConstraint(defaultValue = 1, minValue = 0, maxValue = 5)
  public static final String DFC_SESSION_MAX_ERROR_RETRIES =
      "dfc.session.max_error_retries";


  /**
   * The limit of 10 is the value as configured. The description notes that failover logic doubles
   * it, so up to 20 attempts can result.
   */
  @Preference(alias = "connect_retry_limit", dynamic = true,
      description =
      "The maximum number of times to retry session establishment.<p/>Early on during session " +
          "establishment certain kinds of errors can occur that are often recoverable. These " +
          "errors are typically caused by high server load. This is the number of times to " +
          "retry before giving up.<p/>The setting of this value is a little confusing. It turns " +
          "out that internal failover logic has a side effect of causing this number " +
          "to be doubled. This means that if you set a value of 3 here, you really get 2 x 3 = " +
          "6 retries because of the internal failover logic.")
  @IntegerConstraint(defaultValue = 2, minValue = 0, maxValue = 10)
  public static final String DFC_SESSION_MAX_CONNECT_RETRIES =
      "dfc.session.max_connect_retries";

  /**
   * A value of 0 means DFC sets no timeout of its own, as the description states. Positive values
   * are seconds. No minValue or maxValue is given.
   */
  @Preference(
      alias = "connect_timeout",
      dynamic = true,
      description =
      " The amount of time in seconds to wait for a response from a repository " +
      "server. If set to 0 then DFC will not impose a time limit of its own and will " +
      "rely upon the standard TCP/IP timeout.")
  @IntegerConstraint(defaultValue = 0)
  public static final String DFC_SESSION_CONNECT_TIMEOUT = "dfc.session.connect_timeout";

  /**
   * The unit is seconds. The default of 0 gives no pause between successive retries of session
   * establishment.
   */
  @Preference(
      alias = "connect_retry_interval",
      description =
      "The interval in seconds between connection retry attempts to the server." +
      "<p/>Early on during session " +
      "establishment certain kinds of errors can occur that are often recoverable. " +
      "These errors are typically caused by high server load. DFC automatically retries " +
      "session establishment in these cases. This preference defines the amount of " +
      "time to delay between successive retry attempts")
  @IntegerConstraint(defaultValue = 0)
  public static final String DFC_SESSION_CONNECT_RETRY_INTERVAL =
      "dfc.session.connect_retry_interval";

  /**
   * Three spellings map to this key: the legacy alias, the "enabled" form and the canonical
   * "enable".
   */
  @Preference(alias = {"connect_pooling_enabled", "dfc.session.pool.enabled"},
      dynamic = true, description = "Controls whether session pooling is enabled.")
  @BooleanConstraint(defaultValue = true)
  public static final String DFC_SESSION_POOL_ENABLE = "dfc.session.pool.enable";

  /**
   * Seconds, 1 to 300. The pre-7.0 pooling note further down asks for 5 here, which is also the
   * default.
   */
  @Preference(
      alias = "dfc.session.pool.timeout",
      dynamic = true, description =
      "The interval of time in seconds that sessions are kept in the " +
          "level 1 pool of the associated session manager.")
  @IntegerConstraint(defaultValue = 5, minValue = 1, maxValue = 300)
  public static final String DFC_SESSION_POOL_EXPIRATION_INTERVAL =
      "dfc.session.pool.expiration_interval";

  /**
   * This entry is in minutes, while its session pool neighbours are in seconds. The minimum of 60
   * means a connection is always reusable for at least one hour, and the default of 120 allows two
   * hours.
   */
  @Preference(
      dynamic = true,
      description =
      "Specifies the maximum amount of time (in minutes) a particular connection " +
          "can be reused out of the level2 pool. Once the limit is reached " +
          "the connection is disconnected and a new one obtained. ")
  @IntegerConstraint(defaultValue = 120, minValue = 60)
  public static final String DFC_CONNECTION_REUSE_TIME_LIMIT =
      "dfc.connection.reuse_time_limit";

  /**
   * The aliases say "recycle_interval", but the value is a count of reuses, not a time. A file
   * that sets connect_recycle_interval=100 allows one session 100 reuses from the level 1 pool.
   * The limit has no upper bound, and its minimum of 1 means every session can be reused at least
   * once.
   */
  @Preference(alias =
      {"dfc.session.recycle_interval",
          "connect_recycle_interval"},
      dynamic = true,
      description =
      "Specifies the maximum number of times a particular session can be reused " +
          "out of the level1 global session pool. Once the limit is reached " +
          "the session is disconnected and a new one obtained. ")
  @IntegerConstraint(defaultValue = 100, minValue = 1)
  public static final String DFC_SESSSION_REUSE_LIMIT = "dfc.session.reuse_limit";
  /**
   * This second name carries the same key as DFC_SESSSION_REUSE_LIMIT but has no annotations of
   * its own. Both constants therefore read and write one preference, and its alias, default and
   * range come only from the annotated declaration above. Changing one string without the other
   * splits them into two separate preferences.
   */
  public static final String CONNECT_RECYCLE_INTERVAL = "dfc.session.reuse_limit";

  /**
   * Only "level1" and "level2" pass the constraint. Any other string is outside validValues.
   */
  @Preference(
      dynamic = true,
      description =
      "Defines the amount of pooling that is done when session pooling is enabled." +
          "<p/>Level 1 pooling means that sessions are only pooled in the session manager " +
          "to which they belong. Sessions in the level 1 pool can only be reused " +
          "by the same session manager. The sessions live in the level 1 pool " +
          "for a relatively short period of time after which they are disconnected." +
          "<p/>Level 2 pooling means that in addition to the session manager pooling, " +
          "sessions are pooled globally. After a sessions expires from the level 1 " +
          "session manager pool it is placed in the level 2 global pool. Sessions " +
          "in the level 2 global pool are then available to be reused by other " +
          "session managers.")
  @StringConstraint(defaultValue = "level2", validValues = {"level1", "level2"})
  public static final String DFC_SESSION_POOL_MODE =
      "dfc.session.pool.mode";


  /**
   * Only the four listed socket modes pass the constraint. The default tries a native socket
   * first.
   */
  @Preference(alias = "secure_connect_default", dynamic = true,
      description =
          "Determines type of TCP/IP socket that is used to establish a repository session.")
  @StringConstraint(defaultValue = "try_native_first",
      validValues = {"native", "try_native_first", "secure", "try_secure_first"})
  public static final String DFC_SESSION_SECURE_CONNECT_DEFAULT =
      "dfc.session.secure_connect_default";


  @Preference(dynamic = true,
      description =
          "Used to control the Content Server policy of allowing client programs running " +
              "on the Content Server machine itself to establish sessions without providing new " +
              "credentials (provided the programs are running in the user account for which the " +
              "session is being established).  Setting this to false is recommended in instances where Web Applications" +
              " (or others " +
              "that expose direct user login) are deployed on the Content Server machine.  Trusted" +
              " login should not be disabled in the DFC instance which hosts " +
              "the Content Server internal processes as several functions (java method server, server jobs) " +
              "rely on it.")
  @BooleanConstraint(defaultValue = true)
  public static final String DFC_SESSION_ALLOW_TRUSTED_LOGIN =
      "dfc.session.allow_trusted_login";

  /**
   * The value is in seconds and has no bounds. It matters only for logins that request periodic
   * authentication.
   */
  @Preference(dynamic = true,
      description =
          "Specifies how often to reauthenticate sessions that are retrieved from " +
              "the session pool. This preference works in conjuction with the IDfLoginInfo.setPeriodicAuthentication() " +
              "method. If the login info specifies that periodic authentication should " +
              "occur then this preference controls the interval of time between the " +
              "authentications")
  @IntegerConstraint(defaultValue = 300)
  public static final String DFC_SESSION_POOL_REAUTHENTICATE_INTERVAL =
      "dfc.session.pool.reauthenticate_interval";

  @Preference(dynamic = true,
      description =
          "Used to control whether a session can be disconnected through a weak " +
              "session handle. By default such a thing is not allowed because it " +
              "is dangerous and often a source of application bugs. It is much " +
              "safer to always disconnect through the strong handle that was " +
              "obtained at \"connect\" time. " +
              "<p/>For compatibility with certain older applications you can use " +
              "this option to enable disconnect through a weak session handle. " +
              "It is recommended that you avoid using this option. The application " +
              "should be fixed instead. Enabling this option can allow application " +
              "logic bugs to cause all sorts of nasty and hard to detect session " +
              "management problems.")
  @BooleanConstraint(defaultValue = false)
  public static final String DFC_COMPATIBILITY_ALLOW_WEAK_DISCONNECT =
      "dfc.compatibility.allow_weak_disconnect";

  /**
   * Marked deprecated and, unlike the weak disconnect entry above it, not marked dynamic.
   */
  @Preference(deprecated = true,
          description =
          "Used to control whether a session can set docbase scope through a weak " +
                  "session handle. By default such a thing is not allowed because it " +
                  "is dangerous and often a source of application bugs. It is much " +
                  "safer to always setDocbaseScope through the strong handle that was " +
                  "obtained at \"connect\" time. " +
                  "<p/>For compatibility with certain older applications you can use " +
                  "this option to enable setDocbaseScope through a weak session handle. " +
                  "It is recommended that you avoid using this option. The application " +
                  "should be fixed instead. Enabling this option can allow application " +
                  "logic bugs to cause all sorts of nasty and hard to detect session " +
                  "management problems.")
  @BooleanConstraint(defaultValue = false)
  public static final String DFC_COMPATIBILITY_WEAK_SETDOCBASESCOPE =
          "dfc.compatibility.allow_weak_setdocbasescope";

  // this option is used to restore the pre-7.0 session pooling (and connection reuse) behavior
  // if there is a confirmed issue because of release 7.0 session pooling (or connection reuse)
  @Preference(dynamic = true,
          description =
          "This option enables the session pooling strategy introduced in release 7.0." +
          " By default, this option is true. When true, a connection associated with a session " +
          "is freed immediately to the level-2 pool after the session is released. This " +
          "allows a more efficient use of the connection resources." +
          "<p/> For backward compatibility, this option can be set to false. " +
          "When set to false, the DFC session optimizations introduced in 7.0 will not be used " +
          "and the session always encapsulates the underlying connection. Also, the connection " +
          "associated with the session is freed to the level-2 pool only when the session expires. " +
          " When this option is set to false, set the session expiration interval to 5 seconds and " +
          "the dfc.session.reuse_limit to 100 (these were the default values for the pre-7.0 session pooling strategy). " +
          "Otherwise, the system will sometimes use more connections." +
          "<p/> Release 7.0 or later DFC instances will work fine with pre-7.0 servers. Release 7.0 " +
          "session pooling provides good scalability with regards to the number of users, " +
          "but it sometimes will have little performance impact due to frequent reuse " +
          "of connections when running with pre-7.0 content servers (since the server side does not " +
          "have the optimization for reconnection during connection authentication). Ideally, " +
          "the 7.0 strategy should not impact end users. Only disable it when a confirmed " +
          "issue is because of release 7.0 session pooling.")
  @BooleanConstraint(defaultValue = true)
  public static final String DFC_COMPATIBILITY_USE_D7_SESSION_POOLING =
          "dfc.compatibility.useD7SessionPooling";

  @Preference(
          description =
          "Make level-1 pool global so that other session managers with same user credentials can reuse object cache.")
  @BooleanConstraint(defaultValue = false)
  public static final String DFC_SESSION_GLOBAL_POOL_ENABLED = "dfc.session.global_pool_enabled";

  @Preference(
          description =
          "Default Aspects are type-based that applies to each newly created instance of the type " +
          "without affecting existing instances. In case applications want to apply new aspect behavior on existing object instances, " +
          "they have to enable this property and also need to set default aspects 'aspect_category' to 'sync_all'. " +
          "Note that aspect category conflict rule will not be considered when aspect category is set to sync_all." +
          "This will add a performance cost to all getObject calls, where it verifies objects type description " +
          "to find new default aspects behavior added. Currently this feature works only for sysobjects and its sub types.")
  @BooleanConstraint(defaultValue = true)
  public static final String DFC_ASPECT_VIRTUAL_DEFAULT_SUPPORTED =
      "dfc.aspect.virtual_default_aspect_supported";

  /**
   * Seconds, 1 to 3600, so the check runs at least once an hour.
   */
  @Preference(dynamic = true, description =
      "The interval of time in seconds between checks " +
          "for surrogate login tickets that are about to expire." +
          "<p/>" +
          "Surrogate login tickets are tickets generated " +
          "internally by the session manager to support the " +
          "use of tickets and other kinds of external credentials " +
          "with session managers.")
  @IntegerConstraint(defaultValue = 120, minValue = 1, maxValue = 3600)
  public static final String DFC_SESSION_SURROGATE_CHECK_INTERVAL =
      "dfc.session.surrogate.check_interval";


    /**
     * The default must stay one of validValues. Here it is the first entry, so removing that entry
     * from the list would leave the default invalid. Only these three strings pass the constraint.
     */
    @Preference(
            dynamic = true,
            description = "Determines whether the session managers should use surrogate login tickets. By default " +
                          "surrogate login tickets will only used if needed. You can set this preference, however, to " +
                          "always use surrogate tickets or to never use surrogate tickets." +
                          "<p/>" +
                          "Surrogate login tickets are tickets generated internally by the session manager " +
                          "to support the use of tickets and other kinds of external credentials with session managers." )
    @StringConstraint( defaultValue = "", validValues = { "", "never", "always" } )
    public static final String DFC_SESSION_SURROGATE_MODE = "dfc.session.surrogate.mode";

    @Preference(
            dynamic = true,
            description = "Determines the algorithm to use when selecting a server when multiple server choices exist " +
                          "with the same proximity.  A list of servers is obtained from the available docbrokers " +
                          "and the load balance strategy determines how sessions are distributed among those servers." +
                          "<p/>" +
                          "Random chooses a randomly selected server.  There is no history of requests, so one server " +
                          "could get more requests than others, in the short term." +
                          "<p/>" +
                          "Sequential uses an ordered list of available servers and distributes sessions to the servers " +
                          "in that order.  The initial order of the list is random.  When the end of the list is reached, " +
                          "the algorithm starts over at the beginning of the list." +
                          "<p/>" +
                          "Balanced uses an ordered list of available servers and distributes sessions to the servers " +
                          "in that order.  The initial order of the list is random.  Each time the end of the list is reached, " +
                          "the list is reordered randomly." )
    @StringConstraint( defaultValue = "balanced",
                       validValues = { "random", "sequential", "balanced" } )
    public static final String DFC_SESSION_LOAD_BALANCE_STRATEGY = "dfc.session.load_balance_strategy";

    /**
     * The default of 300 seconds keeps a cached server choice for 5 minutes before the docbrokers
     * are asked again.
     */
    @Preference(
            dynamic = true,
            description = "The maximum amount of time in seconds that a server choice will be stored in the local cache. " +
                          "After the expiration of this time a new server map will be requested from the docbrokers." )
    @IntegerConstraint( defaultValue = 300 )
    public static final String DFC_SESSION_MAX_SERVER_CHOICE_AGE = "dfc.session.max_server_choice_age";

    /**
     * Default true. The alias carries the older "diagnostics.enabled" spelling, so setting either
     * key is declared to affect this one preference.
     */
    @Preference(
            alias = { "dfc.storagepolicy.diagnostics.enabled" },
            dynamic = true,
            description = "Use storage policies to determine the storage locations for new content. " +
                          "Setting this to False disables the use of storage policies." +
                          "Do this only for diagnostic purposes. " )
    @BooleanConstraint( defaultValue = true )
    public static final String DFC_STORAGEPOLICY_ENABLE = "dfc.storagepolicy.enable";

    /**
     * Default false, so rule errors fail the operation unless this is set. The alias holds the
     * older dotted spelling.
     */
    @Preference(
            alias = { "dfc.storagepolicy.ignore.rule.errors" },
            description = "Do not raise fatal errors if wrong attribute names appear in storage policy rules.  " +
                          "Such errors result in exceptions that would cause the save/checkin to fail.  " +
                          "Instead, log the errors to the log file. " )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_STORAGEPOLICY_IGNORE_RULE_ERRORS = "dfc.storagepolicy.ignore_rule_errors";

    /**
     * Default 30 seconds. The key uses underscores while the alias keeps the dotted form, so both
     * spellings name this one setting.
     */
    @Preference(
            alias = { "dfc.storagepolicy.validation.interval" },
            description = "Maximum time interval in seconds during which the storage policy engine can use cached information.  " +
                          "A value of zero means never use cached information." )
    @IntegerConstraint( defaultValue = 30 )
    public static final String DFC_STORAGEPOLICY_VALIDATION_INTERVAL = "dfc.storagepolicy.validation_interval";

    /**
     * The default path sits under dfc.data.dir, alongside the default tracing log directory.
     */
    @Preference(
            dynamic = true,
            description = "" )
    @DirectoryConstraint( create = true,
                          defaultValue = "${dfc.data.dir}/apptoken" )
    public static final String DFC_TOKENSTORAGE_DIR = "dfc.tokenstorage.dir";

    @Preference(
            alias = { "token_storage_enabled" },
            dynamic = true,
            description = "token_storage_enabled determines whether a connection request should attempt to " +
                          " locate a docbase specific application access control token in the token storage area " +
                          "and include " +
                          " that token implicitly as part of the connect request." )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_TOKENSTORAGE_ENABLE = "dfc.tokenstorage.enable";

    @Preference(
            dynamic = true,
            description = "Set TCP/IP socket keepalive option for docbase connections." +
                          "It is preferable to discuss with your admin, regarding tcp/ip keepalive setting for the " +
                          "specified OS, before turning   on this parameter." )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_SESSION_KEEPALIVE_ENABLE = "dfc.session.keepalive.enable";

    /**
     * Two aliases are listed, one dotted and one old-style, both bound to this boolean key.
     */
    @Preference(
            alias = { "dfc.tracing.enabled", "r_trace_level" },
            dynamic = true,
            description = "Turns tracing on and off. " )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_TRACING_ENABLE = "dfc.tracing.enable";

    /**
     * The default "compact" must remain in validValues. The other accepted value, "standard",
     * shares its spelling with a file_creation_mode value.
     */
    @Preference(
            dynamic = true,
            description = "Determines whether the tracing output records method entry and exit on separate lines " +
                          "as they occur or whether everything (the method arguments and return value) is recorded " +
                          "a single line. In compact (single-line) mode, the trace entries will appear in the order" +
                          " of method entrance." )
    @StringConstraint( defaultValue = "compact",
                       validValues = { "standard", "compact" } )
    public static final String DFC_TRACING_MODE = "dfc.tracing.mode";

    @Preference(
            dynamic = true,
            description = "Determines whether extra detailed information is included " +
                          "in the trace output." )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_TRACING_VERBOSE = "dfc.tracing.verbose";

    /**
     * "standard" here names the single-file policy. It is a different setting from the "standard"
     * value of dfc.tracing.mode, so code matching on the string must check which key it read.
     */
    @Preference(
            dynamic = true,
            description = "Determines the trace file creation policy for tracing. By default, " +
                          "all tracing information is logged to a single file. Using this property, " +
                          "tracing can be configured so it creates a separate log file for each user, " +
                          "or for each thread " )
    @StringConstraint( defaultValue = "standard",
                       validValues = { "standard", "thread", "user" } )
    public static final String DFC_TRACING_FILE_CREATION_MODE = "dfc.tracing.file_creation_mode";

    /**
     * The default "seconds" is the last entry of validValues and must stay listed. "date" is the
     * only style that brings dfc.tracing.date_format and dfc.tracing.date_column_width into play.
     */
    @Preference(
            dynamic = true,
            description = "The first column of a tracing log entry records " +
                          "the time of the call entrance or exit for enter_and_exit " +
                          "mode. It records the time of the method entrance in compact " +
                          "mode.  In compact mode, the second column displays the duration " +
                          "of that call (the difference between the time of method " +
                          "entrance and method exit).  This setting will affect the units " +
                          "displayed in these columns. " )
    @StringConstraint( defaultValue = "seconds",
                       validValues = {
                               "no_timing",
                               "nanoseconds",
                               "milliseconds",
                               "milliseconds_from_start",
                               "date",
                               "seconds",
                       } )
    public static final String DFC_TRACING_TIMING_STYLE = "dfc.tracing.timing_style";

    /**
     * minValue is -1, so -1 passes and -2 or lower fails the constraint. The default of 1 shows a
     * single nesting level.
     */
    @Preference(
            alias = { "dfc.tracing.stackDepth" },
            dynamic = true,
            description = "Number of method call nesting levels to display in the trace." )
    @IntegerConstraint( defaultValue = 1, minValue = -1 )
    public static final String DFC_TRACING_MAX_STACK_DEPTH = "dfc.tracing.max_stack_depth";

    /**
     * Repeating with no default, so the list starts empty. Each entry is a regular expression, and
     * matching is case sensitive.
     */
    @Preference(
            dynamic = true,
            repeating = true,
            description = "Filters the trace output to only those threads whose name " +
                          "matches the filter. The filter is a regular expression " +
                          "(see the Javadoc for the class java.util.regex.Pattern for syntax). " +
                          "An example filter might be 'Thread-[4-6]'.  This would match " +
                          "the threads named 'Thread-4', 'Thread-5' or 'Thread-6'.  " +
                          "The filter is case sensitive. " )
    @StringConstraint
    public static final String DFC_TRACING_THREAD_NAME_FILTER = "dfc.tracing.thread_name_filter";

    /**
     * Repeating with no default, so the list starts empty. Its entries are matched against the
     * session's user login name.
     */
    @Preference(
            dynamic = true,
            repeating = true,
            description = "Filters the trace output to only those calls where the session's " +
                          "user login name matches the filter expression. " )
    @StringConstraint
    public static final String DFC_TRACING_USER_NAME_FILTER = "dfc.tracing.user_name_filter";

    /**
     * Repeating with no default. Entries use the simplified method-name syntax, not regular
     * expressions like the thread filter.
     */
    @Preference(
            dynamic = true,
            repeating = true,
            description = "This is a repeating attribute that specifies those methods to trace. " +
                          "Unlike the user and thread filters, the method name filter uses a " +
                          "simplified syntax for performance reasons.  When a thread enters a " +
                          "method which matches one of the filters, tracing will be turned on " +
                          "for that thread.  All DFC calls made within the context of that " +
                          "method will be traced. Tracing continues for that thread until " +
                          "the method that was matched is exited." )
    @StringConstraint
    public static final String DFC_TRACING_METHOD_NAME_FILTER = "dfc.tracing.method_name_filter";

    /**
     * Only has an effect when dfc.tracing.method_name_filter has at least one entry. Default
     * false.
     */
    @Preference(
            dynamic = true,
            description = "This is bit of an odd-ball property that was added in response to " +
                          "a request from the performance team and I am not sure that we should " +
                          "document it. When one or more method name filters are configured and " +
                          "this property is set to true, the tracing infrastructure will print a " +
                          "stack trace to the DFC log file. The purpose is to provide a way to " +
                          "log all the different code paths that result in a call to a particular " +
                          "method or methods." )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_TRACING_PRINT_STACK_ON_METHOD_MATCH =
            "dfc.tracing.print_stack_on_method_match";

    @Preference(
            dynamic = true,
            description = "Controls whether RPC information is included in the trace. " )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_TRACING_INCLUDE_RPCS = "dfc.tracing.include_rpcs";

    /**
     * Default true, unlike the other include_* tracing flags, which default false.
     */
    @Preference(
            dynamic = true,
            description = "Controls whether session ID information is included " +
                          "in the trace. By default, all entries in the trace log will " +
                          "record the associated user (if that information is available from " +
                          "the call context). When this property is set to true, the external " +
                          "session ID (e.g.: s1, s2) and the identity hash code of the " +
                          "associated session manager is printed along with the user." )
    @BooleanConstraint( defaultValue = true )
    public static final String DFC_TRACING_INCLUDE_SESSION_ID = "dfc.tracing.include_session_id";

    /**
     * Default false. When on, entries logged before any session-bearing call show N/A for the
     * count.
     */
    @Preference(
            dynamic = true,
            description = "When this property is set to true, each entry in the trace " +
                          "log will record the current RPC count for that connection.  " +
                          "The RPC count is ascertainable only after a method is called " +
                          "on an object which has an associated session.  Hence, many entries " +
                          "in the trace log will have the value N/A for the RPC  count. " )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_TRACING_INCLUDE_RPC_COUNT = "dfc.tracing.include_rpc_count";

    /**
     * No defaultValue is given, so the annotation's own default applies here rather than an
     * explicit one.
     */
    @Preference(
            dynamic = true,
            description = "Determines whether tracing should print the exception stack " +
                          "when a method call results in an exception.  Normally, the " +
                          "tracing will only log the name and message of the exception.  " +
                          "If this set to true, underneath the line recording the method " +
                          "exit, the entire stack trace for the exception will be logged " +
                          "(prefixed with an indent and exclamation marks)." )
    @BooleanConstraint
    public static final String DFC_TRACING_PRINT_EXCEPTION_STACK = "dfc.tracing.print_exception_stack";

    /**
     * The default -1 has no minValue bound. This width only matters alongside a custom
     * dfc.tracing.date_format, and the two should be changed together.
     */
    @Preference(
            dynamic = true,
            description = "If an alternative date format is configured, you should " +
                          "also provide a value for this option, so tracing will know " +
                          "how wide to make the date column." )
    @IntegerConstraint( defaultValue = -1 )
    public static final String DFC_TRACING_DATE_COLUMN_WIDTH = "dfc.tracing.date_column_width";

    /**
     * No default is given. The description ties this format to timing_style "date"; under the
     * other five styles it has no stated use.
     */
    @Preference(
            dynamic = true,
            description = "If the timing style is set to 'date', this parameter allows " +
                          "you to specify an alternate date format.  The format string " +
                          "must conform to the syntax supported by the Java class " +
                          "java.text.SimpleDateFormat. " )
    @StringConstraint
    public static final String DFC_TRACING_DATE_FORMAT = "dfc.tracing.date_format";

    /**
     * The default path is built from dfc.data.dir. Moving that directory moves the log location
     * and the token storage directory together.
     */
    @Preference(
            dynamic = true,
            description = "Identifies the directory in which trace files should be placed." )
    @DirectoryConstraint( create = true,
                          defaultValue = "${dfc.data.dir}/logs" )
    public static final String DFC_TRACING_DIR = "dfc.tracing.dir";

    /**
     * A repeating key, so the default is the plural defaultValues: two categories. Entries in the
     * level and additivity lists below line up with these by position.
     */
    @Preference(
            dynamic = true,
            repeating = true,
            description = "Defines additional logging categories to be included in the trace output." )
    @StringConstraint(
            defaultValues = { "com.seldevia.fc.client.impl.session",
                              "com.seldevia.fc.client.impl.connection" } )
    public static final String DFC_TRACING_LOG_CATEGORY = "dfc.tracing.log.category";

    /**
     * Repeating and without a default. Per the description, entries pair one for one with
     * dfc.tracing.log.category entries. prototypeValue "DEBUG" stands in where a default would be,
     * and any entry must be one of the eight listed levels.
     */
    @Preference(
            dynamic = true,
            repeating = true,
            description =
                    "For each additional logging category defined in " +
                    "dfc.tracing.log.category this specifies the" +
                    "logging level to set for that category." )
    @StringConstraint(
            prototypeValue = "DEBUG",
            validValues = {
                    "ALL",
                    "DEBUG",
                    "INFO",
                    "WARN",
                    "ERROR",
                    "FATAL",
                    "OFF",
                    "TRACE",
            } )
    public static final String DFC_TRACING_LOG_LEVEL = "dfc.tracing.log.level";

    /**
     * Also pairs position by position with dfc.tracing.log.category. Adding or removing a category
     * without adjusting this list shifts which additivity flag applies to which category.
     */
    @Preference(
            dynamic = true,
            repeating = true,
            description =
                    "For each additional logging category defined in " +
                    "dfc.tracing.log.category this specifies the" +
                    "log4j additivity setting. Normally you do not need to set this preference. " +
                    "The default is normally the correct setting." )
    @BooleanConstraint( prototypeValue = false )
    public static final String DFC_TRACING_LOG_ADDITIVITY = "dfc.tracing.log.additivity";

    /**
     * Used only in the standard file creation mode of dfc.tracing.file_creation_mode. Default
     * "dfctrace".
     */
    @Preference(
            dynamic = true,
            description = "Specifies the prefix string to place in from of trace file names " +
                          "when in standard filecreation mode. In standard file creation " +
                          "mode, the tracing infrastructure names log files " +
                          "<file_prefix>.<timestamp>.log." )
    @StringConstraint( defaultValue = "dfctrace" )
    public static final String DFC_TRACING_FILE_PREFIX = "dfc.tracing.file_prefix";

    /**
     * mustExist = false accepts a path that is not yet on disk. The alias keeps the old-style key
     * name.
     */
    @Preference(
            alias = { "r_trace_file" },
            dynamic = true,
            description = "Sets a specific file path to use for tracing output. " +
                          "Normally DFC automatically generates a trace file path based " +
                          "on the other settings (directory, prefix, mode, time, etc). " +
                          "When this preference has a non-null value then it is used as " +
                          "the explicit trace file path." )
    @FileConstraint( mustExist = false )
    public static final String DFC_TRACING_FILE_OVERRIDE = "dfc.tracing.file_override";

    /**
     * Default 1 keeps one backup. No minValue or maxValue bounds are declared.
     */
    @Preference(
            dynamic = true,
            description =
                    "The number of backups that DFC will keep. " +
                    "Whenever the trace file rolls over, DFC will backup the old one. " +
                    "The oldest backup files get deleted first when the configured number " +
                    "of backups has been exceeded. " )
    @IntegerConstraint( defaultValue = 1 )
    public static final String DFC_TRACING_MAX_BACKUP_INDEX = "dfc.tracing.max_backup_index";

    /**
     * A string, not an integer, so the unit suffix is part of the value. With no validValues, any
     * string passes this constraint.
     */
    @Preference(
            dynamic = true,
            description = "Specifies the maximum size that the trace file can " +
                          "reach before it rolls over." )
    @StringConstraint( defaultValue = "100MB" )
    public static final String DFC_TRACING_MAX_FILE_SIZE = "dfc.tracing.max_file_size";

    /**
     * Integer range 0 to 100000, with a default of 120. Values outside that range fail the
     * constraint. The alias keeps the older dotted spelling.
     */
    @Preference(
            alias = { "dfc.validation.expr.currency.check" },
            description = "Controls how often the validation expression needs to checked for consistency " +
                          "with the server. See IDfQuery.setCurrencyCheckValue for more info." )
    @IntegerConstraint( defaultValue = 120, minValue = 0, maxValue = 100000 )
    public static final String DFC_VALIDATION_EXPR_CURRENCY_CHECK_INTERVAL = "dfc.validation.expr.currency_check_interval";

    /**
     * No defaultValue, like the other validation-expression debug flags. Output appears only at
     * DEBUG logging level.
     */
    @Preference(
            description = "Controls whether to log all the validation expression activities. " +
                          "Logging must be set to DEBUG level." )
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_ALL = "dfc.validation.expr.debug.all";

    /**
     * No defaultValue is given. Output appears only at DEBUG level, and only for expressions
     * evaluated in Docbasic.
     */
    @Preference(
            description = "Controls whether to log validation expression evaluation activities. " +
                          "You will only see a log statement if the expression was evaluated in Docbasic. " +
                          "Logging must be set to DEBUG level." )
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_EVAL = "dfc.validation.expr.debug.eval";

    /**
     * No defaultValue is given. Output appears only at DEBUG logging level.
     */
    @Preference(
            description = "Controls whether to log validation expression bytecode generation activities. " +
                          "It also prints the stack size and the number of locals. " +
                          "Logging must be set to DEBUG level." )
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_CODE = "dfc.validation.expr.debug.code";

    /**
     * No defaultValue is given. Output appears only at DEBUG logging level.
     */
    @Preference(
            description = "Controls whether to log validation expression parsing activities. " +
                          "Logging must be set to DEBUG level." )
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_TREE = "dfc.validation.expr.debug.tree";

    /**
     * No defaultValue is given. The key uses an underscore, and the alias keeps the dotted
     * spelling.
     */
    @Preference(
            alias = { "dfc.validation.expr.disable.java" },
            description = "Controls whether to disable validation expression evaluation using java." )
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DISABLE_JAVA = "dfc.validation.expr.disable_java";

    /**
     * No defaultValue is given, unlike the overrides flag below, which sets false explicitly.
     */
    @Preference(
            description = "Controls whether to allow validation expression evaluation using native expression library." )
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_LOAD_NATIVE_LIBRARY = "dfc.validation.expr.load_native_library";

    /**
     * Same 0 to 100000 range as the expression currency check, but with a default of 300. The two
     * intervals are independent keys.
     */
    @Preference(
            alias = { "dfc.validation.overrides.currency.check" },
            description = "Controls how often the validation overrides needs to be reinstantiated." )
    @IntegerConstraint( defaultValue = 300, minValue = 0, maxValue = 100000 )
    public static final String DFC_VALIDATION_OVERRIDES_CURRENCY_CHECK_INTERVAL = "dfc.validation.overrides.currency_check_interval";

    @Preference(
            description = "Controls whether validation java overrides is enabled." )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_VALIDATION_OVERRIDES_ENABLE = "dfc.validation.overrides.enable";

    /**
     * The range is -1 to 100000 and the default is -1. The description marks the value as unused,
     * so the bounds only govern what input is accepted.
     */
    @Preference(
            alias = { "dfc.max.vdm.children.flush.count" },
            description = "This is an obsolete property, retained for backward compatibility. " +
                          "Its value is no longer used. " )
    @IntegerConstraint( defaultValue = -1, minValue = -1, maxValue = 100000 )
    public static final String DFC_VDM_MAX_CHILD_FLUSH_COUNT = "dfc.vdm.max_child_flush_count";

    /**
     * dynamic = true and default true, with no description attribute.
     */
    @Preference( dynamic = true )
    @BooleanConstraint( defaultValue = true )
        public static final String DFC_XML_ENCODE_SPECIAL_CHARS_IN_ATTR_VAL = "dfc.xml.encode_special_chars_in_attrs";

    /**
     * dynamic is set to false explicitly, unlike the neighbouring XML flags, which set it to true.
     */
    @Preference( dynamic = false )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_XML_RETAIN_EARLY_BINDING_TO_CURRENT = "dfc.xml.retain_early_binding_to_current";

    /**
     * The default comes from the field named in defaultValueFromField rather than from the
     * constraint. Because the field is referenced by a string, renaming it breaks the link without
     * a compile error.
     */
    @Preference(
            alias = { "dfc.recordInlineDescendants" },
            defaultValueFromField = "DEFAULT_RECORD_INLINE_DESCENDANTS",
            description = "Record inline descendants in the registry." )
    @BooleanConstraint
    public static final String DFC_XML_RECORD_INLINE_DESCENDANTS = "dfc.xml.record_inline_descendants";

    @Preference( dynamic = true )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_XML_SUPPRESS_OUTPUT_OF_DEFAULT_NAMESPACE_DECLARATIONS = "dfc.xml.suppress_default_namespace_decl";

    /**
     * Default false, so the flag is off unless a configuration sets it.
     */
    @Preference(
            description = "Disallow XML parsing of external entities to avoid XXE vulnerabilities." +
                          " NOTE: The XML design of DFC is to support external entities and XML chunking, so it is strongly recommended not to enable this option." )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_XML_DISALLOW_XXE_VULNERABILITIES = "dfc.xml.disallow_xxe_vulnerabilities";

    /**
     * Default true. The alias keeps the older camel-case key.
     */
    @Preference(
            alias = { "dfc.strictURI" },
            description = "Conform strictly to the URI syntax within XML files during outbound operations such as export and checkout." )
    @BooleanConstraint( defaultValue = true )
    public static final String DFC_XML_USE_STRICT_URI = "dfc.xml.use_strict_uri";

    @Preference( dynamic = true )
    @BooleanConstraint( defaultValue = true )
    public static final String DFC_LDAP_BOF_VALIDATE_PASSWORD = "dfc.ldap.bof.validate_password";

    @Preference( dynamic = true )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_LWO_ALLOW_PROPAGATING_CHANGES = "dfc.lwo.allow_propagating_changes";

    @Preference( dynamic = true )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_LWO_LOG_MATERIALIZE_STACK = "dfc.lwo.log_materialize_stack";

    /**
     * Deprecated keys stay declared with their types and defaults. Per their descriptions the
     * values are ignored, so changing a default here has no stated effect.
     */
    @Preference(
            deprecated = true,
            description = "No longer used. The value is ignored." )
    @BooleanConstraint( defaultValue = true )
    public static final String BLOCK_DURING_RPC = "block_during_rpc";

    @Preference(
            deprecated = true,
            description = "No longer used. The value is ignored." )
    @StringConstraint
    public static final String CLIENT_OS_CODEPAGE = "client_os_codepage";

    @Preference(
            deprecated = true,
            description = "No longer used. The value is ignored." )
    @BooleanConstraint( defaultValue = false )
    public static final String CONNECT_CALLBACK_ENABLED = "connect_callback_enabled";

    /**
     * Repeating and integer-typed, like the other deprecated callback and data keys. The default
     * of 0 applies per the constraint.
     */
    @Preference(
            deprecated = true,
            repeating = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String CONNECT_FAILURE_CALLBACK = "connect_failure_callback";

    @Preference(
            deprecated = true,
            repeating = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String CONNECT_FAILURE_DATA = "connect_failure_data";

    @Preference(
            deprecated = true,
            repeating = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String CONNECT_SUCCESS_CALLBACK = "connect_success_callback";

    @Preference(
            deprecated = true,
            repeating = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String CONNECT_SUCCESS_DATA = "connect_success_data";

    @Preference(
            deprecated = true,
            repeating = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String CONTENT_CALLBACK_DATA = "content_callback_data";

    @Preference(
            deprecated = true,
            repeating = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String CONTENT_CALLBACK_FUNCTION = "content_callback_function";

    @Preference(
            deprecated = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String EXCEPTION_COUNT = "exception_count";

    @Preference(
            deprecated = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String EXCEPTION_COUNT_INTERVAL = "exception_count_interval";

    @Preference(
            deprecated = true,
            repeating = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String NETWORK_CALLBACK_DATA = "network_callback_data";

    @Preference(
            deprecated = true,
            repeating = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String NETWORK_CALLBACK_FUNCTION = "network_callback_function";

    @Preference(
            deprecated = true,
            description = "No longer used. The value is ignored." )
    @BooleanConstraint( defaultValue = true )
    public static final String NETWORK_ENABLED = "network_enabled";

    @Preference(
            deprecated = true,
            repeating = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String NEW_CONNECTION_CALLBACK = "new_connection_callback";

    @Preference(
            deprecated = true,
            repeating = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String NEW_CONNECTION_DATA = "new_connection_data";

    @Preference(
            deprecated = true,
            description = "No longer used. The value is ignored." )
    @BooleanConstraint( defaultValue = false )
    public static final String TERMINATE_ON_EXCEPTION = "terminate_on_exception";

    @Preference(
            deprecated = true,
            description = "No longer used. The value is ignored." )
    @IntegerConstraint( defaultValue = 0 )
    public static final String TRACE_CALLBACK = "trace_callback";

    /**
     * Deprecated. The default true is described as ignored.
     */
    @Preference(
            deprecated = true,
            description = "No longer used. The value is ignored." )
    @BooleanConstraint( defaultValue = true )
    public static final String DFC_TRACING_COMBINE_DMCL = "dfc.tracing.combineDMCL";

    /**
     * Deprecated. Compact versus standard output is chosen through dfc.tracing.mode.
     */
    @Preference(
            deprecated = true,
            description = "No longer used. The value is ignored." )
    @BooleanConstraint( defaultValue = false )
    public static final String DFC_TRACING_COMPACT_MODE = "dfc.tracing.compactMode";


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

    static
    {
        REG_MODE_WINDOWS = "windows";
        REG_MODE_FILE = "file";
        // Repeating preferences whose values are read by the same index, so their lengths are kept equal
        CORRELATED_DOCBROKER_SET = new String[] { DFC_DOCBROKER_HOST, DFC_DOCBROKER_PORT,
                DFC_DOCBROKER_PROTOCOL, DFC_DOCBROKER_SERVICE, DFC_DOCBROKER_TIMEOUT };
        CORRELATED_TRACING_LOG_SET = new String[] { DFC_TRACING_LOG_CATEGORY, DFC_TRACING_LOG_LEVEL,
                DFC_TRACING_LOG_ADDITIVITY };
        ACS_CORRELATED_PROTOCOL_HANDLER_SET = new String[] { ACS_CORRELATED_PROTOCOL_HANDLER_CLASS_NAME,
                ACS_CORRELATED_PROTOCOL_HANDLER_PROTOCOL };
        DEFAULT_RECORD_INLINE_DESCENDANTS = false;
        DEFAULT_DIAGNOSTICS_MODE = Boolean.FALSE;
        // Taken from the environment of this JVM, as the preferences' descriptions say
        DEFAULT_CODEPAGE = java.nio.charset.Charset.defaultCharset().name();
        DEFAULT_DATE_FORMAT = ((java.text.SimpleDateFormat) java.text.DateFormat.getDateTimeInstance()).toPattern();
        DEFAULT_LANGUAGE = Locale.getDefault().toString();
        DEFAULT_TIMEZONE = java.util.TimeZone.getDefault().getID();
        DEFAULT_VERSION = com.seldevia.fc.client.impl.VersionFinder.getDFCVersion();
        DEFAULT_VERIFY_REGISTRATION = false;
    }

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

   /**
    * Constructs a preference from field. Annotation information is pulled from the field and validated.
    *
    * @param f field from which to load annotation information
    * @throws DfRuntimeException if no annotation data could be found on the field
    * @return Raw preference metadata with annotation information
    */
   private static RawPreferenceMetadata getRawPreferenceMetadata(final Field f)
   {
     String preferenceName;
     try
     {
         // The field's value, not its name, becomes the preference name. Passing null means only
         // static fields can be read this way.
         preferenceName = (String)f.get(null);
     }
     catch(IllegalAccessException e)
     {
         String fieldName = f.getName();
         DfLogger.fatal(DfPreferences.class,
                        "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR",
                        new Object[]{ fieldName },
                        e);
        throw new DfRuntimeException("Unable to get value of preference constant: \"" + fieldName + "\"");
     }

     Object defaultValue;
     Object prototypeValue;
     IDfAttributeHandler handler = null;
     Preference preference = f.getAnnotation(Preference.class);

     // string type
     if (f.isAnnotationPresent(StringConstraint.class))
     {
         final StringConstraint stringConstraint = f.getAnnotation(StringConstraint.class);
         if (preference.repeating())
         {
             defaultValue = stringConstraint.defaultValues();
         }
         else
         {
             defaultValue = stringConstraint.defaultValue();
         }
         prototypeValue = stringConstraint.prototypeValue();

         // IDfAttributeHandler.class marks that no custom handler was declared. A declared custom
         // handler takes precedence over the valid-values list, which is then left to the block
         // below.
         if (stringConstraint.validValues().length > 0 && preference.handler() == IDfAttributeHandler.class)
         {
             handler = new StringValuesHandler(stringConstraint.validValues());
         }
     }

     // directory type
     else if (f.isAnnotationPresent(DirectoryConstraint.class))
     {
         final DirectoryConstraint directoryConstraint = f.getAnnotation(DirectoryConstraint.class);
         if (preference.repeating())
         {
             defaultValue = directoryConstraint.defaultValues();
         }
         else
         {
             defaultValue = directoryConstraint.defaultValue();
         }
         prototypeValue = directoryConstraint.prototypeValue();

         handler = new DfDirectoryFilter(directoryConstraint.create());
     }

     // file type
     else if (f.isAnnotationPresent(FileConstraint.class))
     {
         final FileConstraint fileConstraint = f.getAnnotation(FileConstraint.class);
         if (preference.repeating())
         {
             defaultValue = fileConstraint.defaultValues();
         }
         else
         {
             defaultValue = fileConstraint.defaultValue();
         }
         prototypeValue = fileConstraint.prototypeValue();

         handler = new DfFileFilter(fileConstraint.mustExist());
     }

     // boolean type
     else if (f.isAnnotationPresent(BooleanConstraint.class))
     {
         final BooleanConstraint booleanConstraint = f.getAnnotation(BooleanConstraint.class);
         if (preference.repeating())
         {
             // The annotation can only hold primitive arrays, so these are boxed to give repeating
             // defaults an object array type.
             boolean[] primitiveDefault = booleanConstraint.defaultValues();
             Boolean[] wrappedDefault = new Boolean[primitiveDefault.length];
             for (int i = 0, n = primitiveDefault.length; i < n; i++)
             {
                 wrappedDefault[i] = primitiveDefault[i];
             }
             defaultValue = wrappedDefault;
         }
         else
         {
             defaultValue = booleanConstraint.defaultValue();
         }
         prototypeValue = booleanConstraint.prototypeValue();
         // no handler needed
     }

     // integer type; must provide integer constraint
     else if (f.isAnnotationPresent(IntegerConstraint.class))
     {
         final IntegerConstraint integerConstraint = f.getAnnotation(IntegerConstraint.class);
         if (preference.repeating())
         {
             // Boxed for the same reason as the boolean defaults above.
             int[] primitiveDefault = integerConstraint.defaultValues();
             Integer[] wrappedDefault = new Integer[primitiveDefault.length];
             for (int i = 0; i < primitiveDefault.length; i++)
             {
                 wrappedDefault[i] = primitiveDefault[i];
             }
             defaultValue = wrappedDefault;
         }
         else
         {
             defaultValue = integerConstraint.defaultValue();
         }
         prototypeValue = integerConstraint.prototypeValue();

         final int max = integerConstraint.maxValue();
         final int min = integerConstraint.minValue();
         // The default is checked against the range here, so a misdeclared constant fails at class
         // setup rather than when the value is first read.
         if (integerConstraint.defaultValue() < min)
         {
             DfLogger.fatal(DfPreferences.class,
                            "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR",
                            new Object[]{ preferenceName },
                            null);
             throw new DfRuntimeException("The default value for the \"" + preferenceName + "\" preference was less than the minimum value");
         }
         if (integerConstraint.defaultValue() > max)
         {
             DfLogger.fatal(DfPreferences.class,
                            "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR",
                            new Object[]{ preferenceName },
                            null);
             throw new DfRuntimeException("The default value for the \"" + preferenceName + "\" preference was more than the maximum value");
         }

         if (preference.handler() == IDfAttributeHandler.class)
         {
             handler = new DfIntegerFilter(min, max);
         }
         else
         {
             try
             {
                 // A custom integer handler must offer a public (int, int) constructor; it
                 // receives the minimum first and the maximum second.
                 final Constructor c = preference.handler().getConstructor(int.class, int.class);
                 handler = (IDfAttributeHandler) c.newInstance(min, max);
             }
             catch(Exception e)
             {
                 DfLogger.fatal(DfPreferences.class,
                                "DFC_PREFERENCE_HANDLER_INSTANTIATION_ERROR",
                                new Object[]{preferenceName},
                                e);
                 throw new DfRuntimeException("Unable to instantiate custom handler \"" + preference.handler() +
                                              "\" with integer constraints for preference: \"" + preferenceName + "\"",
                                              e);
             }
         }
     }

     // missing required constraint; fatal
     else
     {
         DfLogger.fatal(DfPreferences.class,
                        "DFC_PREFERENCE_NO_CONSTRAINT_PROVIDED_ERROR",
                        new Object[]{ preferenceName },
                        null);
         throw new DfRuntimeException("A mandatory constraint annotation was not provided for the \"" + preferenceName + "\" preference");
     }

     // instantiate and load the custom handler if provided
     if (preference.handler() != IDfAttributeHandler.class && null == handler)
     {
         final Class handlerClass = preference.handler();
         try
         {
             handler = (IDfAttributeHandler) handlerClass.newInstance();
         }
         catch(Exception e)
         {
             DfLogger.fatal(DfPreferences.class,
                            "DFC_PREFERENCE_HANDLER_INSTANTIATION_ERROR",
                            new Object[]{preferenceName},
                            e);
             throw new DfRuntimeException("Unable to instantiate custom handler \"" + preference.handler() +
                                          "\" for preference: \"" + preferenceName + "\"", e);
         }
     }

     // When a field name is given, that public field of DfPreferences supplies the default instead
     // of the constraint annotation, and the prototype becomes an empty array.
     final String fieldName = preference.defaultValueFromField();
     if(!fieldName.equals(""))
     {
       try
       {
           Field defaultValueField = DfPreferences.class.getField(fieldName);
           defaultValue = defaultValueField.get(null);
           prototypeValue = new Object[0];
       }
       catch(NoSuchFieldException e)
       {
           DfLogger.fatal(DfPreferences.class,
                          "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR",
                          new Object[]{ preferenceName },
                          e);
           throw new DfRuntimeException("Preference \"" + preferenceName + "\" specified non-existent variable for default value: \"" + preference.defaultValueFromField() + "\"");
       }
       catch(IllegalAccessException e)
       {
           DfLogger.fatal(DfPreferences.class,
                          "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR",
                          new Object[]{ preferenceName },
                          e);
           throw new DfRuntimeException("Preference \"" + preferenceName + "\" specified non-accessible variable for default value: \"" + preference.defaultValueFromField() + "\"");
       }
     }
     final RawPreferenceMetadata datum = new RawPreferenceMetadata();
     datum.defaultValue = defaultValue;
     datum.prototypeValue = prototypeValue;
     datum.deprecated = preference.deprecated();
     datum.description = preference.description();
     datum.dynamic = preference.dynamic();
     datum.handler = handler;
     datum.preferenceName = preferenceName;
     datum.repeating = preference.repeating();
     datum.aliases = preference.alias();
     return datum;
   }

   private static void initialize()
   {
       // The metadata list must exist before either instance is built, because the constructor
       // iterates over it. Both instances must exist before the manager is created.
       s_rawPreferenceMetadata = getRawPreferenceMetadataFromAnnotations();
       // False builds the active instance and true builds the persistent one.
       s_activeInstance = new DfPreferences(false);
       s_persistentInstance = new DfPreferences(true);
       s_preferencesManager = new PreferencesManager(s_activeInstance, s_persistentInstance);

      // Notify Logging and Tracing that preferences are initialized
       LoggingConfigurator.onPreferencesInitialized();
       Tracing.onPreferencesInitialized();
   }


   /**
    * @return true if an instance of this class has been initialized
    */
   synchronized public static boolean isInstanceInitialized()
   {
     // A non-null active instance means initialize has run at least as far as creating it.
     return s_activeInstance != null;
   }

   /**
    * @return the instance of this class
    */
   public static DfPreferences access()
   {
     return getInstance();
   }

   /**
    * @return the active instance of this class, built on first use
    */
   synchronized public static DfPreferences getInstance()
   {
     if (s_activeInstance == null)
       initialize();
     return s_activeInstance;
   }

   private static List<RawPreferenceMetadata> getRawPreferenceMetadataFromAnnotations()
   {
       final List<RawPreferenceMetadata> data = new ArrayList<RawPreferenceMetadata>();
       // Runs the reflective scan as privileged, so that reading declared fields is not limited by
       // the caller's permissions when a security manager is active.
       AccessController.doPrivileged(new PrivilegedAction<Void>()
       {
           public Void run()
           {
               // Only fields declared directly on this class are scanned; annotated fields in
               // superclasses are not picked up.
               Field[] fields = DfPreferences.class.getDeclaredFields();
               for (Field f : fields)
               {
                   if (f.isAnnotationPresent(Preference.class))
                   {
                       // Any misdeclared preference throws here and aborts the whole scan, so no
                       // partial list is returned.
                       data.add(DfPreferences.getRawPreferenceMetadata(f));
                   }
               }
               return null;
           }
       });
       return data;
   }

   /**
    * @param isPersistent if true, the instance which is created is persistent-based
    */
   private DfPreferences(final boolean isPersistent)
   {
     // Every instance defines the same full set of preferences; only the persistence flag differs.
     for (RawPreferenceMetadata data : s_rawPreferenceMetadata)
     {
       definePreference(data, isPersistent);
     }
   }


	private void definePreference(RawPreferenceMetadata rawPrefMetadata, boolean writeWhenNotLoadedFromPrefsFile)
	{
		// A dynamic preference is always marked for writing, even when it was not loaded from the
		// preferences file.
		definePreference(rawPrefMetadata.preferenceName, rawPrefMetadata.defaultValue, rawPrefMetadata.prototypeValue,
			rawPrefMetadata.handler, rawPrefMetadata.repeating, writeWhenNotLoadedFromPrefsFile
				|| rawPrefMetadata.dynamic, rawPrefMetadata.deprecated, rawPrefMetadata.description);
		final String[] aliases = rawPrefMetadata.aliases;

		// A null or empty alias list defines no aliases. Otherwise each alias is bound to the main
		// preference name.
		if (null != aliases && aliases.length > 0)
		{
			for (String alias : aliases)
			{
				defineAlias(alias, rawPrefMetadata.preferenceName);
			}
		}
	}

	private static String adjustDefaultDatePattern(String defaultDatePattern)
	{
		// Seconds are added first, then the year is converted to four digits. The result is
		// returned, not stored.
		defaultDatePattern = DateFormatUtil.addSeconds(defaultDatePattern);
		defaultDatePattern = DateFormatUtil.convertToFourDigitYear(defaultDatePattern);
		return defaultDatePattern;
	}

	@Override
	public final void loadProperties(Properties props, boolean firstReadAfterOpen)
	{
		// The superclass load runs first, so the correlated sets below are adjusted using the
		// values just read.
		super.loadProperties(props, firstReadAfterOpen);
		// Each correlated set is passed separately and is never mixed with another.
		equalizeRepeatingAttributeLengths(CORRELATED_DOCBROKER_SET);
		equalizeRepeatingAttributeLengths(CORRELATED_TRACING_LOG_SET);
		equalizeRepeatingAttributeLengths(ACS_CORRELATED_PROTOCOL_HANDLER_SET);
	}

	/**
	 * Accessor for the "dfc.logging.verbose" preference.
	 */
	public boolean isLoggingVerbose()
	{
		return getBooleanUnchecked("dfc.logging.verbose");
	}

	/**
	 * Accessor for the "dfc.logging.verbose" preference.
	 */
	public void setLoggingVerbose(boolean loggingVerbose)
	{
		setBooleanUnchecked("dfc.logging.verbose", loggingVerbose);
	}

	/**
	 * Accessor for the "dfc.tracing.enable" preference.
	 */
	public boolean isTracingEnabled()
	{
		return getBooleanUnchecked("dfc.tracing.enable");
	}

	/**
	 * Accessor for the "dfc.tracing.enable" preference.
	 */
	public void setTracingEnabled(boolean enableTracing)
	{
		setBooleanUnchecked("dfc.tracing.enable", enableTracing);
	}

	/**
	 * Accessor for the "dfc.tracing.max_stack_depth" preference.
	 */
	public int getTracingStackDepth()
	{
		return getIntUnchecked("dfc.tracing.max_stack_depth");
	}

	public boolean isXQuerySearchEnabled()
	{
		return getBooleanUnchecked(DFC_SEARCH_XQUERY_ENABLE);
	}

	public boolean isXQuerySearchParallelExecutionEnabled()
	{
		return getBooleanUnchecked(DFC_SEARCH_XQUERY_PARALLEL_EXECUTION_ENABLE);
	}

	public boolean isXQueryParallelSummaryComputingEnabled()
	{
		return getBooleanUnchecked(DFC_SEARCH_XQUERY_PARALLEL_SUMMARY_COMPUTING_ENABLE);
	}

	public boolean isMatchingTermsComputingEnabled()
	{
		return getBooleanUnchecked(DFC_SEARCH_MATCHINGTERMS_COMPUTING_ENABLE);
	}

	public int getSearchBatchHintSize()
	{
		return getIntUnchecked(DFC_SEARCH_BATCH_HINT_SIZE);
	}

	/**
	 * Accessor for the "dfc.tracing.recordParameters" preference.
	 */
	public boolean getTracingRecordParameters()
	{
		return getBooleanUnchecked(DFC_TRACING_RECORD_PARAMETERS);
	}

	/**
	 * Accessor for the "dfc.tracing.recordReturnValue" preference.
	 */
	public boolean getTracingRecordReturnValue()
	{
		return getBooleanUnchecked(DFC_TRACING_RECORD_RETURN_VALUE);
	}

	/**
	 * Accessor for the "dfc.tracing.combineDMCL" preference.
	 */
	public boolean getTracingCombineDMCL()
	{
		return getBooleanUnchecked(DFC_TRACING_COMBINE_DMCL);
	}

	/**
	 * Accessor for the "dfc.logging.level_to_force_stack" preference.
	 */
	public String getLoggingLevelToForceStack()
	{
		return getStringUnchecked("dfc.logging.level_to_force_stack");
	}

	/**
	 * Accessor for the "dfc.logging.level_to_force_stack" preference.
	 */
	public void setLoggingShowStackLevel(String newStackTraceLevel)
	{
		// This setter pairs with getLoggingLevelToForceStack despite its different name.
		setStringUnchecked("dfc.logging.level_to_force_stack", newStackTraceLevel);
	}

	/**
	 * Accessor for the "dfc.data.dir" preference.
	 */
	public String getDataDirectory()
	{
		return getStringUnchecked("dfc.data.dir");
	}

	/**
	 * Accessor for the "dfc.data.user_dir" preference.
	 */
	public String getUserDirectory()
	{
		return getStringUnchecked("dfc.data.user_dir");
	}

	/**
	 * Accessor for the "dfc.data.user_dir" preference.
	 */
	public boolean isUserDirectoryDefaulted()
	{
		return isDefaulted("dfc.data.user_dir");
	}

	/**
	 * Accessor for the "dfc.data.checkout_dir" preference.
	 */
	public String getCheckoutDirectory()
	{
		return getStringUnchecked("dfc.data.checkout_dir");
	}


    public boolean isCheckoutDirectoryDefaulted() {
        return isDefaulted("dfc.data.checkout_dir");
    }

    /**
     * Checks the same key that setAllowTrustedLogin writes.
     */
    public boolean isTrustedLoginDefaulted() {
        return isDefaulted("dfc.session.allow_trusted_login");
    }

    public void setAllowTrustedLogin(boolean allow) {
        setBooleanUnchecked("dfc.session.allow_trusted_login", allow);
    }

    public String getExportDirectory() {
        return getStringUnchecked("dfc.data.export_dir");
    }

    public boolean isExportDirectoryDefaulted() {
        return isDefaulted("dfc.data.export_dir");
    }

    public String getRegistryMode() {
        return getStringUnchecked("dfc.registry.mode");
    }

    public boolean isWritePermitAllowedOnUserDefaultFolder() {
        return getBooleanUnchecked("dfc.permit.grant.write.user_default_folder");
    }

    public String getRegistryFile() {
        return getStringUnchecked("dfc.registry.file");
    }

    public int getSessionMaxDeadlockRetries() {
        return getIntUnchecked("dfc.session.max_deadlock_retries");
    }

    public void setSessionMaxDeadlockRetries(int count) {
        setIntUnchecked("dfc.session.max_deadlock_retries", count);
    }

    public int getSessionMaxErrorRetries() {
        return getIntUnchecked("dfc.session.max_error_retries");
    }

    /**
     * Reads the "dfc.session.max_connect_retries" key, so the method name says open while the key
     * says connect.
     */
    public int getSessionMaxOpenRetries() {
        return getIntUnchecked("dfc.session.max_connect_retries");
    }

    public int getSessionConnectTimeout() {
        return getIntUnchecked("dfc.session.connect_timeout");
    }

    /**
     * Counts the values stored under the multi-valued "dfc.docbroker.host" key rather than reading
     * any one of them.
     */
    public int getDocbrokerHostCount() {
        return getValueCountUnchecked("dfc.docbroker.host");
    }


    // --- Static join point parts, one per traced method ---
    private static StaticPart ajc$tjp_75;
    /**
     * Each accessor passes its own static part to Factory.makeJP, numbered 75 through 88 in method
     * order. Reusing another method's part would attribute its trace events to the wrong method.
     */
    private static StaticPart ajc$tjp_76;
    private static StaticPart ajc$tjp_77;
    private static StaticPart ajc$tjp_78;
    private static StaticPart ajc$tjp_79;
    private static StaticPart ajc$tjp_80;
    private static StaticPart ajc$tjp_81;
    private static StaticPart ajc$tjp_82;
    private static StaticPart ajc$tjp_83;
    private static StaticPart ajc$tjp_84;
    private static StaticPart ajc$tjp_85;
    private static StaticPart ajc$tjp_86;
    private static StaticPart ajc$tjp_87;
    private static StaticPart ajc$tjp_88;

    /**
     * Reports whether the session pool is enabled.
     *
     * ToCall=getBooleanUnchecked
     */
    public boolean isSessionPoolEnabled()
    {
        // The join point is built lazily and at most once per call, so none is allocated while
        // tracing stays off.
        JoinPoint point = null;
        // The try also encloses the before and after-returning advice, not just the preference
        // read. An exception thrown by those tracing calls therefore also reaches the
        // after-throwing stage and is rethrown to the caller.
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Always true at this stage, since point was only just set to null.
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setSessionPoolEnabled writes; both sides must change together or the
            // round trip breaks.
            boolean result = getBooleanUnchecked("dfc.session.pool.enable");
            // The guard is checked again rather than remembered. If tracing switches on after the
            // before stage, this stage still runs and the null check below builds the point here.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Advice takes Object, so the primitive result is boxed for tracing only; the
                // unboxed value is what the method returns.
                Object returned = Conversions.booleanObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            // When the guard is false the throwable passes straight through with no tracing.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The same throwable is rethrown unchanged, so callers see the same exception whether
            // tracing is on or off.
            throw throwable;
        }
    }

    /**
     * Enables or disables session pooling.
     *
     * ToCall=setBooleanUnchecked
     */
    public void setSessionPoolEnabled(boolean bSessionPoolEnabled)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    // The argument is boxed into the join point so trace events carry the value
                    // being written. Later stages rebuild it the same way if the before stage did
                    // not run.
                    point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.booleanObject(bSessionPoolEnabled));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that isSessionPoolEnabled reads.
            setBooleanUnchecked("dfc.session.pool.enable", bSessionPoolEnabled);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.booleanObject(bSessionPoolEnabled));
                }
                // The method is void, so after-returning advice receives null as its return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.booleanObject(bSessionPoolEnabled));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The throwable is rethrown unchanged after tracing, as in the getters.
            throw throwable;
        }
    }

    /**
     * Returns the session pool expiration interval.
     *
     * ToCall=getIntUnchecked
     */
    public int getSessionPoolExpirationInterval()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setSessionPoolExpirationInterval writes.
            int result = getIntUnchecked("dfc.session.pool.expiration_interval");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the advice; the int itself is returned.
                Object returned = Conversions.intObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the session pool expiration interval.
     *
     * ToCall=setIntUnchecked
     */
    public void setSessionPoolExpirationInterval(int expirationInterval)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(expirationInterval));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that getSessionPoolExpirationInterval reads. No range check is made here,
            // so zero and negative values are passed on as given.
            setIntUnchecked("dfc.session.pool.expiration_interval", expirationInterval);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(expirationInterval));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(expirationInterval));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reports whether an empty string is allowed to mark a list as complete.
     *
     * ToCall=getBooleanUnchecked
     */
    public boolean isEmptyStringAllowedForListComplete()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No accessor shown here writes this key.
            boolean result = getBooleanUnchecked("dfc.validation.allow.empty_string.list_complete");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the connection reuse time limit.
     *
     * ToCall=getIntUnchecked
     */
    public int getConnectionReuseTimeLimit()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setConnectionReuseTimeLimit writes.
            int result = getIntUnchecked("dfc.connection.reuse_time_limit");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the connection reuse time limit.
     *
     * ToCall=setIntUnchecked
     */
    public void setConnectionReuseTimeLimit(int timeLimit)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(timeLimit));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that getConnectionReuseTimeLimit reads. The value is passed on unvalidated.
            setIntUnchecked("dfc.connection.reuse_time_limit", timeLimit);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(timeLimit));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(timeLimit));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session reuse limit.
     *
     * ToCall=getIntUnchecked
     */
    public int getSessionReuseLimit()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setSessionReuseLimit writes.
            int result = getIntUnchecked("dfc.session.reuse_limit");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the session reuse limit.
     *
     * ToCall=setIntUnchecked
     */
    public void setSessionReuseLimit(int maxReuseCount)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(maxReuseCount));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that getSessionReuseLimit reads. maxReuseCount is passed on without a range
            // check.
            setIntUnchecked("dfc.session.reuse_limit", maxReuseCount);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(maxReuseCount));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(maxReuseCount));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session dynamic delay.
     *
     * ToCall=getIntUnchecked
     */
    public int getSessionDynamicDelay()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setSessionDynamicDelay writes.
            int result = getIntUnchecked("dfc.session.dynamic_delay");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the session dynamic delay.
     *
     * ToCall=setIntUnchecked
     */
    public void setSessionDynamicDelay(int delay)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(delay));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that getSessionDynamicDelay reads. The delay is passed on unvalidated.
            setIntUnchecked("dfc.session.dynamic_delay", delay);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(delay));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(delay));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session pool mode.
     *
     * ToCall=getStringUnchecked
     */
    public String getSessionPoolMode()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_86, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that setSessionPoolMode writes.
            String result = getStringUnchecked("dfc.session.pool.mode");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_86, this, this);
                }
                // A String needs no boxing, so the result goes to the advice as returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_86, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the session pool mode.
     *
     * ToCall=setStringUnchecked
     */
    public void setSessionPoolMode(String mode)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    // mode goes into the join point as given, with no boxing and no null check.
                    point = Factory.makeJP(ajc$tjp_87, this, this, mode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same key that getSessionPoolMode reads. Whatever mode holds, null included, reaches
            // setStringUnchecked unchanged.
            setStringUnchecked("dfc.session.pool.mode", mode);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_87, this, this, mode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_87, this, this, mode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session pool reauthenticate interval.
     *
     * ToCall=getIntUnchecked
     */
    public int getSessionPoolReauthenticateInterval()
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_88, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No accessor shown here writes this key.
            int result = getIntUnchecked("dfc.session.pool.reauthenticate_interval");
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the advice; the int itself is returned.
                Object returned = Conversions.intObject(result);
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_88, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_88, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

  /**
   * These strings are the stored preference names; renaming one means values already saved under
   * the old name are no longer read through these accessors.
   */
  private static final String PREF_DATA_LOCAL_DIR = "dfc.data.local_dir";
  private static final String PREF_DATA_UMASK = "dfc.data.umask";
  private static final String PREF_CONTENT_USE_COMPRESSION = "dfc.content.use_compression";
  private static final String PREF_CONTENT_EXTERN_STORE_CONTENT_STATIC = "dfc.content.extern_store_content_static";
  private static final String PREF_CONTENT_USE_CONTENT_SERVER = "dfc.content.use_content_server";
  private static final String PREF_CONTENT_CASTORE_MAX_WRITE_ATTEMPTS = "dfc.content.castore.max_write_attempts";
  private static final String PREF_CONTENT_CASTORE_WRITE_SLEEP_INTERVAL = "dfc.content.castore.write_sleep_interval";
  private static final String PREF_APPLICATION_CODE = "dfc.application_code";



  public String getLocalDir()
  {
    return getStringUnchecked(PREF_DATA_LOCAL_DIR);
  }

  public void setLocalDir(String localDir)
  {
    setStringUnchecked(PREF_DATA_LOCAL_DIR, localDir);
  }

  public int getDataUmask()
  {
    return getIntUnchecked(PREF_DATA_UMASK);
  }

  public boolean getUseCompression()
  {
    return getBooleanUnchecked(PREF_CONTENT_USE_COMPRESSION);
  }

  public boolean isExternStoreContentStatic()
  {
    return getBooleanUnchecked(PREF_CONTENT_EXTERN_STORE_CONTENT_STATIC);
  }

  public void setIsExternStoreContentStatic(boolean b)
  {
    setBooleanUnchecked(PREF_CONTENT_EXTERN_STORE_CONTENT_STATIC, b);
  }

  public boolean getUseContentServer()
  {
    return getBooleanUnchecked(PREF_CONTENT_USE_CONTENT_SERVER);
  }

  public int getCAStoreMaxWriteAttempts()
  {
    return getIntUnchecked(
        PREF_CONTENT_CASTORE_MAX_WRITE_ATTEMPTS);
  }

  public void setCAStoreMaxWriteAttempts(int value)
  {
    setIntUnchecked(PREF_CONTENT_CASTORE_MAX_WRITE_ATTEMPTS,
                    value);
  }

  public int getCAStoreWriteSleepInterval()
  {
    return getIntUnchecked(
        PREF_CONTENT_CASTORE_WRITE_SLEEP_INTERVAL);
  }

  public void setCAStoreWriteSleepInterval(int value)
  {
    setIntUnchecked(
        PREF_CONTENT_CASTORE_WRITE_SLEEP_INTERVAL, value);
  }

  /**
   * Lets a caller tell an explicitly set use_content_server from the default value, which
   * getUseContentServer cannot show because it returns a plain boolean either way.
   */
  public boolean isUseContentServerDefaulted()
  {
    return isDefaulted(PREF_CONTENT_USE_CONTENT_SERVER);
  }

  /**
   * Application code holds several values; use this count to bound the index passed to
   * getApplicationCode.
   */
  public int getApplicationCodeCount()
  {
    return getValueCountUnchecked(PREF_APPLICATION_CODE);
  }

  /**
   * idx is a position in the repeating application code value, from 0 to getApplicationCodeCount()
   * minus one.
   */
  public String getApplicationCode(int idx)
  {
    return getRepeatingStringUnchecked(PREF_APPLICATION_CODE, idx);
  }

    public String getCacheDirectory() {
        return getStringUnchecked("dfc.cache.dir");
    }

    public boolean shouldAppendJarNamesToFilesInCache() {
        return getBooleanUnchecked("dfc.bof.cache.append_name");
    }

    public boolean isGlobalSessionPoolEnabled() {
        return getBooleanUnchecked("dfc.session.global_pool_enabled");
    }

    /**
     * Writes the key that isGlobalSessionPoolEnabled reads.
     */
    public void setIsGlobalSessionPoolEnabled(boolean isEnabled) {
        setBooleanUnchecked("dfc.session.global_pool_enabled", isEnabled);
    }

    public boolean isD7SessionPoolingUsed() {
        return getBooleanUnchecked("dfc.compatibility.useD7SessionPooling");
    }
    
    public boolean isVirtualDefaultAspectSupported() {
        // Shares its key with the method below, so both always return the same value.
        return getBooleanUnchecked("dfc.aspect.virtual_default_aspect_supported");
    }

    // Despite its name, this only reads the preference.
    public boolean setIsVirtualDefaultAspectSupported() {
        return getBooleanUnchecked("dfc.aspect.virtual_default_aspect_supported");
    }

    public void setIsD7SessionPoolingUsed(boolean isUsed) {
        setBooleanUnchecked("dfc.compatibility.useD7SessionPooling", isUsed);
    }

    public boolean isServicesPreloadEnabled() {
        return getBooleanUnchecked("dfc.bof.cache.enable_preload");
    }

    public boolean isExtensionLoaderFirstEnabled() {
        return getBooleanUnchecked("dfc.bof.classloader.enable_extension_loader_first");
    }

    public String getSessionSurrogateMode() {
        return getStringUnchecked("dfc.session.surrogate.mode");
    }

    public int getSessionSurrogateCheckInterval() {
        return getIntUnchecked("dfc.session.surrogate.check_interval");
    }

    /**
     * Writes the key that getSessionSurrogateCheckInterval reads; no range is checked here.
     */
    public void setSessionSurrogateCheckInterval(int checkInterval) {
        setIntUnchecked("dfc.session.surrogate.check_interval", checkInterval);
    }

    public int getSessionMaxServerChoiceAge() {
        return getIntUnchecked("dfc.session.max_server_choice_age");
    }

    // ---------- Accessors read by the rest of DFC ----------

    public String getName() {
        return getStringUnchecked(DFC_NAME);
    }

    public String getConfigDir() {
        return getStringUnchecked(DFC_CONFIG_DIR);
    }

    /**
     * Older name of the configuration check interval, in seconds, returned as text.
     */
    public String getConfigTimeout() {
        return getStringUnchecked(DFC_CONFIG_CHECK_INTERVAL);
    }

    /**
     * The directory that holds the registry file.
     */
    public String getRegistryFileDirectory() {
        return new java.io.File(getRegistryFile()).getParent();
    }

    public String getLocale() {
        return getStringUnchecked(DFC_LOCALE);
    }

    public String getTimeZone() {
        return getStringUnchecked(DFC_TIME_ZONE);
    }

    public String getDateFormat() {
        return getStringUnchecked(DFC_DATE_FORMAT);
    }

    public String getCodepage() {
        return getStringUnchecked(DFC_CODEPAGE);
    }

    public void setDateFormat(String value) {
        setStringUnchecked(DFC_DATE_FORMAT, value);
    }

    public boolean isDateFormatDefaulted() {
        return isDefaulted(DFC_DATE_FORMAT);
    }

    public int getBatchHintSize() {
        return getIntUnchecked(DFC_BATCH_HINT_SIZE);
    }

    public String getReferenceBindingLabel() {
        return getStringUnchecked(DFC_REFERENCE_BINDING_LABEL);
    }

    public int getDocBrokerExcludeFailureThreshold() {
        return getIntUnchecked(DFC_DOCBROKER_EXCLUDE_FAILURE_THRESHOLD);
    }

    public int getFormatCurrencyCheckInterval() {
        return getIntUnchecked(DFC_CACHE_FORMAT_CURRENCY_CHECK_INTERVAL);
    }

    public boolean getIncludeExceptionStack() {
        return getBooleanUnchecked(DFC_DIAGNOSTICS_EXCEPTION_INCLUDE_STACK);
    }

    public boolean getIncludeExceptionId() {
        return getBooleanUnchecked(DFC_EXCEPTION_INCLUDE_ID);
    }

    public boolean getIncludeExceptionDecoration() {
        return getBooleanUnchecked(DFC_EXCEPTION_INCLUDE_DECORATION);
    }

    public boolean getLogValidationExprAll() {
        return getBooleanUnchecked(DFC_VALIDATION_EXPR_DEBUG_ALL);
    }

    public boolean getLogValidationExprCode() {
        return getBooleanUnchecked(DFC_VALIDATION_EXPR_DEBUG_CODE);
    }

    public boolean getLogValidationExprTree() {
        return getBooleanUnchecked(DFC_VALIDATION_EXPR_DEBUG_TREE);
    }

    public String getSearchRankingFile() {
        return getStringUnchecked(DFC_SEARCH_RANKING_FILE_PROPERTY);
    }

    public boolean getStorageFileStoreAcceleratorEnable() {
        return getBooleanUnchecked(DFC_STORAGE_FILESTORE_ACCELERATOR_ENABLE);
    }

    public int getObjectIdBatchSize() {
        return getIntUnchecked(DFC_OBJECT_ID_BATCH_SIZE);
    }

    public void setIncludeExceptionStack(boolean value) {
        setBooleanUnchecked(DFC_DIAGNOSTICS_EXCEPTION_INCLUDE_STACK, value);
    }

    public boolean areResourceDiagnosticsEnabled() {
        return getBooleanUnchecked(DFC_DIAGNOSTICS_RESOURCES_ENABLE);
    }

    public boolean areResourceDiagnosticSaveStackEnabled() {
        return getBooleanUnchecked(DFC_DIAGNOSTICS_SAVESTACK_ENABLE);
    }

    public int getKerberosMappedDocbaseSPNCount() {
        return getValueCountUnchecked(DFC_KERBEROS_MAPPED_DOCBASE_SPN);
    }

    public String getKerberosaseMappedDocbaseSPN(int index) {
        return getRepeatingStringUnchecked(DFC_KERBEROS_MAPPED_DOCBASE_SPN, index);
    }

    public int getKerberosDocbaseCount() {
        return getValueCountUnchecked(DFC_KERBEROS_DOCBASE);
    }

    public String getKerberosDocbase(int index) {
        return getRepeatingStringUnchecked(DFC_KERBEROS_DOCBASE, index);
    }

    public boolean getRecordInlineDescendants() {
        return getBooleanUnchecked(DFC_XML_RECORD_INLINE_DESCENDANTS);
    }

    public boolean isStrictURI() {
        return getBooleanUnchecked(DFC_XML_USE_STRICT_URI);
    }

    public boolean shouldRetainEarlyBindingToCURRENT() {
        return getBooleanUnchecked(DFC_XML_RETAIN_EARLY_BINDING_TO_CURRENT);
    }

    public boolean isSuppressDefaultNamespaceDeclaration() {
        return getBooleanUnchecked(DFC_XML_SUPPRESS_OUTPUT_OF_DEFAULT_NAMESPACE_DECLARATIONS);
    }

    public String getMacResourceFileExt() {
        return getStringUnchecked(DFC_APPLEDOUBLE_RESOURCE_FILE_EXT);
    }

    /**
     * Older name of getMacResourceFileExt.
     */
    public String getMacResourceFileExtension() {
        return getMacResourceFileExt();
    }

    public int getQueryCacheSize() {
        return getIntUnchecked(DFC_CACHE_QUERY_SIZE);
    }

    public int getObjectCacheSize() {
        return getIntUnchecked(DFC_CACHE_OBJECT_SIZE);
    }

    public int getDDInfoCacheSize() {
        return getIntUnchecked(DFC_CACHE_DDINFO_SIZE);
    }

    public int getTypeCurrencyCheckInterval() {
        return getIntUnchecked(DFC_CACHE_TYPE_CURRENCY_CHECK_INTERVAL);
    }

    public int getCurrencyScopingMaximumQueryResultCount() {
        return getIntUnchecked(DFC_CACHE_CURRENCY_SCOPING_QUERY_RESULT_MAX_COUNT);
    }

    public int getValueAssistanceCacheRefreshInterval() {
        return getIntUnchecked(DFC_VALUEASSISTANCE_REFRESH_INTERVAL);
    }

    public int getMaximumSessionCount() {
        return getIntUnchecked(DFC_SESSION_MAX_COUNT);
    }

    public int getQueuingThresholdCount() {
        return getIntUnchecked(DFC_CONNECTION_QUEUING_THRESHOLD);
    }

    public int getConnectionQueueWaitTime() {
        return getIntUnchecked(DFC_CONNECTION_QUEUE_WAIT_TIME);
    }

    public int getOutOfSessionsWaitTime() {
        return getIntUnchecked(DFC_OUT_OF_SESSIONS_WAIT_TIME);
    }

    public int getValidationExprCurrencyCheckInterval() {
        return getIntUnchecked(DFC_VALIDATION_EXPR_CURRENCY_CHECK_INTERVAL);
    }

    /**
     * Older name of getValidationExprCurrencyCheckInterval.
     */
    public int getValidationExprCurrencyCheck() {
        return getValidationExprCurrencyCheckInterval();
    }

    public int getValidationOverridesCurrencyCheck() {
        return getIntUnchecked(DFC_VALIDATION_OVERRIDES_CURRENCY_CHECK_INTERVAL);
    }

    public int getBOFCacheCurrencyCheckInterval() {
        return getIntUnchecked(DFC_BOF_CACHE_CURRENCY_CHECK_INTERVAL);
    }

    /**
     * Older name of the module cache check interval, in seconds, returned as text.
     */
    public String getBOFCacheConsistencyInterval() {
        return getStringUnchecked(DFC_BOF_CACHE_CURRENCY_CHECK_INTERVAL);
    }

    public int getBofCacheCleanupInterval() {
        return getIntUnchecked(DFC_BOF_CACHE_CLEANUP_INTERVAL);
    }

    /**
     * Older name of the module cache cleanup interval, in days, returned as text.
     */
    public String getCleanupFrequencyInterval() {
        return getStringUnchecked(DFC_BOF_CACHE_CLEANUP_INTERVAL);
    }

    public boolean shouldTruncateLongValues() {
        return getBooleanUnchecked(DFC_COMPATIBILITY_TRUNCATE_LONG_VALUES);
    }

    public boolean shouldReturnNullWhenNoValues() {
        return getBooleanUnchecked(DFC_COMPATIBILITY_RETURN_NULL_WHEN_NO_VALUES);
    }

    public String getGlobalRegistryRepository() {
        return getStringUnchecked(DFC_GLOBALREGISTRY_REPOSITORY);
    }

    public String getGlobalRegistryUsername() {
        return getStringUnchecked(DFC_GLOBALREGISTRY_USERNAME);
    }

    public String getGlobalRegistryPassword() {
        return getStringUnchecked(DFC_GLOBALREGISTRY_PASSWORD);
    }

    /**
     * Older name of getGlobalRegistryRepository.
     */
    public String getSboHostName() {
        return getGlobalRegistryRepository();
    }

    /**
     * Older name of the global registry connect attempt interval, in seconds.
     */
    public String getSBOHostConnectionInterval() {
        return getGlobalRegistryConnectAttemptInterval();
    }

    /**
     * The credentials for the global registry.
     */
    public IDfLoginInfo getSboHostLoginInfo() {
        IDfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser(getGlobalRegistryUsername());
        loginInfo.setPassword(getGlobalRegistryPassword());
        loginInfo.setDomain(getGlobalRegistryDomain());
        return loginInfo;
    }

    public long getEcisAccessTimeout() {
        return getEcisRequestTimeout();
    }

    public long getSearchSourceCacheTimeout() {
        return getSearchSourceCacheRefreshInterval();
    }

    public long getSearchFormatCacheTimeout() {
        return getSearchFormatCacheRefreshInterval();
    }

    public long getSearchTypeCacheTimeout() {
        return getSearchTypeCacheRefreshInterval();
    }

    public boolean isFullTextSearchEnabled() {
        return getBooleanUnchecked(DFC_SEARCH_FULLTEXT_ENABLE);
    }

    public String getDqlHintFile() {
        return getStringUnchecked(DQL_HINTS_FILE_PROPERTY);
    }

    public int getVdmMaxChildFlushCount() {
        return getIntUnchecked(DFC_VDM_MAX_CHILD_FLUSH_COUNT);
    }

    public int getStoragePolicyValidationInterval() {
        return getIntUnchecked(DFC_STORAGEPOLICY_VALIDATION_INTERVAL);
    }

    public String getSecurityKeystoreFile() {
        return getStringUnchecked(DFC_SECURITY_KEYSTORE_FILE);
    }

    public String getSecurityKeystorePasswd() {
        return getStringUnchecked(DFC_SECURITY_KEYSTORE_PASSWORD);
    }

    public String getSecurityKeystorePrivateKeyPassword() {
        return getStringUnchecked(DFC_SECURITY_KEYSTORE_PRIVATEKEY_PASSWD);
    }

    public String getMBeanServerProvider() {
        return getStringUnchecked(DFC_JMX_MBEAN_SERVER_PROVIDER);
    }

    public int getHousekeepingInterval() {
        return getIntUnchecked(DFC_HOUSEKEEPING_INTERVAL);
    }

    public int getHousekeepingViewedFileRetentionPeriod() {
        return getIntUnchecked(DFC_HOUSEKEEPING_VIEWED_FILE_RETENTION_PERIOD);
    }

    public int getLicenseMgrMaxCacheSize() {
        return getIntUnchecked(DFC_LICENSE_MAX_CACHE_SIZE);
    }

    public int getLicenseServerReconnectInterval() {
        return getIntUnchecked(DFC_LICENSE_SERVER_RECONNECT_INTERVAL);
    }

    public int getLicenseMetricsLogFrequency() {
        return getIntUnchecked(DFC_LICENSE_METRICS_LOGGING_FREQUENCY);
    }

    public boolean getPurgeFarConnections() {
        return getBooleanUnchecked(DFC_INTERNAL_PURGE_FAR_CONNECTIONS);
    }

    public int getUnusedConnectionTimeout() {
        return getIntUnchecked(DFC_CONNECTION_UNUSED_CONNECTION_TIMEOUT);
    }

    public boolean handleWaitingThreads() {
        return getBooleanUnchecked(DFC_CONNECTION_HANDLE_WAITING_THREADS);
    }

    public Long getConnectionReuseThreshold() {
        return Long.valueOf(getLongUnchecked(DFC_CONNECTION_UNUSED_REUSE_THRESHOLD));
    }

    public Long getMatchingUserBias() {
        return Long.valueOf(getLongUnchecked(DFC_CONNECTION_REUSE_MATCHING_USER_BIAS));
    }

    public long getFreeConnectionCleanupWindow() {
        return getLongUnchecked(DFC_CONNECTION_CLEANUP_CHECK_WINDOW);
    }

    public int getStatisticsCollectionIntervalCount() {
        return getIntUnchecked(DFC_CONNECTION_STATISTICS_HISTORY_COUNT);
    }

    public boolean isConnectionProfilingEnabled() {
        return getBooleanUnchecked(DFC_CONNECTION_PROFILE_CONNECTIONS);
    }

    public boolean isConnectionPrintProfileEnabled() {
        return getBooleanUnchecked(DFC_CONNECTION_PRINT_PROFILE_CONNECTIONS);
    }

    public boolean isTraceConnectionsOnlyEnabled() {
        return getBooleanUnchecked(DFC_CONNECTION_TRACE_CONNECTIONS_ONLY);
    }

    public boolean getAllowLightObjectParentChanges() {
        return getBooleanUnchecked(DFC_LWO_ALLOW_PROPAGATING_CHANGES);
    }

    public String getCryptoRepository() {
        return getStringUnchecked(DFC_CRYPTO_REPOSITORY);
    }

    public boolean getLogMaterializeStack() {
        return getBooleanUnchecked(DFC_LWO_LOG_MATERIALIZE_STACK);
    }

    public boolean getHasStoreAccess() {
        return getBooleanUnchecked(DFC_CONTENT_HAS_STORE_ACCESS);
    }

    public boolean shouldUseEventHub() {
        return getBooleanUnchecked(DFC_CLIENT_SHOULD_USE_EVENTHUB);
    }

    public int getEventHubLogLevel() {
        return getIntUnchecked(DFC_CLIENT_EVENTHUB_LOG_LEVEL);
    }

    public int getEventHubQSize() {
        return getIntUnchecked(DFC_CLIENT_EVENTHUB_QUEUE_SIZE);
    }

    // Static join point descriptors passed to the tracing advice.
    private static StaticPart ajc$tjp_160;
    /**
     * Each descriptor belongs to one method, numbered 160 through 174 in method order. All three
     * sites in a method must pass the same descriptor so that entry, return and failure are
     * reported against the same method.
     */
    private static StaticPart ajc$tjp_161;
    private static StaticPart ajc$tjp_162;
    private static StaticPart ajc$tjp_163;
    private static StaticPart ajc$tjp_164;
    private static StaticPart ajc$tjp_165;
    private static StaticPart ajc$tjp_166;
    private static StaticPart ajc$tjp_167;
    private static StaticPart ajc$tjp_168;
    private static StaticPart ajc$tjp_169;
    private static StaticPart ajc$tjp_170;
    private static StaticPart ajc$tjp_171;
    private static StaticPart ajc$tjp_172;
    private static StaticPart ajc$tjp_173;
    private static StaticPart ajc$tjp_174;

    public void setGlobalRegistryPassword(@Mask String password) {
        // The join point starts null and is built on first use, so nothing is allocated while
        // tracing is off. The null checks let the later sites reuse the point built before the
        // call instead of building a second one.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point carries the password as its argument, along with this as both
                    // target and this.
                    point = Factory.makeJP(ajc$tjp_160, this, this, password);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setStringUnchecked("dfc.globalregistry.password", password);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_160, this, this, password);
                }
                // Passes null as the result because the method returns nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_160, this, this, password);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown unchanged after the failure is traced, so callers see the original
            // exception whether tracing is on or off.
            throw e;
        }
    }

    public String getGlobalRegistryDomain() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_161, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads the same key that setGlobalRegistryDomain writes. Change both together if the
            // key is renamed.
            String result = getStringUnchecked("dfc.globalregistry.domain");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_161, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_161, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void setGlobalRegistryDomain(String domain) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_162, this, this, domain);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setStringUnchecked("dfc.globalregistry.domain", domain);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_162, this, this, domain);
                }
                // Passes null as the result because the setter returns nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_162, this, this, domain);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getGlobalRegistryConnectAttemptInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_163, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returned as the stored string, with no numeric conversion here, unlike the int
            // getters in this class.
            String result = getStringUnchecked("dfc.globalregistry.connect_attempt_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_163, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_163, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getEcisRmiRegistryHost() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_164, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Uses the same key that setEcisRmiRegistryHost writes. Keep the two in step.
            String result = getStringUnchecked("dfc.search.external_sources.host");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_164, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_164, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void setEcisRmiRegistryHost(String host) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_165, this, this, host);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setStringUnchecked("dfc.search.external_sources.host", host);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_165, this, this, host);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_165, this, this, host);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public int getEcisRmiRegistryPort() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_166, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This method applies no range check, so whatever integer the lookup yields is
            // returned as the port.
            int result = getIntUnchecked("dfc.search.external_sources.port");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only when tracing is on, because the afterReturning call takes an Object.
                // The method itself still returns the primitive.
                Object boxed = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_166, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_166, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public boolean isEcisRmiSslEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_167, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read as a boolean. Boxing below happens only when the value is traced.
            boolean result = getBooleanUnchecked("dfc.search.external_sources.ssl.enable");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed for the same reason as the int results: the tracing call takes an Object,
                // while callers receive the primitive.
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_167, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_167, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getEcisRmiSslKeyStore() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_168, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = getStringUnchecked("dfc.search.external_sources.ssl.keystore");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_168, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_168, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Mask
    public String getEcisRmiSslKeyStorePassword() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_169, this, this);
                }
                // Masked "before" variant, matching the @Mask on the method.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            String result = getStringUnchecked("dfc.search.external_sources.ssl.keystore_password");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_169, this, this);
                }
                // Masked return variant, so the keystore password is not written out with the
                // traced result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_169, this, this);
                }
                // Masked failure variant, so the failure trace follows the same masking as entry
                // and return.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    public String getECISRmiName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_170, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The key differs from the method name, so search by the key string when tracing where
            // the value is set.
            String result = getStringUnchecked("dfc.search.external_sources.rmi_name");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_170, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_170, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getEcisLoginName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = getStringUnchecked("dfc.search.external_sources.username");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Mask
    public String getEcisLoginPwd() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_172, this, this);
                }
                // Masked "before" variant, matching the @Mask on the method.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            String result = getStringUnchecked("dfc.search.external_sources.password");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_172, this, this);
                }
                // Masked variant so the password does not reach the trace output.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_172, this, this);
                }
                // Masked failure variant, consistent with the masked entry and return calls.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    public String getEcisSubDomainName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_173, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The key ends in adapter.domain although the method speaks of a sub-domain. Search by
            // the key, not the name.
            String result = getStringUnchecked("dfc.search.external_sources.adapter.domain");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_173, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_173, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public int getMaxEcisBrokers() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_174, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read as an int. This method applies no bounds, so zero or a negative count is
            // returned as it comes from the lookup.
            int result = getIntUnchecked("dfc.search.external_sources.broker_count");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only while tracing is on. The primitive is what the method returns.
                Object boxed = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_174, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            // The afterThrowing call sees any Throwable, including errors, before it is rethrown
            // unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_174, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Each method has its own static join point part, from 175 for getMaxDocbaseBrokers through
     * 188 for getSearchEOSMappingCacheRefreshInterval. A method's entry, return and throw events
     * all use the same one, so they identify the same method. Reusing one method's part in another
     * would mislabel its trace events.
     */
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_181;
    private static JoinPoint.StaticPart ajc$tjp_182;
    private static JoinPoint.StaticPart ajc$tjp_183;
    private static JoinPoint.StaticPart ajc$tjp_184;
    private static JoinPoint.StaticPart ajc$tjp_185;
    private static JoinPoint.StaticPart ajc$tjp_186;
    private static JoinPoint.StaticPart ajc$tjp_187;
    private static JoinPoint.StaticPart ajc$tjp_188;

    public int getMaxDocbaseBrokers() {
        JoinPoint point = null;
        try {
            // The join point is built only when the tracing guard passes, so an untraced call
            // costs only this check and allocates nothing.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result;
            // The value is returned exactly as stored; no lower or upper bound is applied here.
            int count = result = getIntUnchecked("dfc.search.docbase.broker_count");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning hook takes an Object, so the primitive result is boxed.
                // Boxing happens only while tracing is on.
                Object returned = Conversions.intObject(count);
                // The tracing guard is checked again at each stage, so it can be on here even if
                // it was off at entry. In that case point is still null and is built now;
                // otherwise the join point made on entry is reused.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            // The tracer has already been given the same value through returned, so the traced
            // result and the real result cannot differ.
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                // This runs before the rethrow, so the failure is traced even though this method
                // does not handle it.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing the caught Throwable compiles without a throws clause because everything
            // in the try block throws only unchecked exceptions. The caller gets the original
            // exception after the tracer has seen it.
            throw e;
        }
    }

    public long getEcisRequestTimeout() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked;
            // The value is returned as read; any unit or range for the timeout is not checked
            // here.
            long timeout = longUnchecked = getLongUnchecked("dfc.search.external_sources.request_timeout");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(timeout);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public boolean isECIOptionEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean booleanUnchecked;
            // The key is shared with setECIOptionEnabled.
            boolean enabled = booleanUnchecked = getBooleanUnchecked("dfc.search.external_sources.enable");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(enabled);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void setECIOptionEnabled(boolean value) {
        // The argument is copied before any tracing code runs, so the value recorded in the
        // before, after-returning and after-throwing events is always the one passed in.
        boolean enabled = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point carries the argument, boxed, so the trace shows which value
                    // was being stored.
                    point = Factory.makeJP(ajc$tjp_178, (Object) this, (Object) this,
                            Conversions.booleanObject(enabled));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This is the same key read by isECIOptionEnabled. The two must change together, or
            // the setter stops affecting what the getter returns.
            setBooleanUnchecked("dfc.search.external_sources.enable", value);
            // A void method reports null as its returned value to the tracer.
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_178, (Object) this, (Object) this,
                            Conversions.booleanObject(enabled));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_178, (Object) this, (Object) this,
                            Conversions.booleanObject(enabled));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void settDocBrokerExcludeFailureThreshold(int value) {
        int threshold = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int argument is boxed into the join point so the traced call shows the
                    // threshold being set.
                    point = Factory.makeJP(ajc$tjp_179, (Object) this, (Object) this, Conversions.intObject(threshold));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The value is stored unvalidated, so zero or negative thresholds pass through to
            // whatever reads this key.
            setIntUnchecked("dfc.docbroker.exclude.failure_threshold", value);
            Object returned = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_179, (Object) this, (Object) this, Conversions.intObject(threshold));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_179, (Object) this, (Object) this, Conversions.intObject(threshold));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getBackupEcisRmiRegistryHost() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            String host = result = getStringUnchecked("dfc.search.external_sources.backup.host");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                // A String result needs no boxing and goes to the tracer as is, including when it
                // is null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(host, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getEcisRetryPeriod() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long period;
            // The setting is read as an int and widened to long, so this period never exceeds
            // Integer.MAX_VALUE even though the return type is long. Switching to a long read
            // would change the range of accepted values.
            long result = period = getIntUnchecked("dfc.search.external_sources.retry.period");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return period;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public int getBackupEcisRmiRegistryPort() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked;
            int port = intUnchecked = getIntUnchecked("dfc.search.external_sources.backup.port");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(port);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public int getMaxSearchResults() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked;
            // The overall limit and the per-source limit are separate keys; nothing here relates
            // one to the other.
            int max = intUnchecked = getIntUnchecked("dfc.search.max_results");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(max);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public int getMaxSearchResultsPerSource() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked;
            // The per-source limit is read independently of dfc.search.max_results.
            int max = intUnchecked = getIntUnchecked("dfc.search.max_results_per_source");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(max);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getSearchSourceCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_185, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked;
            // The four cache refresh intervals use separate keys and are each returned unchanged
            // as longs.
            long interval = longUnchecked = getLongUnchecked("dfc.search.sourcecache.refresh_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(interval);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_185, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_185, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getSearchFormatCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_186, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked;
            long interval = longUnchecked = getLongUnchecked("dfc.search.formatcache.refresh_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(interval);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_186, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_186, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getSearchTypeCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_187, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked;
            long interval = longUnchecked = getLongUnchecked("dfc.search.typecache.refresh_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(interval);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_187, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_187, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public long getSearchEOSMappingCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_188, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked;
            long interval = longUnchecked = getLongUnchecked("dfc.search.eos.mappingcache.refresh_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(interval);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_188, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_188, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


  public long getAcsRequestExpirationInterval() {
    return getLongUnchecked("dfc.acs.request.expiration_interval");
  }

  /**
   * The count comes from the class-name key only; protocols are read at the same index, so both
   * lists pair entries by position.
   */
  public int getAcsProtocolHandlerCount() {
    return getValueCountUnchecked("dfc.acs.protocol.handler.class_name");
  }

  public String getAcsProtocolHandlerClassName(int index) {
    return getRepeatingStringUnchecked("dfc.acs.protocol.handler.class_name", index);
  }

  /**
   * Pass an index below getAcsProtocolHandlerCount().
   */
  public String getAcsProtocolHandlerProtocol(int index) {
    return getRepeatingStringUnchecked("dfc.acs.protocol.handler.protocol", index);
  }

  public int getBocsCheckKeepNumberOfCycles() {
    return getIntUnchecked("dfc.bocs.check.keep_number");
  }

  public String getBocsCheckHttpMethod() {
    return getStringUnchecked("dfc.bocs.check.http_method");
  }

  public boolean getCheckAcsAvailability() {
    return getBooleanUnchecked("dfc.acs.check_availability");
  }

  public boolean getDocbaseConnectionKeepAlive() {
    return getBooleanUnchecked("dfc.session.keepalive.enable");
  }

  public void setDocbaseConnectionKeepAlive(boolean value) {
    setBooleanUnchecked("dfc.session.keepalive.enable", value);
  }

  public void setCheckAcsAvailability(boolean value) {
    setBooleanUnchecked("dfc.acs.check_availability", value);
  }

  public String getLdifFileCharSetName() {
    return getStringUnchecked("dfc.admin.ldif_file_charset");
  }

  public boolean getStoragePolicyEnabled() {
    return getBooleanUnchecked("dfc.storagepolicy.enable");
  }

  public void setStoragePolicyEnabled(boolean value) {
    setBooleanUnchecked("dfc.storagepolicy.enable", value);
  }

  public boolean getIgnoreStorageRuleErrors() {
    return getBooleanUnchecked("dfc.storagepolicy.ignore_rule_errors");
  }

    /**
     * Each accessor has its own static descriptor, numbered 231 to 244 in the order the methods
     * appear. Every makeJP call in a method must use that method's descriptor, or its trace
     * entries are attributed to another accessor.
     */
    private static JoinPoint.StaticPart ajc$tjp_231;
    private static JoinPoint.StaticPart ajc$tjp_232;
    private static JoinPoint.StaticPart ajc$tjp_233;
    private static JoinPoint.StaticPart ajc$tjp_234;
    private static JoinPoint.StaticPart ajc$tjp_235;
    private static JoinPoint.StaticPart ajc$tjp_236;
    private static JoinPoint.StaticPart ajc$tjp_237;
    private static JoinPoint.StaticPart ajc$tjp_238;
    private static JoinPoint.StaticPart ajc$tjp_239;
    private static JoinPoint.StaticPart ajc$tjp_240;
    private static JoinPoint.StaticPart ajc$tjp_241;
    private static JoinPoint.StaticPart ajc$tjp_242;
    private static JoinPoint.StaticPart ajc$tjp_243;
    private static JoinPoint.StaticPart ajc$tjp_244;

    /**
     * This method reads the privilege flag. If the read fails, the failure is reported to the
     * tracing aspect when the guard is true, then rethrown.
     */
    public boolean isPrivilegeEnabled() {
        JoinPoint joinPoint = null;
        try {
            // Tracing hooks run only when the ajc$if$2baad72c guard is true. The join point starts
            // as null and is built only inside that guard, so an untraced call creates nothing. It
            // is built at most once per call and then shared by every hook that runs.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The instance goes in as both the executing object and the target. A getter
                    // has no arguments, so none are recorded.
                    joinPoint = Factory.makeJP(ajc$tjp_231, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.privilege.enable");
            // The guard is read again here instead of reusing the first result. If tracing turns
            // on between the before hook and this point, the return is still reported, and the
            // null check builds the join point that the before step skipped.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only inside the guard, so the untraced path does
                // no boxing.
                Object returned = Conversions.booleanObject(booleanUnchecked);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_231, this, this);
                }
                // This hook call sits inside the try. If the after-returning hook throws, the
                // catch below reports the same call through the after-throwing hook before the
                // exception propagates.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_231, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This method reads the anonymous hostname privilege flag. It follows the same tracing
     * sequence as isPrivilegeEnabled: an optional before hook, the read, an optional
     * after-returning hook, and on failure an optional after-throwing hook followed by a rethrow.
     */
    public boolean isPrivilegeAnonymous() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_232, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.privilege.use_anonymous_hostname");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(booleanUnchecked);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_232, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_232, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This method reads the registration verification flag. The hook order matches the other
     * accessors, and the result is boxed only when tracing is active.
     */
    public boolean getVerifyRegistration() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_233, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.verify_registration");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(booleanUnchecked);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_233, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_233, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void setVerifyRegistration(boolean value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Setter join points also carry the new value, boxed, so the before hook can
                    // trace what is about to be stored.
                    joinPoint = Factory.makeJP(ajc$tjp_234, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This key must match the one read in getVerifyRegistration exactly. A difference in
            // either string would split the setting into two unrelated entries.
            setBooleanUnchecked("dfc.verify_registration", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_234, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                // A void method has no result, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_234, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This is the write side of isTokenStorageEnabled. Both methods must keep the same key.
     */
    public void setTokenStorageEnabled(boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_235, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This key is shared with isTokenStorageEnabled.
            setBooleanUnchecked("dfc.tokenstorage.enable", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_235, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_235, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This method reads the token storage flag that setTokenStorageEnabled writes.
     */
    public boolean isTokenStorageEnabled() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_236, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.tokenstorage.enable");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(booleanUnchecked);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_236, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_236, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void setTokenStorageDir(String dir) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The directory string is recorded in the join point exactly as given. No
                    // check for null or empty is made in this method.
                    joinPoint = Factory.makeJP(ajc$tjp_237, this, this, dir);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This key is shared with getTokenStorageDir.
            setStringUnchecked("dfc.tokenstorage.dir", dir);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_237, this, this, dir);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_237, this, this, dir);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This method returns the stored token storage directory string.
     */
    public String getTokenStorageDir() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_238, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This key is shared with setTokenStorageDir. The result is returned and traced as
            // read, with no null or empty check here.
            String result = getStringUnchecked("dfc.tokenstorage.dir");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_238, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_238, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void setSessionSecureConnectDefault(String value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_239, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This key is shared with getSessionSecureConnectDefault. The value is passed on
            // without validation in this method.
            setStringUnchecked("dfc.session.secure_connect_default", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_239, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_239, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This method returns the stored default secure connect setting as a string.
     */
    public String getSessionSecureConnectDefault() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_240, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This key is shared with setSessionSecureConnectDefault.
            String result = getStringUnchecked("dfc.session.secure_connect_default");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_240, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_240, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void setMachineId(String value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_241, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This key is shared with getMachineId. The value is stored as given, with no check
            // for null or empty in this method.
            setStringUnchecked("dfc.machine.id", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_241, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_241, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This method returns the stored machine id string.
     */
    public String getMachineId() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_242, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This key is shared with setMachineId.
            String result = getStringUnchecked("dfc.machine.id");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_242, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_242, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This method reads the schema expiration interval and applies no range check of its own. Zero
     * or negative values are not filtered here.
     */
    public int getRelationshipSchemaExpirationInterval() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_243, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int intUnchecked = getIntUnchecked("dfc.relationship.schema_expiration_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed only for the after-returning hook, and only when the guard
                // holds.
                Object returned = Conversions.intObject(intUnchecked);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_243, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_243, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This method writes the schema expiration interval with no range check of its own. Zero or
     * negative values go straight to setIntUnchecked.
     */
    public void setRelationshipSchemaExpirationInterval(int value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The new interval is boxed into the join point so the before hook records the
                    // requested value.
                    joinPoint = Factory.makeJP(ajc$tjp_244, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This key is shared with getRelationshipSchemaExpirationInterval.
            setIntUnchecked("dfc.relationship.schema_expiration_interval", value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_244, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_244, (Object) this, (Object) this, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public long getLocalDiskfullLimit()
    {
        long result = getLongUnchecked("dfc.data.local_diskfull_limit");
        return result;
    }

    public int getLocalDiskfullCheckInterval()
    {
        int result = getIntUnchecked("dfc.data.local_diskfull_check_interval");
        return result;
    }

    public boolean isLocalCleanOnInit()
    {
        boolean result = getBooleanUnchecked("dfc.data.local_clean_on_init");
        return result;
    }

    public boolean isCleanOnDiskfull()
    {
        boolean result = getBooleanUnchecked("dfc.data.local_purge_on_diskfull");
        return result;
    }

    // Session authentication is never disregarded; no preference is consulted.
    public boolean isDisregardSessionAuthentication()
    {
        boolean result = false;
        return result;
    }

    public boolean isTrustedLoginAllowed()
    {
        boolean result = getBooleanUnchecked("dfc.session.allow_trusted_login");
        return result;
    }

    public boolean isWeakDisconnectAllowed()
    {
        boolean result = getBooleanUnchecked("dfc.compatibility.allow_weak_disconnect");
        return result;
    }

    public void setWeakDisconnectAllowed(boolean bValue)
    {
        // This writes the same key that isWeakDisconnectAllowed reads, so the two key strings must
        // stay identical.
        setBooleanUnchecked("dfc.compatibility.allow_weak_disconnect", bValue);
    }

    public boolean isWeakSetDocbaseScopeAllowed()
    {
        boolean result = getBooleanUnchecked("dfc.compatibility.allow_weak_setdocbasescope");
        return result;
    }

    public void setWeakSetDocbaseScopeAllowed(boolean bValue)
    {
        // This writes the same key that isWeakSetDocbaseScopeAllowed reads, so the two key strings
        // must stay identical.
        setBooleanUnchecked("dfc.compatibility.allow_weak_setdocbasescope", bValue);
    }

    public int getJMXConnectorServerPort()
    {
        int result = getIntUnchecked("dfc.jmx.connector.port");
        return result;
    }

    public String getJMXReadOnlyUser()
    {
        String result = getStringUnchecked("dfc.jmx.connector.readonly.user");
        return result;
    }

    public String getJMXReadOnlyPassword()
    {
        String result = getStringUnchecked("dfc.jmx.connector.readonly.password");
        return result;
    }

    public String getJMXReadWriteUser()
    {
        String result = getStringUnchecked("dfc.jmx.connector.readwrite.user");
        return result;
    }

    /**
     * Join point descriptors, one per traced method: 314 belongs to getObjectNameClauseForDocbase
     * and 315 to 319 to the getters below, in order. Reusing one descriptor in another method
     * would record trace entries under the wrong method.
     */
    private static JoinPoint.StaticPart ajc$tjp_314;
    private static JoinPoint.StaticPart ajc$tjp_315;
    private static JoinPoint.StaticPart ajc$tjp_316;
    private static JoinPoint.StaticPart ajc$tjp_317;
    private static JoinPoint.StaticPart ajc$tjp_318;
    private static JoinPoint.StaticPart ajc$tjp_319;
    private static JoinPoint.StaticPart ajc$tjp_320;
    private static JoinPoint.StaticPart ajc$tjp_321;
    private static JoinPoint.StaticPart ajc$tjp_322;
    private static JoinPoint.StaticPart ajc$tjp_323;
    private static JoinPoint.StaticPart ajc$tjp_324;
    private static JoinPoint.StaticPart ajc$tjp_325;

    public String getObjectNameClauseForDocbase(int index) {
        // The join point is built lazily and shared by the before, after-returning and
        // after-throwing notifications of a single call. When tracing is off, no join point object
        // is allocated.
        JoinPoint point = null;
        try {
            // The tracing flag is checked again at each stage because it can change during the
            // call. A trace can therefore show a return or a throw with no matching entry.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This is repeated at every stage because an earlier stage may have been skipped
                // while tracing was off, leaving the join point null.
                if (point == null) {
                    // The index is boxed so the trace records which value of the repeating key was
                    // requested.
                    point = Factory.makeJP(ajc$tjp_314, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads the value at the given position of the repeating key
            // "dfc.query.object_name_for_docbase".
            String result = getRepeatingStringUnchecked("dfc.query.object_name_for_docbase", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_314, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_314, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getSSLTrustStore() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_315, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns whatever the unchecked lookup yields for the key. This method adds no
            // default and no validation.
            String result = getStringUnchecked("dfc.security.ssl.truststore");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_315, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_315, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getSSLTrustStorePassword() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_316, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = getStringUnchecked("dfc.security.ssl.truststore_password");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_316, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_316, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reports whether "dfc.security.ssl.use_existing_truststore" is set.
     */
    public boolean shouldUseExistingTrustStore() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_317, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = getBooleanUnchecked("dfc.security.ssl.use_existing_truststore");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only when tracing is on, because the tracing call
                // takes an Object. Callers still receive the primitive.
                Object value = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_317, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_317, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Reports whether "dfc.security.ssl.use_anonymous_cipher" is set.
     */
    public boolean shouldUseAnonymousSSL() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_318, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = getBooleanUnchecked("dfc.security.ssl.use_anonymous_cipher");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object value = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_318, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_318, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Reports whether "dfc.search.xquery.option.highlight_dmftcustom.enable" is set.
     */
    public boolean isHighlightDmftcustomEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_319, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = getBooleanUnchecked("dfc.search.xquery.option.highlight_dmftcustom.enable");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object value = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_319, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_319, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

  /**
   * Static join point descriptors for the traced members of this class. Each one stays null until
   * ajc$preClinit assigns it, so that method has to run before any traced member executes. A
   * descriptor read earlier is null. The numeric suffix is only a slot index and says nothing
   * about where the member sits in the class.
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
  private static JoinPoint.StaticPart ajc$tjp_74;

  /**
   * Sets up the static join point descriptors, one per traced member, each with
   * its signature and source line.
   */
  private static void ajc$preClinit()
  {
    // Every descriptor built below reports this file name and this class as its source location.
    // The declaring-type strings inside each signature are plain text, not derived from
    // DfPreferences.class. If the class is renamed or moved to another package, each of those
    // strings has to be edited to match, or the descriptors name a type that no longer exists.
    Factory factory = new Factory("DfPreferences.java", DfPreferences.class);
    // The makeMethodSig arguments are, in order: modifiers as a hexadecimal string, member name,
    // declaring type, parameter types, parameter names, declared exceptions, and return type. An
    // empty string means none. "29" parses as 0x29, which is public (0x1) plus static (0x8) plus
    // synchronized (0x20). The trailing 53 is the source line recorded for this join point, and it
    // should track the method's position so reported locations point at the right line.
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("29", "getPersistentInstance", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "com.seldevia.fc.common.DfPreferences"), 53);
    // "a" is 0x0A, which is private (0x2) plus static (0x8). The return type "void" is written as
    // a bare keyword, the same way as primitives.
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "initialize", "com.seldevia.fc.common.DfPreferences", "", "", "", "void"),
      61);
    // Assignments run in the string order of the field suffixes (0, 1, 10, 100, ...), not in
    // numeric order. No assignment reads another field, so the sequence can be reordered freely;
    // what matters is that every slot gets its descriptor. "1" is 0x1: public, instance, no other
    // modifier bits.
    ajc$tjp_10 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLoggingVerbose", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 391);
    // A no-argument getter leaves the parameter-type, parameter-name and exception arguments all
    // empty. Only the name, return type and line change from one getter entry to the next.
    ajc$tjp_100 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isUseContentServerDefaulted", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 845);
    ajc$tjp_101 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationCodeCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 850);
    // With a single parameter, the type and the name each appear alone, with no separator. Here
    // the int named index comes back as a java.lang.String.
    ajc$tjp_102 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationCode", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "java.lang.String"), 855);
    ajc$tjp_103 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectIdBatchSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 860);
    ajc$tjp_104 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLocale", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 865);
    ajc$tjp_105 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTimeZone", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 870);
    ajc$tjp_106 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCodepage", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 875);
    ajc$tjp_107 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCodepage", "com.seldevia.fc.common.DfPreferences", "java.lang.String",
      "value", "", "void"), 880);
    ajc$tjp_108 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDateFormat", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 885);
    ajc$tjp_109 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDateFormat", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 890);
    ajc$tjp_11 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isTracingEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 396);
    ajc$tjp_110 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isDateFormatDefaulted", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 895);
    ajc$tjp_111 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBatchHintSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 900);
    ajc$tjp_112 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchBatchHintSize", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 905);
    ajc$tjp_113 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getReferenceBindingLabel", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 910);
    ajc$tjp_114 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBatchManagerMaxBatchSize", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 915);
    ajc$tjp_115 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getIncludeExceptionStack", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 920);
    ajc$tjp_116 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIncludeExceptionStack", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 925);
    ajc$tjp_117 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getIncludeExceptionId", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 930);
    ajc$tjp_118 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIncludeExceptionId", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 935);
    ajc$tjp_119 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getIncludeExceptionDecoration", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 940);
    ajc$tjp_12 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTracingEnabled", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 401);
    ajc$tjp_120 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIncludeExceptionDecoration", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 945);
    ajc$tjp_121 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogValidationExprAll", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 950);
    ajc$tjp_122 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogValidationExprCode", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 955);
    ajc$tjp_123 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogValidationExprTree", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 960);
    ajc$tjp_124 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogValidationExprEval", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 965);
    ajc$tjp_125 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValidationExprCurrencyCheckInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 970);
    ajc$tjp_126 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValidationOverridesCurrencyCheckInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 975);
    ajc$tjp_127 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isValidationOverridesEnabled", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 980);
    ajc$tjp_128 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDisableJavaExprEvaluation", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 985);
    ajc$tjp_129 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLoadExprLibrary", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 990);
    ajc$tjp_13 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTracingStackDepth", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 406);
    ajc$tjp_130 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBOFCacheCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 995);
    ajc$tjp_131 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBofCacheCleanupInterval", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1000);
    ajc$tjp_132 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCacheDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1005);
    ajc$tjp_133 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldAppendJarNamesToFilesInCache",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1010);
    ajc$tjp_134 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isGlobalSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 1015);
    ajc$tjp_135 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsGlobalSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1020);
    ajc$tjp_136 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isD7SessionPoolingUsed", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1025);
    ajc$tjp_137 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isVirtualDefaultAspectSupported", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1030);
    // The recorded parameter list is empty and the return type is boolean, exactly as written
    // here. A descriptor must match the method's actual signature, so any change to the method
    // means changing this entry too.
    ajc$tjp_138 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsVirtualDefaultAspectSupported",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1035);
    ajc$tjp_139 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsD7SessionPoolingUsed", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1040);
    ajc$tjp_14 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLoggingLevelToForceStack", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 411);
    ajc$tjp_140 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isServicesPreloadEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1045);
    ajc$tjp_141 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isExtensionLoaderFirstEnabled", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1050);
    ajc$tjp_142 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionSurrogateMode", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1055);
    ajc$tjp_143 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionSurrogateCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 1060);
    ajc$tjp_144 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionSurrogateCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 1065);
    ajc$tjp_145 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionMaxServerChoiceAge", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1070);
    ajc$tjp_146 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionMaxServerChoiceAge", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 1075);
    ajc$tjp_147 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionLoadBalanceStrategy", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "java.lang.String"), 1080);
    ajc$tjp_148 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionLoadBalanceStrategy", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1085);
    ajc$tjp_149 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldTruncateLongValues", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1090);
    ajc$tjp_15 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLoggingShowStackLevel", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 416);
    ajc$tjp_150 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTruncateLongValues", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 1095);
    ajc$tjp_151 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldReturnNullWhenNoValues", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 1100);
    ajc$tjp_152 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setReturnNullWhenNoValues", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1105);
    ajc$tjp_153 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldPreserveSessionInfoMessages",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1110);
    ajc$tjp_154 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setPreserveSessionInfoMessages", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1115);
    ajc$tjp_155 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGlobalRegistryRepository", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 1120);
    ajc$tjp_156 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGlobalRegistryRepository", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1129);
    ajc$tjp_157 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGlobalRegistryUsername", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 1134);
    ajc$tjp_158 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGlobalRegistryUsername", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1143);
    ajc$tjp_159 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGlobalRegistryPassword", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 1149);
    ajc$tjp_16 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDataDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 421);
    ajc$tjp_160 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGlobalRegistryPassword", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1177);
    ajc$tjp_161 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGlobalRegistryDomain", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1182);
    ajc$tjp_162 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGlobalRegistryDomain", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1191);
    ajc$tjp_163 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGlobalRegistryConnectAttemptInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1197);
    ajc$tjp_164 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRmiRegistryHost", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1202);
    // The parameter name is stored exactly as declared ("host" here, "value" in most setters).
    // Renaming the parameter in the method means updating this string to keep the two consistent.
    ajc$tjp_165 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setEcisRmiRegistryHost", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "host", "", "void"), 1207);
    ajc$tjp_166 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRmiRegistryPort", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 1212);
    ajc$tjp_167 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isEcisRmiSslEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1217);
    ajc$tjp_168 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRmiSslKeyStore", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1222);
    ajc$tjp_169 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRmiSslKeyStorePassword", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "java.lang.String"), 1228);
    ajc$tjp_17 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getUserDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 426);
    ajc$tjp_170 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getECISRmiName", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1233);
    ajc$tjp_171 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisLoginName", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1238);
    ajc$tjp_172 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisLoginPwd", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1243);
    ajc$tjp_173 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisSubDomainName", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1248);
    ajc$tjp_174 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMaxEcisBrokers", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 1253);
    ajc$tjp_175 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMaxDocbaseBrokers", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 1258);
    // Primitive types use their keyword ("long"), while boxed types use the full class name, as
    // java.lang.Long does further down. The two are different signatures and must not be
    // interchanged.
    ajc$tjp_176 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRequestTimeout", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "long"), 1263);
    ajc$tjp_177 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isECIOptionEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1268);
    ajc$tjp_178 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setECIOptionEnabled", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 1273);
    ajc$tjp_179 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "settDocBrokerExcludeFailureThreshold",
      "com.seldevia.fc.common.DfPreferences", "int", "value", "", "void"), 1278);
    ajc$tjp_18 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isUserDirectoryDefaulted", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 431);
    ajc$tjp_180 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBackupEcisRmiRegistryHost", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 1283);
    ajc$tjp_181 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRetryPeriod", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "long"), 1288);
    ajc$tjp_182 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBackupEcisRmiRegistryPort", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1293);
    ajc$tjp_183 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMaxSearchResults", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 1298);
    ajc$tjp_184 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMaxSearchResultsPerSource", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1303);
    ajc$tjp_185 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchSourceCacheRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1308);
    ajc$tjp_186 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchFormatCacheRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1313);
    ajc$tjp_187 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchTypeCacheRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1318);
    ajc$tjp_188 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchEOSMappingCacheRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1323);
    ajc$tjp_189 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isFullTextSearchEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1328);
    ajc$tjp_19 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCheckoutDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 436);
    ajc$tjp_190 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXQuerySearchEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1333);
    ajc$tjp_191 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXQuerySearchParallelExecutionEnabled",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1338);
    ajc$tjp_192 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXQueryParallelSummaryComputingEnabled",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1343);
    ajc$tjp_193 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isMatchingTermsComputingEnabled", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1348);
    ajc$tjp_194 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDqlHintFile", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1353);
    ajc$tjp_195 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDqlHintFile", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "file", "", "void"), 1358);
    ajc$tjp_196 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchRankingFile", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1363);
    ajc$tjp_197 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSearchRankingFile", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "file", "", "void"), 1368);
    ajc$tjp_198 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVdmMaxChildFlushCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 1374);
    ajc$tjp_199 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsAvailabilityRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1379);
    // Same modifiers as the accessor in slot 0, public static synchronized (0x29), so calls to it
    // are serialized on the class monitor.
    ajc$tjp_2 = factory.makeSJP("method-execution",
      factory.makeMethodSig("29", "isInstanceInitialized", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 89);
    ajc$tjp_20 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isCheckoutDirectoryDefaulted", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 441);
    ajc$tjp_200 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBocsAvailabilityRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1384);
    ajc$tjp_201 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsConfigRefreshInterval", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1389);
    ajc$tjp_202 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsGrRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 1394);
    ajc$tjp_203 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsRequestExpirationInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "long"), 1399);
    ajc$tjp_204 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsProtocolHandlerCount", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1409);
    ajc$tjp_205 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsProtocolHandlerClassName", "com.seldevia.fc.common.DfPreferences",
      "int", "index", "", "java.lang.String"), 1421);
    ajc$tjp_206 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsProtocolHandlerProtocol", "com.seldevia.fc.common.DfPreferences",
      "int", "index", "", "java.lang.String"), 1433);
    ajc$tjp_207 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBocsCheckKeepNumberOfCycles", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 1438);
    ajc$tjp_208 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBocsCheckHttpMethod", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1443);
    ajc$tjp_209 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCheckAcsAvailability", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1448);
    ajc$tjp_21 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isTrustedLoginDefaulted", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 446);
    ajc$tjp_210 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbaseConnectionKeepAlive", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1453);
    ajc$tjp_211 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDocbaseConnectionKeepAlive", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1458);
    ajc$tjp_212 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCheckAcsAvailability", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1466);
    ajc$tjp_213 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLdifFileCharSetName", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1471);
    ajc$tjp_214 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStoragePolicyEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1476);
    ajc$tjp_215 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setStoragePolicyEnabled", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1481);
    ajc$tjp_216 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getIgnoreStorageRuleErrors", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 1486);
    ajc$tjp_217 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStoragePolicyValidationInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1491);
    ajc$tjp_218 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConfigFile", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1496);
    ajc$tjp_219 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConfigDir", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1501);
    ajc$tjp_22 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setAllowTrustedLogin", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 451);
    ajc$tjp_220 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConfigCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 1506);
    ajc$tjp_221 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSecurityKeystoreFile", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1511);
    ajc$tjp_222 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSecurityKeystorePasswd", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 1516);
    ajc$tjp_223 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getName", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1521);
    ajc$tjp_224 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSecurityKeystorePrivateKeyPassword",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1527);
    ajc$tjp_225 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isSpecialCharInAttrValEncoded", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1532);
    ajc$tjp_226 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldRetainEarlyBindingToCURRENT",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1538);
    ajc$tjp_227 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isSuppressDefaultNamespaceDeclaration",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1543);
    ajc$tjp_228 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSuppressDefaultNamespaceDeclaration",
      "com.seldevia.fc.common.DfPreferences", "boolean", "value", "", "void"), 1548);
    ajc$tjp_229 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXmlDisallowXxeVulnerabilities", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1552);
    ajc$tjp_23 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getExportDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 456);
    ajc$tjp_230 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setXmlDisallowXxeVulnerabilities", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1557);
    ajc$tjp_231 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isPrivilegeEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1561);
    ajc$tjp_232 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isPrivilegeAnonymous", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1566);
    ajc$tjp_233 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVerifyRegistration", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1571);
    ajc$tjp_234 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setVerifyRegistration", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 1576);
    // The sixth argument lists the declared exceptions, here DfException. It has to name each type
    // in the method's throws clause, with several types separated by colons.
    ajc$tjp_235 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTokenStorageEnabled", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 1584);
    ajc$tjp_236 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isTokenStorageEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1589);
    ajc$tjp_237 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTokenStorageDir", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "dir", "com.seldevia.fc.common.DfException", "void"), 1597);
    ajc$tjp_238 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTokenStorageDir", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1602);
    ajc$tjp_239 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionSecureConnectDefault", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1611);
    ajc$tjp_24 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isExportDirectoryDefaulted", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 461);
    ajc$tjp_240 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionSecureConnectDefault", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "java.lang.String"), 1616);
    ajc$tjp_241 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setMachineId", "com.seldevia.fc.common.DfPreferences", "java.lang.String",
      "value", "", "void"), 1624);
    ajc$tjp_242 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMachineId", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1629);
    ajc$tjp_243 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRelationshipSchemaExpirationInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1634);
    ajc$tjp_244 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRelationshipSchemaExpirationInterval",
      "com.seldevia.fc.common.DfPreferences", "int", "value", "", "void"), 1639);
    ajc$tjp_245 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLocalDiskfullLimit", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "long"), 1644);
    ajc$tjp_246 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLocalDiskfullCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 1649);
    ajc$tjp_247 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isLocalCleanOnInit", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1654);
    ajc$tjp_248 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isCleanOnDiskfull", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1659);
    ajc$tjp_249 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isDisregardSessionAuthentication", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1672);
    ajc$tjp_25 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRegistryMode", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 466);
    ajc$tjp_250 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isTrustedLoginAllowed", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1677);
    ajc$tjp_251 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isWeakDisconnectAllowed", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1682);
    ajc$tjp_252 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWeakDisconnectAllowed", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1687);
    ajc$tjp_253 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isWeakSetDocbaseScopeAllowed", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 1692);
    ajc$tjp_254 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWeakSetDocbaseScopeAllowed", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1697);
    ajc$tjp_255 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJMXConnectorServerPort", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1701);
    ajc$tjp_256 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJMXReadOnlyUser", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1706);
    ajc$tjp_257 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJMXReadOnlyPassword", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1711);
    ajc$tjp_258 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJMXReadWriteUser", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1716);
    ajc$tjp_259 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJMXReadWritePassword", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1721);
    ajc$tjp_26 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isWritePermitAllowedOnUserDefaultFolder",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 471);
    ajc$tjp_260 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMBeanServerDomainName", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1726);
    ajc$tjp_261 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMBeanServerProvider", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1731);
    ajc$tjp_262 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOperationsCustomizationVersion",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1736);
    ajc$tjp_263 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHousekeepingInterval", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 1741);
    ajc$tjp_264 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHousekeepingViewedFileRetentionPeriod",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1746);
    ajc$tjp_265 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseMgrCoreTheadCount", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1751);
    ajc$tjp_266 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseMgrMaxQueueSize", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1756);
    ajc$tjp_267 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseMgrMaxCacheSize", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1761);
    ajc$tjp_268 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseCacheExpiryInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 1766);
    ajc$tjp_269 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLicenseCacheExpiryInterval", "com.seldevia.fc.common.DfPreferences",
      "int", "cacheInterval", "", "void"), 1771);
    ajc$tjp_27 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRegistryFile", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 476);
    ajc$tjp_270 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseServerReconnectInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1776);
    ajc$tjp_271 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLicenseServerReconnectInterval",
      "com.seldevia.fc.common.DfPreferences", "int", "reConnectInterval", "", "void"), 1781);
    ajc$tjp_272 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseMetricsLogFrequency", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 1786);
    ajc$tjp_273 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLicenseMetricsLogFrequency", "com.seldevia.fc.common.DfPreferences",
      "int", "secs", "", "void"), 1791);
    ajc$tjp_274 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setPurgeFarConnections", "com.seldevia.fc.common.DfPreferences",
      "boolean", "purgeFarConnections", "", "void"), 1796);
    ajc$tjp_275 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPurgeFarConnections", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1801);
    ajc$tjp_276 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setUnusedConnectionTimeout", "com.seldevia.fc.common.DfPreferences",
      "int", "timeOut", "", "void"), 1806);
    ajc$tjp_277 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getUnusedConnectionTimeout", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1811);
    ajc$tjp_278 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "handleWaitingThreads", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1816);
    // The return type is the boxed java.lang.Long, so this getter can yield null. A caller that
    // unboxes the result into a long would throw NullPointerException on null.
    ajc$tjp_279 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConnectionReuseThreshold", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.Long"), 1821);
    ajc$tjp_28 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionMaxDeadlockRetries", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 481);
    ajc$tjp_280 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setConnectionReuseThreshold", "com.seldevia.fc.common.DfPreferences",
      "java.lang.Long", "value", "", "void"), 1826);
    ajc$tjp_281 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMatchingUserBias", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.Long"), 1831);
    ajc$tjp_282 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setMatchingUserBias", "com.seldevia.fc.common.DfPreferences",
      "java.lang.Long", "value", "", "void"), 1836);
    ajc$tjp_283 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFreeConnectionCleanupWindow", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "long"), 1841);
    ajc$tjp_284 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStatisticsCollectionIntervalCount",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1846);
    ajc$tjp_285 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setFreeConnectionCleanupWindow", "com.seldevia.fc.common.DfPreferences",
      "long", "value", "", "void"), 1851);
    ajc$tjp_286 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setStatisticsCollectionIntervalCount",
      "com.seldevia.fc.common.DfPreferences", "int", "value", "", "void"), 1856);
    ajc$tjp_287 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isConnectionProfilingEnabled", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 1861);
    ajc$tjp_288 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsConnectionProfilingEnabled", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1866);
    ajc$tjp_289 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isConnectionPrintProfileEnabled", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1871);
    ajc$tjp_29 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionMaxDeadlockRetries", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 486);
    ajc$tjp_290 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsConnectionPrintProfileEnabled",
      "com.seldevia.fc.common.DfPreferences", "boolean", "value", "", "void"), 1876);
    ajc$tjp_291 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isTraceConnectionsOnlyEnabled", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1881);
    ajc$tjp_292 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsTraceConnectionsOnlyEnabled", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1886);
    // Another private static (0x0A) method. It is traced even though it cannot be called from
    // outside the class.
    ajc$tjp_293 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getDefaultLanguage", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1891);
    ajc$tjp_294 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLdapBofValidatePassword", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 2243);
    ajc$tjp_295 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLdapBofValidatePassword", "com.seldevia.fc.common.DfPreferences",
      "boolean", "validate", "com.seldevia.fc.common.DfException", "void"), 2248);
    ajc$tjp_296 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAllowLightObjectParentChanges", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 2253);
    ajc$tjp_297 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setAllowLightObjectParentChanges", "com.seldevia.fc.common.DfPreferences",
      "boolean", "allowChanges", "com.seldevia.fc.common.DfException", "void"), 2258);
    ajc$tjp_298 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCryptoRepository", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 2263);
    ajc$tjp_299 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCryptoRepository", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "CryptoRepository", "", "void"), 2268);
    // "9" is 0x9: public (0x1) plus static (0x8). Unlike the accessors at slots 0 and 2, this one
    // carries no synchronized bit.
    ajc$tjp_3 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "access", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "com.seldevia.fc.common.DfPreferences"), 99);
    ajc$tjp_30 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionMaxErrorRetries", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 491);
    ajc$tjp_300 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogMaterializeStack", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 2273);
    ajc$tjp_301 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLogMaterializeStack", "com.seldevia.fc.common.DfPreferences",
      "boolean", "logStack", "com.seldevia.fc.common.DfException", "void"), 2278);
    ajc$tjp_302 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStorageFileStoreAcceleratorEnable",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 2283);
    // This name matches slot 302, but this entry takes a boolean and returns void. The descriptors
    // tell the overloads apart only by their parameter and return types.
    ajc$tjp_303 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStorageFileStoreAcceleratorEnable",
      "com.seldevia.fc.common.DfPreferences", "boolean", "value", "", "void"), 2288);
    ajc$tjp_304 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHasStoreAccess", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 2293);
    ajc$tjp_305 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setHasStoreAccess", "com.seldevia.fc.common.DfPreferences", "boolean",
      "fallback", "", "void"), 2298);
    // Each index-taking entry records the int parameter named index. Which range of indexes is
    // valid depends on the method the entry describes, not on the descriptor.
    ajc$tjp_306 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFolderHintIndex", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "java.lang.String"), 2303);
    ajc$tjp_307 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFolderHintDocbase", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "java.lang.String"), 2308);
    ajc$tjp_308 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFolderHintDocbaseCount", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 2313);
    ajc$tjp_309 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldIncludeObjectName", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "boolean"), 2318);
    ajc$tjp_31 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionMaxOpenRetries", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 496);
    ajc$tjp_310 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldUseEndUserInfo", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 2323);
    ajc$tjp_311 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldUseEventHub", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 2328);
    ajc$tjp_312 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEventHubLogLevel", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 2333);
    ajc$tjp_313 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEventHubQSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 2338);
    ajc$tjp_314 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectNameClauseForDocbase", "com.seldevia.fc.common.DfPreferences",
      "int", "index", "", "java.lang.String"), 2343);
    ajc$tjp_315 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSSLTrustStore", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 2348);
    ajc$tjp_316 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSSLTrustStorePassword", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 2353);
    ajc$tjp_317 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldUseExistingTrustStore", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 2358);
    ajc$tjp_318 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldUseAnonymousSSL", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 2363);
    ajc$tjp_319 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isHighlightDmftcustomEnabled", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 2368);
    ajc$tjp_32 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionConnectTimeout", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 501);
    // "1008" is 0x1008: synthetic (0x1000) plus static (0x8). All of the synthetic accessors
    // report line 35 rather than a line of their own. Nested types are written with '$' between
    // the outer and inner names, as in DfPreferences$RawPreferenceMetadata.
    ajc$tjp_320 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.common.DfPreferences",
      "java.lang.reflect.Field", "x0", "", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata"),
      35);
    // A synthetic static accessor with no parameters. "[Ljava.lang.String;" is the JVM binary name
    // for String[], the form used for array types in these strings.
    ajc$tjp_321 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "[Ljava.lang.String;"), 35);
    // Multiple parameters are joined with ':' in both the type list and the name list, and the two
    // lists pair up by position. Here x0 is a DfPreferences and x1 a String[]. Both lists must
    // have the same number of entries.
    ajc$tjp_322 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$300", "com.seldevia.fc.common.DfPreferences",
      "com.seldevia.fc.common.DfPreferences:[Ljava.lang.String;", "x0:x1",
      "com.seldevia.fc.common.DfException", "int"), 35);
    // The return type is nested in TypedPreferences, the superclass, so it is named through that
    // outer class and not through DfPreferences.
    ajc$tjp_323 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$400", "com.seldevia.fc.common.DfPreferences",
      "com.seldevia.fc.common.DfPreferences:java.lang.String", "x0:x1",
      "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.impl.preferences.TypedPreferences$PreferenceMetadata"), 35);
    ajc$tjp_324 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$500", "com.seldevia.fc.common.DfPreferences",
      "com.seldevia.fc.common.DfPreferences:[Ljava.lang.String;", "x0:x1",
      "com.seldevia.fc.common.DfException", "int"), 35);
    ajc$tjp_325 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$600", "com.seldevia.fc.common.DfPreferences",
      "com.seldevia.fc.common.DfPreferences:java.lang.String", "x0:x1",
      "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.impl.preferences.TypedPreferences$PreferenceMetadata"), 35);
    // A constructor entry uses the "initialization" kind and makeConstructorSig, which takes no
    // name and no return type. Its arguments are modifiers, declaring type, parameter types,
    // parameter names and exceptions. "2" is private, and the single boolean parameter is named
    // persistent.
    ajc$tjp_326 = factory.makeSJP("initialization",
      factory.makeConstructorSig("2", "com.seldevia.fc.common.DfPreferences", "boolean", "persistent", ""),
      332);
    ajc$tjp_33 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbrokerHostCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 506);
    ajc$tjp_34 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbrokerHost", "com.seldevia.fc.common.DfPreferences", "int", "index",
      "", "java.lang.String"), 511);
    ajc$tjp_35 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbrokerPort", "com.seldevia.fc.common.DfPreferences", "int", "index",
      "", "int"), 516);
    ajc$tjp_36 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKerberosMappedDocbaseSPNCount", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 521);
    ajc$tjp_37 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKerberosaseMappedDocbaseSPN", "com.seldevia.fc.common.DfPreferences",
      "int", "index", "", "java.lang.String"), 526);
    ajc$tjp_38 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKerberosDocbaseCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 531);
    ajc$tjp_39 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKerberosDocbase", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "java.lang.String"), 536);
    // Generic type arguments are not written, so the return type is recorded as the raw
    // java.util.List.
    ajc$tjp_4 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getRawPreferenceMetadataFromAnnotations",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "java.util.List"), 117);
    ajc$tjp_40 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbrokerNetworkProtocol", "com.seldevia.fc.common.DfPreferences",
      "int", "index", "", "java.lang.String"), 541);
    ajc$tjp_41 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbrokerTimeout", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "int"), 546);
    ajc$tjp_42 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocBrokerExcludeFailureThreshold",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 551);
    ajc$tjp_43 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocBrokerExclusionTime", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 556);
    ajc$tjp_44 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDocBrokerExclusionTime", "com.seldevia.fc.common.DfPreferences", "int",
      "value", "", "void"), 561);
    ajc$tjp_45 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRecordInlineDescendants", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 566);
    ajc$tjp_46 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isStrictURI", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 571);
    ajc$tjp_47 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "areResourceDiagnosticsEnabled", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 576);
    ajc$tjp_48 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "areResourceDiagnosticSaveStackEnabled",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 581);
    ajc$tjp_49 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldThrowWarnings", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 586);
    // A private static helper whose only parameter is a java.lang.reflect.Field named f. It
    // returns the nested RawPreferenceMetadata type.
    ajc$tjp_5 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getRawPreferenceMetadata", "com.seldevia.fc.common.DfPreferences",
      "java.lang.reflect.Field", "f", "", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata"),
      137);
    ajc$tjp_50 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setThrowWarnings", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 591);
    ajc$tjp_51 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldWarnAboutRenamedPreference", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 596);
    ajc$tjp_52 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWarnAboutRenamedPreference", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 601);
    ajc$tjp_53 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldWarnAboutDeprecatedPreference",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 606);
    ajc$tjp_54 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWarnAboutDeprecatedPreference", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 611);
    ajc$tjp_55 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldWarnAboutDcmlCall", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 616);
    ajc$tjp_56 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWarnAboutDmclCall", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 621);
    ajc$tjp_57 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMacResourceFileExt", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 626);
    ajc$tjp_58 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getQueryCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 631);
    ajc$tjp_59 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 636);
    // "2" is 0x2, private and instance. It takes two parameters, RawPreferenceMetadata data and
    // boolean persistent, joined with ':' as in the accessors above.
    ajc$tjp_6 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "definePreference", "com.seldevia.fc.common.DfPreferences",
      "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata:boolean", "data:persistent", "", "void"),
      343);
    ajc$tjp_60 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDDInfoCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 641);
    ajc$tjp_61 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTypeCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 646);
    ajc$tjp_62 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFormatCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 651);
    ajc$tjp_63 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStoreCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 656);
    ajc$tjp_64 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTypeCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 661);
    ajc$tjp_65 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isCurrencyScopingEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 666);
    ajc$tjp_66 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValueAssistanceCacheRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 670);
    ajc$tjp_67 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setValueAssistanceRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "int", "value", "", "void"), 675);
    ajc$tjp_68 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCurrencyScopingMaximumQueryResultCount",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 680);
    ajc$tjp_69 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMaximumSessionCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 685);
    ajc$tjp_7 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "adjustDefaultDatePattern", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "pattern", "", "java.lang.String"), 369);
    ajc$tjp_70 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setConnectionQueueWaitTime", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 690);
    ajc$tjp_71 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setOutOfSessionsWaitTime", "com.seldevia.fc.common.DfPreferences", "int",
      "value", "", "void"), 695);
    ajc$tjp_72 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getQueuingThresholdCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 705);
    ajc$tjp_73 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConnectionQueueWaitTime", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 710);
    ajc$tjp_74 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOutOfSessionsWaitTime", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 715);
    ajc$tjp_75 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 720);
    ajc$tjp_76 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 725);
    ajc$tjp_77 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionPoolExpirationInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 730);
    ajc$tjp_78 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionPoolExpirationInterval", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 735);
    ajc$tjp_79 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isEmptyStringAllowedForListComplete",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 740);
    // "11" is 0x11: public (0x1) plus final (0x10). This descriptor's modifier string would need
    // updating if that modifier were dropped from the method.
    ajc$tjp_8 = factory.makeSJP("method-execution",
      factory.makeMethodSig("11", "loadProperties", "com.seldevia.fc.common.DfPreferences",
      "java.util.Properties:boolean", "persistentValues:initialLoad", "", "void"), 377);
    ajc$tjp_80 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConnectionReuseTimeLimit", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 745);
    ajc$tjp_81 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setConnectionReuseTimeLimit", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 750);
    ajc$tjp_82 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionReuseLimit", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 755);
    ajc$tjp_83 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionReuseLimit", "com.seldevia.fc.common.DfPreferences", "int",
      "value", "", "void"), 760);
    ajc$tjp_84 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionDynamicDelay", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 765);
    ajc$tjp_85 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionDynamicDelay", "com.seldevia.fc.common.DfPreferences", "int",
      "value", "", "void"), 770);
    ajc$tjp_86 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionPoolMode", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 775);
    ajc$tjp_87 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionPoolMode", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "mode", "", "void"), 780);
    ajc$tjp_88 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionPoolReauthenticateInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 785);
    ajc$tjp_89 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLocalDir", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 790);
    ajc$tjp_9 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isLoggingVerbose", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 386);
    ajc$tjp_90 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLocalDir", "com.seldevia.fc.common.DfPreferences", "java.lang.String",
      "value", "", "void"), 795);
    ajc$tjp_91 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDataUmask", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"),
      800);
    ajc$tjp_92 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getUseCompression", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 805);
    ajc$tjp_93 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isExternStoreContentStatic", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 810);
    // The parameter name is recorded as the single letter it is declared with. It is a plain
    // string and is not checked against the method.
    ajc$tjp_94 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsExternStoreContentStatic", "com.seldevia.fc.common.DfPreferences",
      "boolean", "v", "", "void"), 815);
    ajc$tjp_95 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getUseContentServer", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 820);
    ajc$tjp_96 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCAStoreMaxWriteAttempts", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 825);
    ajc$tjp_97 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCAStoreMaxWriteAttempts", "com.seldevia.fc.common.DfPreferences",
      "int", "count", "", "void"), 830);
    ajc$tjp_98 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCAStoreWriteSleepInterval", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 835);
    ajc$tjp_99 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCAStoreWriteSleepInterval", "com.seldevia.fc.common.DfPreferences",
      "int", "v", "", "void"), 840);
      }

    static class MachineIdHandler extends DfAbstractAttributeFilter
    {
        public MachineIdHandler()
        {
        }

        // A six-part identifier is stored lower-case, without separators and with each part zero-padded.
        public void set(IDfTypedObject object, String attName, int valueIdx, String value) throws DfException {
            value = value.toLowerCase();
            // Lower-casing first makes the upper-case range redundant. Any non-alphanumeric
            // character separates parts, so "0:1A:2b:3:4:5" becomes "001a2b030405".
            String[] parts = value.split("[^a-zA-Z0-9]");
            // Any other part count is stored only lower-cased. A null value throws before this
            // point.
            if (parts.length == 6) {
                String tempValue = "";
                for (int i = 0; i < parts.length; i++) {
                    String part = parts[i];
                    // Only one-character parts are padded; empty or longer parts are kept as they
                    // are.
                    if (part.length() == 1) {
                        part = "0" + part;
                    }
                    tempValue = tempValue + part;
                }
                value = tempValue;
            }
            super.set(object, attName, valueIdx, value);
        }
    }

    static class DocbrokerIntegerFilter extends DfIntegerFilter
    {
        public DocbrokerIntegerFilter(int min, int max) {
            super(min, max);
        }

        // Indexes past the stored values but within the docbroker element count fall back to the prototype value.
        public String get(IDfTypedObject object, String attrName, int valueIdx) throws DfException {
            String strValue;
            try {
                strValue = super.get(object, attrName, valueIdx);
            } catch (ValueIndexException vie) {
                DfPreferences pref = (DfPreferences)object;
                // At or beyond the count, the original index exception is rethrown unchanged.
                if (valueIdx >= pref.getMaxValueCount(CORRELATED_DOCBROKER_SET)) {
                    throw vie;
                }
                strValue = pref.getPreference(attrName).getPrototypeValue().toString();
            }
            return strValue;
        }
    }

    static class DocbrokerFilter extends DfAbstractAttributeFilter
    {
        DocbrokerFilter()
        {
        }

        // Indexes past the stored values but within the docbroker element count fall back to the prototype value.
        public String get(IDfTypedObject object, String attrName, int valueIdx) throws DfException {
            String strValue;
            try {
                strValue = super.get(object, attrName, valueIdx);
            } catch (ValueIndexException vie) {
                DfPreferences pref = (DfPreferences)object;
                // At or beyond the count, the original index exception is rethrown unchanged.
                if (valueIdx >= pref.getMaxValueCount(CORRELATED_DOCBROKER_SET)) {
                    throw vie;
                }
                strValue = pref.getPreference(attrName).getPrototypeValue().toString();
            }
            return strValue;
        }
    }

    static class StringValuesHandler extends DfAbstractAttributeFilter
    {
        private String[] m_values;

        public StringValuesHandler(String[] strings)
        {
            // This is checked only when assertions are enabled; otherwise a null array fails later
            // in set.
            assert (strings != null) : "String values argument cannot be null";
            // The array is kept, not copied, so later changes to it alter the accepted values.
            this.m_values = strings;
        }

        public void set(IDfTypedObject object, String attrName, int valueIdx, String value) throws DfException {
            // An empty list accepts any value.
            if (this.m_values.length > 0) {
                boolean found = false;
                for (String cur : this.m_values) {
                    // Matching ignores case, but the value is stored as the caller spelled it. A
                    // null value never matches.
                    if (cur.equalsIgnoreCase(value)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    StringBuffer err = new StringBuffer("Invalid value specified, must be among the following:");
                    for (String cur : this.m_values) {
                        err.append(' ').append('"').append(cur).append('"');
                    }
                    throw new IllegalArgumentException(err.toString());
                }
            }
            super.set(object, attrName, valueIdx, value);
        }
    }


    /**
     * Attribute filter that keeps a password attribute encrypted in storage and hands out plain
     * text on read. Each method is wrapped in tracing calls made before the body, after it returns
     * and after it throws. The value and the result are marked with Mask for those calls.
     */
    static class PasswordHandler extends DfAbstractAttributeFilter
    {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;

        /**
         * Must run before any instance is created, because every traced method reads the join
         * point fields set here.
         */
        static
        {
            ajc$preClinit();
        }

        public PasswordHandler()
        {
            // Built only when tracing is active, at most once per call, and shared by the before,
            // after and throwing hooks.
            JoinPoint thisJoinPoint = null;
            try
            {
                // Each hook checks tracing again, so turning tracing on or off between hooks in
                // one call only affects the later hooks.
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                }
                return;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                // The tracing hook only observes the failure, and the same throwable is rethrown
                // unchanged.
                throw throwable;
            }
        }

        /**
         * Returns the stored value decrypted. A null, empty or default value is returned as it is
         * without a decrypt attempt. A non-empty value that cannot be decrypted propagates as
         * DfException.
         */
        @Override
        @Mask
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(thisJoinPoint);
                }
                String value;
                String retValue;
                value = super.get(object, attributeName, valueIndex);
                // Empty or null values skip decryption, so an unset password reads back unchanged
                // instead of failing; so does a default, which the annotation gives as plain text.
                if (StringUtil.isEmptyOrNull(value) || ((TypedPreferences) object).isDefaulted(attributeName))
                    retValue = value;
                else
                    retValue = RegistryPasswordUtils.decrypt(value);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(retValue, thisJoinPoint);
                }
                return retValue;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Encrypts before delegating, so the attribute receives the encrypted form. Moving the
         * encryption after super.set would store plain text.
         */
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, @Mask String value)
            throws DfException
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                String newValue;
                newValue = encryptIfNecessary(value);
                super.set(object, attributeName, valueIndex, newValue);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    // set returns nothing, so the after-return hook receives null as the result.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
                }
                return;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the value to store. A value that already decrypts is returned unchanged, so
         * storing a stored value again never encrypts it twice. A value whose decode fails with a
         * Base64 format or block size cause is encrypted. Any other DfException propagates. The
         * value must not be null, because startsWith is called on it first.
         */
        private String encryptIfNecessary(@Mask String value)
            throws DfException
        {
            // Kept apart from value because value may be replaced by an environment variable's
            // content. The tracing calls therefore always record the argument as passed.
            String originalValue = value;
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, originalValue);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                String storedValue;
                try
                {
                    // A value with this prefix names the environment variable that holds the password
                    if (value.startsWith("DFC_SECURITY_SSL_TRUSTSTORE_PASSWORD_AS_ENV_VARIABLE_"))
                        value = System.getenv(value.substring("DFC_SECURITY_SSL_TRUSTSTORE_PASSWORD_AS_ENV_VARIABLE_".length()));
                    // The decrypted text is thrown away. The call only tests whether the value is
                    // already in encrypted form, and its exception decides the branch below.
                    RegistryPasswordUtils.decrypt(value);
                    storedValue = value;
                }
                catch (DfException dfe)
                {
                    // Only a value that cannot be decoded is taken as plain text
                    if (dfe.getCause() instanceof DfBase64FormatException || dfe.getCause() instanceof IllegalBlockSizeException)
                        storedValue = RegistryPasswordUtils.encrypt(value);
                    else
                        throw dfe;
                }
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, originalValue);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storedValue, thisJoinPoint);
                }
                return storedValue;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, originalValue);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Builds the static join point descriptors used by this class's tracing calls. It runs
         * from the static initializer, so the descriptors exist before any method or constructor
         * can reference them.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DfPreferences.java", PasswordHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.fc.common.DfPreferences$PasswordHandler",
                    "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int", "object:attributeName:valueIndex",
                    "com.seldevia.fc.common.DfException", "java.lang.String"), 2036);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$PasswordHandler",
                    "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String",
                    "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 2046);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "encryptIfNecessary",
                    "com.seldevia.fc.common.DfPreferences$PasswordHandler", "java.lang.String", "value",
                    "com.seldevia.fc.common.DfException", "java.lang.String"), 2053);
            ajc$tjp_3 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$PasswordHandler", "", "",
                    ""), 2031);
        }
    }

    /**
     * PasswordHandler that also records whether the first value ever set on it was already in
     * encrypted form. Callers read this through wasOriginallyEncrypted.
     */
    static class EncryptedPasswordHandler extends PasswordHandler
        implements IPasswordAttributeHandler
    {
        /**
         * Null until the first set call. After that it holds the result for that first value and
         * is never changed again.
         */
        Boolean m_isEncryptedInPreferences;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;

        /**
         * Fills this class's own join point fields, which are separate from the ones in
         * PasswordHandler.
         */
        static
        {
            ajc$preClinit();
        }

        public EncryptedPasswordHandler()
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Explicitly null so that the first set call records its value's state.
                m_isEncryptedInPreferences = null;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                }
                return;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, @Mask String value)
            throws DfException
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Remember whether the first value stored was already encrypted
                if (m_isEncryptedInPreferences == null)
                    m_isEncryptedInPreferences = Boolean.valueOf(isEncrypted(value));
                // Delegates to PasswordHandler.set, which performs the encryption check and the
                // store.
                super.set(object, attributeName, valueIndex, value);
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
                }
                return;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex), value
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Any DfException from decrypt counts as not encrypted. This is broader than
         * encryptIfNecessary, which only treats decode format and block size causes as plain text.
         */
        public boolean isEncrypted(@Mask String value)
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, value);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                boolean encrypted;
                try
                {
                    RegistryPasswordUtils.decrypt(value);
                    encrypted = true;
                }
                catch (DfException dfexception)
                {
                    encrypted = false;
                }
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The boolean is boxed only for the tracing call. The method itself returns
                    // the primitive.
                    Object result = Conversions.booleanObject(encrypted);
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, value);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
                }
                return encrypted;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, value);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        @Override
        public boolean wasOriginallyEncrypted()
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                boolean originallyEncrypted;
                // Before any set call the flag is null and this reports false.
                originallyEncrypted = m_isEncryptedInPreferences != null ? m_isEncryptedInPreferences.booleanValue() : false;
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.booleanObject(originallyEncrypted);
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
                }
                return originallyEncrypted;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Descriptors for this class's constructor, set, isEncrypted and wasOriginallyEncrypted,
         * kept separate from the ones in PasswordHandler.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DfPreferences.java", EncryptedPasswordHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$EncryptedPasswordHandler",
                    "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String",
                    "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 2081);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isEncrypted",
                    "com.seldevia.fc.common.DfPreferences$EncryptedPasswordHandler", "java.lang.String", "value", "",
                    "boolean"), 2090);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "wasOriginallyEncrypted",
                    "com.seldevia.fc.common.DfPreferences$EncryptedPasswordHandler", "", "", "", "boolean"), 2101);
            ajc$tjp_3 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$EncryptedPasswordHandler",
                    "", "", ""), 2076);
        }
    }


   /**
    * Filter for the locale preference. It stores the closest supported locale name, which may
    * differ from the one requested.
    */
   static class LocaleHandler
      extends DfAbstractAttributeFilter
   {
      // Static join point descriptions used by the tracing aspect
      private static JoinPoint.StaticPart ajc$tjp_0;
      private static JoinPoint.StaticPart ajc$tjp_1;

      /**
       * Throws IllegalArgumentException when no supported locale fits. Otherwise it stores the
       * matched name, not the requested one.
       */
      public void set(IDfTypedObject dfTypedObject, String key, int index, String locale) throws DfException
      {
         JoinPoint point = null;

         try
         {
            // Tracing runs only when this guard is true. When it is false, no join point is built,
            // so an untraced call allocates nothing extra.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               // The join point is built at most once per call and is shared by the before,
               // after-returning and after-throwing advice, whichever runs first creating it.
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), locale});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null result means nothing supported fits, and the value is rejected before
            // anything is stored.
            String matched = DocbaseLocaleUtility.getBestFitSupportedLocaleName(locale);
            if (matched == null) {
               throw new IllegalArgumentException("Invalid or unsupported locale - " + locale);
            }
            // A substituted locale is logged at debug level only, so the caller is not told the
            // stored value differs from its argument.
            if (!matched.equals(locale)) {
               DfLogger.debug(this, "DFC_PREFERENCE_LOCALE_MODIFIED", new Object[]{locale, matched}, null);
            }
            super.set(dfTypedObject, key, index, matched);

            // The method is void, so after-returning advice always gets null as the result.
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), locale});
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), locale});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // Every failure is rethrown unchanged after the after-throwing advice, so callers see
            // the same exception with tracing on or off.
            throw e;
         }
      }

      /**
       * The constructor body holds only trace advice. It uses the constructor advice variant,
       * which takes no return value.
       */
      public LocaleHandler() {
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      static 
      {
         // The static join-point parts must exist before any instance method or constructor builds
         // a join point from them.
         ajc$preClinit();
      }

      /**
       * Builds the static join-point descriptions once per class. The signature strings must match
       * the traced members, or the trace output will name the wrong member.
       */
      private static void ajc$preClinit()
      {
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfPreferences.java", LocaleHandler.class);
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$LocaleHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:requestedLanguage", "com.seldevia.fc.common.DfException", "void"), 1939);
         ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$LocaleHandler", "", "", ""), 1935);
      }
   }


   /**
    * Filter for the time zone preference. It accepts a value only if TimeZoneUtil reports it as
    * valid, and stores it unchanged.
    */
   static class TimeZoneHandler
      extends DfAbstractAttributeFilter
   {
      private static JoinPoint.StaticPart ajc$tjp_0;
      private static JoinPoint.StaticPart ajc$tjp_1;

      public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
      {
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{object, attributeName, Conversions.intObject(valueIndex), value});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // An invalid zone throws IllegalArgumentException and leaves the stored value as it
            // was.
            if (TimeZoneUtil.isValidTimeZone(value))
            {
               super.set(object, attributeName, valueIndex, value);

               Object returnValue = null;
               if (BaseTracingAspect.ajc$if$2baad72c())
               {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (point == null)
                  {
                     point = Factory.makeJP(ajc$tjp_0, this, this,
                           new Object[]{object, attributeName, Conversions.intObject(valueIndex), value});
                  }
                  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
               }

            }
            else
            {
               throw new IllegalArgumentException("Invalid or unsupported time zone - " + value);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{object, attributeName, Conversions.intObject(valueIndex), value});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      public TimeZoneHandler()
      {
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      static 
      {
         ajc$preClinit();
      }

      private static void ajc$preClinit()
      {
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfPreferences.java", TimeZoneHandler.class);
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$TimeZoneHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 1957);
         ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$TimeZoneHandler", "", "", ""), 1953);
      }
   }


   /**
    * Filter for the date format preference. It rewrites one legacy pattern, passes the result
    * through DateFormatUtil.addSeconds, checks it by building a DocbaseDateFormat, and stores the
    * adjusted pattern.
    */
   static class DateFormatHandler
      extends DfAbstractAttributeFilter
   {
      private static JoinPoint.StaticPart ajc$tjp_0;
      private static JoinPoint.StaticPart ajc$tjp_1;
      private static JoinPoint.StaticPart ajc$tjp_2;

      /**
       * A null value throws NullPointerException at the first equals. The typed object must be a
       * DfPreferences, or the cast used for the locale throws ClassCastException.
       */
      public void set(IDfTypedObject dfTypedObject, String key, int index, String value) throws DfException
      {
         // The traced arguments show the value as it was passed in
         String requestedValue = value;
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), requestedValue});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // This exact string is rewritten to the pattern "dd/MM/yyyy hh:mm:ss". Only an exact,
            // case-sensitive match is rewritten, and no other variant is.
            if (value.equals("dd/mm/yyyy hh:mi:ss")) {
               value = "dd/MM/yyyy hh:mm:ss";
            }
            String adjustedValue = adjustDatePattern(value);
            // Any change made by the adjustment is logged as a warning with both the before and
            // after patterns.
            if (!value.equals(adjustedValue)) {
               DfLogger.warn(this, "DFC_PREFERENCE_DATE_FORMAT_CHANGE", new Object[]{value, adjustedValue}, null);
            }
            try {
               // The pattern is checked against the locale already stored in these preferences. A
               // locale set later does not trigger a new check of the date format.
               Locale locale = DocbaseLocaleUtility.getLocale(((DfPreferences)dfTypedObject).getLocale());
               // The new DocbaseDateFormat is built only to check the pattern and is then dropped.
               // An IllegalArgumentException from it marks the pattern as unusable.
               new DocbaseDateFormat(adjustedValue, locale);
            } catch (IllegalArgumentException ex) {
               // The error names the pattern after the legacy rewrite but before the seconds
               // adjustment, not the caller's original argument.
               throw DfException.newIllegalDateFormatException(value);
            }
            // The adjusted pattern is stored, so reading the preference back may not return the
            // string that was set.
            super.set(dfTypedObject, key, index, adjustedValue);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), requestedValue});
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{dfTypedObject, key, Conversions.intObject(index), requestedValue});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * Returns whatever DateFormatUtil.addSeconds gives for the pattern. This method adds only
       * trace advice around that call.
       */
      private String adjustDatePattern(String pattern)
      {
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this, pattern);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String adjusted = DateFormatUtil.addSeconds(pattern);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this, pattern);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adjusted, point);
            }

            return adjusted;
         }
         catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this, pattern);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      public DateFormatHandler()
      {
         JoinPoint point = null;

         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }

         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      static 
      {
         ajc$preClinit();
      }

      private static void ajc$preClinit()
      {
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfPreferences.java", DateFormatHandler.class);
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$DateFormatHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 1972);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "adjustDatePattern", "com.seldevia.fc.common.DfPreferences$DateFormatHandler", "java.lang.String", "pattern", "", "java.lang.String"), 2002);
         ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$DateFormatHandler", "", "", ""), 1968);
      }
   }


   /**
    * Filter for the registry mode preference. It accepts only REG_MODE_WINDOWS or REG_MODE_FILE,
    * matched after lowercasing.
    */
   static class RegistryModeHandler
      extends DfAbstractAttributeFilter
   {
      private static JoinPoint.StaticPart ajc$tjp_0;
      private static JoinPoint.StaticPart ajc$tjp_1;

      /**
       * A null value throws NullPointerException at toLowerCase. Any value other than the two
       * modes throws IllegalArgumentException and is not stored.
       */
      public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
      {
         // The traced arguments show the value as it was passed in
         String requestedValue = value;
         JoinPoint point = null;
         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{object, attributeName, Conversions.intObject(valueIndex), requestedValue});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Lowercasing makes the match case-insensitive, and the lowercased, interned form is
            // what gets stored.
            value = value.toLowerCase().intern();
            if (value.equals(REG_MODE_WINDOWS))
            {
               // Windows mode is rejected on any other operating system, even though the string
               // itself is a valid mode.
               if (!DfSystem.isOSWindows())
               {
                  throw new IllegalArgumentException("Invalid registry mode for non-Windows system");
               }
            }
            else if (!value.equals(REG_MODE_FILE))
            {
               throw new IllegalArgumentException("Invalid registry mode");
            }
            // Only one of the two recognised modes reaches this point.
            super.set(object, attributeName, valueIndex, value);

            Object returnValue = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{object, attributeName, Conversions.intObject(valueIndex), requestedValue});
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
            }
         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{object, attributeName, Conversions.intObject(valueIndex), requestedValue});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      public RegistryModeHandler()
      {
         JoinPoint point = null;
         try
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e)
         {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      static 
      {
         ajc$preClinit();
      }

      private static void ajc$preClinit()
      {
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfPreferences.java", RegistryModeHandler.class);
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$RegistryModeHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String", "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 2014);
         ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$RegistryModeHandler", "", "", ""), 2010);
      }
   }


    /**
     * Attribute filter that accepts only codepages known to the JVM, mapping docbase
     * charset names to their Java names where needed.
     */
    static class CodepageHandler extends DfAbstractAttributeFilter {
        private static final Set<String> AVAILABLE_IDS;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        static {
            // This must run before anything else, so the static join-point parts exist before any
            // traced constructor or method runs.
            ajc$preClinit();
            // The set holds only the canonical charset names the JVM reported when this class was
            // loaded. Aliases are not in it, and charsets added to the JVM later are never seen.
            AVAILABLE_IDS = Charset.availableCharsets().keySet();
        }

        CodepageHandler() {
            // The join point is built at most once, on the first enabled tracing hook, and later
            // hooks reuse it.
            JoinPoint joinPoint = null;
            try {
                // The tracing condition is checked again at each hook, so turning tracing on or
                // off between hooks can leave a before call without its matching after call.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // The same throwable is rethrown after tracing, so tracing never swallows a
                // failure.
                throw e;
            }
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
            // The original arguments are kept for tracing, since value may be replaced below.
            IDfTypedObject tracedObject = object;
            String tracedAttributeName = attributeName;
            int tracedValueIndex = valueIndex;
            String tracedValue = value;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = tracedObject;
                        args[1] = tracedAttributeName;
                        args[2] = Conversions.intObject(tracedValueIndex);
                        args[3] = tracedValue;
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // A name the JVM already knows is stored as given, with its original case. Any
                // other name goes to the docbase mapping, and the mapped name must also be a JVM
                // name.
                if (!isAvailableId(value)) {
                    String charsetName = DocbaseCharSetUtility.getJavaCharSetName(value);
                    if (!isAvailableId(charsetName)) {
                        // The message shows the caller's value, not the mapped name. This
                        // exception is unchecked, so callers that handle only DfException still
                        // see it.
                        throw new IllegalArgumentException("Invalid or unsupported codepage - " + value);
                    }
                    // The Java name replaces the docbase name, so what gets stored is always a
                    // name the JVM accepts.
                    value = charsetName;
                }
                // The parent receives the possibly replaced value, while the tracing arguments
                // keep the caller's original value.
                super.set(object, attributeName, valueIndex, value);
                // This is always null because set returns nothing, so the after-returning hook
                // gets no result.
                Object result = null;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = tracedObject;
                        args[1] = tracedAttributeName;
                        args[2] = Conversions.intObject(tracedValueIndex);
                        args[3] = tracedValue;
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = tracedObject;
                        args[1] = tracedAttributeName;
                        args[2] = Conversions.intObject(tracedValueIndex);
                        args[3] = tracedValue;
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // Both the IllegalArgumentException from validation and failures from super.set
                // pass through here unchanged.
                throw e;
            }
        }

        private static boolean isAvailableId(String id) {
            String tracedId = id;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, null, null, tracedId);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Charset names are compared case-insensitively.
                boolean available = false;
                // This is a linear scan over every available charset on each call, because the
                // case-insensitive match cannot use a set lookup.
                Iterator iterator = AVAILABLE_IDS.iterator();
                while (iterator.hasNext()) {
                    String validId = (String) iterator.next();
                    // For example, "utf-8" matches "UTF-8". A null id never matches, because
                    // equalsIgnoreCase returns false for null, so null yields false.
                    if (validId.equalsIgnoreCase(id)) {
                        available = true;
                        break;
                    }
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.booleanObject(available);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, null, null, tracedId);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
                            joinPoint);
                }
                // The boolean is boxed only for the tracing hook; callers receive the primitive.
                return available;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, null, null, tracedId);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * This fills the static parts used by the set, isAvailableId and constructor hooks. It
         * must finish before AVAILABLE_IDS is built, and before any instance exists.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DfPreferences.java", CodepageHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$CodepageHandler",
                    "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String",
                    "object:attributeName:valueIndex:value", "com.seldevia.fc.common.DfException", "void"), 1907);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "isAvailableId",
                    "com.seldevia.fc.common.DfPreferences$CodepageHandler", "java.lang.String", "id", "", "boolean"),
                    1921);
            ajc$tjp_2 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("0", "com.seldevia.fc.common.DfPreferences$CodepageHandler", "", "",
                    ""), 1903);
        }
    }

    /**
     * This is a field-only holder. Its fields are public and mutable, and neither constructor
     * assigns any of them, so each field starts as null or false until the caller sets it.
     */
    private static class RawPreferenceMetadata {
        public String preferenceName;
        public Object defaultValue;
        public Object prototypeValue;
        public IDfAttributeHandler handler;
        public boolean repeating;
        public boolean dynamic;
        public boolean deprecated;
        public String description;
        public String[] aliases;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        static {
            ajc$preClinit();
        }

        private RawPreferenceMetadata() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * The argument is used only as the traced constructor argument. Like the no-argument
         * constructor, this one sets no fields.
         */
        RawPreferenceMetadata(PrivilegedAction action) {
            // This keeps the argument, typed as a PrivilegedAction, so tracing can report it.
            PrivilegedAction privilegedAction = action;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, privilegedAction);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, privilegedAction);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, privilegedAction);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Both constructors share one source position but have distinct signatures, so their join
         * points stay separate.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DfPreferences.java", RawPreferenceMetadata.class);
            ajc$tjp_0 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("2", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata", "",
                    "", ""), 102);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1000", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata",
                    "com.seldevia.fc.common.DfPreferences$1", "x0", ""), 102);
        }
    }

    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96, ajc$tjp_97, ajc$tjp_98, ajc$tjp_99, ajc$tjp_100, ajc$tjp_101, ajc$tjp_102, ajc$tjp_103, ajc$tjp_104, ajc$tjp_105, ajc$tjp_106, ajc$tjp_107, ajc$tjp_108, ajc$tjp_109, ajc$tjp_110, ajc$tjp_111, ajc$tjp_112, ajc$tjp_113, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_117, ajc$tjp_118, ajc$tjp_119, ajc$tjp_120, ajc$tjp_121, ajc$tjp_122, ajc$tjp_123, ajc$tjp_124, ajc$tjp_125, ajc$tjp_126, ajc$tjp_127, ajc$tjp_128, ajc$tjp_129, ajc$tjp_130, ajc$tjp_131, ajc$tjp_132, ajc$tjp_133, ajc$tjp_134, ajc$tjp_135, ajc$tjp_136, ajc$tjp_137, ajc$tjp_138, ajc$tjp_139, ajc$tjp_140, ajc$tjp_141, ajc$tjp_142, ajc$tjp_143, ajc$tjp_144, ajc$tjp_145, ajc$tjp_146, ajc$tjp_147, ajc$tjp_148, ajc$tjp_149, ajc$tjp_150, ajc$tjp_151, ajc$tjp_152, ajc$tjp_153, ajc$tjp_154, ajc$tjp_155, ajc$tjp_156, ajc$tjp_157, ajc$tjp_158, ajc$tjp_159, ajc$tjp_189, ajc$tjp_190, ajc$tjp_191, ajc$tjp_192, ajc$tjp_193, ajc$tjp_194, ajc$tjp_195, ajc$tjp_196, ajc$tjp_197, ajc$tjp_198, ajc$tjp_199, ajc$tjp_200, ajc$tjp_201, ajc$tjp_202, ajc$tjp_203, ajc$tjp_204, ajc$tjp_205, ajc$tjp_206, ajc$tjp_207, ajc$tjp_208, ajc$tjp_209, ajc$tjp_210, ajc$tjp_211, ajc$tjp_212, ajc$tjp_213, ajc$tjp_214, ajc$tjp_215, ajc$tjp_216, ajc$tjp_217, ajc$tjp_218, ajc$tjp_219, ajc$tjp_220, ajc$tjp_221, ajc$tjp_222, ajc$tjp_223, ajc$tjp_224, ajc$tjp_225, ajc$tjp_226, ajc$tjp_227, ajc$tjp_228, ajc$tjp_229, ajc$tjp_230, ajc$tjp_245, ajc$tjp_246, ajc$tjp_247, ajc$tjp_248, ajc$tjp_249, ajc$tjp_250, ajc$tjp_251, ajc$tjp_252, ajc$tjp_253, ajc$tjp_254, ajc$tjp_255, ajc$tjp_256, ajc$tjp_257, ajc$tjp_258, ajc$tjp_259, ajc$tjp_260, ajc$tjp_261, ajc$tjp_262, ajc$tjp_263, ajc$tjp_264, ajc$tjp_265, ajc$tjp_266, ajc$tjp_267, ajc$tjp_268, ajc$tjp_269, ajc$tjp_270, ajc$tjp_271, ajc$tjp_272, ajc$tjp_273, ajc$tjp_274, ajc$tjp_275, ajc$tjp_276, ajc$tjp_277, ajc$tjp_278, ajc$tjp_279, ajc$tjp_280, ajc$tjp_281, ajc$tjp_282, ajc$tjp_283, ajc$tjp_284, ajc$tjp_285, ajc$tjp_286, ajc$tjp_287, ajc$tjp_288, ajc$tjp_289, ajc$tjp_290, ajc$tjp_291, ajc$tjp_292, ajc$tjp_293, ajc$tjp_294, ajc$tjp_295, ajc$tjp_296, ajc$tjp_297, ajc$tjp_298, ajc$tjp_299, ajc$tjp_300, ajc$tjp_301, ajc$tjp_302, ajc$tjp_303, ajc$tjp_304, ajc$tjp_305, ajc$tjp_306, ajc$tjp_307, ajc$tjp_308, ajc$tjp_309, ajc$tjp_310, ajc$tjp_311, ajc$tjp_312, ajc$tjp_313, ajc$tjp_326;
}
