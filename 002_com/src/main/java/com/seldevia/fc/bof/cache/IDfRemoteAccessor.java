/*
 * Declares fetching a module for a session from a descriptor; it returns a module descriptor, not
 * the module content.
 */
package com.seldevia.fc.bof.cache;

import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public interface IDfRemoteAccessor
{
    public abstract IDfModuleDescriptor download(IDfSession session, IDfModuleDescriptor metadata)
        throws DfException;
}
