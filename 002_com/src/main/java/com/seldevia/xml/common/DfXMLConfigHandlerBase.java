package com.seldevia.xml.common;

import com.seldevia.operations.IDfFilePathResolver;
import com.seldevia.tracing.tracer.DfTracer;
import org.apache.xerces.parsers.AbstractSAXParser;
import org.apache.xml.serialize.OutputFormat;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * DfXMLConfigHandlerBase - Base class for config exports.
 */
public abstract class DfXMLConfigHandlerBase extends DfConfigHandlerBase 
{
	private String m_xmlConfigLocator = null;

	/**
	 * XML-based serializer
	 **/
	protected DfXMLSerializer        m_serializer;

	protected Stack m_chunkIDStack = new Stack();

	protected String m_downloadedAppDirPath  = null;
	/**
	 * m_inDTD covers the external subset ("[dtd]" entity). m_inDTDflag spans startDTD to endDTD
	 * and drives forceEndProlog.
	 */
	protected boolean m_inDTD = false;
	protected boolean m_inDTDflag = false;

	// docbase location
	String m_docbaseLocation;
	// for the included files base directory
	String m_filename;
	
	// encoding of the source document
	DfEncodingInfo m_encodingInfo = null;

	// depending on conditions, either a print or suppress declaration handler
	IDfDTDHandler m_dtdHandler;
	DfSuppressDeclarationsDTDHandler m_suppressDeclarations;
	DfPrintDeclarationsDTDHandler    m_printDeclarations;

    Stack m_internalEntityStack = new Stack();

	DfRemoteModeFileMapping m_remoteModefileMapping = null; 
    private boolean  m_outboundMode = false;
    private boolean m_validateWithDTD = true;
	private boolean m_isCompatibleWith4_2Clients = true;
	protected boolean m_suppressDOCTYPE = false;
	
	private static final String CORRUPT_STACK_ASSERT_MSG = "Corrupt stack";
	/**
	 * Read once per instance. The flag controls backslash conversion in unparsedEntityDecl.
	 */
	private boolean m_osIsWindows = System.getProperty("os.name").startsWith("Windows");
	private IDfFilePathResolver m_clientFilePathResolver = null;
	private IDfFilePathResolver m_serverFilePathResolver = null;
    private boolean m_suppressOutputOfDefaultAttrs = false;
	private static final String NULL_STRING = "null";



    /*=============================
     *
     * Constructor etc
     *
     ==============================*/

    public DfXMLConfigHandlerBase(String filename, DfEncodingInfo encodingInfo,
                                   String targetPath, DfApplication.App app,
                                   IDfInboundOutboundActionsFactory fact,
								   Hashtable props, IDfXPathEngine xpathEngine,
								   String xmlConfigLocator,
								   String operationName,
								   boolean suppressWritingDOCTYPE) throws Exception
    {
		// This must be assigned before init, because init passes it into the print-declarations
		// handler.
		m_suppressDOCTYPE = suppressWritingDOCTYPE;
		init(filename, encodingInfo, targetPath, app, fact, props, xpathEngine, xmlConfigLocator, operationName, null, null);
    }
    
    public DfXMLConfigHandlerBase(String filename, DfEncodingInfo encodingInfo,
            String targetPath, DfApplication.App app,
            IDfInboundOutboundActionsFactory fact,
			Hashtable props, IDfXPathEngine xpathEngine,
			String xmlConfigLocator,
			String operationName,
			IDfFilePathResolver clientResolver,
			IDfFilePathResolver serverResolver) throws Exception
			{
			init(filename, encodingInfo, targetPath, app, fact, props, xpathEngine, xmlConfigLocator, operationName, clientResolver, serverResolver);
			}

	/**
	 * Initializes the handler state
	 */
	public void init(String filename, DfEncodingInfo encodingInfo,
			String targetPath, DfApplication.App app,
			IDfInboundOutboundActionsFactory fact,
			Hashtable props, IDfXPathEngine xpathEngine,
			String xmlConfigLocator,
			String operationName,
			IDfFilePathResolver clientResolver,
			IDfFilePathResolver serverResolver) throws Exception {
		// for included files base directory name
		m_filename = filename;
		m_encodingInfo = encodingInfo;
		// main operation workhorse
		m_contextStack = new DfContextStack(targetPath, new DfDctmAttributeValueRetriever(),
				 xpathEngine, app.configDTDName, operationName);
		m_docbaseLocation = targetPath;
		// register application
		registerApplication(app, fact, props);
        m_suppressOutputOfDefaultAttrs = app.suppress_output_of_def_attrs;
		
		// to transform raw characters
		m_matcher.setTextExclusiveAction(new DfCharacterAction());
		// for cdata section characters
		m_matcher.registerExclusiveCdataAction(new DfCdataAction());
		// for the default handling of elements
		m_matcher.registerDefaultElementActionFactory(new DfDefaultElementActionFactory());

		m_clientFilePathResolver = clientResolver;
		m_serverFilePathResolver = serverResolver;
		
		// outbound handlers run in outbound mode
        if (this instanceof DfXMLOutboundConfigHandler)
            m_outboundMode = true;
		

		m_printDeclarations = new DfPrintDeclarationsDTDHandler(m_contextStack, m_serializer, m_outboundMode, m_suppressDOCTYPE);
		m_suppressDeclarations = new DfSuppressDeclarationsDTDHandler(m_contextStack);
		// by default, print DTD declarations (for the user dtd)
		m_dtdHandler = m_printDeclarations;

		m_xmlConfigLocator = xmlConfigLocator;
		// original encoding of the document
		m_contextStack.m_originalEncoding = encodingInfo.mimeEncoding;
		m_contextStack.m_hasBOM = encodingInfo.had_bom;
		m_contextStack.m_xmlConfigLocator = xmlConfigLocator;
	}

    public DfMatcher getMatcher()
    {
        return m_matcher;
    }

	public void setAttributeRetriever(DfDctmAttributeValueRetriever retr)
	{
		m_contextStack.setAttributeRetriever(retr);
	}

	/**
	 * Enables or disables the printing of the XML declaration, Doctype etc
	 */
	public void setOmitDocType(boolean omitDocType)
	{
		m_printDeclarations.m_omitDocType = omitDocType;
	}
    
	public void setupOutputFormat(DfConfigOutputHandler writer)
	{
		// this is where we set most of the serializer output behaviour
		OutputFormat outputFormat = new OutputFormat("xml",
													 writer.getMimeEncoding(),
													 false);

		// print the proper DTD declarations manually
		outputFormat.setOmitXMLDeclaration(true);
		// The XML declaration is written by the print-declarations handler in startDocument, so
		// the serializer must not add a second one.
		outputFormat.setPreserveSpace(true);
		outputFormat.setAllowJavaNames(true);	// i.e. allow field names with colon or period in them
		m_serializer = new DfXMLSerializer(writer,
									   outputFormat, m_outboundMode);
		try
		{
		// Any failure preparing the serializer is rethrown unchecked, so callers of setXMLWriter
		// see a RuntimeException.
		m_serializer.asContentHandler();
		}
		catch (Exception e)
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		        DfTracer.exceptionInfo(1, getClass(), this, e, "setupOutputFormat");

			RuntimeException wrapper = new RuntimeException(e);
			throw(wrapper);
		}
		
		// The context stack writes through this same serializer instance.
		m_contextStack.m_serializer = m_serializer;
	}

	public void setXMLWriter(DfConfigOutputHandler writer)
	{
		setupOutputFormat(writer);
		m_contextStack.setXMLWriter(writer);	
	}


	public void enableValidationWithDTD(boolean validateWithDTD)
	{
		m_validateWithDTD = validateWithDTD;
	}

	/**
	 * Drives the generation of attributes needed by 4.2 clients.
	 */
	public void enableCompatibilityWith4_2Clients(boolean isCompatibleWith4_2Clients)
	{
		m_isCompatibleWith4_2Clients = isCompatibleWith4_2Clients;
		m_contextStack.m_isCompatibleWith4_2Clients = isCompatibleWith4_2Clients;
	}

	public void setSchemaLocation(String schemaLocation)
	{
		m_contextStack.m_schemaLocation = schemaLocation;
	}

    // SAX-related callbacks
    public void startDocument() throws SAXException
    {
		m_serializer.startDocument();
		// The config processing instruction needs a locator and 4.2 compatibility. It is written
		// even when the XML declaration is omitted.
		if (! m_printDeclarations.m_omitDocType)
			m_printDeclarations.xmlDeclaration(null);
		
		// insert associated config processing instruction
		if (m_xmlConfigLocator != null && m_isCompatibleWith4_2Clients)
			m_printDeclarations.configPI(m_encodingInfo.mimeEncoding, m_encodingInfo.had_bom, m_xmlConfigLocator);
    }

	public void endDocument() throws SAXException
	{	
		// The serializer and DTD handler are closed before the builder. Only builder failures are
		// wrapped here.
		m_serializer.endDocument();
		m_dtdHandler.endDocument();

		try
		{
            if (m_contextStack.m_builder != null)
                m_contextStack.m_builder.endDocument(m_contextStack);
		}
		catch (Exception e)
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		        DfTracer.exceptionInfo(1, getClass(), this, e, "endDocument");
			throw new SAXException(e);
		}
	}

    public void startElement(String namespaceURI, String localName,
                             String rawName, Attributes atts)
		throws SAXException
	{
		try
		{
			if (m_contextStack.m_configDTDVersion >= 5.2 && m_outboundMode) {
	            if (m_contextStack.m_schemaLocation == null)
	            {
	                int numAtts = atts.getLength();
	                for(int i = 0; i < numAtts; i++) {
	                    String attrName = atts.getQName(i);
	                    String value = atts.getValue(i);
	
	                    // This matches both xsi:schemaLocation and xsi:noNamespaceSchemaLocation.
	                    // The first matching attribute wins, and the value is captured only while
	                    // no location is known yet.
	                    if (attrName.indexOf("schemaLocation") > -1 || attrName.indexOf("SchemaLocation") > -1)
	                    {
	                        String schemaName = null;
	                        String namespace = null;
	                        // The split is at the first space only. For example, "urn:a a.xsd" on
	                        // xsi:schemaLocation gives "xsi:schemaLocation=urn:a a.xsd", and any
	                        // further pairs stay inside schemaName.
	                        int spacePos = value.indexOf(" ");
	                        if (spacePos > -1)
	                        {
	                            /* Assumes that the namespace appears before the schema 
	                             * xsi:schemaLocation = QName AnyURI
	                             * xsi:noNamespaceSchemaLocation = AnyURI
	                             */
	                            namespace = value.substring(0, spacePos);
	                            schemaName = value.substring(spacePos + 1);
	                        }
	                        else
	                        {
	                            schemaName = value;
	                        }
	                        if (namespace != null)
	                            m_contextStack.m_schemaLocation = attrName + "=" + namespace + " " + schemaName;
	                        else
	                            m_contextStack.m_schemaLocation = attrName + "=" + schemaName;
	                        break;
	                    }
	                }                        
	            }						
			}
			// Acts only between startDTD and endDTD. In that case the serializer is flushed and
			// the builder gets EndProlog once. Clearing the flag means later elements skip this.
			forceEndProlog();            
			if (m_contextStack.getCurrentChunk() != null)
				m_contextStack.getCurrentChunk().addChild();

            if ( m_suppressOutputOfDefaultAttrs ) {
                        // The parser must hand over the Xerces AttributesProxy, whose fAttributes the
                        // served Xerces keeps protected, so the field is read reflectively. Any other
                        // Attributes class throws ClassCastException here, which the catch below
                        // rethrows as a SAXException.
                        Class proxyClass = Class.forName(AbstractSAXParser.class.getName() + "$AttributesProxy");
                        java.lang.reflect.Field proxyAttrs = proxyClass.getDeclaredField("fAttributes");
                        proxyAttrs.setAccessible(true);
                        m_contextStack.pushElement(namespaceURI, localName, rawName, atts,
                                (org.apache.xerces.xni.XMLAttributes) proxyAttrs.get(proxyClass.cast(atts)));
            }
            else {
                        m_contextStack.pushElement(namespaceURI, localName,
                                rawName, atts);
            }

			// invoke non-exclusive actions, in place wrt start/end tags
			IDfElementAction [] nonExclusives = m_matcher.getElementNonExclusiveActions(m_contextStack);
			if ( nonExclusives != null )
			{
				for (int i=0; i < nonExclusives.length; i++) {
					// Non-exclusive actions start before the exclusive one, and they also end
					// before it in endElement.
					nonExclusives[i].start(m_contextStack);
				}
			}

			// invoke actual action according to (namespace) rules
			IDfElementAction a = m_matcher.getElementExclusiveActionFactory(m_contextStack);
			// The actions are stacked before start runs, so endElement finds them at the top.
			m_actionStack.pushElementActions(a, nonExclusives);
			a.start(m_contextStack);
		}		
		catch (Exception e)
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		        DfTracer.exceptionInfo(1, getClass(), this, e, "startElement");
			throw new SAXException( e );
		}
    }

	/**
	 * The content handler invoked when the parser encounteres the end of an element
	 */
    public void endElement(String namespaceURI, String localName,
                           String rawName)
		throws SAXException
	{
		try
		{
			IDfElementAction a = m_actionStack.peekExclusiveElementAction();
			// check that the element stack matches the closing tag
			DfAssert.assertFunc(rawName.equals(m_contextStack.peekElement().rawName), CORRUPT_STACK_ASSERT_MSG);
			IDfElementAction [] nonExclusives = m_actionStack.peekNonExclusiveElementActions();
			// invoke non-exclusive actions first, in place wrt start/end tags
			if ( nonExclusives != null )
			{
				for (int i=0; i < nonExclusives.length; i++) {
					nonExclusives[i].end(m_contextStack);
				}
			}
			// The entry is popped before the exclusive end runs. The element itself stays on the
			// context stack until popElement below, so end actions still see it.
			m_actionStack.pop();
			a.end(m_contextStack);
		}
		catch (Exception e)
		{
		    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		        DfTracer.exceptionInfo(1, getClass(), this, e, "endElement");
		    
		    throw new SAXException(e);
		}
		
		// This sits outside the try, so it runs only when every end action succeeded. After a
		// failure, the element is left pushed.
		m_contextStack.popElement();
	}

    public void characters(char ch[], int start, int length)
		throws SAXException
	{
		// each chunk of raw pcdata flows through
		// the configuration action machinery:
		// invoke both the exclusive and non-exclusive actions

		m_matcher.getTextExclusiveAction().characters(m_contextStack, ch, start, length);
		// Every registered non-exclusive text action must be a DfCharacterAction, or the cast
		// below throws.
		Vector acts = m_matcher.getTextNonExclusiveActions();
		for ( int i = 0; i < acts.size(); i++) {
            DfCharacterAction a = (DfCharacterAction) acts.elementAt(i);
			a.characters(m_contextStack, ch, start, length);
        }
    }

    /**
     * Routing whitespace through characters keeps it in the output, matching the preserve-space
     * format.
     */
    public void ignorableWhitespace(char ch[], int start, int length)
		throws SAXException
    {
		// output them as ordinary characters
		characters(ch, start, length);
    }

    public void processingInstruction(String target, String data)
		throws SAXException
	{
		// skip PIs inside the DTD and original_encoding PIs
		if (!m_inDTD)
        {
            // Any PI whose data contains "original_encoding" anywhere is dropped.
            if ( data.indexOf("original_encoding") == -1)
                m_matcher.getProcessingInstructionExclusiveAction(target).processingInstruction(m_contextStack, target, data);
        }
    }
	
    // LexicalHandler implementation
    public void startDTD(String name, String publicId, String systemId)
		throws SAXException
	{
		// Defer to our preset dtd handler; the public and system id
		// are passed on unmodified
		m_dtdHandler.startDTD(name, publicId, systemId);
		m_inDTDflag = true;
    }

	public void endDTD()
	throws SAXException
	{
		m_dtdHandler.endDTD();
		m_inDTDflag = false;
    }

	public void startEntity( String name ) throws SAXException
	{
		IDfEntityAction action;

		// The parser reports the external DTD subset as an entity named "[dtd]". While it is open,
		// declarations go to the suppressing handler and no entity actions are pushed. endEntity
		// skips the pop under the same condition, so pushes and pops stay paired.
		if (name.equals("[dtd]"))
		{
			// The doctype id and systemid are not modified
			m_dtdHandler = m_suppressDeclarations;
			m_inDTD = true;
		}
		else if (! m_inDTD)
		{
			// look up the declaration of the referenced entity
			DfContextStack.EntityDecl entityDeclaration = (DfContextStack.EntityDecl) m_contextStack.m_entityDecls.get(name);
	
			// create the required action ...
			try
			{
				if (entityDeclaration != null)
	            {
					entityDeclaration.entityIsReferenced = true;
                        
                    // Was this a dctm entity reference? If so, then ask the matchers if the entity needs to be serialized
                    // out or if the reference should just be copied
                    if (entityDeclaration.systemId.startsWith("dctm"))
                    {
                        // copy the entity reference to the output by default (for inbound)
                        if (! m_outboundMode)
                            action = m_matcher.getPreserveEntityReferenceActionFactory().createAction();
                        else
                        {
                            // On outbound, a dctm entity is expanded only if the repository
                            // reports content for it. Otherwise the reference is copied as is.
                            if (m_contextStack.m_access.entityHasContent(entityDeclaration.systemId))
                                action = m_matcher.getExternalEntityActionFactory().createAction();
                            else
                                action = m_matcher.getPreserveEntityReferenceActionFactory().createAction();
                        }
                    }
                    else
                        action = m_matcher.getExternalEntityActionFactory().createAction();
	            }
		        else
		        {
		            // An undeclared name is treated as an internal entity, and its action receives
		            // a null declaration.
		            action = m_matcher.getInternalEntityActionFactory().createAction();
		        }

				// and ask to proceed
				action.start(m_contextStack, name, entityDeclaration);
			}
			catch (Exception e)
			{
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			        DfTracer.exceptionInfo(1, getClass(), this, e, "startEntity");
			    
				throw new SAXException(e);
			}

			// store it (for treatment at end)
			m_actionStack.pushEntityActions(action, null);
		}
    }

    public void endEntity(String name)
		throws SAXException
	{
		if (name.equals("[dtd]"))
		{
			m_dtdHandler = m_printDeclarations;
			m_inDTD = false;
		}
		else if (! m_inDTD)
		{
			try
			{
				// Entity end order is the reverse of element end order: the exclusive action ends
				// first, then the non-exclusive ones.
				IDfEntityAction a = m_actionStack.peekExclusiveEntityAction();
				a.end(m_contextStack, name);

				// then the non-exclusive, in place wrt start/end tags
				IDfEntityAction [] nonExclusives = m_actionStack.peekNonExclusiveEntityActions();
				if ( nonExclusives != null )
				{
					for (int i = 0; i < nonExclusives.length; i++) {
						nonExclusives[i].end(m_contextStack, name);
					}
				}
				// pop it
				m_actionStack.pop();
			}
			catch (Exception e)
			{
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			        DfTracer.exceptionInfo(1, getClass(), this, e, "endEntity");
			        
				throw new SAXException(e);
			}
		}
    }

    public void startCDATA()
		throws SAXException
	{
		if (! m_inDTD)
		{
			// start whole-CDATA action
			try
			{
				m_matcher.getCdataExclusiveAction().start(m_contextStack);
			}
			catch (Exception e)
			{
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			        DfTracer.exceptionInfo(1, getClass(), this, e, "startCDATA");
			        
				throw new SAXException(e);
			}
		}
    }

    public void endCDATA()
		throws SAXException
	{
		if (! m_inDTD)
		{
			try
			{
				m_matcher.getCdataExclusiveAction().end(m_contextStack);
			}
			catch (Exception e)
			{
			    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			        DfTracer.exceptionInfo(1, getClass(), this, e, "endCDATA");
			        
				throw new SAXException(e);
			}
		}
    }

    public void comment(char ch[], int start, int length)
		throws SAXException
	{
        // skip all comments when inside a DTD
		if ( ! m_inDTD)
		{
            m_matcher.getCommentExclusiveAction().comment(m_contextStack, ch, start, length);
		}
    }


    // DTDHandler implementation
    public void notationDecl(String name, String publicId, String systemId)
		throws SAXException
	{
		m_dtdHandler.notationDecl(name, publicId, systemId);
	}

    public void unparsedEntityDecl(String name, String publicId,
                                   String systemId, String notationName)
		throws SAXException
	{
		// Don't modify dctm systemids
		//		(otherwise we potentially modify a systemid twice)
		if (systemId.startsWith("dctm://"))
		{
			m_dtdHandler.unparsedEntityDecl(name, publicId, systemId, notationName);
			return;
		}


		// If we are a file URL then unmangle it so our later manipulation
		// has a chance to work
		if (systemId.startsWith("file:"))
			systemId = DfURI.decode(systemId);

		systemId = switchFilePathSeparator(systemId, m_osIsWindows);
		m_dtdHandler.unparsedEntityDecl(name, publicId, systemId, notationName);
    }

    public void elementDecl(String name, String model)
		throws SAXException
	{
		m_dtdHandler.elementDecl(name, model);
    }

	public void attributeDecl(String eName, String aName,
                              String type, String valueDefault, String value)
		throws SAXException
	{
		m_dtdHandler.attributeDecl(eName, aName, type, valueDefault, value);
    }

	public void internalEntityDecl(String name, String value)
		throws SAXException
	{
	    m_dtdHandler.internalEntityDecl(name, value);
    }

	public void externalEntityDecl(String name, String publicId, String systemId)
		throws SAXException
	{
		// skip entities declared with a "null" system id
		if (systemId.equals("null"))
			return;
			
		// in remote mode, map non-dctm system ids through the remote file mapping
		if (isModeRemote() && ! systemId.startsWith("dctm://"))
		{
			// Remote mode is read from the context stack, but the mapping comes from
			// setModeToRemote. Both are set there together.
			systemId = m_remoteModefileMapping.getTargetPath(systemId, m_filename, m_downloadedAppDirPath);
		}

	    m_dtdHandler.externalEntityDecl(name, publicId, systemId);
    }

    public static String switchFilePathSeparator(String systemId, boolean OSIsWindows)
    {
		// If on windows we must do three things:
		// 		1. Ensure that the systemid is in a pure path format, no
		//			file prefix, etc.
		//		2. Make sure that no leading slash remains.
		//		3. Switch to backslashes.  That's what windows understands.
		systemId = getFilePathFromURL(systemId);

		if(OSIsWindows)
       	{
			// Unix systemids come in a file://<filename> format,
			// which confuses Windows.
    	    if (systemId.startsWith("/"))
				systemId = systemId.substring(1);
			
			systemId = systemId.replace('/', '\\');
       	}
   	
		return systemId;
	}


	/**
	 * if the passed URL is of file type, removes the file: protocol prefix to get just the filesystem path
	 */
	public static String getFilePathFromURL(String systemId)
	{
		if (systemId == null)
			return null;
		
		String urlAsFilePathStr = null;
		try
		{
			// A string without a recognised protocol throws MalformedURLException and falls
			// through to the prefix stripping below. For a non-file URL, getFile keeps only the
			// path and query, so the host is dropped.
			URL url = new URL(systemId);
		    urlAsFilePathStr = url.getFile();
		    // solves issues with spaces in filenames and in linked docs
		    urlAsFilePathStr = DfURI.decode(urlAsFilePathStr);
	    }
		catch(MalformedURLException e)
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.exceptionInfo(9, DfXMLConfigHandlerBase.class, null, e, "getFilePathFromURL");
			
            // Longer prefixes are tested first; checking "file:" first would leave "//" or "/" on
            // the path. The result of this branch is not URI-decoded.
            if (systemId.startsWith("file://"))
                systemId = systemId.substring("file://".length());
            else if (systemId.startsWith("file:/"))
                systemId = systemId.substring("file:/".length());
            else if (systemId.startsWith("file:"))
                systemId = systemId.substring("file:".length());
            urlAsFilePathStr = systemId;
		}
		
		return urlAsFilePathStr;
	}

    public void skippedEntity(String name)
		throws SAXException
	{
		if ( ! m_inDTD) {
			// avoid stray entity refs sent in dtd
			m_serializer.skippedEntity(name);
        }
    }



	/*
	  -------------------------------
	  SAX 2.0 extensions
	  -------------------------------
	  */

    public void startPrefixMapping(String prefix, String uri)
		throws SAXException
	{
		// The serializer sees a mapping only if the context stack accepts the prefix. Removal is
		// always forwarded.
		if ( ! m_inDTD && m_contextStack.addPrefix(prefix, uri) )
			m_serializer.startPrefixMapping(prefix, uri);
    }
	public void endPrefixMapping(String prefix) throws SAXException
	{
		if ( ! m_inDTD)
		{
			m_contextStack.removePrefix(prefix);
			m_serializer.endPrefixMapping(prefix);
        }
    }


	/*-----------------------------
	 *
 	 * Remote mode methods
 	 *
	 ------------------------------*/

	/**
	 * sets the remote-relative URL resolution mode
 	 */
	 public void setModeToRemote(DfRemoteModeFileMapping fileMapping)
	 {
		m_contextStack.setModeToRemote();
		m_remoteModefileMapping = fileMapping;
	 }

	 public void setLinkDetectionModeToRemote()
	 {
		m_contextStack.setLinkDetectionModeToRemote();
		// replace XML Serializer with Dummy one, since we don't need the serialization in this mode
		DfDummyConfigOutputHandler handler = new DfDummyConfigOutputHandler();
		// setXMLWriter rebuilds the output format itself, so this swaps in the dummy writer for
		// both serializer and context stack.
		setupOutputFormat(handler);
		setXMLWriter(handler);

	 }

	 public boolean isModeRemote()
	 {
	 	return m_contextStack.isModeRemote();
	 }

	 public boolean isLinkDetectionModeRemote()
	 {
	 	return m_contextStack.isLinkDetectionModeRemote();
	 }


    /*-----------------------------
     *
     * Misc
     *
    ------------------------------*/

	// sets the directory of the downloaded application files
	public void setDownloadedApplicationDirPath(String path)
	{
		m_downloadedAppDirPath = path;
	}

	private void forceEndProlog() throws SAXException
	{
    	if (m_inDTDflag)
        {
        	// end-of-prolog must be issued virtually once the first element starts
        	try
        	{
        		m_serializer.flush();
        	}
        	catch (IOException e)
        	{
        	    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        	        DfTracer.exceptionInfo(2, getClass(), this, e, "forceEndProlog");
        	    
        		throw new SAXException(e);
        	}

    		if (m_contextStack.m_builder != null)
    		    m_contextStack.m_builder.endProlog();
                  
           m_inDTDflag = false;
        }
		
    }
}
