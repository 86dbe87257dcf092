/*
 * Internal ACS client hooks that mark an ACS or BOCS server unavailable for a docbase id, and give
 * access to the ACS-specific client.
 */
package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.internal.acs.IAcsClientAcs;

public interface IDfAcsClientInternal
{

    public void setUnavailableAcs(String server, IDocbaseId docbaseId);

    public void setUnavailableBocs(String server, IDocbaseId docbaseId, String objectId);

    public IAcsClientAcs getAcsClientAcs();
}
