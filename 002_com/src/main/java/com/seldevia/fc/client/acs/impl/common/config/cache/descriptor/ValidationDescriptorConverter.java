/*
 * Converts validation descriptors in both directions between an XML DOM and a list of entries, on
 * top of a base converter that holds either the document or the entry list. The document
 * constructor feeds getEntries, which reads each ValidationDescriptor element under the root. The
 * list constructor feeds getDocument, which builds a fresh document from the stored entries. Each
 * descriptor carries its name and version as attributes, plus a ParameterNames child holding one
 * ParameterName element per parameter, so reading and writing mirror each other.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.descriptor;

import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConverter;
import com.seldevia.fc.client.internal.bof.util.XMLUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ValidationDescriptorConverter
  extends BaseConverter<ValidationDescriptorEntry>
{
  private static final String SCHEMA_FILE_NAME = "ValidationDescriptor.xsd";
  private static final String VALIDATION_DESCRIPTORS_TAG = "ValidationDescriptors";
  private static final String VALIDATION_DESCRIPTOR_TAG = "ValidationDescriptor";
  private static final String DESCRIPTOR_VERSION_ATTR = "DescriptorVersion";
  private static final String DESCRIPTOR_NAME_ATTR = "DescriptorName";
  private static final String PARAMETER_NAMES_TAG = "ParameterNames";
  private static final String PARAMETER_NAME_TAG = "ParameterName";
  private static final String NAME_ATTR = "Name";
  
  ValidationDescriptorConverter(Document document)
  {
    super(document);
  }
  
  /**
   * The entries and version stamp go to the base class, and getDocument later reads the entries
   * back from m_configEntries.
   */
  ValidationDescriptorConverter(List<ValidationDescriptorEntry> entries, int versionStamp)
  {
    super(entries, versionStamp);
  }
  
  @Override
  public Document getDocument()
  {
    // The schema file name and root tag are handed to the base class's createDocument, and the
    // root it returns becomes the parent of every descriptor element.
    Document document = createDocument("ValidationDescriptor.xsd", "ValidationDescriptors");
    Element entries = document.getDocumentElement();
    for (ValidationDescriptorEntry validationDescriptorEntry : this.m_configEntries)
    {
      // One ValidationDescriptor element is appended per entry, in list order, before set fills it
      // in.
      Element entry = document.createElement("ValidationDescriptor");
      entries.appendChild(entry);
      
      set(document, entry, validationDescriptorEntry);
    }
    return document;
  }
  
  @Override
  public List<ValidationDescriptorEntry> getEntries()
  {
    // Stays null when the root yields no node list, so in that case callers get null rather than
    // an empty list.
    List<ValidationDescriptorEntry> validationDescriptorEntries = null;
    
    Element rootElement = this.m_document.getDocumentElement();
    NodeList nodeList = XMLUtils.getNodeList(rootElement, "ValidationDescriptor");
    if (nodeList != null)
    {
      int size = nodeList.getLength();
      validationDescriptorEntries = new ArrayList<>(size);
      for (int i = 0; i < size; i++)
      {
        Element entry = (Element)nodeList.item(i);
        NamedNodeMap attributes = entry.getAttributes();
        String descriptorName = XMLUtils.getAttributeValue(attributes, "DescriptorName");
        String descriptorVersion = XMLUtils.getAttributeValue(attributes, "DescriptorVersion");
        
        // When no ParameterName node list comes back, the entry still gets an empty, non-null
        // parameter list.
        Node parameterNamesNode = XMLUtils.getFirstElementByTagName(entry, "ParameterNames");
        NodeList parameterNodeList = XMLUtils.getNodeList(parameterNamesNode, "ParameterName");
        List<String> parameterNames;
        if (parameterNodeList == null)
        {
          parameterNames = new ArrayList<>();
        }
        else
        {
          int parameterCount = parameterNodeList.getLength();
          parameterNames = new ArrayList<>(parameterCount);
          for (int j = 0; j < parameterCount; j++)
          {
            Element ele = (Element)parameterNodeList.item(j);
            // Parameters are collected in document order, which matches the order set writes them
            // in.
            parameterNames.add(ele.getAttribute("Name"));
          }
        }
        validationDescriptorEntries.add(new ValidationDescriptorEntry(descriptorName, descriptorVersion, parameterNames));
      }
    }
    return validationDescriptorEntries;
  }
  
  /**
   * Writes the name and version attributes and always appends a ParameterNames element, even for
   * an entry with no parameters.
   */
  private void set(Document document, Element entry, ValidationDescriptorEntry validationDescriptorEntry)
  {
    entry.setAttribute("DescriptorName", validationDescriptorEntry.getName());
    entry.setAttribute("DescriptorVersion", validationDescriptorEntry.getVersion());
    
    Element parametersNameEle = document.createElement("ParameterNames");
    entry.appendChild(parametersNameEle);
    
    List<String> parameterNames = validationDescriptorEntry.getParameterNames();
    // getParameterNames must return a non-null list here, or the loop throws.
    for (String parameterName : parameterNames)
    {
      Element parameterNameEle = document.createElement("ParameterName");
      parametersNameEle.appendChild(parameterNameEle);
      
      parameterNameEle.setAttribute("Name", parameterName);
    }
  }
}
