package com.galderix.myinsight.installer.cs.actions;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.exception.SessionException;
import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.documentum.LogLevel;
import com.galderix.myinsight.config.ConfigFile;
import com.galderix.myinsight.installer.common.actions.AbstractGenericCustomWebApp;
import com.galderix.myinsight.installer.cs.model.DocbaseCredential;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.tools.RegistryPasswordUtils;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.time.Instant;
import java.util.Collections;
import java.util.List;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Custom action which deploys the MyInsight Server application files, writes the configuration XML and updates
 * the configuration file stored in each configured Docbase.
 */
public final class InstallServer extends AbstractGenericCustomWebApp {

	private String installPath = null;

	/** Encoded string table. */
	private static final String[] ENCODED_STRINGS;

	/** Cache of decoded strings, filled on first use. */
	private static final String[] DECODED_STRINGS;

	static {
		String[] table = new String[52];
		int count = 0;
		String blob = "";
		int blobLength = blob.length();
		char chunkLength = '"';
		int position = -1;
		int key = 30;
		boolean lastBlob = false;
		while (true) {
			position++;
			char[] chars = blob.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				chars[index] = (char) (chars[index] ^ (key ^ mask(index)));
				index++;
			} while (index < chars.length);
			table[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < blobLength) {
				// Each following chunk is prefixed by its length
				chunkLength = blob.charAt(position);
				continue;
			}
			if (lastBlob) {
				break;
			}
			blob = "";
			blobLength = blob.length();
			chunkLength = '\u000f';
			position = -1;
			key = 83;
			lastBlob = true;
		}
		ENCODED_STRINGS = table;
		DECODED_STRINGS = new String[52];
	}

	/**
	 * Returns the name of this application.
	 * 
	 * @return the application's name
	 */
	@Override
	protected String getAppName() {
		return decode(-15629, -17248);
	}

	/**
	 * Returns the name of the configuration file.
	 * 
	 * @return the name of the configuration file
	 */
	@Override
	protected String getConfigFileName() {
		return decode(-15622, 26870);
	}

	/**
	 * Returns the base file name of the WAR file.
	 * 
	 * @return the base file name of the WAR file
	 */
	@Override
	protected String getFileName() {
		return decode(-15628, 29132);
	}

	/**
	 * Returns the base path of the file within installer package.
	 * 
	 * @return the base path of the file within installer package
	 */
	@Override
	protected String getBasePath() {
		return decode(-15640, 272);
	}

	/**
	 * Deploys the application files; which second file is deployed depends on an installer variable.
	 */
	@Override
	protected void executeAction() throws InstallException2 {
		deployFile(decode(-15634, -19689));

		if (Boolean.parseBoolean(getVariable(decode(-15668, -7710)))) {
			deployFile(decode(-15661, -14504));
		} else {
			deployFile(decode(-15643, -10880));
		}
	}

	/**
	 * Returns true.
	 */
	@Override
	protected boolean shouldStoreProperties() {
		return true;
	}

	/**
	 * Returns false.
	 */
	@Override
	protected boolean isArchiveEnabled() {
		return false;
	}

	/**
	 * Sets target path and remembers it as the installation path.
	 */
	@Override
	protected void setTargetPath(InstallerProxy ip, String targetPath) throws InstallException2 {
		super.setTargetPath(ip, targetPath);
		this.installPath = targetPath;
	}

	/**
	 * If previous configuration files exist, leave them be. If not, deploy default configuration files. Then
	 * writes the configuration XML and updates the configuration stored in the Docbases.
	 */
	@Override
	protected void postInstall() throws InstallException2 {
		Path configPath = Path.of(installPath, decode(-15623, 10527));
		try (DirectoryStream<Path> ds = Files.newDirectoryStream(configPath, decode(-15620, -16887))) {
			if (!ds.iterator().hasNext()) {
				Path defaultConfig = Paths.get(getVariable(decode(-15674, 24347)), decode(-15679, 10750),
						decode(-15645, -32440));

				copyFiles(defaultConfig, defaultConfig.toString().length(), Collections.emptyList());
			}
		} catch (IOException ex) {
			getLogger().log(LogLevel.WARNING, MessageFormat.format(decode(-15667, -23624), ex.getMessage()));
		}

		writeConfigXml();
		updateDocbaseSettings();
	}

	/**
	 * Helper method to create text element.
	 * 
	 * @param doc Document to contain the element
	 * @param name Element name
	 * @param value Text value
	 * 
	 * @return an instance of Element object
	 */
	private static Element createTextElement(Document doc, String name, String value) {
		Element child = doc.createElement(name);
		child.appendChild(doc.createTextNode(value));
		return child;
	}

	/**
	 * Updates the configuration file stored in each configured Docbase, logging a warning on failure.
	 */
	private void updateDocbaseSettings() {
		String path = getVariable(decode(-15638, -22078));
		String creds = getVariable(decode(-15672, 22392));
		if (path.isEmpty() || creds.isEmpty())
			return;

		for (DocbaseCredential settings : DocbaseCredential.parseList(creds)) {

			IDfSession session = null;
			try {
				session = getDctmSession(settings);
				IDfSysObject settingsFile = (IDfSysObject) session.getObjectByPath(""
						+ getVariable(decode(-15627, -32704)) + decode(-15633, -14196));
				ConfigFile existingConfig = new ConfigFile(settingsFile.getContent(), true);
				boolean saveSettings = false;
				if (existingConfig.isError()) {
					getLogger().log(LogLevel.WARNING,
							MessageFormat.format(decode(-15635, -12986), settings.getDocbase(), existingConfig.getMessage()));
				} else {
					saveSettings = true;
				}

				if (saveSettings) {
					boolean requireSave = false;
					if (!existingConfig.getSettings().isActive()) {
						requireSave = true;
						// Make default
						existingConfig.getSettings().setActive(true);
					}

					if (!path.equals(existingConfig.getSettings().getPath())) {
						requireSave = true;
						// Update path
						existingConfig.getSettings().setPath(path);
					}

					if (requireSave) {
						if (!settingsFile.isCheckedOut()) {
							settingsFile.checkout();
						}

						settingsFile.setContent(existingConfig.toStream());
						settingsFile.checkin(false, "");
					}
				}
			} catch (SessionException ex) {
				getLogger().log(LogLevel.WARNING,
						MessageFormat.format(decode(-15675, 10125), settings.getDocbase(),
								(ex.getCause() != null ? ex.getCause() : ex).getMessage()));
			} catch (DfException | IOException ex) {
				getLogger().log(LogLevel.WARNING, MessageFormat.format(decode(-15631, -18519), settings.getDocbase(), ex.getMessage()));
			} finally {
				if (session != null) {
					session.getSessionManager().release(session);
				}
			}
		}
	}

	/**
	 * Writes out the configuration XML file.
	 * 
	 * @throws InstallException2 a new install exception
	 */
	private void writeConfigXml() throws InstallException2 {
		try {
			// Create empty XML document
			Document doc = XmlUtil.createDocumentBuilder().newDocument();
			Element configElement = doc.createElement(decode(-15637, 18200));
			doc.appendChild(configElement);

			String authenticateList = getVariable(decode(-15619, 27468));
			if (!authenticateList.isEmpty()) {
				for (DocbaseCredential authenticate : DocbaseCredential.parseList(authenticateList)) {
					Element docbase = doc.createElement(decode(-15671, 9586));
					docbase.setAttribute(decode(-15642, -1221), authenticate.getDocbase());
					configElement.appendChild(docbase);

					docbase.appendChild(createTextElement(doc, decode(-15676, -19191), authenticate.getLogin()));
					docbase.appendChild(createTextElement(doc, decode(-15665, 10265),
							RegistryPasswordUtils.encrypt(String.valueOf(authenticate.getPassword()))));
					docbase.appendChild(createTextElement(doc, decode(-15678, 27222), authenticate.getDomain()));
				}
			}

			// Write out the file
			String path = getVariable(decode(-15632, 18550));
			if (path.isBlank()) {
				path = decode(-15666, 11457);
			}
			configElement.appendChild(createTextElement(doc, decode(-15644, -26373), path));
			configElement.appendChild(createTextElement(doc, decode(-15618, 14993), decode(-15662, -29973)));

			String root = getVariable(decode(-15646, -29671));
			if (root.isBlank()) {
				root = decode(-15639, -3787);
			}
			configElement.appendChild(createTextElement(doc, decode(-15680, -10569), root));

			ByteArrayOutputStream ms = new ByteArrayOutputStream();
			StreamResult result = new StreamResult(ms);
			DOMSource source = new DOMSource(doc);

			Transformer transformer = XmlUtil.createTransformer();
			transformer.setOutputProperty(decode(-15641, -14653), decode(-15648, 29232));
			transformer.setOutputProperty(decode(-15664, 2232), "");
			transformer.transform(source, result);

			getFileInstaller().writeFile(decode(-15626, 5314) + File.separator + decode(-15677, -3527) + File.separator
					+ decode(-15663, 2785), ms, Instant.now().toEpochMilli());
		} catch (IOException ex) {
			throw new InstallException2(decode(-15670, 31818), ex);
		} catch (DOMException | TransformerException ex) {
			throw new InstallException2(decode(-15669, 1087), ex);
		} catch (DfException ex) {
			throw new InstallException2(decode(-15617, -27993), ex);
		}
	}

	/**
	 * Creates a new Documentum session.
	 * 
	 * @param settings the credentials
	 * @return the session
	 * @throws SessionException if the login is missing or the session cannot be created
	 */
	public IDfSession getDctmSession(DocbaseCredential settings) throws SessionException {
		try {
			String login = settings.getLogin();
			if (login == null || login.isEmpty()) {
				throw new SessionException(decode(-15636, -5447));
			}

			IDfClient client = DfClient.getLocalClient();

			client.getClientConfig().setString(decode(-15625, 22183),
					getVariable(decode(-15624, -22230)));
			client.getClientConfig().setString(decode(-15621, 31105),
					getVariable(decode(-15630, -15367)));

			DfLoginInfo dfLoginInfo = new DfLoginInfo();
			dfLoginInfo.setUser(login);
			dfLoginInfo.setPassword(String.valueOf(settings.getPassword()));
			dfLoginInfo.setDomain(settings.getDomain());

			IDfSessionManager sessionMgr = client.newSessionManager();
			String identity = settings.getDocbase();
			if (sessionMgr.hasIdentity(identity)) {
				sessionMgr.clearIdentity(identity);
			}

			sessionMgr.setIdentity(identity, dfLoginInfo);
			return sessionMgr.getSession(identity);
		} catch (DfException ex) {
			getLogger().logException(LogLevel.WARNING, decode(-15673, -8153), ex);
			throw new SessionException(decode(-15647, -477), ex);
		}
	}

	/**
	 * Returns the mask applied to a character of the string table while loading it.
	 * 
	 * @param position position of the character within its chunk
	 * @return the mask value
	 */
	private static int mask(int position) {
		switch (position % 7) {
			case 0:
				return 48;
			case 1:
				return 44;
			case 2:
				return 19;
			case 3:
				return 30;
			case 4:
				return 97;
			case 5:
				return 24;
			default:
				return 22;
		}
	}

	/**
	 * Decodes an entry of the string table and caches the result.
	 * 
	 * @param id encoded table index
	 * @param seed seed of the character keys
	 * @return the decoded string
	 */
	private static String decode(int id, int seed) {
		int index = (id ^ 0xffffc2e1) & 0xffff;
		if (DECODED_STRINGS[index] == null) {
			char[] chars = ENCODED_STRINGS[index].toCharArray();
			int shift = substitute(chars[0] & 0xff);
			int evenKey = (seed & 0xff) - shift;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((seed & 0xffff) >>> 8) - shift;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int position = 0; position < chars.length; position++) {
				if (position % 2 == 0) {
					chars[position] = (char) (chars[position] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
				} else {
					chars[position] = (char) (chars[position] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
				}
			}
			DECODED_STRINGS[index] = new String(chars).intern();
		}
		return DECODED_STRINGS[index];
	}

	/**
	 * Substitution table used to derive the key shift of an encoded string.
	 * 
	 * @param value first character of the encoded string, as a byte
	 * @return the substituted value
	 */
	private static int substitute(int value) {
		switch (value) {
			case 0: return 210;
			case 1: return 151;
			case 2: return 48;
			case 3: return 240;
			case 4: return 58;
			case 5: return 61;
			case 6: return 163;
			case 7: return 45;
			case 8: return 73;
			case 9: return 38;
			case 10: return 137;
			case 11: return 114;
			case 12: return 53;
			case 13: return 246;
			case 14: return 23;
			case 15: return 212;
			case 16: return 31;
			case 17: return 173;
			case 18: return 191;
			case 19: return 47;
			case 20: return 231;
			case 21: return 105;
			case 22: return 27;
			case 23: return 5;
			case 24: return 222;
			case 25: return 227;
			case 26: return 21;
			case 27: return 153;
			case 28: return 81;
			case 29: return 245;
			case 30: return 39;
			case 31: return 213;
			case 32: return 215;
			case 33: return 123;
			case 34: return 172;
			case 35: return 196;
			case 36: return 167;
			case 37: return 178;
			case 38: return 76;
			case 39: return 170;
			case 40: return 166;
			case 41: return 238;
			case 42: return 67;
			case 43: return 60;
			case 44: return 201;
			case 45: return 85;
			case 46: return 248;
			case 47: return 179;
			case 48: return 156;
			case 49: return 80;
			case 50: return 103;
			case 51: return 192;
			case 52: return 199;
			case 53: return 237;
			case 54: return 42;
			case 55: return 26;
			case 56: return 72;
			case 57: return 3;
			case 58: return 140;
			case 59: return 111;
			case 60: return 251;
			case 61: return 46;
			case 62: return 70;
			case 63: return 193;
			case 64: return 14;
			case 65: return 97;
			case 66: return 13;
			case 67: return 68;
			case 68: return 63;
			case 69: return 32;
			case 70: return 165;
			case 71: return 40;
			case 72: return 249;
			case 73: return 110;
			case 74: return 18;
			case 75: return 128;
			case 76: return 216;
			case 77: return 133;
			case 78: return 56;
			case 79: return 154;
			case 80: return 189;
			case 81: return 33;
			case 82: return 15;
			case 83: return 7;
			case 84: return 197;
			case 85: return 55;
			case 86: return 91;
			case 87: return 224;
			case 88: return 117;
			case 89: return 74;
			case 90: return 181;
			case 91: return 122;
			case 92: return 12;
			case 93: return 90;
			case 94: return 147;
			case 95: return 142;
			case 96: return 232;
			case 97: return 160;
			case 98: return 82;
			case 99: return 89;
			case 100: return 217;
			case 101: return 223;
			case 102: return 214;
			case 103: return 49;
			case 104: return 93;
			case 105: return 176;
			case 106: return 59;
			case 107: return 16;
			case 108: return 229;
			case 109: return 143;
			case 110: return 19;
			case 111: return 9;
			case 112: return 150;
			case 113: return 35;
			case 114: return 187;
			case 115: return 241;
			case 116: return 253;
			case 117: return 10;
			case 118: return 204;
			case 119: return 164;
			case 120: return 234;
			case 121: return 24;
			case 122: return 107;
			case 123: return 186;
			case 124: return 57;
			case 125: return 230;
			case 126: return 116;
			case 127: return 195;
			case 128: return 162;
			case 129: return 206;
			case 130: return 250;
			case 131: return 242;
			case 132: return 225;
			case 133: return 158;
			case 134: return 218;
			case 135: return 100;
			case 136: return 41;
			case 137: return 0;
			case 138: return 255;
			case 139: return 188;
			case 140: return 190;
			case 141: return 130;
			case 142: return 51;
			case 143: return 88;
			case 144: return 106;
			case 145: return 208;
			case 146: return 132;
			case 147: return 11;
			case 148: return 29;
			case 149: return 34;
			case 150: return 126;
			case 151: return 233;
			case 152: return 141;
			case 153: return 94;
			case 154: return 64;
			case 155: return 228;
			case 156: return 99;
			case 157: return 71;
			case 158: return 139;
			case 159: return 134;
			case 160: return 226;
			case 161: return 120;
			case 162: return 148;
			case 163: return 136;
			case 164: return 65;
			case 165: return 36;
			case 166: return 198;
			case 167: return 159;
			case 168: return 211;
			case 169: return 108;
			case 170: return 20;
			case 171: return 124;
			case 172: return 50;
			case 173: return 118;
			case 174: return 149;
			case 175: return 104;
			case 176: return 8;
			case 177: return 102;
			case 178: return 174;
			case 179: return 236;
			case 180: return 203;
			case 181: return 69;
			case 182: return 86;
			case 183: return 247;
			case 184: return 254;
			case 185: return 62;
			case 186: return 78;
			case 187: return 171;
			case 188: return 175;
			case 189: return 83;
			case 190: return 168;
			case 191: return 92;
			case 192: return 113;
			case 193: return 115;
			case 194: return 185;
			case 195: return 202;
			case 196: return 138;
			case 197: return 220;
			case 198: return 239;
			case 199: return 183;
			case 200: return 219;
			case 201: return 119;
			case 202: return 30;
			case 203: return 75;
			case 204: return 252;
			case 205: return 194;
			case 206: return 6;
			case 207: return 161;
			case 208: return 180;
			case 209: return 96;
			case 210: return 200;
			case 211: return 182;
			case 212: return 243;
			case 213: return 109;
			case 214: return 22;
			case 215: return 131;
			case 216: return 44;
			case 217: return 207;
			case 218: return 155;
			case 219: return 157;
			case 220: return 4;
			case 221: return 127;
			case 222: return 43;
			case 223: return 144;
			case 224: return 79;
			case 225: return 121;
			case 226: return 1;
			case 227: return 244;
			case 228: return 25;
			case 229: return 135;
			case 230: return 52;
			case 231: return 101;
			case 232: return 145;
			case 233: return 112;
			case 234: return 129;
			case 235: return 177;
			case 236: return 152;
			case 237: return 17;
			case 238: return 209;
			case 239: return 169;
			case 240: return 95;
			case 241: return 184;
			case 242: return 221;
			case 243: return 87;
			case 244: return 37;
			case 245: return 28;
			case 246: return 235;
			case 247: return 2;
			case 248: return 146;
			case 249: return 98;
			case 250: return 77;
			case 251: return 84;
			case 252: return 54;
			case 253: return 66;
			case 254: return 205;
			default: return 125;
		}
	}
}
