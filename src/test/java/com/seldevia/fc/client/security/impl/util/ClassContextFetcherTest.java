/*
 * Checks what ClassContextFetcher returns when no security manager is installed: getClassContext
 * starts at the calling class, getRawClassContext starts at ClassContextFetcher itself, and a
 * docbroker map can still be created afterwards.
 */
package com.seldevia.fc.client.security.impl.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.seldevia.fc.client.impl.docbroker.DocbrokerMapHelper;

import org.junit.jupiter.api.Test;

class ClassContextFetcherTest
{
    @Test
    void theCallContextStartsAtTheCallerWithoutASecurityManager() throws Exception
    {
        assertEquals(getClass(), ClassContextFetcher.getClassContext()[0]);
        assertEquals(ClassContextFetcher.class, ClassContextFetcher.getRawClassContext()[0]);
        // the docbroker map of a connection is made only after the caller was looked up
        assertNotNull(DocbrokerMapHelper.createDocbrokerMap());
    }
}
