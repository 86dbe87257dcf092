package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.operations.IDfOperationContext;
import com.seldevia.operations.IOperationSetupConfig;
import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.steps.impl.IOperationStep;
import com.seldevia.operations.steps.impl.OperationStep;
import com.seldevia.xml.XMLAppFactory;

import com.seldevia.operations.DfVDMUnixPlatformUtils;
import com.seldevia.operations.DfOpResources;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.DfObjectFactory;
import com.seldevia.operations.DfOperationError;
import com.seldevia.operations.DfFile;
import com.seldevia.fc.common.DfObject;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFilePathResolver;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.steps.impl.DfOperationStep;
import java.io.InputStream;
import java.io.Reader;
import java.util.Map;
import java.util.HashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationPopulator;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationMonitor;
import com.seldevia.operations.IDfOperationStep;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.registry.IDfClientRegistryInternal;
import java.util.Hashtable;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.operations.IDfFile;
import java.net.URL;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.operations.IDfVDMPlatformUtils;
import java.io.File;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.DfRemoteRegistry;
import com.seldevia.registry.IDfCheckedOutObject;
import java.util.Date;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.operations.inbound.impl.DfInboundOperation;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfRemoteModeFileMapping;
import java.io.IOException;
import javax.xml.parsers.DocumentBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfId;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Abstract, so only subclasses can be created. The subclasses named in the operation definitions
 * are built by the module manager, so this layout is an IDfModule too.
 */
public abstract class DfOperation extends DfObject implements IOperation, IDfModule
{
    static {
        // Runs first in static initialization, before the join point descriptors further down are
        // built.
        ajc$preClinit();
    }

    /**
     * Shared by all operations in the process. getNextEdgeId hands it out under a lock on the
     * class, and the static initializer sets it to 1, so the first edge id issued is
     * 0000000000000001.
     */
    private static long s_nextEdgeId;
    private String m_operationClassName;
    /**
     * Backing store for most per-operation state: the root, step, populator and error lists, the
     * monitor, the resources, the client registry and the failure records all sit here under
     * string keys, each created by its getter on first use.
     */
    protected DfOperationProperties m_properties;
    /**
     * Holds the session, keep-local-file, retain-lock, check-in version, symbolic labels,
     * destination folder and write-protect answers. It is assigned in the constructor only after
     * the factory registration, so it is null until then.
     */
    private DfOperationPropertiesCache m_oCache;
    /**
     * When true, getClientRegistry builds a remote registry from the instruction file, and execute
     * parses link instructions for Import and Checkin. It also makes inline registry processing
     * required unless a flag or property decides first.
     */
    private boolean m_isModeRemote;
    private String m_remoteDirectory;
    private String m_clientRegistryFilePath;
    private boolean m_disableRegistryUpdates;
    private boolean m_shouldPopulateWithReferences;
    /**
     * Set through setIsAborted when the monitor returns -1. execute reads it before running and
     * after each step.
     */
    private boolean m_isAborted;
    /**
     * Null means not yet known; get4_2CompatibiltyMode fills it once from the first session it is
     * given, and set4_2CompatibilityMode overrides it.
     */
    private Boolean m_4_2CompatibiltyMode;
    /**
     * Total number of nodes made through createOperationNode over the operation's life. It drives
     * the every-hundredth-node throttling of progress reports.
     */
    private int m_noOfNodesCreated;
    /**
     * Percentage passed to progressReport. It starts at 1 and rises by one per reported hundred
     * nodes until it reaches 10. createOperationNode and updateProgressReport share it.
     */
    private int m_progressPercent;
    /**
     * Passed to the monitor as the current step while nodes are being added; built by
     * createPopulatorStep in the constructor.
     */
    private DfOperationStep m_populatorStep;
    /**
     * Kept as a byte, so setMacOption narrows its int argument.
     */
    private byte m_macOption;
    /**
     * Resource fork streams keyed by Mac info string, created on the first setMacInfoResForkStream
     * call.
     */
    private HashMap m_macTyeCreatorInfoResFork;
    private IDfFilePathResolver m_filePathResolver;
    /**
     * Map from object ids to content package items. populateNodesFromPkgItems reads it, so it must
     * be set by the time that method runs.
     */
    private IDfContentPackageItemMapInternal m_pkgItemMap;
    /**
     * Categories already known to have at least one XML application, filled by isCompoundDocument.
     * Only positive answers are stored.
     */
    private HashMap m_xmlAppMap;
    /**
     * Package item to node, filled through addPkgItemToNodeMap and read by getNode.
     */
    private HashMap m_pkgItemNodeMap;
    private IDfXMLUtils m_xmlUtils;
    /**
     * Explicit switch checked first by isInlineRegistryProcessingRequired. Leaving it false passes
     * the decision on to the property, remote mode and preferences.
     */
    private boolean m_enableRegistryUpdatesForInlineDescendants;

    /**
     * Progress is reported for every node below this count, and after that only on its multiples.
     */
    private static final int NUMBER_OF_NODES_TO_REPORT_PROGRESS_DURING_ADD = 100;
    /**
     * The percentage passed to the monitor stops rising at this value.
     */
    private static final int MAX_PROGRESS_PERCENT = 10;

    // Registry sub-keys for the operation's working directories
    private static final String WORKING_FILES = "Common\\WorkingFiles";
    private static final String VIEWED_FILES = "Common\\ViewFiles";
    private static final String LOCAL_FILES = "Common\\LocalFiles";
    /**
     * Spelled Descendents, the same text processInlineDescendants uses when it opens its keys.
     */
    private static final String INLINE_DESCENDANTS = "Common\\InlineDescendents";

    /**
     * Matches the 245-character cut that createValidBaseFileName applies to a base name.
     */
    private static final int FILE_NAME_MAX_LENGTH = 245;

    /**
     * Join point descriptors passed to the tracing aspect on each traced call. The static
     * initializer below fills them in.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_0;

    // Builds the AspectJ join point descriptors for the woven members.
    static {
        // Any failure while building the descriptors, such as Class.forName not finding the class,
        // is rethrown unchecked through rethrow. The static initializer then fails, and the class
        // cannot be used.
        try {
            Factory factory = new Factory("DfOperation.java", Class.forName("com.seldevia.operations.impl.DfOperation"));
            // Each descriptor records the kind of join point and a colon-separated method
            // signature: modifiers, name, declaring class, parameter types and names, declared
            // exceptions and return type.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getOperation", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "operationName:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperation"), 35);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.DfOperation", "java.lang.Object:", "newObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 78);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 393);
            ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCompoundDocument", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "boolean"), 3250);
            ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteDirectory", "com.seldevia.operations.impl.DfOperation", "", "", "", "java.lang.String"), 3286);
            ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationCache", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.operations.impl.DfOperationPropertiesCache"), 3291);
            ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getNewObjects", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 3296);
            ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNode", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 3341);
            ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 3347);
            ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isWriteProtected", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "strDir:", "", "boolean"), 3352);
            ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disableRegistryUpdates", "com.seldevia.operations.impl.DfOperation", "boolean:", "disableRegistryUpdates:", "", "void"), 3357);
            ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areDisabledRegistryUpdates", "com.seldevia.operations.impl.DfOperation", "", "", "", "boolean"), 3362);
            ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setClientRegistryFile", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "clientRegistryFilePath:", "", "void"), 3367);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrors", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 475);
            ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientRegistryFile", "com.seldevia.operations.impl.DfOperation", "", "", "", "java.lang.String"), 3372);
            ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAborted", "com.seldevia.operations.impl.DfOperation", "", "", "", "boolean"), 3377);
            ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsAborted", "com.seldevia.operations.impl.DfOperation", "boolean:", "isAborted:", "", "void"), 3382);
            ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get4_2CompatibiltyMode", "com.seldevia.operations.impl.DfOperation", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 3388);
            ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set4_2CompatibilityMode", "com.seldevia.operations.impl.DfOperation", "boolean:", "compatibilityMode:", "", "void"), 3401);
            ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationNode", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.operations.impl.DfOperationEdge:com.seldevia.operations.impl.DfOperationObject:", "parentNode:parentEdge:operationObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.nodes.impl.DfOperationNode"), 3414);
            ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacOption", "com.seldevia.operations.impl.DfOperation", "int:", "option:", "", "void"), 3444);
            ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacOption", "com.seldevia.operations.impl.DfOperation", "", "", "", "int"), 3449);
            ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacInfoResForkStream", "com.seldevia.operations.impl.DfOperation", "java.lang.String:java.io.ByteArrayOutputStream:", "macInfo:bos:", "", "void"), 3454);
            ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResForkStreamFromMacInfo", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "macInfo:", "", "java.io.ByteArrayOutputStream"), 3461);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetErrors", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 497);
            ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.contentpackage.IDfContentPackage:", "contentPkg:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.nodes.impl.DfOperationNode"), 3473);
            ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "orphanCompoundChildNodes", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "toNode:", "com.seldevia.fc.common.DfException:", "void"), 3493);
            ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNode", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.contentpackage.IDfContentPackageItem:", "item:", "", "com.seldevia.operations.IDfOperationNode"), 3549);
            ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPkgItemToNodeMap", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.contentpackage.IDfContentPackageItem:com.seldevia.operations.IDfOperationNode:", "item:node:", "", "void"), 3554);
            ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "populateNodesFromPkgItems", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 3560);
            ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPopulator", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "canonicalName:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationPopulator"), 3589);
            ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createProperties", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.operations.impl.DfOperationProperties"), 3594);
            ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createPopulatorStep", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.steps.impl.DfOperationStep"), 3603);
            ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getNextEdgeId", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.fc.common.IDfId"), 3620);
            ajc$tjp_129 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "strOperationClassName:", "com.seldevia.fc.common.DfException:"), 3653);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSteps", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 509);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeepLocalFile", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 537);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.operations.impl.DfOperation", "boolean:", "keepFile:", "com.seldevia.fc.common.DfException:", "void"), 550);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.fc.common.IDfProperties"), 555);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reportError", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationNode:int:java.lang.String:com.seldevia.fc.common.IDfException:", "node:errorCode:message:dfException:", "com.seldevia.fc.common.DfException:", "void"), 572);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResources", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOpResources"), 635);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "throwException", "com.seldevia.operations.impl.DfOperation", "int:", "exceptionNumber:", "com.seldevia.fc.common.DfException:", "void"), 667);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationClassName", "com.seldevia.operations.impl.DfOperation", "", "", "", "java.lang.String"), 123);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationMonitor", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationMonitor"), 694);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOperationMonitor", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationMonitor:", "monitor:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationMonitor"), 721);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentPackageItemMap", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.operations.IDfContentPackageItemMapInternal"), 734);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentPackageItemMap", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfContentPackageItemMapInternal:", "pkgItemMap:", "", "void"), 739);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPopulators", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 747);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logError", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationError:", "error:", "com.seldevia.fc.common.DfException:", "void"), 773);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRootNode", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "newRootNode:", "com.seldevia.fc.common.DfException:", "void"), 791);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjects", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.util.Hashtable"), 806);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOperationObject", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.impl.DfOperationObject:", "newObject:", "com.seldevia.fc.common.DfException:", "void"), 832);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectById", "com.seldevia.operations.impl.DfOperation", "com.seldevia.fc.common.IDfId:", "objectId:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 845);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOperationClassName", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "strClassName:", "", "void"), 128);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultDestinationDirectory", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 850);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOperationEdge", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.impl.DfOperationEdge:", "newEdge:", "com.seldevia.fc.common.DfException:", "void"), 899);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationEdges", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.util.Hashtable"), 914);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationEdge", "com.seldevia.operations.impl.DfOperation", "com.seldevia.fc.common.IDfId:", "edgeId:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationEdge"), 940);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddAllVersions", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 958);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddUnusedVersions", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 976);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddAllVersions", "com.seldevia.operations.impl.DfOperation", "boolean:", "allVersions:", "com.seldevia.fc.common.DfException:", "void"), 994);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddUnusedVersions", "com.seldevia.operations.impl.DfOperation", "boolean:", "unusedVersions:", "com.seldevia.fc.common.DfException:", "void"), 1012);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getUseDeepFolders", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1030);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setUseDeepFolders", "com.seldevia.operations.impl.DfOperation", "boolean:", "deepFolders:", "com.seldevia.fc.common.DfException:", "void"), 1054);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeNode", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationNode:", "nodeToRemove:", "com.seldevia.fc.common.DfException:", "void"), 143);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.fc.client.IDfSession"), 1066);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSession", "com.seldevia.operations.impl.DfOperation", "com.seldevia.fc.client.IDfSession:", "session:", "", "void"), 1080);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransformation", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 1093);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTransformation", "com.seldevia.operations.impl.DfOperation", "java.lang.Object:", "transformObj:", "com.seldevia.fc.common.DfException:", "void"), 1113);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestination", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 1126);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestination", "com.seldevia.operations.impl.DfOperation", "java.lang.Object:", "destinationObj:", "com.seldevia.fc.common.DfException:", "void"), 1142);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectByFile", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfFile:", "fileSpec:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 1156);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectByURL", "com.seldevia.operations.impl.DfOperation", "java.net.URL:", "url:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 1212);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectByDom", "com.seldevia.operations.impl.DfOperation", "org.w3c.dom.Document:", "dom:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 1264);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectByReader", "com.seldevia.operations.impl.DfOperation", "java.io.Reader:", "reader:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 1318);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationType", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 221);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObjectByInputStream", "com.seldevia.operations.impl.DfOperation", "java.io.InputStream:", "inputStream:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 1372);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getCopyOptionsFlag", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "int"), 1433);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetainLock", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1443);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainLock", "com.seldevia.operations.impl.DfOperation", "boolean:", "fRetainLock:", "com.seldevia.fc.common.DfException:", "void"), 1454);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckinVersion", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "int"), 1459);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckinVersion", "com.seldevia.operations.impl.DfOperation", "int:", "checkinVersion:", "com.seldevia.fc.common.DfException:", "void"), 1464);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSymbolicVersionLabels", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1479);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSymbolicVersionLabels", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "labels:", "com.seldevia.fc.common.DfException:", "void"), 1493);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enablePopulateWithReferences", "com.seldevia.operations.impl.DfOperation", "boolean:", "shouldPopulateWithReferences:", "", "void"), 1505);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledPopulateWithReferences", "com.seldevia.operations.impl.DfOperation", "", "", "", "boolean"), 1510);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 248);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getExportDescendentsFlag", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "m_node:", "com.seldevia.fc.common.DfException:", "boolean"), 1523);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDTDSystemId", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "m_node:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1537);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1557);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "succeeded", "com.seldevia.operations.impl.DfOperation", "java.lang.Object:", "object:", "com.seldevia.fc.common.DfException:", "boolean"), 1582);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "abort", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 1736);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setCanUndo", "com.seldevia.operations.impl.DfOperation", "boolean:", "canUndo:", "com.seldevia.fc.common.DfException:", "void"), 1763);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUndo", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1773);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldGetFilePathFromRegistry", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1787);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldImportReferencedFiles", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1809);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "recordStepFailure", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:java.lang.String:", "node:failedStepName:", "com.seldevia.fc.common.DfException:", "void"), 1833);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootNodes", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 275);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isBeingAborted", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1906);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createValidBaseFileName", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "objName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1920);
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFileNameExtension", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "name:", "", "java.lang.String"), 1982);
            ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileExtensionToUse", "com.seldevia.operations.impl.DfOperation", "java.lang.String:com.seldevia.fc.client.IDfSession:", "formatName:session:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2018);
            ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUseLongFilename", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "formatName:", "com.seldevia.fc.common.DfException:", "boolean"), 2047);
            ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValidShortFileNameChar", "com.seldevia.operations.impl.DfOperation", "char:", "ch:", "", "boolean"), 2060);
            ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createUniqueFilename", "com.seldevia.operations.impl.DfOperation", "java.lang.String:java.lang.String:java.lang.String:boolean:char:", "dirPath:suggestedName:extension:useLongFilename:fileSeparator:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2131);
            ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPlatformUtils", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.operations.IDfVDMPlatformUtils"), 2274);
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shouldApplyXml", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "boolean"), 2290);
            ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "processChildrenForInlineEntityAndSharedByDocument", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.fc.common.IDfId:boolean:", "node:parentId:isInline:", "com.seldevia.fc.common.DfException:", "void"), 2335);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodes", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 305);
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sameOperationCheckout", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "boolean"), 2383);
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isInlineEntity", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "boolean"), 2419);
            ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 2442);
            ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCheckedOutFileModified", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "", "boolean"), 2451);
            ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelationDql", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "nodeObjId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2498);
            ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientRegistry", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.registry.IDfClientRegistryInternal"), 2529);
            ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerClientRegistry", "com.seldevia.operations.impl.DfOperation", "com.seldevia.registry.IDfClientRegistryInternal:", "clientReg:", "", "void"), 2572);
            ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerFilePathResolver", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.IDfFilePathResolver:", "filePathResolver:", "", "void"), 2577);
            ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilePathResolver", "com.seldevia.operations.impl.DfOperation", "", "", "", "com.seldevia.operations.IDfFilePathResolver"), 2582);
            ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parseRegistryInstructionsAndLoadRegistry", "com.seldevia.operations.impl.DfOperation", "java.lang.String:com.seldevia.registry.DfRemoteRegistry:java.lang.String:", "registryInstructions:registry:remoteDirpath:", "com.seldevia.fc.common.DfException:", "void"), 2596);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addNodeAndDescendentsToList", "com.seldevia.operations.impl.DfOperation", "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.fc.common.IDfList:", "nodeToAdd:nodeList:", "com.seldevia.fc.common.DfException:", "void"), 344);
            ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "processInlineDescendants", "com.seldevia.operations.impl.DfOperation", "com.seldevia.registry.DfRemoteRegistry:org.w3c.dom.Node:", "registry:inlinedescendantNode:", "com.seldevia.fc.common.DfException:", "void"), 2678);
            ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "processRegistryData", "com.seldevia.operations.impl.DfOperation", "java.lang.String:com.seldevia.registry.DfRemoteRegistry:org.w3c.dom.Node:java.lang.String:", "mode:registry:parentNode:remoteDirPath:", "com.seldevia.fc.common.DfException:", "void"), 2749);
            ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parseLinkInstructions", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 2962);
            ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processReferences", "com.seldevia.operations.impl.DfOperation", "java.util.Hashtable:org.w3c.dom.Node:java.lang.String:", "parentTargetAbsPathToChildReferences:itemNode:targetAbsPath:", "com.seldevia.fc.common.DfException:", "void"), 3090);
            ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableRegistryUpdatesForInlineDescendants", "com.seldevia.operations.impl.DfOperation", "boolean:", "shouldEnableRegUpdates:", "", "void"), 3145);
            ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInlineRegistryProcessingRequired", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 3153);
            ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjects", "com.seldevia.operations.impl.DfOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 3188);
            ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableRemoteMode", "com.seldevia.operations.impl.DfOperation", "boolean:", "isModeRemote:", "", "void"), 3222);
            ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledRemoteMode", "com.seldevia.operations.impl.DfOperation", "", "", "", "boolean"), 3229);
            ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRemoteDirectory", "com.seldevia.operations.impl.DfOperation", "java.lang.String:", "dirPath:", "", "void"), 3234);
            // Edge ids therefore start at 1; see getNextEdgeId.
            s_nextEdgeId = 1L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


	/**
	 * Creates the operation named by operationName through the object
	 * factory.
	 */
	public static IDfOperation getOperation(String operationName) throws DfException {
		DfObjectFactory factory = DfObjectFactory.getInstance();

		// Each call goes to the singleton factory; nothing is cached in this class.
		return factory.newOperation(operationName);
	}

	/**
	 * Subclasses pass their class name here. m_properties is built first because every lazy getter
	 * stores into it. The factory registration comes next, while the cache, remote-mode fields and
	 * populator step are still unset.
	 */
	protected DfOperation(String strOperationClassName) throws DfException {
		super();

		m_clientRegistryFilePath = null;
		m_4_2CompatibiltyMode = null;
		// Progress reporting starts at 1 percent, not 0.
		m_progressPercent = 1;
		m_populatorStep = null;

		DfClientX clientx = new DfClientX();
		// XML helper that isCompoundDocument later points at the session to list the XML
		// applications of a category.
		m_xmlUtils = clientx.getXMLUtils();
		m_enableRegistryUpdatesForInlineDescendants = false;

		DfObjectFactory factory = DfObjectFactory.getInstance();
		// Set before createProperties runs, so an overriding createProperties can already read the
		// class name.
		setOperationClassName(strOperationClassName);

		// Overridable. Because it runs inside this constructor, an override executes before any
		// subclass field initializer or constructor body.
		m_properties = createProperties();

		// Register this newly created operation with the factory.
		factory.newOperationInternal(this);

		// Created only after registration. The cache-backed getters, such as getSession,
		// getRetainLock and getKeepLocalFile, all depend on it.
		m_oCache = new DfOperationPropertiesCache();

		m_isModeRemote = false;
		m_remoteDirectory = null;

		m_disableRegistryUpdates = false;
		m_shouldPopulateWithReferences = false;

		m_isAborted = false;

		// Number of nodes created so far.
		m_noOfNodesCreated = 0;

		// Every operation gets a populator step when it is created.
		m_populatorStep = createPopulatorStep();

		m_macOption = 0;

		m_macTyeCreatorInfoResFork = null;
		// Created here so that getNode and addPkgItemToNodeMap never meet a null map.
		m_pkgItemNodeMap = new HashMap();
		// The copy handlers read the node factory of this context, as in the module layout.
		setNodePopulatorContext(new com.seldevia.operations.populators.impl.NodePopulatorContext(this));
	}

	/**
	 * Offers newObject to each populator in list order and keeps the first non-null node, so
	 * earlier populators take precedence. With no populators, or when every one returns null, the
	 * result is null. A DfException carrying code 5000, the abort code that reportError and
	 * createOperationNode throw, ends the loop at once and also gives null; any other code
	 * propagates.
	 */
	public IDfOperationNode add(Object newObject) throws DfException {
		IDfOperationNode retval = null;

		try {
			IDfList populators = getPopulators();
			int count = populators.getCount();

			for (int i = 0; i < count; ++i) {
				IDfOperationPopulator popExternal = (IDfOperationPopulator) populators.get(i);

				retval = popExternal.add(newObject);
				if (retval != null)
					break;
			}
		} catch (DfException ex) {
			// Error code 5000 is tolerated and yields no node.
			if (ex.getErrorCode() == 5000) {
				retval = null;
			} else {
				throw ex;
			}
		}

		return retval;
	}

	/**
	 * Returns the class name of this operation.
	 */
	public String getOperationClassName() {
		return m_operationClassName;
	}

	/**
	 * Sets the class name of this operation.
	 * 
	 * @param strClassName
	 */
	public void setOperationClassName(String strClassName) {
		m_operationClassName = strClassName;
	}

	/**
	 * Finds and removes a node in the nodes list.
	 * 
	 * @param nodeToRemove
	 *            The node to remove.
	 * @throws DfException
	 */
	public void removeNode(IDfOperationNode nodeToRemove) throws DfException {
		// Nodes are matched by id rather than by reference, and only the first match is removed.
		// If no entry matches, the lists stay unchanged, but the node's own children are still
		// cleared afterwards.
		IDfId nodeId = nodeToRemove.getId();
		IDfOperationNode parentNode = nodeToRemove.getParent();

		// Remove this node from the root node list or from the
		// children list of its parent.
		if (parentNode == null) {
			// No parent, it's a root node.
			IDfList rootNodes = getRootNodes();
			// getCount is read on every pass, and the loop ends right after the single removal, so
			// the shifted indices never matter.
			for (int i = 0; i < rootNodes.getCount(); ++i) {
				DfOperationNode curNode = (DfOperationNode) rootNodes.get(i);

				if (curNode.getId().equals(nodeId)) {
					rootNodes.remove(i);
					break;
				}
			}
		} else {
			// It has a parent.
			IDfList childrenNodes = parentNode.getChildren();

			for (int i = 0; i < childrenNodes.getCount(); ++i) {
				DfOperationNode curNode = (DfOperationNode) childrenNodes.get(i);

				if (curNode.getId().equals(nodeId)) {
					childrenNodes.remove(i);
					break;
				}
			}
		}

		((DfOperationNode) nodeToRemove).removeChildren();
	}

	/**
	 * Returns the type of this operation.
	 * 
	 * @throws DfException
	 */
	public String getOperationType() throws DfException {
		// The default is stored on first read, so later calls and any reader of the property see
		// the same value. For example, an operation named Export also reports the type Export. The
		// result is interned, like the name.
		String retval = m_properties.getString("OperationType");
		if (retval == null) {
			retval = getName(); // Default value is same as Name.
			m_properties.putString("OperationType", retval);
		}
		return retval.intern();
	}

	/**
	 * Returns the name of this operation.
	 * 
	 * @throws DfException
	 */
	public String getName() throws DfException {
		// A missing name defaults to Operation and is stored. Interning is what lets execute and
		// getDefaultDestinationDirectory compare the name to literals with ==, because string
		// literals are interned as well.
		String retval = m_properties.getString("Name");
		if (retval == null) {
			retval = "Operation"; // Default value for Name.
			m_properties.putString("Name", retval);
		}
		return retval.intern();
	}

	/**
	 * Returns the root node list for this operation. These are the root nodes
	 * for this operation.
	 * 
	 * @throws DfException
	 */
	public IDfList getRootNodes() throws DfException {
		IDfList retval = null;

		// The list is created once and stored under OperationNodeList. addRootNode, removeNode and
		// orphanCompoundChildNodes therefore all change the very list returned here.
		retval = m_properties.getList("OperationNodeList");
		DfObjectFactory factory = DfObjectFactory.getInstance();
		if (retval == null) {
			retval = factory.newList();
			m_properties.putList("OperationNodeList", retval);
		}

		return retval;
	}

	/**
	 * Return an ordered list of all the nodes in this operation.
	 * 
	 * @return The list of all nodes in this operation.
	 * @throws DfException
	 */
	public IDfList getNodes() throws DfException {
		// Builds a fresh list on each call by a parent-first walk from each root. For roots A and
		// B, where A has children C and D and C has child E, the order is A, C, E, D, B. Changing
		// the returned list leaves the tree alone, and each call walks every node again.
		DfObjectFactory factory = DfObjectFactory.getInstance();
		IDfList retval = factory.newList();
		IDfList rootNodes = getRootNodes();
		DfOperationNode node;
		int rootCount = rootNodes.getCount();

		for (int i = 0; i < rootCount; ++i) {
			node = (DfOperationNode) rootNodes.get(i);
			addNodeAndDescendentsToList(node, retval);
		}

		return retval;
	}

	/**
	 * This is the recursive method used by getNodes.
	 * 
	 * @param nodeToAdd
	 *            Node to add to the list.
	 * @param nodeList
	 *            List that receives the node and its descendants.
	 * @throws DfException
	 */
	public void addNodeAndDescendentsToList(DfOperationNode nodeToAdd,
			IDfList nodeList) throws DfException {
		DfOperationNode childNode;
		IDfList nodeChildren;

		// Appending before recursing gives the parent-first order. A null child list and an empty
		// one both end the recursion, which goes as deep as the tree.
		nodeList.append(nodeToAdd);

		nodeChildren = nodeToAdd.getChildren();
		if (nodeChildren != null) {
			int childCount = nodeChildren.getCount();
			if (childCount >= 1) {
				for (int i = 0; i < childCount; ++i) {
					childNode = (DfOperationNode) nodeChildren.get(i);
					addNodeAndDescendentsToList(childNode, nodeList);
				}
			}
		}
	}


    /**
     * Runs the operation's steps in list order. It returns false at once when the operation is
     * already aborted, and stops after the first step that leaves it aborted. The result is true
     * only when the error list is empty and no abort happened, so a step that logs an error
     * without throwing still makes execute return false.
     */
    public boolean execute()
        throws DfException
    {
        boolean result = false;
        if ( isAborted() )
        {
            result = false;
        }
        else
        {

            // getName returns an interned string, so == against these literals compares their
            // text. Link instructions are parsed before any step runs, so the mappings they store
            // are in place for every step.
            if ( getName() == "Import" || getName() == "Checkin" )
            {
                if ( m_isModeRemote )
                    parseLinkInstructions();
            }
            IDfList steps = getSteps();
            boolean wasAborted = false;
            try
            {
                // The count is read once, so steps appended while execute is running are not run
                // in this call.
                int stepCount = steps.getCount();
                for ( int stepIndex = 0; stepIndex < stepCount; stepIndex++ )
                {
                    IDfOperationStep step = (IDfOperationStep)steps.get( stepIndex );
                    // A DfException with any code other than 5000 escapes execute, skipping the
                    // error-count check below.
                    step.execute();
                    wasAborted = isAborted();
                    if ( wasAborted )
                        break;
                }

            }
            catch ( DfException exception )
            {
                // error code 5000 signals that the operation was aborted
                if ( exception.getErrorCode() != 5000 )
                    throw exception;
                // Whatever raised code 5000, the result below is false even when the error list is
                // empty.
                wasAborted = true;
            }
            result = getErrors().getCount() <= 0 && !wasAborted;
        }
        return result;
    }

    public IDfList getErrors()
        throws DfException
    {
        // Created and stored on first use. logError appends to this same list and resetErrors
        // empties it in place, so a caller holding the list sees both changes.
        IDfList errors = m_properties.getList( "OperationErrorList" );
        if ( errors == null )
        {
            errors = DfObjectFactory.getInstance().newList();
            m_properties.putList( "OperationErrorList", errors );
        }
        return errors;
    }

    public void resetErrors()
        throws DfException
    {
        IDfList errors = getErrors();
        errors.removeAll();
    }

    public IDfList getSteps()
        throws DfException
    {
        // Subclasses or callers fill this stored list; execute reads it in order.
        IDfList steps = m_properties.getList( "OperationStepList" );
        DfObjectFactory factory = DfObjectFactory.getInstance();
        if ( steps == null )
        {
            steps = factory.newList();
            m_properties.putList( "OperationStepList", steps );
        }
        return steps;
    }

    public boolean getKeepLocalFile()
        throws DfException
    {
        // The keep-local-file setting lives in the operation cache, not in m_properties.
        return getOperationCache().isKeepLocalFile();
    }

    public void setKeepLocalFile( boolean keepFile )
        throws DfException
    {
        getOperationCache().setKeepLocalFile( keepFile );
    }

    public IDfProperties getProperties()
    {
        return m_properties;
    }

    /**
     * When no message is given, it is taken from the error code; the standard substitutions then
     * run with this operation and the node. While an abort is in progress, the error is only
     * appended to the error list. Otherwise the monitor decides, and an answer of -1 sets the
     * aborted flag and throws DfException 5000. Any other answer returns normally.
     */
    public void reportError( IDfOperationNode currNode, int errorCode, String errorMessage, IDfException dfException )
        throws DfException
    {
        if ( errorMessage == null )
            errorMessage = DfOperationError.getStringForErrorCode( errorCode );
        errorMessage = DfOperationError.doStandardErrorStringSubstitutions( errorMessage, this, currNode );
        IDfOperationError error = new DfOperationError( this, currNode, errorCode, errorMessage, dfException );
        int disposition = 1;
        if ( isBeingAborted() )
        {
            logError( error );
        }
        else
        {

            disposition = getOperationMonitor().reportError( error );
            // a disposition of -1 from the monitor aborts the operation
            if ( disposition == -1 )
            {

                setIsAborted( true );
                throwException( 5000 );
            }
        }
    }

    public DfOpResources getResources()
        throws DfException
    {
        // Fetched from the factory once and kept in the properties for later calls.
        DfOpResources resources = (DfOpResources)m_properties.get( "OpResources" );
        if ( resources == null )
        {
            resources = DfObjectFactory.getInstance().getOpResources();
            m_properties.put( "OpResources", resources );
        }
        return resources;
    }

    public void throwException( int exceptionNumber )
        throws DfException
    {
        // Falls back to a text naming the number when the bundle has no entry, so the exception
        // always carries a message. For 5000 the fallback reads Missing resource bundle for
        // exceptionNumber 5000. The number also becomes the error code, which add and execute
        // test.
        String message = getResources().getString( exceptionNumber );
        if ( message == null )
            message = ( new StringBuilder().append( "Missing resource bundle for exceptionNumber " ).append( exceptionNumber ).toString());
        DfException exception = new DfException( exceptionNumber );
        exception.setMessage( message );
        throw exception;
    }

    public IDfOperationMonitor getOperationMonitor()
        throws DfException
    {
        // A default monitor from the factory is created and stored when none is set. reportError
        // and the progress reports therefore always have one to call.
        IDfOperationMonitor monitor = (IDfOperationMonitor)m_properties.get( "OperationMonitor" );
        if ( monitor == null )
        {
            monitor = DfObjectFactory.getInstance().newOperationMonitor();
            m_properties.put( "OperationMonitor", monitor );
        }
        return monitor;
    }

    public IDfOperationMonitor setOperationMonitor( IDfOperationMonitor value )
        throws DfException
    {
        // Because getOperationMonitor creates a default when none is set, the value returned may
        // be a monitor made just now rather than null.
        IDfOperationMonitor previous = getOperationMonitor();
        m_properties.put( "OperationMonitor", value );
        return previous;
    }


    public IDfContentPackageItemMapInternal getContentPackageItemMap()
    {
        return m_pkgItemMap;
    }

    public void setContentPackageItemMap(IDfContentPackageItemMapInternal pkgItemMap)
    {
        m_pkgItemMap = pkgItemMap;
    }

    public IDfList getPopulators()
        throws DfException
    {
        // A plain DfList is created here; add walks this list in order.
        IDfList retval = m_properties.getList("OperationPopulatorList");
        if(retval == null)
        {
            retval = new DfList();
            m_properties.putList("OperationPopulatorList", retval);
        }
        return retval;
    }

    public void logError(IDfOperationError error)
        throws DfException
    {
        // Appends without consulting the monitor. reportError takes this path while an abort is in
        // progress.
        getErrors().append(error);
    }

    public void addRootNode(IDfOperationNode newRootNode)
        throws DfException
    {
        // No duplicate or parent check is made; orphanCompoundChildNodes detaches a node before
        // passing it here.
        getRootNodes().append(newRootNode);
    }

    public Hashtable getOperationObjects()
        throws DfException
    {
        // Keyed by the string form of the object id; addOperationObject and getOperationObjectById
        // both use toString.
        Hashtable retval = (Hashtable)m_properties.get("OperationObjectsHashtable");
        if(retval == null)
        {
            retval = new Hashtable();
            m_properties.put("OperationObjectsHashtable", retval);
        }
        return retval;
    }

    public void addOperationObject(DfOperationObject newObject)
        throws DfException
    {
        // An object whose id is already present replaces the earlier one.
        getOperationObjects().put(newObject.getId().toString(), newObject);
    }

    public DfOperationObject getOperationObjectById(IDfId objectId)
        throws DfException
    {
        // Null when no object with that id was added.
        return (DfOperationObject)getOperationObjects().get(objectId.toString());
    }

    public String getDefaultDestinationDirectory()
        throws DfException
    {
        // A non-empty remote directory wins outright. Otherwise the client registry gives the
        // checkout directory for Checkout, and the export directory for Export and Validation. Any
        // other name, a registry call that throws, or an empty answer yields the current
        // directory, ".". A failure inside getClientRegistry itself is not caught and propagates.
        String retval = getRemoteDirectory();
        if(retval != null && retval.length() != 0)
            return retval;
        IDfClientRegistryInternal reg = getClientRegistry();
        try
        {
            // These == tests work because getName returns interned strings.
            if(getName() == "Checkout")
                retval = reg.getCheckoutDirectory();
            else
            if(getName() == "Export" || getName() == "Validation")
                retval = reg.getExportDirectory();
        }
        catch(DfException ex)
        {
            DfLogger.warn(this, "Exception in getDefaultDestinationDirectory method in DfOperation class", null, ex);
            retval = ".";
        }
        if(retval == null || retval.length() == 0)
            retval = ".";
        return retval;
    }

    public void addOperationEdge(DfOperationEdge newEdge)
        throws DfException
    {
        // Keyed by the text of the edge id; an edge with the same id replaces the earlier one.
        getOperationEdges().put(newEdge.getEdgeId().toString(), newEdge);
    }

    public Hashtable getOperationEdges()
        throws DfException
    {
        Hashtable retval = (Hashtable)m_properties.get("OperationEdgesHashtable");
        if(retval == null)
        {
            retval = new Hashtable();
            m_properties.put("OperationEdgesHashtable", retval);
        }
        return retval;
    }

    public DfOperationEdge getOperationEdge(IDfId edgeId)
        throws DfException
    {
        return (DfOperationEdge)getOperationEdges().get(edgeId.toString());
    }

    public boolean getAddAllVersions()
        throws DfException
    {
        return m_properties.getBoolean("AddAllVersions");
    }


    public boolean getAddUnusedVersions()
        throws DfException {
        boolean retval = m_properties.getBoolean( "AddUnusedVersions" );
        return(retval);
        
    }
    
    /**
     * Adds all versions of an object to the content of an operation.
     * @param bAdd true to add all versions, false to add the current version only.
     */
    public void setAddAllVersions( boolean bAdd )
        throws DfException {
        m_properties.putBoolean( "AddAllVersions", bAdd );
    }

    /**
     * Determines whether to copy the unused versions of an operation object.
     * @param bAdd true to add unused versions.
     */
    public void setAddUnusedVersions( boolean bAdd )
        throws DfException {
        m_properties.putBoolean( "AddUnusedVersions", bAdd );
    }

    /**
     * Indicates whether or not the IDfOperation should recursively fetch sub-folders from
     * the repository.  The default is to have the value of this property to be true.
     * @return Returns the value of UseDeepFolders
     * @throws DfException
     */
    protected boolean getUseDeepFolders() throws DfException
    {
        boolean retval = false;
        // Defaults to true and writes that default into the properties on first read, so
        // containsProperty reports it afterwards.
        if( !this.m_properties.containsProperty("UseDeepFolders") )
        {
          retval = true;
          this.m_properties.putBoolean( "UseDeepFolders", retval);
        }
        else
          retval = this.m_properties.getBoolean("UseDeepFolders");
        return retval;
    }
    
    
  /**
   * Sets the property indicating whether or not the IDfOperation should recursively fetch sub-folders from
   * the repository.
   * @throws DfException
   */
    protected void setUseDeepFolders(boolean bRecursive) throws DfException
    {
        this.m_properties.putBoolean( "UseDeepFolders",bRecursive);
    }

    /**
     * Returns the current session object for the operation.
     * @return A session object.
     */
    public IDfSession getSession() {
        IDfSession session = null;
        // The session lives in the operation cache, and setSession replaces it there.
        session = getOperationCache().getSession();
        return session;
    }

    /**
     * Sets the session object for the operation.
     * @param sess A session object.
     */
    public void setSession(final IDfSession sess) {
        getOperationCache().setSession( sess );
    }

    /**
     * Gets the transformation object for the operation.
     * @return A transformation object.
     */
    public Object getTransformation() throws DfException {
        return m_properties.get("TransformationObject" );
    }

    /**
     * Sets the transformation object for the operation.
     * @param transformObj A transformation agent.
     */
    public void setTransformation(Object transformObj) throws DfException {
        m_properties.put( "TransformationObject", transformObj );
    }

    /**
     * Gets the transformed content destination.
     * @return The destination object.
     */
    public Object getDestination() throws DfException {
        return m_properties.get("TransformDestination"  );
    }

    /**
     * Sets the destination for the transformed content to be stored.
     * @param destinationObj The destination object.
     */
    public void setDestination(Object destinationObj) throws DfException {
        m_properties.put( "TransformDestination", destinationObj );
    }

    /**
     * Gets an operation object based upon a file node.
     * @param fileSpec The file node for which the operation object is to be found.
     * @return A operation node object.
     */
    public DfOperationObject getOperationObjectByFile( IDfFile fileSpec )
        throws DfException {
        // Walks the nodes in getNodes order and returns the object of the first node whose file
        // has exactly the same full path, compared case-sensitively. Nodes without a file are
        // skipped, and fileSpec is dereferenced for each node that has one, so it must not be
        // null.
        DfOperationObject retval = null;
        final IDfList nodes = getNodes();
        final int nodeCount = (nodes == null) ? 0 : nodes.getCount();
    
        for( int i = 0; i < nodeCount; i++ )
        {
            final DfOperationNode node = (DfOperationNode) nodes.get(i);
            final DfOperationObject nodeObject = node.getOperationObject();
            final IDfFile nodeFileSpec = node.getFile();
    
            if( nodeFileSpec != null && fileSpec.getFullPath().equals( nodeFileSpec.getFullPath() ) )
            {
                retval = nodeObject;
                break;
            }
        }
        return retval;
    
    }

    /**
     * Gets the operation object of the node that was made from this DOM document.
     * @return the operation object, or null when no node holds the document
     */
    public DfOperationObject getOperationObjectByDom( Document document )
        throws DfException {
        final IDfList nodes = getNodes();
        final int nodeCount = (nodes == null) ? 0 : nodes.getCount();
        for( int i = 0; i < nodeCount; i++ )
        {
            final DfOperationNode node = (DfOperationNode) nodes.get(i);
            // Matching is by object identity, not by content: only a node holding this very
            // Document instance counts.
            if( node.getInputDom() != null && node.getInputDom() == document )
                return node.getOperationObject();
        }
        return null;
    }

    /**
     * Gets the operation object of the node that was made from this reader.
     * @return the operation object, or null when no node holds the reader
     */
    public DfOperationObject getOperationObjectByReader( Reader reader )
        throws DfException {
        final IDfList nodes = getNodes();
        final int nodeCount = (nodes == null) ? 0 : nodes.getCount();
        for( int i = 0; i < nodeCount; i++ )
        {
            final DfOperationNode node = (DfOperationNode) nodes.get(i);
            // Identity comparison again, so an equal but different Reader is not found.
            if( node.getReader() != null && node.getReader() == reader )
                return node.getOperationObject();
        }
        return null;
    }

    public DfOperationObject getOperationObjectByInputStream( InputStream stream )
        throws DfException {
        final IDfList nodes = getNodes();
        final int nodeCount = (nodes == null) ? 0 : nodes.getCount();
        for( int i = 0; i < nodeCount; i++ )
        {
            final DfOperationNode node = (DfOperationNode) nodes.get(i);
            // Returns the object of the first node whose stream content wraps this exact stream
            // instance, or null. Nodes without stream content are skipped.
            if( node.getInputStreamContent() != null && node.getInputStreamContent().getInputStream() == stream )
                return node.getOperationObject();
        }
        return null;
    }

    /**
     * Reference objects whose references are refreshed by the refresh step once the operation has
     * run; kept in the operation's properties.
     */
    public IDfList getReferenceRefreshList() throws DfException {
        // Created and stored on first use, so addReferenceToRefreshList always appends to the
        // stored list.
        IDfList list = m_properties.getList(DfOpConstants.REFERENCE_REFRESH_LIST);
        if (list == null) {
            list = new DfList();
            m_properties.putList(DfOpConstants.REFERENCE_REFRESH_LIST, list);
        }
        return list;
    }

    public void addReferenceToRefreshList(IDfSysObject reference) throws DfException {
        getReferenceRefreshList().append(reference);
    }

    /**
     * Local directories of the XML application support documents fetched by this operation, by
     * application name.
     */
    private final Map<String, String> m_applicationSupportDocumentsCache = new HashMap<String, String>();

    public String getApplicationSupportDocumentDir(String XMLAppName) {
        // Null for an application name that was never added.
        return m_applicationSupportDocumentsCache.get(XMLAppName);
    }

    public void addApplicationSupportDocumentDir(String XMLAppName, String dirPath) {
        // A second directory for the same application name replaces the first.
        m_applicationSupportDocumentsCache.put(XMLAppName, dirPath);
    }

    public Iterator<String> getAllApplicationSupportDocumentDirs() {
        // Values only, in hash order, read from the live map.
        return m_applicationSupportDocumentsCache.values().iterator();
    }

    public boolean getRetainLock() {
        // Retain-lock, check-in version and symbolic labels are all kept in the operation cache,
        // not in the properties.
        return getOperationCache().getRetainLock();
    }

    public void setRetainLock(boolean fLock) {
        getOperationCache().setRetainLock(fLock);
    }

    public int getCheckinVersion() throws DfException {
        return getOperationCache().getCheckinVersion();
    }

    public void setCheckinVersion(int iCheckinVer) throws DfException {
        getOperationCache().setCheckinVersion(iCheckinVer);
    }

    public String getSymbolicVersionLabels() {
        return getOperationCache().getSymbolicVersionLabels();
    }

    public void setSymbolicVersionLabels(String strSymbVers) {
        getOperationCache().setSymbolicVersionLabels(strSymbVers);
    }

    public void enablePopulateWithReferences(boolean shouldPopulateWithReferences) {
        m_shouldPopulateWithReferences = shouldPopulateWithReferences;
    }

    public boolean isEnabledPopulateWithReferences() {
        return m_shouldPopulateWithReferences;
    }

    /**
     * Gets an operation object based upon a URL node.
     * @param url The URL node for which the operation object is to be found.
     * @return A operation node object.
     */
    public DfOperationObject getOperationObjectByURL( URL url )
        throws DfException {
        DfOperationObject retval = null;
        final IDfList nodes = getNodes();
        final int nodeCount = (nodes == null) ? 0 : nodes.getCount();
    
        for( int i = 0; i < nodeCount; i++ )
        {
            final DfOperationNode node = (DfOperationNode) nodes.get(i);
            final DfOperationObject nodeObject = node.getOperationObject();
            final URL urlSpec = node.getURL();
    
            // Returns the object of the first node whose URL equals url under URL.equals; nodes
            // without a URL are skipped. URL.equals may resolve host names, so the lookup can wait
            // on the network, and url must not be null.
            if( urlSpec != null && url.equals( urlSpec ) )
            {
                retval = nodeObject;
                break;
            }
        }
        return retval;
    }

    protected boolean getExportDescendentsFlag(DfOperationNode m_node)
            throws DfException
    {
        // Reads Export_Descendents from the node's own operation, so the answer follows whichever
        // operation the node belongs to, not necessarily this one.
        IDfOperation operation = m_node.getOperation();
        return operation.getProperties().getBoolean(
                "Export_Descendents");
    }

    public String getDTDSystemId(DfOperationNode m_node) throws DfException
    {
        IDfOperation operation = m_node.getOperation();
        // The DTD system id is the Grammar property of the node's operation.
        return operation.getProperties().getString("Grammar");
    }

    public String getDescription() throws DfException 
    {
        // A missing or empty Description falls back to getName, which itself defaults to
        // Operation.
        String retval = getProperties().getString("Description");
        if (retval == null || retval.length() == 0)
            retval = getName();
        return retval;
     }

    // The object is looked up in the recorded failures by its object ids and file path.
    public boolean succeeded(Object object) throws DfException
    {
        // Null has nothing recorded and counts as a success. So does every object while no failure
        // has been recorded at all.
        if(object == null)
            return true;
        IDfProperties objectFailures = (IDfProperties)getProperties().get("OperationFailedStepNamesByObject");
        if(objectFailures == null)
            return true;
        boolean retval = true;
        // An operation passed as the object counts as failed as soon as any object failure exists.
        if((object instanceof DfOperation) && objectFailures.getCount() > 0)
            retval = false;
        // Collects every key under which recordStepFailure may have stored a failure. An object
        // can add keys from more than one of the branches below.
        IDfList keyList = new DfList();
        if (object instanceof IDfId)
        {
        	if (!((IDfId) object).isNull())
        		keyList.appendString(((IDfId) object).toString());
        }
        if(object instanceof IDfSysObject)
        {
        	IDfId sysObjectId = ((IDfSysObject)object).getObjectId();
        	if(sysObjectId != null && !sysObjectId.isNull())
        		keyList.appendString(sysObjectId.toString());
        }
        // A string is used as a key as it stands, so it may be an id string or a file path.
        if(object instanceof String)
        {
        		keyList.appendString((String)object);
        }
        if(object instanceof IDfFile)
        {
            String objectFilePath = ((IDfFile)object).getFullPath();
            if(objectFilePath != null && objectFilePath.length() > 0)
                keyList.appendString(objectFilePath);
        }
        if(object instanceof DfOperationNode)
        {
            // A node contributes its original object id, its new object id and its file path, the
            // same three keys recordStepFailure writes. A failure recorded on a node is therefore
            // found whether the caller asks by node, by id or by path string.
            DfOperationNode node = (DfOperationNode)object;
            IDfId nodeObjectId = node.getObjectId();
            IDfId nodeNewObjectId = node.getNewObjectId();
            IDfFile nodeFile = node.getFile();
            String nodeFilePath = null;
            if(nodeFile != null)
                nodeFilePath = nodeFile.getFullPath();
            if(nodeObjectId != null && !nodeObjectId.isNull())
                keyList.appendString(nodeObjectId.toString());
            if(nodeNewObjectId != null && !nodeNewObjectId.isNull())
                keyList.appendString(nodeNewObjectId.toString());
            if(nodeFilePath != null)
                keyList.appendString(nodeFilePath);
        }
        int keyCount = keyList.getCount();
        // One matching key is enough. For a node whose step failed on object id X, asking with the
        // string X returns false.
        for(int i = 0; i < keyCount; i++)
        {
            String keyName = keyList.getString(i);
            if(objectFailures.containsProperty(keyName))
            {
                retval = false;
                break;
            }
        }

        return retval;
    }

    public void abort() throws DfException
    {
        // Runs the step class named by AbortStep, if one is set, as a one-off step. It neither
        // sets the aborted flag nor touches the step list.
        String abortStepClassName = getProperties().getString("AbortStep");
        if(abortStepClassName != null && abortStepClassName.length() != 0)
        {
            DfObjectFactory factory = DfObjectFactory.getInstance();
            IDfOperationStep abortStep = factory.newStep(this, abortStepClassName);
            abortStep.execute();
        }
    }

    public void setCanUndo(boolean canUndo)
            throws DfException
    {
        getProperties().putBoolean("CanUndo", canUndo);
    }

    public boolean canUndo() throws DfException
    {
        return getProperties().getBoolean("CanUndo");
    }

    public boolean shouldGetFilePathFromRegistry() throws DfException
    {
        // Both this and shouldImportReferencedFiles default to true, and follow the property only
        // when it is present.
        boolean retval = true;
        if(getProperties().containsProperty("GetFilePathFromRegistry"))
            retval = getProperties().getBoolean("GetFilePathFromRegistry");
        return retval;
    }

    public boolean shouldImportReferencedFiles()
            throws DfException
    {
        boolean retval = true;
        if(getProperties().containsProperty("ImportReferencedFiles"))
            retval = getProperties().getBoolean("ImportReferencedFiles");
        return retval;
    }

    // Records the failed step name under each of the node's object ids and its file path.
    public void recordStepFailure(DfOperationNode node, String failedStepName)
            throws DfException
    {
        // A null or empty step name records nothing.
        if(failedStepName == null || failedStepName.length() == 0)
            return;
        IDfProperties properties = getProperties();
        // The failure map is created on first use and shared with succeeded through the operation
        // properties.
        IDfProperties objectFailures = (IDfProperties)properties.get((new StringBuilder("OperationFailedStepNamesByObject")).toString());
        if(objectFailures == null)
        {
            objectFailures = new DfProperties();
            properties.put("OperationFailedStepNamesByObject", objectFailures);
        }
        IDfId nodeObjectId = node.getObjectId();
        IDfId nodeNewObjectId = node.getNewObjectId();
        IDfFile nodeFile = node.getFile();
        String nodeFilePath = null;
        if(nodeFile != null)
            nodeFilePath = nodeFile.getFullPath();
        // Keys are the original object id, the new object id and the file path, each only when
        // present. A node with none of them records nothing.
        IDfList keyNames = new DfList();
        if(nodeObjectId != null && !nodeObjectId.isNull())
            keyNames.appendString(nodeObjectId.toString());
        if(nodeNewObjectId != null && !nodeNewObjectId.isNull())
            keyNames.appendString(nodeNewObjectId.toString());
        if(nodeFilePath != null && nodeFilePath.length() > 0)
            keyNames.appendString(nodeFilePath);
        int keyCount = keyNames.getCount();
        for(int i = 0; i < keyCount; i++)
        {
            String keyName = keyNames.getString(i);
            IDfList stepNameList = objectFailures.getList(keyName);
            if(stepNameList == null)
            {
                stepNameList = new DfList();
                objectFailures.putList(keyName, stepNameList);
            }
            // Step names are kept once per key. If step Checkin fails twice for a node, its list
            // holds Checkin once; a later failure of step Export makes the list Checkin, Export.
            if(stepNameList.findStringIndex(failedStepName) == -1)
                stepNameList.appendString(failedStepName);
        }

    }


    /**
     * Returns true if this operation is being aborted in the process of execute.
     * @return boolean
     * @exception com.seldevia.fc.common.DfException thrown if the operation
     *  properties cannot be read.
     */
    protected boolean isBeingAborted() throws DfException
    {
        // reportError reads this to choose between only logging an error and asking the monitor.
        return getProperties().getBoolean("OperationIsBeingAborted");
    }

    /**
     * This method will create a valid base file name (without extension) for
     * this object based on the object name. An extension that is known on
     * this server, either as a format name or as a format's extension, is
     * removed. This method will also remove any characters that a file name
     * cannot have, such as control characters and others, and truncate the
     * result to 245 characters.
     * @param newName java.lang.String Required. New name to base validation on.
     * @return String Valid name.
     * @exception com.seldevia.fc.common.DfException if there is an error
     *  retrieving format information.
     */
    public String createValidBaseFileName(String newName) throws DfException {
        //start with no extension
        int filteredExtIndex = -1;
        // Only the text after the last period is considered as an extension; for Report.final.doc
        // that text is doc.
        char[] newNameChars = newName.toCharArray();
        int newNameLength = newNameChars.length;
        int startIndex = newNameLength - 1;
        //find the last period in the name
        for (int scanIndex = startIndex; scanIndex >= 0; scanIndex--) {
            if (newNameChars[scanIndex] == '.') {
                filteredExtIndex = scanIndex;
                break;
            }
        }
        if (filteredExtIndex != -1) {
            String extension = new String(newNameChars, filteredExtIndex + 1,
                                          newNameLength - 1 - filteredExtIndex);
            // Quotes are escaped before the text reaches the format lookup and the format query.
            extension = DfUtil.escapeQuotedString(extension);
            // If the text is a format name, or if any format on the server uses it as its
            // extension, the usable length is cut to the period's index. For Report.doc with a
            // known doc extension, the base becomes Report. An unknown extension stays part of the
            // name and goes through the character filter below.
            IDfFormat format = this.getSession().getFormat(extension);
            //if this is not a format name on this repository
            if (format == null) {
                IDfList formatList =
                        DfOpUtils.queryFormatNamesByExtension(extension, this.getSession(), false);
                if (formatList != null && formatList.getCount() > 0) {
                    //we have a extension found in the repository, ignore the
                    // extension.
                    newNameLength = filteredExtIndex;
                }
            } else {
                newNameLength = filteredExtIndex;
            }
        }
        // Rejected characters are dropped, not replaced, and only the first newNameLength
        // characters are scanned.
        StringBuffer cleanFileName = new StringBuffer(newNameLength);
        int i;
        //filter out invalid characters
        for (i = 0; i < newNameLength; i++) {
            if (DfFile.isValidCharForFileName(newNameChars[i])) {
                cleanFileName.append(newNameChars[i]);
            }
        }
        String baseFileName;
        //if there are no valid characters
        if (0 == cleanFileName.length()) {
            //generate a generic filename
            baseFileName = getResources().getString(DfOpResources.RES_DEFAULT_NEW_OBJECT_NAME);
        } else {
            //truncate filename to 245 chars to accommodate an extension
            if (cleanFileName.length() > 245) {
                // A 300-character clean name keeps its first 245 characters.
                cleanFileName.setLength(245);
            }
            baseFileName = cleanFileName.toString();
        }
        return baseFileName;
    }

    public static String getFileNameExtension(String fileName) {
        // Takes the text after the last period, with invalid characters removed: archive.tar.gz
        // gives gz. A name without a period, or ending in one, gives the empty string. A period in
        // a directory part counts too, so callers should pass a bare file name.
        int startOfExtn = fileName.lastIndexOf('.');
        String extn = "";
        if (startOfExtn >= 0) {
            startOfExtn++;      //first character after the period
            int len = fileName.length();
            int extnLen = len - startOfExtn;
            StringBuffer fileExtn = new StringBuffer(extnLen);
            //strip invalid characters
            for (int i = startOfExtn; i < len; i++) {
                char c = fileName.charAt(i);
                if (DfFile.isValidCharForFileName(c)) {
                    fileExtn.append(c);
                }
            }
            extn = fileExtn.toString();
        }
        return extn;
    }

    public String getFileExtensionToUse(final String formatName,
                                        IDfSession session) throws DfException {
        IDfFormat formatObject = session.getFormat(formatName);
        // Returns the DOS extension that the server records for the format; the format must exist
        // in that session.
        return formatObject.getDOSExtension();
    }

    public boolean getUseLongFilename(String p_fileName) throws DfException {
        // Answers true for every name without reading the argument.
        return true;
    }

    //
    // This method tells us if the specified character can be included
    // in the first 8 characters of a valid short filename.
    //
    public boolean isValidShortFileNameChar(char p_char) {
        // Control characters 0 to 31 and DEL fail, and so does every ASCII punctuation character
        // and the space listed below. Within ASCII, therefore, only letters and digits pass;
        // characters above 127 pass as well.
        boolean isValid = true;

        if (p_char <= 0x1f || p_char == 0x7f) {
            isValid = false;
        }

        switch (p_char) {
            case '\"':        //"
            case '*':         //*
            case '+':         //+
            case ',':         //,
            case '-':         //-
            case '/':         ///
            case ':':         //:
            case ';':         //;
            case '<':         //<
            case '=':         //=
            case '>':         //>
            case '?':         //?
            case '\\':        //\
            case ']':         //]
            case '[':         //[
            case '|':         //|
            case '.':         //.
            case ' ':         //space
            case '^':         //^
            case '_':         //_
            case '~':         //~
            case '{':         //{
            case '}':         //}
            case '(':         //(
            case ')':         //)
            case '#':         //#
            case '!':         //!
            case '@':         //@
            case '$':         //$
            case '%':         //%
            case '`':         //`
            case '&':         //&
            case '\'':        //'
                isValid = false;
        }
        return isValid;
    }

    /**
     * Builds directory plus name plus extension and returns the first such path that does not
     * exist on disk. While the path exists, it appends 0, 1, 2 and so on to the name.
     */
    public String createUniqueFilename(String p_dirPath, String p_suggestedName,
                                       String p_extension, boolean p_longFile,
                                       char p_dirSeparator) throws DfException {
        StringBuffer directoryPath = new StringBuffer(p_dirPath);
        // A space passed as separator means the platform separator.
        if (p_dirSeparator == ' ') {
            p_dirSeparator = File.separator.charAt(0);
        }
        //
        // Append the directory separator if it is missing
        // Cleanup the extension passed in
        if (directoryPath.length() > 0 && directoryPath.charAt(directoryPath.length() - 1) != p_dirSeparator) {
            // An empty directory path stays empty, so the result is relative to the current
            // directory.
            directoryPath.append(p_dirSeparator);
        }
        StringBuffer extension = new StringBuffer(p_extension);
        if (extension.length() > 0 && extension.charAt(0) != '.') {
            // An extension given as txt becomes .txt; an empty one stays empty and adds nothing.
            extension.insert(0, '.');
        }

        String suggestedName = p_suggestedName;
        String suggestedUpperInv = suggestedName.toUpperCase();
        String suggestedUpper = extension.toString().toUpperCase();

        // The extension is stripped from the suggested name without regard to case. Report.TXT
        // with extension txt becomes Report, so the extension is not doubled.
        if (suggestedUpperInv.endsWith(suggestedUpper)) {
            suggestedName = p_suggestedName.substring(0, p_suggestedName.length() - extension.length());
        }

        StringBuffer fileName = new StringBuffer();

        //
        // Construct file name. If p_longFile is true, just use it
        // If p_longFile is false, use only the first 8 characters of
        // of the filename that passes the isValidShortFileNameChar test.
        //
        if (p_longFile) {
            fileName.append(suggestedName);
        } else {
            // Short names keep only the first 8 characters that pass isValidShortFileNameChar, so
            // My-Report_2 becomes MyReport.
            int fileNameSize = suggestedName.length();
            for (int i = 0; i < fileNameSize; i++) {
                char currentChar = suggestedName.charAt(i);
                if (isValidShortFileNameChar(currentChar)) {
                    fileName.append(currentChar);

                    if (fileName.length() == 8) {
                        break;
                    }
                }
            }
        }

        //
        // Calculate max allowable size of the filename. We
        // need to incorporate the digits appended at the end in
        // case the file already exists, so room for 4 of them
        // is kept. The total length of the path including the file
        // and its extension is kept within 250 characters.
        int totalPathSize = directoryPath.length()
                + fileName.length()
                + extension.length()
                + 4; //unique number
        // Worked case: a 200-character directory, a 50-character name and .xml give 200 + 50 + 4 +
        // 4 = 258, so 8 characters are cut and the name keeps 42. When the excess is not smaller
        // than the name, the name is left at full length.
        if (totalPathSize > 250) {
            int amountToTruncate = totalPathSize - 250;
            if (amountToTruncate < fileName.length()) {
                fileName.setLength(fileName.length() - amountToTruncate);
            }
        }
        int num = 0;
        // Counter digits are added to this base, not to the previous attempt, so names run
        // report0, report1 rather than report01.
        StringBuffer baseFileName = new StringBuffer(fileName.toString());
        //
        // Loop until we create a unique name
        //
        while (true) {
            StringBuffer fullPath = new StringBuffer();
            //
            // Compose full path, add directory, filename and extension
            fullPath.append(directoryPath.toString());
            fullPath.append(fileName.toString());
            fullPath.append(extension.toString());

            //
            // Create File object for checking for existence
            //
            File theFile = new File(fullPath.toString());

            //
            // Check if file exists
            //
            if (theFile.exists()) {
                //
                // Append a digit before the file extension
                //
                String numStr = String.valueOf(num++).trim();
                // For short names, the base is cut so that base plus digits fit in 8. With base
                // abcdefgh the attempts run abcdefg0 through abcdefg9; then the base is cut to
                // abcdef, giving abcdef10. Long names are never cut, giving report10.
                if (!p_longFile) {
                    //
                    // keep filename under 8 characters anyway we can
                    //
                    if (baseFileName.length() + numStr.length() > 8) {
                        baseFileName.setLength(fileName.length() - numStr.length());
                    }
                }

                fileName = new StringBuffer();
                fileName.append(baseFileName.toString());
                fileName.append(numStr);

            } else {
                return fullPath.toString();
            }
        }
    }

    public static IDfVDMPlatformUtils getPlatformUtils() {

        IDfVDMPlatformUtils platformUtils = null;

        // A new instance on every call: the Windows implementation when DfSystem reports Windows,
        // the Unix one for every other system.
        if (DfSystem.isOSWindows()) {
            platformUtils = new DfVDMPlatformUtils();
        } else {
            platformUtils = new DfVDMUnixPlatformUtils();
        }
        return platformUtils;
    }

    public static boolean shouldApplyXml(IDfOperationNode p_node)
            throws DfException {
        // XML handling applies only when the node has a session on a server whose version is known
        // and does not start with 4.0, and which has both the dm_xml_application and dm_xml_config
        // types. Even then, an object of type dm_xml_config itself is excluded. A server version
        // of 4.0.2, for example, gives false at once.
        boolean applyXml = true;
        IDfSession sess = ((DfOperationNode)p_node).getSession();
        if (sess == null) {
            return false;
        }
        String version = sess.getServerVersion();
        if (version == null || version.length() == 0) {
            return false;
        } else if (version.startsWith("4.0")) {
            return false;
        } else {
            IDfType xmlConfigType = null;
            IDfType xmlAppType = null;

            xmlAppType = sess.getType("dm_xml_application");
            xmlConfigType = sess.getType("dm_xml_config");
            if (xmlAppType != null && xmlConfigType != null) {
                //no mapping for xml_config objects
                String objectType =((DfOperationNode)p_node).getOperationObject().getObjectType();
                // The type comparison ignores case, so DM_XML_CONFIG is excluded too.
                if (objectType != null &&
                    objectType.equalsIgnoreCase("dm_xml_config")) {
                    applyXml = false;
                }
            } else {
                //server has no support for xml mapping
                applyXml = false;
            }
        }
        return applyXml;
    }

    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;

    /**
     * Marks registry flags on the descendants of a node for the document whose id is parentId.
     * Each inline-entity child is flagged for the inline-entity registry only, and then walked.
     * Every other child gets parentId appended to its parent references. When the walk is already
     * inline, or sameOperationCheckout holds, it is also flagged for both registries and walked.
     * Every recursive call passes the same parentId, so all marked descendants share one root id.
     */
    public void processChildrenForInlineEntityAndSharedByDocument(DfOperationNode node, IDfId parentId, boolean isInline)
        throws DfException
    {
        // The tracing hooks before, after returning and after throwing run only when
        // BaseTracingAspect.ajc$if_0 is true. The join point is built at the first hook that needs
        // it and then reused.
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_79, this, this, new Object[] {
                        node, parentId, Conversions.booleanObject(isInline)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // A node that is itself an inline entity is walked only when reached through an inline
            // walk; a top-level call on one does nothing.
            if (isInline || !isInlineEntity(node))
            {
                final boolean hasChildren = node.hasChildren();
                if(hasChildren)
                {
                    IDfList childList = node.getChildren();
                    for(int i = 0; i < childList.getCount(); i++)
                    {
                        DfOperationNode childNode = (DfOperationNode)childList.get(i);
                        boolean isInlineEntity = isInlineEntity(childNode);
                        if(isInlineEntity)
                        {
                            childNode.getOperationObject().setInlineEntRegEntry(true);
                            // Inline entities get an inline-entity registry entry but no
                            // working-files entry.
                            childNode.getOperationObject().setWorkFilesRegEntry(false);
                            childNode.getOperationObject().setRootObjectId(parentId);
                            processChildrenForInlineEntityAndSharedByDocument(childNode, parentId, true);
                        } else 
                        {
                            if (isInline || sameOperationCheckout(childNode))
                            {
                                childNode.getOperationObject().setInlineEntRegEntry(true);
                                // Children checked out by this same operation, or reached inside
                                // an inline walk, get both entries.
                                childNode.getOperationObject().setWorkFilesRegEntry(true);
                                childNode.getOperationObject().setRootObjectId(parentId);
                                processChildrenForInlineEntityAndSharedByDocument(childNode, parentId, true);
                            }
                            
                            DfOperationObject inlineObject = childNode.getOperationObject();
                            // The parent reference is added even when the child is not walked, and
                            // the same id can be appended again by a later call.
                            IDfList parentIdList = inlineObject.getParentIdReferences();
                            if(parentIdList == null)
                            {
                                parentIdList = new DfList();
                                inlineObject.setParentIdReferences(parentIdList);
                            }
                            parentIdList.appendId(parentId);
                        }
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_79, this, this, new Object[] {
                        node, parentId, Conversions.booleanObject(isInline)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_79, this, this, new Object[] {
                        node, parentId, Conversions.booleanObject(isInline)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            // The aspect sees the throwable first; it is then rethrown unchanged.
            throw throwable;
        }
    }

    private boolean sameOperationCheckout(DfOperationNode node)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // True only for a child reached over a CHILD_LINK edge, in an operation of type
            // Checkout, whose parent's object id is among the operation's node ids and whose
            // effective object gives a non-null getFile(null). The node must have a parent edge
            // and a parent with an object id, since both are read without null checks.
            boolean retVal = false;
            boolean partOfParentOp = false;
            DfOperationEdge edge = node.getParentEdge();
            if (edge.getLinkType() == DfOpConstants.CHILD_LINK)
            {
                // Uses the operation type, which defaults to the name, and compares with equals,
                // so interning does not matter here.
                final boolean isCheckOut = node.getOperation().getOperationType().equals("Checkout");
                String parentId = ((DfOperationNode)node.getParent()).getObjectId().getId();
                IDfList nodes = node.getOperation().getNodes();

                // Scans every node of the operation, so each call costs time linear in the node
                // count.
                for (int i = 0; i < nodes.getCount(); i++)
                {
                    String nodeId = ((DfOperationNode)nodes.get(i)).getObjectId().getId();
                    if (parentId.equals(nodeId))
                    {
                        partOfParentOp = true;
                        break;
                    }
                }

                if (isCheckOut && partOfParentOp && node.getEffectiveObject().getFile(null) != null)
                    retVal = true;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(retVal);
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return retVal;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    public static boolean isInlineEntity(DfOperationNode node)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, null, null, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // A null node, or a node with no parent edge such as a root, is never an inline
            // entity.
            boolean isInlineEntity = false;
            if(node != null)
            {
                DfOperationEdge parentEdge = node.getParentEdge();
                if(parentEdge != null)
                {   
                    String edgeType = parentEdge.getType();
                  
                    // dm_assembly edges are checked as well as dmr_containment edges
                    if((edgeType == DfDocbaseConstants.DMR_CONTAINMENT || edgeType == DfDocbaseConstants.DM_ASSEMBLY)
                            && (parentEdge.getLinkType() == DfOpConstants.INLINE_ENTITY))
                        isInlineEntity = true;
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isInlineEntity);
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, null, null, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return isInlineEntity;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, null, null, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    public IDfId getDestinationFolderId()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Read from the operation cache on every call.
            IDfId destinationFolderId = getOperationCache().getDestinationFolderId();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, thisJoinPoint);
            }
            return destinationFolderId;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    public boolean isCheckedOutFileModified(DfOperationNode node)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Starts as modified; only a full match below clears it.
            boolean fileModified = true;
            try
            {
                IDfFile fileSpec = node.getFile();
                IDfClientRegistryInternal clientRegistry = getClientRegistry();
                String lookFilePath = fileSpec.getFullPath();
                // The file counts as unchanged only when the registry has a checked-out entry for
                // this exact path, and its recorded modified text equals, ignoring case, the
                // file's current last-modified time formatted by DfRegistryUtils. No entry, no
                // recorded time, a different time or any DfException all count as modified.
                IDfCheckedOutObject checkedOutObj = clientRegistry.getCheckedOutObjectByPath(lookFilePath);
                if (checkedOutObj != null)
                {
                    String origLastModify = checkedOutObj.getModified();
                    File lookFile = new File(lookFilePath);
                    String currLastModify = DfRegistryUtils.formatLastModified(new Date(lookFile.lastModified()));
                    if(origLastModify != null && origLastModify.equalsIgnoreCase(currLastModify))
                        fileModified = false;
                }
            }
            catch(DfException e)
            {
                fileModified = true;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(fileModified);
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return fileModified;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    public String getRelationDql(String nodeObjId)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, nodeObjId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // For id abc and names peer and link the result is select r_object_id, description,
            // child_id from dm_relation where parent_id = 'abc' and (relation_name = 'peer' or
            // relation_name = 'link'). A name such as owner's is written as 'owner''s'.
            StringBuffer dqlBuffer = new StringBuffer(200);
            // single quotes are doubled so the values stay inside their DQL literals
            dqlBuffer.append("select r_object_id, description, child_id from dm_relation where parent_id = '")
                    .append(String.valueOf(nodeObjId).replace("'", "''")).append("'");
            // A missing or empty list leaves the query unfiltered, so every relation of the parent
            // is selected.
            IDfList relationList = getProperties().getList("Peer_Relation_Names");
            if(relationList != null)
            {
                int relationNameCnt = relationList.getCount();
                if(relationNameCnt > 0)
                {
                    dqlBuffer.append(" and (");
                    for(int i = 0; i < relationNameCnt; i++)
                    {
                        if(i > 0)
                            dqlBuffer.append(" or ");
                        // Each name goes through String.valueOf, so a null entry becomes the text
                        // null.
                        dqlBuffer.append("relation_name = '")
                                .append(String.valueOf(relationList.get(i)).replace("'", "''")).append("'");
                    }

                    dqlBuffer.append(")");
                }
            }
            String dql = dqlBuffer.toString();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, nodeObjId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dql, thisJoinPoint);
            }
            return dql;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, nodeObjId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    public IDfClientRegistryInternal getClientRegistry()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Builds the registry once and caches it under OperationClientRegistry. In remote mode
            // it wraps a DfRemoteRegistry with a fixed name. If an instruction file is set, that
            // file fills the registry, with paths under the remote directory, before loading.
            // Otherwise the default local registry is used.
            IDfClientRegistryInternal retval = (IDfClientRegistryInternal)m_properties.get("OperationClientRegistry");
            if (retval == null)
            {
                if (m_isModeRemote)
                {
                    DfRemoteRegistry remoteRegistry = new DfRemoteRegistry("documentum");
                    retval = new DfClientRegistry(remoteRegistry);
                    final String remoteDirPath = getRemoteDirectory();
                    String registryInstructions = getClientRegistryFile();
                    if (registryInstructions != null && registryInstructions.length() != 0)
                        parseRegistryInstructionsAndLoadRegistry(registryInstructions, remoteRegistry, remoteDirPath);
                } else
                {
                    retval = new DfClientRegistry();
                }
                // The registry is cached before loadRegistry runs, so a later call returns this
                // same instance without loading it again.
                m_properties.put("OperationClientRegistry", retval);
                retval.loadRegistry();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, thisJoinPoint);
            }
            return retval;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    public void registerClientRegistry(IDfClientRegistryInternal clientReg)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_86, this, this, clientReg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Replaces any cached registry. getClientRegistry returns the given one as it is and
            // does not call loadRegistry on it.
            m_properties.put("OperationClientRegistry", clientReg);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_86, this, this, clientReg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_86, this, this, clientReg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    public void registerFilePathResolver(IDfFilePathResolver filePathResolver)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_87, this, this, filePathResolver);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Null brings back the default: getFilePathResolver then returns the shared
            // DfFilePathResolver instance.
            m_filePathResolver = filePathResolver;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_87, this, this, filePathResolver);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_87, this, this, filePathResolver);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }


  public IDfFilePathResolver getFilePathResolver()
  {
    IDfFilePathResolver filePathResolver;
    if (m_filePathResolver == null)
    {
            filePathResolver = DfFilePathResolver.getInstance();
    }
    else
    {
            filePathResolver = m_filePathResolver;
    }

    return filePathResolver;
  }
    
  /**
   * parse the Registry Instruction File and store the relevant data.
   * @param instructionsFile name of the Registry Instruction File
   * @param reg registry to load
   * @param remoteDirpath directory prefixed to file names, if set
   */
    private void parseRegistryInstructionsAndLoadRegistry(String instructionsFile, 
    													  DfRemoteRegistry reg,
                                                          String remoteDirpath
                                                          )
    			throws DfException
    {
        try
        {
            // A file that canRead rejects is skipped without error, leaving the registry as it
            // was.
            IDfFile fileObj	= new DfFile(instructionsFile);
            if(!fileObj.canRead())
                return; //RegistryInstructions file can't be read
            DocumentBuilder parser = DfParserFactory.newDOMParser();
            parser.setErrorHandler(new DfErrorHandler());
            Document doc = parser.parse(new DfFile(instructionsFile).getURI());

            Element rootElement = doc.getDocumentElement();
            // The root tag is matched ignoring case, so INSTRUCTION is accepted; any other root
            // fails the whole parse.
            if(!rootElement.getTagName().equalsIgnoreCase("Instruction"))
            {
                throw new IOException("Client Registry Data File: "
                                        +"Root element has to be Instruction");
            }

            // Children are dispatched by name, ignoring case: checkedoutitems fill
            // Common\WorkingFiles, vieweditems fill Common\ViewFiles, localfiles fill
            // Common\LocalFiles, and inlinedescendent fills Common\InlineDescendents. Text nodes
            // and unknown names are passed over.
            NodeList childNodes = rootElement.getChildNodes();
            if(childNodes != null)
            {
                for(int i=0;i<childNodes.getLength();i++)
                {
                    Node childNode = childNodes.item(i);
                    String ndName = childNode.getNodeName();
                    if(ndName.equalsIgnoreCase("checkedoutitems"))
                    {
                        processRegistryData("Common\\WorkingFiles", reg, childNode,
                        remoteDirpath);
                    }
                    else if(ndName.equalsIgnoreCase("inlinedescendent"))
                    {
                        processInlineDescendants(reg, childNode);
                    }
                    else if(ndName.equalsIgnoreCase("vieweditems"))
                    {
                        processRegistryData("Common\\ViewFiles", reg, childNode,
                        remoteDirpath);
                    }
                    else if(ndName.equalsIgnoreCase("localfiles"))
                    {
                        processRegistryData("Common\\LocalFiles", reg, childNode,
                        remoteDirpath);
                    }
                }	//for
            }//childnodes != null
        }	//end of try
        catch(Exception ex)
        {
            // Every failure, including the IOException for a wrong root, parser errors and
            // DfExceptions from the registry calls, reaches the caller as a DfException built from
            // it.
            throw DfXMLUtils.generateDfException(ex);
        }
    }	//end of parseRegistryInstructionsAndLoadRegistry()
    
    void processInlineDescendants(DfRemoteRegistry reg, Node inlinedescendantNode)
    					throws DfException
	{
        // For each item element, the last objectid and rootid children win. One with no text child
        // becomes the empty string, because reading the null first child throws and is caught. An
        // item with objectid A and rootid R writes RootID = R under Common\InlineDescendents\A. A
        // key is written only when objectid is non-empty and rootid was present, even if empty.
        NodeList itemNodes = inlinedescendantNode.getChildNodes();
        int itemNodesCount = itemNodes.getLength();
		for(int i=0; i< itemNodesCount; i++)
		{
            Node itemNode = itemNodes.item(i);
            if(! itemNode.getNodeName().equalsIgnoreCase("item"))
			{
                continue;
			}
            NodeList namevalueNodes = itemNode.getChildNodes();
            String objectId = null;
            String rootId = null;
            int nameValueNodesCount = namevalueNodes.getLength();
            for(int k=0; k< nameValueNodesCount; k++)
            {
                Node nd = namevalueNodes.item(k);
                if(nd.getNodeType() == Node.ELEMENT_NODE
                               && nd.getNodeName().equalsIgnoreCase("objectid"))
                {
                    try
                    {
                        objectId = nd.getFirstChild().getNodeValue();
                    }
                    catch(Exception ex)
                    {
                        objectId = DfConstants.EMPTY_STRING;
                    }
                }
                if(nd.getNodeType() == Node.ELEMENT_NODE
                               && nd.getNodeName().equalsIgnoreCase("rootid"))
                {
                    try
                    {
                        rootId = nd.getFirstChild().getNodeValue();
                    }
                    catch(Exception ex)
                    {
                        rootId = DfConstants.EMPTY_STRING ;
                    }
                }
            }
            if(objectId!=null && objectId.length()!=0 && rootId!=null)
            {
                reg.openKey("Common\\InlineDescendents\\" + objectId);
                reg.setStringValue("RootID", rootId);
                reg.closeKey();
            }
		}
	}

    void processRegistryData(String mode, DfRemoteRegistry reg,
                                      Node parentNode, String remoteDirPath)
    				throws DfException
	{
        // Each attributes block holds attribute elements, each with a name child and a value
        // child. Values go to whichever key the last objid attribute opened, so objid must come
        // first in its block, and the key is closed after each block. With mode
        // Common\WorkingFiles and remote directory /srv/in, objid X plus filename doc.xml give key
        // Common\WorkingFiles\X with filename /srv/in/doc.xml on a system whose separator is a
        // slash.
        NodeList attributesNodes = parentNode.getChildNodes();
		for(int i=0; i< attributesNodes.getLength(); i++)
		{
            Node attributesNode = attributesNodes.item(i);
            if(! attributesNode.getNodeName().equalsIgnoreCase("attributes"))
                continue;
            NodeList attrNodeList = attributesNode.getChildNodes();
            for(int j=0; j<attrNodeList.getLength(); j++)
            {
                Node attrNode = attrNodeList.item(j);
                if(attrNode.getNodeName().equalsIgnoreCase("attribute"))
				{
                    NodeList namevalueNodes = attrNode.getChildNodes();
                    String attrName = null;
		            String attrValue = null;
                    for(int k=0; k<namevalueNodes.getLength(); k++)
                    {
                        Node nd = namevalueNodes.item(k);
                        if(nd.getNodeType() == Node.ELEMENT_NODE
                                && nd.getNodeName().equalsIgnoreCase("name"))
                        {
                            try
                            {
                                attrName = nd.getFirstChild().getNodeValue();
                            }
                            catch(Exception ex)
                            {
                                attrName = DfConstants.EMPTY_STRING;
                            }
                        }
                        if(nd.getNodeType() == Node.ELEMENT_NODE && nd.getNodeName().equalsIgnoreCase("value"))
                        {
                            try
                            {
                                attrValue = nd.getFirstChild().getNodeValue();
                            }
                            catch(Exception ex)
                            {
                                attrValue = DfConstants.EMPTY_STRING ;
                            }
                        }
                    }	//for (namevalueNodes
                    // A pair needs a non-empty name; its value may be empty.
                    if(attrName!=null && attrName.length()!=0
                       && attrValue!=null)
                    {
                        if(attrName.equalsIgnoreCase("objid"))
                        {
                            reg.openKey(mode + "\\" + attrValue);
                        }
                        else if(attrName.equalsIgnoreCase("filename"))
                        {
							// A filename is written only when a remote directory is set. Every
							// other attribute is written as given.
							if(remoteDirPath != null && remoteDirPath.length() != 0)
							{
								// An empty file name is stored empty, without the directory
								// prefix.
								if(attrValue.length() != 0)
								{
                            		attrValue = remoteDirPath + File.separator + attrValue;
								}
                            	reg.setStringValue(attrName, attrValue);
							}
                        }
                        else
							reg.setStringValue(attrName, attrValue);
                    }	//if attrName
                }	//if (attrNode
            }	//for (attrNode
            reg.closeKey();
		}	//for (attributesNode
	}
    

    /**
     * Parses link instruction file
     */
	private void parseLinkInstructions() throws DfException 
	{
        // execute calls this only for Import and Checkin in remote mode; the cast needs this
        // operation to be a DfInboundOperation. Without a file name there is nothing to parse.
        String linkInstructions = ((DfInboundOperation) this).getLinkInstructionsFile();
        if(linkInstructions != null && linkInstructions.length() != 0) 
        {
            try 
		{
                DocumentBuilder parser = DfParserFactory.newDOMParser();
                parser.setErrorHandler(new DfErrorHandler());
				Document doc = parser.parse(new DfFile(linkInstructions).getURI());
                Element rootElement = doc.getDocumentElement();
                // Unlike the registry instruction file, this root tag is compared
                // case-sensitively.
                if(!rootElement.getTagName().equals("item-collection"))
                    throw new IOException("Link Instructions File: "
                        +"Root element is not item-collection");

                // getElementsByTagName finds item elements at any depth, in document order.
                NodeList itemNodeList = rootElement.getElementsByTagName("item");
				int itemNodeListCount = itemNodeList.getLength();

                Hashtable originalAbsPathToTargetAbsPath = new Hashtable(itemNodeListCount);
                Hashtable targetAbsPathToOriginalAbsPath = new Hashtable(itemNodeListCount);
                Hashtable parentTargetAbsPathToChildReferences = new Hashtable(itemNodeListCount);
				Hashtable targetAbsPathToAppFolderId = new Hashtable(itemNodeListCount);
				String remoteDir = getRemoteDirectory();
				// A remote directory is required, because every target path is built under it.
				if(remoteDir == null || remoteDir.length() == 0) 
				{
					throw new Exception("Remote directory not set");
				}
                for(int i=0; i<itemNodeListCount; i++)
                {
                    Node itemNode = itemNodeList.item(i);
                    NamedNodeMap attrs = itemNode.getAttributes();
                    String originalAbsPath = attrs.getNamedItem("filepath").getNodeValue();
					String targetFileName = attrs.getNamedItem("target").getNodeValue();
					// Worked case: remote directory /srv/in, filepath C:\docs\a.xml and target
					// a.xml give the target path /srv/in/a.xml, recorded in both directions
					// between the two paths.
					String targetAbsPath = remoteDir + java.io.File.separator + targetFileName;

					Node rootNode = attrs.getNamedItem("root");
					if(rootNode != null) 
					{
						String strIsRoot = rootNode.getNodeValue();
						// Only a root value of exactly true maps the target path to xmlappobjid. A
						// missing filepath or target, or a missing xmlappobjid on a root item,
						// throws and ends in a DfException.
						if(strIsRoot.equals("true")) 
						{
							String appFolderId = attrs.getNamedItem("xmlappobjid").getNodeValue();
							targetAbsPathToAppFolderId.put(targetAbsPath, appFolderId);
						}
					}
                    // When two items share a path, the later item wins in each map.
                    originalAbsPathToTargetAbsPath.put(originalAbsPath, targetAbsPath);
                    targetAbsPathToOriginalAbsPath.put(targetAbsPath, originalAbsPath);
                    if(itemNode.hasChildNodes()) 
			{
                        processReferences(parentTargetAbsPathToChildReferences, itemNode, targetAbsPath);
                    }
                }
				DfRemoteModeFileMapping fileMapping =  new DfRemoteModeFileMapping(
                	parentTargetAbsPathToChildReferences, originalAbsPathToTargetAbsPath, 
                	targetAbsPathToOriginalAbsPath);
		    // Stored under these two property keys, replacing the results of any earlier parse.
		    m_properties.put("LinkInstructionsFileMapping", fileMapping);
		    m_properties.put("LinkInstructionsTargetPathApplicationMapping", targetAbsPathToAppFolderId);
            } 
            catch(Exception ex) 
            {
                throw DfXMLUtils.generateDfException(ex);
            }

        }
    }
    
    /**
     * Parses the reference children of an item in the link instruction file and
     * stores, under targetAbsPath, a map from each original reference to its
     * original absolute path.
     */
    private void processReferences(Hashtable parentTargetAbsPathToChildReferences,
                                          Node itemNode,
                                          String targetAbsPath) throws DfException
    {
        try
        {
            // Non-element children such as whitespace are skipped, but any other element name
            // fails the whole link file. Each reference maps its origref value to its filepath.
            // The map is stored under the item's target path even when it ends up empty, as for an
            // item holding only whitespace.
            NodeList referenceNodeList =  itemNode.getChildNodes();
            Hashtable origRefToOrigAbsPath = new Hashtable();
            int referenceNodeListCount = referenceNodeList.getLength();
            for(int i=0; i<referenceNodeListCount; i++)
            {
                Node referenceNode = referenceNodeList.item(i);
                if(referenceNode.getNodeType() != Node.ELEMENT_NODE)
					continue;
                if(!referenceNode.getNodeName().equalsIgnoreCase("reference"))
                    throw new IOException("Link Instructions File: "
                                      + "The child of item is not reference");
                NamedNodeMap attrs = referenceNode.getAttributes();
                String originalReference = attrs.getNamedItem("origref").getNodeValue();
                String originalAbsPath = attrs.getNamedItem("filepath").getNodeValue();
                origRefToOrigAbsPath.put(originalReference, originalAbsPath);
            }
            parentTargetAbsPathToChildReferences.put(targetAbsPath, origRefToOrigAbsPath);
        }
        catch(Exception ex)
        {
            throw DfXMLUtils.generateDfException(ex);
        }
    }


	public void enableRegistryUpdatesForInlineDescendants(boolean shouldEnableRegUpdates)
	{
		m_enableRegistryUpdatesForInlineDescendants = shouldEnableRegUpdates;
	}

	public boolean isInlineRegistryProcessingRequired()
		throws DfException
	{
		// Explicit enable wins, then the operation property, then remote mode, then the preference
		boolean recordInlineDescendant = false;
		// Passing false to enableRegistryUpdatesForInlineDescendants does not force the answer to
		// false; it only lets the later checks decide.
		if(m_enableRegistryUpdatesForInlineDescendants)
			recordInlineDescendant = true;
		else
		if(getProperties().containsProperty("RecordInlineDescendents"))
			recordInlineDescendant = getProperties().getBoolean("RecordInlineDescendents");
		else
		if(m_isModeRemote)
			recordInlineDescendant = true;
		else
		if(DfPreferences.access().getRecordInlineDescendants())
			recordInlineDescendant = true;
		return recordInlineDescendant;
	}

	public IDfList getObjects()
		throws DfException
	{
		// Returns the effective object of each node, keeping only the first node per object id in
		// getNodes order, so an object reached from two parents appears once. Every node must have
		// an effective object with an id.
		IDfList objects = new DfList();
		// Object ids already added, to skip duplicates
		Hashtable uniqueObjectIdHash = new Hashtable();
		IDfList nodes = getNodes();
		for(int i = 0; i < nodes.getCount(); i++)
		{
			IDfOperationNode node = (IDfOperationNode)nodes.get(i);
			IDfSysObject object = ((DfOperationNode)node).getEffectiveObject();
			IDfId objectId = object.getObjectId();
			if(!uniqueObjectIdHash.containsKey(objectId.toString()))
			{
				uniqueObjectIdHash.put(objectId.toString(), DfConstants.EMPTY_STRING);
				objects.append(object);
			}
		}

		return objects;
	}

	public void enableRemoteMode(boolean isModeRemote)
	{
		// Switching remote mode on drops a cached registry, so the next getClientRegistry builds a
		// remote one. Switching it off keeps whatever registry is cached.
		if(m_properties.containsProperty("OperationClientRegistry"))
			if(!m_isModeRemote && isModeRemote)
				m_properties.remove("OperationClientRegistry");
		m_isModeRemote = isModeRemote;
	}

	public boolean isEnabledRemoteMode()
	{
		return m_isModeRemote;
	}

	public void setRemoteDirectory(String dirPath)
	{
		// Stored in canonical form, with . and .. resolved; if that fails, the absolute path is
		// kept. For example, ../out from working directory /home/u/work becomes /home/u/out.
		File remoteDir = new File(dirPath);
		try
		{
			m_remoteDirectory = remoteDir.getCanonicalPath();
		}
		catch(IOException e)
		{
			m_remoteDirectory = remoteDir.getAbsolutePath();
		}
	}

	public boolean isCompoundDocument(IDfOperationNode node)
		throws DfException
	{
		// A node is compound when its persistent attributes name a compound architecture, or when
		// its category has at least one XML application. Positive category answers are cached for
		// the life of the operation; negative ones are asked again each time.
		boolean retval = false;
		DfBasicAttributes oBasicProps = (DfBasicAttributes)((DfOperationNode)node).getOperationObject().getOpProperties().getPersistentProps();
		if(oBasicProps.getCompoundArchitecture() != null && oBasicProps.getCompoundArchitecture().length() > 0)
			retval = true;
		else
		{
			String category = oBasicProps.getCategory();
			if(category != null && category.length() > 0)
			{
				// The XML helper is pointed at the current session before any lookup.
				m_xmlUtils.setSession(getSession());
				if(m_xmlAppMap == null)
					m_xmlAppMap = new HashMap();
				// Categories already known to have an XML application
				if(m_xmlAppMap.containsKey(category))
				{
					retval = true;
				} else
				{
					IDfList xmlAppList = m_xmlUtils.getApplicationList(category);
					if(xmlAppList != null && xmlAppList.getCount() > 0)
					{
						retval = true;
						m_xmlAppMap.put(category, Boolean.TRUE);
					}
				}
			}
		}
		return retval;
	}

	public String getRemoteDirectory()
	{
		return m_remoteDirectory;
	}

	public DfOperationPropertiesCache getOperationCache()
	{
		return m_oCache;
	}

	protected IDfList getNewObjects()
		throws DfException
	{
		// Same de-duplication as getObjects, applied to the new objects nodes hold. Nodes without
		// a new object, or whose new object has a null id, are skipped.
		IDfList newObjects = new DfList();
		// Object ids already added, to skip duplicates
		Hashtable uniqueNewObjectIdHash = new Hashtable();
		IDfList nodes = getNodes();
		for(int i = 0; i < nodes.getCount(); i++)
		{
			IDfOperationNode node = (IDfOperationNode)nodes.get(i);
			if(node != null)
			{
				IDfSysObject newObject = ((DfOperationNode)node).getNewObject();
				if(newObject != null)
				{
					IDfId newObjectId = newObject.getObjectId();
					if(newObjectId != null && !uniqueNewObjectIdHash.containsKey(newObjectId.toString()))
					{
						uniqueNewObjectIdHash.put(newObjectId.toString(), DfConstants.EMPTY_STRING);
						newObjects.append(newObject);
					}
				}
			}
		}

		return newObjects;
	}

	public IDfOperationNode createNode()
		throws DfException
	{
		// Derived classes that build nodes must override this; the base always throws with error
		// code 0.
		throw new DfException(0, "Must implement method in derived class");
	}

	public DfOperationObject createOperationObject()
		throws DfException
	{
		throw new DfException(0, "Must implement method in derived class");
	}

	
	public void setMacOption(int macOption)
	{
		// Narrowed to a byte, so values from -128 to 127 survive, while 200 is stored and read
		// back as -56.
		m_macOption = (byte)macOption;
	}
	
	public int getMacOption()
	{
		return m_macOption;
	}
	
	public void disableRegistryUpdates(boolean disableRegistryUpdates)
	{
		m_disableRegistryUpdates = disableRegistryUpdates;
	}

	public boolean areDisabledRegistryUpdates()
	{
		return m_disableRegistryUpdates;
	}
	
	public void setClientRegistryFile(String clientRegistryFile)
	{
		m_clientRegistryFilePath = clientRegistryFile;
	}

	public String getClientRegistryFile()
	{
		return m_clientRegistryFilePath;
	}
	
	public boolean isAborted()
	{
		return m_isAborted;
	}
	
	public void setIsAborted(boolean isAborted)
	{
		m_isAborted = isAborted;
	}

	public boolean get4_2CompatibiltyMode(IDfSession session)
		throws DfException
	{
		// Computed once from the first session passed in. Later calls return the cached answer
		// whatever session they pass, until set4_2CompatibilityMode replaces it.
		if(m_4_2CompatibiltyMode == null)
		{
			m_4_2CompatibiltyMode = DfOpUtils.get4_2CompatibilityMode(session);
		}
		
		return m_4_2CompatibiltyMode.booleanValue();
	}
	
	public void set4_2CompatibilityMode(boolean compatibilityMode)
	{
		m_4_2CompatibiltyMode = compatibilityMode ? Boolean.TRUE : Boolean.FALSE;
	}
	
	public DfOperationNode createOperationNode(DfOperationNode parentOperationNode,
											   DfOperationEdge operationEdge,
											   DfOperationObject operationObject)
		throws DfException
	{
		// Each node made here is counted, and progress is reported with the populator step as the
		// current step. A monitor answer of -1 sets the aborted flag and throws DfException 5000.
		DfOperationNode operationNode = DfObjectFactory.getInstance().newOperationNode(this, parentOperationNode, operationEdge, operationObject);
		m_noOfNodesCreated++;
	
		int ret = 1;
		
		// Past the first 100 nodes, report only every 100th node and advance the progress up to 10 percent
		if(m_noOfNodesCreated >= 100 && m_progressPercent != 10)
		{
			// Traced: nodes 1 to 99 each report 1 percent. Node 100 reports 1 and raises it to 2;
			// nodes 101 to 199 report nothing; node 200 reports 2, and so on until node 900 raises
			// it to 10. From then on every node reports 10 percent.
			if(m_noOfNodesCreated % 100 == 0)
				ret = getOperationMonitor().progressReport(this, m_progressPercent++, m_populatorStep, -1, operationNode);
		}
		else
		{
			ret = getOperationMonitor().progressReport(this, m_progressPercent, m_populatorStep, -1, operationNode);
		}
		
		// The monitor returns -1 when the user aborts the operation
		if(ret == -1)
		{
			setIsAborted(true);
			throwException(5000);
		}
		
		return operationNode;
	}
	
	public boolean isWriteProtected(String dirName)
	{
		return getOperationCache().isWriteProtected(dirName);
	}

	private static final JoinPoint.StaticPart ajc$tjp_118;
	private static final JoinPoint.StaticPart ajc$tjp_119;
	private static final JoinPoint.StaticPart ajc$tjp_120;
	private static final JoinPoint.StaticPart ajc$tjp_121;
	private static final JoinPoint.StaticPart ajc$tjp_122;
	private static final JoinPoint.StaticPart ajc$tjp_123;
	private static final JoinPoint.StaticPart ajc$tjp_124;
	private static final JoinPoint.StaticPart ajc$tjp_125;
	private static final JoinPoint.StaticPart ajc$tjp_126;
	private static final JoinPoint.StaticPart ajc$tjp_127;
	private static final JoinPoint.StaticPart ajc$tjp_128;

	public void setMacInfoResForkStream(String macInfo, ByteArrayOutputStream resForkStream) {
		JoinPoint joinPoint = null;
		String macInfo2 = macInfo; ByteArrayOutputStream resForkStream2 = resForkStream;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_118, this, this, macInfo2, resForkStream2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The map is created on first store, and a repeated key replaces its stream. The
			// stream object itself is kept, so later writes to it show up on lookup.
			if (m_macTyeCreatorInfoResFork == null) m_macTyeCreatorInfoResFork = new HashMap();
			m_macTyeCreatorInfoResFork.put(macInfo, resForkStream);
			Object ajc$ret_ = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_118, this, this, macInfo2, resForkStream2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_118, this, this, macInfo2, resForkStream2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	public ByteArrayOutputStream getResForkStreamFromMacInfo(String macInfo) {
		JoinPoint joinPoint = null;
		String macInfo2 = macInfo;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_119, this, this, macInfo2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			ByteArrayOutputStream ret_ = null;
			// Null both when nothing was ever stored and when this key is unknown.
			if (m_macTyeCreatorInfoResFork == null) ret_ = null;
			else ret_ = (ByteArrayOutputStream)m_macTyeCreatorInfoResFork.get(macInfo);
			ByteArrayOutputStream ajc$ret_ = ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_119, this, this, macInfo2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
			return ret_;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_119, this, this, macInfo2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	/**
	 * Called first by addPackage, before any node is created from the package.
	 */
	public abstract void populateOperationFromPackage(IDfContentPackage contentPkg) throws DfException;
	public IDfOperationNode addPackage(IDfContentPackage contentPkg) throws DfException {
		JoinPoint joinPoint = null;
		IDfContentPackage contentPkg2 = contentPkg;
		DfOperationNode ret_ = null;
		IDfOperationNode ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_120, this, this, contentPkg2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Creates a node for each root-level item through the factory and returns the last one
			// made, or null for a package with no root items. populateNodesFromPkgItems runs only
			// after all root items have nodes.
			populateOperationFromPackage(contentPkg);
			ret_ = null;
			DfObjectFactory of = DfObjectFactory.getInstance();
			IDfEnumeration rootLevelItemsEnum = contentPkg.getRootLevelItems();
			IDfContentPackageItem pkgItem = null;
			while (rootLevelItemsEnum.hasMoreElements()) {
				pkgItem = (IDfContentPackageItem)rootLevelItemsEnum.nextElement();
				ret_ = of.newOperationNodeFromPackageItem(pkgItem, (IDfOperationInternal)this);
			}
			populateNodesFromPkgItems();
			ajc$ret_ = ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_120, this, this, contentPkg2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_120, this, this, contentPkg2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}

		return ajc$ret_;
	}

	public void orphanCompoundChildNodes(DfOperationNode toNode) throws DfException {
		JoinPoint joinPoint = null;
		DfOperationNode toNode2 = toNode;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_121, this, this, toNode2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Each child of toNode linked by a non-XML containment edge becomes a root node: it is
			// removed from toNode, loses its ParentOperationNode property and is appended to the
			// root list. The orphans' own children, and all other children, stay where they are.
			IDfList childToBeOrphaned = new DfList();

			// The operation node's child list
			IDfList kids = toNode.getChildren();
			int kidCount = kids.getCount();

			// get the list of child first and orphan them later
			for (int i = 0; i < kidCount; i++) {
				DfOperationNode child = (DfOperationNode)kids.get(i);
				DfOperationEdge edge = child.getParentEdge();
				// do not consider XML Edges or non-Containment edges
				if (! edge.isXMLEdge() && edge.getType().intern() == DfDocbaseConstants.DMR_CONTAINMENT)
					childToBeOrphaned.append(child);
			}

			// Children are gathered first and moved afterwards, so removing them never shifts the
			// list being scanned.
			kidCount = childToBeOrphaned.getCount(); // need to reset the var here
			for (int j = 0; j < kidCount; j++) {
				// now orphan the child node.
				DfOperationNode child = (DfOperationNode)childToBeOrphaned.get(j);
				toNode.removeChild(child);
				child.getProperties().remove("ParentOperationNode");
				// the orphaned child becomes a root node
				addRootNode(child);
			}
			Object ajc$ret_ = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_121, this, this, toNode2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_121, this, this, toNode2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	public IDfOperationNode getNode(IDfContentPackageItem pkgItem) {
		JoinPoint joinPoint = null;
		IDfContentPackageItem pkgItem2 = pkgItem;
		IDfOperationNode ret_ = null;
		IDfOperationNode ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_122, this, this, pkgItem2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Null when no node was recorded for this item by addPkgItemToNodeMap.
			ret_ = (IDfOperationNode) m_pkgItemNodeMap.get(pkgItem);
			ajc$ret_ = ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_122, this, this, pkgItem2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_122, this, this, pkgItem2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}

		return ajc$ret_;
	}
	public void addPkgItemToNodeMap(IDfContentPackageItem pkgItem, IDfOperationNode node) {
		JoinPoint joinPoint = null;
		IDfContentPackageItem pkgItem2 = pkgItem; IDfOperationNode node2 = node;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_123, this, this, pkgItem2, node2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// A second node for the same item replaces the first.
			m_pkgItemNodeMap.put(pkgItem, node);
			Object ajc$ret_ = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_123, this, this, pkgItem2, node2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_123, this, this, pkgItem2, node2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	protected void populateNodesFromPkgItems() throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_124, this, this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Pairs each node that has an object id with one content package item for that id,
			// never giving one item to two nodes. Worked case: nodes N1 and N2 both for object X,
			// with items I1 and I2 listed for X in that order, give N1 I1 and N2 I2; a third node
			// for X would get none. The item map must be set before this runs.
			IDfList allNodes = getNodes();
			//create a tracker set
			HashSet pkgItemSeendSet = new HashSet(allNodes.getCount());
			int count = allNodes.getCount();
			for (int i = 0; i < count; i++) {
				DfOperationNode node = (DfOperationNode)allNodes.get(i);
				IDfId objId = node.getObjectId();
				if (objId != null) {
					IDfContentPackageItem pkgItem = null;
					Iterator iter = getContentPackageItemMap().getItems(objId);
					// to populate the nodes corresponding to the node and not push the same pkgItem
					// again & again to the different node
					while (iter.hasNext()) {
						pkgItem = (IDfContentPackageItem)iter.next();
						// Stops at the first item not yet taken. When all are taken, pkgItem ends
						// null and the node is left alone.
						if (! pkgItemSeendSet.contains(pkgItem)) break;
						pkgItem = null;
					}
					if (pkgItem != null) {
						node.populateNodeFromPkgItem(pkgItem);
						// add the pkgItem to the set so as to not REPEAT it again
						pkgItemSeendSet.add(pkgItem);
					}
				}
			}
			Object ajc$ret_ = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_124, this, this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_124, this, this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}
	public IDfOperationPopulator getPopulator(String name) throws DfException {
		Object ret_ = null;
		JoinPoint joinPoint = null;
		String name2 = name;
		IDfOperationPopulator ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_125, this, this, name2);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			DfObjectFactory of = DfObjectFactory.getInstance();
			// Asks the factory for a new populator for this operation on each call; this method
			// keeps no reference to it.
			ret_ = of.newPopulator(this, name);
			ajc$ret_ = (IDfOperationPopulator)ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_125, this, this, name2);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_125, this, this, name2);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}

		return ajc$ret_;
	}
	protected DfOperationProperties createProperties() {
		Object ret_ = null;
		JoinPoint joinPoint = null;
		DfOperationProperties ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_126, this, this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Called once, from the constructor; an override can supply a subclass of
			// DfOperationProperties.
			ret_ = new DfOperationProperties(this);
			ajc$ret_ = (DfOperationProperties)ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_126, this, this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_126, this, this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}

		return ajc$ret_;
	}
	private DfOperationStep createPopulatorStep() throws DfException {
		Object ret_ = null;
		JoinPoint joinPoint = null;
		DfOperationStep ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_127, this, this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// A standalone step named and described as Adding objects to the operation, whose
			// Operation property points back here.
			DfOperationStep operStep = new DfOperationStep();
			IDfProperties stepProps = operStep.getProperties();
			stepProps.putString("Description", "Adding objects to the operation");
			stepProps.putString("Name", "Adding objects to the operation");
			stepProps.put("Operation", this);
			ret_ = operStep;
			ajc$ret_ = (DfOperationStep)ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_127, this, this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_127, this, this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}

		return ajc$ret_;
	}
	/**
	 * Hands out process-wide edge ids as 16-digit hex strings. Two callers never receive the same
	 * counter value.
	 */
	public static final IDfId getNextEdgeId() {
		JoinPoint joinPoint = null;
		IDfId ret_ = null;
		IDfId ajc$ret_;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_128, null, null);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			long value;
			synchronized (DfOperation.class) {
				// The read and the increment happen together under the class lock, so concurrent
				// operations cannot interleave them.
				value = s_nextEdgeId ++;
			}
			// the counter in hex, left-padded with zeros to 16 digits
			StringBuffer idstr = new StringBuffer(Long.toHexString(value));
			String formatString = "0000000000000000";
			// The value 26 gives 1a, padded with 14 zeros to 000000000000001a.
			idstr.insert(0, formatString.substring(0, 16 - idstr.length()));
			ret_ = new DfId(idstr.toString());
			ajc$ret_ = ret_;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_128, null, null);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret_, joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ajc$tjp_128, null, null);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}

		return ajc$ret_;
	}
	/**
	 * Throws any Throwable, checked or not, without declaring it: the cast to the type variable T
	 * is unchecked, so the checked-exception rules do not apply. The RuntimeException return type
	 * lets callers write throw rethrow(e); no value is ever returned.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		throw (T)ex;
	}

    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_73, ajc$tjp_74, ajc$tjp_75, ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_88, ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96, ajc$tjp_97, ajc$tjp_98, ajc$tjp_99, ajc$tjp_100, ajc$tjp_101, ajc$tjp_102, ajc$tjp_103, ajc$tjp_104, ajc$tjp_105, ajc$tjp_106, ajc$tjp_107, ajc$tjp_108, ajc$tjp_109, ajc$tjp_110, ajc$tjp_111, ajc$tjp_112, ajc$tjp_113, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_117, ajc$tjp_129;

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfOperation.java", DfOperation.class);
    }
    /*------------------------------------------------------------------------
     * IOperation: what the node, step and populator classes of the operations
     * layer ask of an operation.
     *------------------------------------------------------------------------*/

    private IOperationDefinition m_opDefinition;
    private INodePopulatorContext m_populatorContext;
    private IOperationExecutionEngine m_engine;
    private IOperationContext m_operationContext;
    private IOperationSetupConfig m_operationSetupConfig;
    private XMLAppFactory m_xmlAppFactory;
    private Hashtable<String, Boolean> m_objectIdList;
    /**
     * Nodes recorded per sysobject id through cacheNode and read through isCached and
     * getCachedNode; clearCachedNodes empties it.
     */
    private final Map<IDfId, IOperationNode> m_alreadyCreatedNodesForSysobjects = new HashMap<IDfId, IOperationNode>();
    /**
     * Sessions keyed by repository name, filled by addSession.
     */
    private final Map<String, IDfSession> m_sessionMap = new HashMap<String, IDfSession>();

    public void cacheNode(IDfId objectId, IOperationNode node)
    {
        // An existing entry for the same id is replaced.
        m_alreadyCreatedNodesForSysobjects.put(objectId, node);
    }

    public boolean isCached(IDfId objectId)
    {
        // True even when the node cached for the id is null, since containsKey tests only the key.
        return m_alreadyCreatedNodesForSysobjects.containsKey(objectId);
    }

    public IOperationNode getCachedNode(IDfId objectId)
    {
        return m_alreadyCreatedNodesForSysobjects.get(objectId);
    }

    public synchronized void clearCachedNodes()
    {
        m_alreadyCreatedNodesForSysobjects.clear();
    }

    public void setDefaultDefinition(IOperationDefinition opDefinition)
    {
        m_opDefinition = opDefinition;
    }

    public IOperationDefinition getDefaultDefinition()
    {
        return m_opDefinition;
    }

    /**
     * This layout takes its steps and populators from the operations map, so the one definition
     * is the default one, whatever the session.
     */
    public IOperationDefinition getDefinition(IDfSession session) throws DfException
    {
        return m_opDefinition;
    }

    public void setNodePopulatorContext(INodePopulatorContext populatorContext)
    {
        m_populatorContext = populatorContext;
    }

    public INodePopulatorContext getNodePopulatorContext()
    {
        return m_populatorContext;
    }

    public void setOperationExecutionEngine(IOperationExecutionEngine engine)
    {
        m_engine = engine;
    }

    public IOperationExecutionEngine getOperationExecutionEngine()
    {
        return m_engine;
    }

    public IDfOperationContext getContext()
    {
        return m_operationContext;
    }

    public void setContext(IOperationContext opContext)
    {
        m_operationContext = opContext;
    }

    public void setOperationSetupConfigObject(IOperationSetupConfig operationSetupConfig)
    {
        m_operationSetupConfig = operationSetupConfig;
    }

    public IOperationSetupConfig getOperationSetupConfigObject()
    {
        return m_operationSetupConfig;
    }

    /**
     * Built from the operation's session on first use.
     */
    public XMLAppFactory getXMLAppFactory()
    {
        // Built once, from the session current at the first call; a later setSession does not
        // rebuild it.
        if (m_xmlAppFactory == null)
            m_xmlAppFactory = new XMLAppFactory(getSession(), new DfXMLUtils());
        return m_xmlAppFactory;
    }

    /**
     * The object ids of the operation's nodes as keys, each mapped to TRUE; built on the first call.
     */
    public Hashtable<String, Boolean> getObjectIdList() throws DfException
    {
        // Computed once, so nodes added after the first call are not included. Ids are keyed by
        // their getId text, and null ids or ids whose isNull is true are left out.
        if (m_objectIdList == null) {
            IDfList nodes = getNodes();
            m_objectIdList = new Hashtable<String, Boolean>();
            for (int i = 0; i < nodes.getCount(); i++) {
                IDfId id = ((IOperationNode)nodes.get(i)).getObjectId();
                if (id != null && !id.isNull())
                    m_objectIdList.put(id.getId(), Boolean.TRUE);
            }
        }
        return m_objectIdList;
    }

    /**
     * Keeps the session under its repository's name for getSession(String).
     */
    public void addSession(IDfSession session)
    {
        // A null session is ignored.
        if (session == null)
            return;
        try {
            // A later session for the same repository replaces the earlier one.
            m_sessionMap.put(session.getDocbaseName(), session);
        } catch (DfException e) {
            // a session whose repository name cannot be read is not kept
        }
    }

    public IDfSession getSession(String repositoryName)
    {
        // Null when no session for that repository was added.
        return m_sessionMap.get(repositoryName);
    }

    /**
     * The file is deleted by the cleanup step, with the operation's other temporary files.
     */
    public void registerFileForCleanup(IDfFile file)
    {
        try {
            // The list under DeleteTemporaryFiles is created on first use; a file registered twice
            // is listed twice.
            IDfList list = m_properties.getList("DeleteTemporaryFiles");
            if (list == null) {
                list = new DfList();
                m_properties.putList("DeleteTemporaryFiles", list);
            }
            list.append(file);
        } catch (DfException e) {
            // the file is then left in place
        }
    }

    public IOperationStep createOperationStep(String stepName, boolean isIterative)
    {
        // A new step for this operation, named stepName, on each call.
        return new OperationStep(this, stepName);
    }

    /**
     * Reports the progress of adding nodes to the monitor, as createOperationNode does.
     */
    public void updateProgressReport(IDfOperationNode node, int noOfNodesCreated) throws DfException
    {
        int ret = 1;
        // Same thresholds as createOperationNode, but the count comes from the caller and is not
        // stored. m_progressPercent is shared, so both paths together advance one percentage. A
        // count of 300 reports the current percentage and raises it by one if it is still below
        // 10; a count of 150 reports nothing.
        if (noOfNodesCreated < 100 || m_progressPercent == 10)
            ret = getOperationMonitor().progressReport(this, m_progressPercent, m_populatorStep, -1, node);
        else if (noOfNodesCreated % 100 == 0)
            ret = getOperationMonitor().progressReport(this, m_progressPercent++, m_populatorStep, -1, node);
        if (ret == -1) {
            setIsAborted(true);
            throwException(5000);
        }
    }
}
