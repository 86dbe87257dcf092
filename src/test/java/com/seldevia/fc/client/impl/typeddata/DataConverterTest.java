/*
 * Checks DataConverter's text forms. A value written by convertToString reads back as the same
 * value, empty or null input gives the type's empty value, and unparsable text throws.
 */
package com.seldevia.fc.client.impl.typeddata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;

import java.util.Date;

import org.junit.jupiter.api.Test;

class DataConverterTest
{
    @Test
    void textFormsReadBackAndEmptyTextGivesTheEmptyValue()
    {
        DfTime time = new DfTime(new Date(1700000000000L));
        assertEquals(1700000000000L, DataConverter.convertToTime(DataConverter.convertToString(time)).getDate().getTime());
        // A null time is written as text that reads back as the null date.
        assertTrue(DataConverter.convertToTime(DataConverter.convertToString((DfTime) null)).isNullDate());
        // The invalid date also survives the round trip as a time that is not valid.
        assertFalse(DataConverter.convertToTime(DataConverter.convertToString(DfTime.DF_INVALIDDATE)).isValid());
        assertThrows(IllegalArgumentException.class, () -> DataConverter.convertToTime("no date"));

        assertTrue(DataConverter.convertToBoolean(DataConverter.convertToString(true)));
        // Boolean text is trimmed and yes counts as true, while 0 counts as false.
        assertTrue(DataConverter.convertToBoolean(" yes "));
        assertFalse(DataConverter.convertToBoolean("0"));
        assertEquals(-7, DataConverter.convertToInt(" -7 "));
        // Empty text gives 0 rather than an exception, but 1.5 for a long throws
        // NumberFormatException.
        assertEquals(0, DataConverter.convertToInt(""));
        // 0.1 must round-trip exactly, so the text form has to keep full double precision.
        assertEquals(0.1, DataConverter.convertToDouble(DataConverter.convertToString(0.1)));
        assertEquals(DfId.DF_NULLID, DataConverter.convertToId(null));
        assertThrows(NumberFormatException.class, () -> DataConverter.convertToLong("1.5"));
    }
}
