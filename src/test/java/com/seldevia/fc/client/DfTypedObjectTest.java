/*
 * Checks DfTypedObject built over DynamicallyTypedData. It covers attribute count, data types, the
 * repeating flag, index lookup, value search and time reading. It also covers the error ids for a
 * bad name or index, and insert and remove on a repeating attribute. Attributes exist only because
 * they were set on the data, and the order in which they were set fixes the indexes the assertions
 * expect.
 */
package com.seldevia.fc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;

import org.junit.jupiter.api.Test;

class DfTypedObjectTest
{
    @Test
    void anObjectOverDataDescribesAndReadsItsAttributes() throws DfException
    {
        DynamicallyTypedData data = new DynamicallyTypedData();
        data.setString("object_name", "doc");
        data.setInt("r_page_cnt", 3);
        data.appendString("keywords", "k1");
        data.appendString("keywords", "k2");
        data.setTime("r_modify_date", new DfTime("03/04/2021 10:11:12", "MM/dd/yyyy HH:mm:ss"));
        DfTypedObject object = new DfTypedObject(data);

        // There are four attributes: object_name, r_page_cnt, keywords and r_modify_date. keywords
        // counts once although it holds two values, and it is third, so findAttrIndex gives 2.
        assertEquals(4, object.getAttrCount());
        assertEquals(IDfAttr.DM_INTEGER, object.getAttrDataType("r_page_cnt"));
        assertTrue(object.isAttrRepeating("keywords"));
        assertEquals(2, object.findAttrIndex("keywords"));
        assertFalse(object.hasAttr("no_such_attribute"));
        // findString gives the position of the value within the repeating attribute, so k2 is at
        // 1.
        assertEquals(1, object.findString("keywords", "k2"));
        assertEquals("2021-03-04 10:11", object.getTime("r_modify_date").asString("yyyy-MM-dd HH:mm"));
        // An unknown name gives DM_API_E_BADATTRNAME. Index 2 is past the two values at 0 and 1,
        // so it gives DM_API_E_BADATTRINDX.
        assertEquals("DM_API_E_BADATTRNAME",
                assertThrows(DfTypedObjectException.class, () -> object.getString("no_such_attribute")).getMessageId());
        assertEquals("DM_API_E_BADATTRINDX",
                assertThrows(DfTypedObjectException.class, () -> object.getRepeatingString("keywords", 2)).getMessageId());

        // Traced: k1,k2 becomes k0,k1,k2 after the insert at 0, then k0,k2 after removing index 1.
        object.insertString("keywords", 0, "k0");
        object.remove("keywords", 1);
        assertEquals("k0,k2", object.getAllRepeatingStrings("keywords", ","));
    }

    @Test
    void timesAddedAsValuesAreFoundAsTimes() throws DfException
    {
        DynamicallyTypedData data = new DynamicallyTypedData();
        data.appendTime("a_dates", new DfTime("01/02/2020 08:00:00", "MM/dd/yyyy HH:mm:ss"));
        DfTypedObject object = new DfTypedObject(data);
        DfTime appended = new DfTime("03/04/2021 10:11:12", "MM/dd/yyyy HH:mm:ss");
        DfTime inserted = new DfTime("05/06/2019 07:08:09", "MM/dd/yyyy HH:mm:ss");

        // After the append and the insert at 0, the order is inserted, the 2020 time, appended. So
        // findTime finds inserted at 0, and findValue finds appended at 2, which shows a time
        // passed as a DfValue is stored as a time.
        object.appendValue("a_dates", new DfValue(appended));
        object.insertValue("a_dates", 0, new DfValue(inserted));
        assertEquals(0, object.findTime("a_dates", inserted));
        assertEquals(2, object.findValue("a_dates", new DfValue(appended)));
    }
}
