/*
 * Attaches file locations to the outbound package items of an operation. For each node that is not
 * an application support document, it builds a server file, either from the node's ACS requests
 * (remote mode) or from the node's local file path. It then applies that file, along with
 * read-only, Mac resource, ideal-name and XML-application settings, to every package item of the
 * node's object. Before that loop, populateAppSupporDocsMap groups support-document root nodes by
 * XML application name. Items carrying an XML application name then get those documents attached
 * as child items. A DfException is swallowed only when the operation has been aborted.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfCheckoutOperation;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentpackage.IDfCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfCheckoutPackageItem;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.IDfExportPackage;
import com.seldevia.operations.contentpackage.IDfExportPackageItem;
import com.seldevia.operations.contentpackage.IDfOutboundPackage;
import com.seldevia.operations.contentpackage.IDfOutboundPackageItem;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfContentPackageItem;
import com.seldevia.operations.contentpackage.impl.DfServerFile;
import com.seldevia.operations.contentpackage.impl.IDfOutboundPackageItemInternal;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

@Visibility(visibility= VisibilityType.PUBLIC)
public class DfSetFilePathOnOutboundPackageItems extends DfStepAction
{

	  /**
	   * Set in execute. It decides whether support-document children are added through the
	   * checkout package API or the export package API.
	   */
	  private boolean m_isCheckoutOperation;

	  /**
	   * Maps an XML application name to a LinkedList of support-document root nodes. It must be
	   * filled before the node loop, because addAppSupportDocsAsChildPkgItems reads it.
	   */
	  private HashMap m_appSupportDocsMap;

	  /**
	   * Support-document package items created so far, keyed by object id. A later parent that
	   * needs the same document links the cached item rather than adding a new one.
	   */
	  private HashMap<IDfId,IDfOutboundPackageItem> m_appSupportDocsCache;

	  /**
	   * Obtained at the start of execute. Every generateServerFile and newClientServerFile call in
	   * this class depends on it being set.
	   */
	  private IDfContentPackageFactory m_pkgFactory;

	  public DfSetFilePathOnOutboundPackageItems()
	  {
	    this.m_isCheckoutOperation = false;

	    this.m_appSupportDocsMap = null;

	    this.m_appSupportDocsCache = null;

	    this.m_pkgFactory = null;
	  }

	  /**
	   * Returns without doing anything when the operation has no item map. Otherwise all four
	   * fields are re-created on each call, so nothing carries over between runs.
	   */
	  public void execute() throws DfException
	  {
	    try {
	      IOperation op = getOperation();
	      IDfContentPackageItemMapInternal itemMap = op.getContentPackageItemMap();
	      if (itemMap == null) {
	        return;
	      }
	      this.m_pkgFactory = new DfClientX().getContentPackageFactory();
	      this.m_isCheckoutOperation = (op instanceof IDfCheckoutOperation);
	      this.m_appSupportDocsMap = new HashMap();
	      this.m_appSupportDocsCache = new HashMap();
	      // package items of an object are processed only once
	      Set objIdSeenSet = new HashSet();
	      populateAppSupporDocsMap(op);
	      IDfList nodes = op.getNodes();
	      int cnt = nodes.getCount();

	      for (int i = 0; i < cnt; i++) {
	        DfOutboundOperationNode node = (DfOutboundOperationNode)nodes.get(i);
	        // Support documents get no file here. They are attached as children of the items that
	        // name their XML application.
	        if (node.isApplicationSupportDocument())
	        {
	          continue;
	        }

	        IDfServerFile serverFile = null;
	        IDfEnumeration acsRequests = getAcsRequests(node);
	        // Any ACS request means remote mode. Without one, the node must have a local file, and
	        // nodes lacking it are skipped.
	        boolean remoteMode = acsRequests.hasMoreElements();

	        if (remoteMode) {
	          serverFile = generateServerFile(acsRequests, node);
	        }
	        else {
	          IDfFile svrFile = node.getFile();
	          if (svrFile == null) {
	            continue;
	          }
	          serverFile = generateServerFile(svrFile.getFullPath());
	        }
	        IDfId objId = node.getObjectId();
	        String xmlAppName = node.getXMLApplicationName();
	        String idealFileName = getIdealFileName(node);

	        // A server file is built for every node, but the items of a given object id are
	        // updated only for the first node seen with that id.
	        if (!objIdSeenSet.contains(objId)) {
	          Iterator it = itemMap.getItems(objId);
	          while (it.hasNext()) {
	            IDfOutboundPackageItem pkgItem = (IDfOutboundPackageItem)it.next();

	            IDfClientServerFile csFile = pkgItem.getFile();
	            if (csFile == null) {
	              csFile = this.m_pkgFactory.newClientServerFile();
	              pkgItem.setFile(csFile);
	            }
	            csFile.setServerFile(serverFile);

	            // Both the client/server file and the item itself are flagged, so either view
	            // reports the file as read-only.
	            if (node.shouldMarkFileReadOnly()) {
	              csFile.setReadOnly(true);

	              ((IDfOutboundPackageItemInternal)pkgItem).markFileReadOnly(true);

	            }

	            // An empty or null resource path leaves the server file's Mac resource path
	            // untouched.
	            if ((node.getMacResourceFilePath() != null) && (node.getMacResourceFilePath().length() > 0))
	            {
	              csFile.getServerFile().setMacResourcePath(node.getMacResourceFilePath());
	            }

	            ((IDfOutboundPackageItemInternal)pkgItem).setIdealFileName(idealFileName);

	            // Only remote server files get an I18N-safe name, using the ideal name's
	            // extension, e.g. "report.pdf" gives "pdf".
	            if (serverFile.isServerFileRemote()) {
	              String extn = getExtn(idealFileName);
	              ((IDfOutboundPackageItemInternal)pkgItem).createI18NSafeName(extn, node);
	            }

	            if ((xmlAppName != null) && (!node.isApplicationSupportDocument()))
	            {
	              ((IDfOutboundPackageItemInternal)pkgItem).setXMLApplicationName(xmlAppName);

	              addAppSupportDocsAsChildPkgItems(pkgItem, xmlAppName);
	            }
	          }

	          objIdSeenSet.add(objId);
	        }
	      }
	    }
	    catch (DfException e)
	    {
	      // Errors raised after an abort are dropped, so aborting does not surface as a failure.
	      if (!(getOperation().isAborted())) {
	        throw e;
	      }

	    }
	  }

	  private String getExtn(String name)
	  {
	    // The value 46 is the '.' character. For example, "a.b.txt" gives "txt", while "name." and
	    // "name" both give "".
	    int ind = name.lastIndexOf(46);
	    String extn = "";
	    if ((ind != -1) && (ind != (name.length() - 1))) {
	      extn = name.substring(ind + 1);
	    }
	    return extn;
	  }

	  private IDfServerFile generateServerFile(String fullPath)
	  {
	    return this.m_pkgFactory.newServerFile(fullPath);
	  }

	  /**
	   * On a Mac client, only the first ACS request decides resource-fork handling. If it carries
	   * no fork, one must be created from the object's format Mac type and creator. Every request,
	   * including that first one, becomes a remote location.
	   */
	  private IDfServerFile generateServerFile(IDfEnumeration acsRequests, DfOutboundOperationNode node)
	    throws DfException
	  {
	    DfServerFile file = (DfServerFile)this.m_pkgFactory.newServerFile();
	    if ((node.getEffectiveAcsTransferPreferences().isMacClient()) && (acsRequests.hasMoreElements()))
	    {
	      IDfAcsRequest request = (IDfAcsRequest)acsRequests.nextElement();

	      if (request.getMacResourceFork() == null) {
	        IDfFormat format = node.getObject().getFormat();
	        file.setNeedsResourceForkCreation(true);
	        file.setMacType(format.getMacType());
	        file.setMacCreator(format.getMacCreator());
	      }
	      else {
	        file.setNeedsResourceForkCreation(false);
	      }
	      file.addRemoteLocations(request);
	    }
	    // Adds the remaining requests, or all of them when the Mac branch did not run.
	    while (acsRequests.hasMoreElements()) {
	      file.addRemoteLocations((IDfAcsRequest)acsRequests.nextElement());
	    }
	    return file;
	  }

	  private void addAppSupportDocsAsChildPkgItems(IDfOutboundPackageItem parentItem, String xmlAppName)
	    throws DfException
	  {
	    List appSuppDocList = (List)this.m_appSupportDocsMap.get(xmlAppName);
	    if (appSuppDocList != null) {
	      IDfOutboundPackage outboundPackage = (IDfOutboundPackage)parentItem.getPackage();
	      IDfOutboundPackageItem childPkgItem = null;
	      IDfClientServerFile csFile = null;
	      DfOutboundOperationNode opNode = null;
	      IDfId objId = null;
	      Iterator it = appSuppDocList.iterator();
	      while (it.hasNext()) {
	        opNode = (DfOutboundOperationNode)it.next();
	        objId = opNode.getObjectId();
	        // The cache is consulted only once it holds something. On the first lookup,
	        // childPkgItem keeps its null initial value.
	        if (!this.m_appSupportDocsCache.isEmpty()) {
	          childPkgItem = this.m_appSupportDocsCache.get(objId);
	        }

	        // A newly created child is added under the parent, registered in the operation's node
	        // map, and given a server file (remote or local, as for ordinary nodes). It is then
	        // marked as a support document of this XML application and cached by object id.
	        if (childPkgItem == null) {
	          if (this.m_isCheckoutOperation)
	            childPkgItem = ((IDfCheckoutPackage)outboundPackage).add((IDfCheckoutPackageItem)parentItem, objId);
	          else {
	            childPkgItem = ((IDfExportPackage)outboundPackage).add((IDfExportPackageItem)parentItem, objId);
	          }
	          ((IOperation)opNode.getOperation()).addPkgItemToNodeMap(childPkgItem, opNode);

	          csFile = this.m_pkgFactory.newClientServerFile();
	          IDfEnumeration suppAcsRequests = getAcsRequests(opNode);
	          if (suppAcsRequests.hasMoreElements()) {
	            csFile.setServerFile(generateServerFile(suppAcsRequests, opNode));
	          }
	          else {
	            csFile.setServerFile(this.m_pkgFactory.newServerFile(opNode.getFile().getFullPath()));
	          }
	          childPkgItem.setFile(csFile);
	          ((IDfOutboundPackageItemInternal)childPkgItem).setXMLApplicationName(xmlAppName);
	          ((IDfOutboundPackageItemInternal)childPkgItem).setIsXMLAppSupportDoc(true);

	          ((IDfOutboundPackageItemInternal)childPkgItem).setIdealFileName(getIdealFileName(opNode));

	          this.m_appSupportDocsCache.put(objId, childPkgItem);
	        }
	        else
	        {
	          ((DfContentPackageItem)parentItem).addToChildItemsList(childPkgItem);
	        }
	      }
	    }
	  }

	  /**
	   * Scans only the root nodes, keeping their order within each application's list. A null
	   * application name becomes a null key, which HashMap accepts.
	   */
	  private void populateAppSupporDocsMap(IOperation operation)
	    throws DfException
	  {
	    IDfList nodes = operation.getRootNodes();
	    DfOutboundOperationNode opNode = null;
	    List appList = null;
	    String appName = null;
	    int count = nodes.getCount();
	    for (int i = 0; i < count; i++) {
	      opNode = (DfOutboundOperationNode)nodes.get(i);
	      if (opNode.isApplicationSupportDocument()) {
	        appName = opNode.getXMLApplicationName();
	        appList = (List)this.m_appSupportDocsMap.get(appName);
	        if (null == appList) {
	          appList = new LinkedList();
	          this.m_appSupportDocsMap.put(appName, appList);
	        }
	        appList.add(opNode);
	      }
	    }
	  }

	  /**
	   * The ideal name is a valid base name built from the object name, plus an extension. The
	   * extension comes from the local file, or else from the format's DOS extension, or else from
	   * the text after the last dot of the object name. With neither a file nor an ACS request,
	   * the node is in an "Invalid State". Example: object "plan.doc" with a format lacking a DOS
	   * extension yields "doc", which is kept only if a format matches it.
	   */
	  private String getIdealFileName(DfOutboundOperationNode node) throws DfException {
	    String objectName = node.getOperationObject().getOpProperties().getPersistentProps().getObjectName();

	    String idealFileName = DfOpUtils.createValidBaseFileName(getOperation(), objectName);
	    IDfFile file = node.getFile();
	    String extn = null;
	    if (file == null) {
	      IDfEnumeration en = node.getAcsRequests();
	      if (!(en.hasMoreElements())) {
	        throw new DfException("Invalid State");
	      }

	      IDfFormat format = node.getSession().getFormat(node.getFormat());
	      if (format != null)
	        extn = format.getDOSExtension();
	      if (StringUtil.isEmptyOrNull(extn)) {
	        int index = objectName.lastIndexOf(46);
	        if (index != -1)
	          extn = objectName.substring(index + 1);
	      }
	    }
	    else
	    {
	      extn = file.getExtension();
	    }
	    if (extn != null) {
	      // The extension is escaped before it is used as a format name and in the by-extension
	      // query.
	      extn = DfUtil.escapeQuotedString(extn);
	      IDfFormat format = node.getSession().getFormat(extn);
	      // An extension that neither names a format nor matches any format by extension is
	      // dropped, leaving the bare base name.
	      if (format == null) {
	        IDfList formatList = DfOpUtils.queryFormatNamesByExtension(extn, node.getSession(), false);
	        if ((null == formatList) || (formatList.getCount() == 0))
	          extn = null;
	      }
	    }
	    if ((extn != null) && (extn.length() != 0)) {
	      idealFileName = idealFileName + '.' + extn;
	    }
	    return idealFileName;
	  }

	  /**
	   * Every ACS lookup in this class goes through this method.
	   */
	  private IDfEnumeration getAcsRequests(DfOutboundOperationNode node) throws DfException
	  {
	    return node.getAcsRequests();
	  }
	}
