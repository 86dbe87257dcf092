/*
 * Splits markup read from a BufferedReader into tokens, one per nextToken call: text up to the
 * next '<' becomes character data, and a tag from '<' to '>' becomes an element or closing element
 * with its attributes parsed. Every step peeks one character with mark(1), read and reset, so each
 * token leaves the stream on the first character of the next one. End of input is taken as the
 * point where ready() reports false, and read failures surface as SAXParseException with an empty
 * locator.
 */
package com.seldevia.xml.parser;

import com.seldevia.fc.common.DfConstants;

import java.io.BufferedReader;
import java.io.IOException;

import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.LocatorImpl;

public class DfTokenizer
{
  /**
   * Shared read position for all methods; each private reader continues exactly where the previous
   * one stopped.
   */
  private BufferedReader m_reader;

  public DfTokenizer(BufferedReader reader)
  {
    this.m_reader = null;
    this.m_reader = reader;
  }

  /**
   * True while the reader reports ready(); an IOException is rethrown as SAXParseException.
   */
  public boolean hasMoreTokens() throws SAXParseException
  {
    boolean fHasMoreTokens = false;
    try
    {
      fHasMoreTokens = this.m_reader.ready();
    }
    catch (IOException e)
    {
      throw new SAXParseException("Failed to read token", new LocatorImpl(), e);
    }
    return fHasMoreTokens;
  }

  /**
   * Peeks the first character without consuming it to choose the token kind; returns null when the
   * reader is not ready.
   */
  public DfToken nextToken() throws SAXParseException
  {
    DfToken token = null;
    try
    {
      if (this.m_reader.ready())
      {
        this.m_reader.mark(1);
        char ch = (char)this.m_reader.read();
        this.m_reader.reset();
        if (ch == '<')
          token = getElement();
        else
          token = getCharacterData();
      }
    }
    catch (IOException e)
    {
      throw new SAXParseException("Failed to read token", new LocatorImpl(), e);
    }
    return token;
  }

  /**
   * Consumes characters up to but not including the next '<', which is pushed back so getElement
   * reads it next. Example: " \n<b>" yields ignorable whitespace of two characters, while "hi <b>"
   * yields character data "hi ".
   */
  private DfCharacterData getCharacterData()
    throws IOException
  {
    DfCharacterData data = null;
    boolean fIsAllWhitespace = true;
    boolean fIsMoreToRead = this.m_reader.ready();
    StringBuffer bufData = new StringBuffer();
    while (fIsMoreToRead)
    {
      this.m_reader.mark(1);
      char ch = (char)this.m_reader.read();
      if (ch == '<')
      {
        this.m_reader.reset();
        fIsMoreToRead = false;
      }
      else
      {
        bufData.append(ch);
        fIsMoreToRead = this.m_reader.ready();
        if (!(Character.isWhitespace(ch)))
          fIsAllWhitespace = false;
      }
    }
    // Text made only of whitespace, such as indentation between tags, becomes
    // DfIgnorableWhitespace.
    if (fIsAllWhitespace)
      data = new DfIgnorableWhitespace(bufData.toString().toCharArray());
    else
      data = new DfCharacterData(bufData.toString().toCharArray());
    return data;
  }

  /**
   * Reads one tag and keeps its full raw text in bufData, which becomes the element's characters.
   * Example: <a href='x'/> gives type "a", one attribute href with value x, and characters "<a
   * href='x'/>".
   */
  private DfElement getElement()
    throws IOException, SAXParseException
  {
    DfElement element = null;
    boolean fIsElementClose = false;
    boolean fIsSelfClosing = false;
    boolean fHasEndTag = false;
    StringBuffer bufData = new StringBuffer();
    boolean fIsMoreToRead = this.m_reader.ready();
    if (fIsMoreToRead)
    {
      char ch = (char)this.m_reader.read();
      if (ch != '<')
      {
        throw new SAXParseException("Unexpected character '" + ch + "'", new LocatorImpl());
      }
      bufData.append(ch);
    }
    fIsMoreToRead = this.m_reader.ready();
    if (fIsMoreToRead)
    {
      // A '/' right after '<' marks a closing tag; any other character is pushed back to start the
      // name.
      this.m_reader.mark(1);
      char ch = (char)this.m_reader.read();
      if (ch == '/')
      {
        fIsElementClose = true;
        bufData.append(ch);
      }
      else
      {
        this.m_reader.reset();
      }
    }
    if (fIsElementClose)
      element = new DfElementClose(false);
    else
      element = new DfElement(false);
    StringBuffer bufName ;
    fIsMoreToRead = this.m_reader.ready();
    bufName = new StringBuffer();
    while (fIsMoreToRead)
    {
      this.m_reader.mark(1);
      char ch =(char) this.m_reader.read();
      // The name ends at whitespace, '/' or '>', which is pushed back for the attribute loop to
      // handle.
      if ((Character.isWhitespace(ch)) || (ch == '/') || (ch == '>'))
      {
        this.m_reader.reset();
        fIsMoreToRead = false;
      }
      else
      {
        bufName.append(ch);
        bufData.append(ch);
        fIsMoreToRead = this.m_reader.ready();
      }
    }
    // Rejects tags such as "<>" or "< a>".
    if (bufName.length() == 0)
    {
      throw new SAXParseException("Expected element name", new LocatorImpl());
    }
    element.setElementType(bufName.toString());
    fIsMoreToRead = this.m_reader.ready();
    while (fIsMoreToRead)
    {
      this.m_reader.mark(1);
      char ch = (char)this.m_reader.read();
      if (Character.isWhitespace(ch))
      {
        bufData.append(ch);
        fIsMoreToRead = this.m_reader.ready();
      }
      else if (ch == '/')
      {
        fIsSelfClosing = true;
        bufData.append(ch);
        fIsMoreToRead = this.m_reader.ready();
      }
      else if (ch == '>')
      {
        fHasEndTag = true;
        bufData.append(ch);
        fIsMoreToRead = false;
      }
      else
      {
        // After a '/' only whitespace or '>' may follow; any other character throws instead of
        // starting an attribute.
        if (fIsSelfClosing)
        {
          throw new SAXParseException("Unexpected character '" + ch + "'", new LocatorImpl());
        }

        // The pushed-back character becomes the first character of the attribute name; the
        // attribute goes into the element's list and its raw text is appended here.
        this.m_reader.reset();
        bufData.append(getAttribute(element.getAttributeList()));
        fIsMoreToRead = this.m_reader.ready();
      }
    }
    // Input that ends before '>' throws.
    if (!(fHasEndTag))
    {
      throw new SAXParseException("Expected end tag mark", new LocatorImpl());
    }
    element.setCharacters(bufData.toString().toCharArray());
    return element;
  }

  /**
   * Parses one name or name=value pair at the current position, adds it to atts and returns the
   * raw characters consumed, including whitespace and quotes.
   */
  private char[] getAttribute(AttributesImpl atts)
    throws IOException, SAXParseException
  {
    StringBuffer bufName = new StringBuffer();
    StringBuffer bufValue = new StringBuffer();
    StringBuffer bufData = new StringBuffer();
    boolean fIsMoreToRead = this.m_reader.ready();
    while (fIsMoreToRead)
    {
      this.m_reader.mark(1);
      char ch =(char)this.m_reader.read();
      if ((Character.isWhitespace(ch)) || (ch == '=') || (ch == '/') || (ch == '>'))
      {
        this.m_reader.reset();
        fIsMoreToRead = false;
      }
      else
      {
        bufName.append(ch);
        bufData.append(ch);
        fIsMoreToRead = this.m_reader.ready();
      }
    }
    // Reached for example by "<a =x>", where getElement hands over a character that is '=' and no
    // name is read.
    if (bufName.length() == 0)
    {
      throw new SAXParseException("Expected attribute name", new LocatorImpl());
    }

    fIsMoreToRead = this.m_reader.ready();
    while(fIsMoreToRead)
    {
      this.m_reader.mark(1);
      char ch =(char) this.m_reader.read();
      if(Character.isWhitespace(ch))
      {
        bufData.append(ch);
        fIsMoreToRead = this.m_reader.ready();
      }
      else
      {
        this.m_reader.reset();
        fIsMoreToRead = false;
      }
    }
    fIsMoreToRead = this.m_reader.ready();
    if (fIsMoreToRead)
    {
      this.m_reader.mark(1);
      char ch = (char)this.m_reader.read();
      // Without '=' the attribute keeps an empty value and the peeked character is pushed back.
      if (ch == '=')
      {
        fIsMoreToRead = this.m_reader.ready();
        bufData.append(ch);
        while (fIsMoreToRead)
        {
          this.m_reader.mark(1);
          ch = (char)this.m_reader.read();
          if (Character.isWhitespace(ch))
          {
            bufData.append(ch);
            fIsMoreToRead = this.m_reader.ready();
          }
          else
          {
            this.m_reader.reset();
            fIsMoreToRead = false;
          }
        }
        fIsMoreToRead = this.m_reader.ready();
        // Zero means the value is unquoted.
        char chQuote = '\000';
        if (fIsMoreToRead)
        {
          this.m_reader.mark(1);
          ch =(char) this.m_reader.read();
          if ((ch == '\'') || (ch == '"'))
          {
            chQuote = ch;
            bufData.append(ch);
          }
          else
          {
            this.m_reader.reset();
          }
        }
        fIsMoreToRead = this.m_reader.ready();
        while (fIsMoreToRead)
        {
          this.m_reader.mark(1);
         ch = (char)this.m_reader.read();
          // A quoted value ends only at its matching quote, so it may hold spaces, '>' or the
          // other quote kind: "a 'b'" gives the value a 'b'. An unquoted value ends at whitespace
          // or '>', which is pushed back for getElement.
          if (ch == chQuote)
          {
            bufData.append(ch);
            fIsMoreToRead = false;
          }
          else if ((chQuote == 0) && ((Character.isWhitespace(ch)) || (ch == '>')))
          {
            this.m_reader.reset();
            fIsMoreToRead = false;
          }
          else
          {
            bufValue.append(ch);
            bufData.append(ch);
            fIsMoreToRead = this.m_reader.ready();
          }
        }
      }
      else
      {
        this.m_reader.reset();
      }
    }
    // Namespace URI and local name both come from DfConstants.EMPTY_STRING, the name goes in as
    // the qualified name and every attribute is typed CDATA; AttributesImpl appends, so a repeated
    // name is added again.
    atts.addAttribute(DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING, bufName.toString(), "CDATA", bufValue.toString());
    return bufData.toString().toCharArray();
  }
}
