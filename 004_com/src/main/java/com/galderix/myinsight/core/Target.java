/*
 * Read-only view of a target. Folder attaches targets and returns them through getEntryAt.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.Category;
import com.galderix.myinsight.exception.ConnectorDescriptor;

public interface Target {

    String getTitle();

    Category getCategory();

    ConnectorDescriptor getOwner();

    String getSubtitle();
}
