/*
 * Holds the settings an inbound operation keeps for one object, such as an earlier object id, a
 * content buffer, naming and folder details, ACL strings, a lifecycle state, a table of named
 * string values and several on/off switches. Callers use paired getters and setters that read or
 * store plain fields. Four of the switches are bits of the short m_flags and one is a bit of
 * m_flags2, so each bit setter changes only its own bit. Every member body runs inside the same
 * tracing envelope: a guard decides whether TracingAspect's before, after-returning and
 * after-throwing advice run, and they share one JoinPoint built at most once per call. The static
 * initializer at the end fills the JoinPoint.StaticPart fields that these calls pass to
 * Factory.makeJP.
 */
package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentdetectors.IDfCDScanDocument;
import com.seldevia.operations.DfOpObjProps;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfInOpObjProps extends DfOpObjProps {

    /** ID field */
    private IDfId m_oOldObjId;
    /**
     * Buffer handed out by getContent; null after construction until setContent stores one.
     */
    private ByteArrayOutputStream m_oContentStream;
    /**
     * Read by isTemplateObjectForImport. The constructor does not assign it, so it starts at
     * Java's default of false.
     */
    private boolean m_fTemplObj;
    /**
     * Scan document kept for getScanDocument; the constructor sets it to null.
     */
    private IDfCDScanDocument m_oScanDoc;
    /**
     * Name returned by getNewObjectName; null until setNewObjectName is called.
     */
    private String m_strNewObjectName;
    /**
     * Folder path string; the constructor leaves it unassigned, so it starts as null.
     */
    private String m_docbaseFolderPath;
    /**
     * Element name kept for getRootElementOfChunk; starts as null because the constructor does not
     * assign it.
     */
    private String m_rootElementOfChunk;
    /**
     * File kept by the overriding getFileSpec and setFileSpec; starts as null.
     */
    private IDfFile m_fileSpec;
    /**
     * Template object for getTemplateForNewObject; starts as null.
     */
    private IDfSysObject m_oTemplateObj;
    /**
     * Named string values, created lazily by getExternalVariable or setExternalVariable. Because
     * it is a Hashtable, neither keys nor values may be null.
     */
    private Hashtable m_variableValues;
    /**
     * Default ACL string, held apart from m_aclName and m_aclDomain; nothing here combines the
     * three.
     */
    private String m_defaultACL;
    private String m_aclName;
    private String m_aclDomain;
    /**
     * Any int is accepted by setLifecycleState, with no range check; the constructor starts it at
     * 0.
     */
    private int m_lifecycleState;
    /**
     * Bit set for four switches: value 1 for a new object id, 2 for making an object per chunk, 8
     * for OLE processing done, and 16 (0x10) for DRL. Each setter ORs its bit in or ANDs it out.
     */
    private short m_flags;
    /**
     * Second bit set, kept apart from m_flags; only bit value 1 (the new-node switch) is read or
     * written here.
     */
    private short m_flags2;
    /**
     * Anchor string for getAnchorInDRL. It is independent of the DRL bit in m_flags, so setting
     * one leaves the other unchanged.
     */
    private String m_anchorInDRL;
    /**
     * Read by getUseTemplateACL; starts false.
     */
    private boolean m_useTemplateACL;
    /**
     * Bit value 1 in m_flags. The new-object-id methods test and change it with the literal 1 and
     * the mask -2.
     */
    private static final short S_IS_NEW_OBJECTID_CREATED = 1;
    /**
     * Bit value 2 in m_flags, which the chunk methods handle with the literal 2 and the mask -3.
     */
    private static final short S_MAKE_OBJECT_FOR_CHUNK = 2;
    /**
     * Bit value 8 in m_flags, which the OLE methods handle with the literal 8 and the mask -9.
     */
    private static final short S_OLE_PROCESSING_DONE = 8;
    /**
     * Bit value 16 in m_flags, which setIsDRL and isDRL handle as 0x10 and the mask -17.
     */
    private static final short S_IS_DRL = 16;
    // Bit in m_flags2 telling whether a new node is present.
    private static final short S_HAS_NEW_NODE = 1;
    /**
     * Static descriptors of the traced members, one per member, assigned in ajc$preClinit. Each
     * method passes its own descriptor to Factory.makeJP, so advice can tell which member ran.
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
    /**
     * Only ajc$tjp_43 describes the constructor, as an initialization point; the others describe
     * method executions.
     */
    private static JoinPoint.StaticPart ajc$tjp_43;

    /**
     * Sets every field that the accessors depend on to a known starting value. It leaves
     * m_fTemplObj, m_docbaseFolderPath, m_rootElementOfChunk, m_fileSpec and m_oTemplateObj at
     * Java defaults.
     */
    public DfInOpObjProps() {
        // Created lazily, so no JoinPoint is allocated when the tracing guard is false at every
        // check.
        JoinPoint joinpoint = null;
        // The try covers the advice calls as well as the assignments, so an exception thrown by
        // before advice also reaches the catch below.
        try
        {
            // The guard is evaluated again at each advice point rather than once per call. Before
            // advice runs before any field is assigned.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_43, this, this)) : joinpoint);
            // Starts with the DF_NULLID sentinel instead of null, so getObjectId returns that
            // sentinel until setObjectId is called.
            m_oOldObjId = DfId.DF_NULLID;
            m_oContentStream = null;
            m_oScanDoc = null;
            m_strNewObjectName = null;
            // Null here lets the variable methods create the table on first use.
            m_variableValues = null;
            m_defaultACL = null;
            m_aclName = null;
            m_aclDomain = null;
            // Clears all four m_flags switches. A new instance reports false for the
            // new-object-id, chunk, OLE and DRL queries.
            m_flags = 0;
            // Clears the new-node switch, so hasNewNode starts false.
            m_flags2 = 0;
            // Lifecycle state starts at 0, which is also the Java default for an int.
            m_lifecycleState = 0;
            m_anchorInDRL = null;
            m_useTemplateACL = false;
            // The constructor calls a different after-returning entry that takes only the join
            // point, because a constructor returns no value.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_43, this, this)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            // Runs after-throwing advice with the caught Throwable and the same lazily built join
            // point before the exception continues.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_43, this, this)) : joinpoint);
            // Rethrows the same object, so callers see the original exception type and stack.
            throw throwable;
        }
    }

    /**
     * Stores the flag that isTemplateObjectForImport returns. It is a plain boolean field, not a
     * bit of m_flags.
     */
    public void setTemplateObjectForImport(boolean fTemplObj) {
        JoinPoint joinpoint = null;
        try
        {
            // The boolean argument is boxed with Conversions.booleanObject because join point
            // arguments are carried as Objects.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(fTemplObj))) : joinpoint);
            m_fTemplObj = fTemplObj;
            // A void method passes null as the returned value to after-returning advice.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(fTemplObj))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            // Reuses the join point if before advice already built one; otherwise builds it here
            // with the same argument.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(fTemplObj))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns false until setTemplateObjectForImport(true) is called, since the field starts at
     * Java's default.
     */
    public boolean isTemplateObjectForImport() {
        JoinPoint joinpoint = null;
        boolean result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_4, this, this)) : joinpoint);
            result = m_fTemplObj;
            // Advice receives the boxed result before the return, so it sees the same value the
            // caller gets.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_4, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_4, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Stores the string as given, null or empty included. It does not touch m_aclName or
     * m_aclDomain.
     */
    public void setDefaultACL(String defaultACL) {
        JoinPoint joinpoint = null;
        try
        {
            // A String argument goes into the join point as is; only primitives need boxing.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_6, this, this, defaultACL)) : joinpoint);
            m_defaultACL = defaultACL;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_6, this, this, defaultACL)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_6, this, this, defaultACL)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Null after construction until setDefaultACL stores a value.
     */
    public String getDefaultACL() {
        JoinPoint joinpoint = null;
        String result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_7, this, this)) : joinpoint);
            result = m_defaultACL;
            // The returned reference is passed straight to after-returning advice without
            // conversion.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_7, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_7, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns the stored reference, which is null after construction.
     */
    public IDfCDScanDocument getScanDocument() {
        JoinPoint joinpoint = null;
        IDfCDScanDocument result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_8, this, this)) : joinpoint);
            result = m_oScanDoc;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_8, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_8, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Keeps the caller's object by reference, so later changes to it are visible through
     * getScanDocument.
     */
    public void setScanDocument(IDfCDScanDocument oScanDoc) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_9, this, this, oScanDoc)) : joinpoint);
            m_oScanDoc = oScanDoc;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_9, this, this, oScanDoc)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_9, this, this, oScanDoc)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Null until setNewObjectName is called; nothing here derives a name from other fields.
     */
    public String getNewObjectName() {
        JoinPoint joinpoint = null;
        String result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_10, this, this)) : joinpoint);
            result = m_strNewObjectName;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_10, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_10, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Replaces any earlier name; passing null makes getNewObjectName return null again.
     */
    public void setNewObjectName(String strName) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_11, this, this, strName)) : joinpoint);
            m_strNewObjectName = strName;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_11, this, this, strName)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_11, this, this, strName)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns null unless setDocbaseFolderPath was called, because the constructor never assigns
     * this field.
     */
    public String getDocbaseFolderPath() {
        JoinPoint joinpoint = null;
        String result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_12, this, this)) : joinpoint);
            result = m_docbaseFolderPath;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_12, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_12, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * The path is stored without normalising or checking it.
     */
    public void setDocbaseFolderPath(String folderPath) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_13, this, this, folderPath)) : joinpoint);
            m_docbaseFolderPath = folderPath;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_13, this, this, folderPath)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_13, this, this, folderPath)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Null until setRootElementOfChunk is called. Nothing here ties it to the chunk bit in
     * m_flags.
     */
    public String getRootElementOfChunk() {
        JoinPoint joinpoint = null;
        String result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_14, this, this)) : joinpoint);
            result = m_rootElementOfChunk;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_14, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_14, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Stores the element name exactly as passed.
     */
    public void setRootElementOfChunk(String element) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_15, this, this, element)) : joinpoint);
            m_rootElementOfChunk = element;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_15, this, this, element)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_15, this, this, element)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Overrides the supertype accessor to return this class's own m_fileSpec, which is null until
     * setFileSpec is called.
     */
    @Override
    public IDfFile getFileSpec() {
        JoinPoint joinpoint = null;
        IDfFile result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_16, this, this)) : joinpoint);
            result = m_fileSpec;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_16, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_16, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Overriding setter; the value goes only into this class's m_fileSpec field.
     */
    @Override
    public void setFileSpec(IDfFile fileSpec) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_17, this, this, fileSpec)) : joinpoint);
            m_fileSpec = fileSpec;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_17, this, this, fileSpec)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_17, this, this, fileSpec)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns the stored template object, or null when none has been set.
     */
    public IDfSysObject getTemplateForNewObject() {
        JoinPoint joinpoint = null;
        IDfSysObject result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_18, this, this)) : joinpoint);
            result = m_oTemplateObj;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_18, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_18, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Keeps the reference. It does not change m_useTemplateACL or any ACL field.
     */
    public void setTemplateForNewObject(IDfSysObject oTemplate) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_19, this, this, oTemplate)) : joinpoint);
            m_oTemplateObj = oTemplate;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_19, this, this, oTemplate)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_19, this, this, oTemplate)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns the same ByteArrayOutputStream instance that was stored, so bytes the caller writes
     * to it become part of the content seen by every other holder.
     */
    public ByteArrayOutputStream getContent() {
        JoinPoint joinpoint = null;
        ByteArrayOutputStream bytearrayoutputstream;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_2, this, this)) : joinpoint);
            // The local is returned unchanged after advice; no copy of the buffer is made.
            bytearrayoutputstream = m_oContentStream;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bytearrayoutputstream, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_2, this, this)) : joinpoint);
            return bytearrayoutputstream;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_2, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Stores the stream by reference; passing null makes getContent return null.
     */
    public void setContent(ByteArrayOutputStream oContentStream) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_3, this, this, oContentStream)) : joinpoint);
            m_oContentStream = oContentStream;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_3, this, this, oContentStream)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_3, this, this, oContentStream)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns 0 after construction, or the last value given to setLifecycleState.
     */
    public int getLifecycleState() {
        JoinPoint joinpoint = null;
        int i;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_20, this, this)) : joinpoint);
            i = m_lifecycleState;
            // The int result is boxed with Conversions.intObject so it can be handed to advice as
            // an Object.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_20, this, this)) : joinpoint);
            return i;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_20, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Accepts any int, including negative values.
     */
    public void setLifecycleState(int lifecycleState) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(lifecycleState))) : joinpoint);
            m_lifecycleState = lifecycleState;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(lifecycleState))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(lifecycleState))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Reports bit value 1 of m_flags.
     */
    public boolean isNewObjectIdCreated() {
        JoinPoint joinpoint = null;
        boolean result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_22, this, this)) : joinpoint);
            // Masks out every other bit first. For example, m_flags 11 (binary 1011) gives 11 & 1
            // = 1, so true; m_flags 2 gives 0, so false.
            result = (m_flags & 1) == 1;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_22, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_22, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Sets or clears bit value 1 of m_flags and leaves the other switches as they were.
     */
    public void setIsNewObjectIdCreated(boolean isNewObjectIdCreated) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_23, this, this, Conversions.booleanObject(isNewObjectIdCreated))) : joinpoint);
            // OR turns the bit on. In two's complement, -2 has every bit set except bit 0, so the
            // AND clears only that bit: 27 (binary 11011) becomes 26. The compound assignment
            // narrows the int result back to short without a cast.
            if(isNewObjectIdCreated)
                m_flags |= 1;
            else
                m_flags &= -2;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_23, this, this, Conversions.booleanObject(isNewObjectIdCreated))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_23, this, this, Conversions.booleanObject(isNewObjectIdCreated))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Looks up a named value stored by setExternalVariable. It returns null when the name is
     * absent or when no table exists yet.
     */
    public String getExternalVariable(String varName) {
        JoinPoint joinpoint = null;
        String result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_24, this, this, varName)) : joinpoint);
            // When no table exists, one is created empty and null is returned without a lookup.
            // After the first lookup, getExternalVariables therefore returns an empty table
            // instead of null. On this path a null varName causes no exception.
            if(m_variableValues == null)
            {
                m_variableValues = new Hashtable();
                result = null;
            } else
            {
                // Hashtable.get throws NullPointerException for a null key. The cast throws
                // ClassCastException if a non-String value was put into the table returned by
                // getExternalVariables.
                result = (String)m_variableValues.get(varName);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_24, this, this, varName)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_24, this, this, varName)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns the live table, not a copy. It is null until getExternalVariable or
     * setExternalVariable has run, and changes made through it affect later lookups.
     */
    public Hashtable getExternalVariables() {
        JoinPoint joinpoint = null;
        Hashtable result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_25, this, this)) : joinpoint);
            result = m_variableValues;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_25, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_25, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Adds a named value or replaces an existing one. It creates the table on first use.
     */
    public void setExternalVariable(String varName, String value) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_26, this, this, varName, value)) : joinpoint);
            // The table is created before the put, so if put then fails, an empty non-null table
            // remains.
            if(m_variableValues == null)
                m_variableValues = new Hashtable();
            // A repeated name overwrites the earlier value. Hashtable.put throws
            // NullPointerException for a null name or value; after-throwing advice then runs and
            // the exception propagates.
            m_variableValues.put(varName, value);
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_26, this, this, varName, value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_26, this, this, varName, value)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Reports bit value 2 of m_flags.
     */
    public boolean shouldMakeObjectForChunk() {
        JoinPoint joinpoint = null;
        boolean result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_27, this, this)) : joinpoint);
            // Example: m_flags 3 gives 3 & 2 = 2, so true; m_flags 9 gives 0, so false.
            result = (m_flags & 2) == 2;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_27, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_27, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Sets or clears bit value 2 of m_flags only.
     */
    public void setShouldMakeObjectForChunk(boolean makeObject) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_28, this, this, Conversions.booleanObject(makeObject))) : joinpoint);
            // -3 is every bit except bit 1, so the AND clears just that switch: 7 (binary 111)
            // becomes 5 (binary 101).
            if(makeObject)
                m_flags |= 2;
            else
                m_flags &= -3;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_28, this, this, Conversions.booleanObject(makeObject))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_28, this, this, Conversions.booleanObject(makeObject))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns m_oOldObjId, which is DF_NULLID after construction.
     */
    public IDfId getObjectId() {
        JoinPoint joinpoint = null;
        IDfId result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_0, this, this)) : joinpoint);
            result = m_oOldObjId;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_0, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_0, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Stores the id as given. Passing null replaces the DF_NULLID sentinel, so getObjectId can
     * then return null.
     */
    public void setObjectId(IDfId oId) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_1, this, this, oId)) : joinpoint);
            m_oOldObjId = oId;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_1, this, this, oId)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_1, this, this, oId)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Stores the ACL name on its own; it is not combined with the domain here.
     */
    public void setACLName(String aclName) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_29, this, this, aclName)) : joinpoint);
            m_aclName = aclName;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_29, this, this, aclName)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_29, this, this, aclName)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Null until setACLName is called.
     */
    public String getACLName() {
        JoinPoint joinpoint = null;
        String result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_30, this, this)) : joinpoint);
            result = m_aclName;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_30, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_30, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Stores the ACL domain, independent of the name and of the default ACL.
     */
    public void setACLDomain(String aclDomain) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_31, this, this, aclDomain)) : joinpoint);
            m_aclDomain = aclDomain;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_31, this, this, aclDomain)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_31, this, this, aclDomain)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Null until setACLDomain is called.
     */
    public String getACLDomain() {
        JoinPoint joinpoint = null;
        String result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_32, this, this)) : joinpoint);
            result = m_aclDomain;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_32, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_32, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Reports bit value 8 of m_flags.
     */
    public boolean isOLEProcessingDone() {
        JoinPoint joinpoint = null;
        boolean result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_33, this, this)) : joinpoint);
            // Example: m_flags 24 (8 + 16) gives 24 & 8 = 8, so true even though the DRL bit is
            // also set.
            result = (m_flags & 8) == 8;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_33, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_33, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Sets or clears bit value 8 of m_flags only.
     */
    public void setIsOLEProcessingDone(boolean processingDone) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_34, this, this, Conversions.booleanObject(processingDone))) : joinpoint);
            // -9 clears only bit 3: 24 (binary 11000) becomes 16 (binary 10000), which leaves the
            // DRL bit set.
            if(processingDone)
                m_flags |= 8;
            else
                m_flags &= -9;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_34, this, this, Conversions.booleanObject(processingDone))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_34, this, this, Conversions.booleanObject(processingDone))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns the stored anchor, which is null after construction, whatever isDRL reports.
     */
    public String getAnchorInDRL() {
        JoinPoint joinpoint = null;
        String result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_35, this, this)) : joinpoint);
            result = m_anchorInDRL;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_35, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_35, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Changes only the anchor string. The DRL bit must be set separately with setIsDRL.
     */
    public void setAnchorInDRL(String anchor) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_36, this, this, anchor)) : joinpoint);
            m_anchorInDRL = anchor;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_36, this, this, anchor)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_36, this, this, anchor)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Overrides the supertype method and keeps the switch as bit value 16 of this class's m_flags.
     */
    @Override
    public void setIsDRL(boolean isDRL) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(isDRL))) : joinpoint);
            // 0x10 is 16. -17 is every bit except that one, so 31 becomes 15 when the switch is
            // cleared.
            if(isDRL)
                m_flags |= 0x10;
            else
                m_flags &= -17;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(isDRL))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(isDRL))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Overriding query that reads bit value 16 of m_flags.
     */
    @Override
    public boolean isDRL() {
        JoinPoint joinpoint = null;
        boolean result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_38, this, this)) : joinpoint);
            // Masks with 0x10 and compares with decimal 16, which is the same value. For example,
            // m_flags 18 gives 16, so true.
            result = (m_flags & 0x10) == 16;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_38, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_38, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
   * Sets or clears the new-node bit of m_flags2.
   */
    public void setHasNewNode(boolean hasNewNode)
    {
        // Join point for the new-node setter; it is built only if a guard is true.
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.booleanObject(hasNewNode))) : joinpoint);
            // Uses m_flags2, so its bit value 1 is separate from the new-object-id bit in m_flags.
            // With m_flags2 at 1, clearing with -2 gives 0, and any other bits stay unchanged.
            if(hasNewNode)
                m_flags2 |= 1;
            else
                m_flags2 &= -2;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.booleanObject(hasNewNode))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_39, this, this, Conversions.booleanObject(hasNewNode))) : joinpoint);
            throw throwable;
        }
    }

    /**
   * Returns whether the new-node bit of m_flags2 is set.
   */
    public boolean hasNewNode()
    {
        // Join point for the new-node query, built lazily like the others.
        JoinPoint joinpoint = null;
        boolean result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_40, this, this)) : joinpoint);
            // Example: m_flags2 3 gives 3 & 1 = 1, so true; m_flags2 2 gives false.
            result = (m_flags2 & 1) == 1;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_40, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_40, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Setter for m_useTemplateACL, even though its name has no "set" prefix. getUseTemplateACL
     * reads the value back.
     */
    public void useTemplateACL(boolean useTemplateACL) {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_41, this, this, Conversions.booleanObject(useTemplateACL))) : joinpoint);
            // Stores the switch; nothing here acts on the template object or the ACL fields.
            m_useTemplateACL = useTemplateACL;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_41, this, this, Conversions.booleanObject(useTemplateACL))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_41, this, this, Conversions.booleanObject(useTemplateACL))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns false until useTemplateACL(true) is called.
     */
    public boolean getUseTemplateACL() {
        JoinPoint joinpoint = null;
        boolean result;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_42, this, this)) : joinpoint);
            // Reads the plain boolean field, not a bit of m_flags.
            result = m_useTemplateACL;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_42, this, this)) : joinpoint);
            return result;
        }
        catch(Throwable throwable)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_42, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Builds one static part per traced member from a Factory bound to this class. Each part
     * records the join point kind and the member's signature as literal strings, so renaming a
     * method or parameter without updating its entry leaves tracing with the old text.
     */
    private static void ajc$preClinit()
    {
        // The Factory is given the file name and the class object, which the signatures built
        // below refer to.
        Factory factory = new Factory("DfInOpObjProps.java", DfInOpObjProps.class);
        // The assignments follow the text order of the field names (0, 1, 10, 11, …, 2, 20, …)
        // rather than method order. Each one is independent, so their order does not matter.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "com.seldevia.fc.common.IDfId"), 40);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectId", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "com.seldevia.fc.common.IDfId", "oId", "", "void"), 45);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObjectName", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "java.lang.String"), 91);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewObjectName", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "java.lang.String", "strName", "", "void"), 96);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseFolderPath", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "java.lang.String"), 101);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDocbaseFolderPath", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "java.lang.String", "folderPath", "", "void"), 106);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootElementOfChunk", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "java.lang.String"), 111);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootElementOfChunk", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "java.lang.String", "element", "", "void"), 116);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileSpec", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "com.seldevia.operations.IDfFile"), 121);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFileSpec", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "com.seldevia.operations.IDfFile", "fileSpec", "", "void"), 126);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTemplateForNewObject", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "com.seldevia.fc.client.IDfSysObject"), 131);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTemplateForNewObject", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "com.seldevia.fc.client.IDfSysObject", "oTemplate", "", "void"), 136);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContent", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "java.io.ByteArrayOutputStream"), 51);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLifecycleState", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "int"), 141);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleState", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "int", "lifecycleState", "", "void"), 146);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNewObjectIdCreated", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "boolean"), 154);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsNewObjectIdCreated", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "boolean", "isNewObjectIdCreated", "", "void"), 165);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalVariable", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "java.lang.String", "varName", "", "java.lang.String"), 178);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalVariables", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "java.util.Hashtable"), 188);
        // When a method has several parameters, their types and names are joined with colons, as
        // in this entry's two String parameters.
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExternalVariable", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "java.lang.String:java.lang.String", "varName:value", "", "void"), 193);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldMakeObjectForChunk", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "boolean"), 200);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShouldMakeObjectForChunk", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "boolean", "makeObject", "", "void"), 208);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACLName", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "java.lang.String", "aclName", "", "void"), 220);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContent", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "java.io.ByteArrayOutputStream", "oContentStream", "", "void"), 56);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getACLName", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "java.lang.String"), 225);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACLDomain", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "java.lang.String", "aclDomain", "", "void"), 230);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getACLDomain", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "java.lang.String"), 235);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOLEProcessingDone", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "boolean"), 240);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsOLEProcessingDone", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "boolean", "processingDone", "", "void"), 248);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnchorInDRL", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "java.lang.String"), 260);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnchorInDRL", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "java.lang.String", "anchor", "", "void"), 265);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsDRL", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "boolean", "isDRL", "", "void"), 270);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDRL", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "boolean"), 282);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasNewNode", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "boolean", "hasNewNode", "", "void"), 290);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTemplateObjectForImport", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "boolean"), 61);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasNewNode", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "boolean"), 302);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useTemplateACL", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "boolean", "useTemplateACL", "", "void"), 310);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUseTemplateACL", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "boolean"), 315);
        // The only entry built with makeConstructorSig and the initialization kind; the
        // constructor's join points use it.
        ajc$tjp_43 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", ""), 23);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTemplateObjectForImport", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "boolean", "fTemplObj", "", "void"), 66);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultACL", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "java.lang.String", "defaultACL", "", "void"), 71);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultACL", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "java.lang.String"), 76);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScanDocument", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "", "", "", "com.seldevia.operations.contentdetectors.IDfCDScanDocument"), 81);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScanDocument", "com.seldevia.operations.inbound.impl.DfInOpObjProps", "com.seldevia.operations.contentdetectors.IDfCDScanDocument", "oScanDoc", "", "void"), 86);
    }

    /**
     * Runs once when the class is initialized, before any instance exists, so ajc$tjp_43 is
     * already set when the constructor may use it.
     */
    static 
    {
        // No static field has its own initializer, so running this call last does not overwrite
        // anything.
        ajc$preClinit();
    }
}
