/*
 * Moves files that an earlier release step exported into a content repository, creating one
 * repository document per file inside a folder whose path comes from an expression. configure
 * reads the connection settings and builds the facade, start initializes it, and each release call
 * logs in, reads the index mapping and the document type's attributes, then walks the releasable
 * nodes. For each node it builds the folder path, converts every mapped value to its attribute's
 * data type, optionally runs a DQL statement, creates the folder when missing and saves one
 * document per exported file. All documents share one transaction that is committed at the end or
 * aborted on any failure, and exported files are deleted only after the commit.
 */
package scanserver.released.dests;

import com.seldevia.fc.client.IDfDocument;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfAttr;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telnotra.DocumentumDFC.facade.DocumentumDFCFacade;
import com.telnotra.DocumentumDFC.facade.DocumentumUtil;
import com.telnotra.DocumentumDFC.util.ReleaseUtil;
import com.imagetrust.tc.model.object.IBatch;
import com.imagetrust.tc.model.object.IDocument;
import com.imagetrust.tc.model.object.IFolder;
import com.imagetrust.tc.model.object.INode;
import com.imagetrust.tc.model.object.IPage;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import scanclient.util.FileUtils;
import scanclient.util.ObjUtils;

import scancommon.classloader.CustomClassLoaderUtils;
import scancommon.model.release.ImageOutputUtils;
import scancommon.model.release.ImagesReleaseCommon;

import scanserver.released.rdpi.ConfigurationException;
import scanserver.released.rdpi.LifecycleException;
import scanserver.released.rdpi.ReleaseContext;
import scanserver.released.rdpi.ReleaseDestination;
import scanserver.released.rdpi.ReleaseDestinationConfiguration;
import scanserver.released.rdpi.ReleaseException;
import scanserver.released.rdpi.ReleaseLog;
import scanserver.released.rdpi.ReleaseUtility;

/**
 * Release destination whose lifecycle needs configure before start or stop, since those two
 * dereference the facade that configure creates.
 */
public class DocumentumDFCRelease implements ReleaseDestination {

    /**
     * Set from the log passed to configure; every other method logs through it.
     */
    private ReleaseLog LOG;

    /**
     * Returned unchanged by getMaxConcurrentThreads; release stores per-call settings such as the
     * cabinet and path format in instance fields.
     */
    private int threadNum = 1;

    /**
     * These keys are also used by EMCDocumentumDFCHelper to declare the parameters, so renaming
     * one changes which stored value is read.
     */
    public static final String PARAM_USER = "User";
    public static final String PARAM_PASSWORD = "Password";
    public static final String PARAM_REPOSITORY = "Repository";
    public static final String PARAM_INDEX_FIELD_NAMES = "IndexFieldMapper";
    public static final String PARAM_DOCUMENT_TYPE = "DocumentType";
    public static final String PARAM_FOLDER_TYPE = "FolderType";
    public static final String PARAM_CABINET = "Cabinet";
    public static final String PARAM_FOLDER_PATH_FORMAT = "FolderPathFormat";
    public static final String PARAM_FOLDER_ACL_DOMAIN = "FolderAclDomain";
    public static final String PARAM_FOLDER_ACL_NAME = "FolderAclName";
    public static final String PARAM_FOLDER_DQL_STATEMENT = "DQLStatement";

    /**
     * Created in configure, initialized in start, logged in at the start of every release and
     * logged out in stop and after a successful release.
     */
    private DocumentumDFCFacade service = null;

    /**
     * The user, password and repository come from the destination configuration; the cabinet,
     * types and path format are overwritten from the release context on every release call.
     */
    private String wsUser;
    private String wsPassword;
    private String wsRepo;
    private String wsCabinet;
    private String wsDocType;
    private String wsFolderType;
    private String folderPathFormat;

    @Override
    public void stop() throws LifecycleException {
        this.service.logout();
    }

    @Override
    public void start() throws LifecycleException {
        try {
            this.service.init();
        } catch (DfException e) {
            throw new LifecycleException("Unable to initialize the Documentum facade", e);
        }
    }

    @Override
    public int getMaxConcurrentThreads() {
        return threadNum;
    }

    @Override
    public void configure(ReleaseDestinationConfiguration configuration, ReleaseLog log)
            throws ConfigurationException {
        LOG = log;
        wsRepo = ReleaseUtil.getReleaseDestinationRequiredParamField(configuration, PARAM_REPOSITORY);
        wsUser = ReleaseUtil.getReleaseDestinationRequiredParamField(configuration, PARAM_USER);
        wsPassword = ReleaseUtil.getReleaseDestinationRequiredParamField(configuration, PARAM_PASSWORD);
        wsRepo = ReleaseUtil.getReleaseDestinationRequiredParamField(configuration, PARAM_REPOSITORY);
        // Only constructs the facade; init waits for start and login waits for release.
        try {
            this.service = new DocumentumDFCFacade();
        } catch (DfException e) {
            throw new ConfigurationException("Unable to initialize DFC facade");
        }
    }

    /**
     * One entry per ImageFormat extension; getFilesFromDocuments uses the set to pick image files
     * from the output directory.
     */
    private static final Set<String> IMAGE_FILE_EXTENSIONS =
            new HashSet<String>(ImageOutputUtils.ImageFormat.values().length);

    static {
        for (ImageOutputUtils.ImageFormat format : ImageOutputUtils.ImageFormat.values()) {
            IMAGE_FILE_EXTENSIONS.add(format.ext());
        }
    }

    private ObjectMapper mapper = new ObjectMapper();

    private static final String WS_Body = "{\"properties\":%s}";

    @Override
    @SuppressWarnings("unchecked")
    public void release(ReleaseContext context) throws ReleaseException {
        LOG.debug("EMC Documentum DFC Export start...");
        final INode inode = context.getReleaseItem();
        // Cabinet and document type are required per release, while an absent or empty folder type
        // falls back to dm_folder.
        wsCabinet = ReleaseUtil.getRequiredParamField(context, PARAM_CABINET);
        wsDocType = ReleaseUtil.getRequiredParamField(context, PARAM_DOCUMENT_TYPE);
        wsFolderType = context.getReleaseParameter(PARAM_FOLDER_TYPE);
        if (null == wsFolderType || wsFolderType.isEmpty()) {
            wsFolderType = "dm_folder";
        }
        folderPathFormat = context.getReleaseParameter(PARAM_FOLDER_PATH_FORMAT);
        final String dqlStatement = context.getReleaseParameter(PARAM_FOLDER_DQL_STATEMENT);
        // A null path format becomes empty, so the expression evaluated below is the empty string
        // rather than null.
        if (null == folderPathFormat || folderPathFormat.isEmpty()) {
            folderPathFormat = "";
        }
        String objectId = null;
        try {
            // Login must succeed before any repository call below; the failure message is kept in
            // the thrown exception.
            service.login(wsRepo, wsUser, wsPassword, true);
        } catch (Exception e) {
            throw new ReleaseException("Unable to login to Documentum: " + e.getMessage());
        }

        // Deserializes the mapping XML with this class's loader as the context loader, so the
        // mapping classes resolve from this destination's class path.
        final List<DocumentumUtil.DocumentumTypeMapping> tms = (List) CustomClassLoaderUtils
                .executeWithContextClassLoader(
                        DocumentumDFCRelease.class.getClassLoader(),
                        () -> ObjUtils.objFromXml(
                                ReleaseUtil.getRequiredParamField(context, PARAM_INDEX_FIELD_NAMES)));

        List<IDfAttr> wsDocAttributes = null;
        LOG.info("IndexFieldNames: " + tms.toString());

        try {
            // Fetched once per release and passed to setValueBasedOnDataType for every mapped
            // field of every node.
            wsDocAttributes = service.getAttributes(wsDocType);
        } catch (Exception ex) {
            LOG.error("ERROR: service.getDocumentFields : " + wsDocType, ex);
            throw new ReleaseException("ERROR: service.getDocumentFields : " + wsDocType, ex);
        }

        // Maps node id to the files exported earlier; when empty, release returns before any
        // transaction work and publishes no ExportedDocObjectId.
        Map<Long, List<File>> fileMap = ReleaseUtility.getExportedIDsMap(context);
        if (fileMap.isEmpty()) {
            return;
        }

        LOG.debug(String.format("Found %d INodes that were exported in a previous step",
                fileMap.size()));

        List<INode> releasables = new ArrayList<INode>();
        // At PAGE run level only the item's pages are released; otherwise collectReleasableNodes
        // gathers the nodes.
        final ImagesReleaseCommon.Level runLevel = (ImagesReleaseCommon.Level) context.getSharedObject("RunLevel");
        if (runLevel == ImagesReleaseCommon.Level.PAGE) {
            final List<IPage> pages = inode.getPages();
            releasables.addAll(pages);
        } else {
            ReleaseUtility.collectReleasableNodes(inode, releasables);
        }

        String valueFolderpath = "";
        // One-slot holder passed through processDocument and createDocument; each saved document
        // overwrites slot 0, so after the loop it holds the last saved document's id, or null if
        // none was saved.
        String[] outValues = { null };
        List<File> releasedFiles = new ArrayList<File>();
        try {
            int i = 0;
            for (INode releaseObj : releasables) {
                // Nodes without exported files are skipped and not counted in i, while the logged
                // total is fileMap.size().
                List<File> exportedFiles = fileMap.get(releaseObj.getId());
                if (exportedFiles == null || exportedFiles.isEmpty()) {
                    continue;
                }
                i++;
                LOG.debug(String.format("Processing INode %d/%d id=%d is %s, with %d exported files: %s",
                        i,
                        fileMap.size(),
                        releaseObj.getId(),
                        releaseObj.getTypeName(),
                        exportedFiles.size(),
                        exportedFiles.stream().map(Object::toString).collect(Collectors.joining(", "))));

                // The path restarts at the cabinet for every node, so one node's folder never
                // carries into the next.
                valueFolderpath = "/" + wsCabinet;
                String evaluatedString = null;

                // A page is evaluated against itself and any other node against its first page, so
                // a non-page node must have at least one page.
                if (releaseObj instanceof IPage) {
                    evaluatedString = (String) context.evaluateExpression(folderPathFormat,
                            releaseObj);
                } else {
                    evaluatedString = (String) context.evaluateExpression(folderPathFormat,
                            (INode) releaseObj.getPages().get(0));
                }

                // Example: "\Claims\North//" becomes "/Claims/North//", then "/Claims/North/"
                // after collapsing repeated slashes, then "/Claims/North" and finally
                // "Claims/North"; with cabinet Inbox the folder path is "/Inbox/Claims/North".
                evaluatedString = evaluatedString.replace("\\", "/");
                evaluatedString = evaluatedString.replaceAll("\\/{2,}", "/").replaceAll("\\/$", "").replaceAll("^\\/", "")
                        .replaceAll("^\\/{1,}$", "");
                // An empty result leaves the documents directly in the cabinet.
                if(evaluatedString!=null && !evaluatedString.toString().isEmpty())
                    valueFolderpath = valueFolderpath + "/" +evaluatedString;

                //Using IndexMapping table value
                Map<String, Object> indexNameValueMap = new HashMap<>();
                // Keys are repository attribute names. Mappings with no IT value are skipped; a
                // value that converts to null is still stored, and createDocument then writes
                // nothing for it.
                for (final DocumentumUtil.DocumentumTypeMapping tm : tms) {
                    if (tm.getItValue() == null) continue;
                    Object varValue;
                    try {
                        varValue = setValueBasedOnDataType(tm.getDctmName(), tm.getItValue(), context, wsDocAttributes, releaseObj);
                    } catch (Exception ex) {
                        final String msg = "Error in setting value based on WS data type: wsField: " + tm.getDctmName()
                                + " | IT value: " + tm.getItValue();
                        LOG.error(msg);
                        // Any conversion failure ends the whole release, and the catch below
                        // aborts the transaction.
                        throw new ReleaseException(msg, ex);
                    }
                    indexNameValueMap.put(tm.getDctmName(), varValue);
                }

                // Evaluated once per node but passed with each file, so processDocument runs the
                // statement once for every file of the node.
                String evalutedDQL = dqlStatement;
                if (dqlStatement != null && !dqlStatement.isEmpty()) {
                    // evaluate DQL statement
                    if (releaseObj instanceof IPage) {
                        evalutedDQL = (String) context.evaluateExpression(dqlStatement, releaseObj);
                    } else {
                        evalutedDQL = (String) context.evaluateExpression(dqlStatement, (INode) releaseObj.getPages().get(0));
                    }
                }

                for (File releasedFile : exportedFiles) {
                    LOG.debug(String.format("Creating DocDFC Document for file=%s, with exportedFolderpath=%s and %d properties",
                            releasedFile.getAbsolutePath(), valueFolderpath, indexNameValueMap.size()));
                    // Every file of the node gets the same folder path and the same properties.
                    outValues = processDocument(context, releasedFile, valueFolderpath, evalutedDQL,
                            releaseObj, indexNameValueMap, outValues);
                    // The file is removed only after the transaction was committed. A failed
                    // delete only logs a warning.
                    releasedFiles.add(releasedFile);
                }
            }

            // A false result is thrown as a failure, which the catch below turns into an abort.
            boolean commit = service.commitTransaction();
            if (!commit) {
                throw new ReleaseException("Failed to commit transaction.");
            }
            LOG.debug("Export sucessful and transaction commited.");

        } catch (Exception e) {
            // Any failure after login, including a ReleaseException raised above, rolls back every
            // document created in this release.
            service.abortTransaction();
            throw new ReleaseException("Failed to do the release.", e);
        }
        // Deletion runs only after the commit, so a failed release keeps its exported files on
        // disk.
        for (File releasedFile : releasedFiles) {
            if(!FileUtils.deleteDir(releasedFile)){
                LOG.warn("Failed to delete ImagesRelease file: " + releasedFile);
            }
        }
        service.logout();
        LOG.debug("release process done");
        // Key matches the out variable declared in EMCDocumentumDFCHelper.getDefinition.
        context.setSharedObject("ExportedDocObjectId", outValues[0]);
    }

    /**
     * Builds a name-to-attribute map on each call; a field name missing from the document type
     * leaves the attribute null and fails at getDataType, which the caller reports as a
     * ReleaseException.
     */
    @SuppressWarnings("unchecked")
    private Object setValueBasedOnDataType(final String wsFieldName, final String iTVarValue,
                                           final ReleaseContext context, final List<IDfAttr> wsDocAttributes,
                                           final INode releaseObj) throws Exception {
        if (iTVarValue == null || iTVarValue.isEmpty()) {
            return null;
        }
        final Map<String, IDfAttr> wsDocAttributesMap = new HashMap<>();
        for (IDfAttr attr : wsDocAttributes) {
            wsDocAttributesMap.put(attr.getName(), attr);
        }

        final IDfAttr wsFldAttribs = wsDocAttributesMap.get(wsFieldName);
        final int wsdataType = wsFldAttribs.getDataType();
        final boolean isWsFldRepeating = wsFldAttribs.isRepeating();

        //Using IndexMapping table value
        Object objValueHolder = iTVarValue;
        // Only values containing "${" are evaluated as expressions; any other value is used as a
        // literal string. A Date result is formatted through DfTime and, for a repeating
        // attribute, passed through csvToList.
        if (iTVarValue.contains("${")) {
            if (releaseObj instanceof IPage) {
                objValueHolder = context.evaluateExpression(iTVarValue, releaseObj);
            } else {
                objValueHolder = context.evaluateExpression(iTVarValue, (INode) releaseObj.getPages().get(0));
            }
            LOG.debug(wsFieldName + " user provided value: " + objValueHolder);
            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

            if (objValueHolder instanceof Date && isWsFldRepeating) {
                DfTime dft =new DfTime((Date)objValueHolder);
                return DocumentumUtil.csvToList(dft.asString(""));
            } else if (objValueHolder instanceof Date) {
                DfTime dft =new DfTime((Date)objValueHolder);
                return dft.asString("");
            }
        }
        // String values are converted by attribute type, e.g. "42" for an integer attribute gives
        // Integer 42, "4x2" throws a ReleaseException naming the field, and "1.5" for a double
        // gives Double 1.5.
        if (objValueHolder instanceof String) {
            objValueHolder = String.valueOf(objValueHolder);
            String evaluatedExpnStr = (String) objValueHolder;

            if (wsdataType == IDfAttr.DM_STRING && isWsFldRepeating) {
                objValueHolder = DocumentumUtil.csvToList(evaluatedExpnStr);
            } else if (wsdataType == IDfAttr.DM_BOOLEAN) {
                objValueHolder = DocumentumUtil.booleanStringToBooleanObj(evaluatedExpnStr);
            } else if (wsdataType == IDfAttr.DM_INTEGER) {
                evaluatedExpnStr = setIntegerDataType(wsFieldName, evaluatedExpnStr);
                objValueHolder = Integer.valueOf(evaluatedExpnStr);
            } else if (wsdataType == IDfAttr.DM_DOUBLE) {
                objValueHolder = Double.valueOf(evaluatedExpnStr);
            }
        } else {
            // Non-string expression results become strings only for string attributes; other types
            // pass through, and createDocument writes only String, Integer, Double, Boolean and
            // ArrayList values.
            if (wsdataType == IDfAttr.DM_STRING && objValueHolder != null) {
                objValueHolder = String.valueOf(objValueHolder);
            }
        }
        if (objValueHolder instanceof String) {
            // A value that is still a String on a repeating attribute is XML-escaped and split
            // into a list.
            if (isWsFldRepeating) {
                objValueHolder = DocumentumUtil.csvToList(ReleaseUtil.escapeCharForXML((String)objValueHolder));
            } else if (objValueHolder instanceof Date) {
                objValueHolder = ReleaseUtil.escapeCharForXML((String)objValueHolder);
            }
        }
        LOG.debug("DONE setValueBasedOnDataType: wsFieldName: " + wsFieldName + ": wsdataType: " + wsdataType
                + " | iTVarValue: " + iTVarValue + ":" + objValueHolder + "| Obj type to send: "
                + (objValueHolder == null ? "null" : objValueHolder.getClass().getName()));
        return objValueHolder;
    }

    /**
     * Reads the ImageOutputPath shared object and requires the file it names to exist on disk.
     */
    private File getImgReleaseFiles(ReleaseContext context) throws ReleaseException {
        String irPathStr = (String) context
                .getSharedObject("ImageOutputPath");
        if (irPathStr == null) {
            throw new ReleaseException("ImagesRelease has not run. This Release Destination "
                    + "requires that ImagesRelease runs at the " + "same level PRECEDING it.");
        }
        LOG.debug("Path from ImagesRelease: " + irPathStr);

        File irPath = new File(irPathStr);
        if (!irPath.exists()) {
            throw new ReleaseException("Cannot find ImagesRelease output file " + irPathStr);
        }
        return irPath;
    }

    private Map<IDocument, File> getFilesFromDocuments(final File irPath,
                                                       final List<IDocument> documents) throws ReleaseException {
        // Image files are looked up in the directory holding the output file, matched by
        // IMAGE_FILE_EXTENSIONS.
        File irDir = irPath.getParentFile();
        Map<IDocument, File> docFiles;
        try {
            docFiles = ReleaseUtil.getDocumentFiles(documents, irDir, LOG, IMAGE_FILE_EXTENSIONS);
            return docFiles;
        } catch (final FileNotFoundException ex) {
            throw new ReleaseException(ex);
        }
    }

    private List<IDocument> getDocumentsFromBatchOrSingleFile(ReleaseContext context, File irPath)
            throws ReleaseException {
        // The model of a Document in IT.
        List<IDocument> documents;
        INode node = context.getReleaseItem();
        // A batch or folder yields its documents; any other item is cast to IDocument and wrapped
        // in a one-element list.
        if (node instanceof IBatch || node instanceof IFolder) {
            documents = node.getDocuments();
        } else {
            documents = new ArrayList<IDocument>(1);
            documents.add((IDocument) node);
        }
        return documents;
    }

    /**
     * Runs the optional DQL statement, reads the ACL parameters, gets or creates the folder and
     * then creates the document; every exception, including a ReleaseException, is rewrapped with
     * its message.
     */
    String[] processDocument(final ReleaseContext context, final File file, final String valueFolderpath,
                             final String dqlStatement, final INode doc, final Map<String, Object> indexNameValueMap, String[] outValues)
            throws ReleaseException {
        LOG.debug("processDocument start: appId = " + wsDocType + "| file =" + file.getName());
        IDfFolder folder = null;
        try {
            if (dqlStatement != null && !dqlStatement.isEmpty()) {
                try{
                    service.dqlQuery(dqlStatement);
                } catch (DfException e) {
                    throw new ReleaseException("Error executing DQL statement: " + dqlStatement, e);
                }
            }
            final String folderAclDomain = ReleaseUtil.getRequiredParamField(context,PARAM_FOLDER_ACL_DOMAIN);
            final String folderAclName = ReleaseUtil.getRequiredParamField(context,PARAM_FOLDER_ACL_NAME);
            // Missing folders are created with the configured ACL domain, ACL name and folder
            // type.
            folder = service.getFolderByPathAndCreateIfDoesNotExist(valueFolderpath, folderAclDomain,
                        folderAclName, wsFolderType);

            final String scannedFilepath = file.getCanonicalPath();
            // The document goes into the folder's first repository path, not into the requested
            // path string.
            outValues = createDocument(scannedFilepath, folder.getFolderPath(0), indexNameValueMap,
                    outValues);
        } catch (Exception ex) {
            throw new ReleaseException("Error during release " + ex.getMessage(), ex);
        }
        LOG.debug("processDocument done");

        return outValues;
    }

    private String[] createDocument(String scannedFilePath, String folderPath,
                                    Map<String, Object> indexNameValueMap, String[] outValues) throws Exception {
        LOG.info("createDocument: at folder " + folderPath + " | sourcefilename " + scannedFilePath);
        try {
            final String fileExtension = FileUtils.extractFileExtension(scannedFilePath);
            // The MIME type is looked up by lower-case extension, e.g. "PDF" becomes "pdf"; an
            // unmapped extension yields null and fails at mimeType[0], which the catch below
            // wraps.
            final String[] mimeType = DocumentumUtil.mimeMap.get(fileExtension.toLowerCase());
            final IDfDocument document = service.createDocument(folderPath, scannedFilePath, wsDocType,
                    mimeType[0]);
            // Add index values
            for (Map.Entry<String, Object> entry : indexNameValueMap.entrySet()) {
                // Only ArrayList values are written as repeating values, element i going to
                // position i, so [a, b] sets positions 0 and 1.
                if (entry.getValue() instanceof ArrayList<?>) {
                    ArrayList<String> list = (ArrayList<String>) entry.getValue();
                    for (int i = 0; i < list.size(); i++) {
                        document.setRepeatingString(entry.getKey(), i, list.get(i));
                    }
                } else if (entry.getValue() instanceof String) {
                    document.setString(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    document.setInt(entry.getKey(), (Integer) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    document.setDouble(entry.getKey(), (Double) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    document.setBoolean(entry.getKey(), (Boolean) entry.getValue());
                }
            }
            // The id is taken only after save, so it refers to the stored object.
            document.save();
            LOG.info("DONE createDocument ");
            outValues[0] = document.getObjectId().toString();
            return outValues;
        } catch (Exception ex) {
            throw new ReleaseException("Error in creating document: " + ex);
        }
    }

    /**
     * Serializes the map with Jackson into a JSON object, e.g. {"title":"x"}.
     */
    public String getJsonFromMap(final Map<String, Object> properties)
            throws JsonProcessingException {
        return this.mapper.writeValueAsString(properties);
    }

    /**
     * Returns the input unchanged when it parses as an int, so "12" returns "12", while "1.5" or a
     * value above 2147483647 throws a ReleaseException naming the field.
     */
    private String setIntegerDataType(String wsFieldName, String value) throws ReleaseException {
        try {
            Integer.parseInt(value);
            return value;
        } catch (NumberFormatException e) {
            final String msg = "Number expected for field " + wsFieldName + ", but input received is: " + value;
            throw new ReleaseException(msg);
        }
    }
}
