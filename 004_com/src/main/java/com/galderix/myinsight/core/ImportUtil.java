/*
 * Static helpers used while importing an archive. They locate a child element or its text, turn an
 * entry path into a repository path, create missing folders recursively, and buffer a stream in
 * memory. Missing required XML content is reported as a TransformerException carrying XmlHelper's
 * message.
 */
package com.galderix.myinsight.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Helpers of the archive import: reading the data file and preparing the target folders.
 */
public final class ImportUtil {

	private ImportUtil() {
	}

	/**
	 * Returns the first child element of the given name; null, or an error when required, if
	 * there is none.
	 */
	public static Node findChildElement(Node parent, String name, boolean required) throws TransformerException {
		// An Element parent is searched among its direct children only; any other kind of node
		// starts with null.
		Node element = parent instanceof Element ? XmlUtils.findChild((Element) parent, name) : null;
		// For a Document, the only candidate is the root element, matched by its name.
		if (parent.getNodeType() == Node.DOCUMENT_NODE) {
			Element root = ((org.w3c.dom.Document) parent).getDocumentElement();
			element = root != null && name.equals(root.getNodeName()) ? root : null;
		}
		if (element == null && required) {
			throw new TransformerException(XmlHelper.missingMessage(name));
		}
		return element;
	}

	/**
	 * Returns the text of the named child element, or of the element itself when the name is empty.
	 */
	public static String readText(Element element, String name, boolean required) throws TransformerException {
		// An empty name returns the element's own text content, including the text of its
		// descendants.
		if (name.isEmpty()) {
			return element.getTextContent();
		}
		return XmlHelper.getText(element, name, required);
	}

	/**
	 * Returns the repository path of an archive entry.
	 */
	public static String resolveFolderPath(IDfSession session, String entryPath) {
		return CoreHelper.resolveObjectPath(session, entryPath);
	}

	/**
	 * Makes sure the folder at the given path exists, creating it (and its missing parents) with
	 * the given type when create is set.
	 */
	public static IDfFolder ensureFolder(IDfSession session, String path, String type, boolean create)
			throws DfException {
		IDfFolder folder = session.getFolderByPath(path);
		// An existing folder is returned at once. When create is false, a missing folder comes
		// back as null.
		if (folder != null || !create) {
			return folder;
		}
		// Parents are created first, so "/A/B" builds "/A" and then links B into it. A path whose
		// only slash is at index 0, or that has no slash, has no parent and becomes a dm_cabinet
		// whatever type was asked, so "/A" gives cabinet "A".
		int slash = path.lastIndexOf('/');
		String parent = slash > 0 ? path.substring(0, slash) : null;
		if (parent != null) {
			ensureFolder(session, parent, type, true);
		}
		IDfSysObject created = (IDfSysObject) session.newObject(parent == null ? "dm_cabinet" : type);
		created.setObjectName(path.substring(slash + 1));
		if (parent != null) {
			created.link(parent);
		}
		created.save();
		// The folder is fetched again by path so the caller gets it as an IDfFolder rather than as
		// the saved IDfSysObject.
		return session.getFolderByPath(path);
	}

	/**
	 * Reads the whole stream into memory and returns it as a new stream.
	 */
	public static InputStream buffer(InputStream in) throws IOException {
		// Reads to the end of the stream and keeps all bytes in memory; the given stream is not
		// closed here.
		return new ByteArrayInputStream(in.readAllBytes());
	}
}
