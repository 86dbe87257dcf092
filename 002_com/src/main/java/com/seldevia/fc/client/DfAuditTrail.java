/*
 * Reads an audit record's attribute_list and attribute_list_old values as plain strings.
 * Verification is handed to the docbase API with this record's object id, and that call's result
 * is returned. The constants keep the attribute names used by the two getters in one place.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * The class that the module registry names for dm_audittrail objects.
 */
@IntrinsicObject
public class DfAuditTrail extends DfPersistentObject implements IDfAuditTrail
{
    private static final String ATTRIBUTE_LIST = "attribute_list";

    private static final String ATTRIBUTE_LIST_OLD = "attribute_list_old";

    /**
     * @return the audited attributes with their new values, as the server recorded them
     */
    public String getAttributeNewValues() throws DfException
    {
        return getString(ATTRIBUTE_LIST);
    }

    /**
     * @return the audited attributes with their old values; empty on servers before version 6
     */
    public String getAttributeOldValues() throws DfException
    {
        return getString(ATTRIBUTE_LIST_OLD);
    }

    @Override
    public boolean verifyAudit() throws DfException
    {
        // Only the object id is passed, so verification depends on the stored record and not on
        // values loaded in this object.
        return getDocbaseApi().verifyAuditRecord(getObjectId());
    }
}
