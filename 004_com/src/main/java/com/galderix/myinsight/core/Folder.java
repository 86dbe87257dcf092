/*
 * Declares a repository folder that is both Lockable and a Node2. It holds items, attached
 * resources and targets, subfolders and ancestors, and offers create, delete, refresh, upload and
 * save. Items are read by index with getItemAt and getChildCount. Entries are read by index
 * through getEntryAt, getEntryId and getEntryName, with getEntryCount. Among the many setters,
 * only setKey, setLabel and setTitle declare DfException; the rest store plain values.
 */
package com.galderix.myinsight.core;

import com.galderix.myinsight.exception.ChildQuery;
import com.galderix.myinsight.exception.Filter;
import com.galderix.myinsight.exception.Mode;
import com.galderix.myinsight.exception.Scope;
import com.galderix.myinsight.exception.ConnectorException;
import com.galderix.myinsight.core.exception.Sort;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.io.InputStream;
import java.util.List;

import javax.xml.transform.TransformerException;

public interface Folder extends Lockable, Node2 {
    void addItem(Item item) throws DfException;

    void attachResource(Resource resource);

    void attachTarget(Target target) throws DfException;

    /**
     * Takes name, title, a position index, visibility and description in one call, the same values
     * that setTitle, setIndex, setVisible and setDescription also set one at a time.
     */
    void create(String name, String title, int index, boolean visible, String description) throws DfException;

    void delete() throws DfException;

    /**
     * The List types here are raw, so the element type is set by the implementation and callers
     * must cast.
     */
    List findChildren(ChildQuery childQuery) throws DfException;

    List getAncestors() throws DfException;

    int getChildCount() throws DfException;

    Item getItemAt(int index) throws DfException;

    IDfId getId() throws DfException;

    Target getEntryAt(int index) throws DfException;

    int getEntryCount() throws DfException;

    String getEntryId(int index) throws DfException;

    String getEntryName(int index) throws DfException;

    List getEntries() throws DfException;

    List getSubfolders() throws DfException;

    int getSubfolderCount() throws DfException;

    String getPath() throws DfException;

    boolean isEmpty() throws DfException;

    void refresh() throws DfException;

    void setAlias(String alias);

    void setCached(boolean cached);

    void setColor(String color);

    void setDepth(int depth);

    void setDescription(String description);

    void setEnabled(boolean enabled);

    void setExpanded(boolean expanded);

    void setFilter(Filter filter);

    void setFilterText(String filterText);

    void setIcon(String icon);

    void setIndex(int index);

    void setKey(String key) throws DfException;

    void setLabel(String label) throws DfException;

    void setLimit(int limit);

    void setMode(Mode mode);

    void setOffset(int offset);

    void setOwner(String owner);

    void setPageSize(int pageSize);

    void setRecursive(boolean recursive);

    void setScope(Scope scope);

    void setSelectable(boolean selectable);

    void setShared(boolean shared);

    void setSort(Sort sort);

    void setSortKey(String sortKey);

    void setTitle(String title) throws DfException;

    void setType(String type);

    void setVisible(boolean visible);

    /**
     * Declares the same three checked exceptions as ContentObject.upload.
     */
    void upload(InputStream input) throws TransformerException, DfException, ConnectorException;

    void save() throws DfException;
}
