/*
 * Lets TreeBuilder learn the children of any object without knowing what the objects are.
 */
package com.seldevia.fc.client.impl.objectpath.common.tree;

import com.seldevia.fc.client.impl.objectpath.common.enumeration.Indexed;

/**
 * Tells TreeBuilder the children of an object.
 */
public interface TreeBuilderAdapter
{
    /**
     * Must return a non-null Indexed, empty for a leaf, since buildTree calls size on it without
     * checking.
     */
    Indexed getIndexed(Object object);
}
