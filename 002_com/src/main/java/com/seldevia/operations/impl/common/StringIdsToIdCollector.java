/*
 * Resolves each string id through the IdSource, drops ids that resolve to null, and pairs each
 * remaining id with the resolved id's docbase id in an ObjectIdSortElement. The constructor then
 * sorts these elements and splits the sorted run into IdCollectors wherever the sort value
 * changes. iterator returns those collectors in sorted order.
 */
package com.seldevia.operations.impl.common;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.common.query.IdCollector;
import com.seldevia.operations.impl.copy.ObjectIdSortElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class StringIdsToIdCollector {
    private List m_listOfIdCollector;

    public StringIdsToIdCollector(StringIds stringIds, IdSource idSource) {
        List listOfObjectIdSortElement = toListOfObjectIdSortElement(stringIds, idSource);
        m_listOfIdCollector = toListOfIdCollector(listOfObjectIdSortElement);
    }

    // Sorts the elements and groups ids sharing the same sort value into one IdCollector each.
    private static List toListOfIdCollector(List listOfObjectIdSortElement) {
        int size = listOfObjectIdSortElement.size();
        List listOfIdCollector = new ArrayList(size);
        // Guards the unconditional first next() call below; an empty input yields an empty list of
        // collectors.
        if ( size > 0 ) {
            Collections.sort(listOfObjectIdSortElement);
            Iterator iterator = listOfObjectIdSortElement.iterator();
            ObjectIdSortElement objectIdSortElement = (ObjectIdSortElement)iterator.next();
            String sortValue = objectIdSortElement.getSortValue();
            IdCollector idCollector = new IdCollector();
            idCollector.add(objectIdSortElement.getObjectId());
            while ( iterator.hasNext() ) {
                objectIdSortElement = (ObjectIdSortElement)iterator.next();
                String newSortValue = objectIdSortElement.getSortValue();
                // A collector is closed only when the sort value changes, so adjacent equal values
                // share one collector: sort values A, A, B give two collectors, holding two ids
                // and one id.
                if ( !sortValue.equals(newSortValue) ) {
                    listOfIdCollector.add(idCollector);
                    idCollector = new IdCollector();
                    sortValue = newSortValue;
                }
                idCollector.add(objectIdSortElement.getObjectId());
            }
            // The last group never meets a change of value inside the loop, so it is added here.
            listOfIdCollector.add(idCollector);
        }
        return listOfIdCollector;
    }

    private static List toListOfObjectIdSortElement(
        StringIds stringIds, IdSource idSource) {
        int size = stringIds.size();
        List list = new ArrayList(size);
        Iterator iterator = stringIds.iterator();
        while ( iterator.hasNext() ) {
            String originalId = (String)iterator.next();
            IDfId objectId = idSource.get(originalId);
            // Ids the source cannot resolve are skipped, so the result may be shorter than
            // stringIds.
            if ( objectId != null )
            {
                list.add(
                    new ObjectIdSortElement(originalId, objectId.getDocbaseId()));
            }
        }
        return list;
    }

    public Iterator iterator() {
        return m_listOfIdCollector.iterator();
    }

}
