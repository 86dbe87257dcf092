/*
 * Installation-log step for a folder, written as a "directory" element. Rolling back removes the
 * folder only when the step's type is 1 and the folder is empty; patching does nothing.
 */
package com.galderix.install.common.xml;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;

import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.xml2.AbstractStep;

/**
 * A folder of the installation: type 1 when the installation created it, 0 when it was there.
 */
public class DirectoryEntry extends AbstractStep {

	private final XmlConfig config;

	public DirectoryEntry(XmlConfig config, Element element) {
		// The type comes from the type attribute, or -1 when that attribute is absent, and the
		// name comes from the name attribute.
		this(config, typeOf(element), element.getAttribute(NAME));
	}

	public DirectoryEntry(XmlConfig config, int type, String name) {
		super(type, name, config.log);
		this.config = config;
	}

	@Override
	public void readFromXml(Element head) throws XPathExpressionException {
		// No value is passed, so the element carries only type, name and possibly mode.
		readValue(head, "directory", VALUE, null);
	}

	/** Removes the folder when the installation created it and it is empty again. */
	@Override
	public void clean() {
		// Only a folder the step made is removed; types 0 and -1 leave it alone.
		if (getType() != 1) {
			return;
		}
		Path dir = Paths.get(config.baseDir, name());
		try {
			// deleteIfExists fails on a folder that still holds files; that failure is only logged
			// as a warning, so the rollback goes on.
			Files.deleteIfExists(dir);
		} catch (IOException e) {
			getLogger().log(LogLevel.WARNING, "Could not remove " + dir + ": " + e.getMessage());
		}
	}

	@Override
	public void patch(Component components, ConfigScanner scanner, FileInstaller installer, String rootFolder) {
		// the folder is made again by the installation itself
	}
}
