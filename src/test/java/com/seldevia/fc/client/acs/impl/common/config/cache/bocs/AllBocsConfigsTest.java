/*
 * Writes two BOCS config entries to an XML document, serializes it, parses it back, and checks
 * that the values survive the round trip. The entries that were read are then loaded into an
 * AllBocsConfigs, and the test checks which docbase and BOCS pairs give base URLs. The boolean
 * after the docbase list decides whether the list names the only docbases served (bocs1) or the
 * ones left out (bocs2).
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.bocs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.UrlEntry;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;

class AllBocsConfigsTest
{
    @Test
    void configsWrittenToTheCacheReadBackAndServeOnlyTheirDocbases() throws Exception
    {
        BocsConfigEntry near = BocsConfigEntry.getInstance("bocs1", Arrays.asList("repo"), true, Arrays.asList("office", "lab"),
            Arrays.asList(new UrlEntry("http://near:8086/bocs/servlet/ACS", "http"), new UrlEntry("https://near:8087/bocs/servlet/ACS", "https")),
            3, "7", "2", "push", null);
        BocsConfigEntry everywhereButRepo = BocsConfigEntry.getInstance("bocs2", Arrays.asList("repo"), false, null,
            Collections.singletonList(new UrlEntry("http://far:8086/bocs/servlet/ACS", "http")), 1, "7", "2", "", "http://far/push");

        // The document carries version stamp 17 next to the entries, and the parsed converter
        // reports it back.
        Document written = new BocsConverter(Arrays.asList(near, everywhereButRepo), 17).getDocument();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        IXMLSerializer serializer = new XMLUtilsFactory().getXMLSerializer();
        serializer.setOutputStream(file);
        serializer.serialize(written);
        BocsConverter read = new BocsConverter(new XMLUtilsFactory().getParserFactory().getDOMParser(false)
            .parse(new ByteArrayInputStream(file.toByteArray())));
        assertEquals(17, read.getVersionStamp());
        List<BocsConfigEntry> entries = read.getEntries();
        assertEquals(2, entries.size());
        assertEquals(Arrays.asList("office", "lab"), entries.get(0).getNetworkLocations());
        assertEquals("https", entries.get(0).getUrlEntries().get(1).getProtocol());
        // Delivery type "push" is read back for bocs1; bocs2's empty delivery type comes back as
        // null, and its push URL survives while bocs1's null push URL stays null.
        assertEquals("push", entries.get(0).getDeliveryType().getName().toLowerCase());
        assertNull(entries.get(0).getWsPushUrl());
        assertNull(entries.get(1).getDeliveryType());
        assertEquals("http://far/push", entries.get(1).getWsPushUrl());

        // as the cache sets the entries it has read
        AllBocsConfigs configs = new AllBocsConfigs(read.getVersionStamp()) {
            {
                setEntries(entries);
            }
        };
        // bocs1 serves repo, so both its URLs come back in the order they were written, http then
        // https.
        Iterator<BocsInfo> urls = configs.getBocsBaseUrlIterator("repo", "bocs1");
        assertEquals("http", urls.next().getProtocol());
        assertEquals("https", urls.next().getProtocol());
        assertFalse(urls.hasNext());
        // bocs2 excludes repo, so it gives URLs only for other docbases, while bocs1 gives none
        // for "other".
        assertFalse(configs.getBocsBaseUrlIterator("repo", "bocs2").hasNext());
        assertTrue(configs.getBocsBaseUrlIterator("other", "bocs2").hasNext());
        assertFalse(configs.getBocsBaseUrlIterator("other", "bocs1").hasNext());
        assertEquals(Arrays.asList("office", "lab"), configs.getNetworkLocations("repo", "bocs1"));
    }
}
