/*
 * Content request made of data and resource request elements, with a flag for second-request
 * suitability and newInstance taking server base info.
 */
package com.seldevia.fc.client.acs.impl.common.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;

public interface IContentRequest
{

    public abstract boolean isGoodForSecondRequest();

    public abstract IContentRequestElement getData();

    public abstract IContentRequestElement getResource();

    public abstract IContentRequest newInstance(IAcsServerBaseInfo serverBaseInfo);
}
