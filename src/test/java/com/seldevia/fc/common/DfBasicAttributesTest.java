/*
 * Saves a text document through a StandIn session, fetches it again, and checks that
 * DfBasicAttributes reports r_page_cnt as "1". It checks this both when built from the object and
 * when filled by init from a list of attribute names. After each test the docbroker host and port
 * preferences are removed.
 */
package com.seldevia.fc.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import repositoryserver.StandIn;

class DfBasicAttributesTest
{
    /** Later tests count on having no docbroker. */
    @AfterEach
    void forgetTheStandIn() throws Exception
    {
        // removeAll drops every value of each preference.
        DfPreferences.getInstance().removeAll(DfPreferences.DFC_DOCBROKER_HOST);
        DfPreferences.getInstance().removeAll(DfPreferences.DFC_DOCBROKER_PORT);
    }

    @Test
    void thePageCountReadByInitIsReported() throws Exception
    {
        IDfSession session = StandIn.newSession();
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("paged");
        document.setContentType("crtext");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(new byte[] {'p', 'a', 'g', 'e'});
        // The content is the four bytes "page" with content type crtext.
        document.setContent(bytes);
        document.save();
        // Fetched again so the attributes are read from the saved object rather than from the one
        // just built.
        IDfSysObject fetched = (IDfSysObject) session.getObject(document.getObjectId());

        assertEquals("1", new DfBasicAttributes(fetched).getString(DfDocbaseConstants.R_PAGE_CNT));
        DfList names = new DfList();
        names.appendString(DfDocbaseConstants.R_PAGE_CNT);
        DfBasicAttributes listed = new DfBasicAttributes();
        // init is given a one-name list holding only r_page_cnt, the fetched object and the
        // session.
        listed.init(names, fetched, session);
        assertEquals("1", listed.getString(DfDocbaseConstants.R_PAGE_CNT));
        session.getSessionManager().release(session);
    }
}
