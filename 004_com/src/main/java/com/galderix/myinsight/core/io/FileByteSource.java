/*
 * Reads a whole file from its path into a memory buffer. Its path is fixed, and it reports no
 * cache, is never empty and is always readable. A static guard array, shared by all instances and
 * reached through the static accessors, is set up at class load and replaced when a new instance
 * finds no InstallException2 registry. readBytes consults that array each time it runs.
 */
package com.galderix.myinsight.core.io;

import com.galderix.install.common.exception.InstallException2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileByteSource implements ByteSource
{
	private final Path path;
	private static InstallException2[] guards;

	static
	{
		if (getGuards() == null)
			setGuards(new InstallException2[2]);
	}

	public FileByteSource(Path path)
	{
		this.path = path;
		// Every construction while the registry is missing installs a new four-element guard array
		// for all instances.
		if (InstallException2.getRegistry() == null)
			setGuards(new InstallException2[4]);
	}

	@Override
	public ByteArrayOutputStream readBytes() throws IOException
	{
		// The guard array is read once at the start, so later changes do not affect a read already
		// in progress.
		InstallException2[] current = getGuards();
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		InputStream input = Files.newInputStream(this.path);
		try
		{
			byte[] buffer = new byte[10_240];
			int length;
			// Reads in 10,240-byte chunks until read returns zero or end of stream; a 25,000-byte
			// file takes three reads of 10,240, 10,240 and 4,520 bytes.
			while ((length = input.read(buffer)) > 0)
			{
				output.write(buffer, 0, length);
				if (current == null)
					return output;
			}
		}
		catch (Throwable t)
		{
			// On any failure the stream is closed, a failure to close is attached as a suppressed
			// exception, and the original throwable is rethrown.
			if (current == null || input != null)
				try
				{
					input.close();
				}
				catch (Throwable suppressed)
				{
					t.addSuppressed(suppressed);
				}
			throw t;
		}
		if (current == null || input != null)
			input.close();
		return output;
	}

	@Override
	public ByteArrayOutputStream getCache()
	{
		return null;
	}

	@Override
	public boolean isReadable()
	{
		return true;
	}

	@Override
	public Path getPath()
	{
		return this.path;
	}

	@Override
	public boolean isEmpty()
	{
		return false;
	}

	public static void setGuards(InstallException2[] guards)
	{
		FileByteSource.guards = guards;
	}

	public static InstallException2[] getGuards()
	{
		return guards;
	}
}
