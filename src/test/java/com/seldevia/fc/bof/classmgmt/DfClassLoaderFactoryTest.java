/*
 * Checks that, with DfClassLoaderFactory in test mode, creating an interface class loader sends at
 * least one message to the log4j logger of DfLoggerCLEventListner. An in-memory appender collects
 * the rendered messages. The logger level, the appender, the test-mode flag and the thread's
 * context class loader are all process-wide, so the finally block restores each of them for later
 * tests.
 */
package com.seldevia.fc.bof.classmgmt;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.seldevia.fc.bof.classmgmt.event.DfLoggerCLEventListner;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.Test;

class DfClassLoaderFactoryTest {

    @Test
    void listenerNamedInTheShippedPropertiesReportsClassLoadersInTestMode() {
        List<String> logged = new ArrayList<>();
        // Records only the rendered message text, so no layout is required.
        AppenderSkeleton appender = new AppenderSkeleton() {
            protected void append(LoggingEvent event) { logged.add(event.getRenderedMessage()); }
            public void close() { }
            public boolean requiresLayout() { return false; }
        };
        Logger logger = Logger.getLogger(DfLoggerCLEventListner.class);
        Level level = logger.getLevel();
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        logger.addAppender(appender);
        // The previous level is saved above and put back in the finally block.
        logger.setLevel(Level.DEBUG);
        DfClassLoaderFactory.setTestMode(true);
        try {
            // a new context loader makes the factory create a new interface class loader
            Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[0], context));
            DfClassLoaderFactory.getInstance().getInterfaceClassLoader();
        } finally {
            DfClassLoaderFactory.setTestMode(false);
            Thread.currentThread().setContextClassLoader(context);
            logger.removeAppender(appender);
            logger.setLevel(level);
        }
        // Checked after the finally block, so a failure still leaves the global state restored.
        assertFalse(logged.isEmpty(), "no class loader event reached DfLoggerCLEventListner");
    }
}
