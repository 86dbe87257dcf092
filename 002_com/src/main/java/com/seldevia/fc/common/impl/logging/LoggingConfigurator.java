/*
 * A single synchronized entry point applies the configuration at most once per class load. Only
 * for a file URL does it also register a watcher, whose callback reapplies that same URL. Lookup
 * tries the thread's context class loader first and then this class's own loader. An application's
 * own log4j.properties is therefore chosen over one found beside the library.
 */
package com.seldevia.fc.common.impl.logging;

import com.seldevia.fc.common.DfFileWatcher;
import com.seldevia.fc.common.DfPropertyConfigurator;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfFileObserver;

import java.io.File;
import java.net.URL;

/**
 * Configures log4j from the log4j.properties found on the class path once the preferences are
 * known, through DfPropertyConfigurator so that %DFC_DATA% in the file stands for the DFC data
 * directory. The file is then watched with DfFileWatcher, at the dfc.config.check_interval, and
 * read again whenever it changes.
 */
public final class LoggingConfigurator
{
    private static final String RESOURCE_NAME = "log4j.properties";

    private static boolean s_configured = false;

    private LoggingConfigurator()
    {
    }

    /**
     * Called by DfPreferences once it is initialized. Without a log4j.properties on the class
     * path, log4j keeps its own configuration.
     */
    public static synchronized void onPreferencesInitialized()
    {
        // Later calls stop here, so a repeated preferences initialization neither reconfigures nor
        // registers a second watcher.
        if (s_configured)
        {
            return;
        }
        final URL url = findConfiguration();
        if (url == null)
        {
            // s_configured stays false in this case, so a later call looks for the file again.
            return;
        }
        DfPropertyConfigurator.configure(url);
        s_configured = true;
        // Only a file URL can be watched; a configuration read from inside a jar or over another
        // protocol is applied once and never reread.
        if ("file".equals(url.getProtocol()))
        {
            File file = DfUtil.getFileFromUrl(url);
            DfFileWatcher.access().register(file, new IDfFileObserver()
            {
                public void update(File changedFile)
                {
                    DfPropertyConfigurator.configure(url);
                }
            });
        }
    }

    private static URL findConfiguration()
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL url = loader == null ? null : loader.getResource(RESOURCE_NAME);
        if (url == null)
        {
            url = LoggingConfigurator.class.getClassLoader().getResource(RESOURCE_NAME);
        }
        return url;
    }
}
