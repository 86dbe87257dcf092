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

    /**
     * Adds a result attribute with whether it is repeating and its data type.
     */
    void addResultAttribute(String attrName, boolean isRepeating, int dataType);

    /**
     * Whether a result attribute is repeating, or null when it was added without that information.
     */
    Boolean isAttributeRepeating(String attrName);

    /**
     * The data type of a result attribute, or null when it was added without that information.
     */
    Integer getAttributeDataType(String attrName);

    void addMetadataHighlightAttribute(String attrName);

    void removeMetadataHighlightAttribute(String attrName);

    IDfEnumeration getMetadataHighlightAttributes();

    /**
     * The order constraints (IDfOrderConstraint) of the query.
     */
    IDfEnumeration getOrderByAttributes();

    void addFacetDefinition(DfFacetDefinition definition);

    Iterable<DfFacetDefinition> getFacetsDefinition();

    void setMaxResultsForFacets(int max);

    Integer getMaxResultsForFacets();

    /**
     * Whether every targeted source can return results by range.
     */
    boolean isRangeAccessSupported();

    boolean isHitcountRetrieved();

    void setHitcountRetrieved(boolean hitcountRetrieved);

    void setMaxHitcount(Integer maxHitcount);

    Integer getMaxHitcount();

    void setLocale(String locale);

    String getLocale();

    boolean isCutoffMessageRetrieved();

    void setCutoffMessageRetrieved(boolean cutoffMessageRetrieved);
}
