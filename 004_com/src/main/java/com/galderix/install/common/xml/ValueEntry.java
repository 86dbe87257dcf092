/*
 * Installation-log step for a file below config.baseDir together with a digest value, written as a
 * "file" element. Rolling back deletes the file only when the step's type is 1. isEnabled reports
 * whether the file is absent. The secure flag is kept through a write and a later read.
 */
package com.galderix.install.common.xml;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;

import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.documentum.Logger2;
import com.galderix.install.common.xml2.AbstractStep;

/**
 * A file of the installation and the digest of its content: type 1 when the installation wrote
 * it, 0 when it was in place already.
 */
public class ValueEntry extends AbstractStep {

	private final XmlConfig config;
	private final String value;
	private final boolean secure;

	public ValueEntry(XmlConfig config, Element element, Logger2 log) {
		// parseBoolean is true only for "true" in any case, so a missing secure attribute reads as
		// false.
		this(config, typeOf(element), element.getAttribute(NAME), element.getAttribute(VALUE),
				Boolean.parseBoolean(element.getAttribute("secure")), log);
	}

	public ValueEntry(XmlConfig config, int type, String name, String value, boolean secure, Logger2 log) {
		super(type, name, log);
		this.config = config;
		this.value = value;
		this.secure = secure;
	}

	private Path file() {
		// The name is resolved below config.baseDir, for example baseDir "/opt/app" and name
		// "conf/a.xml" give "/opt/app/conf/a.xml".
		return Paths.get(config.baseDir, name());
	}

	/** Whether the file is missing from the installation. */
	public boolean isEnabled() {
		// True when the file is absent.
		return !Files.exists(file());
	}

	public String value() {
		return value;
	}

	@Override
	public void readFromXml(Element head) throws XPathExpressionException {
		Element element = readValue(head, "file", VALUE, value);
		// The attribute is written only when the flag is set, which reads back as false when
		// missing.
		if (secure) {
			element.setAttribute("secure", "true");
		}
	}

	/** Removes the file when the installation wrote it. */
	@Override
	public void clean() {
		// Only a file the step wrote is removed; types 0 and -1 leave the file in place.
		if (getType() != 1) {
			return;
		}
		try {
			Files.deleteIfExists(file());
		} catch (IOException e) {
			// Deletion errors are logged as warnings so that the rollback continues.
			getLogger().log(LogLevel.WARNING, "Could not remove " + file() + ": " + e.getMessage());
		}
	}

	@Override
	public void patch(Component components, ConfigScanner scanner, FileInstaller installer, String rootFolder) {
		// the file is written again by the installation itself
	}
}
