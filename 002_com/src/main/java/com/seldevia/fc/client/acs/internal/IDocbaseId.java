/*
 * Gives one docbase id in three forms: hex string, decimal string and long.
 */
package com.seldevia.fc.client.acs.internal;

public interface IDocbaseId
{
    public String getHexId();
    public String getDecimalId();
    public long getLongId();
}
