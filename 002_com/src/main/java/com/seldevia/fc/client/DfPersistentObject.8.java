package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.aspect.IDfAttachAspectCallback;
import com.seldevia.fc.client.aspect.IDfDetachAspectCallback;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.lang.invoke.MethodHandles;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {
    /**
     * Callbacks registered by attachAspect(String, callback) in the current client operation,
     * keyed by aspect name. The field is transient and created lazily, so after deserialization it
     * is null until getAttachCallbacks rebuilds it as an empty map.
     */
    private transient Map<String, IDfAttachAspectCallback> m_attachCallbacks;
    /**
     * When true, the aspectName null check in registerAttachCallback is skipped.
     */
    private static final boolean $assertionsOff;
    /**
     * Static join point descriptors for the tracing hooks; each traced method uses its own
     * descriptor for its before, after-returning and after-throwing calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;

    /**
     * Locks this object on the server. An open transaction is required. An optional first element
     * of foAdditional chooses whether the version stamp is validated.
     */
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doLock(Object[] foAdditional) throws DfException {
        JoinPoint point = null;

        try {
            // Every traced method follows this pattern: the join point is built at most once, on
            // first need, and shared by the before, after-returning and after-throwing hooks.
            // Tracing only observes and never changes the result.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this, (Object)foAdditional);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Locking outside a transaction is refused before any server call is made.
            if(!this.getObjectSession().isTransactionActive()) {
                throw new DfException("DM_API_E_CANT_WITHOUT_OPEN_TRAN", new Object[]{"lock"});
            } else {
                boolean validateStamp = false;
                // A null or empty array, or a null first element, leaves validation off. A
                // non-null first element must be a Boolean, otherwise the cast throws
                // ClassCastException.
                if(foAdditional != null && foAdditional.length > 0 && foAdditional[0] != null) {
                    validateStamp = ((Boolean)foAdditional[0]).booleanValue();
                }
                // The current version stamp is sent with the lock request; validateStamp decides
                // whether the server should compare it.
                this.getDocbaseApi().lockObject(this.getObjectId(), this.getTypeName(), this.getVStamp(), validateStamp);
            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this, (Object)foAdditional);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this, (Object)foAdditional);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // The exception is rethrown unchanged, so callers see exactly what the body threw.
            throw e;
        }

    }

    /**
     * Attaches the aspect immediately and rebuilds the object's class at once, unlike the callback
     * variant, which defers the rebuild. Callers should continue with the returned object rather
     * than this one.
     */
    @Override
    @Deprecated
    public final IDfPersistentObject attachAspect(String aspectName) throws DfException {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this, aspectName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Order matters: the attach is checked, then performed, then the new aspect attributes
            // get their defaults, and only then is the class rebuilt so it includes the aspect.
            this.verifyCanAttach(aspectName);
            this.getObjectFactory().attachAspect(this, aspectName);
            this.setAspectAttrDefaultValues(aspectName);
            this.getObjectFactory().rebuildClassIfNeeded(this);
            // The returned object comes from the current implementation behind the proxy handler,
            // which may differ from this instance after the rebuild.
            IDfPersistentObject thisObj = (IDfPersistentObject)((IPersistentObject)this.getProxyHandler().____getImp____()).getDoubleProxyHandler();
            IDfPersistentObject returnObj = thisObj;

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this, aspectName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObj, point);
            }

            return returnObj;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this, aspectName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Detaches the aspect immediately, then fetches the object again from the original session so
     * the caller gets an instance without the aspect.
     */
    @Override
    @Deprecated
    public final IDfPersistentObject detachAspect(String aspectName) throws DfException {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this, aspectName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.getObjectFactory().detachAspect(this, aspectName);
            this.getObjectFactory().rebuildClassIfNeeded(this);
            IDfPersistentObject returnObj = this.getOriginalSession().getObject(this.getObjectId());

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this, aspectName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObj, point);
            }

            return returnObj;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this, aspectName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Attaches the aspect and defers the class rebuild. The callback is kept until
     * clearAttachCallbacks; a null callback is replaced by one that does nothing.
     */
    @Override
    public final void attachAspect(String aspectName, IDfAttachAspectCallback callback) throws DfException {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this, aspectName, callback);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if(aspectName == null) {
                throw new NullPointerException("aspectName");
            } else if(this.getDetachCallbacks().containsKey(aspectName)) {
                throw new IllegalStateException("Cannot attach aspect [" + aspectName + "] because it was previously detached during this client operation");
            } else {
                this.verifyCanAttach(aspectName);
                // The callback is registered before the factory attaches the aspect, so the name
                // is already marked as attached in this operation while the attach runs.
                this.registerAttachCallback(aspectName, callback);
                this.getObjectFactory().attachAspect(this, aspectName);
                this.setAspectAttrDefaultValues(aspectName);
                // Unlike the deprecated variant, the rebuild is only scheduled, so several attach
                // and detach calls can share one rebuild.
                this.scheduleClassRebuilding();
            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this, aspectName, callback);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this, aspectName, callback);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }

    }

    /**
     * Applies the default value of every attribute of the aspect's attribute type to this object.
     * If the aspect has no attribute type name (null or empty), nothing is set.
     */
    private void setAspectAttrDefaultValues(String aspectName) throws DfException {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this, aspectName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfSession session = this.getObjectSession();
            String aspectTypeName = this.getObjectFactory().getAspectMgr().getAspectAttrDefName(session, aspectName);
            if(!StringUtil.isEmptyOrNull(aspectTypeName)) {
                ILiteType origAspectType = ((ISession)session).getLiteType(aspectTypeName);

                // Each attribute is handled once, with its repeating flag passed through so
                // defaults for repeating attributes are set as repeating values.
                for(int j = 0; j < origAspectType.getAttrCount(); ++j) {
                    Attribute aspectAttr = origAspectType.getAttr(j);
                    this.setAttrDefaultValuesImpl(session, aspectName, aspectAttr.getName(), aspectAttr.isRepeating());
                }
            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this, aspectName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this, aspectName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }

    }

    /**
     * Records the callback under the aspect name and replaces any earlier entry. Presence in the
     * map is what detachAspect checks, so an entry is always stored, even when callback is null.
     */
    private void registerAttachCallback(String aspectName, IDfAttachAspectCallback callback) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this, aspectName, callback);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if(!$assertionsOff) {
                if(aspectName == null) {
                    throw new AssertionError();
                }
            }

            // The live map is returned, not a copy, so put changes the pending callbacks directly.
            Map<String, IDfAttachAspectCallback> attachCallbacks = this.getAttachCallbacks();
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
                        // Instance initializer of the no-op callback; it only reports its creation
                        // to tracing.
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

                    @Override
                    public void doPostAttach(IDfPersistentObject object) {
                        JoinPoint point = null;

                        try {
                            if(BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(point == null) {
                                    point = Factory.makeJP(ajc$tjp_0, this, this, object);
                                }
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                            }

                            if(BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(point == null) {
                                    point = Factory.makeJP(ajc$tjp_0, this, this, object);
                                }
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
                            }
                        } catch (Throwable e) {
                            if(BaseTracingAspect.ajc$if$2baad72c()) {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(point == null) {
                                    point = Factory.makeJP(ajc$tjp_0, this, this, object);
                                }
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                            }

                            throw e;
                        }

                    }

                    private static void ajc$preClinit() {
                        Factory factory = new Factory("DfPersistentObject.java", MethodHandles.lookup().lookupClass());
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doPostAttach", "com.seldevia.fc.client.DfPersistentObject$2", "com.seldevia.fc.client.IDfPersistentObject", "object", "", "void"), 1236);
                        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfPersistentObject$2", "com.seldevia.fc.client.DfPersistentObject", "this$0", ""), 1236);
                    }
                });
            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this, aspectName, callback);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this, aspectName, callback);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }

    }

    /**
     * Returns the live map of pending attach callbacks and creates it if needed. It is
     * synchronized with clearAttachCallbacks so a concurrent clear cannot interleave with the lazy
     * creation. Callers mutate the returned map without that lock.
     */
    @Override
    public synchronized Map<String, IDfAttachAspectCallback> getAttachCallbacks() {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Lazy creation: null means no callbacks since the last clear or since
            // deserialization.
            if(this.m_attachCallbacks == null) {
                this.m_attachCallbacks = new HashMap<>();
            }

            Map<String, IDfAttachAspectCallback> returnObj = this.m_attachCallbacks;

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObj, point);
            }

            return returnObj;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Forgets all pending attach callbacks. Afterwards getAttachCallbacks returns a new empty map,
     * so detachAspect no longer rejects aspects attached earlier.
     */
    @Override
    public synchronized void clearAttachCallbacks() {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Setting the field to null rather than clearing the map leaves maps already handed
            // out unchanged. They just stop being the current one.
            this.m_attachCallbacks = null;

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }

    }

    /**
     * Detaches the aspect and defers the class rebuild. It is the mirror of attachAspect(String,
     * callback), but no attach check or default values are needed.
     */
    @Override
    public final void detachAspect(String aspectName, IDfDetachAspectCallback callback) throws DfException {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_85, this, this, aspectName, callback);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if(aspectName == null) {
                throw new NullPointerException("aspectName");
            } else if(this.getAttachCallbacks().containsKey(aspectName)) {
                throw new IllegalStateException("Cannot detach aspect [" + aspectName + "] because it was previously attached during this client operation");
            } else {
                // The callback is registered before the factory detach, so attachAspect sees this
                // name as detached in the current operation even while the detach is running.
                this.registerDetachCallback(aspectName, callback);
                this.getObjectFactory().detachAspect(this, aspectName);
                this.scheduleClassRebuilding();
            }

            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_85, this, this, aspectName, callback);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ajc$tjp_85, this, this, aspectName, callback);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }

    }
}
