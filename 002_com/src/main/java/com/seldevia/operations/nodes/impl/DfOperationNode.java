/*
 * Models one node in an operation's tree of nodes. Each node wraps a DfOperationObject, which
 * holds the per-object state such as the file, format, session, flags and persistent attributes,
 * while the node's own properties bag holds its id, its parent, the edge to that parent and its
 * child list. Tree edits (appendChild, removeChild, removeChildren) change the child list and then
 * have the owning operation clear its cached nodes. A format is resolved from the operation
 * object's content type or, failing that, from a format recognizer built on the node's file, with
 * Mac resource-file handling when the effective Mac option calls for it. getRecursiveChildren
 * flattens a subtree in depth-first order, and the content package handlers copy an item's single,
 * appended and replaced repeating values into the persistent attributes. The methods that use the
 * tracing aspect run a before hook, the body, then an after-returning or after-throwing hook, and
 * each hook runs only when the tracing flag is on.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfMacFormatRecognizer;
import com.seldevia.operations.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import java.io.File;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.operations.contentpackage.impl.DfContentPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfDataValueInternal;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.impl.DfOperationEdge;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.internal.INodeContextInternal;
import java.io.Reader;
import java.net.URL;
import org.w3c.dom.Document;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract base for operation nodes. Here getNewObject, getNewObjectId and getNewObjectName return
 * null, and getEffectiveObject and getEffectiveObjectId return the plain object and id, so a
 * subclass that needs other answers overrides them.
 */
public abstract class DfOperationNode extends DfObject implements IOperationNode
{
    static {
        // Fills the static join point descriptors once, when the class is initialized, so they are
        // in place before any traced method runs.
        ajc$preClinit();
    }

	/**
	 * Holds NodeId, ParentOperationNode, ParentOperationEdge, OperationNodeChildren and
	 * IgnoreNode. initProperties creates it as the first step of the constructor, so every key
	 * written later goes into the bag that initProperties supplied.
	 */
	protected IDfProperties m_properties;

	@Override
	public boolean shouldIgnoreNode() throws DfException
	{
		// With no properties bag the node is not ignored; otherwise the IgnoreNode flag written by
		// setIgnoreNode decides.
		if (m_properties != null)
		{
			return m_properties.getBoolean("IgnoreNode");
		}
		return false;
	}

	@Override
	public boolean isReadOnly() throws DfException
	{
		// Read-only state belongs to the operation object rather than to the node, so every node
		// built on the same operation object reports the same value.
		return getOperationObject().isReadOnly();
	}

	@Override
	public void setIsReadOnly(boolean isReadOnly)
	{
		getOperationObject().setIsReadOnly(isReadOnly);
	}

	@Override
	public void removeChild(IDfOperationNode child) throws DfException
	{
		// A null child goes to throwException with its own code. If that call returns, the child
		// != null test in the loop keeps the id comparison off null, nothing matches, and the
		// not-found code is raised as well.
		if (child == null)
		{
			throwException(5002);
		}

		// The count is read once. The loop breaks right after the one removal, so the list that
		// has just shrunk is never indexed past its end.
		IDfList children = getChildren();
		int numberOfChildren = children.getCount();
		boolean removedChild = false;

		for (int i = 0; i < numberOfChildren; i++)
		{
			IDfOperationNode currentChild = (IDfOperationNode) children.get(i);
			// Children are matched by NodeId, not by reference, so another node object carrying
			// the same id is removed as well. Only the first match goes.
			if (child != null && currentChild.getId().equals(child.getId()))
			{
				children.remove(i);
				removedChild = true;
				// Cached nodes are cleared after each tree change, in appendChild, removeChild and
				// removeChildren alike, so the operation never keeps a view from before the edit.
				getOperationInternal().clearCachedNodes();
				break;
			}
		}

		// A child that is not in this node's list is reported with a different code than a null
		// child.
		if (!removedChild)
		{
			throwException(5003);
		}
	}

	@Override
	public void removeChildren() throws DfException
	{
		// Reads the raw property instead of calling getChildren, so a node that never had children
		// is not given an empty list just by being cleared.
		IDfList list = (IDfList) m_properties.get("OperationNodeChildren");
		if (list != null)
		{
			// The list is detached before the descent, so this node no longer lists its children
			// even if clearing a descendant throws part way through.
			m_properties.remove("OperationNodeChildren");

			// recursively drop the whole subtree
			int count = list.getCount();
			// Each child clears its own subtree in turn. Only child lists are dropped: the
			// children keep their parent links and their other properties.
			for (int i = 0; i < count; i++)
			{
				((DfOperationNode) list.get(i)).removeChildren();
			}
			// Runs once for each node that had a list, after that node's whole subtree is done, so
			// a deep tree clears the cache once per level.
			getOperationInternal().clearCachedNodes();
		}
	}

	@Override
	public boolean hasContent() throws DfException
	{
		// Content needs both a non-empty content type on the operation object and a content page
		// flagged in the persistent attributes. A content type without a page, or a page without a
		// type, gives false.
		DfBasicAttributes basicAttrs = (DfBasicAttributes) getOperationObject().getOpProperties()
				.getPersistentProps();
		String contentType = getOperationObject().getContentType();
		return contentType != null && contentType.length() > 0 && basicAttrs.hasContentPage();
	}

	@Override
	public String getFormat() throws DfException
	{
		// The raw content type, which may be null or empty; getResolvedFormat is the variant that
		// always falls back to a default.
		return getOperationObject().getContentType();
	}

	@Override
	public String getResolvedFormat() throws DfException
	{
		String formatName = getFormat();
		// An empty or missing format falls back to getDefaultFormat. For example, a new node with
		// a file and no content type gets the recognizer's suggestion, or "unknown" when the
		// recognizer has none.
		if (formatName == null || formatName.length() == 0)
		{
			formatName = getDefaultFormat();
		}
		return formatName;
	}

	@Override
	public String getDefaultFormat() throws DfException
	{
		String strDefaultFormat = null;

		// only existing repository objects carry a content type of their own
		IDfId oId = getObjectId();
		if (oId != null && !oId.isNull())
		{
			strDefaultFormat = getOperationObject().getContentType();
		}

		// Reached with no valid object id, or with an empty content type.
		// getDefaultSuggestedFileFormat ends in "unknown", so the result is never null or empty.
		if (strDefaultFormat == null || strDefaultFormat.length() == 0)
		{
			strDefaultFormat = getDefaultSuggestedFileFormat();
		}
		return strDefaultFormat;
	}

	@Override
	public void setFormat(String strFormatName)
	{
		// setFormat declares no checked exception, so a DfException from the operation object is
		// caught here and not passed on to the caller.
		try
		{
			getOperationObject().setContentType(strFormatName);
		}
		catch (DfException e)
		{
		}
	}

	@Override
	public IOperationNode getChildByEdgeId(IDfId edgeId) throws DfException
	{
		// getChildren creates and stores an empty list if the node had none, so even this lookup
		// leaves an empty list on a childless node.
		IDfList children = getChildren();
		int childCount = children.getCount();
		if (childCount == 0)
		{
			return null;
		}

		for (int i = 0; i < childCount; i++)
		{
			IOperationNode node = (IOperationNode) children.get(i);
			// Each child is found by the relation id of the edge that links it to this parent. The
			// first child whose edge id equals edgeId is returned, and null is returned when none
			// does.
			if (node.getParentNodeRelation().getRelationId().equals(edgeId))
			{
				return node;
			}
		}
		return null;
	}

	@Override
	public boolean isLockedBySessionUser() throws DfException
	{
		// The lock state is read from the persistent attributes held by the operation object, the
		// same attributes that hasContent and getObjectId read.
		DfBasicAttributes oBasicProps = (DfBasicAttributes) getOperationObject().getOpProperties()
				.getPersistentProps();
		return oBasicProps.getIsLockedByCurrentUser();
	}

	@Override
	public IDfCDScanDocument getCDScanDocument()
	{
		// A plain node keeps no scan document; setCDScanDocument stores nothing either, so this
		// stays null whatever is set.
		return null;
	}

  public void setDestination(Object object) throws DfException {
    // The destination is stored on the operation object, and getDestination reads it back from
    // there.
    getOperationObject().setDestination(object); } 
  protected void setName(String nodeName) throws DfException { getOperationObject().setNodeName(nodeName);
  }
  
  public String getName() throws DfException {
    // The node name lives on the operation object. getDefaultNewObjectName uses it when the node
    // has no file.
    return getOperationObject().getNodeName();
  }
  
  protected String getDefaultSuggestedFileFormat() throws DfException {
    // getFileFormatRecognizer gives null when the node has no file, and then the suggestion chain
    // goes straight to "unknown".
    DfFormatRecognizer formatRecognizer = getFileFormatRecognizer();
    String format = null;
    if (formatRecognizer != null) {
      format = formatRecognizer.getDefaultSuggestedFileFormat();
    }
    // An empty suggestion counts as none. For example, a recognizer that suggests "" leads to
    // "unknown", the same as a node with no file.
    if ((format == null) || (format.length() <= 0)) {
      format = "unknown";
    }
    return format;
  }

  /**
   * The recognizer is cached on the operation object. The first call builds one from the file path
   * and the known content type, and later calls re-initialise the cached one with the current
   * paths. It returns null when the node has no file.
   */
  protected DfFormatRecognizer getFileFormatRecognizer()
    throws DfException
  {
    DfFormatRecognizer formatRecognizer = null;
    IDfFile contentFile = getFile();

    // With no file there is nothing to recognise, so the cached recognizer is neither built nor
    // touched.
    if (contentFile == null) {
      formatRecognizer = null;
    } else {
      String dataFilePath = contentFile.getFullPath();
      String macResFilePath = null;
      // The resource-file path is looked up only when the effective Mac option needs it. It can
      // still come back null when no such file exists on disk.
      if (isMacProcessingRequired()) {
        macResFilePath = getEffectiveMacResFilePath(dataFilePath);
      }
      formatRecognizer = getOperationObject().getFileFormatRecognizer();
      if (formatRecognizer == null) {
        // The content type is passed as a hint only when a valid object id exists, and an empty
        // type is turned into null, so the recognizer gets either a real format or no hint at all.
        IDfId oId = getEffectiveObjectId();

        String format = null;
        if (oId != null) {
          format = getOperationObject().getContentType();
        }
        if ((format != null) && (format.length() == 0)) {
          format = null;
        }
        // A resource file on disk selects the Mac recognizer, which receives both the data path
        // and the resource path; otherwise the plain recognizer gets the data path alone.
        if (macResFilePath != null)
          formatRecognizer = new DfMacFormatRecognizer(getSession(), dataFilePath, macResFilePath, format);
        else {
          formatRecognizer = new DfFormatRecognizer(getSession(), dataFilePath, format);
        }
        // Stored on the operation object so that later calls, and other nodes sharing the object,
        // reuse this instance instead of building a new one.
        getOperationObject().setFileFormatRecognizer(formatRecognizer);
      }
      else if ((formatRecognizer instanceof DfMacFormatRecognizer)) {
        ((DfMacFormatRecognizer)formatRecognizer).init(getSession(), dataFilePath, macResFilePath, "");
      }
      else {
        // Both re-init branches pass an empty format instead of the content-type hint used on the
        // first build, and the Mac branch passes whatever resource path this call found, which may
        // be null.
        formatRecognizer.init(getSession(), dataFilePath, "");
      }

    }

    return formatRecognizer;
  }

  public boolean isMacProcessingRequired()
  {
    // Options 0 and 1 need no Mac handling and any other value does. For example, a node option of
    // 0 defers to the operation, and if the operation's option is 2, processing is required.
    int macOption = getEffectiveMacOption();
    return (macOption != 0) && (macOption != 1);
  }

  /**
   * Lookup order: first the path already stored on the operation object, then the file's own
   * resource path, then a path derived from the data file. Only the first non-null candidate is
   * checked on disk, so a stored path that no longer exists gives null without trying the others.
   */
  public String getEffectiveMacResFilePath(String dataFilePath) throws DfException {
    String mrfp = getMacResourceFilePath();
    if (mrfp == null) {
      IDfFile file = getFile();
      if (file != null) {
        mrfp = file.getMacResourcePath();
      }
    }
    if (mrfp == null)
    {
      // With no stored path, no file resource path and no data path, there is nothing to derive a
      // path from.
      if (dataFilePath == null) {
        return null;
      }
      mrfp = DfOpUtils.createPathForMacResFile(dataFilePath);
    }
    DfFile dmrfp = new DfFile(mrfp);
    // An existing file is stored back, so the next call finds it in the first step. A missing file
    // stores nothing and gives null.
    if (dmrfp.exists()) {
      setMacResourceFilePath(mrfp);
      return mrfp;
    }
    return null;
  }

  /**
   * Walks every ancestor and reports a cycle when one shares this node's object id, its chronicle
   * id or its file path. Ids that are null or null-valued never match, so two new nodes without
   * ids are compared only by file.
   */
  public boolean causesCycle()
    throws DfException
  {
    boolean retval = false;

    IDfId objectId = getObjectId();
    IDfId chronId = getChronicleId();
    IDfFile fileSpec = getFile();

    for (IDfOperationNode nodeLevel = getParent(); 
      nodeLevel != null; 
      nodeLevel = nodeLevel.getParent()) {
      // Each ancestor is cast to DfOperationNode, so every node in the parent chain must be one.
      // The walk stops at the first match.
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
      // A missing file on either side skips the path test for that ancestor. Full paths are
      // compared ignoring case, so C:\Docs\A.txt and c:\docs\a.TXT count as the same file.
      if ((fileSpec == null) || (cFileSpec == null) || 
        (!fileSpec.getFullPath().equalsIgnoreCase(cFileSpec.getFullPath())))
        continue;
      retval = true;
      break;
    }

    return retval;
  }

  /**
   * Gives a node that has no file the local path the client registry records for its object, but
   * only when that path exists on disk. Any DfException on the way leaves the node as it was.
   */
  public void setupFilePathFromClientRegistry()
  {
    try {
      IOperation operation = (IOperation)getOperation();
      // Delete never takes a path from the registry, and neither does an operation that turns the
      // lookup off. This name test ignores case, while the Transformation test below does not.
      if ((operation.getName().equalsIgnoreCase("Delete")) || (!operation.shouldGetFilePathFromRegistry()))
      {
        return;
      }
      IDfFile fileSpec = getFile();
      // A node that already has a file keeps it, and a node without a valid object id has nothing
      // to look up.
      if (fileSpec == null) {
        IDfId objectId = getObjectId();
        if ((objectId == null) || (objectId.isNull())) {
          return;
        }
        IDfClientRegistryInternal clientRegistry = operation.getClientRegistry();

        String filePath = null;
        // Transformation looks only at checked-out entries for the object. Every other operation
        // uses the general registry lookup by object id.
        if (operation.getName().equals("Transformation")) {
          IDfCheckedOutObject cObj = clientRegistry.getCheckedOutObjectById(objectId);
          if (cObj != null)
            filePath = cObj.getFilePath();
        }
        else {
          filePath = DfRegistryUtils.getFilePathFromObjectId(clientRegistry, objectId);
        }
        // A recorded path that is gone from disk is ignored, so the node stays without a file.
        if ((filePath != null) && (new File(filePath).exists()))
          setFile(new DfFile(filePath));
      }
    }
    catch (DfException e)
    {
      // registry lookup failures leave the node without a file
    }
  }

  /**
   * Appends the subtree below myNode to children in depth-first pre-order: each child is added,
   * then its own subtree, before the next sibling. Only containment and assembly children are
   * added, and when includeAll is false an XML file reached through a child link is added but not
   * descended into.
   */
  public static void getRecursiveChildren(DfOperationNode myNode, IDfList children, boolean includeAll) throws DfException {
    IDfList list = myNode.getChildren();
    int count = list.getCount();

    // One XML helper per recursion level, bound to myNode's session, decides whether a child's
    // file is XML.
    DfXMLUtils xmlUtils = new DfXMLUtils();
    xmlUtils.setSession(myNode.getSession());
    for (int nodeIndex = 0; nodeIndex < count; nodeIndex++) {
      DfOperationNode node = (DfOperationNode)list.get(nodeIndex);

      // During a check-in, a child that is locked by the login user, is an inline entity and has
      // no checked-out entry in the client registry is marked as cancellable. This runs before the
      // relation filter, so children that are not added are marked as well.
      if (((DfOperation)node.getOperation()).isCheckinOperation()) {
        IDfSysObject object = node.getObject();
        if ((object.getLockOwner().equals(node.getSession().getLoginUserName())) && 
          (node.getOperationObject().isInlineEntity()) && 
          (!isNodeCheckedOutInClientMachine(node))) {
          node.getOperationObject().setCanCancelCheckout(true);
        }

      }

      // A child without a parent edge is skipped together with its whole subtree.
      INodeRelationship nodeRel = node.getParentNodeRelation();
      if (nodeRel == null) {
        continue;
      }
      String relType = nodeRel.getType();
      // Any relation type other than containment or assembly also skips the child and everything
      // below it.
      if ((!DfDocbaseConstants.DMR_CONTAINMENT.equals(relType)) && (!DfDocbaseConstants.DM_ASSEMBLY.equals(relType))) {
        continue;
      }

      boolean updateXmlFile = false;

      String containType = nodeRel.getLinkType();
      // The link type is compared with the child-link constant ignoring case. A null link type
      // would fail here, so containment and assembly edges are expected to carry one.
      boolean childLinkFlag = containType.equalsIgnoreCase(DfOpConstants.CHILD_LINK);
      // The XML test runs only when includeAll is false, the edge is a child link and the file is
      // not an inbound remote server file. Any other child is always descended into.
      if ((!includeAll) && (childLinkFlag) && (!(node.getFile() instanceof IDfInboundRemoteServerFile))) {
        String sourceFile = node.getFilePath();
        if (sourceFile != null) {
          updateXmlFile = xmlUtils.isXML(sourceFile);
        }
      }
      // The child is added before the XML decision, so an XML child link still appears in the
      // result; only its subtree is left out.
      children.append(node);
      // XML child links are not descended into
      if ((childLinkFlag) && (updateXmlFile))
      {
        continue;
      }
      // Recursion reuses the same list and flag, so the whole subtree lands in one flat list, with
      // one stack frame per level of depth.
      getRecursiveChildren(node, children, includeAll);
    }
  }


	// True when the client registry holds a checked-out entry for the node's effective object.
	private static boolean isNodeCheckedOutInClientMachine(final DfOperationNode node) throws DfException {
		return node.getOperationInternal().getClientRegistry().getCheckedOutObjectById(node.getEffectiveObjectId()) != null;
	}

	// True when any node of the operation object is a root node.
	public boolean checkIfAddedAsRoot() throws DfException {
		boolean foundRoot = false;
		final IDfList nodeList = getOperationObject().getOperationNodes();
		// Stops at the first root node found. An empty node list gives false, whether or not this
		// node itself is a root.
		for (int i = 0; i < nodeList.getCount(); i++) {
			final IDfOperationNode node = (IDfOperationNode) nodeList.get(i);
			if (node.isRoot()) {
				foundRoot = true;
				break;
			}
		}
		return foundRoot;
	}

	@Override
	public String getFilePath() throws DfException {
		final IDfFile fileSpec = getFile();
		// Null when the node has no file; getFileName follows the same rule.
		return fileSpec != null ? fileSpec.getFullPath() : null;
	}

	@Override
	public void populateNodeFromPkgItem(final IDfContentPackageItem pkgItem) throws DfException {
		final IOperation operation = (IOperation) getOperation();
		// Only records the item against this node in the operation's map. The single-value and
		// repeating handlers copy the item's values into this node when they are called.
		operation.addPkgItemToNodeMap(pkgItem, this);
	}

	@Override
	public int getUpdateRegistryType() {
		// The registry type and action are plain values kept on the operation object, with no
		// checks on this side.
		return getOperationObject().getUpdateRegistryType();
	}

	@Override
	public void setUpdateRegistryType(final int iUpdateRegistryType) {
		getOperationObject().setUpdateRegistryType(iUpdateRegistryType);
	}

	@Override
	public int getUpdateRegistryAction() {
		return getOperationObject().getUpdateRegistryAction();
	}

	@Override
	public void setUpdateRegistryAction(final int iUpdateRegistryAction) {
		getOperationObject().setUpdateRegistryAction(iUpdateRegistryAction);
	}

	@Override
	public IDfId getDestinationFolderId() throws DfException {
		// The destination folder, directory flag, keep-local-file flag and content page number are
		// kept in the operation cache and looked up with this node as the key, not on the
		// operation object.
		return getOperationInternal().getOperationCache().getDestinationFolderId(this);
	}

	@Override
	public boolean getIsFileDirectory() {
		return getOperationInternal().getOperationCache().getIsFileDirectory(this);
	}

	@Override
	public void setIsFileDirectory(final boolean fIsDirectory) {
		getOperationInternal().getOperationCache().setIsFileDirectory(this, fIsDirectory);
	}

	@Override
	public void setXMLApplicationName(final String appName) {
		// The XML application name lives on the operation object, while the XML application id set
		// by setXMLApplicationID is a field of this node, so the two can belong to different
		// owners.
		getOperationObject().setXMLApplicationName(appName);
	}

	@Override
	public String getXMLApplicationName() {
		return getOperationObject().getXMLApplicationName();
	}

	@Override
	public String getFileName() throws DfException {
		final IDfFile fileSpec = getFile();
		return fileSpec != null ? fileSpec.getName() : null;
	}

	/**
	 * The node-level Mac option, stored as a byte, so setMacOption keeps only the low eight bits
	 * of its argument. The value 0 means the node has no option of its own, and
	 * getEffectiveMacOption then asks the operation. The constructor sets it to 0.
	 */
	private byte     m_macOption;
	/**
	 * Static join point descriptors for the traced methods below. ajc$preClinit fills them, and
	 * each traced method passes its own descriptor to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart ajc$tjp_102;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_106;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_110;
	private static JoinPoint.StaticPart ajc$tjp_111;
	private static JoinPoint.StaticPart ajc$tjp_112;
	private static JoinPoint.StaticPart ajc$tjp_113;

	@Override
	public void reportError(int errorCode, String errMsg, IDfException exception)
		throws DfException
	{
		// Forwards the error to the operation with this node named as its source. The join point
		// is built only when tracing is on, so with tracing off the method costs just the flag
		// checks.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					// point is built at most once per call and shared by the before,
					// after-returning and after-throwing hooks, so the arguments are boxed at most
					// once.
					point = Factory.makeJP(ajc$tjp_102, this, this,
						new Object[] { Conversions.intObject(errorCode), errMsg, exception });
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The error code, message and exception go to the operation together with this node,
			// which is where the handling takes place.
			getOperation().reportError(this, errorCode, errMsg, exception);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_102, this, this,
						new Object[] { Conversions.intObject(errorCode), errMsg, exception });
				}
				// The after-returning hook gets null as the result because the method is void.
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_102, this, this,
						new Object[] { Conversions.intObject(errorCode), errMsg, exception });
				}
				// Any Throwable is shown to the after-throwing hook first and is then rethrown as
				// is.
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void setMacOption (int macOption)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_103, (Object) this, (Object) this, Conversions.intObject(macOption));
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The int is narrowed to a byte: 258 becomes 2 and 255 becomes -1. A stored -1 is
			// neither 0 nor 1, so isMacProcessingRequired reports true for it.
			m_macOption = (byte)macOption;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_103, (Object) this, (Object) this, Conversions.intObject(macOption));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_103, (Object) this, (Object) this, Conversions.intObject(macOption));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public int getMacOption ()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_104, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The byte is read and widened back to int, so a value that was narrowed to a negative
			// byte comes back negative.
			byte macOption = m_macOption;
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_104, this, this);
				}
				// The boxed option is handed to the after-returning hook as the traced result.
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
					Conversions.intObject(macOption), point);
			}
			return macOption;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_104, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void setMacResourceFilePath(java.lang.String path)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_105, this, this, path);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The resource path is stored on the operation object, not on the node, so
			// getEffectiveMacResFilePath finds it for any node that shares that object.
			getOperationObject().setMacResourceFilePath(path);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_105, this, this, path);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_105, this, this, path);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public java.lang.String getMacResourceFilePath()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_106, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Null until a path is stored, in which case getEffectiveMacResFilePath goes on to the
			// file's own resource path.
			java.lang.String path = getOperationObject().getMacResourceFilePath();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_106, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(path, point);
			}
			return path;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_106, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public int getEffectiveMacOption ()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_107, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			int macOption = getMacOption();

			// No option on the node itself: fall back to the operation's option
			if (macOption == 0)
			{
				// The operation's option is returned unchanged, so when it is also 0 the effective
				// option is 0 and isMacProcessingRequired is false.
				macOption = ((IOperation) getOperation()).getMacOption();
			}

			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_107, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
					Conversions.intObject(macOption), point);
			}
			return macOption;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_107, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void addReferenceObjectId(IDfId refId)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_108, this, this, refId);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Reference ids are collected on the operation object. This method adds no null or
			// duplicate check of its own.
			getOperationObject().addReferenceObjectId(refId);
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_108, this, this, refId);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_108, this, this, refId);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public IDfEnumeration getReferenceObjectIds()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_109, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The enumeration comes from the operation object, so it lists the ids added through
			// any node that shares that object.
			IDfEnumeration refIds = getOperationObject().getReferenceObjectIds();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_109, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(refIds, point);
			}
			return refIds;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_109, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public IDfProperties getPersistentProperties()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_110, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The same persistent attributes that getBasicAttributes returns, here cast to
			// IDfProperties, so the stored attributes must implement that interface.
			IDfProperties persistentProps = (IDfProperties) getOperationObject().getOpProperties().getPersistentProps();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_110, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(persistentProps, point);
			}
			return persistentProps;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_110, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public IDfBasicAttributes getBasicAttributes()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_111, this, this);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Returned without any cast. hasContent, getObjectId and the attribute handlers read
			// and write this same object through the operation object.
			IDfBasicAttributes persistentProps = getOperationObject().getOpProperties().getPersistentProps();
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_111, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(persistentProps, point);
			}
			return persistentProps;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_111, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void handleSingleValueAttrs(IDfContentPackageItem pkgItem)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Both the item and the attributes are cast to their implementing classes, so only
			// DfContentPackageItem items are accepted.
			DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
			DfBasicAttributes basicAttrs = (DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();
			java.lang.String attrName;

			// Every single-value attribute name of the item is visited once, and its value is
			// written under the same name into the persistent attributes.
			for (IDfEnumeration attrNames = contentPkgItem.getAttrNames(); attrNames.hasMoreElements();)
			{
				attrName = (java.lang.String) attrNames.nextElement();
				IDfDataValue attrVal = contentPkgItem.getAttrValue(attrName);

				// Only boolean, double, integer, string and time values are copied; an attribute
				// of any other data type is passed over without error.
				switch (attrVal.getDataType())
				{
					case IDfValue.DF_BOOLEAN:
						basicAttrs.putBoolean(attrName, attrVal.asBoolean());
						break;

					case IDfValue.DF_DOUBLE:
						basicAttrs.putDouble(attrName, attrVal.asDouble());
						break;

					case IDfValue.DF_INTEGER:
						basicAttrs.putInt(attrName, attrVal.asInteger());
						break;

					case IDfValue.DF_STRING:
						// A null string is stored as the empty string constant, so an attribute
						// present in the item always gets a string value.
						Object concreteVal = attrVal.asString();
						basicAttrs.putString(attrName,
											 concreteVal == null ?
											 DfConstants.EMPTY_STRING : (String) concreteVal);
						break;

					case IDfValue.DF_TIME:
						// concreteVal is declared in the string case and reused here, since Java
						// scopes it to the whole switch block. A null time is stored as the null
						// date.
						concreteVal = attrVal.asDateTime();
						basicAttrs.putTime(attrName,
										   concreteVal == null ?
										   DfTime.DF_NULLDATE : (IDfTime) concreteVal);
						break;

					default:
						break;
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_112, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public void handleAppendRepeatingAttrs(IDfContentPackageItem pkgItem)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_113, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
			DfBasicAttributes basicAttrs = (DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();
			java.lang.String attrName;

			// Each attribute listed for appending has its values collected from the item and
			// handed to appendRepeatingValues. handleReplaceRepeatingAttrs builds the same kind of
			// list for setRepeatingValues.
			for (IDfEnumeration attrNames = contentPkgItem.getAppendRepeatingAttrNames(); attrNames.hasMoreElements();)
			{
				attrName = (java.lang.String) attrNames.nextElement();

				// The list is built with DfList(1024, n), where n is the item's value count for
				// this attribute, and is then filled from the item's enumeration in order.
				IDfList repeatingValues =
						new DfList(1024,
								   contentPkgItem.getRepeatingAttrValueCount(attrName));
				IDfValue attrVal;
				IDfEnumeration values = contentPkgItem.getRepeatingAttrValues(attrName);

				while (values.hasMoreElements())
				{
					IDfDataValue dataVal =(IDfDataValue) values.nextElement();
					// Each value is rewrapped as a DfValue that keeps the raw object and its data
					// type, which needs the internal data value interface to get at the raw
					// object.
					attrVal =
							new DfValue(((IDfDataValueInternal) dataVal).asObject(),
										dataVal.getDataType());
					repeatingValues.append(attrVal);
				}

				// One call per attribute with all of its values at once, so the values keep the
				// order the item gave them.
				basicAttrs.appendRepeatingValues(attrName, repeatingValues);
			}
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_113, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if$2baad72c())
			{
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_113, this, this, pkgItem);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	////////////////////////////////////////////////////////////////
	// Identity, operation and tree links. The node id and the links to the parent node, the
	// parent relation and the children live in m_properties; the operation and the operation
	// object are plain fields.
	////////////////////////////////////////////////////////////////

	public DfOperationNode(IDfOperation oOper) throws DfException
	{
		// initProperties runs first so that m_properties exists before NodeId is stored in it.
		initProperties();
		m_oOperation = oOper;
		long nodeNumber;
		// Numbers come from one class-wide counter taken under the class lock, so nodes created at
		// the same time on different threads get different numbers until the counter wraps.
		synchronized (DfOperationNode.class)
		{
			nodeNumber = s_nextNodeId++;
			// When the counter reaches Long.MAX_VALUE it wraps to 0, so that value itself is never
			// handed out; after the wrap, numbers start over from 0.
			if (s_nextNodeId == Long.MAX_VALUE)
			{
				s_nextNodeId = 0L;
			}
		}
		// The number is written in hex and left-padded with zeros to 16 characters. Node number 26
		// gives "1a", which becomes "000000000000001a".
		String hexNumber = Long.toHexString(nodeNumber);
		m_properties.putId("NodeId", new DfId("0000000000000000".substring(hexNumber.length()) + hexNumber));
		// Starts with no node-level Mac option, so getEffectiveMacOption defers to the operation
		// until setMacOption is called.
		m_macOption = 0;
	}

	protected void initProperties() throws DfException
	{
		// Protected so that a subclass can supply another bag. It runs from the base constructor,
		// before the subclass's own field initialisers have run.
		m_properties = new DfProperties();
	}

	@Override
	public IDfId getId() throws DfException
	{
		// NodeId is set once in the constructor; removeChild compares nodes by this id.
		return m_properties.getId("NodeId");
	}

	@Override
	public IDfOperation getOperation()
	{
		return m_oOperation;
	}

	@Override
	public IOperation getOperationInternal()
	{
		// Casts the public operation to the internal interface, so every operation given to a node
		// must implement IOperation.
		return (IOperation) getOperation();
	}

	@Override
	public void setParentInfo(IDfOperation operation, IDfOperationNode parentNode, IDfNodeRelationship relationship)
	{
		// Replaces the operation and both parent entries. A null parent or relation removes the
		// stored entry, so isRoot becomes true once the parent is cleared. The parent's child list
		// is not touched here; appendChild and removeChild manage it.
		m_oOperation = operation;
		if (parentNode != null)
		{
			m_properties.put("ParentOperationNode", parentNode);
		}
		else
		{
			m_properties.remove("ParentOperationNode");
		}
		if (relationship != null)
		{
			m_properties.put("ParentOperationEdge", relationship);
		}
		else
		{
			m_properties.remove("ParentOperationEdge");
		}
	}

	@Override
	public IDfOperationNode getParent() throws DfException
	{
		return (IDfOperationNode) m_properties.get("ParentOperationNode");
	}

	@Override
	public INodeRelationship getParentNodeRelation()
	{
		// getParentNodeRelation and getParentEdge read the same ParentOperationEdge entry.
		// getParentEdge casts it to DfOperationEdge, so the stored relationship must be one for
		// that call to work.
		return (INodeRelationship) m_properties.get("ParentOperationEdge");
	}

	public DfOperationEdge getParentEdge()
	{
		return (DfOperationEdge) m_properties.get("ParentOperationEdge");
	}

	@Override
	public IDfProperties getEdgeProperties() throws DfException
	{
		DfOperationEdge edge = getParentEdge();
		// With no parent edge, for example on a root, the result is null rather than empty
		// properties.
		return edge != null ? edge.getEdgeProperties() : null;
	}

	@Override
	public String getParentRelationshipType() throws DfException
	{
		INodeRelationship relation = getParentNodeRelation();
		// Null for a node without a parent relation; getRecursiveChildren uses the same relation
		// type to pick which children it adds.
		return relation != null ? relation.getType() : null;
	}

	@Override
	public IDfList getChildren() throws DfException
	{
		// The list is created on first access and stored, so even a query such as hasChildren
		// leaves an empty list on the node. removeChildren reads the raw property to avoid this.
		IDfList children = (IDfList) m_properties.get("OperationNodeChildren");
		if (children == null)
		{
			children = new DfList();
			m_properties.putList("OperationNodeChildren", children);
		}
		return children;
	}

	@Override
	public boolean hasChildren() throws DfException
	{
		// An empty list is created and stored as a side effect when the node had none.
		return getChildren().getCount() > 0;
	}

	@Override
	public void appendChild(IDfOperationNode child) throws DfException
	{
		if (child == null)
		{
			// A null child goes to throwException; if that call returns, the null is appended
			// anyway.
			throwException(5002);
		}
		// Appended without a duplicate check, and the child's parent link is not set here;
		// setParentInfo sets it.
		getChildren().append(child);
		getOperationInternal().clearCachedNodes();
	}

	@Override
	public boolean isRoot() throws DfException
	{
		// Based only on the parent entry, so a node whose parent was removed through setParentInfo
		// counts as a root even if a former parent still lists it.
		return getParent() == null;
	}

	@Override
	public DfOperationNode getRoot() throws DfException
	{
		// Climbs the parent links to the topmost node, and a node with no parent is its own root.
		// Each ancestor is cast to DfOperationNode, so the chain must contain only those.
		DfOperationNode root = this;
		for (IDfOperationNode parent = getParent(); parent != null; parent = parent.getParent())
		{
			root = (DfOperationNode) parent;
		}
		return root;
	}

	@Override
	public IDfProperties getProperties()
	{
		return m_properties;
	}

	@Override
	public INodeContextInternal getContext() throws DfException
	{
		// A new context is built on each call from the operation name, the object type and the
		// resolved format, so it reflects format changes made since the previous call.
		return new NodeContext(getOperation().getName(), getObjectType(), getResolvedFormat());
	}

	/**
	 * The context a step definition is looked up with for this node.
	 */
	private static class NodeContext implements INodeContextInternal
	{
		/**
		 * The values are fixed at construction, so later changes to the node do not reach a
		 * context that has already been handed out.
		 */
		private final String m_operationName;
		private final String m_objectType;
		private final String m_format;

		NodeContext(String operationName, String objectType, String format)
		{
			m_operationName = operationName;
			m_objectType = objectType;
			m_format = format;
		}

		public String getOperationName()
		{
			return m_operationName;
		}

		public String getObjectType()
		{
			return m_objectType;
		}

		public String getFormat()
		{
			return m_format;
		}
	}

	////////////////////////////////////////////////////////////////
	// Operation object and the repository object behind it
	////////////////////////////////////////////////////////////////

	@Override
	public DfOperationObject getOperationObject()
	{
		return m_oOpObject;
	}

	@Override
	public void setOperationObject(DfOperationObject operationObject)
	{
		// Most accessors delegate to this object, so it must be set before they are called; until
		// then m_oOpObject is null.
		m_oOpObject = operationObject;
	}

	@Override
	public IDfSysObject getObject() throws DfException
	{
		return getOperationObject().getObject();
	}

	@Override
	public IDfSysObject getEffectiveObject() throws DfException
	{
		// A plain node's effective object is its own object. getDefaultPrimaryFolderIdForNewChild
		// reads folders through this method.
		return getObject();
	}

	@Override
	public IDfId getObjectId() throws DfException
	{
		// The id is only taken from the persistent props when it is valid there.
		IDfBasicAttributes persistentProps = getOperationObject().getOpProperties().getPersistentProps();
		if (((DfBasicAttributes) persistentProps).isObjectIdValid())
		{
			// A null reference, not a null-valued id, is returned when the id is not valid;
			// causesCycle and getFileFormatRecognizer handle both cases.
			return persistentProps.getObjectId();
		}
		return null;
	}

	@Override
	public IDfId getEffectiveObjectId() throws DfException
	{
		// getFileFormatRecognizer and isNodeCompound test this value, so an override here changes
		// their results as well.
		return getObjectId();
	}

	@Override
	public IDfId getChronicleId() throws DfException
	{
		// Read from the operation object; causesCycle compares it with each ancestor's chronicle
		// id.
		return getOperationObject().getChronicleId();
	}

	/**
	 * A plain node creates no repository object; nodes of operations that do override this.
	 */
	@Override
	public IDfSysObject getNewObject() throws DfException
	{
		return null;
	}

	@Override
	public IDfId getNewObjectId() throws DfException
	{
		return null;
	}

	/**
	 * A plain node gives its object no new name; nodes of operations that do override this.
	 */
	protected String getNewObjectName() throws DfException
	{
		return null;
	}

	@Override
	public void setNewObjectName(String name) throws DfException
	{
		// Writes the operation object's object name, while getNewObjectName here always returns
		// null, so the two do not mirror each other in this class.
		getOperationObject().setObjectName(name);
	}

	/**
	 * The object name taken from the file name, without the extension of the node's format; with
	 * no file the node name is used.
	 */
	@Override
	public String getDefaultNewObjectName() throws DfException
	{
		IDfFile file = getFile();
		if (file != null)
		{
			return DfOpUtils.getDefaultObjectName(file, this);
		}
		return getName();
	}

	@Override
	public String getObjectType() throws DfException
	{
		// The object type is read from the operation object and goes into the step context built
		// by getContext.
		return getOperationObject().getObjectType();
	}

	@Override
	public IDfSession getSession()
	{
		// The session is taken from the operation object, so nodes sharing the object share the
		// session, and setSession changes it for all of them.
		return getOperationObject().getSession();
	}

	@Override
	public void setSession(IDfSession session) throws DfException
	{
		getOperationObject().setSession(session);
	}

	@Override
	public void throwException(int errorCode) throws DfException
	{
		// Every error code this node raises goes through the operation's throwException.
		getOperationInternal().throwException(errorCode);
	}

	////////////////////////////////////////////////////////////////
	// Content sources
	////////////////////////////////////////////////////////////////

	@Override
	public IDfFile getFile()
	{
		// The file spec lives on the operation object, and causesCycle, the format recognizer and
		// the registry lookup all read it through this method.
		return getOperationObject().getFileSpec();
	}

	@Override
	public void setFile(IDfFile file)
	{
		getOperationObject().setFileSpec(file);
	}

	@Override
	public void setURL(URL url)
	{
		// The URL, reader, input DOM and transform DOM are fields of this node, unlike the file
		// and the input stream content, which live on the operation object.
		m_url = url;
	}

	@Override
	public URL getURL()
	{
		return m_url;
	}

	@Override
	public void setReader(Reader reader)
	{
		m_reader = reader;
	}

	@Override
	public Reader getReader()
	{
		return m_reader;
	}

	@Override
	public void setInputStreamContent(IDfInputStreamContent inputStreamContent)
	{
		// Stored on the operation object, so this content is shared by every node that wraps the
		// same object.
		getOperationObject().setInputStreamContent(inputStreamContent);
	}

	@Override
	public IDfInputStreamContent getInputStreamContent()
	{
		return getOperationObject().getInputStreamContent();
	}

	@Override
	public void setInputDom(Document document)
	{
		m_inputDom = document;
	}

	@Override
	public Document getInputDom()
	{
		return m_inputDom;
	}

	@Override
	public void setTransformDom(Document document)
	{
		m_transformDom = document;
	}

	@Override
	public Document getTransformDom()
	{
		return m_transformDom;
	}

	@Override
	public void setCDScanDocument(IDfCDScanDocument scanDocument)
	{
		// Only inbound nodes keep a scan document; getCDScanDocument of a plain node is null.
	}

	////////////////////////////////////////////////////////////////
	// Step state
	////////////////////////////////////////////////////////////////

	@Override
	public boolean hasDoneStep() throws DfException
	{
		// A single done flag kept on the operation object, which the step-name overloads below
		// also read and write.
		return getOperationObject().getIsDone();
	}

	@Override
	public void setHasDoneStep(boolean hasDoneStep) throws DfException
	{
		getOperationObject().setIsDone(hasDoneStep);
	}

	/**
	 * Steps that pass their name share the node's one done flag: a step first clears it on every
	 * node and then sets it on each node it has run on.
	 */
	public boolean hasDoneStep(String stepName) throws DfException
	{
		return hasDoneStep();
	}

	public void setHasDoneStep(String stepName, boolean hasDoneStep) throws DfException
	{
		setHasDoneStep(hasDoneStep);
	}

	@Override
	public void setIgnoreNode(boolean ignoreNode)
	{
		// IgnoreNode lives in the node's own properties, so unlike the ignore-actions flag it
		// belongs to this node alone.
		m_properties.putBoolean("IgnoreNode", ignoreNode);
	}

	/**
	 * The flag is kept on the operation object, so every node of that object shares it.
	 */
	@Override
	public boolean shouldIgnoreNodeActions()
	{
		return getOperationObject().getIgnoreNodeAction();
	}

	@Override
	public void setIgnoreNodeActions(boolean ignoreNodeActions)
	{
		getOperationObject().setIgnoreNodeAction(ignoreNodeActions);
	}

	////////////////////////////////////////////////////////////////
	// Folders, versions and registration
	////////////////////////////////////////////////////////////////

	/**
	 * Falls back to the effective object's first folder when no primary folder is set, and stores
	 * it on the operation object so later calls reuse it.
	 */
	@Override
	public IDfId getDefaultPrimaryFolderIdForNewChild() throws DfException
	{
		DfOperationObject operationObject = getOperationObject();
		IDfId folderId = operationObject.getPrimaryFolderId();
		if (folderId == null)
		{
			IDfSysObject object = getEffectiveObject();
			if (object != null)
			{
				// Only the first folder, at index 0, is used. Once a non-null id is stored, later
				// calls return it without asking the object again.
				folderId = object.getFolderId(0);
				operationObject.setPrimaryFolderId(folderId);
			}
		}
		return folderId;
	}

	@Override
	public IDfId getPrimaryFolderId() throws DfException
	{
		return getOperationObject().getPrimaryFolderId();
	}

	@Override
	public IDfId getFolderIdFromDeepDirectory() throws DfException
	{
		return getOperationObject().getFolderIdFromDeepDirectory();
	}

	protected int getCheckinVersion() throws DfException
	{
		// Check-in version and symbolic labels are plain values held on the operation object; the
		// setters are protected, so only subclasses change them here.
		return getOperationObject().getCheckinVersion();
	}

	protected void setCheckinVersion(int checkinVersion) throws DfException
	{
		getOperationObject().setCheckinVersion(checkinVersion);
	}

	@Override
	public String getSymbolicVersionLabels() throws DfException
	{
		return getOperationObject().getSymbolicVersionLabels();
	}

	protected void setSymbolicVersionLabels(String versionLabels) throws DfException
	{
		getOperationObject().setSymbolicVersionLabels(versionLabels);
	}

	@Override
	public boolean getKeepLocalFile() throws DfException
	{
		// The keep-local-file flag and the content page number are looked up in the operation
		// cache with this node as the key.
		return getOperationInternal().getOperationCache().isKeepLocalFile(this);
	}

	@Override
	public int getContentPageNumber() throws DfException
	{
		return getOperationInternal().getOperationCache().getContentPageNumber(this);
	}

	@Override
	public IDfFile getFileSpecForRegistration() throws DfException
	{
		IDfFile file = getOperationObject().getFileSpecForRegistration();
		// Falls back to the node's own file when no separate registration file is set.
		return file != null ? file : getFile();
	}

	@Override
	public void setFileSpecForRegistration(IDfFile fileSpec) throws DfException
	{
		getOperationObject().setFileSpecForRegistration(fileSpec);
	}

	@Override
	public IDfList getLocalFilesForCleanup() throws DfException
	{
		// Takes no node, so every node of the same operation sees one shared cleanup list, and
		// addLocalFileForCleanup adds to that list.
		return getOperationInternal().getOperationCache().getLocalFilesForCleanup();
	}

	@Override
	public void addLocalFileForCleanup(IDfFile file) throws DfException
	{
		getOperationInternal().getOperationCache().addLocalFileForCleanup(file);
	}

	@Override
	public boolean getRetainLock() throws DfException
	{
		// The retain-lock flag is kept on the operation object along with the other check-in
		// state.
		return getOperationObject().getRetainLock();
	}

	@Override
	public void setRetainLock(boolean retainLock) throws DfException
	{
		getOperationObject().setRetainLock(retainLock);
	}

	protected Object getDestination() throws DfException
	{
		return getOperationObject().getDestination();
	}

	////////////////////////////////////////////////////////////////
	// Compound documents, XML application and errors
	////////////////////////////////////////////////////////////////

	/**
	 * A node is compound when a compound architecture is set. Otherwise it is compound only where
	 * XML applies and a category is set. No effective object id gives false.
	 */
	@Override
	public boolean isNodeCompound()
	{
		try
		{
			// No effective object id gives false before any other check, so a new node is never
			// treated as compound.
			if (getEffectiveObjectId() == null)
			{
				return false;
			}
			String compoundArchitecture = getOperationObject().getCompoundArchitecture();
			if (compoundArchitecture != null && compoundArchitecture.length() > 0)
			{
				return true;
			}
			// This is DfOperation from the impl package, written with its full name because the
			// imported DfOperation is a different class.
			if (!com.seldevia.operations.impl.DfOperation.shouldApplyXml(this))
			{
				return false;
			}
			String category = getOperationObject().getACategory();
			return category != null && category.length() > 0;
		}
		catch (DfException e)
		{
			// Any DfException reads as not compound, since the method declares no checked
			// exception.
			return false;
		}
	}

	@Override
	public boolean isCompoundDocument() throws DfException
	{
		// The operation decides whether this node is a compound document; isNodeCompound is the
		// node's own, narrower test.
		return getOperationInternal().isCompoundDocument(this);
	}

	@Override
	public boolean isInlineEntity() throws DfException
	{
		return getOperationObject().isInlineEntity();
	}

	@Override
	public void setXMLApplicationID(IDfId applicationId)
	{
		m_xmlApplicationId = applicationId;
	}

	@Override
	public IDfId getXMLApplicationID()
	{
		return m_xmlApplicationId;
	}

	@Override
	public void setOperationError(IDfOperationError operationError)
	{
		// The error is kept in a field of this node, separate from the reportError path that hands
		// errors to the operation.
		m_operationError = operationError;
	}

	@Override
	public IDfOperationError getOperationError()
	{
		return m_operationError;
	}

	/**
	 * Replaces, for each listed attribute, all repeating values in the operation object's
	 * persistent props with the item's values.
	 */
	@Override
	public void handleReplaceRepeatingAttrs(IDfContentPackageItem pkgItem) throws DfException
	{
		DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
		DfBasicAttributes basicAttrs = (DfBasicAttributes) getOperationObject().getOpProperties().getPersistentProps();
		for (IDfEnumeration attrNames = contentPkgItem.getReplaceRepeatingAttrNames(); attrNames.hasMoreElements();)
		{
			String attrName = (String) attrNames.nextElement();
			// Sized the same way as in handleAppendRepeatingAttrs, but the list is passed to
			// setRepeatingValues, so it takes the place of the attribute's current values.
			IDfList repeatingValues = new DfList(1024, contentPkgItem.getRepeatingAttrValueCount(attrName));
			IDfEnumeration values = contentPkgItem.getRepeatingAttrValues(attrName);
			while (values.hasMoreElements())
			{
				IDfDataValue dataVal = (IDfDataValue) values.nextElement();
				repeatingValues.append(new DfValue(((IDfDataValueInternal) dataVal).asObject(), dataVal.getDataType()));
			}
			basicAttrs.setRepeatingValues(attrName, repeatingValues);
		}
	}

	/**
	 * Next node number. It is shared by all instances and changed only inside the class lock in
	 * the constructor.
	 */
	private static long s_nextNodeId;
	/**
	 * Set by the constructor and replaced by setParentInfo.
	 */
	private IDfOperation m_oOperation;
	/**
	 * Null until setOperationObject is called; most accessors need it to be set.
	 */
	private DfOperationObject m_oOpObject;
	private URL m_url;
	private Reader m_reader;
	private Document m_inputDom;
	private Document m_transformDom;
	private IDfId m_xmlApplicationId;
	private IDfOperationError m_operationError;

    /**
     * Join point descriptors filled by ajc$preClinit; the rest of the numbered set is declared
     * next to the traced methods and in the last declaration of the class.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    // Builds the static join point descriptors used by the woven aspects.
    private static void ajc$preClinit() {
        // Each descriptor records the join point kind and a method signature: modifier code,
        // method name, declaring class, parameter types and names, declared exceptions and return
        // type, plus a source position number.
        Factory factory = new Factory("DfOperationNode.java", DfOperationNode.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getId", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 88);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperation", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "", "com.seldevia.operations.IDfOperation"), 93);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRoot", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 166);
        ajc$tjp_100 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXMLApplicationName",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "java.lang.String"), 1584);
        ajc$tjp_101 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFileName", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1598);
        ajc$tjp_102 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reportError", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "int:java.lang.String:com.seldevia.fc.common.IDfException", "errorCode:message:dfException",
                "com.seldevia.fc.common.DfException", "void"), 1619);
        ajc$tjp_103 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMacOption", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "int", "option", "", "void"), 1624);
        ajc$tjp_104 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMacOption", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "", "int"), 1629);
        ajc$tjp_105 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMacResourceFilePath",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String", "filePath", "", "void"),
                1634);
        ajc$tjp_106 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMacResourceFilePath",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "java.lang.String"), 1639);
        ajc$tjp_107 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEffectiveMacOption",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "int"), 1646);
        ajc$tjp_108 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addReferenceObjectId",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.common.IDfId", "refObjectId",
                "", "void"), 1657);
        ajc$tjp_109 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReferenceObjectIds",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "com.seldevia.fc.client.IDfEnumeration"), 1662);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObject", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSysObject"), 186);
        ajc$tjp_110 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPersistentProperties",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "com.seldevia.fc.common.IDfProperties"), 1667);
        ajc$tjp_111 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBasicAttributes", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "com.seldevia.fc.common.IDfBasicAttributes"), 1672);
        ajc$tjp_112 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleSingleValueAttrs",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem", "", "void"), 1677);
        ajc$tjp_113 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleAppendRepeatingAttrs",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem",
                "com.seldevia.fc.common.DfException", "void"), 1711);
        ajc$tjp_114 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleReplaceRepeatingAttrs",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem",
                "com.seldevia.fc.common.DfException", "void"), 1733);
        ajc$tjp_115 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCompoundDocument", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 1755);
        ajc$tjp_116 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInlineEntity", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 1798);
        ajc$tjp_117 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentInfo", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfOperation:com.seldevia.operations.IDfOperationNode:com.seldevia.operations.IDfNodeRelationship",
                "operation:parentNode:parentEdge", "", "void"), 1818);
        ajc$tjp_118 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContext", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.nodes.internal.INodeContextInternal"),
                1833);
        ajc$tjp_119 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getAspectNamesFromObj",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.client.IDfPersistentObject",
                "pobj", "com.seldevia.fc.common.DfException", "java.lang.String"), 1898);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEffectiveObject", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSysObject"), 199);
        ajc$tjp_120 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXMLApplicationID",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.fc.common.IDfId", "appId", "",
                "void"), 1917);
        ajc$tjp_121 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXMLApplicationID",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "com.seldevia.fc.common.IDfId"),
                1922);
        ajc$tjp_122 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOperationError", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfOperationError", "operationError", "", "void"), 1927);
        ajc$tjp_123 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationError", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "com.seldevia.operations.IDfOperationError"), 1932);
        // This descriptor is for the constructor's initialization rather than a method execution,
        // so it is built with makeConstructorSig and has no return type.
        ajc$tjp_124 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfOperation", "oOper", "com.seldevia.fc.common.DfException"), 43);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectId", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 210);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEffectiveObjectId",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 216);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChronicleId", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 226);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNewObject", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSysObject"), 233);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNewObjectId", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 239);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFile", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "", "com.seldevia.operations.IDfFile"), 250);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFile", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfFile", "newFile", "", "void"), 261);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParent", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "com.seldevia.operations.IDfOperationNode"), 100);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "", "com.seldevia.fc.common.IDfProperties"), 266);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setURL", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.net.URL", "url", "", "void"), 284);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getURL", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "java.net.URL"), 302);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReader", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.io.Reader", "reader", "", "void"), 316);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReader", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "", "java.io.Reader"), 334);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInputStreamContent",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "com.seldevia.operations.IDfInputStreamContent"), 339);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInputStreamContent",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfInputStreamContent", "inputStreamContent", "", "void"), 344);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInputDom", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "org.w3c.dom.Document", "dom", "", "void"), 358);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInputDom", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "", "org.w3c.dom.Document"), 376);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransformDom", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "org.w3c.dom.Document", "transformDom", "", "void"), 390);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentNodeRelation",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "com.seldevia.operations.impl.INodeRelationship"), 106);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTransformDom", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "org.w3c.dom.Document"), 409);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendChild", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfOperationNode", "node", "com.seldevia.fc.common.DfException", "void"),
                421);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasDoneStep", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 431);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHasDoneStep", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "boolean", "done", "com.seldevia.fc.common.DfException", "void"), 437);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldIgnoreNodeActions",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "boolean"), 443);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIgnoreNodeActions",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "boolean", "skipaction", "", "void"), 449);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIgnoreNode", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "boolean", "skipaction", "", "void"), 454);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shouldIgnoreNode", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 462);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isReadOnly", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 471);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsReadOnly", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "boolean", "isReadOnly", "", "void"), 477);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEdgeProperties", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfProperties"), 111);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeChild", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.IDfOperationNode", "child", "com.seldevia.fc.common.DfException", "void"),
                490);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeChildren", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "void"), 533);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasContent", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 559);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFormat", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 573);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getResolvedFormat", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 578);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefaultFormat", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 595);
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFormat", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.lang.String", "strFormatName", "", "void"), 625);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChildByEdgeId", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.fc.common.IDfId", "edgeId", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.nodes.impl.IOperationNode"), 647);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isLockedBySessionUser",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "boolean"), 691);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCDScanDocument", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "com.seldevia.operations.contentdetectors.IDfCDScanDocument"), 715);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationObject", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "com.seldevia.operations.impl.DfOperationObject"), 116);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCDScanDocument", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.contentdetectors.IDfCDScanDocument", "scanDocument", "", "void"), 738);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNodeCompound", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "", "boolean"), 750);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSession", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "", "com.seldevia.fc.client.IDfSession"), 801);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOperationInternal",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "",
                "com.seldevia.operations.impl.IOperation"), 813);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "throwException", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "int", "exceptionNumber", "com.seldevia.fc.common.DfException", "void"), 828);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefaultPrimaryFolderIdForNewChild",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 842);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getNewObjectName", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 880);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNewObjectName", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.lang.String", "newObjectName", "com.seldevia.fc.common.DfException", "void"), 897);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDefaultNewObjectName",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 912);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObjectType", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "java.lang.String"), 933);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOperationObject", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.impl.DfOperationObject", "oOpObject", "", "void"), 121);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPrimaryFolderId", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 946);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFolderIdFromDeepDirectory",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 961);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParentRelationshipType",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 976);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initProperties", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "void"), 996);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getCheckinVersion", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "int"), 1001);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "setCheckinVersion", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "int", "checkinVersion", "com.seldevia.fc.common.DfException", "void"), 1006);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSymbolicVersionLabels",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 1020);
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "setSymbolicVersionLabels",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String", "strNewVersionLabels",
                "com.seldevia.fc.common.DfException", "void"), 1035);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getKeepLocalFile", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 1048);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentPageNumber",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "int"), 1053);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChildren", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 126);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFileSpecForRegistration",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.IDfFile"), 1066);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileSpecForRegistration",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfFile",
                "fileToRegister", "com.seldevia.fc.common.DfException", "void"), 1085);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLocalFilesForCleanup",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfList"), 1098);
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addLocalFileForCleanup",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "com.seldevia.operations.IDfFile",
                "localFileToDelete", "com.seldevia.fc.common.DfException", "void"), 1109);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRetainLock", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 1121);
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRetainLock", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "boolean", "fRetainLock", "com.seldevia.fc.common.DfException", "void"), 1133);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSession", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 1145);
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getDestination", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "java.lang.Object"), 1156);
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDestination", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.lang.Object", "destinationObj", "com.seldevia.fc.common.DfException", "void"), 1168);
        ajc$tjp_79 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "setName", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "java.lang.String", "name", "com.seldevia.fc.common.DfException", "void"), 1174);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasChildren", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 148);
        ajc$tjp_80 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getName", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1180);
        ajc$tjp_81 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getDefaultSuggestedFileFormat",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "java.lang.String"), 1185);
        ajc$tjp_82 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getFileFormatRecognizer",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.operations.DfFormatRecognizer"), 1199);
        ajc$tjp_83 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isMacProcessingRequired",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "boolean"), 1261);
        ajc$tjp_84 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEffectiveMacResFilePath",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String", "dataFilePath",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 1280);
        ajc$tjp_85 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "causesCycle", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "boolean"), 1318);
        ajc$tjp_86 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setupFilePathFromClientRegistry",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "void"), 1392);
        ajc$tjp_87 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getRecursiveChildren",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.nodes.impl.DfOperationNode:com.seldevia.fc.common.IDfList:boolean",
                "myNode:children:shouldRecurse", "com.seldevia.fc.common.DfException", "void"), 1461);
        ajc$tjp_88 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "isNodeCheckedOutInClientMachine",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "node", "com.seldevia.fc.common.DfException",
                "boolean"), 1506);
        ajc$tjp_89 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkIfAddedAsRoot", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "com.seldevia.fc.common.DfException", "boolean"), 1513);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isRoot", "com.seldevia.operations.nodes.impl.DfOperationNode", "", "",
                "com.seldevia.fc.common.DfException", "boolean"), 159);
        ajc$tjp_90 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFilePath", "com.seldevia.operations.nodes.impl.DfOperationNode", "",
                "", "com.seldevia.fc.common.DfException", "java.lang.String"), 1532);
        ajc$tjp_91 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "populateNodeFromPkgItem",
                "com.seldevia.operations.nodes.impl.DfOperationNode",
                "com.seldevia.operations.contentpackage.IDfContentPackageItem", "pkgItem",
                "com.seldevia.fc.common.DfException", "void"), 1539);
        ajc$tjp_92 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUpdateRegistryType",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "int"), 1544);
        ajc$tjp_93 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUpdateRegistryType",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "int", "iUpdateRegistryType", "", "void"), 1549);
        ajc$tjp_94 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUpdateRegistryAction",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "", "int"), 1554);
        ajc$tjp_95 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUpdateRegistryAction",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "int", "iUpdateRegistryAction", "", "void"),
                1559);
        ajc$tjp_96 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDestinationFolderId",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "", "", "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.common.IDfId"), 1564);
        ajc$tjp_97 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsFileDirectory", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "", "", "", "boolean"), 1569);
        ajc$tjp_98 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsFileDirectory", "com.seldevia.operations.nodes.impl.DfOperationNode",
                "boolean", "fIsDirectory", "", "void"), 1574);
        ajc$tjp_99 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXMLApplicationName",
                "com.seldevia.operations.nodes.impl.DfOperationNode", "java.lang.String", "appName", "", "void"),
                1579);
        }

    /**
     * The remaining descriptors filled by ajc$preClinit. As static fields they start as null and
     * hold their values once the static initializer has run.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_76, ajc$tjp_77, ajc$tjp_78, ajc$tjp_79, ajc$tjp_80, ajc$tjp_81, ajc$tjp_82, ajc$tjp_83, ajc$tjp_84, ajc$tjp_85, ajc$tjp_86, ajc$tjp_87, ajc$tjp_88, ajc$tjp_89, ajc$tjp_90, ajc$tjp_91, ajc$tjp_92, ajc$tjp_93, ajc$tjp_94, ajc$tjp_95, ajc$tjp_96, ajc$tjp_97, ajc$tjp_98, ajc$tjp_99, ajc$tjp_100, ajc$tjp_101, ajc$tjp_114, ajc$tjp_115, ajc$tjp_116, ajc$tjp_117, ajc$tjp_118, ajc$tjp_119, ajc$tjp_120, ajc$tjp_121, ajc$tjp_122, ajc$tjp_123, ajc$tjp_124;
}
