/*
 * Translates attribute names between two naming schemes, in both directions, using a pair of
 * static hash maps filled once at class initialization. The static block creates both maps and
 * passes each name pair through addMapping, which writes the forward and reverse entries together
 * so the maps mirror each other. dfcToEcis and ecisToDfc each look a name up in one map and fall
 * back to the name itself when it has no entry, so unmapped names pass through unchanged. All
 * methods are static, and each, along with the static block, is wrapped in entry and exit tracing
 * when DfTracer is enabled.
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.HashMap;
import java.util.Map;

import xtrim.data.DataConstants;

public class ECISAttributesMapping
{

    /**
     * Both maps are written only during class initialization and only read afterwards, since
     * addMapping is private and called only from the static block; lookups take no lock.
     */
    private static Map dfcToEcisTable;
    private static Map ecisToDfcTable;
    private static final String ATTR_ECIS_TITLE = "title";
    private static final String ATTR_ECIS_AUTHOR = "author";
    private static final String ATTR_ECIS_DATE = "date";
    private static final String ATTR_ECIS_SIZE = "size";
    private static final String ATTR_ECIS_BODY = "body";
    private static final String ATTR_ECIS_KEYWORD = "keyword";
    /**
     * Cached Class object for the trace calls, filled by the first traced call and reused after
     * that.
     */
    static Class ecisAttributesMappingClass;

    /**
     * For example, "object_name" gives "title", while a name with no entry, such as "title"
     * itself, comes back as it is. A null name returns null, because every key in this map is a
     * non-null literal.
     */
    public static String dfcToEcis(String name)
    {
        String _dfc_retval = null;
        Throwable _dfc_exception = null;
        FieldAccessors _dfc_fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Class _dfc_tmp = (ecisAttributesMappingClass == null ? (ecisAttributesMappingClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping")) : ecisAttributesMappingClass);
                DfTracer.traceMethodEntrance("dfcToEcis", 9, new Parameter[] {
                    new Parameter(name, "name", "String")
                }, _dfc_tmp, null, "String");
            }
            String ecis = (String)dfcToEcisTable.get(name);
            if(ecis != null)
            {
                _dfc_retval = ecis;
                return ecis;
            } else
            {
                _dfc_retval = name;
                return name;
            }
        }
        catch(Throwable t)
        {
            // Here and in the other methods, the throwable is kept for the exit trace and then
            // rethrown with its own type.
            _dfc_exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Class _dfc_tmp = (ecisAttributesMappingClass == null ? (ecisAttributesMappingClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping")) : ecisAttributesMappingClass);
                DfTracer.traceMethodExit("dfcToEcis", 9, _dfc_tmp, null, _dfc_exception, _dfc_retval);
            }
        }
    }

    /**
     * Reverse of dfcToEcis: "date" gives "r_modify_date", and a name with no entry is returned
     * unchanged.
     */
    public static String ecisToDfc(String name)
    {
        String _dfc_retval = null;
        Throwable _dfc_exception = null;
        FieldAccessors _dfc_fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Class _dfc_tmp = (ecisAttributesMappingClass == null ? (ecisAttributesMappingClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping")) : ecisAttributesMappingClass);
                DfTracer.traceMethodEntrance("ecisToDfc", 9, new Parameter[] {
                    new Parameter(name, "name", "String")
                }, _dfc_tmp, null, "String");
            }
            String dfc = (String)ecisToDfcTable.get(name);
            if(dfc != null)
            {
                _dfc_retval = dfc;
                return dfc;
            } else
            {
                _dfc_retval = name;
                return name;
            }
        }
        catch(Throwable t)
        {
            _dfc_exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Class _dfc_tmp = (ecisAttributesMappingClass == null ? (ecisAttributesMappingClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping")) : ecisAttributesMappingClass);
                DfTracer.traceMethodExit("ecisToDfc", 9, _dfc_tmp, null, _dfc_exception, _dfc_retval);
            }
        }
    }

    /**
     * Writes the pair into both maps so the two lookup directions agree. A repeated name replaces
     * its entry in that one map only, while the other map keeps the earlier pair, so each name
     * must appear in just one call.
     */
    private static void addMapping(String dfcName, String ecisName)
    {
        Throwable _dfc_exception = null;
        FieldAccessors _dfc_fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("addMapping", 10, new Parameter[] {
                    new Parameter(dfcName, "dfcName", "String"), new Parameter(ecisName, "ecisName", "String")
                }, (ecisAttributesMappingClass == null ? (ecisAttributesMappingClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping")) : ecisAttributesMappingClass), null, "void");
            dfcToEcisTable.put(dfcName, ecisName);
            ecisToDfcTable.put(ecisName, dfcName);
        }
        catch(Throwable t)
        {
            _dfc_exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("addMapping", 10, (ecisAttributesMappingClass == null ? (ecisAttributesMappingClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping")) : ecisAttributesMappingClass), null, _dfc_exception);
        }
    }

    /**
     * Instances carry no state; construction only emits the entry and exit traces.
     */
    public ECISAttributesMapping()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (ecisAttributesMappingClass == null ? (ecisAttributesMappingClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping")) : ecisAttributesMappingClass), this, null);
            DfTracer.traceMethodExit("<init>", 65, (ecisAttributesMappingClass == null ? (ecisAttributesMappingClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping")) : ecisAttributesMappingClass), this, null);
        }
    }

    /**
     * Loads a class for the trace calls and turns ClassNotFoundException into a
     * NoClassDefFoundError whose cause is the original exception.
     */
    static Class classForName(String className)
    {
        Class loadedClass;
        try
        {
            loadedClass = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }

        return loadedClass;
    }

    /**
     * Runs once, when the class is first initialized. The maps are created before the first
     * addMapping call, because addMapping writes into both.
     */
    static  
    {
        Throwable _dfc_exception = null;
        FieldAccessors _dfc_fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Class _dfc_tmp = (ecisAttributesMappingClass == null ? (ecisAttributesMappingClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping")) : ecisAttributesMappingClass);
                DfTracer.traceMethodEntrance("<clinit>", 136, new Parameter[0], _dfc_tmp, null, "void");
            }
            // An initial capacity of 15 rounds up to 16 buckets, and with the default load factor
            // of 0.75 these hold 12 entries before resizing, so the ten pairs below fit without a
            // resize.
            dfcToEcisTable = new HashMap(15);
            ecisToDfcTable = new HashMap(15);
            // Ten pairs are registered: four take their ECIS name from DataConstants and six from
            // string literals.
            addMapping("score", DataConstants.SCORE_ATTRIBUTE_LABEL);
            addMapping("r_source", DataConstants.SOURCE_ATTRIBUTE_LABEL);
            addMapping("r_additional_sources", DataConstants.ADDITIONAL_SOURCES_ATTRIBUTE_LABEL);
            addMapping("object_name", "title");
            addMapping("r_modify_date", "date");
            addMapping("authors", "author");
            addMapping("r_full_content_size", "size");
            addMapping("summary", "body");
            addMapping("url", DataConstants.URL_ATTRIBUTE_LABEL);
            addMapping("keywords", "keyword");
        }
        catch(Throwable t)
        {
            // A throwable escaping here fails class initialization, so the JVM rejects later uses
            // of the class with NoClassDefFoundError.
            _dfc_exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("<clinit>", 136, (ecisAttributesMappingClass == null ? (ecisAttributesMappingClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISAttributesMapping")) : ecisAttributesMappingClass), null, _dfc_exception);
        }
    }
}
