/*
 * Names of release parameters, held as string constants for the release code.
 */
package com.telnotra.DocumentumDFC.util;

public class ReleaseCommon {
	public static final String PARAM_NETWORK_SHARE = "NetworkShare";
	public static final String PARAM_PROJ = "Proj";
	public static final String PARAM_BOX ="Box";
	public static final String PARAM_XREFPATH = "XRefPath";
	public static final String PARAM_RECEIVE_DATE = "ReceiveDate";
}
