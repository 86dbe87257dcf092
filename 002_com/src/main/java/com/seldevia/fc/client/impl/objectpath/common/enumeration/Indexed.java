/*
 * Declares read access by position, size() plus get(i), for IndexedEnumeration.
 */
package com.seldevia.fc.client.impl.objectpath.common.enumeration;

public interface Indexed<E> {

    int size();

    E get(int i);
}
