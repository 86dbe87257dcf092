package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.DirectoryConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.FileConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;

public class DfPreferences extends TypedPreferences {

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

}
