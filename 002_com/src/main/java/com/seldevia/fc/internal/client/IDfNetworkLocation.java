/*
 * Declares a repository object describing a network location: an id, a name, a default flag and a
 * set of IP address ranges. Ranges can be handled as two parallel lists of begin and end
 * addresses, or as IDfIpAddressRange objects. Each of these forms has its own add and clear
 * operations. Every member can fail with DfException except newAddressRange.
 */
package com.seldevia.fc.internal.client;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.config.object.DfInvalidIpAddressException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

import java.util.List;

public interface IDfNetworkLocation extends IDfSysObject {
	public String getId() throws DfException;

	public void setId(String id) throws DfException;

	public String getName() throws DfException;

	public void setName(String name) throws DfException;

	public boolean isDefault() throws DfException;

	public void setDefault(boolean isDefault) throws DfException;

	public IDfList getBeginIpAddressList() throws DfException;

	public IDfList getEndIpAddressList() throws DfException;

	public void removeAllIPRanges() throws DfException;

	public void addIpRange(String beginAddr, String endAddr) throws DfException;

	public void setIpAddresses(IDfList beginIpAddresses, IDfList endIpAddresses)
			throws DfException;

	/**
	 * Takes a single address string and reports bad input as DfInvalidIpAddressException instead
	 * of DfException.
	 */
	public IDfIpAddressRange newAddressRange(String address)
			throws DfInvalidIpAddressException;

	public void addAddressRange(IDfIpAddressRange addressRange)
			throws DfException;

	public void addAddressRanges(List<IDfIpAddressRange> addressRangeList)
			throws DfException;

	public List<IDfIpAddressRange> getAddressRanges() throws DfException;

	public void removeAllAddressRanges() throws DfException;
}
