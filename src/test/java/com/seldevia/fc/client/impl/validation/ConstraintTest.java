/*
 * Checks three validation constraints. DataTypeConstraint accepts only text that parses as its
 * data type, and SizeConstraint limits the UTF-8 byte length. FormatConstraint matches a value
 * against a mask and fills in the mask's literal characters. Success returns true, and failure
 * throws DfValidationException.
 */
package com.seldevia.fc.client.impl.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;

import org.junit.jupiter.api.Test;

class ConstraintTest
{
    @Test
    void dataTypeConstraintAcceptsOnlyValuesOfItsType() throws DfException
    {
        DataTypeConstraint constraint = new DataTypeConstraint();
        constraint.setDataType(IDfType.DF_INTEGER);
        // Surrounding spaces are accepted, and empty text passes as no value.
        assertTrue(constraint.evaluate(" 12 ", 1, null));
        assertTrue(constraint.evaluate("", 1, null));
        // 2147483648 is one more than the largest int, so it is refused.
        assertThrows(DfValidationException.class, () -> constraint.evaluate("2147483648", 1, null));
        constraint.setDataType(IDfType.DF_BOOLEAN);
        // F is accepted as a boolean but yes is refused, although DataConverter reads yes as true.
        assertTrue(constraint.evaluate("F", 1, null));
        assertThrows(DfValidationException.class, () -> constraint.evaluate("yes", 1, null));
        constraint.setDataType(IDfType.DF_TIME);
        assertTrue(constraint.evaluate("2020/01/02 10:11:12", 1, null));
        // A date with no time part is also accepted, and buildCompleteDate fills it out to
        // 2020/01/02 00:00:00.
        assertTrue(constraint.evaluate("2020/01/02", 1, null));
        // Month 13 and day 45 fail even with mm/dd/yyyy passed as the last argument.
        assertThrows(DfValidationException.class, () -> constraint.evaluate("2020/13/45", 1, "mm/dd/yyyy"));
        assertEquals("2020/01/02 00:00:00",
                     DataTypeConstraint.buildCompleteDate("2020/01/02", null).asString("yyyy/mm/dd hh:mi:ss"));
    }

    @Test
    void sizeConstraintCountsUtf8Bytes() throws DfException
    {
        SizeConstraint constraint = new SizeConstraint();
        // Before setSize is called no limit is set, so any text passes.
        assertTrue(constraint.evaluate("no limit yet", 1));
        constraint.setSize(3);
        assertTrue(constraint.evaluate("abc", 1));
        // ab plus é is three characters but four UTF-8 bytes, because é takes two, so a size of 3
        // is exceeded.
        DfValidationException e = assertThrows(DfValidationException.class, () -> constraint.evaluate("ab\u00e9", 1));
        assertEquals("DM_VALIDATION_E_EXCESS_LEN", e.getMessageId());
    }

    @Test
    void formatConstraintFillsLiteralsAndChecksMaskCharacters() throws DfException
    {
        FormatConstraint format = new FormatConstraint();
        format.setFormat("###-##");
        // In ###-## the dash is a literal, so 12345 passes with the dash filled in and 123-45
        // passes as typed.
        assertTrue(format.evaluate("12345", 3, null));
        assertTrue(format.evaluate("123-45", 3, null));
        // A letter where # expects a digit fails, and seven digits are too many for five
        // positions.
        assertThrows(DfValidationException.class, () -> format.evaluate("12a45", 3, null));
        assertThrows(DfValidationException.class, () -> format.evaluate("1234567", 3, null));
        // U requires an upper-case letter, so ab# fails at its first character, and the escaped #
        // is matched as a literal #.
        format.setFormat("UL\\#");
        assertTrue(format.evaluate("Ab#", 3, null));
        assertThrows(DfValidationException.class, () -> format.evaluate("ab#", 3, null));
        // A mask of a single space sets no restriction, so any value passes.
        format.setFormat(" ");
        assertTrue(format.evaluate("anything", 3, null));
    }
}
