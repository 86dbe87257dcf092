/*
 * Represents a file-system content store as a persistent object, adding file-store behaviour on
 * top of Store. That behaviour covers the root location name, the public and extension flags,
 * creating a location and an optional full-text index on save, and usage figures read through DQL.
 * Two transient fields carry pending work between calls: setNewRoot records a path that doSave
 * turns into a dm_location before saving the store, and setCreateFtIndex records a request that
 * doSave carries out after the store is saved. init and onDataStale clear both fields. Every
 * method body sits inside the same tracing pattern, which notifies TracingAspect before the body,
 * after it returns and after it throws, whenever tracing is switched on.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfLocation;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.content.IDfFileStore;
import com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;
import com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final subclass of Store. Its persisted attributes are reached through the inherited getString,
 * setString, getBoolean and setBoolean calls, keyed by the names below. The two instance fields
 * hold client-side state that is never written as attributes.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public final class FileStore extends Store implements IDfFileStore {
    /**
     * Attribute name for the store's root. getRoot, setRoot and validateLocationIsSet read and
     * write it, and doSave copies its value into the full-text index's location_name.
     */
    private static final String ROOT = "root";
    /**
     * Attribute names read and written as booleans by isPublic, setPublic, getUseExtensions and
     * setUseExtensions.
     */
    private static final String IS_PUBLIC = "is_public";
    private static final String USE_EXTENSIONS = "use_extensions";
    /**
     * The literal arguments given to getCountFromStorage use these values. In the second argument,
     * COUNT (0) and SUM (1) choose the aggregate. In the first argument, ACTIVE (0) and ORPHANED
     * (1) choose whether parent_id must be set or null.
     */
    private static final int COUNT = 0;
    private static final int SUM = 1;
    private static final int ACTIVE = 0;
    private static final int ORPHANED = 1;
    public static final int REGULAR = 0;
    public static final int THUMBNAIL = 1;
    public static final int STREAMING = 2;
    /**
     * Request to create a dm_fulltext_index for this store on the next doSave. setCreateFtIndex
     * accepts it only while the object is new, and init and onDataStale reset it to false.
     */
    private boolean m_createFtIndex;
    /**
     * File-system path for a dm_location that doSave must create before saving the store; null
     * means no location is pending. setRoot resets it, so a plain root change drops any pending
     * path.
     */
    private String m_locationPath;
    /**
     * Static join point descriptors, one per traced member. Each is assigned once in ajc$preClinit
     * and handed to Factory.makeJP whenever a traced call needs a join point.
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

    static {
        // Runs during class initialisation, before any constructor, so every descriptor is set
        // before the first traced call can read it.
        ajc$preClinit();
    }

    // Static join point descriptors used by the tracing aspect
    private static void ajc$preClinit() {
        // The Factory records the file name and class that every descriptor built below refers to.
        Factory factory = new Factory("FileStore.java", FileStore.class);
        // The first signature argument is a java.lang.reflect.Modifier bit set: 4 is protected, 1
        // public and 2 private. Parameter types and names follow as colon-separated strings, then
        // the declared exception type and the return type.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "void"), 27);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.content.impl.FileStore", "", "", "", "void"), 37);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onlyPushInContentXact", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "boolean"), 98);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewRoot", "com.seldevia.fc.client.content.impl.FileStore", "java.lang.String", "path", DfException.class.getName(), "void"), 103);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCreateFtIndex", "com.seldevia.fc.client.content.impl.FileStore", "boolean", "createFtIndex", DfException.class.getName(), "void"), 147);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFTIndexName", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "java.lang.String"), 159);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.content.impl.FileStore", "boolean:java.lang.String:[Ljava.lang.Object;", "keepLock:versionLabels:extendedArgs", DfException.class.getName(), "void"), 195);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveFileCount", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "long"), 227);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveBytes", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "long"), 232);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrphanedFileCount", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "long"), 238);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrphanedBytes", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "long"), 243);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUsingDataTickets", "com.seldevia.fc.client.content.impl.FileStore", "", "", "", "boolean"), 250);
        // Multi-parameter members list their types and names in matching colon-separated order, so
        // trace output can pair each argument value with its name.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newContentStorer", "com.seldevia.fc.client.content.impl.FileStore", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:java.lang.String", "session:relatedIds:extraData:localPath", DfException.class.getName(), "com.seldevia.fc.client.content.internal.IContentStorer"), 48);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateLocationIsSet", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "void"), 255);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCountFromStorage", "com.seldevia.fc.client.content.impl.FileStore", "int:int", "fileType:fileAttr", DfException.class.getName(), "long"), 265);
        // The constructor gets an initialization descriptor built with makeConstructorSig, rather
        // than the method-execution kind used for the methods.
        ajc$tjp_22 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.FileStore", "", "", ""), 338);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isValidStoredFileInfo", "com.seldevia.fc.client.content.impl.FileStore", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "storedFileInfo", "", "boolean"), 62);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoot", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "java.lang.String"), 67);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRoot", "com.seldevia.fc.client.content.impl.FileStore", "java.lang.String", "value", DfException.class.getName(), "void"), 72);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPublic", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "boolean"), 78);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPublic", "com.seldevia.fc.client.content.impl.FileStore", "boolean", "value", DfException.class.getName(), "void"), 83);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUseExtensions", "com.seldevia.fc.client.content.impl.FileStore", "", "", DfException.class.getName(), "boolean"), 88);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUseExtensions", "com.seldevia.fc.client.content.impl.FileStore", "boolean", "value", DfException.class.getName(), "void"), 93);
    }

    /**
     * Starts with no pending location path and no full-text index request; the store type is set
     * up in init, not here.
     */
    public FileStore() {
        // Built lazily and at most once per call. Whichever hook runs first creates it and the
        // later ones reuse it, so when tracing is off no join point is ever made.
        JoinPoint joinPoint = null;
        try {
            // The tracing switch is checked again before every hook, so when it is off the body
            // runs with no aspect calls at all.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // These match the Java defaults for the fields but are assigned explicitly, in step
            // with the resets in init and onDataStale.
            this.m_createFtIndex = false;
            this.m_locationPath = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
                }
                // The constructor's after-returning hook takes only the join point, since there is
                // no return value to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
                }
                // Reports the failure to the aspect and then rethrows the same Throwable, so
                // tracing never swallows or wraps an exception.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    protected void init() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Super runs first so that isNew and the attributes reflect Store's setup before this
            // class relies on them.
            super.init();
            this.m_createFtIndex = false;
            this.m_locationPath = null;
            if (isNew()) {
                setStoreType(1);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // null is passed as the traced return value because init is void; the same holds
                // for every void method below.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    protected void onDataStale() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Store's own stale handling runs before the fields are cleared, matching the order
            // used in init.
            super.onDataStale();
            this.m_createFtIndex = false;
            this.m_locationPath = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public IContentStorer newContentStorer(ISession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String localPath) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The trace argument array holds the four parameters in declaration order.
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{session, relatedIds, extraData, localPath});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IContentStorer contentStorer;
            // Without a local path there is no file to look up, so the accelerator is never
            // consulted.
            if (localPath != null) {
                FileStoreAccelerator accelerator = session.getFileStoreAccelerator();
                StoredFileInfo storedFileInfo = accelerator.getStoredFileInfo(localPath);
                // isValidStoredFileInfo also covers a null answer from the accelerator, so no
                // separate null check is needed here.
                if (isValidStoredFileInfo(storedFileInfo)) {
                    contentStorer = new AcceleratedStorer(relatedIds, storedFileInfo);
                } else {
                    // Both fallback calls pass every argument through unchanged, so the superclass
                    // storer sees the same inputs as this method.
                    contentStorer = super.newContentStorer(session, relatedIds, extraData, localPath);
                }
            } else {
                contentStorer = super.newContentStorer(session, relatedIds, extraData, localPath);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{session, relatedIds, extraData, localPath});
                }
                // The chosen storer is reported to the aspect as the return value before it goes
                // back to the caller.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentStorer, joinPoint);
            }
            return contentStorer;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{session, relatedIds, extraData, localPath});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * True only when the info is non-null and its store id equals this object's id. A lookup
     * result recorded for any other store is rejected, so content is never attributed to the wrong
     * store.
     */
    private boolean isValidStoredFileInfo(StoredFileInfo storedFileInfo) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, storedFileInfo);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The null check comes first in the short-circuit, so getStoreId is never called on a
            // missing info object.
            boolean valid = storedFileInfo != null && storedFileInfo.getStoreId().equals(getObjectId());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Primitive results are boxed with Conversions only for the trace; the caller
                // receives the unboxed value.
                Object returned = Conversions.booleanObject(valid);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, storedFileInfo);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return valid;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, storedFileInfo);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public String getRoot() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The value comes straight from the object's attribute data; nothing is cached in this
            // class.
            String root = getString(ROOT);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(root, joinPoint);
            }
            return root;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setRoot(String value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString(ROOT, value);
            // Without this reset, a caller that points the store at an existing location after
            // setNewRoot would still have doSave create a new location under that name.
            this.m_locationPath = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public boolean isPublic() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean isPublic = getBoolean(IS_PUBLIC);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(isPublic);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return isPublic;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setPublic(boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Boolean arguments are boxed with Conversions because the join point takes
                    // objects.
                    joinPoint = Factory.makeJP(ajc$tjp_7, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setBoolean(IS_PUBLIC, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public boolean getUseExtensions() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean useExtensions = getBoolean(USE_EXTENSIONS);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(useExtensions);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return useExtensions;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setUseExtensions(boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setBoolean(USE_EXTENSIONS, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public boolean onlyPushInContentXact() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(false);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            // The same constant is reported to the trace and returned.
            return false;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setNewRoot(String path) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, path);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            StringBuffer buffer = new StringBuffer(256);
            buffer.append(getName());
            buffer.append("_location");
            // setRoot resets m_locationPath, so the path has to be assigned right after it.
            setRoot(buffer.toString());
            this.m_locationPath = path;
            StringBuffer queryBuffer = new StringBuffer(512);
            queryBuffer.append("select object_name from dm_location where object_name like '");
            // getRoot reads back the name just set. escapeQuotedString keeps a quote in the store
            // name from ending the DQL string literal.
            queryBuffer.append(DfUtil.escapeQuotedString(getRoot()));
            // The trailing % matches the base name and every name that extends it, which covers
            // every numbered candidate the loop below may try.
            queryBuffer.append("%'");
            IDfQuery idfQuery = new DfQuery();
            idfQuery.setDQL(queryBuffer.toString());
            IDfList newList = new DfList();
            // Every row's object_name is copied into newList before the collection is closed in
            // finally, so the query's resources are released even if reading a row throws.
            IDfCollection result = idfQuery.execute(getSession(), 1003);
            try {
                while (result.next()) {
                    newList.appendString(result.getString("object_name"));
                }
            } finally {
                result.close();
            }
            // An empty list means no location starts with the base name, so the base name is kept
            // as is.
            if (newList.getCount() != 0) {
                String root = getRoot();
                // The lookup is an exact match, so an existing name that only starts with the
                // base, such as "fs1_locationX", does not force a suffix.
                if (newList.findStringIndex(root) != -1) {
                    // Append the first free numeric suffix to the location name
                    int i = 0;
                    do {
                        i++;
                        StringBuilder sb = new StringBuilder();
                        // getRoot still returns the base name inside the loop, because setRoot is
                        // only called after it ends. Each candidate is therefore the base plus i,
                        // and digits never accumulate.
                        sb.append(getRoot());
                        sb.append(Integer.toString(i));
                        root = sb.toString();
                    } while (newList.findStringIndex(root) != -1);
                    // setRoot resets the pending path again, which is why the next line restores
                    // it.
                    setRoot(root);
                    this.m_locationPath = path;
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, path);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, path);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void setCreateFtIndex(boolean createFtIndex) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, (Object) this, (Object) this, Conversions.booleanObject(createFtIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isNew()) {
                this.m_createFtIndex = createFtIndex;
                if (BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_12, (Object) this, (Object) this, Conversions.booleanObject(createFtIndex));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                // The early return skips the throw below, which is also why the success trace is
                // sent from inside this branch.
                return;
            }
            // This DfException goes through the catch block, which traces it and rethrows it
            // unchanged.
            throw new DfException("DM_UNSUPPORTED_ON_EXIST_STORAGE", new Object[]{getName()});
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, (Object) this, (Object) this, Conversions.booleanObject(createFtIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public String getFTIndexName() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String indexName = null;
            IDfCollection result = null;
            try {
                if (!isNew()) {
                    StringBuffer buffer = new StringBuffer(512);
                    buffer.append("select index_name from dm_fulltext_index where store_name='");
                    // Uses the name attribute, escaped for the DQL literal. This is the same value
                    // doSave writes into the index's store_name.
                    buffer.append(DfUtil.escapeQuotedString(getString("name")));
                    buffer.append("'");
                    IDfQuery idfQuery = new DfQuery();
                    idfQuery.setDQL(buffer.toString());
                    result = idfQuery.execute(getSession(), 1003);
                    // Each row overwrites indexName, so only the final row's value survives the
                    // loop.
                    while (result.next()) {
                        indexName = result.getString("index_name");
                    }
                }
            } finally {
                // result stays null on the new-store path, so the close is guarded.
                if (result != null) {
                    result.close();
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(indexName, joinPoint);
            }
            return indexName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{Conversions.booleanObject(keepLock), versionLabels, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            validateLocationIsSet();
            // Only setNewRoot sets this path. After a plain setRoot or an earlier save it is null,
            // and no location is created.
            if (this.m_locationPath != null) {
                // The location is created in the same session and named exactly as the root, which
                // is what ties the store to it.
                IDfLocation location = (IDfLocation) getSession().newObject("dm_location");
                location.setObjectName(getRoot());
                location.setFileSystemPath(this.m_locationPath);
                location.setPathType(0);
                location.save();
                // Reset once the location is saved, so a later save of this object does not create
                // it again. If location.save throws, the path is left as it was.
                this.m_locationPath = null;
            }
            // If this save throws, the location saved just above remains and m_locationPath is
            // already null.
            super.doSave(keepLock, versionLabels, extendedArgs);
            // The index is created after the store save, once the store's name and root are
            // persisted.
            if (this.m_createFtIndex) {
                IDfPersistentObject ftofo = getSession().newObject("dm_fulltext_index");
                String sname = getString("name");
                StringBuffer buffer = new StringBuffer(512);
                buffer.append(sname);
                // Example: a store named fs1 gets an index named fs1_ftindex, with store_name fs1
                // and location_name set to its root, such as fs1_location.
                buffer.append("_ftindex");
                ftofo.setString("index_name", buffer.toString());
                ftofo.setString("store_name", sname);
                ftofo.setString("location_name", getString(ROOT));
                ftofo.save();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{Conversions.booleanObject(keepLock), versionLabels, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{Conversions.booleanObject(keepLock), versionLabels, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public long getActiveFileCount() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The result is already a whole number of rows, so it is returned without scaling.
            long count = getCountFromStorage(0, 0);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(count);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return count;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public long getActiveBytes() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The storage sum is in kilobytes
            long bytes = getCountFromStorage(0, 1) * 1024;
            // The scaled value, not the raw kilobyte sum, is what the trace reports.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(bytes);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return bytes;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public long getOrphanedFileCount() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Same query shape as the active count, with only the parent_id filter flipped to
            // null.
            long count = getCountFromStorage(1, 0);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(count);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return count;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public long getOrphanedBytes() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The scaling matches getActiveBytes, so the active and orphaned byte figures can be
            // compared directly.
            long bytes = getCountFromStorage(1, 1) * 1024;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(bytes);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return bytes;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public boolean isUsingDataTickets() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(true);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return true;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Throws DM_LOCATION_NOT_SET with the store name when ROOT is null or empty. doSave calls it
     * first, so no location or store is saved without a root.
     */
    private void validateLocationIsSet() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (StringUtil.isEmptyOrNull(getString(ROOT))) {
                // The message argument array has three slots, and only the first, the store name,
                // is filled.
                throw new DfException("DM_LOCATION_NOT_SET", new Object[]{getName(), null, null});
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds and runs one aggregate DQL query over dmr_content for this store, then turns the
     * single totalsize value into a long. A fileType of 0 keeps content whose parent_id is not
     * null; any other value keeps content whose parent_id is null. A fileAttr of 0 counts rows;
     * any other value sums content_size/1024. Archived content is always excluded, and no row or a
     * null totalsize yields 0.
     */
    private long getCountFromStorage(int fileType, int fileAttr) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(fileType), Conversions.intObject(fileAttr));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // value stays null when the query returns no rows, which leaves totalCount at 0.
            String value = null;
            long totalCount = 0;
            IDfCollection result = null;
            try {
                StringBuffer buffer = new StringBuffer(512);
                buffer.append("select ");
                // Example: fileType 0 and fileAttr 1 produce a query that sums content_size/1024
                // as totalsize over rows whose storage_id is this object's id, whose parent_id is
                // not null and whose is_archived is FALSE.
                if (fileAttr == 0) {
                    buffer.append("count(*) ");
                } else {
                    buffer.append("sum(content_size/1024) ");
                }
                buffer.append("as totalsize from dmr_content where storage_id = '");
                // The id from getObjectId goes inside the quote opened on the previous append and
                // closed by the filter text that follows.
                buffer.append(getObjectId().getId());
                if (fileType == 0) {
                    buffer.append("' and any EXISTS parent_id is ");
                    buffer.append(" not null ");
                } else {
                    buffer.append("' and any EXISTS parent_id is ");
                    buffer.append(" null ");
                }
                buffer.append("and is_archived = FALSE");
                IDfQuery idfQuery = new DfQuery();
                idfQuery.setDQL(buffer.toString());
                result = idfQuery.execute(getSession(), 3);
                // Only the last row's value is kept; the aggregate query produces a single row.
                while (result.next()) {
                    value = result.getString("totalsize");
                }
            } finally {
                // result is null if building or running the query threw before it was assigned, so
                // the close is guarded.
                if (result != null) {
                    result.close();
                }
            }
            if (value != null) {
                // A decimal point means a fractional result, which is parsed as a double and
                // truncated toward zero by the cast. Example: "2048.75" becomes 2048.
                if (value.contains(".")) {
                    double count = Double.parseDouble(value);
                    // The upper bound is Long.MAX_VALUE as a double, so any accepted value fits in
                    // a long before the cast. Negative values are rejected with
                    // IllegalStateException.
                    if (count > 9.223372036854776E18d || count < 0.0d) {
                        throw new IllegalStateException("Content size is out of range " + count);
                    }
                    totalCount = (long) count;
                } else {
                    // Whole-number text goes through Long.parseLong, which throws
                    // NumberFormatException for a value that does not fit in a long.
                    long count = Long.parseLong(value);
                    // Negative whole numbers are rejected the same way as in the decimal branch.
                    if (count < 0) {
                        throw new IllegalStateException("Content size is out of range " + count);
                    }
                    // Parsing again gives the same value as count.
                    totalCount = Long.parseLong(value);
                }
            }
            // The trace reports the parsed long, or 0 when the query returned nothing.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(totalCount);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(fileType), Conversions.intObject(fileAttr));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return totalCount;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(fileType), Conversions.intObject(fileAttr));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
}
