/*
 * Holds one shared IAcsUrlCommand instance per ACS URL command, each obtained once from
 * AcsUrlCommandFactory when the class is initialized. The deprecated constants on IAcsUrlCommand
 * are assigned from these fields, so both name the same objects.
 */
package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.impl.internal.AcsUrlCommandFactory;

public class AcsUrlCommands
{

    /**
     * Private, so the class is used only through its static constants.
     */
    private AcsUrlCommands()
    {
    }

    /**
     * Initialized in declaration order during class loading; an exception from the factory here
     * fails initialization of the whole class.
     */
    public static final IAcsUrlCommand MOVE = AcsUrlCommandFactory.getMoveCommand();
    public static final IAcsUrlCommand PARK = AcsUrlCommandFactory.getParkCommand();
    public static final IAcsUrlCommand STORE = AcsUrlCommandFactory.getStoreCommand();
    public static final IAcsUrlCommand WRITE = AcsUrlCommandFactory.getWriteCommand();
    public static final IAcsUrlCommand WRITE2 = AcsUrlCommandFactory.getWrite2Command();
    public static final IAcsUrlCommand BRING = AcsUrlCommandFactory.getBringCommand();
    public static final IAcsUrlCommand READ = AcsUrlCommandFactory.getReadCommand();
    public static final IAcsUrlCommand GETPAGE = AcsUrlCommandFactory.getGetPageCommand();
    public static final IAcsUrlCommand GETPAGECOUNT = AcsUrlCommandFactory.getGetPageCountCommand();
    public static final IAcsUrlCommand PRECACHE = AcsUrlCommandFactory.getPrecacheCommand();
    public static final IAcsUrlCommand DELETE = AcsUrlCommandFactory.getDeleteCommand();
}
