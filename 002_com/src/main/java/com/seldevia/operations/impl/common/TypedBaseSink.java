/*
 * Keeps only those objects passed to add that are instances of the class given at construction,
 * and logs a warning for each other object, which is dropped. iterator returns the kept objects in
 * the order they were added.
 */
package com.seldevia.operations.impl.common;

import com.seldevia.fc.client.impl.objectpath.common.BaseSink;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TypedBaseSink extends BaseSink {
    private final List m_list;
    private final Class m_clazz;

    public TypedBaseSink(Class clazz) {
        super();
        m_list = new ArrayList();
        m_clazz = clazz;
    }

    @Override
    public void add(Object object) {
        if ( m_clazz.isInstance(object) ) m_list.add(object);
        else
            DfLogger.warn(
                this, "object is not " + m_clazz.getName(), null, null);
    }

    public Iterator iterator() {
        return m_list.iterator();
    }
}
