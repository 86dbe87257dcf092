package com.seldevia.operations.nodes.impl;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfMacFormatRecognizer;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;

import java.io.File;

public abstract class DfOperationNode extends DfObject implements IOperationNode
{
  public void setDestination(Object object) throws DfException {
    getOperationObject().setDestination(object); } 
  protected void setName(String nodeName) throws DfException { getOperationObject().setNodeName(nodeName);
  }
  
  public String getName() throws DfException {
    return getOperationObject().getNodeName();
  }
  
  protected String getDefaultSuggestedFileFormat() throws DfException {
    DfFormatRecognizer formatRecognizer = getFileFormatRecognizer();
    String format = null;
    if (formatRecognizer != null) {
      format = formatRecognizer.getDefaultSuggestedFileFormat();
    }
    // With no file or no suggestion, "unknown" is returned, never null or empty.
    if ((format == null) || (format.length() <= 0)) {
      format = "unknown";
    }
    return format;
  }

  protected DfFormatRecognizer getFileFormatRecognizer()
    throws DfException
  {
    DfFormatRecognizer formatRecognizer = null;
    IDfFile contentFile = getFile();

    if (contentFile == null) {
      formatRecognizer = null;
    } else {
      String dataFilePath = contentFile.getFullPath();
      String macResFilePath = null;
      if (isMacProcessingRequired()) {
        macResFilePath = getEffectiveMacResFilePath(dataFilePath);
      }
      // The recognizer is cached on the operation object; later calls re-initialise it with the
      // current paths and an empty format instead of building a new one.
      formatRecognizer = getOperationObject().getFileFormatRecognizer();
      if (formatRecognizer == null) {
        IDfId oId = getEffectiveObjectId();

        String format = null;
        // The repository content type is used as a hint only when the node has an effective object
        // id; an empty type counts as no hint.
        if (oId != null) {
          format = getOperationObject().getContentType();
        }
        if ((format != null) && (format.length() == 0)) {
          format = null;
        }
        if (macResFilePath != null)
          formatRecognizer = new DfMacFormatRecognizer(getSession(), dataFilePath, macResFilePath, format);
        else {
          formatRecognizer = new DfFormatRecognizer(getSession(), dataFilePath, format);
        }
        getOperationObject().setFileFormatRecognizer(formatRecognizer);
      }
      else if ((formatRecognizer instanceof DfMacFormatRecognizer)) {
        ((DfMacFormatRecognizer)formatRecognizer).init(getSession(), dataFilePath, macResFilePath, "");
      }
      else {
        formatRecognizer.init(getSession(), dataFilePath, "");
      }

    }

    return formatRecognizer;
  }

  public boolean isMacProcessingRequired()
  {
    int macOption = getEffectiveMacOption();
    // Any mac option other than 0 or 1 requires resource-file handling.
    return (macOption != 0) && (macOption != 1);
  }

  public String getEffectiveMacResFilePath(String dataFilePath) throws DfException {
    // Lookup order is the explicit path, then the file's own resource path, then one derived from
    // the data path. The result is cached and returned only if that file exists.
    String mrfp = getMacResourceFilePath();
    if (mrfp == null) {
      IDfFile file = getFile();
      if (file != null) {
        mrfp = file.getMacResourcePath();
      }
    }
    if (mrfp == null)
    {
      if (dataFilePath == null) {
        return null;
      }
      mrfp = DfOpUtils.createPathForMacResFile(dataFilePath);
    }
    DfFile dmrfp = new DfFile(mrfp);
    if (dmrfp.exists()) {
      setMacResourceFilePath(mrfp);
      return mrfp;
    }
    return null;
  }

  public boolean causesCycle()
    throws DfException
  {
    boolean retval = false;

    IDfId objectId = getObjectId();
    IDfId chronId = getChronicleId();
    IDfFile fileSpec = getFile();

    // Walks every ancestor up to the root. A match on object id, chronicle id or full path
    // (ignoring case) counts as a cycle; null or null-id values never match.
    for (IDfOperationNode nodeLevel = getParent(); 
      nodeLevel != null; 
      nodeLevel = nodeLevel.getParent()) {
      IDfId cObjectId = ((DfOperationNode)nodeLevel).getObjectId();
      if ((objectId != null) && (cObjectId != null) && 
        (!objectId.isNull()) && (!cObjectId.isNull()) && 
        (objectId.equals(cObjectId))) {
        retval = true;
        break;
      }
      IDfId cChronId = ((DfOperationNode)nodeLevel).getChronicleId();
      if ((chronId != null) && (cChronId != null) && 
        (!chronId.isNull()) && (!cChronId.isNull()) && 
        (chronId.equals(cChronId))) {
        retval = true;
        break;
      }
      IDfFile cFileSpec = ((DfOperationNode)nodeLevel).getFile();
      if ((fileSpec == null) || (cFileSpec == null) || 
        (!fileSpec.getFullPath().equalsIgnoreCase(cFileSpec.getFullPath())))
        continue;
      retval = true;
      break;
    }

    return retval;
  }

  public void setupFilePathFromClientRegistry()
  {
    try {
      IOperation operation = (IOperation)getOperation();
      // Delete never takes a path from the registry, and a node that already has a file keeps it.
      if ((operation.getName().equalsIgnoreCase("Delete")) || (!operation.shouldGetFilePathFromRegistry()))
      {
        return;
      }
      IDfFile fileSpec = getFile();
      if (fileSpec == null) {
        IDfId objectId = getObjectId();
        if ((objectId == null) || (objectId.isNull())) {
          return;
        }
        IDfClientRegistryInternal clientRegistry = operation.getClientRegistry();

        String filePath = null;
        // Transformation reads only the checked-out entry; other operations use the general
        // object-id lookup.
        if (operation.getName().equals("Transformation")) {
          IDfCheckedOutObject cObj = clientRegistry.getCheckedOutObjectById(objectId);
          if (cObj != null)
            filePath = cObj.getFilePath();
        }
        else {
          filePath = DfRegistryUtils.getFilePathFromObjectId(clientRegistry, objectId);
        }
        // A registry path is used only if the file still exists on disk.
        if ((filePath != null) && (new File(filePath).exists()))
          setFile(new DfFile(filePath));
      }
    }
    catch (DfException e)
    {
      // registry lookup failures leave the node without a file
    }
  }

  public static void getRecursiveChildren(DfOperationNode myNode, IDfList children, boolean includeAll) throws DfException {
    IDfList list = myNode.getChildren();
    int count = list.getCount();

    DfXMLUtils xmlUtils = new DfXMLUtils();
    xmlUtils.setSession(myNode.getSession());
    for (int nodeIndex = 0; nodeIndex < count; nodeIndex++) {
      DfOperationNode node = (DfOperationNode)list.get(nodeIndex);

      if (((DfOperation)node.getOperation()).isCheckinOperation()) {
        IDfSysObject object = node.getObject();
        // Checkout may be cancelled only when the current user holds the lock, the node is inline,
        // and the client machine has no checkout record for it.
        if ((object.getLockOwner().equals(node.getSession().getLoginUserName())) && 
          (node.getOperationObject().isInlineEntity()) && 
          (!isNodeCheckedOutInClientMachine(node))) {
          node.getOperationObject().setCanCancelCheckout(true);
        }

      }

      INodeRelationship nodeRel = node.getParentNodeRelation();
      if (nodeRel == null) {
        continue;
      }
      String relType = nodeRel.getType();
      // Only containment and assembly relationships are collected; any other child is skipped
      // together with its whole subtree.
      if ((relType != DfDocbaseConstants.DMR_CONTAINMENT) && (relType != DfDocbaseConstants.DM_ASSEMBLY)) {
        continue;
      }

      boolean updateXmlFile = false;

      String containType = nodeRel.getLinkType();
      boolean childLinkFlag = containType.equalsIgnoreCase(DfOpConstants.CHILD_LINK);
      // The XML test runs only when includeAll is false, for child links whose file is not an
      // inbound remote server file; otherwise updateXmlFile stays false and the child's subtree is
      // always walked.
      if ((!includeAll) && (childLinkFlag) && (!(node.getFile() instanceof IDfInboundRemoteServerFile))) {
        String sourceFile = node.getFilePath();
        if (sourceFile != null) {
          updateXmlFile = xmlUtils.isXML(sourceFile);
        }
      }
      // The node is appended before recursing, so children precede their own descendants in
      // depth-first order.
      children.append(node);
      // XML child links are not descended into
      if ((childLinkFlag) && (updateXmlFile))
      {
        continue;
      }
      getRecursiveChildren(node, children, includeAll);
    }
  }
}
