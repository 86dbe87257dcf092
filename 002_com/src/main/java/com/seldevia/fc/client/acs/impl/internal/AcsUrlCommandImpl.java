/*
 * Wraps an ACS URL command name in a SingleStringValue so callers can test a command by its name.
 */
package com.seldevia.fc.client.acs.impl.internal;

import com.seldevia.fc.client.acs.impl.common.util.SingleStringValue;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;

/**
 * A command of an ACS URL, named as it is sent in the URL's command parameter.
 */
final class AcsUrlCommandImpl extends SingleStringValue implements IAcsUrlCommand
{
    AcsUrlCommandImpl(String name)
    {
        super(name);
    }

    /**
     * Compares with String.equals, so case must match exactly and a null argument gives false.
     */
    public boolean is(String commandName)
    {
        return getName().equals(commandName);
    }
}
