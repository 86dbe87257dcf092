/*
 * Describes an address range by its two end addresses as strings and a TYPE that tells IPv4 from
 * IPv6.
 */
package com.seldevia.fc.internal.client;

/**
 * A range of IP addresses of one protocol, from a begin address to an end address.
 */
public interface IDfIpAddressRange {
	public enum TYPE {
		IPv4, IPv6
	}

	public String getBeginAddress();

	public String getEndAddress();

	public TYPE getType();

	/**
	 * The range in the string form in which it is stored.
	 */
	public String getString();
}
