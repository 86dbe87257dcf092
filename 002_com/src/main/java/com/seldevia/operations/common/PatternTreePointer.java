/*
 * Extends a buffer position with an associated pattern tree node.
 */
package com.seldevia.operations.common;

class PatternTreePointer extends Pointer {
	public PatternTreePointer(PatternTreeNode pat, BufferListNode buffer,
			int index) {
		super(buffer, index);
		this.pat = pat;
	}

	PatternTreeNode pat;
}
