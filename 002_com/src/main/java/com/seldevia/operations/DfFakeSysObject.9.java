package com.seldevia.operations;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Every method shown here either throws DfUnsupportedOperationException or, for validateAllRules,
 * returns without doing anything. No field is read or written. Each method has the same shape: it
 * traces the entrance, acts, and traces the exit in finally, so an exit record is written on the
 * throwing path too.
 */
public class DfFakeSysObject implements IDfSysObject 
{

    /**
     * Always throws, so callers cannot learn whether the object is a reference.
     */
    public boolean isReference()
        throws DfException
    {
        // This value is never returned, because the body always throws. It only serves as the
        // result passed to traceMethodExit, so the exit trace records true.
        boolean bIsReference = true;
        Throwable throwable = null;
        try
        {
            // The static flag is tested first, so with global tracing off isEnabled is never
            // called. The same check is evaluated again in finally rather than remembered.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isReference", 1, new Parameter[0], getClass(), this, "boolean");
            // The message text comes from DFC bundle entry 512, which every unsupported method in
            // this class shares. Editing that entry changes all of their messages at once.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            // The throwable is kept so the finally block can hand it to traceMethodExit, and it is
            // then rethrown with its own type. The last cast assumes that anything besides
            // DfException and Error is unchecked. Any other checked type would surface as a
            // ClassCastException instead.
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isReference", 1, getClass(), this, throwable, bIsReference);
        }
    }

    public IDfRelation addChildRelative(String relationName, IDfId objectId, String sequenceString, boolean allVersions, String description)
        throws DfException
    {
        // Stays null and is what traceMethodExit records as the IDfRelation result.
        Object obj = null;
        Throwable throwable = null;
        try
        {
            // The trace labels are fixed strings, not the Java parameter names. objectId is logged
            // as childId, sequenceString as childLabel, and allVersions as isPermanent, so anyone
            // searching traces must use these labels.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addChildRelative", 1, new Parameter[] {
                    new Parameter(relationName, "relationTypeName", "String"), new Parameter(objectId, "childId", "IDfId"), new Parameter(sequenceString, "childLabel", "String"), new Parameter(allVersions, "isPermanent", "boolean"), new Parameter(description, "description", "String")
                }, getClass(), this, "IDfRelation");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addChildRelative", 1, getClass(), this, throwable, obj);
        }
    }

    /**
     * Always throws after tracing; no creator name is ever produced.
     */
    public String getCreatorName()
        throws DfException
    {
        Object obj = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCreatorName", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCreatorName", 1, getClass(), this, throwable, obj);
        }
    }

    /**
     * Always throws; no relation is created, whatever allVersions or description hold.
     */
    public IDfRelation addParentRelative(String relationName, IDfId objectId, String sequenceString, boolean allVersions, String description)
        throws DfException
    {
        Object obj = null;
        Throwable throwable = null;
        try
        {
            // objectId is logged as parentId, but sequenceString is still labelled childLabel, the
            // same as in addChildRelative.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addParentRelative", 1, new Parameter[] {
                    new Parameter(relationName, "relationTypeName", "String"), new Parameter(objectId, "parentId", "IDfId"), new Parameter(sequenceString, "childLabel", "String"), new Parameter(allVersions, "isPermanent", "boolean"), new Parameter(description, "description", "String")
                }, getClass(), this, "IDfRelation");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addParentRelative", 1, getClass(), this, throwable, obj);
        }
    }

    /**
     * Always throws, so callers cannot learn whether the object is public.
     */
    public boolean isPublic()
        throws DfException
    {
        // This value is never returned. It is the result handed to the exit trace, which therefore
        // always shows true.
        boolean bIsPublic = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isPublic", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isPublic", 1, getClass(), this, throwable, bIsPublic);
        }
    }

    /**
     * Always throws; nothing is removed, whatever childId is, including null.
     */
    public void removeChildRelative(String relationName, IDfId childId, String sequenceString)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            // childId and sequenceString are traced under the labels childId and childLabel.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("removeChildRelative", 1, new Parameter[] {
                    new Parameter(relationName, "relationTypeName", "String"), new Parameter(childId, "childId", "IDfId"), new Parameter(sequenceString, "childLabel", "String")
                }, getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            // Void methods use the traceMethodExit overload that takes no result argument.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeChildRelative", 1, getClass(), this, throwable);
        }
    }

    /**
     * Always throws; callers get no policy id, not even a null one.
     */
    public IDfId getPolicyId()
        throws DfException
    {
        Object obj = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getPolicyId", 1, new Parameter[0], getClass(), this, "IDfId");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPolicyId", 1, getClass(), this, throwable, obj);
        }
    }

    /**
     * Always throws; nothing is removed, whatever parentId is, including null.
     */
    public void removeParentRelative(String relationTypeName, IDfId parentId, String sequenceString)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            // sequenceString is logged as childLabel here as well, although this removes a parent
            // relation.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("removeParentRelative", 1, new Parameter[] {
                    new Parameter(relationTypeName, "relationTypeName", "String"), new Parameter(parentId, "parentId", "IDfId"), new Parameter(sequenceString, "childLabel", "String")
                }, getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeParentRelative", 1, getClass(), this, throwable);
        }
    }

    /**
     * Always throws; no policy name is returned.
     */
    public String getPolicyName()
        throws DfException
    {
        Object obj = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getPolicyName", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPolicyName", 1, getClass(), this, throwable, obj);
        }
    }

    /**
     * Always throws, so no IDfCollection is opened and none needs closing.
     */
    public IDfCollection getChildRelatives(String relationName)
        throws DfException
    {
        Object obj = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getChildRelatives", 1, new Parameter[] {
                    new Parameter(relationName, "relationTypeName", "String")
                }, getClass(), this, "IDfCollection");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getChildRelatives", 1, getClass(), this, throwable, obj);
        }
    }

    /**
     * Always throws; no resume state is returned.
     */
    public int getResumeState()
        throws DfException
    {
        // Stays 0 and is recorded as the int result in the exit trace. The method never returns
        // it.
        int i = 0;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getResumeState", 1, new Parameter[0], getClass(), this, "int");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResumeState", 1, getClass(), this, throwable, i);
        }
    }

    /**
     * Always throws; relationTypeName is only traced and is not checked for null or empty.
     */
    public IDfCollection getParentRelatives(String relationTypeName)
        throws DfException
    {
        Object obj = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getParentRelatives", 1, new Parameter[] {
                    new Parameter(relationTypeName, "relationTypeName", "String")
                }, getClass(), this, "IDfCollection");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getParentRelatives", 1, getClass(), this, throwable, obj);
        }
    }

    /**
     * Always throws; no resume state name is returned.
     */
    public String getResumeStateName()
        throws DfException
    {
        Object obj = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getResumeStateName", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getResumeStateName", 1, getClass(), this, throwable, obj);
        }
    }

    /**
     * Always throws, so callers cannot learn whether the object is deleted.
     */
    public boolean isDeleted()
        throws DfException
    {
        // The exit trace records true here even though the call fails, because this value is
        // passed as the result.
        boolean isDeleted = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isDeleted", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isDeleted", 1, getClass(), this, throwable, isDeleted);
        }
    }

    /**
     * Always throws; no current state is returned.
     */
    public int getCurrentState()
        throws DfException
    {
        // Stays 0 and only feeds the exit trace; no state number is ever returned.
        int i = 0;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCurrentState", 1, new Parameter[0], getClass(), this, "int");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCurrentState", 1, getClass(), this, throwable, i);
        }
    }

    /**
     * Always throws after tracing. A null password is traced as null and any other value as the
     * fixed mask, so the trace shows only whether a password was supplied.
     */
    public void signoff(String user_name, String os_password, String reason)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            // The password is masked so that it never reaches the trace output.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("signoff", 1, new Parameter[] {
                    new Parameter(user_name, "user", "String"), new Parameter(os_password == null ? null : "********", "os_password", "String"), new Parameter(reason, "reason", "String")
                }, getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("signoff", 1, getClass(), this, throwable);
        }
    }

    /**
     * Always throws; no current state name is returned.
     */
    public String getCurrentStateName()
        throws DfException
    {
        Object obj = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCurrentStateName", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCurrentStateName", 1, getClass(), this, throwable, obj);
        }
    }

    /**
     * Returns normally for any vector, including zero or negative, and leaves the object
     * unchanged. The catch block can only be reached if tracing itself throws.
     */
    public void validateAllRules(int vector)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            // Only traces the call; no validation error is ever reported.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("validateAllRules", 1, new Parameter[] {
                    new Parameter(vector, "stopAfterNumOfErrors", "int")
                }, getClass(), this, "void");
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            // This also runs on the normal path, so a successful call still gets an exit trace,
            // with a null throwable.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("validateAllRules", 1, getClass(), this, throwable);
        }
    }

    /**
     * Always throws; callers get no alias set id.
     */
    public IDfId getAliasSetId()
        throws DfException
    {
        Object obj = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAliasSetId", 1, new Parameter[0], getClass(), this, "IDfId");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAliasSetId", 1, getClass(), this, throwable, obj);
        }
    }

    /**
     * Unlike validateAllRules, this always throws, so the two cannot be swapped for each other at
     * a call site.
     */
    public void validateObjRules(int vector)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("validateObjRules", 1, new Parameter[] {
                    new Parameter(vector, "stopAfterNumOfErrors", "int")
                }, getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("validateObjRules", 1, getClass(), this, throwable);
        }
    }

    /**
     * Always throws; no alias set name is returned.
     */
    public String getAliasSet()
        throws DfException
    {
        Object obj = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAliasSet", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof DfException)
                throw (DfException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAliasSet", 1, getClass(), this, throwable, obj);
        }
    }

    
}
