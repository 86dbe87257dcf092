/*
 * Not-found exception keyed by a name. getName returns the superclass identifier cast to String.
 */
package com.seldevia.fc.client;

public class DfNameNotFoundException extends DfObjectNotFoundException
{
    public DfNameNotFoundException(String name)
    {
        super(name);
    }

    public DfNameNotFoundException(String name, String objectTypeDescription)
    {
        super(name, objectTypeDescription);
    }

    public final String getName()
    {
        return (String)getIdentifier();
    }
}
