/*
 * Holds one repository object on the client: its typed attribute data, and the flags new, dirty,
 * stale, cached, invalid and deleted that decide when that data is reloaded, replaced or sent.
 * initialize fills data, sessions and factory, then init applies type default values and default
 * aspects. Reads reload stale data through refreshData and getNewData from the session's
 * PersistentDataManager. Saves, expunges, locks, sign-offs and event calls go to the session's
 * DocbaseApi. Aspect attach and detach go through the object factory and record per-object
 * callbacks; relationships go to a lazily built Relatable, and validation to the session's
 * validation manager.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.aspect.IDfAttachAspectCallback;
import com.seldevia.fc.client.aspect.IDfDetachAspectCallback;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.lang.invoke.MethodHandles;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.aspect.impl.DfAspectCallbackException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import java.util.Collections;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import java.util.GregorianCalendar;
import java.util.Set;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.caching.CacheCurrencyChecker;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.client.impl.ModifiedDataEncoder;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.client.impl.crypto.CryptoUtils;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.client.fulltext.impl.DfFtExportContext;
import com.seldevia.fc.client.fulltext.impl.IIndexingExporter;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.client.impl.validation.AttrValidator;
import com.seldevia.fc.client.impl.validation.ObjValidator;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.impl.Relatable;
import com.seldevia.fc.client.fulltext.impl.DfFtPersistentObjectExporter;
import com.seldevia.fc.client.fulltext.impl.DfFtUtils;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.DfProperties;
import java.util.List;
import java.util.Iterator;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.DataConverter;

/**
 * A persistent object built on DfTypedObject. Its flag changes, data swaps and callback maps are
 * guarded by synchronized instance methods. The static handler map answers pseudo-attributes such
 * as _isnew and _id before the superclass handlers are consulted. Many methods run TracingAspect
 * before, after-returning and after-throwing advice around their bodies, but only when
 * BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal,
        IProxyTarget, IDfRelatable, IDfAspects {
    /**
     * The version-stamp attribute. getVStamp reads it and isDataNewer compares it. Its value is
     * sent with saves, refresh data, expunges, locks and sign-offs.
     */
    protected static final String VSTAMP = "i_vstamp";

    /**
     * isReplica reads this attribute only after hasAttr confirms that it exists, so a type without
     * it reports false rather than failing.
     */
    protected static final String IS_REPLICA = "i_is_replica";

    /**
     * The repeating attribute that lists the attached aspects. getAspects copies it out,
     * setAspects rewrites it, and the same name appears as a literal in the data comparisons that
     * decide whether the class must be rebuilt.
     */
    protected static final String ASPECT_NAME = "r_aspect_name";

    /**
     * The partition attribute. setPartition and getPartition use the same name written as a
     * literal.
     */
    protected static final String PARTITION = "i_partition";

    private static final long serialVersionUID = 5715059548399878713L;

    /**
     * The constructor only sets safe starting values. The real state (data, sessions, factory, new
     * and dirty flags) comes later from initialize. Tracing advice wraps the body: before advice
     * runs first, after-returning advice runs at the end, and after-throwing advice reports a
     * failure before it is rethrown.
     */
    public DfPersistentObject() {
        // The join point is built lazily, and only when tracing is on. The before advice and the
        // after advice of one call then share the same join point object.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_160, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // All flags start false. initialize overwrites m_new and m_dirty, and the others
            // change only through the setters and the lifecycle methods below.
            m_new = false;
            m_deleted = false;
            m_stale = false;
            m_dirty = false;
            m_cached = false;
            m_invalid = false;

            m_extendedData = null;
            m_objectFactory = null;
            // Starts true, so getData(true) marks the object dirty by default. Only getRefreshData
            // and attachAspectWithoutMarkingDirty turn it off, and each of them turns it back on
            // in a finally block.
            m_getWritableDataByMarkingDirty = true;
            // The re-entrancy flag has a separate value on each thread and starts as FALSE.
            // refreshData and refreshForReplicaSave set it while they work, so a nested refresh on
            // the same thread returns at once; another thread refreshing the same object is not
            // blocked by it.
            m_refreshingData = new ThreadLocal<Boolean>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                private static JoinPoint.StaticPart ajc$tjp_1;

                static {
                    ajc$preClinit();
                }

                @Override
                protected synchronized Boolean initialValue() {
                    JoinPoint joinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                            }
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                        }
                        // The value handed back; the after-returning advice receives this same
                        // object.
                        Boolean copy = Boolean.FALSE;
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                            }
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(copy,
                                    joinPoint);
                        }
                        return copy;
                    } catch (Throwable e) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                            }
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                    joinPoint);
                        }
                        throw e;
                    }
                }

                {
                    // The anonymous class's initializer does nothing except run the initialization
                    // advice. The outer instance is passed in so that the join point records it.
                    JoinPoint joinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                joinPoint = Factory.makeJP(ajc$tjp_1, this, this, DfPersistentObject.this);
                            }
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                joinPoint = Factory.makeJP(ajc$tjp_1, this, this, DfPersistentObject.this);
                            }
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                    joinPoint);
                        }
                    } catch (Throwable e) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                joinPoint = Factory.makeJP(ajc$tjp_1, this, this, DfPersistentObject.this);
                            }
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                    joinPoint);
                        }
                        throw e;
                    }
                }

                // Builds the two static join point parts for this anonymous class: one for
                // initialValue and one for its constructor. The static initializer runs this
                // before any instance exists, and makeJP needs those parts.
                private static void ajc$preClinit() {
                    // the lookup class here is this anonymous class
                    Factory factory = new Factory("DfPersistentObject.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution",
                            factory.makeMethodSig("24", "initialValue", "com.seldevia.fc.client.DfPersistentObject$1",
                                    "", "", "", "java.lang.Boolean"), 90);
                    ajc$tjp_1 = factory.makeSJP("initialization",
                            factory.makeConstructorSig("0", "com.seldevia.fc.client.DfPersistentObject$1",
                                    "com.seldevia.fc.client.DfPersistentObject", "this$0", ""), 87);
                }
            };

            // Construction finished normally, so the after-returning advice for the constructor
            // join point runs.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_160, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            // Any failure, checked or not, is reported to the after-throwing advice and then
            // rethrown unchanged.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_160, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Must be called once, after construction and before the object is used. It brings in the
     * data, the sessions and the factory, binds the id, then runs init, which needs all of these
     * in place.
     */
    @Override
    public void initialize(IPersistentObjectFactory objectFactory, ITypedData data, ISession session,
            ISession originalSession, boolean isNew) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectFactory, data, session,
                            originalSession, Conversions.booleanObject(isNew) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A new object has nothing saved on the server, so it starts dirty; a loaded object
            // starts clean.
            m_new = isNew;
            m_dirty = isNew;
            // The data is installed first, because getObjectId and getTypeName below read it.
            initData(data);
            setObjectSession(session);
            setOriginalSession(originalSession);
            // The factory must be set before init runs: attachDefaultAspects, attachAspect and
            // scheduleClassRebuilding all go through getObjectFactory.
            m_objectFactory = objectFactory;
            // Binds through the original session, not the object session set just above. The id
            // and type name come from the data installed by initData.
            initialize(getOriginalSession(), getObjectId(), getTypeName());
            // Runs last, so default values and default aspects are applied to data that is fully
            // bound.
            init();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectFactory, data, session,
                            originalSession, Conversions.booleanObject(isNew) });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectFactory, data, session,
                            originalSession, Conversions.booleanObject(isNew) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * True from initialize for an unsaved object. updateStateAfterSave and markObjectDeleted clear
     * it; onTransactionRollback sets it again when the rollback reverts to new. A new object never
     * fetches: doFetch returns false and getNewData builds empty data.
     */
    private boolean m_new;

    /**
     * Set by markObjectDeleted and markDeletedForRead. While it is set, refreshData and
     * refreshForReplicaSave throw DfIdNotFoundException; onTransactionRollback clears it.
     */
    private boolean m_deleted;

    /**
     * Set by initialize, by getData(true) while marking is enabled, and by replaceData.
     * onDataStale clears it, and so do markDataClean and updateStateAfterSave.
     */
    private boolean m_dirty;

    /**
     * Changed only through setStale. While it is true, getData and getExtendedData reload the data
     * before answering.
     */
    private boolean m_stale;

    /**
     * Reported by the _cached pseudo-attribute. clone clears it on the copy, because the copy is
     * not the instance held in a cache.
     */
    private boolean m_cached;

    /**
     * Reported as status 4 by StatusHandler. onDataRefresh clears it whenever data is installed or
     * replaced.
     */
    private boolean m_invalid;

    /**
     * Holds values beyond the type's own attributes and serves as the save payload built by
     * getSaveData. It is created on first use and dropped on every onDataRefresh.
     */
    private ITypedData m_extendedData;

    /**
     * While true, a request for writable data marks the object dirty. The two places that switch
     * it off restore it in finally blocks, so an exception cannot leave marking disabled.
     */
    private boolean m_getWritableDataByMarkingDirty;

    /**
     * Transient, like the fields below it that hold runtime helpers rather than object state.
     */
    private transient ThreadLocal<Boolean> m_refreshingData;

    /**
     * The proxy that callers see. Aspect callbacks receive it cast to IDfPersistentObject, and
     * getProxyHandler unwraps it.
     */
    private transient IDoubleProxyHandler m_doubleProxyHandler;

    /**
     * Null until initialize runs. scheduleClassRebuilding does nothing while it is null.
     */
    private transient IPersistentObjectFactory m_objectFactory;

    /**
     * The attach callbacks, keyed by aspect name. The map is created on first use and dropped by
     * clearAttachCallbacks. A name present here blocks detachAspect for that aspect.
     */
    private transient Map<String, IDfAttachAspectCallback> m_attachCallbacks;

    /**
     * The detach counterpart of m_attachCallbacks. A name present here blocks attachAspect and the
     * attachment of a virtual default aspect.
     */
    private transient Map<String, IDfDetachAspectCallback> m_detachCallbacks;

    /**
     * Package-visible. getRelatable creates it on first use, and every relationship method
     * delegates to it.
     */
    IDfRelatable m_relatable;

    /**
     * Shared by all instances. The static initializer fills it once and getAttributeHandler only
     * reads it afterwards.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;

    /**
     * Static join point parts, one for each traced method and constructor. ajc$preClinit fills
     * them before any instance can be created.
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
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_139;
    private static JoinPoint.StaticPart ajc$tjp_140;
    private static JoinPoint.StaticPart ajc$tjp_141;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_143;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_145;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_149;
    private static JoinPoint.StaticPart ajc$tjp_150;
    private static JoinPoint.StaticPart ajc$tjp_151;
    private static JoinPoint.StaticPart ajc$tjp_152;
    private static JoinPoint.StaticPart ajc$tjp_153;
    private static JoinPoint.StaticPart ajc$tjp_154;
    private static JoinPoint.StaticPart ajc$tjp_155;
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_157;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_159;
    private static JoinPoint.StaticPart ajc$tjp_160;

    static {
        // Must run first: the constructor's advice uses ajc$tjp_160, so these parts have to exist
        // before any object is built.
        ajc$preClinit();
        // Each handler answers its attribute from the object's own state rather than from stored
        // data. None of them keeps per-object fields, so one instance of each serves every object.
        s_handlerMap = new HashMap<>();
        s_handlerMap.put("_isnew", new IsNewHandler());
        s_handlerMap.put("_isreplica", new IsReplicaHandler());
        s_handlerMap.put("_id", new IdHandler());
        s_handlerMap.put("_docbase_id", new DocbaseIdHandler());
        s_handlerMap.put("_cached", new CachedHandler());
        s_handlerMap.put("_status", new StatusHandler());
        // r_object_id is answered by a second IdHandler, so it always matches getObjectId even
        // when the type data lacks the attribute; hasAttr and getAttr cover the same case.
        s_handlerMap.put("r_object_id", new IdHandler());
    }

	/**
	 * Replays a client operation's aspect changes onto this object. The hooks run first (the
	 * deprecated no-argument one, then the one taking the aspect name sets), and the post-attach
	 * and post-detach callbacks run last. The assertions are checked only when assertions are
	 * enabled.
	 */
	@Override
	public void reinitialize(Map<String, IDfAttachAspectCallback> attachCallbacks, Map<String, IDfDetachAspectCallback> detachCallbacks) throws DfException {
        assert attachCallbacks != null;
        assert detachCallbacks != null;

		this.onObjectReinit();
        // The hook receives read-only views of the key sets. An override can look at the aspect
        // names but cannot add or remove callbacks.
        this.onObjectReinit(
        		Collections.unmodifiableSet(attachCallbacks.keySet()),
        		Collections.unmodifiableSet(detachCallbacks.keySet()));
        // Callbacks run after both hooks, so an override's work is visible to them.
        this.invokeCallbacksAfterObjectReinitialized(attachCallbacks, detachCallbacks);
	}

	/**
	 * Detach callbacks run before attach callbacks. The first callback that fails stops the rest,
	 * and its exception of any Exception type is wrapped by
	 * DfAspectCallbackException.newCallbackException; an Error passes through unwrapped.
	 */
	private void invokeCallbacksAfterObjectReinitialized(Map<String, IDfAttachAspectCallback> attachCallbacks, Map<String, IDfDetachAspectCallback> detachCallbacks) throws DfException {
        assert attachCallbacks != null;
        assert detachCallbacks != null;

		try{
	        for (IDfDetachAspectCallback each : detachCallbacks.values()) {
	        	// Callbacks receive the proxy held in m_doubleProxyHandler rather than this raw
	        	// instance, so their calls pass through the proxy.
	        	each.doPostDetach((IDfPersistentObject) getDoubleProxyHandler());
	        }

	        for (IDfAttachAspectCallback each : attachCallbacks.values()) {
	        	each.doPostAttach((IDfPersistentObject) getDoubleProxyHandler());
	        }
        }catch(Exception e){
        	throw DfAspectCallbackException.newCallbackException(e);
        }
	}

    /**
     * Chooses between two paths. For example, a new ordinary object gets type default values and
     * all of its default aspects. An existing object that is an IDfSysObject, with virtual default
     * aspects enabled, gets only the missing virtual default aspects. A new unmaterialized light
     * object gets neither.
     */
    protected void init() throws DfException
    {
        if(this.isNew() && !this.isUnmaterializedLightObject())
        {
            setDefaultValues();

            attachDefaultAspects();
        }
        else if (shouldUseVirtualDefaultAsepct())
        {
        	// Here the object is not new, so attachDefaultAspects attaches only the sync_all
        	// aspects that are missing, without marking the object dirty.
        	attachDefaultAspects();
        }
    }

    /**
     * All three conditions must hold: the object is loaded, the preference is on, and the object
     * is a sysobject. A new object never takes this path.
     */
    private boolean shouldUseVirtualDefaultAsepct() {
    	return !this.isNew()
					&& DfPreferences.access().isVirtualDefaultAspectSupported()
					&& this instanceof IDfSysObject;
	}

	/**
	 * Binds with this instance standing as its own proxy.
	 */
	public void initialize(IDfSession session, IDfId objectId, String typeName) throws DfException
	{
		initialize(this, session, objectId, typeName);
	}

	/**
	 * Binds this object, which the proxy stands for, to its id in the session; an object that
	 * already holds its data keeps reading it.
	 */
	public void initialize(IDfPersistentObject proxy, IDfSession session, IDfId objectId, String typeName) throws DfException
	{
		// The binding happens only when no lite type is known yet. An object whose data already
		// carries its type keeps reading that data, and typeName does not take part in this step.
		if (getLiteType() == null)
			initialize(this, session, objectId);
	}

    /**
     * The session the object belongs to.
     */
    @Override
    public IDfSession getSession() {
        return getObjectSession();
    }

    /**
     * The object's own session; it stays open with its owner, so releasing it does nothing.
     */
    @Override
    public IDfSession getSessionThatNeedsToBeReleased() {
        return getObjectSession();
    }

    /**
     * Nothing to release. getSessionThatNeedsToBeReleased hands out the object's own session, so
     * the argument is ignored.
     */
    @Override
    public void releaseSession(IDfSession session) {
    }

    /**
     * The type is looked up through the object session, not the original session.
     */
    @Override
    public IDfType getType(String typeName) throws DfException {
        return getObjectSession().getType(typeName);
    }

    /**
     * Resolves the object's own type name through the object session on every call; nothing is
     * cached here.
     */
    @Override
    public IDfType getType() throws DfException {
        return getObjectSession().getType(getTypeName());
    }

    /**
     * Fills type default values into a new object. The repeating r_has_default flags are assumed
     * to follow the type's attribute order. For example, the flags [false, true, false] give
     * default values only to type.getTypeAttr(1).
     */
    private void setDefaultValues() throws DfException
    {
        IDfType type = getType();
        IDfSession session = getObjectSession();
        IDfTypedObject tdInfo = session.getTypeDescription(getTypeName(), null, null, null);
        // findBoolean returns a negative index when no flag is true, so a type with no default
        // values costs one description lookup and nothing more.
        if(tdInfo.findBoolean("r_has_default", true) < 0)
            return;
        // The loop walks every flag, not just the index found above, so each attribute with a true
        // flag gets its default values.
        int nAttrs = tdInfo.getValueCount("r_has_default");
        for(int i = 0; i < nAttrs; i++)
            if(tdInfo.getRepeatingBoolean("r_has_default", i))
            {
                // The attribute name comes from the type at the same index as the flag.
                String attrName = type.getTypeAttr(i).getName();
                setAttrDefaultValues(session, attrName);
            }

    }

    /**
     * Whether the attribute is repeating decides, later on, between appending values and setting a
     * single value.
     */
    private void setAttrDefaultValues(IDfSession session, String attrName)
            throws DfException
    {
        boolean bIsRepeating = getType().isTypeAttrRepeating(attrName);
        setAttrDefaultValuesImpl(session, getTypeName(), attrName, bIsRepeating);
    }

    /**
     * Applies every default expression listed for one attribute. For example, two literal defaults
     * "a" and "b" end as the list [a, b] on a repeating attribute; on a single-valued one, "b"
     * overwrites "a". typeName selects the description (aspects pass their aspect name), but
     * errors name getTypeName().
     */
    private void setAttrDefaultValuesImpl(IDfSession session, String typeName, String attrName, boolean isRepeating)
        throws DfException
    {
        // The description is looked up per attribute; its default_value entries hold the ids of
        // the expression objects.
        IDfTypedObject tdInfo = session.getTypeDescription(typeName, attrName, null, null);
        int nDefValues = tdInfo.getValueCount("default_value");
        // Zero entries means the attribute has no default values, and it is left untouched.
        for(int i = 0; i < nDefValues; i++)
        {
            IDfId defExprObjId = tdInfo.getRepeatingId("default_value", i);
            // A null or empty id is skipped rather than treated as an error.
            if(defExprObjId == null || defExprObjId.isNull())
                continue;
            // The expression object is fetched for each non-null id before its type part is
            // checked.
            IDfPersistentObject defExprObj = session.getObject(defExprObjId);
            // The id's type part tells a literal (83) from a built-in (84) default expression
            if(defExprObjId.getTypePart() == 83)
            {
                appendLiteralDefaultValue(attrName, isRepeating, defExprObj);
                continue;
            }
            // Any type part other than the two handled ones fails the whole default-value pass
            // with newInvalidDefaultValue, carrying the id.
            if(defExprObjId.getTypePart() == 84)
                appendBuiltinDefaultValue(session, attrName, isRepeating, defExprObj);
            else
                throw DfException.newInvalidDefaultValue(getTypeName(), attrName, defExprObjId.getId());
        }

    }

    /**
     * expression_type selects the datatype: 0 boolean, 1 int, 2 string, 3 id, 4 time, 5 double.
     * Any other value throws newBadDataTypeException. A repeating attribute gains one value per
     * expression; a single-valued attribute is overwritten.
     */
    private void appendLiteralDefaultValue(String attrName, boolean bIsRepeating, IDfPersistentObject defExprObj)
            throws DfException
    {
        // expression_text holds the literal; each case parses it according to the datatype.
        int exprType = defExprObj.getInt("expression_type");
        String exprStr = defExprObj.getString("expression_text");
        switch(exprType)
        {
        // Boolean text counts as true when it is exactly "1", or "true" in any letter case, since
        // Boolean.valueOf ignores case. "1", "TRUE" and "true" give true; "0", "yes" and "" give
        // false.
        case 0:
            if(bIsRepeating)
                appendBooleanInternal(attrName, exprStr.equals("1") || Boolean.valueOf(exprStr).booleanValue());
            else
                setBooleanInternal(attrName, exprStr.equals("1") || Boolean.valueOf(exprStr).booleanValue());
            break;

        // Integer.valueOf throws NumberFormatException for non-numeric text. That unchecked
        // exception passes out of the default-value pass unconverted.
        case 1:
            if(bIsRepeating)
                appendIntInternal(attrName, Integer.valueOf(exprStr).intValue());
            else
                setIntInternal(attrName, Integer.valueOf(exprStr).intValue());
            break;

        // String literals are stored exactly as written.
        case 2:
            if(bIsRepeating)
                appendStringInternal(attrName, exprStr);
            else
                setStringInternal(attrName, exprStr);
            break;

        // The text is taken as an id string by the DfId constructor.
        case 3:
            if(bIsRepeating)
                appendIdInternal(attrName, new DfId(exprStr));
            else
                setIdInternal(attrName, new DfId(exprStr));
            break;

        // Time literals are parsed with the day/month/year pattern given here, with a 24-hour
        // clock in the hh field and minutes in mi.
        case 4:
            if(bIsRepeating)
                appendTimeInternal(attrName, new DfTime(exprStr, "dd/mm/yyyy hh:mi:ss"));
            else
                setTimeInternal(attrName, new DfTime(exprStr, "dd/mm/yyyy hh:mi:ss"));
            break;

        // Double.valueOf throws NumberFormatException for text it cannot parse, just as the int
        // case does.
        case 5:
            if(bIsRepeating)
                this.appendDoubleInternal(attrName, Double.valueOf(exprStr).doubleValue());
            else
                this.setDoubleInternal(attrName, Double.valueOf(exprStr).doubleValue());
            break;

        default:
            throw DfException.newBadDataTypeException(exprType);
        }
    }


    /**
     * builtin_tag selects a computed value. 6 stores the session's login user name. 2 stores the
     * current instant. 3, 4 and 5 store midnight of today, tomorrow and yesterday. 1, and any tag
     * not listed, throws newInvalidDefaultValue.
     */
    private void appendBuiltinDefaultValue(IDfSession session, String attrName, boolean bIsRepeating, IDfPersistentObject defExprObj)
            throws DfException {
        // The tag is read once; any tag missing from the switch reaches the default branch.
        int builtinTag = defExprObj.getInt("builtin_tag");
        // One snapshot of now, in the JVM's default time zone, serves every case, so the three day
        // values all derive from the same instant.
        GregorianCalendar nowCalendar = new GregorianCalendar();
        // Calendar fields: 1 = YEAR, 2 = MONTH, 5 = DAY_OF_MONTH
        switch (builtinTag) {
            // Tag 1 asks for an empty default, which this code rejects with "NULL" as the value in
            // the error.
            case 1:
                throw DfException.newInvalidDefaultValue(getTypeName(), attrName, "NULL");
            // The user name comes from the session's login at the time the default is applied.
            case 6:
                if (bIsRepeating) {
                    appendStringInternal(attrName, session.getLoginUserName());
                } else {
                    setStringInternal(attrName, session.getLoginUserName());
                }
                break;
            // Stores the current date and time, down to the millisecond of the snapshot.
            case 2:
                if (bIsRepeating) {
                    appendTimeInternal(attrName, new DfTime(nowCalendar.getTime()));
                } else {
                    setTimeInternal(attrName, new DfTime(nowCalendar.getTime()));
                }
                break;
            // Rebuilding the calendar from year, month and day alone sets the time of day to
            // midnight.
            case 3:
                GregorianCalendar todayCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5));
                if (bIsRepeating) {
                    appendTimeInternal(attrName, new DfTime(todayCalendar.getTime()));
                } else {
                    setTimeInternal(attrName, new DfTime(todayCalendar.getTime()));
                }
                break;
            // GregorianCalendar is lenient by default, so day + 1 rolls over: on the last day of a
            // month it normalizes to the first of the next month.
            case 4:
                GregorianCalendar tomorrowCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5) + 1);
                if (bIsRepeating) {
                    appendTimeInternal(attrName, new DfTime(tomorrowCalendar.getTime()));
                } else {
                    setTimeInternal(attrName, new DfTime(tomorrowCalendar.getTime()));
                }
                break;
            // Also lenient: on the first of a month, day 0 normalizes to the last day of the
            // previous month.
            case 5:
                GregorianCalendar yesterdayCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5) - 1);
                if (bIsRepeating) {
                    appendTimeInternal(attrName, new DfTime(yesterdayCalendar.getTime()));
                } else {
                    setTimeInternal(attrName, new DfTime(yesterdayCalendar.getTime()));
                }
                break;
            // Unknown tags name the tag in the error, for example "builtin tag 9".
            default:
                throw DfException.newInvalidDefaultValue(getTypeName(), attrName, "builtin tag " + Integer.toString(builtinTag));
        }
    }

    /**
     * True only for an IDfLightObject that is not yet materialized. Any other object, light or
     * not, gives false.
     */
    @Override
    public boolean isUnmaterializedLightObject() throws DfException {
        boolean result = false;
        if ((this instanceof IDfLightObject)) {
            IDfLightObject lo = (IDfLightObject) this;

            result = !lo.isMaterialized();
        }
        return result;
    }

    /**
     * Returns false in this class. Subclasses may override this protected hook.
     */
    protected boolean isFederatedGlobalAttribute(String attributeName) {
        return false;
    }

    /**
     * Deprecated, empty hook. reinitialize still calls it first, so subclasses that override it
     * keep being notified.
     */
    @Deprecated
    @Visibility(visibility = VisibilityType.PUBLIC)
    public void onObjectReinit() throws DfException {
    }

    /**
     * Empty in this class. It receives the aspect names as read-only sets; the assertions check
     * that they are non-null only when assertions are enabled.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void onObjectReinit(Set<String> attachedAspects, Set<String> detachedAspects) throws DfException {
        assert attachedAspects != null;
        assert detachedAspects != null;
    }

    /**
     * setStale calls this only when the flag goes from false to true. The dirty flag is cleared
     * because the held changes will be replaced by reloaded data.
     */
    protected void onDataStale() {
        try {
            setDirty(false);
        } catch (DfException e) {
            DfRuntimeException.convertToRuntimeException(e);
        }
    }

    /**
     * Runs whenever data is installed through setData or replaceData. It discards extended data,
     * reapplies defaults for a new ordinary object, joins any active transaction and clears the
     * invalid flag.
     */
    protected void onDataRefresh() throws DfException {
        // The extended payload belonged to the old data, so it is dropped; getExtendedData creates
        // a fresh one when needed.
        m_extendedData = null;
        // New data from the data manager starts without defaults, so a new ordinary object gets
        // them again on every refresh.
        if ((isNew()) && (!isUnmaterializedLightObject())) {
            setDefaultValues();
        }
        // Joining here lets the session's active transaction, if any, reach this object later
        // through onTransactionRollback.
        getObjectSession().joinTransactionIfActive(this);

        // Installing fresh data makes the object valid again, so the _status pseudo-attribute
        // reports 0.
        setInvalid(false);
    }

    /**
     * Final and empty: joining a transaction needs no work from the object.
     */
    @Override
    public final void onTransactionJoin() {
    }

    /**
     * With revertToNew, the object becomes unsaved again and is removed from the caches. A failed
     * flush is only logged, so the rollback still finishes. In every case the deleted mark is
     * cleared and the data is reloaded on its next read.
     */
    @Override
    public final void onTransactionRollback(boolean revertToNew) {
        // revertToNew tells whether the object became persistent inside the rolled-back
        // transaction.
        if (revertToNew) {
            m_new = true;
            try {
                flushObjectFromCache();
            } catch (DfException ex) {
                DfLogger.warn(this, "flush object fails during transaction rollback", null, ex);
            }
        }
        // A delete inside the rolled-back transaction did not happen, so the object can be read
        // again.
        m_deleted = false;
        // This marks the data stale; the reload itself waits for the next getData or
        // getExtendedData call.
        requestDelayedDataRefresh();
    }

    /**
     * A persistent object always has an id, so the no-id DfException becomes an unchecked one.
     */
    @Override
    public IDfId getObjectId() {
        try {
            return super.getObjectId();
        } catch (DfException e) {
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    /**
     * Final. After the superclass has handled the missing attribute, the data is reloaded with
     * local changes preserved, so unsaved edits survive the fetch of the attribute. For example, a
     * title set on the object is copied into the reloaded data, and the object stays dirty.
     */
    @Override
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected final void onDataMissing(String attributeName) throws DfException {
        super.onDataMissing(attributeName);

        // Not a fetch, so the new data replaces the old whenever it is a different instance,
        // whatever its stamp.
        refreshData(null, false, true);
    }

    /**
     * Synchronized, so the copy sees a consistent set of flags and data.
     */
    @Override
    public synchronized Object clone() {
        DfPersistentObject copy = (DfPersistentObject) super.clone();
        // The copy is never the instance held in a cache, so it reports itself as not cached.
        copy.m_cached = false;
        // The extended data is cloned, so payload values written on the copy do not reach the
        // original's save data.
        if (m_extendedData != null) {
            copy.m_extendedData = ((ITypedData) m_extendedData.clone());
        }
        return copy;
    }


  /**
   * Set by whoever wraps this object in its proxy. Until then, getProxyHandler returns null.
   */
  public final void setDoubleProxyHandler(IDoubleProxyHandler proxyHandler)
  {
    this.m_doubleProxyHandler = proxyHandler;
  }

  public final IDoubleProxyHandler getDoubleProxyHandler()
  {
    return this.m_doubleProxyHandler;
  }

  /**
   * Unwraps the double proxy handler; with no handler set, the result is null.
   */
  public final IProxyHandler getProxyHandler()
  {
    if (this.m_doubleProxyHandler != null) {
      return this.m_doubleProxyHandler.____getProxy____();
    }
    return null;
  }

  /**
   * The pseudo-attribute handlers take priority. For example, "_isnew" and "r_object_id" are
   * answered from the map, while an ordinary attribute such as "title" falls through to the
   * superclass handler.
   */
  protected IDfAttributeHandler getAttributeHandler(String attrName)
  {
    IDfAttributeHandler result = s_handlerMap.get(attrName);
    return result != null ? result : super.getAttributeHandler(attrName);
  }

  // r_object_id is always reported as present, even when the type data lacks it
  public boolean hasAttr(String attrName) throws DfException
  {
    return (super.hasAttr(attrName)) || (attrName.equals("r_object_id"));
  }

  /**
   * Final. When the superclass rejects r_object_id as an unknown attribute (message id
   * DM_API_E_BADATTRNAME), a synthetic attribute built from fixed values is returned. Every other
   * failure, and that same failure for any other name, is rethrown.
   */
  public final IDfAttr getAttr(String attrName) throws DfException
  {
    try {
      return super.getAttr(attrName);
    } catch (DfException e) {
      // The exception is rethrown unless both conditions match: the message id is
      // DM_API_E_BADATTRNAME and the name is r_object_id.
      if ((!e.getMessageId().equals("DM_API_E_BADATTRNAME")) || 
        (!attrName.equals("r_object_id"))) {
        throw e;
      }
    }return new Attribute(attrName, false, 3, 0);
  }

  /**
   * Synchronized and final. Installs the data and then runs onDataRefresh, with its side effects
   * on extended data, defaults, the transaction and the invalid flag.
   */
  public final synchronized void setData(ITypedData data) throws DfException
  {
    super.setData(data);
    // Must follow the swap, so that defaults and the transaction join apply to the new data.
    onDataRefresh();
  }

  /**
   * Installs the data without onDataRefresh. Extended data, the invalid flag and any defaults stay
   * as they were, and no transaction is joined.
   */
  public final void setDataWithoutRefresh(ITypedData data) throws DfException
  {
    super.setData(data);
  }

  /**
   * The single gate for reading data. It reloads stale data first, marks the object dirty on a
   * writable request, and gives a writable request its own copy. For example, the first
   * getData(true) on fetched read-only data sets dirty and installs a writable copy; a second call
   * finds that copy and does not copy again.
   */
  public final synchronized ITypedData getData(boolean writableData)
    throws DfException
  {
    // The reload passes no currency check value and keeps no local changes; refreshData's
    // per-thread flag stops a nested call made while it runs.
    if (this.m_stale) {
      refreshStaleData();
    }
    // Dirty marking happens before the copy, so the flag is set even when the data was already
    // writable.
    if ((writableData) && (this.m_getWritableDataByMarkingDirty)) {
      setDirty(true);
    }
    // Fetched data is shared read-only with the data cache, so a change goes into a copy.
    if (writableData && super.getData(false).isReadOnly()) {
      super.setData(super.getData(false).newWritableCopy());
    }
    // After the copy above, a writable request is always answered from data that is not read-only.
    return super.getData(writableData);
  }

  /**
   * Reloads without a currency check value and discards local modifications.
   */
  private void refreshStaleData() throws DfException {
    refreshData(null, false, false);
  }

  /**
   * Synchronized and final. Stale data is refreshed first, and that refresh can drop the old
   * extended payload through onDataRefresh; an empty DynamicallyTypedData is then created if none
   * is held.
   */
  public final synchronized ITypedData getExtendedData()
    throws DfException
  {
    if (this.m_stale) {
      refreshStaleData();
    }
    // Created on first use, so callers always get a non-null payload.
    if (this.m_extendedData == null) {
      this.m_extendedData = new DynamicallyTypedData();
    }
    return this.m_extendedData;
  }

  /**
   * The given object is stored by reference; no copy is taken. Passing null makes the next
   * getExtendedData create a fresh, empty payload.
   */
  public final synchronized void setExtendedData(ITypedData data)
  {
    this.m_extendedData = data;
  }

  // Looks up a declared method of any visibility, walking up the superclass chain
  private Method myGetMethod(Class cls, String mname, Class[] params)
    throws NoSuchMethodException, NullPointerException, SecurityException
  {
    // Walks from the runtime class upward. The first class that declares the name with exactly
    // these parameter types wins, so a subclass override is found before the version it overrides.
    while (cls != null) {
      try {
        // getDeclaredMethod matches parameter types exactly; a method declared with a supertype
        // parameter is not matched by a subtype.
        return cls.getDeclaredMethod(mname, params);
      } catch (NoSuchMethodException e) {
        cls = cls.getSuperclass();
      }
    }
    // Reached only after Object's superclass, which is null, ends the walk; the message carries
    // just the method name.
    throw new NoSuchMethodException(mname);
  }

  /**
   * Calls a method of any visibility on this object by name. The four reflection failures are
   * wrapped in InvocationException; an InvocationTargetException is unwrapped first, so the caller
   * sees the invoked method's own exception. Argument mismatches raise IllegalArgumentException
   * from Method.invoke, which is not caught.
   */
  public final Object dynamicInvoke(String methodName, Class[] args, Object[] values)
    throws DfException
  {
    try
    {
      // The lookup starts at getClass(), so subclass methods are reachable even though this code
      // sits in the base class.
      Method method = myGetMethod(getClass(), methodName, args);
      // Required for private and protected methods; the call below would otherwise throw
      // IllegalAccessException.
      method.setAccessible(true);
      return method.invoke(this, values);
    } catch (NoSuchMethodException e) {
      throw InvocationException.newDynamicInvokationFailureException(
        getClass().getName(), methodName, values, e);
    } catch (SecurityException e) {
      throw InvocationException.newDynamicInvokationFailureException(
        getClass().getName(), methodName, values, e);
    } catch (IllegalAccessException e) {
      throw InvocationException.newDynamicInvokationFailureException(
        getClass().getName(), methodName, values, e);
    } catch (InvocationTargetException e) {
      // The wrapped cause is the invoked method's own failure, not the reflection wrapper around
      // it.
      throw InvocationException.newDynamicInvokationFailureException(getClass()
        .getName(), methodName, values, e.getTargetException());
    }
  }

	
	/**
	 * The type name is not used. This is fetchWithCaching with no currency check value and both
	 * caching flags false.
	 */
	@Override
	public boolean fetch(String typeNameIgnored) throws DfException {
		return fetchWithCaching(null, false, false);
	}

	/**
	 * Passes the caching flags on to doFetch, with NO_ARGS as its extended arguments.
	 */
	@Override
	public boolean fetchWithCaching(String currencyCheckValue, boolean cachePersistently, boolean useSharedCache)
			throws DfException {
		return doFetch(currencyCheckValue, cachePersistently, useSharedCache, NO_ARGS);

	}
	
	/**
	 * Returns true only when fetched data replaced the held data. A new object never contacts the
	 * server and returns false.
	 */
	@ReplicaMethodBehavior(runtimeTest = "true", value = ReplicaRedirectPolicy.SPECIAL)
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected boolean doFetch(String currencyCheckValue, boolean cachePersistently, boolean useSharedCache,
			Object[] extendedArgs) throws DfException {
		boolean retval;

		// A new object has no server copy, so there is nothing to fetch.
		if (isNew())
			retval = false;
		else {
			// A stale object drops the caller's currency check value before refreshing.
			if (m_stale) {
				currencyCheckValue = null;
			}
			// A fetch keeps no local modifications, and the reloaded data replaces the held data
			// only when it is newer.
			retval = refreshData(currencyCheckValue, true, false);
		}
		return retval;
	}
	
	/**
	 * Refresh the data in this object. The currency check value determines whether the 
	 * data has to be checked with the server or not.
	 * 
	 * Local modifications can be carried over to the refreshed data.
	 * 
	 * @param currencyCheckValue The value for which to do a currency check. Could be null
	 * @param forFetch boolean describing if this is a fetch or a getData
	 * @param preserveModifications whether modified values of the old data are copied into the new data
	 * @return boolean describing if the data has been refreshed or not
	 * @throws DfException returns a DfException if a problem occurs
	 */
	private boolean refreshData(String currencyCheckValue, boolean forFetch, boolean preserveModifications)
			throws DfException {
		// getNewData reads this.getData(false), which, while the object is still stale, calls back
		// into refreshData. This per-thread flag makes that nested call return false at once
		// instead of recursing.
		if ((this.m_refreshingData.get()).booleanValue()) {
			return false;
		}
		try {
			// The flag is always false when control reaches this point, so the finally block can
			// safely reset it to false rather than to a saved value.
			this.m_refreshingData.set(Boolean.valueOf(true));
			// A deleted object cannot be reloaded; reading it reports its id as not found.
			if (this.m_deleted)
			{
				throw new DfIdNotFoundException(getObjectId());
			}
	    
			// Reads the raw held data through the superclass, bypassing the stale check in this
			// class's getData.
			ITypedData oldData = super.getData(false);
			// A new object gets freshly built data. A loaded object reuses its current data when
			// the currency check passes, and otherwise asks the data manager.
			ITypedData newData = getNewData(currencyCheckValue, forFetch);
	    
			// Not swapped when the data manager returned the very instance held now, or when
			// fetched data is not newer.
			if (shouldDataBeChanged(oldData, newData, forFetch)) {
				// Changes are carried over only when the caller asks for it and the old data
				// really holds modifications. For example, onDataMissing after a local edit sets
				// this to true; revert and fetch never do.
				boolean newDataShouldBeDirty = (preserveModifications) && (oldData.isModified());
	      
				if (newDataShouldBeDirty) {
					// Read-only data shared with the cache must not receive local values, so it is
					// copied first.
					if (newData.isReadOnly()) {
						newData = newData.newWritableCopy();
					}
	        
					// Copies the locally modified values over the reloaded ones, so unsaved edits
					// win.
					newData.copyModifiedValuesFrom(oldData);
				}
	      
				// The object is dirty afterwards only when modifications were carried over.
				replaceData(oldData, newData, newDataShouldBeDirty, forFetch);
				return true;
			}
			// No swap happened, but when the reloaded data is not older than the held data, the
			// object is clean and current. For example, when the held instance itself came back,
			// the stamps and fetch times are equal, so dirty and stale are cleared.
			markDataClean(newData);
			return false;
		}
		finally
		{
			// Reset in finally, so a failure while loading does not leave this thread's refreshes
			// blocked.
			this.m_refreshingData.set(Boolean.valueOf(false));
		}
	}

	/**
	 * Replace the old data with the new one and mark everything clean as needed
	 * @param oldData the old TypedData we are replacing
	 * @param newData the new TypedData we put in place
	 * @param newDataDirty whether it should be "marked dirty"
	 * @param forFetch whether this is for a fetch; if so, the data is only replaced when the new data is newer
	 * @throws DfException if something is wrong
	 */
	@Override
	public final synchronized void replaceData(ITypedData oldData, ITypedData newData, boolean newDataDirty,
			boolean forFetch) throws DfException {
		// A non-fetch replacement always proceeds; a fetch proceeds only with newer data, checked
		// here as well as by the caller.
		if ((!forFetch) || (isDataNewer(newData))) {
			// Marking stale first fires onDataStale, which clears dirty, before setDirty applies
			// the intended value. Done in the other order, the stale transition would erase a
			// dirty flag that was just set.
			setStale(true);
			super.setData(newData);
			// Dirty only when local modifications were copied into the new data.
			setDirty(newDataDirty);
			setStale(false);
			// The class is rebuilt when the new data differs from the old in the aspect-name
			// attribute; scheduleClassRebuilding does nothing while no factory is set.
			if (!newData.equals(oldData, "r_aspect_name")) {
				scheduleClassRebuilding();
			}
			// Runs last, so defaults, the transaction join and the invalid reset all apply to the
			// new data.
			onDataRefresh();
		}
	}
	
	/**
	 * Mark the data of an object clean if the given data is newer
	 * @param newData the freshly obtained data
	 * @throws DfException if something is wrong
	 */
	private synchronized void markDataClean(ITypedData newData) throws DfException
	{
	    // For example, held stamp 4 with new stamp 4 and a new fetch time no earlier than the held
	    // one counts as newer, so the object is marked clean; new stamp 3 leaves both flags as
	    // they are.
	    if (isDataNewer(newData)) {
	      setDirty(false);
	      setStale(false);
	    }
	}
	
	/**
	 * Gets the new data needed for a fetch or a refresh
	 * @param currencyCheckValue the new currency check value
	 * @param forFetch whether this is a fetch or a getData
	 * @return TypedData
	 * @throws DfException if something goes wrong
	 */
	private ITypedData getNewData(String currencyCheckValue, boolean forFetch) throws DfException 
	{
		ITypedData newData = null;
	    // A new object's data never comes from the server; fresh, empty data is built from its
	    // lite type and id.
	    if (isNew()) {
	      IDfId parentId = null;
	      // Light object types also pass the held i_sharing_parent id, so the new data keeps its
	      // parent.
	      if (getLiteType().isLightObjectType()) {
	        parentId = super.getData(false).getId("i_sharing_parent");
	      }
	      newData = getDataManager().newData(getLiteType(), getObjectId(), parentId);
	    }
	    else {
	      // The options carry the type name and the currency check value for the data manager.
	      IDfGetObjectOptions options = new DfGetObjectOptions();
	      options.setTypeName(getTypeName());
	      options.setCurrencyCheckValue(currencyCheckValue);
	      // When the currency checker accepts the held data's fetch time, the held instance is
	      // returned, and shouldDataBeChanged later sees the same instance and leaves it in place.
	      if (CacheCurrencyChecker.isCurrent(getObjectSession(), currencyCheckValue,
	          getData(false).getFetchTimestamp())) {
	        newData = getData(false);
	      }
	      else {
	        // The fourth argument is false for a fetch and true for a refresh; the third is always
	        // false here.
	        newData = getDataManager().getData(getObjectId(), options, false, !forFetch);
	      }
	    }
	    return newData;
	}

	
	/**
	 * determines if current object is current with the underlying server. A new object is always current.
	 * @return true or false
	 */
	@Override
	public boolean isCurrentWithServer() throws DfException
	{
	    boolean result;
	    // A new object has no server copy to fall behind, so it counts as current; otherwise the
	    // data manager judges the held data.
	    if (isNew())
	      result = true;
	    else {
	      result = getDataManager().isCurrentWithServer(getData(false));
	    }
	    return result;
	}

	/**
	 * Looked up through the object session on each call, so a change of the session's data manager
	 * is seen at once.
	 */
	private PersistentDataManager getDataManager() {
		PersistentDataManager results = null;
		results = getObjectSession().getDataManager();
	    return results;
	}

    /**
     * The overridable entry for save and saveEx; it does nothing beyond doSaveEx.
     */
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        doSaveEx(keepLock, versionLabels, extendedArgs);
    }
    
    /**
     * Final. It calls doSaveEx directly, so an override of doSave does not affect internal saves.
     */
    @Override
    public final void saveInternal(boolean keepLock, String versionLabels, Object[] extendedArgs)
            throws DfException {
        doSaveEx(keepLock, versionLabels, extendedArgs);
    }
    
    /**
     * Synchronized. The server save comes first; only after it succeeds are pending relationship
     * updates applied and the state reset. If parameterizedSave throws, the object keeps its new
     * and dirty flags, and the relationship updates are not applied.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected synchronized void doSaveEx(boolean keepLock, String versionLabels, Object[] extendedArgs)
            throws DfException {
        // Joining first lets a rollback of the enclosing transaction reach this object.
        getObjectSession().joinTransactionIfActive(this);
        // The type manager belongs to the docbase named by the object session; its cache stamp
        // goes with the save.
        LiteTypeManager typeMgr = LiteTypeManager.getInstance(getObjectSession().getDocbaseName());
        // The save method is chosen from the object's id, and the payload comes from getSaveData.
        getDocbaseApi().parameterizedSave(getSaveMethod(), getObjectId(), getSaveData(), typeMgr.getCacheVStamp());
        // Relationship changes are applied only after the object itself has been saved.
        applyUpdates();
        // Clears new and dirty, and marks the data stale so the server's new stamp is read on the
        // next access.
        updateStateAfterSave();
    }
    
    /**
     * Protected, so a subclass can choose another save method; by default TypeMechanics chooses it
     * from the object id.
     */
    protected String getSaveMethod() {
        return TypeMechanics.getInstance(getObjectId()).getSaveMethod();
    }
    
    /**
     * Final. The payload is written into the object's own extended data rather than a copy, so
     * these control values stay there until the next onDataRefresh drops them.
     */
    @Override
    public final ITypedData getSaveData() throws DfException {
        // Reloads stale data first and creates the payload if none exists.
        ITypedData saveData = getExtendedData();
        // ModifiedDataEncoder writes the held data into the payload.
        ModifiedDataEncoder.encode(getData(false), saveData);
        saveData.setString("OBJECT_TYPE", getTypeName());
        saveData.setBoolean("IS_NEW_OBJECT", isNew());
        // The stamp of the held data, read through getData(false).
        saveData.setInt("i_vstamp", getVStamp());
        saveData.setInt("TYPE_VERSION", getLiteType().getVersion());
        // Set by attachDefaultAspects when a virtual default aspect was attached without marking
        // the object dirty.
        saveData.setBoolean("IS_VIRTUAL_ASPECT_ATTACHED", getObjectFactory().isVirtualAspectAttached());
        return saveData;
    }
    
    @Override
    public final ITypedData getRefreshData() throws DfException {
        // A dirty object's unsaved changes would be mistaken for server state, so refresh data can
        // only come from a clean object.
        if (isDirty()) {
            throw new IllegalStateException("Cant refresh from a dirty source object");
        }
        // A copy marked as fully modified, so every attribute gets encoded
        ITypedData c;
        // Writable access is needed here without marking the object dirty; the previous setting is
        // saved so the finally block restores it exactly.
        boolean markingDirty = m_getWritableDataByMarkingDirty;
        try {
            m_getWritableDataByMarkingDirty = false;
            // getData(true) may still replace read-only data with a writable copy. The clone keeps
            // the changes below out of the held data.
            c = (ITypedData) getData(true).clone();
        } finally {
            m_getWritableDataByMarkingDirty = markingDirty;
        }
        // Applied only to the clone, which then looks entirely modified to the encoder.
        c.setModified(true);
        ITypedData refreshData = new DynamicallyTypedData();
        ModifiedDataEncoder.encode(c, refreshData);
        refreshData.setString("OBJECT_TYPE", getTypeName());
        // _OBJECT_HANDLE_ carries the object id.
        refreshData.setId("_OBJECT_HANDLE_", getObjectId());
        // Always true here, whatever isNew() reports.
        refreshData.setBoolean("IS_NEW_OBJECT", true);
        refreshData.setInt("i_vstamp", getVStamp());
        return refreshData;
    }
    
    /**
     * Looked up through the object session on each call.
     */
    protected final DocbaseApi getDocbaseApi() {
        return getObjectSession().getDocbaseApi();
    }
    
    /**
     * Looked up through the object session on each call.
     */
    protected final PersistentObjectManager getObjectManager() throws DfException {
        return getObjectSession().getObjectManager();
    }
    
    /**
     * Discards local changes by reloading without keeping modifications; revert and revertEx both
     * pass NO_ARGS as extended arguments.
     */
    @Override
    public void revert() throws DfException {
        revertEx(false);
    }
    
    @Override
    public void revertEx(boolean aclOnly) throws DfException {
        doRevert(aclOnly, NO_ARGS);
    }
    
    /**
     * Reloads without a currency check value and without keeping modifications. As this is not a
     * fetch, the held data is replaced whenever a different instance comes back.
     */
    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    protected void doRevert(boolean aclOnly, Object[] extendedArgs) throws DfException {
        refreshData(null, false, false);
    }


	/**
	 * A variant of refreshData for replica saves. It always keeps local modifications, never
	 * compares stamps, and installs the data through the superclass, so onDataRefresh does not run
	 * and the dirty and stale flags are left alone.
	 */
	@Override
	public void refreshForReplicaSave() throws DfException {
		// Guards against re-entrant refreshes on the same thread
		if (!(this.m_refreshingData.get()).booleanValue()) {
			try {
				this.m_refreshingData.set(Boolean.valueOf(true));

				// A deleted object fails here too, with its id, as in refreshData.
				if (this.m_deleted)
					throw new DfIdNotFoundException(getObjectId());
				// The raw held data; the stale check in this class's getData is skipped.
				ITypedData oldData = super.getData(false);
				// Passing false as the fetch flag tells the data manager that this load is a
				// refresh.
				ITypedData newData = getNewData(null, false);
				// Modifications are kept whenever present, with no caller flag; read-only data is
				// copied first.
				if (oldData.isModified()) {
					if (newData.isReadOnly())
						newData = newData.newWritableCopy();
					newData.copyModifiedValuesFrom(oldData);
				}
				// The class rebuild is requested before the new data is installed.
				if (!newData.equals(oldData, "r_aspect_name"))
					scheduleClassRebuilding();
				// Installed without onDataRefresh, so extended data, defaults and the invalid flag
				// stay as they were.
				super.setData(newData);
			} finally {
				this.m_refreshingData.set(Boolean.valueOf(false));
			}
		}
	}

	/**
	 * destroy, destroyEx, destroyEx2 and destroyEx3 narrow down to doDestroy, filling in force
	 * false, a null reason and forceDeleteChildren false where the caller gives none.
	 */
	@Override
	public void destroy() throws DfException {
		destroyEx(false);
	}

	@Override
	public final void destroyEx(boolean force) throws DfException {
		destroyEx2(force, null);
	}

	public final void destroyEx2(boolean force, String reason) throws DfException {
		destroyEx3(force, reason, false);
	}

	/**
	 * Packs the reason and the child-deletion flag as the two extended arguments that doDestroy
	 * expects.
	 */
	public final void destroyEx3(boolean force, String reason, boolean forceDeleteChildren) throws DfException {
		doDestroy(force, new Object[] { reason, Boolean.valueOf(forceDeleteChildren) });
	}

	/**
	 * Expunges a saved object on the server and then marks it deleted locally. extendedArgs must
	 * hold a String (or null) followed by a Boolean; destroyInternal passes its caller's array
	 * through unchecked.
	 */
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doDestroy(boolean force, Object[] extendedArgs) throws DfException {
		// A new object has no server copy, so nothing is expunged; it is only marked deleted.
		if (!isNew()) {
			// A wrong element type fails with ClassCastException, and an array shorter than two
			// elements fails with ArrayIndexOutOfBoundsException.
			String reason = (String) extendedArgs[0];
			boolean forceDeleteChildren = ((Boolean) extendedArgs[1]).booleanValue();
			DocbaseApi docbaseApi = getDocbaseApi();
			// The expunge method comes from the id, and the held stamp is sent along with the type
			// name and the flags.
			docbaseApi.parameterizedExpunge(getExpungeMethod(), getObjectId(), getVStamp(), getTypeName(), force, reason, forceDeleteChildren);
		}
		// Runs only after a successful expunge; a failed expunge leaves the local state untouched.
		markObjectDeleted();
	}

	/**
	 * Goes straight to doDestroy with the caller's extended arguments, skipping the destroyEx
	 * chain.
	 */
	@Override
	public void destroyInternal(boolean force, Object[] extendedArgs) throws DfException {
		doDestroy(force, extendedArgs);
	}

	/**
	 * The object stops being new, is marked deleted, and is removed from both caches. Later
	 * refreshes throw DfIdNotFoundException.
	 */
	final void markObjectDeleted() throws DfException {
		this.m_new = false;
		this.m_deleted = true;
		flushObjectFromCache();
	}

	/**
	 * Package-visible and final. The object is marked stale first, then removed from the object
	 * manager and from the data manager under its id.
	 */
	final void flushObjectFromCache() throws DfException {
		// Stale first, so any later read reloads; the transition also clears the dirty flag
		// through onDataStale.
		setStale(true);
		// Both caches are keyed by the same id; the data manager is flushed second.
		getObjectManager().flushObject(getObjectId());
		getDataManager().flushData(getObjectId());
	}

	/**
	 * TypeMechanics chooses the expunge method from the object id, in the same way as
	 * getSaveMethod.
	 */
	private String getExpungeMethod() {
		return TypeMechanics.getInstance(getObjectId()).getExpungeMethod();
	}

	/**
	 * lock and lockEx wrap the stamp flag in an array for doLock.
	 */
	@Override
	public void lock() throws DfException {
		lockEx(false);
	}

	/**
	 * The flag goes in as the first and only extended argument.
	 */
	@Override
	public void lockEx(boolean validateStamp) throws DfException {
		doLock(new Object[] { new Boolean(validateStamp) });
	}

    /**
     * True when assertions are disabled for this class. registerAttachCallback checks it before
     * asserting that the aspect name is non-null.
     */
    private static final boolean $assertionsOff = !DfPersistentObject.class.desiredAssertionStatus();

    /**
     * Locks the object on the server, which is only allowed inside an open transaction. The stamp
     * check defaults to false when the array is null, empty, or starts with null; for example,
     * doLock(null) sends false and doLock(new Object[]{Boolean.TRUE}) sends true.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doLock(Object[] foAdditional) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_77, this, this, (Object)foAdditional);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Without an active transaction the call fails with DM_API_E_CANT_WITHOUT_OPEN_TRAN,
            // naming the operation "lock", before the server is contacted.
            if(!this.getObjectSession().isTransactionActive()) {
                throw new DfException("DM_API_E_CANT_WITHOUT_OPEN_TRAN", new Object[]{"lock"});
            } else {
                boolean validateStamp = false;
                // A non-Boolean first element fails with ClassCastException.
                if(foAdditional != null && foAdditional.length > 0 && foAdditional[0] != null) {
                    validateStamp = ((Boolean)foAdditional[0]).booleanValue();
                }
                // Sends the id, type name and held stamp; with validateStamp true, the stamp is
                // checked as part of the lock.
                this.getDocbaseApi().lockObject(this.getObjectId(), this.getTypeName(), this.getVStamp(), validateStamp);
            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_77, this, this, (Object)foAdditional);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_77, this, this, (Object)foAdditional);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

    /**
     * Deprecated form that takes no callback. It verifies, attaches, applies the aspect's default
     * values and rebuilds the class at once. It does not check the detach callbacks, registers no
     * callback, and returns the proxy for the rebuilt object.
     */
    @Override
    @Deprecated
    public final IDfPersistentObject attachAspect(String aspectName) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_78, this, this, aspectName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A failed check leaves the object unchanged, because it runs before the factory
            // attaches anything.
            this.verifyCanAttach(aspectName);
            // The factory records the aspect on this object.
            this.getObjectFactory().attachAspect(this, aspectName);
            this.setAspectAttrDefaultValues(aspectName);
            // The class is rebuilt immediately rather than through scheduleClassRebuilding.
            this.getObjectFactory().rebuildClassIfNeeded(this);
            // After the rebuild, the proxy's current implementation is asked for its double proxy
            // handler, so the caller gets the proxy for the object as rebuilt rather than this
            // instance.
            IDfPersistentObject thisObj = (IDfPersistentObject)((IPersistentObject)this.getProxyHandler().____getImp____()).getDoubleProxyHandler();
            IDfPersistentObject returnObj = thisObj;

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_78, this, this, aspectName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObj, joinPoint);
            }

            return returnObj;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_78, this, this, aspectName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Deprecated form that takes no callback. The factory detaches the aspect, the class is
     * rebuilt, and the object is then read again from the original session by id, so the caller
     * gets that instance rather than this one.
     */
    @Override
    @Deprecated
    public final IDfPersistentObject detachAspect(String aspectName) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_79, this, this, aspectName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // No attach-callback check and no verification happen before the detach.
            this.getObjectFactory().detachAspect(this, aspectName);
            this.getObjectFactory().rebuildClassIfNeeded(this);
            // The object is reloaded by id through the original session.
            IDfPersistentObject returnObj = this.getOriginalSession().getObject(this.getObjectId());

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_79, this, this, aspectName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObj, joinPoint);
            }

            return returnObj;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_79, this, this, aspectName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Attaches an aspect as part of a client operation. The callback is recorded for the later
     * post-attach notification, and a null callback is stored as a no-op. Detaching and then
     * attaching the same aspect within one operation is rejected.
     */
    @Override
    public final void attachAspect(String aspectName, IDfAttachAspectCallback callback) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_80, this, this, aspectName, callback);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A null name fails fast with a NullPointerException naming the parameter.
            if(aspectName == null) {
                throw new NullPointerException("aspectName");
            } else if(this.getDetachCallbacks().containsKey(aspectName)) {
                throw new IllegalStateException("Cannot attach aspect [" + aspectName + "] because it was previously detached during this client operation");
            } else {
                // Verification runs before anything is registered, so a rejected aspect leaves no
                // callback behind.
                this.verifyCanAttach(aspectName);
                // Registered before the factory attach; if that attach fails, the callback stays
                // in the map.
                this.registerAttachCallback(aspectName, callback);
                // The factory attaches the aspect before its default values are applied, so the
                // aspect's attributes exist to receive them.
                this.getObjectFactory().attachAspect(this, aspectName);
                this.setAspectAttrDefaultValues(aspectName);
                // scheduleClassRebuilding rebuilds the class right away when the factory is set.
                this.scheduleClassRebuilding();
            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_80, this, this, aspectName, callback);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_80, this, this, aspectName, callback);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

    /**
     * Applies the default values of the aspect's attributes. An aspect without an attribute type
     * name gets nothing. Otherwise each attribute of its lite type is processed, with the aspect
     * name passed as the type whose description is read.
     */
    private void setAspectAttrDefaultValues(String aspectName) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_81, this, this, aspectName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfSession session = this.getObjectSession();
            // The AspectMgr supplies the name of the type that holds the aspect's attributes.
            String aspectTypeName = this.getObjectFactory().getAspectMgr().getAspectAttrDefName(session, aspectName);
            // A null or empty name means the aspect has no attributes, so there is nothing to
            // fill.
            if(!StringUtil.isEmptyOrNull(aspectTypeName)) {
                ILiteType origAspectType = ((ISession)session).getLiteType(aspectTypeName);

                // Walks the attribute type in declaration order, one default-value pass per
                // attribute.
                for(int j = 0; j < origAspectType.getAttrCount(); ++j) {
                    Attribute aspectAttr = origAspectType.getAttr(j);
                    // The aspect name, not aspectTypeName, selects the type description; each
                    // attribute keeps its own repeating flag.
                    this.setAttrDefaultValuesImpl(session, aspectName, aspectAttr.getName(), aspectAttr.isRepeating());
                }
            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_81, this, this, aspectName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_81, this, this, aspectName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

    /**
     * Records the callback for the aspect. A later registration of the same name replaces the
     * earlier one. A null callback is replaced by a no-op, so map values are never null and the
     * entry still blocks a detach of that aspect.
     */
    private void registerAttachCallback(String aspectName, IDfAttachAspectCallback callback) {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_82, this, this, aspectName, callback);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The null check runs only when assertions are enabled for this class.
            if(!$assertionsOff) {
                if(aspectName == null) {
                    throw new AssertionError();
                }
            }

            Map<String, IDfAttachAspectCallback> attachCallbacks = this.getAttachCallbacks();
            // A given callback is stored as is, by reference.
            if(callback != null) {
                attachCallbacks.put(aspectName, callback);
            } else {
                // No callback given: register one that does nothing after attaching
                attachCallbacks.put(aspectName, new IDfAttachAspectCallback() {
                    private static JoinPoint.StaticPart ajc$tjp_0;
                    private static JoinPoint.StaticPart ajc$tjp_1;

                    static {
                        ajc$preClinit();
                    }

                    {
                        // The outer instance is captured only so that the initialization join
                        // point records it.
                        DfPersistentObject outer = DfPersistentObject.this;
                        JoinPoint initPoint = null;

                        try {
                            if(BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(initPoint == null) {
                                    initPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                                }
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initPoint);
                            }

                            if(BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(initPoint == null) {
                                    initPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                                }
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initPoint);
                            }
                        } catch (Throwable e) {
                            if(BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(initPoint == null) {
                                    initPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                                }
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, initPoint);
                            }

                            throw e;
                        }
                    }

                    // Does nothing beyond the tracing advice; it lets the reinitialization loop
                    // call every entry without null checks.
                    @Override
                    public void doPostAttach(IDfPersistentObject object) {
                        JoinPoint joinPoint = null;

                        try {
                            if(BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(joinPoint == null) {
                                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, object);
                                }
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                            }

                            if(BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(joinPoint == null) {
                                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, object);
                                }
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
                            }
                        } catch (Throwable e) {
                            if(BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(joinPoint == null) {
                                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, object);
                                }
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                            }

                            throw e;
                        }

                    }

                    // Builds this anonymous class's static parts for doPostAttach and its
                    // constructor before any instance exists.
                    private static void ajc$preClinit() {
                        Factory factory = new Factory("DfPersistentObject.java", MethodHandles.lookup().lookupClass());
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doPostAttach", "com.seldevia.fc.client.DfPersistentObject$2", "com.seldevia.fc.client.IDfPersistentObject", "object", "", "void"), 1236);
                        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfPersistentObject$2", "com.seldevia.fc.client.DfPersistentObject", "this$0", ""), 1236);
                    }
                });
            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_82, this, this, aspectName, callback);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_82, this, this, aspectName, callback);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

    /**
     * Synchronized. Never returns null: the map is created on first use. The caller gets the live
     * map, so changes made through it affect this object.
     */
    @Override
    public synchronized Map<String, IDfAttachAspectCallback> getAttachCallbacks() {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_83, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Created here rather than in the constructor, so objects that never attach an aspect
            // hold no map.
            if(this.m_attachCallbacks == null) {
                this.m_attachCallbacks = new HashMap<>();
            }

            // The field itself is returned, not a copy.
            Map<String, IDfAttachAspectCallback> returnObj = this.m_attachCallbacks;

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_83, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObj, joinPoint);
            }

            return returnObj;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_83, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Synchronized. Setting the field to null ends the operation's attach tracking; the next
     * getAttachCallbacks starts again with an empty map.
     */
    @Override
    public synchronized void clearAttachCallbacks() {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Dropping the map also lifts the block on detaching those aspects.
            this.m_attachCallbacks = null;

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

    /**
     * Detaches an aspect as part of a client operation, recording the callback for the post-detach
     * notification. Unlike attach, there is no verification step, and a null callback is stored as
     * null.
     */
    @Override
    public final void detachAspect(String aspectName, IDfDetachAspectCallback callback) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_85, this, this, aspectName, callback);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A null name fails fast with a NullPointerException naming the parameter.
            if(aspectName == null) {
                throw new NullPointerException("aspectName");
            } else if(this.getAttachCallbacks().containsKey(aspectName)) {
                throw new IllegalStateException("Cannot detach aspect [" + aspectName + "] because it was previously attached during this client operation");
            } else {
                // Registered before the factory detach; if that detach fails, the entry stays in
                // the map.
                this.registerDetachCallback(aspectName, callback);
                // The factory removes the aspect before the class is rebuilt.
                this.getObjectFactory().detachAspect(this, aspectName);
                this.scheduleClassRebuilding();
            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_85, this, this, aspectName, callback);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_85, this, this, aspectName, callback);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }

    }

  /**
   * Returns true for the object's own type name or any type it derives from.
   */
  @Override
  public boolean isInstanceOf(String rawName)
    throws DfException
  {
    // An exact name match avoids the type lookup entirely.
    if (getTypeName().equals(rawName))
      return true;
    return getType().isSubTypeOf(rawName);
  }
  
  /**
   * Final. The validator is asked of the session's validation manager on each call.
   */
  @Override
  public final IDfValidator getValidator()
    throws DfException
  {
    return getObjectSession().getValidationManager().getValidator(this);
  }
  
  /**
   * Delegates with NO_ARGS as the extended arguments.
   */
  @Override
  @MaskedParamMethod
  public void signoff(String user, @Mask String password, String reason)
    throws DfException
  {
    doSignoff(user, password, reason, NO_ARGS);
  }
  
  /**
   * Signs the object off on the server. The password may arrive encrypted or in plain text, and an
   * empty one is rejected. The held stamp is sent with the request.
   */
  @MaskedParamMethod
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doSignoff(String user, @Mask String password, String reason, Object[] extArgs)
    throws DfException
  {
    // Null and empty passwords fail before any decryption is attempted.
    if (StringUtil.isEmptyOrNull(password)) {
      throw new IllegalArgumentException("password is null or empty");
    }
    // The password may be given encrypted or in plain text; plain text fails to decrypt and is used as is.
    try
    {
      password = CryptoUtils.getInstance().decryptPassword(password);
    }
    catch (DfException ignored) {}
    // Drop any suffix after the last "::" separator.
    if (password.contains("::")) {
      password = password.substring(0, password.lastIndexOf("::"));
    }
    // Sends the id, user, cleaned password, reason and held stamp.
    getDocbaseApi().electronicSignOff(getObjectId(), user, password, reason, getVStamp());
  }
  
  /**
   * Delegates with NO_ARGS as the extended arguments.
   */
  @Override
  public IDfRelation addChildRelative(String relType, IDfId childId, String label, boolean isPermanent, String descr)
    throws DfException
  {
    return doAddChildRelative(relType, childId, label, isPermanent, descr, NO_ARGS);
  }
  
  /**
   * Creates and saves a relation in which this object is the parent. The relation is saved at
   * once, independent of this object's own save, and is returned.
   */
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected IDfRelation doAddChildRelative(String relType, IDfId childId, String label, boolean isPermanent, String descr, Object[] extArgs)
    throws DfException
  {
    // The new relation comes from the object session, so it belongs to the same session as this
    // object.
    IDfRelation relation = (IDfRelation)getObjectSession().newObject("dm_relation");
    relation.setPermanentLink(isPermanent);
    relation.setRelationName(relType);
    relation.setChildId(childId);
    relation.setChildLabel(label);
    relation.setDescription(descr);
    // This object is the parent; childId and label describe the other side.
    relation.setParentId(getObjectId());
    // Saved immediately; a save failure leaves an unsaved relation object that is not returned.
    relation.save();
    
    return relation;
  }
  
  /**
   * Delegates with NO_ARGS as the extended arguments.
   */
  @Override
  public IDfRelation addParentRelative(String relType, IDfId parentId, String label, boolean isPermanent, String descr)
    throws DfException
  {
    return doAddParentRelative(relType, parentId, label, isPermanent, descr, NO_ARGS);
  }
  
  /**
   * The mirror of doAddChildRelative: this object is the child, the label applies to it, and the
   * relation is saved at once.
   */
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected IDfRelation doAddParentRelative(String relType, IDfId parentId, String label, boolean isPermanent, String descr, Object[] extArgs)
    throws DfException
  {
    IDfRelation relation = (IDfRelation)getObjectSession().newObject("dm_relation");
    relation.setPermanentLink(isPermanent);
    relation.setRelationName(relType);
    // This object fills the child side of the relation.
    relation.setChildId(getObjectId());
    relation.setChildLabel(label);
    relation.setDescription(descr);
    relation.setParentId(parentId);
    relation.save();
    
    return relation;
  }
  
  /**
   * Queries the relations where this object is the parent and the relation name matches. The
   * relation type must not be null, because its length sizes the buffer.
   */
  @Override
  public IDfCollection getChildRelatives(String relType)
    throws DfException
  {
    // 128 extra characters cover the fixed DQL text and the object id.
    StringBuffer buf = new StringBuffer(relType.length() + 128);
    buf.append("select * from dm_relation where parent_id = id('");
    buf.append(getObjectId());
    buf.append("') and relation_name='");
    // Single quotes are doubled, so a name such as it's becomes relation_name='it''s' and cannot
    // end the literal early.
    buf.append(relType.replace("'", "''"));
    buf.append('\'');
    DfQuery query = new DfQuery();
    query.setDQL(buf.toString());
    // Query type 0; the caller receives the open collection.
    return query.execute(getObjectSession(), 0);
  }


   /**
    * The child-side counterpart of getChildRelatives. It uses the same quote doubling and the same
    * query type, and the result reaches the after-returning advice before it is returned.
    */
   @Override
   public IDfCollection getParentRelatives(String relationTypeName)
    throws DfException
  {
     // 查询以此对象为子对象、关系名为 relationTypeName 的 dm_relation 对象
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_106, this, this, relationTypeName);
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
       // The buffer is sized from the name's length plus 128, so a null name fails here with a
       // NullPointerException.
       StringBuffer dql = new StringBuffer(relationTypeName.length() + 128);
       dql.append("select * from dm_relation where child_id = id('");
       dql.append(getObjectId());
       dql.append("') and relation_name='");
       // 单引号加倍转义
       dql.append(relationTypeName.replace("'", "''"));
       dql.append('\'');
      
       DfQuery query = new DfQuery();
       query.setDQL(dql.toString());
       // Executed through the object session; the collection is handed back open.
       IDfCollection collection = query.execute(getObjectSession(), 0);
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_106, this, this, relationTypeName);
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collection, joinPoint);
       }
      
       return collection;
    }
     catch(Throwable throwable)
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_106, this, this, relationTypeName);
         tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
       }
       throw throwable;
    }
  }
   
 //删除以此对象为父对象的给定关系
   @Override
   public void removeChildRelative(String relationTypeName, IDfId childId, String childLabel)
    throws DfException
  {
      // Joins the tracing advice to doRemoveChildRelative, which receives NO_ARGS as its extended
      // arguments.
      JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_107, this, this, new Object[] { relationTypeName, childId, childLabel });
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       // The overridable step that builds and runs the delete.
       doRemoveChildRelative(relationTypeName, childId, childLabel, NO_ARGS);

       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_107, this, this, new Object[] { relationTypeName, childId, childLabel });
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_107, this, this, new Object[] { relationTypeName, childId, childLabel });
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
 //设置分区
   @Override
   public void setPartition(int partition)
    throws DfException
  {
    // 设置此类的底层对象的 i_partition 属性。
     // partition 指定分区号
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_108, this, this, Conversions.intObject(partition));
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
       // setIntInternal writes the value into the held data, by the same path the literal default
       // values use.
       setIntInternal("i_partition", partition);
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_108, this, this, Conversions.intObject(partition));
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_108, this, this, Conversions.intObject(partition));
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
  
   @Override
   public int getPartition()
    throws DfException
  {
     // 返回此对象的 i_partition 属性值
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_109, this, this);
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
       // Read through getInt, so the type's attribute handlers apply.
       int partition = getInt("i_partition");
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         Object result = Conversions.intObject(partition);
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_109, this, this);
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
       }
      
       return partition;
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_109, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
 //客户端注册事件
   @Override
   public void registerEvent(String message, String event, int priority, boolean sendMail)
     throws DfException
  {
    // event 要注册的事件的名称；priority 事件的优先级；sendMail 事件出现时是否发送邮件
       JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_110, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail) });
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       // Delegates with NO_ARGS as the extended arguments, inside the tracing advice.
       doRegisterEvent(message, event, priority, sendMail, NO_ARGS);
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_110, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail) });
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_110, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail) });
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
  /**
   * Registers the event with the server for this object's id at once; the final argument passed to
   * eventRegister is always false. extendedArgs is only recorded by the tracing advice.
   */
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.SPECIAL, runtimeTest="true")
  @Visibility(visibility=VisibilityType.PUBLIC)
   protected void doRegisterEvent(String message, String event, int priority, boolean sendMail, Object[] extendedArgs)
     throws DfException
  {
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_111, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail), extendedArgs });
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      //getDocbaseApi()获得DocbaseApi对象
       getDocbaseApi().eventRegister(getObjectId(), message, event, priority, sendMail, false);
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_111, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail), extendedArgs });
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_111, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail), extendedArgs });
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
  
 //注销事件
   @Override
   public void unRegisterEvent(String event)
    throws DfException
  {
    // 不指定用户名，交给 unRegisterEventEx 注销
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_112, this, this, event);
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       // A null user name makes doUnRegisterEvent unregister without naming a user.
       unRegisterEventEx(event, null);
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_112, this, this, event);
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_112, this, this, event);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
  
   @Override
   public void unRegisterEventEx(String event, String userName)
     throws DfException
  {
    // event	要注销的事件的名称。
    // userName	用户名称，作为扩展参数传给 doUnRegisterEvent。
       JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_113, this, this, event, userName);
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       // The user name travels as the sole extended argument.
       doUnRegisterEvent(event, new Object[] { userName });
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_113, this, this, event, userName);
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_113, this, this, event, userName);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.SPECIAL, runtimeTest="true")
  @Visibility(visibility=VisibilityType.PUBLIC)
   protected void doUnRegisterEvent(String event, Object[] extendedArgs)
     throws DfException
  {
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_114, this, this, event, extendedArgs);
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       // 扩展参数的第一个元素为用户名
       String userName = (extendedArgs != null) && (extendedArgs.length > 0) ? (String)extendedArgs[0] : null;
    
       // For example, unRegisterEvent reaches this point with extendedArgs {null}, so userName is
       // null; an empty or null array gives null as well.
       getDocbaseApi().eventUnRegister(getObjectId(), event, userName);
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_114, this, this, event, extendedArgs);
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_114, this, this, event, extendedArgs);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
   /**
    * Deletes, in one DQL statement, the relations of the given name where this object is the
    * parent. A non-null childId and a non-empty childLabel narrow the match. A null relation name
    * is appended by StringBuffer as the four letters null, so the condition becomes
    * relation_name='null'.
    */
   @Visibility(visibility=VisibilityType.PUBLIC)
   protected void doRemoveChildRelative(String relationTypeName, IDfId childId, String childLabel, Object[] extendedArgs)
     throws DfException
  {
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_115, this, this, new Object[] { relationTypeName, childId, childLabel, extendedArgs });
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       // A fixed capacity of 256; StringBuffer grows it when the statement is longer.
       StringBuffer qualification = new StringBuffer(256);
       qualification.append("delete dm_relation objects where parent_id = id('");
       qualification.append(getObjectId());
       qualification.append("') and relation_name='");
       // 单引号加倍转义
       qualification.append(relationTypeName == null ? null : relationTypeName.replace("'", "''"));
       // Closes the quoted relation name opened above.
       qualification.append('\'');
       // Appended only when a child id is given; otherwise relations to every child match.
       if (childId != null) qualification.append("and child_id = id('").append(childId.toString()).append("')");
       // Null and empty labels both add no condition; a given label has its quotes doubled like
       // the name.
       if (!StringUtil.isEmptyOrNull(childLabel)) qualification.append("and child_label='").append(childLabel.replace("'", "''")).append('\'');
      
       IDfQuery query = new DfQuery();
       // The whole statement is set as the query's DQL.
       query.setDQL(qualification.toString());
      
       IDfCollection collection = null;
       // The collection is closed in finally, even when execution or iteration fails.
       try {
         // Query type 3 runs the delete.
         collection = query.execute(getObjectSession(), 3);
         while (collection.next());
       }
       finally
      {
         // Null when execute itself threw, so there is nothing to close.
         if (collection != null) collection.close();
       }
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_115, this, this, new Object[] { relationTypeName, childId, childLabel, extendedArgs });
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_115, this, this, new Object[] { relationTypeName, childId, childLabel, extendedArgs });
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }



    /**
     * This and the relationship methods below all forward to the Relatable built by getRelatable,
     * which acts for this object.
     */
    public Map<String, Object> getLinkData(String relationshipName, IDfId peerObjectId, String side) throws DfException
    {
        return getRelatable().getLinkData(relationshipName, peerObjectId, side);
    }

    public IDfTypedObject getLinkDataWithType(String relationshipName, IDfId peerObjectId, String side) throws DfException
    {
        return getRelatable().getLinkDataWithType(relationshipName, peerObjectId, side);
    }

    public IDfObjectIdentity getRelated(String relationshipName, String side) throws DfException
    {
        return getRelatable().getRelated(relationshipName, side);
    }

    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String relationshipName, String side) throws DfException
    {
        return getRelatable().getAllRelated(relationshipName, side);
    }

    public boolean isRelated(String relationshipName, IDfId peerObjectId, String side) throws DfException
    {
        return getRelatable().isRelated(relationshipName, peerObjectId, side);
    }

    public java.util.List<com.seldevia.fc.client.relationship.IDfRelationshipRolePair> getRelationshipRoles() throws DfException
    {
        return getRelatable().getRelationshipRoles();
    }

    public boolean isQualifiedPeerRole(String relationshipName, String peerRole) throws DfException
    {
        return getRelatable().isQualifiedPeerRole(relationshipName, peerRole);
    }

    public IDfPersistentObject relate(String relationshipName, IDfId peerObjectId, String peerRole) throws DfException
    {
        return getRelatable().relate(relationshipName, peerObjectId, peerRole);
    }

    public IDfPersistentObject relate(String relationshipName, IDfId peerObjectId, String peerRole, Map<String, Object> linkData) throws DfException
    {
        return getRelatable().relate(relationshipName, peerObjectId, peerRole, linkData);
    }

    public void unrelate(String relationshipName, IDfId peerObjectId, String peerRole) throws DfException
    {
        getRelatable().unrelate(relationshipName, peerObjectId, peerRole);
    }

    public void unrelateAll(String relationshipName, String peerRole) throws DfException
    {
        getRelatable().unrelateAll(relationshipName, peerRole);
    }

    /**
     * Called by doSaveEx after the server save, so relationship changes follow the object's own
     * save.
     */
    public void applyUpdates() throws DfException
    {
        getRelatable().applyUpdates();
    }

    /**
     * Synchronized, so concurrent first calls share one Relatable built around this raw instance.
     */
    private synchronized IDfRelatable getRelatable() throws DfException
    {
        // Built once and kept for the object's lifetime.
        if(m_relatable == null)
            m_relatable = new Relatable(this);
        return m_relatable;
    }

    /**
     * A new attribute validator is created for this object on each call.
     */
    private AttrValidator getAttrValidator(String attrName) throws DfException
    {
        return getObjectSession().getValidationManager().createAttrValidatorWithObj(this, attrName);
    }

    /**
     * A new object validator is created for this object on each call.
     */
    private ObjValidator getObjValidator() throws DfException
    {
        return getObjectSession().getValidationManager().createObjValidatorWithObj(this);
    }

    /**
     * returns true if this object and the parameter belong to the same Docbase,
     * otherwise returns false.
     */
    protected boolean isInSameDocbase(IPersistentObject object) throws DfException
    {
        // The two Docbase objects are compared by reference identity, not by name.
        return getObjectSession().getDocbase() == object.getObjectSession().getDocbase();
    }
    
   /**
    * The export of this object alone: each batch operation retrieves for its id only.
    */
    public final IDfFtExportResult exportForFtIndexing(String operation, IDfFtOptions options, IDfFtFileStoreMap fsMap) throws DfException
    {
        // The lambda is the batch operation manager: each operation it receives is asked to
        // retrieve exactly this object's id.
        return exportForFtIndexing(operation, options, fsMap, op -> op.batchRetrieval(java.util.Collections.singletonList(getObjectId())));
    }

   /**
    * FT/PRM: Called to perform an export during full-text indexing.
    */
    @SuppressWarnings("deprecation")
    public final IDfFtExportResult exportForFtIndexing(String operation, IDfFtOptions options, IDfFtFileStoreMap fsMap, IDfFtBatchOpManager batchOpMgr) throws DfException
    {
        //disallow dirty object export
        if (isDirty())
        {
            // Dirty objects are rejected before the argument checks, so a dirty object with a null
            // operation gets this DfException rather than a NullPointerException.
            throw(DfException.newCantExportDirtyObjectException(getObjectId()));
        }
        if (operation == null)
        {
            throw(new NullPointerException("operation"));
        }
        if (options == null)
        {
            throw(new NullPointerException("options"));
        }
        if (fsMap == null)
        {
            throw(new NullPointerException("fSMap"));
        }

        // The context collects the export result. It holds the session, the operation, the
        // options, the file store map and the batch operation manager.
        IDfFtExportContextInternal ctx = new DfFtExportContext(getObjectSession(), operation,
            options, fsMap, batchOpMgr);
        // This object's id is recorded as the export root.
        ctx.addRoot(getObjectId());
        // The exporter is built before the custom export runs; subclasses may supply another
        // through getIndexExporter.
        IIndexingExporter exp = getIndexExporter(ctx);

        // Do custom export
        IDfFtExportContextInternal customCtx = invokeCustomExportForIndexing(ctx);

        // The standard export of this object's lite type runs after the custom export and the
        // filtering.
        exp.export(getLiteType());

        // Do custom import
        importCustomExportForIndexing(ctx, customCtx);

        // The result gathers the standard export, the imported custom content and any messages
        // about failed custom steps.
        return ctx.getResult();
    }

    // ////////////////////
    //
    // Fulltext Support
    //
    // ////////////////////
    final IDfFtExportContextInternal invokeCustomExportForIndexing(IDfFtExportContextInternal fullContext) throws DfException {
        // Subclasses export into a context derived from the full one; their content is merged back
        // later by importCustomExportForIndexing.
        IDfFtExportContextInternal exportContext = fullContext.getExportContextForCustom();
        try {
            // A DfException from the custom step is only logged and recorded as a message, so
            // indexing continues. Other exceptions propagate.
            customExportForIndexing(exportContext);
        }
        catch (DfException e) {
            // The location string is taken from a fresh Throwable's stack, at this call.
            String location = DfFtUtils.getTopLocation(new Throwable());
            String msg = "invokeCustomContext failed (" + getObjectId().getId() + "):" + location + " "
                    + e.getMessage();
            DfLogger.warn(this, msg, null, e);
            fullContext.addMessage(msg);
        }

        // Filtering runs whether or not the custom export succeeded.
        filterUnauthorizedContent(fullContext);

        // Returned even after a failure, so the import step always gets a context.
        return exportContext;
    }

    //
    // Transfer the content from export custom to server export.
    //
    final void importCustomExportForIndexing(IDfFtExportContextInternal fullContext,
            IDfFtExportContextInternal exportContext)
    {
        // Merges the custom document into the full context under this object's id. A DfException
        // is handled as in the custom export: logged, recorded as a message, not thrown.
        try {
            fullContext.importCustomContent(exportContext.getDocument(), getObjectId());
        }
        catch (DfException e) {
            String location = DfFtUtils.getTopLocation(new Throwable());
            String msg = "importCustomContext failed (" + getObjectId().getId() + "):" + location + " "
                    + e.getMessage();
            DfLogger.warn(this, msg, null, e);
            fullContext.addMessage(msg);
        }
    }

    /**
     * Protected hook; by default the full context filters unauthorized content for this object.
     */
    protected void filterUnauthorizedContent(IDfFtExportContextInternal fullContext) throws DfException {
        fullContext.filterUnauthPersistentObjCont(this);
    }

    /**
     * Protected hook; by default it returns a DfFtPersistentObjectExporter for this object.
     */
    protected IIndexingExporter getIndexExporter(IDfFtExportContext fullContext) throws DfException {
        return new DfFtPersistentObjectExporter(fullContext, this);
    }

    /**
     * Empty by default. Subclasses add custom content here, and a DfException they throw is logged
     * rather than propagated.
     */
    protected void customExportForIndexing(IDfFtExportContext exportContext) throws DfException {
        // default implementation do nothing.
    }

    /**
     * Attaches the type's default aspects. A new object gets every default aspect, through
     * attachAspect with a no-op callback. A loaded object gets only the missing virtual default
     * aspects in the sync_all category, without being marked dirty; the factory is then told that
     * a virtual aspect was attached.
     */
    private void attachDefaultAspects() throws DfException {
        // Light object types never get default aspects here.
        if (!getLiteType().isLightObjectType()) {
            // A docbase without aspect support is skipped entirely.
            if (getObjectSession().getDocbase().isAspectSupported()) {
                IDfTypeInfo ti = (IDfTypeInfo) getObjectSession()
                                                                  .getTypeDescription(getTypeName(), null, null, null);
                // The default aspect names come from the type description; an empty set attaches
                // nothing.
                Set<String> defaultAspectSet = ti.getDefaultAspects();
                for (String defaultAspectName : defaultAspectSet) {
                    // init calls this only when the object is new or uses virtual default aspects,
                    // so both branches can occur.
                    if (isNew()) {
                        // Goes through the public attach path, with its detach check,
                        // verification, callback registration and class rebuild.
                        attachAspect(defaultAspectName, null);
                    }
                    else {
                        // Aspects already present are skipped, as are aspects outside the sync_all
                        // category.
                        if (!(isExistingAspect(defaultAspectName)) && isVirtualDefaultAspect(defaultAspectName)) {
                            // The same conflict check as attachAspect's, repeated because that
                            // method is not used on this path.
                            if (getDetachCallbacks().containsKey(defaultAspectName)) {
                                throw new IllegalStateException("Cannot attach aspect [" + defaultAspectName
                                        + "] because it was previously detached during this client operation");
                            }

                            verifyCanAttach(defaultAspectName);
                            // The attach must not mark a loaded object dirty, since only a virtual
                            // aspect is added.
                            attachAspectWithoutMarkingDirty(defaultAspectName);
                            setAspectAttrDefaultValues(defaultAspectName);

                            // The class is rebuilt at once, for each aspect attached.
                            getObjectFactory().rebuildClassIfNeeded(this);
                            // This flag is later sent as IS_VIRTUAL_ASPECT_ATTACHED in the save
                            // data.
                            getObjectFactory().setVirtualAspectAttached(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaches through the factory while writable data access does not mark the object dirty. The
     * flag is set back to true in finally, even when the attach fails.
     */
    private void attachAspectWithoutMarkingDirty(String aspectName) throws DfException {
        try {
            m_getWritableDataByMarkingDirty = false;
            getObjectFactory().attachAspect(this, aspectName);
        }
        finally {
            // Reset to true, not to a saved value; getRefreshData, by contrast, restores its saved
            // setting.
            m_getWritableDataByMarkingDirty = true;
        }
    }

    /**
     * True when the aspect name appears in getAspects; an empty aspect list gives false.
     */
    private boolean isExistingAspect(String aspectName) throws DfException {
        boolean returnValue = false;

        IDfList aspects = getAspects();
        int size = aspects.getCount();

        String curAspectName;
        // The loop does not stop at a match; the result stays true once set.
        for (int i = 0; i < size; i++) {
            curAspectName = aspects.getString(i);

            // Names are compared case-sensitively with equals.
            if (aspectName.equals(curAspectName)) {
                returnValue = true;
            }
        }

        return returnValue;
    }

    /**
     * An aspect is a virtual default aspect when one of its categories is exactly "sync_all". A
     * null iterator or no categories gives false.
     */
    private boolean isVirtualDefaultAspect(String aspectName) throws DfException {
        boolean returnValue = false;
        AspectMgr m_aspectMgr = getObjectFactory().getAspectMgr();
        AspectTypeInfo aspectTypeInfo = m_aspectMgr.getAspectTypeInfo(getObjectSession(), aspectName);
        // A raw Iterator; each element is cast to String, so a non-string element would fail with
        // ClassCastException.
        Iterator categoryIds = aspectTypeInfo.getCategories();
        while (categoryIds != null && categoryIds.hasNext()) {
            String curId = (String) categoryIds.next();
            // The first match ends the loop.
            if (curId.equals("sync_all")) {
                returnValue = true;
                break;
            }
        }
        return returnValue;
    }

    /**
     * Returns true as soon as any attribute of the lite type is not qualifiable; a type whose
     * attributes are all qualifiable gives false.
     */
    private boolean hasNonQualifiableAttrs(ISession session, String typeName) throws DfException {
        ILiteType lt = session.getLiteType(typeName);
        int attrCount = lt.getAttrCount();
        for (int i = 0; i < attrCount; i++) {
            Attribute attr = lt.getAttr(i);
            // Stops at the first non-qualifiable attribute.
            if (!(attr.isQualifiable())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rejects an aspect that needs a property bag the object's type lacks. The check applies only
     * when the aspect has an attribute type that is fetch-optimized or has a non-qualifiable
     * attribute; every other aspect passes.
     */
    private void verifyCanAttach(String aspectToAttach) throws DfException {
        ISession session = getObjectSession();
        IPersistentObject obj = this;

        AspectMgr aspectMgr = getObjectFactory().getAspectMgr();
        String aspectAttrTypeName = aspectMgr.getAspectAttrDefName(session, aspectToAttach);

        // An aspect without attributes needs no property bag.
        if (!(StringUtil.isEmptyOrNull(aspectAttrTypeName))) {
            IDfTypeInfo aspectDescription = (IDfTypeInfo) session.getTypeDescription(aspectAttrTypeName, null, null,
                    null);
            // Either condition means the aspect's values must be stored in the main object's
            // property bag.
            if (aspectDescription.isFetchOptimizedAspectType() || hasNonQualifiableAttrs(session, aspectAttrTypeName)) {
                AspectTypeInfo aspectTypeInfo = aspectMgr.getAspectTypeInfo(session, aspectToAttach);
                String mainObjectType = getTypeName();
                // For a light object type, an aspect that shares data is checked against the
                // declared parent type; otherwise the light type itself is checked.
                if (getLiteType().isLightObjectType()) {
                    // Shared aspect data lives on the parent, so the parent's type must have the
                    // property bag.
                    if (aspectTypeInfo.isDataShared()) {
                        mainObjectType = getLiteType().getDeclaredParentTypeName();
                    }
                    else {
                        mainObjectType = getTypeName();
                    }
                }
                // Non-light objects reach this point with their own type name.
                IDfTypeInfo parentTypeInfo = (IDfTypeInfo) session.getTypeDescription(mainObjectType, null, null, null);
                // The error names the aspect, the object id and the type that lacks the bag.
                if (!(parentTypeInfo.hasPropertyBag())) {
                    throw DfException.newAspectMissingPropertyBag(aspectToAttach, obj.getObjectId(), mainObjectType);
                }
            }
        }
    }


    // Builds the AspectJ static join point descriptors for the methods of this class.
    private static void ajc$preClinit() {
        // The factory is given this class, so each static part records DfPersistentObject and the
        // source file name.
        Factory factory = new Factory("DfPersistentObject.java", DfPersistentObject.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initialize", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory:com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.session.ISession:boolean", "factory:data:session:originalSession:isNew", "com.seldevia.fc.common.DfException", "void"), 106);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reinitialize", "com.seldevia.fc.client.DfPersistentObject", "java.util.Map:java.util.Map", "attachCallbacks:detachCallbacks", "com.seldevia.fc.common.DfException", "void"), 130);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendBuiltinDefaultValue", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.IDfSession:java.lang.String:boolean:com.seldevia.fc.client.IDfPersistentObject", "session:attrName:bIsRepeating:defExprObj", "com.seldevia.fc.common.DfException", "void"), 297);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSignoff", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;", "user:password:reason:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1374);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addChildRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String", "relationTypeName:childId:childLabel:isPermanent:description", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfRelation"), 1396);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddChildRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:[Ljava.lang.Object;", "relationTypeName:childId:childLabel:isPermanent:description:extendedArgs", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfRelation"), 1410);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addParentRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String", "relationTypeName:parentId:childLabel:isPermanent:description", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfRelation"), 1429);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddParentRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:[Ljava.lang.Object;", "relationTypeName:parentId:childLabel:isPermanent:description:extendedArgs", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfRelation"), 1443);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildRelatives", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "relationTypeName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1461);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentRelatives", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "relationTypeName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfCollection"), 1475);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeChildRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "relationTypeName:childId:childLabel", "com.seldevia.fc.common.DfException", "void"), 1489);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPartition", "com.seldevia.fc.client.DfPersistentObject", "int", "partition", "com.seldevia.fc.common.DfException", "void"), 1494);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPartition", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "int"), 1499);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUnmaterializedLightObject", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "boolean"), 354);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerEvent", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:int:boolean", "message:event:priority:sendMail", "com.seldevia.fc.common.DfException", "void"), 1504);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRegisterEvent", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:int:boolean:[Ljava.lang.Object;", "message:event:priority:sendMail:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1513);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unRegisterEvent", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "event", "com.seldevia.fc.common.DfException", "void"), 1518);
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unRegisterEventEx", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "event:userName", "com.seldevia.fc.common.DfException", "void"), 1523);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doUnRegisterEvent", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:[Ljava.lang.Object;", "event:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1531);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemoveChildRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:[Ljava.lang.Object;", "relationTypeName:childId:childLabel:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1547);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeParentRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "relationTypeName:parentId:childLabel", "com.seldevia.fc.common.DfException", "void"), 1583);
        ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemoveParentRelative", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:[Ljava.lang.Object;", "relationTypeName:parentId:childLabel:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1596);
        ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "apiGet", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "method:arguments", "com.seldevia.fc.common.DfException", "java.lang.String"), 1629);
        ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prependObjectIdToArguments", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "arguments", "", "java.lang.String"), 1634);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isFederatedGlobalAttribute", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attributeName", "", "boolean"), 367);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "apiSet", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:java.lang.String", "method:arguments:value", "com.seldevia.fc.common.DfException", "boolean"), 1645);
        ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "apiExec", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "method:arguments", "com.seldevia.fc.common.DfException", "boolean"), 1653);
        ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrAssistance", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1661);
        ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrAssistanceWithValues", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList", "attrName:depAttrNameList:depAttrValueListList", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1670);
        ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrAsstDependencies", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1678);
        ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWidgetType", "com.seldevia.fc.client.DfPersistentObject", "int:java.lang.String", "environment:attrName", "com.seldevia.fc.common.DfException", "java.lang.String"), 1686);
        ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAllRules", "com.seldevia.fc.client.DfPersistentObject", "int", "stopAfterNumOfErrors", "com.seldevia.fc.common.DfException:com.seldevia.fc.common.DfValidationException", "void"), 1694);
        ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAttrRules", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:int", "attrName:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1702);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAttrRulesWithValue", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:int", "attrName:value:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1712);
        ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateAttrRulesWithValues", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfList:int", "attrName:valueList:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1721);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onObjectReinit", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 380);
        ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateObjRules", "com.seldevia.fc.client.DfPersistentObject", "int", "stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1729);
        ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateObjRulesWithValues", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int", "attrNames:valuesLists:stopAfterNumOfErrors", "com.seldevia.fc.common.DfException", "void"), 1738);
        ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelationshipRoles", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "java.util.List"), 1744);
        ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isQualifiedPeerRole", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "name:role", "com.seldevia.fc.common.DfException", "boolean"), 1749);
        ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "name:peerId:role", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 1754);
        ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.util.Map", "name:peerId:role:linkData", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 1760);
        ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unrelate", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "name:peerId:role", "com.seldevia.fc.common.DfException", "void"), 1766);
        ajc$tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unrelateAll", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "name:role", "com.seldevia.fc.common.DfException", "void"), 1772);
        ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkData", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "name:peerId:role", "com.seldevia.fc.common.DfException", "java.util.Map"), 1778);
        ajc$tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkDataWithType", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "name:peerId:role", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfTypedObject"), 1783);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onObjectReinit", "com.seldevia.fc.client.DfPersistentObject", "java.util.Set:java.util.Set", "attachedAspects:detachedAspects", "com.seldevia.fc.common.DfException", "void"), 385);
        ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelated", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "name:role", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfObjectIdentity"), 1788);
        ajc$tjp_141 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllRelated", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String", "name:role", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfResourceIterator"), 1793);
        ajc$tjp_142 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRelated", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String", "name:peerId:role", "com.seldevia.fc.common.DfException", "boolean"), 1798);
        ajc$tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyUpdates", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1803);
        ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getRelatable", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.relationship.IDfRelatable"), 1808);
        ajc$tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAttrValidator", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attrName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.validation.AttrValidator"), 1819);
        ajc$tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getObjValidator", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.validation.ObjValidator"), 1824);
        ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isInSameDocbase", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.IPersistentObject", "object", "com.seldevia.fc.common.DfException", "boolean"), 1829);
        ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "exportForFtIndexing", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.client.fulltext.internal.IDfFtOptions:com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap:com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager", "operation:options:fsMap:batchOpMgr", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.internal.IDfFtExportResult"), 1837);
        ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "invokeCustomExportForIndexing", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal", "context", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal"), 1866);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 412);
        ajc$tjp_150 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "importCustomExportForIndexing", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal", "context:customContext", "", "void"), 1888);
        ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "filterUnauthorizedContent", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal", "context", "com.seldevia.fc.common.DfException", "void"), 1902);
        ajc$tjp_152 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getIndexExporter", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContext", "context", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.fulltext.impl.IIndexingExporter"), 1915);
        ajc$tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "customExportForIndexing", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContext", "context", "com.seldevia.fc.common.DfException", "void"), 1930);
        ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "attachDefaultAspects", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1935);
        ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "attachAspectWithoutMarkingDirty", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "void"), 1971);
        ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isExistingAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "boolean"), 1982);
        ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isVirtualDefaultAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "boolean"), 1996);
        ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasNonQualifiableAttrs", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.session.ISession:java.lang.String", "session:typeName", "com.seldevia.fc.common.DfException", "boolean"), 2012);
        ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyCanAttach", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspect", "com.seldevia.fc.common.DfException", "void"), 2025);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 431);
        ajc$tjp_160 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfPersistentObject", "", "", ""), 76);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onTransactionJoin", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 448);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onTransactionRollback", "com.seldevia.fc.client.DfPersistentObject", "boolean", "revertToNew", "", "void"), 458);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "onDataMissing", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attributeName", "com.seldevia.fc.common.DfException", "void"), 477);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "invokeCallbacksAfterObjectReinitialized", "com.seldevia.fc.client.DfPersistentObject", "java.util.Map:java.util.Map", "attachCallbacks:detachCallbacks", "com.seldevia.fc.common.DfException", "void"), 142);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "clone", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "java.lang.Object"), 484);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDoubleProxyHandler", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler", "proxyHandler", "", "void"), 495);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getDoubleProxyHandler", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler"), 500);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attributeName", "com.seldevia.fc.common.DfException", "boolean"), 526);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAttr", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "attributeName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfAttr"), 533);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("31", "setData", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData", "newData", "com.seldevia.fc.common.DfException", "void"), 552);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDataWithoutRefresh", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData", "newData", "com.seldevia.fc.common.DfException", "void"), 562);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshStaleData", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 578);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("31", "getExtendedData", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 583);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("31", "setExtendedData", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData", "data", "", "void"), 594);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 165);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "myGetMethod", "com.seldevia.fc.client.DfPersistentObject", "java.lang.Class:java.lang.String:[Ljava.lang.Class;", "c:methodName:parameterTypes", "java.lang.NoSuchMethodException:java.lang.NullPointerException:java.lang.SecurityException", "java.lang.reflect.Method"), 599);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "dynamicInvoke", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:[Ljava.lang.Class;:[Ljava.lang.Object;", "methodName:parameterTypes:parameterValues", "com.seldevia.fc.common.DfException", "java.lang.Object"), 620);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetch", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "typeNameIgnored", "com.seldevia.fc.common.DfException", "boolean"), 648);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchWithCaching", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:boolean:boolean", "currencyCheckValue:cachePersistently:useSharedCacheIgnored", "com.seldevia.fc.common.DfException", "boolean"), 654);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doFetch", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:boolean:boolean:[Ljava.lang.Object;", "currencyCheckValue:cachePersistently:useSharedCacheIgnored:extendedArgs", "com.seldevia.fc.common.DfException", "boolean"), 669);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshData", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:boolean:boolean", "currencyCheckValue:forFetch:preserveModifications", "com.seldevia.fc.common.DfException", "boolean"), 681);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("31", "replaceData", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean", "oldData:newData:newDataDirty:forFetch", "com.seldevia.fc.common.DfException", "void"), 732);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "markDataClean", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData", "newData", "com.seldevia.fc.common.DfException", "void"), 748);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNewData", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:boolean", "currencyCheckValue:forFetch", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 757);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCurrentWithServer", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "boolean"), 783);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shouldUseVirtualDefaultAsepct", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 176);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDataManager", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "com.seldevia.fc.client.impl.objectmanager.PersistentDataManager"), 791);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shouldDataBeChanged", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean", "oldData:newData:forFetch", "", "boolean"), 802);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "scheduleClassRebuilding", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 826);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "requestDelayedDataRefresh", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 853);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateStateAfterSave", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 858);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "setStale", "com.seldevia.fc.client.DfPersistentObject", "boolean", "stale", "", "void"), 868);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "setDirty", "com.seldevia.fc.client.DfPersistentObject", "boolean", "dirty", "com.seldevia.fc.common.DfException", "void"), 877);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "markDeletedForRead", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 892);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isCached", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 899);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setCached", "com.seldevia.fc.client.DfPersistentObject", "boolean", "cached", "", "void"), 904);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initialize", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:java.lang.String", "session:objectId:typeName", "com.seldevia.fc.common.DfException", "void"), 188);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isInvalid", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 909);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setInvalid", "com.seldevia.fc.client.DfPersistentObject", "boolean", "invalid", "", "void"), 914);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 919);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveEx", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String", "keepLock:versionLabels", "com.seldevia.fc.common.DfException", "void"), 924);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 936);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "saveInternal", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 947);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "doSaveEx", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 962);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getSaveMethod", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "java.lang.String"), 976);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getSaveData", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 989);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getRefreshData", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 1005);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setDefaultValues", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 194);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getDocbaseApi", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "com.seldevia.fc.client.impl.docbase.DocbaseApi"), 1023);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getObjectManager", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager"), 1028);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "revert", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1033);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "revertEx", "com.seldevia.fc.client.DfPersistentObject", "boolean", "aclOnly", "com.seldevia.fc.common.DfException", "void"), 1038);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRevert", "com.seldevia.fc.client.DfPersistentObject", "boolean:[Ljava.lang.Object;", "aclOnly:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1050);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshForReplicaSave", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1055);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroy", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1090);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "destroyEx", "com.seldevia.fc.client.DfPersistentObject", "boolean", "force", "com.seldevia.fc.common.DfException", "void"), 1095);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "destroyEx2", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String", "force:reason", "com.seldevia.fc.common.DfException", "void"), 1100);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "destroyEx3", "com.seldevia.fc.client.DfPersistentObject", "boolean:java.lang.String:boolean", "force:reason:forceDeleteChildren", "com.seldevia.fc.common.DfException", "void"), 1105);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAttrDefaultValues", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.IDfSession:java.lang.String", "session:attrName", "com.seldevia.fc.common.DfException", "void"), 214);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doDestroy", "com.seldevia.fc.client.DfPersistentObject", "boolean:[Ljava.lang.Object;", "force:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1116);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyInternal", "com.seldevia.fc.client.DfPersistentObject", "boolean:[Ljava.lang.Object;", "force:extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1134);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "markObjectDeleted", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1139);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "flushObjectFromCache", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1146);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getExpungeMethod", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "java.lang.String"), 1153);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lock", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "void"), 1158);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lockEx", "com.seldevia.fc.client.DfPersistentObject", "boolean", "validateStamp", "com.seldevia.fc.common.DfException", "void"), 1163);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doLock", "com.seldevia.fc.client.DfPersistentObject", "[Ljava.lang.Object;", "extendedArgs", "com.seldevia.fc.common.DfException", "void"), 1170);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "attachAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 1181);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "detachAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfPersistentObject"), 1193);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAttrDefaultValuesImpl", "com.seldevia.fc.client.DfPersistentObject", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:boolean", "session:typeName:attrName:isRepeating", "com.seldevia.fc.common.DfException", "void"), 220);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "attachAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.client.aspect.IDfAttachAspectCallback", "aspectName:callback", "com.seldevia.fc.common.DfException", "void"), 1200);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAspectAttrDefaultValues", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "aspectName", "com.seldevia.fc.common.DfException", "void"), 1215);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerAttachCallback", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.client.aspect.IDfAttachAspectCallback", "aspectName:callback", "", "void"), 1231);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getAttachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "java.util.Map"), 1241);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "clearAttachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 1248);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "detachAspect", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.client.aspect.IDfDetachAspectCallback", "aspectName:callback", "com.seldevia.fc.common.DfException", "void"), 1254);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerDetachCallback", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:com.seldevia.fc.client.aspect.IDfDetachAspectCallback", "aspectName:callback", "", "void"), 1267);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getDetachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "java.util.Map"), 1277);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "clearDetachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 1284);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getAspects", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 1290);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendLiteralDefaultValue", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:boolean:com.seldevia.fc.client.IDfPersistentObject", "attrName:bIsRepeating:defExprObj", "com.seldevia.fc.common.DfException", "void"), 248);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setAspects", "com.seldevia.fc.client.DfPersistentObject", "java.util.List", "aspects", "com.seldevia.fc.common.DfException", "void"), 1301);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isNew", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 1317);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isDirty", "com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 1322);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDeleted", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1327);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isReplica", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "boolean"), 1332);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getVStamp", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "int"), 1337);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getType", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfType"), 1342);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInstanceOf", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String", "typeName", "com.seldevia.fc.common.DfException", "boolean"), 1347);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getValidator", "com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfValidator"), 1355);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "signoff", "com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:java.lang.String", "user:password:reason", "com.seldevia.fc.common.DfException", "void"), 1361);
    }


    // ---------------------------------------------------------------------------------------
    // State of the object: new, dirty, stale, cached, invalid and deleted flags, the factory
    // that built it and the aspect callbacks waiting for the next save.
    // ---------------------------------------------------------------------------------------

    @Override
    public boolean isNew() {
        // Set by initialize, cleared by a save or a delete, set again by a rollback that reverts
        // to new.
        return m_new;
    }

    @Override
    public boolean isDirty() {
        return m_dirty;
    }

    /**
     * A plain setter. onDataStale, replaceData, markDataClean and updateStateAfterSave drive it.
     */
    @Override
    public void setDirty(boolean dirty) throws DfException {
        m_dirty = dirty;
    }

    @Override
    public boolean isDeleted() throws DfException {
        return m_deleted;
    }

    /**
     * Marks the object deleted without asking the server, so the next read fails as for an
     * object that no longer exists.
     */
    @Override
    public synchronized void markDeletedForRead() {
        // Unlike markObjectDeleted, this contacts no cache and leaves m_new as it is; later
        // refreshes still fail with DfIdNotFoundException.
        m_deleted = true;
    }

    /**
     * A stale object reloads its data on the next read; marking it stale drops its local changes,
     * once: the reload of stale data keeps what was set up since, such as a content manager.
     */
    protected void setStale(boolean stale) {
        // The old value is kept so that only a false-to-true change fires the hook.
        boolean wasStale = m_stale;
        m_stale = stale;
        // For example, two calls to setStale(true) run onDataStale once; setStale(false) never
        // runs it.
        if (stale && !wasStale) {
            onDataStale();
        }
    }

    /**
     * Nothing is reloaded now; the next getData or getExtendedData call does the reload.
     */
    @Override
    public void requestDelayedDataRefresh() {
        setStale(true);
    }

    @Override
    public boolean isCached() {
        return m_cached;
    }

    /**
     * A plain setter; clone clears the flag on copies.
     */
    @Override
    public void setCached(boolean cached) {
        m_cached = cached;
    }

    @Override
    public boolean isInvalid() {
        return m_invalid;
    }

    @Override
    public void setInvalid(boolean invalid) {
        m_invalid = invalid;
    }

    @Override
    public IPersistentObjectFactory getObjectFactory() {
        return m_objectFactory;
    }

    /**
     * Read through getData(false), so a stale object reloads before answering.
     */
    @Override
    public int getVStamp() throws DfException {
        // The stamp of the held data, as last read or reloaded.
        return getData(false).getInt(VSTAMP);
    }

    /**
     * Types without i_is_replica always report false.
     */
    @Override
    public boolean isReplica() throws DfException {
        return hasAttr(IS_REPLICA) && getBoolean(IS_REPLICA);
    }

    /**
     * Goes through the overridable doSave, with no lock kept and no version labels; saveInternal
     * bypasses doSave.
     */
    @Override
    public void save() throws DfException {
        doSave(false, null, NO_ARGS);
    }

    /**
     * Passes the lock flag and the version labels through doSave, with NO_ARGS as the extended
     * arguments.
     */
    @Override
    public void saveEx(boolean keepLock, String versionLabels) throws DfException {
        doSave(keepLock, versionLabels, NO_ARGS);
    }

    /**
     * After a save the object is no longer new and holds no unsaved change; its data is read
     * again on next use, because the server has given it a new version stamp.
     */
    protected void updateStateAfterSave() throws DfException {
        // Cleared before the stale mark, so the reload that follows asks the data manager for the
        // saved object instead of building empty new data.
        m_new = false;
        setDirty(false);
        // The data is marked stale, so the next read picks up the stamp the server assigned.
        requestDelayedDataRefresh();
    }

    /**
     * Data is newer when its version stamp is higher, or when it has the same stamp and was
     * fetched no earlier than the data held now.
     */
    protected boolean isDataNewer(ITypedData newData) throws DfException {
        ITypedData current = super.getData(false);
        int newStamp = newData.getInt(VSTAMP);
        int currentStamp = current.getInt(VSTAMP);
        // For example, a new stamp of 5 against a held 4 is newer. At 4 against 4, a new fetch
        // time of 200 against a held 100 is newer, and equal fetch times also count. A stamp of 4
        // against a held 5 is not.
        return newStamp > currentStamp
                || (newStamp == currentStamp && newData.getFetchTimestamp() >= current.getFetchTimestamp());
    }

    /**
     * Fetched data replaces the data held only when it is newer; refreshed data always does,
     * unless it is the very data held now.
     */
    protected boolean shouldDataBeChanged(ITypedData oldData, ITypedData newData, boolean forFetch) throws DfException {
        // For example, a fetch that returns the held instance gives false, and a refresh returning
        // different data with a lower stamp gives true, because stamps are compared only for
        // fetches.
        return newData != oldData && (!forFetch || isDataNewer(newData));
    }

    /**
     * Has the factory give the object the class that its aspects call for; an object whose class
     * already matches is left as it is, so several attach and detach calls share one rebuild.
     */
    @Override
    public void scheduleClassRebuilding() throws DfException {
        // Before initialize sets the factory, no rebuild is possible, and the call returns
        // quietly.
        if (m_objectFactory != null) {
            m_objectFactory.rebuildClassIfNeeded(this);
        }
    }

    /**
     * Returns a fresh list, so changing it does not touch the object. It is empty when the type
     * has no r_aspect_name attribute.
     */
    @Override
    public IDfList getAspects() throws DfException {
        IDfList aspects = new DfList();
        // Types without the attribute return the empty list instead of failing.
        if (hasAttr(ASPECT_NAME)) {
            int count = getValueCount(ASPECT_NAME);
            for (int i = 0; i < count; i++) {
                aspects.appendString(getRepeatingString(ASPECT_NAME, i));
            }
        }
        return aspects;
    }

    /**
     * Replaces the aspect list with the given names. The list must hold Strings; the old values
     * are removed first, so a failing cast part-way leaves the attribute partly rewritten.
     */
    @Override
    public void setAspects(List aspects) throws DfException {
        // Removing everything first stops old names from surviving alongside the new ones.
        removeAllInternal(ASPECT_NAME);
        // A raw List; each element is cast to String in turn.
        for (Object aspect : aspects) {
            appendStringInternal(ASPECT_NAME, (String) aspect);
        }
    }

    /**
     * Synchronized. Never returns null: the map is created on first use. The caller gets the live
     * map.
     */
    @Override
    public synchronized Map<String, IDfDetachAspectCallback> getDetachCallbacks() {
        if (m_detachCallbacks == null) {
            m_detachCallbacks = new HashMap<>();
        }
        return m_detachCallbacks;
    }

    @Override
    public synchronized void clearDetachCallbacks() {
        m_detachCallbacks = null;
    }

    /**
     * Unlike registerAttachCallback, a null callback is stored as null; containsKey still finds
     * the aspect name and blocks a later attach.
     */
    private void registerDetachCallback(String aspectName, IDfDetachAspectCallback callback) {
        getDetachCallbacks().put(aspectName, callback);
    }

    @Override
    public boolean isModifiedButNotValidated(String attributeName) throws DfException {
        return getData(false).isModifiedButNotValidated(attributeName);
    }

    /**
     * The flag is set through getData(false), so the object is not marked dirty.
     */
    @Override
    public void setValidated(String attributeName, boolean validated) throws DfException {
        getData(false).setValidated(attributeName, validated);
    }

    /**
     * The validator supplies the widget type for the attribute in the given environment.
     */
    @Override
    public String getWidgetType(int environment, String attrName) throws DfException {
        return getValidator().getWidgetType(environment, attrName);
    }


    /**
     * Removes the relations of the given name in which the given object is this object's parent,
     * as the parent's removeChildRelative does.
     */
    @Override
    public void removeParentRelative(String relationTypeName, IDfId parentId, String childLabel) throws DfException {
        // The parent is loaded through the object session, so an unknown parentId fails here,
        // before anything is deleted.
        IDfPersistentObject parent = getObjectSession().getObject(parentId);
        parent.removeChildRelative(relationTypeName, getObjectId(), childLabel);
    }

    // ---------------------------------------------------------------------------------------
    // Validation and value assistance, answered by the object's validator; errorLimit is the
    // number of failed rules after which validation stops.
    // ---------------------------------------------------------------------------------------

    @Override
    public void validateAllRules(int errorLimit) throws DfException {
        // Each validation call sets the error limit on the validator it gets before validating.
        IDfValidator validator = getValidator();
        validator.setMaxErrorBeforeStop(errorLimit);
        validator.validateAll(null, false);
    }

    @Override
    public void validateObjRules(int errorLimit) throws DfException {
        IDfValidator validator = getValidator();
        validator.setMaxErrorBeforeStop(errorLimit);
        validator.validateAllObjRules(null);
    }

    /**
     * Validates the attribute's current values.
     */
    @Override
    public void validateAttrRules(String attrName, int errorLimit) throws DfException {
        IDfValidator validator = getValidator();
        validator.setMaxErrorBeforeStop(errorLimit);
        validator.validateAttrRules(attrName, null, null);
    }

    @Override
    public void validateAttrRulesWithValue(String attrName, String value, int errorLimit) throws DfException {
        // Wraps the single value in a one-element list; for example, "x" is validated as the list
        // [x].
        IDfList values = new DfList();
        values.appendString(value);
        validateAttrRulesWithValues(attrName, values, errorLimit);
    }

    @Override
    public void validateAttrRulesWithValues(String attrName, IDfList values, int errorLimit) throws DfException {
        IDfValidator validator = getValidator();
        validator.setMaxErrorBeforeStop(errorLimit);
        validator.validateAttrRules(attrName, values, null);
    }

    /**
     * Validates the object rules with the given values in place of the object's own: value i
     * belongs to the attribute named at index i.
     */
    @Override
    public void validateObjRulesWithValues(IDfList attrNames, IDfList values, int errorLimit) throws DfException {
        IDfValidator validator = getValidator();
        validator.setMaxErrorBeforeStop(errorLimit);
        validator.validateAllObjRules(toProperties(attrNames, values));
    }

    /**
     * @return the names of the attributes that the attribute's value assistance depends on
     */
    @Override
    public IDfList getAttrAsstDependencies(String attrName) throws DfException {
        // Asked of a validator obtained fresh from getValidator.
        IDfProperties dependencies = getValidator().getValueAssistanceDependencies(attrName);
        // No dependencies gives an empty list rather than null.
        return dependencies == null ? new DfList() : dependencies.getProperties();
    }

    /**
     * @return the values that the attribute's value assistance offers
     */
    @Override
    public IDfList getAttrAssistance(String attrName) throws DfException {
        return getAttrAssistanceWithValues(attrName, null, null);
    }

    /**
     * @return the values that the attribute's value assistance offers when the attributes it
     *         depends on hold the given values
     */
    @Override
    public IDfList getAttrAssistanceWithValues(String attrName, IDfList depAttrNames, IDfList depAttrValues) throws DfException {
        // When depAttrNames is null, no dependent values are passed on, even if depAttrValues is
        // given.
        IDfProperties info = depAttrNames == null ? null : toProperties(depAttrNames, depAttrValues);
        IDfValueAssistance assistance = getValidator().getValueAssistance(attrName, info);
        return assistance == null ? new DfList() : assistance.getActualValues();
    }

    /**
     * Pairs names and values by index. values must have at least as many entries as names; extra
     * values are ignored.
     */
    private static IDfProperties toProperties(IDfList names, IDfList values) throws DfException {
        IDfProperties properties = new DfProperties();
        // The names list alone sets how many pairs are made.
        int count = names.getCount();
        for (int i = 0; i < count; i++) {
            properties.put(names.getString(i), values.get(i));
        }
        return properties;
    }

    /**
     * Called by the proxy handler when no call on the object is running any more; the object
     * keeps nothing that must be released then.
     */
    @Override
    public void onNoActiveCalls() {
    }

  /**
   * Answers the _status pseudo-attribute from the invalid flag; it cannot be written.
   */
  private static class StatusHandler extends DfReadOnlyAttributeHandler
  {
    private StatusHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
    {
      // An invalidated object reports status 4, any other object 0.
      int status = ((IPersistentObject)object).isInvalid() ? 4 : 0;
      return DataConverter.convertToString(status);
    }
  }

  /**
   * Answers the _cached pseudo-attribute from isCached, as a string; it cannot be written.
   */
  private static class CachedHandler extends DfReadOnlyAttributeHandler
  {
    private CachedHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
    {
      return DataConverter.convertToString(((IPersistentObject)object).isCached());
    }
  }

  /**
   * Answers the _docbase_id pseudo-attribute from the docbase part of the object's id.
   */
  private static class DocbaseIdHandler extends DfReadOnlyAttributeHandler
  {
    private DocbaseIdHandler()
    {
    }

    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      // Taken from the id itself, so no stored attribute is needed.
      return object.getObjectId().getDocbaseId();
    }
  }

  /**
   * Registered twice, under _id and under r_object_id, so both names give the full id string from
   * getObjectId.
   */
  private static class IdHandler extends DfReadOnlyAttributeHandler
  {
    @Override
    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      return object.getObjectId().toString();
    }
  }

    /**
     * Answers the _isnew pseudo-attribute from isNew, as a string; only persistent objects reach
     * it through getAttributeHandler.
     */
    private static class IsNewHandler extends DfReadOnlyAttributeHandler {
        @Override
        public String get(final IDfTypedObject object, final String attrName, final int index) {
            final IPersistentObject persistent = (IPersistentObject) object;
            return DataConverter.convertToString(persistent.isNew());
        }
    }

    /**
     * Answers the _isreplica pseudo-attribute from isReplica, which gives false when the type has
     * no i_is_replica attribute.
     */
    private static class IsReplicaHandler extends DfReadOnlyAttributeHandler {
        @Override
        public String get(final IDfTypedObject object, final String attrName, final int index) throws DfException {
            final IPersistentObject persistent = (IPersistentObject) object;
            return DataConverter.convertToString(persistent.isReplica());
        }
    }
}
