/*
 * Adds shared resource definitions to a configuration file. apply receives the scanner's map of
 * resource names to elements. applyNode then looks up each child of a package's resource section
 * by name, appends a deep copy of the matching definition to the root of the rule's first target
 * file, and records it in the installer's state. It then rewrites the whole file. applyEntry does
 * nothing, so resources are only added, never changed or removed.
 */
package com.galderix.install.common.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.exception.InstallException2;

/**
 * Handler of the resource rules. The scanner hands it the resources the components define, by
 * name; the resource section of a package names the resources to add to the file of the rule.
 */
public class ResourceHandler extends XmlPropertyHandler {

	/**
	 * Empty until apply runs, so applyNode called before apply fails on the first resource name.
	 */
	private Map definitions = new HashMap();

	public ResourceHandler(Element r, NamedNodeMap map, Path target, int sourceSequence, String logfile,
			int actionSequence, String subDir, Component component) throws InstallException2 {
		super(r, map, target, sourceSequence, logfile, actionSequence, subDir, component);
	}

	/**
	 * Takes the resources the scanner found: their elements by name, the descriptors they were found
	 * in, and the elements that refer to resources with their descriptors.
	 */
	public void apply(Map elementIndex, Map pathIndex, List indexedElements, List indexedPaths) {
		// Replaces the definitions with the map given; a later call drops the earlier ones.
		this.definitions = elementIndex;
	}

	/**
	 * Adds the resources that the child elements of the node name to the first file the rule
	 * applies to.
	 */
	@Override
	protected void applyNode(Element n, FileInstaller fi, InstallContext d) throws InstallException2, TransformerException, IOException {
		// With no target file nothing is read or written.
		if (d.getPaths().isEmpty()) {
			return;
		}
		// Only the first target file gets the resources, even when the rule has several.
		Path file = d.getPaths().get(0);
		Document doc = XmlUtil.parseFile(file);
		NodeList children = n.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Text, whitespace and comment nodes between the children are skipped.
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			// The name is textOf the child with surrounding whitespace trimmed, so " db " and "db"
			// name the same resource.
			String name = textOf((Element) child).trim();
			Element definition = (Element) definitions.get(name);
			if (definition == null) {
				// The file is written only after the loop, so an unknown name stops the node
				// before anything reaches disk.
				throw new InstallException2("Unknown resource " + name);
			}
			// importNode copies the definition deeply into this document, since it belongs to
			// another one, and appends it after the root's existing children.
			doc.getDocumentElement().appendChild(doc.importNode(definition, true));
			fi.getState().addTextEntry(1, name);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		XmlUtil.createTransformer().transform(new DOMSource(doc), new StreamResult(bytes));
		// The whole document is serialised in memory first and then written in one call.
		fi.writeFileChecked(relativeTo(file), bytes, -1L, true);
	}

	@Override
	protected void applyEntry(Map m, InstallContext context, FileInstaller fi) {
		// resources are only added
	}
}
