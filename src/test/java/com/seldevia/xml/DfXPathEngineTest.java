/*
 * Checks that DfXPathEngine evaluates standalone XPath expressions to strings and calls Java
 * static methods through prefixes bound with addJavaClass. Failures, whether a prefix bound to an
 * unknown class or a syntax error, come back as DfTransformerException.
 */
package com.seldevia.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.xml.common.DfTransformerException;
import org.junit.jupiter.api.Test;

class DfXPathEngineTest {

    @Test
    void evaluatesExpressionsAndJavaExtensionFunctions() throws Exception {
        DfXPathEngine engine = new DfXPathEngine();
        assertEquals("ab", engine.evaluate("concat('a', 'b')"));
        assertEquals("a", engine.evaluate("substring-before('a/b', '/')"));
        assertEquals("axc", engine.evaluate("translate('abc', 'b', 'x')"));
        assertEquals("true", engine.evaluate("contains('abc', 'b') and 3 > 2 and 1 != 2"));
        // Whole numbers print without a fraction: 6 div 4 gives 1.5, while 10 mod 3 gives 1 and
        // max(3, 7) gives 7.
        assertEquals("1.5", engine.evaluate("6 div 4"));
        assertEquals("1", engine.evaluate("10 mod 3"));

        engine.addJavaClass("math", "java.lang.Math");
        assertEquals("7", engine.evaluate("math:max(3, 7)"));
        // The same extension call is made twice and must give the same answer both times.
        assertEquals("7", engine.evaluate("math:max(3, 7)"));

        // Binding an unknown class is accepted; the error comes when an expression uses the
        // prefix, and its message names the class.
        engine.addJavaClass("nope", "no.such.Klass");
        DfTransformerException missing = assertThrows(DfTransformerException.class, () -> engine.evaluate("nope:x()"));
        assertTrue(missing.getMessage().contains("no.such.Klass"), missing.getMessage());
        assertThrows(DfTransformerException.class, () -> engine.evaluate("concat('a'"));
    }
}
