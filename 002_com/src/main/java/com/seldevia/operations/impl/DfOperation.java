package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfObject;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFilePathResolver;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.steps.impl.DfOperationStep;
import java.util.HashMap;

/**
 * Abstract, so only subclasses can be created.
 */
public abstract class DfOperation extends DfObject implements IDfOperationInternal
{
    /**
     * Static, so one counter is shared by every operation instance in the JVM rather than kept per
     * operation.
     */
    private static long s_nextEdgeId;
    private String m_operationClassName;
    protected DfOperationProperties m_properties;
    private DfOperationPropertiesCache m_oCache;
    private boolean m_isModeRemote;
    private String m_remoteDirectory;
    private String m_clientRegistryFilePath;
    private boolean m_disableRegistryUpdates;
    private boolean m_shouldPopulateWithReferences;
    private boolean m_isAborted;
    /**
     * Boxed Boolean, so this field can hold null as well as true and false.
     */
    private Boolean m_4_2CompatibiltyMode;
    private int m_noOfNodesCreated;
    private int m_progressPercent;
    private DfOperationStep m_populatorStep;
    private byte m_macOption;
    private HashMap m_macTyeCreatorInfoResFork;
    private IDfFilePathResolver m_filePathResolver;
    private IDfContentPackageItemMapInternal m_pkgItemMap;
    private HashMap m_xmlAppMap;
    private HashMap m_pkgItemNodeMap;
    private IDfXMLUtils m_xmlUtils;
    private boolean m_enableRegistryUpdatesForInlineDescendants;

    private static final int NUMBER_OF_NODES_TO_REPORT_PROGRESS_DURING_ADD = 100;
    private static final int MAX_PROGRESS_PERCENT = 10;

    // Registry sub-keys for the operation's working directories
    private static final String WORKING_FILES = "Common\\WorkingFiles";
    /**
     * Each doubled backslash in these literals is a single backslash in the value, so this key
     * reads Common\ViewFiles.
     */
    private static final String VIEWED_FILES = "Common\\ViewFiles";
    private static final String LOCAL_FILES = "Common\\LocalFiles";
    private static final String INLINE_DESCENDANTS = "Common\\InlineDescendents";

    private static final int FILE_NAME_MAX_LENGTH = 245;
}
