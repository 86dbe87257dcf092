/*
 * Holds one configuration rule and the roots a scanner hands to it. Parallel lists tie items
 * together by index: rootNodes with files for the rule elements and their descriptors, and
 * entries, paths and indexes for each root. matches decides whether a root's attributes select
 * this rule, and setRoot then records the root. Handlers read the lists back through the getters.
 */
package com.galderix.install.common.xml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One install rule of an XML configuration handler: the rule element and the descriptor file it
 * was read from, the attributes that select the configuration roots it applies to, the depth of
 * the component that declared it, and the roots the scanner handed to it with their target files.
 */
public class InstallContext {

	private final NamedNodeMap attributes;
	private final int count;
	private final List<Element> rootNodes = new ArrayList<>();
	private final List<Path> files = new ArrayList<>();

	/** The configuration roots handed to the rule. */
	final List<Element> entries = new ArrayList<>();
	/** For each root, the index of the rule descriptor it was found in. */
	final List<Integer> indexes = new ArrayList<>();
	/** For each root, the file of the installation it configures. */
	final List<Path> paths = new ArrayList<>();

	/**
	 * The rule and its descriptor become index 0 of the parallel lists rootNodes and files.
	 */
	public InstallContext(Element rule, NamedNodeMap attributes, Path descriptor, int depth, XmlPropertyHandler handler) {
		this.attributes = attributes;
		this.count = depth;
		rootNodes.add(rule);
		files.add(descriptor);
	}

	/**
	 * Whether the rule applies to roots whose parent has the given attributes: both hold the same
	 * attributes with the same values.
	 */
	public boolean matches(NamedNodeMap attrs) {
		// Two null maps match, but a null map never matches a non-null one.
		if (attrs == null || attributes == null) {
			return attrs == attributes;
		}
		// Equal counts plus every rule attribute present with an equal string value: {id="a"}
		// matches {id="a"}, but not {id="b"} or {id="a", x="1"}.
		if (attrs.getLength() != attributes.getLength()) {
			return false;
		}
		for (int i = 0; i < attributes.getLength(); i++) {
			Node attr = attributes.item(i);
			Node other = attrs.getNamedItem(attr.getNodeName());
			if (other == null || !other.getNodeValue().equals(attr.getNodeValue())) {
				return false;
			}
		}
		return true;
	}

	public boolean matchesRule(NamedNodeMap attrs) {
		return matches(attrs);
	}

	public boolean accepts(NamedNodeMap attrs) {
		return matches(attrs);
	}

	/**
	 * Hands a configuration root to the rule.
	 *
	 * @param root       the root element
	 * @param logFile    name of the root's log
	 * @param sourceFile the file of the installation the root configures
	 * @param targetFile the descriptor the root was found in
	 */
	public void setRoot(Element root, String logFile, Path sourceFile, Path targetFile) {
		// entries, paths and indexes grow together, so the same index in each describes one root.
		entries.add(root);
		paths.add(sourceFile);
		// The position of the descriptor in files: -1 when it is not among them, and the first
		// position when it appears twice.
		indexes.add(files.indexOf(targetFile));
	}

	/** The attributes that select the roots of the rule. */
	public NamedNodeMap getAttributes() {
		return attributes;
	}

	/** The depth of the component that declared the rule. */
	public int getCount() {
		return count;
	}

	/**
	 * Returns the live list, so changes by a caller alter this rule's state.
	 */
	public List<Element> getNodes() {
		return entries;
	}

	public List<Path> getPaths() {
		return paths;
	}

	/** The rule elements. */
	public List<Element> getRootNodes() {
		return rootNodes;
	}

	/** The descriptor files of the rule elements. */
	public List<Path> getFiles() {
		return files;
	}

	/** The entry elements the first rule element holds. */
	public NodeList getEntryNodes() {
		// Only the first rule element is searched, and getElementsByTagName finds "entry" elements
		// at any depth below it.
		return rootNodes.get(0).getElementsByTagName("entry");
	}

	/** The content of a rule element: the element itself. */
	public Element getContent(int index) {
		return rootNodes.get(index);
	}

	/** Drops a rule element and its descriptor. */
	public void removeFile(int index) {
		// Removes from both lists so they stay aligned, but positions already stored in indexes
		// are not shifted.
		rootNodes.remove(index);
		files.remove(index);
	}

	/** The rule elements, in which the components' dependencies are looked up. */
	public List<Element> getComponentNodes() {
		return rootNodes;
	}

	/** The roots, which hold the properties to set. */
	public List<Element> getPropertyNodes() {
		return entries;
	}

	/** For each root, the index of its rule element. */
	public List<Integer> getPropertyOwners() {
		return indexes;
	}
}
