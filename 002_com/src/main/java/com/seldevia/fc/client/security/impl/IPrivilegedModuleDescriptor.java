/*
 * Reads and adds privilege role names for a privileged module.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.IDfEnumeration;

public interface IPrivilegedModuleDescriptor {
    public IDfEnumeration getPrivilegeRoles();
    public void addPrivilegeRole(String value);
}
