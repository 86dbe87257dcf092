/*
 * Builds the metadata for one named module from the repository. It finds the module's dmc_module
 * folder under /System/Modules, reads its attributes, lists its content files with a sandbox
 * decision for each, and parses an optional "Runtime Environment" document into an install
 * instruction. download is the entry point and populateObject drives the lookups in a fixed order.
 * Each DQL query goes through execQuery and its collection is closed in a finally block, so a
 * failing step does not leave a collection open. A DfException during download is logged as a
 * warning and null is returned instead of throwing.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.internal.bof.util.EnvRequirement;
import com.seldevia.fc.client.internal.bof.util.IEnvRequirement;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

final class BofRemoteAccessor implements IRemoteAccessor {
    /**
     * These are values of the jar_type attribute; isInterfaceJar compares against
     * INTERFACE_JAR_TYPE to decide sandboxing under SANDBOX_OTHER.
     */
    public static final int INTERFACE_JAR_TYPE = 1;
    public static final int IMPLEMENTATION_JAR_TYPE = 2;
    public static final int BOTH_JAR_TYPE = 3;
    /**
     * Sandbox policies passed to discoverFolderContent: ALWAYS sandboxes every file, NEVER
     * sandboxes none, OTHER sandboxes everything except interface jars.
     */
    public static final int SANDBOX_ALWAYS = 1;
    public static final int SANDBOX_NEVER = 2;
    public static final int SANDBOX_OTHER = 3;
    /**
     * Names of the special subfolders and the install-instruction document recognised inside a
     * module folder.
     */
    private static final String EXTERNAL_INTERFACES_FOLDER_NAME = "External Interfaces";
    private static final String RUNTIME_ENV_FILE_NAME = "Runtime Environment";
    private static final String MISCELLANEOUS_FOLDER_NAME = "Miscellaneous";

    @Override
    public IModuleMetadata download(IDfSession session, IModuleKey moduleKey) throws DfException {
        // This stays null when populateObject throws a DfException, so callers must handle a null
        // result.
        InboundModuleMetadata metadata = null;
        try {
            metadata = populateObject(session, moduleKey);
        } catch (DfException e) {
            DfLogger.warn(this, "DFC_BOF_FAILED_TO_DOWNLOAD", new String[]{moduleKey.getObjectName()}, e);
        }

        return metadata;
    }

    private InboundModuleMetadata populateObject(IDfSession session, IModuleKey moduleKey) throws DfException {
        IDfFolder folder = this.getBofFolder(session, moduleKey.getObjectName());
        IDfId folderId = folder.getObjectId();
        String implClassName = folder.getString("primary_class");
        ModuleType moduleType = ModuleType.get(folder.getString("a_module_type"));
        String version = folder.getString("r_version_label");
        // i_vstamp is an int attribute kept as a string, so a stamp of 7 becomes "7".
        String versionStamp = String.valueOf(folder.getInt("i_vstamp"));
        String minDFCVersion = folder.getString("min_dfc_version");
        boolean privileged = false;
        // The hasAttr guard lets repositories whose module type lacks this attribute default to
        // non-privileged instead of failing.
        if (folder.hasAttr("a_is_privileged")) {
            privileged = folder.getBoolean("a_is_privileged");
        }

        List<String> privilegeRoles = new ArrayList<>();
        if (folder.hasAttr("a_privilege_roles")) {
            for(int i = 0; i < folder.getValueCount("a_privilege_roles"); ++i) {
                privilegeRoles.add(folder.getRepeatingString("a_privilege_roles", i));
            }
        }

        List<String> interfaceNames = new ArrayList<>();

        // Repeating attributes are copied value by value in index order; a count of zero yields an
        // empty list.
        for(int i = 0; i < folder.getValueCount("a_interfaces"); ++i) {
            interfaceNames.add(folder.getRepeatingString("a_interfaces", i));
        }

        List<String> dependencies = new ArrayList<>();

        for(int i = 0; i < folder.getValueCount("req_module_names"); ++i) {
            dependencies.add(folder.getRepeatingString("req_module_names", i));
        }

        // The folder title holds the class-loading filters as comma-separated text, so a title
        // "com.a,com.b" gives two filter entries.
        List<String> classLoadingFilters = StringUtil.extractCommaSeparatedValues(folder.getTitle());
        // Files are found before the install instruction; both use the folder id read above.
        List<InboundModuleMetadata.BofFile> files = this.discoverAllFiles(session, folderId);
        IEnvRequirement installInstruction = this.discoverInstallInstruction(session, folderId, moduleKey.getObjectName());
        return new InboundModuleMetadata(folderId, moduleKey.getObjectName(), moduleKey.getDocbaseName(), version, versionStamp, minDFCVersion, implClassName, interfaceNames, dependencies, moduleType, false, true, privileged, privilegeRoles, classLoadingFilters, files, installInstruction);
    }

    private List<InboundModuleMetadata.BofFile> discoverAllFiles(IDfSession session, IDfId folderId) throws DfException {
        List<InboundModuleMetadata.BofFile> result = new ArrayList<>();
        result.addAll(this.discoverAllJavaLibraries(session, folderId));
        // Files placed directly in the module folder use SANDBOX_OTHER, so they are sandboxed
        // unless they are interface jars.
        result.addAll(this.discoverFolderContent(session, folderId, SANDBOX_OTHER));
        // Java library folders are excluded here because discoverAllJavaLibraries has already
        // collected their files; including them would list those files twice.
        String querySubFolders = "select r_object_id from dm_folder where FOLDER(ID('" + folderId + "')) AND NOT TYPE(\"dmc_java_library\")";
        IDfCollection col = null;

        try {
            col = this.execQuery(session, querySubFolders);

            while(col.next()) {
                IDfId subFolderId = new DfId(col.getString("r_object_id"));
                IDfSysObject sysObj = (IDfSysObject)session.getObject(subFolderId);
                String name = sysObj.getString("object_name");
                // Only these two subfolder names are scanned; content of any other subfolder is
                // left out of the result.
                if (name.equals("External Interfaces")) {
                    result.addAll(this.discoverFolderContent(session, subFolderId, SANDBOX_NEVER));
                } else if (name.equals("Miscellaneous")) {
                    result.addAll(this.discoverFolderContent(session, subFolderId, SANDBOX_ALWAYS));
                }
            }
        } finally {
            // Closing in finally releases the collection even when a nested lookup throws.
            if (col != null) {
                col.close();
            }

        }

        return result;
    }

    private List<InboundModuleMetadata.BofFile> discoverAllJavaLibraries(IDfSession session, IDfId folderId) throws DfException {
        List<InboundModuleMetadata.BofFile> result = new ArrayList<>();
        String querySubFolders = "select r_object_id from dmc_java_library where FOLDER(ID('" + folderId + "'))";
        IDfCollection col = null;

        try {
            col = this.execQuery(session, querySubFolders);

            while(col.next()) {
                IDfId id = new DfId(col.getString("r_object_id"));
                ISysObject sysObj = (ISysObject)session.getObject(id);
                // Each library's sandbox_library flag sets the policy for every file inside it.
                boolean sandbox = sysObj.getBoolean("sandbox_library");
                result.addAll(this.discoverFolderContent(session, id, sandbox ? SANDBOX_ALWAYS : SANDBOX_NEVER));
            }
        } finally {
            if (col != null) {
                col.close();
            }

        }

        return result;
    }

    private List<InboundModuleMetadata.BofFile> discoverFolderContent(IDfSession session, IDfId folderId, int sandbox) throws DfException {
        List<InboundModuleMetadata.BofFile> result = new ArrayList<>();
        // Which query is used depends on whether the repository supports aspects, so the files
        // picked up differ between repositories.
        String queryObjectInSubFolder = this.getFolderContentQuery(session, folderId.getId());
        IDfCollection col = null;

        try {
            col = this.execQuery(session, queryObjectInSubFolder);

            while(col.next()) {
                IDfId id = new DfId(col.getString("r_object_id"));
                ISysObject sysObj = (ISysObject)session.getObject(id);
                // The jar flag and the sandbox decision are computed per object from its type and
                // jar_type.
                InboundModuleMetadata.BofFile file = new InboundModuleMetadata.BofFile(sysObj, this.isJarFile(sysObj), this.shouldSandboxFile(sysObj, sandbox));
                result.add(file);
            }
        } finally {
            if (col != null) {
                col.close();
            }

        }

        return result;
    }

    private IEnvRequirement discoverInstallInstruction(IDfSession session, IDfId folderId, String objectName) throws DfException {
        IEnvRequirement result = null;
        IDfCollection col = null;
        // The install instruction is found by its fixed object name within the module folder.
        String query = "select r_object_id from dm_sysobject where FOLDER(ID('" + folderId + "')) AND object_name='" + "Runtime Environment" + "'";

        try {
            col = this.execQuery(session, query);
            // Only the first matching object is read; if there is none, the method returns null.
            if (col.next()) {
                IDfId id = new DfId(col.getString("r_object_id"));
                IDfSysObject sysObj = (IDfSysObject)session.getObject(id);
                // The whole content is read into memory and handed to the parser.
                ByteArrayInputStream stream = sysObj.getContent();
                result = this.convertToInstallInstruction(stream, objectName);
            }
        } finally {
            if (col != null) {
                col.close();
            }

        }

        return result;
    }

    private String getFolderContentQuery(IDfSession session, String folderId) throws DfException {
        // The cast requires the session to implement ISession, which is needed to reach the
        // docbase's aspect support.
        if (((ISession)session).getDocbase().isAspectSupported()) {
            // With aspects, any sysobject carrying the change-monitor aspect counts as module
            // content; without them, only dmc_jar objects are returned.
            return "select r_object_id from dm_sysobject where FOLDER(ID('" + folderId + "')) and any " + DfDocbaseConstants.R_ASPECT_NAME + "='" + DfModuleItemChangeMonitor.class.getName() + "'";
        } else {
            return "select r_object_id from dmc_jar where FOLDER(ID('" + folderId + "'))";
        }
    }

    private boolean isJarFile(ISysObject sysObj) {
        // The match is on the exact type name, so objects of any other type, subtypes of dmc_jar
        // included, are not treated as jars.
        return sysObj.getTypeName().equals("dmc_jar");
    }

    private boolean isInterfaceJar(ISysObject sysObj) throws DfException {
        // The && stops evaluation early, so jar_type is read only from dmc_jar objects.
        return this.isJarFile(sysObj) && this.getJarType(sysObj) == INTERFACE_JAR_TYPE;
    }

    // sandbox: 1 = always, 2 = never, 3 = everything except interface jars
    private boolean shouldSandboxFile(ISysObject sysObj, int sandbox) throws DfException {
        boolean result;
        // An unrecognised policy value falls through to false, meaning the file is not sandboxed.
        switch(sandbox) {
        case SANDBOX_ALWAYS:
            result = true;
            break;
        case SANDBOX_NEVER:
            result = false;
            break;
        case SANDBOX_OTHER:
            result = !this.isInterfaceJar(sysObj);
            break;
        default:
            result = false;
        }

        return result;
    }

    private int getJarType(ISysObject sysObj) throws DfException {
        return sysObj.getInt("jar_type");
    }

    private IEnvRequirement convertToInstallInstruction(ByteArrayInputStream stream, String objName) throws DfException {
        IEnvRequirement result;
        try {
            // Any parse failure becomes a DfException that names the module, so callers only have
            // to handle DfException.
            result = new EnvRequirement(stream);
        } catch (Exception e) {
            throw new DfException("DFC_BOF_FAILED_TO_READ_INSTALL_INSTRUCTION", new String[]{objName});
        }

        return result;
    }

    private IDfFolder getBofFolder(IDfSession session, String name) throws DfException {
        IDfFolder result;
        try {
            // single quotes are doubled so the name stays a DQL string literal
            String escapedName = name == null ? null : name.replace("'", "''");
            // The descend clause also matches modules in subfolders of /System/Modules, not only
            // its direct children.
            String qualification = "dmc_module where object_name='" + escapedName + "' and folder('/System/Modules',descend)";
            result = (IDfFolder)((ISession)session).getObjectByQualificationEx(qualification, true);
        } catch (DfException e) {
            // The exception is rethrown with the module name and the original as its cause;
            // download catches it and logs it.
            throw new DfException("DFC_BOF_FAILED_TO_DOWNLOAD", new Object[]{name}, e);
        }

        return result;
    }

    private IDfCollection execQuery(IDfSession sess, String queryString) throws DfException {
        IDfQuery query = new DfQuery();
        query.setDQL(queryString);
        // Every query here is run as a read query, because this class only reads repository
        // objects.
        return query.execute(sess, IDfQuery.DF_READ_QUERY);
    }
}
