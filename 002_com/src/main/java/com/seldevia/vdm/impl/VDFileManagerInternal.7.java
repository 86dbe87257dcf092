package com.seldevia.vdm.impl;

import java.io.StringReader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public class VDFileManagerInternal
{

    /**
     * SAX handler that writes the document back out, inserting the entity
     * reference of the pending operation where required.
     */
    class DocPrinter extends DefaultHandler implements LexicalHandler, DeclHandler
    {

        private boolean m_isLeftBracketWritten;
        private boolean m_inDTD;
        private Operation m_operation;
        private int m_indentCount;
        private boolean m_insertNodeAfterAnElement;
        private StringBuffer m_whiteSpaceBuffer;
        private int m_indent;

        public void endElement(String uri, String localName, String qName)
            throws SAXException
        {
            // Closing the root element: insert/append the entity before it if still pending
            if (m_indentCount == 1 && !m_operation.m_completed && (m_operation.m_operation.equals("InsertEntityAsFirst") ||
                                                                   m_operation.m_operation.equals("AppendEntity")))
            {
                // The entity name is the first key of m_args, so m_args must not be empty or
                // next() throws. Marking the operation completed stops a second insertion at a
                // later closing tag.
                insertEntity((new StringBuilder()).append("&").append((String)m_operation.m_args.keySet().iterator().next()).append(";").append(VDFileManagerInternal.access$000()).toString());
                m_operation.m_completed = true;
            }
            printWhiteSpace(true);
            print("</");
            // SAX gives an empty localName when namespace processing is off, so qName is used
            // instead.
            if (localName.length() > 0)
            {
                print(localName);
            } else
            {
                print(qName);
            }
            print(">", true);
            m_indentCount--;
            // The entity is written after this element's closing tag, then the flag is cleared so
            // it is written once.
            if (m_insertNodeAfterAnElement)
            {
                print(VDFileManagerInternal.access$000());
                printIndent(m_indent);
                print((new StringBuilder()).append("&").append((String)m_operation.m_args.keySet().iterator().next()).append(";").append(VDFileManagerInternal.access$000()).toString(), true);
                m_operation.m_completed = true;
                m_insertNodeAfterAnElement = false;
            }
        }

        public void characters(char ch[], int start, int len)
            throws SAXException
        {
            // Inside the DTD, text is printed immediately; elsewhere it is buffered for
            // printWhiteSpace.
            if (m_inDTD)
            {
                print(ch, start, len, true);
            } else
            {
                m_whiteSpaceBuffer.append(ch, start, len);
            }
        }

        public InputSource resolveEntity(String publicId, String systemId)
            throws SAXException
        {
            // Every external entity resolves to empty input, so the parser reads no external
            // content.
            return new InputSource(new StringReader(""));
        }

        public void startCDATA()
            throws SAXException
        {
        }

        public void endCDATA()
            throws SAXException
        {
        }

        public void comment(char ch[], int start, int length)
            throws SAXException
        {
            print(ch, start, length, false);
        }

        private String formatDoctypeURL(String doctypeURL)
        {
            StringBuffer sb = new StringBuffer();
            sb.append('"');
            sb.append(doctypeURL);
            sb.append('"');
            return new String(sb);
        }

        private void handleLeftBracket()
            throws SAXException
        {
            // The bracket is written once. handleRightBracket closes it only if it was opened, and
            // always writes ">".
            if (!m_isLeftBracketWritten)
            {
                print((new StringBuilder()).append(VDFileManagerInternal.access$000()).append("[").toString());
                m_isLeftBracketWritten = true;
            }
        }

        private void handleRightBracket()
            throws SAXException
        {
            if (m_isLeftBracketWritten)
            {
                print("]");
                m_isLeftBracketWritten = false;
            }
            print((new StringBuilder()).append(">").append(VDFileManagerInternal.access$000()).toString());
        }
    }


    private int m_indent;

}
