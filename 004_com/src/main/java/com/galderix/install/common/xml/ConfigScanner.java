package com.galderix.install.common.xml;

import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.exception.InstallException;
import com.galderix.install.common.exception.InstallException2;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class ConfigScanner {
    private static final String[] ENCRYPTED;
    private static final String[] DECRYPTED;
    // key table used by decrypt(), indexed by the first character of the encrypted string
    private static final int[] SEED_TABLE = {
            72, 190, 102, 38, 44, 192, 203, 213, 104, 28, 96, 152, 211, 22, 45, 221,
            173, 3, 60, 245, 170, 163, 47, 178, 145, 150, 40, 39, 156, 226, 50, 10,
            220, 162, 140, 18, 229, 99, 130, 98, 144, 160, 56, 249, 69, 75, 11, 151,
            95, 227, 58, 148, 23, 17, 16, 111, 62, 219, 126, 27, 198, 108, 21, 116,
            184, 137, 147, 123, 42, 171, 53, 218, 6, 64, 176, 84, 114, 182, 195, 1,
            19, 187, 101, 90, 243, 68, 230, 37, 193, 255, 35, 236, 63, 76, 191, 142,
            175, 248, 66, 217, 241, 57, 105, 251, 112, 79, 214, 73, 155, 118, 183, 172,
            199, 65, 25, 29, 117, 110, 153, 197, 52, 67, 32, 179, 131, 180, 113, 254,
            132, 196, 206, 208, 20, 93, 7, 55, 136, 70, 165, 177, 204, 247, 107, 80,
            74, 4, 202, 194, 138, 54, 109, 83, 71, 231, 157, 134, 242, 97, 26, 91,
            119, 232, 239, 235, 216, 246, 85, 13, 209, 201, 78, 46, 12, 51, 168, 122,
            88, 36, 139, 5, 252, 77, 210, 189, 87, 240, 225, 24, 61, 154, 135, 34,
            186, 234, 9, 174, 200, 48, 244, 146, 237, 120, 31, 164, 89, 167, 8, 41,
            233, 115, 2, 141, 205, 103, 94, 161, 159, 158, 100, 143, 127, 86, 238, 49,
            215, 82, 222, 14, 92, 43, 59, 185, 125, 250, 106, 181, 129, 188, 15, 0,
            33, 124, 128, 253, 224, 223, 166, 30, 81, 228, 121, 212, 149, 207, 133, 169
    };
    private Set knownKeys = null;
    private final String baseDirectory;
    private final String targetName;
    private final Component rootNode;
    private final List elementList = new ArrayList();
    private final List pathList = new ArrayList();
    private final Map handlers = new ConcurrentHashMap();
    private final Map elementIndex = new ConcurrentHashMap();
    private final Map pathIndex = new ConcurrentHashMap();
    private final List indexedElements = new ArrayList();
    private final List indexedPaths = new ArrayList();
    private final InstallerProxy installerProxy;
    private int skipCount = 0;

    public ConfigScanner(InstallerProxy proxy, Component component, String baseDirectory, String targetName) throws InstallException2 {
        InstallException[] guard = AbstractHandler.getGuard();
        this.baseDirectory = baseDirectory;
        this.targetName = targetName;
        this.rootNode = component;
        this.installerProxy = proxy;
        this.initKnownKeys();
        Component current = this.rootNode;
        boolean found = false;

        while (true) {
            if (!found) {
                if (guard != null) {
                    break;
                }
                if (current.getName().equals(this.targetName)) {
                    found = true;
                } else {
                    ++this.skipCount;
                    current = current.getParent();
                    continue;
                }
            }

            this.dispatchElements();
            break;
        }

        if (InstallException.getGuard() == null) {
            AbstractHandler.setGuard(new InstallException[1]);
        }

    }

    private void dispatchElements() throws InstallException2 {
        InstallException[] guard = AbstractHandler.getGuard();
        Component component = this.rootNode;
        int i = 0;
        while (true) {
            if (component != null) {
                Path path = Paths.get(component.getDirectory(), decrypt(14953, -21770));
                if (guard == null) {
                    if (Files.exists(path)) {
                        this.scanDirectory(path, i);
                    }
                    component = component.getParent();
                    ++i;
                    continue;
                }
            }

            break;
        }

        Object resource;
        i = 0;
        while (true) {
            if (i < this.elementList.size()) {
                Element element = (Element) this.elementList.get(i);
                NamedNodeMap attributes = element.getParentNode().getAttributes();

                String label = element.getAttribute(decrypt(14945, 31110));
                // Prefix
                String prefix = label.substring(0, label.indexOf(':'));

                // destination path - full path
                Path targetPath = Paths.get(
                        this.baseDirectory,
                        label.substring(label.indexOf(':') + 1));

                Iterator iter = this.handlers.values().iterator();
                if (guard != null) {
                    resource = iter;
                    break;
                }
                while (iter.hasNext()) {
                    XmlPropertyHandler handler = (XmlPropertyHandler) iter.next();
                    handler.dispatchToRule(element, attributes, prefix, targetPath,
                            (Path) this.pathList.get(i));

                }

                ++i;
                continue;
            }

            this.elementList.clear();
            this.pathList.clear();
            resource = this.handlers.get(decrypt(14959, -27019));
            break;
        }

        ResourceHandler resourceHandler = (ResourceHandler) resource;
        if (resourceHandler != null || guard != null) {
            resourceHandler.apply(this.elementIndex, this.pathIndex, this.indexedElements, this.indexedPaths);
        }

    }

    private void initKnownKeys() {
        this.knownKeys = new HashSet();
        this.knownKeys.add(decrypt(14947, 25050));
        this.knownKeys.add(decrypt(14959, -27019));
        this.knownKeys.add(decrypt(14950, -8374));
        this.knownKeys.add(decrypt(14951, -30317));
    }

    private void scanDirectory(Path directory, int depth) throws InstallException2 {
        InstallException[] guard = AbstractHandler.getGuard();
        try {
            DirectoryStream stream = Files.newDirectoryStream(directory);

            try {
                Iterator iterator = stream.iterator();

                while (iterator.hasNext()) {
                    Path entry = (Path) iterator.next();

                    try {
                        if (guard != null) {
                            return;
                        }
                        if (Files.isDirectory(entry)) {
                            this.scanDirectory(entry, depth);
                            continue;
                        }

                        boolean isXml = entry.getFileName().toString()
                                .toLowerCase(Locale.ENGLISH).endsWith(decrypt(14957, -10190));
                        if (isXml) {
                            Document document = XmlUtil.parseFile(entry);
                            this.processElements(XmlUtil.selectNodes(document,
                                    decrypt(14949, 24702)), entry, depth);
                            this.indexElements(XmlUtil.selectNodes(document,
                                    decrypt(14946, 5354)), entry);
                        }
                    } catch (InstallException cause) {
                        throw new InstallException(decrypt(14956, 27531) + entry, cause);
                    }
                }
            } catch (Throwable failure) {
                try {
                    stream.close();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
                throw failure;
            }

            stream.close();
        } catch (IOException cause) {
            throw new InstallException(decrypt(14944, -32574) + directory, cause);
        }
    }

    private void processElements(NodeList list, Path path, int depth) throws InstallException2 {
        InstallException[] guard = AbstractHandler.getGuard();
        for (int i = 0; i < list.getLength(); ++i) {
            Element element = (Element) list.item(i);
            if (guard != null) {
                break;
            }
            if (element.hasAttribute(decrypt(14961, 24596))) {
                String label = element.getAttribute(decrypt(14961, 24596));
                if (this.knownKeys.contains(label)) {
                    this.createHandler(label, element, path, depth);
                }
            } else if (element.hasAttribute(decrypt(14945, 31110))) {
                this.elementList.add(element);
                this.pathList.add(path);
            }
        }

    }

    private void createHandler(String key, Element element, Path path, int depth) throws InstallException2 {
        NamedNodeMap attributes = element.getParentNode().getAttributes();
        InstallException[] guard = AbstractHandler.getGuard();
        XmlPropertyHandler handler = (XmlPropertyHandler) this.handlers.get(key);
        if (guard == null) {
            if (handler == null) {
                if (decrypt(14947, 25050).equals(key)) {
                    handler = new XmlMerge(element, attributes, path, depth, this.baseDirectory, this.skipCount, this.targetName, this.rootNode);
                } else if (decrypt(14959, -27019).equals(key)) {
                    handler = new ResourceHandler(element, attributes, path, depth, this.baseDirectory, this.skipCount, this.targetName, this.rootNode);
                } else if (decrypt(14950, -8374).equals(key)) {
                    handler = new XmlMerger(element, attributes, path, depth, this.baseDirectory, this.skipCount, this.targetName, this.rootNode);
                } else {
                    if (!decrypt(14951, -30317).equals(key)) {
                        return;
                    }
                    handler = new XmlEditor(element, attributes, path, depth, this.baseDirectory, this.skipCount, this.targetName, this.rootNode);
                }

                handler.setInstaller(this.installerProxy);
                this.handlers.put(key, handler);
                return;
            }

            if (handler.matchesAnyRule(attributes)) {
                return;
            }
        }

        handler.addRule(element, attributes, path, depth);
    }

    private void indexElements(NodeList list, Path path) {
        InstallException[] guard = AbstractHandler.getGuard();
        for (int i = 0; i < list.getLength(); ++i) {
            Element element = (Element) list.item(i);
            boolean indexedByName = element.hasAttribute(decrypt(14948, 19886));
            if (guard != null) {
                break;
            }
            if (indexedByName) {
                String name = element.getAttribute(decrypt(14961, 24596));
                if (!this.elementIndex.containsKey(name)) {
                    this.elementIndex.put(name, element);
                    this.pathIndex.put(name, path);
                }
            } else if (element.hasAttribute(decrypt(14952, -23485))) {
                this.indexedElements.add(element);
                this.indexedPaths.add(path);
            }
        }

    }

    public XmlMerge getXmlMerge() {
        return (XmlMerge) this.handlers.get(decrypt(14955, -32123));
    }

    public XmlMerger getXmlMerger() {
        return (XmlMerger) this.handlers.get(decrypt(14954, 27441));
    }

    public ResourceHandler getResourceHandler() {
        return (ResourceHandler) this.handlers.get(decrypt(14958, 3008));
    }

    public XmlEditor getXmlEditor() {
        return (XmlEditor) this.handlers.get(decrypt(14960, 8145));
    }

    private static String unmask(String chunk, int key) {
        char[] chars = chunk.toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 48;
                    break;
                case 1:
                    mask = 81;
                    break;
                case 2:
                    mask = 112;
                    break;
                case 3:
                    mask = 18;
                    break;
                case 4:
                    mask = 12;
                    break;
                case 5:
                    mask = 121;
                    break;
                default:
                    mask = 83;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    private static String decrypt(int id, int salt) {
        int index = (id ^ 0x3a60) & 0xffff;
        if (DECRYPTED[index] == null) {
            char[] chars = ENCRYPTED[index].toCharArray();
            int seed = SEED_TABLE[chars[0] & 0xff];
            int evenKey = (salt & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((salt & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int k = 0; k < chars.length; k++) {
                if (k % 2 == 0) {
                    chars[k] = (char) (chars[k] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[k]) & 0xff;
                } else {
                    chars[k] = (char) (chars[k] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[k]) & 0xff;
                }
            }
            DECRYPTED[index] = new String(chars).intern();
        }
        return DECRYPTED[index];
    }

    static {
        String[] decoded = new String[18];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0019';
        int position = -1;
        while (true) {
            ++position;
            decoded[count++] = unmask(packed.substring(position, position + chunkLength), 84);
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            break;
        }

        packed = "";
        packedLength = "".length();
        chunkLength = '\u0006';
        position = -1;
        while (true) {
            ++position;
            decoded[count++] = unmask(packed.substring(position, position + chunkLength), 94);
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            break;
        }

        ENCRYPTED = decoded;
        DECRYPTED = new String[18];
    }

}
