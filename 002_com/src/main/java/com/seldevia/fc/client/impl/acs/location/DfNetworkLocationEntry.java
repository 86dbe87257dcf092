/*
 * Holds one network location, made of an id, a name, a default flag and an ordered set of IP
 * ranges, and answers whether an address falls in any of those ranges. Instances come only from
 * the two static getNetworkLocationEntry factories. The list form turns its list into an array and
 * passes it to the array form, which calls the private constructor. The constructor copies the
 * ranges and then fills two parallel vectors of begin and end addresses, which the list getters
 * expose. All state is set during construction and no method changes it afterwards, and every
 * method except toString, class$ and rethrow$ reports entry and exit to DfTracer when tracing is
 * on.
 */
package com.seldevia.fc.client.impl.acs.location;

import com.seldevia.fc.client.IDfNetworkLocationEntry;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.List;
import java.util.Vector;

class DfNetworkLocationEntry implements IDfNetworkLocationEntry
{

    /**
     * Creates an entry from an array of ranges. A null array is accepted and gives an entry with
     * no ranges. The array is copied, so the caller may reuse or change it later. Any exception
     * from construction, such as one from a null element, passes out after the exit trace.
     */
    public static DfNetworkLocationEntry getNetworkLocationEntry(String id, String name, boolean isDefault,
            IPRange ipRangeArray[])
    {
        // The result and any thrown exception are held in locals so the finally block can pass
        // them to the exit trace.
        DfNetworkLocationEntry __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            // Parameters are wrapped only when both the global switch and DfTracer.isEnabled are
            // on, so untraced calls build no Parameter objects.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[4];
                __TRACER_PARAMETERS__[0] = new Parameter(id, "id", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[2] = new Parameter(isDefault, "isDefault", "boolean");
                __TRACER_PARAMETERS__[3] = new Parameter(ipRangeArray, "ipRangeArray", "IPRange[]");
                // The class argument comes from a static cache that class$ fills on first use by
                // looking the class up by name.
                DfTracer.traceMethodEntrance("getNetworkLocationEntry", 9, __TRACER_PARAMETERS__, class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry != null ? class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry : (class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry = class$("com.seldevia.fc.client.impl.acs.location.DfNetworkLocationEntry")), null, "DfNetworkLocationEntry");
            }
            __TRACER_RETURN_VALUE__ = new DfNetworkLocationEntry(id, name, isDefault, ipRangeArray);
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            // Errors are rethrown as they are, and any other throwable is rethrown as a
            // RuntimeException; in both cases the finally block still records it.
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            // The flags are read again here, so the exit is reported whenever tracing is on at the
            // end of the call, whether the call returned or threw.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNetworkLocationEntry", 9, class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry != null ? class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry : (class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry = class$("com.seldevia.fc.client.impl.acs.location.DfNetworkLocationEntry")), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Creates an entry from a list of IPRange objects; a null list is treated like an empty one.
     */
    public static DfNetworkLocationEntry getNetworkLocationEntry(String id, String name, boolean isDefault, List ipRangeList)
    {
        DfNetworkLocationEntry __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[4];
                __TRACER_PARAMETERS__[0] = new Parameter(id, "id", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[2] = new Parameter(isDefault, "isDefault", "boolean");
                __TRACER_PARAMETERS__[3] = new Parameter(ipRangeList, "ipRangeList", "List");
                DfTracer.traceMethodEntrance("getNetworkLocationEntry", 9, __TRACER_PARAMETERS__, class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry != null ? class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry : (class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry = class$("com.seldevia.fc.client.impl.acs.location.DfNetworkLocationEntry")), null, "DfNetworkLocationEntry");
            }
            // toArray with a zero-length array returns a new IPRange[] sized to the list, for
            // example length 3 for three ranges. For an empty list it returns s_emptyArray itself.
            // An element that is not an IPRange makes toArray throw ArrayStoreException.
            IPRange ipRangeArray[] = ipRangeList == null ? s_emptyArray : (IPRange[])ipRangeList.toArray(s_emptyArray);
            // Delegating to the array factory means the copy and the address setup in the
            // constructor happen in one place.
            __TRACER_RETURN_VALUE__ = getNetworkLocationEntry(id, name, isDefault, ipRangeArray);
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNetworkLocationEntry", 9, class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry != null ? class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry : (class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry = class$("com.seldevia.fc.client.impl.acs.location.DfNetworkLocationEntry")), null, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Private, so entries are built only through the factories. The id and name are stored as
     * given, including null.
     */
    private DfNetworkLocationEntry(String id, String name, boolean isDefault, IPRange ipRangeArray[])
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[4];
                __TRACER_PARAMETERS__[0] = new Parameter(id, "id", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[2] = new Parameter(isDefault, "isDefault", "boolean");
                __TRACER_PARAMETERS__[3] = new Parameter(ipRangeArray, "ipRangeArray", "IPRange[]");
                DfTracer.traceMethodEntrance("<init>", 66, __TRACER_PARAMETERS__, class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry != null ? class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry : (class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry = class$("com.seldevia.fc.client.impl.acs.location.DfNetworkLocationEntry")), this, null);
            }
            // The three scalar fields are final and set once here.
            m_id = id;
            m_name = name;
            m_isDefault = isDefault;
            // A null array is replaced by the shared empty array so later loops never need a null
            // check. A zero-length array has no slots to change, so one instance can serve every
            // entry.
            if (ipRangeArray == null)
            {
                m_ipRangeArray = s_emptyArray;
            } else
            {
                // The copy is shallow: later changes to the caller's array do not reach this
                // entry, but the IPRange objects themselves are shared.
                m_ipRangeArray = new IPRange[ipRangeArray.length];
                System.arraycopy(ipRangeArray, 0, m_ipRangeArray, 0, ipRangeArray.length);
            }
            // This must run after m_ipRangeArray is assigned, because it reads that array's
            // length. A null element in the array makes it throw NullPointerException, which
            // aborts construction.
            setIpAddresses();
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Returns the id stored at construction, which may be null since no check is made.
     */
    public String getId()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getId", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = m_id;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Returns the name stored at construction, which may be null.
     */
    public String getName()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = m_name;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * The local starts at true but is always overwritten by the stored flag before returning.
     */
    public boolean isDefault()
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isDefault", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            __TRACER_RETURN_VALUE__ = m_isDefault;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isDefault", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Builds a new DfList from the begin addresses on each call. Element i is the begin address of
     * range i and pairs with element i of getEndIpAddressList.
     */
    public IDfList getBeginIpAddressList()
    {
        IDfList __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getBeginIpAddressList", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfList");
            }
            __TRACER_RETURN_VALUE__ = new DfList(m_beginIP);
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBeginIpAddressList", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Same as getBeginIpAddressList, but for the end addresses. Both lists have one element per
     * range, so their sizes are always equal.
     */
    public IDfList getEndIpAddressList()
    {
        IDfList __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getEndIpAddressList", 1, __TRACER_PARAMETERS__, getClass(), this, "IDfList");
            }
            __TRACER_RETURN_VALUE__ = new DfList(m_endIP);
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEndIpAddressList", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Not traced. With id "a", name "b", the flag set and two ranges, this gives "id=a name=b
     * isDefault" followed by ";" and each range's own string form, in array order.
     */
    public String toString()
    {
        // 1000 is only the starting capacity; the buffer grows if the text is longer.
        final StringBuffer result = new StringBuffer(1000);
        final String isDefaultString = m_isDefault ? " isDefault" : "";
        result.append("id=").append(m_id).append(" name=").append(m_name).append(isDefaultString);
        // An entry with no ranges prints only the id, name and flag part.
        for (int i = 0; i < m_ipRangeArray.length; i ++)
             result.append(';').append(m_ipRangeArray[i]);

        return result.toString();
    }

    /**
     * True if at least one range contains the address; each range decides containment through its
     * own inRange.
     */
    boolean inRange(String ipAddress)
    {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(ipAddress, "ipAddress", "String");
                DfTracer.traceMethodEntrance("inRange", 128, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            // Ranges are checked in array order and the loop stops at the first match. With two
            // ranges where only the second matches, both are tested and true is returned.
            for (int i = 0; i < m_ipRangeArray.length; i++)
            {
                if (m_ipRangeArray[i].inRange(ipAddress))
                {
                    __TRACER_RETURN_VALUE__ = true;
                    return __TRACER_RETURN_VALUE__;
                }
            }

            // Reached when no range matches, and always for an entry with no ranges.
            __TRACER_RETURN_VALUE__ = false;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("inRange", 128, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Returns a fresh copy of the range array, so a caller that changes the result cannot alter
     * this entry's ranges.
     */
    IPRange[] getIPRangeArray()
    {
        IPRange __TRACER_RETURN_VALUE__[] = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getIPRangeArray", 128, __TRACER_PARAMETERS__, getClass(), this, "IPRange [ ]");
            }
            // For an entry with no ranges, this yields a new zero-length array rather than the
            // shared one.
            IPRange array[] = new IPRange[m_ipRangeArray.length];
            System.arraycopy(m_ipRangeArray, 0, array, 0, m_ipRangeArray.length);
            __TRACER_RETURN_VALUE__ = array;
            return __TRACER_RETURN_VALUE__;
        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getIPRangeArray", 128, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Builds the begin and end address vectors from the range array. It is called only from the
     * constructor, which is why those two fields are not final.
     */
    private void setIpAddresses()
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors __TRACE_FIELD_ACCESS__[] = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter __TRACER_PARAMETERS__[] = new Parameter[0];
                DfTracer.traceMethodEntrance("setIpAddresses", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // Both vectors start with a capacity equal to the number of ranges, so filling them
            // needs no resizing.
            int size = m_ipRangeArray.length;
            m_beginIP = new Vector<String>(size);
            m_endIP = new Vector<String>(size);
            // Adding in array order keeps index i of each vector aligned with m_ipRangeArray[i].
            // For example, with ranges R0 and R1, m_beginIP becomes [R0 begin, R1 begin].
            for (int i = 0; i < size; i++)
            {
                IPRange ipRange = m_ipRangeArray[i];
                m_beginIP.add(ipRange.getBeginIP());
                m_endIP.add(ipRange.getEndIP());
            }

        }
        catch (Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error)
                throw (Error) __exception__;
            throw (RuntimeException) __exception__;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setIpAddresses", 2, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Resolves a class by name for the tracer calls, and its result is stored in the static cache
     * field.
     */
    static Class class$(String className)
    {
        try
        {
            try
            {
                return Class.forName(className);
            }
            catch (ClassNotFoundException cause)
            {
                // A missing class becomes NoClassDefFoundError with the original exception kept as
                // its cause.
                throw new NoClassDefFoundError().initCause(cause);
            }
        }
        catch (Throwable undeclared)
        {
            // The NoClassDefFoundError, or any other throwable from the lookup, is rethrown
            // unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    // Throws the given throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is unchecked and does nothing at run time, so the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw before the
        // call.
        throw (T) thrown;
    }

    /**
     * The id given at construction, returned by getId and included in toString.
     */
    private final String m_id;

    private final String m_name;

    /**
     * Whether this entry was created as the default location.
     */
    private final boolean m_isDefault;

    /**
     * This entry's own copy of the ranges, or the shared empty array. It is never null, which
     * inRange, toString and getIPRangeArray rely on.
     */
    private final IPRange m_ipRangeArray[];

    /**
     * Begin address of each range, in the same order as m_ipRangeArray.
     */
    private Vector m_beginIP;

    /**
     * End address of each range, index-aligned with m_beginIP.
     */
    private Vector m_endIP;

    /**
     * Class object for the tracer calls. It is null until the first traced factory or constructor
     * call fills it through class$.
     */
    static Class class$com$documentum$fc$client$impl$acs$location$DfNetworkLocationEntry;

    /**
     * Shared zero-length array used for null input and as the type template for toArray.
     */
    private static final IPRange s_emptyArray[] = new IPRange[0];

}
