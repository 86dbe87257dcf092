/*
 * Reports an IP address range text that could not be parsed, and carries that text, null included,
 * as the message argument.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.common.DfException;

/**
 * An IP address range given as text that is not a valid IPv4 or IPv6 range.
 */
public class DfInvalidIpAddressException extends DfException
{
    public DfInvalidIpAddressException(String ipRange)
    {
        super("DFC_INVALID_IP_ADDRESS", new String[] { ipRange });
    }
}
