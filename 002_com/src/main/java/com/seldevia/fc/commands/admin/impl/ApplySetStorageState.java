/*
 * Overrides only getAdminMethodName, as final, to return SET_STORAGE_STATE; all remaining behavior
 * is inherited from AdminApplyCommand.
 */
package com.seldevia.fc.commands.admin.impl;

/**
 * Admin command for the server's SET_STORAGE_STATE method. Its parameters are set by name through the setters of
 * DfAdminCommand.
 */
public class ApplySetStorageState
    extends AdminApplyCommand
{
    @Override
    protected final String getAdminMethodName()
    {
        return "SET_STORAGE_STATE";
    }
}
