/*
 * Declares a two-way lookup between Java charset names and MIME encoding names.
 */
package com.seldevia.fc.internal.xml;

public interface IXMLEncodingMap {

	public String getMimeEncoding(String javaEncoding);

	public String getJavaEncoding(String mimeEncoding);
}
