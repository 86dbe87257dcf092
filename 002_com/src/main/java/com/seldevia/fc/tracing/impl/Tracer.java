/*
 * Builds the tracing pipeline from a TracingConfig and then turns each method, RPC and log-event
 * notification into trace output. The constructor first chains filtering triggers, then finds or
 * builds a Log4j logger, then picks a method tracer and item factory that depend on the logger
 * choice. Each trace call first asks the trigger chain whether to emit, then delegates to the
 * method tracer. It keeps per-thread call and RPC depth in a thread-local context that all tracers
 * share; the context is reset whenever a different tracer id reaches it. close undoes the logger
 * changes that configureLogger recorded.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.appenders.MultiplexingAppender;
import com.seldevia.fc.tracing.impl.appenders.PerThreadAppender;
import com.seldevia.fc.tracing.impl.appenders.PerUserAppender;
import com.seldevia.fc.tracing.impl.triggers.MaxDepthTrigger;
import com.seldevia.fc.tracing.impl.triggers.MethodFilterTrigger;
import com.seldevia.fc.tracing.impl.triggers.TemporaryDisablerTrigger;
import com.seldevia.fc.tracing.impl.triggers.ThreadNameTrigger;
import com.seldevia.fc.tracing.impl.triggers.TracingTrigger;
import com.seldevia.fc.tracing.impl.triggers.UserNameTrigger;
import com.seldevia.fc.tracing.impl.triggers.VerbosityTrigger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.spi.LoggingEvent;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.ConsoleAppender;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.appender.RollingFileAppender;
import org.apache.logging.log4j.core.appender.rolling.DefaultRolloverStrategy;
import org.apache.logging.log4j.core.appender.rolling.SizeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.config.AbstractConfiguration;
import org.apache.logging.log4j.core.config.AppenderRef;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.layout.PatternLayout;

/**
 * A tracer.  Configured according to a TracingConfig. Performs all tracing.
 */
public class Tracer
{
    /**
     * Either an existing logger found by name or one this class builds and registers in
     * configureLogger.
     */
    private Logger m_logger;
    /**
     * Set only when configureLogger builds the logger itself; stays null when an existing logger
     * is reused, and unconfigureLogger checks for that.
     */
    private Appender m_appender;
    /**
     * Attached to every logger listed in the config's logger configs; unconfigureLogger removes it
     * by name.
     */
    private Appender m_redirectingAppender;

    /**
     * Package-private, so tracers are created within this package. The order matters:
     * configureLogger must run before configureMethodTracer, because the item factory choice reads
     * m_logger's name and m_isDefaultLoggerDefined. Triggers are appended in call order, so the
     * chain starts with the temporary disabler and verbosity triggers, then depth, thread, user
     * and method-filter triggers when configured. An unknown tracing mode makes the constructor
     * throw IllegalArgumentException.
     */
    Tracer(TracingConfig p_config)
    {
        m_tracerId = getNextId();
        m_callDepthListeners = new LinkedList<CallDepthListener>();
        configureTemporaryDisabler();
        configureVerbosityFilter(p_config);
        configureDepth(p_config);
        configureThreads(p_config);
        configureUsers(p_config);
        configureMethodFilter(p_config);
        configureLogger(p_config);
        configureMethodTracer(p_config);
        // Session ids and RPC counts are only available from a complete user info, so either
        // option requests it.
        m_needCompleteUserInfo = (p_config.getIncludeSessionId() || p_config.getDisplayRpcCount());
        m_includeRpcs = p_config.getIncludeRpcs();
        m_callDepthListeners = Collections.unmodifiableList(m_callDepthListeners);
    }

    public void close()
    {
        // Restores every logger that configureLogger changed; when an externally configured logger
        // was reused nothing was saved, so this does nothing.
        unconfigureLogger();
    }

    public Logger getLogger()
    {
        return m_logger;
    }

    public IUserTracingInfo getThreadUserInfo()
    {
        // The user info comes from this thread's context, which is reset first if another tracer
        // last used it.
        IUserTracingInfo retval = getThreadTraceContext().getThreadUserInfo();
        if (retval == null)
        {
            return retval;
        }
        else if (m_isOneLine)
        {
            // In compact mode the caller gets a clone instead of the instance held by the thread
            // context; in standard mode the held instance itself is returned.
            retval = (retval.clone());
        }
        return retval;
    }

    /**
     * Updates the RPC count on the thread user info, if any
     *
     */
    public void updateThreadRpcCount(int newRpcCount)
    {
        // Changes the instance held in the thread context directly, not a clone, so later trace
        // lines on this thread see the new count.
        IUserTracingInfo info = getThreadTraceContext().getThreadUserInfo();
        if (info != null)
        {
            info.setRpcCount(newRpcCount);
        }
    }

    public boolean hasMethodFilters()
    {
        return m_hasMethodFilters;
    }

    /**
     * Resets the triggers in this Tracer.
     */
    void reset()
    {
        // Reset all the triggers
        if (m_triggers != null)
        {
            // Only the head trigger's reset is called here; resetting the rest of the chain is
            // left to the trigger classes.
            m_triggers.reset();
        }
    }

    private void configureTemporaryDisabler()
    {
        // Added unconditionally and first, so the trigger list is never null after construction
        // and every check starts with this trigger.
        TracingTrigger disabler = new TemporaryDisablerTrigger();

        getTriggers().add(disabler);
    }

    private void configureVerbosityFilter(TracingConfig p_config)
    {
        // Always added, right after the disabler.
        TracingTrigger verbosityFilter = new VerbosityTrigger(p_config);

        getTriggers().add(verbosityFilter);
    }

    private void configureThreads(TracingConfig p_config)
    {
        // A null pattern means no thread filtering, so no trigger is added.
        Pattern threadFilterPattern = p_config.getThreadNameFilterPattern();
        if (threadFilterPattern != null)
        {
            TracingTrigger filter = new ThreadNameTrigger(threadFilterPattern);

            getTriggers().add(filter);
        }
    }

    private void configureUsers(TracingConfig p_config)
    {
        // The trigger gets this tracer so it can read the thread's user info when it checks a
        // name.
        Pattern userFilterPattern = p_config.getUserNameFilterPattern();
        if (userFilterPattern != null)
        {
            TracingTrigger filter = new UserNameTrigger(this, userFilterPattern);

            getTriggers().add(filter);
        }
    }

    private void configureDepth(TracingConfig p_config)
    {
        int depth;
        // A max depth of -1 means no depth limit and adds no trigger; any other value, for example
        // 5, adds a MaxDepthTrigger built with that depth.
        if ((depth = p_config.getMaxStackDepth()) != -1)
        {
            String[] entrancePoints = p_config.getMethodNameFilterExprs();
            // The trigger needs to know if there are method
            // filters to know whether to record state when
            // a trigger is disabled
            boolean hasEntrancePoints;
            // Null and empty arrays both count as having no entrance points.
            hasEntrancePoints = (entrancePoints != null && entrancePoints.length > 0);
            TracingTrigger trigger = new MaxDepthTrigger(this, depth, hasEntrancePoints);

            getTriggers().add(trigger);
        }
    }

    private void configureMethodFilter(TracingConfig p_config)
    {
        if (p_config.hasMethodFilter())
        {
            // Recorded so that callers can ask hasMethodFilters without access to the config.
            m_hasMethodFilters = true;
            // The same filter expressions that configureDepth checked are passed here, along with
            // whether to print a stack when a method matches.
            TracingTrigger trigger = new MethodFilterTrigger(p_config.getMethodNameFilterExprs(),
                    p_config.getPrintStackOnMethodMatch());

            getTriggers().add(trigger);
        }
    }

    private void unconfigureLogger()
    {
        // The unqualified LoggerConfig in this class is the package's own saved-state record; the
        // fully qualified name is Log4j's configuration type with the same simple name.
        LoggerContext context = LoggerContext.getContext(false);
        Configuration config = context.getConfiguration();
        for (LoggerConfig cfg : m_savedLoggerConfigs)
        {
            try
            {
                // The saved name is looked up again in the live configuration, so changes made
                // after configureLogger are still undone.
                org.apache.logging.log4j.core.config.LoggerConfig loggerConfig = config.getLoggerConfig(cfg.getName());
                if (m_appender != null)
                {
                    loggerConfig.removeAppender(m_appender.getName());
                }
                loggerConfig.removeAppender(m_redirectingAppender.getName());
                loggerConfig.setLevel(cfg.getLevel());
                loggerConfig.setAdditive(cfg.getAdditivity());
                // Loggers only pick up level, additivity and appender changes after updateLoggers,
                // so it is called after each restore.
                context.updateLoggers();
            }
            catch (Exception e)
            {
                // There's not much we can really do in this case.  Just log
                // it at debug and hope for the best.
                DfLogger.debug(this, "Tracer - unconfigureLogger: "
                        + "There was no logger " + cfg.getName(), null, null);
            }
        }
        // Cleared so a second close restores nothing twice.
        m_savedLoggerConfigs.clear();

        if (m_appender != null)
        {
            m_appender = null;
        }
        if (m_redirectingAppender != null)
        {
            m_redirectingAppender = null;
        }
    }

    private void configureLogger(TracingConfig p_config)
    {
        // Highest priority: a logger already present under the external name is used as is, and
        // nothing is saved for restoring on close.
        if (LogManager.exists(EXTERNAL_LOGGER_NAME))
        {
            m_logger = (Logger) LogManager.getLogger(EXTERNAL_LOGGER_NAME);

            DfLogger.info(this,
                    "Found logger {0} already configured. Will use it"
                            + " and ignore logger-specific configuration in dfc.properties", new String[]{EXTERNAL_LOGGER_NAME},
                    null);
        }
        else
        {
            // s_isLoggerExternal starts true and is set false once this class builds the logger
            // itself, so a later tracer that finds the logger it created takes the programmatic
            // path again instead of treating it as user-configured.
            if (LogManager.exists(LOGGER_NAME) && s_isLoggerExternal)
            {
                m_logger = (Logger) LogManager.getLogger(LOGGER_NAME);
                // if additive is false and if the default logger exists in Log4j configuration file
                // we need to check if the specified appender can format tracing statements.
                if (!m_logger.isAdditive())
                {
                    // the default logger is configured with additivity false,
                    // so we rely on its appender to format tracing statements
                    DfLogger.info(
                            this,
                            "Default logger {0} is already configured and addtivity is also false."
                                    + "We will rely on the appender's pattern and format tracing statements",
                            new String[]{LOGGER_NAME}, null);
                    // With additivity off, the user's appender is the only output. That appender
                    // cannot be assumed to use the tracer layout, so the item factories are
                    // wrapped with the layout later.
                    m_isDefaultLoggerDefined = true;
                }
            }
            else
            {
                DfLogger.debug(this, "No logger is configured for {0}." + " Tracing will programmatically configure its logger",
                        new String[]{LOGGER_NAME}, null);
                // We programmatically configure this logger
                m_appender = configureAppender(p_config);
                LoggerContext context = LoggerContext.getContext(false);
                // The cast gives access to addAppender and addLogger, which the Configuration
                // interface used in unconfigureLogger does not need.
                AbstractConfiguration config = (AbstractConfiguration) context.getConfiguration();
                config.addAppender(m_appender);
                AppenderRef ref = AppenderRef.createAppenderRef(m_appender.getName(), null, null);
                AppenderRef[] refs = new AppenderRef[]{ref};

                org.apache.logging.log4j.core.config.LoggerConfig loggerConfig = org.apache.logging.log4j.core.config.LoggerConfig
                        .createLogger("false", Level.ALL, LOGGER_NAME, "true", refs, null, config, null);
                loggerConfig.addAppender(m_appender, null, null);
                config.addLogger(LOGGER_NAME, loggerConfig);
                context.updateLoggers();
                m_logger = (Logger) LogManager.getLogger(LOGGER_NAME);

                // Additivity off keeps trace lines away from the parent loggers' appenders.
                m_logger.setAdditive(false);
                m_logger.addAppender(m_appender);
                m_logger.setLevel(Level.DEBUG);
                s_isLoggerExternal = false;
            }

            // Now, get the logger configuration as well as the redirecting appender
            // installed into all of the configured loggers for trace redirection
            m_savedLoggerConfigs.clear();
            // The first saved entry is the tracing logger itself, captured after setup, so close
            // returns it to these values.
            m_savedLoggerConfigs.add(new LoggerConfig(m_logger.getName(), m_logger.getLevel(), m_logger.isAdditive()));
            // One redirecting appender instance is shared by every configured logger.
            m_redirectingAppender = new RedirectingAppender();
            ((CustomAppenderSkeleton) m_redirectingAppender).setName(REDIRECTING_APPENDER_NAME);
            for (LoggerConfig config : p_config.getLoggerConfigs())
            {
                // getLogger creates the logger if it does not exist yet, so every listed name gets
                // an appender.
                Logger logger = (Logger) LogManager.getLogger(config.getName());
                // The state is saved before the logger is changed, so close puts back the original
                // level and additivity.
                m_savedLoggerConfigs.add(new LoggerConfig(logger.getName(), logger.getLevel(), logger.isAdditive()));
                logger.setAdditive(config.getAdditivity());
                logger.addAppender(m_redirectingAppender);
                // The level goes on the logger's own configuration, which the two calls above have
                // created: a level set on the Logger alone is lost at the next updateLoggers.
                logger.getContext().getConfiguration().getLoggerConfig(logger.getName()).setLevel(config.getLevel());
                logger.getContext().updateLoggers();
            }
        }
    }

    private TracerLayout configureTracerLayout(TracingConfig p_config)
    {
        // Compact mode packs entry and exit into one line, so it gets a duration column and no
        // enter/exit column.
        boolean isOneLine = (p_config.getTracingMode() == TracingMode.COMPACT);

        // Create the field list based on the configuration
        List<TracerLayout.Field> listFields = new LinkedList<TracerLayout.Field>();
        // Compact mode always uses the plain timestamp, even when the timing style is DATE; only
        // standard mode maps DATE to TIMESTAMP_DATE.
        if (isOneLine)
        {
            // When in one-line mode, duration is always shown no matter what
            listFields.add(TracerLayout.Field.TIMESTAMP);
            listFields.add(TracerLayout.Field.DURATION);
        }
        else if (p_config.getTimingStyle() == TimingStyle.DATE)
        {
            listFields.add(TracerLayout.Field.TIMESTAMP_DATE);
        }
        else
        {
            listFields.add(TracerLayout.Field.TIMESTAMP);
        }

        // USER_INFO replaces USER when session ids are wanted; the two are never both present.
        if (p_config.getIncludeSessionId())
        {
            listFields.add(TracerLayout.Field.USER_INFO);
        }
        else
        {
            listFields.add(TracerLayout.Field.USER);
        }

        listFields.add(TracerLayout.Field.THREAD);

        if (!isOneLine)
        {
            // enter/exit is implicit in one-line
            listFields.add(TracerLayout.Field.ENTER_EXIT);
        }

        if (p_config.getDisplayRpcCount())
        {
            listFields.add(TracerLayout.Field.RPC_COUNT);
        }

        // Example: compact mode with session id and RPC count gives TIMESTAMP, DURATION,
        // USER_INFO, THREAD, RPC_COUNT, then CALL_DEPTH through EXCEPTION. Standard mode with DATE
        // timing and neither option gives TIMESTAMP_DATE, USER, THREAD, ENTER_EXIT, then
        // CALL_DEPTH through EXCEPTION.
        listFields.add(TracerLayout.Field.CALL_DEPTH);

        listFields.add(TracerLayout.Field.CLASS_IDENTIFIER);
        listFields.add(TracerLayout.Field.METHOD);
        listFields.add(TracerLayout.Field.ARGS);
        listFields.add(TracerLayout.Field.RETURN_VALUE);
        listFields.add(TracerLayout.Field.MESSAGE);
        listFields.add(TracerLayout.Field.EXCEPTION);

        // Create the tracer layout
        return new TracerLayout(listFields.toArray(new TracerLayout.Field[listFields.size()]),
                configureLayoutConfig(p_config));
    }

    private TracerLayout.Config configureLayoutConfig(TracingConfig p_config)
    {
        // A null date format from the config falls back to the yyyy/MM/dd-HH:mm:ss.S pattern in
        // s_format.
        DateFormat format = p_config.getDateFormat();
        if (format == null)
        {
            format = s_format;
        }
        TracerLayout.Config retval = new TracerLayout.Config(format);
        // The timestamp width follows the timing style.
        retval.setTimestampWidth(p_config.getTimingStyle());
        // Zero or negative widths leave the layout's own default date width.
        if (p_config.getDateColumnWidth() > 0)
        {
            retval.setDateWidth(p_config.getDateColumnWidth());
        }
        // The duration width is set only in compact mode, the only mode whose layout has a
        // duration column.
        if (p_config.getTracingMode() == TracingMode.COMPACT)
        {
            retval.setDurationWidth(p_config.getTimingStyle());
        }
        if (p_config.getPrintExceptionStack())
        {
            retval.setPrintExcStack(true);
        }
        return retval;
    }

    /**
     * Creates a logging appender based on the configuration.
     *
     */
    private Appender configureAppender(TracingConfig p_config)
    {
        Appender retval;

        try
        {
            // A file path override always selects a single rolling file, even when the creation
            // mode is per-thread or per-user.
            if (p_config.getFileCreationMode() == FileCreationMode.STANDARD
                    || !StringUtil.isEmptyOrNull(p_config.getFilePathOverride()))
            {
                retval = configureRollingAppender(p_config);
            }
            else
            {
                MultiplexingAppender multiplexer = createMultiplexingAppender(p_config);
                // The base path has no ".log" suffix.
                multiplexer.setBaseFilePath(getFilePath(p_config, true));
                multiplexer.setMaxFileSize(p_config.getMaxFileSize());
                multiplexer.setMaxBackupIndex(p_config.getMaxBackupIndex());
                multiplexer.setLayout(configureTracerLayout(p_config));
                multiplexer.setAppenderName(APPENDER_NAME);
                multiplexer.setName(APPENDER_NAME);
                // The argument is null.
                multiplexer.getAppender(null);
                retval = multiplexer;
            }
        }
        // Recover from an IO exception that occurs on configuring the log file
        catch (IOException ioe)
        {
            // This also catches the FileNotFoundException thrown when no candidate log directory,
            // including the temp directory, is usable.
            DfLogger.error(this, "Unable to configure log appender for trace. "
                    + "A console appender will be used instead", null, ioe);
            // We need to provide some kind of appender.  Default to a simple
            // console appender
            retval = createConsoleAppender();
        }

        return retval;
    }

    private Appender createConsoleAppender()
    {
        LoggerContext context = LoggerContext.getContext(false);
        AbstractConfiguration config = (AbstractConfiguration) context.getConfiguration();
        // Uses Log4j's default pattern layout rather than the tracer layout.
        ConsoleAppender appender = ConsoleAppender.createDefaultAppenderForLayout(PatternLayout.createDefaultLayout());
        config.addAppender(appender);
        AppenderRef ref = AppenderRef.createAppenderRef(appender.getName(), null, null);
        AppenderRef[] refs = new AppenderRef[]{ref};

        org.apache.logging.log4j.core.config.LoggerConfig loggerConfig = org.apache.logging.log4j.core.config.LoggerConfig
                .createLogger("false", Level.ALL, "", "true", refs, null, config, null);
        loggerConfig.addAppender(appender, null, null);
        config.addLogger("", loggerConfig);
        context.updateLoggers();

        return appender;
    }

    private Appender configureRollingAppender(TracingConfig p_config) throws IOException
    {
        // The full path ends in ".log", for example <dir>/<prefix>.<millis>.log.
        String traceFile = getFilePath(p_config, false);

        RollingFileAppender.Builder builder = RollingFileAppender.newBuilder();
        builder.setName(APPENDER_NAME);
        builder.setLayout(configureTracerLayout(p_config));
        // Rolled files take the live file's name plus an index, such as <prefix>.<millis>.log.1,
        // up to the configured maximum backup index.
        builder.withFilePattern(traceFile + ".%i");
        builder.withFileName(traceFile);
        // Append off truncates an existing file of the same name; buffering off and size 0 write
        // each event as it happens.
        builder.withAppend(false);
        builder.withBufferedIo(false);
        builder.withBufferSize(0);
        DefaultRolloverStrategy.Builder strategyBuilder = DefaultRolloverStrategy.newBuilder();
        strategyBuilder.withMax(String.valueOf(p_config.getMaxBackupIndex()));
        builder.withStrategy(strategyBuilder.build());
        builder.withPolicy(SizeBasedTriggeringPolicy.createPolicy(p_config.getMaxFileSize()));
        Appender retval = builder.build();
        // The builder returns an appender that is not started, and Log4j appenders must be started
        // before they accept events.
        retval.start();

        DfLogger.debug(this, "Tracing writing to the log {0}", new String[]{traceFile}, null);
        return retval;
    }

    private MultiplexingAppender createMultiplexingAppender(TracingConfig p_config)
    {

        // Only THREAD selects per-thread files; every other mode reaching here gets per-user
        // files.
        if (p_config.getFileCreationMode() == FileCreationMode.THREAD)
        {
            return new PerThreadAppender();
        }
        // Default to per-user
        return new PerUserAppender();
    }

    private void configureMethodTracer(TracingConfig p_config)
    {
        // see which format to use
        TracingMode tracingMode = p_config.getTracingMode();
        // m_isOneLine is set here and read later by getThreadUserInfo.
        if (tracingMode == TracingMode.STANDARD)
        {
            m_isOneLine = false;
            TraceItemFactory itemFactory = createEnterExitItemFactory(p_config);
            m_methodTracer = new EnterAndExitTracer(this, itemFactory);
        }
        else if (tracingMode == TracingMode.COMPACT)
        {
            m_isOneLine = true;
            TraceItemFactory itemFactory = createOneLineItemFactory(p_config);
            m_methodTracer = new OneLineTracer(this, itemFactory);
        }
        else
        {
            // We don't know what to do with the config
            throw new IllegalArgumentException("Bad tracing style argument");
        }
    }

    private TraceItemFactory createEnterExitItemFactory(TracingConfig p_config)
    {
        TraceItemFactory itemFactory;
        // Every timing style, including DATE and MILLISECONDS_FROM_START, has its own factory in
        // standard mode; only a style not listed here falls back to milliseconds with a warning.
        switch (p_config.getTimingStyle())
        {
            case NANOSECONDS:
                itemFactory = TraceItemFactory.TRACEITEMNANOSFACTORY;
                break;
            case MILLISECONDS:
                itemFactory = TraceItemFactory.TRACEITEMMILLISFACTORY;
                break;
            case MILLISECONDS_FROM_START:
                itemFactory = TraceItemFactory.TRACEITEMMILLISJVMSTARTFACTORY;
                break;
            case SECONDS:
                itemFactory = TraceItemFactory.TRACEITEMSECSFACTORY;
                break;
            case DATE:
                itemFactory = TraceItemFactory.TRACEITEMDATEFACTORY;
                break;
            default:
                // Fall back to millis
                DfLogger.warn(this, "Illegal timing style ({0}) for tracing mode ({1}).  Will use {2} instead.",
                        new String[]{p_config.getTimingStyle().toString(), TracingMode.STANDARD.toString(),
                        TimingStyle.MILLISECONDS.toString()}, null);
                itemFactory = TraceItemFactory.TRACEITEMMILLISFACTORY;
        }

        // In both cases the tracer never attached its own appender, so no appender has the tracer
        // layout. The factory is wrapped with a freshly built layout instead. This is why
        // configureLogger must run first.
        if (m_logger.getName().equals(EXTERNAL_LOGGER_NAME) || m_isDefaultLoggerDefined)
        {
            itemFactory = new TraceItemFactory.Log4jWrapperFactory(itemFactory, configureTracerLayout(p_config));
        }

        return itemFactory;
    }

    private TraceItemFactory createOneLineItemFactory(TracingConfig p_config)
    {
        TraceItemFactory itemFactory;
        switch (p_config.getTimingStyle())
        {
            case NANOSECONDS:
                itemFactory = TraceItemFactory.TRACEITEMNANOSFACTORY;
                break;
            case MILLISECONDS:
            // Compact mode has no JVM-start factory; MILLISECONDS_FROM_START uses plain
            // milliseconds. DATE is not listed, so it reaches the default branch, logs a warning
            // and also uses milliseconds.
            case MILLISECONDS_FROM_START:
                itemFactory = TraceItemFactory.TRACEITEMMILLISFACTORY;
                break;
            case SECONDS:
                itemFactory = TraceItemFactory.TRACEITEMSECSFACTORY;
                break;
            default:
                // Fall back to millis
                DfLogger.warn(this, "Illegal timing style ({0}) for tracing mode ({1}).  Will use {2} instead.",
                        new String[]{p_config.getTimingStyle().toString(), TracingMode.COMPACT.toString(),
                        TimingStyle.MILLISECONDS.toString()}, null);
                itemFactory = TraceItemFactory.TRACEITEMMILLISFACTORY;
        }

        // Same wrapping rule as in standard mode.
        if (m_logger.getName().equals(EXTERNAL_LOGGER_NAME) || m_isDefaultLoggerDefined)
        {
            itemFactory = new TraceItemFactory.Log4jWrapperFactory(itemFactory, configureTracerLayout(p_config));
        }

        return itemFactory;
    }

    private boolean isTriggered(MethodContext p_context, boolean p_isEntrance)
    {
        // The global switch is checked before the chain, so disabling tracing skips every trigger.
        if (!Tracing.isEnabled())
        {
            return false;
        }
        else if (m_triggers == null)
        {
            // This branch is not reached after construction, because configureTemporaryDisabler
            // always creates the list.
            return true;
        }
        else
        {
            return m_triggers.isTriggered(this, p_context, p_isEntrance);
        }
    }

    private TriggerList getTriggers()
    {
        // Created lazily by the first configure call during construction.
        if (m_triggers == null)
        {
            m_triggers = new TriggerList();
        }
        return m_triggers;
    }

    public ThreadTraceContext getThreadTraceContext()
    {
        // Uses the tracer-aware get, which resets the shared per-thread context when it last
        // belonged to another tracer.
        return s_context.get(this);
    }

    public void traceMethodEntrance(MethodContext p_context)
    {
        // Exclusion is applied before the trigger check, and the matching enable runs after the
        // exit or exception is traced.
        disableIfExcluded(p_context);
        if (isTriggered(p_context, true))
        {
            m_methodTracer.traceMethodEntrance(this, p_context);
        }
        // Depth is raised after tracing and lowered before tracing on exit, so entry and exit
        // lines see the same depth. For example, a call entered at depth 2 is traced at 2, depth
        // becomes 3 for its callees, and it returns to 2 before the exit is traced.
        adjustCallDepth(1);
    }

    public void traceMethodExit(MethodContext p_context)
    {
        adjustCallDepth(-1);
        if (isTriggered(p_context, false))
        {
            m_methodTracer.traceMethodExit(this, p_context);
            // postTrace runs only when a line was actually emitted.
            getThreadTraceContext().postTrace(this);
        }
        enableIfExcluded(p_context);
    }

    public void traceMethodException(MethodContext p_context)
    {
        // An exception ends the call just as a normal exit does, so depth is lowered the same way.
        adjustCallDepth(-1);
        if (isTriggered(p_context, false))
        {
            m_methodTracer.traceMethodException(this, p_context);
            getThreadTraceContext().postTrace(this);
        }
        enableIfExcluded(p_context);
    }

    public void traceRpcEntrance(RpcContext p_context)
    {
        disableIfExcluded(p_context);
        // When RPCs are excluded, the RPC still moves call and RPC depth, so the depths of nested
        // method lines count the RPC either way.
        if (m_includeRpcs && isTriggered(p_context, true))
        {
            m_methodTracer.traceRpcEntrance(this, p_context);
        }
        adjustCallDepth(1);
        adjustRpcDepth(1);
    }

    public void traceRpcExit(RpcContext p_context)
    {
        adjustCallDepth(-1);
        // Both depths are lowered before the trace check, mirroring the entrance, which raised
        // them after it.
        adjustRpcDepth(-1);
        if (m_includeRpcs && isTriggered(p_context, false))
        {
            m_methodTracer.traceRpcExit(this, p_context);
            getThreadTraceContext().postTrace(this);
        }
        enableIfExcluded(p_context);
    }

    public void traceRpcException(RpcContext p_context)
    {
        adjustCallDepth(-1);
        adjustRpcDepth(-1);
        if (m_includeRpcs && isTriggered(p_context, false))
        {
            m_methodTracer.traceRpcException(this, p_context);
            getThreadTraceContext().postTrace(this);
        }
        enableIfExcluded(p_context);
    }

    public void traceLogEvent(LoggingEvent p_context)
    {
        // The log4j 1 event is wrapped so it can pass through the same trigger chain. It is
        // checked as a non-entrance and does not change any depth.
        LogEventContext eventContext = new LogEventContext(p_context);
        if (isTriggered(eventContext, false))
        {
            m_methodTracer.traceLogEvent(this, eventContext);
        }
    }

    public int adjustCallDepth(int adjustment)
    {
        // Uses the plain thread-local get, without the tracer-id check that getThreadTraceContext
        // makes, and returns the depth from the context.
        return s_context.get().adjustCallDepth(adjustment);
    }

    public int adjustRpcDepth(int adjustment)
    {
        return s_context.get().adjustRpcDepth(adjustment);
    }

    public int getCallDepth(boolean p_fromMark)
    {
        // Unlike the adjust methods, the read goes through the tracer-aware get.
        return s_context.get(this).getCallDepth(p_fromMark);
    }

    public int getRpcDepth(boolean p_fromMark)
    {
        return s_context.get(this).getRpcDepth(p_fromMark);
    }

    private void disableIfExcluded(MethodContext p_context)
    {
        // disable the current thread if the current method is excluded
        if (p_context.isExcluded())
        {
            // Exclusion turns tracing off for the whole thread until the matching exit or
            // exception turns it back on.
            getThreadTraceContext().disableTracing();
        }
    }

    private void enableIfExcluded(MethodContext p_context)
    {
        // enable the current thread if the current method is excluded
        if (p_context.isExcluded())
        {
            getThreadTraceContext().enableTracing();
        }
    }

    public void addCallDepthListener(CallDepthListener p_listener)
    {
        // Listeners are kept in the list that the constructor wraps with
        // Collections.unmodifiableList.
        m_callDepthListeners.add(p_listener);
    }

    public int getTracerId()
    {
        return m_tracerId;
    }

    void notifyCallDepthListeners(CallDepthEvent p_event)
    {
        // Listeners are called in the order they were added, on the thread that reached the depth.
        for (CallDepthListener listener : m_callDepthListeners)
        {
            listener.callDepthReached(p_event);
        }
    }

    /**
     * Disables tracing on the current thread
     *
     */
    void disableTracingOnThread()
    {
        getThreadTraceContext().disableTracing();
    }

    /**
     * Enables tracing on the current thread
     */
    void enableTracingOnThread()
    {
        getThreadTraceContext().enableTracing();
    }

    boolean getCompleteUserInfo()
    {
        // True when session ids or the RPC count are configured.
        return m_needCompleteUserInfo;
    }

    private String getFilePath(TracingConfig p_config, boolean isBasePath) throws FileNotFoundException
    {
        // The override is returned unchanged, whatever isBasePath is, so no ".log" suffix is added
        // to it.
        if (!StringUtil.isEmptyOrNull(p_config.getFilePathOverride()))
        {
            return p_config.getFilePathOverride();
        }

        StringBuilder pathBuilder = new StringBuilder(128);
        getLogDirectory(p_config, pathBuilder);
        // Example: directory logs and prefix trace give logs<sep>trace.<millis>.log, or
        // logs<sep>trace.<millis> as a base path.
        getTraceFileName(p_config, pathBuilder, isBasePath);
        return pathBuilder.toString();
    }

    // Appends the path of the log directory, followed by a separator,
    // to the given builder.
    private void getLogDirectory(TracingConfig p_config, StringBuilder pathBuilder) throws FileNotFoundException
    {
        // The platform separator, appended once after the chosen directory.
        String sep = System.getProperty("file.separator"); //$NON-NLS-1$

        String traceDir = p_config.getTraceFileDirectory();

        // the location can come from:
        // 1) the configured tracing directory
        // 2) default uses the configured location for data
        // 3) No usable data location.  Use the current working dir.
        // 4) No working directory??  Use a temp dir.
        if (traceDir == null || traceDir.length() == 0 || !checkDir(traceDir))
        {
            // 2) Check the default data location
            traceDir = DfPreferences.access().getDataDirectory() + sep + "Logs"; //$NON-NLS-1$
            String msg = null;
            if (traceDir == null || traceDir.length() == 0)
            {
                // Shouldn't happen, a data dir should always be available to DFC
                msg = "No tracing directory was configured.  The tracer will attempt " + "to use: {0}"; //$NON-NLS-1$
            }
            else
            {
                msg = "The tracer could not use the configured directory.  " + "It will attempt to use: {0}"; //$NON-NLS-1$
            }
            DfLogger.warn(this, msg, new String[]{traceDir}, null);

            if (!checkDir(traceDir))
            {
                // 3) Try the current working directory
                String oldDir = traceDir;
                traceDir = System.getProperty("user.dir"); //$NON-NLS-1$

                DfLogger.warn(this, "The tracer could not use the directory "
                        + "{0}.  It will attempt to use the current working directory: " + "{1}",
                        new String[]{oldDir, traceDir}, null);
                if (!checkDir(traceDir))
                {
                    // 4 Last resort: use temp dir
                    traceDir = System.getProperty("java.io.tmpdir"); //$NON-NLS-1$
                    DfLogger.warn(this, "The tracer could not use the current working directory.  "
                            + "It will attempt to use the temporary directory: {0}", new String[]{traceDir}, null);
                    if (!checkDir(traceDir))
                    {
                        // Reached only when the data directory, the working directory and the temp
                        // directory have all failed. configureAppender catches this and switches
                        // to the console.
                        throw new FileNotFoundException();
                    }

                }

            }
        }

        pathBuilder.append(traceDir).append(sep);
    }

    private void getTraceFileName(TracingConfig p_config, StringBuilder pathBuilder, boolean isBasePath)
    {
        pathBuilder.append(p_config.getTraceFilePrefix()).append(".")
                .append(System.currentTimeMillis());
        if (!isBasePath)
        {
            pathBuilder.append(".log");
        }
    }

    private boolean checkDir(String dir)
    {
        // A missing directory is created along with its parents via mkdirs, so the check can leave
        // new directories behind even when it fails.
        File dirFile = new File(dir);
        boolean retval;

        if (dirFile.exists())
        {
            retval = dirFile.isDirectory() && canWrite(dirFile);
        }
        else
        // directory does not exist, create
        {
            retval = dirFile.mkdirs() && canWrite(dirFile);
        }

        if (!retval)
        {
            // Each failure is logged here with its likely cause.
            logDirectoryError(dirFile);
        }

        return retval;
    }

    private boolean canWrite(File f)
    {
        // File.canWrite can report false on a directory that accepts new files, so a probe file is
        // tried next.
        if (f.canWrite())
        {
            return true;
        }
        else
        // couldn't write, check by creating a file
        {
            if (f.isDirectory())
            {
                try
                { // try making a temporary
                    // file in the dir
                    File tmpFile = new File(f.getCanonicalPath() + File.separator + "_trace_tmp");
                    // Only an IOException counts as not writable; the boolean results of
                    // createNewFile and delete are ignored.
                    tmpFile.createNewFile();
                    tmpFile.delete();
                    return true;
                }
                catch (IOException ioe)
                { // couldn't make file, can't write
                    return false;
                }

            }
            else
            {
                return false;
            }
        }
    }

    private void logDirectoryError(File f)
    {
        // The checks run in a fixed order, so the first failing condition picks the message.
        String[] args = {f.getAbsolutePath()};

        if (!f.exists())
        {
            // 1) Dir doesn't exist and the file can't be created
            DfLogger.warn(this, "The directory {0} does not exist and it could not be created", args, null);
        }
        else if (!f.isDirectory())
        {
            // 2) Not a directory
            DfLogger.warn(this, "The path specified as the trace log directory ({0}) is not a directory", args,
                    null);
        }
        else if (!canWrite(f))
        {
            // 3) Permissions/ownership problems
            DfLogger.warn(this, "The tracer cannot use the configured directory {0} because it does not" /* $NON-NLS */
                    + " have permission to write to it", args, null);
        }
        else
        {
            // Unknown problem, shouldn't happen
            DfLogger.warn(this, "There was an unknown issue with the directory configured for tracing: {0}", args,
                    null);
        }
    }

    private static int getNextId()
    {
        // Ids start at 0 and go up by one per Tracer. ThreadTraceContextLocal compares them to
        // tell tracers apart.
        return s_tracerId++;
    }

    /**
     * A singly linked chain of triggers: each new trigger is linked after the last through
     * addNext, and only the head is queried and reset directly.
     */
    static class TriggerList
    {
        private TracingTrigger m_first;
        private TracingTrigger m_last;

        public TriggerList()
        {
        }

        public boolean isTriggered(Tracer p_tracer, MethodContext p_context, boolean p_isEntrance)
        {
            if (m_first == null)
            {
                // An empty chain allows every trace.
                return true;
            }
            else
            {
                return m_first.isTriggered(p_tracer, p_context, p_isEntrance);
            }
        }

        public void reset()
        {
            if (m_first != null)
            {
                m_first.reset();
            }
        }

        public void add(TracingTrigger p_trigger)
        {
            if (m_first == null)
            {
                m_first = p_trigger;
                m_last = p_trigger;
            }
            else
            {
                // Keeping m_last makes each append constant time and keeps the chain in insertion
                // order.
                m_last.addNext(p_trigger);
                m_last = p_trigger;
            }
        }
    }

    /**
     * One ThreadTraceContext per thread, shared by every Tracer because the instance is static.
     */
    static final class ThreadTraceContextLocal extends ThreadLocal<ThreadTraceContext>
    {
        @Override
        protected synchronized ThreadTraceContext initialValue()
        {
            // Each thread gets its own context the first time it reads the thread local.
            return new ThreadTraceContext();
        }

        public ThreadTraceContext get(Tracer p_tracer)
        {
            ThreadTraceContext retval = get();

            // A context last used by a different tracer is reset for this tracer before it is
            // returned.
            if (retval.getTracerId() != p_tracer.getTracerId())
            {
                retval.reset(p_tracer);
            }

            return retval;
        }
    }

    public String getFilePath()
    {
        // A rolling appender reports its live file name; any other appender is cast to
        // FileAppender.
        if (m_appender instanceof RollingFileAppender)
        {
            return ((RollingFileAppender) m_appender).getFileName();
        }
        return ((FileAppender) m_appender).getFileName();
    }

    /**
     * Entries are added in configureLogger and consumed and cleared by unconfigureLogger; the
     * tracing logger's own entry comes first.
     */
    private List<LoggerConfig> m_savedLoggerConfigs = new ArrayList<LoggerConfig>();

    /**
     * The head of the trigger chain, built by the configure methods in constructor order.
     */
    private TriggerList m_triggers;
    private MethodTracer m_methodTracer;
    /**
     * Wrapped read-only at the end of the constructor.
     */
    private List<CallDepthListener> m_callDepthListeners;
    private boolean m_needCompleteUserInfo;
    /** True if RPCs should be traced - false otherwise. */
    private boolean m_includeRpcs;
    /**
     * True in compact mode, where entry and exit share one line.
     */
    private boolean m_isOneLine;
    private boolean m_hasMethodFilters;
    private int m_tracerId;
    /** Layout uses local time */
    private SimpleDateFormat s_format = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss.S");
    /**
     * True only when an existing tracing logger was found with additivity off; together with the
     * external-logger case it decides whether item factories are wrapped with the layout.
     */
    private boolean m_isDefaultLoggerDefined = false;

    private static final String LOGGER_NAME = "com.seldevia.fc.tracing.impl.Logger";
    private static final String APPENDER_NAME = "com.seldevia.fc.tracing.impl.Appender";
    private static final String REDIRECTING_APPENDER_NAME = "com.seldevia.fc.tracing.impl.RedirectingAppender";
    private static final String EXTERNAL_LOGGER_NAME = "com.seldevia.fc.tracing.DFCTrace";
    /**
     * Static, so all tracers share per-thread depth and enable state, separated only by the
     * tracer-id reset.
     */
    private static ThreadTraceContextLocal s_context = new ThreadTraceContextLocal();
    private static int s_tracerId = 0;
    /**
     * Starts true so an existing tracing logger is first treated as user-configured;
     * configureLogger sets it false after it builds the logger itself.
     */
    private static boolean s_isLoggerExternal = true;
}
