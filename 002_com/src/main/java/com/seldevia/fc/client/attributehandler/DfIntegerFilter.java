/*
 * Parses the value as an int, checks it against the bounds given at construction, and stores its
 * plain decimal form through the inherited set.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfcMessages;

/**
 * Stores only whole numbers from min to max, both included.
 */
public class DfIntegerFilter extends DfAbstractAttributeFilter
{
    private final int m_min;
    private final int m_max;

    public DfIntegerFilter(int min, int max)
    {
        m_min = min;
        m_max = max;
    }

    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException
    {
        int number;
        try
        {
            // A null value, a non-number and a number beyond int range all fail here, and each
            // becomes the same bad-value DfException.
            number = Integer.parseInt(value.trim());
        }
        catch (RuntimeException e)
        {
            throw new DfException(DfcMessages.DM_DFC_E_BAD_VALUE, new Object[] { value });
        }
        if (number < m_min || number > m_max)
            throw new DfException(DfcMessages.DM_DFC_E_BAD_VALUE, new Object[] { value });
        // Example: " 007 " with bounds 0 to 10 is stored as "7".
        super.set(object, attributeName, valueIndex, String.valueOf(number));
    }
}
