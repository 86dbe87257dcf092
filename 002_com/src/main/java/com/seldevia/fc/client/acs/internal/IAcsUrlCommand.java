/*
 * Identifies an ACS URL command by name and lets callers test a command string against it through
 * is.
 */
package com.seldevia.fc.client.acs.internal;

public interface IAcsUrlCommand
{

    public String getName();

    /**
     * Returns whether the given name denotes this command; how names are compared is left to each
     * implementation.
     */
    public boolean is(String commandName);

    /**
     * Deprecated aliases of the AcsUrlCommands fields, holding the same objects; DELETE has no
     * alias here and is reachable only through AcsUrlCommands.
     */
    @Deprecated
    public static final IAcsUrlCommand MOVE =  AcsUrlCommands.MOVE;

    @Deprecated
    public static final IAcsUrlCommand PARK =  AcsUrlCommands.PARK;

    @Deprecated
    public static final IAcsUrlCommand STORE =  AcsUrlCommands.STORE;

    @Deprecated
    public static final IAcsUrlCommand WRITE =  AcsUrlCommands.WRITE;

    @Deprecated
    public static final IAcsUrlCommand WRITE2 =  AcsUrlCommands.WRITE2;

    @Deprecated
    public static final IAcsUrlCommand BRING =  AcsUrlCommands.BRING;

    @Deprecated
    public static final IAcsUrlCommand READ =  AcsUrlCommands.READ;

    @Deprecated
    public static final IAcsUrlCommand GETPAGE =  AcsUrlCommands.GETPAGE;

    @Deprecated
    public static final IAcsUrlCommand GETPAGECOUNT =  AcsUrlCommands.GETPAGECOUNT;

    @Deprecated
    public static final IAcsUrlCommand PRECACHE =  AcsUrlCommands.PRECACHE;
}
