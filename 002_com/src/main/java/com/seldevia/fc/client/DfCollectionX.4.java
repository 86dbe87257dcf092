package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

/**
 * Collection wrapper whose attribute setters and value count getter
 * delegate to the wrapped collection.
 */
public final class DfCollectionX implements IDfCollection, IDfContentCollection
{
    /**
     * Every setter and getValueCount below forwards to this collection with its arguments
     * unchanged. No checks are added here, so null names, out-of-range indexes and any DfException
     * come straight from the wrapped collection.
     */
    private IDfCollection m_collection;

    /**
     * A wrapper for the setInt() method
     ***/
    @Override
    public void setInt(String strAttrName, int nInt)
        throws DfException
    {
        // nInt is already an int, so the cast changes no value and the call is a plain
        // pass-through.
        m_collection.setInt(strAttrName, (int)nInt);

    }

    /**
     * A wrapper for the setString() method
     ***/
    @Override
    public void setString(String strAttrName, String sString)
        throws DfException
    {
        m_collection.setString(strAttrName, sString);

    }

    /**
     * A wrapper for the setTime() method
     ***/
    @Override
    public void setTime(String strAttrName, IDfTime timeTime)
        throws DfException
    {
        m_collection.setTime(strAttrName, timeTime);

    }

    /**
     * A wrapper for the setValue() method
     ***/
    @Override
    public void setValue(String strAttrName, IDfValue value)
        throws DfException
    {
        m_collection.setValue(strAttrName, value);

    }

    /**
     * A wrapper for the setRepeatingBoolean() method
     ***/
    @Override
    public void setRepeatingBoolean(String strAttrName, int nValueIdx, boolean bBoolean)
        throws DfException
    {
        // The index is passed through as given, so its range rules are those of the wrapped
        // collection.
        m_collection.setRepeatingBoolean(strAttrName, nValueIdx, bBoolean);

    }

    /**
     * A wrapper for the setRepeatingDouble() method
     ***/
    @Override
    public void setRepeatingDouble(String strAttrName, int nValueIdx, double dblDouble)
        throws DfException
    {
        m_collection.setRepeatingDouble(strAttrName, nValueIdx, dblDouble);

    }

    /**
     * A wrapper for the setRepeatingId() method
     ***/
    @Override
    public void setRepeatingId(String strAttrName, int nValueIdx, IDfId id)
        throws DfException
    {
        m_collection.setRepeatingId(strAttrName, nValueIdx, id);

    }

    /**
     * A wrapper for the setRepeatingInt() method
     ***/
    @Override
    public void setRepeatingInt(String strAttrName, int nValueIdx, int nInt)
        throws DfException
    {
        // The cast is a no-op on an int argument.
        m_collection.setRepeatingInt(strAttrName, nValueIdx, (int)nInt);

    }

    /**
     * A wrapper for the setRepeatingString() method
     ***/
    @Override
    public void setRepeatingString(String strAttrName, int nValueIdx, String sString)
        throws DfException
    {
        m_collection.setRepeatingString(strAttrName, nValueIdx, sString);

    }

    /**
     * A wrapper for the setRepeatingTime() method
     ***/
    @Override
    public void setRepeatingTime(String strAttrName, int nValueIdx, IDfTime timeTime)
        throws DfException
    {
        m_collection.setRepeatingTime(strAttrName, nValueIdx, timeTime);

    }

    /**
     * A wrapper for the setRepeatingValue() method
     ***/
    @Override
    public void setRepeatingValue(String strAttrName, int nValueIdx, IDfValue value)
        throws DfException
    {
        m_collection.setRepeatingValue(strAttrName, nValueIdx, value);

    }

    /**
     * A wrapper for the getValueCount() method
     ***/
    @Override
    public int getValueCount(String strAttrName)
        throws DfException
    {
        // Nothing is cached, so each call asks the wrapped collection again and sees its current
        // count.
        int nCnt = m_collection.getValueCount(strAttrName);

        return nCnt;

    }

}
