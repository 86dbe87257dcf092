/*
 * Merges child elements selected from a handler's XML node into a copy of the first suitable root
 * descriptor in the install context, then writes the result as a file under the install directory.
 * applyNode does the work: it reconciles the target path with the context's file list and its
 * parallel paths, entries and indexes lists, builds a fresh DOM document, groups the imported
 * children, serializes it through a Transformer and passes the bytes to
 * FileInstaller.writeFileChecked. Every message and selector string comes from decodeString2,
 * which reads a table built once in the static initializer and caches each result.
 */
package com.galderix.install.common.xml;

import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.exception.InstallException2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A property handler whose only per-instance state is whether its skip warning has already been
 * logged.
 */
public class XmlMerger extends XmlPropertyHandler {
    /**
     * Set on the first call that finds entry nodes, so later calls on the same handler skip
     * without logging the warning again.
     */
    private boolean merged = false;

    public XmlMerger(Element node, NamedNodeMap attributes, Path xmlFile, int installOwner, String repositoryName, int repositoryId, String xmlPath, Component parentComponent) throws InstallException2 {
        super(node, attributes, xmlFile, installOwner, repositoryName, repositoryId, xmlPath, parentComponent);
    }

    @Override
    protected void applyNode(Element node2, FileInstaller fileInstaller, InstallContext context) throws InstallException2, TransformerException, IOException {
        // When the context already carries entry nodes, nothing is merged; the call warns at most
        // once and returns.
        if (context.getEntryNodes().getLength() > 0) {
            // the warning is logged only once per handler
            if (!this.merged) {
                fileInstaller.logMessage(LogLevel.WARNING, decodeString2(-9297, 3737));
                this.merged = true;
            }
            return;
        }
        // The target file is the install directory, then this handler's subdirectory, then a name
        // read from an attribute of node2.
        Path entryFile = Paths.get(getInstallDirectory(), this.subdirectory, node2.getAttribute(decodeString2(-9286, 19379)));
        boolean existingEntry = Files.exists(entryFile);
        if (existingEntry) {
            // The scan starts at index 1 so that a match at a later position can name the file
            // just before it in the error; a match at index 0 is handled separately below.
            for (int i = 1; i < context.getFiles().size(); i++) {
                if (entryFile.equals(context.getFiles().get(i))) {
                    throw new InstallException2(decodeString2(-9302, 27459) + context.getFiles().get(i - 1) + decodeString2(-9310, 4254));
                }
            }
            // A match at index 0 is dropped when other files remain, so the context still has a
            // file to work from; when it is the only file, the install fails instead.
            if (entryFile.equals(context.getFiles().get(0))) {
                if (context.getFiles().size() > 1) {
                    context.removeFile(0);
                } else {
                    throw new InstallException2(decodeString2(-9296, 6738) + entryFile + decodeString2(-9311, 13656));
                }
            }
            // paths, entries and indexes are parallel lists, so a matching position is removed
            // from all three together to keep them aligned.
            for (int entryIndex = 0; entryIndex < context.paths.size(); entryIndex++) {
                if (entryFile.equals(context.paths.get(entryIndex))) {
                    context.entries.remove(entryIndex);
                    context.indexes.remove(entryIndex);
                    context.paths.remove(entryIndex);
                }
            }
        }
        // Finds the first root node that contains the required selector; its position, rootIndex,
        // then picks the content and file used as the merge base. If no root matches, an error is
        // logged and nothing is written.
        int rootIndex = 0;
        while (true) {
            if (XmlUtil.selectNode((Node) context.getRootNodes().get(rootIndex), decodeString2(-9291, 25666)) != null) {
                break;
            }
            rootIndex++;
            if (context.getRootNodes().size() <= rootIndex) {
                fileInstaller.logMessage(LogLevel.ERROR, decodeString2(-9309, 3077));
                return;
            }
        }
        // The new document holds a deep copy, so the edits below never touch the context's own
        // root node.
        Document newDocument = loadDocument(context.getContent(rootIndex), context.getFiles().get(rootIndex));
        Element indexElement = (Element) XmlUtil.selectNode(newDocument, decodeString2(-9300, -23427));
        NodeList indices = XmlUtil.selectNodes(node2, decodeString2(-9292, -3371));
        Element indexNode = null;
        int indexNodeAttributeIdx;
        for (indexNodeAttributeIdx = 0; indexNodeAttributeIdx < indices.getLength(); indexNodeAttributeIdx++) {
            Element indexNodeFile = (Element) indices.item(indexNodeAttributeIdx);
            String indexNodeName = indexNodeFile.getAttribute(decodeString2(-9288, 32265));
            // The query places the child's name between two fixed parts, so each child is looked
            // up by its name in the chosen root.
            Element existingIndexNodes = (Element) XmlUtil.selectNode((Node) context.getRootNodes().get(rootIndex), decodeString2(-9290, -19327) + indexNodeName + decodeString2(-9289, -31072));
            if (existingIndexNodes != null) {
                // A child whose name already exists in the root gets its own wrapper element
                // tagged with that name. Children without a match share one wrapper, created when
                // first needed; for example, three unmatched children end up under a single
                // wrapper.
                Element addedIndexNode = newDocument.createElement(decodeString2(-9303, -29821));
                addedIndexNode.setAttribute(decodeString2(-9301, -11909), decodeString2(-9307, -31086) + indexNodeName + "");
                addedIndexNode.appendChild(newDocument.importNode(indexNodeFile, true));
                indexElement.appendChild(addedIndexNode);
            } else {
                if (indexNode == null) {
                    indexNode = newDocument.createElement(decodeString2(-9305, -26690));
                    indexNode.setAttribute(decodeString2(-9293, -150), decodeString2(-9308, -6520));
                    indexElement.appendChild(indexNode);
                }
                indexNode.appendChild(newDocument.importNode(indexNodeFile, true));
            }
            // Each merged name is recorded in the installer state, whichever branch handled it.
            fileInstaller.getState().addTextEntry(1, indexNodeName);
        }
        // The document is serialized into memory with two output properties set on the
        // transformer, and written only afterwards, so a transform failure leaves no partial file.
        ByteArrayOutputStream myResult = new ByteArrayOutputStream();
        StreamResult myStreamResult = new StreamResult(myResult);
        DOMSource document = new DOMSource(newDocument);
        Transformer transformer = XmlUtil.createTransformer();
        transformer.setOutputProperty(decodeString2(-9306, -25921), decodeString2(-9284, -24474));
        transformer.setOutputProperty(decodeString2(-9294, -6954), "");
        transformer.transform(document, myStreamResult);
        // The target path is made relative before it is handed to the installer for writing.
        fileInstaller.writeFileChecked(relativeTo(entryFile), myResult, -1L, false);
        // After the write, each recorded node whose index equals rootIndex is checked against two
        // selectors, and each node whose index is at or below rootIndex against two more. The
        // first hit logs a warning and ends the call, with the file already written.
        for (int j = 0; j < context.indexes.size(); j++) {
            if (context.indexes.get(j) == rootIndex) {
                if (XmlUtil.selectNode((Node) context.getNodes().get(j), decodeString2(-9283, -7640)) != null) {
                    fileInstaller.logMessage(LogLevel.WARNING, decodeString2(-9304, 23664));
                    return;
                }
                if (XmlUtil.selectNode((Node) context.getNodes().get(j), decodeString2(-9285, -14736)) != null) {
                    fileInstaller.logMessage(LogLevel.WARNING, decodeString2(-9299, -27562));
                    return;
                }
            }
            if (context.indexes.get(j) <= rootIndex) {
                Node parentNode = (Node) context.getNodes().get(j);
                if (XmlUtil.selectNode(parentNode, decodeString2(-9298, -5367)) != null) {
                    fileInstaller.logMessage(LogLevel.WARNING, decodeString2(-9287, -13147));
                    return;
                }
                if (XmlUtil.selectNode((Node) context.getNodes().get(j), decodeString2(-9295, -25324)) != null) {
                    fileInstaller.logMessage(LogLevel.WARNING, decodeString2(-9312, 3783));
                    return;
                }
            }
        }
    }

    /**
     * A new document holding a copy of the content of a rule element, read from the given descriptor.
     */
    private static Document loadDocument(Element content, Path descriptor) throws InstallException2 {
        // A missing content element is reported together with the descriptor path, so the failing
        // file can be identified.
        if (content == null) {
            throw new InstallException2("No content in " + descriptor);
        }
        Document doc = XmlUtil.createDocumentBuilder().newDocument();
        doc.appendChild(doc.importNode(content, true));
        return doc;
    }

    /**
     * Map entries are ignored; this handler does all its work in applyNode.
     */
    @Override
    protected void applyEntry(Map map, InstallContext context, FileInstaller fileInstaller) {
    }

    /**
     * Results are cached by slot, so each slot is decoded once and later calls return the stored
     * interned string. toc selects the slot, and the low and high bytes of str supply the two
     * keys.
     */
    private static String decodeString2(int toc, int str) {
        int slot = (toc ^ 0xffffdba1) & 0xffff;
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            // The first encoded character picks a seed from KEY_TABLE, and each key byte is
            // reduced by that seed modulo 256; for example, a low byte of 10 with seed 20 gives
            // 246.
            int seed = KEY_TABLE[chars[0] & 0xff];
            int evenKey = (str & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((str & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions use separate keys. After each character, its key is rotated
            // right by three bits within a byte and mixed with the decoded character, so each
            // output depends on all earlier characters of the same parity.
            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] ^= evenKey;
                    evenKey = (((evenKey >>> 3) | (evenKey << 5)) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] ^= oddKey;
                    oddKey = (((oddKey >>> 3) | (oddKey << 5)) ^ chars[i]) & 0xFF;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // seed selected by the first character of an encoded string
    private static final int[] KEY_TABLE = {
            32, 38, 111, 115, 51, 173, 98, 188, 195, 212,
            59, 133, 247, 137, 66, 45, 252, 80, 39, 189,
            28, 17, 34, 172, 198, 246, 73, 7, 165, 102,
            55, 114, 85, 208, 121, 117, 40, 175, 116, 143,
            148, 227, 243, 244, 237, 213, 224, 138, 235, 128,
            171, 113, 178, 6, 124, 135, 93, 94, 54, 26,
            41, 129, 64, 205, 204, 159, 155, 50, 140, 146,
            96, 87, 110, 91, 31, 24, 190, 238, 136, 77,
            92, 52, 11, 164, 29, 83, 65, 22, 48, 1,
            170, 12, 144, 21, 197, 215, 46, 126, 89, 76,
            174, 0, 122, 191, 104, 131, 106, 194, 228, 219,
            132, 8, 13, 166, 186, 168, 109, 9, 36, 57,
            203, 239, 242, 68, 63, 153, 158, 101, 25, 88,
            248, 127, 210, 105, 157, 240, 107, 187, 152, 192,
            230, 176, 103, 130, 206, 149, 119, 10, 150, 231,
            43, 120, 97, 125, 185, 225, 250, 221, 167, 15,
            30, 82, 163, 20, 207, 220, 251, 84, 202, 53,
            151, 184, 60, 216, 44, 182, 229, 223, 108, 69,
            139, 56, 35, 181, 179, 161, 75, 214, 74, 95,
            100, 42, 236, 90, 134, 67, 233, 33, 49, 81,
            226, 200, 169, 156, 160, 19, 2, 145, 211, 245,
            180, 86, 112, 249, 79, 61, 27, 183, 16, 218,
            222, 71, 99, 14, 254, 162, 3, 147, 177, 196,
            199, 37, 72, 141, 154, 4, 58, 70, 23, 193,
            232, 123, 18, 201, 78, 209, 5, 253, 241, 142,
            118, 47, 62, 217, 255, 234
    };

    // rotating mask applied to the characters of each stored chunk
    private static final int[] CHUNK_MASK = {95, 64, 23, 56, 127, 21, 99};

    static {
        // The source holds length-prefixed chunks: the first length is fixed, and each later
        // length is read from the character just after the previous chunk.
        String[] chunks = new String[30];
        int count = 0;
        String strSource = "";
        int sourceLength = "".length();
        char chunkLength = 'W';
        int key = 25;
        boolean lastBlock = false;
        int position = -1;
        while (true) {
            position++;
            String chunk = strSource.substring(position, position + chunkLength);
            char[] chars = chunk.toCharArray();
            int charIndex = 0;
            do {
                // Each character is XORed with the block key combined with a mask that cycles
                // every seven positions.
                chars[charIndex] = (char) (chars[charIndex] ^ (key ^ CHUNK_MASK[charIndex % 7]));
                charIndex++;
            } while (charIndex < chars.length);
            chunks[count++] = new String(chars).intern();
            if ((position += chunkLength) < sourceLength) {
                chunkLength = strSource.charAt(position);
                continue;
            }
            // When the first block runs out, the loop restarts once on the second block with new
            // settings; reaching the end of the second block ends the loop.
            if (lastBlock) {
                break;
            }
            // the second block of chunks uses its own key
            lastBlock = true;
            strSource = "";
            sourceLength = "".length();
            chunkLength = '\u001d';
            position = -1;
            key = 6;
        }
        // decodedStrings matches the 30 slots of encodedStrings and starts empty; decodeString2
        // fills it lazily.
        encodedStrings = chunks;
        decodedStrings = new String[30];
    }
}
