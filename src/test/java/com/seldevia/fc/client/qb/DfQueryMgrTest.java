/*
 * Checks the query manager from DfClientX. It covers the DQL built for a default query, the
 * hidden-objects filter, refusing an object type when there is no session, and saving a query to a
 * .dsq file and opening it in another manager. Each manager is initialized with no session and
 * given a default definition type before use.
 */
package com.seldevia.fc.client.qb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.seldevia.com.DfClientX;

class DfQueryMgrTest
{
    /**
     * The select list that every DEF_DOCBASE query here starts with, before its WHERE and ORDER
     * BY.
     */
    private static final String SELECT = "SELECT object_name AS \"object_name\", a_content_type AS \"a_content_type\", "
        + "r_object_type AS \"r_object_type\", r_lock_owner AS \"r_lock_owner\", r_object_id, r_link_cnt AS \"r_link_cnt\", "
        + "isreplica FROM dm_cabinet";

    private static IDfQueryMgr newQueryMgr(int defType)
    {
        IDfQueryMgr queryMgr = new DfClientX().getQueryMgr();
        // A null session, since these tests only build DQL and files.
        queryMgr.initialize(null);
        queryMgr.constructDefault(defType);
        return queryMgr;
    }

    @Test
    void defaultQueryBuildsTheDqlOfItsType()
    {
        IDfQueryMgr queryMgr = newQueryMgr(DfQueryBuilder.DEF_DOCBASE);
        // Hidden objects are left out by default through a_is_hidden = FALSE.
        assertEquals(SELECT + " WHERE ((a_is_hidden = FALSE)) ORDER BY object_name ASC", queryMgr.getDQL());

        queryMgr.setFindHidden(true);
        // With findHidden on the condition is dropped, and no empty WHERE is left behind.
        assertEquals(SELECT + " ORDER BY object_name ASC", queryMgr.getDQL());
    }

    @Test
    void objectTypeWithoutASessionIsUnknown()
    {
        IDfQueryMgr queryMgr = newQueryMgr(DfQueryBuilder.DEF_DOCBASE);
        String dql = queryMgr.getDQL();
        // Without a session the type cannot be set, so the call returns 9031 and leaves the DQL
        // unchanged.
        assertEquals(9031, queryMgr.setObjectType("dm_document"));
        assertEquals(dql, queryMgr.getDQL());
    }

    @Test
    void savedQueryOpensWithItsSettingsAndKeepsTheHiddenColumns(@TempDir Path dir)
    {
        IDfQueryMgr saved = newQueryMgr(DfQueryBuilder.DEF_DOCBASE);
        saved.setFindHidden(true);
        saved.setInformation("my query");
        // Adds three conditions, each on one attribute with the value x.
        for (String attr : new String[] { "object_name", "title", "subject" })
        {
            IDfAttrLine line = saved.insertAttrLine(0, -1, 0);
            line.setAttr(attr);
            line.setValue("x");
        }
        // Splitting a group and setting group 2's operator to 1 give the saved query a group
        // structure that the opened query must reproduce.
        assertTrue(saved.splitAttrLineGroup(1, 0));
        assertTrue(saved.setAttrLineGroupOp(2, 1));
        String path = new File(dir.toFile(), "query.dsq").getPath();
        assertTrue(saved.save(path));

        // This manager starts from DEF_WORKAREA with findHidden off, so every match below must
        // come from the file.
        IDfQueryMgr opened = newQueryMgr(DfQueryBuilder.DEF_WORKAREA);
        opened.setFindHidden(false);
        assertTrue(opened.open(path));
        assertEquals("my query", opened.getInformation());
        assertEquals(4, opened.getDisplayAttrCount());
        assertEquals("object_name", opened.getAttrLine(0, 1).getAttr());
        assertEquals("subject", opened.getAttrLine(1, 2).getAttr());
        assertEquals(1, opened.getAttrLineGroupOp(2));
        assertEquals(0, opened.getAttrLineGroupOp(1));
        // Equal DQL covers the conditions, the group operators and the hidden filter at once.
        assertEquals(saved.getDQL(), opened.getDQL());
    }

    @Test
    void aConditionWithoutAValueIsSavedAndOpenedAgain(@TempDir Path dir)
    {
        IDfQueryMgr saved = newQueryMgr(DfQueryBuilder.DEF_DOCBASE);
        // A condition with an attribute but no value must still survive saving and opening.
        saved.insertAttrLine(0, -1, 0).setAttr("title");
        String path = new File(dir.toFile(), "query.dsq").getPath();
        assertTrue(saved.save(path));

        IDfQueryMgr opened = newQueryMgr(DfQueryBuilder.DEF_DOCBASE);
        assertTrue(opened.open(path));
        assertEquals(saved.getDQL(), opened.getDQL());
    }
}
