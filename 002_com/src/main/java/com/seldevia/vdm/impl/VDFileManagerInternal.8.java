package com.seldevia.vdm.impl;

import java.io.BufferedWriter;
import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public class VDFileManagerInternal
{
    private BufferedWriter m_writer;
    private int m_indent;

    class DocPrinter extends DefaultHandler implements LexicalHandler, DeclHandler
    {
        private boolean m_inDTD = false;
        private BufferedWriter m_writer;
        private int m_indentCount = 0;
        private StringBuffer m_whiteSpaceBuffer = new StringBuffer();
        private int m_indent;

        public void printExternalEntityDecl(String name, String publicId, String systemId)
            throws SAXException
        {
            handleLeftBracket();

            if (publicId != null)
            {
                print("<!ENTITY ");
                print(name);
                print(" PUBLIC ");
                print(formatDoctypeURL(publicId));

                if (systemId != null)
                {
                    print("  ");
                    print(formatDoctypeURL(systemId));
                }
            }
            else
            {
                // SAX reports parameter entity names with a leading '%', which is split off here
                // into the "<!ENTITY % name" form.
                if (name.startsWith("%"))
                {
                    print("<!ENTITY % ");
                    print(name.substring(1));
                }
                else
                {
                    print("<!ENTITY ");
                    print(name);
                }

                print(" SYSTEM ");
                print(formatDoctypeURL(systemId));
            }

            // Each declaration is flushed as soon as it is complete.
            print(">" + VDFileManagerInternal.access$000(), true);
        }

        private void printStartElement(String namespaceURI, String localName,
            String rawName, Attributes atts) throws SAXException
        {
            String rawKey = null;
            print("<");

            // Same fallback as for attributes: the raw name is used when there is no local name.
            if (localName.length() > 0)
            {
                print(localName);
            }
            else
            {
                print(rawName);
            }

            if (atts != null)
            {
                for (int i = 0; i < atts.getLength(); i++)
                {
                    // The local name is empty when the parser is not namespace-aware, so the
                    // qualified name is used instead.
                    rawKey = atts.getLocalName(i).intern();

                    if (rawKey.length() == 0)
                    {
                        rawKey = atts.getQName(i);
                    }

                    print(" ");
                    print(rawKey);
                    print("=\"");
                    print(atts.getValue(i));
                    print("\"");
                }
            }

            print(">", true);
        }

        private boolean elementHasDRL(String elementName, Attributes atts)
        {
            boolean hasDRL = false;

            if (atts != null)
            {
                for (int i = 0; i < atts.getLength(); i++)
                {
                    // The match is on any attribute value equal to the element name, ignoring
                    // case. A null attribute list gives false.
                    if (!elementName.equalsIgnoreCase(atts.getValue(i)))
                        continue;

                    hasDRL = true;

                    break;
                }
            }

            return hasDRL;
        }

        // An indent of -1 means the current indent count.
        private void printIndent(int indentNum) throws SAXException
        {
            int indent2Print = indentNum;

            if (indentNum == -1)
            {
                indent2Print = m_indentCount;
            }

            try
            {
                for (int i = 0; i < indent2Print; i++)
                {
                    m_writer.write("\t");
                }
            }
            catch (IOException ioe)
            {
                // Write failures are wrapped so they can pass through the SAX handler signatures.
                throw new SAXException(ioe);
            }
        }

        private void print(String outStr) throws SAXException
        {
            try
            {
                m_writer.write(outStr);
            }
            catch (IOException ioe)
            {
                throw new SAXException(ioe);
            }
        }

        private void print(String outStr, boolean doFlush) throws SAXException
        {
            try
            {
                m_writer.write(outStr);

                if (doFlush)
                {
                    m_writer.flush();
                }
            }
            catch (IOException ioe)
            {
                throw new SAXException(ioe);
            }
        }

        public void print(char[] results, int start, int len, boolean doFlush)
            throws SAXException
        {
            try
            {
                m_writer.write(results, start, len);

                if (doFlush)
                {
                    m_writer.flush();
                }
            }
            catch (IOException ioe)
            {
                throw new SAXException(ioe);
            }
        }

        // Writes out the buffered whitespace outside the DTD; without the new line flag
        // it stops before the last line separator in the buffer.
        private void printWhiteSpace(boolean preserveShowConts) throws SAXException
        {
            // Inside the DTD the whitespace stays buffered untouched.
            if (!m_inDTD)
            {
                int lastLineSepIndex = -1;

                if (!preserveShowConts)
                {
                    lastLineSepIndex = m_whiteSpaceBuffer.lastIndexOf(VDFileManagerInternal.access$000());

                    if (lastLineSepIndex != -1)
                    {
                        // Step back one position so the substring below stops just before the
                        // separator. For example, "  " followed by a one-character separator at
                        // index 2 gives 1, so "  " is written and the separator stays buffered.
                        lastLineSepIndex--;
                    }
                }

                // With the flag set, or with no separator in the buffer, the whole buffer is
                // written.
                if (lastLineSepIndex == -1)
                {
                    lastLineSepIndex = m_whiteSpaceBuffer.length() - 1;
                }

                // An empty buffer leaves -1 here, so nothing is written.
                if (lastLineSepIndex > -1)
                {
                    print(m_whiteSpaceBuffer.substring(0, lastLineSepIndex + 1));
                    m_whiteSpaceBuffer.delete(0, lastLineSepIndex + 1);
                }
            }
        }

        private void insertEntity(String entityRef) throws SAXException
        {
            // Whitespace up to the last separator comes first, then a fresh line at m_indent holds
            // the reference, and then everything still buffered is written.
            printWhiteSpace(false);
            print(VDFileManagerInternal.access$000());
            printIndent(m_indent);
            print(entityRef);
            printWhiteSpace(true);
        }
    }
}
