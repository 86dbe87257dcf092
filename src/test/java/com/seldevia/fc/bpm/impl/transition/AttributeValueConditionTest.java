/*
 * Checks AttributeValueCondition: when it counts as valid, and how toString renders its alias,
 * attribute, repeating flag, operator and value. It also checks which setter values throw, and
 * that equals and hashCode depend on each of the five parts.
 */
package com.seldevia.fc.bpm.impl.transition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.seldevia.fc.common.DfId;

class AttributeValueConditionTest
{
    /**
     * Builds a complete condition with an int value. Two calls with the same arguments must give
     * equal objects, and the equality checks below rely on that.
     */
    private static AttributeValueCondition condition(String alias, String attribute, int flag, int operator, int value) throws Exception
    {
        AttributeValueCondition condition = new AttributeValueCondition();
        condition.setObjectAlias(alias);
        condition.setAttributeName(attribute);
        condition.setRepeatingAttributeFlag(flag);
        condition.setRelationalOperator(operator);
        condition.setIntValue(value);
        return condition;
    }

    @Test
    void aConditionIsValidOnceCompleteAndReadsAsItsRule() throws Exception
    {
        AttributeValueCondition condition = new AttributeValueCondition();
        // A new condition is invalid, and it stays invalid with alias, attribute and operator set
        // until a value is given.
        assertFalse(condition.isValid());
        condition.setObjectAlias("doc");
        condition.setAttributeName("r_version");
        condition.setRelationalOperator(16);
        assertFalse(condition.isValid());
        condition.setIntValue(2);
        assertTrue(condition.isValid());
        // With no repeating flag set, the attribute is printed bare, and operator 16 is printed as
        // >=.
        assertEquals("doc.r_version >= 2", condition.toString());

        // Flag -3 is printed as (ALL), while a non-negative flag such as 4 is printed as that
        // index.
        condition.setRepeatingAttributeFlag(-3);
        assertEquals("doc.r_version(ALL) >= 2", condition.toString());
        condition.setRepeatingAttributeFlag(4);
        // The id value replaces the int value. Its data type reads as 3, and it prints as the id
        // string.
        condition.setIdValue(new DfId("0900000c80000001"));
        assertEquals(3, condition.getValue().getDataType());
        assertEquals("doc.r_version(4) >= 0900000c80000001", condition.toString());
        // An attribute name made only of spaces counts as missing.
        condition.setAttributeName("  ");
        assertFalse(condition.isValid());
    }

    @Test
    void badPartsAreRefusedAndEqualityCoversEveryPart() throws Exception
    {
        AttributeValueCondition condition = condition("doc", "title", -2, 11, 1);
        // Operators 10 and 17, flag -6 and a 41-character name throw IllegalArgumentException,
        // while a null alias throws NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> condition.setRelationalOperator(10));
        assertThrows(IllegalArgumentException.class, () -> condition.setRelationalOperator(17));
        assertThrows(IllegalArgumentException.class, () -> condition.setRepeatingAttributeFlag(-6));
        assertThrows(IllegalArgumentException.class, () -> condition.setAttributeName("a".repeat(41)));
        assertThrows(NullPointerException.class, () -> condition.setObjectAlias(null));
        // The refused setters left condition unchanged, so it still equals a fresh condition built
        // from the original parts.
        assertEquals(condition("doc", "title", -2, 11, 1), condition);
        assertEquals(condition("doc", "title", -2, 11, 1).hashCode(), condition.hashCode());

        // Each line changes exactly one part, which shows that every part takes part in equals.
        assertNotEquals(condition("pkg", "title", -2, 11, 1), condition);
        assertNotEquals(condition("doc", "subject", -2, 11, 1), condition);
        assertNotEquals(condition("doc", "title", -1, 11, 1), condition);
        assertNotEquals(condition("doc", "title", -2, 12, 1), condition);
        assertNotEquals(condition("doc", "title", -2, 11, 2), condition);
    }
}
