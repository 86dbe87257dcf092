/*
 * Holds per-object state for a copy operation on top of the inherited DfOpObjProps data. That
 * state is the new object's IDfId and name, which are public, and three flags (already linked,
 * relation resolved, not for move) that only this package and subclasses can reach. Every accessor
 * does a plain field read or write wrapped in the same tracing frame. When DfTracer's global
 * switch and its runtime check both pass, an entrance record with the arguments is written before
 * the body, and an exit record with any thrown error and the result is written in finally. No
 * method validates values: null ids and names are stored and returned as given.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Instances start with no new id or name and all flags false; callers set them one by one, and
 * nothing here ties one field to another.
 */
public class DfCopyOpObjProps extends DfOpObjProps
{

    public DfCopyOpObjProps()
    {
        Throwable throwable = null;
        try
        {
            // The class literal is loaded by name once and cached in dfCopyOpObjPropsClass, so
            // later traced constructions skip Class.forName; with tracing off the cache is never
            // touched.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfCopyOpObjPropsClass == null ? (dfCopyOpObjPropsClass = loadClass("com.seldevia.operations.DfCopyOpObjProps")) : dfCopyOpObjPropsClass, this, null);
            // Assigns the same null and false values Java gives fields by default, so a fresh
            // instance reports no new id, no name and all flags false.
            m_oNewObjId = null;
            m_strNewObjectName = null;
            m_fIsAlreadyLinked = false;
            m_fIsRelationResolved = false;
            m_fIsNotForMove = false;
        }
        catch(Throwable e) 
        {
            throwable = e;
            // Only unchecked throwables can reach here from the body, so each is kept in throwable
            // for the exit trace and then rethrown unchanged as its own Error or RuntimeException
            // type.
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            // Exit is recorded under getClass().getName(), the runtime class, so a subclass
            // instance is traced under its own name rather than this class's name.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public IDfId getNewObjId()
    {
        // result lives outside the inner try so the finally block can pass the returned id to the
        // exit trace; it stays null if the entrance trace throws.
        IDfId result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getNewObjId", 1, new Parameter[0], getClass(), this, "IDfId");
                result = m_oNewObjId;
                return result;
            }
            catch(Throwable e)
            {
                throwable = e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
        }
        finally
        {
            // This finally runs after return result, so the exit record carries exactly the value
            // the caller receives, or the throwable if one escaped.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNewObjId", 1, getClass(), this, throwable, result);
        }
    }

    public void setNewObjId(IDfId oId)
    {
        Throwable throwable = null;
        try
        {
            // The argument is wrapped in a Parameter with its name and type text, so the entrance
            // record shows the id about to be stored before the assignment happens.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setNewObjId", 1, new Parameter[] {
                    new Parameter(oId, "oId", "IDfId")
                }, getClass(), this, "void");
            // Overwrites any earlier id; null is accepted and clears it.
            m_oNewObjId = oId;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNewObjId", 1, getClass(), this, throwable);
        }
    }

    public String getNewObjectName()
    {
        String result = null;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("getNewObjectName", 1, new Parameter[0], getClass(), this, "String");
                // Returns the stored reference as is; null means no name was set since
                // construction.
                result = m_strNewObjectName;
                return result;
            }
            catch(Throwable e)
            {
                throwable = e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNewObjectName", 1, getClass(), this, throwable, result);
        }
    }

    public void setNewObjectName(String strName)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setNewObjectName", 1, new Parameter[] {
                    new Parameter(strName, "strName", "String")
                }, getClass(), this, "void");
            // Stores the name as given, with no trimming and no check for null or empty text.
            m_strNewObjectName = strName;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNewObjectName", 1, getClass(), this, throwable);
        }
    }

    /**
     * The protected flag readers and writers are for this package and subclasses; their tracing
     * frame matches the public accessors except for the numeric argument passed to the tracer.
     */
    protected boolean isAlreadyLinked()
    {
        // The initial true is only what the exit trace reports if the entrance trace throws; on a
        // normal return it is replaced by the field value.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("isAlreadyLinked", 4, new Parameter[0], getClass(), this, "boolean");
                result = m_fIsAlreadyLinked;
                return result;
            }
            catch(Throwable e)
            {
                throwable = e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isAlreadyLinked", 4, getClass(), this, throwable, result);
        }
    }

    protected void setAlreadyLinked(boolean fIsAlreadyLinked)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setAlreadyLinked", 4, new Parameter[] {
                    new Parameter(fIsAlreadyLinked, "fIsAlreadyLinked", "boolean")
                }, getClass(), this, "void");
            // Nothing else in this class writes the flag after construction, so it holds this
            // value until the setter is called again.
            m_fIsAlreadyLinked = fIsAlreadyLinked;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setAlreadyLinked", 4, getClass(), this, throwable);
        }
    }

    protected boolean isRelationResolved()
    {
        boolean result = true;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("isRelationResolved", 4, new Parameter[0], getClass(), this, "boolean");
                // Reads the flag as last set, or false if setRelationResolved was never called.
                result = m_fIsRelationResolved;
                return result;
            }
            catch(Throwable e)
            {
                throwable = e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isRelationResolved", 4, getClass(), this, throwable, result);
        }
    }

    protected void setRelationResolved(boolean fIsRelationResolved)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setRelationResolved", 4, new Parameter[] {
                    new Parameter(fIsRelationResolved, "fIsRelationResolved", "boolean")
                }, getClass(), this, "void");
            // Stores the flag without reference to the other two flags; combinations such as
            // linked but not resolved are allowed here.
            m_fIsRelationResolved = fIsRelationResolved;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRelationResolved", 4, getClass(), this, throwable);
        }
    }

    protected boolean isNotForMove()
    {
        boolean result = true;
        Throwable throwable = null;
        try
        {
            try
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.traceMethodEntrance("isNotForMove", 4, new Parameter[0], getClass(), this, "boolean");
                // Defaults to false from the constructor, so a caller that never calls
                // setNotForMove sees false.
                result = m_fIsNotForMove;
                return result;
            }
            catch(Throwable e)
            {
                throwable = e;
                if(e instanceof Error)
                    throw (Error)e;
                else
                    throw (RuntimeException)e;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isNotForMove", 4, getClass(), this, throwable, result);
        }
    }

    protected void setNotForMove(boolean fIsNotForMove)
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setNotForMove", 4, new Parameter[] {
                    new Parameter(fIsNotForMove, "fIsNotForMove", "boolean")
                }, getClass(), this, "void");
            // Each call replaces the previous value; repeated calls with the same value have no
            // extra effect.
            m_fIsNotForMove = fIsNotForMove;
        }
        catch(Throwable e)
        {
            throwable = e;
            if(e instanceof Error)
                throw (Error)e;
            else
                throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setNotForMove", 4, getClass(), this, throwable);
        }
    }

    /**
     * Id of the object produced by the copy; null until setNewObjId is called.
     */
    private IDfId m_oNewObjId;
    /**
     * Name to give the new object; null until setNewObjectName is called.
     */
    private String m_strNewObjectName;
    private boolean m_fIsAlreadyLinked;
    private boolean m_fIsRelationResolved;
    private boolean m_fIsNotForMove;
    /**
     * Lazily filled cache for the Class object used in the constructor's entrance trace; it is
     * static and package-visible, so all instances share it.
     */
    static Class dfCopyOpObjPropsClass;

    /**
     * Resolves a class by fully qualified name through Class.forName.
     */
    static Class loadClass(String className)
    {
        Class clazz;
        try
        {
            clazz = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // A ClassNotFoundException is turned into a NoClassDefFoundError with the same
            // message, so callers need not declare a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }
}
