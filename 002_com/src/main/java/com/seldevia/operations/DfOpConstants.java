/*
 * Declares the shared string and number constants the operations code refers to, such as key
 * names, operation type names, object factory categories, registry codes, XML markup fragments and
 * client version thresholds, all as static fields. The class has no state of its own besides a
 * cached Class reference. Its one piece of behaviour is the constructor, which reports entry and
 * exit to DfTracer only when both tracing switches are on. The tracer's class argument is resolved
 * on first use through classForName and stored in dfOpConstantsClass, so later calls skip the
 * lookup.
 */
package com.seldevia.operations;

import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Holds no instance data, so creating an instance does nothing except the optional tracing in the
 * constructor; every constant is reached through the class name.
 */
public class DfOpConstants {
    /**
     * A public static final String set from a plain literal is a compile-time constant, so javac
     * copies its text into each class that uses it; after changing a value here, every user must
     * be recompiled or it keeps the old text.
     */
    public static final String DESCRIPTION = "Description";
    public static final String DEBUG_DUMP_ON_EXECUTE = "DebugDumpOnExecute";
    public static final String UNIQUE_ID = "UniqueId";
    public static final String NAME = "Name";
    public static final String NODE_ACTION = "NodeAction";

    public static final String COMPOUND_NODE_ACTION_LIST = "CompoundNodeActionList";
    public static final String OPERATION_OBJECT = "OperationObject";

    public static final String OPERATION = "Operation";
    public static final String REGISTRY = "Registry";
    public static final String REGISTRY_CHECKOUT_FILE_PATH_OBJECT_ID_MAPPING = "RegistryCheckoutFilePathObjectIdMapping";
    public static final String REGISTRY_LOCAL_FILE_PATH_OBJECT_ID_MAPPING = "RegistryLocalFilePathObjectIdMapping";
    public static final String REGISTRY_VIEWED_FILE_PATH_OBJECT_ID_MAPPING = "RegistryViewedFilePathObjectIdMapping";
    public static final String DF_USER_NAME = "DF_USER_NAME";
    public static final String DF_HOME_CABINET = "DF_HOME_CABINET";
    public static final String DF_SESSION = "DF_SESSION";
    public static final String DF_DOCBASE = "DF_DOCBASE";
    public static final String OPRESOURCES = "OpResources";
    public static final String OPERATION_WRAPPER = "OperationWrapper";
    public static final String OPERATION_TYPE = "OperationType";
    public static final String OPERATION_STEP_LIST = "OperationStepList";
    public static final String OPERATION_NODE_LIST = "OperationNodeList";
    public static final String OPERATION_POPULATOR_LIST = "OperationPopulatorList";
    public static final String OPERATION_ERROR_LIST = "OperationErrorList";
    public static final String OPERATION_OBJECTS_HASHTABLE = "OperationObjectsHashtable";
    public static final String OPERATION_EDGES_HASHTABLE = "OperationEdgesHashtable";
    public static final String OPERATION_MONITOR = "OperationMonitor";
    public static final String CAN_UNDO = "CanUndo";
    public static final String ABORT_STEP = "AbortStep";
    /**
     * Unlike most values here, these two hold spaces and mixed case, and String.equals is exact,
     * so a match must use the text as written, spaces included.
     */
    public static final String GET_RELATED_FILES = "Get Related Files";
    public static final String GET_CONTENT_FILES = "Get Content Files";
    public static final String OPERATION_IS_BEING_ABORTED = "OperationIsBeingAborted";
    public static final String OPERATION_FAILED_STEP_NAMES_BY_OBJECT = "OperationFailedStepNamesByObject";
    public static final String LINK_INSTRUCTIONS_FILE_MAPPING = "LinkInstructionsFileMapping";
    public static final String LINK_INSTRUCTIONS_TARGETPATH_APPLICATION_MAPPING = "LinkInstructionsTargetPathApplicationMapping";
    /**
     * The stored text in this group is not spelled the way the field names are, and the
     * local-files entry's value has no word for removal. Code that matches these strings literally
     * must copy the values, not rebuild them from the field names.
     */
    public static final String REMOTE_MODE_REGISTRY_CHECKOUT_ADD_LIST = "RemoteModeRegsitryCheckoutAddList";
    public static final String REMOTE_MODE_REGISTRY_CHECKOUT_REMOVE_LIST = "RemoteModeRegsitryCheckoutRemoveList";
    public static final String REMOTE_MODE_REGISTRY_VIEW_ADD_LIST = "RemoteModeRegsitryViewAddList";
    public static final String REMOTE_MODE_REGISTRY_VIEW_REMOVE_LIST = "RemoteModeRegsitryViewRemoveList";
    public static final String REMOTE_MODE_REGISTRY_INLINE_DESCENDANT_ADD_LIST = "RemoteModeRegsitryAddInlineDescendantList";
    public static final String REMOTE_MODE_REGISTRY_INLINE_DESCENDANT_REMOVE_LIST = "RemoteModeRegsitryRemoveInlineDescendantList";
    public static final String REMOTE_MODE_REGISTRY_REMOVE_LOCAL_FILES_LIST = "RemoteModeRegsitryLocalFilesList";
    public static final String OPERATION_CLIENT_REGISTRY = "OperationClientRegistry";
    public static final String PARENT_OPERATION_IS_TRANSFORMATION = "ParentOperationIsTransformation";
    public static final String NODE_ID = "NodeId";
    public static final String PARENT_OPERATION_NODE = "ParentOperationNode";
    public static final String PARENT_OPERATION_EDGE = "ParentOperationEdge";
    public static final String OPERATION_NODE_CHILDREN = "OperationNodeChildren";
    public static final String PARENT_ID_REFERENCE_LIST = "ParentIdReferenceList";
    public static final String INLINE_ENTITY_REGISTRY_ENTRY = "InlineEntityRegistryEntry";
    public static final String WORKING_FILES_REGISTRY_ENTRY = "WorkingFilesRegistryEntry";
    public static final String RECORD_INLINE_DESCENDENTS = "RecordInlineDescendents";
    public static final String DISABLE_REGISTRY_UPDATES = "DisableRegistryUpdates";
    public static final String ROOT_OBJECT_ID_FOR_INLINE_ENTITY = "RootObjectIdForInlineEntity";
    public static final String OPERATION_EDGE_ID = "OperationEdgeId";

    public static final String EDGE_TYPE = "OperationEdgeType";
    public static final String RELATION_ID = "RelationId";
    public static final String RELATION_NAME = "RelationName";
    public static final String PARENT_ID = "ParentId";
    public static final String CHILD_CHRON_ID = "ChildChronId";
    public static final String BINDING_LABEL = "BindingLabel";
    public static final String COPY_BEHAVIOR = "CopyBehavior";
    public static final String FOLLOW_ASSEMBLY = "FollowAssembly";
    public static final String EDGE_DESCRIPTION = "EdgeDescription";
    public static final String LINK_TYPE = "LinkType";

    public static final String OPERATION_OBJECT_ID = "OperationObjectId";
    public static final String SYSOBJECT = "SysObject";
    public static final String NODE_OBJECT_IS_READ_ONLY = "NodeIsReadOnly";
    public static final String OPERATION_INTERFACE = "OperationInterface";

    public static final String NODE_INTERFACE = "NodeInterface";
    public static final String OPERATION_OBJECT_NODES = "OperationObjectNodes";
    public static final String FILE_SPEC = "FileSpec";
    public static final String FILE_FORMAT = "FileFormat";
    public static final String CONTENT_PAGE_NUMBER = "ContentPageNumber";
    public static final String FILE_SYSTEM_DEST_DIR = "FileSystemDestDir";
    public static final String LOCAL_FILES_FOR_CLEANUP = "LocalFilesForCleanup";
    public static final String FILE_IS_DIRECTORY = "FileIsDirectory";
    public static final String ALTERNATE_FILE_FOR_REGISTRY = "AlternateFileForRegistry";
    public static final String USE_DEEP_FOLDERS = "UseDeepFolders";
    public static final String ADD_ALL_VERSIONS = "AddAllVersions";
    public static final String GET_FILE_PATH_FROM_REGISTRY = "GetFilePathFromRegistry";
    public static final String ADD_UNUSED_VERSIONS = "AddUnusedVersions";
    public static final String DEEP_ONLY_FOR_CROSS_DOCBASE = "DeepOnlyForCrossDocbase";
    public static final String SOURCE_VIRTUAL_DOCUMENT = "SourceVirtualDocument";
    public static final String REFERENCE_REFRESH_LIST = "ReferenceRefreshList";
    public static final String CONTENT_BUFFER = "ContentBuffer";
    public static final String IMPORT_REFERENCED_FILES = "ImportReferencedFiles";
    public static final String NEW_SYSOBJECT = "NewSysObject";
    public static final String KEEP_LOCAL_FILE = "KeepLocalFile";
    public static final String DELETE_LOCAL_FILE = "DeleteLocalFile";
    public static final String CHECKIN_VERSION = "CheckinVersion";
    public static final String RETAIN_LOCK = "RetainLock";
    public static final String SESSION = "Session";
    public static final String SYMBOLIC_VERSION_LABELS = "SymbolicVersionLabels";
    public static final String DOCBASE_OBJECT_TYPE_FOR_CREATE = "DocbaseObjectTypeForCreate";
    public static final String PRIMARY_FOLDER_ID_FOR_NEW_OBJECT = "PrimaryFolderIdForNewObject";
    public static final String SECONDARY_FOLDER_ID_FOR_NEW_OBJECT = "SecondaryFolderIdForNewObject";
    public static final String FOLDER_ID_FROM_DEEP_DIRECTORY_FOR_NEW_OBJECT = "FolderIdFromDeepDirectoryForNewObject";
    public static final String NEW_CHILD_NODES_FROM_CD_SCAN = "NewChildNodesFromCDScan";
    public static final String NEW_OBJECT_NAME = "NewObjectName";
    public static final String FORMAT_RECOGNIZER = "FormatRecognizer";
    public static final String IS_TEMPLATE_OBJECT_FOR_IMPORT = "IsTemplateObjectForImport";

    /**
     * These are all lowercase, and XML names are case-sensitive, so "Item" would not match
     * NODE_NAME_ITEM; ATTR_VALUE_TRUE is likewise compared as the exact text "true".
     */
    public static final String NODE_NAME_ITEM_COLLECTION = "item-collection";
    public static final String NODE_NAME_ITEM = "item";
    public static final String NODE_NAME_REFERENCE = "reference";
    public static final String ATTR_NAME_FILEPATH = "filepath";
    public static final String ATTR_NAME_ORIGINAL_REFERENCE = "origref";
    public static final String ATTR_NAME_TARGET = "target";
    public static final String ATTR_NAME_APPLICATION_ID = "xmlappobjid";
    public static final String ATTR_NAME_ROOT = "root";
    public static final String ATTR_VALUE_TRUE = "true";

    public static final String DETECT_APP_AND_BUILD_NODES = "DfDetectAppAndBuildNodes";
    public static final String APPLY_XML_FOR_IMPORT = "Apply XML Application";
    public static final String XML_PROCESSING_DONE = "XmlProcessingDone";
    public static final String NODE_WITH_XML_CHANGES = "NodeWithXmlChanges";
    public static final String PARSEABLE_XML_FILES_CATEGORY = "xml";
    public static final String PARSEABLE_HTML_FILES_CATEGORY = "htm";
    /**
     * These two fields are named with their own lowercase values rather than in the upper-case
     * style of the rest of the class.
     */
    public static final String dm_xml_application = "dm_xml_application";
    public static final String dm_xml_config = "dm_xml_config";
    public static final String XML_EDGE = "XMLEdge";
    public static final String XML_PROLOG = "XMLProlog";
    public static final String USE_CONTENT_BUFFER_INSTEAD_OF_FILE = "UseContent";
    public static final String ROOT_ELEMENT_OF_CHUNK = "RootElementOfChunk";
    /**
     * The start and end tags come in pairs and wrap a value with nothing in between, for example
     * VERSION_START + "5.2" + VERSION_END gives "<version>5.2</version>"; the same holds for the
     * rootelement and prologue pairs below.
     */
    public static final String VERSION_START = "<version>";
    public static final String VERSION_END = "</version>";
    public static final String ROOT_ELEMENT_START = "<rootelement>";
    public static final String ROOT_ELEMENT_END = "</rootelement>";
    public static final String PROLOGUE_START = "<prologue>";
    public static final String PROLOGUE_END = "</prologue>";
    public static final String SAX_FILTER = "SAXFilter";
    public static final String VALIDATION_HANDLER = "ValidationHandler";
    public static final String HTML_FILTER = "HTMLFilter";
    public static final String XML_VALIDATION = "DTDValidation";
    public static final String DDS_VALIDATION = "DDSValidation";
    public static final String ALLOW_WORK_IN_PROGRESS = "AllowWIP";
    /**
     * new String(...).intern() returns the pooled instance of the same literal, so the value
     * equals "doNotMakeObject" and is even == to that literal. Because the expression is not a
     * compile-time constant, other classes read this field at run time instead of copying its
     * text.
     */
    public static final String DONT_MAKE_OBJECT = (new String("doNotMakeObject")).intern();
    public static final String OBJECT_TYPE = (new String("object_type")).intern();
    /**
     * The attribute names below all use the dctm prefix, and a namespace-aware parser accepts them
     * only where a declaration of that prefix, made from this attribute name and XML_XMLNS_VAL, is
     * in scope.
     */
    public static final String XML_XMLNS_ATTR = "xmlns:dctm";
    public static final String XML_XMLNS_VAL = "http://www.seldevia.com";
    /**
     * Each attribute name here is paired with a value constant, and each of those values begins
     * with a tilde. The three link attributes have no value constant of their own in this class.
     */
    public static final String XML_STATUS_ATTR = "dctm:obj_status";
    public static final String XML_STATUS_VAL = "~DCTM_STATUS";
    public static final String XML_OBJID_ATTR = "dctm:obj_id";
    public static final String XML_OBJID_VAL = "~DCTM_OBJ_ID";
    public static final String XML_VERSION_ATTR = "dctm:version_label";
    public static final String XML_VERSION_VAL = "~VERSION_LABEL";
    public static final String XML_LINK_STATUS_ATTR = "dctm:link_obj_status";
    public static final String XML_LINK_OBJID_ATTR = "dctm:link_obj_id";
    public static final String XML_LINK_VERSION_ATTR = "dctm:link_version_label";
    public static final String DCTM_MARKER = "~DCTM~";
    public static final String XML_VDEDITABLE_MARKER = "##marker##";
    public static final String XML_BUS_POLICY_ID = "PolicyID";
    public static final String XML_BUS_POLICY_STATE = "PolicyState";
    public static final String XML_BUS_POLICY_SCOPE = "PolicyScope";
    public static final String XML_SKIP_NODE = "Skip Node";
    public static final String XML_CANCEL_CHECKOUT_OF_NODE = "Cancel Checkout";
    public static final String ACL_NAMES = "AclNames";
    /**
     * As doubles, these thresholds can only tell versions apart by numeric value, so 5.10 and 5.1
     * compare equal; comparisons against them should use the same literals to stay consistent.
     */
    public static final double LATEST_SUPPORTED_CONFIG_VERSION = 5.2D;
    /**
     * Holds the same number as the SoftwareVersion field that follows, but the two are set
     * separately; changing one leaves the other as it was.
     */
    public static final double OLDEST_CLIENT_VERSION_NUM = 5.1D;
    /**
     * Docbases whose oldest client version is below this run in 4.2 compatibility mode.
     */
    public static final SoftwareVersion OLDEST_CLIENT_VERSION = new SoftwareVersion("5.1");
    public static final String OBJECT_LOCKED_BY_THIS_OPERATION = "ObjectLockedByThisOperation";
    public static final String LINK_REPLACEMENT_TABLE = "LinkReplacementTable";
    public static final String LINK_INFO_TABLE = "LinkInfoTable";
    public static final String COMPOUND_RELATION_NAMES = "CompoundRelationNames";
    public static final String DOCBASE_FOLDER_PATH = "DocbaseFolderPath";
    public static final String CD_SCAN_DOCUMENT = "CDScanDocument";
    public static final String OBEY_INLINE_ENTITY = "Obey_Inline_Entity";


    public static final String GRAMMAR_NAME = "Grammar";
    public static final String ROOT_ONLY = "Root_Only";
    public static final String AS_STREAM = "As_Stream";
    public static final String STREAM = "Stream";
    public static final String PEER_RELATION_NAMES = "Peer_Relation_Names";
    public static final String PEER_TO_PEER = "Peer_To_Peer";
    public static final String XML_APPLICATIONS = "XML Applications";
    public static final String XML_APPLICATION_FOLDER_NAME = "XML_Application_Folder_Name";
    public static final String XML_STATUS = "XMLStatus";
    public static final String DEFAULT_XML_STATUS = "Default";
    public static final String READ_ONLY_XML_STATUS = "Read-Only";
    public static final String CHANGED_XML_STATUS = "Changed";
    public static final String UNCHANGED_XML_STATUS = "Unchanged";
    public static final String UNCHANGED_INLINE_STATUS = "Unchanged_Inline";
    public static final String CHANGED_INLINE_STATUS = "Changed_Inline";
    public static final String CHILD_LINK_XML = "Child_Link_XML";
    public static final String NODE_IS_XML = "NodeIsXML";
    public static final String APPLY_XML_PROCESSING = "ApplyXMLProcessing";
    /**
     * This is the full XML declaration with its quotes escaped for Java, and unlike DCTM_PI_END it
     * carries no trailing newline, so a caller writing it before other content must add a line
     * break itself.
     */
    public static final String XML_VERSION = "<?xml version=\"1.0\"?>";
    public static final String SYS_OBJECT = "sysObject";
    public static final String DTD_FILE_PATH = "dtdFilePath";
    /**
     * Single-character pieces for building text, for example EQUAL + DOUBLE_QUOTE + "a" +
     * DOUBLE_QUOTE gives ="a", and SEMICOLON or FORWARD_SLASH join parts of a list or a path.
     */
    public static final String FORWARD_SLASH = "/";
    public static final String SEMICOLON = ";";
    public static final String DOUBLE_QUOTE = "\"";
    public static final String EQUAL = "=";
    public static final String DOWNLOAD_APP_SUPPORT_DOCS = "DownloadAppSupportDocs";
    public static final String DOWNLOADED_DTD_PATH = "DownloadedDTDPath";
    public static final String XML_FOLDER_NODES_TABLE = "XMLFolderNodesTable";
    public static final String APP_SUPPORT_DOCS_LIST = "AppSupportDocumentsList";
    public static final String XML_OPERATION_OBJ_LIST = "XMLOperationObjectsList";
    public static final String DONT_SET_CONTENT = "DontSetContent";
    /**
     * These four category names are upper-case with underscores, so they never equal the
     * mixed-case status strings above, such as "Changed_Inline", even where the words are alike.
     */
    public static final String CHILD_LINK = "CHILD_LINK";
    public static final String NDATA_CHILD_LINK = "NDATA_CHILD_LINK";
    public static final String ENTITY = "ENTITY";
    public static final String INLINE_ENTITY = "INLINE_ENTITY";
    public static final String IGNORE_XML_PROCESS = "Ignore_XML_Process";
    public static final String BASE_FOLDER_PREFIX = "Base_Folder_Prefix";
    public static final String BASE_FOLDER = "Base_Folder";
    public static final String EXPORT_DESCENDENTS_DIRECTORY = "ExportDescendentsDirectory";
    public static final String USE_NAMELESS_GETFILE_FOR_SUPPORT_DOCUMENT = "UseNameLessGetFileForSupportDocument";
    public static final String OBJECT_ALREADY_DELETED = "ObjectAlreadyDeleted";
    public static final String CANNOT_DELETE_OBJECT = "CannotDeleteObject";
    public static final String ORIGINAL_OBJECT_ID_BEFORE_DELETE = "OriginalObjectIdBeforeDelete";
    public static final String ORIGINAL_CHRON_ID_BEFORE_DELETE = "OriginalChronIdBeforeDelete";
    public static final String ORIGINAL_OBJECT_NAME_BEFORE_DELETE = "OriginalObjectNameBeforeDelete";
    public static final String VIRTUAL_DOCUMENTS_TO_DELETE = "VirtualDocumentsToDelete";
    public static final String URL_SPEC = "UrlSpec";
    public static final String INPUT_DOM_SPEC = "InputDomSpec";
    public static final String TRANSFORM_DOM_SPEC = "TransformDomSpec";
    public static final String READER_SPEC = "ReaderSpec";
    public static final String INPUT_STREAM_SPEC = "InputStreamSpec";
    public static final String INPUT_FORMAT_FOR_TRANSFORMATION = "InputFormatForTransformation";
    public static final String TRANSFORM_SPEC = "TransformationObject";
    public static final String TRANSFORM_DEST = "TransformDestination";
    public static final String TRANSFORM_DEST_AS_WRITER = "TransformationDestinationAsWriter";
    public static final String TRANSFORM_DEST_AS_STREAM = "TransformationDestinationAsStream";
    public static final String TRANSFORM_DEST_AS_SYSOBJECT = "TransformationDestinationAsSysObject";
    public static final String TRANSFORM_OPTION = "TransformationOption";
    public static final String TEMPORARY_FILES_TO_DELETE = "DeleteTemporaryFiles";
    public static final String NODE_NAME = "NodeName";
    public static final String NODE_HAS_VALID_NAME = "NodeHasValidName";
    public static final String UPDATE_REGISTRY_TYPE = "UpdateRegistryType";
    /**
     * These are whole codes, not bit flags: 1 | 4 is 5, which is ALL rather than
     * VIEW_OR_LOCAL_COPY (6), and 6 is 2 | 4, which would be checkout plus local copy. Compare a
     * stored type against each code with ==, not with a bit mask.
     */
    public static final int UPDATE_REGISTRY_TYPE_VIEW = 1;
    public static final int UPDATE_REGISTRY_TYPE_CHECKOUT = 2;
    public static final int UPDATE_REGISTRY_TYPE_VIEW_OR_CHECKOUT = 3;
    public static final int UPDATE_REGISTRY_TYPE_LOCAL_COPY = 4;
    public static final int UPDATE_REGISTRY_TYPE_ALL = 5;
    public static final int UPDATE_REGISTRY_TYPE_VIEW_OR_LOCAL_COPY = 6;
    public static final int UPDATE_REGISTRY_TYPE_NONE = 0;
    /**
     * UPDATE_REGISTRY_ACTION itself is a final constant, while the action codes that follow are
     * not.
     */
    public static final String UPDATE_REGISTRY_ACTION = "UpdateRegistryAction";
    /**
     * These action codes are not final, so they are not compile-time constants: they cannot be
     * used as case labels in a switch, and each user reads the current field value at run time.
     */
    public static int UPDATE_REGISTRY_ACTION_ADD = 1;
    public static int UPDATE_REGISTRY_ACTION_REMOVE = 2;
    public static int UPDATE_REGISTRY_ACTION_REMOVE_OLD_ADD_NEW = 3;
    public static int UPDATE_REGISTRY_ACTION_NONE = 0;
    /**
     * NEWLY_COPIED_OBJECT_ID_LIST further down holds the same text, "NewlyCopiedObjectsList", so
     * both names reach the same entry and a change to one value should be matched in the other.
     */
    public static final String NEWLY_COPIED_OBJECTS_LIST = "NewlyCopiedObjectsList";
    public static final String MOVE_UNLINK_LIST_FOR_UNDO = "MoveUnlinkListForUndo";
    public static final String MOVE_LINK_LIST_FOR_UNDO = "MoveLinkListForUndo";
    public static final String MOVE_UNDO_COPY_OPERATION = "MoveUndoCopyOperation";
    public static final String COPY_OPTIONS_FLAG = "CopyOptionsFlag";
    public static final String NEWLY_COPIED_OBJECT_ID_LIST = "NewlyCopiedObjectsList";
    public static final String DESTINATION_FOLDER_ID = "DestinationFolderId";
    public static final String SOURCE_FOLDER_ID = "SourceFolderId";


    /**
     * Four distinct int codes, numbered 0 to 3 in steps of one; nothing in this class ties them to
     * a particular key.
     */
    public static final int ADD_TRANSFORM_AS_RENDITION = 0;
    public static final int ADD_TRANSFORM_AS_CONTENT = 1;
    public static final int IMPORT_TRANSFORM = 2;
    public static final int PIPE_TRANSFORM = 3;
    /**
     * Like DONT_MAKE_OBJECT, each of these interned values is the pooled literal, so it passes
     * both equals and == against the same text, and users read it at run time instead of copying
     * it in.
     */
    public static final String REMOTE_MODE = (new String("RemoteMode")).intern();
    public static final String REMOTE_DIRECTORY = (new String("RemoteDirectory")).intern();
    public static final String ABORT_REQUESTED = (new String("AbortRequested")).intern();
    public static final String FULL_TEXT_INDEX = (new String("FullTextIndex")).intern();
    public static final String TEMPLATE_FOR_NEW_OBJECT = (new String("TemplateForNewObject")).intern();
    public static final String XML_APPLICATION = (new String("XMLApplication")).intern();
    public static final String LINK_INSTRUCTIONS = (new String("LinkInstructions")).intern();
    public static final String CLIENT_REGISTRY_DATA = (new String("ClientRegistryData")).intern();
    public static final String EXPORT_DESCENDENTS = (new String("Export_Descendents")).intern();
    public static final String USER_DIRECTORY = (new String("User_Directory")).intern();
    public static final String USE_OBJECTID_AS_FILE_NAME = (new String("UseObjectIdAsFileName")).intern();
    public static final String ADD_DCTM_OBJECT_XML_ATTRS = (new String("AddDCTMObjectXMLAttrs")).intern();
    public static final String USE_NAMELESS_GETFILE = (new String("UseNameLessGetFile")).intern();
    public static final String APPLICATION_SUPPORT_DOCUMENTS = (new String("Application Support Documents")).intern();
    public static final String APPLICATION_NAME = (new String("Application_Name")).intern();
    public static final String COPY_ASSEMBLIES = (new String("CopyAssemblies")).intern();
    public static final String COPY_PREFERENCE = (new String("CopyPreference")).intern();
    public static final String FIX_UP_RELATIONSHIPS = (new String("FixUpRelationShips")).intern();
    public static final String LIFECYCLE_STATE_BEHAVIOR_FOR_COPY = (new String("LifeCycleStateBehaviorForCopy")).intern();
    public static final String EXECUTE_IMPORT_AFTER_TRANSFORMATION = (new String("ExecuteImportOperationAfterTransformation")).intern();
    public static final String POPULATE_REFERENCES = (new String("PopulateReferences")).intern();
    /**
     * "UTF-8" is a standard Java charset name, so this value can be given directly to
     * Charset.forName or String.getBytes.
     */
    public static final String UTF_8 = "UTF-8";
    public static final String CURRENT_VERSION_LABEL = "CURRENT";
    /**
     * The operation type names are interned too, so comparing an incoming type string with ==
     * works only if that string is also the pooled instance; equals works in every case.
     * OPERATION_TYPE_TRANSFORM and OPERATION_TYPE_TRANSFORM_ALT are different strings, so a test
     * against one never matches the other.
     */
    public static final String OPERATION_TYPE_CHECKOUT = (new String("Checkout")).intern();
    public static final String OPERATION_TYPE_CHECKIN = (new String("Checkin")).intern();
    public static final String OPERATION_TYPE_IMPORT = (new String("Import")).intern();
    public static final String OPERATION_TYPE_EXPORT = (new String("Export")).intern();
    public static final String OPERATION_TYPE_COPY = (new String("Copy")).intern();
    public static final String OPERATION_TYPE_MOVE = (new String("Move")).intern();
    public static final String OPERATION_TYPE_DELETE = (new String("Delete")).intern();
    public static final String OPERATION_TYPE_CANCEL_CHECKOUT = (new String("CancelCheckout")).intern();
    public static final String OPERATION_TYPE_TRANSFORM = (new String("Transformation")).intern();
    public static final String OPERATION_TYPE_TRANSFORM_ALT = (new String("XMLTransform")).intern();
    public static final String OPERATION_TYPE_VALIDATION = (new String("Validation")).intern();
    /**
     * Category names and the object names listed after them are plain literals, so each is inlined
     * into the classes that use it.
     */
    public static final String OBJECT_FACTORY_STEPS_CATEGORY = "Steps";
    public static final String OBJECT_FACTORY_NODE_ACTIONS_CATEGORY = "NodeActions";
    public static final String OBJECT_FACTORY_POPULATORS_CATEGORY = "Populators";
    public static final String OBJECT_FACTORY_UTILITIES_CATEGORY = "Utilities";
    public static final String OBJECT_FACTORY_DFLIST = "DfList";
    public static final String OBJECT_FACTORY_DFPROPERTIES = "DfProperties";
    public static final String OBJECT_FACTORY_DFFORMAT_RECOGNIZER = "DfFormatRecognizer";
    public static final String OBJECT_FACTORY_DFMACFORMAT_RECOGNIZER = "DfMacFormatRecognizer";
    public static final String OBJECT_FACTORY_OPERATIONS_CATEGORY = "Operations";
    public static final String OBJECT_FACTORY_DFOPERATION = "DfOperation";
    public static final String OBJECT_FACTORY_DFOPERATION_OBJECT = "DfOperationObject";
    public static final String OBJECT_FACTORY_DFOPERATION_EDGE = "DfOperationEdge";
    public static final String OBJECT_FACTORY_DFOPERATION_MONITOR = "DfOperationMonitor";
    public static final String OBJECT_FACTORY_NODES_CATEGORY = "Nodes";
    public static final String OBJECT_FACTORY_DFOPERATION_NODE = "DfOperationNode";

    /**
     * These three use lowercase with underscores, a different style from the key names above, and
     * must be matched exactly.
     */
    public static final String ORIGINAL_ENCODING = "original_encoding";
    public static final String CONFIG_LOCATOR = "config_locator";
    public static final String HAS_BOM = "has_bom";

    /**
     * A processing instruction is built as DCTM_PI_START + body + DCTM_PI_END; with body
     * prolog="start" the result is exactly PROLOG_DELIMITER_START, newline included.
     */
    public static final String DCTM_PI_START = "<?dctm ";
    public static final String DCTM_PI_END = "?>\n";
    public static final String DOCTYPE = "DOCTYPE";
    /**
     * This value differs from PROLOG_DELIMITER_START only by lacking the question mark before the
     * closing bracket, so an exact text search for one never finds text written with the other.
     */
    public static final String PROLOG_DELIMITER_START_WRONG = "<?dctm prolog=\"start\">\n";
    public static final String PROLOG_DELIMITER_START = "<?dctm prolog=\"start\"?>\n";
    public static final String PROLOG_DELIMITER_END = "<?dctm prolog=\"end\"?>\n";
    /**
     * An entity declaration is built as ENTITY_DECL_START + name + ENTITY_DECL_SYSTEM +
     * DOUBLE_QUOTE + path + ENTITY_DECL_END, which gives <!ENTITY name SYSTEM "path"> followed by
     * a newline; ENTITY_DECL_END starts with a quote, so the caller must write the opening quote
     * itself.
     */
    public static final String ENTITY_DECL_START = "<!ENTITY ";
    public static final String ENTITY_DECL_SYSTEM = " SYSTEM ";
    public static final String ENTITY_DECL_NDATA = " NDATA ";
    public static final String ENTITY_DECL_END = "\">\n";
    /**
     * The ACL values are interned upper-case words, apart from default_ACL, and must be matched
     * with the same case.
     */
    public static final String DEFAULT_ACL = (new String("default_ACL")).intern();
    public static final String ACL_FOLDER = (new String("FOLDER")).intern();
    public static final String ACL_USER = (new String("USER")).intern();
    public static final String ACL_TYPE = (new String("TYPE")).intern();
    public static final String ACL_NONE = (new String("NONE")).intern();

    public static final String DRL_PREFIX = "dctm://";
    public static final String FILE_URI_PREFIX = "file:";

    // Lazily resolved class reference passed to the tracer.
    static Class dfOpConstantsClass;

    /**
     * Does nothing when tracing is off; with tracing on, the same class reference is passed to
     * both the entrance and the exit call, and no parameters are reported.
     */
    public DfOpConstants() {

        // The && stops at the first false operand, so DfTracer.isEnabled() is called only when the
        // global trace flag is already set.
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
            // The conditional looks up the class only while the cached field is still null, and
            // assigns the result in the same expression, so the exit call on the next line finds
            // it set. If the lookup fails, the NoClassDefFoundError from classForName ends
            // construction, which can happen only while tracing is on.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfOpConstantsClass == null ? (dfOpConstantsClass = classForName("com.seldevia.operations.DfOpConstants")) : dfOpConstantsClass, this, null);
            DfTracer.traceMethodExit("<init>", 65, dfOpConstantsClass == null ? (dfOpConstantsClass = classForName("com.seldevia.operations.DfOpConstants")) : dfOpConstantsClass, this, null);
        }

    }

    /**
     * Turns the checked ClassNotFoundException from Class.forName into an unchecked
     * NoClassDefFoundError, so it can be used inside an expression such as the constructor's
     * conditional without a throws clause. Only the message is carried over; the original
     * exception is not attached as the cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
