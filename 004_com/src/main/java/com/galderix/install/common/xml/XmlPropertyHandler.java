/*
 * Abstract base for handlers that apply XML-described install rules, each held as an
 * InstallContext in the entries list. The constructor creates the first rule and addRule appends
 * more. matchesAnyRule and dispatchToRule route a parsed root element to the first matching rule.
 * applyTo and applyMap then run every rule in insertion order through the subclass hooks applyNode
 * and applyEntry. Shared helpers build small tracking documents, merge comma-separated dependency
 * lists into properties files and add a header comment, reading settings from the installer proxy
 * or from a local file. Each string constant comes from decode, which fills its cache from arrays
 * built once in the static initializer.
 */
package com.galderix.install.common.xml;

import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.exception.InstallException2;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base class for XML configuration file handlers.
 * <p>
 * Each installation rule is contained in an InstallContext.
 */
public abstract class XmlPropertyHandler extends AbstractHandler {

    /**
     * Set from the constructor's actionSequence, not from sourceSequence, which goes only to the
     * first InstallContext; subclasses read it directly.
     */
    protected int sequence = 0;
    /**
     * Joined between the install directory and a fixed folder when updateProperties builds its
     * properties path; Paths.get rejects a null element, so a handler built with a null subDir
     * cannot run that method.
     */
    protected String subdirectory = null;

    /**
     * Resolves each dependency name in updateProperties to a file path through locate; names it
     * cannot resolve (a null result) are skipped.
     */
    private Component context = null;

    /**
     * Raw list of InstallContext rules. It always holds at least the constructor's rule, since
     * entries are only ever added. Order matters: dispatchToRule picks the first match, and
     * applyTo and applyMap run rules in this order. Duplicate rules are not filtered.
     */
    private final List entries = new ArrayList();

    /**
     * Constructs this handler object
     *
     * @param r              root node
     * @param map            node attributes
     * @param target         the XML file install target path
     * @param sourceSequence install sequence number
     * @param logfile        name to uniquely identify root node, ie. log file name
     */
    public XmlPropertyHandler(Element r, NamedNodeMap map, Path target, int sourceSequence, String logfile, int actionSequence, String subDir, Component component) throws InstallException2 {
        // The log file name goes to AbstractHandler, which this class never stores itself.
        super(logfile);
        sequence = actionSequence;
        this.subdirectory = subDir;
        this.context = component;
        // The first rule gets the source sequence, while the handler keeps the action sequence;
        // passing this lets the rule call back into the handler.
        InstallContext e = new InstallContext(r, map, target, sourceSequence, this);
        entries.add(e);
    }

    /**
     * Optional. While it is null, lookupValue and setStatusText fall back to a local properties
     * file and standard output.
     */
    private InstallerProxy installer;

    /**
     * May be called at any time; later calls to lookupValue and setStatusText use the proxy even
     * if the fallback file was already loaded.
     */
    public void setInstaller(InstallerProxy installer) {
        this.installer = installer;
    }

    /**
     * Lazily loaded cache for the no-installer case. It stays non-null once created, even if
     * loading fails, so the file is read at most once per handler.
     */
    private Properties properties = null;

    /**
     * Looks up a variable from the installer, or from a local properties file
     * when no installer has been set.
     */
    public String lookupValue(String key) {
        if (installer != null) {
            // The variable object is converted with toString, so callers always receive its string
            // form rather than the raw object.
            return installer.getVariable(key).toString();
        } else {
            if (properties == null) {
                // Created before the read so a failed load still leaves an empty, non-null cache
                // and the read is not retried on the next call.
                properties = new Properties();
                // The file location is a decoded constant path, read through NIO rather than from
                // the installer.
                Path propsFile = Paths.get(decode(12060, -11246));
                try (InputStream in = Files.newInputStream(propsFile)) {
                    properties.load(in);
                } catch (IOException e) {
                    // On a read error only a message is printed; lookups then return null for
                    // every key because the cache is empty.
                    System.out.println(decode(12057, 22635) + e.getMessage());
                }
            }
            // Properties.getProperty returns null for a missing key, so callers must accept null
            // in fallback mode.
            return properties.getProperty(key);
        }
    }

    /**
     * Log a status message for the Progress panel
     *
     * @param message displayed to the user
     */
    public void setStatusText(String message) {
        if (installer != null) {
            installer.setProgressStatusText(message);
        } else {
            // Without an installer the message goes to standard output with a fixed prefix, so
            // status text is never lost.
            System.out.println(decode(12039, 26682) + message);
        }
    }

    /**
     * Adds an additional install rule to this handler.
     *
     * @param r              root node
     * @param map            node attributes
     * @param target         the XML file install target path
     * @param sourceSequence install sequence number
     */
    public void addRule(Element r, NamedNodeMap map, Path target, int sourceSequence) throws InstallException2 {
        // Unlike the constructor, this changes neither sequence, subdirectory nor the component,
        // so every rule shares the handler's first settings.
        InstallContext e = new InstallContext(r, map, target, sourceSequence, this);
        entries.add(e);
    }

    /**
     * Does any rule of this model match the given root attributes?
     *
     * @param attrs a {@link NamedNodeMap} of root node attributes
     */
    public boolean matchesAnyRule(NamedNodeMap attrs) {
        // Linear scan that stops at the first rule whose matches accepts the attributes; the
        // result is false only when every rule rejects them.
        for (Object entry : entries) {
            InstallContext inc = (InstallContext) entry;
            if (inc.matches(attrs)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells the first matching rule what its root node is.
     *
     * @param root       root node
     * @param attrs      a {@link NamedNodeMap} of root node attributes
     * @param logFile    name to uniquely identify root node, ie. log file name
     * @param sourceFile source file path
     * @param targetFile target file path
     */
    public void dispatchToRule(Element root, NamedNodeMap attrs, String logFile, Path sourceFile, Path targetFile) {
        // Only the first matching rule receives the root and paths; later matching rules are left
        // untouched, and with no match nothing happens at all.
        for (Object entry : entries) {
            InstallContext inc = (InstallContext) entry;
            if (inc.matches(attrs)) {
                inc.setRoot(root, logFile, sourceFile, targetFile);
                return;
            }
        }
    }

    /**
     * Utility method to express a changed file relative to the install directory.
     *
     * @param absoluteFilePath a target file path that was changed
     */
    protected String relativeTo(Path absoluteFilePath) {
        // Path.relativize needs both paths to be of the same kind, absolute or relative. For
        // example, install directory /opt/app and file /opt/app/conf/x.xml give conf/x.xml, while
        // a file outside the directory yields leading .. segments.
        Path baseInstallPath = Paths.get(getInstallDirectory());
        Path relativePath = baseInstallPath.relativize(absoluteFilePath);
        return relativePath.toString();
    }

    /**
     * Utility method to append a new entry.
     */
    protected Document appendEntry(String logfile, Path fileThatWasChanged, String tagname) throws InstallException2 {
        // Each call starts from a fresh document from newDocument2, so the returned document holds
        // exactly one new entry element under the container found by the XPath-style constant.
        Document img = newDocument2();
        Element installation = (Element) XmlUtil.selectNode(img, decode(12035, 10515));
        Element e = img.createElement(tagname);
        // The attribute value is the log file name directly followed by the path relative to the
        // install directory, with nothing inserted between them; for logfile "a" and relative path
        // "conf/x.xml" it is "aconf/x.xml".
        e.setAttribute(decode(12052, -6270), logfile + "" + relativeTo(fileThatWasChanged));
        installation.appendChild(e);
        return img;
    }

    /**
     * Utility method to store a new XML file that keeps track of xml-ed files.
     *
     * @param lf name to uniquely identify root node, ie. log file name
     * @param tf a target file that was changed
     */
    protected Document newEntryDocument(String lf, Path tf) throws InstallException2 {
        // A fixed tag name constant is the only difference from calling appendEntry directly.
        return appendEntry(lf, tf, decode(12041, -11010));
    }

    /**
     * Utility method to store a new XML file that keeps track of xml-ed files.
     */
    protected static Document newDocument2() throws InstallException2 {
        // Static and stateless: builds a root element carrying one fixed attribute and a single
        // empty child element, which callers then fill.
        Document doc = XmlUtil.createDocumentBuilder().newDocument();
        final Element rootElement = doc.createElement(decode(12033, 32159));
        rootElement.setAttribute(decode(12059, 12252), decode(12054, -30167));
        doc.appendChild(rootElement);

        Element el = doc.createElement(decode(12036, 31847));
        rootElement.appendChild(el);
        return doc;
    }

    /**
     * Utility to get concantenated text of a node.
     *
     * @param n node whose children can only be text
     *
     * @return concatenated text of all children even though these should be
     * only one piece of Text.
     */
    protected static String textOf(Element n) {
        // Only direct TEXT_NODE children count; CDATA sections, comments and nested elements are
        // skipped, and an element with no text children yields an empty string.
        StringBuilder sb = new StringBuilder();
        NodeList children = n.getChildNodes();
        for (int i = 0; i < children.getLength(); ++i) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.TEXT_NODE) {
                sb.append(child.getNodeValue());
            }
        }
        return sb.toString();
    }

    /**
     * Utility method to apply XML changes to referenced properties files.
     * <p>
     * This routine deals with comma-delimited lists in XML dependency nodes.
     *
     * @param elementWeAreRedirectingRemove element that receives the dependency node
     * @param sourceNode                    XML source node
     * @param f                             FileInstaller object
     * @param d                             install rule being applied
     */
    protected void updateProperties(Element elementWeAreRedirectingRemove, Element sourceNode, FileInstaller f, InstallContext d) throws IOException, InstallException2 {
        // The selected child nodes of sourceNode become two parallel lists indexed alike:
        // componentNames[j] holds the name attribute and propertyLists[j] holds that node's
        // property elements, which the last loop uses together.
        NodeList list = XmlUtil.selectNodes(sourceNode, decode(12032, 13));
        List componentNames = new ArrayList(list.getLength());
        List propertyLists = new ArrayList(list.getLength());
        for (int i = 0; i < list.getLength(); ++i) {
            Node node = list.item(i);
            NamedNodeMap attrs = node.getAttributes();
            // Each selected node must carry this attribute: DOM getNamedItem returns null when it
            // is absent, and getNodeValue would then be called on null.
            String name = attrs.getNamedItem(decode(12056, -5342)).getNodeValue();
            componentNames.add(name);
            propertyLists.add(XmlUtil.selectNodes(node, decode(12055, 22551)));
        }
        String temp;
        String dependencyText = "";
        int numComp = 0;
        // Scans the rule's component nodes from index 0 for the first one that has a dependency
        // child. numComp ends at that component's index, or at the list size when none has one.
        // The rule must hold at least one component node, since index 0 is read unconditionally.
        Element dependency = (Element) XmlUtil.selectNode((Node) d.getComponentNodes().get(numComp), decode(12038, -24823));
        while (dependency == null) {
            ++numComp;
            if (d.getComponentNodes().size() <= numComp) {
                break;
            }
            dependency = (Element) XmlUtil.selectNode((Node) d.getComponentNodes().get(numComp), decode(12058, 20890));
        }
        // getPropertyOwners maps each property node to its owning component index. The first
        // property node owned by component numComp that has a matching child overrides the
        // dependency found above.
        for (int i = 0; i < d.getPropertyNodes().size(); ++i) {
            int k = d.getPropertyOwners().get(i);
            if (k == numComp) {
                Element property = (Element) XmlUtil.selectNode((Node) d.getPropertyNodes().get(i), decode(12048, -31766));
                if (property != null) {
                    dependency = property;
                    break;
                }
            }
        }
        if (dependency != null) {
            // dependencyText stays empty when neither a component nor a property supplied a
            // dependency, and the expansion loop below then does nothing.
            dependencyText = textOf(dependency);
        }
        // Dots in the source name become path separators. For example, "a.b.c" on Unix gives
        // installDir/subdirectory/<fixed folder>/a/b/c followed by a fixed suffix.
        String sn = sourceNode.getAttribute(decode(12058, 20890));
        Path propsFile = Paths.get(getInstallDirectory(), subdirectory, decode(12050, -2099), sn.replace('.', File.separatorChar) + decode(12051, -23789));
        String value;
        // Holds the string form of each path already processed, so a file reached twice is
        // expanded only once. Without it, files that list each other would keep re-adding names to
        // the work list forever.
        List seen = new ArrayList();
        boolean selfListed = false;
        String result = dependencyText;
        // Work queue over a comma-separated list. For "x, y,z" the first pass takes "x" and leaves
        // "y,z", then "y" and "z". A final piece without a comma is taken as-is, untrimmed.
        while (result.length() != 0) {
            if (result.indexOf(',') == -1) {
                value = result;
                result = "";
            } else {
                value = result.substring(0, result.indexOf(',')).trim();
                result = result.substring(result.indexOf(',') + 1).trim();
            }
            // An unresolved name is skipped; result has already been shortened, so the loop still
            // moves forward.
            Path p = context.locate(value);
            if (p == null) {
                continue;
            }
            if (seen.contains(p.toString())) {
                continue;
            }
            seen.add(p.toString());
            // A name equal to the source name is the parent component and is handled differently
            // from the others.
            boolean append = value.equals(sn);
            if (append) { // the parent component
                // The parent resolving to this handler's own properties file means the dependency
                // is already listed. Setting selfListed suppresses both the write of the
                // dependency key and the added element below, and clearing result ends the loop.
                if (p.equals(propsFile)) {
                    selfListed = true;
                    result = "";
                } else if (Files.isRegularFile(p) && Files.isReadable(p)) {
                    Properties fileProp = new Properties();
                    try (InputStream is = Files.newInputStream(p)) {
                        fileProp.load(is);
                        temp = fileProp.getProperty(decode(12061, -11105));
                        if (temp != null) {
                            dependencyText = fileProp.getProperty(decode(12049, 14978));
                        }
                    }
                }
            } else if (Files.isRegularFile(p) && Files.isReadable(p)) {
                Properties fileProp = new Properties();
                try (InputStream is = Files.newInputStream(p)) {
                    fileProp.load(is);
                    temp = fileProp.getProperty(decode(12049, 14978));
                    if (temp != null) {
                        temp = result;
                        if (temp.length() != 0) {
                            result += "";
                        }
                        temp = (result + fileProp.getProperty(decode(12049, 14978))).trim();
                        result = temp;
                    }
                }
            }
        }
        // One properties file per component collected at the start. A component whose name equals
        // a fixed constant maps to the base file with no name suffix; any other name is inserted
        // just before the suffix.
        for (int j = 0; j < componentNames.size(); ++j) {
            temp = decode(12037, -17429);
            if (temp.equals((String) componentNames.get(j))) {
                temp = "";
            } else {
                temp = "" + componentNames.get(j);
            }
            String componentName = temp;
            NodeList properties = (NodeList) propertyLists.get(j);
            Properties prop = new Properties();
            boolean changed = false;
            // The base path loses as many trailing characters as the constant appended after the
            // component name, then gets the name and that constant. So a base ending in "/c" plus
            // the suffix and a component "X" becomes one ending in "/cX" plus the suffix.
            Path path = Paths.get(propsFile.toString().substring(0,
                    propsFile.toString().length() - (decode(12034, -5361)).length()) + componentName + decode(12034, -5361));
            // Existing keys are loaded first so that unrelated entries survive the rewrite; a
            // missing or unreadable file simply starts empty.
            if ((Files.isRegularFile(path))
                    && (Files.isReadable(path))) {
                try (InputStream is = Files.newInputStream(path)) {
                    prop.load(is);
                }
            }
            // Any non-empty dependency text forces a write of every component file, even when the
            // stored value was already equal.
            if ((selfListed == false) && (dependencyText.length() > 0)) {
                prop.setProperty(decode(12049, 14978), dependencyText);
                changed = true;
            }
            // For each property element, the key comes from an attribute and the value from a
            // selected node. An equal stored value is logged with code 0 and left alone; a
            // different or missing one is set, logged with code 1 and marks the file changed.
            for (int k = 0; k < properties.getLength(); ++k) {
                Element property = (Element) properties.item(k);
                String key = property.getAttribute(decode(12053, 10372));
                String newValue = XmlUtil.selectNode(property, decode(12040, -11206)).getNodeValue();
                if (newValue.equals(prop.getProperty(key))) {
                    f.getState().addScriptEntry(0, sn, key);
                    continue;
                }
                prop.setProperty(key, newValue);
                f.getState().addScriptEntry(1, sn, key);
                changed = true;
            }
            if (changed) {
                new ByteArrayOutputStream();
                ByteArrayOutputStream bytes = FileInstaller.propertiesToBytes(prop);
                // Only changed files are written, through the FileInstaller, using the path
                // relative to the install directory.
                f.writeFileChecked(relativeTo(path), bytes, -1L, true);
            }
        }
        // Gives the redirected element a child holding the source name as text. If selectNode
        // already finds such a child, that one child is replaced, so repeated runs do not stack
        // copies.
        if (selfListed == false) {  // record the target as a dependency of the redirected element
            Element intraBuild = elementWeAreRedirectingRemove.getOwnerDocument().createElement(decode(12058, 20890));
            intraBuild.appendChild(elementWeAreRedirectingRemove.getOwnerDocument().createTextNode(sn));
            Node intraBuildName1 = XmlUtil.selectNode(elementWeAreRedirectingRemove, decode(12058, 20890));

            if (intraBuildName1 == null) {
                elementWeAreRedirectingRemove.appendChild(intraBuild);
            } else {
                elementWeAreRedirectingRemove.replaceChild(intraBuild, intraBuildName1);
            }
        }
    }

    /**
     * Applies every install rule to the given node.
     *
     * @param node XML source node
     * @param fi   FileInstaller object
     */
    @Override
    public void applyTo(Element node, FileInstaller fi) throws InstallException2, TransformerException, IOException {

        // Rules run in insertion order; an exception from one rule stops the rest from being
        // applied.
        for (Object entry : entries) {
            InstallContext inc = (InstallContext) entry;
            applyNode(node, fi, inc);
        }
    }

    /**
     * Applies a single install rule to the given node.
     */
    protected abstract void applyNode(Element n, FileInstaller fi, InstallContext d) throws InstallException2, TransformerException, IOException;

    /**
     * Applies every install rule using the given map.
     */
    @Override
    public void applyMap(Map m, FileInstaller fi) throws TransformerException, IOException, InstallException2 {

        // Same ordering and failure behavior as applyTo, but each rule receives the map through
        // the subclass hook applyEntry.
        for (Object entry : entries) {
            InstallContext inc = (InstallContext) entry;
            applyEntry(m, inc, fi);
        }
    }

    /**
     * Inserts the header comment at the top of the document unless an equal
     * comment is already present.
     */
    protected void ensureHeaderComment(Document doc) {
        // The template's argument comes from lookupValue; in fallback mode with a missing key,
        // MessageFormat renders the null argument as the text "null".
        String headerComment = MessageFormat.format(decode(12063, 4190),
                lookupValue(decode(12062, -2895)));
        boolean commentFound = false;
        NodeList children = doc.getChildNodes();
        // Only top-level comments of the document are compared, case-insensitively; comments
        // inside elements are ignored, so a header nested in an element does not count.
        for (int i = 0; i < children.getLength(); ++i) {
            Node child = children.item(i);
            int type = child.getNodeType();
            if (type == Node.COMMENT_NODE) {
                Comment comment = (Comment) child;
                if (comment.getData().equalsIgnoreCase(headerComment)) {
                    commentFound = true;
                }
            }
        }
        if (commentFound == false) {
            // DOM insertBefore with a null reference child appends, so an empty document still
            // receives the comment.
            Node firstChild = doc.getFirstChild();
            Comment comment = doc.createComment(headerComment);
            doc.insertBefore(comment, firstChild);
        }
    }

    /**
     * Applies a single install rule using the given map.
     */
    protected abstract void applyEntry(Map m, InstallContext context, FileInstaller fi) throws TransformerException, IOException, InstallException2;

    /**
     * Filled once by the static initializer with 26 encoded entries; decode indexes into it.
     */
    private static final String[] encodedStrings;
    /**
     * Lazily filled cache parallel to encodedStrings; each slot stays null until decode first asks
     * for that index.
     */
    private static final String[] decodedStrings;

    static {
        // Reads a blob as length-prefixed segments. pos starts at -1, so the first segment covers
        // characters 0 to 11 ('\f' is 12). After each segment, the character at pos gives the next
        // length and the next pass skips it through pos++. When the first blob is used up, a
        // second blob is read the same way with initial length 9 ('\t') and key 28, and then the
        // loop ends.
        String[] strings = new String[26];
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        char segmentLength = '\f';
        int pos = -1;
        int key = 49;
        boolean secondBlob = false;
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + segmentLength).toCharArray();
            int n = 0;
            do {
                int mask;
                // The mask cycles with period 7 over positions within a segment and is combined
                // with the blob key before the XOR, so the same character decodes differently at
                // different offsets.
                switch (n % 7) {
                    case 0: mask = 106; break;
                    case 1: mask = 16; break;
                    case 2: mask = 56; break;
                    case 3: mask = 5; break;
                    case 4: mask = 78; break;
                    case 5: mask = 60; break;
                    default: mask = 123; break;
                }
                chars[n] = (char) (chars[n] ^ (key ^ mask));
                n++;
            } while (n < chars.length);
            // Segments fill the array in order, so an entry's index is simply the segment's
            // position across both blobs.
            strings[count++] = new String(chars).intern();
            if ((pos += segmentLength) < blobLength) {
                segmentLength = blob.charAt(pos);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = "".length();
            segmentLength = '\t';
            pos = -1;
            key = 28;
            secondBlob = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[26];
    }

    /**
     * Decodes an obfuscated string constant, caching the result.
     */
    private static String decode(int id, int seed) {
        // The id is XORed with 0x2f11 to get the slot. The 26 ids used in this class map
        // one-to-one onto 0 to 25; for example 12049 gives 0, 12033 gives 16 and 12040 gives 25.
        int index = (id ^ 0x2f11) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int offset;
            // The low byte of the first encoded character picks a starting offset from a fixed
            // 256-entry table, so each string carries its own start value.
            switch (chars[0] & 0xff) {
                case 0: offset = 119; break;
                case 1: offset = 135; break;
                case 2: offset = 254; break;
                case 3: offset = 153; break;
                case 4: offset = 221; break;
                case 5: offset = 223; break;
                case 6: offset = 239; break;
                case 7: offset = 69; break;
                case 8: offset = 94; break;
                case 9: offset = 214; break;
                case 10: offset = 38; break;
                case 11: offset = 87; break;
                case 12: offset = 117; break;
                case 13: offset = 252; break;
                case 14: offset = 40; break;
                case 15: offset = 220; break;
                case 16: offset = 118; break;
                case 17: offset = 113; break;
                case 18: offset = 80; break;
                case 19: offset = 178; break;
                case 20: offset = 101; break;
                case 21: offset = 56; break;
                case 22: offset = 2; break;
                case 23: offset = 122; break;
                case 24: offset = 132; break;
                case 25: offset = 174; break;
                case 26: offset = 197; break;
                case 27: offset = 200; break;
                case 28: offset = 86; break;
                case 29: offset = 224; break;
                case 30: offset = 81; break;
                case 31: offset = 137; break;
                case 32: offset = 188; break;
                case 33: offset = 33; break;
                case 34: offset = 246; break;
                case 35: offset = 176; break;
                case 36: offset = 59; break;
                case 37: offset = 4; break;
                case 38: offset = 140; break;
                case 39: offset = 10; break;
                case 40: offset = 14; break;
                case 41: offset = 32; break;
                case 42: offset = 149; break;
                case 43: offset = 169; break;
                case 44: offset = 175; break;
                case 45: offset = 89; break;
                case 46: offset = 130; break;
                case 47: offset = 6; break;
                case 48: offset = 250; break;
                case 49: offset = 22; break;
                case 50: offset = 205; break;
                case 51: offset = 52; break;
                case 52: offset = 128; break;
                case 53: offset = 96; break;
                case 54: offset = 68; break;
                case 55: offset = 142; break;
                case 56: offset = 207; break;
                case 57: offset = 146; break;
                case 58: offset = 156; break;
                case 59: offset = 37; break;
                case 60: offset = 206; break;
                case 61: offset = 30; break;
                case 62: offset = 47; break;
                case 63: offset = 39; break;
                case 64: offset = 1; break;
                case 65: offset = 123; break;
                case 66: offset = 133; break;
                case 67: offset = 253; break;
                case 68: offset = 78; break;
                case 69: offset = 90; break;
                case 70: offset = 104; break;
                case 71: offset = 212; break;
                case 72: offset = 124; break;
                case 73: offset = 234; break;
                case 74: offset = 167; break;
                case 75: offset = 15; break;
                case 76: offset = 208; break;
                case 77: offset = 179; break;
                case 78: offset = 232; break;
                case 79: offset = 79; break;
                case 80: offset = 203; break;
                case 81: offset = 138; break;
                case 82: offset = 108; break;
                case 83: offset = 120; break;
                case 84: offset = 165; break;
                case 85: offset = 12; break;
                case 86: offset = 100; break;
                case 87: offset = 74; break;
                case 88: offset = 41; break;
                case 89: offset = 217; break;
                case 90: offset = 57; break;
                case 91: offset = 226; break;
                case 92: offset = 131; break;
                case 93: offset = 148; break;
                case 94: offset = 154; break;
                case 95: offset = 143; break;
                case 96: offset = 48; break;
                case 97: offset = 202; break;
                case 98: offset = 152; break;
                case 99: offset = 8; break;
                case 100: offset = 58; break;
                case 101: offset = 144; break;
                case 102: offset = 139; break;
                case 103: offset = 112; break;
                case 104: offset = 173; break;
                case 105: offset = 204; break;
                case 106: offset = 158; break;
                case 107: offset = 45; break;
                case 108: offset = 209; break;
                case 109: offset = 245; break;
                case 110: offset = 85; break;
                case 111: offset = 65; break;
                case 112: offset = 17; break;
                case 113: offset = 53; break;
                case 114: offset = 105; break;
                case 115: offset = 63; break;
                case 116: offset = 18; break;
                case 117: offset = 54; break;
                case 118: offset = 73; break;
                case 119: offset = 24; break;
                case 120: offset = 237; break;
                case 121: offset = 150; break;
                case 122: offset = 84; break;
                case 123: offset = 190; break;
                case 124: offset = 192; break;
                case 125: offset = 97; break;
                case 126: offset = 91; break;
                case 127: offset = 75; break;
                case 128: offset = 166; break;
                case 129: offset = 50; break;
                case 130: offset = 7; break;
                case 131: offset = 29; break;
                case 132: offset = 182; break;
                case 133: offset = 160; break;
                case 134: offset = 157; break;
                case 135: offset = 240; break;
                case 136: offset = 82; break;
                case 137: offset = 213; break;
                case 138: offset = 51; break;
                case 139: offset = 26; break;
                case 140: offset = 95; break;
                case 141: offset = 44; break;
                case 142: offset = 107; break;
                case 143: offset = 255; break;
                case 144: offset = 11; break;
                case 145: offset = 238; break;
                case 146: offset = 228; break;
                case 147: offset = 161; break;
                case 148: offset = 21; break;
                case 149: offset = 236; break;
                case 150: offset = 215; break;
                case 151: offset = 249; break;
                case 152: offset = 243; break;
                case 153: offset = 99; break;
                case 154: offset = 225; break;
                case 155: offset = 195; break;
                case 156: offset = 28; break;
                case 157: offset = 88; break;
                case 158: offset = 162; break;
                case 159: offset = 163; break;
                case 160: offset = 3; break;
                case 161: offset = 235; break;
                case 162: offset = 134; break;
                case 163: offset = 109; break;
                case 164: offset = 180; break;
                case 165: offset = 216; break;
                case 166: offset = 55; break;
                case 167: offset = 186; break;
                case 168: offset = 62; break;
                case 169: offset = 19; break;
                case 170: offset = 0; break;
                case 171: offset = 184; break;
                case 172: offset = 159; break;
                case 173: offset = 191; break;
                case 174: offset = 198; break;
                case 175: offset = 27; break;
                case 176: offset = 147; break;
                case 177: offset = 172; break;
                case 178: offset = 233; break;
                case 179: offset = 106; break;
                case 180: offset = 102; break;
                case 181: offset = 201; break;
                case 182: offset = 111; break;
                case 183: offset = 35; break;
                case 184: offset = 116; break;
                case 185: offset = 222; break;
                case 186: offset = 71; break;
                case 187: offset = 125; break;
                case 188: offset = 185; break;
                case 189: offset = 219; break;
                case 190: offset = 181; break;
                case 191: offset = 72; break;
                case 192: offset = 16; break;
                case 193: offset = 127; break;
                case 194: offset = 83; break;
                case 195: offset = 129; break;
                case 196: offset = 170; break;
                case 197: offset = 229; break;
                case 198: offset = 20; break;
                case 199: offset = 242; break;
                case 200: offset = 183; break;
                case 201: offset = 248; break;
                case 202: offset = 23; break;
                case 203: offset = 231; break;
                case 204: offset = 151; break;
                case 205: offset = 110; break;
                case 206: offset = 164; break;
                case 207: offset = 13; break;
                case 208: offset = 211; break;
                case 209: offset = 43; break;
                case 210: offset = 5; break;
                case 211: offset = 199; break;
                case 212: offset = 34; break;
                case 213: offset = 194; break;
                case 214: offset = 187; break;
                case 215: offset = 227; break;
                case 216: offset = 46; break;
                case 217: offset = 171; break;
                case 218: offset = 42; break;
                case 219: offset = 251; break;
                case 220: offset = 218; break;
                case 221: offset = 145; break;
                case 222: offset = 36; break;
                case 223: offset = 98; break;
                case 224: offset = 210; break;
                case 225: offset = 31; break;
                case 226: offset = 189; break;
                case 227: offset = 70; break;
                case 228: offset = 126; break;
                case 229: offset = 61; break;
                case 230: offset = 92; break;
                case 231: offset = 66; break;
                case 232: offset = 193; break;
                case 233: offset = 155; break;
                case 234: offset = 136; break;
                case 235: offset = 196; break;
                case 236: offset = 76; break;
                case 237: offset = 64; break;
                case 238: offset = 25; break;
                case 239: offset = 103; break;
                case 240: offset = 115; break;
                case 241: offset = 67; break;
                case 242: offset = 49; break;
                case 243: offset = 244; break;
                case 244: offset = 247; break;
                case 245: offset = 77; break;
                case 246: offset = 241; break;
                case 247: offset = 230; break;
                case 248: offset = 60; break;
                case 249: offset = 121; break;
                case 250: offset = 114; break;
                case 251: offset = 168; break;
                case 252: offset = 177; break;
                case 253: offset = 93; break;
                case 254: offset = 141; break;
                default: offset = 9; break;
            }
            // Two start bytes come from the seed's low 16 bits, each reduced by the offset and
            // wrapped into 0 to 255. For seed -11246 (0xD412 in 16 bits) and an offset of 100:
            // even = 18 - 100 + 256 = 174, and odd = 212 - 100 = 112.
            int even = (seed & 0xff) - offset;
            if (even < 0) {
                even += 256;
            }
            int odd = ((seed & 0xffff) >>> 8) - offset;
            if (odd < 0) {
                odd += 256;
            }
            // Even and odd positions use separate running keys. After each XOR, the key is rotated
            // right by 3 within 8 bits and mixed with the just-decoded character, so each
            // character depends on all earlier ones of the same parity.
            for (int n = 0; n < chars.length; n++) {
                if (n % 2 == 0) {
                    chars[n] = (char) (chars[n] ^ even);
                    even = ((even >>> 3 | even << 5) ^ chars[n]) & 0xff;
                } else {
                    chars[n] = (char) (chars[n] ^ odd);
                    odd = ((odd >>> 3 | odd << 5) ^ chars[n]) & 0xff;
                }
            }
            // Interned and cached, so later calls with the same id return the identical String
            // without recomputing.
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
}
