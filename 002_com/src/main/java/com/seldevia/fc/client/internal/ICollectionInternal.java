/*
 * Extends the public collection type with one internal operation that returns a given number of
 * rows as a single XML string.
 */
package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.INTERNAL)
public abstract interface ICollectionInternal extends IDfCollection {

  public abstract String nextRowsAsXML(int rowCount)
    throws DfException;
}
