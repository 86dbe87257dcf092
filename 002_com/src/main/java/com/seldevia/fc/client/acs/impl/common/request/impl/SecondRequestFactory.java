/*
 * Builds follow-up content requests aimed at the second servers that a BocsFactory provides. The
 * get method works from the request array and mode fixed at construction. In BEST mode it passes
 * one chosen request to the SecondServers, and in ALL mode it passes every stored request. A
 * missing or empty request array, a null factory, or absent or empty second servers each yield an
 * empty array.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;
import com.seldevia.fc.client.acs.impl.common.util.SingleStringValue;
import com.seldevia.fc.common.DfCriticalException;

import java.util.ArrayList;
import java.util.List;

public class SecondRequestFactory {
    private final IRequestFactory m_requestFactory;
    private final IContentRequest[] m_acsRequests;
    private final Mode m_mode;

    /**
     * Get compares modes by identity, so these shared instances are the values to pass to the
     * constructor.
     */
    public static final Mode BEST = new Mode("best");
    public static final Mode ALL = new Mode("all");

    public SecondRequestFactory(IRequestFactory requestFactory, Mode mode, IContentRequest[] acsRequests) {
        m_requestFactory = requestFactory;
        m_mode = mode;
        m_acsRequests = acsRequests;
    }

    public IContentRequest[] get(BocsFactory bocsFactory) {
        List<IContentRequest> result = new ArrayList<IContentRequest>();
        if (null != m_acsRequests && m_acsRequests.length > 0) {
            if (null != bocsFactory) {
                SecondServers secondServers = bocsFactory.getSecondServers();
                if (secondServers != null && !secondServers.isEmpty()) {
                    if (m_mode == BEST) {
                        result = secondServers.getRequests(findBestRequest(m_acsRequests));
                    } else if (m_mode == ALL) {
                        result = secondServers.getRequests(m_acsRequests);
                    } else {
                        throw new DfCriticalException("switch needs to be updated to have all modes");
                    }
                }
            }
        }
        // The request factory allocates an array of the exact list size for toArray to fill, so an
        // empty result gives a zero-length array.
        return result.toArray(m_requestFactory.newRequestArray(result.size()));
    }

    /**
     * Picks the first request flagged good for a second request, so flags false, true, true select
     * index 1. If none is flagged, it falls back to index 0, which the caller's non-empty check
     * guarantees exists.
     */
    private static IContentRequest findBestRequest(IContentRequest[] acsRequests) {
        IContentRequest acsRequest = null;
        for (IContentRequest request : acsRequests) {
            if (request.isGoodForSecondRequest()) {
                // the first good request wins
                acsRequest = request;
                break;
            }
        }
        if (null == acsRequest) {
            // if no good requests - just choose the first one
            acsRequest = acsRequests[0];
        }
        return acsRequest;
    }

    private static final class Mode extends SingleStringValue {
        private Mode(String name) {
            super(name);
        }

        @Override
        public String toString() {
            return "Mode{" + getValue() + "}";
        }
    }

}
