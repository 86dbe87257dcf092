package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;

/**
 * Base operation node whose state is held in m_properties and in the operation object; child nodes
 * live under the "OperationNodeChildren" property.
 */
public abstract class DfOperationNode extends DfObject implements IOperationNode
{
	protected IDfProperties m_properties;

	@Override
	public boolean shouldIgnoreNode() throws DfException
	{
		// Without a property set, a node is never ignored.
		if (m_properties != null)
		{
			return m_properties.getBoolean("IgnoreNode");
		}
		return false;
	}

	@Override
	public boolean isReadOnly() throws DfException
	{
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
		if (child == null)
		{
			throwException(5002);
		}

		IDfList children = getChildren();
		int numberOfChildren = children.getCount();
		boolean removedChild = false;

		for (int i = 0; i < numberOfChildren; i++)
		{
			IDfOperationNode currentChild = (IDfOperationNode) children.get(i);
			// Children are matched by id rather than by reference. Only the first match is
			// removed, and the loop stops there because removal shifts later indexes.
			if (child != null && currentChild.getId().equals(child.getId()))
			{
				children.remove(i);
				removedChild = true;
				// Cached nodes go stale after any change to the tree.
				getOperationInternal().clearCachedNodes();
				break;
			}
		}

		if (!removedChild)
		{
			throwException(5003);
		}
	}

	@Override
	public void removeChildren() throws DfException
	{
		IDfList list = (IDfList) m_properties.get("OperationNodeChildren");
		if (list != null)
		{
			// The list is detached from this node before each child clears its own subtree.
			m_properties.remove("OperationNodeChildren");

			// recursively drop the whole subtree
			int count = list.getCount();
			for (int i = 0; i < count; i++)
			{
				((DfOperationNode) list.get(i)).removeChildren();
			}
			getOperationInternal().clearCachedNodes();
		}
	}

	@Override
	public boolean hasContent() throws DfException
	{
		DfBasicAttributes basicAttrs = (DfBasicAttributes) getOperationObject().getOpProperties()
				.getPersistentProps();
		// Both a non-empty content type and a content page are required.
		return getOperationObject().getContentType().length() > 0 && basicAttrs.hasContentPage();
	}

	@Override
	public String getFormat() throws DfException
	{
		return getOperationObject().getContentType();
	}

	@Override
	public String getResolvedFormat() throws DfException
	{
		String formatName = getFormat();
		// A null or empty format falls back to the default format.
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

		if (strDefaultFormat == null || strDefaultFormat.length() == 0)
		{
			strDefaultFormat = getDefaultSuggestedFileFormat();
		}
		return strDefaultFormat;
	}

	@Override
	public void setFormat(String strFormatName)
	{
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
		IDfList children = getChildren();
		int childCount = children.getCount();
		if (childCount == 0)
		{
			return null;
		}

		for (int i = 0; i < childCount; i++)
		{
			IOperationNode node = (IOperationNode) children.get(i);
			// Nodes are matched on the relation to their parent, and the first match wins.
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
		DfBasicAttributes oBasicProps = (DfBasicAttributes) getOperationObject().getOpProperties()
				.getPersistentProps();
		return oBasicProps.getIsLockedByCurrentUser();
	}

	@Override
	public IDfCDScanDocument getCDScanDocument()
	{
		return null;
	}
}
