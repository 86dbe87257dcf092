package com.galderix.myinsight.core;

import com.galderix.myinsight.connector.impl.DefaultObjectKey;
import com.galderix.myinsight.core.exception.ReportType;
import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.FusionError;
import com.galderix.myinsight.fusion.model.FusionEntry;
import com.galderix.myinsight.fusion.model.FusionEntryImpl;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;

/**
 * Stores the image entries of an export archive in the repository, in the folder that the entry's
 * path names.
 */
public final class SessionHelper {

	private final IDfSession session;

	public SessionHelper(IDfSession session) {
		this.session = session;
	}

	/**
	 * Imports the archive entry registered under the given path as an image object and returns the
	 * entry: its key is the path, its alias the entry's file name, its result the key of the
	 * stored object.
	 */
	public FusionEntry createEntry(ZipFile zip, Map pathMap, Element image, String path)
			throws TransformerException, IOException, ConnectorException {
		final ZipEntry zipEntry = (ZipEntry) pathMap.get(path);
		if (zipEntry == null) {
			throw new TransformerException("No archive entry for " + path);
		}
		final String entryName = zipEntry.getName();
		final String fileName = entryName.substring(entryName.lastIndexOf('/') + 1);
		try {
			final String folderPath = ImportUtil.resolveFolderPath(session, entryName);
			final String parentPath = folderPath.substring(0, folderPath.lastIndexOf('/'));
			if (!parentPath.isEmpty()) {
				ImportUtil.ensureFolder(session, parentPath, ReportType.REPORT_PRESENTATION_FOLDER.getTypeName(), true);
			}

			final IDfSysObject object = (IDfSysObject) session.newObject(ReportType.REPORT_IMAGE.getTypeName());
			object.setObjectName(fileName);
			if (!parentPath.isEmpty()) {
				object.link(parentPath);
			}
			object.setContent(StringSearch.readBytes(zip.getInputStream(zipEntry)));
			object.save();

			final FusionEntry entry = new FusionEntryImpl();
			entry.setKey(path);
			entry.setAlias(fileName);
			entry.setResult(new DefaultObjectKey(object.getObjectId(), -1));
			return entry;
		} catch (final DfException ex) {
			throw new ConnectorException(FusionError.IMPORT_INCOMPLETE, path, ex);
		}
	}
}
