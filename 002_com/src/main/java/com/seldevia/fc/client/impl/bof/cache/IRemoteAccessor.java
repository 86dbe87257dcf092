/*
 * Declares fetching of module metadata for a key through a session; a docbase cache registers it
 * alongside its local accessor.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.registry.IModuleKey;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.common.DfException;

abstract interface IRemoteAccessor
{
  public abstract IModuleMetadata download(IDfSession session, IModuleKey moduleKey)
    throws DfException;
}
