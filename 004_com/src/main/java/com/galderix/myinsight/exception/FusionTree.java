/*
 * Three tree bindings, each with an int code, looked up either by code or by name.
 */
package com.galderix.myinsight.exception;

/**
 * How a linked record is bound into the tree of a presentation: stored in the repository as its
 * code and in export files as its name.
 */
public enum FusionTree {
	NONE(0), CHILD(1), REFERENCE(2);

	private final int code;

	FusionTree(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static FusionTree fromCode(int code) {
		// A code that matches no constant, such as 3, throws IllegalArgumentException.
		for (FusionTree tree : values()) {
			if (tree.code == code) {
				return tree;
			}
		}
		throw new IllegalArgumentException("Unknown tree code: " + code);
	}

	public static FusionTree fromName(String name) {
		// Case-insensitive; null or unknown names throw IllegalArgumentException, unlike
		// Access.of, which falls back.
		for (FusionTree tree : values()) {
			if (tree.name().equalsIgnoreCase(name)) {
				return tree;
			}
		}
		throw new IllegalArgumentException("Unknown tree: " + name);
	}
}
