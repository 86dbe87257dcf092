/*
 * Declares one lookup that returns an IDfSession for a docbaseName and principalName, or throws
 * DfPrincipalException.
 */
package com.seldevia.fc.client;

public interface IDfPrincipalSupport
{
    public IDfSession getSession(String docbaseName, String principalName)
        throws DfPrincipalException;
}
