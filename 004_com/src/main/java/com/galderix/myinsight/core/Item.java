/*
 * Describes a folder item with a creator, name, id, summary, type, status and child list, plus
 * active, deleted and published flags. Folder.addItem takes an Item and getItemAt returns one.
 * Only attach, getContent and getName declare DfException, so the other accessors throw no checked
 * exception.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.Status;
import com.seldevia.fc.common.DfException;

import java.util.List;

public interface Item {
    void attach(Target target) throws DfException;

    void bind(Attributes attributes);

    String getCreator();

    ContentObject getContent() throws DfException;

    String getName() throws DfException;

    String getObjectId();

    String getSummary();

    String getType();

    Status getStatus();

    List getChildren();

    boolean isActive();

    boolean isDeleted();

    boolean isPublished();

    void setOwnerName(String ownerName);

    void setObjectId(String objectId);

    void setStatus(Status status);

    void setSummary(String summary);

    void setActive(boolean active);

    void setDeleted(boolean deleted);

    void setPublished(boolean published);

    void setPath(String path);

    void setItems(List items);
}
