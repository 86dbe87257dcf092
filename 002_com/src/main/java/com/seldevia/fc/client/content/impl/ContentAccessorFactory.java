package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.storage.IStoreAccessor;
import com.seldevia.storage.StoreAccessorException;
import com.seldevia.storage.impl.StoreAccessorUtil;

/**
 * This factory will make the content accessor and as well will decide which
 * accessor to use
 * <ul>
 * <li>If there is no store access, the pusher puller accessor is used.
 * <li>If there is store access and the store plugin cannot be loaded, an
 * exception is thrown.
 * <li>If there is store access and the store is accessible, the plugin is
 * used; otherwise we fall back on the content server.
 * </ul>
 * Deletion always goes through the plugin.
 */
public class ContentAccessorFactory {
    private final IClientInternal m_client;

    public ContentAccessorFactory() {
        // The client is used only to ask whether this runs in ACS, which decides whether an
        // unreachable store throws or falls back to the content server.
        m_client = new DfClient();
    }

    IContentStorer makeStorer(WriteContentAccessorContext ctx, boolean hasStoreAccess) throws DfException {
        IContentAccessor contentAccessor;

        // Short-circuit: without store access the store accessor is never looked up, so a plugin
        // that cannot load raises no exception on this path.
        if(!hasStoreAccess || shouldFallbackToContentServer(ctx.getStore())) {
            contentAccessor = new PusherPullerContentAccessor(ctx);
        } else {
            contentAccessor = new PluginContentAccessor(ctx);
        }

        return contentAccessor.getStorer();
    }

    ContentInputStream getStream(ReadContentAccessorContext ctx, boolean hasStoreAccess) throws DfException {
        IContentAccessor contentAccessor;

        if(!hasStoreAccess || shouldFallbackToContentServer(ctx.getStore())) {
            contentAccessor = new PusherPullerContentAccessor(ctx);
        } else {
            contentAccessor = new PluginContentAccessor(ctx);
        }

        return contentAccessor.getStream();
    }

    void delete(DeleteContentContext ctx) throws DfException {
        // Deletion skips the accessibility check, so it never falls back to the content server.
        IContentAccessor contentAccessor = new PluginContentAccessor(ctx);
        contentAccessor.delete();
    }

    /**
     * If the store is accessible, then don't fallback. If it is not
     * accessible we fall back on the content server, except in ACS where
     * an exception is thrown instead.
     *
     */
    private boolean shouldFallbackToContentServer(IStore store) throws DfException {
        IStoreAccessor storeAccessor = getStoreAccessor(store);
        boolean fallback;

        if (storeAccessor != null) {
            if (storeAccessor.isAccessible()) {
                DfLogger.debug(this, "Store is accessible, will use the store plugin", null, null);
                fallback = false;
            } else if (m_client.isACS()) {
                // In ACS an unreachable store is an error rather than a reason to fall back.
                throw StoreAccessorException.newStoreUnreachableException(storeAccessor, null);
            } else {
                DfLogger.debug(this, "Store is not accessible, will fallback on the server", null, null);
                fallback = true;
            }
        } else {
            // A null accessor means the plugin could not be loaded; this throws instead of falling
            // back.
            throw StoreAccessorException.newPluginInitializationException();
        }

        return fallback;
    }

    private IStoreAccessor getStoreAccessor(IStore store) throws StoreAccessorException {
        IStoreAccessor accessor = StoreAccessorUtil.getStoreAccessor(store);

        return accessor;
    }
}
