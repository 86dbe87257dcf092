/*
 * Builds a read URL with the UrlFactory reached through AcsFactories, checks its exact query
 * string, then parses it back with AcsURLInfoSource. This shows that the builder and the parser
 * agree on parameter names.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsBaseContentIdentification;
import com.seldevia.fc.client.acs.impl.common.url.AcsURLInfoSource;
import com.seldevia.fc.client.acs.impl.common.url.IDfAcsURLInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentInfo;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.internal.AcsFactories;

class UrlFactoryTest
{
    @Test
    void readUrlCarriesTheRequestAndParsesBack()
    {
        // AcsInfo supplies the server name acs1, the base URL and docbase 00a1b2. The content info
        // supplies the object id, format, store paths, timestamp, cache id, MIME type and the
        // length 1234 that the URL must show.
        AcsInfo acs = AcsInfo.getInstance("acs1", "http", "http://host:9080/ACS/servlet/ACS", 0, AcsFactory.getDocbaseId("00a1b2"), 3, "7", "2");
        AcsExportContentInfo content = new AcsExportContentInfo(AcsUrlCommands.READ, new DfId("0900a1b280001234"), "pdf", 0, "",
            "1700000000", "360", "cache1", "/data/base", "00/01/x.pdf", acs, 1, 0, 1234L, "application/pdf", "h",
            new AcsBaseContentIdentification("cid"));

        // The signature holds +, / and = so that the escaping can be checked; version 2.3,
        // compression true and offset 5 also appear in the URL.
        String url = AcsFactories.getInstance().getAcsClientInternal().getAcsClientAcs().getUrlFactory()
            .makeReadUrl(content, "test", "SIG+/=", "2.3", true, 5L);

        // Only the prefix is fixed, in this parameter order, and every value is URL-encoded: /
        // becomes %2F and SIG+/= becomes SIG%2B%2F%3D.
        assertTrue(url.startsWith("http://host:9080/ACS/servlet/ACS?command=read&version=2.3&docbaseid=00a1b2&basepath=%2Fdata%2Fbase"
            + "&filepath=00%2F01%2Fx.pdf&objectid=0900a1b280001234&cacheid=cache1&format=pdf&pagenum=0&signature=SIG%2B%2F%3D"
            + "&servername=acs1&mode=0&timestamp=1700000000&compression=true&offset=5&length=1234&mime_type=application%2Fpdf"), url);
        // The parser reads the command, docbaseid and servername keys that the builder wrote, and
        // flags the URL as ACS.
        IDfAcsURLInfo parsed = AcsURLInfoSource.getAcsURLInfo(url);
        assertEquals("read", parsed.getCommand());
        assertEquals("00a1b2", parsed.getDocbaseId().getHexId());
        assertEquals("acs1", parsed.getServerName());
        assertTrue(parsed.isAcs());
    }
}
