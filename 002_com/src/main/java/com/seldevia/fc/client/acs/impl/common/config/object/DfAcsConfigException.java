/*
 * Exception for ACS configuration errors, passing a message pattern and optional arguments
 * straight to DfException.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.common.DfException;

public class DfAcsConfigException extends DfException
{
    public DfAcsConfigException(String pattern)
    {
        super(pattern);
    }

    public DfAcsConfigException(String pattern, Object[] strings)
    {
        super(pattern, strings);
    }
}
