package com.seldevia.vdm.impl;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public class VDFileManagerInternal {
     private int m_indent;

  /**
   * Re-serializes a parsed document while applying one entity operation: remove, insert or move an
   * entity reference and its declaration.
   */
  class DocPrinter extends DefaultHandler implements LexicalHandler,
                                                        DeclHandler {
    private boolean m_inDTD;
    private Operation m_operation;
    private boolean m_firstEntityEntry;
    private int m_indentCount;
    private boolean m_insertNodeAfterAnElement;
    private StringBuffer m_whiteSpaceBuffer;
    private int m_indent;

    //-----------------------------------------------------------------
    // The following methods implement the DeclHandler interface
    //-----------------------------------------------------------------
    public void externalEntityDecl(String name,
                                   String publicId,
                                   String systemId) throws SAXException {
      boolean printEntity = true;
      // RemoveEntity also drops the entity's declaration, not just its references.
      if ((m_operation.m_operation.equals("RemoveEntity")) &&
          (m_operation.m_args.containsKey(name)))
        printEntity = false;

      if (printEntity) {
        printExternalEntityDecl(name, publicId, systemId);
      }
    }

    //-----------------------------------------------------------------
    // The following methods implement the LexicalHandler interface
    //-----------------------------------------------------------------
    public void startEntity(String name) throws SAXException {
      // SAX reports the external DTD subset as the entity "[dtd]"; while inside it, entity
      // references are not echoed as body content.
      if (name.equals("[dtd]")) {
        m_inDTD = true;

        if ((m_operation.m_operation.equals("InsertEntityAsFirst")) ||
            (m_operation.m_operation.equals("InsertEntityAbove")) ||
            (m_operation.m_operation.equals("InsertEntityBelow")) ||
            (m_operation.m_operation.equals("AppendEntity"))) {
          Set hashMapKeys = m_operation.m_args.keySet();
          Iterator hashMapKeysEnum = hashMapKeys.iterator();
          // Only the first key of m_args is read, so each operation is expected to carry a single
          // entity; an empty map makes next() throw NoSuchElementException, and with several keys
          // the one chosen depends on HashMap order.
          String entityName = (String) hashMapKeysEnum.next();
          HashMap hashMap = (HashMap)m_operation.m_args.get(entityName);
          String entityWebCRL = (String) hashMap.get("systemId");
          // The new entity's declaration is written as soon as the external subset starts, before
          // any existing declaration, and always without a public id.
          printExternalEntityDecl(entityName, null, entityWebCRL);
        }
      }
      else {
        if (!m_inDTD) {
          boolean printEntity = true;
          if ((m_operation.m_operation.equals("RemoveEntity")) ||
              (m_operation.m_operation.equals("MoveEntityAsFirst")) ||
              (m_operation.m_operation.equals("MoveEntityAbove")) ||
              (m_operation.m_operation.equals("MoveEntityBelow"))) {

            // The entity being removed or moved is dropped at its old place; for moves, the Above,
            // Below or AsFirst branches write it again at the target.
            if (m_operation.m_args.containsKey(name))
              printEntity = false;
          }

          if ((m_operation.m_operation.equals("InsertEntityAsFirst")) ||
              (m_operation.m_operation.equals("MoveEntityAsFirst"))) {
            // m_firstEntityEntry is cleared after the first body entity reference, so AsFirst
            // inserts only ahead of that first reference.
            if (m_firstEntityEntry && !m_operation.m_completed) {
              Set hashMapKeys = m_operation.m_args.keySet();
              Iterator hashMapKeysEnum = hashMapKeys.iterator();
              String entityName = (String) hashMapKeysEnum.next();
              insertEntity("&" + entityName + ";" + VDFileManagerInternal.access$000());
              m_operation.m_completed = true;
            }
          }

          if ((m_operation.m_operation.equals("InsertEntityAbove")) ||
              (m_operation.m_operation.equals("MoveEntityAbove"))) {
            if (!m_operation.m_completed) {
              Set hashMapKeys = m_operation.m_args.keySet();
              Iterator hashMapKeysEnum = hashMapKeys.iterator();
              String entityName = (String) hashMapKeysEnum.next();
              HashMap hashMap = (HashMap)m_operation.m_args.get(entityName);
              String targetNodeName = (String) hashMap.get("targetNodeName");
              // A missing targetNodeName throws NullPointerException on the first body entity
              // reference.
              if (targetNodeName.equals(name)) {
                insertEntity("&" + entityName + ";" + VDFileManagerInternal.access$000());
                m_operation.m_completed = true;
              }
            }
          }

          if (printEntity) {
            printWhiteSpace(false);
            printIndent(m_indent);
            print("&" + name + ";", true);
          }
          else {
            // Whitespace buffered before a dropped reference is discarded so the removal leaves no
            // empty gap.
            m_whiteSpaceBuffer.delete(0, m_whiteSpaceBuffer.length());
            // Moves are marked complete only when reinserted, not when dropped.
            if (m_operation.m_operation.equals("RemoveEntity"))
              m_operation.m_completed = true;

          }

          // This runs after the target reference is printed, so the new reference follows it on
          // its own indented line.
          if ((m_operation.m_operation.equals("InsertEntityBelow")) ||
              (m_operation.m_operation.equals("MoveEntityBelow"))) {
            if (!m_operation.m_completed) {
              Set hashMapKeys = m_operation.m_args.keySet();
              Iterator hashMapKeysEnum = hashMapKeys.iterator();
              String entityName = (String) hashMapKeysEnum.next();
              HashMap hashMap = (HashMap)m_operation.m_args.get(entityName);
              String targetNodeName = (String) hashMap.get("targetNodeName");
              if (targetNodeName.equals(name)) {
                print(VDFileManagerInternal.access$000());
                printIndent(m_indent);
                print("&" + entityName + ";" + VDFileManagerInternal.access$000(), true);
                m_operation.m_completed = true;
              }
            }
          }
          // Cleared even when the reference was suppressed.
          m_firstEntityEntry = false;
        }
      }
    }

    public void endEntity(String name) throws SAXException {
      if (name.equals("[dtd]")) {
        m_inDTD = false;
      }
    }

    //-----------------------------------------------------------------
    // The following methods implement the DTDHandler interface
    //-----------------------------------------------------------------
    public void notationDecl(String name,
                             String publicId,
                             String systemId) throws SAXException {
      handleLeftBracket();

      print("<!NOTATION ");
      print(name);
      if (publicId != null) {
        print(" PUBLIC ");
        print(formatDoctypeURL(publicId));
      }
      else {
        // Without a public id the SYSTEM keyword is needed; with one, the system id is optional.
        print(" SYSTEM");
      }
      if (systemId != null) {
        print("  ");
        print(formatDoctypeURL(systemId));
      }
      print(">" + VDFileManagerInternal.access$000(), true);
    }

    public void unparsedEntityDecl(String name,
                                   String publicId,
                                   String systemId,
                                   String notationName) throws SAXException {
      handleLeftBracket();

      // A system id outside the docbase is reduced to its file name.
      if (systemId.indexOf("dctm://") == -1) {
        File newSystemIdFileSpec = new File(systemId);
        String newSystemId = newSystemIdFileSpec.getName();
        systemId = newSystemId;
      }

      print("<!ENTITY ");
      print(name);
      if (publicId == null) {
        print(" SYSTEM ");
      }
      else {
        print(" PUBLIC ");
        print(formatDoctypeURL(publicId));
        print(" ");
      }
      print(formatDoctypeURL(systemId));

      if (notationName != null) {
        print(" NDATA ");
        print(notationName);

      }
      print(">" + VDFileManagerInternal.access$000(), true);
    }

    //-----------------------------------------------------------------
    // The following methods implement the ContentHandler interface
    //-----------------------------------------------------------------
    public void startElement(String uri,
                             String localName,
                             String qName,
                             Attributes attrs) throws SAXException {

      // Above is matched by targetNodeDRL before the start tag is printed, so the reference lands
      // in front of the element.
      if ((m_operation.m_operation.equals("InsertEntityAbove")) ||
          (m_operation.m_operation.equals("MoveEntityAbove"))) {
        if (!m_operation.m_completed) {
          Set hashMapKeys = m_operation.m_args.keySet();
          Iterator hashMapKeysEnum = hashMapKeys.iterator();
          String entityName = (String) hashMapKeysEnum.next();
          HashMap hashMap = (HashMap)m_operation.m_args.get(entityName);
          String targetNodeDRL = (String) hashMap.get("targetNodeDRL");
          if (elementHasDRL(targetNodeDRL, attrs)) {
            insertEntity("&" + entityName + ";" + VDFileManagerInternal.access$000());
            m_operation.m_completed = true;
          }
        }
      }

      // this calls printWhiteSpace in case there is an entity before the start of the element
      printWhiteSpace(true);
      printStartElement(uri, localName, qName, attrs);

      if ((m_operation.m_operation.equals("InsertEntityBelow")) ||
          (m_operation.m_operation.equals("MoveEntityBelow"))) {
        if (!m_operation.m_completed) {
          Set hashMapKeys = m_operation.m_args.keySet();
          Iterator hashMapKeysEnum = hashMapKeys.iterator();
          String entityName = (String) hashMapKeysEnum.next();
          HashMap hashMap = (HashMap)m_operation.m_args.get(entityName);
          String targetNodeDRL = (String) hashMap.get("targetNodeDRL");
          if (elementHasDRL(targetNodeDRL, attrs)) {
            // Only a flag is set here; no reference is written and m_completed stays false.
            m_insertNodeAfterAnElement = true;
          }
        }
      }
      // Raised after the start tag is printed, so the tag itself uses the parent's depth.
      m_indentCount++;
    }
  }
}
