package com.seldevia.operations.impl;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Per-operation settings held as a shared default plus sparse per-operation overrides. A lookup
 * returns the override when one exists and the default otherwise. Most default setters only take
 * effect while no override has been recorded. Tables are keyed by the operation object itself, so
 * lookups depend on that object's equals and hashCode.
 */
public class DfOperationPropertiesCache extends DfObject
{

    /**
     * Application IDs per operation. Only non-null IDs can be stored.
     */
    private Hashtable m_applicationIDTable;

    protected void setXMLApplicationID(DfOperationObject operation, IDfId applicationID) {
        JoinPoint point = null;
        try {
            // The join point is built at most once per call and reused by the before,
            // after-returning and after-throwing notifications. This keeps the cost off the path
            // when tracing is off.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_172, this, this, operation, applicationID);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Created on first use. Hashtable rejects a null key or value, so a null operation or
            // applicationID throws here.
            if (m_applicationIDTable == null)
                m_applicationIDTable = new Hashtable();
            m_applicationIDTable.put(operation, applicationID);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_172, this, this, operation, applicationID);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_172, this, this, operation, applicationID);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Mac resource file paths per operation. There is no default, so an unset operation reads as
     * null.
     */
    private Hashtable m_macResFilePathTable;
    /**
     * Each method passes its own static part to Factory.makeJP, for example ajc$tjp_173 in
     * setMacResourceFilePath and ajc$tjp_172 in setXMLApplicationID. Swapping them would report
     * calls under the wrong method.
     */
    private static JoinPoint.StaticPart ajc$tjp_173;
    private static JoinPoint.StaticPart ajc$tjp_174;
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_181;
    private static JoinPoint.StaticPart ajc$tjp_182;
    private static JoinPoint.StaticPart ajc$tjp_183;
    private static JoinPoint.StaticPart ajc$tjp_172;

    public void setMacResourceFilePath(DfOperationObject operation, String macFilePath) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_173, this, this, operation, macFilePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Created on first use. A null macFilePath or operation makes put throw, so "no path"
            // can only be expressed by never setting one.
            if (m_macResFilePathTable == null)
                m_macResFilePathTable = new Hashtable();
            m_macResFilePathTable.put(operation, macFilePath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_173, this, this, operation, macFilePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_173, this, this, operation, macFilePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public String getMacResourceFilePath(DfOperationObject operation) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_174, this, this, operation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String obj;

            // The table is created only on the first set, so null here means no path was ever
            // recorded. Null is also returned when this operation has no entry.
            if (m_macResFilePathTable == null) {
                obj = null;
            } else {
                obj = (String)m_macResFilePathTable.get(operation);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_174, this, this, operation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return obj;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_174, this, this, operation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    /**
     * Default grammar file path. It is fixed by the first setGrammarFilePath call or by
     * setDTDFilePathDef before any override exists.
     */
    private String m_dtdFilePathDef;
    /**
     * Overrides for operations whose grammar path differs from m_dtdFilePathDef.
     */
    private Hashtable m_dtdFilePathTable;


    public String getGrammarFilePath(DfOutboundOperationObject operation) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_175, this, this, operation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String s;
            // Starts from the default, which is null until setGrammarFilePath or setDTDFilePathDef
            // has supplied one. An operation with no override gets that default, which may be
            // null.
            s = m_dtdFilePathDef;
            if (m_dtdFilePathTable != null) {
                Object obj2 = m_dtdFilePathTable.get(operation);
                if (obj2 != null)
                    s = (String)obj2;
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_175, this, this, operation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
            }
            return s;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_175, this, this, operation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Records a grammar path for an outbound operation, keeping only paths that differ from the
     * default.
     */
    public void setGrammarFilePath(DfOutboundOperationObject operation, String dtdFilePath) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_176, this, this, operation, dtdFilePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The first path ever given becomes the default for every operation. For example,
            // "a.dtd" set for op1 becomes the default; "b.dtd" for op2 is then stored as an
            // override; "a.dtd" for op3 stores nothing and reads back through the default. Once a
            // default exists, dtdFilePath must not be null, because equals is called on it.
            if (m_dtdFilePathDef == null)
                m_dtdFilePathDef = dtdFilePath;
            else
            if (!dtdFilePath.equals(m_dtdFilePathDef))
            {
                // Reached only when the path differs from the default, so the table holds
                // exceptions only. A null operation makes Hashtable.put throw.
                if (m_dtdFilePathTable == null)
                    m_dtdFilePathTable = new Hashtable();
                m_dtdFilePathTable.put(operation, dtdFilePath);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_176, this, this, operation, dtdFilePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_176, this, this, operation, dtdFilePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    protected void setDTDFilePathDef(String dtdFilePath) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_177, this, this, dtdFilePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The default changes only while no override exists. Operations without an entry read
            // the default, so changing it later would alter what they return.
            if (m_dtdFilePathTable == null)
                m_dtdFilePathDef = dtdFilePath;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_177, this, this, dtdFilePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_177, this, this, dtdFilePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Read-only XML status overrides. An entry exists only where the value differed from the
     * default at the time it was set.
     */
    private Hashtable m_isReadOnlyXMLStatusTable;
    /**
     * Defaults to false until setIsReadOnlyXMLStatusDef is called while no override exists.
     */
    private boolean m_isReadOnlyXMLStatusDef;


    /**
     * Returns the operation's override if one was stored, otherwise m_isReadOnlyXMLStatusDef.
     */
    public boolean isReadOnlyXMLStatus(DfOperationObject operation) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_178, this, this, operation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag;
            // A missing table or missing entry means the operation never stored an override, so
            // the default applies.
            flag = m_isReadOnlyXMLStatusDef;
            if (m_isReadOnlyXMLStatusTable != null) {
                Object obj = m_isReadOnlyXMLStatusTable.get(operation);
                if (obj != null)
                    flag = ((Boolean)obj).booleanValue();
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only when tracing is on, because the after-returning
                // notification takes an Object.
                Object result = Conversions.booleanObject(flag);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_178, this, this, operation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return flag;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_178, this, this, operation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public void setIsReadOnlyXMLStatus(DfOperationObject operation, boolean readOnlyXMLStatusFlag) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_179, this, this, operation, Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only values that differ from the current default are stored. With the default false,
            // set(op, true) adds an entry and set(op, false) adds none. The flag is stored as a
            // Boolean, and the getter unboxes it.
            if (readOnlyXMLStatusFlag != m_isReadOnlyXMLStatusDef)
            {
                if (m_isReadOnlyXMLStatusTable == null)
                    m_isReadOnlyXMLStatusTable = new Hashtable();
                m_isReadOnlyXMLStatusTable.put(operation, readOnlyXMLStatusFlag);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_179, this, this, operation, Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_179, this, this, operation, Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    protected void setIsReadOnlyXMLStatusDef(boolean readOnlyXMLStatusFlag) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_180, (Object) this, (Object) this, (Object) Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Ignored once any override exists, for the same reason as setDTDFilePathDef. Calling
            // this before the first setIsReadOnlyXMLStatus decides which values get stored.
            if (m_isReadOnlyXMLStatusTable == null)
                m_isReadOnlyXMLStatusDef = readOnlyXMLStatusFlag;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_180, (Object) this, (Object) this, (Object) Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_180, (Object) this, (Object) this, (Object) Conversions.booleanObject(readOnlyXMLStatusFlag));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * VD-editable overrides for inbound operations, stored only when they differ from
     * m_isVDEditableDef.
     */
    private Hashtable m_isVDEditableTable;
    /**
     * Defaults to false until setIsVDEditableDef is called while no override exists.
     */
    private boolean m_isVDEditableDef;


    /**
     * Returns the operation's override if one was stored, otherwise m_isVDEditableDef.
     */
    public boolean isVDEditable(DfInboundOperationObject operation) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_181, this, this, operation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag;
            flag = m_isVDEditableDef;
            if (m_isVDEditableTable != null)
            {
                Object obj = m_isVDEditableTable.get(operation);
                if (obj != null)
                    flag = ((Boolean)obj).booleanValue();
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_181, this, this, operation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return flag;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_181, this, this, operation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    public void setIsVDEditable(DfInboundOperationObject operation, boolean vdEditableFlag) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_182, this, this, operation, Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same rule as setIsReadOnlyXMLStatus: only values that differ from m_isVDEditableDef
            // are recorded, as a Boolean.
            if (vdEditableFlag != m_isVDEditableDef)
            {
                if (m_isVDEditableTable == null)
                    m_isVDEditableTable = new Hashtable();
                m_isVDEditableTable.put(operation, vdEditableFlag);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_182, this, this, operation, Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_182, this, this, operation, Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    protected void setIsVDEditableDef(boolean vdEditableFlag) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_183, (Object) this, (Object) this, (Object) Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Ignored once any override exists, so operations without an entry keep reading the
            // same default.
            if (m_isVDEditableTable == null)
                m_isVDEditableDef = vdEditableFlag;

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_183, (Object) this, (Object) this, (Object) Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_183, (Object) this, (Object) this, (Object) Conversions.booleanObject(vdEditableFlag));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

}
