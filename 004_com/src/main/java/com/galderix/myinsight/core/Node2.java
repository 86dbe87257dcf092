/*
 * Base contract for ContentObject, Folder and Resource: count, add2 attributes, item list and
 * reset.
 */
package com.galderix.myinsight.core;

import com.seldevia.fc.common.DfException;

import java.util.List;

public interface Node2 {
    int count() throws DfException;

    void add2(Attributes attributes) throws DfException;

    List getItems() throws DfException;

    void reset();
}
