package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Persistent store object. It adds a name-uniqueness check and a conditional storage-state update
 * around save, and sets the store type for new objects.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore {

    @Override
    public String getRetentionAttrName() throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            // Every method here follows the same tracing pattern. The join point is built only
            // when tracing is on. The after-advice rebuilds it if it is still null, which happens
            // when tracing was switched on after the before-advice check.
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_62, this, this));
            // This class always returns null here. Subclasses may override it to name an
            // attribute.
            String str = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_62, this, this);
                // A null value is passed as the result because this class always returns null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint_);
            }
            return str;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_62, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            // Rethrowing the caught Throwable still satisfies "throws DfException", because the
            // variable is never reassigned and the try block can only throw DfException or
            // unchecked types.
            throw throwable;
        }
    }

    @Override
    public IDfTime calculateRetentionForServer(IContent content) throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_63, this, this, content));
            // This class always returns null here, whatever content is passed in. The argument is
            // only recorded in the join point.
            IDfTime time = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_63, this, this, content);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint_);
            }
            return time;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_63, this, this, content);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    @Override
    public final IContentStorerExtraData makeContentStorerExtraData(ISysObject so, IContent content) throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_64, this, this, so, content));
            // Each call starts from a new, empty map. The hook fills it before it is wrapped, so
            // whatever the hook adds ends up in the returned object.
            TypedData metaData = new DynamicallyTypedData();
            addContentStorerExtraDataAttributes(so, content, metaData);
            ContentStorerExtraData obj = null;
            obj = new ContentStorerExtraData(metaData);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_64, this, this, so, content);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint_);
            }
            return obj;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_64, this, this, so, content);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    /**
     * Subclasses can override this to put more attributes into metaData. The map is filled in
     * place and is wrapped afterwards by makeContentStorerExtraData.
     */
    protected void addContentStorerExtraDataAttributes(ISysObject so, IContent content, TypedData metaData)
            throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_65, this, this, new Object[] { so, content, metaData }));
            // The flag is added only for a parked state above zero. At zero or below the key is
            // left out entirely, not set to false.
            if (content.getParkedState() > 0) {
                metaData.setBoolean("_MIGRATING_FROM_PARKED_", true);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_65, this, this, new Object[] { so, content, metaData });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint_);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_65, this, this, new Object[] { so, content, metaData });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    @Override
    public void pushContentAttrsToStore(ISysObject so, IContent content) throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_66, this, this, so, content));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_66, this, this, so, content);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint_);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_66, this, this, so, content);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    @Override
    public void ckNotPushedGetfileSupport() throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_67, this, this));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_67, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint_);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_67, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    protected PullerInputStream makePullerInputStream(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
            throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_68, this, this, new Object[] { content, sysObjectId,
                        Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime) }));
            PullerInputStream obj = null;
            // Every call creates a new BlockPuller, so streams never share read state. Both
            // boolean flags are passed to it unchanged.
            obj = new PullerInputStream(new BlockPuller(content, sysObjectId, other, updateAccessTime));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_68, this, this, new Object[] { content, sysObjectId,
                            Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint_);
            }
            return obj;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_68, this, this, new Object[] { content, sysObjectId,
                            Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    @Override
    public String getPath(ISysObject so, IContent content, boolean other) throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_69, this, this, new Object[] { so, content,
                        Conversions.booleanObject(other) }));
            // The lookup uses the content id together with both the object id and the chronicle id
            // of the sysobject. The "other" flag is passed through unchanged.
            ITypedDataIterator tdi = getDocbaseApi().getPath(content.getObjectId(), so.getObjectId(), so.getChronicleId(), other);
            String str = null;
            try {
                // Only the first row's "result" string is read, and any further rows are ignored.
                ITypedData td = tdi.next();
                str = td.getString("result");
            } finally {
                // The iterator is closed in finally, so it is released even when next or getString
                // throws.
                tdi.close();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_69, this, this, new Object[] { so, content,
                            Conversions.booleanObject(other) });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint_);
            }
            return str;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_69, this, this, new Object[] { so, content,
                            Conversions.booleanObject(other) });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    @Override
    public boolean onlyPushInContentXact() throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_70, this, this));
            // This class always answers true. Subclasses may override it to allow pushes outside
            // the content transaction.
            boolean flag = true;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed for the same reason: the after-returning advice takes the result as an
                // Object.
                Object result = Conversions.booleanObject(flag);
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_70, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint_);
            }
            return flag;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_70, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    @Override
    protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs)
            throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_71, this, this, new Object[] {
                        Conversions.booleanObject(keepLock), versionLabels, extendedArgs }));
            // Name uniqueness is checked before anything is written, so if validateNameIsUnique
            // throws, super.doSave is never reached and nothing is saved.
            validateNameIsUnique();
            // This must be read before super.doSave, so that isNew and the r_status modification
            // are taken from the state before the save. setStorageState runs only after the save
            // returns normally. If the save throws, it is skipped.
            boolean isSetStorageStateNeeded = isSetStorageStateNeeded();
            super.doSave(keepLock, versionLabels, extendedArgs);
            if (isSetStorageStateNeeded) {
                setStorageState();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_71, this, this, new Object[] {
                            Conversions.booleanObject(keepLock), versionLabels, extendedArgs });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint_);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_71, this, this, new Object[] {
                            Conversions.booleanObject(keepLock), versionLabels, extendedArgs });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    protected boolean isSetStorageStateNeeded() throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_72, this, this));
            // True only for an object that already exists and whose r_status has changed. A new
            // store never triggers setStorageState, even when r_status is set.
            boolean isSetStorageStateNeeded = !isNew() && isModified("r_status");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isSetStorageStateNeeded);
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_72, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, joinPoint_);
            }
            return isSetStorageStateNeeded;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_72, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    @Override
    protected void init() throws DfException {
        JoinPoint joinPoint_ = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                        joinPoint_ = Factory.makeJP(ajc$tjp_73, this, this));
            // The superclass is initialized first, so isNew and the fetched attributes are ready
            // before the store-specific steps below.
            super.init();
            calculateCanFetchOfflineContent();
            // Store type 0 is applied only to new objects. A store loaded from the repository
            // keeps its saved type.
            if (isNew()) {
                setStoreType(0);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_73, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, joinPoint_);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint_ == null)
                    joinPoint_ = Factory.makeJP(ajc$tjp_73, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint_);
            }
            throw throwable;
        }
    }

    /**
     * These static parts are passed to Factory.makeJP, one per traced method in declaration order,
     * from getRetentionAttrName through init.
     */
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
}
