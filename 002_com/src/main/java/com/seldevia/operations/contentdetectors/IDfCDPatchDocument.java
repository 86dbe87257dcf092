/*
 * Adds no members, so a patch document offers exactly what IDfCDDocument declares.
 */
package com.seldevia.operations.contentdetectors;

public interface IDfCDPatchDocument extends IDfCDDocument {
}
