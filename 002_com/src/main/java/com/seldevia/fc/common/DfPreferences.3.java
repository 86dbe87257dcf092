package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.FileConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;

/**
 * Each constant is the canonical key of one preference. Its annotations declare the older names
 * accepted for it (alias), its type and default, the range or allowed values, and an optional
 * value handler. Renaming a key string stops files that use it from matching unless the old string
 * is kept as an alias.
 */
public class DfPreferences extends TypedPreferences {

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

}
