/*
 * Holds an ordered list of docbroker endpoints as one typed object whose five repeating attributes
 * (host name, port, protocol, time-out and secure connect mode) act as parallel arrays, so entry i
 * is the i-th value of each. Package code builds the list with addEntry, removeEntry and the bulk
 * addEntries and removeEntries, which find entries by host and port through findExistingEntry.
 * Outside callers read entries by index and can change only an entry's secure connect mode; the
 * static handler map puts read-only filters on the other four attributes. Each new entry takes the
 * connect mode that the map read from preferences when it was constructed. Every method and
 * constructor is wrapped in tracing hooks that run before the body, after a normal return and
 * after a throw, but only while tracing is on.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.attributehandler.DfIntegerFilter;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instance methods that read or change the attribute arrays are synchronized on this map, so a
 * caller never sees the five arrays at different lengths. addEntries and removeEntries are not
 * synchronized themselves; they lock the other map and then call the synchronized per-entry
 * methods, which lock this one.
 */
public class DocbrokerMap extends DfTypedObject implements Cloneable {
    /**
     * These are the names of the five attributes in s_type. The methods below pass the same names
     * as string literals rather than through these constants.
     */
    private static final String HOST_NAME = "host_name";
    private static final String PORT_NUMBER = "port_number";
    private static final String NETWORK_PROTOCOL = "network_protocol";
    private static final String TIME_OUT = "time_out";
    private static final String SECURE_CONNECT_MODE = "secure_connect_mode";
    /**
     * These are the secure connect mode values. The range 0 to 3 is also given as the bounds of
     * the integer filter for secure_connect_mode in the handler map.
     */
    public static final int TRY_SECURE_FIRST = 0;
    public static final int TRY_NATIVE_FIRST = 1;
    public static final int NATIVE = 2;
    public static final int SECURE = 3;
    /**
     * Holds the mode that addEntry writes into each new entry. It is set only in the constructors,
     * from the session secure-connect default preference, and stays NATIVE unless that preference
     * equals one of three security mode strings.
     */
    private int default_connect_mode;
    /**
     * One schema is shared by every instance: a lite type named docbroker_locator with five
     * repeating attributes, built once in the static initializer.
     */
    private static final ILiteType s_type;
    /**
     * getAttributeHandler consults these per-attribute handlers before the superclass. The map and
     * its handler objects are shared by all instances.
     */
    private static final Map<String, IDfAttributeHandler> s_handlerMap;
    /**
     * True when assertions are disabled for this class. In that case the duplicate check in
     * addEntry and the presence check in removeEntry are skipped entirely.
     */
    private static final boolean $assertionsDisabled;
    /**
     * These static join-point descriptions, one for each traced method or constructor, are filled
     * by initJoinPoints. Factory.makeJP combines one with the call's target and arguments to build
     * the join point handed to the tracing aspect.
     */
    private static JoinPoint.StaticPart jpGetDocbrokerCount;
    private static JoinPoint.StaticPart jpGetHostName;
    private static JoinPoint.StaticPart jpGetPortNumber;
    private static JoinPoint.StaticPart jpGetNetworkProtocol;
    private static JoinPoint.StaticPart jpGetTimeOut;
    private static JoinPoint.StaticPart jpGetSecureConnectMode;
    private static JoinPoint.StaticPart jpSetSecureConnectMode;
    private static JoinPoint.StaticPart jpFindExistingEntry;
    private static JoinPoint.StaticPart jpAddEntry;
    private static JoinPoint.StaticPart jpRemoveEntry;
    private static JoinPoint.StaticPart jpAddEntries;
    private static JoinPoint.StaticPart jpRemoveEntries;
    private static JoinPoint.StaticPart jpConstructor;
    private static JoinPoint.StaticPart jpCopyConstructor;

    static {
        initJoinPoints();
        $assertionsDisabled = !DocbrokerMap.class.desiredAssertionStatus();
        s_type = new LiteType("docbroker_locator");
        // The attributes listed here fix the schema of every instance. addEntry and removeEntry
        // touch the same five names, so a new per-entry attribute must be added in all three
        // places to keep the arrays aligned.
        s_type.addAttr(new Attribute("host_name", true, 2, 128));
        s_type.addAttr(new Attribute("port_number", true, 1, 0));
        s_type.addAttr(new Attribute("network_protocol", true, 2, 12));
        s_type.addAttr(new Attribute("time_out", true, 1, 0));
        s_type.addAttr(new Attribute("secure_connect_mode", true, 1, 0));
        s_handlerMap = new HashMap<>();
        // The four endpoint attributes are wrapped in read-only filters. The methods in this class
        // change them through appendStringRaw, appendIntRaw and removeRaw instead.
        s_handlerMap.put("host_name", new DfReadOnlyAttributeFilter());
        s_handlerMap.put("port_number", new DfReadOnlyAttributeFilter());
        s_handlerMap.put("network_protocol", new DfReadOnlyAttributeFilter());
        s_handlerMap.put("time_out", new DfReadOnlyAttributeFilter());
        // The connect mode is the only attribute without a read-only filter. Its integer filter is
        // built from the bounds TRY_SECURE_FIRST and SECURE, which are 0 and 3.
        s_handlerMap.put("secure_connect_mode", new DfIntegerFilter(TRY_SECURE_FIRST, SECURE));
    }

    /**
     * Creates an empty map with a fresh object id from DocbrokerObjectIdGenerator and the default
     * connect mode derived from preferences. It is package-private, so only code in this package
     * can create maps.
     */
    DocbrokerMap() {
        super(new TypedData(s_type, DocbrokerObjectIdGenerator.newObjectId()));
        // The join point stays null when tracing is off at entry. The later hooks then build it
        // themselves if tracing has been switched on by the time they run.
        JoinPoint joinPoint = null;
        try {
            // Tracing hooks only run while tracing is enabled
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpConstructor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The mode starts at NATIVE and is overridden only by an exact string match. For
            // example, a preference equal to SECURITY_MODE_TRY_NATIVE_FIRST yields 1, while any
            // value matching none of the three keeps 2.
            default_connect_mode = NATIVE;
            // The preference is read on each construction, so maps created after it changes pick
            // up the new default while existing maps keep theirs.
            String securityMode = DfPreferences.getInstance().getSessionSecureConnectDefault();
            if (IDfLoginInfo.SECURITY_MODE_SECURE.equals(securityMode)) {
                default_connect_mode = SECURE;
            } else if (IDfLoginInfo.SECURITY_MODE_TRY_SECURE_FIRST.equals(securityMode)) {
                default_connect_mode = TRY_SECURE_FIRST;
            } else if (IDfLoginInfo.SECURITY_MODE_TRY_NATIVE_FIRST.equals(securityMode)) {
                default_connect_mode = TRY_NATIVE_FIRST;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                }
                // Constructors use the after-returning hook that takes no result. The methods
                // below use a variant that also receives their return value, or null for void
                // methods.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Copy constructor: it gets its own new object id and its own default mode from current
     * preferences, then copies every entry of otherDocbrokerMap in order.
     */
    DocbrokerMap(DocbrokerMap otherDocbrokerMap) {
        super(new TypedData(s_type, DocbrokerObjectIdGenerator.newObjectId()));
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpCopyConstructor, this, this, otherDocbrokerMap);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            default_connect_mode = NATIVE;
            String securityMode = DfPreferences.getInstance().getSessionSecureConnectDefault();
            if (IDfLoginInfo.SECURITY_MODE_SECURE.equals(securityMode)) {
                default_connect_mode = SECURE;
            } else if (IDfLoginInfo.SECURITY_MODE_TRY_SECURE_FIRST.equals(securityMode)) {
                default_connect_mode = TRY_SECURE_FIRST;
            } else if (IDfLoginInfo.SECURITY_MODE_TRY_NATIVE_FIRST.equals(securityMode)) {
                default_connect_mode = TRY_NATIVE_FIRST;
            }
            // addEntries copies host, port, protocol and time-out but not the source's secure
            // connect modes; each copied entry gets this map's default_connect_mode. For example,
            // a source entry set to SECURE becomes NATIVE here if the preference matches none of
            // the three strings. A null argument fails with NullPointerException at the
            // synchronized block inside addEntries.
            addEntries(otherDocbrokerMap);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpCopyConstructor, this, this, otherDocbrokerMap);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpCopyConstructor, this, this, otherDocbrokerMap);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Looks in the static handler map first, and falls back to the superclass handler for any name
     * it does not hold. Being final, subclasses cannot bypass the read-only filters.
     */
    @Override
    protected final IDfAttributeHandler getAttributeHandler(String attributeName) {
        IDfAttributeHandler handler = s_handlerMap.get(attributeName);
        if (handler != null) {
            return handler;
        }
        return super.getAttributeHandler(attributeName);
    }

    /**
     * The entry count is the number of host_name values. It matches the other four counts because
     * addEntry and removeEntry change all five attributes together.
     */
    public final synchronized int getDocbrokerCount() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpGetDocbrokerCount, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Valid indexes for the per-entry getters are 0 to this count minus 1.
            int functionReturn = getValueCountUnchecked("host_name");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only for the tracing hook; the caller still receives the
                // primitive int.
                Object returned = Conversions.intObject(functionReturn);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetDocbrokerCount, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return functionReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetDocbrokerCount, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the host of entry index. What an index outside 0 to getDocbrokerCount()-1 does
     * depends on getRepeatingStringUnchecked.
     */
    public final synchronized String getHostName(int index) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpGetHostName, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String functionReturn = getRepeatingStringUnchecked("host_name", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetHostName, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(functionReturn, joinPoint);
            }
            return functionReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetHostName, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the port of entry index. Together with the host it forms the key that
     * findExistingEntry matches on.
     */
    public final synchronized int getPortNumber(int index) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpGetPortNumber, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int functionReturn = getRepeatingIntUnchecked("port_number", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(functionReturn);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetPortNumber, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return functionReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetPortNumber, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the protocol string stored for entry index. It is copied by addEntries but is never
     * part of a lookup.
     */
    public final synchronized String getNetworkProtocol(int index) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpGetNetworkProtocol, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String functionReturn = getRepeatingStringUnchecked("network_protocol", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetNetworkProtocol, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(functionReturn, joinPoint);
            }
            return functionReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetNetworkProtocol, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the time-out stored for entry index, as it was passed to addEntry.
     */
    public final synchronized int getTimeOut(int index) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpGetTimeOut, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int functionReturn = getRepeatingIntUnchecked("time_out", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(functionReturn);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetTimeOut, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return functionReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetTimeOut, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the connect mode of entry index. A new entry holds the map's default_connect_mode
     * until setSecureConnectMode changes it.
     */
    public final synchronized int getSecureConnectMode(int index) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpGetSecureConnectMode, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int functionReturn = getRepeatingIntUnchecked("secure_connect_mode", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(functionReturn);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetSecureConnectMode, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return functionReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpGetSecureConnectMode, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Changes one entry's connect mode through setRepeatingInt, the only public write in this
     * class. Other entries and the map's default mode are left untouched.
     */
    public final synchronized void setSecureConnectMode(int index, int value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpSetSecureConnectMode, this, this, Conversions.intObject(index), Conversions.intObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try {
                setRepeatingInt("secure_connect_mode", index, value);
            } catch (DfException e) {
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetSecureConnectMode, this, this, Conversions.intObject(index), Conversions.intObject(value));
                }
                // Void methods report null as their result to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpSetSecureConnectMode, this, this, Conversions.intObject(index), Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Scans entries from index 0 and returns the first index whose host and port both match, or -1
     * if none does; protocol, time-out and mode play no part. For example, with entries (hostA,
     * 7000) and (hostB, 7000), a search for hostB and 7000 fails on the host at index 0 and
     * returns 1, while hostB and 7001 returns -1. A null hostName throws NullPointerException once
     * the map has an entry.
     */
    final synchronized int findExistingEntry(String hostName, int portNumber) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpFindExistingEntry, this, this, hostName, Conversions.intObject(portNumber));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int functionReturn = -1;
            // The count is re-read on each pass. The nested calls to the synchronized getters
            // reacquire this object's monitor, which Java permits because the lock is reentrant.
            for (int i = 0; i < getDocbrokerCount(); i++) {
                if (hostName.equals(getHostName(i)) && portNumber == getPortNumber(i)) {
                    functionReturn = i;
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(functionReturn);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpFindExistingEntry, this, this, hostName, Conversions.intObject(portNumber));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return functionReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpFindExistingEntry, this, this, hostName, Conversions.intObject(portNumber));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Appends one entry to the end of all five arrays, with its secure mode set to
     * default_connect_mode. Callers must not add a host and port pair that is already present;
     * when assertions are enabled, a duplicate raises AssertionError before anything is appended.
     */
    synchronized void addEntry(String hostName, int portNumber, String protocol, int timeOut) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpAddEntry, this, this, new Object[]{
                        hostName, Conversions.intObject(portNumber), protocol, Conversions.intObject(timeOut)
                });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try {
                // The duplicate search runs only when assertions are enabled, and then costs one
                // full scan per added entry.
                if (!$assertionsDisabled && findExistingEntry(hostName, portNumber) >= 0) {
                    throw new AssertionError();
                }
                // Each entry needs all five appends. If one were skipped, later indexes would
                // shift in that array only, and getHostName(i) and getPortNumber(i) would describe
                // different brokers.
                appendStringRaw("host_name", hostName);
                appendIntRaw("port_number", portNumber);
                appendStringRaw("network_protocol", protocol);
                appendIntRaw("time_out", timeOut);
                appendIntRaw("secure_connect_mode", default_connect_mode);
            } catch (DfException e) {
                // A DfException from a raw append is rethrown as DfCriticalException, so callers
                // of addEntry need no checked exception handling.
                throw DfCriticalException.newUnexpectedException(e);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddEntry, this, this, new Object[]{
                            hostName, Conversions.intObject(portNumber), protocol, Conversions.intObject(timeOut)
                    });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddEntry, this, this, new Object[]{
                            hostName, Conversions.intObject(portNumber), protocol, Conversions.intObject(timeOut)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Removes the entry that matches host and port from all five arrays at the same index, and
     * later entries shift down by one. For example, removing index 1 of three entries moves the
     * old index 2 to index 1.
     */
    synchronized void removeEntry(String hostName, int portNumber) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpRemoveEntry, this, this, hostName, Conversions.intObject(portNumber));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try {
                int entryIndex = findExistingEntry(hostName, portNumber);
                // The entry must exist. When assertions are enabled, a missing host and port pair
                // raises AssertionError before anything is removed.
                if (!$assertionsDisabled && entryIndex < 0) {
                    throw new AssertionError();
                }
                // The same index is removed from every array, so the arrays stay aligned and the
                // same length.
                removeRaw("host_name", entryIndex);
                removeRaw("port_number", entryIndex);
                removeRaw("network_protocol", entryIndex);
                removeRaw("time_out", entryIndex);
                removeRaw("secure_connect_mode", entryIndex);
            } catch (DfException e) {
                // As in addEntry, a DfException is rethrown as DfCriticalException.
                throw DfCriticalException.newUnexpectedException(e);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpRemoveEntry, this, this, hostName, Conversions.intObject(portNumber));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpRemoveEntry, this, this, hostName, Conversions.intObject(portNumber));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Appends every entry of map to this one, in map's order, giving each this map's default mode.
     * Holding map's monitor for the whole copy keeps map's count and values fixed while they are
     * read. Any host and port pair that map shares with this map breaks addEntry's precondition.
     */
    final void addEntries(DocbrokerMap map) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpAddEntries, this, this, map);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            synchronized (map) {
                // The count is read once. Because map's lock is held, map cannot change through
                // its synchronized methods during the loop.
                int numBrokers = map.getDocbrokerCount();
                for (int i = 0; i < numBrokers; i++) {
                    addEntry(
                            map.getHostName(i),
                            map.getPortNumber(i),
                            map.getNetworkProtocol(i),
                            map.getTimeOut(i)
                    );
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddEntries, this, this, map);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpAddEntries, this, this, map);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Removes from this map each host and port pair listed in map; map's protocol, time-out and
     * mode values are ignored. Every listed pair must be present here, as removeEntry requires.
     * For example, if this map holds A, B and C and map holds B, this map afterwards holds A and
     * C.
     */
    final void removeEntries(DocbrokerMap map) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(jpRemoveEntries, this, this, map);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            synchronized (map) {
                // Map's lock is held while its entries are read, so the count taken here stays
                // valid for the loop over map.
                int numBrokers = map.getDocbrokerCount();
                for (int i = 0; i < numBrokers; i++) {
                    removeEntry(map.getHostName(i), map.getPortNumber(i));
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpRemoveEntries, this, this, map);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpRemoveEntries, this, this, map);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds one static join point per traced member from its name, declaring type, parameter
     * types and names, and return type, using an AspectJ Factory tied to this class. It is called
     * first in the static initializer, so the fields are set before any traced constructor or
     * method can run.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DocbrokerMap.java", DocbrokerMap.class);
        jpGetDocbrokerCount = factory.makeSJP("method-execution", factory.makeMethodSig("31", "getDocbrokerCount", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "", "", "", "int"), 67);
        jpGetHostName = factory.makeSJP("method-execution", factory.makeMethodSig("31", "getHostName", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "int", "index", "", "java.lang.String"), 72);
        jpAddEntries = factory.makeSJP("method-execution", factory.makeMethodSig("10", "addEntries", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "otherMap", "", "void"), 159);
        jpRemoveEntries = factory.makeSJP("method-execution", factory.makeMethodSig("10", "removeEntries", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "otherMap", "", "void"), 173);
        // The two constructors are recorded as initialization join points and are told apart only
        // by their parameter lists.
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "", "", ""), 38);
        jpCopyConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "otherMap", ""), 38);
        jpGetPortNumber = factory.makeSJP("method-execution", factory.makeMethodSig("31", "getPortNumber", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "int", "index", "", "int"), 77);
        jpGetNetworkProtocol = factory.makeSJP("method-execution", factory.makeMethodSig("31", "getNetworkProtocol", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "int", "index", "", "java.lang.String"), 82);
        jpGetTimeOut = factory.makeSJP("method-execution", factory.makeMethodSig("31", "getTimeOut", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "int", "index", "", "int"), 87);
        jpGetSecureConnectMode = factory.makeSJP("method-execution", factory.makeMethodSig("31", "getSecureConnectMode", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "int", "index", "", "int"), 92);
        jpSetSecureConnectMode = factory.makeSJP("method-execution", factory.makeMethodSig("31", "setSecureConnectMode", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "int:int", "index:mode", "", "void"), 99);
        jpFindExistingEntry = factory.makeSJP("method-execution", factory.makeMethodSig("30", "findExistingEntry", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "java.lang.String:int", "hostName:portNumber", "", "int"), 110);
        jpAddEntry = factory.makeSJP("method-execution", factory.makeMethodSig("20", "addEntry", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "java.lang.String:int:java.lang.String:int", "hostName:portNumber:protocol:timeOut", "", "void"), 121);
        jpRemoveEntry = factory.makeSJP("method-execution", factory.makeMethodSig("20", "removeEntry", "com.seldevia.fc.client.impl.docbroker.DocbrokerMap", "java.lang.String:int", "hostName:portNumber", "", "void"), 139);
    }
}
