/*
 * Maps the XML with JAXB onto two small field-bound classes, then turns each type element into a
 * ContentTransferTypeEntry in document order. The only logic is the defaulting of the flags, where
 * a Boolean that JAXB leaves null counts as true.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Reads the per-type settings from the content of the content transfer configuration, an XML
 * document such as
 * <pre>
 * &lt;contentTransfer&gt;
 *   &lt;type name="dm_document" readEnabled="true" writeEnabled="false" bocsEncryptionMode="require"/&gt;
 * &lt;/contentTransfer&gt;
 * </pre>
 * A missing read or write flag counts as enabled; a missing encryption mode is null.
 */
final class ContentTransferAdapter
{
   private ContentTransferAdapter()
   {
   }

   static List<ContentTransferTypeEntry> convert(InputStream inputStream) throws JAXBException
   {
      // A new JAXB context is built on every call.
      JAXBContext context = JAXBContext.newInstance(ContentTransferXml.class);
      // Unmarshalling errors reach the caller as JAXBException; the stream is not closed here.
      ContentTransferXml xml = (ContentTransferXml) context.createUnmarshaller().unmarshal(inputStream);
      List<ContentTransferTypeEntry> entries = new ArrayList<ContentTransferTypeEntry>();
      // A document with no type elements gives an empty list, as the field starts as an empty
      // list.
      for (TypeXml type : xml.m_types)
      {
         // !Boolean.FALSE.equals turns null and true into true and only false into false; for
         // example readEnabled absent and writeEnabled="false" give read true and write false.
         entries.add(new ContentTransferTypeEntry(type.m_name, !Boolean.FALSE.equals(type.m_readEnabled),
            !Boolean.FALSE.equals(type.m_writeEnabled), type.m_bocsEncryptionMode));
      }
      return entries;
   }

   @XmlRootElement(name = "contentTransfer")
   @XmlAccessorType(XmlAccessType.FIELD)
   static class ContentTransferXml
   {
      /**
       * Every repeated type child element is collected into this list.
       */
      @XmlElement(name = "type")
      private List<TypeXml> m_types = new ArrayList<TypeXml>();
   }

   @XmlAccessorType(XmlAccessType.FIELD)
   static class TypeXml
   {
      @XmlAttribute(name = "name")
      private String m_name;

      /**
       * Boxed so a missing attribute stays null and can be told apart from false.
       */
      @XmlAttribute(name = "readEnabled")
      private Boolean m_readEnabled;

      @XmlAttribute(name = "writeEnabled")
      private Boolean m_writeEnabled;

      @XmlAttribute(name = "bocsEncryptionMode")
      private String m_bocsEncryptionMode;
   }
}
