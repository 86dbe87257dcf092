package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.DirectoryConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;

/**
 * Each preference is a public string constant whose value is the preference key. The annotations
 * on it give the description, the default, the allowed range or values, any aliases, and whether
 * the setting is dynamic. Editing a string changes the key that configuration has to use, as in
 * the form dfc.docbroker.timeout[0] = 1.
 */
public class DfPreferences extends TypedPreferences
{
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
}
