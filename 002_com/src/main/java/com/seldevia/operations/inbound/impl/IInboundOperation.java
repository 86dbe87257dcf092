package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The IInboundOperation interface defines a set of operations for
 * working with an inbound operation.
 *
 */
public interface IInboundOperation
{
	/**
	 * Retrieves the folder where this inbound object operation will place
	 * the item.
	 *
	 * @return the destination folder's ID
	 * @exception DfException in case the folder ID cannot be obtained
	 */
	public IDfId getDestinationFolderId()
	throws DfException;

	/**
	 * Returns the prefix for symbolic links.
	 *
	 * @return The prefix value. Could return null
	 */
	public String getLinkBase();

	/**
	 * Sets the ACS transfer preferences to use for the entire operation.
	 *
	 * @param oPref the ACS transfer preferences
	 */
	public void setAcsTransferPreferences(IDfAcsTransferPreferences oPref);

	/**
	 * Gets the ACS transfer preferences used for the entire operation.
	 *
	 * @return the ACS transfer preferences
	 */
	public IDfAcsTransferPreferences getAcsTransferPreferences();

	/**
	 * Gets the content mover used for the entire operation.
	 *
	 * @return the content mover object
	 */
	public IContentMover getContentMover();

	/**
	 * Gets the effective ACS transfer preferences for this operation.
	 *
	 * @return the effective ACS transfer preferences
	 */
	public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences();

	/**
	 * Returns true if the referenced file (s) should be imported along with the document.
	 *
	 * @return true if the referenced file (s) should be imported
	 */
	boolean shouldImportReferencedFiles() throws DfException;
}
