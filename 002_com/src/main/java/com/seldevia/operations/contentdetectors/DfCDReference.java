/*
 * Exposes one detected content reference as typed values read from string attributes through the
 * inherited getValue lookup. Id getters wrap a non-null string in DfId and return null when the
 * attribute is absent, while text getters pass the string through unchanged. The order number and
 * permanent flag are parsed from text, and a failed order-number parse is raised as DfException.
 * The parent document is held in a field that stays null until setParentDocument is called.
 */
package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

public abstract class DfCDReference extends DfCDAttrs
    implements IDfCDReference
{

    public DfCDReference()
    {
    }

    @Override
    public IDfCDDocument getParentDocument()
    {
        return m_parentDocument;
    }

    public void setParentDocument(DfCDDocument parent)
    {
        m_parentDocument = parent;
    }

    @Override
    public IDfId getObjectId()
        throws DfException
    {
        IDfId retVal = null;
        // A missing object id yields null instead of a DfId built from null; the chronicle and
        // referenced-object getters follow the same pattern.
        String idString = getValue(DfDocbaseConstants.R_OBJECT_ID);
        if(idString != null)
            retVal = new DfId(idString);
        return retVal;
    }

    @Override
    public IDfId getChronicleId()
        throws DfException
    {
        IDfId retVal = null;
        String idString = getValue(DfDocbaseConstants.I_CHRONICLE_ID);
        if(idString != null)
            retVal = new DfId(idString);
        return retVal;
    }

    @Override
    public String getVersionLabel()
        throws DfException
    {
        String retVal = null;
        retVal = getValue(DfDocbaseConstants.R_VERSION_LABEL);
        return retVal;
    }

    @Override
    public IDfId getReferencedObjectId()
        throws DfException
    {
        IDfId retVal = null;
        String idString = getValue(DfDocbaseConstants.CHILD_ID);
        if(idString != null)
            retVal = new DfId(idString);
        return retVal;
    }

    @Override
    public String getFilePath()
        throws DfException
    {
        String retVal = null;
        retVal = getValue("_cd_set_file");
        return retVal;
    }

    @Override
    public String getReferenceType()
        throws DfException
    {
        String retVal = null;
        retVal = getValue("_cd_relation_type");
        return retVal;
    }

    @Override
    public String getReferenceName()
        throws DfException
    {
        String retVal = null;
        retVal = getValue("_cd_relation_name");
        return retVal;
    }

    @Override
    public int getOrderNumber()
        throws DfException
    {
        int retVal = 0;
        String orderNum = null;
        orderNum = getValue(DfDocbaseConstants.ORDER_NO);
        try
        {
            // A null value is turned into a NumberFormatException so it leaves through the same
            // DfException path as a malformed number.
            if(orderNum == null)
                throw new NumberFormatException("null");
            // decode also accepts hex and octal forms, so "0x10" gives 16 and "010" gives 8, not
            // 10.
            Integer orderLong = Integer.decode(orderNum);
            retVal = orderLong.intValue();
        }
        catch(NumberFormatException e)
        {
            DfException dfcException = new DfException();
            dfcException.setMessage(e.getMessage());
            throw dfcException;
        }
        return retVal;
    }

    @Override
    public boolean getPermanent()
        throws DfException
    {
        boolean retVal = false;
        String permanent = null;
        permanent = getValue(DfDocbaseConstants.PERMANENT_LINK);
        // Boolean.valueOf yields true only for "true" in any letter case; a null or any other
        // string gives false.
        retVal = Boolean.valueOf(permanent).booleanValue();
        return retVal;
    }

    @Override
    public String getDescription()
        throws DfException
    {
        String retVal = null;
        retVal = getValue(DfDocbaseConstants.DESCRIPTION);
        return retVal;
    }

    protected void init()
    {
    }

    protected DfCDDocument m_parentDocument;
}
