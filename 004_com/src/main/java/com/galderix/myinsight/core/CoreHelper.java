/*
 * Static helpers for presentation archives, mostly passing straight through to ImportUtil and
 * XmlHelper. They normalise entry paths, buffer a stream, read string and boolean attributes, and
 * make sure a folder exists.
 */
package com.galderix.myinsight.core;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Helpers of the presentation archives.
 */
public final class CoreHelper {

	private CoreHelper() {
	}

	/**
	 * Returns the repository path of an archive entry path: '/' separated and absolute.
	 */
	public static String resolveObjectPath(IDfSession session, String entryPath) {
		// Backslashes become slashes and a leading slash is added when missing, so
		// "reports\\logo.png" becomes "/reports/logo.png".
		String path = entryPath.replace('\\', '/');
		return path.startsWith("/") ? path : "/" + path;
	}

	public static InputStream bufferStream(InputStream in) throws IOException {
		return ImportUtil.buffer(in);
	}

	public static String getStringAttribute(Element element, String name, boolean required) throws TransformerException {
		return XmlHelper.getAttribute(element, name, required);
	}

	public static boolean getBooleanAttribute(Element element, String name, boolean required, boolean defaultValue)
			throws TransformerException {
		// A missing attribute (when not required) or a blank one gives defaultValue. Otherwise the
		// trimmed text is parsed, so " TRUE " gives true and "yes" gives false.
		String value = XmlHelper.getAttribute(element, name, required);
		return value == null || value.isBlank() ? defaultValue : Boolean.parseBoolean(value.trim());
	}

	public static IDfFolder ensureFolder(IDfSession session, String path, String type, boolean create)
			throws DfException {
		return ImportUtil.ensureFolder(session, path, type, create);
	}
}
