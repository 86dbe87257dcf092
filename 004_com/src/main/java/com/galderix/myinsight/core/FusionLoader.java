/*
 * Declares how fusion entries are looked up by key, have their content saved from or restored into
 * a stream, and are built from an XML element inside a zip archive. Failures surface as
 * ConnectorException, and parsing may also raise TransformerException or IOException.
 */
package com.galderix.myinsight.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.ZipFile;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;

import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.fusion.model.FusionEntry;

public interface FusionLoader
{
	public FusionEntry findEntry(String key) throws ConnectorException;

	public void saveEntry(FusionEntry entry, InputStream sourceStream) throws ConnectorException;

	public void restoreEntry(FusionEntry entry, InputStream targetStream) throws ConnectorException;

	/**
	 * Takes the archive, a raw map of ids, the DOM element describing the entry and a signed id
	 * string.
	 */
	public FusionEntry parseEntry(ZipFile zipFile, Map ids, Element element, String signedId)
		throws TransformerException, ConnectorException, IOException;
}
