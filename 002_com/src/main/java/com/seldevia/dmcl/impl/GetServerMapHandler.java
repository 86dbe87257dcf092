/*
 * Resolves a repository's server map from the docbroker layer for an API call and returns the
 * map's object id. The get method reads session, repository, protocol, host, port and map-name
 * tokens in that order and passes them to getServerMapFromDocbrokers. That method either tries
 * each configured docbroker in turn or asks the one given host, and fills in a port when none is
 * given. getServerMapInternal picks the ACS or the regular server-map request, and sortServerMap
 * reorders the map's server rows by client proximity and then connection address using
 * ServerMapSortEntry. Each method, the inner class included, runs TracingAspect before,
 * after-returning and after-throwing hooks around its body.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfDocbrokerException;
import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfDocbrokerClient;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Answers one API method by fetching a docbroker server map, sorting its rows and registering it
 * with the ApiContext so it can be referenced by the returned id.
 */
public class GetServerMapHandler extends AbstractMethodHandler {

    /**
     * Only a map name equal to this text selects the ACS server-map request; any other name,
     * including an unknown one, gets the regular server map.
     */
    private static final String ACS_MAP_NAME = "mn_acs_map";
    private static final String DOCBROKER_HOST_NAME = "host_name";
    private static final String DOCBROKER_PORT_NUMBER = "port_number";
    /**
     * Names of the repeating attributes in a server map, one value per server row; sortServerMap
     * moves every one of them together so a row's values stay aligned.
     */
    private static final String SERVER_MAP_SERVER_NAME = "r_server_name";
    private static final String SERVER_MAP_HOST_NAME = "r_host_name";
    private static final String SERVER_MAP_SERVER_VERSION = "r_server_version";
    private static final String SERVER_MAP_PROCESS_ID = "r_process_id";
    private static final String SERVER_MAP_LAST_STATUS = "r_last_status";
    private static final String SERVER_MAP_LAST_CHECKPOINT = "r_last_checkpoint";
    private static final String SERVER_MAP_NEXT_CHECKPOINT = "r_next_checkpoint";
    private static final String SERVER_MAP_CLIENT_PROXIMITY = "r_client_proximity";
    private static final String SERVER_MAP_KEEP_ENTRY_INTERVAL = "r_keep_entry_interval";
    private static final String SERVER_MAP_SILENT_LOGIN = "a_silent_login";
    private static final String SERVER_MAP_CONNECTION_PROTOCOL = "i_connection_protocol";
    private static final String SERVER_MAP_SERVER_CONNECTION_ADDRESS = "i_server_connection_address";
    private static final String SERVER_MAP_LOGON_SUPPORT = "i_logon_support";
    private static final String SERVER_MAP_DOCBROKER_VERSION = "i_docbroker_version";
    private static final String SERVER_MAP_DOCBROKER_HOST_ADDR = "i_host_addr";
    private static final String SERVER_MAP_DOCBROKER_HOST_NAME = "i_host_name";
    private static final String SERVER_MAP_DOCBROKER_PORT_NUMBER = "i_port_number";
    private static final String SERVER_MAP_DORMANCY_STATUS = "server_dormancy_status";

    /**
     * Static join point descriptors, one per traced member of the outer class, filled once by the
     * static block below and passed to Factory.makeJP whenever a hook builds a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Runs once at class load so that every hook in get, getServerMapFromDocbrokers,
        // getServerMapInternal, sortServerMap and the constructor has its static part ready before
        // first use.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GetServerMapHandler.java", com.seldevia.dmcl.impl.GetServerMapHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetServerMapHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer", "apiContext:method:remainingCommand", "com.seldevia.fc.common.DfException", "java.lang.String"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getServerMapFromDocbrokers", "com.seldevia.dmcl.impl.GetServerMapHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "repoName:protocol:hostName:portNumberToken:mapName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 41);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getServerMapInternal", "com.seldevia.dmcl.impl.GetServerMapHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean", "repoName:protocol:hostName:portNumber:isAcsMap", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 94);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sortServerMap", "com.seldevia.dmcl.impl.GetServerMapHandler", "com.seldevia.fc.client.IDfTypedObject", "serverMap", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 121);
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetServerMapHandler", "", "", ""), 18);
    }

    /**
     * Snapshot of one server-map row used as a sort key: it keeps the row's original index with
     * the two values that order it, so the sorted list can later be mapped back to source rows. It
     * is an inner class, so each instance also holds the enclosing handler.
     */
    final class ServerMapSortEntry implements Comparable {

        /**
         * Position of this row in the unsorted server map; sortServerMap reads it after sorting to
         * know which source row belongs at each sorted position.
         */
        int m_index;
        /**
         * Client proximity of the row, the primary sort key; a lower value sorts earlier.
         */
        int m_proximity;
        /**
         * Connection address of the row, the tie-breaker when proximities are equal; compareTo and
         * hashCode both dereference it, so it has to be non-null for those calls.
         */
        String m_connectionAddress;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;

        static {
            // Builds the static parts for the inner class's traced members, including the
            // constructor, whose signature lists the enclosing handler as its first argument.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GetServerMapHandler.java", com.seldevia.dmcl.impl.GetServerMapHandler.ServerMapSortEntry.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getConnectionAddress", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "", "", "", "java.lang.String"), 184);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getProximity", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "", "", "", "int"), 188);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getIndex", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "", "", "", "int"), 193);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "java.lang.Object", "o", "", "int"), 198);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "java.lang.Object", "other", "", "boolean"), 206);
            ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "com.seldevia.dmcl.impl.GetServerMapHandler:com.seldevia.fc.client.IDfTypedObject:int", "this$0:serverMap:index", "com.seldevia.fc.common.DfException"), 177);
        }

        /**
         * Reads both sort keys for the given row eagerly, so later comparisons never go back to
         * the server map; an index beyond the map's value count fails here, inside the traced
         * block.
         */
        ServerMapSortEntry(IDfTypedObject serverMap, int index) throws DfException {
            JoinPoint joinPoint = null;
            try {
                // The before hook fires only while ajc$if$2baad72c() is true; the join point is
                // created lazily and reused by the later hooks in the same call.
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        Object[] args = new Object[3];
                        args[0] = GetServerMapHandler.this;
                        args[1] = serverMap;
                        args[2] = Conversions.intObject(index);
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, (Object)this, (Object)this, args);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The original index is stored as is so the sorted order can be translated back
                // into row positions.
                m_index = index;
                // Proximity is read as an int and the address as a string from the same row index,
                // which keeps the two keys of one entry taken from the same server.
                m_proximity = serverMap.getRepeatingInt("r_client_proximity", index);
                m_connectionAddress = serverMap.getRepeatingString("i_server_connection_address", index);
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        Object[] args = new Object[3];
                        args[0] = GetServerMapHandler.this;
                        args[1] = serverMap;
                        args[2] = Conversions.intObject(index);
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, (Object)this, (Object)this, args);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        Object[] args = new Object[3];
                        args[0] = GetServerMapHandler.this;
                        args[1] = serverMap;
                        args[2] = Conversions.intObject(index);
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, (Object)this, (Object)this, args);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                // The failure is passed to the after-throwing hook and then rethrown unchanged, so
                // callers see the same exception they would without tracing.
                throw throwable;
            }
        }

        /**
         * Returns the stored connection address; the traced wrapper reports the value to the
         * after-returning hook before handing it back.
         */
        String getConnectionAddress() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                String addr = m_connectionAddress;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(addr, joinPoint);
                }
                return addr;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the stored proximity; it is boxed only for the after-returning hook, and the
         * caller gets the plain int.
         */
        int getProximity() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int proximity = m_proximity;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object returned = Conversions.intObject(proximity);
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return proximity;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the row's original position in the unsorted map; sortServerMap uses it to pick
         * the source row for each sorted slot.
         */
        int getIndex() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int index = m_index;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object returned = Conversions.intObject(index);
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return index;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        // Orders by client proximity, then by connection address
        @Override
        public int compareTo(Object o) {
            // Casts its argument to ServerMapSortEntry, so comparing with any other type ends in
            // ClassCastException, which the after-throwing hook sees before it is rethrown.
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, o);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                ServerMapSortEntry oEntry = (ServerMapSortEntry)o;
                // A negative difference puts this entry first; for proximities 1 and 3 the result
                // is -2, so the proximity-1 row sorts ahead.
                int result = getProximity() - oEntry.getProximity();
                // String order of the addresses breaks ties only when proximities match; for equal
                // proximity, address "a" sorts before "z", while distinct proximities ignore the
                // address.
                int i = (result == 0) ? getConnectionAddress().compareTo(oEntry.getConnectionAddress()) : result;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object returned = Conversions.intObject(i);
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, o);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return i;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, o);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Equal means same proximity and same connection address, matching compareTo returning
         * zero, so sorting and equality agree; the original index plays no part.
         */
        @Override
        public boolean equals(Object other) {
            boolean result;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this, other);
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // A non-entry argument, null included, yields false without reaching compareTo,
                // which avoids its cast failure.
                if (other instanceof ServerMapSortEntry)
                    result = compareTo(other) == 0;
                else
                    result = false;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object returned = Conversions.booleanObject(result);
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this, other);
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
                }
                return result;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null)
                        joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this, other);
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Consistent with equals: entries with equal proximity and equal address produce the same
         * XOR, so equal entries hash alike; this method runs no tracing hooks.
         */
        @Override
        public int hashCode() {
            return getProximity() ^ getConnectionAddress().hashCode();
        }

    }

    /**
     * Holds no state of its own beyond the superclass; the body only runs the before and
     * after-returning hooks for the initialization join point.
     */
    public GetServerMapHandler() {
        super();
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, (Object)this, (Object)this);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Expects six tokens in order: session key, repository name, protocol, host name, port and map
     * name. Returns the id string of the fetched, sorted server map after recording it as the
     * session's last object and registering it with the ApiContext.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[3];
                    args[0] = apiContext;
                    args[1] = method;
                    args[2] = remainingCommand;
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this, args);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The session is resolved before any docbroker is contacted, so a bad session token
            // fails the call without network traffic.
            AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken());
            String repoName = remainingCommand.nextToken();
            String protocol = remainingCommand.nextToken();
            String hostName = remainingCommand.nextToken();
            String portNumber = remainingCommand.nextToken();
            // Host and port tokens may be empty; getServerMapFromDocbrokers then picks the host
            // and port from the configured docbroker list.
            String mapName = remainingCommand.nextToken();
            // The map is fetched and sorted first, so a failure here leaves the session's last
            // object and the ApiContext registrations untouched.
            IDfTypedObject serverMap = getServerMapFromDocbrokers(repoName, protocol, hostName, portNumber, mapName);
            // Both the session and the ApiContext are keyed by the same object id, so a later
            // command can reach this map through either the last-object slot or the id.
            sessionContext.setLastObjectId(serverMap.getObjectId());
            apiContext.addDocbrokerObject(serverMap.getObjectId(), serverMap);
            // The caller receives only the id text; the map itself stays reachable through the
            // ApiContext registration made above.
            String result = serverMap.getObjectId().getId();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[3];
                    args[0] = apiContext;
                    args[1] = method;
                    args[2] = remainingCommand;
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this, args);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[3];
                    args[0] = apiContext;
                    args[1] = method;
                    args[2] = remainingCommand;
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, (Object)this, (Object)this, args);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the sorted server map from the first docbroker that supplies one, or throws a
     * request-failed DfDocbrokerException. With no host and at least one configured docbroker it
     * walks the list; otherwise it asks only the given host, taking the port from the token, from
     * a matching docbroker entry, or 1489.
     */
    private IDfTypedObject getServerMapFromDocbrokers(String repoName, String protocol, String hostName, String portNumberToken, String mapName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[5];
                    args[0] = repoName;
                    args[1] = protocol;
                    args[2] = hostName;
                    args[3] = portNumberToken;
                    args[4] = mapName;
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this, args);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfTypedObject serverMap = null;
            // A fresh DfClientX supplies the docbroker client whose configured map lists the known
            // docbroker hosts and ports by repeating index.
            IDfDocbrokerClient docbrokerClient = new DfClientX().getDocbrokerClient();
            IDfTypedObject docbrokerMap = docbrokerClient.getDocbrokerMap();
            // Compares against the literal with mapName as the receiver, so a missing map-name
            // token (null) throws NullPointerException here.
            boolean isAcsMap = mapName.equals("mn_acs_map");
            // The count of host_name values is the number of configured docbrokers; it bounds both
            // the fallback loop and the host lookup.
            int docbrokerCount = docbrokerMap.getValueCount("host_name");
            // An empty or null port token falls back to 1489; any other token must parse as an
            // int, or NumberFormatException ends the call. For token "2000" the port is 2000.
            int portNumber = StringUtil.isEmptyOrNull(portNumberToken) ? 1489 : Integer.parseInt(portNumberToken);
            IDfTypedObject result;
            // Both conditions are needed for the loop: with an empty host but zero configured
            // docbrokers the else branch runs and asks an empty host on the default port.
            if (docbrokerCount != 0 && StringUtil.isEmptyOrNull(hostName)) {
                // No host given: try each configured docbroker until one answers
                int i = 0;
                while (true) {
                    // The exception is raised only after every docbroker returned null; it carries
                    // the empty host and the port last tried.
                    if (i >= docbrokerCount)
                        throw DfDocbrokerException.newRequestFailedException(hostName, portNumber, null);
                    String docbrokerHostName = docbrokerMap.getRepeatingString("host_name", i);
                    // With no port token each docbroker's own port is used; with a token the same
                    // fixed port is tried on every host. For two docbrokers on ports 1489 and 1490
                    // and no token, both ports are tried in turn.
                    if (StringUtil.isEmptyOrNull(portNumberToken))
                        portNumber = docbrokerMap.getRepeatingInt("port_number", i);
                    // The port travels as a string because getServerMapInternal passes it through
                    // unchanged to the docbroker client.
                    serverMap = getServerMapInternal(repoName, protocol, docbrokerHostName, Integer.toString(portNumber), isAcsMap);
                    // A null map means this docbroker had nothing to return, so the loop moves on;
                    // the first non-null map is sorted and ends the search.
                    if (serverMap != null) {
                        result = sortServerMap(serverMap);
                        break;
                    }
                    i++;
                }
            } else {
                // A given port token is used as is; otherwise the configured list is searched for
                // the host so its port can replace the 1489 default.
                if (StringUtil.isEmptyOrNull(portNumberToken)) {
                    // Host names match case-insensitively and the first match wins; hostName is
                    // non-null here whenever the list is non-empty, because an empty host with
                    // docbrokers present took the loop branch.
                    for (int i = 0; i < docbrokerCount; i++)
                        if (hostName.equalsIgnoreCase(docbrokerMap.getRepeatingString("host_name", i))) {
                            // Reassigning portNumberToken means that, if no join point was built
                            // earlier, the after-returning or after-throwing hook reports the
                            // looked-up port instead of the empty token received.
                            portNumberToken = docbrokerMap.getRepeatingString("port_number", i);
                            portNumber = Integer.parseInt(portNumberToken);
                            break;
                        }

                }
                // Only one request is made when a host is given; there is no fallback to the other
                // configured docbrokers.
                serverMap = getServerMapInternal(repoName, protocol, hostName, Integer.toString(portNumber), isAcsMap);
                // Unlike the loop branch, a null map here fails immediately, naming the requested
                // host and the resolved port.
                if (serverMap == null)
                    throw DfDocbrokerException.newRequestFailedException(hostName, portNumber, null);
                result = sortServerMap(serverMap);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[5];
                    args[0] = repoName;
                    args[1] = protocol;
                    args[2] = hostName;
                    args[3] = portNumberToken;
                    args[4] = mapName;
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this, args);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[5];
                    args[0] = repoName;
                    args[1] = protocol;
                    args[2] = hostName;
                    args[3] = portNumberToken;
                    args[4] = mapName;
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, (Object)this, (Object)this, args);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Asks exactly one docbroker, at the given host and port, for either the ACS server map or the
     * regular one, and may return null, which both callers check.
     */
    private IDfTypedObject getServerMapInternal(String repoName, String protocol, String hostName, String portNumber, boolean isAcsMap) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[5];
                    args[0] = repoName;
                    args[1] = protocol;
                    args[2] = hostName;
                    args[3] = portNumber;
                    args[4] = Conversions.booleanObject(isAcsMap);
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this, args);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A new DfClientX is created per request, so nothing is cached in the handler between
            // calls.
            IDfDocbrokerClient docbrokerClient = (new DfClientX()).getDocbrokerClient();
            IDfTypedObject serverMap = null;
            // isAcsMap was computed from the map name by the caller; the repository, protocol,
            // host and port arguments are forwarded unchanged to either request.
            if (isAcsMap)
                serverMap = docbrokerClient.getAcsServerMapFromSpecificDocbroker(repoName, protocol, hostName, portNumber);
            else
                serverMap = docbrokerClient.getServerMapFromSpecificDocbroker(repoName, protocol, hostName, portNumber);
            IDfTypedObject result = serverMap;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[5];
                    args[0] = repoName;
                    args[1] = protocol;
                    args[2] = hostName;
                    args[3] = portNumber;
                    args[4] = Conversions.booleanObject(isAcsMap);
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this, args);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[5];
                    args[0] = repoName;
                    args[1] = protocol;
                    args[2] = hostName;
                    args[3] = portNumber;
                    args[4] = Conversions.booleanObject(isAcsMap);
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, (Object)this, (Object)this, args);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns a server map whose rows are ordered by ascending client proximity, then by
     * connection address. Maps with zero or one row come back as the same object, and larger maps
     * come back as a reordered clone while the input stays as it was.
     */
    private IDfTypedObject sortServerMap(IDfTypedObject serverMap) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, serverMap);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Row count is taken from r_client_proximity, so every row is expected to have a
            // proximity value; other attributes are read at the same indexes.
            int serverCount = serverMap.getValueCount("r_client_proximity");
            IDfTypedObject result;
            // With zero or one row there is nothing to reorder, so no clone is made and the caller
            // gets the original object.
            if (serverCount <= 1) {
                result = serverMap;
            } else {
                // One sort entry per row, each remembering its source index so sorted positions
                // can be mapped back to rows.
                List servers = new ArrayList();
                for (int i = 0; i < serverCount; i++) {
                    ServerMapSortEntry entry = new ServerMapSortEntry(serverMap, i);
                    servers.add(entry);
                }

                // Sorts by ServerMapSortEntry.compareTo; entries with equal proximity and address
                // keep their relative order because Collections.sort is stable.
                Collections.sort(servers);
                // Every attribute listed here is rewritten per row, so an attribute left out of
                // this list would keep its unsorted order and no longer line up with the other
                // columns.
                String ServerMapAttributes[] = {
                        "r_server_name", "r_host_name", "r_server_version", "r_process_id", "r_last_status", "r_last_checkpoint", "r_next_checkpoint", "r_client_proximity", "r_keep_entry_interval", "a_silent_login",
                        "i_connection_protocol", "i_server_connection_address", "i_logon_support", "i_docbroker_version", "i_host_addr", "i_host_name", "i_port_number", "server_dormancy_status"
                };
                // Copy each attribute row from its original position into its sorted position
                IDfTypedObject sortedServerMap = (IDfTypedObject)((DfTypedObject)serverMap).clone();
                // Example: proximities 3, 1, 1 with addresses "b", "z", "a" sort to source rows 2,
                // 1, 0, so slot 0 gets row 2, slot 1 already holds row 1, and slot 2 gets row 0.
                for (int i = 0; i < serverCount; i++) {
                    // The entry at sorted position i names the source row that belongs at i.
                    int serverMapIndex = ((ServerMapSortEntry)servers.get(i)).getIndex();
                    // A row already at its sorted position is left as the clone holds it, and only
                    // moved rows are written.
                    if (i != serverMapIndex) {
                        // Values are always read from serverMap, the unsorted input, and written
                        // to the clone, so a row written earlier cannot change a later read; every
                        // attribute is moved as a string through setRepeatingString.
                        for (String mapAttribute : ServerMapAttributes)
                            sortedServerMap.setRepeatingString(mapAttribute, i, serverMap.getRepeatingString(mapAttribute, serverMapIndex));
                    }
                }

                // The reordered clone replaces the input as the result; the original serverMap is
                // still in unsorted order.
                result = sortedServerMap;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, serverMap);
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, (Object)this, (Object)this, serverMap);
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

}
