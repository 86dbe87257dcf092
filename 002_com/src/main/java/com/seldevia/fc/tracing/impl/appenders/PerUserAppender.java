/*
 * Routes trace output to one file per user. The key is the user of the first TraceItem among the
 * message parameters. Events without such an item, or whose item has no user, share the NO_USER
 * key, which maps to the "default" file name. The lifecycle methods are no-ops that report the
 * appender as started and never stopped.
 */
package com.seldevia.fc.tracing.impl.appenders;

import com.seldevia.fc.tracing.impl.TraceItem;

import org.apache.logging.log4j.core.ErrorHandler;
import org.apache.logging.log4j.core.LifeCycle;
import org.apache.logging.log4j.core.LogEvent;

public class PerUserAppender
        extends MultiplexingAppender<String>
{
    private static final String NO_USER = "_NO_USER_";

    protected String getKeyFromEvent(LogEvent event)
    {
        String retval = null;
        TraceItem traceItem;

        if (event != null)
        {
            traceItem = null;

            // For parameters {"x", item with user "bob"}, the loop skips "x", stops at the item
            // and returns "bob", so the output goes to base.bob.log.
            Object[] msgObjs = event.getMessage().getParameters();
            if (msgObjs != null) {
                for (Object msgObj : msgObjs) {
                    if ((msgObj instanceof TraceItem)) {
                        traceItem = (TraceItem)msgObj;
                        // Only the first TraceItem counts, even when its user is null.
                        retval = traceItem.getUser();
                        break;
                    }
                }
            }
        }
        if (retval == null)
        {
            retval = NO_USER;
        }

        return retval;
    }

    protected String getMultiplexedExtension(String key)
    {
        return (NO_USER.equals(key)) ? "default" : key;
    }

    public boolean ignoreExceptions() {
        return false;
    }

    public ErrorHandler getHandler() {
        return null;
    }

    public void setHandler(ErrorHandler errorHandler) {
    }

    public LifeCycle.State getState()
    {
        return null;
    }

    public void initialize()
    {
    }

    public void start()
    {
    }

    public void stop()
    {
    }

    public boolean isStarted()
    {
        return true;
    }

    public boolean isStopped()
    {
        return false;
    }
}
