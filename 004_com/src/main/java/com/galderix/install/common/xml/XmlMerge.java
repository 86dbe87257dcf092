package com.galderix.install.common.xml;

import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.exception.InstallException;
import com.galderix.install.common.exception.InstallException2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.Map;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * XmlMerge is a property handler that merges xml nodes into an output xml document.
 */
public class XmlMerge extends XmlPropertyHandler {

	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	static {
		final String[] strings = new String[43];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char chunkLength = ')';
		int keyModifier = 12;
		boolean secondPart = false;
		int pos = -1;
		while (true) {
			pos++;
			final char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			int j = 0;
			do {
				final int key;
				switch (j % 7) {
					case 0: key = 26; break;
					case 1: key = 67; break;
					case 2: key = 38; break;
					case 3: key = 81; break;
					case 4: key = 38; break;
					case 5: key = 21; break;
					default: key = 56; break;
				}
				chars[j] = (char) (chars[j] ^ (keyModifier ^ key));
				j++;
			} while (j < chars.length);
			strings[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength) {
				// the next chunk length is stored in front of the chunk
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			// the second part uses its own first chunk length and key
			data = "";
			dataLength = "".length();
			chunkLength = '\u0004';
			keyModifier = 46;
			secondPart = true;
			pos = -1;
		}
		encodedStrings = strings;
		decodedStrings = new String[43];
	}

	/**
	 * Create a new XmlMerge handler.
	 * @param element xml element to get the data from
	 * @param parentAttrs Map with attributes that the parent node has.
	 * @param subdirectory Name of the subdirectory to install this resource in
	 * @param sequence The sequence number of this handler
	 * @param applicationDir path to the application directory
	 * @param count The sequence number of the property file handler execution cycle in progress.
	 * @param rootPath The root path of this installation
	 * @param parent The parent component in the xml document hierarchy
	 * @throws InstallException Thrown in case of an error in the installer logic
	 */
	public XmlMerge(final Element element, final NamedNodeMap parentAttrs, final Path subdirectory, final int sequence, final String applicationDir, final int count, final String rootPath, final Component parent) throws InstallException2 {
		super(element, parentAttrs, subdirectory, sequence, applicationDir, count, rootPath, parent);
	}


	@Override
	protected void applyNode(final Element element, final FileInstaller installer, final InstallContext context) throws IOException, InstallException2, TransformerException {
		mergeDocument(element, installer, context);
	}

	private void mergeDocument(final Element element, final FileInstaller installer, final InstallContext context) throws IOException, InstallException2, TransformerException {

		final Document doc;
		Path docPath;

		if (context.getCount() <= this.sequence) {
			docPath = context.getPaths().get(0);
			doc = XmlUtil.parseFile(context.getPaths().get(0));
		} else {
			final String fileName = element.getAttribute(decodeString3(-9395, -14574)).replace('/', File.separatorChar);
			docPath = Paths.get(this.getInstallDirectory(), this.subdirectory, fileName);

			if (Files.exists(docPath)) {
				doc = XmlUtil.parseFile(docPath);
			} else {
				doc = newDocument2();
			}
		}

		Element docFile = null;
		NodeList nodes = XmlUtil.selectNodes(doc, MessageFormat.format(decodeString3(-9407, -29054), decodeString3(-9377, 26927)));

		for (int i = 0; i < nodes.getLength(); i++) {
			if (context.accepts(nodes.item(i).getParentNode().getAttributes())) {
				docFile = (Element) nodes.item(i);
				break;
			}
		}

		if (docFile == null) {
			
			Element containerElement = XmlUtil.selectElement(doc, decodeString3(-9371, -4997));
			final Element wrapperElement =  doc.createElement(decodeString3(-9400, -13214));

			for (int att=0; att<context.getAttributes().getLength(); att++){
				Attr attr = (Attr) context.getAttributes().item(att);
				wrapperElement.setAttribute(attr.getName(), attr.getValue());
			}
			containerElement.appendChild(wrapperElement);
			
			docFile = doc.createElement(decodeString3(-9373, -17967));
			docFile.setAttribute(decodeString3(-9386, 14119), decodeString3(-9384, 29258));
			final String relative = relativeTo(context.getPaths().get(0));
			docFile.setAttribute(decodeString3(-9378, -18328), decodeString3(-9392, -3247) + relative);

			wrapperElement.appendChild(docFile);
		}

		ensureHeaderComment(doc);

		final NodeList newNodes = XmlUtil.selectNodes(element, decodeString3(-9390, 13781));
		mergeChildren(docFile, newNodes, installer, context);
		final Element props = XmlUtil.selectElement(element, decodeString3(-9405, -32650));

		if (props != null) {
			updateProperties(docFile, props, installer, context);
		}

		// transform doc to stream
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final StreamResult result = new StreamResult(out);
		final DOMSource source = new DOMSource(doc);
		final Transformer trans = XmlUtil.createTransformer();
		trans.setOutputProperty(decodeString3(-9369, -2758), decodeString3(-9372, 32573));
		trans.setOutputProperty(decodeString3(-9363, -7635), "");
		trans.transform(source, result);

		installer.writeFileChecked(relativeTo(docPath), out, -1L, true);
	}

	/**
	 * Finds the wrapping parent of the given node <br/>
	 * The parent is returned when the given node is its only child element and all other children are blank text.
	 * @param node The child node
	 * @return the wrapping parent, or the node itself
	 */
	private static Node findWrapper(final Node node) {
		Node docFile = node;
		final Node parentNode = node.getParentNode();
		if (decodeString3(-9375, 30890).equalsIgnoreCase(parentNode.getNodeName())) {
			final NodeList childs = parentNode.getChildNodes();
			boolean soloChild = true;
			for (int i = 0; i < childs.getLength(); i++) {
				final Node child = childs.item(i);
				if (child.getNodeType() == Node.ELEMENT_NODE) {
					soloChild &= child.equals(node);
				} else if (child.getNodeType() == Node.TEXT_NODE) {
					final Text textChild = (Text) child;
					soloChild &= textChild.getData().trim().isEmpty();
				} else {
					soloChild = false;
				}
			}
			if (soloChild) { // the parent holds only this node, so it is used as a whole
				docFile = parentNode;
			}
		}
		return docFile;
	}

	private static void mergeChildren(final Element docFile, final NodeList newNodes, final FileInstaller installer, final InstallContext context) throws InstallException2 {
		if (XmlUtil.selectElement(docFile, decodeString3(-9383, -22909)) == null) {
			int i = 0;
			Element base = XmlUtil.selectElement(context.getNodes().get(i), decodeString3(-9383, -22909));
			while (base == null) {
				i++;
				if (context.getNodes().size() <= i) {
					throw new InstallException(decodeString3(-9394, 14446));
				}
				base = XmlUtil.selectElement(context.getNodes().get(i), decodeString3(-9383, -22909));
			}
			docFile.appendChild(docFile.getOwnerDocument().importNode(base, true));
		}
		for (int i = 0; i < newNodes.getLength(); i++) {
			final Element node = (Element) newNodes.item(i);
			final String id = node.getAttribute(decodeString3(-9379, -22985));
			
			installer.getState().addTextEntry(1, id);
			Element docNode = docFile.getOwnerDocument().createElement(decodeString3(-9393, 4836));
			docNode.setAttribute(decodeString3(-9379, -22985), id);

			final NodeList childs = node.getChildNodes();
			for (int j = 0; j < childs.getLength(); j++) {
				final Node child = childs.item(j);
				if (child.getNodeType() == Node.ELEMENT_NODE) {
					if (!(decodeString3(-9396, -26749).equals(child.getNodeName()) || decodeString3(-9382, -24245).equals(child.getNodeName()))) {
						docNode.appendChild(docFile.getOwnerDocument().importNode(child, true));
					}
				}
			}
			final NodeList parameters = XmlUtil.selectNodes(node, decodeString3(-9399, 12346));
			if (parameters.getLength() > 0) {
				final Element newNode = docFile.getOwnerDocument().createElement(decodeString3(-9375, 30890));
				for (int j = 0; j < parameters.getLength(); j++) {
					final Element param = (Element) parameters.item(j);
					newNode.setAttribute(param.getNodeName(), param.getTextContent());
				}
				newNode.appendChild(docNode);
				docNode = newNode; // swap node
			}

			final Node docFile2 = XmlUtil.selectNode(docFile, decodeString3(-9397, -25201));
			final NodeList docNodes = XmlUtil.selectNodes(node, decodeString3(-9376, -14781));
			final Node existing = XmlUtil.selectNode(docFile2, decodeString3(-9385, -1459) + id + decodeString3(-9401, 29866));
			if (existing != null) {
				final Node docFileOld = findWrapper(existing);
				docFileOld.getParentNode().removeChild(docFileOld);
			}

			boolean replacedReference = false;

			for (int j = 0; j < docNodes.getLength(); j++) {
				final Node docNode2 = docNodes.item(j);
				final String ref = XmlUtil.selectNode(docNode2, decodeString3(-9391, 11484)).getNodeValue();

				final Node existing2 = XmlUtil.selectNode(docFile2, decodeString3(-9385, -1459) + ref + decodeString3(-9401, 29866));

				if (existing2 != null) {
					// climb up to the ancestor that sits directly below the matching parent
					Node parentElement = existing2;
					while (!decodeString3(-9361, -21639).equalsIgnoreCase(parentElement.getParentNode().getNodeName())) {
						parentElement = parentElement.getParentNode();
					}

					final String ordinal = ((Element) docNodes.item(j)).getAttribute(decodeString3(-9364, 25402));
					if (decodeString3(-9406, -6931).equalsIgnoreCase(ordinal)) // insert
						// before
					{
						docFile2.insertBefore(docNode, parentElement);
					} else { // insert after
						docFile2.insertBefore(docNode, parentElement.getNextSibling());
					}
					replacedReference = true;
					break;
				}
			}
			if (!replacedReference) {
				docFile2.appendChild(docNode);
			}
		}
	}

	@Override
	protected void applyEntry(final Map entry, final InstallContext context, final FileInstaller installer) throws TransformerException, InstallException2, IOException {
		replaceNodes(entry, context);
	}

	private void replaceNodes(final Map entry, final InstallContext context) throws TransformerException, InstallException2, IOException {
		int i = 0;
		Element docFile = XmlUtil.selectElement(context.getNodes().get(i), decodeString3(-9387, 27215));
		while (docFile == null) {
			i++;
			if (context.getNodes().size() <= i) {
				throw new InstallException(decodeString3(-9380, 21068));
			}
			docFile = XmlUtil.selectElement(context.getNodes().get(i), decodeString3(-9383, -22909));
		}
		
		final Document doc = XmlUtil.parseFile(context.getPaths().get(i));

		String id = (String) entry.get(decodeString3(-9404, 24368));
		final Node existing = XmlUtil.selectNode(doc, decodeString3(-9408, 2690) + id + decodeString3(-9388, 23200));

		if (existing != null) {
			this.setStatusText(decodeString3(-9370, -5206) + id);
			// removeExisting item
			Node docFileOld = findWrapper(existing);
			docFileOld.getParentNode().removeChild(docFileOld);

			try (OutputStream out = Files.newOutputStream(context.getPaths().get(i))) {
				final StreamResult result = new StreamResult(out);
				final DOMSource source = new DOMSource(doc);
				final TransformerFactory fact = TransformerFactory.newInstance();
				fact.setAttribute(decodeString3(-9381, -18000), "");
				fact.setAttribute(decodeString3(-9398, -30667), "");
				fact.setFeature(decodeString3(-9389, 29798), true);
				final Transformer trans = fact.newTransformer();
				trans.setOutputProperty(decodeString3(-9374, 18893), decodeString3(-9402, -9317));
				trans.setOutputProperty(decodeString3(-9403, -27967), "");
				trans.transform(source, result);
			}
		}
	}

	private static String decodeString3(final int id, final int seed) {
		final int index = (id ^ 0xffffdb45) & 0xffff;
		if (decodedStrings[index] == null) {
			final char[] chars = encodedStrings[index].toCharArray();
			final int key;
			switch (chars[0] & 0xff) {
				case 0: key = 53; break;
				case 1: key = 86; break;
				case 2: key = 71; break;
				case 3: key = 29; break;
				case 4: key = 56; break;
				case 5: key = 241; break;
				case 6: key = 135; break;
				case 7: key = 183; break;
				case 8: key = 81; break;
				case 9: key = 189; break;
				case 10: key = 22; break;
				case 11: key = 176; break;
				case 12: key = 93; break;
				case 13: key = 8; break;
				case 14: key = 250; break;
				case 15: key = 175; break;
				case 16: key = 129; break;
				case 17: key = 9; break;
				case 18: key = 211; break;
				case 19: key = 39; break;
				case 20: key = 92; break;
				case 21: key = 13; break;
				case 22: key = 76; break;
				case 23: key = 97; break;
				case 24: key = 57; break;
				case 25: key = 126; break;
				case 26: key = 101; break;
				case 27: key = 1; break;
				case 28: key = 55; break;
				case 29: key = 79; break;
				case 30: key = 142; break;
				case 31: key = 4; break;
				case 32: key = 82; break;
				case 33: key = 118; break;
				case 34: key = 102; break;
				case 35: key = 240; break;
				case 36: key = 114; break;
				case 37: key = 185; break;
				case 38: key = 198; break;
				case 39: key = 145; break;
				case 40: key = 32; break;
				case 41: key = 253; break;
				case 42: key = 208; break;
				case 43: key = 104; break;
				case 44: key = 43; break;
				case 45: key = 149; break;
				case 46: key = 181; break;
				case 47: key = 46; break;
				case 48: key = 196; break;
				case 49: key = 87; break;
				case 50: key = 188; break;
				case 51: key = 227; break;
				case 52: key = 112; break;
				case 53: key = 109; break;
				case 54: key = 236; break;
				case 55: key = 177; break;
				case 56: key = 158; break;
				case 57: key = 222; break;
				case 58: key = 128; break;
				case 59: key = 26; break;
				case 60: key = 89; break;
				case 61: key = 210; break;
				case 62: key = 165; break;
				case 63: key = 130; break;
				case 64: key = 106; break;
				case 65: key = 147; break;
				case 66: key = 91; break;
				case 67: key = 74; break;
				case 68: key = 17; break;
				case 69: key = 14; break;
				case 70: key = 161; break;
				case 71: key = 216; break;
				case 72: key = 217; break;
				case 73: key = 230; break;
				case 74: key = 63; break;
				case 75: key = 40; break;
				case 76: key = 174; break;
				case 77: key = 38; break;
				case 78: key = 197; break;
				case 79: key = 73; break;
				case 80: key = 77; break;
				case 81: key = 111; break;
				case 82: key = 254; break;
				case 83: key = 90; break;
				case 84: key = 225; break;
				case 85: key = 59; break;
				case 86: key = 180; break;
				case 87: key = 156; break;
				case 88: key = 195; break;
				case 89: key = 234; break;
				case 90: key = 117; break;
				case 91: key = 34; break;
				case 92: key = 41; break;
				case 93: key = 153; break;
				case 94: key = 58; break;
				case 95: key = 246; break;
				case 96: key = 235; break;
				case 97: key = 255; break;
				case 98: key = 65; break;
				case 99: key = 35; break;
				case 100: key = 54; break;
				case 101: key = 125; break;
				case 102: key = 61; break;
				case 103: key = 205; break;
				case 104: key = 47; break;
				case 105: key = 23; break;
				case 106: key = 207; break;
				case 107: key = 202; break;
				case 108: key = 62; break;
				case 109: key = 66; break;
				case 110: key = 163; break;
				case 111: key = 5; break;
				case 112: key = 223; break;
				case 113: key = 193; break;
				case 114: key = 200; break;
				case 115: key = 238; break;
				case 116: key = 25; break;
				case 117: key = 190; break;
				case 118: key = 72; break;
				case 119: key = 75; break;
				case 120: key = 219; break;
				case 121: key = 80; break;
				case 122: key = 68; break;
				case 123: key = 110; break;
				case 124: key = 96; break;
				case 125: key = 191; break;
				case 126: key = 105; break;
				case 127: key = 215; break;
				case 128: key = 233; break;
				case 129: key = 100; break;
				case 130: key = 10; break;
				case 131: key = 45; break;
				case 132: key = 237; break;
				case 133: key = 18; break;
				case 134: key = 192; break;
				case 135: key = 49; break;
				case 136: key = 107; break;
				case 137: key = 124; break;
				case 138: key = 27; break;
				case 139: key = 7; break;
				case 140: key = 28; break;
				case 141: key = 0; break;
				case 142: key = 48; break;
				case 143: key = 226; break;
				case 144: key = 172; break;
				case 145: key = 144; break;
				case 146: key = 247; break;
				case 147: key = 221; break;
				case 148: key = 78; break;
				case 149: key = 155; break;
				case 150: key = 213; break;
				case 151: key = 232; break;
				case 152: key = 249; break;
				case 153: key = 154; break;
				case 154: key = 245; break;
				case 155: key = 239; break;
				case 156: key = 170; break;
				case 157: key = 150; break;
				case 158: key = 6; break;
				case 159: key = 119; break;
				case 160: key = 127; break;
				case 161: key = 123; break;
				case 162: key = 131; break;
				case 163: key = 194; break;
				case 164: key = 15; break;
				case 165: key = 20; break;
				case 166: key = 69; break;
				case 167: key = 141; break;
				case 168: key = 251; break;
				case 169: key = 70; break;
				case 170: key = 95; break;
				case 171: key = 252; break;
				case 172: key = 30; break;
				case 173: key = 116; break;
				case 174: key = 33; break;
				case 175: key = 2; break;
				case 176: key = 229; break;
				case 177: key = 42; break;
				case 178: key = 51; break;
				case 179: key = 182; break;
				case 180: key = 16; break;
				case 181: key = 60; break;
				case 182: key = 228; break;
				case 183: key = 209; break;
				case 184: key = 140; break;
				case 185: key = 31; break;
				case 186: key = 173; break;
				case 187: key = 44; break;
				case 188: key = 115; break;
				case 189: key = 224; break;
				case 190: key = 187; break;
				case 191: key = 120; break;
				case 192: key = 121; break;
				case 193: key = 167; break;
				case 194: key = 98; break;
				case 195: key = 152; break;
				case 196: key = 201; break;
				case 197: key = 244; break;
				case 198: key = 137; break;
				case 199: key = 218; break;
				case 200: key = 37; break;
				case 201: key = 203; break;
				case 202: key = 171; break;
				case 203: key = 103; break;
				case 204: key = 84; break;
				case 205: key = 231; break;
				case 206: key = 206; break;
				case 207: key = 132; break;
				case 208: key = 160; break;
				case 209: key = 162; break;
				case 210: key = 146; break;
				case 211: key = 85; break;
				case 212: key = 133; break;
				case 213: key = 21; break;
				case 214: key = 159; break;
				case 215: key = 136; break;
				case 216: key = 24; break;
				case 217: key = 134; break;
				case 218: key = 19; break;
				case 219: key = 138; break;
				case 220: key = 166; break;
				case 221: key = 204; break;
				case 222: key = 122; break;
				case 223: key = 220; break;
				case 224: key = 12; break;
				case 225: key = 179; break;
				case 226: key = 88; break;
				case 227: key = 50; break;
				case 228: key = 178; break;
				case 229: key = 168; break;
				case 230: key = 186; break;
				case 231: key = 143; break;
				case 232: key = 64; break;
				case 233: key = 212; break;
				case 234: key = 248; break;
				case 235: key = 83; break;
				case 236: key = 99; break;
				case 237: key = 67; break;
				case 238: key = 243; break;
				case 239: key = 94; break;
				case 240: key = 151; break;
				case 241: key = 242; break;
				case 242: key = 3; break;
				case 243: key = 169; break;
				case 244: key = 113; break;
				case 245: key = 199; break;
				case 246: key = 108; break;
				case 247: key = 214; break;
				case 248: key = 157; break;
				case 249: key = 11; break;
				case 250: key = 148; break;
				case 251: key = 139; break;
				case 252: key = 52; break;
				case 253: key = 184; break;
				case 254: key = 36; break;
				default: key = 164; break;
			}
			int evenKey = (seed & 0xff) - key;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((seed & 0xffff) >>> 8) - key;
			if (oddKey < 0) {
				oddKey += 256;
			}
			// even and odd positions each use their own rolling key
			for (int j = 0; j < chars.length; j++) {
				if (j % 2 == 0) {
					chars[j] = (char) (chars[j] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
				} else {
					chars[j] = (char) (chars[j] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
				}
			}
			decodedStrings[index] = new String(chars).intern();
		}
		return decodedStrings[index];
	}
}
