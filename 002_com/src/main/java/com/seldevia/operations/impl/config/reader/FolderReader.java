/*
 * Finds an application's configuration files on disk under a root folder and a version subfolder
 * derived from the app name, and wraps each one as an IConfigFile through the config service.
 * initialize must supply the root path, and setConfigService must be called before any load,
 * because the service starts as null. loadConfigFiles walks the version's "config" folder
 * recursively for XML files, then appends files listed for the docbase through inherited helpers.
 */
package com.seldevia.operations.impl.config.reader;

import com.seldevia.operations.impl.config.IOperationsConfig;
import com.seldevia.operations.impl.config.OperationVersionMapper;
import com.seldevia.services.config.IConfigFile;
import com.seldevia.services.config.IConfigReader;
import com.seldevia.services.config.IConfigService;
import com.seldevia.services.config.IDocbaseContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderReader extends ConfigReader implements IConfigReader, IOperationsConfig {

    private String m_rootFolderPath;
    private String m_primaryAppName;

    private IConfigService m_configService;

    private IDocbaseContext m_docbaseContext;

    public FolderReader(IDocbaseContext context) {
        super(context);
        m_configService = null;
    }

    @Override
    public void initialize(String rootFolderPath, String appName) {
        m_rootFolderPath = rootFolderPath;
        m_primaryAppName = appName;
    }

    public String getAppName() {
        return m_primaryAppName;
    }

    public String getRootFolderPath() {
        return m_rootFolderPath;
    }

    public void setConfigService(IConfigService configService) {
        m_configService = configService;
    }

    public IConfigFile loadAppConfigFile(String appName) {
        // The folder name comes from mapping appName to a version, so the result is
        // root/version/app.xml; nothing checks here that the file exists.
        String folderPath = concatPath(m_rootFolderPath, OperationVersionMapper.getVersionNumber(appName));
        String filePath = concatPath(folderPath, "app.xml");
        return m_configService.newConfigFile(filePath);
    }

    public Iterable<IConfigFile> loadConfigFiles(String appName) {
        List<IConfigFile> configFiles = new ArrayList<>(1000);

        String version = OperationVersionMapper.getVersionNumber(appName);

        String strFolderPath = concatPath(m_rootFolderPath, version);
        strFolderPath = concatPath(strFolderPath, "config");

        loadConfigFiles(configFiles, strFolderPath);

        // Files from the folder tree come first in the list, followed by the docbase files for the
        // same version.
        addConfigFiles(m_configService, listDocbaseConfigFiles(version), configFiles);
        return configFiles;
    }

    private void loadConfigFiles(List<IConfigFile> configFiles, String strFolderPath) {
        File folder = new File(strFolderPath);

        // Retry with the path taken as absolute
        if (!folder.exists()) {
            // Example: "cfg/1/config" not found relative to the working directory is tried again
            // as "/cfg/1/config" on Unix.
            strFolderPath = File.separator + strFolderPath;
            folder = new File(strFolderPath);
        }
        if (!folder.exists()) {
            return;
        }
        // list returns null if the path is not a directory or cannot be read, and then nothing is
        // added.
        String[] strFiles = folder.list();
        if (strFiles == null) {
            return;
        }
        for (String strFileName : strFiles) {
            String strFilePathName = concatPath(strFolderPath, strFileName);

            File file = new File(strFilePathName);
            // Only regular files whose names end in ".xml" (case-sensitive) are added; directories
            // are searched recursively and other entries are skipped.
            if (file.isFile() && strFileName.endsWith(".xml")) {
                addConfigFile(m_configService, strFilePathName, configFiles);
            } else {
                if (file.isDirectory()) {
                    loadConfigFiles(configFiles, strFilePathName);
                }
            }
        }
    }

    /**
     * One trailing separator is trimmed from the first part and one leading separator from the
     * second before joining with the platform separator. An empty first part returns the second
     * unchanged. Example: concatPath("root/", "/1") gives "root" + separator + "1".
     */
    private String concatPath(String strPath1, String strPath2) {
        String strResult = strPath2;

        if (strPath1.length() > 0) {
            if (strPath1.endsWith("/") || strPath1.endsWith("\\")) {
                strPath1 = strPath1.substring(0, strPath1.length() - 1);
            }
            if (strPath2.startsWith("/") || strPath2.startsWith("\\")) {
                strPath2 = strPath2.substring(1);
            }
            strResult = strPath1 + File.separator + strPath2;
        }
        return strResult;
    } // end of method concatPath()
}
