/*
 * Checks the level and category lookups for event names. RPC names and SysObj names get fixed
 * levels and categories. null gets defaults, and any other name gets level 3 and comes back as its
 * own category. The lookups are case-sensitive.
 */
package com.seldevia.fc.common.eventhub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LevelUtilsTest
{
    @Test
    void rpcEventsGetTheirLevelAndCategoryAndOtherNamesStandForThemselves()
    {
        assertEquals(5, LevelUtils.getLevel(null));
        assertEquals(5, LevelUtils.getLevel("GET_BLOCK"));
        assertEquals(4, LevelUtils.getLevel("EXEC"));
        assertEquals(1, LevelUtils.getLevel("EXCEPTION_RPC"));
        assertEquals(3, LevelUtils.getLevel("SysObjSave"));
        // A name that is not known gets level 3, the same level as SysObjSave.
        assertEquals(3, LevelUtils.getLevel("MyCustomCall"));

        assertEquals("SYSOBJECT", CategoryUtils.getCategory("SysObjSave"));
        assertEquals("WORKFLOW", CategoryUtils.getCategory("SysObjPromote"));
        assertEquals("CONTENT_SERVER_EXEC_XQUERY", CategoryUtils.getCategory("EXEC_XQUERY"));
        // Only null gives UNKNOWN_CATEGORY. An unknown non-null name is returned unchanged as its
        // category.
        assertEquals("UNKNOWN_CATEGORY", CategoryUtils.getCategory(null));
        // Lower case does not match SysObjSave, so the name is returned as it is, and isRPCEvent
        // is false for it too.
        assertEquals("sysobjsave", CategoryUtils.getCategory("sysobjsave"));
        assertTrue(CategoryUtils.isRPCEvent("NEW_SESSION_BY_ADDR"));
        assertFalse(CategoryUtils.isRPCEvent("sysobjsave"));
        assertFalse(CategoryUtils.isRPCEvent(null));
    }
}
