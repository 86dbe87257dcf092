package com.seldevia.fc.client;

import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.DfValue;

/**
 * This is the implementation of the Size constraint object which extends the
 * DfConstraint class. It checks that the length of a string value, measured
 * in UTF-8 bytes, does not exceed the set size.
 * 
 * <p>
 * A size of zero or less disables the check.
 * 
 * @see com.seldevia.fc.client.DfConstraint 
 */
public class DfSizeConstraint extends DfConstraint
{
    /**
     * Maximum length in UTF-8 bytes. Zero, the default, or any negative value turns the check off.
     */
    private int size;
    
    /**
     * Construct an empty size constraint class
     */
    public DfSizeConstraint()
    {
    }
    
    /**
     * Gets the maximum size in UTF-8 bytes that will be checked.
     * 
     * @return int -- the maximum size
     */
    public int getSize()
    {
        return size;
    }
    
    /**
     * Evaluates the value to be validated, on the basis of the set size
     * constraint.
     * 
     * 
     * @param name
     *            -- the string value to be validated.
     * @param stopAfterNumOfErrors
     *            -- number of validation errors after which validation
     *            must stop.
     * @return boolean -- true if the validation passed
     * @throws DfValidationException
     *            if the value is longer than the set size
     */
    public boolean evaluate(String name, int stopAfterNumOfErrors)
            throws DfValidationException
    {
        // Length is counted in UTF-8 bytes, not chars. With size 4, "abcd" passes but "abcé" is 5
        // bytes and fails. A null value always passes.
        if (name != null && size > 0
                && DfUtil.getLengthInUTF8Bytes(name) > size)
        {
            // The value exceeds the maximum size in UTF-8 bytes
            throw new DfValidationException(
                    1554,
                    DfUtil.toString(size), new DfValue(name));
        }
        // Failure is reported only by the exception, so a normal return is always true.
        // stopAfterNumOfErrors is not consulted.
        return true;
    }
    
    /**
     * Sets the maximum size in UTF-8 bytes.
     * 
     * @param sz -- the maximum size
     */
    protected void setSize(int sz)
    {
        size = sz;
    }
}
