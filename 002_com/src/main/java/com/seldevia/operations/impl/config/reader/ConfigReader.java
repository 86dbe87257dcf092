/*
 * Gives operation configuration readers one way to collect configuration files. Path strings
 * become IConfigFile objects through the config service and are appended to a list the caller
 * owns. listDocbaseConfigFiles supplies extra paths by copying a docbase folder's .xml definitions
 * to local files, so its result can go straight into addConfigFiles.
 */
package com.seldevia.operations.impl.config.reader;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.operations.impl.config.IOperationsConfig;
import com.seldevia.services.config.IConfigFile;
import com.seldevia.services.config.IConfigService;
import com.seldevia.services.config.IDocbaseContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared part of the operation configuration readers: turns file paths into configuration files,
 * and adds the definitions stored in the docbase of the current session.
 */
public abstract class ConfigReader
{
    /**
     * Docbase whose stored definitions are added to the ones the reader finds itself
     */
    protected final IDocbaseContext m_docbaseContext;

    protected ConfigReader(IDocbaseContext context)
    {
        // The context may be null; listDocbaseConfigFiles then treats the reader as having no
        // session.
        m_docbaseContext = context;
    }

    protected void addConfigFile(IConfigService configService, String path, List<IConfigFile> configFiles)
    {
        // Files are appended in call order, and duplicate paths are not filtered out.
        configFiles.add(configService.newConfigFile(path));
    }

    protected void addConfigFiles(IConfigService configService, List<String> paths, List<IConfigFile> configFiles)
    {
        // Keeps the order of paths; an empty list adds nothing.
        for (String path : paths) {
            addConfigFile(configService, path, configFiles);
        }
    }

    /**
     * Copies the .xml documents of the docbase folder /System/com/seldevia/operations/&lt;version&gt;/config
     * to local files and returns their paths. Without a current session, or when the docbase has no
     * such folder, the list is empty.
     */
    protected List<String> listDocbaseConfigFiles(String version)
    {
        List<String> paths = new ArrayList<String>();
        // Checking for null here lets a reader built without a context still work, adding no
        // docbase files.
        IDfSession session = m_docbaseContext == null ? null : m_docbaseContext.getCurrentDfSession();
        if (session == null) {
            return paths;
        }
        // No separator is inserted between the two constants and the version; only "/config"
        // brings its own slash.
        String folderPath = IOperationsConfig.DOCBASE_CONFIG_PATH + IOperationsConfig.APP_XML_PATH + version + "/config";
        try {
            IDfFolder folder = session.getFolderByPath(folderPath);
            if (folder == null) {
                return paths;
            }
            // Only id and name are queried: the name filters by extension and the id loads the
            // full document.
            IDfCollection contents = folder.getContents("r_object_id, object_name");
            try {
                while (contents.next()) {
                    // The suffix test is case-sensitive, so a name ending in ".XML" is skipped.
                    if (contents.getString("object_name").endsWith(".xml")) {
                        IDfSysObject doc = (IDfSysObject) session.getObject(contents.getId("r_object_id"));
                        paths.add(doc.getFile(null));
                    }
                }
            } finally {
                // Closed in finally, so the collection is released even when loading a document or
                // copying its file throws.
                contents.close();
            }
        } catch (DfException e) {
            // Any docbase failure becomes unchecked and aborts the whole listing, so callers never
            // receive a partial list.
            throw new DfRuntimeException("Cannot read operation definitions from docbase folder " + folderPath + ": " + e.getMessage());
        }
        return paths;
    }
}
