package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.xml.parser.DfElement;
import com.seldevia.xml.parser.DfElementClose;
import com.seldevia.xml.parser.IDfToken;

import java.util.Hashtable;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 This class is used for input configuration translation from HTML to XML.
*/
public class DfHTMLConfigHandler extends DfHTMLHandlerBase {
	
	/**
	 Creates new DfHTMLConfigHandler
	 @param filename base name of the file to translate, such as fred.htm
	 @param targetPath docbase location of the content
	 @param app application for which handler is being constructed
	 @param props properties used when registering the application
	*/
	public DfHTMLConfigHandler(String filename,String targetPath,DfApplication.App app,Hashtable props)
	throws Exception 
  { 
		
    m_filename=filename;
		m_contextStack=new DfContextStack(
      targetPath,
      new DfDctmAttributeValueRetriever(),
      null,
      null,
      null);
    m_docbaseLocation=targetPath;
		registerApplication(app,new DfInboundActionsFactory(),props);
		DfDefaultHTMLActionFactory defaultActionFactory=new DfDefaultHTMLActionFactory();
		// An element with no exclusive action from the matcher falls back to an action from this
		// default factory.
		m_matcher.registerDefaultElementActionFactory(defaultActionFactory);

  }
  /**
   Accepts a ContentHandler but does not use it; output goes through the context stack's writer.
   @param handler ignored
  */
	public void setContentHandler(ContentHandler handler) {
	}

  public void setXMLWriter(DfConfigOutputHandler builder) {
	// The translated page is written to the builder, which must also implement
	// IDfNodeTreeBuilder, or the cast throws ClassCastException.
	m_contextStack.setXMLWriter(builder);
	m_contextStack.setBuilder((IDfNodeTreeBuilder) builder);
  }
  /**
   Sets the builder for the generated metadata
   @param builder builder to use
  */
	public void setBuilder(DfConfigOutputHandler builder) {
		m_contextStack.setBuilder((IDfNodeTreeBuilder) builder);
	}
  public char[] translateLink(char [] arrURL)
  {
    // Links pass through unchanged, and the caller gets back the same array.
    return arrURL;
  }

  /**  translate an HTML token by converting to XML and passing it on to the base handler
  		@param aToken token to translate
  		@throws SAXException if the base handler does
  */
	public void transmitToken(IDfToken aToken) throws SAXException {
    
    try
    {
      if (aToken instanceof DfElementClose)
      {
        // An implicit close tag writes nothing here; only explicit ones are copied.
        if (! ((DfElement)aToken).getIsImplicit())
        {
          String strEleTag = new String(aToken.characters());
          m_contextStack.m_XMLWriter.write(strEleTag);
        }
        m_contextStack.popElement();
      }
      else
      { 
        if (aToken instanceof DfElement)
        {
          DfElement ele = (DfElement)aToken;
          AttributesImpl attList = ele.getAttributeList();
          String strEleName = ele.getElementType();
          // Only the element name is written here; the element's action writes its attributes
          // before ">" ends the tag.
          m_contextStack.m_XMLWriter.write("<" + strEleName);
		  
            // The element is pushed once, with empty namespace and local name, using its type as
            // the qualified name; its close token pops it.
            m_contextStack.pushElement(DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING, ((DfElement)aToken).getElementType(), attList);
		        // An exclusive action matching the current context wins; otherwise the default
		        // factory supplies one.
		        IDfElementAction action=m_matcher.getElementExclusiveActionFactory(m_contextStack);
		        if(action==null)
			         action=m_matcher.getDefaultElementActionFactory().createAction();
		        action.start(m_contextStack);
          
          m_contextStack.m_XMLWriter.write(">");
        }
        else
        {
          // Any token that is not an element, such as text, is written as its raw characters.
          String strEleTag = new String(aToken.characters());
          m_contextStack.m_XMLWriter.write(strEleTag);
		  
        }
      }
    }
    catch (Throwable t)
    {
      // Any failure, including an Error, is only printed; the token still reaches the base
      // handler.
      t.printStackTrace();
    }
    
    super.transmitToken(aToken);
	}


  /**
   Name of HTML file under translation
  */
  String m_filename;


  /**
   Location of all HTML content within Documentum
  */
  String m_docbaseLocation;
}
