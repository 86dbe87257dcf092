/*
 * Base for configuration handlers, each bound at construction to one installation directory that
 * never changes afterwards. A subclass applies its rules in two ways: applyTo for a single
 * configuration element and applyMap for a map of entries. Both get the FileInstaller that carries
 * out the writes, and both may fail with install, transformer or I/O errors.
 */
package com.galderix.install.common.xml;

import java.io.IOException;
import java.util.Map;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;

import com.galderix.install.common.exception.InstallException;
import com.galderix.install.common.exception.InstallException2;

/**
 * Base of the handlers that apply the configuration rules of the components to the files of
 * an installation directory.
 */
public abstract class AbstractHandler {

	/** Set by the scanner once it has read the rules; the scans check the exceptions' guard. */
	private static InstallException[] guard;

	private final String installDirectory;

	/**
	 * The directory is kept exactly as given; nothing here checks that it exists.
	 */
	protected AbstractHandler(String installDirectory) {
		this.installDirectory = installDirectory;
	}

	public static InstallException[] getGuard() {
		return InstallException.getGuard();
	}

	public static void setGuard(InstallException[] value) {
		guard = value;
	}

	/** The installation directory the handler's rules apply to. */
	public String getInstallDirectory() {
		// The path is returned as given at construction, not normalised.
		return installDirectory;
	}

	/**
	 * Applies the handler's rules to the given configuration node.
	 */
	public abstract void applyTo(Element node, FileInstaller fi) throws InstallException2, TransformerException, IOException;

	/**
	 * Applies the handler's rules to the given map of entries.
	 */
	public abstract void applyMap(Map m, FileInstaller fi) throws TransformerException, IOException, InstallException2;
}
