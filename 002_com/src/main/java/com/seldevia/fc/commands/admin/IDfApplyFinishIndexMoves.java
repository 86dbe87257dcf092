package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's FINISH_INDEX_MOVES method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyFinishIndexMoves extends IDfAdminCommand
{
}
