/*
 * Integer license kind constants, where zero means none.
 */
package com.seldevia.fc.client.impl.session;

public interface ILicenseKind
{
	int NONE = 0;
	int HIGH_VOLUME_SERVER = 1;
}
