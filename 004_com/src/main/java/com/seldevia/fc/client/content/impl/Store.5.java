package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Persistent object for a store. validateNameIsUnique queries dm_store, so its names share one
 * namespace with every other dm_store row.
 */
@IntrinsicObject
@ReplicaClassInfo(
    allowForwarding = false
)
public class Store extends DfPersistentObject implements IStore {
    /**
     * Each ajc$tjp_ part stands for one method when tracing: 76 verifyStoreSetContent, 77
     * validateNameIsUnique, 78 getStoreConfiguration, 79 isUsingDataTickets, 80 setStorageState,
     * 81 calculateCanFetchOfflineContent, 82 isPluginEnabledStore, 83 hasStoreAccess, 84
     * getFromServer.
     */
    private static final JoinPoint.StaticPart ajc$tjp_76;
    /**
     * Written only by calculateCanFetchOfflineContent; it keeps whatever value that last computed.
     */
    private boolean m_canFetchOfflineContent;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;
    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private String m_obfuscatedCredentials;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;

    /**
     * Does no checking of its own: it returns normally and only reports to tracing, so callers
     * cannot rely on it to reject anything.
     */
    public void verifyStoreSetContent() throws DfException {
        JoinPoint point = null;

        try {
            // When BaseTracingAspect.ajc$if_0() is true, the join point is built lazily and at
            // most once. The same point is then reused for the before, afterReturning and
            // afterThrowing calls.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // The original throwable is rethrown unchanged after tracing is told, so callers see
            // the same exception type.
            throw e;
        }
    }

    /**
     * Requires a non-blank name that no other dm_store object uses. It throws otherwise and has no
     * side effects.
     */
    protected void validateNameIsUnique() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String name = this.getName();
            // A null, empty or whitespace-only name is rejected with DFC_DM_STORE_NAME_NOTE_SET
            // before any query runs.
            if (name != null && name.trim().length() != 0) {
                // 512 is only the initial capacity; the buffer grows for longer names.
                StringBuffer qualification = new StringBuffer(512);
                qualification.append("dm_store where name='");
                // The name sits inside single quotes in the qualification, so it goes through
                // DfUtil.escapeQuotedString rather than being appended raw.
                qualification.append(DfUtil.escapeQuotedString(name));
                // Excluding this object's own id keeps a store that is already saved from matching
                // itself on a re-save.
                qualification.append("' and r_object_id<>'");
                qualification.append(this.getObjectId().getId());
                qualification.append("'");
                IDfId storeId = this.getSession().getIdByQualification(qualification.toString());
                // A null id or a null-valued id both mean no other store has the name; any real id
                // means a clash.
                if (storeId != null && !storeId.isNull()) {
                    throw new DfException("DFC_DM_STORE_EXIST", new Object[]{name});
                } else {
                    Object result = null;
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (point == null) {
                            point = Factory.makeJP(ajc$tjp_77, this, this);
                        }

                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                    }

                }
            } else {
                throw new DfException("DFC_DM_STORE_NAME_NOTE_SET");
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    public Map<String, String> getStoreConfiguration() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Always an empty map, and unmodifiable: a caller that tries to put into it gets
            // UnsupportedOperationException.
            Object configuration = Collections.unmodifiableMap(new HashMap<String, String>());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(configuration, point);
            }

            return (Map)configuration;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    public boolean isUsingDataTickets() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Always false here; Boolean.FALSE is unboxed into the primitive.
            boolean usingDataTickets = Boolean.FALSE;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(usingDataTickets);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return usingDataTickets;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Pushes this store's offline/read-only state to the server, then asks for its attributes to
     * be refreshed later.
     */
    private void setStorageState() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // status 1 means offline, status 2 means read-only
            boolean isOffline = false;
            boolean isReadOnly = false;
            // Any status other than 1 or 2 leaves both flags false, and the two flags are never
            // true together.
            if (this.getStatus() == 1) {
                isOffline = true;
            } else if (this.getStatus() == 2) {
                isReadOnly = true;
            }

            try {
                this.getDocbaseApi().setStorageState(this.getObjectId(), this.getName(), isReadOnly, isOffline);
            } finally {
                // The refresh is requested even when the server call throws; the exception still
                // propagates afterwards.
                this.requestDelayedDataRefresh();
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    private void calculateCanFetchOfflineContent() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Only a non-blank get method counts, so a value of spaces gives false.
            this.m_canFetchOfflineContent = this.getGetMethod().trim().length() > 0;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_81, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    private boolean isPluginEnabledStore() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // hasAttr is checked first so java_access is read only on types that have it. The
            // value must be non-empty and not NONE in any letter case, so "none" also disables the
            // plugin.
            boolean pluginEnabled = this.hasAttr("java_access") && !StringUtil.isEmptyOrNull(this.getString("java_access")) && !"NONE".equalsIgnoreCase(this.getString("java_access"));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(pluginEnabled);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return pluginEnabled;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_82, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    private boolean hasStoreAccess() {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The answer comes from process-wide DfPreferences, not from this store, so every
            // Store instance returns the same value.
            boolean hasStoreAccess = DfPreferences.getInstance().getHasStoreAccess();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(hasStoreAccess);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return hasStoreAccess;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_83, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    // Decrypts the text on the server; yields an empty string when there is nothing to decrypt or decryption fails.
    private String getFromServer(String encryptedText) throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // This is the only join point here that also carries the method argument,
                    // encryptedText.
                    point = Factory.makeJP(ajc$tjp_84, this, this, encryptedText);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String plainText;
            if (StringUtil.isEmptyOrNull(encryptedText)) {
                plainText = "";
            } else {
                ISession objSession = this.getObjectSession();

                try {
                    // Only DfException is caught: it is logged at info level and turned into an
                    // empty string. Any other throwable propagates.
                    plainText = objSession.getDocbaseApi().decryptText(encryptedText);
                } catch (DfException decryptError) {
                    DfLogger.info(this, decryptError.getMessage(), (Object[])null, decryptError);
                    plainText = "";
                }
            }

            String result = plainText;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this, encryptedText);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return plainText;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_84, this, this, encryptedText);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked throwable escapes without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write "throw
        // rethrow$(e)".
        throw (T) thrown;
    }
}
