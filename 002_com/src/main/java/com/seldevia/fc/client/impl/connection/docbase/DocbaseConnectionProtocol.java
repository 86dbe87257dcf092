package com.seldevia.fc.client.impl.connection.docbase;

/**
 * Each constant pairs an IP version with either native or SSL transport.
 */
public enum DocbaseConnectionProtocol {
	/** IPV4 native connection */
	IPV4_NATIVE,
	/** IPV4 secure connection */
	IPV4_SSL,
	/** IPV6 native connection */
	IPV6_NATIVE,
	/** IPV6 secure connection */
	IPV6_SSL
};
