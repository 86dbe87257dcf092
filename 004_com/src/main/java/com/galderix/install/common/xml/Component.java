/*
 * Models an installed component and the libraries installed into it as a tree: each library is a
 * Component that shares the root and points back to its parent. getComponent searches the tree
 * downward by name. locate searches upward from a component through its parents for a file. Every
 * component's folder sits directly under the root by its own name, so the tree shapes lookup
 * order, not folder nesting.
 */
package com.galderix.install.common.xml;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An installed component: a folder of its own below the installation root, and the libraries
 * installed into it, which are components themselves with this one as their parent.
 */
public class Component {

	private final String root;
	private final String name;
	private final Component parent;
	/**
	 * LinkedHashMap keeps libraries in the order they were added, which fixes the order
	 * getComponent searches them in.
	 */
	private final Map<String, Component> libraries = new LinkedHashMap<>();
	private boolean modified = false;

	/**
	 * The component of the given name below the installation root.
	 */
	public Component(String root, String name) {
		// A top-level component has no parent, which ends the search in locate.
		this(root, name, null);
	}

	private Component(String root, String name, Component parent) {
		this.root = root;
		this.name = name;
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public Component getParent() {
		return parent;
	}

	/** The folder of the component, relative to the installation root. */
	public String getFolder() {
		// The folder is the bare name even for a library, so libraries are not nested inside their
		// parent's folder.
		return name;
	}

	/** The full path of the component's folder. */
	public String getDirectory() {
		// For example, root "/opt/app" and name "core" give "/opt/app/core" where the separator is
		// "/".
		return root + File.separator + name;
	}

	/** The full path of the component's folder. */
	public String getPath() {
		return getDirectory();
	}

	/** Returns the library of the given name installed into this component, or null. */
	public Component getLibrary(String library) {
		return libraries.get(library);
	}

	/** Records the library of the given name as installed into this component. */
	public Component addLibrary(String library) {
		// Adding a library name a second time replaces the earlier entry and its libraries in this
		// component's map.
		Component lib = new Component(root, library, this);
		libraries.put(library, lib);
		return lib;
	}

	/** Returns this component or one of its libraries, at any depth, by name; null when none has it. */
	public Component getComponent(String componentName) {
		// Depth-first search: this component first, then each library's subtree in insertion
		// order, and the first match is returned.
		if (name.equals(componentName)) {
			return this;
		}
		for (Component lib : libraries.values()) {
			Component found = lib.getComponent(componentName);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Finds a file by its path relative to the folder of this component or, failing that, of
	 * its parents; null when none of them holds it.
	 */
	public Path locate(String relativePath) {
		// Walks from this component up through its parents: for library "util" under "core",
		// "x.xml" is tried as root/util/x.xml and then root/core/x.xml.
		for (Component c = this; c != null; c = c.parent) {
			Path p = Paths.get(c.getDirectory(), relativePath);
			if (Files.exists(p)) {
				return p;
			}
		}
		return null;
	}

	/** Marks the component's files as changed by the installation. */
	public void setModified() {
		modified = true;
	}

	@Override
	public String toString() {
		return name;
	}
}
