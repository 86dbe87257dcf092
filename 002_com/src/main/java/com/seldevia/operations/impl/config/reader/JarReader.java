package com.seldevia.operations.impl.config.reader;

import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.impl.util.UrlUtil;
import com.seldevia.operations.impl.config.IOperationsConfig;
import com.seldevia.operations.impl.config.OperationVersionMapper;
import com.seldevia.services.config.IConfigFile;
import com.seldevia.services.config.IConfigReader;
import com.seldevia.services.config.IConfigService;
import com.seldevia.services.config.IDocbaseContext;

import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Class for reading operation configuration definitions from jar file 
 * 
 */
public class JarReader extends ConfigReader implements IConfigReader, IOperationsConfig {

    /**
     * Application root folder path
     */
    private String m_rootFolderPath;

    /**
     * Primary application name
     */
    private String m_primaryAppName;

    /**
     * Configuration service
     */
    private IConfigService m_configService = null;

    /**
     * Constructor
     * 
     * @param context docbase context
     */
    public JarReader(IDocbaseContext context) {
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize(String rootFolderPath, String appName) {
        m_rootFolderPath = rootFolderPath;
        m_primaryAppName = appName;
    }

    /**
     * {@inheritDoc}
     */
    public String getAppName() {
        return m_primaryAppName;
    }

    /**
     * {@inheritDoc}
     */
    public String getRootFolderPath() {
        return m_rootFolderPath;
    }

    /**
     * {@inheritDoc}
     */
    public void setConfigService(IConfigService configService) {
        // Must be called before any load method, otherwise the service is still null.
        m_configService = configService;
    }

    /**
     * {@inheritDoc}
     */
    public String getResourceFileName(String resourcePath) {
        return resourcePath;
    }

    /**
     * {@inheritDoc}
     */
    public IConfigFile loadAppConfigFile(String appName) {
    	// The root folder path must end with "/", because the version is appended directly.
    	return m_configService.newConfigFile(m_rootFolderPath + OperationVersionMapper.getVersionNumber(appName) + "/" + "app.xml");
    }

    /**
     * {@inheritDoc}
     */
    public Iterable<IConfigFile> loadConfigFiles(String appName) {
        List<IConfigFile> configFiles = new ArrayList<IConfigFile>(1000);
        String version = OperationVersionMapper.getVersionNumber(appName);

        // The jar is located through a fixed resource path; the root folder path only filters its
        // entries.
        addConfigFiles(m_configService, listFiles(version, getResource("com/seldevia/operations/" + version + "/" + "app.xml")), configFiles);
        addConfigFiles(m_configService, listDocbaseConfigFiles(version), configFiles);
        return configFiles;
    }

    /**
     * List of existing files under target folder
     * 
     * @param version folder name
     * @param appXMLUrl application xml file Url
     * @return list of existing files under target folder
     */
    private List<String> listFiles(String version, URL appXMLUrl) {
        String fileName;
        List<String> listOfConfigFiles = new ArrayList<String>(10);
        // With root "com/seldevia/operations/" and version "1" this gives
        // "com/seldevia/operations/1/config/".
        String filePath = m_rootFolderPath + version + "/" + "config" + "/";
        URL jarUrl;

        try {
            fileName = appXMLUrl.toExternalForm();
            if (UrlUtil.containsVFSProtocol(appXMLUrl)) {
            	fileName = addJarSeparator(fileName);
            }
            // A "jar:" prefix makes openConnection return a JarURLConnection for these URLs.
            if (UrlUtil.shouldPrefixJARForJBoss(appXMLUrl)) {
                appXMLUrl = new URL("jar:" + fileName);
            } else {
            	appXMLUrl = new URL(fileName);
            }

            if (!appXMLUrl.getProtocol().equals("jar")) {
                String file = UrlUtil.extractFilePath(appXMLUrl);
                int pos = fileName.indexOf('!');
                // Rebuilds a "jar:file:" URL from the file path plus everything from "!" on; if
                // the string has no "!", substring(-1) throws and the catch block below handles
                // it.
                jarUrl = new URL("jar:file:" + file + fileName.substring(pos));
            } else {
                jarUrl = appXMLUrl;
            }

            // open the jar file
            JarURLConnection jarUrlConnection = (JarURLConnection) jarUrl.openConnection();
            JarFile jar = jarUrlConnection.getJarFile();
            // all entries in the jar file
            Enumeration<JarEntry> dir = jar.entries();
            JarEntry entry;

            while (dir.hasMoreElements()) {
                entry = dir.nextElement();
                // Entries match when the name contains the config folder path and ".xml" anywhere,
                // not only as a prefix or suffix.
                if (!entry.isDirectory() && entry.getName().contains(filePath) && entry.getName().contains(".xml")) {
                    listOfConfigFiles.add(entry.getName());
                }
            }

        } catch (Exception ioe) {
        	// fall back to a fixed list of definitions looked up on the class path
        	if (filePath.equals("com/seldevia/operations/1/config/")) {

                // Applies only when the root folder and version give exactly this path; for any
                // other path the failure is reported.
                List<String> xmlFiles = new ArrayList<String>();

                xmlFiles.add(filePath + "cancelcheckout.xml");
                xmlFiles.add(filePath + "checkin.xml");
                xmlFiles.add(filePath + "checkout.xml");
                xmlFiles.add(filePath + "copy.xml");
                xmlFiles.add(filePath + "delete.xml");
                xmlFiles.add(filePath + "export.xml");
                xmlFiles.add(filePath + "import.xml");
                xmlFiles.add(filePath + "mapping.xml");
                xmlFiles.add(filePath + "move.xml");
                xmlFiles.add(filePath + "predictivecaching.xml");
                xmlFiles.add(filePath + "transformation.xml");
                xmlFiles.add(filePath + "validation.xml");
                
                for (String file : xmlFiles) {
                    URL url = this.getClass().getClassLoader().getResource(file);

                    if (url != null) {
                        listOfConfigFiles.add(file);
                    } else {
                        // The first definition missing from the class path aborts the whole
                        // fallback, and the files already found are discarded.
                        throw new DfRuntimeException(" IO Exception while reading operations definitions from jar file " + ioe.getMessage());
                    }
                }            	
        	} else {
        	    throw new DfRuntimeException(" IO Exception while reading operations definitions from jar file " + ioe.getMessage());
        	}
        }

        return listOfConfigFiles;

    }

    /**
     * Inserts the jar separator (!) right after the last ".jar" of the
     * given URL string when the string contains no separator yet.
     * 
     * @param url String representing the jar file URL
     * @return url corrected url
     */
    private String addJarSeparator(String url) {
        if (url.indexOf('!') < 0) {
            // Places "!" after the last ".jar", so "vfs:/lib/ops.jar/com/x/app.xml" becomes
            // "vfs:/lib/ops.jar!/com/x/app.xml", splitting the jar path from the entry path.
            int jarPosition = url.lastIndexOf(".jar") + 4;
            url = url.substring(0, jarPosition) + "!" + url.substring(jarPosition);
        }
        return url;
    }

    /**
     * Gets the resource URL
     * 
     * @param path path
     * @return resource URL
     */
    private URL getResource(String path) {
        // The context loader comes first; the fallback list at the catch block uses this class's
        // own loader instead.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
            cl = this.getClass().getClassLoader();
        }
        URL url = cl.getResource(path);
        return UrlUtil.resolveURL(url);
    }

}
