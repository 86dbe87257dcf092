/*
 * Holds a position as a buffer node and an index within it.
 */
package com.seldevia.operations.common;

class Pointer {
	public Pointer(BufferListNode buffer, int index) {
		this.index = index;
		this.buffer = buffer;
		new Assert(buffer != null);
	}

	BufferListNode buffer;
	int index;
}
