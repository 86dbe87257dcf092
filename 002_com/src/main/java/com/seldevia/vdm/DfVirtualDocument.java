/*
 * Presents a virtual document through the IDfVirtualDocument interface by building one
 * DfVirtualDocumentInternal in the constructor and handing every later call to it, returning its
 * result unchanged. Each method follows one template: it declares the result and a failure holder
 * before the try, logs entrance with named parameters, calls the delegate, records any Throwable
 * and rethrows it with its own type, then logs exit in finally with the failure and the result.
 * The only instance state the methods here touch is the delegate field. The constructor is the
 * only place that field is assigned, so construction must finish before any method is used.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVDMNumberingScheme;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfChangeDescription;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/*
 * Delegates every call to DfVirtualDocumentInternal, tracing entry and exit
 * whenever tracing is enabled.
 */
public class DfVirtualDocument extends DfObject implements IDfVirtualDocument
{
    /**
     * Assigned only in the constructor and dereferenced without a null check by every forwarding
     * method below; being protected, a subclass can read or replace it, and whatever it holds then
     * receives all calls.
     */
    protected DfVirtualDocumentInternal m_virtualDocumentInternal;

    public static final String ADD_CHANGE_DESCRIPTION = "AddChangeDescription";

    public static final int RESYNC_FLAG_ON_LAST_VIRTUAL_DOCUMENT_DESTROY = 1;
    public static final String CACHE_MECHANISM = "CacheMechanism";
    public static final int GLOBAL_CACHE = 1;
    public static final int VIRTUAL_DOCUMENT_CACHE = 2;
    public static final int SESSION_CACHE = 3;

    /**
     * Forwards all six arguments in declared order; the entrance trace records each under its
     * parameter name with the type name given as a string literal, so renaming or retyping a
     * parameter needs the matching literal changed to keep traces accurate.
     */
    public IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId, String binding, boolean followAssembly, boolean overrideLateBindingValue)
	throws DfException
    {
	// Declared before the try with null so the finally block can report it: after a successful
	// call it holds the delegate's node, after a failure it is still null.
	IDfVirtualDocumentNode node = null;
	// Set only in the catch block; finally hands it to the exit trace, where null means the call
	// returned normally.
	Throwable failure = null;
	try
	    {
		// The static flag is tested first, so when it is false isEnabled() is not called and no
		// Parameter array is allocated; the same test is repeated in finally, so if tracing is
		// switched during the call an exit can be logged without its entrance or the reverse.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(parentNode, "parentNode",
					       "IDfVirtualDocumentNode")),
				(new Parameter(insertAfterNode, "insertAfterNode",
					       "IDfVirtualDocumentNode")),
				(new Parameter(objectChronId, "objectChronId",
					       "IDfId")),
				(new Parameter(binding, "binding",
					       "String")),
				(new Parameter(followAssembly,
					       "followAssembly",
					       "boolean")),
				(new Parameter(overrideLateBindingValue,
					       "overrideLateBindingValue",
					       "boolean")) };
			// The same numeric code 1 is passed again to traceMethodExit in finally, and the last
			// argument names the return type as text for the trace record.
			DfTracer.traceMethodEntrance("addNode", 1,
						     parameters, getClass(),
						     this,
						     "IDfVirtualDocumentNode");
		    }
		// Assigned to the local before returning so finally, which runs after the return value is
		// fixed, can log it; e.g. a delegate returning node N gives node = N, return N, then an
		// exit record with N and a null failure.
		node = (m_virtualDocumentInternal.addNode
			(parentNode, insertAfterNode,
			 objectChronId, binding, followAssembly,
			 overrideLateBindingValue));
		return node;
	    }
	catch (Throwable throwable)
	    {
		// Catching Throwable lets every failure reach the exit trace; the same object is then
		// rethrown, so callers get the delegate's exception with its original type and stack
		// trace.
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		// Reached only for Throwables that are neither DfException nor Error; the cast treats them
		// as unchecked so they can be rethrown without widening the throws clause.
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		// Runs on success and on failure alike, so one exit record carries either the result or
		// the captured failure.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("addNode", 1, getClass(), this,
					     failure, node);
	    }
    }
    
    /**
     * Same template as addNode with three node arguments forwarded in order; placement rules and
     * any validation of the nodes are left entirely to the delegate.
     */
    public IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode insertAfterNode, IDfVirtualDocumentNode nodeToAdd) throws DfException
    {
	IDfVirtualDocumentNode node = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(parentNode, "parentNode",
					       "IDfVirtualDocumentNode")),
				(new Parameter(insertAfterNode, "insertAfterNode",
					       "IDfVirtualDocumentNode")),
				(new Parameter(nodeToAdd, "nodeToAdd",
					       "IDfVirtualDocumentNode")) };
			DfTracer.traceMethodEntrance("addNodeToNode", 1,
						     parameters, getClass(),
						     this,
						     "IDfVirtualDocumentNode");
		    }
		// The delegate's node is passed back as returned, null included, and is the value the exit
		// trace logs.
		node = (m_virtualDocumentInternal.addNodeToNode
			(parentNode, insertAfterNode, nodeToAdd));
		return node;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("addNodeToNode", 1, getClass(),
					     this, failure, node);
	    }
    }
    
    /**
     * Void method: the entrance trace names the return type with Void.TYPE.getName(), which yields
     * "void", and the exit trace call omits a result argument.
     */
    public void removeNode(IDfVirtualDocumentNode node) throws DfException
    {
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(node, "node",
					       "IDfVirtualDocumentNode")) };
			DfTracer.traceMethodEntrance("removeNode", 1,
						     parameters, getClass(),
						     this,
						     Void.TYPE
							 .getName());
		    }
		// With no result to record, the exit trace can only show whether failure was set.
		m_virtualDocumentInternal.removeNode(node);
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("removeNode", 1, getClass(), this,
					     failure);
	    }
    }
    
    /**
     * Takes no arguments, yet an empty Parameter array is still built and passed to the tracer
     * when tracing is on.
     */
    public IDfVirtualDocumentNode getRootNode() throws DfException
    {
	IDfVirtualDocumentNode node = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance
			("getRootNode", 1,
			 (new Parameter[] { }), getClass(), this,
			 "IDfVirtualDocumentNode");
		node = m_virtualDocumentInternal.getRootNode();
		return node;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getRootNode", 1, getClass(), this,
					     failure, node);
	    }
    }
    
    /**
     * Declares no checked exception, so its catch has no DfException branch: an Error is rethrown
     * as such and any other Throwable goes through the RuntimeException cast.
     */
    public IDfId getId()
    {
	// Remains null in the exit record when the delegate throws.
	IDfId id = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance
			("getId", 1,
			 (new Parameter[] { }), getClass(), this,
			 "IDfId");
		id = m_virtualDocumentInternal.getId();
		return id;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getId", 1, getClass(), this, failure,
					     id);
	    }
    }

    /**
     * The lookup is done wholly by the delegate; an unknown or null nodeId yields whatever the
     * delegate returns or throws, passed on unchanged.
     */
    public IDfVirtualDocumentNode getNodeFromNodeId(IDfId nodeId) throws DfException
    {
	IDfVirtualDocumentNode node = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(nodeId, "nodeId",
					       "IDfId")) };
			DfTracer.traceMethodEntrance("getNodeFromNodeId",
						     1, parameters,
						     getClass(), this,
						     "IDfVirtualDocumentNode");
		    }
		node = m_virtualDocumentInternal.getNodeFromNodeId(nodeId);
		return node;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getNodeFromNodeId", 1, getClass(),
					     this, failure, node);
	    }
    }
    
    /**
     * The wrapper keeps no copy of the flag; the value goes straight to the delegate, and
     * getIncludeBrokenBindings reads it back from that same delegate.
     */
    public void setIncludeBrokenBindings(boolean shouldIncludeBroken) throws DfException
    {
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(shouldIncludeBroken,
					       ("shouldIncludeBroken"),
					       "boolean")) };
			DfTracer.traceMethodEntrance
			    ("setIncludeBrokenBindings", 1,
			     parameters, getClass(), this,
			     Void.TYPE.getName());
		    }
		m_virtualDocumentInternal.setIncludeBrokenBindings(shouldIncludeBroken);
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("setIncludeBrokenBindings", 1,
					     getClass(), this, failure);
	    }
    }
    
    public boolean getIncludeBrokenBindings() throws DfException
    {
	// Starts as true rather than false: if the delegate throws, the exit trace still reports true
	// alongside the failure, so a traced true with a non-null failure says nothing about the
	// setting.
	boolean includeBroken = true;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance
			("getIncludeBrokenBindings", 1,
			 (new Parameter[] { }), getClass(), this,
			 Boolean.TYPE.getName());
		includeBroken
		    = m_virtualDocumentInternal.getIncludeBrokenBindings();
		return includeBroken;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getIncludeBrokenBindings", 1,
					     getClass(), this, failure, includeBroken);
	    }
    }
    
    /**
     * No arguments and no result, so tracing shows only entry and whether the delegate call
     * failed.
     */
    public void resetSelectedVersionsFromBinding() throws DfException
    {
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance
			("resetSelectedVersionsFromBinding", 1,
			 (new Parameter[] { }), getClass(), this,
			 Void.TYPE.getName());
		m_virtualDocumentInternal.resetSelectedVersionsFromBinding();
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("resetSelectedVersionsFromBinding",
					     1, getClass(), this, failure);
	    }
    }

    /**
     * Builds the delegate from the three arguments; if that throws, the exception propagates and
     * no instance is returned, so a constructed object leaves here with a non-null delegate.
     */
    public DfVirtualDocument(IDfSysObject rootObject,
			     String lateBindingValue, boolean followRootAssembly)
	throws DfException
    {
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(rootObject,
					       ("rootObject"),
					       "IDfSysObject")),
				(new Parameter(lateBindingValue,
					       ("lateBindingValue"),
					       "String")),
				(new Parameter(followRootAssembly,
					       ("followRootAssembly"),
					       "boolean")) };
			// Traced under "<init>" with the literal class and a null return-type name; at this
			// point the delegate field is still null, so the tracer receives this before it can
			// serve any call.
			DfTracer.traceMethodEntrance
			    ("<init>", 65, parameters,
			     DfVirtualDocument.class,
			     this, null);
		    }
		// The only assignment of the delegate; a new expression never yields null, so later
		// methods can dereference it directly.
		m_virtualDocumentInternal
		    = new DfVirtualDocumentInternal(rootObject,
						    lateBindingValue, followRootAssembly);
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		// Logs no result, so a successful construction appears as an exit record with a null
		// failure.
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit((this.getClass().getName()), 65,
					     this.getClass(), this, failure);
	    }
    }
    
    /**
     * Session, object id and flags are forwarded untouched; how the flag bits are read is decided
     * by the delegate.
     */
    public void resync(IDfSession session, IDfId objectId, int flags) throws DfException
    {
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(session, "session",
					       "IDfSession")),
				(new Parameter(objectId, "objectId",
					       "IDfId")),
				(new Parameter(flags, "flags", "int")) };
			DfTracer.traceMethodEntrance("resync", 1,
						     parameters, getClass(),
						     this,
						     Void.TYPE
							 .getName());
		    }
		m_virtualDocumentInternal.resync(session, objectId, flags);
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("resync", 1, getClass(), this,
					     failure);
	    }
    }
    
    /**
     * Returns the delegate's count unchanged; a 0 in the exit record means either a real zero
     * count or a failure, which the failure argument tells apart.
     */
    public int getUniqueObjectIdCount() throws DfException
    {
	int count = 0;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance
			("getUniqueObjectIdCount", 1,
			 (new Parameter[] { }), getClass(), this,
			 Integer.TYPE.getName());
		count = m_virtualDocumentInternal.getUniqueObjectIdCount();
		return count;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getUniqueObjectIdCount", 1,
					     getClass(), this, failure, count);
	    }
    }
    
    /**
     * The index is forwarded without any range check here, so an out-of-range value gets whatever
     * the delegate returns or throws.
     */
    public IDfId getUniqueObjectId(int index) throws DfException
    {
	IDfId id = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(index, "index", "int")) };
			DfTracer.traceMethodEntrance
			    ("getUniqueObjectId", 1, parameters,
			     getClass(), this,
			     "IDfId");
		    }
		id = m_virtualDocumentInternal.getUniqueObjectId(index);
		return id;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getUniqueObjectId", 1, getClass(),
					     this, failure, id);
	    }
    }
    
    /**
     * All four arguments are traced and forwarded as given; nothing is validated or stored in this
     * class, so null, empty or repeated values are handled by the delegate.
     */
    public void addChangeDescription(int code, IDfId objectId, String contextTag, String description) throws DfException
    {
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(code, "code", "int")),
				(new Parameter(objectId, "objectId",
					       "IDfId")),
				(new Parameter(contextTag, "contextTag",
					       "String")),
				(new Parameter(description, "description",
					       "String")) };
			DfTracer.traceMethodEntrance("addChangeDescription",
						     1, parameters, getClass(),
						     this,
						     Void.TYPE
							 .getName());
		    }
		// Arguments are passed in the same order as this method's signature: code, objectId,
		// contextTag, description.
		m_virtualDocumentInternal.addChangeDescription(code, objectId,
							       contextTag, description);
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("addChangeDescription", 1, getClass(),
					     this, failure);
	    }
    }
    
    /**
     * Forwards a single object id; whether an id with no matching description is ignored or
     * rejected is up to the delegate.
     */
    public void removeChangeDescription(IDfId objectId) throws DfException
    {
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(objectId, "objectId",
					       "IDfId")) };
			DfTracer.traceMethodEntrance
			    ("removeChangeDescription", 1, parameters,
			     getClass(), this, Void.TYPE.getName());
		    }
		m_virtualDocumentInternal.removeChangeDescription(objectId);
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("removeChangeDescription", 1, getClass(),
					     this, failure);
	    }
    }
    
    /**
     * Forwards the tag as given, null included; which descriptions match it is decided by the
     * delegate.
     */
    public void removeAllChangeDescriptions(String contextTag)
	throws DfException
    {
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(contextTag, "contextTag",
					       "String")) };
			DfTracer.traceMethodEntrance
			    ("removeAllChangeDescriptions", 1,
			     parameters, getClass(), this,
			     Void.TYPE.getName());
		    }
		m_virtualDocumentInternal.removeAllChangeDescriptions(contextTag);
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("removeAllChangeDescriptions", 1,
					     getClass(), this, failure);
	    }
    }
    
    /**
     * Same pattern as getUniqueObjectIdCount: a traced 0 is ambiguous until the failure argument
     * is checked.
     */
    public int getChangeDescriptionCount() throws DfException
    {
	int count = 0;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance
			("getChangeDescriptionCount", 1,
			 (new Parameter[] { }), getClass(), this,
			 Integer.TYPE.getName());
		count = m_virtualDocumentInternal.getChangeDescriptionCount();
		return count;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getChangeDescriptionCount", 1,
					     getClass(), this, failure, count);
	    }
    }
    
    /**
     * Returns the description object the delegate gives for this index, unchanged and without
     * bounds checking here.
     */
    public IDfChangeDescription getChangeDescription(int index)
	throws DfException
    {
	IDfChangeDescription description = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(index, "index", "int")) };
			DfTracer.traceMethodEntrance
			    ("getChangeDescription", 1, parameters,
			     getClass(), this,
			     "IDfChangeDescription");
		    }
		description = m_virtualDocumentInternal.getChangeDescription(index);
		return description;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getChangeDescription", 1, getClass(),
					     this, failure, description);
	    }
    }

    /**
     * The scheme reference itself is handed over; this class keeps no copy, so getNumberingScheme
     * reports whatever the delegate holds.
     */
    public void setNumberingScheme(IDfVDMNumberingScheme scheme) throws DfException
    {
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters
			    = { (new Parameter(scheme, "scheme",
					       "IDfVDMNumberingScheme")) };
			DfTracer.traceMethodEntrance("setNumberingScheme",
						     1, parameters, getClass(),
						     this,
						     Void.TYPE
							 .getName());
		    }
		// The call is split across two lines but forwards only the one scheme argument.
		m_virtualDocumentInternal.setNumberingScheme
		(scheme);
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("setNumberingScheme", 1, getClass(),
					     this, failure);
	    }
    }
    
    /**
     * Starts null so the exit record shows null when the delegate throws.
     */
    public IDfVDMNumberingScheme getNumberingScheme() throws DfException
    {
	IDfVDMNumberingScheme scheme = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance
			("getNumberingScheme", 1,
			 (new Parameter[] { }), getClass(), this,
			 "IDfVDMNumberingScheme");
		scheme = m_virtualDocumentInternal.getNumberingScheme();
		return scheme;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getNumberingScheme", 1, getClass(),
					     this, failure, scheme);
	    }
    }
    
    /**
     * All four arguments, a null startNode or empty searchString included, reach the delegate
     * exactly as given; the Parameter array lists them in signature order.
     */
    public IDfVirtualDocumentNode find(IDfVirtualDocumentNode startNode, String searchString, String attributeList, int flags) throws DfException
    {
	IDfVirtualDocumentNode node = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    {
			Parameter[] parameters = { (new Parameter(startNode, "startNode", "IDfVirtualDocumentNode")), (new Parameter(searchString, "searchString", ("String"))), (new Parameter(attributeList, "attributeList", ("String"))), new Parameter(flags, "flags", "int") };
			DfTracer.traceMethodEntrance("find", 1, parameters,
						     getClass(), this,
						     "IDfVirtualDocumentNode");
		    }
		// The returned node, null included, is what the exit trace logs.
		node = m_virtualDocumentInternal.find(startNode,
						      searchString, attributeList, flags);
		return node;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("find", 1, getClass(), this,
					     failure, node);
	    }
    }
    
    /**
     * Like getId, declares no checked exception, so only the Error and RuntimeException paths
     * exist in its catch block.
     */
    public IDfProperties getProperties()
    {
	IDfProperties properties = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance
			("getProperties", 1,
			 (new Parameter[] { }), getClass(), this,
			 "IDfProperties");
		properties = m_virtualDocumentInternal.getProperties();
		return properties;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getProperties", 1, getClass(), this,
					     failure, properties);
	    }
    }
    
    /**
     * Protected and traced with code 4, as getSession is, where the public methods use 1; the
     * method name is used as it stands and must match the delegate's method of the same spelling.
     */
    protected IDfProperties getObjecTypeQueryAttributesMapping() throws DfException
    {
	IDfProperties properties = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance
			("getObjecTypeQueryAttributesMapping", 4,
			 (new Parameter[] { }), getClass(), this,
			 "IDfProperties");
		// The properties object is returned as the delegate gives it, without wrapping.
		properties
		    = m_virtualDocumentInternal.getObjecTypeQueryAttributesMapping();
		return properties;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof DfException)
		    throw (DfException) throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getObjecTypeQueryAttributesMapping",
					     4, getClass(), this, failure, properties);
	    }
    }
    
    /**
     * Exposes the delegate's session to subclasses; declares no checked exception, so its catch
     * rethrows only Error or the RuntimeException cast.
     */
    protected IDfSession getSession()
    {
	IDfSession session = null;
	Throwable failure = null;
	try
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodEntrance
			("getSession", 4,
			 (new Parameter[] { }), getClass(), this,
			 "IDfSession");
		// Whatever session the delegate returns, null included, is passed back and logged
		// unchanged.
		session = m_virtualDocumentInternal.getSession();
		return session;
	    }
	catch (Throwable throwable)
	    {
		failure = throwable;
		if (throwable instanceof Error)
		    throw (Error) throwable;
		throw (RuntimeException) throwable;
	    }
	finally
	    {
		if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
		    DfTracer.traceMethodExit("getSession", 4, getClass(), this,
					     failure, session);
	    }
    }
}
