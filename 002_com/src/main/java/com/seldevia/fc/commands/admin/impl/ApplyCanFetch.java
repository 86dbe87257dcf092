package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyCanFetch;
import com.seldevia.fc.common.IDfId;

/**
 * This class wraps the <code>apply()</code> method with
 * the special <code>CAN_FETCH</code> method to determine if
 * a client can fetch the content.
 */
public class ApplyCanFetch extends AdminApplyCommand implements IDfApplyCanFetch
{
    /**
     * Constructs a new <code>ApplyCanFetch</code> object.
     */
    public ApplyCanFetch()
    {
        super();
    }

    /**
     * Sets the content object ID parameter for the <code>CAN_FETCH</code>
     * method.
     */
    @Override
    public void setContentId(IDfId id)
    {
        // The content id is passed as apply's object id rather than as a named parameter; null
        // sends the fixed id.
        m_objectId = id;
    }

    /**
     * Returns the <code>apply()</code> method name that will
     * check whether a client can fetch the content of an object
     * residing on the server.
     */
    @Override
    protected final String getAdminMethodName()
    {
        return "CAN_FETCH";
    }
}
