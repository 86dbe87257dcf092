/*
 * Installation-log step for a backup made before a file was replaced; the name holds the backup's
 * path and the value holds the file's path. Rolling back copies the backup over the file, and
 * patching does nothing.
 */
package com.galderix.install.common.xml;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;

import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.xml2.AbstractStep;

/**
 * A backup the installation made of a file before replacing it: the backup's path and the file's.
 */
public class SeparatorEntry extends AbstractStep {

	private final String value;

	public SeparatorEntry(XmlConfig config, Element element) {
		this(config, element.getAttribute(NAME), element.getAttribute(VALUE));
	}

	public SeparatorEntry(XmlConfig config, String name, String value) {
		// The type is always 1, since a backup always comes from the installation.
		super(1, name, config.log);
		this.value = value;
	}

	@Override
	public void readFromXml(Element head) throws XPathExpressionException {
		// The file's path is written as the value attribute, which the element constructor reads
		// back.
		readValue(head, "backup", VALUE, value);
	}

	/** Puts the backup back in place of the file. */
	@Override
	public void clean() {
		try {
			// Copies from the backup (name) to the file (value), overwriting it and leaving the
			// backup in place; relative paths resolve against the working directory.
			Files.copy(Paths.get(name()), Paths.get(value), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// A failed copy is logged as a warning and not thrown, so the rest of the rollback
			// still runs.
			getLogger().log(LogLevel.WARNING, "Could not restore " + value + ": " + e.getMessage());
		}
	}

	@Override
	public void patch(Component components, ConfigScanner scanner, FileInstaller installer, String rootFolder) {
		// backups are made again by the installation itself
	}
}
