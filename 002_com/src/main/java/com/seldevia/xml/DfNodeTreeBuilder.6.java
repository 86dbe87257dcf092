package com.seldevia.xml;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfContextStack;
import com.seldevia.xml.common.DfLocationInfo;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfSetMetadata;
import com.seldevia.xml.common.DfXMLEntitiesUtils;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Resolves the repository folder paths of XML chunks mapped to operation nodes and records each
 * resolved folder through SetLocation and DfSetMetadata.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
    
    protected IOperation m_operation;
    private boolean m_encodeReservedXMLChars;

    

    public void SetLocationForChunks(DfContextStack contextStack) 
        throws Exception
    {
        Vector chunkList = getChunkList();
        int size = chunkList.size();
        for(int i = 0; i < size; i++)
        {
            DfNodeMappingKey nodeMappingKey = (DfNodeMappingKey)chunkList.elementAt(i);
            DfOperationNode node = (DfOperationNode)getNodeMappingValue(nodeMappingKey);
            if(node != null)
            {
                String objectId = nodeMappingKey.getObjectId();
                DfLocationInfo currLocationInfo = nodeMappingKey.getLocationInfo();
                DfInboundOperationObject object = (DfInboundOperationObject)node.getOperationObject();
                // Only chunks with no object id are placed, and a read-only node is placed only
                // when its object does not make an object for the chunk.
                if((!node.isReadOnly() || !object.shouldMakeObjectForChunk()) && (objectId == null || objectId.length() == 0))
                {
                    DfLocationInfo parentLocationInfo = currLocationInfo.getParentLocationInfo();
                    String startFolder = currLocationInfo.getStartFolder();
                    // An empty start folder still counts as set, because only null is tested. With
                    // a start folder and either a destination folder or no parent location, paths
                    // are resolved from the start folder; otherwise they are resolved from the
                    // parent's paths.
                    if(isNodeStartFolderSet(startFolder) && (isDestFolderSet(node) || isParentLocationSet(parentLocationInfo)))
                    {
                        createFolderUsingNodeOrParentLocation(contextStack, nodeMappingKey, currLocationInfo, startFolder);
                    } else
                    {
                        createFolderUsingParentLocation(contextStack, nodeMappingKey, currLocationInfo, parentLocationInfo);
                    }
                }
            }
        }

    }

 

    
    
    private void createFolderUsingParentLocation(DfContextStack contextStack, DfNodeMappingKey nodeMappingKey, DfLocationInfo currLocationInfo, DfLocationInfo parentLocationInfo)
        throws Exception
    {
        Vector locationInfo = parentLocationInfo.getLocationInfo();
        if(locationInfo != null)
        {
            Enumeration parentLocationEntries = locationInfo.elements();
            while(parentLocationEntries.hasMoreElements()) 
            {
                DfLocationInfo.DfLocationInfoEntry parentEntry = (DfLocationInfo.DfLocationInfoEntry)parentLocationEntries.nextElement();
                String parentResolvedPath = parentEntry.getResolvedPath();
                // When the parent entry has no path yet, the first folder of the parent node's
                // object is used. Storing it on the parent entry lets later chunks under the same
                // parent skip the lookup.
                if(StringUtil.isEmptyOrNull(parentResolvedPath))
                {
                    IDfOperationNode toNode = getNodeMappingValue(nodeMappingKey);
                    DfOperationNode parentNode = (DfOperationNode)toNode.getParent();
                    if(parentNode != null)
                    {
                        IDfId objId = parentNode.getObjectId();
                        if(objId != null && !objId.isNull())
                        {
                            IDfSession session = parentNode.getSession();
                            IDfSysObject obj = (IDfSysObject)session.getObject(objId);
                            IDfId folderId = obj.getFolderId(0);
                            IDfFolder folder = (IDfFolder)session.getObject(folderId);
                            parentResolvedPath = folder.getFolderPath(0);
                            parentEntry.setResolvedPath(parentResolvedPath);
                        }
                    }
                }

                // Every entry of this chunk is resolved again for each parent entry, so
                // SetLocation runs once per parent and child pair. The path left on each entry is
                // the one from the last parent entry.
                Vector locationInfoEntries = currLocationInfo.getLocationInfo();
                for(Enumeration entries = locationInfoEntries.elements(); entries.hasMoreElements();)
                {
                    DfLocationInfo.DfLocationInfoEntry entry = (DfLocationInfo.DfLocationInfoEntry)entries.nextElement();
                    String templateValue = entry.getTemplateValue();
                    String folderType = entry.getFolderType();
                    if(StringUtil.isEmptyOrNull(templateValue))
                    {
                        entry.setResolvedPath(parentResolvedPath);
                        // An empty template places the chunk in the parent's folder itself, but
                        // only when that path is known.
                        if(parentResolvedPath != null)
                        {
                            DfNodeMappingKey folderNodeKey = SetLocation(nodeMappingKey, entry.getResolvedPath(), folderType);
                            DfSetMetadata.setMetadata(folderNodeKey, entry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
                        }
                    } else
                    {
                        if(!m_encodeReservedXMLChars)
                        {
                            templateValue = DfXMLEntitiesUtils.replaceCharReference(templateValue);
                        }
                        templateValue = resolveAlias(templateValue);
                        String folderPath = getResolvedPath(templateValue, parentResolvedPath);
                        entry.setResolvedPath(folderPath);
                        DfNodeMappingKey folderNodeKey = SetLocation(nodeMappingKey, folderPath, folderType);
                        DfSetMetadata.setMetadata(folderNodeKey, entry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
                    }
                }

            }
        }
    }

    
    private void createFolderUsingNodeOrParentLocation(DfContextStack contextStack, DfNodeMappingKey nodeMappingKey, DfLocationInfo currLocationInfo, String startFolder)
        throws Exception
    {
        Vector locationInfoEntries = currLocationInfo.getLocationInfo();
        for(Enumeration entries = locationInfoEntries.elements(); entries.hasMoreElements();)
        {
            DfLocationInfo.DfLocationInfoEntry entry = (DfLocationInfo.DfLocationInfoEntry)entries.nextElement();
            String templateValue = entry.getTemplateValue();
            String folderType = entry.getFolderType();
            if(StringUtil.isEmptyOrNull(templateValue))
            {
                // An empty template only records the start folder and creates no folder node or
                // metadata.
                entry.setResolvedPath(startFolder);
            } else
            {
                templateValue = resolveAlias(templateValue);
                if(!m_encodeReservedXMLChars)
                {
                    templateValue = DfXMLEntitiesUtils.replaceCharReference(templateValue);
                }
                String folderPath = getResolvedPath(templateValue, startFolder);
                entry.setResolvedPath(folderPath);
                DfNodeMappingKey folderNodeKey = SetLocation(nodeMappingKey, folderPath, folderType);
                DfSetMetadata.setMetadata(folderNodeKey, entry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
            }
        }

    }

    private static boolean isNodeStartFolderSet(String startFolder)
    {
        boolean isSet = startFolder != null;
        return isSet;
    }

    private static boolean isDestFolderSet(DfOperationNode node)
        throws DfException
    {
        // Only null is tested, so an id whose isNull() is true still counts as set.
        boolean isSet = node.getDestinationFolderId() != null;
        return isSet;
    }

    // True when there is no parent location to resolve against.
    private static boolean isParentLocationSet(DfLocationInfo parentLocationInfo)
        throws DfException
    {
        boolean isSet = parentLocationInfo == null || parentLocationInfo.getLocationInfo() == null;
        return isSet;
    }

    private String getResolvedPath(String pathToResolve, String parentAbsPath)
        throws DfException
    {
        // DRLs are returned untouched, before any slash trimming.
        if(isDRL(pathToResolve))
        {
            return pathToResolve;
        }
        if(parentAbsPath == null)
        {
            parentAbsPath = DfConstants.EMPTY_STRING;
        }
        // Trailing slashes are trimmed so the joins below add exactly one. A parent of "/" becomes
        // "", so "x" resolves to "/x".
        if(parentAbsPath.endsWith("/"))
        {
            parentAbsPath = parentAbsPath.substring(0, parentAbsPath.length() - 1);
        }
        if(pathToResolve.endsWith("/"))
        {
            pathToResolve = pathToResolve.substring(0, pathToResolve.length() - 1);
        }
        String absPath;
        if(pathToResolve.startsWith("/"))
        {
            absPath = pathToResolve;
        } else
        if(pathToResolve.startsWith("./"))
        {
            absPath = parentAbsPath + pathToResolve.substring(1);
        } else
        if(pathToResolve.startsWith("../"))
        {
            // Walk up one parent folder per leading "../"
            int pathToResolveLen = pathToResolve.length();
            // With parent "/a/b/c" and "../../x", the count reaches 2. The second slash from the
            // end is at index 2, which gives "/a/" plus "x", or "/a/x". A single "../x" gives
            // "/a/b/x".
            int dotDotSlashCount = 1;
            int offset = 3;
            while(pathToResolve.startsWith("../", offset) && offset < pathToResolveLen) 
            {
                offset += 3;
                dotDotSlashCount++;
            }
            char charArray[] = parentAbsPath.toCharArray();
            int slashCount = 0;
            for(int i = charArray.length - 1; i >= 0; i--)
            {
                if(charArray[i] != '/')
                {
                    continue;
                }
                if(++slashCount != dotDotSlashCount)
                {
                    continue;
                }
                absPath = parentAbsPath.substring(0, i + 1) +
                    pathToResolve.substring(3 * dotDotSlashCount);
                return absPath;
            }            
            // The parent has fewer slashes than there are "../" steps, for example "/a" with
            // "../../x". The error is reported through m_operation, which must be set by now, and
            // the parent path is returned without the template part.
            String errMsg = DfOperationError.getStringForErrorCode(1068);            
            errMsg = DfResources.doStringSubstitution(errMsg, "%PARENT_PATH%", parentAbsPath);            
            m_operation.reportError(null, 1068, errMsg, null);            
            DfLogger.error(this, errMsg, null, null);            
            absPath = parentAbsPath;                                                           
            return absPath;       
        } else
        {
            // A plain relative name is appended below the parent. A null parent becomes "", so "x"
            // resolves to "/x".
            absPath = parentAbsPath + "/" + pathToResolve;
        }
        return absPath;
    }  

}
