/*
 * Installs a web application into an existing installation, driven by a package configuration XML
 * file. installWebapp checks the install directory and the configuration root element, picks a
 * target component and builds a FileInstaller into the deployer field. Two installer variables
 * then choose between registering the target, rolling back, or deploying through deployPackage.
 * Deploying runs the query, resource, edit and append sections in that order, may copy a file
 * tree, writes a properties file and commits, all through the deployer, so that reportFailure can
 * ask it to roll back. Most literal strings come from the cached decode table.
 */
package com.galderix.install.common.action;

import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.xml.Component;
import com.galderix.install.common.xml.ConfigScanner;
import com.galderix.install.common.xml.FileInstaller;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.Properties;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;

/**
 * Installs a web application. Configuration files of the package are merged
 * with the existing configuration.
 */
public abstract class AbstractWAInstallWebApp extends GeneralAction {

	/**
	 * Component the package is installed into. installWebapp assigns it, and resolveConfigFile
	 * reads it when no target name is given.
	 */
	private Component target = null;
	/**
	 * Created once per installWebapp call and shared by every helper that writes output. It stays
	 * null if a failure happens before it is built, which reportFailure checks before rolling
	 * back.
	 */
	private FileInstaller deployer = null;
	/**
	 * Number of advanceProgress calls so far. It is the numerator of the progress percentage.
	 */
	private int completedSteps = 0;
	/**
	 * Starts at 5, which matches the five fixed advanceProgress calls in one deployPackage run.
	 * deployPackage adds the number of files to copy when the package has a copy section.
	 */
	private int totalSteps = 5;

	/**
	 * Installs the web application described by the package configuration.
	 * 
	 * @param className
	 *            shown as status and logged before the package is deployed
	 * @param work
	 *            the path to the package configuration file
	 */
	public void installWebapp(InstallerProxy ip, String className, Path work) {

		// Must run before getVariable, setStatusMessage or getLogger are used on this action.
		initialize(ip);
		boolean error = false;

		try {
			// Drops one trailing separator so later paths built as installDir plus separator do
			// not contain a doubled separator.
			String installDir = getVariable(decode(9306,-21170));
			if (installDir.endsWith(File.separator)) {
				installDir = installDir.substring(0, installDir.length() - 1);
			}
			Path installDirectory = Paths.get(installDir);
			// Fails before any deployer exists, so reportFailure logs the error and has nothing to
			// roll back.
			if (!Files.exists(installDirectory)) {
				throw new InstallException2(decode(9297,-21930));
			}

			// read the package config
			Element packageConfig = XmlUtil.parseFile(work).getDocumentElement();
			// Rejects a file whose root element has the wrong name before any target lookup or
			// file change happens.
			if (!decode(9282,18018).equals(packageConfig.getNodeName())) {
				throw new InstallException2(decode(9286,-14639));
			}

			// May be null when the package has no such child. It is only passed on to the
			// FileInstaller constructor.
			Element serverConfig = XmlUtil.findChildElement(packageConfig, decode(9340,-30276));

			// The default target is looked up even when a named target is given, because the named
			// branch builds its configuration path from this component's path.
			Component eConfig = FileInstaller.findTarget(ip, installDir);

			// If a target element is present, use it to select the target.
			// Otherwise we use the default
			Element tarconfig = XmlUtil.findChildElement(packageConfig, decode(9304,-31393));
			if (tarconfig == null) {
				// target has to be set before resolveConfigFile(eConfig, null) runs on the next
				// line, since the null branch reads target.getPath(); swapping the two lines would
				// throw a NullPointerException on the first call.
				target = eConfig;
				deployer = new FileInstaller(ip, resolveConfigFile(eConfig, null), installDir, eConfig, serverConfig);
			} else {
				String targetName = tarconfig.getAttribute(decode(9305,-30527));
				deployer = new FileInstaller(ip, resolveConfigFile(eConfig, targetName), installDir, eConfig,
						serverConfig);
				// The named target can only be resolved after the deployer exists, because the
				// lookup is done by the deployer itself.
				target = deployer.resolveTarget(targetName, true);
			}

			// Check to see what we're supposed to do
			ConfigScanner sc = new ConfigScanner(ip, eConfig, installDir, target.getName());
			// The first variable check selects registration only, the second selects rollback
			// only, and any other combination runs the full deployment with className shown and
			// logged.
			if ("".equalsIgnoreCase(getVariable(decode(9284,23355)))) {
				deployer.registerTarget(sc);
			} else if ("".equalsIgnoreCase(getVariable(decode(9289,22009)))) {
				setStatusMessage(decode(9290,31917));
				deployer.rollback();
			} else {
				setStatusMessage(className);
				getLogger().log(LogLevel.DBG, className);
				deployPackage(sc, packageConfig, eConfig);
			}

		} catch (IOException e) {
			// Something went wrong, so log the error and report the failure.
			reportFailure(e);
			error = true;
		} catch (TransformerException e) {

			// Something went wrong, so log the error and report the failure.
			reportFailure(e);
			error = true;
		} catch (InstallException2 e) {

			// Something went wrong, so log the error and report the failure.
			reportFailure(e);
			error = true;
		}
		
		// A failure aborts the whole install only when shouldAbort agrees; otherwise the method
		// returns normally with the failure already reported.
		if (error && shouldAbort()) {
			abort();
		}
	}

	/**
	 * read and process the config
	 * 
	 * @param sc
	 *            the config
	 * @param config
	 *            the root config element
	 * @param eConfig
	 *            the configuration wrapper
	 * @throws InstallException2
	 * @throws IOException
	 * @throws TransformerException
	 */
	private void deployPackage(ConfigScanner sc, Element config, Component eConfig)
			throws InstallException2, IOException, TransformerException {

		// Look to see if are copying files in
		Element i = XmlUtil.findChildElement(config, decode(9280,15155));

		Path tmprepl = null;

		if (i != null) {

			// The source directory is built from an installer variable, a fixed segment and the
			// element's text, so the text is a path relative to that base.
			Path from = Paths.get(getVariable(decode(9303,-6007)), decode(9331,1895), i.getTextContent());

			// Every file below the copy source adds one step to the progress total, on top of the
			// initial five.
			totalSteps += XmlUtil.countFiles(from);

			tmprepl = from;
		}

		// First of the five fixed progress steps; the four section methods make the other four.
		// With totalSteps at 5, this call shows 20 percent.
		advanceProgress();
		setStatusMessage(decode(9337,18882));

		// The sections run in a fixed order, query, resource, edit, append, and file copying comes
		// last, so copied files are written after all merged edits.
		try {
			processQuerySection(sc, config);
			processResourceSection(sc, config);
			processEditSection(sc, config);
			processAppendSection(sc, config);

			if (tmprepl != null) {
				decode(9311,-655);
				setStatusMessage(decode(9329,16204));
				getLogger().log(LogLevel.DBG, decode(9329,16204));
				// The copy source must be a directory. A missing path or a plain file throws,
				// which the caller reports and rolls back.
				if (Files.isDirectory(tmprepl)) {
					// Passing the root's string length makes copyFiles keep each file's path
					// relative to the root, starting with the separator.
					copyFiles(tmprepl, tmprepl.toString().length());
				} else {
					throw new InstallException2(decode(9293,4693) + tmprepl);
				}
			}
		} catch (InstallException2 e) {
			throw e;
		}

		// Update the config file.
		String temp = getVariable(decode(9339,11942));
		Properties props = new Properties();
		props.setProperty(decode(9336,-32298), temp);
		props.setProperty(decode(9296,30427), temp + decode(9343,30044));
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Properties.store with a null comment still writes its timestamp comment line before the
		// entries.
		props.store(os, null);
		os.flush();
		// The file name is three path segments joined with the platform separator and stamped with
		// the current time in milliseconds.
		deployer.writeFile(decode(9294,11986) + File.separator + decode(9334,2955) + File.separator
				+ decode(9342,-15137), os, Instant.now().toEpochMilli());

		// notifyState runs before commit, so a failure in it still leaves the deployer open for
		// rollback through reportFailure.
		deployer.notifyState(eConfig, sc);
		deployer.commit();

	}

	/**
	 * advance the progress meter one step
	 */
	private void advanceProgress() {
		++completedSteps;
		// Uses float arithmetic so fractions survive. For example, with totalSteps 3 the first
		// step gives 100 / 3, about 33.3, where integer division would truncate.
		setProgress((completedSteps * 100F) / (totalSteps));
	}

	/**
	 * Log the failure and set the state to failed.
	 * 
	 * @param e
	 *            the failure to log
	 */
	private void reportFailure(Exception e) {
		// The full exception is logged at FATAL before any state changes, so the cause is recorded
		// even if rollback fails.
		getLogger().logException(LogLevel.FATAL, e.toString(), e);

		setStatusMessage(decode(9292,24897));
		// Progress is reset to 0 to show the failed state. completedSteps is left unchanged.
		setProgress(0);

		// The deployer is null when validation failed before it was built, such as a missing
		// install directory or a wrong root element.
		if (deployer != null) {
			deployer.rollback();
		}

		// Makes the failure text available to later installer steps through an installer variable.
		setVariable(decode(9341,3106), e.toString());
	}

	/**
	 * process the query section
	 * 
	 * @param sc
	 * @param config
	 * @throws TransformerException
	 * @throws InstallException2
	 * @throws IOException
	 */
	private void processQuerySection(ConfigScanner sc, Element config)
			throws TransformerException, InstallException2, IOException {
		// Get the content of the query section when needed.
		Element query = XmlUtil.findChildElement(config, decode(9338,14765));
		// An absent query element is skipped, but the progress step below is still counted.
		if (query != null) {
			decode(9301,19969);
			setStatusMessage(decode(9328,28699));
			getLogger().log(LogLevel.DBG, decode(9328,28699));
			// A missing handler is only logged at ERROR, and processing continues with the next
			// section.
			if (sc.getXmlMerge() == null) {
				getLogger().log(LogLevel.ERROR, decode(9333,-28587));
			} else {
				sc.getXmlMerge().applyTo(query, deployer);
			}
		}
		// Runs whether or not the section exists, so each section method always contributes
		// exactly one step.
		advanceProgress();
	}

	/**
	 * process the resource section
	 * 
	 * @param sc
	 * @param config
	 * @throws TransformerException
	 * @throws InstallException2
	 * @throws IOException
	 */
	private void processResourceSection(ConfigScanner sc, Element config)
			throws TransformerException, InstallException2, IOException {
		// Get the content of the resource section when needed.
		Element resource = XmlUtil.findChildElement(config, decode(9285,14462));
		// Same pattern as the query section. Without the element nothing is applied, and a missing
		// handler is logged at ERROR without stopping the install.
		if (resource != null) {
			decode(9309,21402);
			setStatusMessage(decode(9288,25610));
			getLogger().log(LogLevel.DBG, decode(9288,25610));
			if (sc.getResourceHandler() == null) {
				getLogger().log(LogLevel.ERROR, decode(9287,28242));
			} else {
				sc.getResourceHandler().applyTo(resource, deployer);
			}
		}
		// One progress step, counted unconditionally.
		advanceProgress();
	}

	/**
	 * process the edit section in the config file
	 * 
	 * @param sc
	 * @param config
	 * @throws TransformerException
	 * @throws InstallException2
	 * @throws IOException
	 */
	private void processEditSection(ConfigScanner sc, Element config)
			throws TransformerException, InstallException2, IOException {
		// Get the content of the edit section when needed.
		Element edit = XmlUtil.findChildElement(config, decode(9332,-10904));
		// Unlike query and resource, a missing editor is logged only as a WARNING.
		if (edit != null) {
			decode(9295,-25432);
			setStatusMessage(decode(9299,-28583));
			getLogger().log(LogLevel.DBG, decode(9299,-28583));
			if (sc.getXmlEditor() == null) {
				getLogger().log(LogLevel.WARNING, decode(9330,7973));
			} else {
				sc.getXmlEditor().applyTo(edit, deployer);
			}
		}
		// One progress step, counted unconditionally.
		advanceProgress();
	}

	/**
	 * process the file merging section in the config file
	 * 
	 * @param sc
	 * @param config
	 * @throws TransformerException
	 * @throws InstallException2
	 * @throws IOException
	 */
	private void processAppendSection(ConfigScanner sc, Element config)
			throws TransformerException, InstallException2, IOException {
		// Get the content of the append section when needed.
		Element append = XmlUtil.findChildElement(config, decode(9302,14427));
		// A missing merger is logged as a WARNING, and the deployment continues to file copying.
		if (append != null) {
			decode(9291,-8657);
			setStatusMessage(decode(9307,11667));
			getLogger().log(LogLevel.DBG, decode(9307,11667));
			if (sc.getXmlMerger() == null) {
				getLogger().log(LogLevel.WARNING, decode(9283,-10134));
			} else {
				sc.getXmlMerger().applyTo(append, deployer);
			}
		}
		// Last of the four section steps, counted even when the element is absent.
		advanceProgress();
	}

	/**
	 * Get the configuration file. A file found at the old location is moved
	 * to the new one.
	 * 
	 * @param eConfig
	 *            the configuration
	 * @param targetName
	 *            the target name, or null for the default target
	 * @return a path
	 */
	private String resolveConfigFile(Component eConfig, String targetName) {
		// The targetName variable doubles as the selector for the branch: null means the default
		// target, anything else is a directory name next to the default target's directory.
		String configFile = targetName;
		String oldConfigFile = null;
		File config;
		File oldConfig;
		if (configFile == null) {
			// With no target name, both the new and the old file sit directly under the current
			// target's path.
			configFile = target.getPath() + File.separator + decode(9281,10095);
			oldConfigFile = target.getPath() + File.separator + decode(9298,-28056);
		} else {
			// For a named target, the path is the parent of the default component's path, then the
			// target name, then the file name. For example, a component path of /opt/app/main with
			// target web gives /opt/app/web plus separator plus the name. That path must contain a
			// separator, or lastIndexOf returns -1 and substring throws.
			configFile = eConfig.getPath().substring(0, eConfig.getPath().lastIndexOf(File.separator)) + File.separator
					+ targetName + File.separator + decode(9308,31840);
			// The old location for a named target does not include targetName; it is a fixed
			// directory next to the default component.
			oldConfigFile = eConfig.getPath().substring(0, eConfig.getPath().lastIndexOf(File.separator))
					+ File.separator + decode(9300,-26926)
					+ File.separator + decode(9310,26501);
		}
		config = new File(configFile);
		// An existing regular file at the new location wins, and nothing is moved.
		if (!config.exists() || !config.isFile()) {
			oldConfig = new File(oldConfigFile);
		} else {
			return configFile;
		}

		boolean result = oldConfig.exists() && oldConfig.isFile();

		// When neither location holds a file, the new path is returned even though it does not
		// exist yet.
		if (!result) {
			return configFile;
		} else {
			// old config found, first create directory, then move the
			// older file
			File parent = config.getParentFile();
			// The parent directory must exist before renameTo can move the old file into it.
			result = parent.exists();

			if (!result) {
				// need to first make to directory
				boolean dirres = parent.mkdirs();
				// If creating the directories fails, result stays false and the old path is
				// returned.
				if (dirres) {
					result = oldConfig.renameTo(config);
				}
			} else {
				result = oldConfig.renameTo(config);
			}
		}

		// Any failed move falls back to the old file, so the caller always gets a path to a file
		// that existed when checked, unless neither existed.
		if (!result) {
			return oldConfigFile;
		} else {
			return configFile;
		}
	}

	/**
	 * Copy the files below a directory into the installer
	 * 
	 * @param p
	 *            the path to copy
	 * @param baseLength
	 *            the length of the base path stripped from each file name
	 * @throws InstallException2
	 * @throws IOException
	 */
	public void copyFiles(Path p, int baseLength) throws InstallException2, IOException {
		// try-with-resources closes each directory stream, including those opened by the recursive
		// calls. The order of entries within a directory is not defined.
		try (DirectoryStream<Path> files = Files.newDirectoryStream(p)) {
			for (Path e : files) {
				if (Files.isDirectory(e)) {
					// Recursion uses the same baseLength, so keys stay relative to the top-level
					// directory and not to the current subdirectory.
					copyFiles(e, baseLength);
				} else {
					// strip off the base directory
					String key = e.toString().substring(baseLength);

					try (InputStream in = Files.newInputStream(e)) {
						// The source file's modification time is passed along with the content, so
						// the written entry carries the original timestamp.
						deployer.writeStream(key, in, Files.getLastModifiedTime(e).toMillis());
					}
				}
			}
		}
	}

	public long getEstimatedTimeToInstall(InstallerProxy ip) {
		// Returns a fixed estimate; the proxy argument is not used.
		return 12000L;
	}

	/**
	 * Filled once by the static initializer, indexed by the value computed in decode.
	 */
	private static final String[] encodedStrings;
	/**
	 * Cache with one slot per table entry; a null slot means the entry has not been decoded yet.
	 */
	private static final String[] decodedStrings;

	static {
		String[] strings = new String[47];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		// Length of the first part; after that, the character following each part gives the next
		// part's length.
		char partLength = 19;
		int position = -1;
		int seed = 61;
		boolean lastBlock = false;
		while (true) {
			position++;
			// position is incremented at the top of each pass, which skips the length character
			// read at the end of the previous pass.
			char[] tmpArry = packed.substring(position, position + partLength).toCharArray();
			int i = 0;
			do {
				int mask;
				// The per-character mask cycles with period 7 on the index within the part, and
				// positions 5 and 6 share the same mask.
				switch (i % 7) {
				case 0:
					mask = 79;
					break;
				case 1:
					mask = 120;
					break;
				case 2:
					mask = 66;
					break;
				case 3:
					mask = 25;
					break;
				case 4:
					mask = 115;
					break;
				case 5:
					mask = 54;
					break;
				default:
					mask = 54;
				}
				// Each character is XORed with seed combined with the positional mask, so the same
				// mask gives different results in the two blocks.
				tmpArry[i] = (char) (tmpArry[i] ^ (seed ^ mask));
				i++;
			} while (i < tmpArry.length);

			strings[count++] = new String(tmpArry).intern();
			position += partLength;
			// A length character remaining means another part follows in this block. Otherwise the
			// loop either ends or switches to the second block.
			if (position < packedLength) {
				// the character after each part holds the length of the next one
				partLength = packed.charAt(position);
			} else if (lastBlock) {
				break;
			} else {
				// the second block uses another seed
				packed = "";
				packedLength = packed.length();
				partLength = 127;
				position = -1;
				seed = 114;
				lastBlock = true;
			}
		}
		encodedStrings = strings;
		decodedStrings = new String[47];
	}

	/**
	 * Decodes and caches an entry of the string table.
	 *
	 * @param  methodNumber
	 *         Selects the entry after masking.
	 * @param  classNumber
	 *         The key the entry is decoded with.
	 * @return The decoded string.
	 */
	private static String decode(int methodNumber, int classNumber) {
	    // Maps the first argument to a table slot by XOR and masking to 16 bits. For example, 9306
	    // ^ 0x2458 is 2, so that call uses slot 2; the result must be below 47 to index the
	    // arrays.
	    final int stringNumber = (methodNumber ^ 0x2458) & 0xFFFF;
	    if (decodedStrings[stringNumber] == null) {
	        // Only the first call for a slot decodes; later calls return the interned cached
	        // string.
	        final char[] encoded = encodedStrings[stringNumber].toCharArray();
	        // The second argument is split into its low byte and its second byte. For example,
	        // -21170 masked to 16 bits is 44366 (0xAD4E), giving 78 for the low byte and 173 for
	        // the high byte.
	        final int classNumberB = classNumber & 0xFF;
	        final int classNumberA = (classNumber & 0xFFFF) >>> 8;
	        int key;
	        // The first character's low byte selects the starting key from a fixed 256-entry
	        // table.
	        switch (encoded[0]&0xFF) {
	            case 0 : key = 101; break;
	            case 1 : key = 1; break;
	            case 2 : key = 204; break;
	            case 3 : key = 250; break;
	            case 4 : key = 197; break;
	            case 5 : key = 71; break;
	            case 6 : key = 236; break;
	            case 7 : key = 229; break;
	            case 8 : key = 53; break;
	            case 9 : key = 226; break;
	            case 10 : key = 20; break;
	            case 11 : key = 216; break;
	            case 12 : key = 96; break;
	            case 13 : key = 49; break;
	            case 14 : key = 110; break;
	            case 15 : key = 52; break;
	            case 16 : key = 173; break;
	            case 17 : key = 183; break;
	            case 18 : key = 13; break;
	            case 19 : key = 54; break;
	            case 20 : key = 15; break;
	            case 21 : key = 130; break;
	            case 22 : key = 140; break;
	            case 23 : key = 160; break;
	            case 24 : key = 78; break;
	            case 25 : key = 105; break;
	            case 26 : key = 232; break;
	            case 27 : key = 22; break;
	            case 28 : key = 8; break;
	            case 29 : key = 244; break;
	            case 30 : key = 156; break;
	            case 31 : key = 206; break;
	            case 32 : key = 146; break;
	            case 33 : key = 113; break;
	            case 34 : key = 79; break;
	            case 35 : key = 33; break;
	            case 36 : key = 32; break;
	            case 37 : key = 46; break;
	            case 38 : key = 48; break;
	            case 39 : key = 69; break;
	            case 40 : key = 153; break;
	            case 41 : key = 190; break;
	            case 42 : key = 109; break;
	            case 43 : key = 193; break;
	            case 44 : key = 237; break;
	            case 45 : key = 30; break;
	            case 46 : key = 72; break;
	            case 47 : key = 214; break;
	            case 48 : key = 25; break;
	            case 49 : key = 28; break;
	            case 50 : key = 163; break;
	            case 51 : key = 135; break;
	            case 52 : key = 231; break;
	            case 53 : key = 225; break;
	            case 54 : key = 26; break;
	            case 55 : key = 56; break;
	            case 56 : key = 168; break;
	            case 57 : key = 159; break;
	            case 58 : key = 70; break;
	            case 59 : key = 77; break;
	            case 60 : key = 222; break;
	            case 61 : key = 103; break;
	            case 62 : key = 80; break;
	            case 63 : key = 209; break;
	            case 64 : key = 16; break;
	            case 65 : key = 213; break;
	            case 66 : key = 50; break;
	            case 67 : key = 42; break;
	            case 68 : key = 252; break;
	            case 69 : key = 149; break;
	            case 70 : key = 107; break;
	            case 71 : key = 253; break;
	            case 72 : key = 166; break;
	            case 73 : key = 86; break;
	            case 74 : key = 99; break;
	            case 75 : key = 185; break;
	            case 76 : key = 127; break;
	            case 77 : key = 251; break;
	            case 78 : key = 161; break;
	            case 79 : key = 119; break;
	            case 80 : key = 169; break;
	            case 81 : key = 122; break;
	            case 82 : key = 95; break;
	            case 83 : key = 63; break;
	            case 84 : key = 155; break;
	            case 85 : key = 131; break;
	            case 86 : key = 67; break;
	            case 87 : key = 129; break;
	            case 88 : key = 137; break;
	            case 89 : key = 238; break;
	            case 90 : key = 14; break;
	            case 91 : key = 240; break;
	            case 92 : key = 94; break;
	            case 93 : key = 182; break;
	            case 94 : key = 59; break;
	            case 95 : key = 203; break;
	            case 96 : key = 202; break;
	            case 97 : key = 41; break;
	            case 98 : key = 51; break;
	            case 99 : key = 133; break;
	            case 100 : key = 21; break;
	            case 101 : key = 27; break;
	            case 102 : key = 18; break;
	            case 103 : key = 126; break;
	            case 104 : key = 24; break;
	            case 105 : key = 145; break;
	            case 106 : key = 84; break;
	            case 107 : key = 23; break;
	            case 108 : key = 121; break;
	            case 109 : key = 162; break;
	            case 110 : key = 12; break;
	            case 111 : key = 176; break;
	            case 112 : key = 147; break;
	            case 113 : key = 208; break;
	            case 114 : key = 43; break;
	            case 115 : key = 165; break;
	            case 116 : key = 138; break;
	            case 117 : key = 6; break;
	            case 118 : key = 219; break;
	            case 119 : key = 174; break;
	            case 120 : key = 65; break;
	            case 121 : key = 195; break;
	            case 122 : key = 31; break;
	            case 123 : key = 125; break;
	            case 124 : key = 83; break;
	            case 125 : key = 134; break;
	            case 126 : key = 172; break;
	            case 127 : key = 35; break;
	            case 128 : key = 9; break;
	            case 129 : key = 90; break;
	            case 130 : key = 187; break;
	            case 131 : key = 180; break;
	            case 132 : key = 170; break;
	            case 133 : key = 178; break;
	            case 134 : key = 4; break;
	            case 135 : key = 242; break;
	            case 136 : key = 19; break;
	            case 137 : key = 144; break;
	            case 138 : key = 98; break;
	            case 139 : key = 102; break;
	            case 140 : key = 171; break;
	            case 141 : key = 128; break;
	            case 142 : key = 87; break;
	            case 143 : key = 75; break;
	            case 144 : key = 207; break;
	            case 145 : key = 45; break;
	            case 146 : key = 82; break;
	            case 147 : key = 158; break;
	            case 148 : key = 215; break;
	            case 149 : key = 123; break;
	            case 150 : key = 91; break;
	            case 151 : key = 97; break;
	            case 152 : key = 221; break;
	            case 153 : key = 184; break;
	            case 154 : key = 136; break;
	            case 155 : key = 196; break;
	            case 156 : key = 205; break;
	            case 157 : key = 210; break;
	            case 158 : key = 60; break;
	            case 159 : key = 235; break;
	            case 160 : key = 85; break;
	            case 161 : key = 36; break;
	            case 162 : key = 246; break;
	            case 163 : key = 55; break;
	            case 164 : key = 124; break;
	            case 165 : key = 89; break;
	            case 166 : key = 218; break;
	            case 167 : key = 116; break;
	            case 168 : key = 152; break;
	            case 169 : key = 212; break;
	            case 170 : key = 73; break;
	            case 171 : key = 0; break;
	            case 172 : key = 254; break;
	            case 173 : key = 148; break;
	            case 174 : key = 200; break;
	            case 175 : key = 186; break;
	            case 176 : key = 179; break;
	            case 177 : key = 100; break;
	            case 178 : key = 243; break;
	            case 179 : key = 111; break;
	            case 180 : key = 201; break;
	            case 181 : key = 151; break;
	            case 182 : key = 150; break;
	            case 183 : key = 157; break;
	            case 184 : key = 74; break;
	            case 185 : key = 114; break;
	            case 186 : key = 199; break;
	            case 187 : key = 39; break;
	            case 188 : key = 234; break;
	            case 189 : key = 223; break;
	            case 190 : key = 40; break;
	            case 191 : key = 3; break;
	            case 192 : key = 112; break;
	            case 193 : key = 181; break;
	            case 194 : key = 192; break;
	            case 195 : key = 255; break;
	            case 196 : key = 106; break;
	            case 197 : key = 247; break;
	            case 198 : key = 224; break;
	            case 199 : key = 44; break;
	            case 200 : key = 108; break;
	            case 201 : key = 118; break;
	            case 202 : key = 5; break;
	            case 203 : key = 139; break;
	            case 204 : key = 47; break;
	            case 205 : key = 88; break;
	            case 206 : key = 93; break;
	            case 207 : key = 37; break;
	            case 208 : key = 76; break;
	            case 209 : key = 164; break;
	            case 210 : key = 2; break;
	            case 211 : key = 245; break;
	            case 212 : key = 104; break;
	            case 213 : key = 57; break;
	            case 214 : key = 241; break;
	            case 215 : key = 81; break;
	            case 216 : key = 177; break;
	            case 217 : key = 34; break;
	            case 218 : key = 230; break;
	            case 219 : key = 189; break;
	            case 220 : key = 167; break;
	            case 221 : key = 115; break;
	            case 222 : key = 17; break;
	            case 223 : key = 198; break;
	            case 224 : key = 117; break;
	            case 225 : key = 10; break;
	            case 226 : key = 38; break;
	            case 227 : key = 220; break;
	            case 228 : key = 29; break;
	            case 229 : key = 142; break;
	            case 230 : key = 120; break;
	            case 231 : key = 141; break;
	            case 232 : key = 211; break;
	            case 233 : key = 11; break;
	            case 234 : key = 132; break;
	            case 235 : key = 64; break;
	            case 236 : key = 143; break;
	            case 237 : key = 228; break;
	            case 238 : key = 249; break;
	            case 239 : key = 61; break;
	            case 240 : key = 62; break;
	            case 241 : key = 217; break;
	            case 242 : key = 248; break;
	            case 243 : key = 92; break;
	            case 244 : key = 7; break;
	            case 245 : key = 68; break;
	            case 246 : key = 175; break;
	            case 247 : key = 194; break;
	            case 248 : key = 233; break;
	            case 249 : key = 154; break;
	            case 250 : key = 188; break;
	            case 251 : key = 58; break;
	            case 252 : key = 227; break;
	            case 253 : key = 191; break;
	            case 254 : key = 66; break;
	            default: key = 239; break;
	        }
	        // Even-indexed and odd-indexed characters each use their own running key, started from
	        // the two bytes of the second argument minus the selected key, modulo 256.
	        int keyA = ( classNumberB - key ) & 0xff;
	        int keyB = ( classNumberA - key ) & 0xff;
	        for(int i=0;i<encoded.length;i++) {
	            encoded[i] ^= ( i % 2 == 0 ) ? keyA : keyB;
	            // After each character, its running key is rotated right by 3 bits within 8 bits
	            // and XORed with the decoded character. Each character therefore depends on all
	            // earlier characters of the same parity, so decoding must run from the first
	            // character onward.
	            if(i%2==0) keyA = (((keyA >>> 3) | (keyA << 5)) ^ encoded[i]) & 0xff;
	            else keyB = (((keyB >>> 3) | (keyB << 5)) ^ encoded[i]) & 0xff;
	        }
	        // Interning makes repeated results the same String instance as the matching literal.
	        decodedStrings[stringNumber] = new String(encoded).intern();
	    }
	    return decodedStrings[stringNumber];
	}
}
