/*
 * Defines an abstract operation object that keeps almost none of its attributes in its own fields.
 * Instead it forwards them to two stores: the property object a subclass returns from
 * getOpProperties, and the entries of the owning operation's cache, which are reached through
 * getOperation().getOperationCache() with this object as the key. The constructor stores the
 * owning operation, and every cache-backed accessor depends on it. All methods except classForName
 * and the abstract getOpProperties use the same frame: an entrance trace record when tracing is
 * on, then the body, then an exit record in finally carrying any throwable and the result. A few
 * members answer fixed values, getObject loads the repository object lazily, and getNextIdKey
 * issues temporary ids from a counter shared by all instances.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * Abstract base class for the objects taking part in an operation.
 * Most properties are kept in the object's operation properties or in the
 * cache of the owning operation.
 */
public abstract class DfOperationObject
        extends com.seldevia.operations.impl.DfOperationObject {
    /**
     * Constructor for the class
     *
     * @param oOperation the operation that owns this object
     * @throws DfException <br>
     *                     A system exception has occurred.
     */

    public DfOperationObject(com.seldevia.operations.impl.IOperation oOperation) throws DfException {
        // Java requires super to run first in a constructor. The superclass is therefore built
        // before the tracing frame opens, and a failure inside super(...) is neither traced nor
        // sorted by the catch below.
        super(oOperation);
        // Holds whatever the body throws so the finally block can pass it to the exit trace. On
        // normal completion it stays null, so the exit record carries a null throwable.
        Throwable tmpTraceException = null;
        try {
            // Both the global switch and isEnabled() must be true. The same test is repeated in
            // finally, so if tracing is switched during the call, an exit record can appear
            // without its entrance record, or the reverse.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                // The Parameter array is built only inside the guard, so no tracing objects are
                // allocated when tracing is off.
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                // Each Parameter pairs the argument value with its name and a type label. The
                // label given here is DfOperation, while the declared parameter type is
                // IOperation.
                parameters[0] = new com.seldevia.tracing.core.Parameter(oOperation, "oOperation", "DfOperation");
                // The class argument comes from the cached static operationObjectClass, which
                // classForName fills on first use. Because this fixed class is passed rather than
                // getClass(), the entrance record names this base class even when the instance is
                // a subclass.
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>", 65, parameters, operationObjectClass == null ? (operationObjectClass = classForName("com.seldevia.operations.DfOperationObject")) : operationObjectClass, this, null);
            }
            // The cast makes construction fail for any IOperation that is not a DfOperation: the
            // ClassCastException passes through the catch as a RuntimeException and no object is
            // returned. The stored operation is the only route to the operation cache for the
            // accessors further down, and getOperation returns it as is.
            m_oOperation = (DfOperation)oOperation;
        }
            catch(Throwable tmpThrowable) {
            // Records the failure for the exit trace before rethrowing. The same object is
            // rethrown, so callers see the original type and stack trace, not a wrapper.
            tmpTraceException = tmpThrowable;
            // DfException is checked and declared by this constructor, so it is rethrown under its
            // own type. The remaining branches separate unchecked throwables into Error and
            // RuntimeException, which the body may throw without declaring them.
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            // Errors such as OutOfMemoryError are passed on as they are, not wrapped, so callers
            // can still tell them apart from ordinary failures.
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            // The exit record uses getClass().getName() as its label and passes the runtime class,
            // so a subclass instance is reported under its own class at exit but under this base
            // class at entrance.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the id of this operation object.
     *
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public IDfId getId()
            throws DfException {
        // Stays null if getOpObjId throws. In that case the exit trace reports this null as the
        // result.
        IDfId returnValue = null;
        Throwable tmpTraceException = null;
        try {
            // The zero-length Parameter array marks a call with no arguments. The trailing string
            // is the declared return type, given to the tracer for the record.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getId", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfId");
            // The id is read from the properties object that getOpProperties returns, so it is
            // whatever the subclass stored there. getObjectId does not fall back to this value.
            returnValue = getOpProperties().getOpObjId();
            // Returning inside try still runs finally, so the exit trace sees returnValue already
            // assigned.
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            // getOpObjId may throw the checked DfException, which reaches the caller with its own
            // type.
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            // The exit record carries both the throwable and the result. On success
            // tmpTraceException is null; on failure returnValue still holds its initial null.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getId", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Not supported for operation objects; always throws
     * <code>DfUnsupportedOperationException</code>. Use <code>getId</code> instead.
     */
    public IDfId getObjectId()
            throws DfException {
        // Never assigned, because the method cannot return normally. The exit trace therefore
        // receives null as the result on every call.
        Object tmpReturnObject = null;
        Throwable tmpTraceException = null;
        try {
            // The entrance record is still written before the exception, so traces show each
            // rejected call to getObjectId.
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getObjectId", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfId");
            // The message text is looked up from the library's resource bundle by its numeric key
            // rather than written inline, so the wording can change without touching this class.
            String msg = DfUtil.getDFCBundleString(512);
            // Thrown on every call and passed through the catch unchanged. A caller asking an
            // operation object for its repository id always receives this exception and has to use
            // getId instead.
            throw new DfUnsupportedOperationException(msg);
        }
            catch(Throwable tmpThrowable) {
            // The exit trace therefore records this exception on every call.
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, tmpTraceException, tmpReturnObject);
        }
    }

    /**
     * Ignored; the object id of an operation object can not be set.
     */
    public void setObjectId(IDfId objectId)
            throws DfException {
        // The body does only tracing. The argument appears in the trace but is never stored, so
        // getId and the property object are unaffected.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(objectId, "objectId", "IDfId");
                // The return label is "void", as for the other setters; only the single argument
                // is traced.
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setObjectId", 1, parameters, getClass(), this, "void");
            }
        }
            catch(Throwable tmpThrowable) {
            // With nothing but tracing in the try, only a failure inside the tracer itself can
            // reach this catch.
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setObjectId", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the operation nodes associated with this object.
     *
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public IDfList getOperationNodes()
            throws DfException {
        // Null until getAssocNodes answers. isRoot further down iterates this same list and casts
        // every element to DfOperationNode, so the list is expected to hold only such nodes.
        IDfList returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getOperationNodes", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfList");
            // The list is returned exactly as the property object hands it over; this method does
            // not filter or sort it.
            returnValue = getOpProperties().getAssocNodes();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            // DfException from getAssocNodes keeps its type for the caller, matching the throws
            // clause.
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getOperationNodes", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Indicates whether the method should look for
     * entry inside the inline package.
     * @return boolean
     */
    public boolean isInlineEntRegEntry() {
        // The initial true is visible only when the read fails: the exit trace then reports true
        // as the result even though nothing was returned.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isInlineEntRegEntry", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // Read from the subclass's property object, the same store that setInlineEntRegEntry
            // writes to, so the pair reads and writes one flag.
            returnValue = getOpProperties().isInlineEntRegEntry();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            // This method declares no checked exceptions, so the catch distinguishes only Error
            // from RuntimeException.
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isInlineEntRegEntry", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets whether the method should look for entry inside the inline package or not.
     * @param fIsInlineEntRegEntry boolean
     */
    public void setInlineEntRegEntry(boolean fIsInlineEntRegEntry) {
        // Tracing and the store share one try, so a failure while tracing the entrance means the
        // flag is not written.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(fIsInlineEntRegEntry, "fIsInlineEntRegEntry", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setInlineEntRegEntry", 1, parameters, getClass(), this, "void");
            }
            // Writes the flag that isInlineEntRegEntry reads. Nothing here compares it with the
            // current value first.
            getOpProperties().setInlineEntRegEntry(fIsInlineEntRegEntry);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setInlineEntRegEntry", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Indicates whether the method should look for
     * entry inside the work files package.
     * @return boolean
     */
    public boolean isWorkFilesRegEntry() {
        // As with the inline flag, the initial true reaches the exit trace only when the read
        // fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isWorkFilesRegEntry", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // Reads the work-files flag kept in the subclass's property object, the same store
            // that setWorkFilesRegEntry writes to.
            returnValue = getOpProperties().isWorkFilesRegEntry();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isWorkFilesRegEntry", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets whether the method should look for entry inside the work files package or not.
     * @param fIsWorkFilesRegEntry boolean
     */
    public void setWorkFilesRegEntry(boolean fIsWorkFilesRegEntry) {
        // Trace and store run in the same try, so a tracer failure at entrance leaves the flag
        // unchanged.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(fIsWorkFilesRegEntry, "fIsWorkFilesRegEntry", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setWorkFilesRegEntry", 1, parameters, getClass(), this, "void");
            }
            // Writes the value that isWorkFilesRegEntry later reads through the same property
            // object.
            getOpProperties().setWorkFilesRegEntry(fIsWorkFilesRegEntry);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setWorkFilesRegEntry", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the compound document architecture.
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public String getCompoundArchitecture()
            throws DfException {
        // If the property lookup throws, this null is what the exit trace reports as the result.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getCompoundArchitecture", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // The architecture string is passed through from the property object unchanged. This
            // method does no parsing or defaulting of its own.
            returnValue = getOpProperties().getCompoundArchitecture();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            // The property object's getter may throw DfException, which reaches the caller under
            // its own type.
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getCompoundArchitecture", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets compound document architecture.
     *
     * @param compoundArchitecture the architecture
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public void setCompoundArchitecture(String compoundArchitecture)
            throws DfException {
        // The DfException branch in the catch exists because the property object's setter may
        // throw it, and that exception reaches the caller with its own type.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(compoundArchitecture, "compoundArchitecture", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setCompoundArchitecture", 1, parameters, getClass(), this, "void");
            }
            // Stores into the same property object that getCompoundArchitecture reads. A null
            // argument is passed on as is, and any checking happens in the property object, not
            // here.
            getOpProperties().setCompoundArchitecture(compoundArchitecture);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setCompoundArchitecture", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the content type.
     *
     * @return content type
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public String getContentType()
            throws DfException {
        // Reported by the exit trace only when the read fails.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getContentType", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // The content type is read from the property object; setContentType, further down, is
            // the matching writer.
            returnValue = getOpProperties().getContentType();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getContentType", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Returns the type of the object.
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public String getObjectType()
            throws DfException {
        // Null stays in place only when the read throws, and is then what the exit trace reports.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getObjectType", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // Reads the object type kept in the property object, the value setObjectType writes.
            // It is not fetched from the repository object that getObject returns.
            returnValue = getOpProperties().getObjectType();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getObjectType", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the type of object represented on the server.
     * @param strType the type
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public void setObjectType(String strType)
            throws DfException {
        // The body declares DfException because the property object's setter may raise it.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(strType, "strType", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setObjectType", 1, parameters, getClass(), this, "void");
            }
            // Stores the type name as given. No check is made here that the name denotes an
            // existing type.
            getOpProperties().setObjectType(strType);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setObjectType", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns true if the object id is valid and false otherwise.
     */
    public boolean isObjectIdValid() {
        // getObject further down does its own validity check on the persistent attributes instead
        // of calling this method.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isObjectIdValid", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // Answered entirely by the property object. This method declares no checked exception,
            // so any failure there must be unchecked to pass the catch.
            returnValue = getOpProperties().isObjectIdValid();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isObjectIdValid", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the content type of node represented on server.
     * @param strDocFormat the content type
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public void setContentType(java.lang.String strDocFormat)
            throws DfException {
        // Traced with the label strDocFormat, the name the argument has in this method.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(strDocFormat, "strDocFormat", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setContentType", 1, parameters, getClass(), this, "void");
            }
            // Writes the same content-type value that getContentType reads back from the property
            // object.
            getOpProperties().setContentType(strDocFormat);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setContentType", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the object permission.
     */
    public int getPermit() {
        // Starts at 0, which the exit trace reports only if reading the permit fails.
        int returnValue = 0;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getPermit", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "int");
            // The permit is a plain int from the property object. No range check or mapping to
            // permission names happens at this level.
            returnValue = getOpProperties().getPermit();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getPermit", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the object permission.
     *
     * @param iPermit the permission
     */
    public void setPermit(int iPermit) {
        // The int argument is traced by value under the name iPermit.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(iPermit, "iPermit", "int");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setPermit", 1, parameters, getClass(), this, "void");
            }
            // Any int is handed to the property object as given; negative or out-of-range values
            // are not rejected here.
            getOpProperties().setPermit(iPermit);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setPermit", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the name of the object represented in the repository.
     *
     * @return name
     */
    public java.lang.String getObjectName()
            throws DfException {
        // Reported by the exit trace as null if reading the name fails.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getObjectName", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // The name comes from the property object, not from a repository object, so it can
            // differ from the stored repository name until something copies it over.
            returnValue = getOpProperties().getObjectName();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getObjectName", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the name of the object represented on the server.
     * @param objectName the object name
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public void setObjectName(java.lang.String objectName)
            throws DfException {
        // Tracing and storing share one try, so a tracing failure leaves the name unchanged.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(objectName, "objectName", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setObjectName", 1, parameters, getClass(), this, "void");
            }
            // Writes the name that getObjectName reads back from the property object. No length or
            // character checks are made here.
            getOpProperties().setObjectName(objectName);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setObjectName", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns true if the object is a virtual document.
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public boolean isVirtualDoc()
            throws DfException {
        // The initial true is reported only when the read fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isVirtualDoc", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // Answered by the property object alone. This method looks neither at the operation
            // nodes nor at isVDRoot, which is kept in the operation cache.
            returnValue = getOpProperties().isVirtualDoc();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isVirtualDoc", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Returns the root object id.
     *
     * @return IDfId the id
     */
    public IDfId getRootObjectId() {
        // From here on, many accessors keep their value in the owning operation's cache, keyed by
        // this object, instead of in the property object.
        IDfId returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getRootObjectId", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfId");
            // getOperation() returns the operation stored by the constructor. If that is null, the
            // call ends with NullPointerException, which passes the catch unchanged.
            returnValue = getOperation().getOperationCache().getRootObjectId(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getRootObjectId", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the root object id.
     * @param oId RootObjectId to be set
     */
    public void setRootObjectId(IDfId oId) {
        // Nothing is returned, so the exit record carries only the throwable.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(oId, "oId", "IDfId");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setRootObjectId", 1, parameters, getClass(), this, "void");
            }
            // Hands the id to the operation cache under this object's key; getRootObjectId asks
            // the cache for the entry under the same key.
            getOperation().getOperationCache().setRootObjectId(this, oId);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setRootObjectId", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the addressable category.
     * @return String
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public String getACategory()
            throws DfException {
        // Null reaches the exit trace only when the read fails.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getACategory", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // The addressable category is read from the property object and passed back untouched.
            returnValue = getOpProperties().getACategory();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getACategory", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the addressable category
     *
     * @param strACategory addressable category
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public void setACategory(String strACategory)
            throws DfException {
        // The DfException branch serves failures raised by the property object's setter.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(strACategory, "strACategory", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setACategory", 1, parameters, getClass(), this, "void");
            }
            // Stores the category string as given. Nothing here checks it against a list of known
            // categories.
            getOpProperties().setACategory(strACategory);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setACategory", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the <code>DfOperationNode</code> object holding the XML changes
     * to this node.
     *
     * @return DfOperationNode the node
     */
    public DfOperationNode getNodeWithXMLChanges() {
        // Stays null if the lookup or the cast fails, and the exit trace then reports null.
        DfOperationNode returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getNodeWithXMLChanges", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "DfOperationNode");
            // The stored node is cast to DfOperationNode. setNodeWithXMLChanges accepts only that
            // type, but a value of another type placed in the property object by other code would
            // fail here with ClassCastException.
            returnValue = (DfOperationNode)getOpProperties().getNodeWithXMLChanges();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getNodeWithXMLChanges", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the node holding the XML changes to this node.
     *
     * @param oNode the node
     */
    public void setNodeWithXMLChanges(DfOperationNode oNode) {
        // The argument type already ensures that only DfOperationNode instances can be stored
        // through this setter.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(oNode, "oNode", "DfOperationNode");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setNodeWithXMLChanges", 1, parameters, getClass(), this, "void");
            }
            // Writes into the property object the node that getNodeWithXMLChanges later reads and
            // casts back.
            getOpProperties().setNodeWithXMLChanges(oNode);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setNodeWithXMLChanges", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns isDone property. Indicates if the operation has
     * finished processing this object.
     *
     * @return boolean true if the object is done
     */
    public boolean getIsDone() {
        // The initial true reaches the exit trace only if isDone throws.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getIsDone", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // Read from the subclass's property object rather than the operation cache, so the
            // done mark stays with whatever object getOpProperties returns.
            returnValue = getOpProperties().isDone();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getIsDone", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the isDone property. Clients can use this method to mark an object as
     * 'done' with respect to an operation.
     *
     * @param fIsDone true if the object is done
     */
    public void setIsDone(boolean fIsDone) {
        // Clients and the operation both use this setter, as the method's own documentation notes.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(fIsDone, "fIsDone", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setIsDone", 1, parameters, getClass(), this, "void");
            }
            // Nothing here checks whether the operation has really processed the object, so the
            // mark can be set or cleared at any point.
            getOpProperties().setIsDone(fIsDone);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setIsDone", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns true if the object is marked read only.
     *
     * @return boolean read only
     */
    public boolean isReadOnly() {
        // The initial true is reported only on failure.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isReadOnly", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The property object's getter is getIsReadOnly; the wrapper exposes it as isReadOnly.
            returnValue = getOpProperties().getIsReadOnly();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isReadOnly", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Marks the object as read only or not.
     *
     * @param fReadOnly true if the object is read only
     */
    public void setIsReadOnly(boolean fReadOnly) {
        // The boolean is traced by value under the name fReadOnly.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(fReadOnly, "fReadOnly", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setIsReadOnly", 1, parameters, getClass(), this, "void");
            }
            // The property object's setter is setReadOnly, the counterpart of the getIsReadOnly
            // read in isReadOnly.
            getOpProperties().setReadOnly(fReadOnly);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setIsReadOnly", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * @return IDfId
     * Returns the id of the folder in which this
     * object is to be created.
     */
    public IDfId getPrimaryFolderId() {
        // Null reaches the exit trace only when the cache lookup throws.
        IDfId returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getPrimaryFolderId", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfId");
            // The folder id is a cache entry keyed by this object, separate from the id that
            // getFolderIdFromDeepDirectory reads.
            returnValue = getOperation().getOperationCache().getPrimaryFolderId(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getPrimaryFolderId", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the id of the folder in which this object is to be created.
     *
     * @param oPrimaryFolderId folder id
     */
    public void setPrimaryFolderId(IDfId oPrimaryFolderId) {
        // A null folder id is traced and passed to the cache like any other value.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(oPrimaryFolderId, "oPrimaryFolderId", "IDfId");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setPrimaryFolderId", 1, parameters, getClass(), this, "void");
            }
            // Writes the cache entry that getPrimaryFolderId reads for this object.
            getOperation().getOperationCache().setPrimaryFolderId(this, oPrimaryFolderId);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setPrimaryFolderId", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the id in the folder deep directory property.
     *
     * @return IDfId folder id
     */
    public IDfId getFolderIdFromDeepDirectory() {
        // Null reaches the exit trace only when the lookup throws.
        IDfId returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getFolderIdFromDeepDirectory", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfId");
            // Read from its own cache entry; this method does not consult getPrimaryFolderId.
            returnValue = getOperation().getOperationCache().getFolderIdFromDeepDirectory(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getFolderIdFromDeepDirectory", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the id in the folder deep directory property.
     *
     * @param oFolderIdFromDeepDirectory folder id
     */
    public void setFolderIdFromDeepDirectory(IDfId oFolderIdFromDeepDirectory) {
        // Only the tracer or the cache call can fail here, and either failure passes through
        // unchanged.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                // The trace label is the shortened name oFolderIdFromDeepDir, so a search of trace
                // output has to use that spelling, not the parameter name.
                parameters[0] = new com.seldevia.tracing.core.Parameter(oFolderIdFromDeepDirectory, "oFolderIdFromDeepDir", "IDfId");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setFolderIdFromDeepDirectory", 1, parameters, getClass(), this, "void");
            }
            // Writes the cache entry under this object's key that getFolderIdFromDeepDirectory
            // reads.
            getOperation().getOperationCache().setFolderIdFromDeepDirectory(this, oFolderIdFromDeepDirectory);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setFolderIdFromDeepDirectory", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the checkin version.
     *
     * @return int the checkin version
     */
    public int getCheckinVersion() {
        // Starts at 0. The exit trace reports 0 as the result only if the cache lookup fails.
        int returnValue = 0;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getCheckinVersion", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "int");
            // Returned as a plain int from the cache entry for this object. This method gives the
            // number no meaning of its own.
            returnValue = getOperation().getOperationCache().getCheckinVersion(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getCheckinVersion", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the checkin version.
     *
     * @param iCheckinVer the checkin version
     */
    public void setCheckinVersion(int iCheckinVer) {
        // The int is traced by value under the name iCheckinVer.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(iCheckinVer, "iCheckinVer", "int");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setCheckinVersion", 1, parameters, getClass(), this, "void");
            }
            // Any int is handed to the cache as given; no range check is made at this level.
            getOperation().getOperationCache().setCheckinVersion(this, iCheckinVer);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setCheckinVersion", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the symbolic version labels string.
     *
     * @return String labels
     */
    public String getSymbolicVersionLabels() {
        // Null reaches the exit trace only if the lookup fails.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getSymbolicVersionLabels", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // The labels come back as one string from the cache. This method does no splitting
            // into separate labels.
            returnValue = getOperation().getOperationCache().getSymbolicVersionLabels(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getSymbolicVersionLabels", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the symbolic version labels.
     *
     * @param strSymbVers symbolic labels
     */
    public void setSymbolicVersionLabels(String strSymbVers) {
        // The whole label string is traced as one parameter.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(strSymbVers, "strSymbVers", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setSymbolicVersionLabels", 1, parameters, getClass(), this, "void");
            }
            // Stored as a single string, so whatever separator convention the readers expect must
            // already be present in the argument.
            getOperation().getOperationCache().setSymbolicVersionLabels(this, strSymbVers);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setSymbolicVersionLabels", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the IDfFile that represents the registration specification.
     *
     * @return IDfFile IDfFile object
     */
    public IDfFile getFileSpecForRegistration() {
        // Null reaches the exit trace only if the lookup fails.
        IDfFile returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getFileSpecForRegistration", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfFile");
            // The registration spec lives in the operation cache, while the local file spec from
            // getFileSpec lives in the property object; the two are read from different stores.
            returnValue = getOperation().getOperationCache().getFileSpecForRegistration(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getFileSpecForRegistration", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets IDfFile that represents registration spec.
     *
     * @param oFileSpec IDfFile specification
     */
    public void setFileSpecForRegistration(IDfFile oFileSpec) {
        // The IDfFile argument is traced under the name oFileSpec.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(oFileSpec, "oFileSpec", "IDfFile");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setFileSpecForRegistration", 1, parameters, getClass(), this, "void");
            }
            // Writes only the registration-spec cache entry; the file spec held by the property
            // object is not touched.
            getOperation().getOperationCache().setFileSpecForRegistration(this, oFileSpec);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setFileSpecForRegistration", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns true if the lock on the object is to be retained.
     *
     * @return boolean retain lock flag
     */
    public boolean getRetainLock() {
        // The initial true is reported only if the cache lookup fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getRetainLock", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The retain-lock choice is a cache entry keyed by this object. getIsLocked reads a
            // different value, from the property object.
            returnValue = getOperation().getOperationCache().getRetainLock(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getRetainLock", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets whether the lock on the object is to be retained.
     *
     * @param fLock locked flag
     */
    public void setRetainLock(boolean fLock) {
        // The boolean is traced under the name fLock.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(fLock, "fLock", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setRetainLock", 1, parameters, getClass(), this, "void");
            }
            // Writes the cache entry that getRetainLock reads. Setting it does not lock or unlock
            // anything in this class.
            getOperation().getOperationCache().setRetainLock(this, fLock);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setRetainLock", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the node name of this node.
     *
     * @return java.lang.String
     */
    public String getNodeName() {
        // Null reaches the exit trace only on failure.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getNodeName", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // The node name is a cache entry and is independent of getObjectName, which reads the
            // property object.
            returnValue = getOperation().getOperationCache().getNodeName(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getNodeName", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the node name of this node.
     *
     * @param strNodeName the node name
     */
    public void setNodeName(String strNodeName) {
        // The name string is traced as given.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(strNodeName, "strNodeName", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setNodeName", 1, parameters, getClass(), this, "void");
            }
            // Writes the cache entry that getNodeName reads for this object.
            getOperation().getOperationCache().setNodeName(this, strNodeName);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setNodeName", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the destination object.
     *
     * @return Object destination
     */
    public Object getDestination() {
        // Null reaches the exit trace only when the lookup fails.
        Object returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getDestination", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "Object");
            // getDestination reads the cache entry named transform destination. The value is typed
            // Object, so callers must cast it to the type the writer stored.
            returnValue = getOperation().getOperationCache().getTransformDest(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getDestination", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the destination object.
     *
     * @param destinationObj Destination object
     */
    public void setDestination(Object destinationObj) {
        // Any object, including null, is accepted and traced.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(destinationObj, "destinationObj", "Object");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setDestination", 1, parameters, getClass(), this, "void");
            }
            // Stores into the same transform-destination entry that getDestination reads; no type
            // check is made.
            getOperation().getOperationCache().setTransformDest(this, destinationObj);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setDestination", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the node format recognizer.
     *
     * @return DfFormatRecognizer
     */
    public DfFormatRecognizer getFileFormatRecognizer() {
        // Null reaches the exit trace only when the lookup fails.
        DfFormatRecognizer returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getFileFormatRecognizer", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "DfFormatRecognizer");
            // The format recognizer is a per-object cache entry, returned as is.
            returnValue = getOperation().getOperationCache().getFileFormatRecognizer(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getFileFormatRecognizer", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the node format recognizer.
     *
     * @param oFormatRecognizer format recognizer
     */
    public void setFileFormatRecognizer(DfFormatRecognizer oFormatRecognizer) {
        // The recognizer is traced under the type label DfFormatRecognizer.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(oFormatRecognizer, "oFormatRecognizer", "DfFormatRecognizer");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setFileFormatRecognizer", 1, parameters, getClass(), this, "void");
            }
            // Writes the recognizer entry for this object in the operation cache.
            getOperation().getOperationCache().setFileFormatRecognizer(this, oFormatRecognizer);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setFileFormatRecognizer", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the session of this object.
     *
     * @return IDfSession
     */
    public IDfSession getSession() {
        // Null reaches the exit trace only when the lookup fails.
        IDfSession returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getSession", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfSession");
            // The session comes from the cache entry for this object, not from the operation
            // directly. getObject relies on this method when it has to load the repository object.
            returnValue = getOperation().getOperationCache().getSession(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getSession", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the session of this object.
     *
     * @param oSession operation session
     */
    public void setSession(IDfSession oSession) {
        // The session is traced as a parameter like any other object.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(oSession, "oSession", "IDfSession");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setSession", 1, parameters, getClass(), this, "void");
            }
            // Sets the session that getObject uses for its repository load. It has to be in place
            // before getObject is called on an object whose attributes have no SysObject attached.
            getOperation().getOperationCache().setSession(this, oSession);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setSession", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the XML skip flag of this node.
     *
     * @return boolean skip flag
     */
    public boolean isXmlSkipNode() {
        // The initial true is reported only if the lookup fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isXmlSkipNode", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The skip flag is read from the operation cache for this object.
            returnValue = getOperation().getOperationCache().isXmlSkipNode(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isXmlSkipNode", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the XML skip flag of this node.
     *
     * @param fXmlSkipNode the skip flag
     */
    public void setXmlSkipNode(boolean fXmlSkipNode) {
        // The boolean is traced under the name fXmlSkipNode.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(fXmlSkipNode, "fXmlSkipNode", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setXmlSkipNode", 1, parameters, getClass(), this, "void");
            }
            // Writes the cache entry read by isXmlSkipNode.
            getOperation().getOperationCache().setXmlSkipNode(this, fXmlSkipNode);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setXmlSkipNode", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the XML policy id.
     *
     * @return XML policy id
     */
    public IDfId getXmlPolicyId() {
        // Null reaches the exit trace only when the lookup fails.
        IDfId returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getXmlPolicyId", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfId");
            // The policy id, state and scope are three separate cache entries. This one returns
            // only the id.
            returnValue = getOperation().getOperationCache().getXmlPolicyId(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getXmlPolicyId", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the XML policy id.
     *
     * @param oXmlPolicyId XML policy id
     */
    public void setXmlPolicyId(IDfId oXmlPolicyId) {
        // The id is traced under the name oXmlPolicyId.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(oXmlPolicyId, "oXmlPolicyId", "IDfId");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setXmlPolicyId", 1, parameters, getClass(), this, "void");
            }
            // Sets only the policy id; the state and scope entries are left as they are.
            getOperation().getOperationCache().setXmlPolicyId(this, oXmlPolicyId);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setXmlPolicyId", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the XML policy state.
     *
     * @return XML policy state
     */
    public String getXmlPolicyState() {
        // Null reaches the exit trace only when the lookup fails.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getXmlPolicyState", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // Returns the state string stored for this object, with no interpretation here.
            returnValue = getOperation().getOperationCache().getXmlPolicyState(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getXmlPolicyState", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the XML policy state.
     *
     * @param strXmlPolicyState XML state
     */
    public void setXmlPolicyState(String strXmlPolicyState) {
        // The state string is traced as given.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(strXmlPolicyState, "strXmlPolicyState", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setXmlPolicyState", 1, parameters, getClass(), this, "void");
            }
            // Writes only the state entry of the XML policy data.
            getOperation().getOperationCache().setXmlPolicyState(this, strXmlPolicyState);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setXmlPolicyState", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the XML policy scope.
     *
     * @return XML scope
     */
    public String getXmlPolicyScope() {
        // Null reaches the exit trace only when the lookup fails.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getXmlPolicyScope", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // Returns the scope string stored for this object in the cache.
            returnValue = getOperation().getOperationCache().getXmlPolicyScope(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getXmlPolicyScope", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the XML policy scope.
     *
     * @param strXmlPolicyScope XML scope
     */
    public void setXmlPolicyScope(String strXmlPolicyScope) {
        // The scope string is traced as given.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(strXmlPolicyScope, "strXmlPolicyScope", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setXmlPolicyScope", 1, parameters, getClass(), this, "void");
            }
            // Writes only the scope entry; the id and state keep their values.
            getOperation().getOperationCache().setXmlPolicyScope(this, strXmlPolicyScope);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setXmlPolicyScope", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns a flag indicating whether the local file of this node should be
     * deleted.
     *
     * @return boolean local file delete flag
     */
    public boolean shouldDeleteLocalFile() {
        // The initial true is reported only if the lookup fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("shouldDeleteLocalFile", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The delete decision is read from the cache. This class only records it and deletes
            // no file itself.
            returnValue = getOperation().getOperationCache().shouldDeleteLocalFile(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("shouldDeleteLocalFile", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the flag indicating whether the local file of this node should be
     * deleted.
     *
     * @param fDelLocalFile true if the local file is to be deleted
     */
    public void setDeleteLocalFile(boolean fDelLocalFile) {
        // The boolean is traced under the name fDelLocalFile.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(fDelLocalFile, "fDelLocalFile", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setDeleteLocalFile", 1, parameters, getClass(), this, "void");
            }
            // Writes the entry that shouldDeleteLocalFile reads; no file is touched here.
            getOperation().getOperationCache().setDeleteLocalFile(this, fDelLocalFile);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setDeleteLocalFile", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Indicates whether the checkout of the object may be cancelled.
     *
     * @return boolean - true if the checkout may be cancelled
     */
    public boolean canCancelCheckout() {
        // The initial true is reported only if the lookup fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("canCancelCheckout", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // Returns the cached permission to cancel the checkout; this method does not inspect
            // the object's lock state.
            returnValue = getOperation().getOperationCache().canCancelCheckout(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("canCancelCheckout", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the cancel checkout flag.
     *
     * @param cancelCheckoutFlag true if the checkout may be cancelled
     */
    public void setCanCancelCheckout(boolean cancelCheckoutFlag) {
        // The flag is traced under the name cancelCheckoutFlag.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(cancelCheckoutFlag, "cancelCheckoutFlag", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setCanCancelCheckout", 1, parameters, getClass(), this, "void");
            }
            // Writes the cache entry that canCancelCheckout reads.
            getOperation().getOperationCache().setCanCancelCheckout(this, cancelCheckoutFlag);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setCanCancelCheckout", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the list of parent id references.
     *
     * @return The list
     */
    public IDfList getParentIdReferences() {
        // Null reaches the exit trace only when the lookup fails.
        IDfList returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getParentIdReferences", 4, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfList");
            // The list is returned exactly as the cache holds it for this object.
            returnValue = getOperation().getOperationCache().getParentIdReferences(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getParentIdReferences", 4, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the parent id references.
     *
     * @param parentIdReferences the list of parent id references
     */
    public void setParentIdReferences(IDfList parentIdReferences) {
        // The list is traced as one parameter.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(parentIdReferences, "parentIdReferences", "IDfList");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setParentIdReferences", 4, parameters, getClass(), this, "void");
            }
            // Replaces the cached reference list for this object with the given list.
            getOperation().getOperationCache().setParentIdReferences(this, parentIdReferences);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setParentIdReferences", 4, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Sets the persistent properties from the given SysObject.
     *
     * @param oObject SysObject
     */
    public void setPersistPropsFromSysObject(IDfSysObject oObject)
            throws DfException {
        // Only the property object's work can raise DfException here, and it reaches the caller
        // under its own type.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(oObject, "oObject", "IDfSysObject");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setPersistPropsFromSysObject", 4, parameters, getClass(), this, "void");
            }
            // Unlike setSysObjectInternal, which only attaches an object to the persistent
            // attributes, this passes the whole SysObject to the property object to take its
            // persistent properties from.
            getOpProperties().setPersistPropsFromSysObject(oObject);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setPersistPropsFromSysObject", 4, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Sets the persistent properties from a copy of the given attributes.
     *
     * @param oProps the attributes
     */
    public void setCopyPersistProps(DfBasicAttributes oProps) {
        // This method declares no DfException, so only unchecked failures from the copy step can
        // pass the catch.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(oProps, "oProps", "DfBasicAttributes");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setCopyPersistProps", 4, parameters, getClass(), this, "void");
            }
            // The property object makes the copy, as the method's documentation says; this wrapper
            // only forwards the attributes.
            getOpProperties().setCopyPersistProps(oProps);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setCopyPersistProps", 4, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the type of the update in the registry.
     *
     * @return int which is the type of the update
     */
    public int getUpdateRegistryType() {
        // Starts at 0, which the exit trace reports only if the lookup fails.
        int returnValue = 0;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getUpdateRegistryType", 4, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "int");
            // The update type is an int cache entry for this object, kept apart from the update
            // action.
            returnValue = getOperation().getOperationCache().getUpdateRegistryType(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getUpdateRegistryType", 4, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the type for the update to registry.
     *
     * @param iUpdateRegistryType int which is the type of the update
     */
    public void setUpdateRegistryType(int iUpdateRegistryType) {
        // The int is traced under the name iUpdateRegistryType.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(iUpdateRegistryType, "iUpdateRegistryType", "int");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setUpdateRegistryType", 4, parameters, getClass(), this, "void");
            }
            // Any int is stored as given; no allowed range is enforced at this level.
            getOperation().getOperationCache().setUpdateRegistryType(this, iUpdateRegistryType);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setUpdateRegistryType", 4, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the action of the update to registry.
     *
     * @return int which is the action of the update to registry
     */
    public int getUpdateRegistryAction() {
        // Starts at 0, reported only if the lookup fails.
        int returnValue = 0;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getUpdateRegistryAction", 4, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "int");
            // Read from its own cache entry, independent of getUpdateRegistryType.
            returnValue = getOperation().getOperationCache().getUpdateRegistryAction(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getUpdateRegistryAction", 4, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the action of the update to registry.
     *
     * @param iUpdateRegistryAction int which is the action of the update to registry
     */
    public void setUpdateRegistryAction(int iUpdateRegistryAction) {
        // The int is traced under the name iUpdateRegistryAction.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(iUpdateRegistryAction, "iUpdateRegistryAction", "int");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setUpdateRegistryAction", 4, parameters, getClass(), this, "void");
            }
            // Stored as given; this method does not check that the action matches the update type.
            getOperation().getOperationCache().setUpdateRegistryAction(this, iUpdateRegistryAction);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setUpdateRegistryAction", 4, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Indicates whether the node is the Virtual Documents root.
     *
     * @return boolean which is true if the node is the root of a vd document
     */
    protected boolean isVDRoot() {
        // Protected, so only subclasses and this package can ask, while setIsVDRoot is public.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isVDRoot", 4, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The root flag is a cache entry. isVirtualDoc and isRoot answer from other sources,
            // the property object and the operation nodes.
            returnValue = getOperation().getOperationCache().isVDRoot(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isVDRoot", 4, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the VDRoot flag.
     *
     * @param isVDRoot flag indicates that this node is a VD Root
     */
    public void setIsVDRoot(boolean isVDRoot) {
        // The flag is traced under its parameter name isVDRoot.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(isVDRoot, "isVDRoot", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setIsVDRoot", 4, parameters, getClass(), this, "void");
            }
            // Writes the cache entry that isVDRoot reads.
            getOperation().getOperationCache().setIsVDRoot(this, isVDRoot);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setIsVDRoot", 4, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Indicates whether the document is a root of a Virtual Documents assembly.
     *
     * @return boolean which is true if it is the root of a vd assembly
     */
    public boolean isVDRootAssembly() {
        // The initial true is reported only if the lookup fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isVDRootAssembly", 4, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The assembly-root flag is kept separate from the plain VD root flag, so the two can
            // be set independently here.
            returnValue = getOperation().getOperationCache().isVDRootAssembly(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isVDRootAssembly", 4, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the VDRootAssembly flag.
     *
     * @param isVDRootAssembly flag indicates that this node is a VDRootAssembly
     */
    public void setIsVDRootAssembly(boolean isVDRootAssembly) {
        // The flag is traced under the name isVDRootAssembly.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(isVDRootAssembly, "isVDRootAssembly", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setIsVDRootAssembly", 4, parameters, getClass(), this, "void");
            }
            // Writes only the assembly-root entry; the VD root flag is not changed.
            getOperation().getOperationCache().setIsVDRootAssembly(this, isVDRootAssembly);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setIsVDRootAssembly", 4, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns true if the object is locked; false otherwise.
     *
     * @return boolean lock
     */
    public boolean getIsLocked()
            throws DfException {
        // The initial true is reported only if the read fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getIsLocked", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The lock state comes from the property object. isLockedByOperation does not consult
            // it, and setRetainLock does not change it.
            returnValue = getOpProperties().getIsLocked();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getIsLocked", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Returns the SysObject that corresponds to the id of the object, or null
     * if the object id is not valid.
     *
     * @return IDfSysObject
     */
    public IDfSysObject getObject()
            throws DfException {
        // Starts at null, and is reset to null below, so every path that finds no object returns
        // null and the exit trace reports null.
        IDfSysObject oObject = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getObject", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfSysObject");
            oObject = null;
            // The persistent properties are cast to DfBasicAttributes; a property object that
            // holds another attribute type ends the call with ClassCastException.
            DfBasicAttributes props = (DfBasicAttributes)getOpProperties().getPersistentProps();
            // An invalid object id ends the lookup at once: no attached object is consulted, no
            // repository load is made, and null is returned.
            if (props.isObjectIdValid()) {
                // A SysObject already attached to these attributes, such as one set through
                // setSysObjectInternal, is returned directly without contacting the repository.
                oObject = props.getSysObject();
                if (oObject == null) {
                    // Reached only when nothing is attached; the id is then used to load the
                    // object through the session.
                    IDfId oId = props.getObjectId();
                    // Guards against both a missing id and an id whose isNull() is true. In either
                    // case oObject stays null, even though isObjectIdValid answered true.
                    if (oId != null && !oId.isNull()) {
                        // Loads through the session held in the operation cache for this object.
                        // The cast means an id naming a non-SysObject throws ClassCastException.
                        // The loaded object is not attached to the attributes here, so the next
                        // call with nothing attached loads it again.
                        oObject = (IDfSysObject) getSession().getObject(oId);
                    }
                }
            }
            return oObject;
        }
            catch(Throwable tmpThrowable) {
            // A checked DfException from the load reaches the caller with its own type, after the
            // exit trace records it.
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getObject", 1, getClass(), this, tmpTraceException, oObject);
        }
    }

    /**
     * Returns the chronicle id of the object represented on the server.
     *
     * @return chronicle id
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public IDfId getChronicleId()
            throws DfException {
        // Null reaches the exit trace only when the read fails.
        IDfId returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getChronicleId", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfId");
            // The chronicle id comes from the property object, not from the repository object that
            // getObject would load.
            returnValue = getOpProperties().getChronicleId();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getChronicleId", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Returns the title of the object represented on the server.
     *
     * @return title
     * @throws DfException <br>
     *                     A system exception has occurred.
     */
    public String getTitle()
            throws DfException {
        // Null reaches the exit trace only when the read fails.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getTitle", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // The title is read from the property object and passed back unchanged.
            returnValue = getOpProperties().getTitle();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getTitle", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Returns the file specification for the local file that represents the
     * contents of this node.
     *
     * @return the IDfFile
     */
    public IDfFile getFileSpec() {
        // Null reaches the exit trace only when the read fails.
        IDfFile returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getFileSpec", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfFile");
            // The local file spec comes from the property object, whereas the registration spec is
            // a separate entry in the operation cache.
            returnValue = getOpProperties().getFileSpec();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getFileSpec", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the IDfFile that represents the location of the local copy of content.
     *
     * @param fileSpec the file specification
     */
    public void setFileSpec(IDfFile fileSpec) {
        // The IDfFile is traced under the name fileSpec.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(fileSpec, "fileSpec", "IDfFile");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setFileSpec", 1, parameters, getClass(), this, "void");
            }
            // Writes the file spec that getFileSpec reads; the cached registration spec is not
            // updated.
            getOpProperties().setFileSpec(fileSpec);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setFileSpec", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns true if this is a replica object.
     */
    public boolean isReplica()
            throws DfException {
        // The initial true is reported only if the read fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isReplica", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The property object decides whether this is a replica; no repository query is made
            // here.
            returnValue = getOpProperties().isReplica();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isReplica", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Returns true if this is a reference object.
     */
    public boolean isReference()
            throws DfException {
        // The initial true is reported only if the read fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isReference", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // Answered by the property object, independently of isReplica.
            returnValue = getOpProperties().isReference();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isReference", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Returns true if this node represents an inline entity.
     *
     * @return boolean the flag indicating if the node is an inline object
     */
    public boolean isInlineEntity()
            throws DfException {
        // The initial true is reported only if the read fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isInlineEntity", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The inline-entity state is read from the property object, the same store that
            // setIsInlineEntity writes to.
            returnValue = getOpProperties().isInlineEntity();
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isInlineEntity", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets whether this node is to be added as an inline entity.
     *
     * @param isInline if true, the node is to be added as an inline entity
     * @throws DfException thrown on errors
     */
    public void setIsInlineEntity(boolean isInline)
            throws DfException {
        // DfException from the property object's setter reaches the caller with its own type.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(isInline, "isInline", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setIsInlineEntity", 1, parameters, getClass(), this, "void");
            }
            // Writes the inline-entity flag. This is separate from the inline registry flag set by
            // setInlineEntRegEntry.
            getOpProperties().setIsInlineEntity(isInline);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setIsInlineEntity", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Sets the object. Should be used carefully.
     *
     * @param oObject the SysObject
     * @throws DfException
     */
    public void setSysObjectInternal(IDfSysObject oObject)
            throws DfException {
        // Both steps below can fail, the cast and the attach, and DfException from either keeps
        // its type.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(oObject, "oObject", "IDfSysObject");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setSysObjectInternal", 1, parameters, getClass(), this, "void");
            }
            // Fetches the same persistent attributes that getObject reads; getObject checks
            // getSysObject() on these attributes before going to the repository.
            DfBasicAttributes props = (DfBasicAttributes)getOpProperties().getPersistentProps();
            // Only setSysObject is called, so the object id and the other attributes are not
            // changed to match the object passed in.
            props.setSysObject(oObject);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setSysObjectInternal", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Gets the XML application name for this node.
     *
     * @return XmlApplicationName
     */
    public String getXMLApplicationName() {
        // Null reaches the exit trace only when the lookup fails.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getXMLApplicationName", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // The XML application name is a per-object entry in the operation cache.
            returnValue = getOperation().getOperationCache().getXMLApplicationName(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getXMLApplicationName", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Sets the XML application name for this node.
     *
     * @param applicationName Name of XML application
     */
    public void setXMLApplicationName(String applicationName) {
        // The name is traced under the label applicationName.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(applicationName, "applicationName", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setXMLApplicationName", 1, parameters, getClass(), this, "void");
            }
            // Writes the cache entry that getXMLApplicationName reads.
            getOperation().getOperationCache().setXMLApplicationName(this, applicationName);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setXMLApplicationName", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Sets the file path for the mac resource files
     */
    public void setMacResourceFilePath(String filePath) {
        // The path is traced as given.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(filePath, "filePath", "String");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setMacResourceFilePath", 1, parameters, getClass(), this, "void");
            }
            // Stored in the operation cache for this object; no check is made that the path
            // exists.
            getOperation().getOperationCache().setMacResourceFilePath(this, filePath);
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setMacResourceFilePath", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Returns the file path for the MAC resource files
     */
    public String getMacResourceFilePath() {
        // Null reaches the exit trace only when the lookup fails.
        String returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getMacResourceFilePath", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "String");
            // Returns the path that setMacResourceFilePath stored for this object.
            returnValue = getOperation().getOperationCache().getMacResourceFilePath(this);
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getMacResourceFilePath", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Indicates whether this object has been locked through the operation or not.
     *
     * @return false always
     */
    public boolean isLockedByOperation() {
        // Starts as true but is set to false before any normal return, so callers always receive
        // false.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isLockedByOperation", 1, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // Fixed: the lock state is neither stored nor looked up, and setLockedByOperation has
            // no effect on this answer.
            returnValue = false;
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isLockedByOperation", 1, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Ignored; the locked flag is not stored.
     *
     * @param fLocked the locked flag
     */
    public void setLockedByOperation(boolean fLocked) {
        // Only the trace records the argument. Nothing is stored, so isLockedByOperation keeps
        // answering false.
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                com.seldevia.tracing.core.Parameter parameters[] = new com.seldevia.tracing.core.Parameter[1];
                parameters[0] = new com.seldevia.tracing.core.Parameter(fLocked, "fLocked", "boolean");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setLockedByOperation", 1, parameters, getClass(), this, "void");
            }
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setLockedByOperation", 1, getClass(), this, tmpTraceException);
        }
    }

    /**
     * Indicates whether any of the associated operation nodes is a root.
     */
    public boolean isRoot()
            throws DfException {
        // Overwritten on every path that returns normally; the initial true reaches the exit trace
        // only if the scan fails.
        boolean returnValue = true;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("isRoot", 128, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "boolean");
            // The node list comes from getOperationNodes, that is, from the property object. A
            // null list fails at getCount with NullPointerException.
            IDfList oNodes = getOperationNodes();
            // The count is read once before the loop, so the scan covers the list as it stood at
            // this point.
            int nCount = oNodes.getCount();
            for (int i = 0; i < nCount; i++) {
                // Each element is cast to DfOperationNode, and the first node whose isRoot answers
                // true ends the scan. Example: for three nodes answering false, true, false, the
                // loop stops at index 1 and never asks the third node.
                if (((DfOperationNode)oNodes.get(i)).isRoot()) {
                    returnValue = true;
                    return returnValue;
                }
            }
            // Reached when no node is a root, including for an empty list: with nCount 0 the loop
            // body never runs and the answer is false.
            returnValue = false;
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            // DfException from getOperationNodes or from a node's isRoot reaches the caller with
            // its own type.
            if(tmpThrowable instanceof DfException)
                throw (DfException)tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("isRoot", 128, getClass(), this, tmpTraceException, returnValue);
        }
    }

    //~ Instance fields *********************************************************

    private DfOperation m_oOperation;

    /**
     * Returns the properties of this operation object.
     *
     * @return the properties specific to the Operation Object
     */
    public abstract DfOpObjProps getOpProperties();

    //~ Static fields/initializers **********************************************

    private static int s_nextIdKey = 0;

    /**
     * Returns a new temporary id key of the form <code>_new_&lt;n&gt;</code>.
     */
    protected IDfId getNextIdKey() {
        // Null reaches the exit trace only if building the key fails.
        DfId oIdKey = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getNextIdKey", 4, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "IDfId");
            // An initial capacity of 10 holds the five-character prefix plus five digits; a longer
            // counter value makes the buffer grow.
            StringBuffer sb = new StringBuffer(10);
            sb.append("_new_");
            // Locks on the Class object of DfOperationObject, found through the same cached field
            // the constructor uses, so increments from any instance or thread run one at a time.
            synchronized (operationObjectClass == null ? (operationObjectClass = classForName("com.seldevia.operations.DfOperationObject")) : operationObjectClass) {
                // Appends the current value and then advances the static counter, so the first
                // call in a process yields _new_0, the next _new_1, and so on across all instances
                // and subclasses.
                sb.append(s_nextIdKey++);
                if (s_nextIdKey == Long.MAX_VALUE) {
                    s_nextIdKey = 0;
                }
            }
            // The key string is wrapped in a DfId so that callers receive it as an IDfId.
            oIdKey = new DfId(sb.toString());
            return oIdKey;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getNextIdKey", 4, getClass(), this, tmpTraceException, oIdKey);
        }
    }

    /**
     * Returns the operation set by the constructor. The cache-backed accessors reach the operation
     * cache through this public, non-final method, so a subclass that overrides it changes where
     * those values are read and written.
     */
    public DfOperation getOperation() {
        DfOperation returnValue = null;
        Throwable tmpTraceException = null;
        try {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("getOperation", 4, new com.seldevia.tracing.core.Parameter[0], getClass(), this, "DfOperation");
            returnValue = m_oOperation;
            return returnValue;
        }
            catch(Throwable tmpThrowable) {
            tmpTraceException = tmpThrowable;
            if(tmpThrowable instanceof Error)
                throw (Error)tmpThrowable;
            else
                throw (RuntimeException)tmpThrowable;
        }
            finally {
            if (com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled()) com.seldevia.tracing.tracer.DfTracer.traceMethodExit("getOperation", 4, getClass(), this, tmpTraceException, returnValue);
        }
    }

    /**
     * Filled lazily by classForName the first time the constructor or getNextIdKey needs it. Two
     * threads racing on first use may both do the lookup and assign the field.
     */
    static Class operationObjectClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
     * inside expressions in methods that do not declare it. The original message is kept, but not
     * the original exception as a cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
