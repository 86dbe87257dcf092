/*
 * Checks the life cycle of a collection built over a typed data iterator. A helper makes an
 * in-memory iterator of rows with one int attribute. The test reads two rows through next and the
 * getters, runs past the end, closes twice and checks the closed state. It then reads a second
 * collection as XML in batches of a chosen size.
 */
package com.seldevia.fc.client.impl.collection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfEndOfCollectionException;
import com.seldevia.fc.common.DfException;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.jupiter.api.Test;

class TypedDataCollectionTest
{
    /** Rows of one int attribute "n", one row a value. */
    private static ITypedDataIterator rows(int... values)
    {
        // All rows share this one type, which the iterator also returns, so the collection can
        // describe its columns before any row is read.
        LiteType type = new LiteType("row");
        type.addAttr(new Attribute("n", false, IDfType.DF_INTEGER));
        Deque<ITypedData> data = new ArrayDeque<ITypedData>();
        for (int value : values)
        {
            TypedData row = new TypedData(type);
            row.setInt("n", value);
            data.add(row);
        }
        return new ITypedDataIterator()
        {
            // Rows are handed out in the order given; close empties the queue so that later
            // hasNext calls answer false.
            public boolean hasNext() { return !data.isEmpty(); }
            public ITypedData next() { return data.remove(); }
            public void close() { data.clear(); }
            public ILiteType getType() { return type; }
            public boolean isValid() { return true; }
        };
    }

    @Test
    void rowsAreReadInOrderThenTheCollectionEndsAndCloses() throws DfException
    {
        IDfCollection collection = TypedDataCollection.newInstance(rows(3, 4), null);
        // Before the first next there is no current row, and asking for it is a state error rather
        // than an end-of-collection error.
        assertThrows(IllegalStateException.class, collection::getTypedObject);
        // Column description works before next, since it comes from the iterator's type.
        assertEquals("n", collection.getAttr(0).getName());
        assertTrue(collection.next());
        assertEquals(3, collection.getInt("n"));
        assertTrue(collection.next());
        assertEquals(4, collection.getTypedObject().getInt("n"));
        assertFalse(collection.next());
        // A second next past the end still answers false instead of throwing.
        assertFalse(collection.next());
        // With no current row after the end, getters raise DfEndOfCollectionException, unlike the
        // state error before the first row.
        assertThrows(DfEndOfCollectionException.class, () -> collection.getInt("n"));
        collection.close();
        // A second close is accepted.
        collection.close();
        assertEquals(IDfCollection.DF_CLOSED_STATE, collection.getState());
        // After close, moving to another row is a state error.
        assertThrows(IllegalStateException.class, collection::next);

        // The cast to CollectionHandle gives access to nextRowsAsXML.
        CollectionHandle xmlRows = (CollectionHandle) TypedDataCollection.newInstance(rows(5, 6), null);
        // With a limit of 1, only the row holding 5 is written, with each column as a named, typed
        // element.
        String xml = xmlRows.nextRowsAsXML(1);
        assertTrue(xml.contains("<column name=\"n\" type=\"integer\">5</column>"), xml);
        assertFalse(xml.contains(">6<"), xml);
        // A limit larger than what is left returns the one remaining row instead of failing.
        assertTrue(xmlRows.nextRowsAsXML(5).contains(">6<"));
    }
}
