/*
 * Round-trips an XMLBeans time period: a period with only its start set must pass schema
 * validation, be written as text and parse back to the same instant. A fragment with NotAfter
 * written ahead of NotBefore must fail validation, so the schema fixes the order of the two
 * elements.
 */
package org.solsavan.uri._2038.v1_1_1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

class TimePeriodTypeTest
{
    @Test
    void periodIsBuiltValidatedWrittenAndParsedBack() throws Exception
    {
        GregorianCalendar notBefore = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() zeroes every field, milliseconds included, so the instant is exactly 12:30:00
        // UTC on 31 January, month 0 being January.
        notBefore.clear();
        notBefore.set(2024, 0, 31, 12, 30, 0);
        TimePeriodType period = TimePeriodType.Factory.newInstance();
        period.setNotBefore(notBefore);

        List<Object> errors = new ArrayList<>();
        // The listener gathers validation errors, so a failure prints them in the assertion
        // message.
        assertTrue(period.validate(new XmlOptions().setErrorListener(errors)), errors.toString());
        TimePeriodType parsed = TimePeriodType.Factory.parse(period.xmlText());
        assertEquals(notBefore.getTimeInMillis(), parsed.getNotBefore().getTimeInMillis());
        // NotAfter was never set, so the parsed copy must not carry one either.
        assertFalse(parsed.isSetNotAfter());

        TimePeriodType wrongOrder = TimePeriodType.Factory.parse("<xml-fragment xmlns:p=\"http://uri.solsavan.org/2038/v1.1.1#\">"
                + "<p:NotAfter>2024-02-01T00:00:00Z</p:NotAfter><p:NotBefore>2024-01-31T12:30:00Z</p:NotBefore></xml-fragment>");
        assertFalse(wrongOrder.validate());
    }
}
