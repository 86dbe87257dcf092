package com.seldevia.operations;

import com.seldevia.fc.common.DfObject;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.xml.common.DfEncodingInfo;
import java.util.Hashtable;

public class DfOperationPropertiesCache extends DfObject
{
    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$ (String className)
    {
        try
        {
            // NoClassDefFoundError is unchecked, so callers need no throws clause. Only the
            // message carries over, not the original exception as cause.
            return Class.forName (className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    /**
     * Returns the live table rather than a copy, creating it empty on first call. Entries a caller
     * adds to it show up in later calls, alongside those stored by setExternalVariable.
     */
    protected Hashtable getExternalVariables ()
    {
        Hashtable result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("getExternalVariables", 4, new Parameter[0], getClass (), this, "Hashtable");
            // Created on demand so that a cache whose variables are never touched holds no table.
            if (m_externalVariablesTable == null)
                m_externalVariablesTable = new Hashtable ();
            result = m_externalVariablesTable;
            return result;
        }
        catch (Throwable t)
        {
            // Keeps the throwable so the exit trace can report it, then rethrows it unchanged. The
            // cast to RuntimeException holds because nothing in the try block can raise a checked
            // exception.
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            // This runs on both normal return and throw. When thrown is set, result is still null.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("getExternalVariables", 4, getClass (), this, thrown, result);
        }
    }

    /**
     * Hashtable rejects null keys and values, so a null varName or value ends in a
     * NullPointerException, which is traced and rethrown. Reusing a name replaces its earlier
     * value.
     */
    protected void setExternalVariable (String varName, String value)
    {
        Throwable thrown = null;
        try
        {
            // The global flag is tested first, so with tracing off neither isEnabled is called nor
            // the Parameter array built.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("setExternalVariable", 4, new Parameter[] {
                                new Parameter (varName, "varName", "String"), new Parameter (value, "value", "String")
                        }, getClass (), this, "void");
            if (m_externalVariablesTable == null)
                m_externalVariablesTable = new Hashtable ();
            m_externalVariablesTable.put (varName, value);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("setExternalVariable", 4, getClass (), this, thrown);
        }
    }

    protected Hashtable getXSLTParameters ()
    {
        Hashtable result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("getXSLTParameters", 4, new Parameter[0], getClass (), this, "Hashtable");
            if (m_xsltParametersTable == null)
                m_xsltParametersTable = new Hashtable ();
            result = m_xsltParametersTable;
            return result;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("getXSLTParameters", 4, getClass (), this, thrown, result);
        }
    }

    /**
     * The same rules apply as for setExternalVariable: a null name or value throws
     * NullPointerException, and reusing a name replaces its earlier value.
     */
    protected void setXSLTParameter (String paramName, String value)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("setXSLTParameter", 4, new Parameter[] {
                                new Parameter (paramName, "paramName", "String"), new Parameter (value, "value", "String")
                        }, getClass (), this, "void");
            if (m_xsltParametersTable == null)
                m_xsltParametersTable = new Hashtable ();
            m_xsltParametersTable.put (paramName, value);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("setXSLTParameter", 4, getClass (), this, thrown);
        }
    }

    /**
     * Returns null both when no table exists yet and when this object has no entry. Callers must
     * read null as "not set", not as false. While no table exists, a null opObject simply yields
     * null; once one exists, it throws NullPointerException.
     */
    protected Boolean isEnabledDCTMAttrsInXML (DfExportOperationObject opObject)
    {
        Boolean result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("isEnabledDCTMAttrsInXML", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfExportOperationObject")
                        }, getClass (), this, "Boolean");
            if (m_addDCTMObjectXMLAttrsTable != null)
            {
                // result is assigned before returning so the exit trace in finally logs the value
                // actually returned.
                result = (Boolean) m_addDCTMObjectXMLAttrsTable.get (opObject);
                return result;
            }
            // No table means nothing was ever stored, so this falls through to the final return of
            // null.
            result = null;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("isEnabledDCTMAttrsInXML", 4, getClass (), this, thrown, result);
        }
        return result;
    }

    /**
     * The key is matched by the operation object's equals and hashCode. A null opObject or null
     * value throws NullPointerException. A second call for the same object replaces the first
     * value.
     */
    protected void enableDCTMAttrsinXML (DfExportOperationObject opObject, Boolean value)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("enableDCTMAttrsinXML", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfExportOperationObject"), new Parameter (value, "value", "Boolean")
                        }, getClass (), this, "void");
            if (m_addDCTMObjectXMLAttrsTable == null)
                m_addDCTMObjectXMLAttrsTable = new Hashtable ();
            m_addDCTMObjectXMLAttrsTable.put (opObject, value);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("enableDCTMAttrsinXML", 4, getClass (), this, thrown);
        }
    }

    /**
     * Returns null when OLE link processing was never set for this object, distinct from an
     * explicit FALSE. This matches isEnabledDCTMAttrsInXML.
     */
    protected Boolean isEnabledOLELinksProcessing (DfInboundOperationObject opObject)
    {
        Boolean result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("isEnabledOLELinksProcessing", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject")
                        }, getClass (), this, "Boolean");
            if (m_isEnabledOLELinksProcessingTable != null)
            {
                result = (Boolean) m_isEnabledOLELinksProcessingTable.get (opObject);
                return result;
            }
            result = null;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("isEnabledOLELinksProcessing", 4, getClass (), this, thrown, result);
        }
        return result;
    }

    /**
     * A null opObject or null value throws NullPointerException.
     */
    protected void enableOLELinksProcessing (DfInboundOperationObject opObject, Boolean value)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("enableOLELinksProcessing", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject"), new Parameter (value, "value", "Boolean")
                        }, getClass (), this, "void");
            if (m_isEnabledOLELinksProcessingTable == null)
                m_isEnabledOLELinksProcessingTable = new Hashtable ();
            m_isEnabledOLELinksProcessingTable.put (opObject, value);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("enableOLELinksProcessing", 4, getClass (), this, thrown);
        }
    }

    /**
     * A null encodingInfo cannot be stored and throws NullPointerException, so "no encoding" is
     * expressed by never calling this.
     */
    protected void setEncodingInfo (DfInboundOperationObject opObject, DfEncodingInfo encodingInfo)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("setEncodingInfo", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject"), new Parameter (encodingInfo, "encodingInfo", "DfEncodingInfo")
                        }, getClass (), this, "void");
            if (m_encodingTable == null)
                m_encodingTable = new Hashtable ();
            m_encodingTable.put (opObject, encodingInfo);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("setEncodingInfo", 4, getClass (), this, thrown);
        }
    }

    /**
     * Returns null when no encoding was stored for this object.
     */
    protected DfEncodingInfo getEncodingInfo (DfInboundOperationObject opObject)
    {
        DfEncodingInfo result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("getEncodingInfo", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject")
                        }, getClass (), this, "DfEncodingInfo");
            if (m_encodingTable != null)
            {
                result = (DfEncodingInfo) m_encodingTable.get (opObject);
                return result;
            }
            result = null;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("getEncodingInfo", 4, getClass (), this, thrown, result);
        }
        return result;
    }

    /**
     * Returns null when full-text indexing was never set for this object, so callers choose their
     * own default.
     */
    protected Boolean isEnabledFullTextIndex (DfInboundOperationObject opObject)
    {
        Boolean result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("isEnabledFullTextIndex", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject")
                        }, getClass (), this, "Boolean");
            if (m_isEnabledFullTextIndexTable != null)
            {
                result = (Boolean) m_isEnabledFullTextIndexTable.get (opObject);
                return result;
            }
            result = null;
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("isEnabledFullTextIndex", 4, getClass (), this, thrown, result);
        }
        return result;
    }

    /**
     * A null opObject or null value throws NullPointerException.
     */
    protected void enableFullTextIndex (DfInboundOperationObject opObject, Boolean value)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodEntrance ("enableFullTextIndex", 4, new Parameter[] {
                                new Parameter (opObject, "opObject", "DfInboundOperationObject"), new Parameter (value, "value", "Boolean")
                        }, getClass (), this, "void");
            if (m_isEnabledFullTextIndexTable == null)
                m_isEnabledFullTextIndexTable = new Hashtable ();
            m_isEnabledFullTextIndexTable.put (opObject, value);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else
                throw (RuntimeException) t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled ())
                DfTracer.traceMethodExit ("enableFullTextIndex", 4, getClass (), this, thrown);
        }
    }

    /**
     * Each table starts null and is filled lazily. Nothing in this class removes entries, so every
     * operation object used as a key stays referenced for as long as this cache lives.
     */
    private Hashtable m_externalVariablesTable;
    private Hashtable m_xsltParametersTable;
    private Hashtable m_addDCTMObjectXMLAttrsTable;
    private Hashtable m_isEnabledOLELinksProcessingTable;
    private Hashtable m_isEnabledFullTextIndexTable;
    private Hashtable m_encodingTable;
}
