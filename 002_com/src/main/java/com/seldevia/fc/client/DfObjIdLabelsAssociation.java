/*
 * Collects version labels per object id in an insertion-ordered map of Vectors. insertValue builds
 * a list one label at a time, updateValue swaps in a whole list, and getObjectIdList hands the ids
 * back in first-added order.
 */
package com.seldevia.fc.client;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The version labels of each object of a version tree, keyed by object id string. Objects keep
 * the order in which they were first added, and each object's labels keep the order in which
 * they were inserted.
 */
class DfObjIdLabelsAssociation
{
    /**
     * A LinkedHashMap keeps key order, and putting an existing key again through updateValue does
     * not move that key.
     */
    private final Map<String, Vector> m_labels = new LinkedHashMap<String, Vector>();

    /**
     * Appends a label to the object's list, starting the list on the object's first label.
     */
    void insertValue(String objectId, String label)
    {
        Vector labels = m_labels.get(objectId);
        if (labels == null) {
            labels = new Vector();
            m_labels.put(objectId, labels);
        }
        labels.addElement(label);
    }

    /**
     * Replaces the object's labels; an object not yet known is added at the end.
     */
    void updateValue(String objectId, Vector labels)
    {
        // The caller's Vector is stored as the same reference, so later changes the caller makes
        // to it show here.
        m_labels.put(objectId, labels);
    }

    /**
     * @return the object's labels, or null when the object is not known
     */
    Vector getValue(String objectId)
    {
        return m_labels.get(objectId);
    }

    /**
     * @return the object ids, in the order they were added
     */
    Enumeration getObjectIdList()
    {
        // The keys are copied into a new Vector first, so changing the map while enumerating does
        // not disturb the enumeration.
        return Collections.enumeration(new Vector<String>(m_labels.keySet()));
    }

    boolean isEmpty()
    {
        return m_labels.isEmpty();
    }

    void clear()
    {
        m_labels.clear();
    }
}
