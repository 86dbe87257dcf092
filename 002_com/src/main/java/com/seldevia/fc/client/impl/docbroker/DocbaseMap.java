/*
 * Keeps a client-side table of docbases reported by docbrokers, stored as one docbase_locator
 * typed object whose repeating attributes act as parallel columns with one index per docbase. Rows
 * are added by merge, which appends one row for each incoming docbase id that is not already
 * present. Per-docbase values come from the incoming repeating attributes, and docbroker values
 * (version, addresses, host name, port, dormancy) come from the incoming single values. The
 * getters read one column at an index, getDocbaseCount gives the row count, getDocbaseRoles first
 * checks the row's versions, and getServerMap resolves a row's name through the local client.
 * Every body is wrapped in TracingAspect before, after-returning and after-throwing advice that
 * runs only while the BaseTracingAspect guard returns true.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A docbase map built on a DfTypedObject; each docbase is a row index shared by all repeating
 * attributes, so reading index i from any column describes the same docbase.
 */
final class DocbaseMap extends DfTypedObject implements IDfDocbaseMap {
    /**
     * Shared schema for every instance, built once in the static initializer and handed to each
     * new TypedData; attribute names here must match the literal strings used by the getters and
     * merge, or their lookups stop matching.
     */
    private static ILiteType s_type;

    static {
        // Runs before anything else in class initialization so that every ajc$tjp static part is
        // set before a constructor or method passes it to Factory.makeJP.
        ajc$preClinit();
        // The declaration order of the attributes below is the order they are added to the schema;
        // merge appends to each of them once per new docbase so their value counts stay equal.
        s_type = new LiteType("docbase_locator");
        s_type.addAttr(new Attribute("auth_protocol", true, 2, 0));
        // r_docbase_id and i_port_number are the attributes this class handles as ints (findInt,
        // appendInt, getRepeatingIntUnchecked); the rest are read and appended as strings.
        s_type.addAttr(new Attribute("r_docbase_id", true, 1, 0));
        s_type.addAttr(new Attribute("r_docbase_name", true, 2, 0));
        s_type.addAttr(new Attribute("r_docbase_description", true, 2, 0));
        s_type.addAttr(new Attribute("r_govern_docbase", true, 2, 0));
        s_type.addAttr(new Attribute("r_federation_name", true, 2, 0));
        s_type.addAttr(new Attribute("r_server_version", true, 2, 0));
        s_type.addAttr(new Attribute("i_docbroker_version", true, 2, 0));
        s_type.addAttr(new Attribute("i_host_addr", true, 2, 0));
        // i_host_addrv6, docbase_roles and docbase_dormancy_status may be absent from incoming
        // data; merge then appends an empty string so the row still gets a value in these columns.
        s_type.addAttr(new Attribute("i_host_addrv6", true, 2, 0));
        s_type.addAttr(new Attribute("i_host_name", true, 2, 0));
        s_type.addAttr(new Attribute("i_port_number", true, 1, 0));
        s_type.addAttr(new Attribute("docbase_roles", true, 2, 0));
        s_type.addAttr(new Attribute("docbase_dormancy_status", true, 2));
    }

    /**
     * Creates an empty map whose TypedData gets a fresh object id from DocbrokerObjectIdGenerator;
     * the schema is already complete at this point because the static initializer has run.
     */
    DocbaseMap() {
        // The super call must stay first, so the tracing before and after-returning advice here
        // both run after the data object exists, one straight after the other.
        super(new TypedData(s_type, DocbrokerObjectIdGenerator.newObjectId()));
        // The join point is built lazily, only when the tracing guard is on, and then reused by
        // the later advice calls in the same invocation.
        JoinPoint point = null;
        try {
            // The guard is checked again at each advice point, so if tracing is switched between
            // checks a trace can show an after-returning or after-throwing event without the
            // matching before event.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The caught Throwable is rethrown unchanged after the after-throwing advice, so
            // callers see the same exception as without tracing.
            throw e;
        }
    }

    /**
     * Returns the number of docbase rows held in this map.
     */
    public int getDocbaseCount() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Counts r_docbase_id values; because merge appends to every column in lockstep this
            // equals the row count, so after merging ids 100 and 200 the count is 2 and valid
            // indexes are 0 and 1.
            final int result = getValueCountUnchecked("r_docbase_id");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed because the after-returning advice takes an Object; the
                // primitive itself is what is returned.
                Object boxed = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Java's precise rethrow lets e, typed Throwable, be thrown here without a throws
            // clause because the try block can only raise unchecked exceptions.
            throw e;
        }
    }

    /**
     * Returns the auth_protocol value of the row at index.
     */
    public String getAuthProtocol(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Uses the unchecked accessor, so this method does no range test of its own; callers
            // should keep index below getDocbaseCount.
            final String result = getRepeatingStringUnchecked("auth_protocol", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the docbase id of the row at index as a String, read with the string accessor even
     * though merge stores and compares ids as ints.
     */
    public String getDocbaseId(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("r_docbase_id", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the docbase name of the row at index; getServerMap also relies on this to find the
     * name it passes to the client.
     */
    public String getDocbaseName(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("r_docbase_name", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the description of the docbase in the row at index.
     */
    public String getDocbaseDescription(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("r_docbase_description", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the federation name of the docbase in the row at index.
     */
    public String getFederationName(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("r_federation_name", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the governing docbase recorded for the row at index, read from r_govern_docbase.
     */
    public String getGoverningDocbase(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("r_govern_docbase", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the server version string of the row at index; canSupportDocbaseRoles compares the
     * same value against its version threshold.
     */
    public String getServerVersion(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("r_server_version", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the docbroker host name of the first row only.
     */
    public String getHostName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Always reads index 0, so the result has a value only after merge has added at least
            // one row; with rows from several docbrokers it reflects only the first one merged.
            final String result = getDocbrokerHostName(0);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the roles of the docbase at index as a list of strings split on commas, or null when
     * the row's versions are too old for roles or no roles value is stored.
     */
    @Override
    public IDfList getDocbaseRoles(final int index) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList result;
            // Checked before reading docbase_roles, so rows whose server or docbroker is below the
            // threshold yield null even if a roles string was stored.
            if (!this.canSupportDocbaseRoles(index)) {
                result = null;
            } else {
                // The list is created before the null test; when roles turn out to be null it is
                // dropped and null is returned instead.
                final IDfList list = new DfList(2);
                final String roles = this.getRepeatingStringUnchecked("docbase_roles", index);
                // A null roles string gives a null result rather than an empty list, so callers
                // must check for both.
                if (roles == null) {
                    result = null;
                } else {
                    // String.split drops trailing empty pieces: "admin,reader" gives [admin,
                    // reader], "admin,reader," gives the same two, and the empty string merge
                    // stores for absent roles gives a list holding one empty string.
                    for (final String role : roles.split(",")) {
                        list.appendString(role);
                    }
                    result = list;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Docbase roles need both the server and the docbroker at version 6.0.0.36 or later.
    private boolean canSupportDocbaseRoles(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both versions come from the same row; the server version is per docbase, while the
            // docbroker version was copied from the incoming single value when merge added the
            // row.
            final SoftwareVersion softwareVersion = new SoftwareVersion(
                    this.getRepeatingStringUnchecked("r_server_version", index));
            final SoftwareVersion docbrokerVersion = new SoftwareVersion(
                    this.getRepeatingStringUnchecked("i_docbroker_version", index));
            // Both comparisons must be zero or positive, so a version equal to the threshold
            // counts as supported; && skips the docbroker comparison once the server version falls
            // short.
            final boolean result = softwareVersion.compareTo(new SoftwareVersion("6.0.0.36")) >= 0
                    && docbrokerVersion.compareTo(new SoftwareVersion("6.0.0.36")) >= 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the version of the docbroker that reported the row at index; every row added by one
     * merge call holds the same value.
     */
    public String getDocbrokerVersion(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("i_docbroker_version", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the docbroker host name stored for the row at index; getHostName is this call fixed
     * to index 0.
     */
    public String getDocbrokerHostName(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("i_host_name", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the docbroker's address stored in i_host_addr for the row at index.
     */
    public String getDocbrokerHostAddress(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("i_host_addr", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the docbroker address from i_host_addrv6 for the row at index, an empty string when
     * the incoming data lacked that attribute.
     */
    public String getDocbrokerHostAddress6(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("i_host_addrv6", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the docbroker port for the row at index, read as an int.
     */
    public int getDocbrokerPortNumber(final int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // i_port_number is appended with appendInt in merge, so the int accessor reads it back
            // without conversion.
            final int result = getRepeatingIntUnchecked("i_port_number", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Looks up the server map for the docbase in the row at index by resolving its name first.
     */
    @Override
    public IDfTypedObject getServerMap(final int index) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Two steps: the name is read from this map, then the lookup by name goes through the
            // client, so an out-of-range index affects the name read before any client call.
            final IDfTypedObject result = this.getServerMapByName(this.getDocbaseName(index));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Gets the server map for the named docbase from the local client; nothing is read from or
     * stored in this map.
     */
    @Override
    public IDfTypedObject getServerMapByName(final String docbaseName)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this, docbaseName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every call goes to DfClient.getLocalClient(), so the result is not cached here and a
            // DfException from the client reaches the caller after the after-throwing advice.
            final IDfTypedObject result = DfClient.getLocalClient().getServerMap(docbaseName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this, docbaseName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this, docbaseName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the dormancy status of the row at index, an empty string when the incoming data
     * lacked docbase_dormancy_status.
     */
    @Override
    public String getDormancyStatus(final int index) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = getRepeatingStringUnchecked("docbase_dormancy_status", index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Adds one row for each docbase id in newData that this map does not already hold, copying
     * per-docbase values at the same index and docbroker values from newData's single values.
     */
    void merge(final ITypedData newData) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, newData);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Without r_docbase_id in newData nothing is added, even if other attributes are
            // present.
            if (newData.hasAttr("r_docbase_id")) {
                // The value count is read once before the loop, so it bounds i for every repeating
                // read from newData below.
                for (int valueCount = newData.getValueCount("r_docbase_id"), i = 0; i < valueCount; ++i) {
                    // A negative findInt result means the id is not in this map yet; ids already
                    // present are skipped, so merging ids 100 and 200 into a map holding 100 adds
                    // only 200, at index 1.
                    if (this.findInt("r_docbase_id",
                            newData.getRepeatingInt("r_docbase_id", i)) < 0) {
                        // The data object is fetched for each row added and every column below
                        // receives exactly one value, keeping all column lengths equal to the row
                        // count.
                        final ITypedData data = this.getData(true);
                        // Per-docbase columns read index i of newData, so newData's repeating
                        // attributes must hold at least as many values as r_docbase_id.
                        data.appendString("auth_protocol",
                                newData.getRepeatingString("auth_protocol", i));
                        data.appendInt("r_docbase_id",
                                newData.getRepeatingInt("r_docbase_id", i));
                        data.appendString("r_docbase_name",
                                newData.getRepeatingString("r_docbase_name", i));
                        data.appendString(
                                "r_docbase_description",
                                newData.getRepeatingString(
                                        "r_docbase_description", i));
                        data.appendString("r_govern_docbase",
                                newData.getRepeatingString("r_govern_docbase", i));
                        data.appendString("r_federation_name",
                                newData.getRepeatingString("r_federation_name", i));
                        data.appendString("r_server_version",
                                newData.getRepeatingString("r_server_version", i));
                        // Docbroker columns use getString, the single value of newData, so every
                        // row added from one call repeats the same docbroker version, addresses,
                        // host name and port.
                        data.appendString("i_docbroker_version",
                                newData.getString("i_docbroker_version"));
                        data.appendString("i_host_addr",
                                newData.getString("i_host_addr"));
                        // The optional IPv6 address falls back to an empty string so the column
                        // never lags behind r_docbase_id.
                        if (newData.hasAttr("i_host_addrv6")) {
                            data.appendString("i_host_addrv6",
                                    newData.getString("i_host_addrv6"));
                        } else {
                            data.appendString("i_host_addrv6", "");
                        }
                        data.appendString("i_host_name",
                                newData.getString("i_host_name"));
                        data.appendInt("i_port_number",
                                newData.getInt("i_port_number"));
                        // Roles are per docbase and read at index i when present; otherwise an
                        // empty string keeps the column aligned.
                        if (newData.hasAttr("docbase_roles")) {
                            data.appendString("docbase_roles",
                                    newData.getRepeatingString("docbase_roles", i));
                        } else {
                            data.appendString("docbase_roles", "");
                        }
                        // Dormancy status is taken as a single value, the same for every row added
                        // in this call, or an empty string when absent.
                        if (newData.hasAttr("docbase_dormancy_status")) {
                            data.appendString("docbase_dormancy_status",
                                    newData.getString("docbase_dormancy_status"));
                        } else {
                            data.appendString("docbase_dormancy_status", "");
                        }
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, newData);
                }
                // merge returns nothing, so the after-returning advice is given null as the
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, newData);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Names of the attributes declared in the static initializer; the accessors and merge spell
     * the same strings out literally, so a change here alone does not change what they read.
     */
    private static final String AUTH_PROTOCOL = "auth_protocol";
    private static final String DOCBASE_ID = "r_docbase_id";
    private static final String DOCBASE_NAME = "r_docbase_name";
    private static final String DOCBASE_DESCRIPTION = "r_docbase_description";
    private static final String GOVERN_DOCBASE = "r_govern_docbase";
    private static final String FEDERATION_NAME = "r_federation_name";
    private static final String SERVER_VERSION = "r_server_version";
    private static final String DOCBROKER_VERSION = "i_docbroker_version";
    private static final String DOCBROKER_HOST_ADDR = "i_host_addr";
    private static final String DOCBROKER_HOST_ADDR6 = "i_host_addrv6";
    private static final String DOCBROKER_HOST_NAME = "i_host_name";
    private static final String DOCBROKER_PORT_NUMBER = "i_port_number";
    private static final String DOCBASE_ROLES = "docbase_roles";
    private static final String DORMANCY_STATUS = "docbase_dormancy_status";
    private static final String EMPTY_STRING = "";

    /**
     * Static join point descriptions, one per traced method or constructor, each set once in
     * ajc$preClinit and passed to Factory.makeJP when tracing is on.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;

    /**
     * Fills every ajc$tjp field; it must run before any traced code, which the static initializer
     * ensures by calling it first.
     */
    private static void ajc$preClinit() {
        // The AspectJ runtime Factory is bound to the source file name and this class, and each
        // static part it makes records that source.
        Factory factory = new Factory("DocbaseMap.java", DocbaseMap.class);
        // Each makeSJP call records the join point kind and a method signature given as modifiers,
        // name, declaring type, parameter types, parameter names, declared exceptions and return
        // type.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseCount", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "", "", "", "int"), 31);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAuthProtocol", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 36);
        // canSupportDocbaseRoles is private but still gets its own static part, so its calls
        // appear in traces alongside the public getters.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "canSupportDocbaseRoles", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "boolean"), 96);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerVersion", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 105);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerHostName", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 110);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerHostAddress", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 115);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerHostAddress6", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 120);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerPortNumber", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "int"), 125);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMap", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 130);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerMapByName", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "java.lang.String", "docbaseName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 135);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDormancyStatus", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "com.seldevia.fc.common.DfException", "java.lang.String"), 140);
        // The merge signature lists DfException as its declared exception, matching the throws
        // clause on merge.
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "merge", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "com.seldevia.fc.client.impl.typeddata.ITypedData", "newData", "com.seldevia.fc.common.DfException", "void"), 150);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseId", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 41);
        // This is the only static part of kind initialization, built from a constructor signature,
        // and it is the one the constructor uses.
        ajc$tjp_20 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "", "", ""), 27);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseName", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 46);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseDescription", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 51);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFederationName", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 56);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGoverningDocbase", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 61);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerVersion", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "", "java.lang.String"), 66);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHostName", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "", "", "", "java.lang.String"), 71);
        // getDocbaseRoles is described with an IDfList return type and DfException, matching its
        // declaration.
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseRoles", "com.seldevia.fc.client.impl.docbroker.DocbaseMap", "int", "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 76);
    }
}
