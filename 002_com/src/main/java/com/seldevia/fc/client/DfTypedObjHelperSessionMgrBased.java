package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

/**
 * Typed object implementation for session manager based objects
 */
public class DfTypedObjHelperSessionMgrBased extends DfTypedObjHelperSessionBasedAttrCached implements Observer
{
    private IDfSessionManager m_sessionMgr;
    private String m_docbase;
    private String m_loginUser;
    /**
     * Counts sessions handed out by getSessionThatNeedsToBeReleased() that have not yet gone back
     * through releaseSession(). The first session obtained while the count is zero becomes the
     * attached session, and it is detached when the count falls back to zero. Every get must
     * therefore be paired with exactly one release, or the attached session is never cleared.
     */
    private int m_sessionSetCount =0;
    private Reference m_disposableSession =null;
/**
 * Creates an session manager based object from the base type object and a session 
 * manager.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param typedObject <i>IDfTypedObject</i> object served by this helper
 * @param sessionMgr session manager that is used for this typed object.
 */
public DfTypedObjHelperSessionMgrBased(DfTypedObject typedObject, IDfSessionManager sessionMgr) throws DfException
{
    // The superclass is given no session; sessions are attached only while they are obtained from
    // the session manager.
    super(typedObject, null, false, false);
    java.lang.Throwable traceException = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{
                new Parameter(typedObject, "typedObject", "DfTypedObject"), new Parameter(sessionMgr, 
                "sessMgr", "IDfSessionManager")
            }, DfTypedObjHelperSessionMgrBased.class, this, null);
        m_sessionMgr = sessionMgr;
        // Docbase name and login user are read once from the session attached to the typed object
        // at construction time. getDocbaseScope() and getLoginUserName() then return these copies
        // without obtaining a session. The typed object must therefore have an attached session
        // when this constructor runs.
        m_docbase = ((IDfSessionInternal)typedObject.getAttachedSession()).getDocbase().getDocbaseName();
        m_loginUser = typedObject.getAttachedSession().getLoginUserName();
        subscribeTransactionEvents();
    }
    catch(java.lang.Throwable ee)
    {
        // The throwable is kept so the exit trace in the finally block can record it. Only
        // DfException is a checked exception that can reach this block, so anything that is
        // neither DfException nor Error is a RuntimeException and the cast holds. Every method
        // below follows the same pattern.
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit(super.getClass().getName(), 65, getClass(), this, traceException);
    }
}

/** 
 * Executes ANY_API commands that returns a value.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strCommand ANY_API command to execute
 * @return <i>true</i> if the command successfully executed; <i>false</i> if the 
 * command fails.
 */
public boolean apiExec(String strCommand) throws DfException
{
    boolean fRetval = true;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("apiExec", 1, new Parameter[] {
                new Parameter(strCommand, "command", "String")
            }, getClass(), this, "boolean");
        IDfSessionInternal sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            fRetval = sessReleased.apiExec(strCommand);
        }
        finally
        {
            // This runs in the finally block, before the release, so it also runs when the command
            // throws. Because sessReleased is still held here, the count is at least 1, and the
            // get/release pair inside subscribeTransactionEvents() cannot bring it to zero and
            // detach the session in the middle of the call.
            try
            {
                this.subscribeTransactionEvents();
            }
            finally
            {
                releaseSession(sessReleased);
            }
        }
        return fRetval;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("apiExec", 
            1, getClass(), this, traceException, fRetval);
    }
}
/** 
 * Executes ANY_API commands that returns a string.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strCommand ANY_API command to execute
 * @return the string returned by the command
 */
public String apiGet(String strCommand) throws DfException
{
    String strRetval = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("apiGet", 1, new Parameter[] {
                new Parameter(strCommand, "command", "String")
            }, getClass(), this, "String");
        IDfSessionInternal sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            strRetval = sessReleased.apiGet(strCommand);
        }
        finally
        {
            try
            {
                this.subscribeTransactionEvents();
            }
            finally
            {
                releaseSession(sessReleased);
            }
        }
        return strRetval;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("apiGet", 1, getClass(), 
            this, traceException, strRetval);
    }
}
/** 
 * Executes ANY_API commands that returns a string.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strCommand ANY_API command to execute
 * @param newVal any argument of the command
 * @return the string returned by the command
 */
public String apiGet(String strCommand, String newVal) throws DfException
{
    String strRetval = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("apiGet", 1, new Parameter[] {
                new Parameter(strCommand, "method", "String"), new Parameter(newVal, "arguments", "String")
            }, getClass(), this, "String");
        IDfSession sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            strRetval = sessReleased.apiGet(strCommand, newVal);
        }
        finally
        {
            try
            {
                this.subscribeTransactionEvents();
            }
            finally
            {
                releaseSession(sessReleased);
            }
        }
        return strRetval;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("apiGet", 1, getClass(), 
            this, traceException, strRetval);
    }
}
/** 
 * Gets a <i>ByteArrayInputStream</i> object containing the data of an attribute passed
 * into the method.
 * The input stream is a
 * sequence of bytes representing the data of the specified data block attribute.
 * The actual data is computed by an ANY_API call, the attributes of which are specified 
 * in the apiGetBytes() method.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param newVal string containing the root of the ANY_API call
 * @param strBufAttr object attribute containing the data block buffer ID
 * @param strLenAttr object attribute containing the length of the data block
 * @param cbMaxLen maximum length returned
 * @return a <i>ByteArrayInputStream</i> object.
 */
public ByteArrayInputStream apiGetBytes(String newVal, String strBufAttr, String strLenAttr, int cbMaxLen)
    throws DfException
{
    ByteArrayInputStream baisRetval = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("apiGetBytes", 1, new Parameter[] {
                new Parameter(newVal, "commandRoot", "String"), new Parameter(strBufAttr, 
                "bufferAttribute", "String"), new Parameter(strLenAttr, "lengthAttribute", "String"), new 
                Parameter(cbMaxLen, "maximumLength", "int")
            }, getClass(), this, "ByteArrayInputStream");
        IDfSessionInternal sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            baisRetval = sessReleased.apiGetBytes(newVal, strBufAttr, strLenAttr, cbMaxLen);
        }
        finally
        {
            try
            {
                this.subscribeTransactionEvents();
            }
            finally
            {
                releaseSession(sessReleased);
            }
        }
        return baisRetval;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("apiGetBytes", 1, getClass(), 
            this, traceException, baisRetval);
    }
}
/** 
 * Executes ANY_API commands that sets the server.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strCommand ANY_API command that sets the server
 * @param newVal any argument to be used when setting the server
 * @return <i>true</i> if the call succeeded; <i>false</i> if the call failed.
 */
public boolean apiSet(String strCommand, String newVal) throws DfException
{
    boolean fRetval = true;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("apiSet", 1, new Parameter[] {
                new Parameter(strCommand, "command", "String"), new Parameter(newVal, "value", "String")
            }, getClass(), this, "boolean");
        IDfSessionInternal sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            fRetval = sessReleased.apiSet(strCommand, newVal);
        }
        finally
        {
            try
            {
                this.subscribeTransactionEvents();
            }
            finally
            {
                releaseSession(sessReleased);
            }
        }
        return fRetval;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("apiSet", 1, getClass(), 
            this, traceException, fRetval);
    }
}
/** Appends a string value to a repeating string attribute.
 * To get the values of the attribute, use getRepeatingString() to 
 * return the values.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strAttrName name of the repeating string attribute
 * @param newVal new string value
 */
public synchronized void appendString(String strAttrName, String newVal) throws DfException
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("appendString", 17, new Parameter[] {
                new Parameter(strAttrName, "attrName", "String"), new Parameter(newVal, "value", 
                "String")
            }, getClass(), this, "void");
        // The cache state is checked and the transaction subscription is refreshed before the
        // attribute array is read and replaced.
        checkCacheState();
        subscribeTransactionEvents();
        IDfAttr attr = getAttr(strAttrName);
        // Only repeating attributes can be appended to. The index reported with the exception is
        // always 0.
        if(!attr.isRepeating()) throw new DfException(-65533, strAttrName, 
            Integer.toString(0), null);
        DfAttributeValue attrValue =getAttrValue(attr);
        String saves[] = attrValue.getValuesArray();
        int nSaves = saves.length;
        // The new array is one slot longer than the old one. Example: [a,b] with value c gives
        // [a,b,c]. A null value is stored as an empty string.
        String newValues[] = new String[nSaves + 1];
        System.arraycopy(saves, 0, newValues, 0, nSaves);
        newValues[nSaves] = (newVal == null ? "" : newVal);
        attrValue.setValuesArray(newValues);
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("appendString", 17, getClass(), this, traceException);
    }
}
/**
* Executes a new query object passed into this method.
* <br><br>
* Permission Requirements:
* <BR>None
*
* @param queryObj the query object to execute
* @param iQueryFlags query mode
* @return an <i>IDfCollection</i> object containing the results of the execution.
*/
public IDfCollection executeQuery(IDfQuery queryObj, int iQueryFlags)
    throws DfException
{
    DfCollectionX retObj = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("executeQuery", 1, new Parameter[] {
                new Parameter(queryObj, "query", "IDfQuery"), new Parameter(iQueryFlags, 
                "mode", "int")
            }, getClass(), this, "IDfCollection");
        IDfSessionInternal sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            IDfCollection coll = queryObj.execute(sessReleased, iQueryFlags);
            // The collection is wrapped together with the session manager before the session is
            // released. Unlike the API methods, this one does not call
            // subscribeTransactionEvents().
            retObj = new DfCollectionX(coll, m_sessionMgr);
        }
        finally
        {
            releaseSession(sessReleased);
        }
        return retObj;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("executeQuery", 1, getClass(), 
            this, traceException, retObj);
    }
}
/** 
 * Returns the docbase scope of this object.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @return name of the object docbase
 */
public String getDocbaseScope() throws DfException
{
    String docbase = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getDocbaseScope", 1, new Parameter[0], getClass(), this, "String");
        docbase = m_docbase;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getDocbaseScope", 1, getClass(), 
            this, traceException, docbase);
    }
    return docbase;
}
/**
 * Returns an <i>IDfFolder</i> object given a folder path.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strPath path to a folder object
 * @return <i>IDfFolder</i> object at the strPath path
 */
public IDfFolder getFolderByPath(String strPath)
    throws DfException
{
    IDfFolder folderObj = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getFolderByPath", 1, new Parameter[] {
                new Parameter(strPath, "folderPath", "String")
            }, getClass(), this, "IDfFolder");
        IDfSession sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            folderObj = sessReleased.getFolderByPath(strPath);
            // The folder is bound to the session manager because the session it was read through
            // is released before this method returns.
            folderObj.setSessionManager(m_sessionMgr);
        }
        finally
        {
            releaseSession(sessReleased);
        }
        return folderObj;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getFolderByPath", 1, getClass(), 
            this, traceException, folderObj);
    }
}
/**
 * Returns an object ID given its qualification value.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strQualification string containing the object's qualification
 * @return <i>IDfId</i> object corresponding to the object qualification
 */
public IDfId getIdByQualification(String strQualification) throws DfException
{
    IDfId id = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getIdByQualification", 1, new Parameter[] {
                new Parameter(strQualification, "qualification", "String")
            }, getClass(), this, "IDfId");
        IDfSession sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            id = sessReleased.getIdByQualification(strQualification);
        }
        finally
        {
            releaseSession(sessReleased);
        }
        return id;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getIdByQualification", 1, getClass(), 
            this, traceException, id);
    }
}
/**
 * Gets the name of the user attached to the session.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @return a string that is the name of the session user
 */
public String getLoginUserName() throws DfException
{
    String user = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getLoginUserName", 1, new Parameter[0], getClass(), this, "String");
        user = m_loginUser;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getLoginUserName", 1, getClass(), 
            this, traceException, user);
    }
    return user;
}
/** Gets a persistent object given its ID.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param objId <i>IDfId</i> of the object to materialize
 * @return an <i>IDfPersistentObject</i> object corresponding to the object ID.
 */
public IDfPersistentObject getObject(IDfId objId)
    throws DfException
{
    IDfPersistentObject pObj = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getObject", 1, new Parameter[] {
                new Parameter(objId, "objId", "IDfId")
            }, getClass(), this, "IDfPersistentObject");
        IDfSession sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            pObj = sessReleased.getObject(objId);
            // The object is bound to the session manager because the session it came from is
            // released before it is returned. getObjectByQualification, getType, getUser,
            // makeTypedObject and newObject do the same.
            pObj.setSessionManager(m_sessionMgr);
        }
        finally
        {
            releaseSession(sessReleased);
        }
        return pObj;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getObject", 1, getClass(), 
            this, traceException, pObj);
    }
}
/**	Retrieves and returns a persistent object using a qualification.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param Qualification a string containing a predicate that uniquely identifies 
 * the object.
 * @return the persistent object matching the specified qualification.
 */
public IDfPersistentObject getObjectByQualification(String Qualification)
    throws DfException
{
    IDfPersistentObject pObj = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getObjectByQualification", 1, new Parameter[] {
                new Parameter(Qualification, "qualification", "String")
            }, getClass(), this, "IDfPersistentObject");
        IDfSession sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            pObj = sessReleased.getObjectByQualification(Qualification);
            pObj.setSessionManager(m_sessionMgr);
        }
        finally
        {
            releaseSession(sessReleased);
        }
        return pObj;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getObjectByQualification", 1, getClass(), 
            this, traceException, pObj);
    }
}
/** Returns the session attached to an object.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @return the session attached to the object.
 */
public IDfSessionInternal getAttachedSession()
{
    IDfSessionInternal retval = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getAttachedSession", 1, new Parameter[0], getClass(), this, "IDfSessionInternal");
        // After the last outstanding session has been released, setSession(null) has been called,
        // so between calls this reflects no session obtained through this helper.
        retval = super.getAttachedSession();
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getAttachedSession", 1, getClass(), 
            this, traceException, retval);
    }
    return retval;
}
/**
 * Returns a disposable session for the docbase, reusing the cached one while it is
 * still reachable.
 */
public synchronized IDfSession getSessionWithAutoDisconnect() throws DfException
{
    IDfSession disposableSession = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getSessionWithAutoDisconnect", 17, new Parameter[0], getClass(), this, "IDfSession");
        disposableSession = null;
        // A cached disposable session is reused only while the weak reference still resolves. Once
        // it has been collected, get() returns null and a new one is created and cached. This
        // helper never holds a strong reference, so a caller that drops the returned session
        // allows it to be collected.
        if (m_disposableSession != null)
            disposableSession =(IDfSession)m_disposableSession.get();
        if (disposableSession == null)
        {
            // This cast requires m_sessionMgr to be a DfSessionManager; any other
            // IDfSessionManager implementation fails here with ClassCastException.
            disposableSession = new DfDisposableSession((DfSessionManager)m_sessionMgr, m_docbase);
            m_disposableSession = new WeakReference(disposableSession);
        }
        return disposableSession;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getSessionWithAutoDisconnect", 
            17, getClass(), this, traceException, disposableSession);
    }
}
/**
 * Gets a session from the session manager; it must be given back with releaseSession().
 */
public synchronized IDfSessionInternal getSessionThatNeedsToBeReleased() throws DfException
{
    IDfSessionInternal sessReleased = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getSessionThatNeedsToBeReleased", 17, new Parameter[0], getClass(), this, "IDfSessionInternal");
        // The count is raised only after the manager has returned a session, so a failing
        // getSession() leaves it unchanged. If nothing is attached, this session is attached. If a
        // session is already attached because an earlier one is still outstanding, that earlier
        // session stays attached even though this call returns a different one.
        sessReleased =(IDfSessionInternal)m_sessionMgr.getSession(m_docbase);
        m_sessionSetCount++;
        if(getAttachedSession() == null)
            setSession(sessReleased);
        return sessReleased;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getSessionThatNeedsToBeReleased", 17, getClass(), this, traceException, sessReleased);
    }
}
/**
 * Returns a <i>IDfType</i> object given the name of the type.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strType name of the type desired
 * @return an <i>IDfType</i> object for the specified name.
 */
public IDfType getType(String strType) throws DfException
{
    DfType type = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getType", 1, new Parameter[] {
                new Parameter(strType, "strType", "String")
            }, getClass(), this, "IDfType");
        IDfSession sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            type =(DfType)sessReleased.getType(strType);
            type.setSessionManager(m_sessionMgr);
        }
        finally
        {
            releaseSession(sessReleased);
        }
        return type;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getType", 1, getClass(), 
            this, traceException, type);
    }
}
/**
 * Returns an <i>IDfUser</i> object given an user name.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strName name of the user
 * @return an <i>IDfUser</i> object representing the user.
 */
public IDfUser getUser(String strName)
    throws DfException
{
    DfUser user = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getUser", 1, new Parameter[] {
                new Parameter(strName, "strName", "String")
            }, getClass(), this, "IDfUser");
        IDfSession sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            user =(DfUser)sessReleased.getUser(strName);
            user.setSessionManager(m_sessionMgr);
        }
        finally
        {
            releaseSession(sessReleased);
        }
        return user;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getUser", 1, getClass(), 
            this, traceException, user);
    }
}
/** 	Inserts a new string value into a repeating string attribute.
 * 	Used primarily when dealing with repeating attributes of a persistent object.
 * To get the values of the attribute, use getRepeatingString()
 * to return the values.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strAttrName string containing the name of the repeating attribute
 * @param valueIndex index to insert the new value (0-based); if positioned at the 
 * end, the new value is appended.
 * @param newVal new value to insert into the repeating attribute.
 */
public synchronized void insertString(String strAttrName, int valueIndex, String newVal)
    throws DfException
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("insertString", 17, new Parameter[] {
                new Parameter(strAttrName, "attrName", "String"), new Parameter(valueIndex, "valueIndex", 
                "int"), new Parameter(newVal, "value", "String")
            }, getClass(), this, "void");
        checkCacheState();
        subscribeTransactionEvents();
        IDfAttr attr = getAttr(strAttrName);
        if(!attr.isRepeating()) throw new DfException(-65533, strAttrName, 
            Integer.toString(0), null);
        DfAttributeValue attrValue =getAttrValue(attr);
        String saves[] = attrValue.getValuesArray();
        int nSaves = saves.length;
        // Valid positions run from 0 to the current count inclusive; the top position appends.
        // Both the attribute name and the rejected index are passed to the exception.
        if(valueIndex < 0 || valueIndex > nSaves) throw new DfException(-65533, strAttrName, 
            Integer.toString(valueIndex), null);
        String newValues[] = new String[nSaves + 1];
        if(valueIndex == 0)
            System.arraycopy(saves, 0, newValues, 1, nSaves);
        else
        if(valueIndex == nSaves)
        {
            System.arraycopy(saves, 0, newValues, 0, nSaves);
        } else
        {
            // Example: values [a,b,c] with index 1. a goes to newValues[0], b and c go to newValues[2..3], and
            // the new value fills newValues[1], giving [a,x,b,c].
            System.arraycopy(saves, 0, newValues, 0, valueIndex);
            System.arraycopy(saves, valueIndex, newValues, valueIndex + 1, nSaves - valueIndex);
        }
        // A null value is stored as an empty string, the same as in appendString().
        newValues[valueIndex] = (newVal == null ? "" : newVal);
        attrValue.setValuesArray(newValues);
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("insertString", 17, getClass(), this, traceException);
    }
}
/**
 * Makes a repository object representation given the object ID as a string
 * and returns it as a <i>IDfTypedObject</i> object.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strObjectId string containing the object ID used to obtain the typed 
 * object representation.
 * @return an <i>IDfTypedObject</i> object.
 */
public IDfTypedObject makeTypedObject(String strObjectId)
    throws DfException
{
    DfTypedObject typedObject = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("makeTypedObject", 1, new Parameter[] {
                new Parameter(strObjectId, "objectIdString", "String")
            }, getClass(), this, "IDfTypedObject");
        IDfSessionInternal sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            typedObject =(DfTypedObject)sessReleased.makeTypedObject(strObjectId);
            typedObject.setSessionManager(m_sessionMgr);
        }
        finally
        {
            releaseSession(sessReleased);
        }
        return typedObject;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("makeTypedObject", 1, getClass(), 
            this, traceException, typedObject);
    }
}
/** 
 * Returns a new persistent object instance of the given type.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strType object type
 * @return an <i>IDfPersistentObject</i> representation of the object
 */
public IDfPersistentObject newObject(String strType)
    throws DfException
{
    IDfPersistentObject pObj = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("newObject", 1, new Parameter[] {
                new Parameter(strType, "type", "String")
            }, getClass(), this, "IDfPersistentObject");
        IDfSession sessReleased = getSessionThatNeedsToBeReleased();
        try
        {
            pObj = sessReleased.newObject(strType);
            pObj.setSessionManager(m_sessionMgr);
        }
        finally
        {
            releaseSession(sessReleased);
        }
        return pObj;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("newObject", 1, getClass(), 
            this, traceException, pObj);
    }
}
/**
 * Releases the given session back to the session manager.
 * The attached session is cleared once every obtained session has been released.
 * <br><br>
 * Permission Requirements:
 * <BR>None 
 *
 * @param releasedSession session to be released back to the session manager
 */
public synchronized void releaseSession(IDfSession releasedSession)
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("releaseSession", 17, new Parameter[] {
                new Parameter(releasedSession, "session", "IDfSession")
            }, getClass(), this, "void");
        // The session goes back to the manager first and the count is lowered afterwards. Reaching
        // zero detaches the session from this object. Example: two nested gets bring the count to
        // 2; the first release lowers it to 1 and the session stays attached; the second lowers it
        // to 0 and setSession(null) runs.
        m_sessionMgr.release(releasedSession);
        m_sessionSetCount--;
        if(m_sessionSetCount == 0)
            setSession(null);
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("releaseSession", 17, getClass(), this, traceException);
    }
}
/** Removes the designated value from the repeating string attribute.
 * An index outside the attribute's values is ignored.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strAttrName name of the repeating string attribute
 * @param valueIndex index of value to delete
 */
public void remove(String strAttrName, int valueIndex) throws DfException
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("remove", 1, new Parameter[] {
                new Parameter(strAttrName, "attrName", "String"), new Parameter(valueIndex, 
                "valueIndex", "int")
            }, getClass(), this, "void");
        checkCacheState();
        subscribeTransactionEvents();
        IDfAttr attr = getAttr(strAttrName);
        if(!attr.isRepeating()) throw new DfException(-65533, strAttrName, 
            Integer.toString(0), null);
        DfAttributeValue attrValue =getAttrValue(attr);
        String saves[] = attrValue.getValuesArray();
        int nSaves = saves.length;
        // An index outside 0 to count-1 returns silently, so removing from an empty attribute does
        // nothing.
        if(valueIndex < 0 || valueIndex >= nSaves) return;
        String newValues[] = new String[nSaves - 1];
        if(valueIndex == 0)
            System.arraycopy(saves, 1, newValues, 0, nSaves - 1);
        else
        if(valueIndex == nSaves - 1)
        {
            System.arraycopy(saves, 0, newValues, 0, nSaves - 1);
        } else
        {
            // Example: values [a,b,c,d] with index 1. a is copied to newValues[0], then (4-1)-1 = 2
            // values, c and d, fill newValues[1..2], giving [a,c,d].
            System.arraycopy(saves, 0, newValues, 0, valueIndex);
            System.arraycopy(saves, valueIndex + 1, newValues, valueIndex, (nSaves - valueIndex) - 1);
        }
        attrValue.setValuesArray(newValues);
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("remove", 1, getClass(), this, traceException);
    }
}
/** 
 * Removes all data from a repeating attribute of the object.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strAttrName name of the repeating attribute.
 */
public void removeAll(String strAttrName) throws DfException
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("removeAll", 1, new Parameter[] {
                new Parameter(strAttrName, "attrName", "String")
            }, getClass(), this, "void");
        checkCacheState();
        subscribeTransactionEvents();
        IDfAttr attr = getAttr(strAttrName);
        if(!attr.isRepeating()) throw new DfException(-65533, strAttrName, 
            Integer.toString(0), null);
        // All values are replaced by an empty array. A single-valued attribute is rejected the
        // same way as in appendString().
        getAttrValue(attr).setValuesArray(new String[0]);
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("removeAll", 1, getClass(), this, traceException);
    }
}
/**
 * Sets the designated value of a repeating string attribute.
 * A negative index is ignored; an index just past the last value appends.
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strAttrName name of the repeating string attribute
 * @param valueIndex index of value to set
 * @param newVal the new value
 */
public void setRepeatingString(String strAttrName, int valueIndex, String newVal) throws DfException
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("setRepeatingString", 1, new Parameter[] {
                new Parameter(strAttrName, "attrName", "String"), new Parameter(valueIndex, 
                "valueIndex", "int"), new Parameter(newVal, "value", "String")
            }, getClass(), this, "void");
        checkCacheState();
        subscribeTransactionEvents();
        // A negative index returns without any change and without any error. This happens after
        // the cache check and the subscription but before the attribute is looked up, so an
        // unknown attribute name is not reported for a negative index.
        if(valueIndex < 0) return;
        IDfAttr attr = getAttr(strAttrName);
        // A single-valued attribute accepts only index 0, which is routed to setString().
        // setString() comes back here only for repeating attributes, so the two methods cannot
        // call each other in a loop.
        if(!attr.isRepeating())
        {
            if(valueIndex != 0) throw new DfException(-65533, strAttrName, 
                Integer.toString(0), null);
            setString(strAttrName, newVal);
        } else
        {
            DfAttributeValue attrValue =getAttrValue(attr);
            String values[] = attrValue.getValuesArray();
            int nSaves = values.length;
            if(valueIndex > nSaves) throw new DfException(-65533, strAttrName, 
                Integer.toString(valueIndex), null);
            // An index equal to the number of values appends through appendString(). An index
            // beyond that throws. Example: with 3 values, index 3 appends and index 4 fails.
            if(valueIndex == nSaves)
                appendString(strAttrName, newVal);
            else
            {
                // The array returned by getValuesArray() is changed in place and then set back. A
                // null value is stored as an empty string.
                values[valueIndex] = (newVal == null ? "" : newVal);
                attrValue.setValuesArray(values);
            }
        }
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setRepeatingString", 1, getClass(), this, traceException);
    }
}
/** Sets the session associated with this object.
 * <br><br>
 * Permission Requirements:
 * <BR>None 
 *
 * @param session a session object to be associated with this object.
 */
public void setSession(IDfSession session)
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("setSession", 1, new Parameter[] {
                new Parameter(session, "session", "IDfSession")
            }, getClass(), this, "void");
        // releaseSession() and getSessionThatNeedsToBeReleased() attach and detach sessions
        // through this override.
        super.setSession(session);
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setSession", 1, getClass(), this, traceException);
    }
}
/**
 * Sets attribute values
 * <br><br>
 * Permission Requirements:
 * <BR>None
 *
 * @param strAttrName string containing the name of the attribute
 * @param newVal the new value 
 */
public synchronized void setString(String strAttrName, String newVal) throws DfException
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("setString", 17, new Parameter[] {
                new Parameter(strAttrName, "attrName", "String"), new Parameter(newVal, "value", 
                "String")
            }, getClass(), this, "void");
        checkCacheState();
        subscribeTransactionEvents();
        IDfAttr attr = getAttr(strAttrName);
        // For a repeating attribute this writes index 0 through setRepeatingString(). On an empty
        // attribute that appends the first value; otherwise it replaces the first value and leaves
        // the others as they are.
        if(attr.isRepeating())
            setRepeatingString(strAttrName, 0, newVal);
        else
            getAttrValue(attr).setStringValue(newVal);
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("setString", 17, getClass(), this, traceException);
    }
}
/**
 * Stores the cached attributes and returns a session based helper that holds the
 * obtained session as a disposable resource.
 */
public synchronized IDfTypedObjectHelper connectToDMCL(boolean fCheckObjectStamp) throws DfException
{
    DfTypedObjHelperSessionBased retval = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("connectToDMCL", 17, new Parameter[] {
                new Parameter(fCheckObjectStamp, "fCheckObjectStamp", "boolean")
            }, getClass(), this, "IDfTypedObjectHelper");
        // Unlike the other session-using methods, a successful path does not release this session
        // here. It stays counted in m_sessionSetCount and attached, and it is handed to the
        // returned helper as a disposable resource. Only a DfException from storing the attributes
        // releases it in this method.
        IDfSessionInternal tempSess = getSessionThatNeedsToBeReleased();
        try
        {
            // Cached attribute values are stored through the session obtained just above. The
            // check on the object stamp is left to storeAttributesInDMCL.
            storeAttributesInDMCL(fCheckObjectStamp);
        }
        catch(DfException dfe)
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(17, getClass(), this, dfe, "connectToDMCL");
            // The session is released before the exception is rethrown, which brings
            // m_sessionSetCount back to its value before this call.
            releaseSession(tempSess);
            throw dfe;
        }
        // The helper serves the same typed object but is bound directly to tempSess instead of
        // going through the session manager.
        retval = new DfTypedObjHelperSessionBased(getTypedObject(), tempSess, false);
        retval.setSessionResource(((DfSessionManager)m_sessionMgr).getDisposableResource(tempSess));
        // The returned helper starts with a connect count of 1, matching the one session it was
        // given here.
        retval.initConnect2DmclCount(1);
        return retval;
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("connectToDMCL", 17, getClass(), this, traceException, retval);
    }
}
/** Does nothing besides tracing. */
public void disconnectFromDMCL(boolean fPendingForSave) throws DfException
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("disconnectFromDMCL", 1, new Parameter[] {
                new Parameter(fPendingForSave, "pendingForSave", "boolean")
            }, getClass(), this, "void");
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("disconnectFromDMCL", 1, getClass(), this, traceException);
    }
}
/** Does nothing besides tracing. */
public void processPendingDisconnects() throws DfException
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("processPendingDisconnects", 1, new Parameter[0], getClass(), this, "void");
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("processPendingDisconnects", 1, getClass(), this, traceException);
    }
}
/** 
 * Registers this object as an observer of the session manager when a transaction
 * is active and it is not yet subscribed.
 * <br><br>
 * Permission Requirements:
 * <BR>None 
 *
 */
public synchronized void subscribeTransactionEvents() throws DfException
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("subscribeTransactionEvents", 17, new Parameter[0], getClass(), this, "void");
        // The object subscribes at most once until update() clears the flag. Outside an active
        // transaction nothing is registered. Because the mutators call this on every change, a
        // transaction started after an earlier change is still picked up.
        if(!isSubscribedForTransactionNotification() && m_sessionMgr.isTransactionActive())
        {
            // The flag is set before the session round trip and before addObserver. The
            // get/release pair takes the count up by one and back to its previous value. It
            // attaches a session for that moment only if none was attached, and it detaches it
            // again only when nothing else is outstanding.
            setSubscribedForTransactionNotification(true);
            releaseSession(getSessionThatNeedsToBeReleased());
            ((DfSessionManager)m_sessionMgr).addObserver(this);
        }
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("subscribeTransactionEvents", 17, getClass(), this, traceException);
    }
}
/** The object id is taken from the typed object; other attributes go to the superclass. */
protected String getCalculatedAttributeString(String strAttrName) throws DfException
{
    String strRetval = null;
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getCalculatedAttributeString", 4, new Parameter[] {
                new Parameter(strAttrName, "attrName", "String")
            }, getClass(), this, "String");
        // The object id is read from the typed object itself, so this attribute needs no session.
        if(strAttrName.equals("r_object_id"))
        {
            strRetval = getTypedObject().getObjectId().toString();
            return strRetval;
        } else
        {
            strRetval = super.getCalculatedAttributeString(strAttrName);
            return strRetval;
        }
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof DfException)
            throw (DfException)ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("getCalculatedAttributeString", 4, getClass(), this, traceException, strRetval);
    }
}
/**
 * Called by the session manager on transaction events; any string event clears the
 * subscription and marks the cache for refresh.
 */
public void update(Observable o, Object arg)
{
    java.lang.Throwable traceException = null;
    Object time = null;
    try
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("update", 1, new Parameter[] {
                new Parameter(o, "o", "Observable"), new Parameter(arg, "arg", "Object")
            }, getClass(), this, "void");
        String msg = null;
        try
        {
            // An arg that is not a String fails the cast; that failure is logged and msg stays
            // null, so the call ends at the null check below. A null arg ends it the same way. Any
            // String at all, whatever its content, clears the subscription and marks the cache for
            // refresh.
            msg =(String)arg;
        }
        catch(Exception e)
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(1, getClass(), this, e, "update");
            DfLogger.error(this, "update", null, e);
        }
        if(msg == null)
            return;
        // Clearing the flag lets the next mutating call subscribe again if a transaction is then
        // active. This method does not remove the object as an observer of the session manager.
        setSubscribedForTransactionNotification(false);
        setNeedRefreshCache(true);
    }
    catch(java.lang.Throwable ee)
    {
        traceException = ee;
        if (ee instanceof Error)
            throw (Error)ee;
        throw (RuntimeException)ee;
    }
    finally
    {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodExit("update", 1, getClass(), this, traceException);
    }
}
}
