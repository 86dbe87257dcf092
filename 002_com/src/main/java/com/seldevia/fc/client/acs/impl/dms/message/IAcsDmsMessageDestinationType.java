/*
 * Names one server kind; when set, its name starts a destination's id.
 */
package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * The kind of server a destination is (see AcsDmsMessageDestinationTypes).
 */
public interface IAcsDmsMessageDestinationType
{
    String getName();
}
