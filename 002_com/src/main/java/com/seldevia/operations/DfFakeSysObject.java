package com.seldevia.operations;

import com.seldevia.fc.client.acs.IDfContentTransferCapability;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.content.IDfContentAvailability;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfRelation;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfVersionPolicy;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.client.IDfVirtualDocument;

/**
 * Lightweight stand-in for a sysobject that only carries the object id, the chronicle id
 * and the object name. All other operations are unsupported.
 */
public class DfFakeSysObject implements IDfSysObject
{

    /**
     * Assigned only in the constructor. No method of this class changes the fields afterwards,
     * because setObjectName throws instead.
     */
    private com.seldevia.fc.common.IDfId  m_objectId;
    private com.seldevia.fc.common.IDfId  m_chronicleId;
    private java.lang.String m_objectName;

    /**
     * Package-private, so instances can only be created from within com.seldevia.operations.
     */
    DfFakeSysObject(IDfId objectId, IDfId chronicleId, String objectName)
    {
        Throwable thrown = null;
        try
        {
            // The static flag is tested first, and && short-circuits, so with global tracing off,
            // isEnabled() is not called and no Parameter array is built.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[3];
                // Trace names and type labels are literal strings, so renaming a Java parameter
                // does not change what the trace shows.
                parameters[0] = new Parameter(objectId, "objectId", "IDfId");
                parameters[1] = new Parameter(chronicleId, "chronicleId", "IDfId");
                parameters[2] = new Parameter(objectName, "objectName", "String");
                // The numeric argument is passed unchanged, and the exit call below passes the
                // same value. Keep each entrance and exit pair in step.
                DfTracer.traceMethodEntrance("<init>", 192, parameters, DfFakeSysObject.class, this, null);
            }
            // No null check and no copy. The ids and the name are held exactly as passed, and the
            // getters hand back these same references.
            m_objectId = objectId;
            m_chronicleId = chronicleId;
            m_objectName = objectName;
        }
        catch (Throwable e)
        {
            // Recorded before rethrowing so the finally block can pass the failure to the exit
            // trace.
            thrown = e;
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            // The constructor declares no checked exception, so anything caught here is an Error
            // or a RuntimeException and this cast cannot fail. If a call throwing a checked
            // exception is added to the body, this still compiles, but the cast would throw
            // ClassCastException and hide the real cause.
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Runs on both normal and exceptional exit. It sees the exception through thrown,
                // which is still null when the body completes.
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, thrown);
            }
        }
    }

    /**
     * Returns the name given to the constructor, which may be null. This is one of only three
     * accessors that do not throw.
     */
    public String getObjectName() throws DfException
    {
        String result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObjectName", 1, new Parameter[0], getClass(), this, "String");
            }
            // Stored in result before returning so the finally block can log the returned value.
            result = m_objectName;
            return result;
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            // DfException is the only checked exception this method declares, so once it and Error
            // are handled, whatever is left must be a RuntimeException. The caller always receives
            // the same exception object that was caught, never a wrapper.
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectName", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Returns the object id given to the constructor, unchanged and possibly null.
     */
    public IDfId getObjectId() throws DfException
    {
        IDfId result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObjectId", 1, new Parameter[0], getClass(), this, "IDfId");
            }
            result = m_objectId;
            return result;
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectId", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Returns the chronicle id given to the constructor, unchanged and possibly null.
     */
    public IDfId getChronicleId() throws DfException
    {
        IDfId result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getChronicleId", 1, new Parameter[0], getClass(), this, "IDfId");
            }
            result = m_chronicleId;
            return result;
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getChronicleId", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Always throws; this object carries no session.
     */
    public IDfSession getSession()
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getSession", 1, new Parameter[0], getClass(), this, "IDfSession");
            }
            // getSession declares no checked exception, so DfUnsupportedOperationException must be
            // unchecked here. It leaves through the RuntimeException rethrow below, and callers
            // get no compile-time warning that this method always fails.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // null is passed as the result because this method never returns normally.
                DfTracer.traceMethodExit("getSession", 1, getClass(), this, thrown, null);
            }
        }
    }

    /**
     * Always throws; the stored name cannot be changed after construction.
     */
    public void setObjectName(java.lang.String objectName) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(objectName, "objectName", "String");
                DfTracer.traceMethodEntrance("setObjectName", 1, parameters, getClass(), this, "void");
            }
            // The argument is not stored anywhere. It appears only in the entrance trace.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setObjectName", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Always throws; no type name is held.
     */
    public java.lang.String getTypeName() throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getTypeName", 1, new Parameter[0], getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTypeName", 1, getClass(), this, thrown, null);
            }
        }
    }

    /**
     * Always throws; no attribute is appended. The append, title, subject and author methods below
     * behave the same way.
     */
    public void appendBoolean(java.lang.String attrName, boolean value) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                // The first argument is traced as "attrName" and the second as "value", whatever
                // the Java parameters are called. The other append methods follow the same
                // convention.
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "boolean");
                DfTracer.traceMethodEntrance("appendBoolean", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendBoolean", 1, getClass(), this, thrown);
            }
        }
    }

    public java.lang.String getTitle() throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getTitle", 1, new Parameter[0], getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTitle", 1, getClass(), this, thrown, null);
            }
        }
    }

    public void appendDouble(java.lang.String attrName, double value) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "double");
                DfTracer.traceMethodEntrance("appendDouble", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendDouble", 1, getClass(), this, thrown);
            }
        }
    }

    public void setTitle(java.lang.String title) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(title, "title", "String");
                DfTracer.traceMethodEntrance("setTitle", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setTitle", 1, getClass(), this, thrown);
            }
        }
    }

    public void appendId(java.lang.String attrName, IDfId value) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "IDfId");
                DfTracer.traceMethodEntrance("appendId", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendId", 1, getClass(), this, thrown);
            }
        }
    }

    public java.lang.String getSubject() throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getSubject", 1, new Parameter[0], getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getSubject", 1, getClass(), this, thrown, null);
            }
        }
    }

    public void appendInt(java.lang.String attrName, int value) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "int");
                DfTracer.traceMethodEntrance("appendInt", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendInt", 1, getClass(), this, thrown);
            }
        }
    }

    public void setSubject(java.lang.String subject) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(subject, "subject", "String");
                DfTracer.traceMethodEntrance("setSubject", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setSubject", 1, getClass(), this, thrown);
            }
        }
    }

    public void appendString(java.lang.String attrName, java.lang.String value) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("appendString", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendString", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * The index is not range-checked. Any value, negative or otherwise, gets the same exception.
     */
    public java.lang.String getAuthors(int index) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(index, "index", "int");
                DfTracer.traceMethodEntrance("getAuthors", 1, parameters, getClass(), this, "String");
            }
            // Every unsupported method uses the same bundle message, so the message alone does not
            // say which method was called. The method name appears only in the trace.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAuthors", 1, getClass(), this, thrown, null);
            }
        }
    }

    public void appendTime(java.lang.String attrName, IDfTime value) throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "IDfTime");
                DfTracer.traceMethodEntrance("appendTime", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("appendTime", 1, getClass(), this, thrown);
            }
        }
    }

    /**
     * Always throws despite the int return type; callers cannot use it to find out how many
     * authors there are.
     */
    public int getAuthorsCount() throws DfException
    {
        // Stays 0 because the body always throws. The exit trace therefore records 0 alongside the
        // exception rather than a real count.
        int result = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getAuthorsCount", 1, new Parameter[0], getClass(), this, "int");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable e)
        {
            thrown = e;
            if (e instanceof DfException)
            {
                throw (DfException) e;
            }
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            throw (RuntimeException) e;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getAuthorsCount", 1, getClass(), this, thrown, result);
            }
        }
    }

    /**
     * Always throws. Nothing is appended, and the value, null or not, is only traced.
     */
    public void appendValue(String attrName, IDfValue value)
        throws DfException
    {
        // The catch sets this so the finally block can pass the exception to traceMethodExit. It
        // stays null only when the method returns normally.
        Throwable throwable = null;
        try
        {
            // The global static flag and isEnabled() must both hold. The Parameter array is built
            // only then, so calls with tracing off allocate nothing for tracing.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                // These labels and type names are plain strings in the trace output. Renaming or
                // retyping the Java parameter does not change them, so keep them in step by hand.
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(value, "value", "IDfValue");
                DfTracer.traceMethodEntrance("appendValue", 1, parameters, getClass(), this, "void");
            }
            // Every unsupported method in this class reads the same bundle entry, so callers get
            // one message text whichever method they hit.
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            // These casts assume the try body throws only a DfException, an Error or an unchecked
            // exception. Any other checked throwable would become a ClassCastException here and
            // lose its original type.
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            // The tracing flags are read again here rather than carried over from entry. If
            // tracing is switched during the call, an exit record can appear without its entrance,
            // or the reverse. Anything thrown from traceMethodExit replaces the exception already
            // propagating.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendValue", 1, getClass(), this, throwable);
        }
    }

    /**
     * Unlike most methods here, this accepts any index and author, negative or null included, and
     * returns without error. Nothing is stored, so no later call reflects the value.
     */
    public void setAuthors(int index, String author)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(index, "index", "int");
                parameters[1] = new Parameter(author, "author", "String");
                DfTracer.traceMethodEntrance("setAuthors", 1, parameters, getClass(), this, "void");
            }
        }
        catch(Throwable thrown)
        {
            // Reached only if the tracing calls themselves throw, since this try body throws
            // nothing of its own.
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setAuthors", 1, getClass(), this, throwable);
        }
    }

    /**
     * Always throws for any attribute name, so no boolean is ever returned.
     */
    public boolean getBoolean(String attrName)
        throws DfException
    {
        // Never reassigned. The exit trace always reports true, although the method never returns
        // normally.
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getBoolean", 1, parameters, getClass(), this, "boolean");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBoolean", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Throws for every index, with no range check first, whether or not the index would be in
     * bounds.
     */
    public String getKeywords(int index)
        throws DfException
    {
        // Never reassigned. The exit trace always reports null, although the method never returns.
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(index, "index", "int");
                DfTracer.traceMethodEntrance("getKeywords", 1, parameters, getClass(), this, "String");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getKeywords", 1, getClass(), this, throwable, result);
        }
    }

    public double getDouble(String attrName)
        throws DfException
    {
        // Never reassigned. The exit trace reports 0.0 as the result.
        double result = 0.0D;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getDouble", 1, parameters, getClass(), this, "double");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDouble", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Throws instead of returning 0. Code that loops over keywords fails before its first
     * iteration rather than seeing an empty list.
     */
    public int getKeywordsCount()
        throws DfException
    {
        // Never reassigned. The exit trace reports 0, but callers never receive it because the
        // method always throws.
        int result = 0;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getKeywordsCount", 1, new Parameter[0], getClass(), this, "int");
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getKeywordsCount", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. No IDfId is returned for any attribute name.
     */
    public IDfId getId(String attrName)
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getId", 1, parameters, getClass(), this, "IDfId");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getId", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Throws for any index and keyword, unlike setAuthors, which accepts its value silently.
     */
    public void setKeywords(int index, String keyword)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(index, "index", "int");
                parameters[1] = new Parameter(keyword, "keyword", "String");
                DfTracer.traceMethodEntrance("setKeywords", 1, parameters, getClass(), this, "void");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setKeywords", 1, getClass(), this, throwable);
        }
    }

    /**
     * Always throws. The 0 reported in the exit trace is not a returned value.
     */
    public int getInt(String attrName)
        throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getInt", 1, parameters, getClass(), this, "int");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getInt", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. The exit trace reports 0 from the unassigned local.
     */
    public long getLong(String attrName)
        throws DfException
    {
        long result = 0L;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getLong", 1, parameters, getClass(), this, "long");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLong", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws, so a value passed to setApplicationType can never be read back here.
     */
    public String getApplicationType()
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getApplicationType", 1, new Parameter[0], getClass(), this, "String");
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getApplicationType", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws for any attribute name, null included.
     */
    public String getString(String attrName)
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getString", 1, parameters, getClass(), this, "String");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Throws, unlike setStatus, which accepts its value silently.
     */
    public void setApplicationType(String type)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(type, "type", "String");
                DfTracer.traceMethodEntrance("setApplicationType", 1, parameters, getClass(), this, "void");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setApplicationType", 1, getClass(), this, throwable);
        }
    }

    /**
     * Always throws. The exit trace reports null as the result.
     */
    public IDfTime getTime(String attrName)
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getTime", 1, parameters, getClass(), this, "IDfTime");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTime", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Throws even after setStatus has returned normally, because setStatus stores nothing.
     */
    public String getStatus()
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getStatus", 1, new Parameter[0], getClass(), this, "String");
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getStatus", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Throws just as the typed getters do, so reading through the generic IDfValue path does not
     * help.
     */
    public IDfValue getValue(String attrName)
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getValue", 1, parameters, getClass(), this, "IDfValue");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValue", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Returns normally for any status, null included, and keeps nothing. A following getStatus
     * still throws.
     */
    public void setStatus(String status)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(status, "status", "String");
                DfTracer.traceMethodEntrance("setStatus", 1, parameters, getClass(), this, "void");
            }
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setStatus", 1, getClass(), this, throwable);
        }
    }

    /**
     * Throws for any attribute and valueIndex. The exit trace reports true from the unassigned
     * local.
     */
    public boolean getRepeatingBoolean(String attrName, int valueIndex)
        throws DfException
    {
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingBoolean", 1, parameters, getClass(), this, "boolean");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingBoolean", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. No creation time is available from this object.
     */
    public IDfTime getCreationDate()
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCreationDate", 1, new Parameter[0], getClass(), this, "IDfTime");
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCreationDate", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Throws for any attribute and valueIndex. The exit trace reports 0.0.
     */
    public double getRepeatingDouble(String attrName, int valueIndex)
        throws DfException
    {
        double result = 0.0D;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(attrName, "attrName", "String");
                parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
                DfTracer.traceMethodEntrance("getRepeatingDouble", 1, parameters, getClass(), this, "double");
            }
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingDouble", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws. No modification time is available from this object.
     */
    public IDfTime getModifyDate()
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getModifyDate", 1, new Parameter[0], getClass(), this, "IDfTime");
            String message = DfUtil.getDFCBundleString(0x200);
            throw new DfUnsupportedOperationException(message);
        }
        catch(Throwable thrown)
        {
            throwable = thrown;
            if(thrown instanceof DfException)
                throw (DfException)thrown;
            if(thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getModifyDate", 1, getClass(), this, throwable, result);
        }
    }
	

	/**
	 * Unlike the other methods in this class, this one never throws the unsupported-operation
	 * exception. It traces entry and exit and returns null for every attribute name and index. Its
	 * body sits inside an extra outer try whose catch hands any Throwable to rethrow$.
	 */
	public IDfId getRepeatingId(String attrName, int valueIndex)
			throws DfException {
		try {
			IDfId id = null;
			// Set in the catch before rethrowing so the finally block can report the failure to
			// the exit trace. On the normal path it stays null.
			Throwable error = null;
			try {				
				// Tracing needs both the global flag and the tracer to be enabled. The parameter
				// array is built only then, so with tracing off nothing is allocated.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					Parameter[] parameters = new Parameter[2];
					parameters[0] = new Parameter(attrName, "attrName", "String");
					parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
					DfTracer.traceMethodEntrance("getRepeatingId", 1, parameters, getClass(), this, "IDfId");
				}
				// The finally block runs after this value is fixed, so the exit trace records the
				// same null the caller receives.
				return id;
			} catch (Throwable e) {
				error = e;
				if (e instanceof DfException) {
					throw (DfException) e;
				}
				if (e instanceof Error) {
					throw (Error) e;
				}
				// All three branches rethrow the caught object itself, so callers see the original
				// exception and stack trace rather than a wrapper.
				throw (RuntimeException) e;
			} finally{
				// The flags are read again here instead of being cached from entry. If tracing is
				// switched between entry and exit, an entry record can appear without an exit
				// record, or the reverse.
				if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("getRepeatingId", 1, getClass(), this, error, id);
				}
			}
		} catch (Throwable undeclared) {
			// This is reached by anything that leaves the inner try, including a DfException or
			// Error rethrown there.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * This method always throws DfUnsupportedOperationException after tracing entry. result is
	 * never returned; it only fills the result slot of the exit trace.
	 */
	public String getModifier() throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getModifier", 1, new Parameter[0], getClass(), this, "String");
			}
			// 512 is the bundle key of the message used for the unsupported-operation exception
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			// Stored so the exit trace in finally reports the unsupported-operation exception as
			// the outcome of the call.
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			// This runs on the throwing path too, so whenever tracing stays enabled, each traced
			// entry gets a matching exit that carries the error.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getModifier", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws after tracing both arguments. result is never returned; the exit trace
	 * reports it as 0.
	 */
	public int getRepeatingInt(String attrName, int valueIndex) throws DfException {
		int result = 0;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				DfTracer.traceMethodEntrance("getRepeatingInt", 1, parameters, getClass(), this, "int");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingInt", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws after tracing both arguments. result is never returned; the exit trace
	 * reports it as 0L.
	 */
	public long getRepeatingLong(String attrName, int valueIndex) throws DfException {
		long result = 0L;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				DfTracer.traceMethodEntrance("getRepeatingLong", 1, parameters, getClass(), this, "long");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingLong", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws after tracing entry. The exit trace receives a null result
	 * alongside the error.
	 */
	public IDfTime getAccessDate() throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getAccessDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAccessDate", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws for any attribute name and index, including null or negative ones.
	 * The index is only traced, never checked.
	 */
	public String getRepeatingString(String attrName, int valueIndex) throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				DfTracer.traceMethodEntrance("getRepeatingString", 1, parameters, getClass(), this, "String");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingString", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws. bVal is never returned, but it is passed to the exit trace, so
	 * the trace shows true next to the exception.
	 */
	public boolean isHidden()
			throws DfException {
		boolean bVal = true;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("isHidden", 1, new Parameter[0], getClass(), this, "boolean");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isHidden", 1, getClass(), this, error, bVal);
			}
		}
	}

	/**
	 * This method always throws after tracing both arguments. The exit trace gets a null result.
	 */
	public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				DfTracer.traceMethodEntrance("getRepeatingTime", 1, parameters, getClass(), this, "IDfTime");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingTime", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This mutator always throws, so the flag is never stored. Void methods here call
	 * traceMethodExit without a result argument.
	 */
	public void setHidden(boolean isHidden)
			throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				parameters[0] = new Parameter(isHidden, "isHidden", "boolean");
				DfTracer.traceMethodEntrance("setHidden", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setHidden", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws after tracing both arguments. No IDfValue is ever built or
	 * returned.
	 */
	public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				DfTracer.traceMethodEntrance("getRepeatingValue", 1, parameters, getClass(), this, "IDfValue");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRepeatingValue", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws after tracing entry. The exit trace gets a null result.
	 */
	public IDfTime getRetentionDate() throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getRetentionDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getRetentionDate", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * separator is traced as a String next to attrName and is otherwise unused. This method always
	 * throws.
	 */
	public String getAllRepeatingStrings(String attrName, String separator)	throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[2];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(separator, "separator", "String");
				DfTracer.traceMethodEntrance("getAllRepeatingStrings", 1, parameters, getClass(), this, "String");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getAllRepeatingStrings", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws. As in isHidden, the exit trace shows bVal as true even though
	 * nothing is returned.
	 */
	public boolean isArchived() throws DfException {
		boolean bVal = true;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("isArchived", 1, new Parameter[0], getClass(), this, "boolean");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("isArchived", 1, getClass(), this, error, bVal);
			}
		}
	}

	/**
	 * All three arguments are traced before the method throws, so nothing is ever inserted. Any
	 * valueIndex, including a negative one, gets the same exception.
	 */
	public void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				parameters[2] = new Parameter(value, "value", "boolean");
				DfTracer.traceMethodEntrance("insertBoolean", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("insertBoolean", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws, so the archived state is never changed.
	 */
	public void setArchived(boolean isArchived) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				// The trace records this argument as "archived", not under its Java parameter
				// name. Searches of trace output must use that name.
				parameters[0] = new Parameter(isArchived, "archived", "boolean");
				DfTracer.traceMethodEntrance("setArchived", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setArchived", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws after tracing all three arguments. The double value reaches only
	 * the trace.
	 */
	public void insertDouble(String attrName, int valueIndex, double value) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				parameters[2] = new Parameter(value, "value", "double");
				DfTracer.traceMethodEntrance("insertDouble", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("insertDouble", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws after tracing entry. The exit trace gets a null result.
	 */
	public String getCompoundArchitecture() throws DfException {
		Object result = null;
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("getCompoundArchitecture", 1, new Parameter[0], getClass(), this, "String");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getCompoundArchitecture", 1, getClass(), this, error, result);
			}
		}
	}

	/**
	 * This method always throws after tracing all three arguments. The IDfId may be null; it is
	 * only traced.
	 */
	public void insertId(String attrName, int valueIndex, IDfId value) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				parameters[2] = new Parameter(value, "value", "IDfId");
				DfTracer.traceMethodEntrance("insertId", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("insertId", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws, so the architecture string is never stored.
	 */
	public void setCompoundArchitecture(String sCompoundArch) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[1];
				// This argument is traced as "compoundArchitecture", not under its Java parameter
				// name.
				parameters[0] = new Parameter(sCompoundArch, "compoundArchitecture", "String");
				DfTracer.traceMethodEntrance("setCompoundArchitecture", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setCompoundArchitecture", 1, getClass(), this, error);
			}
		}
	}

	/**
	 * This method always throws after tracing all three arguments. The int value reaches only the
	 * trace.
	 */
	public void insertInt(String attrName, int valueIndex, int value) throws DfException {
		Throwable error = null;
		try {				
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				Parameter[] parameters = new Parameter[3];
				parameters[0] = new Parameter(attrName, "attrName", "String");
				parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
				parameters[2] = new Parameter(value, "value", "int");
				DfTracer.traceMethodEntrance("insertInt", 1, parameters, getClass(), this, "void");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e) {
			error = e;
			if (e instanceof DfException) {
				throw (DfException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw (RuntimeException) e;
		} finally{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("insertInt", 1, getClass(), this, error);
			}
		}
	}


//-----------------------------------------------------------------------------
//	Interface Methods not implemented
//-----------------------------------------------------------------------------

  public boolean isLinkResolved() throws DfException
  {
      boolean _retval = true;
      Throwable _throwable = null;
      try
      {
          // Testing the static flag first lets short-circuit evaluation skip the isEnabled() call
          // whenever global tracing is off.
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("isLinkResolved", 1,new Parameter[0], getClass(), this, "boolean");
          }
          // Every path ends in this throw, and the finally block still runs afterwards to close
          // the trace.
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          // The caught object is kept so the finally block can pass it to the exit trace. The
          // casts below rethrow that same object, never a wrapper, so callers receive the
          // exception type that was raised.
          _throwable = _exception;
          // DfException is tested first so it leaves as the checked type the signature declares.
          // Error and RuntimeException then pass through unchanged.
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          // The trace flags are read again here instead of being remembered from entry. If tracing
          // is switched on or off while the call runs, an entrance can be logged without its exit,
          // or an exit without its entrance.
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              // _retval is never reassigned, so the exit trace always records its initial value,
              // true, although the method never returns normally.
              DfTracer.traceMethodExit("isLinkResolved", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * Arguments are traced but never checked. A null name or an out-of-range valueIndex ends in the
   * same unsupported-operation exception, and nothing is inserted.
   */
  public void insertString(String attrName, int valueIndex, String value) throws DfException
  {
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              // The parameter array is built only inside the guard, so a call made with tracing
              // off allocates nothing for the trace.
              Parameter _parameters[] = new Parameter[3];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
              _parameters[2] = new Parameter(value, "value", "String");
              DfTracer.traceMethodEntrance("insertString", 1,_parameters, getClass(), this, "void");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              // Void methods use the exit overload that takes no return value.
              DfTracer.traceMethodExit("insertString", 1,getClass(), this, _throwable);
          }
      }
  }

  /**
   * No flag is stored. linkResolved only appears in the entrance trace, so a later isLinkResolved
   * call still throws.
   */
  public void setLinkResolved(boolean linkResolved) throws DfException
  {
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[1];
              _parameters[0] = new Parameter(linkResolved, "linkResolved", "boolean");
              DfTracer.traceMethodEntrance("setLinkResolved", 1,_parameters, getClass(), this, "void");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("setLinkResolved", 1,getClass(), this, _throwable);
          }
      }
  }

  /**
   * As with insertString, valueIndex is not range-checked and a null time is accepted into the
   * trace unchanged.
   */
  public void insertTime(String attrName, int valueIndex, IDfTime value) throws DfException
  {
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[3];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
              _parameters[2] = new Parameter(value, "value", "IDfTime");
              DfTracer.traceMethodEntrance("insertTime", 1,_parameters, getClass(), this, "void");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("insertTime", 1,getClass(), this, _throwable);
          }
      }
  }

  /**
   * The exit trace records 0 on every call, because _retval keeps its initializer and the method
   * throws before returning.
   */
  public int getReferenceCount() throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getReferenceCount", 1,new Parameter[0], getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getReferenceCount", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The IDfValue is recorded as is, with no conversion or null check, before the exception is
   * raised.
   */
  public void insertValue(String attrName, int valueIndex, IDfValue value) throws DfException
  {
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[3];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(valueIndex, "valueIndex", "int");
              _parameters[2] = new Parameter(value, "value", "IDfValue");
              DfTracer.traceMethodEntrance("insertValue", 1,_parameters, getClass(), this, "void");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("insertValue", 1,getClass(), this, _throwable);
          }
      }
  }

  /**
   * The exit trace always shows true for this method, whatever the object would hold.
   */
  public boolean getHasFolder() throws DfException
  {
      boolean _retval = true;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getHasFolder", 1,new Parameter[0], getClass(), this, "boolean");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getHasFolder", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * No lookup happens, so the traced return value is 0 whether or not the boolean would match.
   */
  public int findBoolean(String attrName, boolean value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "boolean");
              DfTracer.traceMethodEntrance("findBoolean", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findBoolean", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * index is not bounds-checked. Negative or large values reach the same exception as valid ones.
   */
  public IDfId getFolderId(int index) throws DfException
  {
      // Declared as Object, not IDfId, so the exit trace receives null on every call.
      Object _retval = null;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[1];
              _parameters[0] = new Parameter(index, "index", "int");
              DfTracer.traceMethodEntrance("getFolderId", 1,_parameters, getClass(), this, "IDfId");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getFolderId", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * No comparison is made, so a NaN or infinite value behaves like any other and simply ends in
   * the exception.
   */
  public int findDouble(String attrName, double value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "double");
              DfTracer.traceMethodEntrance("findDouble", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findDouble", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * A trace reader sees 0 folders on every call, although the method throws instead of returning
   * that count.
   */
  public int getFolderIdCount() throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getFolderIdCount", 1,new Parameter[0], getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getFolderIdCount", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * A null IDfId is passed into the trace without a check, and the traced result is always 0.
   */
  public int findId(String attrName, IDfId value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "IDfId");
              DfTracer.traceMethodEntrance("findId", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findId", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * Like the other count getters here, the exit trace reports 0 and the caller gets only the
   * exception.
   */
  public int getLinkCount() throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getLinkCount", 1,new Parameter[0], getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getLinkCount", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The search value is only recorded, so duplicate or missing entries make no difference to the
   * outcome.
   */
  public int findInt(String attrName, int value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "int");
              DfTracer.traceMethodEntrance("findInt", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findInt", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The exit trace always reports 0 here, the same as getLinkCount.
   */
  public int getLinkHighCount() throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getLinkHighCount", 1,new Parameter[0], getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getLinkHighCount", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * Both strings may be null or empty. Neither is inspected, and the traced result stays 0.
   */
  public int findString(String attrName, String value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "String");
              DfTracer.traceMethodEntrance("findString", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findString", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The exit trace always records null for this id, because _retval is an Object that is never
   * assigned.
   */
  public IDfId getAssembledFromId() throws DfException
  {
      Object _retval = null;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getAssembledFromId", 1,new Parameter[0], getClass(), this, "IDfId");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getAssembledFromId", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The time value is recorded without checks, and the traced result is always 0.
   */
  public int findTime(String attrName, IDfTime value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "IDfTime");
              DfTracer.traceMethodEntrance("findTime", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findTime", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The exit trace reports 0 on every call, even though the method throws instead of returning a
   * count.
   */
  public int getFrozenAssemblyCount() throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getFrozenAssemblyCount", 1,new Parameter[0], getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getFrozenAssemblyCount", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * Any IDfValue, including null, ends in the same exception. The traced result is 0.
   */
  public int findValue(String attrName, IDfValue value) throws DfException
  {
      int _retval = 0;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              Parameter _parameters[] = new Parameter[2];
              _parameters[0] = new Parameter(attrName, "attrName", "String");
              _parameters[1] = new Parameter(value, "value", "IDfValue");
              DfTracer.traceMethodEntrance("findValue", 1,_parameters, getClass(), this, "int");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("findValue", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

  /**
   * The exit trace always records true, the initial value of _retval, even though no value is
   * returned.
   */
  public boolean getHasFrozenAssembly() throws DfException
  {
      boolean _retval = true;
      Throwable _throwable = null;
      try
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodEntrance("getHasFrozenAssembly", 1,new Parameter[0], getClass(), this, "boolean");
          }
          throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
      }
      
      catch(Throwable _exception)
      {
          _throwable = _exception;
          if(_exception instanceof DfException)
              throw (DfException)_exception;
          if(_exception instanceof Error)
              throw (Error)_exception;
          throw (RuntimeException)_exception;
      }
      finally
      {
          if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
          {
              DfTracer.traceMethodExit("getHasFrozenAssembly", 1,getClass(), this, _throwable,_retval);
          }
      }
  }

	/**
	 * Every method in this class follows one pattern: trace the entrance, throw, then trace the
	 * exit with the throwable in finally. The notes on setBoolean apply to each copy below.
	 */
	public void setBoolean(String attr, boolean value) throws DfException
	{
		// Holds whatever the try raised so the finally block can pass it to traceMethodExit.
		// Because the try always throws, thrown is never null when finally runs.
		Throwable thrown = null;

		try
		{
			// Tracing needs both the global flag and isEnabled(). The same test is made again in
			// finally, so an entrance record gets a matching exit record only if tracing stays on
			// for the whole call.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The trace labels "attrName" and "value" are fixed strings and do not follow the
				// Java parameter names. Keep them aligned with the other methods so that traces
				// read the same way.
				DfTracer.traceMethodEntrance("setBoolean", 1, new Parameter[] { new Parameter(attr, "attrName", "String"),
						new Parameter(value, "value", "boolean") }, getClass(), this, "void");
			}

			// This throw is unconditional, so any statement added after it in the try would not
			// compile as reachable code. Every method uses the same bundle key, so all of them
			// report the same message text.
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			// This also catches anything thrown by traceMethodEntrance itself. That failure then
			// reaches the caller instead of the unsupported-operation exception.
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			// The only checked exception the try can raise is DfException. After the two checks
			// above, what remains is unchecked, and the cast lets the method keep DfException as
			// its only declared exception.
			throw ((RuntimeException) e);
		} finally
		{
			// Runs on every path out of the method, including the rethrows above. The exit trace
			// therefore carries the exception that actually left the method.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setBoolean", 1, getClass(), this, thrown);
		}
	}

	/**
	 * Getters also pass their ret value to the exit trace, next to the throwable.
	 */
	public String getResolutionLabel() throws DfException
	{
		Throwable thrown = null;
		// Never assigned, so the exit trace always records null as the result.
		String ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The empty array records that the method takes no arguments.
				DfTracer.traceMethodEntrance("getResolutionLabel", 1, new Parameter[0], getClass(), this, "String");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getResolutionLabel", 1, getClass(), this, thrown, ret);
		}
	}

	public void setDouble(String attr, double value) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setDouble", 1, new Parameter[] { new Parameter(attr, "attrName", "String"),
						new Parameter(value, "value", "double") }, getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setDouble", 1, getClass(), this, thrown);
		}
	}

	public void setResolutionLabel(String resolution_label) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The resolution label is traced under the name "label", not under its parameter
				// name.
				DfTracer.traceMethodEntrance("setResolutionLabel", 1,
						new Parameter[] { new Parameter(resolution_label, "label", "String") }, getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setResolutionLabel", 1, getClass(), this, thrown);
		}
	}

	public void setId(String attr, IDfId value) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setId", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(value, "value", "IDfId") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setId", 1, getClass(), this, thrown);
		}
	}

	public IDfId getContentsId() throws DfException
	{
		Throwable thrown = null;
		// Never assigned, so the exit trace always records a null id.
		IDfId ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getContentsId", 1, new Parameter[0], getClass(), this, "IDfId");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getContentsId", 1, getClass(), this, thrown, ret);
		}
	}

	public void setInt(String attr, int value) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setInt", 1, new Parameter[] { new Parameter(attr, "attrName", "String"),
						new Parameter(value, "value", "int") }, getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setInt", 1, getClass(), this, thrown);
		}
	}

	public String getContentType() throws DfException
	{
		Throwable thrown = null;
		// Stays null, so the exit trace records null as the content type.
		String ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getContentType", 1, new Parameter[0], getClass(), this, "String");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getContentType", 1, getClass(), this, thrown, ret);
		}
	}

	public void setString(String attr, String value) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setString", 1, new Parameter[] { new Parameter(attr, "attrName", "String"),
						new Parameter(value, "value", "String") }, getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setString", 1, getClass(), this, thrown);
		}
	}

	public void setContentType(String content_type) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// Traced as "contentType" to match the labels used elsewhere, even though the
				// parameter is named content_type.
				DfTracer.traceMethodEntrance("setContentType", 1,
						new Parameter[] { new Parameter(content_type, "contentType", "String") }, getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setContentType", 1, getClass(), this, thrown);
		}
	}

	public void setTime(String attr, IDfTime value) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setTime", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(value, "value", "IDfTime") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setTime", 1, getClass(), this, thrown);
		}
	}

	public int getPageCount() throws DfException
	{
		// Stays 0, so a page count of 0 in the trace does not mean the object has no pages.
		int ret = 0;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getPageCount", 1, new Parameter[0], getClass(), this, "int");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getPageCount", 1, getClass(), this, thrown, ret);
		}
	}

	public void setValue(String attr, IDfValue value) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setValue", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(value, "value", "IDfValue") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setValue", 1, getClass(), this, thrown);
		}
	}

	public long getContentSize() throws DfException
	{
		Throwable thrown = null;
		// Stays 0L, so the traced size is 0 no matter what content exists.
		long ret = 0;
		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getContentSize", 1, new Parameter[0], getClass(), this, "long");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getContentSize", 1, getClass(), this, thrown, ret);
		}
	}

	public void setRepeatingBoolean(String attr, int index, boolean value) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The index is traced as "valueIndex" and is never range-checked. A negative or
				// out-of-range index gets the same unsupported-operation exception as a valid one.
				DfTracer.traceMethodEntrance("setRepeatingBoolean", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(index, "valueIndex", "int"),
								new Parameter(value, "value", "boolean") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setRepeatingBoolean", 1, getClass(), this, thrown);
		}
	}

	public boolean getFullText() throws DfException
	{
		// Starts as true rather than false, so the exit trace records true even though no value is
		// ever returned.
		boolean ret = true;
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getFullText", 1, new Parameter[0], getClass(), this, "boolean");
			}
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getFullText", 1, getClass(), this, thrown, ret);
		}
	}

	public void setRepeatingDouble(String attr, int index, double value) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setRepeatingDouble", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(index, "valueIndex", "int"),
								new Parameter(value, "value", "double") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setRepeatingDouble", 1, getClass(), this, thrown);
		}
	}

	public void setFullText(boolean fullText) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// The flag is traced under the label "fullText", with the same boolean type name
				// used by setBoolean.
				DfTracer.traceMethodEntrance("setFullText", 1, new Parameter[] { new Parameter(fullText, "fullText", "boolean") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setFullText", 1, getClass(), this, thrown);
		}
	}

	public void setRepeatingId(String attr, int index, IDfId value) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("setRepeatingId", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(index, "valueIndex", "int"),
								new Parameter(value, "value", "IDfId") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setRepeatingId", 1, getClass(), this, thrown);
		}
	}

	public String getStorageType() throws DfException
	{
		Throwable thrown = null;
		// Stays null, so the exit trace records null as the storage type.
		String ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getStorageType", 1, new Parameter[0], getClass(), this, "String");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getStorageType", 1, getClass(), this, thrown, ret);
		}
	}

	public void setRepeatingInt(String attr, int index, int value) throws DfException
	{
		Throwable thrown = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
			{
				// Same three-part argument list as the other repeating setters: attribute name,
				// "valueIndex", then the value with its type name.
				DfTracer.traceMethodEntrance("setRepeatingInt", 1,
						new Parameter[] { new Parameter(attr, "attrName", "String"), new Parameter(index, "valueIndex", "int"),
								new Parameter(value, "value", "int") },
						getClass(), this, "void");
			}

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		} catch (Throwable e)
		{
			thrown = e;
			if (e instanceof DfException)
				throw (DfException) e;
			if (e instanceof Error)
				throw (Error) e;
			throw ((RuntimeException) e);
		} finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setRepeatingInt", 1, getClass(), this, thrown);
		}
	}

	/**
	 * Every stub has the same shape: trace the entry, throw, store the exception in the catch,
	 * then trace the exit in finally. The exit trace sees the exception only because the catch
	 * stores it before rethrowing.
	 */
	public void setStorageType(java.lang.String type) throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			// The static flag is tested first. With global tracing off, isEnabled() is then never
			// called and the Parameter array is never built.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setStorageType",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				type,
				"type",
				"String") },
				getClass(),
				this,
				"void");

			// Every throwing stub uses bundle key 512, so callers get the same message whichever
			// method they reach.
			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			// This assignment must stay ahead of the rethrows below, because finally runs after
			// them and reads this variable.
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			// This cast holds only while nothing in the try block can throw a checked exception
			// other than DfException. If a call that can is added, its exception surfaces as a
			// ClassCastException instead.
			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			// The guard is evaluated again here rather than reused from entry. If tracing is
			// switched on or off in between, an entry record can appear without its exit record,
			// or the reverse.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setStorageType",
				1,
				getClass(),
				this,
				thrown);
		}
	}

	/**
	 * The trace labels the index argument "valueIndex", not "index". Keep that label if trace
	 * output is matched by parameter name.
	 */
	public void setRepeatingString(java.lang.String attrName, int index, java.lang.String value) throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setRepeatingString",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String"), new com.seldevia.tracing.core.Parameter(
				index,
				"valueIndex",
				"int"), new com.seldevia.tracing.core.Parameter(
				value,
				"value",
				"String") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setRepeatingString",
				1,
				getClass(),
				this,
				thrown);
		}
	}

	/**
	 * Getters hand their return variable to the exit trace. No return is ever reached, so it
	 * always carries its initial value, here null.
	 */
	public IDfId getCabinetId() throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getCabinetId",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"IDfId");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			// Non-void stubs use the exit overload that also takes a return value. Void stubs use
			// the one without it, so keep that pairing when a stub's return type changes.
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getCabinetId",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	// Only traces the call; does not throw.
	public void setRepeatingTime(java.lang.String attrName, int index, IDfTime value) throws DfException
	{
		// On the normal path thrown stays null, so the exit trace records a plain return. The catch
		// below is reached only if the entry trace itself throws. The arguments are otherwise
		// ignored.
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setRepeatingTime",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String"), new com.seldevia.tracing.core.Parameter(
				index,
				"valueIndex",
				"int"), new com.seldevia.tracing.core.Parameter(
				value,
				"value",
				"IDfTime") },
				getClass(),
				this,
				"void");
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setRepeatingTime",
				1,
				getClass(),
				this,
				thrown);
		}
	}

	public java.lang.String getOwnerName() throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getOwnerName",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"String");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getOwnerName",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	/**
	 * The index is traced as "valueIndex", the same label the other repeating setters use.
	 */
	public void setRepeatingValue(java.lang.String attrName, int index, IDfValue value) throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setRepeatingValue",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String"), new com.seldevia.tracing.core.Parameter(
				index,
				"valueIndex",
				"int"), new com.seldevia.tracing.core.Parameter(
				value,
				"value",
				"IDfValue") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setRepeatingValue",
				1,
				getClass(),
				this,
				thrown);
		}
	}

	public void setOwnerName(java.lang.String ownerName) throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setOwnerName",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				ownerName,
				"ownerName",
				"String") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setOwnerName",
				1,
				getClass(),
				this,
				thrown);
		}
	}

	/**
	 * The exit trace receives result, which stays 0 because the throw always comes first.
	 */
	public int getValueCount(java.lang.String attrName) throws DfException
	{
		int result = 0;
		java.lang.Throwable thrown = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getValueCount",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String") },
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getValueCount",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	public int getOwnerPermit() throws DfException
	{
		int result = 0;
		java.lang.Throwable thrown = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getOwnerPermit",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getOwnerPermit",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	public java.lang.String dump() throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"dump",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"String");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"dump",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	public void setOwnerPermit(int permit) throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setOwnerPermit",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				permit,
				"permit",
				"int") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setOwnerPermit",
				1,
				getClass(),
				this,
				thrown);
		}
	}

	public java.util.Enumeration enumAttrs() throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"enumAttrs",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"Enumeration");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"enumAttrs",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	public java.lang.String getGroupName() throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getGroupName",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"String");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getGroupName",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	public int findAttrIndex(java.lang.String attrName) throws DfException
	{
		int result = 0;
		java.lang.Throwable thrown = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"findAttrIndex",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String") },
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"findAttrIndex",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	public void setGroupName(java.lang.String name) throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setGroupName",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				name,
				"name",
				"String") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setGroupName",
				1,
				getClass(),
				this,
				thrown);
		}
	}

	/**
	 * Here the index is traced as "attrIndex", unlike the "valueIndex" label used by the repeating
	 * setters.
	 */
	public IDfAttr getAttr(int index) throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getAttr",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				index,
				"attrIndex",
				"int") },
				getClass(),
				this,
				"IDfAttr");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getAttr",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	public int getGroupPermit() throws DfException
	{
		int result = 0;
		java.lang.Throwable thrown = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getGroupPermit",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getGroupPermit",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	public int getAttrCount() throws DfException
	{
		int result = 0;
		java.lang.Throwable thrown = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getAttrCount",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getAttrCount",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	public void setGroupPermit(int permit) throws DfException
	{
		java.lang.Throwable thrown = null;
		java.lang.Object result = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"setGroupPermit",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				permit,
				"permit",
				"int") },
				getClass(),
				this,
				"void");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"setGroupPermit",
				1,
				getClass(),
				this,
				thrown);
		}
	}

	public int getAttrDataType(java.lang.String attrName) throws DfException
	{
		int result = 0;
		java.lang.Throwable thrown = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getAttrDataType",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String") },
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getAttrDataType",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	public int getWorldPermit() throws DfException
	{
		int result = 0;
		java.lang.Throwable thrown = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"getWorldPermit",
				1,
				new com.seldevia.tracing.core.Parameter[0],
				getClass(),
				this,
				"int");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"getWorldPermit",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	/**
	 * result starts as true, so the exit trace records true alongside the exception even though no
	 * value is ever returned.
	 */
	public boolean hasAttr(java.lang.String attrName) throws DfException
	{
		boolean result = true;
		java.lang.Throwable thrown = null;
		java.lang.Object ret = null;

		try
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodEntrance(
				"hasAttr",
				1,
				new com.seldevia.tracing.core.Parameter[] { new com.seldevia.tracing.core.Parameter(
				attrName,
				"attrName",
				"String") },
				getClass(),
				this,
				"boolean");

			throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
		}
		catch (java.lang.Throwable t)
		{
			thrown = t;

			if (t instanceof DfException)
				throw (DfException) t;
			else if (t instanceof Error)
				throw (Error) t;

			throw (java.lang.RuntimeException) t;
		}
		finally
		{
			if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
				DfTracer.traceMethodExit(
				"hasAttr",
				1,
				getClass(),
				this,
				thrown,
				result);
		}
	}

	
	/**
	 * Always throws DfUnsupportedOperationException; the permit is only traced.
	 */
	public void setWorldPermit(int permit) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			// The static flag is tested first so that isEnabled() is not called and no Parameter
			// array is built while global tracing is off.
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				// One Parameter per argument, with the name and type text the tracer prints. Keep
				// these in step with the signature if it changes.
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(permit, "permit", "int");

				DfTracer.traceMethodEntrance("setWorldPermit", 1, p, getClass(), this, "void");
			}
			// The permit is never applied. Every call ends here with a
			// DfUnsupportedOperationException whose text is bundle entry 512.
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			// The throwable is kept only so the finally block can pass it to traceMethodExit. It
			// is then rethrown under its own type, so the declared DfException and unchecked
			// failures reach the caller unchanged.
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			// The flags are read again here rather than reused from the try block. If tracing is
			// switched on or off during the call, an exit can be logged without its entrance, or
			// the reverse.
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setWorldPermit",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws; attrName is only traced. The boolean overload of traceMethodExit is used, so
	 * the result slot is filled with the unused local.
	 */
	public boolean isAttrRepeating(String attrName) throws DfException {
		Throwable throwableObject = null;
		// Never returned. The exit trace records this initial true as the result because the
		// method only leaves by throwing.
		boolean objectToReturn =true;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(attrName, "attrName", "String");
				DfTracer.traceMethodEntrance("isAttrRepeating", 1, p, getClass(), this, "boolean");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isAttrRepeating",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws. An empty Parameter array is traced because the method takes no arguments.
	 */
	public IDfId getAntecedentId()throws DfException {
		// Stays null, so the exit trace reports a null id alongside the exception.
		IDfId objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getAntecedentId", 1, new Parameter[0], getClass(), this, "IDfId");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getAntecedentId",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws, whatever the index, including negative or out-of-range values, since none is
	 * checked.
	 */
	public void remove(String attrName, int valueIndex) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				// Both arguments are traced in signature order: attrName first, then valueIndex.
				Parameter p[] = new Parameter[2];
				p[0] = new Parameter(attrName, "attrName", "String");
				p[1] = new Parameter(valueIndex, "valueIndex", "int");

				DfTracer.traceMethodEntrance("remove", 1, p, getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("remove",1, getClass(), this, throwableObject);
		}
	}

	
	/**
	 * Always throws; attrName is traced but never looked up, so a null or unknown name fails the
	 * same way.
	 */
	public void removeAll(String attrName) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled ;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(attrName, "attrName", "String");
				DfTracer.traceMethodEntrance("removeAll", 1, p, getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled ;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("removeAll",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws. There is no argument, so an empty Parameter array is traced.
	 */
	public boolean getLatestFlag() throws DfException {
		Throwable throwableObject = null;
		// The exit trace reports this true although no flag is ever read.
		boolean objectToReturn =true;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getLatestFlag", 1, new Parameter[0], getClass(), this, "boolean");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLatestFlag",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws; attrName and valueIndex are traced in that order and neither is checked.
	 */
	public void truncate(String attrName, int valueIndex) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[2];
				p[0] = new Parameter(attrName, "attrName", "String");
				p[1] = new Parameter(valueIndex, "valueIndex", "int");

				DfTracer.traceMethodEntrance("truncate", 1, p, getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("truncate",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws. The exit trace reports a null owner with the exception.
	 */
	public String getLockOwner()throws DfException {
		String objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getLockOwner", 1, new Parameter[0], getClass(), this, "String");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLockOwner",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws. The exit trace records the initial true, not a real null test.
	 */
	public boolean isNull(String attrname) throws DfException {
		Throwable throwableObject = null;
		boolean objectToReturn = true;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				// The traced name is "attrname", lower case, matching the parameter as declared.
				p[0] = new Parameter(attrname, "attrname", "String");
				DfTracer.traceMethodEntrance("isNull", 1, p, getClass(), this, "boolean");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isNull",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws. The exit trace reports a null time with the exception.
	 */
	public IDfTime getLockDate() throws DfException {
		IDfTime objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getLockDate", 1, new Parameter[0], getClass(), this, "IDfTime");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLockDate",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws; the attribute is never cleared.
	 */
	public void setNull(String attrname) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(attrname, "attrname", "String");
				DfTracer.traceMethodEntrance("setNull", 1, p, getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setNull",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws. The exit trace reports a null machine name with the exception.
	 */
	public String getLockMachine()throws DfException {
		String objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getLockMachine", 1, new Parameter[0], getClass(), this, "String");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLockMachine",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws for any index. The index is traced but never range-checked.
	 */
	public IDfValue getValueAt(int index)throws DfException {
		IDfValue objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(index, "index", "int");
				DfTracer.traceMethodEntrance("getValueAt", 1, p, getClass(), this, "IDfValue");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getValueAt",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws. The exit trace reports a null entry with the exception.
	 */
	public String getLogEntry() throws DfException {
		String objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getLogEntry", 1, new Parameter[0], getClass(), this, "String");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getLogEntry",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Takes no arguments and declares no exception, but still throws
	 * DfUnsupportedOperationException after the entrance trace.
	 */
	public void ztobj_reserved2() {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try {
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("ztobj_reserved2", 1, new Parameter[0], getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			// There is no DfException branch because this method declares no checked exception;
			// only an Error or an unchecked exception may leave it.
			if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("ztobj_reserved2",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws; logEntry is traced and then dropped.
	 */
	public void setLogEntry(String logEntry) throws DfException {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled ;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(logEntry, "logEntry", "String");
				DfTracer.traceMethodEntrance("setLogEntry", 1, p, getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled ;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("setLogEntry",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Same pattern as ztobj_reserved2: no throws clause, so the catch has only Error and unchecked
	 * branches.
	 */
	public void ztobj_reserved3() {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("ztobj_reserved3", 1, new Parameter[0], getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("ztobj_reserved3",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws for any index. The exit trace reports a null label.
	 */
	public String getVersionLabel(int index) throws DfException {
		String objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				Parameter p[] = new Parameter[1];
				p[0] = new Parameter(index, "index", "int");
				DfTracer.traceMethodEntrance("getVersionLabel", 1, p, getClass(), this, "String");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getVersionLabel",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Same pattern as ztobj_reserved2: no throws clause, so the catch has only Error and unchecked
	 * branches.
	 */
	public void ztobj_reserved4() {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("ztobj_reserved4", 1, new Parameter[0], getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("ztobj_reserved4",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws. The exit trace reports a null label with the exception.
	 */
	public String getImplicitVersionLabel()throws DfException {
		String objectToReturn = null;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getImplicitVersionLabel", 1, new Parameter[0], getClass(), this, "String");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getImplicitVersionLabel",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Same pattern as ztobj_reserved2: no throws clause, so the catch has only Error and unchecked
	 * branches.
	 */
	public void ztobj_reserved5() {
		Throwable throwableObject = null;
		Object objectToReturn = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("ztobj_reserved5", 1, new Parameter[0], getClass(), this, "void");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("ztobj_reserved5",1, getClass(), this, throwableObject);
		}
	}


	
	/**
	 * Always throws; no label count is ever computed.
	 */
	public int getVersionLabelCount()throws DfException {
		// The exit trace records this 0 as the count, since the method only leaves by throwing.
		int objectToReturn = 0;
		Throwable throwableObject = null;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("getVersionLabelCount", 1, new Parameter[0], getClass(), this,"int");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("getVersionLabelCount",1, getClass(), this, throwableObject,objectToReturn);
		}
	}


	
	/**
	 * Always throws, with the same entry, exception and exit sequence as the other methods.
	 */
	public boolean isReplica()throws DfException {
		Throwable throwableObject = null;
		// The exit trace records this initial true; no replica state is consulted.
		boolean objectToReturn =true;
		try{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
			{
				DfTracer.traceMethodEntrance("isReplica", 1, new Parameter[0], getClass(), this, "boolean");
			}
			String message = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(message);
		}
		catch (Throwable t)
		{
			throwableObject = t;
			if (t instanceof DfException)
				throw (DfException)t;
			else if(t instanceof Error)
				throw (Error)t;
			else 
				throw (RuntimeException)t;
		} finally{
			boolean globalTrace = DfTracer.s_globalTraceEnabled;
			if (globalTrace && DfTracer.isEnabled())
				DfTracer.traceMethodExit("isReplica",1, getClass(), this, throwableObject,objectToReturn);
		}
	}

    /**
     * Always throws DfUnsupportedOperationException; it never returns a branch count.
     */
    public int getBranchCount()
        throws DfException
    {
        // Never assigned. It exists only so the exit trace has a return value to log, and it is
        // always logged as 0.
        int result = 0;
        // Set in the catch block so that the finally block can pass the failure to the exit trace.
        Throwable thrown = null;
        try
        {
            // The static flag is tested first, so isEnabled() is only called when global tracing
            // is on. The entrance and exit guards are evaluated separately, so a flag change
            // between them can log one record without the other.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getBranchCount", 1, new Parameter[0], getClass(), this, "int");
            // Thrown inside the try so that the catch and finally blocks below run for it like any
            // other failure. Message key 512 is shared by every method in this class.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            // This must happen before the rethrow. Otherwise the finally block would log the exit
            // with a null throwable.
            thrown = t;
            // Checked DfException is rethrown unchanged so that it matches the throws clause.
            if (t instanceof DfException)
                throw (DfException) t;
            // Errors pass through without being wrapped.
            if (t instanceof Error)
                throw (Error) t;
            // Anything else is cast to RuntimeException. This relies on no checked exception other
            // than DfException reaching this point.
            throw (RuntimeException) t;
        }
        finally
        {
            // Runs on every exit path, including the unconditional throw, so each traced entrance
            // gets a matching exit record.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBranchCount", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws; it never returns a version stamp. The traced result is always 0.
     */
    public int getVStamp()
        throws DfException
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getVStamp", 1, new Parameter[0], getClass(), this, "int");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getVStamp", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is always null.
     */
    public String getDirectDescendant()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDirectDescendant", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDirectDescendant", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws, so nothing is ever destroyed. Because the method is void, the exit trace
     * carries only the throwable.
     */
    public void destroy()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("destroy", 1, new Parameter[0], getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("destroy", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws. The traced result is true only because that is the initial value, not because
     * of any check.
     */
    public boolean isImmutable()
        throws DfException
    {
        // This initial value is the one reported by the exit trace. Changing it changes only the
        // trace output.
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isImmutable", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isImmutable", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws and never returns a type. The traced result is always null.
     */
    public IDfType getType()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getType", 1, new Parameter[0], getClass(), this, "IDfType");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getType", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is the unassigned default of true.
     */
    public boolean isFrozen()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isFrozen", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isFrozen", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is the unassigned default of true.
     */
    public boolean isDirty()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isDirty", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isDirty", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is the unassigned default of true.
     */
    public boolean getHasEvents()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getHasEvents", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getHasEvents", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is the unassigned default of true.
     */
    public boolean isNew()
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isNew", 1, new Parameter[0], getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isNew", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is always null.
     */
    public String getACLDomain()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getACLDomain", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getACLDomain", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws, so no state is ever reverted.
     */
    public void revert()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("revert", 1, new Parameter[0], getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("revert", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws, so the domain is never stored. The argument is only read for the entrance
     * trace, and a null is passed through to it as is.
     */
    public void setACLDomain(String aclDomain)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            // The Parameter array is built only when tracing is on, so arguments cost nothing
            // otherwise.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setACLDomain", 1, new Parameter[] {
                    new Parameter(aclDomain, "aclDomain", "String")
                }, getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setACLDomain", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws, so nothing is ever saved. A caller that treats save() as best effort must
     * still catch DfException.
     */
    public void save()
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("save", 1, new Parameter[0], getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("save", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws. The traced result is always null.
     */
    public String getACLName()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getACLName", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getACLName", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. Both arguments are recorded in the entrance trace in declaration order, and
     * no command is run.
     */
    public String apiGet(String cmd, String args)
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiGet", 1, new Parameter[] {
                    new Parameter(cmd, "cmd", "String"), new Parameter(args, "args", "String")
                }, getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiGet", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws, so the name is never stored. The traced parameter label differs from the
     * argument name.
     */
    public void setACLName(String aclName)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setACLName", 1, new Parameter[] {
                    new Parameter(aclName, "ACLName", "String")
                }, getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setACLName", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws, so no value is ever set. The traced result is the unassigned default of true.
     */
    public boolean apiSet(String cmd, String args, String value)
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiSet", 1, new Parameter[] {
                    new Parameter(cmd, "cmd", "String"), new Parameter(args, "args", "String"), new Parameter(value, "value", "String")
                }, getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSet", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The traced result is always null.
     */
    public String getSpecialApp()
        throws DfException
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getSpecialApp", 1, new Parameter[0], getClass(), this, "String");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getSpecialApp", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws, so no command is ever executed. The traced result is the unassigned default
     * of true.
     */
    public boolean apiExec(String cmd, String args)
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiExec", 1, new Parameter[] {
                    new Parameter(cmd, "cmd", "String"), new Parameter(args, "args", "String")
                }, getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiExec", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws; the argument is only passed to the entrance trace.
     */
    public void setSpecialApp(String specialApp)
        throws DfException
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setSpecialApp", 1, new Parameter[] {
                    new Parameter(specialApp, "specialApp", "String")
                }, getClass(), this, "void");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setSpecialApp", 1, getClass(), this, thrown);
        }
    }

    /**
     * Always throws, so nothing is ever fetched. The traced result is the unassigned default of
     * true.
     */
    public boolean fetch(String internalType)
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("fetch", 1, new Parameter[] {
                    new Parameter(internalType, "internalType", "String")
                }, getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("fetch", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Always throws. The three arguments are traced in declaration order, and both boolean flags
     * are recorded under the type name "boolean". No cache is consulted.
     */
    public boolean fetchWithCaching(String currencyCheckValue, boolean usePersistentCache, boolean useSharedCache)
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("fetchWithCaching", 1, new Parameter[] {
                    new Parameter(currencyCheckValue, "currencyCheckValue", "String"), new Parameter(usePersistentCache, "usePersistentCache", "boolean"), new Parameter(useSharedCache, "useSharedCache", "boolean")
                }, getClass(), this, "boolean");
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof DfException)
                throw (DfException) t;
            if (t instanceof Error)
                throw (Error) t;
            throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("fetchWithCaching", 1, getClass(), this, thrown, result);
        }
    }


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
        Object result = null;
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
                DfTracer.traceMethodExit("addChildRelative", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws after tracing; no creator name is ever produced.
     */
    public String getCreatorName()
        throws DfException
    {
        Object result = null;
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
                DfTracer.traceMethodExit("getCreatorName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws; no relation is created, whatever allVersions or description hold.
     */
    public IDfRelation addParentRelative(String relationName, IDfId objectId, String sequenceString, boolean allVersions, String description)
        throws DfException
    {
        Object result = null;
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
                DfTracer.traceMethodExit("addParentRelative", 1, getClass(), this, throwable, result);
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
        Object result = null;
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
                DfTracer.traceMethodExit("getPolicyId", 1, getClass(), this, throwable, result);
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
        Object result = null;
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
                DfTracer.traceMethodExit("getPolicyName", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws, so no IDfCollection is opened and none needs closing.
     */
    public IDfCollection getChildRelatives(String relationName)
        throws DfException
    {
        Object result = null;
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
                DfTracer.traceMethodExit("getChildRelatives", 1, getClass(), this, throwable, result);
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
        int result = 0;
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
                DfTracer.traceMethodExit("getResumeState", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws; relationTypeName is only traced and is not checked for null or empty.
     */
    public IDfCollection getParentRelatives(String relationTypeName)
        throws DfException
    {
        Object result = null;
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
                DfTracer.traceMethodExit("getParentRelatives", 1, getClass(), this, throwable, result);
        }
    }

    /**
     * Always throws; no resume state name is returned.
     */
    public String getResumeStateName()
        throws DfException
    {
        Object result = null;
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
                DfTracer.traceMethodExit("getResumeStateName", 1, getClass(), this, throwable, result);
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
        int result = 0;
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
                DfTracer.traceMethodExit("getCurrentState", 1, getClass(), this, throwable, result);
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
        Object result = null;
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
                DfTracer.traceMethodExit("getCurrentStateName", 1, getClass(), this, throwable, result);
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
        Object result = null;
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
                DfTracer.traceMethodExit("getAliasSetId", 1, getClass(), this, throwable, result);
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
        Object result = null;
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
                DfTracer.traceMethodExit("getAliasSet", 1, getClass(), this, throwable, result);
        }
    }


	/**
	 * Every operation here follows one shape: trace the entry, throw
	 * DfUnsupportedOperationException, rethrow it unchanged from the catch, then trace the exit in
	 * finally. Only validateAttrRulesWithValue skips the throw.
	 */
	public void validateAttrRules(String strAttrName, int iStoponAmount) throws DfException {
    Throwable vReturn = null;
    try
    {
      // The static flag is tested first. Because && short-circuits, isEnabled() is only called
      // when global tracing is on.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The Parameter array is only built inside this guard, so nothing is boxed or allocated
        // for the trace when tracing is off. The traced names are the string literals, not the
        // Java parameter names, so renaming strAttrName or iStoponAmount leaves the trace output
        // unchanged.
        DfTracer.traceMethodEntrance("validateAttrRules", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String"), new Parameter(iStoponAmount, "stopAfterNumOfErrors", "int") }, getClass(), this, "void");
      }
      // Every unsupported operation in this class uses the same bundle key, so changing the text
      // for key 512 changes the message of all of them.
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      // Stored before rethrowing so the finally block can report the thrown exception as the
      // outcome of the call.
      vReturn = throwable;
      // The catch takes Throwable, so each rethrow needs a cast. DfException is tested first so
      // that it leaves under the checked type the throws clause declares. Error is tested next,
      // and anything left is cast to RuntimeException.
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      // The tracing condition is evaluated again here rather than remembered from entry. If
      // tracing is switched during the call, an exit can be logged without an entry, or an entry
      // without an exit.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // This runs after vReturn is set, so the exit trace carries the exception even though the
        // method never returns normally.
        DfTracer.traceMethodExit("validateAttrRules", 1, getClass(), this, vReturn);
      }
    }
  }

  /**
   * This throws rather than returning null, so a caller sees an exception, not an empty state
   * name.
   */
  public String getPreviousStateName() throws DfException
  {
    Throwable vReturn = null;
    // Never assigned, so the exit trace always reports null as the result.
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getPreviousStateName", 1, new Parameter[0], getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getPreviousStateName", 1, getClass(), this, vReturn, result);
      }
    }
  }

  // Only traces the call; unlike the other validators it does not throw.
  public void validateAttrRulesWithValue(String strAttrName, String strValue, int iStoponAmount)
    throws DfException
  {
    // The try holds only the entry trace. vReturn stays null and the catch runs only if tracing
    // itself throws, so the exit trace normally records a plain return. strAttrName, strValue and
    // iStoponAmount are accepted without any check.
    Throwable vReturn = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("validateAttrRulesWithValue", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String"), new Parameter(strValue, "value", "String"), new Parameter(iStoponAmount, "stopAfterNumOfErrors", "int") }, getClass(), this, "void");
      }
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("validateAttrRulesWithValue", 1, getClass(), this, vReturn);
      }
    }
  }

  public String getNextStateName() throws DfException
  {
    Throwable vReturn = null;
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getNextStateName", 1, new Parameter[0], getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getNextStateName", 1, getClass(), this, vReturn, result);
      }
    }
  }

  public void validateAttrRulesWithValues(String strAttrName, IDfList pListNewVals, int iStoponAmount)
    throws DfException
  {
    Throwable vReturn = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // pListNewVals is passed to the trace as an object. Nothing here reads the list, so a null
        // or empty list reaches the throw the same way as any other.
        DfTracer.traceMethodEntrance("validateAttrRulesWithValues", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String"), new Parameter(pListNewVals, "valueList", "IDfList"), new Parameter(iStoponAmount, "stopAfterNumOfErrors", "int") }, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("validateAttrRulesWithValues", 1, getClass(), this, vReturn);
      }
    }
  }

  public int getPermit() throws DfException
  {
    Throwable vReturn = null;
    // Never assigned, so the exit trace always reports 0 as the permit.
    int iReturn = 0;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getPermit", 1, new Parameter[0], getClass(), this, "int");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getPermit", 1, getClass(), this, vReturn, iReturn);
      }
    }
  }

  public void validateObjRulesWithValues(IDfList pListAttrNames, IDfList pListAttrValues, int iStoponAmount)
    throws DfException
  {
    Throwable vReturn = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // Both lists go to the trace as they are. Their sizes are not compared, so lists of
        // different lengths reach the throw unchanged.
        DfTracer.traceMethodEntrance("validateObjRulesWithValues", 1, new Parameter[] { new Parameter(pListAttrNames, "attrNameList", "IDfList"), new Parameter(pListAttrValues, "valueListList", "IDfList"), new Parameter(iStoponAmount, "stopAfterNumOfErrors", "int") }, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("validateObjRulesWithValues", 1, getClass(), this, vReturn);
      }
    }
  }

  public int getAccessorCount() throws DfException
  {
    Throwable vReturn = null;
    // Stays 0, so the exit trace reports a count of 0 even though the call failed.
    int iReturn = 0;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAccessorCount", 1, new Parameter[0], getClass(), this, "int");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAccessorCount", 1, getClass(), this, vReturn, iReturn);
      }
    }
  }

  public IDfList getAttrAsstDependencies(String strAttrName) throws DfException
  {
    Throwable vReturn = null;
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAttrAsstDependencies", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String") }, getClass(), this, "IDfList");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAttrAsstDependencies", 1, getClass(), this, vReturn, result);
      }
    }
  }

  public String getAccessorName(int iIndex) throws DfException
  {
    Throwable vReturn = null;
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // iIndex is traced but never range-checked. Any int, including a negative one, reaches the
        // throw.
        DfTracer.traceMethodEntrance("getAccessorName", 1, new Parameter[] { new Parameter(iIndex, "index", "int") }, getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAccessorName", 1, getClass(), this, vReturn, result);
      }
    }
  }

  public IDfList getAttrAssistance(String strAttrName) throws DfException
  {
    Throwable vReturn = null;
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAttrAssistance", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String") }, getClass(), this, "IDfList");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAttrAssistance", 1, getClass(), this, vReturn, result);
      }
    }
  }

  public String getAccessorPermit(int iIndex) throws DfException
  {
    Throwable vReturn = null;
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAccessorPermit", 1, new Parameter[] { new Parameter(iIndex, "index", "int") }, getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAccessorPermit", 1, getClass(), this, vReturn, result);
      }
    }
  }

  public IDfList getAttrAssistanceWithValues(String strAttrName, IDfList pListDependencies, IDfList pListValues)
    throws DfException
  {
    Throwable vReturn = null;
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The trace names "depAttrNameList" and "depAttrValueListList" differ from the Java names
        // pListDependencies and pListValues. Trace readers see only the literals.
        DfTracer.traceMethodEntrance("getAttrAssistanceWithValues", 1, new Parameter[] { new Parameter(strAttrName, "attrName", "String"), new Parameter(pListDependencies, "depAttrNameList", "IDfList"), new Parameter(pListValues, "depAttrValueListList", "IDfList") }, getClass(), this, "IDfList");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAttrAssistanceWithValues", 1, getClass(), this, vReturn, result);
      }
    }
  }

  public int getXPermit(String strUser) throws DfException
  {
    Throwable vReturn = null;
    int iReturn = 0;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // strUser is traced under the name "accessorName". A null user is traced and then meets
        // the same throw as any other value.
        DfTracer.traceMethodEntrance("getXPermit", 1, new Parameter[] { new Parameter(strUser, "accessorName", "String") }, getClass(), this, "int");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getXPermit", 1, getClass(), this, vReturn, iReturn);
      }
    }
  }

  public String getWidgetType(int iEnvironment, String strAttrName) throws DfException
  {
    Throwable vReturn = null;
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // iEnvironment is only traced. No environment value is rejected before the throw.
        DfTracer.traceMethodEntrance("getWidgetType", 1, new Parameter[] { new Parameter(iEnvironment, "environment", "int"), new Parameter(strAttrName, "attrName", "String") }, getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getWidgetType", 1, getClass(), this, vReturn, result);
      }
    }
  }

  public int getAccessorXPermit(int iIndex) throws DfException
  {
    Throwable vReturn = null;
    int iReturn = 0;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAccessorXPermit", 1, new Parameter[] { new Parameter(iIndex, "index", "int") }, getClass(), this, "int");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAccessorXPermit", 1, getClass(), this, vReturn, iReturn);
      }
    }
  }

  /**
   * This throws instead of returning null, so callers cannot detect the missing validator with a
   * null check.
   */
  public IDfValidator getValidator() throws DfException
  {
    Throwable vReturn = null;
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getValidator", 1, new Parameter[0], getClass(), this, "IDfValidator");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getValidator", 1, getClass(), this, vReturn, result);
      }
    }
  }

  public String getAccessorXPermitNames(int iIndex) throws DfException
  {
    Throwable vReturn = null;
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAccessorXPermitNames", 1, new Parameter[] { new Parameter(iIndex, "index", "int") }, getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAccessorXPermitNames", 1, getClass(), this, vReturn, result);
      }
    }
  }

  /**
   * This method declares no checked exceptions, unlike the others. Its catch therefore has no
   * DfException branch and only separates Error from RuntimeException.
   */
  public void zpobj_reserved5()
  {
    Throwable vReturn = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved5", 1, new Parameter[0], getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The exit trace passes no result argument because the method is void, matching the other
        // void methods here.
        DfTracer.traceMethodExit("zpobj_reserved5", 1, getClass(), this, vReturn);
      }
    }
  }

  public String getXPermitNames(String strUser) throws DfException
  {
    Throwable vReturn = null;
    Object result = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getXPermitNames", 1, new Parameter[] { new Parameter(strUser, "accessorName", "String") }, getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof DfException))
        throw (DfException)throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getXPermitNames", 1, getClass(), this, vReturn, result);
      }
    }
  }

  /**
   * Same rule as zpobj_reserved5. With no throws clause, the catch distinguishes only Error and
   * RuntimeException.
   */
  public void zpobj_reserved6()
  {
    Throwable vReturn = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved6", 1, new Parameter[0], getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      vReturn = throwable;
      if ((throwable instanceof Error))
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved6", 1, getClass(), this, vReturn);
      }
    }
  }

  /**
   * Always fails with DfUnsupportedOperationException. With tracing on, it logs an entry record
   * and an exit record carrying that exception.
   */
  public String getXPermitList()
    throws DfException
  {
    // Never assigned, because the try block always throws. Its only use is as the result passed to
    // the exit trace, which therefore always records null.
    String strRes = null;
    Throwable thrown = null;
    try
    {
      // The static flag is read first, so isEnabled() is skipped when global tracing is off.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getXPermitList", 1, new Parameter[0], getClass(), this, "String");
      }
      // Unconditional. Nothing after the trace call runs, so the arguments and object state are
      // never checked.
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      // Saved before rethrowing so the finally block can hand the exception to traceMethodExit.
      // Otherwise the exit record would look like a normal return.
      thrown = e;
      // Checked before the casts so a DfException reaches the caller as the declared checked type
      // and is not forced through the RuntimeException cast.
      if ((e instanceof DfException)) throw ((DfException) e);
      // The catch parameter is a Throwable, so these casts are what let the compiler accept the
      // rethrow in a method that declares only DfException.
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      // The guard is evaluated again rather than reused from entry. An exit record appears only if
      // tracing is still on when the call ends.
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // This overload takes the result, here the unassigned strRes, together with the exception.
        DfTracer.traceMethodExit("getXPermitList", 1, getClass(), this, thrown, strRes);
      }
    }
  }

  public boolean getAclRefValid()
    throws DfException
  {
    // Starts as true, so the exit trace reports true next to the exception even though no value is
    // returned.
    boolean bRes = true;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getAclRefValid", 1, new Parameter[0], getClass(), this, "boolean");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getAclRefValid", 1, getClass(), this, thrown, bRes);
      }
    }
  }

  /**
   * index is only recorded in the trace. It is not range-checked, and negative or out-of-range
   * values fail the same way as valid ones.
   */
  public IDfId getComponentId(int index)
    throws DfException
  {
    IDfId idRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The parameter array is allocated only inside the guard, so a call costs no allocation
        // when tracing is off.
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getComponentId", 1, parameters, getClass(), this, "IDfId");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getComponentId", 1, getClass(), this, thrown, idRes);
      }
    }
  }

  public int getComponentIdCount()
    throws DfException
  {
    // Stays 0, so the exit trace shows a count of 0 alongside the exception.
    int cRes = 0;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getComponentIdCount", 1, new Parameter[0], getClass(), this, "int");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getComponentIdCount", 1, getClass(), this, thrown, cRes);
      }
    }
  }

  /**
   * Same pattern as getComponentId: index is traced, never used, and the call always throws.
   */
  public IDfId getContainId(int index)
    throws DfException
  {
    IDfId idRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getContainId", 1, parameters, getClass(), this, "IDfId");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getContainId", 1, getClass(), this, thrown, idRes);
      }
    }
  }

  public int getContainIdCount()
    throws DfException
  {
    int cRes = 0;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getContainIdCount", 1, new Parameter[0], getClass(), this, "int");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getContainIdCount", 1, getClass(), this, thrown, cRes);
      }
    }
  }

  /**
   * index is recorded as an int parameter and otherwise ignored.
   */
  public int getContentState(int index)
    throws DfException
  {
    int cRes = 0;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(index, "index", "int");
        DfTracer.traceMethodEntrance("getContentState", 1, parameters, getClass(), this, "int");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getContentState", 1, getClass(), this, thrown, cRes);
      }
    }
  }

  public int getContentStateCount()
    throws DfException
  {
    int cRes = 0;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getContentStateCount", 1, new Parameter[0], getClass(), this, "int");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getContentStateCount", 1, getClass(), this, thrown, cRes);
      }
    }
  }

  public String getMasterDocbase()
    throws DfException
  {
    String strRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getMasterDocbase", 1, new Parameter[0], getClass(), this, "String");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getMasterDocbase", 1, getClass(), this, thrown, strRes);
      }
    }
  }

  /**
   * bRes starts true here too, so a trace of this call shows true even though the caller only ever
   * gets the exception.
   */
  public boolean areAttributesModifiable()
    throws DfException
  {
    boolean bRes = true;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("areAttributesModifiable", 1, new Parameter[0], getClass(), this, "boolean");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("areAttributesModifiable", 1, getClass(), this, thrown, bRes);
      }
    }
  }

  /**
   * The exit trace records null for the format, because fmtRes is never set.
   */
  public IDfFormat getFormat()
    throws DfException
  {
    IDfFormat fmtRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("getFormat", 1, new Parameter[0], getClass(), this, "IDfFormat");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("getFormat", 1, getClass(), this, thrown, fmtRes);
      }
    }
  }

  /**
   * There is no result for a void method, so the exit trace uses the overload without a result
   * argument.
   */
  public void checkout()
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("checkout", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("checkout", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * The three strings are recorded in declaration order under their own names. None of them is
   * validated before the throw.
   */
  public IDfId checkoutEx(String versionLabel, String compoundArchValue, String specialAppValue)
    throws DfException
  {
    IDfId idRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // The array size must match the number of entries filled below. Adding a traced argument
        // means growing it.
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter(versionLabel, "versionLabel", "String");
        parameters[1] = new Parameter(compoundArchValue, "compoundArchValue", "String");
        parameters[2] = new Parameter(specialAppValue, "specialAppValue", "String");
        DfTracer.traceMethodEntrance("checkoutEx", 1, parameters, getClass(), this, "IDfId");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("checkoutEx", 1, getClass(), this, thrown, idRes);
      }
    }
  }

  public void cancelCheckout()
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("cancelCheckout", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("cancelCheckout", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * sendMail is traced as a boolean parameter. The two strings follow in declaration order.
   */
  public void cancelCheckoutEx(boolean sendMail, String compoundValue, String specialValue)
    throws DfException
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter(sendMail, "sendMail", "boolean");
        parameters[1] = new Parameter(compoundValue, "compoundValue", "String");
        parameters[2] = new Parameter(specialValue, "specialValue", "String");
        DfTracer.traceMethodEntrance("cancelCheckoutEx", 1, parameters, getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("cancelCheckoutEx", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * The trace logs bRetain as "fRetainLock" and strVersionLabels as "versionLabels". Log searches
   * must use those names, not the Java parameter names.
   */
  public IDfId checkin(boolean bRetain, String strVersionLabels)
    throws DfException
  {
    IDfId idRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(bRetain, "fRetainLock", "boolean");
        parameters[1] = new Parameter(strVersionLabels, "versionLabels", "String");
        DfTracer.traceMethodEntrance("checkin", 1, parameters, getClass(), this, "IDfId");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("checkin", 1, getClass(), this, thrown, idRes);
      }
    }
  }

  /**
   * Six parameters are traced in declaration order. The first two use the same renamed labels as
   * checkin.
   */
  public IDfId checkinEx(boolean bRetain, String strVersionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue)
    throws DfException
  {
    IDfId idRes = null;
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        // Indexes 0 to 5 below must stay in step with this size. A mismatch would raise an array
        // exception while tracing instead of the intended one.
        Parameter[] parameters = new Parameter[6];
        parameters[0] = new Parameter(bRetain, "fRetainLock", "boolean");
        parameters[1] = new Parameter(strVersionLabels, "versionLabels", "String");
        parameters[2] = new Parameter(oldCompoundArchValue, "oldCompoundArchValue", "String");
        parameters[3] = new Parameter(oldSpecialAppValue, "oldSpecialAppValue", "String");
        parameters[4] = new Parameter(newCompoundArchValue, "newCompoundArchValue", "String");
        parameters[5] = new Parameter(newSpecialAppValue, "newSpecialAppValue", "String");
        DfTracer.traceMethodEntrance("checkinEx", 1, parameters, getClass(), this, "IDfId");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof DfException)) throw ((DfException) e);
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("checkinEx", 1, getClass(), this, thrown, idRes);
      }
    }
  }

  /**
   * Declares no checked exceptions, so the catch has no DfException branch.
   */
  public void zpobj_reserved7()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved7", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      // Only Error or RuntimeException can be rethrown from a method without a throws clause, so
      // these are the only two paths left.
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved7", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Same shape as zpobj_reserved7: no throws clause, traced entry and exit, and an unconditional
   * throw.
   */
  public void zpobj_reserved8()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved8", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved8", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Same shape as zpobj_reserved7. Only the name passed to the tracer differs.
   */
  public void zpobj_reserved9()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved9", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved9", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Same shape as zpobj_reserved7. The traced name must match the method name for entry and exit
   * records to pair up.
   */
  public void zpobj_reserved10()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved10", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved10", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Same shape as zpobj_reserved7: it throws after tracing and never returns normally.
   */
  public void zpobj_reserved11()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved11", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved11", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Same shape as zpobj_reserved7. The exit trace uses the void overload with only the exception.
   */
  public void zpobj_reserved12()
  {
    Throwable thrown = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodEntrance("zpobj_reserved12", 1, new Parameter[0], getClass(), this, "void");
      }
      throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }
    catch (Throwable e)
    {
      thrown = e;
      if ((e instanceof Error)) throw ((Error) e); throw ((RuntimeException) e);
    }
    finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
      {
        DfTracer.traceMethodExit("zpobj_reserved12", 1, getClass(), this, thrown);
      }
    }
  }

  /**
   * Always throws. The label is only recorded in the trace, and a null label is traced as given.
   */
  public IDfId branch(String versionLabel)
    throws DfException
  {
    // Never returned to a caller. It exists only so the exit trace has a result to report, which
    // stays null.
    IDfId result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      // The static flag is tested first. When global tracing is off, isEnabled() is not called and
      // no Parameter array is allocated.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        // The names and type strings are written by hand and must be kept in step with the
        // signature if it changes.
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(versionLabel, "versionLabel", "String");
        DfTracer.traceMethodEntrance("branch", 1, parameters, getClass(), this, "IDfId");
      }
      // Every method in this class builds its message from the same bundle entry, so all rejected
      // calls report the same text.
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      // Recorded before rethrowing so the finally block can hand the failure to the exit trace.
      error = throwable;
      // DfException is tested first and rethrown with its own type, so callers catching
      // DfException get the original exception rather than a wrapper.
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      // This cast holds because the try body can only raise DfException, errors or unchecked
      // exceptions, the kinds the throws clause lets through.
      throw ((RuntimeException)throwable);
    }
    finally
    {
      // Runs on every exit path, and error is never null by this point. The flags are read again
      // here, so entrance and exit lines pair up only if tracing stays on for the whole call.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("branch", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws, so no checked-out state can be read from this object.
   */
  public boolean isCheckedOut()
    throws DfException
  {
    // Passed only to the exit trace. A caller never receives this true.
    boolean result = true;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("isCheckedOut", 1, new Parameter[0], getClass(), this, "boolean");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isCheckedOut", 1, getClass(), this, error, result);
    }
  }

  /**
   * Behaves like isCheckedOut. userName is only traced, null included.
   */
  public boolean isCheckedOutBy(String userName)
    throws DfException
  {
    // Passed only to the exit trace. A caller never receives this true.
    boolean result = true;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(userName, "userName", "String");
        DfTracer.traceMethodEntrance("isCheckedOutBy", 1, parameters, getClass(), this, "boolean");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isCheckedOutBy", 1, getClass(), this, error, result);
    }
  }

  /**
   * Always throws. The label string is traced and never parsed or checked.
   */
  public void mark(String versionLabels)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(versionLabels, "versionLabels", "String");
        DfTracer.traceMethodEntrance("mark", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      // Void methods use the exit overload that takes no result argument.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("mark", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws. The label string is traced and never parsed or checked.
   */
  public void unmark(String versionLabels)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(versionLabels, "versionLabels", "String");
        DfTracer.traceMethodEntrance("unmark", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("unmark", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws. attrNames is traced, not parsed, so no collection is opened and callers have
   * nothing to close.
   */
  public IDfCollection getVersions(String attrNames)
    throws DfException
  {
    IDfCollection result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(attrNames, "attrNames", "String");
        DfTracer.traceMethodEntrance("getVersions", 1, parameters, getClass(), this, "IDfCollection");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getVersions", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. No version policy object is created, so the null in result only reaches the
   * exit trace.
   */
  public IDfVersionPolicy getVersionPolicy()
    throws DfException
  {
    IDfVersionPolicy result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getVersionPolicy", 1, new Parameter[0], getClass(), this, "IDfVersionPolicy");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getVersionPolicy", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. shareContent is traced as a boolean and no copy is saved.
   */
  public IDfId saveAsNew(boolean shareContent)
    throws DfException
  {
    IDfId result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(shareContent, "shareContent", "boolean");
        DfTracer.traceMethodEntrance("saveAsNew", 1, parameters, getClass(), this, "IDfId");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("saveAsNew", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws, so no lock is taken and nothing needs releasing afterwards.
   */
  public void saveLock()
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("saveLock", 1, new Parameter[0], getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("saveLock", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws before anything is destroyed.
   */
  public void destroyAllVersions()
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("destroyAllVersions", 1, new Parameter[0], getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("destroyAllVersions", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws. fileName is traced and no file is written.
   */
  public String getFile(String fileName)
    throws DfException
  {
    String result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        DfTracer.traceMethodEntrance("getFile", 1, parameters, getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getFile", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. All four arguments are traced in declaration order and none is range-checked,
   * so even a negative pageNumber only reaches the trace.
   */
  public String getFileEx(String fileName, String formatName, int pageNumber, boolean getResource)
    throws DfException
  {
    String result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        parameters[1] = new Parameter(formatName, "formatName", "String");
        parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
        parameters[3] = new Parameter(getResource, "getResource", "boolean");
        DfTracer.traceMethodEntrance("getFileEx", 1, parameters, getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getFileEx", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. The named file is neither opened nor read.
   */
  public void setFile(String fileName)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        DfTracer.traceMethodEntrance("setFile", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setFile", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws. pageNumber and otherFile are traced only.
   */
  public void setFileEx(String fileName, String formatName, int pageNumber, String otherFile)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        parameters[1] = new Parameter(formatName, "formatName", "String");
        parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
        parameters[3] = new Parameter(otherFile, "otherFile", "String");
        DfTracer.traceMethodEntrance("setFileEx", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("setFileEx", 1, getClass(), this, error);
      }
    }
  }

  /**
   * Always throws, so no stream is handed out and there is nothing to close.
   */
  public ByteArrayInputStream getContent()
    throws DfException
  {
    ByteArrayInputStream result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getContent", 1, new Parameter[0], getClass(), this, "ByteArrayInputStream");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getContent", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. format and pageNumber are traced without validation.
   */
  public IDfCollection getCollectionForContent(String format, int pageNumber)
    throws DfException
  {
    IDfCollection result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(format, "format", "String");
        parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
        DfTracer.traceMethodEntrance("getCollectionForContent", 1, parameters, getClass(), this, "IDfCollection");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getCollectionForContent", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. The page argument is traced under the name pageNum, matching this signature
   * rather than the pageNumber used by the other methods.
   */
  public ByteArrayInputStream getContentEx(String format, int pageNum)
    throws DfException
  {
    ByteArrayInputStream result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(format, "format", "String");
        parameters[1] = new Parameter(pageNum, "pageNum", "int");
        DfTracer.traceMethodEntrance("getContentEx", 1, parameters, getClass(), this, "ByteArrayInputStream");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getContentEx", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. The stream is neither read nor reset.
   */
  public boolean setContent(ByteArrayOutputStream content)
    throws DfException
  {
    // Passed only to the exit trace. A caller never receives this true.
    boolean result = true;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
        DfTracer.traceMethodEntrance("setContent", 1, parameters, getClass(), this, "boolean");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setContent", 1, getClass(), this, error, result);
    }
  }

  /**
   * Always throws. The stream, format and pageNumber are traced only, and nothing is stored.
   */
  public boolean setContentEx(ByteArrayOutputStream content, String format, int pageNumber)
    throws DfException
  {
    // Passed only to the exit trace. A caller never receives this true.
    boolean result = true;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
        parameters[1] = new Parameter(format, "format", "String");
        parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
        DfTracer.traceMethodEntrance("setContentEx", 1, parameters, getClass(), this, "boolean");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setContentEx", 1, getClass(), this, error, result);
    }
  }

  /**
   * Always throws. No rendition is attached and the file is not read.
   */
  public void addRendition(String fileName, String formatName)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        parameters[1] = new Parameter(formatName, "formatName", "String");
        DfTracer.traceMethodEntrance("addRendition", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("addRendition", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws. atomic has no effect because nothing is stored, and storageName is traced only.
   */
  public void addRenditionEx(String fileName, String formatName, int pageNumber, String storageName, boolean atomic)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        parameters[1] = new Parameter(formatName, "formatName", "String");
        parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
        parameters[3] = new Parameter(storageName, "storageName", "String");
        parameters[4] = new Parameter(atomic, "atomic", "boolean");
        DfTracer.traceMethodEntrance("addRenditionEx", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("addRenditionEx", 1, getClass(), this, error);
    }
  }


    /**
     * Rejects rendition removal by format name, in the same way as every other method in this
     * class.
     */
    public void removeRendition(String formatName) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            // The static global flag is tested first so that, when it is off, isEnabled() is never
            // called and no Parameter array is allocated. The unsupported-operation throw below
            // runs either way.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The array length must equal the number of entries filled. Each Parameter carries
                // the value, the label shown in traces and the type name as a plain string, and
                // that string has to be updated by hand if the signature changes.
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(formatName, "formatName", "String");
                DfTracer.traceMethodEntrance("removeRendition", 1, parameters, getClass(), this, "void");
            }
            // This is thrown on every call, with or without tracing, so the method never succeeds.
            // The message is looked up in the DFC resource bundle by key, and every method in this
            // class uses the same key, so all of them report the same text.
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            // The throwable is kept in a local so the finally block can hand it to the exit trace,
            // which then records how the call ended.
            thrown = weThrow;
            // The rethrow is split by type so the throws clause holds. A DfException leaves as
            // declared and an Error leaves unchanged. Anything else is cast to RuntimeException,
            // which is only sound while the try body throws no checked type other than
            // DfException; a call that did would turn into a ClassCastException here.
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            // The tracing flags are read again here rather than reusing the check made on entry.
            // Whether an exit record is written depends on the state at this moment, so entry and
            // exit records need not pair up if tracing is switched while the call runs.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeRendition", 1, getClass(), this, thrown);
        }
    }

    /**
     * All three arguments are traced and then rejected; no rendition is removed for any page.
     */
    public void removeRenditionEx(String formatName, int pageNumber, boolean clean) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(formatName, "formatName", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                // The trace labels this argument "atomic", not "clean"; anything that reads traces
                // by parameter name must look for that label.
                parameters[2] = new Parameter(clean, "atomic", "boolean");
                DfTracer.traceMethodEntrance("removeRenditionEx", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeRenditionEx", 1, getClass(), this, thrown);
        }
    }

    /**
     * The stream is traced as an object and not read, so its contents are left untouched whatever
     * its size.
     */
    public void appendContent(ByteArrayOutputStream content) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
                DfTracer.traceMethodEntrance("appendContent", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendContent", 1, getClass(), this, thrown);
        }
    }

    /**
     * The file name is traced only; no file is opened, so a missing or null name fails the same
     * way as a valid one.
     */
    public void appendFile(String fileName) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                DfTracer.traceMethodEntrance("appendFile", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendFile", 1, getClass(), this, thrown);
        }
    }

    /**
     * Page numbers and sourceId are traced only, so negative pages or a null id produce the same
     * exception as valid input.
     */
    public void bindFile(int pageNumber, IDfId sourceId, int sourcePageNumber) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(pageNumber, "pageNumber", "int");
                // These are traced as "srcId" and "srcPageNumber", which are the labels a trace
                // reader sees for sourceId and sourcePageNumber.
                parameters[1] = new Parameter(sourceId, "srcId", "IDfId");
                parameters[2] = new Parameter(sourcePageNumber, "srcPageNumber", "int");
                DfTracer.traceMethodEntrance("bindFile", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("bindFile", 1, getClass(), this, thrown);
        }
    }

    /**
     * No path is ever returned for any page number. Callers get DfUnsupportedOperationException,
     * not null or an empty string.
     */
    public String getPath(int pageNumber) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(pageNumber, "pageNumber", "int");
                DfTracer.traceMethodEntrance("getPath", 1, parameters, getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            // returnValue is never assigned because the body always throws, so the exit trace for
            // this String method records a null result together with the exception.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPath", 1, getClass(), this, thrown, returnValue);
        }
    }

    public String getPathEx(int pageNumber, String formatName) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(pageNumber, "pageNumber", "int");
                // This is traced under "pageModifier" although the argument is formatName.
                parameters[1] = new Parameter(formatName, "pageModifier", "String");
                DfTracer.traceMethodEntrance("getPathEx", 1, parameters, getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPathEx", 1, getClass(), this, thrown, returnValue);
        }
    }

    /**
     * The stream is not read and the page number is not checked; both are only traced.
     */
    public void insertContent(ByteArrayOutputStream content, int pageNumber) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                DfTracer.traceMethodEntrance("insertContent", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertContent", 1, getClass(), this, thrown);
        }
    }

    /**
     * Neither the file nor the page number is checked before the throw.
     */
    public void insertFile(String fileName, int pageNumber) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
                DfTracer.traceMethodEntrance("insertFile", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertFile", 1, getClass(), this, thrown);
        }
    }

    /**
     * No page is removed; the page number is traced as given, including negative values.
     */
    public void removeContent(int pageNumber) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(pageNumber, "pageNumber", "int");
                DfTracer.traceMethodEntrance("removeContent", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeContent", 1, getClass(), this, thrown);
        }
    }

    public void setPath(String fileName, String formatName, int pageNumber, String fileManager) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                parameters[0] = new Parameter(fileName, "fileName", "String");
                parameters[1] = new Parameter(formatName, "formatName", "String");
                parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
                // This is traced under "otherFile" although the argument is fileManager.
                parameters[3] = new Parameter(fileManager, "otherFile", "String");
                DfTracer.traceMethodEntrance("setPath", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setPath", 1, getClass(), this, thrown);
        }
    }

    /**
     * No collection is ever returned, so callers get the exception rather than an empty
     * IDfCollection to iterate.
     */
    public IDfCollection getRenditions(String attrNames) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                // This is traced under "attrNames"; the value is recorded as given, including
                // null.
                parameters[0] = new Parameter(attrNames, "attrNames", "String");
                DfTracer.traceMethodEntrance("getRenditions", 1, parameters, getClass(), this, "IDfCollection");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRenditions", 1, getClass(), this, thrown, returnValue);
        }
    }

    public void addNote(IDfId target, boolean permanentLink) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                // These are traced as "targetId" and "keepPermanent".
                parameters[0] = new Parameter(target, "targetId", "IDfId");
                parameters[1] = new Parameter(permanentLink, "keepPermanent", "boolean");
                DfTracer.traceMethodEntrance("addNote", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addNote", 1, getClass(), this, thrown);
        }
    }

    public void removeNote(IDfId id) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                // This is traced as "annotationId".
                parameters[0] = new Parameter(id, "annotationId", "IDfId");
                DfTracer.traceMethodEntrance("removeNote", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeNote", 1, getClass(), this, thrown);
        }
    }

    /**
     * No new id is returned. The five arguments are traced in declaration order and never
     * validated, so null or out-of-range values fail exactly like valid ones.
     */
    public IDfId appendPart(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[5];
                parameters[0] = new Parameter(componentId, "componentId", "IDfId");
                parameters[1] = new Parameter(versionLabel, "versionLabel", "String");
                parameters[2] = new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean");
                parameters[3] = new Parameter(followAssembly, "followAssembly", "boolean");
                parameters[4] = new Parameter(copyChild, "copyChild", "int");
                DfTracer.traceMethodEntrance("appendPart", 1, parameters, getClass(), this, "IDfId");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendPart", 1, getClass(), this, thrown, returnValue);
        }
    }

    /**
     * No assembly collection is produced. interruptFreq, qualification and nodesortList are only
     * traced, never checked, so any values fail the same way.
     */
    public IDfCollection assemble(IDfId containmentId, int interruptFreq, String qualification, String nodesortList) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[4];
                // This is traced as "virtualDocId" although the argument is containmentId.
                parameters[0] = new Parameter(containmentId, "virtualDocId", "IDfId");
                parameters[1] = new Parameter(interruptFreq, "interruptFreq", "int");
                parameters[2] = new Parameter(qualification, "qualification", "String");
                parameters[3] = new Parameter(nodesortList, "nodesortList", "String");
                DfTracer.traceMethodEntrance("assemble", 1, parameters, getClass(), this, "IDfCollection");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("assemble", 1, getClass(), this, thrown, returnValue);
        }
    }

    /**
     * This takes no arguments and always ends in the unsupported-operation exception.
     */
    public void disassemble() throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // An empty array, not null, is passed for a method without arguments, so the
                // tracer receives the same kind of argument as for every other method.
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("disassemble", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("disassemble", 1, getClass(), this, thrown);
        }
    }

    /**
     * No freeze takes place, whichever value freezeComponent has.
     */
    public void freeze(boolean freezeComponent) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                // The trace label is plural, "freezeComponents", while the Java parameter is
                // singular.
                parameters[0] = new Parameter(freezeComponent, "freezeComponents", "boolean");
                DfTracer.traceMethodEntrance("freeze", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("freeze", 1, getClass(), this, thrown);
        }
    }

    /**
     * All eight arguments are traced in declaration order before the same throw. None is validated
     * here, so a null beforeContainmentId or any orderNo ends in the same exception.
     */
    public IDfId insertPart(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[8];
                // The trace label is spelled "componentID", while appendPart traces the same kind
                // of argument as "componentId".
                parameters[0] = new Parameter(componentId, "componentID", "IDfId");
                parameters[1] = new Parameter(versionLabel, "versionLabel", "String");
                parameters[2] = new Parameter(beforeContainmentId, "beforeContainmentId", "IDfId");
                // The primitive double is passed straight to Parameter, and the type string
                // "double" must stay in step with it.
                parameters[3] = new Parameter(orderNo, "orderNo", "double");
                parameters[4] = new Parameter(orderNoFlag, "orderNoFlag", "boolean");
                parameters[5] = new Parameter(useNodeVerLabel, "useNodeVerLabel", "boolean");
                parameters[6] = new Parameter(followAssembly, "followAssembly", "boolean");
                parameters[7] = new Parameter(copyChild, "copyChild", "int");
                DfTracer.traceMethodEntrance("insertPart", 1, parameters, getClass(), this, "IDfId");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertPart", 1, getClass(), this, thrown, returnValue);
        }
    }

    /**
     * orderNo and orderNoFlag are traced as given; no part is looked up or removed.
     */
    public void removePart(IDfId containmentId, double orderNo, boolean orderNoFlag) throws DfException 
    {
        Object returnValue = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[3];
                parameters[0] = new Parameter(containmentId, "containmentId", "IDfId");
                parameters[1] = new Parameter(orderNo, "orderNo", "double");
                parameters[2] = new Parameter(orderNoFlag, "orderNoFlag", "boolean");
                DfTracer.traceMethodEntrance("removePart", 1, parameters, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(0x200));
        }
        catch (Throwable weThrow)
        {
            thrown = weThrow;
            if (thrown instanceof DfException)
                throw (DfException)thrown;
            else
            if (thrown instanceof Error)
                throw (Error)thrown;
            else
                throw (RuntimeException)thrown;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removePart", 1, getClass(), this, thrown);
        }
    }


    /**
     * Traced stub. It logs the entrance, always throws DfUnsupportedOperationException, and logs
     * the exit with that error. Every other method in this class follows the same three steps.
     */
    public boolean isVirtualDocument() throws DfException {
        // Never returned, because the try block always throws. The value only reaches the exit
        // trace.
        boolean result = true;
        Throwable error = null;
        try {
            // The static flag is read first, so the isEnabled call is skipped whenever global
            // tracing is off.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("isVirtualDocument", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // Looked up inside the try, so a failure during the lookup is also caught, recorded
            // and traced on exit. Every stub here uses the same bundle entry, so all of them
            // report the same message.
            String message = DfUtil.getDFCBundleString(512);
            // This query throws instead of answering, so a caller cannot use it to test for a
            // virtual document without handling the exception.
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            // Kept so the finally block can hand the failure to the exit trace. The try block
            // always throws, so error is never null by the time the exit trace runs.
            error = t;
            // Rethrows the caught throwable under its own type. The casts let the method declare
            // only DfException while catching Throwable; the last branch treats anything that is
            // neither a DfException nor an Error as unchecked. The same three-way rethrow is
            // repeated in every method below.
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            // Runs on every exit path, so each traced entrance gets a traced exit that carries the
            // error. Both tracing checks are read again here, so switching tracing on or off
            // mid-call can log an entrance without an exit, or the reverse.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isVirtualDocument", 1, getClass(), this, error, result);
            }
        }
    }

    /**
     * Stub. The flag is never applied; it is only logged under the label "is_virtual_doc".
     */
    public void setIsVirtualDocument(boolean isVirtual) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // The Parameter array is built only inside the guard, so no allocation happens
                // when tracing is off. Trace labels are fixed strings and do not follow the Java
                // parameter names, so renaming a parameter leaves the trace output unchanged.
                DfTracer.traceMethodEntrance(
                    "setIsVirtualDocument",
                    1,
                    new Parameter[] { new Parameter(isVirtual, "is_virtual_doc", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setIsVirtualDocument", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. Nothing is unfrozen; the flag only appears in the trace as "thawComponents".
     */
    public void unfreeze(boolean thawComponents) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "unfreeze",
                    1,
                    new Parameter[] { new Parameter(thawComponents, "thawComponents", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unfreeze", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub with six arguments that only reach the entrance trace. None is checked, so a null id, a
     * null label or any orderNo or copyChild value ends in the same exception.
     */
    public void updatePart(
            IDfId containmentId,
            String versionLabel,
            double orderNo,
            boolean userNodeVerLabel,
            boolean followAssembly,
            int copyChild) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // userNodeVerLabel is logged as "userNodeVerLabel", and the other labels match their Java
                // names.
                DfTracer.traceMethodEntrance(
                    "updatePart",
                    1,
                    new Parameter[] {
                        new Parameter(containmentId, "containmentId", "IDfId"),
                        new Parameter(versionLabel, "versionLabel", "String"),
                        new Parameter(orderNo, "orderNo", "double"),
                        new Parameter(userNodeVerLabel, "userNodeVerLabel", "boolean"),
                        new Parameter(followAssembly, "followAssembly", "boolean"),
                        new Parameter(copyChild, "copyChild", "int") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("updatePart", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. No policy is attached; scope is logged as "scope".
     */
    public void attachPolicy(IDfId policyId, String state, String scope) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "attachPolicy",
                    1,
                    new Parameter[] {
                        new Parameter(policyId, "policyId", "IDfId"),
                        new Parameter(state, "state", "String"),
                        new Parameter(scope, "scope", "String") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("attachPolicy", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub with no arguments. It throws whether or not a policy was ever attached.
     */
    public void detachPolicy() throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("detachPolicy", 1, new Parameter[0], getClass(), this, "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("detachPolicy", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. override and fTestOnly are logged as "override" and "fTestOnly". A test-only call throws the
     * same way as a real one.
     */
    public void promote(String state, boolean override, boolean fTestOnly) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "promote",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(override, "override", "boolean"),
                        new Parameter(fTestOnly, "fTestOnly", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("promote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Throws rather than returning false, so a caller that checks before calling promote still
     * gets the exception. result reaches only the exit trace.
     */
    public boolean canPromote() throws DfException {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canPromote", 1, new Parameter[0], getClass(), this, "boolean");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("canPromote", 1, getClass(), this, error, result);
            }
        }
    }

    /**
     * Stub. The time argument is not read; it is logged as "scheduleDate" and override as "override".
     */
    public void schedulePromote(String state, IDfTime time, boolean override) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "schedulePromote",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(time, "scheduleDate", "IDfTime"),
                        new Parameter(override, "override", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("schedulePromote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. No scheduled promotion is looked up, so the call throws even when nothing was
     * scheduled for that time.
     */
    public void cancelScheduledPromote(IDfTime time) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "cancelScheduledPromote",
                    1,
                    new Parameter[] { new Parameter(time, "scheduleDate", "IDfTime") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("cancelScheduledPromote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. toBase is logged as "toBase", and the call throws whatever state is given.
     */
    public void demote(String state, boolean toBase) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "demote",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(toBase, "toBase", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("demote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. Here the date is logged as "schedule_date", while the other scheduling methods log it
     * as "scheduleDate".
     */
    public void scheduleDemote(String state, IDfTime time) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "scheduleDemote",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(time, "schedule_date", "IDfTime") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("scheduleDemote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. It throws without checking whether any demotion was scheduled.
     */
    public void cancelScheduledDemote(IDfTime time) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "cancelScheduledDemote",
                    1,
                    new Parameter[] { new Parameter(time, "scheduleDate", "IDfTime") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("cancelScheduledDemote", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. override and fTestOnly are logged as "override" and "fTestOnly", in the same order as
     * promote.
     */
    public void suspend(String state, boolean override, boolean fTestOnly) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "suspend",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(override, "override", "boolean"),
                        new Parameter(fTestOnly, "fTestOnly", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("suspend", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Throws rather than returning false; result reaches only the exit trace.
     */
    public boolean canSuspend() throws DfException {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canSuspend", 1, new Parameter[0], getClass(), this, "boolean");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("canSuspend", 1, getClass(), this, error, result);
            }
        }
    }

    /**
     * Stub. The argument order and labels match schedulePromote: state, then "scheduleDate", then
     * "override".
     */
    public void scheduleSuspend(String state, IDfTime time, boolean override) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "scheduleSuspend",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(time, "scheduleDate", "IDfTime"),
                        new Parameter(override, "override", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("scheduleSuspend", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub. It throws without checking whether any suspension was scheduled.
     */
    public void cancelScheduledSuspend(IDfTime time) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "cancelScheduledSuspend",
                    1,
                    new Parameter[] { new Parameter(time, "scheduleDate", "IDfTime") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("cancelScheduledSuspend", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Stub with three flags, logged in order as "toBase", "override" and "fTestOnly".
     */
    public void resume(String state, boolean toBase, boolean override, boolean fTestOnly) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "resume",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(toBase, "toBase", "boolean"),
                        new Parameter(override, "override", "boolean"),
                        new Parameter(fTestOnly, "fTestOnly", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("resume", 1, getClass(), this, error);
            }
        }
    }

    /**
     * Throws rather than returning false; result reaches only the exit trace.
     */
    public boolean canResume() throws DfException {
        boolean result = true;
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("canResume", 1, new Parameter[0], getClass(), this, "boolean");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("canResume", 1, getClass(), this, error, result);
            }
        }
    }

    /**
     * Stub. toBase is logged as "tobase" in lower case, unlike the "toBase" label in resume and
     * demote, and override is logged as "override".
     */
    public void scheduleResume(String state, IDfTime time, boolean toBase, boolean override) throws DfException {
        Throwable error = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance(
                    "scheduleResume",
                    1,
                    new Parameter[] {
                        new Parameter(state, "state", "String"),
                        new Parameter(time, "scheduleDate", "IDfTime"),
                        new Parameter(toBase, "tobase", "boolean"),
                        new Parameter(override, "override", "boolean") },
                    getClass(),
                    this,
                    "void");
            }
            String message = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(message);
        } catch (Throwable t) {
            error = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            } else {
                throw (RuntimeException) t;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("scheduleResume", 1, getClass(), this, error);
            }
        }
    }


    /**
     * Every method here has the same shape. It traces entry, does its work (for most, an immediate
     * throw), rethrows whatever was thrown without wrapping it, and traces exit in finally. Keep
     * all four steps when editing one method so its trace output stays paired like the others.
     */
    @Override
    public void cancelScheduledResume(final IDfTime schedule)
            throws DfException {
        // Stays null unless the catch runs, so the exit trace reports null exactly when the body
        // completed normally.
        Throwable throwable = null;
        try {
            // The global flag is read first so isEnabled is only called when tracing is switched
            // on globally. The result is local to the try block and is not reused by finally.
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                // The Parameter array is built only when tracing is on, so a call with tracing off
                // allocates nothing for the trace.
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(schedule, "schedule", "IDfTime");
                DfTracer.traceMethodEntrance("cancelScheduledResume", 1,
                        params, this.getClass(), this, "void");
            }

            // The message comes from DFC bundle entry 512, the same entry every unsupported method
            // in this class uses. The throw comes after the entrance trace, so a traced call
            // always shows its entry before the failure.
            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            // Recorded before rethrowing so the finally block can pass it to the exit trace.
            throwable = t;
            // The caught object is rethrown as is, so the caller sees the exception thrown in the
            // body, not a wrapper around it.
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            // Only DfException may leave as a checked exception, so everything that is neither
            // DfException nor Error is cast to RuntimeException.
            throw (RuntimeException) t;
        } finally {
            // The flags are read again here rather than remembered from entry. If tracing is
            // switched on or off between entrance and exit, only one of the two trace lines is
            // written.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // This runs on the exceptional path too, since finally executes after the rethrow,
                // so a traced call always gets an exit line carrying the exception.
                DfTracer.traceMethodExit("cancelScheduledResume", 1, this
                        .getClass(), this, throwable);
            }
        }
    }

    /**
     * Traces its three arguments and then always throws, so no reference id is ever returned.
     */
    @Override
    public IDfId addReference(final IDfId objId, final String refType,
            final String refAttr) throws DfException {
        Throwable throwable = null;
        // Never assigned again, because the method never returns normally; the exit trace always
        // receives null here.
        Object retObj = null;

        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[3];
                params[0] = new Parameter(objId, "folderId", "IDfId");
                params[1] = new Parameter(refType, "bindingCondition", "String");
                params[2] = new Parameter(refAttr, "bindingLabel", "String");
                DfTracer.traceMethodEntrance("addReference", 1, params,
                        this.getClass(), this, "IDfId");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Non-void methods use the exit form that also takes retObj; void methods use the
                // form without it.
                DfTracer.traceMethodExit("addReference", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

    /**
     * Takes no arguments and always throws after tracing.
     */
    @Override
    public void refreshReference() throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                // Zero-length rather than null, matching what the methods with arguments pass.
                final Parameter[] params = new Parameter[0];
                DfTracer.traceMethodEntrance("refreshReference", 1, params,
                        this.getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("refreshReference", 1, this
                        .getClass(), this, throwable);
            }
        }
    }

    /**
     * Always throws, so a caller cannot obtain a remote id from this class.
     */
    @Override
    public IDfId getRemoteId() throws DfException {
        Throwable throwable = null;
        Object retObj = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[0];
                DfTracer.traceMethodEntrance("getRemoteId", 1, params,
                        this.getClass(), this, "IDfId");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRemoteId", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

    /**
     * Throws even after setACL has been called, because setACL keeps nothing that this method
     * could return.
     */
    @Override
    public IDfACL getACL() throws DfException {
        Throwable throwable = null;
        Object retObj = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[0];
                DfTracer.traceMethodEntrance("getACL", 1, params, this
                        .getClass(), this, "IDfACL");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getACL", 1, this.getClass(), this,
                        throwable, retObj);
            }
        }
    }

    /**
     * The permit value is traced exactly as given, with no range check, before the throw.
     */
    @Override
    public void grant(final String userName, final int permit,
            final String xPermit) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[3];
                params[0] = new Parameter(userName, "accessorName", "String");
                params[1] = new Parameter(permit, "accessorPermit", "int");
                params[2] = new Parameter(xPermit, "extendedPermission",
                        "String");
                DfTracer.traceMethodEntrance("grant", 1, params, this
                        .getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("grant", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * Always throws, so the caller never receives an answer. The initial true of retObj reaches
     * only the exit trace.
     */
    @Override
    public boolean hasPermission(final String type, final String name)
            throws DfException {
        Throwable throwable = null;
        boolean retObj = true;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[2];
                params[0] = new Parameter(type, "permission", "String");
                params[1] = new Parameter(name, "accessorName", "String");
                DfTracer.traceMethodEntrance("hasPermission", 1, params, this
                        .getClass(), this, "boolean");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("hasPermission", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

    /**
     * Always throws after tracing; there is no ACL state to revert.
     */
    @Override
    public void revertACL() throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[0];
                DfTracer.traceMethodEntrance("revertACL", 1, params,
                        this.getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("revertACL", 1, this.getClass(),
                        this, throwable);
            }
        }
    }

    /**
     * Both arguments are traced as given, including null, before the throw.
     */
    @Override
    public void revoke(final String userName, final String xPermit)
            throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[2];
                params[0] = new Parameter(userName, "accessorName", "String");
                params[1] = new Parameter(xPermit, "extendedPermission",
                        "String");
                DfTracer.traceMethodEntrance("revoke", 1, params, this
                        .getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("revoke", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * The only method here that completes normally. The acl, including null, is traced and then
     * discarded, so a later getACL still throws.
     */
    @Override
    public void setACL(final IDfACL acl) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(acl, "acl", "IDfACL");
                DfTracer.traceMethodEntrance("setACL", 1, params,
                        this.getClass(), this, "void");
            }

        } catch (final Throwable t) {
            // With no throw of its own in the body, this catch can only see a failure raised by
            // the entrance tracing itself.
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            // After a normal return throwable is still null, so the exit trace records a normal
            // completion.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("setACL", 1, this.getClass(), this,
                        throwable);
            }
        }

    }

    /**
     * The ACL type string is traced unchanged and then the call always throws.
     */
    @Override
    public void useACL(final String restartPerm) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(restartPerm, "aclType", "String");
                DfTracer.traceMethodEntrance("useACL", 1, params, this
                        .getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("useACL", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * Always throws, so no collection is opened and the caller has nothing to close.
     */
    @Override
    public IDfCollection getLocations(final String cmd) throws DfException {
        Throwable throwable = null;
        Object retObj = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(cmd, "attrNames", "String");
                DfTracer.traceMethodEntrance("getLocations", 1, params, this
                        .getClass(), this, "IDfCollection");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getLocations", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

    /**
     * The folder path is not checked; any value, including null or an empty string, is traced and
     * then rejected.
     */
    @Override
    public void link(final String folderPath) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(folderPath, "folderSpec", "String");
                DfTracer.traceMethodEntrance("link", 1, params, this
                        .getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("link", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * Throws regardless of the path, so an object can never be unlinked here, just as it can never
     * be linked.
     */
    @Override
    public void unlink(final String folderPath) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(folderPath, "folderSpec", "String");
                DfTracer.traceMethodEntrance("unlink", 1, params,
                        this.getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unlink", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * No argument is checked. The copy count and page range are traced as given, so a start page
     * of 5 with an end page of 2 is recorded unchanged before the throw. The method never returns
     * a string.
     */
    @Override
    public String print(final String printerName,
            final boolean printContentCoverSheet, final boolean saveOutput,
            final int numberOfCopies, final int startingPage, final int endingPage)
            throws DfException {
        Throwable throwable = null;
        Object retObj = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[6];
                params[0] = new Parameter(printerName, "printer", "String");
                params[1] = new Parameter(printContentCoverSheet,
                        "printCover", "boolean");
                params[2] = new Parameter(saveOutput, "saveOutput", "boolean");
                params[3] = new Parameter(numberOfCopies, "numCopies", "int");
                params[4] = new Parameter(startingPage, "startingContentPage",
                        "int");
                params[5] = new Parameter(endingPage, "endingContentPage",
                        "int");
                DfTracer.traceMethodEntrance("print", 1, params, this
                        .getClass(), this, "String");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("print", 1, this.getClass(), this,
                        throwable, retObj);
            }
        }
    }

    /**
     * The keepSLabel flag is traced and then the call always throws; no versions are removed.
     */
    @Override
    public void prune(final boolean keepSLabel) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(keepSLabel, "keepSLabel", "boolean");
                DfTracer.traceMethodEntrance("prune", 1, params,
                        this.getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("prune", 1, this.getClass(), this,
                        throwable);
            }
        }
    }

    /**
     * All six arguments are traced as given, including a null due date or a negative priority. No
     * queue item is created and no id is returned.
     */
    @Override
    public IDfId queue(final String user, final String event,
            final int priority, final boolean sendMail, final IDfTime timePeriod,
            final String msg) throws DfException {
        Throwable throwable = null;
        Object retObj = null;

        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[6];
                params[0] = new Parameter(user, "queueOwner", "String");
                params[1] = new Parameter(event, "event", "String");
                params[2] = new Parameter(priority, "priority", "int");
                params[3] = new Parameter(sendMail, "sendMail", "boolean");
                params[4] = new Parameter(timePeriod, "dueDate", "IDfTime");
                params[5] = new Parameter(msg, "message", "String");
                DfTracer.traceMethodEntrance("queue", 1, params, this
                        .getClass(), this, "IDfId");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("queue", 1, this.getClass(), this,
                        throwable, retObj);
            }
        }
    }

    /**
     * Always throws, so no event is ever registered through this class.
     */
    @Override
    public void registerEvent(final String emailMsg, final String event,
            final int priority, final boolean sendMail) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[4];
                params[0] = new Parameter(emailMsg, "message", "String");
                params[1] = new Parameter(event, "event", "String");
                params[2] = new Parameter(priority, "priority", "int");
                params[3] = new Parameter(sendMail, "sendMail", "boolean");
                DfTracer.traceMethodEntrance("registerEvent", 1, params, this
                        .getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("registerEvent", 1, this.getClass(),
                        this, throwable);
            }
        }
    }

    /**
     * Throws even for an event that was never registered, since registerEvent also always throws.
     */
    @Override
    public void unRegisterEvent(final String event) throws DfException {
        Throwable throwable = null;
        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[1];
                params[0] = new Parameter(event, "event", "String");
                DfTracer.traceMethodEntrance("unRegisterEvent", 1, params,
                        this.getClass(), this, "void");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("unRegisterEvent", 1, this.getClass(),
                        this, throwable);
            }
        }
    }

    /**
     * Both strings reach only the trace. No query is run and no collection is returned.
     */
    @Override
    public IDfCollection getWorkflows(final String additionalAttributes,
            final String orderBy) throws DfException {
        Throwable throwable = null;
        Object retObj = null;

        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[2];
                params[0] = new Parameter(additionalAttributes,
                        "additionalAttributes", "String");
                params[1] = new Parameter(orderBy, "orderBy", "String");
                DfTracer.traceMethodEntrance("getWorkflows", 1, params, this
                        .getClass(), this, "IDfCollection");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getWorkflows", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

    /**
     * Same behaviour as getWorkflows: the arguments are traced, then the call always throws.
     */
    @Override
    public IDfCollection getRouters(final String additionalAttributes,
            final String orderBy) throws DfException {
        Throwable throwable = null;
        Object retObj = null;

        try {
            final boolean _traceEnabled = DfTracer.s_globalTraceEnabled
                    && DfTracer.isEnabled();
            if (_traceEnabled) {
                final Parameter[] params = new Parameter[2];
                params[0] = new Parameter(additionalAttributes,
                        "additionalAttributes", "String");
                params[1] = new Parameter(orderBy, "orderBy", "String");
                DfTracer.traceMethodEntrance("getRouters", 1, params, this
                        .getClass(), this, "IDfCollection");
            }

            final String bundleString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(bundleString);
        } catch (final Throwable t) {
            throwable = t;
            if (t instanceof DfException) {
                throw (DfException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getRouters", 1, this.getClass(),
                        this, throwable, retObj);
            }
        }
    }

  /**
   * Always throws once the entry trace is done; the labels value is never built.
   */
  public IDfVersionLabels getVersionLabels()
    throws DfException
  {
    // Stays null and is only handed to the exit trace, because the body cannot complete normally.
    IDfVersionLabels labels = null;
    Throwable methodThrow = null;
    try
    {
      // The key is scoped to the try block, so the finally block repeats the same text as a
      // literal; keep the two in step if the name changes.
      String key = "getVersionLabels";
      // The static flag is tested first, so isEnabled is not called when global tracing is off.
      // Entry and exit are guarded separately, so turning tracing on or off mid-call can log an
      // entry without an exit, or the reverse.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        // The last argument is the declared return type written as text, and it must match the
        // signature.
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "IDfVersionLabels");
      }
      // The message text comes from the DFC resource bundle under the same key used by every
      // unsupported method in this class.
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      // This must be assigned before rethrowing, because the finally block runs after the rethrow
      // and reads it. Without it the exit trace would show a null throwable. If the entry trace
      // itself throws, that throwable is what gets recorded.
      methodThrow = t;
      // Each check casts to the narrowest type first, so the caller sees the exception object
      // unchanged and not wrapped.
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      // Anything that is neither a DfException nor an Error is cast here, so the body must only
      // raise such types or runtime exceptions.
      throw ((RuntimeException)t);
    }
    finally
    {
      // This runs on every exit path, including the rethrow above, so the exit trace always pairs
      // with the throwable that ended the call.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getVersionLabels", 1, getClass(), this, methodThrow, labels);
      }
    }
  }
  
  public IDfVirtualDocument asVirtualDocument(String lateBindingValue, boolean followRootAssembly)
    throws DfException
  {
    IDfVirtualDocument vDoc = null;
    Throwable methodThrow = null;
    try
    {
      String key = "asVirtualDocument";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        // The array length must equal the argument count; slot i holds argument i in declaration
        // order.
        Parameter[] params = new Parameter[2];
        params[0] = new Parameter(lateBindingValue, "lateBindingValue", "String");
        params[1] = new Parameter(followRootAssembly, "followRootAssembly", "boolean");
        
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "IDfVirtualDocument");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("asVirtualDocument", 1, getClass(), this, methodThrow, vDoc);
      }
    }
  }
  
  public boolean canDemote()
    throws DfException
  {
    // Only reported to the exit trace. The true it records is never returned, since the body
    // always throws.
    boolean demote = true;
    Throwable methodThrow = null;
    try
    {
      String key = "canDemote";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "boolean");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("canDemote", 1, getClass(), this, methodThrow, demote);
      }
    }
  }
  
  public boolean isSuspended()
    throws DfException
  {
    // Like the canDemote result, this is only reported by the exit trace and never returned.
    boolean suspended = true;
    Throwable methodThrow = null;
    try
    {
      String key = "isSuspended";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "boolean");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("isSuspended", 1, getClass(), this, methodThrow, suspended);
      }
    }
  }
  
  public String getExceptionStateName()
    throws DfException
  {
    String retVal = null;
    Throwable methodThrow = null;
    try
    {
      String key = "getExceptionStateName";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "String");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getExceptionStateName", 1, getClass(), this, methodThrow, retVal);
      }
    }
  }
  
  public String resolveAlias(String scopeAlias)
    throws DfException
  {
    String aliasResolved = null;
    Throwable methodThrow = null;
    try
    {
      String key = "resolveAlias";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter(scopeAlias, "scopeAlias", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "String");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("resolveAlias", 1, getClass(), this, methodThrow, aliasResolved);
      }
    }
  }
  
  /**
   * This is a void method, so the exit trace uses the overload that carries no result value.
   */
  public void mount(String path)
    throws DfException
  {
    Throwable methodThrow = null;
    try
    {
      String key = "mount";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter(path, "path", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("mount", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public int getPermitEx(String user)
    throws DfException
  {
    // The 0 is what the exit trace reports; no permission value is ever computed.
    int retVal = 0;
    Throwable methodThrow = null;
    try
    {
      String key = "getPermitEx";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        // The argument is recorded under the label "name". The label string, not the Java
        // parameter name, is what appears in the trace.
        params[0] = new Parameter(user, "name", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "int");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getPermitEx", 1, getClass(), this, methodThrow, retVal);
      }
    }
  }
  
  public void lock()
    throws DfException
  {
    Throwable methodThrow = null;
    try
    {
      String key = "lock";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("lock", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  /**
   * There is no throws clause here, so the catch block has no DfException branch. It passes on
   * only Errors and runtime exceptions.
   */
  public void zpobj_reserved4()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zpobj_reserved4";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zpobj_reserved4", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public void zsobj_reserved8()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zsobj_reserved8";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zsobj_reserved8", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public void zsobj_reserved9()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zsobj_reserved9";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zsobj_reserved9", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public void zsobj_reserved10()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zsobj_reserved10";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zsobj_reserved10", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public void zsobj_reserved11()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zsobj_reserved11";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zsobj_reserved11", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public void zsobj_reserved12()
  {
    Throwable methodThrow = null;
    try
    {
      String key = "zsobj_reserved12";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("zsobj_reserved12", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  /**
   * Only the eight arguments are traced before the call is refused; none of them is checked or
   * used.
   */
  public void updatePartEx(IDfId nodeID, String versionLabel, double orderNo, boolean useNodeVer, boolean newCopy, int newType, String newFormat, String newConfigLabel)
    throws DfException
  {
    Throwable methodThrow = null;
    try
    {
      String key = "updatePartEx";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        // The trace labels are the strings below, which differ from the Java parameter names.
        // Trace output shows these labels.
        Parameter[] params = new Parameter[8];
        params[0] = new Parameter(nodeID, "containmentId", "IDfId");
        params[1] = new Parameter(versionLabel, "versionLabel", "String");
        params[2] = new Parameter(orderNo, "orderNumber", "double");
        params[3] = new Parameter(useNodeVer, "useNodeVerLabel", "boolean");
        params[4] = new Parameter(newCopy, "followAssembly", "boolean");
        params[5] = new Parameter(newType, "copyChild", "int");
        params[6] = new Parameter(newFormat, "containType", "String");
        params[7] = new Parameter(newConfigLabel, "containDesc", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "void");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("updatePartEx", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  public IDfId insertPartEx(IDfId objectID, String versionLabel, IDfId afterID, double orderNo, boolean insertNode, boolean useNodeVer, boolean newCopy, int newType, String newFormat, String newConfigLabel)
    throws DfException
  {
    // Stays null and is reported by the exit trace; no id is ever returned.
    IDfId id = null;
    Throwable methodThrow = null;
    try
    {
      String key = "insertPartEx";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        // There are ten slots, one per argument in declaration order, including both IDfId
        // arguments.
        Parameter[] params = new Parameter[10];
        params[0] = new Parameter(objectID, "componentID", "IDfId");
        params[1] = new Parameter(versionLabel, "versionLabel", "String");
        params[2] = new Parameter(afterID, "beforeContainmentId", "IDfId");
        params[3] = new Parameter(orderNo, "orderNo", "double");
        params[4] = new Parameter(insertNode, "orderNoFlag", "boolean");
        params[5] = new Parameter(useNodeVer, "useNodeVerLabel", "boolean");
        params[6] = new Parameter(newCopy, "followAssembly", "boolean");
        params[7] = new Parameter(newType, "copyChild", "int");
        params[8] = new Parameter(newFormat, "containType", "String");
        params[9] = new Parameter(newConfigLabel, "containDesc", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "IDfId");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("insertPartEx", 1, getClass(), this, methodThrow, id);
      }
    }
  }
  
  public IDfId appendPartEx(IDfId objectID, String versionLabel, boolean useNodeVer, boolean newCopy, int newType, String newFormat, String newConfigLabel)
    throws DfException
  {
    IDfId id = null;
    Throwable methodThrow = null;
    try
    {
      String key = "appendPartEx";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        // There are seven slots, one per argument in declaration order.
        Parameter[] params = new Parameter[7];
        params[0] = new Parameter(objectID, "componentID", "IDfId");
        params[1] = new Parameter(versionLabel, "versionLabel", "String");
        params[2] = new Parameter(useNodeVer, "useNodeVerLabel", "boolean");
        params[3] = new Parameter(newCopy, "followAssembly", "boolean");
        params[4] = new Parameter(newType, "copyChild", "int");
        params[5] = new Parameter(newFormat, "containType", "String");
        params[6] = new Parameter(newConfigLabel, "containDesc", "String");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "IDfId");
      }
      String error = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(error);
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("appendPartEx", 1, getClass(), this, methodThrow, id);
      }
    }
  }
  
  public void setSessionManager(IDfSessionManager sessMgr)
    throws DfException
  {
    Throwable methodThrow = null;
    try
    {
      String key = "setSessionManager";
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] params = new Parameter[1];
        params[0] = new Parameter(sessMgr, "sessMgr", "IDfSessionManager");
        DfTracer.traceMethodEntrance(key, 1, params, getClass(), this, "void");
      }
      // Unlike the other methods, this message is a fixed literal and is not read from the
      // resource bundle.
      throw new DfUnsupportedOperationException("This object does not supported this method.");
    }
    catch (Throwable t)
    {
      methodThrow = t;
      if ((t instanceof DfException)) {
        throw ((DfException)t);
      }
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      throw ((RuntimeException)t);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("setSessionManager", 1, getClass(), this, methodThrow);
      }
    }
  }
  
  /**
   * This is the only method here that completes normally, and it always returns null.
   */
  public IDfSessionManager getSessionManager()
  {
    try
    {
      // These locals are declared inside the outer try so the finally block below can read them
      // for the exit trace.
      IDfSessionManager sessMgr = null;
      Throwable methodThrow = null;
      try
      {
        String key = "getSessionManager";
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.traceMethodEntrance(key, 1, new Parameter[0], getClass(), this, "IDfSessionManager");
        }
        // The null return value is computed before the finally block runs, so the exit trace
        // reports the same null and a null throwable.
        return sessMgr;
      }
      catch (Throwable t)
      {
        // Only a failure in the entry trace can reach this point. It is recorded so the exit trace
        // shows it.
        methodThrow = t;
        if ((t instanceof Error)) {
          throw ((Error)t);
        }
        throw ((RuntimeException)t);
      }
      finally
      {
        if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
          DfTracer.traceMethodExit("getSessionManager", 1, getClass(), this, methodThrow, sessMgr);
        }
      }
    }
    catch (Throwable undeclared)
    {
      // passes any throwable on unchanged without declaring it
      throw rethrow$(undeclared);
    }
  }

	/**
	 * Never fetches a file. It always throws DfUnsupportedOperationException with the text of
	 * bundle entry 512. The method name is written out twice here, so both copies must stay
	 * identical for the entrance and exit records to match.
	 */
	public String getFileEx2(String fileName, String formatName, int pageNumber,
			String pageModifier, boolean getResource) throws DfException {
		String result = null;
		Throwable thrown = null;
		try {
			// The static flag is tested first, so when global tracing is off isEnabled() is not
			// called and no Parameter array is built. An untraced call costs only this test.
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				// The array size must equal the number of slots filled below. Each Parameter
				// carries the value, the declared name and the declared type as text, which is
				// what the trace shows, so all three must follow the signature if it changes.
				Parameter[] __dmenterArgs = new Parameter[5];
				__dmenterArgs[0] = new Parameter(fileName, "fileName", "String");
				__dmenterArgs[1] = new Parameter(formatName, "formatName",
						"String");
				__dmenterArgs[2] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[3] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[4] = new Parameter(getResource, "getResource",
						"boolean");
				// The last argument gives the declared return type for the trace record.
				DfTracer.traceMethodEntrance(
						"getFileEx2",
						1, __dmenterArgs, getClass(), this, "String");
			}
			// Every method in this class reads the same bundle entry, so all of them report the
			// same message.
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			// Kept so the finally block can hand the exception to the exit trace.
			thrown = t;
			// Each branch rethrows the same object, so callers see the original exception and its
			// stack trace.
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			// DfException is the only checked type the try body can raise, and it is handled
			// above. Whatever reaches this cast is therefore unchecked.
			throw ((RuntimeException) t);
		} finally {
			// This runs on every exit, including the throw that is always taken, so the exit
			// record carries the exception and a null result. The guard is read again here, so if
			// tracing is switched on or off during the call, only one of the two records is
			// written.
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer
						.traceMethodExit(
								"getFileEx2",
								1, getClass(), this, thrown, result);
			}
		}
	}

	/**
	 * Never yields a collection and always throws as above. The name is held in a local, so both
	 * trace calls use one string.
	 */
	public IDfCollection getCollectionForContentEx2(String format,
			int pageNumber, String pageModifier) throws DfException {
		// Stays null. It is only handed to the exit trace, since no path returns normally.
		IDfCollection result = null;
		String methodName = "getCollectionForContentEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[3];
				__dmenterArgs[0] = new Parameter(format, "format", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber",
						"int");
				__dmenterArgs[2] = new Parameter(pageModifier, "pageModifier",
						"String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "IDfCollection");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Never creates a stream. The page argument is traced under the name pageNum, not pageNumber
	 * as in the other methods.
	 */
	public ByteArrayInputStream getContentEx2(String format, int pageNum,
			String pageModifier) throws DfException {
		ByteArrayInputStream result = null;
		String methodName = "getContentEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[3];
				__dmenterArgs[0] = new Parameter(format, "format", "String");
				__dmenterArgs[1] = new Parameter(pageNum, "pageNum",
						"int");
				__dmenterArgs[2] = new Parameter(pageModifier, "pageModifier",
						"String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "ByteArrayInputStream");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Adds no rendition and always throws. All eight arguments are traced in signature order.
	 */
	public void addRenditionEx2(String fileName, String formatName, int pageNumber,
			String pageModifier, String storageName,
			boolean atomic, boolean keep,
			boolean batch) throws DfException {
		String methodName = "addRenditionEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[8];
				__dmenterArgs[0] = new Parameter(fileName, "fileName", "String");
				__dmenterArgs[1] = new Parameter(formatName, "formatName", "String");
				__dmenterArgs[2] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[3] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[4] = new Parameter(storageName,
						"storageName", "String");
				__dmenterArgs[5] = new Parameter(atomic,
						"atomic", "boolean");
				__dmenterArgs[6] = new Parameter(keep,
						"keep", "boolean");
				__dmenterArgs[7] = new Parameter(batch, "batch",
						"boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				// Void methods use the exit call without a result argument.
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Removes nothing and always throws. The four arguments are traced in signature order.
	 */
	public void removeRenditionEx2(String formatName, int pageNumber,
			String pageModifier, boolean atomic) throws DfException {
		String methodName = "removeRenditionEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[4];
				__dmenterArgs[0] = new Parameter(formatName, "formatName", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber",
						"int");
				__dmenterArgs[2] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[3] = new Parameter(atomic,
						"atomic", "boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Adds no signature and always throws. All ten arguments are traced, with the password masked.
	 */
	public IDfId addESignature(String userName, String password,
			String signatureJustification, String formatToSign, String hashAlgorithm,
			String preSignatureHash, String signatureMethodName,
			String applicationProperties, String passThroughArgument1,
			String passThroughArgument2)
			throws DfException {
		IDfId result = null;
		String methodName = "addESignature";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				// Slot 1 holds a mask, not the password. Null stays null, and any other value,
				// even an empty string, becomes the same eight asterisks. The trace therefore
				// shows only whether a password was passed.
				Parameter[] __dmenterArgs = new Parameter[10];
				__dmenterArgs[0] = new Parameter(userName, "userName",
						"String");
				// the password itself is kept out of the trace
				__dmenterArgs[1] = new Parameter(password == null ? null : "********",
						"password", "String");
				__dmenterArgs[2] = new Parameter(signatureJustification,
						"signatureJustification", "String");
				__dmenterArgs[3] = new Parameter(formatToSign, "formatToSign",
						"String");
				__dmenterArgs[4] = new Parameter(hashAlgorithm, "hashAlgorithm",
						"String");
				__dmenterArgs[5] = new Parameter(preSignatureHash, "preSignatureHash",
						"String");
				__dmenterArgs[6] = new Parameter(signatureMethodName,
						"signatureMethodName", "String");
				__dmenterArgs[7] = new Parameter(applicationProperties,
						"applicationProperties", "String");
				__dmenterArgs[8] = new Parameter(passThroughArgument1,
						"passThroughArgument1", "String");
				__dmenterArgs[9] = new Parameter(passThroughArgument2,
						"passThroughArgument2", "String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "IDfId");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Verifies nothing and always throws.
	 */
	public void verifyESignature() throws DfException {
		String methodName = "verifyESignature";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				// With no arguments, a zero-length array is passed to the entrance trace rather
				// than null.
				Parameter[] __dmenterArgs = new Parameter[0];
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Same as the Ex2 form, with getResource traced as a fourth slot. It never yields a
	 * collection.
	 */
	public IDfCollection getCollectionForContentEx3(String format,
			int pageNumber, String pageModifier, boolean getResource)
			throws DfException {
		IDfCollection result = null;
		String methodName = "getCollectionForContentEx3";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[4];
				__dmenterArgs[0] = new Parameter(format, "format", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber",
						"int");
				__dmenterArgs[2] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[3] = new Parameter(getResource, "getResource",
						"boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "IDfCollection");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Same as getContentEx2, with getResource traced as a fourth slot. It never creates a stream.
	 */
	public ByteArrayInputStream getContentEx3(String format, int pageNumber,
			String pageModifier, boolean getResource) throws DfException {
		ByteArrayInputStream result = null;
		String methodName = "getContentEx3";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[4];
				__dmenterArgs[0] = new Parameter(format, "format", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[2] = new Parameter(pageModifier,
						"pageModifier", "String");
				__dmenterArgs[3] = new Parameter(getResource, "getResource",
						"boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "ByteArrayInputStream");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Never stores the content and always throws.
	 */
	public boolean setContentEx2(ByteArrayOutputStream content,
			String format, int pageNumber, boolean setResource)
			throws DfException {
		// Starts as true, not false. It is never returned, so the exit trace records true together
		// with the exception.
		boolean result = true;
		String methodName = "setContentEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[4];
				__dmenterArgs[0] = new Parameter(content, "content",
						"ByteArrayOutputStream");
				__dmenterArgs[1] = new Parameter(format,
						"format", "String");
				__dmenterArgs[2] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[3] = new Parameter(setResource,
						"setResource", "boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "boolean");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Takes the Ex2 arguments plus otherFileName, giving nine traced slots. It adds no rendition.
	 */
	public void addRenditionEx3(String fileName, String formatName, int pageNumber,
			String pageModifier, String storageName, boolean atomic,
			boolean keep, boolean batch,
			String otherFileName) throws DfException {
		String methodName = "addRenditionEx3";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[9];
				__dmenterArgs[0] = new Parameter(fileName, "fileName", "String");
				__dmenterArgs[1] = new Parameter(formatName, "formatName", "String");
				__dmenterArgs[2] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[3] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[4] = new Parameter(storageName,
						"storageName", "String");
				__dmenterArgs[5] = new Parameter(atomic,
						"atomic", "boolean");
				__dmenterArgs[6] = new Parameter(keep,
						"keep", "boolean");
				__dmenterArgs[7] = new Parameter(batch,
						"batch", "boolean");
				__dmenterArgs[8] = new Parameter(otherFileName, "otherFileName",
						"String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Appends nothing and always throws. The content stream and the flag are the two traced slots.
	 */
	public void appendContentEx(ByteArrayOutputStream content,
			boolean appendResource) throws DfException {
		String methodName = "appendContentEx";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[2];
				__dmenterArgs[0] = new Parameter(content, "content",
						"ByteArrayOutputStream");
				__dmenterArgs[1] = new Parameter(appendResource,
						"appendResource", "boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Appends no file and always throws.
	 */
	public void appendFileEx(String fileName, String otherFileName) throws DfException {
		String methodName = "appendFileEx";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[2];
				__dmenterArgs[0] = new Parameter(fileName, "fileName", "String");
				__dmenterArgs[1] = new Parameter(otherFileName, "otherFileName",
						"String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Never resolves a path. The exit trace records a null result with the exception.
	 */
	public String getPathEx2(String formatName, int pageNumber,
			String pageModifier, boolean getResource) throws DfException {
		String result = null;
		String methodName = "getPathEx2";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[4];
				__dmenterArgs[0] = new Parameter(formatName, "formatName", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber",
						"int");
				__dmenterArgs[2] = new Parameter(pageModifier, "pageModifier",
						"String");
				__dmenterArgs[3] = new Parameter(getResource, "getResource",
						"boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "String");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown, result);
			}
		}
	}

	/**
	 * Inserts nothing at any page and always throws.
	 */
	public void insertContentEx(ByteArrayOutputStream content, int pageNumber,
			boolean insertResource) throws DfException {
		String methodName = "insertContentEx";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[3];
				__dmenterArgs[0] = new Parameter(content, "content",
						"ByteArrayOutputStream");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[2] = new Parameter(insertResource,
						"insertResource", "boolean");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

	/**
	 * Inserts no file and always throws. The three arguments are traced in signature order.
	 */
	public void insertFileEx(String fileName, int pageNumber, String otherFileName)
			throws DfException {
		String methodName = "insertFileEx";
		Throwable thrown = null;
		try {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				Parameter[] __dmenterArgs = new Parameter[3];
				__dmenterArgs[0] = new Parameter(fileName, "fileName", "String");
				__dmenterArgs[1] = new Parameter(pageNumber, "pageNumber", "int");
				__dmenterArgs[2] = new Parameter(otherFileName, "otherFileName",
						"String");
				DfTracer.traceMethodEntrance(
						methodName, 1, __dmenterArgs, getClass(),
						this, "void");
			}
			String info = DfUtil.getDFCBundleString(512);
			throw new DfUnsupportedOperationException(info);
		} catch (Throwable t) {
			thrown = t;
			if ((t instanceof DfException)) {
				throw ((DfException) t);
			}
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			throw ((RuntimeException) t);
		} finally {
			if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
				DfTracer.traceMethodExit(
						methodName, 1, getClass(), this,
						thrown);
			}
		}
	}

    // Like the others, these members are not supported by a placeholder object.

    public IDfId addDigitalSignature(String userName, String reason) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public int findFolderId(IDfId id) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public int findLong(String name, long value) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public int findVersionLabel(String versionLabel)
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public String getAccessorApplicationPermit(int index) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public int getAccessorPermitType(int index) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfEnumeration getAcsRequests(String formatName, int pageNumber, String pageModifier, IDfAcsTransferPreferences transferPreferences) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfContentAvailability getContentAvailability(String formatName, int pageNumber, String pageModifier, String networkLocationIdentifier) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public Double getDoubleContentAttr(String attrName, String format, int page, String pageModifier) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfSession getObjectSession()
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfSession getOriginalSession()
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public long getOtherFileSize(int page, String formatName, String pageModifier) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public int getPartition() throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfList getPermissions() throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfTime getRetainUntilDate() throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public int getRetainerCount() throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfId getRetainerId(int index) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public String getStringContentAttr(String attrName, String format, int page, String pageModifier) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfTime getTimeContentAttr(String attrName, String format, int page, String pageModifier) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfCollection getVdmPath(IDfId rootId, boolean shortestPath, String versionList) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public IDfCollection getVdmPathDQL(IDfId rootId, boolean shortestPath, String parentType, String bindingLabel, String nodeSortBy) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void grantPermit(IDfPermit permit) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void insertLong(String attrName, int valueIndex, long value) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public boolean isContentTransferCapabilityEnabled(String networkLocationIdentifier, IDfContentTransferCapability capability) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public boolean isInstanceOf(String typeName) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void lockEx(boolean checkStamp) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void removeNoteEx(IDfId annotationId) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void revokePermit(IDfPermit permit) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void setDoubleContentAttribute(String name, double value, String formatName, int page, String pageModifier) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void setPartition(int partition) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void setStringContentAttribute(String name, String value, String formatName, int page, String pageModifier) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void setTimeContentAttribute(String name, IDfTime value, String formatName, int page, String pageModifier) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    public void unRegisterEventEx(String event, String userName) throws DfException
    {
        throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
    }

    /**
     * Hands a caught throwable on unchanged, without the callers declaring it.
     */
    private static RuntimeException rethrow$(Throwable t)
    {
        throw DfFakeSysObject.<RuntimeException>uncheckedThrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T uncheckedThrow(Throwable t) throws T
    {
        throw (T) t;
    }
}
