/*
 * Writes a node's content into its repository object as one step of an inbound operation. execute
 * stores the node in m_node, runs the base action, skips directory nodes and then calls
 * setContentFile. setContentFile takes either the node's in-memory content stream or its file on
 * disk, adds an XML prolog when there is one, and attaches a Mac resource fork when the node needs
 * Mac processing. Resource forks come from getMacResourceContentAsFile or
 * getMacResourceContentAsStream; the latter draws on streams cached on the operation through
 * getResStreamFromMacInfo. Each private helper reads m_node, so execute must run before any of
 * them.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.util.DfMacUtils;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Hashtable;

public class DfSetContentFile extends DfNodeAction
{
    /**
     * Set again on every setContentFile call from the operation's 4.2 compatibility mode. It
     * decides whether the prolog is spliced into the content or stored as a separate record on
     * page 1.
     */
    private boolean m_isCompatibleWith4_2Clients = false;
    
    

    public DfSetContentFile() throws DfException
    {
    	Throwable thrown = null;
    	try {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfSetContentFile.class, this, null);
    		
    		m_macTyeCreatorInfoResFork = new Hashtable();
    	}
    	catch(Throwable t) {
    		thrown = t;
    		throw t;
    	}
    	finally {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    	}
        
    }

    /**
     * Returns the node stored by the most recent execute call, or null if execute has not run yet.
     */
    public DfOperationNode getNode()
    {
    	Throwable thrown = null;
    	DfInboundOperationNode node = null;
    	try {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
    		
    		node = m_node;
    		return node;
    	}
    	catch(Throwable t) {
    		thrown = t;
    		throw t;
    	}
    	finally {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getNode", 1, getClass(), this, thrown, node);
    	}
        
    }

    public void execute(DfOperationNode node)
        throws DfException
    {
    	Throwable thrown = null;
    	try {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("execute", 1, new Parameter[] {
					new Parameter(node, "node", "DfOperationNode")
					}, getClass(), this, "void");
    		
    		// The cast needs an inbound node; any other node type throws ClassCastException before
    		// any content is written.
    		m_node = (DfInboundOperationNode)node;
    		super.execute(node);
    		// Directory nodes return here, so no content, format or resource fork is set for them.
    		if(m_node.getIsFileDirectory()) return;
    		setContentFile();
    	}
    	catch(Throwable t) {
    		thrown = t;
    		throw t;
    	}
    	finally {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("execute", 1, getClass(), this, thrown);
    	}
        
    }

    private void setContentFile()
        throws DfException
    {
    	Throwable thrown = null;
    	try {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("setContentFile", 2, new Parameter[0], getClass(), this, "void");
    		
    		// The mode is looked up through the node's session for each call, so one instance can
    		// follow whatever session the current node uses.
    		DfInboundOperationObject operationObject = (DfInboundOperationObject)m_node.getOperationObject();
    		m_isCompatibleWith4_2Clients = ((DfOperation)m_node.getOperation()).get4_2CompatibiltyMode(m_node.getSession());
    		try
    		{
    			// A read-only object returns without an error and keeps its existing content.
    			if(operationObject.isReadOnly())
    				return;
    			IDfSysObject effectiveObject = m_node.getEffectiveObject();
    			if(effectiveObject == null)
    				return;
    			String format = m_node.getFormat();
    			// An empty format counts as no format, so both null and "" fall back to the node's
    			// default format.
    			if(format == null || format.length() == 0)
    				format = m_node.getDefaultFormat();
    			IDfFile dataFile = m_node.getFile();
    			ByteArrayOutputStream content = m_node.getContent();
    			// In-memory content wins over the node's file: when a stream is present, the file
    			// branch never runs.
    			if(content != null)
    			{
    				String prolog = operationObject.getXMLProlog();
    				// The prolog is spliced only outside 4.2 mode; in 4.2 mode the same prolog is
    				// written later as a separate page-1 record.
    				if(prolog != null && !m_isCompatibleWith4_2Clients)
    				{
    					String rootElement = operationObject.getRootElementOfChunk();
    					if(rootElement != null)
    						prolog = DfXMLUtils.replaceRootElementInProlog(prolog, rootElement);
    					// The prolog is left open so entity declarations can be appended before closing it
    					boolean hasInternalSubset = false;
    					// Any "[" in the prolog counts as an open internal subset, which is closed
    					// with "]" after the entity lines. For example, "<!DOCTYPE book [" plus
    					// one entity becomes "<!DOCTYPE book [", the markers and entity, then "]"
    					// and ">\n".
    					if(prolog.indexOf("[") > -1)
    						hasInternalSubset = true;
    					boolean hasDoctype = false;
    					if(prolog.indexOf("DOCTYPE") > -1)
    						hasDoctype = true;
    					StringBuffer prologBuffer = new StringBuffer(prolog.length());
    					prologBuffer.append(prolog);
    					IDfList children = m_node.getChildren();
    					int childCount = children.getCount();
    					// The start and end markers are written only when the node has children,
    					// even if none of those children turn out to be inline entities.
    					if(childCount > 0)
    						prologBuffer.append("<?dctm prolog=\"start\"?>\n");
    					for(int index = 0; index < childCount; index++)
    					{
    						DfInboundOperationNode child = (DfInboundOperationNode)children.get(index);
    						DfOperationEdge parentEdge = child.getParentEdge();
    						// Only children linked by an INLINE_ENTITY edge become declarations. A
    						// child with edge description "ch1" yields <!ENTITY ch1 SYSTEM "drl">,
    						// where the DRL is built from the docbase name and the child's new
    						// object id.
    						if(parentEdge.getLinkType().equals("INLINE_ENTITY"))
    						{
    							String drl = DfOpUtils.getDRL(m_node.getSession().getDocbaseName(), child.getNewObjectId().toString(), 3);
    							prologBuffer.append("<!ENTITY ");
    							prologBuffer.append(parentEdge.getDescription());
    							prologBuffer.append(" SYSTEM ");
    							prologBuffer.append("\"");
    							prologBuffer.append(drl);
    							prologBuffer.append("\">\n");
    						}
    					}

    					if(hasInternalSubset)
    						prologBuffer.append("]");
    					if(hasDoctype)
    						prologBuffer.append(">\n");
    					if(childCount > 0)
    						prologBuffer.append("<?dctm prolog=\"end\"?>\n");
    					ByteArrayOutputStream prologStream = new ByteArrayOutputStream();
    					// The prolog and the old content are both handled as UTF-8, so the
    					// combined stream has one encoding; content then points at this new
    					// stream.
    					OutputStreamWriter writer = new OutputStreamWriter(prologStream, "UTF-8");
    					writer.write(prologBuffer.toString());
    					writer.write(content.toString("UTF-8"));
    					writer.close();
    					content = prologStream;
    				}
    				
    				ByteArrayOutputStream resourceStream = null;
    				// The root node reads its resource fork as a file built from its own path and
    				// format. A non-root node with Mac processing gets a stream, possibly one
    				// shared through the operation's cache.
    				if(m_node.isMacProcessingRequired() && m_node.isRoot())
    				{
    					String macResFilePath = m_node.getFilePath();
    					macResFilePath = getMacResourceContentAsFile(macResFilePath, format);
    					if(macResFilePath != null)
    					{
    						File macResFile = new File(macResFilePath);
    						resourceStream = DfUtil.getByteArrayOutputStream(macResFile);
    					}
    				} else
    				if(m_node.isMacProcessingRequired())
    					resourceStream = getMacResourceContentAsStream();
    				int pageNumber = m_node.getContentPageNumber();
    				// A non-zero page number writes that page with a null format; the resource
    				// fork, if any, goes to the same page with the last flag set to true.
    				if(pageNumber != 0)
    				{
    					effectiveObject.setContentEx2(content, null, pageNumber, false);
    					if(resourceStream != null)
    						effectiveObject.setContentEx2(resourceStream, null, pageNumber, true);
    				} else
    				{
    					effectiveObject.setContentEx2(content, format, 0, false);
    					// After page 0 is rewritten, page 1 is removed whenever the object has
    					// more than one page. In 4.2 mode, page 1 is rewritten below with the
    					// prolog record.
    					if(effectiveObject.getPageCount() > 1)
    						effectiveObject.removeContent(1);
    					if(resourceStream != null)
    						effectiveObject.setContentEx2(resourceStream, null, pageNumber, true);
    				}
    			} else
    			{
    				if(dataFile == null)
    					return;
    				// The file is used if it exists, or if a real format other than "unknown" is
    				// known. Otherwise the method returns without setting content or recording the
    				// format.
    				if(dataFile.exists() || format != null && format.length() != 0 && !format.equals("unknown"))
    				{
    					String fullPath = dataFile.getFullPath();
    					int pageNumber = m_node.getContentPageNumber();
    					String resFilePath = null;
    					if(m_node.isMacProcessingRequired())
    						resFilePath = getMacResourceContentAsFile(fullPath, format);
    					if(pageNumber != 0)
    						effectiveObject.setFileEx(fullPath, null, pageNumber, resFilePath);
    					else
    						effectiveObject.setFileEx(fullPath, format, 0, resFilePath);
    					// Locator objects also store the file's text in their resource-locator
    					// attribute, read by getDRLContentAsString.
    					if(effectiveObject.getTypeName().equals(DfDocbaseConstants.DM_LOCATOR))
    					{
    						String drlContent = getDRLContentAsString(fullPath);
    						effectiveObject.setString(DfDocbaseConstants.RESOURCE_LOCATOR, drlContent);
    					}
    				} else
    				{
    					return;
    				}
    			}
    			// The format is recorded on the node only after content was actually set; every
    			// early return above skips this step.
    			m_node.setFormat(format);
    			if(m_isCompatibleWith4_2Clients)
    			{
    				// In 4.2 mode, the prolog becomes a tagged record written as page 1, for
    				// example
    				// "<version>1.0</version>\n<rootelement>chapter</rootelement>\n<prologue>...</prologue>".
    				// The root element line appears only when one is known. This writer uses the
    				// platform default encoding.
    				String legacyProlog = operationObject.getXMLProlog();
    				if(legacyProlog != null)
    				{
    					ByteArrayOutputStream legacyStream = new ByteArrayOutputStream();
    					OutputStreamWriter legacyWriter = new OutputStreamWriter(legacyStream);
    					legacyWriter.write("<version>");
    					legacyWriter.write("1.0");
    					legacyWriter.write("</version>");
    					legacyWriter.write("\n");
    					String legacyRootElement = operationObject.getRootElementOfChunk();
    					if(legacyRootElement != null)
    					{
    						legacyWriter.write("<rootelement>");
    						legacyWriter.write(legacyRootElement);
    						legacyWriter.write("</rootelement>");
    						legacyWriter.write("\n");
    					}
    					legacyWriter.write("<prologue>");
    					legacyWriter.write(legacyProlog);
    					legacyWriter.write("</prologue>");
    					// flush, not close, pushes the buffered characters into legacyStream
    					// before setContentEx reads it.
    					legacyWriter.flush();
    					effectiveObject.setContentEx(legacyStream, null, 1);
    				}
    			}
    		}
    		catch(DfException dfException)
    		{
    			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, dfException, "setContentFile");
    			// DfException and IOException are reported as error 1011 and not rethrown, so
    			// execute returns normally after a failed write.
    			super.reportError(1011, dfException);
    		}
    		catch(IOException ioException)
    		{
    			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, ioException, "setContentFile");
    			super.reportError(1011, ioException.getMessage(), null);
    		}
    	}
    	catch(Throwable t) {
    		thrown = t;
    		throw t;
    	}
    	finally {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("setContentFile", 2, getClass(), this, thrown);
    	}
        
    }

    private String getMacResourceContentAsFile(String filePath, String formatName)
        throws DfException
    {
    	Throwable thrown = null;
    	String resFilePath = null;
    	try {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("getMacResourceContentAsFile", 2, new Parameter[] {
					new Parameter(filePath, "filePath", "String"), new Parameter(formatName, "formatName", "String")
					}, getClass(), this, "String");
    		
    		// A null resource path is handled according to the node's Mac option. Option 4 reports
    		// error 1082 and returns null. Option 8 builds a resource file from the repository
    		// format and the data file. Every other option returns null.
    		resFilePath = m_node.getEffectiveMacResFilePath(filePath);
    		if(resFilePath == null)
    		{
    			int macOption = m_node.getEffectiveMacOption();
    			if(macOption == 4)
    				getOperation().reportError(m_node, 1082, null, null);
    			else
    			if(macOption == 8)
    			{
    				IDfFormat format = m_node.getSession().getFormat(formatName);
    				File dataFile = new File(filePath);
    				File resFile = DfOpUtils.generateMacResFile(format, dataFile);
    				resFilePath = resFile.getAbsolutePath();
    				DfFile generatedFile = new DfFile(resFilePath);
    				// The generated resource file is queued for deletion with the operation's
    				// temporary files, since nothing else here removes it.
    				addResourceFileToCleanupList(generatedFile);
    			}
    		}
    		return resFilePath;
    	}
    	catch(Throwable t) {
    		thrown = t;
    		throw t;
    	}
    	finally {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getMacResourceContentAsFile", 2, getClass(), this, thrown, resFilePath);
    	}
        
    }

    private ByteArrayOutputStream getMacResourceContentAsStream()
        throws DfException
    {
    	Throwable thrown = null;
    	ByteArrayOutputStream stream = null;
    	try {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("getMacResourceContentAsStream", 2, new Parameter[0], getClass(), this, "ByteArrayOutputStream");
    		
    		// Sources are tried in this order: the node's own resource file, then the root's
    		// effective resource path, then a fork built from the format under option 8. Options 2
    		// and 4, and any other value, return null.
    		String macResourceFilePath = m_node.getMacResourceFilePath();
    		if(macResourceFilePath != null)
    		{
    			File file = new File(macResourceFilePath);
    			stream = DfUtil.getByteArrayOutputStream(file);
    			return stream;
    		}
    		String rootFilePath = m_node.getRoot().getFilePath();
    		macResourceFilePath = m_node.getEffectiveMacResFilePath(rootFilePath);
    		if(macResourceFilePath != null)
    		{
    			String formatName = m_node.getFormat();
    			if(formatName != null)
    			{
    				IDfFormat format = m_node.getSession().getFormat(formatName);
    				// When the node has a format, creator and type come from the repository format
    				// object; otherwise they are read from the resource file itself.
    				stream = getResStreamFromMacInfo(format.getMacCreator(), format.getMacType(), rootFilePath);
    				return stream;
    			}
    			String macType = DfMacUtils.getMacFileType(macResourceFilePath);
    			stream = getResStreamFromMacInfo(DfMacUtils.getMacCreatorType(macResourceFilePath), macType, rootFilePath);
    			return stream;
    		}
    		int macOption = m_node.getEffectiveMacOption();
    		switch(macOption)
    		{
    		default:
    			break;

    		case 2:
    		case 4:
    			break;

    		case 8:
    			String formatName = m_node.getFormat();
    			if(formatName == null)
    				formatName = m_node.getDefaultFormat();
    			IDfFormat format = m_node.getSession().getFormat(formatName);
    			// Passing null for the root path makes the generator work from creator and type
    			// alone, without a data file.
    			stream = getResStreamFromMacInfo(format.getMacCreator(), format.getMacType(), null);
    			break;
    		}
    		return stream;
    	}
    	catch(Throwable t) {
    		thrown = t;
    		throw t;
    	}
    	finally {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getMacResourceContentAsStream", 2, getClass(), this, thrown, stream);
    	}
        
    }

    private ByteArrayOutputStream getResStreamFromMacInfo(String macCreator, String macType, String dataFilePathOfRoot)
        throws DfException
    {
    	Throwable thrown = null;
    	ByteArrayOutputStream stream = null;
    	try {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("getResStreamFromMacInfo", 2, new Parameter[] {
					new Parameter(macCreator, "macCreator", "String"), new Parameter(macType, "macType", "String"), new Parameter(dataFilePathOfRoot, "dataFilePathOfRoot", "String")
					}, getClass(), this, "ByteArrayOutputStream");
    		
    		// The cache key is the creator followed by the type, so creator "ABCD" and type "TEXT"
    		// give "ABCDTEXT". A hit returns the same stream object to every caller with that
    		// pair.
    		stream = ((DfOperation)getOperation()).getResForkStreamFromMacInfo((new StringBuffer()).append(macCreator).append(macType).toString());
    		if(stream == null)
    		{
    			stream = new ByteArrayOutputStream();
    			if(dataFilePathOfRoot != null)
    				DfOpUtils.generateMacResStream(macType, macCreator, new File(dataFilePathOfRoot), new DataOutputStream(stream));
    			else
    				DfOpUtils.generateMacResStream(macType, macCreator, null, new DataOutputStream(stream));
    			((DfOperation)getOperation()).setMacInfoResForkStream((new StringBuffer()).append(macCreator).append(macType).toString(), stream);
    		}
    		return stream;
    	}
    	catch(Throwable t) {
    		thrown = t;
    		throw t;
    	}
    	finally {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getResStreamFromMacInfo", 2, getClass(), this, thrown, stream);
    	}
        
    }

    private void addResourceFileToCleanupList(IDfFile resFile)
    {
    	Throwable thrown = null;
    	try {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("addResourceFileToCleanupList", 2, new Parameter[] {
					new Parameter(resFile, "resFile", "IDfFile")
					}, getClass(), this, "void");
    		
    		try
    		{
    			// The cleanup list lives in the operation's properties under
    			// "DeleteTemporaryFiles" and is created the first time it is needed. A DfException
    			// here is only traced, so a failed registration does not stop the content write.
    			IDfProperties properties = getOperation().getProperties();
    			IDfList cleanupList = properties.getList("DeleteTemporaryFiles");
    			if(cleanupList == null)
    			{
    				cleanupList = new DfList();
    				properties.putList("DeleteTemporaryFiles", cleanupList);
    			}
    			cleanupList.append(resFile);
    		}
    		catch(DfException dfException)
    		{
    			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, dfException, "addResourceFileToCleanupList");
    		}
    	}
    	catch(Throwable t) {
    		thrown = t;
    		throw t;
    	}
    	finally {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("addResourceFileToCleanupList", 2, getClass(), this, thrown);
    	}
        
    }

    private String getDRLContentAsString(String filePath)
        throws DfException
    {
    	Throwable thrown = null;
    	String drlContent = null;
    	try {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodEntrance("getDRLContentAsString", 2, new Parameter[] {
					new Parameter(filePath, "filePath", "String")
					}, getClass(), this, "String");
    		
    		// Only one read call is made, so the result holds at most the 512 characters that read
    		// returns; any later text in the file is not included.
    		int bufferSize = 512;
    		char chars[] = new char[bufferSize];
    		StringBuffer buffer = new StringBuffer(512);
    		FileInputStream stream = null;
    		InputStreamReader reader = null;
    		try
    		{
    			stream = new FileInputStream(filePath);
    			reader = new InputStreamReader(stream, "UTF-8");
    			int charsRead = reader.read(chars, 0, bufferSize);
    			// An empty file reports -1
    			if(charsRead > 0)
    				buffer.append(chars, 0, charsRead);
    			drlContent = buffer.toString();
    			return drlContent;
    		}
    		catch(IOException ioException)
    		{
    			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) 
    				DfTracer.exceptionInfo(2, getClass(), this, ioException, "getDRLContentAsString");
    			// An IOException is rethrown as a DfException whose message carries the original
    			// text, so callers deal with a single exception type.
    			DfException dfException = new DfException();
    			dfException.setMessage((new StringBuffer()).append("IOException when converting file stream to string - ").append(ioException.getMessage()).toString());
    			throw dfException;
    		}
    		finally
    		{
    			// Errors while closing are only traced, so they cannot replace the returned text
    			// or an exception already being thrown.
    			try
    			{
    				if(reader != null)
    					reader.close();
    				if(stream != null)
    					stream.close();
    			}
    			catch(IOException closeException)
    			{
    				if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.exceptionInfo(2, getClass(), this, closeException, "getDRLContentAsString");
    			}
    		}
    	}
    	catch(Throwable t) {
    		thrown = t;
    		throw t;
    	}
    	finally {
    		if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
    			DfTracer.traceMethodExit("getDRLContentAsString", 2, getClass(), this, thrown, drlContent);
    	}
        
    }

    /**
     * Set by execute and read by every private helper; it stays null until execute has run.
     */
    private DfInboundOperationNode m_node;
    private Hashtable m_macTyeCreatorInfoResFork;
}
