/*
 * Checks convertXMLSpecialCharacters: a lone & or < is escaped, while &amp; and &#38;, already
 * written as references, are kept. The & in "& Jerry;" counts as bare because a space follows it,
 * although a semicolon comes later.
 */
package com.seldevia.xml.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DfOutboundContentCollectorActionTest {

    @Test
    void exportedValueEscapesABareAmpersandAndKeepsEntityReferences() {
        assertEquals("Tom &amp; Jerry; &amp; &#38; &lt;",
            DfOutboundContentCollectorAction.convertXMLSpecialCharacters("Tom & Jerry; &amp; &#38; <"));
    }
}
