/*
 * Adds rights to a client registration: a repeating list of allowed roles, reached by count and
 * index, and three flags for allowing all roles, all privileged modules and principal
 * authentication privilege.
 */
package com.seldevia.fc.client.privilege.internal;

import com.seldevia.fc.common.DfException;

public interface IClientRights extends IClientRegistration {
	/**
	 * Rights objects use the same folder as plain registrations.
	 */
	public static final String RIGHTS_FOLDER_NAME = IClientRegistration.REGISTRATION_FOLDER_NAME;
	
	public int getAllowedRolesCount() throws DfException;
	
    public String getAllowedRoles(int index) throws DfException;

    public boolean isAllowAllRoles() throws DfException;
    
    public boolean isAllowAllPrivModules() throws DfException;
    
    public boolean isPrincipalAuthPriv() throws DfException;
    
    public void appendToAllowedRoles(String value) throws DfException;
    
    /**
     * Changes to the role list, like the flags, only reach the repository when the object is
     * saved.
     */
    public void truncateAllowedRoles(int count) throws DfException;
    
    public void removeAllAllowedRoles() throws DfException;
    
    public void setAllowAllRoles(boolean value) throws DfException;
    
    public void setAllowAllPrivModules(boolean value) throws DfException;
    
    public void setPrincipalAuthPriv(boolean value) throws DfException;
}
