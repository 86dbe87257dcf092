package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;

public interface IDfQueryBuilder extends IDfQueryDefinition {
    IDfEnumeration getScopes();

    IDfLocationQueryScope addLocationScope(String locationName, String path, boolean isDescend)
            throws DfSearchException, DfException;

    public static final String OBJ_TYPE_UNDEFINED = "";
    /**
     * Object type searched when none is set.
     */
    public static final String OBJ_TYPE_DEFAULT = "dm_sysobject";
    /**
     * Must stay equal to IDfExpression.DATE_FORMAT_DEFAULT, or builder and expression defaults
     * will parse dates differently.
     */
    public static final String DATE_FORMAT_DEFAULT = "MM/dd/yyyy HH:mm:ss";

    int getScopeCount();

    String getObjectType();

    void setObjectType(String type);

    boolean isFullTextCompliant();

    boolean isDatabaseSearchRequested();

    void setDatabaseSearchRequested(boolean requestOrNot);

    boolean isIncludeHiddenObjects();

    void setIncludeHiddenObjects(boolean includeOrNot);

    boolean isIncludeAllVersions();

    void setIncludeAllVersions(boolean includeAllOrNot);

    String getDateFormat();

    void setDateFormat(String dateFormatStr);

    IDfExpressionSet getRootExpressionSet();

    /**
     * Replaces the whole condition tree. Sets made with newExpressionSet can be built first and
     * then attached here.
     */
    void setRootExpressionSet(IDfExpressionSet rootExprSet);

    IDfExpressionSet newExpressionSet();

    int getResultAttrCount();

    IDfEnumeration getResultAttributes();

    /**
     * Adds an attribute to those returned with each result. getResultAttrCount counts these
     * additions.
     */
    void addResultAttribute(String attrName);
}
