/*
 * Declares a source that exposes a merge flag and a BocsFactory.
 */
package com.seldevia.fc.client.acs.impl.common.request;

import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;

public interface IAcsBocsFactorySource
{

    public abstract boolean isMerge();

    public abstract BocsFactory getBocsFactory();
}
