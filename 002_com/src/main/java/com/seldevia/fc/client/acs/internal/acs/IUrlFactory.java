/*
 * Builds ACS read and write URL strings from content info, a base URL, root and path elements,
 * compression flag and access time.
 */
package com.seldevia.fc.client.acs.internal.acs;

import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;

public interface IUrlFactory
{

    /**
     * Data elements are varargs, so callers may pass none; only read URLs accept them.
     */
    public String makeReadUrl(IAcsUrlExportContentInfo acsUrlInfo, String baseUrl, String rootElement, String pathElement, boolean compressFlag, long accessArgsTime, IContentInfoDataElement... dataElement);

    public String makeWriteUrl(IAcsUrlWriteContentInfo acsUrlInfo, String baseUrl, String rootElement, String pathElement, boolean compressFlag, long accessArgsTime);
}
