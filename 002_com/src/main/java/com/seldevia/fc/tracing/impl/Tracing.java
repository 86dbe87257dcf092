package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import org.apache.log4j.spi.LoggingEvent;

//-----------------------------------------------------------------------
//tracing management - static
//-----------------------------------------------------------------------

/**
 * Static thread-safe entry point for interaction with Tracer.
 */
public class Tracing
{

    /**
     * Returns a clone, so callers cannot change the active settings except through
     * setTracingConfig.
     */
    public static synchronized TracingConfig getTracingConfig()
    {
        return s_config != null ? s_config.clone() : null;
    }

    /**
     * Replaces the tracing parameters. Implementation uses
     * defensive copy technique.
     */
    public static void setTracingConfig(TracingConfig config)
    {
        if (config == null)
        {
            throw new NullPointerException("config");
        }

        // An equal config leaves the running Tracer untouched, so repeating the same settings does
        // not close and reopen the trace file.
        if (config.equals(s_config))
        {
            // further operations have no sense
            DfLogger.debug(Tracing.class,
                "setTracingConfig: configs are equal -- ignored", null, null);
            return;
        }

        // The tracer is swapped in three steps. First, detach the old tracer under the lock.
        // Second, close it outside the lock. Third, publish the new one under the lock. Closing
        // outside the lock keeps getTracer callers from blocking on a slow close. Until the third
        // step they see null and trace nothing.
        Tracer oldTracer;

        // synchronized here to avoid threads doing traceMethodXXX starting
        // after we decided to change tracing parameters
        synchronized (Tracing.class)
        {
            // stop currently running Tracer and clean up state variables.
            oldTracer = s_tracer;

            // Deal with current tracer before creating new:
            // we want to close things BEFORE creating new file when
            // old and new file are the same.
            s_tracer = null;
        }

        if (oldTracer != null)
        {
            // this can take time and it is ok to synchronously wait till it's closed.
            oldTracer.close();
        }

        // The new tracer is built only after the old one is closed. When tracing is disabled,
        // s_tracer stays null and every trace call below becomes a no-op.
        Tracer newTracer = (config.isEnabled()) ? new Tracer(config) : null;

        synchronized (Tracing.class)
        {
            // A clone is stored, so later changes to the caller's object have no effect.
            s_config = config.clone();
            s_enabled = config.isEnabled();
            s_verbose = config.isVerbose();
            s_tracer = newTracer;
        }

        DfLogger.debug(Tracing.class, "setTracingConfig called; enabled: {0}",
            new Object[]{s_enabled}, null);

    }

    public static boolean isEnabled()
    {
        return s_enabled;
    }

    public static boolean isVerbose()
    {
        return s_verbose;
    }

    public static synchronized void reset()
    {
        // entering synchronized section ensures no Tracer is in the
        // middle of its usage
        Tracer tracer = getTracer();
        // With no tracer, for example when tracing is disabled, reset does nothing.
        if (tracer != null)
        {
            tracer.reset();
        }
    }

    public static String getTraceFileName()
    {
        Tracer t = getTracer();

        return t != null ? t.getFilePath() : null;
    }

    /**
     * Every read of s_tracer goes through the class monitor, the same one held while swapping it.
     */
    protected static synchronized Tracer getTracer()
    {
        return s_tracer;
    }

    //-----------------------------------------------------------------------
    // proxy-methods
    //-----------------------------------------------------------------------

    /**
     * Writes method entry trace item into Tracer's stream.
     * Thread-safe.
     */
    public static void traceMethodEntrance(MethodContext methodContext)
    {
        // Muting applies only to method traces. The RPC and log-event traces below ignore it.
        if (!isMuted())
        {
            // do not check if enabled, just delegate and let Tracer object handle it
            Tracer tracer = getTracer();
            // The local copy is used even if s_tracer is replaced right after the read. It may be
            // a tracer that setTracingConfig is closing.
            if (tracer != null)
            {
                tracer.traceMethodEntrance(methodContext);
            }
        }
    }

    /**
     * Writes method exit trace item into Tracer's stream.
     * Thread-safe.
     */
    public static void traceMethodExit(MethodContext methodContext)
    {
        if (!isMuted())
        {
            // do not check if enabled, just delegate and let Tracer object handle it
            Tracer tracer = getTracer();
            if (tracer != null)
            {
                tracer.traceMethodExit(methodContext);
            }
        }
    }

    /**
     * Writes method exception trace item into Tracer's stream.
     * Thread-safe.
     */
    public static void traceMethodException(MethodContext methodContext)
    {
        if (!isMuted())
        {
            // do not check if enabled, just delegate and let Tracer object handle it
            Tracer tracer = getTracer();
            if (tracer != null)
            {
                tracer.traceMethodException(methodContext);
            }
        }
    }

    public static void traceRpcEntrance(RpcContext rpcContext)
    {
        // do not check if enabled, just delegate and let Tracer object handle it
        Tracer tracer = getTracer();
        if (tracer != null)
        {
            tracer.traceRpcEntrance(rpcContext);
        }
    }

    public static void traceRpcExit(RpcContext rpcContext)
    {
        // do not check if enabled, just delegate and let Tracer object handle it
        Tracer tracer = getTracer();
        if (tracer != null)
        {
            tracer.traceRpcExit(rpcContext);
        }
    }

    public static void traceRpcException(RpcContext rpcContext)
    {
        // do not check if enabled, just delegate and let Tracer object handle it
        Tracer tracer = getTracer();
        if (tracer != null)
        {
            tracer.traceRpcException(rpcContext);
        }
    }

    public static void traceLogEvent(LoggingEvent event)
    {
        // do not check if enabled, just delegate and let Tracer object handle it
        Tracer tracer = getTracer();
        if (tracer != null)
        {
            tracer.traceLogEvent(event);
        }
    }

    //-----------------------------------------------------------------------
    // Reporting Errors and Warnings
    //-----------------------------------------------------------------------

    /**
     * Special purpose error reporting which falls back to
     * System.err when logging itself fails.
     */
    public static void logTracingError(String msgId, String[] args, Throwable t)
    {
        // Throwable is caught, so a failure inside the logger goes to the System.err fallback.
        try
        {
            DfLogger.error(Tracing.class, msgId, args, t);
        }
        catch (Throwable subsequent)
        {
            lastChanceErrorReporting(msgId, args, t, subsequent);
        }
    }

    /**
     * Special purpose debug reporting which falls back to
     * System.err when logging itself fails.
     */
    public static void logTracingDebug(String msgId, String[] args, Throwable t)
    {
        try
        {
            DfLogger.debug(Tracing.class, msgId, args, t);
        }
        catch (Throwable subsequent)
        {
            lastChanceErrorReporting(msgId, args, t, subsequent);
        }
    }

    /**
     * Applies the current preferences once, then registers an observer for later changes. The
     * observer is added even when the first config cannot be built, so a later valid preference
     * can still turn tracing on.
     */
    public static void onPreferencesInitialized()
    {
        // initialize configuration
        DfPreferences preferences = DfPreferences.getInstance();
        try
        {
            setTracingConfig(new TracingConfig(preferences));
        }
        catch (DfException dfe)
        {
            DfLogger.error(Tracing.class,
                "Unable to initialize tracing from DfPreferences",
                null, dfe);
        }

        // install preference listener
        preferences.addObserver(new TracingPreferenceObserver());
    }

    /**
     * Writes straight to System.err, bypassing the logger that just failed. The logging failure
     * comes first, then the original message id, arguments and error. Null args print as "null".
     */
    private static void lastChanceErrorReporting(String msgId, String[] args,
        Throwable original, Throwable subsequent)
    {
        StringWriter sw = new StringWriter(512);
        PrintWriter pw = new PrintWriter(sw);
        String nl = System.getProperty("line.separator");
        pw.write("Error occurred in Tracing in context of reporting another error:");
        pw.write(nl);
        subsequent.printStackTrace(pw);
        pw.write("Original error: MSG=" + msgId + "; ARGS=" + Arrays.toString(args));
        pw.write(nl);
        original.printStackTrace(pw);
        pw.flush();

        System.err.println(sw.toString());
    }

    public static void setMuted(boolean muted)
    {
        // Calls nest: muting lasts until as many unmute calls have been made.
        if(muted)
        {
            s_muteLevel++;
        }
        else if (s_muteLevel > 0)
        {
            s_muteLevel--;
        }
    }

    /**
     * Muted only while the level is above zero.
     */
    public static boolean isMuted()
    {
        return s_muteLevel > 0;
    }

    static class TracingPreferenceObserver implements IPreferencesObserver
    {
        @Override
        public void update(TypedPreferences preferences, String preferenceName)
        {
            try
            {
                TracingConfig config = new TracingConfig(preferences);

                // Only a real change reaches setTracingConfig and rebuilds the tracer. Unchanged
                // settings produce no log line.
                if (!config.equals(getTracingConfig()))
                {
                    DfLogger.debug(this,
                        "Configuring tracing as a result of a preferences update",
                        null, null);
                    setTracingConfig(config);
                }
            }
            catch (DfException dfe)
            {
                // A preference set that cannot form a config leaves the current tracing in place.
                // The failure is logged at debug level only.
                DfLogger.debug(this,
                    "Unable to configure tracing from preferences due to error",
                    null, dfe);
            }
        }
    }

    //-----------------------------------------------------------------------
    // internal fields
    //-----------------------------------------------------------------------

    private static boolean s_enabled = false;

    private static boolean s_verbose = false;

    private static int s_muteLevel = 0;

    /**
     * Instance of Tracer or null. It is important to make
     * sure this is the only static member in this class having such type.
     * Operations related to tracing are made thread-safe by
     * synchronizing on this class, thus having only one sync monitor.
     */
    private static Tracer s_tracer;

    /**
     * Null until the first setTracingConfig. After that it holds a clone, never the caller's
     * object.
     */
    private static TracingConfig s_config;
}
