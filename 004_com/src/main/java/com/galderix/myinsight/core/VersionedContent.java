/*
 * Extends ContentObject with check-in, linking a named value within a FusionTree, and a pinned
 * flag.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.FusionTree;
import com.seldevia.fc.common.DfException;

public interface VersionedContent extends ContentObject {
    void checkIn() throws DfException;

    void link(String name, FusionTree tree, String value) throws DfException;

    void setPinned(boolean pinned);
}
