package com.galderix.install.common.documentum;

import com.galderix.install.common.exception.InstallException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * XML related utility methods.
 */
public final class XmlUtil {

    private static String systemProperty;
    private static final String[] ENCODED_STRINGS;
    private static final String[] DECODED_STRINGS;

    // Unpacks the encoded string table read by decode(int, int).
    static {
        final String[] strings = new String[30];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int chunkLength = ',';
        int pos = -1;
        int key = 83;
        boolean lastPart = false;
        while (true) {
            pos++;
            final char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int i = 0;
            do {
                final int mask;
                switch (i % 7) {
                    case 0:
                        mask = 84;
                        break;
                    case 1:
                        mask = 36;
                        break;
                    case 2:
                        mask = 90;
                        break;
                    case 3:
                        mask = 40;
                        break;
                    case 4:
                        mask = 37;
                        break;
                    case 5:
                        mask = 20;
                        break;
                    default:
                        mask = 9;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
                i++;
            } while (i < chars.length);
            strings[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\u0018';
            pos = -1;
            key = 79;
            lastPart = true;
        }
        ENCODED_STRINGS = strings;
        DECODED_STRINGS = new String[30];
        systemProperty = System.getProperty(decode(28869, 14076));
    }

    /**
     * Compares two version strings.
     *
     * @param left  The first version string.
     * @param right The second version string.
     * @return -1 if left &lt; right, 0 if they are equal, 1 if left &gt; right.
     */
    public static int compareVersions(final String left, final String right) {
        final int leftEnd = left.indexOf('.');
        final int rightEnd = right.indexOf('.');
        final int leftFirst = parseSegment(left, leftEnd == -1 ? left.length() : leftEnd);
        final int rightFirst = parseSegment(right, rightEnd == -1 ? right.length() : rightEnd);

        if (leftFirst < rightFirst) {
            return -1;
        }
        if (leftFirst > rightFirst) {
            return 1;
        }

        // The first segment of left and right are equal, deal wit the second segment.
        String leftSecond = "", rightSecond = "";
        if (leftEnd > -1 && leftEnd < left.length()) {
            leftSecond = left.substring(leftEnd + 1).trim();
        }
        if (rightEnd > -1 && rightEnd < right.length()) {
            rightSecond = right.substring(rightEnd + 1).trim();
        }

        if (leftSecond.isEmpty() && rightSecond.isEmpty()) {
            return 0;
        }

        return compareVersions(leftSecond, rightSecond);
    }

    private static int parseSegment(final String segment, final int end) {
        try {
            return Integer.parseInt(segment.substring(0, end));
        } catch (final NumberFormatException e) {
            return decode(28874, -9956).equals(segment.substring(0, end)) ? -1 : 0;
        }
    }
    // compareVersions()

    /**
     * Escapes all occurrences of the specified escape character, adding escape chars as needed.
     *
     * @param value     The value to escape.
     * @param escapeChar The escape char to escape.
     * @return The escaped string.
     */
    public static String escapeChar(final String value, final char escapeChar) {
        final StringBuilder sb = new StringBuilder();
        if (value != null) {
            final char[] chars = value.toCharArray();
            for (int i = 0; i < value.length(); i++) {
                sb.append(chars[i]);

                if (chars[i] == escapeChar) {
                    sb.append(escapeChar);
                }
            }
        }
        return sb.toString();
    }
    // escapeChar()

    /**
     * Tells if node has child elements.
     *
     * @return True if the node has child elements, false otherwise.
     */
    public static boolean hasElementChildren(final Node node) {
        final NodeList nl = node.getChildNodes();
        for (int i = 0; i < nl.getLength(); ++i) {
            if (nl.item(i).getNodeType() == Node.ELEMENT_NODE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selects a single node using xpath.
     *
     * @param node  The node.
     * @param xpath The xpath query.
     * @return The selected node, null if nothing selected.
     * @throws InstallException If an error occurs during selection.
     */
    public static Node selectNode(final Node node, final String xpath) throws InstallException {
        try {
            final XPath xPath = XPathFactory.newInstance().newXPath();
            final XPathExpression expr = xPath.compile(xpath);
            return (Node) expr.evaluate(node, XPathConstants.NODE);
        } catch (final XPathExpressionException ex) {
            final String nodeDescr = node.getLocalName();
            throw new InstallException(decode(28866, 19675) + nodeDescr + decode(28876, -22655) + xpath, ex);
        }
    }

    /**
     * Selects a single element using xpath.
     *
     * @param node  The node.
     * @param xpath The xpath query.
     * @return The selected element, null if nothing or no element is selected.
     * @throws InstallException If an error occurs during selection.
     */
    public static Element selectElement(final Node node, final String xpath) throws InstallException {
        final Node selected = selectNode(node, xpath);
        return selected instanceof Element ? (Element) selected : null;
    }

    /**
     * Selects multiple nodes using xpath.
     *
     * @param node  The node.
     * @param xpath The xpath query.
     * @return The selected nodes.
     * @throws InstallException If an error occurs during selection.
     */
    public static NodeList selectNodes(final Node node, final String xpath) throws InstallException {
        try {
            final XPath xPath = XPathFactory.newInstance().newXPath();
            final XPathExpression expr = xPath.compile(xpath);
            return (NodeList) expr.evaluate(node, XPathConstants.NODESET);
        } catch (final XPathExpressionException ex) {
            final String nodeDescr = node.getLocalName();
            throw new InstallException(decode(28877, -28341) + nodeDescr + decode(28871, 31325) + xpath, ex);
        }
    }

    /**
     * Finds the first child element having the specified name.
     *
     * @param node The node from which to search for child with the specified name.
     * @param name The name.
     * @return The child element or null if not found.
     */
    public static Element findChildElement(final Node node, final String name) {
        final NodeList nl = node.getChildNodes();
        for (int i = 0; i < nl.getLength(); ++i) {
            if (nl.item(i).getNodeType() == Node.ELEMENT_NODE && name.equals(nl.item(i).getNodeName())) {
                return (Element) nl.item(i);
            }
        }
        return null;
    }

    /**
     * Finds all child elements having the specified name.
     *
     * @param node The node from which to search for child with the specified name.
     * @param name The name.
     * @return The child elements or an empty list if none were found.
     */
    public static List<Element> findChildElements(final Node node, final String name) {
        final List<Element> children = new ArrayList<>();
        final NodeList nl = node.getChildNodes();
        for (int i = 0; i < nl.getLength(); ++i) {
            if (nl.item(i).getNodeType() == Node.ELEMENT_NODE && name.equals(nl.item(i).getNodeName())) {
                children.add((Element) nl.item(i));
            }
        }
        return children;
    }

    /**
     * Parses the xml from the given input stream.
     *
     * @param content The input stream with xml content.
     * @return The parsed document.
     * @throws InstallException If an error occurs during parsing.
     */
    public static Document parseXml(final InputStream content) throws InstallException {
        try (final InputStream in = skipUtf8Bom(content)) {
            final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature(decode(28886, 6765), false);
            dbf.setFeature(decode(28872, -13384), false);
            dbf.setFeature(decode(28889, 22264), false);
            dbf.setFeature(decode(28865, 12944), true);
            dbf.setFeature(decode(28895, -3905), true);
            dbf.setFeature(decode(28891, -4531), true);
            dbf.setFeature(decode(28892, -12458), true);

            final DocumentBuilder db = dbf.newDocumentBuilder();
            return db.parse(new InputSource(in));
        } catch (final IOException | SAXException | ParserConfigurationException ex) {
            throw new InstallException(decode(28887, 9673), ex);
        }
    }
    // parseXml()

    /**
     * Parses the xml from the given file.
     *
     * @param file The file with xml content.
     * @return The parsed document.
     * @throws InstallException If an error occurs during parsing.
     */
    public static Document parseFile(final Path file) throws InstallException {
        try (final InputStream in = Files.newInputStream(file)) {
            return parseXml(in);
        } catch (final InstallException | IOException ex) {
            throw new InstallException(decode(28881, 19529) + file, ex.getCause());
        }
    }

    /**
     * Recursively counts all files in the given input directory.
     *
     * @param inputDir The directory which to count.
     * @return The number of files in the directory.
     * @throws InstallException If an error occurs.
     */
    public static int countFiles(final Path inputDir) throws InstallException {
        int counter = 0;
        try (final DirectoryStream<Path> ds = Files.newDirectoryStream(inputDir)) {
            for (final Path file : ds) {
                ++counter;
                counter = Files.isDirectory(file) ? counter + countFiles(file) : counter;
            }
        } catch (final IOException ex) {
            throw new InstallException(decode(28870, -3987) + inputDir, ex);
        }
        return counter;
    }
    // countFiles()

    // Sometimes the inputStream that is used by the XML reader begins with a UTF-8 BOM
    // (Byte Order Mark). It is detected (by reading a few bytes) and skipped. The
    // PushbackInputStream is there to unread the characters which weren't
    // a BOM
    private static InputStream skipUtf8Bom(final InputStream in) throws IOException {
        final PushbackInputStream pushbackInputStream = new PushbackInputStream(in, 3);
        final byte[] bom = new byte[3];
        final int count = pushbackInputStream.readNBytes(bom, 0, bom.length);
        if (bom[0] != (byte) 0xef || bom[1] != (byte) 0xbb || bom[2] != (byte) 0xbf) {
            pushbackInputStream.unread(bom, 0, count);
        }
        return pushbackInputStream;
    }

    /**
     * Copies a file in logged mode, that means the copy operation will be logged with logLevel debug
     *
     * @throws IOException If an error occurs
     */
    public static void copyFileLogged(final Logger2 logger, final Path src, final Path dest) throws IOException {
        logger.log(LogLevel.DBG, decode(28867, 16214) + src + decode(28875, -26510) + dest);
        final CopyOption[] options = new CopyOption[]{
                StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.COPY_ATTRIBUTES
        };
        Files.copy(src, dest, options);
    }
    // copyFileLogged

    /**
     * Formats the given xml input source using the default java implementation of the
     * DOM interfaces.
     *
     * @param xmlSource       The input source that is normally read from a file or other source.
     * @param featureDisabled Turns one parser feature off when true.
     * @return The formatted xml string.
     * @throws SAXException     If an error occurs while parsing the XML.
     * @throws IOException      If an error occurs during reading/writing the XML.
     * @throws InstallException If an error occurs.
     */
    public static String formatXml(final InputSource xmlSource, final boolean featureDisabled) throws SAXException,
            TransformerException, ParserConfigurationException, IOException, InstallException {
        // Parse the input XML.
        DocumentBuilder docBuilder;
        final DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        dbFactory.setFeature(decode(28885, 8214), false);
        dbFactory.setFeature(decode(28879, -10192), false);
        dbFactory.setFeature(decode(28878, 12724), false);
        dbFactory.setFeature(decode(28864, -25803), true);
        dbFactory.setFeature(decode(28873, -20448), !featureDisabled);
        dbFactory.setFeature(decode(28890, -6202), true);
        dbFactory.setFeature(decode(28884, 6229), true);
        docBuilder = dbFactory.newDocumentBuilder();
        final Document doc = docBuilder.parse(xmlSource);

        // Merge adjacent text nodes and trim the text values.
        doc.normalize();
        trimTextNodes(doc);

        final ByteArrayOutputStream bao = new ByteArrayOutputStream();
        final Result result = new StreamResult(bao);
        final Source source = new DOMSource(doc);

        // The Transformer handles writing out the XML.
        final Transformer transformer = createTransformer();
        transformer.setOutputProperty(decode(28868, 22510), decode(28893, -25436));
        transformer.transform(source, result);

        return bao.toString(StandardCharsets.UTF_8);
    }
    // formatXml()

    /**
     * Creates a Transformer.
     *
     * @return The transformer.
     * @throws InstallException If an error occurs creating the transformer.
     */
    public static Transformer createTransformer() throws InstallException {
        try {
            return TransformerFactory.newInstance().newTransformer();
        } catch (final TransformerFactoryConfigurationError ex) {
            throw new InstallException(decode(28888, -7636), ex);
        } catch (final TransformerConfigurationException ex) {
            throw new InstallException(decode(28880, 32323), ex);
        }
    }
    // createTransformer()

    // Trims the values of all text nodes, except that of cdata sections because whitespace in
    // cdata sections should be kept and not trimmed.
    private static void trimTextNodes(final Node node) {
        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                trimTextNodes(child);
            } else if (child.getNodeType() == Node.TEXT_NODE) {
                child.setNodeValue(child.getNodeValue().trim());
            }
        }
    }
    // trimTextNodes()

    /**
     * Creates a document builder that keeps the comments when
     * reading xml files.
     *
     * @return The configured DocumentBuilder.
     * @throws InstallException If the document builder cannot be configured.
     */
    public static DocumentBuilder createDocumentBuilder() throws InstallException {
        try {
            final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setIgnoringElementContentWhitespace(true);
            dbf.setCoalescing(false);
            dbf.setIgnoringComments(false);
            dbf.setFeature(decode(28884, 6229), true);
            return dbf.newDocumentBuilder();
        } catch (final ParserConfigurationException ex) {
            throw new InstallException(decode(28894, -21394), ex);
        }
    }

    // Returns the decoded string for the given id, caching the result.
    private static String decode(final int id, final int seed) {
        final int index = (id ^ 0x70cd) & 0xffff;
        if (DECODED_STRINGS[index] == null) {
            final char[] chars = ENCODED_STRINGS[index].toCharArray();
            final int offset;
            switch (chars[0] & 0xff) {
                case 0: offset = 253; break;
                case 1: offset = 187; break;
                case 2: offset = 113; break;
                case 3: offset = 229; break;
                case 4: offset = 154; break;
                case 5: offset = 71; break;
                case 6: offset = 20; break;
                case 7: offset = 144; break;
                case 8: offset = 95; break;
                case 9: offset = 209; break;
                case 10: offset = 36; break;
                case 11: offset = 210; break;
                case 12: offset = 98; break;
                case 13: offset = 203; break;
                case 14: offset = 12; break;
                case 15: offset = 126; break;
                case 16: offset = 55; break;
                case 17: offset = 58; break;
                case 18: offset = 7; break;
                case 19: offset = 155; break;
                case 20: offset = 101; break;
                case 21: offset = 248; break;
                case 22: offset = 161; break;
                case 23: offset = 168; break;
                case 24: offset = 139; break;
                case 25: offset = 19; break;
                case 26: offset = 62; break;
                case 27: offset = 254; break;
                case 28: offset = 193; break;
                case 29: offset = 165; break;
                case 30: offset = 105; break;
                case 31: offset = 153; break;
                case 32: offset = 6; break;
                case 33: offset = 205; break;
                case 34: offset = 245; break;
                case 35: offset = 111; break;
                case 36: offset = 17; break;
                case 37: offset = 96; break;
                case 38: offset = 32; break;
                case 39: offset = 173; break;
                case 40: offset = 93; break;
                case 41: offset = 115; break;
                case 42: offset = 186; break;
                case 43: offset = 182; break;
                case 44: offset = 85; break;
                case 45: offset = 136; break;
                case 46: offset = 177; break;
                case 47: offset = 206; break;
                case 48: offset = 214; break;
                case 49: offset = 185; break;
                case 50: offset = 25; break;
                case 51: offset = 90; break;
                case 52: offset = 176; break;
                case 53: offset = 190; break;
                case 54: offset = 157; break;
                case 55: offset = 33; break;
                case 56: offset = 110; break;
                case 57: offset = 169; break;
                case 58: offset = 27; break;
                case 59: offset = 212; break;
                case 60: offset = 140; break;
                case 61: offset = 222; break;
                case 62: offset = 196; break;
                case 63: offset = 128; break;
                case 64: offset = 233; break;
                case 65: offset = 82; break;
                case 66: offset = 174; break;
                case 67: offset = 132; break;
                case 68: offset = 83; break;
                case 69: offset = 107; break;
                case 70: offset = 226; break;
                case 71: offset = 137; break;
                case 72: offset = 191; break;
                case 73: offset = 143; break;
                case 74: offset = 77; break;
                case 75: offset = 104; break;
                case 76: offset = 252; break;
                case 77: offset = 201; break;
                case 78: offset = 236; break;
                case 79: offset = 79; break;
                case 80: offset = 242; break;
                case 81: offset = 234; break;
                case 82: offset = 255; break;
                case 83: offset = 240; break;
                case 84: offset = 51; break;
                case 85: offset = 228; break;
                case 86: offset = 129; break;
                case 87: offset = 4; break;
                case 88: offset = 49; break;
                case 89: offset = 11; break;
                case 90: offset = 102; break;
                case 91: offset = 21; break;
                case 92: offset = 216; break;
                case 93: offset = 69; break;
                case 94: offset = 10; break;
                case 95: offset = 86; break;
                case 96: offset = 221; break;
                case 97: offset = 120; break;
                case 98: offset = 121; break;
                case 99: offset = 197; break;
                case 100: offset = 109; break;
                case 101: offset = 246; break;
                case 102: offset = 63; break;
                case 103: offset = 147; break;
                case 104: offset = 47; break;
                case 105: offset = 40; break;
                case 106: offset = 81; break;
                case 107: offset = 117; break;
                case 108: offset = 239; break;
                case 109: offset = 164; break;
                case 110: offset = 192; break;
                case 111: offset = 38; break;
                case 112: offset = 29; break;
                case 113: offset = 78; break;
                case 114: offset = 124; break;
                case 115: offset = 80; break;
                case 116: offset = 160; break;
                case 117: offset = 66; break;
                case 118: offset = 34; break;
                case 119: offset = 150; break;
                case 120: offset = 159; break;
                case 121: offset = 3; break;
                case 122: offset = 35; break;
                case 123: offset = 67; break;
                case 124: offset = 42; break;
                case 125: offset = 235; break;
                case 126: offset = 103; break;
                case 127: offset = 232; break;
                case 128: offset = 56; break;
                case 129: offset = 18; break;
                case 130: offset = 151; break;
                case 131: offset = 61; break;
                case 132: offset = 181; break;
                case 133: offset = 208; break;
                case 134: offset = 112; break;
                case 135: offset = 250; break;
                case 136: offset = 52; break;
                case 137: offset = 89; break;
                case 138: offset = 9; break;
                case 139: offset = 14; break;
                case 140: offset = 118; break;
                case 141: offset = 158; break;
                case 142: offset = 244; break;
                case 143: offset = 224; break;
                case 144: offset = 97; break;
                case 145: offset = 1; break;
                case 146: offset = 76; break;
                case 147: offset = 5; break;
                case 148: offset = 13; break;
                case 149: offset = 223; break;
                case 150: offset = 22; break;
                case 151: offset = 74; break;
                case 152: offset = 8; break;
                case 153: offset = 142; break;
                case 154: offset = 238; break;
                case 155: offset = 53; break;
                case 156: offset = 114; break;
                case 157: offset = 198; break;
                case 158: offset = 230; break;
                case 159: offset = 149; break;
                case 160: offset = 108; break;
                case 161: offset = 207; break;
                case 162: offset = 84; break;
                case 163: offset = 133; break;
                case 164: offset = 125; break;
                case 165: offset = 24; break;
                case 166: offset = 135; break;
                case 167: offset = 60; break;
                case 168: offset = 37; break;
                case 169: offset = 249; break;
                case 170: offset = 30; break;
                case 171: offset = 119; break;
                case 172: offset = 195; break;
                case 173: offset = 28; break;
                case 174: offset = 166; break;
                case 175: offset = 16; break;
                case 176: offset = 243; break;
                case 177: offset = 41; break;
                case 178: offset = 227; break;
                case 179: offset = 122; break;
                case 180: offset = 23; break;
                case 181: offset = 127; break;
                case 182: offset = 251; break;
                case 183: offset = 46; break;
                case 184: offset = 43; break;
                case 185: offset = 116; break;
                case 186: offset = 88; break;
                case 187: offset = 91; break;
                case 188: offset = 26; break;
                case 189: offset = 184; break;
                case 190: offset = 39; break;
                case 191: offset = 65; break;
                case 192: offset = 141; break;
                case 193: offset = 50; break;
                case 194: offset = 189; break;
                case 195: offset = 68; break;
                case 196: offset = 2; break;
                case 197: offset = 163; break;
                case 198: offset = 211; break;
                case 199: offset = 183; break;
                case 200: offset = 145; break;
                case 201: offset = 45; break;
                case 202: offset = 179; break;
                case 203: offset = 44; break;
                case 204: offset = 87; break;
                case 205: offset = 247; break;
                case 206: offset = 167; break;
                case 207: offset = 241; break;
                case 208: offset = 180; break;
                case 209: offset = 134; break;
                case 210: offset = 218; break;
                case 211: offset = 231; break;
                case 212: offset = 202; break;
                case 213: offset = 31; break;
                case 214: offset = 237; break;
                case 215: offset = 170; break;
                case 216: offset = 204; break;
                case 217: offset = 100; break;
                case 218: offset = 152; break;
                case 219: offset = 48; break;
                case 220: offset = 0; break;
                case 221: offset = 75; break;
                case 222: offset = 200; break;
                case 223: offset = 162; break;
                case 224: offset = 213; break;
                case 225: offset = 178; break;
                case 226: offset = 188; break;
                case 227: offset = 217; break;
                case 228: offset = 175; break;
                case 229: offset = 215; break;
                case 230: offset = 146; break;
                case 231: offset = 219; break;
                case 232: offset = 64; break;
                case 233: offset = 15; break;
                case 234: offset = 106; break;
                case 235: offset = 99; break;
                case 236: offset = 172; break;
                case 237: offset = 123; break;
                case 238: offset = 92; break;
                case 239: offset = 54; break;
                case 240: offset = 156; break;
                case 241: offset = 138; break;
                case 242: offset = 225; break;
                case 243: offset = 70; break;
                case 244: offset = 130; break;
                case 245: offset = 171; break;
                case 246: offset = 94; break;
                case 247: offset = 72; break;
                case 248: offset = 220; break;
                case 249: offset = 148; break;
                case 250: offset = 194; break;
                case 251: offset = 131; break;
                case 252: offset = 57; break;
                case 253: offset = 73; break;
                case 254: offset = 59; break;
                default: offset = 199; break;
            }
            int evenKey = (seed & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            DECODED_STRINGS[index] = new String(chars).intern();
        }
        return DECODED_STRINGS[index];
    }

}
// XmlUtil
