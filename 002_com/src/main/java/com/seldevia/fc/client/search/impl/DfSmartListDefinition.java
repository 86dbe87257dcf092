/*
 * Holds a search definition made of a query definition, an ordered list of display attribute names
 * with no duplicates, and a property map, and converts it to and from an XML DOM. generateXML
 * writes a SmartListDefinition element holding the query definition's own XML, then a
 * DisplayPreferences element, then a PropertyList element. The two-argument constructor reads the
 * same document back: the query definition through DfQueryManager, then the display attributes,
 * then the properties. copy() chains the two by writing this definition into a fresh document and
 * building a new instance from it. Most methods wrap their body in tracer entrance and exit calls
 * that run only while both DfTracer.s_globalTraceEnabled and DfTracer.isEnabled() are true; caught
 * exceptions are recorded and rethrown unchanged.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * All state is in three instance fields, which are read and replaced through the public accessors
 * and the XML readers; only the display list is wrapped for synchronized access, and the query and
 * property references are stored without copying.
 */
public class DfSmartListDefinition
        implements IDfSmartListDefinition
{

    /**
     * Builds an empty definition: a DfQueryBuilder over the given metadata manager, an empty
     * DfProperties and an empty display list; the XML constructor starts from this state before
     * overwriting it.
     */
    public DfSmartListDefinition(IDfSearchMetadataManager metadataManager)
            throws DfException
    {
        // The fields are assigned before the try block, so they are set even if the entrance trace
        // below throws.
        m_queryDefinition = null;
        m_properties = new DfProperties();
        // Each single call on the synchronized wrapper (add, contains, size, clear) holds the
        // list's lock; 17 is only the starting capacity of the backing ArrayList, which grows past
        // it as names are added.
        m_displayAttributes = Collections.synchronizedList(new ArrayList(DISPL_ATTR_TABLE_SIZE));
        // Stays null on a normal return; the catch block stores any throwable here so the exit
        // trace in finally can report it.
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(metadataManager, "metadataManager", "IDfSearchMetadataManager");
                // The Class object is looked up once by classForName and cached in the static
                // field, so later traced constructions skip the lookup.
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dfSmartListDefinitionClass != null ? dfSmartListDefinitionClass : (dfSmartListDefinitionClass = classForName("com.seldevia.fc.client.search.impl.DfSmartListDefinition")), this, null);
            }
            // DfQueryBuilder's constructor may throw DfException, which the catch below passes on
            // unchanged.
            m_queryDefinition = new DfQueryBuilder(metadataManager);
            return;
        }
        catch(Throwable e)
        {
            __TRACER_EXCEPTION__ = e;
            // DfException is the only checked exception the try body can raise, so anything that
            // reaches the last throw is unchecked and the cast to RuntimeException holds.
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally
        {
            // Runs on both normal and exceptional exit, so every traced entrance is paired with an
            // exit record.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Rebuilds a definition from a document written by generateXML: the query definition is read
     * first and replaces the default builder, then display attributes and properties are appended
     * to the empty list and map the delegated constructor created.
     */
    public DfSmartListDefinition(IDfSearchMetadataManager metadataManager, Document doc)
            throws DfException
    {
        // Delegating first guarantees the display list and property map exist before the readers
        // below add to them.
        this(metadataManager);
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[2];
                __TRACER_PARAMETERS__[0] = new Parameter(metadataManager, "metadataManager", "IDfSearchMetadataManager");
                __TRACER_PARAMETERS__[1] = new Parameter(doc, "doc", "Document");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, dfSmartListDefinitionClass != null ? dfSmartListDefinitionClass : (dfSmartListDefinitionClass = classForName("com.seldevia.fc.client.search.impl.DfSmartListDefinition")), this, null);
            }
            // The returned node is discarded, so this line has effect only through what getNode
            // does when asked, with the flag set to true, for this element.
            DfXMLUtil.getNode(doc, "SmartListDefinition", true);
            // Parsing of the query part is left to DfQueryManager, which reads it from the same
            // document.
            IDfQueryDefinition queryDef = DfQueryManager.readQueryDefinition(metadataManager, doc);
            setQueryDefinition(queryDef);
            // Names go through addDisplayAttribute, so a name repeated in the XML is kept once, at
            // its first position.
            readXMLDisplayPref(doc);
            // Properties are read after the display preferences; both readers take the document
            // itself, not the root element, as their starting point.
            readXMLProperties(doc);
            return;
        }
        catch(Throwable e)
        {
            __TRACER_EXCEPTION__ = e;
            if(e instanceof DfException)
                throw (DfException)e;
            if(e instanceof Error)
                throw (Error)e;
            throw (RuntimeException)e;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through the result show up in
     * this definition and in any XML generated later.
     */
    public IDfQueryDefinition getQueryDefinition()
    {
        // Pre-set so the exit trace in finally has a value to log even when the body throws before
        // the assignment.
        IDfQueryDefinition __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "IDfQueryDefinition";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getQueryDefinition", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            __TRACER_RETURN_VALUE__ = m_queryDefinition;
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            // This body declares no checked exception, so whatever is caught is an Error or a
            // RuntimeException, rethrown as the same object after being recorded.
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getQueryDefinition", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Replaces the query definition by reference without any check; generateXML later casts it to
     * DfQueryDefinition and copy() calls methods on it, so those two methods fail with a
     * ClassCastException or NullPointerException for another implementation or null.
     */
    public void setQueryDefinition(IDfQueryDefinition queryDefinition)
    {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "void";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(queryDefinition, "queryDefinition", "IDfQueryDefinition");
                DfTracer.traceMethodEntrance("setQueryDefinition", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            m_queryDefinition = queryDefinition;
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setQueryDefinition", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Keeps the list free of duplicates by checking membership before appending. Example: adding
     * "title", "owner", "title" leaves the list as title, owner with a count of 2.
     */
    public void addDisplayAttribute(String attributeName)
    {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "void";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(attributeName, "attributeName", "String");
                DfTracer.traceMethodEntrance("addDisplayAttribute", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            // Membership uses equals through List.contains, so the comparison is case-sensitive
            // and null can be stored once like any other value.
            if(!isDisplayAttribute(attributeName))
            {
                m_displayAttributes.add(attributeName);
            }
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addDisplayAttribute", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Answers by List.contains on the display list, using equals on the names.
     */
    public boolean isDisplayAttribute(String attributeName)
    {
        // The initial true is overwritten on every normal return; the exit trace sees it only when
        // the body throws.
        boolean __TRACER_RETURN_VALUE__ = true;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "boolean";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(attributeName, "attributeName", "String");
                DfTracer.traceMethodEntrance("isDisplayAttribute", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            __TRACER_RETURN_VALUE__ = m_displayAttributes.contains(attributeName);
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isDisplayAttribute", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Counts the distinct names currently held, since addDisplayAttribute never inserts a
     * duplicate.
     */
    public int getDisplayAttributeCount()
    {
        int __TRACER_RETURN_VALUE__ = 0;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "int";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getDisplayAttributeCount", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            __TRACER_RETURN_VALUE__ = m_displayAttributes.size();
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDisplayAttributeCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Returns an enumeration over the live list in insertion order, which is also the order
     * generateXMLDisplayPref writes.
     */
    public IDfEnumeration getDisplayAttributes()
    {
        IDfEnumeration __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "IDfEnumeration";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getDisplayAttributes", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            // The ArrayList iterator beneath is fail-fast, so adding or clearing names while an
            // enumeration is in use makes its next access throw ConcurrentModificationException.
            __TRACER_RETURN_VALUE__ = new DfIteratorWrapper(m_displayAttributes.listIterator());
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDisplayAttributes", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Empties the list in place; enumerations already handed out see the change and fail on their
     * next access.
     */
    public void clearDisplayAttributes()
    {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "void";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("clearDisplayAttributes", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            m_displayAttributes.clear();
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("clearDisplayAttributes", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the current property object by reference, so callers and addProperty write into the
     * same map, and after setProperties it is the object the caller supplied.
     */
    public IDfProperties getProperties()
    {
        IDfProperties __TRACER_RETURN_VALUE__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "IDfProperties";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[0];
                DfTracer.traceMethodEntrance("getProperties", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            __TRACER_RETURN_VALUE__ = m_properties;
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProperties", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
        return __TRACER_RETURN_VALUE__;
    }

    /**
     * Writes into whatever object m_properties holds at the time, including one passed to
     * setProperties; after setProperties(null) this call throws NullPointerException, which is
     * rethrown from the catch below.
     */
    public void addProperty(String key, String value)
    {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "void";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[2];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(key, "key", "String");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(value, "value", "String");
                DfTracer.traceMethodEntrance("addProperty", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            m_properties.put(key, value);
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addProperty", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Swaps the reference without copying; a null value is accepted, and generateXMLProperties
     * then writes an empty PropertyList.
     */
    public void setProperties(IDfProperties properties)
    {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "void";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(properties, "properties", "IDfProperties");
                DfTracer.traceMethodEntrance("setProperties", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            m_properties = properties;
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setProperties", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * A copy read back from the XML form of this definition, with a copy of its query definition,
     * so later changes to one do not reach the other.
     */
    public IDfSmartListDefinition copy()
            throws DfException
    {
        // A new, empty DOM document serves as the intermediate form for the copy.
        Document doc = DfXMLUtil.createDOMDocument();
        // Passing the document as both owner and parent makes the SmartListDefinition element the
        // document's root.
        generateXML(doc, doc);
        // The new instance shares this definition's metadata manager and reads its display
        // attributes and properties from the document, so it holds its own list and DfProperties.
        DfSmartListDefinition copy = new DfSmartListDefinition(getQueryDefinition().getMetadataMgr(), doc);
        // The query definition parsed from the document is then replaced by a direct copy of this
        // one's query definition.
        copy.setQueryDefinition(getQueryDefinition().copy());
        return copy;
    }

    /**
     * Builds a detached SmartListDefinition element holding the query XML, display preferences and
     * properties, in that order, and attaches it to parent only after all three are written, so a
     * failure in any step leaves parent unchanged.
     */
    public void generateXML(Document doc, Node parent)
    {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "void";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[2];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(doc, "doc", "Document");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(parent, "parent", "Node");
                DfTracer.traceMethodEntrance("generateXML", 1, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            // The query definition is cast to DfQueryDefinition to reach its generateXML; a query
            // definition of another type makes this method throw ClassCastException.
            Element root = doc.createElement("SmartListDefinition");
            ((DfQueryDefinition)getQueryDefinition()).generateXML(doc, root);
            // The display preferences go after the query XML and before the property list,
            // matching the order in which the XML constructor reads them back.
            generateXMLDisplayPref(doc, root);
            generateXMLProperties(doc, root);
            parent.appendChild(root);
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("generateXML", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Reads the DisplayPreferences element, takes the first DisplayAttributeList child, and adds
     * the name attribute of each DisplayAttribute child in document order.
     */
    private void readXMLDisplayPref(Document doc)
            throws DfException
    {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "void";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(doc, "doc", "Document");
                DfTracer.traceMethodEntrance("readXMLDisplayPref", 2, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            // The lookup starts from the document itself, not from a SmartListDefinition element.
            Node node = DfXMLUtil.getNode(doc, "DisplayPreferences", true);
            // Only the first DisplayAttributeList is used; any further lists under the same
            // DisplayPreferences element are ignored.
            Node childNodes[] = DfXMLUtil.getChildNodes(node, "DisplayAttributeList", false);
            // With no list element present the method adds nothing and the display list stays
            // empty.
            if(childNodes.length > 0)
            {
                childNodes = DfXMLUtil.getChildNodes(childNodes[0], "DisplayAttribute", false);
                for(int i = 0; i < childNodes.length; i++)
                {
                    // The name attribute is requested with the flag set to true, and each value is
                    // passed as-is to addDisplayAttribute.
                    String displayAttr = DfXMLUtil.getAttribute(childNodes[i], "name", true);
                    // Appending through addDisplayAttribute drops repeated names, so two
                    // DisplayAttribute elements named "title" yield one entry.
                    addDisplayAttribute(displayAttr);
                }

            }
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            // Unlike the public methods, these readers can raise DfException from the DfXMLUtil
            // calls, so it is rethrown as itself before the Error and RuntimeException cases.
            if(__TRACER_EXCEPTION__ instanceof DfException)
                throw (DfException)__TRACER_EXCEPTION__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("readXMLDisplayPref", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Reads the PropertyList element and stores the name and value attributes of each Property
     * child through addProperty, in document order.
     */
    private void readXMLProperties(Document doc)
            throws DfException
    {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "void";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(doc, "doc", "Document");
                DfTracer.traceMethodEntrance("readXMLProperties", 2, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            Node node = DfXMLUtil.getNode(doc, "PropertyList", true);
            // With no Property children the loop does not run and the property map keeps whatever
            // it already held, which is empty when called from the XML constructor.
            Node childNodes[] = DfXMLUtil.getChildNodes(node, "Property", false);
            for(int i = 0; i < childNodes.length; i++)
            {
                String propName = DfXMLUtil.getAttribute(childNodes[i], "name", true);
                // Both attributes are requested with the flag set to true, and the pair is stored
                // into the current m_properties.
                String propValue = DfXMLUtil.getAttribute(childNodes[i], "value", true);
                addProperty(propName, propValue);
            }

        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof DfException)
                throw (DfException)__TRACER_EXCEPTION__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("readXMLProperties", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Writes the display list as DisplayPreferences containing one DisplayAttributeList with a
     * DisplayAttribute element per name, each carrying the name attribute.
     */
    private void generateXMLDisplayPref(Document doc, Element parent)
    {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "void";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[2];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(doc, "doc", "Document");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(parent, "parent", "Element");
                DfTracer.traceMethodEntrance("generateXMLDisplayPref", 2, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            // Both wrapper elements are created even when the list is empty, so readXMLDisplayPref
            // always finds a list element, just one with no children.
            Element displayPrefNode = doc.createElement("DisplayPreferences");
            Element displayAttrListNode = doc.createElement("DisplayAttributeList");
            // Going through getDisplayAttributes keeps insertion order, so a write followed by a
            // read reproduces the same list order.
            for(IDfEnumeration displayAttrs = getDisplayAttributes(); displayAttrs.hasMoreElements();)
            {
                // The cast holds because addDisplayAttribute is the only way names enter the list
                // and it takes a String.
                String displayAttr = (String)displayAttrs.nextElement();
                Element displayAttrNode = doc.createElement("DisplayAttribute");
                displayAttrNode.setAttribute("name", displayAttr);
                displayAttrListNode.appendChild(displayAttrNode);
            }

            displayPrefNode.appendChild(displayAttrListNode);
            parent.appendChild(displayPrefNode);
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("generateXMLDisplayPref", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Writes the properties as a PropertyList with one Property element per name, carrying name
     * and value attributes; read failures are logged instead of thrown, so the PropertyList
     * element is appended even when some or all entries are missing.
     */
    private void generateXMLProperties(Document doc, Element parent)
    {
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        com.seldevia.tracing.core.Parameter __TRACER_PARAMETERS__[] = null;
        String __TRACER_RETURN_TYPE__ = "";
        Throwable __TRACER_EXCEPTION__ = null;
        Class __TRACER_CLASS___ = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                __TRACER_CLASS___ = getClass();
                __TRACER_RETURN_TYPE__ = "void";
                __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[2];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(doc, "doc", "Document");
                __TRACER_PARAMETERS__[1] = new com.seldevia.tracing.core.Parameter(parent, "parent", "Element");
                DfTracer.traceMethodEntrance("generateXMLProperties", 2, __TRACER_PARAMETERS__, __TRACER_CLASS___, this, __TRACER_RETURN_TYPE__);
            }
            Element propListNode = doc.createElement("PropertyList");
            IDfProperties props = getProperties();
            // Stays null if props is null or listing the names fails, which leads to an empty
            // PropertyList below.
            IDfList propNames = null;
            try
            {
                if(props != null)
                    propNames = props.getProperties();
            }
            catch(DfException de)
            {
                // A failure to list the names is traced and logged, and the method continues with
                // no property entries.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(2, getClass(), this, de, "generateXMLProperties");
                }
                DfLogger.error(this, DfSearchMessages.getString("SMART_LIST_PROPERTY_LIST_ERROR"), null, null);
            }
            // Both checks are needed: props is null after setProperties(null), and propNames is
            // null after a failed listing.
            if(props != null && propNames != null)
            {
                for(int i = 0; i < propNames.getCount(); i++)
                {
                    String propName;
                    String propValue;
                    try
                    {
                        // The value is looked up by the name at index i, so each Property element
                        // pairs a name with its own value.
                        propName = propNames.getString(i);
                        propValue = props.getString(propName);
                    }
                    catch(DfException de)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        {
                            DfTracer.exceptionInfo(2, getClass(), this, de, "generateXMLProperties");
                        }
                        // The logged message carries the failing index; with three names and a
                        // failure at index 1, Property elements are written for indexes 0 and 2
                        // only.
                        DfLogger.error(this, DfSearchMessages.getString("SMART_LIST_PROPERTY_ERROR", Integer.toString(i)), null, null);
                        // Skips to the next index so that one bad entry does not stop the
                        // remaining ones from being written.
                        continue;
                    }
                    Element propNode = doc.createElement("Property");
                    propNode.setAttribute("name", propName);
                    propNode.setAttribute("value", propValue);
                    propListNode.appendChild(propNode);
                }

            }
            // Appended in every case, including the empty one, so readXMLProperties always finds a
            // PropertyList to read.
            parent.appendChild(propListNode);
        }
        catch(Throwable __TRACER_EXCEPTION_VAR__)
        {
            __TRACER_EXCEPTION__ = __TRACER_EXCEPTION_VAR__;
            if(__TRACER_EXCEPTION__ instanceof java.lang.Error)
                throw (java.lang.Error)__TRACER_EXCEPTION__;
            throw (java.lang.RuntimeException)__TRACER_EXCEPTION__;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("generateXMLProperties", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    // Resolves the class reported to the tracer by the constructors
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into a NoClassDefFoundError with the
            // original as its cause, so the constructors that call this need not declare it.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Starts as a DfQueryBuilder, is replaced by setQueryDefinition and by the XML constructor,
     * and is cast to DfQueryDefinition in generateXML.
     */
    private IDfQueryDefinition m_queryDefinition;
    /**
     * Shared by reference with callers of getProperties and setProperties, and may be null after
     * setProperties(null).
     */
    private IDfProperties m_properties;
    /**
     * Ordered, duplicate-free list of String names behind a synchronized wrapper; its order is the
     * order written to and read from XML.
     */
    private List m_displayAttributes;
    /**
     * Starting capacity of the display list only, not an upper limit on the number of names.
     */
    private static final int DISPL_ATTR_TABLE_SIZE = 17;
    /**
     * Filled lazily by the constructors on their first traced call; if two threads race, both
     * store the same Class object returned by Class.forName.
     */
    static Class dfSmartListDefinitionClass;
}
