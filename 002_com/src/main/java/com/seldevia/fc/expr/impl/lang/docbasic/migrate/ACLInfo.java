/*
 * Holds an ACL's name, its domain and its owner name. The constructor sets all three and the
 * getters only read them. No argument is checked, so a null passes through unchanged.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

public class ACLInfo
{

    public ACLInfo(String strACLName, String strACLDomain, String strOwnerName)
    {
        m_strACLName = strACLName;
        m_strACLDomain = strACLDomain;
        m_strOwnerName = strOwnerName;
    }

    public String getOwnerName()
    {
        return m_strOwnerName;
    }

    public String getACLName()
    {
        return m_strACLName;
    }

    public String getACLDomain()
    {
        return m_strACLDomain;
    }

    private String m_strACLName;
    private String m_strACLDomain;
    private String m_strOwnerName;
}
