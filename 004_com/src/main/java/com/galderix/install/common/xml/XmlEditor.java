/*
 * Edits XML files during installation as one kind of XmlPropertyHandler: applyNode merges property
 * definitions from a descriptor element into a target XML file, and applyEntry removes one named
 * property from a file listed in the InstallContext. The merge path finds or creates a
 * rule-matched insertion element and makes sure it holds a property section copied from the
 * context. It then replaces, positions and records each property, serialises the document and
 * hands the bytes to the FileInstaller. Element names, attribute names and XPath expressions are
 * fetched through decryptString, which decodes entries of a static table on first use and caches
 * them.
 */
package com.galderix.install.common.xml;

import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.documentum.XmlUtil;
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
 * Has no instance fields of its own; per-file data comes from inherited handler fields such as
 * sequence and subdirectory and from the arguments of each call.
 */
public class XmlEditor extends XmlPropertyHandler{

	
	public XmlEditor(Element descriptorNode, NamedNodeMap attributes, Path descriptorPath, int order, String name, int flags, String subdirectory, Component fileRule) throws InstallException2 {
		super(descriptorNode, attributes, descriptorPath, order, name, flags, subdirectory, fileRule);
	}

	/**
	 * Merge entry point; updateXmlFile does the whole read, modify and write cycle.
	 */
	@Override
	protected void applyNode(Element target, FileInstaller fileInstaller, InstallContext installContext) throws IOException, InstallException2, TransformerException {
		updateXmlFile(target, fileInstaller, installContext);
	}
	
	/**
	 * Resolves and loads the target file, finds or builds the insertion element, merges properties
	 * into it, then writes the result through the FileInstaller.
	 */
	private void updateXmlFile(Element target, FileInstaller fileInstaller, InstallContext installContext) throws IOException, InstallException2, TransformerException {
		Document xmlDocument;
		Element insertionPoint = null;
		Path xmlFile;
		// When the context count exceeds this handler's sequence, the file is resolved under the
		// install directory and subdirectory from an attribute of target, with '/' turned into the
		// platform separator, and a missing file starts as a new document; otherwise the first
		// context path is both read here and written at the end.
		if (installContext.getCount() > sequence) {
			xmlFile = Paths.get(getInstallDirectory(), subdirectory, target.getAttribute(decryptString(-31014, -31872)).replace('/', File.separatorChar));
			if (java.nio.file.Files.exists(xmlFile)) {
				xmlDocument = XmlUtil.parseFile(xmlFile);
			} else {
				xmlDocument = newDocument2();
			}
		} else {
			xmlFile = installContext.getPaths().get(0);
			xmlDocument = XmlUtil.parseFile(installContext.getPaths().get(0));
		}

		// Takes the first candidate whose parent's attributes satisfy the context rule and ignores
		// later matches, so only one insertion point per file is edited.
		NodeList ruleNodes = XmlUtil.selectNodes(xmlDocument, MessageFormat.format(decryptString(-31005, 6780), decryptString(-30994, -23141)));
		for (int i = 0; i < ruleNodes.getLength(); i++) {
			if (installContext.matchesRule(ruleNodes.item(i).getParentNode().getAttributes())) {
				insertionPoint = (Element) ruleNodes.item(i);
				break;
			}
		}

		// No match: a new rule element gets a copy of every context attribute, is appended under
		// the selected root, and receives a new insertion child whose second attribute is a fixed
		// prefix followed by the first context path passed through relativeTo.
		if (insertionPoint == null) {
			Element rootElement = XmlUtil.selectElement(xmlDocument, decryptString(-30996, -26706));
			Element ruleElement = xmlDocument.createElement(decryptString(-31015, -11193));
			for (int i = 0; i < installContext.getAttributes().getLength(); i++) {
				Attr attribute = (Attr) installContext.getAttributes().item(i);

				ruleElement.setAttribute(attribute.getName(),
						attribute.getValue()
				);
			}

			rootElement.appendChild(ruleElement);
			insertionPoint = xmlDocument.createElement(decryptString(-31004, 9695));
			insertionPoint.setAttribute(
					decryptString(-31006, 20347),
					decryptString(-31003, -31981)
			);

			insertionPoint.setAttribute(
					decryptString(-31013, -13134),
					decryptString(-31010, 32587)
							+ relativeTo(installContext.getPaths().get(0))
			);

			ruleElement.appendChild(insertionPoint);
		}
		// Both branches above leave insertionPoint non-null, which the header and merge steps
		// below depend on.
		ensureHeaderComment(xmlDocument);
		mergeElementChildren(insertionPoint, XmlUtil.selectNodes(target, decryptString(-30993, -26273)), fileInstaller, installContext);

		// The optional section of target is applied only when present, after the element-level
		// merge has already run.
		Element propertiesElement = XmlUtil.selectElement(target, decryptString(-30983, -10636));
		if (propertiesElement != null) {
			updateProperties(insertionPoint, propertiesElement, fileInstaller, installContext);
		}

		// The document is serialised to memory first, so if transform throws, writeFileChecked is
		// never reached and the file is not written by this method.
		ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
		StreamResult bytesResult = new StreamResult(bytesOut);

		DOMSource source = new DOMSource(xmlDocument);
		Transformer transformer = XmlUtil.createTransformer();
		transformer.setOutputProperty(decryptString(-30989, -25091), decryptString(-30987, 17366));
		transformer.setOutputProperty(decryptString(-30997, -7061), "");
		transformer.transform(source, bytesResult);

		// writeFileChecked receives the path made relative by relativeTo together with the
		// complete serialised bytes.
		fileInstaller.writeFileChecked(relativeTo(xmlFile), bytesOut, -1L, true);
	}

	/**
	 * Merges each source property element into the property section of targetElement, creating
	 * that section from the context if absent. For each property it builds a new element,
	 * optionally wraps it in a value container, removes any previous copy, places it next to the
	 * first anchor found or at the end, and records the name in the installer state.
	 */
	private static void mergeElementChildren(Element targetElement, NodeList sourceNodes, FileInstaller fileInstaller, InstallContext installContext) throws InstallException2 {
		// Section missing: the first one found among the context nodes is copied, scanning from
		// index 0, and running past the last node raises InstallException2. Example: with three
		// nodes where only the third has it, contextIndex stops at 2.
		if (XmlUtil.selectElement(targetElement, decryptString(-30995, 21330)) == null) {
			int contextIndex = 0;
			while (XmlUtil.selectElement(installContext.getNodes().get(contextIndex), decryptString(-31007, -25100)) == null) {
				++contextIndex;
				if (installContext.getNodes().size() <= contextIndex) {
					throw new InstallException2(decryptString(-30988, 13778));
				}
			}

			// Deep importNode is needed because the context node belongs to another Document, and
			// DOM refuses to append a node owned by a different document.
			targetElement.appendChild(targetElement.getOwnerDocument().importNode(
					XmlUtil.selectElement(installContext.getNodes().get(contextIndex), decryptString(-31007, -25100)), true)
			);
		}

		for (int sourceIndex = 0; sourceIndex < sourceNodes.getLength(); ++sourceIndex) {
			Element propertyNode = (Element) sourceNodes.item(sourceIndex);
			String propertyName = propertyNode.getAttribute(decryptString(-30977, 31954));

			// Only the name attribute is carried over from the source; other attributes of
			// propertyNode are not copied.
			Element propertyElement = targetElement.getOwnerDocument().createElement(decryptString(-30985, -3175));
			propertyElement.setAttribute(decryptString(-30979, -11827), propertyName);

			NodeList propertyChildren = propertyNode.getChildNodes();

			// Only element children are copied, except two excluded names; text and comment
			// children of the source are dropped.
			for (int childIndex = 0; childIndex < propertyChildren.getLength(); ++childIndex) {
				Node childNode = propertyChildren.item(childIndex);
				if (childNode.getNodeType() == Node.ELEMENT_NODE) {
					if (!decryptString(-30982, 8892).equals(childNode.getNodeName()) && !decryptString(-30991, -10820).equals(childNode.getNodeName())) {
						Node importedNode = targetElement.getOwnerDocument().importNode(childNode, true);
						propertyElement.appendChild(importedNode);
					}
				}
			}

			// Each selected value node becomes one attribute on a container element, named by its
			// tag and holding its text; repeated tag names overwrite, so the last one wins.
			// Example: two value children with different tags give a container with two attributes
			// that wraps the property.
			NodeList valueNodes = XmlUtil.selectNodes(propertyNode, decryptString(-30999, 30885));
			if (valueNodes.getLength() > 0) {
				Element valueContainer = targetElement.getOwnerDocument().createElement(decryptString(-30990, -1355));

				for (int valueIndex = 0; valueIndex < valueNodes.getLength(); ++valueIndex) {
					Element valueElement = (Element) valueNodes.item(valueIndex);
					valueContainer.setAttribute(valueElement.getNodeName(), valueElement.getTextContent());
				}

				valueContainer.appendChild(propertyElement);
				propertyElement = valueContainer;
			}

			// preserveExisting records whether an anchor already placed the element, which decides
			// the fallback of appending at the end.
			boolean preserveExisting = false;
			// This is the section ensured at the top of the method, so it is non-null here.
			Node mergeParent = XmlUtil.selectElement(targetElement, decryptString(-31007, -25100));
			NodeList propertyMerge = XmlUtil.selectNodes(propertyNode, decryptString(-31012, 3706));

			// An existing property of the same name is removed before insertion, so a repeated run
			// replaces it rather than adding a duplicate.
			Node existingProperty = XmlUtil.selectNode(mergeParent,
					decryptString(-31001, -14331)
							+ propertyName
							+ decryptString(-30981, -2693)
			);
			if (existingProperty != null) {
				Node existingParent = existingProperty.getParentNode();
				if (decryptString(-30990, -1355).equalsIgnoreCase(existingParent.getNodeName())) {
					// The wrapping container goes too when the property is its only non-blank content
					NodeList existingChildren = existingParent.getChildNodes();
					boolean missingMerge = true;

					for (int childIndex = 0; childIndex < existingChildren.getLength(); ++childIndex) {
						Node existingChild = existingChildren.item(childIndex);
						// The property itself is skipped; any comment, other element or non-blank
						// text keeps the container in place.
						if (existingChild.getNodeType() == Node.ELEMENT_NODE && existingChild.equals(existingProperty)) {
							continue;
						}

						if (existingChild.getNodeType() != Node.TEXT_NODE || !((Text) existingChild).getData().isBlank()) {
							missingMerge = false;
							break;
						}
					}

					if (missingMerge) {
						existingProperty = existingParent;
					}
				}

				// Detaches either the property alone or the whole container chosen above.
				existingProperty.getParentNode().removeChild(existingProperty);
			}

			// Anchors are tried in document order and the first that resolves wins; because the
			// old copy was removed above, an anchor naming this same property no longer resolves.
			for (int mergeIndex = 0; mergeIndex < propertyMerge.getLength(); ++mergeIndex) {
				String parentName = propertyMerge.item(mergeIndex).getTextContent();
				Node parentProperty = XmlUtil.selectNode(
						mergeParent,
						decryptString(-31009, -16234) + parentName + decryptString(-31000, 5884)
				);

				if (parentProperty != null) {
					// Climbs to the ancestor that is a direct child of the section, so an anchor
					// inside a value container is positioned by its container.
					while (!decryptString(-31007, -25100).equalsIgnoreCase(parentProperty.getParentNode().getNodeName())) {
						parentProperty = parentProperty.getParentNode();
					}

					String mergeMode = ((Element) propertyMerge.item(mergeIndex)).getAttribute(decryptString(-31011, -29728));

					// A mode equal to one constant, ignoring case, inserts before the anchor; any
					// other or missing mode inserts after it, and insertBefore with a null next
					// sibling appends at the end.
					if (decryptString(-31016, -13015).equalsIgnoreCase(mergeMode)) {
						mergeParent.insertBefore(propertyElement, parentProperty);
					} else {
						mergeParent.insertBefore(propertyElement, parentProperty.getNextSibling());
					}

					preserveExisting = true;
					break;
				}
			}

			if (!preserveExisting) {
				mergeParent.appendChild(propertyElement);
			}

			// Each merged name is recorded in the installer state, whether it replaced an old copy
			// or is new.
			fileInstaller.getState().addTextEntry(1, propertyName);
		}

	}

	/**
	 * Removes one property, named by a value in entry, from the file of the first context node
	 * that has a property section; that section element is used only to choose the index.
	 */
	@Override
	protected void applyEntry(Map entry, InstallContext installContext, FileInstaller fileInstaller) throws InstallException2, TransformerException, IOException {
		Document xmlDocument;
		Node insertionPoint;		
		int nodeIndex = 0;
		
		Element target = XmlUtil.selectElement(installContext.getNodes().get(nodeIndex), decryptString(-31007, -25100));

		// Scans forward from index 0; if no node has the section, InstallException2 is raised.
		while (target == null) {			
			
			nodeIndex++;
				
			if (installContext.getNodes().size() <= nodeIndex) {
				throw new InstallException2(decryptString(-31008, 20503));
			} else {
				target = XmlUtil.selectElement(installContext.getNodes().get(nodeIndex), decryptString(-31007, -25100));
			}
		}

		// The file is read from the path list at the same index that was chosen in the node list.
		xmlDocument = XmlUtil.parseFile(installContext.getPaths().get(nodeIndex));
		
		String value = (String) entry.get(decryptString(-30979, -11827));

		Node property = XmlUtil.selectNode(xmlDocument, decryptString(-31009, -16234) + value + decryptString(-31000, 5884));
		// Absent property: returns before writing, so the file is left as it was.
		if (property == null) {
			return;
		}

		fileInstaller.logMessage(LogLevel.DBG, decryptString(-30986, -25347) + value);
		insertionPoint = property.getParentNode();
		if (decryptString(-30990, -1355).equalsIgnoreCase(insertionPoint.getNodeName())) {
			// The wrapping container goes too when the property is its only non-blank content
			NodeList siblingNodes = insertionPoint.getChildNodes();
			boolean removeParentColl = true;

			for (int siblingIndex = 0; siblingIndex < siblingNodes.getLength(); ++siblingIndex) {
				Node siblingNode = siblingNodes.item(siblingIndex);
				if (siblingNode.getNodeType() == Node.ELEMENT_NODE && siblingNode.equals(property)) {
					continue;
				}

				if (siblingNode.getNodeType() != Node.TEXT_NODE || !((Text) siblingNode).getData().isBlank()) {
					removeParentColl = false;
					break;
				}
			}

			if (removeParentColl) {
				property = insertionPoint;
			}
		}

		// Detaches either the property or its container, as decided above.
		property.getParentNode().removeChild(property);

		// Unlike the merge path, the file is rewritten in place through Files.newOutputStream,
		// which truncates it; try-with-resources closes the stream even when transform throws.
		try (OutputStream outputStream = Files.newOutputStream(installContext.getPaths().get(nodeIndex))) {
			StreamResult result = new StreamResult(outputStream);
			DOMSource source = new DOMSource(xmlDocument);
			// A new factory is configured here with two attributes and one feature, instead of
			// using XmlUtil.createTransformer as the merge path does.
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			transformerFactory.setAttribute(decryptString(-30980, 17355), "");
			transformerFactory.setAttribute(decryptString(-30998, 16516), "");
			transformerFactory.setFeature(decryptString(-31002, 30296), true);
			Transformer transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(decryptString(-30978, -22089), decryptString(-30984, -21928));
			transformer.setOutputProperty(decryptString(-30992, 17296), "");
			transformer.transform(source, result);
		}

	}
	
	/**
	 * Encoded source strings filled once by the static initializer; decryptedCache holds the
	 * decoded form at the same index and stays null until that entry is first requested.
	 */
	private static final String[] encryptedStrings;
	private static final String[] decryptedCache;

	/**
	 * Returns the decoded string in the slot chosen by key1, decoding it once and caching the
	 * interned result; key2 supplies the two seeds for the decoding.
	 */
	private static String decryptString(int key1, int key2) {
		// XOR with a constant and masking to 16 bits turns key1 into an array index, which must
		// fall inside the 40-slot table or the array access throws.
		int index = (key1 ^ 0xffff86fe) & 0xffff;
		if (decryptedCache[index] == null) {
			char[] chars = encryptedStrings[index].toCharArray();

			int offset;
			// The low byte of the first encoded char selects one of 256 offsets; values 0 to 254
			// are listed and 255 takes the default.
			switch (chars[0] & 255) {
				case 0:
					offset = 160;
					break;
				case 1:
					offset = 236;
					break;
				case 2:
					offset = 38;
					break;
				case 3:
					offset = 59;
					break;
				case 4:
					offset = 158;
					break;
				case 5:
					offset = 68;
					break;
				case 6:
					offset = 36;
					break;
				case 7:
					offset = 84;
					break;
				case 8:
					offset = 128;
					break;
				case 9:
					offset = 92;
					break;
				case 10:
					offset = 221;
					break;
				case 11:
					offset = 193;
					break;
				case 12:
					offset = 254;
					break;
				case 13:
					offset = 119;
					break;
				case 14:
					offset = 188;
					break;
				case 15:
					offset = 151;
					break;
				case 16:
					offset = 167;
					break;
				case 17:
					offset = 230;
					break;
				case 18:
					offset = 152;
					break;
				case 19:
					offset = 96;
					break;
				case 20:
					offset = 145;
					break;
				case 21:
					offset = 91;
					break;
				case 22:
					offset = 81;
					break;
				case 23:
					offset = 239;
					break;
				case 24:
					offset = 34;
					break;
				case 25:
					offset = 113;
					break;
				case 26:
					offset = 77;
					break;
				case 27:
					offset = 33;
					break;
				case 28:
					offset = 109;
					break;
				case 29:
					offset = 163;
					break;
				case 30:
					offset = 241;
					break;
				case 31:
					offset = 76;
					break;
				case 32:
					offset = 233;
					break;
				case 33:
					offset = 111;
					break;
				case 34:
					offset = 203;
					break;
				case 35:
					offset = 168;
					break;
				case 36:
					offset = 43;
					break;
				case 37:
					offset = 243;
					break;
				case 38:
					offset = 65;
					break;
				case 39:
					offset = 144;
					break;
				case 40:
					offset = 182;
					break;
				case 41:
					offset = 136;
					break;
				case 42:
					offset = 153;
					break;
				case 43:
					offset = 253;
					break;
				case 44:
					offset = 235;
					break;
				case 45:
					offset = 146;
					break;
				case 46:
					offset = 67;
					break;
				case 47:
					offset = 122;
					break;
				case 48:
					offset = 201;
					break;
				case 49:
					offset = 51;
					break;
				case 50:
					offset = 126;
					break;
				case 51:
					offset = 103;
					break;
				case 52:
					offset = 15;
					break;
				case 53:
					offset = 4;
					break;
				case 54:
					offset = 28;
					break;
				case 55:
					offset = 157;
					break;
				case 56:
					offset = 94;
					break;
				case 57:
					offset = 79;
					break;
				case 58:
					offset = 0;
					break;
				case 59:
					offset = 247;
					break;
				case 60:
					offset = 89;
					break;
				case 61:
					offset = 215;
					break;
				case 62:
					offset = 242;
					break;
				case 63:
					offset = 255;
					break;
				case 64:
					offset = 24;
					break;
				case 65:
					offset = 218;
					break;
				case 66:
					offset = 211;
					break;
				case 67:
					offset = 85;
					break;
				case 68:
					offset = 130;
					break;
				case 69:
					offset = 63;
					break;
				case 70:
					offset = 224;
					break;
				case 71:
					offset = 95;
					break;
				case 72:
					offset = 107;
					break;
				case 73:
					offset = 116;
					break;
				case 74:
					offset = 220;
					break;
				case 75:
					offset = 97;
					break;
				case 76:
					offset = 52;
					break;
				case 77:
					offset = 155;
					break;
				case 78:
					offset = 83;
					break;
				case 79:
					offset = 124;
					break;
				case 80:
					offset = 6;
					break;
				case 81:
					offset = 18;
					break;
				case 82:
					offset = 3;
					break;
				case 83:
					offset = 112;
					break;
				case 84:
					offset = 127;
					break;
				case 85:
					offset = 86;
					break;
				case 86:
					offset = 141;
					break;
				case 87:
					offset = 31;
					break;
				case 88:
					offset = 181;
					break;
				case 89:
					offset = 9;
					break;
				case 90:
					offset = 234;
					break;
				case 91:
					offset = 61;
					break;
				case 92:
					offset = 229;
					break;
				case 93:
					offset = 252;
					break;
				case 94:
					offset = 29;
					break;
				case 95:
					offset = 21;
					break;
				case 96:
					offset = 187;
					break;
				case 97:
					offset = 139;
					break;
				case 98:
					offset = 98;
					break;
				case 99:
					offset = 93;
					break;
				case 100:
					offset = 50;
					break;
				case 101:
					offset = 250;
					break;
				case 102:
					offset = 185;
					break;
				case 103:
					offset = 162;
					break;
				case 104:
					offset = 222;
					break;
				case 105:
					offset = 25;
					break;
				case 106:
					offset = 246;
					break;
				case 107:
					offset = 197;
					break;
				case 108:
					offset = 251;
					break;
				case 109:
					offset = 166;
					break;
				case 110:
					offset = 49;
					break;
				case 111:
					offset = 207;
					break;
				case 112:
					offset = 64;
					break;
				case 113:
					offset = 37;
					break;
				case 114:
					offset = 191;
					break;
				case 115:
					offset = 114;
					break;
				case 116:
					offset = 23;
					break;
				case 117:
					offset = 202;
					break;
				case 118:
					offset = 135;
					break;
				case 119:
					offset = 249;
					break;
				case 120:
					offset = 56;
					break;
				case 121:
					offset = 27;
					break;
				case 122:
					offset = 53;
					break;
				case 123:
					offset = 208;
					break;
				case 124:
					offset = 123;
					break;
				case 125:
					offset = 105;
					break;
				case 126:
					offset = 45;
					break;
				case 127:
					offset = 19;
					break;
				case 128:
					offset = 180;
					break;
				case 129:
					offset = 170;
					break;
				case 130:
					offset = 75;
					break;
				case 131:
					offset = 231;
					break;
				case 132:
					offset = 200;
					break;
				case 133:
					offset = 12;
					break;
				case 134:
					offset = 106;
					break;
				case 135:
					offset = 204;
					break;
				case 136:
					offset = 159;
					break;
				case 137:
					offset = 117;
					break;
				case 138:
					offset = 176;
					break;
				case 139:
					offset = 14;
					break;
				case 140:
					offset = 99;
					break;
				case 141:
					offset = 104;
					break;
				case 142:
					offset = 232;
					break;
				case 143:
					offset = 219;
					break;
				case 144:
					offset = 42;
					break;
				case 145:
					offset = 237;
					break;
				case 146:
					offset = 143;
					break;
				case 147:
					offset = 62;
					break;
				case 148:
					offset = 161;
					break;
				case 149:
					offset = 175;
					break;
				case 150:
					offset = 87;
					break;
				case 151:
					offset = 58;
					break;
				case 152:
					offset = 129;
					break;
				case 153:
					offset = 44;
					break;
				case 154:
					offset = 147;
					break;
				case 155:
					offset = 196;
					break;
				case 156:
					offset = 132;
					break;
				case 157:
					offset = 39;
					break;
				case 158:
					offset = 225;
					break;
				case 159:
					offset = 172;
					break;
				case 160:
					offset = 138;
					break;
				case 161:
					offset = 244;
					break;
				case 162:
					offset = 16;
					break;
				case 163:
					offset = 70;
					break;
				case 164:
					offset = 118;
					break;
				case 165:
					offset = 26;
					break;
				case 166:
					offset = 32;
					break;
				case 167:
					offset = 1;
					break;
				case 168:
					offset = 156;
					break;
				case 169:
					offset = 190;
					break;
				case 170:
					offset = 10;
					break;
				case 171:
					offset = 174;
					break;
				case 172:
					offset = 213;
					break;
				case 173:
					offset = 164;
					break;
				case 174:
					offset = 73;
					break;
				case 175:
					offset = 177;
					break;
				case 176:
					offset = 178;
					break;
				case 177:
					offset = 8;
					break;
				case 178:
					offset = 140;
					break;
				case 179:
					offset = 217;
					break;
				case 180:
					offset = 137;
					break;
				case 181:
					offset = 186;
					break;
				case 182:
					offset = 240;
					break;
				case 183:
					offset = 133;
					break;
				case 184:
					offset = 183;
					break;
				case 185:
					offset = 228;
					break;
				case 186:
					offset = 46;
					break;
				case 187:
					offset = 30;
					break;
				case 188:
					offset = 20;
					break;
				case 189:
					offset = 74;
					break;
				case 190:
					offset = 184;
					break;
				case 191:
					offset = 134;
					break;
				case 192:
					offset = 72;
					break;
				case 193:
					offset = 210;
					break;
				case 194:
					offset = 165;
					break;
				case 195:
					offset = 214;
					break;
				case 196:
					offset = 238;
					break;
				case 197:
					offset = 78;
					break;
				case 198:
					offset = 245;
					break;
				case 199:
					offset = 41;
					break;
				case 200:
					offset = 100;
					break;
				case 201:
					offset = 223;
					break;
				case 202:
					offset = 169;
					break;
				case 203:
					offset = 179;
					break;
				case 204:
					offset = 11;
					break;
				case 205:
					offset = 101;
					break;
				case 206:
					offset = 216;
					break;
				case 207:
					offset = 2;
					break;
				case 208:
					offset = 142;
					break;
				case 209:
					offset = 154;
					break;
				case 210:
					offset = 22;
					break;
				case 211:
					offset = 48;
					break;
				case 212:
					offset = 248;
					break;
				case 213:
					offset = 5;
					break;
				case 214:
					offset = 189;
					break;
				case 215:
					offset = 110;
					break;
				case 216:
					offset = 7;
					break;
				case 217:
					offset = 131;
					break;
				case 218:
					offset = 205;
					break;
				case 219:
					offset = 80;
					break;
				case 220:
					offset = 66;
					break;
				case 221:
					offset = 69;
					break;
				case 222:
					offset = 82;
					break;
				case 223:
					offset = 120;
					break;
				case 224:
					offset = 17;
					break;
				case 225:
					offset = 150;
					break;
				case 226:
					offset = 148;
					break;
				case 227:
					offset = 90;
					break;
				case 228:
					offset = 149;
					break;
				case 229:
					offset = 121;
					break;
				case 230:
					offset = 60;
					break;
				case 231:
					offset = 209;
					break;
				case 232:
					offset = 47;
					break;
				case 233:
					offset = 173;
					break;
				case 234:
					offset = 55;
					break;
				case 235:
					offset = 198;
					break;
				case 236:
					offset = 227;
					break;
				case 237:
					offset = 40;
					break;
				case 238:
					offset = 54;
					break;
				case 239:
					offset = 226;
					break;
				case 240:
					offset = 206;
					break;
				case 241:
					offset = 212;
					break;
				case 242:
					offset = 171;
					break;
				case 243:
					offset = 115;
					break;
				case 244:
					offset = 195;
					break;
				case 245:
					offset = 192;
					break;
				case 246:
					offset = 199;
					break;
				case 247:
					offset = 88;
					break;
				case 248:
					offset = 13;
					break;
				case 249:
					offset = 194;
					break;
				case 250:
					offset = 71;
					break;
				case 251:
					offset = 125;
					break;
				case 252:
					offset = 108;
					break;
				case 253:
					offset = 57;
					break;
				case 254:
					offset = 35;
					break;
				default:
					offset = 102;
					break;
			}

			// The first seed is the low byte of key2 minus offset, wrapped into 0 to 255. Example:
			// a low byte of 10 and an offset of 40 give 10 - 40 = -30, then -30 + 256 = 226.
			int decrypted = key2 & 255;
			decrypted -= offset;
			if (decrypted < 0) {
				decrypted += 256;
			}

			// The second seed applies the same subtraction to bits 8 to 15 of key2.
			int shifted = (key2 & '\uffff') >>> 8;
			shifted -= offset;
			if (shifted < 0) {
				shifted += 256;
			}

			// Even and odd positions each run their own rolling key
			for (int i = 0; i < chars.length; i++) {
				if (i % 2 == 0) {
					chars[i] = (char) (chars[i] ^ decrypted);
					// After each char the seed is rotated left by 5 within 8 bits and XORed with
					// the decoded char, so each char depends on all earlier ones in its run; the
					// mask keeps the seed a byte.
					decrypted = ((decrypted << 5 | decrypted >>> 3) ^ chars[i]) & 255;
				} else {
					chars[i] = (char) (chars[i] ^ shifted);
					shifted = ((shifted << 5 | shifted >>> 3) ^ chars[i]) & 255;
				}
			}

			// Later calls for this index return the cached interned instance without decoding
			// again.
			decryptedCache[index] = new String(chars).intern();
		}

		return decryptedCache[index];
	}

	static {
		// Populate the encryptedStrings array from two packed tables; every entry after the first is prefixed by its length
		String[] strings = new String[40];
		// size counts the filled slots of strings, which the packed data must keep at 40 or fewer.
		int size = 0;
		String s = "";
		int stringLength = "".length();
		// The first chunk length is fixed at 6; each later one is read from the char just before
		// its chunk.
		int chunkLength = 6;
		int offset = -1;
		// The first table uses key 24 and the second switches to 115.
		int key = 24;
		boolean secondTable = false;

		while (true) {
			// offset is pre-incremented so the length char is stepped over before the chunk is
			// taken.
			offset++;
			char[] chars = s.substring(offset, offset + chunkLength).toCharArray();

			int index = 0;
			do {
				int i;
				// Each char is XORed with key combined with one of seven constants chosen by
				// position, so position 7 reuses the constant of position 0.
				switch (index % 7) {
					case 0:
						i = 9;
						break;
					case 1:
						i = 17;
						break;
					case 2:
						i = 37;
						break;
					case 3:
						i = 69;
						break;
					case 4:
						i = 41;
						break;
					case 5:
						i = 81;
						break;
					default:
						i = 1;
						break;
				}

				chars[index] = (char) (chars[index] ^ (key ^ i));
				index++;
			} while (index < chars.length);

			strings[size++] = new String(chars).intern();
			// After the chunk, offset points at the next length char; reaching the end of the
			// current table either switches to the second table or ends the loop.
			offset += chunkLength;
			if (offset < stringLength) {
				chunkLength = s.charAt(offset);
				continue;
			}

			if (secondTable) {
				break;
			}

			s = "";
			stringLength = "".length();
			chunkLength = 6;
			offset = -1;
			key = 115;
			secondTable = true;
		}

		// The cache array gets the same length, so every index valid for encryptedStrings is valid
		// for decryptedCache.
		encryptedStrings = strings;
		decryptedCache = new String[strings.length];
	}
}
