/*
 * Holds a snapshot of a docbase object's id, chronicle id, name, lock state, child flag and
 * reference flag, filled by init from an IDfSysObject or from a typed object carrying the
 * attributes getMandatoryAttrList names. setSysObject attaches one live object after checking its
 * id against the cached one. While it is attached, getString, getBoolean and getId read through to
 * it, and putString writes the name to both. releaseSysObject copies lock and reference flags from
 * it, fills still-null cached fields and detaches. Most other property methods always throw, and
 * each method is wrapped in DfTracer entry and exit calls that rethrow the body's exception
 * unchanged.
 */
package com.seldevia.vdm;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

// Keeps only the mandatory attributes; the other property accessors throw DfUnsupportedOperationException.
public class DfDeleteBasicAttributes extends DfBasicAttributes
{

    /**
     * Leaves every cached attribute at whatever DfBasicAttributes starts with and attaches no
     * system object; the instance can be filled later through init or the protected put...Internal
     * methods.
     */
    public DfDeleteBasicAttributes()
    {
        // Tracing is tested in two steps, a static flag and then DfTracer.isEnabled(), so with
        // tracing off the cost is one field read. The class for the entrance record comes from
        // thisClass, which is resolved once through loadClass and then reused by every later
        // construction.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], thisClass == null ? (thisClass = loadClass("com.seldevia.vdm.DfDeleteBasicAttributes")) : thisClass, this, null);
        // _traceTearoff stays null on a normal exit; the catch block stores whatever the body
        // threw so that the finally block can hand it to the exit trace.
        Throwable _traceTearoff = null;
        try
        {
        }
        catch(Throwable _traceTearoff1)
        {
            // The try block above is empty, so this branch cannot run in this constructor; it
            // keeps the same record-and-rethrow shape used by every method in the class.
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            // Runs on both normal and exceptional exit, so while tracing stays enabled each
            // entrance record is matched by an exit record carrying either the throwable or null.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Builds the snapshot from a typed object by delegating to init(IDfTypedObject); a DfException
     * raised while reading any of its attributes propagates out of the constructor, so no instance
     * is returned.
     */
    public DfDeleteBasicAttributes(IDfTypedObject typedObj)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The parameter array is built only inside the tracing branch, so ordinary calls
            // allocate nothing for tracing.
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(typedObj, "typedObject", "IDfTypedObject");
            DfTracer.traceMethodEntrance("<init>", 65, aTraceParams, thisClass == null ? (thisClass = loadClass("com.seldevia.vdm.DfDeleteBasicAttributes")) : thisClass, this, null);
        }
        Throwable _traceTearoff = null;
        try
        {
            // All six snapshot values are copied by this call; the rest of the constructor only
            // traces.
            init(typedObj);
        }
        catch(Throwable _traceTearoff1)
        {
            // DfException is the only checked type the body can throw, so it is rethrown first. By
            // Java's checked-exception rules anything else must be an Error or a RuntimeException,
            // which is why the final cast holds.
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Same as the typed-object constructor, but reads the values from a live IDfSysObject through
     * init(IDfSysObject); init itself does not assign m_sysObject, so this does not attach the
     * object.
     */
    public DfDeleteBasicAttributes(IDfSysObject sysObj)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(sysObj, "sysObject", "IDfSysObject");
            DfTracer.traceMethodEntrance("<init>", 65, aTraceParams, thisClass == null ? (thisClass = loadClass("com.seldevia.vdm.DfDeleteBasicAttributes")) : thisClass, this, null);
        }
        Throwable _traceTearoff = null;
        try
        {
            // A DfException from any getter on the object ends construction here and goes to the
            // catch block below.
            init(sysObj);
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Copies the id, chronicle id and name from the object's own getters, takes the two lock flags
     * and the child flag from helpers in DfBasicAttributes, and then copies the reference flag.
     * Each value is set as soon as it is read, so a DfException part-way leaves the earlier
     * setters applied and the later ones not.
     */
    public void init(IDfSysObject sysObj)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(sysObj, "sysObject", "IDfSysObject");
            DfTracer.traceMethodEntrance("init", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        // These locals only carry the helper results into the setters; their false start values
        // are always overwritten before use unless a helper throws.
        boolean isLocked = false;
        boolean isLockedByCurrUser = false;
        try
        {
            setObjectId(sysObj.getObjectId());
            setChronicleId(sysObj.getChronicleId());
            setObjectName(sysObj.getObjectName());
            // Lock state comes from base-class helpers here, whereas init(IDfTypedObject) derives
            // it by comparing the lock-owner attribute with the session user.
            isLocked = getIsLockedFromSysObject(sysObj);
            setIsLocked(isLocked);
            isLockedByCurrUser = getIsLockedByCurrUserFromSysObject(sysObj);
            setIsLockedByCurrentUser(isLockedByCurrUser);
            // The child flag comes from a helper that works on the live object; the typed-object
            // path gets the same flag by testing the R_LINK_CNT value against zero.
            boolean hasChildren = getHasLinkCountFromSysObject(sysObj);
            setHasChildren(hasChildren);
            setIsReference(sysObj.isReference());
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("init", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Reads exactly the six attributes that getMandatoryAttrList lists and derives the lock flags
     * and the child flag from them. No live system object is involved, so nothing is attached.
     * Values are set as they are read, so a DfException from a later read leaves earlier fields
     * updated.
     */
    public void init(IDfTypedObject typedObj)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(typedObj, "typedObject", "IDfTypedObject");
            DfTracer.traceMethodEntrance("init", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        boolean isLocked = false;
        boolean isLockedByCurrUser = false;
        try
        {
            // Ids are read with getId and the name with getString, so the typed object must expose
            // these attributes with matching types for the reads to succeed.
            setObjectId(typedObj.getId(DfDocbaseConstants.R_OBJECT_ID));
            setChronicleId(typedObj.getId(DfDocbaseConstants.I_CHRONICLE_ID));
            setObjectName(typedObj.getString(DfDocbaseConstants.OBJECT_NAME));
            setIsReference(typedObj.getBoolean(DfDocbaseConstants.I_IS_REFERENCE));
            // The object counts as locked when the lock-owner value is a non-empty string; both
            // null and "" mean unlocked.
            String lockOwner = typedObj.getString(DfDocbaseConstants.R_LOCK_OWNER);
            if(lockOwner != null && lockOwner.length() > 0)
            {
                setIsLocked(true);
                // The lock owner is compared with the session's login name by exact,
                // case-sensitive equality: owner "user1" with login "user1" gives true, while
                // login "User1" gives false. getSession() is called only for locked objects, so an
                // unlocked row needs no session.
                String currUser = typedObj.getSession().getLoginUserName();
                if(currUser.equals(lockOwner))
                    setIsLockedByCurrentUser(true);
                else
                    setIsLockedByCurrentUser(false);
            } else
            {
                // Both lock flags are cleared explicitly, so an instance that init is called on
                // again keeps no lock state from its previous contents.
                setIsLocked(false);
                setIsLockedByCurrentUser(false);
            }
            // Any positive link count marks the object as having children: 3 gives true, while 0
            // or a negative value gives false.
            int linkCnt = typedObj.getInt(DfDocbaseConstants.R_LINK_CNT);
            if(linkCnt > 0)
                setHasChildren(true);
            else
                setHasChildren(false);
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("init", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Delegates to init(IDfTypedObject) with the typed object, so the result is the same six-value
     * snapshot that method produces.
     */
    public void init(IDfList deleteAttrList, IDfTypedObject typedObj)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(deleteAttrList, "attrList", "IDfList");
            aTraceParams[1] = new Parameter(typedObj, "typedObject", "IDfTypedObject");
            DfTracer.traceMethodEntrance("init", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            init(typedObj);
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("init", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Detaches the live object after saving what the snapshot still lacks. The name, id and
     * chronicle id are copied only where the cached field is null, so values set earlier through
     * init or the Internal put methods are kept over the object's values. When nothing is attached
     * the call has no effect, so calling it twice does no more than calling it once.
     */
    public void releaseSysObjectInternal()
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("releaseSysObjectInternal", 1, new Parameter[0], getClass(), this, "void");
        Throwable _traceTearoff = null;
        try
        {
            if(m_sysObject != null)
            {
                if(m_objectName == null)
                    m_objectName = m_sysObject.getObjectName();
                if(m_objectId == null)
                    m_objectId = m_sysObject.getObjectId();
                if(m_chronicleId == null)
                    m_chronicleId = m_sysObject.getChronicleId();
                // Unlike the three fields above, the child flag is always overwritten from the
                // attached object, even if init set it before.
                boolean hasChildren = getHasLinkCountFromSysObject(m_sysObject);
                setHasChildren(hasChildren);
                // m_sysObject is cleared last, so a DfException from any getter above leaves the
                // object still attached and the release can be called again.
                m_sysObject = null;
            }
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("releaseSysObjectInternal", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Copies the lock, locked-by-current-user and reference flags from the attached object, then
     * calls releaseSysObjectInternal for the remaining fields and the detach. The order is
     * required: the internal call sets m_sysObject to null, after which these flags could no
     * longer be read from it.
     */
    public void releaseSysObject()
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("releaseSysObject", 1, new Parameter[0], getClass(), this, "void");
        Throwable _traceTearoff = null;
        try
        {
            // With no object attached, the cached flags are left exactly as they are.
            if(m_sysObject != null)
            {
                boolean isLocked = getIsLockedFromSysObject(m_sysObject);
                setIsLocked(isLocked);
                boolean isLockedByCurrUser = getIsLockedByCurrUserFromSysObject(m_sysObject);
                setIsLockedByCurrentUser(isLockedByCurrUser);
                setIsReference(m_sysObject.isReference());
                releaseSysObjectInternal();
            }
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("releaseSysObject", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Object type is not part of the snapshot. Every call throws through
     * throwUnsupportedException, so the null traceRet only ever reaches the exit trace and never a
     * caller.
     */
    public String getObjectType()
        throws DfException
    {
        String traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getObjectType", 1, new Parameter[0], getClass(), this, "String");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getObjectType", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws; no type value is stored here or passed to an attached system object.
     */
    public void setObjectType(String strType)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(strType, "strType", "String");
            DfTracer.traceMethodEntrance("setObjectType", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setObjectType", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Title is not cached. This throws even while a live system object is attached, unlike
     * getString, which reads through to the attached object.
     */
    public String getTitle()
        throws DfException
    {
        String traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getTitle", 1, new Parameter[0], getClass(), this, "String");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTitle", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws, so a title passed here never reaches the attached object; the caller has to
     * set it on the object returned by getSysObject instead.
     */
    public void setTitle(String title)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(title, "title", "String");
            DfTracer.traceMethodEntrance("setTitle", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setTitle", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Always throws, so the boolean result is never produced; the exit trace records traceRet as
     * it stood when the exception left the body.
     */
    public boolean getIsReplica()
        throws DfException
    {
        boolean traceRet = true;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getIsReplica", 1, new Parameter[0], getClass(), this, "boolean");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
            traceRet = false;
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIsReplica", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Content type lies outside the six cached values; every call ends in
     * throwUnsupportedException.
     */
    public String getContentType()
        throws DfException
    {
        String traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getContentType", 1, new Parameter[0], getClass(), this, "String");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getContentType", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws; nothing is written, whether or not an object is attached.
     */
    public void setContentType(String contentType)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(contentType, "contentType", "String");
            DfTracer.traceMethodEntrance("setContentType", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setContentType", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Compound architecture is not part of the snapshot; every call throws, attached or not.
     */
    public String getCompoundArchitecture()
        throws DfException
    {
        String traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getCompoundArchitecture", 1, new Parameter[0], getClass(), this, "String");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCompoundArchitecture", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws, leaving both the cache and any attached object unchanged.
     */
    public void setCompoundArchitecture(String compoundArchitecture)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(compoundArchitecture, "compoundArchitecture", "String");
            DfTracer.traceMethodEntrance("setCompoundArchitecture", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCompoundArchitecture", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Category is not cached and is not read through to an attached object; every call throws.
     */
    public String getCategory()
        throws DfException
    {
        String traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getCategory", 1, new Parameter[0], getClass(), this, "String");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCategory", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws; the category argument is recorded only by the entry trace.
     */
    public void setCategory(String category)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(category, "category", "String");
            DfTracer.traceMethodEntrance("setCategory", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCategory", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Always throws, so this class cannot report whether the object is a virtual document, even
     * with a live object attached.
     */
    public boolean isVirtualDoc()
        throws DfException
    {
        boolean traceRet = true;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isVirtualDoc", 1, new Parameter[0], getClass(), this, "boolean");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
            traceRet = false;
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isVirtualDoc", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * This protected setter also throws. Because it declares no checked exception, its catch block
     * rethrows only as Error or RuntimeException.
     */
    protected void setIsVirtualDoc(boolean isVirtualDoc)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(isVirtualDoc, "isVirtualDoc", "boolean");
            DfTracer.traceMethodEntrance("setIsVirtualDoc", 4, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setIsVirtualDoc", 4, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Frozen-assembly state is not kept; every call throws through throwUnsupportedException.
     */
    public boolean getHasFrozenAssembly()
        throws DfException
    {
        boolean traceRet = true;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getHasFrozenAssembly", 1, new Parameter[0], getClass(), this, "boolean");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
            traceRet = false;
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getHasFrozenAssembly", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Version labels are not cached, and this method does not read through to an attached object;
     * every call throws.
     */
    public String getVersionLabels()
        throws DfException
    {
        String traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getVersionLabels", 1, new Parameter[0], getClass(), this, "String");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVersionLabels", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Does not answer membership even for the six cached names, because every call throws. To find
     * out whether a property is readable, call getString, getBoolean or getId and handle the
     * DfException they raise for other names.
     */
    public boolean containsProperty(String attrName)
    {
        boolean traceRet = true;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(attrName, "propertyName", "String");
            DfTracer.traceMethodEntrance("containsProperty", 1, aTraceParams, getClass(), this, "boolean");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
            traceRet = false;
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("containsProperty", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * The generic read is not supported; only the typed getters getString, getBoolean and getId
     * return values.
     */
    public Object get(String propertyName)
    {
        Object traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            DfTracer.traceMethodEntrance("get", 1, aTraceParams, getClass(), this, "Object");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("get", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * While an object is attached, any property is read from it. Otherwise only the object-name
     * property is answered from the cache, and every other name raises DfException through
     * throwCannotGetAttributeException. For example, with nothing attached getString(OBJECT_NAME)
     * returns m_objectName, which may be null, while asking for the lock-owner property throws.
     */
    public String getString(String propName)
        throws DfException
    {
        String traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propName, "propertyName", "String");
            DfTracer.traceMethodEntrance("getString", 1, aTraceParams, getClass(), this, "String");
        }
        Throwable _traceTearoff = null;
        try
        {
            // The name is interned only on the cached path and then compared by reference, so it
            // matches only when the constant is the same interned String. A null name throws
            // NullPointerException at intern() here, but is passed unchanged to an attached
            // object.
            if(m_sysObject != null)
                traceRet = m_sysObject.getString(propName);
            else
            if((propName = propName.intern()) == DfDocbaseConstants.OBJECT_NAME)
                traceRet = m_objectName;
            else
                throwCannotGetAttributeException(propName);
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Uses the same dispatch as getString. The attached object is tried first; otherwise only the
     * reference flag is served, through getIsReference(). Any other name throws DfException, so
     * false is never returned for an unknown property.
     */
    public boolean getBoolean(String propName)
        throws DfException
    {
        boolean traceRet = true;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propName, "propertyName", "String");
            DfTracer.traceMethodEntrance("getBoolean", 1, aTraceParams, getClass(), this, "boolean");
        }
        Throwable _traceTearoff = null;
        try
        {
            // Interning reassigns the parameter before the reference comparison; while an object
            // is attached the name is passed on as given.
            if(m_sysObject != null)
                traceRet = m_sysObject.getBoolean(propName);
            else
            if((propName = propName.intern()) == DfDocbaseConstants.I_IS_REFERENCE)
                traceRet = getIsReference();
            else
            {
                throwCannotGetAttributeException(propName);
                traceRet = false;
            }
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBoolean", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws, even with a system object attached; only getString, getBoolean and getId read
     * through to it.
     */
    public double getDouble(String propertyName)
        throws DfException
    {
        double traceRet = 0.0D;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            DfTracer.traceMethodEntrance("getDouble", 1, aTraceParams, getClass(), this, "double");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDouble", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * When detached, serves the object id and then the chronicle id from the cache after interning
     * the name; any other name throws DfException. While attached, every id comes from the system
     * object, so an id set through putIdInternal is not what callers see until the object is
     * released.
     */
    public IDfId getId(String propertyName)
        throws DfException
    {
        IDfId traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            DfTracer.traceMethodEntrance("getId", 1, aTraceParams, getClass(), this, "IDfId");
        }
        Throwable _traceTearoff = null;
        try
        {
            // A null m_objectId or m_chronicleId is returned as null on the cached path;
            // releaseSysObjectInternal fills these from the object when they are null.
            if(m_sysObject != null)
                traceRet = m_sysObject.getId(propertyName);
            else
            if((propertyName = propertyName.intern()) == DfDocbaseConstants.R_OBJECT_ID)
                traceRet = m_objectId;
            else
            if(propertyName == DfDocbaseConstants.I_CHRONICLE_ID)
                traceRet = m_chronicleId;
            else
                throwCannotGetAttributeException(propertyName);
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getId", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws. The link count read by init is not stored as a number; only the has-children
     * flag derived from it is kept.
     */
    public int getInt(String propertyName)
        throws DfException
    {
        int traceRet = 0;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            DfTracer.traceMethodEntrance("getInt", 1, aTraceParams, getClass(), this, "int");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getInt", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Time-valued properties are not cached; every call throws through throwUnsupportedException.
     */
    public IDfTime getTime(String propName)
        throws DfException
    {
        IDfTime traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propName, "propertyName", "String");
            DfTracer.traceMethodEntrance("getTime", 1, aTraceParams, getClass(), this, "IDfTime");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTime", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws; callers needing a typed value wrapper must read it from the object returned
     * by getSysObject.
     */
    public IDfValue getValue(String propertyName)
        throws DfException
    {
        IDfValue traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            DfTracer.traceMethodEntrance("getValue", 1, aTraceParams, getClass(), this, "IDfValue");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValue", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Declares no checked exception, so the unsupported-operation exception passes through the
     * catch block's RuntimeException branch.
     */
    public String getRepeatingValue(int arrayIndex, String propertyName)
    {
        String traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(arrayIndex, "index", "int");
            aTraceParams[1] = new Parameter(propertyName, "attrName", "String");
            DfTracer.traceMethodEntrance("getRepeatingValue", 1, aTraceParams, getClass(), this, "String");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingValue", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Only the object name can be set. With an object attached, the name is written to it first
     * and cached only if that write succeeds. Any other property name, or a DfException from the
     * object, surfaces as a RuntimeException that carries only the message.
     */
    public void putString(String propertyName, String propertyValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propertyValue, "propertyValue", "String");
            DfTracer.traceMethodEntrance("putString", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            try
            {
                // Updating the attached object before the cache means a failing setObjectName
                // leaves m_objectName unchanged, so the cache and the object do not disagree.
                if((propertyName = propertyName.intern()) == DfDocbaseConstants.OBJECT_NAME)
                {
                    if(m_sysObject != null)
                        m_sysObject.setObjectName(propertyValue);
                    m_objectName = propertyValue;
                } else
                {
                    // For any other name this raises DfException 583, which the catch below turns
                    // into a RuntimeException so that the method can keep its unchecked signature.
                    throwCannotSetAttributeException(propertyName);
                }
            }
            catch(DfException dfe)
            {
                // The original DfException is passed to the tracer here, since the
                // RuntimeException thrown next holds only its message text.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "putString");
                throw new RuntimeException(dfe.getMessage());
            }
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putString", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Every call throws. The reference flag is refused with a runtime exception built from error
     * code 563, and any other name gets DfException 583 converted to a RuntimeException. Within
     * this class the flag changes only through putBooleanInternal, init and the release methods.
     */
    public void putBoolean(String propName, boolean propValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propValue, "propertyValue", "boolean");
            DfTracer.traceMethodEntrance("putBoolean", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            try
            {
                // This exception is thrown directly, not through throwCannotSetAttributeException,
                // so the outer catch receives it and rethrows it unwrapped.
                if((propName = propName.intern()) == DfDocbaseConstants.I_IS_REFERENCE)
                    throw getRuntimeExceptionFromErrorCode(563);
                throwCannotSetAttributeException(propName);
            }
            catch(DfException dfe)
            {
                // Only the DfException path is traced and wrapped here; the exception built from
                // code 563 bypasses this block.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "putBoolean");
                throw new RuntimeException(dfe.getMessage());
            }
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putBoolean", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Always throws; the snapshot has no double-valued properties.
     */
    public void putDouble(String propertyName, double propertyValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propertyValue, "propertyValue", "double");
            DfTracer.traceMethodEntrance("putDouble", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putDouble", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Both cached ids are read-only to callers: the object id is refused with error code 566 and
     * the chronicle id with 567, while other names go through DfException 583 to a
     * RuntimeException. Within this class, putIdInternal is the method that sets the ids.
     */
    public void putId(String propName, IDfId propValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propValue, "propertyValue", "IDfId");
            DfTracer.traceMethodEntrance("putId", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            try
            {
                // The chronicle id is checked only after the object id, so each name gets its own
                // error code; no name falls through to storage.
                if((propName = propName.intern()) == DfDocbaseConstants.R_OBJECT_ID)
                    throw getRuntimeExceptionFromErrorCode(566);
                if(propName == DfDocbaseConstants.I_CHRONICLE_ID)
                    throw getRuntimeExceptionFromErrorCode(567);
                throwCannotSetAttributeException(propName);
            }
            catch(DfException dfe)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "putId");
                throw new RuntimeException(dfe.getMessage());
            }
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putId", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Always throws; integer properties, including the link count, cannot be stored.
     */
    public void putInt(String propName, int propValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propValue, "propertyValue", "int");
            DfTracer.traceMethodEntrance("putInt", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putInt", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * List-valued properties are not supported; every call throws.
     */
    public void putList(String propertyName, IDfList propertyValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propertyValue, "propertyValue", "IDfList");
            DfTracer.traceMethodEntrance("putList", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putList", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Always throws; no time value is cached or written to an attached object.
     */
    public void putTime(String propertyName, IDfTime propertyValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propertyValue, "propertyValue", "IDfTime");
            DfTracer.traceMethodEntrance("putTime", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putTime", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Always throws, whatever kind of value is passed in.
     */
    public void putValue(String propertyName, IDfValue propertyValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propertyValue, "propertyValue", "IDfValue");
            DfTracer.traceMethodEntrance("putValue", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putValue", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Repeating values are not kept by this snapshot; appending always throws.
     */
    public void appendRepeatingValue(String propertyName, String propertyValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propertyName, "attrName", "String");
            aTraceParams[1] = new Parameter(propertyValue, "attrValue", "String");
            DfTracer.traceMethodEntrance("appendRepeatingValue", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendRepeatingValue", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Always throws, before the index or the name is examined.
     */
    public void insertRepeatingValue(int arrayIndex, String propertyName, String propertyValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[3];
            aTraceParams[0] = new Parameter(arrayIndex, "index", "int");
            aTraceParams[1] = new Parameter(propertyName, "attrName", "String");
            aTraceParams[2] = new Parameter(propertyValue, "attrValue", "String");
            DfTracer.traceMethodEntrance("insertRepeatingValue", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertRepeatingValue", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Cached properties cannot be removed; every call throws, leaving the snapshot unchanged.
     */
    public void remove(String propertyName)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            DfTracer.traceMethodEntrance("remove", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("remove", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Always throws; repeating values are not supported in any form.
     */
    public void removeRepeatingValue(int arrayIndex, String propertyName)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(arrayIndex, "index", "int");
            aTraceParams[1] = new Parameter(propertyName, "attrName", "String");
            DfTracer.traceMethodEntrance("removeRepeatingValue", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeRepeatingValue", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Always throws, so emptiness cannot be tested, although at most six values are ever cached.
     */
    public boolean isEmpty()
    {
        boolean traceRet = true;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("isEmpty", 1, new Parameter[0], getClass(), this, "boolean");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
            traceRet = false;
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEmpty", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws; the names this class can serve are the ones returned by getMandatoryAttrList.
     */
    public IDfList getProperties()
        throws DfException
    {
        IDfList traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getProperties", 1, new Parameter[0], getClass(), this, "IDfList");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProperties", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws, rather than reporting the number of cached values.
     */
    public int getCount()
    {
        int traceRet = 0;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getCount", 1, new Parameter[0], getClass(), this, "int");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCount", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Always throws, for any property name.
     */
    public int getRepeatingValueCount(String propertyName)
    {
        int traceRet = 0;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propertyName, "attrName", "String");
            DfTracer.traceMethodEntrance("getRepeatingValueCount", 1, aTraceParams, getClass(), this, "int");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingValueCount", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Cannot be cleared; every call throws and the cached values stay as they are.
     */
    public void clear()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("clear", 1, new Parameter[0], getClass(), this, "void");
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("clear", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Always throws; the types of the six cached attributes are fixed by the getter each one is
     * read through.
     */
    public int getPropertyType(String propertyName)
        throws DfException
    {
        int traceRet = 0;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            DfTracer.traceMethodEntrance("getPropertyType", 1, aTraceParams, getClass(), this, "int");
        }
        Throwable _traceTearoff = null;
        try
        {
            throwUnsupportedException();
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPropertyType", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Attaches a live object once. A second attach fails with error code 553 until a release
     * detaches the first. If isObjectIdValid() reports the cached id as valid, the new object's id
     * must equal it, or error code 578 is raised. A cached name is pushed onto the object before
     * attaching: putString(OBJECT_NAME, "x") while detached, followed by setSysObject(obj), calls
     * obj.setObjectName("x").
     */
    public void setSysObject(IDfSysObject sysObj)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(sysObj, "sysObject", "IDfSysObject");
            DfTracer.traceMethodEntrance("setSysObject", 1, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            if(m_sysObject != null)
                throw getRuntimeExceptionFromErrorCode(553);
            // When no valid id is cached, any object is accepted and its id is not copied into the
            // cache until release.
            if(isObjectIdValid() && !sysObj.getObjectId().equals(m_objectId))
                throw getRuntimeExceptionFromErrorCode(578);
            // If setObjectName throws, m_sysObject is never assigned, so a failed attach leaves
            // the instance detached.
            if(m_objectName != null)
                sysObj.setObjectName(m_objectName);
            m_sysObject = sysObj;
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSysObject", 1, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Returns the attached object, or null when detached. It is the same object that getString,
     * getBoolean and getId read through to, so changes made on it are seen by those getters.
     */
    public IDfSysObject getSysObject()
    {
        IDfSysObject traceRet = null;
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getSysObject", 1, new Parameter[0], getClass(), this, "IDfSysObject");
        Throwable _traceTearoff = null;
        try
        {
            traceRet = m_sysObject;
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSysObject", 1, getClass(), this, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * On the first call, builds the list of the six attribute names that init(IDfTypedObject)
     * reads, and returns that same list object on every later call. Because the list is shared,
     * any change a caller makes to it is seen by all later callers.
     */
    public static final IDfList getMandatoryAttrList()
        throws DfException
    {
        IDfList traceRet = null;
        // As a static method it has no instance, so the tracer gets the cached class object and
        // null in its place.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getMandatoryAttrList", 41, new Parameter[0], thisClass == null ? (thisClass = loadClass("com.seldevia.vdm.DfDeleteBasicAttributes")) : thisClass, null, "IDfList");
        Throwable _traceTearoff = null;
        try
        {
            if(s_mandatoryAttrList == null)
            {
                // Six names follow, one for each value init(IDfTypedObject) reads, which is the
                // count MANDATORY_ATTRS_COUNT holds.
                s_mandatoryAttrList = new DfList(2, 6);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.R_OBJECT_ID);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.OBJECT_NAME);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.R_LOCK_OWNER);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.I_CHRONICLE_ID);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.R_LINK_CNT);
                s_mandatoryAttrList.appendString(DfDocbaseConstants.I_IS_REFERENCE);
            }
            traceRet = s_mandatoryAttrList;
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getMandatoryAttrList", 41, thisClass == null ? (thisClass = loadClass("com.seldevia.vdm.DfDeleteBasicAttributes")) : thisClass, null, _traceTearoff, traceRet);
        }
        return traceRet;
    }

    /**
     * Protected counterpart of putString that writes only the cache. The name is stored without
     * touching an attached object and without the exception path, and any other property name is
     * ignored rather than rejected.
     */
    protected void putStringInternal(String propertyName, String propertyValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propertyName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propertyValue, "propertyValue", "String");
            DfTracer.traceMethodEntrance("putStringInternal", 4, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            if((propertyName = propertyName.intern()) == DfDocbaseConstants.OBJECT_NAME)
                m_objectName = propertyValue;
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putStringInternal", 4, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Sets the reference flag when the name matches and ignores every other name; unlike
     * putBoolean it never throws for an unknown name.
     */
    protected void putBooleanInternal(String propName, boolean propValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propValue, "propertyValue", "boolean");
            DfTracer.traceMethodEntrance("putBooleanInternal", 4, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            if((propName = propName.intern()) == DfDocbaseConstants.I_IS_REFERENCE)
                setIsReference(propValue);
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putBooleanInternal", 4, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Stores the object id or the chronicle id in the cache and ignores other names. These values
     * survive releaseSysObjectInternal, which fills only fields that are null.
     */
    protected void putIdInternal(String propName, IDfId propValue)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[2];
            aTraceParams[0] = new Parameter(propName, "propertyName", "String");
            aTraceParams[1] = new Parameter(propValue, "propertyValue", "IDfId");
            DfTracer.traceMethodEntrance("putIdInternal", 4, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            // Only these two names are stored; a null name throws NullPointerException at
            // intern().
            if((propName = propName.intern()) == DfDocbaseConstants.R_OBJECT_ID)
                m_objectId = propValue;
            else
            if(propName == DfDocbaseConstants.I_CHRONICLE_ID)
                m_chronicleId = propValue;
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putIdInternal", 4, getClass(), this, _traceTearoff);
        }
        return;
    }

    /**
     * Never returns normally: it always throws a DfUnsupportedOperationException whose message is
     * the DFC bundle string looked up with 582, and every stub method above ends in this call.
     */
    private void throwUnsupportedException()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("throwUnsupportedException", 2, new Parameter[0], getClass(), this, "void");
        Throwable _traceTearoff = null;
        try
        {
            String msg = DfUtil.getDFCBundleString(582);
            // Throwing inside the traced try block lets the catch record the exception, so the
            // exit trace of this helper shows it as well.
            throw new DfUnsupportedOperationException(msg);
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("throwUnsupportedException", 2, getClass(), this, _traceTearoff);
        }
    }

    /**
     * Always throws DfException with code 583, passing the attribute name as the first argument
     * and empty strings for the remaining two.
     */
    private void throwCannotSetAttributeException(String attrName)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(attrName, "attrName", "String");
            DfTracer.traceMethodEntrance("throwCannotSetAttributeException", 2, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            // Declared to throw DfException so that callers with a checked DfException signature
            // can pass it on unchanged, while the put methods wrap it themselves.
            throw new DfException(583, attrName, "", "");
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("throwCannotSetAttributeException", 2, getClass(), this, _traceTearoff);
        }
    }

    /**
     * Always throws DfException with code 584 and the requested attribute name; the getters call
     * it for any name they cannot serve from the cache.
     */
    private void throwCannotGetAttributeException(String attrName)
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            Parameter aTraceParams[] = new Parameter[1];
            aTraceParams[0] = new Parameter(attrName, "attrName", "String");
            DfTracer.traceMethodEntrance("throwCannotGetAttributeException", 2, aTraceParams, getClass(), this, "void");
        }
        Throwable _traceTearoff = null;
        try
        {
            throw new DfException(584, attrName, "", "");
        }
        catch(Throwable _traceTearoff1)
        {
            _traceTearoff = _traceTearoff1;
            if(_traceTearoff instanceof DfException)
                throw (DfException)_traceTearoff;
            if(_traceTearoff instanceof Error)
                throw (Error)_traceTearoff;
            else
                throw (RuntimeException)_traceTearoff;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("throwCannotGetAttributeException", 2, getClass(), this, _traceTearoff);
        }
    }

    /**
     * Resolves a class by name for the trace calls. A missing class becomes NoClassDefFoundError,
     * an unchecked error, so the constructor and static trace sites need no extra throws clause.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException x1)
        {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }

    /**
     * Shared by all instances; it stays null until the first getMandatoryAttrList call builds it.
     */
    private static IDfList s_mandatoryAttrList = null;
    /**
     * Equals the number of names appended in getMandatoryAttrList.
     */
    private static final int MANDATORY_ATTRS_COUNT = 6;
    /**
     * Cached class object for trace calls that do not use getClass(). It is filled only inside
     * tracing branches, so it stays null while tracing is off.
     */
    static Class thisClass = null;

}
