/*
 * Exposes per-object flags, grammar settings, entity content and content-transfer settings for an
 * object handled by an outbound operation. Each value lives in one of three places: the
 * operation's cache keyed by this object, the properties object a subclass returns from
 * getOpProperties (cast to DfOutOpObjProps), or a plain field for the ACS requests. Most public
 * methods wrap one delegating call in the same tracing shell, which records entry with arguments
 * and then exit with any throwable and, for getters, the result. Exceptions pass through
 * unchanged. The fallback for effective transfer preferences needs the operation to be a
 * DfOutboundOperation.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;

public abstract class DfOutboundOperationObject extends DfOperationObject
{
	/**
	 * The accessors for the lock flag, the support-document flag and entity content cast this
	 * result to DfOutOpObjProps, so an implementation must return that subtype, or those calls
	 * fail with a ClassCastException that is traced and rethrown.
	 */
	public abstract DfOpObjProps getOpProperties();
	
	public DfOutboundOperationObject(DfOperation oOper)
		throws DfException
	{
		// The superclass call must come first, so tracing starts only after the base object
		// exists; a failure inside super is not traced here.
		super(oOper);
		Throwable thrown = null;
		try {
			// Both the static global flag and the live check are tested, at entry and again at
			// exit, so a change of trace state in between can give an entry record without an exit
			// record, or the reverse.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The parameter array is built only when tracing is on, so untraced construction
				// allocates nothing for it.
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(oOper, "oOper", "DfOperation");
				// The cached Class field is filled on first use through loadClass and reused by
				// later traced constructions; only this entry call reads it, while the exit call
				// uses getClass() of the runtime subclass.
				DfTracer.traceMethodEntrance("<init>", 65, params, class$com$documentum$operations$DfOutboundOperationObject != null ? class$com$documentum$operations$DfOutboundOperationObject : (class$com$documentum$operations$DfOutboundOperationObject = loadClass("com.seldevia.operations.DfOutboundOperationObject")), this, null);
			}
		}
		catch(Throwable throwable)
		{
			// Keeping the throwable lets the finally block report it to the tracer; the checks
			// below rethrow the same object, and the last cast assumes anything that is neither
			// DfException nor Error is unchecked.
			thrown = throwable;
			if(throwable instanceof DfException)
				throw (DfException)throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			// Runs on both normal completion and failure, so each traced entry gets a matching
			// exit record whenever tracing is still on.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
		}
	}

	public boolean isLockedByOperation()
	{
		// The initial true is only what the exit trace reports if the property read throws; a
		// successful call overwrites it before returning.
		boolean retVal = true;
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("isLockedByOperation", 1, new Parameter[0], getClass(), this, "boolean");
			// The lock flag lives in the properties object rather than in the operation cache, so
			// it follows getOpProperties and not the cache entry keyed by this object.
			retVal = ((DfOutOpObjProps)getOpProperties()).isLockedByOperation();
			return retVal;
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			// On success this records the returned value; the finally block runs after the return
			// value is computed, so it cannot change what the caller gets.
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isLockedByOperation", 1, getClass(), this, thrown, retVal);
		}
	}

	public void setLockedByOperation(boolean fLocked)
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(fLocked, "fLocked", "boolean");
				DfTracer.traceMethodEntrance("setLockedByOperation", 1, params, getClass(), this, "void");
			}
			((DfOutOpObjProps)getOpProperties()).setLockedByOperation(fLocked);
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setLockedByOperation", 1, getClass(), this, thrown);
		}
	}

	public boolean isNodeXml()
	{
		boolean isNodeXml = true;
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("isNodeXml", 1, new Parameter[0], getClass(), this, "boolean");
			// XML node state is kept in the operation's cache under this object as key, not in a
			// field of this instance.
			isNodeXml = getOperation().getOperationCache().isNodeXml(this);
			return isNodeXml;
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isNodeXml", 1, getClass(), this, thrown, isNodeXml);
		}
	}

	public void setNodeIsXml(boolean fNodeIsXml)
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(fNodeIsXml, "fNodeIsXml", "boolean");
				DfTracer.traceMethodEntrance("setNodeIsXml", 1, params, getClass(), this, "void");
			}
			// Writes the flag into the same cache entry that isNodeXml reads back.
			getOperation().getOperationCache().setNodeIsXml(this, fNodeIsXml);
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setNodeIsXml", 1, getClass(), this, thrown);
		}
	}

	public boolean isChildLinkXml()
	{
		// As with the other getters, true is only the value traced when the cache lookup throws.
		boolean isChildLinkXml = true;
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("isChildLinkXml", 1, new Parameter[0], getClass(), this, "boolean");
			isChildLinkXml = getOperation().getOperationCache().isChildLinkXml(this);
			return isChildLinkXml;
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isChildLinkXml", 1, getClass(), this, thrown, isChildLinkXml);
		}
	}

	public void setChildLinkXml(boolean fChildLinkXml)
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(fChildLinkXml, "fChildLinkXml", "boolean");
				DfTracer.traceMethodEntrance("setChildLinkXml", 1, params, getClass(), this, "void");
			}
			// Stored in the operation cache beside the node XML flag and read back by
			// isChildLinkXml.
			getOperation().getOperationCache().setChildLinkXml(this, fChildLinkXml);
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setChildLinkXml", 1, getClass(), this, thrown);
		}
	}

	public boolean isEntity()
	{
		boolean isEntity = true;
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("isEntity", 1, new Parameter[0], getClass(), this, "boolean");
			// Entity status is cached per object; setEntity writes the value this returns.
			isEntity = getOperation().getOperationCache().isEntity(this);
			return isEntity;
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isEntity", 1, getClass(), this, thrown, isEntity);
		}
	}

	public void setEntity(boolean fEntity)
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(fEntity, "fEntity", "boolean");
				DfTracer.traceMethodEntrance("setEntity", 1, params, getClass(), this, "void");
			}
			getOperation().getOperationCache().setEntity(this, fEntity);
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setEntity", 1, getClass(), this, thrown);
		}
	}

	/**
	 * Stores the support-document flag in the DfOutOpObjProps from getOpProperties, beside the
	 * lock flag, where isApplicationSupportDocument reads it back.
	 */
	public void setIsApplicationSupportDocument(boolean isApplicationSupportDocument)
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(isApplicationSupportDocument, "isApplicationSupportDocument", "boolean");
				DfTracer.traceMethodEntrance("setIsApplicationSupportDocument", 1, params, getClass(), this, "void");
			}
			((DfOutOpObjProps)getOpProperties()).setIsApplicationSupportDocument(isApplicationSupportDocument);
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setIsApplicationSupportDocument", 1, getClass(), this, thrown);
		}
	}

	public boolean isApplicationSupportDocument()
	{
		boolean retVal = true;
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("isApplicationSupportDocument", 1, new Parameter[0], getClass(), this, "boolean");
			retVal = ((DfOutOpObjProps)getOpProperties()).isApplicationSupportDocument();
			return retVal;
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isApplicationSupportDocument", 1, getClass(), this, thrown, retVal);
		}
	}

	public boolean canApplyXML()
	{
		boolean retVal = true;
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("canApplyXML", 1, new Parameter[0], getClass(), this, "boolean");
			// Whether XML can be applied comes from the operation cache; setCanApplyXML writes the
			// value this returns.
			retVal = getOperation().getOperationCache().canApplyXML(this);
			return retVal;
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("canApplyXML", 1, getClass(), this, thrown, retVal);
		}
	}

	public void setCanApplyXML(boolean applyXMLFlag)
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(applyXMLFlag, "applyXMLFlag", "boolean");
				DfTracer.traceMethodEntrance("setCanApplyXML", 1, params, getClass(), this, "void");
			}
			getOperation().getOperationCache().setCanApplyXML(this, applyXMLFlag);
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setCanApplyXML", 1, getClass(), this, thrown);
		}
	}

	public IDfId getGrammarObjectId()
	{
		// Starts null, so a failed lookup is traced as a null result.
		IDfId objectId = null;
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getGrammarObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
			// The grammar object id and the grammar file path are two separate cache entries;
			// setting one leaves the other unchanged.
			objectId = getOperation().getOperationCache().getGrammarObjectId(this);
			return objectId;
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getGrammarObjectId", 1, getClass(), this, thrown, objectId);
		}
	}

	public void setGrammarObjectId(IDfId objectId)
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(objectId, "objectId", "IDfId");
				DfTracer.traceMethodEntrance("setGrammarObjectId", 1, params, getClass(), this, "void");
			}
			// The id is stored as given, null included; getGrammarObjectId reads back this cache
			// entry.
			getOperation().getOperationCache().setGrammarObjectId(this, objectId);
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setGrammarObjectId", 1, getClass(), this, thrown);
		}
	}

	public String getGrammarFilePath()
	{
		String filePath = null;
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("getGrammarFilePath", 1, new Parameter[0], getClass(), this, "String");
			filePath = getOperation().getOperationCache().getGrammarFilePath(this);
			return filePath;
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getGrammarFilePath", 1, getClass(), this, thrown, filePath);
		}
	}

	public void setGrammarFilePath(String filePath)
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(filePath, "filePath", "String");
				DfTracer.traceMethodEntrance("setGrammarFilePath", 1, params, getClass(), this, "void");
			}
			// The path is passed on as given, null included; no check on it is made in this
			// method.
			getOperation().getOperationCache().setGrammarFilePath(this, filePath);
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setGrammarFilePath", 1, getClass(), this, thrown);
		}
	}

	/**
	 * Asks the properties object to turn the stored entity content into a string using the given
	 * Java encoding name; unlike most accessors here it declares DfException, so the catch block
	 * rethrows that type first.
	 */
	public String getEntityContent(String javaEncoding)
	throws DfException
	{
		String retVal = null;
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(javaEncoding, "javaEncoding", "String");
				DfTracer.traceMethodEntrance("getEntityContent", 1, params, getClass(), this, "String");
			}
			retVal = ((DfOutOpObjProps)getOpProperties()).getEntityContent(javaEncoding);
			return retVal;
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof DfException)
				throw (DfException)throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getEntityContent", 1, getClass(), this, thrown, retVal);
		}
	}

	public boolean doesEntityHaveContent()
	{
		boolean retVal = true;
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("doesEntityHaveContent", 1, new Parameter[0], getClass(), this, "boolean");
			// The answer comes from the properties object, which also receives the content from
			// both setEntityContent overloads and from resetEntityContent.
			retVal = ((DfOutOpObjProps)getOpProperties()).doesEntityHaveContent();
			return retVal;
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("doesEntityHaveContent", 1, getClass(), this, thrown, retVal);
		}
	}

	/**
	 * Hands the stream to the properties object; this overload may throw DfException, which is
	 * traced and rethrown, while the String overload declares no checked exception.
	 */
	public void setEntityContent(ByteArrayInputStream oStream)
	throws DfException
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(oStream, "oStream", "ByteArrayInputStream");
				DfTracer.traceMethodEntrance("setEntityContent", 1, params, getClass(), this, "void");
			}
			((DfOutOpObjProps)getOpProperties()).setEntityContent(oStream);
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof DfException)
				throw (DfException)throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setEntityContent", 1, getClass(), this, thrown);
		}
	}

	/**
	 * Delegates the reset to the properties object; no field of this instance is touched.
	 */
	public void resetEntityContent()
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance("resetEntityContent", 1, new Parameter[0], getClass(), this, "void");
			((DfOutOpObjProps)getOpProperties()).resetEntityContent();
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("resetEntityContent", 1, getClass(), this, thrown);
		}
	}

	public void setEntityContent(String contentStr)
	{
		Throwable thrown = null;
		try {
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				Parameter params[] = new Parameter[1];
				params[0] = new Parameter(contentStr, "contentStr", "String");
				DfTracer.traceMethodEntrance("setEntityContent", 1, params, getClass(), this, "void");
			}
			((DfOutOpObjProps)getOpProperties()).setEntityContent(contentStr);
		}
		catch(Throwable throwable)
		{
			thrown = throwable;
			if(throwable instanceof Error)
				throw (Error)throwable;
			else
				throw (RuntimeException)throwable;
		}
		finally
		{
			if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setEntityContent", 1, getClass(), this, thrown);
		}
	}

	// Resolves a class by name for the tracer, turning a missing class into an error
	static Class loadClass(String className)
	{
		try
		{
			// Class.forName also initializes the named class if it has not been initialized yet.
			return Class.forName(className);
		}
		catch(ClassNotFoundException ex)
		{
			// Only the message of the ClassNotFoundException is kept; the original exception is
			// not attached as a cause.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Holds the Class resolved for the constructor's trace entry; it stays null until the first
	 * traced construction and is written without synchronization, so concurrent first uses may
	 * each resolve it.
	 */
	static Class class$com$documentum$operations$DfOutboundOperationObject;

    /**
     * Whether the content is downloaded, and the transfer preferences of this object, are kept in
     * the operation cache; without preferences of its own the object uses the operation's.
     */
    public void setDownloadContent(boolean downloadContent)
    {
        // This method and the ones below have no tracing shell and call the cache directly, so
        // their exceptions reach the caller without a trace record.
        getOperation().getOperationCache().setDownloadContent(this, downloadContent);
    }

    public boolean shouldDownloadContent()
    {
        return getOperation().getOperationCache().shouldDownloadContent(this);
    }

    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        // The cache returns the concrete type and a new instance is built from it, so the caller
        // never holds the cached object itself; a null entry means the object has no preferences
        // of its own.
        DfAcsTransferPreferences preferences = getOperation().getOperationCache().getAcsTransferPreferences(this);
        return preferences == null ? null : new DfAcsTransferPreferences(preferences);
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences preferences)
    {
        // A new instance built from the argument is stored instead of the argument itself; passing
        // null stores null, after which getEffectiveAcsTransferPreferences falls back to the
        // operation.
        getOperation().getOperationCache().setAcsTranferPreferences(this, preferences == null ? null : new DfAcsTransferPreferences(preferences));
    }

    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences() throws DfException
    {
        DfAcsTransferPreferences preferences = getOperation().getOperationCache().getAcsTransferPreferences(this);
        // With preferences of its own, the object returns their immutable view; otherwise it casts
        // the operation to DfOutboundOperation and returns that operation's effective preferences,
        // a call that may throw DfException.
        return preferences != null ? preferences.getImmutable() : ((DfOutboundOperation) getOperation()).getEffectiveAcsTransferPreferences();
    }

    /**
     * The ACS requests made for the content of this object, or null when none were made.
     */
    public IDfAcsRequest[] getAcsRequests()
    {
        // Returns the stored array itself, so changes the caller makes to its elements show up in
        // later calls.
        return m_acsRequests;
    }

    public void setAcsRequests(IDfAcsRequest[] acsRequests)
    {
        // Keeps the caller's array reference; null is accepted and later returned as is.
        m_acsRequests = acsRequests;
    }

    /**
     * Stays null until setAcsRequests is called; unlike the other state here, it is held on this
     * instance and not in the operation cache or the properties object.
     */
    private IDfAcsRequest[] m_acsRequests;
}
