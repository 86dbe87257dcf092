/*
 * Copies one attribute value from an XML file in a component's own folder under the install root
 * into an attribute of the matching element in the file of the same fixed name inside the folder
 * the component registry gives for that component, then deletes the source file. patch acts only
 * when the component folder exists and its contents pass hasMatchingEntry. One compiled XPath
 * expression finds the element in both documents, and the destination is rewritten through a
 * Transformer before the component is marked modified. Every literal name, expression and message
 * comes from decodeString, which decodes entries of a table built at class load and caches the
 * results.
 */
package com.galderix.install.common.xml2;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.xml.Component;
import com.galderix.install.common.xml.ConfigScanner;
import com.galderix.install.common.xml.FileInstaller;
import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.documentum.Logger2;
import com.galderix.install.common.documentum.LogLevel;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Locale;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Installer step created either from an explicit index and component id or from a configuration
 * element. Besides the state AbstractStep holds, its only per-instance state is the target file
 * name.
 */
public final class XmlAttributeUpdater extends AbstractStep {

	/**
	 * Name that hasMatchingEntry accepts by exact, case-sensitive comparison, whatever its
	 * extension.
	 */
	private final String	targetFileName;
	/**
	 * Raw table of 23 entries, filled once by the static initializer and read only by
	 * decodeString.
	 */
	private static final String[]	encodedStrings;
	/**
	 * Cache that parallels encodedStrings slot for slot; a slot stays null until decodeString
	 * first decodes it.
	 */
	private static final String[]	decodedStrings;

	// builds the encoded string table from length-prefixed chunks of two blobs
	static {
		// Each chunk of a blob becomes one table entry. The first chunk has a fixed length (20 in
		// the first blob, 7 in the second), and each later chunk is preceded by one char whose
		// code gives that chunk's length.
		String[] strings = new String[23];
		int count = 0;
		String blob = "";
		int blobLength = blob.length();
		int chunkLength = 20;
		int position = -1;
		int key = 83;
		boolean lastBlob = false;
		// Each char is XORed with key ^ xorTable[index % 7], so the mask repeats every 7 chars;
		// with key 83 and index 0 the char is XORed with 83 ^ 24 = 75.
		int[] xorTable = { 24, 122, 47, 127, 30, 87, 3 };
		while (true) {
			// Starting at -1 and incrementing here skips the length char before each later chunk:
			// with a first length of 20 the first chunk is [0,20), the length char sits at 20 and
			// the next chunk starts at 21.
			position++;
			char[] chars = blob.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				chars[index] = (char) (chars[index] ^ (key ^ xorTable[index % 7]));
				index++;
			} while (index < chars.length);
			strings[count++] = new String(chars).intern();
			// After a chunk, position points at the next length char; it is consumed only if it
			// lies inside the blob, otherwise the current blob is finished.
			if ((position += chunkLength) < blobLength) {
				chunkLength = blob.charAt(position);
				continue;
			}
			if (lastBlob) {
				break;
			}
			// Resets the parser for the second blob with its own first length and key; lastBlob
			// makes the next end of blob leave the loop.
			blob = "";
			blobLength = blob.length();
			chunkLength = 7;
			position = -1;
			key = 19;
			lastBlob = true;
		}
		encodedStrings = strings;
		// The cache is sized to match the table so that the index computed in decodeString is
		// valid for both arrays.
		decodedStrings = new String[23];
	}

	/**
	 * Passes index and component id straight to AbstractStep and leaves the mode at whatever
	 * AbstractStep sets.
	 */
	public XmlAttributeUpdater(int index, String componentId, Logger2 logger, String targetFileName) {
		super(index, componentId, logger);
		this.targetFileName = targetFileName;
	}

	/**
	 * Uses -1 as the index and reads the component id from an attribute of the configuration
	 * element.
	 */
	public XmlAttributeUpdater(Element element, Logger2 logger, String targetFileName) {
		super(-1, element.getAttribute(decodeString(20878, -7662)), logger);
		this.targetFileName = targetFileName;

		// The first attribute takes precedence: if it matches its fixed value case-insensitively,
		// mode 1 is set and the second attribute is never read. If neither attribute matches,
		// setMode is not called at all.
		boolean isArray = decodeString(20891, 3167).equalsIgnoreCase(element.getAttribute(decodeString(20868, -19379)));
		if (!isArray) {
			isArray = decodeString(20874, 1292).equalsIgnoreCase(element.getAttribute(decodeString(20875, 26072)));
			if (isArray) {
				setMode(0);
			}
		} else {
			setMode(1);
		}
	}

	/**
	 * Failures of the handled kinds are logged, not thrown, so the surrounding install continues.
	 * Because the delete at the end sits inside the try, a caught failure leaves the source file
	 * in place.
	 */
	@Override
	public void patch(Component components, ConfigScanner scanner, FileInstaller installer, String rootFolder) {

		try {
			// CHECK IF COMPONENT EXISTS
			Path componentRoot = Paths.get(rootFolder, getComponentId());
			if (!Files.exists(componentRoot)) {
				return;
			} else {
				if (!hasMatchingEntry(componentRoot, true)) {
					return;
				}
			}
			getLogger().log(LogLevel.DBG,
					decodeString(20869, -5466)
							+ getComponentId());

			// Source file inside the component's own folder. It is parsed here and deleted at the
			// end whether or not a destination is updated.
			Path documentumDctmServer = Paths.get(rootFolder,
					getComponentId(),
					decodeString(20895, 23974));

			Document sourceXmlDoc = XmlUtil.parseFile(documentumDctmServer);
			// Compiled once and evaluated against both the source and the destination documents,
			// so the two files are expected to share the element structure the expression selects.
			XPathExpression pathServicesExpression = XPathFactory.newInstance().newXPath()
					.compile(decodeString(20866, -23029));

			Element serviceElement = (Element) pathServicesExpression.evaluate(sourceXmlDoc,
					XPathConstants.NODE);
			// Value read from the first node the expression selects in the source document.
			String directoryPath = serviceElement.getAttribute(decodeString(20872, 25687));

			// When the registry has no entry for this id, nothing is written, but the source file
			// is still deleted below.
			Component comp = components.getComponent(getComponentId());
			if (comp != null) {

				// Destination path joins the root folder, the folder the registry reports for the
				// component and the same fixed file name used for the source.
				Path destDocumentumPath = Paths.get(rootFolder, comp.getFolder(),
						decodeString(20895, 23974));

				Document destXmlDoc = XmlUtil.parseFile(destDocumentumPath);
				Element destServiceElement = (Element) pathServicesExpression.evaluate(destXmlDoc,
						XPathConstants.NODE);
				// The value read from the source replaces this attribute on the destination
				// element; all other content of the destination document is kept as parsed.
				destServiceElement.setAttribute(decodeString(20893, -23855), directoryPath);

				// Opening the stream truncates the destination file. Try-with-resources closes it
				// before setModified runs, so the component is flagged only after the transform
				// completed without throwing.
				try (OutputStream destOutputStream = Files.newOutputStream(destDocumentumPath)) {
					StreamResult result = new StreamResult(destOutputStream);
					DOMSource source = new DOMSource(destXmlDoc);
					TransformerFactory tf = TransformerFactory.newInstance();
					// Two factory attributes are set to an empty value and one feature is enabled
					// before any transformer is created, so they apply to the transformer built
					// below.
					tf.setAttribute(decodeString(20867, -10722), "");
					tf.setAttribute(decodeString(20889, 25), "");
					tf.setFeature(decodeString(20871, 6377), true);
					Transformer transformer = tf.newTransformer();
					// Output properties only shape how the DOM is serialized; the document content
					// is not changed here.
					transformer.setOutputProperty(decodeString(20873, 7718), decodeString(20865, -20060));
					transformer.setOutputProperty(decodeString(20877, -5980), "");
					transformer.transform(source, result);
				}
				// Flags the component only after the destination was written.
				comp.setModified();
			}
			Files.deleteIfExists(documentumDctmServer);
		} catch (InstallException2 | TransformerException | XPathExpressionException | IOException e) {
			getLogger().log(LogLevel.ERROR,
					decodeString(20864, -13286) + getComponentId() + decodeString(20894, -28473) + e.getMessage());
		}
	}

	// true when the folder has no sub folders and holds only the expected file, the target file
	// and files whose extension is the fixed one or 'b' followed by two digits
	private boolean hasMatchingEntry(Path dir, boolean bRequiredFileNameMatch) {
		// An empty folder makes the loop run zero times and the method return true. An IOException
		// while opening or listing the folder returns false, which makes patch skip the component.
		try (DirectoryStream<Path> pathList = Files.newDirectoryStream(dir);) {
			for (Iterator<Path> iterator = pathList.iterator(); iterator.hasNext();) {

				Path entry = iterator.next();
				final String fileName;

				// A single subfolder, at any position in the listing, rejects the whole folder.
				if (Files.isDirectory(entry)) {
					return false;
				} else {
					fileName = entry.getFileName().toString();
				}

				// This name is compared ignoring case and only when the flag is set; patch always
				// passes true.
				if (bRequiredFileNameMatch && decodeString(20890, -16028).equalsIgnoreCase(fileName)) {
					continue;
				}
				if (fileName.equals(targetFileName)) {
					continue;
				}
				// A file with no dot cannot have the required extension, so it rejects the folder.
				if (fileName.lastIndexOf('.') == -1) {
					return false;
				}
				// Locale.ENGLISH keeps the lowercasing independent of the default locale, so 'B'
				// always becomes 'b' before the checks below.
				String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ENGLISH);

				// Accepts exactly three chars starting with 'b', followed either by a fixed
				// extension or by two digits. For example "run.B07" gives "b07" and passes;
				// "run.b7" fails on length; "run.b7x" fails the digit test.
				final boolean isFileSet = extension.length() == 3 && extension.charAt(0) == 'b'
						&& (decodeString(20876, 10721).equals(extension) || (Character.isDigit(extension.charAt(1)) && Character.isDigit(extension.charAt(2))));
				if (!isFileSet) {
					return false;
				}
			}
		} catch (IOException e) {
			return false;
		}
		return true;
	}

	/**
	 * The step leaves nothing to undo, so clean performs no work.
	 */
	@Override
	public void clean() {

	}

	/**
	 * Passes to the inherited readValue a key made of a fixed prefix, the component id and a fixed
	 * suffix, plus one fixed name and null as the last argument.
	 */
	@Override
	public void readFromXml(Element element) throws XPathExpressionException {
		String componentId = getComponentId();
		readValue(element, decodeString(20879, 18422) + componentId + decodeString(20870, -23690),
				decodeString(20892, -12129), null);
	}

	/**
	 * Returns the decoded text for a table slot and caches it, so each slot is decoded at most
	 * once; id selects the slot and key seeds the two running keys.
	 */
	private static String decodeString(int id, int key) {
		// XOR with 0x518f, masked to 16 bits, maps the id to a slot; for example an id of 0x518E
		// gives slot 1. An id whose result is 23 or more would fall outside both arrays.
		int index = (id ^ 0x518f) & 0xffff;
		if (decodedStrings[index] == null) {
			char[] array = encodedStrings[index].toCharArray();
			int mask = 0;
			// Only the low byte of the first encoded char picks the mask. Casting to byte makes
			// values 128 to 254 match their cases as negative bytes.
			byte x1 = (byte) (array[0] & 0x00FF);
			// The switch covers byte values 0 to 254 individually; only 255, which is byte -1,
			// reaches the default.
			switch (x1) {
				case (byte) 0:
					mask = 0xac;
					break;
				case (byte) 1:
					mask = 0x2a;
					break;
				case (byte) 2:
					mask = 0xd2;
					break;
				case (byte) 3:
					mask = 0x57;
					break;
				case (byte) 4:
					mask = 0x2c;
					break;
				case (byte) 5:
					mask = 0x35;
					break;
				case (byte) 6:
					mask = 0x4a;
					break;
				case (byte) 7:
					mask = 0xa5;
					break;
				case (byte) 8:
					mask = 0x74;
					break;
				case (byte) 9:
					mask = 0xed;
					break;
				case (byte) 10:
					mask = 0x88;
					break;
				case (byte) 11:
					mask = 0xf8;
					break;
				case (byte) 12:
					mask = 0xc4;
					break;
				case (byte) 13:
					mask = 0xd6;
					break;
				case (byte) 14:
					mask = 0x97;
					break;
				case (byte) 15:
					mask = 0xdf;
					break;
				case (byte) 16:
					mask = 0x0b;
					break;
				case (byte) 17:
					mask = 0xd8;
					break;
				case (byte) 18:
					mask = 0x51;
					break;
				case (byte) 19:
					mask = 0x6c;
					break;
				case (byte) 20:
					mask = 0x19;
					break;
				case (byte) 21:
					mask = 0x9d;
					break;
				case (byte) 22:
					mask = 0x4c;
					break;
				case (byte) 23:
					mask = 0x73;
					break;
				case (byte) 24:
					mask = 0x1b;
					break;
				case (byte) 25:
					mask = 0xa2;
					break;
				case (byte) 26:
					mask = 0xd5;
					break;
				case (byte) 27:
					mask = 0x31;
					break;
				case (byte) 28:
					mask = 0xaa;
					break;
				case (byte) 29:
					mask = 0xb4;
					break;
				case (byte) 30:
					mask = 0xe9;
					break;
				case (byte) 31:
					mask = 0xe5;
					break;
				case (byte) 32:
					mask = 0x92;
					break;
				case (byte) 33:
					mask = 0xff;
					break;
				case (byte) 34:
					mask = 0xfa;
					break;
				case (byte) 35:
					mask = 0x21;
					break;
				case (byte) 36:
					mask = 0x09;
					break;
				case (byte) 37:
					mask = 0xef;
					break;
				case (byte) 38:
					mask = 0x61;
					break;
				case (byte) 39:
					mask = 0xfd;
					break;
				case (byte) 40:
					mask = 0x05;
					break;
				case (byte) 41:
					mask = 0x3f;
					break;
				case (byte) 42:
					mask = 0x87;
					break;
				case (byte) 43:
					mask = 0x5b;
					break;
				case (byte) 44:
					mask = 0xee;
					break;
				case (byte) 45:
					mask = 0xaf;
					break;
				case (byte) 46:
					mask = 0x68;
					break;
				case (byte) 47:
					mask = 0x49;
					break;
				case (byte) 48:
					mask = 0x29;
					break;
				case (byte) 49:
					mask = 0xeb;
					break;
				case (byte) 50:
					mask = 0x34;
					break;
				case (byte) 51:
					mask = 0x6d;
					break;
				case (byte) 52:
					mask = 0x6f;
					break;
				case (byte) 53:
					mask = 0x4b;
					break;
				case (byte) 54:
					mask = 0x37;
					break;
				case (byte) 55:
					mask = 0xae;
					break;
				case (byte) 56:
					mask = 0x39;
					break;
				case (byte) 57:
					mask = 0xbe;
					break;
				case (byte) 58:
					mask = 0x7d;
					break;
				case (byte) 59:
					mask = 0x58;
					break;
				case (byte) 60:
					mask = 0xf2;
					break;
				case (byte) 61:
					mask = 0x5d;
					break;
				case (byte) 62:
					mask = 0xe3;
					break;
				case (byte) 63:
					mask = 0x95;
					break;
				case (byte) 64:
					mask = 0x79;
					break;
				case (byte) 65:
					mask = 0x80;
					break;
				case (byte) 66:
					mask = 0x78;
					break;
				case (byte) 67:
					mask = 0x3a;
					break;
				case (byte) 68:
					mask = 0x00;
					break;
				case (byte) 69:
					mask = 0x36;
					break;
				case (byte) 70:
					mask = 0x67;
					break;
				case (byte) 71:
					mask = 0x59;
					break;
				case (byte) 72:
					mask = 0xc1;
					break;
				case (byte) 73:
					mask = 0x8e;
					break;
				case (byte) 74:
					mask = 0xfb;
					break;
				case (byte) 75:
					mask = 0x43;
					break;
				case (byte) 76:
					mask = 0x3e;
					break;
				case (byte) 77:
					mask = 0x2f;
					break;
				case (byte) 78:
					mask = 0x71;
					break;
				case (byte) 79:
					mask = 0x07;
					break;
				case (byte) 80:
					mask = 0xfc;
					break;
				case (byte) 81:
					mask = 0xe8;
					break;
				case (byte) 82:
					mask = 0x5f;
					break;
				case (byte) 83:
					mask = 0x54;
					break;
				case (byte) 84:
					mask = 0xe2;
					break;
				case (byte) 85:
					mask = 0x84;
					break;
				case (byte) 86:
					mask = 0xca;
					break;
				case (byte) 87:
					mask = 0x01;
					break;
				case (byte) 88:
					mask = 0x81;
					break;
				case (byte) 89:
					mask = 0xb3;
					break;
				case (byte) 90:
					mask = 0x5c;
					break;
				case (byte) 91:
					mask = 0x17;
					break;
				case (byte) 92:
					mask = 0x38;
					break;
				case (byte) 93:
					mask = 0x14;
					break;
				case (byte) 94:
					mask = 0xa0;
					break;
				case (byte) 95:
					mask = 0xe1;
					break;
				case (byte) 96:
					mask = 0xb7;
					break;
				case (byte) 97:
					mask = 0x0d;
					break;
				case (byte) 98:
					mask = 0x18;
					break;
				case (byte) 99:
					mask = 0x6a;
					break;
				case (byte) 100:
					mask = 0xb6;
					break;
				case (byte) 101:
					mask = 0xc0;
					break;
				case (byte) 102:
					mask = 0x85;
					break;
				case (byte) 103:
					mask = 0xc2;
					break;
				case (byte) 104:
					mask = 0x60;
					break;
				case (byte) 105:
					mask = 0x4e;
					break;
				case (byte) 106:
					mask = 0x1e;
					break;
				case (byte) 107:
					mask = 0x94;
					break;
				case (byte) 108:
					mask = 0x8f;
					break;
				case (byte) 109:
					mask = 0xa8;
					break;
				case (byte) 110:
					mask = 0x13;
					break;
				case (byte) 111:
					mask = 0x98;
					break;
				case (byte) 112:
					mask = 0xb1;
					break;
				case (byte) 113:
					mask = 0xbd;
					break;
				case (byte) 114:
					mask = 0xc5;
					break;
				case (byte) 115:
					mask = 0x2d;
					break;
				case (byte) 116:
					mask = 0x04;
					break;
				case (byte) 117:
					mask = 0x10;
					break;
				case (byte) 118:
					mask = 0x3d;
					break;
				case (byte) 119:
					mask = 0x7f;
					break;
				case (byte) 120:
					mask = 0x3b;
					break;
				case (byte) 121:
					mask = 0x66;
					break;
				case (byte) 122:
					mask = 0xba;
					break;
				case (byte) 123:
					mask = 0x93;
					break;
				case (byte) 124:
					mask = 0x41;
					break;
				case (byte) 125:
					mask = 0xbb;
					break;
				case (byte) 126:
					mask = 0x89;
					break;
				case (byte) 127:
					mask = 0x8a;
					break;
				case (byte) 128:
					mask = 0xdd;
					break;
				case (byte) 129:
					mask = 0x22;
					break;
				case (byte) 130:
					mask = 0xa7;
					break;
				case (byte) 131:
					mask = 0x77;
					break;
				case (byte) 132:
					mask = 0xd4;
					break;
				case (byte) 133:
					mask = 0xad;
					break;
				case (byte) 134:
					mask = 0x96;
					break;
				case (byte) 135:
					mask = 0x8b;
					break;
				case (byte) 136:
					mask = 0x25;
					break;
				case (byte) 137:
					mask = 0xb5;
					break;
				case (byte) 138:
					mask = 0x0e;
					break;
				case (byte) 139:
					mask = 0x3c;
					break;
				case (byte) 140:
					mask = 0xf3;
					break;
				case (byte) 141:
					mask = 0xbc;
					break;
				case (byte) 142:
					mask = 0x1a;
					break;
				case (byte) 143:
					mask = 0x40;
					break;
				case (byte) 144:
					mask = 0x16;
					break;
				case (byte) 145:
					mask = 0xdb;
					break;
				case (byte) 146:
					mask = 0x99;
					break;
				case (byte) 147:
					mask = 0x9e;
					break;
				case (byte) 148:
					mask = 0x2e;
					break;
				case (byte) 149:
					mask = 0x03;
					break;
				case (byte) 150:
					mask = 0x9a;
					break;
				case (byte) 151:
					mask = 0x56;
					break;
				case (byte) 152:
					mask = 0x86;
					break;
				case (byte) 153:
					mask = 0xda;
					break;
				case (byte) 154:
					mask = 0x9f;
					break;
				case (byte) 155:
					mask = 0x1f;
					break;
				case (byte) 156:
					mask = 0xce;
					break;
				case (byte) 157:
					mask = 0x8d;
					break;
				case (byte) 158:
					mask = 0xf0;
					break;
				case (byte) 159:
					mask = 0x70;
					break;
				case (byte) 160:
					mask = 0xa3;
					break;
				case (byte) 161:
					mask = 0x55;
					break;
				case (byte) 162:
					mask = 0x20;
					break;
				case (byte) 163:
					mask = 0x42;
					break;
				case (byte) 164:
					mask = 0x12;
					break;
				case (byte) 165:
					mask = 0xcb;
					break;
				case (byte) 166:
					mask = 0x24;
					break;
				case (byte) 167:
					mask = 0x4d;
					break;
				case (byte) 168:
					mask = 0x06;
					break;
				case (byte) 169:
					mask = 0xc7;
					break;
				case (byte) 170:
					mask = 0x28;
					break;
				case (byte) 171:
					mask = 0x7e;
					break;
				case (byte) 172:
					mask = 0x1d;
					break;
				case (byte) 173:
					mask = 0x7b;
					break;
				case (byte) 174:
					mask = 0xa9;
					break;
				case (byte) 175:
					mask = 0xf6;
					break;
				case (byte) 176:
					mask = 0x45;
					break;
				case (byte) 177:
					mask = 0x76;
					break;
				case (byte) 178:
					mask = 0xf7;
					break;
				case (byte) 179:
					mask = 0x83;
					break;
				case (byte) 180:
					mask = 0x91;
					break;
				case (byte) 181:
					mask = 0x33;
					break;
				case (byte) 182:
					mask = 0xcf;
					break;
				case (byte) 183:
					mask = 0xe7;
					break;
				case (byte) 184:
					mask = 0xb9;
					break;
				case (byte) 185:
					mask = 0xe6;
					break;
				case (byte) 186:
					mask = 0xc6;
					break;
				case (byte) 187:
					mask = 0x6b;
					break;
				case (byte) 188:
					mask = 0x32;
					break;
				case (byte) 189:
					mask = 0xd3;
					break;
				case (byte) 190:
					mask = 0xec;
					break;
				case (byte) 191:
					mask = 0xa4;
					break;
				case (byte) 192:
					mask = 0x5e;
					break;
				case (byte) 193:
					mask = 0xb0;
					break;
				case (byte) 194:
					mask = 0x11;
					break;
				case (byte) 195:
					mask = 0x44;
					break;
				case (byte) 196:
					mask = 0xe0;
					break;
				case (byte) 197:
					mask = 0x7a;
					break;
				case (byte) 198:
					mask = 0x4f;
					break;
				case (byte) 199:
					mask = 0xf5;
					break;
				case (byte) 200:
					mask = 0xc9;
					break;
				case (byte) 201:
					mask = 0xc8;
					break;
				case (byte) 202:
					mask = 0x08;
					break;
				case (byte) 203:
					mask = 0x2b;
					break;
				case (byte) 204:
					mask = 0x27;
					break;
				case (byte) 205:
					mask = 0x26;
					break;
				case (byte) 206:
					mask = 0xfe;
					break;
				case (byte) 207:
					mask = 0x8c;
					break;
				case (byte) 208:
					mask = 0xf1;
					break;
				case (byte) 209:
					mask = 0x9b;
					break;
				case (byte) 210:
					mask = 0x5a;
					break;
				case (byte) 211:
					mask = 0x1c;
					break;
				case (byte) 212:
					mask = 0x02;
					break;
				case (byte) 213:
					mask = 0xd7;
					break;
				case (byte) 214:
					mask = 0x62;
					break;
				case (byte) 215:
					mask = 0x72;
					break;
				case (byte) 216:
					mask = 0xf9;
					break;
				case (byte) 217:
					mask = 0x90;
					break;
				case (byte) 218:
					mask = 0xa6;
					break;
				case (byte) 219:
					mask = 0xc3;
					break;
				case (byte) 220:
					mask = 0xde;
					break;
				case (byte) 221:
					mask = 0x82;
					break;
				case (byte) 222:
					mask = 0x63;
					break;
				case (byte) 223:
					mask = 0x30;
					break;
				case (byte) 224:
					mask = 0xcd;
					break;
				case (byte) 225:
					mask = 0x69;
					break;
				case (byte) 226:
					mask = 0x75;
					break;
				case (byte) 227:
					mask = 0xb8;
					break;
				case (byte) 228:
					mask = 0x0f;
					break;
				case (byte) 229:
					mask = 0x64;
					break;
				case (byte) 230:
					mask = 0x15;
					break;
				case (byte) 231:
					mask = 0x47;
					break;
				case (byte) 232:
					mask = 0xd0;
					break;
				case (byte) 233:
					mask = 0xa1;
					break;
				case (byte) 234:
					mask = 0xe4;
					break;
				case (byte) 235:
					mask = 0x9c;
					break;
				case (byte) 236:
					mask = 0x52;
					break;
				case (byte) 237:
					mask = 0x53;
					break;
				case (byte) 238:
					mask = 0x7c;
					break;
				case (byte) 239:
					mask = 0x0c;
					break;
				case (byte) 240:
					mask = 0xcc;
					break;
				case (byte) 241:
					mask = 0x50;
					break;
				case (byte) 242:
					mask = 0x6e;
					break;
				case (byte) 243:
					mask = 0xab;
					break;
				case (byte) 244:
					mask = 0xd1;
					break;
				case (byte) 245:
					mask = 0xbf;
					break;
				case (byte) 246:
					mask = 0x65;
					break;
				case (byte) 247:
					mask = 0xb2;
					break;
				case (byte) 248:
					mask = 0xea;
					break;
				case (byte) 249:
					mask = 0x23;
					break;
				case (byte) 250:
					mask = 0x0a;
					break;
				case (byte) 251:
					mask = 0xf4;
					break;
				case (byte) 252:
					mask = 0x48;
					break;
				case (byte) 253:
					mask = 0x46;
					break;
				case (byte) 254:
					mask = 0xd9;
					break;
				default:
					mask = 0xdc;
			}


			// Each byte of the 16-bit key is reduced by the mask modulo 256. For example, with key
			// 0x1234 and mask 0x57 (87): the low byte is 52 - 87 = -35, which wraps to 221, and
			// the high byte is 18 - 87 = -69, which wraps to 187.
			int keyLo = (key & 0xFF) - mask;
			if (keyLo < 0) {
				keyLo += 256;
			}
			int keyHi = ((key & 0xFFFF) >>> 8) - mask;
			if (keyHi < 0) {
				keyHi += 256;
			}
			// Chars at even positions use keyLo and chars at odd positions use keyHi, so each key
			// stream advances on every second char.
			for (int i = 0; i < array.length; i++) {
				if (i % 2 == 0) {
					array[i] = (char) (array[i] ^ keyLo);
					// Each key is rotated left by 5 within 8 bits and then XORed with the char
					// just decoded, so every later char depends on all earlier chars of the same
					// parity. The & 0xFF keeps the key in the range 0 to 255.
					keyLo = ((keyLo << 5) | (keyLo >>> 3)) ^ array[i];
					keyLo &= 0xFF;
				} else {
					array[i] = (char) (array[i] ^ keyHi);
					keyHi = ((keyHi << 5) | (keyHi >>> 3)) ^ array[i];
					keyHi &= 0xFF;
				}
			}
			// Interning means repeated calls for the same slot return one shared String instance.
			decodedStrings[index] = new String(array).intern();
		}
		return decodedStrings[index];

	}
//XOR STRING OBFUSCATION FINISH

}
