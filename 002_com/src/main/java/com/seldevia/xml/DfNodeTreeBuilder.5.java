package com.seldevia.xml;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfContextStack;
import com.seldevia.xml.common.DfMapping;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class DfNodeTreeBuilder extends DfConfigOutputHandler
        implements IDfNodeTreeBuilder

{


    protected IDfOperationNode m_currentNode;
    protected IOperation m_operation;
    protected IOperationNodeFactory m_nodeFactory;
    private Hashtable m_newFolderNodes;
    private DfMapping m_nodeMapping;
    private IDfSession m_session;

    /**
     * Gets the id of a folder
     * @param 	docbaseFolder  It can be a folder path or an obejct id.
     * @return	the Operation object representing the folder path or the folder Id
     *           if it exists in the docbase.
     */
    protected DfOperationObject getFolderOperationObject(String docbaseFolder)
            throws DfException, IOException {
        IDfId docbaseFolderId = null;
        IDfSession session = ((DfOperationNode) m_currentNode).getSession();
        DfOperationObject retval = null;

        IDfFolder folderObject = null;
        if (DfUtil.isObjectId(docbaseFolder)) {
            docbaseFolderId = new DfId(docbaseFolder);
            folderObject =
                    (IDfFolder) session.getObject(docbaseFolderId);
        } else {
            folderObject = session.getFolderByPath(docbaseFolder);
            if (folderObject != null) {
                docbaseFolderId = folderObject.getObjectId();
            }
        }

        if (docbaseFolderId != null) {
            retval =
                    m_nodeFactory.getOperationObjectById(docbaseFolderId);
        }
        if (retval == null) {
            retval =
                    m_nodeFactory.newOperationObject(
                            folderObject);
            m_nodeFactory.addOperationObject(retval);
        }

        return retval;
    }

    /**
     * Create a new folder node.
     *
     * @param typeForNewObject the type of the new docbase object
     * @return New operation node corresponding to the folder.
     */
    protected IOperationNode createFolderNode(String typeForNewObject,
                                              String docbaseFolder)
            throws DfException, IOException {
        IOperation operation = m_operation;

        IDfId docbaseFolderId = null;
        IDfSession session = ((DfOperationNode) m_currentNode).getSession();
        IOperationNode rval = null;
        if (StringUtil.isEmptyOrNull(docbaseFolder)) {
            // invalid folder name. do not return exception. instead return
            // a null node
            rval = null;
        } else {
            // check if the folder exists

            // see if we have a valid object id.
            if (DfUtil.isObjectId(docbaseFolder)) {
                docbaseFolderId = new DfId(docbaseFolder);
            } else {
                // check if the docbase folder exists
                IDfFolder folderObject = session.getFolderByPath(docbaseFolder);
                if (folderObject != null) {
                    docbaseFolderId = folderObject.getObjectId();
                }
            }
            if (docbaseFolderId != null) {
                // if we got a valid folder id, it means that the folder already
                // exists. so create operation node
                DfOperationObject folderOperationObject =
                        getFolderOperationObject(docbaseFolder);
                IOperationNode newNode =
                        m_nodeFactory.newOperationNode(null, null,
                                folderOperationObject);
                newNode.setIsFileDirectory(true);

                operation.addRootNode(newNode);
                rval = newNode;
            } else {
                //  first parse the document folderstring to see if it already exists

                Vector pathsToBeCreated =
                        new Vector();  // docbase folder paths starting at the root everytime to create
                Vector folderNames =
                        new Vector();  // corresponding to the pathsToBeCreated Vector
                int numberOfSlashes = 0; // number of slashes of earlier path
                StringBuffer folderPath =
                        new StringBuffer();      // folder path so far
                StringBuffer parentFolder = new StringBuffer();       // parent folder
                String previousToken =
                        DfConstants.EMPTY_STRING; // previous token

                // parse the document folder path
                StringTokenizer tokenizer =
                        new StringTokenizer(docbaseFolder, "/", true);

                while (tokenizer.hasMoreElements()) {
                    String token = tokenizer.nextToken();

                    if (token.equals("/")) {
                        numberOfSlashes++;

                        // if it is not the first occurance of slash, append previous
                        // token to the parent
                        if (numberOfSlashes > 1) {
                            parentFolder.append(token);
                        }

                        parentFolder.append(previousToken);
                        folderPath.append(token);
                    } else {
                        // save the previous token of the parse stream
                        previousToken = token;

                        folderPath.append(token);
                        String folderPathStr = new String(folderPath);

                        if (numberOfSlashes == 1) {
                            // hardcoded to look under dm_cabinet for path starting with
                            // only one forward slash

                            String queryStr =
                                    "dm_cabinet where any r_folder_path='" +
                                            DfUtil.escapeQuotedString(
                                                    folderPathStr) + "'";
                            IDfId folderId =
                                    session.getIdByQualification(queryStr);

                            if ((folderId == null) || folderId.isNull()) {
                                pathsToBeCreated.addElement(folderPathStr);
                                folderNames.addElement(token);
                            } else {
                                docbaseFolderId = folderId;
                            }
                        } else if (numberOfSlashes > 1) {
                            String queryStr =
                                    "dm_folder where any r_folder_path='" +
                                            DfUtil.escapeQuotedString(
                                                    folderPathStr) + "'";
                            IDfId folderId =
                                    session.getIdByQualification(queryStr);

                            if ((folderId == null) || folderId.isNull()) {
                                pathsToBeCreated.addElement(folderPathStr);
                                folderNames.addElement(token);
                            } else {
                                docbaseFolderId = folderId;
                            }
                        }
                    }
                }

                // create the components of the given path that do not exist yet
                IOperationNode currentNode = null;
                int cnt = pathsToBeCreated.size();
                for (int i = 0; i < cnt; i++) {
                    String pathToCreate =
                            (String) pathsToBeCreated.elementAt(i);

                    // if the node already exists, no need to create again
                    if (m_newFolderNodes.containsKey(pathToCreate)) {
                        currentNode =
                                (IOperationNode) m_newFolderNodes.get(pathToCreate);
                    } else {
                        DfInboundOperationObject folderOperationObject =
                                (DfInboundOperationObject) getFolderOperationObject(
                                        pathToCreate);

                        // set the folderType
                        if ((typeForNewObject != null) &&
                                (typeForNewObject.length() > 0)) {
                            folderOperationObject.setObjectType(
                                    typeForNewObject);
                        }
                        INodeRelationship relation = null;
                        if (i > 0) {
                            getNextEdgeId();

                            String relationType;

                            relationType = "folder_link";

                            relation =
                                    (INodeRelationship) m_nodeFactory.newNodeRelationship(
                                            null, null, relationType);
                            relation.setRelationshipName(
                                    DfConstants.EMPTY_STRING);
                            relation.setBindingLabel(
                                    DfConstants.EMPTY_STRING);
                        }
                        IOperationNode newNode =
                                m_nodeFactory.newOperationNode(currentNode,
                                        relation, folderOperationObject);


                        newNode.setIsFileDirectory(true);
                        newNode.setNewObjectName(
                                (String) folderNames.elementAt(i));
                        m_newFolderNodes.put(pathToCreate, newNode);

                        if (i == 0) {
                            currentNode = newNode;

                            if (docbaseFolderId != null) {
                                folderOperationObject.setPrimaryFolderId(
                                        docbaseFolderId);
                                // a new folder under an existing container
                                // is created as dm_folder, not as a cabinet
                                if (DfOpUtils.isCabinet(typeForNewObject,
                                        session)) {
                                    folderOperationObject.setObjectType(
                                            DfDocbaseConstants.DM_FOLDER);
                                }
                            } else if (!DfOpUtils.isCabinet(typeForNewObject,
                                    session)) {
                                folderOperationObject.setObjectType(
                                        DfDocbaseConstants.DM_CABINET);
                            }
                            operation.addRootNode(currentNode);
                        } else {
                            if (DfOpUtils.isCabinet(typeForNewObject,
                                    session)) {
                                folderOperationObject.setObjectType(
                                        DfDocbaseConstants.DM_FOLDER);
                            }
                            newNode.getProperties().put(
                                    "ParentOperationNode",
                                    currentNode);
                            newNode.getProperties().put(
                                    "ParentOperationEdge",
                                    relation);
                            currentNode.appendChild(newNode);
                            currentNode = newNode;
                        }
                    }
                }
                rval = currentNode;
            }
        }

        return rval;
    }

    public DfNodeMappingKey SetLocation(DfNodeMappingKey newNodeKey,
                                        String docbaseFolder, String folderType)
            throws DfException {
        IOperationNode node = getNodeMappingValue(newNodeKey);
        IOperationNode folderNode = null;

        boolean isNewFolderNode = false;

        try {
            if (isDRL(docbaseFolder)) {
                // Need to resolve the DRL to a folder OID
                DfDRL drl = new DfDRL(docbaseFolder);
                if (drl.isDRLValid()) {
                    int objType = drl.typeOfObjSpec();

                    if (objType == 1) {
                        String predicate = drl.objSpec();
                        String queryStr =
                                "select r_object_id from " + predicate;

                        IDfQuery query = new DfQuery();
                        query.setDQL(queryStr);
                        IDfCollection coll =
                                query.execute(m_operation.getSession(),
                                        1003);
                        try {
                            if (coll.next()) {
                                docbaseFolder =
                                        coll.getString("r_object_id");
                            }
                        } finally {
                            coll.close();
                        }
                    } else if (objType == 3 ||
                            objType == 0) {
                        docbaseFolder = drl.objSpec();

                    } else {   //   Not a Type we understand
                        //   create exception and return operation node with error property set
                        DfException excp = new DfException();
                        String resultString =
                                DfOperationError.getStringForErrorCode(1077);
                        resultString =
                                DfResources.doStringSubstitution(
                                        resultString, "%FOLDER_NAME%",
                                        docbaseFolder);
                        excp.setMessage(resultString);
                        node.getOperation().reportError(node, 1077,
                                resultString,
                                excp);
                        DfLogger.error(this, resultString, null, excp);
                        throw excp;
                    }
                }
            }
            folderNode = (IOperationNode) m_newFolderNodes.get(docbaseFolder);

            if (folderNode == null) {
                folderNode = createFolderNode(folderType,
                        docbaseFolder);
                m_newFolderNodes.put(docbaseFolder, folderNode);
                isNewFolderNode = true;
            }
        } catch (IOException e) {
            DfException dfException;
            dfException = new DfException(e);
            String errMsg = "IOException: " + e.getMessage();
            dfException.setMessage(errMsg);
            node.getOperation().reportError(node,
                    0,
                    errMsg,
                    dfException);
            DfLogger.error(this, errMsg, null, dfException);

        }

        folderNode.appendChild(node);
        IDfId folderId = folderNode.getOperationObject().getObjectId();

        // once the folder has a valid object id, link the node to it as its
        // primary folder, or as a secondary one if a primary is already set
        DfBasicAttributes oBasicProps =
                (DfBasicAttributes) folderNode.getOperationObject().
                        getOpProperties().getPersistentProps();

        if (oBasicProps.isObjectIdValid()) {

            DfInboundOperationObject inOpObj = (DfInboundOperationObject) node.
                    getOperationObject();
            if (inOpObj.getPrimaryFolderId() == null) {
                inOpObj.setPrimaryFolderId(folderId);
            } else {
                inOpObj.addSecondaryFolderForNewObject(folderId);
            }
        }

        Object obj = m_nodeMapping.getKey(folderNode);

        if (!isNewFolderNode && null != obj) {
            m_nodeMapping.removeKey(obj);
            m_nodeMapping.set(obj, folderNode);
        } else {
            m_nodeMapping.set(new DfNodeMappingKey(), folderNode);
        }

        DfNodeMappingKey nodeMappingKey = getNodeMappingKey(folderNode);

        return nodeMappingKey;
    }

    @Override
    public void endDocument(DfContextStack c) throws Exception {
        // Add any prolog nodes.
        //
        AddPrologToNodes();


        // Position off-root chunks.
        //
        SetLocationForChunks(c);


        // Set repeating attributes on the right nodes.
        //
        setRepeatingAttrsOnNodes();
    }

    private String resolveAlias(String templateValue) throws DfException {
        int pos = templateValue.indexOf("%");
        String result = templateValue;

        if (pos == -1) {
            result = templateValue;
        } else {
            String alias = templateValue.substring(pos);
            String resolvedAlias = m_session.resolveAlias(null, alias);

            if (resolvedAlias != null && resolvedAlias.length() > 0) {
                if (pos == 0) {
                    result = resolvedAlias;
                } else {
                    result = templateValue.substring(0, pos - 1) +
                            resolvedAlias;
                }
            } else {
                int separatorPos = templateValue.indexOf("/", pos);

                if (separatorPos != -1) {
                    alias = templateValue.substring(pos, separatorPos);

                    resolvedAlias = m_session.resolveAlias(null, alias);

                    if (resolvedAlias != null && resolvedAlias.length() > 0) {
                        result = resolvedAlias + templateValue.substring(
                                separatorPos);
                    }
                }
            }
        }

        return result;
    }
}
