/*
 * Describes one transfer's input: the inbound client file, the content server requests that can
 * receive it, and whether a local copy is an option. The nested enums give the resource fork
 * handling and the content's starting place.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * What a content mover needs for one transfer: the client file, the content server requests to
 * try, and whether the content may be brought to this machine instead.
 */
public interface IContentMoverData
{
    /**
     * How a Macintosh resource fork is treated, after the resource fork options of an operation.
     */
    public static enum ResourceForkMode
    {
        IGNORE,
        /**
         * Takes the fork when there is one; REQUIRE, by its name, expects one to be present.
         */
        USE_IF_AVAILABLE,
        REQUIRE,
        GENERATE
    }

    /**
     * Where the content is when the transfer starts.
     */
    public static enum ContentLocation
    {
        CLIENT,
        /**
         * The content starts on a content server rather than on the client.
         */
        ACS
    }

    public abstract IDfInboundRemoteClientFile getInboundRemoteClientFile();

    /**
     * The content server requests a mover can send the content to.
     */
    public abstract IDfAcsContentRequest[] getAcsRequests();

    /**
     * When false, a mover cannot give a LocalResult.
     */
    public abstract boolean canContentBeBroughtLocally();
}
