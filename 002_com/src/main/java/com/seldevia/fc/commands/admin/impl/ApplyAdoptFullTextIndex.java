package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyAdoptFullTextIndex;

/**
 * This class encapsulates the <code>apply()</code> method with
 * the special <code>ADOPT_FTINDEX</code> method to adopt
 * an existing full-text index.
 */
public class ApplyAdoptFullTextIndex extends AdminApplyCommand implements IDfApplyAdoptFullTextIndex
{
    /**
     * Property name under which the index name is passed to apply.
     */
    private static final String s_nameParam = "NAME";

    /**
     * Constructs a new <code>ApplyAdoptFullTextIndex</code> object.
     */
    public ApplyAdoptFullTextIndex()
    {
        super();
    }

    /**
     * Sets the index name parameter for the <code>ADOPT_FTINDEX</code>
     * method.
     */
    @Override
    public void setIndexName(String name)
    {
        setString(s_nameParam, name);
        // This method names the index itself, so clearing the object id makes execute send the
        // fixed id.
        m_objectId = null;
    }

    /**
     * Returns the <code>apply()</code> method name that will adopt
     * the full-text index.
     */
    @Override
    protected final String getAdminMethodName()
    {
        return "ADOPT_FTINDEX";
    }
}
