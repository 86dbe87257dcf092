/*
 * Holds an environment requirement (class names, file paths, Java system properties, a message
 * with a log level and a minimum version string) and converts it to and from XML. The InputStream
 * constructor parses a document without validation, and populate walks the root's direct children,
 * passing each known element to a handler that fills the fields. serialize goes the other way:
 * buildDOM creates a new env_req document and appends one child per non-empty section, then an
 * IXMLSerializer writes it out. Getters and setters convert between arrays and the internal lists
 * through toList and toStringArray.
 */
package com.seldevia.fc.client.internal.bof.util;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;
import com.seldevia.xml.common.DfErrorHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class EnvRequirement implements IEnvRequirement {
    public static final String ENV_XSD_NAME = "env_req.xsd";

    /**
     * Only the InputStream constructor sets this, so it stays null for objects built empty or from
     * a null stream.
     */
    private Document m_doc;
    private ArrayList<String> m_classNameList;
    private ArrayList<String> m_fileNameList;
    /**
     * A HashMap, so property names come back and are serialized in hash order, not insertion
     * order.
     */
    private HashMap<String, String> m_javaSystemPropMap;
    private String m_minDFCVersion;
    private String m_message;
    private String m_logLevel;


    /**
     * Empty strings, not null, make buildMessage skip the message element, but buildMinDFCVersion
     * still writes a min_dfc_version element with version="".
     */
    public EnvRequirement() {
        m_doc = null;
        m_classNameList = new ArrayList<String>();
        m_fileNameList = new ArrayList<String>();
        m_javaSystemPropMap = new HashMap<String, String>(5);

        m_minDFCVersion = "";
        m_message = "";
        m_logLevel = "";
    }

    public EnvRequirement(InputStream is) {
        this();
        // A null stream leaves the object with the empty defaults above.
        if (is == null)
            return;

        // Validation is off, so the env_req.xsd schema is not enforced while reading.
        boolean bValidate = false;
        DocumentBuilder parser = (new XMLUtilsFactory()).getParserFactory().getDOMParser(bValidate);
        parser.setErrorHandler(new DfErrorHandler());

        try {
            // If parse throws, populate is skipped and every field keeps its default; the
            // exception is only logged as a warning.
            m_doc = parser.parse(is);
            populate();
        } catch (SAXException ex) { 
            DfLogger.warn(this, ex.getMessage(), null, ex);
        } catch (IOException ex) {
            DfLogger.warn(this, ex.getMessage(), null, ex);
        }
    }

    @Override
    public void serialize(OutputStream os) throws IOException {
        Document doc = buildDOM();
        if (doc != null)
        {
            IXMLSerializer serializer = (new XMLUtilsFactory()).getXMLSerializer();
            serializer.setOutputStream(os);
            serializer.serialize(doc);
        }
    }

    @Override
    public String[] getClassNameList()
    {
        return toStringArray(m_classNameList);
    }

    @Override
    public void setClassNameList(String[] classNameList)
    {
        // toList clears the list first, so a null array leaves the list empty rather than
        // unchanged.
        toList(classNameList, m_classNameList);
    }

    @Override
    public String[] getFileNameList()
    {
        return toStringArray(m_fileNameList);
    }

    @Override
    public void setFileNameList(String[] fileNameList)
    {
        toList(fileNameList, m_fileNameList);
    }

    @Override
    public String[] getJavaSystemPropNames()
    {
        // Builds a new array from the map's current keys.
        return toStringArray(m_javaSystemPropMap.keySet());
    }

    @Override
    public String getJavaSystemtProp(String key)
    {
        // Returns null for a name that was never put.
        return m_javaSystemPropMap.get(key);
    }

    @Override
    public void putJavaSystemProp(String key, String value)
    {
        m_javaSystemPropMap.put(key, value);
    }

    @Override
    public String getMinDFCVersion()
    {
        return m_minDFCVersion;
    }

    @Override
    public void setMinDFCVErsion(String minDFCVersion)
    {
        m_minDFCVersion = minDFCVersion;
    }

    @Override
    public String getMessage()
    {
        return m_message;
    }

    @Override
    public void setMessage(String message)
    {
        m_message = message;
    }

    @Override
    public String getLogLevel()
    {
        return m_logLevel;
    }

    @Override
    public void setLogLevel(String logLevel)
    {
        m_logLevel = logLevel;
    }

    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer(1024);
        buf.append(m_classNameList);
        buf.append("\n");
        buf.append(m_fileNameList);
        buf.append("\n");
        buf.append(m_javaSystemPropMap);
        buf.append("\n");
        buf.append(m_logLevel);
        buf.append(" : ");
        buf.append(m_message);
        buf.append("\n");
        buf.append(m_minDFCVersion);
        buf.append("\n");
        return buf.toString();
    }

    // process the root
    private void populate()
    {
        // Guards the no-argument path, where no document was parsed.
        if (m_doc == null)
        {
            return;
        }
        Element root = m_doc.getDocumentElement();

        NodeList list = root.getChildNodes();

        if (list != null)
        {
            // Only direct children of the root are examined; text nodes, nested elements and
            // unknown names match no branch and are ignored. A repeated message or min_dfc_version
            // element overwrites the values from the earlier one.
            for (int index = 0; index < list.getLength(); index++)
            {
                Node n = list.item(index);
                String nodeName = n.getNodeName();
                if (nodeName.equalsIgnoreCase("class_name_list"))
                {
                    processClassNameList(n);
                }
                else if (nodeName.equalsIgnoreCase("file_name_list"))
                {
                    processFileNameList(n);
                }
                else if (nodeName.equalsIgnoreCase("java_sys_prop_list"))
                {
                    processJavaSystemPropList(n);
                }
                else if (nodeName.equalsIgnoreCase("message"))
                {
                    processMessage(n);
                }
                else if (nodeName.equalsIgnoreCase("min_dfc_version"))
                {
                    processMinDFCVersion(n);
                }
            }
        }
    }

    private void processClassNameList(Node classNameListNode)
    {
        processSimpleList(classNameListNode, "class_name", m_classNameList);
    }

    private void processFileNameList(Node fileNameListNode)
    {
        processSimpleList(fileNameListNode, "fullpath", m_fileNameList);
    }

    private void processJavaSystemPropList(Node javaSystemPropListNode)
    {
        NodeList list = javaSystemPropListNode.getChildNodes();

        if (list == null)
        {
            return;
        }
        for (int i = 0, count = list.getLength(); i < count; i++)
        {
            Node n = list.item(i);

            // Each prop adds one map entry; a repeated name keeps the value of the last prop read.
            if (n.getNodeName().equalsIgnoreCase("prop"))
            {
                String name = XMLUtils.getAttributeValue(n, "name");
                String value = XMLUtils.getAttributeValue(n, "value");

                m_javaSystemPropMap.put(name, value);
            }
        }

    }

    private void processMessage(Node messageNode)
    {
        // Both attributes are read from the same message element, so the message and its log level
        // always come from one element.
        m_message = XMLUtils.getAttributeValue(messageNode, "msg");
        m_logLevel = XMLUtils.getAttributeValue(messageNode, "log_level");
    }

    private void processMinDFCVersion(Node minDFCVersionNode)
    {
        m_minDFCVersion = XMLUtils.getAttributeValue(minDFCVersionNode, "version");
    }

    private void processSimpleList(Node listNode, String tagName, List<String> list)
    {
        NodeList lookupTypes = listNode.getChildNodes();
        if (lookupTypes != null) {
            int ltcount = lookupTypes.getLength();
            // Clearing here means a second class_name_list or file_name_list replaces the first
            // instead of adding to it; for example, two class_name_list elements holding A and B
            // leave only B.
            list.clear();

            for (int i = 0; i < ltcount; ++i) {
                Node n = lookupTypes.item(i);
                // The child name is matched case-insensitively, so CLASS_NAME is accepted the same
                // way as class_name.
                if (n.getNodeName().equalsIgnoreCase(tagName)) {
                    list.add(XMLUtils.getNodeValue(n));
                }
            }
        }
    }

    private Document buildDOM() {
        DocumentBuilder parser = (new XMLUtilsFactory()).getParserFactory().getDOMParser();

        // The empty document is used only to reach the DOMImplementation; createDocument then
        // builds the real document with an env_req root and no namespace.
        Document doc = parser.newDocument();
        DOMImplementation domImpl = doc.getImplementation();
        doc = domImpl.createDocument(null, "env_req", null);
        String xsdFile = EnvRequirement.getXSDFile();
        Element root = doc.getDocumentElement();

        // The xsi prefix is declared with a plain attribute so that noNamespaceSchemaLocation can
        // name env_req.xsd.
        root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        root.setAttribute("xsi:noNamespaceSchemaLocation", xsdFile);
        // The order of these appends fixes the element order in the output: class list, file list,
        // properties, message, then version.
        Element e;
        e = buildClassNameList(doc);
        if (e != null)
            root.appendChild(e);
        e = buildFileNameList(doc);
        if (e != null)
            root.appendChild(e);
        e = buildJavaSystemPropList(doc);
        if (e != null)
            root.appendChild(e);
        e = buildMessage(doc);
        if (e != null)
            root.appendChild(e);
        e = buildMinDFCVersion(doc);
        if (e != null)
            root.appendChild(e);
        return doc;
    }

    private Element buildSimpleList(Document doc, String parentTagName, String childTagName, List<String> list)
    {
        Element listNode = null;

        // A null or empty list yields null, so no empty list element is written.
        if ((list != null) && (list.size() > 0))
        {
            listNode = doc.createElement(parentTagName);

            Iterator<String> itr = list.iterator();
            while (itr.hasNext())
            {
                String className = itr.next();
                // Each entry becomes its own child element whose text is the entry.
                Element check = XMLUtils.createElementWithText(doc, childTagName, className);

                listNode.appendChild(check);
            }
        }
        return listNode;
    }

    private Element buildClassNameList(Document doc)
    {
        return buildSimpleList(doc, "class_name_list", "class_name", m_classNameList);
    }

    private Element buildFileNameList(Document doc)
    {
        return buildSimpleList(doc, "file_name_list", "fullpath", m_fileNameList);
    }

    private Element buildJavaSystemPropList(Document doc)
    {
        Element listNode = null;
        String[] propNameList = getJavaSystemPropNames();
        // With no properties, null is returned and the java_sys_prop_list element is left out.
        if (propNameList.length <= 0)
            return listNode;

        listNode = doc.createElement("java_sys_prop_list");
        for (String propName : propNameList)
        {
            String propValue = m_javaSystemPropMap.get(propName);

            Element prop = doc.createElement("prop");

            prop.setAttribute("name", propName);
            // The value comes straight from the map, so whatever was stored with putJavaSystemProp
            // is written here.
            prop.setAttribute("value", propValue);
            listNode.appendChild(prop);
        }
        return listNode;
    }

    private Element buildMessage(Document doc)
    {
        Element messageNode = null;
        // Skipped only when the message is null or empty; the log level is written as it is, even
        // when empty.
        if ((m_message != null) && (m_message.length() > 0))
        {
            messageNode = doc.createElement("message");
            messageNode.setAttribute("msg", m_message);
            messageNode.setAttribute("log_level", m_logLevel);
        }
        return messageNode;
    }

    private Element buildMinDFCVersion(Document doc)
    {
        Element minDFCVersionNode = null;
        // Only null suppresses the element; the default empty string still gives min_dfc_version
        // with version="".
        if (m_minDFCVersion == null)
            return minDFCVersionNode;

        minDFCVersionNode = doc.createElement("min_dfc_version");
        minDFCVersionNode.setAttribute("version", m_minDFCVersion);
        return minDFCVersionNode;
    }

    public static void toList(String[] array, List<String> list) {
        // The target is cleared first, so after the call it holds exactly the array's elements in
        // array order.
        list.clear();

        if (array != null)
        {
            list.addAll(Arrays.asList(array));
        }
    }

    public static String[] toStringArray(Collection<String> list) {
        // Passing a presized array makes toArray fill that array, so the result length equals the
        // collection size.
        return list.toArray(new String[list.size()]);
    }

    public static String getXSDFile() {
        // Used by buildDOM as the schema location written on the root element.
        return ENV_XSD_NAME;
    }

}
