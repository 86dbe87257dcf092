/*
 * Checks that executing a query under a session name the client does not hold leaves no DOM result
 * instead of throwing.
 */
package com.seldevia.xml.xdql;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class DfXmlQueryTest {

    @Test
    void sessionTheClientDoesNotHoldRunsNothing() {
        DfXmlQuery query = new DfXmlQuery();
        query.init();
        query.setDql("select object_name from dm_document");
        query.execute("DF_READ_QUERY", "no_such_session");
        assertNull(query.getXMLDOM());
    }
}
