/*
 * Every level method funnels into one private log method. That method checks the shared mute flag
 * and picks a log4j logger by category. Only when the logger is enabled for the level does it
 * build the message, so bundle lookup and formatting cost nothing for suppressed entries. The
 * isXxxEnabled methods apply the same two checks in the same order. Message bundles are gathered
 * lazily into one shared LogResourceBundle guarded by the class lock. The client context lives in
 * the per-thread log4j MDC, so it applies only to the thread that set it.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.GlobalResourceBundle;

import java.util.MissingResourceException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.MDC;

/**
 * Static logging front of the library, on top of log4j. Each call names its source: a String is
 * the category itself, a Class gives its name, and any other object gives the name of its class.
 * The message is either a message id, looked up in the registered resource bundles and shown as
 * "id| text", or plain text; when parameters are passed it is formatted with DfUtil.formatString.
 */
public final class DfLogger
{
    /**
     * Key under which setClientContext puts the client context into the log4j MDC, so a layout can
     * print it with %X{clientContext}.
     */
    private static final String CLIENT_CONTEXT_KEY = "clientContext";

    /**
     * Passed to log4j as the logging class, so the location it reports is the caller of DfLogger.
     */
    private static final String FQCN = DfLogger.class.getName();

    /**
     * Volatile so that a mute call on one thread is seen at once by logging threads, which read
     * the flag without taking any lock.
     */
    private static volatile boolean s_muted = false;
    /**
     * Built on first use by getMessages, and only read or written while the class lock is held.
     */
    private static LogResourceBundle s_messages = null;

    private DfLogger()
    {
    }

    /**
     * Each level method passes its arguments straight to log; params and t may be null, and a
     * given t is handed to log4j with the entry.
     */
    public static void fatal(Object source, String message, Object[] params, Throwable t)
    {
        log(Level.FATAL, source, message, params, t);
    }

    public static void error(Object source, String message, Object[] params, Throwable t)
    {
        log(Level.ERROR, source, message, params, t);
    }

    public static void warn(Object source, String message, Object[] params, Throwable t)
    {
        log(Level.WARN, source, message, params, t);
    }

    public static void info(Object source, String message, Object[] params, Throwable t)
    {
        log(Level.INFO, source, message, params, t);
    }

    public static void debug(Object source, String message, Object[] params, Throwable t)
    {
        log(Level.DEBUG, source, message, params, t);
    }

    public static void trace(Object source, String message, Object[] params, Throwable t)
    {
        log(Level.TRACE, source, message, params, t);
    }

    public static boolean isFatalEnabled(Object source)
    {
        return isEnabled(Level.FATAL, source);
    }

    public static boolean isErrorEnabled(Object source)
    {
        return isEnabled(Level.ERROR, source);
    }

    public static boolean isWarnEnabled(Object source)
    {
        return isEnabled(Level.WARN, source);
    }

    public static boolean isInfoEnabled(Object source)
    {
        return isEnabled(Level.INFO, source);
    }

    public static boolean isDebugEnabled(Object source)
    {
        return isEnabled(Level.DEBUG, source);
    }

    public static boolean isTraceEnabled(Object source)
    {
        return isEnabled(Level.TRACE, source);
    }

    /**
     * @return the log4j logger of the source's category; a null source gives the root logger
     */
    public static Logger getLogger(Object source)
    {
        // Checked here because getCategory calls getClass on anything that is neither a String nor
        // a Class, which would fail for null.
        if (source == null)
        {
            return Logger.getRootLogger();
        }
        return Logger.getLogger(getCategory(source));
    }

    public static Logger getRootLogger()
    {
        return Logger.getRootLogger();
    }

    /**
     * Returns the message for an id from the registered resource bundles, as "id| text", with the
     * parameters filled in. An id that no bundle holds is used as the text itself.
     */
    public static String getFullMessage(String messageId, Object[] params)
    {
        // A null id gives an empty text without any lookup; any other id goes through the
        // registered bundles, which are built on the first such call.
        String text = messageId == null ? "" : getMessages().getString(messageId);
        // Without parameters the text is returned untouched, so braces in a plain message are
        // never read as placeholders.
        if (params == null || params.length == 0)
        {
            return text;
        }
        try
        {
            return DfUtil.formatString(text, params);
        }
        catch (IllegalArgumentException e)
        {
            // The text is not a valid pattern, as in a plain message holding a brace; log it as it
            // is rather than lose it.
            return text;
        }
    }

    /**
     * Sets the client context (a session id) of the current thread for the log layout; null
     * clears it.
     */
    public static void setClientContext(String sessionId)
    {
        if (sessionId == null)
        {
            MDC.remove(CLIENT_CONTEXT_KEY);
        }
        else
        {
            MDC.put(CLIENT_CONTEXT_KEY, sessionId);
        }
    }

    /**
     * While muted, nothing is logged through this class and every isXxxEnabled answers false.
     */
    public static void mute(boolean muted)
    {
        s_muted = muted;
    }

    private static void log(Level level, Object source, String message, Object[] params, Throwable t)
    {
        if (s_muted)
        {
            return;
        }
        // The level check comes before getFullMessage so that lookup and formatting run only for
        // entries that will actually be written.
        Logger logger = getLogger(source);
        if (logger.isEnabledFor(level))
        {
            logger.log(FQCN, level, getFullMessage(message, params), t);
        }
    }

    private static boolean isEnabled(Level level, Object source)
    {
        // Mute is tested first, so a muted logger answers false without touching log4j at all.
        return !s_muted && getLogger(source).isEnabledFor(level);
    }

    private static String getCategory(Object source)
    {
        // A String is taken as the category itself, so warn("a.b", ...) logs under a.b, while
        // passing this logs under the runtime class name of the caller's object.
        if (source instanceof String)
        {
            return (String) source;
        }
        if (source instanceof Class)
        {
            return ((Class) source).getName();
        }
        return source.getClass().getName();
    }

    /**
     * The bundles are gathered on first use, not when the class loads, because the bundle classes
     * themselves log through this class.
     */
    private static synchronized LogResourceBundle getMessages()
    {
        // Checked and filled under the class lock, so concurrent first calls build the bundle set
        // only once.
        if (s_messages == null)
        {
            LogResourceBundle messages = new LogResourceBundle();
            messages.addResourceBundle(GlobalResourceBundle.getInstance());
            try
            {
                messages.addResourceBundle(DfcMessages.getResourceBundle());
            }
            catch (MissingResourceException e)
            {
                // Without the message file each id is logged as it is.
            }
            // Stored even when DfcMessages was missing, so that lookup is not tried again on later
            // calls.
            s_messages = messages;
        }
        return s_messages;
    }
}
