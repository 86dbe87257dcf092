/*
 * Static helpers shared by the ACS content savers.
 */
package com.seldevia.fc.client.acs.impl.content.saver.common;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.util.DfSimpleEncoderDecoder;

/**
 * Helpers of the ACS content savers.
 */
public final class SaverUtil
{
    private SaverUtil()
    {
    }

    /**
     * The object serialized and base64 encoded for a URL parameter; null for a null object.
     */
    public static String serializeAndEncode(Object object, String name)
    {
        // Returns before serializing or logging, so a null object yields null and writes no debug
        // line.
        if (null == object) {
            return null;
        }
        String encoded = DfSimpleEncoderDecoder.serializeObjectToString(object);
        // The name only labels the debug message, which reports the length of the encoded string.
        DfLogger.debug(SaverUtil.class, "{0} encoded, {1} characters", new Object[] {name, String.valueOf(encoded.length())}, null);
        return encoded;
    }
}
