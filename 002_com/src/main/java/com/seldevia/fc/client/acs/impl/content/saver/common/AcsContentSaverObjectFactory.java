/*
 * Stateless singleton that builds the data objects passed between the ACS savers and the content
 * mover. It maps an operation's resource fork option to a ResourceForkMode and wraps a client file
 * and its requests as ContentMoverData. It also wraps local paths as ILocalFileInfo and makes the
 * manager that writes parked content. The overload without requests always says the content is on
 * the client and a result is required, so the mover may bring it here.
 */
package com.seldevia.fc.client.acs.impl.content.saver.common;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.acs.impl.content.saver.write.Write2ContentSaverManager;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * Makes the objects the ACS content savers hand to each other and to the content mover.
 */
public final class AcsContentSaverObjectFactory
{
    /**
     * Created eagerly; the class keeps no state, so one shared instance serves all callers.
     */
    private static final AcsContentSaverObjectFactory s_instance = new AcsContentSaverObjectFactory();
    /**
     * One shared empty array, so data made without requests never holds a null array and no new
     * array is made per call.
     */
    private static final IDfAcsContentRequest[] NO_REQUESTS = new IDfAcsContentRequest[0];

    private AcsContentSaverObjectFactory()
    {
    }

    public static AcsContentSaverObjectFactory getInstance()
    {
        return s_instance;
    }

    /**
     * The mode for an operation's resource fork option. An undefined option uses the fork when the
     * client file has one.
     */
    public static IContentMoverData.ResourceForkMode getResourceForkMode(int resourceForkMode, boolean hasResourceFork)
    {
        // The four known options map one to one and ignore hasResourceFork, which matters only in
        // the default branch.
        switch (resourceForkMode) {
            case IDfOperation.IGNORE_RESOURCE_FORK:
                return IContentMoverData.ResourceForkMode.IGNORE;
            case IDfOperation.USE_RESOURCE_FORK_IF_AVAILABLE:
                return IContentMoverData.ResourceForkMode.USE_IF_AVAILABLE;
            case IDfOperation.REQUIRE_RESOURCE_FORK:
                return IContentMoverData.ResourceForkMode.REQUIRE;
            case IDfOperation.GENERATE_RESOURCE_FORK:
                return IContentMoverData.ResourceForkMode.GENERATE;
            default:
                return hasResourceFork ? IContentMoverData.ResourceForkMode.USE_IF_AVAILABLE
                                       : IContentMoverData.ResourceForkMode.IGNORE;
        }
    }

    /**
     * Data without ACS requests: the content is brought here from the client.
     */
    public IContentMoverData getContentMoverData(IContentMoverData.ResourceForkMode resourceForkMode,
                                                 IDfInboundRemoteClientFile clientFile)
    {
        // CLIENT together with mustHaveResult true makes canContentBeBroughtLocally return true
        // for this data.
        return new ContentMoverData(NO_REQUESTS, resourceForkMode, clientFile,
            IContentMoverData.ContentLocation.CLIENT, true);
    }

    public IContentMoverData getContentMoverData(IDfAcsRequest[] requests,
                                                 IContentMoverData.ResourceForkMode resourceForkMode,
                                                 IDfInboundRemoteClientFile clientFile,
                                                 IContentMoverData.ContentLocation contentLocation,
                                                 boolean mustHaveResult)
    {
        // The caller's values go in unchanged. Passing false, or a location other than CLIENT,
        // keeps the mover from bringing the content here.
        return new ContentMoverData(requests, resourceForkMode, clientFile, contentLocation, mustHaveResult);
    }

    public ILocalFileInfo getLocalFileInfo(final String path, final String resourceForkPath)
    {
        // The anonymous class captures the two final parameters, so both paths are fixed at
        // creation and returned unchanged.
        return new ILocalFileInfo() {
            public String getPath()
            {
                return path;
            }

            public String getResourceForkPath()
            {
                return resourceForkPath;
            }
        };
    }

    /**
     * The saver manager that writes parked content to its store.
     */
    public IContentSaverManager newWrite2ContentSaverManager(IContentSaverData data, IContentStorageInfo contentStorageInfo)
    {
        // A new manager on each call, bound to the given saver data and storage info.
        return new Write2ContentSaverManager(data, contentStorageInfo);
    }
}
