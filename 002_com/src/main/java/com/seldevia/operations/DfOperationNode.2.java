package com.seldevia.operations;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * This operation node reads its object, object id, chronicle id and file from its operation
 * object. The new-object, URL, reader and input stream accessors only trace the call and keep no
 * state.
 */
public class DfOperationNode extends DfObject implements IDfOperationNode
{
    /**
     * Nothing in this class assigns this field; it is protected so subclasses can set it, and
     * getProperties returns it as is.
     */
    protected DfProperties m_properties;

	/**
	 * 
	 * Returns the object held by the operation object of this node.
	 * 
	 */
	public IDfSysObject getObject() throws DfException {

	IDfSysObject sOut = null;
	Throwable ___tracing_cause = null;
    try
    {
		// The static s_globalTraceEnabled is tested first so isEnabled is not called at all when
		// global tracing is off. Every trace point in this class uses the same guard.
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");

			sOut = getOperationObject().getObject();

    }
	catch(Throwable ___tracing_throwable)
	{
		// Catching Throwable lets the finally block hand the failure to the exit trace; the
		// throwable is then rethrown unchanged. The casts hold because DfException is the only
		// checked exception this method declares, so anything else reaching here is an Error or a
		// RuntimeException.
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		// The exit trace sits in finally so it is written on both normal return and failure. The
		// cause is non-null only when the body threw.
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getObject", 1, getClass(), this, ___tracing_cause, sOut);
	}
	// The exit trace in finally has already recorded sOut by the time it is returned here.
	return sOut;
}

/**
 * 
 * Returns the same object as getObject().
 */

public IDfSysObject getEffectiveObject() throws DfException {

	IDfSysObject sOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getEffectiveObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");

			// This delegates to getObject, so with tracing on one call logs two nested entrance
			// and exit pairs.
			sOut = getObject();

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getEffectiveObject", 1, getClass(), this, ___tracing_cause, sOut);
	}

	return sOut;
}

/**
 * 
 * Returns the object id from the persistent properties of the operation object,
 * or null if that id is not valid.
 * 
 */
public IDfId getObjectId() throws DfException {

	IDfId idOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");

			IDfId id = null;
			// The persistent props are cast to DfBasicAttributes to call isObjectIdValid. If they
			// are some other type, the ClassCastException leaves through the catch below as a
			// RuntimeException. When the id is not valid, getObjectId is never called and null is
			// returned.
			if(((DfBasicAttributes)getOperationObject().getOpProperties().getPersistentProps()).isObjectIdValid())
				id = getOperationObject().getOpProperties().getPersistentProps().getObjectId ();

			idOut = id;
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, ___tracing_cause, idOut);
	}
	
	return idOut;
}

/**
 * 
 * Returns the same id as getObjectId().
 * 
 */
public IDfId getEffectiveObjectId() throws DfException {

	IDfId idOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getEffectiveObjectId", 1, new Parameter[0], getClass(), this, "IDfId");

			// This delegates to getObjectId, so it logs two nested trace pairs and returns null
			// whenever that id is not valid.
			idOut = getObjectId();

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getEffectiveObjectId", 1, getClass(), this, ___tracing_cause, idOut);
	}

	return idOut;
}

/**
 * 
 * Returns the chronicle id held by the operation object.
 */
public IDfId getChronicleId() throws DfException {

	IDfId idOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getChronicleId", 1, new Parameter[0], getClass(), this, "IDfId");

			idOut = getOperationObject().getChronicleId();

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getChronicleId", 1, getClass(), this, ___tracing_cause, idOut);
	}

	return idOut;	
}

/**
 * 
 * Always returns null.
 * 
 */
public IDfSysObject getNewObject() throws DfException {

	IDfSysObject sOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getNewObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");

			IDfSysObject sysObject = null;

			sOut = sysObject;
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getNewObject", 1, getClass(), this, ___tracing_cause, sOut);
	}

	return sOut;
}

/**
 * 
 * Always returns null.
 * 
 */
public IDfId getNewObjectId() throws DfException {

	IDfId idOut = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getNewObjectId", 1, new Parameter[0], getClass(), this, "IDfId");

			idOut = null;
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof DfException)
			throw (DfException)___tracing_cause;
		else if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getNewObjectId", 1, getClass(), this, ___tracing_cause, idOut);
	}

	return idOut;
}


/**
 * 
 * Returns the file spec held by the operation object of this node.
 */
public IDfFile getFile() {

	IDfFile fileSpec = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getFile", 1, new Parameter[0], getClass(), this, "IDfFile");

			// No DfException can arise on this path, which is why getFile, unlike the id and
			// object getters, declares none.
			fileSpec = getOperationObject().getFileSpec();

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		// This method declares no checked exception, so only an Error or a RuntimeException can
		// reach this point, and the cast cannot fail.
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getFile", 1, getClass(), this, ___tracing_cause, fileSpec);
	}

	return fileSpec;
}

/**
 * Sets the file spec on the operation object of this node.
 * 
 * @param newFile specifies the file to use for content.
 */
public void setFile(IDfFile newFile) {

	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setFile", 1,
					new Parameter[] { new Parameter(newFile, "newFile", "IDfFile") }, getClass(), this, "void");

			// The file spec is stored on the operation object, not on this node, so getFile reads
			// back whatever that object now holds.
			getOperationObject().setFileSpec(newFile);

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setFile", 1, getClass(), this, ___tracing_cause);
	}

}

/**
 * 
 * Returns the properties of this node.
 * 
 */
public IDfProperties getProperties() {

	DfProperties properties = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getProperties", 1, new Parameter[0], getClass(), this, "IDfProperties");

			// The field itself is returned, not a copy, so changes the caller makes act on this
			// node's properties. It is null if it was never assigned.
			properties = m_properties;
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getProperties", 1, getClass(), this, ___tracing_cause, properties);
	}

	return properties;
}

/**
 * Only traces the call; the URL is not stored.
 * 
 */
public void setURL(URL newUrl) {

	Throwable ___tracing_cause = null;
	try
	{
		// The argument is passed only to the entrance trace and nothing else reads it, so with
		// tracing off this call does nothing.
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setURL", 1,
					new Parameter[] { new Parameter(newUrl, "url", "URL") }, getClass(), this, "void");
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setURL", 1, getClass(), this, ___tracing_cause);
	}

}

/**
 * Always returns null.
 * 
 */
public URL getURL() {

	URL urlSpec = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getURL", 1, new Parameter[0], getClass(), this, "URL");

			urlSpec = null;

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getURL", 1, getClass(), this, ___tracing_cause, urlSpec);
	}

	return urlSpec;
}

/**
 * Only traces the call; the reader is not stored.
 * 
 */
public void setReader(Reader newReader) {

	Throwable ___tracing_cause = null;
	try
	{
		// As with setURL, the reader is seen only by the trace, and getReader still returns null
		// afterwards.
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setReader", 1,
					new Parameter[] { new Parameter(newReader, "reader", "Reader") }, getClass(), this, "void");
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setReader", 1, getClass(), this, ___tracing_cause);
	}
	
}

/**
 * Always returns null.
 * 
 */
public Reader getReader () {

	Reader readerSpec = null;
	Throwable ___tracing_cause = null;
	try
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("getReader", 1, new Parameter[0], getClass(), this, "Reader");

			readerSpec = null;

	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("getReader", 1, getClass(), this, ___tracing_cause, readerSpec);
	}

	return readerSpec;
}

/**
 * Only traces the call; the stream is not stored.
 *
 */
public void setInputStream(InputStream stream) {

	Throwable ___tracing_cause = null;
	try
	{
		// The stream is neither stored nor closed here; the caller keeps ownership of it.
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodEntrance("setInputStream", 1,
					new Parameter[] { new Parameter(stream, "inputStream", "InputStream") }, getClass(), this, "void");
	}
	catch(Throwable ___tracing_throwable)
	{
		___tracing_cause = ___tracing_throwable;
		if(___tracing_cause instanceof Error)
			throw (Error)___tracing_cause;
		else
			throw (RuntimeException)___tracing_cause;
	}finally
	{
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			DfTracer.traceMethodExit("setInputStream", 1, getClass(), this, ___tracing_cause);
	}

}

}
