/*
 * Stand-in repository server (stubs/): its settings, a small properties file. It stands in for the
 * settings of a docbroker and a repository server; see the README for an example.
 */
package repositoryserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * docbase.name, docbase.id, docbroker.port (default 1489, 0 for a free port), server.port (0 for a
 * free port), content.dir, acs.port (the ACS endpoint, 0 for a free port; none without), print.dir
 * (the folder of the printers, one folder a printer; default content.dir/printers), and one user.NAME=PASSWORD line a user;
 * the first user line of a settings file is the docbase owner, the superuser.
 * server.version: the version the docbroker and the server config report (6.0.0.101 by default).
 * fulltext=true: the docbase has a full-text engine.
 */
public final class Settings
{
    public final String docbaseName;
    public final int docbaseId;
    public final int docbrokerPort;
    public final int serverPort;
    public final File contentDir;
    public final Integer acsPort;
    public final String serverVersion;
    public final File printDir;
    /** fulltext=true: the docbase has a full-text engine. */
    public final boolean fullText;
    /** Passwords by user name, in the order of the settings file. */
    public final Map<String, String> users = new LinkedHashMap<String, String>();

    public Settings(Properties properties)
    {
        docbaseName = properties.getProperty("docbase.name", "testdocbase");
        docbaseId = Integer.parseInt(properties.getProperty("docbase.id", "1").trim());
        docbrokerPort = Integer.parseInt(properties.getProperty("docbroker.port", "1489").trim());
        serverPort = Integer.parseInt(properties.getProperty("server.port", "0").trim());
        contentDir = new File(properties.getProperty("content.dir", "content"));
        serverVersion = properties.getProperty("server.version", Docbroker.SERVER_VERSION).trim();
        printDir = new File(properties.getProperty("print.dir", new File(contentDir, "printers").getPath()));
        acsPort = properties.containsKey("acs.port") ? Integer.valueOf(properties.getProperty("acs.port").trim()) : null;
        fullText = Boolean.parseBoolean(properties.getProperty("fulltext", "false").trim());
        for (String name : properties instanceof Ordered ? ((Ordered) properties).names : properties.stringPropertyNames())
        {
            if (name.startsWith("user."))
                users.put(name.substring(5), properties.getProperty(name));
        }
    }

    public static Settings load(String fileName) throws IOException
    {
        Properties properties = new Ordered();
        try (InputStream in = new FileInputStream(fileName))
        {
            properties.load(in);
        }
        return new Settings(properties);
    }

    /**
     * Properties that keep the order in which their keys were first read.
     */
    private static final class Ordered extends Properties
    {
        private final Set<String> names = new LinkedHashSet<String>();

        @Override
        public synchronized Object put(Object key, Object value)
        {
            names.add((String) key);
            return super.put(key, value);
        }
    }
}
