/*
 * Empty marker type for the export info that IUrlFactory.makeReadUrl takes.
 */
package com.seldevia.fc.client.acs.internal.acs;

public interface IAcsUrlExportContentInfo
{
}
