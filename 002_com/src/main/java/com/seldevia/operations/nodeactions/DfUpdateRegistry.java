/*
 * Updates the client registry for one operation node after an operation acts on it, picking which
 * entries to add, replace or remove from the node's registry type and action codes. execute stores
 * the node, operation and registry in fields, then hands off to helpers that create, fill, add or
 * remove checked-out, viewed, local-file and inline-descendant entries. In remote mode each change
 * is also appended to a list or hashtable kept in the operation's properties under a fixed key,
 * and that collection is created on first use. The public helpers read the fields execute sets, so
 * they assume execute has already run for the current node.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifier;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.DfOpResources;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.impl.DfLocalItemUtils;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.outbound.impl.OutboundNodeUtils;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfInlineDescendantInternal;
import com.seldevia.registry.IDfLocalObject;
import com.seldevia.registry.IDfViewedObject;
import com.seldevia.registry.internal.IViewedObjectInternal;

import java.util.Hashtable;

@Visibility(
    visibility = VisibilityType.PUBLIC
)
public class DfUpdateRegistry extends DfNodeAction
{
	/**
	 * Copied from the operation on each execute; when true, changes are also queued in the
	 * operation's properties and local-item bookkeeping is skipped.
	 */
	protected boolean m_remoteMode;
	private IOperationNode m_node;
	private IOperation m_operation;
	private IDfClientRegistryInternal m_clientRegistry;

	public DfUpdateRegistry()
	{
	}

	@Override
	public void execute(IDfOperationNode node)
	throws DfException
	{
		setNode(node);
		m_node = (IOperationNode)getNode();
		m_operation = (IOperation)m_node.getOperation();
		// Either the property or the operation flag turns off all registry work; this return comes
		// before m_remoteMode and m_clientRegistry are set, so they keep values from any earlier
		// call.
		if(m_operation.getProperties().getBoolean("DisableRegistryUpdates") || m_operation.areDisabledRegistryUpdates())
			return;
		m_remoteMode = m_operation.isEnabledRemoteMode();
		m_clientRegistry = m_operation.getClientRegistry();
		DfOperationObject oObj = m_node.getOperationObject();
		// True only for a DfInboundOperationObject; the flag later decides whether the folder path
		// and keep-local-file setting are read.
		boolean isOutboundObj = false;
		if(oObj instanceof DfInboundOperationObject)
			isOutboundObj = true;
		// A read-only inbound node goes on only if its checkout can be cancelled; for any other
		// node, a Delete operation (matched ignoring case) makes no registry change.
		if(m_node.isReadOnly() && isOutboundObj)
		{
			if(!oObj.canCancelCheckout())
				return;
		} else
		if(m_operation.getName().equalsIgnoreCase("Delete"))
			return;
		IDfId objectId = m_node.getObjectId();
		IDfId newObjectId = null;
		// A node with no object id but a non-null new object id stops here, as does a node whose
		// object id is null. With an empty object id and no new id, processing continues.
		if(objectId == null || objectId.isNull())
		{
			newObjectId = m_node.getNewObjectId();
			if(objectId == null || newObjectId != null && !newObjectId.isNull())
				return;
		}
		// objectId is non-null here; during Checkout, a property named "delete_" followed by the
		// id string skips the update, e.g. id string X is skipped when "delete_X" exists.
		if(m_operation.getProperties().containsProperty("delete_" + objectId.toString()) && m_operation.getName().equalsIgnoreCase("Checkout"))
			return;
		int type = m_node.getUpdateRegistryType();
		int action = m_node.getUpdateRegistryAction();
		// Zero for either code means there is no registry work for this node.
		if(type == 0 || action == 0)
			return;
		String folderPath = null;
		if(isOutboundObj)
			folderPath = ((DfInboundOperationObject)oObj).getDocbaseFolderPath();
		IDfId chronicleId = m_node.getChronicleId();
		// Stays empty when there is no file spec or the spec is a server file marked remote; only
		// local files supply their full path.
		String path = "";
		IDfFile spec = m_node.getFileSpecForRegistration();
		if(spec != null)
		{
			boolean isLocalFile = true;
			if(spec instanceof IDfInboundRemoteServerFile && ((IDfInboundRemoteServerFile)spec).isServerFileRemote())
				isLocalFile = false;
			if(isLocalFile)
				path = spec.getFullPath();
		}
		// Read again here because the earlier read happens only when objectId is null or empty.
		newObjectId = m_node.getNewObjectId();
		boolean keepLocalFile = false;
		if(isOutboundObj)
			keepLocalFile = ((DfInboundOperationObject)oObj).keepLocalFile();
		// Type 1 handles viewed entries: action 1 adds, 2 removes, 3 replaces the old id with the
		// new one, and any other action throws; action 1 on an inline entity changes nothing.
		if(type == 1)
		{
			if(action == 1)
			{
				if(!m_node.getOperationObject().isInlineEntity())
				{
					registryAddViewedItem(objectId, path);
					return;
				}
			} else
			if(action == 2)
				registryRemoveViewedItem(objectId);
			else
			if(action == 3)
			{
				registryRemoveViewedItem(objectId);
				registryAddViewedItem(newObjectId, path);
			} else
			{
				throwInvalidRegistryActionException(m_node.getName(), (new Integer(type)).toString(), (new Integer(action)).toString());
			}
		} else
		if(type == 2)
		{
			// Type 2 handles checked-out entries; an add goes either to an inline-descendant entry
			// or to a checked-out entry whose parent references are recorded as shared documents.
			if(action == 1)
			{
				if(m_node.getOperationObject().isInlineEntRegEntry())
					addInlineEntity(chronicleId, objectId, path, keepLocalFile);
				else
				{
					IDfCheckedOutObject checkedOutObj = registryAddCheckedOutItem(chronicleId, objectId, path, keepLocalFile);
					addSharedByDocument(checkedOutObj);
				}
			} else
			if(action == 2)
			{
				// For an inline entity, its inline-descendant entry is removed if one exists;
				// otherwise a checked-out entry with the same id is removed directly.
				boolean isInlineEntity = m_node.isInlineEntity();
				if(isInlineEntity)
				{
					IDfInlineDescendantInternal inlineObj = m_clientRegistry.getInlineDescendant(objectId);
					if(inlineObj != null)
						removeInlineDescendent(m_node, m_clientRegistry, inlineObj);
					else
					{
						IDfCheckedOutObject itemToRemove = m_clientRegistry.getCheckedOutObjectById(objectId);
						if(itemToRemove != null)
							m_clientRegistry.removeCheckedOutObject(itemToRemove);
					}
				} else
				{
					// The result tells whether an inline ancestor already removed this node's
					// inline-descendant entry; only when none did is the node's own entry looked
					// up and removed.
					boolean parentInline = handleIfparentIsInline();
					registryRemoveCheckedOutItem(chronicleId, objectId);
					if(!parentInline)
					{
						IDfInlineDescendantInternal inlineObj = m_clientRegistry.getInlineDescendant(objectId);
						if(inlineObj != null)
							removeInlineDescendent(m_node, m_clientRegistry, inlineObj);
					}
				}
			} else
			if(action == 3)
			{
				// Replace for an inline registration entry: the new id is registered first, then
				// entries under the old id are removed as in action 2.
				if(m_node.getOperationObject().isInlineEntRegEntry())
				{
					addInlineEntity(chronicleId, newObjectId, path, keepLocalFile);
					boolean isInlineEntity = m_node.isInlineEntity();
					if(isInlineEntity)
					{
						IDfInlineDescendantInternal inlineObj = m_clientRegistry.getInlineDescendant(objectId);
						if(inlineObj != null)
							removeInlineDescendent(m_node, m_clientRegistry, inlineObj);
					} else
					{
						boolean parentInline = handleIfparentIsInline();
						registryRemoveCheckedOutItem(chronicleId, objectId);
						if(!parentInline)
						{
							IDfInlineDescendantInternal inlineObj = m_clientRegistry.getInlineDescendant(objectId);
							if(inlineObj != null)
								removeInlineDescendent(m_node, m_clientRegistry, inlineObj);
						}
					}
				} else
				{
					// The old checked-out entry is removed before the new one is added under
					// newObjectId.
					registryRemoveCheckedOutItem(chronicleId, objectId);
					IDfCheckedOutObject checkedOutObj = registryAddCheckedOutItem(chronicleId, newObjectId, path, keepLocalFile);
					addSharedByDocument(checkedOutObj);
				}
			} else
			{
				throwInvalidRegistryActionException(m_node.getName(), (new Integer(type)).toString(), (new Integer(action)).toString());
			}
		} else
		if(type == 7)
		{
			if(action == 1)
			{
				// Type 7 reuses any existing checked-out entry for the operation object's id and
				// refills it; only a new entry is added to the registry, while an existing one is
				// changed in place; other actions are ignored.
				IDfCheckedOutObject checkedOutObj = m_clientRegistry.getCheckedOutObjectById(m_node.getOperationObject().getId());
				boolean isNewEntry = checkedOutObj == null;
				if(isNewEntry)
					checkedOutObj = m_clientRegistry.createCheckedOutObject(m_node.getOperationObject().getId());
				ContentIdentifier cxId = OutboundNodeUtils.getContentIdentifier(m_node);
				DfRegistryUtils.fillCheckedOutObject(checkedOutObj, null, m_node.getOperationObject(), path, keepLocalFile, DfConstants.EMPTY_STRING, cxId);
				if(isNewEntry)
					m_clientRegistry.addCheckedOutObject(checkedOutObj);
				addSharedByDocument(checkedOutObj);
			}
		} else
		if(type == 3)
		{
			// Type 3 supports only removal; for a non-inline node both the viewed and the
			// checked-out entries are removed after the inline-ancestor check.
			if(action == 2)
			{
				boolean isInlineEntity = m_node.isInlineEntity();
				if(isInlineEntity)
				{
					if(((IOperation)m_node.getOperation()).isInlineRegistryProcessingRequired())
						m_clientRegistry.removeInlineDescendant(objectId);
				} else
				{
					handleIfparentIsInline();
					registryRemoveViewedItem(objectId);
					registryRemoveCheckedOutItem(chronicleId, objectId);
				}
			} else
			{
				throwInvalidRegistryActionException(m_node.getName(), (new Integer(type)).toString(), (new Integer(action)).toString());
			}
		} else
		if(type == 4)
		{
			// Type 4 handles local-file entries; unknown actions are ignored without an exception.
			if(action == 1)
				registryAddLocalFilesItem(objectId, path, keepLocalFile, folderPath);
			else
			if(action == 2)
				registryRemoveLocalFilesItem(objectId);
			else
			if(action == 3)
			{
				registryRemoveLocalFilesItem(objectId);
				registryAddLocalFilesItem(newObjectId, path, keepLocalFile, folderPath);
			}
		} else
		if(type == 6)
		{
			m_node.setUpdateRegistryType(1);
			m_node.setUpdateRegistryType(4);
		} else
		if(type == 5)
		{
			// Type 5 removes viewed, checked-out and local-file entries, running the
			// inline-ancestor check last; a type not handled here leaves the registry unchanged.
			if(action == 2)
			{
				boolean isInline = m_node.isInlineEntity();
				if(isInline)
				{
					if(((IOperation)m_node.getOperation()).isInlineRegistryProcessingRequired())
						m_clientRegistry.removeInlineDescendant(objectId);
				} else
				{
					registryRemoveViewedItem(objectId);
					registryRemoveCheckedOutItem(chronicleId, objectId);
					registryRemoveLocalFilesItem(objectId);
					handleIfparentIsInline();
				}
			} else
			{
				throwInvalidRegistryActionException(m_node.getName(), (new Integer(type)).toString(), (new Integer(action)).toString());
			}
		}
	}

	/**
	 * Creates the entry under the operation object's id; objectId only feeds the local-item
	 * checks. Local-item status is captured before the new entry is added, and outside remote mode
	 * a chronicle that was a local item loses that item while its matching checked-out entries are
	 * flagged as local items.
	 */
	public IDfCheckedOutObject registryAddCheckedOutItem(IDfId chronicleId, IDfId objectId, String path, boolean keepLocalFile)
	throws DfException
	{
		boolean wasAlreadyLocalItem = DfLocalItemUtils.isLocalItem(m_clientRegistry, chronicleId, objectId);
		IDfCheckedOutObject coObj = m_clientRegistry.createCheckedOutObject(m_node.getOperationObject().getId());
		ContentIdentifier cxId = OutboundNodeUtils.getContentIdentifier(m_node);
		DfRegistryUtils.fillCheckedOutObject(coObj, null, m_node.getOperationObject(), path, keepLocalFile, DfConstants.EMPTY_STRING, cxId);
		m_clientRegistry.addCheckedOutObject(coObj);
		if(m_remoteMode)
		{
			// The key is used exactly as written and holds the added entry objects for remote
			// mode.
			IDfList objectList = m_operation.getProperties().getList("RemoteModeRegsitryCheckoutAddList");
			if(objectList == null)
			{
				objectList = new DfList();
				m_operation.getProperties().putList("RemoteModeRegsitryCheckoutAddList", objectList);
			}
			objectList.append(coObj);
		}
		if(wasAlreadyLocalItem && !m_remoteMode)
		{
			DfLocalItemUtils.removeLocalItem(m_clientRegistry, chronicleId);
			DfLocalItemUtils.flagAllCheckedOutObjectsMatchingChronAsLocalItems(m_clientRegistry, chronicleId, objectId);
		}
		return coObj;
	}

	/**
	 * Removes the entry for objectId, then removes every checked-out entry whose master object id
	 * equals a common ancestor id: the sys object's remote id for replica or reference objects,
	 * otherwise objectId itself. If reading the object fails, the DfException is swallowed and
	 * only the first removal stands.
	 */
	public void registryRemoveCheckedOutItem(IDfId chronicleId, IDfId objectId)
	throws DfException
	{
		registryRemoveCheckedOutItemInternal(chronicleId, objectId);
		String commonAncestorIdStr = objectId.toString();
		try
		{
			DfOperationObject oObj = m_node.getOperationObject();
			boolean isOutboundOperation = oObj.isReplica() || oObj.isReference();
			if(isOutboundOperation)
			{
				IDfSysObject sysObject = m_node.getObject();
				commonAncestorIdStr = sysObject.getRemoteId().toString();
			}
		}
		catch(DfException e)
		{
			return;
		}
		// The list is read after the first removal; each match is removed through the internal
		// path by its own object id.
		IDfList icoList = m_clientRegistry.getCheckedOutObjects();
		int ncos = icoList.getCount();
		for(int i = 0; i < ncos; i++)
		{
			IDfCheckedOutObject ico = (IDfCheckedOutObject)icoList.get(i);
			if(ico.getMasterObjectId() == null || !ico.getMasterObjectId().equals(commonAncestorIdStr))
				continue;
			IDfId checkedOutIdByRemoteObjectId = new DfId(ico.getObjectId());
			registryRemoveCheckedOutItemInternal(chronicleId, checkedOutIdByRemoteObjectId);
		}

	}

	/**
	 * For CancelCheckout in remote mode the id is only queued and the registry entry stays.
	 * Otherwise the entry is removed and, in remote mode, its own id is queued; outside remote
	 * mode, removing an entry created as a local copy recreates a local item when no checked-out
	 * local-item entries for the chronicle remain.
	 */
	protected void registryRemoveCheckedOutItemInternal(IDfId chronicleId, IDfId objectId)
	throws DfException
	{
		if(m_operation.getName().equals("CancelCheckout") && m_remoteMode)
		{
			updateRemoteModeRegistryCheckoutRemoveList(objectId);
		} else
		{
			IDfCheckedOutObject coObj = m_clientRegistry.getCheckedOutObjectById(objectId);
			if(coObj != null)
			{
				// Read before removal because the local item recreated below needs the entry's
				// folder path and keep flag.
				boolean isLocalItem = coObj.getCreatedAsLocalCopy();
				IDfId id = null;
				String folderPath = coObj.getFolderPath();
				boolean keepFile = coObj.getKeepLocalFile();
				m_clientRegistry.removeCheckedOutObject(coObj);
				if(m_remoteMode)
				{
					String cxId = coObj.getObjectId();
					id = new DfId(cxId);
					updateRemoteModeRegistryCheckoutRemoveList(id);
				}
				if(isLocalItem && !m_remoteMode && DfLocalItemUtils.getCountOfAllCheckedOutLocalItemObjectsMatchingChron(m_clientRegistry, chronicleId, objectId) == 0)
					DfLocalItemUtils.createLocalItem(m_node.getSession(), chronicleId, folderPath, keepFile);
			}
		}
	}

	/**
	 * An existing entry for objectId is refreshed and written back; otherwise a new entry is
	 * created under the operation object's id, filled, and given the node's format and that
	 * format's description from the session. Both paths queue the entry in remote mode.
	 */
	public void registryAddViewedItem(IDfId objectId, String path)
	throws DfException
	{
		IDfViewedObject vObj = m_clientRegistry.getViewedObjectById(objectId);
		ContentIdentifier cxId = OutboundNodeUtils.getContentIdentifier(m_node);
		if(vObj == null)
		{
			vObj = m_clientRegistry.createViewedObject(m_node.getOperationObject().getId());
			DfRegistryUtils.fillViewedObject(vObj, null, m_node.getOperationObject(), path, DfConstants.EMPTY_STRING, cxId);
			String format = m_node.getFormat();
			if(!vObj.getFormat().equals(format))
			{
				vObj.setFormat(format);
				IDfFormat formatObj = m_node.getSession().getFormat(format);
				vObj.setFormatDescription(formatObj.getDescription());
			}
			m_clientRegistry.addViewedObject(vObj);
		} else
		{
			updateViewedObjectInfo(vObj, path, cxId);
			vObj.updateRegistry();
		}
		if(m_remoteMode)
		{
			IDfList objectList = m_operation.getProperties().getList("RemoteModeRegsitryViewAddList");
			if(objectList == null)
			{
				objectList = new DfList();
				m_operation.getProperties().putList("RemoteModeRegsitryViewAddList", objectList);
			}
			objectList.append(vObj);
		}
	}

	/**
	 * The path is added as given, which is empty when there is no local file. Content identifiers
	 * are overwritten only when available. The parent id recorded is the root id when it differs
	 * from the object's id, otherwise the object's own id, and only for internal viewed objects.
	 */
	private void updateViewedObjectInfo(IDfViewedObject vObj, String path, ContentIdentifier cxId)
	throws DfException
	{
		vObj.addFilePath(path);
		if(cxId != null)
		{
			vObj.setContentIdentifier(cxId.getContentIdentifier());
			vObj.setResourceForkIdentifier(cxId.getResourceForkIdentifier());
		}
		String format = m_node.getFormat();
		if(!vObj.getFormat().equals(format))
		{
			vObj.setFormat(format);
			IDfFormat formatObj = m_node.getSession().getFormat(format);
			vObj.setFormatDescription(formatObj.getDescription());
		}
		int vstamp = m_node.getOperationObject().getVStamp();
		if(vObj.getVStamp() != vstamp)
			vObj.setVStamp(vstamp);
		IDfId rootId = m_node.getOperationObject().getRootObjectId();
		if(vObj instanceof IViewedObjectInternal)
			if(rootId != null && !rootId.equals(m_node.getOperationObject().getObjectId()))
				((IViewedObjectInternal)vObj).addParentObjectId(rootId.toString());
			else
				((IViewedObjectInternal)vObj).addParentObjectId(m_node.getOperationObject().getObjectId().toString());
	}

	/**
	 * Only an entry that exists is removed and queued; a missing entry is a silent no-op.
	 */
	public void registryRemoveViewedItem(IDfId objectId)
	throws DfException
	{
		IDfViewedObject vObj = m_clientRegistry.getViewedObjectById(objectId);
		if(vObj != null)
		{
			m_clientRegistry.removeViewedObject(vObj);
			if(m_remoteMode)
			{
				IDfList objectList = m_operation.getProperties().getList("RemoteModeRegsitryViewRemoveList");
				if(objectList == null)
				{
					objectList = new DfList();
					m_operation.getProperties().putList("RemoteModeRegsitryViewRemoveList", objectList);
				}
				objectList.append(vObj);
			}
		}
	}

	/**
	 * The entry is created for the operation object's id; folderPath is the inbound object's
	 * docbase folder path, or null for other objects.
	 */
	public void registryAddLocalFilesItem(IDfId objectId, String path, boolean keepLocalFile, String folderPath)
	throws DfException
	{
		IDfLocalObject lObj = m_clientRegistry.createLocalObject(m_node.getOperationObject().getId());
		DfRegistryUtils.fillLocalObject(lObj, null, m_node.getOperationObject(), path, folderPath);
		m_clientRegistry.addLocalObject(lObj);
	}

	/**
	 * A missing local-file entry is ignored.
	 */
	public void registryRemoveLocalFilesItem(IDfId objectId)
	throws DfException
	{
		IDfLocalObject lObj = m_clientRegistry.getLocalObjectById(objectId);
		if(lObj != null)
			m_clientRegistry.removeLocalObject(lObj);
	}

	/**
	 * Fills %TYPE%, %ACTION% and %OBJECT% in the localized message; the exception is keyed by the
	 * resource key and is always thrown.
	 */
	protected void throwInvalidRegistryActionException(String objectName, String type, String action)
	throws DfException
	{
		String message = getOperation().getResources().getString(DfOpResources.EXCEPTION_INVALID_REGISTRATION_ACTION_REQUESTED);
		message = DfResources.doStringSubstitution(message, "%TYPE%", type);
		message = DfResources.doStringSubstitution(message, "%ACTION%", action);
		message = DfResources.doStringSubstitution(message, "%OBJECT%", objectName);
		DfException de = new DfException(DfOpResources.EXCEPTION_INVALID_REGISTRATION_ACTION_REQUESTED);
		de.setMessage(message);
		throw de;
	}

	/**
	 * Records each parent id reference as a shared document and saves once after the loop, even
	 * for an empty list; a null list changes nothing.
	 */
	void addSharedByDocument(IDfCheckedOutObject checkedOutObj)
	throws DfException
	{
		IDfList superList = m_node.getOperationObject().getParentIdReferences();
		if(superList != null)
		{
			int cnt = superList.getCount();
			for(int i = 0; i < cnt; i++)
			{
				IDfId parentId = superList.getId(i);
				checkedOutObj.addSharedDocument(parentId);
			}

			checkedOutObj.updateRegistry();
		}
	}

	/**
	 * Acts only when there is a non-empty file path or inline registry processing is required, and
	 * only for inline registration entries. In remote mode objectId maps to rootId, replacing any
	 * earlier mapping for that id; a work-file registration also adds a checked-out entry.
	 */
	void addInlineEntity(IDfId chronicleId, IDfId objectId, String filePath, boolean keepLocalFile)
	throws DfException
	{
		if(filePath != null && filePath.length() != 0 || m_operation.isInlineRegistryProcessingRequired())
			if(m_node.getOperationObject().isInlineEntRegEntry())
			{
				IDfId rootId = m_node.getOperationObject().getRootObjectId();
				IDfInlineDescendantInternal inlineObj = m_clientRegistry.createInlineDescendantObject(objectId, rootId);
				m_clientRegistry.addInlineDescendant(inlineObj);
				if(m_remoteMode)
				{
					Hashtable inlineDescendantList = (Hashtable)m_operation.getProperties().get("RemoteModeRegsitryAddInlineDescendantList");
					if(inlineDescendantList == null)
					{
						inlineDescendantList = new Hashtable();
						m_operation.getProperties().put("RemoteModeRegsitryAddInlineDescendantList", inlineDescendantList);
					}
					inlineDescendantList.put(objectId, rootId);
				}
				if(m_node.getOperationObject().isWorkFilesRegEntry())
				{
					IDfCheckedOutObject checkedOutObj = registryAddCheckedOutItem(chronicleId, objectId, filePath, keepLocalFile);
					addSharedByDocument(checkedOutObj);
				}
			}
	}

	/**
	 * Uses the node's current object id, not the new one. The first inline ancestor triggers
	 * removal of the inline-descendant entry (when processing is required) and queues the id in
	 * remote mode; reaching a null parent returns false.
	 */
	boolean handleIfparentIsInline()
	throws DfException
	{
		boolean parentInline = false;
		IDfId objectId = m_node.getObjectId();
		DfOperationNode parent = (DfOperationNode)m_node.getParent();
		// Walk up the ancestors until the first inline entity is found
		while(parent != null)
		{
			boolean result = DfOpUtils.isInlineEntity(parent);
			if(result)
			{
				if(m_operation.isInlineRegistryProcessingRequired())
					m_clientRegistry.removeInlineDescendant(objectId);
				if(m_remoteMode)
				{
					IDfList inlineDescendantList = m_operation.getProperties().getList("RemoteModeRegsitryRemoveInlineDescendantList");
					if(inlineDescendantList == null)
					{
						inlineDescendantList = new DfList();
						m_operation.getProperties().put("RemoteModeRegsitryRemoveInlineDescendantList", inlineDescendantList);
					}
					inlineDescendantList.appendId(objectId);
				}
				parentInline = true;
				break;
			} else
			{
				parent = (DfOperationNode)parent.getParent();
			}
		}
		return parentInline;
	}

	/**
	 * Queues ids, not entry objects, for checked-out removals in remote mode.
	 */
	protected void updateRemoteModeRegistryCheckoutRemoveList(IDfId objectId)
	throws DfException
	{
		IDfList objectList = m_operation.getProperties().getList("RemoteModeRegsitryCheckoutRemoveList");
		if(objectList == null)
		{
			objectList = new DfList();
			m_operation.getProperties().putList("RemoteModeRegsitryCheckoutRemoveList", objectList);
		}
		objectList.append(objectId);
	}

	/**
	 * Works on the entry's own object id; the processing flag comes from the given node's
	 * operation, while the remote list lives in m_operation's properties.
	 */
	private void removeInlineDescendent(IOperationNode node, IDfClientRegistryInternal registry, IDfInlineDescendantInternal inlineObj)
	throws DfException
	{
		IOperation operation = (IOperation)node.getOperation();
		if(operation.isInlineRegistryProcessingRequired())
			registry.removeInlineDescendant(inlineObj.getObjectId());
		if(m_remoteMode)
		{
			IDfList inlineDescendantList = m_operation.getProperties().getList("RemoteModeRegsitryRemoveInlineDescendantList");
			if(inlineDescendantList == null)
			{
				inlineDescendantList = new DfList();
				m_operation.getProperties().put("RemoteModeRegsitryRemoveInlineDescendantList", inlineDescendantList);
			}
			inlineDescendantList.appendId(inlineObj.getObjectId());
		}
	}

}
