/*
 * Wraps one archive file for installation. The constructor reads the file's label once through
 * ArchiveImporter and records whether the file is pending and whether its version is compatible;
 * importInto later loads the whole file into a target session. A null label, or any connector
 * error other than an incompatible version, clears pending, while an incompatible version clears
 * compatible and leaves pending set.
 */
package com.galderix.install.common.documentum;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.myinsight.core.ArchiveImporter;
import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.exception.FusionError;
import com.galderix.myinsight.fusion.model.AcceptAllFilter;
import com.seldevia.fc.client.IDfSession;

import java.io.File;

public final class ModuleFile
{
	private final File file;
	private boolean pending;
	private boolean compatible;
	/**
	 * Label read at construction, null if none was read; toString returns it as is.
	 */
	private String content;

	public ModuleFile(File file)
	{
		this.pending = true;
		this.compatible = true;
		this.file = file;
		try
		{
			this.content = ArchiveImporter.readLabel(this.file);
			if (content == null)
			{
				pending = false;
			}
		}
		catch (ConnectorException e)
		{
			final FusionError code = e.getErrorCode();
			if (code == FusionError.INCOMPATIBLE_VERSION)
			{
				compatible = false;
			}
			else
			{
				pending = false;
			}
		}
	}

	public boolean isCompatible()
	{
		return compatible;
	}

	public boolean isPending()
	{
		return pending;
	}

	public String getFilePath()
	{
		return file.getAbsolutePath();
	}

	public void importInto(IDfSession targetSession) throws InstallException2
	{
		try
		{
			ArchiveImporter importer = new ArchiveImporter();
			importer.importFile(targetSession, file, new AcceptAllFilter());
		}
		catch (ConnectorException e)
		{
			// Connector failures are rethrown as install exceptions with the prefix, keeping the
			// original exception as cause.
			throw new InstallException2(messagePrefix + e.getMessage(), e);
		}
	}

	@Override
	public String toString()
	{
		return content;
	}

	private static final String messagePrefix = decode("");

	// Reverses the XOR encoding applied to the string constant at build time
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		int i = 0;
		do
		{
			int key;
			switch (i % 7)
			{
				case 0:
					key = 72;
					break;
				case 1:
					key = 41;
					break;
				case 2:
					key = 121;
					break;
				case 3:
					key = 71;
					break;
				case 4:
					key = 55;
					break;
				case 5:
					key = 102;
					break;
				default:
					key = 126;
					break;
			}
			// Each character is XORed with 50 combined with a key chosen by position modulo 7, so
			// the mask repeats every seven characters.
			chars[i] = (char) (chars[i] ^ (50 ^ key));
			i++;
		}
		while (i < chars.length);
		return new String(chars).intern();
	}
}
