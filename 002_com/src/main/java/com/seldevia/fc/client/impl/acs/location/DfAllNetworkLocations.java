/*
 * Reads the repository's network location records with a DQL query against
 * dm_network_location_map, turns each row into an entry holding its IP ranges, and keeps them as
 * an array sorted by display name, the subset flagged as default, a map keyed by identifier, and a
 * text summary of the defaults. Instances come only from the two static factories: one runs the
 * query through a session (load, then process, then set), the other takes a ready array and goes
 * straight to set. Both paths end in set, which rebuilds every derived field from one list so the
 * views agree with each other. Lookups then read those fields by id, by server IP address, or as
 * enumerations. Most methods wrap their body in tracer entry and exit calls that run only when
 * both the global and the per-tracer flags are on, passing along any thrown exception and the
 * return value.
 */
package com.seldevia.fc.client.impl.acs.location;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfNetworkLocationEntry;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.EnumerationAdapter;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//	Simple class to hold all of the information about the network
//	locations in the docbase.
class DfAllNetworkLocations {
    /**
     * Every known entry, ordered by display name once set has run; starts as the shared empty
     * array so lookups made before loading simply find nothing.
     */
    private DfNetworkLocationEntry[] m_allNetworkLocations;
    /**
     * Newline-separated "id=... name=..." lines for the default entries; the constructor does not
     * assign it, so it stays null until set runs.
     */
    private String m_defaultNetworkLocationsToString;
    /**
     * Identifier to entry, built from the sorted array; if two entries share an identifier,
     * HashMap.put keeps the one later in name order.
     */
    private Map m_networkLocationMap;
    /**
     * Entries whose isDefault is true, kept in the same name order as m_allNetworkLocations.
     */
    private DfNetworkLocationEntry[] m_defaultNetworkLocations;
    private static final String s_object_id = DfDocbaseConstants.R_OBJECT_ID;
    private static final String s_netloc_ident = "netloc_ident";
    private static final String s_netloc_display_name = "netloc_display_name";
    private static final String s_default_netloc = "default_netloc";
    private static final String s_begin_near_ip_address = "begin_near_ip_address";
    private static final String s_end_near_ip_address = "end_near_ip_address";
    /**
     * Selects the object id and the five network-location columns in one statement; process reads
     * every selected column except the object id.
     */
    private static final String s_queryString = new StringBuffer().append("select ").append(s_object_id).append(",").append("netloc_ident").append(",").append(s_netloc_display_name).append(",").append(s_default_netloc).append(",").append(s_begin_near_ip_address).append(",").append(s_end_near_ip_address).append(" from ").append("dm_network_location_map").toString();
    /**
     * Zero-length array used both as the initial field value and as the type argument to toArray;
     * a non-empty list gets a newly allocated array of the right size.
     */
    private static final DfNetworkLocationEntry[] s_emptyNetworkLocationArray = new DfNetworkLocationEntry[0];
    /**
     * Class objects cached on first use by the conditional expressions in the static trace calls,
     * through loadClass.
     */
    static Class dfAllNetworkLocationsClass;
    static Class comparatorByNameClass;

    /**
     * Builds an empty instance and fills it from the repository; a DfException from the query or
     * from reading rows propagates, so a caller never receives a half-loaded instance.
     */
    static DfAllNetworkLocations getInstance(IDfSession sessionIn) throws DfException {
        DfAllNetworkLocations returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = {new Parameter(sessionIn, "session", "IDfSession")};
                DfTracer.traceMethodEntrance("getInstance", 136, _$parameters, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, null, "DfAllNetworkLocations");
            }
            DfAllNetworkLocations instance = new DfAllNetworkLocations();
            instance.load(sessionIn);
            returnValue = instance;
            return returnValue;
        } catch (DfException | RuntimeException | Error e) {
            exception = e;
            // Rethrown unchanged after being recorded, so the finally block can hand the failure
            // to traceMethodExit.
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInstance", 136, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, null, exception, returnValue);
            }
        }
    }

    /**
     * Arrays.asList wraps the caller's array, and set then copies it through toArray before
     * sorting, so the caller's array keeps its own order; a null array makes Arrays.asList throw
     * NullPointerException.
     */
    static DfAllNetworkLocations getInstance(DfNetworkLocationEntry[] locationArray) {
        DfAllNetworkLocations returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = {new Parameter(locationArray, "array", "DfNetworkLocationEntry[]")};
                DfTracer.traceMethodEntrance("getInstance", 136, _$parameters, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, null, "DfAllNetworkLocations");
            }
            DfAllNetworkLocations instance = new DfAllNetworkLocations();
            List list = Arrays.asList(locationArray);
            instance.set(list);
            returnValue = instance;
            return returnValue;
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInstance", 136, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, null, exception, returnValue);
            }
        }
    }

    /**
     * Empty arrays and an empty map let every getter answer on an instance that holds no data;
     * m_defaultNetworkLocationsToString is left null here.
     */
    private DfAllNetworkLocations() {
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 66, _$parameters, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, this, null);
            }
            this.m_allNetworkLocations = s_emptyNetworkLocationArray;
            this.m_defaultNetworkLocations = s_emptyNetworkLocationArray;
            this.m_networkLocationMap = new HashMap();
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, exception);
            }
        }
    }

    /**
     * Plain map lookup; returns null when no loaded entry has that identifier.
     */
    IDfNetworkLocationEntry getLocationById(String id) {
        IDfNetworkLocationEntry returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = {new Parameter(id, "networkLocationId", "String")};
                DfTracer.traceMethodEntrance("getLocationById", 128, _$parameters, getClass(), this, "IDfNetworkLocationEntry");
            }
            returnValue = (IDfNetworkLocationEntry) this.m_networkLocationMap.get(id);
            return returnValue;
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getLocationById", 128, getClass(), this, exception, returnValue);
            }
        }
    }

    /**
     * Returns entries whose ranges cover the given address, in name order. For example, if entries
     * "East" and "West" both cover the address, the result is [East, West]. The result is never
     * null: an address that IPv4Format cannot turn into a string yields an empty list.
     */
    List getNetworkLocations(String serverIPAddress) {
        List returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = {new Parameter(serverIPAddress, "ipAddress", "String")};
                DfTracer.traceMethodEntrance("getNetworkLocations", 128, _$parameters, getClass(), this, "List");
            }
            // Capacity equals the total entry count, which is the most that can match.
            List networkLocationList = new ArrayList(this.m_allNetworkLocations.length);
            // The address is normalised first so that inRange compares every entry against the
            // same string form.
            String address = IPv4Format.getIPString(serverIPAddress, false);
            if (address != null) {
                for (int i = 0; i < this.m_allNetworkLocations.length; i++) {
                    DfNetworkLocationEntry entry = this.m_allNetworkLocations[i];
                    if (entry.inRange(address)) {
                        networkLocationList.add(entry);
                    }
                }
            }
            returnValue = networkLocationList;
            return returnValue;
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getNetworkLocations", 128, getClass(), this, exception, returnValue);
            }
        }
    }

    /**
     * Enumerates the full name-ordered array held by this instance.
     */
    Enumeration getAllNetworkLocations() {
        Enumeration returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getAllNetworkLocations", 128, new Parameter[0], getClass(), this, "Enumeration");
            }
            returnValue = EnumerationAdapter.getEnumeration(this.m_allNetworkLocations);
            return returnValue;
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getAllNetworkLocations", 128, getClass(), this, exception, returnValue);
            }
        }
    }

    /**
     * Enumerates only the entries flagged default, in name order; yields nothing when no row had
     * the flag set.
     */
    Enumeration getDefaultNetworkLocations() {
        Enumeration returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDefaultNetworkLocations", 128, new Parameter[0], getClass(), this, "Enumeration");
            }
            returnValue = EnumerationAdapter.getEnumeration(this.m_defaultNetworkLocations);
            return returnValue;
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDefaultNetworkLocations", 128, getClass(), this, exception, returnValue);
            }
        }
    }

    /**
     * Returns the summary built in set rather than formatting on each call; an empty string when
     * there are no defaults.
     */
    String getDefaultNetworkLocationsToString() {
        String returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodEntrance("getDefaultNetworkLocationsToString", 128, new Parameter[0], getClass(), this, "String");
            }
            returnValue = this.m_defaultNetworkLocationsToString;
            return returnValue;
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDefaultNetworkLocationsToString", 128, getClass(), this, exception, returnValue);
            }
        }
    }

    /**
     * Runs the select as a read query and hands the rows to process and set.
     */
    private void load(IDfSession sessionIn) throws DfException {
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = {new Parameter(sessionIn, "session", "IDfSession")};
                DfTracer.traceMethodEntrance("load", 2, _$parameters, getClass(), this, "void");
            }
            IDfQuery query = new DfQuery();
            query.setDQL(s_queryString);
            IDfCollection locationCollection = query.execute(sessionIn, IDfQuery.DF_READ_QUERY);
            // The inner finally closes the collection even when process or set throws, before the
            // outer catch records the failure.
            try {
                List list = process(locationCollection);
                set(list);
            } finally {
                locationCollection.close();
            }
        } catch (DfException | RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("load", 2, getClass(), this, exception);
            }
        }
    }

    /**
     * Turns each row into an entry. The number of range pairs comes from the count of begin
     * addresses, and the same index j reads both the begin and the end address. A pair for which
     * IPRange.getIPRange returns null is dropped, and so is a row for which the entry factory
     * returns null. For example, a row with three begin addresses whose second pair is rejected
     * becomes an entry with two ranges.
     */
    private List process(IDfCollection collectionIn) throws DfException {
        List returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = {new Parameter(collectionIn, "collection", "IDfCollection")};
                DfTracer.traceMethodEntrance("process", 2, _$parameters, getClass(), this, "List");
            }
            List list = new ArrayList();
            while (collectionIn.next()) {
                String id = collectionIn.getString("netloc_ident");
                String name = collectionIn.getString(s_netloc_display_name);
                boolean isDefault = collectionIn.getBoolean(s_default_netloc);
                int ipRangeCount = collectionIn.getValueCount(s_begin_near_ip_address);
                // Sized to the pair count, the most ranges this row can contribute.
                List ipRangeList = new ArrayList(ipRangeCount);
                for (int j = 0; j < ipRangeCount; j++) {
                    String beginIPAddress = collectionIn.getRepeatingString(s_begin_near_ip_address, j);
                    String endIPAddress = collectionIn.getRepeatingString(s_end_near_ip_address, j);
                    IPRange range = IPRange.getIPRange(beginIPAddress, endIPAddress);
                    if (range != null) {
                        ipRangeList.add(range);
                    }
                }
                DfNetworkLocationEntry newEntry = DfNetworkLocationEntry.getNetworkLocationEntry(id, name, isDefault, ipRangeList);
                if (newEntry != null) {
                    list.add(newEntry);
                }
            }
            returnValue = list;
            return returnValue;
        } catch (DfException | RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("process", 2, getClass(), this, exception, returnValue);
            }
        }
    }

    /**
     * Order matters: the array is sorted first, then the defaults and the map are derived from the
     * sorted array, and the summary from the defaults. For example, default entries "West" and
     * "East" become [East, West] and the summary "id=<East id> name=East\nid=<West id> name=West".
     */
    private void set(List networkLocationListIn) {
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = {new Parameter(networkLocationListIn, "list", "List")};
                DfTracer.traceMethodEntrance("set", 2, _$parameters, getClass(), this, "void");
            }
            // toArray with the shared empty array yields a new array, so sorting never touches the
            // list passed in.
            this.m_allNetworkLocations = (DfNetworkLocationEntry[]) networkLocationListIn.toArray(s_emptyNetworkLocationArray);
            // Uses String.compareTo on display names, which is case-sensitive: "Zeta" sorts before
            // "alpha" because uppercase letters have lower code points.
            Arrays.sort(this.m_allNetworkLocations, new NetworkLocationComparatorByName());
            this.m_defaultNetworkLocations = getDefaultNetworkLocationsImpl(this.m_allNetworkLocations);
            this.m_networkLocationMap = getNetworkLocationMapImpl(this.m_allNetworkLocations);
            this.m_defaultNetworkLocationsToString = networkLocationArrayToString(this.m_defaultNetworkLocations);
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("set", 2, getClass(), this, exception);
            }
        }
    }

    /**
     * Filters the given array down to default entries while keeping their order; an empty input
     * gives a new empty array.
     */
    private static DfNetworkLocationEntry[] getDefaultNetworkLocationsImpl(DfNetworkLocationEntry[] array) {
        DfNetworkLocationEntry[] returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = {new Parameter(array, "array", "DfNetworkLocationEntry[]")};
                DfTracer.traceMethodEntrance("getDefaultNetworkLocationsImpl", 10, _$parameters, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, null, "DfNetworkLocationEntry [ ]");
            }
            // Capacity is the full length, the most defaults possible.
            List locationList = new ArrayList(array.length);
            for (int i = 0; i < array.length; i++) {
                DfNetworkLocationEntry entry = array[i];
                if (entry.isDefault()) {
                    locationList.add(entry);
                }
            }
            returnValue = (DfNetworkLocationEntry[]) locationList.toArray(s_emptyNetworkLocationArray);
            return returnValue;
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDefaultNetworkLocationsImpl", 10, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, null, exception, returnValue);
            }
        }
    }

    /**
     * Builds a map keyed by getId with capacity equal to the entry count; a repeated identifier
     * overwrites the earlier entry.
     */
    private static Map getNetworkLocationMapImpl(DfNetworkLocationEntry[] array) {
        Map returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = {new Parameter(array, "array", "DfNetworkLocationEntry[]")};
                DfTracer.traceMethodEntrance("getNetworkLocationMapImpl", 10, _$parameters, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, null, "Map");
            }
            Map map = new HashMap(array.length);
            for (int i = 0; i < array.length; i++) {
                DfNetworkLocationEntry entry = array[i];
                map.put(entry.getId(), entry);
            }
            returnValue = map;
            return returnValue;
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getNetworkLocationMapImpl", 10, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, null, exception, returnValue);
            }
        }
    }

    /**
     * Package-visible formatter shared with other callers; each entry becomes "id=<id>
     * name=<name>". An empty array gives "".
     */
    static String networkLocationArrayToString(IDfNetworkLocationEntry[] array) {
        String returnValue = null;
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = {new Parameter(array, "array", "IDfNetworkLocationEntry[]")};
                DfTracer.traceMethodEntrance("networkLocationArrayToString", 136, _$parameters, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, null, "String");
            }
            int count = array.length;
            // Initial capacity allows about 25 characters per entry; StringBuffer grows past that
            // as needed.
            StringBuffer buffer = new StringBuffer(array.length * 25);
            for (int i = 0; i < count; i++) {
                // The separator goes only between entries, so there is no trailing newline.
                if (i > 0) {
                    buffer.append("\n");
                }
                IDfNetworkLocationEntry entry = array[i];
                buffer.append("id=").append(entry.getId()).append(" name=").append(entry.getName());
            }
            returnValue = buffer.toString();
            return returnValue;
        } catch (RuntimeException | Error e) {
            exception = e;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("networkLocationArrayToString", 136, dfAllNetworkLocationsClass == null ? (dfAllNetworkLocationsClass = loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations")) : dfAllNetworkLocationsClass, null, exception, returnValue);
            }
        }
    }

    /**
     * Orders entries by display name. An argument that is not a DfNetworkLocationEntry throws
     * ClassCastException, and a null name on either side throws NullPointerException, which aborts
     * the sort in set.
     */
    private static class NetworkLocationComparatorByName implements Comparator {
        @Override
        public int compare(Object firstObject, Object secondObject) {
            int returnValue = 0;
            Throwable exception = null;
            try {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    Parameter[] _$parameters = {new Parameter(firstObject, "object", "Object"), new Parameter(secondObject, "object2", "Object")};
                    DfTracer.traceMethodEntrance("compare", 1, _$parameters, getClass(), this, "int");
                }
                DfNetworkLocationEntry firstEntry = (DfNetworkLocationEntry) firstObject;
                DfNetworkLocationEntry secondEntry = (DfNetworkLocationEntry) secondObject;
                returnValue = firstEntry.getName().compareTo(secondEntry.getName());
                return returnValue;
            } catch (RuntimeException | Error e) {
                exception = e;
                throw e;
            } finally {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.traceMethodExit("compare", 1, getClass(), this, exception, returnValue);
                }
            }
        }

        /**
         * Only emits trace entry and exit; the comparator holds no state.
         */
        public NetworkLocationComparatorByName() {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] _$parameters = new Parameter[0];
                DfTracer.traceMethodEntrance("<init>", 65, _$parameters, DfAllNetworkLocations.comparatorByNameClass == null ? (DfAllNetworkLocations.comparatorByNameClass = DfAllNetworkLocations.loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations$NetworkLocationComparatorByName")) : DfAllNetworkLocations.comparatorByNameClass, this, null);
                DfTracer.traceMethodExit("<init>", 65, DfAllNetworkLocations.comparatorByNameClass == null ? (DfAllNetworkLocations.comparatorByNameClass = DfAllNetworkLocations.loadClass("com.seldevia.fc.client.impl.acs.location.DfAllNetworkLocations$NetworkLocationComparatorByName")) : DfAllNetworkLocations.comparatorByNameClass, this, null);
            }
        }
    }

    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError with the original as
     * cause, so the trace expressions can call this without checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
