/*
 * Accessors only, and none of them declares DfException; the old values, new values and changed
 * indexes each come as a separate IDfList.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfList;

/**
 * The change that one audit trail entry records for one attribute: its old and new values and
 * the indexes of the values that changed.
 */
public interface IDfAuditData
{
    public String getAttributeName();

    public IDfList getNewValues();

    public IDfList getOldValues();

    public IDfList getModifiedIndexes();
}
