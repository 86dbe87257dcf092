package com.seldevia.operations;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * An IDfSysObject that holds no state. Every method here throws DfUnsupportedOperationException
 * except setAuthors and setStatus, which only trace their arguments and return. Each method
 * follows the same pattern: trace entry when enabled, record any throwable, rethrow it as its own
 * type, and trace exit in finally.
 */
public class DfFakeSysObject implements IDfSysObject
{
    /**
     * Always throws. Nothing is appended, and the value, null or not, is only traced.
     */
    public void appendValue(String s, IDfValue idfvalue)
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
                parameters[0] = new Parameter(s, "attrName", "String");
                parameters[1] = new Parameter(idfvalue, "value", "IDfValue");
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
    public void setAuthors(int i, String s)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(i, "index", "int");
                parameters[1] = new Parameter(s, "author", "String");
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
    public boolean getBoolean(String s)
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
                parameters[0] = new Parameter(s, "attrName", "String");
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
    public String getKeywords(int i)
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
                parameters[0] = new Parameter(i, "index", "int");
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

    public double getDouble(String s)
        throws DfException
    {
        // Never reassigned. The exit trace reports 0.0 as the result.
        double d = 0.0D;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(s, "attrName", "String");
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
                DfTracer.traceMethodExit("getDouble", 1, getClass(), this, throwable, d);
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
    public IDfId getId(String s)
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(s, "attrName", "String");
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
    public void setKeywords(int i, String s)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(i, "index", "int");
                parameters[1] = new Parameter(s, "keyword", "String");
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
    public int getInt(String s)
        throws DfException
    {
        int result = 0;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(s, "attrName", "String");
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
    public long getLong(String s)
        throws DfException
    {
        long l = 0L;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(s, "attrName", "String");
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
                DfTracer.traceMethodExit("getLong", 1, getClass(), this, throwable, l);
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
    public String getString(String s)
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(s, "attrName", "String");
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
    public void setApplicationType(String s)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(s, "type", "String");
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
    public IDfTime getTime(String s)
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(s, "attrName", "String");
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
    public IDfValue getValue(String s)
        throws DfException
    {
        Object result = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(s, "attrName", "String");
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
    public void setStatus(String s)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(s, "status", "String");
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
    public boolean getRepeatingBoolean(String s, int i)
        throws DfException
    {
        boolean result = true;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(s, "attrName", "String");
                parameters[1] = new Parameter(i, "valueIndex", "int");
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
    public double getRepeatingDouble(String s, int i)
        throws DfException
    {
        double d = 0.0D;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[2];
                parameters[0] = new Parameter(s, "attrName", "String");
                parameters[1] = new Parameter(i, "valueIndex", "int");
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
                DfTracer.traceMethodExit("getRepeatingDouble", 1, getClass(), this, throwable, d);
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

}
