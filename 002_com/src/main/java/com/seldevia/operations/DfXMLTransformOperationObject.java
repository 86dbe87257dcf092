package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import org.w3c.dom.Document;

/**
* This object is defined to hold the properties for the XML Transform Action.
* It inherits from <code>DfOperationObject</code> the next id key to
* be used property for managing unique id key, and also the container class
* operation reference will be stored in it automatically.
*/
public class DfXMLTransformOperationObject extends DfOperationObject
{	
	/**
	 *The object managed by this DfOperationObject.
	 */
	private DfXMLTransformOpObjProps m_oOpProps; 
	
	/**
	 * Constructor.  
	 * @param oOper Reference to the container <code>DfOperation</code> object.
	 */
	public DfXMLTransformOperationObject(DfOperation oOper) throws DfException
	{
		// super must run first, so it sits outside the try. A failure in the base constructor
		// leaves no entrance or exit trace for this class.
		super(oOper);

		Throwable _e = null;
		try
		{
			// The static flag is tested first so that, when global tracing is off, isEnabled() is
			// never called and no Parameter array is built.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The Parameter array is built only inside this check, so argument wrapping costs
				// nothing when tracing is off.
				DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]
				{
					new Parameter(oOper,"oOper", "DfOperation")
				}, DfXMLTransformOperationObject.class, this, null);
			}
			// After construction m_oOpProps is never null, which is why the property accessors
			// below call it without a null check.
			m_oOpProps = new DfXMLTransformOpObjProps();
			// The id comes from the container operation via the inherited getNextIdKey(), so each
			// operation object created under the same operation is given its own key.
			m_oOpProps.setOpObjId(getNextIdKey());
		}
		// Remembered for the exit trace and rethrown unchanged.
		catch(Throwable _t)
		{
			_e = _t;
			// This compiles only because _t is never reassigned: Java then treats the rethrow as
			// throwing only what the try can throw, which is DfException plus unchecked types, all
			// covered by the throws clause. Assigning to _t would break that.
			throw _t;
		}
		finally
		{		
			// Tracing is tested again here rather than remembered from entry. If it is switched on
			// or off during the call, an entrance may be logged without its exit, or the reverse.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{			
				// The exit is recorded under the runtime class name and getClass(), while the
				// entrance used "<init>" and DfXMLTransformOperationObject.class. For a subclass
				// instance the two records therefore name different classes.
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _e);
			}
		}
	}

	/**
	 * Returns the properties managed by this DfOperationObject.
	 * @return DfOpObjProps interface
	 */
	public DfOpObjProps getOpProperties()
	{		
		// _result has the concrete type so the field can be assigned directly, while callers see
		// only the DfOpObjProps interface.
		DfXMLTransformOpObjProps _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getOpProperties", 1, new Parameter[]
				{					
				}, getClass(), this, "DfOpObjProps");	
			}
		
			// This returns the live m_oOpProps object itself. Changes made through the returned
			// reference are seen by every accessor of this class.
			return _result = m_oOpProps;			
		}
		catch(Error _t)
    	{		
			// No checked exception is declared, so only an Error or a RuntimeException can leave
			// the try. Each is kept for the exit trace and rethrown unchanged.
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getOpProperties", 1, getClass(), this, _e, _result);
			}		
		}
	}
		
	/**
	 * Retrieves the URL from the XML Transform action properties.
	 * @return the URL from the XML Transform action properties.
	 */
	public URL getURL()
	{
		URL _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getURL", 1, new Parameter[]
				{					
				}, getClass(), this, "URL");	
			}
		
			// The value is stored in _result before returning so that the finally block can log
			// what was returned. If the call throws, _result keeps its initial null.
			return _result = m_oOpProps.getURL();			
		}
		catch(Error _t)
    	{		
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getURL", 1, getClass(), this, _e, _result);
			}		
		}
	}
	
	/**
	 * Sets the URL for the XML Transform action properties.
	 * @param oURL the URL to be set in the XML Transform properties.
	 */
	public void setURL (URL oURL)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setURL", 1, new Parameter[]
				{
					new Parameter(oURL,"oURL", "URL")
				}, getClass(), this, "void");			
			}		
			// No null check is made here. Whatever is given, null included, is passed to the
			// properties object as is.
			m_oOpProps.setURL(oURL);			
		}
		catch(Error _t)
    	{			
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setURL", 1, getClass(), this, _e);
			}		
		}
	}

	/**
	 * Retrieves the Reader from the XML Transform action properties.
	 * @return the Reader from the XML Transform action properties.
	 */
	public Reader getReader()
	{
		Reader _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getReader", 1, new Parameter[]
				{
				}, getClass(), this, "Reader");				
			}		
			return _result = m_oOpProps.getReader();			
		}
		catch(Error _t)
    	{		
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getReader", 1, getClass(), this, _e, _result);
			}		
		}
	}
	
	/**
	 * Sets the Reader for the XML Transform action properties.
	 * @param oReader the Reader to be set in the XML Transform properties.
	 */
	public void setReader(Reader oReader)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setReader", 1, new Parameter[]
				{
					new Parameter(oReader,"oReader", "Reader")
				}, getClass(), this, "void");			
			}		
			// The reader is stored as given. Whether it is opened, read or closed is left to the
			// code that runs the transformation.
			m_oOpProps.setReader(oReader);			
		}
		catch(Error _t)
    	{			
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setReader", 1, getClass(), this, _e);
			}		
		}
	}
	
	/**
	 * Retrieves the InputStream from the XML Transform action properties.
	 * @return the InputStream from the XML Transform action properties.
	 */
	public InputStream getInputStream()
	{
		InputStream _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getInputStream", 1, new Parameter[]
				{					
				}, getClass(), this, "InputStream");	
			}
		
			return _result = m_oOpProps.getInputStream();			
		}
		catch(Error _t)
    	{				
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getInputStream", 1, getClass(), this, _e, _result);
			}		
		}
	}

	/**
	 * Sets the InputStream for the XML Transform action properties.
	 * @param oStream the InputStream to be set in the XML Transform properties.
	 */	
	public void setInputStream(InputStream oStream)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setInputStream", 1, new Parameter[]
				{
					new Parameter(oStream,"oStream", "InputStream")
				}, getClass(), this, "void");			
			}		
			// The stream is stored as given. This class does not read, reset or close it.
			m_oOpProps.setInputStream(oStream);			
		}
		catch(Error _t)
    	{				
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setInputStream", 1, getClass(), this, _e);
			}		
		}
	}
	
	/**
	 * Retrieves the org.w3c.dom.Document source for the transformation 
	 * from the XML Transform action properties.
	 * @return the the org.w3c.dom.Document source for the transformation 
	 * from the XML Transform action properties.
	 */	
	public Document getInputDom()
	{
		Document _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getInputDom", 1, new Parameter[]
				{
				}, getClass(), this, "Document");				
			}		
			return _result = m_oOpProps.getInputDom();			
		}
		catch(Error _t)
    	{				
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getInputDom", 1, getClass(), this, _e, _result);
			}		
		}
	}
	
	/**
	 * Sets the org.w3c.dom.Document source for the transformation 
	 * for the the XML Transform action properties.
	 * @param oInputDom the Document source for the XML Transformation.
	 */	
	public void setInputDom(Document oInputDom)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setInputDom", 1, new Parameter[]
				{
					new Parameter(oInputDom,"oInputDom", "Document")
				}, getClass(), this, "void");			
			}		
			m_oOpProps.setInputDom(oInputDom);			
		}
		catch(Error _t)
    	{			
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setInputDom", 1, getClass(), this, _e);
			}		
		}
	}
	
	/**
	 * Retrieves the org.w3c.dom.Document to be used for the XML 
	 * transformation from the XML Transform action properties.
	 * @return the Document to be used for the XML transform from
	 * the XML Transform properties.
	 */
	public Document getTransformDom()
	{
		Document _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getTransformDom", 1, new Parameter[]
				{
				}, getClass(), this, "Document");					
			}		
			return _result = m_oOpProps.getTransformDom();			
		}
		catch(Error _t)
    	{		
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getTransformDom", 1, getClass(), this, _e, _result);
			}		
		}
	}
		
	/**
	 * Sets the org.w3c.dom.Document to be used for the XML
	 * transformation in the XML Transform action properties.
	 * @param oDom the Document to be set for the XML Transformation.
	 */
	public void setTransformDom (org.w3c.dom.Document oDom)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setTransformDom", 1, new Parameter[]
				{
					new Parameter(oDom,"oDom", "Document")
				}, getClass(), this, "void");			
			}		
			m_oOpProps.setTransformDom(oDom);			
		}
		catch(Error _t)
    	{			
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setTransformDom", 1, getClass(), this, _e);
			}		
		}
	}
	
	/**
	 * Retrieves the URI of the org.w3c.dom.Document to be used for the
	 * XML transformation from the XML Transform action properties.
	 * @return the URI of the Document to be used for the XML transform.
	 */
	public String getTransformDomSystemId()
	{
		String _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getTransformDomSystemId", 1, new Parameter[]
				{
				}, getClass(), this, "String");					
			}		
			return _result = m_oOpProps.getTransformDomSystemId();			
		}
		catch(Error _t)
    	{		
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getTransformDomSystemId", 1, getClass(), this, _e, _result);
			}		
		}
	}
	
	/**
	 * Sets the URI of the org.w3c.dom.Document	to be used for the XML
	 * transformation in the XML Transform action properties.
	 * @param systemId the URI of the Document to be used for the XML Transform.
	 */
	public void setTransformDomSystemId(String systemId)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setTransformDomSystemId", 1, new Parameter[]
				{
					new Parameter(systemId,"systemId", "String")
				}, getClass(), this, "void");			
			}		
			m_oOpProps.setTransformDomSystemId(systemId);			
		}
		catch(Error _t)
    	{						
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setTransformDomSystemId", 1, getClass(), this, _e);
			}		
		}
	}
	
	/**
	 * Returns the transformation option from the XML Transform action properties.
	 * @return the transformation option from the XML Transform action properties.
	 */
	public int getTransformOption()
	{
		// On an exception the exit trace reports this 0, not an option value.
		int _result = 0;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getTransformOption", 1, new Parameter[]
				{
				}, getClass(), this, "int");					
			}		
			return _result = m_oOpProps.getTransformOption();			
		}
		catch(Error _t)
    	{		
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getTransformOption", 1, getClass(), this, _e, _result);
			}		
		}
	}	
	
	/**
	 * Sets the transformation option for the XML Transform action properties.
	 * @param nOption the transformation option to be set in the XML Transform properties.
	 */

	public void setTransformOption(int nOption)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The trace names this argument "iOption", not nOption, so traces and the Java
				// parameter name differ.
				DfTracer.traceMethodEntrance("setTransformOption", 1, new Parameter[]
				{
					new Parameter(nOption,"iOption", "int")
				}, getClass(), this, "void");			
			}		
			m_oOpProps.setTransformOption(nOption);			
		}
		catch(Error _t)
    	{			
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setTransformOption", 1, getClass(), this, _e);
			}		
		}
	}
	
	/**
	 * Retrieves a Writer from the XML Transform action properties.
	 * @return the Writer instance used for the transformation.
	 */ 
	public Writer getWriter()
	{
		Writer _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getWriter", 1, new Parameter[]
				{
				}, getClass(), this, "Writer");				
			}		
			return _result = m_oOpProps.getWriter();			
		}
		catch(Error _t)
    	{			
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    				
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getWriter", 1, getClass(), this, _e, _result);
			}		
		}
	}
	
	/**
	 * Sets the Writer for the XML transformation in the XML Transform action properties.
	 * @param oWriter the Writer instance to be used for the transformation.
	 */
	
	public void setWriter(Writer oWriter)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setWriter", 1, new Parameter[]
				{
					new Parameter(oWriter,"oWriter", "Writer")
				}, getClass(), this, "void");			
			}		
			// The writer is stored as given. This class neither flushes nor closes it.
			m_oOpProps.setWriter(oWriter);			
		}
		catch(Error _t)
    	{			
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setWriter", 1, getClass(), this, _e);
			}		
		}
	}
	
	/**
	 * Retrieves the OutputStream to be used for the transformation from
	 * the XML Transform action properties.
	 * @return the OutputStream to be used for the transformation.
	 */
	
	public OutputStream getOutStream()
	{
		OutputStream _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getOutStream", 1, new Parameter[]
				{
				}, getClass(), this, "OutputStream");				
			}		
			return _result = m_oOpProps.getOutStream();			
		}
		catch(Error _t)
    	{		
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getOutStream", 1, getClass(), this, _e, _result);
			}		
		}
	}
	
	/**
	 * Sets the OutputStream for the XML transformation in the 
	 * XML Transform action properties.
	 * @param oStream the OutputStream instance to be used for the transformation.
	 */
	
	public void setOutStream(OutputStream oStream)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setOutStream", 1, new Parameter[]
				{
					new Parameter(oStream,"oStream", "OutputStream")
				}, getClass(), this, "void");			
			}		
			// The stream is stored as given. Closing it is not done here.
			m_oOpProps.setOutStream(oStream);			
		}
		catch(Error _t)
    	{					
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setOutStream", 1, getClass(), this, _e);
			}		
		}
	}
	
	/**
	 * Retrieves the destination sysObject where the output of the XML
	 * transformation should be stored. The sysObject is kept in the
	 * operation cache.
	 * @return the destination sysObject.
	 */
	
	public IDfSysObject getTransDestSysObj()
	{
		IDfSysObject _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getTransDestSysObj", 1, new Parameter[]
				{
				}, getClass(), this, "IDfSysObject");				
			}		
			// The destination sysObject, input id, stylesheet id and node name flag are not held
			// in m_oOpProps. They live in the operation cache, keyed by this object, so they need
			// getOperation() and its cache to be present at call time.
			return _result = getOperation().getOperationCache()
						 .getTransDestSysObj(this);			
		}
		catch(Error _t)
    	{		
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getTransDestSysObj", 1, getClass(), this, _e, _result);
			}		
		}
	}
	
	/**
	 * Sets the destination sysObject where the output of the XML
	 * transformation should be stored and stores it in the operation cache.
	 * @param oTransDestSysObj
	 */
	
	public void setTransDestSysObj(IDfSysObject oTransDestSysObj)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setTransDestSysObj", 1, new Parameter[]
				{
					new Parameter(oTransDestSysObj,"oTransDestSysObj", "IDfSysObject")
				}, getClass(), this, "void");			
			}		
			// The cache stores the value against this operation object. A later getTransDestSysObj
			// on the same object reads it back from there, not from m_oOpProps.
			getOperation().getOperationCache().setTransDestSysObj(this,oTransDestSysObj);				
		}
		catch(Error _t)
    	{			
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setTransDestSysObj", 1, getClass(), this, _e);
			}		
		}
	}
	
	/**
	 * Returns the ID of the Input object to be used for the XML Transformation.
	 * @return the id of the input object
	 */
	public IDfId getInputObjectId()
	{		
		IDfId _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getInputObjectId", 1, new Parameter[]
				{
				}, getClass(), this, "IDfId");				
			}		
			// The value is whatever the cache holds for this object. No default is set here if
			// setInputObjectId was never called.
			return _result = getOperation().getOperationCache().getInputObjIdForTransformation(this);				
		}
		catch(Error _t)
    	{		
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getInputObjectId", 1, getClass(), this, _e, _result);
			}		
		}
	}

	/**
	 * Sets the ID of the Input object to be used for the XML Transformation.
	 * @param inputObjectId
	 */
	
	public void setInputObjectId(IDfId inputObjectId)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setInputObjectId", 1, new Parameter[]
				{
					new Parameter(inputObjectId,"inputObjectId", "IDfId")
				}, getClass(), this, "void");			
			}		
			 // This is stored in the operation cache under this object, alongside the other
			 // transformation entries.
			 getOperation().getOperationCache().setInputObjIdForTransformation(this,inputObjectId);				
		}
		catch(Error _t)
    	{					
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setInputObjectId", 1, getClass(), this, _e);
			}		
		}
	}
	
	/**
	 * Returns the ID of the Stylesheet object to be used for the XML Transformation.
	 * @return the id of the stylesheet object
	 */
	public IDfId getStyleSheetObjIdForTransformation()
	{
		IDfId _result = null;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getStyleSheetObjIdForTransformation", 1, new Parameter[]
				{
				}, getClass(), this, "IDfId");				
			}		
			// The lookup is keyed by this object, so two operation objects under one operation
			// keep separate stylesheet ids.
			return _result = getOperation().getOperationCache()
									.getStyleSheetObjIdForTransformation(this);
		}
		catch(Error _t)
    	{		
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("getStyleSheetObjIdForTransformation", 1, getClass(), this, _e, _result);
			}		
		}
	}

	/**
	 * Sets the Stylesheet Object id.
	 * @param styleSheetObjectId
	 */
	
	public void setStyleSheetObjIdForTransformation(IDfId styleSheetObjectId)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setStyleSheetObjIdForTransformation", 1, new Parameter[]
				{
					new Parameter(styleSheetObjectId,"styleSheetObjectId", "IDfId")
				}, getClass(), this, "void");			
			}		
			// The value is passed to the cache as given. No null check is made here.
			getOperation().getOperationCache().setStyleSheetObjIdForTransformation(this,styleSheetObjectId);				
		}
		catch(Error _t)
    	{					
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setStyleSheetObjIdForTransformation", 1, getClass(), this, _e);
			}		
		}
	}

	/**
	 * Returns the <code>isNodeNameValid</code> object state, as kept in the
	 * operation cache.
	 * @return the <code>isNodeNameValid</code> object state
	 */
	public boolean isNodeNameValid()
	{
		// This starts at true rather than false. If the cache call throws, the exit trace records
		// true together with the exception, even though nothing was returned.
		boolean _result = true;
		Throwable _e = null;
		//# Entrance Trace 
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isNodeNameValid", 1, new Parameter[]
				{
				}, getClass(), this, "boolean");				
			}		
			// The cache decides the value for this object. This method adds only tracing.
			return _result = getOperation().getOperationCache()
								.isNodeNameValid(this);			
		}
		catch(Error _t)
    	{		
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("isNodeNameValid", 1, getClass(), this, _e, _result);
			}		
		}
	}

	/**
	 * Sets the <code>isNodeNameValid</code> object state.
	 * @param nodeNameValidFlag
	 */
	
	public void setIsNodeNameValid(boolean nodeNameValidFlag)
	{
		Throwable _e = null;
		//# Entrance Trace		
		try
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setIsNodeNameValid", 1, new Parameter[]
				{
					new Parameter(nodeNameValidFlag,"nodeNameValidFlag", "boolean")
				}, getClass(), this, "void");			
			}		
			// The flag is kept in the operation cache under this object. It is not part of
			// m_oOpProps, so it is not visible through getOpProperties().
			getOperation().getOperationCache()
				.setIsNodeNameValid(this,nodeNameValidFlag);				
		}
		catch(Error _t)
    	{					
			_e = _t;
			throw _t;
    	}
		catch(RuntimeException _t2)
    	{	    		
			_e = _t2;
			throw _t2;
    	}		
		finally
		{			
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodExit("setIsNodeNameValid", 1, getClass(), this, _e);
			}		
		}
	}

	/**
	 * Sets a parameter of the XSLT transformation of this object; kept in its properties.
	 */
	public void setXSLTParameter(String name, String value)
	{
		m_oOpProps.setXSLTParameter(name, value);
	}

	public java.util.HashMap getXSLTParameters()
	{
		return m_oOpProps.getXSLTParameters();
	}
}
