/*
 * Reports the MIME encoding name separately from whether a byte order mark was found and which
 * encoding name it gives.
 */
package com.seldevia.xml.common;

/**
 * The encoding that the encoding detector found for a document.
 */
public interface IDfEncodingInfo
{
    public String getMIMEEncoding();

    public boolean getHasByteOrderMark();

    public String getByteOrderMarkEncodingName();
}
