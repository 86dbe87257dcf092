/*
 * Holds a name and value exactly as passed to the constructor, with no checks, so either may be
 * null; no setters are provided.
 */
package com.seldevia.fc.client.impl.audittrail.common;

public final class NameValue implements INameValue
{
    private String m_name;
    private String m_value;

    public NameValue(String name, String value) {
        m_name = name;
        m_value = value;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public String getValue() {
        return m_value;
    }
}
