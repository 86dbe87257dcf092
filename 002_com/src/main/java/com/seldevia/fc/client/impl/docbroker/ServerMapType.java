/*
 * Holds two string constants naming server map types, CS_SERVER and ACS_SERVER.
 */
package com.seldevia.fc.client.impl.docbroker;

public class ServerMapType {

	public ServerMapType()
	{
	}

	public static final String CS_SERVER = "mn_cs_map";
	public static final String ACS_SERVER = "mn_acs_map";
}
