/*
 * Describes the repository release destination to the host: its name and compatibility version
 * come from /conf/version.properties, loaded once when the class is loaded, and getDefinition
 * declares the parameters, the configuration panel and the output variable. Parameter keys reuse
 * the DocumentumDFCRelease constants, so the declared parameters and the keys the release code
 * reads stay the same.
 */
package scanserver.released.dests;

import com.telnotra.DocumentumDFC.gui.DocumentumPanel;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import scancommon.model.release.DestinationHelper;
import scancommon.model.release.DestinationVersioning;
import scancommon.model.release.ReleaseDestination;
import scancommon.model.release.ReleaseParam;

public class EMCDocumentumDFCHelper implements DestinationHelper, DestinationVersioning {
    private static Properties properties;
    private static final String COMPATIBILITY_VERSION;
    private static final String DESTINATION_NAME;

    static {
        // If the resource is missing, getResourceAsStream returns null, load throws and the stack
        // trace is printed, leaving both values below null.
        properties = new Properties();
        try {
            InputStream in = EMCDocumentumDFCHelper.class.getResourceAsStream("/conf/version.properties");
            properties.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        COMPATIBILITY_VERSION = properties.getProperty("compatibilityVersion");
        DESTINATION_NAME = properties.getProperty("destinationName");
    }


    public String getName() {
        return DESTINATION_NAME;
    }

    public ReleaseDestination getDefinition() {
        // The label shown to users is fixed here, while the destination is instantiated by the
        // release class name.
        final ReleaseDestination rd = new ReleaseDestination("OpenText Documentum DFC Export",
                DocumentumDFCRelease.class.getName());
        rd.setConfigurationHelperClass(DocumentumPanel.class.getName());
        // User, password and repository are read in configure, while the remaining parameters are
        // read from the release context on each release.
        rd.setParameters(Arrays.asList(new ReleaseParam[] {
                new ReleaseParam(DocumentumDFCRelease.PARAM_USER, "Documentum User", "", true, true, false,
                        false),
                new ReleaseParam(DocumentumDFCRelease.PARAM_PASSWORD, "Documentum Password", "", true, true,
                        true, false),
                new ReleaseParam(DocumentumDFCRelease.PARAM_REPOSITORY, "Repository", "", true, true, false,
                        false),
                new ReleaseParam(DocumentumDFCRelease.PARAM_CABINET, "Cabinet name", "", true, false, false,
                        true),
                new ReleaseParam(DocumentumDFCRelease.PARAM_DOCUMENT_TYPE, "DocumentType", "", true, false, false,
                        true),
                createParamFolderType(),
                new ReleaseParam(DocumentumDFCRelease.PARAM_FOLDER_PATH_FORMAT, "Folder path format of the exported documents", "", true, false,
                        false, true),
                new ReleaseParam(DocumentumDFCRelease.PARAM_INDEX_FIELD_NAMES,
                        "IT/Documentum Index Mapping", "", true, false, false, true),
                new ReleaseParam(DocumentumDFCRelease.PARAM_FOLDER_ACL_DOMAIN, "ACL domain of any created folders", "", true, false, false, true),
                new ReleaseParam(DocumentumDFCRelease.PARAM_FOLDER_ACL_NAME, "ACL name of any created folders", "", true, false, false, true),
                new ReleaseParam(DocumentumDFCRelease.PARAM_FOLDER_DQL_STATEMENT, "DQL statement to be executed in advance", "", true, false, false, true)
        }));
        // Must match the shared-object key that release sets at its end.
        String[] outVars = new String[1];
        outVars[0] = "ExportedDocObjectId";
        rd.setOutVars(outVars);
        return rd;
    }

    public String getCompatibilityVersion() {
        return COMPATIBILITY_VERSION;
    }

    /**
     * @return ReleaseParam instance for "FolderType"
     */
    public static ReleaseParam createParamFolderType() {
        // Public and static so other code can build the same FolderType parameter; release uses
        // dm_folder when this value is left empty.
        return new ReleaseParam(DocumentumDFCRelease.PARAM_FOLDER_TYPE, "Folder Type", "", true,
                false, false, true);
    }


}
