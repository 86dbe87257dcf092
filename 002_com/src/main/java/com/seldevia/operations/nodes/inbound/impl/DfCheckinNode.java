/*
 * Represents a checkin node within an inbound operation. The keep-local-file flag and content page
 * number are read and written through the owning operation's cache, with this node passed to each
 * call. populateNodeFromPkgItem copies a checkin package item's version policy, retain-lock flag,
 * page number, server file and XML application name onto the node. A true
 * "isVDStructurallyModified" property blocks setting a file path and skips copying the server
 * file.
 */
package com.seldevia.operations.nodes.inbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfCheckinNodeInternal;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfCheckinPackageItem;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageItemInternal;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.nodes.internal.ICheckinNodeInternal;

public class DfCheckinNode extends DfInboundOperationNode implements ICheckinNodeInternal, IDfCheckinNodeInternal
{
	public DfCheckinNode(IDfOperation oOper)
		throws DfException
	{
		super(oOper);
	}

	public boolean getKeepLocalFile()
		throws DfException
	{
		return getOperationInternal().getOperationCache().isKeepLocalFile(this);
	}

	public void setKeepLocalFile(boolean keepFile)
		throws DfException
	{
		getOperationInternal().getOperationCache().setKeepLocalFile(this, keepFile);
	}

	public void setFilePath(String strFilePath)
		throws DfException
	{
		// A node marked structurally modified cannot take a new file path, so the call throws
		// instead of replacing the file.
		if(getProperties().getBoolean("isVDStructurallyModified"))
		{
			throw new DfException("Object is structurally modified");
		} else
		{
			setFile(new DfFile(strFilePath));
			return;
		}
	}

	public int getContentPageNumber()
		throws DfException
	{
		return getOperationInternal().getOperationCache().getContentPageNumber(this);
	}

	public void setContentPageNumber(int iPageNumber)
		throws DfException
	{
		getOperationInternal().getOperationCache().setContentPageNumber(this, iPageNumber);
		// The page number is written both to the per-node cache and to the operation object's
		// properties, keeping the two in step.
		getOperationObject().getOpProperties().setContentPageNumber(iPageNumber);
	}

	public void populateNodeFromPkgItem(IDfContentPackageItem pkgItem)
		throws DfException
	{
		IDfCheckinPackageItem checkinItem = (IDfCheckinPackageItem)pkgItem;
		super.populateNodeFromPackageItem(checkinItem);
		setCheckinVersion(checkinItem.getCheckinVersionPolicy());
		// retain-lock is only applied when it was explicitly set on the package item
		if(((IDfContentPackageItemInternal)checkinItem).isBooleanMethodSet(4))
		{
			setRetainLock(checkinItem.shouldRetainLock());
		}
		setContentPageNumber(checkinItem.getContentPageNumber());
		if(checkinItem.getFile() != null)
		{
			IDfInboundServerFile serverFile = checkinItem.getInboundServerFile();
			// Only a plain server file replaces the node's file; directories and structurally
			// modified nodes keep whatever file they had.
			if(serverFile != null && !serverFile.isDirectory() && !getProperties().getBoolean("isVDStructurallyModified"))
			{
				setFile(serverFile);
				IDfId objectId = checkinItem.getObjectId();
				// A default object name comes from the content file name only when the item has no
				// object id, or a null-valued one, and the server file has a client file.
				if((objectId == null || objectId.isNull()) && serverFile.hasClientFile())
				{
					setNewObjectName(DfOpUtils.getDefaultObjectName(serverFile.getContentFileName(), this));
				}
			}
		}
		// A null XML application name leaves the node's existing value unchanged.
		if(checkinItem.getXMLApplicationName() != null)
		{
			setXMLApplicationName(checkinItem.getXMLApplicationName());
		}
	}

}
