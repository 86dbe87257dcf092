/*
 * Wraps another IDfCollection held in m_collection and forwards collection operations to it with
 * the same arguments, handing back the delegate's result and letting its exceptions pass through.
 * Methods from next through setRepeatingString forward directly. Methods from setRepeatingTime to
 * the end wrap their work in TracingAspect before, after-returning and after-throwing hooks, each
 * keyed by a static join point descriptor. The two session-manager methods never reach the
 * delegate: the setter always throws DfUnsupportedOperationException and the getter always returns
 * null. The static initializer fills the descriptor fields once at class load, which Java
 * completes before any instance method can run.
 */
package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private adapter that satisfies IDfCollection by composition rather than inheritance. The
 * only per-instance state is the delegate reference, so one wrapper object adds no caching or
 * buffering of its own between a caller and the wrapped collection.
 */
class DfAdminCollection implements IDfCollection {
    static {
        // Runs during class initialization, before the static field declarations further down are
        // reached in textual order. Those fields have no initializers, so the values assigned here
        // survive. Adding an explicit "= null" to any of them would make Java run that initializer
        // after this call and wipe the descriptor, and the traced methods would then build join
        // points from a null static part.
        ajc$preClinit();
    }


    /**
     * Target of every forwarding call. It is set only by the package-private constructor or by a
     * subclass, since the field is protected. While it is null, any method that dereferences it
     * fails with a NullPointerException; only setSessionManager and getSessionManager avoid
     * touching it.
     */
    protected IDfCollection m_collection;
    /**
     * Descriptors for the traced methods, one per method, assigned in ajc$preClinit and passed to
     * Factory.makeJP whenever a join point has to be built. The index in each name must stay
     * paired with the method that uses it: setRepeatingTime reads 67 and getSessionManager reads
     * 78.
     */
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;

    /**
     * Leaves m_collection null, so a subclass using this constructor must assign the field before
     * any forwarding method is called. Being protected, this constructor can be reached only from
     * this package or from a subclass.
     */
    protected DfAdminCollection() {
    }

    /**
     * Stores the caller's collection object itself without a null check. The wrapper and the
     * caller therefore share one cursor and one attribute state, so a next or close made through
     * either reference is seen through the other.
     */
    DfAdminCollection(IDfCollection collection) {
        m_collection = collection;
    }


    /**
     * Advances the shared delegate, so the row that the getters below read moves for every holder
     * of that collection. Like the other methods down to setRepeatingString, it has no tracing
     * hooks and forwards in a single step.
     */
    public boolean next() throws DfException {
        return m_collection.next();
    }

    /**
     * Forwards the close but keeps the reference afterwards. Later calls on this wrapper still go
     * to the closed delegate, and their outcome depends entirely on how that delegate behaves once
     * closed.
     */
    public void close() throws DfException {
        m_collection.close();
    }

    /**
     * The append methods pass the attribute name and value straight through without validating
     * either. Any type or name checking, and any failure reported as DfException, comes from the
     * delegate.
     */
    public void appendBoolean(String attrName, boolean value) throws DfException {
        m_collection.appendBoolean(attrName, value);
    }

    public void appendDouble(String attrName, double value) throws DfException {
        m_collection.appendDouble(attrName, value);
    }

    public void appendId(String attrName, IDfId value) throws DfException {
        m_collection.appendId(attrName, value);
    }

    public void appendInt(String attrName, int value) throws DfException {
        m_collection.appendInt(attrName, value);
    }

    public void appendString(String attrName, String value) throws DfException {
        m_collection.appendString(attrName, value);
    }

    public void appendTime(String attrName, IDfTime value) throws DfException {
        m_collection.appendTime(attrName, value);
    }

    public void appendValue(String attrName, IDfValue value) throws DfException {
        m_collection.appendValue(attrName, value);
    }

    /**
     * Returns the delegate's raw Enumeration object unchanged. The wrapper neither copies it nor
     * filters its elements, so iterating it reflects whatever the delegate exposes.
     */
    public Enumeration enumAttrs() throws DfException {
        return m_collection.enumAttrs();
    }

    /**
     * The returned text is produced entirely by the delegate; the wrapper adds no header or marker
     * of its own.
     */
    public String dump() throws DfException {
        return m_collection.dump();
    }

    /**
     * The find methods return the delegate's int unchanged. The wrapper attaches no meaning to the
     * value and does no translation of a not-found result.
     */
    public int findAttrIndex(String attrName) throws DfException {
        return m_collection.findAttrIndex(attrName);
    }

    public int findBoolean(String attrName, boolean value) throws DfException {
        return m_collection.findBoolean(attrName, value);
    }

    public int findDouble(String attrName, double value) throws DfException {
        return m_collection.findDouble(attrName, value);
    }

    public int findId(String attrName, IDfId value) throws DfException {
        return m_collection.findId(attrName, value);
    }

    public int findInt(String attrName, int value) throws DfException {
        return m_collection.findInt(attrName, value);
    }

    public int findString(String attrName, String value) throws DfException {
        return m_collection.findString(attrName, value);
    }

    public int findTime(String attrName, IDfTime value) throws DfException {
        return m_collection.findTime(attrName, value);
    }

    public int findValue(String attrName, IDfValue value) throws DfException {
        return m_collection.findValue(attrName, value);
    }

    /**
     * The separator string is passed through untouched. Joining the repeating values and handling
     * a null or empty separator are left to the delegate.
     */
    public String getAllRepeatingStrings(String attrName, String separator) throws DfException {
        return m_collection.getAllRepeatingStrings(attrName, separator);
    }

    /**
     * The index is forwarded without a range check, so an out-of-range attrIndex is reported
     * however the delegate chooses to report it.
     */
    public IDfAttr getAttr(int attrIndex) throws DfException {
        return m_collection.getAttr(attrIndex);
    }

    public int getAttrCount() throws DfException {
        return m_collection.getAttrCount();
    }

    public int getAttrDataType(String attrName) throws DfException {
        return m_collection.getAttrDataType(attrName);
    }

    /**
     * Single-value typed getters for the current row. Each forwards the attribute name and returns
     * the delegate's value, with no conversion, boxing or defaulting done here.
     */
    public boolean getBoolean(String attrName) throws DfException {
        return m_collection.getBoolean(attrName);
    }

    public double getDouble(String attrName) throws DfException {
        return m_collection.getDouble(attrName);
    }

    public IDfId getId(String attrName) throws DfException {
        return m_collection.getId(attrName);
    }

    public int getInt(String attrName) throws DfException {
        return m_collection.getInt(attrName);
    }

    public long getLong(String attrName) throws DfException {
        return m_collection.getLong(attrName);
    }

    public String getString(String attrName) throws DfException {
        return m_collection.getString(attrName);
    }

    public IDfTime getTime(String attrName) throws DfException {
        return m_collection.getTime(attrName);
    }

    public IDfValue getValue(String attrName) throws DfException {
        return m_collection.getValue(attrName);
    }

    /**
     * Forwards directly and returns the delegate's IDfId instance as it is.
     */
    public IDfId getObjectId() throws DfException {
        return m_collection.getObjectId();
    }

    /**
     * The getRepeating methods forward valueIndex unchecked. Bounds, and what a negative index or
     * an index at or past the value count does, are decided by the delegate.
     */
    public boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException {
        return m_collection.getRepeatingBoolean(attrName, valueIndex);
    }

    public double getRepeatingDouble(String attrName, int valueIndex) throws DfException {
        return m_collection.getRepeatingDouble(attrName, valueIndex);
    }

    public IDfId getRepeatingId(String attrName, int valueIndex) throws DfException {
        return m_collection.getRepeatingId(attrName, valueIndex);
    }

    public int getRepeatingInt(String attrName, int valueIndex) throws DfException {
        return m_collection.getRepeatingInt(attrName, valueIndex);
    }

    public long getRepeatingLong(String attrName, int valueIndex) throws DfException {
        return m_collection.getRepeatingLong(attrName, valueIndex);
    }

    public String getRepeatingString(String attrName, int valueIndex) throws DfException {
        return m_collection.getRepeatingString(attrName, valueIndex);
    }

    public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException {
        return m_collection.getRepeatingTime(attrName, valueIndex);
    }

    public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException {
        return m_collection.getRepeatingValue(attrName, valueIndex);
    }

    /**
     * The three session accessors declare no checked exception and forward directly. Whatever
     * session the delegate reports, including a null one, reaches the caller unchanged.
     */
    public IDfSession getSession() {
        return m_collection.getSession();
    }

    public IDfSession getObjectSession() {
        return m_collection.getObjectSession();
    }

    public IDfSession getOriginalSession() {
        return m_collection.getOriginalSession();
    }

    /**
     * Positional access by a plain index, forwarded without validation.
     */
    public IDfValue getValueAt(int index) throws DfException {
        return m_collection.getValueAt(index);
    }

    /**
     * Forwards the attribute name and returns the delegate's count unchanged, with no clamping or
     * adjustment.
     */
    public int getValueCount(String attrName) throws DfException {
        return m_collection.getValueCount(attrName);
    }

    public boolean hasAttr(String attrName) throws DfException {
        return m_collection.hasAttr(attrName);
    }

    /**
     * The insert methods forward attribute name, position and value in that order. Shifting the
     * existing values and checking the index are left to the delegate.
     */
    public void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException {
        m_collection.insertBoolean(attrName, valueIndex, value);
    }

    public void insertDouble(String attrName, int valueIndex, double value) throws DfException {
        m_collection.insertDouble(attrName, valueIndex, value);
    }

    public void insertId(String attrName, int valueIndex, IDfId value) throws DfException {
        m_collection.insertId(attrName, valueIndex, value);
    }

    public void insertInt(String attrName, int valueIndex, int value) throws DfException {
        m_collection.insertInt(attrName, valueIndex, value);
    }

    public void insertString(String attrName, int valueIndex, String value) throws DfException {
        m_collection.insertString(attrName, valueIndex, value);
    }

    public void insertTime(String attrName, int valueIndex, IDfTime value) throws DfException {
        m_collection.insertTime(attrName, valueIndex, value);
    }

    public void insertValue(String attrName, int valueIndex, IDfValue value) throws DfException {
        m_collection.insertValue(attrName, valueIndex, value);
    }

    /**
     * Forwards the repeating-attribute query and returns the delegate's answer as it is.
     */
    public boolean isAttrRepeating(String attrName) throws DfException {
        return m_collection.isAttrRepeating(attrName);
    }

    /**
     * Forwards the null test on the attribute; the wrapper keeps no record of which attributes
     * were set to null.
     */
    public boolean isNull(String attrName) throws DfException {
        return m_collection.isNull(attrName);
    }

    /**
     * Forwards removal of the value at valueIndex; the position is not checked here.
     */
    public void remove(String attrName, int valueIndex) throws DfException {
        m_collection.remove(attrName, valueIndex);
    }

    /**
     * Forwards removal of every value of the named attribute, as far as the delegate implements
     * it.
     */
    public void removeAll(String attrName) throws DfException {
        m_collection.removeAll(attrName);
    }

    /**
     * The untraced single-value setters change the delegate's row directly. Because the delegate
     * object is shared, the change is visible to anyone else holding it.
     */
    public void setBoolean(String attrName, boolean value) throws DfException {
        m_collection.setBoolean(attrName, value);
    }

    public void setDouble(String attrName, double value) throws DfException {
        m_collection.setDouble(attrName, value);
    }

    public void setId(String attrName, IDfId value) throws DfException {
        m_collection.setId(attrName, value);
    }

    public void setInt(String attrName, int value) throws DfException {
        m_collection.setInt(attrName, value);
    }

    /**
     * Forwards the null marking to the delegate without touching any state of its own.
     */
    public void setNull(String attrName) throws DfException {
        m_collection.setNull(attrName);
    }

    /**
     * Untraced repeating setters. These write at valueIndex in the delegate without any trace
     * record, unlike setRepeatingTime and setRepeatingValue below.
     */
    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value) throws DfException {
        m_collection.setRepeatingBoolean(attrName, valueIndex, value);
    }

    public void setRepeatingDouble(String attrName, int valueIndex, double value) throws DfException {
        m_collection.setRepeatingDouble(attrName, valueIndex, value);
    }

    public void setRepeatingId(String attrName, int valueIndex, IDfId value) throws DfException {
        m_collection.setRepeatingId(attrName, valueIndex, value);
    }

    public void setRepeatingInt(String attrName, int valueIndex, int value) throws DfException {
        m_collection.setRepeatingInt(attrName, valueIndex, value);
    }

    /**
     * Last method forwarded without hooks; the traced pattern begins with the next method.
     */
    public void setRepeatingString(String attrName, int valueIndex, String value) throws DfException {
        m_collection.setRepeatingString(attrName, valueIndex, value);
    }

    // Each method delegates to m_collection; the join point is built lazily, only while tracing is enabled.
    public void setRepeatingTime(String attrName, int valueIndex, IDfTime value) throws DfException {
        // Shared by all three hook sites so the join point is built at most once per call. It
        // stays null on any path where the guard is false at every check.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked afresh at each hook site. If it is false here and true after
            // the forwarded call, the join point is first built at the after-returning site, so
            // both of the later sites need their own null check.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The arguments go into an Object array, so the int valueIndex is boxed
                    // through Conversions.intObject. The array order must match the parameter
                    // order recorded for this descriptor in ajc$preClinit.
                    joinPoint = Factory.makeJP(ajc$tjp_67, this, this, new Object[] {
                            attrName, Conversions.intObject(valueIndex), value
                    });
                }
                // This call sits inside the try, so a Throwable thrown by the before hook, or by
                // aspectOf, is also handed to the after-throwing hook and then rethrown, and the
                // delegate is never reached.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The only step that reaches the delegate. A failure here skips the after-returning
            // hook and goes to the catch block.
            m_collection.setRepeatingTime(attrName, valueIndex, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_67, this, this, new Object[] {
                            attrName, Conversions.intObject(valueIndex), value
                    });
                }
                // The method returns void, so null is passed as the result. An exception thrown by
                // this hook is caught below and reported through the after-throwing hook on the
                // same join point.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_67, this, this, new Object[] {
                            attrName, Conversions.intObject(valueIndex), value
                    });
                }
                // Receives the caught object itself, so the trace records the exact exception the
                // caller is about to see.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            // Rethrows the same object unchanged. A caught Throwable can be rethrown here because
            // t is effectively final, so Java treats it as only what the try body can throw.
            throw t;
        }
    }

    /**
     * Same hook sequence as setRepeatingTime, keyed by descriptor 68 and forwarding an IDfValue at
     * valueIndex. Before, after-returning and after-throwing all share one lazily built join
     * point.
     */
    public void setRepeatingValue(String attrName, int valueIndex, IDfValue value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Three arguments are packed into an array, with the int index boxed, in the
                    // order given in the descriptor signature.
                    joinPoint = Factory.makeJP(ajc$tjp_68, this, this, new Object[] {
                            attrName, Conversions.intObject(valueIndex), value
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The delegate is reached only after the before hook has finished without throwing.
            m_collection.setRepeatingValue(attrName, valueIndex, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_68, this, this, new Object[] {
                            attrName, Conversions.intObject(valueIndex), value
                    });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_68, this, this, new Object[] {
                            attrName, Conversions.intObject(valueIndex), value
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Two-argument traced setter. With only two arguments, makeJP takes them directly rather than
     * as an Object array, and both Strings need no boxing.
     */
    public void setString(String attrName, String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Forwarded after the before hook. The new value goes to the shared delegate, so it is
            // visible to any other holder of that collection.
            m_collection.setString(attrName, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this, attrName, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this, attrName, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Same two-argument pattern as setString, keyed by descriptor 70, with the IDfTime value
     * passed as an object.
     */
    public void setTime(String attrName, IDfTime value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_70, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Forwarded between the before and after-returning hooks; failures go to the catch
            // block.
            m_collection.setTime(attrName, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_70, this, this, attrName, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_70, this, this, attrName, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Same two-argument pattern, keyed by descriptor 71, for setting an IDfValue on the current
     * row.
     */
    public void setValue(String attrName, IDfValue value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_71, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The value object is passed to both the trace and the delegate, so each sees the same
            // instance.
            m_collection.setValue(attrName, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_71, this, this, attrName, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_71, this, this, attrName, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced truncate, keyed by descriptor 72. The int valueIndex is boxed for the join point but
     * forwarded to the delegate as the original primitive.
     */
    public void truncate(String attrName, int valueIndex) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The two-argument makeJP form is used here as well, with the index boxed
                    // through Conversions.intObject because the arguments are Objects.
                    joinPoint = Factory.makeJP(ajc$tjp_72, this, this, attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Forwarded unchecked; the range of valueIndex is enforced, if at all, by the
            // delegate.
            m_collection.truncate(attrName, valueIndex);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_72, this, this, attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_72, this, this, attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Four-argument traced call, keyed by descriptor 73. Its result travels through the
     * after-returning hook before it is returned, unlike the void methods above.
     */
    public ByteArrayInputStream getBytesBuffer(String cmd, String buf, String buflen, int length)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // More than two arguments, so they are packed into an Object array with length
                    // boxed last, matching the order cmd, buf, buflen, length.
                    joinPoint = Factory.makeJP(ajc$tjp_73, this, this, new Object[] {
                            cmd, buf, buflen, Conversions.intObject(length)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Held in a local so the same stream instance can be given to the after-returning hook
            // and then to the caller.
            ByteArrayInputStream ret = m_collection.getBytesBuffer(cmd, buf, buflen, length);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_73, this, this, new Object[] {
                            cmd, buf, buflen, Conversions.intObject(length)
                    });
                }
                // The hook receives the exact stream object that is returned next; nothing here
                // copies or resets it.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
            }
            return ret;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_73, this, this, new Object[] {
                            cmd, buf, buflen, Conversions.intObject(length)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Zero-argument traced accessor. makeJP takes only the descriptor, the this reference and the
     * target, which are the same object here.
     */
    public IDfTypedObject getTypedObject() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Kept in a local so the after-returning hook sees the same result the caller gets.
            IDfTypedObject ret = m_collection.getTypedObject();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint);
            }
            return ret;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Traced accessor that declares no checked exception, so anything rethrown from the catch
     * block is unchecked.
     */
    public int getState() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Read from the delegate before any boxing, so the primitive is returned even when
            // tracing is off.
            int ret = m_collection.getState();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only under the guard because the hook takes an Object. For
                // example, a state of 3 reaches the hook as an Integer 3 while the method still
                // returns the primitive 3.
                Object boxed = Conversions.intObject(ret);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return ret;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Same pattern as getState, keyed by descriptor 76, reading the delegate's extended state
     * value.
     */
    public int getStateEx() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int ret = m_collection.getStateEx();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only when the after-returning hook will run, so untraced calls do no
                // boxing at all.
                Object boxed = Conversions.intObject(ret);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return ret;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Never forwards to the delegate and never uses sessMgr apart from recording it in the trace.
     * Because nothing returns normally, there is no after-returning site, only before and
     * after-throwing.
     */
    public void setSessionManager(IDfSessionManager sessMgr) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_77, this, this, sessMgr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Always thrown, so every caller reaches the catch block, and with tracing on the
            // refusal is recorded by the after-throwing hook before it propagates.
            throw new DfUnsupportedOperationException("The IDfCollection object does not supported this method.");
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_77, this, this, sessMgr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Never consults m_collection, so it works even when the no-argument constructor left the
     * delegate null.
     */
    public IDfSessionManager getSessionManager() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Always null. The after-returning hook is therefore also passed null, which matches
            // the value handed back to the caller.
            IDfSessionManager ret = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return ret;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Descriptors 0 to 66, each filled once in ajc$preClinit for one method from next through
     * setRepeatingString. Like the fields above, they rely on having no initializer to keep the
     * value assigned during class loading.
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
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;

    // Builds the AspectJ join point descriptors for the woven methods and constructors.
    private static void ajc$preClinit()
    {
        // One Factory serves all descriptors and records the source file name and this class. Each
        // makeSJP pairs a join point kind with a signature built from the modifier string, method
        // name, declaring type, parameter types and names joined by colons, the declared exception
        // types, and the return type.
        Factory factory = new Factory("DfAdminCollection.java", DfAdminCollection.class);
        // No parameters and no names, so both of those strings are empty while the exception and
        // return types are still given.
        ajc$tjp_0 = factory.makeSJP("method-execution",
             factory.makeMethodSig("1", "next", "com.seldevia.fc.common.admin.DfAdminCollection", "", "",
              "com.seldevia.fc.common.DfException", "boolean"), 43);
        ajc$tjp_1 = factory.makeSJP("method-execution",
             factory.makeMethodSig("1", "close", "com.seldevia.fc.common.admin.DfAdminCollection", "", "",
                "com.seldevia.fc.common.DfException", "void"), 48);
        // Parameter types and names line up position by position. Here "java.lang.String:boolean"
        // pairs with "attrName:value", so attrName is a String and value a boolean.
        ajc$tjp_2 = factory.makeSJP("method-execution",
             factory.makeMethodSig("1", "appendBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
              "java.lang.String:boolean", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 56);
        ajc$tjp_3 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "appendDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
             "java.lang.String:double", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 61);
        // Reference types are spelled fully qualified. IDfId is given as
        // com.seldevia.fc.common.IDfId, while the class itself implements the client-package
        // IDfCollection.
        ajc$tjp_4 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "appendId", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 66);
        ajc$tjp_5 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "appendInt", "com.seldevia.fc.common.admin.DfAdminCollection",
             "java.lang.String:int", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 71);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendString", "com.seldevia.fc.common.admin.DfAdminCollection",
              "java.lang.String:java.lang.String", "attrName:value",
              "com.seldevia.fc.common.DfException", "void"), 76);
        ajc$tjp_7 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "appendTime", "com.seldevia.fc.common.admin.DfAdminCollection",
             "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 81);
        ajc$tjp_8 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "appendValue", "com.seldevia.fc.common.admin.DfAdminCollection",
             "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value", "com.seldevia.fc.common.DfException", "void"), 86);
        // The return type is spelled as the raw java.util.Enumeration, matching the undeclared
        // element type of enumAttrs.
        ajc$tjp_9 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "enumAttrs", "com.seldevia.fc.common.admin.DfAdminCollection",
             "", "", "com.seldevia.fc.common.DfException", "java.util.Enumeration"), 92);
        ajc$tjp_10 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "dump", "com.seldevia.fc.common.admin.DfAdminCollection", "", "",
                "com.seldevia.fc.common.DfException", "java.lang.String"), 98);
        ajc$tjp_11 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 103);
        ajc$tjp_12 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:boolean", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 108);
        ajc$tjp_13 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:double", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 113);
        ajc$tjp_14 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findId", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 118);
        ajc$tjp_15 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findInt", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 123);
        ajc$tjp_16 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findString", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:java.lang.String", "attrName:value",
                "com.seldevia.fc.common.DfException", "int"), 128);
        ajc$tjp_17 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findTime", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 133);
        ajc$tjp_18 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "findValue", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value", "com.seldevia.fc.common.DfException", "int"), 138);
        // Parameter names follow the declared method, so the second String is recorded as
        // separator rather than value.
        ajc$tjp_19 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getAllRepeatingStrings", "com.seldevia.fc.common.admin.DfAdminCollection",
                                  "java.lang.String:java.lang.String", "attrName:separator",
                                  "com.seldevia.fc.common.DfException", "java.lang.String"), 143);
        // An int parameter is recorded as "int" with its declared name attrIndex, and the return
        // type uses the common-package IDfAttr.
        ajc$tjp_20 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getAttr", "com.seldevia.fc.common.admin.DfAdminCollection",
          "int", "attrIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 148);
        ajc$tjp_21 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getAttrCount", "com.seldevia.fc.common.admin.DfAdminCollection",
             "", "", "com.seldevia.fc.common.DfException", "int"), 153);
        ajc$tjp_22 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getAttrDataType", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 158);
        ajc$tjp_23 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"), 163);
        ajc$tjp_24 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "double"), 168);
        ajc$tjp_25 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getId", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 173);
        ajc$tjp_26 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getInt", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "int"), 178);
        ajc$tjp_27 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getLong", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "long"), 183);
        ajc$tjp_28 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.common.admin.DfAdminCollection",
                "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 188);
        ajc$tjp_29 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "boolean"), 193);
        ajc$tjp_30 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "double"), 198);
        ajc$tjp_31 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingId", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 203);
        ajc$tjp_32 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingInt", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "int"), 208);
        ajc$tjp_33 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingLong", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "long"), 213);
        ajc$tjp_34 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingString", "com.seldevia.fc.common.admin.DfAdminCollection",
          "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "java.lang.String"), 218);
        ajc$tjp_35 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getRepeatingTime", "com.seldevia.fc.common.admin.DfAdminCollection",
                                  "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 223);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 228);
        // The exception-type string is empty for the session getters, consistent with their
        // declarations throwing no checked exception.
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSession"), 233);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectSession", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSession"), 238);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalSession", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSession"), 243);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getString", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "java.lang.String"), 248);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTime", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 253);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
                                      "com.seldevia.fc.common.IDfValue"), 258);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValueAt", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "int", "index", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfValue"), 263);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValueCount", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException",
                                      "int"), 268);
        ajc$tjp_45 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "boolean"),
                                      273);
        // Three parameters give three colon-separated entries in each list, in the order attrName,
        // valueIndex, value.
        ajc$tjp_46 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:boolean", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 278);
        ajc$tjp_47 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:double", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 283);
        ajc$tjp_48 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertId", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 288);
        ajc$tjp_49 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertInt", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:int", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 293);
        ajc$tjp_50 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertString", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 298);
        ajc$tjp_51 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertTime", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 303);
        ajc$tjp_52 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 308);
        ajc$tjp_53 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAttrRepeating", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName",
                                      "com.seldevia.fc.common.DfException", "boolean"), 313);
        ajc$tjp_54 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNull", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrname", "com.seldevia.fc.common.DfException", "boolean"), 318);
        ajc$tjp_55 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "remove", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int", "attrName:valueIndex", "com.seldevia.fc.common.DfException", "void"),
                                      323);
        ajc$tjp_56 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "void"),
                                      328);
        ajc$tjp_57 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:boolean", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 333);
        ajc$tjp_58 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:double", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 338);
        ajc$tjp_59 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:com.seldevia.fc.common.IDfId", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 343);
        ajc$tjp_60 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInt", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 348);
        ajc$tjp_61 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNull", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String", "attrname", "com.seldevia.fc.common.DfException", "void"), 353);
        ajc$tjp_62 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingBoolean", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:boolean", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 358);
        ajc$tjp_63 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingDouble", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:double", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 363);
        ajc$tjp_64 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingId", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfId", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 368);
        ajc$tjp_65 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingInt", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:int", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 373);
        ajc$tjp_66 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingString", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:java.lang.String", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 378);
        // First descriptor read by an instance method in this class; setRepeatingTime passes it to
        // makeJP at every hook site, so changing its signature changes what the trace reports for
        // that method.
        ajc$tjp_67 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingTime", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfTime", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 383);
        ajc$tjp_68 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRepeatingValue", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int:com.seldevia.fc.common.IDfValue", "attrName:valueIndex:value",
                                      "com.seldevia.fc.common.DfException", "void"), 388);
        ajc$tjp_69 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setString", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:java.lang.String", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 393);
        ajc$tjp_70 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTime", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:com.seldevia.fc.common.IDfTime", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 398);
        ajc$tjp_71 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:com.seldevia.fc.common.IDfValue", "attrName:value",
                                      "com.seldevia.fc.common.DfException", "void"), 403);
        ajc$tjp_72 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "truncate", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:int", "attrName:valueIndex",
                                      "com.seldevia.fc.common.DfException", "void"), 408);
        // The four types and the four names must stay in the same order as the Object array built
        // in getBytesBuffer.
        ajc$tjp_73 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBytesBuffer", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "java.lang.String:java.lang.String:java.lang.String:int", "cmd:buf:buflen:length",
                                      "com.seldevia.fc.common.DfException", "java.io.ByteArrayInputStream"), 417);
        ajc$tjp_74 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTypedObject", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 422);
        // Empty exception string and an int return, matching getState, which declares no checked
        // exception.
        ajc$tjp_75 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getState", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "", "", "", "int"), 427);
        ajc$tjp_76 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStateEx", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "", "", "", "int"), 432);
        // Records the one IDfSessionManager parameter, named sessMgr, along with DfException as
        // the declared exception.
        ajc$tjp_77 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSessionManager", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "com.seldevia.fc.client.IDfSessionManager", "sessMgr",
                                      "com.seldevia.fc.common.DfException", "void"), 441);
        // Empty exception string and an IDfSessionManager return type, matching the getter that
        // always returns null.
        ajc$tjp_78 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSessionManager", "com.seldevia.fc.common.admin.DfAdminCollection",
                                      "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 452);
        // Initialization kind for the constructors. Modifier strings are read as Modifier flags,
        // so "4" matches the protected no-argument constructor and "0", on the next descriptor,
        // the package-private one.
        ajc$tjp_79 = factory.makeSJP("initialization",
                factory.makeConstructorSig("4", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", ""), 30);
        // Records the IDfCollection parameter, named collection, of the constructor that stores
        // the delegate.
        ajc$tjp_80 = factory.makeSJP("initialization",
                factory.makeConstructorSig("0", "com.seldevia.fc.common.admin.DfAdminCollection",
                                           "com.seldevia.fc.client.IDfCollection", "collection", ""), 30);
        }

    /**
     * Declared after ajc$preClinit yet assigned by it. As with the other descriptor fields, they
     * have no initializer, so the values set during class loading are not overwritten.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_79, ajc$tjp_80;
}
