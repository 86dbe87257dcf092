/*
 * Plain enum with no fields or methods; only declaration order fixes each constant's ordinal.
 */
package com.seldevia.fc.common.impl.documentation;

/**
 * Audience of a type or method marked with {@link Visibility}: PUBLIC is the documented API,
 * INTERNAL is shared between the library's own packages, IMPLEMENTATION is private to its package.
 */
public enum VisibilityType {
	PUBLIC,
	INTERNAL,
	IMPLEMENTATION
}
