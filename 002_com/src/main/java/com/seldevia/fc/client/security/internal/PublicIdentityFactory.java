/*
 * Supplies public identities through a static call, building a new PublicIdentity each time
 * instead of reusing one.
 */
package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.client.security.impl.PublicIdentity;
import com.seldevia.fc.common.DfException;

// Factory that constructs a PublicIdentity
public class PublicIdentityFactory {
    public PublicIdentityFactory() {
    }
    
    static public IPublicIdentity obtainIdentity() throws DfException {
        return new PublicIdentity();
    }

}
