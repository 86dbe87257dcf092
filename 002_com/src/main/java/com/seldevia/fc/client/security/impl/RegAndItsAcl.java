package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.privilege.internal.IClientRegistration;

/**
 * Pairs a client registration with its ACL.
 */
class RegAndItsAcl
{
    /**
     * Both fields are null until the caller sets them.
     */
    IClientRegistration reg;
    IDfACL acl;
}
