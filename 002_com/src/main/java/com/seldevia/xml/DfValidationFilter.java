/*
 * Sits between a SAX parser and two downstream handlers and passes every parse callback on to both
 * of them. Each content, DTD, declaration, lexical and entity event goes first to the validation
 * handler, then to the event handler, with the same arguments. setValidationHandler and setFilter
 * must both be called before parsing begins, because every callback uses both fields with no null
 * check. Each public method is wrapped in the same tracing frame: an entrance record when tracing
 * is on, a catch that keeps any Throwable and rethrows it, and a finally that writes the exit
 * record with that Throwable. Most forwarding calls also log a SAXException through the tracer
 * before passing it up, so one failure can appear twice in the trace.
 */
package com.seldevia.xml;

import com.seldevia.operations.IDfOperationNode;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfFilterBase;
import com.seldevia.xml.common.DfHandlerBase;
import com.seldevia.xml.common.IDfHandlerBase;
import com.seldevia.xml.common.IDfNodeTreeBuilder;

import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * The two handler fields are the only targets its callbacks reach; none of the methods here passes
 * an event to DfFilterBase.
 */
public class DfValidationFilter extends DfFilterBase
{
	/**
	 * Operation node given through setNode; it stays null until that call. Its access is
	 * package-private, so classes in com.seldevia.xml can reach it directly.
	 */
	IDfOperationNode m_node = null;

	/**
	 * Receives each event first. It is null from construction until setValidationHandler runs, and
	 * any forwarding method called while it is null throws NullPointerException before the event
	 * handler is reached.
	 */
	protected IDfHandlerBase m_validationHandler;
	/**
	 * Receives each event second, and only after the validation handler has returned normally; it
	 * is set by setFilter. If the validation handler throws, this handler never sees that event.
	 */
	protected IDfHandlerBase m_eventHandler;

	/**
	 * The last locator passed to setDocumentLocator. It is stored before being handed on, so it
	 * holds the value even if forwarding then fails.
	 */
	protected Locator m_locator;

	/**
	 * Leaves both handlers null, so the object cannot forward any event until setValidationHandler
	 * and setFilter have run.
	 */
	public DfValidationFilter()
		{
		// Holds the Throwable, if any, that escaped the body, so the finally block can report
		// whether the call ended normally (null) or by exception.
		Throwable tracerException = null;
		try
		{
		// Both the global flag and isEnabled must be true. The flag is tested first, so by Java's
		// short-circuit rule isEnabled is not called when global tracing is off.
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			// The entrance is recorded under "<init>" against the class literal. The exit below is
			// keyed by getClass().getName(), which is the runtime class name.
			DfTracer.traceMethodEntrance("<init>",65,new Parameter[]{},DfValidationFilter.class,this,null);
            }
		m_eventHandler = null;
		m_validationHandler = null;
		}
		catch(Throwable t)
			{
			// Keeping the exception and then rethrowing it leaves the same object for the caller.
			// Java's precise rethrow lets throw t compile here because the try body can only throw
			// unchecked exceptions.
			tracerException = t;
			throw t;
			}
		finally
			{
			// Runs on both normal and exceptional exit, so each traced entrance gets a matching
			// exit record while tracing stays enabled.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Takes the concrete DfHandlerBase but stores it in an IDfHandlerBase field. A later call
	 * replaces the earlier handler for all events that follow.
	 */
	public void setValidationHandler( DfHandlerBase handler )
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("setValidationHandler",1,new Parameter[]{new Parameter(handler,"handler","DfHandlerBase")},getClass(),this,"void");
            }

		// There is no null check: passing null here makes the next forwarded event throw
		// NullPointerException.
		m_validationHandler = handler; 

		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("setValidationHandler",1,getClass(),this,tracerException);
            	}
			}
		}

	public void setXMLWriter( DfConfigOutputHandler writer )
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("setXMLWriter",1,new Parameter[]{new Parameter(writer,"writer","DfConfigOutputHandler")},getClass(),this,"void");
            }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("setXMLWriter",1,getClass(),this,tracerException);
            	}
			}
		}

	public void setBuilder( IDfNodeTreeBuilder builder )
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("setBuilder",1,new Parameter[]{new Parameter(builder,"builder","IDfNodeTreeBuilder")},getClass(),this,"void");
            }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("setBuilder",1,getClass(),this,tracerException);
            	}
			}
		}
		
	/**
	 * Installs the second receiver of every event; any IDfHandlerBase is accepted.
	 */
	public void setFilter( IDfHandlerBase filter )
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("setFilter",1,new Parameter[]{new Parameter(filter,"filter","IDfHandlerBase")},getClass(),this,"void");
            }
		// Replacing this between events switches the downstream receiver partway through a
		// document; the validation handler is unaffected.
		m_eventHandler = filter;
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("setFilter",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards a DTD notation declaration to both handlers, validation handler first.
	 */
	public void notationDecl( String name, String publicId, String systemId ) throws SAXException
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("notationDecl",1,new Parameter[]{new Parameter(name,"name","String"),new Parameter(publicId,"publicId","String"),new Parameter(systemId,"systemId","String")},getClass(),this,"void");
            }

	    // The inner try exists only to log a SAXException through exceptionInfo under the method
	    // name. It rethrows the same object, so callers see the original exception.
	    try
	    {
		    // Order matters: if the validation handler throws here, the line below is skipped and
		    // the event handler never receives this declaration.
		    m_validationHandler.notationDecl(name, publicId, systemId);
		    m_eventHandler.notationDecl(name, publicId, systemId);
	    }
	    catch(SAXException e)
	    {
	    	// Written as a separate exception record. The outer catch also captures the same
	    	// exception, so a traced SAXException shows up both here and in the exit record.
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"notationDecl");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			// Catches everything that escapes, including runtime exceptions from either handler.
			// Those bypass exceptionInfo and are reported only through the exit record.
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("notationDecl",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards an unparsed entity declaration, with its notation name, to both handlers. It uses
	 * the same validation-first order and logging as notationDecl.
	 */
	public void unparsedEntityDecl( String name, String publicId, String systemId, 
	                                String notationName ) throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("unparsedEntityDecl",1,new Parameter[]{new Parameter(name,"name","String"),new Parameter(publicId,"publicId","String"),new Parameter(systemId,"systemId","String"),new Parameter(notationName,"notationName","String")},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.unparsedEntityDecl(name, publicId, systemId, notationName);
		    m_eventHandler.unparsedEntityDecl(name, publicId, systemId, notationName);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"unparsedEntityDecl");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("unparsedEntityDecl",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Both handlers are asked to resolve the entity, and the InputSource returned is the one from
	 * the event handler, which may be null. The validation handler's result matters only through
	 * whatever its call does.
	 */
	public InputSource resolveEntity( String publicId, String systemId ) throws SAXException, 
	                                                             IOException
		{ 
		// Declared outside the try so the finally block can pass the result to traceMethodExit; it
		// stays null when a handler throws.
		InputSource returnValue = null;
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("resolveEntity",1,new Parameter[]{new Parameter(publicId,"publicId","String"),new Parameter(systemId,"systemId","String")},getClass(),this,"InputSource");
            }

	    InputSource inSource = null;

	    try
	    {
		    // If this throws SAXException or IOException, the event handler is not consulted.
		    inSource = m_validationHandler.resolveEntity(publicId, systemId);
		    // the event handler's result replaces the validation handler's
		    inSource = m_eventHandler.resolveEntity(publicId, systemId);
		    // Assigned before the return so that the finally block, which runs after the return
		    // value is computed, reports the same InputSource.
		    returnValue = inSource;
		    return inSource;
	    }
	    catch(SAXException e)
	    {
	    	// Only SAXException is logged here. An IOException from either handler skips this
	    	// block and is recorded only by the outer catch before it reaches the caller.
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"resolveEntity");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                // Unlike the exit records of the void methods, this one also carries the returned
                // InputSource.
                DfTracer.traceMethodExit("resolveEntity",1,getClass(),this,tracerException,returnValue);
            	}
			}
		}

	/**
	 * Forwards an element type declaration, its name and content model, to both handlers in order.
	 */
	public void elementDecl( String name, String model ) throws SAXException
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("elementDecl",1,new Parameter[]{new Parameter(name,"name","String"),new Parameter(model,"model","String")},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.elementDecl(name, model);
		    m_eventHandler.elementDecl(name, model);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"elementDecl");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("elementDecl",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards one attribute declaration with all five strings unchanged. Under the SAX
	 * DeclHandler contract, value may be null when the DTD gives no default.
	 */
	public void attributeDecl( String eName, String aName, String type, String valueDefault, 
	                           String value ) throws SAXException
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("attributeDecl",1,new Parameter[]{new Parameter(eName,"eName","String"),new Parameter(aName,"aName","String"),new Parameter(type,"type","String"),new Parameter(valueDefault,"valueDefault","String"),new Parameter(value,"value","String")},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.attributeDecl(eName, aName, type, valueDefault, value);
		    m_eventHandler.attributeDecl(eName, aName, type, valueDefault, value);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"attributeDecl");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("attributeDecl",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards an internal entity declaration with its replacement text to both handlers.
	 */
	public void internalEntityDecl( String name, String value ) throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("internalEntityDecl",1,new Parameter[]{new Parameter(name,"name","String"),new Parameter(value,"value","String")},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.internalEntityDecl(name, value);
		    m_eventHandler.internalEntityDecl(name, value);
	    }
	    catch(SAXException e)
	        {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"internalEntityDecl");
            	}
	    	throw e;
	    	}
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("internalEntityDecl",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards an external entity declaration to both handlers. Only its identifiers are passed
	 * on; nothing is resolved here.
	 */
	public void externalEntityDecl( String name, String publicId, String systemId ) 
	                                                    throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("externalEntityDecl",1,new Parameter[]{new Parameter(name,"name","String"),new Parameter(publicId,"publicId","String"),new Parameter(systemId,"systemId","String")},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.externalEntityDecl(name, publicId, systemId);
		    m_eventHandler.externalEntityDecl(name, publicId, systemId);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"externalEntityDecl");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("externalEntityDecl",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Opens the DTD section for both handlers. The declaration callbacks above arrive between this
	 * call and endDTD.
	 */
	public void startDTD( String name, String publicId, String systemId ) throws SAXException
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("startDTD",1,new Parameter[]{new Parameter(name,"name","String"),new Parameter(publicId,"publicId","String"),new Parameter(systemId,"systemId","String")},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.startDTD(name, publicId, systemId);
		    m_eventHandler.startDTD(name, publicId, systemId);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"startDTD");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("startDTD",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Closes the DTD section in the same handler order that startDTD used, so each handler sees
	 * balanced start and end calls as long as neither throws.
	 */
	public void endDTD() throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("endDTD",1,new Parameter[]{},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.endDTD();
		    m_eventHandler.endDTD();
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"endDTD");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("endDTD",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Opens an entity boundary for both handlers; endEntity later closes it with the same name.
	 */
	public void startEntity( String name ) throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("startEntity",1,new Parameter[]{new Parameter(name,"name","String")},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.startEntity(name);
		    m_eventHandler.startEntity(name);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"startEntity");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("startEntity",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Closes the entity boundary that startEntity opened, validation handler first.
	 */
	public void endEntity( String name ) throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("endEntity",1,new Parameter[]{new Parameter(name,"name","String")},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.endEntity(name);
		    m_eventHandler.endEntity(name);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"endEntity");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("endEntity",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Marks the start of a CDATA section; the text inside it still arrives through characters.
	 */
	public void startCDATA() throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("startCDATA",1,new Parameter[]{},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.startCDATA();
		    m_eventHandler.startCDATA();
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"startCDATA");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("startCDATA",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Marks the end of the CDATA section for both handlers.
	 */
	public void endCDATA() throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("endCDATA",1,new Parameter[]{},getClass(),this,"void");
            }

	    try
	    {
		    m_validationHandler.endCDATA();
		    m_eventHandler.endCDATA();
	    }
	    	catch(SAXException e)
    	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"endCDATA");
            	}
	    	throw e;
	    	}
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("endCDATA",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards comment text as the slice of ch starting at start and running for length chars. The
	 * same array reference and range go to both handlers, so anything the first handler writes
	 * into ch is what the second receives.
	 */
	public void comment( char ch[], int start, int length ) throws SAXException
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("comment",1,new Parameter[]{new Parameter(ch,"ch","char[]"),new Parameter(start,"start","int"),new Parameter(length,"length","int")},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.comment(ch, start, length);
		    m_eventHandler.comment(ch, start, length);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"comment");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("comment",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Stores the locator and shares it with both handlers. It declares no SAXException, so only
	 * unchecked failures can leave it.
	 */
	public void setDocumentLocator( Locator locator )
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("setDocumentLocator",1,new Parameter[]{new Parameter(locator,"locator","Locator")},getClass(),this,"void");
            }
		// Stored before forwarding, so the field is set even when a handler then throws.
		m_locator = locator; 

		// Both handlers get the same Locator object. Under SAX, positions read from it during a
		// callback reflect the parser's current place rather than a snapshot.
		m_validationHandler.setDocumentLocator(locator);
		m_eventHandler.setDocumentLocator(locator);
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("setDocumentLocator",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards the start of the document, validation handler first.
	 */
	public void startDocument() throws SAXException
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("startDocument",1,new Parameter[]{},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.startDocument();
		    m_eventHandler.startDocument();
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"startDocument");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("startDocument",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards the end of the document. If the validation handler throws SAXException, the event
	 * handler never gets endDocument.
	 */
	public void endDocument() throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("endDocument",1,new Parameter[]{},getClass(),this,"void");
            }
	    try
	    {
	    	m_validationHandler.endDocument();
	    	m_eventHandler.endDocument();
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"endDocument");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("endDocument",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards an element start with its attributes. Unlike the other event methods it has no
	 * inner SAXException block, so a SAXException here is not logged by exceptionInfo and appears
	 * only in the exit record.
	 */
	public void startElement( String namespaceURI, String localName, String rawName, 
	                          Attributes atts ) throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("startElement",1,new Parameter[]{new Parameter(namespaceURI,"namespaceURI","String"),new Parameter(localName,"localName","String"),new Parameter(rawName,"rawName","String"),new Parameter(atts,"atts","Attributes")},getClass(),this,"void");
            }
	    // Both handlers receive the same Attributes object. SAX parsers may reuse it after the
	    // callback returns, so a handler must copy it to keep it.
	    m_validationHandler.startElement(namespaceURI, localName, rawName, atts);
	    m_eventHandler.startElement(namespaceURI, localName, rawName, atts);
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("startElement",1,getClass(),this,tracerException);
            	}
			}
		}
        	
	/**
	 * Closes an element for both handlers. A handler whose startElement completed normally expects
	 * the matching end here.
	 */
	public void endElement( String namespaceURI, String localName, String rawName ) 
	                                                 throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("endElement",1,new Parameter[]{new Parameter(namespaceURI,"namespaceURI","String"),new Parameter(localName,"localName","String"),new Parameter(rawName,"rawName","String")},getClass(),this,"void");
            }
	    try
	    {
	    m_validationHandler.endElement(namespaceURI, localName, rawName);
	    m_eventHandler.endElement(namespaceURI, localName, rawName);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"endElement");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("endElement",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards character data as a slice of ch. One text run may arrive over several calls, and
	 * each call is passed on as received, with no merging.
	 */
	public void characters( char ch[], int start, int length ) throws SAXException
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("characters",1,new Parameter[]{new Parameter(ch,"ch","char[]"),new Parameter(start,"start","int"),new Parameter(length,"length","int")},getClass(),this,"void");
            }
	    try
	    {
	    m_validationHandler.characters(ch, start, length);
	    m_eventHandler.characters(ch, start, length);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"characters");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("characters",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards whitespace that the parser classed as ignorable, with the same array and range to
	 * both handlers.
	 */
	public void ignorableWhitespace( char ch[], int start, int length ) throws SAXException
		{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("ignorableWhitespace",1,new Parameter[]{new Parameter(ch,"ch","char[]"),new Parameter(start,"start","int"),new Parameter(length,"length","int")},getClass(),this,"void");
            }

	    try
	    {
	    m_validationHandler.ignorableWhitespace(ch, start, length);
	    m_eventHandler.ignorableWhitespace(ch, start, length);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"ignorableWhitespace");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("ignorableWhitespace",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Forwards a processing instruction's target and data unchanged to both handlers.
	 */
	public void processingInstruction( String target, String data ) throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("processingInstruction",1,new Parameter[]{new Parameter(target,"target","String"),new Parameter(data,"data","String")},getClass(),this,"void");
            }
	    try
	    {

	    m_validationHandler.processingInstruction(target, data);
	    m_eventHandler.processingInstruction(target, data);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"processingInstruction");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("processingInstruction",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Reports an entity the parser did not expand, by name, to both handlers.
	 */
	public void skippedEntity( String name ) throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("skippedEntity",1,new Parameter[]{new Parameter(name,"name","String")},getClass(),this,"void");
            }
		
	    try
	    {
		    m_validationHandler.skippedEntity(name);
		    m_eventHandler.skippedEntity(name);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"skippedEntity");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("skippedEntity",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Starts a namespace prefix mapping. SAX delivers it before the startElement that declares it,
	 * so both handlers learn the mapping first.
	 */
	public void startPrefixMapping( String prefix, String uri ) throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("startPrefixMapping",1,new Parameter[]{new Parameter(prefix,"prefix","String"),new Parameter(uri,"uri","String")},getClass(),this,"void");
            }
		
	    try
	    {
		    m_validationHandler.startPrefixMapping(prefix, uri);
		    m_eventHandler.startPrefixMapping(prefix, uri);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"startPrefixMapping");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("startPrefixMapping",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Ends the mapping for the prefix, in the same handler order as startPrefixMapping.
	 */
	public void endPrefixMapping( String prefix ) throws SAXException
		{ 
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("endPrefixMapping",1,new Parameter[]{new Parameter(prefix,"prefix","String")},getClass(),this,"void");
            }
	    try
	    {
		    m_validationHandler.endPrefixMapping(prefix);
		    m_eventHandler.endPrefixMapping(prefix);
	    }
	    catch(SAXException e)
	    {
	    	if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.exceptionInfo(1,getClass(),this,e,"endPrefixMapping");
            	}
	    	throw e;
	    }
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("endPrefixMapping",1,getClass(),this,tracerException);
            	}
			}
		}

	/**
	 * Stores the operation node without checking it and without passing it to either handler.
	 */
	public void setNode(IDfOperationNode node)
	{
		Throwable tracerException = null;
		try
		{
		if ( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled() )
            {
			DfTracer.traceMethodEntrance("setNode",1,new Parameter[]{new Parameter(node,"node","IDfOperationNode")},getClass(),this,"void");
            }
		// Replaces any earlier node; null is accepted.
		m_node = node;
		}
		catch(Throwable t)
			{
			tracerException = t;
			throw t;
			}
		finally
			{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                DfTracer.traceMethodExit("setNode",1,getClass(),this,tracerException);
            	}
			}
	}

}
