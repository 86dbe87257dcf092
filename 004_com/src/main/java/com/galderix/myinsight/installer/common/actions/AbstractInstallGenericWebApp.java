/*
 * Gives web-application install actions a shared lifecycle around a FileInstaller that writes into
 * the target folder and can take those files back. setTargetPath must run first: it stores the
 * folder and creates the installer that prepareWebApp, deployFile, copyFiles, createAction's
 * writes and rollback all rely on. A subclass then prepares the folder, runs installWebApp (which
 * calls its executeAction) and reports progress through setStepCount and advanceProgress. On
 * failure, isCompatible tells whether rollback can be called.
 */
package com.galderix.myinsight.installer.common.actions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import com.galderix.install.common.action.FileAction;
import com.galderix.install.common.action.GeneralAction;
import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.xml.FileInstaller;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;

/**
 * Base of the actions that install a web application into a target folder: the files are written
 * through a {@link FileInstaller}, which can take them back when the installation fails.
 */
public abstract class AbstractInstallGenericWebApp extends GeneralAction {

	/**
	 * Null until setTargetPath runs; isCompatible tests exactly this.
	 */
	private FileInstaller fileInstaller;
	private String targetPath;
	/**
	 * stepCount is the expected total; stepsDone counts the steps since setStepCount last reset
	 * it.
	 */
	private int stepCount;
	private int stepsDone;

	/**
	 * Runs the action in the given installer.
	 */
	public abstract void install(InstallerProxy ip) throws InstallException;

	/**
	 * Name of the application, shown while it is installed.
	 */
	protected abstract String getAppName();

	/**
	 * Deploys the application's own files into the target folder.
	 */
	protected abstract void executeAction() throws InstallException2;

	protected void setInstallerProxy(InstallerProxy ip) {
		initialize(ip);
	}

	protected void setStatusText(String text) {
		setStatusMessage(text);
	}

	protected String getInstallMessage() {
		return "Installing " + getAppName();
	}

	/**
	 * Returns the value of the installer variable with its own variables replaced.
	 */
	protected String resolveVariable(String name) {
		return resolvePath(getVariable(name));
	}

	/**
	 * Sets the folder the application is installed into.
	 */
	protected void setTargetPath(InstallerProxy ip, String targetPath) throws InstallException2 {
		this.targetPath = targetPath;
		// A new installer replaces any earlier one, so rollback then reaches only the files
		// written through the new one.
		fileInstaller = new FileInstaller(ip, targetPath);
	}

	protected FileInstaller getFileInstaller() {
		return fileInstaller;
	}

	/**
	 * Returns the same installer; no new one is created.
	 */
	protected FileInstaller refresh() {
		return fileInstaller;
	}

	/**
	 * Returns the component folders of the application found under the given path.
	 */
	protected Collection<Path> collectPaths(Path applicationPath) throws InstallException2 {
		return new ArrayList<>();
	}

	public long getEstimatedTimeToInstall(InstallerProxy ip) {
		return 0L;
	}

	/**
	 * Makes sure the target folder exists.
	 */
	protected void prepareWebApp() throws InstallException2 {
		try {
			// Also creates missing parent folders and does nothing if the folder already exists;
			// setTargetPath must have been called.
			Files.createDirectories(Paths.get(targetPath));
		} catch (IOException e) {
			throw new InstallException2(e.toString(), e);
		}
	}

	protected void installWebApp() throws InstallException2, IOException {
		executeAction();
	}

	/**
	 * Tells whether what was written so far can be taken back.
	 */
	protected boolean isCompatible() {
		return fileInstaller != null;
	}

	/**
	 * Takes back the files written so far.
	 */
	protected void rollback() {
		// Needs a FileInstaller, so check isCompatible before calling.
		fileInstaller.rollback();
	}

	protected void setStepCount(int count) {
		stepCount = count;
		stepsDone = 0;
	}

	/**
	 * Counts one more step as done and shows the progress.
	 */
	protected void advanceProgress() {
		stepsDone++;
		// With no step count set, progress is left untouched. For example, with stepCount 4, three
		// steps show 75; extra steps are capped at 100.
		if (stepCount > 0) {
			setProgress(Math.min(100F, stepsDone * 100F / stepCount));
		}
	}

	/**
	 * Returns the action that copies a source file into the given folder of the web application
	 * (the application's folder itself when empty).
	 */
	protected FileAction createAction(String folder) {
		return (logger, installer, targetPath, sourceFile) -> {
			Path source = Paths.get(sourceFile);
			// The copy keeps the source's file name: folder "lib" and source "/tmp/a.jar" give
			// "lib", the separator, then "a.jar". The last-modified time is passed along with the
			// content.
			String dest = folder.isEmpty() ? source.getFileName().toString()
					: folder + java.io.File.separator + source.getFileName();
			logger.log(LogLevel.DBG, "Copying " + source + " to " + dest);
			try (InputStream in = Files.newInputStream(source)) {
				installer.writeStream(dest, in, Files.getLastModifiedTime(source).toMillis());
			}
		};
	}

	/**
	 * Copies the file at the given path (installer variables replaced) into the target folder.
	 */
	protected void deployFile(String path) throws InstallException2 {
		// Only the file name is kept, so the file lands directly in the target folder.
		Path source = Paths.get(resolvePath(path));
		try (InputStream in = Files.newInputStream(source)) {
			fileInstaller.writeStream(source.getFileName().toString(), in, Files.getLastModifiedTime(source).toMillis());
		} catch (IOException e) {
			throw new InstallException2(e.toString(), e);
		}
	}

	/**
	 * Copies every file under the source folder into the target folder, named by its path after
	 * the first prefixLength characters; the names listed in excludes are left out.
	 */
	protected void copyFiles(Path source, int prefixLength, List<Object> excludes) throws InstallException2 {
		try (Stream<Path> files = Files.walk(source)) {
			for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				// Example: with source "/opt/app" and prefixLength 8, "/opt/app/WEB-INF/web.xml"
				// becomes "/WEB-INF/web.xml", and the loop below strips the leading separator to
				// give "WEB-INF/web.xml".
				String name = file.toString().substring(prefixLength);
				while (name.startsWith(java.io.File.separator)) {
					name = name.substring(1);
				}
				// Excludes must match this relative name exactly, written with the platform
				// separator.
				if (excludes.contains(name)) {
					continue;
				}
				try (InputStream in = Files.newInputStream(file)) {
					fileInstaller.writeStream(name, in, Files.getLastModifiedTime(file).toMillis());
				}
			}
		} catch (IOException e) {
			// Any read or write failure stops the walk; files already written stay until rollback
			// is called.
			throw new InstallException2(e.toString(), e);
		}
	}
}
