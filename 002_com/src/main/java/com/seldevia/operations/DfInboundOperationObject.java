/*
 * Gives one inbound document of an operation its per-document settings as getters and setters that
 * only forward to storage held elsewhere, and adds two derived lookups, getObject and
 * getJavaEncoding. Most values live in the properties object that a subclass returns from
 * getOpProperties, usually cast to DfInOpObjProps. Others live in the owning operation's cache and
 * are keyed by this instance, so they rely on getOperation returning that operation. The
 * constructor and each accessor repeat one tracing pattern. When both DfTracer switches are on,
 * entry is recorded. Any Throwable is remembered and rethrown as the same object, and the exit,
 * with the result and any throwable, is recorded in finally.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.common.DfEncodingInfo;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

/**
 * Abstract because the backing properties object comes only from subclasses through
 * getOpProperties. Subclass instances also act as keys into the operation cache, so per-object
 * cache entries follow object identity as the cache defines it.
 */
public abstract class DfInboundOperationObject extends DfOperationObject
{
    /**
     * Cached Class object for this type, handed to the tracer as the declaring class of the
     * constructor entry. It stays null until the first construction with tracing enabled, and
     * after that it is reused instead of being looked up again through classForName.
     */
    static Class inboundOperationObjectClass;
    /**
     * @param oOper the {@linkplain DfOperation} to which this OperationObject
     * instance belongs
     *
     */
    public DfInboundOperationObject(final DfOperation oOper)
    throws DfException {
		
        // The superclass constructor must run first, as Java requires. The tracing entry below
        // therefore happens only after it returns, and an exception from super propagates without
        // any trace record from this constructor.
        super(oOper);
        // Holds whatever the try block throws so the finally block can report it in the exit
        // record. It stays null on a normal return.
        Throwable thrown = null;
        try {
            // The global static flag is tested before isEnabled, so the cheaper field read skips
            // the tracer call entirely when tracing is off globally. Both must be true for an
            // entry to be recorded, and the finally block tests the same pair.
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                	// The ternary resolves this class by name only on the first traced
                	// construction and stores it in the static field. Later traced constructions
                	// pass the cached Class without another Class.forName lookup.
                	DfTracer.traceMethodEntrance("<init>", 0x41, new Parameter[] { new Parameter(oOper, "oOper", "DfOperation") }, inboundOperationObjectClass == null ? (inboundOperationObjectClass = classForName("com.seldevia.operations.DfInboundOperationObject")) : inboundOperationObjectClass, this, null);
                }			
                
            }
        }
        catch (final Throwable t) {
            // The throwable is stored before it is rethrown, so the finally block can pass it to
            // traceMethodExit and the trace shows which exception ended the call.
            thrown = t;
            // Rethrows by type so the original object leaves unchanged. The try body can throw
            // only DfException, an Error or an unchecked exception, so the final cast to
            // RuntimeException holds for every case that gets this far.
            if (t instanceof DfException) {
                throw (DfException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if (DfTracer.s_globalTraceEnabled) {
                if (DfTracer.isEnabled()) {
                    // The exit record uses the runtime class name as the method name, and getClass
                    // returns the concrete subclass, so an entry traced as "<init>" is closed
                    // under a different name.
                    DfTracer.traceMethodExit(getClass().getName(), 0x41, getClass(), this, thrown);					
                }
                
            }
        }
    }
    
    /**
     * Reads the stored repository id straight from the inbound properties without touching the
     * session. The result may be null, and getObject depends on this method to decide whether a
     * fetch is needed.
     */
    public IDfId getObjectId() {
        IDfId id = null;
        Throwable thrown = null;
       
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");				
            }			
            
            // The cast requires getOpProperties to return a DfInOpObjProps. Otherwise a
            // ClassCastException is traced as the thrown value and rethrown as a RuntimeException,
            // and every other cast accessor in this class behaves the same way.
            id = ((DfInOpObjProps)getOpProperties()).getObjectId();
            return id;
        }
        catch (final Throwable t) {
            thrown = t;
            // Only Error and unchecked exceptions can come out of this body, so the cast to
            // RuntimeException covers every remaining case. The same two-way rethrow appears in
            // each accessor that does not declare DfException.
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	// Unlike the constructor, this exit call names the method explicitly and also
            	// passes the returned id. On failure that value is still the initial null.
            	DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, thrown, id);				
                
            }
        }

    }

    
    /**
     * Replaces the stored id in the inbound properties. A later getObject call uses the new value,
     * so setting a null or null-valued id makes getObject return null rather than fetch anything.
     */
    public void setObjectId(final IDfId oId) {
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setObjectId", 1, new Parameter[] { new Parameter(oId, "oId", "IDfId") }, getClass(), this, "void");				
                
            }            
            ((DfInOpObjProps)getOpProperties()).setObjectId(oId);
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setObjectId", 1, getClass(), this, thrown);				
               
            }
        }
    }
    
    /**
     * Turns the stored id into a live repository object through the session, and it is the only
     * accessor here that contacts the session. It returns null instead of failing when no usable
     * id has been set.
     */
    public IDfSysObject getObject()
    throws DfException {
		
        IDfSysObject sysObject = null;
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");				
                
            }            
            // Resets the result to null on entry, so the exit record reports null whenever the id
            // check below skips the fetch.
            sysObject = null;

            // Goes through getObjectId, so with tracing on a nested entry and exit pair for
            // getObjectId appears inside this call's records.
            IDfId objectId = getObjectId();

            // Both checks are needed: a missing id and an id object that reports isNull are each
            // treated as "no object yet", so no session call is made for either.
            if ((objectId != null) && (!objectId.isNull())) {
                // The fetched object is cast to IDfSysObject. A repository object of another type
                // produces a ClassCastException, and a DfException from the session is rethrown
                // with its own type because this method declares it.
                sysObject = (IDfSysObject)getSession().getObject(objectId);
                
            }
            return sysObject;
        }
        catch (final Throwable t) {			
        	thrown = t;
            // DfException is checked first because it is the one checked exception this method
            // declares. Testing it after the RuntimeException cast would turn it into a
            // ClassCastException instead.
            if (t instanceof DfException) {
                throw (DfException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getObject", 1, getClass(), this, thrown, sysObject);				
               
            }
        }
    }
    
    /**
     * Get the content stream held in the properties of this object.
     *
     * @return the content ByteArrayOutputStream
     */
    public ByteArrayOutputStream getContent() {
        // Returns the content buffer held in the inbound properties, which may be null when none
        // was set. The caller gets whatever object the properties return, so writes to it act on
        // that stored buffer.
        ByteArrayOutputStream content = null;
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getContent", 1, new Parameter[0], getClass(), this, "ByteArrayOutputStream");
            }
            content = ((DfInOpObjProps)getOpProperties()).getContent();
            return content;
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getContent", 1, getClass(), this, thrown, content);
            }
        }
    }
    
    /**
     * Set the content stream held in the properties of this object.
     *
     * @param oContentStream an existing ByteArrayOutputStream
     *
     */
    public void setContent(final ByteArrayOutputStream oContentStream) {
        // Hands the given buffer to the inbound properties, so getContent afterwards returns what
        // the properties keep for this argument. A null argument is passed through without any
        // check here.
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setContent", 1, new Parameter[] { new Parameter(oContentStream, "oContentStream", "ByteArrayOutputStream") }, getClass(), this, "void");				
                
            }            
            ((DfInOpObjProps)getOpProperties()).setContent(oContentStream);
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setContent", 1, getClass(), this, thrown);
            }
        }		
    }
    
    /**
     * If true, indicates that this object represents a template being imported.
     *
     * @return boolean indicating if this is or is not a template object for import
     */
    public boolean isTemplateObjectForImport() {
        // The starting value of true is never returned on its own. It only shows up in the exit
        // trace record when reading the property throws before the assignment.
        boolean fTemplObj = true;
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("isTemplateObjectForImport", 1, new Parameter[0], getClass(), this, "boolean");
            }			
            
            fTemplObj = ((DfInOpObjProps)getOpProperties()).isTemplateObjectForImport();
            return fTemplObj;
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("isTemplateObjectForImport", 1, getClass(), this, thrown, fTemplObj);
            }
        }
    }
    
    /**
     * Stores the template-for-import flag in the inbound properties, and isTemplateObjectForImport
     * reads it back from the same place.
     */
    public void setTemplateObjectForImport(boolean fTemplObj) {
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setTemplateObjectForImport", 1, new Parameter[] { new Parameter(fTemplObj, "fTemplObj", "boolean") }, getClass(), this, "void");				
                
            }            
            ((DfInOpObjProps)getOpProperties()).setTemplateObjectForImport(fTemplObj);
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setTemplateObjectForImport", 1, getClass(), this, thrown);
            }
        }
    }
    
    /**
     * set method for the default ACL for the object
     *
     * @param defaultACL default ACL to be applied
     *
     */
    public void setDefaultACL(String defaultACL) {
        // Passes the ACL string through without validation. It is a separate value from the ACL
        // name and domain set through setACLName and setACLDomain further down, and each of these
        // is stored under its own property.
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setDefaultACL", 1, new Parameter[] { new Parameter(defaultACL, "defaultACL", "String") }, getClass(), this, "void");				
                
            }            
            ((DfInOpObjProps)getOpProperties()).setDefaultACL(defaultACL);
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setDefaultACL", 1, getClass(), this, thrown);
            }
        }
    }
    
    
    /**
     * get method for the default ACL for the object
     *
     * @return String default ACL to be applied. It could be null.
     *
     */
    public String getDefaultACL() {
        // Returns whatever the properties hold, null included, as the existing note says. Callers
        // must handle a missing default ACL themselves.
        String defaultACL = null;
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getDefaultACL", 1, new Parameter[0], getClass(), this, "String");				
               
            }            
            defaultACL = ((DfInOpObjProps)getOpProperties()).getDefaultACL();
            return defaultACL;
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getDefaultACL", 1, getClass(), this, thrown, defaultACL);
            }
        }
    }
    
    /**
     * Gets the scan document held in the properties of this object
     *
     * @return the scan document
     *
     */
    public IDfCDScanDocument getScanDocument() {
        // Returns the scan document kept in the inbound properties, or null if none was attached.
        IDfCDScanDocument scanDocument = null;
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getScanDocument", 1, new Parameter[0], getClass(), this, "IDfCDScanDocument");				
               
            }            
            scanDocument = ((DfInOpObjProps)getOpProperties()).getScanDocument();
            return scanDocument;
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        } finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getScanDocument", 1 ,getClass(), this, thrown, scanDocument);
            }
        }
    }
    
    /**
     * Stores the scan document for getScanDocument to return later.
     */
    public void setScanDocument(IDfCDScanDocument scanDocument) {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	// The tracer records this argument under the label "oScanDoc" rather than the Java
            	// parameter name, so trace output and source use different names for the same
            	// value.
            	DfTracer.traceMethodEntrance("setScanDocument", 1, new Parameter[] { new Parameter(scanDocument, "oScanDoc", "IDfCDScanDocument") }, getClass(), this, "void");				
                
            }            
            ((DfInOpObjProps)getOpProperties()).setScanDocument(scanDocument);
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setScanDocument", 1, getClass(), this, thrown);
            }
        }		
    }
    
    /**
     * Gets the preferred name of the new object in DocBase for this particular document.
     *
     * @return the name of the new object
     *
     */
    public String getNewObjectName() {
        // Returns the stored target name, or null when none has been set. No default name is
        // derived here, for example from the file spec.
        String newObjectName = null;
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getNewObjectName", 1, new Parameter[0], getClass(), this, "String");				
               
            }            
            newObjectName = ((DfInOpObjProps)getOpProperties()).getNewObjectName();
            return newObjectName;
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getNewObjectName", 1, getClass(), this, thrown, newObjectName);
            }
        }
    }
    
    /**
     * Sets the name for the new object this document represents in the Documentum repository.
     *
     * @param objectName name for the new object
     *
     */
    public void setNewObjectName(String objectName) {
        // Stores the target name in the inbound properties. No trimming or empty-string check is
        // done here.
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	// The trace label "strName" differs from the parameter name objectName, which
            	// matters when searching trace output for this call.
            	DfTracer.traceMethodEntrance("setNewObjectName", 1, new Parameter[] { new Parameter(objectName, "strName", "String") }, getClass(), this, "void");				
                
            }            
            ((DfInOpObjProps)getOpProperties()).setNewObjectName(objectName);
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setNewObjectName", 1, getClass(), this, thrown);
            }
        }
    }
    
    /**
     * Gets the docbase path of the folder into which the new document object will be created.
     *
     * @return docbase path for the location where object is to be created
     *
     */

    public String getDocbaseFolderPath() {
        // Returns the stored target folder path unchanged. No check is made here that the folder
        // exists in the repository.
        String folderPath = null;
        Throwable thrown = null;
        try {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getDocbaseFolderPath", 1, new Parameter[0], getClass(), this, "String");				
                
            }            
            folderPath = ((DfInOpObjProps)getOpProperties()).getDocbaseFolderPath();
            return folderPath;
        }
        catch (final Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getDocbaseFolderPath", 1, getClass(), this, thrown, folderPath);
            }
        }
    }
    
    /**
     * Sets the docbase path of the folder into which the new document object will be created.
     *
     * @param folderPath - docbase path
     *
     */
    public void setDocbaseFolderPath(String folderPath) {
        // Stores the folder path as given, leaving any resolution or validation to whatever later
        // reads it.
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
            {
                DfTracer.traceMethodEntrance("setDocbaseFolderPath", 1, new Parameter[] { new Parameter(folderPath, "folderPath", "String") }, getClass(), this, "void");
            }
            ((DfInOpObjProps)getOpProperties()).setDocbaseFolderPath(folderPath);
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setDocbaseFolderPath", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Unlike most accessors above, this flag lives in the operation cache keyed by this object
     * rather than in the properties. Two objects of one operation can therefore hold different
     * values, and the value is gone if the operation's cache is replaced.
     */
    public boolean keepLocalFile()
    {
        // Starts as true, but that value is only seen in the exit trace when the cache lookup
        // throws. On success the cache's answer is returned.
        boolean keepLocalFile = true;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("keepLocalFile", 1, new Parameter[0], getClass(), this, "boolean");
            }            
            // Needs getOperation and its cache to be non-null. Otherwise the NullPointerException
            // is traced and rethrown as a RuntimeException.
            keepLocalFile = getOperation().getOperationCache().keepLocalFile(this);
            return keepLocalFile;
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("keepLocalFile", 1, getClass(), this, thrown, keepLocalFile);
            }
        }
    }
    
    /**
     * Set whether to keep the local file after the operation.
     *
     * @param keepLocalFileFlag - true if keep the local file.
     *
     */
    public void setKeepLocalFile(boolean keepLocalFileFlag)
    {
        // Writes the flag into the operation cache under this object, and keepLocalFile reads the
        // same entry back.
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setKeepLocalFile", 1, new Parameter[] { new Parameter(keepLocalFileFlag, "keepLocalFileFlag", "boolean") }, getClass(), this, "void");
            }            
            // Passes this as the key, so the value set here is visible only through this same
            // object.
            getOperation().getOperationCache().setKeepLocalFile(this, keepLocalFileFlag);
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setKeepLocalFile", 1, getClass(), this, thrown);
            }
        }
    }
    
    /**
     * Reads the XML prolog that the operation cache keeps for this object. It may be null if none
     * was stored.
     */
    public String getXMLProlog()
    {
        String xmlProlog = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getXMLProlog", 1, new Parameter[0], getClass(), this, "String");
            }            
            // Also keyed by this instance in the operation cache, like the keep-local-file flag,
            // rather than stored in the properties.
            xmlProlog = getOperation().getOperationCache().getXMLProlog(this);
            return xmlProlog;
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getXMLProlog", 1, getClass(), this, thrown, xmlProlog);
            }
        }
    }
    
    /**
     * Stores the prolog text in the operation cache for this object, without parsing or checking
     * it.
     */
    public void setXMLProlog(String xmlProlog)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setXMLProlog", 1, new Parameter[] { new Parameter(xmlProlog, "xmlProlog", "String") }, getClass(), this, "void");
            }            
            getOperation().getOperationCache().setXMLProlog(this, xmlProlog);
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setXMLProlog", 1, getClass(), this, thrown);
            }
        }
    }
    
    /**
     * Unlike the prolog, the chunk root element is kept in the inbound properties. Which of the
     * two stores a value lives in decides how long it lasts, so the split must be kept when moving
     * fields.
     */
    public String getRootElementOfChunk()
    {
        String rootElement = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getRootElementOfChunk", 1, new Parameter[0], getClass(), this, "String");
            }            
            rootElement = ((DfInOpObjProps)getOpProperties()).getRootElementOfChunk();
            return rootElement;
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getRootElementOfChunk", 1, getClass(), this, thrown, rootElement);
            }
        }
    }
    
    /**
     * Stores the root element name for this chunk in the properties, for getRootElementOfChunk to
     * return.
     */
    public void setRootElementOfChunk(String element)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setRootElementOfChunk", 1, new Parameter[] { new Parameter(element, "element", "String") }, getClass(), this, "void");
            }            
            ((DfInOpObjProps)getOpProperties()).setRootElementOfChunk(element);
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setRootElementOfChunk", 1, getClass(), this, thrown);
            }
        }
    }
    
    /**
     * Read-only XML status is kept in the operation cache under this object. The initial true is
     * only visible in the exit trace when the lookup fails.
     */
    public boolean isReadOnlyXMLStatus()
    {
        boolean readOnlyXMLStatusFlag = true;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("isReadOnlyXMLStatus", 1, new Parameter[0], getClass(), this, "boolean");
            }            
            readOnlyXMLStatusFlag = getOperation().getOperationCache().isReadOnlyXMLStatus(this);
            return readOnlyXMLStatusFlag;
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("isReadOnlyXMLStatus", 1, getClass(), this, thrown, readOnlyXMLStatusFlag);
            }
        }
    }
    
    /**
     * Writes the read-only XML flag into the operation cache entry for this object.
     */
    public void setIsReadOnlyXMLStatus(boolean readOnlyXMLStatusFlag)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setIsReadOnlyXMLStatus", 1, new Parameter[] { new Parameter(readOnlyXMLStatusFlag, "readOnlyXMLStatusFlag", "boolean") }, getClass(), this, "void");
            }            
            getOperation().getOperationCache().setIsReadOnlyXMLStatus(this, readOnlyXMLStatusFlag);
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setIsReadOnlyXMLStatus", 1, getClass(), this, thrown);
            }
        }
    }
    
    /**
     * Virtual-document editability is another per-object value kept in the operation cache. The
     * initial true reaches the trace only on failure.
     */
    public boolean isVDEditable()
    {
        boolean vdEditableFlag = true;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("isVDEditable", 1, new Parameter[0], getClass(), this, "boolean");
            }            
            vdEditableFlag = getOperation().getOperationCache().isVDEditable(this);
            return vdEditableFlag;
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("isVDEditable", 1, getClass(), this, thrown, vdEditableFlag);
            }
        }
    }
    
    /**
     * Updates the cached editability flag for this object, which isVDEditable returns afterwards.
     */
    public void setIsVDEditable(boolean vdEditableFlag)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setIsVDEditable", 1, new Parameter[] { new Parameter(vdEditableFlag, "vdEditableFlag", "boolean") }, getClass(), this, "void");
            }            
            getOperation().getOperationCache().setIsVDEditable(this, vdEditableFlag);
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setIsVDEditable", 1, getClass(), this, thrown);
            }
        }
    }
    
    /**
     * Uses getOpProperties without the DfInOpObjProps cast. The file spec is therefore available
     * from any DfOpObjProps, unlike the inbound-only accessors.
     */
    public IDfFile getFileSpec()
    {
        IDfFile fileSpec = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getFileSpec", 1, new Parameter[0], getClass(), this, "IDfFile");
            }            
            // No cast is needed here, so a subclass whose properties are not inbound properties
            // can still get and set the file spec without a ClassCastException.
            fileSpec = getOpProperties().getFileSpec();
            return fileSpec;
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getFileSpec", 1, getClass(), this, thrown, fileSpec);
            }
        }
    }
    
    /**
     * Stores the file spec on the base properties, where getFileSpec reads it back.
     */
    public void setFileSpec(IDfFile fileSpec)
    {
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setFileSpec", 1, new Parameter[] { new Parameter(fileSpec, "fileSpec", "IDfFile") }, getClass(), this, "void");
            }            
            getOpProperties().setFileSpec(fileSpec);
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setFileSpec", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * gets the list of secondary folder ids used when the new object is created.
     *
     * @return IDfList a list of folderId.
     *
     */

    public IDfList getSecondaryFolderForNewObject()
    {
        // Returns the list that the operation cache holds for this object. Entries added through
        // addSecondaryFolderForNewObject appear in it because both methods use the same cache
        // entry.
        IDfList folders = null;
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getSecondaryFolderForNewObject", 1, new Parameter[0], getClass(), this, "IDfList");
            }            
            // Keyed by this instance, so each inbound object of an operation has its own secondary
            // folder list.
            folders = getOperation().getOperationCache().getSecondaryFolderForNewObject(this);
            return folders;
        }
        catch (final Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getSecondaryFolderForNewObject", 1, getClass(), this, thrown, folders);
            }
        }
    }
    
    /*
     * adds a folder to the secondary folders list used when the new object is created.
     *
     * @param IDfId of the folder.
     *
     *
     */
    
    public void addSecondaryFolderForNewObject(IDfId oId)
            throws DfException
    {
            // One of the few accessors that declares DfException, because adding a folder can fail
            // with a repository error inside the operation cache.
            Throwable thrown = null;
            try
            {
                if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                	    DfTracer.traceMethodEntrance("addSecondaryFolderForNewObject", 1, new Parameter[] { new Parameter(oId, "oId", "IDfId") }, getClass(), this, "void");				
                    
                }																

                // Appends to this object's list in the operation cache. This method does not check
                // for duplicates or null ids, so the cache's own handling applies.
                getOperation().getOperationCache().addSecondaryFolderForNewObject(this, oId);
            }
            catch (final Throwable t)
            {
                    thrown = t;
                    // DfException is rethrown with its own type before the Error and
                    // RuntimeException cases, so callers can catch it as a checked repository
                    // error.
                    if (t instanceof DfException) {
                        throw (DfException)t;
                    }
                    if (t instanceof Error) {
                        throw (Error)t;
                    }
                    throw (RuntimeException)t;
            }
            finally {
                    if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                	    DfTracer.traceMethodExit("addSecondaryFolderForNewObject", 1, getClass(), this, thrown);				
                        
                    }								
            }
    }						

/**
 * Returns the repository object chosen as the template for the new object, or null when none was
 * set. The object is not fetched or refreshed here.
 */
public IDfSysObject getTemplateForNewObject()
{
    IDfSysObject object = null;
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("getTemplateForNewObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");
        }        
        object = ((DfInOpObjProps)getOpProperties()).getTemplateForNewObject();
        return object;
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("getTemplateForNewObject", 1, getClass(), this, thrown, object);
        }
    }
}

/**
 * Stores the template object reference in the inbound properties as given.
 */
public void setTemplateForNewObject(IDfSysObject object)
{
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	// The tracer labels this argument "oTemplate", not the Java parameter name object.
        	DfTracer.traceMethodEntrance("setTemplateForNewObject", 1, new Parameter[] { new Parameter(object, "oTemplate", "IDfSysObject") }, getClass(), this, "void");
        }        
        ((DfInOpObjProps)getOpProperties()).setTemplateForNewObject(object);
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("setTemplateForNewObject", 1, getClass(), this, thrown);
        }
    }
}

/**
 * Returns the stored lifecycle state number as the properties give it. The local starts at 0, and
 * that 0 is seen in the exit trace only when the read fails.
 */
public int getLifecycleState()
{
    int lifecycleState = 0;
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("getLifecycleState", 1, new Parameter[0], getClass(), this, "int");
        }        
        lifecycleState = ((DfInOpObjProps)getOpProperties()).getLifecycleState();
        return lifecycleState;
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("getLifecycleState", 1, getClass(), this, thrown, lifecycleState);
        }
    }
}

/**
 * Stores the lifecycle state number without any range check here, so negative or very large values
 * pass through unchanged.
 */
public void setLifecycleState(int lifecycleState)
{
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("setLifecycleState", 1, new Parameter[] { new Parameter(lifecycleState, "lifecycleState", "int") }, getClass(), this, "void");
        }        
        ((DfInOpObjProps)getOpProperties()).setLifecycleState(lifecycleState);
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("setLifecycleState", 1, getClass(), this, thrown);
        }
    }
}

/**
 * Reports whether the inbound properties mark a new object id as already created. The initial true
 * appears only in the exit trace on failure.
 */
public boolean isNewObjectIdCreated()
{
    boolean isNewObjectIdCreated = true;
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("isNewObjectIdCreated", 1, new Parameter[0], getClass(), this, "boolean");
        }        
        isNewObjectIdCreated = ((DfInOpObjProps)getOpProperties()).isNewObjectIdCreated();
        return isNewObjectIdCreated;
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("isNewObjectIdCreated", 1, getClass(), this, thrown, isNewObjectIdCreated);
        }
    }
}

/**
 * Sets the created-id flag in the properties. No link to setObjectId exists here, so the id and
 * this flag are changed separately.
 */
public void setIsNewObjectIdCreated(boolean isNewObjectIdCreated)
{
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("setIsNewObjectIdCreated", 1, new Parameter[] { new Parameter(isNewObjectIdCreated, "isNewObjectIdCreated", "boolean") }, getClass(), this, "void");
        }        
        ((DfInOpObjProps)getOpProperties()).setIsNewObjectIdCreated(isNewObjectIdCreated);
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("setIsNewObjectIdCreated", 1, getClass(), this, thrown);
        }
    }
}

/**
 * Looks up one named variable in the inbound properties only. Unlike getExternalVariables, no
 * operation-wide fallback is tried here, so a name missing from the object's own store gives
 * whatever the properties return for it.
 */
public String getExternalVariable(String varName)
{
    String value = null;
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("getExternalVariable", 1, new Parameter[] { new Parameter(varName, "varName", "String") }, getClass(), this, "String");
        }        
        value = ((DfInOpObjProps)getOpProperties()).getExternalVariable(varName);
        return value;
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("getExternalVariable", 1, getClass(), this, thrown, value);
        }
    }
}

/**
 * Stores one name/value pair in the inbound properties. Null names or values are passed through
 * without a check here.
 */
public void setExternalVariable(String varName, String value)
{
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("setExternalVariable", 1, new Parameter[] { new Parameter(varName, "varName", "String"), new Parameter(value, "value", "String") }, getClass(), this, "void");
        }        
        ((DfInOpObjProps)getOpProperties()).setExternalVariable(varName, value);
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("setExternalVariable", 1, getClass(), this, thrown);
        }
    }
}

/**
 * Returns the whole variable table, first from this object's properties and otherwise from the
 * operation cache. A caller can therefore get either a per-object table or the shared one, and
 * changes made to it go to whichever table it is.
 */
public Hashtable getExternalVariables()
{
    Hashtable externalVariables = null;
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("getExternalVariables", 1, new Parameter[0], getClass(), this, "Hashtable");
        }        
        // Only a null result triggers the fallback below. A non-null but empty table from the
        // properties is returned as is, and the shared variables are then not consulted.
        externalVariables = ((DfInOpObjProps)getOpProperties()).getExternalVariables();
        // fall back to the variables shared by the whole operation
        if (externalVariables == null)
        {
            // Reached only when this object has no own table. The shared table must then exist in
            // the cache, or null is returned.
            externalVariables = getOperation().getOperationCache().getExternalVariables();
        }
        return externalVariables;
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("getExternalVariables", 1, getClass(), this, thrown, externalVariables);
        }
    }
}

/**
 * Stores whether a separate repository object should be made for this chunk, for
 * shouldMakeObjectForChunk to read.
 */
public void setShouldMakeObjectForChunk(boolean makeObject)
{
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("setShouldMakeObjectForChunk", 1, new Parameter[] { new Parameter(makeObject, "makeObject", "boolean") }, getClass(), this, "void");
        }        
        ((DfInOpObjProps)getOpProperties()).setShouldMakeObjectForChunk(makeObject);
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("setShouldMakeObjectForChunk", 1, getClass(), this, thrown);
        }
    }
}

/**
 * Reads the make-object-for-chunk flag from the properties. The starting true is visible only in
 * the exit trace when reading fails.
 */
public boolean shouldMakeObjectForChunk()
{
    boolean makeObject = true;
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("shouldMakeObjectForChunk", 1, new Parameter[0], getClass(), this, "boolean");
        }        
        makeObject = ((DfInOpObjProps)getOpProperties()).shouldMakeObjectForChunk();
        return makeObject;
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("shouldMakeObjectForChunk", 1, getClass(), this, thrown, makeObject);
        }
    }
}

/**
 * Stores the locator string for XML configuration as given, without resolving or validating it
 * here.
 */
public void setXMLConfigLocator(String drlStr)
{
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("setXMLConfigLocator", 1, new Parameter[] { new Parameter(drlStr, "drlStr", "String") }, getClass(), this, "void");
        }        
        ((DfInOpObjProps)getOpProperties()).setXMLConfigLocator(drlStr);
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("setXMLConfigLocator", 1, getClass(), this, thrown);
        }
    }
}

/**
 * Returns the stored configuration locator string, or null when none was set.
 */
public String getXMLConfigLocator()
{
    String drlStr = null;
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("getXMLConfigLocator", 1, new Parameter[0], getClass(), this, "String");
        }        
        drlStr = ((DfInOpObjProps)getOpProperties()).getXMLConfigLocator();
        return drlStr;
    }
    catch (final Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("getXMLConfigLocator", 1, getClass(), this, thrown, drlStr);
        }
    }
}
    //------------------------------------ security util --------------------------------------------------
    
public void setACLName(String aclName)
{
    // Stores the ACL name in the inbound properties. This is separate from the default ACL string,
    // and a caller that sets both leaves it to later code to choose between them.
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("setACLName", 1, new Parameter[] { new Parameter(aclName, "aclName", "String") }, getClass(), this, "void");
        }        

        ((DfInOpObjProps)getOpProperties()).setACLName(aclName);
    }
    catch (Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
    	if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("setACLName", 1, getClass(), this, thrown);
        }
    }
}

/**
 * Returns the stored ACL name, which may be null when only a default ACL or nothing was set.
 */
public String getACLName()
{
    String aclName = null;
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("getACLName", 1, new Parameter[0], getClass(), this, "String");
        }        
        aclName = ((DfInOpObjProps)getOpProperties()).getACLName();
        return aclName;
    }
    catch (Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
    	if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("getACLName", 1, getClass(), this, thrown, aclName);
        }
    }
}

/**
 * Stores the ACL domain, which pairs with the ACL name set above. The two are stored
 * independently, so setting one does not reset the other.
 */
public void setACLDomain(String aclDomain)
{
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("setACLDomain", 1, new Parameter[] { new Parameter(aclDomain, "aclDomain", "String") }, getClass(), this, "void");
        }        
        ((DfInOpObjProps)getOpProperties()).setACLDomain(aclDomain);
    }
    catch (Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("setACLDomain", 1, getClass(), this, thrown);
        }
    }
}

/**
 * Returns the stored ACL domain, or null if none was set.
 */
public String getACLDomain()
{
    String aclDomain = null;
    Throwable thrown = null;
    try
    {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodEntrance("getACLDomain", 1, new Parameter[0], getClass(), this, "String");
        }        
        aclDomain = ((DfInOpObjProps)getOpProperties()).getACLDomain();
        return aclDomain;
    }
    catch (Throwable t)
    {
        thrown = t;
        if (t instanceof Error) {
            throw (Error)t;
        }
        throw (RuntimeException)t;
    }
    finally {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        	DfTracer.traceMethodExit("getACLDomain", 1, getClass(), this, thrown, aclDomain);
        }
    }
}

    
    /**
     * Derives a Java charset name from the MIME encoding recorded in this object's encoding info.
     * It returns null when no encoding info exists and stores nothing itself.
     */
    public String getJavaEncoding()
    {
        Throwable thrown = null;
        String javaEncoding = null;
            DfEncodingInfo encodingInfo = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getJavaEncoding", 1, new Parameter[0], getClass(), this, "String");
            }            
            // Calls the traced getEncodingInfo, so with tracing on its entry and exit appear
            // nested inside this method's records.
            encodingInfo = getEncodingInfo();
            // Without encoding info there is no MIME name to convert, so the result stays null
            // instead of being looked up.
            if (encodingInfo != null) {
            	// The MIME encoding field is passed to DfXMLUtils.getJavaEncoding as is. What
            	// comes back for a null or unknown MIME name depends on that helper.
            	javaEncoding = DfXMLUtils.getJavaEncoding(encodingInfo.mimeEncoding);
            }
            return javaEncoding;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getJavaEncoding", 1, getClass(), this, thrown, javaEncoding);
            }
        }
    }
    
  
    
    /** Gets the encoding info kept for this object by the operation cache.
     *
     * @return the encoding info
     *
     */
    public DfEncodingInfo getEncodingInfo()
    {
        // Reads the encoding info that the operation cache keeps for this object, which
        // getJavaEncoding builds on.
        Throwable thrown = null;
        DfEncodingInfo info = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("getEncodingInfo", 1, new Parameter[0], getClass(), this, "DfEncodingInfo");
            }            
            // Keyed by this instance in the operation cache, like the prolog and keep-local-file
            // flag.
            info = getOperation().getOperationCache().getEncodingInfo(this);
            return info;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("getEncodingInfo", 1, getClass(), this, thrown, info);
            }
        }
    }
    
    /** Set the encodingInfo info for OperationObject in the operation cache.
     *
     * @param encodingInfo the encoding info to keep for this object
     *
     */
    public void setEncodingInfo(DfEncodingInfo encodingInfo)
    {
        // Stores the encoding info in the operation cache under this object, which getEncodingInfo
        // and then getJavaEncoding read back.
        Throwable thrown = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodEntrance("setEncodingInfo", 1, new Parameter[] { new Parameter(encodingInfo, "encodingInfo", "DfEncodingInfo") }, getClass(), this, "void");
            }            
            getOperation().getOperationCache().setEncodingInfo(this, encodingInfo);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
            	DfTracer.traceMethodExit("setEncodingInfo", 1, getClass(), this, thrown);
            }
        }
    }
    
    /**
     * Subclasses supply the properties object behind nearly every accessor. The cast accessors
     * further require the returned object to be a DfInOpObjProps, and it should be the same object
     * on each call so that a setter and its getter reach the same storage.
     */
    public abstract DfOpObjProps getOpProperties();
    
    /**
     * Wraps Class.forName for the lazy class lookup in the constructor's tracing call. A failed
     * lookup becomes an unchecked error, so the checked ClassNotFoundException never reaches
     * callers.
     */
    static Class classForName(String className) {
        try {
        		return Class.forName(className);
            } 
        	catch (ClassNotFoundException e) {
        		// NoClassDefFoundError is an Error, so the constructor's catch block rethrows it
        		// through its Error branch. Only the message is carried over, not the original
        		// exception as a cause.
        		throw new NoClassDefFoundError(e.getMessage());
            }   
    }
}
