/*
 * Parses a URL query string into a map from each parameter name to the list of its raw values, and
 * offers static helpers that form-encode and decode strings as UTF-8. The constructor walks the
 * query element by element, fillMap splits each element at its first '=', and put appends the
 * value to that name's list, so repeated names keep every value in arrival order. The getters only
 * read that map and never decode what was stored. Each method except classForName first checks
 * DfTracer.s_globalTraceEnabled and, when it is off, runs the plain logic; when it is on, the same
 * logic runs wrapped in entrance, exception and exit tracing.
 */
package com.seldevia.fc.client.impl.acs.util;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class URLQueryParser
{

    /**
     * Maps each parameter name to an ArrayList of its values exactly as they appear in the query,
     * still encoded; a list is created with its first value, so no stored list is empty.
     */
    private Map m_params;
    private static final String ENCODING_NAME = "UTF-8";
    /**
     * Zero-length typed template for List.toArray; because stored lists always hold at least one
     * element, toArray allocates a fresh array of the list's size instead of returning this shared
     * one.
     */
    private static final String s_emptyArray[] = new String[0];

    /**
     * Form-encodes a non-null string with UTF-8, so "a b&c" becomes "a+b%26c"; callers are
     * expected to screen out null and empty input, as safeEncode and trimAndEncode do.
     */
    private static String encode(String s)
    {
        String returnValue = null;
        Throwable exception = null;
        // Fast path when global tracing is off: no parameter objects are built and no trace calls
        // are made.
        if(!DfTracer.s_globalTraceEnabled)
            try
            {
                return URLEncoder.encode(s, "UTF-8");
            }
            catch(UnsupportedEncodingException e)
            {
                throw new DfCriticalException("Encoding name=UTF-8 is not supported");
            }
        try
        {
            if(DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(s, "s", "String")
                };
                // A static method has no getClass(), so the class is looked up by name for each
                // trace call.
                DfTracer.traceMethodEntrance("encode", 10, parameters, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), null, "String");
            }
            try
            {
                returnValue = URLEncoder.encode(s, "UTF-8");
                return returnValue;
            }
            catch(UnsupportedEncodingException e)
            {
                if(DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(10, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), null, e, "encode");
                }
                throw new DfCriticalException("Encoding name=UTF-8 is not supported");
            }
        }
        catch(Throwable t)
        {
            // The throwable is kept so the finally block can report it in the exit trace, then
            // rethrown unchanged.
            exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            // Runs on both normal return and failure; after a failure returnValue is still null
            // and exception holds the cause.
            if(DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("encode", 10, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), null, exception, returnValue);
            }
        }
    }

    /**
     * Returns "" for null or empty input, so callers can concatenate the result without a null
     * check; any other string is passed to encode untouched, including leading or trailing blanks.
     */
    public static String safeEncode(String s)
    {
        String returnValue = null;
        Throwable exception = null;
        if(!DfTracer.s_globalTraceEnabled) return s == null || s.length() <= 0 ? "" : encode(s);
        try
        {
            if(DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(s, "s", "String")
                };
                DfTracer.traceMethodEntrance("safeEncode", 9, parameters, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), null, "String");
            }
            returnValue = s == null || s.length() <= 0 ? "" : encode(s);
            return returnValue;
        }
        catch(Throwable t)
        {
            exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("safeEncode", 9, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), null, exception, returnValue);
            }
        }
    }

    /**
     * Trims before encoding, so "  a b " gives "a+b", while null, "" or all-whitespace input such
     * as "   " gives "".
     */
    public static String trimAndEncode(String s)
    {
        String returnValue = null;
        Throwable exception = null;
        if(!DfTracer.s_globalTraceEnabled)
        {
            String result = "";
            if(s != null)
            {
                String trimmed = s.trim();
                if(trimmed.length() > 0)
                {
                    result = encode(trimmed);
                }
            }
            return result;
        }
        try
        {
            if(DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(s, "s", "String")
                };
                DfTracer.traceMethodEntrance("trimAndEncode", 9, parameters, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), null, "String");
            }
            returnValue = "";
            if(s != null)
            {
                String trimmed = s.trim();
                if(trimmed.length() > 0)
                {
                    returnValue = encode(trimmed);
                }
            }
            return returnValue;
        }
        catch(Throwable t)
        {
            exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("trimAndEncode", 9, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), null, exception, returnValue);
            }
        }
    }

    /**
     * Reverses form encoding with UTF-8, so "a+b%26c" becomes "a b&c"; unlike safeEncode, a null
     * argument yields null rather than "".
     */
    public static String decode(String s)
    {
        String returnValue = null;
        Throwable exception = null;
        if(!DfTracer.s_globalTraceEnabled)
            try
            {
                return s != null ? URLDecoder.decode(s, "UTF-8") : null;
            }
            catch(UnsupportedEncodingException e)
            {
                throw new DfCriticalException("Encoding name=UTF-8 is not supported");
            }
        try
        {
            if(DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(s, "s", "String")
                };
                DfTracer.traceMethodEntrance("decode", 9, parameters, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), null, "String");
            }
            try
            {
                returnValue = s != null ? URLDecoder.decode(s, "UTF-8") : null;
                return returnValue;
            }
            catch(UnsupportedEncodingException e)
            {
                if(DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(9, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), null, e, "decode");
                }
                throw new DfCriticalException("Encoding name=UTF-8 is not supported");
            }
        }
        catch(Throwable t)
        {
            exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("decode", 9, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), null, exception, returnValue);
            }
        }
    }

    // Splits the query on '&' and records every name=value element.
    public URLQueryParser(String urlQuery)
    {
        if(DfTracer.s_globalTraceEnabled)
        {
            Throwable exception = null;
            try
            {
                if(DfTracer.isEnabled())
                {
                    Parameter parameters[] = {
                        new Parameter(urlQuery, "urlQuery", "String")
                    };
                    DfTracer.traceMethodEntrance("<init>", 65, parameters, classForName("com.seldevia.fc.client.impl.acs.util.URLQueryParser"), this, null);
                }
                m_params = new HashMap();
                int i;
                int len = urlQuery.length();
                // Each pass takes the text from pos up to the next '&'; for "a&&b" the elements
                // are "a", "" and "b", while for "a&" the loop stops once pos reaches the length,
                // so a trailing '&' adds nothing. An empty query leaves the map empty.
                for(int pos = 0; pos != -1 && pos < len; pos = i <= -1 ? -1 : i + 1)
                {
                    i = urlQuery.indexOf('&', pos);
                    // When no '&' remains, i is -1, this last element runs to the end, and the
                    // update step sets pos to -1 to end the loop.
                    String elem = i <= -1 ? urlQuery.substring(pos) : urlQuery.substring(pos, i);
                    fillMap(elem);
                }
            }
            catch(Throwable t)
            {
                exception = t;
                if(t instanceof Error)
                    throw (Error)t;
                throw (RuntimeException)t;
            }
            finally
            {
                if(DfTracer.isEnabled())
                {
                    DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exception);
                }
            }
        }
        else
        {
            m_params = new HashMap();
            int i;
            int len = urlQuery.length();
            // Same splitting as the traced branch above, without tracing; the two copies must be
            // kept in step.
            for(int pos = 0; pos != -1 && pos < len; pos = i <= -1 ? -1 : i + 1)
            {
                i = urlQuery.indexOf('&', pos);
                String elem = i <= -1 ? urlQuery.substring(pos) : urlQuery.substring(pos, i);
                fillMap(elem);
            }
        }
    }

    /**
     * Counts distinct names, not values: "a=1&a=2&b" gives 2.
     */
    public int size()
    {
        int returnValue = 0;
        Throwable exception = null;
        if(!DfTracer.s_globalTraceEnabled) return m_params.size();
        try
        {
            if(DfTracer.isEnabled())
            {
                Parameter parameters[] = {};
                DfTracer.traceMethodEntrance("size", 1, parameters, getClass(), this, "int");
            }
            returnValue = m_params.size();
            return returnValue;
        }
        catch(Throwable t)
        {
            exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("size", 1, getClass(), this, exception, returnValue);
            }
        }
    }

    /**
     * Returns the map's own list object, not a copy, so changes made through it alter what later
     * getters see; null means the name never appeared.
     */
    public List getList(String name)
    {
        List returnValue = null;
        Throwable exception = null;
        if(!DfTracer.s_globalTraceEnabled) return (List)m_params.get(name);
        try
        {
            if(DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(name, "name", "String")
                };
                DfTracer.traceMethodEntrance("getList", 1, parameters, getClass(), this, "List");
            }
            returnValue = (List)m_params.get(name);
            return returnValue;
        }
        catch(Throwable t)
        {
            exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getList", 1, getClass(), this, exception, returnValue);
            }
        }
    }

    /**
     * Copies the name's values into a new String array in query order; a name given without '='
     * contributes a null element.
     */
    public String[] getArray(String name)
    {
        String returnValue[] = null;
        Throwable exception = null;
        if(!DfTracer.s_globalTraceEnabled)
        {
            List list = getList(name);
            return list != null ? (String[])list.toArray(s_emptyArray) : null;
        }
        try
        {
            if(DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(name, "name", "String")
                };
                DfTracer.traceMethodEntrance("getArray", 1, parameters, getClass(), this, "String [ ]");
            }
            List list = getList(name);
            returnValue = list != null ? (String[])list.toArray(s_emptyArray) : null;
            return returnValue;
        }
        catch(Throwable t)
        {
            exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getArray", 1, getClass(), this, exception, returnValue);
            }
        }
    }

    /**
     * Returns the first value recorded for the name; null results both when the name is absent and
     * when its first occurrence had no '=', so use getList to tell these apart.
     */
    public String getFirst(String name)
    {
        String returnValue = null;
        Throwable exception = null;
        if(!DfTracer.s_globalTraceEnabled)
        {
            List list = getList(name);
            return list != null ? (String)list.get(0) : null;
        }
        try
        {
            if(DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(name, "name", "String")
                };
                DfTracer.traceMethodEntrance("getFirst", 1, parameters, getClass(), this, "String");
            }
            List list = getList(name);
            returnValue = list != null ? (String)list.get(0) : null;
            return returnValue;
        }
        catch(Throwable t)
        {
            exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getFirst", 1, getClass(), this, exception, returnValue);
            }
        }
    }

    /**
     * Splits one element at its first '=', so "a=b=c" stores name "a" with value "b=c" and "=x"
     * stores name "" with value "x"; an element with no '=' at all, including the empty element,
     * is stored with a null value.
     */
    private void fillMap(String elem)
    {
        Throwable exception = null;
        if(!DfTracer.s_globalTraceEnabled)
        {
            int i = elem.indexOf('=');
            if(i < 0) put(elem, null);
            else
            {
                String name = elem.substring(0, i);
                // A value exists only if characters follow the '='; for "a=" the length minus one
                // equals i, so the value is "" rather than null, which keeps "a=" distinct from a
                // bare "a".
                String value = elem.length() - 1 > i ? elem.substring(i + 1) : "";
                put(name, value);
            }
            return;
        }
        try
        {
            if(DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(elem, "elem", "String")
                };
                DfTracer.traceMethodEntrance("fillMap", 2, parameters, getClass(), this, "void");
            }
            int i = elem.indexOf('=');
            if(i < 0) put(elem, null);
            else
            {
                String name = elem.substring(0, i);
                String value = elem.length() - 1 > i ? elem.substring(i + 1) : "";
                put(name, value);
            }
        }
        catch(Throwable t)
        {
            exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("fillMap", 2, getClass(), this, exception);
            }
        }
    }

    /**
     * Appends to the existing list for the key or creates a one-element list, so duplicate keys
     * accumulate values instead of overwriting; the lookup treats only a null map result as a
     * missing key.
     */
    private void put(String key, String value)
    {
        Throwable exception = null;
        if(!DfTracer.s_globalTraceEnabled)
        {
            Object param = m_params.get(key);
            if(param != null)
            {
                ((List)param).add(value);
            } else
            {
                List listVal = new ArrayList();
                listVal.add(value);
                m_params.put(key, listVal);
            }
            return;
        }
        try
        {
            if(DfTracer.isEnabled())
            {
                Parameter parameters[] = {
                    new Parameter(key, "key", "String"),
                    new Parameter(value, "value", "String")
                };
                DfTracer.traceMethodEntrance("put", 2, parameters, getClass(), this, "void");
            }
            Object param = m_params.get(key);
            if(param != null)
            {
                ((List)param).add(value);
            } else
            {
                List listVal = new ArrayList();
                listVal.add(value);
                m_params.put(key, listVal);
            }
        }
        catch(Throwable t)
        {
            exception = t;
            if(t instanceof Error)
                throw (Error)t;
            throw (RuntimeException)t;
        }
        finally
        {
            if(DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("put", 2, getClass(), this, exception);
            }
        }
    }

    /**
     * Resolves a class by name for the static tracing calls and turns a ClassNotFoundException
     * into an unchecked NoClassDefFoundError that carries it as the cause.
     */
    static Class classForName(String className)
    {
        Class clazz;
        try
        {
            clazz = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return clazz;
    }
}
