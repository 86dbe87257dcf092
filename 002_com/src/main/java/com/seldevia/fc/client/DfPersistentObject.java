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

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal,
        IProxyTarget, IDfRelatable, IDfAspects {
    /**
     * Attribute names shared with subclasses through these protected constants.
     */
    protected static final String VSTAMP = "i_vstamp";

    protected static final String IS_REPLICA = "i_is_replica";

    protected static final String ASPECT_NAME = "r_aspect_name";

    protected static final String PARTITION = "i_partition";

    private static final long serialVersionUID = 5715059548399878713L;

    public DfPersistentObject() {
        // The join point is built lazily and at most once, then shared by the before,
        // after-returning and after-throwing tracing calls. When tracing is off, none of them is
        // built.
        JoinPoint point = null;
        try {
            // Tracing is checked again before each advice call, so switching it mid-call can skip
            // the before call and still run the after call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The new object is passed as both this and target.
                    point = Factory.makeJP(ajc$tjp_160, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every state flag starts false; initialize later sets m_new and m_dirty from its
            // isNew argument.
            m_new = false;
            m_deleted = false;
            m_stale = false;
            m_dirty = false;
            m_cached = false;
            m_invalid = false;

            // No extended data and no factory exist until initialize runs.
            m_extendedData = null;
            m_objectFactory = null;
            // By default, asking for writable data also marks the object dirty.
            m_getWritableDataByMarkingDirty = true;
            // Each thread first sees FALSE from initialValue. A value set on one thread is never
            // seen by another.
            m_refreshingData = new ThreadLocal<Boolean>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                private static JoinPoint.StaticPart ajc$tjp_1;

                static {
                    ajc$preClinit();
                }

                @Override
                protected synchronized Boolean initialValue() {
                    JoinPoint point = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null) {
                                point = Factory.makeJP(ajc$tjp_0, this, this);
                            }
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                        }
                        Boolean copy = Boolean.FALSE;
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null) {
                                point = Factory.makeJP(ajc$tjp_0, this, this);
                            }
                            // The same object passed to after-returning advice is what gets
                            // returned.
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(copy,
                                    point);
                        }
                        Boolean result = copy;
                        return result;
                    } catch (Throwable e) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null) {
                                point = Factory.makeJP(ajc$tjp_0, this, this);
                            }
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                    point);
                        }
                        throw e;
                    }
                }

                {
                    JoinPoint point = null;
                    try {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null) {
                                // The enclosing DfPersistentObject is passed too, so the trace
                                // ties this ThreadLocal to the object that owns it.
                                point = Factory.makeJP(ajc$tjp_1, this, this, DfPersistentObject.this);
                            }
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                        }
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null) {
                                point = Factory.makeJP(ajc$tjp_1, this, this, DfPersistentObject.this);
                            }
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                    point);
                        }
                    } catch (Throwable e) {
                        if (BaseTracingAspect.ajc$if$2baad72c()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null) {
                                point = Factory.makeJP(ajc$tjp_1, this, this, DfPersistentObject.this);
                            }
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                    point);
                        }
                        throw e;
                    }
                }

                // The static parts are built from this anonymous class's own lookup. Trace output
                // names DfPersistentObject$1 rather than the outer class.
                private static void ajc$preClinit() {
                    // the lookup class here is this anonymous class
                    Factory factory = new Factory("DfPersistentObject.java", MethodHandles.lookup().lookupClass());
                    // ajc$tjp_0 describes execution of initialValue.
                    ajc$tjp_0 = factory.makeSJP("method-execution",
                            factory.makeMethodSig("24", "initialValue", "com.seldevia.fc.client.DfPersistentObject$1",
                                    "", "", "", "java.lang.Boolean"), 90);
                    // ajc$tjp_1 describes construction of the anonymous class, with the outer
                    // instance as its parameter.
                    ajc$tjp_1 = factory.makeSJP("initialization",
                            factory.makeConstructorSig("0", "com.seldevia.fc.client.DfPersistentObject$1",
                                    "com.seldevia.fc.client.DfPersistentObject", "this$0", ""), 87);
                }
            };

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_160, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_160, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void initialize(IPersistentObjectFactory objectFactory, ITypedData data, ISession session,
            ISession originalSession, boolean isNew) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean is boxed so all five arguments fit in the Object array carried
                    // by the join point.
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectFactory, data, session,
                            originalSession, Conversions.booleanObject(isNew) });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_new = isNew;
            // A new object starts dirty and a fetched one starts clean; both flags follow isNew.
            m_dirty = isNew;
            initData(data);
            setObjectSession(session);
            setOriginalSession(originalSession);
            // The constructor leaves the factory null; it is only set here, once initialize is
            // called.
            m_objectFactory = objectFactory;
            // The arguments are read back through getters, so this call has to stay after initData
            // and both session setters. Moving it earlier would pass values from the previous
            // state.
            initialize(getOriginalSession(), getObjectId(), getTypeName());
            // init() runs last, after data, sessions, factory and the three-argument initialize
            // are in place.
            init();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectFactory, data, session,
                            originalSession, Conversions.booleanObject(isNew) });
                }
                // Null stands for the return value because this method returns nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { objectFactory, data, session,
                            originalSession, Conversions.booleanObject(isNew) });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private boolean m_new;

    private boolean m_deleted;

    private boolean m_dirty;

    private boolean m_stale;

    private boolean m_cached;

    private boolean m_invalid;

    private ITypedData m_extendedData;

    private boolean m_getWritableDataByMarkingDirty;

    /**
     * Transient fields are not written out with the object. A deserialized serializable instance
     * skips this constructor, so these fields stay null until set again.
     */
    private transient ThreadLocal<Boolean> m_refreshingData;

    /**
     * Transient and not assigned by the constructor, so it is null until set.
     */
    private transient IDoubleProxyHandler m_doubleProxyHandler;

    private transient IPersistentObjectFactory m_objectFactory;

    /**
     * Never assigned by the constructor, so these maps start null.
     */
    private transient Map<String, IDfAttachAspectCallback> m_attachCallbacks;

    private transient Map<String, IDfDetachAspectCallback> m_detachCallbacks;

    /**
     * Package-private and not transient, unlike the callback maps and the factory.
     */
    IDfRelatable m_relatable;

    /**
     * Static map keyed by attribute name; later puts with the same key would replace the handler
     * for every object.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;

    /**
     * Static join point parts set once by ajc$preClinit. The constructor uses ajc$tjp_160 and
     * initialize uses ajc$tjp_0.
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
        // This runs first so the static join point parts exist before any constructor or
        // initialize builds a join point from them.
        ajc$preClinit();
        // Shared by every instance and filled only here, during class initialization. Class
        // initialization happens-before any use of the class, so readers on other threads see the
        // full map without locking.
        s_handlerMap = new HashMap<>();
        s_handlerMap.put("_isnew", new IsNewHandler());
        s_handlerMap.put("_isreplica", new IsReplicaHandler());
        s_handlerMap.put("_id", new IdHandler());
        s_handlerMap.put("_docbase_id", new DocbaseIdHandler());
        s_handlerMap.put("_cached", new CachedHandler());
        s_handlerMap.put("_status", new StatusHandler());
        // "r_object_id" and "_id" both map to an IdHandler, each with its own instance.
        s_handlerMap.put("r_object_id", new IdHandler());
    }
}
