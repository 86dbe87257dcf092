/*
 * Checks XPathCondition. It stays invalid with alias, expression and an empty value until both a
 * schema datatype and an operator are set. Namespaces are keyed by prefix: setting one replaces
 * the old URI, and they are read back, compared in equals and removed.
 */
package com.seldevia.fc.bpm.impl.transition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class XPathConditionTest
{
    @Test
    void anXPathConditionNeedsItsExpressionValueAndSchemaType() throws Exception
    {
        XPathCondition condition = new XPathCondition();
        condition.setObjectAlias("pkg");
        condition.setXPathExpression("/order/total");
        condition.setXPathValue("");
        assertFalse(condition.isValid());
        condition.setXSchemaDatatype("xs:decimal");
        condition.setRelationalOperator(13);
        assertTrue(condition.isValid());
        // Operator 13 is printed as >, and the empty value leaves two spaces before the bracketed
        // datatype.
        assertEquals("pkg./order/total >  [xs:decimal]", condition.toString());

        condition.setXPathNamespace("o", "urn:order");
        // The same prefix again replaces the URI instead of adding a second entry, so removing it
        // below leaves a count of 0.
        condition.setXPathNamespace("o", "urn:order:2");
        assertEquals("urn:order:2", condition.getXPathNamespace("o"));
        assertEquals("urn:order:2", condition.getXPathNamespaces().getString("o"));
        XPathCondition other = new XPathCondition();
        other.setObjectAlias("pkg");
        other.setXPathExpression("/order/total");
        other.setXPathValue("");
        other.setXSchemaDatatype("xs:decimal");
        other.setRelationalOperator(13);
        // other matches in every part except that it lacks the namespace, so namespaces count in
        // equals.
        assertNotEquals(other, condition);
        other.setXPathNamespace("o", "urn:order:2");
        assertEquals(other, condition);
        condition.removeXPathNamespace("o");
        assertEquals(0, condition.getXPathNamespaces().getCount());
    }
}
