/*
 * Declares read and write access to a relation record that links a parent IDfId to a child IDfId.
 * The record also carries a name, label, permanence flag, order number, effective and expiration
 * times and a description. Each getter has a setter of the same value type, and every method
 * throws DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

// Referenced classes of package com.seldevia.fc.client:
//            IDfPersistentObject

public interface IDfRelation extends IDfPersistentObject
{

    public abstract String getRelationName()
        throws DfException;

    public abstract IDfId getParentId()
        throws DfException;

    public abstract IDfId getChildId()
        throws DfException;

    public abstract String getChildLabel()
        throws DfException;

    /**
     * The boolean reader is named getPermanentLink, not isPermanentLink; JavaBeans introspection
     * still accepts the get prefix for a boolean property.
     */
    public abstract boolean getPermanentLink()
        throws DfException;

    public abstract int getOrderNumber()
        throws DfException;

    /**
     * Both dates use IDfTime, and nothing in this interface ties the effective date to come before
     * the expiration date.
     */
    public abstract IDfTime getEffectiveDate()
        throws DfException;

    public abstract IDfTime getExpirationDate()
        throws DfException;

    public abstract String getDescription()
        throws DfException;

    public abstract void setRelationName(String relationName)
        throws DfException;

    public abstract void setParentId(IDfId id)
        throws DfException;

    public abstract void setChildId(IDfId id)
        throws DfException;

    public abstract void setChildLabel(String childLabel)
        throws DfException;

    public abstract void setPermanentLink(boolean permanentLink)
        throws DfException;

    public abstract void setOrderNumber(int orderNumber)
        throws DfException;

    public abstract void setEffectiveDate(IDfTime effectiveDate)
        throws DfException;

    public abstract void setExpirationDate(IDfTime expirationDate)
        throws DfException;

    public abstract void setDescription(String description)
        throws DfException;
}
