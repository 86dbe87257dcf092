/*
 * Turns one component entry of an XML descriptor into generated component elements and hands each
 * element to a ComponentBuilder from ComponentBuilderFactory. The constructor reads the class
 * name, the optional parent and alias, and the library and dependency node lists. countComponents
 * and collectIds then build a main element with buildDescriptorElement, plus one element for each
 * library or dependency entry that the context accepts. Building the main element loads the named
 * class through a ChildFirstClassLoader over the entry file paths, instantiates it to read its
 * version, and records the interfaces it and its superclasses implement. collectIds also installs
 * each element, attaches an aspect to the library and dependency objects, and installs a
 * dependency element for each queried value that no entry name consumed. Every element and
 * attribute name comes from decrypt, which decodes entries of the table filled by the static
 * initializer and caches them.
 */
package com.galderix.install.common.attributes;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.objects.ComponentBuilder;
import com.galderix.install.common.objects.ComponentBuilderFactory;
import com.galderix.install.common.objects.DescriptorContext;
import com.galderix.install.common.documentum.ChildFirstClassLoader;
import com.galderix.install.common.documentum.XmlUtil;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Descriptor of a component, built from its element in a components document.
 */
public final class ComponentDescriptor {

    /**
     * Written as the name element's text and appended to the install and description texts the
     * builders produce.
     */
    private final String objectName;
    /**
     * Holds either an empty string, when the constructor's argument matched the decoded constant
     * ignoring case, or the argument as given. The empty case selects the shorter install texts in
     * the element builders, which call length() on it.
     */
    private String version;
    /**
     * Binary name of the class that loadDescriptorClass loads; it is also written into the main
     * element.
     */
    private final String className;
    /**
     * Stays null when the descriptor has no matching child element, and buildDescriptorElement
     * then leaves its entry out.
     */
    private String parentName;
    /**
     * Null when absent, like parentName, and omitted from the main element in that case.
     */
    private String alias;
    /**
     * Entry elements whose text is a relative file path, used both for the class path and as the
     * namespace text of the entry's element. countComponents and collectIds treat null as no
     * entries, but loadDescriptorClass reads the length of both lists, so it relies on both being
     * non-null.
     */
    private NodeList libraryNodes;
    private NodeList dependencyNodes;
    /**
     * Supplies child lookup, text reading, properties, the session and the isApplicable filter for
     * entries.
     */
    private final DescriptorContext context;

    /**
     * The 77 chunks produced by the static initializer; decrypt maps each id to an index in this
     * array.
     */
    private static final String[] ENCRYPTED_STRINGS;
    /**
     * Cache parallel to ENCRYPTED_STRINGS; a slot stays null until decrypt first decodes that
     * index.
     */
    private static final String[] DECRYPTED_STRINGS;

    // Substitution table used when decoding the string constants
    private static final int[] KEY_TABLE = {
            33, 246, 13, 243, 31, 55, 108, 173, 24, 172,
            179, 221, 154, 185, 130, 6, 119, 141, 19, 34,
            216, 223, 47, 137, 188, 30, 45, 3, 135, 93,
            240, 225, 4, 126, 77, 100, 198, 254, 249, 190,
            121, 37, 161, 116, 229, 81, 228, 194, 160, 115,
            145, 204, 250, 85, 16, 251, 104, 170, 143, 65,
            36, 9, 123, 96, 140, 11, 90, 5, 199, 86,
            72, 241, 110, 88, 219, 50, 124, 89, 114, 211,
            252, 67, 238, 82, 41, 113, 210, 192, 21, 58,
            103, 106, 32, 165, 178, 138, 189, 184, 78, 15,
            2, 74, 197, 14, 27, 181, 118, 212, 163, 35,
            175, 156, 53, 127, 18, 235, 17, 196, 166, 193,
            224, 73, 48, 206, 26, 105, 218, 109, 122, 128,
            97, 237, 20, 151, 191, 91, 61, 150, 76, 146,
            62, 209, 60, 182, 42, 125, 75, 134, 59, 95,
            1, 180, 131, 159, 52, 157, 54, 155, 176, 149,
            147, 23, 92, 245, 25, 217, 117, 80, 120, 203,
            132, 133, 255, 144, 44, 207, 107, 12, 0, 205,
            186, 158, 233, 94, 171, 195, 64, 22, 153, 49,
            220, 28, 202, 167, 71, 142, 201, 253, 174, 244,
            69, 232, 98, 230, 208, 51, 136, 66, 183, 231,
            227, 177, 239, 40, 234, 63, 148, 222, 236, 247,
            168, 29, 84, 215, 242, 111, 129, 102, 10, 57,
            43, 139, 248, 226, 187, 101, 200, 112, 79, 169,
            70, 87, 83, 46, 7, 99, 152, 213, 164, 214,
            8, 56, 162, 39, 38, 68
    };

    static {
        // Splits the two packed data strings into length-prefixed chunks and unmasks each chunk
        String[] strings = new String[77];
        // Index of the next free slot in the fixed 77-slot array, so both parts together may yield
        // at most 77 chunks.
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // Only the first chunk of each part has this fixed length; every later length is read from
        // the character just before its chunk.
        int chunkLength = 6;
        // Starts at -1 because the loop increments position before each read, so the first chunk
        // begins at 0.
        int position = -1;
        // The first part is unmasked with key 83 and the second with key 73.
        int key = 83;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask cycles through seven values by character index, so positions 0 and 7
                // share a mask. For example, index 0 of the first part is XORed with 83 ^ 120 =
                // 43.
                switch (index % 7) {
                    case 0:
                        mask = 120;
                        break;
                    case 1:
                        mask = 8;
                        break;
                    case 2:
                        mask = 65;
                        break;
                    case 3:
                        mask = 26;
                        break;
                    case 4:
                        mask = 35;
                        break;
                    case 5:
                        mask = 99;
                        break;
                    default:
                        mask = 6;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            // Interned so that equal chunks share one instance; count advances once per chunk.
            strings[count++] = new String(chars).intern();
            // Moves to the character that holds the next chunk's length; the increment at the top
            // of the loop then steps past it.
            position += chunkLength;
            // While data remains, that character's numeric value becomes the next chunk length.
            if (position < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            // The loop stops after the second part is used up. After the first part it resets
            // position, length and key and continues with the second part.
            if (secondPart) {
                break;
            }
            secondPart = true;
            data = "";
            dataLength = "".length();
            chunkLength = 6;
            position = -1;
            key = 73;
        }
        // Stores the unmasked chunks. Each still needs decrypt's seed-based pass before use.
        ENCRYPTED_STRINGS = strings;
        // Created empty; decrypt fills it lazily.
        DECRYPTED_STRINGS = new String[77];
    }

    /**
     * Creates a descriptor from its XML element.
     */
    public ComponentDescriptor(Element element, String objectName, String version, DescriptorContext context) throws InstallException2 {
        // Resets the mutable fields before reading; parentName and alias stay null unless their
        // child elements exist below.
        this.version = null;
        this.parentName = null;
        this.alias = null;
        this.objectName = objectName;
        this.context = context;
        // equalsIgnoreCase(null) is false, so a null version is kept as null rather than
        // normalized to empty.
        if (decrypt(20764, 18957).equalsIgnoreCase(version)) {
            this.version = "";
        }
        else {
            this.version = version;
        }
        // Unlike parent and alias, the class-name child is passed to getText without a presence
        // check.
        className = context.getText(context.getChildElement(element, decrypt(20738, -25515)));
        Element child = context.getChildElement(element, decrypt(20847, -2707));
        if (child != null) {
            parentName = context.getText(child);
        }
        child = context.getChildElement(element, decrypt(20784, 23269));
        if (child != null) {
            alias = context.getText(child);
        }
        // These lists feed countComponents, collectIds and loadDescriptorClass, which builds the
        // class path from both of them.
        libraryNodes = context.getElements(element, decrypt(20743, 23413));
        dependencyNodes = context.getElements(element, decrypt(20779, -2482));
    }

    /**
     * Counts the components created from this descriptor, its libraries and its dependencies.
     */
    public int countComponents() throws InstallException2 {
        // Sums getStepCount over the main element and one element per accepted entry. For example,
        // a main element with 3 steps plus two libraries, one rejected and one worth 2 steps,
        // gives 5.
        int count = 0;
        // Building the main element loads and instantiates the class, so even counting needs the
        // library and dependency files on disk.
        Element descriptorElement = buildDescriptorElement();
        // A fresh builder is created for every element and initialized before getStepCount is
        // read.
        ComponentBuilder componentBuilder = ComponentBuilderFactory.create(decrypt(20781, -18890));
        componentBuilder.init(descriptorElement, context);
        count += componentBuilder.getStepCount();
        if (libraryNodes != null) {
            for (int i = 0; i < libraryNodes.getLength(); i++) {
                // Passes null for the name list, so counting removes nothing. A null result means
                // the context rejected the entry, and it adds no steps.
                descriptorElement = buildComponentElement(null, context, (Element) libraryNodes.item(i), true);
                if (descriptorElement != null) {
                    componentBuilder = ComponentBuilderFactory.create(decrypt(20781, -18890));
                    componentBuilder.init(descriptorElement, context);
                    count += componentBuilder.getStepCount();
                }
            }
        }
        if (dependencyNodes == null) return count;
        for (int i = 0; i < dependencyNodes.getLength(); i++) {
            descriptorElement = buildComponentElement(null, context, (Element) dependencyNodes.item(i), false);
            if (descriptorElement != null) {
                componentBuilder = ComponentBuilderFactory.create(decrypt(20781, -18890));
                componentBuilder.init(descriptorElement, context);
                count += componentBuilder.getStepCount();
            }
        }
        return count;
    }

    /**
     * Gathers the distinct object IDs of the objects referred to in this descriptor, its libraries and its
     * dependencies.
     *
     * @param context The context holding the session
     * @return A list of distinct object IDs
     */
    public List collectIds(DescriptorContext context) throws InstallException2, DfException {
        // Within this method context is the parameter, which shadows the field. queryObjectIds and
        // addObjectIds use the field instead.
        IDfSession session = context.getSession();
        // Keeps the distinct IDs in first-seen order, checked with contains, and therefore by
        // equals.
        List resultList = new ArrayList<>();
        Element componentElement = buildDescriptorElement();
        ComponentBuilder componentBuilder = ComponentBuilderFactory.create(decrypt(20781, -18890));
        componentBuilder.init(componentElement, context);
        // Installing the main element yields the first IDs; a null array or null entries are
        // skipped.
        IDfId[] componentIds = componentBuilder.install();
        if (componentIds != null) {
            for (IDfId id : componentIds) {
                if (id == null) continue;
                if (resultList.contains(id)) continue;
                resultList.add(id);
            }
        }
        // queryObjectIds uses only the first collected ID and returns an empty list when the main
        // install produced none.
        List libraryReferencesList = queryObjectIds(resultList);
        if (libraryNodes != null) {
            for (int i = 0; i < libraryNodes.getLength(); i++) {
                // Passing the mutable list lets buildComponentElement remove each entry's name, so
                // after both loops it holds only values that no entry named.
                componentElement = buildComponentElement(libraryReferencesList, context, (Element) libraryNodes.item(i), true);
                // Library and dependency IDs also get the aspect, while IDs from the main element
                // above do not.
                addObjectIds(componentElement, resultList, session);
            }
        }
        if (dependencyNodes != null) {
            for (int i = 0; i < dependencyNodes.getLength(); i++) {
                componentElement = buildComponentElement(libraryReferencesList, context, (Element) dependencyNodes.item(i), false);
                addObjectIds(componentElement, resultList, session);
            }
        }
        // Must run after both loops because they prune the list. Each remaining value gets its own
        // dependency element installed, and the IDs that install returns are discarded.
        for (Object str : libraryReferencesList) {
            componentElement = buildDependencyElement((String) str);

            componentBuilder = ComponentBuilderFactory.create(decrypt(20781, -18890));
            componentBuilder.init(componentElement, context);

            componentBuilder.install();
        }
        return resultList;
    }

    /**
     * Collects the object IDs of a component element, adds the new ones to an existing collection and makes sure
     * each object carries the aspect.
     */
    private void addObjectIds(Element componentElement, Collection componentIdList, IDfSession session) throws InstallException2, DfException {
        // A null element means the context rejected the entry, so nothing is installed.
        if (componentElement == null) return;
        ComponentBuilder componentBuilder = ComponentBuilderFactory.create(decrypt(20781, -18890));
        componentBuilder.init(componentElement, context);
        IDfId[] idsToCollect = componentBuilder.install();
        if (idsToCollect == null) return;
        for (IDfId id : idsToCollect) {
            if (id == null) continue;
            // Deduplicates the collection, but ensureAspect still runs for every non-null ID,
            // including ones already present.
            if (!componentIdList.contains(id)) {
                componentIdList.add(id);
            }
            ensureAspect(session, id);
        }
    }

    /**
     * Attaches the aspect to the object unless it is already attached.
     */
    private static void ensureAspect(IDfSession session, IDfId objectId) throws InstallException2 {
        // Requires that the fetched object can be cast to IDfAspects.
        try {
            IDfPersistentObject object = session.getObject(objectId);
            IDfAspects aspects = (IDfAspects) object;
            IDfList aspectList = aspects.getAspects();
            int aspectCount = aspectList.getCount();
            boolean found = false;
            // Scans every attached aspect name for the decoded constant; the loop keeps running
            // after a match.
            for (int i = 0; i < aspectCount; i++) {
                if (decrypt(20756, -19073).equals(aspectList.get(i))) {
                    found = true;
                }
            }
            try {
                if (!found) {
                    // Attaches the aspect with a null callback and saves the object only when the
                    // aspect is missing, so repeated calls do not save again.
                    aspects.attachAspect(decrypt(20777, -21401), null);
                    object.save();
                }
            } catch (DfException ex) {
                throw ex;
            }
        } catch (DfException ex) {
            // Any DfException, including one from save, is wrapped in InstallException2.
            throw new InstallException2(decrypt(20741, -25960), ex);
        }
    }

    /**
     * Queries the repository for the first ID of the list and returns the values found.
     *
     * @param idList The list of IDs
     */
    private List queryObjectIds(List idList) throws InstallException2 {
        // Returns one string per result row, read from a single named column; it is empty when
        // idList is empty.
        List textList = new ArrayList<>();
        if (!idList.isEmpty()) {
            IDfQuery query = new DfQuery();
            // Only idList.get(0) goes into the DQL text, placed between two decoded fragments.
            query.setDQL(decrypt(20789, 6532) + idList.get(0) + decrypt(20842, -6728));
            IDfCollection collection = null;
            try {
                // Runs against the field context's session with the query type argument 4.
                collection = query.execute(context.getSession(), 4);
                while (collection.next()) {
                    textList.add(collection.getString(decrypt(20838, -31109)));
                }
            } catch (DfException ex) {
                throw new InstallException2(decrypt(20786, -25011), ex);
            } finally {
                // Runs on success and on failure alike; when execute threw, collection is still
                // null when it is passed here.
                context.closeCollection(collection);
            }
        }
        return textList;
    }

    /**
     * Creates a text element with two attributes. The content must not be null.
     */
    private static Element createTextElement(Document document, String type, String content, String operation, boolean persistent) {
        // The element belongs to the given document but is not attached; callers append it
        // themselves.
        Element element = document.createElement(type);
        element.appendChild(document.createTextNode(content));
        // The operation string and the persistent flag, written as "true" or "false", become two
        // attributes on the element.
        element.setAttribute(decrypt(20763, -12790), operation);
        element.setAttribute(decrypt(20845, 2521), Boolean.toString(persistent));
        return element;
    }

    /**
     * Appends the entries common to every component element.
     */
    private static void appendDefaultEntries(Document document, Element componentElement) {
        // Both entries use constant content and are marked non-persistent; buildComponentElement
        // and buildDescriptorElement both append them.
        componentElement.appendChild(createTextElement(document, decrypt(20740, 23104), decrypt(20791, 9211), decrypt(20846, -6874), false));
        componentElement.appendChild(createTextElement(document, decrypt(20767, -7486), decrypt(20839, 10890), decrypt(20798, -14450), false));
    }

    /**
     * Builds a component element for a library or dependency entry.
     *
     * @param componentIds Names already known; the name of this entry is removed from it, may be null
     * @param context The context used to read the entry
     * @param library_File_Element_Content The library or dependency entry
     * @param headerBody True for a library entry, false for a dependency entry
     * @return The component element, or null if the context does not accept the entry
     */
    private Element buildComponentElement(List componentIds, DescriptorContext context, Element library_File_Element_Content, boolean headerBody) throws InstallException2 {
        // Entries the context rejects yield null, and every caller checks for null and skips the
        // entry.
        if (!context.isApplicable(library_File_Element_Content)) {
            return null;
        } else {
            // DOM getAttribute returns an empty string for a missing attribute, so the name can be
            // empty rather than null.
            String name = library_File_Element_Content.getAttribute(decrypt(20797, -28348));
            // List.remove(Object) removes only the first equal value, so a name listed twice
            // leaves one copy.
            if (componentIds != null && componentIds.contains(name)) {
                componentIds.remove(name);
            }

            // The entry's text, a relative file path, is reused as the namespace text below.
            String nsName = context.getText(library_File_Element_Content);
            // Each call creates a new document. The returned element belongs to that document but
            // is not appended to it.
            Document document = XmlUtil.createDocumentBuilder().newDocument();
            Element componentElement = document.createElement(decrypt(20781, -18890));
            componentElement.setAttribute(decrypt(20780, -20706), decrypt(20841, -10519));
            componentElement.setAttribute(decrypt(20788, 26714), Boolean.toString(true));
            // Both optional attributes are copied only when present and non-empty on the entry.
            String olpName = library_File_Element_Content.getAttribute(decrypt(20751, -23169));
            if (!olpName.isEmpty()) {
                componentElement.setAttribute(decrypt(20795, -1741), olpName);
            }
            String lcName = library_File_Element_Content.getAttribute(decrypt(20744, 20138));
            if (!lcName.isEmpty()) {
                componentElement.setAttribute(decrypt(20750, -22808), lcName);
            }

            Element name_Element = document.createElement(decrypt(20797, -28348));
            name_Element.appendChild(document.createTextNode(name));
            componentElement.appendChild(name_Element);

            Element flags_Element = document.createElement(decrypt(20761, -25772));
            flags_Element.appendChild(document.createTextNode(decrypt(20783, 29089)));
            componentElement.appendChild(flags_Element);

            Element mode_Element = document.createElement(decrypt(20778, 115));
            mode_Element.appendChild(document.createTextNode(decrypt(20737, 11138)));
            componentElement.appendChild(mode_Element);

            // The default entries follow the fixed name, flags and mode children, keeping this
            // child order in every generated element.
            appendDefaultEntries(document, componentElement);
            String docAppId = headerBody ? "" : "";
            componentElement.appendChild(createTextElement(document, decrypt(20792, 23948), docAppId, decrypt(20766, -31861), false));

            Element namespace_Element = document.createElement(decrypt(20757, -29370));
            namespace_Element.appendChild(document.createTextNode(nsName));
            namespace_Element.setAttribute(decrypt(20759, 12350), Boolean.toString(false));
            componentElement.appendChild(namespace_Element);

            Element version_Element = document.createElement(decrypt(20739, 665));
            Element install_Element = document.createElement(decrypt(20793, -1676));
            // With an empty version the install text is a constant plus objectName. Otherwise it
            // is a different constant plus version plus objectName; for version "2.1" and
            // objectName "X", that is the prefix followed by "2.1X".
            if (version.length() == 0) {
                String descr = objectName;
                install_Element.appendChild(document.createTextNode(decrypt(20749, -11974) + descr));
            }
            else {
                String num = version;
                String descr = objectName;
                install_Element.appendChild(document.createTextNode(decrypt(20773, 10348) + num + "" + descr));
            }
            version_Element.appendChild(install_Element);
            componentElement.appendChild(version_Element);
            return componentElement;
        }
    }

    /**
     * Loads the descriptor class, reads its version and lists all interfaces of the class and its parents into a
     * component element.
     */
    private Element buildDescriptorElement() throws InstallException2 {
        // Loading and instantiating happen before anything is built, so a missing class or
        // constructor raises InstallException2 first.
        Class descriptorClass = loadDescriptorClass();
        String libVersion = readVersion(descriptorClass);
        List interfaceList = new ArrayList();
        // Fills the list without duplicates, in the order collectInterfaces visits the class
        // hierarchy.
        collectInterfaces(descriptorClass, interfaceList);
        Document document = XmlUtil.createDocumentBuilder().newDocument();
        Element componentElement = document.createElement(decrypt(20781, -18890));
        componentElement.setAttribute(decrypt(20780, -20706), decrypt(20770, 5525));

        Element nameElement = document.createElement(decrypt(20797, -28348));
        nameElement.appendChild(document.createTextNode(objectName));
        componentElement.appendChild(nameElement);

        Element flagElement = document.createElement(decrypt(20761, -25772));
        flagElement.appendChild(document.createTextNode(decrypt(20782, -4164)));
        componentElement.appendChild(flagElement);

        // The class name is stored as a non-persistent text entry alongside the other descriptor
        // values.
        componentElement.appendChild(createTextElement(document, decrypt(20794, -13956), className, decrypt(20798, -14450), false));

        componentElement.appendChild(createTextElement(document, decrypt(20771, -8858), decrypt(20760, 18414), decrypt(20798, -14450), false));
        // Parent and alias entries are appended only when the constructor found them.
        if (parentName != null) componentElement.appendChild(createTextElement(document, decrypt(20796, -10501), parentName, decrypt(20798, -14450), false));
        if (alias != null) componentElement.appendChild(createTextElement(document, decrypt(20762, 32593), alias, decrypt(20798, -14450), false));
        componentElement.appendChild(createTextElement(document, decrypt(20790, -28547), version, decrypt(20798, -14450), false));
        // libVersion is empty for classes that are neither business objects nor services.
        componentElement.appendChild(createTextElement(document, decrypt(20837, 29629), libVersion, decrypt(20798, -14450), false));

        // Container marked with an operation and a true flag, with one child per interface name in
        // the collected order.
        Element interfaceElement = document.createElement(decrypt(20799, 3941));
        interfaceElement.setAttribute(decrypt(20736, -21308), decrypt(20798, -14450));
        interfaceElement.setAttribute(decrypt(20745, -7450), Boolean.toString(true));
        for (Object interfaceObject : interfaceList) {
            String interfaceName = (String) interfaceObject;
            Element implementsElement = document.createElement(decrypt(20772, -20086));
            implementsElement.appendChild(document.createTextNode(interfaceName));
            interfaceElement.appendChild(implementsElement);
        }
        componentElement.appendChild(interfaceElement);
        appendDefaultEntries(document, componentElement);

        Element codeVersionElement = document.createElement(decrypt(20739, 665));
        Element installElement = document.createElement(decrypt(20793, -1676));
        // An empty version writes a constant alone; otherwise a constant prefix is followed
        // directly by the version.
        if (version.length() == 0) {
            installElement.appendChild(document.createTextNode(decrypt(20785, 21980)));
        }
        else {
            String verString = version;
            installElement.appendChild(document.createTextNode(decrypt(20773, 10348) + verString));
        }
        codeVersionElement.appendChild(installElement);
        componentElement.appendChild(codeVersionElement);
        return componentElement;
    }

    /**
     * Builds a dependency element for a library reference.
     */
    private Element buildDependencyElement(String libraryReference) throws InstallException2 {
        // Unlike buildComponentElement, no applicability check or empty-version branch applies
        // here; the description always joins a prefix, version and objectName.
        Document document = XmlUtil.createDocumentBuilder().newDocument();
        Element dependencyElement = document.createElement(decrypt(20775, -6905));
        dependencyElement.setAttribute(decrypt(20753, 12427), decrypt(20843, -27402));

        Element dependencyNameElement = document.createElement(decrypt(20787, 3168));
        dependencyNameElement.appendChild(document.createTextNode(libraryReference));
        dependencyElement.appendChild(dependencyNameElement);

        Element typeElement = document.createElement(decrypt(20769, 3499));
        typeElement.appendChild(document.createTextNode(decrypt(20836, -4196)));
        dependencyElement.appendChild(typeElement);

        Element objectVersionElement = document.createElement(decrypt(20768, 11236));
        Element descriptionElement = document.createElement(decrypt(20742, 29612));
        String num = version;
        String descr = objectName;
        descriptionElement.appendChild(document.createTextNode(decrypt(20754, -30284) + num + "" + descr));
        objectVersionElement.appendChild(descriptionElement);

        dependencyElement.appendChild(objectVersionElement);

        Element sharedElement = document.createElement(decrypt(20765, -1742));
        sharedElement.appendChild(document.createTextNode(decrypt(20840, -19822)));
        dependencyElement.appendChild(sharedElement);
        Element advisoryElement = document.createElement(decrypt(20748, 6114));
        advisoryElement.appendChild(document.createTextNode(decrypt(20844, -25071)));
        dependencyElement.appendChild(advisoryElement);

        Element necessityElement = document.createElement(decrypt(20747, -32689));
        necessityElement.appendChild(document.createTextNode(decrypt(20746, 7688)));
        dependencyElement.appendChild(necessityElement);
        return dependencyElement;
    }

    /**
     * Loads the descriptor class from the library and dependency files.
     */
    private Class loadDescriptorClass() throws InstallException2 {
        try {
            URL URLand = null;
            // Sized for both lists. Library URLs take the first slots, and dependency URLs follow
            // at an offset of the library count.
            URL[] urlAdden = new URL[libraryNodes.getLength() + dependencyNodes.getLength()];
            for (int i = 0; i < libraryNodes.getLength(); i++) {
                // The base directory is read from a context property on each pass, and the path
                // becomes base, then a constant folder, then the entry text.
                String librariesDir = context.getProperty(decrypt(20832, -16534));
                String currentLibraryFull = context.getText((Element) libraryNodes.item(i));
                // Backslashes become the platform separator, so "lib\a.jar" turns into "lib/a.jar"
                // on a system that uses slashes.
                String currentLibraryPath = currentLibraryFull.replace('\\', File.separatorChar);
                Path libPath = Paths.get(librariesDir, decrypt(20752, 28341), currentLibraryPath);
                URLand = libPath.toUri().toURL();
                urlAdden[i] = URLand;
            }
            for (int i = 0; i < dependencyNodes.getLength(); i++) {
                // Dependencies use their own property and folder constant, but the same
                // path-building steps as libraries.
                String librariesDir = context.getProperty(decrypt(20776, 31321));
                String currentLibraryFull = context.getText((Element) dependencyNodes.item(i));
                String currentLibraryPath = currentLibraryFull.replace('\\', File.separatorChar);
                Path libPath = Paths.get(librariesDir, decrypt(20758, -10802), currentLibraryPath);
                URLand = libPath.toUri().toURL();
                urlAdden[libraryNodes.getLength() + i] = URLand;
            }
            // The loader searches the collected URLs, with this class's own loader as its parent.
            ChildFirstClassLoader classLoader = new ChildFirstClassLoader(urlAdden, this.getClass().getClassLoader());
            return classLoader.loadClass(className);
        } catch (ClassNotFoundException | MalformedURLException ex) {
            // A missing class or a path that cannot become a URL is wrapped in InstallException2.
            throw new InstallException2(decrypt(20755, -12526), ex);
        }
    }

    /**
     * Reads the version of a business object or service class; returns an empty string for other classes.
     */
    private static String readVersion(Class cls) throws InstallException2 {
        String version = "";
        try {
            // Needs an accessible no-argument constructor; a failure here or inside the
            // constructor becomes InstallException2.
            Object obj = cls.getDeclaredConstructor().newInstance();
            // The business-object check comes first, so a class that implements both interfaces
            // returns its business-object version.
            if (obj instanceof IDfBusinessObject) return ((IDfBusinessObject) obj).getVersion();
            if (obj instanceof IDfService) version = ((IDfService) obj).getVersion();
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException | InstantiationException ex) {
            throw new InstallException2(decrypt(20774, 6855), ex);
        }
        return version;
    }

    /**
     * Adds the names of all implemented interfaces, including those of the superclasses, to a string list.
     */
    private static void collectInterfaces(Class descriptorClass, List implementsList) {
        // The recursion ends at null, which getSuperclass returns for Object and for interfaces.
        if (descriptorClass == null) {
            return;
        }
        Class[] implementsArray = descriptorClass.getInterfaces();
        for (Class impl : implementsArray) {
            String implName = impl.getName();
            if (!implementsList.contains(implName)) {
                implementsList.add(implName);
            }
            collectInterfaces(impl, implementsList);
        }
        Class parent = descriptorClass.getSuperclass();
        collectInterfaces(parent, implementsList);
    }

    /**
     * Decodes a string constant and caches the result.
     */
    private static String decrypt(int id, int seed) {
        // Maps the id to a slot, which must fall in 0..76. For example, 20764 ^ 0x512c gives 48.
        int index = (id ^ 0x512c) & 0xffff;
        if (DECRYPTED_STRINGS[index] == null) {
            char[] chars = ENCRYPTED_STRINGS[index].toCharArray();
            // The low byte of the first stored character selects an offset from KEY_TABLE, and
            // both keys subtract it modulo 256.
            int offset = KEY_TABLE[chars[0] & 0xff];
            // The even-position key starts from the seed's low byte and the odd-position key from
            // its second byte. For seed 18957 (0x4A0D), these are 13 and 74 before the offset is
            // subtracted.
            int evenKey = (seed & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Characters alternate between the two keys by parity. Each decoded character updates
            // its key with an 8-bit right rotation by 3 XORed with that character, so decoding
            // must proceed in order.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            // Caching means each slot is decoded at most once per successful first call, and later
            // calls return the interned string.
            DECRYPTED_STRINGS[index] = new String(chars).intern();
        }
        return DECRYPTED_STRINGS[index];
    }
}
