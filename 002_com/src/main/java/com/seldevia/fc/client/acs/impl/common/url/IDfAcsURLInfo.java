/*
 * A read-only view of what a parsed content transfer URL tells, with the server type given as an
 * int code.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.internal.IDocbaseId;

/**
 * What a content transfer URL says about itself: the command, the docbase, the server that serves
 * it, whether that server is an ACS or a BOCS, and the protocol.
 */
public interface IDfAcsURLInfo
{
    /**
     * The codes getServerType returns for the two kinds of server; isAcs and isBocs test against
     * them.
     */
    public static final int ACS_SERVER_TYPE = 1;
    public static final int BOCS_SERVER_TYPE = 2;

    public String getCommand();

    public IDocbaseId getDocbaseId();

    public String getServerName();

    public int getServerType();

    public boolean isAcs();

    public boolean isBocs();

    public String getProtocol();
}
