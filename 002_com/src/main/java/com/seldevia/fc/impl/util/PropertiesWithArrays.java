/*
 * Collects numbered keys into one List so that repeated settings can be read as an array. Each put
 * of an indexed key reads the value already stored under the base name, turns it into a List if
 * needed, sets one slot and stores the List again. The value returned is the element that slot
 * held before.
 */
package com.seldevia.fc.impl.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Properties in which an indexed key, "name[2]" or "name.2", puts its value at that index of a
 * List stored under "name". Indexes not given hold null. Other keys are stored as usual.
 */
public class PropertiesWithArrays extends Properties
{
    @Override
    public synchronized Object put(Object key, Object value)
    {
        if (key instanceof String)
        {
            String name = (String) key;
            int nameEnd = -1;
            String index = null;
            // The check for a '[' past position 0 keeps a name in front of the bracket, so "[2]"
            // is stored as a plain key.
            if (name.endsWith("]") && name.lastIndexOf('[') > 0)
            {
                nameEnd = name.lastIndexOf('[');
                // Spaces inside the brackets are dropped, so "a[ 2 ]" gives index "2".
                index = name.substring(nameEnd + 1, name.length() - 1).trim();
            }
            else if (name.lastIndexOf('.') > 0)
            {
                // The last dot splits the key, so "a.b.3" gives name "a.b" and index "3"; "a.b"
                // gives index "b", which is not a number, so that key is stored as usual.
                nameEnd = name.lastIndexOf('.');
                index = name.substring(nameEnd + 1);
            }
            // Only plain digits pass, so "a.-1" stays an ordinary key; a digit string beyond int
            // range makes parseInt throw NumberFormatException.
            if (index != null && StringUtil.isPositiveInteger(index))
                return putElement(name.substring(0, nameEnd).trim(), Integer.parseInt(index), value);
        }
        return super.put(key, value);
    }

    @SuppressWarnings("unchecked")
    private Object putElement(String name, int index, Object value)
    {
        Object current = super.get(name);
        List<Object> values;
        // A plain value already stored under the name becomes element 0 of the new List, so
        // putting "a"="x" and then "a[2]"="y" gives [x, null, y].
        if (current instanceof List)
        {
            values = (List<Object>) current;
        }
        else
        {
            values = new ArrayList<Object>();
            if (current != null)
                values.add(current);
        }
        // Pads with nulls up to the index, so set never goes out of bounds: "a[2]" on an empty
        // name gives [null, null, value].
        while (values.size() <= index)
            values.add(null);
        Object previous = values.set(index, value);
        // Storing the List again is needed when it was just created; for an existing List it
        // replaces the entry with the same object.
        super.put(name, values);
        return previous;
    }
}
