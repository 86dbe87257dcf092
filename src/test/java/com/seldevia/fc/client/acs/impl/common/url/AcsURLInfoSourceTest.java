/*
 * Checks that AcsURLInfoSource.getAcsURLInfo turns an ACS URL into an IDfAcsURLInfo, and returns
 * null for any URL or input it cannot use.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AcsURLInfoSourceTest
{
    @Test
    void bocsUrlsAreToldApartAndUrlsWithoutServerOrDocbaseGiveNothing()
    {
        // This URL carries both a servername and a docbaseid, so it parses, and the assertions
        // expect the docbase id, the https scheme and a BOCS flag from it.
        IDfAcsURLInfo write = AcsURLInfoSource.getAcsURLInfo(
            "https://host/BOCS/servlet/ACS?command=write&docbaseid=00000c&servername=bocs1&acs_url=http%3A%2F%2Facs");
        assertEquals("00000c", write.getDocbaseId().getHexId());
        assertEquals("https", write.getProtocol());
        assertTrue(write.isBocs());

        // None of these carries both a servername and a docbaseid, and a null argument also gives
        // null rather than an exception.
        assertNull(AcsURLInfoSource.getAcsURLInfo("http://host/ACS/servlet/ACS?command=read&servername=srv1"));
        assertNull(AcsURLInfoSource.getAcsURLInfo("http://host/ACS/servlet/ACS?command=read&objectid=0900a1b280001234"));
        assertNull(AcsURLInfoSource.getAcsURLInfo("http://host/ACS/servlet/ACS"));
        assertNull(AcsURLInfoSource.getAcsURLInfo("ftp://host/ACS?command=read&objectid=0900a1b280001234&servername=s"));
        assertNull(AcsURLInfoSource.getAcsURLInfo("not a url"));
        assertNull(AcsURLInfoSource.getAcsURLInfo(null));
    }
}
