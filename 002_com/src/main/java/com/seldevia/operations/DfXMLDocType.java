/*
 * Holds the settings of an XML document type: DTD system and public identifiers, namespace, root
 * element, XML application name, a single schema and a separately grown list of schemas. Each
 * getter and setter for a string field only reads or writes that field, with no checks, inside a
 * DfTracer wrapper. The wrapper reports entrance and exit only while the global flag and
 * isEnabled() are both true, and it records any thrown Throwable for the exit call. The single
 * schema and the schema list are stored apart, and getSchemaList is the one place that merges
 * them, building a new list on each call. addSchema and getSchemaList do no tracing and turn list
 * failures into IllegalStateException.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfXMLDocType
    implements IDfXMLDocType
{
    /**
     * All six string fields start null and every setter accepts null, so a getter returns null
     * until its setter has been given a value.
     */
    private String m_dtdSystemId = null;

    private String m_dtdPublicId = null;

    private String m_nameSpace = null;

    private String m_rootElement = null;

    private String m_xmlApplication = null;

    /**
     * Read as is by getSchema, and by getSchemaList, which appends it after the list entries
     * unless the list already holds it.
     */
    private String m_schema = null;

    /**
     * Schemas added one by one with addSchema, in the order they were added.
     */
    private final IDfList m_schemaList = new DfList();
    /**
     * Null until the first traced construction, then shared by all later instances through the
     * constructor's ternary.
     */
    static Class dfXMLDocTypeClass;

    public DfXMLDocType()
    {
        Throwable error = null;
        
        try 
        {
            // With tracing off the constructor does nothing, since every field already has an
            // initialiser.
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter ___parameters[] = new Parameter[0];
                // Only the first traced construction calls loadClass, and the result is cached in
                // the static field for all later ones.
                DfTracer.traceMethodEntrance("<init>", 65, ___parameters, (dfXMLDocTypeClass != null) ? dfXMLDocTypeClass : (dfXMLDocTypeClass = loadClass("com.seldevia.operations.DfXMLDocType")), this, 
                                             null);
            }
        } 
        catch (Throwable ___ex)
        {
            // Stored before rethrowing so the exit trace in the finally block can report the
            // failure.
            error = ___ex;
    
            if ((___ex instanceof Error)) 
            {
                throw (Error) ___ex;
            }
            throw (RuntimeException) ___ex;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                // The exit uses getClass(), which names a subclass when one is constructed, while
                // the entrance used the class loaded by name.
                DfTracer.traceMethodExit(getClass().getName(), 
                                         65, getClass(), this, error); 
            }
        
        }
        
    }

    public String getDTDSystemId()
    {
        Throwable error = null;
        String _returnVal = null;

        try 
        {
            // Both conditions are evaluated on every call, not cached, so a change to the tracing
            // switches takes effect on the next call.
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getDTDSystemId", 1, 
                                             _parameters, 
                                             getClass(), this, "String"); 
            } 
            
            // Assigning to _returnVal before returning lets the finally block pass the returned
            // value to the exit trace.
            _returnVal = m_dtdSystemId;
            
            return _returnVal;
        } 
        catch(Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            // Errors are rethrown as Errors, and anything else goes back out through a
            // RuntimeException cast, after error has been set for the exit trace.
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("getDTDSystemId", 1, 
                                         getClass(), 
                                         this, error, 
                                         _returnVal); 
            }
        
        }
        
    }

    public String getDTDPublicId()
    {
        Throwable error = null;
        String _returnVal = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getDTDPublicId", 1, 
                                             _parameters, 
                                             getClass(), this, "String"); 
            } 
            
            // Returns exactly what setDTDPublicId last stored, null included.
            _returnVal = m_dtdPublicId;
            
            return _returnVal;
        } 
        catch (Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("getDTDPublicId", 1, 
                                         getClass(), this, error, 
                                         _returnVal); 
            }
        
        }

    }

    public String getNameSpace()
    {
        Throwable error = null;
        String _returnVal = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getNameSpace", 1, 
                                             _parameters, 
                                             getClass(), this, "String"); 
            } 
       
            // Nothing is derived from the other fields, so this is null when never set or when set
            // to null.
            _returnVal = m_nameSpace;

            return _returnVal;
        } 
        catch (Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("getNameSpace", 1, 
                                         getClass(), this, error, 
                                         _returnVal); 
            }
        
        }
    }

    public String getRootElement()
    {
        Throwable error = null;
        
        String _returnVal = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getRootElement", 1, 
                                             _parameters, 
                                             getClass(), this, "String"); 
            } 
            
            // Not checked against the DTD or schema fields; every field is independent of the
            // others.
            _returnVal = m_rootElement;

            return _returnVal;

        } 
        catch (Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("getRootElement", 1, 
                                         getClass(), this, error, 
                                         _returnVal); 
            }
        
        }
    }

    public String getXMLApplication()
    {
        Throwable error = null;
        String _returnVal = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getXMLApplication", 1, 
                                             _parameters, 
                                             getClass(), this, "String"); 
            } 
            
            _returnVal = m_xmlApplication;
            
            return _returnVal;
        } 
        catch (Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("getXMLApplication", 1, 
                                         getClass(), this, error, 
                                         _returnVal); 
            }
        
        }
    }

    public String getSchema()
    {
        Throwable error = null;
        
        String _returnVal = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getSchema", 1, 
                                             _parameters, 
                                             getClass(), this, "String"); 
            } 
            
            // Returns only the single schema; entries added with addSchema are visible only
            // through getSchemaList.
            _returnVal = m_schema;
            
            return _returnVal;
        } 
        catch (Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("getSchema", 1, 
                                         getClass(), 
                                         this, error, 
                                         _returnVal); 
            }
       
        }
    }

    public void setDTDSystemId(String dtdSystemId)
    {
        Throwable error = null;
        
        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[1];
                // The Parameter captures the incoming value for the entrance trace before the
                // field changes.
                _parameters[0] = new Parameter(dtdSystemId, "dtdSystemId", "String");
                DfTracer.traceMethodEntrance("setDTDSystemId", 1, 
                                             _parameters, getClass(), 
                                             this, "void"); 
            }
            
            // Overwrites any earlier value without validation, so null or empty strings are stored
            // as given.
            m_dtdSystemId = dtdSystemId;
        } 
        catch (Throwable t)
        {
            error = t;
    
            if ((t instanceof Error)) 
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("setDTDSystemId", 1, 
                                         getClass(), this, error); 
            }
        
        }
    }

    public void setDTDPublicId(String dtdPublicId)
    {
        Throwable error = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[1];
                _parameters[0] = new Parameter(dtdPublicId, "dtdpublicId", "String");
                DfTracer.traceMethodEntrance("setDTDPublicId", 1, 
                                             _parameters, 
                                             getClass(), this, "void"); 
            } 
       
            // Independent of the system identifier: setting one leaves the other unchanged.
            m_dtdPublicId = dtdPublicId;
        } 
        catch (Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("setDTDPublicId", 1, 
                                         getClass(), this, error); 
            }
       
        }
    }

    public void setNameSpace(String nameSpace)
    {
        Throwable error = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[1];
                _parameters[0] = new Parameter(nameSpace, "nameSpace", "String");
                DfTracer.traceMethodEntrance("setNameSpace", 1, 
                                             _parameters, 
                                             getClass(), this, "void"); 
            } 
            
            // A later call replaces the namespace, and passing null clears it.
            m_nameSpace = nameSpace;
        }
        catch (Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("setNameSpace", 1, 
                                         getClass(), this, error); 
            }
        
        }
    }

    public void setRootElement(String rootElement)
    {
        Throwable error = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[1];
                _parameters[0] = new Parameter(rootElement, "rootElement", "String");
                
                DfTracer.traceMethodEntrance("setRootElement", 1, 
                                             _parameters, 
                                             getClass(), this, 
                                             "void"); 
            } 

            // The root element name is stored as given, with no check that it is a well-formed XML
            // name.
            m_rootElement = rootElement;
        }
        catch (Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("setRootElement", 1, 
                                         getClass(), this, error); 
            }
        
        }
    }

    public void setXMLApplication(String xmlApplication)
    {
        Throwable error = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[1];
                _parameters[0] = new Parameter(xmlApplication, "xmlApplication", "String");
                DfTracer.traceMethodEntrance("setXMLApplication", 1, 
                                             _parameters, 
                                             getClass(), this, 
                                             "void"); 
            } 
       
            // Stored as given and returned unchanged by getXMLApplication.
            m_xmlApplication = xmlApplication;
        }
        catch (Throwable t)
        {
            error = t;
            if ((t instanceof Error)) {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("setXMLApplication", 1, 
                                         getClass(), this, error); 
            }
        
        }
    }

    public void setSchema(String schema)
    {
        Throwable error = null;

        try 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                Parameter _parameters[] = new Parameter[1];
                _parameters[0] = new Parameter(schema, "schema", "String");
                DfTracer.traceMethodEntrance("setSchema", 1, 
                                             _parameters, 
                                             getClass(), this, "void"); 
            } 
            // Replaces only the single schema and leaves m_schemaList untouched, so a schema set
            // here and also added with addSchema still appears once in getSchemaList.
            m_schema = schema;
        } 
        catch(Throwable t)
        {
            error = t;
            if ((t instanceof Error)) 
            {
                throw (Error) t;
            }
            throw (RuntimeException) t;
        }
        finally 
        {
            if (DfTracer.s_globalTraceEnabled && 
                DfTracer.isEnabled()) 
            {
                // Setters pass no return value to the exit trace, unlike the getters.
                DfTracer.traceMethodExit("setSchema", 1, 
                                         getClass(), 
                                         this, error); 
            }
       
        }
    }

    static Class loadClass(String className)
    {
        try
        {
            // Called from the constructor's try, so a NoClassDefFoundError from here is recorded
            // there and rethrown as an Error.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void addSchema(String schema)
    {
        try
        {
            // No tracing and no duplicate check: adding the same schema twice keeps both entries,
            // and both appear in getSchemaList.
            m_schemaList.append(schema);
        }
        catch (DfException e)
        {
            // DfException is checked, so it is wrapped in an unchecked IllegalStateException,
            // which keeps it as the cause and lets addSchema declare no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The schemas added with addSchema, followed by the one set with setSchema when it is not
     * among them.
     */
    public IDfList getSchemaList()
    {
        // A new list on every call, so appending to or removing from the returned list does not
        // alter m_schemaList.
        IDfList schemas = new DfList();
        try
        {
            // Copies the entries in insertion order, rereading getCount on each pass.
            for (int i = 0; i < m_schemaList.getCount(); i++)
                schemas.append(m_schemaList.get(i));
            // Example: after addSchema("a") and addSchema("b"), setSchema("b") gives [a, b]
            // because findIndex finds b, and setSchema("c") gives [a, b, c]. With m_schema null
            // the result is [a, b], and with an empty list and setSchema("c") it is [c].
            if (m_schema != null && m_schemaList.findIndex(m_schema) < 0)
                schemas.append(m_schema);
        }
        catch (DfException e)
        {
            // Failures from the list calls surface as IllegalStateException, as in addSchema, so
            // callers need no DfException handling.
            throw new IllegalStateException(e);
        }
        return schemas;
    }
}
