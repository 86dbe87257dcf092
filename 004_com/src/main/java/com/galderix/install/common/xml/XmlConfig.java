package com.galderix.install.common.xml;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.xml2.AbstractStep;
import com.galderix.install.common.xml2.TextEntry;
import com.galderix.install.common.xml2.XmlAttributeUpdater;
import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.documentum.Logger2;
import com.galderix.install.common.documentum.LogLevel;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Keeps the installation's xml document and the steps ({@link AbstractStep}) read from it.
 */
public class XmlConfig {
    private Document document = null;
    String sourcePath = null; // Local path to the xml document
    boolean finished = false;
    private final List entries = new ArrayList();
    private List pendingEntries = new ArrayList();
    final String baseDir;
    private final LocalDateTime startTime;
    private String version = null;
    private String label = "";
    private final InstallerProxy installer;
    final Logger2 log;

    private static final String[] encryptedStrings, decodedStrings;

    // Unpacks the encoded string table
    static {
        String[] strings = new String[54];
        int count = 0;
        String text = "";
        int length = ""
                .length();
        char chunkLength = '\u0006';
        int index = -1;
        int salt = 29;
        boolean secondBlock = false;

        while (true) {
            index++;
            char[] values = text.substring(index, index + chunkLength).toCharArray();
            int pos = 0;
            do {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 64;
                        break;
                    case 1:
                        mask = 36;
                        break;
                    case 2:
                        mask = 12;
                        break;
                    case 3:
                        mask = 108;
                        break;
                    case 4:
                        mask = 35;
                        break;
                    case 5:
                        mask = 66;
                        break;
                    default:
                        mask = 51;
                }

                values[pos] = (char) (values[pos] ^ (salt ^ mask));
                pos++;
            } while (pos < values.length);

            strings[count++] = new String(values).intern();
            if ((index += chunkLength) < length) {
                chunkLength = text.charAt(index);
                continue;
            }

            if (secondBlock)
                break;

            text = "";
            length = ""
                    .length();
            chunkLength = '\f';
            index = -1;
            salt = 66;
            secondBlock = true;
        }

        encryptedStrings = strings;
        decodedStrings = new String[54];
    }

    public XmlConfig(InstallerProxy installer, String baseDir) {
        this.installer = installer;
        this.log = new Logger2(installer);
        this.baseDir = baseDir;
        startTime = LocalDateTime.now();
    }

    /**
     * Reads the version requirements from the given element, then loads the xml document from the source path
     * or creates a new one when there is no file yet, and parses the steps of the matching element.
     *
     * @param installer  The installer handle
     * @param sourcePath Local xml document location
     * @param baseDir    Installation base directory
     * @param rootEl     Element holding the version requirements, may be null
     * @throws InstallException2 if the document can't be read, its version doesn't fit or it holds an unknown step
     */
    public XmlConfig(InstallerProxy installer, String sourcePath, String baseDir, Element rootEl) throws InstallException2 {
        this(installer, baseDir);

        this.sourcePath = sourcePath;
        String destinationRelease = null;
        if (rootEl != null) {
            Element releaseNode = XmlUtil.findChildElement(rootEl, decodeString(-29599, -6561));
            if (releaseNode != null)
                this.version = releaseNode.getTextContent().trim();
            releaseNode = XmlUtil.findChildElement(rootEl, decodeString(-29609, -1263));
            if (releaseNode != null)
                destinationRelease = releaseNode.getTextContent().trim();
        }

        // Try to read the existing cfg if it exists, else create a new one
        if (this.sourcePath != null) {
            final Path path = Paths.get(this.sourcePath);
            if (Files.exists(path)) {
                document = loadDocument(path);
            } else {
                this.document = XmlUtil.createDocumentBuilder().newDocument();
                Element sourceRoot = this.document.createElement(decodeString(-29598, -25721));
                this.document.appendChild(sourceRoot);
            }

            // Find the first matching element outside of any nested section
            Element patchEl = null;
            NodeList cfgChildren = this.document.getDocumentElement().getChildNodes();
            for (int i = 0, dirCount = 0; i < cfgChildren.getLength(); i++) {
                if (cfgChildren.item(i).getNodeType() != Node.ELEMENT_NODE)
                    continue;

                final String childName = cfgChildren.item(i).getNodeName();
                if (decodeString(-29575, -15367).equalsIgnoreCase(childName))
                    break;

                if (decodeString(-29608, 23491).equalsIgnoreCase(childName)) {
                    dirCount++;
                } else if (decodeString(-29569, -11015).equalsIgnoreCase(childName)) {
                    if (dirCount == 0) {
                        patchEl = (Element) cfgChildren.item(i);
                        break;
                    }
                    dirCount--;
                }
            }

            if (patchEl != null) {
                if (this.version != null) {
                    String sourceRelease = patchEl.getAttribute(decodeString(-29599, -6561));
                    if (sourceRelease.isEmpty())
                        log.write(LogLevel.DBG, decodeString(-29570, 13223) + this.version +
                                decodeString(-29586, -30329));
                    else {
                        if ((XmlUtil.compareVersions(sourceRelease, this.version)) == 1) {
                            throw new InstallException2(decodeString(-29614, 875));
                        }
                        if (destinationRelease != null && XmlUtil.compareVersions(sourceRelease, destinationRelease) == -1)
                            throw new InstallException2(decodeString(-29619, 13783) + destinationRelease + decodeString(-29610, 16188));

                        log.write(LogLevel.DBG, decodeString(-29612, 11158) + this.version + decodeString(-29624, 7767) + sourceRelease);
                    }
                }

                if (patchEl.hasAttribute(decodeString(-29576, 18628)))
                    this.label = patchEl.getAttribute(decodeString(-29576, 18628));
                else
                    this.label = decodeString(-29602, 1149);

                parseChildren(patchEl);

                reportUnresolved();
            }
        }
    }

    private void reportUnresolved() throws InstallException2 {
        List<String> missing = new ArrayList<>();
        for (Object entry : entries)
            if (entry instanceof ValueEntry && ((ValueEntry) entry).isEnabled())
                missing.add(((ValueEntry) entry).name());

        if (!missing.isEmpty()) {
            log.write(LogLevel.WARNING, missing.size() + decodeString(-29616, -3526));
            for (String name : missing)
                log.write(LogLevel.WARNING, decodeString(-29603, -17156) + name);
        }
    }

    private void parseChildren(Element parent) throws InstallException2 {
        NodeList nl = parent.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {

            Node node = nl.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE) {

                final String nodeName = node.getNodeName();
                if (decodeString(-29587, -842).equalsIgnoreCase(nodeName)) {
                    entries.add(new ValueEntry(this, (Element) node, log));
                } else if (decodeString(-29626, 8580).equalsIgnoreCase(nodeName)) {
                    entries.add(new DirectoryEntry(this, (Element) node));
                } else if (decodeString(-29590, 28510).equalsIgnoreCase(nodeName)) {
                    entries.add(new XmlAttributeUpdater((Element) node, log, sourcePath));
                } else if (decodeString(-29631, 16137).equalsIgnoreCase(nodeName)) {
                    entries.add(new TextEntry((Element) node, log));
                } else if (decodeString(-29617, -23590).equalsIgnoreCase(nodeName)) {
                    entries.add(new LinkEntry(this, (Element) node));
                } else if (decodeString(-29618, -14420).equalsIgnoreCase(nodeName)) {
                    entries.add(new ListEntry(this, (Element) node));
                } else if (decodeString(-29628, 13812).equalsIgnoreCase(nodeName)) {
                    entries.add(new ScriptEntry(this, (Element) node));
                } else if (decodeString(-29604, -15585).equalsIgnoreCase(nodeName)) {
                    entries.add(new FlagEntry(this, (Element) node));
                } else if (decodeString(-29574, -7589).equalsIgnoreCase(nodeName))
                    entries.add(new SeparatorEntry(this, (Element) node));
                else
                    throw new InstallException2(decodeString(-29597, 15458) + nodeName);
            }
        }

    }

    /**
     * Reads the xml document from the zip archive at the given location
     *
     * @param xmlPath Zip archive holding the xml document
     * @return The parsed document
     * @throws InstallException2 if the file is missing, unreadable or can't be opened
     */

    private static Document loadDocument(Path xmlPath) throws InstallException2 {
        if (Files.isRegularFile(xmlPath) && Files.isReadable(xmlPath)) {
            try (ZipFile zfile = new ZipFile(xmlPath.toFile())) {
                return XmlUtil.parseXml(zfile.getInputStream(new ZipEntry(decodeString(-29611, -14811))));
            } catch (IOException ioe) {
                throw new InstallException2(decodeString(-29629, 18439) + xmlPath, ioe);
            }
        } else
            throw new InstallException2(decodeString(-29627, -26265) + xmlPath);
    }

    /**
     * Writes the document with the pending entries back to its archive
     *
     */
    public void flush() {
        writeDocument(1);
    }

    private void stampTimes(Element el) {
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(decodeString(-29613, -1696), Locale.ENGLISH);
        el.setAttribute(decodeString(-29588, 21610), formatter.format(startTime));
        el.setAttribute(decodeString(-29607, 7550), formatter.format(LocalDateTime.now()));
    }

    private void writeDocument(int flags) {
        if (finished)
            return;

        try {
            Node patchElement = document.getDocumentElement();

            if (flags == 3) {
                Element scriptElement = document.createElement(decodeString(-29620, 5072));
                stampTimes(scriptElement);
                patchElement.insertBefore(scriptElement, patchElement.getFirstChild());
            } else if (flags == 2) {
                Element patcher = document.createElement(decodeString(-29630, 10273));
                stampTimes(patcher);
                patchElement.insertBefore(patcher, patchElement.getFirstChild());
            } else {
                Element head = document.createElement(decodeString(-29600, -13958));
                stampTimes(head);
                patchElement.insertBefore(head, patchElement.getFirstChild());

                if (version != null)
                    head.setAttribute(decodeString(-29589, -26733), version);
                head.setAttribute(decodeString(-29593, -7493), decodeString(-29595, 30335));

                // Write out the patch entries
                for (Object pendingEntry : pendingEntries) {
                    ((AbstractStep) pendingEntry).readFromXml(head);
                }
            }

            // Create transformer to output raw xml
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(baos);
            DOMSource src = new DOMSource(document);

            TransformerFactory factory = TransformerFactory.newInstance();

            factory.setAttribute(decodeString(-29615, -20748), "");
            factory.setAttribute(decodeString(-29594, 7100), "");
            factory.setFeature(decodeString(-29622, -26221), true);

            Transformer trans = factory.newTransformer();
            trans.setOutputProperty(decodeString(-29621, -30724), decodeString(-29625, -17172));
            trans.setOutputProperty(decodeString(-29623, 27562), "");
            trans.transform(src, result);

            baos.flush();

            // Write a new archive next to the old one, copy the other entries over, then replace the old file
            final Path source_path = Paths.get(sourcePath),
                    tmffile = Paths.get(sourcePath + decodeString(-29592, 17696));

            try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmffile))) {
                out.setMethod(ZipOutputStream.DEFLATED);
                out.setLevel(Deflater.BEST_COMPRESSION);
                out.setComment(decodeString(-29573, 15175));
                decodeString(-29585, -9706);
                out.putNextEntry(new ZipEntry(decodeString(-29611, -14811)));
                out.write(baos.toByteArray());
                out.closeEntry();
                if (Files.exists(source_path)) {
                    try (ZipFile currentFile = new ZipFile(source_path.toFile())) {
                        for (Enumeration<? extends ZipEntry> entries = currentFile.entries(); entries.hasMoreElements(); ) {
                            ZipEntry onExtract;
                            if ((onExtract = entries.nextElement()).getName().equals(decodeString(-29611, -14811)))
                                continue;
                            out.putNextEntry(onExtract);
                            try (InputStream in = currentFile.getInputStream(onExtract)) {
                                int numBytes;
                                byte[] buffer = new byte[10240];
                                while ((numBytes = in.read(buffer, 0, buffer.length)) > 0) {
                                    out.write(buffer, 0, numBytes);
                                }

                                out.closeEntry();
                            }
                        }
                    }
                }
            }

            Files.deleteIfExists(source_path);
            Files.move(tmffile, source_path);
        } catch (IOException | TransformerException | XPathExpressionException e) {
            log.write(LogLevel.ERROR, decodeString(-29605, 24429) + e.getMessage());
            log.write(LogLevel.ERROR, decodeString(-29596, 7478));
        }
    }

    /**
     * Runs the loaded entries and writes the document, or aborts the installation if there are none
     *
     */
    public void start(Component context, ConfigScanner scanner, FileInstaller fi) {

        if (!entries.isEmpty()) {
            dispatch(context, scanner, fi);
        } else {
            log.write(LogLevel.ERROR, decodeString(-29606, 669));
            installer.abortInstallation(-1);
            return;
        }

        writeDocument(2);
    }

    public void runPending() {
        for (int i = pendingEntries.size() - 1; i >= 0; i--) {
            ((AbstractStep) pendingEntries.get(i)).clean();
        }
    }

    public void activate() {
        if (entries.isEmpty()) {
            log.write(LogLevel.ERROR, decodeString(-29632, -17111));
            installer.abortInstallation(-1);
            return;
        }
        if (XmlUtil.compareVersions(label, decodeString(-29591, -9038)) == -1) {
            log.write(LogLevel.ERROR, decodeString(-29601, 321));
            installer.abortInstallation(-1);
            return;
        }

        pendingEntries = entries;
        runPending();
        writeDocument(3);
    }

    /**
     * Returns the value of the value entry with the given name
     *
     * @param matchingVersion Name of the entry, or of a file under the base directory
     * @return The contained value, the file's digest if no entry matches, or null if there is no such file
     * @throws InstallException2
     */

    public String resolve(String matchingVersion) throws InstallException2 {
        for (Object entry : entries) {
            if (entry instanceof ValueEntry && ((AbstractStep) entry).name().equals(matchingVersion))
                return ((ValueEntry) entry).value();
        }
        for (Object entry : pendingEntries) {
            if (entry instanceof ValueEntry && ((AbstractStep) entry).name().equals(matchingVersion))
                return ((ValueEntry) entry).value();
        }

        // No entry with that name: fall back to the file under the base directory
        Path unmanaged = Paths.get(baseDir, matchingVersion);
        return (Files.isRegularFile(unmanaged)) ? FileInstaller.digestFile(unmanaged) : null;
    }

    public void addDirectoryEntry(int type, String name) {
        for (int i = 0; i < entries.size(); i++) {
            // Replace base
            if (entries.get(i) instanceof DirectoryEntry && ((AbstractStep) entries.get(i)).name().equals(name)) {
                entries.remove(i);
                break;
            }
        }

        pendingEntries.add(new DirectoryEntry(this, type, name));
    }

    public void addValueEntry(int type, String name, String value, boolean secure) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) instanceof ValueEntry && ((AbstractStep) entries.get(i)).name().equals(name)) {
                entries.remove(i);
                break;
            }
        }

        pendingEntries.add(new ValueEntry(this, type, name, value, secure, log));
    }

    public void addSeparatorEntry(String name, String value) {
        pendingEntries.add(new SeparatorEntry(this, name, value));
    }

    public void addAttributeUpdater(int type, String name) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) instanceof XmlAttributeUpdater && ((AbstractStep) entries.get(i)).name().equals(name)) {
                entries.remove(i);
                break;
            }
        }

        pendingEntries.add(new XmlAttributeUpdater(type, name, log, sourcePath));
    }

    public void addTextEntry(int type, String name) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) instanceof TextEntry && ((AbstractStep) entries.get(i)).name().equals(name)) {
                entries.remove(i);
                break;
            }
        }

        pendingEntries.add(new TextEntry(type, name, log));
    }

    public void addListEntry(int type, List list, String name) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) instanceof ListEntry) {
                ListEntry le = (ListEntry) entries.get(i);
                if (le.name().equals(name) && le.getItems().equals(list)) {
                    entries.remove(i);
                    break;
                }
            }
        }

        pendingEntries.add(new ListEntry(this, type, list, name));
    }

    public void addScriptEntry(int mask, String name, String value) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) instanceof ScriptEntry) {
                ScriptEntry te = (ScriptEntry) entries.get(i);
                if (te.name().equals(value) && te.getKey().equals(name)) {
                    entries.remove(i);
                    break;
                }
            }
        }

        pendingEntries.add(new ScriptEntry(this, mask, name, value));
    }

    private void dispatch(Component context, ConfigScanner s, FileInstaller fi) {
        for (int i = entries.size() - 1; i >= 0; i--)
            ((AbstractStep) entries.get(i)).patch(context, s, fi, baseDir);
    }

    public void dispatchEvent(Component context, ConfigScanner cs, FileInstaller fi) {
        dispatch(context, cs, fi);
    }

    public void addFlagEntry(int loadFlags, String absBasePath) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) instanceof FlagEntry && ((AbstractStep) entries.get(i)).name().equals(absBasePath)) {
                entries.remove(i);
                break;
            }
        }

        pendingEntries.add(new FlagEntry(this, loadFlags, absBasePath));
    }

    public void addLinkEntry(int type, String name) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) instanceof LinkEntry && ((AbstractStep) entries.get(i)).name().equals(name)) {
                entries.remove(i);
                break;
            }
        }

        pendingEntries.add(new LinkEntry(this, type, name));
    }

    // Decodes the string with the given id once and caches it
    private static String decodeString(int lo, int hi) {
        int index = (lo ^ 0xffff8c4b) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 28; break;
                case 1: shift = 152; break;
                case 2: shift = 62; break;
                case 3: shift = 209; break;
                case 4: shift = 33; break;
                case 5: shift = 141; break;
                case 6: shift = 112; break;
                case 7: shift = 187; break;
                case 8: shift = 184; break;
                case 9: shift = 81; break;
                case 10: shift = 49; break;
                case 11: shift = 247; break;
                case 12: shift = 146; break;
                case 13: shift = 145; break;
                case 14: shift = 45; break;
                case 15: shift = 134; break;
                case 16: shift = 140; break;
                case 17: shift = 32; break;
                case 18: shift = 135; break;
                case 19: shift = 104; break;
                case 20: shift = 211; break;
                case 21: shift = 125; break;
                case 22: shift = 230; break;
                case 23: shift = 233; break;
                case 24: shift = 24; break;
                case 25: shift = 57; break;
                case 26: shift = 95; break;
                case 27: shift = 114; break;
                case 28: shift = 240; break;
                case 29: shift = 255; break;
                case 30: shift = 34; break;
                case 31: shift = 68; break;
                case 32: shift = 242; break;
                case 33: shift = 156; break;
                case 34: shift = 180; break;
                case 35: shift = 225; break;
                case 36: shift = 26; break;
                case 37: shift = 54; break;
                case 38: shift = 199; break;
                case 39: shift = 105; break;
                case 40: shift = 190; break;
                case 41: shift = 98; break;
                case 42: shift = 103; break;
                case 43: shift = 42; break;
                case 44: shift = 4; break;
                case 45: shift = 59; break;
                case 46: shift = 113; break;
                case 47: shift = 6; break;
                case 48: shift = 79; break;
                case 49: shift = 91; break;
                case 50: shift = 41; break;
                case 51: shift = 147; break;
                case 52: shift = 82; break;
                case 53: shift = 21; break;
                case 54: shift = 253; break;
                case 55: shift = 157; break;
                case 56: shift = 102; break;
                case 57: shift = 174; break;
                case 58: shift = 90; break;
                case 59: shift = 158; break;
                case 60: shift = 118; break;
                case 61: shift = 123; break;
                case 62: shift = 0; break;
                case 63: shift = 153; break;
                case 64: shift = 108; break;
                case 65: shift = 129; break;
                case 66: shift = 177; break;
                case 67: shift = 202; break;
                case 68: shift = 30; break;
                case 69: shift = 185; break;
                case 70: shift = 15; break;
                case 71: shift = 127; break;
                case 72: shift = 236; break;
                case 73: shift = 176; break;
                case 74: shift = 188; break;
                case 75: shift = 194; break;
                case 76: shift = 131; break;
                case 77: shift = 46; break;
                case 78: shift = 143; break;
                case 79: shift = 1; break;
                case 80: shift = 116; break;
                case 81: shift = 238; break;
                case 82: shift = 124; break;
                case 83: shift = 178; break;
                case 84: shift = 12; break;
                case 85: shift = 197; break;
                case 86: shift = 111; break;
                case 87: shift = 70; break;
                case 88: shift = 133; break;
                case 89: shift = 224; break;
                case 90: shift = 11; break;
                case 91: shift = 248; break;
                case 92: shift = 40; break;
                case 93: shift = 246; break;
                case 94: shift = 223; break;
                case 95: shift = 226; break;
                case 96: shift = 130; break;
                case 97: shift = 126; break;
                case 98: shift = 13; break;
                case 99: shift = 166; break;
                case 100: shift = 75; break;
                case 101: shift = 50; break;
                case 102: shift = 128; break;
                case 103: shift = 183; break;
                case 104: shift = 163; break;
                case 105: shift = 210; break;
                case 106: shift = 227; break;
                case 107: shift = 69; break;
                case 108: shift = 214; break;
                case 109: shift = 175; break;
                case 110: shift = 171; break;
                case 111: shift = 243; break;
                case 112: shift = 215; break;
                case 113: shift = 72; break;
                case 114: shift = 231; break;
                case 115: shift = 162; break;
                case 116: shift = 7; break;
                case 117: shift = 154; break;
                case 118: shift = 107; break;
                case 119: shift = 60; break;
                case 120: shift = 207; break;
                case 121: shift = 241; break;
                case 122: shift = 196; break;
                case 123: shift = 74; break;
                case 124: shift = 161; break;
                case 125: shift = 101; break;
                case 126: shift = 254; break;
                case 127: shift = 149; break;
                case 128: shift = 43; break;
                case 129: shift = 100; break;
                case 130: shift = 17; break;
                case 131: shift = 87; break;
                case 132: shift = 200; break;
                case 133: shift = 51; break;
                case 134: shift = 208; break;
                case 135: shift = 203; break;
                case 136: shift = 222; break;
                case 137: shift = 148; break;
                case 138: shift = 144; break;
                case 139: shift = 25; break;
                case 140: shift = 179; break;
                case 141: shift = 53; break;
                case 142: shift = 239; break;
                case 143: shift = 16; break;
                case 144: shift = 121; break;
                case 145: shift = 63; break;
                case 146: shift = 245; break;
                case 147: shift = 138; break;
                case 148: shift = 132; break;
                case 149: shift = 55; break;
                case 150: shift = 189; break;
                case 151: shift = 37; break;
                case 152: shift = 205; break;
                case 153: shift = 38; break;
                case 154: shift = 234; break;
                case 155: shift = 204; break;
                case 156: shift = 237; break;
                case 157: shift = 219; break;
                case 158: shift = 206; break;
                case 159: shift = 66; break;
                case 160: shift = 117; break;
                case 161: shift = 137; break;
                case 162: shift = 8; break;
                case 163: shift = 9; break;
                case 164: shift = 109; break;
                case 165: shift = 93; break;
                case 166: shift = 250; break;
                case 167: shift = 220; break;
                case 168: shift = 252; break;
                case 169: shift = 195; break;
                case 170: shift = 94; break;
                case 171: shift = 193; break;
                case 172: shift = 115; break;
                case 173: shift = 216; break;
                case 174: shift = 160; break;
                case 175: shift = 78; break;
                case 176: shift = 151; break;
                case 177: shift = 80; break;
                case 178: shift = 164; break;
                case 179: shift = 167; break;
                case 180: shift = 19; break;
                case 181: shift = 142; break;
                case 182: shift = 212; break;
                case 183: shift = 31; break;
                case 184: shift = 44; break;
                case 185: shift = 244; break;
                case 186: shift = 139; break;
                case 187: shift = 64; break;
                case 188: shift = 228; break;
                case 189: shift = 159; break;
                case 190: shift = 168; break;
                case 191: shift = 92; break;
                case 192: shift = 181; break;
                case 193: shift = 65; break;
                case 194: shift = 14; break;
                case 195: shift = 249; break;
                case 196: shift = 52; break;
                case 197: shift = 27; break;
                case 198: shift = 35; break;
                case 199: shift = 169; break;
                case 200: shift = 48; break;
                case 201: shift = 218; break;
                case 202: shift = 10; break;
                case 203: shift = 122; break;
                case 204: shift = 71; break;
                case 205: shift = 84; break;
                case 206: shift = 3; break;
                case 207: shift = 67; break;
                case 208: shift = 5; break;
                case 209: shift = 22; break;
                case 210: shift = 88; break;
                case 211: shift = 173; break;
                case 212: shift = 235; break;
                case 213: shift = 182; break;
                case 214: shift = 198; break;
                case 215: shift = 86; break;
                case 216: shift = 23; break;
                case 217: shift = 192; break;
                case 218: shift = 150; break;
                case 219: shift = 106; break;
                case 220: shift = 2; break;
                case 221: shift = 61; break;
                case 222: shift = 36; break;
                case 223: shift = 119; break;
                case 224: shift = 201; break;
                case 225: shift = 18; break;
                case 226: shift = 76; break;
                case 227: shift = 155; break;
                case 228: shift = 85; break;
                case 229: shift = 221; break;
                case 230: shift = 47; break;
                case 231: shift = 170; break;
                case 232: shift = 20; break;
                case 233: shift = 77; break;
                case 234: shift = 39; break;
                case 235: shift = 73; break;
                case 236: shift = 29; break;
                case 237: shift = 58; break;
                case 238: shift = 110; break;
                case 239: shift = 217; break;
                case 240: shift = 136; break;
                case 241: shift = 165; break;
                case 242: shift = 186; break;
                case 243: shift = 172; break;
                case 244: shift = 251; break;
                case 245: shift = 99; break;
                case 246: shift = 96; break;
                case 247: shift = 89; break;
                case 248: shift = 56; break;
                case 249: shift = 191; break;
                case 250: shift = 83; break;
                case 251: shift = 232; break;
                case 252: shift = 229; break;
                case 253: shift = 97; break;
                case 254: shift = 213; break;
                default: shift = 120; break;
            }

            int key1 = (hi & 0xff) - shift;
            if (key1 < 0)
                key1 += 256;
            int key2 = ((hi & 0xffff) >>> 8) - shift;
            if (key2 < 0)
                key2 += 256;
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ key1);
                    key1 = ((key1 >>> 3 | key1 << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ key2);
                    key2 = ((key2 >>> 3 | key2 << 5) ^ chars[i]) & 0xff;
                }
            }

            decodedStrings[index] = new String(chars).intern();
        }

        return decodedStrings[index];
    }

}
