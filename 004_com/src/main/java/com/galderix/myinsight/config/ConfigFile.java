/*
 * Reads an XML configuration from a stream into an ExportOptions object plus string maps, and can
 * write that state back as XML. The constructor runs load once, which fills the settings from
 * single elements, then sorts repeated typed elements into three maps: the one whose type matches
 * the configured path, a shared defaults map and, on request, every typed block by name. getValue
 * looks keys up through the first two maps in turn, and load uses it to build its own messages.
 * toStream only works when sections were kept and loading raised no error. Every element name,
 * attribute name and message text comes from decodeString, which decodes entries of a static table
 * once and caches them.
 */
package com.galderix.myinsight.config;

import com.galderix.myinsight.core.XmlUtils;
import com.galderix.myinsight.exception.ExportOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds the result of one load; after the constructor returns, only the getters read this state,
 * so the fields do not change again.
 */
public final class ConfigFile
{
	/**
	 * Text describing the last load problem, or null when there was none; load sets it together
	 * with error.
	 */
	private String message;
	/**
	 * Set by load when the stream is null, parsing fails, no value map was found or the title
	 * element is missing; toStream refuses to write while it is set.
	 */
	private boolean error;
	/**
	 * Value looked up through getValue when load had to fall back for a setting; each later
	 * fallback in load overwrites an earlier one.
	 */
	private String fallbackValue;
	/**
	 * Set by load whenever one of its fallback checks applies, alongside fallbackValue.
	 */
	private boolean useFallback;
	/**
	 * Created at the start of every load, even a failing one, so getSettings does not return null
	 * after construction.
	 */
	private ExportOptions settings;
	/**
	 * values holds the block whose type equals the settings path, defaults holds the shared block,
	 * and sections maps each type to its block; all map element names to text and stay null until
	 * load fills them.
	 */
	private Map
	values,
	defaults,
	sections;
	/**
	 * Shared by all instances through the static setter and getter; the static initializer clears
	 * it to null.
	 */
	private static int[] decodeKeys;
	/**
	 * Filled once by the static initializer and then only read, by decodeString.
	 */
	private static final String[] encodedStrings;
	/**
	 * Cache parallel to encodedStrings; a null slot means that entry has not been decoded yet.
	 */
	private static final String[] decodedStrings;

	// Unpacks the string table that decodeString reads from.
	static {
        // The table holds 37 slots, the same size as the decoded cache, so both arrays share index
        // values.
        final String[] strings = new String[37];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first chunk has a fixed length; each later chunk length is read from the character
        // that precedes the chunk.
        int chunkLength = 22;
        setDecodeKeys(null);
        int key = 101;
        boolean lastPart = false;
        int pos = -1;
        while (true) {
            // Stepping past the length character before taking the chunk, so it is not part of the
            // decoded text.
            pos++;
            final char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            int n = 0;
            // the first character is always processed
            do {
                // The mask for each character is key XOR one of seven constants picked by n % 7,
                // so the pattern repeats every seven characters; with key 101 and n = 1 the mask
                // is 101 ^ 73 = 44.
                chars[n] = (char) (chars[n] ^ (key ^ switch (n % 7) {
                    case 0 -> 126;
                    case 1 -> 73;
                    case 2 -> 121;
                    case 3 -> 3;
                    case 4 -> 2;
                    case 5 -> 20;
                    default -> 120;
                }));
                n++;
            } while (n < chars.length);
            // Entries are stored in the order their chunks appear, so the table order follows the
            // packed data.
            strings[count++] = new String(chars).intern();
            pos += chunkLength;
            // pos now points at the next length character; its char value becomes the next chunk
            // length.
            if (pos < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            // The second packed part has been read, so the table is complete.
            if (lastPart) {
                break;
            }
            // Switching to the second packed part, which uses its own first chunk length and key;
            // lastPart makes the next exhaustion end the loop.
            packed = "";
            packedLength = packed.length();
            chunkLength = 23;
            pos = -1;
            key = 78;
            lastPart = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[37];
    }
	
	/**
	 * isIncludeSections decides whether every typed block is kept in sections; toStream needs this
	 * to have been true.
	 */
	public ConfigFile(final InputStream inStream, final boolean isIncludeSections)
	{
		// These assignments repeat the Java defaults, so any instance enters load with all state
		// empty.
		this.message = null;
		this.error = false;
		this.fallbackValue = null;
		this.useFallback = false;
		this.settings = null;
		this.values = null;
		this.defaults = null;
		this.sections = null;
		this.load(inStream, isIncludeSections);
	}
	
	/**
	 * The checks after parsing run in a fixed order: the missing-map and missing-title checks
	 * return early with error set, so the later fallbacks only apply to a file that passed them.
	 */
	private void load(final InputStream inStream, final boolean isIncludeSections) {
        this.settings = new ExportOptions();
        // A null stream ends loading with error set, leaving the empty settings object and all
        // maps null.
        if (inStream == null) {
            this.error = true;
            this.message = decodeString(-7627, -21780);
            return;
        }
        try {
            final Document domDoc = XmlUtils.parseDocument(inStream);
            // Each single setting takes the first child's value; an element that is absent or has
            // no child leaves the ExportOptions default.
            Node elem = XmlUtils.findNode(domDoc, decodeString(-7644, 31924));
            if (elem != null && elem.getFirstChild() != null) {
                this.settings.setTitle(elem.getFirstChild().getNodeValue());
            }
            elem =
                    XmlUtils.findNode(domDoc, decodeString(-7625, 30483));
            if (elem != null && elem.getFirstChild() != null) {
                this.settings.setPath(elem.getFirstChild().getNodeValue());
            }
            elem =
                    XmlUtils.findNode(domDoc, decodeString(-7632, -2378));
            if (elem != null && elem.getFirstChild() != null) {
                try {
                    // Text that is not an integer leaves the limit unchanged; the later check
                    // raises any limit below 1.
                    this.settings.setLimit(Integer.parseInt(elem.getFirstChild()
                            .getNodeValue()));
                } catch (NumberFormatException ex) {
                    // a value that is not a number is ignored
                }
            }
            elem =
                    XmlUtils.findNode(domDoc, decodeString(-7620, 30895));
            if (elem != null && elem.getFirstChild() != null) {
                // Boolean.parseBoolean yields true only for "true" in any case, so any other text
                // reads as false.
                this.settings.setEnabled(Boolean.parseBoolean(elem.getFirstChild()
                        .getNodeValue()));
            }
            elem =
                    XmlUtils.findNode(domDoc, decodeString(-7621, -6906));
            if (elem != null && elem.getFirstChild() != null) {
                this.settings.setRecursive(Boolean.parseBoolean(elem.getFirstChild()
                        .getNodeValue()));
            }
            // This setting and the next are looked up by a two-part path joined with a slash,
            // unlike the single names above.
            elem =
                    XmlUtils.findNode(domDoc,
                            String.valueOf(new StringBuilder(
                                    decodeString(-7666, -30247))
                                    .append('/')
                                    .append(decodeString(-7641, -12571))));
            if (elem != null && elem.getFirstChild() != null) {
                this.settings.setHidden(Boolean.parseBoolean(elem.getFirstChild()
                        .getNodeValue()));
            }
            elem =
                    XmlUtils.findNode(domDoc,
                            String.valueOf(new StringBuilder(
                                    decodeString(-7665, 3106))
                                    .append('/')
                                    .append(decodeString(-7668, -15118))));
            if (elem != null && elem.getFirstChild() != null) {
                this.settings.setLabel(elem.getFirstChild().getNodeValue());
                // The read-only flag is an attribute on the same element; a missing or blank
                // attribute gives false.
                final Node attributeNode = elem.getAttributes()
                        .getNamedItem(decodeString(-7637, -18855));
                final String attributeValue = attributeNode == null ? null : attributeNode.getNodeValue();
                if (attributeValue == null || attributeValue.isBlank()) {
                    this.settings.setReadOnly(false);
                } else {
                    this.settings.setReadOnly(Boolean.parseBoolean(attributeValue));
                }
            }

            elem =
                    XmlUtils.findNode(domDoc, decodeString(-7635, 3375));
            if (elem != null && elem.getFirstChild() != null) {
                this.settings.setActive(Boolean.parseBoolean(elem.getFirstChild()
                        .getNodeValue()));
            }
            if (isIncludeSections) {
                // When sections are not wanted the map stays null, which the third branch below
                // and toStream both depend on.
                this.sections = new HashMap();
            }
            // Each element in this list is sorted by its type attribute; elements without the
            // attribute are skipped.
            final NodeList defaultsNodeList =
                    XmlUtils.findNodes(domDoc, decodeString(-7648, 24659));
            if (defaultsNodeList != null) {
                for (int i = 0, sz = defaultsNodeList.getLength(); i < sz; i++) {
                    final Node defaultNode = defaultsNodeList.item(i);
                    final Node typeNode =
                            defaultNode.getAttributes()
                                    .getNamedItem(decodeString(-7617, 1397));
                    final String type = typeNode == null ? null : typeNode.getNodeValue();
                    // The path match is tested first and case-insensitively; with several matching
                    // blocks the last one becomes values and replaces the earlier one in sections.
                    if (type != null && type.equalsIgnoreCase(this.settings.getPath())) {
                        final Map defaultsMap = new HashMap();
                        final NodeList defaultNodeChilds = defaultNode.getChildNodes();
                        for (int j = 0; j < defaultNodeChilds.getLength(); j++) {
                            final Node defaultValueNode = defaultNodeChilds.item(j);
                            if (defaultValueNode.getNodeType() == Node.ELEMENT_NODE) {
                                // Only element children count; text and comments between them are
                                // dropped, and a repeated name keeps its last text.
                                defaultsMap
                                        .put(defaultValueNode.getNodeName(),
                                                defaultValueNode.getTextContent());
                            }
                        }
                        this.values = defaultsMap;
                        if (isIncludeSections) {
                            this.sections.put(type, defaultsMap);
                        }
                    } else if (type != null
                            && decodeString(-7642, -28877).equalsIgnoreCase(type)) {
                        if (this.defaults == null) {
                            this.defaults = new HashMap();
                        }
                        final NodeList defaultNodeChilds = defaultNode.getChildNodes();
                        for (int j = 0; j < defaultNodeChilds.getLength(); j++) {
                            final Node defaultValueNode = defaultNodeChilds.item(j);
                            if (defaultValueNode.getNodeType() == Node.ELEMENT_NODE) {
                                this.defaults
                                        .put(defaultValueNode.getNodeName(),
                                                defaultValueNode.getTextContent());
                            }
                        }
                    } else if (type != null && isIncludeSections) {
                        final Map defaultsMap = new HashMap();
                        final NodeList defaultNodeChilds = defaultNode.getChildNodes();
                        for (int j = 0; j < defaultNodeChilds.getLength(); j++) {
                            final Node defaultValueNode = defaultNodeChilds.item(j);
                            if (defaultValueNode.getNodeType() == Node.ELEMENT_NODE) {
                                defaultsMap
                                        .put(defaultValueNode.getNodeName(),
                                                defaultValueNode.getTextContent());
                            }
                        }
                        this.sections.put(type, defaultsMap);
                    }
                }
            }
            // For this particular path the matched block doubles as the defaults, so both lookups
            // in getValue use the same map.
            if (decodeString(-7645, 5592).equalsIgnoreCase(this.settings.getPath())) {
                this.defaults = this.values;
            }
            // With neither map present getValue could only build placeholders, so loading stops
            // here.
            if (this.values == null && this.defaults == null) {
                this.error = true;
                this.message = decodeString(-7628, 18580);
                return;
            }
            // An empty path triggers a fallback; the fallback value is looked up through the maps
            // just filled.
            if (this.settings.getPath().length() == 0) {
                this.useFallback = true;
                this.fallbackValue =
                        this.getValue(decodeString(-7639, -6882));
            }
            if (this.defaults == null) {
                this.useFallback = true;
                this.fallbackValue =
                        this.getValue(decodeString(-7626, -23239));
            }
            // A missing title is fatal, and the message text itself is taken from the loaded maps
            // through getValue, so a file can supply it.
            if (this.settings.getTitle() == null) {
                this.error = true;
                this.message =
                        this.getValue(decodeString(-7636, -9977));
                return;
            }
            // A limit of zero, a negative limit or one that was never set is replaced by 10; for
            // example a limit of 0 becomes 10 and useFallback is set.
            if (this.settings.getLimit() < 1) {
                this.useFallback = true;
                this.fallbackValue =
                        this.getValue(decodeString(-7624, 31525));
                this.settings.setLimit(10);
            }
        } catch (TransformerException ex) {
            // Parse failures surface as an error message, built from a fixed prefix and the
            // exception's localized text, instead of an exception, so callers must check isError.
            this.error = true;
            final String errMsg = ex.getLocalizedMessage();
            this.message =
                    String.valueOf(new StringBuilder(
                            decodeString(-7672, 6283)).append(errMsg));
        }
    }
	
	/**
	 * Builds a new DOM document from the loaded state and returns it serialized into memory; the
	 * stream is filled and returned unread.
	 */
	public ByteArrayOutputStream toStream() throws IOException {
        // Writing requires that sections were kept and that loading succeeded; otherwise it fails
        // before building anything.
        if (this.sections == null || this.error) {
            throw new IOException(decodeString(-7647, 29746));
        }
        try {
            final Document doc =
                    DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            final Element root =
                    doc.createElement(decodeString(-7665, 3106));
            doc.appendChild(root);
            // The title is written twice, under two different element names.
            XmlUtils.addTextElement(root,
                    decodeString(-7629, -4244),
                    this.settings.getTitle());
            XmlUtils.addTextElement(root,
                    decodeString(-7622, -32374),
                    this.settings.getTitle());
            XmlUtils.addTextElement(root,
                    decodeString(-7623, 27995),
                    this.settings.getPath());
            XmlUtils.addTextElement(root,
                    decodeString(-7667, 4544),
                    Integer.toString(
                            this.settings.getLimit()));
            XmlUtils.addTextElement(root,
                    decodeString(-7619, 26849),
                    Boolean.toString(
                            this.settings.isEnabled()));
            XmlUtils.addTextElement(root,
                    decodeString(-7631, 19471),
                    Boolean.toString(
                            this.settings.isRecursive()));
            XmlUtils.addTextElement(root,
                    decodeString(-7630, 30639),
                    Boolean.toString(
                            this.settings.isHidden()));
            // The read-only flag is written as an attribute on the label element, matching how
            // load reads it.
            Map attributes = new HashMap();
            attributes.put(decodeString(-7618, 29772), Boolean.toString(this.settings.isReadOnly()));
            XmlUtils.addTextElementWithAttributes(root,
                    decodeString(-7640, -25891),
                    this.settings.getLabel(), attributes);
            XmlUtils.addTextElement(root,
                    decodeString(-7633, -17966),
                    Boolean.toString(
                            this.settings.isActive()));
            attributes = new HashMap();
            // The shared block is written with the same attribute name as sections, and its type
            // value is the same entry load compares the path against before reusing values as
            // defaults.
            attributes.put(decodeString(-7623, 27995), decodeString(-7645, 5592));
            final Element defaultsXml =
                    XmlUtils.addElement(root,
                            decodeString(-7638, 6320),
                            attributes);
            // a file read without a defaults section writes an empty one
            for (Map.Entry entryDefault : (Set<Map.Entry>) (this.defaults != null ? this.defaults : new HashMap()).entrySet()) {
                XmlUtils.addTextElement(defaultsXml, (String) entryDefault.getKey(),
                        (String) entryDefault.getValue());

            }
            // Each kept block becomes its own element tagged with its type; HashMap iteration
            // gives no fixed element order.
            for (Map.Entry entryDefault : (Set<Map.Entry>) this.sections.entrySet()) {
                Map sectionElement = (Map<?, ?>) entryDefault.getValue();
                Map attr2 = new HashMap();
                attr2.put(decodeString(-7623, 27995), (String) entryDefault.getKey());
                Element section = XmlUtils.addElement(root, decodeString(-7646, -14001), attr2);
                for (Map.Entry settingDefault : (
                        (Iterable<Map.Entry>) sectionElement.entrySet())) {
                    XmlUtils.addTextElement(section, (String) settingDefault.getKey(),
                            (String) settingDefault.getValue());
                }

            }
            // The whole document is serialized before returning, so a failure leaves no partial
            // output with the caller.
            final ByteArrayOutputStream stream =
                    new ByteArrayOutputStream();
            XmlUtils.writeDocument(doc, stream);
            return stream;
        } catch (ParserConfigurationException | TransformerException ex) {
            final String errMsg = ex.getMessage();
            throw new IOException(
                    String.valueOf(new StringBuilder(
                            decodeString(-7643, 22872))
                            .append(errMsg)),
                    ex);
        }
    }
	
	public boolean isError() {
        return this.error;
    }
	
	public String getMessage() {
        return this.message;
    }
	
	/**
	 * Looks in values first, then defaults, so a block matched by path overrides shared keys; for
	 * a missing key the result is a fixed prefix followed by the key, so it never returns null.
	 */
	public String getValue(final String key) {
        String value = this.values != null ? (String) this.values.get(key) : null;
        if (value == null && this.defaults != null) {
            value = (String) this.defaults.get(key);
        }
        if (value == null) {
            value =
                    String.valueOf(new StringBuilder(
                            decodeString(-7634, -1300)).append(key)
                            .append(""));
        }
        return value;
    }
	
	public ExportOptions getSettings() {
        return this.settings;
    }
	
	/**
	 * Replaces the array for every instance at once, since the field is static.
	 */
	public static void setDecodeKeys(final int[] decodeKeys) {
        ConfigFile.decodeKeys = decodeKeys;
    }
	
	public static int[] getDecodeKeys() {
        return ConfigFile.decodeKeys;
    }

	// Decodes and caches one entry of the string table.
	private static String decodeString(final int id, final int keyPair) {
        // The cache slot is the low 16 bits of id XORed with 0xe22c; the result must fall within
        // the 37-entry tables.
        final int index = (id ^ 0xffffe22c) & 0xffff;
        // Once a slot is decoded, later calls return the cached string and ignore keyPair
        // entirely.
        if (decodedStrings[index] == null) {
            final char[] chars = encodedStrings[index].toCharArray();
            int k2 = 0;
            // The low byte of the first encoded character picks k2 from this 256-value table; a
            // byte of 255 falls to the default case.
            switch (chars[0] & 0xff) {
                case 0 -> k2 =   86; case  1 -> k2 =   35; case  2 -> k2 =  153; case  3 -> k2 =  102; case  4 -> k2 =   29;
                case  5 -> k2 =   49; case  6 -> k2 =  159; case  7 -> k2 =  113; case  8 -> k2 =   60; case  9 -> k2 =  216;
                case 10 -> k2 =  221; case 11 -> k2 =  104; case 12 -> k2 =  142; case 13 -> k2 =  183; case 14 -> k2 =  137;
                case 15 -> k2 =  174; case 16 -> k2 =  204; case 17 -> k2 =  134; case 18 -> k2 =  151; case 19 -> k2 =   47;
                case 20 -> k2 =  232; case 21 -> k2 =  110; case 22 -> k2 =  246; case 23 -> k2 =  169; case 24 -> k2 =   21;
                case 25 -> k2 =    0; case 26 -> k2 =   32; case 27 -> k2 =   98; case 28 -> k2 =  229; case 29 -> k2 =  119;
                case 30 -> k2 =  138; case 31 -> k2 =  107; case 32 -> k2 =   95; case 33 -> k2 =  164; case 34 -> k2 =  165;
                case 35 -> k2 =   22; case 36 -> k2 =  242; case 37 -> k2 =  248; case 38 -> k2 =  244; case 39 -> k2 =  141;
                case 40 -> k2 =  117; case 41 -> k2 =  197; case 42 -> k2 =  114; case 43 -> k2 =  241; case 44 -> k2 =  145;
                case 45 -> k2 =  223; case 46 -> k2 =    5; case 47 -> k2 =  227; case 48 -> k2 =  181; case 49 -> k2 =   45;
                case 50 -> k2 =  179; case 51 -> k2 =   11; case 52 -> k2 =  188; case 53 -> k2 =  234; case 54 -> k2 =   73;
                case 55 -> k2 =  129; case 56 -> k2 =  200; case 57 -> k2 =  125; case 58 -> k2 =   38; case 59 -> k2 =    2;
                case 60 -> k2 =   19; case 61 -> k2 =   52; case 62 -> k2 =   24; case 63 -> k2 =   23; case 64 -> k2 =   62;
                case 65 -> k2 =  112; case 66 -> k2 =    1; case 67 -> k2 =  196; case 68 -> k2 =   76; case 69 -> k2 =  187;
                case 70 -> k2 =  175; case 71 -> k2 =  194; case 72 -> k2 =   18; case 73 -> k2 =  146; case 74 -> k2 =   64;
                case 75 -> k2 =   89; case 76 -> k2 =  140; case 77 -> k2 =   84; case 78 -> k2 =  163; case 79 -> k2 =   56;
                case 80 -> k2 =  148; case 81 -> k2 =  213; case 82 -> k2 =  109; case 83 -> k2 =  167; case 84 -> k2 =   40;
                case 85 -> k2 =   41; case 86 -> k2 =  255; case 87 -> k2 =  115; case 88 -> k2 =  155; case 89 -> k2 =   33;
                case 90 -> k2 =  199; case 91 -> k2 =  245; case 92 -> k2 =   10; case 93 -> k2 =   59; case 94 -> k2 =  235;
                case 95 -> k2 =  233; case 96 -> k2 =   67; case 97 -> k2 =  190; case 98 -> k2 =   96; case 99 -> k2 =   34;
                case 100 -> k2 =   26; case 101 -> k2 =  207; case 102 -> k2 =    4; case 103 -> k2 =   37; case 104 -> k2 =   28;
                case 105 -> k2 =  192; case 106 -> k2 =  130; case 107 -> k2 =  202; case 108 -> k2 =  237; case 109 -> k2 =  254;
                case 110 -> k2 =   31; case 111 -> k2 =  220; case 112 -> k2 =   43; case 113 -> k2 =  150; case 114 -> k2 =   14;
                case 115 -> k2 =  160; case 116 -> k2 =  217; case 117 -> k2 =   58; case 118 -> k2 =  251; case 119 -> k2 =  184;
                case 120 -> k2 =   44; case 121 -> k2 =  201; case 122 -> k2 =  118; case 123 -> k2 =  156; case 124 -> k2 =   92;
                case 125 -> k2 =   81; case 126 -> k2 =  226; case 127 -> k2 =  162; case 128 -> k2 =   78; case 129 -> k2 =   87;
                case 130 -> k2 =   48; case 131 -> k2 =   30; case 132 -> k2 =  122; case 133 -> k2 =   50; case 134 -> k2 =   13;
                case 135 -> k2 =  121; case 136 -> k2 =    8; case 137 -> k2 =  239; case 138 -> k2 =  144; case 139 -> k2 =  243;
                case 140 -> k2 =   97; case 141 -> k2 =   16; case 142 -> k2 =  224; case 143 -> k2 =  253; case 144 -> k2 =  230;
                case 145 -> k2 =  252; case 146 -> k2 =   39; case 147 -> k2 =   46; case 148 -> k2 =  182; case 149 -> k2 =   79;
                case 150 -> k2 =    9; case 151 -> k2 =   72; case 152 -> k2 =   68; case 153 -> k2 =   88; case 154 -> k2 =   61;
                case 155 -> k2 =   12; case 156 -> k2 =  249; case 157 -> k2 =  126; case 158 -> k2 =   85; case 159 -> k2 =   15;
                case 160 -> k2 =  195; case 161 -> k2 =  222; case 162 -> k2 =   53; case 163 -> k2 =  133; case 164 -> k2 =  205;
                case 165 -> k2 =  209; case 166 -> k2 =  105; case 167 -> k2 =    3; case 168 -> k2 =   70; case 169 -> k2 =  116;
                case 170 -> k2 =  147; case 171 -> k2 =   71; case 172 -> k2 =  228; case 173 -> k2 =  131; case 174 -> k2 =  210;
                case 175 -> k2 =  166; case 176 -> k2 =  106; case 177 -> k2 =  250; case 178 -> k2 =  108; case 179 -> k2 =   94;
                case 180 -> k2 =  154; case 181 -> k2 =  231; case 182 -> k2 =  225; case 183 -> k2 =  127; case 184 -> k2 =  101;
                case 185 -> k2 =   17; case 186 -> k2 =  206; case 187 -> k2 =  186; case 188 -> k2 =   57; case 189 -> k2 =  236;
                case 190 -> k2 =  136; case 191 -> k2 =  238; case 192 -> k2 =  211; case 193 -> k2 =  173; case 194 -> k2 =  128;
                case 195 -> k2 =  100; case 196 -> k2 =  157; case 197 -> k2 =  132; case 198 -> k2 =   80; case 199 -> k2 =  189;
                case 200 -> k2 =   25; case 201 -> k2 =   83; case 202 -> k2 =   51; case 203 -> k2 =  208; case 204 -> k2 =   99;
                case 205 -> k2 =  214; case 206 -> k2 =   74; case 207 -> k2 =  212; case 208 -> k2 =  111; case 209 -> k2 =  135;
                case 210 -> k2 =  152; case 211 -> k2 =  240; case 212 -> k2 =  172; case 213 -> k2 =  170; case 214 -> k2 =  180;
                case 215 -> k2 =  215; case 216 -> k2 =  149; case 217 -> k2 =  185; case 218 -> k2 =   90; case 219 -> k2 =    7;
                case 220 -> k2 =  247; case 221 -> k2 =  158; case 222 -> k2 =  143; case 223 -> k2 =  139; case 224 -> k2 =  161;
                case 225 -> k2 =  176; case 226 -> k2 =  168; case 227 -> k2 =   77; case 228 -> k2 =  218; case 229 -> k2 =   93;
                case 230 -> k2 =   20; case 231 -> k2 =  177; case 232 -> k2 =   65; case 233 -> k2 =   54; case 234 -> k2 =  123;
                case 235 -> k2 =   63; case 236 -> k2 =  103; case 237 -> k2 =   27; case 238 -> k2 =  198; case 239 -> k2 =  178;
                case 240 -> k2 =  191; case 241 -> k2 =  193; case 242 -> k2 =  171; case 243 -> k2 =   42; case 244 -> k2 =  203;
                case 245 -> k2 =    6; case 246 -> k2 =   69; case 247 -> k2 =   75; case 248 -> k2 =   66; case 249 -> k2 =   82;
                case 250 -> k2 =  120; case 251 -> k2 =   55; case 252 -> k2 =  219; case 253 -> k2 =   91; case 254 -> k2 =  124;
                default -> k2 =   36;
            }
            // The two starting keys come from the low and high bytes of keyPair minus k2, wrapped
            // into 0 to 255; for keyPair 0x1234 and k2 35, evenKey is 52 - 35 = 17 and oddKey is
            // 18 - 35 + 256 = 239.
            int evenKey = (keyPair & 0xff) - k2;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((keyPair & 0xffff) >>> 8) - k2;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Characters at even and odd positions use separate keys, so each position's key
            // depends on the decoded characters before it of the same parity.
            for (int n = 0; n < chars.length; n++) {
                if (n % 2 == 0) {
                    chars[n] = (char) (chars[n] ^ evenKey);
                    // The key is rotated right by three bits within a byte, then mixed with the
                    // decoded character; a key of 17 rotates to 34 before the XOR.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[n]) & 0xff;
                } else {
                    chars[n] = (char) (chars[n] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[n]) & 0xff;
                }
            }
            // Interning means every caller of the same entry receives the same String instance.
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
}
