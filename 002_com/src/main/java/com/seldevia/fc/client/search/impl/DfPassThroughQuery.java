/*
 * Holds a search query whose text is stored and handed back unchanged, not built from terms:
 * getDocbaseQuery returns the stored string for any source, getQueryTerms returns an empty list,
 * and getExternalQuery always throws. The query string, the custom data, the maximum result count
 * and the inherited source list can be written as a PassThroughQuery XML element and read back by
 * the Document constructor, and copy goes through that round trip. Each method wraps its body in a
 * tracer entrance call and a finally-block exit call, both guarded by the global and runtime
 * tracing switches. A throwable caught in the body is recorded for the exit trace and rethrown
 * under its own type.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPassThroughQuery;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import xtrim.data.DataException;
import xtrim.data.EditableQuery;

public class DfPassThroughQuery extends DfQueryDefinition implements IDfPassThroughQuery
{
    /**
     * Shared by all instances and returned by getQueryTerms; it is unmodifiable, so a caller
     * cannot add to it and change what every other instance returns.
     */
    private static final List EMPTY_LIST = Collections.unmodifiableList(new ArrayList(0));
    /**
     * Returned as-is by both getQueryString and getDocbaseQuery, so the two always agree; the
     * constructors and setters store whatever reference they are given, null included.
     */
    private String m_queryString;
    /**
     * Written as the text of the QueryData element and read back from it, so it survives copy.
     */
    private String m_customQueryData;

    public DfPassThroughQuery(IDfSearchMetadataManager metadataManager, String queryString)
            throws DfException
    {
        super(metadataManager);
        // Both fields start as empty strings, so this constructor, which takes no custom data,
        // leaves getCustomQueryData returning "" rather than null.
        m_queryString = "";
        m_customQueryData = "";
        int traceFlags = 65;
        Throwable throwable = null;
        try
        {
            // Tracing runs only when the static global flag and DfTracer.isEnabled() are both
            // true; the same pair is tested again in finally, so the entrance and exit records
            // stay paired while the switches don't change in between.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(metadataManager, "metadataManager", "IDfSearchMetadataManager"), new Parameter(queryString, "queryString", "String")
                };
                // The class object is looked up by name on the first traced construction and
                // cached in the static field, so later traced constructions reuse it.
                DfTracer.traceMethodEntrance("<init>", traceFlags, parameters, class$com$documentum$fc$client$search$impl$DfPassThroughQuery == null ? (class$com$documentum$fc$client$search$impl$DfPassThroughQuery = loadClass("com.seldevia.fc.client.search.impl.DfPassThroughQuery")) : class$com$documentum$fc$client$search$impl$DfPassThroughQuery, this, null);
            }
            m_queryString = queryString;
        }
        catch(Throwable t)
        {
            // Kept so the exit trace in finally can report the failure; the checks below rethrow
            // the same object with its static type narrowed, and the body declares only
            // DfException, so any other throwable reaching here is an Error or an unchecked
            // exception.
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
            {
                // On exit the class name is passed where the other methods pass their method name,
                // so constructor exits are recorded under the class name.
                DfTracer.traceMethodExit(getClass().getName(), traceFlags, getClass(), this, throwable);
            }
        }
    }

    public DfPassThroughQuery(IDfSearchMetadataManager metadataManager, String queryString, String customQueryData)
            throws DfException
    {
        super(metadataManager);
        m_queryString = "";
        m_customQueryData = "";
        int traceFlags = 65;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(metadataManager, "metadataManager", "IDfSearchMetadataManager"), new Parameter(queryString, "queryString", "String"), new Parameter(customQueryData, "customQueryData", "String")
                };
                DfTracer.traceMethodEntrance("<init>", traceFlags, parameters, class$com$documentum$fc$client$search$impl$DfPassThroughQuery == null ? (class$com$documentum$fc$client$search$impl$DfPassThroughQuery = loadClass("com.seldevia.fc.client.search.impl.DfPassThroughQuery")) : class$com$documentum$fc$client$search$impl$DfPassThroughQuery, this, null);
            }
            m_queryString = queryString;
            m_customQueryData = customQueryData;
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
            {
                DfTracer.traceMethodExit(getClass().getName(), traceFlags, getClass(), this, throwable);
            }
        }
    }

    public DfPassThroughQuery(IDfSearchMetadataManager metadataManager, String queryString, String customQueryData, int maxResultCount)
            throws DfException
    {
        // The maximum result count goes to the superclass constructor instead of being set
        // afterwards by setMaxResultCount as the XML constructor does.
        super(metadataManager, maxResultCount);
        m_queryString = "";
        m_customQueryData = "";
        int traceFlags = 65;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(metadataManager, "metadataManager", "IDfSearchMetadataManager"), new Parameter(queryString, "queryString", "String"), new Parameter(customQueryData, "customQueryData", "String"), new Parameter(maxResultCount, "maxResultCount", "int")
                };
                DfTracer.traceMethodEntrance("<init>", traceFlags, parameters, class$com$documentum$fc$client$search$impl$DfPassThroughQuery == null ? (class$com$documentum$fc$client$search$impl$DfPassThroughQuery = loadClass("com.seldevia.fc.client.search.impl.DfPassThroughQuery")) : class$com$documentum$fc$client$search$impl$DfPassThroughQuery, this, null);
            }
            m_queryString = queryString;
            m_customQueryData = customQueryData;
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
            {
                DfTracer.traceMethodExit(getClass().getName(), traceFlags, getClass(), this, throwable);
            }
        }
    }

    public DfPassThroughQuery(IDfSearchMetadataManager metadataManager, Document doc)
            throws DfException
    {
        super(metadataManager);
        m_queryString = "";
        m_customQueryData = "";
        int traceFlags = 65;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(metadataManager, "metadataManager", "IDfSearchMetadataManager"), new Parameter(doc, "doc", "Document")
                };
                DfTracer.traceMethodEntrance("<init>", traceFlags, parameters, class$com$documentum$fc$client$search$impl$DfPassThroughQuery == null ? (class$com$documentum$fc$client$search$impl$DfPassThroughQuery = loadClass("com.seldevia.fc.client.search.impl.DfPassThroughQuery")) : class$com$documentum$fc$client$search$impl$DfPassThroughQuery, this, null);
            }
            // The document is read in the same order generateXML writes it: the maxResults
            // attribute, the source list, then QueryString and QueryData.
            Node node = DfXMLUtil.getNode(doc, "PassThroughQuery", true);
            String maxResultsString = DfXMLUtil.getAttribute(node, "maxResults", true);
            try
            {
                // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric
                // attribute; for example maxResults="50" sets a count of 50, while "abc" goes to
                // the catch below.
                int maxResults = Integer.parseInt(maxResultsString);
                setMaxResultCount(maxResults);
            }
            catch(NumberFormatException nfe)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(traceFlags, getClass(), this, nfe, "DfPassThroughQuery");
                }
                // Reports a format error naming the element form that was expected, after the
                // parse failure has been passed to the tracer.
                DfXMLUtil.throwXMLFormatError("<PassThroughQuery maxResults=... >");
            }
            // The source list is read by the inherited reader from the same document, so sources
            // written by generateXMLSourceList come back with the query.
            readXMLSourceList(doc);
            node = DfXMLUtil.getNode(doc, "QueryString", true);
            String queryString = DfXMLUtil.getValue(node, false);
            // The values go through the public setters, so they are stored exactly as the API
            // setters would store them.
            setQueryString(queryString);
            node = DfXMLUtil.getNode(doc, "QueryData", true);
            String queryData = DfXMLUtil.getValue(node, false);
            setCustomQueryData(queryData);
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
            {
                DfTracer.traceMethodExit(getClass().getName(), traceFlags, getClass(), this, throwable);
            }
        }
    }

    public String getQueryString()
    {
        String returnValue = null;
        int traceFlags = 1;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getQueryString", traceFlags, parameters, getClass(), this, "String");
            }
            // The stored reference is returned directly; it is "" until set, or whatever the
            // constructor or a setter supplied.
            returnValue = m_queryString;
            return returnValue;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getQueryString", traceFlags, getClass(), this, throwable, returnValue);
            }
        }
    }

    public void setQueryString(String queryString)
    {
        int traceFlags = 1;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(queryString, "queryString", "String")
                };
                DfTracer.traceMethodEntrance("setQueryString", traceFlags, parameters, getClass(), this, "void");
            }
            // Only the query string changes; the custom data keeps its earlier value.
            m_queryString = queryString;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setQueryString", traceFlags, getClass(), this, throwable);
            }
        }
    }

    /**
     * Sets both values in one call, so they never have to be set one after the other through the
     * two separate setters.
     */
    public void setQueryString(String queryString, String customQueryData)
    {
        int traceFlags = 1;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(queryString, "queryString", "String"), new Parameter(customQueryData, "customQueryData", "String")
                };
                DfTracer.traceMethodEntrance("setQueryString", traceFlags, parameters, getClass(), this, "void");
            }
            m_queryString = queryString;
            m_customQueryData = customQueryData;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setQueryString", traceFlags, getClass(), this, throwable);
            }
        }
    }

    public String getCustomQueryData()
    {
        String returnValue = null;
        int traceFlags = 1;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getCustomQueryData", traceFlags, parameters, getClass(), this, "String");
            }
            returnValue = m_customQueryData;
            return returnValue;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getCustomQueryData", traceFlags, getClass(), this, throwable, returnValue);
            }
        }
    }

    public void setCustomQueryData(String customQueryData)
    {
        int traceFlags = 1;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(customQueryData, "customQueryData", "String")
                };
                DfTracer.traceMethodEntrance("setCustomQueryData", traceFlags, parameters, getClass(), this, "void");
            }
            m_customQueryData = customQueryData;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setCustomQueryData", traceFlags, getClass(), this, throwable);
            }
        }
    }

    public int getQueryDefinitionType()
    {
        int returnValue = 0;
        int traceFlags = 1;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getQueryDefinitionType", traceFlags, parameters, getClass(), this, "int");
            }
            // Returns the fixed type code 2 for every instance, whatever its content.
            returnValue = 2;
            return returnValue;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getQueryDefinitionType", traceFlags, getClass(), this, throwable, returnValue);
            }
        }
    }

    /**
     * The source name is recorded in the trace but not used, so every source receives the same
     * stored query string.
     */
    public String getDocbaseQuery(String sourceName)
    {
        String returnValue = null;
        int traceFlags = 1;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(sourceName, "sourceName", "String")
                };
                DfTracer.traceMethodEntrance("getDocbaseQuery", traceFlags, parameters, getClass(), this, "String");
            }
            // For example, after setQueryString("q1"), getDocbaseQuery("a") and
            // getDocbaseQuery("b") both return "q1".
            returnValue = m_queryString;
            return returnValue;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getDocbaseQuery", traceFlags, getClass(), this, throwable, returnValue);
            }
        }
    }

    public List getQueryTerms()
    {
        List returnValue = null;
        int traceFlags = 1;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getQueryTerms", traceFlags, parameters, getClass(), this, "List");
            }
            // This query has no terms of its own, so every call returns the same shared empty list
            // instead of a new one.
            returnValue = EMPTY_LIST;
            return returnValue;
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getQueryTerms", traceFlags, getClass(), this, throwable, returnValue);
            }
        }
    }

    public EditableQuery getExternalQuery(long sessionId, int queryIndex)
            throws DfSearchException, DataException
    {
        EditableQuery returnValue = null;
        int traceFlags = 1;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(sessionId, "sessionId", "long"), new Parameter(queryIndex, "queryIndex", "int")
                };
                DfTracer.traceMethodEntrance("getExternalQuery", traceFlags, parameters, getClass(), this, "EditableQuery");
            }
            // Every call throws, so returnValue stays null and the exit trace records a null
            // result alongside the exception.
            throw new DfQueryGenerationException("ECI_UNSUPPORTED_PASSTHROUGH_QUERY");
        }
        catch(Throwable t)
        {
            throwable = t;
            // The exception thrown above is rethrown by this cascade under whichever declared type
            // it matches.
            if(t instanceof DfSearchException)
                throw (DfSearchException)t;
            if(t instanceof DataException)
                throw (DataException)t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getExternalQuery", traceFlags, getClass(), this, throwable, returnValue);
            }
        }
    }

    /**
     * A copy read back from the XML form of this query, so that its query string, query data and
     * sources are copied too; null when it can't be read back.
     */
    public IDfQueryDefinition copy()
    {
        try
        {
            // The copy is built by writing this query to a new XML document and parsing it back
            // with the Document constructor, so it gets its own copies of the string, the data,
            // the maximum result count and the sources.
            DfPassThroughQuery copy = new DfPassThroughQuery(getMetadataMgr(), generateXMLDocument());
            // generateXML writes no per-source maximum, so that value is copied across explicitly
            // after the round trip.
            copy.setMaxResultPerSource(getMaxResultPerSource());
            return copy;
        }
        catch(DfException e)
        {
            // A failure to read the generated document back is logged under the search internal
            // error key instead of being thrown, and the caller receives null.
            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, e);
            return null;
        }
    }

    public void generateXML(Document doc, Node parent)
    {
        int traceFlags = 1;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(doc, "doc", "Document"), new Parameter(parent, "parent", "Node")
                };
                DfTracer.traceMethodEntrance("generateXML", traceFlags, parameters, getClass(), this, "void");
            }
            // The root element is fully built before it is attached to the parent, with the source
            // list, QueryString and QueryData in the order the Document constructor reads them.
            Element root = doc.createElement("PassThroughQuery");
            // The count is written as a decimal string; a count of 100 becomes maxResults="100",
            // which Integer.parseInt turns back into 100 on reading.
            root.setAttribute("maxResults", Integer.toString(getMaxResultCount()));
            generateXMLSourceList(doc, root);
            generateXMLString(doc, root);
            generateXMLData(doc, root);
            parent.appendChild(root);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("generateXML", traceFlags, getClass(), this, throwable);
            }
        }
    }

    private void generateXMLString(Document doc, Element parent)
    {
        int traceFlags = 2;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(doc, "doc", "Document"), new Parameter(parent, "parent", "Element")
                };
                DfTracer.traceMethodEntrance("generateXMLString", traceFlags, parameters, getClass(), this, "void");
            }
            Element stringNode = doc.createElement("QueryString");
            // The text comes from getQueryString, so the element carries the stored query string
            // unchanged as a single text child.
            Node valueNode = doc.createTextNode(getQueryString());
            stringNode.appendChild(valueNode);
            parent.appendChild(stringNode);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("generateXMLString", traceFlags, getClass(), this, throwable);
            }
        }
    }

    private void generateXMLData(Document doc, Element parent)
    {
        int traceFlags = 2;
        FieldAccessors fieldAccessors[] = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                        new Parameter(doc, "doc", "Document"), new Parameter(parent, "parent", "Element")
                };
                DfTracer.traceMethodEntrance("generateXMLData", traceFlags, parameters, getClass(), this, "void");
            }
            Element dataNode = doc.createElement("QueryData");
            // The custom data is written as a single text child, which the Document constructor
            // reads back through DfXMLUtil.getValue.
            Node valueNode = doc.createTextNode(getCustomQueryData());
            dataNode.appendChild(valueNode);
            parent.appendChild(dataNode);
        }
        catch(Throwable t)
        {
            throwable = t;
            if(t instanceof Error)
                throw (Error)t;
            else
                throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("generateXMLData", traceFlags, getClass(), this, throwable);
            }
        }
    }

    static Class loadClass(String className)
    {
        try
        {
            // Resolves the class by name for the cached reference used in the constructor entrance
            // traces.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // The checked ClassNotFoundException is turned into a NoClassDefFoundError that keeps
            // it as its cause, so callers don't have to declare or catch it.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }

    // Lazily loaded class reference used when tracing constructors
    static Class class$com$documentum$fc$client$search$impl$DfPassThroughQuery;
}
