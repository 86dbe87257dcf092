/*
 * Exception with one fixed message key; the constructor is private, so instances come only from
 * the static factory.
 */
package com.seldevia.dmcl.impl;

/**
 * Thrown when a call needs a DFC session but addresses the api session, which has none.
 */
public class DmclUnsupportedOnApiSessionException extends DmclApiException
{
    private DmclUnsupportedOnApiSessionException(String key)
    {
        super(key);
    }

    static DmclUnsupportedOnApiSessionException newUnsupportedOnApiSessionException()
    {
        return new DmclUnsupportedOnApiSessionException("DFC_DMCL_UNSUPPORTED_ON_API_SESSION");
    }
}
