/*
 * Contract for a byte provider that can read its content into a memory buffer and report its path,
 * cache, emptiness and readability.
 */
package com.galderix.myinsight.core.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;

public interface ByteSource
{
	public ByteArrayOutputStream readBytes() throws IOException;

	public ByteArrayOutputStream getCache();

	public Path getPath();

	public boolean isEmpty();

	public boolean isReadable();
}
