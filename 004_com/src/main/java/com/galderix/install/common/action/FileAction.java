package com.galderix.install.common.action;

import java.io.IOException;

import com.galderix.install.common.documentum.Logger2;
import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.xml.FileInstaller;

/**
 * What an install action does with one source file of a web application.
 */
public interface FileAction {

	/**
	 * Applies the action to the source file, for the web application in the target folder.
	 */
	void apply(Logger2 logger, FileInstaller installer, String targetPath, String sourceFile)
			throws IOException, InstallException2;
}
